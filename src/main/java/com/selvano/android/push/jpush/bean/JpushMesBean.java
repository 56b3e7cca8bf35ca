package com.selvano.android.push.jpush.bean;

import java.io.Serializable;

/**
 * One value of a JPush message's extras: the scheme link a tap on the notification opens.
 */
public class JpushMesBean implements Serializable {

    private String schema;

    public String getSchema() {
        return schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }
}
