package com.selvano.android;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.android.baselib.MiaoLibApplication;
import com.android.baselib.util.ApplicationUtil;
import com.danikula.videocache.HttpProxyCacheServer;
import com.facebook.common.memory.NoOpMemoryTrimmableRegistry;
import com.jc.mycommonbase.utils.SharedPreferencesUtil;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.netease.nimlib.sdk.msg.MsgService;
import com.pelvivel.thread.GeekThreadManager;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.selvano.android.common.Http;
import com.selvano.android.common.MyFileNameGenerator;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.common.RequestConfig;
import com.selvano.android.common.service.PreLoadX5Service;
import com.selvano.android.locateAndMap.location.LocationProviderImpl;
import com.selvano.android.util.GlideImageLoader;
import com.selvano.android.widget.photo.util.ToolsUtil;
import com.selvano.android.yunxin.DemoCache;
import com.selvano.android.yunxin.Preferences;
import com.selvano.android.yunxin.sessionmiao.extension.CustomAttachParser;
import com.selvano.miaolib.http.Request;
import com.tencent.tinker.entry.DefaultApplicationLike;
import com.umeng.socialize.UMShareAPI;

/**
 * The app itself, started by SampleApplication through Tinker. Tinker hands it the real
 * Application; the static members give the rest of the code that Application as its Context and
 * hold the little state that screens share (where the user came from, status bar height …).
 */
public class MyApplication extends DefaultApplicationLike {
    /** The running Application, the app's Context. */
    @SuppressLint("StaticFieldLeak")
    public static Application instance;
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    @SuppressLint("StaticFieldLeak")
    public static Context context;
    /** Server addresses and the library's context. */
    public static MiaoLibApplication application;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Handler handler = mainHandler;
    /** -1 until MainActivity has been created fresh in this process. */
    public static int appStatus = -1;
    public static int statusBarHeight;
    public static boolean miuiStatusBarTransparent;
    /** Where the user came from, sent along with calls, visits and searches. */
    public static String fromWhere;
    public static String fromWhereType;
    public static String fromPage;
    public static String currentFromPage;
    public static String currentPage;
    public static String currentPageName;
    public static String SP;
    public static boolean showInspectionPop = true;
    public static boolean isShowWhpopup = true;
    /** Sign-in with WeChat through the share SDK. */
    public static UMShareAPI umShareAPI;
    public static UMShareAPI shareAPI;
    private static HttpProxyCacheServer proxy;

    public MyApplication(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
                         long applicationStartElapsedTime, long applicationStartMillisTime,
                         Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime,
                applicationStartMillisTime, tinkerResultIntent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = getApplication();
        appContext = instance;
        context = instance;
        application = new MiaoLibApplication(instance);
        Request common = new Request();
        common.setPlatform("android");
        common.setBuild(String.valueOf(ApplicationUtil.getVersionCode(instance)));
        Http.INSTANCE.init(RequestConfig.builder(instance).tag(common).build());
        umShareAPI = UMShareAPI.get(instance);
        shareAPI = umShareAPI;
        // The app's task pool (GeekRunnable tasks run on it).
        GeekThreadManager.getInstance().init();
        ToolsUtil.init(instance);
        // The image views (SimpleDraweeView) need Fresco set up before any layout inflates one.
        NoOpMemoryTrimmableRegistry.getInstance().registerMemoryTrimmable(new MemoryTrimListener());
        Fresco.initialize(instance);
        initChat();
        if (agreePrivacyP()) {
            initAfterPrivacy();
        }
    }

    /**
     * What starts only once the user has agreed to the privacy policy (at start, or when
     * MainActivity's terms dialog is agreed to): push, with this device's push ids sent to the
     * server, customer service (Qiyu) and the preload of the X5 web core.
     */
    public static void initAfterPrivacy() {
        JPushInterface.init(instance);
        NetRequestHelper.getInstance().registerPush(instance);
        Unicorn.init(instance, "YOUR_QIYU_APP_KEY", new YSFOptions(), new GlideImageLoader(instance));
        instance.startService(new Intent(instance, PreLoadX5Service.class));
    }

    /**
     * Chat (NetEase IM): logs in again with the account kept from the last login, and reads the
     * app's own message cards through CustomAttachParser.
     */
    private void initChat() {
        DemoCache.setContext(instance);
        DemoCache.setNotificationConfig(new StatusBarNotificationConfig());
        String account = Preferences.getUserAccount();
        String token = Preferences.getUserToken();
        boolean kept = !TextUtils.isEmpty(account) && !TextUtils.isEmpty(token);
        NIMClient.init(instance, kept ? new LoginInfo(account, token) : null, null);
        DemoCache.setAccount(account);
        NimUIKit.init(instance);
        NimUIKit.setLocationProvider(new LocationProviderImpl());
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
    }

    public static Application getInstance() {
        return instance;
    }

    public static Application getApp() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static Context appContext() {
        return instance;
    }

    /** Video URLs go through the cache, named by MyFileNameGenerator. */
    public static synchronized HttpProxyCacheServer getProxy() {
        if (proxy == null) {
            proxy = new HttpProxyCacheServer.Builder(instance)
                    .fileNameGenerator(new MyFileNameGenerator())
                    .build();
        }
        return proxy;
    }

    public static HttpProxyCacheServer getProxyCacheServer() {
        return getProxy();
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    /**
     * True once the user has agreed to the terms and privacy policy, which happens on the first
     * run (the first_open flag is cleared then).
     */
    public static boolean agreePrivacyP() {
        return instance != null && !SharedPreferencesUtil.getBoolean(instance, "first_open", true);
    }
}
