/*
 * Carries a link, a title and an image link as three independent string properties. Each stays
 * null until its setter runs, and the setters store values without checks.
 */
package com.selvano.android.personal.event;

/**
 * 触发分享弹框
 */
public class ShareEvents {

    private String shareUrl;
    private String shareTitle;
    private String shareImageUrl;

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareImageUrl() {
        return shareImageUrl;
    }

    public void setShareImageUrl(String shareImageUrl) {
        this.shareImageUrl = shareImageUrl;
    }
}
