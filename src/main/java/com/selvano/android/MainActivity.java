package com.selvano.android;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.baselib.ui.FastSharedPreference;
import com.billy.android.preloader.PreLoader;
import com.billy.android.preloader.interfaces.DataListener;
import com.google.gson.Gson;
import com.jc.mycommonbase.utils.SharedPreferencesUtil;
import com.pelvivel.thread.GeekThreadManager;
import com.pelvivel.thread.ThreadPriority;
import com.pelvivel.thread.ThreadType;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.YFSchemaHelper;
import com.selvano.android.common.service.UserCompanyUtil;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.login.event.LoginEvent;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.main.bean.ScreenPushRequest;
import com.selvano.android.main.bean.ScreenPushResponse;
import com.selvano.android.find.indexpager.IndexPagerNew;
import com.selvano.android.mytreewarehouse.WorkBenchFragment;
import com.selvano.android.personal.PersonalFg;
import com.selvano.android.personal.PersonalFragment;
import com.selvano.android.service.HomePageService;
import com.selvano.android.service.TopMessageService;
import com.selvano.android.yunxin.recentcontacts.MessagesFragment;
import com.selvano.android.zbuy2sell.UserAskBuyKtFg;
import com.selvano.android.zfriendsycircle.friendsycirclepager.FriendsCirclePagerSimple;
import com.selvano.android.common.dialog.UserYSDialog;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.android.widget.dialog.MainBottomDialog;
import com.selvano.android.yunxin.yxactivity.Events;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.UUID;

/**
 * The app's main screen: a bottom tab bar over the six main pages (home, seedling management,
 * buying hall, messages, friends circle, mine). Opened by the splash screen, the guide and most
 * "back to home" paths; on the first run it asks for the terms and privacy agreement.
 */
public class MainActivity extends BaseBindActivity {
    /** Index of the tab that shows now. */
    public static int currentTab;
    /** The "+" / warehouse bottom dialog that shows over this screen, if any. */
    private static MainBottomDialog bottomDialog;

    private static final int[] TAB_IDS = {R.id.tab_home, R.id.tab_manage, R.id.tab_buy,
            R.id.tab_message, R.id.tab_circle, R.id.tab_mine};
    private final Fragment[] tabs = new Fragment[TAB_IDS.length];
    private RadioGroup tabGroup;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    /** Closes the bottom dialog that the "+" button or the warehouse opened. */
    public static void dismissBottomDialog() {
        if (bottomDialog != null && bottomDialog.isShowing()) {
            bottomDialog.dismiss();
        }
        bottomDialog = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            MyApplication.appStatus = 1;
        }
        setContentView(R.layout.activity_main);
        tabGroup = findViewById(R.id.tab_group);
        tabGroup.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < TAB_IDS.length; i++) {
                if (TAB_IDS[i] == checkedId) {
                    showTab(i);
                }
            }
        });
        // The "+" button: the publish menu (publish a tree, post a buying request).
        findViewById(R.id.tab_publish).setOnClickListener(v -> {
            bottomDialog = new MainBottomDialog(this);
            bottomDialog.show();
        });
        EventBus.getDefault().register(this);
        // The app-wide data (regions, towns, seedling names), the home list's cache, the launch ad and
        // the new-chat popup.
        GeekThreadManager.getInstance().execute(new InitAppNetDataTask(ThreadPriority.BACKGROUND), ThreadType.NORMAL_THREAD);
        startService(new Intent(this, HomePageService.class));
        loadLaunchAd();
        ContextCompat.startForegroundService(this, new Intent(this, TopMessageService.class));
        tabGroup.check(TAB_IDS["2".equals(getIntent().getStringExtra("page")) ? 1 : 0]);
        openLink(getIntent());
        // The splash screen started a load before this screen; take its result and free it.
        int preLoaderId = getIntent().getIntExtra("preLoaderId", -1);
        if (preLoaderId != -1) {
            PreLoader.listenData(preLoaderId, (DataListener<String>) data -> PreLoader.destroy(preLoaderId));
        }
        if (SharedPreferencesUtil.getBoolean(this, "first_open", true)) {
            askPrivacyAgreement();
        }
        // The signed-in user's profile, which the calls and visitors lists read (isLogin: no token).
        if (!UserBiz.isLogin()) {
            UserCompanyUtil.getInstance().fetchUserProfile();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if ("2".equals(intent.getStringExtra("page"))) {
            tabGroup.check(TAB_IDS[1]);
        }
        openLink(intent);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        dismissBottomDialog();
        super.onDestroy();
    }

    /** The terms and privacy agreement of the first run; declining it ends the app. */
    private void askPrivacyAgreement() {
        new UserYSDialog(this, new DialogCallback() {
            @Override
            public void onPositiveClick() {
                SharedPreferencesUtil.putBoolean(MainActivity.this, "first_open", false);
                MyApplication.initAfterPrivacy();
            }

            @Override
            public void onNegativeClick() {
            }
        }, true).show();
    }

    /** The launch ad: kept for AdActivity and shown when the server has one for this device. */
    private void loadLaunchAd() {
        String uuid = FastSharedPreference.getString(this, "AD_UUID");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            FastSharedPreference.putString(this, "AD_UUID", uuid);
        }
        ScreenPushRequest request = new ScreenPushRequest();
        request.setVirtual_uid(uuid);
        ServiceSender.sendWithContext(this, request, new IwjwRespListener<ScreenPushResponse>() {
            @Override
            public void onJsonSuccess(ScreenPushResponse response) {
                if (response != null && !TextUtils.isEmpty(response.getUrl())) {
                    FastSharedPreference.putString(MainActivity.this, "ScreenPushResponse", new Gson().toJson(response));
                    AdActivity.launch(MainActivity.this, response);
                }
            }
        });
    }

    /** A link the app was opened with (from a browser) goes where it points. */
    private void openLink(Intent intent) {
        Uri uri = intent.getParcelableExtra("fromBrowser");
        if (uri != null) {
            intent.removeExtra("fromBrowser");
            YFSchemaHelper.getInstance().handleSchema(this, uri.toString());
        }
    }

    private void showTab(int index) {
        currentTab = index;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            if (i != index && tabs[i] != null) {
                transaction.hide(tabs[i]);
            }
        }
        if (tabs[index] == null) {
            tabs[index] = newTab(index);
            if (tabs[index] != null) {
                transaction.add(R.id.main_container, tabs[index]);
            }
        } else {
            transaction.show(tabs[index]);
        }
        transaction.commitAllowingStateLoss();
    }

    /** The page of each tab. */
    private Fragment newTab(int index) {
        switch (index) {
            case 0:
                return IndexPagerNew.newInstance();
            case 1:
                return WorkBenchFragment.newInstance();
            case 2:
                // With arguments the page is the buying hall (without, it is "my quotes").
                Fragment hall = new UserAskBuyKtFg();
                hall.setArguments(new Bundle());
                return hall;
            case 3:
                return MessagesFragment.newInstance();
            case 4:
                return new FriendsCirclePagerSimple();
            default:
                // The mine page switches between its two versions (pref use_new_page).
                return "old_page".equals(FastSharedPreference.getString(this, "use_new_page"))
                        ? new PersonalFragment() : PersonalFg.newInstance();
        }
    }

    /** After a logout: back to the home tab, where the login gate of each page takes over. */
    public void loginUser() {
        tabGroup.check(TAB_IDS[0]);
    }

    /** Lets the friends circle refresh the pages that show its counts. */
    public void delayedRefreshViewModel() {
    }

    /** The home page tells whether it is scrolled away from its top. */
    public void onIndexScrolled(boolean scrolled) {
    }

    /** A sign-in: that user's profile. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(LoginEvent event) {
        if (event.getLoggedIn()) {
            UserCompanyUtil.getInstance().fetchUserProfile();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events events) {
        String what = events.getWhat();
        if (what == null) {
            return;
        }
        switch (what) {
            case "main_pager_position":
                tabGroup.check(TAB_IDS["3".equals(events.getInfo()) ? 3 : 0]);
                break;
            case Events.GO_TO_GUANMIAO_PAGE:
                tabGroup.check(TAB_IDS[1]);
                break;
            case Events.PERSONAL_CENTER_V2:
                if (tabs[5] != null) {
                    getSupportFragmentManager().beginTransaction().remove(tabs[5]).commitAllowingStateLoss();
                    tabs[5] = null;
                }
                if (currentTab == 5) {
                    showTab(5);
                } else {
                    tabGroup.check(TAB_IDS[5]);
                }
                break;
            case Events.GOTOSYSTEMMESSAGE:
                tabGroup.check(TAB_IDS[3]);
                break;
            case Events.GO_HOME:
                tabGroup.check(TAB_IDS[0]);
                break;
            case Events.LL_BOTTOM_VISIBLE:
                tabGroup.setVisibility("no".equals(events.getInfo()) ? View.GONE : View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
