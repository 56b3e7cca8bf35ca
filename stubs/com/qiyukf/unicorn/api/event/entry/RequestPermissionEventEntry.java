// Stand-in for the Qiyu customer-service SDK's RequestPermissionEventEntry (com.qiyukf.unicorn.api.
// event.entry), which is not served: a permission request the chat screen is about to make.
package com.qiyukf.unicorn.api.event.entry;

import java.util.ArrayList;
import java.util.List;

/**
 * The permissions a chat feature needs and the scene (feature) that needs them.
 */
public class RequestPermissionEventEntry {

    private List<String> permissionList = new ArrayList<>();
    private int scenesType;

    public List<String> getPermissionList() {
        return permissionList;
    }

    public void setPermissionList(List<String> permissionList) {
        this.permissionList = permissionList;
    }

    public int getScenesType() {
        return scenesType;
    }

    public void setScenesType(int scenesType) {
        this.scenesType = scenesType;
    }
}
