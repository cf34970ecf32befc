package com.melrelor.android.wl.ui.minelimit.particulars;

import android.binding.m;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.a.a.b_2;
import com.chad.library.a.a.c_2;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.response.ParticularsResponse;

import java.util.List;

/**
 * Same structure as MyBillAdapter, with item_particulars as the row layout.
 */
public class ParticularsAdapter extends b_2<ParticularsResponse.ResponseBean.DataBean, ParticularsAdapter.ParticularsViewHolder> {

    public ParticularsAdapter(List data) {
        super(R.layout.item_particulars, data);
    }

    public class ParticularsViewHolder extends c_2{

        public ParticularsViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Returns null for views built by the super path, since only the other branch of a(int,
         * ViewGroup) sets this tag.
         */
        public m getBinding(){
            return (m) d().getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }


    @Override
    protected ParticularsViewHolder a(View view) {
        return new ParticularsViewHolder(view);
    }

    @Override
    protected void a(ParticularsViewHolder holder, ParticularsResponse.ResponseBean.DataBean item) {
        // Requires the tagged branch at view creation. A null binding throws on the next call.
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
            // Tagged under the id that getBinding reads.
            view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        }
        return view;
    }


}
