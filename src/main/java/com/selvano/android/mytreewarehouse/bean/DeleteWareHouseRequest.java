/*
 * Request bean whose one field, number, names the nursery to delete; the RequestPath annotation
 * ties it to the delete endpoint.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Deletes one nursery by its number.
 */
@RequestPath("/uapi/delete_seedling_warehouse.htm")
public class DeleteWareHouseRequest extends Request {
    /** nursery number */
    private String number;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
