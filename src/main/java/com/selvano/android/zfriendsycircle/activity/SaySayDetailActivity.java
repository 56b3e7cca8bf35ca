/*
 * Shows one post's detail screen: a header with the post and its praise row, a paged list of
 * comments below it, and an input bar with an emoticon picker for commenting on the post or
 * replying to a comment. init builds the adapter chain, which is the comment adapter wrapped with
 * one header view, and then loads the post by the "id" extra. When the post arrives,
 * loadSuccessful binds the header and starts paging comments from page 1 through
 * commentListCallback. Comment, praise and delete results come back through the
 * CircleContract.View callbacks, which edit the in-memory CircleItem and comment list and then
 * refresh. The reply-target fields are set by item clicks or showCommentLayout and are read by
 * sendComment, and the change counters decide which EventBus events onDestroy posts.
 */
package com.selvano.android.zfriendsycircle.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baselib.util.ToastUtil;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.treeManager.YFMinGanKeywordHelper;
import com.selvano.android.treeManager.entity.YFMinGanResponse;
import com.selvano.android.util.SystemBarTintManager;
import com.selvano.android.util.UiUtil;
import com.selvano.android.view.priseLayout.FlowLayout;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.yunxin.Preferences;
import com.selvano.android.yunxin.sessionmiao.activity.MessageInfoActivity;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.android.zfriendsycircle.adapter.SaySayDetailListAdapter;
import com.selvano.android.zfriendsycircle.adapter.viewholder.CircleViewHolder;
import com.selvano.android.zfriendsycircle.adapter.viewholder.ImageViewHolder;
import com.selvano.android.zfriendsycircle.bean.CircleItem;
import com.selvano.android.zfriendsycircle.bean.CommentConfig;
import com.selvano.android.zfriendsycircle.bean.CommentItem;
import com.selvano.android.zfriendsycircle.bean.FavortItem;
import com.selvano.android.zfriendsycircle.bean.User;
import com.selvano.android.zfriendsycircle.mvp.LoadData;
import com.selvano.android.zfriendsycircle.mvp.contract.CircleContract;
import com.selvano.android.zfriendsycircle.mvp.presenter.CirclePresenter;
import com.selvano.android.zfriendsycircle.mvp.presenter.SaySayDetailPresenter;
import com.selvano.android.zfriendsycircle.mvp.response.SaySayDetailCommentListResponse;
import com.selvano.android.zfriendsycircle.widgets.dialog.CommentDialog;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.session.emoji.EmoticonPickerView;
import com.netease.nim.uikit.session.emoji.IEmoticonSelectedListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.EventBus;

public class SaySayDetailActivity extends BaseBindActivity implements CircleContract.View, LoadData<CircleItem>, IEmoticonSelectedListener, CancelAdapt {
    /**
     * Set to the post author's uid each time loadSuccessful runs; being static, it keeps the value
     * of the most recently loaded post across instances.
     */
    public static String currentUserId = "";

    @BindView(R.id.mRecyclerViewContentList)
    SuperRecyclerView mRecyclerViewContentList;

    @BindView(R.id.mEditTextMessage)
    EditText mEditTextMessage;
    @BindView(R.id.emoticon_picker_view)
    EmoticonPickerView emoticonPickerView;
    @BindView(R.id.mTopTitleView)
    SelvaNoTopTitleView mTopTitleView;
    @BindView(R.id.tv_publish)
    TextView tvPublish;


    private LinearLayoutManager layoutManager;
    private Handler handler;
    private HeaderAndFooterWrapper headerFooterAdapter;
    private SaySayDetailListAdapter commentAdapter;
    private CirclePresenter circlePresenter;
    private CircleViewHolder circleViewHolder;
    FlowLayout praiseFlowLayout;
    private CircleItem circleItem;
    private String replyToUid, replyToNick;
    /**
     * Current comment page, starting at 1. The more listener increments it, a failed load past
     * page 1 decrements it again, and each post load resets it to 1.
     */
    private int page = 1;
    /**
     * Wrapper position of the comment being replied to. 0 together with replyCommentId "0" means a
     * comment on the post itself, as showCommentLayout sets.
     */
    private int replyPosition = 0;
    private String replyCommentId = "0";
    /**
     * Starts at 1. Each added comment adds one and each deleted comment subtracts one, so an add
     * followed by a delete returns it to 1 and onDestroy posts no comment event.
     */
    private int commentChanges = 1;
    /**
     * Same scheme as commentChanges for praises: it starts at 1, and onDestroy posts a "praise_"
     * event only when the net count differs from 1.
     */
    private int praiseChanges = 1;

    @Override
    public int getLayout() {
        return R.layout.activity_saysay_detail;
    }

    /**
     * Receives each comment page. It appends the page to the adapter data and decides whether
     * scrolling may request another page.
     */
    private LoadData commentListCallback = new LoadData<SaySayDetailCommentListResponse>() {
        @Override
        public void loadSuccessful(SaySayDetailCommentListResponse response) {
            List<CommentItem> commentList = commentAdapter.getDatas();

            // With total_page 3, pages 1 and 2 install a more listener with threshold 1 that bumps
            // page and loads again. Page 3 removes the listener and hides the progress view, which
            // ends paging.
            if (response.getTotal_page() > page) {
                mRecyclerViewContentList.setupMoreListener(new OnMoreListener() {
                    @Override
                    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
                        page++;
                        loadMoreData();
                    }
                }, 1);
            } else {
                mRecyclerViewContentList.removeMoreListener();
                mRecyclerViewContentList.hideMoreProgress();

            }

            commentList.addAll(response.getList());

            // The RecyclerView holds the wrapper, so the wrapper is notified; this also keeps the
            // header in position 0.
            headerFooterAdapter.notifyDataSetChanged();
        }


        @Override
        public void loadFail(String errMsg) {
            // A failed later page is asked for again on the next scroll.
            if (page > 1) page--;
        }
    };

    @Override
    public void init(Bundle savedInstanceState) {
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.global_green);
        setShowSystemBarTint(false);

        handler = new Handler();
        circlePresenter = new CirclePresenter(this, this);
        layoutManager = new LinearLayoutManager(this);
        mRecyclerViewContentList.setLayoutManager(layoutManager);
        // The load-more progress view spans the full width.
        mRecyclerViewContentList.getMoreProgressView().getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;

        commentAdapter = new SaySayDetailListAdapter(this, R.layout.item_saysay_detail_message, new ArrayList<>());
        // The wrapper puts the header at position 0, so a comment at list position p sits at data
        // index p - 1. The click handlers and onCommentDeleted rely on that offset.
        headerFooterAdapter = new HeaderAndFooterWrapper(commentAdapter);
        View headView = getLayoutInflater().inflate(R.layout.adapter_say_say_detail_header, null);
        headerFooterAdapter.addHeaderView(headView);
        mRecyclerViewContentList.setAdapter(headerFooterAdapter);

        bindHeaderView(headView);

        // The post's result comes back to this activity's loadSuccessful or loadFail.
        SaySayDetailPresenter.loadSaySayDetail(this, this, getIntent().getStringExtra("id"));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    private void bindHeaderView(View headView) {
        circleViewHolder = new ImageViewHolder(headView.findViewById(R.id.circle_layout));
        praiseFlowLayout = headView.findViewById(R.id.priseFlowLayout);
        praiseFlowLayout.setFlag(true);
        praiseFlowLayout.setSpWidth(-10);
        // A tap on a praise entry opens MessageInfoActivity with the value the flow layout passes.
        praiseFlowLayout.setItemOnclick(position -> openMessageInfo(position));


        commentAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The click position includes the header, so position - 1 selects the comment. The
                // dialog receives the list position and the presenter for delete actions.
                CommentDialog dialog = new CommentDialog(SaySayDetailActivity.this, circlePresenter, commentAdapter.getDatas().get(position - 1), position);
                dialog.show();
                return true;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                CommentItem comment = commentAdapter.getDatas().get(position - 1);
                // Own comments cannot be replied to
                if (Preferences.getUserAccount().equals(comment.getUid())) {
                    return;
                }
                replyToUid = comment.getUid();

                // Becomes config.circlePosition in sendComment, and onCommentAdded uses it as the
                // insert index. For the comment at list position 3, data index 2, the new reply
                // lands at index 3, right after it.
                replyPosition = position;
                replyCommentId = comment.getId();
                showCommentInput(comment.getNick_name());
                // Waits 200 ms after showCommentInput has toggled the keyboard, then scrolls the
                // tapped comment to 200 px below the top.
                mEditTextMessage.postDelayed(() -> scrollToPosition(position), 200);
                view.getId();
            }

            private void scrollToPosition(int position) {
                layoutManager.scrollToPositionWithOffset(position, 200);
            }
        });
    }

    private void openMessageInfo(String position) {
        MessageInfoActivity.startActivity(this, position);
    }

    private void hideEmoticonPicker() {
        if (emoticonPickerView != null) {
            emoticonPickerView.setVisibility(View.GONE);
        }
    }

    private void showEmoticonPicker() {
        emoticonPickerView.setVisibility(View.VISIBLE);
    }


    /**
     * Does nothing until the post has loaded. Empty text only shows a toast, and otherwise the
     * text goes through the sensitive-word check before sendComment runs.
     */
    private void submitComment() {
        if (circleItem == null) {
            return;
        }
        if (TextUtils.isEmpty(mEditTextMessage.getText().toString())) {
            ToastUtil.show(this, "不可以空评论...");
            return;
        }
        YFMinGanKeywordHelper.checkSensitiveWords(this, mEditTextMessage, new YFMinGanKeywordHelper.YFMinGanKeywordInterface() {
            @Override
            public void onSensitiveCheck(boolean wordValid, YFMinGanResponse response) {
                if (wordValid) sendComment();
            }
        });
    }

    private void showCommentInput(String nickName) {
        mEditTextMessage.setFocusable(true);
        mEditTextMessage.setFocusableInTouchMode(true);
        mEditTextMessage.requestFocus();
        mEditTextMessage.requestFocusFromTouch();


        // An empty nickname means a comment on the post, which sets the publish label and a plain
        // hint. A nickname switches to the send label and a "reply to" hint.
        boolean isReplyFriend = !TextUtils.isEmpty(nickName);
        replyToNick = nickName;

        tvPublish.setText(isReplyFriend ? "发送" : "发表");
        mEditTextMessage.setHint(!isReplyFriend ? "发评论..." : String.format("回复%s:", nickName));
        UiUtil.toggleSoftKeyboard(this);
    }


    @Override
    public void loadSuccessful(CircleItem response) {
        circleItem = response;
        // By default a new comment targets the post author, until a comment click changes the
        // target.
        replyToUid = response.getUid();
        currentUserId = response.getUid();

        // Extra trailing entry shown as the praise icon
        List<FavortItem> favortItemList = response.getPraise_list();
        FavortItem favortItem = new FavortItem();
        favortItem.setAvatar("drawable://" + R.mipmap.praise);
        favortItemList.add(favortItem);

        praiseFlowLayout.setFavorts(response.getPraise_list());
        refreshCircleView();

        // Each post load restarts paging at page 1 and requests the first comment page.
        page = 1;
        loadMoreData();
    }

    @Override
    public void loadFail(String errMsg) {

    }

    private void refreshCircleView() {
        circleViewHolder.bindDataWithFlag(false, circleItem, 0, circlePresenter);
        // Because of the trailing placeholder, a size of 1 means nobody has praised, and the row
        // is hidden.
        praiseFlowLayout.setVisibility(circleItem.getPraise_list().size() > 1 ? View.VISIBLE : View.GONE);
        headerFooterAdapter.notifyDataSetChanged();
    }

    private void loadMoreData() {
        SaySayDetailPresenter.loadCommentList(this, commentListCallback, getIntent().getStringExtra("id"), page);
    }

    @Override
    public void onCircleListLoaded(int circlePosition, List<CircleItem> data) {
    }

    @Override
    public void onCommentAdded(int circlePosition, CommentItem comment) {
        commentChanges++;
        // circlePosition is used as a data index: 0 puts the comment first, and a reply position
        // puts it right after the replied comment.
        commentAdapter.getDatas().add(circlePosition, comment);
        mEditTextMessage.setText("");
        // The displayed count is adjusted locally instead of reloading the post.
        circleItem.setComment_count(1 + circleItem.getComment_count());
        UiUtil.hideSoftKeyboard(this);
        refreshCircleView();
    }

    @Override
    public void onCommentDeleted(int position, String commentId) {
        commentChanges--;
        ToastUtil.show(this, "删除成功");
        circleItem.setComment_count(circleItem.getComment_count() - 1);
        // position is a list position that includes the header, hence the - 1.
        commentAdapter.getDatas().remove(position - 1);
        refreshCircleView();
    }

    @Override
    public void onPraiseAdded(int position, FavortItem favortItem) {
        if (favortItem == null) {
            return;
        }

        praiseChanges++;
        // Inserted at the front, so the praise-icon placeholder stays last.
        circleItem.getPraise_list().add(0, favortItem);
        circleItem.setMy_praise_status(true);
        circleItem.setPraise_count(1 + circleItem.getPraise_count());
        praiseFlowLayout.setFavorts(circleItem.getPraise_list());
        refreshCircleView();
    }

    @Override
    public void onPraiseCancelled(int position, String praiseId) {
        praiseChanges--;
        circleItem.setMy_praise_status(false);
        circleItem.setPraise_count(circleItem.getPraise_count() - 1);
        List<FavortItem> favortItems = circleItem.getPraise_list();
        // Removes the first praise whose id matches. If none matches, the status and count still
        // change, but the flow layout is not refreshed.
        for (int i = 0; i < favortItems.size(); i++) {
            if (praiseId.equals(favortItems.get(i).getId())) {
                favortItems.remove(favortItems.get(i));
                praiseFlowLayout.setFavorts(favortItems);
                refreshCircleView();
                return;
            }
        }
    }


    @Override
    public void showCommentLayout(int position, CommentConfig config) {
        // Resets the reply target to the post itself, with position 0, the author's uid and
        // comment id "0", and scrolls back to the header.
        replyPosition = 0;
        showCommentInput("");
        replyToUid = circleItem.getUid();
        replyCommentId = "0";

        layoutManager.scrollToPositionWithOffset(0, 0);
    }

    @Override
    public void onCircleDeleted(String circleId) {
        ToastUtil.show(this, "删除成功...");
        // Tells other screens which post was deleted, then closes this one.
        EventBus.getDefault().post(new Events("delCircle", getIntent().getStringExtra("id")));
        finish();
    }

    /**
     * The string is stored as the "id" extra, which both post and comment loading read.
     */
    public static void start(Context context, String circleItem) {
        Intent intent = new Intent(context, SaySayDetailActivity.class);
        intent.putExtra("id", circleItem);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Notify other screens only when praises or comments changed here
        if (praiseChanges != 1)
        EventBus.getDefault().post(new Events("praise_",getIntent().getStringExtra("id")));
        // Carries the number of comments now in the adapter list, which covers only the loaded
        // pages plus local edits.
        if (commentChanges != 1)
            EventBus.getDefault().post(new Events("comment",getIntent().getStringExtra("id"),String.valueOf(commentAdapter.getDatas().size())));
        super.onDestroy();
    }

    @Override
    public void onEmojiSelected(String key) {
        Editable mEditable = mEditTextMessage.getText();
        // "/DEL" sends a delete key press to the field. Any other key replaces the current
        // selection, and a negative selection index is clamped to 0 so the text goes in at the
        // start.
        if ("/DEL".equals(key)) {
            mEditTextMessage.dispatchKeyEvent(new KeyEvent(
                    KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else {
            int start = mEditTextMessage.getSelectionStart();
            int end = mEditTextMessage.getSelectionEnd();
            start = (start < 0 ? 0 : start);
            end = (end < 0 ? 0 : end);
            mEditable.replace(start, end, key);

        }
    }

    @Override
    public void onStickerSelected(String categoryName, String stickerName) {

    }

    private void sendComment() {

        String content = mEditTextMessage.getText().toString();

        CommentConfig config = new CommentConfig();
        // Built from the reply state that a comment click or showCommentLayout left behind.
        config.circlePosition = replyPosition;
        config.replyUser = new User(replyToUid, replyToNick, "");
        circlePresenter.addComment(circleItem.getId(), content, config, replyCommentId);
    }


    @OnClick({R.id.tv_publish, R.id.iv_emoticon_toggle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_publish:
                submitComment();
                break;
            case R.id.iv_emoticon_toggle:
                toggleEmoticonPicker();
                break;
        }
    }

    private void toggleEmoticonPicker() {
        // A hidden or missing picker is shown, and a visible one is hidden.
        if (emoticonPickerView == null || emoticonPickerView.getVisibility() == View.GONE) {
            showKeyboard();
        } else {
            hideEmoticonPicker();
        }
    }

    private void showKeyboard() {
        UiUtil.hideSoftKeyboard(this);
        mEditTextMessage.setFocusable(true);
        mEditTextMessage.setFocusableInTouchMode(true);
        mEditTextMessage.requestFocus();
        // The keyboard is hidden first, and the picker appears 200 ms later. show(this) passes
        // this activity as the IEmoticonSelectedListener, so picks reach onEmojiSelected.
        handler.postDelayed(this::showEmoticonPicker, 200);
        emoticonPickerView.show(this);
    }

}
