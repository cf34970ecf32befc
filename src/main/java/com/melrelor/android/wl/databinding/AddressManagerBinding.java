/*
 * Binds the address manager screen. It wires an included top bar binding, a search row, a swipe
 * refresh container and a RecyclerView, and pushes an adapter and a layout manager supplied by the
 * caller into that RecyclerView. setAdapter() and setLayoutManager() each store a value and set
 * their own dirty bit, while invalidateAll() sets a full-rebind bit and passes the call on to the
 * included binding. executeBindings() applies only the values whose bits are set, then flushes the
 * included binding in the same pass. The included CommonPrimaryTopBinding is observed as local
 * field 0, so its changes come back through onFieldChange(), and hasPendingBindings() reports work
 * pending in either binding.
 */
package com.melrelor.android.wl.databinding;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melrelor.android.wl.R;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;

public class AddressManagerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the top bar changed, bit 2 the layout manager, bit 4 the adapter, and bit 8 a
     * full rebind.
     */
    private long mDirtyFlags;
    /**
     * adapter and layoutManager hold the values between a setter call and the next pass. Both stay
     * null until set, and null is what reaches the RecyclerView in that case.
     */
    private RecyclerView.Adapter adapter;
    public final Button btnAdd;
    public final CommonPrimaryTopBinding commonPrimaryTop;
    public final EditText etConsigneePhone;
    public final ImageView ivBack;
    public final ImageView ivSearch;
    private RecyclerView.LayoutManager layoutManager;
    public final LinearLayout llAddressSearch;
    private final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final RelativeLayout rlBack;
    public final RelativeLayout rlSearch;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include lives inside slot 0, the root. Slot 2 receives the included binding, and the
        // layout ID tells mapBindings() which binding class to create for it.
        sIncludes.setIncludes(0, new String[]{"common_primary_top"}, new int[]{2}, new int[]{R.layout.common_primary_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_address_search, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.et_consignee_phone, 6);
        sViewsWithIds.put(R.id.iv_search, 7);
        sViewsWithIds.put(R.id.search, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.btn_add, 10);
    }

    public AddressManagerBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, which is the included top bar at ID 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // The slot count 11 matches the size given to IncludedLayouts, so the included binding has
        // room in slot 2.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnAdd = (Button) bindings[10];
        this.etConsigneePhone = (EditText) bindings[6];
        this.ivBack = (ImageView) bindings[5];
        this.ivSearch = (ImageView) bindings[8];
        this.llAddressSearch = (LinearLayout) bindings[3];
        this.rlBack = (RelativeLayout) bindings[4];
        this.rlSearch = (RelativeLayout) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[9];
        this.commonPrimaryTop = (CommonPrimaryTopBinding) bindings[2];
        // Makes the top bar's rebind requests go through this binding, so both bindings execute in
        // one pass.
        setContainedBinding(this.commonPrimaryTop);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 8 and also invalidates the included binding, so the next pass refreshes both
     * layouts.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        this.commonPrimaryTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are read under the lock. The included binding is asked
        // outside the lock, and its pending state alone is enough to return true.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.commonPrimaryTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 67:
                setLayoutManager((RecyclerView.LayoutManager) variable);
                break;
            case 3:
                setAdapter((RecyclerView.Adapter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        synchronized (this) {
            // OR keeps any adapter or full-rebind bit that is already pending.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included top bar, is observed; any other ID reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeCommonPrimaryTop((CommonPrimaryTopBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCommonPrimaryTop(CommonPrimaryTopBinding internalBinding, int internalId) {
        // Only change ID 0 from the top bar dirties this binding; any other ID returns false and
        // is not recorded.
        switch (internalId) {
            case 0:
                synchronized (this) {
                    // Bit 1 matches neither mask in executeBindings(), so it triggers no setter there. It only
                    // keeps hasPendingBindings() true until the next pass.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Snapshots both values after the flags are cleared, so a setter that runs during the pass
        // just queues another pass.
        RecyclerView.LayoutManager socdeLayoutManager = this.layoutManager;
        RecyclerView.Adapter socdeAdapter = this.adapter;
        // bit 4: adapter changed, bit 8: full rebind
        if ((dirtyFlags & 12) != 0) {
            // A null adapter here clears the RecyclerView's adapter.
            this.recyclerView.setAdapter(socdeAdapter);
        }
        // bit 2: layout manager changed, bit 8: full rebind
        if ((dirtyFlags & 10) != 0) {
            this.recyclerView.setLayoutManager(socdeLayoutManager);
        }
        // Runs the top bar's pending bindings after this binding's own, in the same pass.
        executeBindingsOn(this.commonPrimaryTop);
    }

    /**
     * Throws unless the root is tagged with the address manager layout, so a mismatched view never
     * reaches the constructor's casts.
     */
    public static AddressManagerBinding bind(View root, DataBindingComponent bindingComponent) {
        if ("layout/activity_address_manager_0".equals(root.getTag())) {
            return new AddressManagerBinding(bindingComponent, root);
        }
        throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
    }
}
