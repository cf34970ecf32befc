/*
 * Fills one unpaid-item row from a WaitPayResponse DataBean. setData stores the bean and raises a
 * dirty bit, and executeBindings reads eleven fields from it. It formats the two stations, the
 * waybill code and five money amounts through string resources, then writes them, two raw names
 * and a checked state into the row. mDirtyFlags is shared by the setter, invalidateAll and
 * executeBindings under the object's lock, and executeBindings works on a local copy it clears
 * first. Views mapped in sViewsWithIds are exposed by id and never written here.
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
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.response.WaitPayResponse;

/**
 * DataBinding适配器
 */
public class WaitPayItemBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 12 to 20 hold views found by resource id. These include tvFreight, tvOffer and the
    // poundage and account text views, which the constructor casts but executeBindings never
    // fills.
    sViewsWithIds.put(R.id.ll_pay_flag, 12);
    sViewsWithIds.put(R.id.btn_drawing, 13);
    sViewsWithIds.put(R.id.iv_go_arrow, 14);
    sViewsWithIds.put(R.id.view, 15);
    sViewsWithIds.put(R.id.tv_freight, 16);
    sViewsWithIds.put(R.id.tv_offer, 17);
    sViewsWithIds.put(R.id.tv_collection_poundage, 18);
    sViewsWithIds.put(R.id.tv_banktransfer_poundage, 19);
    sViewsWithIds.put(R.id.tv_really_account, 20);
  }
  // views
  public final Button btnDrawing;
  public final CheckBox cbCheck;
  public final android.widget.ImageView ivGoArrow;
  public final android.widget.LinearLayout llPayFlag;
  private final android.widget.LinearLayout rootLayout;
  private final TextView tvConsigneeStation;
  private final TextView tvCustomerStation;
  private final TextView tvSupportMoney;
  public final TextView tvBankTransferPoundage;
  public final TextView tvCollectionMoney;
  public final TextView tvFreightMoney;
  public final TextView tvCollectionPoundage;
  public final TextView tvFreight;
  public final TextView tvSendMoney;
  public final TextView tvOffer;
  public final TextView tvWayBillNumber;
  public final TextView tvReallyAccount;
  public final TextView tvTotalMoney;
  public final TextView tvConsigneeName;
  public final TextView tvCustomerName;
  public final View viewDivider;
  // variables
  private WaitPayResponse.ResponseBean.DataBean data;

  public WaitPayItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // 21 slots: slot 0 is the root and slots 1 to 11 are the tagged views bound to data. Each of
    // those gets setTag(null) below so its binding marker is removed.
    final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
    this.btnDrawing = (Button) bindings[13];
    this.cbCheck = (CheckBox) bindings[1];
    this.cbCheck.setTag(null);
    this.ivGoArrow = (android.widget.ImageView) bindings[14];
    this.llPayFlag = (android.widget.LinearLayout) bindings[12];
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvConsigneeStation = (TextView) bindings[11];
    this.tvConsigneeStation.setTag(null);
    this.tvCustomerStation = (TextView) bindings[4];
    this.tvCustomerStation.setTag(null);
    this.tvSupportMoney = (TextView) bindings[6];
    this.tvSupportMoney.setTag(null);
    this.tvBankTransferPoundage = (TextView) bindings[19];
    this.tvCollectionMoney = (TextView) bindings[8];
    this.tvCollectionMoney.setTag(null);
    this.tvFreightMoney = (TextView) bindings[5];
    this.tvFreightMoney.setTag(null);
    this.tvCollectionPoundage = (TextView) bindings[18];
    // tvFreight is the id-only view in slot 16. The freight amount is written to tvFreightMoney in
    // slot 5 instead.
    this.tvFreight = (TextView) bindings[16];
    this.tvSendMoney = (TextView) bindings[7];
    this.tvSendMoney.setTag(null);
    this.tvOffer = (TextView) bindings[17];
    this.tvWayBillNumber = (TextView) bindings[2];
    this.tvWayBillNumber.setTag(null);
    this.tvReallyAccount = (TextView) bindings[20];
    this.tvTotalMoney = (TextView) bindings[9];
    this.tvTotalMoney.setTag(null);
    this.tvConsigneeName = (TextView) bindings[10];
    this.tvConsigneeName.setTag(null);
    this.tvCustomerName = (TextView) bindings[3];
    this.tvCustomerName.setTag(null);
    this.viewDivider = (View) bindings[15];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2 over any earlier bits. That lies inside the 0x3 mask, so the next pass
        // rewrites every bound view whether or not a bean is set.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction, because invalidateAll leaves 0x2, until executeBindings clears
        // the flags. After that it is true again after each setData.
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
      // Only id 65 is recognised. Other ids return false, and a wrong-typed value fails the cast
      // with ClassCastException.
      case 65 :
        setData((com.melrelor.android.wl.model.bean.response.WaitPayResponse.ResponseBean.DataBean) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  /**
   * Writes the field before raising 0x1, so the rebind scheduled by requestRebind reads the new
   * bean. A null bean is accepted and binds defaults.
   */
  public void setData(WaitPayResponse.ResponseBean.DataBean data) {
    this.data = data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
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
    // The flags are snapshotted and zeroed in one locked step, so a setData arriving mid-pass
    // triggers another pass rather than being dropped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // With a null bean these defaults reach the views: every amount formats as 0, the stations and
    // waybill code are formatted with null, the names become empty, and the checkbox is unchecked
    // because isCheck defaults to false.
    int dataSupportMoney = 0;
    String dataConsigneeName = null;
    int dataFreigntMoney = 0;
    String dataWayBillCode = null;
    String dataConsigneeStation = null;
    int dataSendMoney = 0;
    boolean dataIsCheck = false;
    String dataCustomerStation = null;
    String dataCustomerName = null;
    int dataTotalMoney = 0;
    int dataCollectionMoney = 0;
    String tvSupportMoneyResourcesGetStringRIntegerValueOfDataSupportMoney = null;
    String tvFreightResourcesGetStringRIntegerValueOfDataFreigntMoney = null;
    String tvWayBillNumberResourcesGetStringRStringDataWayBillCode = null;
    String tvConsigneeStationResourcesGetStringRStringDataConsigneeStation = null;
    String tvSendMoneyResourcesGetStringRIntegerValueOfDataSendMoney = null;
    String tvCustomerStationResourcesGetStringRStringDataCustomerStation = null;
    String tvTotalMoneyResourcesGetStringRIntegerValueOfDataTotalMoney = null;
    String tvCollectionMoneyResourcesGetStringRIntegerValueOfDataCollectionMoney = null;
    WaitPayResponse.ResponseBean.DataBean data = this.data;

    if ((dirtyFlags & 0x3L) != 0) {



        // The bean's getters are read only when it is non-null. Every read value is kept in a
        // local, so the later steps never call the bean again.
        if (data != null) {
          // read data.supportMoney
          dataSupportMoney = data.getSupportMoney();
          // read data.freigntMoney
          dataFreigntMoney = data.getFreigntMoney();
          // read data.consigneeName
          dataConsigneeName = data.getConsigneeName();
          // read data.wayBillCode
          dataWayBillCode = data.getWayBillCode();
          // read data.consigneeStation
          dataConsigneeStation = data.getConsigneeStation();
          // read data.sendMoney
          dataSendMoney = data.getSendMoney();
          // read data.isCheck
          dataIsCheck = data.isCheck();
          // read data.customerStation
          dataCustomerStation = data.getCustomerStation();
          // read data.customerName
          dataCustomerName = data.getCustomerName();
          // read data.totalMoney
          dataTotalMoney = data.getTotalMoney();
          // read data.collectionMoney
          dataCollectionMoney = data.getCollectionMoney();
        }
    }
    // Money values are ints and are passed to R.string.item_paid_freight as boxed Integer
    // arguments. Support, freight, send, total and collection money share that one format, and
    // each is resolved through the resources of the view that shows it.
    if ((dirtyFlags & 0x3L) != 0) {

        // format @string/item_paid_freight with data.supportMoney
        tvSupportMoneyResourcesGetStringRIntegerValueOfDataSupportMoney = this.tvSupportMoney.getResources().getString(R.string.item_paid_freight, dataSupportMoney);
        // format @string/item_paid_freight with data.freigntMoney
        tvFreightResourcesGetStringRIntegerValueOfDataFreigntMoney = this.tvFreightMoney.getResources().getString(R.string.item_paid_freight, dataFreigntMoney);
        // format @string/item_pay_waybill_number with data.wayBillCode
        tvWayBillNumberResourcesGetStringRStringDataWayBillCode = this.tvWayBillNumber.getResources().getString(R.string.item_pay_waybill_number, dataWayBillCode);
        // format @string/item_order_station_format with data.consigneeStation
        tvConsigneeStationResourcesGetStringRStringDataConsigneeStation = this.tvConsigneeStation.getResources().getString(R.string.item_order_station_format, dataConsigneeStation);
        // format @string/item_paid_freight with data.sendMoney
        tvSendMoneyResourcesGetStringRIntegerValueOfDataSendMoney = this.tvSendMoney.getResources().getString(R.string.item_paid_freight, dataSendMoney);
        // format @string/item_order_station_format with data.customerStation
        tvCustomerStationResourcesGetStringRStringDataCustomerStation = this.tvCustomerStation.getResources().getString(R.string.item_order_station_format, dataCustomerStation);
        // format @string/item_paid_freight with data.totalMoney
        tvTotalMoneyResourcesGetStringRIntegerValueOfDataTotalMoney = this.tvTotalMoney.getResources().getString(R.string.item_paid_freight, dataTotalMoney);
        // format @string/item_paid_freight with data.collectionMoney
        tvCollectionMoneyResourcesGetStringRIntegerValueOfDataCollectionMoney = this.tvCollectionMoney.getResources().getString(R.string.item_paid_freight, dataCollectionMoney);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The checkbox state is driven by isCheck on each pass, so a rebind after the bean changes
      // overwrites any state the user toggled.
      CompoundButtonBindingAdapter.setChecked(this.cbCheck, dataIsCheck);
      TextViewBindingAdapter.setText(this.tvConsigneeStation, tvConsigneeStationResourcesGetStringRStringDataConsigneeStation);
      TextViewBindingAdapter.setText(this.tvCustomerStation, tvCustomerStationResourcesGetStringRStringDataCustomerStation);
      TextViewBindingAdapter.setText(this.tvSupportMoney, tvSupportMoneyResourcesGetStringRIntegerValueOfDataSupportMoney);
      TextViewBindingAdapter.setText(this.tvCollectionMoney, tvCollectionMoneyResourcesGetStringRIntegerValueOfDataCollectionMoney);
      // The value read from getFreigntMoney is what lands in tvFreightMoney.
      TextViewBindingAdapter.setText(this.tvFreightMoney, tvFreightResourcesGetStringRIntegerValueOfDataFreigntMoney);
      TextViewBindingAdapter.setText(this.tvSendMoney, tvSendMoneyResourcesGetStringRIntegerValueOfDataSendMoney);
      TextViewBindingAdapter.setText(this.tvWayBillNumber, tvWayBillNumberResourcesGetStringRStringDataWayBillCode);
      TextViewBindingAdapter.setText(this.tvTotalMoney, tvTotalMoneyResourcesGetStringRIntegerValueOfDataTotalMoney);
      // Names are written unformatted, so a null name clears the view.
      TextViewBindingAdapter.setText(this.tvConsigneeName, dataConsigneeName);
      TextViewBindingAdapter.setText(this.tvCustomerName, dataCustomerName);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public static WaitPayItemBinding bind(View view, DataBindingComponent bindingComponent) {
    // Only a root tagged with the item_wait_pay layout string is accepted. Anything else,
    // including a null tag, throws RuntimeException before the constructor runs.
    if (!"layout/item_wait_pay_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new WaitPayItemBinding(bindingComponent, view);
  }





}
