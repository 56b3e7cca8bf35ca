/*
 * Holds the company fields for a request whose class-level annotation binds it to the company_add
 * path. A caller fills the fields with setters and passes the object on. All nine fields are
 * Strings with no defaults, so any field left unset stays null. The getters return exactly what
 * was set, with no checks.
 */
package com.selvano.android.personal.company.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * The path is fixed on the class rather than per object, so every instance of this request targets
 * the same endpoint, and changing it moves all of them at once.
 */
@RequestPath("/uapi/company_add.htm")
public class AddCompanySettingRequest extends Request {

    private String company_name;
    private String area_number;
    private String contacts;
    private String logo;
    private String details_address;
    /**
     * Longitude and latitude are kept as Strings, so no numeric parsing or range check happens
     * here; whatever text is set is what the getters return.
     */
    private String longitude;
    private String latitude;
    private String city_area_number;
    private String main_business;


    public String getArea_number() {
        return area_number;
    }

    public String getCity_area_number() {
        return city_area_number;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getContacts() {
        return contacts;
    }

    public String getDetails_address() {
        return details_address;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLogo() {
        return logo;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMain_business() {
        return main_business;
    }

    public void setArea_number(String area_number) {
        this.area_number = area_number;
    }

    public void setCity_area_number(String city_area_number) {
        this.city_area_number = city_area_number;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setDetails_address(String details_address) {
        this.details_address = details_address;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMain_business(String main_business) {
        this.main_business = main_business;
    }

}
