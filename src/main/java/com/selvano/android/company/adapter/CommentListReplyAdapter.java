/*
 * Binds one comment reply per row: avatar, name, text, time, a delete button and, for replies that
 * can't be replied to, a "//@name:text" quote whose name opens that user's page. A delete tap
 * stores the row's entity in pendingDeletes under its holder and then sends the delete request.
 * removeCommentItem, reached through the static handleReplyDeleted, takes the entity back out by
 * the same holder. It drops that entity from the list, notifies the view and updates the host
 * activity's empty tip and reply count.
 */
package com.selvano.android.company.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.jc.mycommonbase.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.company.CompanyDetailCopyPresenter;
import com.selvano.android.company.bean.ComUserCommentListResponse;
import com.selvano.android.mytreewarehouse.CommentListReplyActivity;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.widget.ImageViewHead;
import com.selvano.android.yunxin.sessionmiao.activity.MessageInfoActivity;
import com.selvano.miaolib.http.Response;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import comment.CommentReplyLoader;

/**
 * @Describe 显示评论回复的Adapter
 */
public class CommentListReplyAdapter extends CommonAdapter<ComUserCommentListResponse.ListEntity> {
    // Entity whose delete request is pending, keyed by the holder handed to the loader.
    private final Map<ViewHolder, ComUserCommentListResponse.ListEntity> pendingDeletes = new HashMap<>();
    public CommentListReplyAdapter(Context context, int layoutId, List<ComUserCommentListResponse.ListEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final ComUserCommentListResponse.ListEntity entity, int position) {

        //头像
        ImageViewHead imgHead = holder.getView(R.id.imv_head);
        imgHead.setStaus(entity.getAvatar(), entity.getUser_auth_status(),
                entity.getVip_status(), entity.getVip_level());
        // Opens the message page of the comment's author (uid), not of the user being replied to.
        holder.getView(R.id.imv_head).setOnClickListener(v -> openUserMessage(entity, v));

        holder.setText(R.id.tv_name, entity.getNick_name());

        holder.setText(R.id.tv_content, entity.getContent());

        holder.setText(R.id.tv_time, entity.getShow_time());
        // The parent-content views show only when the entry answers another comment (nonzero
        // reply_comment_id) and can_reply is true.
        boolean isReplyShow = entity.getReply_comment_id() != 0 && entity.getCan_reply();
        holder.setVisible(R.id.tv_content_parent, isReplyShow);
        holder.setVisible(R.id.view_content_parent, isReplyShow);

        // Delete is offered only on replies, and only when the reply's uid is the current account.
        boolean canDelete = entity.getReply_comment_id() != 0 // 看下这里会不会不好判断
                && CommonUtil.isCurrentUserAccount(entity.getUid());
        holder.setVisible(R.id.tv_delete, canDelete);
        // The listener is attached on every bind, including when the delete view is hidden.
        holder.setOnClickListener(R.id.tv_delete, view -> replyToComment(holder, entity, view));

        // When can_reply is true, the plain content already set above is kept; otherwise the
        // quoted form below replaces it.
        if (entity.getCan_reply()) {
            holder.setText(R.id.tv_content, entity.getContent());
        } else {
            String sourceUserName = entity.getReply_nick_name();
            String blankReplyText = entity.getContent();
            String sourceUserReplyText = entity.getLast_reply_comment();

            // Example: content "ok", reply name "Li", last reply "hi" gives "ok//@Li:hi"; the "@"
            // search starts at 2 and finds 4, the ":" search from 4 finds 7, so the span covers
            // "@Li".
            SpannableStringBuilder span = new SpannableStringBuilder(blankReplyText)
                    .append("//@")
                    .append(sourceUserName)
                    .append(":")
                    .append(sourceUserReplyText);

            // 从评论内容之后开始查找，避免评论内容中的 "@" 或 ":" 影响范围
            int atIndex = span.toString().indexOf("@", blankReplyText.length());
            // If the reply name itself holds a ":", the span ends at that colon instead of the
            // separator.
            span.setSpan(new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    MessageInfoActivity.startActivity(widget.getContext(), entity.getReply_uid());
                }

                @Override
                public void updateDrawState(TextPaint ds) {

                    // Green text with no underline styles the clickable name like plain text.
                    ds.setColor(Color.parseColor("#00ae66"));
                    ds.setUnderlineText(false);

                }
            }, atIndex, span.toString().indexOf(":", atIndex), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            TextView textView = holder.getView(R.id.tv_content);
            textView.setText(span);
            // LinkMovementMethod is what delivers taps to the ClickableSpan; the transparent
            // highlight hides the pressed background.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(Color.TRANSPARENT);
        }

    }

    /**
     * 删除该条评论
     */
    private void replyToComment(ViewHolder holder, ComUserCommentListResponse.ListEntity entity, View view) {
        // The entity is recorded before the request so the result can be matched to it; a second
        // tap on the same holder replaces the earlier entry.
        pendingDeletes.put(holder, entity);
        // The holder's context must be a BaseBindActivity, or the cast throws ClassCastException.
        CompanyDetailCopyPresenter.deleteComment((BaseBindActivity) holder.getConvertView().getContext(), String.valueOf(entity.getId()), new CommentReplyLoader(this, holder, view));
    }

    /**
     * Static entry point that lets code outside this class reach the private removal step.
     */
    public static void handleReplyDeleted(CommentListReplyAdapter adapter, ViewHolder holder, View v2, Response n) {
        adapter.removeCommentItem(holder, v2, n);
    }

    /**
     * 成功删除评论后的回调
     */
    private void removeCommentItem(ViewHolder holder, View headerView, Response n) {

        // Removal and notify both use the current index of the entity that was deleted.
        int index = getDatas().indexOf(pendingDeletes.remove(holder));
        // Index is -1 when no entity is pending for this holder or it is no longer in the list,
        // and then nothing changes.
        if (index < 0) {
            return;
        }
        getDatas().remove(index);

        // Notifies with the same index the entity had just before removal, so the row animation
        // matches the data.
        notifyItemRemoved(index);

        // A list of one entry is treated as having no replies: the empty tip is shown and the
        // whole list is redrawn.
        if ((getDatas()).size() == 1) {
            ((CommentListReplyActivity) headerView.getContext()).commentDecoration.showEmptyTip("还没苗友评论他，抢先评论~");
            notifyDataSetChanged();
        }

        ((CommentListReplyActivity) headerView.getContext()).setReplyCount(getItemCount() - 1);

    }

    /**
     * Static so it captures nothing but the entity and the clicked view.
     */
    private static void openUserMessage(ComUserCommentListResponse.ListEntity entity, View headerView) {
        MessageInfoActivity.startActivity(headerView.getContext(), entity.getUid());
    }
}
