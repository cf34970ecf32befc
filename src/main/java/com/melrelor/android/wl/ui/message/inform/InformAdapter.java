/*
 * Binds each notification row by passing the item to BaseAdapter2's bindVariable, under the same
 * variable id the announcement adapter uses. The adapter adds no view logic of its own; the
 * item_inform layout does all the display.
 */
package com.melrelor.android.wl.ui.message.inform;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseAdapter2;
import com.melrelor.android.wl.model.bean.response.MineMessageResponse;

import java.util.List;

public class InformAdapter extends BaseAdapter2<MineMessageResponse.ResponseBean.DataBean> {

    public InformAdapter(List<MineMessageResponse.ResponseBean.DataBean> data) {
        super(R.layout.item_inform, data);
    }

    @Override
    protected void convert(BindingViewHolder helper, MineMessageResponse.ResponseBean.DataBean item) {
        // 65 is the generated binding variable id for the item
        bindVariable(helper, 65, item);
    }
}
