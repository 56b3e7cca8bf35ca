package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Asks for the hot cities for a search keyword (empty for the default list).
 */
@RequestPath("/api/hot_citys_setting.htm")
public class HotCitysSettingRequest extends Request {

    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
