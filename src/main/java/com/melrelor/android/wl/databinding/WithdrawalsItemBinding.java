/*
 * Binds one withdrawal record to a list row. setDatas stores a DatasBean and raises a dirty bit,
 * and executeBindings reads six fields, formats the waybill count and actual amount through string
 * resources, and loads the bank icon through ImageHelper. mDirtyFlags is the state shared between
 * the setter, invalidateAll and executeBindings under the object's lock. executeBindings copies
 * and clears it before writing, so changes that arrive mid-pass schedule another pass.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.response.WithdrawalsResponse;
import com.melrelor.android.wl.util.ImageHelper;

/**
 * DataBinding适配器
 */
public class WithdrawalsItemBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 7 and 8 hold the divider and tvSerialNumber, found by resource id. executeBindings
    // never writes to them, so their tags are left untouched.
    sViewsWithIds.put(R.id.divider, 7);
    sViewsWithIds.put(R.id.tv_serial_number, 8);
  }
  // views
  public final View viewDivider;
  public final android.widget.ImageView ivBankLogo;
  private final android.widget.RelativeLayout rootLayout;
  public final TextView tvBankCard;
  public final TextView tvCreateDate;
  public final TextView tvActualAmount;
  public final TextView tvWayBillCount;
  public final TextView tvSerialNumber;
  public final TextView tvStateStr;
  // variables
  private WithdrawalsResponse.ResponseBean.DatasBean datas;

  public WithdrawalsItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // 9 slots: slot 0 is the root and slots 1 to 6 are the tagged views bound to data, each
    // cleared with setTag(null) below.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.viewDivider = (View) bindings[7];
    this.ivBankLogo = (android.widget.ImageView) bindings[4];
    this.ivBankLogo.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvBankCard = (TextView) bindings[5];
    this.tvBankCard.setTag(null);
    this.tvCreateDate = (TextView) bindings[1];
    this.tvCreateDate.setTag(null);
    this.tvActualAmount = (TextView) bindings[6];
    this.tvActualAmount.setTag(null);
    this.tvWayBillCount = (TextView) bindings[3];
    this.tvWayBillCount.setTag(null);
    this.tvSerialNumber = (TextView) bindings[8];
    this.tvStateStr = (TextView) bindings[2];
    this.tvStateStr.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replacing every bit with 0x2 makes the next pass pass the 0x3 test and rewrite all six
        // bound views, even when datas is null.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            // Stays true from the constructor's invalidateAll call until executeBindings zeroes
            // the flags.
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    switch(variableId) {
      // Only id 65 is accepted. Other ids return false, and a value of another type throws
      // ClassCastException at the cast.
      case 65 :
        setDatas((com.melrelor.android.wl.model.bean.response.WithdrawalsResponse.ResponseBean.DatasBean) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  public void setDatas(WithdrawalsResponse.ResponseBean.DatasBean datas) {
    // The bean is stored before bit 0x1 is raised, so the pass scheduled by requestRebind binds
    // it. Null is accepted.
    this.datas = datas;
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
    // Reading and zeroing the flags in one locked step keeps a concurrent setDatas from being
    // lost. Its bit survives for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String datasStateStr = null;
    double datasActualAmount = 0;
    String datasCreateDate = null;
    String tvWayBillCountResourcesGetStringRIntegerValueOfDatasWayBillCodeCount = null;
    String datasBankCard = null;
    String tvActualAmountResourcesGetStringRDoubleValueOfDatasActualAmount = null;
    String datasBankIcon = null;
    int datasWayBillCodeCount = 0;
    WithdrawalsResponse.ResponseBean.DatasBean datas = this.datas;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null bean leaves the count at 0, the amount at 0.0 and all strings null. Both
        // formatted texts are still produced from those zeros, and the other text views are
        // cleared.
        if (datas != null) {
          // read datas.wayBillCodeCount
          datasWayBillCodeCount = datas.getWayBillCodeCount();
          // read datas.actualAmount
          datasActualAmount = datas.getActualAmount();
          // read datas.bankIcon
          datasBankIcon = datas.getBankIcon();
          // read datas.createDate
          datasCreateDate = datas.getCreateDate();
          // read datas.stateStr
          datasStateStr = datas.getStateStr();
          // read datas.bankCard
          datasBankCard = datas.getBankCard();
        }
    }
    // wayBillCodeCount goes to R.string.withdrawals_pay_count as a boxed Integer. actualAmount
    // goes to R.string.item_paid_freight as a boxed Double.
    if ((dirtyFlags & 0x3L) != 0) {

        // format @string/withdrawals_pay_count with datas.wayBillCodeCount
        tvWayBillCountResourcesGetStringRIntegerValueOfDatasWayBillCodeCount = this.tvWayBillCount.getResources().getString(R.string.withdrawals_pay_count, datasWayBillCodeCount);
        // format @string/item_paid_freight with datas.actualAmount
        tvActualAmountResourcesGetStringRDoubleValueOfDatasActualAmount = this.tvActualAmount.getResources().getString(R.string.item_paid_freight, datasActualAmount);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Hands the view, the bankIcon string and a drawable loaded from
      // R.drawable.traffic_bank_logo to ImageHelper.displayImage. The drawable is reloaded on
      // every pass.
      ImageHelper.displayImage(this.ivBankLogo, datasBankIcon, getDrawableFromResource(this.ivBankLogo, R.drawable.traffic_bank_logo));
      TextViewBindingAdapter.setText(this.tvBankCard, datasBankCard);
      TextViewBindingAdapter.setText(this.tvCreateDate, datasCreateDate);
      TextViewBindingAdapter.setText(this.tvActualAmount, tvActualAmountResourcesGetStringRDoubleValueOfDatasActualAmount);
      TextViewBindingAdapter.setText(this.tvWayBillCount, tvWayBillCountResourcesGetStringRIntegerValueOfDatasWayBillCodeCount);
      TextViewBindingAdapter.setText(this.tvStateStr, datasStateStr);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public static WithdrawalsItemBinding bind(View view, DataBindingComponent bindingComponent) {
    // A root tagged with anything other than the item_withdrawals layout string, or with no tag,
    // throws RuntimeException showing that tag.
    if (!"layout/item_withdrawals_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new WithdrawalsItemBinding(bindingComponent, view);
  }





}
