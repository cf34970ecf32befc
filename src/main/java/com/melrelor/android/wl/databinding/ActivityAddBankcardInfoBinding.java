/*
 * Binds the add-bank-card form to a BankCardModel in both directions. Model changes arrive in
 * onFieldChange, which turns each observed property into a bit of dirtyFlags. A later rebind runs
 * executeBindings, which snapshots and clears those bits, calls only the getters whose mask
 * matches, and writes the text into the views. User edits flow the other way through four
 * InverseBindingListener fields that push view text into the model. The included top bar is a
 * child binding that is invalidated, checked for pending work and rebound together with this one.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.BankCardModel;

public class ActivityAddBankcardInfoBinding extends ViewDataBinding {
    /**
     * Tells mapBindings that slot 5 under the root (slot 0) is an included common_primary_top
     * layout, so that slot comes back as a binding rather than a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that have no binding expressions, here the card type field
     * and the next button.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btnNext;
    public final EditText etBankName;
    public final EditText etCardNo;
    public final EditText etCardType;
    public final EditText etHolderName;
    public final CommonPrimaryTopBinding includedTopBar;
    public final LinearLayout rootLayout;
    public final TextView tvBank;
    /**
     * The model currently bound, which is null until setViewModel is called; every getter read and
     * every write-back below is skipped while it is null.
     */
    private BankCardModel viewModel;
    /**
     * Writes the card number text into the model after each edit; it is attached to etCardNo only
     * when executeBindings runs with the 0x40 bit set.
     */
    private InverseBindingListener cardNoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etCardNo);
            // Reads the field once into a local so that the null check and the setter call use the
            // same reference.
            BankCardModel viewModel1 = viewModel;
            // if viewModel not null
            if (viewModel1 != null) {
                // set value to viewModel property
                viewModel1.setCardNo(textString);
            }
        }
    };
    /**
     * Pushes the text of etBankName into the model through the setter below whenever that field
     * changes.
     */
    private InverseBindingListener bankNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etBankName);
            BankCardModel viewModel1 = viewModel;
            // if viewModel not null
            if (viewModel1 != null) {
                // set value to viewModel property
                // The form's third field is the holder's ID card number, which the screen reads.
                viewModel1.setIdCard(textString);
            }
        }
    };
    /**
     * Writes the holder name field's text into the model after each edit.
     */
    private InverseBindingListener holderNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etHolderName);
            BankCardModel viewModel1 = viewModel;
            // if viewModel not null
            if (viewModel1 != null) {
                // set value to viewModel property
                viewModel1.setHolderName(textString);
            }
        }
    };
    /**
     * Writes tvBank's text into the model's bank property when that view's text changes.
     */
    private InverseBindingListener tvBankListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(tvBank);
            BankCardModel viewModel1 = viewModel;
            // if viewModel not null
            if (viewModel1 != null) {
                // set value to viewModel property
                viewModel1.setBank(textString);
            }
        }
    };
    /**
     * Pending-work bits: 0x1 top bar, 0x2 whole model, 0x4 holder name, 0x8 card number, 0x10 bank
     * name, 0x20 bank, 0x40 everything. It starts at -1 (all bits set) until the constructor's
     * invalidateAll replaces it with 0x40.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Includes
        sIncludes.setIncludes(0, new String[]{"common_primary_top"}, new int[]{5}, new int[]{R.layout.common_primary_top});

        // Views
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_card_type, 6);
        sViewsWithIds.put(R.id.btn_next, 7);
    }

    public ActivityAddBankcardInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed local fields: slot 0 is the top bar and slot 1 is the
        // model, matching the cases of onFieldChange.
        super(bindingComponent, root, 2);
        // The array has 8 entries: slots 1 to 4 are the bound views, 5 is the included bar, and 6
        // and 7 are the id-only views from sViewsWithIds.
        Object[] o = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);

        this.rootLayout = (LinearLayout) o[0];
        // Clearing the tags on bound views removes the markers the layout used to locate them,
        // leaving only the root tag that is set below.
        this.rootLayout.setTag(null);

        this.btnNext = (Button) o[7];
        this.etCardNo = (EditText) o[2];
        this.etCardNo.setTag(null);

        this.etCardType = (EditText) o[6];

        this.etBankName = (EditText) o[3];
        this.etBankName.setTag(null);

        this.etHolderName = (EditText) o[1];
        this.etHolderName.setTag(null);

        this.tvBank = (TextView) o[4];
        this.tvBank.setTag(null);

        this.includedTopBar = (CommonPrimaryTopBinding) o[5];
        setContainedBinding(includedTopBar);
        // root tag
        setRootTag(root);
        // Marks everything dirty so the first pass fills all four fields and attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, the all-fields bit. It is assigned rather than OR-ed because 0x40
            // already covers every smaller bit.
            this.dirtyFlags = 64;
        }
        // The child is invalidated too, so its own first pass also runs.
        this.includedTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if either this binding or the included top bar still holds dirty
            // bits.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // if child binding has pending binding
        if (this.includedTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        switch (variableId) {
            // This is the only variable id the binding accepts; any other id leaves state
            // unchanged and returns false.
            case 139:
                setViewModel((com.melrelor.android.wl.model.BankCardModel) value);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.melrelor.android.wl.model.BankCardModel viewModel) {
        // Moves the change listener from the old model to this one under local field 1, so later
        // property changes on it reach onFieldChange.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 appears in every read mask in executeBindings, so a new model refreshes all four
            // fields. Because 0x40 is not set, the watchers are not attached again.
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Dispatches by the local field id registered earlier. Returning true tells the
                // base class that a rebind is needed.
                return onChangeTopBar((CommonPrimaryTopBinding) object, fieldId);
            case 1:
                return onChangeViewModel((BankCardModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTopBar(CommonPrimaryTopBinding TopBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // No branch in executeBindings tests 0x1. The bit only keeps
                    // hasPendingBindings true until the next pass, while the bar rebinds itself
                    // through executeBindingsOn.
                    dirtyFlags |= 0x1;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModel(BankCardModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole model changed, so it is handled like a new model and
            // refreshes every field.
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2;
                }
                return true;
            // Each property id maps to the one bit its read mask checks: 23 to 0x8 (card number),
            // 62 to 0x10 (bank name), 78 to 0x4 (holder name), 94 to 0x20 (bank). Any other id
            // returns false and causes no rebind.
            case 23:
                synchronized (this) {
                    dirtyFlags |= 0x8;
                }
                return true;
            case 62:
                synchronized (this) {
                    dirtyFlags |= 0x10;
                }
                return true;
            case 78:
                synchronized (this) {
                    dirtyFlags |= 0x4;
                }
                return true;
            case 94:
                synchronized (this) {
                    dirtyFlags |= 0x20;
                }
                return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String viewModelBankName = null;
        String viewModelBankCardInfo = null;
        String viewModelBank = null;
        String viewModelHolderName = null;
        // Snapshot and clear under the lock, so changes that arrive during this pass set fresh
        // bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.melrelor.android.wl.model.BankCardModel viewModel = this.viewModel;

        // 0x7e covers every model-related bit, so a pass caused only by 0x1 calls no getter.
        // Example: a card number change sets 0x8; only the 0x4a mask matches, so only getCardNo
        // runs and only etCardNo is rewritten.
        if ((dirtyFlags & 0x7e) != 0) {


            if ((dirtyFlags & 0x52) != 0) {

                // With a null model the local stays null, and that null is still written to the
                // view further down.
                if (viewModel != null) {
                    viewModelBankName = viewModel.getBankName();
                }
            }
            if ((dirtyFlags & 0x4a) != 0) {

                if (viewModel != null) {
                    viewModelBankCardInfo = viewModel.getCardNo();
                }
            }
            if ((dirtyFlags & 0x62) != 0) {

                if (viewModel != null) {
                    viewModelBank = viewModel.getBank();
                }
            }
            if ((dirtyFlags & 0x46) != 0) {

                if (viewModel != null) {
                    viewModelHolderName = viewModel.getHolderName();
                }
            }
        }
        if ((dirtyFlags & 0x4a) != 0) {

            TextViewBindingAdapter.setText(this.etCardNo, viewModelBankCardInfo);
        }
        // Text watchers are attached only on a full invalidate, normally once after construction.
        if ((dirtyFlags & 0x40) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etCardNo, null, null, null, cardNoListener);
            TextViewBindingAdapter.setTextWatcher(this.etBankName, null, null, null, bankNameListener);
            TextViewBindingAdapter.setTextWatcher(this.etHolderName, null, null, null, holderNameListener);
            TextViewBindingAdapter.setTextWatcher(this.tvBank, null, null, null, tvBankListener);
        }
        if ((dirtyFlags & 0x52) != 0) {

            TextViewBindingAdapter.setText(this.etBankName, viewModelBankName);
        }
        if ((dirtyFlags & 0x46) != 0) {

            TextViewBindingAdapter.setText(this.etHolderName, viewModelHolderName);
        }
        if ((dirtyFlags & 0x62) != 0) {

            TextViewBindingAdapter.setText(this.tvBank, viewModelBank);
        }
        // Rebinds the included top bar after this binding's own views.
        executeBindingsOn(includedTopBar);
    }

    public static com.melrelor.android.wl.databinding.ActivityAddBankcardInfoBinding bind(View view,
                                                                                           DataBindingComponent bindingComponent) {
        // Accepts only a view carrying this layout's root tag; any other view causes a
        // RuntimeException.
        if (!"layout/activity_add_bankcard_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.melrelor.android.wl.databinding.ActivityAddBankcardInfoBinding(bindingComponent,
                view);
    }
}
