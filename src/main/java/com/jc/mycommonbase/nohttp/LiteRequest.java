/*
 * Sends one blocking HTTP request with HttpURLConnection outside the NoHttp queue, using the same
 * stored cookie and token headers as AbstractRequest. getData writes the parameters as a
 * form-encoded body, reads the reply through inputStreamString, and returns it as text only for
 * status 200. Any other status and any exception both give null, so callers cannot tell the cause
 * of a failure from the return value.
 */
package com.jc.mycommonbase.nohttp;

import com.android.baselib.MiaoLibApplication;
import com.android.baselib.ui.FastSharedPreference;
import com.jc.mycommonbase.CommonEngine;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

public class LiteRequest {
    private static LiteRequest instance;

    private LiteRequest() {
    }

    /**
     * Synchronized lazy singleton; the class holds no state, so the instance only serves as a
     * shared handle.
     */
    public static synchronized LiteRequest getInstance() {
        if (instance == null) {
            instance = new LiteRequest();
        }
        return instance;
    }

    /**
     * path is a full URL, because unlike AbstractRequest no base URL is put in front of it. The
     * call runs on the calling thread and can block up to the connect and read timeouts, 10
     * seconds each.
     */
    public String getData(String method, String path, Map<String, String> params) {
        String cookies = FastSharedPreference.getString(CommonEngine.getContext(), "my-cookies");
        // The token is read through MiaoLibApplication's context and the cookies through
        // CommonEngine's; both use the same keys as AbstractRequest.getHeaders.
        String token = FastSharedPreference.getString(MiaoLibApplication.getContext(), "my-userToken");

        HttpURLConnection conn = null;
        OutputStream out = null;
        String rsp = null;
        try {
            URL url = new URL(path);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestProperty("contentType", "utf-8");
            conn.setRequestProperty("content-type", "application/x-www-form-urlencoded");
            conn.setRequestProperty("Cookie", cookies);
            conn.setRequestProperty("X-Selvano-Token", token);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setRequestMethod(method);
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setUseCaches(false);
            conn.connect();
            // With null params no body is written; an empty map writes an empty body.
            if (params != null) {
                out = conn.getOutputStream();
                String temp = "";
                StringBuilder sBuilder = new StringBuilder();
                Iterator iterator = params.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) iterator.next();
                    // Pairs are URL-encoded (UTF-8) and joined as key=value&; for example {a=1, b=2}
                    // becomes "a=1&b=2&".
                    sBuilder.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append("=").append(URLEncoder.encode(entry.getValue(), "UTF-8")).append("&");
                }
                // Removes the final '&' that the loop appends after every pair; an empty builder
                // stays empty.
                temp = sBuilder.length() > 0 ? sBuilder.substring(0, sBuilder.length() - 1) : "";
                // getBytes uses the default charset, which does not change the bytes here because
                // URL-encoded text is plain ASCII.
                out.write(temp.getBytes());
                out.flush();
            }
            // Only 200 counts; other 2xx codes such as 201 also return null.
            if (conn.getResponseCode() == 200) {
                String lines = inputStreamString(conn.getInputStream());
                if (lines != null) {
                    rsp = lines;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The body has already been read into rsp before the disconnect, so closing here loses
            // nothing.
            if (conn != null) {
                conn.disconnect();
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return rsp;
    }

    /**
     * Reads the stream to its end in 1024-byte chunks and decodes the bytes with the platform
     * default charset, which is UTF-8 on Android. It closes the input stream itself and returns
     * null if reading fails.
     */
    private static String inputStreamString(InputStream in) {
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            byte[] b = new byte[1024];
            int len = -1;
            while ((len = in.read(b)) != -1) {
                baos.write(b, 0, len);
            }
            String temp = new String(baos.toByteArray());
            return temp;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

}
