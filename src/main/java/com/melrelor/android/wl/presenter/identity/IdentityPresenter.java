/*
 * Loads the roles a user can pick and binds the chosen one, with retries through RetryWithDelay(0)
 * and errors toasted as the exception message. A successful bind records the role on the shared
 * User singleton. It then posts an EventBus event and only after that notifies the view, so event
 * subscribers and the view both see the updated User.
 */
package com.melrelor.android.wl.presenter.identity;

import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.presenter2.BasePresenter;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.bean.response.ChooseIdentityResponse;
import com.melrelor.android.wl.model.bean.response.RoleResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.util.ToastUtil2;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

/**
 * 角色身份接口实现类
 */

public class IdentityPresenter extends BasePresenter<IdentityContract.View2> implements IdentityContract.Presenter{
    // 绑定角色
    public void bindRole(String roleId, final boolean isOwner) {
        subscription.add(new RetrofitHelper().bindRole(roleId)
                .compose(SchedulersUtil.applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1<RoleResponse>() {
                    @Override
                    public void call(RoleResponse response) {
                        User.getInstance().setHasRole(true);
                        // The stored role type comes only from the caller's flag, 1 when isOwner
                        // is true and 2 otherwise. The RoleResponse content is not read.
                        if (isOwner) {
                            User.getInstance().setRoleType(1);
                        } else {
                            User.getInstance().setRoleType(2);
                        }
                        // 广播角色绑定成功
                        EventBus.getDefault().post(new TaggedValue<Integer>(Constants.EVENT_DISCOVER_IS_SUPPLIER));
                        view.showSuccess();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        // Failure leaves User unchanged and sends no callback to the view.
                        ToastUtil2.showCenter(e.getMessage());
                    }
                }));
    }

    public void loadRoles() {
        subscription.add(new RetrofitHelper().getRoles()
                .compose(SchedulersUtil.applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1<ChooseIdentityResponse>() {
                    @Override
                    public void call(ChooseIdentityResponse response) {
                        view.showRoles(response);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        ToastUtil2.showCenter(e.getMessage());
                    }
                }));
    }
}
