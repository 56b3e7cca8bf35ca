/*
 * Bundles two server results into one Serializable object so they can travel together: a generic
 * Response for the price-change page and an OrderFormDetailsEntity for the order detail page. Each
 * field stays null until its setter runs.
 */
package com.selvano.android.treeshoppingmanage.entity;

import com.selvano.miaolib.http.Response;

import java.io.Serializable;

/**
 * 修改价格页面和订单详情页面页面的集合数据
 */

public class ChangePriceMixDataEntity implements Serializable {

    //价格页面的数据
    Response mResponse;
    //订单详情页面的数据
    OrderFormDetailsEntity mEntity;

    public OrderFormDetailsEntity getEntity() {
        return mEntity;
    }

    public Response getResponse() {
        return mResponse;
    }

    public void setEntity(OrderFormDetailsEntity entity) {
        mEntity = entity;
    }

    public void setResponse(Response response) {
        mResponse = response;
    }
}
