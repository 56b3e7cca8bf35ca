// Stand-in for NIM UIKit's MsgViewHolderBase (com.netease.nim.uikit.session.viewholder), NetEase's
// chat UI library that was never published: the base of every chat message row.
package com.netease.nim.uikit.session.viewholder;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * A message row: the sender's avatar on the left for received messages, on the right for sent
 * ones, none for middle items, and between them the content a subclass inflates and fills.
 * Subclasses give the content layout (getContentResId), find its views (inflateContentView) and
 * fill them for each message (bindContentView); a tap on the content calls onItemClick.
 */
public abstract class MsgViewHolderBase {

    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    /** The row's root view. */
    protected View view;
    /** The message shown. */
    protected IMMessage message;

    private LinearLayout row;
    private FrameLayout contentContainer;
    private HeadImageView avatarLeft;
    private HeadImageView avatarRight;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    /** Layout of the content. */
    protected abstract int getContentResId();

    /** Finds the content's views, once per row. */
    protected abstract void inflateContentView();

    /** Fills the content for the message. */
    protected abstract void bindContentView();

    /** Shows the message's send state; by default nothing more than the row shows. */
    protected void setStatus() {
    }

    protected void onItemClick() {
    }

    /** Middle items (tips) are centred without avatars. */
    protected boolean isMiddleItem() {
        return false;
    }

    protected boolean isShowHeadImage() {
        return true;
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    public BaseMultiItemFetchLoadAdapter getMsgAdapter() {
        return adapter;
    }

    /** A view of the row. */
    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }

    /** Makes the content view; by default inflates getContentResId into the container. */
    protected View inflateContent(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(getContentResId(), container, false);
    }

    /** Builds the row for the list (the adapter calls this once per row). */
    public View createItemView(ViewGroup parent) {
        context = parent.getContext();
        int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
        row = new LinearLayout(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setPadding(10 * dp, 8 * dp, 10 * dp, 8 * dp);
        avatarLeft = new HeadImageView(context);
        avatarRight = new HeadImageView(context);
        contentContainer = new FrameLayout(context);
        LinearLayout.LayoutParams avatarParams = new LinearLayout.LayoutParams(40 * dp, 40 * dp);
        row.addView(avatarLeft, avatarParams);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        contentParams.setMargins(8 * dp, 0, 8 * dp, 0);
        row.addView(contentContainer, contentParams);
        row.addView(avatarRight, new LinearLayout.LayoutParams(40 * dp, 40 * dp));
        view = row;
        contentContainer.addView(inflateContent(LayoutInflater.from(context), contentContainer));
        inflateContentView();
        contentContainer.setOnClickListener(v -> onItemClick());
        return row;
    }

    /** Fills the row for the message. */
    public void convert(BaseViewHolder holder, IMMessage data, int position, boolean isScrolling) {
        message = data;
        boolean middle = isMiddleItem();
        boolean received = isReceivedMessage();
        row.setGravity(middle ? Gravity.CENTER_HORIZONTAL : received ? Gravity.START : Gravity.END);
        avatarLeft.setVisibility(!middle && received && isShowHeadImage() ? View.VISIBLE : View.GONE);
        avatarRight.setVisibility(!middle && !received && isShowHeadImage() ? View.VISIBLE : View.GONE);
        if (!middle) {
            (received ? avatarLeft : avatarRight).loadBuddyAvatar(message.getFromAccount());
        }
        bindContentView();
        setStatus();
    }
}
