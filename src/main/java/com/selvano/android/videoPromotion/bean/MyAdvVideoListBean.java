/*
 * Holds one promotion video's values as plain state, with a getter and setter per field and no
 * checks or conversion of its own. It is Serializable with no declared serialVersionUID, so Java
 * derives the stream id from the class's shape. Adding, removing or retyping a field therefore
 * changes which earlier serialized copies can be read back.
 */
package com.selvano.android.videoPromotion.bean;

import java.io.Serializable;

/**
 * One of my promotion videos: the video, its price and showing period (epoch ms), its state ("on",
 * "wait" or ended) and the company it promotes.
 */
public class MyAdvVideoListBean implements Serializable {
    /**
     * Stays 0 until set, as the long fields do; the string fields stay null and has_auth stays
     * false.
     */
    private int id;
    private String videoUrl;
    private String title;
    /**
     * Kept as text exactly as given, so any arithmetic or number formatting must parse it first.
     */
    private String price;
    /**
     * Paired with overTime, but nothing here checks that the begin time comes before the over
     * time.
     */
    private long beginTime;
    private long overTime;
    private String status;
    private String company_number;
    private String company_name;
    private String company_logo;
    /**
     * The age limits and level are held as strings, so a numeric comparison needs parsing first.
     */
    private String company_age_limit;
    private String vip_age_limit;
    private String vip_level;
    private String inspection_auth_status;
    /**
     * Read through isHas_auth, which is the is-prefixed getter form for a boolean field.
     */
    private boolean has_auth;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    /**
     * Returns 0 when never set, which reads as the epoch rather than as having no end.
     */
    public long getOverTime() {
        return overTime;
    }

    public void setOverTime(long overTime) {
        this.overTime = overTime;
    }

    /**
     * Returns null when never set, so compare a literal against it rather than calling equals on
     * the result.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCompany_number() {
        return company_number;
    }

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompany_logo() {
        return company_logo;
    }

    public void setCompany_logo(String company_logo) {
        this.company_logo = company_logo;
    }

    public String getCompany_age_limit() {
        return company_age_limit;
    }

    public void setCompany_age_limit(String company_age_limit) {
        this.company_age_limit = company_age_limit;
    }

    public String getVip_age_limit() {
        return vip_age_limit;
    }

    public void setVip_age_limit(String vip_age_limit) {
        this.vip_age_limit = vip_age_limit;
    }

    public String getVip_level() {
        return vip_level;
    }

    public void setVip_level(String vip_level) {
        this.vip_level = vip_level;
    }

    public String getInspection_auth_status() {
        return inspection_auth_status;
    }

    public void setInspection_auth_status(String inspection_auth_status) {
        this.inspection_auth_status = inspection_auth_status;
    }

    public boolean isHas_auth() {
        return has_auth;
    }

    public void setHas_auth(boolean has_auth) {
        this.has_auth = has_auth;
    }
}
