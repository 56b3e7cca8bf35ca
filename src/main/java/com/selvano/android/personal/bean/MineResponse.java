/*
 * Models the mine-tab reply as three nested parts: TabOneBean groups five MenuBean entries, NzBean
 * describes the mall entry, and PurchaseBean holds order counts. Each nested class is static and
 * Serializable, so it can be built and passed on without a MineResponse instance. Nothing here
 * fills in defaults, so a part stays null until its setter is called and should be checked before
 * reading deeper. CustomerServiceBean has no fields.
 */
package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Response;

import java.io.Serializable;

/**
 * The mine-tab counters (MineResquest): the first menu row (tab_one), the farm-supplies mall
 * entry (nz) and the purchase-order counts (purchase).
 */
public class MineResponse extends Response {

    private TabOneBean tab_one;
    private NzBean nz;
    private PurchaseBean purchase;

    public TabOneBean getTab_one() {
        return tab_one;
    }

    public void setTab_one(TabOneBean tab_one) {
        this.tab_one = tab_one;
    }

    public NzBean getNz() {
        return nz;
    }

    public void setNz(NzBean nz) {
        this.nz = nz;
    }

    public PurchaseBean getPurchase() {
        return purchase;
    }

    public void setPurchase(PurchaseBean purchase) {
        this.purchase = purchase;
    }

    /** One menu entry: its name, a sub line and a red-dot count (sup). */
    public static class MenuBean implements Serializable {
        private String name;
        private String sub;
        /**
         * sup is an int defaulting to 0, so an unset count reads as 0, while name and sub, being
         * Strings, stay null instead.
         */
        private int sup;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSub() {
            return sub;
        }

        public void setSub(String sub) {
            this.sub = sub;
        }

        public int getSup() {
            return sup;
        }

        public void setSup(int sup) {
            this.sup = sup;
        }
    }

    /** The first menu row. */
    public static class TabOneBean implements Serializable {
        /**
         * Each of the five entries is its own MenuBean, so one can be null while the others are
         * set; check each after its getter.
         */
        private MenuBean purchase_record;
        private MenuBean purchase_form;
        private MenuBean fav_n_follow;
        private MenuBean coupon;
        private MenuBean browse_history;

        public MenuBean getPurchase_record() {
            return purchase_record;
        }

        public void setPurchase_record(MenuBean purchase_record) {
            this.purchase_record = purchase_record;
        }

        public MenuBean getPurchase_form() {
            return purchase_form;
        }

        public void setPurchase_form(MenuBean purchase_form) {
            this.purchase_form = purchase_form;
        }

        public MenuBean getFav_n_follow() {
            return fav_n_follow;
        }

        public void setFav_n_follow(MenuBean fav_n_follow) {
            this.fav_n_follow = fav_n_follow;
        }

        public MenuBean getCoupon() {
            return coupon;
        }

        public void setCoupon(MenuBean coupon) {
            this.coupon = coupon;
        }

        public MenuBean getBrowse_history() {
            return browse_history;
        }

        public void setBrowse_history(MenuBean browse_history) {
            this.browse_history = browse_history;
        }
    }

    /** The farm-supplies mall entry; shown when on is 1. */
    public static class NzBean implements Serializable {
        /**
         * on is an int, not a boolean; only the value 1 means shown, so the default 0 and any
         * other value do not.
         */
        private int on;
        private String desc;
        private String notice;
        /**
         * dot is an int count like MenuBean.sup and defaults to 0; it is set apart from notice and
         * desc.
         */
        private int dot;
        /**
         * scheme is kept as a String; opening it is left to the caller.
         */
        private String scheme;

        public int getOn() {
            return on;
        }

        public void setOn(int on) {
            this.on = on;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public int getDot() {
            return dot;
        }

        public void setDot(int dot) {
            this.dot = dot;
        }

        public String getScheme() {
            return scheme;
        }

        public void setScheme(String scheme) {
            this.scheme = scheme;
        }
    }

    /** Purchase-order counts: to pay and pending, each with its unread count. */
    public static class PurchaseBean implements Serializable {
        /**
         * The four counts are Strings, not ints, so a numeric check needs parsing, and an empty or
         * non-numeric value makes Integer.parseInt throw NumberFormatException.
         */
        private String pay_count;
        private String pay_unread;
        private String pending_count;
        private String pending_unread;
        /**
         * show defaults to false, so the purchase counts read as hidden until it is set true.
         */
        private boolean show;

        public String getPay_count() {
            return pay_count;
        }

        public void setPay_count(String pay_count) {
            this.pay_count = pay_count;
        }

        public String getPay_unread() {
            return pay_unread;
        }

        public void setPay_unread(String pay_unread) {
            this.pay_unread = pay_unread;
        }

        public String getPending_count() {
            return pending_count;
        }

        public void setPending_count(String pending_count) {
            this.pending_count = pending_count;
        }

        public String getPending_unread() {
            return pending_unread;
        }

        public void setPending_unread(String pending_unread) {
            this.pending_unread = pending_unread;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }
    }

    /** The customer-service contact the old mine page binds. */
    public static class CustomerServiceBean implements Serializable {
    }
}
