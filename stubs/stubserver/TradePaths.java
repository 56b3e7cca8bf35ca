/*
 * Stand-in for the app's own server (part of the stubserver package, see StubServer): buying and
 * money. Shipping addresses, the cart, orders (created from a listing, listed by role and status,
 * cancelled or confirmed), nursery-visit bookings (预约看苗), supplier credit settings, and the
 * money paths: every payment (WeChat, Alipay, balance, coins, VIP, services) stays unpaid here, and
 * the wallet, coupons and bank cards are empty; only a test's StubServer.markPaid sets otherwise.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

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
                    .filter(a -> a.getBooleanValue("is_default")).findFirst().orElse(list.isEmpty() ? null : list.get(0));
            return one == null ? new JSONObject() : addressView(one);
        }, "/uapi/address_book/one.htm");

        // cart
        on(TradePaths::cartAdd, "/uapi/cart/v2/add.htm");
        on(TradePaths::cart, "/uapi/cart.htm");
        on(TradePaths::cartQty, "/uapi/cart/qty.htm");
        on(c -> {
            for (Object id : c.arr("cart_id", "id", "ids", "sku_number")) {
                c.store.remove("cart", c.user().getString("uid") + ":" + id);
            }
            return new JSONObject();
        }, "/uapi/cart/delete.htm");

        // orders
        on(TradePaths::createOrder, "/uapi/misc/create_order.htm", "/uapi/order/create.htm");
        on(TradePaths::orders, "/uapi/order/list.htm");
        on(c -> orderView(c, ownOrder(c)), "/uapi/order/detail.htm", "/uapi/order/check_status.htm");
        on(orderStatus("k", "已取消"), "/uapi/order/cancel.htm");
        on(orderStatus("c", "已完成"), "/uapi/order/confirm.htm");
        on(c -> obj("list", reasons("reject".equals(c.s("type")) ? REJECT_REASONS : CANCEL_REASONS)),
                "/uapi/order/audit_option_list.htm");
        on(c -> obj("list", c.store.find("order_log", l -> c.s("order_id").equals(l.getString("order_id")))), "/uapi/order_log/list.htm");
        on(TradePaths::stats, "/uapi/order/stats.htm");
        on(c -> obj("seconds", 86400, "expire_time", ""), "/uapi/order/expire_time.htm");
        on(c -> obj("list", arr()), "/uapi/order/get_audit_flow.htm");
        on(c -> new JSONObject(), "/uapi/order/order_create_notice.htm", "/uapi/purchase/buyer_audit.htm",
                "/uapi/misc/adjust_price.htm", "/uapi/order/edit_purchase_order.htm");

        // payments: never paid here
        on(TradePaths::payMethods, "/uapi/order/paymethods.htm");
        on(c -> {
            JSONObject o = ownOrder(c);
            return obj("order_id", o.getString("order_id"), "total", o.getString("total_fee"), "interest", "0.00",
                    "interest_n_total", "￥" + o.getString("total_fee"), "need_payment_img", "4".equals(c.s("via")) ? 1 : 0,
                    "gmt_expire", "86400");
        }, "/uapi/order/fees.htm");
        on(TradePaths::payOrder, "/uapi/order/pay.htm");
        on(TradePaths::uploadCredentials, "/uapi/order/upload_credentials.htm", "/uapi/order/edit_order_credential.htm");
        on(c -> obj("list", arr(obj("type", "1", "name", "转账凭证"))), "/uapi/misc/credential_upload_types.htm");
        on(TradePaths::payRequest, "/uapi/pay/unifiedorder.htm", "/uapi/pay/alipayorder.htm",
                "/uapi/see_seedling/order/pay.htm", "/uapi/pay_inspection_wechat.htm", "/uapi/pay_inspection_alipay.htm");
        on(TradePaths::payResult, "/uapi/pay/query.htm", "/uapi/order/pay_status.htm", "/uapi/inspection_order_status.htm");
        on(c -> obj("current_miao_bi", c.user().getIntValue("integral"), "list", arr(
                obj("id", 1, "miaoBi", 100, "priceCny", 10, "priceDecimal", "10.00", "productName", "100苗币", "isRecommend", "N"),
                obj("id", 2, "miaoBi", 500, "priceCny", 50, "priceDecimal", "50.00", "productName", "500苗币", "isRecommend", "Y"),
                obj("id", 3, "miaoBi", 1000, "priceCny", 100, "priceDecimal", "100.00", "productName", "1000苗币", "isRecommend", "N"),
                obj("id", 4, "miaoBi", 3000, "priceCny", 300, "priceDecimal", "300.00", "productName", "3000苗币", "isRecommend", "N"))),
                "/uapi/order/rechargelist.htm");
        on(c -> obj("vip_status", "0", "uid", c.user().getString("uid"), "nick_name", c.account.getString("nick_name"),
                "avatar", c.account.getString("avatar"), "mobile", c.account.getString("mobile"), "list", arr()),
                "/uapi/order/pricelist.htm");
        on(c -> obj("list", arr(), "datas", arr(), "vip_level", c.account == null ? "0" : c.account.getString("vip_level")),
                "/api/vip_home_equity_card.htm", "/uapi/vip_home_equity.htm", "/uapi/my_vip_serivce_card.htm",
                "/uapi/show_vip_seat_card.htm");
        on(TradePaths::coins, "/uapi/get_my_integral_list.htm");
        on(c -> obj("rest", 10, "total", 10, "today_call_quota_rest", 10), "/uapi/check_today_call_quota_rest.htm");
        on(c -> obj("list", arr(), "myCouponList", arr(), "total", 0), "/uapi/get_my_coupon.htm");
        on(c -> obj("balance", "0.00", "frozen", "0.00", "list", arr()), "/uapi/misc/mywallet.htm", "/uapi/withdraw/info.htm",
                "/uapi/payback/info.htm", "/uapi/finance/center.htm", "/uapi/credit/get_remaining_credit.htm");
        on(c -> obj("allow", false), "/uapi/finance/access_control.htm");
        on(c -> obj("list", arr(), "datas", arr()), "/uapi/bankcard/list.htm");
        on(c -> obj("list", arr(obj("bank_code", "ICBC", "bank_name", "工商银行"), obj("bank_code", "CCB", "bank_name", "建设银行"))),
                "/uapi/bankcard/banks.htm");
        on(c -> {
            throw new Fail("没有权限");
        }, "/uapi/payback/submit.htm", "/uapi/credit/set_limit.htm", "/uapi/bankcard/add.htm", "/uapi/withdraw/apply.htm");

        // supplier credit settings
        on(c -> obj("list", c.store.find("supplier_setting", s -> c.user().getString("uid").equals(s.getString("uid")))),
                "/uapi/supplier/setting_list.htm");
        on(TradePaths::addSupplierSetting, "/uapi/supplier/add_setting.htm");
        on(TradePaths::updateSupplierSetting, "/uapi/supplier/update_setting.htm");
        on(c -> {
            ownSetting(c);
            c.store.remove("supplier_setting", c.s("id", "setting_id"));
            return new JSONObject();
        }, "/uapi/supplier/del_setting.htm");
        on(c -> ownSetting(c), "/uapi/supplier/setting_info.htm");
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
            JSONObject v = Rows.seedling(c, s);
            v.put("deposit", "0");
            return v;
        }, "/api/see_seedling/seedling/info.htm");
        on(TradePaths::bookVisit, "/uapi/see_seedling/order/add.htm");
        on(c -> visits(c, true), "/uapi/see_seedling/buyer/order/list.htm");
        on(c -> visits(c, false), "/uapi/see_seedling/supplier/order/list.htm");
        on(c -> visitView(c, ownVisit(c)), "/uapi/see_seedling/order/detail.htm");
        on(visitStatus("cancel", "已取消"), "/uapi/see_seedling/order/buyer/cancel.htm");
        on(visitStatus("refuse", "已拒绝预约"), "/uapi/see_seedling/order/supplier/cancel.htm");
        on(visitStatus("confirm", "已同意预约"), "/uapi/see_seedling/order/confirm.htm");
        on(visitStatus("finish", "已完成"), "/uapi/see_seedling/order/finish.htm");
        on(TradePaths::visitAppeal, "/uapi/see_seedling/order/appeal/add.htm");
        on(c -> Rows.or(ownVisit(c).getString("appeal"), "").isEmpty() ? obj("status", "0")
                : ownVisit(c).getJSONObject("appeal_detail"), "/uapi/see_seedling/order/appeal/detail.htm",
                "/uapi/see_seedling/order/appeal/detailV2.htm");
        on(TradePaths::visitComment, "/uapi/see_seedling/order/comment/add.htm");
        on(c -> {
            JSONObject v = ownVisit(c);
            return v.get("comment") == null ? new JSONObject() : v.getJSONObject("comment");
        }, "/uapi/see_seedling/order/comment/detail.htm");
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

    private static JSONObject addressView(JSONObject a) {
        JSONObject v = new JSONObject(true);
        v.putAll(a);
        v.put("detail_address", a.getString("detail"));
        v.put("location", Rows.or(a.getString("province"), "") + Rows.or(a.getString("city"), "") + Rows.or(a.getString("detail"), ""));
        v.put("is_default", a.getBooleanValue("as_default"));
        v.put("id", a.getString("address_id"));
        return v;
    }

    private static Object addresses(Call c) {
        JSONArray list = new JSONArray();
        for (JSONObject a : myAddresses(c)) {
            list.add(addressView(a));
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
        boolean def = "1".equals(c.s("as_default")) || "true".equals(c.s("as_default")) || myAddresses(c).size() == 1;
        if (def) {
            makeDefault(c, a);
        }
        return addressView(a);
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

    private static Object cartAdd(Call c) {
        JSONObject user = c.user();
        JSONObject s = c.store.get("seedling", c.s("sku_number"));
        if (s == null || !"O".equals(s.getString("status"))) {
            throw new Fail("该苗木已下架");
        }
        if (user.getString("uid").equals(s.getString("uid"))) {
            throw new Fail("不能购买自己的苗木");
        }
        String price = Rows.or(c.s("price"), s.getString("price"));
        if (SeedlingPaths.num(price) <= 0) {
            throw new Fail("价钱不可以为空或者为0");
        }
        String id = user.getString("uid") + ":" + s.getString("sku_number");
        JSONObject row = c.store.get("cart", id);
        int qty = c.i(1, "qty");
        if (row != null) {
            qty += row.getIntValue("qty");
        }
        c.store.put("cart", id, obj("cart_id", s.getString("sku_number"), "id", s.getString("sku_number"), "uid", user.getString("uid"),
                "sku_number", s.getString("sku_number"), "qty", qty, "price", price, "attribute", c.arr("attribute"),
                "time", Rows.now()));
        return obj("cart_count", c.store.find("cart", r -> user.getString("uid").equals(r.getString("uid"))).size());
    }

    private static Object cart(Call c) {
        String uid = c.user().getString("uid");
        JSONArray list = new JSONArray();
        for (JSONObject r : c.store.find("cart", r -> uid.equals(r.getString("uid")))) {
            JSONObject s = c.store.get("seedling", r.getString("sku_number"));
            if (s != null) {
                JSONObject v = Rows.seedling(c, s);
                v.putAll(r);
                list.add(v);
            }
        }
        return obj("list", list, "datas", list, "total", list.size());
    }

    private static Object cartQty(Call c) {
        JSONObject r = c.store.get("cart", c.user().getString("uid") + ":" + c.s("sku_number"));
        if (r == null) {
            throw new Fail("购物车中没有该苗木");
        }
        r.put("qty", c.i(1, "qty"));
        return new JSONObject();
    }

    // ---- orders ------------------------------------------------------------------------------

    /** An order from one listing: status p (waiting to pay), then w, c (done) or k (cancelled). */
    private static Object createOrder(Call c) {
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
                "address", address == null ? null : addressView(address), "status", "p", "status_str", "待付款",
                "paid", false, "gmt_create", Rows.now(), "gmt_modify", Rows.now());
        c.store.put("order", id, o);
        log(c, id, "创建订单");
        return obj("order_id", id, "gmt_modify", o.getString("gmt_modify"));
    }

    private static void log(Call c, String orderId, String what) {
        c.store.put("order_log", c.store.nextId("OL"), obj("order_id", orderId, "content", what, "uid", c.uid(), "time", Rows.now()));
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
            list.add(orderView(c, o));
        }
        return Rows.page(c, list, 6, "list", "datas");
    }

    private static StubServer.Handler orderStatus(String status, String label) {
        return c -> {
            JSONObject o = ownOrder(c);
            if ("c".equals(status) && !o.getBooleanValue("paid")) {
                throw new Fail("订单未付款");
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

    private static Object uploadCredentials(Call c) {
        JSONObject o = ownOrder(c);
        JSONArray images = c.arr("images", "image_list", "credentials", "urls");
        if (images.isEmpty()) {
            throw new Fail("至少要上传一张图片");
        }
        o.put("credentials", images);
        o.put("status_str", "待确认收款");
        log(c, o.getString("order_id"), "上传付款凭证");
        return new JSONObject();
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
        return obj("paid", paid, "status", paid ? "SUCCESS" : "NOTPAY", "pay_status", paid ? "1" : "0", "trade_state", paid ? "SUCCESS" : "NOTPAY");
    }

    /** Marks an order or a pay request paid (tests only). */
    static void markPaid(Store store, String id) {
        JSONObject o = store.get("order", id);
        if (o != null) {
            o.put("paid", true);
            o.put("status", "w");
            o.put("status_str", "待发货");
        }
        JSONObject p = store.get("pay", id);
        if (p != null) {
            p.put("paid", true);
        }
    }

    private static Object coins(Call c) {
        JSONObject user = c.user();
        JSONArray tasks = new JSONArray();
        String[][] t = {{"personal_avatar", "上传头像", "20"}, {"company_introduction", "完善企业介绍", "50"},
                {"seedling_stocks", "发布苗木", "10"}, {"quotation", "报价", "10"}, {"buying", "发布求购", "10"}};
        for (String[] x : t) {
            tasks.add(obj("key", x[0], "integral_type_number", x[0], "integral_type_name", x[1], "name", x[1],
                    "integral", Integer.parseInt(x[2]), "done", false));
        }
        return obj("integral", user.getIntValue("integral"), "total_integral", user.getIntValue("integral"),
                "list", tasks, "datas", tasks);
    }

    // ---- supplier credit settings ------------------------------------------------------------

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
        return c.store.put("supplier_setting", id, Rows.fill(obj("id", id, "uid", uid, "time", Rows.now()), c.params));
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
        if (c.i(0, "qty", "quantity", "purchase_qty", "num") <= 0) {
            throw new Fail("填写正确采购数量");
        }
        if (!c.has("spec", "spec_require", "specification", "remark")) {
            throw new Fail("填写规格要求");
        }
        if (!c.has("see_time", "visit_time", "time", "appointment_time")) {
            throw new Fail("选择看苗时间");
        }
        String id = c.store.nextId("");
        JSONObject v = Rows.fill(obj("order_id", id, "id", id, "buyer_uid", user.getString("uid"), "seller_uid", s.getString("uid"),
                "sku_number", s.getString("sku_number"), "base_name", s.getString("base_name"), "main_image", s.getString("main_image"),
                "status", "wait", "status_str", "待确认", "paid", false, "gmt_create", Rows.now()), c.params);
        c.store.put("visit", id, v);
        MessagePaths.notify(c.store, s.getString("uid"), "see_seedling", "预约看苗",
                user.getString("nick_name") + "预约看苗「" + s.getString("base_name") + "」");
        return obj("order_id", id, "id", id);
    }

    private static JSONObject ownVisit(Call c) {
        JSONObject v = c.store.get("visit", c.s("order_id", "orderId", "id"));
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
        }
        out.put("is_buyer", c.uid().equals(v.getString("buyer_uid")));
        return out;
    }

    private static Object visits(Call c, boolean asBuyer) {
        String uid = c.user().getString("uid");
        String status = c.s("status");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject v : c.store.find("visit", v -> uid.equals(v.getString(asBuyer ? "buyer_uid" : "seller_uid"))
                && (status.isEmpty() || "all".equals(status) || status.equals(v.getString("status"))))) {
            list.add(visitView(c, v));
        }
        return Rows.page(c, list, 10, "list", "datas");
    }

    private static StubServer.Handler visitStatus(String status, String label) {
        return c -> {
            JSONObject v = ownVisit(c);
            v.put("status", status);
            v.put("status_str", label);
            v.put("gmt_modify", Rows.now());
            return new JSONObject();
        };
    }

    private static Object visitAppeal(Call c) {
        JSONObject v = ownVisit(c);
        if (!c.has("reason", "appeal_reason", "reason_code")) {
            throw new Fail("选择原因");
        }
        v.put("appeal", "Y");
        v.put("appeal_detail", Rows.fill(obj("status", "1", "time", Rows.now()), c.params));
        return new JSONObject();
    }

    private static Object visitComment(Call c) {
        JSONObject v = ownVisit(c);
        JSONObject comment = Rows.fill(obj("uid", c.uid(), "nick_name", c.account.getString("nick_name"),
                "time", Rows.now()), c.params);
        v.put("comment", comment);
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
