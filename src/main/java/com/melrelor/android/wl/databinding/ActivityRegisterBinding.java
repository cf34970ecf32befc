/*
 * Gives typed access to the registration screen's phone and message fields, its note controls,
 * protocol checkbox, links, next button and included top bar. No binding variables are declared,
 * so setVariable rejects every id. Dirty bits only mark pending work; executeBindings clears them
 * and rebinds the top bar.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.widget.ClearEditText;

public class ActivityRegisterBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button btnNext;
    public final CheckBox cbProtocol;
    public final EditText etMsg;
    public final ClearEditText etPhone;
    public final LinearLayout llNote;
    public final CommonPrimaryTopBinding topBar;
    public final TextView tvBindPhone;
    public final TextView tvLogin;
    public final TextView tvNoteCount;
    public final TextView tvRegisterProtocol;
    /**
     * 0x1 marks a top bar change and 0x2 a full refresh. The value is -1 until the constructor's
     * invalidateAll.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        // There are 11 slots: 0 is the root, 1 the included bar, and 2 to 10 the id-only views in
        // the order they are put below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Includes
        sIncludes.setIncludes(0, new String[]{"common_primary_top"}, new int[]{1},
                new int[]{R.layout.common_primary_top});
        
        // Views
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.et_msg, 3);
        sViewsWithIds.put(R.id.btn_note, 4);
        sViewsWithIds.put(R.id.tv_note_count, 5);
        sViewsWithIds.put(R.id.tv_bind_phone, 6);
        sViewsWithIds.put(R.id.btn_next, 7);
        sViewsWithIds.put(R.id.rb_protocol, 8);
        sViewsWithIds.put(R.id.tv_register_protocol, 9);
        sViewsWithIds.put(R.id.tv_login, 10);
    }
    
    public ActivityRegisterBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed local fields, the top bar at slot 0.
        super(bindingComponent, root, 1);
        Object[] o = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnNext = (Button) o[7];
        // Slot 4 is the view registered under R.id.btn_note and is exposed as a LinearLayout.
        this.llNote = (LinearLayout) o[4];
        this.etMsg = (EditText) o[3];
        this.etPhone = (ClearEditText) o[2];
        this.rootLayout = (LinearLayout) o[0];
        this.rootLayout.setTag(null);
        // Slot 8 is the view registered under R.id.rb_protocol.
        this.cbProtocol = (CheckBox) o[8];
        this.topBar = (CommonPrimaryTopBinding) o[1];
        setContainedBinding(topBar);
        this.tvBindPhone = (TextView) o[6];
        this.tvLogin = (TextView) o[10];
        this.tvNoteCount = (TextView) o[5];
        this.tvRegisterProtocol = (TextView) o[9];
        // root tag
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only hasPendingBindings reads this bit; executeBindings clears it without
                // testing it.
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
        // No variables exist, so every id returns false.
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
                // A change on local field 0 is routed to the top bar handler; any other local
                // field returns false.
                return onChangeTopBar((CommonPrimaryTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(CommonPrimaryTopBinding TopBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // The bit keeps hasPendingBindings true until the next pass clears it.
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
        // Only the included bar has bindings to execute.
        executeBindingsOn(topBar);
    }
    public static com.melrelor.android.wl.databinding.ActivityRegisterBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the view carries this layout's root tag.
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.melrelor.android.wl.databinding.ActivityRegisterBinding(bindingComponent, view);
    }

}
