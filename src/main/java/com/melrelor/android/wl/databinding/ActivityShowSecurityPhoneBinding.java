/*
 * Binds the security phone screen: it maps the root, an included common_primary_top layout held as
 * topBar, the phone text and the change button, with no variables of its own. Binding work is only
 * forwarded. invalidateAll() and top-bar change callbacks set dirtyFlags under the object's lock.
 * hasPendingBindings() checks those bits and the top bar, and executeBindings() clears them and
 * binds the top bar.
 */
package com.melrelor.android.wl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.melrelor.android.wl.R;

public class ActivityShowSecurityPhoneBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        // The root includes common_primary_top in slot 1. Slots 2 and 3 come from sViewsWithIds.
        sIncludes.setIncludes(0, new String[] {"common_primary_top"}, new int[] {1}, new int[] {com.melrelor.android.wl.R.layout.common_primary_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_security_phone, 2);
        sViewsWithIds.put(R.id.btn_change_phone, 3);
    }
    // views
    public final android.widget.Button changePhoneButton;
    private final android.widget.LinearLayout rootLayout;
    public final com.melrelor.android.wl.databinding.PrimaryTopBarBinding topBar;
    public final android.widget.TextView securityPhoneText;
    // bit set of pending binding updates
    private long dirtyFlags = -1;

    public ActivityShowSecurityPhoneBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed slot, 0, for the top bar.
        super(bindingComponent, root, 1);
        // Four slots: 0 is the root, 1 the top bar, 2 the phone text and 3 the button.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
         // Assignment order does not matter here, because every slot is already in the array.
         this.changePhoneButton = (android.widget.Button) bindings[3];
         rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topBar = (com.melrelor.android.wl.databinding.PrimaryTopBarBinding) bindings[1];
        setContainedBinding(this.topBar);
        this.securityPhoneText = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    
    public void invalidateAll() {
    	synchronized (this) {
    		// 2 marks a full refresh and 0x1 a top bar change. No view reads either bit, so they
    		// only mark work as pending.
    		dirtyFlags = 2;
    	}
    	// The top bar is invalidated too, so it is rebound on the same pass.
    	topBar.invalidateAll();
    	requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludedLayoutChanged((com.melrelor.android.wl.databinding.PrimaryTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludedLayoutChanged(com.melrelor.android.wl.databinding.PrimaryTopBarBinding topBarBinding, int fieldId) {
        switch (fieldId) {
            // Field 0, a whole-object change, sets 0x1 and asks for a rebind. Other fields are
            // ignored.
            case 0 :
                synchronized(this) {
                        this.dirtyFlags |= 0x1;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Reset under the lock so that changes arriving during the pass set bits for the next
            // one.
            this.dirtyFlags = 0;
        }
        // Binding the top bar is the only work, since this layout's own views have no bound
        // expressions.
        executeBindingsOn(topBar);
    }
    public static ActivityShowSecurityPhoneBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any root tag other than this layout's tag makes bind() throw.
        if (!"layout/activity_show_security_phone_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new ActivityShowSecurityPhoneBinding(bindingComponent, view);
    }

}
