/*
 * Binds comment rows on a post's detail screen: avatar, level icon, nickname, time and content.
 * Replies get a "回复<name>:" prefix with the name and colon shown in green. Tapping the avatar
 * opens the commenter's user info by uid.
 */
package com.selvano.android.zfriendsycircle.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jc.mycommonbase.R;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.yunxin.sessionmiao.activity.MessageInfoActivity;
import com.selvano.android.zfriendsycircle.bean.CommentItem;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SaySayDetailListAdapter extends CommonAdapter<CommentItem> {

    public SaySayDetailListAdapter(Context context, int layoutId, List<CommentItem> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, CommentItem item, int position) {

        CommonUtil.loadPlaceholderImage((ImageView) holder.getView(R.id.head_civ),
                item.getAvatar(), holder.getConvertView().getContext());

        // The VIP flag is true only when the status equals "P", ignoring case. A null or empty
        // status gives false.
        CommonUtil.setLevelIconByStatus(((ImageView) holder.getView(R.id.icon_level)), item.getVip_level(),
                TextUtils.isEmpty(item.getVip_status()) ? false :
                        "P".equalsIgnoreCase(item.getVip_status()) ? true : false
                , true);
        holder.setText(R.id.tv_name, item.getNick_name());

        holder.setText(R.id.tv_time, item.getShow_time());

        holder.getView(R.id.head_civ).setOnClickListener(v -> openUserInfo(item, v));

        // A reply comment id of 0 marks a plain comment, which is shown as content only.
        if (item.getReply_comment_id() == 0) {
            holder.setText(R.id.tv_content, item.getContent());
        } else {
            String replyNickName;
            if (item.getReply_nick_name() == null) {
                // A null reply nickname is replaced by a fixed label, so the span length below
                // never fails on null.
                replyNickName = "已注销用户";
            } else {
                replyNickName = item.getReply_nick_name();
            }
            SpannableStringBuilder replyFrom = new SpannableStringBuilder("回复")
                    .append(replyNickName)
                    .append(":")
                    .append(item.getContent());
            // "回复" fills indices 0–1, so the name starts at 2. The exclusive end 3 + length also
            // covers the colon. For example, the name "Al" colours indices 2 to 4, which is "Al:".
            replyFrom.setSpan(new ForegroundColorSpan(Color.parseColor("#00ae66")), 2,
                    3 + replyNickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextView) holder.getView(R.id.tv_content)).setText(replyFrom);
        }
    }

    /**
     * Static, since it uses only the tapped view's context and the item's uid.
     */
    private static void openUserInfo(CommentItem item, View v) {
        MessageInfoActivity.startActivity(v.getContext(), item.getUid());
    }
}
