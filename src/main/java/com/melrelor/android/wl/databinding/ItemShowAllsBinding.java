/*
 * Binds one item of a show-all list to a ShowAllsResponse.ResponseBean.DatasBean, copying its page
 * view, nickname, topic and avatar path into the item's views. The constructor looks up each view
 * through mapBindings and calls invalidateAll, so the first rebind writes the views even before a
 * bean is set. setDatasBean, or setVariable with id 65, stores the bean and raises a dirty bit.
 * executeBindings later takes and clears those bits under the lock, reads the bean and pushes the
 * four values to the views. The dirtyFlags field is the only state shared between the setters and
 * the binding pass.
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
import com.melrelor.android.wl.model.bean.response.ShowAllsResponse;
import com.melrelor.android.wl.util.ImageHelper;
import com.melrelor.android.wl.widget.WechatImageLayout;

public class ItemShowAllsBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the mapBindings result for views that have an id but are never
     * written here. Slots 1 to 4 are the views written by executeBindings, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_user, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.btn_private_speak, 7);
        sViewsWithIds.put(R.id.ll_discover_detail, 8);
        sViewsWithIds.put(R.id.iv_layout, 9);
        sViewsWithIds.put(R.id.rl_video, 10);
        sViewsWithIds.put(R.id.iv_vodeo, 11);
        sViewsWithIds.put(R.id.iv_play, 12);
        sViewsWithIds.put(R.id.iv_eye, 13);
        sViewsWithIds.put(R.id.iv_right, 14);
        sViewsWithIds.put(R.id.tv_private_speak_count, 15);
    }

    public final Button btnPrivateSpeak;
    public final ImageView ivEye;
    public final WechatImageLayout layoutImage;
    public final ImageView ivUserAvatar;
    public final ImageView ivPlay;
    public final ImageView ivRight;
    public final ImageView ivVideo;
    public final LinearLayout llDiscoverDetail;
    private final LinearLayout rootLayout;
    public final RelativeLayout rlUser;
    public final RelativeLayout rlVideo;
    public final TextView tvPageView;
    public final TextView tvDate;
    public final TextView tvPrivateSpeakCount;
    public final TextView tvUserNickName;
    public final TextView tvGoodsTopic;

    private ShowAllsResponse.ResponseBean.DatasBean datasBean;
    /**
     * Bit 0x1 means the bean changed and bit 0x2 means everything must be rebound; executeBindings
     * writes the views when either is set (mask 0x3). The starting value of -1 is replaced by 0x2
     * in the constructor's call to invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ItemShowAllsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are sixteen slots: index 0 is the root, 1 to 4 are the views bound to the bean,
        // and 5 to 15 come from sViewsWithIds. Each cast below must match the view type at that
        // slot in the layout, or construction fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnPrivateSpeak = ((Button) bindings[7]);
        this.ivEye = ((ImageView) bindings[13]);
        this.layoutImage = ((WechatImageLayout) bindings[9]);
        this.ivUserAvatar = ((ImageView) bindings[1]);
        this.ivUserAvatar.setTag(null);
        this.ivPlay = ((ImageView) bindings[12]);
        this.ivRight = ((ImageView) bindings[14]);
        this.ivVideo = ((ImageView) bindings[11]);
        this.llDiscoverDetail = ((LinearLayout) bindings[8]);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.rlUser = ((RelativeLayout) bindings[5]);
        this.rlVideo = ((RelativeLayout) bindings[10]);
        this.tvPageView = ((TextView) bindings[4]);
        this.tvPageView.setTag(null);
        this.tvDate = ((TextView) bindings[6]);
        this.tvPrivateSpeakCount = ((TextView) bindings[15]);
        this.tvUserNickName = ((TextView) bindings[2]);
        this.tvUserNickName.setTag(null);
        this.tvGoodsTopic = ((TextView) bindings[3]);
        this.tvGoodsTopic.setTag(null);
        setRootTag(root);
        // Forces a full first bind, so the text views and the avatar are written even if no bean
        // is ever set; with no bean, the avatar call receives a null path.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns the bits rather than ORing them, so a pending 0x1 is folded into the full
            // rebind; both values pass the 0x3 check in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x1 raised by setDatasBean, counts as work waiting for
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 65 is handled. Any other id returns false so the caller can tell that
        // the variable does not belong to this layout. A value of the wrong type for id 65 fails
        // at the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 65:
                setDatasBean((ShowAllsResponse.ResponseBean.DatasBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setDatasBean(ShowAllsResponse.ResponseBean.DatasBean DatasBean) {
        // The bean is stored before the dirty bit is raised, so the rebind that requestRebind
        // schedules reads the new bean.
        this.datasBean = DatasBean;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String pageViewDatasBean = null;
        String userNickNameDatasBean = null;
        String goodsTopicDatasBean = null;
        String userImagePathDatasBean = null;

        synchronized (this) {
            // Reads and resets the bits in one locked step, so a setter call that lands while the
            // views are being written raises a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShowAllsResponse.ResponseBean.DatasBean datasBean = this.datasBean;
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null bean all four values stay null, so the three text views are given null
            // text and the avatar call gets a null path.
            if (datasBean != null) {
                // read datasBean.pageView
                pageViewDatasBean = datasBean.getPageView();
                // read datasBean.userNickName
                userNickNameDatasBean = datasBean.getUserNickName();
                // read datasBean.goodsTopic
                goodsTopicDatasBean = datasBean.getGoodsTopic();
                // read datasBean.userImagePath
                userImagePathDatasBean = datasBean.getUserImagePath();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar is loaded through ImageHelper, which is passed the path together with the
            // no_photos drawable.
            ImageHelper.displayImage(this.ivUserAvatar, userImagePathDatasBean, getDrawableFromResource(this.ivUserAvatar, R.drawable.no_photos));
            TextViewBindingAdapter.setText(this.tvPageView, pageViewDatasBean);
            TextViewBindingAdapter.setText(this.tvUserNickName, userNickNameDatasBean);
            TextViewBindingAdapter.setText(this.tvGoodsTopic, goodsTopicDatasBean);
        }
    }
    public static ItemShowAllsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag equals layout/item_showalls_0. Any other view, including
        // one with no tag, throws a RuntimeException instead of being mapped with the wrong slot
        // types.
        if (!"layout/item_showalls_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShowAllsBinding(bindingComponent, view);
    }
}
