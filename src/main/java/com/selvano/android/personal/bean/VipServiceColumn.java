/*
 * A Serializable holder for a title, a notice title with lines of notice content, two BannerImg
 * banners and a list of VipEquitys, with plain accessors.
 */
package com.selvano.android.personal.bean;

import java.io.Serializable;
import java.util.List;

public class VipServiceColumn implements Serializable{

    /**
     * The fields have package access, so code in the same package may bypass the accessors.
     */
    String title;
    String noticeTitle;
    List<String> noticeContent;
    BannerImg maxBanner;
    BannerImg minBanner;
    List<VipEquitys> vipEquitys;

    public BannerImg getMaxBanner() {
        return maxBanner;
    }

    public void setMaxBanner(BannerImg maxBanner) {
        this.maxBanner = maxBanner;
    }

    public BannerImg getMinBanner() {
        return minBanner;
    }

    public void setMinBanner(BannerImg minBanner) {
        this.minBanner = minBanner;
    }

    public List<VipEquitys> getVipEquitys() {
        return vipEquitys;
    }

    /**
     * Although the parameter is named vipEquity, the setter replaces the whole vipEquitys list
     * with the reference passed.
     */
    public void setVipEquitys(List<VipEquitys> vipEquity) {
        this.vipEquitys = vipEquity;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public void setNoticeContent(List<String> noticeContent) {
        this.noticeContent = noticeContent;
    }

    public String getTitle() {
        return title;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public List<String> getNoticeContent() {
        return noticeContent;
    }
}
