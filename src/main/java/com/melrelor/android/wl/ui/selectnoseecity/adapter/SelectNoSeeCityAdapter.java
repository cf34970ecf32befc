/*
 * Renders one selectable city row: the item is bound into the row layout, clicks on the row
 * container and its checkbox are passed on to the activity's child-click listener, and the
 * checkbox is set from the item's check flag.
 */
package com.melrelor.android.wl.ui.selectnoseecity.adapter;

import android.databinding.ViewDataBinding;
import android.widget.CheckBox;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseAdapter2;
import com.melrelor.android.wl.model.bean.CityList;

import java.util.List;

public class SelectNoSeeCityAdapter extends BaseAdapter2<CityList> {

    public SelectNoSeeCityAdapter(List<CityList> data) {
        super(R.layout.item_select_no_see_city, data);
    }

    @Override
    protected void convert(BaseAdapter2.BaseViewHolder helper, CityList item) {
        ViewDataBinding binding = helper.getBinding();
        bindVariable(helper, 65, item);
        binding.executePendingBindings();
        helper.addOnClickListener(R.id.ll_select)
                .addOnClickListener(R.id.cb_select);
        // Setting the checkbox on every bind keeps a recycled row from showing the previous city's
        // state.
        CheckBox checkBox = helper.getView(R.id.cb_select);
        checkBox.setChecked(item.isCheck());
    }
}
