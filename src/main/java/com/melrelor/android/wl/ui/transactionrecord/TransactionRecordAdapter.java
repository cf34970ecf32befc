/*
 * Binds fund-record rows through data binding inside BaseQuickAdapter. getItemView inflates each
 * row with DataBindingUtil and stores the binding in the row's tag. createBaseViewHolder supplies
 * RecordViewHolder, which reads that tag back. convert passes each record to bindRecord, which
 * fills the bound layout and then writes a signed amount.
 */
package com.melrelor.android.wl.ui.transactionrecord;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.response.TransactionRecordResponse;

import java.util.List;

public class TransactionRecordAdapter extends BaseQuickAdapter {

    public class RecordViewHolder extends BaseViewHolder {

        public RecordViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            // Returns the binding stored in getItemView, or null for rows inflated without one.
            return (ViewDataBinding) getConvertView().getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    public TransactionRecordAdapter(List data) {
        super(R.layout.item_transaction_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Both casts rely on createBaseViewHolder and on the data list holding only DatasBean
        // records.
        bindRecord((RecordViewHolder) helper, (TransactionRecordResponse.ResponseBean.DatasBean) item);
    }

    protected void bindRecord(RecordViewHolder holder, TransactionRecordResponse.ResponseBean.DatasBean response) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(65, response);
        // Applies the record to the views at once, so the row is complete before the amount text
        // is set and before layout.
        binding.executePendingBindings();
        TextView totalAmount = (TextView) holder.getView(R.id.tv_total_amount);
        // An isIncome of 1 gives a "+" prefix and any other value gives "-"; an amount of 50 shows
        // as "+50" or "-50".
        switch (response.getIsIncome()) {
            case 1:
                totalAmount.setText("+" + response.getAmount());
                break;
            default:
                totalAmount.setText("-" + response.getAmount());
                break;
        }
    }

    protected RecordViewHolder createViewHolder(View view) {
        return new RecordViewHolder(view);
    }

    /**
     * Overriding here makes the library create RecordViewHolder, which the cast in convert needs.
     */
    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return createViewHolder(view);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        View view = null;
        // When no binding is produced, the library's own inflation is used and no binding is
        // stored in the tag.
        if (binding == null) {
            view = super.getItemView(layoutResId, parent);
        } else {
            view = binding.getRoot();
            view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        }
        return view;
    }
}
