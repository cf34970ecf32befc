/*
 * BaseObservable subclass with no fields or methods beyond an empty constructor.
 */
package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;

public class SearchPresenter extends BaseObservable {

	public SearchPresenter() {
	}
}
