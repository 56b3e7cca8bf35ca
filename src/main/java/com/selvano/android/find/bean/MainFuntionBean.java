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
     * scheme url it opens and the event name its exposure is tracked under.
     */
    public static class itemBean implements Serializable {
        private String code;
        private String name;
        private String image;
        private String notice;
        private String url;
        private String event_view_name;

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

        public String getEvent_view_name() {
            return event_view_name;
        }

        public void setEvent_view_name(String event_view_name) {
            this.event_view_name = event_view_name;
        }
    }
}
