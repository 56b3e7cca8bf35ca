package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Response;

/**
 * Answer to a growth task update: whether a new badge is to be shown.
 */
public class GrowthUpsertResponse extends Response {
    /** a new badge was earned */
    private boolean showBadge;

    public boolean isShowBadge() {
        return showBadge;
    }

    public void setShowBadge(boolean showBadge) {
        this.showBadge = showBadge;
    }
}
