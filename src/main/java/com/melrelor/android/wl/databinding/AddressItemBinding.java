/*
 * Binds one address row. It keeps references to thirteen views of the row and copies the name,
 * phone, address and default flag of an AddressListResponse data bean into four of them.
 * setDataBean() or setVariable() stores the bean, sets a dirty bit and asks for a rebind. Later,
 * executeBindings() reads and clears mDirtyFlags under the object lock and pushes the bean's
 * values into the views. The dirty bits are the state that the setter, invalidateAll(),
 * hasPendingBindings() and executeBindings() share. bind() is the checked entry point for a row
 * view that is already inflated.
 */
package com.melrelor.android.wl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.response.AddressListResponse;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;

public class AddressItemBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings() has nothing to expand inside this row.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots 5 to 12 of the bindings array. Slots 0 to 4 are found by their
     * binding tags instead, and they are the views executeBindings() writes to, plus the root.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means a new data bean and bit 2 means a full rebind. Outside the constructor, every
     * read and write of this field happens inside synchronized (this).
     */
    private long mDirtyFlags;
    private AddressListResponse.ResponseBean.DataBean dataBean;
    public final Button btnDelete;
    public final Button btnEdit;
    public final Button btnSendGoods;
    public final CheckBox checkBoxDefault;
    public final View divider;
    public final LinearLayout llIsWhite;
    public final LinearLayout llUnwhite;
    private final RelativeLayout rootLayout;
    public final TextView tvAddress;
    public final TextView tvGray;
    public final TextView tvName;
    public final TextView tvPhone;
    public final TextView tvSafeStock;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_iswhite, 5);
        sViewsWithIds.put(R.id.ll_unwhite, 6);
        sViewsWithIds.put(R.id.tv_safe_stock, 7);
        sViewsWithIds.put(R.id.tv_gray, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.btn_edit, 10);
        sViewsWithIds.put(R.id.btn_del, 11);
        sViewsWithIds.put(R.id.btn_send_goods, 12);
    }

    public AddressItemBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument 0 means this binding observes no local fields, which matches
        // onFieldChange() always returning false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // mapBindings() walks the view tree and fills a 13-slot array. Each cast below depends on
        // its slot holding the view type named there.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnDelete = (Button) bindings[11];
        this.btnEdit = (Button) bindings[10];
        this.btnSendGoods = (Button) bindings[12];
        this.checkBoxDefault = (CheckBox) bindings[4];
        // Clears the binding marker from each tagged view once it has been captured, so the view's
        // tag is free again.
        this.checkBoxDefault.setTag(null);
        this.divider = (View) bindings[9];
        this.llIsWhite = (LinearLayout) bindings[5];
        this.llUnwhite = (LinearLayout) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAddress = (TextView) bindings[3];
        this.tvAddress.setTag(null);
        this.tvGray = (TextView) bindings[8];
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvPhone = (TextView) bindings[2];
        this.tvPhone.setTag(null);
        this.tvSafeStock = (TextView) bindings[7];
        // Associates this binding with the root view, so the binding can be looked up from that
        // view later.
        setRootTag(root);
        // Queues the first pass so the views are filled even if no bean is ever set. With a null
        // bean they get null text and an unchecked box.
        invalidateAll();
    }

    /**
     * This assigns rather than ORs, so a pending bit 1 is replaced. Bit 2 alone still passes the
     * mask 3 in executeBindings().
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Any nonzero value counts as pending work, including the -1 set in the constructor.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns true only for variable ID 65. Any other ID leaves the binding unchanged and returns
     * false, so the caller can tell the layout has no such variable. A wrong object type for ID 65
     * fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 65:
                setDataBean((AddressListResponse.ResponseBean.DataBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDataBean(AddressListResponse.ResponseBean.DataBean dataBean) {
        // The field is assigned outside the lock; only the dirty bit is set under it.
        this.dataBean = dataBean;
        synchronized (this) {
            // OR keeps a pending bit 2, so a full rebind already queued is not lost.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(65);
        // Requests coalesce while one is pending, so several setter calls made together lead to a
        // single executeBindings() pass.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags in one locked block means a setter that runs during the
        // pass sets a fresh bit and queues another pass, instead of having its change lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String dataBeanPhone = null;
        String dataBeanAddress = null;
        boolean dataBeanIsDefault = false;
        String dataBeanName = null;
        // Copying the field into a local keeps the whole pass working on one bean, even if
        // setDataBean() replaces it meanwhile.
        AddressListResponse.ResponseBean.DataBean dataBean = this.dataBean;
        // bit 1: data bean changed, bit 2: full rebind
        if ((dirtyFlags & 3) != 0 && dataBean != null) {
            dataBeanPhone = dataBean.getPhone();
            dataBeanAddress = dataBean.getAddress();
            dataBeanIsDefault = dataBean.isIsDefault();
            dataBeanName = dataBean.getName();
        }
        // This also runs when the bean is null, so clearing the bean blanks the three texts and
        // unchecks the box. For example, setDataBean(null) leaves flags at 1; 1 & 3 is 1, so the
        // defaults null and false are written.
        if ((dirtyFlags & 3) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBoxDefault, dataBeanIsDefault);
            TextViewBindingAdapter.setText(this.tvAddress, dataBeanAddress);
            TextViewBindingAdapter.setText(this.tvName, dataBeanName);
            TextViewBindingAdapter.setText(this.tvPhone, dataBeanPhone);
        }
    }

    /**
     * Throws unless the root's tag names this row layout, so a view from another layout is
     * rejected before any cast runs.
     */
    public static AddressItemBinding bind(View root, DataBindingComponent bindingComponent) {
        if ("layout/item_address_0".equals(root.getTag())) {
            return new AddressItemBinding(bindingComponent, root);
        }
        throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
    }
}
