/*
 * Binds a GoodsTypeItem to the item_goods_type layout, whose only view is a CheckBox at the root.
 * The item's name becomes the checkbox label and its sel flag becomes the checked state. The
 * binding works both ways: when the user toggles the box, an InverseBindingListener writes
 * isChecked() back through setSel. setItem marks the data dirty. executeBindings pushes name and
 * state to the view on any rebind, but attaches the listener only on a full rebind.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.melrelor.android.wl.model.ui.GoodsTypeItem;

public class ItemGoodsTypeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A null map means mapBindings finds the single bound view by its layout tag alone.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final CheckBox cbSelected;
    private GoodsTypeItem item;

    // Writes the checkbox state back into the bound item
    private InverseBindingListener selListener;

    // Bit 1: item changed, bit 2: full rebind requested
    private long dirtyFlags;

    public ItemGoodsTypeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Created before mapBindings runs, so the listener already exists when the first full
        // rebind attaches it.
        this.selListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean newSelState = ItemGoodsTypeBinding.this.cbSelected.isChecked();
                GoodsTypeItem item2 = ItemGoodsTypeBinding.this.item;
                // A toggle while no item is bound only changes the checkbox; nothing is stored
                // anywhere.
                boolean itemNotNull = item2 != null;
                if (itemNotNull) {
                    item2.setSel(newSelState);
                }
            }
        };
        this.dirtyFlags = -1L;
        // Asks for one slot: the root view is itself the CheckBox, so cbSelected and the root are
        // the same view.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.cbSelected = (CheckBox) bindings[0];
        this.cbSelected.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ItemGoodsTypeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root view carries this exact layout tag, and the message includes the
        // tag that was found.
        if (!"layout/item_goods_type_0".equals(((Object) view.getTag()))) {
            throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
        } else {
            return new ItemGoodsTypeBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only variable id 65 is routed to setItem; every other id returns false.
            case 65:
                this.setItem((GoodsTypeItem) variable);
                return true;
        }

        return false;
    }

    public void setItem(GoodsTypeItem item) {
        // Assigning a new item does not attach a new listener; the existing selListener reads
        // this.item each time it fires, so it follows the swap automatically.
        this.item = item;
        synchronized (this) {
            this.dirtyFlags = dirtyFlags | 1L;
        }
        this.notifyPropertyChanged(65);
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        GoodsTypeItem item;
        String name;
        boolean sel;

        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        item = this.item;
        sel = false;
        name = null;
        // With a null item the box is cleared: the label becomes null and the box is unchecked.
        if ((flags & 3L) != 0L) {
            if (item != null) {
                sel = item.isSel();
                name = item.getName();
            }
        }
        if ((flags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.cbSelected, name);
            CompoundButtonBindingAdapter.setChecked(this.cbSelected, sel);
        }

        // Listeners are registered only when bit 2 is set, that is after the constructor or
        // invalidateAll; a plain setItem pass (flags of 1) leaves the registered inverse listener
        // in place.
        if ((flags & 2L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.cbSelected,
                    ((CompoundButton.OnCheckedChangeListener) null), this.selListener);
        }
    }
}
