/*
 * Groups the image urls and a font colour for one decoration as plain Serializable String fields.
 * Every accessor only assigns or returns, so nothing is validated, defaulted or derived.
 */
package com.selvano.android.company.bean;

import java.io.Serializable;

public class DecorationVoBean implements Serializable{
    /**
     * Each of these four image fields is independent and starts null, so a caller that draws them
     * must handle any one of them being absent.
     */
    private String navImageUrl;
    private String bigBgImageUrl;
    private String bgImageUrl;
    private String cardImageUrl;

    /**
     * firstUrl, secondUrl and thirdlyUrl are three separate fields, not a list, so adding a fourth
     * means a new field with its own getter and setter.
     */
    private String firstUrl;
    private String secondUrl;
    private String thirdlyUrl;
    /**
     * Kept as raw text with no colour parsing here, so its format is whatever the caller supplies.
     */
    private String fontColor;

    public String getBgImageUrl() {
        return bgImageUrl;
    }

    public String getBigBgImageUrl() {
        return bigBgImageUrl;
    }

    public String getCardImageUrl() {
        return cardImageUrl;
    }

    public String getFirstUrl() {
        return firstUrl;
    }

    public String getFontColor() {
        return fontColor;
    }

    public String getNavImageUrl() {
        return navImageUrl;
    }

    public String getSecondUrl() {
        return secondUrl;
    }

    public String getThirdlyUrl() {
        return thirdlyUrl;
    }

    public void setBgImageUrl(String bgImageUrl) {
        this.bgImageUrl = bgImageUrl;
    }

    public void setBigBgImageUrl(String bigBgImageUrl) {
        this.bigBgImageUrl = bigBgImageUrl;
    }

    public void setCardImageUrl(String cardImageUrl) {
        this.cardImageUrl = cardImageUrl;
    }

    public void setFirstUrl(String firstUrl) {
        this.firstUrl = firstUrl;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public void setNavImageUrl(String navImageUrl) {
        this.navImageUrl = navImageUrl;
    }

    public void setSecondUrl(String secondUrl) {
        this.secondUrl = secondUrl;
    }

    public void setThirdlyUrl(String thirdlyUrl) {
        this.thirdlyUrl = thirdlyUrl;
    }
}
