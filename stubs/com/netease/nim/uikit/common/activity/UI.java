// Stand-in for NIM UIKit's UI (com.netease.nim.uikit.common.activity), NetEase's chat UI library that
// was never published: the activity base of the kit's screens.
package com.netease.nim.uikit.common.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity base with a typed view look-up.
 */
public abstract class UI extends AppCompatActivity {

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int resId) {
        return (T) findViewById(resId);
    }
}
