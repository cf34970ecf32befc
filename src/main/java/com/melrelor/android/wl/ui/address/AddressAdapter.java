/*
 * Binds each address row through data binding and sets the visibility of its send button and its
 * ll_iswhite/ll_unwhite markers from the row's type and the adapter's addressType. It registers
 * the row's child buttons so that taps reach the item-child click listener the activity attaches.
 */
package com.melrelor.android.wl.ui.address;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseAdapter2;
import com.melrelor.android.wl.model.bean.response.AddressListResponse;

import java.util.List;

public class AddressAdapter extends BaseAdapter2<AddressListResponse.ResponseBean.DataBean> {
    /**
     * Fixed at construction. Only the value 2 shows the send button and the markers; any other
     * value hides all three.
     */
    private int addressType;

    public AddressAdapter(List<AddressListResponse.ResponseBean.DataBean> data,int addressType) {
        super(R.layout.item_address, data);
        this.addressType=addressType;
    }

    @Override
    protected void convert(BaseAdapter2.BindingViewHolder holder, AddressListResponse.ResponseBean.DataBean item) {

        ViewDataBinding binding = holder.getBinding();
        // executePendingBindings applies the new item at once, so a recycled row never shows the
        // previous item's values for a frame.
        binding.setVariable(65, item);
        binding.executePendingBindings();
        Button sendGoods = (Button) holder.getView(R.id.btn_send_goods);
        LinearLayout isWhite=(LinearLayout) holder.getView(R.id.ll_iswhite);
        LinearLayout unWhite=(LinearLayout) holder.getView(R.id.ll_unwhite);
        // 按地址类型显示对应标识
        switch (item.getType()){
            case 1:
                isWhite.setVisibility(View.VISIBLE);
                unWhite.setVisibility(View.GONE);
                break;
            case 2:
                isWhite.setVisibility(View.GONE);
                unWhite.setVisibility(View.GONE);
                break;
            case 3:
                isWhite.setVisibility(View.GONE);
                unWhite.setVisibility(View.VISIBLE);
                break;
        }
        // 只有收件地址显示寄件按钮和标识
        if (addressType==2) {
            sendGoods.setVisibility(View.VISIBLE);
        } else {
            sendGoods.setVisibility(View.GONE);
            isWhite.setVisibility(View.GONE);
            unWhite.setVisibility(View.GONE);

        }

        // Taps on these four child views are delivered to the activity's OnItemChildClickListener
        // with the row position.
        holder.addOnClickListener(R.id.cb_choose)
                .addOnClickListener(R.id.btn_del)
                .addOnClickListener(R.id.btn_edit)
                .addOnClickListener(R.id.btn_send_goods);
    }

}
