/*
 * Request for the endpoint in @RequestPath whose only payload is quote_id; with no empty
 * constructor, an id must be given at creation.
 */
package com.selvano.android.zbuy2sell.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/del_purchase_quote_seedling.htm")
public class PostPriceDelRequest extends Request {

    private String quote_id;

    public PostPriceDelRequest(String quote_id) {
        this.quote_id = quote_id;
    }

    public String getQuote_id() {
        return quote_id;
    }

    public void setQuote_id(String quote_id) {
        this.quote_id = quote_id;
    }
}
