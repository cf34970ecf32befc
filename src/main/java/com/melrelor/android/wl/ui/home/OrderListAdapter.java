/*
 * Binds each waybill item into an item_order row through data binding, then rebuilds a strip of
 * small payment icons for it. getItemView inflates the row with DataBindingUtil and stores the
 * binding as a tag on the row root. createBaseViewHolder wraps the row in an OrderViewHolder, and
 * convert hands each item to bindOrderItem, which reads the binding back through getBinding.
 * Clicks on tv_order are reported through the base adapter's child-click mechanism.
 */
package com.melrelor.android.wl.ui.home;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.response.WaybillResponse;
import com.melrelor.android.wl.util.ResUtil;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<WaybillResponse.ResponseBean.DataBean, OrderListAdapter.OrderViewHolder> {

    public OrderListAdapter(List<WaybillResponse.ResponseBean.DataBean> data) {
        super(R.layout.item_order, data);
    }

    @Override
    protected void convert(OrderViewHolder helper, WaybillResponse.ResponseBean.DataBean item) {
        bindOrderItem(helper, item);
    }

    @Override
    protected OrderViewHolder createBaseViewHolder(View view) {
        return createOrderHolder(view);
    }

    /**
     * Pushes the item into the binding and flushes it at once, so a recycled row shows this item's
     * values now rather than on a later frame. It then rebuilds the icon strip: one icon each for
     * advance goods, advance stream and support money when that value is above zero, followed by a
     * pay-way icon.
     */
    protected void bindOrderItem(OrderViewHolder helper, WaybillResponse.ResponseBean.DataBean item) {

        ViewDataBinding orderBinding = helper.getBinding();
        // 139: 数据绑定变量 id
        orderBinding.setVariable(139, item);
        orderBinding.executePendingBindings();
        helper.addOnClickListener(R.id.tv_order);

        LinearLayout paymentLayout = (LinearLayout) helper.getView(R.id.ll_pay_flag);
        // Rows are recycled, so icons left from the previous item are cleared first; without this
        // each rebind would append more icons to the strip.
        paymentLayout.removeAllViews();
        //为图片设置Layout  宽  高 这里单位要用dp
        int widthInDp = ResUtil.dpToPx(16);
        int marginInDp = ResUtil.dpToPx(4);
        // The one params object is shared by every icon added below, so all icons get the same
        // square size and the same left margin.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(widthInDp, widthInDp);
        //为图片设置左边距
        layoutParams.leftMargin = marginInDp;
        if (item.getAdvanceGoods() > 0) {
            ImageView img = new ImageView(mContext);
            img.setBackgroundResource(R.drawable.advance_goods);
            paymentLayout.addView(img, layoutParams);
        }
        if (item.getAdvanceStream() > 0) {
            ImageView img = new ImageView(mContext);
            img.setBackgroundResource(R.drawable.advance_stream);
            paymentLayout.addView(img, layoutParams);
        }
        if (item.getSupportMoney() > 0) {
            ImageView img = new ImageView(mContext);
            img.setBackgroundResource(R.drawable.support);
            paymentLayout.addView(img, layoutParams);
        }
        // The pay-way image is added even when payWay is empty or matches none of the four cases,
        // which leaves a slot with no background. For example, an item with only advance goods
        // above zero and payWay 月结 ends up with two icons: advance_goods, then monthly_pay.
        ImageView img = new ImageView(mContext);
        paymentLayout.addView(img, layoutParams);
        if (!TextUtils.isEmpty(item.getPayWay())) {
            switch (item.getPayWay()) {
                case "月结":
                    img.setBackgroundResource(R.drawable.monthly_pay);
                    break;
                case "现付":
                    img.setBackgroundResource(R.drawable.spot_pay);
                    break;
                case "回结":
                    img.setBackgroundResource(R.drawable.back_pay);
                    break;
                case "到付":
                    img.setBackgroundResource(R.drawable.freight_pay);
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // DataBindingUtil.inflate returns null for a layout without data binding. In that case the
        // base adapter's plain inflation is used and no binding tag is set.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        View view = null;
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        } else {
            view = binding.getRoot();
            // getBinding reads the binding back under this same tag key, so the two keys must stay
            // the same.
            view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        }
        return view;
    }

    protected OrderViewHolder createOrderHolder(View view) {
        return new OrderViewHolder(view);
    }

    public class OrderViewHolder extends BaseViewHolder {
        public OrderViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Returns null when getItemView fell back to plain inflation.
         */
        public ViewDataBinding getBinding() {
            return (ViewDataBinding) getConvertView().getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
