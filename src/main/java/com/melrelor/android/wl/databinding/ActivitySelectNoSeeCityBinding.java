/*
 * Binds a layout with a search row and a RecyclerView, passing a supplied adapter and layout
 * manager on to that RecyclerView. Each setter stores its value, sets its own dirty bit and
 * requests a rebind. executeBindings then hands over only the values whose bits are set and runs
 * the included top bar binding afterwards. hasPendingBindings reports pending work from both this
 * binding and the top bar.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melrelor.android.wl.R;

public class ActivitySelectNoSeeCityBinding extends ViewDataBinding {
    /**
     * Six slots: the root at 0, the RecyclerView at 1, the included top bar at 2, and the search
     * views found by id at 3 to 5.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(
		6);

	private static final SparseIntArray sViewsWithIds;

	static {
		includedLayouts.setIncludes(0, new String[] { "common_primary_top" }, new int[] { 2 }, new int[] { R.layout.common_primary_top });
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ll_search_city, 3);
		sViewsWithIds.put(R.id.iv_search, 4);
		sViewsWithIds.put(R.id.et_search, 5);
	}

	public final EditText etSearch;
	public final ImageView ivSearch;
	public final LinearLayout llSearchCity;
	private final LinearLayout rootLayout;
	public final RecyclerView recyclerView;
	public final PrimaryTopBarBinding commonPrimaryTop;
    private android.support.v7.widget.RecyclerView.Adapter adapter;
    private android.support.v7.widget.RecyclerView.LayoutManager layoutManager;
    /**
     * Bit 0x1 marks a top bar change, 0x2 a new layout manager, 0x4 a new adapter, and 0x8 a full
     * refresh.
     */
    private long mDirtyFlags = -1L;

	public ActivitySelectNoSeeCityBinding(final DataBindingComponent bindingComponent, final View root) {
		// Only local slot 0, for the top bar; the adapter and layout manager are plain values with
		// no change listener.
		super(bindingComponent, root, 1);
		final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds);
		etSearch = (EditText) bindings[5];
		ivSearch = (ImageView) bindings[4];
		llSearchCity = (LinearLayout) bindings[3];
		rootLayout = (LinearLayout) bindings[0];
		rootLayout.setTag(null);
		recyclerView = (RecyclerView) bindings[1];
		// The root and the RecyclerView are matched by their layout tags, which are then cleared.
		recyclerView.setTag(null);
		commonPrimaryTop = (PrimaryTopBarBinding) bindings[2];
        setContainedBinding(commonPrimaryTop);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x8 alone lies in both masks, 0xc and 0xa, so the next pass sets the adapter and the
			// layout manager again.
			mDirtyFlags = 0x8L;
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
		switch (variableId) {
		// Variable id 3 carries the adapter and 67 the layout manager; any other id returns false.
		case 3 :
			setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
			return true;
		case 67 :
			setLayoutManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
			return true;
		}
		return false;
	}

	public void setAdapter(final android.support.v7.widget.RecyclerView.Adapter adapter) {
		this.adapter = adapter;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}
	public void setLayoutManager(final android.support.v7.widget.RecyclerView.LayoutManager layoutManager) {
		this.layoutManager = layoutManager;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(67);
		super.requestRebind();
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
			dirtyFlags = mDirtyFlags;
			// Flags are read and reset under the lock, so a setter call made during the pass sets
			// a fresh bit for the next pass.
			mDirtyFlags = 0;
		}
		final android.support.v7.widget.RecyclerView.LayoutManager layoutManager = this.layoutManager;
		final android.support.v7.widget.RecyclerView.Adapter adapter = this.adapter;
		// Example: after setAdapter alone the flags are 0x4. 0x4 & 0xc is non-zero but 0x4 & 0xa
		// is zero, so only the adapter is handed over. A null value is passed on unchanged.
		if ((dirtyFlags & 0xcL) != 0) {

			this.recyclerView.setAdapter(adapter);
        }
		if ((dirtyFlags & 0xaL) != 0) {

			this.recyclerView.setLayoutManager(layoutManager);
		}
		executeBindingsOn(commonPrimaryTop);
	}
	public static ActivitySelectNoSeeCityBinding bind(final View view, final DataBindingComponent bindingComponent) {
		// The layout tag check guards the fixed slot indexes used by the constructor.
		if (!"layout/activity_select_no_see_city_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivitySelectNoSeeCityBinding(bindingComponent, view);
	}
}
