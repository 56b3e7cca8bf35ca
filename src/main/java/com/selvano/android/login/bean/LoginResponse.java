/*
 * Holds the login reply: the user's identity and tokens, profile data, company details, membership
 * flags and role. It extends the shared Response type and only stores what it is given, so every
 * getter returns its field unchanged and no field is derived from another. Two flags are primitive
 * booleans and one is a boxed Boolean, which changes what an unset value looks like.
 */
package com.selvano.android.login.bean;

import com.selvano.miaolib.http.Response;

public class LoginResponse extends Response {

    private String pwd;
    private String company_name;
    private String nick_name;
    private String uid;
    /**
     * The two token fields are set and read on their own; neither is filled from the other.
     */
    private String token;
    private String user_token;
    private String addi_info;
    private String vip_status;
    private String vip_level;
    private String mobile;
    private String avatar;
    private String gender;
    private String company_number;
    private String company_vip_level;
    /**
     * Primitive, so it reads false when never set.
     */
    private boolean enableCrownVip;
    /**
     * Boxed, so it stays null when never set; unboxing the getter's result into a boolean would
     * then throw NullPointerException.
     */
    private Boolean is_personal_purchase;
    /**
     * Points total kept as a string; nothing here parses it.
     */
    private String integral;

    private  String member_role;


    public String getAddi_info() {
        return addi_info;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getCompany_number() {
        return company_number;
    }

    public String getCompany_vip_level() {
        return company_vip_level;
    }

    public String getGender() {
        return gender;
    }

    public String getIntegral() {
        return integral;
    }

    /**
     * May return null, unlike the primitive flags, so test for null before using it as a
     * condition.
     */
    public Boolean getIs_personal_purchase() {
        return is_personal_purchase;
    }


    /**
     * Returns the role stored in this reply, unlike LoginRequest, which reads its role from
     * UserBiz.
     */
    public String getMember_role(){

        return member_role;
    }
    public String getMobile() {
        return mobile;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getPwd() {
        return pwd;
    }

    public String getToken() {
        return token;
    }

    public String getUid() {
        return uid;
    }

    public String getUser_token() {
        return user_token;
    }

    public String getVip_level() {
        return vip_level;
    }

    public String getVip_status() {
        return vip_status;
    }

    public boolean isEnableCrownVip() {
        return enableCrownVip;
    }

    /**
     * Declared among the methods but an ordinary instance field; it defaults to false.
     */
    private boolean has_company;

    public boolean isHas_company() {
        return has_company;
    }

    public void setAddi_info(String addi_info) {
        this.addi_info = addi_info;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }

    public void setCompany_vip_level(String company_vip_level) {
        this.company_vip_level = company_vip_level;
    }

    public void setEnableCrownVip(boolean enableCrownVip) {
        this.enableCrownVip = enableCrownVip;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHas_company(boolean has_company) {
        this.has_company = has_company;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setIs_personal_purchase(Boolean is_personal_purchase) {
        this.is_personal_purchase = is_personal_purchase;
    }

    public void setMember_role(String member_role){

        this.member_role = member_role;
    }
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    public void setVip_level(String vip_level) {
        this.vip_level = vip_level;
    }

    public void setVip_status(String vip_status) {
        this.vip_status = vip_status;
    }
}
