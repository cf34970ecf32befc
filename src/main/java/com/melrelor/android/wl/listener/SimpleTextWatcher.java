/*
 * Text watcher base with empty before and after callbacks, so subclasses only implement
 * onTextChanged.
 */
package com.melrelor.android.wl.listener;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 功能：该类实现了TextWatcher抽象方法用于解决过度地方法重写
 */
public abstract class SimpleTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
