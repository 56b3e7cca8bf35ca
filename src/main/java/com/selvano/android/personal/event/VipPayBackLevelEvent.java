/*
 * Carries a payment query result and a back-level string. The result has a setter but no getter,
 * so only code in this package can read its package-private field.
 */
package com.selvano.android.personal.event;

import com.selvano.android.personal.bean.PayResultQueryResponse;

/**
 * 买会员跳转支付页面，传递值
 */
public class VipPayBackLevelEvent {

    PayResultQueryResponse payResult;

    String backLevel;

    public String getBackLevel() {
        return backLevel;
    }

    public void setPayResult(PayResultQueryResponse payResult) {
        this.payResult = payResult;
    }

    public void setBackLevel(String backLevel) {
        this.backLevel = backLevel;
    }
}
