/*
 * Request bean sent to /uapi/del_snsf_seedling.htm that carries one seedling_number, the seedling
 * counterpart of the company_number used by EnterpriceCancelRequest.
 */
package com.selvano.android.collect.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath(value = "/uapi/del_snsf_seedling.htm")
public class MiaomuCancelRequest extends Request {

    private String seedling_number;

    public String getSeedling_number() {
        return seedling_number;
    }

    public void setSeedling_number(String seedling_number) {
        this.seedling_number = seedling_number;
    }
}
