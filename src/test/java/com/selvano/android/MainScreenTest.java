/*
 * Drives the main activity under Robolectric to check the first-run terms dialog, switching
 * between tabs, and the "+" publish menu. The first test starts with no "first_open" value stored,
 * accepts the dialog, then checks each tab in turn against MainActivity.currentTab and the
 * fragment visible in main_container. The second test stores first_open as false so no terms
 * dialog appears, then opens the publish menu and checks its layout and where each row leads,
 * first signed out and then after StubServer.reset and AppTests.signIn. Dialogs are read through
 * ShadowDialog.getLatestDialog, started screens through the application shadow, and
 * AppTests.settle runs between steps before layout or state is read.
 */
package com.selvano.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jc.mycommonbase.utils.SharedPreferencesUtil;
import com.selvano.android.find.indexpager.IndexPagerNew;
import com.selvano.android.mytreewarehouse.WorkBenchFragment;
import com.selvano.android.personal.PersonalFg;
import com.selvano.android.yunxin.recentcontacts.MessagesFragment;
import com.selvano.android.zbuy2sell.UserAskBuyKtFg;
import com.selvano.android.zfriendsycircle.friendsycirclepager.FriendsCirclePagerSimple;
import com.selvano.android.mytreewarehouse.FastPublishActivity02;
import com.selvano.android.widget.dialog.MainBottomDialog;
import com.selvano.android.zbuy2sell.PublishAskToBuyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The main screen: the terms on the first run, its six tabs, and the "+" publish menu. */
@RunWith(AppTestRunner.class)
public class MainScreenTest {

    @Test
    public void asksForTheAgreementOnceAndSwitchesTabs() {
        Application app = RuntimeEnvironment.getApplication();
        // setup() takes the activity through create, start and resume, so the terms dialog already
        // exists when this returns.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Views have no positions until layout has run, so the comparison below needs this pause.
        AppTests.settle(100);
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.tvTitle);
        assertEquals("服务协议和隐私政策提示", title.getText().toString());
        assertTrue(title.getBottom() <= ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage).getTop()); // the title stands over the words
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        // The value is read with a default of true, so it passes only if agreeing actually wrote
        // false.
        assertFalse(SharedPreferencesUtil.getBoolean(app, "first_open", true));
        assertTrue(MyApplication.agreePrivacyP());

        RadioGroup tabs = main.findViewById(R.id.tab_group);
        assertEquals(R.id.tab_home, tabs.getCheckedRadioButtonId());
        // ids[i] pairs with pages[i]; the order starts at tab_manage and ends back on tab_home, so
        // each check really changes the tab.
        int[] ids = {R.id.tab_manage, R.id.tab_buy, R.id.tab_message, R.id.tab_circle, R.id.tab_mine, R.id.tab_home};
        Class<?>[] pages = {WorkBenchFragment.class, UserAskBuyKtFg.class, MessagesFragment.class,
                FriendsCirclePagerSimple.class, PersonalFg.class, IndexPagerNew.class};
        for (int i = 0; i < ids.length; i++) {
            tabs.check(ids[i]);
            AppTests.settle(300);
            // The expected index is (i + 1) % 6: tab_manage at i=0 gives 1, and tab_home at i=5
            // gives 6 % 6 = 0, so the tabs count from home as 0 to mine as 5.
            assertEquals((i + 1) % ids.length, MainActivity.currentTab);
            Fragment shown = null;
            // Keeps the last visible fragment hosted in main_container; if none is visible, shown
            // stays null and the isInstance check fails.
            for (Fragment page : main.getSupportFragmentManager().getFragments()) {
                if (page.getId() == R.id.main_container && page.isVisible()) {
                    shown = page;
                }
            }
            assertTrue(pages[i].isInstance(shown));
            if (shown instanceof MessagesFragment) { // 通讯录 is a word, with no placeholder 标题 under it
                assertEquals("通讯录", ((TextView) shown.getView().findViewById(R.id.first_text_view_0ef4)).getText().toString());
                assertFalse(AppTests.words(shown.getView()).contains("标题"));
            }
        }
        for (int id : new int[]{R.id.tab_manage, R.id.tab_buy, R.id.tab_manage}) { // a guest comes back to 苗木管理
            tabs.check(id);
            AppTests.settle(300);
        }
        assertEquals(1, MainActivity.currentTab);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void plusMenuPublishesATreeOrABuyingRequest() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtil.putBoolean(app, "first_open", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // not signed in: asking to buy goes to the login gate, not to the form
        main.findViewById(R.id.tab_publish).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        // Tapping tab_publish opens a MainBottomDialog and leaves it as the latest dialog.
        assertTrue(menu instanceof MainBottomDialog && menu.isShowing());
        // a panel at the bottom of the window, with the main screen showing above it
        AppTests.settle(300);
        View window = menu.getWindow().getDecorView(), panel = menu.findViewById(R.id.rl_bottom);
        int[] at = new int[2];
        panel.getLocationInWindow(at);
        // The dialog window is as tall as the main window, so the panel's position is measured
        // against the full screen height.
        assertEquals(main.getWindow().getDecorView().getHeight(), window.getHeight());
        // Top below half the window height and bottom flush with the window's bottom edge.
        assertTrue(at[1] > window.getHeight() / 2 && at[1] + panel.getHeight() == window.getHeight());
        // A null background on the outer layout leaves the main screen visible above the panel.
        assertNull(menu.findViewById(R.id.ll_outer).getBackground());
        int panelTop = at[1];
        for (int id : new int[]{R.id.tv_request, R.id.tv_ask_to_buy}) {
            View row = menu.findViewById(id);
            row.getLocationInWindow(at);
            // Each row must be visible, have height, and lie inside the panel's vertical span.
            assertTrue(row.isShown() && row.getHeight() > 0 && at[1] >= panelTop && at[1] + row.getHeight() <= window.getHeight());
        }
        // each row reads what it starts
        assertEquals("发布苗木", AppTests.words(menu.findViewById(R.id.tv_request)));
        assertEquals("发布求购", AppTests.words(menu.findViewById(R.id.tv_ask_to_buy)));
        menu.findViewById(R.id.tv_ask_to_buy).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        // A null intent is mapped to null, so both "nothing started" and "some other screen
        // started" pass.
        assertNotEquals(PublishAskToBuyActivity.class.getName(), next == null ? null : next.getComponent().getClassName());

        StubServer.reset(); // the seller as seeded: an earlier test may have settled him as a personal purchaser
        AppTests.signIn();
        // Drops whatever the signed-out tap started, so the next read sees only what the signed-in
        // tap starts.
        shadowOf(app).clearNextStartedActivities();
        menu.findViewById(R.id.tv_ask_to_buy).performClick();
        // The start happens after asynchronous work, so it is polled for rather than read at once.
        assertTrue(AppTests.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        assertEquals(PublishAskToBuyActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(menu.isShowing());

        // publishing a tree: the seller's only warehouse opens the publish form, and the menu closes
        main.findViewById(R.id.tab_publish).performClick();
        Dialog menu2 = ShadowDialog.getLatestDialog();
        menu2.findViewById(R.id.tv_request).performClick();
        // The latest toast text becomes the failure message, so a failed wait shows what the app
        // reported.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()),
                AppTests.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        assertEquals(FastPublishActivity02.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(menu2.isShowing());
    }
}
