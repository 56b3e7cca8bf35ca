/*
 * Gives one shared instance through which each public method loads an app id, an app key and,
 * where taken, a push id or extra values into one of six objects it owns, then returns that
 * object's a(context) result. These objects are created once and reused by every call, so a value
 * set by one call stays until a later call overwrites it. Overloads that share an object differ by
 * the integer they write before the final call.
 */
package com.meizu.cloud.pushsdk.a;

import android.content.Context;

import com.meizu.cloud.pushsdk.b.c_2;
import com.meizu.cloud.pushsdk.b.d_2;
import com.meizu.cloud.pushsdk.b.e_2;
import com.meizu.cloud.pushsdk.b.f;
import com.meizu.cloud.pushsdk.b.g_2;

public class a_2 {
    private a_2() {}
    private final c_2 a = new c_2();
    private final g_2 b = new g_2();
    private final f c = new f();
    private final e_2 d = new e_2();
    private final d_2 e = new d_2();
    private final com.meizu.cloud.pushsdk.b.b_2 f = new com.meizu.cloud.pushsdk.b.b_2();

    /**
     * Loaded when a() first runs. Class initialization happens once, so every call returns the
     * same a_2.
     */
    private static class b_2 {
        private static a_2 a = new a_2();
    }

    public static a_2 a() {
        return b_2.a;
    }

    public boolean b(Context context, String appId, String appKey) {
        this.b.a(appId);
        this.b.b(appKey);
        return this.b.a(context);
    }

    /**
     * Same as the four-argument d except that it writes 3 instead of 2. Neither one sets d's
     * value, so the value left by an earlier call remains.
     */
    public boolean c(Context context, String appId, String appKey, String pushId) {
        this.d.a(appId);
        this.d.b(appKey);
        this.d.c(pushId);
        this.d.a(3);
        return this.d.a(context);
    }

    public boolean d(Context context, String appId, String appKey, String pushId) {
        this.d.a(appId);
        this.d.b(appKey);
        this.d.c(pushId);
        this.d.a(2);
        return this.d.a(context);
    }

    /**
     * Passes null for the array and the string so that values left by a(Context, String) or
     * a(Context, int...) are not sent again.
     */
    public boolean a(Context context) {
        this.f.a(0);
        this.f.a((int[]) null);
        this.f.c(null);
        return this.f.a(context);
    }

    /**
     * Writes 2 and does not set e's value, unlike the five-argument forms that write 1 or 0. Any
     * earlier value therefore remains.
     */
    public boolean b(Context context, String appId, String appKey, String pushId) {
        this.e.a(appId);
        this.e.b(appKey);
        this.e.d(pushId);
        this.e.a(2);
        return this.e.a(context);
    }

    public boolean c(Context context, String appId, String appKey, String pushId, String value) {
        this.e.a(appId);
        this.e.b(appKey);
        this.e.d(pushId);
        this.e.a(1);
        this.e.c(value);
        return this.e.a(context);
    }

    /**
     * d is written 1 here and 0 in the five-argument b. Both set a value.
     */
    public boolean d(Context context, String appId, String appKey, String pushId, String value) {
        this.d.a(appId);
        this.d.b(appKey);
        this.d.c(pushId);
        this.d.a(1);
        this.d.d(value);
        return this.d.a(context);
    }

    public boolean a(Context context, String value) {
        this.f.a(2);
        this.f.a((int[]) null);
        this.f.c(value);
        return this.f.a(context);
    }

    public boolean b(Context context, String appId, String appKey, String pushId, String value) {
        this.d.a(appId);
        this.d.b(appKey);
        this.d.c(pushId);
        this.d.a(0);
        this.d.d(value);
        return this.d.a(context);
    }

    public boolean a(Context context, String appId, String appKey) {
        this.a.a(appId);
        this.a.b(appKey);
        return this.a.a(context);
    }

    /**
     * Sets child type 2 but leaves the strategyParams flag alone, so the flag from an earlier call
     * on this shared f is still sent.
     */
    public boolean a(Context context, String appId, String appKey, String pushId) {
        this.c.a(appId);
        this.c.b(appKey);
        this.c.c(pushId);
        this.c.a(2);
        return this.c.a(context);
    }

    public boolean a(Context context, String appId, String appKey, String pushId, String value) {
        this.e.a(appId);
        this.e.b(appKey);
        this.e.d(pushId);
        this.e.a(0);
        this.e.c(value);
        return this.e.a(context);
    }

    /**
     * Sets child type 3 together with the flag.
     */
    public boolean a(Context context, String appId, String appKey, String pushId, boolean strategyParams) {
        this.c.a(appId);
        this.c.b(appKey);
        this.c.c(pushId);
        this.c.a(3);
        this.c.a(strategyParams);
        return this.c.a(context);
    }

    public boolean a(Context context, String appId, String appKey, String pushId, int childType, boolean strategyParams) {
        this.c.a(appId);
        this.c.b(appKey);
        this.c.c(pushId);
        this.c.a(childType);
        this.c.a(strategyParams);
        return this.c.a(context);
    }

    /**
     * Writes 1 with the given values. Calling it with no arguments passes an empty array, not
     * null.
     */
    public boolean a(Context context, int... values) {
        this.f.a(1);
        this.f.a(values);
        this.f.c(null);
        return this.f.a(context);
    }
}
