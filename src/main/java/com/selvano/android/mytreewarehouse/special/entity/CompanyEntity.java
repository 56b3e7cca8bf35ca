/*
 * Response subclass carrying a company name, a sign-in value held as an int rather than a boolean,
 * and a uid, all reached through plain getters and setters with no checks.
 */
package com.selvano.android.mytreewarehouse.special.entity;

import com.selvano.miaolib.http.Response;

public class CompanyEntity extends Response {
    String Company_name;
    int is_sign_in;
    String uid;

    public String getCompany_name() {
        return Company_name;
    }

    public int getIs_sign_in() {
        return is_sign_in;
    }

    public String getUid() {
        return uid;
    }

    public void setCompany_name(String company_name) {
        Company_name = company_name;
    }

    public void setIs_sign_in(int is_sign_in) {
        this.is_sign_in = is_sign_in;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
