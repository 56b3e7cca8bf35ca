/*
 * Holds a company's authorization data as the server returns it: two status strings, company name,
 * contact name and phone, an expiry value and a list of FieldAuthDataBean entries, on top of
 * whatever Response adds. Each field has one plain getter and setter with no checks or conversion.
 */
package com.selvano.android.find.treedetail.bean;

import com.selvano.miaolib.http.Response;

import java.util.List;

public class ZhenMiaoSignResponse extends Response {

    private String company_auth_status;
    private String company_inspection_auth_status;
    private String company_name;
    private String contact_name;
    private String contact_phone;
    /**
     * A raw long with no unit set here; it reads 0 until a value is set.
     */
    private long expired_date;
    /**
     * Null until set; getVoList returns this same list object, so changes made through it alter
     * this response.
     */
    private List<FieldAuthDataBean> voList;

    public String getCompany_auth_status() {
        return company_auth_status;
    }

    public String getCompany_inspection_auth_status() {
        return company_inspection_auth_status;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getContact_name() {
        return contact_name;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public long getExpired_date() {
        return expired_date;
    }

    public List<FieldAuthDataBean> getVoList() {
        return voList;
    }

    public void setCompany_auth_status(String company_auth_status) {
        this.company_auth_status = company_auth_status;
    }

    public void setCompany_inspection_auth_status(String company_inspection_auth_status) {
        this.company_inspection_auth_status = company_inspection_auth_status;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public void setContact_phone(String contact_phone) {
        this.contact_phone = contact_phone;
    }

    public void setExpired_date(long expired_date) {
        this.expired_date = expired_date;
    }

    public void setVoList(List<FieldAuthDataBean> voList) {
        this.voList = voList;
    }
}
