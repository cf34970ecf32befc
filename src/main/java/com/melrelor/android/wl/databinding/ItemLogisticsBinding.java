/*
 * Binds one message entry to a row: title, subtitle and creation-time text, plus a status icon
 * whose visibility follows the entry's viewed flag. A caller sets the entry through setItem or
 * setVariable, which marks a dirty bit and requests a rebind. executeBindings later copies and
 * clears those bits under the object lock and pushes the values into the views. The constructor
 * finds the five views, clears their tags and calls invalidateAll so the first pass fills every
 * view.
 */
package com.melrelor.android.wl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelor.android.wl.model.bean.response.MineMessageResponse;

public class ItemLogisticsBinding extends android.databinding.ViewDataBinding {

    /**
     * Both are null: there are no included layouts and no views looked up by id, so mapBindings
     * finds every view by its tag.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView statusIcon;
    private final RelativeLayout container;
    private final TextView createTimeText;
    private final TextView subtitleText;
    public final TextView titleText;
    // item
    private MineMessageResponse.ResponseBean.DataBean item;
    /**
     * Bit 0x1 marks a new item and bit 0x2 a full invalidation; any nonzero value means a rebind
     * is pending. The starting -1 is overwritten by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;


    public ItemLogisticsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots, indexes 0 to 4, one for each view cast below, with the root container at
        // index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.statusIcon = (ImageView) bindings[1];
        this.statusIcon.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.createTimeText = (TextView) bindings[3];
        this.createTimeText.setTag(null);
        this.subtitleText = (TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // rebind dynamics if necessary
        invalidateAll();
    }

    public void invalidateAll(){
        synchronized (this) {
            // This assigns rather than ORs, so an item bit already set is dropped; executeBindings
            // tests both bits with the same 0x3 mask, so nothing is lost.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        switch (variableId) {
            // 65 is the only id this binding accepts; any other id returns false so the caller can
            // tell the variable doesn't belong to this layout.
            case 65:
                setItem((MineMessageResponse.ResponseBean.DataBean) value);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * set item
     */
    public void setItem(MineMessageResponse.ResponseBean.DataBean item) {
        this.item = item;
        synchronized (this) {
            // The flag is ORed in so that a pending full invalidation is kept.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setItem that arrives while the views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final MineMessageResponse.ResponseBean.DataBean item = this.item;
        boolean isView = false;
        String subtitle = null, itemCreateTime = null, itemMessageTitle = null;
        int statusIconVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item every text is set to null and isView stays false, so the icon is
            // shown.
            if (item != null) {
                subtitle = item.getSubtitle();
                itemCreateTime = item.getCreateTime();
                isView = item.isIsView();
                itemMessageTitle = item.getMessageTitle();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isView) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // INVISIBLE hides the icon but keeps its space in the layout; for example isView true
            // gives INVISIBLE, while false or no item gives VISIBLE.
            statusIconVisibility = isView ? View.INVISIBLE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.statusIcon.setVisibility(statusIconVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, itemCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemMessageTitle);
        }
    }

    /**
     * bind item layout
     */
    public static ItemLogisticsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view inflated from another layout throws here
        // instead of failing later on the casts.
        if (!"layout/item_logistics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLogisticsBinding(bindingComponent, view);
    }

}
