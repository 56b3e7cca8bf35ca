package com.selvano.miaolib.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.baselib.MiaoLibApplication;
import com.android.baselib.ui.FastSharedPreference;
import com.android.baselib.util.ApplicationUtil;
import com.android.baselib.util.LogUtil;
import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Sends a {@link Request} bean to rootUrl + its path over HTTP (OkHttp) and hands the reply to a
 * {@link JsonHttpResponseListener} on the main thread.
 * <p>
 * The bean's properties go as form fields (objects and lists as JSON text), with the stored
 * cookie ("my-cookies") and token ("my-userToken") as the Cookie and X-Selvano-Token headers,
 * like the app's other requests. Cookies the server sets are stored under "my-cookies".
 */
public class IwjwHttp {

    /**
     * The server address every path is appended to. It is a setting: the system property
     * selvano.rootUrl, when given, points the app at another server (the start command and the
     * tests give a local stand-in server's address).
     */
    public static String rootUrl = System.getProperty("selvano.rootUrl", "https://api.app.example");

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static OkHttpClient client;

    private final String path;
    private final HttpConfig config;

    private IwjwHttp(String path, HttpConfig config) {
        this.path = path;
        this.config = config != null ? config : new HttpConfig();
    }

    /**
     * A sender for the given path (e.g. "/api/find_sysparam.htm").
     */
    public static IwjwHttp forPath(String path) {
        return new IwjwHttp(path, null);
    }

    /**
     * A sender for the given path with its own method and timeout.
     */
    public static IwjwHttp forPath(String path, HttpConfig config) {
        return new IwjwHttp(path, config);
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    public void send(Request request, JsonHttpResponseListener listener) {
        send(request, listener, false);
    }

    /**
     * Sends the request. needAutoShareData is accepted for the callers and changes nothing here.
     */
    public void send(Request request, final JsonHttpResponseListener listener, boolean needAutoShareData) {
        String url = rootUrl + resolvePath(request);
        listener.Url = url;
        listener.startTime = System.currentTimeMillis();
        listener.onStart();

        Map<String, String> fields = toFields(request);
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        if (HttpConfig.GET.equalsIgnoreCase(config.getMethod())) {
            HttpUrl httpUrl = HttpUrl.parse(url);
            if (httpUrl == null) {
                deliverError(listener, new NetworkError(new IOException("bad url " + url)));
                return;
            }
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            for (Map.Entry<String, String> e : fields.entrySet()) {
                urlBuilder.addQueryParameter(e.getKey(), e.getValue());
            }
            builder.url(urlBuilder.build()).get();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : fields.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            try {
                builder.url(url).post(form.build());
            } catch (IllegalArgumentException e) {
                deliverError(listener, new NetworkError(e));
                return;
            }
        }
        Context context = MiaoLibApplication.getContext();
        if (context != null) {
            String cookies = FastSharedPreference.getString(context, "my-cookies");
            String token = FastSharedPreference.getString(context, "my-userToken");
            if (!TextUtils.isEmpty(cookies)) {
                builder.header("Cookie", cookies);
            }
            if (!TextUtils.isEmpty(token)) {
                builder.header("X-Selvano-Token", token);
            }
        }
        Object tag = listener.getTag();
        if (tag != null) {
            builder.tag(tag);
        }
        LogUtil.debug("IwjwHttp", url + " " + fields);

        OkHttpClient http = client();
        if (config.getTimeoutSeconds() != 30) {
            http = http.newBuilder().readTimeout(config.getTimeoutSeconds(), TimeUnit.SECONDS).build();
        }
        http.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled()) {
                    return;
                }
                VolleyError error;
                if (e instanceof SocketTimeoutException || e instanceof InterruptedIOException) {
                    error = new TimeoutError();
                } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    error = new NoConnectionError(e);
                } else {
                    error = new NetworkError(e);
                }
                LogUtil.debug("IwjwHttp", "failed " + call.request().url() + ": " + e);
                deliverError(listener, error);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                final int status = response.code();
                final byte[] body;
                try {
                    body = response.body() != null ? response.body().bytes() : new byte[0];
                } finally {
                    response.close();
                }
                storeCookies(response.headers("Set-Cookie"));
                if (call.isCanceled()) {
                    return;
                }
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (status >= 200 && status < 300) {
                            listener.onSuccess(body);
                        } else {
                            NetworkResponse nr = new NetworkResponse(status, body, new HashMap<String, String>(), false);
                            listener.onErrorResponse(status == 401 || status == 403
                                    ? new AuthFailureError(nr) : new ServerError(nr));
                        }
                        listener.onFinish();
                    }
                });
            }
        });
    }

    private static void deliverError(final JsonHttpResponseListener listener, final VolleyError error) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onErrorResponse(error);
                listener.onFinish();
            }
        });
    }

    /**
     * The path given to forPath, or else the one the bean's {@link RequestPath} names.
     */
    private String resolvePath(Request request) {
        if (!TextUtils.isEmpty(path)) {
            return path;
        }
        RequestPath requestPath = request.getClass().getAnnotation(RequestPath.class);
        if (requestPath == null) {
            return "";
        }
        return requestPath.value();
    }

    /**
     * The bean's non-null properties as text: numbers, booleans and strings as they are, other
     * values as JSON.
     */
    private static Map<String, String> toFields(Request request) {
        Map<String, String> fields = new java.util.LinkedHashMap<String, String>();
        Object json = JSON.toJSON(request);
        if (json instanceof JSONObject) {
            for (Map.Entry<String, Object> e : ((JSONObject) json).entrySet()) {
                Object value = e.getValue();
                if (value == null) {
                    continue;
                }
                if (value instanceof String || value instanceof Number || value instanceof Boolean) {
                    fields.put(e.getKey(), String.valueOf(value));
                } else {
                    fields.put(e.getKey(), JSON.toJSONString(value));
                }
            }
        }
        return fields;
    }

    private static synchronized void storeCookies(List<String> setCookies) {
        Context context = MiaoLibApplication.getContext();
        if (context == null || setCookies == null || setCookies.isEmpty()) {
            return;
        }
        Map<String, String> jar = new java.util.LinkedHashMap<String, String>();
        String stored = FastSharedPreference.getString(context, "my-cookies");
        if (!TextUtils.isEmpty(stored)) {
            for (String old : stored.split(";")) {
                String pair = old.trim();
                if (pair.length() > 0) {
                    jar.put(pair.split("=", 2)[0].trim(), pair);
                }
            }
        }
        for (String c : setCookies) {
            String pair = c.split(";", 2)[0].trim();
            if (pair.length() == 0) {
                continue;
            }
            jar.put(pair.split("=", 2)[0].trim(), pair);
        }
        StringBuilder sb = new StringBuilder();
        for (String pair : jar.values()) {
            if (sb.length() > 0) {
                sb.append("; ");
            }
            sb.append(pair);
        }
        if (sb.length() > 0) {
            FastSharedPreference.putString(context, "my-cookies", sb.toString());
        }
    }

    /**
     * Cancels every queued or running request sent with this tag; their listeners hear nothing
     * more.
     */
    public static void cancel(Object tag) {
        if (tag == null) {
            return;
        }
        OkHttpClient http = client();
        for (Call call : http.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : http.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    /**
     * Drops what is kept between requests: requests still in flight are cancelled (no response
     * cache is kept).
     */
    public static void clearAllCache() {
        if (client != null) {
            client.dispatcher().cancelAll();
        }
    }

    /**
     * The app's build number (versionCode) as text, sent with several requests.
     */
    public static String getBuild() {
        return String.valueOf(ApplicationUtil.getVersionCode(MiaoLibApplication.getContext()));
    }

    /** Same as getBuild. */
    public static String getBuildNumber() {
        return getBuild();
    }

    /** Same as getBuild. */
    public static String getBuildCode() {
        return getBuild();
    }
}
