/*
 * Process-wide entry point that stamps common parameters onto an AbstractRequest and puts it on
 * one shared NoHttp queue, with a DefaultResponseListener wrapping the caller's HttpCallback. The
 * request methods differ in which Context they use and in how parameters travel: request sends
 * them as NoHttp parameters, while requestJson folds them into a JSON body. The isContinue flag is
 * forwarded to the listener, which shows a loading dialog only when it is true.
 */
package com.jc.mycommonbase.nohttp;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.android.baselib.util.ApplicationUtil;
import com.android.baselib.util.LogUtil;
import com.jc.mycommonbase.AppManager;
import com.jc.mycommonbase.CommonEngine;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.rest.RequestQueue;

import java.util.List;
import java.util.Map;

public class CallServer {

    private static CallServer sInstance;

    private RequestQueue mRequestQueue;

    private CallServer() {
        // NoHttp gets a thread pool of twenty, so up to twenty requests can run at once.
        this.mRequestQueue = NoHttp.newRequestQueue(20);
    }

    /**
     * Creates the single instance and its queue on the first call, with a second null check inside
     * the lock so that two racing callers build only one.
     */
    public static CallServer getInstance() {
        if (sInstance == null) {
            synchronized (CallServer.class) {
                if (sInstance == null) {
                    sInstance = new CallServer();
                }
            }
        }
        return sInstance;
    }

    private static String getUserAgent() {
        String httpAgent = System.getProperty("http.agent");
        StringBuffer sb = new StringBuffer();
        for (int i = 0, length = httpAgent.length(); i < length; i++) {
            char c = httpAgent.charAt(i);
            if (c > 0x1f && c < 0x7f) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        LogUtil.log("dev-User-Agent", "User-Agent: " + sb.toString());
        return sb.toString();
    }

    public void cancelAll() {
        this.mRequestQueue.cancelAll();
    }

    public void cancelBySign(Object sign) {
        this.mRequestQueue.cancelBySign(sign);
    }

    public <T> void request(Context mContext,AbstractRequest<T> request, HttpCallback<T> callback, boolean isContinue) {
        request.add("build", "4024000");
        request.add("platform", "Android");
        request.add("app_build", ApplicationUtil.getVersionCode(mContext));
        logParam(request);
        // The what id is random in 1000–9999 (Math.random() of 0.5 gives 5500), is not guaranteed
        // unique, and DefaultResponseListener does not read it.
        this.mRequestQueue.add(new Double(Math.random() * 9000 + 1000).intValue(), request, new DefaultResponseListener<>(mContext, callback, isContinue));
    }

    public <T> void requestJson(AbstractRequest<T> request, boolean isContinue, HttpCallback<T> callback) {
        request.add("build", "4024000");
        request.add("platform", "Android");
        // This variant names the version key appBuild and takes the version code from the current
        // activity, unlike the app_build key used by request.
        request.add("appBuild", "" + ApplicationUtil.getVersionCode(AppManager.getAppManager().currentActivity()));
        JSONObject jsonObject = new JSONObject();
        // Only the first value of each key goes into the JSON, so a key added twice keeps its
        // earlier value; for example build=[4024000] becomes {"build":"4024000"}.
        for (Map.Entry<String, List<Object>> entry : request.getParamKeyValues().entrySet()) {
            jsonObject.put(entry.getKey(), entry.getValue().get(0));
        }
        // Parameters are cleared before the JSON body is set so they are not also sent as ordinary
        // request parameters.
        request.removeAll();
        request.setDefineRequestBodyForJson(jsonObject.toJSONString());

        this.mRequestQueue.add(new Double(Math.random() * 9000 + 1000).intValue(), request, new DefaultResponseListener<>(CommonEngine.getContext(), callback, isContinue));
    }

    public void stop() {
        this.mRequestQueue.stop();
    }

    private <T> void logParam(AbstractRequest<T> request) {
    }

    public <T> void request(AbstractRequest<T> request, boolean isContinue, HttpCallback<T> callback) {
        request.add("build", "4024000");
        request.add("platform", "Android");
        // Unlike the Context overload, the version code here comes from whichever activity
        // AppManager reports as current.
        request.add("app_build", ApplicationUtil.getVersionCode(AppManager.getAppManager().currentActivity()));
        logParam(request);
        this.mRequestQueue.add(new Double(Math.random() * 9000 + 1000).intValue(), request, new DefaultResponseListener<>(CommonEngine.getContext(), callback, isContinue));
    }
}
