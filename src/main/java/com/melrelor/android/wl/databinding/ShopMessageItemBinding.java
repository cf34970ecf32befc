/*
 * Holds the views of a shop-message list item and fills three of its text views from a
 * ShowGoodsBean. setShowGoods, or setVariable with id 65, stores the bean, sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings swaps the flags out under the
 * lock. If either bit is set, it reads page view, times and topic from the bean and writes them to
 * tvPageView, tvTimes and tvGoodsTopic. The buttons, images and layouts are only exposed as fields
 * for callers to set up.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.response.ShopMessageResponse;
import com.melrelor.android.wl.widget.WechatImageLayout;

public class ShopMessageItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Layout ids map to slots 4 to 13. Slots 0 to 3 hold the root and the three text views
        // that are found by binding tags.
        viewsWithIds.put(R.id.rl_top, 4);
        viewsWithIds.put(R.id.btn_private_speak, 5);
        viewsWithIds.put(R.id.ll_discover_detail, 6);
        viewsWithIds.put(R.id.iv_layout, 7);
        viewsWithIds.put(R.id.rl_video, 8);
        viewsWithIds.put(R.id.iv_vodeo, 9);
        viewsWithIds.put(R.id.iv_play, 10);
        viewsWithIds.put(R.id.iv_eye, 11);
        viewsWithIds.put(R.id.iv_right, 12);
        viewsWithIds.put(R.id.tv_private_speak_count, 13);
    }

    // views
    public final Button btnPrivateSpeak;
    public final ImageView ivEye;
    public final WechatImageLayout imageLayout;
    public final ImageView ivPlay;
    public final ImageView ivRight;
    public final ImageView ivVideo;
    public final LinearLayout llDiscoverDetail;
    private final LinearLayout rootLayout;
    public final RelativeLayout rlTop;
    public final RelativeLayout rlVideo;
    public final TextView tvPageView;
    public final TextView tvTimes;
    public final TextView tvPrivateSpeakCount;
    public final TextView tvGoodsTopic;
    // variables
    private ShopMessageResponse.ResponseBean.ShowGoodsBean showGoods;
    /**
     * Starts at -1, so every bit is set and hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Setting 0x2 requests a full refresh, which the 0x3 mask in executeBindings
                    // picks up.
                    mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 65 is accepted, and any other id returns false. The cast fails for an object
        // that is not a ShowGoodsBean.
        switch (variableId) {
            case 65 :
                setShowGoods((ShopMessageResponse.ResponseBean.ShowGoodsBean) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setShowGoods(ShopMessageResponse.ResponseBean.ShowGoodsBean showGoods) {
        this.showGoods = showGoods;
        synchronized(this) {
            // Bit 0x1 records the bean change, and OR-ing keeps a pending 0x2 bit.
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since super receives 0, so this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvGoodsTopicGetGoodsTopic = null;
        java.lang.String tvPageViewJavaLangStringValueOfShowGoodsPageView = null;
        java.lang.String showGoodsTimes = null;
        int showGoodsPageView = 0;
        ShopMessageResponse.ResponseBean.ShowGoodsBean showGoods = this.showGoods;

        // For example, when setShowGoods alone has run, the flags are 0x1, and 0x1 & 0x3 = 1, so
        // the three values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean keeps the defaults: times and topic are null, and page view is 0,
                // which String.valueOf turns into "0".
                if (showGoods != null) {
                    // read showGoods.pageView
                    showGoodsPageView = showGoods.getPageView();
                    // read showGoods.times
                    showGoodsTimes = showGoods.getTimes();
                    // read showGoods.goodsTopic
                    tvGoodsTopicGetGoodsTopic = showGoods.getGoodsTopic();
                }


                // read String.valueOf(showGoods.pageView)
                tvPageViewJavaLangStringValueOfShowGoodsPageView = java.lang.String.valueOf(showGoodsPageView);
        }
        // Uses the same mask as the read block, so the views are written only in a pass that
        // recomputed their values.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvPageView, tvPageViewJavaLangStringValueOfShowGoodsPageView);
            TextViewBindingAdapter.setText(this.tvTimes, showGoodsTimes);
            TextViewBindingAdapter.setText(this.tvGoodsTopic, tvGoodsTopicGetGoodsTopic);
        }
    }

    public static ShopMessageItemBinding bind(android.view.View view, DataBindingComponent component) {
        // The root must carry this layout's tag. A null or different tag throws instead of
        // binding.
        if (!"layout/item_shop_message_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShopMessageItemBinding(component, view);
    }

    public ShopMessageItemBinding(DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Maps 14 slots: the root at 0, the tag-found text views at 1 to 3, and the id-mapped
        // views at 4 to 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, includes, viewsWithIds);
        this.btnPrivateSpeak = (Button) bindings[5];
        this.ivEye = (ImageView) bindings[11];
        this.imageLayout = (WechatImageLayout) bindings[7];
        this.ivPlay = (ImageView) bindings[10];
        this.ivRight = (ImageView) bindings[12];
        this.ivVideo = (ImageView) bindings[9];
        this.llDiscoverDetail = (LinearLayout) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        // Each tag cleared in this constructor was used by mapBindings to find its view.
        this.rootLayout.setTag(null);
        this.rlTop = (RelativeLayout) bindings[4];
        this.rlVideo = (RelativeLayout) bindings[8];
        this.tvPageView = (TextView) bindings[3];
        this.tvPageView.setTag(null);
        this.tvTimes = (TextView) bindings[1];
        this.tvTimes.setTag(null);
        this.tvPrivateSpeakCount = (TextView) bindings[13];
        this.tvGoodsTopic = (TextView) bindings[2];
        this.tvGoodsTopic.setTag(null);
        // Stores this binding on the root so that it can later be looked up from the view.
        setRootTag(root);
        // Schedules the first bind, so the texts are written even if no bean is ever set.
        invalidateAll();
    }
}
