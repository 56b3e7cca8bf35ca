/*
 * Request bean that IwjwHttp posts as the form fields dynamic_id and status to the @RequestPath
 * path.
 */
package com.selvano.android.zfriendsycircle.mvp.request;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Praises a post (status 1) or takes the praise back (status 0).
 */
@RequestPath("/uapi/circle/praise.htm")
public class PraiseRequest extends Request {

    private String dynamic_id;
    /**
     * An int, so it is always sent; left unset it is 0, which takes a praise back.
     */
    private int status;

    public String getDynamic_id() {
        return dynamic_id;
    }

    public void setDynamic_id(String dynamic_id) {
        this.dynamic_id = dynamic_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
