/*
 * Request sent to the payback submit path, carrying a repayment serial, a receipt string and a
 * fee.
 */
package com.selvano.android.personal.wallet.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/payback/submit.htm")
public class PaybackRequest extends Request {
    String repay_sn;
    String receipt;
    /**
     * The fee is a boxed Double, so it is null until set.
     */
    Double fee;

    public Double getFee() {
        return fee;
    }

    public String getReceipt() {
        return receipt;
    }

    public String getRepay_sn() {
        return repay_sn;
    }

    public void setFee(Double fee) {
        this.fee = fee;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    public void setRepay_sn(String repay_sn) {
        this.repay_sn = repay_sn;
    }
}
