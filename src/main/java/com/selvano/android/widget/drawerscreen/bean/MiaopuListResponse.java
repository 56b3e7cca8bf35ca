/*
 * Response holding a list of MiaopuBean entries, exposed through a plain getter and setter.
 */
package com.selvano.android.widget.drawerscreen.bean;

import com.selvano.miaolib.http.Response;

import java.util.List;

public class MiaopuListResponse extends Response {

    List<MiaopuBean> list;

    public List<MiaopuBean> getList() {
        return list;
    }

    public void setList(List<MiaopuBean> list) {
        this.list = list;
    }
}
