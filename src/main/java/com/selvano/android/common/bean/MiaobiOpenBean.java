/*
 * A Serializable holder of five string fields, with plain getters and setters and a toString that
 * prints every field. Nothing is validated here, so each field stays null until its setter is
 * called.
 */
package com.selvano.android.common.bean;

import java.io.Serializable;

public final class MiaobiOpenBean implements Serializable {
    /**
     * All five values are kept as strings, miaoBiDeduct included, so any caller that needs a
     * number from one of them has to parse it.
     */
    private String wareHouseNum, skuNumber, productCode, posi, miaoBiDeduct;

    public final String getWareHouseNum() {
        return wareHouseNum;
    }

    public final void setWareHouseNum(String wareHouseNum) {
        this.wareHouseNum = wareHouseNum;
    }

    public final String getSkuNumber() {
        return skuNumber;
    }

    public final void setSkuNumber(String skuNumber) {
        this.skuNumber = skuNumber;
    }

    public final String getProductCode() {
        return productCode;
    }

    public final void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public final String getPosi() {
        return posi;
    }

    public final void setPosi(String posi) {
        this.posi = posi;
    }

    public final String getMiaoBiDeduct() {
        return miaoBiDeduct;
    }

    public final void setMiaoBiDeduct(String miaoBiDeduct) {
        this.miaoBiDeduct = miaoBiDeduct;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, and an unset field prints as the text null.
        return "MiaobiOpenBean(wareHouseNum=" + this.wareHouseNum + ", skuNumber=" + this.skuNumber + ", productCode=" + this.productCode + ", posi=" + this.posi + ", miaoBiDeduct=" + this.miaoBiDeduct + ")";
    }
}
