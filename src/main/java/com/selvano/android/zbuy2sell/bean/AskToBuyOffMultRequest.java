/*
 * Request bean bound to the same purchase_seedling_over path as AskToBuyOffRequest, but it carries
 * parent_number instead of purchase_number.
 */
package com.selvano.android.zbuy2sell.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/purchase_seedling_over.htm")
public class AskToBuyOffMultRequest extends Request {

    public String getParent_number() {
        return parent_number;
    }

    public void setParent_number(String parent_number) {
        this.parent_number = parent_number;
    }

    /**
     * The no-arg form leaves parent_number null until setParent_number is called.
     */
    public AskToBuyOffMultRequest() {

    }

    public AskToBuyOffMultRequest(String parent_number) {
        this.parent_number = parent_number;
    }

    private String parent_number;
}
