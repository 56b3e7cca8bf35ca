/*
 * Hosts a configurable in-app web page: it reads a page address and title from intent extras, a
 * deep-link URI or saved state, then loadPage sets up tracking, share info, the title bar and the
 * WebView before loading. Links the page opens are caught in shouldOverrideUrlLoading, which adds
 * tracking parameters and sends app-scheme links to YFSchemaHelper. File chooser requests from the
 * page store a pending callback, ask for camera and storage permission, and are answered later in
 * onActivityResult by request code. Image uploads report each result URL back to the page through
 * WebViewJs. EventBus events from elsewhere trigger page refreshes, phone calls and reloads after
 * payment. A growth-task mode shows a 15-second progress bar and then sends one upsert request.
 */
package com.selvano.android.common;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselib.MiaoLibApplication;
import com.android.baselib.umeng.analysis.AnalysisClient;
import com.android.baselib.umeng.share.ShareContorller;
import com.android.baselib.umeng.share.core.ShareParams;
import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.jc.mycommonbase.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.selvano.android.Qiyu.QiYuUtil;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.http.UploadPresenter;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.bean.GrowthUpsertRequest;
import com.selvano.android.mytreewarehouse.bean.GrowthUpsertResponse;
import com.selvano.android.personal.event.VipPayBackLevelEvent;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.DialogManager;
import com.selvano.android.util.SoftHideKeyBoardUtil;
import com.selvano.android.util.StUtils;
import com.selvano.android.util.UiUtil;
import com.selvano.android.util.UploadFileUtil;
import com.selvano.android.view.shareview.ShareInterface;
import com.selvano.android.view.shareview.ShareView;
import com.selvano.android.widget.photo.PhotoHelper;
import com.selvano.android.widget.photo.bean.PhotoItem;
import com.selvano.android.widget.photo.util.PhotoUtil;
import com.selvano.android.yunxin.yxactivity.Events;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonWebViewActivity extends BaseBindActivity implements UploadPresenter.UploadInterface {

    /**
     * Found by id in loadPage each time it runs, so it is null until the first loadPage call.
     */
    private newWebView webView;

    final String titleKey = "title";
    final String urlKey = "url";
    /**
     * Public and not written anywhere in this class.
     */
    public JSONObject params;
    /**
     * Bridge object that is exposed to page scripts under the name "mc" and sends picked or
     * uploaded image paths back to the page.
     */
    private WebViewJs webViewJs;
    /**
     * Set by the "web_refresh_tag" event and checked in onResume, so the page reloads once when
     * the user comes back to this screen.
     */
    private boolean needRefresh = false;
    public String title;
    /**
     * Chooses how a PHOTOALBUM result is handled: "normal" passes the picked URIs to the WebView
     * callback, and "appInnerAlbum" uploads the images itself. The value is only set here in this
     * class.
     */
    public String uploadMode = "normal";
    private ProgressBar progressBar;
    /**
     * Pending WebView file chooser callback. It must receive exactly one value, null for cancel,
     * and then be cleared, because onShowFileChooser answers any older one with null before
     * storing a new one.
     */
    public ValueCallback filePathCallback;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private String url;
    @BindView(R.id.root)
    RelativeLayout root;
    /**
     * Raw list that holds PhotoItem entries from the in-app album or LocalMedia entries from
     * PictureSelector, depending on the request code.
     */
    private ArrayList selectedImages = new ArrayList();
    /**
     * Numbers the upload results sent to the page as "1", "2" and so on. onResume sets it back to
     * zero.
     */
    private int uploadCount = 0;
    /**
     * Set by the "web_make_phone_call" event and read once CALL_PHONE permission is granted.
     */
    private String phoneNumber;
    /**
     * Never assigned here, so it keeps its default of false and the scroll listener leaves the bar
     * colour unchanged.
     */
    private boolean barColorOnScroll;
    private String shareTitle;
    @BindView(R.id.flWebviewContair)
    FrameLayout flWebviewContair;
    private String shareUrl;
    private String shareContent;
    private String shareImgUrl;
    @BindView(R.id.web_right_share)
    TextView web_right_share;
    @BindView(R.id.ibFinish)
    ImageView ibFinish;
    @BindView(R.id.web_bar)
    RelativeLayout webBar;
    @BindView(R.id.bar)
    LinearLayout bar;
    @BindView(R.id.progressTaskBar)
    ProgressBar progressTaskBar;
    @BindView(R.id.progressTaskBarText)
    TextView progressTaskBarText;
    @BindView(R.id.progressTaskView)
    LinearLayout progressTaskView;
    /**
     * Bundled drawable used as the share image when no image URL is set. Zero means none.
     */
    private int shareIconRes = 0;
    private String vrWarehouse;
    /**
     * Runs on the main looper. It carries the delayed growth upsert and the progress text update,
     * and onDestroy clears it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * When false, the close button only steps back through web history and never finishes the
     * activity.
     */
    private boolean finishButtonVisible = true;
    /**
     * Never assigned in this class, so onPayResultsEvent passes null to loadPage.
     */
    private String payResultUrl;
    /**
     * Full-screen view supplied by the WebView, such as a video. Null while none is shown.
     */
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;


    @Override
    public int getLayout() {
        return R.layout.activity_webview_layout;
    }

    /**
     * Registers for EventBus here, and onDestroy unregisters it, so the subscriber methods below
     * only receive events while the activity exists.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        getDataFromIntentOrSavedInstance(savedInstanceState);
    }

    /**
     * A growth-task launch runs its timer, a "gotowebpage" deep link overrides the url and title
     * from its query, and the resulting page is loaded again if a url is set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SoftHideKeyBoardUtil.assistActivity(this);
        Intent intent = getIntent();
        Uri data = intent.getData();
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        // Both extras default to 0, and a growthId of 0 means no growth task.
        int taskId = intent.getIntExtra("id", 0);
        int growthId = intent.getIntExtra("growthId", 0);
        progressTaskView.setVisibility(View.GONE);
        if (growthId != 0) {
            startProgressTask();
            // The 15 000 ms delay matches startProgressTask (100 steps of 150 ms). onDestroy
            // removes the callback, so leaving earlier sends no upsert.
            handler.postDelayed(() -> delayUpsertGrowth(growthId, taskId), 15000L);
        }
        // The host check is case-insensitive, so "goToWebPage" and "gotowebpage" both match.
        if (intent.getData() != null && intent.getData().getScheme() != null && data != null
                && data.getHost().toLowerCase().equals("gotowebpage")) {
            if (data.getQueryParameter("url") != null) {
                url = data.getQueryParameter("url");
                LogUtil.log("ST>>>CommonWebViewActivity-url", url);
                if (url.contains("monthReport")) {
                    setEventPath(data.getQueryParameter(CommonUtil.preEventPath), "qyyb");
                    CommonUtil.trackEvent(eventPath, "");
                }
            }
            if (data.getQueryParameter("title") != null) {
                title = data.getQueryParameter("title");
                // For the member-rights page with a preEventPath in the query, the num parameter
                // picks the tracking suffix.
                if (title.contains("青木会员权益")) {
                    String queryEventPath = data.getQueryParameter(CommonUtil.preEventPath);
                    if (!TextUtils.isEmpty(queryEventPath)) {
                        //取出num参数，映射为埋点的后缀
                        String query = data.getQuery();
                        // The num value ends at the first "&&" or at the end of the query. For
                        // "title=T&num=3&&x=1", indexOf("num=")+4 points at "3", numEnd is the
                        // index of "&&", and num is "3", which maps to "vipbs".
                        int numEnd = query.indexOf("&&");
                        String num = query.substring(query.indexOf("num=") + 4, numEnd < 0 ? query.length() : numEnd);
                        HashMap<String, String> map = new HashMap<>();
                        map.put("1", "jpmm");
                        map.put("3", "vipbs");
                        map.put("4", "dmmqg");
                        map.put("6", "pmkq");
                        map.put("7", "meth");
                        map.put("17", "nzfx");
                        map.put("9", "meqg");
                        map.put("10", "vipewm");
                        map.put("12", "hyzx");
                        map.put("13", "dzhgl");
                        map.put("14", "zzhgl");
                        map.put("16", "zsmb");
                        map.put("5", "hpfw");
                        map.put("18", "zfbd");
                        map.put("19", "vrsj");
                        // A num missing from the map gives a null suffix to setEventPath.
                        setEventPath(queryEventPath, map.get(num));
                        CommonUtil.trackEvent(eventPath, "");
                    }
                }
            }
            // Any vr_warehouse value shows the share button.
            if (data.getQueryParameter("vr_warehouse") != null) {
                vrWarehouse = data.getQueryParameter("vr_warehouse");
                web_right_share.setVisibility(View.VISIBLE);
            }
            // outweb=0 adds innerweb=1 to the page url, for example "page" becomes
            // "page?innerweb=1".
            if (data.getQueryParameter("outweb") != null && data.getQueryParameter("outweb").equals("0")) {
                url = appendQueryParam(url, "innerweb", "1");
            }
            // With need_login=1, a logged-out user gets uid appended when add_uid_to_param=1, and
            // a logged-in user triggers loginUser.
            if (data.getQueryParameter("need_login") != null && data.getQueryParameter("need_login").equals("1")) {
                if (!UserBiz.isLogin()) {
                    if (data.getQueryParameter("add_uid_to_param") != null
                            && data.getQueryParameter("add_uid_to_param").equals("1")) {
                        url = appendQueryParam(url, "uid", UserBiz.getUid());
                    }
                } else {
                    loginUser();
                }
            }
        }
        if (url != null) {
            loadPage(title, url);
        }
    }

    /**
     * Only swaps the close icon, using resource 0 to clear it. The flag also makes onViewClicked
     * skip finish().
     */
    public void setFinishButtonVisible(boolean visible) {
        this.finishButtonVisible = visible;
        if (visible) {
            ibFinish.setImageResource(R.drawable.ic_close_greyh);
        } else {
            ibFinish.setImageResource(0);
        }
    }
    /**
     * Saved url and title replace the intent values after a process restart. The share fields are
     * read only from the intent, and the share button shows only when shareUrl is non-empty.
     */
    private void getDataFromIntentOrSavedInstance(Bundle savedInstanceState) {
        url = getIntent().getStringExtra(urlKey);
        title = getIntent().getStringExtra(titleKey);

        shareTitle = getIntent().getStringExtra("shareTitle");
        shareUrl = getIntent().getStringExtra("shareUrl");
        shareContent = getIntent().getStringExtra("shareContent");
        shareImgUrl = getIntent().getStringExtra("shareImgUrl");
        if (!TextUtils.isEmpty(shareUrl)) {
            web_right_share.setVisibility(View.VISIBLE);
        } else {
            web_right_share.setVisibility(View.GONE);
        }
        LogUtil.log("ST---->", url);
        if (savedInstanceState != null) {
            url = savedInstanceState.getString(urlKey);
            title = savedInstanceState.getString(titleKey);
        }

        loadPage(title, url);

    }

    /**
     * May run several times for one activity: from init, onCreate, onNewIntent and the payment
     * event. Each call sets the clients, JS bridge, settings and share listener on the same
     * WebView again. The parameter url shadows the field, so the isRelease suffix added below
     * never reaches the saved state.
     */
    private void loadPage(String title, String url) {

        String preEventPath = getIntent().getStringExtra(CommonUtil.preEventPath);

        // For the two fixed sale-type page URLs, eventPath is preEventPath plus ".qhjc" when
        // preEventPath is exactly "qhq", and plus ".jpjc" otherwise, so "qhq" gives "qhq.qhjc".
        if (("https://tmobi.webapp.example/AboutSaleType".equals(url) || "https://mobi.webapp.example/AboutSaleType".equals(url)) && !TextUtils.isEmpty(preEventPath)) {
            eventPath = preEventPath;
            eventPath = eventPath + (eventPath.equals("qhq") ? ".qhjc" : ".jpjc");
            CommonUtil.trackEvent(eventPath, "");//抢货圈的唯一埋点有不同，会特别处理

        } else if (!TextUtils.isEmpty(url) && (url.contains("http://tmobi.webapp.example/allStatistics?companyNumber") || url.contains("https://mobi.webapp.example/allStatistics?companyNumber")) && !TextUtils.isEmpty(preEventPath)) {
            eventPath = preEventPath + ".sysj";
            CommonUtil.trackEvent(eventPath, "");
            CommonUtil.trackEvent(eventPath + ".qysj", ""); //统计类型后面再加.qysj
        } else if (!TextUtils.isEmpty(url) && (url.contains("RealSeedlings"))) {
            // Shows the share button and shares the page under its own title, with empty content
            // and image.
            setShareInfo(title, url, "", "");
        } else if (!TextUtils.isEmpty(url) && (url.contains("CertificationSite"))) {

            // No image URL is passed, so the bundled logo becomes the share image.
            shareIconRes = R.drawable.ic_webview_share_mc_logo;
            setShareInfo("青木平台实地认证", url, "信誉彰显 认证加冕", "");
        }


        if (url != null) {
            LogUtil.log("ST--->url", url);
        }
        if (title != null) {
            tvTitle.setText(title);
        }


        // Only "unuse_app_title=1" hides the title bar. Any other value shows it, and in both
        // cases the status bar area is set to white.
        if (url != null && url.contains("unuse_app_title")) {//unuse_app_title=1时，不使用标题栏

            LogUtil.log("ST--->取出的参数", getUnuseAppTitleParam(url));

            if (getUnuseAppTitleParam(url).equals("1")) {
                webBar.setVisibility(View.GONE);
                bar.setBackgroundColor(Color.parseColor("#ffffff"));

                LogUtil.log("ST--->取出的参数0", getUnuseAppTitleParam(url));
            } else {

                LogUtil.log("ST--->取出的参数1", getUnuseAppTitleParam(url));
                webBar.setVisibility(View.VISIBLE);
                bar.setBackgroundColor(Color.parseColor("#ffffff"));
            }
        }

        progressBar = findViewById(R.id.progress_bar);
        // WebChromeClient reports progress on a 0–100 scale, so this max lets the value be used as
        // is.
        progressBar.setMax(100);

        webView = findViewById(R.id.web_view_content);
        // Fixes text zoom at 100% so system font scaling does not resize page text.
        webView.getSettings().setTextZoom(100);
        webViewJs = new WebViewJs(this, webView);

        webView.setWebChromeClient(new WebChromeClient() {

            // Detaches the full-screen view and tells the WebView it is gone. Clearing customView
            // lets onShowCustomView accept a new one.
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();

                try {
                    if (customView == null) {
                        return;
                    }
                    customView.setVisibility(View.GONE);
                    root.removeView(customView);
                    customViewCallback.onCustomViewHidden();
                    customView = null;


                } catch (Exception e) {
                    LogUtil.log("BaseActivity", e.getMessage());
                }

            }


            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar is hidden at 100 and never shown again in this class, so later loads
                // show no progress.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                }

            }

            // Only one full-screen view is kept. A second request is dismissed right away through
            // its own callback.
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);

                try {
                    if (customView != null) {
                        callback.onCustomViewHidden();
                        return;
                    } else {
                        customView = view;
                        customView.setVisibility(View.VISIBLE);
                        customViewCallback = callback;
                        root.addView(customView);
                    }


                } catch (Exception e) {
                    LogUtil.log("BaseActivity", e.getMessage());
                }

            }

            // Stores the WebView callback and asks for camera and storage permission. When both
            // are granted, getPermissionSuccessDo opens the photo picker, and the chosen files
            // come back through onActivityResult. Returning true tells the WebView that the
            // request will be answered later.
            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Double check that we don't have any existing callbacks
                if (CommonWebViewActivity.this.filePathCallback != null) {
                    CommonWebViewActivity.this.filePathCallback.onReceiveValue(null);
                    CommonWebViewActivity.this.filePathCallback = null;
                }


                CommonWebViewActivity.this.filePathCallback = filePathCallback;

                try {
                    //验证相机权限
                    requestPermissions(BaseActivity.RequestCode._CAMERA_STORAGE);
                } catch (ActivityNotFoundException e) {
                    CommonWebViewActivity.this.filePathCallback = null;
                    Toast.makeText(getBaseContext(), "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
                    return false;
                }

                return true;
            }

        });
        // Always returns true, so the WebView never follows a link by itself: app-scheme links go
        // to YFSchemaHelper, some links are dropped, and all other links are loaded again by hand.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {

                LogUtil.log("st拦截的url", url);

                //前置参数字段拼接
                if ((url.contains("treeapp://goToVipPage") || url.contains("treeapp://gotovippage")) && !TextUtils.isEmpty(eventPath)) {
                    if (eventPath.contains("hysy")) {


                        // For eventPath "x.hysy" the link gains "&&" plus the preEventPath key
                        // plus "=x.hysy.ljkt", and that same path is tracked.
                        url = url + "&&" + CommonUtil.preEventPath + "=" + eventPath + ".ljkt";
                        CommonUtil.trackEvent(eventPath + ".ljkt", "");

                    } else if (eventPath.contains("qhq") || eventPath.contains("jpq")) {

                        // Uses "?" as the separator here, unlike the other branches.
                        url = url + "?" + CommonUtil.preEventPath + "=" + eventPath;
                        CommonUtil.trackEvent(eventPath, "");
                    } else if (eventPath.contains("sysj")) {

                        if (url.equals("treeapp://gotovippage?recommend_level=2")) {
                            url = url + "&&" + CommonUtil.preEventPath + "=" + eventPath + ".hysj.ljkt";//拼接存储的字段
                            CommonUtil.trackEvent(eventPath + ".hysj.ljkt", "");
                        } else if (!eventPath.contains("qyyb")) {
                            String qyyblastEvent;
                            // recommend_level "2" gives the ".qysj.hjhyljkt" suffix, and any other
                            // value or a missing one gives ".qysj.zshyljkt".
                            String recommendLevel = Uri.parse(url).getQueryParameter("recommend_level");//拿到recommend_level这个参数的值

                            if ("2".equals(recommendLevel)) {

                                qyyblastEvent = ".qysj" + ".hjhyljkt";
                            } else {
                                qyyblastEvent = ".qysj" + ".zshyljkt";
                            }

                            CommonUtil.trackEvent(eventPath + qyyblastEvent, "");
                            url = url + "&&" + CommonUtil.preEventPath + "=" + eventPath + qyyblastEvent;//拼接存储的字段

                        } else if (eventPath.contains("qyyb")) {
                            url = url + "&&" + CommonUtil.preEventPath + "=" + eventPath + ".djck" + ".kthy";//拼接存储的字段
                            CommonUtil.trackEvent(eventPath + ".djck" + ".kthy", "");
                        }
                    }
                }


                // Button-click links only log an event for the matched section and are then passed
                // to the schema handler below.
                if (url.contains("treeapp://btClick") && !TextUtils.isEmpty(eventPath)) {

                    if (url.contains("allStatistics.hysj")) {
                        CommonUtil.trackEvent(eventPath + ".hysj", "");
                    } else if (url.contains("monthReport.djck")) {
                        CommonUtil.trackEvent(eventPath + ".djck", "");
                    } else if (url.contains("allStatistics.qysj")) {
                        CommonUtil.trackEvent(eventPath + ".qysj", "");
                    }
                }

                if (url.contains("treeapp://customer_service")) {//在线客服
                    // Opening customer service does not stop processing, so the same link still
                    // reaches the schema handler.
                    QiYuUtil.openCustomerService(CommonWebViewActivity.this);
                }

                if (url.contains("treeapp://goToWebPage") && !TextUtils.isEmpty(eventPath)) {


                    if (url.contains("monthReport")) {

                        url = url + "&&" + CommonUtil.preEventPath + "=" + eventPath + ".qysj";//拼接存储的字段
                    }

                }

                // contains() is used rather than startsWith(), so any link with the scheme text
                // anywhere is routed to the schema handler.
                if (url.contains("treeapp://")) {

                    YFSchemaHelper.getInstance().handleSchema(CommonWebViewActivity.this, url);
                } else if (url.contains("http://a.app.qq.com/o/simple.jsp?pkgname=com.selvano.android")) {//判断跳转应用商店的逻辑


                } else {
                    // Package downloads, dialer and mail links, and links that begin or end with
                    // "baidu" are swallowed without loading anything.
                    if (url.endsWith(".apk")) {
                        return true;
                    }
                    if (url.startsWith("tel:")) {
                        return true;
                    }
                    if (url.startsWith("mailto:")) {
                        return true;
                    }
                    if (url.endsWith("baidu")) {
                        return true;
                    }
                    if (url.startsWith("baiduboxlite")) {
                        return true;
                    }
                    if (url.startsWith("baidu")) {
                        return true;
                    }
                    view.loadUrl(url);

                }
                return true;
            }

            // Left empty, so load errors show only what the WebView itself renders.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }


        });
        if (url != null) {

            //环境识别，带在H5上
            String isRelease = MiaoLibApplication.getInstance().getEnvironment().contains("t2") ? "isRelease=0" : "isRelease=1";
            url = url.contains("?") ? url + "&" + isRelease : url + "?" + isRelease;

            webView.loadUrl(url);

            WebView.setWebContentsDebuggingEnabled(true);
            // Page scripts reach WebViewJs as window.mc. The three removals take out interface
            // names a WebView may add by itself.
            webView.addJavascriptInterface(webViewJs, "mc");
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
            WebSettings webSettings = webView.getSettings();
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            webSettings.setDomStorageEnabled(true);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            // Turns off file access from the page and from file URLs, while JavaScript and
            // script-opened windows stay on.
            webSettings.setSavePassword(false);
            webSettings.setAllowFileAccess(false);
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            web_right_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The image URL takes priority over the bundled icon. With neither set, the
                    // share has no image.
                    ShareParams shareParams = new ShareParams();
                    shareParams.setTitle(shareTitle);
                    shareParams.setShareUrl(shareUrl);
                    if (!TextUtils.isEmpty(shareImgUrl)) {
                        shareParams.setImageUrl(shareImgUrl);
                    } else if (shareIconRes != 0) {
                        shareParams.setBitmap(BitmapFactory.decodeResource(getResources(), shareIconRes));
                    }
                    shareParams.setContent(shareContent);
                    showShareDialog(shareParams);
                }
            });


            setScrollListener();


        }

    }

    public void setScrollListener() {
        webView.setOnScrollChangeListener(new newWebView.OnScrollChangeListener() {
            @Override
            public void onScrollTop(int l, int t, int oldl, int oldt) {

            }

            @Override
            public void onScrollBottom(int l, int t, int oldl, int oldt) {


            }

            // Only active when barColorOnScroll is true. The bar turns white once the page scrolls
            // 76dp or more and turns transparent above that.
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                if (!barColorOnScroll) return;
                if (t >= UiUtil.dp2px(76)) {
                    bar.setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    bar.setBackgroundColor(Color.TRANSPARENT);
                }

            }
        });
    }

    /**
     * Only stores the values and shows the button. The dialog reads them when the share button is
     * clicked.
     */
    public void setShareInfo(String title, String url, String content, String imgUrl) {

        web_right_share.setVisibility(View.VISIBLE);
        shareTitle = title;
        shareUrl = url;
        shareContent = content;
        shareImgUrl = imgUrl;

    }

    /**
     * Each option reuses the same params. Copy-link shows a toast only when StUtils reports that
     * the copy worked.
     */
    public void showShareDialog(final ShareParams shareParams) {
        //展示分享对话框
        ShareView.show(this, new ShareInterface() {
            @Override
            public void shareToMoments() {
                //分享到朋友圈
                ShareContorller.shareToMoments(CommonWebViewActivity.this, shareParams);
            }

            @Override
            public void shareToWechat() {
                //分享微信
                ShareContorller.shareToWechat(CommonWebViewActivity.this, shareParams);
            }

            @Override
            public void copyLink() {


                if (StUtils.copyToClipboard(CommonWebViewActivity.this, shareParams.getShareUrl())) {
                    ToastUtil.show(CommonWebViewActivity.this, "成功复制到剪贴板");
                }


            }
        });
    }

    /**
     * Same as startWithUrl.
     */
    public static void open(Context context, String title, String url) {
        startWithUrl(context, title, url);
    }

    /**
     * Same as startWithUrl.
     */
    public static void start(Context context, String title, String url) {
        startWithUrl(context, title, url);
    }

    /**
     * The "title" and "url" extras are what onCreate and getDataFromIntentOrSavedInstance read.
     */
    public static void startWithUrl(Context context, String title, String url) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * A non-zero growthId starts the 15-second progress bar and the delayed upsert in onCreate,
     * and id is sent as the task id.
     */
    public static void startWithGrowth(Context context, String title, String url, int growthId, int id) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("growthId", growthId);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * The eventPath extra is read in loadPage to pick tracking events for certain pages.
     */
    public static void start(Context context, String title, String url, String eventPath) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("title", title);

        intent.putExtra("url", url);
        intent.putExtra(CommonUtil.preEventPath, eventPath);

        context.startActivity(intent);
    }




    /**
     * A non-empty shareUrl makes the share button visible when the page opens.
     */
    public static void startWithShare(Context context, String title, String url, String shareTitle, String shareUrl, String shareContent, String shareImgUrl) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("shareTitle", shareTitle);
        intent.putExtra("shareUrl", shareUrl);
        intent.putExtra("shareContent", shareContent);
        intent.putExtra("shareImgUrl", shareImgUrl);
        context.startActivity(intent);
    }

    // 在url后追加一个查询参数
    private static String appendQueryParam(String url, String key, String value) {
        // Null or empty url is returned unchanged. Otherwise "&" is used when a "?" is present, so
        // "p?a=1" becomes "p?a=1&k=v" and "p" becomes "p?k=v".
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        return url.contains("?") ? url + "&" + key + "=" + value : url + "?" + key + "=" + value;
    }


    /**
     * The share fields are stored here too, although getDataFromIntentOrSavedInstance reads only
     * url and title back from the bundle.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(urlKey, url);
        outState.putString(titleKey, title);
        outState.putString("shareTitle", shareTitle);
        outState.putString("shareUrl", shareUrl);
        outState.putString("shareContent", shareContent);
        outState.putString("shareImgUrl", shareImgUrl);
    }

    /**
     * A deep link builds a new page url with the same query rules as onCreate, plus isRelease,
     * plus login_phone for a logged-out user on the certification page. A plain intent loads its
     * url extra under the title "web" when no title is given. The stored url field is not updated
     * here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String newUrl = intent.getStringExtra("url");
        String newTitle = intent.getStringExtra("title");
        Uri data = intent.getData();
        if (intent.getData() != null && intent.getData().getScheme() != null && data != null) {
            if (data.getHost().toLowerCase().equals("gotowebpage") && data.getQueryParameter("url") != null) {
                String queryUrl = data.getQueryParameter("url");
                LogUtil.log("st得到的url", queryUrl);
                if (data.getQueryParameter("title") != null) {
                    newTitle = data.getQueryParameter("title");
                }
                if (data.getQueryParameter("outweb") != null && data.getQueryParameter("outweb").equals("0")) {
                    queryUrl = appendQueryParam(queryUrl, "innerweb", "1");
                }
                String pageUrl;
                // Same environment rule as loadPage, and loadPage then appends isRelease again.
                if (MiaoLibApplication.getInstance().getEnvironment().contains("t2")) {
                    pageUrl = appendQueryParam(queryUrl, "isRelease", "0");
                } else {
                    pageUrl = appendQueryParam(queryUrl, "isRelease", "1");
                }
                if (pageUrl.contains("CertificationSite") && !UserBiz.isLogin()) {
                    pageUrl = appendQueryParam(pageUrl, "login_phone", UserBiz.getMobile());
                }
                if (data.getQueryParameter("need_login") != null && data.getQueryParameter("need_login").equals("1")) {
                    if (!UserBiz.isLogin()) {
                        if (data.getQueryParameter("add_uid_to_param") != null
                                && data.getQueryParameter("add_uid_to_param").equals("1")) {
                            pageUrl = appendQueryParam(pageUrl, "uid", UserBiz.getUid());
                        }
                    } else {
                        loginUser();
                    }
                }
                loadPage(newTitle, pageUrl);
            }
        } else if (!TextUtils.isEmpty(newUrl)) {
            if (TextUtils.isEmpty(newTitle)) {
                loadPage("web", newUrl);
            } else {
                loadPage(newTitle, newUrl);
            }
        }
    }

    @Override
    public void onResume() {
        // The reload happens once per refresh event, because the flag is cleared right after.
        if (needRefresh) {
            webView.reload();
            needRefresh = false;
        }
        // Restarts upload numbering so the next batch sent to the page begins at "1".
        uploadCount = 0;
        super.onResume();


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key steps through web history first and only falls through to the default
        // behaviour when there is none.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Handles every result by request code. Most branches answer the pending filePathCallback once
     * and clear it, and the upload branches send image URLs to the page through WebViewJs. Any
     * code that is not listed answers a pending callback with null.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intents) {
        super.onActivityResult(requestCode, resultCode, intents);
        LogUtil.log("St>>>onActivityResult", requestCode + ":" + resultCode);
        // A single picked item comes through getData and parseResult, and multi-select comes
        // through ClipData. The callback is cleared only when a result intent is present.
        if (requestCode == 100) {

            if (filePathCallback != null) {
                if (intents != null) {
                    if (intents.getData() != null) {
                        filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intents));
                    } else if (intents.getClipData() != null) {
                        Uri[] result = new Uri[intents.getClipData().getItemCount()];
                        for (int i = 0; i < intents.getClipData().getItemCount(); i++) {
                            result[i] = intents.getClipData().getItemAt(i).getUri();
                        }
                        filePathCallback.onReceiveValue(result);
                    }


                    filePathCallback = null;


                }
            }

        } else if (requestCode == PhotoUtil.PhotoCode.PHOTOALBUM.getCode() && resultCode != 0) {

            if (uploadMode.equalsIgnoreCase("normal") && (filePathCallback == null || intents == null)) {
                return;
            }

            // Each picked PhotoItem is compressed and uploaded, and each upload that succeeds
            // reaches the page through onUploadSuccess.
            if (uploadMode.equalsIgnoreCase("appInnerAlbum")) {//如果是app内部相册模式，就执行上传模式
                if (intents == null) return;
                selectedImages = intents.getExtras().getParcelableArrayList("imgs");
                for (int i = 0; i < selectedImages.size(); i++) {
                    File imgPath = UploadFileUtil.compressWithLuban(CommonWebViewActivity.this, ((PhotoItem) selectedImages.get(i)).getImgPath());
                    UploadPresenter.upload(CommonWebViewActivity.this,CommonWebViewActivity.this,imgPath,UploadPresenter.uploadUrl);

                }
            }

            // After the album result, normal mode passes the URIs to the WebView, while
            // appInnerAlbum mode only clears the callback because the upload results are sent
            // separately.
            if (resultCode != Activity.RESULT_OK) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
                return;
            } else {
                if (uploadMode.equalsIgnoreCase("normal")) {
                    filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intents));
                }
                filePathCallback = null;
            }


        } else if (requestCode == PhotoUtil.PhotoCode.CAMERA.getCode()) {
            // The camera result is read from the file path PhotoHelper wrote, not from the intent.
            // A missing file means the capture was cancelled.
            File uploadFile = new File(PhotoHelper.getCameraPhotoPath());
            if (uploadFile.exists()) {
                filePathCallback.onReceiveValue(new Uri[]{Uri.fromFile(uploadFile)});

            } else {
                filePathCallback.onReceiveValue(null);
            }
            filePathCallback = null;
        } else if (requestCode == 800 && resultCode != 0) {

            // 多张图片上传
            ArrayList<String> results = (ArrayList<String>) intents.getSerializableExtra("McPic");
            // A null or empty list sends nothing to the page.
            if (results == null || results.isEmpty()) return;

            // Keys are zero-based indexes, so ["a", "b"] is sent as {"0":"a","1":"b"} in one
            // message, unlike the one-based per-upload messages from onUploadSuccess.
            JSONObject jsonObject = new JSONObject();
            for (int i = 0; i < results.size(); i++) {

                String imgPath = results.get(i);

                try {
                    jsonObject.put(i + "", imgPath);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            webViewJs.sendPhotoAlbumResult(jsonObject);


        } else if (requestCode == 1080) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(intents);


            // Only compressed media are used, and each compressed copy goes through
            // compressWithLuban again before upload.
            for (LocalMedia media : selectList) {
                if (media.isCompressed()) {
                    selectedImages.add(media);
                    File imgPath = UploadFileUtil.compressWithLuban(CommonWebViewActivity.this, media.getCompressPath());

                    UploadPresenter.upload(CommonWebViewActivity.this, CommonWebViewActivity.this, imgPath, UploadPresenter.uploadUrl);
                }
            }
        } else {
            if (filePathCallback != null) {
                Toast.makeText(getBaseContext(), "Failed to Upload ", Toast.LENGTH_LONG).show();
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }

        }

    }

    /**
     * Two granted permissions mean the camera and storage request from the file chooser, which
     * opens the photo picker. A first permission of CALL_PHONE dials the number stored by the
     * phone-call event.
     */
    @Override
    protected void getPermissionSuccessDo(String[] permissions) {
        LogUtil.log("ST>>>getPermissionSuccessDo", permissions.toString());
        if (permissions.length == 2)
            DialogManager.showPhotoPickerDialog(this, 4);

        if (permissions[0].equalsIgnoreCase(Manifest.permission.CALL_PHONE)) {
            AnalysisClient.onEvent(this, "treeDetail_phoneBtnClick", "release");
            Intent phoneIntent = new Intent("android.intent.action.CALL");
            phoneIntent.setData(Uri.parse("tel:" + phoneNumber));

            startActivity(phoneIntent);
        }
    }

    @Override
    protected void getPermissionFailDo(String[] permissions) {

    }

    /**
     * Steps back in web history when possible, and otherwise closes the screen only if the close
     * button is enabled.
     */
    @OnClick({R.id.ibFinish})
    public void onViewClicked() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            if (finishButtonVisible == true) {
                finish();
            }
        }
    }



    /**
     * Clearing the handler cancels a pending growth upsert and text update, and unregistering
     * matches the register call in init.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        ShareContorller.release();
    }

    /**
     * "web_refresh_tag" marks the page for reload on the next onResume. "web_make_phone_call"
     * stores the number and asks for CALL_PHONE, which is handled in getPermissionSuccessDo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(Events events) {

        if (events.getWhat().equals("web_refresh_tag")) {
            needRefresh = true;
        } else if (events.getWhat().equals("web_make_phone_call")) {
            phoneNumber = events.getInfo();
            requestPermissions(BaseActivity.RequestCode._CALL_PHONE);
        }

    }

    // 获取unuse_app_title参数的值
    public String getUnuseAppTitleParam(String url) {

        Uri uri = Uri.parse(url);
        return uri.getQueryParameter("unuse_app_title");

    }


    /**
     * Loads payResultUrl with an empty title when a VIP payment event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultsEvent(VipPayBackLevelEvent events) {
        LogUtil.log("ST>>>CommonWebViewActivity", "支付成功" + payResultUrl);
        loadPage("", payResultUrl);
    }

    @Override
    public void uploadFailed() {
    }
    /**
     * Each successful upload sends a one-entry object to the page. For the second upload in a
     * batch, "u" is sent as {"2":"u?x-oss-process=image/resize,m_fill,h_750,w_750"}, which
     * requests a 750×750 filled resize.
     */
    @Override
    public void onUploadSuccess(String url) {

        LogUtil.log("ST>>>uploadSuccess", url);

        uploadCount += 1;


        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(uploadCount + "", url + "?x-oss-process=image/resize,m_fill,h_750,w_750");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        webViewJs.sendPhotoAlbumResult(jsonObject);
    }



    /**
     * Sends the growth task update with status "W" and the given ids. The response is not used.
     */
    private void upsertGrowth(final int growthId, final int taskId) {
        GrowthUpsertRequest request = new GrowthUpsertRequest();
        request.setId(taskId);
        request.setGrowthId(growthId);
        request.setStatus("W");
        ServiceSender.sendWithContext(mContext, request, new IwjwRespListener<GrowthUpsertResponse>() {
            @Override
            public void onJsonSuccess(GrowthUpsertResponse response) {
            }
        });
    }

    /**
     * Calls UserBiz.login only when mContext is an Activity.
     */
    private void loginUser() {

        if (mContext instanceof Activity) {
            UserBiz.login(mContext);
        }
    }

    // 成长值进度条动画，15秒走完
    private void startProgressTask() {
        progressTaskBar.setMax(100);
        progressTaskView.setVisibility(View.VISIBLE);
        progressTaskBar.setProgress(0);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    for (int i=0; i<100; i++) {
                        Thread.sleep(150);
                        progressTaskBar.incrementProgressBy(1);
                    }
                    progressTaskBar.setProgress(100);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressTaskBarText.setText("成长值\n+50");
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Target of the 15-second delayed post in onCreate.
     */
    private void delayUpsertGrowth(int growthId, int taskId) {
        upsertGrowth(growthId, taskId);
    }
}
