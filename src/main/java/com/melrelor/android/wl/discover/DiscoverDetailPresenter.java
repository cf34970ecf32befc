/*
 * Fetches one detail item by id through RetrofitHelper and hands the unwrapped ResponseBean to the
 * view. The two methods differ only in the endpoint they call, getShowDetail or getForDetail. Both
 * use the same pipeline: SchedulersUtil.applySchedulers(), retryWhen with RetryWithDelay(0), and a
 * subscription kept in the inherited holder. Both feed the same showDetail callback, so the view
 * cannot tell which kind of detail was loaded.
 */
package com.melrelor.android.wl.discover;

import com.melrelor.android.wl.model.bean.response.DiscoverDetailResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.presenter2.BasePresenter;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.util.ToastUtil2;

import rx.functions.Action1;

public class DiscoverDetailPresenter extends BasePresenter<DiscoverDetailContract.View2>
        implements DiscoverDetailContract.Presenter {

    public void loadShowDetail(int id) {
        subscription.add(new RetrofitHelper()
                .getShowDetail(id)
                .compose(SchedulersUtil.<DiscoverDetailResponse>applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1<DiscoverDetailResponse>() {
                    @Override
                    public void call(DiscoverDetailResponse bean) {
                        // getResponse() unwraps the body, and whatever it returns goes to the view
                        // with no check here.
                        view.showDetail(bean.getResponse());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        // No HUD and no view error method are used; a failure shows only as a
                        // toast of the exception message.
                        ToastUtil2.showCenter(e.getMessage());
                    }
                })
        );
    }

    public void loadForDetail(int id) {
        subscription.add(new RetrofitHelper()
                .getForDetail(id)
                .compose(SchedulersUtil.<DiscoverDetailResponse>applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1<DiscoverDetailResponse>() {
                    @Override
                    public void call(DiscoverDetailResponse bean) {
                        view.showDetail(bean.getResponse());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        ToastUtil2.showCenter(e.getMessage());
                    }
                })
        );
    }

}
