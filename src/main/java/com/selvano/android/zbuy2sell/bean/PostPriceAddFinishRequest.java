/*
 * Request bound to the path in its RequestPath annotation. Its single parameter, quote_id, is a
 * string that stays null until setQuote_id is called.
 */
package com.selvano.android.zbuy2sell.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/api/get_purchase_quote_seedling_details.htm")
public class PostPriceAddFinishRequest extends Request{

    private String quote_id ;

    public String getQuote_id() {
        return quote_id;
    }

    public void setQuote_id(String quote_id) {
        this.quote_id = quote_id;
    }
}
