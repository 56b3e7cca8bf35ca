/*
 * Opens a screen from a URL scheme, using the activity that AppManager reports as current as the
 * Context. Each getInstance call wraps that activity in a new SchemeUtils. goToAcByScheme sends a
 * VIEW intent with the URL as its data, adding a page extra for one specific link. It shows a
 * toast instead when the URL is null or when no activity resolves the intent.
 */
package com.jc.mycommonbase.commonutils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.jc.mycommonbase.AppManager;

import java.util.List;

public class SchemeUtils {

    private Context context;

    private SchemeUtils(Context context) {
        this.context = context;
    }

    /**
     * 以当前Activity创建实例
     */
    public static synchronized SchemeUtils getInstance() {
        return new SchemeUtils(AppManager.getAppManager().currentActivity());
    }

    /**
     * 路由跳转
     */
    public void goToAcByScheme(String url) {
        if (url != null) {
            LogUtil.debug("ST--->Schema",url);
            Uri.parse(url);
            Intent intent = new Intent();
            if(url.contains("selvano://goToMySeedlingPage")){
                intent.putExtra("page", "2");
            }
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            // Querying first avoids the ActivityNotFoundException that startActivity would throw
            // when nothing handles the URL.
            List<ResolveInfo> apps = context.getPackageManager().queryIntentActivities(intent, 0);
            if (!apps.isEmpty()) {
                context.startActivity(intent);
            } else {
                ToastUtil.show(context, "没有相关的界面");
            }
        } else {
            ToastUtil.show(context, "没有相关的界面");
        }
    }
}
