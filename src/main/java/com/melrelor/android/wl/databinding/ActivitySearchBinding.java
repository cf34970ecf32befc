/*
 * Binds the search screen's views and feeds an adapter and a layout manager, supplied as binding
 * variables, into its RecyclerView. Each setter stores the value, sets a dirty bit and requests a
 * rebind. executeBindings snapshots and clears the bits, applies only what changed, and then
 * rebinds the included top bar, which is observed as local field 0.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.widget.ClearEditText;

public class ActivitySearchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ClearEditText cedWaybill;
    public final LinearLayout llSearch;
    public final RelativeLayout rlScan;
    public final RecyclerView recyclerView;
    public final CommonPrimaryTopBinding topBar;
    public final TextView tvClear;
    /**
     * Held until the next executeBindings and passed to the RecyclerView unchanged, even when
     * null.
     */
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Bits: 0x1 top bar, 0x2 layout manager, 0x4 adapter, 0x8 everything. It stays at -1 until
     * invalidateAll sets 0x8.
     */
    private long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    static {
        // There are seven slots: 0 is the root, 1 the recycler view, 2 the included bar, and 3 to
        // 6 the id-only views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Includes
        sIncludes.setIncludes(0, new String[]{"common_primary_top"}, new int[]{2},
                new int[]{R.layout.common_primary_top});
        
        // Views
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ced_waybill, 3);
        sViewsWithIds.put(R.id.rl_scan, 4);
        sViewsWithIds.put(R.id.ll_search, 5);
        sViewsWithIds.put(R.id.tv_clear, 6);
    }
    
    public ActivitySearchBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, the top bar in slot 0.
        super(bindingComponent, root, 1);
        Object[] o = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) o[0];
        this.rootLayout.setTag(null);
        this.cedWaybill = (ClearEditText) o[3];
        this.llSearch = (LinearLayout) o[5];
        this.rlScan = (RelativeLayout) o[4];
        this.recyclerView = (RecyclerView) o[1];
        this.recyclerView.setTag(null);
        this.topBar = (CommonPrimaryTopBinding) o[2];
        setContainedBinding(topBar);
        this.tvClear = (TextView) o[6];
        // root tag
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both the 0xc and 0xa masks, so the first pass applies both the adapter
                // and the layout manager.
                dirtyFlags = 0x8;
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
        p = true;
        switch(variableId) { 
            // Ids 3 and 67 route to the adapter and layout manager setters; any other id returns
            // false and nothing changes.
            case 3:
                setAdapter((RecyclerView.Adapter) obj);
            break;
            case 67:
                setLayoutManager((RecyclerView.LayoutManager) obj);
            break;
            default:
            p = false;
        }
        return p;
    }
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        synchronized(this) {
                // 0x2 is tested by the 0xa mask in executeBindings.
                this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        synchronized(this) {
                // 0x4 is tested by the 0xc mask in executeBindings.
                this.dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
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
                        // executeBindings never tests 0x1; the bit only keeps hasPendingBindings
                        // true until the next pass.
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
        // Snapshot and clear under the lock, so a setter that runs during this pass sets new bits
        // for another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        RecyclerView.Adapter adapter = this.adapter;
        // Example: setLayoutManager alone yields 0x2, so this 0xc test fails and only the layout
        // manager branch below runs.
        if ((dirtyFlags & 0xc) != 0) {

            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xa) != 0) {

            this.recyclerView.setLayoutManager(layoutManager);
        }
        // The included bar is rebound after the list.
        executeBindingsOn(topBar);
    }
    public static com.melrelor.android.wl.databinding.ActivitySearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view without this layout's root tag by throwing a RuntimeException.
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.melrelor.android.wl.databinding.ActivitySearchBinding(bindingComponent, view);
    }

}
