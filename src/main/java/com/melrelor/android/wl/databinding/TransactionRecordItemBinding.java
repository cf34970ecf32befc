/*
 * Binds one transaction record to a list row. The constructor pulls the row's views out of the
 * inflated layout, and setDatas stores a DatasBean and marks it dirty. executeBindings later
 * copies the bean's icon, create date, operation name and operation source into those views.
 * mDirtyFlags is the shared state: setters and invalidateAll raise bits under the object's lock,
 * and executeBindings takes and clears them in one step before it touches any view. Callers either
 * use the constructor directly or go through bind, which checks the root view's tag first.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.response.TransactionRecordResponse;
import com.melrelor.android.wl.util.ImageHelper;

/**
 * DataBinding适配器
 */
public class TransactionRecordItemBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views located by resource id rather than by a binding tag go into slots 5 and 6 of the array
    // built by mapBindings. executeBindings never writes to these two, so the constructor leaves
    // their tags alone.
    sViewsWithIds.put(R.id.iv_forward, 5);
    sViewsWithIds.put(R.id.tv_total_amount, 6);
  }
  // views
  public final android.widget.ImageView ivForward;
  public final android.widget.ImageView ivOperationIcon;
  private final android.widget.LinearLayout rootLayout;
  public final TextView tvCreateDate;
  public final TextView tvTotalAmount;
  public final TextView tvOperationName;
  public final TextView tvOperationSource;
  // variables
  private TransactionRecordResponse.ResponseBean.DatasBean datas;

  public TransactionRecordItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // mapBindings returns 7 entries, with slot 0 as the root. Slots 1 to 4 are the tagged views
    // that receive data, and each one gets setTag(null) below so the binding marker does not stay
    // on the view.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.ivForward = (android.widget.ImageView) bindings[5];
    this.ivOperationIcon = (android.widget.ImageView) bindings[1];
    this.ivOperationIcon.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvCreateDate = (TextView) bindings[4];
    this.tvCreateDate.setTag(null);
    this.tvTotalAmount = (TextView) bindings[6];
    this.tvOperationName = (TextView) bindings[2];
    this.tvOperationName.setTag(null);
    this.tvOperationSource = (TextView) bindings[3];
    this.tvOperationSource.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any earlier bits are replaced by 0x2. Because
        // executeBindings tests the mask 0x3, this still forces every bound view to refresh, even
        // when datas is null.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
      // 65 is the only variable id this binding accepts. Any other id returns false and changes
      // nothing, and a value of the wrong type throws ClassCastException at the cast.
      case 65 :
        setDatas((com.melrelor.android.wl.model.bean.response.TransactionRecordResponse.ResponseBean.DatasBean) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the bean before raising bit 0x1, so the pass that requestRebind schedules reads the new
   * value. Null is accepted and blanks the row on the next pass.
   */
  public void setDatas(TransactionRecordResponse.ResponseBean.DatasBean datas) {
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
    // Copying and clearing the flags under the same lock the setters use means a setDatas call
    // that arrives while views are being written raises a fresh bit and gets another pass instead
    // of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String datasOperationIcon = null;
    String datasCreateDate = null;
    String datasOperationName = null;
    String datasOperationSource = null;
    TransactionRecordResponse.ResponseBean.DatasBean datas = this.datas;

    if ((dirtyFlags & 0x3L) != 0) {



        // With datas null every string stays null, so all three text views get null text and the
        // image call receives a null icon string.
        if (datas != null) {
          // read datas.operationIcon
          datasOperationIcon = datas.getOperationIcon();
          // read datas.createDate
          datasCreateDate = datas.getCreateDate();
          // read datas.operationName
          datasOperationName = datas.getOperationName();
          // read datas.operationSource
          datasOperationSource = datas.getOperationSource();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Hands the view, the icon string and a drawable loaded from R.drawable.ic_exception to
      // ImageHelper.displayImage. The drawable is loaded again on every pass.
      ImageHelper.displayImage(this.ivOperationIcon, datasOperationIcon, getDrawableFromResource(this.ivOperationIcon, R.drawable.ic_exception));
      TextViewBindingAdapter.setText(this.tvCreateDate, datasCreateDate);
      TextViewBindingAdapter.setText(this.tvOperationName, datasOperationName);
      TextViewBindingAdapter.setText(this.tvOperationSource, datasOperationSource);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public static TransactionRecordItemBinding bind(View view, DataBindingComponent bindingComponent) {
    // A root whose tag is null or any other value makes equals return false, and the method throws
    // with the actual tag in the message. This happens before the constructor can cast views from
    // a different layout slot by slot.
    if (!"layout/item_transaction_record_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new TransactionRecordItemBinding(bindingComponent, view);
  }





}
