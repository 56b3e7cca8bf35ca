package com.selvano.android.yunxin.bean;

/**
 * The attach of a voice message in the server's chat history: the clip's address and its length
 * in milliseconds (as text).
 */
public class ChatHisVoiceBean {

    private String url;
    private String dur;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDur() {
        return dur;
    }

    public void setDur(String dur) {
        this.dur = dur;
    }
}
