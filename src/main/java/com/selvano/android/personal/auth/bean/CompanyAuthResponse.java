/*
 * Response type holding seven string fields, each behind a plain getter and setter with no
 * conversion or checks. Every field is text, status included, so any value the data lacks stays
 * null and readers must allow for that.
 */
package com.selvano.android.personal.auth.bean;

import com.selvano.miaolib.http.Response;

public class CompanyAuthResponse extends Response {

    private String company_auth_name;
    private String business_cert;
    private String id_front;
    private String business_number;
    private String legal_person;
    /**
     * Status is a String, not an enum, so tests against it must use string equality.
     */
    private String status;
    /**
     * Reason is a separate free-text field; nothing here ties it to status or clears one when the
     * other changes.
     */
    private String reason;

    public String getBusiness_cert() {
        return business_cert;
    }

    public String getBusiness_number() {
        return business_number;
    }

    public String getCompany_auth_name() {
        return company_auth_name;
    }

    public String getId_front() {
        return id_front;
    }

    public String getLegal_person() {
        return legal_person;
    }

    public String getReason() {
        return reason;
    }

    public String getStatus() {
        return status;
    }

    public void setBusiness_cert(String business_cert) {
        this.business_cert = business_cert;
    }

    public void setBusiness_number(String business_number) {
        this.business_number = business_number;
    }

    public void setCompany_auth_name(String company_auth_name) {
        this.company_auth_name = company_auth_name;
    }

    public void setId_front(String id_front) {
        this.id_front = id_front;
    }

    public void setLegal_person(String legal_person) {
        this.legal_person = legal_person;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
