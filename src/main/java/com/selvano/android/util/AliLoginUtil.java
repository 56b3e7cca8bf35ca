package com.selvano.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.selvano.android.login.LoginActivity;

/**
 * The log-in gate behind UserBiz.login: one-tap sign-in by the carrier's number check (Aliyun
 * number auth, whose token /api/sv/login.htm takes). That SDK is not part of this build, so the
 * check never yields a token and nobody is signed in by it; the user is sent to LoginActivity, the
 * app's own log-in screen, instead.
 */
public class AliLoginUtil {

    private static AliLoginUtil instance;

    private AliLoginUtil() {
    }

    public static synchronized AliLoginUtil getInstance() {
        if (instance == null) {
            instance = new AliLoginUtil();
        }
        return instance;
    }

    /**
     * Opens the log-in screen; from a context that is no activity it starts a new task.
     */
    public void startOneKeyLogin(Context context) {
        if (context instanceof Activity) {
            LoginActivity.start(context);
        } else {
            Intent intent = new Intent(context, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
