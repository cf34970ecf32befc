/*
 * Binds freight rows into a RecyclerView through data binding. getItemView inflates each row with
 * DataBindingUtil and stores the binding in the root view's tag, and FreightViewHolder reads it
 * back. convert puts the item on that binding, registers the drawing button for child clicks and
 * toggles the poundage-payer row.
 */
package com.melrelor.android.wl.ui.pay.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.response.FreightResponse;

import java.util.List;

public class FreightAdapter extends BaseQuickAdapter<FreightResponse.ResponseBean.DatasBean, FreightAdapter.FreightViewHolder> {

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A layout that is not a data-binding layout gives null here and falls back to plain
        // inflation. The holder then returns a null binding.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    @Override
    protected FreightViewHolder createBaseViewHolder(View view) {
        // Overridden so the base adapter builds a FreightViewHolder instead of a plain holder.
        return createViewHolder(view);
    }

    public FreightAdapter(List<FreightResponse.ResponseBean.DatasBean> list) {
        super(R.layout.item_freight_v2, list);
    }

    @Override
    protected void convert(FreightViewHolder helper, FreightResponse.ResponseBean.DatasBean item) {
        ViewDataBinding binding = helper.getBinding();
        //设置Variable
        binding.setVariable(65, item);
        // Binds now rather than on the next frame, so a recycled row shows its new item before it
        // is displayed.
        binding.executePendingBindings();
        View llPoundagePayer = helper.getView(R.id.ll_poundage_payer);
        // The click goes to the adapter's item-child click handling, which UnpaidFragment uses to
        // open the waybill.
        helper.addOnClickListener(R.id.btn_drawing);
        // Only 0 and 1 are handled. Any other value keeps whatever visibility the recycled row
        // already had.
        switch (item.getPoundagePayer()){
            case 0:
                llPoundagePayer.setVisibility(View.VISIBLE);
                break;
            case 1:
                llPoundagePayer.setVisibility(View.GONE);
                break;
        }
    }

    protected FreightViewHolder createViewHolder(View view) {
        return new FreightViewHolder(view);
    }

    public class FreightViewHolder extends BaseViewHolder {
        public FreightViewHolder(View view) {
            super(view);
        }
        public ViewDataBinding getBinding() {
            return (ViewDataBinding) getConvertView().getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
