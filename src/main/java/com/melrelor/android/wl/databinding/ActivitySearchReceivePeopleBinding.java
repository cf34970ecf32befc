/*
 * Binds the pickup-person search layout. mapBindings fills nine slots, which the constructor casts
 * into the public fields: the root, the included title bar, the phone input, the search row and
 * the result row with its photo and three text views. No variables exist, so rebinding consists of
 * clearing the synchronized dirty bits and running the title bar's bindings. invalidateAll resets
 * both this binding and the title bar, and hasPendingBindings checks this binding first and then
 * the bar. bind constructs an instance only for a view tagged with this layout.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;

/**
 * Binding for the pickup-person search: phone input, search action, and the result row with
 * photo, name, address and phone. Dirty bits: 1 included bar, 2 invalidate-all.
 */
public class ActivitySearchReceivePeopleBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits set until the constructor's invalidateAll narrows it to 2.
     */
    private long dirtyFlags = -1L;
    public final CommonPrimaryTopBinding titleBar;
    public final EditText etPhone;
    public final ImageView ivPhoto;
    public final LinearLayout llItem;
    public final LinearLayout llSearch;
    public final LinearLayout rootLayout;
    public final TextView tvAddress;
    public final TextView tvPhone;
    public final TextView tvUserName;

    static {
        // Nine slots: root 0, the common_primary_top include at 1, and seven id lookups at 2
        // through 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"common_primary_top"}, new int[]{1}, new int[]{R.layout.common_primary_top});
        sViewsWithIds = new SparseIntArray();
        // mapBindings places the view with each id at the paired slot, and the constructor reads
        // the same indexes back.
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.ll_search, 3);
        sViewsWithIds.put(R.id.ll_item, 4);
        sViewsWithIds.put(R.id.iv_photo, 5);
        sViewsWithIds.put(R.id.tv_user_name, 6);
        sViewsWithIds.put(R.id.tv_address, 7);
        sViewsWithIds.put(R.id.tv_phone, 8);
    }

    public ActivitySearchReceivePeopleBinding(DataBindingComponent bindingComponent, View root) {
        // One local observer slot, id 0, is reserved for the included title bar.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root tag is cleared after mapping, so bind must check it before calling this
        // constructor.
        this.rootLayout.setTag(null);
        this.titleBar = (CommonPrimaryTopBinding) bindings[1];
        // Registers the title bar as contained so its bindings run from executeBindings.
        setContainedBinding(this.titleBar);
        this.etPhone = (EditText) bindings[2];
        this.llSearch = (LinearLayout) bindings[3];
        this.llItem = (LinearLayout) bindings[4];
        this.ivPhoto = (ImageView) bindings[5];
        this.tvUserName = (TextView) bindings[6];
        this.tvAddress = (TextView) bindings[7];
        this.tvPhone = (TextView) bindings[8];
        setRootTag(root);
        // Schedules the first pass even though nothing will ever set a variable here.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the word; bit 2 alone means rebind everything.
            this.dirtyFlags = 2;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked only when this binding's own flags are 0, so pending work in the title bar still
        // reports true.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedBinding((CommonPrimaryTopBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludedBinding(CommonPrimaryTopBinding IncludedBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Field id 0 on the title bar sets bit 1; any other field id returns false.
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears under one lock, so changes made during the pass survive for the
            // next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.titleBar);
    }

    public static ActivitySearchReceivePeopleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, null included, ends in the exception, which shows that tag.
        if ("layout/activity_search_receive_people_0".equals(view.getTag())) {
            return new ActivitySearchReceivePeopleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
