/*
 * Lists market response items in item_market rows; convert does no view work of its own and only
 * passes each item, with id 139, to the inherited bindVariable helper.
 */
package com.melrelor.android.wl.adapter;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseAdapter2;
import com.melrelor.android.wl.model.bean.response.MarketResponse;

import java.util.List;

/**
 * 城市市场适配器
 */
public class MarketAdapter extends BaseAdapter2<MarketResponse.ResponseBean> {
    public MarketAdapter(List<MarketResponse.ResponseBean> data) {
        super(R.layout.item_market, data);

    }
    @Override
    protected void convert(BaseViewHolder helper, MarketResponse.ResponseBean item) {
        bindVariable(helper, 139, item);
    }

}
