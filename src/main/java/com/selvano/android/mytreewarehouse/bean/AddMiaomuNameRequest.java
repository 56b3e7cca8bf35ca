/*
 * Request object for the add_base_name endpoint named by its RequestPath annotation. It carries
 * two strings, a base name and a type name, and each stays null until its setter is called.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/add_base_name.htm")
public class AddMiaomuNameRequest extends Request {
    private String base_name;
    private String type_name;

    public String getBase_name() {
        return base_name;
    }

    public String getType_name() {
        return type_name;
    }

    public void setBase_name(String base_name) {
        this.base_name = base_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
}
