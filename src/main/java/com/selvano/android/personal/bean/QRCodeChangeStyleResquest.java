/*
 * Request bound to /uapi/update_company_qrcode_style.htm carrying a company number and an int
 * style code, both set by the caller.
 */
package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/update_company_qrcode_style.htm")
public class QRCodeChangeStyleResquest extends Request {


    /**
     * qrcode_style : int 二维码样式
     * company_number : string 公司编号
     */

    private int qrcode_style;
    private String company_number;

    /**
     * qrcode_style reads 0 if never set, and the class applies no range check to it.
     */
    public int getQrcode_style() {
        return qrcode_style;
    }

    public void setQrcode_style(int qrcode_style) {
        this.qrcode_style = qrcode_style;
    }

    public String getCompany_number() {
        return company_number;
    }

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }
}
