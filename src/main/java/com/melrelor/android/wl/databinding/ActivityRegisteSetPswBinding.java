/*
 * Gives typed access to the password-setting screen's two show/hide password fields, its commit
 * button and the included top bar. No binding variables are declared. The dirty bits only record
 * pending work for hasPendingBindings; executeBindings clears them and rebinds the top bar.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.widget.ShowHidePasswordEditText;

public class ActivityRegisteSetPswBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button btnCommit;
    public final ShowHidePasswordEditText etAffirmPassword;
    public final ShowHidePasswordEditText etPassword;
    public final CommonPrimaryTopBinding topBar;
    /**
     * 0x1 marks a top bar change and 0x2 a full refresh. The value is -1 until invalidateAll runs
     * in the constructor.
     */
    private long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    static {
        // There are five slots: 0 is the root, 1 the included bar, and 2 to 4 the password fields
        // and the commit button.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Includes
        sIncludes.setIncludes(0, new String[]{"common_primary_top"}, new int[]{1},
                new int[]{R.layout.common_primary_top});
        
        // Views
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_password, 2);
        sViewsWithIds.put(R.id.et_affirm_password, 3);
        sViewsWithIds.put(R.id.btn_commit, 4);
    }
    
    public ActivityRegisteSetPswBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, the top bar at slot 0, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1);
        Object[] o = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) o[0];
        this.rootLayout.setTag(null);
        this.btnCommit = (Button) o[4];
        this.etAffirmPassword = (ShowHidePasswordEditText) o[3];
        this.etPassword = (ShowHidePasswordEditText) o[2];
        this.topBar = (CommonPrimaryTopBinding) o[1];
        setContainedBinding(topBar);
        // root tag
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is never tested by executeBindings; it keeps this binding reported as
                // pending until the first pass.
                dirtyFlags = 0x2;
        }
        topBar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // if child binding has pending binding
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object obj) {
        boolean p;
        p = false;
        // With no variables, every id returns false.
        switch(variableId) { 
            default:
            p = false;
        }
        return p;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((CommonPrimaryTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(CommonPrimaryTopBinding TopBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // The bit is reset by the next executeBindings without being read.
                        dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the included bar has bindings to run.
        executeBindingsOn(topBar);
    }
    public static com.melrelor.android.wl.databinding.ActivityRegisteSetPswBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without this layout's root tag is rejected with a RuntimeException.
        if (!"layout/activity_registe_set_psw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.melrelor.android.wl.databinding.ActivityRegisteSetPswBinding(bindingComponent, view);
    }

}
