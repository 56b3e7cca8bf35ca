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
    private int originalMiaoBiCost;
    private int isOneTimePrice;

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

    /** price in miaobi before the discount */
    public int getOriginalMiaoBiCost() {
        return originalMiaoBiCost;
    }

    public void setOriginalMiaoBiCost(int originalMiaoBiCost) {
        this.originalMiaoBiCost = originalMiaoBiCost;
    }

    /** 1 or 2 when a one-time discount applies, each with its own badge */
    public int getIsOneTimePrice() {
        return isOneTimePrice;
    }

    public void setIsOneTimePrice(int isOneTimePrice) {
        this.isOneTimePrice = isOneTimePrice;
    }
}
