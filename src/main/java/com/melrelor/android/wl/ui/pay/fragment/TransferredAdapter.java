/*
 * Data-binding list adapter for transferred-payment rows. Rows are inflated through
 * DataBindingUtil with the binding stored in the root view's tag, TransferredViewHolder reads it
 * back, and convert sets the item and binds at once. It registers no child clicks; row taps go to
 * the item click listener that TransferredFragment sets.
 */
package com.melrelor.android.wl.ui.pay.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.response.GoodPayResponse;

import java.util.List;

/**
 * Description：已转账适配器
 */

public class TransferredAdapter extends BaseQuickAdapter<GoodPayResponse.ResponseBean.DatasBean, TransferredAdapter.TransferredViewHolder> {

    public TransferredAdapter(List<GoodPayResponse.ResponseBean.DatasBean> list) {
        super(R.layout.item_have_transfer, list);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent){
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A layout without data binding gives null and falls back to plain inflation, leaving
        // getBinding to return null.
        if(binding == null){
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    @Override
    protected TransferredViewHolder createBaseViewHolder(View view) {
        // Overridden so the base adapter builds a TransferredViewHolder.
        return createViewHolder(view);
    }

    @Override
    protected void convert(TransferredViewHolder helper, GoodPayResponse.ResponseBean.DatasBean item){
        ViewDataBinding binding = helper.getBinding();
        //设置Variable
        binding.setVariable(65, item);
        // Binds immediately, so a recycled row is updated before it is drawn.
        binding.executePendingBindings();
    }
    
    protected TransferredViewHolder createViewHolder(View view) {
        return new TransferredViewHolder(view);
    }

    public class TransferredViewHolder extends BaseViewHolder {
        public TransferredViewHolder(View contentView) {
            super(contentView);
        }

        public ViewDataBinding getBinding() {
            // Reads the binding that getItemView stored under the shared tag id.
            return (ViewDataBinding) getConvertView().getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
