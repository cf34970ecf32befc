package com.melrelor.android.wl.ui.minelimit.mybill;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.response.MyBillResponse;

import java.util.List;

public class MyBillAdapter extends BaseQuickAdapter<MyBillResponse.ResponseBean.DataBean, MyBillAdapter.MyBillViewHolder> {


    public MyBillAdapter(List data) {
        super(R.layout.item_mybill, data);
    }

    public class MyBillViewHolder extends BaseViewHolder {

        public MyBillViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Returns null when the item view came from the super path in getItemView(int, ViewGroup), because
         * only the other branch sets this tag.
         */
        public ViewDataBinding getBinding(){
            return (ViewDataBinding) getConvertView().getTag(R.id.BaseQuickAdapter_databinding_support);
        }

    }

    @Override
    protected MyBillViewHolder createBaseViewHolder(View view) {
        return new MyBillViewHolder(view);
    }

    @Override
    protected void convert(MyBillViewHolder holder, MyBillResponse.ResponseBean.DataBean item) {
        // The item layout must take the tagged branch of getItemView(int, ViewGroup). Otherwise binding is
        // null and the next call throws.
        ViewDataBinding binding = holder.getBinding();
        //绑定条目数据
        binding.setVariable(65, item);
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = android.databinding.DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        View view;

        // A null result falls back to the super view, which then carries no binding tag.
        if (binding == null){
            view = super.getItemView(layoutResId, parent);
        }else {
            view = binding.getRoot();
            // Stored under the same id that getBinding reads back.
            view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        }
        return view;

    }


}
