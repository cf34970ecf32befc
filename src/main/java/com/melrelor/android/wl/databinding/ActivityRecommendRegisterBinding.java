/*
 * Gives typed access to the recommend-register screen's poster, its two share rows and the
 * included top bar. The layout declares no binding variables. Its executeBindings only clears the
 * dirty bits and rebinds the top bar, so anything shown in these views must be set by callers
 * through the public fields.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melrelor.android.wl.R;

public class ActivityRecommendRegisterBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivRecommendPoster;
    public final LinearLayout llShareMoments;
    public final LinearLayout llShareWechat;
    public final CommonPrimaryTopBinding topBar;
    /**
     * 0x1 is set by a top bar change and 0x2 by a full refresh. The value is -1 until the
     * constructor's invalidateAll runs.
     */
    private long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    static {
        // There are five slots: 0 is the root, 1 the included bar, and 2 to 4 the id-only views
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Includes
        sIncludes.setIncludes(0, new String[]{"common_primary_top"}, new int[]{1},
                new int[]{R.layout.common_primary_top});
        
        // Views
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_recommend_regist_poster, 2);
        sViewsWithIds.put(R.id.ll_share_wechat, 3);
        sViewsWithIds.put(R.id.ll_share_moments, 4);
    }
    
    public ActivityRecommendRegisterBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed local fields, the top bar at slot 0.
        super(bindingComponent, root, 1);
        Object[] o = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivRecommendPoster = (ImageView) o[2];
        this.rootLayout = (LinearLayout) o[0];
        this.rootLayout.setTag(null);
        this.llShareMoments = (LinearLayout) o[4];
        this.llShareWechat = (LinearLayout) o[3];
        this.topBar = (CommonPrimaryTopBinding) o[1];
        setContainedBinding(topBar);
        // root tag
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nothing tests 0x2 except the clearing in executeBindings. It keeps
                // hasPendingBindings true until the first pass runs.
                dirtyFlags = 0x2;
        }
        topBar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // if child binding has pending binding
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object obj) {
        boolean p;
        p = false;
        // No variables exist, so every id returns false.
        switch(variableId) { 
            default:
            p = false;
        }
        return p;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((CommonPrimaryTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(CommonPrimaryTopBinding TopBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // The next executeBindings clears this bit without testing it.
                        dirtyFlags |= 0x1;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the included bar has bindings to execute.
        executeBindingsOn(topBar);
    }
    public static com.melrelor.android.wl.databinding.ActivityRecommendRegisterBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException when the view's tag is not this layout's root tag.
        if (!"layout/activity_recommend_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.melrelor.android.wl.databinding.ActivityRecommendRegisterBinding(bindingComponent, view);
    }

}
