/*
 * A request carrying just one seedling number, sent to the path given by its RequestPath
 * annotation.
 */
package com.selvano.android.collect.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/snsf_seedling_save.htm")
public class MiaomuCollectRequest extends Request {


    /**
     * Null until setSeedling_number is called.
     */
    private String seedling_number;

    public String getSeedling_number() {
        return seedling_number;
    }

    public void setSeedling_number(String seedling_number) {
        this.seedling_number = seedling_number;
    }

}
