/*
 * Lists stored search-history records from a Realm collection, showing each row's department name,
 * address and phone, with a placeholder when the phone is empty. The adapter casts its context to
 * SearchServiceActivity and hands row clicks back to it: the phone view opens that activity's call
 * dialog and the clear view asks it to delete records for that department. With autoUpdate set,
 * the Realm adapter redraws the rows when those deletions commit.
 */
package com.melrelor.android.wl.ui.service;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.db.DBServiceSearchHistory;
import com.melrelor.android.wl.util.ResUtil;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

/**
 * Description: 搜索历史
 */

public class SearchHistoryAdapter extends RealmRecyclerViewAdapter {
    /**
     * Taken from the constructor's context, so the adapter only works when created by a
     * SearchServiceActivity; any other context fails the cast.
     */
    SearchServiceActivity activity;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder is built by createBaseViewHolder, so this cast always holds.
        bindBaseViewHolder((HistoryViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, viewType);
    }

    public SearchHistoryAdapter(@NonNull Context context, @Nullable OrderedRealmCollection data, boolean autoUpdate) {
        super(context, data, autoUpdate);
        activity = (SearchServiceActivity) context;
    }

    public HistoryViewHolder createBaseViewHolder(ViewGroup parent, int viewType) {
        return new HistoryViewHolder(ResUtil.inflateView(R.layout.item_service_seach_history));
    }

    public void bindBaseViewHolder(HistoryViewHolder holder, int position) {
        // Reads the record at this position from the live collection and keeps it on the holder,
        // so the click handlers act on the record currently shown in that row.
        DBServiceSearchHistory history = (DBServiceSearchHistory) getData().get(position);
        holder.history = history;
        holder.salesDepartmentView.setText(history.getSalesDepartment());
        holder.addressView.setText(history.getAddress());
        String phone = history.getPhone();
        holder.phoneView.setText(TextUtils.isEmpty(phone)?"暂无":phone);
    }

    public class HistoryViewHolder extends BaseViewHolder implements View.OnClickListener {

        private DBServiceSearchHistory history;

        private TextView salesDepartmentView;
        private TextView clearView;
        private TextView addressView;
        private TextView phoneView;

        public HistoryViewHolder(View itemView) {
            super(itemView);

            salesDepartmentView = itemView.findViewById(R.id.tv_sales_department);
            clearView = itemView.findViewById(R.id.tv_clear);
            addressView = itemView.findViewById(R.id.tv_address);
            phoneView = itemView.findViewById(R.id.tv_phone);

            clearView.setOnClickListener(this);
            // The item view is registered as well, but onClick has no case for its id, so taps on
            // the row outside the phone and clear views do nothing.
            itemView.setOnClickListener(this);
            phoneView.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_phone:
                    String phone = history.getPhone();
                    activity.showCallDialog(phone);
                    break;
                case R.id.tv_clear:
                    // Deletes by department name, so every history record with that name is
                    // removed, not only this row's record.
                    activity.deleteHistory(history.getSalesDepartment());
                    break;
            }
        }
    }
}
