/*
 * Holds the result of an inspection permission opening call as six String fields, with names that
 * mix snake_case and camelCase; the accessors only store and return them.
 */
package com.selvano.android.company.bean;

import com.selvano.miaolib.http.Response;

public class InspectionAuthOpenResponse extends Response {
    private String age_limit;
    /**
     * Prices are Strings, so any arithmetic or comparison needs parsing first and must handle null
     * or non-numeric text.
     */
    private String originalPrice;
    private String priceDecimal;
    private String productId;
    private String vipPrice;
    /**
     * A String status rather than an enum or boolean, so callers compare text values; it is null
     * if not set.
     */
    private String inspectionStatus;


    public String getAge_limit() {
        return age_limit;
    }

    public String getInspectionStatus() {
        return inspectionStatus;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getPriceDecimal() {
        return priceDecimal;
    }

    public String getProductId() {
        return productId;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    public void setAge_limit(String age_limit) {
        this.age_limit = age_limit;
    }

    public void setInspectionStatus(String inspectionStatus) {
        this.inspectionStatus = inspectionStatus;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPriceDecimal(String priceDecimal) {
        this.priceDecimal = priceDecimal;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }
}
