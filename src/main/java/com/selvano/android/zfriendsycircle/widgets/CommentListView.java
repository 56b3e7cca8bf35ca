/*
 * Builds one TextView per comment in a vertical LinearLayout and rebuilds every row whenever
 * notifyDataSetChanged runs; there is no view recycling, so the cost grows with the number of
 * comments. Each row's text is assembled in a SpannableStringBuilder in which each name is a
 * clickable span that opens MessageInfoActivity for that uid. The row click and long-click
 * callbacks carry the index into datas, so a listener can read the comment with
 * getDatas().get(position).
 */
package com.selvano.android.zfriendsycircle.widgets;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvano.android.yunxin.sessionmiao.activity.MessageInfoActivity;
import com.selvano.android.zfriendsycircle.bean.CommentItem;
import com.selvano.android.zfriendsycircle.spannable.SpannableClickable;

import java.util.ArrayList;
import java.util.List;

/**
 * The comments under a post, one row each: "name: text", or "name 回复 other: text" for a reply.
 * A name opens that user's card; a tap or long press on the row goes to the listeners with the
 * row's position.
 */
public class CommentListView extends LinearLayout {

    /**
     * Never null: setDatas swaps null for an empty list.
     */
    private List<CommentItem> datas = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public CommentListView(Context context) {
        this(context, null);
    }

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    /**
     * Returns the live list; changes to it show only after notifyDataSetChanged.
     */
    public List<CommentItem> getDatas() {
        return datas;
    }

    /**
     * Shows the comments; null shows none.
     */
    public void setDatas(List<CommentItem> datas) {
        this.datas = datas == null ? new ArrayList<>() : datas;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        // Old rows are removed first so that rows do not pile up across calls.
        removeAllViews();
        for (int i = 0; i < datas.size(); i++) {
            addView(makeRow(i), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private View makeRow(final int position) {
        CommentItem item = datas.get(position);
        TextView row = new TextView(getContext());
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        row.setTextColor(Color.parseColor("#333333"));
        // 3 dp in px, truncated: at density 2 the padding is 6 px above and below.
        int pad = (int) (3 * getResources().getDisplayMetrics().density);
        row.setPadding(0, pad, 0, pad);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        appendName(builder, item.getNick_name(), item.getUid());
        // The reply part needs both a nonzero reply id and a reply name; with reply id 0 or an
        // empty reply name the row reads just "name: text".
        if (item.getReply_comment_id() != 0 && !TextUtils.isEmpty(item.getReply_nick_name())) {
            builder.append(" 回复 ");
            appendName(builder, item.getReply_nick_name(), item.getReply_uid());
        }
        builder.append(": ");
        builder.append(item.getContent() == null ? "" : item.getContent());
        row.setText(builder);
        // Without LinkMovementMethod the name spans would not receive taps and their onClick would
        // never run.
        row.setMovementMethod(LinkMovementMethod.getInstance());

        row.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
        row.setOnLongClickListener(v -> {
            if (onItemLongClickListener != null) {
                onItemLongClickListener.onItemLongClick(position);
                // Returning true consumes the long press; with no listener it returns false, so
                // the press is not consumed.
                return true;
            }
            return false;
        });
        return row;
    }

    private void appendName(SpannableStringBuilder builder, String name, final String uid) {
        int start = builder.length();
        // A null name appends nothing, so its span covers an empty range and cannot be tapped.
        builder.append(name == null ? "" : name);
        builder.setSpan(new SpannableClickable() {
            @Override
            public void onClick(View widget) {
                // With an empty uid, tapping the name does nothing.
                if (!TextUtils.isEmpty(uid)) {
                    MessageInfoActivity.startActivity(getContext(), uid);
                }
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Told which comment row was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Told which comment row was long pressed.
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }
}
