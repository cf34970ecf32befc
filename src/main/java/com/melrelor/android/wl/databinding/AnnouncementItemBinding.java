/*
 * Binds one announcement row from a MineMessageResponse data bean. The creation time, message
 * title and subtitle go into three text views, while the logo and the divider are only looked up
 * by ID. setDataBean() or setVariable() stores the bean and sets dirty bit 1, and invalidateAll()
 * sets bit 2. executeBindings() takes and clears the bits under the lock, then writes the three
 * strings when either bit was set. bind() checks the root tag before it builds the binding.
 */
package com.melrelor.android.wl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.response.MineMessageResponse;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;

public class AnnouncementItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the divider slot 4 and the logo slot 5. Slots 1 to 3 are the text views found by
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private MineMessageResponse.ResponseBean.DataBean dataBean;
    public final ImageView ivLogo;
    private final LinearLayout rootLayout;
    /**
     * These two views are private, so their text can change only through the data bean.
     */
    private final TextView tvCreateTime;
    private final TextView tvMessageTitle;
    public final TextView tvSubtitle;
    public final View viewDivider;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.iv_logo, 5);
    }

    public AnnouncementItemBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, which matches onFieldChange() always returning false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // A 6-slot array: slot 0 is the root, slots 1 to 3 hold the bound texts, and slots 4 and 5
        // come from the ID map.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivLogo = (ImageView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCreateTime = (TextView) bindings[1];
        this.tvCreateTime.setTag(null);
        this.tvMessageTitle = (TextView) bindings[2];
        this.tvMessageTitle.setTag(null);
        this.tvSubtitle = (TextView) bindings[3];
        this.tvSubtitle.setTag(null);
        this.viewDivider = (View) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This overwrites the flags with 2, replacing any pending bit 1. The mask 3 in executeBindings() still
     * covers that case.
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
                setDataBean((MineMessageResponse.ResponseBean.DataBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDataBean(MineMessageResponse.ResponseBean.DataBean dataBean) {
        // Storing null is allowed, and the next pass then blanks all three texts.
        this.dataBean = dataBean;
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
        String dataBeanCreateTime = null;
        String dataBeanMessageTitle = null;
        String dataBeanSubtitle = null;
        // Taking a local copy keeps the pass on one bean even if the setter runs concurrently.
        MineMessageResponse.ResponseBean.DataBean dataBean = this.dataBean;
        // bit 1: data bean changed, bit 2: full rebind
        if ((dirtyFlags & 3) != 0 && dataBean != null) {
            dataBeanSubtitle = dataBean.getSubtitle();
            dataBeanCreateTime = dataBean.getCreateTime();
            dataBeanMessageTitle = dataBean.getMessageTitle();
        }
        // This runs with the null defaults when no bean is set. For example, right after
        // construction the flags are 2; 2 & 3 is 2, so all three texts are set to null.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvCreateTime, dataBeanCreateTime);
            TextViewBindingAdapter.setText(this.tvMessageTitle, dataBeanMessageTitle);
            TextViewBindingAdapter.setText(this.tvSubtitle, dataBeanSubtitle);
        }
    }

    /**
     * Rejects, with a RuntimeException, any root whose tag is not this row layout's tag.
     */
    public static AnnouncementItemBinding bind(View root, DataBindingComponent bindingComponent) {
        if ("layout/item_annountment_0".equals(root.getTag())) {
            return new AnnouncementItemBinding(bindingComponent, root);
        }
        throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
    }
}
