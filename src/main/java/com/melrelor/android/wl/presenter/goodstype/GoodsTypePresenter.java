/*
 * Loads the selectable goods categories for a type and saves the chosen category, passing results
 * to the attached view. Neither call retries. Errors are shown as a toast of the exception message
 * instead of going through handleError, so HTTP failures show the raw message.
 */
package com.melrelor.android.wl.presenter.goodstype;

import com.melrelor.android.wl.presenter2.BasePresenter;
import com.melrelor.android.wl.model.bean.response.SelGoodsTypeResponse;
import com.melrelor.android.wl.model.bean.response.StringResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.util.HudUtil;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.util.ToastUtil2;

import rx.functions.Action1;

/**
 * 商品类型选择接口实现类
 */

public class GoodsTypePresenter extends BasePresenter<GoodsTypeContract.View2> implements GoodsTypeContract.Presenter{
    public void updateCategory(int categoryId, int type) {
        // The hud is dismissed in both callbacks, so any new exit path must dismiss it too.
        HudUtil.showHud("请稍候...");
        subscription.add(new RetrofitHelper().updataCategory(categoryId, type)
                .compose(SchedulersUtil.applySchedulers())
                .subscribe(new Action1<StringResponse>() {
                    @Override
                    public void call(StringResponse response) {
                        HudUtil.dismissHud();
                        ToastUtil2.showCenter("修改品类成功");
                        view.showSuccess();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        HudUtil.dismissHud();
                        // Failure sends no view callback, so the view never receives showSuccess
                        // for this attempt.
                        ToastUtil2.showCenter(e.getMessage());
                    }
                }));
    }
    
    // 请求商品类型
    public void loadGoodsTypes(int type) {
        subscription.add(new RetrofitHelper().getSelGoodsType(type)
                .compose(SchedulersUtil.applySchedulers())
                .subscribe(new Action1<SelGoodsTypeResponse>() {
                    @Override
                    public void call(SelGoodsTypeResponse response) {
                        // The whole response goes to the view, not an inner list.
                        view.showGoodsTypes(response);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        ToastUtil2.showCenter(e.getMessage());
                    }
                }));
    }
}
