/*
 * Renders one waybill card in the item_home_two layout from a WaybillResponse DataBean. Besides
 * plain text fields, it derives several view states from flags in the bean: the visibility of two
 * buttons and which drawable each of two icons shows. setData stores the bean under variable id
 * 139 and requests a rebind. executeBindings copies and clears the dirty word under the lock,
 * reads every bean property once, computes the derived values, and then applies them all in a
 * single block. Views with no bound data are exposed as public fields for callers to wire up.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.response.WaybillResponse;

public class ItemHomeTwoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ten views are found by resource id and placed in slots 14 through 23. None of them receives
     * bound data.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_paper, 14);
        sViewsWithIds.put(R.id.tv_paper_tickets_binding, 15);
        sViewsWithIds.put(R.id.rl_take_over_goods, 16);
        sViewsWithIds.put(R.id.ll_info, 17);
        sViewsWithIds.put(R.id.iv_view, 18);
        sViewsWithIds.put(R.id.line, 19);
        sViewsWithIds.put(R.id.ll_collection, 20);
        sViewsWithIds.put(R.id.tv_payment, 21);
        sViewsWithIds.put(R.id.view, 22);
        sViewsWithIds.put(R.id.tv_state, 23);
    }

    public final Button btnFirst;
    public final Button btnSecond;
    public final ImageView ivPut;
    public final ImageView ivSafeStocks;
    public final ImageView ivView;
    public final View divider;
    public final RelativeLayout llCollection;
    public final LinearLayout llInfo;
    public final LinearLayout llPaper;
    public final RelativeLayout rlTakeOverGoods;
    public final TextView tvConsignee;
    public final TextView tvCustomer;
    public final TextView tvCreateDate;
    public final TextView tvAdvance;
    public final TextView tvPaperTickets;
    public final TextView tvPayment;
    public final TextView tvStateLabel;
    public final TextView tvWaybillCode;
    public final TextView tvStatusCopy;
    public final View viewBottom;
    /**
     * May be null; a null bean still produces a full set of default view states, as traced in
     * executeBindings.
     */
    private WaybillResponse.ResponseBean.DataBean data;
    private final RelativeLayout rootLayout;
    /**
     * tvStatus, tvDestination and tvStartStation are private, so callers can change them only by
     * binding data.
     */
    private final TextView tvStatus;
    private final TextView tvDestination;
    private final TextView tvStartStation;
    // Bit 1: data changed, bit 2: full rebind requested; higher bits record the chosen branches
    private long dirtyFlags;

    public ItemHomeTwoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // Twenty-four slots: the root at 0, the thirteen bound views at 1 to 13, and the id-mapped
        // views at 14 to 23.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);

        this.btnFirst = (Button) bindings[6];
        this.btnFirst.setTag(null);
        this.btnSecond = (Button) bindings[5];
        this.btnSecond.setTag(null);
        this.ivPut = (ImageView) bindings[1];
        this.ivPut.setTag(null);
        this.ivSafeStocks = (ImageView) bindings[3];
        this.ivSafeStocks.setTag(null);
        this.ivView = (ImageView) bindings[18];
        this.divider = (View) bindings[19];
        this.llCollection = (RelativeLayout) bindings[20];
        this.llInfo = (LinearLayout) bindings[17];
        this.llPaper = (LinearLayout) bindings[14];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvStatus = (TextView) bindings[10];
        this.tvStatus.setTag(null);
        this.tvDestination = (TextView) bindings[12];
        this.tvDestination.setTag(null);
        this.tvStartStation = (TextView) bindings[9];
        this.tvStartStation.setTag(null);
        this.rlTakeOverGoods = (RelativeLayout) bindings[16];
        this.tvConsignee = (TextView) bindings[11];
        this.tvConsignee.setTag(null);
        this.tvCustomer = (TextView) bindings[8];
        this.tvCustomer.setTag(null);
        this.tvCreateDate = (TextView) bindings[4];
        this.tvCreateDate.setTag(null);
        this.tvAdvance = (TextView) bindings[13];
        this.tvAdvance.setTag(null);
        this.tvPaperTickets = (TextView) bindings[15];
        this.tvPayment = (TextView) bindings[21];
        this.tvStateLabel = (TextView) bindings[23];
        this.tvWaybillCode = (TextView) bindings[2];
        this.tvWaybillCode.setTag(null);
        this.tvStatusCopy = (TextView) bindings[7];
        this.tvStatusCopy.setTag(null);
        this.viewBottom = (View) bindings[22];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ItemHomeTwoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Builds the binding only when the root view carries this layout's tag; otherwise it
        // throws and reports the tag found.
        if (!"layout/item_home_two_0".equals(((Object) view.getTag()))) {
            throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
        } else {
            return new ItemHomeTwoBinding(bindingComponent, view);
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
            // This layout accepts variable id 139, not the 65 used by the other item bindings in
            // this package, so the caller must pass the matching id or the value is ignored and
            // false is returned.
            case 139:
                this.setData((WaybillResponse.ResponseBean.DataBean) variable);
                return true;
        }

        return false;
    }

    public void setData(WaybillResponse.ResponseBean.DataBean data) {
        // Assigned before the data bit is raised, so the scheduled pass sees this bean.
        this.data = data;
        synchronized (this) {
            this.dirtyFlags = dirtyFlags | 1L;
        }
        this.notifyPropertyChanged(139);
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
        WaybillResponse.ResponseBean.DataBean data;
        String createDate;
        boolean goodsReceivedButton;
        String statusName;
        String consigneeName;
        String wayBillCode;
        double advanceGoods;
        String startCity;
        int isSend;
        int advanceGoodsType;
        boolean takeOverGoods;
        String destinationCity;
        String customerName;
        String advanceGoodsText;
        String startCityText;
        String destinationCityText;
        boolean notSent;
        boolean safeStocks;
        int takeOverVisibility;
        int receivedVisibility;
        Drawable sendDrawable;
        Drawable collectionDrawable;
        // Taking the flags and zeroing them together keeps a setData call made during this pass
        // from being cleared before it is handled.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        data = this.data;
        createDate = null;
        goodsReceivedButton = false;
        statusName = null;
        consigneeName = null;
        wayBillCode = null;
        advanceGoods = 0.0;
        startCity = null;
        isSend = 0;
        advanceGoodsType = 0;
        takeOverGoods = false;
        destinationCity = null;
        customerName = null;
        advanceGoodsText = null;
        startCityText = null;
        destinationCityText = null;
        takeOverVisibility = 0;
        receivedVisibility = 0;
        sendDrawable = null;
        collectionDrawable = null;
        if ((dirtyFlags & 3) != 0) {
            // With null data every flag defaults to false or 0. btnSecond becomes GONE and
            // btnFirst INVISIBLE. Because isSend is 0, ivPut shows put. Because advanceGoodsType
            // is 0 rather than 1, ivSafeStocks shows collection.
            if (data != null) {
                createDate = data.getCreateDate();
                goodsReceivedButton = data.isGoodsReceivedButton();
                statusName = data.getStatusName();
                consigneeName = data.getConsigneeName();
                wayBillCode = data.getWayBillCode();
                advanceGoods = data.getAdvanceGoods();
                startCity = data.getStartCity();
                isSend = data.getIsSend();
                advanceGoodsType = data.getAdvanceGoodsType();
                takeOverGoods = data.isTakeOverGoods();
                destinationCity = data.getDestinationCity();
                customerName = data.getCustomerName();
            }
            if ((dirtyFlags & 3) != 0) {
                if (goodsReceivedButton) {
                    dirtyFlags = dirtyFlags | 512L;
                } else {
                    dirtyFlags = dirtyFlags | 256L;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (takeOverGoods) {
                    dirtyFlags = dirtyFlags | 8L;
                } else {
                    dirtyFlags = dirtyFlags | 4L;
                }
            }
            // GONE frees the layout space when the received button is hidden, whereas btnFirst
            // below uses INVISIBLE and keeps its space.
            receivedVisibility = (goodsReceivedButton) ? View.VISIBLE : View.GONE;
            // The advance amount and both cities are formatted through string resources, while the
            // consignee, customer, date, waybill code and status are shown raw.
            advanceGoodsText = ((this.tvAdvance).getResources().getString(R.string.item_paid_freight, new Object[]{advanceGoods}));
            startCityText = ((this.tvStartStation).getResources().getString(R.string.item_order_station_format, new Object[]{startCity}));
            // Only an isSend of exactly 0 counts as not sent; any other value, such as 1 or 2,
            // selects the send drawable.
            notSent = (isSend == 0);
            // Only an advanceGoodsType of exactly 1 selects safe_stocks; every other value, 0
            // included, falls back to collection.
            safeStocks = (advanceGoodsType == 1);
            takeOverVisibility = (takeOverGoods) ? View.VISIBLE : View.INVISIBLE;
            destinationCityText = ((this.tvDestination).getResources().getString(R.string.item_order_station_format, new Object[]{destinationCity}));
            if ((dirtyFlags & 3) != 0) {
                if (notSent) {
                    dirtyFlags = dirtyFlags | 128L;
                } else {
                    dirtyFlags = dirtyFlags | 64L;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (safeStocks) {
                    dirtyFlags = dirtyFlags | 32L;
                } else {
                    dirtyFlags = dirtyFlags | 16L;
                }
            }
            // Each drawable is loaded from the resources of the ImageView that will show it, and
            // is loaded fresh on every pass that enters this block.
            sendDrawable = (notSent) ? getDrawableFromResource(this.ivPut, R.drawable.put) : getDrawableFromResource(this.ivPut, R.drawable.send);
            collectionDrawable = (safeStocks) ? getDrawableFromResource(this.ivSafeStocks, R.drawable.safe_stocks) : getDrawableFromResource(this.ivSafeStocks, R.drawable.collection);
        }
        // Button visibility, icons and texts are all applied together, under the same mask that
        // guarded their computation.
        if ((dirtyFlags & 3) != 0) {
            this.btnFirst.setVisibility(takeOverVisibility);
            this.btnSecond.setVisibility(receivedVisibility);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPut, sendDrawable);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSafeStocks, collectionDrawable);
            TextViewBindingAdapter.setText(this.tvStatus, statusName);
            TextViewBindingAdapter.setText(this.tvDestination, destinationCityText);
            TextViewBindingAdapter.setText(this.tvStartStation, startCityText);
            TextViewBindingAdapter.setText(this.tvConsignee, consigneeName);
            TextViewBindingAdapter.setText(this.tvCustomer, customerName);
            TextViewBindingAdapter.setText(this.tvCreateDate, createDate);
            TextViewBindingAdapter.setText(this.tvAdvance, advanceGoodsText);
            TextViewBindingAdapter.setText(this.tvWaybillCode, wayBillCode);
            // The status name is written to two views, tvStatus and tvStatusCopy, from the same
            // value.
            TextViewBindingAdapter.setText(this.tvStatusCopy, statusName);
        }
    }
}
