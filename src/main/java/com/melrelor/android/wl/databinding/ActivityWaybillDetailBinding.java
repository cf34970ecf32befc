/*
 * Binds the waybill detail screen's view tree to one WaybillBean and refreshes only the views
 * whose inputs changed. The constructor resolves 76 views into fields, links the included top bar
 * and starts a full first bind. A bean arrives directly through setWaybill, or is built from an
 * OrderDetailInfo by copyDetail and refilled whenever that detail reports a change. Bean and
 * top-bar change events come in through onFieldChange and set bits in mDirtyFlags. executeBindings
 * then takes those bits, recomputes the affected texts and visibilities, applies them and finally
 * binds the top bar. mDirtyFlags is the shared state between these paths, and every read or write
 * of it holds the lock on this binding.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelor.android.wl.model.WaybillBean;
import com.melrelor.android.wl.widget.WrapContentHeightViewPager;

/**
 * Holds one field per view that code or an expression needs, plus the bound bean; the public view
 * fields are fixed after construction, and the private ones are reached only from executeBindings.
 */
public class ActivityWaybillDetailBinding extends ViewDataBinding {
    /**
     * Describes the include tag in this layout and the array slot its binding takes; it is filled
     * once in the static block before any instance exists.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps resource ids to bindings-array slots for views that have an id but no bound expression,
     * so mapBindings can still place them in the array.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout btnCopyWaybillcode;
    public final Button btnPrimaryLeft;
    public final Button btnPrimaryRight;
    public final Button btnTakeOverGoods;
    public final View customerDivider;
    public final FrameLayout flHud;
    public final TextView ivConsign;
    public final TextView ivCustomer;
    public final LinearLayout llAdvanceStream;
    /** The bottom bar (id ll_bottom) WaybillDetailActivity shows or hides with the take-over button. */
    public final LinearLayout llBottom;
    public final LinearLayout llDeliveryTop;
    public final LinearLayout llFreight;
    public final LinearLayout llGoodsPayment;
    public final LinearLayout llLogo;
    public final LinearLayout llPayFlag;
    public final LinearLayout llPaymentHint;
    public final LinearLayout llPaymentStatus;
    public final LinearLayout llPoundage;
    public final LinearLayout llSendMoney;
    public final LinearLayout llSendMoneyDetail;
    public final LinearLayout llSupport;
    public final LinearLayout llSupportNotes;
    public final LinearLayout llTakeOverPrompt;
    /**
     * Slot 0 is the layout root, which also hosts the included top bar in sIncludes; it is private
     * because nothing outside this binding uses it.
     */
    private final LinearLayout llTopBar;
    public final LinearLayout llTimeLimit;
    public final RadioButton rbElectronicStubs;
    public final RadioButton rbLogisticsTracking;
    public final RadioButton rbTakePhotoSign;
    public final RadioGroup rgWaybillDetail;
    public final RelativeLayout rlCallDelivery;
    public final RelativeLayout rlFreightTotal;
    public final RelativeLayout rlPaymentForGoods;
    public final RecyclerView rvLogisticsDetails;
    /**
     * Bit set of pending refresh work: bit 0 is the top bar, 0x2 the whole waybill, bits 2 to 32
     * single bean properties, and 0x200000000 a full invalidation. It starts at -1 but the
     * constructor's invalidateAll call replaces that value before any bind runs.
     */
    private long mDirtyFlags = -1;
    /**
     * The bean currently shown, or null; executeBindings reads it once per pass into a local so
     * one pass never mixes two beans.
     */
    private WaybillBean mWaybill;
    /**
     * Binding of the included common_primary_top layout from slot 42; invalidation, pending checks
     * and execution are all forwarded to it.
     */
    public final PrimaryTopBarBinding includedTopBar;
    public final TextView time;
    public final TextView tvAdvanceGoodsTitle;
    public final TextView tvAdvanceStream;
    public final TextView tvApplyWithdrawal;
    public final TextView tvCallPhone;
    public final TextView tvCallSender;
    public final TextView tvCompanyName;
    public final TextView tvConsignAddress;
    public final TextView tvConsignTime;
    public final TextView tvContact;
    public final TextView tvCustomerName;
    private final TextView tvFreightAmount;
    public final TextView tvFreightValue;
    public final TextView tvInsuranceAmount;
    public final TextView tvLeft;
    public final TextView tvNote;
    private final TextView tvPaidAmount;
    public final TextView tvPaidFreight;
    public final TextView tvPaperTicketsBinding;
    public final TextView tvPayFreight;
    public final TextView tvPayFreightValue;
    public final TextView tvPaymentGoodsTitle;
    private final TextView tvPaymentStatus;
    private final TextView tvPhone;
    public final TextView tvPhoneDetail;
    public final TextView tvPhoneNumber;
    public final TextView tvPoundageAmount;
    public final TextView tvPoundageLabel;
    public final TextView tvPoundageValue;
    public final TextView tvSendAddress;
    public final TextView tvSendMoneyAmount;
    private final TextView tvSenderAddress;
    public final TextView tvSenderAmount;
    private final TextView tvSupportAmount;
    public final TextView tvSupportHint;
    public final TextView tvSupportTitle;
    public final TextView tvTakeOverGoods;
    /**
     * Typed LinearLayout and mapped from tv_take_over_goods_prompt at slot 53, which is a
     * different view from llTakeOverPrompt at slot 51.
     */
    public final LinearLayout tvTakeOverPrompt;
    public final TextView tvTotalFreight;
    public final TextView tvTotalValue;
    public final TextView tvWaybillCode;
    private final TextView tvWaybillNumber;
    public final WrapContentHeightViewPager vpDetail;

    /**
     * Must be given the root inflated from activity_waybill_detail, because every cast below
     * assumes that layout's slot order; bind() checks this before calling it.
     */
    public ActivityWaybillDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable local fields, matching onFieldChange: id 0 for the top
        // bar and id 1 for the waybill.
        super(bindingComponent, root, 2);
        // Walks the root's tree once into a 76-slot array: bound views are located by their
        // binding tags, id-only views through sViewsWithIds, the include through sIncludes; each
        // cast below takes the view from its fixed slot.
        Object[] bindings = mapBindings(bindingComponent, root, 76, sIncludes, sViewsWithIds);
        this.btnCopyWaybillcode = (LinearLayout)bindings[46];
        this.btnPrimaryLeft = (Button)bindings[17];
        // The tag only served to locate this view during mapping, so it is cleared; every
        // setTag(null) below does the same for a view that carries a bound expression.
        this.btnPrimaryLeft.setTag(null);
        this.btnPrimaryRight = (Button)bindings[15];
        this.btnPrimaryRight.setTag(null);
        this.btnTakeOverGoods = (Button)bindings[49];
        this.customerDivider = (View)bindings[56];
        this.flHud = (FrameLayout)bindings[43];
        this.ivConsign = (TextView)bindings[57];
        this.ivCustomer = (TextView)bindings[55];
        this.llAdvanceStream = (LinearLayout)bindings[63];
        this.llDeliveryTop = (LinearLayout)bindings[4];
        this.llDeliveryTop.setTag(null);
        this.llFreight = (LinearLayout)bindings[59];
        this.llGoodsPayment = (LinearLayout)bindings[1];
        this.llGoodsPayment.setTag(null);
        this.llLogo = (LinearLayout)bindings[48];
        this.llPayFlag = (LinearLayout)bindings[47];
        this.llPaymentHint = (LinearLayout)bindings[7];
        this.llPaymentHint.setTag(null);
        this.llPaymentStatus = (LinearLayout)bindings[34];
        this.llPaymentStatus.setTag(null);
        this.llPoundage = (LinearLayout)bindings[61];
        this.llSendMoney = (LinearLayout)bindings[62];
        this.llSendMoneyDetail = (LinearLayout)bindings[13];
        this.llSendMoneyDetail.setTag(null);
        this.llSupport = (LinearLayout)bindings[60];
        this.llSupportNotes = (LinearLayout)bindings[38];
        this.llSupportNotes.setTag(null);
        this.llTakeOverPrompt = (LinearLayout)bindings[51];
        this.llTimeLimit = (LinearLayout)bindings[9];
        this.llTimeLimit.setTag(null);
        // Slot 0 is the root itself.
        this.llTopBar = (LinearLayout)bindings[0];
        this.llTopBar.setTag(null);
        this.rbElectronicStubs = (RadioButton)bindings[68];
        this.rbLogisticsTracking = (RadioButton)bindings[67];
        this.rbTakePhotoSign = (RadioButton)bindings[69];
        this.rgWaybillDetail = (RadioGroup)bindings[66];
        this.rlCallDelivery = (RelativeLayout)bindings[72];
        this.rlFreightTotal = (RelativeLayout)bindings[58];
        this.rlPaymentForGoods = (RelativeLayout)bindings[54];
        this.rvLogisticsDetails = (RecyclerView)bindings[44];
        this.time = (TextView)bindings[71];
        this.tvAdvanceGoodsTitle = (TextView)bindings[64];
        this.tvAdvanceStream = (TextView)bindings[14];
        this.tvAdvanceStream.setTag(null);
        this.tvApplyWithdrawal = (TextView)bindings[74];
        this.tvCallPhone = (TextView)bindings[52];
        this.tvCallSender = (TextView)bindings[73];
        this.tvCompanyName = (TextView)bindings[10];
        this.tvCompanyName.setTag(null);
        this.tvConsignAddress = (TextView)bindings[25];
        this.tvConsignAddress.setTag(null);
        this.tvConsignTime = (TextView)bindings[16];
        this.tvConsignTime.setTag(null);
        this.tvContact = (TextView)bindings[23];
        this.tvContact.setTag(null);
        this.tvCustomerName = (TextView)bindings[12];
        this.tvCustomerName.setTag(null);
        this.tvFreightAmount = (TextView)bindings[40];
        this.tvFreightAmount.setTag(null);
        this.tvFreightValue = (TextView)bindings[27];
        this.tvFreightValue.setTag(null);
        this.tvInsuranceAmount = (TextView)bindings[32];
        this.tvInsuranceAmount.setTag(null);
        this.tvLeft = (TextView)bindings[19];
        this.tvLeft.setTag(null);
        this.tvNote = (TextView)bindings[21];
        this.tvNote.setTag(null);
        this.tvPaidAmount = (TextView)bindings[41];
        this.tvPaidAmount.setTag(null);
        this.tvPaidFreight = (TextView)bindings[31];
        this.tvPaidFreight.setTag(null);
        this.tvPaperTicketsBinding = (TextView)bindings[45];
        this.tvPayFreight = (TextView)bindings[75];
        this.tvPayFreightValue = (TextView)bindings[20];
        this.tvPayFreightValue.setTag(null);
        this.tvPaymentGoodsTitle = (TextView)bindings[65];
        this.tvPaymentStatus = (TextView)bindings[5];
        this.tvPaymentStatus.setTag(null);
        this.tvPhone = (TextView)bindings[3];
        this.tvPhone.setTag(null);
        this.tvPhoneDetail = (TextView)bindings[8];
        this.tvPhoneDetail.setTag(null);
        this.tvPhoneNumber = (TextView)bindings[22];
        this.tvPhoneNumber.setTag(null);
        this.tvPoundageAmount = (TextView)bindings[35];
        this.tvPoundageAmount.setTag(null);
        this.tvPoundageLabel = (TextView)bindings[36];
        this.tvPoundageLabel.setTag(null);
        this.tvPoundageValue = (TextView)bindings[30];
        this.tvPoundageValue.setTag(null);
        this.tvSendAddress = (TextView)bindings[26];
        this.tvSendAddress.setTag(null);
        this.tvSendMoneyAmount = (TextView)bindings[33];
        this.tvSendMoneyAmount.setTag(null);
        this.tvSenderAddress = (TextView)bindings[39];
        this.tvSenderAddress.setTag(null);
        this.tvSenderAmount = (TextView)bindings[18];
        this.tvSenderAmount.setTag(null);
        this.tvSupportAmount = (TextView)bindings[6];
        this.tvSupportAmount.setTag(null);
        this.tvSupportHint = (TextView)bindings[24];
        this.tvSupportHint.setTag(null);
        this.tvSupportTitle = (TextView)bindings[37];
        this.tvSupportTitle.setTag(null);
        this.tvTakeOverGoods = (TextView)bindings[50];
        this.tvTakeOverPrompt = (LinearLayout)bindings[53];
        this.tvTotalFreight = (TextView)bindings[29];
        this.tvTotalFreight.setTag(null);
        this.tvTotalValue = (TextView)bindings[28];
        this.tvTotalValue.setTag(null);
        this.tvWaybillCode = (TextView)bindings[11];
        this.tvWaybillCode.setTag(null);
        this.tvWaybillNumber = (TextView)bindings[2];
        this.tvWaybillNumber.setTag(null);
        this.vpDetail = (WrapContentHeightViewPager)bindings[70];
        this.includedTopBar = (PrimaryTopBarBinding)bindings[42];
        // Registers the top bar as a child binding, so its change events return through
        // onFieldChange with local field id 0.
        setContainedBinding(this.includedTopBar);
        // ll_bottom has no slot in sViewsWithIds, so it is looked up by id directly; findViewById
        // returns null when the tree has no view with that id.
        this.llBottom = root.findViewById(com.melrelor.android.wl.R.id.ll_bottom);
        // Stores this binding on the root so a later lookup of the binding from that root view
        // returns this instance.
        setRootTag(root);
        // Schedules the first full bind; without it every bound view would keep the layout's
        // static text until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000000L;
        }
        includedTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 139:
                setWaybill((WaybillBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Registering under local id 1 moves the property listener from the previous bean to this one,
     * so its events reach onChangeWaybill; a null bean leaves nothing registered and every value
     * falls back to its default in the next pass.
     */
    public void setWaybill(WaybillBean Waybill) {
        updateRegistration(1, Waybill);
        this.mWaybill = Waybill;
        synchronized(this) {
            // Bit 0x2 is part of every waybill condition in executeBindings, so a new bean
            // refreshes all views that depend on it.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the waybill variable changed, then schedules the
        // pass that applies the new bit.
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    /**
     * WaybillDetailActivity's model is an OrderDetailInfo, which WaybillDetailPresenter fills. It is
     * shown through a WaybillBean that is refilled from it on every change: company, sender (name,
     * phone, address), consignee (name, phone, address), creation date, note, waybill code, total,
     * pay way, poundage, the amounts (freight, its total, insurance, delivery fee, goods payment and
     * its state), and the pickup phone in the advance-stream row (the number the activity dials
     * from ll_phone).
     */
    public void setWaybill(final com.melrelor.android.wl.model.OrderDetailInfo detail) {
        // A null detail shows no bean at all, so texts bind to null, amounts to 0 and every flag
        // to false in the next pass.
        if (detail == null) {
            setWaybill((WaybillBean) null);
            return;
        }
        // A fresh bean per call, filled before setWaybill so the very first pass already sees the
        // detail's values.
        final WaybillBean shown = new WaybillBean();
        copyDetail(detail, shown);
        // The callback refills the same bean on any property change of the detail, whatever
        // propertyId it reports; the views follow only as far as that bean reports its own changes
        // to this binding or a later pass rebinds it.
        detail.addOnPropertyChangedCallback(new android.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(android.databinding.Observable sender, int propertyId) {
                copyDetail(detail, shown);
            }
        });
        setWaybill(shown);
    }

    /**
     * Overwrites every bean field it touches on each call, so running it again after a change is
     * harmless for values that did not move. Sender and send address both take the customer
     * address. Numeric fields are truncated by the int casts: if getAdvanceGoods returns 12.5,
     * senderAmount becomes "12.5" while paymentAmount becomes 12.
     */
    private static void copyDetail(com.melrelor.android.wl.model.OrderDetailInfo detail, WaybillBean shown) {
        shown.setCompanyName(detail.getComName());
        shown.setCustomerName(detail.getCustomerName());
        shown.setPhone(detail.getCustomerPhone());
        shown.setSenderAddress(detail.getCustomerAddress());
        shown.setSendAddress(detail.getCustomerAddress());
        shown.setContact(detail.getConsignName());
        shown.setPhoneNumber(detail.getConsignPhone());
        shown.setConsignAddress(detail.getConsignAddress());
        shown.setConsignTime(detail.getCreateDate());
        shown.setNote(detail.getDes());
        shown.setWaybillNumber(detail.getWaybillCode());
        shown.setTotalValue(detail.getTotalMoney());
        shown.setPayFreightValue(detail.getPayWay());
        shown.setAdvanceStream(detail.getPickPhone());
        // The poundage text goes through parseAmount and is truncated toward zero: "3.9" gives 3.9
        // and then 3, while text that is not a number gives 0.
        shown.setPoundage((int) parseAmount(detail.getPoundage()));
        // The amounts, each from the detail field of the same meaning.
        shown.setFreightAmount(detail.getStreamMoney());
        shown.setFreightValue(String.valueOf(detail.getStreamMoney()));
        shown.setPaidFreight(String.valueOf(detail.getAdvanceStream()));
        // The same parse-and-truncate path as poundage: "120.75" becomes 120.
        shown.setTotalFreight((int) parseAmount(detail.getSumMoney()));
        shown.setInsuranceAmount((int) detail.getSupportMoney());
        shown.setSendMoneyAmount((int) detail.getSendMoney());
        shown.setPaymentAmount((int) detail.getAdvanceGoods());
        shown.setSenderAmount(String.valueOf(detail.getAdvanceGoods()));
        shown.setPaidAmount(String.valueOf(detail.getSubstituteAdvance()));
        // The goods payment counts as paid once it waits for, or has had, its withdrawal.
        shown.setPayed(java.util.Arrays.asList("待提款", "提款受理", "已提款").contains(detail.getAdvanceGoodsStatusName()));
    }

    /**
     * Double.parseDouble trims surrounding whitespace, so " 8.5 " gives 8.5; it throws
     * NullPointerException for null and NumberFormatException for text such as "abc", and both are
     * RuntimeExceptions caught here, so either case yields 0.
     */
    private static double parseAmount(String amount) {
        try {
            return Double.parseDouble(amount);
        } catch (RuntimeException notANumber) {
            return 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedTopBar((PrimaryTopBarBinding) object, fieldId);
            case 1 :
                return onChangeWaybill((WaybillBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-object change, counts. Bit 0 lies outside the waybill condition in
     * executeBindings and in every view condition, so a pass started by it only binds the top bar.
     */
    private boolean onChangeIncludedTopBar(PrimaryTopBarBinding includedTopBar, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    // fieldId values are the generated property ids of the bound waybill
    private boolean onChangeWaybill(WaybillBean Waybill, int fieldId) {
        switch (fieldId) {
            // Id 0 means the whole bean changed; it sets 0x2, the same bit setWaybill uses, so
            // every waybill-dependent view refreshes.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            case 144 :
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            // Id 86 sets 0x4, which drives the show-detail pair: the goods payment row and the
            // payment hint.
            case 86 :
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            case 81 :
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            // Id 71 sets 0x20, which drives the two status-based visibilities of the delivery top
            // bar and the support notes.
            case 71 :
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            // Id 5 sets 0x80, the payment amount, which feeds three amount texts and the payment
            // status row.
            case 5 :
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            // Id 6 sets 0x40, which switches the paid or unpaid status text.
            case 6 :
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            case 17 :
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            // Id 29 sets 0x200, which refreshes only the formatted company name.
            case 29 :
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            case 49 :
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            case 39 :
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            case 95 :
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            case 21 :
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            case 19 :
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            case 20 :
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            case 42 :
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            case 40 :
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            case 43 :
                synchronized(this) {
                        mDirtyFlags |= 0x40000L;
                }
                return true;
            case 33 :
                synchronized(this) {
                        mDirtyFlags |= 0x80000L;
                }
                return true;
            case 31 :
                synchronized(this) {
                        mDirtyFlags |= 0x100000L;
                }
                return true;
            case 34 :
                synchronized(this) {
                        mDirtyFlags |= 0x200000L;
                }
                return true;
            case 113 :
                synchronized(this) {
                        mDirtyFlags |= 0x400000L;
                }
                return true;
            case 47 :
                synchronized(this) {
                        mDirtyFlags |= 0x800000L;
                }
                return true;
            case 128 :
                synchronized(this) {
                        mDirtyFlags |= 0x1000000L;
                }
                return true;
            case 126 :
                synchronized(this) {
                        mDirtyFlags |= 0x2000000L;
                }
                return true;
            case 123 :
                synchronized(this) {
                        mDirtyFlags |= 0x4000000L;
                }
                return true;
            case 130 :
                synchronized(this) {
                        mDirtyFlags |= 0x8000000L;
                }
                return true;
            case 96 :
                synchronized(this) {
                        mDirtyFlags |= 0x10000000L;
                }
                return true;
            case 110 :
                synchronized(this) {
                        mDirtyFlags |= 0x20000000L;
                }
                return true;
            case 9 :
                synchronized(this) {
                        mDirtyFlags |= 0x40000000L;
                }
                return true;
            case 7 :
                synchronized(this) {
                        mDirtyFlags |= 0x80000000L;
                }
                return true;
            // Id 37 sets 0x100000000, the highest property bit, just below the full-invalidation
            // bit 0x200000000; its condition is 0x300000002.
            case 37 :
                synchronized(this) {
                        mDirtyFlags |= 0x100000000L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means any change arriving while views are
        // being set lands in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String waybillContact = null;
        String waybillPaidAmount = null;
        String waybillSendAddress = null;
        String waybillPhoneNumber = null;
        String waybillNote = null;
        String waybillCustomerName = null;
        String waybillPayFreightValue = null;
        String waybillLeftText = null;
        String waybillSenderAmount = null;
        String waybillTotalValue = null;
        String waybillSenderAddress = null;
        String waybillConsignAddress = null;
        String waybillConsignTime = null;
        String waybillSupportHint = null;
        String waybillAdvanceStream = null;
        String waybillPhone = null;
        String totalFreightText = null;
        String paidFreightText = null;
        String companyText = null;
        String poundageText = null;
        String paymentStatusText = null;
        String freightValueText = null;
        String waybillNumberText = null;
        String waybillCodeText = null;
        String sendMoneyAmountText = null;
        String supportAmountText = null;
        String poundageAmountText = null;
        String supportTitleText = null;
        String insuranceAmountText = null;
        String freightAmountText = null;
        int leftButtonVisibility = 0;
        int sendMoneyVisibility = 0;
        int deliveryTopVisibility = 0;
        int supportNotesVisibility = 0;
        int paymentStatusVisibility = 0;
        int goodsPaymentVisibility = 0;
        int paymentHintVisibility = 0;
        int timeLimitVisibility = 0;
        WaybillBean waybill = mWaybill;

        // 0x3fffffffe covers bits 1 to 33, every waybill bit plus the full one; when only the
        // top-bar bit is set, all of this is skipped, and the apply blocks below do nothing
        // either.
        if ((dirtyFlags & 0x3fffffffeL) != 0) {
            if ((dirtyFlags & 0x204000002L) != 0) {
                // A null bean formats 0; the format resource is looked up through the target
                // view's own Resources.
                int waybillTotalFreight = waybill != null ? waybill.getTotalFreight() : 0;
                totalFreightText = this.tvTotalFreight.getResources().getString(com.melrelor.android.wl.R.string.rmb_format, Integer.valueOf(waybillTotalFreight));
            }
            if ((dirtyFlags & 0x210000002L) != 0) {
                String waybillPaidFreight = waybill != null ? waybill.getPaidFreight() : null;
                paidFreightText = this.tvPaidFreight.getResources().getString(com.melrelor.android.wl.R.string.rmb_format, waybillPaidFreight);
            }
            // Plain-text properties are read only from a non-null bean; otherwise they stay null
            // and the matching setText below receives null.
            if ((dirtyFlags & 0x200100002L) != 0 && waybill != null) {
                waybillContact = waybill.getContact();
            }
            if ((dirtyFlags & 0x300000002L) != 0 && waybill != null) {
                waybillPaidAmount = waybill.getPaidAmount();
            }
            if ((dirtyFlags & 0x200800002L) != 0 && waybill != null) {
                waybillSendAddress = waybill.getSendAddress();
            }
            if ((dirtyFlags & 0x200000202L) != 0) {
                String waybillCompanyName = waybill != null ? waybill.getCompanyName() : null;
                companyText = this.tvCompanyName.getResources().getString(com.melrelor.android.wl.R.string.company, waybillCompanyName);
            }
            if ((dirtyFlags & 0x208000002L) != 0) {
                int waybillPoundage = waybill != null ? waybill.getPoundage() : 0;
                poundageText = this.tvPoundageValue.getResources().getString(com.melrelor.android.wl.R.string.rmb_format, Integer.valueOf(waybillPoundage));
            }
            if ((dirtyFlags & 0x200080002L) != 0 && waybill != null) {
                waybillPhoneNumber = waybill.getPhoneNumber();
            }
            // Status chooses between two rows: 2 shows the delivery top bar and hides the support
            // notes, 1 does the reverse, and any other value, including 0 from a null bean, hides
            // both.
            if ((dirtyFlags & 0x200000022L) != 0) {
                int waybillStatus = waybill != null ? waybill.getStatus() : 0;
                boolean waybillStatusIs2 = waybillStatus == 2;
                boolean waybillStatusIs1 = waybillStatus == 1;
                // record which branch of each condition was taken
                if ((dirtyFlags & 0x200000022L) != 0) {
                    if (waybillStatusIs2) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                if ((dirtyFlags & 0x200000022L) != 0) {
                    if (waybillStatusIs1) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                deliveryTopVisibility = waybillStatusIs2 ? View.VISIBLE : View.GONE;
                supportNotesVisibility = waybillStatusIs1 ? View.VISIBLE : View.GONE;
            }
            // A null bean counts as unpaid, so the unpaid string is shown.
            if ((dirtyFlags & 0x200000042L) != 0) {
                boolean waybillPayed = waybill != null ? waybill.isPayed() : false;
                if ((dirtyFlags & 0x200000042L) != 0) {
                    if (waybillPayed) {
                        dirtyFlags |= 0x800000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
                paymentStatusText = waybillPayed
                        ? this.tvPaymentStatus.getResources().getString(com.melrelor.android.wl.R.string.item_order_payed)
                        : this.tvPaymentStatus.getResources().getString(com.melrelor.android.wl.R.string.item_order_unpay);
            }
            if ((dirtyFlags & 0x200004002L) != 0) {
                boolean waybillLeftButtonVisible = waybill != null ? waybill.isLeftButtonVisible() : false;
                if ((dirtyFlags & 0x200004002L) != 0) {
                    if (waybillLeftButtonVisible) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                leftButtonVisibility = waybillLeftButtonVisible ? View.VISIBLE : View.GONE;
            }
            // The two rows are always opposite: true shows the payment hint and hides the goods
            // payment row, false, also from a null bean, does the reverse.
            if ((dirtyFlags & 0x200000006L) != 0) {
                boolean waybillShowDetail = waybill != null ? waybill.isShowDetail() : false;
                if ((dirtyFlags & 0x200000006L) != 0) {
                    if (waybillShowDetail) {
                        dirtyFlags |= 0x20000000000L | 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L | 0x100000000000L;
                    }
                }
                goodsPaymentVisibility = waybillShowDetail ? View.GONE : View.VISIBLE;
                paymentHintVisibility = waybillShowDetail ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x200040002L) != 0 && waybill != null) {
                waybillNote = waybill.getNote();
            }
            if ((dirtyFlags & 0x201000002L) != 0) {
                String waybillFreightValue = waybill != null ? waybill.getFreightValue() : null;
                freightValueText = this.tvFreightValue.getResources().getString(com.melrelor.android.wl.R.string.rmb_format, waybillFreightValue);
            }
            if ((dirtyFlags & 0x200000802L) != 0 && waybill != null) {
                waybillCustomerName = waybill.getCustomerName();
            }
            if ((dirtyFlags & 0x200020002L) != 0 && waybill != null) {
                waybillPayFreightValue = waybill.getPayFreightValue();
            }
            if ((dirtyFlags & 0x200010002L) != 0 && waybill != null) {
                waybillLeftText = waybill.getLeftText();
            }
            // Number and code views get the same waybill number through the same format resource,
            // so they always match each other.
            if ((dirtyFlags & 0x20000000aL) != 0) {
                String waybillNumber = waybill != null ? waybill.getWaybillNumber() : null;
                waybillNumberText = this.tvWaybillNumber.getResources().getString(com.melrelor.android.wl.R.string.waybill_number_format, waybillNumber);
                waybillCodeText = this.tvWaybillCode.getResources().getString(com.melrelor.android.wl.R.string.waybill_number_format, waybillNumber);
            }
            if ((dirtyFlags & 0x240000002L) != 0) {
                int waybillSendMoneyAmount = waybill != null ? waybill.getSendMoneyAmount() : 0;
                sendMoneyAmountText = this.tvSendMoneyAmount.getResources().getString(com.melrelor.android.wl.R.string.rmb_format, Integer.valueOf(waybillSendMoneyAmount));
            }
            // A false flag, including from a null bean, gives INVISIBLE, which keeps the row's
            // space, unlike the GONE used by the other visibilities in this pass.
            if ((dirtyFlags & 0x200000102L) != 0) {
                boolean waybillTimeLimitVisible = waybill != null ? waybill.isTimeLimitVisible() : false;
                if ((dirtyFlags & 0x200000102L) != 0) {
                    if (waybillTimeLimitVisible) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                timeLimitVisibility = waybillTimeLimitVisible ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x200008002L) != 0 && waybill != null) {
                waybillSenderAmount = waybill.getSenderAmount();
            }
            if ((dirtyFlags & 0x202000002L) != 0 && waybill != null) {
                waybillTotalValue = waybill.getTotalValue();
            }
            // One payment amount feeds three texts and the status row: 50 shows 50 formatted in
            // all three and makes the row visible, while 0, including from a null bean, hides the
            // row.
            if ((dirtyFlags & 0x200000082L) != 0) {
                int waybillPaymentAmount = waybill != null ? waybill.getPaymentAmount() : 0;
                supportAmountText = this.tvSupportAmount.getResources().getString(com.melrelor.android.wl.R.string.rmb_format, Integer.valueOf(waybillPaymentAmount));
                poundageAmountText = this.tvPoundageAmount.getResources().getString(com.melrelor.android.wl.R.string.rmb_format, Integer.valueOf(waybillPaymentAmount));
                supportTitleText = this.tvSupportTitle.getResources().getString(com.melrelor.android.wl.R.string.rmb_format, Integer.valueOf(waybillPaymentAmount));
                // The payment status row is shown only when the value returned by safeUnbox
                // for the payment amount is above zero; zero or a negative result hides it with
                // GONE.
                boolean waybillPaymentAmountPositive = safeUnbox(waybillPaymentAmount) > 0;
                if ((dirtyFlags & 0x200000082L) != 0) {
                    if (waybillPaymentAmountPositive) {
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
                paymentStatusVisibility = waybillPaymentAmountPositive ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x200000402L) != 0) {
                boolean waybillSendMoneyVisible = waybill != null ? waybill.isSendMoneyVisible() : false;
                if ((dirtyFlags & 0x200000402L) != 0) {
                    if (waybillSendMoneyVisible) {
                        dirtyFlags |= 0x2000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
                sendMoneyVisibility = waybillSendMoneyVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x280000002L) != 0 && waybill != null) {
                waybillSenderAddress = waybill.getSenderAddress();
            }
            if ((dirtyFlags & 0x200400002L) != 0 && waybill != null) {
                waybillConsignAddress = waybill.getConsignAddress();
            }
            if ((dirtyFlags & 0x200002002L) != 0 && waybill != null) {
                waybillConsignTime = waybill.getConsignTime();
            }
            // A null bean formats an insurance amount of 0.
            if ((dirtyFlags & 0x220000002L) != 0) {
                int waybillInsuranceAmount = waybill != null ? waybill.getInsuranceAmount() : 0;
                insuranceAmountText = this.tvInsuranceAmount.getResources().getString(com.melrelor.android.wl.R.string.rmb_format, Integer.valueOf(waybillInsuranceAmount));
            }
            if ((dirtyFlags & 0x200200002L) != 0 && waybill != null) {
                waybillSupportHint = waybill.getSupportHint();
            }
            if ((dirtyFlags & 0x200001002L) != 0 && waybill != null) {
                waybillAdvanceStream = waybill.getAdvanceStream();
            }
            // This text has no single-property bit, so it refreshes only on a new bean, a
            // whole-object change with id 0, or invalidateAll; it is formatted from a double, so
            // the argument is boxed as Double.
            if ((dirtyFlags & 0x200000002L) != 0) {
                double waybillFreightAmount = waybill != null ? waybill.getFreightAmount() : 0.0;
                freightAmountText = this.tvFreightAmount.getResources().getString(com.melrelor.android.wl.R.string.rmb_format, Double.valueOf(waybillFreightAmount));
            }
            if ((dirtyFlags & 0x200000012L) != 0 && waybill != null) {
                waybillPhone = waybill.getPhone();
            }
        }
        // The apply blocks use the same conditions as the compute blocks above, so a view is
        // written only when its value was recomputed in this pass.
        if ((dirtyFlags & 0x200004002L) != 0) {
            this.btnPrimaryLeft.setVisibility(leftButtonVisibility);
        }
        // One send-money flag sets the visibility of three views together: the right primary
        // button, the send money detail row and the customer name.
        if ((dirtyFlags & 0x200000402L) != 0) {
            this.btnPrimaryRight.setVisibility(sendMoneyVisibility);
            this.llSendMoneyDetail.setVisibility(sendMoneyVisibility);
            this.tvCustomerName.setVisibility(sendMoneyVisibility);
        }
        // Both status visibilities are applied together, and they were computed from the same
        // status read.
        if ((dirtyFlags & 0x200000022L) != 0) {
            this.llDeliveryTop.setVisibility(deliveryTopVisibility);
            this.llSupportNotes.setVisibility(supportNotesVisibility);
        }
        if ((dirtyFlags & 0x200000082L) != 0) {
            this.llPaymentStatus.setVisibility(paymentStatusVisibility);
            TextViewBindingAdapter.setText(this.tvSupportAmount, supportAmountText);
            TextViewBindingAdapter.setText(this.tvSupportTitle, supportTitleText);
            TextViewBindingAdapter.setText(this.tvPoundageAmount, poundageAmountText);
        }
        if ((dirtyFlags & 0x200000006L) != 0) {
            this.llGoodsPayment.setVisibility(goodsPaymentVisibility);
            this.llPaymentHint.setVisibility(paymentHintVisibility);
        }
        if ((dirtyFlags & 0x200000102L) != 0) {
            this.llTimeLimit.setVisibility(timeLimitVisibility);
        }
        if ((dirtyFlags & 0x20000000aL) != 0) {
            TextViewBindingAdapter.setText(this.tvWaybillNumber, waybillNumberText);
            TextViewBindingAdapter.setText(this.tvWaybillCode, waybillCodeText);
        }
        if ((dirtyFlags & 0x200000012L) != 0) {
            TextViewBindingAdapter.setText(this.tvPhone, waybillPhone);
            TextViewBindingAdapter.setText(this.tvPhoneDetail, waybillPhone);
        }
        // One sender address value is written to two views.
        if ((dirtyFlags & 0x280000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvSenderAddress, waybillSenderAddress);
            TextViewBindingAdapter.setText(this.tvPoundageLabel, waybillSenderAddress);
        }
        if ((dirtyFlags & 0x200000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvFreightAmount, freightAmountText);
        }
        // 0x300000002 is the paid amount's own bit 0x100000000 together with 0x2 and the full bit.
        if ((dirtyFlags & 0x300000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvPaidAmount, waybillPaidAmount);
        }
        if ((dirtyFlags & 0x200000042L) != 0) {
            TextViewBindingAdapter.setText(this.tvPaymentStatus, paymentStatusText);
        }
        if ((dirtyFlags & 0x240000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvSendMoneyAmount, sendMoneyAmountText);
        }
        if ((dirtyFlags & 0x200000202L) != 0) {
            TextViewBindingAdapter.setText(this.tvCompanyName, companyText);
        }
        if ((dirtyFlags & 0x200100002L) != 0) {
            TextViewBindingAdapter.setText(this.tvContact, waybillContact);
        }
        if ((dirtyFlags & 0x200080002L) != 0) {
            TextViewBindingAdapter.setText(this.tvPhoneNumber, waybillPhoneNumber);
        }
        if ((dirtyFlags & 0x200200002L) != 0) {
            TextViewBindingAdapter.setText(this.tvSupportHint, waybillSupportHint);
        }
        if ((dirtyFlags & 0x200020002L) != 0) {
            TextViewBindingAdapter.setText(this.tvPayFreightValue, waybillPayFreightValue);
        }
        if ((dirtyFlags & 0x200010002L) != 0) {
            TextViewBindingAdapter.setText(this.tvLeft, waybillLeftText);
        }
        if ((dirtyFlags & 0x200040002L) != 0) {
            TextViewBindingAdapter.setText(this.tvNote, waybillNote);
        }
        if ((dirtyFlags & 0x200800002L) != 0) {
            TextViewBindingAdapter.setText(this.tvSendAddress, waybillSendAddress);
        }
        if ((dirtyFlags & 0x200000802L) != 0) {
            TextViewBindingAdapter.setText(this.tvCustomerName, waybillCustomerName);
        }
        if ((dirtyFlags & 0x200001002L) != 0) {
            TextViewBindingAdapter.setText(this.tvAdvanceStream, waybillAdvanceStream);
        }
        if ((dirtyFlags & 0x210000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvPaidFreight, paidFreightText);
        }
        if ((dirtyFlags & 0x200008002L) != 0) {
            TextViewBindingAdapter.setText(this.tvSenderAmount, waybillSenderAmount);
        }
        if ((dirtyFlags & 0x220000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvInsuranceAmount, insuranceAmountText);
        }
        if ((dirtyFlags & 0x200400002L) != 0) {
            TextViewBindingAdapter.setText(this.tvConsignAddress, waybillConsignAddress);
        }
        if ((dirtyFlags & 0x200002002L) != 0) {
            TextViewBindingAdapter.setText(this.tvConsignTime, waybillConsignTime);
        }
        if ((dirtyFlags & 0x204000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalFreight, totalFreightText);
        }
        if ((dirtyFlags & 0x208000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvPoundageValue, poundageText);
        }
        if ((dirtyFlags & 0x201000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvFreightValue, freightValueText);
        }
        if ((dirtyFlags & 0x202000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalValue, waybillTotalValue);
        }
        // The top bar is bound last, on every pass, whether or not any of this layout's bits were
        // set.
        executeBindingsOn(includedTopBar);
    }

    /**
     * The root's tag must mark it as this layout's root; any other tag throws a RuntimeException
     * naming the tag found, before any view is cast.
     */
    public static ActivityWaybillDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_waybill_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWaybillDetailBinding(bindingComponent, view);
    }
    static {
        // Sized to the same 76 slots that the constructor maps.
        sIncludes = new IncludedLayouts(76);
        // The root at slot 0 holds one include, the common_primary_top layout, whose binding takes
        // slot 42 and becomes includedTopBar.
        sIncludes.setIncludes(0, 
            new String[] {"common_primary_top"},
            new int[] {42},
            new int[] {com.melrelor.android.wl.R.layout.common_primary_top});
        // Each slot number here must match the cast for that slot in the constructor; for example
        // vp_detail maps to 70, which becomes vpDetail, so changing the layout means changing both
        // places together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melrelor.android.wl.R.id.rl_payment_for_goods, 54);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.ll_take_over_goods_prompt, 51);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.iv_customer, 55);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.customer_divider, 56);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.tv_call_phone, 52);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.rl_freight_total, 58);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.ll_pay_flag, 47);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.ll_logo, 48);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.tv_paper_tickets_binding, 45);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.btn_copy_waybillcode, 46);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.rv_logistics_details, 44);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.tv_take_over_goods, 50);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.tv_take_over_goods_prompt, 53);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.ll_support, 60);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.ll_freight, 59);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.ll_poundage, 61);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.ll_advance_stream, 63);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.tv_advance_goods_title, 64);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.tv_payment_goods_title, 65);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.btn_take_over_goods, 49);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.iv_consign, 57);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.vp_detail, 70);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.rb_electronic_stubs, 68);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.rg_waybill_detail, 66);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.tv_apply_withdrawal, 74);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.ll_send_money, 62);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.tv_pay_freight, 75);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.rl_call_delivery, 72);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.time, 71);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.fl_hud, 43);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.tv_call_sender, 73);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.rb_take_photo_sign, 69);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.rb_logistics_tracking, 67);
    }

}
