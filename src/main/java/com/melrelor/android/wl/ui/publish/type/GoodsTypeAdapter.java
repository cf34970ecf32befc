/*
 * Supplies the TagFlowLayout with one tag view per goods-type entry in the list it was built with,
 * each showing that entry's category name. The inflater is created once from the context and
 * reused for every tag.
 */
package com.melrelor.android.wl.ui.publish.type;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.response.SelGoodsTypeResponse;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * 货源类型
 */
public class GoodsTypeAdapter extends TagAdapter<SelGoodsTypeResponse.ResponseBean.DatasBean> {

    private Context context;
    private LayoutInflater inflater;

    public GoodsTypeAdapter(Context context, List<SelGoodsTypeResponse.ResponseBean.DatasBean> datas) {
        super(datas);

        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public View getView(com.zhy.view.flowlayout.FlowLayout parent, int position, SelGoodsTypeResponse.ResponseBean.DatasBean datasBean) {
        // Inflated against the parent but not attached, so the flow layout can add the view itself
        // when it lays out the tags.
        TextView tvTag = (TextView) inflater.inflate(R.layout.item_goods_type_tag, parent, false);
        tvTag.setText(datasBean.getCateName());
        return tvTag;
    }

}
