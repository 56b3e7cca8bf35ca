/*
 * Shows the replies under one comment as a paged list, and lets the user reply either to that
 * comment or to one of its replies, with emoji entry. init builds the list and asks
 * CompanyDetailCopyPresenter for page 1, and loadSuccessful either starts the list over or appends
 * to it. While more pages remain, it installs a load-more listener that bumps pageIndex and
 * fetches again. sendComment posts the text with replyToId as its target. handleSendResult then
 * goes through resetAndReload, which restores the root target and reloads page 1. The last reply
 * count is broadcast on EventBus when the activity is destroyed.
 */
package com.selvano.android.mytreewarehouse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselib.util.ToastUtil;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.company.CompanyDetailCopyPresenter;
import com.selvano.android.company.adapter.CommentListReplyAdapter;
import com.selvano.android.company.bean.ComUserCommentListResponse;
import com.selvano.android.util.SystemBarTintManager;
import com.selvano.android.util.UiUtil;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.android.zfriendsycircle.mvp.LoadData;
import com.selvano.android.zfriendsycircle.widgets.DecorationComComment;
import com.selvano.miaolib.http.Response;
import com.netease.nim.uikit.session.emoji.EmoticonPickerView;
import com.netease.nim.uikit.session.emoji.IEmoticonSelectedListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 评论回复页
 */
public class CommentListReplyActivity extends BaseBindActivity implements LoadData<ComUserCommentListResponse>, IEmoticonSelectedListener {

    @BindView(R.id.mRecyclerViewContentList)
    SuperRecyclerView mRecyclerViewContentList;
    @BindView(R.id.emoticon_picker_view)
    EmoticonPickerView emoticonPickerView;
    @BindView(R.id.et_messageEditText)
    EditText mEditTextMessage;//留言编辑框
    @BindView(R.id.tv_title)
    TextView mTopTitleView;

    private CommentListReplyAdapter replyAdapter;
    /**
     * 1-based page of the reply list. It only grows through the load-more listener, and
     * loadSuccessful treats page 1 as a fresh list.
     */
    private int pageIndex = 1;
    private LinearLayoutManager layoutManager;
    private Handler handler;
    /**
     * Target id sent with a new comment. It starts as the intent's "id", a tap on a reply sets it
     * to that reply's id, and resetAndReload puts the intent's id back.
     */
    private String replyToId = "0";
    public DecorationComComment commentDecoration;
    @BindView(R.id.tv_publish)
    TextView tvPublish;//发表/发送
    /**
     * Holds the list size minus its first entry, as last computed by loadSuccessful; onDestroy
     * broadcasts it.
     */
    private int replyCount = 0;
    private String comNo;

    @Override
    public int getLayout() {
        return R.layout.activity_shuqin_pinlunlist;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        //沉浸式布局
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Tints the status bar white after clearing the translucent flag, then turns off the base
        // class's own tint.
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);//通知栏所需颜色
        setShowSystemBarTint(false);

        replyToId = getIntent().getStringExtra("id");
        comNo = getIntent().getStringExtra("comNo");
        handler = new Handler();
        layoutManager = new LinearLayoutManager(this);
        mRecyclerViewContentList.setLayoutManager(layoutManager);
        commentDecoration = new DecorationComComment();
        mRecyclerViewContentList.addItemDecoration(commentDecoration);

        // Stretches the load-more progress view to the full list width.
        mRecyclerViewContentList.getMoreProgressView().getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;

        replyAdapter = new CommentListReplyAdapter(this, R.layout.item_shuqin_reply, new ArrayList<>());
        mRecyclerViewContentList.setAdapter(replyAdapter);

        setupItemClickListener();

        // Loads page 1. Nothing is shown until loadSuccessful fills the adapter.
        loadMoreData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts the final count as a "replyTot" event, so other screens see the count from after
        // any replies sent here.
        EventBus.getDefault().post(new Events("replyTot", String.valueOf(replyCount)));
    }

    private void setupItemClickListener() {
        replyAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Items whose can_reply is false ignore taps. Otherwise the next send targets this
                // item's id, and the editor switches to reply mode with the item's nickname.
                ComUserCommentListResponse.ListEntity item = replyAdapter.getDatas().get(position);
                boolean canReply = item.getCan_reply();
                if (!canReply) return;
                replyToId = String.valueOf(item.getId());
                startReplyTo(item.getNick_name());
                scrollToBottomDelayed(position);
            }

            private void scrollToBottomDelayed(int position) {
                // Runs 200 ms later on the edit text's queue, after startReplyTo's focus and
                // keyboard request. It places the tapped row 200 px below the top.
                mEditTextMessage.postDelayed(() -> layoutManager.scrollToPositionWithOffset(position, 200), 200);
            }
        });
    }

    private void loadMoreData() {
        // Always passes the intent's "id" rather than replyToId. The list therefore stays on the
        // root comment's replies while a sub-reply is being written.
        CompanyDetailCopyPresenter.loadUserCommentList(this, comNo, getIntent().getStringExtra("id"), pageIndex, this);
    }

    @Override
    public void loadSuccessful(ComUserCommentListResponse response) {
        List<ComUserCommentListResponse.ListEntity> datas = replyAdapter.getDatas();
        // For example, with total_page 3, pages 1 and 2 install the listener (triggered 1 item
        // from the end), and page 3 removes it and hides the progress view.
        if (response.getTotal_page() > pageIndex) {
            mRecyclerViewContentList.setupMoreListener(new OnMoreListener() {
                @Override
                public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
                    pageIndex++;
                    loadMoreData();
                }
            }, 1);
        } else {
            mRecyclerViewContentList.removeMoreListener();
            mRecyclerViewContentList.hideMoreProgress();
        }

        // Page 1 replaces the list. A single entry gets the "no one has commented yet" tip;
        // anything else gets the "all comments" header.
        if (pageIndex == 1) {
            datas.clear();
            commentDecoration.showEmptyTip(response.getList().size() == 1 ? "还没苗友评论他，抢先评论~" : "全部评论");
        }

        datas.addAll(response.getList());
        replyAdapter.notifyDataSetChanged();

        // The first entry is not counted. For example, 1 + 4 entries gives a title of 4 replies.
        int count = datas.size() - 1;
        setReplyCount(count);
    }

    @Override
    public void loadFail(String msg) {

    }

    /**
     * An empty name means top-level mode ("发表" and a comment hint). Any other name means reply
     * mode with a "回复name:" hint. Either way the text is cleared, the editor is focused and the
     * keyboard is shown.
     */
    private void startReplyTo(String name) {
        mEditTextMessage.setText("");
        mEditTextMessage.setFocusable(true);
        mEditTextMessage.setFocusable(true);
        mEditTextMessage.setFocusableInTouchMode(true);
        mEditTextMessage.requestFocus();
        mEditTextMessage.requestFocusFromTouch();

        boolean isPublish = TextUtils.isEmpty(name);
        tvPublish.setText(isPublish ? "发表" : "发送");
        mEditTextMessage.setHint(isPublish ? "发评论..." : String.format("回复%s:", name));
        UiUtil.showSoftInput(this);
    }

    @OnClick({R.id.tv_publish, R.id.iv_add, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_publish:
                sendComment();
                break;
            case R.id.iv_add:
                toggleEmojiPicker();
                break;
            case R.id.iv_close:
                finish();
                break;
        }
    }

    /**
     * Empty text is rejected with a toast and nothing is sent. Otherwise the current replyToId
     * decides whether this is a top-level comment or a reply.
     */
    private void sendComment() {
        String comment = mEditTextMessage.getText().toString();
        if (TextUtils.isEmpty(comment)) {
            ToastUtil.show(getApplicationContext(), "不可以空评论...");
            return;
        }
        CompanyDetailCopyPresenter.addComment(this, comNo, comment, replyToId, new ReplySendCallback(this));
    }

    /**
     * Static entry point that forwards a send response to the activity. The response content
     * itself is not inspected.
     */
    public static void handleSendResult(CommentListReplyActivity activity, Response response) {
        activity.handleSendResponse(response);
    }

    private void handleSendResponse(Response response) {
        resetAndReload();
    }

    /**
     * startReplyTo("") clears the text and shows the keyboard, so hideSoftInput must come after it
     * to close the keyboard. Resetting pageIndex to 1 makes the reload replace the list, which
     * then includes the new reply.
     */
    public void resetAndReload() {
        startReplyTo("");
        replyToId = getIntent().getStringExtra("id");
        UiUtil.hideSoftInput(this);
        pageIndex = 1;
        loadMoreData();
    }

    /**
     * The picker counts as open when it is VISIBLE or INVISIBLE; only GONE opens it again.
     */
    private void toggleEmojiPicker() {
        if (emoticonPickerView != null && emoticonPickerView.getVisibility() != View.GONE) {
            hideEmojiPicker();
        } else {
            showInputAndEmoji();
        }
    }

    private void hideEmojiPicker() {
        if (emoticonPickerView != null) {
            emoticonPickerView.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the keyboard, keeps focus on the editor, and passes this activity to the picker as its
     * selection listener. The picker itself becomes visible 200 ms later through the handler.
     */
    private void showInputAndEmoji() {
        UiUtil.hideSoftInput(this);
        mEditTextMessage.setFocusable(true);
        mEditTextMessage.setFocusableInTouchMode(true);
        mEditTextMessage.requestFocus();
        handler.postDelayed(this::showEmojiPicker, 200);
        emoticonPickerView.show(this);
    }

    private void showEmojiPicker() {
        emoticonPickerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEmojiSelected(String key) {
        Editable editable = mEditTextMessage.getText();
        // "/DEL" sends a backspace key-down to the editor. Any other key replaces the current
        // selection, and a negative selection such as -1 is clamped to 0, so the key is inserted
        // at the start.
        if ("/DEL".equals(key)) {
            mEditTextMessage.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else {
            int start = mEditTextMessage.getSelectionStart();
            int end = mEditTextMessage.getSelectionEnd();
            start = (start < 0 ? 0 : start);
            end = (end < 0 ? 0 : end);
            editable.replace(start, end, key);
        }
    }

    @Override
    public void onStickerSelected(String categoryName, String stickerName) {

    }

    /**
     * Puts the two extras that init and loadMoreData read back: "id" for the root comment and
     * "comNo".
     */
    public static void launch(Context context, String comNo, String id) {
        Intent intent = new Intent(context, CommentListReplyActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("comNo", comNo);
        context.startActivity(intent);
    }

    /**
     * Stores the count and shows it in the title, for example 5 becomes "5条回复".
     */
    public void setReplyCount(int count) {
        replyCount = count;
        mTopTitleView.setText(String.format("%d条回复", count));
    }
}
