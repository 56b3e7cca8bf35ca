/*
 * Stand-in for the app's own server (part of the stubserver package, see StubServer): the little
 * data it starts with, so that a fresh start shows listings on the home page. Two accounts (one
 * of them the test account 13800000000 / 123456) with a company and a nursery each, a few
 * listings, two purchase requests, the seedling categories and names, a region list, a few
 * industry news articles of recent days, the reasons a user may be reported for and the home
 * page's ad tiles.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Base64;

import static stubserver.Rows.arr;
import static stubserver.Rows.obj;

/** Fills a store with the seed data. */
public final class Seed {

    /** The seed account's mobile and password. */
    public static final String MOBILE = "13800000000";
    public static final String PASSWORD = "123456";

    /** The picture every seed image URL serves (a small green square). */
    static final byte[] PICTURE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGOw6bHBihiGlgQAZj9BAfiTeIYAAAAASUVORK5CYII=");

    /** Provinces, cities and districts: id, name, parent id. */
    static final String[][] REGIONS = {
            {"330000", "浙江省", "0"}, {"320000", "江苏省", "0"}, {"370000", "山东省", "0"},
            {"330100", "杭州市", "330000", "hangzhou"}, {"330200", "宁波市", "330000", "ningbo"},
            {"320100", "南京市", "320000", "nanjing"}, {"320500", "苏州市", "320000", "suzhou"},
            {"371300", "临沂市", "370000", "linyi"},
            {"330106", "西湖区", "330100"}, {"330109", "萧山区", "330100"}, {"330212", "鄞州区", "330200"},
            {"320102", "玄武区", "320100"}, {"320506", "吴中区", "320500"}, {"371302", "兰山区", "371300"},
    };

    /** Category number, name, then its sub-categories as number:name. */
    static final String[][] TYPES = {
            {"1", "乔木", "101:常绿乔木", "102:落叶乔木"},
            {"2", "灌木", "201:花灌木", "202:绿篱"},
            {"3", "地被", "301:草本地被"},
            {"4", "棕榈", "401:棕榈类"},
    };

    /** Name number, name, latin name, category number, sub-category number. */
    static final String[][] NAMES = {
            {"N01", "香樟", "Cinnamomum camphora", "1", "101", "X"},
            {"N02", "银杏", "Ginkgo biloba", "1", "102", "Y"},
            {"N03", "桂花", "Osmanthus fragrans", "1", "101", "G"},
            {"N04", "樱花", "Prunus serrulata", "1", "102", "Y"},
            {"N05", "红叶石楠", "Photinia x fraseri", "2", "202", "H"},
            {"N06", "紫薇", "Lagerstroemia indica", "2", "201", "Z"},
            {"N07", "麦冬", "Ophiopogon japonicus", "3", "301", "M"},
            {"N08", "加拿利海枣", "Phoenix canariensis", "4", "401", "J"},
    };

    /** News: days ago, title, sub-title, type ("public" for official-account articles). */
    static final String[][] ARTICLES = {
            {"0", "春季苗木行情走势", "香樟、桂花询价量上升", "public"},
            {"0", "绿化工程招标汇总", "本周华东地区项目一览", "news"},
            {"2", "银杏移栽要点", "带土球起苗与养护", "news"},
            {"15", "苗圃冬季管理", "防寒防冻措施", "public"},
    };

    /** Report reasons: id, text, whether a written description is required (1). */
    static final String[][] REPORT_TYPES = {
            {"1", "发布虚假信息", "0"}, {"2", "骚扰辱骂", "0"}, {"3", "违法活动", "1"}, {"4", "其他", "1"},
    };

    /** Home ad tiles: tile (A, B or C), name, the scheme a tap opens. */
    static final String[][] ADS = {
            {"A", "发布求购，供应商主动报价", "gotoqiugoudatingpage"}, {"A", "苗木行情早知道", "miaoxun"},
            {"B", "发布苗木", "add_tree"}, {"C", "开通会员", "gotovippage"},
    };

    private Seed() {
    }

    static void fill(Store s) {
        for (String[] r : REGIONS) {
            s.put("region", r[0], obj("region_id", r[0], "region_name", r[1], "parent_id", r[2],
                    "level", "0".equals(r[2]) ? 1 : (r[2].endsWith("0000") ? 2 : 3), "pinyin", r.length > 3 ? r[3] : ""));
        }
        for (String[] t : TYPES) {
            JSONArray subs = new JSONArray();
            for (int i = 2; i < t.length; i++) {
                String[] p = t[i].split(":");
                subs.add(obj("number", p[0], "name", p[1], "type_number", p[0], "type_name", p[1]));
            }
            s.put("seedling_type", t[0], obj("number", t[0], "name", t[1], "type_number", t[0], "type_name", t[1],
                    "image", image("type" + t[0]), "sub_list", subs, "subList", subs, "children", subs));
        }
        for (String[] n : NAMES) {
            s.put("tree_name", n[0], obj("number", n[0], "base_name", n[1], "common_names", n[1], "latin_number", n[2],
                    "commonNameNumber", n[0], "select_type_number", n[3], "select_sub_type_number", n[4],
                    "begin_letter", n[5], "type", 0));
        }

        JSONObject me = account(s, "U1", MOBILE, PASSWORD, "绿苑小王");
        JSONObject other = account(s, "U2", "13900000000", PASSWORD, "沂蒙老李");
        company(s, me, "C1", "杭州绿苑苗木场", "330000", "330100", "330109", "W1", "萧山一号苗圃");
        company(s, other, "C2", "临沂沂蒙苗木基地", "370000", "371300", "371302", "W2", "兰山苗圃");
        s.get("company", "C2").put("guarantee_auth_status", "P"); // 看苗保障: its listings offer 预约看苗

        seedling(s, "SKU1", me, "W1", "N01", "10", "12", "380", "450", 120);
        seedling(s, "SKU2", me, "W1", "N03", "8", "10", "260", "300", 200);
        seedling(s, "SKU3", me, "W1", "N05", "0", "0", "3", "5", 5000);
        seedling(s, "SKU4", other, "W2", "N02", "12", "15", "900", "1100", 60);
        seedling(s, "SKU5", other, "W2", "N04", "6", "8", "150", "180", 300);
        seedling(s, "SKU6", other, "W2", "N06", "5", "6", "120", "150", 400);

        purchase(s, "P3", other, "N07", "0", "0", 20000, "0.3", "0.5");
        purchase(s, "P1", other, "N01", "12", "15", 50, "400", "500");
        purchase(s, "P2", other, "N05", "0", "0", 3000, "3", "4");

        for (int i = 0; i < ARTICLES.length; i++) {
            String[] a = ARTICLES[i];
            String id = "A" + (i + 1);
            s.put("article", id, obj("id", id, "the_day", java.time.LocalDate.now().minusDays(Integer.parseInt(a[0])).toString(),
                    "title", a[1], "subTitle", a[2], "wideLogoUrl", image("news" + id), "logoUrl", image("news" + id),
                    "url", (StubServer.baseUrl() == null ? "" : StubServer.baseUrl()) + "/news/" + id + ".htm", "type", a[3]));
        }
        for (int i = 0; i < ADS.length; i++) {
            String[] a = ADS[i];
            s.put("ad", "AD" + (i + 1), obj("picId", i + 1, "banner_id", i + 1, "area", a[0], "sliderName", a[1],
                    "bannerImage", image("ad" + (i + 1)), "clickAction", a[2], "webTitle", a[1],
                    "event_name", "mc_home_tile_" + a[0].toLowerCase(), "event_view_name",
                    "mc_home_tile_" + a[0].toLowerCase() + "_view", "extension_activity_id", ""));
        }
        for (String[] r : REPORT_TYPES) {
            s.put("report_type", r[0], obj("type_id", r[0], "content", r[1], "is_detail_required", Integer.parseInt(r[2])));
        }
        // the newbie tutorial's page (/api/guideline/list.htm)
        s.put("guideline", "G1", obj("image", image("guide1"), "name", "营销推广", "content", "推广苗木，让更多买家看到"));
    }

    /** A served picture URL; relative until the server knows its port, made whole by StubServer. */
    static String image(String name) {
        String base = StubServer.baseUrl();
        return (base == null ? "" : base) + StubServer.seedImage(name);
    }

    static JSONObject account(Store s, String uid, String mobile, String secret, String nick) {
        JSONObject a = obj("uid", uid, "mobile", mobile, "secret", secret, "nick_name", nick,
                "avatar", image("avatar" + uid), "gender", "M", "member_role", "supplier", "integral", "100",
                "vip_level", "", "vip_status", "0", "auth_status", "W", "id_status", "0",
                "company_number", "", "token", "nim-" + uid, "create_time", Rows.now(), "is_bind_wx", "N",
                "is_personal_purchase", false, "position_name", "", "wx_nickname", "");
        return s.put("account", uid, a);
    }

    static void company(Store s, JSONObject owner, String cn, String name, String prov, String city, String area,
                        String wn, String wname) {
        String provName = s.get("region", prov).getString("region_name");
        String cityName = s.get("region", city).getString("region_name");
        String areaName = s.get("region", area).getString("region_name");
        s.put("company", cn, obj("company_number", cn, "company_name", name, "uid", owner.getString("uid"),
                "company_uid", owner.getString("uid"), "logo", image("logo" + cn),
                "province_number", prov, "province_name", provName, "city_number", city, "city_name", cityName,
                "city_area_number", area, "city_area_name", areaName,
                "introduce", name + "，专业培育绿化苗木。", "main_business", "香樟,桂花,银杏",
                "contacts", owner.getString("nick_name"), "contacts_phone", owner.getString("mobile"),
                "business_contact", owner.getString("nick_name"), "business_contact_mobile", owner.getString("mobile"),
                "vip_level", "", "has_auth", false, "create_time", Rows.now(), "share_url", ""));
        owner.put("company_number", cn);
        s.put("warehouse", wn, obj("warehouse_number", wn, "warehouse_name", wname, "company_number", cn,
                "uid", owner.getString("uid"), "province_number", prov, "province_name", provName,
                "city_number", city, "city_name", cityName, "city_area_number", area, "city_area_name", areaName,
                "location", provName + cityName + areaName, "latitude", 30.2, "longitude", 120.2,
                "contacts", owner.getString("nick_name"), "phone", owner.getString("mobile"), "is_default", true));
        s.put("contact", cn + ":" + owner.getString("uid"), obj("id", cn + ":" + owner.getString("uid"),
                "company_number", cn, "uid", owner.getString("uid"), "name", owner.getString("nick_name"),
                "contacts", owner.getString("nick_name"), "phone", owner.getString("mobile"),
                "mobile", owner.getString("mobile"), "value", owner.getString("mobile"), "is_show", true, "enable", true));
    }

    /** A listing on sale: diameter range in cm, price range in yuan. */
    static void seedling(Store s, String sku, JSONObject owner, String wn, String nameNo, String dMin, String dMax,
                         String price, String priceEnd, int qty) {
        JSONObject n = s.get("tree_name", nameNo);
        JSONObject type = s.get("seedling_type", n.getString("select_type_number"));
        JSONArray details = "0".equals(dMin)
                ? arr(obj("name", "高度", "number", "2", "value", "30", "value_begin", "30", "value_end", "40", "unit", "cm"))
                : arr(obj("name", "胸径", "number", "1", "value", dMin, "value_begin", dMin, "value_end", dMax, "unit", "cm"),
                obj("name", "高度", "number", "2", "value", "400", "value_begin", "400", "value_end", "500", "unit", "cm"));
        JSONObject row = obj("sku_number", sku, "seedling_number", sku, "base_name", n.getString("base_name"),
                "common_names", n.getString("base_name"), "latin_number", n.getString("latin_number"),
                "base_name_number", nameNo, "common_name_number", nameNo,
                "type_number", type.getString("number"), "type_name", type.getString("name"),
                "type_number2", n.getString("select_sub_type_number"), "type_name2", "",
                "plant_category", "地栽", "price", price, "price_end", priceEnd, "inventory", String.valueOf(qty),
                "unit_desc", "株", "unit", "株", "details", details,
                "main_image", image("tree" + sku), "list_image", image("tree" + sku), "mlist_image", arr(image("tree" + sku)),
                "uid", owner.getString("uid"), "company_number", owner.getString("company_number"),
                "warehouse_number", wn, "status", "O", "off_status", "", "sales_type", "normal",
                "is_egotiable", false, "remark", "", "publish_time", Rows.today(), "time", Rows.today(),
                "gmt_create", Rows.now(), "gmt_modify", Rows.now(), "valid_day", 30, "valid_time", "30天",
                "video_url", "", "has_video", false, "share_url", "");
        s.put("seedling", sku, row);
    }

    static void purchase(Store s, String number, JSONObject owner, String nameNo, String dMin, String dMax, int qty,
                         String price, String priceEnd) {
        JSONObject n = s.get("tree_name", nameNo);
        JSONArray specs = arr(obj("name", "0".equals(dMin) ? "高度" : "胸径", "number", "0".equals(dMin) ? "2" : "1",
                "value", "0".equals(dMin) ? "30" : dMin, "value_end", "0".equals(dMin) ? "40" : dMax, "unit", "cm"));
        s.put("purchase", number, obj("purchase_number", number, "parent_number", number, "uid", owner.getString("uid"),
                "base_name", n.getString("base_name"), "base_name_number", nameNo, "common_names", n.getString("base_name"),
                "common_name_number", nameNo, "inventory", qty, "unit", "株", "price", price, "price_end", priceEnd,
                "details", specs, "model_values", specs, "location", "山东省临沂市", "province_id", "370000",
                "city_id", "371300", "planting_type", "地栽", "quality", "", "remark", "", "purchase_day", 7,
                "status", "buying", "purchase_status", "buying", "area_id", "371300", "create_time", Rows.now(), "gmt_modify", Rows.now(),
                "time", Rows.today(), "valid_time", "7天", "sample_pics", arr(), "sample_pic", ""));
    }
}
