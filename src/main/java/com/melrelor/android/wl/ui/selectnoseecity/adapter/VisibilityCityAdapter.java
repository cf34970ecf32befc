/*
 * Renders each blacklist entry into its row through data binding alone, with no click handling;
 * executePendingBindings applies the values at once, so a recycled row shows the new entry
 * straight away instead of on the next frame.
 */
package com.melrelor.android.wl.ui.selectnoseecity.adapter;

import android.databinding.ViewDataBinding;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseAdapter2;
import com.melrelor.android.wl.model.bean.response.VisibilityCityResponse;

import java.util.List;

public class VisibilityCityAdapter extends BaseAdapter2<VisibilityCityResponse.ResponseBean.BlackListBean> {

    public VisibilityCityAdapter(List<VisibilityCityResponse.ResponseBean.BlackListBean> data) {
        super(R.layout.item_visibility_city, data);
    }

    @Override
    protected void convert(BaseAdapter2.BaseViewHolder helper, VisibilityCityResponse.ResponseBean.BlackListBean item) {
        ViewDataBinding binding = helper.getBinding();
        bindVariable(helper, 65, item);
        binding.executePendingBindings();
    }
}
