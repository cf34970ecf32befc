package com.melrelor.android.wl.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.widget.DropDownMenu;

/**
 * Binding for the receive layout: the root plus one DropDownMenu, with no variables.
 */
public class FragmentReceiveBinding extends android.a.m {
    private static final android.a.m.b_2 includedLayouts = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. The menu at slot 1 makes the array size 2 in the constructor.
        sViewsWithIds.put(R.id.dropDownMenu, 1);
    }
    private long mDirtyFlags = -1L;
    // views
    public final DropDownMenu dropDownMenu;
    private final LinearLayout rootLayout;

    public FragmentReceiveBinding(android.a.d_2 bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = a(bindingComponent, root, 2, includedLayouts, sViewsWithIds);
        this.dropDownMenu = (DropDownMenu) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        a(root);
        markAllDirty();
    }

    public void markAllDirty() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        e();
    }

    @Override
    public boolean c() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean a(int variableId, Object variable) {
        switch (variableId) {
            default:
                return false;
        }
    }
    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void b() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentReceiveBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // Same as the four-argument form, using the component from android.a.e.a().
        return inflate(inflater, container, attachToParent, android.a.e.a());
    }
    public static FragmentReceiveBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, android.a.d_2 bindingComponent) {
        // The cast assumes fragment_receive inflates to this binding class.
        return (FragmentReceiveBinding) android.a.e.a(inflater, R.layout.fragment_receive, container, attachToParent, bindingComponent);
    }
    public static FragmentReceiveBinding bind(View view, android.a.d_2 bindingComponent) {
        // A null or different tag throws rather than binding a view from another layout.
        if (!("layout/fragment_receive_0".equals(view.getTag()))) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentReceiveBinding(bindingComponent, view);
    }
}
