package com.selvano.android.zbuy2sell.bean;

import com.selvano.miaolib.http.RequestPath;

/**
 * Asks for one page of the purchase requests I quoted on, waiting or done.
 */
@RequestPath("/uapi/get_my_purchase_quote_page.htm")
public class UserAskToBuyMyListRequest extends UserAskToBuyListRequest {
    /** wait or complete */
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
