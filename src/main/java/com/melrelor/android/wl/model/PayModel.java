package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;

/**
 * Observable model of the pay screen.
 */
public class PayModel extends BaseObservable {
}
