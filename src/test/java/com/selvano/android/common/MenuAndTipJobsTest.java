/*
 * Drives two screens through Robolectric against the in-process StubServer: the publish tab's
 * menu, which leads through a single-choice nursery picker to the fast-publish screen, and the
 * masked feature-tip activity, which chains its steps and finishes on a timer. Each test starts
 * from a reset stub store with the first_open preference set to false. The menu test copies the
 * signed-in seller's W1 warehouse record into a second one so that the picker has two rows. The
 * tip test adds the hole geometry extras to the launch intent by hand and moves the main looper's
 * clock forward to reach the tips' own timeout.
 */
package com.selvano.android.common;

import static com.selvano.android.AppTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jc.mycommonbase.utils.SharedPreferencesUtil;
import com.selvano.android.AppTestRunner;
import com.selvano.android.AppTests;
import com.selvano.android.MainActivity;
import com.selvano.android.R;
import com.selvano.android.mytreewarehouse.FastPublishActivity02;
import com.selvano.android.util.NewFunctionTipV2Activity;
import com.selvano.android.widget.dialog.singlecheckDia.Bean;
import com.selvano.android.widget.dialog.singlecheckDia.SingleCheckDialog;
import com.selvano.android.yunxin.Preferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.StubServer;

/** The "+" publish menu of a seller with more than one nursery (job 99); the pierced-mask feature tips (job 97). */
@RunWith(AppTestRunner.class)
public class MenuAndTipJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The stub store is reset before every test, so records one test adds, such as the W9
        // warehouse, are gone before the next test runs.
        StubServer.reset();
        SharedPreferencesUtil.putBoolean(app, "first_open", false);
    }

    @Test
    public void plusMenuAsksWhichOfMyNurseriesToPublishTo() {
        AppTests.signIn();
        // Cloning W1 keeps every other field the app reads. Only the number, name and default flag
        // change, and is_default false leaves W1 as the single default.
        JSONObject second = (JSONObject) StubServer.store().get("warehouse", "W1").clone();
        second.fluentPut("warehouse_number", "W9").fluentPut("warehouse_name", "二号苗圃").fluentPut("is_default", false);
        StubServer.store().put("warehouse", "W9", second);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The publish tab opens a Dialog rather than an Activity, so the menu is fetched as the
        // latest shown dialog.
        main.findViewById(R.id.tab_publish).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        // the menu's words stand on a panel over the home page
        assertEquals(Color.WHITE, ((ColorDrawable) menu.findViewById(R.id.rl_bottom).getBackground()).getColor());
        // each row of the menu shows what it publishes
        assertTrue(String.valueOf(AppTests.blankControls(menu.getWindow().getDecorView())),
                AppTests.blankControls(menu.getWindow().getDecorView()).isEmpty());
        // The picker does not appear at once after the click, so the test polls with waitFor until
        // the latest dialog is a SingleCheckDialog.
        menu.findViewById(R.id.tv_request).performClick();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof SingleCheckDialog));
        Dialog pick = ShadowDialog.getLatestDialog();
        ListView rows = pick.findViewById(R.id.list_view);
        assertEquals(2, rows.getAdapter().getCount());
        // The test does not fix the adapter's row order, so it looks up W9's index: 0 if row 0
        // holds W9, otherwise 1. This holds only because exactly two rows were asserted above.
        int second9 = "W9".equals(((Bean) rows.getAdapter().getItem(0)).getWarehouseNumber()) ? 0 : 1;
        rows.performItemClick(rows.getAdapter().getView(second9, null, rows), second9, second9);
        // Clearing the started-activity queue means the peek below can only see an activity
        // started by the confirm click.
        shadowOf(app).clearNextStartedActivities();
        pick.findViewById(R.id.btn_confirm).performClick();
        assertTrue(waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent publish = shadowOf(app).getNextStartedActivity();
        assertEquals(FastPublishActivity02.class.getName(), publish.getComponent().getClassName());
        // The extra key is spelled "wareHousenumber", exactly as the publish screen reads it.
        assertEquals("W9", publish.getStringExtra("wareHousenumber"));
        assertFalse(pick.isShowing());
        assertFalse(menu.isShowing());
    }

    @Test
    public void maskedTipsWalkThroughTheirStepsAndCloseByThemselves() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The type 3 passed here reappears in the show_tip_v2_3 preference key checked below.
        NewFunctionTipV2Activity.start(host, 3);
        Intent open = shadowOf(app).getNextStartedActivity();
        // The tip activity is built from the captured launch intent, with the first hole's centre
        // (200, 300) and radius 60 added as the extras centerX0, centerY0 and radius0.
        NewFunctionTipV2Activity tip = Robolectric.buildActivity(NewFunctionTipV2Activity.class,
                open.putExtra("centerX0", 200).putExtra("centerY0", 300).putExtra("radius0", 60)).setup().get();
        assertTrue(((TextView) tip.findViewById(R.id.tip_text)).getText().toString().startsWith("根据您的喜好选择以下排序"));
        assertFalse(android.text.TextUtils.isEmpty(Preferences.getString("show_tip_v2_3")));
        // The next button starts a new tip activity for the following step instead of changing the
        // text in place, so the second step is built from the intent that click queued.
        tip.findViewById(R.id.next_button).performClick();
        NewFunctionTipV2Activity next = Robolectric.buildActivity(NewFunctionTipV2Activity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("点击“分类”\n可筛选出品种二级分类", ((TextView) next.findViewById(R.id.tip_text)).getText().toString());
        // Three seconds of main-looper time is enough for both the first and the second tip
        // activity to finish without any click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(tip.isFinishing() && next.isFinishing());

        // Starting with type 9 gives an activity that is already finishing right after setup.
        NewFunctionTipV2Activity.start(host, 9);
        assertTrue(Robolectric.buildActivity(NewFunctionTipV2Activity.class,
                shadowOf(app).getNextStartedActivity()).setup().get().isFinishing());
    }
}
