/*
 * Loads the message list 50 per page and marks single messages as viewed, reporting both through
 * EventBus events rather than through the RouteModel view. loadMessages keeps the next page in
 * pageIndex and picks among the empty, no-more, first-page and load-more events for each response.
 * markViewed posts back the list position it was given. Both requests pass through RetryWithDelay
 * before subscribing, and both pass their errors to the inherited handleError.
 */
package com.melrelor.android.wl.presenter;

import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.RouteModel;
import com.melrelor.android.wl.model.bean.response.MineMessageResponse;
import com.melrelor.android.wl.model.bean.response.StringResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.util.HudUtil;
import com.melrelor.android.wl.util.SchedulersUtil;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

/**
 *消息通知
 */

public class MessagePresenter extends BasePresenter<RouteModel> {
    /**
     * Starts at 1 and is incremented only after a page that has data, so an empty or failed page
     * is requested again with the same number on the next call.
     */
    public int pageIndex=1;//在第几页

    //获取消息列表
    public void loadMessages(){
        // The first argument 2 is a fixed value sent with every list request, together with the
        // current page number and the page size of 50.
        compositeSubscription.add(new RetrofitHelper().getMessageList(2,pageIndex,50)
                .compose(SchedulersUtil.applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        handleMessageList((MineMessageResponse) o);
                    }

                    public void handleMessageList(MineMessageResponse mineMessageResponse) {
                        MineMessageResponse.ResponseBean responseBean=mineMessageResponse.getResponse();
                        // A total of zero or less is treated as the end of the list. The page
                        // number alone decides whether that is posted as empty (page 1) or no more
                        // (page 2 and up).
                        if(responseBean.getTotal()<=0) {
                            if (pageIndex == 1) {
                                //第1页的情况
                                EventBus.getDefault().post(new TaggedValue(Constants.EVENT_MY_MESSAGE_EMPTY));

                            } else {
                                EventBus.getDefault().post(new TaggedValue(Constants.EVENT_MY_MESSAGE_NO_MORE));
                            }
                        }else{
                            if(pageIndex==1){
                                EventBus.getDefault().post(new TaggedValue(Constants.EVENT_MY_MESSAGE_SUCCESS,responseBean.getData()));
                            }else{
                                EventBus.getDefault().post(new TaggedValue(Constants.EVENT_MY_MESSAGE_LOAD_MORE_SUCCESS,responseBean.getData()));
                            }
                            pageIndex++;

                        }
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        handleMessageError((Throwable)o);
                    }

                    public void handleMessageError(Throwable throwable) {
                        EventBus.getDefault().post(new TaggedValue(Constants.EVENT_MY_MESSAGE_FAUILD));
                        handleError(throwable);
                    }
                }));
    }

    /**
     * position is not sent to the server. It is captured by the success handler and posted as the
     * event payload, so the receiver gets back the list position it passed in.
     */
    public void markViewed(int id,final int position){
        compositeSubscription.add(new RetrofitHelper().upView(id)
                .compose(SchedulersUtil.applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        handleMarkViewedResponse((StringResponse) o);
                    }

                    public void handleMarkViewedResponse(StringResponse stringResponse) {
                        EventBus.getDefault().post(new TaggedValue(Constants.EVENT_MY_MESSAGE_UPVIEW_SUCCESS,position));
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        handleMarkViewedError((Throwable)o);
                    }

                    public void handleMarkViewedError(Throwable throwable) {
                        HudUtil.dismissHud();
                        handleError(throwable);
                    }
                }));
    }
}
