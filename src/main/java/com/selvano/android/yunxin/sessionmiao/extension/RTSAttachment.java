/*
 * Holds a single byte flag under the "flag" key. getContent picks one of two string resources by
 * that flag and loads it through the context that DemoCache returns.
 */
package com.selvano.android.yunxin.sessionmiao.extension;

import com.alibaba.fastjson.JSONObject;
import com.selvano.android.yunxin.DemoCache;

public class RTSAttachment extends CustomAttachment {

    private byte flag;

    public RTSAttachment() {
        super(CustomAttachmentType.RTS);
    }

    public RTSAttachment(byte flag) {
        this();
        this.flag = flag;
    }

    public String getContent() {
        // Only flag 0 selects the first resource; every other value selects the second.
        int resId = getFlag() == 0 ? 2131886868 : 2131886829;
        return DemoCache.getContext().getString(resId);
    }

    public byte getFlag() {
        return flag;
    }

    @Override
    protected void parseData(JSONObject data) {
        flag = data.getByte("flag");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("flag", flag);
        return data;
    }
}
