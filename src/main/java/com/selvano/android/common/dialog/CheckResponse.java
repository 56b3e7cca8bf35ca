/*
 * Response carrying a single boolean, is_show, which stays false unless it is set and is read
 * through isIs_show.
 */
package com.selvano.android.common.dialog;

import com.selvano.miaolib.http.Response;

public class CheckResponse extends Response {

    /**
     * is_show : boolean
     */

    private boolean is_show;

    public boolean isIs_show() {
        return is_show;
    }

    public void setIs_show(boolean is_show) {
        this.is_show = is_show;
    }
}
