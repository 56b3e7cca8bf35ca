/*
 * Plain data holder for a callback's country, code, state, lang and extra strings, filled through
 * setters; only code, state and country can be read back through getters, though the
 * package-private fields are also visible within the package.
 */
package com.selvano.android.wxapi.bean;

public class WXCallBackBean {
    String country;
    String code;
    String state;
    String lang;
    String extra;

    public String getCode() {
        return code;
    }

    public String getState() {
        return state;
    }

    public String getCountry() {
        return country;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
