/*
 * Plain Serializable data holder for an approval message: top-level text and status values plus
 * two nested style objects, each carrying content, font colour and font size, read and written
 * through getters and setters that do no checking.
 */
package com.selvano.android.yunxin.sessionmiao.extension.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding
 * or removing fields makes previously serialized instances unreadable.
 */
public class ApproveMsgEntity implements Serializable {


    private String company_name;
    private String examine_content;
    /**
     * This is the only primitive field: it reads 0 until set, while every other field reads null.
     */
    private int is_show_statue;
    private String name;
    private String purchase_amount_str;
    private String schema;
    private String statue;
    /**
     * Both nested types implement Serializable, which serializing this entity requires whenever
     * these fields are non-null.
     */
    private StatueHtmlBean statue_html;
    private TitleHtmlBean title_html;

    public String getCompany_name() {
        return company_name;
    }

    public String getExamine_content() {
        return examine_content;
    }

    public int getIs_show_statue() {
        return is_show_statue;
    }

    public String getName() {
        return name;
    }

    public String getPurchase_amount_str() {
        return purchase_amount_str;
    }

    public String getSchema() {
        return schema;
    }

    public String getStatue() {
        return statue;
    }

    public StatueHtmlBean getStatue_html() {
        return statue_html;
    }

    public TitleHtmlBean getTitle_html() {
        return title_html;
    }

    /**
     * Setters store the value as given, null included.
     */
    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setExamine_content(String examine_content) {
        this.examine_content = examine_content;
    }

    public void setIs_show_statue(int is_show_statue) {
        this.is_show_statue = is_show_statue;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPurchase_amount_str(String purchase_amount_str) {
        this.purchase_amount_str = purchase_amount_str;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public void setStatue(String statue) {
        this.statue = statue;
    }

    public void setStatue_html(StatueHtmlBean statue_html) {
        this.statue_html = statue_html;
    }

    public void setTitle_html(TitleHtmlBean title_html) {
        this.title_html = title_html;
    }

    /**
     * This is a static nested class, so it can be created and serialized without an outer
     * instance; it has the same three fields as TitleHtmlBean, but the two types are not
     * interchangeable.
     */
    public static class StatueHtmlBean implements Serializable {

        private String content;
        private String font_color;
        private String font_size;

        public String getContent() {
            return content;
        }

        public String getFont_color() {
            return font_color;
        }

        public String getFont_size() {
            return font_size;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setFont_color(String font_color) {
            this.font_color = font_color;
        }

        public void setFont_size(String font_size) {
            this.font_size = font_size;
        }
    }

    /**
     * Mirrors StatueHtmlBean field for field, and a change to one class is not reflected in the
     * other, so keep them in step by hand if both must match.
     */
    public static class TitleHtmlBean implements Serializable {

        private String content;
        private String font_color;
        private String font_size;

        public String getContent() {
            return content;
        }

        public String getFont_color() {
            return font_color;
        }

        public String getFont_size() {
            return font_size;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setFont_color(String font_color) {
            this.font_color = font_color;
        }

        public void setFont_size(String font_size) {
            this.font_size = font_size;
        }
    }
}
