/*
 * Pages through the transaction list 10 at a time, keeping the next page number in pageIndex. It
 * posts EventBus events for empty, no more, first-page success and new-data success, and a bare
 * EVENT_PARTICULARS_FAUILD on failure. The ZoneModel view is not used by this flow.
 */
package com.melrelor.android.wl.presenter;

import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.ZoneModel;
import com.melrelor.android.wl.model.bean.response.ParticularsResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.util.SchedulersUtil;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

/**
 *明细列表
 */

public class ParticularsPresenter extends BasePresenter<ZoneModel> {

    /**
     * Starts at 1 and grows by one only after a page that has data. Setting it back to 1 makes the
     * next load post first-page events again.
     */
    public int pageIndex=1;

    public void loadParticulars(){
        compositeSubscription.add(new RetrofitHelper().getParticulars( pageIndex,10)
                .compose(SchedulersUtil.applySchedulers())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        handleParticulars((ParticularsResponse) o);
                    }

                    public void handleParticulars(ParticularsResponse particularsResponse) {
                        ParticularsResponse.ResponseBean responseBean=particularsResponse.getResponse();
                        // Example: if pages 1 and 2 had data, pageIndex is 3. A response with
                        // total 0 for page 3 posts EVENT_PARTICULARS_NO_MORE and leaves pageIndex
                        // at 3.
                        if(responseBean.getTotal()<=0) {
                            if (pageIndex == 1) {
                                //第一页呀
                                EventBus.getDefault().post(new TaggedValue(Constants.EVENT_PARTICULARS_EMPTY));
                            } else {
                                //大于1页加载更多时被调用也就是最后几页加载的时候
                                EventBus.getDefault().post(new TaggedValue(Constants.EVENT_PARTICULARS_NO_MORE));
                            }
                        }else{
                            if(pageIndex==1){
                                EventBus.getDefault().post(new TaggedValue(Constants.EVENT_PARTICULARS_SUCCESS,responseBean.getData()));
                            }else{
                                EventBus.getDefault().post(new TaggedValue(Constants.EVENT_PARTICULARS_NEW_DATA_SUCCESS,responseBean.getData()));
                            }
                            pageIndex++;
                        }
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        handleParticularsError((Throwable)o);
                    }

                    public void handleParticularsError(Throwable throwable) {
                        // No view call or toast happens on failure. The event carries no payload
                        // and pageIndex is unchanged, so the next call asks for the same page.
                        EventBus.getDefault().post(new TaggedValue(Constants.EVENT_PARTICULARS_FAUILD));
                    }
                }));

    }
}
