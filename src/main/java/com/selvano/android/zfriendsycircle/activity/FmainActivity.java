/*
 * Shows a paged feed of circle posts in a RecyclerView, loaded through CirclePresenter and
 * answered through the CircleContract.View callbacks, mainly onCircleListLoaded. Pull-to-refresh,
 * search and location changes reload page 1 with the current keyword and regionId, and scrolling
 * near the end asks for the next page. A floating comment box opens through showCommentLayout. A
 * global layout listener then measures the keyboard and scrolls the target item so it sits just
 * above the box, and hides the box once the keyboard closes. EventBus events posted elsewhere
 * update praises, comment counts, deletions and the first item's values in place, so the list does
 * not need a reload for them.
 */
package com.selvano.android.zfriendsycircle.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import android.widget.Toast;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.baselib.util.LogUtil;
import com.bumptech.glide.Glide;
import com.jc.mycommonbase.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.selvano.android.base.CommLocHelper;
import com.selvano.android.citylist.ProvinceCityDistrictBiz;
import com.selvano.android.treeManager.YFCloseNoticeHelper;
import com.selvano.android.util.UiUtil;
import com.selvano.android.util.UploadImageUtil;
import com.selvano.android.view.ImageWatcher3.ImageWatcher;
import com.selvano.android.widget.filterpopupwindow.CustomPopWindow;
import com.selvano.android.yunxin.Preferences;
import com.selvano.android.yunxin.recentcontacts.AddFridFromContactListActivity;
import com.selvano.android.yunxin.yxactivity.Events;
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
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;

import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 苗友圈
 */
public class FmainActivity extends YWActivity implements CircleContract.View, EasyPermissions.PermissionCallbacks,
        ImageWatcher.OnPictureLongPressListener,
        CancelAdapt {

    public static final int zero = 0;
    private RelativeLayout rootLayout;

    private LinearLayoutManager layoutManager;
    private TitleBar titleBar;


    private UpLoadDialog upLoadDialog;

    private CircleAdapter adapter;

    private SwipeRefreshLayout.OnRefreshListener refreshListener;

    public ImageWatcher imageWatcher;

    //screenHeight 屏幕的高度
    //keyBoardHeight 键盘高度
    //commentEdit  评论控件
    //commentLayout 包裹者评论控件  用于浮动
    private EditText commentEdit;
    private ImageView sendView;

    private LinearLayout commentLayout;

    private RelativeLayout emptyLayout;
    private Button contactButton;

    EditText searchInput;
    TextView cancelText;
    ViewSwitcher titleSwitcher;

    /**
     * These are pixel heights, recorded by the keyboard listener each time the keyboard height
     * changes and read by getListOffset.
     */
    private int screenHeight;
    private int commentLayoutHeight;
    private int keyboardHeight;
    private int itemHeight; // 评论框所在item的高度
    private int replyOffset; // 点击回复按钮，回复距评论顶部的偏移量


    private CommentConfig commentConfig;


    private CirclePresenter presenter;

    private SuperRecyclerView recyclerView;
    /**
     * Holds the page last requested. loadNextPage raises it before asking, and a null load-more
     * result lowers it back.
     */
    private int page = 1;
    /**
     * An empty keyword means no search filter. The search box sets it, and cancel clears it.
     */
    private String keyword = "";
    private String regionId = "0";// 如果我的好友超过20个，则不传  否则，传当前地区的ID

    /**
     * These hold values from a dynamic_msg_count event that came before any data. The next full
     * refresh writes them onto the first item, then they are reset to 0 and empty.
     */
    private int praiseCount = 0;
    private String videoImgUrl = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //初始化View
        setContentView(R.layout.activity_frent_sycircle_main);
        //设置图标颜色为黑色
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Registration comes before initView, so a sticky dynamic_msg_count event delivered here
        // finds no adapter and is stored in praiseCount and videoImgUrl instead.
        EventBus.getDefault().register(this);
        presenter = new CirclePresenter(this, this);
        //初始化View
        initView();

        //第一次进入触发自动刷新

        recyclerView.getSwipeToRefresh().post(this::startRefreshing);

       }


    private void initHeaderViews() {
        searchInput = findViewById(R.id.search_input);
        cancelText = findViewById(R.id.cancel_text);

        findViewById(R.id.rela_common_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The moments notice icon is cleared before leaving, as the hardware back key does
                // in onKeyDown.
                YFCloseNoticeHelper.closeNoticeIcon(YFCloseNoticeHelper.momentsNotice);
                FmainActivity.this.finish();
            }
        });


        cancelText.setOnClickListener(this::onCancelClick);

        titleSwitcher = findViewById(R.id.title_switchr);
        // Child 0 is the plain title. The search action shows the next child, and cancel goes back
        // to it.
        titleSwitcher.setDisplayedChild(0);


        // Preview images are fetched as bitmaps through Glide and handed to the watcher through
        // GlideImageTarget. A long press on a preview saves the picture.
        imageWatcher = ImageWatcher.Helper.with(this)
                .setErrorImageRes(R.drawable.qr_error)
                .setOnPictureLongPressListener(this)
                .setLoader((context, url, callback) ->
                        loadPreviewImage(context, url, callback)
                ).create();
    }

    /**
     * 初始化 标题
     */
    private void initTitleBar() {
        titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle("苗友圈");
        titleBar.setTitleColor(getResources().getColor(R.color.c_ffffff));
        titleBar.setLeftImageResource(R.drawable.nav_btn_headpic_back);
        titleBar.setLeftClickListener(this::onTitleBackClick);
        titleBar.addAction(new TitleBar.ImageAction(R.drawable.search_btn_search) {
            @Override
            public void performAction(View view) {
                titleSwitcher.showNext();
                // Focus and the keyboard come 200 ms after the switch, so the search input is
                // already showing when it takes focus.
                new Handler().postDelayed(this::showSearchInput, 200);
            }

            private void showSearchInput() {
                searchInput.requestFocus();
                UiUtil.toggleSoftKeyboard(FmainActivity.this);
            }
        });

        initSearchInput();
    }

    /**
     * 获取上传时候的dialog
     */

    private void initUpLoadDialog() {
        upLoadDialog = new UpLoadDialog(this);
    }


    /**
     * 取消按钮
     *
     */

    private void onCancelClick(View view) {
        // Clearing the keyword reloads the first page without it.
        keyword = "";
        refresh();
        titleSwitcher.showPrevious();
        // 收起键盘
        UiUtil.hideSoftKeyboard(this);
    }

    private void loadPreviewImage(Context context, String url, ImageWatcher.LoadCallback callback) {
        Glide.with(this).asBitmap().load(url).into(new GlideImageTarget(callback));
    }

    private void onTitleBackClick(View view) {
        finish();
    }


    /**
     * ListView的任意位置触摸事件。
     */

    private boolean onListTouch(View view, MotionEvent event) {
        // 评论框正显示则隐藏
        if (commentLayout.getVisibility() == View.VISIBLE) {
            // Returning true consumes the touch, so a tap on the list while the box is open only
            // closes the box and does not scroll or click an item.
            showCommentLayout(View.GONE, null);

            return true;
        }
        return false;
    }

    /**
     * 第一页加载中刷新
     */

    private void loadFirstPage() {
        // This resets paging. Load type 1 marks a full refresh, which onCircleListLoaded answers
        // by replacing the list instead of appending to it.
        page = 1;
        presenter.loadCircleList(1, keyword, regionId, page);
    }

    /**
     * 评论信息
     */

    private void sendComment(View view) {
        if (presenter != null) {
            String content = commentEdit.getText().toString().trim();

            // Blank or whitespace-only text sends nothing, but the box is still closed below. The
            // typed text stays until onCommentAdded clears it.
            if (!TextUtils.isEmpty(content)) {
                // commentConfig.circlePosition is used as an index into the adapter's data list;
                // it was set when the box was opened.
                presenter.addComment(adapter.getDatas().get(commentConfig.circlePosition).getId(), content, commentConfig, "0");
            }

        }
        showCommentLayout(View.GONE, null);
    }


    /**
     * 刷新
     */

    private void runSwipeRefresh() {
        refreshListener.onRefresh();
    }

    /**
     * 加载
     */

    private void startRefreshing() {
        // The spinner shows at once, and 500 ms later the first-page load starts through the same
        // listener a pull gesture uses.
        recyclerView.setRefreshing(true);

        new Handler().postDelayed(this::runSwipeRefresh, 500);
    }

    private void loadNextPage(int itemsAfter, int maxLastVisiblePosition, int maxItemCount) {

        // page is raised before the request, for example from 3 to 4. If the result comes back
        // null, onCircleListLoaded drops it back to 3, so the same page is asked for next time.
        presenter.loadCircleList(2, keyword, regionId, ++page);
    }


    /**
     * 计算滑动偏移量，以保证评论框能正好显示在评论或赞的下方
     */

    private void updateReplyOffset(CommentConfig config) {
        if (config == null) return;
        // The list row for data index n is n + 1, and getChildAt counts from the first visible
        // row. A row that is off screen gives null, and itemHeight then keeps its previous value.
        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        View view = layoutManager.getChildAt(config.circlePosition + 1 - firstPosition);
        if (view != null) {
            itemHeight = view.getHeight();
        }
        if (view != null && config.commentType == CommentConfig.Type.REPLY) {
            CommentListView commentLv = view.findViewById(R.id.commentList);
            if (commentLv != null) {
                View replyView = commentLv.getChildAt(config.commentPosition);
                if (replyView != null) {
                    // replyOffset is reset only when the reply row exists; otherwise the value
                    // from an earlier reply stays.
                    replyOffset = 0;
                    // 逐级向上累加回复项底部到父布局底部的距离，直到item根布局
                    do {
                        // Each step adds the gap from the child's bottom to its parent's bottom.
                        // For example, a reply ending at 80 in a 200-high comment list adds 120,
                        // and that list ending at 350 in a 400-high item adds 50, for 170 in all.
                        int bottom = replyView.getBottom();
                        replyView = (View) replyView.getParent();
                        if (replyView != null) {
                            replyOffset += replyView.getHeight() - bottom;
                        }
                    } while (replyView != null && replyView != view);
                }
            }
        }
    }

    /**
     * 监听键盘弹出和收起，键盘收起时隐藏评论框
     */
    private void initKeyboardListener() {

        rootLayout = (RelativeLayout) findViewById(R.id.rootView);
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                Rect r = new Rect();
                // While the keyboard is open, the visible frame shrinks by the keyboard's height.
                rootLayout.getWindowVisibleDisplayFrame(r);
                int statusBarH = getStatusBarHeight();//状态栏高度
                int screenH = rootLayout.getRootView().getHeight();
                if (r.top != statusBarH) {
                    //解决 SDK19上 5.X （4.4） 开启沉浸式 或 调用setTranslucentStatus时 windowFrame为0的问题
                    r.top = statusBarH;
                }
                // For example, a screen height of 2000 with top 60 and bottom 1200 gives 2000 -
                // 1140 = 860. With the keyboard closed and bottom 2000, the result is 60, which is
                // the status bar only.
                int keyboardH = screenH - (r.bottom - r.top);

                if (keyboardH == keyboardHeight) { // 有变化时才处理
                    return;
                }
                keyboardHeight = keyboardH;
                screenHeight = screenH;
                // The box height is captured together with the keyboard and screen heights, so
                // getListOffset works with the values for this keyboard state.
                commentLayoutHeight = commentLayout.getHeight();

                // Anything under 150 px, such as the status-bar-only 60 above, counts as closed.
                if (keyboardH < 150) {// 说明是隐藏键盘的情况
                    showCommentLayout(View.GONE, null);
                    return;
                }
                // 偏移listview
                if (layoutManager != null && commentConfig != null) {
                    // This runs only while a comment or reply target is set, which
                    // showCommentLayout does before it opens the keyboard.
                    layoutManager.scrollToPositionWithOffset(commentConfig.circlePosition + 1, getListOffset(commentConfig));
                }
            }
        });
    }

    private int getListOffset(CommentConfig commentConfig) {
        if (commentConfig == null) return 0;
        //这里如果你的listview上下还有其它布局占位置的话，要ofsset一下，不然就不准了。
        //在分析一下：getHeight()是指 item 的可视高度。

        int offset = screenHeight - itemHeight - keyboardHeight - commentLayoutHeight - titleBar.getHeight();

        if (commentConfig.commentType == CommentConfig.Type.REPLY) {
            //如果是评论回复  则再偏移回复框的高度
            offset += replyOffset;
        }
        return offset;

    }

    private int getStatusBarHeight() {
        int result = 0;
        // The platform's status bar dimension is looked up by name. The result is 0 when the
        // resource is not found.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private void initView() {
        //初始化头部
        initHeaderViews();

        //初始化标题
        initTitleBar();

        //初始化上传对话框
        initUpLoadDialog();

        recyclerView = findViewById(R.id.recyclerView);
        emptyLayout = findViewById(R.id.emptyLayout);
        contactButton = findViewById(R.id.contactButton);


        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // RecycleView相关配置
        recyclerView.addItemDecoration(new DivItemDecoration(2, true));
        recyclerView.getMoreProgressView().getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;

        recyclerView.setOnTouchListener(this::onListTouch);

        // With fewer than 20 friends, regionId becomes the region id looked up for the current
        // province name. With 20 or more, no friend list or no known province, it stays "0".
        List<String> friends = NIMClient.getService(FriendService.class).getFriendAccounts();
        if (friends != null && friends.size() < 20) {
            // 获取当前区县Id
            if (!TextUtils.isEmpty(CommLocHelper.getInstance().getProvince())) {
                ProvinceCityDistrictBiz provinceCityDistrictBiz = new ProvinceCityDistrictBiz(this);
                regionId = provinceCityDistrictBiz.findCityByName(CommLocHelper.getInstance().getProvince()).getRegion_id();
            }
        }


        // The listener is kept in a field so that refresh and runSwipeRefresh can start the same
        // first-page load.
        recyclerView.setRefreshListener(refreshListener = () -> loadFirstPage());


        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);//Glide上下滑加载优化
                // Glide requests pause while the list moves and resume once it is idle. The
                // isFinishing check skips Glide calls while the activity is closing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //恢复Glide加载图片
                    if (!isFinishing()) {
                        Glide.with(FmainActivity.this).resumeRequests();
                    }
                } else {
                    //禁止Glide加载图片
                    if (!isFinishing()) {
                        Glide.with(FmainActivity.this).pauseRequests();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        adapter = new CircleAdapter(this);
        // The adapter is given the same presenter this activity uses.
        adapter.setPresenter(presenter);

        recyclerView.setAdapter(adapter);


        commentLayout = findViewById(R.id.commentLayout);

        commentEdit = findViewById(R.id.commentEdit);
        sendView = findViewById(R.id.sendIv);


        sendView.setOnClickListener(this::sendComment);

        contactButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AddFridFromContactListActivity.start(FmainActivity.this);
            }
        });

        // The keyboard listener is registered last, since its callback reads commentLayout and
        // layoutManager, both set above.
        initKeyboardListener();

    }

    /**
     * 刷新苗友圈列表
     */
    private void refresh() {

        // Unlike startRefreshing, the load starts at once. refreshListener must already have been
        // set by initView.
        recyclerView.setRefreshing(true);

        refreshListener.onRefresh();

    }


    void initSearchInput() {
        searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The raw text, untrimmed, becomes the search keyword for every later page
                    // request until cancel clears it.
                    keyword = searchInput.getText().toString();
                    refresh();
                    UiUtil.hideSoftKeyboard(FmainActivity.this);

                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onPictureLongPress(ImageView pictureView, String url, int pos) {

        //下载图片
        pictureView.setDrawingCacheEnabled(true);
        pictureView.buildDrawingCache();


        UploadImageUtil.saveBitmapWithPermission(this, pictureView.getDrawingCache(), null);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a cancelled result is reported; other results are ignored.
        if (resultCode == RESULT_CANCELED) {
            Toast.makeText(getApplicationContext(), "RESULT_CANCELED", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * 处理发布、删除、点赞、评论和定位等事件
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events event) {

        // Each event name is matched exactly. delCircle, praise_ and comment carry the circle id
        // in info, and an id not found in the list is ignored.
        if (event.getWhat().equals("PublishCircle")) {
            //发布评论  那就刷新页面
            refresh();
        } else if (event.getWhat().equals("delCircle")) {
            // 删除圈子
            int circlePosition = findCircleIndex(event.getInfo());
            // An unknown id gives -1, and the event is ignored.
            if (circlePosition < 0) return;
            adapter.getDatas().remove(circlePosition);
            adapter.notifyItemRemoved(circlePosition);

        } else
            // 赞或取消赞
            if (event.getWhat().equals("praise_")) {
                int circlePosition = findCircleIndex(event.getInfo());
                if (circlePosition < 0) return;
                CircleItem cir = adapter.getDatas().get(circlePosition);
                List<FavortItem> favortItems = cir.getPraise_list();
                // The toggle follows the local flag. A praised circle loses one from its count and
                // the first praise entry by the current account; otherwise one praise is added.
                if (cir.isMy_praise_status()) {
                    cir.setMy_praise_status(false);
                    cir.setPraise_count(cir.getPraise_count() - 1);
                    // 取消点赞
                    for (int i = 0; i < favortItems.size(); i++) {
                        if (Preferences.getUserAccount().equals(favortItems.get(i).getUid())) {
                            favortItems.remove(i);
                            break;
                        }

                    }

                }

                // 点赞
                else {
                    cir.setMy_praise_status(true);
                    cir.setPraise_count(cir.getPraise_count() + 1);
                    FavortItem favorItem = new FavortItem();
                    favorItem.setUid(Preferences.getUserAccount());
                    // The nickname is copied from the first list entry's user name.
                    favorItem.setNick_name(adapter.getDatas().get(0).getUser_name());

                    favortItems.add(favorItem);
                }

                adapter.notifyItemChanged(circlePosition);

            } else if (event.getWhat().equals("comment")) {
                int circlePosition = findCircleIndex(event.getInfo());
                if (circlePosition < 0) return;
                // The new comment count arrives as text in other and must parse as an int.
                adapter.getDatas().get(circlePosition).setComment_count(Integer.parseInt(event.getOther()));

                adapter.notifyItemChanged(circlePosition);

            } else if (event.getWhat().equals("circleLocation")) {
                // A location event replaces the region filter and reloads from page 1.
                regionId = event.getInfo();
                refresh();
            }

    }

    /**
     * 根据circle ID找到列表的 position
     */

    private int findCircleIndex(String id) {

        List<CircleItem> datas = adapter.getDatas();

        for (int i = 0; i < datas.size(); i++) {
            // This returns the first index whose id matches, or -1 when none does. id must not be
            // null.
            if (id.equals(datas.get(i).getId())) return i;

        }

        return -1;
    }

    /**
     * The subscription is sticky, so the last dynamic_msg_count event is delivered on register
     * even if it was posted before this activity existed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events event) {

        if ("dynamic_msg_count".equalsIgnoreCase(event.getWhat())) {
            // With data loaded, the values go straight onto item 0 and the pending fields are
            // reset. Otherwise they wait for the next full refresh in onCircleListLoaded.
            if (adapter != null && adapter.getDatas().size() > 0) {
                CircleItem circleItem = adapter.getDatas().get(0);

                // info must be a decimal integer string, or valueOf throws.
                circleItem.setPraise_count(Integer.valueOf(event.getInfo()));
                circleItem.setVideoImgUrl(event.getOther());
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


    @Override
    public void onBackPressed() {
        // An open image preview takes the back press first and closes.
        if (imageWatcher.handleBackPressed()) return;
        super.onBackPressed();
    }


    @Override
    protected void onDestroy() {
        if (presenter != null) {
            // Detaching the presenter and unregistering from EventBus stop later callbacks and
            // events from reaching this activity.
            presenter.detachView();
        }
        EventBus.getDefault().unregister(this);
        //回收弹出窗口
        CustomPopWindow.dismissAll();

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a press counts, so holding back does not repeat this. An open
        // comment box is closed and the press is consumed; otherwise the default handling runs,
        // which leads to onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            YFCloseNoticeHelper.closeNoticeIcon(YFCloseNoticeHelper.momentsNotice);

            if (commentLayout != null && commentLayout.getVisibility() == View.VISIBLE) {
                showCommentLayout(View.GONE, null);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Toast.makeText(getApplicationContext(), "您拒绝了相关权限，可能会导致相关功能不可用", Toast.LENGTH_LONG).show();
    }


    @Override
    public void showCommentLayout(int visible, CommentConfig commentConfig) {

        // The config is stored before updateReplyOffset measures it. Hiding passes null, which
        // clears the target so the keyboard listener no longer scrolls.
        this.commentConfig = commentConfig;
        commentLayout.setVisibility(visible);
        updateReplyOffset(commentConfig);
        if (View.VISIBLE == visible) {
            // Opening the keyboard triggers the global layout listener, which then scrolls the
            // target item to just above the box.
            commentEdit.requestFocus();
            //弹出键盘
            CommonUtils.showSoftInput(commentEdit.getContext(), commentEdit);
        } else if (View.GONE == visible) {
            //隐藏键盘
            CommonUtils.hideSoftInput(commentEdit.getContext(), commentEdit);
        }
    }

    @Override
    public void onPraiseAdded(int circlePosition, FavortItem favortItem) {
        // A null item leaves the circle unchanged. Otherwise the praise is appended and both the
        // flag and the count are raised.
        if (favortItem != null) {
            CircleItem cir = adapter.getDatas().get(circlePosition);
            cir.getPraise_list().add(favortItem);
            cir.setMy_praise_status(true);
            cir.setPraise_count(cir.getPraise_count() + 1);
            adapter.notifyItemChanged(circlePosition);
        }
    }

    @Override
    public void onCommentAdded(int circlePosition, CommentItem comment) {
        if (comment != null) {
            adapter.getDatas().get(circlePosition).getComment_list().add(comment);
            adapter.notifyDataSetChanged();
        }
        // The input is cleared even when no comment came back.
        commentEdit.setText("");

    }

    @Override
    public void onPraiseCancelled(int circlePosition, String id) {

        CircleItem cir = adapter.getDatas().get(circlePosition);


        // The flag and count change even when no matching praise entry is found. The row is
        // refreshed only on a match.
        cir.setMy_praise_status(false);
        cir.setPraise_count(cir.getPraise_count() - 1);
        List<FavortItem> favortItems = cir.getPraise_list();


        // 取消点赞
        for (int i = 0; i < favortItems.size(); i++) {
            // An entry matches by praise id or by the current account's uid. Only the first match
            // is removed.
            if (id.equals(favortItems.get(i).getId()) || Preferences.getUserAccount().equals(favortItems.get(i).getUid())) {
                favortItems.remove(i);
                adapter.notifyItemChanged(circlePosition);

                break;
            }

        }

    }

    @Override
    public void onCircleDeleted(String delId) {
        List<CircleItem> datas = adapter.getDatas();

        for (int i = 0; i < datas.size(); i++) {
            // Only the first circle with this id is removed, followed by a full refresh.
            if (delId.equals(datas.get(i).getId())) {
                datas.remove(i);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void onCommentDeleted(int circlePosition, String commentId) {

        List<CommentItem> commentItems = adapter.getDatas().get(circlePosition).getComment_list();

        for (int i = 0; i < commentItems.size(); i++) {
            if (commentId.equals(commentItems.get(i).getId())) {
                commentItems.remove(i);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }


    /**
     * 列表加载结束之后会调用的回调方法
     */
    @Override
    public void onCircleListLoaded(int loadType, List<CircleItem> datas) {
        LogUtil.debug("ST>>>获取数据", "回调");
        // An empty or null result only stops the spinner and the list keeps its data; a failed
        // load-more (null) gives its page back, so it is asked for again.
        if (datas == null || datas.size() == 0) {
            recyclerView.setRefreshing(false);
            if (datas == null && loadType == 2) page--;

            return;
        } else if (loadType == 1) {
            // A full refresh turns off the spinner, writes the pending values onto the first item
            // and replaces the whole list.
            recyclerView.setRefreshing(false);

            //刷新移除赞和小视频
            datas.get(0).setPraise_count(praiseCount);
            datas.get(0).setVideoImgUrl(videoImgUrl);
            adapter.setDatas(datas);
        } else if (loadType == 2) { // 加载更多数据
            // Load-more results are appended after the current items.
            adapter.addDatas(datas);
        }

        adapter.notifyDataSetChanged();//全部刷新


        //根据访问过的记录控制是否可以加载下一页
        if (adapter.getDatas().get(0).getComment_count() > page) {
            recyclerView.setupMoreListener((itemsAfter, maxLastVisiblePosition, maxItemCount) ->
                    loadNextPage(itemsAfter, maxLastVisiblePosition, maxItemCount), 1);
        } else {
            recyclerView.removeMoreListener();
            recyclerView.hideMoreProgress();
        }

        // The empty layout shows while the list holds one entry or none.
        emptyLayout.setVisibility(adapter.getDatas().size() > 1 ? View.GONE : View.VISIBLE);
    }
}
