/*
 * Shows the city name of one BlackListBean in a list row. setBlackListItem stores the bean and
 * raises dirty bit 0x1, and executeBindings, run after requestRebind, copies getCityName into the
 * single text view. mDirtyFlags is shared between the setter, invalidateAll and executeBindings
 * under the object's lock.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.melrelor.android.wl.model.bean.response.VisibilityCityResponse;

/**
 * DataBinding适配器
 */
public class VisibilityCityItemBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null because both views here, the root and tvCityName, are found through their binding tags,
   * so none needs an id lookup.
   */
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final android.widget.LinearLayout rootLayout;
  private final TextView tvCityName;
  // variables
  private VisibilityCityResponse.ResponseBean.BlackListBean blackListItem;

  public VisibilityCityItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Two slots: slot 0 is the root and slot 1 is the name view. Each has its tag cleared below
    // once it is captured.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvCityName = (TextView) bindings[1];
    this.tvCityName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets 0x2 so the next executeBindings passes the 0x3 test and rewrites tvCityName even
        // when no bean has ever been set.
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
      // Accepts only id 65. Other ids return false, and a value of another type throws
      // ClassCastException at the cast.
      case 65 :
        setBlackListItem((com.melrelor.android.wl.model.bean.response.VisibilityCityResponse.ResponseBean.BlackListBean) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  public void setBlackListItem(VisibilityCityResponse.ResponseBean.BlackListBean blackListItem) {
    // The bean is stored before bit 0x1 is raised, so the scheduled pass reads it. Null is
    // allowed.
    this.blackListItem = blackListItem;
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
    // Snapshot and clear happen under one lock, so a setter call during binding leaves a new bit
    // behind rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String blackListItemCityName = null;
    VisibilityCityResponse.ResponseBean.BlackListBean blackListItem = this.blackListItem;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null bean leaves the name null, which clears the text view on the next write.
        if (blackListItem != null) {
          // read blackListItem.cityName
          blackListItemCityName = blackListItem.getCityName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.tvCityName, blackListItemCityName);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public static VisibilityCityItemBinding bind(View view, DataBindingComponent bindingComponent) {
    // A null or foreign tag throws RuntimeException with that tag in its message.
    if (!"layout/item_visibility_city_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new VisibilityCityItemBinding(bindingComponent, view);
  }





}
