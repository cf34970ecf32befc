/*
 * Fetches one page of the service-site list per call and reports the outcome on the EventBus
 * rather than through the view. The public pageIndex field picks the page to request and moves
 * forward only after a non-empty page arrives, so repeated calls walk through the list. A caller
 * that wants to reload from the start sets pageIndex back to 1 before calling.
 */
package com.melrelor.android.wl.presenter;

import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.bean.response.GetSiteResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.util.SchedulersUtil;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class BusDepartmentPresenter extends BasePresenter<android.databinding.BaseObservable> {

    /**
     * 声明成员变量
     */
    public int pageIndex = 1;   // 当前页
    public int pageSize = 0;
    public io.realm.Realm realm;

    /**
     * 调用接口得到网点列表
     */
    public void loadBusDepartments() {

        // The request is added to compositeSubscription, which BasePresenter owns, and errors that
        // RetryWithDelay passes on reach the Throwable handler below.
        compositeSubscription.add(new RetrofitHelper().getBusDepartment(pageIndex)
                .compose(SchedulersUtil.applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1<GetSiteResponse>() {
                    @Override
                    public void call(GetSiteResponse getSiteResponse) {
                        // 得到返回结果
                        GetSiteResponse.ResponseBean responseBean = getSiteResponse.getResponse();

                        // An empty data list posts EVENT_SERVICE_EMPTY with no payload and leaves
                        // pageIndex unchanged, so the next call asks for the same page again.
                        if (responseBean.getData().size() <= 0) {
                            EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_SERVICE_EMPTY));
                        } else {
                            // The first page posts EVENT_SERVICE_SUCCESS and later pages post
                            // EVENT_SERVICE_LOAD_MORE_SUCCESS, which lets subscribers tell a fresh
                            // list from an appended page.
                            if (pageIndex == 1) {
                                EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_SERVICE_SUCCESS, responseBean.getData()));
                            } else {
                                EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_SERVICE_LOAD_MORE_SUCCESS, responseBean.getData()));
                            }
                            // Advanced only here, after a non-empty page: starting at 1, two
                            // successful calls request pages 1 and 2 and leave pageIndex at 3.
                            pageIndex++;
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any error posts a bare event with code 602 and no payload, and pageIndex
                        // is not touched.
                        EventBus.getDefault().post(new TaggedValue<>(602));
                    }
                }));
    }

}
