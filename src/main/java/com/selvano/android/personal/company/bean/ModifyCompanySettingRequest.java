/*
 * Gathers company profile fields for a request whose class-level annotation binds it to the
 * fast_company_auth_next path. A caller sets whichever fields apply and passes the object on. All
 * nineteen fields are Strings without defaults or checks, so unset ones stay null and every getter
 * returns exactly what was set. Besides the fields it shares with AddCompanySettingRequest, it
 * adds service, industry, media, staff and contact details.
 */
package com.selvano.android.personal.company.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Changing this path moves every instance of the request at once, since it is set on the class
 * rather than per object.
 */
@RequestPath("/uapi/fast_company_auth_next.htm")
public class ModifyCompanySettingRequest extends Request {

    private String service;
    private String industry;
    private String longitude;
    private String area_number;
    private String latitude;
    /**
     * details_address matches the add request's field name, while the response class stores the
     * same kind of value as address_details, so copying between them must map the names by hand.
     */
    private String details_address;
    /**
     * company_image is one String here, although DownloadCompanySettingResponse holds a
     * List<String>, so several images must be combined into a single value before setting it; this
     * class does not fix the format.
     */
    private String company_image;
    private String company_video;
    private String introduce;
    private String city_area_number;
    private String logo;
    private String company_name;
    private String main_business;
    /**
     * position_name uses snake_case, whereas the response exposes positionName, so the names
     * differ across the request and response classes.
     */
    private String position_name;
    private String department;
    private String company_number;
    private String contacts;
    private String contacts_phone;
    /**
     * staff_size is a String, so any count or range text passes through unchanged.
     */
    private String staff_size;


    public String getArea_number() {
        return area_number;
    }

    public String getCity_area_number() {
        return city_area_number;
    }

    public String getCompany_image() {
        return company_image;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getCompany_number() {
        return company_number;
    }

    public String getCompany_video() {
        return company_video;
    }

    public String getContacts() {
        return contacts;
    }

    public String getContacts_phone() {
        return contacts_phone;
    }

    public String getDepartment() {
        return department;
    }

    public String getDetails_address() {
        return details_address;
    }

    public String getIndustry() {
        return industry;
    }

    public String getIntroduce() {
        return introduce;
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

    public String getPosition_name() {
        return position_name;
    }

    public String getService() {
        return service;
    }

    public String getStaff_size() {
        return staff_size;
    }

    public void setArea_number(String area_number) {
        this.area_number = area_number;
    }

    public void setCity_area_number(String city_area_number) {
        this.city_area_number = city_area_number;
    }

    public void setCompany_image(String company_image) {
        this.company_image = company_image;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }

    public void setCompany_video(String company_video) {
        this.company_video = company_video;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setContacts_phone(String contacts_phone) {
        this.contacts_phone = contacts_phone;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setDetails_address(String details_address) {
        this.details_address = details_address;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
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

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setStaff_size(String staff_size) {
        this.staff_size = staff_size;
    }
}
