/*
 * Static entry points that bind an IwjwRespListener to its owning Context or Fragment and send a
 * request through IwjwHttp. Every public method ends in sendRequest, directly or through
 * sendWithContext, sendWithFragment and sendDefault. sendRequest drops the request when the
 * listener's owner is gone and resolves the path from the request class's RequestPath annotation.
 * It then tags the listener with the owner page's request tag before sending.
 */
package com.selvano.android.http;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.BaseFragment;
import com.selvano.miaolib.http.HttpConfig;
import com.selvano.miaolib.http.IwjwHttp;
import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

public abstract class ServiceSender {

    /**
     * 绑定 context 后发送http请求
     */
    public static void sendWithContext(Context context, Request request, IwjwRespListener listener) {
        // A null context sends nothing, and the listener never hears back.
        if (context !=null){
            listener.setContext(context);
            sendDefault(request, listener, false);
        }
    }
    public static void sendWithContextOptional(Context context, Request request, IwjwRespListener listener,boolean needAutoShareData) {
        if (context !=null){
            listener.setContext(context);
            sendDefault(request, listener,needAutoShareData);
        }
    }

    /**
     * 绑定 fragment 后发送http请求
     */
    public static void sendWithFragment(Fragment fragment, Request request, IwjwRespListener listener) {
        if (fragment !=null){
            listener.setFragment(fragment);
            sendDefault(request, listener,false);
        }
    }

    public static void sendRequest(Request request, IwjwRespListener listener, HttpConfig config, boolean needAutoShareData) {
        // Runs first, so a request from a closed page is dropped before the annotation check can
        // throw.
        if (listener.isDetached() == true) {
            return;
        }
        // Read from the request's runtime class; a class without one gets
        // IllegalArgumentException.
        RequestPath requestPath = request.getClass().getAnnotation(RequestPath.class);
        if (requestPath == null) {
            throw new IllegalArgumentException("request should be set request path!");
        }

        IwjwHttp http = IwjwHttp.forPath(requestPath.value());
        // The context reference is tested first, so when both a context and a fragment were set
        // the tag comes from the context even in fragment mode. Owners that are not BaseActivity
        // or BaseFragment leave the tag as it was.
        if (listener.getWRContext() != null) {
            if (listener.getWRContext() instanceof BaseActivity) {
                listener.setTag(((BaseActivity) listener.getWRContext()).getPageRequestTag().toString());
            }
        } else if (listener.getWRFragment() != null) {
            if (listener.getWRFragment() instanceof BaseFragment) {
                listener.setTag(((BaseFragment) listener.getWRFragment()).getPageRequestTag().toString());
            }
        }
        http.send(request, listener,needAutoShareData);
    }

    private static void sendDefault(Request request, IwjwRespListener listener, boolean needAutoShareData) {
        sendRequest(request, listener, null, needAutoShareData);
    }

    /** Same as sendWithContext. */
    public static void send(Context context, Request request, IwjwRespListener listener) {
        sendWithContext(context, request, listener);
    }

    /** Same as sendWithContext. */
    public static void exec(Context context, Request request, IwjwRespListener listener) {
        sendWithContext(context, request, listener);
    }

    /** Same as sendWithContext. */
    public static void sendWithActivity(Context context, Request request, IwjwRespListener listener) {
        sendWithContext(context, request, listener);
    }

    /** Same as sendWithContext. */
    public static void sendRequest(Context context, Request request, IwjwRespListener listener) {
        sendWithContext(context, request, listener);
    }

    /** Same as sendWithFragment. */
    public static void sendFragmentRequest(Fragment fragment, Request request, IwjwRespListener listener) {
        sendWithFragment(fragment, request, listener);
    }
}
