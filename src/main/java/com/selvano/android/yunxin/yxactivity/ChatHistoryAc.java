/*
 * Shows the message history with one chat partner. The partner's account id comes from the intent
 * extra "AccUid" and is posted to /uapi/get_friends_messages.htm. The returned messages are
 * filtered and flagged for time display, then ChatAdapter renders them in the RecyclerView. The
 * adapter's click callbacks come back into this activity: a voice tap animates the tapped icon and
 * plays the audio through MediaManager, and an image tap opens TicketCoverActivity on that
 * attachment. The fields animView, res and animationRes are shared between voice taps so that each
 * new tap can restore the previous icon.
 */
package com.selvano.android.yunxin.yxactivity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.baselib.util.LogUtil;
import com.jc.mycommonbase.commonutils.MediaManager;
import com.jc.mycommonbase.nohttp.McRequest;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.find.treedetail.TicketCoverActivity;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.yunxin.adapter.ChatAdapter;
import com.selvano.android.yunxin.bean.ChatHistoryBean;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

public class ChatHistoryAc extends BaseBindActivity {


    @BindView(R.id.topTitleView)
    SelvaNoTopTitleView topTitleView;

    @BindView(R.id.rlcy)
    RecyclerView rlcy;
    private String account;
    private ChatAdapter adapter;
    /**
     * The voice icon that is currently animating, or null before any tap. It is read and written
     * only through getAnimView and setAnimView.
     */
    private ImageView animView;
    int animationRes = 0;
    /**
     * Still image for the icon in animView, chosen by the message's sender at each voice tap. The
     * icon is restored to this image when playback ends or when another voice message is tapped.
     */
    int res = 0;
    AnimationDrawable animationDrawable = null;

    @Override
    public int getLayout() {
        return R.layout.activity_chat_history;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns topTitleView and rlcy through ChatHistoryAc_ViewBinding; initView dereferences
        // both, so they must be bound before it runs.
        ButterKnife.bind(this);
    }

    private void initView() {
        // May be null when the extra is missing; it is then sent unchanged as the accUid
        // parameter.
        account = getIntent().getStringExtra("AccUid");
        topTitleView.setTitleText("聊天记录");
        rlcy.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChatAdapter(this);
        rlcy.setAdapter(adapter);
        adapter.addItemClickListener(itemClickListener);
        getData(account);
        LogUtil.debug("St>>>自己的Uid", UserBiz.getUid());
    }

    private void getData(String account) {
        McRequest<ChatHistoryBean> mcRequest = new McRequest<ChatHistoryBean>("/uapi/get_friends_messages.htm", RequestMethod.POST, ChatHistoryBean.class);
        mcRequest.add("accUid", account);
        // The first check only logs the first message's text. The list is replaced only when
        // messages is non-null, so a null list leaves the adapter's earlier items in place.
        request(mcRequest, true, result -> {
            if (result.get().getMessages() != null && !result.get().getMessages().isEmpty()
                    && result.get().getMessages().get(0).getText() != null) {
                LogUtil.debug("St>>>内容", result.get().getMessages().get(0).getText());
            }
            if (result.get().getMessages() != null) {
                adapter.setItems(screenListData(result.get().getMessages()));
            }
        });
    }

    /**
     * Builds a new list of the messages to show and sets showTime on each kept bean, which changes
     * the caller's objects in place. The list must be non-null because its size is read directly.
     */
    private List<ChatHistoryBean.MessagesBean> screenListData(List<ChatHistoryBean.MessagesBean> list) {
        //过滤掉内容为空及特定类型的消息
        List<ChatHistoryBean.MessagesBean> messagesList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            //附件或内容不为空时才显示
            if (list.get(i).getAttach() != null || (list.get(i).getText() != null)) {
                //跳过类型为100和5的消息
                if ("100".equals(list.get(i).getMessageType()) || "5".equals(list.get(i).getMessageType())) {
                    continue;
                } else {
                    //显示时间问题
                    if (list.get(i).getFrom_uid().equals(UserBiz.getUid())) {//自己发送
                        // Each kept message is timed against the previous kept message. The first
                        // kept message always shows its time.
                        long lastSendTim = messagesList.isEmpty() ? 0 : messagesList.get(messagesList.size() - 1).getGmtCreate();
                        // Own messages hide their time within 600000 ms (10 minutes) of the previous
                        // kept message; the partner's hide within 300000 ms (5 minutes). A message
                        // 400000 ms later hides its time if it is one's own but shows it if the
                        // partner sent it.
                        if (!messagesList.isEmpty() && (list.get(i).getGmtCreate() - lastSendTim) < 300000 * 2) {
                            list.get(i).setShowTime(false);
                        } else {
                            list.get(i).setShowTime(true);
                        }
                    } else {//对方发送
                        long lastSendTim = messagesList.isEmpty() ? 0 : messagesList.get(messagesList.size() - 1).getGmtCreate();
                        // Example for a partner message: the previous kept message is at 1000000
                        // ms and this one is at 1250000 ms. The gap of 250000 is below 300000, so
                        // this message's time is hidden; at 1350000 ms the gap of 350000 would
                        // show it.
                        if (!messagesList.isEmpty() && (list.get(i).getGmtCreate() - lastSendTim) < 300000) {
                            list.get(i).setShowTime(false);
                        } else {
                            list.get(i).setShowTime(true);
                        }
                    }
                    // Only messages added here become the reference for the next gap, so skipped
                    // type 100 or 5 messages never reset the timing.
                    messagesList.add(list.get(i));
                }
            }
        }
        return messagesList;
    }

    private ChatAdapter.onItemClickListener itemClickListener = new ChatAdapter.onItemClickListener() {
        @Override
        public void onVoiceClick(ImageView animView, int position, String voicePath) {
            // Restores the previously animating icon before res is reassigned below, since at this
            // point res still holds that icon's still image.
            if (getAnimView() != null) {
                getAnimView().setImageResource(res);
                setAnimView(null);
            }
            ChatHistoryBean.MessagesBean message = adapter.getData().get(position);
            if (message.getFrom_uid().equals(UserBiz.getUid())) {
                animationRes = R.drawable.mc_message_play_voice_mine;
                res = R.drawable.mc_message_icon_voice3;
            } else {
                animationRes = R.drawable.mc_message_play_voice_other;
                res = R.drawable.mc_message_icon_voice;
            }
            setAnimView(animView);
            getAnimView().setImageResource(animationRes);
            // The cast requires the drawable set from animationRes to be an AnimationDrawable.
            animationDrawable = (AnimationDrawable) animView.getDrawable();
            animationDrawable.start();
            // The completion lambda reads animView and res when playback ends, not at the tap. It
            // therefore restores whichever icon is current at that moment, using that icon's still
            // image.
            MediaManager.playSound(voicePath, mediaPlayer ->
                    getAnimView().setImageResource(res));
        }

        @Override
        public void onHeaderClick(int position) {
        }

        @Override
        public void onImageClick(View view, int position, String attach) {
            // TicketCoverActivity receives a one-element list under "data" and starts at index 0
            // through "position".
            List<String> strings = new ArrayList<>();
            strings.add(attach);
            Intent intent = new Intent(ChatHistoryAc.this, TicketCoverActivity.class);
            intent.putExtra("data", new ArrayList<>(strings));
            intent.putExtra("position", 0);
            startActivity(intent);
        }
    };

    private ImageView getAnimView() {
        return animView;
    }

    private void setAnimView(ImageView animView) {
        this.animView = animView;
    }


}
