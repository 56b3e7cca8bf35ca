/*
 * Request bean asking the get_quote_details path for one quote, identified by the string quote_id
 * given through the constructor or the setter.
 */
package com.selvano.android.zbuy2sell.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/get_quote_details.htm")
public class AskToBuyPostPriceDetailRequest extends Request {
    /**
     * quote_id stays null until setQuote_id is called.
     */
    public AskToBuyPostPriceDetailRequest() {

    }

    public AskToBuyPostPriceDetailRequest(String quote_id) {
        this.quote_id = quote_id;
    }

    public String getQuote_id() {
        return quote_id;
    }

    public void setQuote_id(String quote_id) {
        this.quote_id = quote_id;
    }

    private String quote_id;
}
