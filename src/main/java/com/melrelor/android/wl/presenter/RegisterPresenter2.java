/*
 * Runs the SMS step of registration. sendVerifyCode asks the server for a code and, on success,
 * posts an event with Constants.EVENT_START_COUNTDOWN on the default EventBus; verifySmsCode
 * checks the entered code and moves from the register screen to the password screen. Both show a
 * progress HUD first and dismiss it in both callbacks, and both add their subscription to the
 * inherited compositeSubscription. Neither retries a failed request, because RetryWithDelay(0)
 * allows only one attempt.
 */
package com.melrelor.android.wl.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.melrelor.android.wl.base.ActivityStack;
import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.bean.response.StringResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.ui.login.LoginActivity;
import com.melrelor.android.wl.ui.register.RegisteSetPSWActivity;
import com.melrelor.android.wl.ui.register.RegisterActivity;
import com.melrelor.android.wl.util.HudUtil;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.util.ToastUtil2;
import com.melrelor.android.wl.model.VerifyCodeView;

import rx.functions.Action1;

public class RegisterPresenter2 extends BasePresenter<VerifyCodeView> {

	public RegisterPresenter2() {
		super();
	}

	/**
	 * 发送短信验证码
	 */
	public void sendVerifyCode(final String phone, int type) {
		HudUtil.showHud("请稍后……");
		compositeSubscription.add(new RetrofitHelper()
				.sendSMS(phone, type)
				.compose(SchedulersUtil.applySchedulers())
				.retryWhen(new RetryWithDelay(0))
				.subscribe(new Action1<StringResponse>() {
					@Override
					public void call(StringResponse response) {
						HudUtil.dismissHud();
						// The server's message text is shown on this success path, before the
						// countdown event is posted.
						ToastUtil2.showCenter(response.getErrormessage());
						org.greenrobot.eventbus.EventBus.getDefault().post(new TaggedValue<Integer>(Constants.EVENT_START_COUNTDOWN));
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable error) {
						HudUtil.dismissHud();
						// The failure path shows no toast and posts a TaggedValue with a different
						// value from the success path.
						org.greenrobot.eventbus.EventBus.getDefault().post(new TaggedValue<Integer>(120));
					}
				}));
	}

	/**
	 * 核对短信验证码
	 */
	public void verifySmsCode(final String phone, String code) {
		HudUtil.showHud("请稍候……");
		compositeSubscription.add(new RetrofitHelper()
				.checkSmsVerCode(phone, code)
				.compose(SchedulersUtil.applySchedulers())
				.retryWhen(new RetryWithDelay(0))
				.subscribe(new Action1<StringResponse>() {
					@Override
					public void call(StringResponse response) {
						HudUtil.dismissHud();
						ActivityStack stack = ActivityStack.getInstance();
						// A LoginActivity on top of ActivityStack is finished before the current
						// activity is looked up.
						if (stack.getTopActivity() instanceof LoginActivity){
							stack.getTopActivity().finish();
						}
						Activity activity = stack.getCurrentActivity();
						// Navigation happens only when the current activity is a RegisterActivity;
						// from any other screen the success result is dropped once the HUD closes.
						if (activity instanceof RegisterActivity){
							Intent intent = new Intent(activity, RegisteSetPSWActivity.class);
							Bundle bundle = new Bundle();
							bundle.putString("phone", phone);
							// The code passed on is response.getResponse() from the server, not
							// the code the user typed.
							bundle.putString("code", response.getResponse());
							intent.putExtras(bundle);
							activity.startActivity(intent);
							// Finishing removes the register screen from the back stack once the
							// password screen starts.
							activity.finish();
						}
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable error) {
						HudUtil.dismissHud();
						handleError(error);
					}
				}));
	}

}
