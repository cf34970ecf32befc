/*
 * Feeds a tag flow layout with one view per CategoryBean: a TextView inflated from
 * item_goods_type_tag that shows the category's name.
 */
package com.melrelor.android.wl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.CategoryBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class CategoryFlowAdapter extends TagAdapter<CategoryBean> {

    private LayoutInflater inflater;
    private Context context;

    public CategoryFlowAdapter(Context context, List<CategoryBean> datas) {
        super(datas);
        this.context=context;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public View getView(FlowLayout parent, int position, CategoryBean categoryBean) {
        // The view is inflated against the parent but not attached, because the flow layout adds
        // it itself; the cast needs the layout's root to be a TextView.
        final TextView tagTxt = (TextView) inflater.inflate(R.layout.item_goods_type_tag, parent, false);
        tagTxt.setText(categoryBean.getName());
        return tagTxt;
    }
}
