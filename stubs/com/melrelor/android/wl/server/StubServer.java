/*
 * Stand-in for the app's server (MelreLorWuLiuApis), which can't be had here: a small working
 * HTTP server on the loopback interface that answers every endpoint of the app's Retrofit
 * interface from an in-memory store, in exactly the JSON shape of the app's response beans.
 *
 * - StubServer.start() binds 127.0.0.1 on a free port and sets the system property "wl.api.host"
 *   to "http://127.0.0.1:<port>", which the app's RetrofitHelper reads as its base URL.
 * - Envelope: {"isError":..,"statusCode":..,"errormessage":..,"response":..}. Wrong input is
 *   answered HTTP 200 with isError=true and statusCode 400/403/404 (the app turns that into an
 *   ApiException). A missing, unknown or expired bearer token on an endpoint that needs one is
 *   answered HTTP 401, which makes the app's TokenAuthenticator call POST /api/token with its
 *   refresh token; a bad refresh token is answered HTTP 400 (never 401, which would loop).
 * - Accounts: SMS codes are "sent" by printing them (and kept for lastSmsCode); passwords arrive
 *   AES-encrypted with key = first 5 chars of ClientId + phone and are decrypted with the app's
 *   own AesCipher.
 * - Reference data (regions, markets, categories, companies, stations, banners, ...) comes from
 *   reference-data.json next to this class; lists and pages are computed from the store.
 * - Payments (WeChat Pay / Alipay) are recorded and always answer "unpaid" until a test calls
 *   markPaid(tradeNo or waybill code).
 * - Uploaded files are kept in memory and served under <url>/files/<key>; reference images under
 *   <url>/static/ are a 1x1 PNG.
 */
package com.melrelor.android.wl.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class StubServer {

    /** System property the app reads for its API base URL. */
    public static final String HOST_PROPERTY = "wl.api.host";
    /** Set to "true" to print one line per request. */
    public static final String VERBOSE_PROPERTY = "wl.stub.verbose";

    private final HttpServer http;
    private final ExecutorService pool;
    private final String url;
    private final RefData ref;
    private final Store store;
    private final Router router = new Router();
    private final String previousHost;

    private StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort();
        ref = RefData.load(url);
        store = new Store(ref);
        new AccountApi(this).register(router);
        new ProfileApi(this).register(router);
        new AddressApi(this).register(router);
        new WaybillApi(this).register(router);
        new MoneyApi(this).register(router);
        new MessageApi(this).register(router);
        new CircleApi(this).register(router);
        new SiteApi(this).register(router);
        final AtomicInteger n = new AtomicInteger();
        pool = Executors.newFixedThreadPool(4, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "stub-server-" + n.incrementAndGet());
                t.setDaemon(true);
                return t;
            }
        });
        http.setExecutor(pool);
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        previousHost = System.getProperty(HOST_PROPERTY);
    }

    /** Starts a server on 127.0.0.1 with a free port and points "wl.api.host" at it. */
    public static StubServer start() {
        try {
            StubServer s = new StubServer();
            s.http.start();
            System.setProperty(HOST_PROPERTY, s.url);
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server did not start", e);
        }
    }

    /** "http://127.0.0.1:PORT" (no trailing slash). */
    public String url() {
        return url;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Stops the server and restores "wl.api.host" to what it was before {@link #start()}. */
    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        if (url.equals(System.getProperty(HOST_PROPERTY))) {
            if (previousHost == null) {
                System.clearProperty(HOST_PROPERTY);
            } else {
                System.setProperty(HOST_PROPERTY, previousHost);
            }
        }
    }

    /** The in-memory data (typed lookups and test hooks). */
    public Store store() {
        return store;
    }

    /** The SMS code last "sent" to {@code phone} (also printed to stdout), or null. */
    public String lastSmsCode(String phone) {
        return store.lastSmsCode(phone);
    }

    /**
     * Marks a WeChat Pay / Alipay order paid (by its out_trade_no), or a waybill by its code; the
     * payment endpoints answer "unpaid" until then. False when neither exists.
     */
    public boolean markPaid(String tradeNoOrWaybillCode) {
        return store.markPaid(tradeNoOrWaybillCode);
    }

    /** "METHOD /pattern [ACCESS]" for every route, for diagnostics. */
    public List<String> routes() {
        List<String> out = new ArrayList<String>();
        for (Router.Route r : router.routes()) {
            out.add(r.toString());
        }
        return out;
    }

    RefData ref() {
        return ref;
    }

    // ------------------------------------------------------------------ request handling

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        String method = ex.getRequestMethod();
        URI uri = ex.getRequestURI();
        try {
            byte[] body = Req.readAll(ex.getRequestBody());
            Req req = new Req(method, uri.getRawPath(), uri.getRawQuery(), ex.getRequestHeaders(), body);
            reply = dispatch(req);
        } catch (Throwable t) {
            StringWriter sw = new StringWriter();
            t.printStackTrace(new PrintWriter(sw));
            System.err.println("[StubServer] " + method + " " + uri + " failed: " + sw);
            reply = Reply.error(500, 500, "服务器内部错误: " + t);
        }
        if (Boolean.getBoolean(VERBOSE_PROPERTY)) {
            System.out.println("[StubServer] " + method + " " + uri + " -> " + reply.httpStatus);
        }
        try {
            ex.getResponseHeaders().set("Content-Type", reply.contentType);
            boolean noBody = "HEAD".equalsIgnoreCase(method);
            ex.sendResponseHeaders(reply.httpStatus, noBody ? -1 : reply.body.length);
            if (!noBody) {
                OutputStream out = ex.getResponseBody();
                out.write(reply.body);
                out.close();
            }
        } finally {
            ex.close();
        }
    }

    Reply dispatch(Req req) throws Exception {
        String method = "HEAD".equalsIgnoreCase(req.method) ? "GET" : req.method;
        Router.Match m = router.find(method, req.rawPath);
        if (m == null) {
            if (router.pathKnown(req.rawPath)) {
                return Reply.error(405, 405, "不支持的请求方法: " + req.method);
            }
            return Reply.error(404, 404, "接口不存在: " + req.rawPath);
        }
        req.pathParams = m.params;
        synchronized (store) {
            Store.User user = store.userForAccess(req.bearer);
            Router.Access access = m.route.access;
            if (access == Router.Access.AUTH && user == null) {
                return Reply.error(401, 401, req.bearer == null ? "未登录" : "登录已过期");
            }
            if (access == Router.Access.OPTIONAL && req.bearer != null && user == null) {
                return Reply.error(401, 401, "登录已过期");
            }
            req.user = user;
            try {
                return m.route.handler.handle(req);
            } catch (Router.Fail f) {
                return Reply.error(f.httpStatus, f.statusCode, f.getMessage());
            }
        }
    }
}
