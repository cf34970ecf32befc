/*
 * Binds one business contact row, showing the nickname and avatar of a BusinessContactsResponse
 * bean. The setter stores the bean and sets dirty bit 1, and invalidateAll() sets bit 2.
 * executeBindings() takes and clears both bits under the lock, reads the bean's nickname and
 * avatar URL, and passes the URL to ImageHelper.displayImage() together with a fallback drawable.
 * bind() accepts only a root tagged with this row's layout.
 */
package com.melrelor.android.wl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.response.BusinessContactsResponse;
import com.melrelor.android.wl.util.ImageHelper;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;

public class BusinessContactsItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by ID. The root, avatar and nickname all carry binding tags and fill
     * slots 0 to 2.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    private BusinessContactsResponse.ResponseBean responseBean;
    public final ImageView ivAvatar;
    public final RelativeLayout rootLayout;
    public final TextView tvNickName;

    public BusinessContactsItemBinding(DataBindingComponent bindingComponent, View root) {
        // No observed local fields, so field changes never dirty this binding.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The three slots are cast in the order root, avatar, nickname; a different layout
        // structure would break these casts.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivAvatar = (ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNickName = (TextView) bindings[2];
        this.tvNickName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 2 means a full rebind; together with bit 1 from the setter it forms the mask 3 in executeBindings().
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 65:
                setResponseBean((BusinessContactsResponse.ResponseBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setResponseBean(BusinessContactsResponse.ResponseBean responseBean) {
        // Null is accepted; the next pass then sends a null URL and a null nickname.
        this.responseBean = responseBean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String responseBeanNickName = null;
        String responseBeanAvatarUrl = null;
        // A local copy means both getters read the same bean during this pass.
        BusinessContactsResponse.ResponseBean responseBean = this.responseBean;
        // bit 1: response bean changed, bit 2: full rebind
        if ((dirtyFlags & 3) != 0 && responseBean != null) {
            responseBeanNickName = responseBean.getNickName();
            responseBeanAvatarUrl = responseBean.getAvatarUrl();
        }
        if ((dirtyFlags & 3) != 0) {
            // This call runs even for a null bean, in which case displayImage() gets a null URL
            // together with the no_photos drawable. The drawable is resolved through the avatar
            // view's resources.
            ImageHelper.displayImage(this.ivAvatar, responseBeanAvatarUrl, getDrawableFromResource(this.ivAvatar, R.drawable.no_photos));
            TextViewBindingAdapter.setText(this.tvNickName, responseBeanNickName);
        }
    }

    /**
     * Throws a RuntimeException that reports the actual tag whenever the root is not this contact
     * row layout.
     */
    public static BusinessContactsItemBinding bind(View root, DataBindingComponent bindingComponent) {
        if ("layout/item_business_contacts_0".equals(root.getTag())) {
            return new BusinessContactsItemBinding(bindingComponent, root);
        }
        throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
    }
}
