/*
 * Request bean for adjusting an order's price, bound by @RequestPath to the adjust_price path and
 * built on the imported Request base. Callers fill it through the setters before handing it to the
 * http layer. Every value, fees and total included, is a String, so nothing here checks that a fee
 * is numeric or that totalFee matches the other fees. Fields have no defaults, so any field never
 * set stays null.
 */
package com.selvano.android.treeshoppingmanage.entity;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * 修改价格
 */

@RequestPath("/uapi/misc/adjust_price.htm")
public class AdjustPriceEntity extends Request {
    /**
     * 价格计算id
     */
    String calculateId;
    /**
     * 修改的费用类型
     */
    String fieldChanged;
    /**
     * 格式 productId_quantity_price
     */
    String productId_Quantity_Price;
    /**
     * 其他费用
     */
    String otherFee;
    /**
     * 包装费
     */
    String packingFee;
    /**
     * 运费
     */
    String shippingFee;
    /**
     * 修改前的费用值
     */
    String changedFeeBeforeValue;
    /**
     * 总费用
     */
    String totalFee;

    public String getCalculateId() {
        return calculateId;
    }

    public String getChangedFeeBeforeValue() {
        return changedFeeBeforeValue;
    }

    public String getFieldChanged() {
        return fieldChanged;
    }

    public String getOtherFee() {
        return otherFee;
    }

    public String getPackingFee() {
        return packingFee;
    }

    public String getProductId_Quantity_Price() {
        return productId_Quantity_Price;
    }

    public String getShippingFee() {
        return shippingFee;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setCalculateId(String calculateId) {
        this.calculateId = calculateId;
    }

    public void setChangedFeeBeforeValue(String changedFeeBeforeValue) {
        this.changedFeeBeforeValue = changedFeeBeforeValue;
    }

    public void setFieldChanged(String fieldChanged) {
        this.fieldChanged = fieldChanged;
    }

    public void setOtherFee(String otherFee) {
        this.otherFee = otherFee;
    }

    public void setPackingFee(String packingFee) {
        this.packingFee = packingFee;
    }

    /**
     * Stores the text as given; it does not check that the value follows the
     * productId_quantity_price layout, or that any of its three parts is present.
     */
    public void setProductId_Quantity_Price(String productId_Quantity_Price) {
        this.productId_Quantity_Price = productId_Quantity_Price;
    }

    public void setShippingFee(String shippingFee) {
        this.shippingFee = shippingFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }
}
