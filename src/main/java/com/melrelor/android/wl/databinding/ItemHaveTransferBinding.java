/*
 * Fills one row of a transfer history list in the item_have_transfer layout from a GoodPayResponse
 * datas bean. It shows the bank icon, the card, the creation date and the state text, plus a count
 * and an amount formatted through string resources. setDatas stores the bean, raises the data bit
 * and requests a rebind. executeBindings copies and clears the flags under the lock, reads the
 * bean once, and updates the six bound views. The layout tag check in bind() guards against
 * building this binding over the wrong view tree.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.response.GoodPayResponse;
import com.melrelor.android.wl.util.ImageHelper;

public class ItemHaveTransferBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the two views located by resource id, divider and tv_serial_number, in slots 7 and 8.
     * They receive no bound data.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.tv_serial_number, 8);
    }

    public final View divider;
    public final ImageView ivLogo;
    public final TextView tvBankCard;
    public final TextView tvCreateDate;
    public final TextView tvAmount;
    public final TextView tvCount;
    public final TextView tvSerialNumber;
    public final TextView tvStateStr;
    private GoodPayResponse.ResponseBean.DatasBean datas;
    private final RelativeLayout rootLayout;
    // Bit 1: datas changed, bit 2: full rebind requested
    private long dirtyFlags;

    public ItemHaveTransferBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // Nine slots: the root at 0, the six bound views at 1 to 6, and the two id-mapped views at
        // 7 and 8.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);

        this.divider = (View) bindings[7];
        this.ivLogo = (ImageView) bindings[4];
        // Tags are cleared only on views found by layout tag; divider and tvSerialNumber keep
        // theirs.
        this.ivLogo.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBankCard = (TextView) bindings[5];
        this.tvBankCard.setTag(null);
        this.tvCreateDate = (TextView) bindings[1];
        this.tvCreateDate.setTag(null);
        this.tvAmount = (TextView) bindings[6];
        this.tvAmount.setTag(null);
        this.tvCount = (TextView) bindings[3];
        this.tvCount.setTag(null);
        this.tvSerialNumber = (TextView) bindings[8];
        this.tvStateStr = (TextView) bindings[2];
        this.tvStateStr.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ItemHaveTransferBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's tag, with a RuntimeException that names
        // the tag found.
        if (!"layout/item_have_transfer_0".equals(((Object) view.getTag()))) {
            throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
        } else {
            return new ItemHaveTransferBinding(bindingComponent, view);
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
            // Variable id 65 is the only one handled; its value is cast to this layout's bean type
            // without a check.
            case 65:
                this.setDatas((GoodPayResponse.ResponseBean.DatasBean) variable);
                return true;
        }

        return false;
    }

    public void setDatas(GoodPayResponse.ResponseBean.DatasBean datas) {
        // Stored before the flag is raised, so the rebind pass reads the new bean.
        this.datas = datas;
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
        long dirtyFlags;
        GoodPayResponse.ResponseBean.DatasBean datas;
        String bankIcon;
        int wayBillCodeCount;
        double actualAmount;
        String createDate;
        Object stateStr;
        String bankCard;
        String countText;
        String amountText;
        // Copies and clears the dirty word in one locked step, so a concurrent setDatas leaves its
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        datas = this.datas;
        bankIcon = null;
        wayBillCodeCount = 0;
        actualAmount = 0.0;
        createDate = null;
        stateStr = null;
        bankCard = null;
        countText = null;
        amountText = null;
        if ((dirtyFlags & 3) != 0) {
            // When the bean is null, the count stays 0, the amount 0.0, and the icon and texts
            // null, and the views are still updated with those values.
            if (datas != null) {
                wayBillCodeCount = datas.getWayBillCodeCount();
                actualAmount = datas.getActualAmount();
                bankIcon = datas.getBankIcon();
                createDate = datas.getCreateDate();
                stateStr = datas.getStateStr();
                bankCard = datas.getBankCard();
            }
            // The int count and the double amount are passed as format arguments. For example, a
            // wayBillCodeCount of 3 is formatted through withdrawals_pay_count, and an
            // actualAmount of 80.0 through item_paid_freight.
            countText = ((this.tvCount).getResources().getString(R.string.withdrawals_pay_count, new Object[]{wayBillCodeCount}));
            amountText = ((this.tvAmount).getResources().getString(R.string.item_paid_freight, new Object[]{actualAmount}));
        }
        if ((dirtyFlags & 3) != 0) {
            // The bank icon string goes to ImageHelper together with the traffic_bank_logo
            // drawable, which is loaded from this ImageView's resources on every pass.
            ImageHelper.displayImage(this.ivLogo, bankIcon, getDrawableFromResource(this.ivLogo, R.drawable.traffic_bank_logo));
            TextViewBindingAdapter.setText(this.tvBankCard, bankCard);
            TextViewBindingAdapter.setText(this.tvCreateDate, createDate);
            TextViewBindingAdapter.setText(this.tvAmount, amountText);
            TextViewBindingAdapter.setText(this.tvCount, countText);
            // stateStr is held as Object and cast to CharSequence only at this point, where it is
            // set as the text.
            TextViewBindingAdapter.setText(this.tvStateStr, (CharSequence) stateStr);
        }
    }
}
