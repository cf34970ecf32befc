package com.melrelor.android.wl.server;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * In-memory data of the stub server. Everything the app writes lands here and is served back
 * from here. Entities are plain classes with public fields so a test can read (and, to set up a
 * situation, change) them; request handling and the test hooks all lock on the Store instance.
 * <p>
 * Test hooks (all synchronized): {@link #lastSmsCode}, {@link #markPaid}, {@link #advanceWaybill},
 * {@link #setWaybillStatus}, {@link #transferAdvance}, {@link #completeWithdrawal},
 * {@link #expireAccessTokens}, {@link #addMessage}, {@link #setCreditLimit}; typed lookups:
 * {@link #user}, {@link #users}, {@link #waybill}, {@link #waybills}, {@link #addresses},
 * {@link #posts}, {@link #feedback}, {@link #messages}, {@link #bankCard}, {@link #vouchers},
 * {@link #payOrders}, {@link #uploads}, {@link #subAccounts}, {@link #logs}.
 */
public final class Store {

    // ------------------------------------------------------------------ entities

    public static final class User {
        public int id;
        public String phone;
        /** Login password in clear text (after AES decryption); null when never set (SMS sign-up). */
        public String password;
        /** Pay password in clear text; null until set. */
        public String payPassword;
        public String nickName;
        public String avatar;
        public String easemobUserName;
        public String easemobPassword;
        /** 0 none, 1 stall (档口), 2 shop (商铺). */
        public int roleType;
        public Business stall;
        public Business shop;
        public String contactPhone;
        public String weChat;
        public String qq;
        /** Set for sub-accounts: the main account's user id. */
        public Integer parentId;
        public String recommendCode;
        public double creditLimit;
        public boolean whitelisted;
        public String lastClientId;
        public long createdAt;

        public boolean isSub() {
            return parentId != null;
        }

        public Business business() {
            return roleType == 2 ? shop : roleType == 1 ? stall : (stall != null ? stall : shop);
        }
    }

    /** Stall (档口) or shop (商铺) profile of a user. */
    public static final class Business {
        public String name;
        public String des;
        public int goodsCategoryId;
        public String provinceId;
        public String provinceName;
        public String cityId;
        public String cityName;
        public String areaId;
        public String areaName;
        public String marketId;
        public String marketName;
        public String marketAddress;
        public String address;
        public String longitude;
        public String latitude;
        public boolean inMarket;
        public boolean other;
        public boolean realShop;
        /** Upload keys of the stall photos. */
        public List<String> imageKeys = new ArrayList<String>();
    }

    public static final class Token {
        public String access;
        public String refresh;
        public int userId;
        public long expiresAt;
        public boolean revoked;
    }

    public static final class SmsCode {
        public String phone;
        public String code;
        public int type;
        public long sentAt;
    }

    public static final class Ticket {
        public String key;
        public String phone;
        public long expiresAt;
    }

    public static final class Address {
        public int id;
        public int userId;
        /** true: sender address (寄件), false: recipient address (收件). */
        public boolean send;
        public String name;
        public String phone;
        public String address;
        public String addressDetail;
        public String provinceId;
        public String provinceName;
        public String cityId;
        public String cityName;
        public String areaId;
        public String areaName;
        public String marketId;
        public String marketName;
        public String floor;
        public String stallNo;
        public boolean isDefault;
        public long createdAt;

        public String regionText() {
            return nz(provinceName) + nz(cityName) + nz(areaName);
        }
    }

    public static final class Node {
        public String text;
        public long at;

        Node(String text, long at) {
            this.text = text;
            this.at = at;
        }
    }

    public static final class Waybill {
        public static final int PENDING_PICKUP = 1;
        public static final int IN_TRANSIT = 2;
        public static final int SIGNED = 3;
        public static final int CANCELLED = 4;

        /** Goods payment types (the app's GoodsPayType and the "at" filter). */
        // As the app sends GoodsPayType and reads advanceGoodsType: 1 代垫货款, 2 代收货款 (0 none).
        public static final int COD = 2;
        public static final int ADVANCE = 1;
        public static final int NONE = 3;

        public int id;
        public String code;
        public int senderId;
        public String fromName;
        public String fromPhone;
        public String fromAddress;
        public String fromCityId;
        public String fromCity;
        public String toName;
        public String toPhone;
        public String toAddress;
        public String toCityId;
        public String toCity;
        public String goodsName;
        public int goodsCount;
        public int goodsPayType;
        /** Goods money: collected on delivery (COD) or advanced to the sender (ADVANCE). */
        public double goodsMoney;
        public double freight;
        public double commission;
        public double poundage;
        public double bankPoundage;
        public String remark;
        public String companyId;
        public String companyName;
        public String companyLogo;
        public String companyPhone;
        public int status = PENDING_PICKUP;
        public String cancelReason;
        public long createdAt;
        public List<Node> nodes = new ArrayList<Node>();
        /** Consignee has paid what is due (freight and, for COD, the goods money). */
        public boolean paid;
        public long paidAt;
        public boolean received;
        public long receivedAt;
        /**
         * COD: 1 unpaid, 2 waiting for withdrawal, 3 withdrawal accepted, 4 withdrawn.
         * ADVANCE: 1 receipt not confirmed, 2 waiting for transfer, 3 transferred. NONE: 0.
         */
        public int moneyState;
        public String voucherNo;
        public boolean advanceCancelled;
        public String advanceCancelRemark;
        public long advanceCancelledAt;
        /** ADVANCE: the consignee has repaid the advanced goods money. */
        public boolean repaid;
        public long repaidAt;

        public double actualAmount() {
            return round2(goodsMoney - commission - poundage - bankPoundage);
        }

        public String statusName() {
            switch (status) {
                case PENDING_PICKUP:
                    return "待揽件";
                case IN_TRANSIT:
                    return "运送中";
                case SIGNED:
                    return "已签收";
                default:
                    return "已取消";
            }
        }

        public String moneyStateName() {
            if (goodsPayType == COD) {
                switch (moneyState) {
                    case 1:
                        return "未支付";
                    case 2:
                        return "待提款";
                    case 3:
                        return "提款受理";
                    case 4:
                        return "已提款";
                    default:
                        return "";
                }
            }
            if (goodsPayType == ADVANCE) {
                if (advanceCancelled) {
                    return "已取消代垫";
                }
                switch (moneyState) {
                    case 1:
                        return "未确认收货";
                    case 2:
                        return "待转账";
                    case 3:
                        return "已转账";
                    default:
                        return "";
                }
            }
            return "无";
        }

        public String lastNode() {
            return nodes.isEmpty() ? "" : nodes.get(nodes.size() - 1).text;
        }

        public long lastAt() {
            return nodes.isEmpty() ? createdAt : nodes.get(nodes.size() - 1).at;
        }
    }

    /** A withdrawal of COD money (kind 1) or a transfer of advanced money (kind 2). */
    public static final class Voucher {
        public static final int WITHDRAWAL = 1;
        public static final int ADVANCE_TRANSFER = 2;

        public String no;
        public int userId;
        public int kind;
        public boolean done;
        public List<String> codes = new ArrayList<String>();
        public double amount;
        public String realName;
        public String bankName;
        public String bankCard;
        public String bankIcon;
        public String bankSerial;
        public long createdAt;
        public long doneAt;

        public String stateName() {
            if (kind == WITHDRAWAL) {
                return done ? "已提款" : "提款受理";
            }
            return done ? "已转账" : "转账中";
        }
    }

    /** One line of the capital (fund) record list. */
    public static final class CapitalRecord {
        public String no;
        public int userId;
        /** 1 withdrawal, 2 advance transfer, 3 repayment. */
        public int type;
        public boolean income;
        public double amount;
        public String name;
        public String source;
        public long at;
    }

    /** One credit movement of a consignee (balance details). */
    public static final class CreditEvent {
        public static final int USED = 1;
        public static final int REPAID = 2;
        public static final int CANCELLED = 3;

        public int id;
        public int userId;
        public int type;
        public String wayBillCode;
        public double money;
        public long at;

        public String stateName() {
            return type == USED ? "代垫支出" : type == REPAID ? "已还款" : "已退回";
        }
    }

    public static final class Message {
        public static final int SYSTEM = 1;
        public static final int LOGISTICS = 2;
        public static final int ANNOUNCEMENT = 3;

        public int id;
        public int userId;
        public int type;
        public String title;
        public String subtitle;
        public String image;
        public String icon;
        public String wayBillCode;
        /** The page an announcement opens. */
        public String url;
        public long at;
        public boolean viewed;
        /** What a tap opens, in the app's message kinds (5 transferred advances, 9 paid withdrawals); 0 by the box. */
        public int target;
    }

    public static final class Post {
        public static final int SHOW = 1;
        public static final int SEEKING = 2;

        public int id;
        public int kind;
        public int userId;
        public int categoryId;
        public String topic;
        public List<String> images = new ArrayList<String>();
        public String videoUrl;
        public boolean isPublic;
        public List<String> blackCities = new ArrayList<String>();
        public int pageView;
        public int chatCount;
        public long at;
    }

    public static final class Upload {
        public String key;
        public String fileName;
        public String contentType;
        public byte[] bytes;
        public String url;
        public Integer userId;
        public long at;
    }

    public static final class Feedback {
        public int id;
        public Integer userId;
        public String content;
        public String phone;
        public List<String> images = new ArrayList<String>();
        public long at;
    }

    public static final class BankCard {
        public int userId;
        public String realName;
        public String bankCard;
        public String phone;
        public String idCard;
        public String bankName;
        public String bankShortName;
        public String bankIcon;
        public int cardType;
        public boolean verified;
        public long at;
    }

    public static final class PayOrder {
        public String tradeNo;
        /** "wechat" or "alipay". */
        public String channel;
        public Integer userId;
        public double amount;
        public String subject;
        public List<String> waybillCodes = new ArrayList<String>();
        public boolean paid;
        public long createdAt;
        public long paidAt;
    }

    public static final class SubAccount {
        public int subId;
        public int parentId;
        public int userId;
        public String subName;
        public String phone;
        public long at;
    }

    public static final class ChatTopic {
        public int topicId;
        public int topicType;
        public String fromUser;
        public String toUser;
        public long at;
    }

    public static final class Shop {
        public String id;
        public Integer ownerId;
        public String name;
        public String icon;
        public int level;
        public String weChatName;
        public String address;
        public List<String> carousel = new ArrayList<String>();
        public List<Product> products = new ArrayList<Product>();
    }

    public static final class Product {
        public String id;
        public int type;
        public String path;
        public List<String> carousel = new ArrayList<String>();
        public List<String> details = new ArrayList<String>();
    }

    public static final class ClientReport {
        public Integer userId;
        public String version;
        public int appType;
        public long at;
    }

    // ------------------------------------------------------------------ data

    final RefData ref;
    final Map<Integer, User> users = new LinkedHashMap<Integer, User>();
    final Map<String, Token> accessTokens = new LinkedHashMap<String, Token>();
    final Map<String, Token> refreshTokens = new LinkedHashMap<String, Token>();
    final Map<String, SmsCode> smsCodes = new LinkedHashMap<String, SmsCode>();
    final Map<String, Ticket> tickets = new LinkedHashMap<String, Ticket>();
    final Map<Integer, Address> addresses = new LinkedHashMap<Integer, Address>();
    final Map<String, Waybill> waybills = new LinkedHashMap<String, Waybill>();
    final Map<String, Voucher> vouchers = new LinkedHashMap<String, Voucher>();
    final List<CapitalRecord> capital = new ArrayList<CapitalRecord>();
    final List<CreditEvent> creditEvents = new ArrayList<CreditEvent>();
    final Map<Integer, Message> messages = new LinkedHashMap<Integer, Message>();
    final Map<Integer, Post> posts = new LinkedHashMap<Integer, Post>();
    final Map<String, Upload> uploads = new LinkedHashMap<String, Upload>();
    final List<Feedback> feedback = new ArrayList<Feedback>();
    final Map<Integer, BankCard> bankCards = new LinkedHashMap<Integer, BankCard>();
    final Map<Integer, BankCard> pendingBankCards = new LinkedHashMap<Integer, BankCard>();
    final Map<String, PayOrder> payOrders = new LinkedHashMap<String, PayOrder>();
    final Map<Integer, SubAccount> subAccounts = new LinkedHashMap<Integer, SubAccount>();
    final List<ChatTopic> chatTopics = new ArrayList<ChatTopic>();
    final Map<String, Shop> shops = new LinkedHashMap<String, Shop>();
    final List<Map<String, Object>> logs = new ArrayList<Map<String, Object>>();
    final List<ClientReport> clientReports = new ArrayList<ClientReport>();
    /** "userId:type" of the pop-ups each account has been shown. */
    final java.util.Set<String> popupsShown = new java.util.HashSet<String>();

    private int seq = 1000;
    private final SecureRandom random = new SecureRandom();

    Store(RefData ref) {
        this.ref = ref;
        for (RefData.ShopSeed s : ref.shops) {
            Shop shop = new Shop();
            shop.id = s.id;
            shop.name = s.name;
            shop.icon = s.icon;
            shop.level = s.level;
            shop.weChatName = s.weChatName;
            shop.address = s.address;
            if (s.carousel != null) {
                shop.carousel.addAll(s.carousel);
            }
            if (s.products != null) {
                for (RefData.ProductSeed ps : s.products) {
                    Product p = new Product();
                    p.id = ps.id;
                    p.type = ps.type;
                    p.path = ps.path;
                    if (ps.carousel != null) {
                        p.carousel.addAll(ps.carousel);
                    }
                    if (ps.details != null) {
                        p.details.addAll(ps.details);
                    }
                    shop.products.add(p);
                }
            }
            shops.put(shop.id, shop);
        }
    }

    // ------------------------------------------------------------------ typed lookups (tests)

    public synchronized User user(String phone) {
        for (User u : users.values()) {
            if (u.phone != null && u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    public synchronized User user(int id) {
        return users.get(id);
    }

    public synchronized List<User> users() {
        return new ArrayList<User>(users.values());
    }

    public synchronized Waybill waybill(String code) {
        return waybills.get(code);
    }

    public synchronized List<Waybill> waybills() {
        return new ArrayList<Waybill>(waybills.values());
    }

    /** Address book of the user with this phone (both kinds). */
    public synchronized List<Address> addresses(String phone) {
        List<Address> out = new ArrayList<Address>();
        User u = user(phone);
        if (u != null) {
            for (Address a : addresses.values()) {
                if (a.userId == u.id) {
                    out.add(a);
                }
            }
        }
        return out;
    }

    public synchronized List<Post> posts() {
        return new ArrayList<Post>(posts.values());
    }

    public synchronized List<Feedback> feedback() {
        return new ArrayList<Feedback>(feedback);
    }

    public synchronized List<Message> messages(String phone) {
        List<Message> out = new ArrayList<Message>();
        User u = user(phone);
        if (u != null) {
            for (Message m : messages.values()) {
                if (m.userId == u.id) {
                    out.add(m);
                }
            }
        }
        return out;
    }

    public synchronized BankCard bankCard(String phone) {
        User u = user(phone);
        return u == null ? null : bankCards.get(u.id);
    }

    public synchronized List<Voucher> vouchers() {
        return new ArrayList<Voucher>(vouchers.values());
    }

    public synchronized List<PayOrder> payOrders() {
        return new ArrayList<PayOrder>(payOrders.values());
    }

    public synchronized List<Upload> uploads() {
        return new ArrayList<Upload>(uploads.values());
    }

    public synchronized List<SubAccount> subAccounts(String parentPhone) {
        List<SubAccount> out = new ArrayList<SubAccount>();
        User p = user(parentPhone);
        if (p != null) {
            for (SubAccount s : subAccounts.values()) {
                if (s.parentId == p.id) {
                    out.add(s);
                }
            }
        }
        return out;
    }

    public synchronized List<Map<String, Object>> logs() {
        return new ArrayList<Map<String, Object>>(logs);
    }

    public synchronized List<ClientReport> clientReports() {
        return new ArrayList<ClientReport>(clientReports);
    }

    /** Test hook: the lowest app version still supported (older ones must update); null = reference data. */
    volatile String minSupportedVersion;

    public void setMinSupportedVersion(String version) {
        minSupportedVersion = version;
    }

    public synchronized List<ChatTopic> chatTopics() {
        return new ArrayList<ChatTopic>(chatTopics);
    }

    /** The last SMS code "sent" to this phone, or null. */
    public synchronized String lastSmsCode(String phone) {
        SmsCode c = smsCodes.get(phone);
        return c == null ? null : c.code;
    }

    // ------------------------------------------------------------------ test hooks

    /**
     * Marks a payment order paid (what the WeChat Pay / Alipay callback would do); the waybills it
     * names become paid. {@code tradeNoOrWaybillCode} may also be a waybill code directly.
     * Returns false when neither exists.
     */
    public synchronized boolean markPaid(String tradeNoOrWaybillCode) {
        PayOrder o = payOrders.get(tradeNoOrWaybillCode);
        if (o != null) {
            if (!o.paid) {
                o.paid = true;
                o.paidAt = now();
                for (String code : o.waybillCodes) {
                    Waybill w = waybills.get(code);
                    if (w != null) {
                        payWaybill(w);
                    }
                }
            }
            return true;
        }
        Waybill w = waybills.get(tradeNoOrWaybillCode);
        if (w != null) {
            if (!w.paid) {
                PayOrder direct = new PayOrder();
                direct.tradeNo = "PAY" + w.code;
                direct.channel = "test";
                User consignee = user(w.toPhone);
                direct.userId = consignee == null ? null : consignee.id;
                direct.amount = amountDue(w);
                direct.subject = "运单" + w.code;
                direct.waybillCodes.add(w.code);
                direct.createdAt = now();
                direct.paid = true;
                direct.paidAt = now();
                payOrders.put(direct.tradeNo, direct);
                payWaybill(w);
            }
            return true;
        }
        return false;
    }

    /** What the consignee pays: freight, plus the goods money for COD and (unless cancelled) ADVANCE. */
    double amountDue(Waybill w) {
        double due = w.freight;
        if (w.goodsPayType == Waybill.COD) {
            due += w.goodsMoney;
        } else if (w.goodsPayType == Waybill.ADVANCE && !w.advanceCancelled) {
            due += w.goodsMoney;
        }
        return round2(due);
    }

    /** Moves a waybill one step: pending pick-up to in transit, in transit to signed. */
    public synchronized void advanceWaybill(String code) {
        Waybill w = requireWaybill(code);
        if (w.status == Waybill.PENDING_PICKUP) {
            setWaybillStatus(code, Waybill.IN_TRANSIT);
        } else if (w.status == Waybill.IN_TRANSIT) {
            setWaybillStatus(code, Waybill.SIGNED);
        }
    }

    /** Sets the logistics status (1..4), adding the tracking node and the logistics messages. */
    public synchronized void setWaybillStatus(String code, int status) {
        Waybill w = requireWaybill(code);
        if (status == w.status) {
            return;
        }
        w.status = status;
        String text;
        switch (status) {
            case Waybill.IN_TRANSIT:
                text = "【" + nz(w.fromCity) + "】" + nz(w.companyName) + "已揽件，发往" + nz(w.toCity);
                break;
            case Waybill.SIGNED:
                text = "【" + nz(w.toCity) + "】已签收，签收人：" + nz(w.toName);
                break;
            case Waybill.CANCELLED:
                text = "运单已取消" + (isEmpty(w.cancelReason) ? "" : "：" + w.cancelReason);
                break;
            default:
                text = "运单状态变更为待揽件";
                break;
        }
        addNode(w, text);
    }

    /** ADVANCE waybills waiting for transfer become transferred (one voucher per sender). */
    public synchronized List<String> transferAdvance(String... codes) {
        Map<Integer, Voucher> bySender = new LinkedHashMap<Integer, Voucher>();
        for (String code : codes) {
            Waybill w = requireWaybill(code);
            if (w.goodsPayType != Waybill.ADVANCE || w.moneyState != 2 || w.advanceCancelled) {
                throw new IllegalStateException(code + " is not waiting for an advance transfer");
            }
            Voucher v = bySender.get(w.senderId);
            if (v == null) {
                v = newVoucher(w.senderId, Voucher.ADVANCE_TRANSFER);
                bySender.put(w.senderId, v);
            }
            v.codes.add(code);
            v.amount = round2(v.amount + w.actualAmount());
            w.moneyState = 3;
            w.voucherNo = v.no;
        }
        List<String> nos = new ArrayList<String>();
        for (Voucher v : bySender.values()) {
            v.done = true;
            v.doneAt = now();
            v.bankSerial = "BS" + v.no;
            addCapital(v.userId, 2, true, v.amount, "代垫货款转账", "代垫货款", v.no);
            addMessage(v.userId, Message.SYSTEM, "代垫货款已转账", "凭证" + v.no + "，金额" + money(v.amount), null).target = 5;
            nos.add(v.no);
        }
        return nos;
    }

    /** A withdrawal (提款受理) is paid out: its waybills become withdrawn. */
    public synchronized void completeWithdrawal(String voucherNo) {
        Voucher v = vouchers.get(voucherNo);
        if (v == null || v.kind != Voucher.WITHDRAWAL) {
            throw new IllegalStateException("no withdrawal " + voucherNo);
        }
        if (v.done) {
            return;
        }
        v.done = true;
        v.doneAt = now();
        v.bankSerial = "BS" + v.no;
        for (String code : v.codes) {
            Waybill w = waybills.get(code);
            if (w != null) {
                w.moneyState = 4;
            }
        }
        addCapital(v.userId, 1, true, v.amount, "代收货款提款", "提款到" + nz(v.bankName), v.no);
        addMessage(v.userId, Message.SYSTEM, "提款已到账", "凭证" + v.no + "，金额" + money(v.amount), null).target = 9;
    }

    /** Every access token becomes stale (the next authorised call gets HTTP 401). */
    public synchronized void expireAccessTokens() {
        for (Token t : accessTokens.values()) {
            t.expiresAt = 0;
        }
    }

    /** Puts a message in a user's box. */
    public synchronized Message addMessage(int userId, int type, String title, String subtitle, String wayBillCode) {
        Message m = new Message();
        m.id = nextId();
        m.userId = userId;
        m.type = type;
        m.title = title;
        m.subtitle = subtitle;
        m.wayBillCode = wayBillCode;
        m.at = now();
        m.icon = "";
        m.image = "";
        messages.put(m.id, m);
        return m;
    }

    public synchronized void setCreditLimit(String phone, double limit) {
        User u = user(phone);
        if (u == null) {
            throw new IllegalStateException("no user " + phone);
        }
        u.creditLimit = limit;
    }

    // ------------------------------------------------------------------ domain operations

    synchronized int nextId() {
        return ++seq;
    }

    String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x & 0xff));
        }
        return sb.toString();
    }

    /** Creates an account as registration does; tests use it to start from a signed-up user. */
    public synchronized User createUser(String phone, String password) {
        User u = new User();
        u.id = nextId();
        u.phone = phone;
        u.password = password;
        u.nickName = "用户" + (phone.length() > 4 ? phone.substring(phone.length() - 4) : phone);
        u.avatar = "";
        u.easemobUserName = "wl" + u.id;
        u.easemobPassword = randomHex(8);
        u.recommendCode = "R" + Integer.toString(u.id, 36).toUpperCase(Locale.ROOT) + randomDigits(3);
        u.creditLimit = ref.fees.defaultCreditLimit;
        u.whitelisted = ref.fees.whitelistByDefault;
        u.contactPhone = phone;
        u.createdAt = now();
        users.put(u.id, u);
        addMessage(u.id, Message.SYSTEM, "欢迎", "账号" + phone + "注册成功", null);
        for (RefData.Announcement a : ref.announcements) {
            Message m = addMessage(u.id, Message.ANNOUNCEMENT, a.title, a.subtitle, null);
            m.image = nz(a.image);
            m.url = nz(a.url);
        }
        return u;
    }

    void deleteUser(User u) {
        users.remove(u.id);
        revokeTokens(u.id);
    }

    Token issueToken(User u) {
        Token t = new Token();
        t.access = randomHex(16);
        t.refresh = randomHex(16);
        t.userId = u.id;
        t.expiresAt = now() + ref.fees.tokenLifetimeSeconds * 1000L;
        accessTokens.put(t.access, t);
        refreshTokens.put(t.refresh, t);
        return t;
    }

    void revokeTokens(int userId) {
        for (Token t : accessTokens.values()) {
            if (t.userId == userId) {
                t.revoked = true;
            }
        }
    }

    /** The user of a live access token, else null. */
    User userForAccess(String access) {
        Token t = access == null ? null : accessTokens.get(access);
        if (t == null || t.revoked || t.expiresAt <= now()) {
            return null;
        }
        return users.get(t.userId);
    }

    SmsCode sendSms(String phone, int type) {
        SmsCode c = new SmsCode();
        c.phone = phone;
        c.code = randomDigits(4);
        c.type = type;
        c.sentAt = now();
        smsCodes.put(phone, c);
        System.out.println("[StubServer] SMS code for " + phone + " (type " + type + "): " + c.code);
        return c;
    }

    /** True when {@code code} is the live code last sent to {@code phone} (valid 10 minutes). */
    boolean smsMatches(String phone, String code) {
        SmsCode c = smsCodes.get(phone);
        return c != null && code != null && c.code.equals(code.trim()) && now() - c.sentAt <= 10 * 60 * 1000L;
    }

    Ticket issueTicket(String phone) {
        Ticket t = new Ticket();
        t.key = randomHex(12);
        t.phone = phone;
        t.expiresAt = now() + 30 * 60 * 1000L;
        tickets.put(t.key, t);
        return t;
    }

    /** Consumes a ticket issued for {@code phone}; false when unknown, expired or for another phone. */
    boolean useTicket(String key, String phone) {
        Ticket t = key == null ? null : tickets.get(key);
        if (t == null || t.expiresAt < now() || !t.phone.equals(phone)) {
            return false;
        }
        tickets.remove(key);
        return true;
    }

    void addNode(Waybill w, String text) {
        w.nodes.add(new Node(text, now()));
        User sender = users.get(w.senderId);
        if (sender != null) {
            addMessage(sender.id, Message.LOGISTICS, "运单" + w.code, text, w.code);
        }
        User consignee = user(w.toPhone);
        if (consignee != null && (sender == null || consignee.id != sender.id)) {
            addMessage(consignee.id, Message.LOGISTICS, "运单" + w.code, text, w.code);
        }
    }

    private void payWaybill(Waybill w) {
        if (w.paid) {
            return;
        }
        w.paid = true;
        w.paidAt = now();
        if (w.goodsPayType == Waybill.COD && w.moneyState == 1) {
            w.moneyState = 2;
        }
        User consignee = user(w.toPhone);
        if (w.goodsPayType == Waybill.ADVANCE && !w.advanceCancelled && !w.repaid) {
            w.repaid = true;
            w.repaidAt = now();
            if (consignee != null) {
                addCredit(consignee.id, CreditEvent.REPAID, w.code, w.goodsMoney);
                addCapital(consignee.id, 3, false, w.goodsMoney, "代垫货款还款", "运单" + w.code, w.code);
            }
        }
        addNode(w, "收件人已付款");
    }

    Voucher newVoucher(int userId, int kind) {
        Voucher v = new Voucher();
        v.no = (kind == Voucher.WITHDRAWAL ? "TK" : "ZZ") + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date(now())) + nextId();
        v.userId = userId;
        v.kind = kind;
        v.createdAt = now();
        BankCard card = bankCards.get(userId);
        if (card != null) {
            v.realName = card.realName;
            v.bankName = card.bankName;
            v.bankCard = card.bankCard;
            v.bankIcon = card.bankIcon;
        }
        vouchers.put(v.no, v);
        return v;
    }

    CapitalRecord addCapital(int userId, int type, boolean income, double amount, String name, String source, String no) {
        CapitalRecord r = new CapitalRecord();
        r.no = no;
        r.userId = userId;
        r.type = type;
        r.income = income;
        r.amount = round2(amount);
        r.name = name;
        r.source = source;
        r.at = now();
        capital.add(r);
        return r;
    }

    CreditEvent addCredit(int userId, int type, String code, double money) {
        CreditEvent e = new CreditEvent();
        e.id = nextId();
        e.userId = userId;
        e.type = type;
        e.wayBillCode = code;
        e.money = round2(money);
        e.at = now();
        creditEvents.add(e);
        return e;
    }

    /** Advanced goods money the user (as consignee) still owes. */
    double creditUsed(User u) {
        double sum = 0;
        for (Waybill w : waybills.values()) {
            if (w.goodsPayType == Waybill.ADVANCE && !w.advanceCancelled && !w.repaid
                    && w.status != Waybill.CANCELLED && u.phone.equals(w.toPhone)) {
                sum += w.goodsMoney;
            }
        }
        return round2(sum);
    }

    double creditUsable(User u) {
        return round2(Math.max(0, u.creditLimit - creditUsed(u)));
    }

    String uploadUrl(String keyOrUrl) {
        Upload up = uploads.get(keyOrUrl);
        return up != null ? up.url : keyOrUrl;
    }

    private Waybill requireWaybill(String code) {
        Waybill w = waybills.get(code);
        if (w == null) {
            throw new IllegalStateException("no waybill " + code);
        }
        return w;
    }

    // ------------------------------------------------------------------ small utilities

    static long now() {
        return System.currentTimeMillis();
    }

    static String fmt(long ms) {
        if (ms <= 0) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(ms));
    }

    static String day(long ms) {
        if (ms <= 0) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(ms));
    }

    static int year(long ms) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ms);
        return c.get(Calendar.YEAR);
    }

    static double round2(double d) {
        return Math.round(d * 100.0) / 100.0;
    }

    static String money(double d) {
        return String.format(Locale.ROOT, "%.2f", d);
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }

    static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static <T> List<T> reversed(List<T> in) {
        List<T> out = new ArrayList<T>(in);
        Collections.reverse(out);
        return out;
    }
}
