/*
 * Feeds the live Realm history collection from SearchActivity into a RecyclerView, one row per
 * entry showing its waybill number. Each holder keeps the entry it was last bound to, and its
 * clicks call back into the owning SearchActivity: the clear icon deletes that number from
 * history, and any other click on the row opens the detail screen without counting a search.
 */
package com.melrelor.android.wl.ui.search;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.db.DBWaybillSearchHistory;
import com.melrelor.android.wl.util.ResUtil;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class SearchHistoryAdapter extends RealmRecyclerViewAdapter {

    SearchActivity activity;

    public SearchHistoryAdapter(@NonNull Context context, @Nullable OrderedRealmCollection collection, boolean autoUpdate) {
        super(context, collection, autoUpdate);
        // The cast means this adapter only works when created with a SearchActivity as context.
        this.activity = (SearchActivity) context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHistoryHolder((SearchHistoryViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every row uses item_search_waybill.
        return createHistoryHolder(parent, viewType);
    }

    public SearchHistoryViewHolder createHistoryHolder(ViewGroup parent, int viewType) {
        return new SearchHistoryViewHolder(ResUtil.inflateView(R.layout.item_search_waybill));
    }

    public void bindHistoryHolder(SearchHistoryViewHolder holder, int position) {
        // getData is the auto-updating Realm collection, so position indexes the current history
        // contents.
        DBWaybillSearchHistory item = (DBWaybillSearchHistory) getData().get(position);
        holder.history = item;
        holder.waybillText.setText(item.getWaybill());
    }

    public class SearchHistoryViewHolder extends BaseViewHolder implements View.OnClickListener {
        private final TextView waybillText;
        private final ImageView clearButton;
        /**
         * Replaced on each bind, so after recycling a click acts on the entry currently shown, not
         * the first one bound.
         */
        private DBWaybillSearchHistory history;

        public SearchHistoryViewHolder(View itemView) {
            super(itemView);
            waybillText = itemView.findViewById(R.id.tv_waybill);
            clearButton = itemView.findViewById(R.id.iv_clear);
            // Both the icon and the whole row use this holder as listener; onClick tells them
            // apart by view id.
            clearButton.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_clear:
                    activity.deleteHistory(history);
                    break;

                default:
                    activity.openDetailDirect(history.getWaybill());
                    break;
            }
        }
    }
}
