/*
 * Robolectric tests of the company QR card dialog, opened from the share tools screen and from the
 * company settings screen. Each test resets StubServer and signs in first. The share screen is
 * laid out by hand so that its third row exists and can open the card. Each test then waits for
 * the card to show the company fetched from the server. The style tests check the qrcode_style
 * field that company C1 keeps after the change-style button is tapped.
 */
package com.selvano.android.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.baselib.ui.FastSharedPreference;
import com.selvano.android.AppTestRunner;
import com.selvano.android.AppTests;
import com.selvano.android.R;
import com.selvano.android.mytreewarehouse.CompanySetActivity;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListResponse;
import com.selvano.android.treeManager.ShareUtilAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** My company's QR card, from the workbench's share tools and from my company settings, and changing its style. */
@RunWith(AppTestRunner.class)
public class QrCardJobsTest {

    @Before
    public void signIn() {
        // Every test here needs a signed-in session, so the reset and sign-in happen together.
        StubServer.reset();
        AppTests.signIn();
    }

    @Test
    public void qrCardShowsMyCompanyAndKeepsTheStyleChosen() {
        // the share guide was seen before
        FastSharedPreference.putString(RuntimeEnvironment.getApplication(), "share_seedling_guide", "1");
        MyTreeWareHouseListResponse model = new MyTreeWareHouseListResponse();
        model.setCompany_number("C1");
        model.setVip_level("2");
        // The model names company C1 and VIP level 2, and the card loads that company's data.
        ShareUtilAct share = Robolectric.buildActivity(ShareUtilAct.class,
                new Intent(RuntimeEnvironment.getApplication(), ShareUtilAct.class).putExtra("model", model)).setup().get();
        RecyclerView rows = share.findViewById(R.id.recyclerView);
        // The RecyclerView is measured and laid out at 1080x3000 by hand so that it creates its
        // rows; without this, getChildAt(2) finds no child.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 3000);
        // The third row's item view opens the QR card as a dialog.
        rows.getChildAt(2).findViewById(R.id.item_view).performClick();

        // The card's views are reached through the latest dialog's decor view.
        View card = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TextView name = card.findViewById(R.id.tv_conpany_name);
        // The list of server calls is the failure message, showing which requests were made if the
        // name never appears.
        assertTrue(StubServer.calls().toString(), AppTests.waitFor(() -> "杭州绿苑苗木场".equals(name.getText().toString())));
        card.findViewById(R.id.tv_change_style).performClick();
        assertTrue(AppTests.waitFor(() -> StubServer.calls().contains("/uapi/update_company_qrcode_style.htm")));
        AppTests.settle(200);
        // After one style change, C1 keeps qrcode_style 1.
        assertEquals(1, StubServer.store().get("company", "C1").getIntValue("qrcode_style"));
    }

    @Test
    public void qrCardWithoutAVipLevelTurnsAKeptThirdStyleBackToTheFirst() {
        FastSharedPreference.putString(RuntimeEnvironment.getApplication(), "share_seedling_guide", "1");
        // C1 is seeded with style 3 before the card opens, and this model has no VIP level set.
        StubServer.store().get("company", "C1").put("qrcode_style", 3);
        MyTreeWareHouseListResponse model = new MyTreeWareHouseListResponse();
        model.setCompany_number("C1");
        ShareUtilAct share = Robolectric.buildActivity(ShareUtilAct.class,
                new Intent(RuntimeEnvironment.getApplication(), ShareUtilAct.class).putExtra("model", model)).setup().get();
        RecyclerView rows = share.findViewById(R.id.recyclerView);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 3000);
        rows.getChildAt(2).findViewById(R.id.item_view).performClick();

        View card = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TextView name = card.findViewById(R.id.tv_conpany_name);
        assertTrue(AppTests.waitFor(() -> "杭州绿苑苗木场".equals(name.getText().toString())));
        // Waits for the company_setting fetch that loads the kept style, so the tap below acts on
        // style 3.
        assertTrue(AppTests.waitFor(() -> StubServer.calls().contains("/uapi/company_setting.htm")));
        AppTests.settle(200);
        card.findViewById(R.id.tv_change_style).performClick();
        assertTrue(AppTests.waitFor(() -> StubServer.calls().contains("/uapi/update_company_qrcode_style.htm")));
        AppTests.settle(200);
        // With no VIP level, the change leaves C1 at style 1 and not at a fourth style.
        assertEquals(1, StubServer.store().get("company", "C1").getIntValue("qrcode_style"));
    }

    @Test
    public void qrCardOpensFromMyCompanySettings() {
        CompanySetActivity settings = Robolectric.buildActivity(CompanySetActivity.class).setup().get();
        // The settings screen loads the user centre first, and settle lets that answer be applied
        // before the QR row is tapped.
        assertTrue(AppTests.waitFor(() -> StubServer.calls().contains("/uapi/ucenter.htm")));
        AppTests.settle(300);
        settings.findViewById(R.id.rl_second_code).performClick();
        // Here the name view is found on the dialog itself and not on its decor view.
        TextView name = ShadowDialog.getLatestDialog().findViewById(R.id.tv_conpany_name);
        assertTrue(AppTests.waitFor(() -> "杭州绿苑苗木场".equals(name.getText().toString())));
        AppTests.settle(200);
    }
}
