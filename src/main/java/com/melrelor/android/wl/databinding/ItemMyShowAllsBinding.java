/*
 * Binds a post entry to a row, filling only three texts: times, goods topic and the page-view
 * count. Sixteen views are mapped. The root and the three text views are found by tag and have
 * their tags cleared, while twelve more, among them the image grid, the video area and the go-talk
 * and delete containers, are found by id and exposed as public fields with nothing bound. setItem
 * or setVariable with id 65 sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings clears
 * the bits under the lock before writing the texts.
 */
package com.melrelor.android.wl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.response.MyShowAllsResponse;
import com.melrelor.android.wl.widget.WechatImageLayout;

public class ItemMyShowAllsBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled by the static block with the id-mapped views, which take slots 4 to 15 after the four
     * tagged ones at 0 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RelativeLayout deleteShopContainer;
    public final ImageView eyeIcon;
    public final WechatImageLayout imageLayout;
    public final ImageView logoImage;
    public final ImageView playIcon;
    public final ImageView rightArrow;
    public final ImageView shopLogo;
    public final ImageView videoImage;
    private final LinearLayout rootLayout;
    public final RelativeLayout goTalkContainer;
    public final RelativeLayout videoContainer;
    public final TextView goodsTopicText;
    public final TextView pageViewText;
    public final TextView timesText;
    public final TextView rightText;
    public final TextView textView;
    // item
    private MyShowAllsResponse.ResponseBean.DataBean item;
    private long dirtyFlags = -1;

    static {
        // Slot numbers here must match the indexes read in the constructor; changing one without
        // the other casts the wrong view.
        sViewsWithIds.put(R.id.iv_delete_shop, 4);
        sViewsWithIds.put(R.id.iv_layout, 5);
        sViewsWithIds.put(R.id.rl_video, 6);
        sViewsWithIds.put(R.id.iv_vodeo, 7);
        sViewsWithIds.put(R.id.iv_play, 8);
        sViewsWithIds.put(R.id.iv_eye, 9);
        sViewsWithIds.put(R.id.iv_right, 10);
        sViewsWithIds.put(R.id.tv_right, 11);
        sViewsWithIds.put(R.id.rl_go_talk, 12);
        sViewsWithIds.put(R.id.iv_shop_logo, 13);
        sViewsWithIds.put(R.id.tv_text, 14);
        sViewsWithIds.put(R.id.iv_logo, 15);
    }

    public ItemMyShowAllsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slot count must exceed the highest index used, which is 15.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        // Views reached through the id map are cast without having their tags cleared.
        this.deleteShopContainer = (RelativeLayout) bindings[4];
        this.eyeIcon = (ImageView) bindings[9];
        this.imageLayout = (WechatImageLayout) bindings[5];
        this.logoImage = (ImageView) bindings[15];
        this.playIcon = (ImageView) bindings[8];
        this.rightArrow = (ImageView) bindings[10];
        this.shopLogo = (ImageView) bindings[13];
        this.videoImage = (ImageView) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goTalkContainer = (RelativeLayout) bindings[12];
        this.videoContainer = (RelativeLayout) bindings[6];
        this.goodsTopicText = (TextView) bindings[2];
        this.goodsTopicText.setTag(null);
        this.pageViewText = (TextView) bindings[3];
        this.pageViewText.setTag(null);
        this.timesText = (TextView) bindings[1];
        this.timesText.setTag(null);
        this.rightText = (TextView) bindings[11];
        this.textView = (TextView) bindings[14];
        setRootTag(root);
        // rebind dynamics if necessary
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending item bit; either bit makes executeBindings rewrite all three
            // texts.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 65 binds the item; any other id returns false.
            case 65:
                setItem((MyShowAllsResponse.ResponseBean.DataBean) value);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * set item
     */
    public void setItem(MyShowAllsResponse.ResponseBean.DataBean item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and reset under the lock, so a later setItem raises fresh
            // bits and another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final MyShowAllsResponse.ResponseBean.DataBean item = this.item;
        String itemGoodsTopic = null, itemPageView = null, itemTimes = null;
        int itemPageViews = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // With no item the page-view count stays 0 and the other two texts stay null.
            if (item != null) {
                itemPageViews = item.getPageView();
                itemTimes = item.getTimes();
                itemGoodsTopic = item.getGoodsTopic();
            }
            // The count is converted outside the null check, so a missing item shows "0" rather
            // than an empty text; for example 1234 becomes "1234".
            itemPageView = String.valueOf(itemPageViews);
        }

        // Only the three tagged text views are written; the id-mapped views keep whatever callers
        // set on them.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsTopicText, itemGoodsTopic);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pageViewText, itemPageView);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timesText, itemTimes);
        }
    }

    /**
     * bind item layout
     */
    public static ItemMyShowAllsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root inflated from another layout fails this tag check and throws before any of the
        // sixteen casts run.
        if (!"layout/item_my_show_alls_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyShowAllsBinding(bindingComponent, view);
    }

}
