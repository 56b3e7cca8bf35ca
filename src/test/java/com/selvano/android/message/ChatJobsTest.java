/*
 * Robolectric tests that drive the app's chat, contact, profile-card, report and popup screens
 * against StubServer, checking effects in the stub's store and call log, in the NIM SDK's recent
 * sessions, in toasts and in views. Each test starts from a reset stub and a signed-in user. Most
 * steps then poll with waitFor until an effect shows, because requests finish asynchronously.
 * openCard and openChat chain together: the chat activity is built from the intent that the card's
 * chat button starts, and keep records its controller so that the @After method can destroy every
 * chat before waiting for in-flight stub requests. The tree walkers chatList and withText find
 * views by adapter type or shown text, so tests need no layout ids.
 */
package com.selvano.android.message;

import static com.selvano.android.AppTests.blankControls;
import static com.selvano.android.AppTests.settle;
import static com.selvano.android.AppTests.signIn;
import static com.selvano.android.AppTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jc.mycommonbase.MyAcManager;
import com.netease.nim.uikit.recent.adapter.RecentContactAdapter;
import com.netease.nim.uikit.session.fragment.MessageFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.selvano.android.AppTestRunner;
import com.selvano.android.MainActivity;
import com.selvano.android.R;
import com.selvano.android.find.treedetail.TreeDetailNewActivity;
import com.selvano.android.message.mainMessage.MainMessageActivity;
import com.selvano.android.personal.ModifyRemarkNameActivity;
import com.selvano.android.service.TopMessageService;
import com.selvano.android.session.ReportUserAct;
import com.selvano.android.widget.dialog.AaDialog;
import com.selvano.android.yunxin.recentcontacts.AddFridFromContactListActivity;
import com.selvano.android.yunxin.recentcontacts.CommunicationList;
import com.selvano.android.yunxin.recentcontacts.StrangersAc;
import com.selvano.android.yunxin.recentcontacts.WrapperAddFriendsTipList;
import com.selvano.android.yunxin.sessionmiao.activity.MessageInfoActivity;
import com.selvano.android.yunxin.sessionmiao.extension.TreeItemAttachment;
import com.selvano.android.yunxin.yxactivity.ChatHistoryAc;
import com.selvano.android.yunxin.yxactivity.WrapperP2PMessageActivity;
import com.selvano.android.zbuy2sell.AskToBuyPostPriceAddActivtiy;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

/**
 * Chat list, chat, business cards, profile card, finding friends, contacts and remarks, strangers
 * and the chat history, reports and the new-message popup.
 */
@RunWith(AppTestRunner.class)
public class ChatJobsTest {

    /**
     * The application context: tests build intents with it, and shadowOf(app) gives the queue of
     * started activities that most tests read from.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The stub is reset before signIn, so the sign-in request runs against a fresh store and every
     * test starts from the same seeded state.
     */
    @Before
    public void signInFirst() {
        StubServer.reset();
        signIn();
    }

    /**
     * Opens the profile card for uid through the EXTRA_ACCOUNT extra and returns it only once the
     * name view has text, which shows the profile has loaded; if the text never comes, the
     * assertTrue fails rather than returning a half-loaded card.
     */
    private MessageInfoActivity openCard(String uid) {
        Intent intent = new Intent(app, MessageInfoActivity.class).putExtra("EXTRA_ACCOUNT", uid);
        MessageInfoActivity card = Robolectric.buildActivity(MessageInfoActivity.class, intent).setup().get();
        TextView name = card.findViewById(R.id.tv_messageInitname);
        assertTrue(waitFor(() -> name.getText().length() > 0));
        return card;
    }

    private WrapperP2PMessageActivity openChat(String uid) {
        // The chat is reached the way a user reaches it, through the card's chat button;
        // getNextStartedActivity returns the oldest unread start, so an earlier start left unread
        // would fail the class-name check.
        openCard(uid).findViewById(com.netease.nim.uikit.R.id.buttonchat).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WrapperP2PMessageActivity.class.getName(), intent.getComponent().getClassName());
        // Building from the captured intent carries over whatever extras the card put on it; keep
        // registers the controller so the chat is destroyed after the test.
        return keep(Robolectric.buildActivity(WrapperP2PMessageActivity.class, intent).setup()).get();
    }

    /** The chat screens a test opened; closed after it, as a chat keeps the app's popups off while it lives. */
    private final List<ActivityController<WrapperP2PMessageActivity>> chats = new ArrayList<>();

    /**
     * Returns its argument unchanged, so a build-and-setup call can be wrapped inline and still be
     * registered for teardown.
     */
    private ActivityController<WrapperP2PMessageActivity> keep(ActivityController<WrapperP2PMessageActivity> chat) {
        chats.add(chat);
        return chat;
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void profileCardAddsAFriendAndRefusesAChatWithMyself() {
        // Cards can be opened with "U2" or "u2", and both reach the same contact in these tests.
        MessageInfoActivity card = openCard("U2");
        int[] bar = new int[2], below = new int[2];
        View top = card.findViewById(R.id.top_title_view);
        top.getLocationInWindow(bar);
        card.findViewById(R.id.tv_messageInitname).getLocationInWindow(below);
        // The title bar must be shown, have height and end at or above the name's top edge: with
        // the bar at y=24 and a height of 48, the name must start at y≥72; the failure message
        // prints both y values.
        assertTrue(bar[1] + " " + below[1], top.isShown() && top.getHeight() > 0 && bar[1] + top.getHeight() <= below[1]);
        assertEquals("沂蒙老李", ((TextView) card.findViewById(R.id.tv_messageInitname)).getText().toString());
        RadioButton add = card.findViewById(R.id.remark);
        assertEquals("加苗友", add.getText().toString());
        // Pressing add opens a confirm dialog, and its OK sends the request; the stub stores it
        // under the key "requester:target", here "U1:U2".
        add.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        // Both the server's record and the button's new label must show before this passes, so a
        // label that changes before the request succeeds is not enough.
        assertTrue(waitFor(() -> StubServer.store().get("friend_req", "U1:U2") != null && "已发送".equals(add.getText().toString())));

        // U1 is the signed-in account, so its card's chat button must only toast; assertNull also
        // needs the queue to be empty, so the add-friend steps above must not have started an
        // activity either.
        openCard("U1").findViewById(com.netease.nim.uikit.R.id.buttonchat).performClick();
        assertEquals("不能与自己聊天!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Scans NIM's recent contacts linearly and compares ids exactly, with case, so callers pass
     * the lowercase "u2" even where the card was opened as "U2"; it returns null until the first
     * message creates the session.
     */
    private static RecentContact session(String contact) {
        for (RecentContact r : NIMClient.getService(MsgService.class).queryRecentContactsBlock()) {
            if (r.getContactId().equals(contact)) {
                return r;
            }
        }
        return null;
    }

    @Test
    public void chatSendsTextButNotToABlacklistedUser() {
        WrapperP2PMessageActivity chat = openChat("U2");
        // The toolbar title shows the other user's name only after the chat has loaded the
        // contact, so typing waits for it.
        assertTrue(waitFor(() -> "沂蒙老李".equals(((TextView) chat.findViewById(com.jc.mycommonbase.R.id.toolbar_title)).getText().toString())));
        ((EditText) chat.findViewById(MessageFragment.ID_INPUT)).setText("香樟还有货吗？");
        chat.findViewById(MessageFragment.ID_SEND).performClick();
        // The session appears only once the send has gone through the SDK, so its presence marks a
        // finished send.
        assertTrue(waitFor(() -> session("u2") != null));
        assertEquals("香樟还有货吗？", session("u2").getContent());
        // The first message to someone also makes the app call the stub's contact-add endpoint.
        assertTrue(StubServer.calls().contains("/uapi/contact/add.htm"));

        // The finally block removes the blacklist entry even when an assertion fails, so the entry
        // is not left in the SDK's state.
        NIMClient.getService(FriendService.class).addToBlackList("u2");
        try {
            ((EditText) chat.findViewById(MessageFragment.ID_INPUT)).setText("再问一次");
            chat.findViewById(MessageFragment.ID_SEND).performClick();
            // A refused send shows as the session's latest message carrying this note in its
            // remote extension's "content"; lastMessage needs the session to exist, which the
            // first send guaranteed.
            assertTrue(waitFor(() -> "已添加黑名单，发送失败".equals(lastMessage("u2").getRemoteExtension().get("content"))));
        } finally {
            NIMClient.getService(FriendService.class).removeFromBlackList("u2");
        }
    }

    @Test
    public void callingFromTheChatDialsTheOtherAccount() {
        // The permission is granted up front, so the call path runs with CALL_PHONE already held
        // and no permission prompt appears.
        shadowOf(app).grantPermissions(android.Manifest.permission.CALL_PHONE);
        WrapperP2PMessageActivity chat = openChat("U2");
        chat.findViewById(R.id.tv_call_user).performClick();
        View root = chat.getWindow().getDecorView();
        // The call button opens a view that shows the other account's number together with a
        // confirm control, which is found by its id; on failure the message shows the latest
        // toast.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()),
                waitFor(() -> withText(root, "13900000000") != null && root.findViewById(R.id.id_7f0907fa) != null));
        root.findViewById(R.id.id_7f0907fa).performClick();
        Intent dial = shadowOf(chat).getNextStartedActivity();
        // The null check lets assertEquals report a missing dial intent rather than throw; the
        // intent is read from the chat's own shadow because the chat starts it.
        assertEquals("tel:13900000000", dial == null ? null : dial.getDataString());
    }

    @Test
    public void chatListTabShowsTheConversationAndATapReopensIt() {
        WrapperP2PMessageActivity chat = openChat("U2");
        ((EditText) chat.findViewById(MessageFragment.ID_INPUT)).setText("在吗");
        // Sending one message gives a recent session, which the chat-list tab then shows as its
        // only row.
        chat.findViewById(MessageFragment.ID_SEND).performClick();
        assertTrue(waitFor(() -> session("u2") != null));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity opens a dialog on start, and its agree button must be pressed before the
        // tabs are used.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        ((RadioGroup) main.findViewById(R.id.tab_group)).check(R.id.tab_message);
        // chatList is called again on each poll, because the list exists only after the message
        // tab has built its fragment; exactly one row is expected, the session just made.
        assertTrue(waitFor(() -> chatList(main.getWindow().getDecorView()) != null
                && chatList(main.getWindow().getDecorView()).getChildCount() == 1));
        RecyclerView list = chatList(main.getWindow().getDecorView());
        // the tab's controls show words (its contacts entry too)
        assertEquals("[]", blankControls((View) main.findViewById(R.id.first_text_view_0ef4).getParent()).toString());
        View row = list.getChildAt(0);
        assertEquals("沂蒙老李", ((TextView) row.findViewById(RecentContactAdapter.ID_NAME)).getText().toString());
        // row.getX and getY are relative to the list, so the touch lands 5 px inside the row's
        // top-left corner, in the list's coordinates.
        float x = row.getX() + 5;
        float y = row.getY() + 5;
        // DOWN at 0 ms and UP at 40 ms at the same point make a short tap rather than a long
        // press, so the adapter's click path runs.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, x, y, 0));
        Intent next;
        // Unread starts that are not the chat are skipped until a chat start is found; the loop
        // stops at null once the queue is empty.
        do {
            next = shadowOf(app).getNextStartedActivity();
        } while (next != null && !WrapperP2PMessageActivity.class.getName().equals(next.getComponent().getClassName()));
        assertEquals("u2", next.getStringExtra("account"));
    }

    /**
     * Depth-first search for the first RecyclerView whose adapter is a RecentContactAdapter; it
     * returns null when none is attached yet, which the waitFor polls treat as not ready.
     */
    private static RecyclerView chatList(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof RecentContactAdapter) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = chatList(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view showing the text (an empty text finds the first input box). */
    private static View withText(View v, String text) {
        // With an empty text, any EditText matches whatever it holds; otherwise a view matches
        // only on the exact full text. Buttons and EditTexts are TextViews too, so they can match,
        // and the first match in child order wins.
        if (v instanceof TextView && (text.isEmpty() ? v instanceof EditText : text.equals(((TextView) v).getText().toString()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Looks up the session's recent message id and queries that one message by uuid, taking the
     * first result; it needs a session for contact, because session returns null before the first
     * message.
     */
    private static IMMessage lastMessage(String contact) {
        return NIMClient.getService(MsgService.class)
                .queryMessageListByUuidBlock(Collections.singletonList(session(contact).getRecentMessageId())).get(0);
    }

    @Test
    public void reportingAUserNeedsAReasonAndSavesTheReport() {
        WrapperP2PMessageActivity chat = openChat("U2");
        // The report button starts ReportUserAct with the other account, in lowercase, as "uid".
        chat.findViewById(R.id.tv_report_user).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("u2", intent.getStringExtra("uid"));
        ReportUserAct report = Robolectric.buildActivity(ReportUserAct.class, intent).setup().get();
        TagFlowLayout reasons = report.findViewById(R.id.report_reasons);
        // The four reasons come from a request, so clicks wait until all four tags are shown.
        assertTrue(waitFor(() -> reasons.getChildCount() == 4));

        // Submitting with no reason selected only toasts.
        report.findViewById(R.id.btn_set).performClick();
        assertEquals("请选择投诉原因", ShadowToast.getTextOfLatestToast());
        // The fourth tag (index 3) needs a written reason, so submitting it with an empty comment
        // is refused with a toast.
        reasons.getChildAt(3).performClick();
        report.findViewById(R.id.btn_set).performClick();
        assertEquals("请填写原因!", ShadowToast.getTextOfLatestToast());

        // Selecting the second tag (index 1) replaces the fourth; below it is saved as type_id "2"
        // together with the typed comment.
        reasons.getChildAt(1).performClick();
        ((EditText) report.findViewById(R.id.report_comment)).setText("半夜发骚扰消息");
        report.findViewById(R.id.btn_set).performClick();
        // Exactly one report row must exist, so the two refused submits above must not have stored
        // anything.
        assertTrue(waitFor(() -> StubServer.store().count("report") == 1));
        JSONObject saved = StubServer.store().all("report").get(0);
        assertEquals("u2", saved.getString("accused_uid"));
        assertEquals("2", saved.getString("type_id"));
        assertEquals("半夜发骚扰消息", saved.getString("content"));
    }

    @Test
    public void remarkNeedsANewNameAndIsSaved() {
        // The intent gives the current remark as "nick", so the screen can refuse an unchanged
        // name, and both uids, which form the stored key "U1:U2".
        Intent intent = new Intent(app, ModifyRemarkNameActivity.class).putExtra("nick", "沂蒙老李")
                .putExtra("uid", "U1").putExtra("contact_uid", "U2");
        ModifyRemarkNameActivity remark = Robolectric.buildActivity(ModifyRemarkNameActivity.class, intent).setup().get();
        EditText name = remark.findViewById(R.id.et_phone);
        View save = remark.findViewById(R.id.top_title_view).findViewById(R.id.right_text_0e9a);
        // An empty name is refused with a toast and nothing is sent.
        name.setText("");
        save.performClick();
        assertEquals("请输入备注~", ShadowToast.getTextOfLatestToast());
        // Typing the same text as the "nick" extra is refused as unchanged.
        name.setText("沂蒙老李");
        save.performClick();
        assertEquals("和原备注一样~", ShadowToast.getTextOfLatestToast());

        name.setText("李总");
        save.performClick();
        // A saved remark finishes the screen; the toast and the stored alias are checked once it
        // is finishing.
        assertTrue(waitFor(remark::isFinishing));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("李总", StubServer.store().get("contact_alias", "U1:U2").getString("alias"));
    }

    @Test
    public void contactsListAnAcceptedFriendWhoIsRemarkedAndDeleted() {
        // Seeds a pending request from U2 to U1 under key "U2:U1", which the requests list then
        // offers to accept.
        JSONObject asked = new JSONObject();
        asked.put("uid", "U2");
        asked.put("contact_uid", "U1");
        StubServer.store().put("friend_req", "U2:U1", asked);
        CommunicationList contacts = Robolectric.buildActivity(CommunicationList.class).setup().get();
        // The contacts fragment's root view is the ListView itself, and it starts with two rows
        // before any friend is added.
        ListView list = (ListView) contacts.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        assertEquals(2, list.getAdapter().getCount());
        // Position 0 opens the requests list; performItemClick accepts a null view because only
        // the position is read here.
        list.performItemClick(null, 0, 0);
        WrapperAddFriendsTipList requests = Robolectric.buildActivity(WrapperAddFriendsTipList.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        withText(requests.getWindow().getDecorView(), "同意").performClick();
        // Accepting adds the new friend as the third row (position 2), which is polled because the
        // list refreshes after the server answers.
        assertTrue(waitFor(() -> list.getAdapter().getCount() == 3));
        assertTrue(withText(list.getAdapter().getView(2, null, list), "沂蒙老李") != null);

        list.performItemClick(null, 2, 2);
        // The friend's row starts a profile card with the lowercase account as EXTRA_ACCOUNT.
        assertEquals("u2", shadowOf(app).getNextStartedActivity().getStringExtra("EXTRA_ACCOUNT"));
        // The card's remark row starts ModifyRemarkNameActivity, which is built from that started
        // intent.
        openCard("u2").findViewById(R.id.ll_remark).performClick();
        ModifyRemarkNameActivity remark = Robolectric.buildActivity(ModifyRemarkNameActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ((EditText) remark.findViewById(R.id.et_phone)).setText("李总");
        remark.findViewById(R.id.top_title_view).findViewById(R.id.right_text_0e9a).performClick();
        assertTrue(waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(StubServer.store().get("contact_alias", "U1:U2") != null);

        // A long press on the friend's row opens an AlertDialog, and its positive button asks the
        // server to delete the friend.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 2, 2);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // the row may leave before the server's answer says so
        assertTrue(waitFor(() -> list.getAdapter().getCount() == 2 && "删除好友成功".equals(ShadowToast.getTextOfLatestToast())));
        // Deletion removes the friend record keyed "U2:U1", the same order as the accepted
        // request.
        assertNull(StubServer.store().get("friend", "U2:U1"));
    }

    @After
    public void letAnswersIn() {
        // Chats are destroyed first, because a live chat keeps the app's popups off; only then
        // does the test wait for requests to finish.
        for (ActivityController<WrapperP2PMessageActivity> chat : chats) {
            chat.pause().stop().destroy();
        }
        // The result of waitFor is ignored, so a request still running when the wait gives up does
        // not fail the test at this point.
        waitFor(() -> StubServer.inFlight() == 0);
        settle(300);
    }

    @Test
    public void findingAFriendByMobileSendsAFriendRequest() {
        AddFridFromContactListActivity add = Robolectric.buildActivity(AddFridFromContactListActivity.class).setup().get();
        View root = add.getWindow().getDecorView();
        // The people-you-may-know request marks the screen as loaded before the search is used.
        assertTrue(waitFor(() -> StubServer.calls().contains("/uapi/possible_know_people.htm")));
        View search = withText(root, "搜索");
        // Searching with an empty box only toasts and asks for a mobile number.
        search.performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        ((EditText) withText(root, "")).setText("13900000000");
        search.performClick();
        ListView results = add.findViewById(R.id.pinnedListView);
        assertTrue(waitFor(() -> VisitorsAndFansJobsTest.rows(results) == 1));
        // Rows are fetched from the adapter at getHeaderViewsCount, the first data row, so list
        // headers are skipped.
        View row = results.getAdapter().getView(results.getHeaderViewsCount(), null, results);
        assertEquals("沂蒙老李", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // Adding goes through the same confirm dialog as on the card and is stored under "U1:U2".
        row.findViewById(R.id.tv_add_sta).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        assertTrue(waitFor(() -> StubServer.store().get("friend_req", "U1:U2") != null));
    }

    @Test
    public void aRecycledPeopleYouMayKnowRowShowsTheNextContactsMutualFriends() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        com.selvano.android.yunxin.adapter.PossKnoFriAdapter known = new com.selvano.android.yunxin.adapter.PossKnoFriAdapter(host);
        List<com.selvano.android.yunxin.bean.PossKnoFriResponse.RecommendBean> people = new ArrayList<>();
        // Two people with 0 and 3 mutual friends; both are bound into one holder, so the second
        // bind must undo whatever the first bind hid or cleared.
        for (int mutual : new int[]{0, 3}) {
            com.selvano.android.yunxin.bean.PossKnoFriResponse.RecommendBean one = new com.selvano.android.yunxin.bean.PossKnoFriResponse.RecommendBean();
            one.setMutual_friends(mutual);
            people.add(one);
        }
        known.refreshItems(people);
        // One holder, built on a throwaway FrameLayout parent, stands in for a row RecyclerView
        // reuses.
        RecyclerView.ViewHolder row = known.onCreateViewHolder(new android.widget.FrameLayout(host), 0);
        known.onBindViewHolder(row, 0);
        known.onBindViewHolder(row, 1);
        TextView mutual = row.itemView.findViewById(R.id.tvComFri);
        assertEquals(View.VISIBLE, mutual.getVisibility());
        // Binding position 1 must show the view with the count of 3 from the second person.
        assertEquals("3个共同好友", mutual.getText().toString());
    }

    @Test
    public void aFurtherPageOfPeopleYouMayKnowIsAnnouncedWhereItLands() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        com.selvano.android.yunxin.adapter.PossKnoFriAdapter known = new com.selvano.android.yunxin.adapter.PossKnoFriAdapter(host);
        known.refreshItems(Collections.singletonList(new com.selvano.android.yunxin.bean.PossKnoFriResponse.RecommendBean()));
        List<int[]> inserted = new ArrayList<>();
        // Only insert ranges are recorded, so a full notifyDataSetChanged would leave the list
        // empty and fail the size check.
        known.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(new int[]{positionStart, itemCount});
            }
        });
        known.addMoreItems(java.util.Arrays.asList(new com.selvano.android.yunxin.bean.PossKnoFriResponse.RecommendBean(),
                new com.selvano.android.yunxin.bean.PossKnoFriResponse.RecommendBean()));
        // the second page's two rows land at 1 and 2, after the first page's one
        assertEquals(1, inserted.size());
        assertEquals(1, inserted.get(0)[0]);
        assertEquals(2, inserted.get(0)[1]);
    }

    @Test
    public void chattingFromAListingSendsItsSeedlingCard() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens the detail page for SKU4 through its launch helper, and the page is built from the
        // intent it starts on host.
        TreeDetailNewActivity.launchSeedling(host, false, false, "SKU4", false, "", "", "", "");
        TreeDetailNewActivity detail = Robolectric.buildActivity(TreeDetailNewActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // The tree name shows only after the listing has loaded, and the chat button is used only
        // then.
        assertTrue(waitFor(() -> withText(detail.getWindow().getDecorView(), "银杏") != null));
        detail.findViewById(R.id.id_7f090803).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        // The chat intent is read from the detail activity, which starts it.
        assertEquals(WrapperP2PMessageActivity.class.getName(), next.getComponent().getClassName());
        // the server's tip for a chat from a listing names its seller
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof AaDialog));
        assertEquals("已联系临沂沂蒙苗木基地", ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(com.jc.mycommonbase.R.id.tv_title)).getText().toString());
        // The chat is kept so the After method destroys it; the card is sent from inside the chat
        // once it is set up.
        keep(Robolectric.buildActivity(WrapperP2PMessageActivity.class, next).setup());
        // the chat shows the card half a second after it opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The session's latest message must carry a TreeItemAttachment, whose SKU below must match
        // the listing.
        assertTrue(waitFor(() -> session("u2") != null && lastMessage("u2").getAttachment() instanceof TreeItemAttachment));
        assertEquals("SKU4", ((TreeItemAttachment) lastMessage("u2").getAttachment()).getSku_number());
    }

    @Test
    public void theSellersTipShowsWhenTheConnectionDropsBeforeItComes() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TreeDetailNewActivity.launchSeedling(host, false, false, "SKU4", false, "", "", "", "");
        TreeDetailNewActivity detail = Robolectric.buildActivity(TreeDetailNewActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertTrue(waitFor(() -> withText(detail.getWindow().getDecorView(), "银杏") != null));
        // The chat start is triggered before the connection drops, so the tip request is already
        // on its way.
        detail.findViewById(R.id.id_7f090803).performClick();
        // the phone loses its connection while the tip is on its way
        shadowOf((ConnectivityManager) detail.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof AaDialog));
        assertEquals("已联系临沂沂蒙苗木基地", ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(com.jc.mycommonbase.R.id.tv_title)).getText().toString());
    }

    @Test
    public void chattingAboutABuyingRequestSendsItsCardWithTheFirstMessage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens the price-quote screen for buying request "P1" through its launch helper.
        AskToBuyPostPriceAddActivtiy.launchActivity(host, "P1", null, false);
        AskToBuyPostPriceAddActivtiy request = Robolectric.buildActivity(AskToBuyPostPriceAddActivtiy.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // Both the chat button being shown and the tree name being filled mark the request as
        // loaded.
        assertTrue(waitFor(() -> request.findViewById(R.id.rb_post_price_ask_buy_item_101220).isShown()
                && ((TextView) request.findViewById(R.id.tv_tree_name)).length() > 0));
        request.findViewById(R.id.rb_chat_101220).performClick();
        Intent next = shadowOf(request).getNextStartedActivity();
        assertEquals(WrapperP2PMessageActivity.class.getName(), next.getComponent().getClassName());
        WrapperP2PMessageActivity chat = keep(Robolectric.buildActivity(WrapperP2PMessageActivity.class, next).setup()).get();
        // the card shows half a second after the chat opens and goes out with the first message
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The card is in the chat's window after the 600 ms idle, before anything is sent.
        assertTrue(chat.getWindow().getDecorView().findViewById(R.id.postpriceattachment_modify_body) != null);
        ((EditText) chat.findViewById(MessageFragment.ID_INPUT)).setText("这批香樟还要吗");
        chat.findViewById(MessageFragment.ID_SEND).performClick();
        // The stub logs each request; the chat must have reported the message source with source
        // "2" for a chat begun from a buying request.
        assertTrue(waitFor(() -> !StubServer.store().find("log", l -> "/uapi/record_nim_message_source.htm"
                .equals(l.getString("path")) && "2".equals(l.getString("source"))).isEmpty()));
        // The session's content is the typed text, so the card did not replace the first message.
        assertEquals("这批香樟还要吗", session("u2").getContent());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // text measured as the phone draws it
    public void strangersListChatsWithNonFriendsAndTheServerKeepsTheHistory() {
        WrapperP2PMessageActivity chat = openChat("U2");
        // the title views stand in one bar on top and the messages take the rest
        View bar = chat.findViewById(R.id.ll_title_wrapper);
        // top holds the bar's window position and at is reused for each title view in turn.
        int[] top = new int[2], at = new int[2];
        bar.getLocationInWindow(top);
        for (int id : new int[]{R.id.ll_back, com.jc.mycommonbase.R.id.toolbar_title, R.id.iv_title_right, R.id.iv_call, R.id.tv_report_user, R.id.tv_call_user}) {
            View v = chat.findViewById(id);
            v.getLocationInWindow(at);
            // Each title view must be shown and have width, end within the bar's width and end at
            // or above the bar's bottom edge; the message prints the view id and its y.
            assertTrue(id + " " + at[1], v.isShown() && v.getWidth() > 0 && at[0] + v.getWidth() <= bar.getWidth() && at[1] + v.getHeight() <= top[1] + bar.getHeight());
        }
        // the back button beside 返回 shows its arrow
        assertTrue(((ImageView) chat.findViewById(R.id.iv_back)).getDrawable() != null);
        chat.findViewById(R.id.message_fragment_container).getLocationInWindow(at);
        // The message area must start within 120 dp of the window top: at density 2.0 that is
        // below 240 px.
        assertTrue(at[1] + "px", at[1] < 120 * chat.getResources().getDisplayMetrics().density);
        ((EditText) chat.findViewById(MessageFragment.ID_INPUT)).setText("香樟什么价？");
        chat.findViewById(MessageFragment.ID_SEND).performClick();
        assertTrue(waitFor(() -> session("u2") != null));

        StrangersAc strangers = Robolectric.buildActivity(StrangersAc.class).setup().get();
        RecyclerView list = strangers.findViewById(R.id.rlv_strangers);
        // The strangers list needs at least one row, the session made by the message sent above.
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 1));
        // the list has room: its row shows
        assertTrue(waitFor(() -> list.getHeight() > 0 && list.getChildCount() >= 1 && list.getChildAt(0).isShown()));

        // Seeds one message from U2 to U1 on the stub with messageType "0" and the current time;
        // ChatHistoryAc loads it from the server for the account passed as "AccUid".
        JSONObject said = new JSONObject();
        said.put("from_uid", "U2");
        said.put("to_uid", "U1");
        said.put("messageType", "0");
        said.put("text", "一百二一棵");
        said.put("gmtCreate", System.currentTimeMillis());
        StubServer.store().put("chat_message", "CM1", said);
        Intent intent = new Intent(app, ChatHistoryAc.class).putExtra("AccUid", "U2");
        ChatHistoryAc history = Robolectric.buildActivity(ChatHistoryAc.class, intent).setup().get();
        assertTrue(waitFor(() -> withText(history.getWindow().getDecorView(), "一百二一棵") != null));
        // the history's first message shows when it was sent
        assertTrue(((TextView) history.findViewById(R.id.chat_item_date)).getText().length() > 0);
    }
    @Test
    public void aMessageThatCameInMeanwhilePopsUpOverTheScreenInFront() {
        AuthService auth = NIMClient.getService(AuthService.class);
        // Signs in as u2 to send u1 a message, so a message is waiting when u1 signs back in.
        auth.login(new LoginInfo("u2", "t2"));
        NIMClient.getService(MsgService.class).sendMessage(
                MessageBuilder.createTextMessage("u1", SessionTypeEnum.P2P, "香樟到货了"), false);
        // Idling the main looper lets the send's callbacks run before the screens are built.
        shadowOf(Looper.getMainLooper()).idle();
        // MainMessageActivity is built so there is an activity in front, which MyAcManager reports
        // as current.
        Robolectric.buildActivity(MainMessageActivity.class).setup();
        ServiceController<TopMessageService> service = Robolectric.buildService(TopMessageService.class).create();
        try {
            // Signing back in as u1 brings in the waiting message, which the created
            // TopMessageService shows over the front activity.
            auth.login(new LoginInfo("u1", "t1"));
            Activity front = MyAcManager.getInstance().getCurrentActivity();
            assertTrue(waitFor(() -> withText(front.getWindow().getDecorView(), "香樟到货了") != null));
            // the popup closes itself after 4 s and lets the next one through
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertNull(withText(front.getWindow().getDecorView(), "香樟到货了"));
        } finally {
            // The service is destroyed in finally, so it does not outlive this test even when an
            // assertion fails.
            service.destroy();
        }
    }

    @Test
    public void acceptingARequestOnAProfileCardTurnsItIntoAFriendsCard() {
        // Seeds a pending request from U2 to U1; with it, the card's friend button offers
        // acceptance instead of adding.
        StubServer.store().put("friend_req", "U2:U1", new JSONObject().fluentPut("uid", "U2").fluentPut("contact_uid", "U1"));
        MessageInfoActivity card = openCard("u2");
        TextView button = card.findViewById(com.netease.nim.uikit.R.id.btn_add_friend);
        assertTrue(waitFor(() -> button.isShown() && "同意添加".equals(button.getText().toString())));
        button.performClick();
        // once the server has made them friends, the open card offers a call
        assertTrue(waitFor(() -> StubServer.store().get("friend", "U1:U2") != null));
        assertTrue(waitFor(() -> button.isShown() && "打电话".equals(button.getText().toString())));
    }
}
