/*
 * Holds the card data read for a name and ID number as nine String fields with plain getters and
 * setters. Nothing is parsed or validated, so each value stays in the text form it was given and
 * is null until its setter is called. The six fields from sex to exp match
 * PersonalFaceAuthSubmitRequest's fields by meaning, but that request names them in snake_case
 * (cardIssuedDept becomes card_issued_dept), so copying them across is done setter by setter.
 */
package com.selvano.android.personal.auth.bean;

import com.selvano.miaolib.http.Response;

/**
 * The identity-card data read for a name and ID number (/uapi/verify/identify_check.htm),
 * handed on to the face check.
 */
public class IdentifyResponse extends Response {

    private String idRealName;
    private String idNumber;
    private String sex;
    private String nation;
    /**
     * birth is kept as text; no date format is enforced here.
     */
    private String birth;
    private String address;
    private String cardIssuedDept;
    /**
     * cardIssuedDate and exp are also plain strings, so any date comparison has to parse them
     * first.
     */
    private String cardIssuedDate;
    private String exp;

    public String getIdRealName() {
        return idRealName;
    }

    public void setIdRealName(String idRealName) {
        this.idRealName = idRealName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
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

    public String getCardIssuedDept() {
        return cardIssuedDept;
    }

    public void setCardIssuedDept(String cardIssuedDept) {
        this.cardIssuedDept = cardIssuedDept;
    }

    public String getCardIssuedDate() {
        return cardIssuedDate;
    }

    public void setCardIssuedDate(String cardIssuedDate) {
        this.cardIssuedDate = cardIssuedDate;
    }

    public String getExp() {
        return exp;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }
}
