/*
 * Holds the reply data carried on top of Response: a button bean, an expiry date, a show flag, a
 * status and a URL, each with plain accessors. toString prints all of them, with the button
 * printed through BtnBean's own toString.
 */
package com.selvano.android.common.bean;

import com.selvano.miaolib.http.Response;

import java.io.Serializable;
import java.util.List;

public class FlashViewResponse extends Response {

    private BtnBean btn;
    /**
     * Kept as text; nothing here parses or checks the date.
     */
    private String expire_date;
    /**
     * Reads false until setIs_show is called, and its getter is named isIs_show.
     */
    private boolean is_show;
    private String status;
    private String url;

    public BtnBean getBtn() {
        return btn;
    }

    public void setBtn(BtnBean btn) {
        this.btn = btn;
    }

    public String getExpire_date() {
        return expire_date;
    }

    public void setExpire_date(String expire_date) {
        this.expire_date = expire_date;
    }

    public boolean isIs_show() {
        return is_show;
    }

    public void setIs_show(boolean is_show) {
        this.is_show = is_show;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Quotes only the String fields; btn and is_show are printed without quotes, and a null btn
     * prints as null rather than as a BtnBean.
     */
    @Override
    public String toString() {
        return "FlashViewResponse{" +
                "btn=" + btn +
                ", expire_date='" + expire_date + '\'' +
                ", is_show=" + is_show +
                ", status='" + status + '\'' +
                ", url='" + url + '\'' +
                '}';
    }

    /**
     * Button data: a link and a list of title Strings; getTitle returns the stored list itself, so
     * changes made through the result change this bean.
     */
    public static class BtnBean implements Serializable{

        private String click_link;
        private List<String> title;

        public String getClick_link() {
            return click_link;
        }

        public void setClick_link(String click_link) {
            this.click_link = click_link;
        }

        public List<String> getTitle() {
            return title;
        }

        public void setTitle(List<String> title) {
            this.title = title;
        }

        /**
         * The title list is printed with its own toString, for example [a, b], or null when no
         * list was set.
         */
        @Override
        public String toString() {
            return "BtnBean{" +
                    "click_link='" + click_link + '\'' +
                    ", title=" + title +
                    '}';
        }
    }
}
