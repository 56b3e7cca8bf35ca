/*
 * Request for the path in its RequestPath annotation, carrying six string fields that the caller
 * fills in before it is sent. The setters store each value as given, so null or empty strings are
 * not rejected here. It has a company_number field that the company response type above lacks.
 */
package com.selvano.android.personal.auth.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/company_auth_action.htm")
public class CompanyAuthSubmitRequest extends Request {
    private String company_auth_name;
    private String business_cert;
    /**
     * Only on the submit side; the matching response type has no field of this name, so the value
     * cannot be read back from there.
     */
    private String company_number;
    private String id_front;
    private String business_number;
    private String legal_person;

    public String getBusiness_cert() {
        return business_cert;
    }

    public String getBusiness_number() {
        return business_number;
    }

    public String getCompany_auth_name() {
        return company_auth_name;
    }

    public String getCompany_number() {
        return company_number;
    }

    public String getId_front() {
        return id_front;
    }

    public String getLegal_person() {
        return legal_person;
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

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }

    public void setId_front(String id_front) {
        this.id_front = id_front;
    }

    public void setLegal_person(String legal_person) {
        this.legal_person = legal_person;
    }
}
