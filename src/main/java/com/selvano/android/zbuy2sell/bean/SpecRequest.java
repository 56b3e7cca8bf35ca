/*
 * Request object bound to its @RequestPath path that carries a single commonNameNumber string,
 * held in the field and read or replaced through the getter and setter.
 */
package com.selvano.android.zbuy2sell.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/get_seedling_types_for_purchase.htm")
public class SpecRequest extends Request {

    /**
     * commonNameNumber : 0dsadsadasa666
     */

    private String commonNameNumber;

    public String getCommonNameNumber() {
        return commonNameNumber;
    }

    public void setCommonNameNumber(String commonNameNumber) {
        this.commonNameNumber = commonNameNumber;
    }
}
