// Stand-in for the NetEase IM SDK's LocationAttachment (com.netease.nimlib.sdk.msg.attachment, basesdk),
// whose served AAR needs native libraries and NetEase's cloud: the payload of a location message.
package com.netease.nimlib.sdk.msg.attachment;

/**
 * A place: latitude, longitude and its address.
 */
public class LocationAttachment implements MsgAttachment {

    private final double latitude;
    private final double longitude;
    private final String address;

    public LocationAttachment(double latitude, double longitude, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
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

    @Override
    public String toJson(boolean send) {
        org.json.JSONObject object = new org.json.JSONObject();
        try {
            object.put("lat", latitude);
            object.put("lng", longitude);
            object.put("title", address);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return object.toString();
    }
}
