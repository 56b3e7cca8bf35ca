/*
 * Robolectric tests of the coupon screen's tabs and of the collections list, each starting from a
 * reset stub server with user U1 signed in. grant seeds coupon records in the store; the screens
 * load them from the server asynchronously, so tab titles and list counts are polled with
 * AppTests.waitFor.
 */
package com.selvano.android.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.selvano.android.AppTestRunner;
import com.selvano.android.AppTests;
import com.selvano.android.R;
import com.selvano.android.personal.collectandfollow.ac.CollectAndFollowAc;
import com.selvano.android.personal.coupon.CouponActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** My coupons by tab (unused, used, expired), and my collections. */
@RunWith(AppTestRunner.class)
public class VipCouponJobsTest {

    @Before
    public void signIn() {
        StubServer.reset();
        AppTests.signIn();
    }

    /**
     * Stores a coupon for U1 under key id with the given state; the other fields are the same for
     * every call. id must be a decimal integer string, because it is also stored as a number
     * through Integer.parseInt.
     */
    private static void grant(String id, String state) {
        JSONObject k = new JSONObject();
        k.put("id", Integer.parseInt(id));
        k.put("uid", "U1");
        k.put("state", state);
        k.put("type", "huiyuan");
        k.put("discount", 5000);
        k.put("condition", "满100元可用");
        k.put("describe", "会员立减券");
        k.put("expires_time", "2030-01-01");
        StubServer.store().put("coupon", id, k);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void couponsAreListedUnderTheirTabs() {
        // State "O" is counted under the unused tab and state "C" under the expired tab, giving
        // unused 1, used 0, expired 1 with these two coupons.
        grant("1", "O");
        grant("2", "C");
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class).setup().get();
        TabLayout tabs = coupons.findViewById(R.id.tab_layout_095e);
        ProfileJobsTest.barOnTop(coupons, R.id.title_view_095f, R.id.tab_layout_095e);
        assertTrue(AppTests.waitFor(() -> "未使用(1)".equals(String.valueOf(tabs.getTabAt(0).getText()))
                && "使用记录(0)".equals(String.valueOf(tabs.getTabAt(1).getText()))
                && "已过期(1)".equals(String.valueOf(tabs.getTabAt(2).getText()))));
        // each tab keeps its own title view, which shows the count
        assertEquals("未使用(1)", ((android.widget.TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_title)).getText().toString());
        // The first fragment belongs to the unused tab, whose list must hold the one "O" coupon.
        RecyclerView unused = coupons.getSupportFragmentManager().getFragments().get(0).getView()
                .findViewById(R.id.recycler_view_0959);
        assertTrue(AppTests.waitFor(() -> unused.getAdapter().getItemCount() == 1));
    }

    @Test
    public void collectionsListTheSeedlingsICollected() {
        // The first seedling owned by U2 in the seeded store is taken, so the collected item
        // belongs to another user.
        JSONObject theirs = StubServer.store().find("seedling", s -> "U2".equals(s.getString("uid"))).get(0);
        JSONObject fav = new JSONObject();
        fav.put("uid", "U1");
        fav.put("sku_number", theirs.getString("sku_number"));
        fav.put("follow_date", "2026-01-01");
        // The favourite's key joins the user and the seedling's sku number with a colon.
        StubServer.store().put("fav_seedling", "U1:" + theirs.getString("sku_number"), fav);
        CollectAndFollowAc collect = Robolectric.buildActivity(CollectAndFollowAc.class,
                new Intent(RuntimeEnvironment.getApplication(), CollectAndFollowAc.class).putExtra("position", 0)).setup().get();
        // The first page title is the count, a newline, then the seedling-collections label; it
        // reads 1 once the server answer is in.
        assertTrue(AppTests.waitFor(() -> "1\n苗木收藏".equals(String.valueOf(collect.adapter.getPageTitle(0)))));
        ListView list = collect.findViewById(R.id.listView);
        // At least one row is required, since seeded data may add more favourites.
        assertTrue(AppTests.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 1));
    }
}
