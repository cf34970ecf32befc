/*
 * Adapter for the feedback image strip, with two kinds of row: type 1 is the add tile and type 2
 * is a picked image loaded from its file with Glide. Clicks on the add area and on the delete icon
 * are registered as child clicks, which the activity's listener handles.
 */
package com.melrelor.android.wl.ui.feedback;

import android.widget.ImageView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.FeedbackItem;

import java.util.List;

public class FeedbackAdapter
        extends com.chad.library.adapter.base.BaseMultiItemQuickAdapter<FeedbackItem, com.chad.library.adapter.base.BaseViewHolder> {

    /**
     * Most images allowed; the activity's gallery limit and its tile handling read this value
     * through getMaxImageCount.
     */
    private int maxImageCount = 3;

    public FeedbackAdapter(List<FeedbackItem> data) {
        super(data);
        addItemType(1, R.layout.item_add_img);
        addItemType(2, R.layout.gv_filter_image);
    }

    public int getMaxImageCount() {
        return maxImageCount;
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, FeedbackItem item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.addOnClickListener(R.id.ll_add_picture);
                break;
            case 2:
                helper.addOnClickListener(R.id.iv_del);
                ImageView imageView = (ImageView) helper.getView(R.id.fiv);
                com.bumptech.glide.Glide.with(mContext).load(item.getFile()).into(imageView);
                break;
            default:
                break;
        }
        // keep at most maxImageCount entries, dropping the extra one at that index
        if (mData.size() >= maxImageCount + 1) {
            mData.remove(maxImageCount);
        }
    }
}
