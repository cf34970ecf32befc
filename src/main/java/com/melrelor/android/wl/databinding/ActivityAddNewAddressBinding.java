/*
 * Binds the add-address screen's layout to a CustomerInfo presenter in both directions: presenter
 * getters fill six text views, and a text watcher on each of those views writes edits back through
 * a setter. Pending work is kept as bits in mDirtyFlags. setPresenter, property notifications
 * routed through onFieldChange, and invalidateAll all set these bits. executeBindings later takes
 * and clears them and refreshes only the views whose mask matches. The included top bar has its
 * own binding, which is invalidated, polled and executed together with this one, and instances
 * come from bind, which first checks the root's layout tag.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged;
import android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged;
import android.databinding.adapters.TextViewBindingAdapter.OnTextChanged;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.CustomerInfo;

public class ActivityAddNewAddressBinding extends ViewDataBinding {

    /**
     * Records that slot 8 of the binding array holds the included common_primary_top layout,
     * placed inside the root at slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to slots 9 to 18, so mapBindings
     * finds them by id instead of by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btnSave;
    public final EditText etName;
    public final EditText etContact;
    public final EditText etDetailAddress;
    public final EditText etArea;
    public final EditText etZip;
    public final ImageView ivForward;
    public final ImageView ivMarket;
    public final LinearLayout llAtMarket;
    public final LinearLayout llDetailAddress;
    private final LinearLayout mboundView0;
    public final RelativeLayout rlSelAddress;
    public final RelativeLayout rlSelMarket;
    public final CommonPrimaryTopBinding commonPrimaryTop;
    public final TextView tvAddress;
    public final TextView tvContact;
    public final TextView tvMarket;
    public final TextView tvName;
    public final TextView tvAddressStar;
    /**
     * The bound presenter. It may be null; then every bound text is set to null and edits typed
     * into the views are not stored.
     */
    private CustomerInfo mPresenter;
    /**
     * Pending-work bits: 1 means the include changed, 2 means the presenter was replaced, 4 to 128
     * each mean one presenter property changed, and 256 means a full rebind. The -1 start value is
     * overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[]{"common_primary_top"}, new int[]{8}, new int[]{R.layout.common_primary_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_contact, 10);
        sViewsWithIds.put(R.id.rl_sel_address, 11);
        sViewsWithIds.put(R.id.iv_forward, 12);
        sViewsWithIds.put(R.id.rl_sel_market, 13);
        sViewsWithIds.put(R.id.iv_market, 14);
        sViewsWithIds.put(R.id.tv_market, 15);
        sViewsWithIds.put(R.id.ll_at_market, 16);
        sViewsWithIds.put(R.id.ll_detail_address, 17);
        sViewsWithIds.put(R.id.btn_save, 18);
    }

    public ActivityAddNewAddressBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observable slots, which onFieldChange sees as local field ids 0 and
        // 1.
        super(bindingComponent, root, 2);
        // Fills a 19-slot array: slot 0 is the root, slots 1 to 7 are tagged views with
        // expressions, slot 8 is the include, and slots 9 to 18 are found through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.btnSave = (Button) bindings[18];
        this.etName = (EditText) bindings[7];
        // Clears the tag that mapBindings used to locate this view; the same is done for every
        // tagged view below.
        this.etName.setTag(null);
        this.etContact = (EditText) bindings[5];
        this.etContact.setTag(null);
        this.etDetailAddress = (EditText) bindings[1];
        this.etDetailAddress.setTag(null);
        this.etArea = (EditText) bindings[2];
        this.etArea.setTag(null);
        this.etZip = (EditText) bindings[6];
        this.etZip.setTag(null);
        this.ivForward = (ImageView) bindings[12];
        this.ivMarket = (ImageView) bindings[14];
        this.llAtMarket = (LinearLayout) bindings[16];
        this.llDetailAddress = (LinearLayout) bindings[17];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlSelAddress = (RelativeLayout) bindings[11];
        this.rlSelMarket = (RelativeLayout) bindings[13];
        this.commonPrimaryTop = (CommonPrimaryTopBinding) bindings[8];
        // Registers the include as a child binding, so executeBindingsOn can run it from this
        // binding's pass.
        setContainedBinding(this.commonPrimaryTop);
        this.tvAddress = (TextView) bindings[4];
        this.tvAddress.setTag(null);
        this.tvContact = (TextView) bindings[10];
        this.tvMarket = (TextView) bindings[15];
        this.tvName = (TextView) bindings[9];
        this.tvAddressStar = (TextView) bindings[3];
        this.tvAddressStar.setTag(null);
        setRootTag(root);
        // Schedules the first pass. Because bit 256 is set, that pass fetches every value and
        // attaches the text watchers.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. Every mask in executeBindings contains 256, so any
            // narrower bits that were pending are covered anyway.
            this.mDirtyFlags = 256L;
        }
        // Forwards the full refresh to the include, so its views are redrawn in the same pass.
        this.commonPrimaryTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has any bit set, or if the include reports pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.commonPrimaryTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 139 is the presenter's variable id. Any other id is reported as unhandled by returning
        // false.
        switch (variableId) {
            case 139:
                setPresenter((CustomerInfo) variable);
                return true;
            default:
                return false;
        }
    }

    public void setPresenter(CustomerInfo Presenter) {
        // Moves the slot-1 property observer from the old presenter to the new one, so the new
        // presenter's property changes reach onChangePresenter.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 2 is in every getter mask, so a new presenter refreshes all six texts.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by observable slot: slot 0 goes to the include handler and slot 1 to the
        // presenter handler.
        switch (localFieldId) {
            case 0:
                return onChangeCommonPrimaryTop((CommonPrimaryTopBinding) object, fieldId);
            case 1:
                return onChangePresenter((CustomerInfo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCommonPrimaryTop(CommonPrimaryTopBinding CommonPrimaryTop, int fieldId) {
        // Only property id 0 of the include marks it dirty. Other ids return false and cause no
        // rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangePresenter(CustomerInfo Presenter, int fieldId) {
        // Each property id maps to one bit, and a single mask in executeBindings reads that bit
        // back. Id 0 sets bit 2, which every mask holds, so all texts refresh. Returning true asks
        // for a rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 4:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 50:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case 78:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 94:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 120:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case 48:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot and clears the flags under the lock. A change made while this pass
            // runs then sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String presenterName = null;
        String presenterContact = null;
        String presenterAddress = null;
        // Read once into a local, so every getter in this pass uses the same presenter even if
        // setPresenter runs meanwhile.
        CustomerInfo Presenter = this.mPresenter;
        String presenterArea = null;
        String presenterDetailAddress = null;
        String presenterZip = null;
        // 510 is the sum of bits 2 to 256, which are all the bits that need a presenter value. A
        // change reported only by the include (bit 1) skips every getter.
        if ((dirtyFlags & 510) != 0) {

            // 386 = 256 + 128 + 2: a full rebind, property 48, or a new presenter. Example:
            // property 48 alone sets only bit 128, so only this getter runs and only etName is
            // updated.
            if ((dirtyFlags & 386) != 0) {

                    if (Presenter != null) {
                        presenterName = Presenter.getName();
                    }
            }
            // 290 = 256 + 32 + 2, which selects property 50.
            if ((dirtyFlags & 290) != 0) {

                    if (Presenter != null) {
                        presenterContact = Presenter.getContact();
                    }
            }
            // 274 = 256 + 16 + 2, which selects property 4.
            if ((dirtyFlags & 274) != 0) {

                    if (Presenter != null) {
                        presenterAddress = Presenter.getAddress();
                    }
            }
            // 266 = 256 + 8 + 2, which selects property 94.
            if ((dirtyFlags & 266) != 0) {

                    if (Presenter != null) {
                        presenterArea = Presenter.getPhone();
                    }
            }
            // 262 = 256 + 4 + 2, which selects property 78.
            if ((dirtyFlags & 262) != 0) {

                    if (Presenter != null) {
                        presenterDetailAddress = Presenter.getDetail();
                    }
            }
            // 322 = 256 + 64 + 2, which selects property 120.
            if ((dirtyFlags & 322) != 0) {

                    if (Presenter != null) {
                        presenterZip = Presenter.getZipCode();
                    }
            }
        }
        // Each text setter reuses its getter's mask, so a view is touched only when its value was
        // fetched. The adapter's setText skips a view whose text content is already equal, which
        // keeps a watcher's write-back from looping.
        if ((dirtyFlags & 386) != 0) {
            TextViewBindingAdapter.setText(this.etName, presenterName);
        }
        // Watchers are attached only on a full rebind, so they are set once per invalidateAll, not
        // on every property change. Each watcher sends text changes to one of the inverse
        // listeners below.
        if ((dirtyFlags & 256) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etName, (BeforeTextChanged) null, (OnTextChanged) null, (AfterTextChanged) null, this.nameListener);
            TextViewBindingAdapter.setTextWatcher(this.etContact, (BeforeTextChanged) null, (OnTextChanged) null, (AfterTextChanged) null, this.contactListener);
            TextViewBindingAdapter.setTextWatcher(this.etDetailAddress, (BeforeTextChanged) null, (OnTextChanged) null, (AfterTextChanged) null, this.detailListener);
            TextViewBindingAdapter.setTextWatcher(this.etArea, (BeforeTextChanged) null, (OnTextChanged) null, (AfterTextChanged) null, this.areaListener);
            TextViewBindingAdapter.setTextWatcher(this.etZip, (BeforeTextChanged) null, (OnTextChanged) null, (AfterTextChanged) null, this.zipListener);
            TextViewBindingAdapter.setTextWatcher(this.tvAddress, (BeforeTextChanged) null, (OnTextChanged) null, (AfterTextChanged) null, this.addressListener);
            TextViewBindingAdapter.setTextWatcher(this.tvAddressStar, (BeforeTextChanged) null, (OnTextChanged) null, (AfterTextChanged) null, this.marketListener);
        }
        if ((dirtyFlags & 290) != 0) {
            TextViewBindingAdapter.setText(this.etContact, presenterContact);
        }
        if ((dirtyFlags & 262) != 0) {
            TextViewBindingAdapter.setText(this.etDetailAddress, presenterDetailAddress);
        }
        if ((dirtyFlags & 266) != 0) {
            TextViewBindingAdapter.setText(this.etArea, presenterArea);
            TextViewBindingAdapter.setText(this.tvAddressStar, presenterArea);
        }
        if ((dirtyFlags & 322) != 0) {
            TextViewBindingAdapter.setText(this.etZip, presenterZip);
        }
        if ((dirtyFlags & 274) != 0) {
            TextViewBindingAdapter.setText(this.tvAddress, presenterAddress);
        }
        // Runs the include's pending bindings after this layout's own ones, in the same pass.
        executeBindingsOn(this.commonPrimaryTop);
    }

    /**
     * The inverse half of the two-way binding. It reads the view's current text as a String and
     * stores it on the presenter held at that moment. With no presenter, the edit is not stored.
     */
    private InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
            CustomerInfo Presenter = mPresenter;
            boolean PresenterJavaLangObjectNull = false;

            PresenterJavaLangObjectNull = (Presenter) != (null);
            if (PresenterJavaLangObjectNull) {

                Presenter.setName(callbackArg_0);
            }
        }
    };
    /**
     * Sends etContact's text back through setContact.
     */
    private InverseBindingListener contactListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etContact);
            CustomerInfo Presenter = mPresenter;
            boolean PresenterJavaLangObjectNull = false;

            PresenterJavaLangObjectNull = (Presenter) != (null);
            if (PresenterJavaLangObjectNull) {

                Presenter.setContact(callbackArg_0);
            }
        }
    };
    /**
     * Sends etDetailAddress's text back through setDetail.
     */
    private InverseBindingListener detailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etDetailAddress);
            CustomerInfo Presenter = mPresenter;
            boolean PresenterJavaLangObjectNull = false;

            PresenterJavaLangObjectNull = (Presenter) != (null);
            if (PresenterJavaLangObjectNull) {

                Presenter.setDetail(callbackArg_0);
            }
        }
    };
    private InverseBindingListener areaListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etArea);
            CustomerInfo Presenter = mPresenter;
            boolean PresenterJavaLangObjectNull = false;

            PresenterJavaLangObjectNull = (Presenter) != (null);
            if (PresenterJavaLangObjectNull) {

                Presenter.setPhone(callbackArg_0);
            }
        }
    };
    /**
     * Sends etZip's text back through setZipCode.
     */
    private InverseBindingListener zipListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etZip);
            CustomerInfo Presenter = mPresenter;
            boolean PresenterJavaLangObjectNull = false;

            PresenterJavaLangObjectNull = (Presenter) != (null);
            if (PresenterJavaLangObjectNull) {

                Presenter.setZipCode(callbackArg_0);
            }
        }
    };
    /**
     * tvAddress is watched as well, so text set on it by code also flows back through setAddress.
     */
    private InverseBindingListener addressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvAddress);
            CustomerInfo Presenter = mPresenter;
            boolean PresenterJavaLangObjectNull = false;

            PresenterJavaLangObjectNull = (Presenter) != (null);
            if (PresenterJavaLangObjectNull) {

                Presenter.setAddress(callbackArg_0);
            }
        }
    };
    private InverseBindingListener marketListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvAddressStar);
            CustomerInfo Presenter = mPresenter;
            boolean PresenterJavaLangObjectNull = false;

            PresenterJavaLangObjectNull = (Presenter) != (null);
            if (PresenterJavaLangObjectNull) {

                Presenter.setPhone(callbackArg_0);
            }
        }
    };
    /**
     * Accepts only a root carrying this layout's tag. Any other view, including one with a null
     * tag, throws, so a layout mismatch fails here instead of at a later cast.
     */
    public static ActivityAddNewAddressBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_add_new_address_0".equals(view.getTag())) {
            return new ActivityAddNewAddressBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
