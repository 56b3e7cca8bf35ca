package com.jc.mycommonbase.nohttp;

import com.yanzhenjie.nohttp.RequestMethod;

/**
 * Hands the envelope's data field on as text.
 */
public class StringRequest extends AbstractRequest<String> {

    public StringRequest(String url, RequestMethod requestMethod) {
        super(url, requestMethod);
    }

    @Override
    protected String parseEntity(String jsonBody) throws Throwable {
        return jsonBody;
    }
}
