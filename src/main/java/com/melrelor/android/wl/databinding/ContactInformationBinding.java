/*
 * Binds a contact form layout with three rows, each a RelativeLayout holding a label TextView and
 * an EditText, for phone, WeChat and QQ, plus an included common_primary_top layout. It declares
 * no variables and no view here is set from data, so callers read and write the EditTexts through
 * the public fields. executeBindings only clears the dirty bits and runs the include. Bit 1
 * records a change of the include and bit 2 a full invalidation. bind rejects a root view not
 * tagged for this layout.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;

public class ContactInformationBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final EditText etPhone;
    public final EditText etQq;
    public final EditText etWechat;
    public final RelativeLayout rlPhone;
    public final RelativeLayout rlQq;
    public final RelativeLayout rlWechat;
    public final TextView tvPhone;
    public final TextView tvQq;
    public final TextView tvWechat;
    private final LinearLayout llRoot;
    private long dirtyFlags = -1;

    static {
        // 11 slots: the root in slot 0, the include in slot 1, and the ids in slots 2 to 10 in row
        // order, each row's container, then its label, then its EditText.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"common_primary_top"}, new int[]{1}, new int[]{R.layout.common_primary_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_phone, 2);
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.rl_wechat, 5);
        sViewsWithIds.put(R.id.tv_wechat, 6);
        sViewsWithIds.put(R.id.et_wechat, 7);
        sViewsWithIds.put(R.id.rl_qq, 8);
        sViewsWithIds.put(R.id.tv_qq, 9);
        sViewsWithIds.put(R.id.et_qq, 10);
    }

    public final CommonPrimaryTopBinding commonPrimaryTop;

    public ContactInformationBinding(DataBindingComponent bindingComponent, View root) {
        // One local field, id 0, is the included binding matched in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.etPhone = (EditText) bindings[4];
        this.etQq = (EditText) bindings[10];
        this.etWechat = (EditText) bindings[7];
        this.llRoot = (LinearLayout) bindings[0];
        // Only the root has its tag cleared; every other view in the array is listed by id in
        // sViewsWithIds.
        this.llRoot.setTag(null);
        this.rlPhone = (RelativeLayout) bindings[2];
        this.rlQq = (RelativeLayout) bindings[8];
        this.rlWechat = (RelativeLayout) bindings[5];
        this.commonPrimaryTop = (CommonPrimaryTopBinding) bindings[1];
        setContainedBinding(this.commonPrimaryTop);
        this.tvPhone = (TextView) bindings[3];
        this.tvQq = (TextView) bindings[9];
        this.tvWechat = (TextView) bindings[6];
        setRootTag(root);
        // Replaces the starting -1 with bit 2, so the first pass reaches executeBindings and runs
        // the include.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        this.commonPrimaryTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, since executeBindings runs it.
        if (this.commonPrimaryTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variable ids exist for this layout, so every call returns false and the value is
        // dropped.
        switch (variableId) {
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCommonPrimaryTop((CommonPrimaryTopBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCommonPrimaryTop(CommonPrimaryTopBinding CommonPrimaryTop, int fieldId) {
        switch (fieldId) {
            case 0:
                // Only field id 0, a change of the included binding as a whole, sets bit 1;
                // returning true makes the base class request a rebind.
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared only so that hasPendingBindings reports false afterwards;
        // nothing below tests them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The include is executed on every pass.
        executeBindingsOn(this.commonPrimaryTop);
    }

    public static ContactInformationBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must match this layout's root tag exactly, or bind throws.
        if (!"layout/activity_contact_information_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContactInformationBinding(bindingComponent, view);
    }

}
