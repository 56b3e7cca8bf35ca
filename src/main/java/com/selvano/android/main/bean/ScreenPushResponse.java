package com.selvano.android.main.bean;

import com.selvano.miaolib.http.Response;

/**
 * The full-screen launch ad the server pushes: its picture, gif or video, how long it shows and
 * where a tap on it goes. It is kept as JSON in the pref "ScreenPushResponse" until AdActivity
 * shows it.
 */
public class ScreenPushResponse extends Response {

    private String screenId;
    private String url;
    private String previewUrl;
    private String type;
    private int displayDuration;
    private String clickPath;

    public String getScreenId() {
        return screenId;
    }

    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getDisplayDuration() {
        return displayDuration;
    }

    public void setDisplayDuration(int displayDuration) {
        this.displayDuration = displayDuration;
    }

    public String getClickPath() {
        return clickPath;
    }

    public void setClickPath(String clickPath) {
        this.clickPath = clickPath;
    }
}
