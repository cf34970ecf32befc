package com.melrelor.android.wl.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Method + path-pattern routing. Patterns are written as in the app's Retrofit interface
 * ("/api/order/del/{id}/des/{des}"); literal segments match case-insensitively (the app spells
 * the same controller "Account" and "account"), a leading "/" is optional and a trailing "/" is
 * ignored. {name} segments are captured, percent-decoded, as path parameters.
 */
final class Router {

    /** Who may call a route. */
    enum Access {
        /** Anyone; an Authorization header is ignored (login, register, SMS, token, reference data, pages). */
        PUBLIC,
        /** Anyone; but a bearer token that is present must be valid (else 401), and then names the caller. */
        OPTIONAL,
        /** A valid bearer token is required; without one the answer is HTTP 401. */
        AUTH
    }

    interface Handler {
        Reply handle(Req req) throws Exception;
    }

    /** Thrown by handlers for wrong input: answered as the error envelope. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int httpStatus;
        final int statusCode;

        Fail(int statusCode, String message) {
            this(200, statusCode, message);
        }

        Fail(int httpStatus, int statusCode, String message) {
            super(message);
            this.httpStatus = httpStatus;
            this.statusCode = statusCode;
        }
    }

    static final class Route {
        final String method;
        final String pattern;
        final String[] segments;
        final Access access;
        final Handler handler;

        Route(String method, String pattern, Access access, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.segments = split(pattern);
            this.access = access;
            this.handler = handler;
        }

        /** Path parameters if {@code path} matches, else null. */
        Map<String, String> match(String[] raw) {
            if (raw.length != segments.length) {
                return null;
            }
            Map<String, String> params = new LinkedHashMap<String, String>();
            for (int i = 0; i < segments.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    params.put(s.substring(1, s.length() - 1), Req.decodePath(raw[i]));
                } else if (!s.equalsIgnoreCase(raw[i])) {
                    return null;
                }
            }
            return params;
        }

        @Override
        public String toString() {
            return method + " " + pattern + " [" + access + "]";
        }
    }

    /** A matched route and its path parameters. */
    static final class Match {
        final Route route;
        final Map<String, String> params;

        Match(Route route, Map<String, String> params) {
            this.route = route;
            this.params = params;
        }
    }

    private final List<Route> routes = new ArrayList<Route>();

    void get(String pattern, Access access, Handler h) {
        add("GET", pattern, access, h);
    }

    void post(String pattern, Access access, Handler h) {
        add("POST", pattern, access, h);
    }

    void delete(String pattern, Access access, Handler h) {
        add("DELETE", pattern, access, h);
    }

    void add(String method, String pattern, Access access, Handler h) {
        routes.add(new Route(method, pattern, access, h));
    }

    List<Route> routes() {
        return Collections.unmodifiableList(routes);
    }

    /**
     * The route for {@code method} and the raw (still percent-encoded) {@code path}. Routes with
     * fewer parameters win, so "/api/message/message/all" beats a pattern ending in "{id}".
     * Returns null when nothing matches; {@link #pathKnown} tells 404 from 405.
     */
    Match find(String method, String rawPath) {
        String[] raw = split(rawPath);
        Match best = null;
        int bestParams = Integer.MAX_VALUE;
        for (Route r : routes) {
            if (!r.method.equalsIgnoreCase(method)) {
                continue;
            }
            Map<String, String> p = r.match(raw);
            if (p != null && p.size() < bestParams) {
                best = new Match(r, p);
                bestParams = p.size();
            }
        }
        return best;
    }

    boolean pathKnown(String rawPath) {
        String[] raw = split(rawPath);
        for (Route r : routes) {
            if (r.match(raw) != null) {
                return true;
            }
        }
        return false;
    }

    static String[] split(String path) {
        String p = path == null ? "" : path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        if (p.isEmpty()) {
            return new String[0];
        }
        return p.split("/", -1);
    }
}
