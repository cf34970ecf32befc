/*
 * Shows the user's message list from data-bound item_minemessage rows. getItemView inflates
 * through DataBindingUtil and stores the binding in the row view's tag, and MineMessageViewHolder
 * reads it back. convert then binds each item under id 76 and loads the item's icon into iv_status
 * with Glide.
 */
package com.melrelor.android.wl.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.response.MineMessageResponse;

import java.util.List;

/**
 * 我的消息适配器
 *
 */
public class MineMessageAdapter extends BaseQuickAdapter<MineMessageResponse.ResponseBean.DataBean,MineMessageAdapter.MineMessageViewHolder> {

    public MineMessageAdapter(List data) {
        super(R.layout.item_minemessage, data);
    }

    @Override
    protected void convert(MineMessageViewHolder holder, MineMessageResponse.ResponseBean.DataBean item) {
        ViewDataBinding binding = holder.getBinding();
        // 绑定VM
        binding.setVariable(76, item);
        // Runs the binding immediately, so the row shows this item's values before it is laid out.
        binding.executePendingBindings();
        ImageView status = holder.itemView.findViewById(R.id.iv_status);
        // Glide ties the request to mContext's lifecycle and replaces any earlier load still
        // pending on this recycled ImageView.
        com.bumptech.glide.Glide.with(mContext).load(item.getICon()).into(status);
    }


    /**
     * 每次进来之后创建一个类去映射布局的id
     */
    public class MineMessageViewHolder extends BaseViewHolder{

        public MineMessageViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            // 取出创建视图时存入tag的binding
            return (ViewDataBinding) getConvertView().getTag(R.id.BaseQuickAdapter_databinding_support);

        }

    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        View view;
        // A layout without data binding makes DataBindingUtil return null; the base inflation is
        // then used and no tag is set, so getBinding returns null.
        if (binding == null) {
            view = super.getItemView(layoutResId, parent);
        } else {
            view = binding.getRoot();
            view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        }
        return view;
    }

    @Override
    protected MineMessageViewHolder createBaseViewHolder(View view) {
        return new MineMessageViewHolder(view);
    }

}
