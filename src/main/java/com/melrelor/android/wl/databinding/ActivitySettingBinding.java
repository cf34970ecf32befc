/*
 * Binds the settings screen layout to its views: the constructor takes the root, ten views found
 * by id and one included top layout from the inflated tree, then schedules a first binding pass.
 * The layout has no bound variables, so each binding pass only forwards work to the included
 * iosTop binding. dirtyFlags is guarded by the object's lock. invalidateAll() and top-layout
 * change callbacks set bits in it, hasPendingBindings() reads it along with iosTop's state, and
 * executeBindings() clears it.
 */
package com.melrelor.android.wl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.melrelor.android.wl.R;

public class ActivitySettingBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, index 0, includes the ios_top layout in slot 1. The 12 is the total slot count
        // that the constructor also passes to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"ios_top"}, new int[] {1}, new int[] {com.melrelor.android.wl.R.layout.ios_top});
        // Maps each view id to its slot in the array from mapBindings. Slots 2 to 11 are filled
        // this way, and the constructor casts them by the same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_clean, 2);
        sViewsWithIds.put(R.id.iv_forward, 3);
        sViewsWithIds.put(R.id.tv_load, 4);
        sViewsWithIds.put(R.id.rl_version, 5);
        sViewsWithIds.put(R.id.iv_forward1, 6);
        sViewsWithIds.put(R.id.tv_version, 7);
        sViewsWithIds.put(R.id.rl_protocol, 8);
        sViewsWithIds.put(R.id.rl_msg_notification, 9);
        sViewsWithIds.put(R.id.iv_forward_msg_notification, 10);
        sViewsWithIds.put(R.id.btn_logout, 11);
    }
    // views
    public final android.widget.Button logoutButton;
    public final android.widget.ImageView forwardIcon;
    public final android.widget.ImageView forwardIcon1;
    public final android.widget.ImageView forwardMsgNotificationIcon;
    public final android.widget.RelativeLayout cleanLayout;
    public final android.widget.RelativeLayout msgNotificationLayout;
    public final android.widget.RelativeLayout protocolLayout;
    public final android.widget.RelativeLayout versionLayout;
    public final android.widget.LinearLayout rootLayout;
    public final com.melrelor.android.wl.databinding.IosTopBinding iosTop;
    public final android.widget.TextView loadText;
    public final android.widget.TextView versionText;
    // bit set of pending binding updates
    private long dirtyFlags = -1;

    public ActivitySettingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 matches the single localFieldId case, 0 for iosTop, in onFieldChange(int, Object, int).
        super(bindingComponent, root, 1);
        // mapBindings walks the tree once and returns 12 entries: slot 0 is the root, slot 1 the
        // included binding and slots 2 to 11 the views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
         rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the plain layout tag that bind() checks for. setRootTag(root) then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        this.logoutButton = (android.widget.Button) bindings[11];
        this.forwardIcon = (android.widget.ImageView) bindings[3];
        this.forwardIcon1 = (android.widget.ImageView) bindings[6];
        this.forwardMsgNotificationIcon = (android.widget.ImageView) bindings[10];
        this.cleanLayout = (android.widget.RelativeLayout) bindings[2];
        this.msgNotificationLayout = (android.widget.RelativeLayout) bindings[9];
        this.protocolLayout = (android.widget.RelativeLayout) bindings[8];
        this.versionLayout = (android.widget.RelativeLayout) bindings[5];
        this.iosTop = (com.melrelor.android.wl.databinding.IosTopBinding) bindings[1];
        // Registers iosTop as a child binding of this one.
        setContainedBinding(this.iosTop);
        this.loadText = (android.widget.TextView) bindings[4];
        this.versionText = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // Starts with a full refresh so the first pass runs even though no variable is ever set.
        invalidateAll();
    }
    
    public void invalidateAll() {
    	synchronized (this) {
    		// 2 is the full-refresh bit and 0x1 is set by changes in the included top layout. No
    		// view reads either bit here, so any nonzero value only marks work as pending.
    		dirtyFlags = 2;
    	}
    	// The included layout is invalidated too, because hasPendingBindings() and
    	// executeBindings() both depend on its state.
    	iosTop.invalidateAll();
    	requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so anything waiting on this binding
        // also waits for the top layout.
        if (iosTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so every variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Slot 0, the included top layout, is the only observed object.
            return onIncludedLayoutChanged((com.melrelor.android.wl.databinding.IosTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludedLayoutChanged(com.melrelor.android.wl.databinding.IosTopBinding iosTopBinding, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole included binding changed. It sets 0x1 and returns true to
            // ask for a rebind, and any other field id is ignored.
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
            // Reading and resetting happen in one locked step. A change raised while views are
            // being bound therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The only work is binding the included layout, since no view of this layout has a bound
        // expression.
        executeBindingsOn(iosTop);
    }
    public static ActivitySettingBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root carrying this layout's tag. Any other tag, or none, throws, so a
        // view inflated from another layout cannot be bound here.
        if (!"layout/activity_setting_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new ActivitySettingBinding(bindingComponent, view);
    }

}
