package com.selvano.android.find.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The buttons of the home page's function grid.
 */
public class MainFuntionBean implements Serializable {
    private List<itemBean> iconList = new ArrayList<>();

    public List<itemBean> getIconList() {
        return iconList;
    }

    public void setIconList(List<itemBean> iconList) {
        this.iconList = iconList;
    }


    /**
     * One button: its code (what it opens when url is empty), name, icon, red-dot notice, the
     * scheme url it opens, the WeChat mini program (app id, original id, page) it may launch, and
     * the event names its exposure and its click are tracked under.
     */
    public static class itemBean implements Serializable {
        private String code;
        private String name;
        private String image;
        private String notice;
        private String url;
        private String appId;
        private String mpId;
        private String page = "";
        private String event_view_name;
        private String event_name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getMpId() {
            return mpId;
        }

        public void setMpId(String mpId) {
            this.mpId = mpId;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getEvent_view_name() {
            return event_view_name;
        }

        public void setEvent_view_name(String event_view_name) {
            this.event_view_name = event_view_name;
        }

        public String getEvent_name() {
            return event_name;
        }

        public void setEvent_name(String event_name) {
            this.event_name = event_name;
        }
    }
}
