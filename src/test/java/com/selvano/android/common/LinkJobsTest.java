/*
 * Checks how links in the app's custom scheme are routed. A link opened from outside goes through
 * WelcomeActivity and MainActivity. A link that arrives while the main screen is open reaches that
 * same screen. A link given directly to SchemeHelper.INSTANCE.handleIntent opens its screen. setUp
 * resets the stub server, logs out, stores first_open as false so the splash takes its later-run
 * path, and stores RootUrl from IwjwHttp.rootUrl. followLink runs the splash, then the main screen
 * it starts, and returns the first started intent that has no component, which is the link handed
 * on rather than an explicit screen.
 */
package com.selvano.android.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.android.baselib.ui.FastSharedPreference;
import com.jc.mycommonbase.utils.SharedPreferencesUtil;
import com.selvano.android.AppTestRunner;
import com.selvano.android.AppTests;
import com.selvano.android.MainActivity;
import com.selvano.android.WelcomeActivity;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.AddMyWareHouseAdminActivity;
import com.selvano.android.mytreewarehouse.specificwarehouse.MyWareHouseDetailActivity;
import com.selvano.android.personal.auth.PersonalAuthActivity;
import com.selvano.android.zbuy2sell.PostPriceManageActivity;
import com.selvano.miaolib.http.IwjwHttp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import stubserver.StubServer;

/** In-app links the scheme helpers hand on or open themselves. */
@RunWith(AppTestRunner.class)
public class LinkJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        StubServer.reset();
        UserBiz.logout();
        // With first_open false, the splash leads to the main screen rather than the guide.
        SharedPreferencesUtil.putBoolean(app, "first_open", false);
        FastSharedPreference.putString(app, "RootUrl", IwjwHttp.rootUrl);
    }

    /** Opens a link from the browser (splash, then main screen); returns the link handed on, or null. */
    private Intent followLink(String link) {
        Robolectric.buildActivity(WelcomeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
        // 1100 ms of looper time must cover the splash's delay before it starts MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, main).setup();
        // Drains the started-activity queue, skipping explicit intents; returns null if the queue
        // runs out with no implicit one.
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            if (next.getComponent() == null) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void offerManagerLinkOpensMyQuotesAndMallLinkSaysThereIsNoScreen() {
        AppTests.signIn();
        FastSharedPreference.putString(app, "RootUrl", IwjwHttp.rootUrl);
        Intent link = followLink("selvano://offer_manager");
        // The implicit link is resolved through the package manager to check which declared
        // activity accepts it.
        assertEquals(PostPriceManageActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        Activity quotes = Robolectric.buildActivity(PostPriceManageActivity.class, link).setup().get();
        ArrayList<View> title = new ArrayList<>();
        quotes.getWindow().getDecorView().findViewsWithText(title, "报价商机", View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view in the quotes window shows "报价商机".
        assertEquals(1, title.size());
        // no screen but the splash takes the mall link: it is not handed back to the splash
        assertNull(followLink("selvano://agriculturemall"));
        assertEquals("没有相关的界面", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void personalCenterLinkWhileTheAppIsOpenShowsMineOnTheOneMainScreen() {
        AppTests.signIn();
        FastSharedPreference.putString(app, "RootUrl", IwjwHttp.rootUrl);
        // The main screen is opened first and its controller kept, so a later intent can be
        // delivered to this instance.
        org.robolectric.android.controller.ActivityController<MainActivity> open = Robolectric.buildActivity(MainActivity.class).setup();
        Robolectric.buildActivity(WelcomeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("selvano://personal_center"))).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // The splash starts MainActivity for the link; its resolved launch mode picks below
        // between reusing the open screen and building a new one.
        Intent main = shadowOf(app).getNextStartedActivity();
        // as Android starts it: a single-task main screen that is open gets the link, else a new one opens
        MainActivity shown = app.getPackageManager().resolveActivity(main, 0).activityInfo.launchMode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK
                ? open.newIntent(main).get() : Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Runs work posted while the new intent was handled before the tab is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Passes only if the link reached the already-open instance and checked its tab_mine
        // button.
        assertTrue(shown == open.get() && ((android.widget.RadioButton) shown.findViewById(com.selvano.android.R.id.tab_mine)).isChecked());
    }

    @Test
    public void schemeHelperOpensTheScreenEachLinkNames() {
        Activity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clears what the main screen started during setup, so each read below comes from
        // handleIntent.
        shadowOf(app).clearNextStartedActivities();
        SchemeHelper.INSTANCE.handleIntent(host, new Intent(Intent.ACTION_VIEW, Uri.parse("selvano://user_auth")));
        assertEquals(PersonalAuthActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        SchemeHelper.INSTANCE.handleIntent(host, new Intent(Intent.ACTION_VIEW, Uri.parse("selvano://my_warehouse")));
        // my_warehouse without a page query starts nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
        SchemeHelper.INSTANCE.handleIntent(host, new Intent(Intent.ACTION_VIEW, Uri.parse("selvano://my_warehouse?page=2")));
        Intent warehouse = shadowOf(app).getNextStartedActivity();
        assertEquals(MyWareHouseDetailActivity.class.getName(), warehouse.getComponent().getClassName());
        // The page query value is passed on as the string extra "2".
        assertEquals("2", warehouse.getStringExtra("page"));
        SchemeHelper.INSTANCE.handleIntent(host, new Intent(Intent.ACTION_VIEW, Uri.parse("selvano://edit_warehouse?id=W7")));
        Intent edit = shadowOf(app).getNextStartedActivity();
        assertEquals(AddMyWareHouseAdminActivity.class.getName(), edit.getComponent().getClassName());
        // edit_warehouse opens the form in edit mode and passes its id query as "wareHouseNumber".
        assertTrue(edit.getBooleanExtra("isEdit", false));
        assertEquals("W7", edit.getStringExtra("wareHouseNumber"));
    }
}
