/*
 * Holds one user's profile data as a Response subclass: identity, company, certification, VIP,
 * points, wallet assets, account flags and app-update fields, mostly as raw Strings with plain
 * getters and setters. A handful of members derive their result instead of returning a field:
 * getIs_company_complete, isVisitor, isBoss, isStaff, getCompanyStateDesc and
 * isCompanyCertificatePass compare one-letter codes case-insensitively, and setMobile stores
 * JniUtil.method02 of its input rather than the input itself. The derived getters read whatever
 * codes are currently set, so their answers change as soon as setId_status, setCompany_status or
 * setIs_company_complete is called; no other call order is required.
 */
package com.selvano.android.personal.bean;

import com.selvano.android.personal.wallet.bean.AssetsEntity;
import com.selvano.miaolib.JniUtil;
import com.selvano.miaolib.http.Response;

import java.util.List;

public class PersonalInfoResponse extends Response {

    /**
     * The two int point figures default to 0, while integral below is a String, so the point
     * values are held in different types; combining them needs integral parsed first, and a
     * non-numeric integral would make Integer.parseInt throw.
     */
    private int availableIntegral;
    private int frozenIntegral;//冻结积分
    private String uid;
    private String mobile;
    private String company_number;
    private String nick_name;
    private String avatar;
    private String token;
    private String auth_status; //认证状态
    /**
     * member_role is public, so code can read or change it directly as well as through
     * getMember_role and setMember_role; both paths reach the same field.
     */
    public String member_role;
    /**
     * id_status is a one-letter role code: "N" makes isVisitor true, "L" makes isBoss true and "M"
     * makes isStaff true, in any case; any other value, an empty string or null makes all three
     * false, and no single code makes two of them true.
     */
    private String id_status;
    private String company_vip_level;
    private String vip_level;
    private String integral;
    /**
     * Kept as the raw String given to setIs_company_complete but exposed only as a boolean through
     * getIs_company_complete; no getter returns the String itself.
     */
    private String is_company_complete;
    private String collection_seedling_count;
    private String warehouse_number;
    private int warehouse_size;
    private boolean has_company;
    private String gender ;

    /**
     * Returns is_scf_user, declared on the next line; it stays false until setIs_scf_user is
     * called.
     */
    public boolean isIs_scf_user() {
        return is_scf_user;
    }

    private boolean is_scf_user;
    /**
     * is_personal_purchase is a boxed Boolean, unlike the other flags, so getIs_personal_purchase
     * returns null when it was never set, and unboxing that result into a boolean throws
     * NullPointerException.
     */
    private Boolean is_personal_purchase;
    private PurchaseBean purchase_column;
    /**
     * assets, purchase_column and vip_service_column are nested objects returned exactly as
     * stored, with no copy, so each is null until set and changes made through a returned
     * reference affect this object.
     */
    private AssetsEntity assets;
    private VipServiceColumn vip_service_column;
    private String vip_expire_time;
    private String vip_expire_remaining_days;
    /**
     * company_status feeds getCompanyStateDesc and isCompanyCertificatePass; company_state next to
     * it is a separate field that only its own getter and setter touch.
     */
    private String company_status;
    private String company_state;
    private String wx_nickname;
    private String wx_openid;
    private String is_bind_wx;
    private String vip_tips;
    private String vip_status;
    private String position_name;
    private String position_number;

    /**
     * guarantee_auth_status is kept as an uninterpreted String here, as it is in
     * RealMiaoStatusResponse.
     */
    private String guarantee_auth_status;

    public boolean isIs_view_account_enabled() {
        return is_view_account_enabled;
    }

    public void setIs_view_account_enabled(boolean is_view_account_enabled) {
        this.is_view_account_enabled = is_view_account_enabled;
    }

    public boolean isIs_sub_account() {
        return is_sub_account;
    }

    public void setIs_sub_account(boolean is_sub_account) {
        this.is_sub_account = is_sub_account;
    }

    /**
     * Both account flags are primitives that read false until their setters are called.
     */
    private boolean is_sub_account;
    private boolean is_view_account_enabled;

    private String follow_company_count;
    private String visit_count;
    /**
     * coupon_count is an int defaulting to 0, whereas follow_company_count and visit_count are
     * Strings and stay null until set.
     */
    private int coupon_count;
    private String company_name;
    private String is_bind_wx_gzh;
    /**
     * latest_version and android_up_url are stored as given; nothing in this class compares
     * versions or checks the address.
     */
    private String latest_version;
    private String android_up_url;
    /**
     * 企业注册年限
     */
    private int companyRegisterYear;
    private String vip_recharge_notice;
    private String vip_recharge_gift;
    private int create_day ; //注册几天
    /**
     * 是否可以领取皇冠会员
     */
    private boolean enableCrownVip;
    /**
     * warehouseNameList is reachable only through getMpuList and setMpuList; it holds untyped
     * Objects, so callers must cast each element.
     */
    private List<Object> warehouseNameList;
    /**
     * 标识用户是否是即将过期的vip
     */
    private boolean expiring;

    public boolean isExpiring() {
        return expiring;
    }

    /**
     * Returns the stored list itself, or null if setMpuList was never called, so edits to the
     * result change this object's list.
     */
    public List<Object> getMpuList() {
        return warehouseNameList;
    }

    public void setMpuList(List<Object> warehouseNameList) {
        this.warehouseNameList = warehouseNameList;
    }

    public boolean isEnableCrownVip() {
        return enableCrownVip;
    }

    public String getGuarantee_auth_status() {
        return guarantee_auth_status;
    }

    public void setGuarantee_auth_status(String guarantee_auth_status) {
        this.guarantee_auth_status = guarantee_auth_status;
    }

    public String getPosition_number() {
        return position_number;
    }

    public void setPosition_number(String position_number) {
        this.position_number = position_number;
    }

    public String getPosition_name() {
        return position_name;
    }



    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }

    public String getVip_status() {
        return vip_status;
    }

    public void setVip_status(String vip_status) {
        this.vip_status = vip_status;
    }

    public String getVip_tips() {
        return vip_tips;
    }

    public void setVip_tips(String vip_tips) {
        this.vip_tips = vip_tips;
    }

    public String getIs_bind_wx() {
        return is_bind_wx;
    }

    public void setIs_bind_wx(String is_bind_wx) {
        this.is_bind_wx = is_bind_wx;
    }

    public String getWx_openid() {
        return wx_openid;
    }

    public void setWx_openid(String wx_openid) {
        this.wx_openid = wx_openid;
    }

    public String getWx_nickname() {
        return wx_nickname;
    }

    public void setWx_nickname(String wx_nickname) {
        this.wx_nickname = wx_nickname;
    }

    public String getCompany_status() {
        return company_status;
    }

    public void setCompany_status(String company_status) {
        this.company_status = company_status;
    }

    public String getCompany_state() {
        return company_state;
    }

    public void setCompany_state(String company_state) {
        this.company_state = company_state;
    }

    public String getVip_expire_time() {
        return vip_expire_time;
    }

    public void setVip_expire_time(String vip_expire_time) {
        this.vip_expire_time = vip_expire_time;
    }

    public String getVip_expire_remaining_days() {
        return vip_expire_remaining_days;
    }

    public void setVip_expire_remaining_days(String vip_expire_remaining_days) {
        this.vip_expire_remaining_days = vip_expire_remaining_days;
    }


    public VipServiceColumn getVip_service_column() {
        return vip_service_column;
    }

    public void setVip_service_column(VipServiceColumn vip_service_column) {
        this.vip_service_column = vip_service_column;
    }

    public AssetsEntity getAssets() {
        return assets;
    }

    public void setAssets(AssetsEntity assets) {
        this.assets = assets;
    }

    public PurchaseBean getPurchase_column() {
        return purchase_column;
    }

    public void setPurchase_column(PurchaseBean purchase_column) {
        this.purchase_column = purchase_column;
    }

    public Boolean getIs_personal_purchase() {
        return is_personal_purchase;
    }

    public void setIs_personal_purchase(Boolean is_personal_purchase) {
        this.is_personal_purchase = is_personal_purchase;
    }

    /**
     * True only when is_company_complete equals "Y" ignoring case, e.g. "y" gives true while "N",
     * "" or null give false, because "Y".equalsIgnoreCase(null) returns false instead of throwing.
     */
    public boolean getIs_company_complete() {
        return "Y".equalsIgnoreCase(is_company_complete);
    }

    public void setIs_company_complete(String is_company_complete) {
        this.is_company_complete = is_company_complete;
    }

    public String getAuth_status() {
        return auth_status;
    }

    public void setAuth_status(String auth_status) {
        this.auth_status = auth_status;
    }

    public String getVip_level() {
        return vip_level;
    }

    public void setVip_level(String vip_level) {
        this.vip_level = vip_level;
    }

    public String getCompany_vip_level(){
        return company_vip_level;
    }

    public void setCompany_vip_level(String company_vip_level) {
        this.company_vip_level = company_vip_level;
    }

    /**
     * Maps company_status case-insensitively to a fixed label: "P" gives "已认证" (certified), "W"
     * gives "未认证" (not certified), "U" gives "认证未通过" (certification failed), "O" gives "认证审核中"
     * (under review); any other code or null falls through to "". Calling equalsIgnoreCase on the
     * literal keeps a null status from throwing.
     */
    public String getCompanyStateDesc(){
        if("P".equalsIgnoreCase(company_status)){
            return "已认证";
        }else if("W".equalsIgnoreCase(company_status)){
            return "未认证";
        }else if("U".equalsIgnoreCase(company_status)){
            return "认证未通过";
        }else if("O".equalsIgnoreCase(company_status)){
            return "认证审核中";
        }
        return "";
    }

    public String getCompany_number() {
        return company_number;
    }

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Stores the result of JniUtil.method02(mobile) rather than the argument, so getMobile returns
     * that transformed value; a value read back and set again passes through method02 a second
     * time.
     */
    public void setMobile(String mobile) {
        this.mobile = JniUtil.method02(mobile);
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

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    /**
     * Case-insensitive, so "n" also counts; calling equalsIgnoreCase on the literal keeps a null
     * id_status from throwing.
     */
    public boolean isVisitor() {
        return "N".equalsIgnoreCase(id_status);
    }

    public boolean isBoss() {
        return "L".equalsIgnoreCase(id_status);
    }

    public boolean isStaff() {
        return "M".equalsIgnoreCase(id_status);
    }

    public void setPeriod_of_validity_to(String period_of_validity_to) {
        this.period_of_validity_to = period_of_validity_to;
    }

    public String getPeriod_of_validity_to() {
        return period_of_validity_to;
    }

    private String period_of_validity_to;

    public void setCollection_seedling_count(String collection_seedling_count) {
        this.collection_seedling_count = collection_seedling_count;
    }

    public String getCollection_seedling_count() {
        return collection_seedling_count;
    }

    public void setId_status(String id_status) {
        this.id_status = id_status;
    }

    public String getId_status() {
        return id_status;
    }

    public void setMember_role(String member_role) {
        this.member_role = member_role;
    }

    public String getMember_role() {
        return member_role;
    }

    /**
     * True only when company_status is "P" in any case, the same code getCompanyStateDesc labels
     * as certified; "O" (under review), "U", "W" and null all return false.
     */
    public boolean isCompanyCertificatePass() {
        if("P".equalsIgnoreCase(company_status)){
            return true;
        }
        return false;
    }

    public String getLatest_version() {
        return latest_version;
    }

    public void setLatest_version(String latest_version) {
        this.latest_version = latest_version;
    }

    public int getAvailableIntegral() {
        return availableIntegral;
    }

    public void setAvailableIntegral(int availableIntegral) {
        this.availableIntegral = availableIntegral;
    }

    public String getVisit_count() {
        return visit_count;
    }

    public void setVisit_count(String visit_count) {
        this.visit_count = visit_count;
    }

    public int getCoupon_count() {
        return coupon_count;
    }

    public void setCoupon_count(int coupon_count) {
        this.coupon_count = coupon_count;
    }

    public String getFollow_company_count() {
        return follow_company_count;
    }

    public void setFollow_company_count(String follow_company_count) {
        this.follow_company_count = follow_company_count;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getIs_bind_wx_gzh() {
        return is_bind_wx_gzh;
    }

    public void setIs_bind_wx_gzh(String is_bind_wx_gzh) {
        this.is_bind_wx_gzh = is_bind_wx_gzh;
    }

    public int getFrozenIntegral() {
        return frozenIntegral;
    }

    public void setFrozenIntegral(int frozenIntegral) {
        this.frozenIntegral = frozenIntegral;
    }

    public int getWarehouse_size() {
        return warehouse_size;
    }

    public void setWarehouse_size(int warehouse_size) {
        this.warehouse_size = warehouse_size;
    }

    public String getWarehouse_number() {
        return warehouse_number;
    }

    public void setWarehouse_number(String warehouse_number) {
        this.warehouse_number = warehouse_number;
    }

    public boolean isHas_company() {
        return has_company;
    }

    public void setHas_company(boolean has_company) {
        this.has_company = has_company;
    }

    public String getAndroid_up_url() {
        return android_up_url;
    }

    public void setAndroid_up_url(String android_up_url) {
        this.android_up_url = android_up_url;
    }

    public int getCompanyRegisterYear() {
        return companyRegisterYear;
    }

    public void setCompanyRegisterYear(int companyRegisterYear) {
        this.companyRegisterYear = companyRegisterYear;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getVip_recharge_notice() {
        return vip_recharge_notice;
    }

    public void setVip_recharge_notice(String vip_recharge_notice) {
        this.vip_recharge_notice = vip_recharge_notice;
    }

    public String getVip_recharge_gift() {
        return vip_recharge_gift;
    }

    public void setVip_recharge_gift(String vip_recharge_gift) {
        this.vip_recharge_gift = vip_recharge_gift;
    }

    public void setCreate_day(int create_day) {
        this.create_day = create_day;
    }

    public int getCreate_day() {
        return create_day;
    }

    public void setEnableCrownVip(boolean enableCrownVip) {
        this.enableCrownVip = enableCrownVip;
    }

    public void setExpiring(boolean expiring) {
        this.expiring = expiring;
    }

    public void setIs_scf_user(boolean is_scf_user) {
        this.is_scf_user = is_scf_user;
    }
}
