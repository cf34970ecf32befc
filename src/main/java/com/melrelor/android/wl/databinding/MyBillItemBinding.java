/*
 * Binds one bill record to a list item made of a colored marker view and four text views. The
 * constructor finds the six views by slot index, clears their tags and calls invalidateAll, so the
 * first rebind fills every view even if no record is set. setBean stores the record, marks it
 * dirty and schedules a rebind. executeBindings then takes and clears the dirty bits under the
 * lock, reads the record once, and writes the texts and colors. The overdue flag and the date
 * together pick the text and color of the overdue-date view.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.response.MyBillResponse;

public class MyBillItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both are null, so this layout has no included layouts and no views looked up by id; every
     * view comes from its binding slot.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout rootLayout;
    private final View overdueMarker;
    public final TextView tvAmount;
    public final TextView tvOverdueDate;
    public final TextView tvSendDate;
    public final TextView tvState;
    // bean
    private MyBillResponse.ResponseBean.DataBean bean;

    /**
     * Bit 0x1 means the record changed and 0x2 means refresh everything. Bits 0x4 to 0x80 are set
     * only in a local copy inside executeBindings, to track which overdue branch applies. The
     * starting value of -1 is replaced by 0x2 in the constructor.
     */
    private long mDirtyFlags = -1;

    public MyBillItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree into six slots, 0 to 5. The casts below depend on the
        // layout putting each view in exactly that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the marker tag the layout left on each bound view; the root tag is then replaced
        // by setRootTag.
        this.rootLayout.setTag(null);
        this.overdueMarker = (View) bindings[1];
        this.overdueMarker.setTag(null);
        this.tvOverdueDate = (TextView) bindings[4];
        this.tvOverdueDate.setTag(null);
        this.tvAmount = (TextView) bindings[5];
        this.tvAmount.setTag(null);
        this.tvSendDate = (TextView) bindings[3];
        this.tvSendDate.setTag(null);
        this.tvState = (TextView) bindings[2];
        this.tvState.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x2 outright rather than OR-ing it in, so any pending record bit is folded into a
     * full refresh.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 65:
                setBean((MyBillResponse.ResponseBean.DataBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * No equality check is made, so passing the same object again still triggers a full rebind.
     * Null is accepted and shows empty texts with the not-overdue styling.
     */
    public void setBean(MyBillResponse.ResponseBean.DataBean bean) {
        this.bean = bean;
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
        String beanSendDate = null;
        boolean beanIsOverdue = false;
        String beanStateBeanDefaultState = null;
        String javaLangStringTvAmountResourcesGetStringRSpaceMoneyParam = null;
        int beanIsOverdueItemIsoverdueTrueItemIsoverdueFalse = 0;
        String beanIsOverdueTvOverdueDateResourcesGetStringROverdueBeanDate0ResidueTvOverdueDateResourcesGetStringRResidueBeanDate1 = null;
        String tvOverdueDateResourcesGetStringROverdueBeanDate = null;
        String tvOverdueDateResourcesGetStringRResidueBeanDate = null;
        int beanIsOverdueTvOverdueDateColorItemIsoverdueTrueTvOverdueDateColorItemIsoverdueFalse = 0;
        int beanDate = 0;
        double beanMoney = 0.0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setBean that arrives during
            // this pass sets fresh bits and schedules its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyBillResponse.ResponseBean.DataBean bean = this.bean;
        // 0x3 covers both a record change and a full refresh; either one recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {
            // Read from the bean.
            if (bean != null) {
                beanSendDate = bean.getSendDate();
                beanIsOverdue = bean.isIsOverdue();
                beanStateBeanDefaultState = bean.getState();
                beanMoney = bean.getMoney();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Example: flags 0x2 with an overdue record become 0x2|0x8|0x20|0x80 = 0xAA. Only
                // the 0x20 branch below then formats the overdue string.
                if (beanIsOverdue) {
                        dirtyFlags |= 0x8L | 0x20L | 0x80L;
                } else {
                        dirtyFlags |= 0x4L | 0x10L | 0x40L;
                }
            }

                // Read from resources.string.
                javaLangStringTvAmountResourcesGetStringRSpaceMoneyParam = tvAmount.getResources().getString(R.string.space, beanMoney);

                // Read from bean.isOverdue ? @color/item_isoverdue_true : @color/item_isoverdue_false
                beanIsOverdueItemIsoverdueTrueItemIsoverdueFalse = beanIsOverdue ? getColorFromResource(overdueMarker, R.color.item_isoverdue_true) : getColorFromResource(overdueMarker, R.color.item_isoverdue_false);

                // Read from bean.isOverdue ? @color/item_isoverdue_true : @color/item_isoverdue_false
                beanIsOverdueTvOverdueDateColorItemIsoverdueTrueTvOverdueDateColorItemIsoverdueFalse = beanIsOverdue ? getColorFromResource(tvOverdueDate, R.color.item_isoverdue_true) : getColorFromResource(tvOverdueDate, R.color.item_isoverdue_false);
        }
        // Exactly one of 0x10 and 0x20 is set, so only one string is formatted and the other stays
        // null. With a null record the date stays 0.
        if ((dirtyFlags & 0x30L) != 0) {

                if (bean != null) {
                    // read bean.date
                    beanDate = bean.getDate();
                }

                if ((dirtyFlags & 0x20L) != 0) {
                    // read @string/overdue(bean.date)
                    tvOverdueDateResourcesGetStringROverdueBeanDate = tvOverdueDate.getResources().getString(R.string.overdue, beanDate);
                }
                if ((dirtyFlags & 0x10L) != 0) {
                    // read @string/residue(bean.date)
                    tvOverdueDateResourcesGetStringRResidueBeanDate = tvOverdueDate.getResources().getString(R.string.residue, beanDate);
                }
        }
        // Example: overdue true with date 3 gives the overdue string formatted with 3. Overdue
        // false gives the residue string formatted with 3.
        if ((dirtyFlags & 0x3L) != 0) {

                // read bean.isOverdue ? @string/overdue(bean.date) : @string/residue(bean.date)
                beanIsOverdueTvOverdueDateResourcesGetStringROverdueBeanDate0ResidueTvOverdueDateResourcesGetStringRResidueBeanDate1 = beanIsOverdue ? tvOverdueDateResourcesGetStringROverdueBeanDate : tvOverdueDateResourcesGetStringRResidueBeanDate;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The color int is turned into a drawable because setBackground takes a Drawable, not
            // a color.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.overdueMarker, android.databinding.adapters.Converters.convertColorToDrawable(beanIsOverdueItemIsoverdueTrueItemIsoverdueFalse));
            this.tvOverdueDate.setTextColor(beanIsOverdueTvOverdueDateColorItemIsoverdueTrueTvOverdueDateColorItemIsoverdueFalse);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOverdueDate, beanIsOverdueTvOverdueDateResourcesGetStringROverdueBeanDate0ResidueTvOverdueDateResourcesGetStringRResidueBeanDate1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, javaLangStringTvAmountResourcesGetStringRSpaceMoneyParam);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendDate, beanSendDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, beanStateBeanDefaultState);
        }
    }
    /**
     * The root must carry the layout tag "layout/item_mybill_0"; any other view raises
     * RuntimeException and shows the tag it found.
     */
    public static MyBillItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_mybill_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyBillItemBinding(bindingComponent, view);
    }
}
