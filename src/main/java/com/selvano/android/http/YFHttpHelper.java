/*
 * Sends the result of a scanned QR code to a server. setQrCodeValue splits the code into a key and
 * an optional URL-encoded server base, picks the endpoint, and posts the key with the current
 * user's uid asynchronously. urlDecode supports it by decoding the server part and turning any bad
 * input into an empty string.
 */
package com.selvano.android.http;

import com.android.baselib.util.LogUtil;
import com.selvano.android.loginmanager.UserBiz;

import java.io.IOException;
import java.net.URLDecoder;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public abstract class YFHttpHelper {

    /**
     * 移动客户端扫描二维码后发送信息到服务器
     *
     * @param uuidWithDomain 格式为 ddjsidf|http://host.example:8080/zs-app-web/
     */
    public static void setQrCodeValue(String uuidWithDomain) {
        String uuidKey = uuidWithDomain;
        String url = "http://pc.host.example/zs-app-web/api/user/appQrCodeSetValue";
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        // Without a pipe the whole code is the key and the default endpoint is used; the split
        // pattern is a character class because a bare pipe means regex alternation.
        if (uuidWithDomain.contains("|")) {
            String[] split = uuidWithDomain.split("[|]");
            uuidKey = split[0];
            // The code's server is taken only when it is the PC site's own (host.example or a
            // subdomain); any other keeps the default, so the uid goes to no other host.
            HttpUrl domain = HttpUrl.parse(urlDecode(split[1]));
            if (domain != null && (domain.host().equals("host.example") || domain.host().endsWith(".host.example"))) {
                url = urlDecode(split[1]) + "/zs-app-web/api/user/appQrCodeSetValue";
            }
        }
        builder.add("uuidKey", uuidKey);
        builder.add("uid", UserBiz.getUid());
        RequestBody body = builder.build();
        Request.Builder requestBuilder = new Request.Builder().url(url).post(body);
        Request request = requestBuilder.build();//创建Request 对象
        Call call = client.newCall(request);
        // The result is not reported back: failures are only logged, and a successful body is read
        // and discarded, so callers learn nothing of the outcome.
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, final IOException e) {
                LogUtil.debug("YFHttpHelper", e.getMessage());
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                response.body().string();
            }
        });
    }

    public static String urlDecode(String originVal) {
        // Null or empty gives ""; a malformed escape such as a lone percent sign makes URLDecoder
        // throw, which also yields "".
        if (originVal == null || originVal.equals("")) {
            return "";
        }
        try {
            return URLDecoder.decode(new String(originVal.getBytes(), "UTF-8"), "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }


}
