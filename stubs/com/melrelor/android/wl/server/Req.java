package com.melrelor.android.wl.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One parsed request: path parameters, query string, form-urlencoded body, multipart parts and
 * JSON body, plus the calling user once the token has been checked.
 * <p>
 * Parameter lookup ({@link #s}) tries path parameters, then form fields, then query parameters;
 * names match exactly first and then case-insensitively (the app sends both "phone" and "Phone"
 * to the same endpoint).
 */
final class Req {

    /** One part of a multipart body. */
    static final class Part {
        final String name;
        final String fileName;
        final String contentType;
        final byte[] data;

        Part(String name, String fileName, String contentType, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    final String method;
    final String rawPath;
    final Map<String, List<String>> headers;
    final Map<String, List<String>> query;
    final Map<String, List<String>> form;
    final List<Part> parts;
    final byte[] body;
    final String contentType;
    Map<String, String> pathParams = Collections.emptyMap();
    /** The caller, when a valid bearer token came with the request. */
    Store.User user;
    /** The bearer token as sent (may be stale). */
    String bearer;

    Req(String method, String rawPath, String rawQuery, Map<String, List<String>> headers, byte[] body) {
        this.method = method;
        this.rawPath = rawPath;
        this.headers = headers;
        this.body = body == null ? new byte[0] : body;
        this.query = parseUrlEncoded(rawQuery);
        String ct = header("Content-Type");
        this.contentType = ct == null ? "" : ct;
        String lower = this.contentType.toLowerCase(Locale.ROOT);
        if (lower.startsWith("application/x-www-form-urlencoded")) {
            this.form = parseUrlEncoded(new String(this.body, StandardCharsets.UTF_8));
            this.parts = Collections.emptyList();
        } else if (lower.startsWith("multipart/")) {
            this.parts = parseMultipart(this.body, boundary(this.contentType));
            this.form = new LinkedHashMap<String, List<String>>();
            for (Part p : parts) {
                if (p.fileName == null && p.contentType.toLowerCase(Locale.ROOT).startsWith("text/")) {
                    add(form, p.name, p.text());
                }
            }
        } else {
            this.form = Collections.emptyMap();
            this.parts = Collections.emptyList();
        }
        String auth = header("Authorization");
        if (auth != null) {
            String a = auth.trim();
            if (a.toLowerCase(Locale.ROOT).startsWith("bearer")) {
                a = a.substring("bearer".length()).trim();
            }
            this.bearer = a.isEmpty() || "null".equals(a) ? null : a;
        }
    }

    // ------------------------------------------------------------------ lookups

    String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                return e.getValue().get(0);
            }
        }
        return null;
    }

    /** First value of a path/form/query parameter, or null. */
    String s(String name) {
        List<String> all = all(name);
        return all.isEmpty() ? null : all.get(0);
    }

    /** Every value of a parameter (repeated form fields such as WayBillCodes=..&WayBillCodes=..). */
    List<String> all(String name) {
        String p = lookup(pathParams, name);
        if (p != null) {
            return Collections.singletonList(p);
        }
        List<String> v = lookupList(form, name);
        if (v == null) {
            v = lookupList(query, name);
        }
        return v == null ? Collections.<String>emptyList() : v;
    }

    /** Every non-empty value, with comma-separated values split ("a,b" and a=..&a=.. both work). */
    List<String> list(String name) {
        List<String> out = new ArrayList<String>();
        for (String v : all(name)) {
            if (v == null) {
                continue;
            }
            for (String piece : v.split(",")) {
                String t = piece.trim();
                if (!t.isEmpty()) {
                    out.add(t);
                }
            }
        }
        return out;
    }

    /** Trimmed value or "" when missing. */
    String str(String name) {
        String v = s(name);
        return v == null ? "" : v.trim();
    }

    /** Non-empty value, else a 400 error naming {@code label}. */
    String need(String name, String label) {
        String v = str(name);
        if (v.isEmpty()) {
            throw new Router.Fail(400, label + "不能为空");
        }
        return v;
    }

    int integer(String name, int def) {
        String v = str(name);
        if (v.isEmpty()) {
            return def;
        }
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new Router.Fail(400, "参数" + name + "不是整数: " + v);
        }
    }

    int needInt(String name) {
        String v = str(name);
        if (v.isEmpty()) {
            throw new Router.Fail(400, "参数" + name + "不能为空");
        }
        return integer(name, 0);
    }

    boolean bool(String name, boolean def) {
        String v = str(name);
        if (v.isEmpty()) {
            return def;
        }
        if ("true".equalsIgnoreCase(v) || "1".equals(v)) {
            return true;
        }
        if ("false".equalsIgnoreCase(v) || "0".equals(v)) {
            return false;
        }
        throw new Router.Fail(400, "参数" + name + "不是布尔值: " + v);
    }

    /** Parsed JSON body (for the one @Body endpoint), or null. */
    JsonElement json() {
        if (body.length == 0) {
            return null;
        }
        try {
            return new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            throw new Router.Fail(400, "请求体不是JSON");
        }
    }

    /** The caller; routes marked AUTH always have one. */
    Store.User me() {
        if (user == null) {
            throw new Router.Fail(401, 401, "未登录");
        }
        return user;
    }

    private static String lookup(Map<String, String> m, String name) {
        String v = m.get(name);
        if (v != null) {
            return v;
        }
        for (Map.Entry<String, String> e : m.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name)) {
                return e.getValue();
            }
        }
        return null;
    }

    private static List<String> lookupList(Map<String, List<String>> m, String name) {
        List<String> v = m.get(name);
        if (v != null) {
            return v;
        }
        for (Map.Entry<String, List<String>> e : m.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name)) {
                return e.getValue();
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ parsing

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** a=1&b=x+y&a=2 (form bodies and query strings; '+' is a space). */
    static Map<String, List<String>> parseUrlEncoded(String s) {
        Map<String, List<String>> m = new LinkedHashMap<String, List<String>>();
        if (s == null || s.isEmpty()) {
            return m;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            add(m, decodeForm(k), decodeForm(v));
        }
        return m;
    }

    private static void add(Map<String, List<String>> m, String k, String v) {
        List<String> l = m.get(k);
        if (l == null) {
            l = new ArrayList<String>();
            m.put(k, l);
        }
        l.add(v);
    }

    static String decodeForm(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    /** Percent-decoding for a path segment ('+' stays '+'). */
    static String decodePath(String s) {
        if (s.indexOf('%') < 0) {
            return s;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '%' && i + 2 < s.length()) {
                int hi = Character.digit(s.charAt(i + 1), 16);
                int lo = Character.digit(s.charAt(i + 2), 16);
                if (hi >= 0 && lo >= 0) {
                    out.write(hi * 16 + lo);
                    i += 2;
                    continue;
                }
            }
            byte[] b = String.valueOf(c).getBytes(StandardCharsets.UTF_8);
            out.write(b, 0, b.length);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static String boundary(String contentType) {
        for (String piece : contentType.split(";")) {
            String t = piece.trim();
            if (t.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                String b = t.substring("boundary=".length());
                if (b.startsWith("\"") && b.endsWith("\"") && b.length() >= 2) {
                    b = b.substring(1, b.length() - 1);
                }
                return b;
            }
        }
        throw new Router.Fail(400, "multipart请求缺少boundary");
    }

    /** RFC 7578 body: --boundary CRLF headers CRLF CRLF data CRLF --boundary ... --boundary-- */
    static List<Part> parseMultipart(byte[] body, String boundary) {
        List<Part> parts = new ArrayList<Part>();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break; // closing delimiter
            }
            // skip CRLF after the delimiter
            if (start + 1 < body.length && body[start] == '\r' && body[start + 1] == '\n') {
                start += 2;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) {
                break;
            }
            String headerText = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int next = indexOf(body, delim, dataStart);
            if (next < 0) {
                break;
            }
            int dataEnd = next;
            if (dataEnd >= 2 && body[dataEnd - 2] == '\r' && body[dataEnd - 1] == '\n') {
                dataEnd -= 2;
            }
            byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
            System.arraycopy(body, dataStart, data, 0, data.length);
            String name = null;
            String fileName = null;
            String ct = "text/plain";
            for (String line : headerText.split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) {
                    continue;
                }
                String hn = line.substring(0, colon).trim();
                String hv = line.substring(colon + 1).trim();
                if (hn.equalsIgnoreCase("Content-Disposition")) {
                    name = dispositionParam(hv, "name");
                    fileName = dispositionParam(hv, "filename");
                } else if (hn.equalsIgnoreCase("Content-Type")) {
                    ct = hv;
                }
            }
            parts.add(new Part(name == null ? "" : name, fileName, ct, data));
            pos = next;
        }
        return parts;
    }

    private static String dispositionParam(String header, String param) {
        for (String piece : header.split(";")) {
            String t = piece.trim();
            int eq = t.indexOf('=');
            if (eq < 0) {
                continue;
            }
            if (t.substring(0, eq).trim().equalsIgnoreCase(param)) {
                String v = t.substring(eq + 1).trim();
                if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) {
                    v = v.substring(1, v.length() - 1);
                }
                return v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
