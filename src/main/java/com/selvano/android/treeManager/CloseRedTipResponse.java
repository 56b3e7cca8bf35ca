/*
 * Adds one status string to Response; nothing here reads or checks its value.
 */
package com.selvano.android.treeManager;

import com.selvano.miaolib.http.Response;

/**
 * Answer to closing a red tip.
 */
public class CloseRedTipResponse extends Response {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
