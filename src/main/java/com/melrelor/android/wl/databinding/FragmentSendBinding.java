/*
 * Binds the fragment_send layout and feeds two variables, a RecyclerView.LayoutManager and a
 * RecyclerView.Adapter, into its RecyclerView. setVariable routes variable id 67 to
 * setLayoutManager and id 3 to setAdapter. Each setter stores the value, sets its own dirty bit,
 * notifies property listeners and requests a rebind. executeBindings then snapshots and clears the
 * bits and pushes only the values whose bit, or the all-bit 0x4 from invalidateAll, is present.
 * The remaining views are exposed as fields with no bindings.
 */
package com.melrelor.android.wl.databinding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;

public class FragmentSendBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_nologin, 2);
        sViewsWithIds.put(R.id.tv_no_login_message, 3);
        sViewsWithIds.put(R.id.tv_login, 4);
    }
    /**
     * Bits: 0x1 means the layout manager changed, 0x2 means the adapter changed and 0x4 means
     * everything; the initial -1 holds only until the constructor calls invalidateAll().
     */
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout rootLayout;
    public final RelativeLayout rlNologin;
    public final RecyclerView recyclerView;
    public final TextView tvLogin;
    public final TextView tvNoLoginMessage;
    // variables
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter adapter;

    public FragmentSendBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0, the RecyclerView at 1 and the three mapped ids at 2 to 4. The
        // RecyclerView is not in sViewsWithIds, so the library finds it by its binding tag, which
        // is why that tag is cleared after the cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlNologin = (RelativeLayout) bindings[2];
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.tvLogin = (TextView) bindings[4];
        this.tvNoLoginMessage = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means "everything". Both masks in executeBindings() include it, so the next pass sets the
            // adapter and layout manager even if either is still null.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An id other than 67 or 3 returns false, and a value of the wrong type for either id
        // throws ClassCastException from the cast.
        switch (variableId) {
            case 67: {
                setLayoutManager((RecyclerView.LayoutManager) variable);
                return true;
            }
            case 3: {
                setAdapter((RecyclerView.Adapter) variable);
                return true;
            }
        }
        return false;
    }

    /**
     * The field is written before the bit is set under the lock. A pass that snapshots after that
     * lock therefore also sees the new value, and an earlier pass leaves the bit for the one
     * requestRebind() schedules.
     */
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }
    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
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
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        RecyclerView.Adapter adapter = this.adapter;
        // Example: after setAdapter() alone the snapshot is 0x2. 0x2 & 0x6 is nonzero, so the
        // adapter is set, while 0x2 & 0x5 is 0, so the layout manager is left alone. After
        // invalidateAll() the snapshot 0x4 passes both masks.
        if ((dirtyFlags & 0x6L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
    }
    /**
     * Accepts only a view tagged exactly "layout/fragment_send_0"; any other tag, or none, throws
     * RuntimeException before a binding is built.
     */
    public static FragmentSendBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!("layout/fragment_send_0".equals(view.getTag()))) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSendBinding(bindingComponent, view);
    }
}
