package com.selvano.android.Qiyu;

import android.content.Context;

import com.selvano.android.MyApplication;
import com.selvano.android.loginmanager.UserBiz;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.qiyukf.unicorn.api.event.EventProcessFactory;
import com.qiyukf.unicorn.api.event.SDKEvents;
import com.qiyukf.unicorn.api.event.UnicornEventBase;

import org.json.JSONObject;

public abstract class QiYuUtil {


    /**
     * Applies the SDK options and opens the chat screen. The chat target comes from the server
     * session: staff, group or robot id, chosen by type. If the type or id is empty, the fixed
     * staff id is used.
     */
    public static void openCustomerService(Context context) {

        YSFOptions options = new YSFOptions();
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();

        UICustomization uiCustomization = new UICustomization();
        uiCustomization.rightAvatar = UserBiz.getAvatar();
        options.uiCustomization = uiCustomization;


        SDKEvents sdkEvents = new SDKEvents();
        // A new handler is created for each event and given the application context, so no
        // activity is held.
        sdkEvents.eventProcessFactory = new EventProcessFactory() {
            @Override
            public UnicornEventBase eventOf(int eventType) {
                //只处理类型为 5 的事件
                if (eventType == 5) {
                    return new QiYuRequestPermissionEvent(MyApplication.getContext());
                }
                return null;
            }
        };
        options.sdkEvents = sdkEvents;

        Unicorn.updateOptions(options);

        ConsultSource source = new ConsultSource("https://qiyukf.com/", "消息", "custom information string");
        // The VIP level is sent only when the status is "p", in any case, and a level is set. A
        // non-numeric level makes parseInt throw NumberFormatException.
        if (!StringUtil.isEmpty(UserBiz.getVip_status()) && !StringUtil.isEmpty(UserBiz.getVip_levle()) && UserBiz.getVip_status().toLowerCase().equals("p")) {
            source.vipLevel = Integer.parseInt(UserBiz.getVip_levle());
        }

        //按接口返回的类型指定客服、客服组或机器人，否则使用默认客服
        if (!StringUtil.isEmpty(QiYuPresenter.getInstance().getSessionType())) {
            if (!StringUtil.isEmpty(QiYuPresenter.getInstance().getSessionId())) {
                // The type is matched ignoring case, and any type other than staff or group is
                // taken as a robot id. The id must be numeric, or parseInt throws.
                if (QiYuPresenter.getInstance().getSessionType().toLowerCase().equals("staff")) {
                    source.staffId = Integer.parseInt(QiYuPresenter.getInstance().getSessionId());//客服帐号id
                } else if (QiYuPresenter.getInstance().getSessionType().toLowerCase().equals("group")) {
                    source.groupId = Integer.parseInt(QiYuPresenter.getInstance().getSessionId());//客服组id
                } else {
                    source.robotId = Integer.parseInt(QiYuPresenter.getInstance().getSessionId());//机器人id
                }
            } else {
                source.staffId = 4070481L;
            }
        } else {
            source.staffId = 4070481L;
        }
        Unicorn.openServiceActivity(context, "示例客服", source);
    }


    public static void logout() {
        Unicorn.logout();
    }

    //转义后再拼入 JSON 字符串
    private static String escapeJson(String value) {
        if (value == null) {
            return "null";
        }
        // quote adds surrounding quotes, which are cut off here. For example, a"b becomes a\"b. A
        // null value becomes the bare text null, which the caller places inside quotes.
        String quoted = JSONObject.quote(value);
        return quoted.substring(1, quoted.length() - 1);
    }

    /**
     * Sends the user profile to the SDK as a JSON array of key/value items. Missing or unknown
     * status codes fall back to the lowest label.
     */
    public static void updateUserInfo() {
        YSFUserInfo ysfUserInfo = new YSFUserInfo();
        ysfUserInfo.userId = UserBiz.getUid();

        String company_name = UserBiz.getCompany_name();
        if (StringUtil.isEmpty(company_name)) {
            company_name = "暂无企业";
        }
        String company_status = UserBiz.getCompany_status();
        String company_auth = "";
        // Codes are compared ignoring case: w, empty or unknown gives 未认证, o gives 认证审核中, u gives
        // 认证未通过, p gives 已认证.
        if (StringUtil.isEmpty(company_status) || company_status.toLowerCase().equals("w")) {
            company_auth = "未认证";
        } else if (company_status.toLowerCase().equals("o")) {
            company_auth = "认证审核中";
        } else if (company_status.toLowerCase().equals("u")) {
            company_auth = "认证未通过";
        } else if (company_status.toLowerCase().equals("p")) {
            company_auth = "已认证";
        } else {
            company_auth = "未认证";
        }

        String vip_status = "";
        // Levels 1 to 4 map to named tiers. Any other non-empty level becomes 采购会员, and an empty
        // level 普通会员.
        if (StringUtil.isEmpty(UserBiz.getVip_status()) || !UserBiz.getVip_status().toLowerCase().equals("p")) {
            vip_status = "普通用户";
        } else {
            String vip_levle = UserBiz.getVip_levle();
            if (StringUtil.isEmpty(vip_levle)) {
                vip_status = "普通会员";
            } else {
                if (vip_levle.equals("1")) {
                    vip_status = "白银会员";
                } else if (vip_levle.equals("2")) {
                    vip_status = "黄金会员";
                } else if (vip_levle.equals("3")) {
                    vip_status = "钻石会员";
                } else if (vip_levle.equals("4")) {
                    vip_status = "皇冠会员";
                } else {
                    vip_status = "采购会员";
                }
            }

        }

        String auth_status_tuo = UserBiz.getAuth_status();
        String auth_status = "";
        if (StringUtil.isEmpty(auth_status_tuo) || auth_status_tuo.toLowerCase().equals("w")) {
            auth_status = "未认证";
        } else if (auth_status_tuo.toLowerCase().equals("o")) {
            auth_status = "认证审核中";
        } else if (auth_status_tuo.toLowerCase().equals("u")) {
            auth_status = "认证未通过";
        } else if (auth_status_tuo.toLowerCase().equals("p")) {
            auth_status = "已认证";
        } else {
            auth_status = "未认证";
        }

        String companyUrl = "";
        if (StringUtil.isEmpty(UserBiz.getCompany_number())) {
            companyUrl = "https://mobi.shop.example";
        } else {
            companyUrl = "https://mobi.shop.example/company/" + UserBiz.getCompany_number();
        }
        // User-supplied text goes through escapeJson. The status labels are fixed strings chosen
        // above, so they are inserted unescaped.
        ysfUserInfo.data = "[" +
                "{\"key\":\"real_name\",\"value\":\"" + escapeJson(UserBiz.getNick_name()) + "\"}," +
                "{\"key\":\"mobile_phone\", \"value\":\"" + escapeJson(UserBiz.getMobile()) + "\"}, " +
                "{\"key\":\"email\", \"value\":\"Android端\"}," +
                "{\"index\":0, \"key\":\"company\", \"label\":\"公司\", \"value\":\"" + escapeJson(company_name) + "\" , \"href\":\"" + escapeJson(companyUrl) + "\"}, " +
                "{\"index\":1, \"key\":\"company_auth\", \"label\":\"公司认证\", \"value\":\"" + company_auth + "\"}, " +
                "{\"index\":5, \"key\":\"vip_info\", \"label\":\"会员资料\", \"value\":\"" + vip_status + "\"}, " +
                "{\"index\":6, \"key\":\"user_auth\", \"label\":\"个人认证\", \"value\":\"" + auth_status + "\"}]";
        Unicorn.setUserInfo(ysfUserInfo);
    }

}
