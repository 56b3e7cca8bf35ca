/*
 * Stand-in for the app's own server (part of the stubserver package, see StubServer): what the
 * app asks for at start and on the home page (system parameters, the version check and the
 * published release's APK, the launch
 * ad and splash, banners, the home ad tiles and function grid, headlines, the region, town and
 * seedling-name lists, the sort fields, tip texts,
 * red dots and counters), the industry news by day, the customer-service session, picture
 * upload, and the paths where the app only reports something
 * (click, view and share logs, push and guide records), which answer a plain success, and
 * whether a feature's first-use guide is still to be shown.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import static stubserver.Rows.arr;
import static stubserver.Rows.obj;
import static stubserver.StubServer.on;

/** Start, home, shared lookup data, uploads and report-only paths. */
final class AppPaths {

    /** Paths where the app only reports something; the answer is a plain success. */
    static final String[] REPORT_ONLY = {
            "/api/btn_clicked_trace.htm", "/api/record_button_click_logs.htm", "/api/record_seedling_view_logs.htm",
            "/api/record_banner_company_exposure.htm", "/uapi/create_seedling_cost_exposure.htm",
            "/api/record_adv_video_log.htm", "/api/record_channel_after_downloading.htm",
            "/api/record_screen_push_log.htm", "/api/event.htm", "/api/event/add.htm",
            "/api/event_show_time/statistics.htm", "/api/event_tracking/push.htm", "/uapi/click_system_push.htm",
            "/uapi/record_nim_message_source.htm", "/uapi/record_guide_show_his.htm",
            "/uapi/no_more_reminders_real_seedling_reason.htm", "/uapi/empty_sms_push_pool.htm",
            "/uapi/misc/close_filter_notice.htm", "/uapi/close_notice_icon.htm", "/api/weixin/wxshare_logs.htm",
            "/uapi/record_quick_phrases_event.htm", "/uapi/record_member_seedling_consult_his.htm",
            "/uapi/used_matching_buyers_record.htm", "/api/record_member_for_call.htm", "/api/push_blockCall_msg.htm",
            "/uapi/userCourse/upsert.htm", "/api/done_for_adv_push.htm", "/api/close_monthly_report_adv_push.htm",
            "/uapi/mp/sendSubscribe.htm", "/uapi/sns_send_call_message.htm",
            "/uapi/push_register.htm", "/api/banner_click.htm", "/uapi/dont_recommend_this_one.htm",
            "/uapi/nim/del_conversasion.htm", "/uapi/check_first_share.htm", "/api/onclick_ac_counts.htm",
    };

    private AppPaths() {
    }

    static void register() {
        on(AppPaths::report, REPORT_ONLY);
        on(AppPaths::sysParam, "/api/find_sysparam.htm");
        on(AppPaths::apk, "/app/download_apk.htm");
        // A feature's first-use guide: "true" the first time an account asks for a type, which the
        // server then records so that later asks answer "false".
        on(c -> {
            String key = c.uid() + "/" + c.s("type");
            if (c.store.get("novice_guide", key) != null) {
                return "false";
            }
            c.store.put("novice_guide", key, obj("uid", c.uid(), "type", c.s("type")));
            return "true";
        }, "/uapi/show_the_novice_guide.htm");
        // The launch ad: the newest "screen_push" row kept, else none (an empty url).
        on(c -> c.store.all("screen_push").stream().reduce((a, b) -> b).orElse(
                obj("screenId", "", "url", "", "previewUrl", "", "type", "", "displayDuration", 0, "clickPath", "")),
                "/api/screen_push.htm");
        on(c -> obj("is_show", false, "status", "0", "url", ""), "/uapi/get_next_flash_view.htm");
        on(AppPaths::sliders, "/api/get_index_sliders.htm");
        on(AppPaths::workBanners, "/api/get_banner_worktables.htm");
        on(AppPaths::ads, "/api/get_index_ads.htm");
        on(c -> obj("iconList", functions()), "/api/get_index_functions.htm");
        // the headline tile (ToutiaoResponse): the newest kept news, and the news list (miaoxun) a tap opens
        on(c -> {
            JSONArray info = new JSONArray();
            List<JSONObject> kept = c.store.all("article");
            kept.sort(java.util.Comparator.comparing((JSONObject a) -> a.getString("the_day")).reversed());
            for (JSONObject a : kept) {
                if (info.size() < 5) {
                    info.add(obj("title", a.getString("title"), "url", a.getString("url")));
                }
            }
            return obj("goPageUrl", info.isEmpty() ? "" : "selvano://miaoxun", "isView", info.isEmpty() ? 0 : 1, "infoList", info);
        }, "/api/info_recommend_list.htm");
        on(AppPaths::regions, "/api/data_region.htm");
        on(AppPaths::towns, "/api/find_city_area.htm");
        on(c -> obj("current_version", "1", "names", c.store.all("tree_name")), "/api/choose_common_names_version.htm");
        on(c -> obj("sort_fields", sortFields()), "/api/add_user_device_version.htm");
        // the red dots (Red396Response): none lit; the older mine page reads its coin and collection ones
        on(c -> obj("miaocoin_notice", obj("on", 0, "notice", ""), "fav_n_follow_button", obj("on", 0, "notice", "")),
                "/uapi/get_notice_icon.htm");
        on(AppPaths::vipEquity, "/api/index_vip_equity.htm");
        on(AppPaths::tipsCount, "/uapi/get_msg_group_count.htm", "/uapi/msg/counts.htm",
                "/uapi/get_dynamic_new_message_count.htm", "/uapi/get_msg_count.htm");
        on(c -> hotWords(c), "/api/search/keyword_hot.htm");
        on(c -> {
            JSONArray list = new JSONArray();
            for (JSONObject r : c.store.find("region", r -> "0".equals(r.getString("parent_id")))) {
                list.add(obj("province_name", r.getString("region_name"), "province_number", r.getString("region_id")));
            }
            return list;
        }, "/api/search/list_popular_province.htm");
        on(AppPaths::upload, "/api/img_upload.htm", "/api/img_sync_upload.htm");
        on(AppPaths::plants, "/api/search/image_to_plant.htm");
        on(c -> {
            throw new Fail("上传服务不可用");
        }, "/api/aliyun/get_sts_security_token.htm");
        // the help centre's tutorial videos (HelpListResponse, the data itself the list)
        on(c -> arr(obj("id", 1, "courseId", "1", "title", "如何发布苗木", "summary", "三步发布一条苗源", "school", "新手入门",
                "imgUrl", Seed.image("course1"), "videoUrl", StubServer.baseUrl() + "/video/course1.mp4", "status", "N"),
                obj("id", 2, "courseId", "1", "title", "如何报价求购", "summary", "找到求购并报价", "school", "新手入门",
                        "imgUrl", Seed.image("course2"), "videoUrl", StubServer.baseUrl() + "/video/course2.mp4", "status", "N")),
                "/api/courseVideo/list.htm");
        // a feature tutorial (UserGuide394Response): popup 1 until the account has recorded that guide as shown
        on(c -> obj("popup", c.store.find("log", r -> "/uapi/record_guide_show_his.htm".equals(r.getString("path"))
                && c.uid().equals(r.getString("uid")) && c.s("type").equals(r.getString("type"))).isEmpty() ? 1 : 0),
                "/uapi/tutorials/popup.htm");
        // the tutorial's pages (NewbieResponse, the data itself the list): the rows "guideline" kept
        on(c -> c.store.all("guideline"), "/api/guideline/list.htm");
        on(c -> obj("list", arr(), "datas", arr()), "/uapi/growth/list.htm", "/uapi/promotion_video_list.htm",
                "/uapi/vip_equity_quota.htm");
        on(AppPaths::rewardDetail, "/uapi/reward_detail.htm");
        on(AppPaths::taskDetail, "/uapi/task_detail.htm");
        on(AppPaths::tip, "/uapi/tip.htm");
        on(AppPaths::news, "/api/miaoxun_list.htm");
        on(c -> obj("id", "1", "type", "robot"), "/uapi/qiyu_session_info.htm");
        on(c -> new JSONObject(), "/uapi/get_next_tan_chuang.htm");
        // An in-app event link: logged like a report; it answers the newest promotional popup kept
        // (rows "prompt_adv") as prompt_adv.
        on(c -> {
            report(c);
            return c.store.all("prompt_adv").stream().reduce((x, y) -> y).map(r -> obj("prompt_adv", r))
                    .orElse(new JSONObject());
        }, "/api/event.htm");
        on(AppPaths::skuPrompt, "/uapi/sku_detail_text_message.htm", "/uapi/sku_detail_return.htm");
        // The launch-screen ads the signed-in account bought (rows "screen_ad"), as a plain list.
        on(c -> new JSONArray(new java.util.ArrayList<>(c.store.find("screen_ad",
                r -> c.user().getString("uid").equals(r.getString("uid"))))), "/uapi/screen_list.htm");
        on(c -> obj("subscribe", 0, "is_subscribe", false), "/uapi/mp/isSubscribe.htm");
        on(c -> {
            JSONObject row = c.store.get("opinion", c.user().getString("uid"));
            return obj("is_show", row == null, "show", row == null, "has_opinion", row != null);
        }, "/uapi/checkUserOpinions.htm");
        on(c -> c.store.put("opinion", c.user().getString("uid"),
                Rows.fill(obj("uid", c.uid(), "time", Rows.now()), c.params)), "/uapi/addOrUpdateUserOpinions.htm");
        on(AppPaths::businessAssistant, "/uapi/growthTask/businessAssistant.htm");
        on(AppPaths::growthUpsert, "/uapi/growth/upsert.htm");
        on(c -> "mall-" + c.user().getString("uid"), "/uapi/nz/get_token.htm");
        on(AppPaths::userStats, "/uapi/query_user_info.htm");
        on(AppPaths::sensitive, "/open/api/detectSensitive.htm");
    }

    /**
     * The mine tab's VIP card (PersonEquityResponse): my level, the kinds of benefit the VIP cards
     * explain as its grid, and the card's title cell.
     */
    private static Object vipEquity(Call c) {
        String level = c.account == null ? "" : Rows.or(c.account.getString("vip_level"));
        JSONArray cells = new JSONArray();
        for (String kind : TradePaths.EQUITY_KINDS) {
            cells.add(obj("name", kind, "icon", Seed.image("cell"), "describe", kind + "权益", "clickAction", ""));
        }
        return obj("vipLevel", level, "equityCells", cells, "clickCell", obj("name", level.isEmpty() ? "开通会员享" + cells.size() + "大权益"
                : "我的会员权益", "icon", Seed.image("cell"), "describe", "", "clickAction", ""));
    }

    /**
     * Industry news from date_from to date_to: one row per day, newest first, at most five
     * articles a day, and from_date, the span's first day. A span without news answers an empty
     * list while older news is kept, so the app steps back to it; with nothing older the answer
     * is a refusal, which ends the app's stepping back.
     */
    private static Object news(Call c) {
        String from = c.s("date_from");
        String to = Rows.or(c.s("date_to"), Rows.today());
        java.util.TreeMap<String, JSONArray> days = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
        boolean older = false;
        List<JSONObject> kept = c.store.all("article");
        java.util.Collections.reverse(kept);
        for (JSONObject a : kept) {
            String day = a.getString("the_day");
            if (day.compareTo(from) < 0) {
                older = true;
            } else if (day.compareTo(to) <= 0) {
                JSONArray list = days.computeIfAbsent(day, d -> new JSONArray());
                if (list.size() < 5) {
                    list.add(a);
                }
            }
        }
        if (days.isEmpty() && !older) {
            throw new Fail("没有更多资讯了");
        }
        JSONArray data = new JSONArray();
        days.forEach((day, list) -> data.add(obj("the_day", day, "articles", list)));
        return obj("miaoxun_data", data, "from_date", from);
    }

    /** Words a text may not carry; the check answers the ones found. */
    static final String[] SENSITIVE = {"赌博", "代开发票", "枪支"};

    private static Object sensitive(Call c) {
        String content = c.s("content");
        JSONArray found = new JSONArray();
        for (String w : SENSITIVE) {
            if (content.contains(w)) {
                found.add(w);
            }
        }
        return obj("list", found);
    }

    /** My counters: listings on sale, favourites, follows, requests, quotes and visits. */
    private static Object userStats(Call c) {
        String uid = c.user().getString("uid");
        String cn = c.account.getString("company_number");
        return obj("onsale_count", c.store.find("seedling", s -> cn.equals(s.getString("company_number")) && "O".equals(s.getString("status"))).size(),
                "collect_count", c.store.find("fav_seedling", f -> uid.equals(f.getString("uid"))).size(),
                "follow_count", c.store.find("follow_company", f -> uid.equals(f.getString("uid"))).size(),
                "fans_count", c.store.find("follow_company", f -> cn.equals(f.getString("company_number"))).size(),
                "purchase_count", c.store.find("purchase", p -> uid.equals(p.getString("uid"))).size(),
                "quote_count", c.store.find("quote", q -> uid.equals(q.getString("uid"))).size(),
                "browse_count", c.store.find("browse", b -> uid.equals(b.getString("uid"))).size());
    }

    /**
     * Plant candidates for an uploaded photo, as a plain list: the first three seedling names with
     * a falling similarity; a call without a picture finds none.
     */
    private static Object plants(Call c) {
        JSONArray list = new JSONArray();
        if (c.files.values().stream().anyMatch(b -> b.length > 0)) {
            List<JSONObject> names = c.store.all("tree_name");
            for (int i = 0; i < Math.min(3, names.size()); i++) {
                String name = names.get(i).getString("base_name");
                list.add(obj("name", name, "mainImage", Seed.image("plant" + i), "desc", name + "，常见绿化苗木。",
                        "similarity", (90 - i * 20) + "%"));
            }
        }
        return list;
    }

    private static Object report(Call c) {
        c.store.put("log", c.store.nextId("L"), Rows.fill(obj("path", c.path, "uid", c.uid(), "time", Rows.now()), c.params));
        return new JSONObject();
    }

    /**
     * A chat tap on a listing, logged; the answer is the tip the app then shows (AddUserVersionResp's
     * prompt_adv, built into AaDialog): the listing and its seller, with a close button at once.
     */
    private static Object skuPrompt(Call c) {
        report(c);
        JSONObject row = c.store.get("seedling", c.s("sku_number"));
        if (row == null) {
            throw new Fail("苗木不存在");
        }
        JSONObject v = Rows.seedling(c, row);
        return obj("prompt_adv", obj("adv_id", "0", "adv_name", v.getString("base_name"), "adv_url", v.getString("main_image"),
                "stay_seconds", "0", "title", "已联系" + Rows.or(v.getString("company_name"), v.getString("nick_name")),
                "titleColor", "#333333", "line1", v.getString("base_name"), "line1Color", "#333333",
                "line2", Rows.or(v.getString("price"), "面议") + (Rows.or(v.getString("price_end")).isEmpty() ? "" : "-" + v.getString("price_end"))
                        + "元/" + Rows.or(v.getString("unit_desc"), "株"), "line2Color", "#ff6600",
                "line3", Rows.or(v.getString("location"), ""), "line3Color", "#999999",
                "line4", "卖家回复后会在消息里通知您", "line4Color", "#999999"));
    }

    /**
     * The version check: a published Android release (row "release"/"android") is offered as it is,
     * one that keeps its APK (base64 "apk") with this server's download URL for it; without one
     * the version the app reports is the newest, so no update is offered.
     */
    private static Object sysParam(Call c) {
        JSONObject release = c.store.get("release", "android");
        if (release != null) {
            JSONObject offered = (JSONObject) release.clone();
            if (offered.remove("apk") != null) {
                offered.put("downloadUrl", StubServer.baseUrl() + "/app/download_apk.htm?version="
                        + offered.getString("appVersionAndroid"));
            }
            return offered;
        }
        int build = c.i(0, "app_build", "appBuild");
        return obj("appVersionAndroid", c.s("version"), "androidNumber", build, "iosNumber", 0,
                "forceUpdate", 0, "downloadUrl", "", "fileSize", "", "appVersionInfoAndroid", "",
                "isShowAlertAndroid", 0, "isShowAlert", "0", "appVersion", c.s("version"), "patchUrl", "", "patchSize", "");
    }

    /** The APK of the published release whose version is asked for: the bytes its row keeps. */
    private static Object apk(Call c) {
        JSONObject release = c.store.get("release", "android");
        if (release == null || !release.containsKey("apk") || !c.s("version").equals(release.getString("appVersionAndroid"))) {
            throw new Fail(404, "没有该版本的安装包");
        }
        return new StubServer.FileBody("application/vnd.android.package-archive", release.getBytes("apk"));
    }

    private static Object sliders(Call c) {
        JSONArray list = arr(
                obj("picId", 1, "banner_id", 1, "sliderName", "苗木交易", "bannerImage", Seed.image("banner1"),
                        "clickAction", "", "webPage", "", "webTitle", "", "area", c.s("city")),
                obj("picId", 2, "banner_id", 2, "sliderName", "发布求购", "bannerImage", Seed.image("banner2"),
                        "clickAction", "", "webPage", "", "webTitle", "", "area", c.s("city")));
        return obj("sliders", list, "list", list, "message", "");
    }

    /** The workbench banners (BenchBannerResponse): the sliders, read under bannerList. */
    private static Object workBanners(Call c) {
        JSONObject o = (JSONObject) sliders(c);
        JSONArray list = new JSONArray();
        for (Object s : o.getJSONArray("list")) {
            JSONObject b = new JSONObject(true);
            b.putAll((JSONObject) s);
            b.put("banner_pic", b.getString("bannerImage"));
            list.add(b);
        }
        o.put("bannerList", list);
        return o;
    }

    /** The home ad tiles (AdsBean) from the kept ads: tile A as a list, B and C as one plus a list. */
    private static Object ads(Call c) {
        JSONObject o = new JSONObject(true);
        for (String tile : new String[]{"A", "B", "C"}) {
            JSONArray list = new JSONArray();
            for (JSONObject ad : c.store.find("ad", a -> tile.equals(a.getString("area")))) {
                list.add(0, ad);
            }
            if (!"A".equals(tile)) {
                o.put("tile" + tile, list.isEmpty() ? new JSONObject() : list.get(0));
            }
            o.put("tile" + tile + "List", list);
        }
        return o;
    }

    /** The home function grid (MainFuntionBean.itemBean): codes the grid opens by, name, icon. */
    static final String[][] FUNCTIONS = {
            {"choicestArea", "精品苗木", "jingping"}, {"promotionArea", "清货特价", "qinghuo"},
            {"purchaseHome", "采购专区", "purchase"}, {"localSearchSeedling", "同城找苗", "samecity"},
            {"queryCompany", "企业查询", "company"}, {"allType", "全部分类", "alltype"},
            {"newestHeadline", "苗木头条", "news"}, {"treeDistinguish", "植物识别", "distinguish"},
    };

    static JSONArray functions() {
        JSONArray list = new JSONArray();
        for (String[] f : FUNCTIONS) {
            list.add(obj("code", f[0], "name", f[1], "image", Seed.image("fn_" + f[0]), "notice", "", "url", "",
                    "event_name", "mc_vajra_" + f[2], "event_view_name", "mc_vajra_" + f[2] + "_view"));
        }
        return list;
    }

    /** Tip texts (TipResponse.contents) by code, else by type number. */
    static final String[][] TIPS = {
            {"cash_out", "31", "可提现金额为已确认收货的订单货款，提现申请提交后1-3个工作日到账。"},
            {"wallet", "1", "钱包余额来自订单货款与退款，可用于支付订单或申请提现。"},
            {"repay", "2", "请按页面上的收款账户转账还款，再填写还款金额、转账流水号并上传转账凭证，提交后1-3个工作日内核实入账。"},
    };

    private static Object tip(Call c) {
        for (String[] t : TIPS) {
            if (t[0].equals(c.s("code")) || c.s("code").isEmpty() && t[1].equals(c.s("type"))) {
                return obj("contents", t[2]);
            }
        }
        return obj("contents", "");
    }

    private static Object regions(Call c) {
        JSONArray prov = new JSONArray();
        JSONArray city = new JSONArray();
        JSONArray district = new JSONArray();
        for (JSONObject r : c.store.all("region")) {
            int level = r.getIntValue("level");
            (level == 1 ? prov : level == 2 ? city : district).add(0, region(r));
        }
        return obj("province", prov, "city", city, "district", district, "version", "1");
    }

    static JSONObject region(JSONObject r) {
        return obj("region_id", r.getString("region_id"), "region_name", r.getString("region_name"),
                "parent_id", r.getString("parent_id"), "regionId", r.getString("region_id"),
                "city_code", r.getString("region_id"), "pinyin", "");
    }

    /** Cities with their counties and towns (one town per county). */
    private static Object towns(Call c) {
        JSONArray cities = new JSONArray();
        for (JSONObject city : c.store.find("region", r -> r.getIntValue("level") == 2)) {
            JSONArray counties = new JSONArray();
            for (JSONObject county : c.store.find("region", r -> city.getString("region_id").equals(r.getString("parent_id")))) {
                String townId = county.getString("region_id") + "001";
                String townName = county.getString("region_name").replace("区", "") + "街道";
                counties.add(0, obj("county_id", county.getString("region_id"), "county_name", county.getString("region_name"),
                        "town_data", arr(obj("town_id", townId, "town_number", townId, "town_name", townName))));
            }
            cities.add(0, obj("city_id", city.getString("region_id"), "city_name", city.getString("region_name"),
                    "county_data", counties));
        }
        return obj("city_data", cities, "version", "1");
    }

    static JSONArray sortFields() {
        return arr(obj("code", "default", "label", "综合排序", "is_default", "1"),
                obj("code", "high_time", "label", "最新发布", "is_default", "0"),
                obj("code", "low_price", "label", "价格从低到高", "is_default", "0"),
                obj("code", "high_price", "label", "价格从高到低", "is_default", "0"));
    }

    private static Object tipsCount(Call c) {
        if (c.account == null) {
            return obj("msg_no_read_count", "0", "new_message_count", 0, "new_quote_count", 0);
        }
        String uid = c.uid();
        int unread = c.store.find("message", m -> uid.equals(m.getString("uid")) && !m.getBooleanValue("read")).size();
        int quotes = c.store.find("quote", q -> {
            JSONObject p = c.store.get("purchase", q.getString("purchase_number"));
            return p != null && uid.equals(p.getString("uid")) && !q.getBooleanValue("read");
        }).size();
        return obj("msg_no_read_count", String.valueOf(unread), "count", unread, "sys", unread,
                "new_message_count", unread, "new_quote_count", quotes, "purchase_unread_count", quotes,
                "browse_count", "0", "call_count", "0", "collect_count", "0", "seedling_update_count", "0",
                "friend_circle_count", "0", "friend_circle_list", arr());
    }

    /** The most listed names first. */
    private static Object hotWords(Call c) {
        JSONArray words = new JSONArray();
        for (JSONObject s : c.store.find("seedling", r -> "O".equals(r.getString("status")))) {
            if (!words.contains(s.getString("base_name"))) {
                words.add(s.getString("base_name"));
            }
        }
        return words;
    }

    /** Keeps the uploaded picture and answers the URL it is served at. */
    private static Object upload(Call c) {
        List<byte[]> files = new java.util.ArrayList<>(c.files.values());
        if (files.isEmpty()) {
            throw new Fail("上传失败");
        }
        return StubServer.keepImage(files.get(0));
    }

    /** My growth tasks (rows "growth_task": uid, kind flow, miaobi or growth, status U, N, W or Y, reward coins), by kind. */
    private static Object businessAssistant(Call c) {
        List<JSONObject> mine = c.store.find("growth_task", t -> c.uid().equals(t.getString("uid")));
        JSONObject out = obj("dailyTaskCount", mine.size(), "noviceTaskCount", 0, "operationTaskCount", 0,
                "toBeDoneDailyTaskCount", mine.stream().filter(t -> !"Y".equals(t.getString("status"))).count(),
                "toBeDoneNoviceTaskCount", 0, "toBeDoneOperationTaskCount", 0);
        String[][] kinds = {{"flow", "flowTaskVoList"}, {"miaobi", "miaoBiTaskVoList"}, {"growth", "growthScoreTaskVoList"}};
        for (String[] k : kinds) {
            JSONArray list = new JSONArray();
            for (JSONObject t : mine) {
                if (k[0].equals(t.getString("kind"))) {
                    list.add(t);
                }
            }
            out.put(k[1], list);
        }
        return out;
    }

    /** One kind of my growth tasks with its counts: all of mine are daily ones, as businessAssistant counts them. */
    private static Object taskDetail(Call c) {
        List<JSONObject> mine = "daily_task".equals(c.s("type"))
                ? c.store.find("growth_task", t -> c.uid().equals(t.getString("uid"))) : new java.util.ArrayList<>();
        long done = mine.stream().filter(t -> "Y".equals(t.getString("status"))).count();
        return obj("growthList", mine, "totalCount", mine.size(), "finishedCount", done, "unfinishedCount", mine.size() - done);
    }

    /**
     * The rewards I took (my growth tasks at Y), a page of them as the data itself (RewardDetailsResponse);
     * type daily_task or none: all of mine are daily ones, as taskDetail reads them.
     */
    private static Object rewardDetail(Call c) {
        String type = c.s("type");
        List<JSONObject> taken = c.store.find("growth_task", t -> c.uid().equals(t.getString("uid")) && "Y".equals(t.getString("status"))
                && (type.isEmpty() || "daily_task".equals(type)));
        return Rows.page(c, taken, 20, "list").getJSONArray("list");
    }

    /** Moves my task id to the status sent; taking the reward (Y) of a done task (W) adds its coins. */
    private static Object growthUpsert(Call c) {
        JSONObject t = c.store.first("growth_task", "growthId", c.s("id"));
        if (t != null && c.uid().equals(t.getString("uid"))) {
            if ("Y".equals(c.s("status")) && "W".equals(t.getString("status"))) {
                c.account.put("integral", String.valueOf(c.account.getIntValue("integral") + t.getIntValue("coins")));
                t.put("finishDate", Rows.today());
            }
            t.put("status", c.s("status"));
        }
        return obj("showBadge", false);
    }
}
