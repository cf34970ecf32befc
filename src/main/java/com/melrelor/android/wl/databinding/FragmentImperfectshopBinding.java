/*
 * Binds a layout made of an included top bar and a login label under a LinearLayout root, with no
 * layout variables. The included binding is registered as a child, so invalidation, pending checks
 * and binding passes reach it through this class. The inflate overloads build the view through
 * DataBindingUtil, which returns this class for the layout. bind wraps a view that was already
 * inflated from the layout, after checking its tag.
 */
package com.melrelor.android.wl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.melrelor.android.wl.R;

public class FragmentImperfectshopBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array has 3 slots: 0 is the root, 1 is the top bar included at root position 0, and
        // 2 is tvLogin.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"common_primary_top"}, new int[] {1}, new int[] {R.layout.common_primary_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_login, 2);
    }
    private final android.widget.LinearLayout rootLayout;
    public final com.melrelor.android.wl.databinding.CommonPrimaryTopBinding commonTop;
    public final android.widget.TextView tvLogin;
    // runtime
    // bit 0: commonTop changed, bit 1: invalidate all
    private long dirtyFlags = -1;

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks everything dirty. The child is invalidated as well, because this class
            // never binds its views directly.
            dirtyFlags = 0x2L;
        }
        commonTop.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the top bar alone is enough to report work, even when this mask
        // is zero.
        if (commonTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included top bar. It is the only observed field, matching the 1
        // given to the base constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonTop((com.melrelor.android.wl.databinding.CommonPrimaryTopBinding) object, fieldId);
        }
        return false;
    }


    /**
     * Only field id 0 sets bit 0, and other field ids return false, so the base class schedules no
     * rebind for them.
     */
    private boolean onChangeCommonTop(com.melrelor.android.wl.databinding.CommonPrimaryTopBinding CommonTop, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is taken and cleared under the lock, so later changes start a new pass. The
        // pass itself only delegates to the top bar.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(commonTop);
    }
    public FragmentImperfectshopBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commonTop = (com.melrelor.android.wl.databinding.CommonPrimaryTopBinding) bindings[1];
        setContainedBinding(this.commonTop);
        this.tvLogin = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    public static FragmentImperfectshopBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component held by
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
 
    public static FragmentImperfectshopBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil building this class for
        // R.layout.fragment_imperfectshop. root and attachToRoot are passed straight through to
        // the inflation.
        return (FragmentImperfectshopBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_imperfectshop, root, attachToRoot, bindingComponent);
    }
 
    public static FragmentImperfectshopBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or mismatched tag throws, so the view must come from fragment_imperfectshop.
        if (!"layout/fragment_imperfectshop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentImperfectshopBinding(bindingComponent, view);
    }

}
