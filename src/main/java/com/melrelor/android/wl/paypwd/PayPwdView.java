/*
 * Declares the view for the pay-password screen, adding nothing beyond LoadingView.
 */
package com.melrelor.android.wl.paypwd;

import com.melrelor.android.wl.base.LoadingView;

public interface PayPwdView extends LoadingView {
}
