/*
 * Binds a city-selection list item: it shows the name from an observable CityList in tvCityName
 * and exposes the checkbox and its container. setCityList registers the value as observed local
 * field 0, sets dirty bit 0x1 and requests a rebind. A later change notification from that value
 * comes back through onFieldChange and sets the same bit. executeBindings reads the city name and
 * writes it whenever bit 0x1 or the full-refresh bit 0x2 is set.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.CityList;

public class SelectNoSeeCityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Id-mapped views take slots 2 and 3. Slot 0 is the root, and slot 1 is tvCityName, which
        // is found by its binding tag.
        viewsWithIds.put(R.id.ll_select, 2);
        viewsWithIds.put(R.id.cb_select, 3);
    }

    // views
    public final CheckBox cbSelect;
    public final LinearLayout llSelect;
    private final LinearLayout rootLayout;
    public final TextView tvCityName;
    // variables
    private CityList cityList;
    /**
     * Starts at -1, so every bit is set and pending bindings are reported until the first pass.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Bit 0x2 forces a full refresh, and it is covered by the 0x3 mask in
                    // executeBindings.
                    mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 65 is handled, and other ids return false. A non-CityList object makes the cast
        // throw.
        switch (variableId) {
            case 65 :
                setCityList((CityList) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setCityList(CityList cityList) {
        // Moves the change listener for local field 0 onto the new value, so that notifications
        // raised by this CityList reach onFieldChange.
        updateRegistration(0, cityList);
        this.cityList = cityList;
        synchronized(this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the CityList registered in setCityList.
            case 0 :
                return onChangeCityList((CityList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCityList(CityList cityList, int fieldId) {
        switch (fieldId) {
        // Field id 0 (the whole object) marks the name dirty and returns true. Other field ids
        // return false and schedule nothing.
        case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CityList cityList = this.cityList;
        java.lang.String dataCityName = null;
        // For example, when invalidateAll alone has run, the flags are 0x2, and 0x2 & 0x3 = 2, so
        // the name is read and written.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null list leaves dataCityName null, and that null is what the text view receives.
            if (cityList != null) {
                // read data.cityName
                dataCityName = cityList.getCityName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvCityName, dataCityName);
        }
    }

    public static SelectNoSeeCityBinding bind(android.view.View view, DataBindingComponent component) {
        if (!"layout/item_select_no_see_city_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectNoSeeCityBinding(component, view);
    }

    public SelectNoSeeCityBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 is the number of observable local fields, matching the single registration slot
        // that setCityList uses.
        super(bindingComponent, root, 1);
        // Maps 4 slots: the root, tvCityName, llSelect and cbSelect.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.cbSelect = (CheckBox) bindings[3];
        this.llSelect = (LinearLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCityName = (TextView) bindings[1];
        this.tvCityName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
