/*
 * Loads a waybill's details into the bound OrderDetailInfo view and runs three waybill actions:
 * taking over goods with an encrypted password, cancelling the waybill, and cancelling payment.
 * loadWaybillDetail fills the view through setters and then posts EVENT_SUCCESS, so subscribers
 * should read the view only after that event; a null body or a request error posts EVENT_FAILURE
 * instead. The response's isOwner flag picks between a short fill of a few fields and a full fill
 * of customer, consignee, delivery, charge, goods and tracking data. The three actions each show a
 * wait HUD and dismiss it on both success and error, and every subscription is kept in
 * SubscriptionHelper.
 */
package com.melrelor.android.wl.presenter;

import android.text.TextUtils;

import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.bean.LogisticsDetailsItem;
import com.melrelor.android.wl.model.bean.response.StringResponse;
import com.melrelor.android.wl.model.bean.response.WayBillDetailResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.util.AesCipher;
import com.melrelor.android.wl.util.HudUtil;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.util.ToastUtil2;
import com.melrelor.android.wl.model.OrderDetailInfo;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class WaybillDetailPresenter extends BasePresenter<OrderDetailInfo> {
    public WaybillDetailPresenter() {
    }

    /**
     * 加载运单详情
     */
    public void loadWaybillDetail(final String waybillNo) {
        // Errors pass through retryWhen with RetryWithDelay(0) before reaching the error action;
        // the three action methods below have no retry step.
        SubscriptionHelper.add(new RetrofitHelper()
                .getLogDetail(waybillNo)
                .compose(SchedulersUtil.applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1<WayBillDetailResponse>() {
                    @Override
                    public void call(WayBillDetailResponse response) {
                        // A null body ends the load with EVENT_FAILURE before any setter runs, so
                        // the view keeps whatever values it held.
                        if (response.getResponse() == null) {
                            EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_FAILURE));
                            return;
                        }
                        WayBillDetailResponse.ResponseBean logisticsDetailBean = response.getResponse();
                        // When isOwner is false, only the order id, state name, owner flag, loan
                        // type, difference amount, its status visibility and name, and the
                        // tracking list are filled; all other view fields stay as they were.
                        if (!logisticsDetailBean.isOwner()) {
                            WayBillDetailResponse.ResponseBean.BaseInfoBean baseInfoBean = logisticsDetailBean.getBaseInfo();
                            getView().setOrderId(waybillNo);
                            getView().setOrderStateName(baseInfoBean.getOrderStateName());
                            getView().setOwner(logisticsDetailBean.isOwner());
                            //-------贷款科目----
                            getView().setLoanType(baseInfoBean.getLoanType());
                            //-------差价----
                            getView().setAdvanceGoods(baseInfoBean.getAdvanceGoods());

                            // A status below 1, such as 0, hides the difference status; a status
                            // of 1 or more shows it.
                            if (baseInfoBean.getAdvanceGoodsStatus() < 1) {
                                getView().setAdvanceGoodsStatusShown(false);
                            } else {
                                getView().setAdvanceGoodsStatusShown(true);
                            }

                            //当前状态为待揽件的时候不显示
                            if (baseInfoBean.getOrderStateName().toString().equals("待揽件")) {
                                getView().setAdvanceGoodsStatusName("");
                            } else {
                                getView().setAdvanceGoodsStatusName(baseInfoBean.getAdvanceGoodsStatusName());
                            }

                            // The view's own list is cleared and refilled in place, so a reload
                            // replaces the entries rather than appending a second copy.
                            getView().getLogisticsDetails().clear();
                            //-------物流明细---------开始
                            for (int i = 0; i < logisticsDetailBean.getOrderList().size(); i++) {
                                WayBillDetailResponse.ResponseBean.OrderListBean bean = logisticsDetailBean.getOrderList().get(i);
                                // updateDate must hold a date part and a time part separated by a
                                // space; the first piece becomes the date and the second the time.
                                String[] updateDates = bean.getUpdateDate().split(" ");//分割物流时间
                                String date = updateDates[0];//年月日
                                String time = updateDates[1];//小时分钟
                                LogisticsDetailsItem logisticsDetailsItem;
                                // The first record gets type 1 and every later one type 2, letting
                                // the view style the first entry apart from the rest; three
                                // records give types 1, 2, 2.
                                if (i == 0) {
                                    logisticsDetailsItem = new LogisticsDetailsItem(1, bean.getOperationText(), date, time);
                                } else {
                                    logisticsDetailsItem = new LogisticsDetailsItem(2, bean.getOperationText(), date, time);
                                }
                                getView().getLogisticsDetails().add(logisticsDetailsItem);
                            }
                            // Posted only after the list is rebuilt, so subscribers see complete
                            // tracking data.
                            EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_SUCCESS));
                        } else {
                            // The owner branch fills every section the detail page uses: photo,
                            // state, dates, company, customer, consignee, delivery, charges,
                            // goods, payment flags, remarks and tracking.
                            WayBillDetailResponse.ResponseBean.BaseInfoBean baseInfoBean = logisticsDetailBean.getBaseInfo();
                            getView().setOrderPhoto(baseInfoBean.getOrderPhoto());
                            //-------订单状态-----
                            getView().setOrderStateName(baseInfoBean.getOrderStateName());
                            //-------运单号----
                            getView().setOrderId(waybillNo);
                            //-------创建时间-----
                            getView().setCreateDateText("创建时间：" + baseInfoBean.getCreateDate());
                            getView().setSubstituteAdvance(baseInfoBean.getSubstituteAdvance());
                            // Whether the difference section is shown comes from isAdvanceGoods,
                            // separate from the difference amount set later.
                            getView().setShowAdvanceGoods(baseInfoBean.isAdvanceGoods());
                            getView().setTakeOverGoods(baseInfoBean.isTakeOverGoods());
                            //-------贷款科目----
                            getView().setLoanType(baseInfoBean.getLoanType());
                            getView().setOwner(logisticsDetailBean.isOwner());

                            //-------签收备注----
                            getView().setGoodsReceivedButton(baseInfoBean.isGoodsReceivedButton());
                            // Two setters: one passes the flag saying a sign-off remark exists,
                            // the other its text, each taken as is from the server.
                            getView().setHasReceivedRemark(baseInfoBean.isReceivedRemark());
                            getView().setReceivedRemark(baseInfoBean.getReceivedRemak());


                            //是否是接货人
                            getView().setReceiver(baseInfoBean.isReceiver());
                            //判断是否显示提示语
                            getView().setDisplayCueWords(baseInfoBean.isDisplayCueWords());
                            //显示提示语
                            getView().setCueWords(baseInfoBean.getCueWords());

                            //是否绑定
                            getView().setBind(baseInfoBean.isBind());

                            //取消差价
                            getView().setCancelAdvanceGoodsBtn(baseInfoBean.isCancelAdvanceGoodsBtn());
                            //差价状态
                            getView().setCancelAdvanceGoodsState(baseInfoBean.getCancelAdvanceGoodsState());
                            //差价取消原因
                            getView().setCancelAdvanceGoodsRemark(baseInfoBean.getCancelAdvanceGoodsRemark());

                            //-------公司名------
                            getView().setComName(baseInfoBean.getComName());

                            // Company name and logo are set one after the other so the header has
                            // both.
                            getView().setComLogo(baseInfoBean.getComLogo());

                            //取货人电话
                            getView().setPickPhone(baseInfoBean.getPickPhone());

                            //-------下单人----
                            WayBillDetailResponse.ResponseBean.CustomerBean customer = logisticsDetailBean.getCustomer();
                            // This branch needs the body to carry a customer object; its real
                            // name, phone and address feed the orderer fields.
                            getView().setCustomerName(customer.getRealName());
                            getView().setCustomerPhone(customer.getPhoneNumber());
                            getView().setCustomerAddress(customer.getAddress());

                            //-------收货人----
                            WayBillDetailResponse.ResponseBean.ConsigneeBean consignee = logisticsDetailBean.getConsignee();
                            // Likewise the body must carry a consignee; its name, phone and
                            // address feed the receiver fields.
                            getView().setConsignName(consignee.getRealName());
                            getView().setConsignPhone(consignee.getPhoneNumber());
                            getView().setConsignAddress(consignee.getAddress());

                            // Delivery details are copied only when the order has left the
                            // pending-pickup state and at least one send record exists; just the
                            // first record is read, and otherwise the send fields keep their
                            // previous values.
                            if (!baseInfoBean.getOrderStateName().equals("待揽件") && logisticsDetailBean.getOrderSendList().size() > 0) {
                                WayBillDetailResponse.ResponseBean.OrderSendListBean sendInfo = logisticsDetailBean.getOrderSendList().get(0);//送货信息
                                getView().setSendName(sendInfo.getSendName());
                                getView().setSendPhone(sendInfo.getSendPhone());
                                getView().setSignPhotoUrl(sendInfo.getSignPhotoUrl());
                                getView().setWritePhotoUrl(sendInfo.getWritePhotoUrl());
                            }
                            //--------详细信息----开始
                            getView().setSumMoney(String.valueOf(baseInfoBean.getSumMoney()));

                            //当前状态为待揽件的时候不显示
                            if (baseInfoBean.getOrderStateName().toString().equals("待揽件")) {
                                getView().setAdvanceGoodsStatusName("");
                            } else {
                                getView().setAdvanceGoodsStatusName(baseInfoBean.getAdvanceGoodsStatusName());
                            }
                            //-------物流费--------
                            getView().setStreamMoney(baseInfoBean.getStreamMoney());
                            //-------保险费-----
                            getView().setSupportMoney(baseInfoBean.getSupportMoney());
                            //-------手续费----
                            getView().setPoundage(baseInfoBean.getPoundage());
                            //-------贷款费用---
                            getView().setAdvanceStream(baseInfoBean.getAdvanceStream());
                            //-------差价---
                            getView().setAdvanceGoods(baseInfoBean.getAdvanceGoods());
                            // Same rule as earlier in this branch: an empty status name in the
                            // pending-pickup state, the server's name otherwise.
                            if (baseInfoBean.getOrderStateName().toString().equals("待揽件")) {
                                getView().setAdvanceGoodsStatusName("");
                            } else {
                                getView().setAdvanceGoodsStatusName(baseInfoBean.getAdvanceGoodsStatusName());
                            }
                            //-------------货量-----
                            getView().setGoodsCount(String.valueOf(baseInfoBean.getGoodsCount()));
                            //-------------货物名称-----
                            getView().setGoodsName(baseInfoBean.getGoodsName());
                            //-------------货物称重-----
                            getView().setGoodsWeight(baseInfoBean.getGoodsWeight());
                            //-------体积-----
                            getView().setGoodsVolume(baseInfoBean.getGoodsVolume());
                            // Support, send money and advance type go to the view unchanged.
                            getView().setSupport(baseInfoBean.getSupport());
                            getView().setSendMoney(baseInfoBean.getSendMoney());
                            getView().setAdvanceType(baseInfoBean.getAdvanceType());
                            //-------总费用----
                            double goodsCharge = baseInfoBean.getSumMoney();//只有物流费没有差价
                            // The total adds the difference to sumMoney as a double; for example a
                            // sumMoney of 30 and a difference of 5 reach the view as "35.0".
                            double sumMoney = goodsCharge + baseInfoBean.getAdvanceGoods();//带差价
                            getView().setTotalMoney(String.valueOf(sumMoney));
                            //--------详细信息----结束
                            //-----公用信息-----
                            getView().setServiceType(baseInfoBean.getServiceType());
                            // Service type and description are shared display fields set for
                            // owners only.
                            getView().setDes(baseInfoBean.getDes());
                            //-----付款方式-----
                            getView().setPayWay(baseInfoBean.getPayWay());
                            getView().setCreateDate(baseInfoBean.getCreateDate());

                            // As in the non-owner branch, the tracking list is rebuilt in place,
                            // type 1 for the first record and type 2 for the rest.
                            getView().getLogisticsDetails().clear();
                            //-------物流明细---------开始
                            for (int i = 0; i < logisticsDetailBean.getOrderList().size(); i++) {
                                WayBillDetailResponse.ResponseBean.OrderListBean bean = logisticsDetailBean.getOrderList().get(i);
                                String[] updateDates = bean.getUpdateDate().split(" ");//分割物流时间
                                String date = updateDates[0];//年月日
                                String time = updateDates[1];//小时分钟
                                LogisticsDetailsItem logisticsDetailsItem;
                                if (i == 0) {
                                    logisticsDetailsItem = new LogisticsDetailsItem(1, bean.getOperationText(), date, time);
                                } else {
                                    logisticsDetailsItem = new LogisticsDetailsItem(2, bean.getOperationText(), date, time);
                                }
                                getView().getLogisticsDetails().add(logisticsDetailsItem);
                            }
                            //--------物流明细-----结束
                            EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_SUCCESS));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        HudUtil.dismissHud();
                        // Unlike the action methods, this path does not call handleError; it only
                        // posts EVENT_FAILURE, the same event a null body produces, so subscribers
                        // treat both alike.
                        EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_FAILURE));
                    }
                }));
    }

    /**
     * 确认接货
     */
    public void takeOverWaybill(String phone, String password, String deviceId, String waybillCode) {
        // The HUD is shown before validation, so every exit below, including the early return,
        // dismisses it.
        HudUtil.showHud("请稍后……");
        String pass = null;
        // A device id that is null, empty or shorter than 15 characters is replaced by a fixed
        // 15-character value, so substring(0, 5) always has five characters, and the same replaced
        // value is sent with the request.
        if (TextUtils.isEmpty(deviceId) || deviceId.length() < 15) {
            deviceId = "000000000000000";
        }
        try {
            AesCipher cipher = AesCipher.getInstance();
            // The key text is the first five characters of the device id followed by the phone; a
            // device id "123456789012345" and phone "abc" give "12345abc".
            cipher.setKey(deviceId.substring(0, 5) + phone);
            pass = cipher.encrypt(password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null or empty result stops here with the HUD dismissed and a toast asking for the
        // correct password.
        if (TextUtils.isEmpty(pass)) {
            HudUtil.dismissHud();
            ToastUtil2.showCenter("登录失败,请输入正确的密码");
            return;
        }

        // No retry is attached, so a failed take-over reaches the error action after a single
        // attempt.
        SubscriptionHelper.add(new RetrofitHelper()
                .takeOverGoods(pass, deviceId, waybillCode)
                .compose(SchedulersUtil.applySchedulers())
                .subscribe(new Action1<StringResponse>() {
                    @Override
                    public void call(StringResponse response) {
                        HudUtil.dismissHud();
                        // The server's message is shown as is, and the success event is posted for
                        // any response that arrives.
                        ToastUtil2.showCenter(response.getErrormessage());
                        EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_TAKE_OVER_GOODS_SUCCESS));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        HudUtil.dismissHud();
                        // The error event is posted before handleError, so subscribers hear of the
                        // failure first.
                        EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_TAKE_OVER_GOODS_ERROR));
                        handleError(throwable);
                    }
                }));
    }

    /**
     * 取消运单
     */
    public void cancelWaybill(String waybillCode, String reason) {
        HudUtil.showHud("请稍候...");
        // Any response counts as success: the HUD is dismissed and CANCEL_WAYBILL_SUCCESS is
        // posted, with no toast.
        SubscriptionHelper.add(new RetrofitHelper()
                .cancelWaybill(waybillCode, reason)
                .compose(SchedulersUtil.applySchedulers())
                .subscribe(new Action1<StringResponse>() {
                    @Override
                    public void call(StringResponse response) {
                        HudUtil.dismissHud();
                        EventBus.getDefault().post(new TaggedValue<>(Constants.CANCEL_WAYBILL_SUCCESS));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        HudUtil.dismissHud();
                        // Errors show the throwable's message directly and post no event, so the
                        // page remains as it was.
                        ToastUtil2.showCenter(throwable.getMessage());
                    }
                }));
    }

    /**
     * 取消支付
     */
    public void cancelPayment(String waybillCode, String reason) {
        HudUtil.showHud("请稍候...");
        // Posts the same CANCEL_WAYBILL_SUCCESS as cancelWaybill, so one subscriber handles both,
        // but this path also shows a fixed success toast.
        SubscriptionHelper.add(new RetrofitHelper()
                .cancelPayment(waybillCode, reason)
                .compose(SchedulersUtil.applySchedulers())
                .subscribe(new Action1<StringResponse>() {
                    @Override
                    public void call(StringResponse response) {
                        HudUtil.dismissHud();
                        ToastUtil2.showCenter("取消成功");
                        EventBus.getDefault().post(new TaggedValue<>(Constants.CANCEL_WAYBILL_SUCCESS));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        HudUtil.dismissHud();
                        // As with cancelWaybill, errors only produce a toast and no event.
                        ToastUtil2.showCenter(throwable.getMessage());
                    }
                }));
    }
}
