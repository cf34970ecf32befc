package com.melrelor.android.wl.server;

import com.melrelor.android.wl.util.AesCipher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of the handler groups: access to the store and reference data, plus the helpers they
 * share (paging, password decryption, input checks, year filters).
 */
abstract class Api {

    final StubServer server;
    final Store store;
    final RefData ref;

    Api(StubServer server) {
        this.server = server;
        this.store = server.store();
        this.ref = server.ref();
    }

    abstract void register(Router r);

    // ------------------------------------------------------------------ paging

    static final class Page<T> {
        final List<T> items;
        final int total;

        Page(List<T> items, int total) {
            this.items = items;
            this.total = total;
        }
    }

    /** 1-based page {@code index} of {@code size} items (index &lt; 1 counts as 1, size &lt; 1 as 10). */
    static <T> Page<T> page(List<T> all, int index, int size) {
        int s = size < 1 ? 10 : Math.min(size, 1000);
        int i = index < 1 ? 1 : index;
        int from = (i - 1) * s;
        if (from >= all.size()) {
            return new Page<T>(Collections.<T>emptyList(), all.size());
        }
        return new Page<T>(new ArrayList<T>(all.subList(from, Math.min(all.size(), from + s))), all.size());
    }

    // ------------------------------------------------------------------ checks

    static Router.Fail bad(String message) {
        return new Router.Fail(400, message);
    }

    static Router.Fail notFound(String message) {
        return new Router.Fail(404, message);
    }

    static Router.Fail forbidden(String message) {
        return new Router.Fail(403, message);
    }

    /** Mainland mobile number: 11 digits starting with 1. */
    static String checkPhone(String phone) {
        String p = phone == null ? "" : phone.trim();
        if (!p.matches("1\\d{10}")) {
            throw bad("手机号格式不正确");
        }
        return p;
    }

    static double parseMoney(String text, String label) {
        String t = text == null ? "" : text.trim();
        if (t.isEmpty()) {
            return 0;
        }
        try {
            double d = Double.parseDouble(t);
            if (d < 0 || Double.isNaN(d) || Double.isInfinite(d)) {
                throw bad(label + "不能为负数");
            }
            return Store.round2(d);
        } catch (NumberFormatException e) {
            throw bad(label + "格式不正确: " + t);
        }
    }

    /**
     * Year filter of the list endpoints. The app sends its tab tags ("2017" for the archive tab,
     * "2018" for the current one): a year up to 2017 selects records up to the end of that year,
     * a later year selects records from the start of that year on. Empty, "0" or non-numeric
     * values (some callers pass other text there) select everything.
     */
    static boolean yearMatches(long at, String year) {
        String y = year == null ? "" : year.trim();
        if (!y.matches("\\d{4}")) {
            return true;
        }
        int want = Integer.parseInt(y);
        int got = Store.year(at);
        return want <= 2017 ? got <= want : got >= want;
    }

    // ------------------------------------------------------------------ passwords

    /**
     * Decrypts a password the app encrypted with key = first 5 characters of the device id (the
     * ClientId field) + phone.
     */
    static String decryptPassword(String cipherText, String clientId, String phone) {
        if (Store.isEmpty(cipherText)) {
            throw bad("密码不能为空");
        }
        if (clientId == null || clientId.trim().length() < 5) {
            throw bad("ClientId无效");
        }
        AesCipher c = AesCipher.getInstance();
        synchronized (c) {
            try {
                c.setKey(clientId.trim().substring(0, 5) + phone);
                return c.decrypt(cipherText.trim());
            } catch (Exception e) {
                throw bad("密码无法解密");
            } finally {
                c.resetToDefaults();
            }
        }
    }

    /** Encrypts with the app's default key (IM credentials in the login answer). */
    static String encryptDefault(String plain) {
        AesCipher c = AesCipher.getInstance();
        synchronized (c) {
            try {
                c.resetToDefaults();
                return c.encrypt(plain);
            } catch (Exception e) {
                throw new IllegalStateException("AES encryption failed", e);
            }
        }
    }

    static void checkNewPassword(String plain) {
        if (plain.length() < 6 || plain.length() > 20) {
            throw bad("密码长度应为6-20位");
        }
    }

    static void checkPayPassword(String plain) {
        if (!plain.matches("\\d{6}")) {
            throw bad("支付密码应为6位数字");
        }
    }

    // ------------------------------------------------------------------ display helpers

    static String nz(String s) {
        return Store.nz(s);
    }

    static String displayName(Store.User u) {
        return u == null ? "" : nz(u.nickName);
    }

    String url() {
        return server.url();
    }
}
