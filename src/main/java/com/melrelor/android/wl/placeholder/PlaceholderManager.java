/*
 * Shows no-network, error, empty and loading states by inflating a layout through a
 * PlaceholderHost, filling its text and icon, and handing the result to replaceWith; restore()
 * brings back the original content. Each call inflates a new view, so nothing from an earlier
 * state carries over.
 */
package com.melrelor.android.wl.placeholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrelor.android.wl.R;

public class PlaceholderManager {

    private PlaceholderHost placeholder;

    public PlaceholderManager(View view) {
        // Wraps a plain view in ViewPlaceholder, which swaps it within its own parent.
        this(new ViewPlaceholder(view));
    }

    public PlaceholderManager(PlaceholderHost placeholder) {
        this.placeholder = placeholder;
    }

    public void showNoNetwork(View.OnClickListener btnRetryListener) {
        View msgView = placeholder.inflate(R.layout.message);
        TextView msgLabel = msgView.findViewById(R.id.message_info);
        // The no-network text always comes from resources; unlike the other states, it takes no
        // caller message.
        msgLabel.setText(placeholder.getContext().getResources().getString(R.string.common_no_network_msg));
        ImageView icon = msgView.findViewById(R.id.message_icon);
        icon.setImageResource(R.drawable.no_wifi);
        // With a null listener the retry button keeps whatever visibility the message layout gives
        // it.
        if (null != btnRetryListener) {
            View btnRetry = msgView.findViewById(R.id.btn_retry);
            btnRetry.setVisibility(View.VISIBLE);
            btnRetry.setOnClickListener(btnRetryListener);
        }
        placeholder.replaceWith(msgView);
    }

    public void showError(String msg, View.OnClickListener btnRetryListener) {
        View msgView = placeholder.inflate(R.layout.message);
        TextView msgLabel = msgView.findViewById(R.id.message_info);
        // A null or empty message falls back to the generic error string.
        if (!TextUtils.isEmpty(msg)) {
            msgLabel.setText(msg);
        } else {
            msgLabel.setText(placeholder.getContext().getResources().getString(R.string.common_error_msg));
        }
        ImageView icon = msgView.findViewById(R.id.message_icon);
        icon.setImageResource(R.drawable.ic_error);
        if (null != btnRetryListener) {
            // Here the whole message view, not a button, becomes clickable for retry.
            msgView.setOnClickListener(btnRetryListener);
        }
        placeholder.replaceWith(msgView);
    }

    public void showEmpty(String msg, View.OnClickListener btnRetryListener) {
        View msgView = placeholder.inflate(R.layout.message);
        TextView msgLabel = msgView.findViewById(R.id.message_info);
        if (!TextUtils.isEmpty(msg)) {
            msgLabel.setText(msg);
        } else {
            msgLabel.setText(placeholder.getContext().getResources().getString(R.string.common_empty_msg));
        }
        ImageView icon = msgView.findViewById(R.id.message_icon);
        icon.setImageResource(R.drawable.search_none);
        if (null != btnRetryListener) {
            msgView.setOnClickListener(btnRetryListener);
        }
        placeholder.replaceWith(msgView);
    }

    public void showLoading(String loadingMsg) {
        View loadingView = placeholder.inflate(R.layout.loading);
        // A null or empty message leaves the loading layout's own text in place.
        if (!TextUtils.isEmpty(loadingMsg)) {
            TextView tvLoadingMsg = loadingView.findViewById(R.id.loading_msg);
            tvLoadingMsg.setText(loadingMsg);
        }
        placeholder.replaceWith(loadingView);
    }

    public void restore() {
        placeholder.restore();
    }

}
