/*
 * Models the payment-choice answer as a tree: the answer holds groups (MethodsBean), and each
 * group holds its ways (ListsBean). The fields are only stored and returned, with no checks, so a
 * list the answer leaves out stays null rather than empty. The two nested classes are
 * Serializable, so one chosen group or way can be serialized on its own without the enclosing
 * answer.
 */
package com.selvano.android.shippingpay.bean;

import com.selvano.miaolib.http.Response;

import java.io.Serializable;
import java.util.List;

/**
 * The ways an order can be paid, in groups (e.g. online payment, transfer, balance), and whether
 * the user has set a payment password.
 */
public class WayOfPaymentEntity extends Response {

    /**
     * A primitive boolean, so when it is never set it keeps Java's default false, which reads as
     * no password.
     */
    private boolean have_payment_pwd;
    /**
     * Stays null, not an empty list, when it is never set, so callers must check for null before
     * looping.
     */
    private List<MethodsBean> methods;

    public boolean isHave_payment_pwd() {
        return have_payment_pwd;
    }

    public void setHave_payment_pwd(boolean have_payment_pwd) {
        this.have_payment_pwd = have_payment_pwd;
    }

    public List<MethodsBean> getMethods() {
        return methods;
    }

    public void setMethods(List<MethodsBean> methods) {
        this.methods = methods;
    }

    /**
     * One group of payment ways: its icon, its background color (#RRGGBB) and its ways.
     */
    public static class MethodsBean implements Serializable {

        private String icon;
        /**
         * Kept as text such as "#3A8F5C"; turning it into a color and handling a bad value is left
         * to the caller.
         */
        private String bgc;
        private List<ListsBean> lists;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getBgc() {
            return bgc;
        }

        public void setBgc(String bgc) {
            this.bgc = bgc;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        public void setLists(List<ListsBean> lists) {
            this.lists = lists;
        }

        /**
         * One way to pay: its id and name, whether it needs the payment password, and for a
         * balance the amount to show.
         */
        public static class ListsBean implements Serializable {

            /**
             * An int, so a way without an id reads as 0.
             */
            private int id;
            private String name;
            private String icon;
            /**
             * The getter is named isIsChecked because the is prefix is added to a field that
             * already starts with is. By bean naming rules, that getter still maps to the property
             * isChecked.
             */
            private boolean isChecked;
            /**
             * Set for each way separately, so one group can mix ways that need the password with
             * ways that do not.
             */
            private boolean need_pwd;
            private boolean show_value;
            /**
             * Stored as display text, so no number formatting or rounding of the amount happens
             * here.
             */
            private String value_str;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public boolean isIsChecked() {
                return isChecked;
            }

            public void setIsChecked(boolean isChecked) {
                this.isChecked = isChecked;
            }

            public boolean isNeed_pwd() {
                return need_pwd;
            }

            public void setNeed_pwd(boolean need_pwd) {
                this.need_pwd = need_pwd;
            }

            public boolean isShow_value() {
                return show_value;
            }

            public void setShow_value(boolean show_value) {
                this.show_value = show_value;
            }

            public String getValue_str() {
                return value_str;
            }

            public void setValue_str(String value_str) {
                this.value_str = value_str;
            }
        }
    }
}
