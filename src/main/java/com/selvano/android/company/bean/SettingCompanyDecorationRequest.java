/*
 * Carries a single decoration id for the setting call at the path in its RequestPath annotation.
 */
package com.selvano.android.company.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Description:当面聊-当面聊首页-当面聊装修设置
 */
@RequestPath("/uapi/setting_company_decoration.htm")
public class SettingCompanyDecorationRequest extends Request {
    /**
     * A primitive int, so it reads as 0 until setDecoration_id is called.
     */
    private int decoration_id;

    public int getDecoration_id() {
        return decoration_id;
    }

    public void setDecoration_id(int decoration_id) {
        this.decoration_id = decoration_id;
    }
}
