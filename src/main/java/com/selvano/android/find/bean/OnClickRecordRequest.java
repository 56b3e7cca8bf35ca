/*
 * Request for the path in its annotation that carries a single value, sku_number, set and read
 * through its accessor pair.
 */
package com.selvano.android.find.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/sku_detail_text_message.htm")
public class OnClickRecordRequest extends Request {

    private String sku_number;


    public String getSku_number() {
        return sku_number;
    }

    public void setSku_number(String sku_number) {
        this.sku_number = sku_number;
    }

}
