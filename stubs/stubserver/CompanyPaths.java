/*
 * Stand-in for the app's own server (part of the stubserver package, see StubServer): companies.
 * Creating and editing my company and its logo, the storefront and company search, contacts shown
 * to buyers, main-business species, storefront decoration, the QR card, comments and praise,
 * personal and company verification (kept as "under review"), paid services (field inspection,
 * real-seedling), which stay unpaid, sub-accounts, visitors and the workbench counters.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.Rows.arr;
import static stubserver.Rows.obj;
import static stubserver.StubServer.on;

/** Company, verification and workbench paths. */
final class CompanyPaths {

    private CompanyPaths() {
    }

    static void register() {
        on(CompanyPaths::add, "/uapi/company_add.htm");
        on(CompanyPaths::modify, "/uapi/fast_company_auth_next.htm", "/uapi/company_modify.htm");
        on(CompanyPaths::setting, "/uapi/company_setting.htm");
        on(CompanyPaths::logo, "/uapi/update_company_logo.htm");
        on(CompanyPaths::deleteCompany, "/uapi/company_delete.htm");
        on(CompanyPaths::storefront, "/api/view_company_info.htm");
        on(CompanyPaths::search, "/api/company_search.htm");
        // the buyer page's 推荐关注 reads the companies as the list itself
        on(CompanyPaths::companies, "/api/company_search_recommend.htm");
        on(c -> {
            JSONObject co = c.company();
            return co == null ? "" : co.getString("company_name");
        }, "/uapi/company_business_name.htm");
        // the other party of an order form (CompanyEntity): the account with that mobile and its company
        on(c -> {
            JSONObject a = c.store.find("account", x -> c.s("mobile").equals(x.getString("mobile"))).stream().findFirst().orElse(null);
            JSONObject co = a == null || a.getString("company_number") == null ? null : c.store.get("company", a.getString("company_number"));
            return obj("Company_name", co == null ? "" : co.getString("company_name"), "is_sign_in", a == null ? 0 : 1,
                    "uid", a == null ? "" : a.getString("uid"));
        }, "/uapi/misc/companyname.htm");
        on(CompanyPaths::contacts, "/uapi/show_company_contact.htm");
        on(CompanyPaths::setContact, "/uapi/set_company_contact.htm");
        on(CompanyPaths::mainSeedlings, "/api/main_seedling_list.htm");
        on(CompanyPaths::updateMainSeedling, "/api/update_main_seedling.htm");
        // CompanyDecorationResponse reads data as the list itself
        on(c -> arr(obj("url", Seed.image("deco1"), "decorationId", 1, "hasUsable", own(c).getIntValue("decoration_id") == 1),
                obj("url", Seed.image("deco2"), "decorationId", 2, "hasUsable", own(c).getIntValue("decoration_id") == 2)),
                "/uapi/company_decoration.htm");
        on(c -> {
            own(c).put("decoration_id", c.i(0, "decoration_id"));
            return new JSONObject();
        }, "/uapi/setting_company_decoration.htm");
        on(CompanyPaths::qrcode, "/uapi/company_qrcode_view_new.htm");
        on(c -> {
            own(c).put("qrcode_style", c.i(0, "qrcode_style"));
            return new JSONObject();
        }, "/uapi/update_company_qrcode_style.htm");
        on(c -> obj("list", arr(), "datas", arr(), "video_url", ""), "/uapi/company_video.htm");
        on(CompanyPaths::comment, "/uapi/user_feedback_comment_add_do.htm");
        on(CompanyPaths::comments, "/uapi/see_seedling/order/comment/list.htm", "/api/company_comment_list.htm");
        on(CompanyPaths::praise, "/uapi/company_praise.htm");
        on(c -> {
            JSONObject k = c.store.get("comment", c.s("id", "comment_id"));
            if (k == null || !c.user().getString("uid").equals(k.getString("uid"))) {
                throw new Fail("评论不存在");
            }
            c.store.remove("comment", k.getString("id"));
            return new JSONObject();
        }, "/uapi/company_comment_del.htm");
        on(c -> obj("exist", c.store.first("company", "company_name", c.s("company_name", "name")) != null),
                "/uapi/check_company_name.htm");
        on(c -> setting(withCompany(c)), "/uapi/fast_publish_create_company.htm");
        on(c -> {
            JSONArray list = new JSONArray();
            for (JSONObject co : c.store.all("company")) {
                if (!c.s("keyword").isEmpty() && Rows.matches(co, c.s("keyword"), "company_name")) {
                    list.add(obj("company_name", co.getString("company_name"), "company_number", co.getString("company_number"),
                            "keyword", co.getString("company_name")));
                }
            }
            return list;
        }, "/api/company_suggest.htm");
        // a sub-account, by its id or mobile: removed by its company's founder or by itself (leaving)
        on(c -> {
            JSONObject sub = c.has("subAccountId") ? c.store.get("sub_account", c.s("subAccountId"))
                    : c.store.first("sub_account", "mobile", c.s("mobile"));
            JSONObject co = c.company();
            if (sub == null || !(c.user().getString("mobile").equals(sub.getString("mobile"))
                    || co != null && co.getString("company_number").equals(sub.getString("company_number")))) {
                throw new Fail("子账号不存在");
            }
            c.store.remove("sub_account", sub.getString("sub_account_id"));
            return "删除成功";
        }, "/uapi/sub_account_delete.htm");
        // the founder changes a sub-account's name, warehouses, VIP use and roles
        on(c -> {
            JSONObject sub = c.store.first("sub_account", "mobile", c.s("mobile"));
            if (sub == null || !sub.getString("company_number").equals(own(c).getString("company_number"))) {
                throw new Fail("子账号不存在");
            }
            if (c.has("real_name")) {
                sub.put("real_name", c.s("real_name"));
            }
            sub.put("warehouse_number", String.join(",", c.arr("warehouse_number_list").toJavaList(String.class)));
            sub.put("auth_vip", c.s("auth_vip"));
            sub.put("roles", c.s("roles"));
            return "修改成功";
        }, "/uapi/sub_account_edit.htm");
        on(CompanyPaths::praises, "/api/get_new_user_feedback_praise_list.htm");
        // replaces AppPaths' empty answer: VideoPromotionManagerFg reads videoList and the counts
        on(CompanyPaths::promotionVideos, "/uapi/promotion_video_list.htm");
        // replaces SeedlingPaths' page: EnterpriceCollectListResponse reads data as the list itself
        on(CompanyPaths::followed, "/uapi/search_snsf_company.htm");

        // verification: kept as submitted, shown as under review
        on(c -> authView(c, "personal_auth"), "/uapi/user_auth_view.htm", "/uapi/user_auth_window.htm");
        // the manual review sends only the photos: the name and number are those the identity check kept
        on(c -> {
            JSONObject typed = c.store.get("identify", c.user().getString("uid"));
            if (typed != null && !c.has("id_real_name", "idcard_name")) {
                c.params.putAll(typed);
            }
            return authSubmit(c, "personal_auth", "请输入姓名", "id_real_name", "idcard_name");
        }, "/uapi/user_auth_action.htm", "/uapi/user_face_auth_action.htm");
        on(c -> {
            if (c.has("idcard_name")) {
                c.store.put("identify", c.user().getString("uid"), obj("id_real_name", c.s("idcard_name"), "id_number", c.s("idcard_number")));
            }
            return obj("status", Rows.or(authRow(c, "personal_auth").getString("auth_status"), "0"), "result", false);
        }, "/uapi/verify/identify_check.htm");
        on(c -> authView(c, "company_auth"), "/uapi/company_auth_view.htm");
        on(c -> authSubmit(c, "company_auth", "请输入企业名称", "company_auth_name"), "/uapi/company_auth_action.htm");
        on(CompanyPaths::authCenter, "/uapi/auth_center.htm");
        on(c -> obj("association", authRow(c, "society_auth"), "roleList", arr(obj("code", "member", "name", "会员单位"),
                obj("code", "director", "name", "理事单位"))), "/uapi/get_association_auth.htm");
        on(c -> authSubmit(c, "society_auth", "请填写信息", "association_name", "name"), "/uapi/association_auth_action.htm");
        on(c -> obj("content", "未开通实地认证", "button_type", 0, "guarantee_auth_status", "0"), "/uapi/realSeedling/detailResult.htm");
        on(c -> obj("age_limit", "1年", "originalPrice", "3000", "priceDecimal", "3000.00", "productId", "inspection",
                "vipPrice", "2800", "inspectionStatus", "0"), "/uapi/open_company_inspection.htm");
        on(c -> obj("company_name", c.company() == null ? "" : c.company().getString("company_name"),
                "contacts", c.user().getString("nick_name"), "phone", c.user().getString("mobile"),
                "contact_name", c.user().getString("nick_name"), "contact_phone", c.user().getString("mobile")),
                "/uapi/realSeedling/information_for_registration.htm");
        on(CompanyPaths::realSeedlingApply, "/uapi/realSeedling/apply.htm");
        on(c -> obj("list", arr(), "datas", arr()), "/api/inspection/items.htm");

        // sub-accounts: invited by mobile, kept waiting for confirmation (status W), at most 5
        on(CompanyPaths::subAccounts, "/uapi/sub_account_manage_v2.htm");
        on(c -> obj("warehouse_list", SeedlingPaths.myWarehouses(c), "roles", arr()), "/uapi/sub_account_add_view.htm");
        on(CompanyPaths::subAccountEditView, "/uapi/sub_account_edit_view.htm");
        on(CompanyPaths::addSubAccount, "/uapi/sub_account_add.htm");
        on(c -> {
            JSONObject sub = c.store.get("sub_account", c.s("subAccountId", "sub_account_id"));
            if (sub == null || !sub.getString("company_number").equals(own(c).getString("company_number"))) {
                throw new Fail("子账号不存在");
            }
            c.store.remove("sub_account", sub.getString("sub_account_id"));
            return "操作成功";
        }, "/uapi/sub_account_canel.htm");

        on(c -> obj("industry_list", arr("苗木种植", "园林工程", "苗木经纪"), "staff_size_list", arr("1-10人", "11-50人", "50人以上")),
                "/api/get_industry_and_staff_size.htm");
        on(CompanyPaths::browseSummary, "/uapi/my_browse_summary.htm");
        on(c -> obj("list", arr(), "datas", arr()), "/uapi/get_user_search_record_info.htm", "/uapi/sns_call_his/adv_sku/list.htm",
                "/uapi/get_sns_out_call_his_list.htm", "/uapi/purchaseVipProduct/list.htm",
                "/uapi/get_screen_record.htm");
        on(c -> obj("name", "客服小绿", "mobile", "", "avatar", ""), "/api/get_customer_saler_info.htm");
        on(CompanyPaths::sections, "/uapi/misc/section_v3.htm");
        on(c -> obj("is_show", false, "show", false), "/uapi/check_one_key_update_pop.htm");
        // the first-share offer (FirstShareDialogBean) is shown once to an account holding its button's
        // action (first_share_action: share_seedling, or another that shares my company)
        on(c -> {
            Object action = c.account == null ? null : c.account.remove("first_share_action");
            return obj("show", action != null, "advUrl", Seed.image("first_share"), "clickAction", action == null ? "" : action);
        }, "/uapi/show_first_share_pop.htm");
        // the app shows any answer as the reminder, so there is one only when my company's field
        // inspection (实地认证, "inspection_expire") ends within 30 days
        on(c -> {
            String end = c.company() == null ? "" : Rows.or(c.company().getString("inspection_expire"), "");
            if (end.isEmpty() || java.time.LocalDate.parse(end).isAfter(java.time.LocalDate.now().plusDays(30))) {
                throw new Fail("实地认证未到期");
            }
            return obj("status", "P", "title", "实地认证即将到期", "content", "您的实地认证将于<font color='#ff6666'>" + end + "</font>到期");
        }, "/uapi/show_company_inspection_will_expired_pop.htm");
        on(c -> obj("integral", 0, "message", ""), "/uapi/send_miaobi_for_first_share.htm");
        on(CompanyPaths::sales, "/uapi/business/sales.htm");
    }

    /** The signed-in user's company, or a refusal. */
    static JSONObject own(Call c) {
        JSONObject co = c.company();
        if (co == null) {
            throw new Fail("请先录入公司信息");
        }
        return co;
    }

    /** Makes a company for the signed-in user from name and the region fields sent. */
    static JSONObject create(Call c, String name) {
        JSONObject user = c.user();
        if (name.isEmpty()) {
            throw new Fail("请输入企业名称");
        }
        if (name.length() > 50) {
            throw new Fail("企业名称不能超过50个字符");
        }
        if (c.store.first("company", "company_name", name) != null) {
            throw new Fail("该企业名称已被使用");
        }
        String cn = c.store.nextId("C");
        JSONObject co = obj("company_number", cn, "company_name", name, "uid", user.getString("uid"),
                "company_uid", user.getString("uid"), "logo", "", "introduce", "", "main_business", "",
                "contacts", user.getString("nick_name"), "contacts_phone", user.getString("mobile"),
                "business_contact", user.getString("nick_name"), "business_contact_mobile", user.getString("mobile"),
                "vip_level", "", "has_auth", false, "create_time", Rows.now(), "share_url", "");
        applyRegion(c, co);
        c.store.put("company", cn, co);
        user.put("company_number", cn);
        user.put("member_role", "supplier");
        c.store.put("contact", cn + ":" + user.getString("uid"), obj("id", cn + ":" + user.getString("uid"),
                "company_number", cn, "uid", user.getString("uid"), "name", user.getString("nick_name"),
                "contacts", user.getString("nick_name"), "phone", user.getString("mobile"),
                "mobile", user.getString("mobile"), "value", user.getString("mobile"), "is_show", true, "enable", true));
        return co;
    }

    private static void applyRegion(Call c, JSONObject co) {
        JSONObject r = c.store.get("region", c.s("city_area_number", "area_number", "area_id"));
        while (r != null) {
            int level = r.getIntValue("level");
            String key = level == 1 ? "province" : level == 2 ? "city" : "city_area";
            co.put(key + "_number", r.getString("region_id"));
            co.put(key + "_name", r.getString("region_name"));
            r = c.store.get("region", r.getString("parent_id"));
        }
        if (c.has("details_address")) {
            co.put("address_details", c.s("details_address"));
        }
    }

    private static Call withCompany(Call c) {
        if (c.company() == null) {
            create(c, c.s("company_name", "name"));
        }
        return c;
    }

    private static Object add(Call c) {
        if (c.company() != null) {
            throw new Fail("您已创建企业");
        }
        JSONObject co = create(c, c.s("company_name"));
        edit(c, co);
        return setting(c);
    }

    private static void edit(Call c, JSONObject co) {
        if (c.has("introduce") && c.s("introduce").length() > 500) {
            throw new Fail("企业介绍不能超过500字");
        }
        for (String f : new String[]{"logo", "introduce", "main_business", "contacts", "contacts_phone", "service",
                "industry", "staff_size", "company_video", "latitude", "longitude"}) {
            if (c.has(f)) {
                co.put(f, c.s(f));
            }
        }
        if (c.has("company_image")) {
            co.put("company_image", c.arr("company_image"));
        }
        if (c.has("position_name")) {
            c.user().put("position_name", c.s("position_name"));
        }
        if (c.has("department")) {
            c.user().put("department", c.s("department"));
        }
        applyRegion(c, co);
    }

    private static Object modify(Call c) {
        JSONObject co = own(c);
        if (c.has("company_name")) {
            String name = c.s("company_name");
            if (name.length() > 50) {
                throw new Fail("企业名称不能超过50个字符");
            }
            co.put("company_name", name);
        }
        edit(c, co);
        return obj("title", "修改成功");
    }

    /** My company's settings; is_auto_create_company=Y makes one from my nick name when I have none. */
    private static Object setting(Call c) {
        JSONObject user = c.user();
        JSONObject co = c.company();
        if (co == null && "Y".equals(c.s("is_auto_create_company"))) {
            co = create(c, user.getString("nick_name") + "的苗圃");
        }
        if (co == null) {
            return obj("company_number", "", "nick_name", user.getString("nick_name"), "avatar", user.getString("avatar"),
                    "mobile", user.getString("mobile"), "uid", user.getString("uid"), "is_main_account", true, "company_image", arr(),
                    "authStatus", authRow(c, "company_auth").getString("status"));
        }
        return settingView(c, user, co);
    }

    private static JSONObject settingView(Call c, JSONObject user, JSONObject co) {
        JSONObject v = Rows.company(c, co);
        JSONArray contacts = new JSONArray();
        for (JSONObject k : c.store.find("contact", k -> co.getString("company_number").equals(k.getString("company_number")))) {
            JSONObject who = c.store.get("account", k.getString("uid"));
            contacts.add(obj("nick_name", k.getString("name"), "mobile", k.getString("phone"), "uid", k.getString("uid"),
                    "avatar", who == null ? "" : who.getString("avatar")));
        }
        v.put("contact_list", contacts);
        v.put("contact", co.getString("contacts"));
        v.put("address_details", co.getString("address_details"));
        v.put("area_number", co.getString("city_area_number"));
        v.put("area_name", co.getString("city_area_name"));
        v.put("positionName", Rows.or(user.getString("position_name"), ""));
        v.put("department", Rows.or(user.getString("department"), ""));
        v.put("authStatus", co.getBooleanValue("has_auth") ? "P" : authRow(c, "company_auth").getString("status"));
        v.put("is_main_account", user.getString("uid").equals(co.getString("uid")));
        v.put("serviceUsable", true);
        v.put("nick_name", user.getString("nick_name"));
        v.put("avatar", user.getString("avatar"));
        v.put("mobile", user.getString("mobile"));
        v.put("company_image", co.get("company_image") == null ? arr() : co.get("company_image"));
        v.put("unlocale_warehouse_count", "0");
        v.put("need_enrich_profile", "N");
        return v;
    }

    private static Object logo(Call c) {
        JSONObject co = own(c);
        co.put("logo", c.s("logo"));
        return setting(c);
    }

    private static Object deleteCompany(Call c) {
        JSONObject co = own(c);
        JSONObject user = c.user();
        AccountPaths.checkCode(c, user.getString("mobile"), c.s("seccode", "sms_code", "code", "verify_code"));
        String cn = co.getString("company_number");
        c.store.removeIf("seedling", s -> cn.equals(s.getString("company_number")));
        c.store.removeIf("warehouse", w -> cn.equals(w.getString("company_number")));
        c.store.removeIf("contact", k -> cn.equals(k.getString("company_number")));
        c.store.remove("company", cn);
        user.put("company_number", "");
        return new JSONObject();
    }

    private static Object storefront(Call c) {
        JSONObject co = c.store.get("company", c.s("companyNumber", "company_number"));
        if (co == null) {
            throw new Fail("企业不存在");
        }
        JSONObject v = Rows.company(c, co);
        v.put("comment_count", c.store.find("comment", k -> co.getString("company_number").equals(k.getString("company_number"))).size());
        v.put("praise_count", c.store.find("praise", k -> co.getString("company_number").equals(k.getString("company_number"))).size());
        v.put("has_seen_company", true);
        // CompanyDetailMainActivity counts the viewer's friends who follow it; no friendships are kept
        v.put("friends_guanzhu_count", "0");
        v.put("friends_guanzhu_names", "");
        // CompanyInfoActivity and CompanyNewActivity read these names
        v.put("location", Rows.or(co.getString("province_name"), "") + Rows.or(co.getString("city_name"), "")
                + Rows.or(co.getString("city_area_name"), ""));
        v.put("main_product", co.getString("main_business"));
        v.put("qrcode_url", StubServer.baseUrl() + "/company/" + co.getString("company_number"));
        JSONArray contacts = new JSONArray();
        for (JSONObject k : c.store.find("contact", k -> co.getString("company_number").equals(k.getString("company_number"))
                && k.getBooleanValue("enable"))) {
            JSONObject who = c.store.get("account", k.getString("uid"));
            contacts.add(obj("uid", k.getString("uid"), "nickName", k.getString("name"), "nick_name", k.getString("name"),
                    "mobile", k.getString("phone"), "avatar", who == null ? "" : who.getString("avatar")));
        }
        v.put("contact_list", contacts);
        return v;
    }

    private static Object search(Call c) {
        return Rows.page(c, companies(c), 10, "companys", "list", "datas");
    }

    /** The companies whose name, business or introduction holds the keyword sent (all without one). */
    private static List<JSONObject> companies(Call c) {
        String keyword = c.s("keyword", "company_name");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject co : c.store.all("company")) {
            if (Rows.matches(co, keyword, "company_name", "main_business", "introduce")) {
                JSONObject v = Rows.company(c, co);
                v.put("name", co.getString("company_name"));
                v.put("fans", v.getString("fans_qty"));
                list.add(v);
            }
        }
        return list;
    }

    private static Object contacts(Call c) {
        JSONObject co = own(c);
        JSONArray list = new JSONArray();
        for (JSONObject k : c.store.find("contact", k -> co.getString("company_number").equals(k.getString("company_number")))) {
            list.add(0, obj("nickName", k.getString("name"), "uid", k.getString("uid"), "mobile", k.getString("phone"),
                    "isEnabled", k.getBooleanValue("enable") ? "1" : "0",
                    "isMain", k.getString("uid").equals(co.getString("uid")) ? "1" : "0"));
        }
        return list;
    }

    private static Object setContact(Call c) {
        JSONObject co = own(c);
        String cn = co.getString("company_number");
        JSONObject k = c.store.get("contact", cn + ":" + c.s("setting_uid", "uid", "contact_uid"));
        if (k == null) {
            throw new Fail("联系人不存在");
        }
        String flag = c.s("isEnabled", "is_enabled", "enable", "status");
        boolean enable = "Y".equals(flag) || "1".equals(flag) || "true".equals(flag);
        if (!enable && c.store.find("contact", x -> cn.equals(x.getString("company_number")) && x.getBooleanValue("enable")).size() <= 1) {
            throw new Fail("至少要保留一个启用的联系人");
        }
        k.put("enable", enable);
        return "ok";
    }

    private static Object mainSeedlings(Call c) {
        JSONObject co = own(c);
        String main = Rows.or(co.getString("main_business"), "");
        JSONArray is = new JSONArray();
        JSONArray no = new JSONArray();
        for (JSONObject n : c.store.all("tree_name")) {
            boolean m = main.contains(n.getString("base_name"));
            JSONObject v = obj("latinName", n.getString("base_name"), "number", n.getString("number"), "isMain", m ? "Y" : "N",
                    "latin_number", n.getString("number"), "base_name", n.getString("base_name"));
            (m ? is : no).add(0, v);
        }
        return obj("total", 10, "used", is.size(), "is_main_seedlings", is, "no_main_seedlings", no);
    }

    private static Object updateMainSeedling(Call c) {
        JSONObject co = own(c);
        List<String> names = new ArrayList<>();
        for (String s : Rows.or(co.getString("main_business"), "").split(",")) {
            if (!s.isEmpty()) {
                names.add(s);
            }
        }
        for (Object num : c.arr("latinNumber", "latin_number", "number")) {
            JSONObject n = c.store.get("tree_name", String.valueOf(num));
            String name = n == null ? String.valueOf(num) : n.getString("base_name");
            if ("cancel".equals(c.s("type")) || "0".equals(c.s("type")) || "del".equals(c.s("type")) || "N".equals(c.s("type"))) {
                names.remove(name);
            } else if (!names.contains(name)) {
                if (names.size() >= 10) {
                    throw new Fail("主营品种已达上限");
                }
                names.add(name);
            }
        }
        co.put("main_business", String.join(",", names));
        return new JSONObject();
    }

    private static Object qrcode(Call c) {
        JSONObject co = own(c);
        JSONObject v = Rows.company(c, co);
        v.put("qrcode_url", StubServer.baseUrl() + "/company/" + co.getString("company_number"));
        return v;
    }

    private static Object comment(Call c) {
        JSONObject user = c.user();
        String content = c.s("content");
        if (content.isEmpty()) {
            throw new Fail("不能为空");
        }
        String id = c.store.nextId("");
        c.store.put("comment", id, obj("id", id, "comment_id", id, "company_number", c.s("company_number"), "uid", user.getString("uid"),
                "nick_name", user.getString("nick_name"), "avatar", user.getString("avatar"), "content", content,
                "reply_comment_id", c.s("reply_comment_id"), "create_time", Rows.now(), "time", Rows.today(),
                "user_auth_status", user.getString("auth_status"), "vip_status", user.getString("vip_status"),
                "vip_level", user.getString("vip_level")));
        JSONObject parent = c.store.get("comment", c.s("reply_comment_id"));
        if (parent != null) {
            c.store.get("comment", id).fluentPutAll(obj("reply_uid", parent.getString("uid"),
                    "reply_nick_name", parent.getString("nick_name"), "last_reply_comment", parent.getString("content")));
        }
        return new JSONObject();
    }

    private static Object comments(Call c) {
        String cn = c.s("company_number", "companyNumber");
        String thread = c.s("comment_id");
        return Rows.page(c, c.store.find("comment", k -> (cn.isEmpty() || cn.equals(k.getString("company_number")))
                && (thread.isEmpty() || thread.equals(k.getString("id")) || thread.equals(k.getString("reply_comment_id")))), 20, "list", "datas");
    }

    private static Object praise(Call c) {
        String key = c.user().getString("uid") + ":" + c.s("company_number");
        // status "1" recommends, "0" takes it back (CompanyPraiseRequest); without one the call toggles
        boolean on = c.has("status") ? "1".equals(c.s("status")) : c.store.get("praise", key) == null;
        c.store.remove("praise", key);
        if (on) {
            c.store.put("praise", key, obj("uid", c.uid(), "company_number", c.s("company_number"),
                    "nick_name", c.account.getString("nick_name"), "avatar", c.account.getString("avatar"), "time", Rows.now()));
        }
        return obj("has_praise", on);
    }

    private static Object praises(Call c) {
        String cn = c.s("company_number");
        List<JSONObject> list = c.store.find("praise", p -> cn.equals(p.getString("company_number")));
        JSONObject page = Rows.page(c, list, 20, "list");
        page.put("has_praise", c.account != null && c.store.get("praise", c.uid() + ":" + cn) != null);
        page.put("praise_cout", list.size());
        return page;
    }

    /** The companies I follow, with the names EnterpriceCollectBean reads (name, fans). */
    private static Object followed(Call c) {
        JSONArray list = new JSONArray();
        for (JSONObject f : c.store.find("follow_company", f -> c.user().getString("uid").equals(f.getString("uid")))) {
            JSONObject co = c.store.get("company", f.getString("company_number"));
            if (co != null) {
                JSONObject v = Rows.company(c, co);
                v.put("name", co.getString("company_name"));
                v.put("fans", v.getString("fans_qty"));
                v.put("follow_date", f.getString("follow_date"));
                list.add(v);
            }
        }
        return list;
    }

    /** My company's promotion videos (none can be bought here), all or those "on" or "over". */
    private static Object promotionVideos(Call c) {
        String cn = c.user().getString("company_number");
        List<JSONObject> mine = c.store.find("promotion_video", v -> cn.equals(v.getString("company_number")));
        JSONArray list = new JSONArray();
        for (JSONObject v : mine) {
            if (c.s("status").isEmpty() || c.s("status").equals(v.getString("status"))) {
                list.add(v);
            }
        }
        long on = mine.stream().filter(v -> "on".equals(v.getString("status"))).count();
        return obj("videoList", list, "totalCount", mine.size(), "onCount", on, "overCount", mine.size() - on);
    }

    private static JSONObject authRow(Call c, String kind) {
        JSONObject row = c.store.get(kind, c.user().getString("uid"));
        return row == null ? obj("auth_status", "W", "status", "W") : row;
    }

    private static Object authView(Call c, String kind) {
        JSONObject v = new JSONObject(true);
        v.putAll(authRow(c, kind));
        v.put("avatar", c.user().getString("avatar"));
        return v;
    }

    /** Keeps a verification as submitted; it stays under review (status "O"). */
    private static Object authSubmit(Call c, String kind, String missing, String... required) {
        JSONObject user = c.user();
        if (!c.has(required)) {
            throw new Fail(missing);
        }
        JSONObject row = Rows.fill(obj("uid", user.getString("uid"), "apply_time", Rows.now()), c.params);
        row.put("auth_status", "O");
        row.put("status", "O");
        c.store.put(kind, user.getString("uid"), row);
        if ("personal_auth".equals(kind)) {
            user.put("auth_status", "O");
        }
        return obj("title", "已提交审核", "message", "已提交审核");
    }

    /** The verification centre's rows (AutoCenterBean): key name and the kept status (W none, O under review, P passed, U refused). */
    private static Object authCenter(Call c) {
        return arr(
                obj("name", "member_auth_status", "status", centerStatus(authRow(c, "personal_auth")), "expired_date", ""),
                obj("name", "company_auth_status", "status", centerStatus(authRow(c, "company_auth")), "expired_date", ""),
                obj("name", "company_inspection_status", "status", "", "expired_date", ""),
                obj("name", "company_guarantee_status", "status", "", "expired_date", ""),
                obj("name", "company_association_status", "status", centerStatus(authRow(c, "society_auth")), "expired_date", ""));
    }

    private static String centerStatus(JSONObject row) {
        return Rows.or(row.getString("auth_status"), row.getString("status"));
    }

    private static List<JSONObject> mySubAccounts(Call c) {
        String cn = own(c).getString("company_number");
        return c.store.find("sub_account", x -> cn.equals(x.getString("company_number")));
    }

    /**
     * My company's sub-accounts (SubAccountGetEntity): whether I am its founder, whether it buys on
     * credit, and the list, one row each with the nurseries it manages.
     */
    private static Object subAccounts(Call c) {
        JSONArray list = new JSONArray();
        for (JSONObject sub : mySubAccounts(c)) {
            JSONObject row = (JSONObject) sub.clone();
            String houses = sub.getString("warehouse_number");
            row.put("managed_miaopu_count", houses == null || houses.isEmpty() ? 0 : houses.split(",").length);
            row.put("roles", arr());
            list.add(row);
        }
        return obj("is_founder", c.uid().equals(own(c).getString("uid")) ? 1 : 0, "is_credit_user", false, "list", list);
    }

    /** The roles a sub-account may be given, by department (purchase, sales, finance): number and name. */
    private static final String[][][] ROLES = {{{"R0000001", "采购经理"}, {"R0000002", "采购员"}},
            {{"R0000003", "销售经理"}, {"R0000004", "销售员"}}, {{"R0000005", "财务"}, {"R0000006", "出纳"}}};

    /**
     * One sub-account of my company for its edit screen (EditChildAccountDataResponse): my nurseries,
     * ticked where it manages them, and the role groups, each role ticked where it holds it and not
     * available where another sub-account holds it.
     */
    private static Object subAccountEditView(Call c) {
        JSONObject sub = c.store.get("sub_account", c.s("subAccountId"));
        if (sub == null || !sub.getString("company_number").equals(own(c).getString("company_number"))) {
            throw new Fail("子账号不存在");
        }
        String[] departments = {"采购部", "销售部", "财务部"};
        JSONArray groups = new JSONArray();
        for (int g = 0; g < ROLES.length; g++) {
            JSONArray roles = new JSONArray();
            for (String[] role : ROLES[g]) {
                JSONObject holder = null;
                for (JSONObject o : mySubAccounts(c)) {
                    if (("," + Rows.or(o.getString("roles"), "") + ",").contains("," + role[0] + ",")) {
                        holder = o;
                    }
                }
                boolean mine = holder != null && sub.getString("sub_account_id").equals(holder.getString("sub_account_id"));
                roles.add(obj("role_number", role[0], "name", role[1], "permission_list", arr(),
                        "position_holder", holder == null ? "" : holder.getString("real_name"),
                        "is_available", holder == null || mine ? 1 : 0, "is_appointed", holder == null ? 0 : 1, "checked", mine));
            }
            groups.add(obj("group_name", departments[g], "roles", roles));
        }
        JSONArray houses = new JSONArray();
        String managed = "," + Rows.or(sub.getString("warehouse_number"), "") + ",";
        for (JSONObject w : SeedlingPaths.myWarehouses(c)) {
            houses.add(obj("warehouse_number", w.getString("warehouse_number"), "warehouse_name", w.getString("warehouse_name"),
                    "is_permission_manage", managed.contains("," + w.getString("warehouse_number") + ",") ? "1" : "0",
                    "is_permission_chat", "0"));
        }
        JSONObject row = (JSONObject) sub.clone();
        row.put("group_list", groups);
        row.put("managed_warehouse_list", houses);
        row.put("other_managed_warehouse_list", arr());
        row.put("vip_status_type", "Y".equals(sub.getString("auth_vip")) ? 1 : 0);
        return row;
    }

    private static Object addSubAccount(Call c) {
        JSONObject co = own(c);
        if (c.s("real_name").isEmpty()) {
            throw new Fail("请输入姓名");
        }
        String mobile = c.s("mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new Fail("请输入正确的手机号格式");
        }
        if (mobile.equals(c.user().getString("mobile")) || c.store.first("sub_account", "mobile", mobile) != null) {
            throw new Fail("该手机号已是子账号");
        }
        if (mySubAccounts(c).size() >= 5) {
            throw new Fail("最多只能开通5个子账号");
        }
        JSONObject who = c.store.first("account", "mobile", mobile);
        String id = c.store.nextId("S");
        c.store.put("sub_account", id, obj("sub_account_id", id, "mobile", mobile, "real_name", c.s("real_name"),
                "company_number", co.getString("company_number"), "uid", who == null ? id : who.getString("uid"),
                "warehouse_number", String.join(",", c.arr("warehouse_number_list").toJavaList(String.class)),
                "warehouse_name", "", "status", "W", "avatar", "", "gender", "", "vip_level", "", "vip_status", ""));
        return "添加成功，等待对方确认";
    }

    private static Object realSeedlingApply(Call c) {
        if (!c.has("company_name")) {
            throw new Fail("填写公司名称");
        }
        if (!c.has("contact_name", "contacts", "name", "person")) {
            throw new Fail("填写负责人");
        }
        if (!c.s("contact_phone", "phone", "mobile").matches("1\\d{10}")) {
            throw new Fail("正确填写电话号码");
        }
        c.store.put("real_seedling_apply", c.user().getString("uid"), Rows.fill(obj("uid", c.uid(), "time", Rows.now()), c.params));
        return obj("title", "报名成功");
    }

    /** Who viewed my listings (the browse records of other users on them). */
    private static Object browseSummary(Call c) {
        String cn = c.user().getString("company_number");
        List<JSONObject> visits = c.store.find("browse", b -> {
            JSONObject s = c.store.get("seedling", b.getString("sku_number"));
            return s != null && cn.equals(s.getString("company_number")) && !c.uid().equals(b.getString("uid"));
        });
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject b : visits) {
            JSONObject who = c.store.get("account", b.getString("uid"));
            if (who != null) {
                list.add(obj("uid", who.getString("uid"), "nick_name", who.getString("nick_name"), "avatar", who.getString("avatar"),
                        "time", b.getString("time"), "sku_number", b.getString("sku_number")));
            }
        }
        JSONObject page = Rows.page(c, list, 20, "list", "datas");
        page.put("browse_count", list.size());
        page.put("today_count", list.size());
        page.put("today_visitor_count", list.size());
        page.put("today_browsed_count", list.size());
        page.put("total_browsed", list.size());
        page.put("yesterday_browsed_count", 0);
        page.put("yesterday_visitor_count", 0);
        page.put("message", "");
        return page;
    }

    /** The workbench grid counters. */
    /** The sales overview: my orders as seller by status, and the approvals waiting. */
    private static Object sales(Call c) {
        String uid = c.user().getString("uid");
        List<JSONObject> sold = c.store.find("order", o -> uid.equals(o.getString("seller_uid")));
        JSONArray buttons = arr(obj("key", "purchase_form", "name", "制单", "value", ""));
        String[][] tabs = {{"pending", "待确认", "p"}, {"pay", "待付款", "w"}, {"completed", "已完成", "c"}};
        for (String[] t : tabs) {
            buttons.add(obj("key", t[0], "name", t[1], "value",
                    String.valueOf(sold.stream().filter(o -> t[2].equals(o.getString("status"))).count())));
        }
        long audits = c.store.find("order", o -> "W".equals(o.getString("audit_status"))
                && (uid.equals(o.getString("seller_uid")) || uid.equals(o.getString("buyer_uid")))).size();
        return obj("inspection_auth_status", "0", "list", arr(obj("key", "sales", "title", "销售管理", "buttons", buttons),
                obj("key", "audit", "title", "待审批(" + audits + ")", "buttons",
                        arr(obj("key", "audit_list", "name", "审批", "sub", "<font color='#ff6666'>" + audits + "</font>条待审批")))));
    }

    private static Object sections(Call c) {
        JSONObject user = c.user();
        String uid = user.getString("uid");
        long on = SeedlingPaths.mine(c).stream().filter(s -> "O".equals(s.getString("status"))).count();
        long stock = SeedlingPaths.mine(c).stream().mapToLong(s -> s.getLongValue("inventory")).sum();
        // BenchDataResponse: fastjson matches keys without their underscores, so no "purchase_count"
        // beside the purchaseCount tile
        JSONObject bench = obj("seedlingCount", on,
                "seedlingsForReviewCount", SeedlingPaths.mine(c).stream().filter(s -> "R".equals(s.getString("status"))).count(),
                "noPassSeedlingCount", SeedlingPaths.offCount(SeedlingPaths.mine(c), "no_pass"),
                "reportedSeedlingCount", SeedlingPaths.offCount(SeedlingPaths.mine(c), "be_report"), "update_time", Rows.today(),
                "totalInventory", obj("desc", "总库存", "notice", stock + "株"), "companyInspection", obj("scheme", "W"),
                "companySettings", obj("on", 0, "wh_popup", c.company() == null ? 0 : c.company().getIntValue("wh_popup")),
                "update", obj("on", 0), "quotation", obj("on", 0),
                "seedlingWarehouse", obj("recent_photo_edit", 0),
                "nz", obj("scheme", ""));
        // the count tiles (Tip396VM), each opening its list by scheme: views of my listings, the
        // others who viewed them, calls to me, my company's fans; as a buyer my views and calls out
        String cn = Rows.or(user.getString("company_number"));
        List<JSONObject> views = c.store.find("browse", b -> {
            JSONObject s = c.store.get("seedling", b.getString("sku_number"));
            return s != null && !cn.isEmpty() && cn.equals(s.getString("company_number"));
        });
        long visitors = views.stream().map(b -> b.getString("uid")).filter(v -> !uid.equals(v)).distinct().count();
        List<JSONObject> called = c.store.find("call", x -> uid.equals(x.getString("be_called_uid")));
        long unread = called.stream().filter(x -> "N".equals(x.getString("has_read"))).count();
        long fans = c.store.find("follow_company", f -> !cn.isEmpty() && cn.equals(f.getString("company_number"))).size();
        long visits = c.store.find("browse", b -> uid.equals(b.getString("uid"))).size();
        long out = c.store.find("call", x -> uid.equals(x.getString("uid"))).size();
        Object[][] tiles = {{"exposures", "曝光量", views.size(), 0L}, {"visitors", "访客", visitors, 0L},
                {"calls", "来电", (long) called.size(), unread}, {"fans", "粉丝", fans, 0L},
                {"visitCount", "浏览记录", visits, 0L}, {"outgoingCallCount", "拨出电话", out, 0L}};
        for (Object[] t : tiles) {
            bench.put((String) t[0], obj("desc", t[1], "scheme", t[0], "total_count", String.valueOf(t[2]),
                    "total_count_text", String.valueOf(t[2]), "unread_count", String.valueOf(t[3])));
        }
        int buying = c.store.find("purchase", p -> uid.equals(p.getString("uid"))).size();
        bench.put("purchaseCount", obj("desc", "我的求购", "scheme", "purchaseCount", "total_count", String.valueOf(buying),
                "total_count_text", String.valueOf(buying), "unread_count", "0"));
        // the supplier grid's server tools (SectionV2Entity.ListBean), the buyer's page (type purchase)
        // gets none; matching buyers, sales and comments only with a company (comments open by its number)
        JSONArray tools = arr(obj("name", "开屏广告", "key", "open_ad", "type", 2));
        if (!cn.isEmpty()) {
            tools.add(obj("name", "匹配买家", "key", "icon_pipei", "type", 2));
            tools.add(obj("name", "销售管理", "key", "sales_management", "type", 2));
            tools.add(obj("name", "企业评论", "key", "comments", "type", 2));
        }
        tools.add(obj("name", "视频推广", "key", "promotionvideo", "type", 2));
        bench.put("remainCallCount", String.valueOf(TradePaths.callsLeft(c)));
        bench.put("list", "supply".equals(c.s("type")) ? arr(obj("key", "tools", "title", "工具", "buttons", tools)) : arr());
        return bench;
    }
}
