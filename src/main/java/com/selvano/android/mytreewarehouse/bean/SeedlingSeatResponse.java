/*
 * Response subclass that holds seat counts, authentication strings, a company flag and a VIP level
 * as plain fields, each read and written through one getter and one setter, with no checks or
 * derived values. The int fields read 0, the boolean false and the strings null until a setter
 * runs.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Response;

public class SeedlingSeatResponse extends Response {
    private int onsaleSeedlingSea;
    private int reviewSeedlingSeat;
    /**
     * Held as a String while the other seat values are ints. Nothing here relates it to
     * seedlingSeat or seedlingUsedSeat, so the value is used exactly as it was set.
     */
    private String seedlingRemainSeat;
    private int seedlingSeat;
    private int seedlingUsedSeat;
    private String companyAuth;
    private String personalAuth;
    private boolean hasCompany;
    private String vipLevel;

    public String getCompanyAuth() {
        return companyAuth;
    }

    public int getOnsaleSeedlingSea() {
        return onsaleSeedlingSea;
    }

    public String getPersonalAuth() {
        return personalAuth;
    }

    public int getReviewSeedlingSeat() {
        return reviewSeedlingSeat;
    }

    public String getSeedlingRemainSeat() {
        return seedlingRemainSeat;
    }

    public int getSeedlingSeat() {
        return seedlingSeat;
    }

    public int getSeedlingUsedSeat() {
        return seedlingUsedSeat;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    /**
     * Uses the is-prefix form for a boolean getter, so bean-style tools read the property as
     * hasCompany.
     */
    public boolean isHasCompany() {
        return hasCompany;
    }

    public void setCompanyAuth(String companyAuth) {
        this.companyAuth = companyAuth;
    }

    public void setHasCompany(boolean hasCompany) {
        this.hasCompany = hasCompany;
    }

    public void setOnsaleSeedlingSea(int onsaleSeedlingSea) {
        this.onsaleSeedlingSea = onsaleSeedlingSea;
    }

    public void setPersonalAuth(String personalAuth) {
        this.personalAuth = personalAuth;
    }

    public void setReviewSeedlingSeat(int reviewSeedlingSeat) {
        this.reviewSeedlingSeat = reviewSeedlingSeat;
    }

    public void setSeedlingRemainSeat(String seedlingRemainSeat) {
        this.seedlingRemainSeat = seedlingRemainSeat;
    }

    public void setSeedlingSeat(int seedlingSeat) {
        this.seedlingSeat = seedlingSeat;
    }

    public void setSeedlingUsedSeat(int seedlingUsedSeat) {
        this.seedlingUsedSeat = seedlingUsedSeat;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }
}
