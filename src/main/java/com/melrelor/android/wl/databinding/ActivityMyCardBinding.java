/*
 * Gives an activity typed fields for every view in the activity_my_card layout, with no data
 * variables of its own. A static table maps each view id to a slot in the array that mapBindings
 * fills from the inflated tree. The constructor casts each slot to its field and wraps the
 * included common_primary_top layout as a nested CommonPrimaryTopBinding. A long of dirty bits,
 * guarded by the instance lock, records what needs rebinding: invalidateAll and top-bar change
 * callbacks set bits, hasPendingBindings reads them, and executeBindings clears them and rebinds
 * only the nested top bar.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;

public class ActivityMyCardBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button btnAddPhoto;
    public final FrameLayout flHud;
    public final HorizontalScrollView hsScroll;
    public final LinearLayout llAddPicture;
    public final LinearLayout llPhoto;
    private final LinearLayout rootLayout;
    public final RelativeLayout rlAddress;
    public final RelativeLayout rlBusinessCategory;
    public final RelativeLayout rlContactInformation;
    public final RelativeLayout rlIntro;
    public final RelativeLayout rlName;
    public final RelativeLayout rlStallPhoto;
    public final View rlView;
    public final CommonPrimaryTopBinding commonPrimaryTop;
    public final TextView tvAddress;
    public final TextView tvCategory;
    public final TextView tvInformation;
    public final TextView tvIntro;
    public final TextView tvName;
    public final TextView tvShopAddress;
    public final TextView tvShopName;
    public final TextView tvText;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 2. Bit
     * 0x1 marks a top-bar change and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1;

    static {
        // The 22 must equal the bindings array size: slot 0 is the root, slot 1 holds the included
        // top bar, and slots 2 to 21 hold the views listed below.
        sIncludes = new IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[]{"common_primary_top"}, new int[]{1}, new int[]{R.layout.common_primary_top});
        // Each entry ties an R.id to its slot, and the constructor casts by the same indexes.
        // Renumbering one side without the other puts the wrong view in a field or throws
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_hud, 2);
        sViewsWithIds.put(R.id.ll_add_picture, 3);
        sViewsWithIds.put(R.id.rl_stall_photo, 4);
        sViewsWithIds.put(R.id.tv_text, 5);
        sViewsWithIds.put(R.id.btn_add_photo, 6);
        sViewsWithIds.put(R.id.hs, 7);
        sViewsWithIds.put(R.id.ll_photo, 8);
        sViewsWithIds.put(R.id.rl_name, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_shop_name, 11);
        sViewsWithIds.put(R.id.rl_address, 12);
        sViewsWithIds.put(R.id.tv_address, 13);
        sViewsWithIds.put(R.id.tv_shop_address, 14);
        sViewsWithIds.put(R.id.rl_intro, 15);
        sViewsWithIds.put(R.id.tv_intro, 16);
        sViewsWithIds.put(R.id.rl_view, 17);
        sViewsWithIds.put(R.id.rl_contact_information, 18);
        sViewsWithIds.put(R.id.tv_information, 19);
        sViewsWithIds.put(R.id.rl_business_category, 20);
        sViewsWithIds.put(R.id.tv_category, 21);
    }

    public ActivityMyCardBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 1);
        // Returns one entry per slot, indexed as declared in sIncludes and sViewsWithIds. Each
        // cast below must match the real view class at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, ActivityMyCardBinding.sIncludes, ActivityMyCardBinding.sViewsWithIds);
        this.btnAddPhoto = (Button)bindings[6];
        this.flHud = (FrameLayout)bindings[2];
        this.hsScroll = (HorizontalScrollView)bindings[7];
        this.llAddPicture = (LinearLayout)bindings[3];
        this.llPhoto = (LinearLayout)bindings[8];
        this.rootLayout = (LinearLayout)bindings[0];
        // Clears the plain tag that marked this root once mapBindings has located it.
        this.rootLayout.setTag((Object)null);
        this.rlAddress = (RelativeLayout)bindings[12];
        this.rlBusinessCategory = (RelativeLayout)bindings[20];
        this.rlContactInformation = (RelativeLayout)bindings[18];
        this.rlIntro = (RelativeLayout)bindings[15];
        this.rlName = (RelativeLayout)bindings[9];
        this.rlStallPhoto = (RelativeLayout)bindings[4];
        this.rlView = (View)bindings[17];
        this.commonPrimaryTop = (CommonPrimaryTopBinding)bindings[1];
        // Registers the top bar as a child of this binding, so its rebind requests and pending
        // state are handled together with this one.
        this.setContainedBinding(this.commonPrimaryTop);
        this.tvAddress = (TextView)bindings[13];
        this.tvCategory = (TextView)bindings[21];
        this.tvInformation = (TextView)bindings[19];
        this.tvIntro = (TextView)bindings[16];
        this.tvName = (TextView)bindings[10];
        this.tvShopAddress = (TextView)bindings[14];
        this.tvShopName = (TextView)bindings[11];
        this.tvText = (TextView)bindings[5];
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Overwrites rather than ORs, so any earlier bits collapse to 0x2. It then invalidates the
     * nested top bar and schedules a pass through requestRebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.commonPrimaryTop.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.commonPrimaryTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeCommonPrimaryTop((CommonPrimaryTopBinding)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Only fieldId 0, a notice that the top-bar binding as a whole changed, sets bit 0x1 and
     * returns true so a rebind follows. Any other field id returns false and nothing is redrawn.
     */
    private boolean onChangeCommonPrimaryTop(final CommonPrimaryTopBinding CommonPrimaryTop, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.commonPrimaryTop);
    }

    /**
     * Accepts only a root whose tag equals this layout's marker string. A null tag or a view
     * inflated from another layout throws RuntimeException, with the tag found in the message,
     * before any cast runs.
     */
    public static ActivityMyCardBinding bind(final View view, final DataBindingComponent bindingComponent) {
        if (!"layout/activity_my_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyCardBinding(bindingComponent, view);
    }
}
