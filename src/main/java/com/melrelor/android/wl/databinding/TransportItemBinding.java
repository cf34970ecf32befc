/*
 * Fills one shipment row from a SignResponse DataBean. setData stores the bean and raises a dirty
 * bit, and executeBindings reads twelve fields from it. It turns some of them into formatted
 * strings, visibility constants and drawables, then pushes everything into the row's views. The
 * two buttons' visibility follows two booleans, the direction icon follows isSend, and the payment
 * icon follows advanceGoodsType. mDirtyFlags is shared by the setter, invalidateAll and
 * executeBindings under the object's lock. Views listed in sViewsWithIds are exposed by id only
 * and never receive data here.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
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
import com.melrelor.android.wl.model.bean.response.SignResponse;

/**
 * DataBinding适配器
 */
public class TransportItemBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 14 to 23 of the binding array hold views found by resource id. The constructor casts
    // them into fields but does not clear their tags, and executeBindings never writes to them.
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
  // views
  public final Button btnPrimary;
  public final Button btnSecondary;
  public final ImageView ivDirection;
  public final ImageView ivPaymentIcon;
  public final ImageView ivView;
  public final View lineDivider;
  public final RelativeLayout collectionLayout;
  public final LinearLayout infoLayout;
  public final LinearLayout paperLayout;
  private final RelativeLayout rootLayout;
  private final TextView tvStatusName;
  private final TextView tvDestinationStation;
  private final TextView tvStartStation;
  public final RelativeLayout takeOverGoodsLayout;
  public final TextView tvConsigneeName;
  public final TextView tvCustomerName;
  public final TextView tvCreateDate;
  public final TextView tvPaidFreight;
  public final TextView tvPaperTicketsBinding;
  public final TextView tvPayment;
  public final TextView tvState;
  public final TextView tvWayBillCode;
  public final TextView tvStatusLabel;
  public final View viewBottomDivider;
  // variables
  private SignResponse.ResponseBean.DataBean data;

  public TransportItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // 24 slots in all: slot 0 is the root, and slots 1 to 13 are the tagged views bound to data,
    // each given setTag(null) below. A layout whose view at some slot is not the expected type
    // fails here with ClassCastException.
    final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
    this.btnPrimary = (Button) bindings[6];
    this.btnPrimary.setTag(null);
    this.btnSecondary = (Button) bindings[5];
    this.btnSecondary.setTag(null);
    this.ivDirection = (ImageView) bindings[1];
    this.ivDirection.setTag(null);
    this.ivPaymentIcon = (ImageView) bindings[3];
    this.ivPaymentIcon.setTag(null);
    this.ivView = (ImageView) bindings[18];
    this.lineDivider = (View) bindings[19];
    this.collectionLayout = (RelativeLayout) bindings[20];
    this.infoLayout = (LinearLayout) bindings[17];
    this.paperLayout = (LinearLayout) bindings[14];
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvStatusName = (TextView) bindings[10];
    this.tvStatusName.setTag(null);
    this.tvDestinationStation = (TextView) bindings[12];
    this.tvDestinationStation.setTag(null);
    this.tvStartStation = (TextView) bindings[9];
    this.tvStartStation.setTag(null);
    this.takeOverGoodsLayout = (RelativeLayout) bindings[16];
    this.tvConsigneeName = (TextView) bindings[11];
    this.tvConsigneeName.setTag(null);
    this.tvCustomerName = (TextView) bindings[8];
    this.tvCustomerName.setTag(null);
    this.tvCreateDate = (TextView) bindings[4];
    this.tvCreateDate.setTag(null);
    this.tvPaidFreight = (TextView) bindings[13];
    this.tvPaidFreight.setTag(null);
    this.tvPaperTicketsBinding = (TextView) bindings[15];
    this.tvPayment = (TextView) bindings[21];
    this.tvState = (TextView) bindings[23];
    this.tvWayBillCode = (TextView) bindings[2];
    this.tvWayBillCode.setTag(null);
    // tvStatusLabel in slot 7 and the private tvStatusName in slot 10 both receive data.statusName
    // in executeBindings.
    this.tvStatusLabel = (TextView) bindings[7];
    this.tvStatusLabel.setTag(null);
    this.viewBottomDivider = (View) bindings[22];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all bits with 0x2, which falls inside the 0x3 mask that executeBindings tests.
        // The next pass therefore recomputes and rewrites every bound view.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // mDirtyFlags starts as all ones from its initializer, but the constructor's invalidateAll
        // call overwrites it with 0x2. This method reports pending work until the first
        // executeBindings clears it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    switch(variableId) {
      // 139 is the only id accepted here. Other ids return false without touching data, and a
      // value of another type fails the cast with ClassCastException.
      case 139 :
        setData((com.melrelor.android.wl.model.bean.response.SignResponse.ResponseBean.DataBean) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  /**
   * The field is written before the flag, so the rebind that requestRebind triggers sees the new
   * bean. Null is accepted and makes executeBindings use the defaults declared at the top of its
   * block.
   */
  public void setData(SignResponse.ResponseBean.DataBean data) {
    this.data = data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(139);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }



  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags in one locked step means a setData call that lands during
    // binding sets a new bit for a later pass instead of being wiped out.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String dataCreateDate = null;
    String tvStartStationResourcesGetStringRStringDataStartCity = null;
    String dataStatusName = null;
    String tvPaidFreightResourcesGetStringRString = null;
    String dataConsigneeName = null;
    Drawable dataAdvanceGoodsTypeDrawable = null;
    String dataWayBillCode = null;
    SignResponse.ResponseBean.DataBean data = this.data;
    int dataGoodsReceivedViewVISIBLEViewINVISIBLE = 0;
    Drawable dataIsSendDrawable = null;
    int dataGoodsReceivedButtonViewVISIBLEViewGONE = 0;
    String tvDestinationStationResourcesGetStringRStringDataDestinationCity = null;
    String dataCustomerName = null;

    // Defaults when data is null are false for both booleans, 0 for isSend, advanceGoodsType and
    // advanceGoods, and null for every string. Traced through, a null bean hides btnPrimary as
    // INVISIBLE and removes btnSecondary as GONE. It shows the put icon because isSend 0 equals
    // zero, and the collection icon because 0 is not 1. The station and freight strings are still
    // formatted, with null or 0 as the argument.
    if ((dirtyFlags & 0x3L) != 0) {
        boolean dataGoodsReceivedButton = false;
        boolean dataGoodsReceived = false;
        double dataAdvanceGoods = 0;
        String dataStartCity = null;
        int dataIsSend = 0;
        int dataAdvanceGoodsType = 0;
        String dataDestinationCity = null;

        if (data != null) {
          // read data.createDate
          dataCreateDate = data.getCreateDate();
          // read data.goodsReceivedButton
          dataGoodsReceivedButton = data.isGoodsReceivedButton();
          // read data.statusName
          dataStatusName = data.getStatusName();
          // read data.consigneeName
          dataConsigneeName = data.getConsigneeName();
          // read data.goodsReceived
          dataGoodsReceived = data.isGoodsReceived();
          // read data.wayBillCode
          dataWayBillCode = data.getWayBillCode();
          // read data.advanceGoods
          dataAdvanceGoods = data.getAdvanceGoods();
          // read data.startCity
          dataStartCity = data.getStartCity();
          // read data.isSend
          dataIsSend = data.getIsSend();
          // read data.advanceGoodsType
          dataAdvanceGoodsType = data.getAdvanceGoodsType();
          // read data.destinationCity
          dataDestinationCity = data.getDestinationCity();
          // read data.customerName
          dataCustomerName = data.getCustomerName();
        }
      if ((dirtyFlags & 0x3L) != 0) {
        // These bits go into the local dirtyFlags only, because mDirtyFlags was already cleared,
        // and the final write step tests just 0x3. goodsReceivedButton true sets 0x200 and false
        // sets 0x100. The same boolean then picks VISIBLE or GONE for btnSecondary.
        if (dataGoodsReceivedButton) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        // goodsReceived true sets 0x20 and false sets 0x10. It also picks VISIBLE or INVISIBLE for
        // btnPrimary, so with false that button keeps its space in the row, while btnSecondary
        // collapses with GONE.
        if (dataGoodsReceived) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }


        // read data.goodsReceivedButton ? View.VISIBLE : View.GONE
        dataGoodsReceivedButtonViewVISIBLEViewGONE = ((dataGoodsReceivedButton) ? (View.VISIBLE) : (View.GONE));
        // read data.goodsReceived ? View.VISIBLE : View.INVISIBLE
        dataGoodsReceivedViewVISIBLEViewINVISIBLE = ((dataGoodsReceived) ? (View.VISIBLE) : (View.INVISIBLE));
        // format @string/item_paid_freight with data.advanceGoods
        tvPaidFreightResourcesGetStringRString = this.tvPaidFreight.getResources().getString(R.string.item_paid_freight, dataAdvanceGoods);
        // format @string/item_order_station_format with data.startCity
        tvStartStationResourcesGetStringRStringDataStartCity = this.tvStartStation.getResources().getString(R.string.item_order_station_format, dataStartCity);
        // read data.isSend == 0
        boolean dataIsSendEqualsZero = (dataIsSend == 0);
        // read data.advanceGoodsType == 1
        boolean dataAdvanceGoodsTypeEqualsOne = (dataAdvanceGoodsType == 1);
        // format @string/item_order_station_format with data.destinationCity
        tvDestinationStationResourcesGetStringRStringDataDestinationCity = this.tvDestinationStation.getResources().getString(R.string.item_order_station_format, dataDestinationCity);
      if ((dirtyFlags & 0x3L) != 0) {
        // isSend is compared with zero. A value of 0 puts R.drawable.put on ivDirection, and any
        // other value, such as 1, 2 or a negative number, puts R.drawable.send.
        if (dataIsSendEqualsZero) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        // Only an advanceGoodsType of exactly 1 shows R.drawable.safe_stocks on ivPaymentIcon. A
        // value of 0, 2 or any other number shows R.drawable.collection.
        if (dataAdvanceGoodsTypeEqualsOne) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }

        // read data.isSend == 0 ? @drawable/put : @drawable/send
        dataIsSendDrawable = ((dataIsSendEqualsZero) ? (getDrawableFromResource(this.ivDirection, R.drawable.put)) : (getDrawableFromResource(this.ivDirection, R.drawable.send)));
        // read data.advanceGoodsType == 1 ? @drawable/safe_stocks : @drawable/collection
        dataAdvanceGoodsTypeDrawable = ((dataAdvanceGoodsTypeEqualsOne) ? (getDrawableFromResource(this.ivPaymentIcon, R.drawable.safe_stocks)) : (getDrawableFromResource(this.ivPaymentIcon, R.drawable.collection)));
    }
    // All thirteen writes happen together whenever bit 0x1 or 0x2 was set, so a new bean or
    // invalidateAll refreshes every bound view in one pass.
    if ((dirtyFlags & 0x3L) != 0) {

      this.btnPrimary.setVisibility(dataGoodsReceivedViewVISIBLEViewINVISIBLE);
      this.btnSecondary.setVisibility(dataGoodsReceivedButtonViewVISIBLEViewGONE);
      // The drawables chosen above are loaded from resources through each target view, so they are
      // created again on every pass.
      ImageViewBindingAdapter.setImageDrawable(this.ivDirection, dataIsSendDrawable);
      ImageViewBindingAdapter.setImageDrawable(this.ivPaymentIcon, dataAdvanceGoodsTypeDrawable);
      TextViewBindingAdapter.setText(this.tvStatusName, dataStatusName);
      // Start and destination cities are both formatted with R.string.item_order_station_format,
      // each through its own view's resources. A null city is still passed as the format argument.
      TextViewBindingAdapter.setText(this.tvDestinationStation, tvDestinationStationResourcesGetStringRStringDataDestinationCity);
      TextViewBindingAdapter.setText(this.tvStartStation, tvStartStationResourcesGetStringRStringDataStartCity);
      TextViewBindingAdapter.setText(this.tvConsigneeName, dataConsigneeName);
      TextViewBindingAdapter.setText(this.tvCustomerName, dataCustomerName);
      TextViewBindingAdapter.setText(this.tvCreateDate, dataCreateDate);
      // The freight text comes from R.string.item_paid_freight with advanceGoods passed as a boxed
      // double argument.
      TextViewBindingAdapter.setText(this.tvPaidFreight, tvPaidFreightResourcesGetStringRString);
      TextViewBindingAdapter.setText(this.tvWayBillCode, dataWayBillCode);
      TextViewBindingAdapter.setText(this.tvStatusLabel, dataStatusName);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public static TransportItemBinding bind(View view, DataBindingComponent bindingComponent) {
    // Only a root tagged with the item_transport layout string passes. A null or different tag
    // throws RuntimeException with that tag in the message, before the constructor's casts can
    // fail on a foreign layout.
    if (!"layout/item_transport_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new TransportItemBinding(bindingComponent, view);
  }





}
