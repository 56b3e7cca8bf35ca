/*
 * Holds one nursery as its edit form shows it, as a Response: name, area and main product; the
 * place as location text with a city number, a town with its number and a street address; a map
 * position; and contacts. Place names and their numbers are kept side by side as separate fields.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Response;

import java.util.List;

/**
 * One nursery as shown in its edit form.
 */
public class GetEditWareHouseInfoResponse extends Response {
    /**
     * Number of the nursery; it identifies the record the form edits.
     */
    private String number;
    private String name;
    /** area in mu */
    private String area;
    private String main_product;
    /** province and city */
    private String location;
    /**
     * City code paired with the location text; both are kept as Strings.
     */
    private String cityNumber;
    /** district */
    private String town;
    /**
     * Code of the district named in town.
     */
    private String townNumber;
    /** street address */
    private String details_aaddress;
    /**
     * Longitude and latitude are doubles that read 0.0 until set, so a 0.0 pair can mean no
     * position was given.
     */
    private double longitude;
    private double latitude;
    /** 1 when the position is in Baidu coordinates */
    private int coordinate_type;
    /**
     * A single contact name and phone, held apart from contact_list; nothing here keeps the two in
     * step.
     */
    private String contacts;
    private String contacts_phone;
    /**
     * Further contacts as AddContactsBeans; null until set.
     */
    private List<AddContactsBeans> contact_list;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getMain_product() {
        return main_product;
    }

    public void setMain_product(String main_product) {
        this.main_product = main_product;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getCityNumber() {
        return cityNumber;
    }

    public void setCityNumber(String cityNumber) {
        this.cityNumber = cityNumber;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getTownNumber() {
        return townNumber;
    }

    public void setTownNumber(String townNumber) {
        this.townNumber = townNumber;
    }

    public String getDetails_aaddress() {
        return details_aaddress;
    }

    public void setDetails_aaddress(String details_aaddress) {
        this.details_aaddress = details_aaddress;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public int getCoordinate_type() {
        return coordinate_type;
    }

    public void setCoordinate_type(int coordinate_type) {
        this.coordinate_type = coordinate_type;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getContacts_phone() {
        return contacts_phone;
    }

    public void setContacts_phone(String contacts_phone) {
        this.contacts_phone = contacts_phone;
    }

    public List<AddContactsBeans> getContact_list() {
        return contact_list;
    }

    public void setContact_list(List<AddContactsBeans> contact_list) {
        this.contact_list = contact_list;
    }
}
