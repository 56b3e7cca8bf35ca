/*
 * Static helpers for the NIM chat login life cycle, plus a few storage and size utilities.
 * handLogin logs in to the NIM SDK with the saved account and token, then rebuilds the data cache
 * and notification settings on success. If the login throws and no credentials are saved, it
 * fetches personal info from the app server, saves the returned uid and token, and calls itself
 * again. onParseIntent and toReLogin show a one-button offline dialog whose button calls
 * httpForLogout, which signs out locally and posts a LogoutEvent once the server call ends.
 * saveString and getinfo share the "chat_tree_item" preference file.
 */
package com.selvano.android.yunxin;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import com.android.baselib.ui.FastSharedPreference;
import com.android.volley.VolleyError;
import com.selvano.android.MainActivity;
import com.selvano.android.R;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.login.event.LogoutEvent;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.personal.bean.LogoutResquest;
import com.selvano.android.personal.bean.PersonalInfoResponse;
import com.selvano.android.personal.bean.PersonalInfoResquest;
import com.selvano.miaolib.http.Response;
import com.netease.nim.uikit.LoginSyncDataStatusObserver;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.cache.DataCacheManager;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;
import com.netease.nimlib.sdk.mixpush.model.MixPushTypeEnum;

import java.io.File;
import java.text.DecimalFormat;

import me.jessyan.autosize.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

public class yxutil {
    private static String TAG = "yxutil";
    public static boolean loginFail = false;

    static String getTag(){
        return TAG;
    }
    //上传推送commitPushToken(String token)
    public static void commitPushToken(String token) {
        //厂商推送：注册获取推送Token
        NIMPushClient.registerManuallyProvidePushTokenCallback((MixPushTypeEnum mpte) -> {
            // The callback pairs whatever push type the SDK passes in with the token captured by
            // commitPushToken, after logging that type.
            com.android.baselib.util.LogUtil.log("极光厂商token","获取到MixPushTypeEnum:"+mpte);
            return new Pair<>(mpte, token);
        });
    }

    /**
     * Returns the total size in whole megabytes, rounded down by integer division; for example,
     * 3,500,000 bytes gives 3,500,000 / 1,048,576 = 3.
     */
    public static long getFolderSize(File file) throws Exception {
        return getFolderBytes(file) / (1024 * 1024);
    }

    /**
     * Adds up file lengths recursively through subdirectories; a directory entry adds only the
     * size of what it contains.
     */
    private static long getFolderBytes(File dir) {
        long size = 0;
        for (File f : dir.listFiles()) {
            size = size + (f.isDirectory() ? getFolderBytes(f) : f.length());
        }
        return size;
    }

    public static String getinfo(String str) {
        // Reads from the same "chat_tree_item" file that saveString writes, and returns an empty
        // string when the key is absent.
        SharedPreferences share = NimUIKit.getContext().getSharedPreferences("chat_tree_item", Context.MODE_PRIVATE);
        return share.getString(str, "");
    }
    /**
     * 用户登录
     */
    public static void handLogin(Context cx,LoginThenDo lt) {
        // The account and token come from Preferences, the same values that
        // saveUserAccountAndToken stores.
        final String account = Preferences.getUserAccount();
        final String token = Preferences.getUserToken();
        DemoCache.setAccount(account);

        RequestCallback<LoginInfo> callback =
                new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {
                        // lt is optional; each of the three SDK results calls its matching
                        // LoginThenDo method first, before any other handling.
                        if(lt!=null){
                            lt.thenSuccess();
                        }
                        LogUtil.i(getTag(), "login success");

                        // On success the account is stored lower-cased in DemoCache, and the data
                        // cache is cleared before it is rebuilt, so the rebuilt cache starts empty
                        // rather than merging with earlier data.
                        DemoCache.setAccount(account.toLowerCase());
                        //登陆成功后，更新democache
                        DataCacheManager.clearDataCache();
                        DataCacheManager.buildDataCache();
                        DataCacheManager.buildDataCacheAsync();

                        // 初始化消息提醒
                        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());

                        // 初始化免打扰
                        StatusBarNotificationConfig statusConfig = UserPreferences.getStatusConfig();
                        // When no status-bar config has been saved yet, the DemoCache default is
                        // used and saved, so later logins read it from UserPreferences.
                        if (statusConfig == null) {
                            statusConfig = DemoCache.getNotificationConfig();
                            UserPreferences.setStatusConfig(statusConfig);
                        }
                        NIMClient.updateStatusBarNotificationConfig(statusConfig);

                        // A stored device token, if any, is handed to commitPushToken after every
                        // successful login.
                        String deviceToken = FastSharedPreference.getString(cx,"jp_device_token");
                        if (!TextUtils.isEmpty( deviceToken)) {
                            yxutil.commitPushToken(deviceToken);
                        }
                    }
                    @Override
                    public void onFailed(int code) {
                        if(lt!=null){
                            lt.thenFail();
                        }
                        // Codes 302 and 404 show an "account or password wrong" toast and 408 a
                        // "check the network" toast; any other code is shown in the message, for
                        // example "登录失败: 500".
                        if (code == 302 || code == 404) {
                            Toast.makeText(cx, "帐号或密码错误", Toast.LENGTH_LONG).show();
                        } else if (code == 408) {
                            Toast.makeText(cx, "登录失败:请检查网络", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(cx, "登录失败: " + code, Toast.LENGTH_LONG).show();
                        }
                    }



                    @Override
                    public void onException(Throwable exception) {
                        if(lt!=null){
                            lt.thenException();
                        }

                        // The app server is asked for personal info only when the saved account or
                        // token is empty; otherwise only the toast below is shown.
                        if(TextUtils.isEmpty(Preferences.getUserAccount()) || TextUtils.isEmpty(Preferences.getUserToken())){
                            PersonalInfoResquest personalInfoResquest = new PersonalInfoResquest();
                            ServiceSender.sendWithContext(cx,personalInfoResquest,new IwjwRespListener<PersonalInfoResponse>(){
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    super.onErrorResponse(error);
                                }

                                @Override
                                public void onFailInfo(String failInfo) {
                                    super.onFailInfo(failInfo);
                                }

                                @Override
                                public void onStart() {
                                    super.onStart();
                                }

                                @Override
                                public void onJsonSuccess(PersonalInfoResponse response) {
                                    if(response!=null){
                                        UserBiz.loginSync(response);
                                        // The returned uid and token are saved before handLogin is
                                        // called again, so the retry reads them from Preferences.
                                        saveUserAccountAndToken(response.getUid(),response.getToken());
                                    }else{
                                        onFailInfo("网络不给力，请稍后重试");
                                    }
                                    // The retry runs whether or not the response was null, and it
                                    // passes no LoginThenDo, so the first caller's lt never hears
                                    // the retry's result.
                                    handLogin(cx,null);
                                }
                            });
                        }

                        // This toast is shown on every exception, including when the info request
                        // above has been started.
                        Toast.makeText(cx, "网络不给力，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                };

        LoginInfo loginInfo = new LoginInfo(account, token);
        NimUIKit.doLogin(loginInfo, callback);

    }
    /**
     * Hooks for callers of handLogin: success, failure and exception from the SDK each call their
     * matching method.
     */
    public interface LoginThenDo{
        void thenFail();
        void thenException();
        void thenSuccess();
    }

    /**
     * 退出登录
     */
    public static void httpForLogout(Activity cx) {
        LogoutResquest logoutResquest = new LogoutResquest();
        // The request is sent with DemoCache's context; cx is used only afterwards, to reach
        // MainActivity.
        ServiceSender.sendWithContext(DemoCache.getContext(), logoutResquest, new IwjwRespListener<Response>() {
            // Local sign-out used by the success, error and fail-info paths: it clears user data
            // through UserBiz, posts a LogoutEvent on the default EventBus and, when cx is a
            // MainActivity, calls its loginUser.
            private void logout_(Activity cx) {

                UserBiz.logout();
                LogUtils.e("LogoutEvent");
                LogoutEvent event = new LogoutEvent();
                EventBus.getDefault().post(event);
                if(cx instanceof MainActivity){
                    ((MainActivity)cx).loginUser();
                }
            }
            @Override
            public void onJsonSuccess(Response response) {
                // A null response does not reach logout_, while the error and fail-info paths call
                // it unconditionally.
                if (response != null){
                    logout_(cx);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                logout_(cx);
            }

            @Override
            public void onFailInfo(String failInfo) {
                super.onFailInfo(failInfo);
                logout_(cx);
            }

            @Override
            public void onStart() {
                super.onStart();
            }
        });


    }


    /**
     * Clears local chat state and the saved account and token, then asks the SDK to log out;
     * unlike httpForLogout, it does not contact the app server.
     */
    public static void logout() {
        NimUIKit.clearCache();
        DemoCache.clear();
        LoginSyncDataStatusObserver.getInstance().reset();
        DropManager.getInstance().destroy();
        Preferences.clearUserAccountAndToken();
        NIMClient.getService(AuthService.class).logout();
    }


    /**
     * 被踢下线时弹出下线通知并退出登录
     */

    public static void onParseIntent(Activity cx) {
        // Maps the kicked client type from the SDK to a label used only in the log line, for
        // example 1 to the Android label and 16 to the web label; any other code gives an empty
        // string.
        String nettype=null;
        // 被踢下线的客户端类型
        switch (NIMClient.getService(AuthService.class).getKickedClientType()) {
            case 16:
                nettype="网页端";
                break;
            case 2:
                nettype="苹果端";
                break;
            case 4:
                nettype="电脑端";
                break;
            case 1:
                nettype="安卓端";
                break;
            case 32:
                nettype="服务端";
                break;
            default:
                nettype="";
                break;
        }
        LogUtil.e("unlogin", "被踢下线dialog111111111111111111111111111111111111" + cx.toString()+"   "+nettype);
        // UserBiz.logout below runs as soon as the dialog is shown, without waiting for the tap;
        // the tap then runs httpForLogout, which signs out through UserBiz again after the server
        // call.
        EasyAlertDialogHelper.showOneButtonDiolag(cx, "下线通知", "您的账号已在其他设备登录，当前设备已下线。如果不是您本人操作，请尽快重新登录并修改密码。", cx.getString(R.string.ok), false,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        httpForLogout(cx);
                    }
                });
        UserBiz.logout();
    }


    /**
     * Writes two entries in one edit: key maps to backkey, and backkey maps to backvalue, so
     * getinfo(key) gives backkey and getinfo(backkey) gives backvalue; apply saves them
     * asynchronously.
     */
    public static void saveString(String key, String backkey, String backvalue) {
        SharedPreferences share = NimUIKit.getContext().getSharedPreferences("chat_tree_item",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = share.edit();

        edit.putString(key, backkey);
        edit.putString(backkey, backvalue);

        edit.apply();

    }

    //添加用户登录信息
    public static void saveUserAccountAndToken(String account, String token){
        //保存用户账号 token
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }
    /**
     * 根据文件大小字节值转换为以K,M为单位的文件大小值
     *
     * @param size 字节值
     * @return 转换后的结果值
     */
    public static String setFileSize(long size) {
        String fileSize = null;
        DecimalFormat df = new DecimalFormat("###.##");
        // Sizes below 1 MiB are shown in KB and larger ones in M, with at most two decimals; for
        // example, 1536 bytes gives 1.5KB and 3,145,728 bytes gives 3M.
        if ((float) size / (1024 * 1024) < 1) {
            Float f = new Float((float) size / 1024);
            fileSize =  df.format((double) f.floatValue()) + "KB";
        } else {
            Float f = new Float((float) size / (1024 * 1024));
            fileSize =  df.format((double) f.floatValue()) + "M";
        }
        return fileSize;
    }

    /**
     * 下线通知提示弹框
     */
    public static void toReLogin(Activity cx, String msg){
        // Same flow as onParseIntent with a caller-supplied message: the button runs
        // httpForLogout, and UserBiz.logout runs at once.
        EasyAlertDialogHelper.showOneButtonDiolag(cx, "下线通知", msg, cx.getString(R.string.ok), false,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        httpForLogout(cx);
                    }
                });
        UserBiz.logout();
    }


}
