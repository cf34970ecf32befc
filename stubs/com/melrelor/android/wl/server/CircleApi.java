/*
 * Serves the circle, shop and upload endpoints from the in-memory store, with handlers mapped to
 * routes in register. The feed, user-page and my-posts handlers all go through feed(kind,
 * category, viewer, author). That method walks the posts in the order Store.reversed returns and
 * filters them by kind (0 keeps both), category (0 or less keeps all), author and visibility. page
 * then cuts out the requested slice, and feedRow or imageBeans shape each row, with images first
 * and the video last. Details and view counts look a post up through post, which answers 404 for a
 * wrong kind or a hidden post as well as a missing one. upload must run before publish when the
 * client sends keys, because it stores each file in store.uploads under a generated key. publish
 * then resolves each image or video value through mediaUrl into that upload's URL or keeps a plain
 * http(s) URL, and rejects anything else.
 */
package com.melrelor.android.wl.server;

import com.melrelor.android.wl.model.bean.response.DiscoverDetailResponse;
import com.melrelor.android.wl.model.bean.response.DiscoverResponse;
import com.melrelor.android.wl.model.bean.response.ForGoodsResponse;
import com.melrelor.android.wl.model.bean.response.MyShowAllsResponse;
import com.melrelor.android.wl.model.bean.response.SelGoodsTypeResponse;
import com.melrelor.android.wl.model.bean.response.ShopDetailResponse;
import com.melrelor.android.wl.model.bean.response.ShopMessageResponse;
import com.melrelor.android.wl.model.bean.response.ShopResponse;
import com.melrelor.android.wl.model.bean.response.ShowAllsResponse;
import com.melrelor.android.wl.model.bean.response.StringResponse;
import com.melrelor.android.wl.model.bean.response.UploadImageResponse;
import com.melrelor.android.wl.model.bean.response.VisibilityCityResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.melrelor.android.wl.server.Reply.obj;
import static com.melrelor.android.wl.server.Router.Access.AUTH;
import static com.melrelor.android.wl.server.Router.Access.OPTIONAL;
import static com.melrelor.android.wl.server.Router.Access.PUBLIC;

/**
 * Business circle: "show goods" posts (说说, kind 1) and "seeking goods" posts (找货, kind 2) with
 * uploaded images / video, category lists, feeds, details, view counts, visibility (public flag
 * and cities that may not see a post), a user's profile page, my posts and delete; the shop list
 * with shop and product details; and the two multipart upload endpoints.
 * <p>
 * A post is visible to its author, and to others when it is public and their stall / shop city
 * is not in its blocked cities. Post ids are unique across both kinds.
 */
final class CircleApi extends Api {

    private static final int MAX_IMAGES = 9;
    private static final int MAX_UPLOAD = 20 * 1024 * 1024;

    CircleApi(StubServer server) {
        super(server);
    }

    @Override
    void register(Router r) {
        r.get("/api/seekinggoods/getseekinggoodscates", PUBLIC, this::seekingCategoriesBoth);
        r.get("/api/showgoods/getshowgoodscate", PUBLIC, this::showCategories);
        r.get("/api/seekinggoods/getgoodscate", PUBLIC, this::seekingCategoriesForPublish);
        r.get("/api/showgoods/getgoodscate", PUBLIC, this::showCategoriesForPublish);
        r.get("/api/showgoods/getshowgoodscate5/{PageIndex}/{PageSize}/{CateId}", OPTIONAL, this::showFeed);
        r.get("/api/seekinggoods/getseekinggoodscates5/{PageIndex}/{PageSize}/{CateId}", OPTIONAL, this::seekingFeed);
        r.get("/api/showgoods/showGoodsForCateDetail/{Id}", OPTIONAL, this::showDetail);
        r.get("/api/seekinggoods/getSeekingGoodsDetail_5/{Id}", OPTIONAL, this::seekingDetail);
        r.post("/api/showgoods/View/{id}", OPTIONAL, this::showViewed);
        r.post("/api/seekinggoods/View/{id}", OPTIONAL, this::seekingViewed);
        r.post("/api/showgoods/submit", AUTH, this::publishShow);
        r.post("/api/seekinggoods/submit", AUTH, this::publishSeeking);
        r.get("/api/homePage/show_seekGoods/{type}/{pageIndex}/{pageSize}", AUTH, this::myPosts);
        r.get("/api/homePage/remove/{id}/t/{type}", AUTH, this::deletePost);
        r.get("/api/showgoods/auth/{id}", AUTH, this::blockedCities);
        r.get("/api/seekinggoods/auth/{id}", AUTH, this::blockedCities);
        r.get("/api/showgoods/homePage/uid/{userId}/{PageIndex}/{PageSize}", OPTIONAL, this::userShowPage);
        r.get("/api/seekingGoods/homePage/uid/{userId}/{PageIndex}/{PageSize}", OPTIONAL, this::userSeekingPage);
        r.post("/api/Shop", OPTIONAL, this::shops);
        r.post("/api/Shop/ShopDetail", OPTIONAL, this::shopDetail);
        r.post("/api/Shop/ProductDetail", OPTIONAL, this::productDetail);
        r.post("/api/showgoods/fileupload", AUTH, this::upload);
        r.post("/api/Account/imgEncipher", AUTH, this::upload);
    }

    // ------------------------------------------------------------------ categories

    private List<Object> categoryRows(int kind, boolean name, boolean cateName) {
        List<Object> out = Reply.list();
        for (RefData.Category c : ref.categories(kind)) {
            Map<String, Object> m = obj("id", c.id);
            if (name) {
                m.put("name", c.name);
            }
            if (cateName) {
                m.put("cateName", c.name);
            }
            out.add(m);
        }
        return out;
    }

    /** Read both as ForGoodsResponse (name) and SelGoodsTypeResponse (cateName). */
    private Reply seekingCategoriesBoth(Req r) {
        return Reply.okUnion(obj("datas", categoryRows(Store.Post.SEEKING, true, true)), "获取成功",
                ForGoodsResponse.class, SelGoodsTypeResponse.class);
    }

    private Reply showCategories(Req r) {
        return Reply.ok(ForGoodsResponse.class, obj("datas", categoryRows(Store.Post.SHOW, true, false)), "获取成功");
    }

    private Reply seekingCategoriesForPublish(Req r) {
        return Reply.ok(SelGoodsTypeResponse.class, obj("datas", categoryRows(Store.Post.SEEKING, false, true)), "获取成功");
    }

    private Reply showCategoriesForPublish(Req r) {
        return Reply.ok(SelGoodsTypeResponse.class, obj("datas", categoryRows(Store.Post.SHOW, false, true)), "获取成功");
    }

    // ------------------------------------------------------------------ feeds and details

    private boolean visible(Store.Post p, Store.User viewer) {
        if (viewer != null && viewer.id == p.userId) {
            return true;
        }
        if (!p.isPublic) {
            return false;
        }
        if (viewer != null) {
            Store.Business b = viewer.business();
            if (b != null && b.cityName != null && p.blackCities.contains(b.cityName)) {
                return false;
            }
        }
        return true;
    }

    private List<Store.Post> feed(int kind, int categoryId, Store.User viewer, Integer author) {
        List<Store.Post> out = new ArrayList<Store.Post>();
        for (Store.Post p : Store.reversed(new ArrayList<Store.Post>(store.posts.values()))) {
            if ((kind == 0 || p.kind == kind) && (categoryId <= 0 || p.categoryId == categoryId)
                    && (author == null || p.userId == author) && visible(p, viewer)) {
                out.add(p);
            }
        }
        return out;
    }

    private List<Object> imageBeans(Store.Post p, boolean withGoodsId) {
        List<Object> out = Reply.list();
        for (String url : p.images) {
            Map<String, Object> m = obj("fileType", 1, "urlPath", url);
            if (withGoodsId) {
                m.put("goodsId", String.valueOf(p.id));
            }
            out.add(m);
        }
        if (!Store.isEmpty(p.videoUrl)) {
            Map<String, Object> m = obj("fileType", 2, "urlPath", p.videoUrl);
            if (withGoodsId) {
                m.put("goodsId", String.valueOf(p.id));
            }
            out.add(m);
        }
        return out;
    }

    private Map<String, Object> feedRow(Store.Post p) {
        Store.User author = store.users.get(p.userId);
        Store.Business b = author == null ? null : author.business();
        // topicName: the app reads it as the poster's chat (Easemob) user name.
        return obj("id", p.id, "type", p.kind, "memberId", p.userId, "topicName", author == null ? "" : nz(author.easemobUserName),
                "goodsTopic", p.topic, "userNickName", displayName(author),
                "userImagePath", author == null ? "" : nz(author.avatar),
                "cityName", b == null ? "" : nz(b.cityName), "marketName", b == null ? "" : nz(b.marketName),
                "address", b == null ? "" : nz(b.address), "shopAddress", b == null ? "" : nz(b.marketAddress),
                "pageView", String.valueOf(p.pageView), "chatCount", p.chatCount,
                "goodsImage", imageBeans(p, true), "imgs", new ArrayList<String>(p.images));
    }

    private Reply feed(Req r, int kind) {
        Page<Store.Post> page = page(feed(kind, r.integer("CateId", 0), r.user, null),
                r.integer("PageIndex", 1), r.integer("PageSize", 10));
        List<Object> rows = Reply.list();
        for (Store.Post p : page.items) {
            rows.add(feedRow(p));
        }
        return Reply.ok(ShowAllsResponse.class, obj("totalCount", page.total, "datas", rows), "共" + page.total + "条");
    }

    private Reply showFeed(Req r) {
        return feed(r, Store.Post.SHOW);
    }

    private Reply seekingFeed(Req r) {
        return feed(r, Store.Post.SEEKING);
    }

    private Store.Post post(int id, int kind, Store.User viewer) {
        Store.Post p = store.posts.get(id);
        if (p == null || p.kind != kind || !visible(p, viewer)) {
            throw notFound("内容不存在或已删除");
        }
        return p;
    }

    private Reply detail(Req r, int kind) {
        Store.Post p = post(r.needInt("Id"), kind, r.user);
        Store.User author = store.users.get(p.userId);
        Store.Business b = author == null ? null : author.business();
        Map<String, Object> m = obj("id", p.id, "type", p.kind, "memberId", p.userId,
                "topicName", author == null ? "" : nz(author.easemobUserName), "goodsTopic", p.topic,
                "userNickName", displayName(author), "userImagePath", author == null ? "" : nz(author.avatar),
                "cityName", b == null ? "" : nz(b.cityName), "marketName", b == null ? "" : nz(b.marketName),
                "address", b == null ? "" : nz(b.address), "shopAddress", b == null ? "" : nz(b.marketAddress),
                "wechat", author == null ? "" : nz(author.weChat), "phone", author == null ? "" : nz(author.contactPhone),
                "qq", author == null ? "" : nz(author.qq), "pageView", String.valueOf(p.pageView),
                "times", Store.fmt(p.at), "chatCount", p.chatCount, "goodsImage", imageBeans(p, false),
                "imgs", new ArrayList<String>(p.images));
        return Reply.ok(DiscoverDetailResponse.class, m, "获取成功");
    }

    private Reply showDetail(Req r) {
        return detail(r, Store.Post.SHOW);
    }

    private Reply seekingDetail(Req r) {
        return detail(r, Store.Post.SEEKING);
    }

    private Reply viewed(Req r, int kind) {
        Store.Post p = post(r.needInt("id"), kind, r.user);
        p.pageView++;
        return Reply.ok(StringResponse.class, String.valueOf(p.pageView), "ok");
    }

    private Reply showViewed(Req r) {
        return viewed(r, Store.Post.SHOW);
    }

    private Reply seekingViewed(Req r) {
        return viewed(r, Store.Post.SEEKING);
    }

    // ------------------------------------------------------------------ publishing and my posts

    private Reply publish(Req r, int kind) {
        Store.User me = r.me();
        if (me.roleType == 0) {
            throw bad("请先选择身份");
        }
        String topic = r.need("Topic", "内容");
        if (topic.length() > 500) {
            throw bad("内容不能超过500个字");
        }
        int category = r.needInt("GoodsCateGoryId");
        boolean known = false;
        for (RefData.Category c : ref.categories(kind)) {
            known |= c.id == category;
        }
        if (!known) {
            throw bad("品类不存在: " + category);
        }
        List<String> images = new ArrayList<String>();
        for (String v : r.list("Images")) {
            images.add(mediaUrl(v));
        }
        if (images.size() > MAX_IMAGES) {
            throw bad("最多" + MAX_IMAGES + "张图片");
        }
        String video = r.str("VideoUrl");
        Store.Post p = new Store.Post();
        p.id = store.nextId();
        p.kind = kind;
        p.userId = me.id;
        p.categoryId = category;
        p.topic = topic;
        p.images.addAll(images);
        p.videoUrl = video.isEmpty() ? "" : mediaUrl(video);
        p.isPublic = r.bool("isPublic", true);
        for (String city : r.list("blackCitys")) {
            RefData.Region region = ref.region(city);
            String name = region != null ? region.name : city;
            if (!p.blackCities.contains(name)) {
                p.blackCities.add(name);
            }
        }
        p.at = Store.now();
        store.posts.put(p.id, p);
        return Reply.ok(StringResponse.class, String.valueOf(p.id), "发布成功");
    }

    /** An upload key becomes its URL; a URL is kept; anything else is an error. */
    private String mediaUrl(String keyOrUrl) {
        Store.Upload up = store.uploads.get(keyOrUrl);
        if (up != null) {
            return up.url;
        }
        String lower = keyOrUrl.toLowerCase(Locale.ROOT);
        if (lower.startsWith("http://") || lower.startsWith("https://")) {
            return keyOrUrl;
        }
        throw bad("文件不存在，请先上传: " + keyOrUrl);
    }

    private Reply publishShow(Req r) {
        return publish(r, Store.Post.SHOW);
    }

    private Reply publishSeeking(Req r) {
        return publish(r, Store.Post.SEEKING);
    }

    private Reply myPosts(Req r) {
        Store.User me = r.me();
        int kind = r.needInt("type");
        // 0 is the app's "全部" (all) tab: both kinds.
        if (kind != 0 && kind != Store.Post.SHOW && kind != Store.Post.SEEKING) {
            throw bad("类型不正确: " + kind);
        }
        Page<Store.Post> page = page(feed(kind, 0, me, me.id), r.integer("pageIndex", 1), r.integer("pageSize", 10));
        List<Object> rows = Reply.list();
        for (Store.Post p : page.items) {
            rows.add(obj("id", p.id, "isShowGoods", p.kind == Store.Post.SHOW, "isPublic", p.isPublic,
                    "goodsTopic", p.topic, "pageView", p.pageView, "times", Store.fmt(p.at), "chatCount", p.chatCount,
                    "goodsImage", imageBeans(p, false), "imgUrls", new ArrayList<String>(p.images)));
        }
        return Reply.ok(MyShowAllsResponse.class, obj("data", rows), "共" + page.total + "条");
    }

    /** Deletes one of the caller's posts by id ({type} is accepted but not needed: ids are unique). */
    private Reply deletePost(Req r) {
        Store.User me = r.me();
        Store.Post p = store.posts.get(r.needInt("id"));
        if (p == null || p.userId != me.id) {
            throw notFound("内容不存在或已删除");
        }
        store.posts.remove(p.id);
        return Reply.ok(StringResponse.class, String.valueOf(p.id), "删除成功");
    }

    /** Cities that may not see post {id} (0: a post not yet published, none). */
    private Reply blockedCities(Req r) {
        Store.User me = r.me();
        int id = r.needInt("id");
        List<Object> rows = Reply.list();
        if (id != 0) {
            Store.Post p = store.posts.get(id);
            if (p == null || p.userId != me.id) {
                throw notFound("内容不存在或已删除");
            }
            for (String c : p.blackCities) {
                rows.add(obj("cityName", c));
            }
        }
        return Reply.ok(VisibilityCityResponse.class, obj("blackList", rows), "共" + rows.size() + "个不可见城市");
    }

    // ------------------------------------------------------------------ a user's page

    private Reply userPage(Req r, int kind) {
        int uid = r.needInt("userId");
        Store.User u = store.users.get(uid);
        if (u == null) {
            throw notFound("用户不存在: " + uid);
        }
        Store.Business b = u.business();
        Page<Store.Post> page = page(feed(kind, 0, r.user, u.id), r.integer("PageIndex", 1), r.integer("PageSize", 10));
        List<Object> rows = Reply.list();
        for (Store.Post p : page.items) {
            rows.add(obj("topicName", nz(u.easemobUserName), "goodsTopic", p.topic, "pageView", p.pageView,
                    "times", Store.fmt(p.at), "chatCount", p.chatCount, "goodsImage", imageBeans(p, true),
                    "imgs", new ArrayList<String>(p.images)));
        }
        Map<String, Object> biz = ProfileApi.businessView(store, u);
        Map<String, Object> m = obj("hasRole", u.roleType != 0, "supplier", u.roleType == ProfileApi.STALL,
                "nickName", biz.get("nickName"), "avatarImgPath", nz(u.avatar), "cityName", biz.get("cityName"),
                "marketName", biz.get("marketName"), "address", biz.get("address"), "des", biz.get("des"),
                "wechat", nz(u.weChat), "phone", nz(u.contactPhone), "qq", nz(u.qq), "stallImgs", biz.get("stallImages"));
        m.put(kind == Store.Post.SHOW ? "showGoods" : "seekingGoods", rows);
        return Reply.ok(ShopMessageResponse.class, m, "共" + page.total + "条");
    }

    private Reply userShowPage(Req r) {
        return userPage(r, Store.Post.SHOW);
    }

    private Reply userSeekingPage(Req r) {
        return userPage(r, Store.Post.SEEKING);
    }

    // ------------------------------------------------------------------ shops

    private Reply shops(Req r) {
        Page<Store.Shop> page = page(new ArrayList<Store.Shop>(store.shops.values()),
                r.integer("pageIndex", 1), r.integer("pageSize", 10));
        List<Object> rows = Reply.list();
        for (Store.Shop s : page.items) {
            rows.add(obj("name", s.name, "address", nz(s.address)));
        }
        return Reply.ok(DiscoverResponse.class, obj("shopInfos", rows), "共" + page.total + "家店铺");
    }

    private Reply shopDetail(Req r) {
        String id = r.need("ShopId", "店铺");
        Store.Shop s = store.shops.get(id);
        if (s == null) {
            throw notFound("店铺不存在: " + id);
        }
        List<Object> carousel = Reply.list();
        for (String c : s.carousel) {
            carousel.add(obj("path", c));
        }
        Page<Store.Product> page = page(s.products, r.integer("pageIndex", 1), r.integer("pageSize", 10));
        List<Object> products = Reply.list();
        for (Store.Product p : page.items) {
            products.add(obj("productId", p.id, "type", p.type, "path", p.path));
        }
        Map<String, Object> info = obj("icon", nz(s.icon), "name", s.name, "level", s.level,
                "weChatName", nz(s.weChatName), "address", nz(s.address));
        return Reply.ok(ShopResponse.class, obj("shopInfo", info, "carouselList", carousel, "products", products),
                "共" + page.total + "件商品");
    }

    private Reply productDetail(Req r) {
        String id = r.need("productId", "商品");
        Store.Product found = null;
        for (Store.Shop s : store.shops.values()) {
            for (Store.Product p : s.products) {
                if (p.id.equals(id)) {
                    found = p;
                }
            }
        }
        if (found == null) {
            throw notFound("商品不存在: " + id);
        }
        List<Object> carousel = Reply.list();
        for (String c : found.carousel) {
            carousel.add(obj("type", 1, "path", c));
        }
        Page<String> page = page(found.details, r.integer("pageIndex", 1), r.integer("pageSize", 10));
        List<Object> details = Reply.list();
        for (String d : page.items) {
            details.add(obj("type", 1, "path", d));
        }
        return Reply.ok(ShopDetailResponse.class, obj("carouselList", carousel, "productDetailList", details),
                "共" + page.total + "张详情图");
    }

    // ------------------------------------------------------------------ uploads

    /**
     * Multipart upload: every part with a file name is one file (the app also sends each file a
     * second time as a nameless @PartMap entry; those are used only when no part has a file
     * name). Answers [{key, path}] with path = url/files/key.
     */
    private Reply upload(Req r) {
        Store.User me = r.me();
        if (r.parts.isEmpty()) {
            throw bad("请选择要上传的文件");
        }
        List<Req.Part> files = new ArrayList<Req.Part>();
        for (Req.Part p : r.parts) {
            if (p.fileName != null) {
                files.add(p);
            }
        }
        if (files.isEmpty()) {
            for (Req.Part p : r.parts) {
                if (!p.contentType.toLowerCase(Locale.ROOT).startsWith("text/")) {
                    files.add(p);
                }
            }
        }
        if (files.isEmpty()) {
            throw bad("请选择要上传的文件");
        }
        List<Object> out = Reply.list();
        for (Req.Part p : files) {
            if (p.data.length == 0) {
                throw bad("文件为空: " + nz(p.fileName));
            }
            if (p.data.length > MAX_UPLOAD) {
                throw bad("文件过大: " + nz(p.fileName));
            }
            Store.Upload up = new Store.Upload();
            up.key = "f" + store.nextId() + store.randomHex(4);
            up.fileName = p.fileName != null ? p.fileName : p.name;
            up.contentType = p.contentType;
            up.bytes = p.data;
            up.url = url() + "/files/" + up.key;
            up.userId = me.id;
            up.at = Store.now();
            store.uploads.put(up.key, up);
            out.add(obj("key", up.key, "path", up.url));
        }
        return Reply.ok(UploadImageResponse.class, out, "上传成功");
    }
}
