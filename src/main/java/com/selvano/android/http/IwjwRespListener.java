/*
 * Base response listener that screens every JSON response and network error before subclasses see
 * it, and drops both once the page behind the request is gone. setContext or setFragment binds it
 * to that page through weak references. isDetached checks those references and is used by
 * preProcess, errorPreprocess and ServiceSender. Failures and warnings reach subclasses only
 * through the onFailInfo and onWarningInfo hooks, whose default bodies do nothing.
 */
package com.selvano.android.http;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.android.baselib.util.LogUtil;
import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.selvano.android.login.event.LogoutEvent;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.miaolib.http.JsonHttpResponseListener;
import com.selvano.miaolib.http.JsonResponsePreProcessor;
import com.selvano.miaolib.http.Response;

import java.lang.ref.WeakReference;

import me.jessyan.autosize.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

public abstract class IwjwRespListener<T extends Response> extends JsonHttpResponseListener<T> implements JsonResponsePreProcessor<T> {
    /**
     * Refreshed from the weak reference by isDetached in context mode; preProcess calls isDetached
     * before logoutIfNotLoggedIn reads it.
     */
    private Context mContext;
    private Fragment fragment;
    WeakReference<Context> weakReferenceContext;
    WeakReference<Fragment> weakReferenceFragment;
    /**
     * Whichever of setFragment or setContext ran last decides which owner isDetached checks.
     */
    boolean isFragmentReq = false;

    public IwjwRespListener() {
        setResponsePreProcessor(this);
    }
    public IwjwRespListener(Context context) {
        setContext(context);
        setResponsePreProcessor(this);
    }

    /**
     * Runs for codes 401, 402 and 403 but acts only when UserBiz reports no login: it logs out,
     * posts a LogoutEvent on the default EventBus, then starts login if the bound context is an
     * Activity.
     */
    private void logoutIfNotLoggedIn() {
        boolean isLogin = UserBiz.isLogin();
        if (!isLogin) {
            UserBiz.logout();

            LogoutEvent event = new LogoutEvent();
            LogUtils.e("LogoutEvent");
            EventBus.getDefault().post(event);

            if (mContext instanceof Activity) {
                Activity activity = (Activity) mContext;
                UserBiz.login(mContext);
            }
        }
    }

    /**
     * 仅用于监听http请求的网络错误
     * 错误才会调用这个接口
     *
     * @param error 返回的错误信息
     */
    @Override
    public void errorPreprocess(VolleyError error) {
        if (isDetached()) {
            return;
        }
        String volleyerrorstr = "网络不给力，请稍后重试";
        // NoConnectionError extends NetworkError in Volley, so it must be tested first or its own
        // message would never be chosen.
        if (error instanceof TimeoutError) {
            volleyerrorstr = "请求超时";
        } else if (error instanceof NoConnectionError) {//无法连接
            volleyerrorstr = "网络没有连接,请尝试切换 Wifi 或者 4G信号 环境重试";
        } else if (error instanceof NetworkError || error instanceof ServerError || error instanceof AuthFailureError) {
            volleyerrorstr = "网络不给力，请稍后重试";//网络错误
        }
        LogUtil.debug("VolleyError", volleyerrorstr);
        onFailInfo(null, volleyerrorstr);
    }

    /**
     * Two-argument hooks forward to the one-argument ones, so a subclass may override either form.
     */
    public void onFailInfo(Response response, String errorinfo) {
        onFailInfo(errorinfo);
    }

    public void onFailInfo(String errorinfo) {

    }

    public void onWarningInfo(String errorinfo) {
    }

    public void onWarningInfo(Response response, String warninginfo) {
        onWarningInfo(warninginfo);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public boolean preProcess(T response) {
        if (isDetached()) {
            return false;
        }
        // A null response fails this test and returns true unchecked.
        if (response instanceof Response) {
            Response result = (Response) response;
            String code = result.getCode();
            // Codes compare as strings: "200" passes; "601" first hands its data to onWarningInfo
            // and still passes; "403" runs the logout check, reports its data through onFailInfo
            // and returns false.
            if ("200".equals(code)) {
                return true;
            } else if ("601".equals(code)) {
                onWarningInfo(response, result.getData());
                return true;
            } else {
                if ("401".equals(code) || "402".equals(code) || "403".equals(code)) {
                    LogUtil.debug("yuan", response.toString());
                    logoutIfNotLoggedIn();
                }
                onFailInfo(response, result.getData());
                return false;
            }
        }
        return true;
    }


    public void setFragment(Fragment fragment) {
        weakReferenceFragment = new WeakReference<>(fragment);
        isFragmentReq = true;
    }

    public void setContext(Context context) {
        weakReferenceContext = new WeakReference<>(context);
        isFragmentReq = false;
    }

    /**
     * Returns null when the reference was never set; the cast to V is unchecked, so a wrong V
     * fails at the caller.
     */
    public <V> V getWRFragment() {
        if (weakReferenceFragment!=null){
            return (V) weakReferenceFragment.get();
        }
        return null;
    }

    public <V> V getWRContext() {
        if (weakReferenceContext!=null){

            return (V) weakReferenceContext.get();
        }

        return null;
    }

    /**
     * These dereference the field directly, so the matching setter must have run first.
     */
    public <V> V getFragment() {
        return (V) weakReferenceFragment.get();
    }

    public <V> V getContext() {
        return (V) weakReferenceContext.get();
    }

    //返回true表示所属页面已不可用
    public boolean isDetached() {
        if (isFragmentReq) {
            fragment = getFragment();
            if ((fragment == null)) {
                return true;
            }
            if (fragment.isDetached()) return true;
            if (fragment.getActivity() == null) return true;
        } else {
            if (weakReferenceContext == null) {
                return false;
            }
            mContext = getContext();
            if ((mContext == null)) {
                return true;
            }
            if (mContext instanceof Activity) {
                return ((Activity) mContext).isFinishing();
            }
        }
        return false;
    }
}
