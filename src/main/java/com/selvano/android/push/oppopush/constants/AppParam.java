/*
 * Holds push credentials as public static, non-final strings, so an assignment anywhere replaces
 * them.
 */
package com.selvano.android.push.oppopush.constants;

public abstract class AppParam {

    public static String appId = "YOUR_APP_ID";
    public static String appKey = "YOUR_APP_KEY";
    public static String appSecret = "YOUR_APP_SECRET";
}
