/*
 * Base NoHttp request for the app's JSON API: it puts the base URL in front of the path, adds the
 * stored cookie and token headers, and turns each response into a Result. parseResponse reads the
 * code and msg fields of the body envelope and pulls the data string out through HttpEntity. It
 * may pass that string through JniUtil.method02, then hands it to the subclass's parseEntity for
 * typed conversion. Headers are rebuilt from shared preferences on every getHeaders call, so they
 * reflect whatever is stored when NoHttp reads them.
 */
package com.jc.mycommonbase.nohttp;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.baselib.MiaoLibApplication;
import com.android.baselib.ui.FastSharedPreference;
import com.android.baselib.util.LogUtil;
import com.jc.mycommonbase.CommonEngine;
import com.jc.mycommonbase.R;
import com.selvano.miaolib.JniUtil;
import com.selvano.miaolib.http.MethodApi;
import com.yanzhenjie.nohttp.BasicRequest;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.tools.CounterOutputStream;
import com.yanzhenjie.nohttp.tools.HeaderUtils;
import com.yanzhenjie.nohttp.tools.IOUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpCookie;
import java.net.Proxy;

public abstract class AbstractRequest<Entity> extends Request<Result<Entity>> {
    public AbstractRequest(String url, RequestMethod requestMethod) {
        // The path is appended to the base URL as it stands, with no separator added, so one of
        // the two must supply the slash between them.
        super(MiaoLibApplication.getInstance().getBaseUrl() + url, requestMethod);
        setAccept("application/json");
        // Bypass any system proxy for this host.
        if ("https://api.service.example".equals(MiaoLibApplication.getInstance().getBaseUrl())) {
            setProxy(Proxy.NO_PROXY);
        }
    }

    /**
     * Decodes the body using the charset parameter of the Content-Type header; a null or
     * zero-length body yields an empty string without reading the headers.
     */
    private static String parseResponseString(Headers headers, byte[] responseBody) {
        String responseString = "";
        if (responseBody != null && responseBody.length != 0) {
            String charset = HeaderUtils.parseHeadValue(headers.getContentType(), "charset", responseString);
            responseString = IOUtils.toString(responseBody, charset);
        }
        return responseString;
    }

    /**
     * Lifecycle to start.
     */
    @Override
    public void onPreExecute() {
    }

    @Override
    public Headers getHeaders() {
        // Cookie and token are read from shared preferences on each call rather than cached, so
        // newly stored values take effect at the next header read.
        String cookies = FastSharedPreference.getString(CommonEngine.getContext(), "my-cookies");
        String token = FastSharedPreference.getString(CommonEngine.getContext(), "my-userToken");
        // The stored values replace any Cookie or X-Selvano-Token header set earlier on this
        // request, since set replaces rather than appends.
        Headers headers = super.getHeaders();
        headers.set("Cookie", cookies);
        headers.set("X-Selvano-Token", token);
        return headers;
    }

    /**
     * Lifecycle to write request body.
     */
    @Override
    public void onWriteRequestBody(OutputStream outputStream) throws IOException {
        // The superclass writes the actual body; the code below only logs the encoded parameters.
        super.onWriteRequestBody(outputStream);

        StringBuilder paramString = BasicRequest.buildCommonParams(getParamKeyValues(), getParamsEncoding());
        if (paramString.length() > 0) {
            String data = paramString.toString();
            // A CounterOutputStream only counts bytes, so skipping it keeps the byte-counting pass
            // from logging the parameters a second time.
            boolean isCounter = (outputStream instanceof CounterOutputStream);
            if (!isCounter) LogUtil.log("NoHttpBody", JSON.toJSONString(data));

        }
    }

    @Override
    public Request addHeader(HttpCookie cookie) {
        return (Request) super.addHeader(cookie);
    }

    @Override
    public Request setParamsEncoding(String paramsEncoding) {
        // The argument is ignored: parameter encoding is always UTF-8 for these requests.
        return super.setParamsEncoding("UTF-8");
    }

    /**
     * Final so every subclass shares one way of handling the envelope; subclasses supply only
     * parseEntity.
     */
    @Override
    public final Result<Entity> parseResponse(Headers responseHeaders, byte[] responseBody) throws Exception {
        String responseString = "";
        if (responseBody != null && responseBody.length > 0) {
            responseString = parseResponseString(responseHeaders, responseBody);
        }
        if (responseString.length() > 0) {
            LogUtil.log("MC-NoHttp>>>Url", url());
            LogUtil.log("MC-NoHttp>>>服务器数据 --->", responseString);
        }

        int responseCode = responseHeaders.getResponseCode();// 服务器的响应码。
        // A 2xx status means the body is read as the JSON envelope; success in the Result then
        // depends on the data field, not on the envelope's code.
        if (responseCode >= 200 && responseCode < 300) {
            JSONObject mJSONObject = JSON.parseObject(responseString);
            int code = mJSONObject.getIntValue("code");
            String message = mJSONObject.getString("msg");
            HttpEntity mEntity;
            // If the body does not map onto HttpEntity, an empty entity is used, and its null data
            // leads to the failure branch below.
            try {
                mEntity = JSON.parseObject(responseString, HttpEntity.class);
            } catch (Exception e) {
                mEntity = new HttpEntity();
            }
            if (!TextUtils.isEmpty(mEntity.getData())) {
                try {
                    // The data is replaced by the return of JniUtil.method02 only when
                    // MethodApi.matchesApiPath accepts this URL and the envelope code is 200;
                    // other data reaches parseEntity unchanged.
                    if (MethodApi.matchesApiPath(url()) && code == 200) {
                        mEntity.setData(JniUtil.method02(mEntity.getData()));
                    }
                    LogUtil.log("ST--->回路1", mEntity.getData());
                    // Success is reported whatever the envelope code is, so a body with code 500
                    // and non-empty data that parses still gives a successful Result carrying code
                    // 500.
                    return new Result<>(true, responseHeaders, parseEntity(mEntity.getData()), code, message);
                } catch (Throwable e) {
                    LogUtil.log("ST--->回路2", "TEST");
                    return new Result<Entity>(false, responseHeaders, null, code, TextUtils.isEmpty(message) ? mEntity.getData() : message, mEntity.getData());
                }
            } else {
                LogUtil.log("ST--->回路3", "TEST");
                return new Result<Entity>(false, responseHeaders, null, code, message);
            }
        } else {
            // Non-2xx statuses carry the HTTP status as the code: 400–499 map to
            // http_unknow_error, and every other status, for example 302 or 503, maps to
            // http_server_error.
            if (responseCode >= 400 && responseCode < 500) {
                String message = CommonEngine.getContext().getString(R.string.http_unknow_error);
                return new Result<Entity>(false, responseHeaders, null, responseCode, message);
            } else {
                String message = CommonEngine.getContext().getString(R.string.http_server_error);
                return new Result<Entity>(false, responseHeaders, null, responseCode, message);
            }
        }
    }

    /**
     * Converts the data string into the typed entity; it may throw, and parseResponse turns any
     * throw into a failed Result.
     */
    protected abstract Entity parseEntity(String jsonBody) throws Throwable;
}
