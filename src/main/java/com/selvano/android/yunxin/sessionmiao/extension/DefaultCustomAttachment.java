/*
 * Fallback for unknown type codes, sent with type 0. It keeps the received "data" object as a JSON
 * string and parses it again when sending.
 */
package com.selvano.android.yunxin.sessionmiao.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class DefaultCustomAttachment extends CustomAttachment {

    private String content;

    public DefaultCustomAttachment() {
        super(0);
    }

    public String getContent() {
        return content;
    }

    @Override
    protected void parseData(JSONObject data) {
        // 返回本地原始json
        content = data.toJSONString();
    }

    @Override
    protected JSONObject packData() {
        // 解析jsonstr
        JSONObject obj = null;
        // Null or unparseable content gives null here, and CustomAttachParser.packData then leaves
        // out the "data" key.
        try {
            obj = JSON.parseObject(content);
        } catch (Exception e) {
        }
        return obj;
    }
}
