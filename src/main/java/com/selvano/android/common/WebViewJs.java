/*
 * Bridges a page shown in a WebView to its host CommonWebViewActivity. Page script calls the
 * @JavascriptInterface methods, which act on the activity (opening screens, changing bars,
 * sharing, copying, closing) or send data back to the page. Every reply to the page goes through
 * callWebJs, which posts a "javascript:" string to the WebView. checkAppLogin uses it to call
 * loadLoginInfoFromApp, and sendPhotoAlbumResult uses it to call onPhotoAlbumResult. State is
 * shared through the activity: params holds the last login payload, and uploadMode is set when the
 * album picker opens.
 */
package com.selvano.android.common;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.android.baselib.ui.FastSharedPreference;
import com.android.baselib.umeng.share.core.ShareParams;
import com.android.baselib.util.ApplicationUtil;
import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.android.volley.VolleyError;
import com.jc.mycommonbase.CommonEngine;
import com.jc.mycommonbase.R;
import com.selvano.android.base.CommLocHelper;
import com.selvano.android.company.InspectionAuthPayActivity;
import com.selvano.android.find.treedetail.TicketCoverActivity;
import com.selvano.android.find.treedetail.ZhenMiaoYuanSignUpActivity;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.login.bean.GetMallTokenRequest;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.personal.AuthStatusActivity;
import com.selvano.android.personal.RealAuthStatusActivity;
import com.selvano.android.util.DialogManager;
import com.selvano.android.util.StUtils;
import com.selvano.miaolib.http.Response;

import java.io.Serializable;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewJs {
    private CommonWebViewActivity activity;
    private WebView webView;
    /**
     * The coordinates are read once, when the bridge is built, so checkAppLogin reports the
     * location known at that moment rather than a fresh fix.
     */
    private double latitude = CommLocHelper.getInstance().getLatitude();
    private double longitude = CommLocHelper.getInstance().getLongitude();

    /**
     * Package-private, so only code in this package creates the bridge; it keeps both references
     * for its whole lifetime.
     */
    WebViewJs(CommonWebViewActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    // 前往缴纳验苗费
    private void startInspectionAuthPay() {
        // Reached only through runOnUiThread from the default branch of fieldAuthWebBtnClick.
        InspectionAuthPayActivity.start(activity);
    }

    private void startZhenMiaoYuanSignUp() {
        // Reached only through runOnUiThread from the default branch of guaranteeAuthWebBtnClick.
        ZhenMiaoYuanSignUpActivity.start(activity);
    }

    private void shareWithParams(ShareParams params) {
        // Called from shareUrlToWeChat on the main thread, because it shows a dialog.
        activity.showShareDialog(params);
    }

    /**
     * JS调用Android的方法
     *
     * @param phone 电话号码
     */
    @JavascriptInterface
    public void callPhone(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in, e.g. "tel:12345", and the
        // user still has to press call, so no call permission is used.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }

    /**
     * 成交查验费 出售
     */
    @JavascriptInterface
    public void fieldAuthWebBtnClick(final String authType, final String tradeType) {
        // Codes P, C, U, N, O and E open AuthStatusActivity directly, with a null and two empty
        // arguments. Any other code, e.g. "X", opens the inspection fee payment screen on the main
        // thread. authType is never read.
        switch (tradeType) {
            case "P":
            case "C":
            case "U":
            case "N":
            case "O":
            case "E":
                AuthStatusActivity.launch(activity, null, "", "");
                break;
            default:
                activity.runOnUiThread(this::startInspectionAuthPay);
                break;
        }
    }


    /**
     * 交易保证 出售
     */
    @JavascriptInterface
    public void guaranteeAuthWebBtnClick(final String tradeType) {
        // O, R, S and P open RealAuthStatusActivity; any other code opens the sign-up screen
        // through the main thread.
        switch (tradeType) {
            case "O":
            case "R":
            case "S":
            case "P":
                RealAuthStatusActivity.start(activity);
                break;
            default:
                activity.runOnUiThread(this::startZhenMiaoYuanSignUp);
                break;
        }

    }

    /**
     * JS的callback方法，Android回调JS的方法
     * <p>
     * 安卓4.4后必须使用evaluateJavasrcipt方式，低版本用loadUrl()方式
     */
    @JavascriptInterface
    public void callWebJs(final String js) {
        try {
            // The SDK level is read once, outside the runnable, and captured for the version
            // branch.
            final int sdkVersion = Build.VERSION.SDK_INT;
            // Bridge methods run on a WebView background thread, so the script is posted to the
            // WebView's own thread, where loadUrl and evaluateJavascript must be called.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    if (sdkVersion < Build.VERSION_CODES.KITKAT) {
                        // loadUrl runs the script only because every caller here prefixes it with
                        // "javascript:".
                        webView.loadUrl(js);
                    } else if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
                        webView.evaluateJavascript(js, new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                // value is the script's return value, encoded as a JSON string,
                                // and is only logged.
                                LogUtil.log(getClass().getName(), "callWebJs return:" + value);
                            }
                        });
                    }
                }
            });
        } catch (Exception e) {
            // Only failures while scheduling are caught here; errors inside the runnable happen
            // later, on the WebView thread.
            LogUtil.log(getClass().getName(), "callWebJs Exception:" + e.getMessage());
        }
    }

    /**
     * JS调用Android的方法
     */
    @JavascriptInterface
    public void checkAppLogin() {
        // Cleared first, so the activity does not keep a previous payload while this one is being
        // built; it is set again once building ends.
        activity.params = null;
        JSONObject loginInfo = new JSONObject();
        try {
            LogUtil.log(getClass().getName(), "JS调用了Android的checkAppLogin方法");
            // Every field defaults to "", so each key is always present in the JSON, and a null
            // getter result also becomes "".
            String uid = "";
            String token = "";
            String nick_name = "";
            String company_number = "";
            String company_name = "";
            String mobile = "";
            String cookies = "";
            String err = "";
            // When isLogin() returns false, the stored cookies and user fields are copied in;
            // otherwise they stay empty and err carries the please-log-in text.
            if (!UserBiz.isLogin()) {
                cookies = FastSharedPreference.getString(CommonEngine.getContext(), "my-cookies");
                uid = UserBiz.getUid() != null ? UserBiz.getUid() : "";
                mobile = UserBiz.getUserName() != null ? UserBiz.getUserName() : "";
                token = UserBiz.getToken() != null ? UserBiz.getToken() : "";
                nick_name = UserBiz.getNick_name() != null ? UserBiz.getNick_name() : "";
                company_number = UserBiz.getCompany_number() != null ? UserBiz.getCompany_number() : "";
                company_name = UserBiz.getCompany_name() != null ? UserBiz.getCompany_name() : "";
            } else {
                err = "请先登录";
            }
            loginInfo.put("uid", uid);
            loginInfo.put("mobile", mobile);
            loginInfo.put("token", token);
            loginInfo.put("nickName", nick_name);
            loginInfo.put("companyNumber", company_number);
            loginInfo.put("companyName", company_name);
            loginInfo.put("cookies", cookies);
            // 版本号等
            String version = ApplicationUtil.getVersionName(activity);
            String deviceId = ApplicationUtil.getDeviceId(activity);
            String channel = ApplicationUtil.getMetaData(activity, "UMENG_CHANNEL");
            loginInfo.put("app_version", version);
            loginInfo.put("device_id", deviceId);
            loginInfo.put("product_flavor", channel);
            // 设备信息
            String deviceModel = android.os.Build.MODEL;
            // Build.USER is what gets sent under the key device_name.
            String deviceName = android.os.Build.USER;
            String osVersion = android.os.Build.VERSION.RELEASE;
            loginInfo.put("device_model", deviceModel);
            loginInfo.put("device_name", deviceName);
            loginInfo.put("mobile_type", "android");
            loginInfo.put("sys_version", osVersion);
            // 坐标
            loginInfo.put("lat", latitude);
            loginInfo.put("lon", longitude);
            loginInfo.put("err", err);
        } catch (Exception e) {
            LogUtil.log(getClass().getName(), e.getMessage());
            try {
                loginInfo.put("err", "后台错误");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        // Stored before any network call, so the activity can read the payload right away.
        activity.params = loginInfo;

        // Uses the same isLogin() check as above. When it is false, a mall token is fetched and
        // added as webToken before the page is called. Otherwise the payload is delivered at once.
        if (!UserBiz.isLogin()) {
            ServiceSender.sendWithContext(activity, new GetMallTokenRequest(), new IwjwRespListener<Response>(){
                @Override
                public void onJsonSuccess(Response result) {
                    try {
                        loginInfo.put("webToken", result.getData());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Concatenating a JSONObject uses its toString, so the page receives an object
                    // literal, e.g. loadLoginInfoFromApp({"uid":"","mobile":"",...}). The error
                    // callbacks below show a toast and never call the page.
                    callWebJs("javascript:loadLoginInfoFromApp(" + loginInfo + ")");
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    super.onErrorResponse(error);
                    ToastUtil.showErrorToast(activity, error.getMessage());
                }

                @Override
                public void onFailInfo(String failInfo) {
                    super.onFailInfo(failInfo);
                    ToastUtil.showErrorToast(activity, failInfo);
                }
            });
        }else {
            // activity.params is the same object as loginInfo here, so this sends the payload
            // without webToken.
            callWebJs("javascript:loadLoginInfoFromApp(" + activity.params + ")");
        }
    }

    /**
     * js web关闭本页面
     */
    @JavascriptInterface
    public void closeWebView() {
        LogUtil.log("ST--->closeWebView()", "测试");
        activity.finish();
    }

    /**
     * 复制文字方法
     */
    @JavascriptInterface
    public void copyStringMc(String text) {
        // A toast appears only when the copy helper returns true; a failed copy stays silent.
        if (StUtils.copyToClipboard(activity, text)) {
            ToastUtil.showSuccessToast(activity, "复制成功");
        }
    }

    /**
     * 打开相册
     */
    @JavascriptInterface
    public void openPhotoAlbum(int size) {
        //照片选择器
        DialogManager.showPhotoAlbumDialog(activity, size);
        // Set after the picker dialog is shown, so the activity can tell that the upload comes
        // from the in-app album.
        activity.uploadMode = "appInnerAlbum";
    }

    /**
     * web接口调用分享到微信
     *
     * @param title    分享标题
     * @param content  分享内容
     * @param imageUrl 分享图片url
     * @param shareUrl 分享链接
     */
    @JavascriptInterface
    public void shareUrlToWeChat(String title, String content, String imageUrl, String shareUrl) {
        ShareParams shareParams = new ShareParams();
        shareParams.setTitle(title);
        shareParams.setShareUrl(shareUrl);
        // TextUtils.isEmpty treats null and "" alike; either one makes the share fall back to the
        // launcher icon bitmap.
        if (!TextUtils.isEmpty(imageUrl)) {
            shareParams.setImageUrl(imageUrl);
        }else {
            Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher);
            shareParams.setBitmap(bitmap);
        }
        shareParams.setContent(content);
        // shareParams is captured by the lambda, and the share dialog is shown on the main thread.
        activity.runOnUiThread(() -> shareWithParams(shareParams));
    }

    /**
     * 调整网页顶部状态栏颜色
     */
    @JavascriptInterface
    public void topbarColor(String color, String type) {
        LogUtil.log("ST--->web调用js", color);
        activity.runOnUiThread(() -> {
            try {
                // parseColor accepts "#RRGGBB", "#AARRGGBB" or a colour name, so "#FF0000" gives
                // red. A bad string is logged and the bar keeps its colour, but the type check
                // below still runs.
                activity.bar.setBackgroundColor(Color.parseColor(color));
            } catch (IllegalArgumentException e) {
                LogUtil.log("ST--->web调用js", e.getMessage());
            }
            // The match ignores case, so "Black" also passes; any other value stops here.
            if(!type.equalsIgnoreCase("black")){
                return ;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // From API 23 on, the light-status-bar flag makes the status bar icons dark. This
                // call replaces any earlier UI flags with just these two.
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        });
    }

    /**
     * 查看图片列表
     */
    @JavascriptInterface
    public void viewImagesList(String[] arr, String po) {
        LogUtil.log("ST--->进来相册", String.valueOf(arr.length));
        LogUtil.log("ST--->进来相册1", po);

        Intent intent = new Intent(activity, TicketCoverActivity.class);
        // Arrays.asList wraps the array in a fixed-size list, which is Serializable and so can go
        // into the extra. The position is passed on as a string, unparsed.
        intent.putExtra("data", (Serializable) Arrays.asList(arr));
        intent.putExtra("position", po);
        activity.startActivity(intent);
    }

    /**
     * 显示或隐藏后退按钮
     *
     * @param hidden true hidden else show
     */
    @JavascriptInterface
    public void hiddenBack(boolean hidden) {
        // The argument is inverted: true hides the back button and false shows it.
        activity.setFinishButtonVisible(!hidden);
    }

    void sendPhotoAlbumResult(final JSONObject result) {
        // Sent through callWebJs, so it runs on the WebView thread; the page receives result as an
        // object literal.
        callWebJs("javascript:onPhotoAlbumResult(" + result + ")");
    }
}
