/*
 * Response model with a list of DynamicsBean entries and a count text. Neither field has a default
 * value, so each reads as null when the payload leaves it out.
 */
package com.selvano.android.find.treedetail.bean;

import com.selvano.miaolib.http.Response;

import java.util.List;

public class DynamicsResponse extends Response{

    private List<DynamicsBean> companyDynamicsVOS;
    private String countText;


    public List<DynamicsBean> getCompanyDynamicsVOS() {
        return companyDynamicsVOS;
    }

    public void setCompanyDynamicsVOS(List<DynamicsBean> companyDynamicsVOS) {
        this.companyDynamicsVOS = companyDynamicsVOS;
    }

    public String getCountText() {
        return countText;
    }

    public void setCountText(String countText) {
        this.countText = countText;
    }
}
