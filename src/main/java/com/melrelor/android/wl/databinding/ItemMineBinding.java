/*
 * Binds a menu entry's icon and name to a clickable row and forwards row clicks to a presenter.
 * The two variables, item and presenter, each have their own dirty bit, and invalidateAll uses a
 * third. executeBindings refreshes the icon and name when the item or invalidation bit is set, and
 * attaches the single click listener only on a full invalidation. On a click,
 * _internalCallbackOnClick reads the item and presenter current at that moment, so changing either
 * needs no rebind for clicks to use the new value.
 */
package com.melrelor.android.wl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelor.android.wl.model.bean.MineItem;
import com.melrelor.android.wl.model.bean.presenter.MinePresenter;

public class ItemMineBinding extends android.databinding.ViewDataBinding implements com.melrelor.android.wl.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // item
    private MineItem item;
    // presenter
    private MinePresenter presenter;
    public final ImageView iconImage;
    private final RelativeLayout container;
    public final TextView nameText;
    /**
     * Bit 0x1 is the presenter, 0x2 the item and 0x4 a full invalidation.
     */
    private long dirtyFlags = -1;
    private final View.OnClickListener clickListener;


    public ItemMineBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        // Created once with callback id 1 and routed back into _internalCallbackOnClick; it holds
        // this binding, not a fixed item.
        clickListener = new com.melrelor.android.wl.generated.callback.OnClickListener(this, 1);
        // rebind dynamics if necessary
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit; the item checks use mask 0x6, so this bit alone
            // still refreshes the icon and name and also reattaches the listener.
            dirtyFlags = 0x4L;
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
            // Id 97 goes to the presenter setter and id 75 to the item setter; any other id
            // returns false.
            case 97:
                setPresenter((MinePresenter) value);
                break;
            case 75:
                setItem((MineItem) value);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * set presenter
     */
    public void setPresenter(MinePresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // The presenter bit triggers a rebind pass, but no view depends on it in
            // executeBindings because the presenter is only read when a click happens.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        requestRebind();
    }

    /**
     * set item
     */
    public void setItem(MineItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final MinePresenter presenter = this.presenter;
        final MineItem item = this.item;
        int itemResId = 0;
        String itemName = null;

        // Mask 0x6 covers the item bit and the invalidation bit, so a change to the presenter
        // alone (bit 0x1) skips these view updates.
        if ((dirtyFlags & 0x6L) != 0) {
            // With no item, the icon gets resource id 0 and the name gets null.
            if (item != null) {
                itemResId = item.getResId();
                itemName = item.getName();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.iconImage.setImageResource(itemResId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemName);
        }

        // Only the invalidation bit attaches the listener, so it is set on the first pass and
        // after each invalidateAll, not on every item change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(this.clickListener);
        }
    }

    /**
     * onMineItemClick
     */
    @Override
    public final void _internalCallbackOnClick(int callbackId, View sourceView) {
        // callbackId isn't checked because this binding creates only one callback listener.
        final MineItem item = this.item;
        final MinePresenter presenter = this.presenter;
        final boolean hasPresenter = presenter != null;

        // A click before any presenter is set does nothing; the item is passed as it is, and it
        // may be null.
        if (hasPresenter) {
            presenter.onMineItemClick(sourceView, item);
        }
    }

    /**
     * bind item layout
     */
    public static ItemMineBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag check keeps the constructor's casts from running on a view inflated from some
        // other layout.
        if (!"layout/item_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMineBinding(bindingComponent, view);
    }

}
