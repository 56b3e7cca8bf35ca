/*
 * Fragment that shows a paged feed of posts with a search filter, likes, comments and a comment
 * box that follows the soft keyboard. onCreate stores the activity as context and registers for
 * EventBus, onCreateView builds the views and posts the first automatic refresh, and
 * onActivityCreated creates the presenter and adapter. Every reload goes through refreshListener
 * to loadFirstPage, and load-more goes through loadMoreCircles; the presenter answers in
 * onCircleListLoaded, which replaces or appends rows and switches load-more on or off. pageIndex,
 * filterKey and locationCircleId are sent with each request, and commentConfig plus the cached
 * keyboard sizes tie the comment box to the row it answers.
 */
package com.selvano.android.zfriendsycircle.friendsycirclepager;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.baselib.util.LogUtil;
import com.bumptech.glide.Glide;
import com.jc.mycommonbase.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.selvano.android.MainActivity;
import com.selvano.android.base.BaseFragment;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.UiUtil;
import com.selvano.android.yunxin.Preferences;
import com.selvano.android.yunxin.recentcontacts.AddFridFromContactListActivity;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.android.zfriendsycircle.activity.FmainActivity;
import com.selvano.android.zfriendsycircle.adapter.CircleAdapter;
import com.selvano.android.zfriendsycircle.bean.CircleItem;
import com.selvano.android.zfriendsycircle.bean.CommentConfig;
import com.selvano.android.zfriendsycircle.bean.CommentItem;
import com.selvano.android.zfriendsycircle.bean.FavortItem;
import com.selvano.android.zfriendsycircle.mvp.contract.CircleContract;
import com.selvano.android.zfriendsycircle.mvp.presenter.CirclePresenter;
import com.selvano.android.zfriendsycircle.utils.CommonUtils;
import com.selvano.android.zfriendsycircle.widgets.CommentListView;
import com.selvano.android.zfriendsycircle.widgets.DivItemDecoration;
import com.selvano.android.zfriendsycircle.widgets.TitleBar;
import com.selvano.android.zfriendsycircle.widgets.dialog.UpLoadDialog;

import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 朋友圈列表
 */

public class FriendsCirclePagerSimple extends BaseFragment implements CircleContract.View, CancelAdapt {

    /**
     * Shared by the swipe gesture, autoRefresh and refreshCircleList, so every reload path ends in
     * loadFirstPage.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    private Context context;
    private RelativeLayout rootLayout;
    private TitleBar titleBar;
    private UpLoadDialog uploadDialog;
    EditText inputEditText;
    TextView publishText;
    ViewSwitcher titleSwitcher;
    /**
     * Sent with every load; an empty string is what the cancel button restores to drop the filter.
     */
    private String filterKey = "";//筛选条件

    protected static final String TAG = FmainActivity.class.getSimpleName();
    private SuperRecyclerView recyclerView;
    private LinearLayout commentLayout;
    private EditText commentInput;
    private ImageView sendImage;
    /**
     * Null until onActivityCreated runs initData; load, comment and detach calls depend on it.
     */
    private CirclePresenter presenter;
    /**
     * Row and comment that the open comment box answers; showCommentLayout sets it to null when
     * the box closes.
     */
    private CommentConfig commentConfig;
    private CircleAdapter adapter;
    private LinearLayoutManager layoutManager;
    private RelativeLayout emptyLayout;
    private Button addFriendButton;
    /**
     * Last page requested: reset to 1 on refresh, raised before each load-more request.
     */
    private int pageIndex = 1;//页码
    /**
     * Sent with every load; stays "-1" until a circleLocation event replaces it.
     */
    private String locationCircleId = "-1";//定位的id
    /**
     * Cached from the sticky dynamic_msg_count event when the list is empty, and written into item
     * 0 on each refresh.
     */
    private int praiseCount = 0;//（点赞新消息）
    private String videoImgUrl = "";

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so recyclerView already exists when initData sets the adapter
        // on it.
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_frimendchcle_pager, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        initPublishViews(view);
        initTitleBar(view);
        initUploadDialog();

        recyclerView = (SuperRecyclerView) view.findViewById(R.id.recyclerView);
        emptyLayout = (RelativeLayout) view.findViewById(R.id.rl_friend_circle_empty);
        addFriendButton = (Button) view.findViewById(R.id.bt_circle_add_friend);

        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DivItemDecoration(2, true));
        // -1 is LayoutParams.MATCH_PARENT, so the load-more progress view spans the full list
        // width.
        recyclerView.getMoreProgressView().getLayoutParams().width = -1;
        // While the comment box is open, a touch on the list closes it instead of reaching the
        // list.
        recyclerView.setOnTouchListener((v,event)->onTouchHideComment(v, event));
        refreshListener = () -> loadFirstPage();

        recyclerView.setRefreshListener(refreshListener);

        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is SCROLL_STATE_IDLE: image loads resume once scrolling stops and pause
                // while dragging or settling; both calls are skipped once the activity is
                // finishing.
                if (newState == 0) {
                    if (!getActivity().isFinishing())
                        Glide.with(context).resumeRequests();
                } else if (!getActivity().isFinishing()) {
                    Glide.with(context).pauseRequests();
                }
            }

            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        commentLayout = (LinearLayout) view.findViewById(R.id.commentLayout);
        commentInput = (EditText) view.findViewById(R.id.editTextBodyLl);
        sendImage = (ImageView) view.findViewById(R.id.sendIv);
        // Sending a comment reads commentConfig, which showCommentLayout sets when a row opens the
        // box.
        sendImage.setOnClickListener((v)->onSendComment(v));
        addFriendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddFridFromContactListActivity.start(context);
            }
        });
        // Registers the listener that measures the keyboard and scrolls the target row above the
        // comment box.
        initKeyboardListener(view);

        // Posted to the swipe layout so the spinner starts after the view is laid out; autoRefresh
        // then waits 500 ms before loading.
        recyclerView.getSwipeToRefresh().post(() -> autoRefresh());
    }

    /**
     * 初始化发表的View
     *
     * @param view
     */
    private void initPublishViews(View view) {
        inputEditText = (EditText) view.findViewById(R.id.et_search_content);
        publishText = (TextView) view.findViewById(R.id.tv_search_cancel);
        titleSwitcher = (ViewSwitcher) view.findViewById(R.id.switcher_title);
        // Child 0 is the title; child 1 holds the search input that the title-bar action switches
        // to.
        titleSwitcher.setDisplayedChild(0);

        publishText.setOnClickListener((v)->onCancelClick(v));
    }

    private void onCancelClick(View view) {
        // Clears the filter and reloads the first page without it.
        filterKey = "";
        refreshCircleList();
        // Goes back from the search input to the title child.
        titleSwitcher.showPrevious();
        //隐藏键盘
        UiUtil.hideSoftKeyboard(getActivity());
    }

    /**
     * 标题
     *
     * @param view
     */
    private void initTitleBar(View view) {
        titleBar = (TitleBar) view.findViewById(R.id.title_bar);

        titleBar.setTitle("苗友圈");
        titleBar.setTitleColor(getResources().getColor(R.color.c1E1D1B));
        titleBar.setBackgroundColor(getResources().getColor(R.color.app_bg));
        // The add icon switches to the search input, then waits 200 ms before focusing it and
        // showing the keyboard.
        titleBar.addAction(new TitleBar.ImageAction(R.mipmap.icon_add_circle) {

            @Override
            public void performAction(View view) {
                titleSwitcher.showNext();
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    //显示键盘
                    inputEditText.requestFocus();
                    UiUtil.showSoftKeyboard(getActivity());
                }, 200);
            }
        });

        initEditor();
    }

    /**
     * 编辑器初始化
     */
    void initEditor() {
        // The keyboard shows a search key; pressing it copies the input into filterKey and reloads
        // from page 1.
        inputEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        inputEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    filterKey = inputEditText.getText().toString();
                    refreshCircleList();
                    //隐藏键盘
                    UiUtil.hideSoftKeyboard(getActivity());
                    // Returning true marks the search action as handled; other actions return
                    // false and keep their default handling.
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * 初始化上传对话框
     */
    private void initUploadDialog() {
        uploadDialog = new UpLoadDialog(context);
    }

    /**
     * 触摸列表时隐藏评论框
     *
     * @param view
     * @param event
     * @return
     */
    private boolean onTouchHideComment(View view, MotionEvent event) {
        // Returns true to consume the touch only when the box was visible, so the first tap just
        // closes it.
        if (commentLayout.getVisibility() == View.VISIBLE) {
            showCommentLayout(View.GONE, null);
            return true;
        }
        return false;
    }


    private void loadFirstPage() {
        pageIndex = 1;
        // loadType 1 tells onCircleListLoaded to replace the list; page 1 is reset first so load-more
        // counts from there.
        presenter.loadCircleList(1, filterKey, locationCircleId, 1);
    }

    /**
     * The box is closed and its config cleared whether or not a comment was sent; blank or
     * whitespace-only input sends nothing.
     */
    private void onSendComment(View view) {
        if (presenter != null) {
            //评论内容
            String content = commentInput.getText().toString().trim();
            if (!TextUtils.isEmpty(content)) { //可在这里进行评论内容做判断
                // commentConfig.circlePosition indexes adapter data, so showCommentLayout must have
                // set a non-null config first.
                presenter.addComment(adapter.getDatas().get(commentConfig.circlePosition).getId(), content, commentConfig, "0");
            }
        }
        //绘制评论框显示和测量数据
        showCommentLayout(View.GONE, null);
    }

    private void initData() {
        // The presenter reports back through this fragment, and the adapter gets the same
        // presenter so row actions call it.
        presenter = new CirclePresenter(context, this);
        adapter = new CircleAdapter(context);
        adapter.setPresenter(presenter);
        recyclerView.setAdapter(adapter);
    }

    private void triggerRefresh() {
        refreshListener.onRefresh();
    }

    /**
     * 自动刷新
     */
    private void autoRefresh() {
        // Shows the spinner first, then fires the refresh listener after a 500 ms delay.
        recyclerView.setRefreshing(true);
        new Handler().postDelayed(() -> triggerRefresh(), 500);
    }

    /**
     * 加载更多
     */
    private void loadMoreCircles(int itemCount, int itemsBeforeMore, int lastVisiblePosition) {
        // The page is incremented before the request; loadType 2 makes onCircleListLoaded append.
        pageIndex++;
        presenter.loadCircleList(2, filterKey, locationCircleId, pageIndex);
    }

    /**
     * Cached by the global-layout listener and read by computeListViewOffset when placing the row
     * above the keyboard.
     */
    private int keyboardHeight;
    private int screenHeight;
    private int bottomLayoutHeight;

    /**
     * 初始化键盘监听
     */
    private void initKeyboardListener(View view) {
        rootLayout = (RelativeLayout) view.findViewById(R.id.contentLayout);
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Forcing r.top to the status-bar height makes keyboardH the screen height minus the
            // visible area below the status bar. Example: screen 1920, status bar 60, visible
            // bottom 1100 gives 1920 - 1040 = 880.
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootLayout.getWindowVisibleDisplayFrame(r);
                int statusBarH = getStatusBarHeight();//状态栏高度
                int screenH = rootLayout.getRootView().getHeight();
                if (r.top != statusBarH) {
                    r.top = statusBarH;
                }
                int keyboardH = screenH - (r.bottom - r.top);

                // Layout passes that leave the keyboard height unchanged are ignored, so the list
                // is scrolled once per keyboard change.
                if (keyboardH == keyboardHeight) { //有变化时才处理
                    return;
                }

                keyboardHeight = keyboardH;
                screenHeight = screenH;//应用屏幕的高度
                bottomLayoutHeight = commentLayout.getHeight();

                // Below 150 px counts as closed. With no keyboard, bottom 1920 and status bar 60
                // give 1920 - 1860 = 60, which closes the comment box.
                if (keyboardH < 150) {//说明是隐藏键盘的情况
                    showCommentLayout(View.GONE, null);
                    return;
                }
                //偏移listview
                if (layoutManager != null && commentConfig != null) {
                    // Uses circlePosition + 1, the same shift updateItemOffsets applies when it
                    // finds the row's child view.
                    layoutManager.scrollToPositionWithOffset(commentConfig.circlePosition + 1, computeListViewOffset(commentConfig));
                }

            }
        });
    }

    /**
     * 获取状态栏高度
     *
     * @return
     */
    private int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's status_bar_height dimension; when it is not found the result
        // stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Returns the gap to leave above the row so its bottom sits on the comment box. Example:
     * screen 1920, item 400, keyboard 880, box 120, title 140 gives 1920 - 400 - 880 - 120 - 140 =
     * 380; a reply adds replyOffset so the chosen comment lines up instead.
     */
    private int computeListViewOffset(CommentConfig commentConfig) {
        if (commentConfig == null) {
            return 0;
        }
        int offset = screenHeight - itemHeight - keyboardHeight - bottomLayoutHeight - titleBar.getHeight();
        if (commentConfig.commentType == CommentConfig.Type.REPLY) {
            //回复评论的情况
            offset = offset + replyOffset;
        }
        return offset;
    }

    /**
     * Set by updateItemOffsets and kept until it measures again; a row that is off screen leaves
     * the previous itemHeight in place.
     */
    private int itemHeight, replyOffset;

    /**
     * 更新动态评论VIew的偏移量
     *
     * @param commentConfig
     */
    private void updateItemOffsets(CommentConfig commentConfig) {
        // Called from showCommentLayout before the keyboard opens, so the sizes exist when the
        // layout listener scrolls.
        if (commentConfig == null) {
            return;
        }

        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        // Converts the adapter position to a child index of the visible views. Example:
        // circlePosition 4 with first visible position 3 gives child 4 + 1 - 3 = 2.
        View selectCircleItem = layoutManager.getChildAt(commentConfig.circlePosition + 1 - firstPosition);
        if (selectCircleItem != null) {
            itemHeight = selectCircleItem.getHeight();//点击项的高度
        }

        //如果是回复评论
        if (commentConfig.commentType == CommentConfig.Type.REPLY) {
            CommentListView commentLv = (CommentListView) selectCircleItem.findViewById(R.id.commentList);//评论列表
            if (commentLv != null) {
                //找到要回复的评论view,计算出该view距离所属动态底部的距离

                View selectCommentItem = commentLv.getChildAt(commentConfig.commentPosition);
                if (selectCommentItem != null) {
                    //选择的commentItem距选择的CircleItem底部的距离
                    replyOffset = 0;
                    View parentView;
                    // Walks up from the comment view, adding the gap between each view's bottom
                    // and its parent's height, and stops after adding the circle row's own gap.
                    // Example: comment bottom 80 in a list 200 tall adds 120, list bottom 500 in a
                    // row 520 tall adds 20, total 140.
                    do {
                        int subItemBottom = selectCommentItem.getBottom();
                        parentView = (View) selectCommentItem.getParent();
                        if (parentView != null) {
                            replyOffset += (parentView.getHeight() - subItemBottom);
                        }
                        selectCommentItem = parentView;
                    } while (parentView != null && parentView != selectCircleItem);
                }
            }
        }
    }


    private void refreshCircleList() {
        // Shows the spinner and reloads page 1 right away, with no delay as in autoRefresh.
        recyclerView.setRefreshing(true);
        refreshListener.onRefresh();
    }

    /**
     * Returns -1 when no id matches; callers then ignore the event.
     */
    private int findCircleIndex(String circleId) {
        // Linear scan by id; the first match wins.
        List<CircleItem> datas = adapter.getDatas();
        for (int i = 0; i < datas.size(); i++) {
            if (circleId.equals(datas.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 点赞
     *
     * @param circlePosition
     * @param favortItem
     */
    @Override
    public void onPraiseAdded(int circlePosition, FavortItem favortItem) {
        // A null favortItem leaves the row as it was.
        if (favortItem != null) {
            CircleItem item = adapter.getDatas().get(circlePosition);
            item.getPraise_list().add(favortItem);
            item.setMy_praise_status(true);
            item.setPraise_count(item.getPraise_count() + 1);
            adapter.notifyItemChanged(circlePosition);
        }
    }

    @Override
    public void onPraiseCancelled(int circlePosition, String favortId) {
        CircleItem item = adapter.getDatas().get(circlePosition);
        item.setMy_praise_status(false);
        item.setPraise_count(item.getPraise_count() - 1);
        List<FavortItem> favortItems = item.getPraise_list();
        for (int i = 0; i < favortItems.size(); i++) {
            // Removes just the first entry matching either the returned id or the current user's
            // account, while the count and flag are lowered first regardless.
            if (favortId.equals(favortItems.get(i).getId()) || Preferences.getUserAccount().equals(favortItems.get(i).getUid())) {
                favortItems.remove(i);
                adapter.notifyItemChanged(circlePosition);
                break;
            }
        }
    }

    /**
     * 添加评论
     *
     * @param circlePosition
     * @param commentItem
     */
    @Override
    public void onCommentAdded(int circlePosition, CommentItem commentItem) {
        // The input is cleared even when no comment came back.
        if (commentItem != null) {
            adapter.getDatas().get(circlePosition).getComment_list().add(commentItem);
            adapter.notifyDataSetChanged();
        }
        commentInput.setText("");
    }

    /**
     * 删除评论
     *
     * @param circlePosition
     * @param id
     */
    @Override
    public void onCommentDeleted(int circlePosition, String id) {
        CircleItem item = adapter.getDatas().get(circlePosition);
        List<CommentItem> comments = item.getComment_list();

        // Removes only the first comment with this id and redraws the whole list.
        for (int i = 0; i < comments.size(); i++) {
            if (id.equals(comments.get(i).getId())) {
                comments.remove(i);
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * 删除动态
     *
     * @param id
     */
    @Override
    public void onCircleDeleted(String id) {
        List<CircleItem> datas = adapter.getDatas();
        for (int i = 0; i < datas.size(); i++) {
            // Removes the first post with this id and redraws the whole list.
            if (id.equals(datas.get(i).getId())) {
                datas.remove(i);
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * 填充列表数据
     *
     * @param loadType
     * @param list
     */
    @Override
    public void onCircleListLoaded(int loadType, List list) {
        LogUtil.log("ST>>>获取数据", "回调");
        // Null or empty results only stop the spinner; the current list and load-more state are
        // left as they were, but a failed load-more (null) gives its page back.
        if (list == null || list.size() == 0) {//没有数据时
            recyclerView.setRefreshing(false);
            if (list == null && loadType == 2) pageIndex--;
            return;
        }
        // A refresh writes the cached message count and cover url into item 0 before the list is
        // replaced.
        if (loadType == 1) { //刷新
            recyclerView.setRefreshing(false);
            ((CircleItem) list.get(0)).setPraise_count(praiseCount);
            ((CircleItem) list.get(0)).setVideoImgUrl(videoImgUrl);
            adapter.setDatas(list);
        } else if (loadType == 2) { //加载更多
            adapter.addDatas(list);
        }
        adapter.notifyDataSetChanged();

        // Load-more stays on while item 0's comment count is above the current page. Example:
        // count 3 enables it on pages 1 and 2; after page 3 loads, 3 > 3 fails and the footer is
        // removed.
        if (adapter.getDatas().get(0).getComment_count() > pageIndex) {
            //开启上拉加载功能
            recyclerView.setupMoreListener((itemCount, itemsBeforeMore, lastVisiblePosition) -> loadMoreCircles(itemCount, itemsBeforeMore, lastVisiblePosition), 1);
        } else {
            //关闭上拉加载功能
            recyclerView.removeMoreListener();
            recyclerView.hideMoreProgress();
        }
        // A list holding only item 0 counts as empty and shows the add-friend panel.
        emptyLayout.setVisibility(adapter.getDatas().size() > 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * 显示评论框布局
     *
     * @param visibility
     * @param commentConfig
     */
    @Override
    public void showCommentLayout(int visibility, CommentConfig commentConfig) {
        // Setting a null config on hide makes later keyboard events skip the scroll and
        // computeListViewOffset return 0.
        this.commentConfig = commentConfig;
        commentLayout.setVisibility(visibility);
        updateItemOffsets(commentConfig);
        if (visibility == View.VISIBLE) {
            commentInput.requestFocus();
            //弹出键盘
            CommonUtils.showSoftInput(commentInput.getContext(), commentInput);
        } else if (View.GONE == visibility) {
            //隐藏键盘
            CommonUtils.hideSoftInput(commentInput.getContext(), commentInput);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        // Detaches the presenter first, then unregisters from EventBus before the base class tears
        // down.
        if (presenter != null) presenter.detachView();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events event) {
        // The event's what field picks the action; getInfo carries a post id for the id-based
        // cases and the location id for circleLocation.
        if (event.getWhat().equals("PublishCircle")) {
            refreshCircleList();
        } else if (event.getWhat().equals("delCircle")) {
            int position = findCircleIndex(event.getInfo());
            if (position < 0) return;
            // Single-row removal notifies just that position.
            adapter.getDatas().remove(position);
            adapter.notifyItemRemoved(position);
        } else if (event.getWhat().equals("praise_")) {// 点赞
            int position = findCircleIndex(event.getInfo());
            if (position < 0) return;
            CircleItem item = adapter.getDatas().get(position);
            List<FavortItem> favortItems = item.getPraise_list();
            // Toggles the current user's like locally: undo removes that account's first entry, a
            // new like adds one.
            if (item.isMy_praise_status()) {
                item.setMy_praise_status(false);
                item.setPraise_count(item.getPraise_count() - 1);
                for (int i = 0; i < favortItems.size(); i++) {
                    if (Preferences.getUserAccount().equals(favortItems.get(i).getUid())) {
                        favortItems.remove(i);
                        break;
                    }
                }
            } else {
                item.setMy_praise_status(true);
                item.setPraise_count(item.getPraise_count() + 1);
                FavortItem favortItem = new FavortItem();
                favortItem.setUid(Preferences.getUserAccount());
                // The nick name is taken from item 0's user name.
                favortItem.setNick_name(adapter.getDatas().get(0).getUser_name());
                favortItems.add(favortItem);
            }
            adapter.notifyItemChanged(position);
        } else if (event.getWhat().equals("comment")) {
            int position = findCircleIndex(event.getInfo());
            if (position < 0) return;

            // getOther is parsed with Integer.parseInt, so a non-numeric value throws
            // NumberFormatException.
            adapter.getDatas().get(position).setComment_count(Integer.parseInt(event.getOther()));
            adapter.notifyItemChanged(position);
        } else if (event.getWhat().equals("circleLocation")) {
            // Kept for every later load, including refresh and load-more.
            locationCircleId = event.getInfo();
            refreshCircleList();
        }

    }

    /**
     * Sticky, so a count posted before registration is still delivered. With rows present it goes
     * into item 0 and the cache is cleared; otherwise it is cached for the next refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(Events event) {
        if ("dynamic_msg_count".equalsIgnoreCase(event.getWhat())) {
            if (adapter != null && adapter.getDatas().size() > 0) {
                CircleItem item = adapter.getDatas().get(0);
                item.setPraise_count(Integer.valueOf(event.getInfo()));
                item.setVideoImgUrl(event.getOther());
                adapter.notifyItemChanged(0);
                adapter.notifyDataSetChanged();
                praiseCount = 0;
                videoImgUrl = "";
            } else {
                praiseCount = Integer.valueOf(event.getInfo());
                videoImgUrl = event.getOther();
            }
        }
    }

    /**
     * Every show or hide of this fragment asks MainActivity for a delayed view-model refresh.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        ((MainActivity)getActivity()).delayedRefreshViewModel();
        LogUtil.log("ST--->FriendsCirclePagerSimple", "刷新");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Pads the title layout by the status-bar height.
        CommonUtil.applyStatusBarPadding(getActivity(), getView().findViewById(R.id.common_title_layout));
    }

    /**
     * Resuming asks MainActivity for the same delayed refresh as onHiddenChanged.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity)getActivity()).delayedRefreshViewModel();
    }
}
