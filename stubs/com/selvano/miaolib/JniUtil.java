// Stand-in for com.selvano.miaolib.JniUtil, which wraps the app's native library "native-lib"
// (not available here). Both members hand the text back unchanged, so the plain answers of the
// stand-in server read as they are.
package com.selvano.miaolib;

public abstract class JniUtil {

    /**
     * Stands in for the native transform of outgoing text; returns s unchanged.
     */
    public static String method01(String s) {
        return s;
    }

    /**
     * Stands in for the native transform of a reply's data field; returns s unchanged.
     */
    public static String method02(String s) {
        return s;
    }
}
