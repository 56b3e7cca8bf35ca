/*
 * Listens for JPush SDK callbacks. Connection and registration events are only printed. A command
 * result carrying a vendor channel token is unpacked into the token and a platform code, and that
 * code picks the label used in the log line. For platform codes 3 and 7 only, the token is also
 * committed through yxutil and saved in shared preferences under "jp_device_token". For every
 * other code the token is only logged.
 */
package com.selvano.android.push.jpush;

import android.content.Context;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.android.baselib.ui.FastSharedPreference;
import com.android.baselib.util.LogUtil;
import com.selvano.android.yunxin.yxutil;

public class JpReceiver extends JPushMessageReceiver {

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        super.onCommandResult(context, cmdMessage);
        // 10000: vendor channel token callback
        if (cmdMessage == null || cmdMessage.cmd != 10000 || cmdMessage.extra == null){
            return;
        }
        String token = cmdMessage.extra.getString("token");
        int platform = cmdMessage.extra.getInt("platform"); // 厂商平台
        String source;
        // Codes with no case fall to the default label; for example, platform 9 is logged as
        // "unkown".
        switch (platform) {
            case 6:
                source = "ASUS";
                break;
            case 8:
                source = "FCM";
                break;
            case 2:
                source = "华为";
                break;
            case 16:
                source = "NIO";
                break;
            case 1:
                source = "小米";
                break;
            // Only this case and code 7 forward the token. Both write the same preference key, so
            // the one that arrives last overwrites the other.
            case 3:
                yxutil.commitPushToken(token);
                FastSharedPreference.putString(context, "jp_device_token", token);
                source = "魅族";
                break;
            case 4:
                source = "OPPO";
                break;
            case 7:
                yxutil.commitPushToken(token);
                FastSharedPreference.putString(context, "jp_device_token", token);
                source = "荣耀";
                break;
            case 5:
                source = "VIVO";
                break;
            default:
                source = "unkown";
        }
        LogUtil.log("极光厂商token", "获取到" + source + "的 token:" + token);

    }

    @Override
    public void onConnected(Context context, boolean b) {
        super.onConnected(context, b);
        LogUtil.print("极光长连接状态", String.valueOf(b));
    }

    @Override
    public void onRegister(Context context, String s) {
        super.onRegister(context, s);
        LogUtil.print("极光广播注册", s);
    }
}
