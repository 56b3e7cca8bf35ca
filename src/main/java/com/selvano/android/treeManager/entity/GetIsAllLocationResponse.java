/*
 * Reply object with one boolean, false until set; the accessors drop the "is" prefix from the
 * field name.
 */
package com.selvano.android.treeManager.entity;

import com.selvano.miaolib.http.Response;

public class GetIsAllLocationResponse extends Response {
    private boolean isAllLocation;

    public boolean isAllLocation() {
        return isAllLocation;
    }

    public void setAllLocation(boolean allLocation) {
        isAllLocation = allLocation;
    }
}
