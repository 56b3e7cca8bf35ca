package com.android.baselib;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import com.king.base.baseurlmanager.BaseUrlManager;
import com.king.base.baseurlmanager.bean.UrlInfo;
import com.selvano.miaolib.http.IwjwHttp;

/**
 * The library's view of the running app: made once by the app with its Application, it gives
 * the library that Application as its Context and answers the server address. The address is
 * the one setting IwjwHttp.rootUrl: every getter of the address below reads it, and switching
 * the address writes it.
 */
public class MiaoLibApplication extends ContextWrapper implements RuntimeVariableAdapter {

    private static MiaoLibApplication instance;

    private final Application application;

    private BaseUrlManager urlManager;

    /** The server address in force when this object was made; resetUrlInfo returns to it. */
    private String startBaseUrl;

    public MiaoLibApplication(Application application) {
        super(application);
        this.application = application;
        this.startBaseUrl = IwjwHttp.rootUrl;
        instance = this;
    }

    public static MiaoLibApplication getInstance() {
        return instance;
    }

    /** Same as getInstance. */
    public static MiaoLibApplication getMiaoLibApplication() {
        return instance;
    }

    /**
     * The app's Application as a Context; null before the app has made this object.
     */
    public static Context getContext() {
        return instance == null ? null : instance.application;
    }

    /**
     * The app's Application.
     */
    public Application getApplication() {
        return application;
    }

    /**
     * Run-time values (the server address) for code outside the application class.
     */
    public static RuntimeVariableAdapter getRuntimeVariableAdapter() {
        return instance;
    }

    /**
     * The server's base URL that request paths are appended to.
     */
    public String getBaseUrl() {
        return IwjwHttp.rootUrl;
    }

    @Override
    public String getServerUrl() {
        return getBaseUrl();
    }

    /** The base URL; callers test it for the test environment ("t2"). */
    public String getServerHost() {
        return getBaseUrl();
    }

    /** The base URL; callers test it for the test environment ("t2"). */
    public String getHost() {
        return getBaseUrl();
    }

    /** The base URL; callers test it for the test environment ("t2"). */
    public String getEnvironment() {
        return getBaseUrl();
    }

    /** The base URL; callers test it for the test environment ("t2"). */
    public String getAppType() {
        return getBaseUrl();
    }

    /**
     * Base URL of the server that hands out OSS upload tokens (the app's own server).
     */
    public String getOssGetSecurityToken() {
        return getBaseUrl();
    }

    /**
     * Points every later request at the chosen server.
     */
    public void switchBaseUrl(UrlInfo urlInfo) {
        if (urlInfo != null && urlInfo.getBaseUrl().length() > 0) {
            IwjwHttp.rootUrl = urlInfo.getBaseUrl();
        }
    }

    /** Same as switchBaseUrl. */
    public void switchUrlInfo(UrlInfo urlInfo) {
        switchBaseUrl(urlInfo);
    }

    /**
     * Returns the server address to the one the application started with.
     */
    public void resetUrlInfo() {
        if (startBaseUrl != null) {
            IwjwHttp.rootUrl = startBaseUrl;
        }
    }

    /**
     * The list of server addresses a developer can switch between.
     */
    public BaseUrlManager getUrlManager() {
        if (urlManager == null) {
            urlManager = new BaseUrlManager(application);
        }
        return urlManager;
    }
}
