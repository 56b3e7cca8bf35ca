/*
 * Holds the two bounds of the news span as text for the endpoint in @RequestPath, with no parsing
 * or checks.
 */
package com.selvano.android.session.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Asks for the industry news published from date_from to date_to (both yyyy-MM-dd).
 */
@RequestPath("/api/miaoxun_list.htm")
public class MiaoXunRequest extends Request {

    /**
     * Both dates are plain strings, so nothing here checks the yyyy-MM-dd form or that date_from
     * is not after date_to.
     */
    private String date_from;
    private String date_to;

    public String getDate_from() {
        return date_from;
    }

    public void setDate_from(String date_from) {
        this.date_from = date_from;
    }

    public String getDate_to() {
        return date_to;
    }

    public void setDate_to(String date_to) {
        this.date_to = date_to;
    }
}
