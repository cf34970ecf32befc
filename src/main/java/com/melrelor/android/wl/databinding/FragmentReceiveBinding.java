/*
 * Binds the fragment_receive layout, a root LinearLayout holding one DropDownMenu, and exposes the
 * menu as the public dropDownMenu field. inflate() has DataBindingUtil inflate
 * R.layout.fragment_receive and returns the binding it makes, cast to this class; bind() wraps a
 * view that is already inflated. Either way the constructor maps the two views, tags the root with
 * this binding and marks it dirty. There are no variables, so each binding pass only clears the
 * dirty flags.
 */
package com.melrelor.android.wl.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.widget.DropDownMenu;

public class FragmentReceiveBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dropDownMenu, 1);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll() call narrows it to 0x1, which
     * is still nonzero.
     */
    private long mDirtyFlags = -1L;
    // views
    public final DropDownMenu dropDownMenu;
    private final LinearLayout rootLayout;

    public FragmentReceiveBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 holds the root and slot 1 holds the view that sViewsWithIds maps to 1, hence an
        // array of two.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includedLayouts, sViewsWithIds);
        this.dropDownMenu = (DropDownMenu) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        switch (variableId) {
            default:
                return false;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentReceiveBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // Same as the four-argument form, using the component from android.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, container, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentReceiveBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, android.databinding.DataBindingComponent bindingComponent) {
        // When attachToParent is true, the inflated root is added to container; the binding
        // DataBindingUtil returns for the layout is cast to this class.
        return (FragmentReceiveBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_receive, container, attachToParent, bindingComponent);
    }
    /**
     * Rejects any view whose tag is not exactly "layout/fragment_receive_0", including an untagged
     * one, with a RuntimeException naming the tag it found.
     */
    public static FragmentReceiveBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!("layout/fragment_receive_0".equals(view.getTag()))) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentReceiveBinding(bindingComponent, view);
    }
}
