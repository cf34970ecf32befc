/*
 * Stand-in for the EaseUI kit's EaseChatExtendMenu (the Easemob IM SDK and its UI kit are not
 * served): the row of extra actions (video, camera, album ...) under the chat input, built in
 * code. Each item is a labelled TextView with the caller's icon above it; a tap calls the
 * listener registered with that item, passing its id.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EaseChatExtendMenu extends LinearLayout {

    /** Told which extend-menu item was tapped. */
    public interface EaseChatExtendMenuItemClickListener {
        void onClick(int itemId, View view);
    }

    public EaseChatExtendMenu(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    /** Adds an item at the end of the row; {@code drawableRes} 0 means no icon. */
    public void registerMenuItem(String name, int drawableRes, final int itemId,
                                 final EaseChatExtendMenuItemClickListener listener) {
        TextView item = new TextView(getContext());
        item.setText(name);
        item.setGravity(Gravity.CENTER);
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        item.setPadding(padding, padding, padding, padding);
        if (drawableRes != 0) {
            try {
                item.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0);
            } catch (Resources.NotFoundException e) {
                // The caller's icon could not be loaded; the label alone still works.
            }
        }
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(itemId, v);
                }
            }
        });
        addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }
}
