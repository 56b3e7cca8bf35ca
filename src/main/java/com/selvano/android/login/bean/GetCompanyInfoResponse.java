/*
 * Carries a company's province and city, each as a name and a number, in a reply that extends the
 * shared Response type; every field is a plain string with its own getter and setter, and nothing
 * is checked or derived.
 */
package com.selvano.android.login.bean;

import com.selvano.miaolib.http.Response;

public class GetCompanyInfoResponse extends Response {

    private String cityName;
    private String cityNumber;
    private String provinceName;
    private String provinceNumber;

    public String getCityName() {
        return cityName;
    }

    public String getCityNumber() {
        return cityNumber;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getProvinceNumber() {
        return provinceNumber;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCityNumber(String cityNumber) {
        this.cityNumber = cityNumber;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setProvinceNumber(String provinceNumber) {
        this.provinceNumber = provinceNumber;
    }
}
