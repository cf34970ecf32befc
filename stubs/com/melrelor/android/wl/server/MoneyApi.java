package com.melrelor.android.wl.server;

import com.melrelor.android.wl.model.bean.response.BankCardResponse;
import com.melrelor.android.wl.model.bean.response.FreightResponse;
import com.melrelor.android.wl.model.bean.response.GoodPayDetailResponse;
import com.melrelor.android.wl.model.bean.response.GoodPayResponse;
import com.melrelor.android.wl.model.bean.response.MineLimitResponse;
import com.melrelor.android.wl.model.bean.response.MyAccountResponse;
import com.melrelor.android.wl.model.bean.response.MyBillDetailResponse;
import com.melrelor.android.wl.model.bean.response.MyBillResponse;
import com.melrelor.android.wl.model.bean.response.PaidDetailResopnse;
import com.melrelor.android.wl.model.bean.response.ParticularsDetailsResponse;
import com.melrelor.android.wl.model.bean.response.ParticularsResponse;
import com.melrelor.android.wl.model.bean.response.QuerryBankcardResponse;
import com.melrelor.android.wl.model.bean.response.StringResponse;
import com.melrelor.android.wl.model.bean.response.SurePickUpResponse;
import com.melrelor.android.wl.model.bean.response.TotransferResponse;
import com.melrelor.android.wl.model.bean.response.TransactionRecordResponse;
import com.melrelor.android.wl.model.bean.response.WithdrawalsResponse;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import static com.melrelor.android.wl.server.Reply.obj;
import static com.melrelor.android.wl.server.Router.Access.AUTH;

/**
 * Money: the sender's side of advance payments (代垫货款: waiting for transfer, transferred
 * vouchers) and of collected goods money (代收货款: waiting for withdrawal, withdraw, processing /
 * paid withdrawals), capital records, the consignee's credit (limit, bills, balance details),
 * and bank cards (query by card prefix, bind with an SMS code, change).
 * <p>
 * Money only moves through the app's calls and the Store hooks (markPaid, transferAdvance,
 * completeWithdrawal).
 */
final class MoneyApi extends Api {

    MoneyApi(StubServer server) {
        super(server);
    }

    @Override
    void register(Router r) {
        r.post("/api/advancePad/pend", AUTH, this::advancePending);
        r.post("/api/advancePad/transfer", AUTH, this::advanceTransfers);
        r.get("/api/advancePad/detail/{VoucherNo}", AUTH, this::advanceTransferDetail);
        r.post("/api/AdvanceGoods/List", AUTH, this::codPending);
        r.post("/api/AdvanceGoods/SurePickUp", AUTH, this::withdrawPreview);
        r.post("/api/AdvanceGoods/PickUp", AUTH, this::withdraw);
        r.post("/api/AdvanceGoods/PikingList", AUTH, this::withdrawalsProcessing);
        r.post("/api/AdvanceGoods/PikedList", AUTH, this::withdrawalsDone);
        r.get("/api/AdvanceGoods/PikedDetail/{VoucherNo}", AUTH, this::withdrawalDetail);
        r.get("/api/AdvanceGoods/PikingDetail/{VoucherNo}", AUTH, this::withdrawalDetail);
        r.post("/api/Capital/List", AUTH, this::capitalList);
        r.get("/api/Capital/detail/{type}/{No}", AUTH, this::capitalDetail);
        r.get("/api/financial/info", AUTH, this::account);
        r.get("/api/financial/credit", AUTH, this::credit);
        r.get("/api/financial/account/index/{PageIndex}/size/{PageSize}", AUTH, this::bills);
        r.get("/api/financial/accountDetail/{Id}", AUTH, this::billDetail);
        r.get("/api/financial/detailList/index/{PageIndex}/size/{PageSize}", AUTH, this::particulars);
        r.get("/api/financial/detail/{Id}", AUTH, this::particularDetail);
        r.get("/api/bankCard/IsAuth", AUTH, this::isAuth);
        r.get("/api/bankCard/bankCard", AUTH, this::myBankCard);
        r.get("/api/bankCard/queryBank/{BankCard}", AUTH, this::queryBank);
        r.post("/api/bankCard/auth", AUTH, this::addBankCard);
        r.get("/api/bankCard/checkSmsCode/{code}", AUTH, this::confirmBankCard);
        r.post("/api/bankCard/AuthModify", AUTH, this::changeBankCard);
    }

    // ------------------------------------------------------------------ helpers

    private List<Store.Waybill> sent(Store.User me, int payType, int moneyState, String year) {
        List<Store.Waybill> out = new ArrayList<Store.Waybill>();
        for (Store.Waybill w : Store.reversed(new ArrayList<Store.Waybill>(store.waybills.values()))) {
            if (w.senderId == me.id && w.goodsPayType == payType && w.moneyState == moneyState
                    && w.status != Store.Waybill.CANCELLED && !w.advanceCancelled && yearMatches(w.createdAt, year)) {
                out.add(w);
            }
        }
        return out;
    }

    private List<Store.Voucher> vouchers(Store.User me, int kind, Boolean done, String year) {
        List<Store.Voucher> out = new ArrayList<Store.Voucher>();
        for (Store.Voucher v : Store.reversed(new ArrayList<Store.Voucher>(store.vouchers.values()))) {
            if (v.userId == me.id && v.kind == kind && (done == null || v.done == done) && yearMatches(v.createdAt, year)) {
                out.add(v);
            }
        }
        return out;
    }

    private Store.Voucher ownVoucher(Store.User me, String no, int kind) {
        Store.Voucher v = store.vouchers.get(no);
        if (v == null || v.userId != me.id || v.kind != kind) {
            throw notFound("凭证不存在: " + no);
        }
        return v;
    }

    static String maskCard(String card) {
        if (card == null || card.length() < 8) {
            return Store.nz(card);
        }
        return card.substring(0, 4) + " **** **** " + card.substring(card.length() - 4);
    }

    private Store.BankCard requireCard(Store.User me) {
        Store.BankCard c = store.bankCards.get(me.id);
        if (c == null) {
            throw bad("请先绑定银行卡");
        }
        return c;
    }

    // ------------------------------------------------------------------ advance payments (sender)

    private Reply advancePending(Req r) {
        Store.User me = r.me();
        List<Store.Waybill> all = sent(me, Store.Waybill.ADVANCE, 2, r.str("Year"));
        double total = 0;
        for (Store.Waybill w : all) {
            total += w.actualAmount();
        }
        Page<Store.Waybill> page = page(all, r.integer("PageIndex", 1), r.integer("PageSize", 10));
        List<Object> rows = Reply.list();
        for (Store.Waybill w : page.items) {
            rows.add(obj("wayBillCode", w.code, "customerName", w.fromName, "startCity", nz(w.fromCity),
                    "consigneeName", w.toName, "targetCity", nz(w.toCity), "advanceGoods", w.goodsMoney,
                    "commission", w.commission, "poundagePayer", 1, "poundage", w.poundage,
                    "bankPoundage", w.bankPoundage, "actualAmount", w.actualAmount()));
        }
        return Reply.ok(FreightResponse.class, obj("totalCount", page.total,
                "all", obj("dataCount", all.size(), "dataTotalMoney", Store.round2(total)), "datas", rows),
                "共" + page.total + "笔待转账");
    }

    private Reply advanceTransfers(Req r) {
        Store.User me = r.me();
        Page<Store.Voucher> page = page(vouchers(me, Store.Voucher.ADVANCE_TRANSFER, null, r.str("Year")),
                r.integer("PageIndex", 1), r.integer("PageSize", 10));
        List<Object> rows = Reply.list();
        for (Store.Voucher v : page.items) {
            rows.add(obj("voucherNo", v.no, "wayBillCodeCount", v.codes.size(), "actualAmount", v.amount,
                    "bankIcon", nz(v.bankIcon), "bankCard", maskCard(v.bankCard), "createDate", Store.fmt(v.createdAt),
                    "stateStr", v.stateName()));
        }
        return Reply.ok(GoodPayResponse.class, obj("datas", rows), "共" + page.total + "笔已转账");
    }

    private Reply advanceTransferDetail(Req r) {
        Store.User me = r.me();
        Store.Voucher v = ownVoucher(me, r.need("VoucherNo", "凭证号"), Store.Voucher.ADVANCE_TRANSFER);
        List<Object> rows = Reply.list();
        for (String code : v.codes) {
            Store.Waybill w = store.waybills.get(code);
            if (w != null) {
                rows.add(obj("wayBillCode", w.code, "customerName", w.fromName, "consigneeName", w.toName,
                        "startCity", nz(w.fromCity), "targetCity", nz(w.toCity), "advanceGoods", w.goodsMoney,
                        "commission", w.commission, "poundage", w.poundage, "bankPoundage", w.bankPoundage,
                        "actualAmount", w.actualAmount(), "poundagePayer", 1));
            }
        }
        Map<String, Object> info = obj("stateStr", v.stateName(), "wayBillCodeCount", v.codes.size(),
                "actualAmountTotal", v.amount, "realName", nz(v.realName), "bankName", nz(v.bankName),
                "bankCard", maskCard(v.bankCard), "voucherNo", v.no, "transDate", Store.fmt(v.doneAt));
        return Reply.ok(GoodPayDetailResponse.class, obj("info", info, "datas", rows), "获取成功");
    }

    // ------------------------------------------------------------------ collected goods money (sender)

    private Reply codPending(Req r) {
        Store.User me = r.me();
        Page<Store.Waybill> page = page(sent(me, Store.Waybill.COD, 2, r.str("Year")),
                r.integer("PageIndex", 1), r.integer("PageSize", 10));
        List<Object> rows = Reply.list();
        for (Store.Waybill w : page.items) {
            // JSON names are the bean's @SerializedName values; status 4 = 已回款 (money collected)
            rows.add(obj("cfsAmount", Store.round2(w.poundage + w.commission), "msgDate", Store.fmt(w.paidAt),
                    "actualAmount", w.actualAmount(), "bankPoundage", w.bankPoundage, "Reason", "",
                    "SerialNumber", w.code, "AdvanceType", WaybillApi.payTypeName(w.goodsPayType),
                    "advanceGoods", w.goodsMoney, "payWay", 0, "payWayStr", "到付", "isChecked", false,
                    "poundagePayer", 1, "status", 4, "wayBillCode", w.code,
                    "startCity", nz(w.fromCity), "targetCity", nz(w.toCity), "consigneeName", w.toName,
                    "customerName", w.fromName, "destinationStationName", nz(w.fromCity),
                    "permissionName", nz(w.toCity), "isSend", true));
        }
        return Reply.ok(TotransferResponse.class, obj("total", page.total, "datas", rows), "共" + page.total + "笔待提款");
    }

    /** The waybills named in WayBillCodes, checked to be the caller's COD money waiting for withdrawal. */
    private List<Store.Waybill> withdrawable(Req r, Store.User me) {
        List<String> codes = new ArrayList<String>(new LinkedHashSet<String>(r.list("WayBillCodes")));
        if (codes.isEmpty()) {
            throw bad("请选择要提款的运单");
        }
        List<Store.Waybill> out = new ArrayList<Store.Waybill>();
        for (String code : codes) {
            Store.Waybill w = store.waybills.get(code);
            if (w == null || w.senderId != me.id) {
                throw notFound("运单不存在: " + code);
            }
            if (w.goodsPayType != Store.Waybill.COD || w.moneyState != 2) {
                throw bad("运单不可提款: " + code);
            }
            out.add(w);
        }
        return out;
    }

    private static double sum(List<Store.Waybill> ws) {
        double s = 0;
        for (Store.Waybill w : ws) {
            s += w.actualAmount();
        }
        return Store.round2(s);
    }

    private Reply withdrawPreview(Req r) {
        Store.User me = r.me();
        List<Store.Waybill> ws = withdrawable(r, me);
        Store.BankCard c = requireCard(me);
        return Reply.ok(SurePickUpResponse.class, obj("realName", c.realName, "bankNo", maskCard(c.bankCard),
                "bankName", c.bankName, "bankIcon", nz(c.bankIcon), "actualAmount", sum(ws)), "请确认提款信息");
    }

    private Reply withdraw(Req r) {
        Store.User me = r.me();
        List<Store.Waybill> ws = withdrawable(r, me);
        requireCard(me);
        Store.Voucher v = store.newVoucher(me.id, Store.Voucher.WITHDRAWAL);
        for (Store.Waybill w : ws) {
            v.codes.add(w.code);
            w.moneyState = 3;
            w.voucherNo = v.no;
        }
        v.amount = sum(ws);
        return Reply.ok(StringResponse.class, v.no, "提款申请已受理");
    }

    private Reply withdrawalsProcessing(Req r) {
        return withdrawals(r, false);
    }

    private Reply withdrawalsDone(Req r) {
        return withdrawals(r, true);
    }

    private Reply withdrawals(Req r, boolean done) {
        Store.User me = r.me();
        Page<Store.Voucher> page = page(vouchers(me, Store.Voucher.WITHDRAWAL, done, r.str("Year")),
                r.integer("PageIndex", 1), r.integer("PageSize", 10));
        List<Object> rows = Reply.list();
        for (Store.Voucher v : page.items) {
            rows.add(obj("voucherNo", v.no, "wayBillCodeCount", v.codes.size(), "actualAmount", v.amount,
                    "bankIcon", nz(v.bankIcon), "createDate", Store.fmt(v.createdAt), "stateStr", v.stateName(),
                    "bankCard", maskCard(v.bankCard)));
        }
        return Reply.ok(WithdrawalsResponse.class, obj("datas", rows), "共" + page.total + "笔");
    }

    private Reply withdrawalDetail(Req r) {
        Store.User me = r.me();
        return Reply.ok(PaidDetailResopnse.class,
                voucherDetail(ownVoucher(me, r.need("VoucherNo", "凭证号"), Store.Voucher.WITHDRAWAL)), "获取成功");
    }

    private Map<String, Object> voucherDetail(Store.Voucher v) {
        List<Object> rows = Reply.list();
        for (String code : v.codes) {
            Store.Waybill w = store.waybills.get(code);
            if (w != null) {
                rows.add(detailRow(w));
            }
        }
        Map<String, Object> info = obj("stateStr", v.stateName(), "wayBillCodeCount", v.codes.size(),
                "actualAmountTotal", v.amount, "loanType", v.kind == Store.Voucher.WITHDRAWAL ? 1 : 2,
                "voucherNo", v.no, "realName", nz(v.realName), "bankName", nz(v.bankName),
                "bankCard", maskCard(v.bankCard), "createDate", Store.fmt(v.createdAt),
                "transDate", Store.fmt(v.doneAt), "bankSerial", nz(v.bankSerial));
        return obj("info", info, "datas", rows);
    }

    private static Map<String, Object> detailRow(Store.Waybill w) {
        return obj("wayBillCode", w.code, "customerName", w.fromName, "consigneeName", w.toName,
                "startCity", nz(w.fromCity), "targetCity", nz(w.toCity), "advanceGoods", w.goodsMoney,
                "poundage", Store.round2(w.poundage + w.commission), "bankPoundage", w.bankPoundage,
                "actualAmount", w.actualAmount(), "streamMoney", w.freight, "supportMoney", 0.0,
                "sendGoodMoney", 0.0, "actualdeskamount", w.actualAmount(), "poundagePayer", 1);
    }

    // ------------------------------------------------------------------ capital records

    private Reply capitalList(Req r) {
        Store.User me = r.me();
        String year = r.str("year");
        List<Store.CapitalRecord> mine = new ArrayList<Store.CapitalRecord>();
        for (Store.CapitalRecord c : Store.reversed(store.capital)) {
            if (c.userId == me.id && yearMatches(c.at, year)) {
                mine.add(c);
            }
        }
        Page<Store.CapitalRecord> page = page(mine, r.integer("PageIndex", 1), r.integer("PageSize", 10));
        List<Object> rows = Reply.list();
        for (Store.CapitalRecord c : page.items) {
            rows.add(obj("no", c.no, "capotalType", c.type, "isIncome", c.income ? 1 : 0, "amount", c.amount,
                    "operationIcon", "", "operationName", c.name, "operationSource", c.source,
                    "createDate", Store.fmt(c.at)));
        }
        return Reply.ok(TransactionRecordResponse.class, obj("total", page.total, "datas", rows), "共" + page.total + "条记录");
    }

    /** type 1 withdrawal / 2 advance transfer: No is a voucher; type 3 repayment: No is a waybill code. */
    private Reply capitalDetail(Req r) {
        Store.User me = r.me();
        int type = r.needInt("type");
        String no = r.need("No", "流水号");
        if (type == 1 || type == 2) {
            Store.Voucher v = ownVoucher(me, no, type == 1 ? Store.Voucher.WITHDRAWAL : Store.Voucher.ADVANCE_TRANSFER);
            return Reply.ok(PaidDetailResopnse.class, voucherDetail(v), "获取成功");
        }
        if (type == 3) {
            Store.Waybill w = store.waybills.get(no);
            if (w == null || !me.phone.equals(w.toPhone) || !w.repaid) {
                throw notFound("流水不存在: " + no);
            }
            Map<String, Object> info = obj("stateStr", "已还款", "wayBillCodeCount", 1, "actualAmountTotal", w.goodsMoney,
                    "loanType", 2, "voucherNo", w.code, "realName", "", "bankName", "", "bankCard", "",
                    "createDate", Store.fmt(w.createdAt), "transDate", Store.fmt(w.repaidAt), "bankSerial", "");
            List<Object> rows = Reply.list();
            rows.add(detailRow(w));
            return Reply.ok(PaidDetailResopnse.class, obj("info", info, "datas", rows), "获取成功");
        }
        throw bad("流水类型不正确: " + type);
    }

    // ------------------------------------------------------------------ consignee credit

    private Reply account(Req r) {
        Store.User me = r.me();
        return Reply.ok(MyAccountResponse.class, obj("bankCardCount", store.bankCards.containsKey(me.id) ? 1 : 0,
                "limit", store.creditUsable(me)), "获取成功");
    }

    private Reply credit(Req r) {
        Store.User me = r.me();
        return Reply.ok(MineLimitResponse.class, obj("isWhitelists", me.whitelisted,
                "usablelimit", store.creditUsable(me), "repaylimit", store.creditUsed(me),
                "totallimit", Store.round2(me.creditLimit), "repaydata", ref.fees.repayDays), "获取成功");
    }

    /** The caller's ADVANCE waybills as consignee (one bill each), newest first. */
    private List<Store.Waybill> billsOf(Store.User me) {
        List<Store.Waybill> out = new ArrayList<Store.Waybill>();
        for (Store.Waybill w : Store.reversed(new ArrayList<Store.Waybill>(store.waybills.values()))) {
            if (w.goodsPayType == Store.Waybill.ADVANCE && me.phone.equals(w.toPhone)) {
                out.add(w);
            }
        }
        return out;
    }

    private long dueAt(Store.Waybill w) {
        return w.createdAt + ref.fees.repayDays * 24L * 3600 * 1000;
    }

    private boolean overdue(Store.Waybill w) {
        return billOpen(w) && Store.now() > dueAt(w);
    }

    private static boolean billOpen(Store.Waybill w) {
        return !w.repaid && !w.advanceCancelled && w.status != Store.Waybill.CANCELLED;
    }

    private static String billState(Store.Waybill w) {
        return w.repaid ? "已还款" : billOpen(w) ? "待还款" : "已取消";
    }

    private Reply bills(Req r) {
        Store.User me = r.me();
        List<Store.Waybill> all = billsOf(me);
        Page<Store.Waybill> page = page(all, r.integer("PageIndex", 1), r.integer("PageSize", 10));
        List<Object> rows = Reply.list();
        for (Store.Waybill w : page.items) {
            long daysLeft = (dueAt(w) - Store.now()) / (24L * 3600 * 1000);
            rows.add(obj("id", w.id, "sendDate", Store.fmt(w.createdAt), "isOverdue", overdue(w),
                    "state", billState(w), "money", w.goodsMoney, "date", billOpen(w) ? (int) daysLeft : 0));
        }
        return Reply.ok(MyBillResponse.class, obj("total", page.total, "totalAmount", store.creditUsed(me),
                "data", rows), "共" + page.total + "笔账单");
    }

    private Store.Waybill ownBill(Store.User me, int id) {
        for (Store.Waybill w : billsOf(me)) {
            if (w.id == id) {
                return w;
            }
        }
        throw notFound("账单不存在: " + id);
    }

    private Reply billDetail(Req r) {
        Store.User me = r.me();
        Store.Waybill w = ownBill(me, r.needInt("Id"));
        Map<String, Object> info = obj("state", billState(w), "wayBillCode", w.code, "money", w.goodsMoney,
                "date", Store.day(dueAt(w)), "sendDate", Store.fmt(w.createdAt), "isOverdue", overdue(w));
        Map<String, Object> data = obj("wayBill", w.code, "customerName", w.fromName, "customerCity", nz(w.fromCity),
                "consigneeName", w.toName, "consigneeCity", nz(w.toCity), "paymentGoods", w.goodsMoney);
        return Reply.ok(MyBillDetailResponse.class, obj("info", info, "data", data), "获取成功");
    }

    private Reply particulars(Req r) {
        Store.User me = r.me();
        List<Store.CreditEvent> mine = new ArrayList<Store.CreditEvent>();
        for (Store.CreditEvent e : Store.reversed(store.creditEvents)) {
            if (e.userId == me.id) {
                mine.add(e);
            }
        }
        Page<Store.CreditEvent> page = page(mine, r.integer("PageIndex", 1), r.integer("PageSize", 10));
        List<Object> rows = Reply.list();
        for (Store.CreditEvent e : page.items) {
            String sign = e.type == Store.CreditEvent.USED ? "-" : "+";
            rows.add(obj("id", e.id, "date", Store.fmt(e.at), "state", e.stateName(), "money", sign + Store.money(e.money)));
        }
        return Reply.ok(ParticularsResponse.class, obj("total", page.total, "data", rows), "共" + page.total + "条明细");
    }

    private Reply particularDetail(Req r) {
        Store.User me = r.me();
        int id = r.needInt("Id");
        Store.CreditEvent found = null;
        for (Store.CreditEvent e : store.creditEvents) {
            if (e.id == id && e.userId == me.id) {
                found = e;
            }
        }
        if (found == null) {
            throw notFound("明细不存在: " + id);
        }
        Store.Waybill w = store.waybills.get(found.wayBillCode);
        long created = w == null ? 0 : w.createdAt;
        return Reply.ok(ParticularsDetailsResponse.class, obj("type", found.type, "state", found.stateName(),
                "wayBillCode", nz(found.wayBillCode), "money", Store.money(found.money),
                "sendDate", Store.fmt(created),
                "cancelDate", found.type == Store.CreditEvent.CANCELLED ? Store.fmt(found.at) : "",
                "refundDate", "",
                "overdueDate", w == null ? "" : Store.day(dueAt(w)),
                "repayDate", found.type == Store.CreditEvent.REPAID ? Store.fmt(found.at) : "",
                "voucherNo", w == null ? "" : nz(w.voucherNo)), "获取成功");
    }

    // ------------------------------------------------------------------ bank cards

    private Reply isAuth(Req r) {
        Store.BankCard c = store.bankCards.get(r.me().id);
        boolean ok = c != null && c.verified;
        return Reply.ok(StringResponse.class, String.valueOf(ok), ok ? "已实名认证" : "未实名认证");
    }

    private Reply myBankCard(Req r) {
        Store.BankCard c = store.bankCards.get(r.me().id);
        if (c == null) {
            return Reply.ok(BankCardResponse.class, null, "未绑定银行卡");
        }
        return Reply.ok(BankCardResponse.class, obj("realName", c.realName, "bankName", c.bankName,
                "bankIcon", nz(c.bankIcon), "bankCard", maskCard(c.bankCard), "bankCardType", c.cardType), "获取成功");
    }

    private RefData.Bank bankOf(String cardNo) {
        if (!cardNo.matches("\\d{12,19}")) {
            throw bad("银行卡号格式不正确");
        }
        RefData.Bank b = ref.bankFor(cardNo);
        if (b == null) {
            throw bad("暂不支持该银行卡");
        }
        return b;
    }

    private Reply queryBank(Req r) {
        Store.User me = r.me();
        String card = r.need("BankCard", "银行卡号").replace(" ", "");
        RefData.Bank b = bankOf(card);
        Store.BankCard mine = store.bankCards.get(me.id);
        return Reply.ok(QuerryBankcardResponse.class, obj("bankCard", card, "bankName", b.name,
                "bankNameSample", b.shortName, "bankCardType", b.cardType, "bankIcon", nz(b.icon),
                "realName", mine == null ? null : mine.realName, "phone", mine == null ? null : mine.phone), "获取成功");
    }

    private Store.BankCard cardFrom(Req r, Store.User me) {
        String name = r.need("RealName", "姓名");
        if (name.length() < 2 || name.length() > 20) {
            throw bad("姓名格式不正确");
        }
        String card = r.need("BankCard", "银行卡号").replace(" ", "");
        RefData.Bank b = bankOf(card);
        // The add-card screen sends the account's phone masked (138****0000): that means the account phone.
        String given = r.s("Phone");
        boolean masked = given != null && me.phone.length() == 11
                && given.equals(me.phone.substring(0, 3) + "****" + me.phone.substring(7));
        String phone = masked ? me.phone : checkPhone(given);
        String idCard = r.need("IDCard", "身份证号");
        if (!idCard.matches("\\d{17}[\\dXx]")) {
            throw bad("身份证号格式不正确");
        }
        Store.BankCard c = new Store.BankCard();
        c.userId = me.id;
        c.realName = name;
        c.bankCard = card;
        c.phone = phone;
        c.idCard = idCard.toUpperCase(java.util.Locale.ROOT);
        c.bankName = b.name;
        c.bankShortName = b.shortName;
        c.bankIcon = b.icon;
        c.cardType = b.cardType;
        c.at = Store.now();
        return c;
    }

    /** Step 1 of binding: details are checked and kept until the SMS code confirms them. */
    private Reply addBankCard(Req r) {
        Store.User me = r.me();
        Store.BankCard c = cardFrom(r, me);
        Store.BankCard existing = store.bankCards.get(me.id);
        if (existing != null && existing.verified) {
            throw bad("已绑定银行卡，请使用修改银行卡");
        }
        store.pendingBankCards.put(me.id, c);
        store.sendSms(c.phone, 6); // Constants.SmsType.other: the code that binds the card
        return Reply.ok(StringResponse.class, c.phone, "请输入发送到" + c.phone + "的验证码完成绑定");
    }

    /** Step 2: the code last sent to the card's phone (or the account phone) binds the card. */
    private Reply confirmBankCard(Req r) {
        Store.User me = r.me();
        Store.BankCard c = store.pendingBankCards.get(me.id);
        if (c == null) {
            throw bad("请先填写银行卡信息");
        }
        String code = r.need("code", "验证码");
        if (!store.smsMatches(c.phone, code) && !store.smsMatches(me.phone, code)) {
            throw bad("验证码错误或已过期");
        }
        c.verified = true;
        store.pendingBankCards.remove(me.id);
        store.bankCards.put(me.id, c);
        return Reply.ok(StringResponse.class, maskCard(c.bankCard), "银行卡绑定成功");
    }

    private Store.BankCard sameHolder(Store.BankCard old, String cardNo) {
        String card = cardNo.replace(" ", "");
        RefData.Bank b = bankOf(card);
        Store.BankCard c = new Store.BankCard();
        c.userId = old.userId;
        c.realName = old.realName;
        c.phone = old.phone;
        c.idCard = old.idCard;
        c.bankCard = card;
        c.bankName = b.name;
        c.bankShortName = b.shortName;
        c.bankIcon = b.icon;
        c.cardType = b.cardType;
        c.at = Store.now();
        return c;
    }

    private Reply changeBankCard(Req r) {
        Store.User me = r.me();
        Store.BankCard old = store.bankCards.get(me.id);
        if (old == null) {
            throw bad("尚未绑定银行卡");
        }
        // The change screen sends only the new card number and the SMS code: the holder stays.
        Store.BankCard c = Store.isEmpty(r.s("RealName")) ? sameHolder(old, r.need("BankCard", "银行卡号")) : cardFrom(r, me);
        String code = r.need("Code", "验证码");
        if (!store.smsMatches(me.phone, code) && !store.smsMatches(c.phone, code)) {
            throw bad("验证码错误或已过期");
        }
        c.verified = true;
        store.bankCards.put(me.id, c);
        return Reply.ok(StringResponse.class, maskCard(c.bankCard), "银行卡修改成功");
    }
}
