/*
 * Binds the picture grid's list, which holds two kinds of entries. Type 1 is an add tile whose
 * container reports clicks, and type 2 shows a picked file loaded with Glide and has a clickable
 * delete icon. maxCount limits the list: each bind drops the last entry once the list holds
 * maxCount+1 or more entries.
 */
package com.melrelor.android.wl.ui.publish;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.FeedbackItem;

import java.util.List;

public class FeedbackAdapter extends BaseMultiItemQuickAdapter<FeedbackItem, BaseViewHolder> {
    public FeedbackAdapter(List<FeedbackItem> items) {
        super(items);
        //参数：布局类型，布局ID
        addItemType(1, R.layout.item_add_img);
        addItemType(2, R.layout.gv_filter_image);
    }

    private int maxCount = 1;

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackItem item) {
        //多布局的情况
        switch (helper.getItemViewType()) {
            case 1:
                //添加图片
                helper.addOnClickListener(R.id.ll_add_picture);
                break;
            case 2:
                //图片
                helper.addOnClickListener(R.id.iv_del);
                ImageView iv = (ImageView) helper.getView(R.id.fiv);
                com.bumptech.glide.Glide.with(mContext).load(item.getFile()).into(iv);
                break;
        }
        // Example: with maxCount 9 and ten entries, the tenth is removed. That is the add tile
        // when PublishActivity inserts picks at index 0.
        if (mData.size() >= maxCount + 1) {
            mData.remove(mData.size() - 1);
        }
    }
}
