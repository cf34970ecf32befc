/*
 * Connects the fragment_mine layout to a click presenter. The constructor stores each of the 43
 * views it finds in a field and builds 21 click listeners, each carrying a source id. The first
 * pass, requested by invalidateAll, attaches those listeners in executeBindings. After that every
 * click goes through _internalCallbackOnClick, which hands the clicked view to whichever presenter
 * is set at that moment. The setters and setVariable store values and mark dirty bits under a lock
 * on this; executeBindings reads and clears those bits in one locked step.
 */
package com.melrelor.android.wl.databinding;

public class MineFragmentBinding extends android.databinding.ViewDataBinding implements com.melrelor.android.wl.generated.callback.OnClickListener.Listener {
    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array for views found by id rather than by
     * binding tag, here slots 22 to 42; for example R.id.rl_top goes to slot 22, which the
     * constructor reads back as bindings[22] for rlTop.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melrelor.android.wl.R.id.rl_top, 22);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.tv_name, 23);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.user_divider, 24);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.tv_nick_phone, 25);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.user_name_phone, 26);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.tv_nick_name, 27);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.tv_account, 28);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.wave_view, 29);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.ll_three, 30);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.iv_person, 31);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.iv_safestock_logo, 32);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.iv_safe_stock, 33);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.tv_safe_stock, 34);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.iv_bypass_account_logo, 35);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.iv_bypass_account, 36);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.iv_my_address, 37);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.iv_send_address, 38);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.iv_feedback, 39);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.iv_protocol, 40);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.iv_recommend, 41);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.ll_son_dialog, 42);
    }
    // views
    public final android.widget.ImageView ivBack;
    public final android.widget.ImageView ivBypassAccount;
    public final android.widget.ImageView ivBypassAccountLogo;
    public final android.widget.ImageView ivEditProfile;
    public final android.widget.ImageView ivFeedback;
    public final android.widget.ImageView ivMessage;
    public final android.widget.ImageView ivMyAddress;
    public final android.widget.ImageView ivPerson;
    public final android.widget.ImageView ivProtocol;
    public final android.widget.ImageView ivRecommend;
    public final android.widget.ImageView ivSafeStock;
    public final android.widget.ImageView ivSafeStockLogo;
    public final android.widget.ImageView ivSendAddress;
    public final android.widget.ImageView ivSettings;
    public final android.widget.LinearLayout llAvatarArea;
    public final android.widget.LinearLayout llBalance;
    public final android.widget.LinearLayout llMyShow;
    public final android.widget.LinearLayout llOrderStatus;
    public final android.widget.LinearLayout llSonDialog;
    public final android.widget.LinearLayout llThree;
    public final android.widget.RelativeLayout rlAbout;
    public final android.widget.RelativeLayout rlAddress;
    public final android.widget.RelativeLayout rlCoupon;
    public final android.widget.RelativeLayout rlOrders;
    public final android.widget.RelativeLayout rlWallet;
    public final android.widget.TextView tvAccount;
    public final android.widget.TextView tvBalance;
    public final android.widget.TextView tvCoin;
    public final android.widget.TextView tvLevel;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvNickName;
    public final android.widget.TextView tvNickPhone;
    public final android.widget.TextView tvPoints;
    public final android.widget.TextView tvSafeStock;
    public final android.widget.TextView userNamePhone;
    public final com.melrelor.android.wl.widget.WaveView3 waveView;
    /**
     * rlMessage is private, so outside code cannot reach it through this class, yet it still
     * receives the listener with source id 15.
     */
    private final android.widget.RelativeLayout rlMessage;
    public final android.widget.RelativeLayout rlSetting;
    /**
     * Set through setViewModel, or through setVariable with id 139.
     */
    private com.melrelor.android.wl.model.GeoPositionModel mViewModel;
    /**
     * The listeners do not capture this value; _internalCallbackOnClick reads it on every click. A
     * replacement therefore answers the next click without any listener being reattached.
     */
    private com.melrelor.android.wl.listener.ViewClickListener mPresenter;
    // dirty bits: 0x1 view model, 0x2 presenter, 0x4 full rebind
    private long mDirtyFlags = -1L;
    public final android.widget.RelativeLayout rlCollect;
    private final android.widget.RelativeLayout rlHeader;
    public final android.widget.RelativeLayout rlHistory;
    public final android.widget.RelativeLayout rlTop;
    public final android.view.View userDivider;
    // listeners
    private final android.view.View.OnClickListener mOnClickListener15;
    private final android.view.View.OnClickListener mOnClickListener2;
    private final android.view.View.OnClickListener mOnClickListener16;
    private final android.view.View.OnClickListener mOnClickListener9;
    private final android.view.View.OnClickListener mOnClickListener1;
    private final android.view.View.OnClickListener mOnClickListener13;
    private final android.view.View.OnClickListener mOnClickListener8;
    private final android.view.View.OnClickListener mOnClickListener14;
    private final android.view.View.OnClickListener mOnClickListener7;
    private final android.view.View.OnClickListener mOnClickListener11;
    private final android.view.View.OnClickListener mOnClickListener19;
    private final android.view.View.OnClickListener mOnClickListener6;
    private final android.view.View.OnClickListener mOnClickListener12;
    private final android.view.View.OnClickListener mOnClickListener5;
    private final android.view.View.OnClickListener mOnClickListener17;
    private final android.view.View.OnClickListener mOnClickListener21;
    private final android.view.View.OnClickListener mOnClickListener4;
    private final android.view.View.OnClickListener mOnClickListener20;
    private final android.view.View.OnClickListener mOnClickListener10;
    private final android.view.View.OnClickListener mOnClickListener18;
    private final android.view.View.OnClickListener mOnClickListener3;

    public MineFragmentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 is the number of observable local fields, which matches onFieldChange handling
        // only local field 0.
        super(bindingComponent, root, 1);
        // 43 is the size of the bindings array, slots 0 to 42. Slots 0 to 21 are the views whose
        // tags are cleared below, and sViewsWithIds supplies slots 22 to 42.
        final Object[] bindings = mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds);
        this.ivBack = (android.widget.ImageView) bindings[1];
        // Clearing the tag removes the marker mapBindings used to find this view, so the tag is
        // free for app code. Only views in slots 0 to 21 get this, because the rest were found by
        // id.
        this.ivBack.setTag(null);
        this.ivBypassAccount = (android.widget.ImageView) bindings[36];
        this.ivBypassAccountLogo = (android.widget.ImageView) bindings[35];
        this.ivSettings = (android.widget.ImageView) bindings[21];
        this.ivSettings.setTag(null);
        this.ivFeedback = (android.widget.ImageView) bindings[39];
        this.ivMessage = (android.widget.ImageView) bindings[2];
        this.ivMessage.setTag(null);
        this.ivMyAddress = (android.widget.ImageView) bindings[37];
        this.ivPerson = (android.widget.ImageView) bindings[31];
        this.ivProtocol = (android.widget.ImageView) bindings[40];
        this.ivRecommend = (android.widget.ImageView) bindings[41];
        this.ivSafeStock = (android.widget.ImageView) bindings[33];
        this.ivSafeStockLogo = (android.widget.ImageView) bindings[32];
        this.ivSendAddress = (android.widget.ImageView) bindings[38];
        this.ivEditProfile = (android.widget.ImageView) bindings[3];
        this.ivEditProfile.setTag(null);
        this.llAvatarArea = (android.widget.LinearLayout) bindings[6];
        this.llAvatarArea.setTag(null);
        this.llSonDialog = (android.widget.LinearLayout) bindings[42];
        this.llThree = (android.widget.LinearLayout) bindings[30];
        this.rlAbout = (android.widget.RelativeLayout) bindings[13];
        this.rlAbout.setTag(null);
        this.rlAddress = (android.widget.RelativeLayout) bindings[12];
        this.rlAddress.setTag(null);
        this.rlCoupon = (android.widget.RelativeLayout) bindings[14];
        this.rlCoupon.setTag(null);
        this.rlCollect = (android.widget.RelativeLayout) bindings[18];
        this.rlCollect.setTag(null);
        this.rlHeader = (android.widget.RelativeLayout) bindings[0];
        this.rlHeader.setTag(null);
        this.rlHistory = (android.widget.RelativeLayout) bindings[19];
        this.rlHistory.setTag(null);
        this.rlMessage = (android.widget.RelativeLayout) bindings[15];
        this.rlMessage.setTag(null);
        this.rlOrders = (android.widget.RelativeLayout) bindings[11];
        this.rlOrders.setTag(null);
        this.rlSetting = (android.widget.RelativeLayout) bindings[16];
        this.rlSetting.setTag(null);
        this.rlTop = (android.widget.RelativeLayout) bindings[22];
        this.rlWallet = (android.widget.RelativeLayout) bindings[17];
        this.rlWallet.setTag(null);
        this.tvAccount = (android.widget.TextView) bindings[28];
        this.tvSafeStock = (android.widget.TextView) bindings[34];
        this.tvBalance = (android.widget.TextView) bindings[20];
        this.tvBalance.setTag(null);
        this.tvCoin = (android.widget.TextView) bindings[4];
        this.tvCoin.setTag(null);
        this.tvLevel = (android.widget.TextView) bindings[5];
        this.tvLevel.setTag(null);
        this.tvName = (android.widget.TextView) bindings[23];
        this.tvPoints = (android.widget.TextView) bindings[7];
        this.tvPoints.setTag(null);
        this.userDivider = (android.view.View) bindings[24];
        this.userNamePhone = (android.widget.TextView) bindings[26];
        this.waveView = (com.melrelor.android.wl.widget.WaveView3) bindings[29];
        this.llBalance = (android.widget.LinearLayout) bindings[10];
        this.llBalance.setTag(null);
        this.llMyShow = (android.widget.LinearLayout) bindings[9];
        this.llMyShow.setTag(null);
        this.llOrderStatus = (android.widget.LinearLayout) bindings[8];
        this.llOrderStatus.setTag(null);
        this.tvNickName = (android.widget.TextView) bindings[27];
        this.tvNickPhone = (android.widget.TextView) bindings[25];
        // Stores this binding on the root view so DataBindingUtil can retrieve it from that view
        // later.
        setRootTag(root);
        // listeners
        mOnClickListener15 = new com.melrelor.android.wl.generated.callback.OnClickListener(this, 15);
        mOnClickListener2 = new com.melrelor.android.wl.generated.callback.OnClickListener(this, 2);
        mOnClickListener16 = new com.melrelor.android.wl.generated.callback.OnClickListener(this, 16);
        mOnClickListener9 = new com.melrelor.android.wl.generated.callback.OnClickListener(this, 9);
        mOnClickListener1 = new com.melrelor.android.wl.generated.callback.OnClickListener(this, 1);
        mOnClickListener13 = new com.melrelor.android.wl.generated.callback.OnClickListener(this, 13);
        mOnClickListener8 = new com.melrelor.android.wl.generated.callback.OnClickListener(this, 8);
        mOnClickListener14 = new com.melrelor.android.wl.generated.callback.OnClickListener(this, 14);
        mOnClickListener7 = new com.melrelor.android.wl.generated.callback.OnClickListener(this, 7);
        mOnClickListener11 = new com.melrelor.android.wl.generated.callback.OnClickListener(this, 11);
        mOnClickListener19 = new com.melrelor.android.wl.generated.callback.OnClickListener(this, 19);
        mOnClickListener6 = new com.melrelor.android.wl.generated.callback.OnClickListener(this, 6);
        mOnClickListener12 = new com.melrelor.android.wl.generated.callback.OnClickListener(this, 12);
        mOnClickListener5 = new com.melrelor.android.wl.generated.callback.OnClickListener(this, 5);
        mOnClickListener17 = new com.melrelor.android.wl.generated.callback.OnClickListener(this, 17);
        mOnClickListener21 = new com.melrelor.android.wl.generated.callback.OnClickListener(this, 21);
        mOnClickListener4 = new com.melrelor.android.wl.generated.callback.OnClickListener(this, 4);
        mOnClickListener20 = new com.melrelor.android.wl.generated.callback.OnClickListener(this, 20);
        mOnClickListener10 = new com.melrelor.android.wl.generated.callback.OnClickListener(this, 10);
        mOnClickListener18 = new com.melrelor.android.wl.generated.callback.OnClickListener(this, 18);
        mOnClickListener3 = new com.melrelor.android.wl.generated.callback.OnClickListener(this, 3);
        // Schedules the first pass with the full-rebind bit, which is the only pass that attaches
        // the click listeners. Without it no view in this layout would respond to clicks.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags, so pending 0x1 or 0x2 bits are dropped; the 0x4 pass
     * already does all the work executeBindings can do.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // invalidations before the next pass produce a single pass.
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after setPresenter or a
     * view-model change, until the next pass zeroes the flags.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 139 goes to setViewModel and 138 to setPresenter. Any other id returns false, telling the
     * caller this layout does not take that variable. A value of the wrong type fails the cast
     * with a ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 139 :
                setViewModel((com.melrelor.android.wl.model.GeoPositionModel) variable);
                return true;
            case 138 :
                setPresenter((com.melrelor.android.wl.listener.ViewClickListener) variable);
                return true;
        }
        return false;
    }

    /**
     * Only stores the reference: it sets no dirty bit and requests no rebind.
     */
    public void setViewModel(com.melrelor.android.wl.model.GeoPositionModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    /**
     * Stores the presenter, sets bit 0x2 under the lock, notifies observers of property 138 and
     * schedules a pass. The pass does no view work for 0x2 alone, but clicks read mPresenter
     * directly, so the new presenter takes effect anyway.
     */
    public void setPresenter(com.melrelor.android.wl.listener.ViewClickListener Presenter) {
        this.mPresenter = Presenter;
        // The lock keeps this OR from interleaving with executeBindings reading and clearing the
        // flags.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.melrelor.android.wl.model.GeoPositionModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, meaning the whole object changed, sets bit 0x1 and returns true. A change
     * reported for any single property id returns false and marks nothing.
     */
    private boolean onChangeViewModel(com.melrelor.android.wl.model.GeoPositionModel ViewModel, int fieldId) {
        switch (fieldId) {
            case com.melrelor.android.wl.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies the flags and zeroes them in one locked step, so a bit set by another thread after
     * the copy survives for the next pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // presenter
        com.melrelor.android.wl.listener.ViewClickListener presenter = mPresenter;

        // Runs only on a full rebind, which happens after construction or invalidateAll. For
        // example, after setPresenter alone the flags are 0x2, and 0x2 & 0x4 is 0, so this block
        // is skipped and the listeners already attached stay in place.
        if ((dirtyFlags & 0x4L) != 0) {
                    this.ivBack.setOnClickListener(mOnClickListener1);
                    this.ivSettings.setOnClickListener(mOnClickListener21);
                    this.ivMessage.setOnClickListener(mOnClickListener2);
                    this.ivEditProfile.setOnClickListener(mOnClickListener3);
                    this.llAvatarArea.setOnClickListener(mOnClickListener6);
                    this.rlMessage.setOnClickListener(mOnClickListener15);
                    this.rlWallet.setOnClickListener(mOnClickListener17);
                    this.rlCoupon.setOnClickListener(mOnClickListener14);
                    this.rlOrders.setOnClickListener(mOnClickListener11);
                    this.rlCollect.setOnClickListener(mOnClickListener18);
                    this.rlHistory.setOnClickListener(mOnClickListener19);
                    this.rlAddress.setOnClickListener(mOnClickListener12);
                    this.rlSetting.setOnClickListener(mOnClickListener16);
                    this.rlAbout.setOnClickListener(mOnClickListener13);
                    this.llBalance.setOnClickListener(mOnClickListener10);
                    this.tvBalance.setOnClickListener(mOnClickListener20);
                    this.tvCoin.setOnClickListener(mOnClickListener4);
                    this.llOrderStatus.setOnClickListener(mOnClickListener8);
                    this.llMyShow.setOnClickListener(mOnClickListener9);
                    this.tvPoints.setOnClickListener(mOnClickListener7);
                    this.tvLevel.setOnClickListener(mOnClickListener5);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.melrelor.android.wl.listener.ViewClickListener presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // For example, a tap on rlMessage arrives with sourceId 15 and, when a presenter is set,
        // becomes presenter.onClick(rlMessage).
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    // The presenter was copied to a local once at the start, so this click uses
                    // one presenter even if setPresenter runs meanwhile.
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 15: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 20: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 16: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 14: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 12: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 19: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 13: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 17: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 21: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 18: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    // binding methods
    public static com.melrelor.android.wl.databinding.MineFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. As with LayoutInflater, attachToRoot decides
        // whether the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.fragment_mine through DataBindingUtil. The cast relies on DataBindingUtil
     * returning an instance of this class for that layout.
     */
    public static com.melrelor.android.wl.databinding.MineFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (com.melrelor.android.wl.databinding.MineFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, com.melrelor.android.wl.R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated. The view's tag must be exactly
     * layout/fragment_mine_0; otherwise a RuntimeException naming the tag found is thrown and no
     * binding is created.
     */
    public static com.melrelor.android.wl.databinding.MineFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.melrelor.android.wl.databinding.MineFragmentBinding(bindingComponent, view);
    }
}
