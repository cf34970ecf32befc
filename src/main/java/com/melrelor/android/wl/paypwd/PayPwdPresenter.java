/*
 * Marks the presenter type for the pay-password screen, bound to PayPwdView.
 */
package com.melrelor.android.wl.paypwd;

import com.melrelor.android.wl.base.ViewPresenter;

public interface PayPwdPresenter extends ViewPresenter<PayPwdView> {
}
