/*
 * Binds each message row: avatar, an optional cover image, name, time, and then either a like icon
 * with empty text or the message content. Tapping the row opens the detail screen for the entry's
 * dynamic id. Rows are recycled, so each branch undoes what the other branch sets.
 */
package com.selvano.android.zfriendsycircle.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jc.mycommonbase.R;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.android.zfriendsycircle.activity.SaySayDetailActivity;
import com.selvano.android.zfriendsycircle.mvp.response.MessageListItemBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MessageListAdapter extends CommonAdapter<MessageListItemBean> {
    private final Context context;
    /**
     * Loaded once in the constructor and shared by every row that shows a like.
     */
    private final Drawable praiseDrawable;

    public MessageListAdapter(Context context, int layoutId, List<MessageListItemBean> datas) {
        super(context, layoutId, datas);
        this.context = context;
        praiseDrawable = context.getResources().getDrawable(R.drawable.head_praise_icon);
    }

    @Override
    protected void convert(ViewHolder holder, MessageListItemBean item, int position) {

        //头像
        GlideClient.loadCircle((ImageView) holder.getView(R.id.head_civ), item.getAvatar(), R.drawable.default_user_profile);

        //封面图
        if (!TextUtils.isEmpty(item.getMain_image())) {
            // Visibility is set in both branches because a recycled row may still have the state
            // from its previous item.
            holder.getView(R.id.iv_image).setVisibility(View.VISIBLE);
            CommonUtil.loadPlaceholderImage((ImageView) holder.getView(R.id.iv_image),
                    item.getMain_image(), context);
        } else {
            holder.getView(R.id.iv_image).setVisibility(View.GONE);
        }

        holder.setText(R.id.tv_name, item.getUser_name());

        holder.setText(R.id.tv_time, item.getShow_time());

        TextView contentTextView = (TextView) holder.getView(R.id.tv_content);

        // Putting the constant first sends a null message type to the text branch. That branch
        // clears the compound drawable so a recycled like row does not keep its icon.
        if ("praise".equals(item.getMsg_type())) {
            contentTextView.setCompoundDrawablesWithIntrinsicBounds(praiseDrawable, null, null, null);
            holder.setText(R.id.tv_content, "");
        } else {
            contentTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            holder.setText(R.id.tv_content, item.getContent());
        }

        // The listener is reassigned on every bind so that it refers to the current item rather
        // than the row's previous one.
        holder.getConvertView().setOnClickListener(v -> openDetail(item, v));
    }

    private void openDetail(MessageListItemBean item, View v) {
        // The numeric dynamic id is turned into a string with String.valueOf before it is passed
        // to the detail screen.
        SaySayDetailActivity.start(context, String.valueOf(item.getDynamic_id()));
    }
}
