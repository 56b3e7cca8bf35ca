/*
 * Routes a pass-through push payload string. The string is first parsed as an intent URI, and if
 * the package manager finds an activity for that intent, nothing more is done. Otherwise a string
 * that parses as a JSON object goes to handleJsonCommand, one starting with "command" goes to
 * handleRunCommand, and anything else is only logged. Each stage catches its own parse or handling
 * exceptions and prints them.
 */
package com.selvano.android.push.oppopush;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.android.baselib.util.LogUtil;
import com.selvano.android.util.AppUtils;

import java.net.URISyntaxException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MessageDispatcher {

    /**
     * 分发透传消息
     * <pre>
     *     能被处理的intent内容不再处理
     *     否则按json命令或command命令分别处理
     * </pre>
     */
    public static void dispatchMessage(Context context, String content) {

        // intent stays null when the content is not a valid URI, and canHandleIntent treats null
        // as not handleable.
        Intent intent = null;
        try {
            //判断是否是intent://类型，比如状态栏推送，透传的时候可能会透传这种
            intent = Intent.parseUri(content, Intent.URI_INTENT_SCHEME);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        try {
            //判断由content，能不能转化为intent，且intent能不能找到一个activity
            boolean isCanHandleIntentContent = canHandleIntent(context, intent);
            if (!isCanHandleIntentContent) {
                if (isJsonCommand(content)) {//命令
                    LogUtil.logDebug("St>>>推送接收0", "json command:" + content);
                    handleJsonCommand(context, content);
                } else if (content.startsWith("command")) {//命令
                    LogUtil.logDebug("St>>>推送接收1", "run command:" + content);
                    handleRunCommand(context, content);
                } else {
                    LogUtil.logDebug("St>>>推送接收2", "unknow command:" + content);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 执行run命令
     */
    private static void handleRunCommand(Context context, String cmdStr) {

    }

    /**
     * json命令处理
     */
    private static void handleJsonCommand(Context context, String content) throws JSONException {
        // This can throw JSONException, but isJsonCommand has already parsed the same string
        // successfully before this is reached.
        JSONObject jsonObject = new JSONObject(content);
        jsonObject.optString("actionUrl");
        jsonObject.optString("actionActivity");
        jsonObject.optString("logoUrl");
        jsonObject.optString("title");
        jsonObject.optString("content");
        jsonObject.optJSONObject("actionParams");

        // Both branches only log; the foreground or background state decides which message is
        // written.
        if (AppUtils.isAppInBackground(context)) {
            LogUtil.logDebug("St>>>推送接收3", "应用在后台，暂时不处理透传消息");
        } else {
            LogUtil.logDebug("St>>>推送接收4", "应用在前台，打开透传消息指定的网页");
        }
    }

    /**
     * 判断是不是json命令
     */
    private static boolean isJsonCommand(String command) {
        try {
            // Only a JSON object counts, so a top-level array such as "[1]" or plain text fails
            // here and returns false.
            new JSONObject(command);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 判断intent是否可以被处理,即是否有对应的activity
     */
    private static boolean canHandleIntent(Context context, Intent intent) {
        if (intent == null) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        // MATCH_DEFAULT_ONLY limits results to activities that accept the default category, the
        // same set an implicit startActivity would consider.
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (list != null && list.size() > 0) {
            return true;
        }
        return false;
    }

}
