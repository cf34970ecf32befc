/*
 * Binds the five-tab bottom navigation bar: it resolves the tab rows, icons and labels, and lets
 * one ViewClickListener receive clicks from every tab row. setOnTabClickListener, also reached
 * through setVariable with id 138, stores the listener and marks bit 0x1; invalidateAll marks bit
 * 0x2. executeBindings then wraps the listener in a single reused ClickHandler and attaches it to
 * rlHome, rlDiscover, rlMine, rlOrder and rlService. The receiving listener must therefore tell
 * tabs apart by the View passed to onClick.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.listener.ViewClickListener;

public class BottomHomeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivDiscover;
    public final ImageView ivHome;
    public final ImageView ivMine;
    public final ImageView ivOrder;
    public final ImageView ivMessage;
    private final LinearLayout rootLayout;
    public final RelativeLayout rlHome;
    public final RelativeLayout rlDiscover;
    public final RelativeLayout rlMine;
    public final RelativeLayout rlOrder;
    public final RelativeLayout rlService;
    public final TextView tvDiscover;
    public final TextView tvHome;
    public final TextView tvUnreadCount;
    public final TextView tvMine;
    public final TextView tvOrder;
    public final TextView tvMessage;
    private ViewClickListener handler;
    /**
     * Created on first need and kept, so every rebind reuses one listener object and only swaps
     * its target.
     */
    private ClickHandler clickHandler;
    private long dirtyFlags = -1l;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_home, 6);
        sViewsWithIds.put(R.id.tv_home, 7);
        sViewsWithIds.put(R.id.iv_order, 8);
        sViewsWithIds.put(R.id.tv_order, 9);
        sViewsWithIds.put(R.id.iv_service, 10);
        sViewsWithIds.put(R.id.tv_service, 11);
        sViewsWithIds.put(R.id.tv_message_count, 12);
        sViewsWithIds.put(R.id.iv_discover, 13);
        sViewsWithIds.put(R.id.tv_discover, 14);
        sViewsWithIds.put(R.id.iv_mine, 15);
        sViewsWithIds.put(R.id.tv_mine, 16);
    }

    public BottomHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 17 slots: 0 to 5 are the root and the five tab rows, located through layout tags, which
        // is why their tags are cleared below; 6 to 16 come from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.ivDiscover = (ImageView) bindings[13];
        this.ivHome = (ImageView) bindings[6];
        this.ivMine = (ImageView) bindings[15];
        this.ivOrder = (ImageView) bindings[8];
        // ivMessage and tvMessage come from the views with ids iv_service and tv_service, and
        // tvUnreadCount from tv_message_count.
        this.ivMessage = (ImageView) bindings[10];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlHome = (RelativeLayout) bindings[4];
        this.rlHome.setTag(null);
        this.rlDiscover = (RelativeLayout) bindings[1];
        this.rlDiscover.setTag(null);
        this.rlMine = (RelativeLayout) bindings[5];
        this.rlMine.setTag(null);
        this.rlOrder = (RelativeLayout) bindings[2];
        this.rlOrder.setTag(null);
        this.rlService = (RelativeLayout) bindings[3];
        this.rlService.setTag(null);
        this.tvDiscover = (TextView) bindings[14];
        this.tvHome = (TextView) bindings[7];
        this.tvUnreadCount = (TextView) bindings[12];
        this.tvMine = (TextView) bindings[16];
        this.tvOrder = (TextView) bindings[9];
        this.tvMessage = (TextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, distinct from the listener's bit 0x1, so the mask 0x3 in
                // executeBindings fires for either.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Returns true only for id 138, after casting the value to ViewClickListener; a value
            // of another type throws ClassCastException.
            switch(variableId) {
                case 138:
                    setOnTabClickListener((ViewClickListener) variable);
                    break;
                default:
                    variableSet = false;
                        break;
            }    return variableSet;
    }

    public void setOnTabClickListener(ViewClickListener Handler) {
        this.handler = Handler;
        synchronized(this) {
            // OR-ing keeps any bit already pending, so setting a listener before the pass does not
            // erase a pending invalidateAll.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewClickListener handler = this.handler;
        android.view.View.OnClickListener rlHomeAndroidViewViewOnClickListenerHandler = null;


        // Example: after only setOnTabClickListener the flags are 0x1, 0x1 & 0x3 is non-zero, and
        // the wrapped listener is built; the initial -1 also passes.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null listener the local stays null, and the rows below get null, which
                // clears any earlier click handling.
                if (handler != null) {
                    // reuse one click listener that forwards to the current handler
                    rlHomeAndroidViewViewOnClickListenerHandler = (((clickHandler == null) ? (clickHandler = new ClickHandler()) : clickHandler)).setHandler(handler);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.rlHome.setOnClickListener(rlHomeAndroidViewViewOnClickListenerHandler);
            this.rlDiscover.setOnClickListener(rlHomeAndroidViewViewOnClickListenerHandler);
            this.rlMine.setOnClickListener(rlHomeAndroidViewViewOnClickListenerHandler);
            this.rlOrder.setOnClickListener(rlHomeAndroidViewViewOnClickListenerHandler);
            this.rlService.setOnClickListener(rlHomeAndroidViewViewOnClickListenerHandler);
        }
    }
    public static BottomHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects roots without the bottom_home layout tag with a RuntimeException naming the tag
        // found.
        if (!"layout/bottom_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BottomHomeBinding(bindingComponent, view);
    }
    public static class ClickHandler implements android.view.View.OnClickListener{
        private ViewClickListener handler;
        /**
         * Returns null instead of itself for a null target, so setting a null listener detaches
         * clicks rather than leaving a ClickHandler with nothing to forward to.
         */
        public ClickHandler setHandler(ViewClickListener handler) {
            this.handler = handler;
            return (handler == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the clicked row unchanged to the handler stored by the latest setHandler
            // call.
            this.handler.onClick(view);
        }
    }
}
