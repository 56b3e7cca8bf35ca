/*
 * Models the wallet page as rows: each ItemsBean has a title, a numeric total, SubsBean lines that
 * break it down and ActionsBean buttons. All classes only hold data with accessors and are
 * Serializable, so a row can be handed to another screen whole.
 */
package com.selvano.android.personal.wallet.bean;

import java.io.Serializable;
import java.util.List;

/**
 * My wallet (/uapi/misc/mywallet.htm): one row per account.
 */
public class MyWalletEntity implements Serializable {

    /**
     * Null until set, so check before iterating.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /** One wallet row: title, amount (value), its sub-amounts and its actions (withdraw, repay). */
    public static class ItemsBean implements Serializable {
        private String title;
        /**
         * A primitive double, so an absent amount reads as 0.0 and a value like 0.1 is not stored
         * exactly; format it before showing it.
         */
        private double value;
        /**
         * Both lists are null until set.
         */
        private List<SubsBean> subs;
        private List<ActionsBean> actions;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public double getValue() {
            return value;
        }

        public void setValue(double value) {
            this.value = value;
        }

        public List<SubsBean> getSubs() {
            return subs;
        }

        public void setSubs(List<SubsBean> subs) {
            this.subs = subs;
        }

        public List<ActionsBean> getActions() {
            return actions;
        }

        public void setActions(List<ActionsBean> actions) {
            this.actions = actions;
        }

        /** A sub-amount: its title and the value as text. */
        public static class SubsBean implements Serializable {
            private String title;
            /**
             * Text, unlike the row's double value, so it is shown as it comes with no parsing or
             * rounding here.
             */
            private String value_str;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getValue_str() {
                return value_str;
            }

            public void setValue_str(String value_str) {
                this.value_str = value_str;
            }
        }

        /** An action button: its title. */
        public static class ActionsBean implements Serializable {
            /**
             * The title is the only field, so nothing else in this bean tells one action from
             * another.
             */
            private String title;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
