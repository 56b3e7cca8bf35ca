/*
 * A response combining a PromptAdvBean advert, four share strings, a message, a bottom banner, a
 * list of sort fields, a floating icon and an IntegralAlertBean. Each field has one plain getter
 * and setter with no checks, so anything not set reads as null. The nested IntegralAlertBean is a
 * static Serializable class that can be built and passed without the outer response.
 */
package com.selvano.android.personal.bean;

import com.selvano.android.common.bean.BottomAcImg;
import com.selvano.android.common.bean.BottomBanner;
import com.selvano.android.common.bean.SortFieldsBean;
import com.selvano.android.find.bean.PromptAdvBean;
import com.selvano.miaolib.http.Response;

import java.io.Serializable;
import java.util.List;

public class VipTipsDialogADResponse extends Response{
    private PromptAdvBean prompt_adv;
    /**
     * The four share_url strings are separate fields, and nothing here checks that they are filled
     * in together.
     */
    private String share_url;
    private String share_url_title;
    private String share_url_content;
    private String share_url_logo;
    private String message;
    private BottomBanner bottom_banner;
    /**
     * sort_fields is stored by reference, so changes the caller makes to the list after
     * setSort_fields show through getSort_fields.
     */
    private List<SortFieldsBean> sort_fields;
    /**
     * float_icon reuses the BottomAcImg type from the common package and has no type of its own.
     */
    private BottomAcImg float_icon;
    private IntegralAlertBean integral_alert;

    public IntegralAlertBean getIntegral_alert() {
        return integral_alert;
    }

    public void setIntegral_alert(IntegralAlertBean integral_alert) {
        this.integral_alert = integral_alert;
    }

    public BottomAcImg getFloat_icon() {
        return float_icon;
    }

    public void setFloat_icon(BottomAcImg float_icon) {
        this.float_icon = float_icon;
    }

    public List<SortFieldsBean> getSort_fields() {
        return sort_fields;
    }

    public void setSort_fields(List<SortFieldsBean> sort_fields) {
        this.sort_fields = sort_fields;
    }

    public BottomBanner getBottom_banner() {
        return bottom_banner;
    }

    public void setBottom_banner(BottomBanner bottom_banner) {
        this.bottom_banner = bottom_banner;
    }

    public PromptAdvBean getPrompt_adv() {
        return prompt_adv;
    }

    public void setPrompt_adv(PromptAdvBean prompt_adv) {
        this.prompt_adv = prompt_adv;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_url_title() {
        return share_url_title;
    }

    public void setShare_url_title(String share_url_title) {
        this.share_url_title = share_url_title;
    }

    public String getShare_url_content() {
        return share_url_content;
    }

    public void setShare_url_content(String share_url_content) {
        this.share_url_content = share_url_content;
    }

    public String getShare_url_logo() {
        return share_url_logo;
    }

    public void setShare_url_logo(String share_url_logo) {
        this.share_url_logo = share_url_logo;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Because this class is static and nested, it needs no enclosing response instance.
     */
    public static class IntegralAlertBean implements Serializable{

        private String integral_type_name;
        /**
         * is_show defaults to false, so an alert built without it reports not shown; its getter is
         * named isIs_show.
         */
        private boolean is_show;
        /**
         * integral_type_number is a String while integral_type_integral is an int, so only the int
         * can be used in arithmetic without parsing. An unset integral_type_integral reads 0.
         */
        private String integral_type_number;
        private int integral_type_integral;

        public String getIntegral_type_name() {
            return integral_type_name;
        }

        public void setIntegral_type_name(String integral_type_name) {
            this.integral_type_name = integral_type_name;
        }

        public boolean isIs_show() {
            return is_show;
        }

        public void setIs_show(boolean is_show) {
            this.is_show = is_show;
        }

        public String getIntegral_type_number() {
            return integral_type_number;
        }

        public void setIntegral_type_number(String integral_type_number) {
            this.integral_type_number = integral_type_number;
        }

        public int getIntegral_type_integral() {
            return integral_type_integral;
        }

        public void setIntegral_type_integral(int integral_type_integral) {
            this.integral_type_integral = integral_type_integral;
        }
    }
}
