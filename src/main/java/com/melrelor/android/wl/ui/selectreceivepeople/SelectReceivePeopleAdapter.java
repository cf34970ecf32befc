package com.melrelor.android.wl.ui.selectreceivepeople;

import android.content.Context;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.response.SelectReceivePeopleResponse;

import java.util.List;

/**
 * Rows of SelectReceivePeopleActivity: one check box per collector, labelled with the name and
 * checked when the row is selected. A long press on the row or its check box goes to the screen's
 * OnItemChildLongClickListener, which toggles the selection.
 */
public class SelectReceivePeopleAdapter extends BaseQuickAdapter<SelectReceivePeopleResponse.ResponseBean, BaseViewHolder> {

    private final Context context;

    public SelectReceivePeopleAdapter(List<SelectReceivePeopleResponse.ResponseBean> data, Context context) {
        super(R.layout.item_select_receive_people, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectReceivePeopleResponse.ResponseBean item) {
        CheckBox checkBox = (CheckBox) helper.getView(R.id.cb_select_people);
        checkBox.setText(item.getUserName());
        checkBox.setChecked(item.isCheck());
        helper.addOnLongClickListener(R.id.ll_select_people, R.id.cb_select_people);
    }
}
