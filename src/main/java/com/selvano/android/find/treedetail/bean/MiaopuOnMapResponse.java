/*
 * Response type whose only payload is the companys list of MiaopuOnMapResponseItem entries,
 * exposed through a plain getter and setter.
 */
package com.selvano.android.find.treedetail.bean;

import com.selvano.miaolib.http.Response;

import java.util.List;

/**
 * 苗谱在地图交互接口返回
 */
public class MiaopuOnMapResponse extends Response {

    private List<MiaopuOnMapResponseItem> companys;

    public List<MiaopuOnMapResponseItem> getCompanys() {
        return companys;
    }

    public void setCompanys(List<MiaopuOnMapResponseItem> companys) {
        this.companys = companys;
    }
}
