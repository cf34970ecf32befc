/*
 * Binds the activity_feedback layout to a StringListState, a RecyclerView adapter and a layout
 * manager, with an included common_primary_top binding. Each setter stores its value, sets its own
 * dirty bit, notifies and requests a rebind, and whole-object notifications from the view model
 * set the same bit through onFieldChange. executeBindings snapshots the flags, updates only the
 * views whose bit or the full-rebind bit 0x10 is set, and then executes the included binding on
 * every pass. Text typed into the two EditTexts flows back into the view model through the two
 * inverse listeners, which are installed on the first full pass.
 */
package com.melrelor.android.wl.databinding;

import com.melrelor.android.wl.model.StringListState;

public class ActivityFeedbackBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"common_primary_top"}, new int[]{4}, new int[]{com.melrelor.android.wl.R.layout.common_primary_top});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melrelor.android.wl.R.id.btn_commit, 5);
    }
    // views
    public final android.widget.Button btnCommit;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.EditText etContent;
    public final android.widget.EditText etPhone;
    public final CommonPrimaryTopBinding includedTop;
    public final android.support.v7.widget.RecyclerView rvList;
    // variables
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;
    private android.support.v7.widget.RecyclerView.LayoutManager mLayoutManager;
    private StringListState mViewModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener contentAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getContent( )
            java.lang.String contentnew = android.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = (mViewModel) != (null);
            // viewModel
            StringListState viewModel = mViewModel;



            viewModelJavaLangObjectNull = viewModelJavaLangObjectNull1;
            // With no view model the typed text is dropped; a view model set later is not
            // overwritten, because setViewModel triggers a rebind that writes the model's own text
            // into the field.
            if (viewModelJavaLangObjectNull) {



                // viewModel.setContent(((java.lang.String) contentnew))
                viewModel.setSecondaryText(((java.lang.String) contentnew));
            }
        }
    };
    /**
     * Same flow as contentAttrChanged, but reads etPhone and writes into the view model's tertiary
     * text.
     */
    private android.databinding.InverseBindingListener phoneAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPhone( )
            java.lang.String phonenew = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = (mViewModel) != (null);
            // viewModel
            StringListState viewModel = mViewModel;



            viewModelJavaLangObjectNull = viewModelJavaLangObjectNull1;
            if (viewModelJavaLangObjectNull) {



                // viewModel.setPhone(((java.lang.String) phonenew))
                viewModel.setTertiaryText(((java.lang.String) phonenew));
            }
        }
    };

    public ActivityFeedbackBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Two observed local fields: 0 is includedTop and 1 is the view model, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnCommit = (android.widget.Button) bindings[5];
        this.etContent = (android.widget.EditText) bindings[3];
        this.etContent.setTag(null);
        this.etPhone = (android.widget.EditText) bindings[1];
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList = (android.support.v7.widget.RecyclerView) bindings[2];
        this.rvList.setTag(null);
        this.includedTop = (CommonPrimaryTopBinding) bindings[4];
        setContainedBinding(this.includedTop);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x10 is the full-rebind bit; it is the only bit that installs the text
                // watchers.
                mDirtyFlags = 0x10L;
        }
        includedTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Ids 3, 67 and 139 route to the adapter, layout manager and view model setters; any
            // other id returns false.
            case 3 :
                setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
                break;
            case 67 :
                setLayoutManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
                break;
            case 139 :
                setViewModel((StringListState) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * The layout manager is not observed; only calling this setter again, which sets bit 0x4,
     * reaches the RecyclerView.
     */
    public void setLayoutManager(android.support.v7.widget.RecyclerView.LayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setViewModel(StringListState viewModel) {
        // Local field 1 now observes the new model and stops observing the previous one, so the
        // new model's notifications reach onChangeViewModel.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public void setAdapter(android.support.v7.widget.RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeIncludedTop((CommonPrimaryTopBinding) object, fieldId);
        case 1 :
            // Local field 1 is the view model registered in setViewModel.
            return onChangeViewModel((StringListState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedTop(CommonPrimaryTopBinding includedTop, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(StringListState viewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks bit 0x2; any other property id returns false and leaves the
            // flags unchanged.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): includedTop
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): layoutManager
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so changes made during this
            // pass schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }

        java.lang.String viewModelphone = null;
        android.support.v7.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        java.lang.String viewModelcontent = null;
        StringListState viewModel = mViewModel;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;

        // 0x12 is the view model bit 0x2 or the full-rebind bit 0x10; for example, after
        // setViewModel alone the flags are 0x2, 0x2 & 0x12 is nonzero, and both texts are read
        // again.
        if ((dirtyFlags & 0x12L) != 0) {



                // With a null model both strings stay null, and null is what the two setText calls
                // below receive.
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelphone = viewModel.getTertiaryText();
                    // read viewModel.content
                    viewModelcontent = viewModel.getSecondaryText();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, viewModelcontent);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelphone);
        }
        // Watchers are attached only on a full rebind, that is, the first pass after construction
        // or after invalidateAll, so setting variables never attaches them again.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneAttrChanged);
        }
        // 0x14 is layoutManager 0x4 or full 0x10, so the RecyclerView's layout manager is replaced
        // only when that variable changed.
        if ((dirtyFlags & 0x14L) != 0) {

            this.rvList.setLayoutManager(layoutManager);
        }
        // 0x18 is adapter 0x8 or full 0x10; the layout manager is applied before the adapter in
        // this pass.
        if ((dirtyFlags & 0x18L) != 0) {

            this.rvList.setAdapter(adapter);
        }
        // includedTop
        executeBindingsOn(includedTop);
    }
    public static ActivityFeedbackBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout tag set at inflation, otherwise the slot layout would not
        // match and the call throws.
        if (!"layout/activity_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFeedbackBinding(bindingComponent, view);
    }
}
