package com.melrelor.android.wl.adapter;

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
import com.melrelor.android.wl.model.bean.response.SignResponse;
import com.melrelor.android.wl.util.ResUtil;

import java.util.List;

/**
 * Rows of the waybill lists: item_sign bound to one SignResponse.ResponseBean.DataBean (binding
 * variable 139), the payment icons in ll_pay_flag, and the take-over button btn_take_over_goods.
 * <p>
 * listType 1 is the list of waybills the user sent (WaybillListFragment) and 2 the list of those
 * the user receives (ReceivedWaybillFragment). The take-over button shows where the server offers
 * it (goodsReceivedButton), except on rows of the sent list that the user sent (isSend 1): a sender
 * does not take over his own goods. A tap on the button reaches the list's
 * OnItemChildClickListener.
 */
public class SignAdapter extends BaseQuickAdapter<SignResponse.ResponseBean.DataBean, SignAdapter.SignViewHolder> {

    private final int listType;

    public SignAdapter(List<SignResponse.ResponseBean.DataBean> data, int listType) {
        super(R.layout.item_sign, data);
        this.listType = listType;
    }

    @Override
    protected void convert(SignViewHolder helper, SignResponse.ResponseBean.DataBean item) {
        ViewDataBinding rowBinding = helper.getBinding();
        if (rowBinding != null) {
            rowBinding.setVariable(139, item);
            rowBinding.executePendingBindings();
        }

        LinearLayout payFlags = (LinearLayout) helper.getView(R.id.ll_pay_flag);
        payFlags.removeAllViews();
        int size = ResUtil.dpToPx(16);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.leftMargin = ResUtil.dpToPx(4);
        if (item.getAdvanceGoods() > 0) {
            addFlag(payFlags, params, R.drawable.advance_goods);
        }
        if (item.getAdvanceStream() > 0) {
            addFlag(payFlags, params, R.drawable.advance_stream);
        }
        if (item.getSupportMoney() > 0) {
            addFlag(payFlags, params, R.drawable.support);
        }
        if (!TextUtils.isEmpty(item.getPayWay())) {
            switch (item.getPayWay()) {
                case "月结":
                    addFlag(payFlags, params, R.drawable.monthly_pay);
                    break;
                case "现付":
                    addFlag(payFlags, params, R.drawable.spot_pay);
                    break;
                case "回结":
                    addFlag(payFlags, params, R.drawable.back_pay);
                    break;
                case "到付":
                    addFlag(payFlags, params, R.drawable.freight_pay);
                    break;
                default:
                    break;
            }
        }

        boolean ownSent = listType == 1 && item.getIsSend() == 1;
        helper.getView(R.id.btn_take_over_goods)
                .setVisibility(item.isGoodsReceivedButton() && !ownSent ? View.VISIBLE : View.GONE);
        helper.addOnClickListener(R.id.btn_take_over_goods);
    }

    private void addFlag(LinearLayout payFlags, LinearLayout.LayoutParams params, int drawable) {
        ImageView flag = new ImageView(mContext);
        flag.setBackgroundResource(drawable);
        payFlags.addView(flag, params);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    @Override
    protected SignViewHolder createBaseViewHolder(View view) {
        return new SignViewHolder(view);
    }

    public class SignViewHolder extends BaseViewHolder {
        public SignViewHolder(View itemView) {
            super(itemView);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) getConvertView().getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
