/*
 * Binds a post-detail layout and fills the user avatar and the nickname, times, topic and
 * page-view texts from a DiscoverDetailResponse.ResponseBean. The image grid, video area, contact
 * rows and the included common_primary_top are only exposed as fields for callers. setDetail
 * stores the bean and sets bit 2; executeBindings takes and clears the bits, and when bit 2 or the
 * full bit 4 is set it reads five strings from the bean, loads the avatar through ImageHelper and
 * sets the four texts. The bean is not registered as an observed field, so only a call to
 * setDetail, and not a change inside the bean, schedules a refresh.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.response.DiscoverDetailResponse;
import com.melrelor.android.wl.util.ImageHelper;
import com.melrelor.android.wl.widget.WechatImageLayout;

public class DiscoverDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final CommonPrimaryTopBinding commonPrimaryTop;
    public final WechatImageLayout imageLayout;
    public final LinearLayout llDiscoverDetail;
    public final LinearLayout llPhone;
    public final LinearLayout llPrivateSpeak;
    public final LinearLayout llQq;
    public final LinearLayout llWechat;
    public final TextView tvAddress;
    public final TextView tvPrivateSpeak;
    public final TextView tvPrivateSpeakCount;
    public final TextView tvQq;
    public final ImageView ivEye;
    public final ImageView ivPlay;
    public final ImageView ivRight;
    public final ImageView ivUserAvatar;
    public final ImageView ivVideo;
    public final RelativeLayout rlBottom;
    public final RelativeLayout rlUser;
    public final RelativeLayout rlVideo;
    public final TextView tvGoodsTopic;
    public final TextView tvPageView;
    public final TextView tvPhone;
    public final TextView tvUserNickName;
    public final TextView tvWechat;
    private final LinearLayout llRoot;
    private final TextView tvTimes;
    private DiscoverDetailResponse.ResponseBean detail;
    private long dirtyFlags = -1;

    static {
        // 26 slots: the root in slot 0, the avatar, nickname, times, topic and page-view views in
        // slots 1 to 5, the include in slot 6, and the id-mapped views in slots 7 to 25.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, new String[]{"common_primary_top"}, new int[]{6}, new int[]{R.layout.common_primary_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_user, 7);
        // Fields take these views by slot, not by name: tv_addreess feeds tvAddress, iv_layout
        // feeds imageLayout and iv_vodeo feeds ivVideo.
        sViewsWithIds.put(R.id.tv_addreess, 8);
        sViewsWithIds.put(R.id.ll_discover_detail, 9);
        sViewsWithIds.put(R.id.iv_layout, 10);
        sViewsWithIds.put(R.id.rl_bottom, 11);
        sViewsWithIds.put(R.id.rl_video, 12);
        sViewsWithIds.put(R.id.iv_vodeo, 13);
        sViewsWithIds.put(R.id.iv_play, 14);
        sViewsWithIds.put(R.id.iv_eye, 15);
        sViewsWithIds.put(R.id.iv_right, 16);
        sViewsWithIds.put(R.id.tv_private_speak_count, 17);
        // The rl_ ids in slots 18, 20, 22 and 24 are stored in the LinearLayout fields llPhone,
        // llWechat, llQq and llPrivateSpeak, so the views carrying those ids must be LinearLayouts
        // or the casts in the constructor throw ClassCastException.
        sViewsWithIds.put(R.id.rl_phone, 18);
        sViewsWithIds.put(R.id.tv_phone, 19);
        sViewsWithIds.put(R.id.rl_wechat, 20);
        sViewsWithIds.put(R.id.tv_wechat, 21);
        sViewsWithIds.put(R.id.rl_qq, 22);
        sViewsWithIds.put(R.id.tv_qq, 23);
        sViewsWithIds.put(R.id.rl_private_speak, 24);
        sViewsWithIds.put(R.id.tv_private_speak, 25);
    }

    public DiscoverDetailBinding(DataBindingComponent bindingComponent, View root) {
        // One local field, id 0, is the include; the detail bean is not counted as an observed
        // field.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.commonPrimaryTop = (CommonPrimaryTopBinding) bindings[6];
        this.imageLayout = (WechatImageLayout) bindings[10];
        this.ivEye = (ImageView) bindings[15];
        this.ivPlay = (ImageView) bindings[14];
        this.ivRight = (ImageView) bindings[16];
        this.ivUserAvatar = (ImageView) bindings[1];
        this.ivUserAvatar.setTag(null);
        this.ivVideo = (ImageView) bindings[13];
        this.llDiscoverDetail = (LinearLayout) bindings[9];
        this.llPhone = (LinearLayout) bindings[18];
        this.llPrivateSpeak = (LinearLayout) bindings[24];
        this.llQq = (LinearLayout) bindings[22];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.llWechat = (LinearLayout) bindings[20];
        this.rlBottom = (RelativeLayout) bindings[11];
        this.rlUser = (RelativeLayout) bindings[7];
        this.rlVideo = (RelativeLayout) bindings[12];
        this.tvAddress = (TextView) bindings[8];
        this.tvGoodsTopic = (TextView) bindings[4];
        this.tvGoodsTopic.setTag(null);
        this.tvPageView = (TextView) bindings[5];
        this.tvPageView.setTag(null);
        this.tvPhone = (TextView) bindings[19];
        this.tvPrivateSpeak = (TextView) bindings[25];
        this.tvPrivateSpeakCount = (TextView) bindings[17];
        this.tvQq = (TextView) bindings[23];
        this.tvTimes = (TextView) bindings[3];
        this.tvTimes.setTag(null);
        this.tvUserNickName = (TextView) bindings[2];
        this.tvUserNickName.setTag(null);
        this.tvWechat = (TextView) bindings[21];
        setContainedBinding(this.commonPrimaryTop);
        setRootTag(root);
        // Replaces -1 with 4, the full bit inside mask 0x6, so the first pass writes the five
        // bound views even before setDetail, using nulls.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        this.commonPrimaryTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, since executeBindings runs it.
        if (this.commonPrimaryTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 65 is the detail variable
        switch (variableId) {
            default:
                variableSet = false;
                break;
            case 65:
                setDetail((DiscoverDetailResponse.ResponseBean) variable);
                break;
        }
        return variableSet;
    }

    public void setDetail(DiscoverDetailResponse.ResponseBean detail) {
        // A null detail is accepted; the next pass then hands null to each of the five bound
        // views.
        this.detail = detail;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCommonPrimaryTop((CommonPrimaryTopBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCommonPrimaryTop(CommonPrimaryTopBinding CommonPrimaryTop, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Only field id 0, a change of the included binding as a whole, sets bit 1;
                    // returning true makes the base class request a rebind.
                    dirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags inside the lock, so a setDetail call arriving meanwhile sets
        // its bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These five stay null unless detail is non-null; after setDetail(null) they all stay
        // null, yet the apply block still runs, because 2 & 0x6 is nonzero.
        String pageViewJavaLangObjectNullJavaLangStringNullResponseBeanPageView = null;
        String timesJavaLangObjectNullJavaLangStringNullResponseBeanTimes = null;
        String userNickNameJavaLangObjectNullJavaLangStringNullResponseBeanUserNickName = null;
        String goodsTopicJavaLangObjectNullJavaLangStringNullResponseBeanGoodsTopic = null;
        String userImagePathJavaLangObjectNullJavaLangStringNullResponseBeanUserImagePath = null;
        DiscoverDetailResponse.ResponseBean detail = this.detail;
        // 0x6 is the detail bit 2 plus the full bit 4; a pass started only by the include, with
        // flags equal to 1, skips both blocks and leaves the five views as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            if (detail != null) {
                pageViewJavaLangObjectNullJavaLangStringNullResponseBeanPageView = detail.getPageView();
                userNickNameJavaLangObjectNullJavaLangStringNullResponseBeanUserNickName = detail.getUserNickName();
                timesJavaLangObjectNullJavaLangStringNullResponseBeanTimes = detail.getTimes();
                goodsTopicJavaLangObjectNullJavaLangStringNullResponseBeanGoodsTopic = detail.getGoodsTopic();
                userImagePathJavaLangObjectNullJavaLangStringNullResponseBeanUserImagePath = detail.getUserImagePath();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The avatar goes through ImageHelper with the image path and the no_photos drawable
            // from resources, while the four texts go through the library's
            // TextViewBindingAdapter.setText.
            ImageHelper.displayImage(this.ivUserAvatar, userImagePathJavaLangObjectNullJavaLangStringNullResponseBeanUserImagePath, getDrawableFromResource(ivUserAvatar, R.drawable.no_photos));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsTopic, goodsTopicJavaLangObjectNullJavaLangStringNullResponseBeanGoodsTopic);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPageView, pageViewJavaLangObjectNullJavaLangStringNullResponseBeanPageView);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimes, timesJavaLangObjectNullJavaLangStringNullResponseBeanTimes);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserNickName, userNickNameJavaLangObjectNullJavaLangStringNullResponseBeanUserNickName);
        }
        // The include is executed on every pass, whatever bits were set.
        executeBindingsOn(this.commonPrimaryTop);
    }

    public static DiscoverDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not exactly this layout's root tag makes bind throw.
        if (!"layout/activity_discover_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DiscoverDetailBinding(bindingComponent, view);
    }

}
