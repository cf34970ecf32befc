/*
 * Binds the set password layout: it finds the two ShowHidePasswordEditText fields, a hint text and
 * a commit button once and exposes them as public fields. No view is bound to a variable, so
 * executeBindings only resets the dirty bits and runs the included top bar binding.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.widget.ShowHidePasswordEditText;

public class ActivitySetPasswordBinding extends ViewDataBinding {
    /**
     * Six slots: the root at 0, the included top bar at 1, and views found by id at 2 to 5.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(
		6);

	private static final SparseIntArray sViewsWithIds;

	static {
		includedLayouts.setIncludes(0, new String[] { "common_primary_top" }, new int[] { 1 }, new int[] { R.layout.common_primary_top });
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.et_password, 2);
		sViewsWithIds.put(R.id.et_affirm_password, 3);
		sViewsWithIds.put(R.id.tv_hint, 4);
		sViewsWithIds.put(R.id.btn_commit, 5);
	}

	public final Button btnCommit;
	public final ShowHidePasswordEditText etAffirmPassword;
	public final ShowHidePasswordEditText etPassword;
	private final LinearLayout rootLayout;
	public final PrimaryTopBarBinding commonPrimaryTop;
	public final TextView tvHint;
    /**
     * Bit 0x1 marks a top bar change and 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;

	public ActivitySetPasswordBinding(final DataBindingComponent bindingComponent, final View root) {
		// A single observed local slot, 0, for the top bar.
		super(bindingComponent, root, 1);
		final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds);
		btnCommit = (Button) bindings[5];
		etAffirmPassword = (ShowHidePasswordEditText) bindings[3];
		etPassword = (ShowHidePasswordEditText) bindings[2];
		rootLayout = (LinearLayout) bindings[0];
		rootLayout.setTag(null);
		commonPrimaryTop = (PrimaryTopBarBinding) bindings[1];
        setContainedBinding(commonPrimaryTop);
		tvHint = (TextView) bindings[4];
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigned, not OR-ed, so only the full-refresh bit remains.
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
		// Only property id 0 of the top bar marks this binding dirty.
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
	public static ActivitySetPasswordBinding bind(final View view, final DataBindingComponent bindingComponent) {
		// The tag check guards the fixed slot indexes used by the constructor.
		if (!"layout/activity_set_password_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivitySetPasswordBinding(bindingComponent, view);
	}
}
