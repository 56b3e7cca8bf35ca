/*
 * Robolectric tests that drive the friends-circle screens against StubServer. Each test seeds rows
 * into the server's store, starts an activity or the main screen's circle tab, clicks views, and
 * then waits until the screen or the store changes. Before each test the store is reset, post P1
 * by U2 is seeded and the user signs in. After each test it waits for in-flight requests, so late
 * answers do not spill into the next test. Private helpers walk the view tree by recursion to find
 * text, rows and inner RecyclerViews, and openCircleTab and searchFeed are shared by the
 * feed-search tests.
 */
package com.selvano.android.zfriendsycircle;

import static com.selvano.android.AppTests.signIn;
import static com.selvano.android.AppTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selvano.android.AppTestRunner;
import com.selvano.android.AppTests;
import com.selvano.android.MainActivity;
import com.selvano.android.R;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.android.zfriendsycircle.activity.AboutVideoListAc;
import com.selvano.android.zfriendsycircle.activity.AboutVideoPlayerListAc;
import com.selvano.android.zfriendsycircle.activity.MessageListActivity;
import com.selvano.android.zfriendsycircle.activity.PersonalListActivity;
import com.selvano.android.zfriendsycircle.activity.PublishCircleActivity;
import com.selvano.android.zfriendsycircle.activity.SaySayDetailActivity;
import com.selvano.android.zfriendsycircle.activity.WatchCirecleBigP;
import com.selvano.android.zfriendsycircle.adapter.viewholder.CircleViewHolder;
import com.selvano.android.zfriendsycircle.friendsycirclepager.FriendsCirclePager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import com.selvano.android.personal.ProfileJobsTest;
import stubserver.StubServer;

/** The friends circle: publishing, the feed, praise, comments, posts and notices, company videos. */
@RunWith(AppTestRunner.class)
public class CircleJobsTest {

    /**
     * Builds the intents and, through shadowOf, reports which activity a click started next.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void seedAPost() {
        // Resetting before seeding means P1 is the only circle row each test starts with, so a
        // count of 1 later means nothing new was saved.
        StubServer.reset();
        seedPost("P1", "临沂基地银杏大量上市");
        signIn();
    }

    /** A post of U2 in Linyi, kept under id. */
    private static void seedPost(String id, String content) {
        // The three picture arrays start empty, so tests can append pictures to listImage
        // afterwards. The time is the current clock, so a post seeded later is never older than
        // one seeded earlier, which the newest-first feed tests rely on.
        JSONObject post = new JSONObject();
        post.put("id", id);
        post.put("uid", "U2");
        post.put("content", content);
        post.put("listImage", new JSONArray());
        post.put("bg_list_image", new JSONArray());
        post.put("sm_list_image", new JSONArray());
        post.put("city_number", "371300");
        post.put("province_name", "山东省");
        post.put("city_name", "临沂市");
        post.put("time", System.currentTimeMillis());
        post.put("show_time", "刚刚");
        post.put("type", "1");
        StubServer.store().put("circle", id, post);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void publishingNeedsTextOrPicturesAndSavesThePost() {
        PublishCircleActivity publish = Robolectric.buildActivity(PublishCircleActivity.class).setup().get();
        ProfileJobsTest.barOnTop(publish, R.id.topTitleView, R.id.gridView);
        View send = publish.findViewById(R.id.topTitleView).findViewById(R.id.right_text_0e9a);
        // The first click has empty text, so it must only toast and leave the screen open.
        send.performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        ((EditText) publish.findViewById(R.id.editText)).setText("新到一批香樟，欢迎来萧山看苗");
        send.performClick();
        // waitFor returns whether the condition came true in time, so the assertion fails if the
        // screen never finishes.
        assertTrue(waitFor(publish::isFinishing));
        assertEquals("发表成功", ShadowToast.getTextOfLatestToast());
        JSONObject saved = StubServer.store().first("circle", "content", "新到一批香樟，欢迎来萧山看苗");
        assertNotNull(saved);
        // The saved row carries U1 even though the screen was never given a uid, so it took the
        // signed-in user.
        assertEquals("U1", saved.getString("uid"));
    }

    @Test
    public void aPostWithASensitiveWordIsWarnedAboutAndNotSent() {
        PublishCircleActivity publish = Robolectric.buildActivity(PublishCircleActivity.class).setup().get();
        ((EditText) publish.findViewById(R.id.editText)).setText("出售枪支");
        publish.findViewById(R.id.topTitleView).findViewById(R.id.right_text_0e9a).performClick();
        // The warning is looked up through the window's decor view, and the test waits because it
        // appears only after the click is handled.
        View decor = publish.getWindow().getDecorView();
        assertTrue(waitFor(() -> decor.findViewById(R.id.commit_view) != null));
        assertEquals("您发布的内容含有敏感字词，请重新编辑后再进行发布", ((TextView) decor.findViewById(R.id.desc_view)).getText().toString());
        decor.findViewById(R.id.commit_view).performClick();
        assertTrue(waitFor(() -> decor.findViewById(R.id.commit_view) == null));
        // The only circle row is still the seeded P1, so the flagged text was never stored.
        assertEquals(1, StubServer.store().count("circle"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void commentsOnAPostNeedTextAndAreSaved() {
        Intent intent = new Intent(app, SaySayDetailActivity.class).putExtra("id", "P1");
        SaySayDetailActivity detail = Robolectric.buildActivity(SaySayDetailActivity.class, intent).setup().get();
        ProfileJobsTest.barOnTop(detail, R.id.mTopTitleView, R.id.mRecyclerViewContentList);
        // Waiting for the comment-list request means the page has finished loading before the
        // empty-comment check runs.
        assertTrue(waitFor(() -> StubServer.calls().contains("/uapi/circle/comment_list.htm")));
        detail.findViewById(R.id.tv_publish).performClick();
        assertEquals("不可以空评论...", ShadowToast.getTextOfLatestToast());
        // Draining the main looper clears work the first click left queued, before the second
        // click runs.
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) detail.findViewById(R.id.mEditTextMessage)).setText("多少钱一棵？");
        detail.findViewById(R.id.tv_publish).performClick();
        // A count of exactly 1 catches both a comment that was not sent and one that was sent
        // twice.
        assertTrue(waitFor(() -> StubServer.store().count("circle_comment") == 1));
        JSONObject comment = StubServer.store().all("circle_comment").get(0);
        assertEquals("P1", comment.getString("dynamic_id"));
        assertEquals("多少钱一棵？", comment.getString("content"));
    }

    @Test
    public void aUsersPostsListShowsOnlyTheirPosts() {
        Intent intent = new Intent(app, PersonalListActivity.class).putExtra("uid", "U2");
        PersonalListActivity personal = Robolectric.buildActivity(PersonalListActivity.class, intent).setup().get();
        assertTrue(waitFor(() -> StubServer.calls().contains("/uapi/circle/personal_list.htm")));
        // Only P1 exists, and it belongs to U2, so the row proves the list was loaded for the uid
        // in the intent.
        assertTrue(waitFor(() -> findText(personal.getWindow().getDecorView(), "临沂基地银杏大量上市")));
    }

    @Test
    public void notificationsListPraiseAndCommentsOnMyPostsAndOpenThePost() {
        seedCommentOnMyPost();
        MessageListActivity notices = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        // The recyclerView id belongs to a wrapper (a SuperRecyclerView, as pullingTheNoticesDown
        // shows), so the real list is found inside it.
        RecyclerView list = innerList(notices.findViewById(R.id.recyclerView));
        // K1 is the only comment seeded, so exactly one notice row is expected.
        assertTrue(waitFor(() -> list.getChildCount() == 1));
        assertTrue(findText(list.getChildAt(0), "银杏什么规格？"));
        list.getChildAt(0).performClick();
        // The click only records the intent, so the detail screen is checked by its class name and
        // extras rather than started.
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(SaySayDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("P1", detail.getStringExtra("id"));
    }

    @Test
    public void myPostIsLikedFromItsPicturesAndDeletedFromItsPage() {
        // P1 becomes mine and gets one picture, so the row click opens the picture viewer instead
        // of the detail page.
        JSONObject mine = StubServer.store().get("circle", "P1");
        mine.put("uid", "U1");
        JSONObject picture = new JSONObject();
        picture.put("image", StubServer.baseUrl() + "/img/p1.png");
        picture.put("sm_image", picture.get("image"));
        mine.getJSONArray("listImage").add(picture);
        Intent intent = new Intent(app, PersonalListActivity.class).putExtra("uid", "U1");
        View list = Robolectric.buildActivity(PersonalListActivity.class, intent).setup().get().getWindow().getDecorView();
        assertTrue(waitFor(() -> withText(list, "临沂基地银杏大量上市") != null));
        View row = rowOf(list, "临沂基地银杏大量上市");
        row.performClick();
        Intent pictures = shadowOf(app).getNextStartedActivity();
        assertEquals(WatchCirecleBigP.class.getName(), pictures.getComponent().getClassName());
        // The viewer is built from the recorded intent, so it opens on the same post.
        WatchCirecleBigP big = Robolectric.buildActivity(WatchCirecleBigP.class, pictures).setup().get();
        big.findViewById(R.id.tv_praise).performClick();
        assertTrue(waitFor(() -> "1".equals(((TextView) big.findViewById(R.id.tv_praise_count)).getText().toString())));
        // The praise is stored under the key "P1:U1", joining the post id and the signed-in user's
        // id.
        assertNotNull(StubServer.store().get("circle_praise", "P1:U1"));

        // the feed is open, my post above the may-know card
        seedPost("P2", "萧山香樟大量出售");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main screen opens with a dialog, and tapping btn_agree gets it out of the way before
        // the tab is switched.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        ((RadioGroup) main.findViewById(R.id.tab_group)).check(R.id.tab_circle);
        // 600 ms covers the half-second delay before the tab's first load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        View feed = main.getWindow().getDecorView();
        assertTrue(waitFor(() -> findText(feed, "临沂基地银杏大量上市") && findText(feed, "萧山香樟大量出售")));

        SaySayDetailActivity detail = Robolectric.buildActivity(SaySayDetailActivity.class,
                new Intent(app, SaySayDetailActivity.class).putExtra("id", "P1")).setup().get();
        View page = detail.getWindow().getDecorView();
        assertTrue(waitFor(() -> page.findViewById(R.id.deleteText) != null
                && page.findViewById(R.id.deleteText).getVisibility() == View.VISIBLE));
        page.findViewById(R.id.deleteText).performClick();
        boolean closed = waitFor(detail::isFinishing);
        // If the page never closes, the failure message shows the server calls and the last toast.
        assertTrue(StubServer.calls() + " " + ShadowToast.getTextOfLatestToast(), closed);
        assertEquals("删除成功...", ShadowToast.getTextOfLatestToast());
        assertNull(StubServer.store().get("circle", "P1"));
        // the feed stays, without my post
        assertTrue(waitFor(() -> !findText(feed, "临沂基地银杏大量上市")));
        assertTrue(findText(feed, "萧山香樟大量出售"));
    }

    /** The first text view showing text. */

    private static View withText(View v, String text) {
        // The walk is depth-first and visits the parent before its children in child order, so the
        // first match in that order wins. Null means no text view holds exactly this text.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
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

    private static RecyclerView innerList(View superList) {
        // The view itself counts, so passing a RecyclerView returns it unchanged.
        if (superList instanceof RecyclerView) {
            return (RecyclerView) superList;
        }
        // Returns the first RecyclerView found depth-first, or null if the tree holds none.
        if (superList instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) superList).getChildCount(); i++) {
                RecyclerView found = innerList(((ViewGroup) superList).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean findText(View v, String text) {
        // Only views attached now are searched. A RecyclerView holds only the rows it has laid
        // out, so text scrolled out of view is not found.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (findText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @After
    public void letAnswersIn() {
        // The result of waitFor is ignored here, so a request that never ends only delays teardown
        // and does not fail the test.
        waitFor(() -> StubServer.inFlight() == 0);
        AppTests.settle(300);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void circleTabShowsTheFeed() {
        // three posts, shown newest first: the oldest would fall on the fourth row, the may-know card's
        seedPost("P2", "萧山香樟大量出售");
        // P3 is seeded last, so it is the newest and comes first. P1 is the oldest and ends up
        // below the may-know card.
        seedPost("P3", "兰山苗圃桂花8公分现货500棵");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        ((RadioGroup) main.findViewById(R.id.tab_group)).check(R.id.tab_circle);
        // the tab starts its first load half a second after it shows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(waitFor(() -> findText(main.getWindow().getDecorView(), "萧山香樟大量出售")));
        // the oldest comes after the may-know card, further down
        View row = withText(main.getWindow().getDecorView(), "萧山香樟大量出售");
        // Climbs from the text up the parent chain to the feed's RecyclerView, the list that holds
        // the rows.
        while (!(row instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        RecyclerView feed = (RecyclerView) row;
        assertTrue(findText(feed, "兰山苗圃桂花8公分现货500棵"));
        // the title reads against its bar, the header shows no 昵称 placeholder
        View bar = feed;
        while (bar.findViewById(R.id.title_bar) == null) bar = (View) bar.getParent();
        bar = bar.findViewById(R.id.title_bar);
        TextView title = (TextView) withText(bar, "苗友圈");
        // The cast expects the bar's background to be a plain color, which is compared against the
        // title's text color.
        int ground = ((android.graphics.drawable.ColorDrawable) bar.getBackground()).getColor();
        // 4.5:1 is the WCAG AA contrast minimum for normal text.
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(title.getCurrentTextColor(), ground) >= 4.5);
        TextView nick = feed.findViewById(R.id.tv_nickname);
        // Passes if the nickname has text or no hint is set, so an empty field showing a
        // placeholder hint fails. The failure message prints the text.
        assertTrue(nick.getText() + "", nick.getText().length() > 0 || nick.getHint() == null);
        // Scrolling by one list height brings the row below the may-know card into layout, where
        // findText can see it.
        feed.scrollBy(0, feed.getHeight());
        assertTrue(waitFor(() -> findText(feed, "临沂基地银杏大量上市")));
    }

    @Test
    public void companyVideosListTheVideosOfTheirKindAndOpenThePlayer() {
        JSONObject video = new JSONObject();
        video.put("id", "V1");
        video.put("name", "临沂沂蒙苗木基地专访");
        // In the seeded store the two videos share company C2 and differ only in id, name and
        // videoType.
        video.put("cover", "");
        video.put("video", "http://127.0.0.1/v1.mp4");
        video.put("number", "C2");
        video.put("videoType", AboutVideoListAc.typeExclusiveInterview);
        StubServer.store().put("company_video", "V1", video);
        JSONObject aerial = (JSONObject) video.clone();
        aerial.put("id", "V2");
        aerial.put("name", "兰山苗圃航拍");
        aerial.put("videoType", AboutVideoListAc.typeBaseAerialPhoto);
        StubServer.store().put("company_video", "V2", aerial);

        // The list is opened for the exclusive-interview type, so V2, the aerial video, must be
        // filtered out.
        Intent intent = new Intent(app, AboutVideoListAc.class).putExtra("type", AboutVideoListAc.typeExclusiveInterview);
        AboutVideoListAc videos = Robolectric.buildActivity(AboutVideoListAc.class, intent).setup().get();
        RecyclerView list = videos.findViewById(R.id.list);
        assertTrue(waitFor(() -> findText(list, "临沂沂蒙苗木基地专访")));
        assertFalse(findText(list, "兰山苗圃航拍"));
        // Only V1 matches, so the last child is its row.
        View row = list.getChildAt(list.getChildCount() - 1);
        row.performClick();
        Intent player = shadowOf(app).getNextStartedActivity();
        assertEquals(AboutVideoPlayerListAc.class.getName(), player.getComponent().getClassName());
        // the swipe player lists the videos and takes the one in view as its player
        AboutVideoPlayerListAc swipe = Robolectric.buildActivity(AboutVideoPlayerListAc.class, player).setup().get();
        RecyclerView playing = swipe.findViewById(R.id.list);
        assertTrue(waitFor(() -> findText(playing, "临沂沂蒙苗木基地专访")));
        // under the title, the place of the video's company
        JSONObject co = StubServer.store().get("company", "C2");
        // The place line reads the province name directly followed by the city name, taken from
        // company C2 in the store, which this test does not seed.
        assertTrue(findText(playing, co.getString("province_name") + co.getString("city_name")));
        // the screen takes the row in view as its player 200 ms after the list shows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    public void eachSensitiveWordOfAPostIsMarkedWhereItStands() {
        PublishCircleActivity publish = Robolectric.buildActivity(PublishCircleActivity.class).setup().get();
        EditText text = publish.findViewById(R.id.editText);
        // The word appears twice, so two marks are expected, one on each occurrence.
        text.setText("代开发票，代开发票");
        publish.findViewById(R.id.topTitleView).findViewById(R.id.right_text_0e9a).performClick();
        // Waits until exactly two color spans exist. A third span, or one covering other text,
        // fails the loop below.
        assertTrue(waitFor(() -> text.getText().getSpans(0, text.length(), android.text.style.ForegroundColorSpan.class).length == 2));
        for (Object span : text.getText().getSpans(0, text.length(), android.text.style.ForegroundColorSpan.class)) {
            assertEquals("代开发票", text.getText().subSequence(text.getText().getSpanStart(span), text.getText().getSpanEnd(span)).toString());
        }
    }

    @Test
    public void cancellingTheFeedSearchShowsEveryPostAgain() {
        seedPost("P2", "萧山香樟大量出售");
        View feed = openCircleTab();
        searchFeed(feed, "香樟");
        // Searching for 香樟 must remove P1 from the feed, not just add matching posts.
        assertTrue(waitFor(() -> !findText(feed, "临沂基地银杏大量上市")));
        assertTrue(findText(feed, "萧山香樟大量出售"));
        feed.findViewById(R.id.tv_search_cancel).performClick();
        // After cancelling, both posts must come back without reopening the tab.
        assertTrue(waitFor(() -> findText(feed, "临沂基地银杏大量上市") && findText(feed, "萧山香樟大量出售")));
    }

    @Test
    public void deletingMyPostThatTheSearchedFeedDoesNotShowLeavesTheFeedAsItIs() {
        // P1 becomes mine so the detail page offers deletion. The search that follows hides P1
        // from the feed.
        StubServer.store().get("circle", "P1").put("uid", "U1");
        seedPost("P2", "萧山香樟大量出售");
        View feed = openCircleTab();
        searchFeed(feed, "香樟");
        assertTrue(waitFor(() -> !findText(feed, "临沂基地银杏大量上市")));

        SaySayDetailActivity detail = Robolectric.buildActivity(SaySayDetailActivity.class,
                new Intent(app, SaySayDetailActivity.class).putExtra("id", "P1")).setup().get();
        View page = detail.getWindow().getDecorView();
        assertTrue(waitFor(() -> page.findViewById(R.id.deleteText) != null
                && page.findViewById(R.id.deleteText).getVisibility() == View.VISIBLE));
        page.findViewById(R.id.deleteText).performClick();
        assertTrue(waitFor(detail::isFinishing));
        assertNull(StubServer.store().get("circle", "P1"));
        // Gives the feed time to react to the delete before checking that P2 is still shown.
        AppTests.settle(300);
        assertTrue(findText(feed, "萧山香樟大量出售"));
    }

    @Test
    public void pullingTheNoticesDownShowsEachNoticeOnce() {
        seedCommentOnMyPost();
        MessageListActivity notices = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        com.malinskiy.superrecyclerview.SuperRecyclerView notes = notices.findViewById(R.id.recyclerView);
        RecyclerView list = innerList(notes);
        assertTrue(waitFor(() -> list.getChildCount() == 1));
        // Counts earlier message-list requests, so the wait below detects the new request the pull
        // triggers.
        int asked = java.util.Collections.frequency(StubServer.calls(), "/uapi/circle/message_list.htm");
        pullDown(notes.getSwipeToRefresh());
        assertTrue(waitFor(() -> java.util.Collections.frequency(StubServer.calls(), "/uapi/circle/message_list.htm") > asked));
        waitFor(() -> StubServer.inFlight() == 0);
        AppTests.settle(300);
        // After the refresh has answered, still one row: if the reload added the same notice
        // again, the count would read 2.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void theFeedPagerListsThroughItsAdapterAndTakesADeleteForAPostItDoesNotHold() {
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        FriendsCirclePager pager = new FriendsCirclePager();
        // commitNow attaches the fragment at once, so its view exists when the event is sent.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, pager).commitNow();
        // P9 was never seeded, so the pager gets a delete for a post it does not hold. The test
        // passes if this does not throw and the adapter stays set.
        pager.onEvent(new Events("delCircle", "P9"));
        assertNotNull(((com.malinskiy.superrecyclerview.SuperRecyclerView) pager.getView().findViewById(R.id.recyclerView)).getAdapter());
    }

    /** The list row that shows text. */
    private static View rowOf(View root, String text) {
        // Starts from the first text view showing the text and climbs until its parent is a
        // RecyclerView. What it returns is the list's direct child, the row whose click listener
        // the tests trigger.
        View row = withText(root, text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** A comment by U2 on post P1, which becomes mine. */
    private static void seedCommentOnMyPost() {
        // Making P1 belong to U1 turns U2's comment into a notice for the signed-in user.
        StubServer.store().get("circle", "P1").put("uid", "U1");
        JSONObject comment = new JSONObject();
        comment.put("id", "K1");
        comment.put("dynamic_id", "P1");
        comment.put("uid", "U2");
        comment.put("nick_name", "沂蒙老李");
        comment.put("content", "银杏什么规格？");
        comment.put("show_time", "刚刚");
        StubServer.store().put("circle_comment", "K1", comment);
    }

    /** The circle tab of the main screen, its feed shown (the two seeded posts P1 and P2). */
    private static View openCircleTab() {
        // Repeats the feed opening of the other tests: agree to the dialog, switch tabs, and wait
        // past the half-second first load.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        ((RadioGroup) main.findViewById(R.id.tab_group)).check(R.id.tab_circle);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        View decor = main.getWindow().getDecorView();
        assertTrue(waitFor(() -> findText(decor, "临沂基地银杏大量上市") && findText(decor, "萧山香樟大量出售")));
        View tab = withText(decor, "萧山香樟大量出售");
        // The returned view is the nearest ancestor of the feed's text that holds switcher_title.
        // searchFeed looks up the title bar and the search field inside it.
        while (tab.findViewById(R.id.switcher_title) == null) {
            tab = (View) tab.getParent();
        }
        return tab;
    }

    /** Taps the title bar's search button, types the words and presses the keyboard's search key. */
    private static void searchFeed(View tab, String words) {
        ViewGroup bar = tab.findViewById(R.id.title_bar);
        View search = null;
        // The loop never breaks, so if several clickable images are in the bar, the last one in
        // touchable order is used.
        for (View v : bar.getTouchables()) {
            if (v instanceof android.widget.ImageView && v.hasOnClickListeners()) {
                search = v;
            }
        }
        search.performClick();
        // Lets the click's queued work run before the search field is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        EditText input = tab.findViewById(R.id.et_search_content);
        input.setText(words);
        // Calling onEditorAction with the search action stands for the keyboard's search key, with
        // no typing events needed.
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * A pull down the list, as far as the app sees it: the swipe layout's refresh listener, which a
     * pull calls once its spinner has settled (an animation Robolectric, which draws nothing, never ends).
     */
    private static void pullDown(androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe) {
        try {
            // The listener is read from the private field mListener and called directly, the same
            // call a settled pull would make.
            java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field fails the test instead of silently skipping the
            // refresh.
            throw new AssertionError(e);
        }
    }

    @Test
    public void aTappedPictureOfAPostOpensAtThatPicture() {
        JSONObject post = StubServer.store().get("circle", "P1");
        // Two pictures make the row show "共2张", which the test then waits for.
        for (String name : new String[] {"p1", "p2"}) {
            JSONObject picture = new JSONObject();
            picture.put("image", StubServer.baseUrl() + "/img/" + name + ".png");
            picture.put("sm_image", picture.get("image"));
            post.getJSONArray("listImage").add(picture);
        }
        Intent intent = new Intent(app, PersonalListActivity.class).putExtra("uid", "U2");
        View list = Robolectric.buildActivity(PersonalListActivity.class, intent).setup().get().getWindow().getDecorView();
        assertTrue(waitFor(() -> withText(list, "共2张") != null));
        View row = rowOf(list, "共2张");
        // The first child of mv_layout holds one view per picture, in the order of listImage.
        ViewGroup pictures = (ViewGroup) ((ViewGroup) row.findViewById(R.id.mv_layout)).getChildAt(0);
        pictures.getChildAt(1).performClick();
        Intent big = shadowOf(app).getNextStartedActivity();
        assertEquals(WatchCirecleBigP.class.getName(), big.getComponent().getClassName());
        // Tapping the second picture must open the viewer at zero-based position 1. The default of
        // -1 shows up if the extra is missing.
        assertEquals(1, big.getIntExtra("position", -1));
    }

    @Test
    public void theFeedsNewMessageTipCountsOnWhenTheFeedRedraws() {
        seedPost("P2", "萧山香樟大量出售");
        // P2 becomes mine, so its feed row shows the delete button that is used below.
        StubServer.store().get("circle", "P2").put("uid", "U1");
        JSONObject notice = new JSONObject();
        notice.put("msg_id", "M1");
        notice.put("uid", "U1");
        notice.put("msg_type", "sys");
        notice.put("title", "账号关联请求");
        notice.put("content", "沂蒙老李邀请您加入公司");
        notice.put("time", "2026-12-01 10:00");
        // One unread message for U1 is expected to read as "1条新消息" in the feed header.
        notice.put("read", false);
        StubServer.store().put("message", "M1", notice);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        ((RadioGroup) main.findViewById(R.id.tab_group)).check(R.id.tab_circle);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        View feed = main.getWindow().getDecorView();
        assertTrue(waitFor(() -> findText(feed, "萧山香樟大量出售") && findText(feed, "1条新消息")));

        // a second notice comes in; deleting my post redraws the feed and its header asks again
        JSONObject second = (JSONObject) notice.clone();
        second.put("msg_id", "M2");
        // The second message is added without any other trigger. Only the redraw caused by the
        // delete can raise the count to 2.
        StubServer.store().put("message", "M2", second);
        View row = rowOf(feed, "萧山香樟大量出售");
        row.findViewById(R.id.deleteText).performClick();
        // Waits until the post is gone from both the store and the feed before the header is
        // checked.
        assertTrue(waitFor(() -> StubServer.store().get("circle", "P2") == null && !findText(feed, "萧山香樟大量出售")));
        waitFor(() -> StubServer.inFlight() == 0);
        AppTests.settle(300);
        // P1 is still shown, so the delete removed only P2 and the rest of the feed stayed.
        assertTrue(findText(feed, "临沂基地银杏大量上市"));
        assertTrue(findText(feed, "2条新消息"));
    }
}
