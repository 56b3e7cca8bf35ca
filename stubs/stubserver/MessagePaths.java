/*
 * Stand-in for the app's own server (part of the stubserver package, see StubServer): messages.
 * The server's own notices to a user (a new quote on my request, an invitation to quote, a visit
 * booking, system notices) kept per user; the message centre groups, the lists by type, reading,
 * accepting or refusing and deleting them; friend requests, friendships (kept as "friend" rows, one
 * each way, which the IM cloud mirrors) and contacts' remarks, user cards, fans and visitors;
 * and the friends circle (posts with pictures, praise and comments), and the quick phrases offered
 * in a chat. Chat itself is the NIM SDK's; the history its cloud archives is kept as chat_message rows.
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
        on(c -> Rows.fill(obj("hasCancel", "0", "has_name", "N"), own(c)), "/uapi/get_system_msg_detail.htm");
        on(c -> {
            JSONArray rows = new JSONArray();
            for (JSONObject s : c.store.find("seedling", s -> c.user().getString("uid").equals(s.getString("uid"))
                    && ("O".equals(s.getString("status")) || "F".equals(s.getString("status"))))) {
                JSONObject w = c.store.get("warehouse", s.getString("warehouse_number"));
                rows.add(Rows.fill(obj("warehouse_name", w == null ? "" : w.getString("warehouse_name"),
                        "unitDesc", s.getString("unit_desc"), "auto_soldout_time", left(s)), s));
            }
            return rows;
        }, "/uapi/msg_seeding_update.htm");
        on(c -> {
            JSONArray rows = new JSONArray();
            String me = c.user().getString("uid");
            for (String[] t : new String[][]{{"no_pass", "未通过"}, {"be_report", "被投诉"}, {"time_out", "已超期"}, {"no_publish", "未发布"}}) {
                int n = c.store.find("seedling", s -> me.equals(s.getString("uid")) && t[0].equals(s.getString("off_status"))).size();
                rows.add(obj("off_status", t[0], "count", n, "title", t[1], "time", Rows.today(),
                        "content", n > 0 ? "您有" + n + "条苗木" + t[1] + "，请及时处理" : "暂无需要处理的苗木"));
            }
            return rows;
        }, "/uapi/get_seedling_remind_group_count.htm");
        on(MessagePaths::read, "/uapi/msg/mark_read.htm", "/uapi/msg_read.htm");
        on(MessagePaths::delete, "/uapi/msg_delete.htm");
        on(MessagePaths::answer, "/uapi/msg_account.htm");
        on(c -> {
            String me = c.user().getString("uid");
            String other = c.s("accUid", "acc_uid").toUpperCase();
            List<JSONObject> rows = chat(c, m -> me.equals(m.getString("from_uid")) && other.equals(m.getString("to_uid"))
                    || other.equals(m.getString("from_uid")) && me.equals(m.getString("to_uid")));
            return obj("messages", rows, "list", rows);
        }, "/uapi/get_friends_messages.htm");
        on(c -> {
            String me = c.user().getString("uid");
            Map<String, JSONObject> last = new LinkedHashMap<>();
            for (JSONObject m : chat(c, m -> me.equals(m.getString("from_uid")) || me.equals(m.getString("to_uid")))) {
                String other = me.equals(m.getString("from_uid")) ? m.getString("to_uid") : m.getString("from_uid");
                last.remove(other);
                last.put(other, obj("from_uid", other, "to_uid", me, "text", m.getString("text"),
                        "gmtCreate", m.getLongValue("gmtCreate"), "messageType", m.getString("messageType")));
            }
            return obj("lastMessages", new JSONArray(new java.util.ArrayList<>(last.values())));
        }, "/uapi/get_friends_chat_history_list.htm");
        on(c -> {
            c.store.put("contact_alias", c.user().getString("uid") + ":" + c.s("contact_uid").toUpperCase(),
                    obj("uid", c.uid(), "contact_uid", c.s("contact_uid"), "alias", c.s("alias")));
            return new JSONObject();
        }, "/uapi/update_contact.htm");
        on(c -> {
            String me = c.user().getString("uid");
            String other = c.s("contact_uid").toUpperCase();
            c.store.remove("contact_alias", me + ":" + other);
            c.store.remove("friend", me + ":" + other);
            c.store.remove("friend", other + ":" + me);
            c.store.remove("friend_req", me + ":" + other);
            c.store.remove("friend_req", other + ":" + me);
            StubServer.friendsChanged();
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
        on(c -> {
            String who = c.s("visitor_uid");
            String me = c.user().getString("uid");
            JSONArray searches = new JSONArray();
            for (JSONObject h : c.store.find("search_his", h -> who.equals(h.getString("uid")))) {
                searches.add(obj("base_name", h.getString("keyword"), "time", h.getString("time"), "isGreen", "N"));
            }
            JSONArray browses = new JSONArray();
            for (JSONObject b : c.store.find("browse", b -> who.equals(b.getString("uid")))) {
                JSONObject s = c.store.get("seedling", b.getString("sku_number"));
                if (s != null && me.equals(s.getString("uid"))) {
                    browses.add(obj("base_name", s.getString("base_name"), "time", b.getString("time"), "isGreen", "N"));
                }
            }
            return obj("searchSeedlings", searches, "browseSeedlings", browses);
        }, "/uapi/get_user_search_record_info.htm");
        on(c -> {
            JSONArray list = new JSONArray();
            String me = c.user().getString("uid");
            for (JSONObject a : c.store.find("account", a -> !me.equals(a.getString("uid"))
                    && c.store.get("not_recommend", me + ":" + a.getString("uid")) == null)) {
                list.add(obj("contact_uid", a.getString("uid"), "nick_name", a.getString("nick_name"), "real_name", "",
                        "avatar", a.getString("avatar"), "mobile", a.getString("mobile"), "mutual_friends", 0,
                        "is_friend", false, "is_contacted", false, "is_in_book", false, "name_in_book", "",
                        "is_send_friend_req", c.store.get("friend_req", me + ":" + a.getString("uid")) == null ? 0 : 1));
            }
            return obj("recommend", list, "list", list, "datas", list);
        }, "/uapi/possible_know_people.htm");
        on(c -> {
            c.store.put("not_recommend", c.user().getString("uid") + ":" + c.s("contact_uid").toUpperCase(),
                    obj("uid", c.uid(), "contact_uid", c.s("contact_uid").toUpperCase()));
            return new JSONObject();
        }, "/uapi/dont_recommend_this_one.htm");
        on(c -> {
            List<String> phones = new java.util.ArrayList<>();
            if (c.has("mobile")) {
                phones.add(c.s("mobile"));
            }
            for (Object o : c.arr("data_list")) {
                if (o instanceof JSONObject) {
                    phones.add(((JSONObject) o).getString("phone"));
                }
            }
            String me = c.user().getString("uid");
            JSONArray rows = new JSONArray();
            for (String phone : phones) {
                JSONObject a = c.store.first("account", "mobile", phone);
                String nick = a == null ? phone : a.getString("nick_name");
                rows.add(obj("phone", phone, "nickname", nick, "avatar", a == null ? "" : a.getString("avatar"),
                        "uid", a == null ? "" : a.getString("uid"), "contact_uid", a == null ? "" : a.getString("uid"),
                        "is_registered", a == null ? 0 : 1, "begin_letter", Rows.or(a == null ? "" : a.getString("name_letter"), "#"),
                        "is_friend", 0, "is_send_friend_req", a != null && c.store.get("friend_req", me + ":" + a.getString("uid")) != null ? 1 : 0));
            }
            return rows;
        }, "/uapi/address_book_friends.htm", "/uapi/friend_search.htm");
        on(c -> {
            JSONArray rows = new JSONArray();
            for (String[] p : PHRASES) {
                if (p[0].equals(c.s("type"))) {
                    rows.add(obj("describe", String.format(p[2], Rows.or(c.s("base_name"), "苗木")), "event_code", p[1]));
                }
            }
            return rows;
        }, "/uapi/quick_phrases.htm");
        on(c -> {
            // showing the number (type show_number) is no call: only the dial that follows it is kept
            if ("show_number".equals(c.s("type"))) {
                return new JSONObject();
            }
            String id = c.store.nextId("CALL");
            // the account called: the one named, else (a company page names none) the one of the
            // number dialled, else the company's
            JSONObject to = c.store.get("account", c.s("be_called_uid").toUpperCase());
            JSONObject co = c.store.get("company", c.s("company_number"));
            if (to == null && c.has("be_called_mobile")) {
                to = c.store.first("account", "mobile", c.s("be_called_mobile"));
            }
            if (to == null && co != null) {
                to = c.store.get("account", co.getString("uid"));
            }
            c.store.put("call", id, obj("id", id, "uid", c.user().getString("uid"), "be_called_uid",
                    to == null ? c.s("be_called_uid") : to.getString("uid"), "sku_number", c.s("sku_number"),
                    "from_page", c.s("from_page"), "time", Rows.now(), "has_read", "N"));
            return new JSONObject();
        }, "/uapi/sns_send_call_message.htm");
        on(c -> calls(c, true), "/uapi/be_called_list.htm");
        on(c -> calls(c, false), "/uapi/get_sns_out_call_his_list.htm");
        on(c -> obj("list", arr(), "datas", arr(), "title", "开通会员，看到更多来电去电", "tips", "", "productList", arr(),
                "popup", false), "/uapi/purchaseVipProduct/list.htm");
        on(c -> {
            JSONObject call = c.store.get("call", c.s("id"));
            if (call != null) {
                call.put("has_read", "Y");
            }
            return new JSONObject();
        }, "/uapi/be_called_read.htm");
        on(c -> {
            String to = c.s("contact_uid").toUpperCase();
            // add_type 3 accepts the other's request: the two become friends
            JSONObject asked = c.store.get("friend_req", to + ":" + c.uid());
            if ("3".equals(c.s("add_type")) && asked != null) {
                asked.put("status", "passed");
                c.store.put("friend", c.uid() + ":" + to, obj("uid", c.uid(), "contact_uid", to));
                c.store.put("friend", to + ":" + c.uid(), obj("uid", to, "contact_uid", c.uid()));
                StubServer.friendsChanged();
                return "添加成功";
            }
            c.store.put("friend_req", c.user().getString("uid") + ":" + to, obj("uid", c.uid(), "contact_uid", to,
                    "add_type", c.s("add_type"), "time", Rows.now()));
            return "添加成功";
        }, "/uapi/friend_add.htm");
        on(c -> {
            String id = c.store.nextId("RU");
            c.store.put("report", id, Rows.fill(obj("id", id, "uid", c.user().getString("uid"), "path", c.path,
                    "time", Rows.now()), c.params));
            return new JSONObject();
        }, "/uapi/report_user.htm");

        on(c -> {
            String type = c.s("videoType");
            List<JSONObject> rows = new java.util.ArrayList<>();
            for (JSONObject v : c.store.find("company_video", v -> (type.isEmpty() || type.equals(v.getString("videoType")))
                    && Rows.matches(v, c.s("companyName"), "name"))) {
                // the place under each title (VideoPlayerListAdapter) is that of the video's company
                JSONObject co = c.store.get("company", v.getString("number"));
                rows.add(Rows.fill(obj("provinceName", co == null ? "" : co.getString("province_name"),
                        "cityName", co == null ? "" : co.getString("city_name")), v));
            }
            JSONObject page = Rows.page(c, rows, 20, "videoList", "list");
            page.put("totalPage", page.get("total_page"));
            return page;
        }, "/uapi/company_video_list.htm");

        // friends circle
        on(MessagePaths::post, "/uapi/circle/publish.htm");
        on(MessagePaths::posts, "/uapi/circle/list.htm", "/uapi/circle/personal_list.htm");
        on(c -> postView(c, post(c, c.s("id", "dynamic_id"))), "/uapi/circle/detail.htm");
        on(MessagePaths::praise, "/uapi/circle/praise.htm");
        on(MessagePaths::comment, "/uapi/circle/comment_add.htm");
        on(c -> obj("list", postView(c, post(c, c.s("id", "dynamic_id"))).get("comment_list")), "/uapi/circle/comment_list.htm");
        on(MessagePaths::deleteComment, "/uapi/circle/comment_del.htm");
        on(c -> {
            String me = c.user().getString("uid");
            List<JSONObject> rows = new java.util.ArrayList<>();
            for (JSONObject p : c.store.find("circle", p -> me.equals(p.getString("uid")))) {
                JSONArray pics = p.getJSONArray("sm_list_image");
                String image = pics == null || pics.isEmpty() ? "" : pics.getString(0);
                for (JSONObject x : c.store.find("circle_praise", x -> p.getString("id").equals(x.getString("dynamic_id")))) {
                    if (!me.equals(x.getString("uid"))) {
                        rows.add(0, obj("id", p.getString("id") + ":" + x.getString("uid"), "uid", x.getString("uid"),
                                "user_name", x.getString("nick_name"), "avatar", x.getString("avatar"), "msg_type", "praise",
                                "content", "", "main_image", image, "show_time", "刚刚", "dynamic_id", p.getString("id")));
                    }
                }
                for (JSONObject k : c.store.find("circle_comment", k -> p.getString("id").equals(k.getString("dynamic_id")))) {
                    if (!me.equals(k.getString("uid"))) {
                        rows.add(0, obj("id", k.getString("id"), "uid", k.getString("uid"), "user_name", k.getString("nick_name"),
                                "avatar", k.getString("avatar"), "msg_type", "comment", "content", k.getString("content"),
                                "main_image", image, "show_time", k.getString("show_time"), "dynamic_id", p.getString("id")));
                    }
                }
            }
            return Rows.page(c, rows, 20, "list");
        }, "/uapi/circle/message_list.htm");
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
        String id = c.s("uid", "other_uid", "visitor_uid", "accUid", "contact_uid");
        JSONObject who = c.store.get("account", id) != null ? c.store.get("account", id) : c.store.get("account", id.toUpperCase());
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
                "is_friend", Rows.yn(c.account != null && c.store.get("friend", c.uid() + ":" + who.getString("uid")) != null),
                "user_auth_status", Rows.or(who.getString("id_status"), "0"), "auth_status", Rows.or(who.getString("auth_status"), "W"),
                "id_real_name", "", "position_name", who.getString("position_name"), "mixed_friends", 0,
                "location", co == null ? "" : co.getString("province_name") + co.getString("city_name"),
                "onsale_qty", c.store.find("seedling", s -> who.getString("uid").equals(s.getString("uid"))
                        && "O".equals(s.getString("status"))).size(),
                "dynamic_album_list", albums(c, who.getString("uid")),
                "send_invitation_status", c.account != null && c.store.get("friend_req", c.uid() + ":" + who.getString("uid")) != null ? "" : "P",
                "is_send_friend_req", Rows.yn(c.account != null && c.store.get("friend_req", c.uid() + ":" + who.getString("uid")) != null),
                "is_followed", Rows.yn(co != null && c.account != null
                        && c.store.get("follow_company", c.uid() + ":" + co.getString("company_number")) != null));
    }

    /**
     * The time a listing has left on sale, in ms (UpdateMessageAdapter shows its hours and minutes): it
     * goes off sale valid_day days after the day it was last put on sale or refreshed (publish_time).
     */
    private static long left(JSONObject s) {
        return Rows.dayAfter(s.getString("publish_time"), s.getIntValue("valid_day")) - System.currentTimeMillis();
    }

    /** Calls to me (incoming) or the calls I made, newest first, each with the other side's card. */
    private static Object calls(Call c, boolean incoming) {
        String me = c.user().getString("uid");
        List<JSONObject> rows = new java.util.ArrayList<>();
        for (JSONObject call : c.store.find("call", x -> me.equals(x.getString(incoming ? "be_called_uid" : "uid")))) {
            JSONObject row = fan(c, call.getString(incoming ? "uid" : "be_called_uid"), call.getString("time"));
            if (row == null) {
                continue;
            }
            JSONObject sku = c.store.get("seedling", call.getString("sku_number"));
            row.putAll(obj("id", call.getString("id"), "has_read", call.getString("has_read"), "showTime", call.getString("time"),
                    "userName", row.getString("user_name"), "companyName", row.getString("company_name"),
                    "companyProvinceName", row.getString("mobile_province_name"),
                    "contact", row.getString("user_name"), "contact_phone", row.getString("mobile"),
                    "skuNumber", call.getString("sku_number"), "skuBaseName", sku == null ? "" : sku.getString("base_name"),
                    "mainImage", sku == null ? "" : sku.getString("main_image"), "status", sku == null ? "" : sku.getString("status")));
            rows.add(0, row);
        }
        JSONObject page = Rows.page(c, rows, 20, "sns_call_his", "snsCallHisMessageVOs", "list");
        page.put("totalCnt", rows.size());
        page.put("visible_count", rows.size());
        return page;
    }

    /** The pictures of a user's circle posts, newest first. */
    private static JSONArray albums(Call c, String uid) {
        JSONArray list = new JSONArray();
        for (JSONObject p : c.store.find("circle", p -> uid.equals(p.getString("uid")))) {
            list.addAll(0, p.getJSONArray("sm_list_image"));
        }
        return list;
    }

    /** Who follows my company, or (msg_type "browse") who viewed my listings. */
    private static Object fans(Call c) {
        String cn = c.user().getString("company_number");
        String me = c.uid();
        List<JSONObject> list = new java.util.ArrayList<>();
        if ("browse".equals(c.s("msg_type"))) {
            for (JSONObject b : c.store.find("browse", b -> !me.equals(b.getString("uid"))
                    && c.store.get("seedling", b.getString("sku_number")) != null
                    && me.equals(c.store.get("seedling", b.getString("sku_number")).getString("uid")))) {
                JSONObject row = fan(c, b.getString("uid"), b.getString("time"));
                if (row != null) {
                    row.put("skuNumber", b.getString("sku_number"));
                    row.put("skuName", c.store.get("seedling", b.getString("sku_number")).getString("base_name"));
                    list.add(row);
                }
            }
        } else {
            for (JSONObject f : c.store.find("follow_company", f -> cn.equals(f.getString("company_number")))) {
                JSONObject row = fan(c, f.getString("uid"), f.getString("time"));
                if (row != null) {
                    row.put("follow_date", f.getString("follow_date"));
                    list.add(row);
                }
            }
        }
        JSONObject page = Rows.page(c, list, 20, "list", "datas", "messages", "sns_follow_company_fan_list", "company_fans");
        page.put("follower_count", list.size());
        page.put("company_count", String.valueOf(list.size()));
        page.put("tourists_browse_count", "0");
        return page;
    }

    /** One row of a fans or visitors list: the user's card and when. */
    private static JSONObject fan(Call c, String uid, String time) {
        JSONObject who = c.store.get("account", uid);
        if (who == null) {
            return null;
        }
        JSONObject co = c.store.get("company", who.getString("company_number"));
        return obj("msg_id", uid, "uid", uid, "nick_name", who.getString("nick_name"), "user_name", who.getString("nick_name"),
                "avatar", who.getString("avatar"), "logo", who.getString("avatar"), "mobile", who.getString("mobile"),
                "gender", who.getString("gender"), "vip_level", who.getString("vip_level"), "vip_status", who.getString("vip_status"),
                // no company is sent as none (BroAndColMessageAdapter joins any name it gets to " | ")
                "company_name", co == null ? null : co.getString("company_name"), "position_name", who.getString("position_name"),
                // no number's home region is kept here: the place shown is that of the user's company
                "mobile_province_name", co == null ? "" : co.getString("province_name"),
                "mobile_city_name", co == null ? "" : co.getString("city_name"),
                "has_read", "N", "show_time", time, "time", time);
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
                "city_number", Rows.or(c.s("city_number", "area_id"), co == null ? "" : co.getString("city_number")),
                "city_name", co == null ? "" : co.getString("city_name"), "province_name", co == null ? "" : co.getString("province_name"),
                "time", System.currentTimeMillis(), "show_time", "刚刚", "type", images.isEmpty() ? "1" : "2"));
        return obj("id", id, "dynamic_id", id);
    }

    private static Object posts(Call c) {
        String keyword = c.s("keyword");
        String city = c.s("city_number");
        String uid = c.s("uid", "other_uid");
        List<JSONObject> list = new java.util.ArrayList<>();
        for (JSONObject p : c.store.find("circle", p -> Rows.matches(p, keyword, "content", "keyword")
                && (city.isEmpty() || "0".equals(city) || "-1".equals(city) || city.equals(p.getString("city_number")))
                && (uid.isEmpty() || uid.equals(p.getString("uid"))))) {
            list.add(postView(c, p));
        }
        JSONObject page = Rows.page(c, list, 10, "list", "datas");
        // the feed's first page holds the may-know card (type 3) in the slot CircleAdapter gives it,
        // position 3 (after its header and two posts); a post above it deleted moves it up, where it
        // is drawn as a post (an empty one: no pictures, no place)
        if (c.path.endsWith("/circle/list.htm") && c.page() == 1 && list.size() >= 2) {
            page.getJSONArray("list").add(2, obj("type", "3", "listImage", new JSONArray(), "province_name", "", "city_name", ""));
        }
        return page;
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

    /** The kept chat messages (the IM cloud's archive) that match, oldest first. */
    private static List<JSONObject> chat(Call c, java.util.function.Predicate<JSONObject> which) {
        List<JSONObject> rows = new java.util.ArrayList<>(c.store.find("chat_message", which));
        rows.sort(java.util.Comparator.comparingLong(m -> m.getLongValue("gmtCreate")));
        return rows;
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
        return new JSONArray(new java.util.ArrayList<>(groups.values()));
    }

    private static Object list(Call c) {
        // "type" 1 asks for the order messages
        String type = "1".equals(c.s("type")) ? "order" : c.s("msg_type");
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
        boolean yes = "Y".equals(done) || "accept".equals(done);
        if (yes && c.s("user_name").isEmpty()) {
            throw new Fail("请输入姓名");
        }
        m.put("msg_done", done);
        m.put("read", true);
        return obj("title", yes ? "接受成功" : "拒绝成功");
    }
}
