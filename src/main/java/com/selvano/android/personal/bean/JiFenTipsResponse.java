/*
 * Gathers several independent pieces of a tips reply: a floating icon, a bottom banner, a points
 * alert, a message, a prompt advert, four share strings and a list of sort fields. It only stores
 * and returns them; nothing here ties one field to another or checks that any is present. The
 * nested IntegralAlertEntity describes one points award and whether it should be shown.
 */
package com.selvano.android.personal.bean;

import com.selvano.android.common.bean.BottomAcImg;
import com.selvano.android.common.bean.BottomBanner;
import com.selvano.android.common.bean.SortFieldsBean;
import com.selvano.android.find.bean.PromptAdvBean;
import com.selvano.miaolib.http.Response;

import java.io.Serializable;
import java.util.List;

public class JiFenTipsResponse extends Response {


    /**
     * integral_alert : {"integral_type_number":8,"integral_type_name":"已续期SP级商家使用进货通","integral_type_integral":20,"is_show":true}
     * message : 专享折上折，数量有限，手慢无！！！送的喔~！
     * share_url_content : 分享URL内容
     * share_url_title : 分享URL标题
     * sort_fields : [{"field":"charging_no","name":"MC"},{"field":"species","name":"品种"},{"field":"manageMethod","name":"管理方式"},{"field":"seedlingWeight","name":"苗木重量"},{"field":"stock","name":"库存量"},{"field":"default_order","name":"默认排序"},{"field":"latety","name":"最新发布"},{"field":"browse_num","name":"浏览量"},{"field":"price","name":"价格升降"}]
     */

    private BottomAcImg float_icon;
    private BottomBanner bottom_banner;
    /**
     * Null until set, so callers must check it before reading the alert's is_show flag.
     */
    private IntegralAlertEntity integral_alert;
    /**
     * Stored as received; nothing here trims, formats or checks it.
     */
    private String message;
    /**
     * Null until set, like every object field in this class.
     */
    private PromptAdvBean prompt_adv;
    /**
     * share_url, share_url_content, share_url_logo and share_url_title are four separate strings,
     * each null until set, so a share built from them must cope with any one of them missing.
     */
    private String share_url;
    private String share_url_content;
    private String share_url_logo;
    private String share_url_title;
    /**
     * Sort options in the order received; getSort_fields returns this list itself, not a copy, so
     * reordering it in place changes it for every holder.
     */
    private List<SortFieldsBean> sort_fields;

    public BottomAcImg getFloat_icon() {
        return float_icon;
    }

    public BottomBanner getBottom_banner() {
        return bottom_banner;
    }

    public IntegralAlertEntity getIntegral_alert() {
        return integral_alert;
    }

    public String getMessage() {
        return message;
    }

    public PromptAdvBean getPrompt_adv() {
        return prompt_adv;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getShare_url_content() {
        return share_url_content;
    }

    public String getShare_url_logo() {
        return share_url_logo;
    }

    public String getShare_url_title() {
        return share_url_title;
    }

    public List<SortFieldsBean> getSort_fields() {
        return sort_fields;
    }

    public void setFloat_icon(BottomAcImg float_icon) {
        this.float_icon = float_icon;
    }

    public void setBottom_banner(BottomBanner bottom_banner) {
        this.bottom_banner = bottom_banner;
    }

    public void setIntegral_alert(IntegralAlertEntity integral_alert) {
        this.integral_alert = integral_alert;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPrompt_adv(PromptAdvBean prompt_adv) {
        this.prompt_adv = prompt_adv;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setShare_url_content(String share_url_content) {
        this.share_url_content = share_url_content;
    }

    public void setShare_url_logo(String share_url_logo) {
        this.share_url_logo = share_url_logo;
    }

    public void setShare_url_title(String share_url_title) {
        this.share_url_title = share_url_title;
    }

    public void setSort_fields(List<SortFieldsBean> sort_fields) {
        this.sort_fields = sort_fields;
    }

    /**
     * One points award: its point count, name, type code and a show flag. Serializable, so it can
     * be carried whole through Java serialization.
     */
    public static class IntegralAlertEntity implements Serializable {
        /**
         * integral_type_number : 8
         * integral_type_name : 已续期SP级商家使用进货通
         * integral_type_integral : 20
         * is_show : true
         */

        private int integral_type_integral;
        private String integral_type_name;
        /**
         * A String even though the sample holds 8, so compare it as text, not as a number.
         */
        private String integral_type_number;
        /**
         * Defaults to false, so an alert whose flag is never set reads as hidden.
         */
        private boolean is_show = false;

        /**
         * Point count as an int, 0 until set.
         */
        public int getIntegral_type_integral() {
            return integral_type_integral;
        }

        public String getIntegral_type_name() {
            return integral_type_name;
        }

        public String getIntegral_type_number() {
            return integral_type_number;
        }

        public boolean getIs_show() {
            return is_show;
        }

        public void setIntegral_type_integral(int integral_type_integral) {
            this.integral_type_integral = integral_type_integral;
        }

        public void setIntegral_type_name(String integral_type_name) {
            this.integral_type_name = integral_type_name;
        }

        public void setIntegral_type_number(String integral_type_number) {
            this.integral_type_number = integral_type_number;
        }

        public void setIs_show(boolean is_show) {
            this.is_show = is_show;
        }
    }


}
