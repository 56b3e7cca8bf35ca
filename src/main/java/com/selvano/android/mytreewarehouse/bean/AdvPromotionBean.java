/*
 * Response subtype whose only payload is a list of AdvPopBean items, which stays null until set.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Response;

import java.util.List;

public class AdvPromotionBean extends Response {

    private List<AdvPopBean> list;

    public List<AdvPopBean> getList() {
        return list;
    }

    public void setList(List<AdvPopBean> list) {
        this.list = list;
    }
}
