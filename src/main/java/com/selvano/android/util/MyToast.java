/*
 * Keeps one lazily created shared instance, which holds an empty message and no toast.
 */
package com.selvano.android.util;

import android.widget.Toast;

public class MyToast {
    public static MyToast instance;
    private String message = "";
    private Toast toast = null;

    private MyToast() {

    }

    public static MyToast getInstance() {
        if (instance == null) {
            instance = new MyToast();
        }
        return instance;
    }
}
