/*
 * Holds the banks offered when adding a card; each BanksBean is one bank plus a check flag marking
 * the picked row.
 */
package com.selvano.android.personal.wallet.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The banks a card may be added for (/uapi/bankcard/banks.htm).
 */
public class CardListSelectEntity implements Serializable {

    private List<BanksBean> banks;

    public List<BanksBean> getBanks() {
        return banks;
    }

    public void setBanks(List<BanksBean> banks) {
        this.banks = banks;
    }

    /** One bank: id, name, icon, and whether it is the one picked. */
    public static class BanksBean implements Serializable {
        /**
         * An int here, while PostAddBankCardRequest takes bank_id as a String, so the picked id is
         * converted, for example 12 to "12".
         */
        private int id;
        private String bank_name;
        private String bank_icon;
        /**
         * False by default; nothing here clears the other rows, so keeping just one checked is up
         * to the caller.
         */
        private boolean check;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getBank_icon() {
            return bank_icon;
        }

        public void setBank_icon(String bank_icon) {
            this.bank_icon = bank_icon;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
