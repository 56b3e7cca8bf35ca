/*
 * Request whose data string is parsed with fastjson into one object of type clazz, like
 * EntityRequest but bounded by Serializable instead of Parcelable.
 */
package com.jc.mycommonbase.nohttp;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.io.Serializable;

public class McRequest<Entity extends Serializable> extends AbstractRequest<Entity> {

    private Class<Entity> clazz;

    public McRequest(String url, RequestMethod requestMethod, Class<Entity> clazz) {
        super(url, requestMethod);
        this.clazz = clazz;
    }

    @Override
    protected Entity parseEntity(String jsonBody) throws Throwable {
        // Empty data returns null instead of parsing; malformed JSON throws, and AbstractRequest
        // turns that into a failed Result.
        if (TextUtils.isEmpty(jsonBody)) {
            return null;
        }
        return JSON.parseObject(jsonBody, clazz);
    }

    @Override
    public Request setHeader(String key, String value) {
        return super.setHeader(key, value);
    }
}
