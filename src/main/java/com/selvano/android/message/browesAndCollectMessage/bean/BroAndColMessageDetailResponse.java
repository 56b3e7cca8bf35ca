/*
 * Holds the fields of one visitor card as read from the endpoint's reply, with getters and setters
 * and no logic. The two flags are primitive booleans and the rest are Strings.
 */
package com.selvano.android.message.browesAndCollectMessage.bean;

import com.selvano.miaolib.http.Response;

/**
 * A visitor's card: the person, their company, and whether I follow that company.
 */
public class BroAndColMessageDetailResponse extends Response {

    private String uid;
    private String nick_name;
    private String avatar;
    /**
     * has_company reads false when never set. The company fields below are not tied to it, so they
     * may be null or filled whichever way it is set.
     */
    private boolean has_company;
    /**
     * company_number is a String, the same kind FansListRequest takes to page through a company's
     * followers.
     */
    private String company_number;
    private String company_name;
    private String logo;
    private String location;
    /**
     * fans_qty is a String rather than a number, so any count arithmetic needs parsing first.
     */
    private String fans_qty;
    /**
     * be_collected defaults to false. Its accessor is isBe_collected, the is-prefix form used for
     * booleans.
     */
    private boolean be_collected;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isHas_company() {
        return has_company;
    }

    public void setHas_company(boolean has_company) {
        this.has_company = has_company;
    }

    public String getCompany_number() {
        return company_number;
    }

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getFans_qty() {
        return fans_qty;
    }

    public void setFans_qty(String fans_qty) {
        this.fans_qty = fans_qty;
    }

    public boolean isBe_collected() {
        return be_collected;
    }

    public void setBe_collected(boolean be_collected) {
        this.be_collected = be_collected;
    }
}
