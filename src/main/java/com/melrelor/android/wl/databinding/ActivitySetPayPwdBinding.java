/*
 * Binds the set pay password layout: it finds a prompt text, a PayPwdEditText and a next button
 * under a RelativeLayout root once and exposes them as public fields. No view is bound to a
 * variable, so executeBindings only resets the dirty bits and runs the included top bar binding.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.widget.PayPwdEditText;

public class ActivitySetPayPwdBinding extends ViewDataBinding {
    /**
     * Five slots: the root at 0, the included top bar at 1, and views found by id at 2 to 4.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(
		5);

	private static final SparseIntArray sViewsWithIds;

	static {
		includedLayouts.setIncludes(0, new String[] { "common_primary_top" }, new int[] { 1 }, new int[] { R.layout.common_primary_top });
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_prompt_msg, 2);
		sViewsWithIds.put(R.id.pet_pay, 3);
		sViewsWithIds.put(R.id.btn_next, 4);
	}

	public final Button btnNext;
	private final RelativeLayout rootLayout;
	public final PayPwdEditText petPay;
	public final PrimaryTopBarBinding commonPrimaryTop;
	public final TextView tvPromptMsg;
    /**
     * Bit 0x1 marks a top bar change and 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;

	public ActivitySetPayPwdBinding(final DataBindingComponent bindingComponent, final View root) {
		// A single observed local slot, 0, for the top bar.
		super(bindingComponent, root, 1);
		final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds);
		btnNext = (Button) bindings[4];
		rootLayout = (RelativeLayout) bindings[0];
		// The root is matched by its layout tag, which is then cleared.
		rootLayout.setTag(null);
		petPay = (PayPwdEditText) bindings[3];
		commonPrimaryTop = (PrimaryTopBarBinding) bindings[1];
        setContainedBinding(commonPrimaryTop);
		tvPromptMsg = (TextView) bindings[2];
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x2L;
		}
		commonPrimaryTop.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (commonPrimaryTop.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(final int variableId, final Object variable) {
		// No variable ids exist for this layout, so every call returns false.
		switch (variableId) {
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		switch (localFieldId) {
		case 0 :
			return onChangeCommonPrimaryTop((PrimaryTopBarBinding) object, fieldId);
		}
		return false;
	}

	private boolean onChangeCommonPrimaryTop(final PrimaryTopBarBinding commonPrimaryTop, final int fieldId) {
		switch (fieldId) {
		// Only property id 0 of the top bar sets 0x1.
		case 0: {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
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
			// Resetting the flags lets hasPendingBindings return false after the pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		executeBindingsOn(commonPrimaryTop);
	}
	public static ActivitySetPayPwdBinding bind(final View view, final DataBindingComponent bindingComponent) {
		// A root from another layout throws here instead of being cast into the wrong fields.
		if (!"layout/activity_set_pay_pwd_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivitySetPayPwdBinding(bindingComponent, view);
	}
}
