/*
 * Binds a message screen layout: an included top bar, a RecyclerView, and 24 id-tagged views for
 * the logistics, inform, announcement, system-message and logistics-message rows. Two layout
 * variables, a LayoutManager and an Adapter, go from their setters into private fields and dirty
 * bits. executeBindings reads the bits, pushes only the changed values into the RecyclerView, then
 * rebinds the top bar. The bits are written and cleared under this object's monitor. The
 * constructor's invalidateAll makes the first pass apply both variables, which stay null until
 * they are set.
 */
package com.melrelor.android.wl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.melrelor.android.wl.R;

public class FragmentMessageBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array has 27 slots: 0 is the root LinearLayout, 1 is the RecyclerView (which has no
        // id entry below), 2 is the included top bar, and 3 to 26 are the id-tagged views.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, new String[] {"common_primary_top"}, new int[] {2}, new int[] {R.layout.common_primary_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_hud, 3);
        sViewsWithIds.put(R.id.rl_logistics, 4);
        sViewsWithIds.put(R.id.iv_logistics, 5);
        sViewsWithIds.put(R.id.tv_logistics, 6);
        sViewsWithIds.put(R.id.iv_logistics_dot, 7);
        sViewsWithIds.put(R.id.rl_inform, 8);
        sViewsWithIds.put(R.id.iv_inform, 9);
        sViewsWithIds.put(R.id.tv_inform, 10);
        sViewsWithIds.put(R.id.iv_inform_dot, 11);
        sViewsWithIds.put(R.id.rl_announcement, 12);
        sViewsWithIds.put(R.id.iv_announcement, 13);
        sViewsWithIds.put(R.id.tv_announcement, 14);
        sViewsWithIds.put(R.id.iv_announcement_dot, 15);
        sViewsWithIds.put(R.id.rl_system_message, 16);
        sViewsWithIds.put(R.id.iv_sys_msg, 17);
        sViewsWithIds.put(R.id.tv_unread_count, 18);
        sViewsWithIds.put(R.id.tv_message, 19);
        sViewsWithIds.put(R.id.tv_subtitle, 20);
        sViewsWithIds.put(R.id.tv_time, 21);
        sViewsWithIds.put(R.id.rl_logistics_message, 22);
        sViewsWithIds.put(R.id.iv_logistics_msg, 23);
        sViewsWithIds.put(R.id.tv_logistics_count, 24);
        sViewsWithIds.put(R.id.tv_logistics_message, 25);
        sViewsWithIds.put(R.id.tv_logistics_subtitle, 26);
    }
    // views
    public final android.widget.FrameLayout flHud;
    public final android.widget.ImageView ivAnnouncement;
    public final android.widget.ImageView ivAnnouncementDot;
    public final android.widget.ImageView ivInform;
    public final android.widget.ImageView ivInformDot;
    public final android.widget.ImageView ivLogistics;
    public final android.widget.ImageView ivLogisticsDot;
    public final android.widget.ImageView ivLogisticsMsg;
    public final android.widget.ImageView ivSysMsg;
    // variables
    private android.support.v7.widget.RecyclerView.LayoutManager layoutManager;
    private android.support.v7.widget.RecyclerView.Adapter adapter;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.RelativeLayout rlAnnouncement;
    public final android.widget.RelativeLayout rlInform;
    public final android.widget.RelativeLayout rlLogistics;
    public final android.widget.RelativeLayout rlLogisticsMessage;
    public final android.widget.RelativeLayout rlSystemMessage;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.melrelor.android.wl.databinding.CommonPrimaryTopBinding commonTop;
    public final android.widget.TextView tvAnnouncement;
    public final android.widget.TextView tvInform;
    public final android.widget.TextView tvLogistics;
    public final android.widget.TextView tvLogisticsCount;
    public final android.widget.TextView tvLogisticsMessage;
    public final android.widget.TextView tvLogisticsSubtitle;
    public final android.widget.TextView tvMessage;
    public final android.widget.TextView tvSubtitle;
    public final android.widget.TextView tvTime;
    public final android.widget.TextView tvUnreadCount;
    // runtime
    // bit 0: commonTop changed, bit 1: layoutManager, bit 2: adapter, bit 3: invalidate all
    private long dirtyFlags = -1;

    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is bit 3. Both masks in executeBindings(), 0xc and 0xa, contain it, so a full invalidate
            // reapplies the adapter and the layout manager.
            dirtyFlags = 0x8L;
        }
        commonTop.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Returns true if a variable, the top bar or a full invalidate is still waiting. The
        // nested binding is asked as well.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (commonTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 67 goes to setLayoutManager and id 3 goes to setAdapter. A value of the wrong type
        // throws ClassCastException at the cast, while null passes the cast. Any other id returns
        // false.
        switch(variableId) {
            case 67 :
                setLayoutManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
                return true;
            case 3 :
                setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the value, sets bit 1, notifies listeners of property 67 and schedules a pass. Null
     * is accepted and is handed to the RecyclerView on that pass. If this is called twice before a
     * pass, only the last value is applied.
     */
    public void setLayoutManager(android.support.v7.widget.RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }
    /**
     * Same order as setLayoutManager, but with bit 2 and property 3. Only the adapter is reapplied
     * unless bit 3 is also set.
     */
    public void setAdapter(android.support.v7.widget.RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included top bar. No other local field ids exist, so any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonTop((com.melrelor.android.wl.databinding.CommonPrimaryTopBinding) object, fieldId);
        }
        return false;
    }


    /**
     * Only field id 0 sets bit 0 and returns true, which asks the base class for a rebind. Other
     * field ids are ignored.
     */
    private boolean onChangeCommonTop(com.melrelor.android.wl.databinding.CommonPrimaryTopBinding CommonTop, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is snapshotted and zeroed under the lock, so a setter that runs after this
        // point sets a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Local copies make each RecyclerView call below use a single value, even if a setter runs
        // during the pass.
        android.support.v7.widget.RecyclerView.LayoutManager layoutManager = this.layoutManager;
        android.support.v7.widget.RecyclerView.Adapter adapter = this.adapter;
        // 0xc is bits 2 and 3. For example, after only setAdapter the mask is 0x4: 0x4 & 0xc =
        // 0x4, so the adapter is set, and 0x4 & 0xa = 0, so the layout manager is left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        // 0xa is bits 1 and 3. A top bar change alone (0x1) matches neither mask, so the
        // RecyclerView is untouched and only the top bar rebinds.
        if ((dirtyFlags & 0xaL) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        // Runs on every pass, whatever the bits are, so the child's own pending changes are
        // applied here.
        executeBindingsOn(commonTop);
    }
    public FragmentMessageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.flHud = (android.widget.FrameLayout) bindings[3];
        this.ivAnnouncement = (android.widget.ImageView) bindings[13];
        this.ivAnnouncementDot = (android.widget.ImageView) bindings[15];
        this.ivInform = (android.widget.ImageView) bindings[9];
        this.ivInformDot = (android.widget.ImageView) bindings[11];
        this.ivLogistics = (android.widget.ImageView) bindings[5];
        this.ivLogisticsDot = (android.widget.ImageView) bindings[7];
        this.ivLogisticsMsg = (android.widget.ImageView) bindings[23];
        this.ivSysMsg = (android.widget.ImageView) bindings[17];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlAnnouncement = (android.widget.RelativeLayout) bindings[12];
        this.rlInform = (android.widget.RelativeLayout) bindings[8];
        this.rlLogistics = (android.widget.RelativeLayout) bindings[4];
        this.rlLogisticsMessage = (android.widget.RelativeLayout) bindings[22];
        this.rlSystemMessage = (android.widget.RelativeLayout) bindings[16];
        // The RecyclerView comes from slot 1 and its tag is cleared like the root's. It is the
        // only view whose properties this class sets.
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.commonTop = (com.melrelor.android.wl.databinding.CommonPrimaryTopBinding) bindings[2];
        // Registers the top bar as a child, so its pending work and rebinds run through this
        // binding.
        setContainedBinding(this.commonTop);
        this.tvAnnouncement = (android.widget.TextView) bindings[14];
        this.tvInform = (android.widget.TextView) bindings[10];
        this.tvLogistics = (android.widget.TextView) bindings[6];
        this.tvLogisticsCount = (android.widget.TextView) bindings[24];
        this.tvLogisticsMessage = (android.widget.TextView) bindings[25];
        this.tvLogisticsSubtitle = (android.widget.TextView) bindings[26];
        this.tvMessage = (android.widget.TextView) bindings[19];
        this.tvSubtitle = (android.widget.TextView) bindings[20];
        this.tvTime = (android.widget.TextView) bindings[21];
        this.tvUnreadCount = (android.widget.TextView) bindings[18];
        setRootTag(root);
        // Sets bit 3 and invalidates the child, so the first pass pushes both variables, still
        // null here, into the RecyclerView.
        invalidateAll();
    }
    public static FragmentMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component held by
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
 
    public static FragmentMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil building this class for R.layout.fragment_message.
        // root and attachToRoot are passed straight through.
        return (FragmentMessageBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_message, root, attachToRoot, bindingComponent);
    }
 
    public static FragmentMessageBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or mismatched tag throws, so only a view inflated from fragment_message can be
        // wrapped.
        if (!"layout/fragment_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMessageBinding(bindingComponent, view);
    }

}
