package com.melrelor.android.wl.ui.minelimit.mybill;

import android.binding.m;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.a.a.b_2;
import com.chad.library.a.a.c_2;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.response.MyBillResponse;

import java.util.List;

public class MyBillAdapter extends b_2<MyBillResponse.ResponseBean.DataBean, MyBillAdapter.MyBillViewHolder> {


    public MyBillAdapter(List data) {
        super(R.layout.item_mybill, data);
    }

    public class MyBillViewHolder extends c_2 {

        public MyBillViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Returns null when the item view came from the super path in a(int, ViewGroup), because
         * only the other branch sets this tag.
         */
        public m getBinding(){
            return (m) d().getTag(R.id.BaseQuickAdapter_databinding_support);
        }

    }

    @Override
    protected MyBillViewHolder a(View view) {
        return new MyBillViewHolder(view);
    }

    @Override
    protected void a(MyBillViewHolder holder, MyBillResponse.ResponseBean.DataBean item) {
        // The item layout must take the tagged branch of a(int, ViewGroup). Otherwise binding is
        // null and the next call throws.
        m binding = holder.getBinding();
        //绑定条目数据
        binding.a(65, item);
        binding.a();
    }

    @Override
    protected View a(int layoutResId, ViewGroup parent) {
        m binding = android.a.e.a(d, layoutResId, parent, false);
        View view;

        // A null result falls back to the super view, which then carries no binding tag.
        if (binding == null){
            view = super.a(layoutResId, parent);
        }else {
            view = binding.d();
            // Stored under the same id that getBinding reads back.
            view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        }
        return view;

    }


}
