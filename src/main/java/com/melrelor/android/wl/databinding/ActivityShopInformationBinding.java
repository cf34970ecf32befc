package com.melrelor.android.wl.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * A root-only binding with no includes, no ids, no variables and no observed fields.
 */
public class ActivityShopInformationBinding extends android.a.m  {

    private static final android.a.m.b_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final android.widget.LinearLayout rootLayout;
    // bit set of pending binding updates
    private long dirtyFlags = -1;

    public ActivityShopInformationBinding(android.a.d_2 bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot, the root. The null tables mean nothing else is looked up.
        final Object[] bindings = a(bindingComponent, root, 1, sIncludes, sViewsWithIds);
         rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        a(root);
        markAllDirty();
    }
    
    public void markAllDirty() {
    	synchronized (this) {
    		// 1 is the only bit used, and b() clears it without touching any view.
    		dirtyFlags = 1;
    	}
    	e();
    }

    @Override
    public boolean c() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean a(int variableId, Object variable) {
        // Every variable id returns false.
        return false;
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void b() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static ActivityShopInformationBinding bind(View view, android.a.d_2 bindingComponent) {
        if (!"layout/activity_shop_information_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new ActivityShopInformationBinding(bindingComponent, view);
    }

}
