/*
 * Binds a message entry to a row with title, subtitle, creation time and a picture that is removed
 * once the entry is marked viewed. setItem and setVariable raise bit 0x1 and invalidateAll raises
 * bit 0x2. executeBindings takes and clears the bits under the lock before writing the views. The
 * status image is found by id and gets no bound value.
 */
package com.melrelor.android.wl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.response.MineMessageResponse;

public class ItemMineMessageBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView pictureImage;
    public final ImageView statusImage;
    private final LinearLayout rootLayout;
    public final TextView createTimeText;
    public final TextView subtitleText;
    public final TextView titleText;
    // item
    private MineMessageResponse.ResponseBean.DataBean item;
    private long dirtyFlags = -1;

    static {
        // iv_status is found by id at slot 5 rather than by tag, so its tag isn't cleared and no
        // value is bound to it.
        sViewsWithIds.put(R.id.iv_status, 5);
    }

    public ItemMineMessageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0, picture at 1, title at 2, creation time at 3, subtitle at 4
        // and the status image at 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.pictureImage = (ImageView) bindings[1];
        this.pictureImage.setTag(null);
        this.statusImage = (ImageView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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

    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed; both bits go through the same 0x3 mask in executeBindings.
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
            // This layout answers to id 76, while ItemLogisticsBinding uses 65 for the same item
            // type; setting 65 here returns false and leaves the row unchanged.
            case 76:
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
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so a setItem made during the writes raises new bits and
        // triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final MineMessageResponse.ResponseBean.DataBean item = this.item;
        boolean isView = false;
        String itemCreateTime = null, itemSubtitle = null, itemMessageTitle = null;
        int pictureImageVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // Without an item all texts become null and isView stays false, so the picture stays
            // visible.
            if (item != null) {
                itemCreateTime = item.getCreateTime();
                isView = item.isIsView();
                itemSubtitle = item.getSubtitle();
                itemMessageTitle = item.getMessageTitle();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isView) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // GONE takes the picture out of the layout entirely, unlike the INVISIBLE used for the
            // icon in ItemLogisticsBinding; for example isView true gives GONE, while false or no
            // item gives VISIBLE.
            pictureImageVisibility = isView ? View.GONE : View.VISIBLE;
        }

        // The visibility and the three texts are written together whenever the item bit or the
        // invalidation bit was set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.pictureImage.setVisibility(pictureImageVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, itemCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemSubtitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemMessageTitle);
        }
    }

    /**
     * bind item layout
     */
    public static ItemMineMessageBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The expected tag is item_minemessage, with no underscore between the two words; a root
        // with any other tag throws.
        if (!"layout/item_minemessage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMineMessageBinding(bindingComponent, view);
    }

}
