/*
 * Holds one buyer whose purchase requests match the seller's stock: the match id, the buyer's user
 * id, contact and profile data, membership and verification states, location, and the plant's base
 * name, Latin number, common names and specification. Every field but type is a String, so flags
 * and levels come as text and must be compared as text. It is Serializable so one buyer can be
 * passed on by itself.
 */
package com.selvano.android.mytreewarehouse.bean;

import java.io.Serializable;

/**
 * One buyer whose purchase requests match the seller's stock.
 */
public class MatchingBuyersBean implements Serializable {
    /**
     * Two ids are kept, matchingId for the match and uid for the buyer, each a String.
     */
    private String matchingId;
    private String uid;
    private String date;
    /** 1 when the seller already called or wrote */
    private String isUsed;
    /**
     * Phone number of the buyer, kept as text with no format check.
     */
    private String mobile;
    private String avatar;
    private String nickName;
    /**
     * Membership level and its time limit come as Strings, with no parsing here.
     */
    private String vipLevel;
    private String vip_age_limit;
    /**
     * Company and member verification states are kept as text codes with no check on their values.
     */
    private String companyAuthStatus;
    private String memberAuthStatus;
    private String location;
    /**
     * Base name, Latin number and common names describe the plant rather than the buyer; the
     * getter and setter for latinNumber sit at the end of the class.
     */
    private String baseName;
    private String latinNumber;
    private String commonNames;
    private String specification;
    /** promotion level 1 to 4 */
    private int type;

    public String getMatchingId() {
        return matchingId;
    }

    public void setMatchingId(String matchingId) {
        this.matchingId = matchingId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getIsUsed() {
        return isUsed;
    }

    public void setIsUsed(String isUsed) {
        this.isUsed = isUsed;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getVip_age_limit() {
        return vip_age_limit;
    }

    public void setVip_age_limit(String vip_age_limit) {
        this.vip_age_limit = vip_age_limit;
    }

    public String getCompanyAuthStatus() {
        return companyAuthStatus;
    }

    public void setCompanyAuthStatus(String companyAuthStatus) {
        this.companyAuthStatus = companyAuthStatus;
    }

    public String getMemberAuthStatus() {
        return memberAuthStatus;
    }

    public void setMemberAuthStatus(String memberAuthStatus) {
        this.memberAuthStatus = memberAuthStatus;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getBaseName() {
        return baseName;
    }

    public void setBaseName(String baseName) {
        this.baseName = baseName;
    }

    public String getCommonNames() {
        return commonNames;
    }

    public void setCommonNames(String commonNames) {
        this.commonNames = commonNames;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    /**
     * Reads 0 when unset, a value outside the 1 to 4 range.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLatinNumber() {
        return latinNumber;
    }

    public void setLatinNumber(String latinNumber) {
        this.latinNumber = latinNumber;
    }
}
