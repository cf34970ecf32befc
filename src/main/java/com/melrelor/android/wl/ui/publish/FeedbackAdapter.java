package com.melrelor.android.wl.ui.publish;

import android.widget.ImageView;

import com.chad.library.a.a.a_2;
import com.chad.library.a.a.c_2;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.FeedbackItem;

import java.util.List;

/**
 * Grid adapter with two item types: 1 is the add tile, 2 a chosen file shown with a delete
 * control.
 */
public class FeedbackAdapter extends a_2<FeedbackItem, c_2> {
    public FeedbackAdapter(List<FeedbackItem> items) {
        super(items);
        //参数：布局类型，布局ID
        a(1, R.layout.item_add_img);
        a(2, R.layout.gv_filter_image);
    }

    /**
     * Starts at 1; PublishActivity sets 9 for images or 1 for video before each pick.
     */
    private int maxCount = 1;

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    protected void a(c_2 helper, FeedbackItem item) {
        //多布局的情况
        switch (helper.getItemViewType()) {
            case 1:
                //添加图片
                helper.a(R.id.ll_add_picture);
                break;
            case 2:
                //图片
                helper.a(R.id.iv_del);
                ImageView iv = (ImageView) helper.b(R.id.fiv);
                com.a.a.c_2.b(b).a(item.getFile()).a(iv);
                break;
        }
        // Once the count reaches maxCount + 1, e.g. 10 with maxCount 9, the last entry is removed
        // while binding.
        if (e_3.size() >= maxCount + 1) {
            e_3.remove(e_3.size() - 1);
        }
    }
}
