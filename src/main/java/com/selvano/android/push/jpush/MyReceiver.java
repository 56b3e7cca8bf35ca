/*
 * Handles JPush broadcast intents by dispatching on the intent action. A custom message can
 * trigger a control action: clearing app data, clearing shared preferences, switching the base URL
 * or refreshing the URL list. Its extras are also parsed into a RedBottomTabMsg and posted on
 * EventBus. When a notification is opened, the receiver starts a view intent built from a scheme
 * in the extras JSON, or launches the app outside the main process, and reports the first scheme
 * as a click. Other actions only build debug text.
 */
package com.selvano.android.push.jpush;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.baselib.MiaoLibApplication;
import com.android.baselib.util.LogUtil;
import com.king.base.baseurlmanager.bean.UrlInfo;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.common.bean.RedBottomTabMsg;
import com.selvano.android.push.jpush.bean.JpushMesBean;
import com.selvano.android.util.DataCleanManager;
import com.umeng.socialize.utils.ContextUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // An exception thrown anywhere in the dispatch below is caught at the end of this method
        // and only logged, so it does not propagate out of onReceive.
        try {
            Bundle bundle = intent.getExtras();
            // debug messages are only built, never printed
            new StringBuilder().append("[MyReceiver] onReceive - ").append(intent.getAction()).append(", extras: ")
                    .append(bundleToString(bundle));
            LogUtil.log("st>>>", "执行后台更新0");
            String extra = bundle.getString("cn.jpush.android.EXTRA");
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                new StringBuilder().append("[MyReceiver] 接收Registration Id : ").append(regId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                RedBottomTabMsg redBottomTabMsg = null;
                // The keyword checks run in order and only the first matching substring acts. For
                // example, a message containing both "cleanAppAllData" and "cleanSp" clears all
                // app data and skips the preference-only branch. A message matching "cleanPat" is
                // only logged.
                if (bundle.getString("cn.jpush.android.MESSAGE").contains("cleanPat")) {
                    LogUtil.log("st>>>", "清除本地更新包");
                } else if (bundle.getString("cn.jpush.android.MESSAGE").contains("cleanAppAllData")) {
                    LogUtil.log("st>>>", "执行App重置数据");
                    DataCleanManager.clearAppData(context);
                } else if (bundle.getString("cn.jpush.android.MESSAGE").contains("cleanSp")) {
                    LogUtil.log("st>>>", "执行App清楚Sp");
                    DataCleanManager.clearSharedPreferences(context);
                } else if (bundle.getString("cn.jpush.android.MESSAGE").contains("baseUrl>")) {
                    // The text after the first '>' becomes the new base URL. For example,
                    // "baseUrl>host-a" gives split[1] = "host-a". Anything after a second '>' is
                    // dropped, and a message ending at the marker has no split[1], so the outer
                    // catch logs the exception.
                    String[] split = bundle.getString("cn.jpush.android.MESSAGE").split(">");
                    LogUtil.log("更换BaseUrl>>>", split[1]);
                    if (split[1] != null) {
                        MiaoLibApplication.getInstance().switchUrlInfo(new UrlInfo(split[1]));
                    }
                } else if (bundle.getString("cn.jpush.android.MESSAGE").contains("refresh_Url_List")) {
                    // The URL manager is cleared, the current URL info is reset, and only then is
                    // the list refreshed, so the refresh starts from an empty manager.
                    MiaoLibApplication.getInstance().getUrlManager().clear();
                    MiaoLibApplication.getInstance().resetUrlInfo();
                    MiaoLibApplication.getInstance().getUrlManager().refreshUrlList();
                }
                new StringBuilder().append("[MyReceiver] 接收到推送下来的自定义消息0: ")
                        .append(bundle.getString("cn.jpush.android.MESSAGE"));
                new StringBuilder().append("[MyReceiver] 接收到推送下来的自定义消息1: ")
                        .append(bundle.getString("cn.jpush.android.EXTRA"));
                new StringBuilder().append("[MyReceiver] 接收到推送下来的自定义消息2: ")
                        .append(bundle.getString("cn.jpush.android.TITLE"));
                // A parse failure is only logged, leaving redBottomTabMsg null, and then no event
                // is posted.
                try {
                    redBottomTabMsg = JSON.parseObject(bundle.getString("cn.jpush.android.EXTRA"), RedBottomTabMsg.class);
                } catch (Exception e) {
                    LogUtil.log("ST--->异常", e.getMessage());
                }
                if (redBottomTabMsg != null)
                    EventBus.getDefault().post(redBottomTabMsg);
                new StringBuilder().append("[MyReceiver] 消息转化 ").append(redBottomTabMsg.toString());
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");

                new StringBuilder().append("[MyReceiver] 接收到推送下来的通知的ID: ").append(notifactionId);
                new StringBuilder().append("MyReceiver] 接收到推送下来的自定义消息红点[")
                        .append(bundle.getString("cn.jpush.android.MESSAGE"));
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                new StringBuilder().append("用户打开了").append(parseSchemas(bundle));
                // The scheme is opened directly only when this receiver runs in the app's main
                // process; otherwise the app's launch activity is started instead.
                if (isMainProcess(context)) {
                    // At least two extras entries are needed, because the ACTION_VIEW target is
                    // the second value (index 1) in the extras JSON's key iteration order. The
                    // first value is the one reported as the click.
                    if (parseSchemas(bundle).size() > 1) {
                        Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(parseSchemas(bundle).get(1).getSchema()));
                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // This call replaces the flags set just above, leaving NEW_TASK plus
                        // CLEAR_TOP. NEW_TASK is needed because the activity is started from a
                        // receiver context, not from an activity.
                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent2);
                        new StringBuilder().append("得到了jpush传过来的scheme1>>>")
                                .append(parseSchemas(bundle).get(0).getSchema());
                    }
                } else {
                    Intent mIntent = context.getPackageManager().getLaunchIntentForPackage("com.selvano.android");
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mIntent);
                }
                // parseSchemas re-parses the extras JSON on every call here. If the extras hold no
                // entries, get(0) throws, the outer catch logs the exception and no click is
                // reported.
                if (!TextUtils.isEmpty(parseSchemas(bundle).get(0).getSchema()))
                    NetRequestHelper.getInstance().clickSystemPush(parseSchemas(bundle).get(0).getSchema());

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                new StringBuilder().append("[MyReceiver] 用户收到到RICH PUSH CALLBACK: ")
                        .append(bundle.getString("cn.jpush.android.EXTRA"));
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // A missing connection extra reads as false.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                new StringBuilder().append("[MyReceiver]").append(intent.getAction())
                        .append(" connected state change to ").append(connected);
            } else {
                new StringBuilder().append("[MyReceiver] Unhandled intent - ").append(intent.getAction());
            }
        } catch (Exception e) {
            LogUtil.log("ST--->异常", e.toString());
        }
    }
    /**
     * 当前进程是否为主进程
     */
    private static boolean isMainProcess(Context context) {
        // The process counts as the main one only if a running process has this process's pid and
        // a name equal to the package name from ContextUtil. A process with a suffixed name, or a
        // pid that is not in the list, gives false.
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = ContextUtil.getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Collects every value of the extras JSON object as a JpushMesBean schema, in the JSON's key
     * iteration order, and discards the key names. For example, {"a":"x","b":"y"} yields schemas x
     * and y.
     */
    private List<JpushMesBean> parseSchemas(Bundle bundle) {
        List<JpushMesBean> list = new ArrayList<>();
        JSONObject json = null;
        String schemeString;
        try {
            // If the extras string is not valid JSON, the JSONException is swallowed and an empty
            // list comes back.
            json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
            Iterator ite = json.keys();
            while (ite.hasNext()) {
                JpushMesBean jpushMesBean = new JpushMesBean();
                // optString turns non-string values into their text form and gives an empty string
                // for JSON null, so every key yields exactly one entry.
                schemeString = json.optString(ite.next().toString());
                jpushMesBean.setSchema(schemeString);
                list.add(jpushMesBean);
            }
        } catch (JSONException e) {
        }
        return list;
    }

    /**
     * Renders each bundle entry on its own line for the debug text. The notification id is read as
     * an int and the connection flag as a boolean, and the extras JSON is expanded into one line
     * per JSON key.
     */
    private static String bundleToString(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // Empty or missing extras add nothing to the output. Extras that fail to parse as
                // JSON add nothing either, because the JSONException is swallowed below.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    continue;
                }
                try {
                    JSONObject extras = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = extras.keys();
                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + extras.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                }
            } else {
                // Every other key is printed through the bundle's generic get, showing its value's
                // string form.
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }
}
