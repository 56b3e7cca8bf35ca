package com.selvano.android.session.bean;

/**
 * One news article: titles, the wide (first of a day) and small logos, the page address, and its
 * type ("public" for official-account articles).
 */
public class ArticlesBean {

    private String title;
    private String subTitle;
    private String wideLogoUrl;
    private String logoUrl;
    private String url;
    private String type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getWideLogoUrl() {
        return wideLogoUrl;
    }

    public void setWideLogoUrl(String wideLogoUrl) {
        this.wideLogoUrl = wideLogoUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
