/*
 * Serves the address-book endpoints from the in-memory store, with handlers mapped to routes in
 * register. Each handler reads the caller's addresses through mine, which keeps one owner and one
 * kind (sender or recipient) and sorts the default first, then by descending id. save, setDefault
 * and remove go through own, which answers 404 for an id that is missing or belongs to someone
 * else. save and setDefault clear the other defaults of the same kind through makeDefault. When
 * remove deletes the default, it promotes the first remaining address of that kind.
 */
package com.melrelor.android.wl.server;

import com.melrelor.android.wl.model.bean.response.AddressListResponse;
import com.melrelor.android.wl.model.bean.response.DefaultAddressResponse;
import com.melrelor.android.wl.model.bean.response.MarketResponse;
import com.melrelor.android.wl.model.bean.response.StringResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.melrelor.android.wl.server.Reply.obj;
import static com.melrelor.android.wl.server.Router.Access.AUTH;
import static com.melrelor.android.wl.server.Router.Access.PUBLIC;

/**
 * Address book: sender (IsSend=true) and recipient addresses, create / update (Id 0 = new),
 * list with keyword, default per kind, delete; markets of a district.
 */
final class AddressApi extends Api {

    AddressApi(StubServer server) {
        super(server);
    }

    @Override
    void register(Router r) {
        r.post("/api/addressManage/addressList/v3", AUTH, this::list);
        r.post("/api/addressManage/address", AUTH, this::save);
        r.get("/api/addressManage/market/{areaid}", PUBLIC, this::markets);
        r.post("/api/AddressManager/default", AUTH, this::setDefault);
        r.get("/api/addressManage/default", AUTH, this::getDefault);
        r.get("/api/addressManage/RemoveAddress/{id}", AUTH, this::remove);
    }

    private List<Store.Address> mine(Store.User me, boolean send) {
        List<Store.Address> out = new ArrayList<Store.Address>();
        for (Store.Address a : store.addresses.values()) {
            if (a.userId == me.id && a.send == send) {
                out.add(a);
            }
        }
        // default first, then newest
        Collections.sort(out, new Comparator<Store.Address>() {
            @Override
            public int compare(Store.Address x, Store.Address y) {
                if (x.isDefault != y.isDefault) {
                    return x.isDefault ? -1 : 1;
                }
                return Integer.compare(y.id, x.id);
            }
        });
        return out;
    }

    private Store.Address own(Store.User me, int id) {
        Store.Address a = store.addresses.get(id);
        if (a == null || a.userId != me.id) {
            throw notFound("地址不存在");
        }
        return a;
    }

    private Reply list(Req r) {
        Store.User me = r.me();
        boolean send = r.bool("IsSend", true);
        String keyword = r.str("Condition").toLowerCase(Locale.ROOT);
        List<Store.Address> hits = new ArrayList<Store.Address>();
        for (Store.Address a : mine(me, send)) {
            String text = (nz(a.name) + " " + nz(a.phone) + " " + a.regionText() + nz(a.address) + nz(a.addressDetail)
                    + nz(a.marketName)).toLowerCase(Locale.ROOT);
            if (keyword.isEmpty() || text.contains(keyword)) {
                hits.add(a);
            }
        }
        Page<Store.Address> page = page(hits, r.integer("PageIndex", 1), r.integer("PageSize", 10));
        List<Object> data = Reply.list();
        for (Store.Address a : page.items) {
            data.add(obj("id", a.id, "type", a.send ? 1 : 2, "name", a.name, "phone", a.phone,
                    "address", nz(a.address), "addressDetail", nz(a.addressDetail),
                    "provinceId", nz(a.provinceId), "cityId", nz(a.cityId), "areaId", nz(a.areaId),
                    "provinces", a.regionText(), "marketId", nz(a.marketId), "marketName", nz(a.marketName),
                    "floor", nz(a.floor), "stallNo", nz(a.stallNo), "isDefault", a.isDefault));
        }
        return Reply.ok(AddressListResponse.class, obj("data", data), "共" + page.total + "条地址");
    }

    private Reply save(Req r) {
        Store.User me = r.me();
        int id = r.integer("Id", 0);
        String name = r.need("name", "联系人");
        String phone = r.need("phone", "联系电话");
        if (!phone.matches("[0-9-]{7,15}")) {
            throw bad("联系电话格式不正确");
        }
        String address = r.str("Address");
        String detail = r.str("AddressDetail");
        if (address.isEmpty() && detail.isEmpty()) {
            throw bad("地址不能为空");
        }
        Store.Address a;
        boolean created = false;
        if (id > 0) {
            a = own(me, id);
        } else {
            a = new Store.Address();
            a.id = store.nextId();
            a.userId = me.id;
            a.createdAt = Store.now();
            created = true;
        }
        a.send = r.bool("IsSend", created || a.send);
        a.name = name;
        a.phone = phone;
        a.address = address;
        a.addressDetail = detail;
        a.provinceId = r.str("ProvinceId");
        a.cityId = r.str("CityId");
        a.areaId = r.str("areaId");
        a.provinceName = orRef(r.str("ProvinceName"), a.provinceId);
        a.cityName = orRef(r.str("CityName"), a.cityId);
        a.areaName = orRef(r.str("areaName"), a.areaId);
        a.marketId = r.str("MarketId");
        a.marketName = r.str("MarketName");
        RefData.Market m = a.marketId.isEmpty() ? null : ref.market(a.marketId);
        if (m != null && a.marketName.isEmpty()) {
            a.marketName = m.name;
        }
        a.floor = r.str("Floor");
        a.stallNo = r.str("StallNo");
        boolean wantDefault = r.bool("IsDefault", false);
        if (created) {
            store.addresses.put(a.id, a);
        }
        if (wantDefault || mine(me, a.send).size() == 1) {
            makeDefault(me, a);
        } else if (a.isDefault && !wantDefault) {
            a.isDefault = false;
        }
        return Reply.ok(StringResponse.class, String.valueOf(a.id), created ? "地址已添加" : "地址已修改");
    }

    private String orRef(String name, String id) {
        return name.isEmpty() ? ref.regionName(id) : name;
    }

    private void makeDefault(Store.User me, Store.Address a) {
        for (Store.Address other : mine(me, a.send)) {
            other.isDefault = false;
        }
        a.isDefault = true;
    }

    private Reply setDefault(Req r) {
        Store.User me = r.me();
        Store.Address a = own(me, r.needInt("id"));
        makeDefault(me, a);
        return Reply.ok(StringResponse.class, String.valueOf(a.id), "已设为默认地址");
    }

    /** The default sender address (the send-goods screen pre-fills the sender with it). */
    private Reply getDefault(Req r) {
        Store.User me = r.me();
        for (Store.Address a : mine(me, true)) {
            if (a.isDefault) {
                Map<String, Object> m = obj("id", a.id, "name", a.name, "phone", a.phone,
                        "address", nz(a.address), "addressDetail", nz(a.addressDetail),
                        "provinceId", nz(a.provinceId), "provinceName", nz(a.provinceName),
                        "cityId", nz(a.cityId), "cityName", nz(a.cityName),
                        "areaId", nz(a.areaId), "areaName", nz(a.areaName), "provinces", a.regionText(),
                        "marketId", nz(a.marketId), "marketName", nz(a.marketName),
                        "floor", nz(a.floor), "stallNo", nz(a.stallNo), "isDefault", true, "isSend", a.send);
                return Reply.ok(DefaultAddressResponse.class, m, "获取成功");
            }
        }
        return Reply.ok(DefaultAddressResponse.class, null, "暂无默认地址");
    }

    private Reply remove(Req r) {
        Store.User me = r.me();
        Store.Address a = own(me, r.needInt("id"));
        store.addresses.remove(a.id);
        if (a.isDefault) {
            List<Store.Address> rest = mine(me, a.send);
            if (!rest.isEmpty()) {
                rest.get(0).isDefault = true;
            }
        }
        return Reply.ok(StringResponse.class, String.valueOf(a.id), "地址已删除");
    }

    private Reply markets(Req r) {
        List<Object> out = Reply.list();
        for (RefData.Market m : ref.marketsWhere(null, r.str("areaid"))) {
            out.add(obj("id", m.id, "marketName", m.name));
        }
        return Reply.ok(MarketResponse.class, out, "共" + out.size() + "个市场");
    }
}
