/*
 * Declares a presenter bound to SignView that adds nothing to BasePresenter.
 */
package com.melrelor.android.wl.presenter;

import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.model.SignView;

public class SignPresenter extends BasePresenter<SignView> {
}
