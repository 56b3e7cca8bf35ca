package com.selvano.android.yunxin.bean;

/**
 * One quick phrase: the text offered (describe) and the code recorded when it is used.
 */
public class QuickPhrasesBean {

    private String describe;
    private String event_code;

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getEvent_code() {
        return event_code;
    }

    public void setEvent_code(String event_code) {
        this.event_code = event_code;
    }
}
