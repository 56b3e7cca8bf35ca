/*
 * Carries the final real-name submission as thirteen String fields with plain accessors, under the
 * path in its @RequestPath annotation. Its names use snake_case, unlike IdentifyResponse's
 * camelCase, so the card fields from sex onward are filled one setter at a time. No field is
 * checked here, so a null or empty value is passed on exactly as set.
 */
package com.selvano.android.personal.auth.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Submits real-name verification after the face check: name, ID number, ID photos, the face
 * picture, the card data read for the number, and is_upload (whether the ID photos were uploaded).
 */
@RequestPath("/uapi/user_face_auth_action.htm")
public class PersonalFaceAuthSubmitRequest extends Request {

    /**
     * idcard_name and idcard_number have the same names and types as in
     * VerifyIdentifyInputRequest, so the values checked there can be set here unchanged.
     */
    private String idcard_name;
    private String idcard_number;
    /**
     * id_front and id_back are independent strings; nothing here ties them to is_upload, so
     * keeping the three consistent is up to the caller.
     */
    private String id_front;
    private String id_back;
    private String facial_img_url;
    /**
     * is_upload is a String, not a boolean, so its text form is chosen by the caller and never
     * converted here.
     */
    private String is_upload;
    /**
     * sex through exp correspond one for one to IdentifyResponse's sex through exp.
     */
    private String sex;
    private String nation;
    private String birth;
    private String address;
    private String card_issued_dept;
    private String card_issued_date;
    private String exp;

    public String getIdcard_name() {
        return idcard_name;
    }

    public void setIdcard_name(String idcard_name) {
        this.idcard_name = idcard_name;
    }

    public String getIdcard_number() {
        return idcard_number;
    }

    public void setIdcard_number(String idcard_number) {
        this.idcard_number = idcard_number;
    }

    public String getId_front() {
        return id_front;
    }

    public void setId_front(String id_front) {
        this.id_front = id_front;
    }

    public String getId_back() {
        return id_back;
    }

    public void setId_back(String id_back) {
        this.id_back = id_back;
    }

    public String getFacial_img_url() {
        return facial_img_url;
    }

    public void setFacial_img_url(String facial_img_url) {
        this.facial_img_url = facial_img_url;
    }

    public String getIs_upload() {
        return is_upload;
    }

    public void setIs_upload(String is_upload) {
        this.is_upload = is_upload;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCard_issued_dept() {
        return card_issued_dept;
    }

    public void setCard_issued_dept(String card_issued_dept) {
        this.card_issued_dept = card_issued_dept;
    }

    public String getCard_issued_date() {
        return card_issued_date;
    }

    public void setCard_issued_date(String card_issued_date) {
        this.card_issued_date = card_issued_date;
    }

    public String getExp() {
        return exp;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }
}
