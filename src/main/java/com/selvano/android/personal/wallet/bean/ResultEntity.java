/*
 * Response for a finished withdrawal or repayment; it extends Response, and
 * BankCardVerifyMixEntity carries it as its entity.
 */
package com.selvano.android.personal.wallet.bean;

import com.selvano.miaolib.http.Response;

/**
 * The result of a withdrawal or repayment: amount, bank, a notice and the transfer date.
 */
public class ResultEntity extends Response {

    /**
     * Every field is a String taken as sent, so the amount is shown as text with no parsing or
     * formatting here.
     */
    private String amount;
    private String bank_name;
    private String notice;
    private String transfer_date;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getTransfer_date() {
        return transfer_date;
    }

    public void setTransfer_date(String transfer_date) {
        this.transfer_date = transfer_date;
    }
}
