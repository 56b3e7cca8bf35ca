/*
 * Sends the details needed to order an inspection paid through Alipay; all four fields are plain
 * strings sent as set, with no checks on them here.
 */
package com.selvano.android.company.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Orders the field inspection, to be paid with Alipay, for the company, person in charge and phone
 * given.
 */
@RequestPath("/uapi/pay_inspection_alipay.htm")
public class InspectionAuthAlipayRequest extends Request {
    private String companyName;
    private String userName;
    /**
     * Name of the person in charge, which together with mobile gives the contact for the order.
     */
    private String mobile;
    /**
     * Identifies what is being ordered; as a String it carries whatever id the caller gives, with
     * no check here.
     */
    private String productId;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
