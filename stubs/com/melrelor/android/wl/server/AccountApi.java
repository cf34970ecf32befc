package com.melrelor.android.wl.server;

import com.melrelor.android.wl.model.bean.response.LoginResponse;
import com.melrelor.android.wl.model.bean.response.RegisterResponse;
import com.melrelor.android.wl.model.bean.response.SonAccountResponse;
import com.melrelor.android.wl.model.bean.response.StringResponse;
import com.melrelor.android.wl.model.bean.response.TokenResponse;

import java.util.List;
import java.util.Map;

import static com.melrelor.android.wl.server.Reply.obj;
import static com.melrelor.android.wl.server.Router.Access.AUTH;
import static com.melrelor.android.wl.server.Router.Access.PUBLIC;

/**
 * Accounts and tokens: SMS codes and tickets, register, password / SMS login, token refresh,
 * password set / reset, phone change, pay password, sub-accounts, recommend code.
 * <p>
 * SMS types (the app's Constants.SmsType): 1 register and 7 sub-account need an unregistered
 * phone, 2 change password and 5 forgot password a registered one. GET /api/Account/CheckCode
 * answers a one-time ticket (30 minutes) that the password-reset, phone-change and
 * pay-password-change calls carry as TicketKey / key.
 */
final class AccountApi extends Api {

    AccountApi(StubServer server) {
        super(server);
    }

    @Override
    void register(Router r) {
        r.post("/api/token", PUBLIC, this::token);
        r.post("/api/Account/login", PUBLIC, this::login);
        r.post("/api/Account/codeLogin", PUBLIC, this::codeLogin);
        r.post("/api/Account/Register", PUBLIC, this::registerUser);
        r.post("/api/account/SetPwd", AUTH, this::setPassword);
        r.post("/api/Account/fpw", PUBLIC, this::forgotPassword);
        r.get("/api/Account/fp/{phone}", PUBLIC, this::findPhone);
        r.get("/api/Account/tos", PUBLIC, this::sendSms);
        r.get("/api/Account/CheckCode", PUBLIC, this::checkCode);
        r.get("/api/Account/changephone", AUTH, this::changePhone);
        r.post("/api/account/PayPw", AUTH, this::setPayPassword);
        r.post("/api/account/upPayPw", AUTH, this::changePayPassword);
        r.post("/api/subAccount/add", AUTH, this::addSubAccount);
        r.get("/api/SubAccount/view", AUTH, this::listSubAccounts);
        r.get("/api/SubAccount/remove/{subId}", AUTH, this::removeSubAccount);
        r.get("/api/recommend/code", AUTH, this::recommendCode);
    }

    // ------------------------------------------------------------------ tokens and login

    /** POST /api/token (refresh_token, Grant_type=refresh_token): rotates both tokens. */
    private Reply token(Req r) {
        if (!"refresh_token".equalsIgnoreCase(r.str("Grant_type"))) {
            throw new Router.Fail(400, 400, "unsupported_grant_type");
        }
        Store.Token old = store.refreshTokens.get(r.str("refresh_token"));
        Store.User u = old == null ? null : store.users.get(old.userId);
        if (old == null || old.revoked || u == null) {
            throw new Router.Fail(400, 400, "invalid_grant");
        }
        store.refreshTokens.remove(old.refresh);
        old.revoked = true;
        Store.Token t = store.issueToken(u);
        return Reply.okFlat(TokenResponse.class,
                obj("access_token", t.access, "refresh_token", t.refresh), "刷新成功");
    }

    private Reply login(Req r) {
        String phone = checkPhone(r.s("Phone"));
        String clientId = r.str("ClientId");
        Store.User u = store.user(phone);
        if (u == null) {
            throw bad("该手机号未注册");
        }
        String password = decryptPassword(r.s("Password"), clientId, phone);
        if (u.password == null) {
            throw bad("该账号未设置密码，请使用验证码登录");
        }
        if (!u.password.equals(password)) {
            throw bad("账号或密码错误");
        }
        u.lastClientId = clientId;
        return Reply.ok(LoginResponse.class, session(u), "登录成功");
    }

    private Reply codeLogin(Req r) {
        String phone = checkPhone(r.s("phone"));
        if (!store.smsMatches(phone, r.str("code"))) {
            throw bad("验证码错误或已过期");
        }
        Store.User u = store.user(phone);
        if (u == null) {
            u = store.createUser(phone, null);
        }
        u.lastClientId = r.str("clientId");
        return Reply.ok(LoginResponse.class, session(u), "登录成功");
    }

    private Reply registerUser(Req r) {
        String phone = checkPhone(r.s("Phone"));
        if (store.user(phone) != null) {
            throw bad("该手机号已注册");
        }
        // The register screen passes on the ticket CheckCode answered; a plain SMS code works too.
        if (!store.smsMatches(phone, r.str("Code")) && !store.useTicket(r.str("Code"), phone)) {
            throw bad("验证码错误或已过期");
        }
        String clientId = r.str("ClientId");
        String password = decryptPassword(r.s("Password"), clientId, phone);
        checkNewPassword(password);
        Store.User u = store.createUser(phone, password);
        u.lastClientId = clientId;
        return Reply.ok(RegisterResponse.class, session(u), "注册成功");
    }

    /** The login / register answer; issues a fresh token pair. */
    private Map<String, Object> session(Store.User u) {
        Store.Token t = store.issueToken(u);
        Store.Business b = u.business();
        return obj(
                "userId", String.valueOf(u.id),
                "customerId", "C" + u.id,
                "phone", u.phone,
                "userName", u.phone,
                "nickName", u.nickName,
                "avatar", nz(u.avatar),
                "token", obj("access_token", t.access, "refresh_token", t.refresh,
                        "expires_in", ref.fees.tokenLifetimeSeconds),
                "bankCardCount", store.bankCards.containsKey(u.id) ? 1 : 0,
                "recipientAddressCount", countAddresses(u, false),
                "sendAddressCount", countAddresses(u, true),
                "aleardySetPayPassword", u.payPassword != null,
                "easemobUserName", u.easemobUserName,
                "easemobPassword", encryptDefault(u.easemobPassword),
                "isSub", u.isSub() ? 1 : 0,
                "subCount", subAccountsOf(u).size(),
                "pwdIsEmpty", u.password == null,
                "hasShopStallInfo", b != null,
                "hasRole", u.roleType != 0,
                "roleType", u.roleType,
                "hasRealShop", u.shop != null && u.shop.realShop,
                "stallShopName", b == null ? "" : nz(b.name));
    }

    private int countAddresses(Store.User u, boolean send) {
        int n = 0;
        for (Store.Address a : store.addresses.values()) {
            if (a.userId == u.id && a.send == send) {
                n++;
            }
        }
        return n;
    }

    // ------------------------------------------------------------------ passwords and phone

    private Reply setPassword(Req r) {
        Store.User me = r.me();
        String password = decryptPassword(r.s("Password"), r.str("ClientId"), me.phone);
        checkNewPassword(password);
        me.password = password;
        return Reply.ok(StringResponse.class, "ok", "密码设置成功");
    }

    /** Forgot password (and the unused "upPassword" variant, which sends "Phone"). */
    private Reply forgotPassword(Req r) {
        String phone = checkPhone(r.s("phone"));
        Store.User u = store.user(phone);
        if (u == null) {
            throw bad("该手机号未注册");
        }
        String password = decryptPassword(r.s("Password"), r.str("ClientId"), phone);
        checkNewPassword(password);
        if (!store.useTicket(r.str("TicketKey"), phone)) {
            throw bad("验证已失效，请重新获取验证码");
        }
        u.password = password;
        return Reply.ok(StringResponse.class, "ok", "密码修改成功");
    }

    private Reply findPhone(Req r) {
        String phone = checkPhone(r.s("phone"));
        if (store.user(phone) == null) {
            throw notFound("该手机号未注册");
        }
        return Reply.ok(StringResponse.class, phone, "该手机号已注册");
    }

    private Reply sendSms(Req r) {
        String phone = checkPhone(r.s("to"));
        int type = r.integer("t", 6);
        if (type < 1 || type > 7) {
            throw bad("短信类型不正确: " + type);
        }
        boolean registered = store.user(phone) != null;
        if ((type == 1 || type == 7) && registered) {
            throw bad("该手机号已注册");
        }
        if ((type == 2 || type == 5) && !registered) {
            throw bad("该手机号未注册");
        }
        store.sendSms(phone, type);
        return Reply.ok(StringResponse.class, null, "验证码已发送");
    }

    private Reply checkCode(Req r) {
        String phone = checkPhone(r.s("phone"));
        if (!store.smsMatches(phone, r.str("code"))) {
            throw bad("验证码错误或已过期");
        }
        return Reply.ok(StringResponse.class, store.issueTicket(phone).key, "验证成功");
    }

    /** GET /api/Account/changephone/?p=NEW_PHONE&key=TICKET (ticket from CheckCode for the new phone). */
    private Reply changePhone(Req r) {
        Store.User me = r.me();
        String phone = checkPhone(r.s("p"));
        if (phone.equals(me.phone)) {
            throw bad("新手机号与原手机号相同");
        }
        if (store.user(phone) != null) {
            throw bad("该手机号已注册");
        }
        if (!store.useTicket(r.str("key"), phone)) {
            throw bad("验证已失效，请重新获取验证码");
        }
        if (me.phone.equals(me.contactPhone)) {
            me.contactPhone = phone;
        }
        me.phone = phone;
        return Reply.ok(StringResponse.class, phone, "手机号修改成功");
    }

    private Reply setPayPassword(Req r) {
        Store.User me = r.me();
        if (me.payPassword != null) {
            throw bad("支付密码已设置");
        }
        me.payPassword = newPayPassword(r, me);
        return Reply.ok(StringResponse.class, "ok", "支付密码设置成功");
    }

    private Reply changePayPassword(Req r) {
        Store.User me = r.me();
        String pwd = newPayPassword(r, me);
        if (!store.useTicket(r.str("TicketKey"), me.phone)) {
            throw bad("验证已失效，请重新获取验证码");
        }
        me.payPassword = pwd;
        return Reply.ok(StringResponse.class, "ok", "支付密码修改成功");
    }

    private String newPayPassword(Req r, Store.User me) {
        String clientId = r.str("ClientId");
        String first = decryptPassword(r.s("Password"), clientId, me.phone);
        String second = decryptPassword(r.s("ConfirmPassword"), clientId, me.phone);
        if (!first.equals(second)) {
            throw bad("两次输入的支付密码不一致");
        }
        checkPayPassword(first);
        return first;
    }

    // ------------------------------------------------------------------ sub-accounts

    private List<Store.SubAccount> subAccountsOf(Store.User u) {
        List<Store.SubAccount> out = Reply.list();
        for (Store.SubAccount s : store.subAccounts.values()) {
            if (s.parentId == u.id) {
                out.add(s);
            }
        }
        return out;
    }

    private Reply addSubAccount(Req r) {
        Store.User me = r.me();
        if (me.isSub()) {
            throw forbidden("子账号不能添加子账号");
        }
        String phone = checkPhone(r.s("Phone"));
        String name = r.need("SubName", "子账号名称");
        if (store.user(phone) != null) {
            throw bad("该手机号已注册");
        }
        if (!store.smsMatches(phone, r.str("Code"))) {
            throw bad("验证码错误或已过期");
        }
        if (subAccountsOf(me).size() >= ref.fees.maxSubAccounts) {
            throw bad("子账号数量已达上限");
        }
        Store.User sub = store.createUser(phone, null);
        sub.parentId = me.id;
        sub.nickName = name;
        Store.SubAccount s = new Store.SubAccount();
        s.subId = store.nextId();
        s.parentId = me.id;
        s.userId = sub.id;
        s.subName = name;
        s.phone = phone;
        s.at = Store.now();
        store.subAccounts.put(s.subId, s);
        return Reply.ok(StringResponse.class, String.valueOf(s.subId), "子账号添加成功");
    }

    private Reply listSubAccounts(Req r) {
        Store.User me = r.me();
        List<Object> out = Reply.list();
        for (Store.SubAccount s : subAccountsOf(me)) {
            out.add(obj("subId", s.subId, "subName", s.subName, "phone", s.phone, "createTime", Store.fmt(s.at)));
        }
        return Reply.ok(SonAccountResponse.class, out, "共" + out.size() + "个子账号");
    }

    private Reply removeSubAccount(Req r) {
        Store.User me = r.me();
        int subId = r.needInt("subId");
        Store.SubAccount s = store.subAccounts.get(subId);
        if (s == null || s.parentId != me.id) {
            throw notFound("子账号不存在");
        }
        store.subAccounts.remove(subId);
        Store.User sub = store.users.get(s.userId);
        if (sub != null) {
            store.deleteUser(sub);
        }
        return Reply.ok(StringResponse.class, "ok", "子账号已删除");
    }

    private Reply recommendCode(Req r) {
        return Reply.ok(StringResponse.class, r.me().recommendCode, "获取成功");
    }
}
