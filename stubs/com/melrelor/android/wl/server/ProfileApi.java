package com.melrelor.android.wl.server;

import com.melrelor.android.wl.model.bean.response.ChooseIdentityResponse;
import com.melrelor.android.wl.model.bean.response.ContactInformationResponse;
import com.melrelor.android.wl.model.bean.response.MyBusinessResponse;
import com.melrelor.android.wl.model.bean.response.MyCardResponse;
import com.melrelor.android.wl.model.bean.response.RoleResponse;
import com.melrelor.android.wl.model.bean.response.ShopMarketResponse;
import com.melrelor.android.wl.model.bean.response.StringResponse;

import java.util.List;
import java.util.Map;

import static com.melrelor.android.wl.server.Reply.obj;
import static com.melrelor.android.wl.server.Router.Access.AUTH;
import static com.melrelor.android.wl.server.Router.Access.PUBLIC;

/**
 * Profile, identity and stall / shop data: nickname and avatar, role (1 stall 档口, 2 shop 商铺),
 * the stall or shop profile, contact information, stall photos, "my card" and "my trade".
 */
final class ProfileApi extends Api {

    static final int STALL = 1;
    static final int SHOP = 2;
    private static final int MAX_STALL_IMAGES = 9;

    ProfileApi(StubServer server) {
        super(server);
    }

    @Override
    void register(Router r) {
        r.post("/api/Account/user", AUTH, this::updateUser);
        r.get("/api/memberInfo/Roles", AUTH, this::roles);
        r.get("/api/memberInfo/BindRole/{RoleId}", AUTH, this::bindRole);
        r.post("/api/memberInfo/BindStall", AUTH, this::bindStall);
        r.post("/api/memberInfo/BindShop", AUTH, this::bindShop);
        r.get("/api/memberInfo/ContactInfo", AUTH, this::contactInfo);
        r.post("/api/memberInfo/UpdateMemberInfo", AUTH, this::updateContact);
        r.post("/api/memberInfo/UpdateShopOrStallName/{name}/{type}", AUTH, this::updateName);
        r.post("/api/memberInfo/UpdateStallAddress/{address}", AUTH, this::updateStallAddress);
        r.post("/api/memberInfo/UpdateStallDes/{des}", AUTH, this::updateStallDes);
        r.post("/api/memberInfo/UpdateShopAddress/{address}", AUTH, this::updateShopAddress);
        r.get("/api/memberInfo/Markets/{cityId}", PUBLIC, this::markets);
        r.post("/api/memberInfo/UpdateGoodsCat/{goodsCatId}/{type}", AUTH, this::updateCategory);
        r.post("/api/memberInfo/AddStallImg", AUTH, this::addStallImages);
        r.post("/api/memberInfo/DeleteStallImg/{key}", AUTH, this::deleteStallImage);
        r.get("/api/homePage/MyCard", AUTH, this::myCard);
        r.get("/api/homePage/myTrade", AUTH, this::myTrade);
    }

    private Reply updateUser(Req r) {
        Store.User me = r.me();
        String name = r.str("userName");
        String avatar = r.str("avatar");
        if (name.isEmpty() && avatar.isEmpty()) {
            throw bad("昵称和头像不能都为空");
        }
        if (name.length() > 20) {
            throw bad("昵称不能超过20个字");
        }
        if (!name.isEmpty()) {
            me.nickName = name;
        }
        if (!avatar.isEmpty()) {
            me.avatar = store.uploadUrl(avatar);
        }
        return Reply.ok(StringResponse.class, nz(me.avatar), "保存成功");
    }

    /** In reference-data order: the identity screen takes the shop role at 0, the stall at 1. */
    private Reply roles(Req r) {
        List<Object> out = Reply.list();
        for (RefData.Role role : ref.roles()) {
            out.add(obj("id", role.id));
        }
        return Reply.ok(ChooseIdentityResponse.class, out, "获取成功");
    }

    private Reply bindRole(Req r) {
        Store.User me = r.me();
        String id = r.str("RoleId");
        RefData.Role found = null;
        for (RefData.Role role : ref.roles()) {
            if (role.id.equals(id)) {
                found = role;
            }
        }
        if (found == null) {
            throw bad("身份不存在: " + id);
        }
        me.roleType = Integer.parseInt(found.id);
        return Reply.ok(RoleResponse.class, "身份已设置为" + found.name);
    }

    // ------------------------------------------------------------------ stall / shop profile

    private Reply bindStall(Req r) {
        Store.User me = r.me();
        if (me.roleType == SHOP) {
            throw forbidden("当前身份为商铺，不能绑定档口");
        }
        Store.Business b = me.stall != null ? me.stall : new Store.Business();
        b.name = r.need("stallName", "档口名称");
        fillBusiness(r, b, true);
        me.stall = b;
        me.roleType = STALL;
        return Reply.ok(StringResponse.class, b.name, "档口信息已保存");
    }

    private Reply bindShop(Req r) {
        Store.User me = r.me();
        if (me.roleType == STALL) {
            throw forbidden("当前身份为档口，不能绑定商铺");
        }
        Store.Business b = me.shop != null ? me.shop : new Store.Business();
        b.realShop = r.bool("IsRealShop", false);
        // The app sends an empty name for a shop without premises.
        b.name = b.realShop ? r.need("ShopName", "商铺名称") : r.str("ShopName");
        fillBusiness(r, b, b.realShop);
        me.shop = b;
        me.roleType = SHOP;
        syncShop(me);
        return Reply.ok(StringResponse.class, b.name, "商铺信息已保存");
    }

    /** needsAddress: false for a shop without premises, which the app sends with no address. */
    private void fillBusiness(Req r, Store.Business b, boolean needsAddress) {
        b.provinceId = r.str("provinceId");
        b.cityId = r.need("cityId", "城市");
        b.areaId = r.str("areaId");
        b.provinceName = orRef(r.str("provinceName"), b.provinceId);
        b.cityName = orRef(r.str("cityName"), b.cityId);
        b.areaName = orRef(r.str("areaName"), b.areaId);
        String cat = r.str("goodsCategoryId");
        if (!cat.isEmpty()) {
            int id;
            try {
                id = Integer.parseInt(cat);
            } catch (NumberFormatException e) {
                throw bad("品类不正确: " + cat);
            }
            if (ref.category(id) == null) {
                throw bad("品类不存在: " + cat);
            }
            b.goodsCategoryId = id;
        }
        b.inMarket = r.bool("isInMarket", false);
        b.other = r.bool("isOther", false);
        b.longitude = r.str("longitude");
        b.latitude = r.str("latitude");
        b.marketId = r.str("marketId");
        b.marketName = r.str("marketName");
        b.marketAddress = r.str("marketAddress");
        b.address = r.str("address");
        RefData.Market m = b.marketId.isEmpty() ? null : ref.market(b.marketId);
        if (m != null) {
            if (b.marketName.isEmpty()) {
                b.marketName = m.name;
            }
            if (b.marketAddress.isEmpty()) {
                b.marketAddress = m.address;
            }
        }
        if (b.inMarket && !b.other && b.marketName.isEmpty()) {
            throw bad("请选择市场");
        }
        if (needsAddress && b.address.isEmpty() && b.marketAddress.isEmpty()) {
            throw bad("地址不能为空");
        }
    }

    private String orRef(String name, String id) {
        return name.isEmpty() ? ref.regionName(id) : name;
    }

    /** Keeps the shop list (/api/Shop) in step with a user's shop profile. */
    private void syncShop(Store.User u) {
        String id = "U" + u.id;
        Store.Shop s = store.shops.get(id);
        if (u.shop == null) {
            store.shops.remove(id);
            return;
        }
        if (s == null) {
            s = new Store.Shop();
            s.id = id;
            s.ownerId = u.id;
            s.level = 1;
            store.shops.put(id, s);
        }
        s.name = u.shop.name;
        s.icon = nz(u.avatar);
        s.weChatName = nz(u.weChat);
        s.address = nz(u.shop.cityName) + nz(u.shop.marketName) + nz(u.shop.address);
        s.carousel.clear();
        for (String k : u.shop.imageKeys) {
            s.carousel.add(store.uploadUrl(k));
        }
    }

    private Store.Business businessOfType(Store.User me, int type) {
        Store.Business b;
        if (type == STALL) {
            b = me.stall;
        } else if (type == SHOP) {
            b = me.shop;
        } else {
            throw bad("类型不正确: " + type);
        }
        if (b == null) {
            throw bad(type == STALL ? "请先完善档口信息" : "请先完善商铺信息");
        }
        return b;
    }

    private Store.Business currentBusiness(Store.User me) {
        Store.Business b = me.business();
        if (b == null) {
            throw bad("请先完善档口/商铺信息");
        }
        return b;
    }

    private Reply updateName(Req r) {
        Store.User me = r.me();
        String name = r.need("name", "名称");
        // The app's {type} here counts the other way round: 2 is the stall, 1 the shop.
        Store.Business b = businessOfType(me, 3 - r.needInt("type"));
        b.name = name;
        syncShop(me);
        return Reply.ok(StringResponse.class, name, "名称已修改");
    }

    private Reply updateStallAddress(Req r) {
        Store.User me = r.me();
        businessOfType(me, STALL).address = r.need("address", "地址");
        return Reply.ok(StringResponse.class, me.stall.address, "档口地址已修改");
    }

    private Reply updateStallDes(Req r) {
        Store.User me = r.me();
        String des = r.need("des", "简介");
        if (des.length() > 200) {
            throw bad("简介不能超过200个字");
        }
        currentBusiness(me).des = des;
        return Reply.ok(StringResponse.class, des, "简介已修改");
    }

    private Reply updateShopAddress(Req r) {
        Store.User me = r.me();
        businessOfType(me, SHOP).address = r.need("address", "地址");
        syncShop(me);
        return Reply.ok(StringResponse.class, me.shop.address, "商铺地址已修改");
    }

    private Reply updateCategory(Req r) {
        Store.User me = r.me();
        int cat = r.needInt("goodsCatId");
        if (ref.category(cat) == null) {
            throw bad("品类不存在: " + cat);
        }
        // As for the name: {type} 2 is the stall, 1 the shop.
        businessOfType(me, 3 - r.needInt("type")).goodsCategoryId = cat;
        return Reply.ok(StringResponse.class, ref.categoryName(cat), "品类已修改");
    }

    private Reply markets(Req r) {
        List<Object> out = Reply.list();
        for (RefData.Market m : ref.marketsWhere(r.str("cityId"), null)) {
            out.add(obj("id", m.id, "marketName", m.name));
        }
        return Reply.ok(ShopMarketResponse.class, out, "共" + out.size() + "个市场");
    }

    private Reply addStallImages(Req r) {
        Store.User me = r.me();
        Store.Business b = currentBusiness(me);
        List<String> keys = r.list("Images");
        if (keys.isEmpty()) {
            throw bad("图片不能为空");
        }
        for (String k : keys) {
            if (!store.uploads.containsKey(k)) {
                throw bad("图片不存在，请先上传: " + k);
            }
        }
        if (b.imageKeys.size() + keys.size() > MAX_STALL_IMAGES) {
            throw bad("最多上传" + MAX_STALL_IMAGES + "张图片");
        }
        for (String k : keys) {
            if (!b.imageKeys.contains(k)) {
                b.imageKeys.add(k);
            }
        }
        syncShop(me);
        return Reply.ok(StringResponse.class, String.valueOf(b.imageKeys.size()), "图片已添加");
    }

    private Reply deleteStallImage(Req r) {
        Store.User me = r.me();
        Store.Business b = currentBusiness(me);
        String key = r.need("key", "图片");
        if (!b.imageKeys.remove(key)) {
            // the app may send the URL instead of the key
            String found = null;
            for (String k : b.imageKeys) {
                if (store.uploadUrl(k).equals(key)) {
                    found = k;
                }
            }
            if (found == null) {
                throw notFound("图片不存在");
            }
            b.imageKeys.remove(found);
        }
        syncShop(me);
        return Reply.ok(StringResponse.class, String.valueOf(b.imageKeys.size()), "图片已删除");
    }

    // ------------------------------------------------------------------ read views

    private Reply contactInfo(Req r) {
        Store.User me = r.me();
        return Reply.ok(ContactInformationResponse.class,
                obj("phone", nz(me.contactPhone), "weChat", nz(me.weChat), "qq", nz(me.qq)), "获取成功");
    }

    private Reply updateContact(Req r) {
        Store.User me = r.me();
        String phone = r.str("Phone");
        if (!phone.isEmpty() && !phone.matches("[0-9-]{7,15}")) {
            throw bad("联系电话格式不正确");
        }
        String qq = r.str("QQ");
        if (!qq.isEmpty() && !qq.matches("\\d{5,12}")) {
            throw bad("QQ号格式不正确");
        }
        me.contactPhone = phone;
        me.weChat = r.str("WeChat");
        me.qq = qq;
        syncShop(me);
        return Reply.ok(StringResponse.class, "ok", "联系方式已保存");
    }

    private Reply myCard(Req r) {
        Store.User me = r.me();
        Map<String, Object> data = obj("phone", nz(me.contactPhone), "qq", nz(me.qq), "weChat", nz(me.weChat));
        if (me.stall != null) {
            Store.Business s = me.stall;
            List<Object> images = Reply.list();
            for (String k : s.imageKeys) {
                images.add(obj("key", k, "path", store.uploadUrl(k)));
            }
            data.put("stall", obj("stallName", nz(s.name), "des", nz(s.des), "goodsCategoryId", s.goodsCategoryId,
                    "goodsCategoryName", ref.categoryName(s.goodsCategoryId), "provinceName", nz(s.provinceName),
                    "cityName", nz(s.cityName), "areaName", nz(s.areaName), "marketName", nz(s.marketName),
                    "stallAddress", nz(s.address), "other", s.other, "inMarket", s.inMarket, "images", images));
        }
        if (me.shop != null) {
            Store.Business s = me.shop;
            data.put("shop", obj("shopName", nz(s.name), "goodsCategoryId", s.goodsCategoryId,
                    "goodsCategoryName", ref.categoryName(s.goodsCategoryId), "provinceName", nz(s.provinceName),
                    "cityName", nz(s.cityName), "areaName", nz(s.areaName), "marketName", nz(s.marketName),
                    "shopAddress", nz(s.address), "other", s.other, "inMarket", s.inMarket));
        }
        return Reply.ok(MyCardResponse.class, obj("data", data), "获取成功");
    }

    private Reply myTrade(Req r) {
        Store.User me = r.me();
        return Reply.ok(MyBusinessResponse.class, obj("data", businessView(store, me)), "获取成功");
    }

    /** nickName / cityName / marketName / address / des / stallImages of a user's business. */
    static Map<String, Object> businessView(Store store, Store.User u) {
        Store.Business b = u.business();
        List<String> images = Reply.list();
        if (b != null) {
            for (String k : b.imageKeys) {
                images.add(store.uploadUrl(k));
            }
        }
        return obj("nickName", nz(u.nickName),
                "cityName", b == null ? "" : nz(b.cityName),
                "marketName", b == null ? "" : nz(b.marketName),
                "address", b == null ? "" : nz(b.address),
                "des", b == null ? "" : nz(b.des),
                "stallImages", images);
    }
}
