/*
 * Empty observable model that declares no fields, getters or setters.
 */
package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;

public class FooterModel extends BaseObservable {
}
