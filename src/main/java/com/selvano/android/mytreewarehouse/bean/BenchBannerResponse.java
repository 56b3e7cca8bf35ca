/*
 * Response carrying the workbench banners as a list of BannerListDTO, one per banner. Each banner
 * keeps its picture in two string fields, bannerImage and banner_pic. It describes a tap by a
 * scheme action, a page and that page's title, and it names two tracked events and the promotion
 * it belongs to. No field is checked or defaulted, so every one, the list included, stays null
 * until set.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Response;

import java.io.Serializable;
import java.util.List;

/**
 * Banners of the workbench for the user's role and city.
 */
public class BenchBannerResponse extends Response {
    /**
     * Null, not empty, when never set, so readers check it before iterating.
     */
    private List<BannerListDTO> bannerList;

    public List<BannerListDTO> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerListDTO> bannerList) {
        this.bannerList = bannerList;
    }

    /**
     * One banner: its picture and what a tap opens.
     */
    public static class BannerListDTO implements Serializable {
        /**
         * bannerImage and banner_pic both hold a picture; nothing here picks one over the other,
         * so the reader decides which to use.
         */
        private String bannerImage;
        private String banner_pic;
        /** scheme action run on a tap */
        private String clickAction;
        /** page opened with the action */
        private String webPage;
        /**
         * Title for the page in webPage.
         */
        private String webTitle;
        /** name of the tracked click */
        private String event_name;
        /** name of the tracked view of the banner */
        private String event_view_name;
        /** promotion the banner belongs to */
        private String extension_activity_id;

        public String getBannerImage() {
            return bannerImage;
        }

        public void setBannerImage(String bannerImage) {
            this.bannerImage = bannerImage;
        }

        public String getBanner_pic() {
            return banner_pic;
        }

        public void setBanner_pic(String banner_pic) {
            this.banner_pic = banner_pic;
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

        public String getEvent_name() {
            return event_name;
        }

        public void setEvent_name(String event_name) {
            this.event_name = event_name;
        }

        public String getEvent_view_name() {
            return event_view_name;
        }

        public void setEvent_view_name(String event_view_name) {
            this.event_view_name = event_view_name;
        }

        public String getExtension_activity_id() {
            return extension_activity_id;
        }

        public void setExtension_activity_id(String extension_activity_id) {
            this.extension_activity_id = extension_activity_id;
        }
    }
}
