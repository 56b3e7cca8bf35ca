/*
 * Request body for moving a warehouse, sent to the path named by its RequestPath annotation; four
 * string fields carry the warehouse number, the address and the coordinates.
 */
package com.selvano.android.find.treedetail.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Moves a nursery to a new place: its number, the address and the point.
 */
@RequestPath("/uapi/edit_seedling_warehouse_action.htm")
public class ChangePostionRequest extends Request {
    private String warehouse_number;
    private String detail_address;
    /**
     * The coordinates are strings, so the caller decides how the numbers are formatted.
     */
    private String longitude;
    private String latitude;

    public String getWarehouse_number() {
        return warehouse_number;
    }

    public void setWarehouse_number(String warehouse_number) {
        this.warehouse_number = warehouse_number;
    }

    public String getDetail_address() {
        return detail_address;
    }

    public void setDetail_address(String detail_address) {
        this.detail_address = detail_address;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }


    /**
     * The no-argument constructor leaves every field null, to be filled in through the setters.
     */
    public ChangePostionRequest() {
    }

    /**
     * Longitude comes before latitude; both are strings, so swapping them still compiles but moves
     * the point.
     */
    public ChangePostionRequest(String warehouseNumber, String address, String longitude, String latitude) {
        this.warehouse_number = warehouseNumber;
        this.detail_address = address;
        this.longitude = longitude;
        this.latitude = latitude;
    }
}
