/*
 * A Request whose fields make up the nursery edit form sent to the path in @RequestPath. number
 * picks the nursery, and the other fields carry its name, area, region id, address, position, main
 * product and contacts. Nothing here checks the values; the sender fills them through the setters.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;
import java.util.List;

/**
 * Saves the edit form of one nursery.
 */
@RequestPath("/uapi/edit_seedling_warehouse_action.htm")
public class UpdateWareHouseInfoRequest extends Request {
    /** nursery number */
    private String number;
    /**
     * Contacts of the nursery as AddContactsBeans entries, null until setContact_list is called.
     */
    private List<AddContactsBeans> contact_list;
    /** area in mu */
    private String area;
    /** region of the nursery */
    private String area_id;
    private String detail_address;
    /**
     * latitude and longitude are strings, not numbers, so they go out as given; coordinate_type
     * tells which coordinate system they use.
     */
    private String latitude;
    private String longitude;
    private String main_product;
    private String name;
    /** 1 when the position is in Baidu coordinates */
    private int coordinate_type;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public List<AddContactsBeans> getContact_list() {
        return contact_list;
    }

    public void setContact_list(List<AddContactsBeans> contact_list) {
        this.contact_list = contact_list;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getDetail_address() {
        return detail_address;
    }

    public void setDetail_address(String detail_address) {
        this.detail_address = detail_address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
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

    /**
     * Reads 0 when never set, which is not 1, so an unset field does not mark the position as
     * Baidu coordinates.
     */
    public int getCoordinate_type() {
        return coordinate_type;
    }

    public void setCoordinate_type(int coordinate_type) {
        this.coordinate_type = coordinate_type;
    }
}
