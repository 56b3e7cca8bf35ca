// Stand-in for a bean of the app's copy of NIM UIKit (com.netease.nim.uikit.recent.bean), NetEase's
// chat UI library that was never published: one chat of the server's history.
package com.netease.nim.uikit.recent.bean;

/**
 * The latest message of a chat as the app's server keeps it: sender, time and text.
 */
public class ChatBeans {

    private String from_uid;
    private long gmtCreate;
    private String text;

    public String getFrom_uid() {
        return from_uid;
    }

    public void setFrom_uid(String from_uid) {
        this.from_uid = from_uid;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
