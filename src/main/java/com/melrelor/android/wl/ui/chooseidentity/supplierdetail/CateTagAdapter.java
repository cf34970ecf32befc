/*
 * Turns a list of goods categories into tag views for a flow layout. Each tag is a TextView
 * inflated from item_shop_info and labelled with the category name of its bean.
 */
package com.melrelor.android.wl.ui.chooseidentity.supplierdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.response.SelGoodsTypeResponse;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * The flow layout asks this adapter for one view per bean. The beans are held by TagAdapter, which
 * receives them through the constructor.
 */
public class CateTagAdapter extends TagAdapter<SelGoodsTypeResponse.ResponseBean.DatasBean> {

    private LayoutInflater inflater;
    private Context context;

    public CateTagAdapter(Context context, List<SelGoodsTypeResponse.ResponseBean.DatasBean> datas) {
        super(datas);

        this.context=context;
        inflater=LayoutInflater.from(context);
    }

    @Override
    public View getView(FlowLayout parent, int position, SelGoodsTypeResponse.ResponseBean.DatasBean bean) {
        // The view is inflated with attachToRoot false, so the flow layout attaches it. The cast
        // needs item_shop_info to have a TextView as its root.
        TextView tv = (TextView) inflater.inflate(R.layout.item_shop_info, parent, false);
        tv.setText(bean.getCateName());
        return tv;
    }
}
