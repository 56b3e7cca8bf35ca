/*
 * Holds the values of one response: a share link, title, type, image link, a two-label content
 * bean, a `sku_number`, a `review_type`, an int `show_company_auth_button` and a boolean
 * `openWindow`, each behind a plain getter and setter. The toString prints only four of these
 * values.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Response;

import java.io.Serializable;

public class NetTreeActionResponse extends Response {

    private String share_url;
    private String title;
    private String type;
    private String image_url;
    private ContentBean content;
    private String sku_number;
    /**
     * An int, so it reads 0 when unset. Callers cannot tell a missing value from an explicit 0.
     */
    private int show_company_auth_button;
    private String review_type;
    /**
     * The only camelCase field here. If values are bound by name, the key must be "openWindow",
     * and an unset value reads false.
     */
    private boolean openWindow;

    public String getShare_url() {
        return share_url;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getImage_url() {
        return image_url;
    }

    public ContentBean getContent() {
        return content;
    }

    public String getSku_number() {
        return sku_number;
    }

    public int getShow_company_auth_button() {
        return show_company_auth_button;
    }

    public String getReview_type() {
        return review_type;
    }

    public boolean isOpenWindow() {
        return openWindow;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public void setSku_number(String sku_number) {
        this.sku_number = sku_number;
    }

    public void setShow_company_auth_button(int show_company_auth_button) {
        this.show_company_auth_button = show_company_auth_button;
    }

    public void setReview_type(String review_type) {
        this.review_type = review_type;
    }

    public void setOpenWindow(boolean openWindow) {
        this.openWindow = openWindow;
    }

    @Override
    public String toString() {
        // Prints only `content`, `share_url`, `sku_number` and `type`, and a null field prints as
        // null. `ContentBean` does not override toString, so `content` appears as its class name
        // followed by an @ and a hex hash code.
        return "NetTreeActionResponse{" +
                "content=" + content +
                ", share_url='" + share_url + '\'' +
                ", sku_number='" + sku_number + '\'' +
                ", type='" + type + '\'' +
                '}';
    }

    /**
     * Holds two text labels. `lab2` is declared before `lab1`, which changes nothing for the
     * getters and setters.
     */
    public static class ContentBean implements Serializable {

        private String lab2;
        private String lab1;

        public String getLab2() {
            return lab2;
        }

        public String getLab1() {
            return lab1;
        }

        public void setLab2(String lab2) {
            this.lab2 = lab2;
        }

        public void setLab1(String lab1) {
            this.lab1 = lab1;
        }
    }

}
