/*
 * Holds the seat figures for a warehouse together with companyAuth and vipLevel, as a Response
 * subclass with plain accessors.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Response;

public class WareHouseSeatResponse extends Response {
    private String companyAuth;
    private int reviewSeedlingSeat;
    private String vipLevel;
    /**
     * warehouseRemainSeat is a String while warehouseSeat and warehouseUsedSeat are ints, and
     * nothing here derives it from them, so the three values are whatever was set and can
     * disagree; for example a seat of 10 and used of 4 does not make the remainder "6" by itself.
     */
    private String warehouseRemainSeat;
    private int warehouseSeat;
    private int warehouseUsedSeat;

    public String getCompanyAuth() {
        return companyAuth;
    }

    public int getReviewSeedlingSeat() {
        return reviewSeedlingSeat;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public String getWarehouseRemainSeat() {
        return warehouseRemainSeat;
    }

    public int getWarehouseSeat() {
        return warehouseSeat;
    }

    public int getWarehouseUsedSeat() {
        return warehouseUsedSeat;
    }

    public void setCompanyAuth(String companyAuth) {
        this.companyAuth = companyAuth;
    }

    public void setReviewSeedlingSeat(int reviewSeedlingSeat) {
        this.reviewSeedlingSeat = reviewSeedlingSeat;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public void setWarehouseRemainSeat(String warehouseRemainSeat) {
        this.warehouseRemainSeat = warehouseRemainSeat;
    }

    public void setWarehouseSeat(int warehouseSeat) {
        this.warehouseSeat = warehouseSeat;
    }

    public void setWarehouseUsedSeat(int warehouseUsedSeat) {
        this.warehouseUsedSeat = warehouseUsedSeat;
    }
}
