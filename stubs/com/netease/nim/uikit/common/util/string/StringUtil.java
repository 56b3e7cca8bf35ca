// Stand-in for NIM UIKit's StringUtil (com.netease.nim.uikit.common.util.string), NetEase's chat UI
// library that was never published: string checks.
package com.netease.nim.uikit.common.util.string;

/**
 * String checks.
 */
public class StringUtil {

    /** True for null or "" (a blank string is not empty). */
    public static boolean isEmpty(String input) {
        return input == null || input.length() == 0;
    }
}
