/*
 * Loads native-lib at class initialization and declares two native String-to-String methods.
 */
package com.selvano.miaolib;

public abstract class JniUtil {

    static {
        System.loadLibrary("native-lib");
    }

    public static native String method01(String s);

    public static native String method02(String s);
}
