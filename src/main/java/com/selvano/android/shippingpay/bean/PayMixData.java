/*
 * Serializable container that groups a TopEntity, a Response and a WayOfPaymentEntity so they can
 * travel together. There is no constructor, so each part stays null until its setter runs.
 */
package com.selvano.android.shippingpay.bean;

import com.selvano.miaolib.http.Response;

import java.io.Serializable;

public class PayMixData implements Serializable {
   TopEntity topEntity;
   /**
    * Java serialization of this object throws NotSerializableException unless the Response held
    * here is itself serializable.
    */
   Response mResponse;
   WayOfPaymentEntity mWayOfPaymentEntity;

    public TopEntity getTopEntity() {
        return topEntity;
    }

    public void setTopEntity(TopEntity topEntity) {
        this.topEntity = topEntity;
    }

    public Response getResponse() {
        return mResponse;
    }

    public void setResponse(Response response) {
        mResponse = response;
    }

    public WayOfPaymentEntity getWayOfPaymentEntity() {
        return mWayOfPaymentEntity;
    }

    public void setWayOfPaymentEntity(WayOfPaymentEntity wayOfPaymentEntity) {
        mWayOfPaymentEntity = wayOfPaymentEntity;
    }
}
