/*
 * Request whose data string is parsed with fastjson as a JSON array of clazz.
 */
package com.jc.mycommonbase.nohttp;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.Collections;
import java.util.List;

/**
 * <p>
 * 返回值是Entity的List
 */
public class EntityListRequest<Entity> extends AbstractRequest<List<Entity>> {

    /**
     * 要反序列化的类型
     */
    private Class<Entity> clazz;

    public EntityListRequest(String url, RequestMethod requestMethod, Class<Entity> clazz) {
        super(url, requestMethod);
        this.clazz = clazz;
    }

    @Override
    protected List<Entity> parseEntity(String jsonBody) throws Throwable {
        // Never returns null: an empty body or a null parse result both give an immutable empty
        // list, so callers must not add to it; malformed JSON throws, and AbstractRequest turns
        // that into a failed Result.
        if (!TextUtils.isEmpty(jsonBody)) {
            List<Entity> entityList = JSON.parseArray(jsonBody, clazz);
            if (entityList == null) {
                entityList = Collections.emptyList();
            }
            return entityList;
        }
        return Collections.emptyList();
    }

}
