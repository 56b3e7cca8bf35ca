package com.selvano.android.globaldata;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Asks for the home page banners for this app version; the answer is an IndexSliderResponse.
 */
@RequestPath("/api/get_index_sliders.htm")
public class IndexSliderResquest extends Request {

    private String appVersion;

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
