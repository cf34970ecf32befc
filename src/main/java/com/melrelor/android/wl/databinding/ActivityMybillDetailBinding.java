/*
 * Binds the activity_mybill_detail layout to a ShipmentModel. Nine text views show values read
 * from the model, and the deadline view switches between a remaining-time message and an overdue
 * message. setViewModel registers the model as observed slot 1, and each property change it
 * reports sets its own dirty bit through onFieldChange; invalidateAll sets 0x4000, which every
 * view mask includes. executeBindings snapshots the bits and builds only the strings whose masks
 * match. It then writes only those views and finally rebinds the included top bar.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.ShipmentModel;

public class ActivityMybillDetailBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout flHud;
    public final RelativeLayout sendDataLayout;
    /**
     * The views at slots 0 to 9 are not in sViewsWithIds; mapBindings finds them by their layout
     * tags, and the constructor clears each tag after casting.
     */
    private final LinearLayout rootLayout;
    private final TextView tvStationName;
    private final TextView tvOrderNumber;
    private final TextView tvWeight;
    private final TextView tvPrice;
    public final RelativeLayout overdueLayout;
    public final CommonPrimaryTopBinding commonPrimaryTop;
    public final TextView tvDeadline;
    public final TextView tvAmount;
    public final TextView tvStatus;
    public final TextView tvFreight;
    public final TextView tvDate;
    public final TextView tvUnitLabel;
    public final TextView tvUnitValue;
    private RecyclerView.LayoutManager layoutManager;
    private ShipmentModel shipment;
    private RecyclerView.Adapter adapter;
    /**
     * Bit map: 0x1 top bar, 0x2 model replaced, 0x10 to 0x2000 one per model property, 0x4000
     * invalidateAll. Bits 0x8000 and 0x10000 are set only on the local copy inside executeBindings
     * to choose the deadline text.
     */
    private long mDirtyFlags = -1;

    static {
        // Sixteen slots: root at 0, bound text views at 1 to 9, the top-bar include at 10, and
        // id-mapped views at 11 to 15.
        sIncludes = new IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"common_primary_top"}, new int[]{10}, new int[]{R.layout.common_primary_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_hud, 11);
        sViewsWithIds.put(R.id.tv_unit, 12);
        sViewsWithIds.put(R.id.rl_overdue, 13);
        sViewsWithIds.put(R.id.tv_unit, 14);
        sViewsWithIds.put(R.id.ll_sendData, 15);
    }

    public ActivityMybillDetailBinding(final DataBindingComponent bindingComponent, final View root) {
        // The 2 reserves two observed slots: 0 for the top bar and 1 for the ShipmentModel
        // registered in setViewModel.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, ActivityMybillDetailBinding.sIncludes, ActivityMybillDetailBinding.sViewsWithIds);
        this.flHud = (FrameLayout)bindings[11];
        this.sendDataLayout = (RelativeLayout)bindings[15];
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.tvStationName = (TextView)bindings[5];
        this.tvStationName.setTag((Object)null);
        this.tvOrderNumber = (TextView)bindings[7];
        this.tvOrderNumber.setTag((Object)null);
        this.tvWeight = (TextView)bindings[8];
        this.tvWeight.setTag((Object)null);
        this.tvPrice = (TextView)bindings[9];
        this.tvPrice.setTag((Object)null);
        this.overdueLayout = (RelativeLayout)bindings[13];
        this.commonPrimaryTop = (CommonPrimaryTopBinding)bindings[10];
        this.setContainedBinding(this.commonPrimaryTop);
        this.tvDeadline = (TextView)bindings[3];
        this.tvDeadline.setTag((Object)null);
        this.tvAmount = (TextView)bindings[2];
        this.tvAmount.setTag((Object)null);
        this.tvStatus = (TextView)bindings[6];
        this.tvStatus.setTag((Object)null);
        this.tvFreight = (TextView)bindings[4];
        this.tvFreight.setTag((Object)null);
        this.tvDate = (TextView)bindings[1];
        this.tvDate.setTag((Object)null);
        this.tvUnitLabel = (TextView)bindings[12];
        this.tvUnitValue = (TextView)bindings[14];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x4000 appears in every mask tested in executeBindings, so the next pass rebuilds
            // all nine text views even when no model bit is set.
            this.mDirtyFlags = 16384L;
        }
        this.commonPrimaryTop.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.commonPrimaryTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Each known id routes to its typed setter, and the cast throws if the value has the wrong
        // type. 139 is also the id that setViewModel reports through notifyPropertyChanged.
        switch (variableId) {
            case 67: {
                this.setLayoutManager((RecyclerView.LayoutManager)variable);
                return true;
            }
            case 139: {
                this.setViewModel((ShipmentModel)variable);
                return true;
            }
            case 3: {
                this.setAdapter((RecyclerView.Adapter)variable);
                return true;
            }
            default: {
                return false;
            }
        }
    }

    public void setLayoutManager(final RecyclerView.LayoutManager manager) {
        this.layoutManager = manager;
    }

    /**
     * updateRegistration(1, viewModel) moves observation from the previous model to this one, so
     * the model's property notices reach onFieldChange as local id 1. Bit 0x2 then matches every
     * view mask, and requestRebind schedules the pass. A null model is accepted; the pass then
     * shows null strings and 0.0 amounts.
     */
    public void setViewModel(final ShipmentModel viewModel) {
        this.updateRegistration(1, viewModel);
        this.shipment = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(139);
        super.requestRebind();
    }

    public void setAdapter(final RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local id 0 is the top bar and 1 is the ShipmentModel. The cast in case 1 holds because
        // setViewModel is the only code that registers slot 1.
        switch (localFieldId) {
            case 0: {
                return this.onChangeCommonPrimaryTop((CommonPrimaryTopBinding)object, fieldId);
            }
            case 1: {
                return this.onChangeViewModel((ShipmentModel)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeCommonPrimaryTop(final CommonPrimaryTopBinding CommonPrimaryTop, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Each model field id sets the one bit tested for the view showing that value. For example,
     * field 93 sets 0x1000, which only mask 0x5002 shares besides the common bits, so only
     * tvWeight is rebuilt. Fields 84 and 45 both feed mask 0x40C2 for the deadline. Field 0, a
     * whole-object notice, sets 0x2 and refreshes everything; an unlisted id returns false.
     */
    private boolean onChangeViewModel(final ShipmentModel viewModel, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    return true;
                }
            }
            case 93: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1000L;
                    return true;
                }
            }
            case 41: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x200L;
                    return true;
                }
            }
            case 109: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2000L;
                    return true;
                }
            }
            case 33: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x400L;
                    return true;
                }
            }
            case 84: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
                    return true;
                }
            }
            case 32: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x800L;
                    return true;
                }
            }
            case 77: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                    return true;
                }
            }
            case 45: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x80L;
                    return true;
                }
            }
            case 121: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                    return true;
                }
            }
            case 42: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x100L;
                    return true;
                }
            }
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The copy and the reset happen under one lock, so a property notice arriving mid-pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String consigneeName = null;
        String weightText = null;
        boolean overdue = false;
        // Read once into a local, so every getter below uses the same model even if setViewModel
        // replaces it during the pass.
        final ShipmentModel viewModel = this.shipment;
        String date = null;
        String price;
        String stationText;
        String orderNumberText;
        String freight;
        String amountText;
        // 0x7FF2 is bit 0x2, the property bits 0x10 to 0x2000, and 0x4000 combined. After a
        // top-bar-only change (0x1) none is set, so no model getter runs.
        if ((0x7FF2L & dirtyFlags) != 0x0L) {
            if ((0x4202L & dirtyFlags) != 0x0L) {
                final String customerCity = viewModel != null ? viewModel.getCustomerCity() : null;
                // Without a model, the format string receives a null city argument.
                stationText = this.tvStationName.getResources().getString(R.string.item_order_station_format, customerCity);
            } else {
                stationText = null;
            }
            if ((0x4402L & dirtyFlags) != 0x0L && viewModel != null) {
                consigneeName = viewModel.getConsigneeName();
            }
            if ((0x40C2L & dirtyFlags) != 0x0L) {
                if (viewModel != null) {
                    // With no model, overdue stays false, so the remaining-time branch is chosen.
                    overdue = viewModel.isOverdue();
                }
                if ((0x40C2L & dirtyFlags) != 0x0L) {
                    // marks which of the two deadline texts has to be built below
                    if (overdue) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((0x5002L & dirtyFlags) != 0x0L) {
                final double paymentGoods = viewModel != null ? viewModel.getPaymentGoods() : 0.0;
                // tvWeight shows getPaymentGoods boxed to Double for the format string; with no
                // model it formats 0.0.
                weightText = this.tvWeight.getResources().getString(R.string.space, Double.valueOf(paymentGoods));
            }
            if ((0x4012L & dirtyFlags) != 0x0L && viewModel != null) {
                date = viewModel.getDate();
            }
            if ((0x4802L & dirtyFlags) != 0x0L) {
                final String consigneeCity = viewModel != null ? viewModel.getConsigneeCity() : null;
                orderNumberText = this.tvOrderNumber.getResources().getString(R.string.item_order_station_format, consigneeCity);
            } else {
                orderNumberText = null;
            }
            if ((0x4102L & dirtyFlags) != 0x0L && viewModel != null) {
                freight = viewModel.getCustomerName();
            } else {
                freight = null;
            }
            // tvPrice receives the model's send date, and below tvStatus gets the consignee name
            // and tvFreight the customer name.
            price = (0x6002L & dirtyFlags) != 0x0L && viewModel != null ? viewModel.getSendDate() : null;
            if ((0x4022L & dirtyFlags) != 0x0L) {
                final double money = viewModel != null ? viewModel.getMoney() : 0.0;
                amountText = this.tvAmount.getResources().getString(R.string.item_paid_freight, Double.valueOf(money));
            } else {
                amountText = null;
            }
        } else {
            price = null;
            amountText = null;
            freight = null;
            date = null;
            stationText = null;
            orderNumberText = null;
            overdue = false;
            weightText = null;
            consigneeName = null;
        }
        String residueText;
        String deadlineText;
        // Entered only when step 576 set 0x8000 or 0x10000, which requires the deadline mask
        // 0x40C2 to match. count defaults to 0 without a model.
        if ((0x18000L & dirtyFlags) != 0x0L) {
            int count;
            if (viewModel != null) {
                count = viewModel.getCount();
            } else {
                count = 0;
            }
            // Only one of the two local bits was set, so only one string is formatted. For a model
            // with isOverdue true and getCount 3, only the overduestr text is built, with 3.
            residueText = (0x8000L & dirtyFlags) != 0x0L ? this.tvDeadline.getResources().getString(R.string.repayment_time_residue, Integer.valueOf(count))
                    : null;
            deadlineText = (0x10000L & dirtyFlags) != 0x0L ? this.tvDeadline.getResources().getString(R.string.overduestr, Integer.valueOf(count)) : null;
        } else {
            deadlineText = null;
            residueText = null;
        }
        // A non-overdue model takes the residue string; an overdue one keeps the overduestr text.
        // When the deadline mask misses, the value is nulled, but the write at 657 is gated by the
        // same mask and never happens.
        if ((0x40C2L & dirtyFlags) != 0x0L) {
            if (!overdue) {
                deadlineText = residueText;
            }
        } else {
            deadlineText = null;
        }
        // Each view is written only when its own mask matches. A single property notice, such as
        // field 121 setting 0x10, therefore changes only tvDate.
        if ((0x4202L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvStationName, stationText);
        }
        if ((0x4802L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvOrderNumber, orderNumberText);
        }
        if ((0x5002L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvWeight, weightText);
        }
        if ((0x6002L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvPrice, price);
        }
        if ((0x40C2L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvDeadline, deadlineText);
        }
        if ((0x4022L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvAmount, amountText);
        }
        if ((0x4402L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvStatus, consigneeName);
        }
        if ((0x4102L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvFreight, freight);
        }
        if ((0x4012L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvDate, date);
        }
        // The top bar is rebound after this binding's own views.
        executeBindingsOn(this.commonPrimaryTop);
    }

    /**
     * Only a root tagged with this layout's marker is accepted; any other tag, including null,
     * throws RuntimeException naming the tag.
     */
    public static ActivityMybillDetailBinding bind(final View view, final DataBindingComponent bindingComponent) {
        if (!"layout/activity_mybill_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMybillDetailBinding(bindingComponent, view);
    }
}
