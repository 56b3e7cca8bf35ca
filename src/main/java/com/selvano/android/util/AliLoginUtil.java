package com.selvano.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.selvano.android.login.LoginActivity;

/**
 * The login gate: one-tap login through the carrier's number check (Aliyun number auth). That
 * check needs the carrier's cloud and a SIM, which are not here, so the gate goes straight to
 * the login screen with phone and SMS code, as the one-tap path does when the check fails.
 */
public class AliLoginUtil {

    private static AliLoginUtil instance;

    public static synchronized AliLoginUtil getInstance() {
        if (instance == null) {
            instance = new AliLoginUtil();
        }
        return instance;
    }

    /**
     * Asks the user to log in.
     */
    public void startOneKeyLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
