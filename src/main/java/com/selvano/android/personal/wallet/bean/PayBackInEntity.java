package com.selvano.android.personal.wallet.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Where to repay credit (/uapi/payback/info.htm): the payee bank, account and company, and my
 * bills (list) with what is left to pay.
 */
public class PayBackInEntity implements Serializable {

    private String bank_name;
    private String account_number;
    private String company_name;
    private List<ListBean> list;

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getAccount_number() {
        return account_number;
    }

    public void setAccount_number(String account_number) {
        this.account_number = account_number;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** A bill with its remaining fee. */
    public static class ListBean implements Serializable {
        private String remaining_fee;

        public String getRemaining_fee() {
            return remaining_fee;
        }

        public void setRemaining_fee(String remaining_fee) {
            this.remaining_fee = remaining_fee;
        }
    }
}
