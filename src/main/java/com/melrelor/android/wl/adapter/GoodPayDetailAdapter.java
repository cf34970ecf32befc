package com.melrelor.android.wl.adapter;

import android.binding.e;
import android.binding.m;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.a.a.b_2;
import com.chad.library.a.a.c_2;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.response.GoodPayDetailResponse;

import java.util.List;

/**
 * 提现明细适配器
 *
 */
public class GoodPayDetailAdapter extends b_2<GoodPayDetailResponse.ResponseBean.DatasBean,GoodPayDetailAdapter.GoodPayViewHolder> {

    public GoodPayDetailAdapter(List data) {
        super(R.layout.item_goods_payv2, data);
    }

    @Override
    protected void a(GoodPayViewHolder holder, GoodPayDetailResponse.ResponseBean.DatasBean item) {
        // Null when the row was inflated without data binding, so item_goods_payv2 must be a
        // binding layout.
        m binding = holder.getBinding();
        // 绑定VM
        binding.a(65, item);
        binding.a();

        holder.a(R.id.btn_drawing);
        TextView stateTv = holder.b(R.id.tv_stateStr);
        View PoundagePayeLayout = holder.b(R.id.ll_poundage_payer);
        // The state text is always "已转账", whatever the item holds.
        stateTv.setText("已转账");
        // 0 shows the fee-payer row and 1 hides it; other values keep whatever visibility the
        // reused row had.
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
    public class GoodPayViewHolder extends c_2{

        public GoodPayViewHolder(View view) {
            super(view);
        }

        public m getBinding() {
            // 取出创建视图时存入tag的binding
            return (m) d().getTag(R.id.BaseQuickAdapter_databinding_support);

        }

    }

    @Override
    protected View a(int layoutResId, ViewGroup parent) {
        // The binding is stored as a view tag so the holder's getBinding can find it later.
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
    protected GoodPayViewHolder a(View view) {
        return new GoodPayViewHolder(view);
    }

}
