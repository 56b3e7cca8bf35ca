/*
 * Request whose data string is parsed with fastjson into one Parcelable object of type clazz.
 */
package com.jc.mycommonbase.nohttp;

import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

public class EntityRequest<Entity extends Parcelable> extends AbstractRequest<Entity> {

    private Class<Entity> clazz;

    public EntityRequest(String url, RequestMethod requestMethod, Class<Entity> clazz) {
        super(url, requestMethod);
        this.clazz = clazz;
    }

    @Override
    protected Entity parseEntity(String jsonBody) throws Throwable {
        // Empty data yields a null entity rather than an exception; malformed JSON throws, and
        // AbstractRequest turns that into a failed Result.
        if (TextUtils.isEmpty(jsonBody)) return null;

        Entity entity = JSON.parseObject(jsonBody, clazz);
        return entity;
    }

    @Override
    public Request setHeader(String key, String value) {
        return super.setHeader(key, value);
    }
}
