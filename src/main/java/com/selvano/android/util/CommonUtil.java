/*
 * A grab bag of static Android helpers that screens call directly: status-bar and title-bar
 * sizing, member-level and sale-type badge images, attribute and count text, input filters, ROM
 * detection, policy web pages and fire-and-forget statistics posts. The helpers share three pieces
 * of process-wide state: the status-bar height cached in MyApplication.statusBarHeight, the ROM
 * type and version cached in this class, and the last accepted click time. A height of 0 counts as
 * not yet measured, so every status-bar helper reads the system dimension on first use and stores
 * it. Many public methods are thin aliases that forward to one implementation, so a change to the
 * target changes every alias.
 */
package com.selvano.android.util;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.android.baselib.MiaoLibApplication;
import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.MyApplication;
import com.selvano.android.Qiyu.QiYuUtil;
import com.selvano.android.R;
import com.selvano.android.base.CommLocHelper;
import com.selvano.android.collect.bean.MiaomuCollectDetailsBean;
import com.selvano.android.common.CommonWebViewActivity;
import com.selvano.android.common.Params;
import com.selvano.android.common.Route;
import com.selvano.android.common.impl.ViewClickCallBack;
import com.selvano.android.find.bean.TreeApperenceAttrBean;
import com.selvano.android.find.treedetail.bean.GetAllmiaomuForCompanyResponse;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.bean.OnSaleListItemAttrBean;
import com.selvano.android.mytreewarehouse.bean.OnSaleListRequest;
import com.selvano.android.mytreewarehouse.bean.TreePromotionBean;
import com.selvano.android.treeManager.AdvSaleListRespoonse;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.android.yunxin.Preferences;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.miaolib.http.Response;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.yanzhenjie.nohttp.RequestMethod;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public abstract class CommonUtil {
    /**
     * Set on the first isRomType call and reused afterwards, so the system properties are read at
     * most once per process while it stays non-null.
     */
    private static String romType;
    /**
     * Holds the value of the property that decided romType, Build.DISPLAY, or "unknown"; it is
     * written only by isRomType.
     */
    private static String romVersion;
    /**
     * Mutable, but PRE_EVENT_PATH copies its value when the class is initialised, so reassigning
     * this field later does not change that constant.
     */
    public static String preEventPath = "preEventpath";
    /** Intent extra that carries the event path of the page a screen was opened from. */
    public static final String PRE_EVENT_PATH = preEventPath;
    /** Intent extra that carries an event path on to the next screen. */
    public static final String KEY_EVENT_PATH = "eventPath";

    //获取应用签名的SHA1指纹
    public static String getSignatureSha1(Context appContext) {
        // Reads the first signing certificate of the running package, parses it as X.509, hashes
        // its DER encoding with SHA-1 and formats the 20-byte digest as upper-case hex pairs
        // joined by colons, 59 characters in all.
        PackageManager pm = appContext.getPackageManager();
        String packageName = appContext.getPackageName();
        int flags = PackageManager.GET_SIGNATURES;
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Only the first signature is used; for a package signed with more than one certificate
        // the others are ignored.
        Signature[] signatures = packageInfo.signatures;
        byte[] cert = signatures[0].toByteArray();
        InputStream input = new ByteArrayInputStream(cert);
        CertificateFactory cf = null;
        try {
            cf = CertificateFactory.getInstance("X509");
        } catch (Exception e) {
            e.printStackTrace();
        }
        X509Certificate c = null;
        try {
            c = (X509Certificate) cf.generateCertificate(input);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String hexString = null;
        try {
            MessageDigest md = MessageDigest.getInstance("SHA1");
            // The digest covers the whole encoded certificate, not just the public key inside it,
            // despite the variable name.
            byte[] publicKey = md.digest(c.getEncoded());
            // For example, a digest starting with the bytes 0x0B and 0xB3 gives a string starting
            // with "0B:B3:".
            hexString = CommonUtil.bytesToHexColon(publicKey);
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        } catch (CertificateEncodingException e) {
            e.printStackTrace();
        }
        return hexString;
    }

    /**
     * Styles the whole current text of spanText in place and returns the same builder; text added
     * later at either end is not covered because the spans are exclusive at both ends.
     */
    public static SpannableStringBuilder applyTextStyle(SpannableStringBuilder spanText, int textSize, String textColor) {
        if (!TextUtils.isEmpty(textColor)) {
            // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException
            // for anything it cannot parse, so callers must pass a valid color or an empty string.
            spanText.setSpan(new ForegroundColorSpan(Color.parseColor(textColor)),
                    0,
                    spanText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // A size of zero or less leaves the text size alone; otherwise the value is passed through
        // ScreenUtil.sp2px and applied as an absolute pixel size.
        if (textSize > 0) {
            spanText.setSpan(new AbsoluteSizeSpan(ScreenUtil.sp2px(textSize)), 0,
                    spanText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanText;
    }

    /**
     * Returns 0 when the platform defines no status_bar_height dimension; callers that cache the
     * result will then query again on every call, because 0 also means not yet cached.
     */
    public static int getStatusBarHeight(android.content.Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 根据Key读取Value
     */
    public static String getSystemProperty(String key) {
        String value = null;
        BufferedReader reader = null;
        try {
            // Runs the getprop shell command and returns the first line it prints, or null when
            // the command cannot be started; reading is limited to one line, so multi-line values
            // are cut.
            Process process = Runtime.getRuntime().exec("getprop " + key);
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            value = reader.readLine();
        } catch (IOException e) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }
        return value;
    }

    /**
     * Looks for the main title-bar container first and the plain title bar second; the height
     * returned is the title-bar dimension plus the status-bar height, or 0 when the activity has
     * neither view.
     */
    public static int getTopBarHeight(Activity activity) {
        RelativeLayout titleBar = activity.findViewById(R.id.lyt_toptitlebar_main);
        if (titleBar == null) {
            titleBar = activity.findViewById(R.id.title_bar);
        }
        if (titleBar != null) {
            int titleHeight = activity.getResources().getDimensionPixelOffset(R.dimen.lyt_toptitle_height);
            // Fills the shared cache on first use so later helpers reuse the measured height.
            if (MyApplication.statusBarHeight == 0) {
                MyApplication.statusBarHeight = getStatusBarHeight(activity);
            }
            return titleHeight + MyApplication.statusBarHeight;
        }
        return 0;
    }

    /**
     * Without a verified account the icon is cleared; otherwise an empty memberType or "2" shows
     * the silver icon, "1" iron, "3" gold, "9" or "10" platinum, and any other value clears it.
     * The view must not be null.
     */
    public static void setLevelIcon(ImageView iv, String memberType, boolean isVerifiedAccount) {
        int res = com.jc.mycommonbase.R.color.transparent;
        // The transparent resource is set here and again after the branches, since res is never
        // changed on this path.
        if (!isVerifiedAccount) {
            iv.setImageResource(com.jc.mycommonbase.R.color.transparent);
        } else if (!TextUtils.isEmpty(memberType) && !memberType.equals("2")) {
            if (memberType.equals("1")) {
                res = R.drawable.ic_level_iron;
            } else if (memberType.equals("3")) {
                res = R.drawable.ic_level_gold;
            } else if (memberType.equals("9") || memberType.equals("10")) {
                res = R.drawable.ic_level_platinum;
            }
        } else {
            // Reached when memberType is empty or exactly "2", because the branch above excludes
            // both.
            res = R.drawable.ic_level_silver;
        }
        iv.setImageResource(res);
    }

    /**
     * The badge is chosen only when the account is verified and memberType is non-empty; every
     * other case yields the transparent resource, which is still returned and shown with the view
     * made visible.
     */
    public static int setLevelBadge(ImageView iv, String memberType, boolean isVerifiedAccount) {
        int res = com.jc.mycommonbase.R.color.transparent;
        if (isVerifiedAccount && !TextUtils.isEmpty(memberType)) {
            if ("2".equals(memberType)) {
                res = R.drawable.level_icon_king;
            } else if ("1".equals(memberType)) {
                res = R.drawable.level_icon_iron;
            } else if ("3".equals(memberType)) {
                res = R.drawable.level_icon_diamond;
            } else if ("4".equals(memberType)) {
                res = R.drawable.level_icon_crown;
            } else if ("9".equals(memberType) || "10".equals(memberType)) {
                res = R.drawable.level_icon_platinum;
            }
        }
        // A null view is allowed, so the method can be used just to look up the resource id.
        if (iv != null) {
            iv.setImageResource(res);
            iv.setVisibility(View.VISIBLE);
        }
        return res;
    }

    /**
     * Unlike setLevelBadge, either a verified account or a non-empty memberType is enough; a
     * verified account with an empty or unknown memberType gets the transparent image but stays
     * visible.
     */
    public static int setLevelTag(ImageView iv, String memberType, boolean isVerifiedAccount) {
        int res = com.jc.mycommonbase.R.color.transparent;
        // When both conditions fail the view is hidden with GONE rather than INVISIBLE, so it
        // releases its layout space.
        if (isVerifiedAccount || !TextUtils.isEmpty(memberType)) {
            if ("2".equals(memberType)) {
                res = R.drawable.level_king_green;
            } else if ("1".equals(memberType)) {
                res = R.drawable.level_iron_green;
            } else if ("3".equals(memberType)) {
                res = R.drawable.level_diamond_green;
            } else if ("4".equals(memberType)) {
                res = R.drawable.level_crown_green;
            } else if ("9".equals(memberType) || "10".equals(memberType)) {
                res = R.drawable.level_platinum_green;
            }
            if (iv != null) {
                iv.setImageResource(res);
                iv.setVisibility(View.VISIBLE);
            }

        } else {
            if (iv != null) {
                iv.setImageResource(com.jc.mycommonbase.R.color.transparent);
                iv.setVisibility(View.GONE);
            }
        }
        return res;
    }

    /**
     * Maps "1", "2", "3" and "9"/"10" to fixed label strings and everything else to ""; memberType
     * must not be null because equals is called on it.
     */
    public static String getMemberTypeName(String memberType) {
        return memberType.equals("1") ? "白银会员" : memberType.equals("2") ? "黄金会员" : memberType.equals("3") ? "钻石会员" : memberType.equals("9") || memberType.equals("10") ? "采购会员" : "";
    }

    /**
     * Same gate as setLevelTag (verified or non-empty memberType) but with the detail-page images;
     * an empty memberType or "2" gives the silver detail image, and an unknown code gives
     * transparent while the view stays visible.
     */
    public static int setLevelIconByStatus(ImageView iv, String memberType, boolean isVerifiedAccount, boolean isCommercial) {
        int res = com.jc.mycommonbase.R.color.transparent;

        if (isVerifiedAccount || !TextUtils.isEmpty(memberType)) {
            // The empty check is repeated because the outer condition lets an empty memberType
            // through when the account is verified.
            if (!TextUtils.isEmpty(memberType) && !memberType.equals("2")) {
                if (memberType.equals("1")) {
                    res = R.drawable.ic_level_iron_detail;
                } else if (memberType.equals("3")) {
                    res = R.drawable.ic_level_gold_detail;
                } else if (memberType.equals("4")) {
                    res = R.drawable.ic_level_crown_detail;
                } else if (memberType.equals("9") || memberType.equals("10")) {
                    res = R.drawable.ic_level_platinum_detail;
                }
            } else {
                res = R.drawable.ic_level_silver_detail;
            }
            if (iv != null) {
                iv.setImageResource(res);
                iv.setVisibility(View.VISIBLE);
            }
        } else {
            if (iv != null) {
                iv.setImageResource(com.jc.mycommonbase.R.color.transparent);
                iv.setVisibility(View.GONE);
            }
        }
        return res;
    }

    /**
     * Each of the policy-page openers picks the test host when the configured base URL contains
     * "t2" and the production host otherwise, then opens the page in the in-app web view under a
     * fixed title.
     */
    public static void openPersonalInfoList(Context context) {
        CommonWebViewActivity.startWithUrl(context, "个人信息收集清单", !MiaoLibApplication.getInstance().getBaseUrl().contains("t2") ? "https://m.seedling-market.example/PersonalInfoList" : "https://test-m.seedling-market.example/PersonalInfoList");
    }

    public static void openPrivacyPolicy(Context context) {
        CommonWebViewActivity.startWithUrl(context, "绿园隐私政策", !MiaoLibApplication.getInstance().getBaseUrl().contains("t2") ? "https://m.seedling-market.example/PrivacyAgreement" : "http://test-m.seedling-market.example/PrivacyAgreement");
    }

    public static void openThirdPartySharedList(Context context) {
        CommonWebViewActivity.startWithUrl(context, "第三方信息共享清单", !MiaoLibApplication.getInstance().getBaseUrl().contains("t2") ? "https://m.seedling-market.example/ThirdPartySharedList" : "https://test-m.seedling-market.example/ThirdPartySharedList");
    }

    public static void startLogin(Context context) {
        UserBiz.login(context);
    }

    public static void openUserAgreement(Context context) {
        CommonWebViewActivity.startWithUrl(context, "绿园用户协议", !MiaoLibApplication.getInstance().getBaseUrl().contains("t2") ? "https://m.seedling-market.example/UserAgreement" : "http://test-m.seedling-market.example/UserAgreement");
    }

    public static void openUserTerms(Context context) {
        CommonWebViewActivity.startWithUrl(context, "绿园使用条款", !MiaoLibApplication.getInstance().getBaseUrl().contains("t2") ? "https://m.seedling-market.example/UserTerms" : "http://test-m.seedling-market.example/UserTerms");
    }

    /**
     * Builds one attribute entry ending in two spaces so several entries can be concatenated; a
     * non-empty key gains a colon, and the unit is added only when both ends are present.
     */
    public static String formatAttrText(String key, String value_begin, String value_end, String unit) {
        // Both ends empty yields "", so the caller's concatenation simply skips the attribute.
        if (TextUtils.isEmpty(value_begin) && TextUtils.isEmpty(value_end)) {
            return "";
        }

        if (TextUtils.isEmpty(value_begin)) {
            key = !TextUtils.isEmpty(key) ? key + ":" : key;
            return key + value_end + "  ";
        }

        if (TextUtils.isEmpty(value_end)) {
            key = !TextUtils.isEmpty(key) ? key + ":" : key;
            return key + value_begin + "  ";
        }

        // Equal ends collapse to one value: key "Height", "100", "100", unit "cm" gives
        // "Height:100cm  ", while "100" and "150" give "Height:100-150cm  ".
        if (value_begin.equals(value_end)) {
            key = !TextUtils.isEmpty(key) ? key + ":" : key;
            return key + value_begin + unit + "  ";
        } else {
            key = !TextUtils.isEmpty(key) ? key + ":" : key;
            return key + value_begin + "-" + value_end + unit + "  ";
        }
    }

    /**
     * 修改Textview的部分文字颜色
     */
    public static SpannableStringBuilder getSpecCountText(final int index) {
        final ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#00ae66"));
        final String text = "规格" + index;
        final SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        // The span starts at 2, right after the two-character prefix, so only the digits take the
        // fixed color; for index 3 the text is three characters and only the last is colored.
        ssb.setSpan(span, 2, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    /**
     * One timestamp shared by every caller of isRapidClick, so a tap on one screen can mark a tap
     * on another as rapid within the interval.
     */
    public static long lastActionTime;

    /**
     * Uses a one-second window.
     */
    public static boolean isRapidClick() {
        return isRapidClick(1);
    }

    /**
     * @param interval 事件多少秒内触发算重复点击，单位为秒
     */
    public static boolean isRapidClick(int interval) {
        // A click counts as rapid while less than interval seconds have passed since the last
        // accepted click; rejected clicks do not move the timestamp. With interval 1, clicks at 0
        // ms, 400 ms and 1200 ms give false, true, false.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastActionTime > interval * 1000) {
            lastActionTime = currentTime;
            return false;
        }
        return true;
    }

    /**
     * TextUtils.equals is null-safe, so a null account matches when no account is stored either.
     */
    public static boolean isCurrentUserAccount(String account) {
        return TextUtils.equals(account, Preferences.getUserAccount());
    }

    /**
     * Result comes from the cached ROM detection in isRomType.
     */
    public static boolean isMiuiRom() {
        return isRomType("MIUI");
    }

    /**
     * Response handler for trackEvent that drops the result on purpose.
     */
    private static void ignoreResult(Result<Response> result) {
    }

    private static void logStatisticsResult(Result<Response> result) {
        LogUtil.log("poststatisticsEvent", result.getMessage());
    }

    /**
     * The placeholder always comes from getDefaultImageRes(0), which resolves to the same drawable
     * as type 1; the context argument is not consulted.
     */
    public static void loadPlaceholderImage(ImageView imageView, String url, Context context) {
        int loadingImage = getDefaultImageRes(0);
        GlideClient.loadWithError(imageView, url, loadingImage);
    }

    /**
     * A sale type of "P" in any letter case puts preSaleTagRes behind the image as a background;
     * anything else clears the background so a reused view does not keep an old tag.
     */
    public static void setBackgroundAndLoad(ImageView imageBackground, String url, Context mTargetContext, String saleType, int preSaleTagRes) {
        if ("P".equalsIgnoreCase(saleType)) {
            imageBackground.setBackgroundResource(preSaleTagRes);
        } else {
            imageBackground.setBackgroundResource(com.jc.mycommonbase.R.color.transparent);
        }
        loadPlaceholderImage(imageBackground, url, mTargetContext);
    }

    public static String md5Hex(String data)
            throws NoSuchAlgorithmException {
        // getBytes uses the platform default charset, which is UTF-8 on Android, so the same text
        // hashes the same on every device.
        byte[] bytes = data.getBytes();
        byte[] hash = MessageDigest.getInstance("MD5").digest(bytes);
        StringBuilder hashStringBuilder = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            // Masking with 0xff stops negative bytes from sign-extending, and %02X pads to two
            // upper-case digits, so the 16-byte hash always becomes 32 characters.
            hashStringBuilder.append(String.format("%02X", b & 0xff));
        }
        return hashStringBuilder.toString();
    }

    /**
     * Only devices whose Build.MANUFACTURER matches the literal exactly are checked, and only UI
     * version names "V6" and "V7" trigger the reflective status-bar call; all others fall through
     * untouched.
     */
    public static void fixMiuiStatusBar(Activity activity) {
        if ("Xiaomi".equals(Build.MANUFACTURER)) {
            String miuiVersionName = CommonUtil.getSystemProperty("ro.miui.ui.version.name");
            // The switch needs a non-null string, so it depends on getSystemProperty returning a
            // line for this key.
            switch (miuiVersionName) {
                case "V6":
                case "V7":
                    CommonUtil.setMiuiStatusBarTransparent(activity);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 格式化数量
     * <p>
     * 规则:
     * 一万以内显示为:9925
     * 一万-一亿:1002.5万
     * 一亿以上:1.1亿
     */
    public static String formatCount(int num) {
        String result = "" + num;
        // Values below ten thousand are returned as plain digits; larger ones are divided and cut
        // to one decimal place.
        if (num >= 100000000) {
            // Rounding mode 1 is BigDecimal.ROUND_DOWN, so digits past the first decimal are
            // dropped: 12500 gives "1.2万" and 150000000 gives "1.5亿".
            result = new BigDecimal((double) num * 1.0 / 100000000).setScale(1, 1).doubleValue() + "亿";
        } else {
            if (num >= 10000) {
                result = new BigDecimal((double) num * 1.0 / 10000).setScale(1, 1).doubleValue() + "万";
            }
        }
        return result;
    }

    //MIUI：通过反射设置状态栏透明及深色模式
    public static void setMiuiStatusBarTransparent(Activity activity) {
        // Looks up a vendor-specific LayoutParams class by name, reads its transparent-status-bar
        // and dark-mode flag constants and applies both through the window's setExtraFlags method.
        Window window = activity.getWindow();
        Class<? extends Window> clazz = window.getClass();
        try {
            int darkModeFlag = 0;
            // Any missing class, field or method lands in one of the catch blocks below, so the
            // call does nothing on windows that lack these vendor extensions.
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_TRANSPARENT");
            int flag = field.getInt(layoutParams);
            Field darkModeField = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = darkModeField.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // The combined value is passed both as the flags and as the mask, which sets exactly
            // those two bits and leaves other extra flags as they were.
            extraFlagField.invoke(window, flag | darkModeFlag, flag | darkModeFlag);
            // Reached only after the reflective call succeeds, so the shared flag reflects whether
            // the transparency was really applied.
            MyApplication.miuiStatusBarTransparent = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * num must be a decimal integer string within int range; otherwise Integer.parseInt throws
     * NumberFormatException.
     */
    public static String formatCountString(String num) {
        int request = Integer.parseInt(num);
        return formatCount(request);
    }

    public static boolean isTenDayElapsed(final String key) {
        return isDaysElapsed(key, 10L);
    }

    /**
     * Returns true at most once per period: when more than day days have passed since the time
     * stored under key, it stores the current time and reports true.
     */
    public static boolean isDaysElapsed(final String key, final Long day) {
        final Calendar c = Calendar.getInstance();
        final long now = c.getTimeInMillis();
        String time = Preferences.getString(key);
        // With nothing stored the last time is taken as 0, so the first call for a new key always
        // returns true.
        time = time == null ? "0" : time;
        // The stored value must be a plain millisecond count; 10 days is 10 × 24 × 3600 × 1000 =
        // 864,000,000 ms.
        if (now - Long.parseLong(time) > day * 24 * 3600 * 1000L) {
            // Saving happens only on the true path, so checks inside the period do not push the
            // next true further away.
            Preferences.saveString(key, String.valueOf(now));
            return true;
        }
        return false;
    }

    public static String removeSpecialChars(final String str) {
        // The class lists ASCII punctuation plus full-width punctuation; letters, digits, spaces
        // and other characters pass through, and the result is trimmed afterwards.
        final String regEx = "[`~!@#$%^&*+=|{}':;',\\[\\].<>/?~！@#￥%……&*——+|{}【】‘；：”“’。，、？]";
        final Pattern pattern = Pattern.compile(regEx);
        final Matcher compiledString = pattern.matcher(str);
        // For example "a,b。c " becomes "abc".
        return compiledString.replaceAll("").trim();
    }

    /**
     * A disabled view drops to half opacity and stops taking clicks; setEnabled is not touched, so
     * other enabled-state behaviour is unchanged.
     */
    public static void setViewEnabledAlpha(View v, boolean willEnabled) {
        if (willEnabled) {
            v.setClickable(true);
            v.setAlpha(1f);
        } else {
            v.setClickable(false);
            v.setAlpha(0.5f);
        }
    }

    /**
     * Posts one tracking event without waiting; treeNumber is sent as the event code.
     */
    public static void trackEvent(String treeNumber, String eventType) {
        McRequest<Response> request = new McRequest<>("/api/event_tracking/push.htm", RequestMethod.POST, Response.class);
        request.add("eventCode", treeNumber);
        // A null or empty eventType is reported as "view".
        request.add("eventType", TextUtils.isEmpty(eventType) ? "view" : eventType);
        LogUtil.print("eventCode...", treeNumber);

        // The response is passed to ignoreResult, so success or failure never reaches the caller.
        CallServer.getInstance().requestJson(request, false, result -> ignoreResult(result));
    }

    /**
     * 将一个字节数组转换为十六进制表示的字符串，字节间以冒号分隔
     */
    public static String bytesToHexColon(byte[] bytes) {

        // Each byte becomes two upper-case hex digits with colons between pairs, so n bytes give
        // 3n-1 characters, and an empty array gives "".
        StringBuilder hexString = new StringBuilder(bytes.length * 2);

        for (int i = 0; i < bytes.length; i++) {

            // Integer.toHexString sign-extends negative bytes: byte 0xB3 gives "ffffffb3", which
            // the trimming step below cuts to "b3" before upper-casing.
            String hex = Integer.toHexString(bytes[i]);

            int len = hex.length();

            //转换得到的十六进制字符串可能不足两位，需要补0，如 "b" 转换为 "0b"

            if (len == 1) {

                hex = "0" + hex;

            }

            //转换得到的十六进制字符串可能超过2位，比如0xffffffb3之类，需要取后两位

            if (len > 2) {

                hex = hex.substring(len - 2, len);

            }

            hexString.append(hex.toUpperCase());

            // No colon follows the last pair.
            if (i < bytes.length - 1) {

                hexString.append(':');

            }

        }
        return hexString.toString();
    }

    /**
     * @param type   为 offer 时上报 skuViewId，否则上报 companyViewId
     */
    public static void reportShowTime(String type, String number, int second, String companyId) {
        // Posts how many seconds an item or company was on screen; the result is only logged.
        McRequest<Response> request = new McRequest<>("/api/event_show_time/statistics.htm", RequestMethod.POST, Response.class);
        request.add("type", type);
        request.add("time", second);
        request.add("number", number);
        // The last argument is sent under a different parameter name depending on type, so the
        // same value can be either id.
        if ("offer".equals(type))
            request.add("skuViewId", companyId);
        else request.add("companyViewId", companyId);

        // logStatisticsResult reads the message from result, so the request callback must deliver
        // a non-null result.
        CallServer.getInstance().requestJson(request, false, result -> logStatisticsResult(result));
    }

    /**
     * On first use probes several ROM version properties in a fixed order; the first key with a
     * non-empty value fixes the cached type, so a device reporting several is classified by the
     * earliest.
     */
    public static boolean isRomType(String type) {
        // Once set, romType is never recomputed, so detection costs at most one set of getprop
        // processes per process lifetime.
        if (romType != null) {
            return romType.equals(type);
        }
        // Each probe starts a getprop process, so the first call can take noticeable time and
        // should not run where that matters.
        if (!TextUtils.isEmpty(romVersion = readSystemProperty("ro.miui.ui.version.name"))) {
            romType = "MIUI";
        } else if (!TextUtils.isEmpty(romVersion = readSystemProperty("ro.build.version.emui"))) {
            romType = "EMUI";
        } else if (!TextUtils.isEmpty(romVersion = readSystemProperty("ro.build.version.opporom"))) {
            romType = "OPPO";
        } else if (!TextUtils.isEmpty(romVersion = readSystemProperty("ro.vivo.os.version"))) {
            romType = "VIVO";
        } else if (!TextUtils.isEmpty(romVersion = readSystemProperty("ro.smartisan.version"))) {
            romType = "SMARTISAN";
        } else {
            // When no probe matches, Build.DISPLAY is checked for a build-name marker in any case.
            romVersion = Build.DISPLAY;
            if (romVersion.toUpperCase().contains("FLYME")) {
                romType = "FLYME";
            } else {
                romVersion = "unknown";
                // As a last resort the upper-cased manufacturer name becomes the type, so
                // comparisons against it must use upper case.
                romType = Build.MANUFACTURER.toUpperCase();
            }
        }
        return romType.equals(type);
    }

    /**
     * The pre-sale check on saleType1 wins over everything else; after that saleType picks the
     * tag, and member level "4" selects the advanced variant of the promotion and choicest tags.
     */
    public static void setSaleTagImage(ImageView saleTag, String saleType, String saleType1, String level) {
        // The comparison is made on the constant, so a null saleType1 is simply not pre-sale.
        if (OnSaleListRequest.PRE_SALE.equalsIgnoreCase(saleType1)) {
            saleTag.setImageResource(R.drawable.presale_list_background);
        } else if ("normal".equalsIgnoreCase(saleType) || TextUtils.isEmpty(saleType)) {
            saleTag.setImageResource(com.jc.mycommonbase.R.color.transparent);
        } else if ("promotion".equalsIgnoreCase(saleType)) {
            if ("4".equals(level)) {
                saleTag.setImageResource(R.drawable.promotion_advanced_tab);
            } else {
                saleTag.setImageResource(R.drawable.promotion_commen_tab);
            }
        } else if ("choicest".equalsIgnoreCase(saleType)) {
            if ("4".equals(level)) {
                saleTag.setImageResource(R.drawable.choicest_advanced_tab);
            } else {
                saleTag.setImageResource(R.drawable.choicest_commen_tab);
            }
        } else if ("mixed".equalsIgnoreCase(saleType)) {
            // This case sets a background instead of the image, so an earlier image set on a
            // reused view stays visible; any saleType not listed leaves the view unchanged.
            saleTag.setBackgroundResource(R.drawable.yc_mixed_banner);
        }
    }

    /**
     * Counts the digits left after removing every non-digit; the string must not be null because
     * it is trimmed first.
     */
    public static boolean isLongDigitString(String str) {
        final String regEx = "[^0-9]";
        final Pattern p = Pattern.compile(regEx);
        final Matcher m = p.matcher(str.trim());
        // Needs at least 11 digits: "a1234567890b1" keeps "12345678901" and returns true, while
        // "1234567890" returns false.
        return m.replaceAll("").length() > 10;
    }

    /**
     * Uses the application context, so it can be called without an activity; a toast confirms the
     * copy.
     */
    public static void copyToClipboard(String copyData) {
        ClipboardManager cm = (ClipboardManager) MyApplication.getAppContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("text", copyData);
        cm.setPrimaryClip(mClipData);
        ToastUtil.showText(MyApplication.getAppContext(), "复制成功");
    }

    /**
     * Returns true only when a province is already known from location; every other path returns
     * false after either asking for fine location or announcing that permission is permanently
     * denied.
     */
    public static boolean requestLocationPermission(Activity activity) {
        final String province = CommLocHelper.getInstance().getProvince();
        // A known province means location has already worked, so no permission prompt is shown.
        if (!TextUtils.isEmpty(province)) return true;

        final String locationPermission = Manifest.permission.ACCESS_FINE_LOCATION;
        // The flag is true when the permission is permanently denied, not when it is granted.
        boolean hasLocationPermissions = EasyPermissions.somePermissionPermanentlyDenied(activity, Collections.singletonList(locationPermission));
        if (!hasLocationPermissions) {
            // The grant or refusal arrives later in the activity's onRequestPermissionsResult with
            // request code 999.
            ActivityCompat.requestPermissions(activity, new String[]{locationPermission}, 999);
        } else {
            // Posts a "location" event on the default EventBus instead of prompting, since the
            // system would not show the dialog again.
            EventBus.getDefault().post(new Events("location"));
            return false;
        }
        return false;
    }

    /**
     * Whenever saleType1 is "P" the image depends only on memberType; saleType alone being "P"
     * gives the pre-sale image; with neither the view is hidden. Returns the chosen resource.
     */
    public static int setStatusIconRes(ImageView iv, String saleType, String saleType1, String memberType) {
        int res = com.jc.mycommonbase.R.color.transparent;
        boolean isPre = "P".equalsIgnoreCase(saleType);
        boolean isPre1 = "P".equalsIgnoreCase(saleType1);
        // The view is made visible up front and hidden again only in the last branch.
        if (iv != null) {
            iv.setVisibility(View.VISIBLE);
        }
        // This branch and the next produce identical results, so saleType makes no difference once
        // saleType1 is "P".
        if (isPre && isPre1) {
            if (!"2".equals(memberType)) {
                if ("1".equals(memberType)) {
                    res = R.drawable.level_iron_green;
                } else if ("3".equals(memberType)) {
                    res = R.drawable.level_diamond_green;
                } else if ("4".equals(memberType)) {
                    res = R.drawable.level_crown_green;
                } else if ("9".equals(memberType) || "10".equals(memberType)) {
                    res = R.drawable.level_platinum_green;
                }
            } else {
                res = R.drawable.level_king_green;
            }
        } else if (!isPre && isPre1) {
            if (!"2".equals(memberType)) {
                if ("1".equals(memberType)) {
                    res = R.drawable.level_iron_green;
                } else if ("3".equals(memberType)) {
                    res = R.drawable.level_diamond_green;
                } else if ("4".equals(memberType)) {
                    res = R.drawable.level_crown_green;
                } else if ("9".equals(memberType) || "10".equals(memberType)) {
                    res = R.drawable.level_platinum_green;
                }
            } else {
                res = R.drawable.level_king_green;
            }
        } else if (isPre && !isPre1) {
            res = R.drawable.pre_sale_green;
        } else {
            // Hidden with GONE, so it takes no room in the row.
            if (iv != null) {
                iv.setVisibility(View.GONE);
            }
            //下面代码用于，无上述两种的行情时
            res = com.jc.mycommonbase.R.color.transparent;
        }
        if (iv != null) {
            iv.setImageResource(res);
        }
        return res;
    }

    /**
     * Only 1, 7 and 30 days have labels; any other count gives "".
     */
    public static String getPeriodName(int day) {
        if (day == 1) {
            return "一天";
        } else if (day == 7) {
            return "一周";
        } else if (day == 30) {
            return "一月";
        }
        return "";
    }

    /**
     * Chooses the detail-page sale-type banner; when a promotion or choicest type applies, member
     * type "4" picks the advanced image and any other value the common one. An unlisted saleType
     * leaves the view as it was.
     */
    public static void setPromotionIcon(ImageView iv, String saleType, String saleType1, String memberType) {
        // When saleType1 is not PRE_SALE, saleType is compared with "presale"; a null saleType
        // falls through to the branches below.
        if (OnSaleListRequest.PRE_SALE.equalsIgnoreCase(saleType1) || "presale".equals(saleType)) {
            iv.setImageResource(R.drawable.preplant_detail_price_bg);
        } else {
            if ("normal".equalsIgnoreCase(saleType) || TextUtils.isEmpty(saleType)) {
                iv.setImageResource(com.jc.mycommonbase.R.color.transparent);
            } else if ("promotion".equalsIgnoreCase(saleType)) {
                if ("4".equals(memberType)) {
                    iv.setImageResource(R.drawable.promotion_advanced_detail);
                } else {
                    iv.setImageResource(R.drawable.promotion_commen_detail);
                }
            } else if ("choicest".equalsIgnoreCase(saleType)) {
                if ("4".equals(memberType)) {
                    iv.setImageResource(R.drawable.choicest_advanced_detail);
                } else {
                    iv.setImageResource(R.drawable.choicest_commen_detail);
                }
            } else if ("mixed".equalsIgnoreCase(saleType)) {
                iv.setImageResource(R.drawable.yc_mixed_banner);
            }
        }

    }

    /**
     * @param maxLength 限制字数，小于等于0时，不限制字数
     */
    public static void limitInputChars(EditText editText, int maxLength) {
        // Installs a filter that refuses any inserted text containing a character other than ASCII
        // letters, digits or the CJK range U+4E00 to U+9FA5, optionally followed by a length
        // limit.
        InputFilter inputFilter = new InputFilter() {

            // The flags change nothing for these ranges, since the class already lists both letter
            // cases.
            private Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5]", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher matcher = pattern.matcher(source);
                // One disallowed character rejects the whole insertion: pasting "ab!" inserts
                // nothing, not "ab". Returning null keeps the input as typed.
                if (matcher.find()) {
                    return "";
                } else {
                    return null;
                }
            }
        };
        // setFilters replaces every filter already on the field, including a length limit from
        // XML, so pass maxLength here when one is needed.
        if (maxLength > 0){
            editText.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(maxLength)});
        } else {
            editText.setFilters(new InputFilter[]{inputFilter});
        }

    }

    /**
     * Lets the window draw the status-bar background and asks for dark status-bar icons; it does
     * not hide the system bars.
     */
    public static void setFullscreenImmersive(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // setSystemUiVisibility replaces the whole flag set, so any other system UI flags on the
        // decor view are cleared; the light-status-bar flag has an effect from API 23.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);// 状态栏文字和图标改为深色
    }

    public static void blockEmojiInput(EditText editText) {
        InputFilter inputFilter = new InputFilter() {

            // Matches surrogate pairs covering U+1F000 to U+1F7FF plus the BMP symbol block U+2600
            // to U+27FF; an insertion containing any of them is dropped whole.
            private Pattern pattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher matcher = pattern.matcher(source);
                if (matcher.find()) {
                    return "";
                } else {
                    return null;
                }
            }
        };
        // Replaces all existing filters, so calling this after limitInputChars removes that
        // method's filters, and the reverse order removes this one.
        editText.setFilters(new InputFilter[]{inputFilter});
    }

    /**
     * Any type other than the two shown leaves the existing text untouched.
     */
    public static void setPromotionText(TextView targetText, String type) {
        if ("promotion".equalsIgnoreCase(type)) {
            targetText.setText("清货推广中");
        } else if ("choicest".equalsIgnoreCase(type)) {
            targetText.setText("精品推广中");
        }
    }

    public static String formatDate(long currentTime) {
        Date date = new Date(currentTime);
        // A new formatter per call uses the device's default time zone, so the same instant can
        // give different dates on devices in different zones.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String time = format.format(date);
        return time;
    }

    /**
     * Grows the title-bar container by the status-bar height and pads its inner title bar down by
     * the same amount, returning the new container height in pixels.
     */
    public static int setTitleBarHeight(Activity ctx, RelativeLayout lyt_toptitlebar, int title_height) {
        if (MyApplication.statusBarHeight == 0)
            MyApplication.statusBarHeight = getStatusBarHeight(ctx);
        ViewGroup.LayoutParams lp = lyt_toptitlebar.getLayoutParams();
        // The view must already have layout params, since they are changed in place; for a 144 px
        // title and a 72 px status bar the container becomes 216 px.
        lp.height = title_height + MyApplication.statusBarHeight;

        lyt_toptitlebar.setLayoutParams(lp);
        RelativeLayout titlebar = lyt_toptitlebar.findViewById(R.id.title_bar);
        if (titlebar != null) {
            // The padding replaces left, right and bottom padding with 0.
            titlebar.setPadding(0, MyApplication.statusBarHeight, 0, 0);
        }
        return lp.height;
    }

    public static String formatTime(long currentTime) {
        Date date = new Date(currentTime);
        SimpleDateFormat format = new SimpleDateFormat("HH时mm分");
        String time = format.format(date);
        return time;
    }

    /**
     * Adds one ImageView per URL to the container right away, in list order, and sizes and fills
     * each only when Glide delivers its bitmap, so views may appear empty at first and fill in any
     * order.
     */
    public static void addImagesToLayout(Context context, List<String> imglist, LinearLayout container, ViewClickCallBack clickCallBack) {
        if (imglist == null) return;
        for (int i = 0; i < imglist.size(); i++) {
            int index = i;
            // Views are created before any download, so their order in the container matches the
            // list even when loads finish out of order.
            ImageView imageView = new ImageView(context);
            imageView.setAdjustViewBounds(true);
            // Glide.with(context) ties each load to that context's lifecycle.
            Glide.with(context).asBitmap().load(imglist.get(i)).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap b, @Nullable Transition<? super Bitmap> transition) {
                    int imgh = b.getHeight();
                    int imgw = b.getWidth();
                    // Keeps the bitmap's aspect ratio at full screen width: an 800×1200 bitmap on
                    // a 1080 px wide screen gets a height of 1080 × 1200 / 800 = 1620 px.
                    int height = ScreenUtil.screenWidth * imgh / imgw;
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                    imageView.setPadding(0, 0, 0, UiUtil.dp2px(8));
                    imageView.setLayoutParams(params);
                    imageView.setTag(index);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setImageBitmap(b);
                    // The tag holds the list index for both callbacks; returning false leaves the
                    // long press unconsumed, so the click listener may run after it as well.
                    imageView.setOnLongClickListener(view -> {
                        clickCallBack.onItemLongClick((Integer) view.getTag());
                        return false;
                    });
                    imageView.setOnClickListener(view -> {
                        LogUtil.print("po", view.getTag().toString());
                        clickCallBack.onItemClick((Integer) view.getTag());
                    });

                }
            });
            // Inserting at i places the images ahead of any views the container already holds.
            container.addView(imageView, i);
        }
    }

    /**
     * With sortType of 0 or more only the attribute at that index is formatted, and the index must
     * be inside the list; with -1 or less the attributes are joined, limited to the first two when
     * all is false.
     */
    public static String buildOnSaleAttrText(List<OnSaleListItemAttrBean> list, boolean all, int sortType) {
        String attr = "";
        if (list == null || list.isEmpty()) return attr;

        // The same selection rules are repeated by each of the build…AttrText methods below for
        // their own element type.
        if (sortType > -1) {
            OnSaleListItemAttrBean bean = list.get(sortType);
            attr += CommonUtil.formatAttrText(bean.getName(), bean.getValue_begin(), bean.getValue_end(), bean.getUnit());
            return attr;
        }

        int current = 0;
        for (OnSaleListItemAttrBean bean : list) {
            // current counts entries already added, so the loop stops before the third item: a
            // five-item list with all false yields two entries.
            if (!all && current > 1) {
                break;
            }
            current++;
            attr += CommonUtil.formatAttrText(bean.getName(), bean.getValue_begin(), bean.getValue_end(), bean.getUnit());
        }
        return attr;
    }

    public static int adjustTitleBarHeight(Activity context, View rootView) {
        // Searches within rootView rather than the activity, so it works for layouts that are not
        // the activity's content view; returns 0 when neither title-bar id is found.
        RelativeLayout lyt_toptitlebar = rootView.findViewById(R.id.lyt_toptitlebar_main);
        if (lyt_toptitlebar == null)
            lyt_toptitlebar = rootView.findViewById(R.id.title_bar);
        int height = 0;
        if (lyt_toptitlebar != null) {
            int title_height = context.getResources().getDimensionPixelOffset(R.dimen.lyt_toptitle_height);
            height = setTitleBarHeight(context, lyt_toptitlebar, title_height);
        }
        return height;
    }

    /**
     * Same selection rules as buildOnSaleAttrText, for collected-item details.
     */
    public static String buildCollectAttrText(List<MiaomuCollectDetailsBean> list, boolean all, int sortType) {
        String attr = "";
        if (list == null || list.isEmpty()) return attr;

        if (sortType > -1) {
            MiaomuCollectDetailsBean bean = list.get(sortType);
            attr += CommonUtil.formatAttrText(bean.getName(), bean.getValue_begin(), bean.getValue_end(), bean.getUnit());
            return attr;
        }

        int current = 0;
        for (MiaomuCollectDetailsBean bean : list) {
            if (!all && current > 1) {
                break;
            }
            current++;
            attr += CommonUtil.formatAttrText(bean.getName(), bean.getValue_begin(), bean.getValue_end(), bean.getUnit());
        }
        return attr;
    }

    /**
     * Pads the view down by the status-bar height and returns that height, or 0 for a null view;
     * several aliases below route here.
     */
    public static int applyStatusBarPadding(Activity context, View titleBar) {
        if (titleBar != null) {
            if (MyApplication.statusBarHeight == 0)
                MyApplication.statusBarHeight = getStatusBarHeight(context);
            // Left, right and bottom padding are reset to 0, overriding any padding from the
            // layout.
            titleBar.setPadding(0, MyApplication.statusBarHeight, 0, 0);
            return MyApplication.statusBarHeight;
        }
        return 0;
    }

    /**
     * Same selection rules as buildOnSaleAttrText, for a company's listing details.
     */
    public static String buildCompanyAttrText(List<GetAllmiaomuForCompanyResponse.SeedingsEntityForCom.DetailsEntity> list, boolean all, int sortType) {
        String attr = "";
        if (list == null || list.isEmpty()) return attr;

        if (sortType > -1) {
            GetAllmiaomuForCompanyResponse.SeedingsEntityForCom.DetailsEntity bean = list.get(sortType);
            attr += CommonUtil.formatAttrText(bean.getName(), bean.getValue_begin(), bean.getValue_end(), bean.getUnit());
            return attr;
        }

        int current = 0;
        for (GetAllmiaomuForCompanyResponse.SeedingsEntityForCom.DetailsEntity bean : list) {
            if (!all && current > 1) {
                break;
            }
            current++;
            attr += CommonUtil.formatAttrText(bean.getName(), bean.getValue_begin(), bean.getValue_end(), bean.getUnit());
        }
        return attr;
    }

    /**
     * Same selection rules as buildOnSaleAttrText, for promoted-seedling details.
     */
    public static String buildPromotionAttrText(List<TreePromotionBean.SeedlingListBean.DetailsBean> list, boolean all, int sortType) {
        String attr = "";
        if (list == null || list.isEmpty()) return attr;

        if (sortType > -1) {
            TreePromotionBean.SeedlingListBean.DetailsBean bean = list.get(sortType);
            attr += CommonUtil.formatAttrText(bean.getName(), bean.getValue_begin(), bean.getValue_end(), bean.getUnit());
            return attr;
        }

        int current = 0;
        for (TreePromotionBean.SeedlingListBean.DetailsBean bean : list) {
            if (!all && current > 1) {
                break;
            }
            current++;
            attr += CommonUtil.formatAttrText(bean.getName(), bean.getValue_begin(), bean.getValue_end(), bean.getUnit());
        }
        return attr;
    }

    /**
     * Same selection rules as buildOnSaleAttrText, except that entries without a name are skipped.
     */
    public static String buildAppearanceAttrText(List<TreeApperenceAttrBean> list, boolean all, int sortType) {
        String attr = "";
        if (list == null || list.isEmpty()) return attr;

        if (sortType > -1) {
            TreeApperenceAttrBean bean = list.get(sortType);
            attr += CommonUtil.formatAttrText(bean.getName(), bean.getValue_begin(), bean.getValue_end(), bean.getUnit());
            return attr;
        }

        int current = 0;
        for (TreeApperenceAttrBean bean : list) {
            if (!all && current > 1) {
                break;
            }
            current++;
            // A skipped entry still counts toward the two-entry limit, so with all false a null
            // name among the first two leaves only one entry.
            if (bean.getName() != null)
                attr += CommonUtil.formatAttrText(bean.getName(), bean.getValue_begin(), bean.getValue_end(), bean.getUnit());
        }
        return attr;
    }

    /**
     * When company is true only the company rules apply, even if commetial is also true; a
     * memberType other than 1 or 2 gives the transparent resource.
     */
    public static int getVipIconRes(boolean company, boolean commetial, boolean certified, int memberType) {
        // Company accounts pick among four images by certified and memberType 1 or 2.
        if (company) {
            if (certified && memberType == 2)
                return com.netease.nim.uikit.R.drawable.auth;
            else if (certified && memberType == 1)
                return R.drawable.auth_identify_isv_white;
            else if (!certified && memberType == 1)
                return R.drawable.identify_company_isv;
            else if (!certified && memberType == 2)
                return R.drawable.identify_hui_company_isv;

        } else if (commetial) {
            // For commercial accounts memberType 1 gives the same image whether certified or not;
            // only memberType 2 depends on certification.
            if (memberType == 1)
                return R.drawable.auth_identify_business_white;
            else if (certified && memberType == 2)
                return R.drawable.identify_hui_business_white;
            else if (!certified && memberType == 2)
                return R.drawable.identify_hui_business;
        }
        return com.jc.mycommonbase.R.color.transparent;
    }

    /**
     * Only type 2 gives a different placeholder; 1, 0 and every other value give the same one.
     */
    public static int getDefaultImageRes(int scareNumberType) {
        int loadingImage ;
        if (scareNumberType == 1) {
            loadingImage = R.drawable.scalenumbertype_b;
        } else if (scareNumberType == 2) {
            loadingImage = R.drawable.scalenumbertype_c;
        } else {
            loadingImage = R.drawable.scalenumbertype_b;
        }
        return loadingImage;
    }

    /**
     * The template is styled first and text is then added unstyled, before or after it, so only
     * the template takes the size and color: template "元", text "12", front true, isNeedKey false
     * gives "12元" with just "元" styled.
     */
    public static Spanned buildSpannedText(String template, String text, int textSize,
                                           String textColor, boolean isNeedKey, boolean front) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(template);
        // Styling before adding text matters because the spans are exclusive at both ends and do
        // not grow over text inserted at their edges.
        spannable = applyTextStyle(spannable, textSize, textColor);
        if (front) {
            // In front mode the newline is added only when there is a template to separate.
            if (!TextUtils.isEmpty(template)) {
                spannable.insert(0, isNeedKey ? "\n" : "");
            }
            spannable.insert(0, text);
        } else {
            // In back mode the newline is added whenever isNeedKey is true, even with an empty
            // template.
            spannable.append(isNeedKey ? "\n" : "").append(text);
        }
        return spannable;
    }

    /**
     * Maps each known shape key, in any letter case, to a one-character label; null or an unknown
     * key gives "".
     */
    public static String getTreeShapeChar(String shape) {
        if ("rongmiao".equalsIgnoreCase(shape)) {
            return "容";
        } else if ("yizhi".equalsIgnoreCase(shape)) {
            return "移";
        } else if ("dimiao".equalsIgnoreCase(shape)) {
            return "地";
        } else if ("penmiao".equalsIgnoreCase(shape)) {
            return "盆";
        } else if ("daimiao".equalsIgnoreCase(shape)) {
            return "袋";
        } else if ("beimiao".equalsIgnoreCase(shape)) {
            return "杯";
        } else if ("luomiao".equalsIgnoreCase(shape)) {
            return "裸";
        } else if ("shanshui".equalsIgnoreCase(shape)) {
            return "山";
        } else if ("zhigan".equalsIgnoreCase(shape)) {
            return "直";
        } else if ("xiewo".equalsIgnoreCase(shape)) {
            return "斜";
        } else if ("xuanya".equalsIgnoreCase(shape)) {
            return "悬";
        } else if ("qugan".equalsIgnoreCase(shape)) {
            return "曲";
        } else if ("shushi".equalsIgnoreCase(shape)) {
            return "树";
        } else if ("yuansheng".equalsIgnoreCase(shape)) {
            return "原";
        }
        return "";
    }

    /**
     * 根据Key读取Value
     */
    public static String readSystemProperty(String key) {
        // Behaves like getSystemProperty and is the variant used by isRomType; a failure to close
        // the reader is printed here, not silently ignored.
        String value = null;
        BufferedReader reader = null;
        try {
            Process process = Runtime.getRuntime().exec("getprop " + key);
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            value = reader.readLine();
        } catch (IOException e) {
            //异常就返回空值
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return value;
    }

    /**
     * Same selection rules as buildOnSaleAttrText, using this type's getValueBegin and getValueEnd
     * accessors.
     */
    public static String buildAdvSaleAttrText(List<AdvSaleListRespoonse.ListDTO.DetailsDTO> list, boolean all, int sortType) {
        String attr = "";
        if (list == null || list.isEmpty()) return attr;

        if (sortType > -1) {
            AdvSaleListRespoonse.ListDTO.DetailsDTO bean = list.get(sortType);
            attr += CommonUtil.formatAttrText(bean.getName(), bean.getValueBegin(), bean.getValueEnd(), bean.getUnit());
            return attr;
        }

        int current = 0;
        for (AdvSaleListRespoonse.ListDTO.DetailsDTO bean : list) {
            if (!all && current > 1) {
                break;
            }
            current++;
            attr += CommonUtil.formatAttrText(bean.getName(), bean.getValueBegin(), bean.getValueEnd(), bean.getUnit());
        }
        return attr;
    }

    /** Same as applyStatusBarPadding: moves the view below the status bar. */
    public static int fitStatusBar(Activity activity, View view) {
        return applyStatusBarPadding(activity, view);
    }

    /** Same as applyStatusBarPadding. */
    public static int adaptStatusBar(Activity activity, View view) {
        return applyStatusBarPadding(activity, view);
    }

    /** Same as applyStatusBarPadding. */
    public static int setupTopView(Activity activity, View view) {
        return applyStatusBarPadding(activity, view);
    }

    /** Same as applyStatusBarPadding. */
    public static int uiSystemBarTintNoTitle(Activity activity, View view) {
        return applyStatusBarPadding(activity, view);
    }

    /** Same as applyStatusBarPadding, for a screen's title bar. */
    public static int initTopTitle(Activity activity, View titleView) {
        return applyStatusBarPadding(activity, titleView);
    }

    /** Same as applyStatusBarPadding, for a screen's title bar. */
    public static int setupTopTitleView(Activity activity, View titleView) {
        return applyStatusBarPadding(activity, titleView);
    }

    /**
     * Moves the view below the status bar and offset pixels further.
     */
    public static int fitStatusBarWithOffset(Activity activity, View view, int offset) {
        // For example a 72 px status bar and an offset of 20 give a top padding of 92 px, which is
        // also returned; a negative offset reduces the padding.
        if (view == null) {
            return 0;
        }
        if (MyApplication.statusBarHeight == 0)
            MyApplication.statusBarHeight = getStatusBarHeight(activity);
        view.setPadding(0, MyApplication.statusBarHeight + offset, 0, 0);
        return MyApplication.statusBarHeight + offset;
    }

    /** Same as setFullscreenImmersive. */
    public static void initWindowStyle(Activity activity) {
        setFullscreenImmersive(activity);
    }

    /** Same as buildSpannedText. */
    public static Spanned buildColoredText(String template, String text, int textSize, String textColor,
                                           boolean isNeedKey, boolean front) {
        return buildSpannedText(template, text, textSize, textColor, isNeedKey, front);
    }

    /** Same as buildSpannedText. */
    public static Spanned getHighlightSpanned(String template, String text, int textSize, String textColor,
                                              boolean isNeedKey, boolean front) {
        return buildSpannedText(template, text, textSize, textColor, isNeedKey, front);
    }

    /** Same as buildSpannedText. */
    public static Spanned getSpannableText(String template, String text, int textSize, String textColor,
                                           boolean isNeedKey, boolean front) {
        return buildSpannedText(template, text, textSize, textColor, isNeedKey, front);
    }

    /** Same as applyTextStyle. */
    public static SpannableStringBuilder styleText(SpannableStringBuilder spanText, int textSize, String textColor) {
        return applyTextStyle(spanText, textSize, textColor);
    }

    /** Same as isRapidClick(interval). */
    public static boolean checkClickInterval(int interval) {
        return isRapidClick(interval);
    }

    /** Same as isRapidClick(interval). */
    public static boolean isFastClick(int interval) {
        return isRapidClick(interval);
    }

    /** Same as removeSpecialChars. */
    public static String filterSpecialCharacters(String str) {
        return removeSpecialChars(str);
    }

    /**
     * Keeps emoji out of the field; same as blockEmojiInput.
     */
    public static void setInputFilter(EditText editText) {
        blockEmojiInput(editText);
    }

    /**
     * The attribute text of a listing's details, whichever kind of details they are: same as
     * buildCompanyAttrText, buildOnSaleAttrText or buildAppearanceAttrText for their kind.
     */
    @SuppressWarnings("unchecked")
    public static String formatDetails(List<?> list, boolean all, int sortType) {
        // An empty list returns "" before the element type is checked, so no type information is
        // needed.
        if (list == null || list.isEmpty()) return "";
        Object first = list.get(0);
        // The type of the first element decides how the whole list is treated, so the list must
        // hold one kind of element.
        if (first instanceof GetAllmiaomuForCompanyResponse.SeedingsEntityForCom.DetailsEntity) {
            return buildCompanyAttrText((List<GetAllmiaomuForCompanyResponse.SeedingsEntityForCom.DetailsEntity>) list, all, sortType);
        } else if (first instanceof OnSaleListItemAttrBean) {
            return buildOnSaleAttrText((List<OnSaleListItemAttrBean>) list, all, sortType);
        }
        // Any element type not matched above is handled as appearance attributes.
        return buildAppearanceAttrText((List<TreeApperenceAttrBean>) list, all, sortType);
    }

    /** Same as buildAppearanceAttrText. */
    public static String formatSeedlingDetails(List<TreeApperenceAttrBean> list, boolean all, int sortType) {
        return buildAppearanceAttrText(list, all, sortType);
    }

    /** Same as formatCountString, e.g. "12500" gives "1.2万". */
    public static String formatInventory(String inventory) {
        return formatCountString(inventory);
    }

    /** Same as formatCount. */
    public static String formatInventory(int inventory) {
        return formatCount(inventory);
    }

    /**
     * The count of same-name listings as shown on a row, e.g. 12 gives "12条".
     */
    public static String formatTongMingCount(int count) {
        // Uses formatCount's units, so 12500 gives "1.2万条".
        return formatCount(count) + "条";
    }

    /** Same as formatTongMingCount. */
    public static String formatSameNameCount(int count) {
        return formatTongMingCount(count);
    }

    /** Same as getVipIconRes. */
    public static int getAuthIconRes(boolean company, boolean commetial, boolean certified, int memberType) {
        return getVipIconRes(company, commetial, certified, memberType);
    }

    /** Same as getTreeShapeChar. */
    public static String getPlantCategoryText(String shape) {
        return getTreeShapeChar(shape);
    }

    /**
     * The password as it is sent: its MD5 in 32 upper-case hex digits, or "" when it is empty.
     */
    public static String hash(String data) throws NoSuchAlgorithmException {
        // An empty or null value returns "" without hashing.
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        try {
            return md5Hex(data);
        } catch (NoSuchAlgorithmException e) {
            return data;
        }
    }

    /** Same as isMiuiRom. */
    public static boolean isMiui() {
        return isMiuiRom();
    }

    /**
     * True when the uid is the signed-in user's.
     */
    public static boolean isSelf(String uid) {
        // An empty uid is never the user's, even when no uid is stored.
        return !TextUtils.isEmpty(uid) && uid.equals(UserBiz.getUid());
    }

    /** Same as loadPlaceholderImage. */
    public static void loadAvatar(ImageView imageView, String url, Context context) {
        loadPlaceholderImage(imageView, url, context);
    }

    /**
     * Help with the current screen comes from customer service.
     */
    public static void openHelp(Context context) {
        QiYuUtil.openCustomerService(context);
    }

    /** Same as reportShowTime. */
    public static void postStayDuration(String type, String number, int second, String companyId) {
        reportShowTime(type, number, second, companyId);
    }

    /** Same as trackEvent. */
    public static void recordEventPath(String eventPath, String eventType) {
        trackEvent(eventPath, eventType);
    }

    /** Same as trackEvent. */
    public static void recordSource(String eventPath, String eventType) {
        trackEvent(eventPath, eventType);
    }

    /** Same as trackEvent. */
    public static void savePageSource(String eventPath, String eventType) {
        trackEvent(eventPath, eventType);
    }

    /**
     * Reports what the user did with a promoted activity, e.g. "click"; same as trackEvent.
     */
    public static void reportExtensionActivity(String activityId, String action) {
        trackEvent(activityId, action);
    }

    /** Same as setStatusIconRes. */
    public static int setSaleTypeIcon(ImageView iv, String saleType, String saleType1, String memberType) {
        return setStatusIconRes(iv, saleType, saleType1, memberType);
    }

    /** Same as setStatusIconRes without a member type. */
    public static int setSalesTypeIcon(ImageView iv, String saleType, String saleType1) {
        // Passing "" means a "P" saleType1 yields the transparent resource with the view visible,
        // while a "P" saleType alone still gives the pre-sale image.
        return setStatusIconRes(iv, saleType, saleType1, "");
    }

    /** Same as setLevelIcon. */
    public static void setVipLevelIcon(ImageView iv, String memberType, boolean isVerifiedAccount) {
        setLevelIcon(iv, memberType, isVerifiedAccount);
    }

    /** Same as setLevelBadge. */
    public static int setVipHeadBackground(ImageView iv, String memberType, boolean isVerifiedAccount) {
        return setLevelBadge(iv, memberType, isVerifiedAccount);
    }

    /** Same as setViewEnabledAlpha. */
    public static void setViewEnabled(View v, boolean willEnabled) {
        setViewEnabledAlpha(v, willEnabled);
    }

    /**
     * Opens the membership page recommending the given level, e.g. from a promotion tip.
     *
     * @param finish whether the calling screen closes
     * @param params where the entry was (page type, position)
     */
    public static void intentToBuyVipPage(Activity activity, int level, boolean finish, Params params) {
        // The level is passed on as a decimal string; the calling screen is finished only after
        // the membership page has been started.
        Route.Companion.getInstance().goToVipIntroduceWithLevel(activity, "kaitong", String.valueOf(level));
        if (finish) {
            activity.finish();
        }
    }

    /**
     * Opens the page at params' "url" (e.g. the membership recharge rules), titled by its
     * "pageType".
     *
     * @param finish whether the calling screen closes
     */
    public static void intentToRechargeVipPop(Activity activity, int type, boolean finish, Params params) {
        // params must supply "pageType" and "url", which become the web page's title and address.
        CommonWebViewActivity.startWithUrl(activity, params.get("pageType"), params.get("url"));
        if (finish) {
            activity.finish();
        }
    }

    /** Same as formatAttrText. */
    public static String formatModelParam(String key, String value_begin, String value_end, String unit) {
        return formatAttrText(key, value_begin, value_end, unit);
    }

    /**
     * Sets a page up to draw under the status bar and moves the view (if any) below it.
     */
    public static void initPage(Activity activity, View titleView) {
        // Window flags are set before the padding so the title view sits below a status bar the
        // content now draws under.
        setFullscreenImmersive(activity);
        applyStatusBarPadding(activity, titleView);
    }
}
