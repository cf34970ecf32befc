/*
 * Loads and updates the user's phone, WeChat and QQ contact details through RetrofitHelper and
 * reports results to the attached view. Both methods build an Rx request, compose it with
 * SchedulersUtil.applySchedulers(), wrap it in retryWhen with RetryWithDelay(0), and add the
 * subscription to the inherited subscription holder. A failure in either request only shows the
 * throwable's message as a centered toast.
 */
package com.melrelor.android.wl.contact;

import com.melrelor.android.wl.model.bean.response.ContactInformationResponse;
import com.melrelor.android.wl.model.bean.response.StringResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.presenter2.BasePresenter;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.util.HudUtil;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.util.ToastUtil2;

import rx.functions.Action1;

public class ContactPresenter extends BasePresenter<ContactContract.View2>
        implements ContactContract.Presenter {

    public void updateInformation(String phone, String weChat, String qq) {
        // The three strings are sent as given; nothing here checks them for null or empty first.
        subscription.add(new RetrofitHelper()
                .updateInformation(phone, weChat, qq)
                .compose(SchedulersUtil.<StringResponse>applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1<StringResponse>() {
                    @Override
                    public void call(StringResponse stringResponse) {
                        ToastUtil2.showCenter("更新联系方式成功");
                        // The toast is shown first and then the view is notified; the response
                        // body itself is never read.
                        view.onUpdateSuccess();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        ToastUtil2.showCenter(e.getMessage());
                    }
                })
        );
    }

    public void loadInformation() {
        // The HUD is shown before subscribing, and both terminal actions dismiss it, so it closes
        // on success and on error alike.
        HudUtil.showHud("请稍候...");
        subscription.add(new RetrofitHelper()
                .getInformation()
                .compose(SchedulersUtil.<ContactInformationResponse>applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1<ContactInformationResponse>() {
                    @Override
                    public void call(ContactInformationResponse response) {
                        HudUtil.dismissHud();
                        view.showInformation(response);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        HudUtil.dismissHud();
                        ToastUtil2.showCenter(e.getMessage());
                    }
                })
        );
    }

}
