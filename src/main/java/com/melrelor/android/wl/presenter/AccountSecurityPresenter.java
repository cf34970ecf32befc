/*
 * Drives the account-security flows by calling the server to send and check SMS codes, look up a
 * phone number, reset the login password, change the phone number and change the pay password.
 * Each method builds a RetrofitHelper request, applies SchedulersUtil's schedulers and a retryWhen
 * with RetryWithDelay, and adds the subscription to compositeSubscription from BasePresenter;
 * failures go to handleError. Results reach the UI either as TaggedValue events on the default
 * EventBus or by finishing activities taken from ActivityStack. checkPhoneRegistered chains into
 * sendSmsCode, and verifySmsCode posts the server's response string under the bundle key
 * "ticketkey", while the password and phone methods each take a ticket key argument.
 */
package com.melrelor.android.wl.presenter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.melrelor.android.wl.base.ActivityStack;
import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.bean.db.DBUser;
import com.melrelor.android.wl.model.bean.response.StringResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.ui.bankcard.AddBankcardInfoActivity;
import com.melrelor.android.wl.ui.forgetpassword.ForgetPasswordActivity;
import com.melrelor.android.wl.ui.forgetpassword.NewPasswordActivity;
import com.melrelor.android.wl.ui.security.VerifyOldPhoneActivity;
import com.melrelor.android.wl.util.AesCipher;
import com.melrelor.android.wl.util.HudUtil;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.util.ToastUtil2;
import com.melrelor.android.wl.model.FooterModel;

import org.greenrobot.eventbus.EventBus;

import io.realm.Realm;
import rx.functions.Action1;

public class AccountSecurityPresenter extends BasePresenter<FooterModel> {
    /**
     * Scratch copy of the bank card count, written only in checkBankcardSmsCode; the values that
     * last are the ones stored in User and DBUser.
     */
    private int bankCardCount;

    /**
     * Shows the HUD and asks the server to send a code of the given type to phone; the HUD is
     * dismissed on both the success and the error path.
     */
    public void sendSmsCode(final String phone, final int type) {
        HudUtil.showHud("请稍候……");
        compositeSubscription.add(new RetrofitHelper().sendSMS(phone, type)
                .compose(SchedulersUtil.<StringResponse>applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1<StringResponse>() {
                    @Override
                    public void call(StringResponse response) {
                        HudUtil.dismissHud();
                        ToastUtil2.showCenter(response.getErrormessage());
                        // Posted on every successful response, whatever message the server
                        // returned.
                        EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_START_COUNTDOWN));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        HudUtil.dismissHud();
                        handleError(throwable);
                    }
                }));
    }

    /**
     * Checks the code for adding a bank card, with no HUD; on success it raises the card count by
     * one in both the User singleton and the stored DBUser, then closes the verification screens.
     */
    public void checkBankcardSmsCode(final String code) {
        compositeSubscription.add(new RetrofitHelper().checkAddBankcardSmsCode(code)
                .compose(SchedulersUtil.<StringResponse>applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1<StringResponse>() {
                    @Override
                    public void call(StringResponse response) {
                        bankCardCount = User.getInstance().getBankCard();
                        // Example: if User reports 2 cards, 3 is written back to User and, below,
                        // to the first DBUser row.
                        bankCardCount++;
                        User.getInstance().setBankCard(bankCardCount);
                        // The default Realm instance has to be closed after use, which the finally
                        // block below does on every path.
                        final Realm realm = Realm.getDefaultInstance();
                        try {
                            realm.beginTransaction();
                            DBUser dbUser = realm.where(DBUser.class)
                                    .findFirst();
                            // With no stored DBUser row the transaction commits with no change,
                            // and only the in-memory User holds the new count.
                            if (dbUser != null) {
                                dbUser.setBankCard(bankCardCount);
                            }
                            realm.commitTransaction();
                        } finally {
                            // Still in a transaction only if something between begin and commit
                            // threw; cancelling rolls back the partial write before the instance
                            // is closed.
                            if (realm.isInTransaction()) {
                                realm.cancelTransaction();
                            }
                            realm.close();
                        }

                        // Only the top two stacked activities are checked: the top one is finished
                        // if it is a VerifyOldPhoneActivity and the one below if it is an
                        // AddBankcardInfoActivity; any other activity stays open.
                        Activity currentActivity = ActivityStack.getInstance().getTopActivity();
                        Activity preActivity = ActivityStack.getInstance().getSecondActivity();
                        if (currentActivity instanceof VerifyOldPhoneActivity) {
                            currentActivity.finish();
                        }
                        if (preActivity instanceof AddBankcardInfoActivity) {
                            preActivity.finish();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }
                }));
    }

    /**
     * Looks up phone first: an error response is taken to mean the number is not registered and is
     * shown as a toast, otherwise the flow continues into sendSmsCode with the same phone and
     * type.
     */
    public void checkPhoneRegistered(final String phone, final int type) {
        HudUtil.showHud("请稍候……");
        compositeSubscription.add(new RetrofitHelper().findPhone(phone)
                .compose(SchedulersUtil.<StringResponse>applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1<StringResponse>() {
                    @Override
                    public void call(StringResponse response) {
                        // The HUD goes off here and sendSmsCode shows it again for its own
                        // request.
                        HudUtil.dismissHud();
                        if (response.isError()) {
                            ToastUtil2.showCenter("该手机号未注册");
                        }
                        if (!response.isError()) {
                            sendSmsCode(phone, type);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        HudUtil.dismissHud();
                        handleError(throwable);
                    }
                }));
    }

    /**
     * On success it packs the phone and the server's response string under the keys "phone" and
     * "ticketkey" into a Bundle and posts it with event tag 70.
     */
    public void verifySmsCode(final String phone, String code) {
        compositeSubscription.add(new RetrofitHelper().checkSmsVerCode(phone, code)
                .compose(SchedulersUtil.<StringResponse>applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1<StringResponse>() {
                    @Override
                    public void call(StringResponse response) {
                        Bundle bundle = new Bundle();
                        bundle.putString("phone", phone);
                        bundle.putString("ticketkey", response.getResponse());
                        EventBus.getDefault().post(new TaggedValue<>(70,
                                bundle));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }
                }));

    }

    /**
     * Encrypts the new password with AesCipher before sending it along with the random code and
     * ticket key. Any exception while building the key or encrypting, such as ranCode being null
     * or shorter than five characters for substring, leaves encryptedPassword null, so the method
     * ends in a toast and sends no request.
     */
    public void resetPassword(final String phone, String newOne, String ranCode, String ticketkey) {
        HudUtil.showHud("请稍候……");
        String encryptedPassword = null;
        try {
            // The key is the first five characters of the random code followed by the phone number
            AesCipher cipher = AesCipher.getInstance();
            // Example: ranCode "abcdefg" and phone "123" give the key string "abcde123".
            cipher.setKey(ranCode.substring(0, 5) + phone);
            encryptedPassword = cipher.encrypt(newOne);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(encryptedPassword)) {
            HudUtil.dismissHud();
            ToastUtil2.showCenter("登录失败,请输入正确的密码");
        } else {

            compositeSubscription.add(new RetrofitHelper().forgotPassword(phone, encryptedPassword, ranCode, ticketkey)
                    .compose(SchedulersUtil.<StringResponse>applySchedulers())
                    .retryWhen(new RetryWithDelay(0))
                    .subscribe(new Action1<StringResponse>() {
                        @Override
                        public void call(StringResponse response) {
                            HudUtil.dismissHud();
                            ToastUtil2.showCustomToast("修改完成");
                            Activity currentActivity = ActivityStack.getInstance().getTopActivity();
                            // The top activity is finished whatever its type, whereas the other
                            // methods check the type before finishing.
                            currentActivity.finish();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            HudUtil.dismissHud();
                            handleError(throwable);
                        }
                    }));
        }
    }

    /**
     * Sends the new number with the ticket key; on success it shows the server's message, stores
     * newPhone in the User singleton, and finishes the top activity only when it is a
     * ForgetPasswordActivity.
     */
    public void changePhone(String newPhone, String ticketKey) {
        HudUtil.showHud("请稍候……");
        compositeSubscription.add(new RetrofitHelper().changePhone(newPhone, ticketKey)
                .compose(SchedulersUtil.<StringResponse>applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1<StringResponse>() {
                    @Override
                    public void call(StringResponse response) {
                        HudUtil.dismissHud();
                        ToastUtil2.showCenter(response.getErrormessage());
                        User.getInstance().setPhone(newPhone);
                        Activity currentActivity = ActivityStack.getInstance().getTopActivity();
                        if (currentActivity instanceof ForgetPasswordActivity) {
                            currentActivity.finish();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        HudUtil.dismissHud();
                        handleError(throwable);
                    }
                }));
    }

    /**
     * Encrypts both pay password entries under one AesCipher key, made from the first five
     * characters of deviceId followed by phone, then sends both ciphertexts together with deviceId
     * and the ticket key.
     */
    public void changePayPassword(String phone, String pwdPayOne, String deviceId, String pwdPayTwo, String ticketKey) {
        HudUtil.showHud("请稍候……");
        // Fall back to a placeholder so the key prefix below can always be taken
        if (TextUtils.isEmpty(deviceId) || deviceId.length() < 15) {
            deviceId = "000000000000000";
        }
        String encryptedNumberOne = null;
        String encryptedNumberTwo = null;
        try {
            AesCipher cipher = AesCipher.getInstance();
            cipher.setKey(deviceId.substring(0, 5) + phone);
            encryptedNumberOne = cipher.encrypt(pwdPayOne);
            encryptedNumberTwo = cipher.encrypt(pwdPayTwo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty first ciphertext, which also results from any exception thrown before it was
        // assigned, shows the format-error toast and skips the request.
        if (TextUtils.isEmpty(encryptedNumberOne)) {
            HudUtil.dismissHud();
            ToastUtil2.showCenter("支付密码格式错误");
        } else {
            compositeSubscription.add(new RetrofitHelper().changePayPassword(encryptedNumberOne, deviceId, encryptedNumberTwo, ticketKey)
                    .compose(SchedulersUtil.<StringResponse>applySchedulers())
                    .retryWhen(new RetryWithDelay(0))
                    .subscribe(new Action1<StringResponse>() {
                        @Override
                        public void call(StringResponse response) {
                            HudUtil.dismissHud();
                            ToastUtil2.showCenter(response.getErrormessage());
                            Activity currentActivity = ActivityStack.getInstance().getTopActivity();
                            // Only a NewPasswordActivity on top is finished; any other screen
                            // stays open after the toast.
                            if (currentActivity instanceof NewPasswordActivity) {
                                currentActivity.finish();
                            }

                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            HudUtil.dismissHud();
                            handleError(throwable);
                        }
                    }));
        }
    }
}
