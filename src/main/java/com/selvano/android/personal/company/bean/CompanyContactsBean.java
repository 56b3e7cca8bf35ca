/*
 * Serializable holder for one company contact as parsed from the contacts response: a nickname, a
 * uid and the isEnabled and isMain flags, all kept as raw strings with no conversion or checks in
 * the getters and setters.
 */
package com.selvano.android.personal.company.bean;

import java.io.Serializable;

public class CompanyContactsBean implements Serializable {


    private String nickName;

    private String isEnabled;

    private String isMain;

    private String uid;

    public String getIsEnabled() {
        return isEnabled;
    }

    public String getIsMain() {
        return isMain;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUid() {
        return uid;
    }

    public void setIsEnabled(String isEnabled) {
        this.isEnabled = isEnabled;
    }

    public void setIsMain(String isMain) {
        this.isMain = isMain;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
