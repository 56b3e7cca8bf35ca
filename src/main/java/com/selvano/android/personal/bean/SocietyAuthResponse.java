/*
 * A response carrying one AssociationBean and a list of RoleListBean entries, each with a plain
 * getter and setter.
 */
package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Response;

import java.util.List;

public class SocietyAuthResponse extends Response {
    private AssociationBean association;
    private List<RoleListBean> roleList;

    public AssociationBean getAssociation() {
        return association;
    }

    public void setAssociation(AssociationBean association) {
        this.association = association;
    }

    public List<RoleListBean> getRoleList() {
        return roleList;
    }

    /**
     * The list reference is stored as passed, so later changes the caller makes to that list show
     * through getRoleList.
     */
    public void setRoleList(List<RoleListBean> roleList) {
        this.roleList = roleList;
    }
}
