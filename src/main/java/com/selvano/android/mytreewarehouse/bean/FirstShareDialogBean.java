/*
 * Response bean with a show flag plus two strings, advUrl and clickAction, each null until set.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Response;

public class FirstShareDialogBean extends Response {
    /**
     * Primitive boolean, so isShow returns false when the flag was never set.
     */
    private boolean show;
    private String advUrl,clickAction;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getAdvUrl() {
        return advUrl;
    }

    public void setAdvUrl(String advUrl) {
        this.advUrl = advUrl;
    }

    public String getClickAction() {
        return clickAction;
    }

    public void setClickAction(String clickAction) {
        this.clickAction = clickAction;
    }
}
