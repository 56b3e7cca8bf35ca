package com.selvano.android.zbuy2sell.bean;

import com.selvano.miaolib.http.RequestPath;

/**
 * Asks for one page of my purchase requests, ongoing or ended.
 */
@RequestPath("/uapi/get_my_purchase_seedling_page.htm")
public class MyAskToBuyListRequest extends UserAskToBuyListRequest {
    /** status of ongoing purchase requests */
    public static final String BUY_ING = "buying";
    /** status of ended purchase requests */
    public static final String BUY_OVER = "over";

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
