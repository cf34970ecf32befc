/*
 * Binds BasePresenter to an AccountInfo view with no behaviour of its own.
 */
package com.melrelor.android.wl.presenter;

import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.model.AccountInfo;

public class PlaceholderPresenter extends BasePresenter<AccountInfo>{

}
