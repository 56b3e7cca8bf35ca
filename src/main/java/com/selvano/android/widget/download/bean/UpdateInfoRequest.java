/*
 * Request object sent to the path in its RequestPath annotation, carrying one string field,
 * new_version, that the caller sets before sending.
 */
package com.selvano.android.widget.download.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/api/find_sysparam.htm")
public class UpdateInfoRequest extends Request {

    private String new_version;

    public String getNew_version() {
        return new_version;
    }

    public void setNew_version(String new_version) {
        this.new_version = new_version;
    }
}
