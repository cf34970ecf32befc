package com.melrelor.android.wl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.response.BusinessContactsResponse;
import com.melrelor.android.wl.util.ImageHelper;
import android.a.a.e;
import android.binding.d_2;
import android.binding.m;

/**
 * Row binding for item_business_contacts. Every view except the root receives bound values, so no
 * id map is needed.
 */
public class BusinessContactsItemBinding extends m {
    private static final m.b_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    private BusinessContactsResponse.ResponseBean responseBean;
    public final ImageView ivAvatar;
    public final RelativeLayout rootLayout;
    public final TextView tvNickName;

    public BusinessContactsItemBinding(d_2 bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Size 3 covers the root at 0, the avatar at 1 and the nickname at 2.
        Object[] bindings = a(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivAvatar = (ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNickName = (TextView) bindings[2];
        this.tvNickName.setTag(null);
        a(root);
        i();
    }

    /**
     * Bit 2 means a full rebind; together with bit 1 from the setter it forms the mask 3 in b().
     */
    public void i() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        e();
    }

    @Override
    public boolean c() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean a(int variableId, Object variable) {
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
        this.responseBean = responseBean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(65);
        super.e();
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void b() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String responseBeanNickName = null;
        String responseBeanAvatarUrl = null;
        // The bean is snapshotted so both values come from one bean even if setResponseBean runs
        // meanwhile.
        BusinessContactsResponse.ResponseBean responseBean = this.responseBean;
        // bit 1: response bean changed, bit 2: full rebind
        if ((dirtyFlags & 3) != 0 && responseBean != null) {
            responseBeanNickName = responseBean.getNickName();
            responseBeanAvatarUrl = responseBean.getAvatarUrl();
        }
        if ((dirtyFlags & 3) != 0) {
            // A null bean still calls displayImage, with a null URL and the no_photos drawable
            // reference.
            ImageHelper.displayImage(this.ivAvatar, responseBeanAvatarUrl, b(this.ivAvatar, R.drawable.no_photos));
            e.a(this.tvNickName, responseBeanNickName);
        }
    }

    public static BusinessContactsItemBinding bind(View root, d_2 bindingComponent) {
        if ("layout/item_business_contacts_0".equals(root.getTag())) {
            return new BusinessContactsItemBinding(bindingComponent, root);
        }
        throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
    }
}
