/*
 * Binds payment-detail rows through data binding and then fills six fee and amount labels by hand,
 * choosing the texts from the state string passed to the constructor. getItemView tags each
 * inflated root with its binding, and createBaseViewHolder produces PaidDetailHolder so that
 * convert's cast holds. bindData then reads the binding back from that tag. Taps on the drawing
 * button are reported as child clicks to the adapter's listener.
 */
package com.melrelor.android.wl.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrelor.android.wl.base.BaseAdapter2.BaseViewHolder;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.response.PaidDetailResopnse;

import java.util.List;

public class PaidDetailAdapter extends BaseQuickAdapter<PaidDetailResopnse.ResponseBean.DatasBean, BaseViewHolder> {
    /**
     * Same for every row: it is shown in the state label and compared against one fixed literal to
     * choose between the two label sets; a null state makes bindData throw at the comparison.
     */
    private String state;

    public PaidDetailAdapter(List<PaidDetailResopnse.ResponseBean.DatasBean> datasBeanList, String state) {
        super(R.layout.item_paid_detail, datasBeanList);
        this.state = state;
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return createViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder holder, PaidDetailResopnse.ResponseBean.DatasBean item) {
        PaidDetailHolder baseViewHolder = (PaidDetailHolder) holder;
        bindData(baseViewHolder, item);
    }

    protected void bindData(PaidDetailHolder holder, PaidDetailResopnse.ResponseBean.DatasBean item) {
        final ViewDataBinding dataBinding = holder.getBinding();
        dataBinding.setVariable(65, item);
        dataBinding.executePendingBindings();

        holder.addOnClickListener(R.id.btn_drawing);
        TextView stateStr = (TextView) holder.getView(R.id.tv_stateStr);
        TextView freight = (TextView) holder.getView(R.id.tv_freight);
        TextView offer = (TextView) holder.getView(R.id.tv_offer);
        TextView collection = (TextView) holder.getView(R.id.tv_collection_poundage);
        TextView banktransfer = (TextView) holder.getView(R.id.tv_banktransfer_poundage);
        TextView realAccount = (TextView) holder.getView(R.id.tv_really_account);

        stateStr.setText(state);
        // Reset to visible on each bind because payer value 1 hides it, and a recycled row would
        // otherwise keep it hidden.
        collection.setVisibility(View.VISIBLE);

        // Only an exact match with this literal takes the first branch, which shows the offer
        // label and fills the labels from getStreamMoney, getSupportMoney, getSendGoodMoney,
        // getPoundage and getActualdeskamount.
        if (state.equals("哈哈")) {
            offer.setVisibility(View.VISIBLE);
            stateStr.setText(state);
            freight.setText("运费￥" + item.getStreamMoney());
            offer.setText("保价费￥" + item.getSupportMoney());
            collection.setText("送货费￥" + item.getSendGoodMoney());
            banktransfer.setText("代收货款手续费￥" + item.getPoundage());
            realAccount.setText("实际付款金额￥" + item.getActualdeskamount());
        } else {
            // Payer 0 and 1 differ only in that 1 hides the collection label; any other value
            // matches no case.
            switch (item.getPoundagePayer()) {
                case 0:
                    offer.setVisibility(View.GONE);
                    freight.setText("货款￥" + item.getAdvanceGoods());
                    collection.setText("代收货款手续费￥" + item.getPoundage());
                    banktransfer.setText("银行转账手续费￥" + item.getBankPoundage());
                    realAccount.setText("实际到账金额￥" + item.getActualAmount());
                    break;
                case 1:
                    offer.setVisibility(View.GONE);
                    collection.setVisibility(View.GONE);
                    collection.setText("代收货款手续费￥" + item.getPoundage());
                    banktransfer.setText("银行转账手续费￥" + item.getBankPoundage());
                    realAccount.setText("实际到账金额￥" + item.getActualAmount());
                    break;
            }
            // These assignments run after the switch for every payer value, so in this branch the
            // final texts always come from advance goods, poundage, bank poundage and actual
            // amount, and the offer label is always hidden.
            offer.setVisibility(View.GONE);
            freight.setText("货款￥" + item.getAdvanceGoods());
            collection.setText("代收货款手续费￥" + item.getPoundage());
            banktransfer.setText("银行转账手续费￥" + item.getBankPoundage());
            realAccount.setText("实际到账金额￥" + item.getActualAmount());
        }


    }

    protected PaidDetailHolder createViewHolder(View view) {
        return new PaidDetailHolder(view);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // As in the other binding adapters, a non-null binding is stored on the root under the
        // support tag for getBinding; a null one falls back to plain inflation.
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

    public class PaidDetailHolder extends BaseViewHolder {
        public PaidDetailHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) getConvertView().getTag(R.id.BaseQuickAdapter_databinding_support);
        }

    }
}
