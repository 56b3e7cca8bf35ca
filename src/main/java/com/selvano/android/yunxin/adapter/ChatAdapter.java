/*
 * Displays a chat history list in a RecyclerView, using one row layout for messages the current
 * user sent and another for messages from anyone else. getItemViewType compares each message's
 * sender id with UserBiz.getUid() to choose the row, and onCreateViewHolder inflates the matching
 * holder. onBindViewHolder then branches on the message-type string ("4" location, "2" voice, "1"
 * image). It parses the attachment JSON with Gson and switches view visibilities, and a non-null
 * text field is applied last and overrides the attachment display. Voice, image and header clicks
 * go to the single registered onItemClickListener, so that listener must be set before the user
 * can tap a row. The item list changes through addMoreItems, refreshItems, setItems and
 * removeItem, which differ in where they insert and in how they notify the view.
 */
package com.selvano.android.yunxin.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.baselib.util.LogUtil;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jc.mycommonbase.widget.imageview.RoundAngleImageView;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.util.Utils;
import com.selvano.android.widget.BubbleImageView;
import com.selvano.android.widget.textview.GifTextView;
import com.selvano.android.yunxin.bean.ChatHIsImageBean;
import com.selvano.android.yunxin.bean.ChatHisVoiceBean;
import com.selvano.android.yunxin.bean.ChatHistoryBean;
import com.selvano.android.yunxin.bean.ChatLocationBean;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.imageview.MsgThumbImageView;
import com.netease.nim.uikit.common.util.media.ImageUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.session.emoji.MoonUtil;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderLocation;
import com.selvano.android.R;
import java.util.ArrayList;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for Glide loads and for opening the map from a location row.
     */
    private Context context;
    /**
     * The single backing list; getData hands out this same list, not a copy.
     */
    private List<ChatHistoryBean.MessagesBean> mItems;
    /**
     * new Handler() binds to the Looper of the thread that runs the constructor, so the adapter
     * must be created on a thread that has one, such as the main thread.
     */
    public Handler handler;
    private boolean flag = true;
    private onItemClickListener onItemClickListener;

    public ChatAdapter(Context context) {
        this.context = context;
        mItems = new ArrayList<>();
        handler = new Handler();

    }

    /**
     * Longest thumbnail edge: 40% of screen width, truncated. For example, 1080 px gives 432.
     */
    private static int getImageMaxEdge() {
        return (int) (0.40 * ScreenUtil.screenWidth);
    }


    /**
     * Shortest thumbnail edge: 0.26875 × 1080 = 290.25, truncated to 290. Image rows use this as
     * the width and getImageMaxEdge as the height, giving a 290×432 box.
     */
    private static int getImageMinEdge() {
        return (int) (0.26875 * ScreenUtil.screenWidth);
    }


    /**
     * Every backslash is stripped before parsing, because the attachment arrives with escaped
     * quotes. For example, {\"url\":\"a\"} becomes {"url":"a"}. Backslashes inside values are
     * removed as well. Malformed JSON makes Gson throw JsonSyntaxException.
     */
    private ChatHIsImageBean parseImageJson(String msg) {
        msg = msg.replaceAll("\\\\", "");
        Gson gson = new Gson();
        ChatHIsImageBean img = gson.fromJson(msg, ChatHIsImageBean.class);
        return img;
    }

    /**
     * Parses the same way as parseImageJson and logs the title and coordinates. The onClick
     * handlers below call it again on every tap.
     */
    private ChatLocationBean parseLocationJson(String msg) {
        msg = msg.replaceAll("\\\\", "");
        Gson gson = new Gson();
        ChatLocationBean img = gson.fromJson(msg, ChatLocationBean.class);
        LogUtil.log("St>>>",img.getTitle());
        LogUtil.log("St>>>",String.valueOf(img.getLat()));
        LogUtil.log("St>>>",String.valueOf(img.getLng()));

        return img;
    }
    /**
     * Same backslash stripping as the other parsers, then maps the JSON to the voice bean that
     * supplies the duration and playback URL.
     */
    private ChatHisVoiceBean parseVoiceJson(String msg) {
        msg = msg.replaceAll("\\\\", "");
        Gson gson = new Gson();
        ChatHisVoiceBean sound = gson.fromJson(msg, ChatHisVoiceBean.class);

        return sound;
    }


    /**
     * Replaces any earlier listener; only one is kept. The click handlers call it without a null
     * check.
     */
    public void addItemClickListener(onItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface onItemClickListener {
        void onVoiceClick(ImageView voiceImageView, int position, String url);

        void onHeaderClick(int position);

        void onImageClick(View view, int position, String url);

    }

    /**
     * Appends at the end and reports only the new range. With 10 items and 5 added, it reports an
     * insert at 10 with a count of 5.
     */
    public void addMoreItems(List<ChatHistoryBean.MessagesBean> list) {
        int start = mItems.size();
        mItems.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    /**
     * Changes made through this list are not announced to the RecyclerView; the caller has to
     * notify the adapter itself.
     */
    public List<ChatHistoryBean.MessagesBean> getData() {
        return mItems;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Returns 2 when the sender matches the current user ignoring case, otherwise 1. A null
     * from_uid throws here.
     */
    @Override
    public int getItemViewType(int position) {
        if (mItems.get(position).getFrom_uid().equalsIgnoreCase(UserBiz.getUid())) {
            return 2;
        } else {
            return 1;
        }
    }


    /**
     * Holders are recycled, so each branch has to set the visibility and click listener of every
     * view it relies on; a view left untouched keeps its state from the previous item. The
     * attachment branch runs first and the text block last, so the text block's settings win.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ChatLeftViewHolder) {
            ChatLeftViewHolder leftViewHolder = (ChatLeftViewHolder) holder;
            ChatHistoryBean.MessagesBean item = mItems.get(position);
            if (item.getAttach() != null) {
                if ("4".equals(item.getMessageType())) {
                    leftViewHolder.tvLocationAddress.setText(parseLocationJson(item.getAttach()).getTitle());

                    // Index 0 of the returned pair is the width and index 1 the height, computed
                    // from the default location edge and a fixed drawable resource.
                    int size[] = ImageUtil.getBoundWithLength(MsgViewHolderLocation.getLocationDefEdge(), 2131232681, true);

                    int height = size[1];
                    int width = size[0];
                    setLayoutParams(width, height, leftViewHolder.mapView);
                    // The address label height is 38% of the map height. For example, 200 gives
                    // 76.
                    setLayoutParams(width, (int) (height * 0.38), leftViewHolder.tvLocationAddress);
                    leftViewHolder.mapView.loadAsResource(2131232681, 2131232689);
                    // The tap re-parses the attachment JSON three times, and opens the map only
                    // when NimUIKit has a location provider registered; otherwise the tap does
                    // nothing.
                    leftViewHolder.flLocation.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (NimUIKit.getLocationProvider() != null) {
                                NimUIKit.getLocationProvider().openMap(context, parseLocationJson(item.getAttach()).getLng(), parseLocationJson(item.getAttach()).getLat(), parseLocationJson(item.getAttach()).getTitle());

                            }
                        }
                    });

                    leftViewHolder.chatItemLayout.setVisibility(View.VISIBLE);
                    leftViewHolder.flLocation.setVisibility(View.VISIBLE);
                    leftViewHolder.flImageContent.setVisibility(View.GONE);
                    leftViewHolder.chatItemVoice.setVisibility(View.GONE);
                    leftViewHolder.chatItemVoiceTime.setVisibility(View.GONE);
                } else if ("2".equals(item.getMessageType())) {
                    leftViewHolder.chatItemLayout.setVisibility(View.VISIBLE);
                    leftViewHolder.chatItemVoice.setVisibility(View.VISIBLE);
                    leftViewHolder.chatItemVoiceTime.setVisibility(View.VISIBLE);
                    leftViewHolder.flLocation.setVisibility(View.GONE);
                    leftViewHolder.flImageContent.setVisibility(View.GONE);
                    // The duration from the voice attachment goes through Long.valueOf and
                    // Utils.formatDuration before it is shown.
                    leftViewHolder.chatItemVoiceTime.setText(Utils.formatDuration(Long.valueOf(parseVoiceJson(item.getAttach()).getDur())));

                    // The whole content layout handles the voice tap; the text block below sets
                    // this listener to null again for text rows.
                    leftViewHolder.chatItemLayoutContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // position is captured at bind time, so the callback receives the
                            // index this row had when it was last bound.
                            onItemClickListener.onVoiceClick(leftViewHolder.chatItemVoice, position, parseVoiceJson(item.getAttach()).getUrl());
                        }
                    });


                } else if ("1".equals(item.getMessageType())) {

                    leftViewHolder.chatItemVoice.setVisibility(View.GONE);
                    leftViewHolder.chatItemContentText.setVisibility(View.GONE);
                    leftViewHolder.flLocation.setVisibility(View.GONE);
                    leftViewHolder.flImageContent.setVisibility(View.VISIBLE);
                    // Image rows hide the text bubble container and show only flImageContent.
                    leftViewHolder.chatItemLayout.setVisibility(View.GONE);
                    String thumbUrl = parseImageJson(item.getAttach()).getUrl();
                    if (thumbUrl != null) {
                        //do thumb(路径不为空, 加载图片)
                        LogUtil.log("St>>>图片地址", thumbUrl);
                        // The box is sized to min × max edge first, with the maskBg drawable shown
                        // until Glide replaces it with the loaded image.
                        setLayoutParams(getImageMinEdge(), getImageMaxEdge(), leftViewHolder.thumbnail);
                        leftViewHolder.thumbnail.setImageResource(maskBg());
                        Glide.with(context).load(thumbUrl).into(leftViewHolder.thumbnail);
                    } else {
                        // Clearing cancels any Glide load still running on this recycled view, so
                        // a previous item's image cannot arrive after the fallback drawable is
                        // set.
                        Glide.with(context).clear(leftViewHolder.thumbnail);
                        leftViewHolder.thumbnail.setImageResource(2131232677);

                    }

                    String finalThumbUrl = thumbUrl;
                    leftViewHolder.flImageContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemClickListener.onImageClick(leftViewHolder.thumbnail, position, finalThumbUrl);
                        }
                    });

                } else {
                    // For any other type, chatItemLayout is shown and then hidden again six lines
                    // down, so it ends up GONE unless the text block below shows it.
                    leftViewHolder.chatItemLayout.setVisibility(View.VISIBLE);
                    leftViewHolder.flImageContent.setVisibility(View.GONE);
                    leftViewHolder.chatItemVoice.setVisibility(View.GONE);
                    leftViewHolder.chatItemVoiceTime.setVisibility(View.GONE);
                    leftViewHolder.flLocation.setVisibility(View.GONE);
                    leftViewHolder.chatItemLayout.setVisibility(View.GONE);
                }
            } else {
                // With no attachment, only the location frame is hidden here; the other views keep
                // whatever the previous bind or the text block set.
                leftViewHolder.flLocation.setVisibility(View.GONE);
            }

            /**
             * Time
             */
            if (item.isShowTime()) {
                // The date is set to empty text rather than hidden, so a recycled row never shows
                // the previous item's time.
                leftViewHolder.chatItemDate.setText(TimeUtil.getTimeShowString(item.getGmtCreate(), false));
            } else
                leftViewHolder.chatItemDate.setText("");

            /**
             * Head icon
             */

            leftViewHolder.chatItemHeader.loadBuddyAvatar(!UserBiz.getUid().equals(item.getFrom_uid()) ? item.getFrom_uid() : item.getTo_uid());
            leftViewHolder.chatItemHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onHeaderClick(position);
                }
            });
            // Runs after the type branch, so a message with both an attachment and text is
            // displayed as a text bubble. The content click listener is removed so a recycled
            // voice row stops playing on tap.
            if (item.getText() != null) {
                leftViewHolder.chatItemLayout.setVisibility(View.VISIBLE);
                // Writes the text into chatItemContentText through MoonUtil, with any inline image
                // spans aligned to the text bottom.
                MoonUtil.identifyFaceExpression(NimUIKit.getContext(), leftViewHolder.chatItemContentText,
                        item.getText(), ImageSpan.ALIGN_BOTTOM);
                leftViewHolder.chatItemVoice.setVisibility(View.GONE);
                leftViewHolder.chatItemLayoutContent.setOnClickListener(null);
                leftViewHolder.chatItemContentText.setVisibility(View.VISIBLE);
                leftViewHolder.chatItemLayoutContent.setVisibility(View.VISIBLE);
                leftViewHolder.chatItemVoiceTime.setVisibility(View.GONE);
                leftViewHolder.chatItemContentImage.setVisibility(View.GONE);
                leftViewHolder.flImageContent.setVisibility(View.GONE);
            } else
                leftViewHolder.chatItemContentText.setVisibility(View.GONE);

        } else if (holder instanceof ChatRightViewHolder) {
            ChatRightViewHolder rightViewHolder = (ChatRightViewHolder) holder;
            ChatHistoryBean.MessagesBean item = mItems.get(position);
            if (item.getAttach() != null) {
                if ("4".equals(item.getMessageType())) {
                    // Mirrors the left location branch, and applies the same 38% label height to
                    // the right holder.
                    rightViewHolder.tvLocationAddress.setText(parseLocationJson(item.getAttach()).getTitle());

                    int size[] = ImageUtil.getBoundWithLength(MsgViewHolderLocation.getLocationDefEdge(), 2131232681, true);

                    int height = size[1];
                    int width = size[0];
                    setLayoutParams(width, height, rightViewHolder.mapView);
                    setLayoutParams(width, (int) (height * 0.38), rightViewHolder.tvLocationAddress);
                    rightViewHolder.mapView.loadAsResource(2131232681, 2131232689);
                    rightViewHolder.flLocation.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (NimUIKit.getLocationProvider() != null) {
                                NimUIKit.getLocationProvider().openMap(context, parseLocationJson(item.getAttach()).getLng(), parseLocationJson(item.getAttach()).getLat(), parseLocationJson(item.getAttach()).getTitle());

                            }
                        }
                    });

                    rightViewHolder.chatItemLayout.setVisibility(View.VISIBLE);
                    rightViewHolder.flLocation.setVisibility(View.VISIBLE);
                    rightViewHolder.flImageContent.setVisibility(View.GONE);
                    rightViewHolder.chatItemVoice.setVisibility(View.GONE);
                    rightViewHolder.chatItemVoiceTime.setVisibility(View.GONE);
                } else if ("2".equals(item.getMessageType())) {
                    rightViewHolder.chatItemLayout.setVisibility(View.VISIBLE);
                    rightViewHolder.chatItemVoice.setVisibility(View.VISIBLE);
                    rightViewHolder.chatItemVoiceTime.setVisibility(View.VISIBLE);
                    rightViewHolder.flLocation.setVisibility(View.GONE);
                    rightViewHolder.flImageContent.setVisibility(View.GONE);
                    // The voice duration is formatted exactly as in the left row.
                    rightViewHolder.chatItemVoiceTime.setText(Utils.formatDuration(Long.valueOf(parseVoiceJson(item.getAttach()).getDur())));
                    rightViewHolder.chatItemLayoutContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemClickListener.onVoiceClick(rightViewHolder.chatItemVoice, position, parseVoiceJson(item.getAttach()).getUrl());
                        }
                    });


                } else if ("1".equals(item.getMessageType())) {

                    rightViewHolder.chatItemVoice.setVisibility(View.GONE);
                    rightViewHolder.chatItemContentText.setVisibility(View.GONE);
                    rightViewHolder.flLocation.setVisibility(View.GONE);
                    rightViewHolder.flImageContent.setVisibility(View.VISIBLE);
                    rightViewHolder.chatItemLayout.setVisibility(View.GONE);
                    // As in the left row, a null URL falls through to the fixed fallback drawable,
                    // and the Glide request on the view is cleared first.
                    String thumbUrl = parseImageJson(item.getAttach()).getUrl();
                    if (thumbUrl != null) {
                        //do thumb(路径不为空, 加载图片)
                        LogUtil.log("St>>>图片地址", thumbUrl);
                        setLayoutParams(getImageMinEdge(), getImageMaxEdge(), rightViewHolder.thumbnail);
                        rightViewHolder.thumbnail.setImageResource(maskBg());
                        Glide.with(context).load(thumbUrl).into(rightViewHolder.thumbnail);
                    } else {
                        Glide.with(context).clear(rightViewHolder.thumbnail);
                        rightViewHolder.thumbnail.setImageResource(2131232677);
                    }
                    String finalThumbUrl = thumbUrl;
                    rightViewHolder.flImageContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemClickListener.onImageClick(rightViewHolder.thumbnail, position, finalThumbUrl);
                        }
                    });

                } else {
                    // chatItemLayout is set VISIBLE and then GONE, so unknown types stay hidden
                    // unless text is present.
                    rightViewHolder.chatItemLayout.setVisibility(View.VISIBLE);
                    rightViewHolder.flImageContent.setVisibility(View.GONE);
                    rightViewHolder.chatItemVoice.setVisibility(View.GONE);
                    rightViewHolder.chatItemVoiceTime.setVisibility(View.GONE);
                    rightViewHolder.flLocation.setVisibility(View.GONE);
                    rightViewHolder.chatItemLayout.setVisibility(View.GONE);
                }
            } else {
                // Unlike the left row, a missing attachment here resets the bubble, image, voice
                // and location views, so stale attachment views from a recycled holder are
                // cleared.
                rightViewHolder.chatItemLayout.setVisibility(View.VISIBLE);
                rightViewHolder.flImageContent.setVisibility(View.GONE);
                rightViewHolder.chatItemVoice.setVisibility(View.GONE);
                rightViewHolder.chatItemVoiceTime.setVisibility(View.GONE);
                rightViewHolder.flLocation.setVisibility(View.GONE);
            }

            /**
             * Time
             */
            if (item.isShowTime()) {
                rightViewHolder.chatItemDate.setText(TimeUtil.getTimeShowString(item.getGmtCreate(), false));
            } else
                rightViewHolder.chatItemDate.setText("");

            /**
             * Head icon
             */

            rightViewHolder.chatItemHeader.loadBuddyAvatar(UserBiz.getUid());
            rightViewHolder.chatItemHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onHeaderClick(position);
                }
            });
            // The same text override as in the left row: text wins over any attachment display,
            // and the voice click listener is dropped.
            if (item.getText() != null) {
                rightViewHolder.chatItemLayout.setVisibility(View.VISIBLE);
                MoonUtil.identifyFaceExpression(NimUIKit.getContext(), rightViewHolder.chatItemContentText,
                        item.getText(), ImageSpan.ALIGN_BOTTOM);
                rightViewHolder.chatItemVoice.setVisibility(View.GONE);
                rightViewHolder.chatItemLayoutContent.setOnClickListener(null);
                rightViewHolder.chatItemContentText.setVisibility(View.VISIBLE);
                rightViewHolder.chatItemLayoutContent.setVisibility(View.VISIBLE);
                rightViewHolder.chatItemVoiceTime.setVisibility(View.GONE);
                rightViewHolder.chatItemContentImage.setVisibility(View.GONE);
                rightViewHolder.flImageContent.setVisibility(View.GONE);
            } else
                rightViewHolder.chatItemContentText.setVisibility(View.GONE);

        }

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Any viewType other than 2 falls through to the left layout, so the value 1 is never
        // checked explicitly.
        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_msg_right, parent, false);
            return new ChatRightViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_msg_left, parent, false);
            return new ChatLeftViewHolder(view);
        }

    }

    /**
     * Each annotated field is filled by ButterKnife.bind in the constructor; every id must exist
     * in item_chat_msg_left with the declared class.
     */
    static class ChatLeftViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.chat_item_date)
        TextView chatItemDate;
        @BindView(R.id.chat_item_header)
        HeadImageView chatItemHeader;
        @BindView(R.id.chat_item_content_image)
        BubbleImageView chatItemContentImage;
        @BindView(R.id.chat_item_content_text)
        GifTextView chatItemContentText;
        @BindView(R.id.chat_item_voice)
        ImageView chatItemVoice;
        @BindView(R.id.chat_item_voice_time)
        TextView chatItemVoiceTime;
        @BindView(R.id.chat_item_layout_content)
        LinearLayout chatItemLayoutContent;
        @BindView(R.id.mapView)
        MsgThumbImageView mapView;
        @BindView(R.id.tv_location_address)
        TextView tvLocationAddress;
        @BindView(R.id.flLocation)
        FrameLayout flLocation;
        @BindView(R.id.chat_item_layout)
        RelativeLayout chatItemLayout;
        @BindView(R.id.thumbnail)
        RoundAngleImageView thumbnail;
        @BindView(R.id.message_item_thumb_progress_bar)
        ProgressBar messageItemThumbProgressBar;
        @BindView(R.id.message_item_thumb_progress_text)
        TextView messageItemThumbProgressText;
        @BindView(R.id.message_item_thumb_progress_cover)
        LinearLayout messageItemThumbProgressCover;
        @BindView(R.id.fl_image_content)
        FrameLayout flImageContent;

        ChatLeftViewHolder(View view) {
            super(view);
            // Throws if any bound id is missing from the inflated view.
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Same fields as the left holder, but the header uses its own id and there are extra fail and
     * progress views, so it is bound against item_chat_msg_right.
     */
    static class ChatRightViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.chat_item_date)
        TextView chatItemDate;
        @BindView(R.id.chat_item_header_022c)
        HeadImageView chatItemHeader;
        @BindView(R.id.chat_item_content_image)
        BubbleImageView chatItemContentImage;
        @BindView(R.id.chat_item_content_text)
        GifTextView chatItemContentText;
        @BindView(R.id.chat_item_voice_time)
        TextView chatItemVoiceTime;
        @BindView(R.id.chat_item_voice)
        ImageView chatItemVoice;
        @BindView(R.id.chat_item_layout_content)
        LinearLayout chatItemLayoutContent;
        @BindView(R.id.mapView)
        MsgThumbImageView mapView;
        @BindView(R.id.tv_location_address)
        TextView tvLocationAddress;
        @BindView(R.id.flLocation)
        FrameLayout flLocation;
        @BindView(R.id.thumbnail)
        RoundAngleImageView thumbnail;
        @BindView(R.id.message_item_thumb_progress_bar)
        ProgressBar messageItemThumbProgressBar;
        @BindView(R.id.message_item_thumb_progress_text)
        TextView messageItemThumbProgressText;
        @BindView(R.id.message_item_thumb_progress_cover)
        LinearLayout messageItemThumbProgressCover;
        @BindView(R.id.fl_image_content)
        FrameLayout flImageContent;
        @BindView(R.id.chat_item_layout)
        RelativeLayout chatItemLayout;
        @BindView(R.id.chat_item_fail)
        ImageView chatItemFail;
        @BindView(R.id.chat_item_progress)
        ProgressBar chatItemProgress;


        ChatRightViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

    }

    public void refreshItems(List<ChatHistoryBean.MessagesBean> list) {
        // removeAll with the list as its own argument removes every element, leaving the list
        // empty before the new items are added.
        mItems.removeAll(mItems);
        mItems.addAll(list);
        // A full refresh is issued, because both the old and new contents may change every
        // position.
        notifyDataSetChanged();

    }

    /**
     * Empties the list but sends no notification, so the caller must notify the adapter before the
     * next layout pass.
     */
    public void removeItem() {
        mItems.removeAll(mItems);
    }


    public void setItems(List<ChatHistoryBean.MessagesBean> list) {
        // Inserts at the front, ahead of existing items. For example, 20 earlier messages go to
        // indices 0–19 and the old first item moves to index 20. A full refresh follows.
        mItems.addAll(0, list);
        flag = true;
        notifyDataSetChanged();
    }

    /**
     * Each view must already have layout params; rows inflated with a parent have them. The params
     * object is changed in place and then reassigned so the view requests a new layout.
     */
    protected void setLayoutParams(int width, int height, View... views) {
        for (int i = 0; i < views.length; i++) {
            ViewGroup.LayoutParams viewParam = views[i].getLayoutParams();
            viewParam.width = width;
            viewParam.height = height;
            views[i].setLayoutParams(viewParam);
        }
    }


    /**
     * A fixed drawable id, shown in the thumbnail while Glide loads. It is the same id passed as
     * the second argument to mapView.loadAsResource.
     */
    private int maskBg() {
        return 2131232689;
    }

}
