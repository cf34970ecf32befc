/*
 * Pages through the user's bills 100 at a time, keeping the next page number in pageIndex. Each
 * outcome is reported on the EventBus, except the total amount, which goes to the RatingModel view
 * on every response. A total of zero or less means empty on page 1 and no more on later pages.
 * Otherwise the data list is posted as first-page success or new-data success and pageIndex
 * advances. An error posts EVENT_MYBILL_FAUILD with no payload.
 */
package com.melrelor.android.wl.presenter;

import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.RatingModel;
import com.melrelor.android.wl.model.bean.response.MyBillResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.util.SchedulersUtil;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

/**
 *账单
 */

public class BillPresenter extends BasePresenter<RatingModel> {

    /**
     * Next page to request, starting at 1. It advances only after a page that has data, so an
     * empty or failed load asks for the same page again. Setting it back to 1 makes the next load
     * post first-page events again.
     */
    public int pageIndex=1;

    public void loadBills(){
        compositeSubscription.add(new RetrofitHelper().getMybill(pageIndex,100)
                .compose(SchedulersUtil.applySchedulers())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        handleBills((MyBillResponse) o );
                    }

                    public void handleBills(MyBillResponse myBillResponse) {
                        MyBillResponse.ResponseBean responseBean=myBillResponse.getResponse();
                        getView().setTotalAmount(responseBean.getTotalAmount());
                        if(responseBean.getTotal()<=0) {
                            if (pageIndex == 1) {
                                //首页无数据
                                EventBus.getDefault().post(new TaggedValue(Constants.EVENT_MYBILL_EMPTY));
                            } else {
                                //大于1页加载更多时被调用也就是最后几页加载的时候
                                EventBus.getDefault().post(new TaggedValue(Constants.EVENT_MYBILL_NO_MORE));
                            }
                        }else{
                            //第一页
                            if(pageIndex==1){
                                //成功获取到了数据，将数据集合发出
                                EventBus.getDefault().post(new TaggedValue(Constants.EVENT_MYBILL_SUCCESS,responseBean.getData()));
                            }else{
                                EventBus.getDefault().post(new TaggedValue(Constants.EVENT_MYBILL_NEW_DATA_SUCCESS,responseBean.getData()));
                            }
                            // Example: after page 1 loads with data, pageIndex becomes 2, so the
                            // next loadBills asks for page 2, and its data is tagged
                            // EVENT_MYBILL_NEW_DATA_SUCCESS.
                            pageIndex++;
                        }
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        handleBillError((Throwable)o);
                    }

                    public void handleBillError(Throwable throwable) {
                        EventBus.getDefault().post(new TaggedValue(Constants.EVENT_MYBILL_FAUILD));
                    }
                }));

    }
}
