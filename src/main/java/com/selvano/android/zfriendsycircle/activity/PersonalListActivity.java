/*
 * Shows one user's circle posts as a list with a profile header, with the user id taken either
 * from a link's uid query parameter or from the uid extra set by start. setupViews reads the id,
 * registers for EventBus events and wraps the adapter so the header sits at position 0. Each page
 * arrives in loadSuccessful, which labels posts by date, blanks repeated labels and inserts year
 * divider items before appending them. Events reload the list after a publish or remove a deleted
 * post, and a new link with a different uid reloads the screen for that user.
 */
package com.selvano.android.zfriendsycircle.activity;

import com.selvano.android.R;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.baselib.util.LogUtil;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.yunxin.Preferences;
import com.selvano.android.yunxin.sessionmiao.activity.MessageInfoActivity;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.android.zfriendsycircle.adapter.PersonalListAdapter;
import com.selvano.android.zfriendsycircle.bean.CircleItem;
import com.selvano.android.zfriendsycircle.mvp.LoadData;
import com.selvano.android.zfriendsycircle.mvp.presenter.PersonalListPresenter;
import com.selvano.android.zfriendsycircle.mvp.response.CircleListResponse;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalListActivity extends ListActivity implements LoadData<CircleListResponse> {

    TextView nickNameView;
    ImageView avatarView;
    ImageButton moreButton;
    LinearLayout actionLayout;

    /**
     * Grouping state kept across pages: lastDate is the previous post's label, yearShown the year
     * of the post being handled, lastHeaderYear the year last given a divider decision, and
     * thisYear the current calendar year.
     */
    private String lastDate;
    private int lastHeaderYear, yearShown, thisYear;
    private PersonalListAdapter circleAdapter;
    private HeaderAndFooterWrapper headerWrapper;
    private View headerView;
    private String userId;

    private void loadPage() {
        // Sends the current page and userId; the result comes back through loadSuccessful or
        // loadFail.
        PersonalListPresenter.loadPersonalList(PersonalListActivity.this, this, page, userId);
    }

    private void bindHeaderViews(View view) {
        avatarView = (ImageView) view.findViewById(R.id.mIvHead);
        nickNameView = (TextView) view.findViewById(R.id.tv_name);
        moreButton = (ImageButton) view.findViewById(R.id.more_button);
        actionLayout = (LinearLayout) view.findViewById(R.id.action_layout_08ab);
        // Only the viewer's own profile gets the publish action; for anyone else the whole action
        // row is hidden.
        if (Preferences.getUserAccount().equals(userId)) {
            moreButton.setOnClickListener(v -> onPublishClick(v));
        } else {
            actionLayout.setVisibility(View.GONE);
        }
        avatarView.setOnClickListener(v -> onAvatarClick(v));
    }

    private void readUidFromIntent() {

        Uri uri = getIntent().getData();
        // Link with a scheme: the uid comes from the query and stays unchanged if the parameter is
        // absent; otherwise the uid extra is read.
        if (uri != null && uri.getScheme() != null) {
            if (uri.getQueryParameter("uid") != null) {
                userId = uri.getQueryParameter("uid");
            }
        } else {
            userId = getIntent().getStringExtra("uid");
        }
    }

    private void onPublishClick(View view) {
        PublishCircleActivity.Companion.start(this);
    }

    private void onAvatarClick(View view) {
        MessageInfoActivity.startActivity(this, userId);
    }

    private void onLoadMore(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // Advances before requesting; loadFail moves it back on failure.
        page += 1;
        loadMoreData();
    }

    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, PersonalListActivity.class);
        intent.putExtra("uid", userId);
        context.startActivity(intent);
    }

    @Override
    public void loadSuccessful(CircleListResponse response) {
        List<CircleItem> myList = circleAdapter.getDatas();

        if (page == 1) {
            // On the own profile a first post labelled 今天 gets an empty label; otherwise the label
            // is kept unless it equals the other string set here.
            lastDate = userId.equals(Preferences.getUserAccount()) ? "今天" : "zcq";
            // Starting one below thisYear makes the first current-year post switch lastHeaderYear
            // without adding a divider.
            lastHeaderYear = yearShown = thisYear - 1;
            nickNameView.setText(response.getNick_name());
            CommonUtil.loadPlaceholderImage(avatarView, response.getAvatar(), this);
            headerWrapper.notifyDataSetChanged();


            myList.clear();
        }

        List<CircleItem> list = response.getList();
        for (int i = 0; i < list.size(); i++) {
            String time = TimeUtil.getTimeShowStringShowTodayDynamic(list.get(i).getTime(), false);
            // Consecutive posts with the same label show it only once.
            if (time.equals(lastDate)) {
                time = "";
            } else {
                lastDate = time;
            }

            // Dashed labels are read by position: year from characters 0–3, month from 5–6 and day
            // from 8–9. 今天 and 昨天 mean the current year, and any other label keeps the previous
            // yearShown.
            if (time.contains("-")) {
                yearShown = Integer.parseInt(time.substring(0, 4));
                String month = time.substring(5, 7);
                String day = time.substring(8, 10);
                list.get(i).setBigTime(CommonUtil.buildSpannedText(month + "月", day, 12, "#333333", false, true));
            } else  {
                if ("今天".equals(time) || "昨天".equals(time)) {
                    yearShown = Calendar.getInstance().get(Calendar.YEAR);
                }
                list.get(i).setBigTime(new SpannableString(time));
            }
            // Example: posts from thisYear and then thisYear−1 give no divider for the first,
            // since it only moves lastHeaderYear to thisYear, and a divider labelled with
            // thisYear−1 before the second.
            if (yearShown != lastHeaderYear) {
                if (yearShown != thisYear) {
                    CircleItem circleItem = new CircleItem();
                    circleItem.setBigTime(new SpannableString(yearShown + "年"));
                    // The divider goes in front of the current post, and i++ moves back onto that
                    // post so the loop continues with the next one.
                    list.add(i, circleItem);
                    i++;
                }
                lastHeaderYear = yearShown;
            }
        }

        if (response.getTotal_page() > page) {
            recyclerView.setupMoreListener((overallItemsCount, itemsBeforeMore, maxLastVisiblePosition) ->
                    onLoadMore(overallItemsCount, itemsBeforeMore, maxLastVisiblePosition), 1);
        } else {
            recyclerView.removeMoreListener();
            recyclerView.hideMoreProgress();
        }

        // response.getList() is the same list that received the dividers, so they are appended
        // along with the posts.
        myList.addAll(response.getList());
        headerWrapper.notifyDataSetChanged();
    }

    @Override
    public void loadFail(String message) {
        // A failed later page is asked for again on the next scroll.
        if (page > 1) {
            page -= 1;
        }
        recyclerView.setRefreshing(false);
    }

    @Override
    protected void loadMoreData() {
        loadPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events event) {
        // A publish reloads from page 1; a deletion removes only the first item whose id matches
        // the event's info.
        if (event.getWhat().equals("PublishCircle")) {
            reloadFirstPage();
        } else if (event.getWhat().equals("delCircle")) {
            List<CircleItem> list = circleAdapter.getDatas();
            for (int i = 0; i < list.size(); i++) {
                if (event.getInfo().equals(list.get(i).getId())) {
                    list.remove(i);
                    // the header view occupies position 0 of the wrapper
                    headerWrapper.notifyItemRemoved(i + 1);
                    return;
                }
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.log("Tagbyst>>>", "onNewIntent");

        // Only link intents are handled: one with the same uid, ignoring case, is ignored, and
        // anything else copies the uid into the extra, replaces the stored intent and reloads.
        if (intent.getData() != null && intent.getData().getScheme() != null) {
            if (intent.getData().getQueryParameter("uid") != null) {
                if (userId != null && userId.equalsIgnoreCase(intent.getData().getQueryParameter("uid"))) {
                    return;
                }
            }
            intent.putExtra("uid", intent.getData().getQueryParameter("uid"));
            setIntent(intent);
            readUidFromIntent();
            reloadFirstPage();
        }
    }

    @Override
    protected void setupViews(SelvaNoTopTitleView topTitleView, SuperRecyclerView recyclerView) {
        // The uid must be read first because the title, the header bindings and the first request
        // all use it; this EventBus registration is undone in onDestroy.
        readUidFromIntent();
        EventBus.getDefault().register(this);
        lastHeaderYear = yearShown = Calendar.getInstance().get(Calendar.YEAR) - 1;
        thisYear = Calendar.getInstance().get(Calendar.YEAR);

        topTitleView.setTitleText(Objects.equals(UserBiz.getUid(), userId) ? "我的动态" : "TA的动态");

        circleAdapter = new PersonalListAdapter(this, R.layout.circle_item_personal_list, new ArrayList<>());
        headerWrapper = new HeaderAndFooterWrapper(circleAdapter);
        headerView = getLayoutInflater().inflate(R.layout.circle_personal_head, null);
        headerWrapper.addHeaderView(headerView);
        recyclerView.setAdapter(headerWrapper);
        // Stops child views such as the header from taking focus.
        recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        bindHeaderViews(headerView);
    }

    @Override
    protected void reloadFirstPage() {
        page = 1;
        loadPage();
    }
}
