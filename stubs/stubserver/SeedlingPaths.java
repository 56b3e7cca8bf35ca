/*
 * Stand-in for the app's own server (part of the stubserver package, see StubServer): seedling
 * listings. Search (filters the kept listings by keyword, category, company, nursery, region, spec
 * ranges, planting type, badges and sales type, sorted as asked), the home feed and promotions,
 * listing detail with browse history
 * and its owner's edit bar (with no listing named: the placed nurseries, for the nurseries map),
 * categories, names and specs, publishing and editing a listing (a hot promotion paid in coins at
 * the charge quoted; the clearance/choicest areas within a paid VIP's places), my warehouse lists, counts and to-do list,
 * putting listings on and off sale, deleting them, nurseries, favourites and followed companies,
 * and reports on a listing (and the reasons a report picks from).
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import static stubserver.Rows.arr;
import static stubserver.Rows.obj;
import static stubserver.StubServer.on;

/** Listing, warehouse and favourite paths. */
final class SeedlingPaths {

    private SeedlingPaths() {
    }

    static void register() {
        on(SeedlingPaths::search, "/api/offer_search.htm", "/api/get_special_seedlings.htm");
        on(SeedlingPaths::advTools, "/uapi/get_special_seedlings_list.htm");
        on(SeedlingPaths::mySpecial, "/uapi/get_special_seedlings.htm");
        on(SeedlingPaths::newest, "/app/home/newestList", "/api/seedling/newestList.htm");
        on(c -> promotions(c), "/api/seedling/campaign_v2.htm", "/api/seedling/campaign.htm");
        on(SeedlingPaths::typeSummary, "/api/offer_search_type2_summary.htm", "/api/offer_search_type_summary.htm",
                "/api/offer_search_type_summary_warehouse.htm", "/uapi/offer_search_type_summary_warehouse.htm");
        on(SeedlingPaths::searchHistory, "/api/search_history.htm");
        // the purchase hall reads its history and suggestions as the list's JSON text in the message
        on(c -> {
            throw new Fail(200, JSON.toJSONString(searchHistory(c)));
        }, "/api/offer_search_his.htm");
        on(c -> {
            throw new Fail(200, JSON.toJSONString(suggest(c)));
        }, "/api/offer_search_suggest.htm");
        on(SeedlingPaths::suggest, "/api/search_suggest.htm");
        on(c -> {
            c.store.removeIf("search_his", h -> c.uid().equals(h.getString("uid")));
            return new JSONObject();
        }, "/api/clear_search_history.htm");
        on(SeedlingPaths::detail, "/api/get_seedling_details.htm");
        on(c -> otherSpecs(c, true), "/app/skuSeedling/otherSpecifications");
        on(c -> otherSpecs(c, false), "/app/skuSeedling/companyOtherSeedling");
        on(c -> obj("companyDynamicsVOS", arr(), "countText", ""), "/app/skuSeedling/dynamics");
        on(c -> new JSONObject(), "/api/get_seedling_details_for_integral_show.htm", "/uapi/require_wh_pos.htm");
        // BatchUpdateCheckResponse: how many of the named listings a batch change would take out of
        // a hot promotion or the clearance/choicest areas
        on(c -> obj("advCount", named(c).stream().filter(r -> "O".equals(r.getString("adv_status"))).count(),
                "promotionAndChoicestCount", named(c).stream().filter(r -> "promotion".equals(r.getString("sales_type"))
                        || "choicest".equals(r.getString("sales_type"))).count()), "/uapi/skuSeedling/salesTypeCheck.htm");
        on(SeedlingPaths::companySeedlings, "/api/view_seedling_company.htm");
        on(SeedlingPaths::warehouseSeedlings, "/api/view_seedling_wh.htm");
        on(c -> {
            JSONObject wh = c.store.get("warehouse", c.s("warehouseNumber", "warehouse_number"));
            if (wh == null) {
                throw new Fail("苗圃不存在");
            }
            return Rows.warehouse(wh);
        }, "/api/view_warehouse_address.htm");
        on(SeedlingPaths::contacts, "/uapi/record_and_get_warehouse_contact_list.htm", "/uapi/get_warehouse_contact_list.htm");
        on(SeedlingPaths::report, "/uapi/add_seedling_report.htm", "/uapi/seedling_be_report_appeal.htm", "/uapi/userReport/appeal.htm");
        on(c -> {
            JSONArray list = new JSONArray();
            for (JSONObject r : c.store.all("report_type")) {
                list.add(0, r);
            }
            return obj("list", list);
        }, "/api/reports/list_report_type.htm");

        // categories, names and specs
        on(c -> obj("typeList", c.store.all("seedling_type"), "datas", c.store.all("seedling_type")),
                "/uapi/get_seedling_type_list.htm", "/uapi/get_seedling_types_list.htm");
        on(SeedlingPaths::typesOfName, "/uapi/get_seedling_types.htm");
        on(c -> obj("datas", specFields()), "/uapi/seedling_for_undifend.htm");
        on(SeedlingPaths::addName, "/uapi/add_base_name.htm");
        on(c -> obj("list", c.store.find("name_his", h -> c.uid().equals(h.getString("uid"))), "datas",
                c.store.find("name_his", h -> c.uid().equals(h.getString("uid")))), "/uapi/seedlingAddHis/list.htm");
        on(c -> {
            c.store.removeIf("name_his", h -> c.uid().equals(h.getString("uid"))
                    && (!c.has("base_name", "id") || c.s("base_name", "id").equals(h.getString("base_name"))));
            return new JSONObject();
        }, "/uapi/seedlingAddHis/del.htm");

        // publishing
        on(SeedlingPaths::forNew, "/uapi/seedling_for_new.htm");
        on(SeedlingPaths::publish, "/uapi/seedling_add_do.htm", "/uapi/undefined_seedling_add_do.htm");
        on(SeedlingPaths::edit, "/uapi/seedling_edit_do.htm");
        on(SeedlingPaths::forEdit, "/uapi/seedling_for_edit.htm");
        on(SeedlingPaths::quota, "/uapi/get_seedling_publish_quota.htm");
        on(c -> obj("seedlingSeat", 200, "seedlingUsedSeat", mine(c).size(), "seedlingRemainSeat",
                String.valueOf(200 - mine(c).size()), "hasCompany", c.company() != null, "vipLevel", "0"),
                "/uapi/skuSeedling/seedlingSeat.htm");
        on(c -> obj("warehouseSeat", 5, "warehouseUsedSeat", myWarehouses(c).size(), "warehouseRemainSeat",
                String.valueOf(5 - myWarehouses(c).size()), "vipLevel", "0"), "/uapi/warehouse/warehouseSeat.htm");

        // my warehouse
        on(SeedlingPaths::mySeedlingList, "/uapi/skuSeedling/mySeedlingList.htm", "/uapi/seedling_on_sale_list.htm");
        on(SeedlingPaths::inWarehouse, "/uapi/seedling_in_warehouse.htm");
        on(c -> {
            JSONArray names = new JSONArray();
            for (JSONObject n : c.store.all("tree_name")) {
                if (Rows.matches(n, c.s("keyword", "base_name", "baseName"), "base_name", "latin_number")) {
                    names.add(0, n);
                }
            }
            return obj("datas", names, "list", names);
        }, "/api/search_tree_by_keyword.htm");
        on(c -> {
            // the favourites' names with their index letters; the app cuts the one list out of the text
            JSONArray names = new JSONArray();
            for (JSONObject f : c.store.find("fav_seedling", f -> c.user().getString("uid").equals(f.getString("uid")))) {
                JSONObject s = c.store.get("seedling", f.getString("sku_number"));
                JSONObject n = s == null ? null : obj("base_name", s.getString("base_name"),
                        "common_name_number", s.getString("base_name_number"), "begin_letter", Rows.letter(c, s));
                if (n != null && !names.contains(n) && Rows.matches(s, c.s("base_name"), "base_name")) {
                    names.add(n);
                }
            }
            return obj("list", names);
        }, "/uapi/get_collect_base_names.htm");
        on(c -> {
            // a keyword's hot cities are those where listings of it are on sale; no keyword: all cities
            List<String> hot = new ArrayList<>();
            for (JSONObject s : filter(c)) {
                hot.add(regionOf(c, s, "city_number"));
            }
            JSONArray list = new JSONArray();
            for (JSONObject r : c.store.find("region", r -> r.getIntValue("level") == 2
                    && (!c.has("keyword") || hot.contains(r.getString("region_id"))))) {
                JSONObject city = AppPaths.region(r);
                JSONObject prov = c.store.get("region", r.getString("parent_id"));
                city.put("cityName", r.getString("region_name"));
                city.put("cityNumber", r.getString("region_id"));
                city.put("provinceName", prov == null ? "" : prov.getString("region_name"));
                city.put("provinceNumber", r.getString("parent_id"));
                list.add(0, city);
            }
            return obj("datas", list, "list", list, "circled", "N");
        }, "/api/hot_citys_setting.htm");
        on(c -> {
            JSONArray list = new JSONArray();
            for (JSONObject r : c.store.find("region", r -> r.getIntValue("level") == 1)) {
                list.add(0, obj("province_name", r.getString("region_name"), "province_number", r.getString("region_id")));
            }
            return list;
        }, "/api/province_main.htm");
        on(c -> {
            c.store.put("habit", c.user().getString("uid"), Rows.fill(obj("uid", c.uid()), c.params));
            return new JSONObject();
        }, "/uapi/habits_setting.htm");
        on(SeedlingPaths::myWarehouseList, "/uapi/get_warehouse_difstatus_seedling_page.htm",
                "/uapi/get_my_spread_search.htm");
        on(SeedlingPaths::spreadList, "/uapi/get_my_seedling_warehouse_spread_list.htm");
        on(SeedlingPaths::stockSheet, "/uapi/share_stock_list.htm");

        // purchase orders waiting for the company's approval (审批): tabs 0 waiting, 1 approved, 2 refused, 3 cancelled
        on(c -> Rows.page(c, audits(c, AUDIT_TABS[Math.max(0, Math.min(3, (int) num(c.s("type"))))]), 10, "list"),
                "/uapi/order/audit_list.htm");
        on(c -> obj("tab1", audits(c, "W").size(), "tab2", 0, "tab3", 0, "tab4", 0), "/uapi/order/audit_tab_count.htm");
        on(SeedlingPaths::counts, "/uapi/get_allStatus_seedling_counts.htm", "/uapi/get_warehouse_dif_off_status_group_count.htm");
        on(SeedlingPaths::seedlingData, "/uapi/get_warehouse_seedling_data.htm");
        on(c -> obj("datas", arr()), "/uapi/get_seedling_remind_group_count.htm", "/uapi/msg_seeding_update.htm");
        on(SeedlingPaths::baseNames, "/api/get_base_name_in_company.htm");
        on(c -> obj("datas", own(c, c.s("skuNumber", "sku_number")).get("mlist_image")), "/uapi/get_seedling_images.htm");
        on(setStatus("W", "off"), "/uapi/seedling_off.htm");
        on(setStatus("O", ""), "/uapi/seedling_on_batch.htm", "/uapi/seedling_sale_batch.htm");
        // its callers (the update reminders, a listing's quick edit) show the data as the message
        on(c -> {
            setStatus("O", "").handle(c);
            return "上架成功";
        }, "/uapi/seedling_on.htm");
        on(SeedlingPaths::delete, "/uapi/seedling_delete.htm", "/uapi/seedling_delete_batch.htm", "/uapi/seedling_adv_spread_delete.htm");
        on(SeedlingPaths::refresh, "/uapi/seedling_publish_bantch.htm");
        // the update reminders show the data as the message
        on(c -> ((JSONObject) refresh(c)).getString("message"), "/uapi/seedling_publish_number.htm");
        on(SeedlingPaths::outOfWarehouse, "/uapi/seedling_out_warehouse_batch.htm");
        on(SeedlingPaths::batchUpdate, "/uapi/skuSeedling/batchUpdate.htm");
        on(c -> obj("list", arr(advCharge(c, named(c).size())), "balance", c.user().getIntValue("integral")),
                "/uapi/get_seedling_promotion_charges.htm");

        // nurseries
        on(SeedlingPaths::warehouseList, "/uapi/get_my_seedling_warehouse_list.htm", "/uapi/warehouse/list.htm");
        on(c -> Rows.warehouse(ownWarehouse(c)), "/uapi/get_my_seedling_warehouse.htm");
        on(SeedlingPaths::warehouseForEdit, "/uapi/edit_seedling_warehouse_view.htm");
        on(SeedlingPaths::addWarehouse, "/uapi/add_seedling_warehouse_action.htm");
        on(SeedlingPaths::updateWarehouse, "/uapi/edit_seedling_warehouse_action.htm");
        on(SeedlingPaths::deleteWarehouse, "/uapi/delete_seedling_warehouse.htm");
        on(c -> obj("has_no_location", myWarehouses(c).stream().anyMatch(w -> w.get("latitude") == null),
                "allLocation", myWarehouses(c).stream().allMatch(w -> w.get("latitude") != null)),
                "/uapi/getIsWarehouseHaveNoLocation.htm");

        // favourites and follows
        on(SeedlingPaths::favourite, "/uapi/snsf_seedling_save.htm");
        on(SeedlingPaths::unfavourite, "/uapi/del_snsf_seedling.htm");
        on(c -> {
            boolean fav = c.account != null && c.store.get("fav_seedling", c.uid() + ":" + c.s("seedling_number", "sku_number")) != null;
            return obj("is_collect", fav, "isCollect", Rows.yn(fav));
        }, "/uapi/snsf_seedling_is_collect.htm");
        on(SeedlingPaths::favourites, "/uapi/search_snsf_seedling_page.htm");
        on(SeedlingPaths::follow, "/uapi/snsf_company_save.htm");
        on(SeedlingPaths::unfollow, "/uapi/del_snsf_company.htm");
        on(c -> {
            boolean f = c.account != null && c.store.get("follow_company", c.uid() + ":" + c.s("company_number")) != null;
            return obj("is_collect", f, "isCollect", Rows.yn(f));
        }, "/uapi/snsf_company_is_collect.htm");
        on(SeedlingPaths::follows, "/uapi/search_snsf_company.htm");
        // the buyer page's 关注上新 (List<TreeAttrBean>): the followed companies' listings on sale, newest first
        on(c -> {
            List<JSONObject> rows = c.store.find("seedling", r -> "O".equals(r.getString("status"))
                    && c.store.get("follow_company", c.uid() + ":" + r.getString("company_number")) != null);
            sort(rows, "");
            JSONArray list = new JSONArray();
            for (JSONObject r : rows) {
                list.add(Rows.seedling(c, r));
            }
            return list;
        }, "/api/search_follow_new_list.htm");
        on(SeedlingPaths::browses, "/uapi/get_user_browse_history.htm", "/uapi/my_browse_list.htm");
    }

    // ---- search ------------------------------------------------------------------------------

    /** Listings on sale that pass the filters the app sends. */
    static List<JSONObject> filter(Call c) {
        String keyword = c.s("keyword", "keyWord", "key_word", "base_name", "baseName");
        String type = c.s("type_number", "seedling_type_number", "typeNumber");
        String company = c.s("company_number", "companyNumber");
        String wh = c.s("warehouse_number", "warehouseNumber");
        String sales = c.s("sales_type", "salesType");
        String prov = c.s("province_name");
        String city = c.s("city_name");
        String latin = c.s("latin_number");
        List<JSONObject> rows = c.store.find("seedling", r -> "O".equals(r.getString("status"))
                && Rows.matches(r, keyword, "base_name", "common_names", "latin_number", "type_name", "remark")
                        || "O".equals(r.getString("status")) && !keyword.isEmpty() && companyNameMatches(c, r, keyword));
        rows.removeIf(r -> !type.isEmpty() && !"-1".equals(type) && !type.equals(r.getString("type_number")));
        rows.removeIf(r -> !company.isEmpty() && !company.equals(r.getString("company_number")));
        rows.removeIf(r -> !wh.isEmpty() && !wh.equals(r.getString("warehouse_number")));
        rows.removeIf(r -> ("promotion".equals(sales) || "choicest".equals(sales)) && !sales.equals(r.getString("sales_type")));
        rows.removeIf(r -> !latin.isEmpty() && !latin.equals(r.getString("latin_number")));
        rows.removeIf(r -> !prov.isEmpty() && !regionOf(c, r, "province_name").contains(prov) && !prov.contains(regionOf(c, r, "province_name")));
        rows.removeIf(r -> !city.isEmpty() && !regionOf(c, r, "city_name").contains(city) && !city.contains(regionOf(c, r, "city_name")));
        rows.removeIf(r -> !sizeFits(r, "1", c.s("dbh")) || !sizeFits(r, "2", c.s("high")) || !sizeFits(r, "3", c.s("crown")));
        // a province tab, the user's city (city_code, "-1" none), the sub-categories ticked
        String provNo = c.s("provinceNumber");
        String cityNo = "-1".equals(c.s("city_code")) ? "" : c.s("city_code");
        JSONArray subs = c.arr("sub_type_number_list");
        rows.removeIf(r -> !provNo.isEmpty() && !provNo.equals(regionOf(c, r, "province_number"))
                || !cityNo.isEmpty() && !cityNo.equals(regionOf(c, r, "city_number"))
                || !subs.isEmpty() && !subs.contains(r.getString("type_number2")));
        // the drawer's planting types (its codes for the kept names) and its badges: certified
        // company, field-verified, guaranteed, aerial survey, verified source
        List<String> planting = new ArrayList<>();
        for (Object code : c.arr("plant_category")) {
            planting.add(plantCategory("code", String.valueOf(code), "name"));
        }
        rows.removeIf(r -> !planting.isEmpty() && !planting.contains(r.getString("plant_category")));
        rows.removeIf(r -> {
            JSONObject v = Rows.seedling(c, r);
            return "Y".equals(c.s("is_cert")) && !v.getBooleanValue("has_auth")
                    || "P".equals(c.s("inspectionAuthStatus")) && !"P".equals(v.getString("inspection_auth_status"))
                    || "P".equals(c.s("isGuarantee")) && !"P".equals(v.getString("guarantee_auth_status"))
                    || "Y".equals(c.s("is_exam_field")) && !"Y".equals(v.getString("is_exam_field"))
                    || "P".equals(c.s("realStatus")) && !"P".equals(v.getString("real_status"));
        });
        // the supply-area picker's cities / provinces, each id followed by ';'
        List<String> cities = Arrays.asList(c.s("cityCodeList").split(";"));
        List<String> provs = Arrays.asList(c.s("provinceCodeList").split(";"));
        rows.removeIf(r -> c.has("cityCodeList") && !cities.contains(regionOf(c, r, "city_number"))
                || c.has("provinceCodeList") && !provs.contains(regionOf(c, r, "province_number")));
        sort(rows, c.s("order_filed", "sort_type", "sortType"));
        return rows;
    }

    /**
     * Whether a listing's size (detail number: 1 diameter, 2 height) overlaps the filter's "min:max"
     * in cm; an empty or "0:0" filter fits all, a max of 0 has no upper bound.
     */
    private static boolean sizeFits(JSONObject r, String number, String range) {
        String[] mm = range.split(":");
        if (mm.length != 2 || num(mm[0]) == 0 && num(mm[1]) == 0) {
            return true;
        }
        double min = num(mm[0]);
        double max = num(mm[1]) == 0 ? Double.MAX_VALUE : num(mm[1]);
        JSONArray details = r.getJSONArray("details");
        for (int i = 0; details != null && i < details.size(); i++) {
            JSONObject d = details.getJSONObject(i);
            if (number.equals(d.getString("number"))) {
                return num(d.getString("value_begin")) <= max && num(Rows.or(d.getString("value_end"), d.getString("value_begin"))) >= min;
            }
        }
        return false;
    }

    private static boolean companyNameMatches(Call c, JSONObject r, String keyword) {
        JSONObject company = c.store.get("company", r.getString("company_number"));
        return company != null && Rows.matches(company, keyword, "company_name");
    }

    private static String regionOf(Call c, JSONObject r, String field) {
        JSONObject wh = c.store.get("warehouse", r.getString("warehouse_number"));
        return wh == null ? "" : Rows.or(wh.getString(field), "-");
    }

    private static void sort(List<JSONObject> rows, String order) {
        Comparator<JSONObject> byPrice = Comparator.comparingDouble(r -> num(r.getString("price")));
        Comparator<JSONObject> byTime = Comparator.comparing(r -> Rows.or(r.getString("gmt_modify"), ""));
        if ("low_price".equals(order)) {
            rows.sort(byPrice);
        } else if ("high_price".equals(order)) {
            rows.sort(byPrice.reversed());
        } else if ("low_time".equals(order)) {
            rows.sort(byTime);
        } else {
            rows.sort(byTime.reversed());
        }
    }

    static double num(String s) {
        try {
            return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The search answer (TreeNewestListResponse): offers, seedling_list and the sns/not-sns halves. */
    private static Object search(Call c) {
        String keyword = c.s("keyword", "keyWord", "base_name");
        if (c.account != null && !keyword.isEmpty() && c.page() == 1) {
            c.store.put("search_his", c.uid() + ":" + keyword, obj("uid", c.uid(), "keyword", keyword,
                    "key_word", keyword, "name", keyword, "search_type", "offer", "time", Rows.now()));
        }
        String sales = c.s("sales_type", "salesType");
        if (!"promotion".equals(sales) && !"choicest".equals(sales)) {
            return listAnswer(c, filter(c));
        }
        // a special area: its own sales type first (sns_data), then the other hits (not_sns_data)
        List<JSONObject> hits = filter(c);
        c.params.remove("sales_type");
        c.params.remove("salesType");
        List<JSONObject> others = filter(c);
        others.removeIf(hits::contains);
        JSONObject page = listAnswer(c, others);
        JSONArray offers = new JSONArray();
        for (JSONObject r : hits) {
            offers.add(Rows.seedling(c, r));
        }
        page.put("sns_data", obj("offers", offers, "total_page", hits.isEmpty() ? 0 : 1, "total_cnt", hits.size()));
        return page;
    }

    static JSONObject listAnswer(Call c, List<JSONObject> rows) {
        List<JSONObject> views = new ArrayList<>();
        for (JSONObject r : rows) {
            views.add(Rows.seedling(c, r));
        }
        JSONObject page = Rows.page(c, views, 20, "offers", "seedling_list", "list", "datas");
        JSONObject notSns = obj("offers", page.get("offers"), "total_page", page.get("total_page"),
                "total_cnt", page.get("total_cnt"));
        page.put("sns_data", obj("offers", arr(), "total_page", 0, "total_cnt", 0));
        page.put("not_sns_data", notSns);
        page.put("filter_notice", false);
        page.put("show_search_result_tips", "");
        page.put("sort_fields", AppPaths.sortFields());
        return page;
    }

    /** The home feed: every kept listing on sale, newest first, wherever the user is. */
    private static Object newest(Call c) {
        List<JSONObject> rows = c.store.find("seedling", r -> "O".equals(r.getString("status")));
        sort(rows, "");
        return listAnswer(c, rows);
    }

    private static Object promotions(Call c) {
        List<JSONObject> rows = c.store.find("seedling", r -> "O".equals(r.getString("status"))
                && ("promotion".equals(r.getString("sales_type")) || "choicest".equals(r.getString("sales_type"))));
        return listAnswer(c, rows);
    }

    /** How many listings each category holds, for the search filter. */
    private static Object typeSummary(Call c) {
        List<JSONObject> rows = filter(c);
        JSONArray list = new JSONArray();
        for (JSONObject t : c.store.all("seedling_type")) {
            long n = rows.stream().filter(r -> t.getString("number").equals(r.getString("type_number"))).count();
            JSONObject v = new JSONObject(true);
            v.putAll(t);
            v.put("count", n);
            v.put("total", n);
            list.add(0, v);
        }
        return obj("datas", list, "list", list, "type_list", list, "total_cnt", rows.size());
    }

    private static Object searchHistory(Call c) {
        List<JSONObject> his = c.account == null ? new ArrayList<>()
                : c.store.find("search_his", h -> c.uid().equals(h.getString("uid")));
        his.removeIf(h -> c.has("type") && !c.s("type").equals(h.getString("search_type")));
        return his;
    }

    private static Object suggest(Call c) {
        String keyword = c.s("keyword", "keyWord", "key_word", "base_name");
        JSONArray list = new JSONArray();
        for (JSONObject n : c.store.all("tree_name")) {
            if (!keyword.isEmpty() && Rows.matches(n, keyword, "base_name", "latin_number")) {
                JSONObject v = obj("name", n.getString("base_name"), "base_name", n.getString("base_name"),
                        "keyword", n.getString("base_name"), "number", n.getString("number"));
                // with the name's category and sub-category from the catalogue, which the publish form preselects
                JSONObject t = c.store.get("seedling_type", n.getString("select_type_number"));
                if (t != null) {
                    v.put("select_type_number", t.getString("number"));
                    v.put("select_type_name", t.getString("name"));
                    for (Object sub : t.getJSONArray("sub_list")) {
                        if (((JSONObject) sub).getString("number").equals(n.getString("select_sub_type_number"))) {
                            v.put("select_sub_type_number", ((JSONObject) sub).getString("number"));
                            v.put("select_sub_type_name", ((JSONObject) sub).getString("name"));
                        }
                    }
                }
                list.add(v);
            }
        }
        return list;
    }

    /** One listing; a signed-in viewer's visit goes into the browse history. */
    private static Object detail(Call c) {
        String sku = c.s("skuNumber", "sku_number", "seedling_number", "skuUid");
        if (sku.isEmpty()) {
            // no listing named: the nurseries map (MiaopuOnMapResponse) asks for every placed nursery
            JSONArray companys = new JSONArray();
            for (JSONObject w : c.store.find("warehouse", w -> w.get("latitude") != null)) {
                companys.add(Rows.warehouse(w));
            }
            return obj("companys", companys);
        }
        JSONObject row = c.store.get("seedling", sku);
        if (row == null || "D".equals(row.getString("status"))) {
            throw new Fail("该苗木已下架");
        }
        if (c.account != null) {
            c.store.put("browse", c.uid() + ":" + sku, obj("uid", c.uid(), "sku_number", sku, "time", Rows.now(),
                    "visit_date", Rows.today()));
        }
        JSONObject v = Rows.seedling(c, row);
        v.put("popularity", String.valueOf(c.store.find("browse", b -> sku.equals(b.getString("sku_number"))).size()));
        v.put("callTalk", true);
        v.put("user_auth_status", false);
        // the owner's bar (编辑, 推广, 删除) and edit form for a listing of the viewer's company
        boolean owner = c.company() != null && c.company().getString("company_number").equals(row.getString("company_number"));
        v.put("show_update_button", owner ? 1 : 0);
        v.put("is_update_permitted", owner ? 1 : 0);
        // the view's id (the browse row's key), which the app's view logs name
        v.put("skuViewId", c.account == null ? "" : c.uid() + ":" + sku);
        return v;
    }

    /** The company's other listings on sale; samePlant: only those of the listing's plant (base name). */
    private static Object otherSpecs(Call c, boolean samePlant) {
        JSONObject row = c.store.get("seedling", c.s("skuNumber", "sku_number"));
        JSONArray list = new JSONArray();
        if (row != null) {
            for (JSONObject r : c.store.find("seedling", s -> "O".equals(s.getString("status"))
                    && row.getString("company_number").equals(s.getString("company_number"))
                    && (!samePlant || row.getString("base_name").equals(s.getString("base_name")))
                    && !row.getString("sku_number").equals(s.getString("sku_number")))) {
                list.add(Rows.seedling(c, r));
            }
        }
        return list;
    }

    private static Object companySeedlings(Call c) {
        String cn = c.s("company_number", "companyNumber");
        List<JSONObject> rows = filter(c);
        rows.removeIf(r -> !cn.equals(r.getString("company_number")));
        JSONObject page = listAnswer(c, rows);
        // GetAllmiaomuForCompanyResponse (the storefronts' seedling lists) reads them as seedings
        page.put("seedings", page.get("list"));
        JSONObject company = c.store.get("company", cn);
        if (company != null) {
            page.putAll(Rows.company(c, company));
        }
        return page;
    }

    private static Object warehouseSeedlings(Call c) {
        JSONObject wh = c.store.get("warehouse", c.s("warehouseNumber", "warehouse_number"));
        if (wh == null) {
            throw new Fail("苗圃不存在");
        }
        List<JSONObject> rows = filter(c);
        rows.removeIf(r -> !wh.getString("warehouse_number").equals(r.getString("warehouse_number")));
        JSONObject page = listAnswer(c, rows);
        page.putAll(Rows.warehouse(wh));
        JSONObject company = c.store.get("company", wh.getString("company_number"));
        page.put("company_name", company == null ? "" : company.getString("company_name"));
        page.put("onsale_qty", String.valueOf(rows.size()));
        page.put("total_seedling_count", String.valueOf(rows.size()));
        page.put("has_seedling", !rows.isEmpty());
        return page;
    }

    private static Object contacts(Call c) {
        JSONObject row = c.store.get("seedling", c.s("skuNumber", "sku_number", "seedling_number"));
        JSONObject wh = c.store.get("warehouse", row == null ? c.s("warehouse_number", "warehouseNumber") : row.getString("warehouse_number"));
        JSONArray list = new JSONArray();
        if (wh != null) {
            list.add(obj("name", wh.getString("contacts"), "contacts", wh.getString("contacts"), "phone", wh.getString("phone"),
                    "mobile", wh.getString("phone"), "value", wh.getString("phone"), "uid", wh.getString("uid")));
            // then the company's other enabled contacts (its contact settings)
            for (JSONObject k : c.store.find("contact", k -> String.valueOf(wh.getString("company_number")).equals(k.getString("company_number"))
                    && k.getBooleanValue("enable") && !String.valueOf(k.getString("phone")).equals(wh.getString("phone")))) {
                list.add(obj("name", k.getString("name"), "contacts", k.getString("name"), "phone", k.getString("phone"),
                        "mobile", k.getString("phone"), "value", k.getString("phone"), "uid", k.getString("uid")));
            }
            c.store.put("call_log", c.store.nextId("CL"), obj("uid", c.uid(), "to_uid", wh.getString("uid"),
                    "sku_number", row == null ? "" : row.getString("sku_number"), "time", Rows.now()));
        }
        return obj("datas", list, "list", list, "contact_list", list);
    }

    private static Object report(Call c) {
        String id = c.store.nextId("R");
        c.store.put("report", id, Rows.fill(obj("id", id, "uid", c.uid(), "path", c.path, "time", Rows.now()), c.params));
        return new JSONObject();
    }

    // ---- publishing --------------------------------------------------------------------------

    /** The spec fields a listing is described by, blank (value_begin/value_end empty) as the picker fills them. */
    static JSONArray specFields() {
        return arr(obj("name", "胸径", "number", "1", "unit", "cm", "type", "range", "option", arr(), "editEnable", true,
                        "value_begin", "", "value_end", ""),
                obj("name", "高度", "number", "2", "unit", "cm", "type", "range", "option", arr(), "editEnable", true,
                        "value_begin", "", "value_end", ""),
                obj("name", "冠幅", "number", "3", "unit", "cm", "type", "range", "option", arr(), "editEnable", true,
                        "value_begin", "", "value_end", ""),
                obj("name", "地径", "number", "4", "unit", "cm", "type", "range", "option", arr(), "editEnable", true,
                        "value_begin", "", "value_end", ""));
    }

    /** The planting types a listing is published under (code: the search drawer's for it). */
    private static JSONArray plantCategories() {
        return arr(obj("number", "dz", "name", "地栽", "code", "dimiao"), obj("number", "rq", "name", "容器", "code", "rongmiao"));
    }

    /** The planting type whose key field is value, its out field (the name of number dz...); value where none is. */
    private static String plantCategory(String key, String value, String out) {
        return plantCategories().stream().map(p -> (JSONObject) p).filter(p -> p.getString(key).equals(value))
                .map(p -> p.getString(out)).findFirst().orElse(value);
    }

    /**
     * The kept categories (all, or the one numbered) as SeedlingTypeListBean reads them: each with
     * its sub-categories (second_seedling_type_list, keyed in the app by category + sub-category
     * name), their unit and spec fields.
     */
    private static JSONArray typeList(Call c, String number) {
        JSONArray types = new JSONArray();
        for (JSONObject t : c.store.all("seedling_type")) {
            if (number != null && !number.equals(t.getString("number"))) {
                continue;
            }
            JSONArray seconds = new JSONArray();
            for (Object sub : t.getJSONArray("sub_list")) {
                String subName = ((JSONObject) sub).getString("name");
                seconds.add(obj("number", ((JSONObject) sub).getString("number"), "name", subName,
                        "combineName", t.getString("name") + subName, "unit", "株", "seedling_model_params", specFields()));
            }
            types.add(obj("number", t.getString("number"), "name", t.getString("name"), "unit", "株",
                    "plant_category_list", plantCategories(), "second_seedling_type_list", seconds,
                    "seedling_model_params", specFields()));
        }
        return types;
    }

    /** SeedlingTypeListResponse: the category of the picked name (commonNameNumber), as a list. */
    private static Object typesOfName(Call c) {
        JSONObject name = c.store.get("tree_name", c.s("commonNameNumber", "common_name_number"));
        return typeList(c, name == null ? null : name.getString("select_type_number"));
    }

    /** One of my listings to edit, with the categories, planting types and spec fields to pick from. */
    private static Object forEdit(Call c) {
        JSONObject v = Rows.seedling(c, own(c, c.s("skuNumber", "sku_number", "seedling_number")));
        JSONArray plants = plantCategories();
        JSONArray types = typeList(c, null);
        v.put("seedling_base_params", obj("seedling_type_list", types, "plant_category_list", plants));
        v.put("seedling_type_number", v.getString("type_number"));
        v.put("seedling_type_number2", v.getString("type_number2"));
        v.put("plant_category", plantCategory("name", v.getString("plant_category"), "number"));
        // the form's on-sale switch is on only for "1"
        v.put("is_open", "O".equals(v.getString("status")) ? "1" : "0");
        v.put("have_miao_bi", c.user().getIntValue("integral"));
        return v;
    }

    private static Object forNew(Call c) {
        c.user();
        return obj("adv_products", arr(), "have_miao_bi", c.account.getIntValue("integral"), "wait_sale_value", "W",
                "atonce_sale_value", "O", "publish_seedling_video_url", "", "seedling_name", obj(),
                "seedling_type_list", typeList(c, null), "plant_category_list", plantCategories());
    }

    private static Object addName(Call c) {
        String name = c.s("base_name");
        if (name.isEmpty()) {
            throw new Fail("请输入苗木名称");
        }
        JSONObject n = c.store.first("tree_name", "base_name", name);
        if (n == null) {
            String number = c.store.nextId("N");
            n = c.store.put("tree_name", number, obj("number", number, "base_name", name, "common_names", name,
                    "latin_number", "", "commonNameNumber", number, "select_type_number", "1", "type", 0,
                    "select_type_name", c.s("type_name")));
        }
        c.store.put("name_his", c.uid() + ":" + name, obj("uid", c.uid(), "base_name", name, "number", n.getString("number")));
        return n;
    }

    /** Clearance/choicest places of a VIP (status P, as the app reads it) by level 1 to 4; other levels have none. */
    private static final int[] VIP_PLACES = {0, 5, 10, 20, 30};

    private static boolean special(String salesType) {
        return "promotion".equals(salesType) || "choicest".equals(salesType);
    }

    /**
     * SeedlingPublishQuotaResponse: a VIP's places (its vip_count, the allotted count the places dialog shows), each of
     * my listings in the clearance or choicest area taking one; what is left is both areas' rest count and the quota
     * the clearance screen shows.
     */
    private static JSONObject quota(Call c) {
        String level = Rows.or(c.user().getString("vip_level"), "0");
        int places = "P".equalsIgnoreCase(c.user().getString("vip_status")) && level.matches("[1-4]")
                ? VIP_PLACES[Integer.parseInt(level)] : 0;
        List<JSONObject> rows = mine(c);
        long promotion = rows.stream().filter(r -> "promotion".equals(r.getString("sales_type"))).count();
        long choicest = rows.stream().filter(r -> "choicest".equals(r.getString("sales_type"))).count();
        long rest = Math.max(0, places - promotion - choicest);
        return obj("user_auth_count", 0, "user_auth_count_setting", 0, "vip_count", places, "vip_count_setting", 0,
                "auth_count", 0, "auth_count_setting", 200, "choicest_count", choicest, "choicest_rest_count", rest,
                "promotion_count", promotion, "promotion_rest_count", rest, "promotion_choicest_quota", rest,
                "promotion_choicest_rest_count", rest);
    }

    /** AdvSaleListRespoonse, CurSaleTreeListResponse: my listings on sale in either area (of one nursery when named). */
    private static Object mySpecial(Call c) {
        String wh = c.s("warehouseNumber", "warehouse_number");
        List<JSONObject> views = new ArrayList<>();
        for (JSONObject r : mine(c)) {
            if ("O".equals(r.getString("status")) && special(r.getString("sales_type"))
                    && (wh.isEmpty() || wh.equals(r.getString("warehouse_number")))) {
                views.add(Rows.seedling(c, r));
            }
        }
        return Rows.page(c, views, 20, "list");
    }

    private static JSONArray list(Object v) {
        if (v instanceof JSONArray) {
            return (JSONArray) v;
        }
        if (v instanceof String && ((String) v).trim().startsWith("[")) {
            return JSON.parseArray((String) v);
        }
        JSONArray a = new JSONArray();
        if (v instanceof String && !((String) v).isEmpty()) {
            for (String p : ((String) v).split(",")) {
                a.add(p.trim());
            }
        }
        return a;
    }

    /** Copies the listing fields the publish and edit forms send into row. */
    private static void apply(Call c, JSONObject row) {
        String nameNo = c.s("base_name_number", "common_name_number", "commonNameNumber");
        JSONObject name = c.store.get("tree_name", nameNo);
        String baseName = Rows.or(c.s("base_name", "baseName"), name == null ? "" : name.getString("base_name"), row.getString("base_name"));
        if (baseName.isEmpty()) {
            throw new Fail("请选择苗木名称");
        }
        row.put("base_name", baseName);
        row.put("common_names", baseName);
        if (!nameNo.isEmpty()) {
            row.put("base_name_number", nameNo);
            row.put("common_name_number", nameNo);
        }
        if (name != null) {
            row.put("latin_number", name.getString("latin_number"));
        }
        String type = Rows.or(c.s("seedling_type_number"), name == null ? "" : name.getString("select_type_number"), row.getString("type_number"), "1");
        JSONObject t = c.store.get("seedling_type", type);
        row.put("type_number", type);
        row.put("type_name", t == null ? "" : t.getString("name"));
        if (c.has("seedling_type_number2")) {
            row.put("type_number2", c.s("seedling_type_number2"));
        }
        if (special(c.s("sales_type")) && !special(row.getString("sales_type")) && quota(c).getIntValue("promotion_rest_count") == 0) {
            throw new Fail("您的清货/精品名额已用完");
        }
        for (String f : new String[]{"price", "price_end", "inventory", "remark", "sales_type", "presale_time", "video_url", "serialNumber"}) {
            if (c.params.containsKey(f)) {
                row.put(f, c.s(f));
            }
        }
        if (c.has("unit")) {
            row.put("unit", c.s("unit"));
            row.put("unit_desc", c.s("unit"));
        }
        if (c.has("plant_category_number", "plant_category")) {
            // kept by name (地栽/容器), as the form sends its number from plantCategories()
            String pc = c.s("plant_category_number", "plant_category");
            row.put("plant_category", plantCategory("number", pc, "name"));
        }
        if (c.params.containsKey("is_egotiable")) {
            row.put("is_egotiable", "Y".equals(c.s("is_egotiable")) || "true".equals(c.s("is_egotiable")) || "1".equals(c.s("is_egotiable")));
        }
        JSONArray images = list(c.params.get("image_list"));
        if (!images.isEmpty()) {
            row.put("mlist_image", images);
            row.put("main_image", images.getString(0));
            row.put("list_image", images.getString(0));
        }
        JSONArray specs = list(c.params.get("model_values"));
        if (!specs.isEmpty()) {
            JSONArray details = new JSONArray();
            for (Object o : specs) {
                if (o instanceof JSONObject) {
                    JSONObject m = (JSONObject) o;
                    JSONObject d = new JSONObject(true);
                    d.putAll(m);
                    // the form sends a range as value_begin/value_end; "value" is its lower end
                    d.put("value_begin", Rows.or(m.getString("value_begin"), m.getString("value")));
                    d.put("value", d.getString("value_begin"));
                    // a row the form sends with no value is a spec left empty
                    if (!Rows.or(d.getString("value_begin"), m.getString("value_end")).isEmpty()) {
                        details.add(d);
                    }
                }
            }
            row.put("details", details);
        }
        JSONObject wh = c.store.get("warehouse", c.s("warehouse_number"));
        if (wh != null && wh.getString("company_number").equals(row.getString("company_number"))) {
            row.put("warehouse_number", wh.getString("warehouse_number"));
        }
        if (c.has("status")) {
            row.put("status", c.s("status"));
        }
        if (c.params.containsKey("off_status")) {
            row.put("off_status", c.s("off_status"));
        }
        row.put("gmt_modify", Rows.now());
    }

    private static Object publish(Call c) {
        JSONObject user = c.user();
        JSONObject wh = nursery(c);
        if (wh == null) {
            throw new Fail("请先添加苗圃");
        }
        if (!user.getString("company_number").equals(wh.getString("company_number"))) {
            throw new Fail("无权在该苗圃发布");
        }
        String sku = c.store.nextId("SKU");
        JSONObject row = obj("sku_number", sku, "seedling_number", sku, "uid", c.uid(),
                "company_number", wh.getString("company_number"), "warehouse_number", wh.getString("warehouse_number"),
                "status", "O", "off_status", "", "sales_type", "normal", "unit", "株", "unit_desc", "株",
                "plant_category", "地栽", "price", "", "price_end", "", "inventory", "0", "details", arr(),
                "main_image", "", "list_image", "", "mlist_image", arr(), "is_egotiable", false,
                "publish_time", Rows.today(), "time", Rows.today(), "gmt_create", Rows.now(), "valid_day", 30,
                "valid_time", "30天", "video_url", "", "has_video", false, "share_url", "", "remark", "");
        apply(c, row);
        c.store.put("seedling", sku, row);
        return obj("sku_number", sku, "share_url", "", "title", row.getString("base_name"), "type", "",
                "show_company_auth_button", 0, "review_type", "", "openWindow", false, "content", content(c, wh));
    }

    /** The nursery the call names, else my first one; null when I have none. */
    private static JSONObject nursery(Call c) {
        JSONObject wh = c.store.get("warehouse", c.s("warehouse_number", "warehouseNumber"));
        if (wh != null) {
            return wh;
        }
        List<JSONObject> whs = myWarehouses(c);
        return whs.isEmpty() ? null : whs.get(0);
    }

    /** The success panel's content: the nursery's line of listings on sale (lab1) and ranking gain (lab2, none). */
    private static JSONObject content(Call c, JSONObject wh) {
        String whNo = wh.getString("warehouse_number");
        long onSale = c.store.find("seedling", r -> "O".equals(r.getString("status")) && whNo.equals(r.getString("warehouse_number"))).size();
        return obj("lab1", wh.getString("warehouse_name") + "在售<font color='#00ae66'>" + onSale + "</font>条苗木", "lab2", "0%");
    }

    private static Object edit(Call c) {
        JSONObject row = own(c, c.s("seedling_number", "sku_number", "skuNumber"));
        if (c.has("adv_service_level")) {
            promote(c, row);
        }
        apply(c, row);
        row.put("publish_time", Rows.today());
        return quota(c);
    }

    /** Hot promotion (热门推广) of n listings for a week: 100 coins each, half for a VIP (status P). */
    private static JSONObject advCharge(Call c, int n) {
        int cost = 100 * n;
        boolean vip = "P".equalsIgnoreCase(c.user().getString("vip_status"));
        return obj("productCode", "adv_week", "productName", "一周", "originalMiaoBiCost", cost,
                "miaoBiCost", vip ? cost / 2 : cost, "isOneTimePrice", 0);
    }

    /** Starts the hot promotion of row, paid in coins at the charge quoted for it. */
    private static void promote(Call c, JSONObject row) {
        Rows.spendCoins(c, advCharge(c, 1).getIntValue("miaoBiCost"));
        row.put("adv_status", "O");
        row.put("adv_service_level", c.s("adv_service_level"));
    }

    // ---- my warehouse ------------------------------------------------------------------------

    static List<JSONObject> myWarehouses(Call c) {
        String cn = c.user().getString("company_number");
        return c.store.find("warehouse", w -> !cn.isEmpty() && cn.equals(w.getString("company_number")));
    }

    /** The signed-in company's listings (not deleted). */
    static List<JSONObject> mine(Call c) {
        String cn = c.user().getString("company_number");
        String uid = c.uid();
        return c.store.find("seedling", r -> !"D".equals(r.getString("status"))
                && (uid.equals(r.getString("uid")) || !cn.isEmpty() && cn.equals(r.getString("company_number"))));
    }

    /** A listing of the signed-in company, or a refusal. */
    static JSONObject own(Call c, String sku) {
        JSONObject row = c.store.get("seedling", sku);
        if (row == null) {
            throw new Fail("苗木不存在");
        }
        String cn = c.user().getString("company_number");
        if (!c.uid().equals(row.getString("uid")) && !cn.equals(row.getString("company_number"))) {
            throw new Fail("无权操作该苗木");
        }
        return row;
    }

    private static List<JSONObject> myFiltered(Call c) {
        List<JSONObject> rows = mine(c);
        // the stock list sends the text "null" while no nursery is picked (TotalViewModel): all of them
        String wh = "null".equals(c.s("warehouse_number", "warehouseNumber")) ? "" : c.s("warehouse_number", "warehouseNumber");
        String status = c.s("status");
        String off = c.s("off_status", "offStatus");
        String keyword = c.s("base_name", "keyword");
        String sales = c.s("sales_type");
        String name = c.s("commona_name_number");
        rows.removeIf(r -> !name.isEmpty() && !name.equals(r.getString("common_name_number")));
        rows.removeIf(r -> !wh.isEmpty() && !wh.equals(r.getString("warehouse_number")));
        rows.removeIf(r -> !status.isEmpty() && !status.equals(r.getString("status")));
        rows.removeIf(r -> !off.isEmpty() && !off.equals(r.getString("off_status")));
        rows.removeIf(r -> !sales.isEmpty() && !"all".equals(sales) && !sales.equals(r.getString("sales_type")));
        rows.removeIf(r -> !Rows.matches(r, keyword, "base_name", "common_names"));
        return rows;
    }

    private static JSONObject statusCounts(Call c) {
        List<JSONObject> all = mine(c);
        String wh = c.s("warehouse_number", "warehouseNumber");
        all.removeIf(r -> !wh.isEmpty() && !wh.equals(r.getString("warehouse_number")));
        long on = all.stream().filter(r -> "O".equals(r.getString("status"))).count();
        long wait = all.stream().filter(r -> "W".equals(r.getString("status"))).count();
        long review = all.stream().filter(r -> "R".equals(r.getString("status"))).count();
        return obj("onsale_count", on, "waitsale_count", String.valueOf(wait), "review_count", String.valueOf(review),
                "presale_count", 0, "promotion_count", 0, "choicest_count", 0, "mixed_count", 0,
                "no_pass_count", offCount(all, "no_pass"), "be_report_count", offCount(all, "be_report"),
                "total_count", String.valueOf(all.size()),
                "Seedling_seat", "200", "Seedling_used_seat", all.size());
    }

    /**
     * How many of rows wait ("W") with off_status off: the rejected ("no_pass") and complained
     * ("be_report") tabs list my listings by status W and that off_status.
     */
    static long offCount(List<JSONObject> rows, String off) {
        return rows.stream().filter(r -> "W".equals(r.getString("status")) && off.equals(r.getString("off_status"))).count();
    }

    private static Object mySeedlingList(Call c) {
        List<JSONObject> views = new ArrayList<>();
        // is_tong_ming_he_bing 1: my listings of one name in one nursery make one row of spec_count specs
        java.util.Map<String, JSONObject> merged = new java.util.HashMap<>();
        for (JSONObject r : myFiltered(c)) {
            String key = r.getString("warehouse_number") + ":" + r.getString("common_name_number");
            boolean named = !Rows.or(r.getString("common_name_number"), "").isEmpty();
            JSONObject same = named && "1".equals(c.s("is_tong_ming_he_bing")) ? merged.get(key) : null;
            if (same != null) {
                same.put("spec_count", same.getIntValue("spec_count") + 1);
            } else {
                merged.put(key, Rows.seedling(c, r));
                views.add(merged.get(key));
            }
        }
        JSONObject page = Rows.page(c, views, 20, "seedling_list", "list");
        page.putAll(statusCounts(c));
        page.put("total_count", String.valueOf(views.size()));
        return page;
    }

    private static Object myWarehouseList(Call c) {
        List<JSONObject> views = new ArrayList<>();
        for (JSONObject r : myFiltered(c)) {
            views.add(Rows.seedling(c, r));
        }
        JSONObject page = Rows.page(c, views, 20, "seedling_list", "list", "datas", "offers");
        page.put("sort_type", c.s("sort_type"));
        return page;
    }

    /**
     * The stock sheet of my nurseries sent (comma-joined warehouseNumber) to share (ShareTreeFormResponse):
     * a web page with the company's name and how many listings of them are on sale.
     */
    private static Object stockSheet(Call c) {
        List<String> sent = Arrays.asList(c.s("warehouseNumber", "warehouse_number").split(","));
        List<String> numbers = new ArrayList<>();
        for (JSONObject w : myWarehouses(c)) {
            if (sent.contains(w.getString("warehouse_number"))) {
                numbers.add(w.getString("warehouse_number"));
            }
        }
        if (numbers.isEmpty()) {
            throw new Fail("苗圃不存在");
        }
        long on = mine(c).stream().filter(r -> "O".equals(r.getString("status"))
                && numbers.contains(r.getString("warehouse_number"))).count();
        JSONObject company = c.company();
        return obj("type", "web", "url", StubServer.baseUrl() + "/h5/stock_list?warehouse=" + String.join(",", numbers),
                "share_title", company.getString("company_name") + "库存表", "share_icon", company.getString("logo"),
                "share_content", "在售苗木" + on + "种");
    }

    private static final String[] AUDIT_TABS = {"W", "A", "R", "C"};

    /** The orders of my company (as buyer or seller) whose approval status is status, as list items. */
    private static List<JSONObject> audits(Call c, String status) {
        String uid = c.uid();
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject o : c.store.find("order", o -> status.equals(o.getString("audit_status"))
                && (uid.equals(o.getString("buyer_uid")) || uid.equals(o.getString("seller_uid"))))) {
            items.add(obj("order_id", o.getString("order_number"), "status", status, "is_read", 0,
                    "title", "采购单 " + o.getString("order_number"), "content", Rows.or(o.getString("note"), ""),
                    "create_time", o.getString("gmt_create")));
        }
        return items;
    }

    /** My listings by promotion: advStatus O running, C ended; without it, all of them. */
    private static Object spreadList(Call c) {
        String adv = c.s("advStatus", "adv_status");
        List<JSONObject> views = new ArrayList<>();
        for (JSONObject r : myFiltered(c)) {
            // isPromotionChoicest N (TreeListAc): only listings not yet in the clearance or choicest area
            if ((adv.isEmpty() || adv.equals(r.getString("adv_status"))) && !("N".equals(c.s("isPromotionChoicest")) && special(r.getString("sales_type")))) {
                JSONObject v = Rows.seedling(c, r);
                v.put("seedling_adv", advSummary(c, r.getString("sku_number")));
                // TreePronotionSelect offers only listings whose off_status reads "on" (on sale)
                if ("O".equals(r.getString("status")) && Rows.or(r.getString("off_status"), "").isEmpty()) {
                    v.put("off_status", "on");
                }
                views.add(v);
            }
        }
        JSONObject page = Rows.page(c, views, 20, "seedling_list", "list", "datas");
        page.putAll(statusCounts(c));
        page.put("total_count", String.valueOf(views.size()));
        return page;
    }

    /** A promoted listing's summary (TreePromotionAdapter's four figures), counted from the kept rows. */
    private static JSONArray advSummary(Call c, String sku) {
        List<JSONObject> views = c.store.find("browse", b -> sku.equals(b.getString("sku_number")));
        long[] counts = {views.size(), views.stream().map(b -> b.getString("uid")).distinct().count(),
                c.store.find("call", x -> sku.equals(x.getString("sku_number"))).size(),
                c.store.find("fav_seedling", f -> sku.equals(f.getString("sku_number"))).size()};
        String[] names = {"曝光量", "访客", "来电", "收藏"};
        JSONArray out = new JSONArray();
        for (int i = 0; i < names.length; i++) {
            out.add(obj("id", String.valueOf(i + 1), "name", names[i], "count", String.valueOf(counts[i])));
        }
        return out;
    }

    /**
     * The promotion tools page (AdvPage396Response): how many of my listings are promoted, and the
     * first of my other listings on sale as the one the assistant offers to promote.
     */
    private static Object advTools(Call c) {
        List<JSONObject> on = mine(c);
        on.removeIf(r -> !"O".equals(r.getString("status")));
        JSONObject out = obj("advSeedlingCount", String.valueOf(on.stream().filter(r -> "O".equals(r.getString("adv_status"))).count()),
                "isOneTimePrice", 0);
        on.removeIf(r -> "O".equals(r.getString("adv_status")));
        if (!on.isEmpty()) {
            JSONObject v = Rows.seedling(c, on.get(0));
            v.put("off_status", "on");
            v.put("popularity", "100");
            v.put("increaseBy", "30%");
            out.put("secretary", v);
        }
        return out;
    }

    private static Object counts(Call c) {
        JSONObject counts = statusCounts(c);
        JSONObject datas = obj("seedlingCount", String.valueOf(counts.get("onsale_count")),
                "unpublishedSeedlingCount", counts.getString("waitsale_count"), "noPassSeedlingCount", counts.getString("no_pass_count"),
                "reportedSeedlingCount", counts.getString("be_report_count"));
        counts.put("datas", datas);
        // the tab host (AllSeedlingCountResponse) reads the data itself as the counts bean
        counts.putAll(datas);
        counts.put("has_company", String.valueOf(c.company() != null));
        counts.put("has_warehouse", String.valueOf(!myWarehouses(c).isEmpty()));
        return counts;
    }

    /**
     * The counts with my to-do list (mapToDoList.list of item_name, describe, click_action): listings
     * on sale not updated today, and listings waiting to go on sale; each opens my warehouse.
     */
    private static Object seedlingData(Call c) {
        JSONObject out = (JSONObject) counts(c);
        List<JSONObject> all = mine(c);
        long stale = all.stream().filter(r -> "O".equals(r.getString("status")) && !Rows.today().equals(r.getString("publish_time"))).count();
        long wait = all.stream().filter(r -> "W".equals(r.getString("status"))).count();
        JSONArray todo = new JSONArray();
        if (stale > 0) {
            todo.add(obj("item_name", "更新苗木", "describe", stale + "条在售苗木今天未更新", "click_action", "selvano://my_warehouse"));
        }
        if (wait > 0) {
            todo.add(obj("item_name", "上架苗木", "describe", wait + "条苗木待上架", "click_action", "selvano://my_warehouse"));
        }
        out.put("mapToDoList", obj("list", todo));
        return out;
    }

    private static Object baseNames(Call c) {
        String cn = Rows.or(c.s("company_number"), c.account == null ? "" : c.account.getString("company_number"));
        JSONArray names = new JSONArray();
        for (JSONObject r : c.store.find("seedling", s -> cn.equals(s.getString("company_number")) && "O".equals(s.getString("status")))) {
            if (Rows.matches(r, c.s("base_name"), "base_name")) {
                JSONObject n = obj("base_name", r.getString("base_name"), "name", r.getString("base_name"),
                        "number", r.getString("base_name_number"), "count", 1);
                if (!names.contains(n)) {
                    names.add(n);
                }
            }
        }
        return obj("datas", names, "list", names);
    }

    /** The listings named by skuNumber, sku_number or data_list[].sku_number. */
    private static List<JSONObject> named(Call c) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : list(c.params.get("data_list"))) {
            if (o instanceof JSONObject) {
                rows.add(own(c, ((JSONObject) o).getString("sku_number")));
            } else if (o != null) {
                rows.add(own(c, String.valueOf(o)));
            }
        }
        for (Object o : c.arr("skuNumber", "sku_number", "seedling_number", "sku_numbers", "skuNumbers")) {
            rows.add(own(c, String.valueOf(o)));
        }
        if (rows.isEmpty() && c.has("warehouseNumber", "warehouse_number")) {
            String wh = c.s("warehouseNumber", "warehouse_number");
            rows.addAll(c.store.find("seedling", r -> wh.equals(r.getString("warehouse_number")) && !"D".equals(r.getString("status"))));
        }
        return rows;
    }

    private static StubServer.Handler setStatus(String status, String off) {
        return c -> {
            List<JSONObject> rows = named(c);
            if (rows.isEmpty()) {
                throw new Fail("请选择苗木");
            }
            for (JSONObject r : rows) {
                r.put("status", status);
                r.put("off_status", off);
                r.put("gmt_modify", Rows.now());
                if ("O".equals(status)) {
                    r.put("publish_time", Rows.today());
                }
            }
            return new JSONObject();
        };
    }

    private static Object delete(Call c) {
        List<JSONObject> rows = named(c);
        if (rows.isEmpty()) {
            throw new Fail("请选择苗木");
        }
        for (JSONObject r : rows) {
            c.store.remove("seedling", r.getString("sku_number"));
            c.store.removeIf("fav_seedling", f -> r.getString("sku_number").equals(f.getString("sku_number")));
        }
        // the stock list's batch delete shows these words
        return "已删除" + rows.size() + "条苗木";
    }

    private static Object refresh(Call c) {
        List<JSONObject> rows = named(c);
        boolean all = rows.isEmpty();
        if (all) {
            rows = mine(c);
        }
        for (JSONObject r : rows) {
            r.put("publish_time", Rows.today());
            r.put("gmt_modify", Rows.now());
        }
        JSONObject out = obj("title", "更新成功", "message", "已更新" + rows.size() + "条苗木");
        // content as a publish's, for the same nursery
        JSONObject wh = nursery(c);
        if (wh != null) {
            out.put("content", content(c, wh));
        }
        // a one-key update does my open one-key update task (growth_task key one_key_update_seedling):
        // the answer tells its reward, with whether it is the month's first one-key update
        JSONObject task = !all ? null : c.store.find("growth_task", t -> c.uid().equals(t.getString("uid"))
                && "one_key_update_seedling".equals(t.getString("key")) && "N".equals(t.getString("status")))
                .stream().findFirst().orElse(null);
        String month = Rows.today().substring(0, 7);
        if (task != null) {
            task.put("status", "W");
            out.put("is_month_first", month.equals(c.account.getString("one_key_update_month")) ? 0 : 1);
            out.put("integral_alert", obj("integral_type_number", task.getString("key"), "integral_type_name",
                    task.getString("name"), "integral_type_integral", task.getIntValue("coins"), "is_show", true));
        }
        if (all) {
            c.account.put("one_key_update_month", month);
        }
        return out;
    }

    private static Object outOfWarehouse(Call c) {
        for (Object o : list(c.params.get("data_list"))) {
            if (o instanceof JSONObject) {
                JSONObject p = (JSONObject) o;
                JSONObject r = own(c, p.getString("sku_number"));
                int left = (int) Math.max(0, num(r.getString("inventory")) - num(p.getString("qty")));
                r.put("inventory", String.valueOf(left));
                if (left == 0) {
                    r.put("status", "W");
                    r.put("off_status", "sold_out");
                }
            }
        }
        return new JSONObject();
    }

    /** Stock coming in: adds qty to each listing's inventory. */
    private static Object inWarehouse(Call c) {
        for (Object o : list(c.params.get("data_list"))) {
            if (o instanceof JSONObject) {
                JSONObject p = (JSONObject) o;
                JSONObject r = own(c, p.getString("sku_number"));
                r.put("inventory", String.valueOf((int) (num(r.getString("inventory")) + num(p.getString("qty")))));
            }
        }
        if (c.has("sku_number", "skuNumber")) {
            JSONObject r = own(c, c.s("sku_number", "skuNumber"));
            r.put("inventory", String.valueOf((int) (num(r.getString("inventory")) + c.d(0, "qty"))));
        }
        return new JSONObject();
    }

    private static Object batchUpdate(Call c) {
        List<JSONObject> rows = named(c);
        for (JSONObject r : rows) {
            for (String f : new String[]{"price", "price_end", "inventory", "sales_type", "status"}) {
                if (c.has(f)) {
                    r.put(f, c.s(f));
                }
            }
            r.put("gmt_modify", Rows.now());
        }
        // BatchUpdateResponse
        return obj("resultMessage", ("D".equals(c.s("status")) ? "已删除" : "已更新") + rows.size() + "条苗木",
                "seedlingSeat", 200, "seedlingReaminSeat", 200 - mine(c).size());
    }

    // ---- nurseries ---------------------------------------------------------------------------

    private static JSONObject ownWarehouse(Call c) {
        String number = c.s("warehouseNumber", "warehouse_number", "number");
        JSONObject wh = c.store.get("warehouse", number);
        if (wh == null) {
            List<JSONObject> whs = myWarehouses(c);
            if (whs.isEmpty() || !number.isEmpty()) {
                throw new Fail("苗圃不存在");
            }
            wh = whs.get(0);
        }
        if (!c.user().getString("company_number").equals(wh.getString("company_number"))) {
            throw new Fail("无权操作该苗圃");
        }
        return wh;
    }

    static JSONObject warehouseItem(Call c, JSONObject w) {
        JSONObject v = Rows.warehouse(w);
        String wn = w.getString("warehouse_number");
        List<JSONObject> rows = c.store.find("seedling", r -> wn.equals(r.getString("warehouse_number")) && !"D".equals(r.getString("status")));
        long on = rows.stream().filter(r -> "O".equals(r.getString("status"))).count();
        v.put("onsale_count", String.valueOf(on));
        v.put("total_onsale_count", String.valueOf(on));
        v.put("waitsale_count", String.valueOf(rows.size() - on));
        v.put("total_forsale_count", String.valueOf(rows.size() - on));
        v.put("total_seedling_count", String.valueOf(rows.size()));
        v.put("total_review_count", "0");
        v.put("total_be_report_count", "0");
        v.put("has_seedling", !rows.isEmpty());
        v.put("is_admin", true);
        v.put("is_boss", true);
        v.put("contact_list", c.store.find("contact", k -> w.getString("company_number").equals(k.getString("company_number"))));
        return v;
    }

    private static Object warehouseList(Call c) {
        JSONObject company = c.company();
        JSONObject out = company == null ? obj("has_company", false) : Rows.company(c, company);
        JSONArray items = new JSONArray();
        for (JSONObject w : myWarehouses(c)) {
            items.add(0, warehouseItem(c, w));
        }
        out.put("has_company", company != null);
        out.put("has_warehouse", !items.isEmpty());
        out.put("warehouse_ist", items);
        out.put("warehouse_list", items);
        out.put("list", items);
        out.put("datas", items);
        out.put("have_miao_bi", c.account.getIntValue("integral"));
        return out;
    }

    /** Adds a nursery; a user without a company gets one made from company_name first. */
    private static Object addWarehouse(Call c) {
        JSONObject user = c.user();
        String name = c.s("name", "warehouse_name");
        if (name.isEmpty()) {
            name = "苗圃" + (myWarehouses(c).size() + 1);
        }
        JSONObject company = c.company();
        if (company == null) {
            String companyName = c.s("company_name");
            if (companyName.isEmpty()) {
                throw new Fail("请输入企业名称");
            }
            company = CompanyPaths.create(c, companyName);
        }
        String wn = c.store.nextId("W");
        JSONObject wh = obj("warehouse_number", wn, "warehouse_name", name, "company_number", company.getString("company_number"),
                "uid", user.getString("uid"), "contacts", user.getString("nick_name"), "phone", user.getString("mobile"),
                "is_default", myWarehouses(c).isEmpty());
        applyWarehouse(c, wh);
        c.store.put("warehouse", wn, wh);
        return obj("warehouse_number", wn, "number", wn, "company_number", company.getString("company_number"));
    }

    private static void applyWarehouse(Call c, JSONObject wh) {
        if (c.has("name")) {
            wh.put("warehouse_name", c.s("name"));
        }
        String area = c.s("area_id", "city_area_number", "region_id");
        JSONObject region = c.store.get("region", area);
        if (region != null) {
            JSONObject city = region.getIntValue("level") == 3 ? c.store.get("region", region.getString("parent_id")) : region;
            JSONObject prov = city == null ? null : c.store.get("region", city.getString("parent_id"));
            if (region.getIntValue("level") == 3) {
                wh.put("city_area_number", region.getString("region_id"));
                wh.put("city_area_name", region.getString("region_name"));
            }
            if (city != null) {
                wh.put("city_number", city.getString("region_id"));
                wh.put("city_name", city.getString("region_name"));
            }
            if (prov != null) {
                wh.put("province_number", prov.getString("region_id"));
                wh.put("province_name", prov.getString("region_name"));
            }
        }
        String address = Rows.or(wh.getString("province_name"), "") + Rows.or(wh.getString("city_name"), "")
                + Rows.or(wh.getString("city_area_name"), "") + c.s("detail_address");
        if (!address.isEmpty()) {
            wh.put("location", address);
        }
        if (c.has("latitude")) {
            wh.put("latitude", c.d(0, "latitude"));
            wh.put("longitude", c.d(0, "longitude"));
        }
        for (String f : new String[]{"main_product", "area", "coordinate_type", "detail_address"}) {
            if (c.has(f)) {
                wh.put(f, c.s(f));
            }
        }
        // the form's contacts (contact_list of name and value), kept apart from the company's contact rows
        if (c.has("contact_list")) {
            wh.put("kept_contacts", c.arr("contact_list"));
        }
    }

    /** A nursery as its edit form reads it (GetEditWareHouseInfoResponse): its size as area, its contact as name and value. */
    private static Object warehouseForEdit(Call c) {
        JSONObject wh = ownWarehouse(c);
        JSONObject v = Rows.warehouse(wh);
        v.put("area", Rows.or(wh.getString("area"), ""));
        v.put("contact_list", wh.containsKey("kept_contacts") ? wh.getJSONArray("kept_contacts")
                : arr(obj("name", wh.getString("contacts"), "value", wh.getString("phone"))));
        return v;
    }

    private static Object updateWarehouse(Call c) {
        JSONObject wh = ownWarehouse(c);
        applyWarehouse(c, wh);
        return Rows.warehouse(wh);
    }

    private static Object deleteWarehouse(Call c) {
        JSONObject wh = ownWarehouse(c);
        String wn = wh.getString("warehouse_number");
        if (c.store.find("seedling", r -> wn.equals(r.getString("warehouse_number")) && "O".equals(r.getString("status"))).size() > 0) {
            throw new Fail("苗圃内还有在售苗木，不能删除");
        }
        c.store.remove("warehouse", wn);
        return new JSONObject();
    }

    // ---- favourites and follows --------------------------------------------------------------

    private static Object favourite(Call c) {
        String sku = c.s("seedling_number", "sku_number", "skuNumber");
        if (c.store.get("seedling", sku) == null) {
            throw new Fail("该苗木已下架");
        }
        c.store.put("fav_seedling", c.user().getString("uid") + ":" + sku, obj("uid", c.uid(), "sku_number", sku,
                "follow_date", Rows.today(), "time", Rows.now()));
        return obj("is_collect", true);
    }

    private static Object unfavourite(Call c) {
        for (Object sku : c.arr("seedling_number", "sku_number", "skuNumber", "seedling_numbers")) {
            c.store.remove("fav_seedling", c.user().getString("uid") + ":" + sku);
        }
        return obj("is_collect", false);
    }

    private static Object favourites(Call c) {
        JSONArray list = new JSONArray();
        String keyword = c.s("keyword", "base_name", "seedling_keyword");
        for (JSONObject f : c.store.find("fav_seedling", f -> c.user().getString("uid").equals(f.getString("uid")))) {
            JSONObject s = c.store.get("seedling", f.getString("sku_number"));
            if (s != null && Rows.matches(s, keyword, "base_name", "common_names")) {
                JSONObject v = Rows.seedling(c, s);
                v.put("follow_date", f.getString("follow_date"));
                list.add(v);
            }
        }
        JSONObject page = Rows.page(c, new ArrayList<>(list.toJavaList(JSONObject.class)), 20,
                "sns_follow_seedling", "seedling_list", "list", "datas");
        page.put("follow_total_cnt", c.store.find("follow_company", f -> c.uid().equals(f.getString("uid"))).size());
        return page;
    }

    private static Object follow(Call c) {
        String cn = c.s("company_number", "companyNumber");
        if (c.store.get("company", cn) == null) {
            throw new Fail("企业不存在");
        }
        if (cn.equals(c.user().getString("company_number"))) {
            throw new Fail("不能关注自己的企业");
        }
        c.store.put("follow_company", c.uid() + ":" + cn, obj("uid", c.uid(), "company_number", cn,
                "follow_date", Rows.today(), "time", Rows.now()));
        return obj("is_collect", true);
    }

    private static Object unfollow(Call c) {
        for (Object cn : c.arr("company_number", "companyNumber")) {
            c.store.remove("follow_company", c.user().getString("uid") + ":" + cn);
        }
        return obj("is_collect", false);
    }

    private static Object follows(Call c) {
        List<JSONObject> list = new ArrayList<>();
        String keyword = c.s("keyword", "company_name");
        for (JSONObject f : c.store.find("follow_company", f -> c.user().getString("uid").equals(f.getString("uid")))) {
            JSONObject company = c.store.get("company", f.getString("company_number"));
            if (company != null && Rows.matches(company, keyword, "company_name")) {
                JSONObject v = Rows.company(c, company);
                v.put("follow_date", f.getString("follow_date"));
                list.add(v);
            }
        }
        return Rows.page(c, list, 20, "datas", "list", "company_list");
    }

    /** My browse history, newest first, as listings with the visit date. */
    private static Object browses(Call c) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject b : c.store.find("browse", b -> c.user().getString("uid").equals(b.getString("uid")))) {
            JSONObject s = c.store.get("seedling", b.getString("sku_number"));
            if (s != null) {
                JSONObject v = Rows.seedling(c, s);
                v.put("visit_date", b.getString("visit_date"));
                v.put("browse_time", b.getString("time"));
                list.add(v);
            }
        }
        // MiaomuBrowseListResponse reads the rows under user_visit
        return Rows.page(c, list, 20, "list", "datas", "seedling_list", "user_visit");
    }
}
