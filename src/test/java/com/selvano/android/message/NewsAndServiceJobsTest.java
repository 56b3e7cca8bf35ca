/*
 * Runs the message-area screens under Robolectric against a stub server. Each test starts from a
 * freshly reset store and a fresh sign-in, and then reads the data a screen fetched through its
 * list adapter, its toasts or the activities it started. The screens covered are the
 * promoted-products list, the news list with its pull-to-load paging, news rows rebound on a
 * reused holder, a deep link into the news, and the customer-service session lookup. The stub's
 * store and call log are the shared state, and some tests edit the store before building a screen
 * so that the screen loads the changed data.
 */
package com.selvano.android.message;

import static com.selvano.android.AppTests.signIn;
import static com.selvano.android.AppTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qiyukf.unicorn.api.Unicorn;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.selvano.android.AppTestRunner;
import com.selvano.android.MainActivity;
import com.selvano.android.Qiyu.QiYuPresenter;
import com.selvano.android.Qiyu.QiYuUtil;
import com.selvano.android.R;
import com.selvano.android.session.MiaoXunActivity;
import com.selvano.android.session.adapter.RlMiaoXunAdapter;
import com.selvano.android.yunxin.recentcontacts.ProductsPromotedAc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

import stubserver.StubServer;

/** Promoted products, industry news and customer service. */
@RunWith(AppTestRunner.class)
public class NewsAndServiceJobsTest {

    /**
     * Application context whose shadow records started activities and hands out the shadowed
     * activity manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signInFirst() {
        // Reset comes before sign-in, so the sign-in and the whole test run against the seeded
        // store with an empty call log.
        StubServer.reset();
        signIn();
    }

    @Test
    public void promotedProductsListsThePromotedListingsOnly() {
        // Marks one seedling as a promotion, so the promoted list is expected to hold exactly that
        // one listing.
        StubServer.store().get("seedling", "SKU4").put("sales_type", "promotion");
        ProductsPromotedAc promoted = Robolectric.buildActivity(ProductsPromotedAc.class).setup().get();
        SwipeRecyclerView list = promoted.findViewById(R.id.recy);
        // The swipe list wraps the screen's adapter, so the row data is read from the origin
        // adapter, and only after the campaign request shows in the call log.
        assertTrue(waitFor(() -> StubServer.calls().contains("/api/seedling/campaign.htm")
                && list.getOriginAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getOriginAdapter()).getData().size() == 1));
    }

    @Test
    public void industryNewsShowsTheServersArticles() {
        MiaoXunActivity news = Robolectric.buildActivity(MiaoXunActivity.class).setup().get();
        RecyclerView list = news.findViewById(2131299464);
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1));
        assertTrue(StubServer.calls().contains("/api/miaoxun_list.htm"));
        // the last ten days hold two days of articles (and the footer); each pull adds the ten days before on top
        assertEquals(3, list.getAdapter().getItemCount());
        pull(news);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 4));
        pull(news);
        assertTrue(waitFor(() -> "没有更多资讯了".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aRecycledNewsRowLabelsAPublicArticleAsAFreshRowDoes() {
        // today's row ends on a private article; the row of two days ago holds one public article
        StubServer.store().get("article", "A3").put("type", "public");
        MiaoXunActivity news = Robolectric.buildActivity(MiaoXunActivity.class).setup().get();
        RecyclerView list = news.findViewById(2131299464);
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3));
        RlMiaoXunAdapter adapter = (RlMiaoXunAdapter) list.getAdapter();
        // A fresh holder bound to row 1 gives the label that row should show.
        RecyclerView.ViewHolder fresh = adapter.onCreateViewHolder(list, adapter.getItemViewType(1));
        adapter.onBindViewHolder(fresh, 1);
        // Binding the second holder to row 0 first leaves it holding the private label, so
        // rebinding it to row 1 shows whether the label is reset or left over.
        RecyclerView.ViewHolder recycled = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        adapter.onBindViewHolder(recycled, 0);
        assertEquals("私信", ((TextView) recycled.itemView.findViewById(R.id.tv_notice)).getText().toString());
        adapter.onBindViewHolder(recycled, 1);
        assertEquals(((TextView) fresh.itemView.findViewById(R.id.tv_notice)).getText().toString(),
                ((TextView) recycled.itemView.findViewById(R.id.tv_notice)).getText().toString());
    }

    @Test
    public void aRecycledOneArticleNewsRowOpensNoOtherDaysArticle() {
        MiaoXunActivity news = Robolectric.buildActivity(MiaoXunActivity.class).setup().get();
        RecyclerView list = news.findViewById(2131299464);
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3));
        RlMiaoXunAdapter adapter = (RlMiaoXunAdapter) list.getAdapter();
        // today's row holds two articles, the row of two days ago one
        RecyclerView.ViewHolder recycled = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        // Binding row 0 and then the one-article row 1 leaves the second article slot holding row
        // 0's data unless binding clears it.
        adapter.onBindViewHolder(recycled, 0);
        adapter.onBindViewHolder(recycled, 1);
        // Drains the queue of recorded starts, so the final null check sees only starts caused by
        // the two clicks below.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // earlier screens' starts
        }
        recycled.itemView.findViewById(R.id.rlOneAct).performClick();
        recycled.itemView.findViewById(R.id.l_l_sec_act).performClick();
        // Neither click may record an activity start; a start from either click would make this
        // non-null.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Pulls the list down, as the refresh layout tells the screen, and lets its delay pass. */
    private static void pull(MiaoXunActivity news) {
        // Calls the refresh callback directly, then idles the main looper one second so that the
        // screen's delayed load runs.
        news.onRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void newsLinkOpenedWhileTheAppRunsOpensTheNewsOnce() {
        // A fake running task whose base activity is the main screen makes the app look already
        // running when the link arrives.
        ActivityManager.RunningTaskInfo main = new ActivityManager.RunningTaskInfo();
        main.baseActivity = new ComponentName(app, MainActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(main));
        while (shadowOf(app).getNextStartedActivity() != null) {
            // earlier screens' starts
        }
        // Opening the screen from the link is expected to start one more copy of the same screen
        // rather than only showing the news.
        Robolectric.buildActivity(MiaoXunActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("selvano://miaoxun"))).setup();
        Intent again = shadowOf(app).getNextStartedActivity();
        assertEquals(MiaoXunActivity.class.getName(), again.getComponent().getClassName());
        // the copy it starts shows the news and starts no further copy
        Robolectric.buildActivity(MiaoXunActivity.class, again).setup();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void customerServiceOpensTheChatTheServerAssigns() {
        // Waits for the session lookup to report a robot session before opening the chat, because
        // the consult source depends on that answer.
        QiYuPresenter.requestSessionInfo(app);
        assertTrue(waitFor(() -> "robot".equals(QiYuPresenter.getInstance().getSessionType())));
        QiYuUtil.openCustomerService(app);
        // The last consult source must carry robot id 1.
        assertEquals(1L, Unicorn.getLastConsultSource().robotId);
    }
}
