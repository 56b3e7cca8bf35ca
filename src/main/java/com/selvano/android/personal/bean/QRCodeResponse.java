/*
 * Holds a company's QR code view data: certification, company and boss flags, fan count, QR code
 * image address, logo and name, matching the field list in the class comment. Every member is a
 * plain accessor except getAuthStr, which turns has_auth into a display label.
 */
package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Response;

public class QRCodeResponse extends Response {


    /**
     * has_auth : boolean 公司是否认证 true-是 false-否
     * has_company : boolean 是否有公司 true-是 false-否
     * is_boss : boolean 是否boss用户 true-是 false-否
     * fans_qty : string 公司的粉丝数
     * qrcode_url : string 公司二维码
     * company_logo : string 公司LOGO
     * company_name : string 公司名称
     */
    private boolean has_auth;
    private boolean has_company;
    private boolean is_boss;
    /**
     * fans_qty is a String, so the count is stored and returned as text and needs parsing before
     * any arithmetic.
     */
    private String fans_qty;
    private String qrcode_url;
    private String company_logo;
    private String company_name;

    /**
     * Returns "已认证" (certified) when has_auth is true and "未认证" (not certified) otherwise,
     * including when has_auth was never set, since a boolean field defaults to false.
     */
    public String getAuthStr(){
        return has_auth ? "已认证" : "未认证" ;
    }

    public boolean isHas_auth() {
        return has_auth;
    }

    public void setHas_auth(boolean has_auth) {
        this.has_auth = has_auth;
    }

    public boolean isHas_company() {
        return has_company;
    }

    public void setHas_company(boolean has_company) {
        this.has_company = has_company;
    }

    /**
     * This getter is named is_boss() rather than isIs_boss(), unlike the other boolean getters
     * here, so callers must use this exact name.
     */
    public boolean is_boss() {
        return is_boss;
    }

    public void setIs_boss(boolean is_boss) {
        this.is_boss = is_boss;
    }

    public String getFans_qty() {
        return fans_qty;
    }

    public void setFans_qty(String fans_qty) {
        this.fans_qty = fans_qty;
    }

    public String getQrcode_url() {
        return qrcode_url;
    }

    public void setQrcode_url(String qrcode_url) {
        this.qrcode_url = qrcode_url;
    }

    public String getCompany_logo() {
        return company_logo;
    }

    public void setCompany_logo(String company_logo) {
        this.company_logo = company_logo;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }
}
