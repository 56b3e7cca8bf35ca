/*
 * Stand-in for the app's own server (part of the stubserver package, see StubServer): messages.
 * The server's own notices to a user (a new quote on my request, an invitation to quote, a visit
 * booking, system notices) kept per user; the message centre groups, the lists by type, reading,
 * accepting or refusing and deleting them; chat contacts' remarks, user cards, fans and visitors;
 * and the friends circle (posts with pictures, praise and comments), and the quick phrases offered
 * in a chat. Chat itself is the NIM SDK's.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Rows.arr;
import static stubserver.Rows.obj;
import static stubserver.StubServer.on;

/** Message paths. */
final class MessagePaths {

    /** Quick phrases: chat entry type, event code, text ("%s" is the seedling name). */
    static final String[][] PHRASES = {
            {"seedling_details", "ask_price", "请问这个苗木最低多少钱？"},
            {"seedling_details", "ask_stock", "现在还有货吗？"},
            {"purchase_details", "have_goods", "您求购的苗木我这里有货"},
            {"purchase_details", "ask_budget", "您能接受的价格是多少？"},
            {"matching_buyers", "offer_goods", "您求购的%s我这里有货，要看看吗？"},
    };

    private MessagePaths() {
    }

    /** Keeps a notice for uid. */
    static void notify(Store store, String uid, String type, String title, String content) {
        String id = store.nextId("");
        store.put("message", id, obj("msg_id", id, "id", id, "uid", uid, "msg_type", type, "type", type,
                "title", title, "content", content, "time", Rows.now(), "send_date", Rows.now(), "create_time", Rows.now(), "read", false,
                "is_read", "N", "msg_done", ""));
    }

    static void register() {
        on(MessagePaths::groups, "/uapi/get_msg_group.htm");
        on(MessagePaths::list, "/uapi/msg/list.htm");
        on(c -> {
            List<JSONObject> rows = new java.util.ArrayList<>();
            for (JSONObject m : mine(c, c.s("msg_type"))) {
                rows.add(obj("msg_id", m.getString("msg_id"), "msg_type", m.getString("msg_type"), "title", m.getString("title"),
                        "send_date", m.getString("time"), "has_read", Rows.yn(m.getBooleanValue("read"))));
            }
            return Rows.page(c, rows, 20, "messagetitles");
        }, "/uapi/get_system_msg_list.htm");
        on(c -> own(c), "/uapi/get_system_msg_detail.htm");
        on(MessagePaths::read, "/uapi/msg/mark_read.htm", "/uapi/msg_read.htm");
        on(MessagePaths::delete, "/uapi/msg_delete.htm");
        on(MessagePaths::answer, "/uapi/msg_account.htm");
        on(c -> obj("list", arr(), "datas", arr()), "/uapi/get_friends_messages.htm",
                "/uapi/get_friends_chat_history_list.htm");
        on(c -> {
            c.store.put("contact_alias", c.user().getString("uid") + ":" + c.s("contact_uid"),
                    obj("uid", c.uid(), "contact_uid", c.s("contact_uid"), "alias", c.s("alias")));
            return new JSONObject();
        }, "/uapi/update_contact.htm");
        on(c -> {
            c.store.remove("contact_alias", c.user().getString("uid") + ":" + c.s("contact_uid"));
            return new JSONObject();
        }, "/uapi/del_contact.htm");
        on(c -> {
            JSONArray list = new JSONArray();
            for (JSONObject r : c.store.find("region", r -> r.getIntValue("level") == 2)) {
                String province = r.getString("parent_id");
                list.add(0, obj("name", r.getString("region_name"), "number", r.getString("region_id"),
                        "pinyin", r.getString("pinyin"), "province", province,
                        "provinceName", c.store.get("region", province).getString("region_name")));
            }
            return obj("allCity", list, "hotCity", list, "accessType", new JSONArray());
        }, "/uapi/get_user_dynamic_city.htm");
        on(MessagePaths::userCard, "/uapi/query_other_info.htm", "/uapi/chat_user_info.htm",
                "/uapi/browse_collect_msg_detail.htm");
        on(MessagePaths::fans, "/uapi/fans_list.htm", "/uapi/browse_collect_msg_list.htm");
        on(c -> obj("list", arr(), "datas", arr()), "/uapi/be_called_list.htm", "/uapi/possible_know_people.htm",
                "/uapi/address_book_friends.htm", "/uapi/friend_search.htm");
        on(c -> {
            JSONArray rows = new JSONArray();
            for (String[] p : PHRASES) {
                if (p[0].equals(c.s("type"))) {
                    rows.add(obj("describe", String.format(p[2], Rows.or(c.s("base_name"), "苗木")), "event_code", p[1]));
                }
            }
            return rows;
        }, "/uapi/quick_phrases.htm");
        on(c -> new JSONObject(), "/uapi/be_called_read.htm", "/uapi/friend_add.htm");
        on(c -> {
            String id = c.store.nextId("RU");
            c.store.put("report", id, Rows.fill(obj("id", id, "uid", c.user().getString("uid"), "path", c.path,
                    "time", Rows.now()), c.params));
            return new JSONObject();
        }, "/uapi/report_user.htm");

        // friends circle
        on(MessagePaths::post, "/uapi/circle/publish.htm");
        on(MessagePaths::posts, "/uapi/circle/list.htm", "/uapi/circle/personal_list.htm");
        on(c -> postView(c, post(c, c.s("id", "dynamic_id"))), "/uapi/circle/detail.htm");
        on(MessagePaths::praise, "/uapi/circle/praise.htm");
        on(MessagePaths::comment, "/uapi/circle/comment_add.htm");
        on(c -> obj("list", postView(c, post(c, c.s("id", "dynamic_id"))).get("comment_list")), "/uapi/circle/comment_list.htm");
        on(MessagePaths::deleteComment, "/uapi/circle/comment_del.htm");
        on(c -> {
            JSONObject p = post(c, c.s("dynamic_id", "id"));
            if (!c.user().getString("uid").equals(p.getString("uid"))) {
                throw new Fail("只能删除自己的动态");
            }
            c.store.remove("circle", p.getString("id"));
            return new JSONObject();
        }, "/uapi/circle/delete.htm");
    }

    /** A user's public card: name, avatar, company, and whether I follow that company. */
    private static Object userCard(Call c) {
        JSONObject who = c.store.get("account", c.s("uid", "other_uid", "visitor_uid", "accUid", "contact_uid"));
        if (who == null) {
            throw new Fail("用户不存在");
        }
        JSONObject co = c.store.get("company", who.getString("company_number"));
        JSONObject alias = c.account == null ? null : c.store.get("contact_alias", c.uid() + ":" + who.getString("uid"));
        return obj("uid", who.getString("uid"), "nick_name", who.getString("nick_name"), "avatar", who.getString("avatar"),
                "gender", who.getString("gender"), "mobile", who.getString("mobile"), "vip_level", who.getString("vip_level"),
                "company_number", co == null ? "" : co.getString("company_number"),
                "company_name", co == null ? "" : co.getString("company_name"),
                "alias", alias == null ? "" : alias.getString("alias"),
                "is_followed", Rows.yn(co != null && c.account != null
                        && c.store.get("follow_company", c.uid() + ":" + co.getString("company_number")) != null));
    }

    /** Who follows my company. */
    private static Object fans(Call c) {
        String cn = c.user().getString("company_number");
        List<JSONObject> list = new java.util.ArrayList<>();
        for (JSONObject f : c.store.find("follow_company", f -> cn.equals(f.getString("company_number")))) {
            JSONObject who = c.store.get("account", f.getString("uid"));
            if (who != null) {
                list.add(obj("uid", who.getString("uid"), "nick_name", who.getString("nick_name"), "avatar", who.getString("avatar"),
                        "time", f.getString("time"), "follow_date", f.getString("follow_date")));
            }
        }
        return Rows.page(c, list, 20, "list", "datas");
    }

    private static JSONObject post(Call c, String id) {
        JSONObject p = c.store.get("circle", id);
        if (p == null) {
            throw new Fail("动态已删除");
        }
        return p;
    }

    private static JSONObject postView(Call c, JSONObject p) {
        JSONObject v = new JSONObject(true);
        v.putAll(p);
        String id = p.getString("id");
        JSONObject who = c.store.get("account", p.getString("uid"));
        if (who != null) {
            v.put("user_name", who.getString("nick_name"));
            v.put("avatar", who.getString("avatar"));
            v.put("gender", who.getString("gender"));
            v.put("mobile", who.getString("mobile"));
            v.put("vip_level", who.getString("vip_level"));
            v.put("user", obj("id", who.getString("uid"), "name", who.getString("nick_name"), "headUrl", who.getString("avatar")));
        }
        List<JSONObject> praises = c.store.find("circle_praise", x -> id.equals(x.getString("dynamic_id")));
        List<JSONObject> comments = c.store.find("circle_comment", x -> id.equals(x.getString("dynamic_id")));
        java.util.Collections.reverse(comments);
        v.put("praise_count", praises.size());
        v.put("praise_list", praises);
        v.put("comment_count", comments.size());
        v.put("comment_list", comments);
        v.put("my_praise_status", c.account != null && c.store.get("circle_praise", id + ":" + c.uid()) != null);
        return v;
    }

    private static Object post(Call c) {
        JSONObject user = c.user();
        String content = c.s("content");
        JSONArray images = c.arr("list_image", "images", "image_list");
        if (content.isEmpty() && images.isEmpty()) {
            throw new Fail("请输入内容");
        }
        String id = c.store.nextId("");
        JSONArray listImage = new JSONArray();
        for (Object img : images) {
            listImage.add(obj("image", img, "sm_image", img, "dynamic_id", Integer.parseInt(id)));
        }
        JSONObject co = c.company();
        c.store.put("circle", id, obj("id", id, "uid", user.getString("uid"), "content", content, "listImage", listImage,
                "bg_list_image", images, "sm_list_image", images, "keyword", c.s("keyword"),
                "city_number", Rows.or(c.s("city_number"), co == null ? "" : co.getString("city_number")),
                "city_name", co == null ? "" : co.getString("city_name"), "province_name", co == null ? "" : co.getString("province_name"),
                "time", System.currentTimeMillis(), "show_time", "刚刚", "type", "1"));
        return obj("id", id, "dynamic_id", id);
    }

    private static Object posts(Call c) {
        String keyword = c.s("keyword");
        String city = c.s("city_number");
        String uid = c.s("uid", "other_uid");
        List<JSONObject> list = new java.util.ArrayList<>();
        for (JSONObject p : c.store.find("circle", p -> Rows.matches(p, keyword, "content", "keyword")
                && (city.isEmpty() || city.equals(p.getString("city_number")))
                && (uid.isEmpty() || uid.equals(p.getString("uid"))))) {
            list.add(postView(c, p));
        }
        return Rows.page(c, list, 10, "list", "datas");
    }

    private static Object praise(Call c) {
        JSONObject user = c.user();
        JSONObject p = post(c, c.s("dynamic_id", "id"));
        String key = p.getString("id") + ":" + user.getString("uid");
        boolean on = !("0".equals(c.s("status")) || "N".equals(c.s("status")) || "cancel".equals(c.s("status")));
        if (on) {
            c.store.put("circle_praise", key, obj("dynamic_id", p.getString("id"), "uid", user.getString("uid"),
                    "nick_name", user.getString("nick_name"), "avatar", user.getString("avatar")));
        } else {
            c.store.remove("circle_praise", key);
        }
        return postView(c, p);
    }

    private static Object comment(Call c) {
        JSONObject user = c.user();
        JSONObject p = post(c, c.s("dynamic_id"));
        if (c.s("content").isEmpty()) {
            throw new Fail("不能为空");
        }
        JSONObject reply = c.store.get("circle_comment", c.s("reply_comment_id"));
        String id = c.store.nextId("");
        c.store.put("circle_comment", id, obj("id", id, "dynamic_id", p.getString("id"), "uid", user.getString("uid"),
                "nick_name", user.getString("nick_name"), "avatar", user.getString("avatar"), "content", c.s("content"),
                "reply_comment_id", reply == null ? 0 : Integer.parseInt(reply.getString("id")),
                "reply_uid", reply == null ? "" : reply.getString("uid"),
                "reply_nick_name", reply == null ? "" : reply.getString("nick_name"), "show_time", "刚刚"));
        return postView(c, p);
    }

    private static Object deleteComment(Call c) {
        JSONObject k = c.store.get("circle_comment", c.s("id", "comment_id"));
        if (k == null || !c.user().getString("uid").equals(k.getString("uid"))) {
            throw new Fail("评论不存在");
        }
        c.store.remove("circle_comment", k.getString("id"));
        return new JSONObject();
    }

    private static List<JSONObject> mine(Call c, String type) {
        String uid = c.user().getString("uid");
        return c.store.find("message", m -> uid.equals(m.getString("uid"))
                && (type.isEmpty() || type.equals(m.getString("msg_type"))));
    }

    /** One group per message type: unread count and the newest title. */
    private static Object groups(Call c) {
        Map<String, JSONObject> groups = new LinkedHashMap<>();
        groups.put("sys", obj("msg_type", "sys", "count", 0, "new_title", "", "new_date", ""));
        for (JSONObject m : mine(c, "")) {
            String type = "quote".equals(m.getString("msg_type")) || "invite".equals(m.getString("msg_type"))
                    || "see_seedling".equals(m.getString("msg_type")) ? m.getString("msg_type") : "sys";
            JSONObject g = groups.computeIfAbsent(type, t -> obj("msg_type", t, "count", 0, "new_title", "", "new_date", ""));
            if (!m.getBooleanValue("read")) {
                g.put("count", g.getIntValue("count") + 1);
            }
            if (g.getString("new_title").isEmpty()) {
                g.put("new_title", m.getString("title"));
                g.put("new_date", m.getString("time"));
            }
        }
        return obj("datas", new JSONArray(new java.util.ArrayList<>(groups.values())));
    }

    private static Object list(Call c) {
        String type = c.s("msg_type");
        return Rows.page(c, mine(c, type), 10, "list", "datas");
    }

    private static JSONObject own(Call c) {
        JSONObject m = c.store.get("message", c.s("msg_id", "id", "msgId"));
        if (m == null || !c.user().getString("uid").equals(m.getString("uid"))) {
            throw new Fail("消息不存在");
        }
        return m;
    }

    private static Object read(Call c) {
        if (!c.has("msg_id", "id", "msgId")) {
            for (JSONObject m : mine(c, c.s("msg_type"))) {
                m.put("read", true);
                m.put("is_read", "Y");
            }
            return new JSONObject();
        }
        JSONObject m = own(c);
        m.put("read", true);
        m.put("is_read", "Y");
        return new JSONObject();
    }

    private static Object delete(Call c) {
        c.store.remove("message", own(c).getString("msg_id"));
        return new JSONObject();
    }

    private static Object answer(Call c) {
        JSONObject m = own(c);
        String done = c.s("msg_done");
        if ("Y".equals(done) && c.s("user_name").isEmpty()) {
            throw new Fail("请输入姓名");
        }
        m.put("msg_done", done);
        m.put("read", true);
        return obj("title", "Y".equals(done) ? "接受成功" : "拒绝成功");
    }
}
