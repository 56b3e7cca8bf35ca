package com.selvano.android.mytreewarehouse.room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.jc.mycommonbase.utils.JsonUtils;
import com.selvano.android.mytreewarehouse.bean.FastPublish02DetailResponse;

@Entity
public class EditTreeCacheData {

    /**
     * With autoGenerate, a cacheId of 0 means "assign one" when the row is inserted.
     */
    @PrimaryKey(autoGenerate = true)
    private int cacheId;

    private String phone;
    private String responseJson;

    public EditTreeCacheData() {

    }

    public int getCacheId() {
        return cacheId;
    }

    public String getPhone() {
        return phone;
    }

    public String getResponseJson() {
        return responseJson;
    }

    /**
     * Parses responseJson on every call, so edits to the returned object are not stored. Call
     * setResponseJson, or build a new entity, to keep them.
     */
    public FastPublish02DetailResponse getDetailResponse() {

        return JsonUtils.JSONToObject(getResponseJson(), FastPublish02DetailResponse.class);
    }

    public void setCacheId(int cacheId) {
        this.cacheId = cacheId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setResponseJson(String responseJson) {
        this.responseJson = responseJson;
    }

    /**
     * The response is serialized once, here, so later changes to that object do not reach
     * responseJson.
     */
    public EditTreeCacheData(int cacheId, String phone, FastPublish02DetailResponse response) {
        this.cacheId = cacheId;
        this.phone = phone;
        this.responseJson = JsonUtils.beanToJSONString(response);
    }
}
