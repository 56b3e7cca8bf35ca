/*
 * Base for every custom attachment. Each subclass stores its type code and supplies parseData and
 * packData. toJson wraps packData's result with that code through CustomAttachParser.packData, the
 * format that CustomAttachParser.parse reads back.
 */
package com.selvano.android.yunxin.sessionmiao.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public abstract class CustomAttachment implements MsgAttachment {

    protected int type;

    CustomAttachment(int type) {
        this.type = type;
    }

    public void fromJson(JSONObject data) {
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        return CustomAttachParser.packData(type, packData());
    }

    public int getType() {
        return type;
    }

    protected abstract void parseData(JSONObject data);

    protected abstract JSONObject packData();
}
