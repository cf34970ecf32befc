/*
 * Data binding for a login screen with a close image, phone and password fields, a login button,
 * and forget-password and register texts, with no included layouts, variables or observed fields.
 * It only maps the views into seven slots in the constructor, 0 being the root, and callers reach
 * them through the public fields. Invalidation sets the single dirty bit 0x1, and executeBindings
 * just clears it without touching any view.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.widget.PasswordToggleEditText;

public class ActivityLoginV1Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings gets a null include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.et_password, 3);
        sViewsWithIds.put(R.id.btn_login, 4);
        sViewsWithIds.put(R.id.tv_forget_password, 5);
        sViewsWithIds.put(R.id.tv_register, 6);
    }

    private long mDirtyFlags = -1L;

    public final Button loginButton;

    public final PasswordToggleEditText passwordEditText;

    public final EditText phoneEditText;

    public final ImageView closeImageView;

    public final TextView forgetPasswordText;

    public final TextView registerText;

    private final LinearLayout rootLayout;

    public ActivityLoginV1Binding(DataBindingComponent bindingComponent, View root) {
        // Zero observed field slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.loginButton = (Button) bindings[4];
        this.passwordEditText = (PasswordToggleEditText) bindings[3];
        this.phoneEditText = (EditText) bindings[2];
        this.closeImageView = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's plain tag, which bind checks, is cleared once mapping has found the views.
        this.rootLayout.setTag(null);
        this.forgetPasswordText = (TextView) bindings[5];
        this.registerText = (TextView) bindings[6];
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
        // Only this binding's own flags count, as there is no included binding to ask.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is rejected.
        return false;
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

    public static ActivityLoginV1Binding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's tag fails with a RuntimeException.
        if (!"layout/activity_login_v1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginV1Binding(bindingComponent, view);
    }
}
