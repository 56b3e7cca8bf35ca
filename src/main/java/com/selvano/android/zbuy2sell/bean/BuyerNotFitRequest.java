/*
 * Request bean bound to the quote_not_suitable path, carrying the quote_id of the quote being
 * marked. The id comes from the constructor or the setter; otherwise it stays null.
 */
package com.selvano.android.zbuy2sell.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/quote_not_suitable.htm")
public class BuyerNotFitRequest extends Request {
    public BuyerNotFitRequest() {

    }

    public BuyerNotFitRequest(String quote_id) {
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
