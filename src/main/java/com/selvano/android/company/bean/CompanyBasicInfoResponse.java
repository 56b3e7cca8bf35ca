/*
 * Reads a company's details from a shared Response reply. Its contacts reuse the ContactData type
 * from the company-settings download reply, so both replies describe a contact in the same way.
 * contact_list starts as an empty ArrayList, so it can be looped over without a null check unless
 * a setter stores null. The licence fields are plain strings that stay null unless set, and
 * companyCertificatePass tells whether they apply.
 */
package com.selvano.android.company.bean;

import com.selvano.android.personal.company.bean.DownloadCompanySettingResponse;
import com.selvano.miaolib.http.Response;
import java.util.ArrayList;
import java.util.List;

/**
 * A company's basic details (name, place, main products, contacts, QR code) and, once its licence
 * is verified, the licence number and legal person.
 */
public class CompanyBasicInfoResponse extends Response {
    private String company_name;
    private String location;
    private String main_product;
    /**
     * Uses the nested ContactData type from another package, so any change to that class also
     * changes the shape of this reply.
     */
    private List<DownloadCompanySettingResponse.ContactData> contact_list = new ArrayList<>();
    /**
     * Address of the company's QR code image; it is neither loaded nor checked here.
     */
    private String qrcode_url;
    /** the business licence is verified */
    private boolean companyCertificatePass;
    /**
     * The name the licence was verified under, kept separate from company_name so that both can be
     * shown.
     */
    private String company_auth_name;
    /**
     * Read this and legal_person only when companyCertificatePass is true.
     */
    private String business_number;
    private String legal_person;

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getMain_product() {
        return main_product;
    }

    public void setMain_product(String main_product) {
        this.main_product = main_product;
    }

    public List<DownloadCompanySettingResponse.ContactData> getContact_list() {
        return contact_list;
    }

    public void setContact_list(List<DownloadCompanySettingResponse.ContactData> contact_list) {
        this.contact_list = contact_list;
    }

    public String getQrcode_url() {
        return qrcode_url;
    }

    public void setQrcode_url(String qrcode_url) {
        this.qrcode_url = qrcode_url;
    }

    public boolean isCompanyCertificatePass() {
        return companyCertificatePass;
    }

    public void setCompanyCertificatePass(boolean companyCertificatePass) {
        this.companyCertificatePass = companyCertificatePass;
    }

    public String getCompany_auth_name() {
        return company_auth_name;
    }

    public void setCompany_auth_name(String company_auth_name) {
        this.company_auth_name = company_auth_name;
    }

    public String getBusiness_number() {
        return business_number;
    }

    public void setBusiness_number(String business_number) {
        this.business_number = business_number;
    }

    public String getLegal_person() {
        return legal_person;
    }

    public void setLegal_person(String legal_person) {
        this.legal_person = legal_person;
    }
}
