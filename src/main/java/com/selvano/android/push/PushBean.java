/*
 * Serializable holder for one push message's type, title, content, extra type, extra message id
 * and a push flag, with a getter and a setter for each field.
 */
package com.selvano.android.push;

import android.text.TextUtils;

import java.io.Serializable;

public class PushBean implements Serializable {

    private String type;
    private String content;
    private String title;
    private String extraType;
    private String extraMsgId;
    private boolean isPush;

    public String getContent() {
        // Null or empty content is swapped for a fixed placeholder string, so callers never get
        // null from this getter; the stored field itself stays as it was.
        return TextUtils.isEmpty(content)? "xxxxxxxxxxxxx":content;
    }

    public String getExtraMsgId() {
        return extraMsgId;
    }

    public String getExtraType() {
        return extraType;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }


    public boolean isPush() {
        return isPush;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExtraMsgId(String extraMsgId) {
        this.extraMsgId = extraMsgId;
    }

    public void setExtraType(String extraType) {
        this.extraType = extraType;
    }

    public void setPush(boolean push) {
        isPush = push;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
