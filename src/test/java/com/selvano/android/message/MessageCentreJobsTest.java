package com.selvano.android.message;

import static com.selvano.android.AppTests.signIn;
import static com.selvano.android.AppTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.selvano.android.R;
import com.selvano.android.message.mainMessage.MainMessageActivity;
import com.selvano.android.message.mainMessage.MiaoMuTipsActivity;
import com.selvano.android.message.systemMessage.SystemMessageActivity;
import com.selvano.android.message.systemMessage.SystemMessageDetailActivity;
import com.selvano.android.message.updateMessage.SeedingTipActivity;
import com.selvano.android.message.updateMessage.UpdateMessageActivity;
import com.selvano.android.yunxin.recentcontacts.McSystemNotice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The message centre, system messages and notices, update reminders and seedling tips (jobs J2-64..J2-67, J2-82). */
@RunWith(MsgTestRunner.class)
public class MessageCentreJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void seedMessages() {
        StubServer.reset();
        StubServer.store().put("message", "M1", notice("M1", "sys", "账号关联请求", "沂蒙老李邀请您加入公司"));
        StubServer.store().put("message", "M2", notice("M2", "account", "子账号邀请", "临沂沂蒙苗木基地邀请您成为子账号"));
        signIn();
    }

    private static JSONObject notice(String id, String type, String title, String content) {
        JSONObject m = new JSONObject();
        m.put("msg_id", id);
        m.put("uid", "U1");
        m.put("msg_type", type);
        m.put("title", title);
        m.put("content", content);
        m.put("time", "2026-12-01 10:00");
        m.put("read", false);
        m.put("msg_done", "");
        return m;
    }

    @Test
    public void messageCentreShowsTheSystemGroupAndOpensItsList() {
        MainMessageActivity centre = Robolectric.buildActivity(MainMessageActivity.class).setup().get();
        ListView groups = centre.findViewById(R.id.lisview);
        assertTrue(waitFor(() -> VisitorsAndFansJobsTest.rows(groups) == 1));
        View row = groups.getAdapter().getView(groups.getHeaderViewsCount(), null, groups);
        assertEquals("2", ((TextView) row.findViewById(R.id.tvRedNoNumber)).getText().toString());
        row.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SystemMessageActivity.class.getName(), next.getComponent().getClassName());

        SystemMessageActivity list = Robolectric.buildActivity(SystemMessageActivity.class, next).setup().get();
        ListView rows = list.findViewById(R.id.lisView);
        assertTrue(waitFor(() -> VisitorsAndFansJobsTest.rows(rows) >= 2));
        View first = rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows);
        first.performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(SystemMessageDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(StubServer.store().first("message", "title", ((TextView) ((ViewGroup) first).getChildAt(0))
                .getText().toString()).getString("msg_id"), detail.getStringExtra("msgId"));
    }

    @Test
    public void deletingAMessageRemovesItOnTheServer() {
        SystemMessageDetailActivity detail = open("M1");
        assertTrue(StubServer.store().get("message", "M1").getBooleanValue("read"));
        detail.findViewById(R.id.top_title_view).findViewById(R.id.right_text_0e9a).performClick();
        assertTrue(waitFor(detail::isFinishing));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(StubServer.store().get("message", "M1"));
    }

    @Test
    public void updateRemindersRefreshAListingAndRelistASoldOutOne() {
        StubServer.store().get("seedling", "SKU2").put("status", "F");
        UpdateMessageActivity reminders = Robolectric.buildActivity(UpdateMessageActivity.class).setup().get();
        ListView list = reminders.findViewById(R.id.lisview);
        assertTrue(waitFor(() -> VisitorsAndFansJobsTest.rows(list) == 4));
        assertEquals("萧山一号苗圃", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_title)).getText().toString());
        TextView refresh = list.getAdapter().getView(1, null, list).findViewById(R.id.btn_update);
        assertEquals("刷新", refresh.getText().toString());
        refresh.performClick();
        assertTrue(waitFor(() -> StubServer.calls().contains("/uapi/seedling_publish_number.htm")));

        TextView relist = list.getAdapter().getView(2, null, list).findViewById(R.id.btn_update);
        assertEquals("重新上架", relist.getText().toString());
        relist.performClick();
        assertTrue(waitFor(() -> "O".equals(StubServer.store().get("seedling", "SKU2").getString("status"))));
    }

    private static RecyclerView noticeList(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = noticeList(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private SystemMessageDetailActivity open(String msgId) {
        Intent intent = new Intent(app, SystemMessageDetailActivity.class).putExtra("msgId", msgId);
        SystemMessageDetailActivity detail = Robolectric.buildActivity(SystemMessageDetailActivity.class, intent).setup().get();
        TextView content = detail.findViewById(R.id.tv_content);
        assertTrue(waitFor(() -> content.getText().length() > 0
                && StubServer.calls().contains("/uapi/msg_read.htm")));
        return detail;
    }
}
