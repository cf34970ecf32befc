package com.melrelor.android.wl.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.response.TotransferResponse;

import java.util.List;

/**
 * 待提款适配器: one item_to_transfer row per order that can be withdrawn. The row's binding gets
 * the bean (variable 65, which also drives the check box from the bean's checked flag), and the
 * check box and the detail button report child clicks, which PendingWithdrawalFragment handles.
 */
public class TransferAdapter extends BaseQuickAdapter<TotransferResponse.ResponseBean.DatasBean, TransferAdapter.TransferViewHolder> {

    public TransferAdapter(List<TotransferResponse.ResponseBean.DatasBean> data) {
        super(R.layout.item_to_transfer, data);
    }

    /**
     * Inflates through DataBindingUtil and keeps the binding in the row's tag for getBinding. A
     * layout without a binding falls back to plain inflation and leaves the tag null.
     */
    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    @Override
    protected TransferViewHolder createBaseViewHolder(View view) {
        return new TransferViewHolder(view);
    }

    @Override
    protected void convert(TransferViewHolder helper, TotransferResponse.ResponseBean.DatasBean item) {
        ViewDataBinding binding = helper.getBinding();
        if (binding != null) {
            binding.setVariable(65, item);
            binding.executePendingBindings();
        }
        helper.addOnClickListener(R.id.cb_order, R.id.btn_drawing);
    }

    public class TransferViewHolder extends BaseViewHolder {
        public TransferViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) getConvertView().getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
