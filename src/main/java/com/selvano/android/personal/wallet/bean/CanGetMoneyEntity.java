/*
 * Response carrying the withdrawable balance and two notice texts, all kept as strings with plain
 * accessors.
 */
package com.selvano.android.personal.wallet.bean;

import com.selvano.miaolib.http.Response;

public class CanGetMoneyEntity extends Response {
    /**
     * Balance stays text, so any arithmetic needs parsing by the caller.
     */
    String balance;
    String notice;
    String notice2;

    public String getBalance() {
        return balance;
    }

    public String getNotice() {
        return notice;
    }

    public String getNotice2() {
        return notice2;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setNotice2(String notice2) {
        this.notice2 = notice2;
    }
}
