/*
 * Holds one package's values as set, with no checks: period is an int that can hold any value, not
 * only 12 or 24, and price is whole fen, so 19800 means 198.00 yuan. An int caps price at
 * 2147483647 fen, about 21.47 million yuan. coupon stays null when the package has none, so
 * callers must test it before reading a discount.
 */
package com.selvano.android.personal.bean;

import java.io.Serializable;

/**
 * One VIP package on sale: id, level, period in months (12 or 24), price in fen, an optional
 * coupon, and texts to show.
 */
public class VipPackagesBean implements Serializable {

    /**
     * Defaults to 0 when unset.
     */
    private int id;
    private String level;
    private int period;
    /**
     * Whole fen; divide by 100 for yuan, e.g. 9900 shows as 99.00.
     */
    private int price;
    /**
     * False unless set.
     */
    private boolean recommend;
    private String extraInfo;
    private String payNote;
    /**
     * Raw text; no date format is enforced here.
     */
    private String vipExpireDate;
    /**
     * Null for a package without a coupon.
     */
    private CouponBean coupon;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getPayNote() {
        return payNote;
    }

    public void setPayNote(String payNote) {
        this.payNote = payNote;
    }

    public String getVipExpireDate() {
        return vipExpireDate;
    }

    public void setVipExpireDate(String vipExpireDate) {
        this.vipExpireDate = vipExpireDate;
    }

    public CouponBean getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponBean coupon) {
        this.coupon = coupon;
    }

    /** A coupon for a package: its id, the discount in fen and the threshold (condition, in fen). */
    public static class CouponBean implements Serializable {
        private int id;
        /**
         * Whole fen, e.g. 2000 is 20.00 yuan off.
         */
        private int discount;
        /**
         * A string although the threshold is in fen, so it has to be parsed before comparing with
         * an int price.
         */
        private String condition;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getDiscount() {
            return discount;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public String getCondition() {
            return condition;
        }

        public void setCondition(String condition) {
            this.condition = condition;
        }
    }
}
