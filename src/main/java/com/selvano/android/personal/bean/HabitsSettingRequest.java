/*
 * Carries one habit as a name and value pair. Both are Strings, so any other kind of value must be
 * turned into text before setSetting_value, and each request holds a single pair.
 */
package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Saves one of the user's habits (e.g. setting_name filterHabits) with its value.
 */
@RequestPath("/uapi/habits_setting.htm")
public class HabitsSettingRequest extends Request {

    private String setting_name;
    private String setting_value;

    public String getSetting_name() {
        return setting_name;
    }

    public void setSetting_name(String setting_name) {
        this.setting_name = setting_name;
    }

    public String getSetting_value() {
        return setting_value;
    }

    public void setSetting_value(String setting_value) {
        this.setting_value = setting_value;
    }
}
