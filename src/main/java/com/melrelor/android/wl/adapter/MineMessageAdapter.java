package com.melrelor.android.wl.adapter;

import android.binding.e;
import android.binding.m;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.a.a.b_2;
import com.chad.library.a.a.c_2;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.response.MineMessageResponse;

import java.util.List;

/**
 * 我的消息适配器
 *
 */
public class MineMessageAdapter extends b_2<MineMessageResponse.ResponseBean.DataBean,MineMessageAdapter.MineMessageViewHolder> {

    public MineMessageAdapter(List data) {
        super(R.layout.item_minemessage, data);
    }

    @Override
    protected void a(MineMessageViewHolder holder, MineMessageResponse.ResponseBean.DataBean item) {
        m binding = holder.getBinding();
        // 绑定VM
        binding.a(76, item);
        binding.a();
        ImageView status = holder.itemView.findViewById(R.id.iv_status);
        // The icon is loaded with b as context into iv_status on every bind.
        com.a.a.c_2.b(b).a(item.getICon()).a(status);
    }


    /**
     * 每次进来之后创建一个类去映射布局的id
     */
    public class MineMessageViewHolder extends c_2{

        public MineMessageViewHolder(View view) {
            super(view);
        }

        public m getBinding() {
            // 取出创建视图时存入tag的binding
            return (m)d().getTag(R.id.BaseQuickAdapter_databinding_support);

        }

    }

    @Override
    protected View a(int layoutResId, ViewGroup parent) {
        // Without data binding the view gets no tag, and getBinding then returns null.
        m binding = e.a(d, layoutResId, parent, false);
        View view;
        if (binding == null) {
            view = super.a(layoutResId, parent);
        } else {
            view = binding.d();
            view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        }
        return view;
    }

    @Override
    protected MineMessageViewHolder a(View view) {
        return new MineMessageViewHolder(view);
    }

}
