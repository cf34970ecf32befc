package com.melrelor.android.wl.server;

import com.melrelor.android.wl.model.bean.response.BusinessContactsResponse;
import com.melrelor.android.wl.model.bean.response.ChatTopicUserResponse;
import com.melrelor.android.wl.model.bean.response.MineMessageResponse;
import com.melrelor.android.wl.model.bean.response.StringResponse;
import com.melrelor.android.wl.model.bean.response.SystemMessageResponse;
import com.melrelor.android.wl.model.bean.response.UserInfoResponse;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static com.melrelor.android.wl.server.Reply.obj;
import static com.melrelor.android.wl.server.Router.Access.AUTH;

/**
 * Messages (type 1 system, 2 logistics, 3 announcements; 0 = all): unread summary, list, read
 * one, read all, delete one / all. The server writes them itself (welcome, announcements,
 * waybill tracking, money events). Also the chat bookkeeping around business-circle posts:
 * conversations per topic, the contacts of a topic and the profile behind an IM user name.
 */
final class MessageApi extends Api {

    MessageApi(StubServer server) {
        super(server);
    }

    @Override
    void register(Router r) {
        r.get("/api/message/summary/v3", AUTH, this::summary);
        r.get("/api/message/list/v3/t/{type}/index/{PageIndex}/Size/{PageSize}", AUTH, this::list);
        r.get("/api/message/readAll/{type}", AUTH, this::readAll);
        r.get("/api/message/upView/{id}", AUTH, this::readOne);
        r.delete("/api/message/message", AUTH, this::deleteOne);
        r.delete("/api/message/message/all", AUTH, this::deleteAll);
        r.post("/api/getAppChatTopicUser", AUTH, this::openTopicChat);
        r.post("/api/easemob/appchattopic", AUTH, this::reportTopicChat);
        r.get("/api/easemob/GetAppChatTopicUserList", AUTH, this::topicContacts);
        r.get("/api/Account/chatAccountInfo/{easeUserName}", AUTH, this::chatAccountInfo);
    }

    private List<Store.Message> mine(Store.User me, int type) {
        List<Store.Message> out = new ArrayList<Store.Message>();
        for (Store.Message m : Store.reversed(new ArrayList<Store.Message>(store.messages.values()))) {
            if (m.userId == me.id && (type == 0 || m.type == type)) {
                out.add(m);
            }
        }
        return out;
    }

    private static int checkType(int type) {
        if (type < 0 || type > 3) {
            throw bad("消息类型不正确: " + type);
        }
        return type;
    }

    private int unread(Store.User me, int type) {
        int n = 0;
        for (Store.Message m : mine(me, type)) {
            if (!m.viewed) {
                n++;
            }
        }
        return n;
    }

    private Reply summary(Req r) {
        Store.User me = r.me();
        return Reply.ok(SystemMessageResponse.class, obj("sysCount", unread(me, Store.Message.SYSTEM),
                "streamCount", unread(me, Store.Message.LOGISTICS),
                "announcementCount", unread(me, Store.Message.ANNOUNCEMENT)), "获取成功");
    }

    private Reply list(Req r) {
        Store.User me = r.me();
        int type = checkType(r.needInt("type"));
        Page<Store.Message> page = page(mine(me, type), r.integer("PageIndex", 1), r.integer("PageSize", 10));
        List<Object> rows = Reply.list();
        for (Store.Message m : page.items) {
            rows.add(obj("id", m.id, "messeageType", target(m), "messageTitle", nz(m.title), "subtitle", nz(m.subtitle),
                    "createTime", Store.fmt(m.at), "isView", m.viewed, "image", nz(m.image), "ICon", nz(m.icon), "url", nz(m.url),
                    "params", obj("wayBillCode", nz(m.wayBillCode))));
        }
        return Reply.ok(MineMessageResponse.class, obj("total", page.total, "data", rows), "共" + page.total + "条消息");
    }

    /**
     * The app reads messeageType as what a tap opens (1 the waybill in params, 5 transferred
     * advances, 9 paid withdrawals; 0 nothing), not as the box the message is in.
     */
    private static int target(Store.Message m) {
        if (m.target != 0) {
            return m.target;
        }
        return m.wayBillCode != null && !m.wayBillCode.isEmpty() ? 1 : 0;
    }

    private Reply readAll(Req r) {
        Store.User me = r.me();
        int n = 0;
        for (Store.Message m : mine(me, checkType(r.needInt("type")))) {
            if (!m.viewed) {
                m.viewed = true;
                n++;
            }
        }
        return Reply.ok(StringResponse.class, String.valueOf(n), "已全部标记为已读");
    }

    private Store.Message own(Store.User me, int id) {
        Store.Message m = store.messages.get(id);
        if (m == null || m.userId != me.id) {
            throw notFound("消息不存在: " + id);
        }
        return m;
    }

    private Reply readOne(Req r) {
        Store.Message m = own(r.me(), r.needInt("id"));
        m.viewed = true;
        return Reply.ok(StringResponse.class, String.valueOf(m.id), "已读");
    }

    private Reply deleteOne(Req r) {
        Store.Message m = own(r.me(), r.needInt("MessageId"));
        store.messages.remove(m.id);
        return Reply.ok(StringResponse.class, String.valueOf(m.id), "消息已删除");
    }

    private Reply deleteAll(Req r) {
        List<Store.Message> all = mine(r.me(), 0);
        for (Store.Message m : all) {
            store.messages.remove(m.id);
        }
        return Reply.ok(StringResponse.class, String.valueOf(all.size()), "消息已清空");
    }

    // ------------------------------------------------------------------ chat bookkeeping

    private Reply openTopicChat(Req r) {
        Store.User me = r.me();
        Store.ChatTopic t = record(r.integer("TopicId", 0), r.integer("TopicType", 0), me.easemobUserName,
                r.need("ToUser", "聊天对象"));
        return Reply.ok(ChatTopicUserResponse.class, "会话已建立: " + t.fromUser + " -> " + t.toUser);
    }

    private Reply reportTopicChat(Req r) {
        Store.User me = r.me();
        String from = r.str("FromUser");
        if (!from.isEmpty() && !from.equals(me.easemobUserName)) {
            throw forbidden("FromUser不是当前用户");
        }
        Store.ChatTopic t = record(r.integer("TopicId", 0), r.integer("TopicType", 0), me.easemobUserName,
                r.need("ToUser", "聊天对象"));
        return Reply.ok(StringResponse.class, String.valueOf(t.topicId), "会话已记录");
    }

    /** Remembers who chatted with whom about which post; a new chatter raises the post's chatCount. */
    private Store.ChatTopic record(int topicId, int topicType, String from, String to) {
        if (findUserByIm(to) == null) {
            throw notFound("聊天对象不存在: " + to);
        }
        if (from.equals(to)) {
            throw bad("不能和自己聊天");
        }
        Store.Post post = null;
        if (topicId > 0) {
            post = store.posts.get(topicId);
            if (post == null) {
                throw notFound("话题不存在: " + topicId);
            }
        }
        for (Store.ChatTopic t : store.chatTopics) {
            if (t.topicId == topicId && t.fromUser.equals(from) && t.toUser.equals(to)) {
                return t;
            }
        }
        Store.ChatTopic t = new Store.ChatTopic();
        t.topicId = topicId;
        t.topicType = topicType;
        t.fromUser = from;
        t.toUser = to;
        t.at = Store.now();
        store.chatTopics.add(t);
        if (post != null) {
            post.chatCount++;
        }
        return t;
    }

    private Store.User findUserByIm(String imName) {
        for (Store.User u : store.users.values()) {
            if (u.easemobUserName.equals(imName)) {
                return u;
            }
        }
        return null;
    }

    /** Who wrote to toUser (default: the caller) about topicId. */
    private Reply topicContacts(Req r) {
        Store.User me = r.me();
        int topicId = r.integer("topicId", 0);
        String to = r.str("toUser");
        if (to.isEmpty()) {
            to = me.easemobUserName;
        }
        Set<String> from = new LinkedHashSet<String>();
        for (Store.ChatTopic t : Store.reversed(store.chatTopics)) {
            if (t.topicId == topicId && t.toUser.equals(to)) {
                from.add(t.fromUser);
            }
        }
        Page<String> page = page(new ArrayList<String>(from), r.integer("pageIndex", 1), r.integer("pageSize", 10));
        List<Object> rows = Reply.list();
        for (String im : page.items) {
            Store.User u = findUserByIm(im);
            rows.add(obj("fromUser", im, "nickName", displayName(u), "avatarUrl", u == null ? "" : nz(u.avatar)));
        }
        return Reply.ok(BusinessContactsResponse.class, rows, "共" + page.total + "位联系人");
    }

    private Reply chatAccountInfo(Req r) {
        String im = r.need("easeUserName", "用户名");
        Store.User u = findUserByIm(im);
        if (u == null) {
            throw notFound("用户不存在: " + im);
        }
        return Reply.ok(UserInfoResponse.class, obj("nickName", nz(u.nickName), "avatar", nz(u.avatar)), "获取成功");
    }
}
