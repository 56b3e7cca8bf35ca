/*
 * Renders a list of praise entries as one line of nick names, each tappable on its own.
 * notifyDataSetChanged rebuilds the whole spannable text from datas and gives every name a click
 * span that reports the name's index. setDatas calls it itself, but edits made to the list from
 * getDatas appear only after calling it.
 */
package com.selvano.android.zfriendsycircle.widgets;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.selvano.android.zfriendsycircle.bean.FavortItem;
import com.selvano.android.zfriendsycircle.spannable.SpannableClickable;

import java.util.ArrayList;
import java.util.List;

/**
 * The users who praised a post, as one line of names ("♥ a, b, c"). A tapped name goes to the
 * listener with its position.
 */
public class PraiseListView extends AppCompatTextView {

    private List<FavortItem> datas = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public PraiseListView(Context context) {
        this(context, null);
    }

    public PraiseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Size and colour apply to the whole line, names and separators alike.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setTextColor(Color.parseColor("#576b95"));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public List<FavortItem> getDatas() {
        return datas;
    }

    /**
     * Shows the names; null shows none.
     */
    public void setDatas(List<FavortItem> datas) {
        this.datas = datas == null ? new ArrayList<>() : datas;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The heart and its space go in only when there is at least one name, so an empty list
        // leaves the view blank.
        if (!datas.isEmpty()) {
            builder.append("\u2665 ");
        }
        for (int i = 0; i < datas.size(); i++) {
            final int position = i;
            String name = datas.get(i).getNick_name();
            int start = builder.length();
            // A null nick name becomes an empty string. Its span then covers no characters and
            // cannot be tapped, but later names keep their own indexes.
            builder.append(name == null ? "" : name);
            builder.setSpan(new SpannableClickable() {
                @Override
                public void onClick(View widget) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(position);
                    }
                }
            }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (i < datas.size() - 1) {
                builder.append(", ");
            }
        }
        setText(builder);
        // LinkMovementMethod is what passes taps on the text to the click spans; without it the
        // names would not respond.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Told which name was tapped.
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }
}
