package com.selvano.android.mytreewarehouse.bean;

import java.io.Serializable;

/**
 * One promotion offered on a listing.
 */
public class AdvPopBean implements Serializable {
    private String productCode;
    private String productName;
    /** price in miaobi */
    private int miaoBiCost;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getMiaoBiCost() {
        return miaoBiCost;
    }

    public void setMiaoBiCost(int miaoBiCost) {
        this.miaoBiCost = miaoBiCost;
    }
}
