package com.jc.mycommonbase.commonutils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.List;

/**
 * Opens the screen that a scheme link (for example selvano://…) names, from a given context.
 */
public class JumpWithScheme {

    private static final JumpWithScheme INSTANCE = new JumpWithScheme();

    private JumpWithScheme() {
    }

    public static JumpWithScheme getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the activity that takes url as a VIEW intent; when none does, or url is empty, a
     * toast says there is no such screen.
     */
    public void goToAc(Context context, String url) {
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            List<ResolveInfo> apps = context.getPackageManager().queryIntentActivities(intent, 0);
            if (!apps.isEmpty()) {
                context.startActivity(intent);
                return;
            }
        }
        Toast.makeText(context, "没有相关的界面", Toast.LENGTH_SHORT).show();
    }
}
