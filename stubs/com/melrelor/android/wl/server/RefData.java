package com.melrelor.android.wl.server;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reference data the app only reads (regions, markets, goods names, categories, logistics
 * companies, service stations, banners, headlines, pop-ups, announcements, roles, bank card
 * prefixes, seed shops, the current version, fees and the web-page texts), loaded from
 * reference-data.json on the class path. "{host}" in the file becomes the server's URL.
 */
final class RefData {

    static final String RESOURCE = "/com/melrelor/android/wl/server/reference-data.json";

    static final class Region {
        String id;
        String name;
        List<Region> children;
    }

    static final class Market {
        String id;
        String name;
        String provinceId;
        String cityId;
        String areaId;
        String address;
    }

    static final class Category {
        int id;
        String name;
    }

    static final class Company {
        String id;
        String name;
        String logo;
        String phone;
        /** Cities served; empty = all. */
        List<String> cityIds;
    }

    static final class Station {
        String group;
        String name;
        String address;
        String phone;
    }

    static final class Banner {
        int type;
        String image;
        String url;
    }

    static final class Headline {
        String avatar;
        String nickName;
        String info;
    }

    static final class Popup {
        int type;
        String image;
        String url;
    }

    static final class Announcement {
        String title;
        String subtitle;
        String image;
        String url;
    }

    static final class Role {
        String id;
        String name;
    }

    static final class Bank {
        String bin;
        String name;
        String shortName;
        int cardType;
        String icon;
    }

    static final class ProductSeed {
        String id;
        int type;
        String path;
        List<String> carousel;
        List<String> details;
    }

    static final class ShopSeed {
        String id;
        String name;
        String icon;
        int level;
        String weChatName;
        String address;
        List<String> carousel;
        List<ProductSeed> products;
    }

    static final class Version {
        String clientVersion;
        String clientMB;
        String downloadUrl;
        String createDate;
        String updateTitle;
        String updateLog;
        String minSupportedVersion;
    }

    static final class Fees {
        double advanceRate;
        double commissionRate;
        double bankPoundage;
        double freightPerPiece;
        double defaultCreditLimit;
        int repayDays;
        int maxSubAccounts;
        int tokenLifetimeSeconds;
        boolean whitelistByDefault;
    }

    List<Region> regions = new ArrayList<Region>();
    List<Market> markets = new ArrayList<Market>();
    List<String> goodsNames = new ArrayList<String>();
    List<Category> showCategories = new ArrayList<Category>();
    List<Category> seekingCategories = new ArrayList<Category>();
    List<Company> companies = new ArrayList<Company>();
    List<Station> stations = new ArrayList<Station>();
    List<Banner> banners = new ArrayList<Banner>();
    List<Headline> headlines = new ArrayList<Headline>();
    List<Popup> popups = new ArrayList<Popup>();
    List<Announcement> announcements = new ArrayList<Announcement>();
    List<Role> roles = new ArrayList<Role>();
    List<Bank> banks = new ArrayList<Bank>();
    List<ShopSeed> shops = new ArrayList<ShopSeed>();
    Version version = new Version();
    Fees fees = new Fees();
    Map<String, String> pages = new LinkedHashMap<String, String>();

    static RefData load(String host) {
        InputStream in = RefData.class.getResourceAsStream(RESOURCE);
        if (in == null) {
            throw new IllegalStateException("reference data not on the class path: " + RESOURCE);
        }
        try {
            try {
                String text = new String(Req.readAll(in), StandardCharsets.UTF_8).replace("{host}", host);
                RefData d = Reply.GSON.fromJson(text, RefData.class);
                return d;
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + RESOURCE, e);
        }
    }

    // ------------------------------------------------------------------ lookups

    /** Region (province, city or district) by id, or null. */
    Region region(String id) {
        return find(regions, id);
    }

    private static Region find(List<Region> list, String id) {
        if (list == null || id == null) {
            return null;
        }
        for (Region r : list) {
            if (id.equals(r.id)) {
                return r;
            }
            Region sub = find(r.children, id);
            if (sub != null) {
                return sub;
            }
        }
        return null;
    }

    /** Name of a region id, or "" when unknown. */
    String regionName(String id) {
        Region r = region(id);
        return r == null ? "" : r.name;
    }

    /** All cities (second level). */
    List<Region> cities() {
        List<Region> out = new ArrayList<Region>();
        for (Region p : regions) {
            if (p.children != null) {
                out.addAll(p.children);
            }
        }
        return out;
    }

    List<Market> marketsWhere(String cityId, String areaId) {
        List<Market> out = new ArrayList<Market>();
        for (Market m : markets) {
            if ((cityId == null || cityId.equals(m.cityId)) && (areaId == null || areaId.equals(m.areaId))) {
                out.add(m);
            }
        }
        return out;
    }

    Market market(String id) {
        for (Market m : markets) {
            if (m.id.equals(id)) {
                return m;
            }
        }
        return null;
    }

    List<Category> categories(int kind) {
        return kind == Store.Post.SEEKING ? seekingCategories : showCategories;
    }

    Category category(int id) {
        for (Category c : showCategories) {
            if (c.id == id) {
                return c;
            }
        }
        for (Category c : seekingCategories) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    String categoryName(int id) {
        Category c = category(id);
        return c == null ? "" : c.name;
    }

    Company company(String id) {
        for (Company c : companies) {
            if (c.id.equals(id)) {
                return c;
            }
        }
        return null;
    }

    Bank bankFor(String cardNo) {
        Bank best = null;
        for (Bank b : banks) {
            if (cardNo.startsWith(b.bin) && (best == null || b.bin.length() > best.bin.length())) {
                best = b;
            }
        }
        return best;
    }

    List<Banner> banners(int type) {
        List<Banner> out = new ArrayList<Banner>();
        for (Banner b : banners) {
            if (b.type == type) {
                out.add(b);
            }
        }
        return out;
    }

    Popup popup(int type) {
        for (Popup p : popups) {
            if (p.type == type) {
                return p;
            }
        }
        return null;
    }

    List<Role> roles() {
        return roles == null ? Collections.<Role>emptyList() : roles;
    }
}
