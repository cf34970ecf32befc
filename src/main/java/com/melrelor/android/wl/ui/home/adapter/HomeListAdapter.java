/*
 * Binds each waybill item into an item_home_two row through data binding. It then sets the
 * visibility, text and colour of several child views from the item's advance-goods type, send
 * flag, status name and bind flag. Inflation works the same way as in getItemView,
 * createBaseViewHolder and getBinding here: the binding is stored as a tag on the row root and
 * read back when each item is bound. Clicks on btn_take_over_goods are reported through the base
 * adapter's child-click mechanism.
 */
package com.melrelor.android.wl.ui.home.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.response.WaybillResponse;

import java.util.List;

public class HomeListAdapter extends BaseQuickAdapter<WaybillResponse.ResponseBean.DataBean, HomeListAdapter.HomeViewHolder> {
    public HomeListAdapter(List<WaybillResponse.ResponseBean.DataBean> data) {
        super(R.layout.item_home_two, data);
    }

    @Override
    protected void convert(HomeViewHolder helper, WaybillResponse.ResponseBean.DataBean item) {
        bindHomeItem(helper, item);
    }


    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        View view = null;
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        } else {
            view = binding.getRoot();
            view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        }
        return view;
    }

    @Override
    protected HomeViewHolder createBaseViewHolder(View view) {
        return createHomeHolder(view);
    }

    /**
     * Order matters here. The first switch sets tvType's text, and the later send-flag checks read
     * that text back to choose its colour and visibility. The final status check may also hide
     * layoutTint after the switch has shown it.
     */
    protected void bindHomeItem(HomeViewHolder helper, WaybillResponse.ResponseBean.DataBean item) {
        ViewDataBinding orderBinding = helper.getBinding();
        // 139: 数据绑定变量 id
        orderBinding.setVariable(139, item);
        orderBinding.executePendingBindings();
        helper.addOnClickListener(R.id.btn_take_over_goods);
        ImageView image = (ImageView) helper.getView(R.id.iv_picture);
        LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.ll_paper);
        RelativeLayout layoutTint = (RelativeLayout) helper.getView(R.id.ll_collection);
        TextView tvPayment = (TextView) helper.getView(R.id.tv_payment);
        TextView tvType = (TextView) helper.getView(R.id.tv_state);
        RelativeLayout layoutGet = (RelativeLayout) helper.getView(R.id.rl_take_over_goods);
        // Values other than 0, 1 and 2 change none of image, layoutTint, layoutGet, tvPayment or
        // tvType, so those views keep whatever the recycled row last had.
        switch (item.getAdvanceGoodsType()) {
            case 0:
                image.setVisibility(View.GONE);
                layoutTint.setVisibility(View.GONE);
                layoutGet.setVisibility(View.INVISIBLE);
                break;
            case 1:
                // The take-over-goods area is visible only for type 1 with isSend 0 and a status
                // other than 待揽件.
                if (item.getIsSend() == 0) {
                    if (!item.getStatusName().toString().equals("待揽件")) {
                        layoutGet.setVisibility(View.VISIBLE);
                    } else {
                        layoutGet.setVisibility(View.INVISIBLE);
                    }
                } else {
                    layoutGet.setVisibility(View.INVISIBLE);
                }
                image.setVisibility(View.VISIBLE);
                image.setImageResource(R.drawable.safe_stocks);
                layoutTint.setVisibility(View.VISIBLE);
                tvPayment.setText("代垫货款");
                tvType.setText(item.getAdvancePadState());
                break;
            case 2:
                layoutGet.setVisibility(View.INVISIBLE);
                image.setVisibility(View.VISIBLE);
                image.setImageResource(R.drawable.collection);
                layoutTint.setVisibility(View.VISIBLE);
                tvPayment.setText("代收货款");
                tvType.setText(item.getAdvanceGoodsState());
                break;
        }
        // In both branches tvType is hidden while the status is 待揽件; only the texts that pick its
        // colour differ. For example, type 1, isSend 0, status 已签收 and advancePadState 未支付 give a
        // visible take-over area, the safe_stocks image and the text 代垫货款. tvType then shows 未支付
        // in the red of the else branch.
        if (item.getIsSend() == 1) {
            if (item.getStatusName().toString().equals("待揽件")) {
                tvType.setVisibility(View.INVISIBLE);
            } else {
                tvType.setVisibility(View.VISIBLE);
            }
            if (tvType.getText().toString().equals("待提款") || tvType.getText().toString().equals("未确认收货")) {
                tvType.setTextColor(Color.parseColor("#22b01e"));
            } else {
                tvType.setTextColor(Color.parseColor("#969696"));
            }
        } else {
            if (item.getStatusName().toString().equals("待揽件")) {
                tvType.setVisibility(View.INVISIBLE);
            } else {
                tvType.setVisibility(View.VISIBLE);
            }
            if (tvType.getText().toString().equals("未支付") || tvType.getText().toString().equals("已垫款未还款")) {
                tvType.setTextColor(Color.parseColor("#ca5236"));
            } else {
                tvType.setTextColor(Color.parseColor("#969696"));
            }
            // This runs after the visibility check above, so the text 未垫款 is removed from the
            // layout even when the status would have shown it.
            if (tvType.getText().toString().equals("未垫款")) {
                tvType.setVisibility(View.GONE);
            }
        }

        // isBind values other than 0 and 1 leave the paper layout as the recycled row had it.
        switch (item.getIsBind()) {
            case 0:
                linearLayout.setVisibility(View.GONE);
                break;
            case 1:
                linearLayout.setVisibility(View.VISIBLE);
                break;
        }

        // Cancelled and returned items never show the collection area, whatever the advance-goods
        // switch set.
        if (item.getStatusName().equals("已取消") || item.getStatusName().equals("已退货")) {
            layoutTint.setVisibility(View.GONE);
        }
    }

    public class HomeViewHolder extends BaseViewHolder {
        public HomeViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Returns null when getItemView fell back to plain inflation.
         */
        public ViewDataBinding getBinding() {
            return (ViewDataBinding) getConvertView().getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    protected HomeViewHolder createHomeHolder(View view) {
        return new HomeViewHolder(view);
    }
}
