package com.melrelor.android.wl.presenter;

import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.model.PlaceholderView;

/**
 *空的P层
 */

public class PlaceholderPresenter2 extends BasePresenter<PlaceholderView>{
}
