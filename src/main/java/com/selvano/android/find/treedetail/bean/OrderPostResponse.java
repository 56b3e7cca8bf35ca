/*
 * Holds the reply to placing an order: point amounts, an order number, a pay time-out and an
 * ablePay flag. Each is passed through a plain accessor pair, except the time-out, which its
 * getter clamps at zero.
 */
package com.selvano.android.find.treedetail.bean;

import com.selvano.miaolib.http.Response;

public class OrderPostResponse extends Response{

    private int memberIntegral;
    private int totalIntegral;
    private String orderNo;
    private int payTimeOut;
    private boolean ablePay ;

    public int getMemberIntegral() {
        return memberIntegral;
    }

    public void setMemberIntegral(int memberIntegral) {
        this.memberIntegral = memberIntegral;
    }

    public int getTotalIntegral() {
        return totalIntegral;
    }

    public void setTotalIntegral(int totalIntegral) {
        this.totalIntegral = totalIntegral;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Negative values become 0: a stored -10 reads as 0, and 45 reads as 45. The field itself is
     * an int and keeps the raw value.
     */
    public int getPayTimeOut() {
        return payTimeOut <= 0 ? 0 : payTimeOut;
    }

    public void setPayTimeOut(int payTimeOut) {
        this.payTimeOut = payTimeOut;
    }

    public boolean isAblePay() {
        return ablePay;
    }

    public void setAblePay(boolean ablePay) {
        this.ablePay = ablePay;
    }

}
