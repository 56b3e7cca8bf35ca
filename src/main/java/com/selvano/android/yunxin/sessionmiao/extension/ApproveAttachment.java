/*
 * Wraps one ApproveMsgEntity as a custom message attachment of the ApproveItme type. fastjson
 * converts the bean to and from JSON, and the bean sits under a "product" key.
 */
package com.selvano.android.yunxin.sessionmiao.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selvano.android.yunxin.sessionmiao.extension.bean.ApproveMsgEntity;

public class ApproveAttachment extends CustomAttachment {

    public static final String PRO = "product";

    private ApproveMsgEntity entity;

    public ApproveAttachment() {
        super(CustomAttachmentType.ApproveItme);
    }


    /**
     * CustomAttachParser passes the message's "data" object here as a string. A null string leaves
     * entity null.
     */
    public ApproveAttachment(String data) {
        this();
        if (data == null) {
            return;
        }
        JSONObject dataObject = JSON.parseObject(data);
        parseData(dataObject);
    }

    public ApproveMsgEntity getEntity() {
        return entity;
    }

    @Override
    protected JSONObject packData() {
        JSONObject obj = (JSONObject) JSON.toJSON(entity);
        JSONObject data = new JSONObject();
        data.put(PRO, obj);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // This key must match the one packData writes, or a received message will not read back
        // what was sent.
        JSONObject obj = data.getJSONObject(PRO);
        entity = JSON.toJavaObject(obj, ApproveMsgEntity.class);
    }

    public void setEntity(ApproveMsgEntity entity) {
        this.entity = entity;
    }
}
