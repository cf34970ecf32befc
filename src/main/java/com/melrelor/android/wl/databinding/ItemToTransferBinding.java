/*
 * Binds one item of a to-transfer list to a TotransferResponse.ResponseBean.DatasBean. It fills a
 * checkbox, city and party names, five money amounts, a date, and a status-dependent line. The
 * constructor maps twenty-one views and calls invalidateAll. setDatasBean, or setVariable with id
 * 65, stores the bean and raises bit 0x1. executeBindings takes the bits, reads and formats the
 * bean's fields, then uses the status to decide whether to format the reason or the serial number
 * and whether the tvReason line is visible. The dirtyFlags field, guarded by the object's lock, is
 * the only state shared between the setters and the binding pass.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.response.TotransferResponse;

public class ItemToTransferBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 13 to 20 are views with ids that are only referenced here; slots 1 to 12 are
        // written by executeBindings and slot 0 is the root.
        sViewsWithIds.put(R.id.ll_pay_flag, 13);
        sViewsWithIds.put(R.id.btn_drawing, 14);
        sViewsWithIds.put(R.id.iv_go_arrow, 15);
        sViewsWithIds.put(R.id.view, 16);
        sViewsWithIds.put(R.id.tv_loan, 17);
        sViewsWithIds.put(R.id.tv_collection_poundage, 18);
        sViewsWithIds.put(R.id.tv_banktransfer_poundage, 19);
        sViewsWithIds.put(R.id.tv_really_account, 20);
    }

    private final TextView tvTargetCity;
    private final TextView tvStartCity;
    public final TextView tvBankFees;
    public final TextView tvAdvanceGoods;
    public final TextView tvPoundage;
    public final TextView tvWayBillCode;
    public final TextView tvRealMoney;
    public final TextView tvConsign;
    public final TextView tvCustomer;
    public final TextView tvMsgDate;
    public final TextView tvReason;
    public final Button btnDrawing;
    public final CheckBox cbChecked;
    public final ImageView ivGoArrow;
    public final LinearLayout llPayFlag;
    private final LinearLayout rootLayout;

    public final TextView tvBankTransferPoundage;
    public final TextView tvCollectionPoundage;
    public final TextView tvLoan;
    public final TextView tvReallyAccount;
    private TotransferResponse.ResponseBean.DatasBean datasBean;
    /**
     * Bit 0x1 marks a new bean and bit 0x2 a full rebind. In executeBindings the local copy also
     * carries 0x4 or 0x8 for status 1, and 0x10 or 0x20 for status 2; that second pair decides
     * which optional field is read.
     */
    private long dirtyFlags = -1L;

    public final View divider;

    public ItemToTransferBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are twenty-one slots, and the casts follow the layout's slot order, not field
        // order; for example tvReason is slot 11 and tvMsgDate is slot 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.btnDrawing = ((Button) bindings[14]);
        this.cbChecked = ((CheckBox) bindings[1]);
        this.cbChecked.setTag(null);
        this.ivGoArrow = ((ImageView) bindings[15]);
        this.llPayFlag = ((LinearLayout) bindings[13]);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.tvTargetCity = ((TextView) bindings[10]);
        this.tvTargetCity.setTag(null);
        this.tvStartCity = ((TextView) bindings[4]);
        this.tvStartCity.setTag(null);
        this.tvBankTransferPoundage = ((TextView) bindings[19]);
        this.tvBankFees = ((TextView) bindings[7]);
        this.tvBankFees.setTag(null);
        this.tvAdvanceGoods = ((TextView) bindings[5]);
        this.tvAdvanceGoods.setTag(null);
        this.tvCollectionPoundage = ((TextView) bindings[18]);
        this.tvLoan = ((TextView) bindings[17]);
        this.tvPoundage = ((TextView) bindings[6]);
        this.tvPoundage.setTag(null);
        this.tvWayBillCode = ((TextView) bindings[2]);
        this.tvWayBillCode.setTag(null);
        this.tvReallyAccount = ((TextView) bindings[20]);
        this.tvRealMoney = ((TextView) bindings[8]);
        this.tvRealMoney.setTag(null);
        this.tvConsign = ((TextView) bindings[9]);
        this.tvConsign.setTag(null);
        this.tvCustomer = ((TextView) bindings[3]);
        this.tvCustomer.setTag(null);
        this.tvMsgDate = ((TextView) bindings[12]);
        this.tvMsgDate.setTag(null);
        this.tvReason = ((TextView) bindings[11]);
        this.tvReason.setTag(null);
        this.divider = ((View) bindings[16]);
        setRootTag(root);
        // Forces a full first bind, so every bound view, including tvReason's visibility, is set
        // before any bean arrives.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replacing the bits with 0x2 still passes every 0x3 check in executeBindings, so a
            // pending bean change is not skipped.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 65 is handled; other ids return false, and a value of the wrong type throws
            // at the cast.
            case 65:
                setDatasBean((TotransferResponse.ResponseBean.DatasBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setDatasBean(TotransferResponse.ResponseBean.DatasBean DatasBean) {
        // The bean is stored before the dirty bit is raised, so the rebind requested below reads
        // this bean.
        this.datasBean = DatasBean;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String customerDatasBean = null;
        double poundageDatasBean = 0;
        int statusDatasBean = 0;
        double bankFeesDatasBean = 0;
        String consignDatasBean = null;
        boolean checkedDatasBean = false;
        String orderSnDatasBean = null;
        String targetCityDatasBean = null;
        String msgDateDatasBean = null;
        double realMoneyDatasBean = 0;
        double advanceGoodsDatasBean = 0;
        String startCityDatasBean = null;
        boolean statusInt2 = false;
        int tvReasonVisibility = 0;
        String tvPoundageString = null;
        String tvBankFeesString = null;
        String tvWayBillCodeString = null;
        String tvTargetCityString = null;
        String tvRealMoneyString = null;
        String tvAdvanceGoodsString = null;
        String tvStartCityString = null;
        String tvReasonReasonString = null;
        String tvReasonSerialNumberString = null;
        String tvReasonText = null;

        synchronized (this) {
            // Reads and clears the bits in one locked step, so a setter call made during binding
            // triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TotransferResponse.ResponseBean.DatasBean datasBean = this.datasBean;
        if ((dirtyFlags & 0x3L) != 0) {

            // A null bean leaves the amounts at 0, the status at 0 and the strings null. Status 0
            // then keeps the reason line visible, with the reason format applied to a null reason.
            if (datasBean != null) {
                // read datasBean.customer
                customerDatasBean = datasBean.getCustomer();
                // read datasBean.poundage
                poundageDatasBean = datasBean.getPoundage();
                // read datasBean.status
                statusDatasBean = datasBean.getStatus();
                // read datasBean.bankFees
                bankFeesDatasBean = datasBean.getBankFees();
                // read datasBean.consign
                consignDatasBean = datasBean.getConsign();
                // read datasBean.checked
                checkedDatasBean = datasBean.isChecked();
                // read datasBean.orderSn
                orderSnDatasBean = datasBean.getOrderSn();
                // read datasBean.targetCity
                targetCityDatasBean = datasBean.getTargetCity();
                // read datasBean.msgDate
                msgDateDatasBean = datasBean.getMsgDate();
                // read datasBean.realMoney
                realMoneyDatasBean = datasBean.getRealMoney();
                // read datasBean.advanceGoods
                advanceGoodsDatasBean = datasBean.getAdvanceGoods();
                // read datasBean.startCity
                startCityDatasBean = datasBean.getStartCity();
            }
            // The poundage, bank fees, real money and advance goods amounts all pass as a double
            // through the same item_paid_freight format, so a change to that resource changes all
            // four fields.
            tvPoundageString = this.tvPoundage.getResources().getString(R.string.item_paid_freight, poundageDatasBean);
            // Statuses 1 and 2 are the only values singled out. Any other status, including the 0
            // left by a missing bean, takes the reason branch with the line visible.
            boolean statusInt1 = statusDatasBean == 1;
            statusInt2 = statusDatasBean == 2;
            tvBankFeesString = this.tvBankFees.getResources().getString(R.string.item_paid_freight, bankFeesDatasBean);
            tvWayBillCodeString = this.tvWayBillCode.getResources().getString(R.string.item_pay_waybill_number, orderSnDatasBean);
            tvTargetCityString = this.tvTargetCity.getResources().getString(R.string.item_order_station_format, targetCityDatasBean);
            tvRealMoneyString = this.tvRealMoney.getResources().getString(R.string.item_paid_freight, realMoneyDatasBean);
            tvAdvanceGoodsString = this.tvAdvanceGoods.getResources().getString(R.string.item_paid_freight, advanceGoodsDatasBean);
            tvStartCityString = this.tvStartCity.getResources().getString(R.string.item_order_station_format, startCityDatasBean);

            // Sets 0x8 for status 1 and 0x4 for any other status; only the visibility below uses
            // statusInt1.
            dirtyFlags = (dirtyFlags & 0x3L) != 0 ? statusInt1 ? dirtyFlags | 0x8L : dirtyFlags | 0x4L : dirtyFlags;

            // Sets exactly one of 0x20 (status 2) or 0x10 (any other status), which limits the
            // next two blocks to reading one optional field.
            dirtyFlags = (dirtyFlags & 0x3L) != 0 ? statusInt2 ? dirtyFlags | 0x20L : dirtyFlags | 0x10L : dirtyFlags;

            // 4 and 0 are the values of View.INVISIBLE and View.VISIBLE: status 1 hides the line
            // but keeps its space, and any other status shows it.
            tvReasonVisibility = statusInt1 ? 4 : 0;
        }

        // Entered for every status except 2. The reason is read only here, not in the main read
        // block, and is wrapped in item_reason.
        if ((dirtyFlags & 0x10L) != 0) {
            // read datasBean.reason
            String reasonDatasBean = datasBean != null ? datasBean.getReason() : null;
            tvReasonReasonString = this.tvReason.getResources().getString(R.string.item_reason, reasonDatasBean);
        }
        // Entered only for status 2, which reads the serial number into the item_serial_number
        // format.
        if ((dirtyFlags & 0x20L) != 0) {
            // read datasBean.serialNumber
            String serialNumberDatasBean = datasBean != null ? datasBean.getSerialNumber() : null;
            tvReasonSerialNumberString = this.tvReason.getResources().getString(R.string.item_serial_number, serialNumberDatasBean);
        }
        // For example, status 2 sets 0x20, skips the reason block and shows the formatted serial
        // number. Status 1 sets 0x10 and builds the reason text, but tvReason is then made
        // invisible.
        if ((dirtyFlags & 0x3L) != 0) {
            // status 2 shows the serial number, any other status the reason
            tvReasonText = (statusInt2 ? tvReasonSerialNumberString : tvReasonReasonString);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Binding only pushes the bean's checked flag to the checkbox; this class adds no
            // listener, so a user tap is not copied back into the bean here.
            CompoundButtonBindingAdapter.setChecked(this.cbChecked, checkedDatasBean);
            TextViewBindingAdapter.setText(this.tvTargetCity, tvTargetCityString);
            TextViewBindingAdapter.setText(this.tvStartCity, tvStartCityString);
            TextViewBindingAdapter.setText(this.tvBankFees, tvBankFeesString);
            TextViewBindingAdapter.setText(this.tvAdvanceGoods, tvAdvanceGoodsString);
            TextViewBindingAdapter.setText(this.tvPoundage, tvPoundageString);
            TextViewBindingAdapter.setText(this.tvWayBillCode, tvWayBillCodeString);
            TextViewBindingAdapter.setText(this.tvRealMoney, tvRealMoneyString);
            TextViewBindingAdapter.setText(this.tvConsign, consignDatasBean);
            TextViewBindingAdapter.setText(this.tvCustomer, customerDatasBean);
            TextViewBindingAdapter.setText(this.tvMsgDate, msgDateDatasBean);
            TextViewBindingAdapter.setText(this.tvReason, tvReasonText);
            // Visibility is applied after the text, so a hidden status-1 line still holds the
            // formatted reason.
            this.tvReason.setVisibility(tvReasonVisibility);
        }
    }
    public static ItemToTransferBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged layout/item_to_transfer_0; any other view throws a
        // RuntimeException before any slot is cast.
        if (!"layout/item_to_transfer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemToTransferBinding(bindingComponent, view);
    }
}
