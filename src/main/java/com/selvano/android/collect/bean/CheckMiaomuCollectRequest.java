/*
 * A Request bound by its RequestPath annotation to the endpoint path shown, carrying a single
 * seedling_number field exposed through a plain getter and setter.
 */
package com.selvano.android.collect.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath(value = "/uapi/snsf_seedling_is_collect.htm")

public class CheckMiaomuCollectRequest extends Request{


    /**
     * seedling_number : string
     */
    private String seedling_number;

    public String getSeedling_number() {
        return seedling_number;
    }

    public void setSeedling_number(String seedling_number) {
        this.seedling_number = seedling_number;
    }
}
