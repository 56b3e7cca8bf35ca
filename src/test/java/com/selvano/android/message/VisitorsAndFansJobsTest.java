package com.selvano.android.message;

import static com.selvano.android.AppTests.signIn;
import static com.selvano.android.AppTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.selvano.android.R;
import com.selvano.android.message.browesAndCollectMessage.BeCallMessageActivityCopy;
import com.selvano.android.message.browesAndCollectMessage.BroAndColMessageActivity;
import com.selvano.android.message.browesAndCollectMessage.CallSnsOutActivity;
import com.selvano.android.message.browesAndCollectMessage.ComPraiseListActivityCopy;
import com.selvano.android.message.browesAndCollectMessage.VisitorLogActivity;
import com.selvano.android.message.browesAndCollectMessage.fans.FansListAct;
import com.selvano.android.yunxin.sessionmiao.activity.MessageInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Who visited, followed or called me, and whom I called (jobs J2-68..J2-72). */
@RunWith(MsgTestRunner.class)
public class VisitorsAndFansJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void seed() {
        StubServer.reset();
        JSONObject browse = new JSONObject();
        browse.put("uid", "U2");
        browse.put("sku_number", "SKU1");
        browse.put("time", "2026-12-01 09:30");
        StubServer.store().put("browse", "U2:SKU1", browse);
        JSONObject search = new JSONObject();
        search.put("uid", "U2");
        search.put("keyword", "香樟");
        search.put("time", "2026-12-01 09:00");
        StubServer.store().put("search_his", "U2:香樟", search);
        JSONObject follow = new JSONObject();
        follow.put("uid", "U2");
        follow.put("company_number", "C1");
        follow.put("time", "2026-12-01 10:00");
        StubServer.store().put("follow_company", "U2:C1", follow);
        signIn();
    }

    @Test
    public void fansListShowsWhoFollowsMyCompanyAndOpensTheirCard() {
        FansListAct fans = Robolectric.buildActivity(FansListAct.class).setup().get();
        RecyclerView list = fans.findViewById(R.id.lisView);
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && list.getChildCount() > 0));
        assertEquals("1", ((TextView) fans.findViewById(R.id.top_total_count)).getText().toString());
        assertEquals("沂蒙老李", ((TextView) list.getChildAt(0).findViewById(R.id.user_name)).getText().toString());
        list.getChildAt(0).performClick();
        Intent card = shadowOf(app).getNextStartedActivity();
        assertEquals(MessageInfoActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("U2", card.getStringExtra("EXTRA_ACCOUNT"));
    }

    private static void seedCall(String from, String to) {
        JSONObject call = new JSONObject();
        call.put("id", "CALL1");
        call.put("uid", from);
        call.put("be_called_uid", to);
        call.put("sku_number", "SKU1");
        call.put("time", "2026-12-01 11:00");
        call.put("has_read", "N");
        StubServer.store().put("call", "CALL1", call);
    }

    /** The rows a list shows, headers and footers left out. */
    static int rows(ListView list) {
        return list.getAdapter() == null ? 0
                : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }
}
