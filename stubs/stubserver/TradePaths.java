/*
 * Stand-in for the app's own server (part of the stubserver package, see StubServer): buying and
 * money. Shipping addresses, the cart, orders (created from a listing, listed by role and status,
 * cancelled, confirmed, approved or refused), nursery-visit bookings (预约看苗), supplier credit
 * settings, staff credit limits within the company's credit line, and the
 * money paths: every payment (WeChat, Alipay, balance, VIP, services) stays unpaid here, and
 * the wallet, coupons and bank cards are empty; only a test's StubServer.markPaid sets otherwise.
 * A visit's deposit is paid in the account's own coins (integral), taken here.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Rows.arr;
import static stubserver.Rows.obj;
import static stubserver.StubServer.on;

/** Address, cart, order, booking, payment and wallet paths. */
final class TradePaths {

    private TradePaths() {
    }

    static void register() {
        // addresses
        on(TradePaths::addresses, "/uapi/address_book.htm");
        on(TradePaths::saveAddress, "/uapi/address_book/add.htm", "/uapi/address_book/update.htm");
        on(TradePaths::defaultAddress, "/uapi/address_book/default.htm");
        on(c -> {
            ownAddress(c);
            c.store.remove("address", c.s("address_id"));
            return new JSONObject();
        }, "/uapi/address_book/delete.htm");
        on(c -> {
            List<JSONObject> list = myAddresses(c);
            JSONObject one = c.has("address_id") ? ownAddress(c) : list.stream()
                    .filter(a -> a.getBooleanValue("as_default")).findFirst().orElse(list.isEmpty() ? null : list.get(0));
            return one == null ? new JSONObject() : addressView(c, one);
        }, "/uapi/address_book/one.htm");

        // cart
        on(TradePaths::cartAdd, "/uapi/cart/v2/add.htm");
        on(TradePaths::cart, "/uapi/cart.htm");
        on(TradePaths::cartQty, "/uapi/cart/qty.htm");
        on(c -> {
            for (Object id : c.arr("cart_id", "id", "ids")) {
                myCart(c).stream().filter(r -> String.valueOf(id).equals(r.getString("id")))
                        .forEach(r -> c.store.remove("cart", r.getString("uid") + ":" + r.getString("sku_number")));
            }
            return new JSONObject();
        }, "/uapi/cart/delete.htm");

        // orders
        on(TradePaths::createOrder, "/uapi/order/create.htm");
        on(TradePaths::quickOrder, "/uapi/misc/create_order.htm");
        on(TradePaths::cartOrder, "/uapi/misc/create_cart_order.htm");
        on(TradePaths::orders, "/uapi/order/list.htm");
        on(c -> orderView(c, ownOrder(c)), "/uapi/order/check_status.htm");
        on(c -> obj("order", orderDetail(c, ownOrder(c))), "/uapi/order/detail.htm");
        on(orderStatus("k", "已取消"), "/uapi/order/cancel.htm");
        on(orderStatus("w", "卖家已确认"), "/uapi/order/confirm.htm");
        on(TradePaths::sellerAudit, "/uapi/purchase/seller_audit.htm");
        on(TradePaths::buyerAudit, "/uapi/purchase/buyer_audit.htm");
        on(c -> obj("list", reasons("reject".equals(c.s("type")) ? REJECT_REASONS : CANCEL_REASONS)),
                "/uapi/order/audit_option_list.htm");
        on(c -> obj("list", c.store.find("order_log", l -> c.s("order_id").equals(l.getString("order_id")))), "/uapi/order_log/list.htm");
        on(TradePaths::stats, "/uapi/order/stats.htm");
        // how long a written order waits for the buyer (DateListEntity): 1, 3 or 7 days, ttl in seconds
        on(c -> {
            JSONArray list = new JSONArray();
            for (int days : new int[]{1, 3, 7}) {
                list.add(obj("title", days + "天", "postValue", days, "ttl", days * 86400));
            }
            return obj("list", list);
        }, "/uapi/order/expire_time.htm");
        on(c -> obj("list", arr()), "/uapi/order/get_audit_flow.htm");
        on(c -> new JSONObject(), "/uapi/order/order_create_notice.htm", "/uapi/order/edit_purchase_order.htm");
        on(TradePaths::adjustPrice, "/uapi/misc/adjust_price.htm");

        // payments: never paid here
        on(TradePaths::payMethods, "/uapi/order/paymethods.htm");
        on(c -> {
            JSONObject o = ownOrder(c);
            return obj("order_id", o.getString("order_id"), "total", o.getString("total_fee"), "interest", "0.00",
                    "interest_n_total", "￥" + o.getString("total_fee"), "need_payment_img", "4".equals(c.s("via")) ? 1 : 0,
                    "gmt_expire", "86400");
        }, "/uapi/order/fees.htm");
        on(TradePaths::payOrder, "/uapi/order/pay.htm");
        on(TradePaths::uploadCredentials, "/uapi/order/upload_credentials.htm");
        on(c -> {
            JSONArray kept = ownOrder(c).getJSONArray("credentials");
            return obj("list", kept == null ? credentialTypes() : kept);
        }, "/uapi/order/edit_order_credential.htm");
        on(c -> obj("list", credentialTypes()), "/uapi/misc/credential_upload_types.htm");
        on(TradePaths::payRequest, "/uapi/pay/unifiedorder.htm", "/uapi/pay/alipayorder.htm",
                "/uapi/pay_inspection_wechat.htm", "/uapi/pay_inspection_alipay.htm");
        on(TradePaths::payResult, "/uapi/pay/query.htm", "/uapi/order/pay_status.htm", "/uapi/inspection_order_status.htm");
        // prices in fen, as MiaoBiRecharge divides them by 100
        on(c -> obj("current_miao_bi", c.user().getIntValue("integral"), "list", recharges()), "/uapi/order/rechargelist.htm");
        on(TradePaths::vipPriceList, "/uapi/order/pricelist.htm");
        on(TradePaths::vipSeatCard, "/uapi/show_vip_seat_card.htm");
        on(TradePaths::vipService, "/uapi/my_vip_serivce_card.htm");
        on(TradePaths::vipCatalogue, "/api/vip_home_equity_card.htm", "/uapi/vip_home_equity.htm");
        on(TradePaths::saleVipProducts, "/uapi/vipProduct/list.htm");
        on(TradePaths::coins, "/uapi/get_my_integral_list.htm");
        on(c -> {
            int rest = callsLeft(c);
            return obj("rest", rest, "total", 10, "today_call_quota_rest", rest, "QuotaRest", rest,
                    "canTalk", rest > 0 ? "Y" : "N", "PromptMessage", rest > 0 ? "" : "今日拨打次数已用完");
        }, "/uapi/check_today_call_quota_rest.htm");
        // my coupons (granted by the platform) by state: O unused, P used, C expired
        on(c -> {
            List<JSONObject> mine = c.store.find("coupon", k -> c.user().getString("uid").equals(k.getString("uid"))
                    && (c.s("status").isEmpty() || c.s("status").equals(k.getString("state"))));
            return obj("list", mine, "myCouponList", mine, "total", mine.size());
        }, "/uapi/get_my_coupon.htm");
        on(TradePaths::remainingCredit, "/uapi/credit/get_remaining_credit.htm");
        on(TradePaths::setCreditLimit, "/uapi/credit/set_limit.htm");
        // my balance to withdraw (CanGetMoneyEntity) and what I owe on credit (PayBackInEntity), in
        // yuan: the account's "balance" and "owed", none unless set
        on(c -> obj("balance", money(c.user().getDoubleValue("balance")), "frozen", "0.00", "list", arr()), "/uapi/withdraw/info.htm");
        on(c -> obj("bank_name", "工商银行杭州分行", "account_number", "1202020209000012345", "company_name", "青禾供应链有限公司",
                "list", arr(obj("remaining_fee", money(c.user().getDoubleValue("owed"))))), "/uapi/payback/info.htm");
        on(TradePaths::withdraw, "/uapi/withdraw/apply.htm");
        on(TradePaths::payback, "/uapi/payback/submit.htm");
        // the finance centre's rows (AccountsListEntity), in the order of its tabs 1 to 4
        on(c -> obj("list", arr(obj("name", "账单流水"), obj("name", "核销管理"), obj("name", "账单管理"), obj("name", "记账管理"))),
                "/uapi/finance/center.htm");
        // my wallet (MyWalletEntity): my balance to withdraw and what I owe
        on(c -> obj("items", arr(
                obj("title", "可提现金额", "value", c.user().getDoubleValue("balance"), "subs",
                        arr(obj("title", "货款", "value_str", money(c.user().getDoubleValue("balance")))), "actions", arr(obj("title", "提现"))),
                obj("title", "待还款金额", "value", c.user().getDoubleValue("owed"), "subs", arr(), "actions", arr(obj("title", "还款"))))),
                "/uapi/misc/mywallet.htm");
        // a finance tab (AccountsManageListAdapter reads the data as the number): 1 no right (no
        // company of my own), 2 not opened (the credit tabs 1 to 3 of a company not buying on
        // credit), 3 open
        on(c -> {
            JSONObject co = c.company();
            if (co == null || !c.uid().equals(co.getString("uid"))) {
                return "1";
            }
            return "4".equals(c.s("tab")) || co.getBooleanValue("is_credit_user") ? "3" : "2";
        }, "/uapi/finance/access_control.htm");
        on(c -> obj("cards", c.store.find("bank_card", b -> c.user().getString("uid").equals(b.getString("uid")))),
                "/uapi/bankcard/list.htm");
        on(c -> obj("banks", arr(obj("id", 1, "bank_name", "工商银行", "bank_icon", Seed.image("bank1"), "check", false),
                obj("id", 2, "bank_name", "建设银行", "bank_icon", Seed.image("bank2"), "check", false))),
                "/uapi/bankcard/banks.htm");
        on(TradePaths::addBankCard, "/uapi/bankcard/add.htm");

        // supplier credit settings
        // KeepAccountsEntity: all on one page, the page asked for (a later page repeats nothing)
        on(c -> {
            List<JSONObject> mine = c.store.find("supplier_setting", s -> c.user().getString("uid").equals(s.getString("uid")));
            int page = c.i(1, "page");
            return obj("list", page == 1 ? mine : arr(), "page", page, "total_page", 1, "item_count", mine.size());
        }, "/uapi/supplier/setting_list.htm");
        on(TradePaths::addSupplierSetting, "/uapi/supplier/add_setting.htm");
        on(TradePaths::updateSupplierSetting, "/uapi/supplier/update_setting.htm");
        // the app names the setting to delete by its supplier's mobile (KeepAccountsEditVM.deleteSupplier)
        on(c -> {
            c.store.removeIf("supplier_setting", s -> isSettingOf(c, s));
            return new JSONObject();
        }, "/uapi/supplier/del_setting.htm");
        // the app names the setting to edit by its supplier's mobile (KeepAccountsEditVM.loadData)
        on(c -> c.store.find("supplier_setting", s -> isSettingOf(c, s)).stream().findFirst()
                .orElseThrow(() -> new Fail("设置不存在")), "/uapi/supplier/setting_info.htm");
        on(c -> {
            JSONObject co = c.store.get("company", c.s("company_number"));
            return co == null ? new JSONObject() : Rows.company(c, co);
        }, "/uapi/supplier/company_info.htm");
        on(c -> obj("list", arr()), "/uapi/contact/list.htm");
        on(c -> new JSONObject(), "/uapi/contact/add.htm");

        // nursery-visit bookings
        on(c -> {
            JSONObject s = c.store.get("seedling", c.s("sku_number", "skuNumber"));
            if (s == null) {
                throw new Fail("该苗木已下架");
            }
            JSONObject v = camel(Rows.seedling(c, s));
            v.put("deposit", "0");
            v.put("distance", "0");
            v.put("purchaseQuantityLimit", s.getIntValue("inventory"));
            return v;
        }, "/api/see_seedling/seedling/info.htm");
        on(TradePaths::bookVisit, "/uapi/see_seedling/order/add.htm");
        on(TradePaths::payVisit, "/uapi/see_seedling/order/pay.htm");
        on(c -> visits(c, true), "/uapi/see_seedling/buyer/order/list.htm");
        on(c -> visits(c, false), "/uapi/see_seedling/supplier/order/list.htm");
        on(c -> visitView(c, ownVisit(c)), "/uapi/see_seedling/order/detail.htm");
        on(visitStatus("T", "已取消"), "/uapi/see_seedling/order/buyer/cancel.htm", "/uapi/see_seedling/order/supplier/cancel.htm");
        on(c -> visitStatus("F".equals(c.s("confirmStatus")) ? "T" : "W", "F".equals(c.s("confirmStatus")) ? "已拒绝" : "待看苗")
                .handle(c), "/uapi/see_seedling/order/confirm.htm");
        on(visitStatus("D", "已完成"), "/uapi/see_seedling/order/finish.htm");
        on(TradePaths::visitAppeal, "/uapi/see_seedling/order/appeal/add.htm");
        on(c -> Rows.or(ownVisit(c).getString("appeal"), "").isEmpty() ? obj("status", "0")
                : ownVisit(c).getJSONObject("appeal_detail"), "/uapi/see_seedling/order/appeal/detail.htm",
                "/uapi/see_seedling/order/appeal/detailV2.htm");
        on(TradePaths::visitComment, "/uapi/see_seedling/order/comment/add.htm");
        on(c -> {
            JSONObject v = ownVisit(c);
            return obj("comments", v.get("comment") == null ? arr() : arr(v.getJSONObject("comment")));
        }, "/uapi/see_seedling/order/comment/detail.htm");
    }

    /** Ten calls a day, less the contact look-ups the user made today. */
    static int callsLeft(Call c) {
        return Math.max(0, 10 - c.store.find("call_log", l -> c.uid().equals(l.getString("uid"))
                && Rows.or(l.getString("time"), "").startsWith(Rows.today())).size());
    }

    // ---- addresses ---------------------------------------------------------------------------

    private static List<JSONObject> myAddresses(Call c) {
        String uid = c.user().getString("uid");
        return c.store.find("address", a -> uid.equals(a.getString("uid")));
    }

    private static JSONObject ownAddress(Call c) {
        JSONObject a = c.store.get("address", c.s("address_id", "id"));
        if (a == null || !c.user().getString("uid").equals(a.getString("uid"))) {
            throw new Fail("地址不存在");
        }
        return a;
    }

    private static JSONObject addressView(Call c, JSONObject a) {
        JSONObject v = new JSONObject(true);
        v.putAll(a);
        // the app sends the region ids as province and city, and shows the answer's as names
        v.put("province_id", a.getString("province"));
        v.put("city_id", a.getString("city"));
        v.put("province", regionName(c, a.getString("province")));
        v.put("city", regionName(c, a.getString("city")));
        v.put("detail_address", a.getString("detail"));
        v.put("location", v.getString("province") + v.getString("city") + Rows.or(a.getString("detail"), ""));
        v.put("is_default", a.getBooleanValue("as_default"));
        v.put("id", a.getString("address_id"));
        return v;
    }

    private static String regionName(Call c, String id) {
        JSONObject r = c.store.get("region", id);
        return r == null ? "" : r.getString("region_name");
    }

    private static Object addresses(Call c) {
        JSONArray list = new JSONArray();
        for (JSONObject a : myAddresses(c)) {
            list.add(addressView(c, a));
        }
        return obj("list", list);
    }

    private static Object saveAddress(Call c) {
        JSONObject user = c.user();
        if (c.s("recipient").isEmpty()) {
            throw new Fail("请输入联系人");
        }
        if (!c.s("phone").matches("1\\d{10}")) {
            throw new Fail("请输入正确的电话号码");
        }
        if (c.s("province").isEmpty()) {
            throw new Fail("请选择省份城市");
        }
        if (c.s("detail").isEmpty()) {
            throw new Fail("请填写详细的地址");
        }
        JSONObject a = c.path.endsWith("update.htm") ? ownAddress(c) : null;
        if (a == null) {
            String id = c.store.nextId("");
            a = obj("address_id", id, "uid", user.getString("uid"));
            c.store.put("address", id, a);
        }
        for (String f : new String[]{"recipient", "phone", "province", "city", "detail"}) {
            a.put(f, c.s(f));
        }
        boolean def = c.i(0, "as_default") > 0 || "true".equals(c.s("as_default")) || myAddresses(c).size() == 1;
        if (def) {
            makeDefault(c, a);
        }
        return addressView(c, a);
    }

    private static void makeDefault(Call c, JSONObject a) {
        for (JSONObject other : myAddresses(c)) {
            other.put("as_default", other == a ? 1 : 0);
        }
    }

    private static Object defaultAddress(Call c) {
        makeDefault(c, ownAddress(c));
        return new JSONObject();
    }

    // ---- cart --------------------------------------------------------------------------------

    /** A cart row per listing; the app sends the price in cents, the row keeps yuan. */
    private static Object cartAdd(Call c) {
        JSONObject user = c.user();
        JSONObject s = c.store.get("seedling", c.s("sku_number"));
        if (s == null || !"O".equals(s.getString("status"))) {
            throw new Fail("该苗木已下架");
        }
        if (user.getString("uid").equals(s.getString("uid"))) {
            throw new Fail("不能购买自己的苗木");
        }
        double price = c.has("price") ? SeedlingPaths.num(c.s("price")) / 100 : SeedlingPaths.num(s.getString("price"));
        if (price <= 0) {
            throw new Fail("价钱不可以为空或者为0");
        }
        String key = user.getString("uid") + ":" + s.getString("sku_number");
        JSONObject row = c.store.get("cart", key);
        int qty = c.i(1, "qty");
        if (row != null) {
            qty += row.getIntValue("qty");
        }
        String id = row == null ? c.store.nextId("") : row.getString("id");
        c.store.put("cart", key, obj("cart_id", id, "id", id, "uid", user.getString("uid"),
                "sku_number", s.getString("sku_number"), "qty", qty, "price", price, "attribute", c.arr("attribute"),
                "time", System.currentTimeMillis()));
        return "加入购物车成功";
    }

    private static List<JSONObject> myCart(Call c) {
        String uid = c.user().getString("uid");
        return c.store.find("cart", r -> uid.equals(r.getString("uid")));
    }

    /** My cart rows grouped by the seller's company (ShoppingCartResponse.cart_items). */
    private static Object cart(Call c) {
        Map<String, JSONObject> groups = new LinkedHashMap<>();
        for (JSONObject r : myCart(c)) {
            JSONObject s = c.store.get("seedling", r.getString("sku_number"));
            if (s == null) {
                continue;
            }
            JSONObject company = c.store.get("company", s.getString("company_number"));
            JSONObject group = groups.computeIfAbsent(s.getString("company_number"), k -> obj("company_number", k,
                    "company", company == null ? "" : company.getString("company_name"), "items", arr()));
            group.getJSONArray("items").add(obj("id", r.getIntValue("id"), "seedling_sku", s.getString("sku_number"),
                    "seedling_md5", "", "seedling_base_name", s.getString("base_name"), "latin_number", s.getString("latin_number"),
                    "seedling_main_img", s.getString("main_image"), "seedling_detail_str", r.get("attribute"),
                    "price", r.getDoubleValue("price"), "qty", r.getIntValue("qty"), "inventory", s.getIntValue("inventory"),
                    "is_change", false, "is_onsale", "O".equals(s.getString("status")),
                    "gmt_create", r.getLongValue("time"), "gmt_modify", r.getLongValue("time")));
        }
        return obj("cart_items", new JSONArray(new ArrayList<>(groups.values())));
    }

    private static JSONObject ownCartRow(Call c, String id) {
        return myCart(c).stream().filter(r -> id.equals(r.getString("id"))).findFirst()
                .orElseThrow(() -> new Fail("购物车中没有该苗木"));
    }

    private static Object cartQty(Call c) {
        ownCartRow(c, c.s("id", "cart_id")).put("qty", c.i(1, "qty"));
        return new JSONObject();
    }

    // ---- orders ------------------------------------------------------------------------------

    /** An order from one listing: status p (waiting for confirmation), then w (to pay), c (done) or k (cancelled). */
    private static Object createOrder(Call c) {
        if (c.has("items")) {
            return formOrder(c);
        }
        JSONObject user = c.user();
        JSONObject s = c.store.get("seedling", c.s("item_sku", "sku_number"));
        if (s == null || !"O".equals(s.getString("status"))) {
            throw new Fail("该苗木已下架");
        }
        if (user.getString("uid").equals(s.getString("uid"))) {
            throw new Fail("不能购买自己的苗木");
        }
        int count = c.i(0, "item_count", "qty");
        if (count <= 0) {
            throw new Fail("请输入数量");
        }
        String price = Rows.or(c.s("item_price", "price"), s.getString("price"));
        if (SeedlingPaths.num(price) <= 0) {
            throw new Fail("请输入单价并且价格不能为0");
        }
        JSONObject address = c.store.get("address", c.s("address_id"));
        String id = c.store.nextId("");
        double total = count * SeedlingPaths.num(price) + SeedlingPaths.num(c.s("shipping_fee")) + SeedlingPaths.num(c.s("other_fee"));
        JSONObject o = obj("order_id", id, "id", id, "buyer_uid", user.getString("uid"), "seller_uid", s.getString("uid"),
                "sku_number", s.getString("sku_number"), "base_name", s.getString("base_name"), "main_image", s.getString("main_image"),
                "item_count", count, "item_price", price, "total_fee", String.format("%.2f", total),
                "shipping_fee", c.s("shipping_fee"), "other_fee", c.s("other_fee"), "note", c.s("note"),
                "address", address == null ? null : addressView(c, address), "status", "p", "status_str", "待确认",
                "paid", false, "gmt_create", Rows.now(), "gmt_modify", Rows.now());
        c.store.put("order", id, o);
        log(c, id, "创建订单");
        return obj("order_id", id, "gmt_modify", o.getString("gmt_modify"));
    }

    private static void log(Call c, String orderId, String what) {
        log(c, orderId, what, new JSONArray());
    }

    /** Keeps a step of an order's history: what happened, and the pictures it carries (content). */
    private static void log(Call c, String orderId, String what, JSONArray pictures) {
        c.store.put("order_log", c.store.nextId("OL"), obj("order_id", orderId, "title", what, "content", pictures,
                "uid", c.uid(), "time", Rows.now()));
    }

    private static JSONObject ownOrder(Call c) {
        JSONObject o = c.store.get("order", c.s("order_id", "orderId", "id"));
        String uid = c.user().getString("uid");
        if (o == null || !uid.equals(o.getString("buyer_uid")) && !uid.equals(o.getString("seller_uid"))) {
            throw new Fail("订单不存在");
        }
        return o;
    }

    private static JSONObject orderView(Call c, JSONObject o) {
        JSONObject v = new JSONObject(true);
        v.putAll(o);
        JSONObject seller = c.store.get("account", o.getString("seller_uid"));
        JSONObject company = seller == null ? null : c.store.get("company", seller.getString("company_number"));
        v.put("seller_company_name", company == null ? "" : company.getString("company_name"));
        v.put("company_name", company == null ? "" : company.getString("company_name"));
        JSONObject buyer = c.store.get("account", o.getString("buyer_uid"));
        v.put("buyer_name", buyer == null ? "" : buyer.getString("nick_name"));
        v.put("role", c.uid().equals(o.getString("seller_uid")) ? "s" : "b");
        return v;
    }

    /** Reasons to reject or cancel an order (RefuseReasonGetEntity.ListBean): key, text, unchecked. */
    static final String[] REJECT_REASONS = {"价格不合适", "库存不足", "其他"};
    static final String[] CANCEL_REASONS = {"不想买了", "信息填写错误", "其他"};

    private static JSONArray reasons(String[] texts) {
        JSONArray list = new JSONArray();
        for (int i = 0; i < texts.length; i++) {
            list.add(obj("key", String.valueOf(i + 1), "value", texts[i], "check", false));
        }
        return list;
    }

    /**
     * My order counts as the order tabs filter them: all, pending (status p), pay (w) and complete
     * (c); order_type s counts my sales, b my purchases, none both.
     */
    private static Object stats(Call c) {
        String uid = c.user().getString("uid");
        String type = c.s("order_type");
        List<JSONObject> mine = c.store.find("order", o -> !"b".equals(type) && uid.equals(o.getString("seller_uid"))
                || !"s".equals(type) && uid.equals(o.getString("buyer_uid")));
        JSONObject counts = obj("all", mine.size(), "is_scf_user", false);
        String[][] tabs = {{"pending", "p"}, {"pay", "w"}, {"complete", "c"}};
        for (String[] t : tabs) {
            counts.put(t[0], mine.stream().filter(o -> t[1].equals(o.getString("status"))).count());
        }
        return counts;
    }

    /** My orders as buyer (role b) or seller (role s); status a is all. */
    private static Object orders(Call c) {
        String uid = c.user().getString("uid");
        String field = "s".equals(c.s("role")) ? "seller_uid" : "buyer_uid";
        String status = c.s("status");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject o : c.store.find("order", o -> uid.equals(o.getString(field))
                && (status.isEmpty() || "a".equals(status) || status.equals(o.getString("status"))))) {
            list.add(orderRow(c, o));
        }
        JSONObject page = Rows.page(c, list, 6, "list", "datas", "orders");
        page.put("item_count", list.size());
        return page;
    }

    private static StubServer.Handler orderStatus(String status, String label) {
        return c -> {
            JSONObject o = ownOrder(c);
            if ("w".equals(status) && (!c.uid().equals(o.getString("seller_uid")) || !"p".equals(o.getString("status")))) {
                throw new Fail("只有卖家可以确认待确认的订单");
            }
            o.put("status", status);
            o.put("status_str", label);
            o.put("gmt_modify", Rows.now());
            log(c, o.getString("order_id"), label);
            return new JSONObject();
        };
    }

    /**
     * The ways to pay (WayOfPaymentEntity), all behind the payment password: the balance and a
     * bank transfer with a voucher. Whether the account has set a payment password decides
     * have_payment_pwd; paying itself is refused (payOrder).
     */
    private static Object payMethods(Call c) {
        JSONObject user = c.user();
        JSONObject online = obj("icon", Seed.image("pay_online"), "bgc", "#FFFFFF", "lists",
                arr(payWay(1, "余额支付", "pay_balance", true, "0.00")));
        JSONObject offline = obj("icon", Seed.image("pay_offline"), "bgc", "#F7F7F7", "lists",
                arr(payWay(4, "线下转账", "pay_transfer", false, "")));
        return obj("have_payment_pwd", !Rows.or(user.getString("pay_pwd"), "").isEmpty(), "methods", arr(online, offline));
    }

    private static JSONObject payWay(int id, String name, String icon, boolean showValue, String value) {
        return obj("id", id, "name", name, "icon", Seed.image(icon), "isChecked", false, "need_pwd", true,
                "show_value", showValue, "value_str", value);
    }

    private static Object payOrder(Call c) {
        JSONObject o = ownOrder(c);
        if (c.s("via").isEmpty()) {
            throw new Fail("请选择支付方式");
        }
        log(c, o.getString("order_id"), "支付未完成");
        throw new Fail("支付未完成，订单仍为待付款");
    }

    /** The voucher rows of an order (CredentialToUploadEntity): the payment voucher is required. */
    private static JSONArray credentialTypes() {
        return arr(obj("type", "1", "title", "付款凭证", "required", true, "list", arr(), "payment", 1),
                obj("type", "2", "title", "其他凭证", "required", false, "list", arr(), "payment", 0));
    }

    /** Keeps an order's voucher rows (list, each with its image URLs); answers the new gmt_modify. */
    private static Object uploadCredentials(Call c) {
        JSONObject o = ownOrder(c);
        JSONArray rows = c.arr("list");
        JSONArray images = new JSONArray();
        for (Object r : rows) {
            JSONArray urls = ((JSONObject) r).getJSONArray("list");
            images.addAll(urls == null ? new JSONArray() : urls);
        }
        if (images.isEmpty()) {
            throw new Fail("至少要上传一张图片");
        }
        o.put("credentials", rows);
        o.put("gmt_modify", String.valueOf(System.currentTimeMillis()));
        log(c, o.getString("order_id"), "上传凭证", images);
        return o.getString("gmt_modify");
    }

    /** The coin top-up packages (product_type miaoBiRecharge, product_id their id). */
    private static JSONArray recharges() {
        return arr(
                obj("id", 1, "miaoBi", 100, "priceCny", 1000, "priceDecimal", "10.00", "productName", "100苗币", "isRecommend", "N"),
                obj("id", 2, "miaoBi", 500, "priceCny", 5000, "priceDecimal", "50.00", "productName", "500苗币", "isRecommend", "Y"),
                obj("id", 3, "miaoBi", 1000, "priceCny", 10000, "priceDecimal", "100.00", "productName", "1000苗币", "isRecommend", "N"),
                obj("id", 4, "miaoBi", 3000, "priceCny", 30000, "priceDecimal", "300.00", "productName", "3000苗币", "isRecommend", "N"));
    }

    /** A pay request is kept with its order number and stays unpaid. */
    private static Object payRequest(Call c) {
        JSONObject user = c.user();
        String no = c.store.nextId("PAY");
        c.store.put("pay", no, Rows.fill(obj("order_no", no, "uid", user.getString("uid"), "path", c.path, "paid", false,
                "time", Rows.now()), c.params));
        return obj("order_no", no, "app_id", "", "partner_id", "", "prepay_id", "", "package_value", "",
                "nonce_str", "", "time_stamp", "", "sign", "", "order_info_for_alipay", "", "paid", false);
    }

    private static Object payResult(Call c) {
        JSONObject p = c.store.get("pay", c.s("order_no", "order", "orderNo"));
        boolean paid = p != null && p.getBooleanValue("paid");
        String product = p == null ? "" : Rows.or(p.getString("product_id"), "");
        String[] vip = VIP_PRODUCTS.getOrDefault(product, new String[]{"", "0"});
        return obj("paid", paid, "status", paid ? "SUCCESS" : "NOTPAY", "pay_status", paid ? "paid" : "unpaid",
                "trade_state", paid ? "SUCCESS" : "NOTPAY", "product_id", product,
                "product_type", p == null ? "" : Rows.or(p.getString("product_type"), ""), "product_level", vip[0],
                "total_fee", vip[1], "pay_type", p != null && p.getString("path").contains("alipay") ? "zhb" : "wx",
                "title", "支付成功", "note", "", "expire_date", "", "paySuccessCardUrl", "", "equityCellList", arr());
    }

    /** The member levels 1 to 3 by number, as the VIP cards name them. */
    private static final String[] LEVEL_NAMES = {"", "白银会员", "黄金会员", "钻石会员"};

    /** The kinds of benefit a VIP card holds, as its explanation lists them. */
    static final String[] EQUITY_KINDS = {"流量曝光", "商机获取", "身份标识", "专属服务"};
    /** The link each kind opens: the coins that buy promotions, the buying hall, the VIP cards, the industry news. */
    static final String[] EQUITY_LINKS = {"selvano://my_coin", "selvano://gotoqiugoudatingpage", "selvano://gotovippage", "selvano://miaoxun"};
    /** The link a 置顶推广 cell opens: my promotions. It has a query, as the VIP cards join their event path on with "&&". */
    static final String TOP_PROMOTION_LINK = "selvano://campaign_manager?from=vip";

    /** VIP packages by product id (as WXPayEntryActivity reads them): level, price in yuan. */
    static final java.util.Map<String, String[]> VIP_PRODUCTS = new java.util.HashMap<>();

    static {
        String[][] p = {{"3", "1", "999.00"}, {"4", "1", "1799.00"}, {"1", "2", "1999.00"}, {"2", "2", "3599.00"},
                {"5", "3", "3999.00"}, {"6", "3", "7199.00"}, {"7", "9", "599.00"}, {"8", "9", "999.00"}};
        for (String[] x : p) {
            VIP_PRODUCTS.put(x[0], new String[]{x[1], x[2]});
        }
    }

    /**
     * The VIP price list of the older VIP screens (GetVipGradeAndCountInfoResponse): the packages
     * of levels 1 to 3 by product id, the level I bought (none when not a member), level 2 offered.
     */
    private static Object vipPriceList(Call c) {
        JSONObject user = c.user();
        String level = Rows.or(user.getString("vip_level"), "0");
        JSONArray list = new JSONArray();
        for (java.util.Map.Entry<String, String[]> e : new java.util.TreeMap<>(VIP_PRODUCTS).entrySet()) {
            if (!"9".equals(e.getValue()[0])) {
                list.add(obj("id", Integer.parseInt(e.getKey()), "level", e.getValue()[0], "price", e.getValue()[1],
                        "name", "VIP" + e.getValue()[0]));
            }
        }
        JSONObject v = obj("vip_status", "0".equals(level) ? "0" : "P", "uid", user.getString("uid"),
                "nick_name", user.getString("nick_name"), "avatar", user.getString("avatar"), "mobile", user.getString("mobile"),
                "vip_level_recommend", "2", "protocol_url", StubServer.baseUrl() + "/vip_protocol", "list", list);
        // each benefit card's picture (ShowVipPowerCard's pages), under the names the app reads
        JSONObject pictures = new JSONObject();
        for (String k : new String[]{"JingPin", "QingHuo", "VIPBiaoShi", "DuoMiaoMuQiuGou", "ZaiXianMiaoMu", "PaiMingKaoQian", "MiaoETongHua",
                "ZhuanShuKeFu", "MianEQiuGou", "VIPErWeiMa", "HuangJinXuanChuan", "DuoZhangHaoGuanLi", "HangYeZiXun", "VIPZiZhangHao", "TuoGuan", "ZhuanShuYuMing"}) {
            pictures.put(k, Seed.image("rights" + k));
        }
        v.put("rightsIntroductionImage", pictures);
        v.put("vip_card_image", obj("level1", Seed.image("vipcard1"), "level2", Seed.image("vipcard2"), "level3", Seed.image("vipcard3")));
        v.put("bought_vip_level", "0".equals(level) ? null : level);
        return v;
    }

    /**
     * The card for more seats (ShowVipSeatResponse): the member levels with the listing or nursery
     * seats each holds (the seat answers' numbers; level 2 recommended), and my growth tasks not yet
     * rewarded as the other ways to more exposure.
     */
    private static Object vipSeatCard(Call c) {
        String seats = "warehouseSeat".equals(c.s("type")) ? "苗圃5个" : "展位200个";
        JSONArray cells = new JSONArray();
        for (int level = 1; level < LEVEL_NAMES.length; level++) {
            cells.add(obj("vipLevel", String.valueOf(level), "title", LEVEL_NAMES[level], "content", seats, "hot", level == 2, "url", ""));
        }
        JSONArray tasks = new JSONArray();
        for (JSONObject t : c.store.find("growth_task", t -> c.uid().equals(t.getString("uid")))) {
            tasks.add(obj("title", t.getString("name"), "content", t.getString("reward"), "url", "",
                    "click_event", Rows.or(t.getString("clickAction"), ""), "completed", "Y".equals(t.getString("status"))));
        }
        return obj("subAccess", false, "cell_list", cells, "task_list", tasks, "vip_level", c.user().getString("vip_level"));
    }

    /** My VIP service card (VipServeResponse); only a member has one. Renewal is open (btn_type 2). */
    private static Object vipService(Call c) {
        JSONObject user = c.user();
        String level = Rows.or(user.getString("vip_level"), "0");
        if ("0".equals(level)) {
            throw new Fail("您还不是会员");
        }
        String expire = java.time.LocalDate.now().plusDays(300).toString();
        return obj("nick_name", user.getString("nick_name"), "vip_level", level, "avatar", user.getString("avatar"),
                "expire_date", expire, "vip_describe", "VIP" + level + "会员",
                "vip_equity", obj("title", "我的会员权益", "list", arr(obj("name", "置顶推广", "icon", Seed.image("cell"),
                        "describe", "", "clickAction", TOP_PROMOTION_LINK, "hasUsable", true, "vipLevel", level, "hot", false))),
                "banner", arr(), "up_explain", "", "renewals_explain", "", "btn_type", "2", "has_limit", false);
    }

    /** The VIP cards to buy (VipIntroduceResponse): each level with a 1-year and a 2-year package. */
    private static Object vipCatalogue(Call c) {
        // each card: its level, name and the words its abandon prompt shows (closeNote)
        String[][] levels = {{"1", "白银会员", "确定放弃开通白银会员吗？放弃后将无法享受以下权益"},
                {"2", "黄金会员", "确定放弃开通黄金会员吗？放弃后将无法享受以下权益"},
                {"3", "钻石会员", "确定放弃开通钻石会员吗？放弃后将无法享受以下权益"},
                {"9", "采购会员", "确定放弃开通采购会员吗？放弃后将无法享受以下权益"}};
        JSONArray all = new JSONArray();
        for (String[] l : levels) {
            JSONArray packages = new JSONArray();
            for (java.util.Map.Entry<String, String[]> e : new java.util.TreeMap<>(VIP_PRODUCTS).entrySet()) {
                if (e.getValue()[0].equals(l[0])) {
                    int id = Integer.parseInt(e.getKey());
                    packages.add(obj("id", id, "level", l[0], "period", id % 2 == 1 ? 12 : 24,
                            "price", (int) Math.round(Double.parseDouble(e.getValue()[1]) * 100), "recommend", id % 2 == 1,
                            "extraInfo", "", "payNote", "", "vipExpireDate", ""));
                }
            }
            all.add(obj("vipLevel", l[0], "cardUrl", Seed.image("vip" + l[0]), "content", l[1], "payFroCardUrl", Seed.image("vip" + l[0]),
                    "expireDate", "", "equityCells", arr(obj("name", "置顶推广", "icon", Seed.image("cell"), "describe", l[1] + "专享",
                            "clickAction", TOP_PROMOTION_LINK, "hasUsable", true, "vipLevel", l[0], "hot", false)),
                    "closeCells", arr(), "closeNote", l[2], "vipPackages", packages));
        }
        JSONArray explain = new JSONArray();
        for (int i = 0; i < EQUITY_KINDS.length; i++) {
            String t = EQUITY_KINDS[i];
            explain.add(obj("title", t, "subhead", t + "权益", "list", arr(obj("clickAction", EQUITY_LINKS[i], "icon", Seed.image("cell")))));
        }
        return obj("recommend_level", 2, "VipEquityAll", all, "VipEquityExplain", explain,
                "vip_level", c.account == null ? "" : c.account.getString("vip_level"));
    }

    /**
     * The VIP packages that open the clearance and choicest areas (VipProductListResponse): the
     * packages of levels 1 to 3, by product id as the VIP cards list them.
     */
    private static Object saleVipProducts(Call c) {
        JSONArray list = new JSONArray();
        for (java.util.Map.Entry<String, String[]> e : new java.util.TreeMap<>(VIP_PRODUCTS).entrySet()) {
            String level = e.getValue()[0];
            if (!"9".equals(level)) {
                int id = Integer.parseInt(e.getKey());
                list.add(obj("id", e.getKey(), "level", level, "price", e.getValue()[1],
                        "name", LEVEL_NAMES[Integer.parseInt(level)] + (id % 2 == 1 ? "1年" : "2年"), "description", "可设置清货/精品苗"));
            }
        }
        return obj("title", "开通会员设置清货/精品苗", "tips", "您的清货/精品名额已用完", "productList", list);
    }

    /** A sub-account of the company I founded, by sub_account_id or mobile, or a refusal. */
    private static JSONObject mySubAccount(Call c) {
        JSONObject co = c.company();
        JSONObject sub = c.store.get("sub_account", c.s("sub_account_id"));
        if (sub == null && c.has("mobile")) {
            sub = c.store.first("sub_account", "mobile", c.s("mobile"));
        }
        if (co == null || !c.uid().equals(co.getString("uid")) || sub == null
                || !co.getString("company_number").equals(sub.getString("company_number"))) {
            throw new Fail("子账号不存在");
        }
        return sub;
    }

    /** What is left of my company's credit line (yuan, "credit_line") after the other sub-accounts' limits. */
    private static int creditLeft(Call c, JSONObject sub) {
        int left = c.company().getIntValue("credit_line");
        for (JSONObject o : c.store.find("sub_account", x -> sub.getString("company_number").equals(x.getString("company_number")))) {
            left -= sub.getString("sub_account_id").equals(o.getString("sub_account_id")) ? 0 : o.getIntValue("credit");
        }
        return left;
    }

    /** A sub-account's credit limit and what my credit line leaves for it (LimitSettingGetEntity), in yuan. */
    private static Object remainingCredit(Call c) {
        JSONObject sub = mySubAccount(c);
        int left = creditLeft(c, sub);
        return obj("current_credit", sub.getIntValue("credit"), "current_credit_str", "当前额度：" + sub.getIntValue("credit") + "元",
                "remaining_credit", left, "remaining_credit_str", "剩余可分配额度：" + left + "元");
    }

    /** Sets a finance sub-account's (role R0000005) credit limit, sent in fen, within what is left. */
    private static Object setCreditLimit(Call c) {
        JSONObject sub = mySubAccount(c);
        if (!Rows.or(sub.getString("roles"), "").contains("R0000005")) {
            throw new Fail("抱歉！他不是财务角色，仅财务才能设置额度");
        }
        int fen = c.i(-1, "credit");
        int yuan = fen / 100;
        if (fen < 0 || yuan > creditLeft(c, sub)) {
            throw new Fail("额度不足,已超出剩余额度!");
        }
        sub.put("credit", yuan);
        return "设置成功";
    }

    private static String money(double yuan) {
        return String.format(java.util.Locale.ROOT, "%.2f", yuan);
    }

    /**
     * A withdrawal (PostGetMoneyRequest, amount in fen) to one of my cards, after the code sent to
     * my mobile checks out: taken from my balance and kept as applied; answered as ResultEntity.
     */
    private static Object withdraw(Call c) {
        JSONObject user = c.user();
        AccountPaths.checkCode(c, user.getString("mobile"), c.s("code"));
        JSONObject card = c.store.get("bank_card", c.s("card_id"));
        if (card == null || !user.getString("uid").equals(card.getString("uid"))) {
            throw new Fail("请选择银行卡");
        }
        double yuan = Double.parseDouble(Rows.or(c.s("amount"), "0")) / 100;
        if (yuan <= 0 || yuan > user.getDoubleValue("balance")) {
            throw new Fail("提款金额不可以大于可以提现金额");
        }
        user.put("balance", user.getDoubleValue("balance") - yuan);
        String id = c.store.nextId("WD");
        c.store.put("withdraw", id, obj("id", id, "uid", user.getString("uid"), "amount", money(yuan), "card_id",
                card.getString("id"), "status", "W", "time", Rows.now()));
        return obj("amount", money(yuan), "bank_name", card.getString("bank_name"), "notice", "提现申请已提交，等待银行处理",
                "transfer_date", java.time.LocalDate.now().plusDays(1).toString());
    }

    /**
     * A repayment (PaybackRequest, fee in fen) with the transfer's serial and receipt: kept for
     * review, owed unchanged until then; answered as ResultEntity.
     */
    private static Object payback(Call c) {
        JSONObject user = c.user();
        double yuan = Double.parseDouble(Rows.or(c.s("fee"), "0")) / 100;
        if (yuan <= 0) {
            throw new Fail("输入还款的价钱");
        }
        if (c.s("repay_sn").isEmpty()) {
            throw new Fail("填写还款成功信息");
        }
        String id = c.store.nextId("PB");
        c.store.put("payback", id, obj("id", id, "uid", user.getString("uid"), "fee", money(yuan), "repay_sn", c.s("repay_sn"),
                "receipt", c.s("receipt"), "status", "W", "time", Rows.now()));
        return obj("amount", money(yuan), "bank_name", "工商银行杭州分行", "notice", "还款信息已提交，等待财务确认",
                "transfer_date", java.time.LocalDate.now().toString());
    }

    /** Keeps a bank card (BankCardEntity.CardsBean) after the code sent to its mobile checks out. */
    private static Object addBankCard(Call c) {
        JSONObject user = c.user();
        String mobile = c.s("mobile");
        AccountPaths.checkCode(c, mobile, c.s("code"));
        String number = c.s("card_number");
        if (number.length() < 12) {
            throw new Fail("请输入正确的银行卡号");
        }
        String bank = "1".equals(c.s("bank_id")) ? "工商银行" : "建设银行";
        String id = c.store.nextId("B");
        c.store.put("bank_card", id, obj("id", id, "uid", user.getString("uid"), "bank_name", bank,
                "card_number_mask", "**** " + number.substring(number.length() - 4), "card_holder_name", c.s("holder_name"),
                "card_mobile", mobile, "bank", obj("bank_icon", Seed.image("bank" + c.s("bank_id")), "background", "#c0392b")));
        return "添加成功";
    }

    // ---- orders from a listing or the cart ---------------------------------------------------

    /**
     * The states of an order as the app's tabs show them: p waits for the seller to confirm, w
     * for the buyer to pay, c is done (paid), k cancelled. Each: code, seller's label, buyer's.
     */
    static final String[][] ORDER_STATES = {{"p", "待确认", "待卖家确认"}, {"w", "待买家付款", "待付款"},
            {"c", "已完成", "已完成"}, {"k", "已取消", "已取消"}};

    private static String stateLabel(JSONObject o, boolean seller) {
        for (String[] st : ORDER_STATES) {
            if (st[0].equals(o.getString("status"))) {
                return seller ? st[1] : st[2];
            }
        }
        return Rows.or(o.getString("status_str"), "");
    }

    /** A money field the app sends in cents, in yuan. */
    private static double yuan(Call c, String name) {
        return SeedlingPaths.num(c.s(name)) / 100;
    }

    private static JSONObject listingToBuy(Call c, String sku) {
        JSONObject s = c.store.get("seedling", sku);
        if (s == null || !"O".equals(s.getString("status"))) {
            throw new Fail("该苗木已下架");
        }
        if (c.uid().equals(s.getString("uid"))) {
            throw new Fail("不能购买自己的苗木");
        }
        return s;
    }

    private static JSONObject orderItem(Call c, JSONObject s, int count, double price, Object attribute) {
        if (count <= 0) {
            throw new Fail("请输入数量");
        }
        if (price <= 0) {
            throw new Fail("请输入单价并且价格不能为0");
        }
        return obj("id", Integer.parseInt(c.store.nextId("")), "item_sku", s.getString("sku_number"),
                "item_name", s.getString("base_name"), "item_count", count, "item_price", price,
                "unit", Rows.or(s.getString("unit"), "株"), "item_images", s.getString("main_image"),
                "attribute", attribute == null ? arr() : attribute);
    }

    /** Keeps a new order (status p) of the signed-in buyer; fees and note come from the request. */
    private static JSONObject newOrder(Call c, String sellerUid, JSONArray items) {
        double goods = 0;
        for (Object i : items) {
            goods += ((JSONObject) i).getDoubleValue("item_price") * ((JSONObject) i).getIntValue("item_count");
        }
        double shipping = yuan(c, "shipping_fee");
        double other = yuan(c, "other_fee");
        JSONObject address = "1".equals(c.s("shipping_type")) ? c.store.get("address", c.s("address_id")) : null;
        String id = c.store.nextId("");
        JSONObject o = obj("order_id", id, "id", id, "order_sn", "SN" + id, "buyer_uid", c.uid(), "seller_uid", sellerUid,
                "items", items, "goods_fee", goods, "shipping_fee", shipping, "other_fee", other,
                "total_fee", String.format("%.2f", goods + shipping + other), "note", c.s("note"),
                "shipping_type", c.s("shipping_type"), "address", address == null ? null : addressView(c, address),
                "status", "p", "paid", false, "gmt_create", Rows.now(), "gmt_modify", String.valueOf(System.currentTimeMillis()));
        c.store.put("order", id, o);
        log(c, id, "创建订单");
        return o;
    }

    /** What a placed order answers (SellerAndBuyerTouchingEntity). */
    private static Object placed(Call c, JSONObject o) {
        JSONObject seller = c.store.get("account", o.getString("seller_uid"));
        String id = o.getString("order_id");
        return obj("msg", "订单已提交", "id", id, "order_sn", o.getString("order_sn"), "role", "b",
                "seller_uid", o.getString("seller_uid"), "seller_mobile", seller == null ? "" : seller.getString("mobile"),
                "company_number", seller == null ? "" : seller.getString("company_number"),
                "gmt_modify", o.getString("gmt_modify"), "totalPrice", o.getString("total_fee"),
                "to_detail", "selvano://order_detail?order_id=" + id, "to_list", "selvano://order_list?role=b");
    }

    /**
     * An order written on the order form (制单, CreateOrderFormRequest), prices in cents: source 3 a
     * sales order to the buyer "uid", else a purchase order from the seller "uid", kept awaiting approval (W); the other party needs a company.
     */
    private static Object formOrder(Call c) {
        JSONObject other = c.store.get("account", c.s("uid"));
        if (other == null || other.getString("company_number") == null || c.store.get("company", other.getString("company_number")) == null) {
            throw new Fail("输入的电话没有公司不能制单");
        }
        JSONArray items = new JSONArray();
        for (Object x : c.arr("items")) {
            JSONObject i = (JSONObject) x;
            if (i.getIntValue("item_count") <= 0 || SeedlingPaths.num(i.getString("item_price")) <= 0) {
                throw new Fail("请输入数量");
            }
            items.add(obj("id", Integer.parseInt(c.store.nextId("")), "item_sku", i.getString("sku_number"),
                    "item_name", i.getString("item_name"), "item_count", i.getIntValue("item_count"),
                    "item_price", SeedlingPaths.num(i.getString("item_price")) / 100, "unit", "株",
                    "attribute", i.get("item_attr") == null ? arr() : i.get("item_attr")));
        }
        if (items.isEmpty()) {
            throw new Fail("请选择产品先");
        }
        boolean sale = "3".equals(c.s("source"));
        JSONObject o = newOrder(c, sale ? c.uid() : other.getString("uid"), items);
        if (sale) {
            o.put("buyer_uid", other.getString("uid"));
        } else {
            // get_audit_flow.htm names no supervisor, so a purchase waits for the buyer to approve it; the approvals list opens order_number
            o.putAll(Map.of("audit_status", "W", "order_number", o.getString("order_id")));
        }
        JSONObject v = (JSONObject) placed(c, o);
        v.put("role", sale ? "s" : "b");
        return v;
    }

    /** Buy now: one listing at the typed price (cents) and count. */
    private static Object quickOrder(Call c) {
        JSONObject s = listingToBuy(c, c.s("item_sku"));
        JSONObject item = orderItem(c, s, c.i(0, "item_count"), yuan(c, "item_price"), c.arr("item_attr"));
        return placed(c, newOrder(c, s.getString("uid"), arr(item)));
    }

    /** The ticked cart rows (cart_id, comma list) of one seller become one order and leave the cart. */
    private static Object cartOrder(Call c) {
        JSONArray items = new JSONArray();
        List<JSONObject> rows = new ArrayList<>();
        String seller = null;
        for (Object id : c.arr("cart_id")) {
            JSONObject r = ownCartRow(c, String.valueOf(id));
            JSONObject s = listingToBuy(c, r.getString("sku_number"));
            if (seller != null && !seller.equals(s.getString("uid"))) {
                throw new Fail("只能下单一家公司的产品");
            }
            seller = s.getString("uid");
            items.add(orderItem(c, s, r.getIntValue("qty"), r.getDoubleValue("price"), r.get("attribute")));
            rows.add(r);
        }
        if (items.isEmpty()) {
            throw new Fail("最少要下单一家公司的产品");
        }
        JSONObject o = newOrder(c, seller, items);
        for (JSONObject r : rows) {
            c.store.remove("cart", r.getString("uid") + ":" + r.getString("sku_number"));
        }
        return placed(c, o);
    }

    /** The order's lines; an order from createOrder has one. */
    private static JSONArray orderItems(JSONObject o) {
        if (o.getJSONArray("items") != null) {
            return o.getJSONArray("items");
        }
        return arr(obj("id", o.getIntValue("id"), "item_sku", o.getString("sku_number"), "item_name", o.getString("base_name"),
                "item_count", o.getIntValue("item_count"), "item_price", SeedlingPaths.num(o.getString("item_price")),
                "unit", "株", "item_images", o.getString("main_image"), "attribute", arr()));
    }

    private static JSONArray itemViews(JSONObject o) {
        JSONArray list = new JSONArray();
        for (Object x : orderItems(o)) {
            JSONObject i = (JSONObject) x;
            JSONObject v = new JSONObject(true);
            v.putAll(i);
            v.put("item_price_total_str", String.format("%.2f", i.getDoubleValue("item_price") * i.getIntValue("item_count")));
            list.add(v);
        }
        return list;
    }

    /** The other party's company (or name) as the order's title, and the link that opens it. */
    private static String[] orderTitle(Call c, JSONObject o) {
        boolean seller = c.uid().equals(o.getString("seller_uid"));
        JSONObject other = c.store.get("account", o.getString(seller ? "buyer_uid" : "seller_uid"));
        JSONObject co = other == null ? null : c.store.get("company", other.getString("company_number"));
        return co == null ? new String[]{other == null ? "" : other.getString("nick_name"), "selvano://user?uid=" + o.getString(seller ? "buyer_uid" : "seller_uid")}
                : new String[]{co.getString("company_name"), "selvano://company?company_number=" + co.getString("company_number")};
    }

    /** One row of the order list (TreeShippingManageEntity.OrdersBean). */
    private static JSONObject orderRow(Call c, JSONObject o) {
        boolean seller = c.uid().equals(o.getString("seller_uid"));
        String[] title = orderTitle(c, o);
        return obj("id", o.getIntValue("id"), "order_title", title[0], "order_title_schema", title[1],
                "status", o.getString("status"), "status_zh", stateLabel(o, seller),
                "total_amount", SeedlingPaths.num(o.getString("total_fee")),
                "shipping_fee", String.format("%.0f", o.getDoubleValue("shipping_fee")), "items", itemViews(o),
                "buyer_action", arr(), "seller_action", arr(), "buyer_is_read", 1, "seller_is_read", 1);
    }

    /** The buttons each side has in each state (BottomBtnStatusEntity: key, title). */
    private static JSONArray orderButtons(JSONObject o, boolean seller) {
        String st = o.getString("status");
        JSONArray b = new JSONArray();
        if (!seller && "W".equals(o.getString("audit_status"))) {
            // a purchase waiting for the buyer's company to approve it (审批)
            b.add(obj("key", "reject_purchase_buyer", "title", "审批驳回"));
            b.add(obj("key", "approve_purchase_buyer", "title", "审批通过"));
        } else if (seller && "p".equals(st)) {
            b.add(obj("key", "cancel_order_seller", "title", "取消订单"));
            b.add(obj("key", "editprice_order_seller", "title", "改价"));
            b.add(obj("key", "approve_order_seller", "title", "确认订单"));
        } else if (!seller && "p".equals(st)) {
            b.add(obj("key", "cancel_order_buyer", "title", "取消订单"));
        } else if (!seller && "w".equals(st)) {
            b.add(obj("key", "cancel_order_buyer", "title", "取消订单"));
            b.add(obj("key", "upload_credential_buyer", "title", "上传凭证"));
            b.add(obj("key", "pay_order_buyer", "title", "去付款"));
        }
        return b;
    }

    /** An order's detail (OrderFormDetailsEntity.OrderBean) as the signed-in party sees it. */
    private static JSONObject orderDetail(Call c, JSONObject o) {
        boolean seller = c.uid().equals(o.getString("seller_uid"));
        String[] title = orderTitle(c, o);
        JSONObject other = c.store.get("account", o.getString(seller ? "buyer_uid" : "seller_uid"));
        JSONObject address = o.getJSONObject("address");
        JSONObject sellerAccount = c.store.get("account", o.getString("seller_uid"));
        return obj("id", o.getIntValue("id"), "order_sn", o.getString("order_sn"), "buyer_uid", o.getString("buyer_uid"),
                "seller_uid", o.getString("seller_uid"), "seller_mobile", sellerAccount == null ? "" : sellerAccount.getString("mobile"),
                "role", seller ? "s" : "b", "top_title_type", seller ? "sales" : "purchase",
                "status", o.getString("status"), "status_zh", stateLabel(o, seller), "pay_status", o.getBooleanValue("paid") ? 1 : 0,
                "order_title", title[0], "order_title_schema", title[1], "company_name", title[0],
                "gmt_modify", o.getString("gmt_modify"), "gmtCreate", o.getString("gmt_create"), "note", o.getString("note"),
                "consignee", address == null ? "" : address.getString("recipient"),
                "consignee_phone", address == null ? "" : address.getString("phone"),
                "consignee_address", address == null ? "" : address.getString("location"),
                "order_item_amount", o.getDoubleValue("goods_fee"), "shipping_fee", o.getDoubleValue("shipping_fee"),
                "other_cost_fee", o.getDoubleValue("other_fee"), "total_amount", SeedlingPaths.num(o.getString("total_fee")),
                "items", itemViews(o), "actions", arr(), "bottom_button", orderButtons(o, seller),
                "purchase_audit_flow", auditFlow(c, o),
                "uploaded_credentials", o.get("credentials"),
                "order_info", obj("title", "订单信息", "list", arr(obj("title", "订单编号", "value", o.getString("order_sn")),
                        obj("title", "下单时间", "value", o.getString("gmt_create")))),
                "nim_contact_list", other == null ? arr() : contacts(c, other));
    }

    /** Whom 发消息 reaches on the other side (SelectSendMessageEntity): its company's main account and joined sub-accounts, or itself. */
    private static JSONArray contacts(Call c, JSONObject other) {
        JSONObject co = c.store.get("company", other.getString("company_number"));
        JSONObject main = co == null ? other : c.store.get("account", co.getString("uid"));
        JSONArray list = arr(obj("uid", main.getString("uid"), "mobile", main.getString("mobile"), "title", main.getString("nick_name"), "position", "主账号"));
        for (JSONObject sub : co == null ? List.<JSONObject>of() : c.store.find("sub_account", x -> co.getString("company_number").equals(x.getString("company_number"))
                && !"W".equals(x.getString("status")))) {
            list.add(obj("uid", sub.getString("uid"), "mobile", sub.getString("mobile"), "title", sub.getString("real_name"), "position", "子账号"));
        }
        return list;
    }

    /**
     * A purchase's approval (审批) as its detail reads it: applied for by the buyer, its decision,
     * and whom it is copied to (none kept); null for an order no approval is asked of.
     */
    private static JSONArray auditFlow(Call c, JSONObject o) {
        if (o.getString("audit_status") == null) {
            return null;
        }
        JSONObject buyer = c.store.get("account", o.getString("buyer_uid"));
        return arr(obj("status", "P", "operation_type", "发起申请", "handle_time", Rows.or(o.getString("create_time"), o.getString("gmt_create")),
                        "members", buyer == null ? arr() : arr(obj("name", buyer.getString("nick_name"), "avatar", buyer.getString("avatar")))),
                obj("status", o.getString("audit_status"), "operation_type", "审批", "handle_time", Rows.or(o.getString("audit_time"), ""), "members", arr()),
                obj("status", "", "operation_type", "抄送", "handle_time", "", "members", arr()));
    }

    /** The seller's new prices of a waiting order, in cents: each line's price by id, and the fees. */
    private static Object adjustPrice(Call c) {
        JSONObject o = ownOrder(c);
        if (!c.uid().equals(o.getString("seller_uid"))) {
            throw new Fail("只有卖家可以改价");
        }
        if (!"p".equals(o.getString("status"))) {
            throw new Fail("订单已确认，不能改价");
        }
        JSONArray items = orderItems(o);
        double goods = 0;
        for (Object x : items) {
            JSONObject item = (JSONObject) x;
            for (Object y : c.arr("items")) {
                JSONObject change = (JSONObject) y;
                if (change.getIntValue("id") == item.getIntValue("id")) {
                    double price = SeedlingPaths.num(change.getString("price")) / 100;
                    if (price <= 0) {
                        throw new Fail("请输入单价并且价格不能为0");
                    }
                    item.put("item_price", price);
                }
            }
            goods += item.getDoubleValue("item_price") * item.getIntValue("item_count");
        }
        o.put("items", items);
        o.put("goods_fee", goods);
        o.put("shipping_fee", yuan(c, "shipping_fee"));
        o.put("other_fee", yuan(c, "other_cost"));
        o.put("total_fee", String.format("%.2f", goods + o.getDoubleValue("shipping_fee") + o.getDoubleValue("other_fee")));
        o.put("gmt_modify", String.valueOf(System.currentTimeMillis()));
        log(c, o.getString("order_id"), "卖家改价");
        return "改价成功";
    }

    /** Moves an order to status; answers what happened, as the audit paths do. */
    private static String changeState(Call c, JSONObject o, String status, String what) {
        o.put("status", status);
        o.put("gmt_modify", String.valueOf(System.currentTimeMillis()));
        log(c, o.getString("order_id"), what);
        return what;
    }

    /** The seller's decision: A confirms a waiting order (it then waits for payment), C cancels, O deletes. */
    private static Object sellerAudit(Call c) {
        JSONObject o = ownOrder(c);
        if (!c.uid().equals(o.getString("seller_uid"))) {
            throw new Fail("没有权限");
        }
        switch (c.s("type")) {
            case "A":
                if (!"p".equals(o.getString("status"))) {
                    throw new Fail("订单状态已变化，请刷新");
                }
                return changeState(c, o, "w", "卖家已确认");
            case "C":
                return changeState(c, o, "k", "卖家取消订单");
            case "O":
                c.store.remove("order", o.getString("order_id"));
                return "订单已删除";
            default:
                throw new Fail("未知操作");
        }
    }

    /** The approval decisions (审批) a buyer's audit may send, and what each is logged as. */
    private static final Map<String, String> AUDIT_DECISIONS = Map.of("A", "审批通过", "R", "审批驳回", "C", "审批取消");

    /**
     * The buyer's decision: K cancels an unpaid order, O deletes; on a purchase waiting for
     * approval A approves it, R refuses it (驳回) and C cancels it, each with its reason.
     */
    private static Object buyerAudit(Call c) {
        JSONObject o = ownOrder(c);
        if (!c.uid().equals(o.getString("buyer_uid"))) {
            throw new Fail("没有权限");
        }
        String decision = AUDIT_DECISIONS.get(c.s("type"));
        if ("W".equals(o.getString("audit_status")) && decision != null) {
            o.put("audit_status", c.s("type"));
            o.put("audit_reason", c.s("reason"));
            o.put("audit_time", Rows.now());
            return changeState(c, o, o.getString("status"), decision);
        }
        if ("K".equals(c.s("type"))) {
            if (o.getBooleanValue("paid")) {
                throw new Fail("订单已付款，不能取消");
            }
            return changeState(c, o, "k", "买家取消订单");
        }
        if ("O".equals(c.s("type"))) {
            c.store.remove("order", o.getString("order_id"));
            return "订单已删除";
        }
        return "操作成功";
    }

    /** Marks an order, a pay request or a visit paid (tests only; a visit also by its coin payment). */
    static void markPaid(Store store, String id) {
        JSONObject o = store.get("order", id);
        if (o != null) {
            o.put("paid", true);
            o.put("status", "c");
        }
        JSONObject p = store.get("pay", id);
        if (p != null) {
            p.put("paid", true);
            // a paid VIP package makes its buyer a member of that level
            String[] vip = VIP_PRODUCTS.get(Rows.or(p.getString("product_id"), ""));
            JSONObject buyer = store.get("account", p.getString("uid"));
            if (vip != null && Rows.or(p.getString("product_type"), "").isEmpty() && buyer != null) {
                buyer.put("vip_level", vip[0]);
                buyer.put("vip_status", "P");
                // its package's months (odd ids 12, even 24, as the VIP cards list them) run from today or a later expiry kept
                java.time.LocalDate from = java.time.LocalDate.parse(Rows.or(buyer.getString("vip_expire_date"), Rows.today()));
                from = from.isAfter(java.time.LocalDate.now()) ? from : java.time.LocalDate.now();
                buyer.put("vip_expire_date", from.plusMonths(Integer.parseInt(p.getString("product_id")) % 2 == 1 ? 12 : 24).toString());
            }
            // a paid coin top-up adds its package's coins to the buyer's balance
            if ("miaoBiRecharge".equals(p.getString("product_type")) && buyer != null) {
                for (Object r : recharges()) {
                    if (((JSONObject) r).getString("id").equals(p.getString("product_id"))) {
                        buyer.put("integral", String.valueOf(buyer.getIntValue("integral") + ((JSONObject) r).getIntValue("miaoBi")));
                    }
                }
            }
        }
        JSONObject visit = store.get("visit", id);
        if (visit != null) {
            visit.put("paid", true);
            visit.put("status", "B");
            visit.put("statusText", "待确认");
            visit.put("payStatus", "paid");
        }
    }

    private static Object coins(Call c) {
        JSONObject user = c.user();
        JSONArray tasks = new JSONArray();
        String[][] t = {{"personal_avatar", "上传头像", "20"}, {"company_introduction", "完善企业介绍", "50"},
                {"seedling_stocks", "发布苗木", "10"}, {"quotation", "报价", "10"}, {"buying", "发布求购", "10"},
                // the four daily tasks JiFenMainActivity always marks, and a deduction row
                {"add_friend", "添加苗友", "10"}, {"sharing_company", "分享企业", "100"}, {"browse_company", "浏览企业", "5"},
                {"one_key_update_seedling", "一键更新苗源", "10"}, {"make_a_call", "拨打电话", "-5"}};
        for (String[] x : t) {
            tasks.add(obj("key", x[0], "number", x[0], "integral_type_number", x[0], "integral_type_name", x[1], "name", x[1],
                    "integral", Integer.parseInt(x[2]), "done", false, "status", false));
        }
        return obj("integral", user.getIntValue("integral"), "total_integral", user.getIntValue("integral"),
                "availableIntegral", user.getIntValue("integral"), "frozenIntegral", 0, "has_company", c.company() != null,
                "uid", user.getString("uid"), "share_invite_friend_url", StubServer.baseUrl() + "/invite/" + user.getString("uid"),
                "share_invite_friend_img", "", "list", tasks, "datas", tasks);
    }

    // ---- supplier credit settings ------------------------------------------------------------

    /** s is the caller's setting for the supplier of the mobile the call names. */
    private static boolean isSettingOf(Call c, JSONObject s) {
        return c.user().getString("uid").equals(s.getString("uid")) && c.s("mobile").equals(s.getString("boss_mobile"));
    }

    private static JSONObject ownSetting(Call c) {
        JSONObject s = c.store.get("supplier_setting", c.s("id", "setting_id"));
        if (s == null || !c.user().getString("uid").equals(s.getString("uid"))) {
            throw new Fail("设置不存在");
        }
        return s;
    }

    private static Object addSupplierSetting(Call c) {
        String uid = c.user().getString("uid");
        if (c.store.find("supplier_setting", s -> uid.equals(s.getString("uid"))).size() >= 5) {
            throw new Fail("只能添加5条");
        }
        if (c.has("phone", "mobile") && !c.s("phone", "mobile").matches("1\\d{10}")) {
            throw new Fail("请输入正确的电话号码");
        }
        String id = c.store.nextId("");
        return c.store.put("supplier_setting", id, Rows.fill(obj("id", id, "uid", uid, "boss_mobile", c.s("mobile"),
                "time", Rows.now()), c.params));
    }

    private static Object updateSupplierSetting(Call c) {
        return Rows.fill(ownSetting(c), c.params);
    }

    // ---- nursery-visit bookings --------------------------------------------------------------

    private static Object bookVisit(Call c) {
        JSONObject user = c.user();
        JSONObject s = c.store.get("seedling", c.s("sku_number", "skuNumber"));
        if (s == null) {
            throw new Fail("该苗木已下架");
        }
        if (user.getString("uid").equals(s.getString("uid"))) {
            throw new Fail("不能与自己聊天...");
        }
        int qty = c.i(0, "purchaseQuantity", "qty", "quantity", "purchase_qty", "num");
        if (qty <= 0 || qty > s.getIntValue("inventory")) {
            throw new Fail("填写正确采购数量");
        }
        if (!c.has("specifications", "spec", "spec_require", "specification")) {
            throw new Fail("填写规格要求");
        }
        if (!c.has("appointmentDate", "see_time", "visit_time", "appointment_time")) {
            throw new Fail("选择看苗时间");
        }
        String id = c.store.nextId("KM");
        // A new booking waits for its deposit (看苗诚意金) to be paid in coins: status P until payVisit (or markPaid).
        JSONObject v = Rows.fill(obj("order_id", id, "id", id, "orderNo", id, "buyer_uid", user.getString("uid"),
                "seller_uid", s.getString("uid"), "buyerUid", user.getString("uid"), "buyerNickName", user.getString("nick_name"),
                "buyerAvatar", user.getString("avatar"), "buyerMobile", user.getString("mobile"),
                "sku_number", s.getString("sku_number"), "base_name", s.getString("base_name"), "main_image", s.getString("main_image"),
                "status", "P", "statusText", "待支付", "payStatus", "wait", "paid", false, "paidIntegral", 20,
                "gobackIntegral", 20, "commissionIntegral", 0, "appointmentDateStr", c.s("appointmentDate"),
                "appointmentDateWeek", weekday(c.s("appointmentDate")),
                "gmt_create", Rows.now(), "gmtCreateStr", Rows.now(), "appealStatus", "", "comments", arr()), c.params);
        c.store.put("visit", id, v);
        MessagePaths.notify(c.store, s.getString("uid"), "see_seedling", "预约看苗",
                user.getString("nick_name") + "预约看苗「" + s.getString("base_name") + "」");
        return obj("order_id", id, "id", id, "orderNo", id, "memberIntegral", user.getIntValue("integral"),
                "totalIntegral", 20, "payTimeOut", 900, "ablePay", user.getIntValue("integral") >= 20);
    }

    /** Pays my unpaid booking's deposit (paidIntegral) from my coins; it then waits for the supplier (B). */
    private static Object payVisit(Call c) {
        JSONObject v = ownVisit(c);
        if (!c.uid().equals(v.getString("buyer_uid")) || !"P".equals(v.getString("status"))) {
            throw new Fail("该预约无需支付");
        }
        Rows.spendCoins(c, v.getIntValue("paidIntegral"));
        markPaid(c.store, v.getString("order_id"));
        return new JSONObject();
    }

    /** 周一 … 周日 for a yyyy-MM-dd day, or "". */
    static String weekday(String day) {
        try {
            return "周" + "一二三四五六日".charAt(java.time.LocalDate.parse(day).getDayOfWeek().getValue() - 1);
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** A copy of row with each snake_case key also under its camelCase name (the booking beans). */
    static JSONObject camel(JSONObject row) {
        JSONObject v = new JSONObject(true);
        v.putAll(row);
        for (String k : row.keySet()) {
            StringBuilder b = new StringBuilder();
            for (String part : k.split("_")) {
                b.append(b.length() == 0 || part.isEmpty() ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
            }
            v.putIfAbsent(b.toString(), row.get(k));
        }
        return v;
    }

    private static JSONObject ownVisit(Call c) {
        JSONObject v = c.store.get("visit", c.s("orderNo", "order_id", "orderId", "id"));
        String uid = c.user().getString("uid");
        if (v == null || !uid.equals(v.getString("buyer_uid")) && !uid.equals(v.getString("seller_uid"))) {
            throw new Fail("预约不存在");
        }
        return v;
    }

    private static JSONObject visitView(Call c, JSONObject v) {
        JSONObject out = new JSONObject(true);
        out.putAll(v);
        JSONObject s = c.store.get("seedling", v.getString("sku_number"));
        if (s != null) {
            out.put("seedling", Rows.seedling(c, s));
            JSONObject vo = camel(Rows.seedling(c, s));
            vo.put("purchaseQuantityLimit", s.getIntValue("inventory"));
            vo.put("distance", "0");
            out.put("seeSeedlingVO", vo);
        }
        boolean buyer = c.uid().equals(v.getString("buyer_uid"));
        String st = v.getString("status");
        out.put("is_buyer", buyer);
        // the supplier may cancel an agreed visit before its day, and end it from that day on
        String day = Rows.or(v.getString("appointmentDate"), "");
        boolean due = "W".equals(st) && !day.isEmpty() && day.compareTo(java.time.LocalDate.now().toString()) <= 0;
        out.put("cancelBtn", buyer ? "B".equals(st) || "W".equals(st) : "W".equals(st) && !due);
        out.put("endBtn", !buyer && due);
        out.put("appealBtn", buyer && "D".equals(st) && "W".equals(v.getString("appealStatus")));
        out.put("comments", v.get("comment") == null ? arr() : arr(v.getJSONObject("comment")));
        out.put("comment", "C".equals(st));
        out.put("commentBtn", buyer && "D".equals(st));
        return out;
    }

    private static Object visits(Call c, boolean asBuyer) {
        String uid = c.user().getString("uid");
        // tabs: 0 all, 1 to handle (P, B), 2 to visit (W), 3 done (D, C), 4 appealed
        String[] tabs = {"PBWDCT", "PB", "W", "DC", ""};
        int tab = c.i(0, "tab");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject v : c.store.find("visit", v -> uid.equals(v.getString(asBuyer ? "buyer_uid" : "seller_uid"))
                && (tab == 4 ? "Y".equals(v.getString("appeal")) : tabs[Math.min(tab, 3)].contains(v.getString("status"))))) {
            list.add(visitView(c, v));
        }
        JSONObject page = Rows.page(c, list, 10, "orders", "list", "datas");
        page.put("guaranteeAuthStatus", c.user().getString("auth_status"));
        return page;
    }

    private static StubServer.Handler visitStatus(String status, String label) {
        return c -> {
            JSONObject v = ownVisit(c);
            v.put("status", status);
            v.put("statusText", label);
            v.put("appealStatus", "D".equals(status) ? "W" : v.getString("appealStatus"));
            v.put("confirmRemarks", c.s("confirmRemarks"));
            if (c.has("confirmPics")) {
                v.put("confirmPicList", c.arr("confirmPics"));
            }
            v.put("gmt_modify", Rows.now());
            v.put("D".equals(status) ? "finishTimeStr" : "cancelTimeStr", Rows.now());
            return new JSONObject();
        };
    }

    private static Object visitAppeal(Call c) {
        JSONObject v = ownVisit(c);
        if (!c.has("reason", "appeal_reason", "reason_code")) {
            throw new Fail("选择原因");
        }
        v.put("appeal", "Y");
        // no longer waiting for an appeal (W): the order page links to its details instead
        v.put("appealStatus", "P");
        v.put("appeal_detail", Rows.fill(obj("status", "1", "time", Rows.now(), "picUrlList", c.arr("picUrls")), c.params));
        return new JSONObject();
    }

    private static Object visitComment(Call c) {
        JSONObject v = ownVisit(c);
        JSONObject comment = Rows.fill(obj("uid", c.uid(), "nick_name", c.account.getString("nick_name"),
                "nickName", c.account.getString("nick_name"), "avatar", c.account.getString("avatar"),
                "picUrlList", c.arr("picUrls"), "time", Rows.now()), c.params);
        v.put("comment", comment);
        v.put("status", "C"); // rated: the order page offers 我的评价 instead of 去评价
        JSONObject s = c.store.get("seedling", v.getString("sku_number"));
        if (s != null) {
            String id = c.store.nextId("");
            c.store.put("comment", id, obj("id", id, "comment_id", id, "company_number", s.getString("company_number"),
                    "uid", c.uid(), "nick_name", c.account.getString("nick_name"), "avatar", c.account.getString("avatar"),
                    "content", c.s("content", "comment"), "star", c.s("star", "score"), "create_time", Rows.now()));
        }
        return new JSONObject();
    }
}
