/*
 * A response carrying one integer, isView, which stays 0 until it is set.
 */
package com.selvano.android.treeManager;

import com.selvano.miaolib.http.Response;

public class GuanmiaoXunLianResponse extends Response {

    private int isView;

    public int getIsView() {
        return isView;
    }

    public void setIsView(int isView) {
        this.isView = isView;
    }
}
