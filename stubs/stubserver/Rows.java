/*
 * Stand-in for the app's own server (part of the stubserver package, see StubServer): the shared
 * pieces of its answers. Paging in the shape the app's list beans read (page, page_size,
 * total_page, total_cnt and the list under the key each bean names), keyword matching, and the
 * views that turn a kept row (seedling, company, warehouse, account, purchase request …) into
 * what the app's beans parse, with the fields that depend on who asks (favourite, follow, owner).
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Helpers shared by the *Paths classes. */
final class Rows {

    private Rows() {
    }

    /** A JSON object from name/value pairs, in order. */
    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.put(String.valueOf(kv[i]), kv[i + 1]);
        }
        return o;
    }

    static JSONArray arr(Object... items) {
        JSONArray a = new JSONArray();
        for (Object o : items) {
            a.add(o);
        }
        return a;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** The start of the day days after day (yyyy-MM-dd), in epoch ms: when a listing or a request runs out. */
    static long dayAfter(String day, int days) {
        return java.time.LocalDate.parse(day).plusDays(days).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static String yn(boolean b) {
        return b ? "Y" : "N";
    }

    /** Copies the params into row, except the request's own bookkeeping fields. */
    static JSONObject fill(JSONObject row, JSONObject params) {
        for (String k : params.keySet()) {
            if (!k.equals("build") && !k.equals("platform") && !k.equals("app_build") && !k.equals("appBuild")
                    && !k.equals("user_token") && !k.equals("version")) {
                row.put(k, params.get(k));
            }
        }
        return row;
    }

    /**
     * One page of rows, with the paging fields the app's list beans read, the rows under each of
     * the list keys given (the first is the main one).
     */
    static JSONObject page(Call c, List<JSONObject> rows, int defSize, String... listKeys) {
        int size = c.size(defSize);
        int page = c.page();
        int total = rows.size();
        int pages = Math.max(1, (total + size - 1) / size);
        int from = Math.min(total, (page - 1) * size);
        int to = Math.min(total, from + size);
        JSONArray slice = new JSONArray();
        slice.addAll(rows.subList(from, to));
        JSONObject o = obj("page", page, "pageIndex", page, "page_size", size, "pageSize", size,
                "total_page", pages, "totalPage", pages, "total_Page", pages, "total_pages", pages,
                "total_cnt", total, "total_count", total, "totalCount", total, "total", total,
                "has_more", to < total, "hasNext", to < total);
        for (String k : listKeys) {
            o.put(k, slice);
        }
        return o;
    }

    /** True when keyword is empty or found in one of the row's fields. */
    static boolean matches(JSONObject row, String keyword, String... fields) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return true;
        }
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        for (String f : fields) {
            String v = row.getString(f);
            if (v != null && v.toLowerCase(Locale.ROOT).contains(k)) {
                return true;
            }
        }
        return false;
    }

    /** The first non-empty of the values, or "". */
    static String or(String... values) {
        for (String v : values) {
            if (v != null && !v.isEmpty()) {
                return v;
            }
        }
        return "";
    }

    // ---- views -------------------------------------------------------------------------------

    /** A seedling listing as the search, detail, warehouse and favourite beans read it. */
    /** Takes n coins (integral) from the caller's balance, or refuses when it is short. */
    static void spendCoins(Call c, int n) {
        int coins = c.user().getIntValue("integral");
        if (coins < n) {
            throw new Fail("苗币不足");
        }
        c.user().put("integral", String.valueOf(coins - n));
    }

    /** The index letter of a listing's name (the catalogue's begin_letter), or "#". */
    static String letter(Call c, JSONObject row) {
        JSONObject name = c.store.get("tree_name", row.getString("base_name_number"));
        return name == null ? "#" : or(name.getString("begin_letter"), "#");
    }

    static JSONObject seedling(Call c, JSONObject row) {
        JSONObject v = new JSONObject(true);
        v.putAll(row);
        JSONObject company = c.store.get("company", row.getString("company_number"));
        JSONObject wh = c.store.get("warehouse", row.getString("warehouse_number"));
        boolean mine = c.account != null && c.uid().equals(row.getString("uid"));
        boolean fav = c.account != null && c.store.get("fav_seedling", c.uid() + ":" + row.getString("sku_number")) != null;
        boolean followed = c.account != null && c.store.get("follow_company", c.uid() + ":" + row.getString("company_number")) != null;
        if (company != null) {
            v.put("company_name", company.getString("company_name"));
            v.put("company", company.getString("company_name"));
            v.put("company_logo", company.getString("logo"));
            v.put("logo", company.getString("logo"));
            v.put("vip_level", company.getString("vip_level"));
            v.put("has_auth", company.getBooleanValue("has_auth"));
            v.put("guarantee_auth_status", company.getString("guarantee_auth_status"));
            v.put("main_business", company.getString("main_business"));
            v.put("company_age_limit", "1");
        }
        if (wh != null) {
            v.put("warehouse_name", wh.getString("warehouse_name"));
            v.put("location", wh.getString("location"));
            v.put("province_name", wh.getString("province_name"));
            v.put("city_name", wh.getString("city_name"));
            v.put("province_number", wh.getString("province_number"));
            v.put("city_number", wh.getString("city_number"));
            v.put("latitude", wh.get("latitude"));
            v.put("longitude", wh.get("longitude"));
            v.put("phone", wh.getString("phone"));
            v.put("contacts_phone", wh.getString("phone"));
            v.put("warehouse_address", warehouse(wh));
        }
        JSONObject owner = c.store.get("account", row.getString("uid"));
        if (owner != null) {
            v.put("nick_name", owner.getString("nick_name"));
            v.put("avatar", owner.getString("avatar"));
        }
        v.put("seedling_number", row.getString("sku_number"));
        v.put("begin_letter", letter(c, row));
        v.put("is_fav", yn(fav));
        v.put("isCollection", yn(fav));
        v.put("is_collect", fav);
        v.put("is_followed", yn(followed));
        v.put("is_boss", mine);
        v.put("is_admin", mine);
        v.put("type_detail_2", row.get("details"));
        v.put("seedling_details", row.get("details"));
        v.put("spec_count", 1);
        v.put("tong_ming_count", 1);
        v.put("onsale_seedling_qty", c.store.find("seedling", r -> "O".equals(r.getString("status"))
                && row.getString("company_number") != null && row.getString("company_number").equals(r.getString("company_number"))).size());
        return v;
    }

    static JSONObject warehouse(JSONObject wh) {
        JSONObject v = new JSONObject(true);
        v.putAll(wh);
        v.put("area", Rows.or(wh.getString("province_name"), "") + Rows.or(wh.getString("city_name"), ""));
        v.put("areaStr", v.get("area"));
        v.put("address_details", wh.getString("location"));
        v.putIfAbsent("coordinate_type", 1);
        v.put("name", wh.getString("warehouse_name"));
        v.put("number", wh.getString("warehouse_number"));
        v.put("tab_status", "1");
        v.put("warehouse_status", "1");
        return v;
    }

    /** A company as the storefront and company beans read it. */
    static JSONObject company(Call c, JSONObject row) {
        JSONObject v = new JSONObject(true);
        v.putAll(row);
        String number = row.getString("company_number");
        boolean fav = c.account != null && c.store.get("follow_company", c.uid() + ":" + number) != null;
        boolean mine = c.account != null && number != null && number.equals(c.account.getString("company_number"));
        List<JSONObject> whs = c.store.find("warehouse", w -> number.equals(w.getString("company_number")));
        JSONArray whList = new JSONArray();
        for (JSONObject w : whs) {
            whList.add(warehouse(w));
        }
        int onsale = c.store.find("seedling", s -> number.equals(s.getString("company_number")) && "O".equals(s.getString("status"))).size();
        int fans = c.store.find("follow_company", f -> number.equals(f.getString("company_number"))).size();
        v.put("company_logo", row.getString("logo"));
        v.put("is_fav", fav ? "Y" : "");
        v.put("favorite", fav);
        v.put("is_followed", yn(fav));
        v.put("is_boss", mine);
        v.put("warehouse_ist", whList);
        v.put("warehouse_list", whList);
        v.put("has_warehouse", !whs.isEmpty());
        v.put("has_company", true);
        v.put("onsale_seedling_qty", onsale);
        v.put("total_seedling_count", onsale);
        v.put("fans_qty", String.valueOf(fans));
        // the company's page on this server, which the app shares and copies
        v.put("share_url", StubServer.baseUrl() + "/company/" + number);
        v.put("contact_list", c.store.find("contact", k -> number.equals(k.getString("company_number"))));
        return v;
    }

    /** The signed-in user's profile as PersonalInfoResponse / LoginResponse read it. */
    static JSONObject profile(Store store, JSONObject account) {
        JSONObject v = new JSONObject(true);
        v.putAll(account);
        v.remove("secret");
        String cn = account.getString("company_number");
        JSONObject company = store.get("company", cn);
        boolean hasCompany = company != null;
        v.put("has_company", hasCompany);
        v.put("company_name", hasCompany ? company.getString("company_name") : "");
        v.put("company_vip_level", hasCompany ? company.getString("vip_level") : "");
        v.put("company_status", hasCompany ? "1" : "0");
        v.put("is_company_complete", yn(hasCompany));
        if (hasCompany && account.getString("uid").equals(company.getString("uid"))) {
            v.put("id_status", "L");
        }
        List<JSONObject> whs = store.find("warehouse", w -> cn != null && cn.equals(w.getString("company_number")));
        v.put("warehouse_size", whs.size());
        v.put("warehouse_number", whs.isEmpty() ? "" : whs.get(whs.size() - 1).getString("warehouse_number"));
        v.put("collection_seedling_count", String.valueOf(
                store.find("fav_seedling", f -> account.getString("uid").equals(f.getString("uid"))).size()));
        v.put("follow_company_count", String.valueOf(
                store.find("follow_company", f -> account.getString("uid").equals(f.getString("uid"))).size()));
        v.put("coupon_count", 0);
        v.put("availableIntegral", account.getIntValue("integral"));
        v.put("frozenIntegral", 0);
        // a credit (供应链金融) user: the company the platform granted credit (is_credit_user)
        v.put("is_scf_user", hasCompany && company.getBooleanValue("is_credit_user"));
        v.put("is_sub_account", account.getBooleanValue("is_sub_account"));
        v.put("enableCrownVip", false);
        // the days left of the VIP kept (vip_expire_date, set when it is paid), 0 with none or when run out
        String expire = or(account.getString("vip_expire_date"), today());
        v.put("vip_expire_remaining_days", String.valueOf(Math.max(0,
                java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(), java.time.LocalDate.parse(expire)))));
        // and the expiry itself in ms (the renew control counts from it), "" with none
        v.put("vip_expire_time", account.getString("vip_expire_date") == null ? ""
                : String.valueOf(java.time.LocalDate.parse(expire).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()));
        // the seedlings my company has on sale and my coins (UserProfileResponse: the empty calls and visitors pages)
        v.put("on_sale_seedling", store.find("seedling", s -> cn != null && cn.equals(s.getString("company_number"))
                && "O".equals(s.getString("status"))).size());
        v.put("miao_coin", account.getIntValue("integral"));
        return v;
    }

    /** A purchase request (求购) as the hall, my-requests and quote beans read it. */
    static JSONObject purchase(Call c, JSONObject row) {
        JSONObject v = new JSONObject(true);
        v.putAll(row);
        String number = row.getString("purchase_number");
        List<JSONObject> quotes = c.store.find("quote", q -> number.equals(q.getString("purchase_number")));
        boolean mine = c.account != null && c.uid().equals(row.getString("uid"));
        boolean quoted = c.account != null && quotes.stream().anyMatch(q -> c.uid().equals(q.getString("uid")));
        JSONObject owner = c.store.get("account", row.getString("uid"));
        JSONObject company = owner == null ? null : c.store.get("company", owner.getString("company_number"));
        v.put("number", number);
        v.put("quote_count", quotes.size());
        v.put("total_quote_count", quotes.size());
        v.put("unread_count", 0);
        v.put("is_mine", mine);
        v.put("is_quoted", quoted);
        v.put("has_quoted", quoted);
        v.put("quote_status", quoted ? "Y" : "N");
        v.put("company_name", company == null ? Rows.or(row.getString("company_name"), owner == null ? "" : owner.getString("nick_name")) : company.getString("company_name"));
        v.put("nick_name", owner == null ? "" : owner.getString("nick_name"));
        v.put("avatar", owner == null ? "" : owner.getString("avatar"));
        v.put("mobile", owner == null ? "" : owner.getString("mobile"));
        v.put("base_name_summary", row.getString("base_name"));
        v.put("time_difference", ago(row.getString("create_time")));
        return v;
    }

    /** How long ago a time (yyyy-MM-dd HH:mm:ss) was, as the lists show it: 刚刚, N分钟前, N小时前 or N天前. */
    static String ago(String time) {
        long m = java.time.Duration.between(java.time.LocalDateTime.parse(time.replace(' ', 'T')), java.time.LocalDateTime.now()).toMinutes();
        return m < 1 ? "刚刚" : m < 60 ? m + "分钟前" : m < 24 * 60 ? m / 60 + "小时前" : m / (24 * 60) + "天前";
    }
}
