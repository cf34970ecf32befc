package com.melrelor.android.wl.server;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.melrelor.android.wl.model.bean.response.BannerResponse;
import com.melrelor.android.wl.model.bean.response.CityListResponse;
import com.melrelor.android.wl.model.bean.response.GetSiteResponse;
import com.melrelor.android.wl.model.bean.response.HomePictureResponse;
import com.melrelor.android.wl.model.bean.response.ScrollInfoResponse;
import com.melrelor.android.wl.model.bean.response.StationInfoResponse;
import com.melrelor.android.wl.model.bean.response.StringResponse;
import com.melrelor.android.wl.model.bean.response.VersionResponse;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.melrelor.android.wl.server.Reply.obj;
import static com.melrelor.android.wl.server.Router.Access.OPTIONAL;
import static com.melrelor.android.wl.server.Router.Access.PUBLIC;

/**
 * Feedback, versions, client logs, home-page content (headlines, banners, pop-up), service
 * stations, cities, the web pages the app opens under its host (/UserGuide/...), uploaded files
 * (/files/{key}) and placeholder images for reference data (/static/{name}).
 */
final class SiteApi extends Api {

    /** A 1x1 transparent PNG. */
    private static final byte[] PIXEL = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=");

    SiteApi(StubServer server) {
        super(server);
    }

    @Override
    void register(Router r) {
        r.post("/api/FeedBack/FeedBack", OPTIONAL, this::feedback);
        r.get("/api/Version/check", PUBLIC, this::version);
        r.get("/api/Version/Users", PUBLIC, this::clientVersion);
        r.post("/api/Logging", PUBLIC, this::logging);
        r.get("/api/homePage/news/{top}", PUBLIC, this::headlines);
        r.get("/api/Index/banner/{type}", PUBLIC, this::banners);
        r.get("/api/Popup/info/{type}", OPTIONAL, this::popup);
        r.get("/api/serviceStation/all/v3", PUBLIC, this::stations);
        r.get("/api/serviceStation/search/{stationName}", PUBLIC, this::searchStation);
        r.get("/api/city/list", PUBLIC, this::cities);
        r.get("/UserGuide/ServiceAgreement", PUBLIC, this::page);
        r.get("/UserGuide/ServiceIndex", PUBLIC, this::page);
        r.get("/UserGuide/Index", PUBLIC, this::page);
        r.get("/UserGuide/Notice1", PUBLIC, this::page);
        r.get("/UserGuide/Notice2", PUBLIC, this::page);
        r.get("/files/{key}", PUBLIC, this::file);
        r.get("/static/{name}", PUBLIC, this::staticFile);
    }

    // ------------------------------------------------------------------ feedback, versions, logs

    private Reply feedback(Req r) {
        String content = r.need("Content", "反馈内容");
        if (content.length() > 500) {
            throw bad("反馈内容不能超过500个字");
        }
        String phone = r.str("phone");
        if (!phone.isEmpty() && !phone.matches("[0-9-]{7,15}")) {
            throw bad("联系电话格式不正确");
        }
        Store.Feedback f = new Store.Feedback();
        f.id = store.nextId();
        f.userId = r.user == null ? null : r.user.id;
        f.content = content;
        f.phone = phone;
        // FeedbackPresenter joins the uploaded keys with "-".
        for (String v : r.str("images").split("-")) {
            if (v.isEmpty()) {
                continue;
            }
            Store.Upload up = store.uploads.get(v);
            if (up != null) {
                f.images.add(up.url);
            } else if (v.toLowerCase(Locale.ROOT).startsWith("http")) {
                f.images.add(v);
            } else {
                throw bad("图片不存在，请先上传: " + v);
            }
        }
        f.at = Store.now();
        store.feedback.add(f);
        return Reply.ok(StringResponse.class, String.valueOf(f.id), "感谢您的反馈");
    }

    /** The current version; updateInstall when the caller's appVersion is below minSupportedVersion. */
    private Reply version(Req r) {
        int app = r.integer("Appid", 1);
        if (app != 1 && app != 2) {
            throw bad("未知的应用: " + app);
        }
        RefData.Version v = ref.version;
        String mine = r.str("appVersion");
        boolean force = mine.matches("\\d+(\\.\\d+)*") && compare(mine, store.minSupportedVersion != null ? store.minSupportedVersion : v.minSupportedVersion) < 0;
        return Reply.ok(VersionResponse.class, obj("clientVersion", v.clientVersion, "clientMB", v.clientMB,
                "downloadUrl", v.downloadUrl, "createDate", v.createDate, "updateTitle", v.updateTitle,
                "updateLog", v.updateLog, "updateInstall", force),
                mine.matches("\\d+(\\.\\d+)*") && compare(mine, v.clientVersion) >= 0 ? "已是最新版本" : "发现新版本");
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = (b == null ? "0" : b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && x[i].matches("\\d+") ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && y[i].matches("\\d+") ? Long.parseLong(y[i]) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    private Reply clientVersion(Req r) {
        Store.ClientReport c = new Store.ClientReport();
        c.userId = r.user == null ? null : r.user.id;
        c.version = r.need("v", "版本");
        c.appType = r.integer("t", 0);
        c.at = Store.now();
        store.clientReports.add(c);
        return Reply.ok(StringResponse.class, c.version, "ok");
    }

    private Reply logging(Req r) {
        JsonElement json = r.json();
        if (json == null || !json.isJsonObject() || json.getAsJsonObject().size() == 0) {
            throw bad("日志内容不能为空");
        }
        Map<String, Object> entry = Reply.GSON.fromJson(json, new TypeToken<LinkedHashMap<String, Object>>() {
        }.getType());
        entry.put("_receivedAt", Store.fmt(Store.now()));
        store.logs.add(entry);
        return Reply.ok(StringResponse.class, String.valueOf(store.logs.size()), "ok");
    }

    // ------------------------------------------------------------------ home page content

    /** The newest {top} headlines: recent posts first, then the reference headlines. */
    private Reply headlines(Req r) {
        int top = r.needInt("top");
        if (top < 1 || top > 50) {
            throw bad("数量应为1-50");
        }
        List<Object> out = Reply.list();
        for (Store.Post p : Store.reversed(new ArrayList<Store.Post>(store.posts.values()))) {
            if (out.size() >= top) {
                break;
            }
            if (!p.isPublic) {
                continue;
            }
            Store.User u = store.users.get(p.userId);
            out.add(obj("avatar", u == null ? "" : nz(u.avatar), "nickName", displayName(u),
                    "info", (p.kind == Store.Post.SHOW ? "发布了说说：" : "正在找货：") + p.topic));
        }
        for (RefData.Headline h : ref.headlines) {
            if (out.size() >= top) {
                break;
            }
            out.add(obj("avatar", h.avatar, "nickName", h.nickName, "info", h.info));
        }
        return Reply.ok(ScrollInfoResponse.class, out, "获取成功");
    }

    private Reply banners(Req r) {
        List<Object> out = Reply.list();
        for (RefData.Banner b : ref.banners(r.needInt("type"))) {
            out.add(obj("image", b.image, "url", b.url));
        }
        return Reply.ok(BannerResponse.class, out, "共" + out.size() + "张");
    }

    private Reply popup(Req r) {
        int type = r.needInt("type");
        RefData.Popup p = ref.popup(type);
        // An account is shown each pop-up once; then it is answered as when there is none.
        // With none the answer is an error: the app then goes on without a pop-up.
        if (p == null || (r.user != null && !store.popupsShown.add(r.user.id + ":" + type))) {
            throw notFound("暂无弹窗");
        }
        return Reply.ok(HomePictureResponse.class, obj("image", p.image, "url", p.url), "获取成功");
    }

    // ------------------------------------------------------------------ stations and cities

    /** Stations grouped by city; p/c page over the groups. */
    private Reply stations(Req r) {
        Map<String, List<Object>> groups = new LinkedHashMap<String, List<Object>>();
        for (RefData.Station s : ref.stations) {
            List<Object> g = groups.get(s.group);
            if (g == null) {
                g = Reply.list();
                groups.put(s.group, g);
            }
            g.add(obj("bdName", s.name, "address", s.address, "phone", s.phone));
        }
        Page<String> page = page(new ArrayList<String>(groups.keySet()), r.integer("p", 1), r.integer("c", 10));
        List<Object> data = Reply.list();
        for (String name : page.items) {
            data.add(obj("name", name, "staionModelList", groups.get(name)));
        }
        return Reply.ok(GetSiteResponse.class, obj("data", data), "共" + ref.stations.size() + "个服务站");
    }

    private Reply searchStation(Req r) {
        String q = r.need("stationName", "站点名称");
        StringBuilder found = new StringBuilder();
        for (RefData.Station s : ref.stations) {
            if (s.name.contains(q) || s.address.contains(q) || s.group.contains(q)) {
                found.append(found.length() == 0 ? "" : "；").append(s.name).append(' ').append(s.address)
                        .append(' ').append(s.phone);
            }
        }
        if (found.length() == 0) {
            throw notFound("未找到站点: " + q);
        }
        return Reply.ok(StationInfoResponse.class, found.toString());
    }

    private Reply cities(Req r) {
        StringBuilder sb = new StringBuilder();
        for (RefData.Region c : ref.cities()) {
            sb.append(sb.length() == 0 ? "" : ",").append(c.name);
        }
        return Reply.ok(CityListResponse.class, sb.toString());
    }

    // ------------------------------------------------------------------ pages and files

    private Reply page(Req r) {
        String[] segs = Router.split(r.rawPath);
        String name = segs.length == 0 ? "Index" : segs[segs.length - 1];
        String key = null;
        for (String k : ref.pages.keySet()) {
            if (k.equalsIgnoreCase(name)) {
                key = k;
            }
        }
        String text = key == null ? "" : ref.pages.get(key);
        String title = r.str("serviceName");
        if (title.isEmpty()) {
            title = key == null ? name : key;
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + escape(title) + "</title></head><body><h1>" + escape(title) + "</h1><p>"
                + escape(text) + "</p></body></html>";
        return Reply.html(200, html);
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private Reply file(Req r) {
        Store.Upload up = store.uploads.get(r.str("key"));
        if (up == null) {
            return Reply.html(404, "<html><body>not found</body></html>");
        }
        return Reply.bytes(Store.isEmpty(up.contentType) ? "application/octet-stream" : up.contentType, up.bytes);
    }

    private Reply staticFile(Req r) {
        String name = r.str("name").toLowerCase(Locale.ROOT);
        if (name.endsWith(".png")) {
            return Reply.bytes("image/png", PIXEL);
        }
        if (name.endsWith(".apk")) {
            return Reply.bytes("application/vnd.android.package-archive", new byte[]{'P', 'K', 5, 6});
        }
        return Reply.html(404, "<html><body>not found</body></html>");
    }
}
