package com.android.baselib.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks the format of user input such as mobile numbers.
 */
public abstract class CheckFormatUtil {

    /** A mainland China mobile number: 11 digits starting with 1. */
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

    /**
     * True for an 11-digit mobile number starting with 1, e.g. "13800000000".
     */
    public static boolean isMobileNumber(String number) {
        if (TextUtils.isEmpty(number)) {
            return false;
        }
        return MOBILE.matcher(number.trim()).matches();
    }

    /** Same as isMobileNumber. */
    public static boolean isPhoneNumber(String number) {
        return isMobileNumber(number);
    }
}
