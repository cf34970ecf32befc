package com.melrelor.android.wl.ui.drawings.tabs;

import android.binding.m;
import android.view.View;
import android.view.ViewGroup;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.response.WithdrawalsResponse;

import java.util.List;

/**
 * Adapter for withdrawal rows. Each row's data binding is stored in the row view's tag, so the
 * holder can fetch it again when a row is bound.
 */
public class WithdrawalsAdapter extends com.chad.library.a.a.b_2 {

    public WithdrawalsAdapter(List data) {
        super(R.layout.item_withdrawals, data);
    }

    public class WithdrawalsViewHolder extends com.chad.library.a.a.c_2 {

        public WithdrawalsViewHolder(View view) {
            super(view);
        }

        public m getBinding() {
            return (m) d().getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    @Override
    protected void a(com.chad.library.a.a.c_2 holder, Object item) {
        // Both casts rely on holders always coming from newViewHolder and on the list holding only
        // DatasBean items.
        bindItem((WithdrawalsViewHolder) holder, (WithdrawalsResponse.ResponseBean.DatasBean) item);
    }

    protected void bindItem(WithdrawalsViewHolder holder, WithdrawalsResponse.ResponseBean.DatasBean item) {
        m binding = holder.getBinding();
        // 65 is the generated id of the layout's binding variable
        binding.a(65, item);
        binding.a();
    }

    @Override
    protected com.chad.library.a.a.c_2 a(View view) {
        return newViewHolder(view);
    }

    protected WithdrawalsViewHolder newViewHolder(View view) {
        return new WithdrawalsViewHolder(view);
    }

    @Override
    protected View a(int layoutResId, ViewGroup parent) {
        View view;
        // When the layout has no binding, the superclass inflates it. No tag is set in that case,
        // so getBinding returns null for such rows.
        m bind = android.a.e.a(d, layoutResId, parent, false);
        if (bind == null) {
            view = super.a(layoutResId, parent);
        } else {
            view = bind.d();
            // This tag key must match the one read in getBinding.
            view.setTag(R.id.BaseQuickAdapter_databinding_support, bind);
        }
        return view;
    }
}
