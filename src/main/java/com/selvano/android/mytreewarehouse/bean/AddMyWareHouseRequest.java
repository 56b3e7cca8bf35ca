/*
 * Request bean posted to the path in its RequestPath annotation; each private field, with its
 * getter and setter, carries one value of the new nursery. The nursery itself is described by
 * name, area, area_id, detail_address, main_product and contact_list, and its map position by
 * latitude, longitude and coordinate_type. company_name and city_area_number serve a company
 * created along with its first nursery. The primitive fields default to 0 when never set, so an
 * unset position goes out as 0, 0 with coordinate_type 0.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;
import java.util.List;

/**
 * Adds a nursery (name, area, region, address and position, main products, contacts) to the signed-in company.
 */
@RequestPath("/uapi/add_seedling_warehouse_action.htm")
public class AddMyWareHouseRequest extends Request {
    /**
     * Contacts of the nursery; each AddContactsBeans holds a name and a phone, and its checkVal is
     * true only when both are non-empty.
     */
    private List<AddContactsBeans> contact_list;
    /** area in mu */
    private double area;
    /** region of the nursery */
    private String area_id;
    /** region of a company created with its first nursery */
    private String city_area_number;
    /** name of a company created with its first nursery */
    private String company_name;
    private String detail_address;
    /**
     * Read together with longitude and coordinate_type; the pair means nothing without knowing
     * which coordinate system coordinate_type names.
     */
    private double latitude;
    private double longitude;
    private String main_product;
    private String name;
    /** 1 when the position is in Baidu coordinates */
    private int coordinate_type;

    public List<AddContactsBeans> getContact_list() {
        return contact_list;
    }

    public void setContact_list(List<AddContactsBeans> contact_list) {
        this.contact_list = contact_list;
    }

    public double getArea() {
        return area;
    }

    public void setArea(double area) {
        this.area = area;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getCity_area_number() {
        return city_area_number;
    }

    public void setCity_area_number(String city_area_number) {
        this.city_area_number = city_area_number;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getDetail_address() {
        return detail_address;
    }

    public void setDetail_address(String detail_address) {
        this.detail_address = detail_address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getMain_product() {
        return main_product;
    }

    public void setMain_product(String main_product) {
        this.main_product = main_product;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCoordinate_type() {
        return coordinate_type;
    }

    public void setCoordinate_type(int coordinate_type) {
        this.coordinate_type = coordinate_type;
    }
}
