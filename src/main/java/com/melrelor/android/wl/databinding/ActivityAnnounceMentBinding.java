/*
 * Binds the announcement screen layout: a root LinearLayout holding a RecyclerView, a
 * SwipeRefreshLayout and an included ios_top layout whose binding is kept as iosTop. Callers pass
 * in a layout manager and an adapter through setLayoutManager, setAdapter or setVariable. Each
 * setter records a dirty bit and asks for a rebind. executeBindings then applies only the changed
 * values to the RecyclerView and runs the included binding. The dirty word is read and cleared
 * under the object's lock, so a change made during a pass is kept for the next one.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.melrelor.android.wl.R;

public class ActivityAnnounceMentBinding extends ViewDataBinding {

    /**
     * Index table for mapBindings: the ios_top include sits inside the view at index 0 and is
     * stored at index 2 of the bindings array.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views found by id; refreshLayout goes to slot 3.
     */
    private static final SparseIntArray sViewsWithIds;
    public final IosTopBinding iosTop;
    public final RecyclerView recyclerView;
    public final LinearLayout rootLayout;
    public final SwipeRefreshLayout refreshLayout;
    private LinearLayoutManager layoutManager;

    private RecyclerView.Adapter adapter;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces it with 8.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"ios_top"}, new int[] {2}, new int[] {R.layout.ios_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 3);
    }

    public ActivityAnnounceMentBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observed local fields; the single slot 0 is iosTop,
        // as onFieldChange shows.
        super(bindingComponent, root, 1);
        // Four slots: 0 root, 1 recyclerView, 2 iosTop, 3 refreshLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[3];
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.iosTop = (IosTopBinding) bindings[2];
        // Registers iosTop as a child binding, so passes of this binding also drive it.
        setContainedBinding(this.iosTop);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone passes both masks in executeBindings: 8 & 0xc and 8 & 0xa are both 8, so
            // the adapter and the layout manager are both reapplied.
            mDirtyFlags = 8;
        }
        this.iosTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included top bar counts too, even when this binding's own bits are
        // clear.
        if (iosTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        case 68 :
            // A value of the wrong type throws ClassCastException in these casts; null passes and
            // is stored.
            setLayoutManager((LinearLayoutManager) variable);
            break;
        case 3 :
            setAdapter((RecyclerView.Adapter) variable);
            break;
        default:
            variableSet = false;
        }
        return variableSet;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        // The field is written before the bit is set under the lock, so a pass that sees bit 0x2
        // also reads the new value.
        this.layoutManager = layoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        synchronized(this) {
            // Bit 0x4 alone matches only the adapter mask: 4 & 0xc is 4 but 4 & 0xa is 0, so the
            // pass calls setAdapter and leaves the layout manager alone.
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the iosTop include; no other slot is observed.
                return onChangeIosTop((IosTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIosTop(IosTopBinding IosTop, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and reports a change; any other id reports none.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step means a setter that runs during the pass
            // sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies give one value per pass even if a setter runs meanwhile.
        final LinearLayoutManager layoutManager = this.layoutManager;
        final RecyclerView.Adapter adapter = this.adapter;
        // 0x4 = adapter changed, 0x2 = layout manager changed, 0x8 = everything invalidated
        if ((dirtyFlags & 0xcL) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        executeBindingsOn(this.iosTop);
    }
    public static ActivityAnnounceMentBinding bind(View view, DataBindingComponent component) {
        // A null tag also fails equals, so any root without this exact tag throws.
        if (!"layout/activity_announce_ment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAnnounceMentBinding(component, view);
    }
}
