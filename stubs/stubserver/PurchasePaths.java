/*
 * Stand-in for the app's own server (part of the stubserver package, see StubServer): purchase
 * requests (求购) and quotes (报价). Publishing one or several requests, the request hall (filtered
 * by name and region), my requests (buying or ended) and their end, delete and re-publish, the
 * request a supplier quotes on, sending a quote (once per supplier), the quotes on my request, a
 * quote's detail, marking it unsuitable, my quotes, and inviting suppliers to quote.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.Rows.arr;
import static stubserver.Rows.obj;
import static stubserver.StubServer.on;

/** Purchase request and quote paths. */
final class PurchasePaths {

    private PurchasePaths() {
    }

    static void register() {
        on(PurchasePaths::publish, "/uapi/purchase_seedling_add_do.htm", "/uapi/purchase_seedling_republish.htm");
        on(PurchasePaths::publishBatch, "/uapi/batch_purchase_seedling_add_do.htm");
        on(PurchasePaths::editBatch, "/uapi/batch_purchase_seedling_edit_do.htm");
        on(PurchasePaths::hall, "/api/get_purchase_seedling_page.htm", "/api/get_new_purchase_seedling_list.htm",
                "/uapi/buyer/recommend/list.htm");
        on(PurchasePaths::matchingBuyers, "/uapi/matching_buyers.htm");
        on(PurchasePaths::byParent, "/api/get_purchase_seedling_by_parent_number.htm",
                "/uapi/get_my_purchase_manage_list_by_parent_number.htm");
        on(PurchasePaths::byCompany, "/api/get_company_purchase_seedling_page.htm");
        on(PurchasePaths::mine, "/uapi/get_my_purchase_seedling_page.htm");
        on(setStatus("over"), "/uapi/purchase_seedling_over.htm");
        on(setStatus("buying"), "/uapi/purchase_seedling_reset_status.htm",
                "/uapi/purchase_seedling_reset_status_by_purchase_number.htm");
        on(PurchasePaths::delete, "/uapi/del_purchase_seedling.htm");
        // SpecResponse: the spec fields, and two label groups (planting type, quality)
        on(c -> obj("datas", SeedlingPaths.specFields(), "unit", "株", "seedling_model_params", SeedlingPaths.specFields(),
                "list", arr(obj("title", "种植类型", "list", arr(obj("number", "dimiao", "name", "地栽苗"),
                                obj("number", "rongmiao", "name", "容器苗"), obj("number", "jiazhi", "name", "假植苗"))),
                        obj("title", "苗木品质", "list", arr(obj("number", "jingping", "name", "A(精品)"),
                                obj("number", "youzhi", "name", "B+(良好)"), obj("number", "yiban", "name", "B-(一般)"),
                                obj("number", "jiaocha", "name", "C(较差)"))))),
                "/uapi/get_seedling_types_for_purchase.htm");
        on(PurchasePaths::referencePrice, "/uapi/query_purchase_price.htm");
        on(PurchasePaths::forQuote, "/api/get_purchase_seedling_info_for_quote.htm");
        on(PurchasePaths::quote, "/uapi/purchase_quote_seedling_add_do.htm");
        on(PurchasePaths::quoteList, "/uapi/get_purchase_quote_list.htm");
        on(PurchasePaths::quoteDetail, "/uapi/get_quote_details.htm", "/api/get_purchase_quote_seedling_details.htm");
        on(PurchasePaths::notSuitable, "/uapi/quote_not_suitable.htm");
        on(c -> {
            c.store.put("not_suitable", c.uid() + ":" + c.s("purchase_number"), obj("uid", c.uid(),
                    "purchase_number", c.s("purchase_number")));
            return new JSONObject();
        }, "/uapi/add_quote_not_suitable.htm");
        on(PurchasePaths::deleteQuote, "/uapi/del_purchase_quote_seedling.htm");
        on(PurchasePaths::myQuotes, "/uapi/get_my_purchase_quote_page.htm");
        on(PurchasePaths::invitable, "/uapi/purchase_seedling_match_company_quotation.htm");
        on(PurchasePaths::invite, "/uapi/pushMsg/purchaseMatchCompany.htm");
        // DateBuyResponse: the deadlines a request may run for (the codes the form maps to 1, 7 and 30
        // days); publishing a request costs no coins here, so none shows a cost
        on(c -> obj("list", arr(obj("id", 1, "productName", "一天", "productCode", "FaBuQiuGouYiTian", "miaoBiCost", 0),
                obj("id", 2, "productName", "一周", "productCode", "FaBuQiuGouYiZhou", "miaoBiCost", 0),
                obj("id", 3, "productName", "一月", "productCode", "FaBuQiuGouYiYue", "miaoBiCost", 0)),
                "showMiaoBi", false), "/uapi/purchase_time_limit.htm");
        // the chat's call button sends the other account (its IM id, be_called_uid); a request's page its number
        on(c -> {
            JSONObject p = c.store.get("purchase", c.s("purchase_number", "number"));
            JSONObject owner = p == null ? c.store.get("account", c.s("be_called_uid").toUpperCase())
                    : c.store.get("account", p.getString("uid"));
            c.user();
            return obj("mobile", owner == null ? "" : owner.getString("mobile"));
        }, "/uapi/show_be_called_mobile.htm");
        // settling as a purchaser (PersonalSettledMV): contact, phone and region kept; a company
        // name makes that company, none makes a personal purchaser
        on(c -> {
            JSONObject a = c.user();
            if (c.has("company_name") && c.company() == null) {
                CompanyPaths.create(c, c.s("company_name"));
            }
            a.put("is_personal_purchase", !c.has("company_name"));
            a.put("member_role", "purchaser");
            if (c.has("name", "nick_name")) {
                a.put("nick_name", c.s("name", "nick_name"));
            }
            a.put("purchase_contacts", c.s("contacts"));
            a.put("purchase_contacts_phone", c.s("contacts_phone"));
            a.put("purchase_city_area_number", c.s("city_area_number"));
            return new JSONObject();
        }, "/uapi/add_purchase.htm");
    }

    /**
     * The lists' rows: a request published on its own as it is; the trees published together as
     * one merged row (the app opens a row with a parent number as a merged list).
     */
    private static List<JSONObject> views(Call c, List<JSONObject> rows) {
        List<JSONObject> out = new ArrayList<>();
        List<String> parents = new ArrayList<>();
        for (JSONObject r : rows) {
            String parent = r.getString("parent_number");
            if (parent == null || parent.equals(r.getString("purchase_number"))) {
                out.add(view(c, r));
            } else if (!parents.contains(parent)) {
                parents.add(parent);
                JSONObject v = view(c, r);
                // a merged row is quoted tree by tree, in its list
                v.put("quote_info", obj("id", 0, "status", ""));
                out.add(merged(c, parent, v));
            }
        }
        return out;
    }

    /** One request as a single row, to be quoted on: no parent number. */
    private static JSONObject view(Call c, JSONObject r) {
        JSONObject v = Rows.purchase(c, r);
        v.put("parent_number", "");
        for (String k : new String[]{"quality", "planting_type"}) {
            if ("".equals(v.getString(k))) {
                // the lists cut a quality grade's first two letters and a planting type's first; none is sent as no field
                v.remove(k);
            }
        }
        v.put("quote_info", quoteInfo(c, r));
        return v;
    }

    /** Puts on v the merged request parent: its number, count of trees, their names and the quotes on them. */
    private static JSONObject merged(Call c, String parent, JSONObject v) {
        List<JSONObject> trees = c.store.find("purchase", p -> parent.equals(p.getString("parent_number")));
        List<String> names = new ArrayList<>();
        for (JSONObject p : trees) {
            names.add(p.getString("base_name"));
        }
        int quotes = c.store.find("quote", q -> trees.stream()
                .anyMatch(p -> p.getString("purchase_number").equals(q.getString("purchase_number")))).size();
        v.put("parent_number", parent);
        v.put("total_purchase_count", trees.size());
        v.put("base_name_summary", String.join(",", names));
        v.put("total_quote_count", quotes);
        v.put("quote_count", quotes);
        return v;
    }

    /**
     * My quote on request p as the lists and the quote screens read it (id, price, status
     * complete, photos); before I quote, no id, status notSuitableFromQuoter when I marked the
     * request 不合适, and the photos of my own listings of that plant to pick from.
     */
    private static JSONObject quoteInfo(Call c, JSONObject p) {
        String number = p.getString("purchase_number");
        List<JSONObject> mine = c.store.find("quote", q -> number.equals(q.getString("purchase_number"))
                && c.uid().equals(q.getString("uid")));
        if (!mine.isEmpty()) {
            JSONObject q = mine.get(0);
            return obj("id", q.get("id"), "price", q.getString("price"), "status", "complete",
                    "has_read", q.getString("has_read"), "company_name", q.getString("company_name"),
                    "create_time", q.getString("create_time"), "list_image", q.get("list_image"),
                    "list_image_small", q.get("list_image_small"));
        }
        JSONArray pics = new JSONArray();
        for (JSONObject s : c.store.find("seedling", s -> c.uid().equals(s.getString("uid"))
                && p.getString("base_name").equals(s.getString("base_name")))) {
            pics.add(s.getString("main_image"));
        }
        return obj("id", 0, "status", notSuitable(c, number) ? "notSuitableFromQuoter" : "", "list_image", pics, "list_image_small", pics);
    }

    /** Whether I marked request number 不合适 (add_quote_not_suitable). */
    private static boolean notSuitable(Call c, String number) {
        return c.store.get("not_suitable", c.uid() + ":" + number) != null;
    }

    private static JSONArray list(Object v) {
        if (v instanceof JSONArray) {
            return (JSONArray) v;
        }
        if (v instanceof String && ((String) v).trim().startsWith("[")) {
            return JSON.parseArray((String) v);
        }
        return new JSONArray();
    }

    /** Makes one purchase request from the fields of item (one request bean) under parent. */
    private static JSONObject make(Call c, JSONObject item, String parent, String areaId, String days) {
        JSONObject user = c.user();
        String baseName = item.getString("base_name");
        JSONObject name = c.store.get("tree_name", item.getString("base_name_number"));
        if ((baseName == null || baseName.isEmpty()) && name != null) {
            baseName = name.getString("base_name");
        }
        if (baseName == null || baseName.isEmpty()) {
            throw new Fail("请选择苗木名称");
        }
        String qty = Rows.or(item.getString("inventory"), "");
        if (qty.isEmpty() || SeedlingPaths.num(qty) <= 0) {
            throw new Fail("填写求购数量");
        }
        String number = Rows.or(item.getString("purchase_number"), c.store.nextId("P"));
        JSONArray specs = list(item.get("model_values"));
        String area = Rows.or(areaId, item.getString("area_id"), item.getString("city_id"), item.getString("province_id"));
        JSONObject region = c.store.get("region", area);
        String location = region == null ? "" : locationOf(c, region);
        JSONObject row = c.store.get("purchase", number);
        if (row == null) {
            row = obj("purchase_number", number, "uid", user.getString("uid"), "create_time", Rows.now(),
                    "status", "buying", "purchase_status", "buying");
        }
        row.put("parent_number", Rows.or(parent, number));
        row.put("base_name", baseName);
        row.put("common_names", Rows.or(item.getString("comm_name"), baseName));
        row.put("base_name_number", item.getString("base_name_number"));
        row.put("common_name_number", item.getString("base_name_number"));
        row.put("inventory", (int) SeedlingPaths.num(qty));
        row.put("unit", Rows.or(item.getString("unit"), "株"));
        row.put("price", Rows.or(item.getString("price"), ""));
        row.put("price_end", Rows.or(item.getString("price_end"), ""));
        row.put("details", specs);
        row.put("model_values", specs);
        row.put("area_id", area);
        row.put("location", location);
        row.put("remark", Rows.or(item.getString("remark"), ""));
        row.put("planting_type", Rows.or(item.getString("planting_type"), ""));
        row.put("quality", Rows.or(item.getString("quality"), ""));
        JSONArray pics = list(item.get("sample_pics"));
        row.put("sample_pics", pics);
        row.put("sample_pic", Rows.or(item.getString("sample_pic"), pics.isEmpty() ? "" : pics.getString(0)));
        int d = (int) SeedlingPaths.num(Rows.or(days, item.getString("purchase_day"), "15"));
        row.put("purchase_day", d);
        row.put("valid_time", d + "天");
        row.put("time", Rows.today());
        row.put("gmt_modify", Rows.now());
        c.store.put("purchase", number, row);
        return row;
    }

    private static String locationOf(Call c, JSONObject region) {
        StringBuilder sb = new StringBuilder(region.getString("region_name"));
        JSONObject p = c.store.get("region", region.getString("parent_id"));
        while (p != null) {
            sb.insert(0, p.getString("region_name"));
            p = c.store.get("region", p.getString("parent_id"));
        }
        return sb.toString();
    }

    /** The publish answer; its invite button shows while there are suppliers (other companies) to invite. */
    private static Object published(Call c, JSONObject row, int count) {
        String own = c.user().getString("company_number");
        return obj("purchase_number", row.getString("parent_number"), "title", "发布成功",
                "message", "已发布" + count + "条求购", "share_url", "", "share_url_title", row.getString("base_name"),
                "show_invite_button", !c.store.find("company", co -> !co.getString("company_number").equals(own)).isEmpty());
    }

    private static Object publish(Call c) {
        JSONObject row = make(c, c.params, "", c.s("area_id"), c.s("purchase_day"));
        return published(c, row, 1);
    }

    private static Object publishBatch(Call c) {
        JSONArray items = list(c.params.get("purchase_seedling"));
        if (items.isEmpty()) {
            throw new Fail("请先点击确认添加");
        }
        if (items.size() > 15) {
            throw new Fail("一次最多能添加15个苗木，请点击确认发布");
        }
        String parent = c.store.nextId("PP");
        JSONObject last = null;
        for (Object o : items) {
            last = make(c, (JSONObject) o, parent, c.s("area_id"), c.s("purchase_day"));
        }
        return published(c, last, items.size());
    }

    private static Object editBatch(Call c) {
        String parent = c.s("number", "parent_number");
        for (Object o : list(c.params.get("purchase_seedling"))) {
            JSONObject item = (JSONObject) o;
            JSONObject old = c.store.get("purchase", item.getString("purchase_number"));
            if (old != null && !c.user().getString("uid").equals(old.getString("uid"))) {
                throw new Fail("无权修改该求购");
            }
            make(c, item, parent, c.s("area_id"), c.s("purchase_day"));
        }
        return obj("title", "编辑求购成功", "is_show", false);
    }

    /** The open requests, filtered by name and region, with the count of my quotes' 待报价. */
    private static Object hall(Call c) {
        String keyword = c.s("base_name", "keyword", "common_names");
        String nameNo = c.s("common_name_number");
        String prov = c.s("province_number");
        String city = c.s("city_number");
        List<JSONObject> rows = c.store.find("purchase", p -> "buying".equals(p.getString("status"))
                && Rows.matches(p, keyword, "base_name", "common_names")
                && (nameNo.isEmpty() || nameNo.equals(p.getString("common_name_number")))
                && (prov.isEmpty() || inRegion(c, p, prov))
                && (city.isEmpty() || inRegion(c, p, city)));
        JSONObject page = Rows.page(c, views(c, rows), 10, "list", "datas");
        page.put("total_wait_cnt", c.uid().isEmpty() ? 0 : views(c, waiting(c)).size());
        page.put("is_new_item", 0);
        return page;
    }

    /** Others' open purchase requests for a plant I have on sale: one buyer row each. */
    private static Object matchingBuyers(Call c) {
        List<String> names = new ArrayList<>();
        for (JSONObject s : SeedlingPaths.mine(c)) {
            if ("O".equals(s.getString("status"))) {
                names.add(s.getString("base_name"));
            }
        }
        JSONArray rows = new JSONArray();
        for (JSONObject p : c.store.find("purchase", p -> "buying".equals(p.getString("status"))
                && !c.uid().equals(p.getString("uid")) && names.contains(p.getString("base_name")))) {
            JSONObject owner = c.store.get("account", p.getString("uid"));
            rows.add(obj("matchingId", p.getString("purchase_number"), "uid", p.getString("uid"), "date", Rows.today(),
                    "isUsed", "0", "mobile", owner.getString("mobile"), "nickName", owner.getString("nick_name"),
                    "avatar", owner.getString("avatar"), "location", p.getString("location"),
                    "baseName", p.getString("base_name"), "commonNames", p.getString("common_names"),
                    "specification", p.getString("price") + "-" + p.getString("price_end") + "元", "type", 1));
        }
        return rows;
    }

    private static boolean inRegion(Call c, JSONObject p, String regionId) {
        JSONObject r = c.store.get("region", p.getString("area_id"));
        while (r != null) {
            if (regionId.equals(r.getString("region_id"))) {
                return true;
            }
            r = c.store.get("region", r.getString("parent_id"));
        }
        return false;
    }

    private static Object byParent(Call c) {
        String parent = c.s("parent_number");
        List<JSONObject> rows = c.store.find("purchase", p -> parent.equals(p.getString("parent_number")));
        List<JSONObject> trees = new ArrayList<>();
        for (JSONObject r : rows) {
            trees.add(view(c, r));
        }
        JSONObject page = Rows.page(c, trees, 50, "list");
        if (!rows.isEmpty()) {
            JSONObject first = Rows.purchase(c, rows.get(0));
            for (String k : new String[]{"company_name", "create_time", "location", "purchase_day", "time", "valid_time"}) {
                page.put(k, first.get(k));
            }
        }
        return merged(c, parent, page);
    }

    private static Object byCompany(Call c) {
        String cn = c.s("company_number");
        String uid = c.s("company_uid", "uid");
        JSONObject company = c.store.get("company", cn);
        String owner = company != null ? company.getString("uid") : uid;
        List<JSONObject> rows = c.store.find("purchase", p -> owner.equals(p.getString("uid")) && "buying".equals(p.getString("status")));
        return Rows.page(c, views(c, rows), 10, "list", "datas");
    }

    /** My requests: status ing (buying) or over (ended). */
    private static Object mine(Call c) {
        String status = c.s("status");
        boolean over = status.contains("over") || "complete".equals(status) || "2".equals(status);
        String uid = c.user().getString("uid");
        List<JSONObject> rows = c.store.find("purchase", p -> uid.equals(p.getString("uid"))
                && (status.isEmpty() || over == "over".equals(p.getString("status"))));
        JSONObject page = Rows.page(c, views(c, rows), 10, "list", "datas");
        page.put("total_wait_cnt", requests(c, uid, "buying").size());
        page.put("total_complete_cnt", requests(c, uid, "over").size());
        return page;
    }

    /** The requests of uid with status (any when null) as the lists show them: the trees published together as one. */
    private static List<JSONObject> requests(Call c, String uid, String status) {
        return views(c, c.store.find("purchase", p -> uid.equals(p.getString("uid"))
                && (status == null || status.equals(p.getString("status")))));
    }

    /** My requests named by purchase_number or parent_number. */
    private static List<JSONObject> named(Call c) {
        String uid = c.user().getString("uid");
        String number = c.s("purchase_number", "number");
        String parent = c.s("parent_number");
        List<JSONObject> rows = c.store.find("purchase", p -> uid.equals(p.getString("uid"))
                && (!number.isEmpty() && number.equals(p.getString("purchase_number"))
                || !parent.isEmpty() && parent.equals(p.getString("parent_number"))));
        if (rows.isEmpty()) {
            throw new Fail("求购不存在");
        }
        return rows;
    }

    private static StubServer.Handler setStatus(String status) {
        return c -> {
            for (JSONObject p : named(c)) {
                p.put("status", status);
                p.put("purchase_status", status);
                p.put("gmt_modify", Rows.now());
                if ("buying".equals(status)) {
                    p.put("create_time", Rows.now());
                    p.put("time", Rows.today());
                }
            }
            return obj("title", "buying".equals(status) ? "重新求购成功" : "已结束");
        };
    }

    private static Object delete(Call c) {
        for (JSONObject p : named(c)) {
            c.store.remove("purchase", p.getString("purchase_number"));
            c.store.removeIf("quote", q -> p.getString("purchase_number").equals(q.getString("purchase_number")));
        }
        return new JSONObject();
    }

    /**
     * The reference price of a request's plant: the average of the quotes sent on that plant and
     * of its listings on sale, what it was drawn from, and where those come from.
     */
    private static JSONObject referencePrice(Call c) {
        JSONObject p = c.store.get("purchase", c.s("purchase_number"));
        String name = p == null ? "" : p.getString("base_name");
        List<JSONObject> quotes = c.store.find("quote", q -> {
            JSONObject qp = c.store.get("purchase", q.getString("purchase_number"));
            return qp != null && name.equals(qp.getString("base_name"));
        });
        List<JSONObject> listings = c.store.find("seedling", s -> "O".equals(s.getString("status"))
                && name.equals(s.getString("base_name")));
        List<String> prices = new ArrayList<>();
        List<String> places = new ArrayList<>();
        for (JSONObject q : quotes) {
            prices.add(q.getString("price"));
            places.add(q.getString("location"));
        }
        for (JSONObject s : listings) {
            JSONObject wh = c.store.get("warehouse", s.getString("warehouse_number"));
            prices.add(s.getString("price"));
            places.add(wh == null ? null : wh.getString("location"));
        }
        places.removeIf(l -> l == null || l.isEmpty());
        double avg = prices.stream().mapToDouble(SeedlingPaths::num).average().orElse(0);
        return obj("avg", prices.isEmpty() ? "" : String.format("%.2f", avg), "count", quotes.size(),
                "described", "参考" + quotes.size() + "条报价、" + listings.size() + "条在售苗木的均价",
                "quote_address", String.join(" ", places.stream().distinct().toArray(String[]::new)), "voList", quotes);
    }

    /**
     * The request as the quote drawer reads it, with whether I quoted already, and its buyer's
     * requests: how many in all, how many open and those open, this one first.
     */
    private static Object forQuote(Call c) {
        JSONObject p = c.store.get("purchase", c.s("purchase_number", "number"));
        if (p == null) {
            throw new Fail("求购已删除，看看其他求购吧");
        }
        JSONObject v = view(c, p);
        v.put("is_quoted_price", v.getBooleanValue("is_quoted"));
        v.put("suitable", !notSuitable(c, p.getString("purchase_number")));
        List<JSONObject> open = requests(c, p.getString("uid"), "buying");
        open.sort(java.util.Comparator.comparing(r -> !p.getString("purchase_number").equals(r.getString("purchase_number"))
                && !p.getString("parent_number").equals(r.getString("parent_number"))));
        JSONArray list = new JSONArray();
        for (JSONObject r : open) {
            list.add(obj("baseName", r.getString("base_name_summary"), "number", r.getString("purchase_number"),
                    "status", r.getString("status"), "autoSoldoutTime", Rows.dayAfter(r.getString("time"), r.getIntValue("purchase_day"))));
        }
        v.put("purchase_count", String.valueOf(requests(c, p.getString("uid"), null).size()));
        v.put("purchasing_count", open.size());
        v.put("purchase_list", list);
        JSONObject reference = referencePrice(c);
        // with nothing to draw a price from, no reference (the screen hides its tip)
        v.put("reference_details_vo", reference.getString("avg").isEmpty() ? null : reference);
        return v;
    }

    private static Object quote(Call c) {
        JSONObject user = c.user();
        JSONObject p = c.store.get("purchase", c.s("purchase_number"));
        if (p == null) {
            throw new Fail("求购已删除，看看其他求购吧");
        }
        if ("over".equals(p.getString("status"))) {
            throw new Fail("求购已结束，看看其他求购吧");
        }
        if (user.getString("uid").equals(p.getString("uid"))) {
            throw new Fail("不能给自己的求购报价");
        }
        if (c.store.find("quote", q -> p.getString("purchase_number").equals(q.getString("purchase_number"))
                && user.getString("uid").equals(q.getString("uid"))).size() > 0) {
            throw new Fail("您已报价，请勿重复报价");
        }
        if (!c.has("price")) {
            throw new Fail("填写报价");
        }
        int id = Integer.parseInt(c.store.nextId(""));
        JSONObject company = c.company();
        JSONArray images = c.arr("list_image");
        JSONObject region = c.store.get("region", c.s("area_id"));
        JSONObject q = obj("id", id, "quote_id", String.valueOf(id), "purchase_number", p.getString("purchase_number"),
                "uid", user.getString("uid"), "price", c.s("price"), "unit", p.getString("unit"),
                "remark", c.s("remark"), "quote_type", c.s("quote_type"), "list_image", images, "list_image_small", images,
                "area_id", c.s("area_id"), "location", region == null ? "" : locationOf(c, region),
                "company_number", company == null ? "" : company.getString("company_number"),
                "company_name", company == null ? "" : company.getString("company_name"),
                "status", "", "read", false, "has_read", "N", "create_time", Rows.now(), "time", Rows.today());
        c.store.put("quote", String.valueOf(id), q);
        MessagePaths.notify(c.store, p.getString("uid"), "quote", "收到新报价",
                user.getString("nick_name") + "对您的求购「" + p.getString("base_name") + "」报价" + c.s("price") + "元");
        return obj("id", id, "quote_id", String.valueOf(id), "title", "报价成功");
    }

    static JSONObject quoteView(Call c, JSONObject q) {
        JSONObject v = new JSONObject(true);
        v.putAll(q);
        JSONObject who = c.store.get("account", q.getString("uid"));
        if (who != null) {
            v.put("nick_name", who.getString("nick_name"));
            v.put("avatar", who.getString("avatar"));
            v.put("mobile", who.getString("mobile"));
            v.put("gender", who.getString("gender"));
        }
        JSONObject p = c.store.get("purchase", q.getString("purchase_number"));
        if (p != null) {
            v.put("purchase_info", Rows.purchase(c, p));
            v.put("base_name", p.getString("base_name"));
        }
        v.put("auth_status", false);
        v.put("user_auth_status", false);
        return v;
    }

    /** The quotes on one of my requests; the buyer reading them marks them read. */
    private static Object quoteList(Call c) {
        JSONObject p = c.store.get("purchase", c.s("purchase_number"));
        if (p == null) {
            throw new Fail("求购不存在");
        }
        boolean owner = c.user().getString("uid").equals(p.getString("uid"));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject q : c.store.find("quote", q -> p.getString("purchase_number").equals(q.getString("purchase_number")))) {
            if (owner) {
                q.put("read", true);
                q.put("has_read", "Y");
            }
            if (owner || c.uid().equals(q.getString("uid"))) {
                out.add(quoteView(c, q));
            }
        }
        JSONObject page = Rows.page(c, out, 20, "list");
        page.put("purchase_info", Rows.purchase(c, p));
        return page;
    }

    private static JSONObject quoteOf(Call c) {
        JSONObject q = c.store.get("quote", c.s("quote_id", "id"));
        if (q == null) {
            throw new Fail("报价不存在");
        }
        JSONObject p = c.store.get("purchase", q.getString("purchase_number"));
        String uid = c.user().getString("uid");
        if (!uid.equals(q.getString("uid")) && (p == null || !uid.equals(p.getString("uid")))) {
            throw new Fail("无权查看该报价");
        }
        return q;
    }

    private static Object quoteDetail(Call c) {
        return quoteView(c, quoteOf(c));
    }

    private static Object notSuitable(Call c) {
        JSONObject q = quoteOf(c);
        JSONObject p = c.store.get("purchase", q.getString("purchase_number"));
        if (p == null || !c.uid().equals(p.getString("uid"))) {
            throw new Fail("无权操作该报价");
        }
        q.put("status", "notSuitable");
        return new JSONObject();
    }

    private static Object deleteQuote(Call c) {
        JSONObject q = quoteOf(c);
        if (!c.uid().equals(q.getString("uid"))) {
            throw new Fail("无权删除该报价");
        }
        c.store.remove("quote", q.getString("quote_id"));
        return new JSONObject();
    }

    /**
     * My quotes: status wait (others' open requests for a plant I have on sale that I have not
     * quoted on nor marked 不合适) or complete (the quotes I sent), with the count of each.
     */
    private static Object myQuotes(Call c) {
        String uid = c.user().getString("uid");
        List<JSONObject> quotes = c.store.find("quote", q -> uid.equals(q.getString("uid")));
        List<JSONObject> wait = views(c, waiting(c));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject q : quotes) {
            JSONObject p = c.store.get("purchase", q.getString("purchase_number"));
            JSONObject v = p == null ? new JSONObject(true) : view(c, p);
            v.put("quote_id", q.getString("quote_id"));
            v.put("id", q.get("id"));
            v.put("quote_price", q.getString("price"));
            v.put("quote_type", q.getString("quote_type"));
            v.put("status", p == null ? "delete" : Rows.or(q.getString("status"), p.getString("status")));
            out.add(v);
        }
        JSONObject page = Rows.page(c, "complete".equals(c.s("status")) ? out : wait, 10, "list", "datas");
        page.put("total_wait_cnt", wait.size());
        page.put("total_complete_cnt", out.size());
        return page;
    }

    /**
     * My quotes' 待报价: others' open requests for a plant I have on sale that I have not quoted on
     * nor marked 不合适.
     */
    private static List<JSONObject> waiting(Call c) {
        String uid = c.user().getString("uid");
        List<JSONObject> quotes = c.store.find("quote", q -> uid.equals(q.getString("uid")));
        List<String> names = new ArrayList<>();
        for (JSONObject s : SeedlingPaths.mine(c)) {
            if ("O".equals(s.getString("status"))) {
                names.add(s.getString("base_name"));
            }
        }
        return c.store.find("purchase", p -> "buying".equals(p.getString("status"))
                && !uid.equals(p.getString("uid")) && names.contains(p.getString("base_name"))
                && quotes.stream().noneMatch(q -> p.getString("purchase_number").equals(q.getString("purchase_number")))
                && !notSuitable(c, p.getString("purchase_number")));
    }

    private static Object invitable(Call c) {
        JSONArray suppliers = new JSONArray();
        for (JSONObject co : c.store.all("company")) {
            if (!co.getString("company_number").equals(c.user().getString("company_number"))) {
                suppliers.add(obj("companyUid", co.getString("uid"), "company_name", co.getString("company_name"),
                        "logo", co.getString("logo"), "introduce", co.getString("introduce"),
                        "location", Rows.or(co.getString("province_name"), "") + Rows.or(co.getString("city_name"), ""),
                        "invite", false, "is_main_account", true, "vip_level", co.getString("vip_level"),
                        // a member supplier's invitation is fixed (the list locks its tick); others are ticked by tap
                        "service_usable", !"0".equals(Rows.or(co.getString("vip_level"), "0")),
                        "auth_status", "0"));
            }
        }
        return obj("supplier", suppliers, "friend", arr());
    }

    /** Invites the suppliers ticked to quote on a request, or on each of a published batch (its parent number). */
    private static Object invite(Call c) {
        String number = c.s("purchase_number");
        List<JSONObject> rows = c.store.find("purchase", r -> number.equals(r.getString("purchase_number")));
        if (rows.isEmpty()) {
            rows = c.store.find("purchase", r -> number.equals(r.getString("parent_number")));
        }
        if (rows.isEmpty()) {
            throw new Fail("求购不存在");
        }
        List<String> names = new ArrayList<>();
        for (JSONObject r : rows) {
            names.add(r.getString("base_name"));
        }
        JSONArray uids = c.arr("push_to_uidList");
        if (uids.isEmpty()) {
            throw new Fail("请选择供应商");
        }
        for (Object uid : uids) {
            MessagePaths.notify(c.store, String.valueOf(uid), "invite", "报价邀请",
                    c.user().getString("nick_name") + "邀请您报价「" + String.join("、", names) + "」");
        }
        return new JSONObject();
    }
}
