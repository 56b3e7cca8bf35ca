/*
 * Serializable holder for one company entry. It has string fields for identity, description and
 * display data, plus several boolean flags. isCheck is the only field given an initial value;
 * every other field starts at null or false.
 */
package com.selvano.android.zbuy2sell.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure, and adding or
 * removing fields changes it for stored serialized instances.
 */
public class InvitationForQuotationBean implements Serializable {
    private String auth_status;
    private String companyUid;
    private String company_name;
    private String deltaTime;
    private String introduce;
    /**
     * invite, is_main_account, longDesc and service_usable are false on any new instance until
     * their setters run.
     */
    private boolean invite;
    private boolean is_main_account;
    private String location;
    private String logo;
    private boolean longDesc;
    private boolean service_usable;
    private String vip_age_limit;
    private String vip_level;
    /**
     * Starts true, so each new instance counts as checked until setCheck(false) is called. The
     * bean property is named "check" through isCheck and setCheck.
     */
    private boolean isCheck = true;

    public String getAuth_status() {
        return this.auth_status;
    }

    public String getCompanyUid() {
        return this.companyUid;
    }

    public String getCompany_name() {
        return this.company_name;
    }

    public String getDeltaTime() {
        return this.deltaTime;
    }

    public String getIntroduce() {
        return this.introduce;
    }

    public String getLocation() {
        return this.location;
    }

    public String getLogo() {
        return this.logo;
    }

    public String getVip_age_limit() {
        return this.vip_age_limit;
    }

    public String getVip_level() {
        return this.vip_level;
    }

    public boolean isCheck() {
        return this.isCheck;
    }

    public boolean isInvite() {
        return this.invite;
    }

    /**
     * The getter keeps the field's is_ prefix, which gives the name isIs_main_account.
     */
    public boolean isIs_main_account() {
        return this.is_main_account;
    }

    public boolean isLongDesc() {
        return this.longDesc;
    }

    public boolean isService_usable() {
        return this.service_usable;
    }

    public void setAuth_status(String auth_status) {
        this.auth_status = auth_status;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public void setCompanyUid(String companyUid) {
        this.companyUid = companyUid;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setDeltaTime(String deltaTime) {
        this.deltaTime = deltaTime;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setInvite(boolean invite) {
        this.invite = invite;
    }

    public void setIs_main_account(boolean is_main_account) {
        this.is_main_account = is_main_account;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLongDesc(boolean longDesc) {
        this.longDesc = longDesc;
    }

    public void setService_usable(boolean service_usable) {
        this.service_usable = service_usable;
    }

    public void setVip_age_limit(String vip_age_limit) {
        this.vip_age_limit = vip_age_limit;
    }

    public void setVip_level(String vip_level) {
        this.vip_level = vip_level;
    }
}
