package com.selvano.android.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;

import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.google.gson.Gson;
import com.jc.mycommonbase.AppManager;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.WelcomeActivity;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.bean.AddUserVersionResp;
import com.selvano.android.common.bean.ShareBean;
import com.selvano.android.common.service.UserCompanyUtil;
import com.selvano.android.company.CompanyNewActivity;
import com.selvano.android.find.treedetail.ZhenMiaoYuanSignUpActivity;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.message.mainMessage.MiaoMuTipsActivity;
import com.selvano.android.mytreewarehouse.CompanySetActivity;
import com.selvano.android.mytreewarehouse.MiaopuListActivity;
import com.selvano.android.mytreewarehouse.bean.SeedlingSeatResponse;
import com.selvano.android.mytreewarehouse.specificwarehouse.MyWareHouseDetailProductPromotion;
import com.selvano.android.personal.HelpCenterActivity;
import com.selvano.android.personal.auth.PersonalAuthActivity;
import com.selvano.android.personal.company.MainBusinessTreeSetActivity;
import com.selvano.android.personal.presenter.PersonalPresenter;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.MD5Utils;
import com.selvano.android.util.StUtils;
import com.selvano.android.widget.dialog.AaDialog;
import com.selvano.android.yunxin.recentcontacts.ProductsPromotedAc;
import com.selvano.android.yunxin.yxactivity.Events;
import com.yanzhenjie.nohttp.RequestMethod;

import org.greenrobot.eventbus.EventBus;

public class YFSchemaHelper {


    /**
     * Single shared instance created by getInstance on first use; the class keeps no other state,
     * so every caller gets the same router.
     */
    private static YFSchemaHelper instance = null;

    private YFSchemaHelper() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static YFSchemaHelper getInstance() {

        if (instance == null) {
            instance = new YFSchemaHelper();
        }
        return instance;
    }

    /**
     * Epoch time in whole seconds, zero-padded to ten digits by %010d: 123 seconds becomes
     * "0000000123", while present-day values already have ten digits and pass through unchanged.
     */
    public String getTimestamp() {
        long timestamp = System.currentTimeMillis() / 1000;
        return String.format("%010d", timestamp);
    }

    /**
     * 处理 App Schema，附带来源
     */
    public void handleSchemaWithSource(Context context, String schema, String source) {


        if (TextUtils.isEmpty(schema)) {
            return;
        }

        Uri uri = null;
        if (schema.toLowerCase().startsWith("selvano://")) {
            uri = Uri.parse(schema);
        } else {
            schema = "selvano://" + schema;
            uri = Uri.parse(schema);
        }

        // The host picks the branch and is lowercased, so "MY_WAREHOUSE" and "my_warehouse" reach
        // the same case; an unknown host matches nothing and the method ends. Nothing runs after
        // the switch, so return and break inside it both just end the method.
        String host = uri.getHost();


        switch (host.toLowerCase()) {
            // Signed event of type 3, which handleEventResult answers with an AaDialog at once;
            // there is no login gate, and the request is skipped when param is absent or shorter
            // than three characters.
            case "event_webview":
                // 通过app打开 js 中的统计事件
                postEventIfValid(context, 3, uri.getQueryParameter("param"));
                break;
            // ensureLoggedIn returns true only while UserBiz.isLogin() is false; on false it has
            // already shown the prompt and started UserBiz.login, so the branch ends without
            // acting. The same gate works this way in every branch below that calls it.
            case "gotoguanmiaopage":
                // 跳转到关苗页面
                if (ensureLoggedIn(context)) {
                    EventBus.getDefault().post(new Events("goToGuanMiaoPage"));
                    return;
                }
                break;
            // Opens the screen directly with no login gate, as gotohelpguide, the two signup hosts
            // and campaign_manager also do.
            case "main_tree_setting":
                //主营树种设置
                MainBusinessTreeSetActivity.start(context);
                break;
            // The number value is posted unchecked, so a link without it sends a null number in
            // the event.
            case "phonecall":
                String number = uri.getQueryParameter("number");
                EventBus.getDefault().post(new Events("web_make_phone_call",number));
                break;
            // Unlike handleSchema, which first asks for remaining seedling seats, this handler
            // goes straight to addTreeWithLoad.
            case "add_new_fabu":
                // 新增发布
                if (ensureLoggedIn(context)) {
                    UserCompanyUtil.getInstance().addTreeWithLoad(context);
                    return;
                }

                break;
            case "share_url":

                // 分享链接

                String param64str = uri.getQueryParameter("param64json");
                // param64json holds Base64 text (flag 0 is Base64.DEFAULT) of a JSON object that
                // Gson maps onto ShareBean; without that parameter the branch does nothing.
                if (param64str == null) break;
                // The decoded bytes become a String in the platform default charset, UTF-8 on
                // Android, before Gson parses them.
                String param64json = new String(Base64.decode(param64str.getBytes(), 0));
                Gson gson = new Gson();
                ShareBean bean = gson.fromJson(param64json, ShareBean.class);

                LogUtil.log("st标题", bean.getTitle());
                LogUtil.log("st图片", bean.getShare_img());
                LogUtil.log("st分享链接", bean.getShare_url());
                LogUtil.log("st分享内容", bean.getShort_content());
                LogUtil.log("st分享sub标题", bean.getSub_title());

                // A callback value of "refresh", in any letter case, first posts web_refresh_tag
                // so a listening page can reload and then starts the share; any other value only
                // shares.
                if (uri.getQueryParameter("callback") != null && uri.getQueryParameter("callback").equalsIgnoreCase("refresh")) {
                    EventBus.getDefault().post(new Events("web_refresh_tag"));
                }

                UserCommomUtil.getInstance().shareBean(context, bean);

                break;

            case "my_warehouse":
                // 我的苗库
                if (ensureLoggedIn(context)) {
                    UserCompanyUtil.getInstance().openWarehouseDetail(context);
                    return;
                }
                break;
            case "company_info_setting":
                // 企业信息设置
                if (ensureLoggedIn(context)) {
                    context.startActivity(new Intent(context, CompanySetActivity.class));
                    return;
                }
                break;
            case "warehouse_setting":
                // 苗圃设置
                if (ensureLoggedIn(context)) {
                    MiaopuListActivity.start(context);
                    return;
                }
                break;
            case "inviting_friends":
                // 邀请好友
                if (ensureLoggedIn(context)) {
                    // Type 0 request: the act value is signed and posted, and handleEventResult
                    // shares the returned link or shows an expiry toast. Without an act value
                    // nothing is sent, yet the branch still ends once the gate has passed.
                    if (uri.getQueryParameter("act") != null) {
                        String params = uri.getQueryParameter("act");
                        postEventRequest(context, 0, params, md5Sign(params), buildParamKey(params));
                    }
                    return;
                }

                break;
            case "event":

                // Type 1 request, which handleEventResult answers with an AaDialog shown 200 ms
                // later.
                if (ensureLoggedIn(context)) {
                    postEventIfValid(context, 1, uri.getQueryParameter("param"));
                    return;
                }
                break;
            case "share_my_company":

                // 分享公司
                if (ensureLoggedIn(context)) {
                    // Type 2 request; the reply is shared with contacts, or an expiry toast shows
                    // when its title or URL is missing.
                    if (uri.getQueryParameter("act") != null) {
                        String params = uri.getQueryParameter("act");
                        postEventRequest(context, 2, params, md5Sign(params), buildParamKey(params));
                    }
                    return;
                }

                break;
            case "personal_center":

                // 我的 tab
                if (ensureLoggedIn(context)) {
                    EventBus.getDefault().post(new Events("personal_center_v2"));
                    return;
                }
                break;
            case "gotoqiugoudatingpage":

                // 求购大厅
                if (ensureLoggedIn(context)) {
                    // The Intent has only the URI as data and no target class, so the system
                    // decides which activity takes this selvano link.
                    Intent intent = new Intent();
                    intent.setData(uri);
                    context.startActivity(intent);
                    return;
                }
                break;


            case "gotovipdiamondspage":

                if (ensureLoggedIn(context)) {
                    // A non-empty stored VIP level opens goToMyVipServe with that level unless the
                    // link carries in_vip_desc with any value; otherwise the introduction opens
                    // with "kaitong" and level "3". For example, stored level "2" without
                    // in_vip_desc opens the service page for "2", and the same link with
                    // in_vip_desc=1 opens the introduction instead.
                    if (UserBiz.getVip_levle() != null && UserBiz.getVip_levle().length() > 0 && uri.getQueryParameter("in_vip_desc")==null) {
                        Route.Companion.getInstance().goToMyVipServe(context, UserBiz.getVip_levle());
                    } else {
                        Route.Companion.getInstance().goToVipIntroduceWithLevel(context, "kaitong", "3");
                    }
                }

                break;

            case "gotovipsilverpage":
                // Same choice as the diamonds page, but the introduction is opened with level "1".
                if (ensureLoggedIn(context)) {
                    if (UserBiz.getVip_levle() != null && UserBiz.getVip_levle().length() > 0 && uri.getQueryParameter("in_vip_desc")==null) {
                        Route.Companion.getInstance().goToMyVipServe(context, UserBiz.getVip_levle());
                    } else {
                        Route.Companion.getInstance().goToVipIntroduceWithLevel(context, "kaitong", "1");
                    }
                }

                break;

            // These hosts go to handOn, which starts the activity that resolves the URI, or shows
            // a toast when only the splash screen would take it.
            case "tree_detail":
            case "my_coin":
            case "miaoxun":
            case "gotowebpage":
            case "offer_manager":

                if (ensureLoggedIn(context)) {
                    handOn(context, uri);

                    return;
                }
                break;

            // img_url and action are passed on as read, possibly null; callback_msg is
            // Base64-decoded when present and becomes "" when absent.
            case "download_img":

                // 保存图片到相册

                String img_url = uri.getQueryParameter("img_url");
                String base64 = uri.getQueryParameter("callback_msg");
                String actioncall = uri.getQueryParameter("action");

                base64 = base64 == null ? "" : new String(Base64.decode(base64.getBytes(), 0));
                // The foreground activity from AppManager is cast to BaseBindActivity, so this
                // host needs such an activity on top; the context argument is not used here.
                StUtils.saveOnlineImageInActivity((BaseBindActivity) AppManager.getAppManager().currentActivity(), img_url, base64, actioncall);

                break;
            case "system_msg_list":
                //动态消息列表
                if (ensureLoggedIn(context)) {
                    EventBus.getDefault().post(new Events("go_to_system_mes"));
                    return;
                }
                break;
            case "gotohelpguide":
                //帮助中心
                Intent intent2 = new Intent();
                intent2.setClass(context, HelpCenterActivity.class);
                context.startActivity(intent2);
                break;
            // Both signup hosts open the same screen, with no login gate.
            case "shi_di_signup":
            case "zhen_miao_yuan_signup":
                //镇苗圆报名推广
                ZhenMiaoYuanSignUpActivity.start(context);

                break;
            case "add_tree":
                //登录后跳到立即发布页面
                if (ensureLoggedIn(context)) {
                    UserCompanyUtil.getInstance().addTreeWithLoad(context);
                    return;
                }
                break;
            case "gotovippage":
                if (ensureLoggedIn(context)) {
                    // A non-empty recommend_level goes straight to the introduction in "shengji"
                    // mode with that level and the value under the query key named by
                    // CommonUtil.preEventPath; the stored VIP level is not consulted.
                    String recommendLevel = uri.getQueryParameter("recommend_level");
                    if (!TextUtils.isEmpty(recommendLevel)) {
                        String preEventPath = uri.getQueryParameter(CommonUtil.preEventPath);
                        Route.Companion.getInstance().goToVipIntroduceWithRecommend(context, "shengji", recommendLevel, preEventPath);
                    } else {
                        if (UserBiz.getVip_levle() != null && UserBiz.getVip_levle().length() > 0 && uri.getQueryParameter("in_vip_desc")==null) {
                            Route.Companion.getInstance().goToMyVipServe(context, UserBiz.getVip_levle());
                        } else {
                            // This is reached only after ensureLoggedIn passed, that is when
                            // isLogin() returned false, so here the toast depends on
                            // getIs_sub_user(); otherwise the URI goes to the system as an
                            // implicit Intent.
                            if (!UserBiz.isLogin() && UserBiz.getIs_sub_user()) {

                                //非主账号登录，提示切换到主账号去购买
                                ToastUtil.showText(context, "您的账号属于子账号，购买需使用主账号");

                            } else {

                                Intent intentLevle = new Intent();
                                intentLevle.setData(uri);
                                context.startActivity(intentLevle);

                            }
                        }
                    }

                }
                break;
            case "gotovippurchasepage":
                if (ensureLoggedIn(context)) {
                    // Same choice as the diamonds page, with introduction level "0".
                    if (UserBiz.getVip_levle() != null && UserBiz.getVip_levle().length() > 0 && uri.getQueryParameter("in_vip_desc")==null) {
                        Route.Companion.getInstance().goToMyVipServe(context, UserBiz.getVip_levle());
                    } else {
                        Route.Companion.getInstance().goToVipIntroduceWithLevel(context, "kaitong", "0");
                    }
                }
                break;
            case "shoporderpay":
                // No login gate here; only payment_type, payment_src and order reach
                // launchPayment.
                String order = uri.getQueryParameter("order");
                String paymentSrc = uri.getQueryParameter("payment_src");
                String paymentType = uri.getQueryParameter("payment_type");
                uri.getQueryParameter("payment_name");
                uri.getQueryParameter("referer");

                launchPayment(paymentType, paymentSrc, order);
                break;
            case "handle_notice":
                if (ensureLoggedIn(context)) {
                    context.startActivity(new Intent(context, MiaoMuTipsActivity.class));
                }
                break;
            case "user_auth":
                // 实名认证
                if (ensureLoggedIn(context)) {
                    context.startActivity(new Intent(context, PersonalAuthActivity.class));
                }
                break;
            case "campaign_manager":
                // 广告位管理
                Intent intent = new Intent();
                intent.setClass(context, MyWareHouseDetailProductPromotion.class);
                context.startActivity(intent);
                break;
            case "gotoadvproduct":
                //申请商品推广
                if (ensureLoggedIn(context)) {
                    context.startActivity(new Intent(context, ProductsPromotedAc.class));
                }
                break;
            // The only branch that uses source, passing it to CompanyNewActivity together with
            // false, an empty string and a fixed "banner" tag.
            case "company":
                CompanyNewActivity.startCompanyActivity(context, source, false, "", "banner");
                break;
        }
    }

    /**
     * 处理 App Schema
     */
    public void handleSchema(Context context, String schema) {

        if (TextUtils.isEmpty(schema)) {
            return;
        }

        Uri uri = null;
        if (schema.toLowerCase().startsWith("selvano://") || schema.toLowerCase().startsWith("treeapp://")) {
            uri = Uri.parse(schema);
        } else {
            schema = "selvano://" + schema;
            uri = Uri.parse(schema);
        }

        String host = uri.getHost();
        switch (host.toLowerCase()) {
            // Hosts are again matched in lower case, but several of them below take different
            // paths from handleSchemaWithSource; each difference is noted at its case.
            case "handle_notice":

                if (ensureLoggedIn(context)) {
                    context.startActivity(new Intent(context, MiaoMuTipsActivity.class));
                }
                break;
            case "event_webview":
                // 通过app打开 js 中的统计事件
                postEventIfValid(context, 3, uri.getQueryParameter("param"));
                break;
            case "gotoguanmiaopage":
                // 跳转到关苗页面
                if (ensureLoggedIn(context)) {
                    EventBus.getDefault().post(new Events("goToGuanMiaoPage"));
                    return;
                }
                break;
            case "main_tree_setting":
                //主营树种设置
                MainBusinessTreeSetActivity.start(context);
                break;
            case "add_tree":
                //登录后跳到立即发布页面
                if (ensureLoggedIn(context)) {
                    UserCompanyUtil.getInstance().addTreeWithLoad(context);
                    return;
                }
                break;
            case "phonecall":
                String number = uri.getQueryParameter("number");
                EventBus.getDefault().post(new Events("web_make_phone_call",number));
                break;

            case "add_new_fabu":
                // The seat lookup answers through a callback, and handleSeatResponse then chooses
                // between a shortage dialog and addTreeWithLoad.
                if (ensureLoggedIn(context)) {
                    // 先查询剩余苗木席位，再决定是否新增发布
                    NetRequestHelper.getInstance().loadSeedlingSeat(response -> handleSeatResponse(context, response));
                }
                break;
            case "share_url":

                // 分享链接
                String param64str = uri.getQueryParameter("param64json");
                if (param64str == null) break;
                String param64json = new String(Base64.decode(param64str.getBytes(), 0));
                Gson gson = new Gson();
                ShareBean bean = gson.fromJson(param64json, ShareBean.class);

                LogUtil.log("st标题", bean.getTitle());
                LogUtil.log("st图片", bean.getShare_img());
                LogUtil.log("st分享链接", bean.getShare_url());
                LogUtil.log("st分享内容", bean.getShort_content());
                LogUtil.log("st分享sub标题", bean.getSub_title());

                if (uri.getQueryParameter("callback") != null && uri.getQueryParameter("callback").equalsIgnoreCase("refresh")) {
                    EventBus.getDefault().post(new Events("web_refresh_tag"));
                }

                UserCommomUtil.getInstance().shareBean(context, bean);

                break;

            case "my_warehouse":
                // 我的苗库
                if (ensureLoggedIn(context)) {
                    UserCompanyUtil.getInstance().openWarehouseDetail(context);
                    return;
                }
                break;
            case "company_info_setting":
                // 企业信息设置
                if (ensureLoggedIn(context)) {

                    context.startActivity(new Intent(context, CompanySetActivity.class));
                    return;
                }
                break;
            case "warehouse_setting":
                // 苗圃设置
                if (ensureLoggedIn(context)) {
                    MiaopuListActivity.start(context);
                    return;
                }
                break;
            // Only the login gate runs; this handler sends no request for inviting_friends, unlike
            // handleSchemaWithSource.
            case "inviting_friends":
                // 邀请好友
                ensureLoggedIn(context);
                break;
            case "event":


                // Type 1 request, as in handleSchemaWithSource.
                if (ensureLoggedIn(context)) {
                    postEventIfValid(context, 1, uri.getQueryParameter("param"));
                }

                break;
            case "share_my_company":

                // 分享公司
                if (ensureLoggedIn(context)) {
                    if (uri.getQueryParameter("act") != null) {
                        String params = uri.getQueryParameter("act");
                        postEventRequest(context, 2, params, md5Sign(params), buildParamKey(params));
                    }
                }

                break;
            case "personal_center":

                // 我的 tab
                if (ensureLoggedIn(context)) {
                    EventBus.getDefault().post(new Events("personal_center_v2"));
                    return;
                }
                break;
            case "gotoqiugoudatingpage":


                if (ensureLoggedIn(context)) {
                    // 求购大厅
                    Intent intent = new Intent();
                    // Adds a qiugou extra, which handleSchemaWithSource does not set, for whatever
                    // activity resolves the URI.
                    intent.putExtra("qiugou", "qiugou");
                    intent.setData(uri);
                    context.startActivity(intent);
                    return;
                }
                break;
            // These hosts start whatever activity resolves the URI, tagged with fromPage=banner;
            // they skip handOn, so nothing is checked against the splash screen.
            // handleSchemaWithSource routes tree_detail through handOn and company to
            // CompanyNewActivity instead.
            case "other_company":
            case "tree_detail":
            case "company":
                if (ensureLoggedIn(context)) {

                    Intent intent = new Intent();
                    intent.setData(uri);
                    intent.putExtra("fromPage", "banner");
                    context.startActivity(intent);

                }
                break;


            case "gotovipdiamondspage":
                // Tests UserBiz.isLogin() directly rather than through ensureLoggedIn: when it is
                // true the introduction opens with "kaitong" and level "2" and no prompt appears;
                // only when it is false do the stored VIP level and in_vip_desc decide, as in
                // handleSchemaWithSource.
                if (UserBiz.isLogin()) {
                    Route.Companion.getInstance().goToVipIntroduceWithLevel(context, "kaitong", "2");
                } else {
                    if (UserBiz.getVip_levle() != null && UserBiz.getVip_levle().length() > 0 && uri.getQueryParameter("in_vip_desc")==null) {
                        Route.Companion.getInstance().goToMyVipServe(context, UserBiz.getVip_levle());
                    } else {
                        Route.Companion.getInstance().goToVipIntroduceWithLevel(context, "kaitong", "3");
                    }
                }
                break;

            case "gotovipsilverpage":
                // Same structure as the diamonds page; the fallback introduction level is "1".
                if (UserBiz.isLogin()) {
                    Route.Companion.getInstance().goToVipIntroduceWithLevel(context, "kaitong", "2");
                } else {
                    if (UserBiz.getVip_levle() != null && UserBiz.getVip_levle().length() > 0 && uri.getQueryParameter("in_vip_desc")==null) {
                        Route.Companion.getInstance().goToMyVipServe(context, UserBiz.getVip_levle());
                    } else {
                        Route.Companion.getInstance().goToVipIntroduceWithLevel(context, "kaitong", "1");
                    }
                }
                break;
            // handOn as in handleSchemaWithSource, with agriculturemall in place of tree_detail.
            case "agriculturemall":
            case "my_coin":
            case "miaoxun":
            case "gotowebpage":
            case "offer_manager":

                if (ensureLoggedIn(context)) {
                    handOn(context, uri);
                    return;
                }
                break;

            case "download_img":

                // 保存图片到相册

                String img_url = uri.getQueryParameter("img_url");
                String base64 = uri.getQueryParameter("callback_msg");
                String actioncall = uri.getQueryParameter("action");

                base64 = base64 == null ? "" : new String(Base64.decode(base64.getBytes(), 0));
                StUtils.saveOnlineImageInActivity((BaseBindActivity) AppManager.getAppManager().currentActivity(), img_url, base64, actioncall);

                break;
            case "system_msg_list":
                //动态消息列表
                if (ensureLoggedIn(context)) {

                    EventBus.getDefault().post(new Events("go_to_system_mes"));
                    return;
                }
                break;
            case "gotohelpguide":
                //帮助中心
                Intent intent2 = new Intent();
                intent2.setClass(context, HelpCenterActivity.class);
                context.startActivity(intent2);
                break;
            case "shi_di_signup":

            case "zhen_miao_yuan_signup":


                //镇苗圆报名推广
                ZhenMiaoYuanSignUpActivity.start(context);
                break;
            case "gotovippage":
                // When isLogin() is true, an empty or absent recommend_level is passed on as it is
                // and a non-empty one is replaced by "2": recommend_level=5 opens the introduction
                // with "2", and a link without it passes null. Both paths use "kaitong".
                if (UserBiz.isLogin()) {
                    String recommendLevel = uri.getQueryParameter("recommend_level");
                    String preEventPath = uri.getQueryParameter(CommonUtil.preEventPath);
                    if (TextUtils.isEmpty(recommendLevel)) {
                        Route.Companion.getInstance().goToVipIntroduceWithRecommend(context, "kaitong", recommendLevel, preEventPath);
                    } else {
                        Route.Companion.getInstance().goToVipIntroduceWithRecommend(context, "kaitong", "2", preEventPath);
                    }
                } else {
                    String recommendLevel = uri.getQueryParameter("recommend_level");
                    String preEventPath = uri.getQueryParameter(CommonUtil.preEventPath);
                    // When isLogin() is false and recommend_level is set, the stored VIP level
                    // picks the mode: empty or "0" opens in "kaitong" and any other level in
                    // "shengji", so stored level "1" with recommend_level=3 gives "shengji" and
                    // "3".
                    if (!TextUtils.isEmpty(recommendLevel)) {
                        //会员等级为空或为0时开通，否则升级
                        if (TextUtils.isEmpty(UserBiz.getVip_levle()) || UserBiz.getVip_levle().equals("0")) {
                            Route.Companion.getInstance().goToVipIntroduceWithRecommend(context, "kaitong", recommendLevel, preEventPath);
                        } else {
                            Route.Companion.getInstance().goToVipIntroduceWithRecommend(context, "shengji", recommendLevel, preEventPath);
                        }
                    } else {
                        if (UserBiz.getVip_levle() != null && UserBiz.getVip_levle().length() > 0 && uri.getQueryParameter("in_vip_desc")==null) {
                            Route.Companion.getInstance().goToMyVipServe(context, UserBiz.getVip_levle());
                        } else {
                            // isLogin() returned false on entry to this branch, so sub-users get
                            // the toast and everyone else gets the implicit Intent for the URI.
                            if (!UserBiz.isLogin() && UserBiz.getIs_sub_user()) {

                                //非主账号登录，提示切换到主账号去购买
                                ToastUtil.showText(context, "您的账号属于子账号，购买需使用主账号");

                            } else {

                                Intent intentLevle = new Intent();
                                intentLevle.setData(uri);
                                context.startActivity(intentLevle);

                            }
                        }
                    }


                }
                break;
            case "gotovippurchasepage":
                // Same structure as the diamonds page; the fallback introduction level is "0".
                if (UserBiz.isLogin()) {
                    Route.Companion.getInstance().goToVipIntroduceWithLevel(context, "kaitong", "2");
                } else {
                    if (UserBiz.getVip_levle() != null && UserBiz.getVip_levle().length() > 0 && uri.getQueryParameter("in_vip_desc")==null) {
                        Route.Companion.getInstance().goToMyVipServe(context, UserBiz.getVip_levle());
                    } else {
                        Route.Companion.getInstance().goToVipIntroduceWithLevel(context, "kaitong", "0");
                    }
                }
                break;

            case "shoporderpay":

                // No login gate; only type, source and order reach launchPayment.
                String order = uri.getQueryParameter("order");
                String paymentSrc = uri.getQueryParameter("payment_src");
                String paymentType = uri.getQueryParameter("payment_type");
                uri.getQueryParameter("payment_name");
                uri.getQueryParameter("referer");

                launchPayment(paymentType, paymentSrc, order);
                break;

            case "user_auth":
                // 实名认证
                if (ensureLoggedIn(context)) {

                    context.startActivity(new Intent(context, PersonalAuthActivity.class));

                }
                break;

            case "campaign_manager":
                // 广告位管理
                Intent intent = new Intent();
                intent.setClass(context, MyWareHouseDetailProductPromotion.class);
                context.startActivity(intent);
                break;
            case "gotoadvproduct":
                //申请商品推广
                if (ensureLoggedIn(context)) {
                    context.startActivity(new Intent(context, ProductsPromotedAc.class));
                }
                break;

        }
    }

    /**
     * Hands the link on to the screen that takes its host. The splash takes every link and would
     * hand it back here, so a host only the splash takes has no screen.
     */
    private static void handOn(Context context, Uri uri) {
        // Only the URI is set, with no action, category or target class, and resolveActivity with
        // flags 0 returns the single best match for it, or null when nothing matches.
        Intent intent = new Intent();
        intent.setData(uri);
        ResolveInfo taker = context.getPackageManager().resolveActivity(intent, 0);
        // The match is compared by fully qualified class name, so both a null match and the splash
        // screen end in the toast.
        if (taker != null && !WelcomeActivity.class.getName().equals(taker.activityInfo.name)) {
            context.startActivity(intent);
        } else {
            ToastUtil.show(context, "没有相关的界面");
        }
    }

    // UserBiz.isLogin() 为 true 时提示并跳转登录，返回 false
    private boolean ensureLoggedIn(Context context) {
        // Callers act only on a true result; on false the prompt and UserBiz.login have already
        // run, so the caller simply ends its branch.
        if (UserBiz.isLogin()) {
            ToastUtil.show(context, "请先登录，再从新打开！");
            UserBiz.login(context);
            return false;
        }
        return true;
    }

    /**
     * Builds key + timestamp + param as plain text, where key is the first three and the last
     * three characters of param. For "abcdefg" at second 123 the result is
     * "abcefg0000000123abcdefg"; a three-character param such as "abc" gives the key "abcabc".
     */
    private String buildParamKey(String param) {
        String key = param.substring(0, 3) + param.substring(param.length() - 3);
        LogUtil.log("dd当前的时间戳", getTimestamp());
        return key + getTimestamp() + param;
    }

    /**
     * Builds the same string as buildParamKey and passes it through MD5Utils.md5; it calls
     * getTimestamp itself, so the two values come from separate clock reads.
     */
    private String md5Sign(String param) {
        String key = param.substring(0, 3) + param.substring(param.length() - 3);
        LogUtil.log("dd当前的时间戳", getTimestamp());
        return MD5Utils.md5(key + getTimestamp() + param);
    }

    /** Posts the event only for a param of at least 3 chars, which md5Sign and buildParamKey need. */
    private void postEventIfValid(Context context, int type, String param) {
        // Null, one-character and two-character params are dropped with no request and no message.
        if (param == null || param.length() < 3) return;
        postEventRequest(context, type, param, md5Sign(param), buildParamKey(param));
    }

    /**
     * The token field gets the md5Sign digest and md5test1 gets the plain buildParamKey string,
     * because callers pass them in that order. The reply comes back through handleEventResult
     * carrying the same type code.
     */
    private void postEventRequest(Context context, int type, String param, String token, String md5) {
        McRequest<AddUserVersionResp> request = new McRequest<>("/api/event.htm", RequestMethod.POST, AddUserVersionResp.class);
        request.add("param", param);
        request.add("token", token);
        request.add("md5test1", md5);
        CallServer.getInstance().request(request, false, result -> handleEventResult(type, context, result));
    }

    /**
     * type is the code the calling branch chose: 0 for inviting_friends, 1 for event, 2 for
     * share_my_company and 3 for event_webview. A result with no body does nothing, and any other
     * type value is ignored.
     */
    private static void handleEventResult(int type, Context context, Result result) {
        if (result.get() == null) return;
        AddUserVersionResp resp = (AddUserVersionResp) result.get();
        // Both share types need a title and a URL in the reply; logo and content are passed on as
        // given, even when null.
        if (type == 0) {
            if (resp.getShare_url_title() != null && resp.getShare_url() != null) {
                UserCommomUtil.getInstance().shareCustomContent(resp.getShare_url_title(), resp.getShare_url(), resp.getShare_url_logo(), resp.getShare_url_content());
            } else {
                ToastUtil.showText(context, "分享已经过期");
            }
        } else if (type == 1) {
            // new Handler() binds to the looper of the thread running this callback and shows the
            // dialog 200 ms later, while type 3 shows the same dialog at once.
            new Handler().postDelayed(() -> showPromptDialog(resp), 200);
        } else if (type == 2) {
            if (resp.getShare_url_title() != null && resp.getShare_url() != null) {
                UserCommomUtil.getInstance().shareCustomContentWithContacts(resp.getShare_url_title(), resp.getShare_url(), resp.getShare_url_logo(), resp.getShare_url_content());
            } else {
                ToastUtil.showText(context, "邀请已经过期");
            }
        } else if (type == 3) {
            // The dialog is built on the foreground BaseActivity from AppManager, not on the
            // context argument.
            new AaDialog((BaseActivity) AppManager.getAppManager().currentActivity(), resp.getPrompt_adv()).show();
        }
    }

    private static void showPromptDialog(AddUserVersionResp resp) {
        new AaDialog((BaseActivity) AppManager.getAppManager().currentActivity(), resp.getPrompt_adv()).show();
    }

    /**
     * A null response goes to addTreeWithLoad, as does any remaining seat count other than the
     * exact string "0": "0" shows the shortage dialog, while "3" or "00" opens the publish flow.
     */
    private static void handleSeatResponse(Context context, SeedlingSeatResponse response) {
        if (response != null && response.getSeedlingRemainSeat().equals("0")) {
            DialogHelper.instance.showSeedlingSeatInsufficient(context, response);
        } else {
            UserCompanyUtil.getInstance().addTreeWithLoad(context);
        }
    }

    /**
     * Only the exact string "wxpay.h5" selects payWeiXin; every other type, including an empty
     * string, goes to payZhiHuBao. Both run on the foreground BaseActivity and get an empty string
     * as their last argument.
     */
    private void launchPayment(String type, String source, String orderNo) {
        if (type.equals("wxpay.h5")) {
            PersonalPresenter.payWeiXin((BaseActivity) AppManager.getAppManager().currentActivity(), source, orderNo, "");
        } else {
            PersonalPresenter.payZhiHuBao((BaseActivity) AppManager.getAppManager().currentActivity(), source, orderNo, "");
        }
    }
}
