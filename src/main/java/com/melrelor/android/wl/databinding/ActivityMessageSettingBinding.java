/*
 * Binds the message settings screen. The constructor maps the root, three switch buttons looked up
 * by id and the included common_primary_top bar into fields, then invalidates everything. This
 * binding pushes no values into its own views: executeBindings clears its dirty flags and then
 * runs the included bar's pending bindings. setVariable accepts ids 3 and 67 and stores the
 * adapter or layout manager in private fields.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.kyleduo.switchbutton.SwitchButton;
import com.melrelor.android.wl.R;

public class ActivityMessageSettingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private RecyclerView.Adapter adapter;
    /**
     * Starts with every bit set. The constructor's invalidateAll then sets it to 8, and bit 1
     * marks an include change.
     */
    private long dirtyFlags = -1L;
    private RecyclerView.LayoutManager layoutManager;
    public final PrimaryTopBarBinding commonPrimaryTop;
    public final LinearLayout rootLayout;
    public final SwitchButton sbNewMsgNotification;
    public final SwitchButton sbSound;
    public final SwitchButton sbVibration;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 0 is the root, slot 1 holds the included bar's binding, and slots 2 to 4 hold the
        // switches mapped by id below.
        sIncludes.setIncludes(0, new String[]{"common_primary_top"}, new int[]{1}, new int[]{R.layout.common_primary_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sb_new_msg_notification, 2);
        sViewsWithIds.put(R.id.sb_sound, 3);
        sViewsWithIds.put(R.id.sb_vibration, 4);
    }

    public ActivityMessageSettingBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one local field id, 0, which is routed to the included bar in onFieldChange.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's layout tag means bind rejects this view if called on it again.
        this.rootLayout.setTag(null);
        this.sbNewMsgNotification = (SwitchButton) bindings[2];
        this.sbSound = (SwitchButton) bindings[3];
        this.sbVibration = (SwitchButton) bindings[4];
        this.commonPrimaryTop = (PrimaryTopBarBinding) bindings[1];
        setContainedBinding(this.commonPrimaryTop);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        // Cascades the full invalidation into the bar so both redraw on the next pass.
        this.commonPrimaryTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The bar's own pending work counts too, so this can be true while this binding's flags
        // are zero.
        if (this.commonPrimaryTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 3 or 67 returns false, meaning this layout does not declare that
        // variable.
        switch (variableId) {
            case 3:
                setAdapter((RecyclerView.Adapter) variable);
                return true;
            case 67:
                setLayoutManager((RecyclerView.LayoutManager) variable);
                return true;
            default:
                return false;
        }
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedBinding((PrimaryTopBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludedBinding(PrimaryTopBarBinding IncludedBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Flags are read and zeroed in one locked step, so the next pass starts clean.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.commonPrimaryTop);
    }

    public static ActivityMessageSettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this exact inflation tag, for example one already bound, throws.
        if ("layout/activity_message_setting_0".equals(view.getTag())) {
            return new ActivityMessageSettingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
