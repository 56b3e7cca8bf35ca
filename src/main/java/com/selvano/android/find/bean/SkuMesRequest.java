/*
 * Request with the same build and sku_number payload, bound by RequestPath to its own endpoint;
 * the build accessors override those of Request and use a local field.
 */
package com.selvano.android.find.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/sku_detail_text_message.htm")
public class SkuMesRequest extends Request {

    String build;
    String sku_number;

    @Override
    public String getBuild() {
        return build;
    }

    public String getSku_number() {
        return sku_number;
    }

    @Override
    public void setBuild(String build) {
        this.build = build;
    }

    public void setSku_number(String sku_number) {
        this.sku_number = sku_number;
    }
}
