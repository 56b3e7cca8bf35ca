package com.selvano.android.statistics.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Reports one click on an ad banner: the banner id, the app version and the user's uid.
 */
@RequestPath("/api/banner_click.htm")
public class BannerClickedRequest extends Request {
    private String bannerId;
    private String version;
    private String uid;

    public String getBannerId() {
        return bannerId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
