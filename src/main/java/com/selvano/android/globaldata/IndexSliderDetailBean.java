/*
 * Holds one carousel slide: its ids, area, banner image, click action, web page and title, and its
 * tracking event names, readable and writable through getters and setters and serializable so it
 * can be passed whole. Every getter except getBannerImage returns the stored value unchanged,
 * including null.
 */
package com.selvano.android.globaldata;

import java.io.Serializable;

public class IndexSliderDetailBean implements Serializable {
    private int picId;

    /**
     * The id is kept as a string, while banner_id and picId are ints that default to 0 when never
     * set.
     */
    private String extension_activity_id;
    private int banner_id;
    private String area;
/**
 *  首页轮播数据
  */

    private String sliderName;
    private String bannerImage;
    private String clickAction;
    private String webPage;
    private String webTitle;
    /**
     * The two event names are stored as given. Nothing in this class checks that they are present.
     */
    private String event_name;
    private String event_view_name;

    public String getEvent_name() {
        return event_name;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getBanner_id() {
        return banner_id;
    }

    public void setBanner_id(int banner_id) {
        this.banner_id = banner_id;
    }

    public int getPicId() {
        return picId;
    }

    public void setPicId(int picId) {
        this.picId = picId;
    }


    public String getEvent_view_name() {
        return event_view_name;
    }

    public void setEvent_view_name(String event_view_name) {
        this.event_view_name = event_view_name;
    }

    public String getSliderName() {
        return sliderName;
    }

    public void setSliderName(String sliderName) {
        this.sliderName = sliderName;
    }

    public String getBannerImage() {
        // A missing image becomes an empty string, so callers can hand it straight to string or
        // image code without a null check.
        return bannerImage==null?"":bannerImage;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public String getClickAction() {
        return clickAction;
    }

    public void setClickAction(String clickAction) {
        this.clickAction = clickAction;
    }

    public String getWebPage() {
        return webPage;
    }

    public void setWebPage(String webPage) {
        this.webPage = webPage;
    }

    public String getWebTitle() {
        return webTitle;
    }

    public void setWebTitle(String webTitle) {
        this.webTitle = webTitle;
    }

    public String getExtension_activity_id() {
        return extension_activity_id;
    }

    public void setExtension_activity_id(String extension_activity_id) {
        this.extension_activity_id = extension_activity_id;
    }
}
