/*
 * Carries two string values from the server, appVersion and isShowAlert; the alert flag is kept as
 * text, so callers compare its string value instead of reading a boolean.
 */
package com.selvano.android.main;

import com.selvano.miaolib.http.Response;

/**
 * MainActivity 查询系统参数 - Response
 */

@SuppressWarnings("WeakerAccess")
public class MainActivityResponse extends Response {
    private String appVersion;
    private String isShowAlert;

    public String getIsShowAlert() {
        return isShowAlert;
    }

    public void setIsShowAlert(String isShowAlert) {
        this.isShowAlert = isShowAlert;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
