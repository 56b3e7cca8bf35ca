package com.selvano.miaolib.http;

import java.io.Serializable;

/**
 * Base of the request beans. A subclass names its server path with {@link RequestPath}; its
 * bean properties (getters) are sent as form fields by {@link IwjwHttp}.
 */
public class Request implements Serializable {

    /** The app's build number (see IwjwHttp.getBuild); sent when set. */
    private String build;

    /** The client platform, e.g. "android"; sent when set. */
    private String platform;

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getBuild() {
        return build;
    }

    public void setBuild(String build) {
        this.build = build;
    }
}
