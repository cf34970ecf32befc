/*
 * Serves the waybill and payment routes of a stub server from in-memory data. register binds each
 * path to a handler and an access level. Each handler reads its parameters from Req, rejects bad
 * input by throwing, and reads or changes the shared Store: waybills, their tracking nodes,
 * consignee credit events and pay orders. It then answers with a Reply naming the response bean
 * the app parses. An advance waybill draws on the consignee's credit when it is created, and
 * releaseAdvance returns that credit when the waybill or its advance is cancelled. confirmReceipt,
 * cancel and cancelAdvance move a waybill's status and money state, and those states are what the
 * list, detail and to-pay handlers filter on and report.
 */
package com.melrelor.android.wl.server;

import com.melrelor.android.wl.model.bean.response.AdvancePoundageResponse;
import com.melrelor.android.wl.model.bean.response.AliPayResponse;
import com.melrelor.android.wl.model.bean.response.CompanyResponse;
import com.melrelor.android.wl.model.bean.response.GoodsTypeCountSelectResponse;
import com.melrelor.android.wl.model.bean.response.PaidResponse;
import com.melrelor.android.wl.model.bean.response.RecipientsInfoResponse;
import com.melrelor.android.wl.model.bean.response.SignResponse;
import com.melrelor.android.wl.model.bean.response.StringResponse;
import com.melrelor.android.wl.model.bean.response.WaitPayResponse;
import com.melrelor.android.wl.model.bean.response.WayBillDetailResponse;
import com.melrelor.android.wl.model.bean.response.WaybillResponse;
import com.melrelor.android.wl.model.bean.response.WeChatResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.melrelor.android.wl.server.Reply.obj;
import static com.melrelor.android.wl.server.Router.Access.AUTH;
import static com.melrelor.android.wl.server.Router.Access.OPTIONAL;
import static com.melrelor.android.wl.server.Router.Access.PUBLIC;

/**
 * Waybills and paying for them: create (from two address-book entries), list (t: 1 received,
 * 2 sent, 0 both; s: 1 pending pick-up, 2 in transit, 3 signed, 4 cancelled; at: 1 COD 代收货款,
 * 2 advance 代垫货款, 3 none; ast: payment-state index of the chosen type; p/c page; year),
 * detail with tracking nodes, cancel, cancel the advance, confirm receipt with the pay password,
 * recipient credit, logistics companies, goods names, advance fee, the consignee's to-pay / paid
 * lists and the WeChat Pay / Alipay order endpoints (recorded; "unpaid" until a test marks them
 * paid).
 */
final class WaybillApi extends Api {

    WaybillApi(StubServer server) {
        super(server);
    }

    @Override
    void register(Router r) {
        r.get("/api/order/list/v3", AUTH, this::list);
        r.get("/api/order/detail/v3/{WayBillCode}", OPTIONAL, this::detail);
        r.get("/api/order/del/{id}/des/{des}", AUTH, this::cancel);
        r.post("/api/ticket/new", AUTH, this::create);
        r.get("/api/ticket/getcom/{startCityId}/{endCityId}", PUBLIC, this::companies);
        r.get("/api/ticket/goodsName", PUBLIC, this::goodsNames);
        r.post("/api/ticket/goodsReceived", AUTH, this::confirmReceipt);
        r.get("/api/ticket/UserCredit/{RecipientPhone}", AUTH, this::recipientCredit);
        r.get("/api/advancePad/rateAmount/{amount}", OPTIONAL, this::advanceFee);
        r.post("/api/order/cancelAdvanceGoods", AUTH, this::cancelAdvance);
        r.get("/api/OrderPay/payorder", AUTH, this::toPay);
        r.get("/api/OrderPay/paid", AUTH, this::paid);
        r.get("/api/freight/waitpayList", AUTH, this::waitPayList);
        r.post("/api/WeiXinPay/UnifiedOrder", AUTH, this::wechatOrder);
        r.post("/api/AliPay/SetAliPayParameter", AUTH, this::alipayOrder);
    }

    // ------------------------------------------------------------------ create

    private Reply create(Req r) {
        Store.User me = r.me();
        Store.Address from = ownAddress(me, r.needInt("FromId"), "寄件地址");
        Store.Address to = ownAddress(me, r.needInt("ToId"), "收件地址");
        String goodsName = r.need("GoodsName", "货物名称");
        int count = r.needInt("GoodsCount");
        if (count < 1 || count > 9999) {
            throw bad("货物件数应为1-9999");
        }
        int payType = r.integer("GoodsPayType", Store.Waybill.NONE);
        if (payType == 0) {
            payType = Store.Waybill.NONE;
        }
        if (payType < 1 || payType > 3) {
            throw bad("货款类型不正确: " + payType);
        }
        double money = parseMoney(r.s("AdvanceGoods"), "货款");
        if (payType == Store.Waybill.NONE) {
            money = 0;
        } else if (money <= 0) {
            throw bad("请填写货款金额");
        }
        RefData.Company company = ref.company(r.need("ComId", "物流公司"));
        if (company == null) {
            throw bad("物流公司不存在");
        }
        if (!serves(company, from.cityId, to.cityId)) {
            throw bad(company.name + "不承运该线路");
        }
        Store.User consignee = store.user(to.phone);
        if (payType == Store.Waybill.ADVANCE) {
            if (consignee == null) {
                throw bad("收件人未注册，不能代垫货款");
            }
            if (consignee.id == me.id) {
                throw bad("不能给自己代垫货款");
            }
            if (!consignee.whitelisted) {
                throw bad("收件人未开通代垫货款");
            }
            if (store.creditUsable(consignee) < money) {
                throw bad("收件人可用额度不足");
            }
        }
        Store.Waybill w = new Store.Waybill();
        w.id = store.nextId();
        w.createdAt = Store.now();
        w.code = "YD" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date(w.createdAt)) + w.id;
        w.senderId = me.id;
        w.fromName = from.name;
        w.fromPhone = from.phone;
        w.fromAddress = fullAddress(from);
        w.fromCityId = from.cityId;
        w.fromCity = nz(from.cityName);
        w.toName = to.name;
        w.toPhone = to.phone;
        w.toAddress = fullAddress(to);
        w.toCityId = to.cityId;
        w.toCity = nz(to.cityName);
        w.goodsName = goodsName;
        w.goodsCount = count;
        w.goodsPayType = payType;
        w.goodsMoney = money;
        w.freight = Store.round2(ref.fees.freightPerPiece * count);
        if (payType != Store.Waybill.NONE) {
            w.commission = Store.round2(money * ref.fees.commissionRate);
            w.poundage = Store.round2(money * ref.fees.advanceRate);
            w.bankPoundage = Store.round2(ref.fees.bankPoundage);
            w.moneyState = 1;
        }
        w.remark = r.str("Remark");
        w.companyId = company.id;
        w.companyName = company.name;
        w.companyLogo = company.logo;
        w.companyPhone = company.phone;
        store.waybills.put(w.code, w);
        store.addNode(w, "订单已提交，等待" + company.name + "揽件");
        if (payType == Store.Waybill.ADVANCE) {
            store.addCredit(consignee.id, Store.CreditEvent.USED, w.code, money);
        }
        return Reply.ok(StringResponse.class, w.code, "下单成功，运单号" + w.code);
    }

    /** The address as the app saved it (region followed by detail); else region and detail. */
    private static String fullAddress(Store.Address a) {
        return nz(a.address).isEmpty() ? a.regionText() + nz(a.addressDetail) : a.address;
    }

    private Store.Address ownAddress(Store.User me, int id, String label) {
        Store.Address a = store.addresses.get(id);
        if (a == null || a.userId != me.id) {
            throw bad(label + "不存在");
        }
        return a;
    }

    private static boolean serves(RefData.Company c, String fromCity, String toCity) {
        if (c.cityIds == null || c.cityIds.isEmpty()) {
            return true;
        }
        return c.cityIds.contains(fromCity) && c.cityIds.contains(toCity);
    }

    // ------------------------------------------------------------------ list and detail

    private Reply list(Req r) {
        Store.User me = r.me();
        int t = r.integer("t", 0);
        int s = r.integer("s", 0);
        // The lists send 已签收 as 4 and 取消/退货 as 5 (the menus skip 3).
        s = s == 4 ? Store.Waybill.SIGNED : s == 5 ? Store.Waybill.CANCELLED : s;
        int at = r.integer("at", 0);
        // The list filters number the types as their drop-down rows: 1 代收货款, 2 代垫货款, 3 无.
        at = at == 1 ? Store.Waybill.COD : at == 2 ? Store.Waybill.ADVANCE : at;
        int ast = r.integer("ast", 0);
        String year = r.str("year");
        List<Store.Waybill> hits = new ArrayList<Store.Waybill>();
        for (Store.Waybill w : Store.reversed(new ArrayList<Store.Waybill>(store.waybills.values()))) {
            boolean sender = w.senderId == me.id;
            boolean consignee = me.phone.equals(w.toPhone);
            if (t == 1 ? !consignee : t == 2 ? !sender : !(sender || consignee)) {
                continue;
            }
            if (s > 0 && w.status != s) {
                continue;
            }
            if (at > 0 && w.goodsPayType != at) {
                continue;
            }
            if (ast > 0 && !paymentStateMatches(w, t, at, ast)) {
                continue;
            }
            if (!yearMatches(w.createdAt, year)) {
                continue;
            }
            hits.add(w);
        }
        Page<Store.Waybill> page = page(hits, r.integer("p", 1), r.integer("c", 10));
        List<Object> rows = Reply.list();
        for (Store.Waybill w : page.items) {
            rows.add(row(w, me));
        }
        return Reply.okUnion(obj("total", page.total, "data", rows), "共" + page.total + "条运单",
                WaybillResponse.class, SignResponse.class);
    }

    /**
     * Received list (t=1), as ReceivedWaybillFragment sends it: advance type: 5 not repaid,
     * 6 repaid; other types: 5 unpaid, 6 paid. Sent list: the money state of the waybill (see
     * Store.Waybill#moneyState).
     */
    private static boolean paymentStateMatches(Store.Waybill w, int t, int at, int ast) {
        if (t == 1) {
            ast = ast == 5 ? 1 : ast == 6 ? 2 : 0;
            if (at == Store.Waybill.ADVANCE) {
                return ast == 1 ? !w.repaid : ast == 2 && w.repaid;
            }
            return ast == 1 ? !w.paid : ast == 2 && w.paid;
        }
        return w.moneyState == ast;
    }

    /**
     * One list row; has the fields of both WaybillResponse and SignResponse rows (both beans read
     * "isGoodsReceived"; SignResponse also reads "substituteAdvance").
     */
    private Map<String, Object> row(Store.Waybill w, Store.User me) {
        Store.User sender = store.users.get(w.senderId);
        Store.User consignee = store.user(w.toPhone);
        boolean isConsignee = me.phone.equals(w.toPhone);
        boolean advance = w.goodsPayType == Store.Waybill.ADVANCE;
        Map<String, Object> m = obj(
                "wayBillCode", w.code,
                "consigneePhone", w.toPhone,
                "customerPhone", w.fromPhone,
                "customerId", w.senderId,
                "customerName", w.fromName,
                "consigneeId", consignee == null ? 0 : consignee.id,
                "consigneeName", w.toName,
                "isSend", w.senderId == me.id ? 1 : 0,
                "advanceGoods", w.goodsMoney,
                "advanceStream", w.freight,
                "supportMoney", 0.0,
                "payWay", "到付",
                "statusName", w.statusName(),
                "circulation", w.lastNode(),
                "startCity", nz(w.fromCity),
                "destinationCity", nz(w.toCity),
                "photoUrl", nz(w.companyLogo),
                "advanceGoodsStatus", w.moneyState,
                "streamMoneyStatus", w.paid ? 1 : 0,
                "payStatus", w.paid,
                "lastOperateDate", Store.fmt(w.lastAt()),
                "createDate", Store.fmt(w.createdAt),
                "poundage", w.poundage,
                "fareTotal", store.amountDue(w),
                "isGoodsReceivedButton", isConsignee && canReceive(w),
                "isAdvanceGoods", advance,
                "isGoodsReceived", w.received,
                "isSubstituteAdvance", advance,
                "substituteAdvance", advance ? w.goodsMoney : 0.0,
                "advanceGoodsType", w.goodsPayType,
                "advanceGoodsState", w.goodsPayType == Store.Waybill.COD ? w.moneyStateName() : "",
                "advancePadState", advance ? w.moneyStateName() : "",
                "isBind", consignee == null ? 0 : 1,
                "isSub", sender != null && sender.isSub() ? 1 : 0);
        return m;
    }

    private static boolean canReceive(Store.Waybill w) {
        return !w.received && (w.status == Store.Waybill.IN_TRANSIT || w.status == Store.Waybill.SIGNED);
    }

    private Reply detail(Req r) {
        String code = r.need("WayBillCode", "运单号");
        Store.Waybill w = store.waybills.get(code);
        if (w == null) {
            throw notFound("运单不存在: " + code);
        }
        Store.User me = r.user;
        boolean isSender = me != null && w.senderId == me.id;
        boolean isConsignee = me != null && me.phone.equals(w.toPhone);
        boolean owner = isSender || isConsignee;
        boolean advance = w.goodsPayType == Store.Waybill.ADVANCE;
        Map<String, Object> base = obj(
                "orderStateName", w.statusName(),
                "orderPhoto", nz(w.companyLogo),
                "createDate", Store.fmt(w.createdAt),
                "loanType", payTypeName(w.goodsPayType),
                "advanceGoods", w.goodsMoney,
                "isAdvanceGoods", advance,
                "advanceGoodsStatus", w.moneyState,
                "advanceGoodsStatusName", w.moneyStateName(),
                "substituteAdvance", advance ? w.goodsMoney : 0.0,
                "takeOverGoods", w.received,
                "goodsReceivedButton", isConsignee && canReceive(w),
                "receivedRemark", w.received,
                "receivedRemak", w.received ? "已确认收货 " + Store.fmt(w.receivedAt) : "",
                "receiver", isConsignee,
                "displayCueWords", isConsignee && advance && !w.received && !w.advanceCancelled,
                "cueWords", advance ? "确认收货后，代垫货款将转给发货人" : "",
                "bind", store.user(w.toPhone) != null,
                "cancelAdvanceGoodsBtn", isSender && advance && !w.received && !w.advanceCancelled
                        && w.status != Store.Waybill.CANCELLED,
                "cancelAdvanceGoodsState", w.advanceCancelled ? "已取消" : "",
                "cancelAdvanceGoodsRemark", nz(w.advanceCancelRemark),
                "comName", nz(w.companyName),
                "comLogo", nz(w.companyLogo),
                "pickPhone", nz(w.companyPhone),
                // The freight charges only: WaybillDetailPresenter adds advanceGoods to it for the total.
                "sumMoney", w.freight,
                "streamMoney", w.freight,
                "supportMoney", 0.0,
                "poundage", Store.money(w.poundage),
                "advanceStream", w.freight,
                "goodsCount", w.goodsCount,
                "goodsName", w.goodsName,
                "goodsWeight", "",
                "goodsVolume", "",
                "support", 0.0,
                "sendMoney", 0.0,
                "advanceType", payTypeName(w.goodsPayType),
                "serviceType", "普通",
                "des", nz(w.remark),
                "payWay", "到付");
        List<Object> nodes = Reply.list();
        for (Store.Node n : Store.reversed(w.nodes)) {
            nodes.add(obj("operationText", n.text, "updateDate", Store.fmt(n.at)));
        }
        List<Object> delivery = Reply.list();
        if (w.status == Store.Waybill.SIGNED) {
            delivery.add(obj("sendName", nz(w.companyName) + "配送员", "sendPhone", nz(w.companyPhone),
                    "signPhotoUrl", "", "writePhotoUrl", ""));
        }
        Map<String, Object> resp = obj(
                "owner", owner,
                "baseInfo", base,
                "customer", obj("realName", w.fromName, "phoneNumber", owner ? w.fromPhone : mask(w.fromPhone),
                        "address", owner ? w.fromAddress : nz(w.fromCity)),
                "consignee", obj("realName", w.toName, "phoneNumber", owner ? w.toPhone : mask(w.toPhone),
                        "address", owner ? w.toAddress : nz(w.toCity)),
                "orderList", nodes,
                "orderSendList", delivery);
        return Reply.ok(WayBillDetailResponse.class, resp, "获取成功");
    }

    static String payTypeName(int type) {
        return type == Store.Waybill.COD ? "代收货款" : type == Store.Waybill.ADVANCE ? "代垫货款" : "无";
    }

    private static String mask(String phone) {
        if (phone == null || phone.length() < 7) {
            return nz(phone);
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    // ------------------------------------------------------------------ changes

    private Store.Waybill waybill(String code) {
        Store.Waybill w = store.waybills.get(code);
        if (w == null) {
            throw notFound("运单不存在: " + code);
        }
        return w;
    }

    private Reply cancel(Req r) {
        Store.User me = r.me();
        Store.Waybill w = waybill(r.need("id", "运单号"));
        if (w.senderId != me.id) {
            throw forbidden("只有发货人可以撤销运单");
        }
        if (w.status == Store.Waybill.CANCELLED) {
            throw bad("运单已撤销");
        }
        if (w.status != Store.Waybill.PENDING_PICKUP) {
            throw bad("运单已揽件，不能撤销");
        }
        w.cancelReason = r.need("des", "撤销原因");
        releaseAdvance(w);
        store.setWaybillStatus(w.code, Store.Waybill.CANCELLED);
        return Reply.ok(StringResponse.class, w.code, "运单已撤销");
    }

    /** Gives the consignee's credit back for an ADVANCE waybill that will not happen. */
    private void releaseAdvance(Store.Waybill w) {
        if (w.goodsPayType == Store.Waybill.ADVANCE && !w.advanceCancelled && !w.repaid) {
            Store.User consignee = store.user(w.toPhone);
            if (consignee != null) {
                store.addCredit(consignee.id, Store.CreditEvent.CANCELLED, w.code, w.goodsMoney);
            }
        }
    }

    private Reply cancelAdvance(Req r) {
        Store.User me = r.me();
        Store.Waybill w = waybill(r.need("wayBillCode", "运单号"));
        if (w.senderId != me.id) {
            throw forbidden("只有发货人可以取消代垫货款");
        }
        if (w.goodsPayType != Store.Waybill.ADVANCE) {
            throw bad("该运单没有代垫货款");
        }
        if (w.advanceCancelled) {
            throw bad("代垫货款已取消");
        }
        if (w.received || w.status == Store.Waybill.CANCELLED) {
            throw bad("当前状态不能取消代垫货款");
        }
        releaseAdvance(w);
        w.advanceCancelled = true;
        w.advanceCancelRemark = r.str("remark");
        w.advanceCancelledAt = Store.now();
        w.moneyState = 0;
        store.addNode(w, "发货人已取消代垫货款");
        return Reply.ok(StringResponse.class, w.code, "代垫货款已取消");
    }

    private Reply confirmReceipt(Req r) {
        Store.User me = r.me();
        Store.Waybill w = waybill(r.need("WayBillCode", "运单号"));
        if (!me.phone.equals(w.toPhone)) {
            throw forbidden("只有收件人可以确认收货");
        }
        if (w.status == Store.Waybill.CANCELLED) {
            throw bad("运单已撤销");
        }
        if (w.received) {
            throw bad("已确认收货");
        }
        if (w.status == Store.Waybill.PENDING_PICKUP) {
            throw bad("运单尚未揽件");
        }
        if (me.payPassword == null) {
            throw bad("请先设置支付密码");
        }
        String pwd = decryptPassword(r.s("Password"), r.str("ClientId"), me.phone);
        if (!pwd.equals(me.payPassword)) {
            throw bad("支付密码错误");
        }
        w.received = true;
        w.receivedAt = Store.now();
        if (w.status == Store.Waybill.IN_TRANSIT) {
            store.setWaybillStatus(w.code, Store.Waybill.SIGNED);
        }
        if (w.goodsPayType == Store.Waybill.ADVANCE && !w.advanceCancelled && w.moneyState == 1) {
            w.moneyState = 2;
        }
        store.addNode(w, "收件人已确认收货");
        return Reply.ok(StringResponse.class, w.code, "确认收货成功");
    }

    // ------------------------------------------------------------------ lookups

    private Reply recipientCredit(Req r) {
        String phone = checkPhone(r.s("RecipientPhone"));
        Store.User u = store.user(phone);
        return Reply.ok(RecipientsInfoResponse.class, obj("isRegister", u != null,
                "usablelimit", u == null ? 0.0 : store.creditUsable(u),
                "isWhite", u != null && u.whitelisted), u == null ? "收件人未注册" : "获取成功");
    }

    private Reply advanceFee(Req r) {
        double amount = parseMoney(r.s("amount"), "金额");
        if (amount <= 0) {
            throw bad("金额必须大于0");
        }
        double rate = ref.fees.advanceRate;
        return Reply.ok(AdvancePoundageResponse.class,
                obj("amount", Store.round2(amount * rate), "rate", rate), "获取成功");
    }

    private Reply companies(Req r) {
        String from = r.str("startCityId");
        String to = r.str("endCityId");
        List<Object> out = Reply.list();
        for (RefData.Company c : ref.companies) {
            if (serves(c, from, to)) {
                out.add(obj("id", c.id, "text", c.name));
            }
        }
        return Reply.ok(CompanyResponse.class, out, out.isEmpty() ? "该线路暂无物流公司" : "共" + out.size() + "家物流公司");
    }

    private Reply goodsNames(Req r) {
        return Reply.ok(GoodsTypeCountSelectResponse.class, new ArrayList<String>(ref.goodsNames), "获取成功");
    }

    // ------------------------------------------------------------------ paying

    private List<Store.Waybill> unpaidFor(Store.User me) {
        List<Store.Waybill> out = new ArrayList<Store.Waybill>();
        for (Store.Waybill w : Store.reversed(new ArrayList<Store.Waybill>(store.waybills.values()))) {
            if (me.phone.equals(w.toPhone) && !w.paid && w.status != Store.Waybill.CANCELLED && store.amountDue(w) > 0) {
                out.add(w);
            }
        }
        return out;
    }

    private Map<String, Object> payRow(Store.Waybill w) {
        double goods = w.goodsPayType == Store.Waybill.NONE || w.advanceCancelled ? 0 : w.goodsMoney;
        return obj("isCheck", false, "wayBillCode", w.code, "customerStation", nz(w.fromCity),
                "customerName", w.fromName, "consigneeStation", nz(w.toCity), "consigneeName", w.toName,
                "isSend", 0, "freigntMoney", Math.round(w.freight), "supportMoney", 0, "sendMoney", 0,
                "collectionMoney", Math.round(goods), "totalMoney", Math.round(store.amountDue(w)));
    }

    /** To pay (as consignee); s &gt; 0 keeps one goods-payment type; t is accepted and not used. */
    private Reply toPay(Req r) {
        Store.User me = r.me();
        int s = r.integer("s", 0);
        List<Store.Waybill> hits = new ArrayList<Store.Waybill>();
        for (Store.Waybill w : unpaidFor(me)) {
            if (s <= 0 || w.goodsPayType == s) {
                hits.add(w);
            }
        }
        Page<Store.Waybill> page = page(hits, r.integer("p", 1), r.integer("c", 10));
        List<Object> rows = Reply.list();
        for (Store.Waybill w : page.items) {
            rows.add(payRow(w));
        }
        return Reply.ok(WaitPayResponse.class, obj("total", page.total, "data", rows), "共" + page.total + "条待支付");
    }

    /** Paid orders of the caller, newest first. */
    private Reply paid(Req r) {
        Store.User me = r.me();
        List<Store.PayOrder> hits = new ArrayList<Store.PayOrder>();
        for (Store.PayOrder o : Store.reversed(new ArrayList<Store.PayOrder>(store.payOrders.values()))) {
            if (o.paid && o.userId != null && o.userId == me.id) {
                hits.add(o);
            }
        }
        Page<Store.PayOrder> page = page(hits, r.integer("p", 1), r.integer("c", 10));
        List<Object> rows = Reply.list();
        for (Store.PayOrder o : page.items) {
            rows.add(obj("date", Store.fmt(o.paidAt), "payType", channelName(o.channel),
                    "count", String.valueOf(o.waybillCodes.size()), "payWayBillCode", join(o.waybillCodes),
                    "totalmoney", Store.money(o.amount)));
        }
        return Reply.ok(PaidResponse.class, obj("data", rows), "共" + page.total + "笔已支付");
    }

    /** loginname (a phone; the caller's when empty), status 0 unpaid / 1 paid. */
    private Reply waitPayList(Req r) {
        Store.User me = r.me();
        String login = r.str("loginname");
        if (!login.isEmpty() && !login.equals(me.phone)) {
            throw forbidden("只能查询自己的运单");
        }
        int status = r.integer("status", 0);
        List<Object> rows = Reply.list();
        for (Store.Waybill w : Store.reversed(new ArrayList<Store.Waybill>(store.waybills.values()))) {
            if (me.phone.equals(w.toPhone) && w.status != Store.Waybill.CANCELLED && store.amountDue(w) > 0
                    && w.paid == (status == 1)) {
                rows.add(payRow(w));
            }
        }
        return Reply.ok(WaitPayResponse.class, obj("total", rows.size(), "data", rows), "共" + rows.size() + "条");
    }

    private Reply wechatOrder(Req r) {
        String tradeNo = r.need("out_trade_no", "订单号");
        String fee = r.need("total_fee", "金额");
        double amount;
        try {
            amount = Long.parseLong(fee) / 100.0;
        } catch (NumberFormatException e) {
            throw bad("金额应为以分为单位的整数: " + fee);
        }
        return payOrder(r.me(), "wechat", tradeNo, amount, r.str("body"), r.list("attach"));
    }

    private Reply alipayOrder(Req r) {
        String tradeNo = r.need("Out_trade_no", "订单号");
        double amount = parseMoney(r.need("Total_amount", "金额"), "金额");
        return payOrder(r.me(), "alipay", tradeNo, amount, r.str("Subject"), r.list("passback_params"));
    }

    /**
     * Records a payment order (the waybill codes ride in attach / passback_params) and answers its
     * state: "未支付" until a test calls StubServer.markPaid(tradeNo), then "已支付".
     */
    private Reply payOrder(Store.User me, String channel, String tradeNo, double amount, String subject, List<String> codes) {
        Class<?> bean = "wechat".equals(channel) ? WeChatResponse.class : AliPayResponse.class;
        Store.PayOrder o = store.payOrders.get(tradeNo);
        if (o != null) {
            if (o.userId == null || o.userId != me.id) {
                throw bad("订单号已被使用");
            }
            return Reply.ok(bean, o.paid ? "已支付" : "未支付");
        }
        if (amount <= 0) {
            throw bad("金额必须大于0");
        }
        double due = 0;
        for (String code : codes) {
            Store.Waybill w = waybill(code);
            if (!me.phone.equals(w.toPhone)) {
                throw forbidden("只能支付自己收件的运单: " + code);
            }
            if (w.paid) {
                throw bad("运单已支付: " + code);
            }
            due += store.amountDue(w);
        }
        if (!codes.isEmpty() && Math.abs(Store.round2(due) - amount) > 0.005) {
            throw bad("支付金额与应付金额不符，应付" + Store.money(due));
        }
        o = new Store.PayOrder();
        o.tradeNo = tradeNo;
        o.channel = channel;
        o.userId = me.id;
        o.amount = amount;
        o.subject = subject;
        o.waybillCodes.addAll(codes);
        o.createdAt = Store.now();
        store.payOrders.put(tradeNo, o);
        return Reply.ok(bean, "未支付");
    }

    private static String channelName(String channel) {
        return "wechat".equals(channel) ? "微信" : "alipay".equals(channel) ? "支付宝" : "其他";
    }

    static String join(List<String> items) {
        StringBuilder sb = new StringBuilder();
        for (String s : items) {
            sb.append(sb.length() == 0 ? "" : ",").append(s);
        }
        return sb.toString();
    }
}
