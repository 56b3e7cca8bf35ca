package com.selvano.android.common;

import android.content.Context;

import com.selvano.android.Api;

/**
 * Opens a rules or agreement page kept in the content system, by its code.
 */
public final class CmsManager {

    private CmsManager() {
    }

    public static void initCmsDetail(Context context, String title, String code) {
        CommonWebViewActivity.startWithUrl(context, title, Api.BASE_URL + "cmsDetail?code=" + code + "&unuse_app_title=1");
    }
}
