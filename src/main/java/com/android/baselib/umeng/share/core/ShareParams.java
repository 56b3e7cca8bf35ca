package com.android.baselib.umeng.share.core;

import android.graphics.Bitmap;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * What to share: title, text, link, image (URL or bitmap) and, for a mini program, its page
 * path. After a share, shareType tells the channel it went to; the params are then posted on
 * the EventBus.
 */
public class ShareParams {

    private String title;
    private String content;
    private String shareUrl;
    private String imageUrl;
    private Bitmap bitmap;
    private String path;
    private SHARE_MEDIA shareType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * The mini program page, e.g. "pages/tree/tree?sku=1".
     */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public SHARE_MEDIA getShareType() {
        return shareType;
    }

    public void setShareType(SHARE_MEDIA shareType) {
        this.shareType = shareType;
    }
}
