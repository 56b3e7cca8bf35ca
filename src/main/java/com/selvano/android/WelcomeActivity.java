package com.selvano.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.baselib.helper.SpHelper;
import com.android.baselib.ui.FastSharedPreference;
import com.android.baselib.util.LogUtil;
import com.billy.android.preloader.PreLoader;
import com.billy.android.preloader.interfaces.DataLoader;
import com.huawei.hms.activity.a_2;
import com.jc.mycommonbase.nohttp.LiteRequest;
import com.jc.mycommonbase.utils.SharedPreferencesUtil;
import com.selvano.android.common.bean.FlashViewResponse;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.util.SystemUtil;
import com.selvano.android.welcome.GuideActivity;
import com.selvano.miaolib.http.IwjwHttp;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Launch splash screen. It sets up a full-screen window and logs out if the server root changed,
 * then opens MainActivity after REDIRECT_TIME ms.
 */
public class WelcomeActivity extends Activity {

    @BindView(R.id.iv_splash_ad)
    ImageView mIvSplashAd;

    public static int screenWidth;
    public static float screenDensity;

    /**
     * Returns null if the file is missing or cannot be decoded, and the image view then shows
     * nothing.
     */
    private Bitmap decodeBitmap(String path) {
        Bitmap bitmap = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(path);
            if (fis != null) {
                bitmap = BitmapFactory.decodeStream(fis);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    /**
     * Finishes this screen and starts MainActivity with the launch intent's data URI, the
     * preloader id and option 2. MainActivity uses the preloader id to get the preloaded result.
     */
    private void openMainActivity() {
        finish();
        // The load starts before MainActivity is created, so its result may already be ready when
        // that screen asks for it.
        int preLoaderId = PreLoader.preLoad(new Loader());
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("fromBrowser", getIntent().getData());
        intent.putExtra("preLoaderId", preLoaderId);
        intent.putExtra("option", 2);
        startActivity(intent);
    }

    /**
     * Preload task whose result is always the fixed string "test", whatever the request returns.
     */
    class Loader implements DataLoader<String> {
        @Override
        public String loadData() {
            LiteRequest.getInstance().getData("POST", "", null);
            return "test";
        }
    }

    /**
     * IMMERSIVE_STICKY lets a swipe show the bars briefly without clearing these flags. The
     * LAYOUT_ flags lay content out as if the bars were absent, so it does not jump when they
     * appear.
     */
    private void hideSystemUi() {
        View decorView = getWindow().getDecorView();
        int uiOptions = android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(uiOptions);
    }

    private void setupHuaweiCutout() {
    }

    /**
     * On first launch the screen opens the guide and finishes. Otherwise it shows the cached
     * ad image if a path is stored, or the default image, and moves on after REDIRECT_TIME ms
     * either way.
     */
    private void showSplash() {
        boolean isFirstOpen = SharedPreferencesUtil.getBoolean(this, "first_open", true);
        FlashViewResponse response = (FlashViewResponse) SpHelper.getObject("splash_ad_img", new FlashViewResponse());
        //第一次打开时进入引导页
        if (isFirstOpen) {
            startActivity(new Intent(this, GuideActivity.class));
            finish();
        } else {
            //设置开屏
            if (response != null && response.getUrl() != null) {
                // The stored URL is opened as a local file path; nothing is downloaded here.
                Bitmap bitmap = decodeBitmap(response.getUrl());
                mIvSplashAd.setImageBitmap(bitmap);
                LogUtil.log("ST>>>", "intoGuideOrIntoMainView0" + response.getUrl());
                new Handler().postDelayed(this::navigateAfterAd, REDIRECT_TIME);
            } else {
                mIvSplashAd.setImageResource(R.drawable.sidebar_divider);
                showDefaultSplash();
                LogUtil.log("ST>>>", "intoGuideOrIntoMainView1");
            }

        }
    }

    private void navigateAfterAd() {
        openMainActivity();
    }

    private void navigateAfterDefault() {
        openMainActivity();
    }

    private void setupFeatures() {
    }


    //会话跟着域名去变化
    private void checkRootUrlChange() {
        String currentRootUrl = FastSharedPreference.getString(this, "RootUrl");
        // A session belongs to one root URL. When the stored URL differs, log out first, then
        // store the current one.
        if (!IwjwHttp.rootUrl.equals(currentRootUrl)) {
            UserBiz.logout();
            FastSharedPreference.putString(this, "RootUrl", IwjwHttp.rootUrl);
        }
    }

    private void setupWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
        //Android P 及以上设置刘海区的显示模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            a_2.a(localLayoutParams, 1);
        }
        //全屏
        getWindow().setAttributes(localLayoutParams);
        hideSystemUi();
    }

    private void showDefaultSplash() {
        new Handler().postDelayed(this::navigateAfterDefault, REDIRECT_TIME);
    }

    /**
     * Delay in milliseconds before leaving the splash, on both the ad and the default path.
     */
    static final int REDIRECT_TIME = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature only works before content is added, so setupWindow must run before
        // setContentView.
        setupWindow();
        setContentView(R.layout.activity_welcome);

        // Must run before showSplash, which uses mIvSplashAd.
        ButterKnife.bind(this);

        setupFeatures();

        //检查域名变没变，变了就登出。
        checkRootUrlChange();

        DisplayMetrics dm = new DisplayMetrics();
        dm = getResources().getDisplayMetrics();
        // Static so other screens can read the screen size without a Context; the values are set
        // only once this activity has been created.
        screenDensity = dm.density;
        screenWidth = dm.widthPixels;

        if (SystemUtil.getDeviceBrand().equals("HUAWEI") || SystemUtil.getDeviceBrand().equals("HONOR")) {
            setupHuaweiCutout();
        }
        showSplash();
    }
}
