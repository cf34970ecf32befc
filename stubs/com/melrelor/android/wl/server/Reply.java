package com.melrelor.android.wl.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One HTTP answer of the stub server, and the JSON helpers that build it.
 * <p>
 * API answers are the app's envelope ({@code isError}, {@code statusCode}, {@code errormessage},
 * plus {@code response}). Handlers describe {@code response} with plain maps and lists
 * ({@link #obj(Object...)}); {@link #ok(Class, Object, String)} checks every key against the
 * response bean's Gson field names (a misspelt key fails loudly instead of being dropped by the
 * app's parser), then reads the JSON into the bean and writes the bean back with Gson, so what goes
 * out has exactly the bean's shape.
 */
final class Reply {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final int httpStatus;
    final String contentType;
    final byte[] body;

    private Reply(int httpStatus, String contentType, byte[] body) {
        this.httpStatus = httpStatus;
        this.contentType = contentType;
        this.body = body;
    }

    // ------------------------------------------------------------------ answers

    /** Success envelope whose {@code response} is {@code response}, shaped as {@code bean}. */
    static Reply ok(Class<?> bean, Object response, String message) {
        JsonObject o = envelope(false, 200, message);
        if (response != null) {
            o.add("response", GSON.toJsonTree(response));
        }
        return json(200, roundTrip(bean, o));
    }

    /** Success envelope with no {@code response} (beans that only carry the envelope). */
    static Reply ok(Class<?> bean, String message) {
        return ok(bean, null, message);
    }

    /** Success envelope whose extra fields sit at the top level (TokenResponse). */
    static Reply okFlat(Class<?> bean, Map<String, Object> fields, String message) {
        JsonObject o = envelope(false, 200, message);
        for (Map.Entry<String, Object> e : fields.entrySet()) {
            o.add(e.getKey(), GSON.toJsonTree(e.getValue()));
        }
        return json(200, roundTrip(bean, o));
    }

    /**
     * Success envelope for an endpoint the app reads with more than one bean type (same method and
     * path declared twice with different return types): every key must exist in at least one of
     * the beans, and the JSON goes out as built so each bean finds its own fields.
     */
    static Reply okUnion(Object response, String message, Class<?>... beans) {
        JsonObject o = envelope(false, 200, message);
        if (response != null) {
            o.add("response", GSON.toJsonTree(response));
        }
        List<Type> types = new ArrayList<Type>();
        for (Class<?> b : beans) {
            types.add(b);
        }
        checkUnion(types, o, "$");
        return json(200, GSON.toJson(o));
    }

    /** Error envelope: HTTP {@code httpStatus}, {@code isError} true. */
    static Reply error(int httpStatus, int statusCode, String message) {
        return json(httpStatus, GSON.toJson(envelope(true, statusCode, message)));
    }

    static Reply html(int status, String html) {
        return new Reply(status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    static Reply bytes(String contentType, byte[] data) {
        return new Reply(200, contentType, data);
    }

    static Reply json(int status, String json) {
        return new Reply(status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    String text() {
        return new String(body, StandardCharsets.UTF_8);
    }

    private static JsonObject envelope(boolean isError, int statusCode, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("isError", isError);
        o.addProperty("statusCode", statusCode);
        o.addProperty("errormessage", message == null ? "" : message);
        return o;
    }

    private static String roundTrip(Class<?> bean, JsonObject o) {
        check(bean, o, "$");
        Object parsed = GSON.fromJson(o, bean);
        return GSON.toJson(parsed);
    }

    // ------------------------------------------------------------------ building blocks

    /** Ordered map from alternating key/value arguments. */
    static Map<String, Object> obj(Object... kv) {
        if (kv.length % 2 != 0) {
            throw new IllegalArgumentException("obj() needs key/value pairs");
        }
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static <T> List<T> list() {
        return new ArrayList<T>();
    }

    // ------------------------------------------------------------------ shape check

    /** Throws if {@code e} has a key or value kind that {@code type} cannot hold. */
    static void check(Type type, JsonElement e, String path) {
        List<Type> one = new ArrayList<Type>();
        one.add(type);
        checkUnion(one, e, path);
    }

    private static void checkUnion(List<Type> types, JsonElement e, String path) {
        if (e == null || e.isJsonNull() || types.isEmpty()) {
            return;
        }
        for (Type t : types) {
            if (raw(t) == Object.class) {
                return;
            }
        }
        Class<?> first = raw(types.get(0));
        if (isScalar(first)) {
            for (Type t : types) {
                checkScalar(raw(t), e, path);
            }
            return;
        }
        if (isList(first)) {
            if (!e.isJsonArray()) {
                throw new IllegalStateException(path + ": expected a JSON array");
            }
            List<Type> elems = new ArrayList<Type>();
            for (Type t : types) {
                elems.add(elementType(t));
            }
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                checkUnion(elems, a.get(i), path + "[" + i + "]");
            }
            return;
        }
        if (Map.class.isAssignableFrom(first)) {
            return;
        }
        if (!e.isJsonObject()) {
            throw new IllegalStateException(path + ": expected a JSON object for " + first.getName());
        }
        for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
            List<Type> fieldTypes = new ArrayList<Type>();
            for (Type t : types) {
                Field f = fields(raw(t)).get(entry.getKey());
                if (f != null) {
                    fieldTypes.add(f.getGenericType());
                }
            }
            if (fieldTypes.isEmpty()) {
                throw new IllegalStateException(path + "." + entry.getKey() + ": no such field in "
                        + names(types));
            }
            checkUnion(fieldTypes, entry.getValue(), path + "." + entry.getKey());
        }
    }

    private static String names(List<Type> types) {
        StringBuilder sb = new StringBuilder();
        for (Type t : types) {
            sb.append(sb.length() == 0 ? "" : " / ").append(raw(t).getName());
        }
        return sb.toString();
    }

    private static void checkScalar(Class<?> c, JsonElement e, String path) {
        if (!e.isJsonPrimitive()) {
            throw new IllegalStateException(path + ": expected a scalar for " + c.getSimpleName());
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (c == boolean.class || c == Boolean.class) {
            if (!p.isBoolean()) {
                throw new IllegalStateException(path + ": expected a boolean");
            }
        } else if (c != String.class && c != char.class && c != Character.class) {
            if (!p.isNumber()) {
                throw new IllegalStateException(path + ": expected a number for " + c.getSimpleName());
            }
            if ((c == int.class || c == Integer.class || c == long.class || c == Long.class
                    || c == short.class || c == Short.class || c == byte.class || c == Byte.class)) {
                double d = p.getAsDouble();
                if (d != Math.rint(d)) {
                    throw new IllegalStateException(path + ": expected a whole number, got " + d);
                }
            }
        }
    }

    private static boolean isScalar(Class<?> c) {
        return c.isPrimitive() || c == String.class || Number.class.isAssignableFrom(c)
                || c == Boolean.class || c == Character.class;
    }

    private static boolean isList(Class<?> c) {
        return c.isArray() || Collection.class.isAssignableFrom(c);
    }

    private static Type elementType(Type t) {
        if (t instanceof GenericArrayType) {
            return ((GenericArrayType) t).getGenericComponentType();
        }
        if (t instanceof Class && ((Class<?>) t).isArray()) {
            return ((Class<?>) t).getComponentType();
        }
        if (t instanceof ParameterizedType) {
            return ((ParameterizedType) t).getActualTypeArguments()[0];
        }
        return Object.class;
    }

    private static Class<?> raw(Type t) {
        if (t instanceof Class) {
            return (Class<?>) t;
        }
        if (t instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) t).getRawType();
        }
        if (t instanceof GenericArrayType) {
            return Object[].class;
        }
        if (t instanceof WildcardType) {
            return raw(((WildcardType) t).getUpperBounds()[0]);
        }
        return Object.class;
    }

    private static final Map<Class<?>, Map<String, Field>> FIELD_CACHE = new HashMap<Class<?>, Map<String, Field>>();

    /** Gson's view of a class: JSON name (or @SerializedName value and alternates) to field. */
    static synchronized Map<String, Field> fields(Class<?> c) {
        Map<String, Field> m = FIELD_CACHE.get(c);
        if (m != null) {
            return m;
        }
        m = new HashMap<String, Field>();
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()) {
                    continue;
                }
                SerializedName sn = f.getAnnotation(SerializedName.class);
                if (sn != null) {
                    m.put(sn.value(), f);
                    for (String alt : sn.alternate()) {
                        m.put(alt, f);
                    }
                } else {
                    m.put(f.getName(), f);
                }
            }
        }
        FIELD_CACHE.put(c, m);
        return m;
    }
}
