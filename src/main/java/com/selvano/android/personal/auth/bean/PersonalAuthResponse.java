/*
 * Response type holding thirteen string fields, each behind a plain getter and setter with no
 * parsing or checks. Status, gender and all dates stay raw text, so any parsing or formatting is
 * left to the code that reads this object. Any field missing from the data stays null.
 */
package com.selvano.android.personal.auth.bean;

import com.selvano.miaolib.http.Response;

public class PersonalAuthResponse extends Response {

    private String id_back;
    /**
     * Held as a String, so status checks must compare text; nothing here maps it to a fixed set of
     * values.
     */
    private String auth_status;
    private String id_gender;
    /**
     * Apply time is kept as raw text in whatever format it arrives.
     */
    private String apply_time;
    /**
     * The validity end is declared before its start, but the two are independent strings; nothing
     * here checks that from comes before to.
     */
    private String period_of_validity_to;
    private String id_front;
    private String id_real_name;
    private String nationality;
    /**
     * Free-text reason kept next to auth_status; neither setter touches the other field.
     */
    private String reason;
    private String id_number;
    private String avatar;
    private String document_type;
    private String period_of_validity_from;

    public String getApply_time() {
        return apply_time;
    }

    public String getAuth_status() {
        return auth_status;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDocument_type() {
        return document_type;
    }

    public String getId_back() {
        return id_back;
    }

    public String getId_front() {
        return id_front;
    }

    public String getId_gender() {
        return id_gender;
    }

    public String getId_number() {
        return id_number;
    }

    public String getId_real_name() {
        return id_real_name;
    }

    public String getNationality() {
        return nationality;
    }

    public String getPeriod_of_validity_from() {
        return period_of_validity_from;
    }

    public String getPeriod_of_validity_to() {
        return period_of_validity_to;
    }

    public String getReason() {
        return reason;
    }

    public void setApply_time(String apply_time) {
        this.apply_time = apply_time;
    }

    public void setAuth_status(String auth_status) {
        this.auth_status = auth_status;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDocument_type(String document_type) {
        this.document_type = document_type;
    }

    public void setId_back(String id_back) {
        this.id_back = id_back;
    }

    public void setId_front(String id_front) {
        this.id_front = id_front;
    }

    public void setId_gender(String id_gender) {
        this.id_gender = id_gender;
    }

    public void setId_number(String id_number) {
        this.id_number = id_number;
    }

    public void setId_real_name(String id_real_name) {
        this.id_real_name = id_real_name;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setPeriod_of_validity_from(String period_of_validity_from) {
        this.period_of_validity_from = period_of_validity_from;
    }

    public void setPeriod_of_validity_to(String period_of_validity_to) {
        this.period_of_validity_to = period_of_validity_to;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
