package com.selvano.android.common;

import com.selvano.android.Api;

/**
 * Addresses of web pages opened from dialogs.
 */
public final class UrlPathConstant {

    /** The page that explains the membership offer shown before a recharge. */
    public static final String RECHARGES_VIP_POP_URL = Api.BASE_URL + "rechargesVipPop?unuse_app_title=1";

    private UrlPathConstant() {
    }
}
