// Stand-in for NIM UIKit's RecentContactAdapter (com.netease.nim.uikit.recent.adapter), NetEase's chat
// UI library that was never published: the rows of a recent-sessions list.
package com.netease.nim.uikit.recent.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.recent.RecentContactsCallback;
import com.netease.nim.uikit.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/**
 * One row per session: avatar, name, time, the latest message's summary and an unread badge. The
 * summary of a custom message or tip comes from the callback when it gives one.
 */
public class RecentContactAdapter extends BaseQuickAdapter<RecentContact, BaseViewHolder> {

    /** View ids of a row's parts, for look-ups through BaseViewHolder.getView. */
    public static final int ID_AVATAR = 0x7e000001;
    public static final int ID_NAME = 0x7e000002;
    public static final int ID_TIME = 0x7e000003;
    public static final int ID_CONTENT = 0x7e000004;
    public static final int ID_UNREAD = 0x7e000005;

    private RecentContactsCallback callback;

    public RecentContactAdapter(RecyclerView recyclerView, List<RecentContact> data) {
        super(recyclerView, data);
    }

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    public RecentContactsCallback getCallback() {
        return callback;
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        android.content.Context context = parent.getContext();
        int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
        LinearLayout row = new LinearLayout(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(15 * dp, 12 * dp, 15 * dp, 12 * dp);
        HeadImageView avatar = new HeadImageView(context);
        avatar.setId(ID_AVATAR);
        row.addView(avatar, new LinearLayout.LayoutParams(46 * dp, 46 * dp));

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(12 * dp, 0, 0, 0);
        LinearLayout top = new LinearLayout(context);
        TextView name = text(context, ID_NAME, 16, Color.rgb(0x33, 0x33, 0x33));
        top.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        top.addView(text(context, ID_TIME, 12, Color.rgb(0x99, 0x99, 0x99)));
        texts.addView(top);
        LinearLayout bottom = new LinearLayout(context);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        bottom.setPadding(0, 4 * dp, 0, 0);
        TextView content = text(context, ID_CONTENT, 14, Color.rgb(0x99, 0x99, 0x99));
        content.setSingleLine(true);
        content.setEllipsize(TextUtils.TruncateAt.END);
        bottom.addView(content, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView unread = text(context, ID_UNREAD, 11, Color.WHITE);
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(Color.rgb(0xF5, 0x3F, 0x3F));
        badge.setCornerRadius(9 * dp);
        unread.setBackground(badge);
        unread.setGravity(Gravity.CENTER);
        unread.setMinWidth(18 * dp);
        unread.setPadding(4 * dp, 0, 4 * dp, 0);
        bottom.addView(unread);
        texts.addView(bottom);
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return row;
    }

    @Override
    protected void convert(BaseViewHolder holder, RecentContact recent, int position, boolean isScrolling) {
        HeadImageView avatar = holder.getView(ID_AVATAR);
        avatar.loadBuddyAvatar(recent.getContactId());
        TextView name = holder.getView(ID_NAME);
        name.setText(UserInfoHelper.getUserTitleName(recent.getContactId(), recent.getSessionType()));
        TextView time = holder.getView(ID_TIME);
        time.setText(recent.getTime() > 0 ? TimeUtil.getTimeShowString(recent.getTime(), true) : "");
        TextView content = holder.getView(ID_CONTENT);
        content.setText(digest(recent));
        TextView unread = holder.getView(ID_UNREAD);
        int count = recent.getUnreadCount();
        unread.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        unread.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    /** The summary line of a session. */
    protected String digest(RecentContact recent) {
        String digest = null;
        if (callback != null) {
            if (recent.getMsgType() == MsgTypeEnum.custom && recent.getAttachment() != null) {
                digest = callback.getDigestOfAttachment(recent.getAttachment());
            } else if (recent.getMsgType() == MsgTypeEnum.tip) {
                digest = callback.getDigestOfTipMsg(recent);
            }
        }
        return digest != null ? digest : recent.getContent();
    }

    private static TextView text(android.content.Context context, int id, int sp, int color) {
        TextView view = new TextView(context);
        view.setId(id);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        return view;
    }
}
