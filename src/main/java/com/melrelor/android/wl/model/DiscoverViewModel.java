/*
 * Stateless BaseObservable subclass that adds nothing beyond an empty public constructor.
 */
package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;

public class DiscoverViewModel extends BaseObservable {
    public DiscoverViewModel() {
    }
}
