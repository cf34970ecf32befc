/*
 * Binds withdrawal rows through data binding on top of the quick-adapter base. getItemView
 * inflates each row with DataBindingUtil and stores the binding as a tag on the row's root.
 * createBaseViewHolder hands out WithdrawalsViewHolder, and convert casts each holder and item
 * before bindItem sets the row's variable.
 */
package com.melrelor.android.wl.ui.drawings.tabs;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.response.WithdrawalsResponse;

import java.util.List;

public class WithdrawalsAdapter extends com.chad.library.adapter.base.BaseQuickAdapter {

    public WithdrawalsAdapter(List data) {
        super(R.layout.item_withdrawals, data);
    }

    public class WithdrawalsViewHolder extends com.chad.library.adapter.base.BaseViewHolder {

        public WithdrawalsViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            // Returns the binding that getItemView stored; it is null if the layout was inflated
            // without data binding.
            return (ViewDataBinding) getConvertView().getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder holder, Object item) {
        bindItem((WithdrawalsViewHolder) holder, (WithdrawalsResponse.ResponseBean.DatasBean) item);
    }

    protected void bindItem(WithdrawalsViewHolder holder, WithdrawalsResponse.ResponseBean.DatasBean item) {
        ViewDataBinding binding = holder.getBinding();
        // 65 is the generated id of the layout's binding variable
        binding.setVariable(65, item);
        // Applies the new item at once, so a recycled row does not show the previous item for a
        // frame.
        binding.executePendingBindings();
    }

    @Override
    protected com.chad.library.adapter.base.BaseViewHolder createBaseViewHolder(View view) {
        // Returning this holder type is what lets convert cast every holder to
        // WithdrawalsViewHolder.
        return newViewHolder(view);
    }

    protected WithdrawalsViewHolder newViewHolder(View view) {
        return new WithdrawalsViewHolder(view);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        View view;
        ViewDataBinding bind = android.databinding.DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // DataBindingUtil.inflate returns null for a layout without a layout tag, and plain
        // inflation is used in that case.
        if (bind == null) {
            view = super.getItemView(layoutResId, parent);
        } else {
            view = bind.getRoot();
            view.setTag(R.id.BaseQuickAdapter_databinding_support, bind);
        }
        return view;
    }
}
