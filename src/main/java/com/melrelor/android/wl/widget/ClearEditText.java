/*
 * Extends EditText with a right-side compound icon that appears only while the field holds text
 * and clears the text when pressed. Every constructor loads the icon from the styleable attribute,
 * applies it, and registers a watcher so each text change re-runs updateClearIcon. onTouchEvent
 * treats a press inside the right compound padding as a press on the icon.
 */
package com.melrelor.android.wl.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.melrelor.android.wl.R;

/**
 * 带清除按钮的输入框
 */
public class ClearEditText extends EditText {

    // 删除按钮的引用
    private Drawable clearDrawable;

    public ClearEditText(Context context) {
        super(context);
        initAttributes(context,null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ClearEditText);
        // Index 0 is the first attribute of the ClearEditText styleable; when it is absent the
        // text_delete drawable is used.
        int resId = typedArray.getResourceId(0, R.drawable.text_delete);// 获取属性定义的资源id
        clearDrawable = getResources().getDrawable(resId);
        // The super constructor has already applied any XML text, so the icon starts shown for
        // prefilled text and hidden for an empty field.
        updateClearIcon();
        typedArray.recycle();

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the setText("") from onTouchEvent, so clearing
                // also hides the icon.
                updateClearIcon();
            }
        });
    }

    // 点击删除按钮，则清除其文本信息
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            // The hit area runs from width minus the right compound padding, which includes the
            // icon, up to the right edge: with width 300 and padding 48, x from 252 to 299 clears.
            // The event still goes to super so normal focus and cursor handling continue.
            if (x >= (getWidth() - getCompoundPaddingRight()) && (x < (getWidth()))) {
                setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    // 根据EditText中有无内容更新删除按钮
    public void updateClearIcon() {
        Drawable[] compoundDrawables = getCompoundDrawables();
        if (length() > 0) {
            // Keeps the left, top and bottom drawables and swaps only the right one, so other
            // compound icons survive.
            setCompoundDrawablesWithIntrinsicBounds(compoundDrawables[0], compoundDrawables[1], clearDrawable, compoundDrawables[3]);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(compoundDrawables[0], compoundDrawables[1], null, compoundDrawables[3]);
        }
    }

    public void setIconClear(@DrawableRes int resId) {
        this.clearDrawable = getResources().getDrawable(resId);
        updateClearIcon();
    }
}
