/*
 * Lists shop market response items in item_shop_market rows; convert does no view work of its own
 * and only passes each item, with id 139, to bindVariable from BaseAdapter2.
 */
package com.melrelor.android.wl.adapter;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseAdapter2;
import com.melrelor.android.wl.model.bean.response.ShopMarketResponse;

import java.util.List;

/**
 * 商铺适配器
 *
 */
public class ShopMarketAdapter extends BaseAdapter2<ShopMarketResponse.ResponseBean>{

    public ShopMarketAdapter(List<ShopMarketResponse.ResponseBean> data) {
        super(R.layout.item_shop_market,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopMarketResponse.ResponseBean item) {
        bindVariable(helper, 139, item);
    }
}
