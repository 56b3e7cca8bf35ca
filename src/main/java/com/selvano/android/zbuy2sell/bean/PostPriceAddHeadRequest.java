/*
 * Request bound to the path in its RequestPath annotation, carrying purchase_number,
 * reference_type and source_channel, all set through setters.
 */
package com.selvano.android.zbuy2sell.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/api/get_purchase_seedling_info_for_quote.htm")
public class PostPriceAddHeadRequest extends Request {

    private String purchase_number ;

    /**
     * This is a primitive int, so it holds 0 unless setReference_type is called, while the two
     * string fields start null.
     */
    private int reference_type ;

    private String source_channel ;

    public String getPurchase_number() {
        return purchase_number;
    }

    public int getReference_type() {
        return reference_type;
    }

    public String getSource_channel() {
        return source_channel;
    }

    public void setPurchase_number(String purchase_number) {
        this.purchase_number = purchase_number;
    }

    public void setReference_type(int reference_type) {
        this.reference_type = reference_type;
    }

    public void setSource_channel(String source_channel) {
        this.source_channel = source_channel;
    }

}
