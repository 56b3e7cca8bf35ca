/*
 * Describes one entry of a browse history list: a display time, a city and province name, a read
 * flag and an id. Every field is a String. The class implements Serializable, so instances can be
 * written with Java serialization.
 */
package com.selvano.android.message.browesAndCollectMessage.bean;

import java.io.Serializable;

public class StrangerMessageListBean implements Serializable {

    private String show_time;
    private String ip_city_name;
    /**
     * has_read is a String rather than a boolean, so compare it as text and allow for null.
     */
    private String has_read;
    private String ip_province_name;
    private String  id;

    public String getHas_read() {
        return has_read;
    }

    public String getId() {
        return id;
    }

    public String getIp_city_name() {
        return ip_city_name;
    }

    public String getIp_province_name() {
        return ip_province_name;
    }

    public String getShow_time() {
        return show_time;
    }

    public void setHas_read(String has_read) {
        this.has_read = has_read;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIp_city_name(String ip_city_name) {
        this.ip_city_name = ip_city_name;
    }

    public void setIp_province_name(String ip_province_name) {
        this.ip_province_name = ip_province_name;
    }

    public void setShow_time(String show_time) {
        this.show_time = show_time;
    }
}
