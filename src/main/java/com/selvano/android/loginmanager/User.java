/*
 * Holds the signed-in user's data as plain properties with a getter and setter each; only
 * isEnableCompany derives a value. Most fields start as null, false or zero. vip_status starts
 * empty and is_personal_purchase starts false, so those two read non-null until a setter stores
 * null. No serialVersionUID is declared, so Java serialization derives one from the fields.
 * Adding, removing or retyping a field therefore makes copies serialized before the change
 * unreadable by that mechanism.
 */
package com.selvano.android.loginmanager;

import java.io.Serializable;
import java.util.List;

/**
 * The signed-in user as UserBiz keeps and stores it: the tokens, the account, the company and the
 * membership. A new User has no token, which means nobody is signed in.
 */
public class User implements Serializable {

    private boolean is_scf_user;
    private boolean is_sub_account;
    /**
     * Kept apart from token; each has its own getter and setter, and nothing here copies one into
     * the other.
     */
    private String user_token;
    /**
     * A separate int that this class never keeps in step with the size of mpuList.
     */
    private int mpSize;
    /**
     * Null until set, so callers must check for null before looping over it.
     */
    private List<Object> mpuList;
    private String switchType;
    private String nick_name;
    private String userName;
    private String uid;
    private String company_number;
    private boolean has_company;
    private String integral;
    private String company_name;
    /**
     * Starts empty rather than null. A new User therefore returns "" here, and string calls on the
     * result do not throw unless a setter stores null.
     */
    private String vip_status = "";
    private String vip_recharge_notice;
    private String auth_status;
    private String vip_expire_remaining_days;
    private String company_status;
    private String avatar;
    private String gender;
    private String mobile;
    private String vip_level;
    private String token;
    /**
     * Read by isEnableCompany, where null or any value other than "N", in any case, counts as
     * enabled.
     */
    private String company_state;
    private String addi_info;
    /**
     * Zero until set, so an unset year and a stored zero read the same.
     */
    private int companyRegisterYear;
    private String member_role;
    /**
     * A boxed Boolean that starts false. setIs_personal_purchase accepts null, and unboxing a null
     * from the getter throws NullPointerException.
     */
    private Boolean is_personal_purchase = false;
    private String company_vip_level;
    private boolean enableCrownVip;

    public boolean isIs_scf_user() {
        return is_scf_user;
    }

    public void setIs_scf_user(boolean is_scf_user) {
        this.is_scf_user = is_scf_user;
    }

    public boolean isIs_sub_account() {
        return is_sub_account;
    }

    public void setIs_sub_account(boolean is_sub_account) {
        this.is_sub_account = is_sub_account;
    }

    public String getUser_token() {
        return user_token;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    public int getMpSize() {
        return mpSize;
    }

    public void setMpSize(int mpSize) {
        this.mpSize = mpSize;
    }

    public List<Object> getMpuList() {
        return mpuList;
    }

    public void setMpuList(List<Object> mpuList) {
        this.mpuList = mpuList;
    }

    public String getSwitchType() {
        return switchType;
    }

    public void setSwitchType(String switchType) {
        this.switchType = switchType;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCompany_number() {
        return company_number;
    }

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }

    /**
     * Named with the get prefix, unlike the is-prefixed boolean getters such as isIs_scf_user, so
     * code finding it by name must use getHas_company.
     */
    public boolean getHas_company() {
        return has_company;
    }

    public void setHas_company(boolean has_company) {
        this.has_company = has_company;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getVip_status() {
        return vip_status;
    }

    public void setVip_status(String vip_status) {
        this.vip_status = vip_status;
    }

    public String getVip_recharge_notice() {
        return vip_recharge_notice;
    }

    public void setVip_recharge_notice(String vip_recharge_notice) {
        this.vip_recharge_notice = vip_recharge_notice;
    }

    public String getAuth_status() {
        return auth_status;
    }

    public void setAuth_status(String auth_status) {
        this.auth_status = auth_status;
    }

    public String getVip_expire_remaining_days() {
        return vip_expire_remaining_days;
    }

    public void setVip_expire_remaining_days(String vip_expire_remaining_days) {
        this.vip_expire_remaining_days = vip_expire_remaining_days;
    }

    public String getCompany_status() {
        return company_status;
    }

    public void setCompany_status(String company_status) {
        this.company_status = company_status;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getVip_level() {
        return vip_level;
    }

    public void setVip_level(String vip_level) {
        this.vip_level = vip_level;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCompany_state() {
        return company_state;
    }

    public void setCompany_state(String company_state) {
        this.company_state = company_state;
    }

    public String getAddi_info() {
        return addi_info;
    }

    public void setAddi_info(String addi_info) {
        this.addi_info = addi_info;
    }

    public int getCompanyRegisterYear() {
        return companyRegisterYear;
    }

    public void setCompanyRegisterYear(int companyRegisterYear) {
        this.companyRegisterYear = companyRegisterYear;
    }

    public String getMember_role() {
        return member_role;
    }

    public void setMember_role(String member_role) {
        this.member_role = member_role;
    }

    /**
     * Can return null once a caller has stored null; Boolean.TRUE.equals on the result avoids
     * unboxing.
     */
    public Boolean getIs_personal_purchase() {
        return is_personal_purchase;
    }

    public void setIs_personal_purchase(Boolean is_personal_purchase) {
        this.is_personal_purchase = is_personal_purchase;
    }

    public String getCompany_vip_level() {
        return company_vip_level;
    }

    public void setCompany_vip_level(String company_vip_level) {
        this.company_vip_level = company_vip_level;
    }

    public boolean isEnableCrownVip() {
        return enableCrownVip;
    }

    public void setEnableCrownVip(boolean enableCrownVip) {
        this.enableCrownVip = enableCrownVip;
    }

    /**
     * A company counts as enabled unless the server marks it disabled ("N").
     */
    public Boolean isEnableCompany() {
        // Worked cases: "N" or "n" gives false, while "Y", "" or null gives true, because
        // "N".equalsIgnoreCase(null) is false. The result is boxed but never null.
        return !"N".equalsIgnoreCase(company_state);
    }
}
