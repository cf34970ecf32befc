/*
 * Dialog whose content view, size, theme and background come from a nested Builder. The builder
 * inflates the layout and wires clicks and text on it before the dialog exists; build hands the
 * collected values to one of two constructors, and onCreate applies them to the window when the
 * dialog is first created.
 */
package com.melrelor.android.wl.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * 带有contentView和点击监听器的Dialog
 */
public class CustomDialog extends Dialog {

    private Context context;
    private int height,width;
    private boolean cancelable;
    private View contentView;
    private int backgroundRes;

    private CustomDialog(Builder builder) {
        super(builder.context);
        this.context = builder.context;
        this.height = builder.height;
        this.width = builder.width;
        this.cancelable = builder.cancelable;
        this.contentView = builder.contentView;
        this.backgroundRes = builder.backgroundRes;
    }

    private CustomDialog(Builder builder, int styleRes) {
        super(builder.context, styleRes);
        this.context = builder.context;
        this.height = builder.height;
        this.width = builder.width;
        this.cancelable = builder.cancelable;
        this.contentView = builder.contentView;
    }

    public View getContentView(){
        return this.contentView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
        // The builder's cancelable starts false, so by default touches outside do not cancel the
        // dialog.
        setCanceledOnTouchOutside(cancelable);

        Window window = this.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        // Zero means no dimension was set, so the window wraps its content in that direction.
        attributes.height = height != 0 ? height : WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.width = width != 0 ? width : WindowManager.LayoutParams.WRAP_CONTENT;
        // With backgroundRes 0 the window keeps the theme's background.
        if (backgroundRes != 0){
            window.setBackgroundDrawableResource(backgroundRes);
        }
        window.setAttributes(attributes);
    }

    public static final class Builder{
        private Context context;
        private View contentView;
        private int height,width;
        private boolean cancelable;
        private int backgroundRes;
        /**
         * -1 marks that no theme was chosen, which makes build use the constructor without a
         * style.
         */
        private int themeResId = -1;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView2(int layoutResId){
            // Inflated with no parent, so the layout root's own LayoutParams are not applied;
            // onCreate later makes this view the dialog content.
            this.contentView = LayoutInflater.from(context).inflate(layoutResId, null);
            return this;
        }

        public Builder setHeight(int heightId){
            // The dimension resource is converted to pixels now and truncated, e.g. 150dp at
            // density 2.0 gives 300.
            this.height = context.getResources().getDimensionPixelOffset(heightId);
            return this;
        }

        public Builder setWidth(int widthId){
            this.width = context.getResources().getDimensionPixelOffset(widthId);
            return this;
        }

        public Builder setThemeResId(int styleRes){
            this.themeResId = styleRes;
            return this;
        }

        /**
         * Requires setContentView2 first, since the view is looked up in contentView; setText2 has
         * the same requirement.
         */
        public Builder setOnClickListener2(int viewResId,View.OnClickListener onClickListener){
            this.contentView.findViewById(viewResId).setOnClickListener(onClickListener);
            return this;
        }

        public Builder setText2(int viewResId, CharSequence text){
            ((TextView)this.contentView.findViewById(viewResId)).setText(text);
            return this;
        }

        public CustomDialog build(){
            return themeResId != -1 ? new CustomDialog(this,themeResId) : new CustomDialog(this);
        }
    }
}
