/*
 * Fetches the goods-type list in one request and hands the whole response body to listeners as
 * EVENT_GOOD_TYPE_SUCCESS on the default EventBus.
 */
package com.melrelor.android.wl.presenter;

import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.bean.response.GoodsTypeCountSelectResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.util.HudUtil;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.model.MenuModel;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class GoodsTypePresenter extends BasePresenter<MenuModel> {
    /**
     * Dismisses the HUD on both outcomes but never shows it, so a caller that wants a HUD during
     * the load must show it before calling.
     */
    public void loadGoodsTypes() {
        compositeSubscription.add(new RetrofitHelper().getCoodType()
                .compose(SchedulersUtil.<GoodsTypeCountSelectResponse>applySchedulers())
                .subscribe(new Action1<GoodsTypeCountSelectResponse>() {
                    @Override
                    public void call(GoodsTypeCountSelectResponse response) {
                        HudUtil.dismissHud();
                        EventBus.getDefault()
                                .post(new TaggedValue<>(Constants.EVENT_GOOD_TYPE_SUCCESS,
                                        response.getResponse()));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Apart from dismissing the HUD the error is dropped: no toast and no
                        // event, so listeners waiting for the success event receive nothing.
                        HudUtil.dismissHud();
                    }
                }));
    }
}
