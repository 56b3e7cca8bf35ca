package com.selvano.android.locateAndMap.location.model;

import java.io.Serializable;

/**
 * A point (latitude and longitude) with the address found for it. A point made without
 * coordinates is not valid.
 */
public class NimLocation implements Serializable {

    private double latitude;
    private double longitude;
    private String address;
    private boolean valid;

    public NimLocation() {
    }

    public NimLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.valid = true;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * True when the point holds real coordinates.
     */
    public boolean isValid() {
        return valid;
    }
}
