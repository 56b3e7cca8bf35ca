package com.selvano.android.login;

/**
 * Keeps the image verify code the server last answered for the password login
 * (/api/get_verify_code.htm), one per process.
 */
public class BPUtil {

    private static BPUtil instance;

    private String code;

    private BPUtil() {
    }

    public static synchronized BPUtil getInstance() {
        if (instance == null) {
            instance = new BPUtil();
        }
        return instance;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
