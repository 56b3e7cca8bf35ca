/*
 * Serializable pair joining a PayBackInEntity and a ResultEntity so both can be passed as one
 * object. Serializing it fails at runtime if either non-null field holds a non-serializable
 * object.
 */
package com.selvano.android.personal.wallet.bean;

import java.io.Serializable;

public class PaybackMixEntity implements Serializable {
    PayBackInEntity mPayBackInEntity;
    ResultEntity mResultEntity;

    public PayBackInEntity getPayBackInEntity() {
        return mPayBackInEntity;
    }

    public ResultEntity getResultEntity() {
        return mResultEntity;
    }

    public void setPayBackInEntity(PayBackInEntity mPayBackInEntity) {
        this.mPayBackInEntity = mPayBackInEntity;
    }

    public void setResultEntity(ResultEntity mResultEntity) {
        this.mResultEntity = mResultEntity;
    }
}
