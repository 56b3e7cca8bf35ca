/*
 * Holds the reply data carried on top of Response: a title and message, share fields, display
 * flags, and optional nested beans for sort options, a points alert, a bottom banner, a floating
 * icon and a prompt advert. Each outer member is a plain getter or setter over its own field, so
 * the class adds no logic or shared state of its own and needs no call order. Each nested bean is
 * a static class implementing Serializable, so it can be built and used without an outer instance.
 * Only SortFieldsBean overrides equals and hashCode, so only its instances compare by value, while
 * the other beans compare by identity.
 */
package com.selvano.android.common.bean;

import com.selvano.android.mytreewarehouse.bean.NetTreeActionResponse;
import com.selvano.miaolib.http.Response;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Whatever fields or handling Response holds come along through the superclass; the fields
 * declared here stay null, zero or false until their setters are called.
 */
public class AddUserVersionResp extends Response {

    private String title;
    private String message;
    /**
     * Kept as a String rather than a number, so callers compare it as text or parse it themselves.
     */
    private String purchase_number;
    private String image_url;
    private String share_url;
    private String share_url_title;
    private String share_url_logo;
    private String share_url_content;
    /**
     * This flag and is_month_first are ints, unlike the boolean show_invite_button, so they read 0
     * when never set and their meaning depends on the integer values callers test for.
     */
    private int show_member_auth_button;
    private int ku_cun_biao_mode_edge;// 库存表模式
    private int is_month_first;
    private boolean show_invite_button;// 我的邀请按钮是否显示
    /**
     * Reuses the ContentBean type nested in NetTreeActionResponse rather than a bean of its own,
     * so any change to that class changes what this reply can hold.
     */
    private NetTreeActionResponse.ContentBean content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public NetTreeActionResponse.ContentBean getContent() {
        return content;
    }

    public void setContent(NetTreeActionResponse.ContentBean content) {
        this.content = content;
    }

    /**
     * The boolean field gets an is-prefixed getter, while the int flags below use get-prefixed
     * getters.
     */
    public boolean isShow_invite_button() {
        return show_invite_button;
    }

    public void setShow_invite_button(boolean show_invite_button) {
        this.show_invite_button = show_invite_button;
    }

    public String getMessage() {
        return message;
    }

    public String getPurchase_number() {
        return purchase_number;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getShare_url_title() {
        return share_url_title;
    }

    public String getShare_url_logo() {
        return share_url_logo;
    }

    public String getShare_url_content() {
        return share_url_content;
    }

    public int getShow_member_auth_button() {
        return show_member_auth_button;
    }

    public int getKu_cun_biao_mode_edge() {
        return ku_cun_biao_mode_edge;
    }

    public int getIs_month_first() {
        return is_month_first;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPurchase_number(String purchase_number) {
        this.purchase_number = purchase_number;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setShare_url_title(String share_url_title) {
        this.share_url_title = share_url_title;
    }

    public void setShare_url_logo(String share_url_logo) {
        this.share_url_logo = share_url_logo;
    }

    public void setShare_url_content(String share_url_content) {
        this.share_url_content = share_url_content;
    }

    public void setShow_member_auth_button(int show_member_auth_button) {
        this.show_member_auth_button = show_member_auth_button;
    }

    public void setKu_cun_biao_mode_edge(int ku_cun_biao_mode_edge) {
        this.ku_cun_biao_mode_edge = ku_cun_biao_mode_edge;
    }

    public void setIs_month_first(int is_month_first) {
        this.is_month_first = is_month_first;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result show up in
     * this response; the result is null when no list was set.
     */
    public List<SortFieldsBean> getSort_fields() {
        return sort_fields;
    }

    public void setSort_fields(List<SortFieldsBean> sort_fields) {
        this.sort_fields = sort_fields;
    }

    /**
     * Sort options in the order they were set; nothing here removes duplicates, though duplicates
     * can be found by value because SortFieldsBean defines equals.
     */
    private List<SortFieldsBean> sort_fields;

    /**
     * One sort option: a code, a label and three default flags, all held as Strings, so a flag's
     * meaning rests on the exact text it carries, for example "1" and "true" are different values.
     */
    public static class SortFieldsBean implements Serializable {
        private String code;
        private String label;
        private String is_default;
        private String is_choicest_default;
        private String is_promotion_default;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getIs_default() {
            return is_default;
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }

        public String getIs_choicest_default() {
            return is_choicest_default;
        }

        public void setIs_choicest_default(String is_choicest_default) {
            this.is_choicest_default = is_choicest_default;
        }

        public String getIs_promotion_default() {
            return is_promotion_default;
        }

        public void setIs_promotion_default(String is_promotion_default) {
            this.is_promotion_default = is_promotion_default;
        }

        /**
         * Value equality over all five fields; Objects.equals treats two nulls as equal, so two
         * beans with code "a" and every other field null are equal.
         */
        @Override
        public boolean equals(Object obj) {
            // 同一对象
            if (this == obj) {
                return true;
            }
            // 为空或类型不同
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }

            // The cast cannot fail here, because the class check above already returned false for
            // any other runtime class, and the getClass test also keeps a subclass instance from
            // equalling a plain SortFieldsBean.
            SortFieldsBean sortFieldsBean = (SortFieldsBean) obj;
            return Objects.equals(code, sortFieldsBean.code) &&
                    Objects.equals(label, sortFieldsBean.label) &&
                    Objects.equals(is_default, sortFieldsBean.is_default) &&
                    Objects.equals(is_choicest_default, sortFieldsBean.is_choicest_default) &&
                    Objects.equals(is_promotion_default, sortFieldsBean.is_promotion_default);
        }

        /**
         * Hashes exactly the fields equals compares, so equal beans give equal hashes, and
         * Objects.hash accepts null fields. Because the fields stay settable, changing one after a
         * bean is put into a HashSet or used as a HashMap key leaves it stored under its old hash,
         * where lookups will not find it.
         */
        @Override
        public int hashCode() {
            return Objects.hash(code, label, is_default, is_choicest_default,is_promotion_default);
        }
    }

    public IntegralAlertBean getIntegral_alert() {
        return integral_alert;
    }

    public void setIntegral_alert(IntegralAlertBean integral_alert) {
        this.integral_alert = integral_alert;
    }

    /**
     * Null until set, so callers must check it before reading the nested alert.
     */
    private IntegralAlertBean integral_alert;

    /**
     * Points alert data: an int amount, a type name and a type number as Strings, and a show flag.
     */
    public static class IntegralAlertBean implements Serializable {
        private int integral_type_integral;
        private String integral_type_name;
        private String integral_type_number;
        /**
         * Initialised to false, the same as the default, so getIs_show returns false until
         * setIs_show(true) is called.
         */
        private boolean is_show = false;

        public int getIntegral_type_integral() {
            return integral_type_integral;
        }

        public void setIntegral_type_integral(int integral_type_integral) {
            this.integral_type_integral = integral_type_integral;
        }

        public String getIntegral_type_name() {
            return integral_type_name;
        }

        public void setIntegral_type_name(String integral_type_name) {
            this.integral_type_name = integral_type_name;
        }

        public String getIntegral_type_number() {
            return integral_type_number;
        }

        public void setIntegral_type_number(String integral_type_number) {
            this.integral_type_number = integral_type_number;
        }

        /**
         * A get-prefixed getter for a boolean, unlike the is-prefixed isShow_invite_button in the
         * outer class.
         */
        public boolean getIs_show() {
            return is_show;
        }

        public void setIs_show(boolean is_show) {
            this.is_show = is_show;
        }
    }

    public BottomBannerBean getBottom_banner() {
        return bottom_banner;
    }

    public void setBottom_banner(BottomBannerBean bottom_banner) {
        this.bottom_banner = bottom_banner;
    }

    /**
     * Null until set; the banner's fields are only reachable through this reference.
     */
    private BottomBannerBean bottom_banner;

    /**
     * Has the same fields as the top-level BottomBanner class plus banner_color8, yet is a
     * separate type, so moving data between the two means copying field by field.
     */
    public static class BottomBannerBean implements Serializable {
        private String banner_title;
        private String banner_title_color;
        /**
         * The only int field in the banner; colours and labels are Strings that callers must
         * interpret.
         */
        private int banner_transparent;
        private String button_color;
        private String button_label;
        private String button_label_color;
        private String click_action;
        private String banner_color;
        private String banner_color8;

        public String getBanner_title() {
            return banner_title;
        }

        public void setBanner_title(String banner_title) {
            this.banner_title = banner_title;
        }

        public String getBanner_title_color() {
            return banner_title_color;
        }

        public void setBanner_title_color(String banner_title_color) {
            this.banner_title_color = banner_title_color;
        }

        public int getBanner_transparent() {
            return banner_transparent;
        }

        public void setBanner_transparent(int banner_transparent) {
            this.banner_transparent = banner_transparent;
        }

        public String getButton_color() {
            return button_color;
        }

        public void setButton_color(String button_color) {
            this.button_color = button_color;
        }

        public String getButton_label() {
            return button_label;
        }

        public void setButton_label(String button_label) {
            this.button_label = button_label;
        }

        public String getButton_label_color() {
            return button_label_color;
        }

        public void setButton_label_color(String button_label_color) {
            this.button_label_color = button_label_color;
        }

        public String getClick_action() {
            return click_action;
        }

        public void setClick_action(String click_action) {
            this.click_action = click_action;
        }

        public String getBanner_color() {
            return banner_color;
        }

        public void setBanner_color(String banner_color) {
            this.banner_color = banner_color;
        }

        public String getBanner_color8() {
            return banner_color8;
        }

        public void setBanner_color8(String banner_color8) {
            this.banner_color8 = banner_color8;
        }
    }

    /**
     * Null until set through setFloat_icon.
     */
    private FloatIconBean float_icon;

    /**
     * Has the same two String fields as the top-level BottomAcImg class, but is a separate type
     * with no conversion between them.
     */
    public static class FloatIconBean implements Serializable {
        private String click_action;
        private String icon_image_url;

        public String getClick_action() {
            return click_action;
        }

        public void setClick_action(String click_action) {
            this.click_action = click_action;
        }

        public String getIcon_image_url() {
            return icon_image_url;
        }

        public void setIcon_image_url(String icon_image_url) {
            this.icon_image_url = icon_image_url;
        }
    }

    public FloatIconBean getFloat_icon() {
        return float_icon;
    }

    public void setFloat_icon(FloatIconBean float_icon) {
        this.float_icon = float_icon;
    }

    /**
     * Null until set through setPrompt_adv.
     */
    private PromptAdvBean prompt_adv;

    /**
     * Prompt advert data made of 25 String fields and nothing else, so every count, id or timing
     * value arrives as text and must be parsed before use.
     */
    public static class PromptAdvBean implements Serializable {
        private String vip_is_expire;
        private String vip_level;
        /**
         * A plain String here, while the outer class's content field is a ContentBean; the two are
         * unrelated values.
         */
        private String content;
        /**
         * Separate from the outer purchase_number; setting one does not change the other.
         */
        private String purchase_number;
        private String adv_id;
        private String adv_type;
        private String prompt_timing;
        private String adv_name;
        private String adv_url;
        private String push_id;
        private String click_action;
        /**
         * Stored as text; arithmetic needs a parse such as Integer.parseInt, which throws
         * NumberFormatException on text like "" or "3s".
         */
        private String stay_seconds;
        private String title;
        /**
         * From title on the fields use camelCase names, unlike the snake_case fields before them,
         * and each display line below is paired with its own colour field.
         */
        private String titleColor;
        private String line1;
        private String line1Color;
        private String line2;
        private String line2Color;
        private String line3;
        private String line3Color;
        private String line4;
        private String line4Color;
        /**
         * outWeb, webPage and webTitle are Strings with no checks, so any value passed to their
         * setters is kept as given.
         */
        private String outWeb;
        private String webPage;
        private String webTitle;

        public String getVip_is_expire() {
            return vip_is_expire;
        }

        public void setVip_is_expire(String vip_is_expire) {
            this.vip_is_expire = vip_is_expire;
        }

        public String getVip_level() {
            return vip_level;
        }

        public void setVip_level(String vip_level) {
            this.vip_level = vip_level;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPurchase_number() {
            return purchase_number;
        }

        public void setPurchase_number(String purchase_number) {
            this.purchase_number = purchase_number;
        }

        public String getAdv_id() {
            return adv_id;
        }

        public void setAdv_id(String adv_id) {
            this.adv_id = adv_id;
        }

        public String getAdv_type() {
            return adv_type;
        }

        public void setAdv_type(String adv_type) {
            this.adv_type = adv_type;
        }

        public String getPrompt_timing() {
            return prompt_timing;
        }

        public void setPrompt_timing(String prompt_timing) {
            this.prompt_timing = prompt_timing;
        }

        public String getAdv_name() {
            return adv_name;
        }

        public void setAdv_name(String adv_name) {
            this.adv_name = adv_name;
        }

        public String getAdv_url() {
            return adv_url;
        }

        public void setAdv_url(String adv_url) {
            this.adv_url = adv_url;
        }

        public String getPush_id() {
            return push_id;
        }

        public void setPush_id(String push_id) {
            this.push_id = push_id;
        }

        public String getClick_action() {
            return click_action;
        }

        public void setClick_action(String click_action) {
            this.click_action = click_action;
        }

        public String getStay_seconds() {
            return stay_seconds;
        }

        public void setStay_seconds(String stay_seconds) {
            this.stay_seconds = stay_seconds;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitleColor() {
            return titleColor;
        }

        public void setTitleColor(String titleColor) {
            this.titleColor = titleColor;
        }

        public String getLine1() {
            return line1;
        }

        public void setLine1(String line1) {
            this.line1 = line1;
        }

        public String getLine1Color() {
            return line1Color;
        }

        public void setLine1Color(String line1Color) {
            this.line1Color = line1Color;
        }

        public String getLine2() {
            return line2;
        }

        public void setLine2(String line2) {
            this.line2 = line2;
        }

        public String getLine2Color() {
            return line2Color;
        }

        public void setLine2Color(String line2Color) {
            this.line2Color = line2Color;
        }

        public String getLine3() {
            return line3;
        }

        public void setLine3(String line3) {
            this.line3 = line3;
        }

        public String getLine3Color() {
            return line3Color;
        }

        public void setLine3Color(String line3Color) {
            this.line3Color = line3Color;
        }

        public String getLine4() {
            return line4;
        }

        public void setLine4(String line4) {
            this.line4 = line4;
        }

        public String getLine4Color() {
            return line4Color;
        }

        public void setLine4Color(String line4Color) {
            this.line4Color = line4Color;
        }

        public String getOutWeb() {
            return outWeb;
        }

        public void setOutWeb(String outWeb) {
            this.outWeb = outWeb;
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
    }

    public PromptAdvBean getPrompt_adv() {
        return prompt_adv;
    }

    public void setPrompt_adv(PromptAdvBean prompt_adv) {
        this.prompt_adv = prompt_adv;
    }

}
