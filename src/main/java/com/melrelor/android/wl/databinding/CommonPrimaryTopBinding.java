package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binding for the common_primary_top layout, the one DataBinderMapperImpl creates. It keeps every
 * view of PrimaryTopBarBinding and adds the names its users read; those names point at the same
 * views the parent already mapped.
 */
public class CommonPrimaryTopBinding extends PrimaryTopBarBinding {
    /** The view with id iv_back, the same one as rlBack. */
    public final RelativeLayout ivBack;

    /** The view with id iv_back, under the name some screens use for it. */
    public final RelativeLayout backButton;

    /** The view with id tv_title, the same one as tvTitle. */
    public final TextView titleText;

    /** The view with id tv_title, the same one as tvTitle. */
    public final TextView title;

    public CommonPrimaryTopBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.ivBack = this.rlBack;
        this.backButton = this.rlBack;
        this.titleText = this.tvTitle;
        this.title = this.tvTitle;
    }

    public static CommonPrimaryTopBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/common_primary_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonPrimaryTopBinding(bindingComponent, view);
    }
}
