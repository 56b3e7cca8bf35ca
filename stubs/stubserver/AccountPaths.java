/*
 * Stand-in for the app's own server (part of the stubserver package, see StubServer): accounts.
 * SMS codes (kept per mobile, readable by a test through StubServer.smsCode), login by password
 * or SMS code with a token the server maps back to the account, registration, password reset,
 * logout, the profile (ucenter) and its changes, roles, feedback, the payment password (set with
 * a key from an identity check) and the WeChat/one-tap sign-ins,
 * which answer "not signed in" here.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.Random;

import static stubserver.Rows.obj;
import static stubserver.StubServer.on;

/** Account, login and profile paths. */
final class AccountPaths {

    private static final Random RANDOM = new Random();

    private AccountPaths() {
    }

    static void register() {
        on(AccountPaths::sendCode, "/api/get_mobile_code.htm");
        on(AccountPaths::sendOwnCode, "/uapi/identity/send_code.htm", "/uapi/payment/send_code.htm",
                "/uapi/bankcard/send_code.htm", "/uapi/cash/send_code.htm");
        on(AccountPaths::verifyOwnCode, "/uapi/identity/verify_code.htm");
        // The pay-code dialog (PayVerifyCodeDialog) takes a text answer as the code checked.
        on(c -> {
            verifyOwnCode(c);
            return "验证成功";
        }, "/uapi/payment/validate_payment_code.htm");
        on(AccountPaths::setPayPassword, "/uapi/identity/edit_pwd.htm");
        // CheckLoginStatusRequest: data "1" when the mobile has an account.
        on(c -> c.store.first("account", "mobile", c.s("mobile")) != null ? "1" : "0",
                "/api/check_login_status.htm");
        on(c -> new JSONObject(), "/api/check_mobile.htm");
        on(c -> "", "/api/get_verify_code.htm");
        on(AccountPaths::login, "/api/do_login.htm");
        on(AccountPaths::registerAccount, "/api/register.htm");
        on(AccountPaths::resetPassword, "/api/reset_password.htm");
        // ModifyPasswordPresenter shows the data as the message
        on(c -> {
            resetPassword(c);
            return "密码修改成功";
        }, "/uapi/update_password.htm");
        on(c -> {
            checkCode(c, c.s("mobile"), c.s("seccode", "sms_code", "code"));
            return new JSONObject();
        }, "/api/check_reset_seccode.htm");
        on(c -> {
            throw new Fail(401, "一键登录不可用，请使用验证码登录");
        }, "/api/sv/login.htm");
        on(c -> {
            throw new Fail(401, "微信登录不可用，请使用手机号登录");
        }, "/api/get_wx_user_info.htm", "/uapi/wx_bind.htm", "/api/bind_mobile_wechat.htm");
        on(AccountPaths::logout, "/api/logout.htm");
        on(AccountPaths::ucenter, "/uapi/ucenter.htm", "/uapi/get_user_profile.htm");
        on(AccountPaths::loginCompany, "/api/find_login_comp.htm");
        on(AccountPaths::updateProfile, "/uapi/update_user_info.htm", "/uapi/update_avatar.htm",
                "/uapi/user_nick_name_department_position_update.htm");
        // ModifyIndustryRoleRequest: a listed role by roleId, or a custom roleName
        on(c -> {
            int id = c.i(0, "roleId");
            c.user().put("position_number", id > 0 ? String.valueOf(id) : "");
            c.user().put("position_name", id > 0 && id <= ROLES.length ? ROLES[id - 1] : c.s("roleName"));
            return new JSONObject();
        }, "/uapi/update_industry_role.htm");
        // JiFenHistroyResponse: the invites sent, paged, with the link to share
        on(c -> {
            JSONObject page = Rows.page(c, c.store.find("invite", i -> c.user().getString("uid").equals(i.getString("uid"))), 10, "list");
            page.put("share_url", StubServer.baseUrl() + "/invite/" + c.user().getString("uid"));
            page.put("title", "邀请好友");
            return page;
        }, "/uapi/invite_friends.htm");
        on(c -> {
            if (!c.s("mobile", "phone").matches("1\\d{10}")) {
                throw new Fail("请输入正确的手机号格式");
            }
            String id = c.store.nextId("INV");
            c.store.put("invite", id, obj("id", id, "uid", c.user().getString("uid"), "invite_mobile", c.s("mobile", "phone"),
                    "status_name", "已邀请", "gmt_create", Rows.now(), "integral", 0));
            return new JSONObject();
        }, "/uapi/invite_send_sms.htm");
        // JiFenHistroyResponse: coin records (of the month yy_mm when given) with the month's totals in and out
        on(c -> {
            java.util.List<JSONObject> rows = c.store.find("integral_log", l -> c.user().getString("uid").equals(l.getString("uid"))
                    && Rows.or(l.getString("gmt_create"), "").startsWith(c.s("yy_mm")));
            JSONObject page = Rows.page(c, rows, 10, "list", "datas");
            page.put("in_sum", rows.stream().mapToInt(l -> Math.max(0, l.getIntValue("variety"))).sum());
            page.put("out_sum", rows.stream().mapToInt(l -> Math.min(0, l.getIntValue("variety"))).sum());
            return page;
        }, "/uapi/get_integral_history.htm");
        on(c -> {
            c.user().put("member_role", c.s("memberRole", "member_role"));
            return new JSONObject();
        }, "/uapi/member_role_update.htm");
        on(AccountPaths::changeMobile, "/uapi/phone_update.htm");
        on(AccountPaths::cancelAccount, "/uapi/cancel_account.htm");
        // IndustryRoleResponse reads data itself as the list: all roles (the account's own marked "Y"), or the account's role
        on(c -> industries(c.user().getString("position_name")), "/uapi/getIndustryList.htm");
        on(c -> Rows.or(c.user().getString("position_name")).isEmpty() ? new JSONArray()
                : Rows.arr(obj("id", c.user().getString("position_number"), "roleName", c.user().getString("position_name"),
                "isCustomize", "N", "status", "Y")), "/uapi/getUserIndustryRole.htm");
        on(c -> {
            String id = c.store.nextId("FB");
            c.store.put("feedback", id, Rows.fill(obj("id", id, "uid", c.uid(), "time", Rows.now()), c.params));
            return new JSONObject();
        }, "/api/add_feedback_do.htm");
        on(c -> obj("is_bind", c.user().getString("is_bind_wx"), "is_bind_wx", c.user().getString("is_bind_wx"),
                "is_bind_wx_gzh", "N", "wx_nickname", ""), "/uapi/is_wx_bind.htm");
        on(c -> {
            c.user().put("is_bind_wx", "N");
            return new JSONObject();
        }, "/uapi/user_unbind_wx.htm", "/uapi/user_unbind_wxgzh.htm");
    }

    /** Upper-case hex MD5, as the app hashes a password before it sends it (CommonUtil.hash). */
    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** True when sent is the kept secret, or the secret hashed once as the app hashes it. */
    static boolean passwordMatches(String secret, String sent) {
        if (secret == null || sent == null || sent.isEmpty()) {
            return false;
        }
        return sent.equalsIgnoreCase(secret) || sent.equalsIgnoreCase(md5(secret));
    }

    /**
     * Unlike the app's real server, which sends the code to the phone by SMS, this stub only makes
     * a four-digit code and keeps it under the mobile, so nothing reaches the phone.
     */
    private static String newCode(Store store, String mobile, String biz) {
        String code = String.format(Locale.ROOT, "%04d", RANDOM.nextInt(10000));
        store.put("sms", mobile, obj("mobile", mobile, "code", code, "bizType", biz, "time", Rows.now()));
        return code;
    }

    /** Checks a code sent to mobile; a wrong one is refused. */
    static void checkCode(Call c, String mobile, String code) {
        JSONObject sms = c.store.get("sms", mobile);
        if (code.isEmpty()) {
            throw new Fail("请输入验证码");
        }
        if (sms == null || !code.equals(sms.getString("code"))) {
            throw new Fail("验证码错误");
        }
    }

    private static Object sendCode(Call c) {
        String mobile = c.s("mobile", "phone");
        if (!mobile.matches("1\\d{10}")) {
            throw new Fail("请输入正确的手机号格式");
        }
        String biz = c.s("bizType", "type");
        boolean known = c.store.first("account", "mobile", mobile) != null;
        if ("c_reg".equals(biz) && known) {
            throw new Fail("该手机号已注册");
        }
        if ("c_reset".equals(biz) && !known) {
            throw new Fail("该号码没注册,请先注册");
        }
        newCode(c.store, mobile, biz);
        return obj("mobile", mobile, "result", "ok");
    }

    /** A code sent to the signed-in account's own mobile (pay password, bank card, withdraw). */
    private static Object sendOwnCode(Call c) {
        String mobile = Rows.or(c.s("mobile", "phone"), c.user().getString("mobile"));
        newCode(c.store, mobile, c.path);
        return "发送成功";
    }

    private static Object verifyOwnCode(Call c) {
        String mobile = Rows.or(c.s("mobile", "phone"), c.user().getString("mobile"));
        checkCode(c, mobile, c.s("code", "sms_code", "seccode", "verify_code", "verifyCode"));
        String key = c.store.nextId("K");
        c.store.put("identity_key", key, obj("uid", c.user().getString("uid"), "time", Rows.now()));
        return obj("key", key, "code", "ok");
    }

    /** Sets the payment password, allowed by a key from this account's identity check (EdpassWdEntity). */
    private static Object setPayPassword(Call c) {
        JSONObject user = c.user();
        JSONObject key = c.store.remove("identity_key", c.s("key"));
        if (key == null || !user.getString("uid").equals(key.getString("uid"))) {
            throw new Fail("身份验证已失效，请重新验证");
        }
        if (c.s("pwd").isEmpty()) {
            throw new Fail("请输入支付密码");
        }
        user.put("pay_pwd", c.s("pwd"));
        return obj("is_success", true, "msg", "支付密码设置成功");
    }

    /**
     * My profile, with the older mine page's menus (MineResponse): my purchase requests, what I
     * collect and follow, and my orders waiting for the seller or for my payment.
     */
    private static Object ucenter(Call c) {
        JSONObject v = Rows.profile(c.store, c.user());
        String uid = c.uid();
        long pending = c.store.find("order", o -> uid.equals(o.getString("buyer_uid")) && "p".equals(o.getString("status"))).size();
        long toPay = c.store.find("order", o -> uid.equals(o.getString("buyer_uid")) && "w".equals(o.getString("status"))).size();
        v.put("tab_one", obj("purchase_record", menu("我的求购", c.store.find("purchase", p -> uid.equals(p.getString("uid"))).size()),
                "purchase_form", menu("采购制单", 0), "coupon", menu("优惠券", 0), "browse_history", menu("浏览记录", 0),
                "fav_n_follow", menu("收藏关注", v.getIntValue("collection_seedling_count") + v.getIntValue("follow_company_count"))));
        v.put("nz", obj("on", 0));
        v.put("purchase", obj("pay_count", String.valueOf(toPay), "pay_unread", "0", "pending_count", String.valueOf(pending),
                "pending_unread", "0", "show", toPay > 0));
        return v;
    }

    private static JSONObject menu(String name, int count) {
        return obj("name", name, "sub", String.valueOf(count), "sup", 0);
    }

    private static Object login(Call c) {
        String mobile = c.s("mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new Fail("请输入正确的手机号格式");
        }
        JSONObject account = c.store.first("account", "mobile", mobile);
        if (account == null) {
            throw new Fail("该号码没注册,请先注册");
        }
        if ("sms".equals(c.s("login_type"))) {
            checkCode(c, mobile, c.s("sms_code"));
            c.store.remove("sms", mobile);
        } else if (!passwordMatches(account.getString("secret"), c.s("pwd", "password"))) {
            throw new Fail("帐号或密码错误");
        }
        return session(c.store, account, c.s("pwd"));
    }

    /** Opens a session for account and answers the login result (LoginResponse). */
    static JSONObject session(Store store, JSONObject account, String pwd) {
        String token = store.nextId("T") + Long.toHexString(RANDOM.nextLong());
        store.put("session", token, obj("token", token, "uid", account.getString("uid"), "time", Rows.now()));
        JSONObject v = Rows.profile(store, account);
        v.put("user_token", token);
        v.put("token", account.getString("token"));
        v.put("pwd", pwd);
        return v;
    }

    private static Object registerAccount(Call c) {
        String mobile = c.s("mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new Fail("请输入正确的手机号格式");
        }
        if (c.store.first("account", "mobile", mobile) != null) {
            throw new Fail("该手机号已注册");
        }
        checkCode(c, mobile, c.s("seccode", "sms_code", "code"));
        c.store.remove("sms", mobile);
        // Without a password the server makes one and answers it, and the app logs in with it.
        String secret = Rows.or(c.s("pwd", "password"), Long.toString(Math.abs(RANDOM.nextLong()), 36));
        String uid = c.store.nextId("U");
        JSONObject a = Seed.account(c.store, uid, mobile, secret, "用户" + mobile.substring(7));
        a.put("avatar", "");
        a.put("integral", "0");
        JSONObject v = Rows.profile(c.store, a);
        v.put("pwd", secret);
        return v;
    }

    private static Object resetPassword(Call c) {
        String mobile = Rows.or(c.s("mobile"), c.account == null ? "" : c.account.getString("mobile"));
        JSONObject account = c.store.first("account", "mobile", mobile);
        if (account == null) {
            throw new Fail("该号码没注册,请先注册");
        }
        String pwd = c.s("pwd", "password", "new_pwd", "newPwd");
        if (c.account == null || c.has("seccode", "sms_code")) {
            checkCode(c, mobile, c.s("seccode", "sms_code", "code"));
        } else if (!passwordMatches(account.getString("secret"), c.s("old_pwd", "oldPwd"))) {
            throw new Fail("原密码错误");
        }
        if (pwd.isEmpty()) {
            throw new Fail("请输入密码");
        }
        account.put("secret", pwd);
        c.store.removeIf("session", s -> account.getString("uid").equals(s.getString("uid")));
        return new JSONObject();
    }

    private static Object logout(Call c) {
        if (c.account != null) {
            c.store.removeIf("session", s -> c.uid().equals(s.getString("uid")));
        }
        return new JSONObject();
    }

    private static Object loginCompany(Call c) {
        JSONObject company = c.company();
        if (company == null) {
            return obj("provinceNumber", "", "cityNumber", "");
        }
        return obj("provinceNumber", company.getString("province_number"), "provinceName", company.getString("province_name"),
                "cityNumber", company.getString("city_number"), "cityName", company.getString("city_name"),
                "company_number", company.getString("company_number"), "company_name", company.getString("company_name"));
    }

    /** Copies the profile fields sent (nick name, gender, avatar, job title, department) into the account. */
    private static Object updateProfile(Call c) {
        JSONObject a = c.user();
        String[][] fields = {
                {"nick_name", "nick_name", "nickName", "nick"},
                {"gender", "gender", "sex"},
                {"avatar", "avatar", "head_img", "image_url", "img_url"},
                {"position_name", "position_name", "position", "roleName", "role_name", "industry_role"},
                {"position_number", "position_number", "roleId", "role_id"},
                {"department", "department", "dept"},
        };
        for (String[] f : fields) {
            String[] names = java.util.Arrays.copyOfRange(f, 1, f.length);
            if (c.has(names)) {
                a.put(f[0], c.s(names));
            }
        }
        return Rows.profile(c.store, a);
    }

    private static Object changeMobile(Call c) {
        JSONObject a = c.user();
        String mobile = c.s("mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new Fail("输入正确手机号");
        }
        checkCode(c, mobile, c.s("seccode", "sms_code", "code"));
        JSONObject other = c.store.first("account", "mobile", mobile);
        if (other != null && other != a) {
            throw new Fail("该手机号已注册");
        }
        a.put("mobile", mobile);
        // ModifyMobilePresenter toasts the answer's data
        return "修改手机号码\n成功";
    }

    private static Object cancelAccount(Call c) {
        JSONObject a = c.user();
        JSONObject sms = c.store.get("sms", a.getString("mobile"));
        // LogOutActivity shows its inline tip for exactly this answer.
        if (sms == null || !c.s("seccode", "sms_code", "code").equals(sms.getString("code"))) {
            throw new Fail("验证码不正确");
        }
        c.store.removeIf("session", s -> a.getString("uid").equals(s.getString("uid")));
        c.store.remove("account", a.getString("uid"));
        return new JSONObject();
    }

    private static final String[] ROLES = {"苗圃场长", "苗木经纪人", "园林施工", "设计院", "采购经理"};

    private static JSONArray industries(String mine) {
        JSONArray list = new JSONArray();
        for (int i = 0; i < ROLES.length; i++) {
            list.add(obj("id", i + 1, "roleName", ROLES[i], "isCustomize", "N", "status", Rows.yn(ROLES[i].equals(mine))));
        }
        return list;
    }
}
