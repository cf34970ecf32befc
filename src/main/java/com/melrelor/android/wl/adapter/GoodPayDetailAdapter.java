/*
 * Shows payment detail rows from data-bound item_goods_payv2 layouts. getItemView inflates each
 * row through DataBindingUtil and keeps the binding in the root view's tag, and
 * createBaseViewHolder wraps the view in GoodPayViewHolder. convert reads that binding back, binds
 * the item, then sets the state text and the fee payer row, so it relies on getItemView having
 * tagged the view first.
 */
package com.melrelor.android.wl.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.response.GoodPayDetailResponse;

import java.util.List;

/**
 * 提现明细适配器
 *
 */
public class GoodPayDetailAdapter extends BaseQuickAdapter<GoodPayDetailResponse.ResponseBean.DatasBean,GoodPayDetailAdapter.GoodPayViewHolder> {

    public GoodPayDetailAdapter(List data) {
        super(R.layout.item_goods_payv2, data);
    }

    @Override
    protected void convert(GoodPayViewHolder holder, GoodPayDetailResponse.ResponseBean.DatasBean item) {
        ViewDataBinding binding = holder.getBinding();
        // 绑定VM
        binding.setVariable(65, item);
        // Applies the binding now instead of on the next frame, so the row holds this item's
        // values before the manual changes below.
        binding.executePendingBindings();

        // Clicks on btn_drawing go to the adapter's item child click listener, not the row click.
        holder.addOnClickListener(R.id.btn_drawing);
        TextView stateTv = holder.getView(R.id.tv_stateStr);
        View PoundagePayeLayout = holder.getView(R.id.ll_poundage_payer);
        // This runs after the binding, so it replaces any text the binding put in tv_stateStr.
        stateTv.setText("已转账");
        // Payer 0 shows the fee payer row and 1 hides it; any other value leaves whatever
        // visibility the recycled row already had.
        switch (item.getPoundagePayer()){
            case 0:
                PoundagePayeLayout.setVisibility(View.VISIBLE);
                break;
            case 1:
                PoundagePayeLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }


    /**
     * 每次进来之后创建一个类去映射布局的id
     */
    public class GoodPayViewHolder extends BaseViewHolder{

        public GoodPayViewHolder(View view) {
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
        if (binding == null) {
            view = super.getItemView(layoutResId, parent);
        } else {
            view = binding.getRoot();
            view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        }
        return view;
    }

    @Override
    protected GoodPayViewHolder createBaseViewHolder(View view) {
        return new GoodPayViewHolder(view);
    }

}
