/*
 * Loads a paged address list and changes single addresses (set as default, delete) through
 * RetrofitHelper calls, and reports every outcome by posting a TaggedValue on the default EventBus
 * instead of calling the view. Each request goes through SchedulersUtil.applySchedulers and
 * RetryWithDelay(0), and its Subscription is added to the inherited compositeSubscription. The
 * public pageIndex is state shared across calls to loadAddressList: it picks the page to request
 * and moves on only after a page arrives with data. Nothing in this class resets it, so a caller
 * must set it back to 1 to reload from the start. The two edit methods show a progress HUD and
 * dismiss it in both the success and the error callback.
 */
package com.melrelor.android.wl.presenter;

import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.bean.response.AddressListResponse;
import com.melrelor.android.wl.model.bean.response.StringResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.util.HudUtil;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.util.ToastUtil2;
import com.melrelor.android.wl.model.AddressListView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class AddressListPresenter extends BasePresenter<AddressListView> {
    /**
     * The next page to request, counting from 1. Only loadAddressList reads and advances it, and
     * it decides whether a reply is treated as a first page or a later page.
     */
    public int pageIndex = 1;

    /**
     * Page size is fixed at 10; isSend and keyword are passed straight to the request.
     */
    public void loadAddressList(boolean isSend, String keyword) {
        Subscription s = new RetrofitHelper()
                .addressList(pageIndex, 10, isSend, keyword)
                .compose(SchedulersUtil.applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        // The Action1 callbacks are raw, so the reply arrives as Object and is
                        // cast here; any other response type would throw ClassCastException inside
                        // call.
                        onSuccess((AddressListResponse) o);
                    }

                    public void onSuccess(AddressListResponse response) {
                        // A null payload counts as an empty page. On page 1 it posts
                        // EVENT_ADDRESS_LIST_EMPTY and on a later page EVENT_ADDRESS_LIST_NO_MORE,
                        // and pageIndex stays where it is, so the next call asks for the same page
                        // again.
                        if (response.getResponse() == null) {
                            if (pageIndex == 1) {
                                EventBus.getDefault().post(new TaggedValue(Constants.EVENT_ADDRESS_LIST_EMPTY));
                            } else {
                                EventBus.getDefault().post(new TaggedValue(Constants.EVENT_ADDRESS_LIST_NO_MORE));
                            }
                        } else {
                            List dataList = response.getResponse().getData();
                            if (response.getResponse() != null && dataList.size() > 0) {
                                // Example: with pageIndex 1 and three items, the view gets
                                // NEW_DATA_SUCCESS with the list and pageIndex becomes 2; a
                                // following reply with items posts LOAD_MORE_SUCCESS and moves it
                                // to 3.
                                if (pageIndex == 1) {
                                    EventBus.getDefault().post(new TaggedValue(Constants.EVENT_ADDRESS_LIST_NEW_DATA_SUCCESS, dataList));
                                } else {
                                    EventBus.getDefault().post(new TaggedValue(Constants.EVENT_ADDRESS_LIST_LOAD_MORE_SUCCESS, dataList));
                                }
                                pageIndex += 1;
                            } else {
                                // An empty data list follows the same rule as a null payload, so
                                // listeners get the same event for both cases.
                                if (pageIndex == 1) {
                                    EventBus.getDefault().post(new TaggedValue(Constants.EVENT_ADDRESS_LIST_EMPTY));
                                } else {
                                    EventBus.getDefault().post(new TaggedValue(Constants.EVENT_ADDRESS_LIST_NO_MORE));
                                }
                            }
                        }
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        onError((Throwable) o);
                    }

                    public void onError(Throwable throwable) {
                        // On failure only handleError runs; no list event is posted, so the view
                        // receives neither EMPTY nor NO_MORE.
                        handleError(throwable);
                    }
                });
        compositeSubscription.add(s);
    }

    /**
     * 设置默认收货/发货地址
     */
    public void setDefaultAddress(final int position, int id, final int type) {
        // position and type are not sent to the server. They are final only so the success
        // callback can hand them back in the event, which lets the list update the right row.
        HudUtil.showHud("请稍候……");
        Subscription s = new RetrofitHelper()
                .setAddressDefault(id)
                .compose(SchedulersUtil.applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        onSuccess((StringResponse) o);
                    }

                    public void onSuccess(StringResponse baseResponse) {
                        HudUtil.dismissHud();
                        // Success is judged by isError alone. On an error response the HUD closes,
                        // and nothing is posted and no message is shown.
                        if (!baseResponse.isError()) {
                            // Example: position 3 and type 2 produce {3, 2}; receivers must read
                            // index 0 as the position and index 1 as the type.
                            int[] datas = {position, type};
                            EventBus.getDefault().post(new TaggedValue(Constants.EVENT_ADDRESS_SET_DEFAULT, datas));
                        }
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        onError((Throwable) o);
                    }

                    public void onError(Throwable throwable) {
                        HudUtil.dismissHud();
                        handleError(throwable);
                    }
                });
        compositeSubscription.add(s);
    }

    /**
     * 删除收货/发货地址
     */
    public void deleteAddress(final int position, final int type, int id) {
        // The argument order here is (position, type, id), unlike setDefaultAddress's (position,
        // id, type). Only id goes to the server.
        HudUtil.showHud("请稍候……");
        Subscription s = new RetrofitHelper()
                .delAddress(id)
                .compose(SchedulersUtil.applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        onSuccess((StringResponse) o);
                    }

                    public void onSuccess(StringResponse baseResponse) {
                        HudUtil.dismissHud();
                        // The server message is shown whether or not the delete succeeded. Only a
                        // non-error response posts EVENT_ADDRESS_DEL with the position, so the
                        // list can drop that row.
                        ToastUtil2.showCenter(baseResponse.getErrormessage());
                        if (!baseResponse.isError()) {
                            EventBus.getDefault().post(new TaggedValue(Constants.EVENT_ADDRESS_DEL, position));
                        }
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        onError((Throwable) o);
                    }

                    public void onError(Throwable throwable) {
                        HudUtil.dismissHud();
                        handleError(throwable);
                    }
                });
        compositeSubscription.add(s);
    }
}
