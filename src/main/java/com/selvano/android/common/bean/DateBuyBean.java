/*
 * Represents one selectable date entry with a checked state, miaoBiCounts, miaoBiCost, a product
 * code and an isShowMiaoBi flag. The only constructor sets all six fields at once, and each can be
 * changed afterwards through its setter.
 */
package com.selvano.android.common.bean;

import java.io.Serializable;

public class DateBuyBean implements Serializable {
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    private boolean isChecked;

    /**
     * There is no no-argument constructor, so every instance needs all six values. date,
     * miaoBiCounts, productCode and miaoBiCost are all Strings, so passing them in the wrong order
     * still compiles and silently stores the wrong values.
     */
    public DateBuyBean(boolean isChecked, String date, String miaoBiCounts, String productCode, String miaoBiCost, boolean isShowMiaoBi) {
        this.isChecked = isChecked;
        this.date = date;
        this.miaoBiCounts = miaoBiCounts;
        this.productCode = productCode;
        this.miaoBiCost = miaoBiCost;
        this.isShowMiaoBi = isShowMiaoBi;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Counts and costs are Strings, so any sums or comparisons need parsing by the caller.
     */
    private String date;
    private String miaoBiCounts;
    private String productCode;
    private boolean isShowMiaoBi;

    public String getMiaoBiCost() {
        return miaoBiCost;
    }

    public void setMiaoBiCost(String miaoBiCost) {
        this.miaoBiCost = miaoBiCost;
    }

    private String miaoBiCost;

    public String getMiaoBiCounts() {
        return miaoBiCounts;
    }

    public void setMiaoBiCounts(String miaoBiCounts) {
        this.miaoBiCounts = miaoBiCounts;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public boolean isShowMiaoBi() {
        return isShowMiaoBi;
    }

    /**
     * Pairs with isShowMiaoBi; the setter drops the is prefix, while setChecked does the same for
     * isChecked.
     */
    public void setShowMiaoBi(boolean showMiaoBi) {
        isShowMiaoBi = showMiaoBi;
    }
}
