// Stand-in for NIM UIKit's MessageFragment (com.netease.nim.uikit.session.fragment), NetEase's chat UI
// library that was never published: a chat: its message list and its input bar.
package com.netease.nim.uikit.session.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.session.SessionCustomization;
import com.netease.nim.uikit.session.actions.BaseAction;
import com.netease.nim.uikit.session.actions.LocationAction;
import com.netease.nim.uikit.session.module.Container;
import com.netease.nim.uikit.session.module.ModuleProxy;
import com.netease.nim.uikit.session.module.list.MessageListPanel;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * A chat with the account in the "account" argument ("type" the session type, P2P when absent;
 * "customization" the app's actions; "anchor" a message to open at). The list shows the session's
 * messages; the input bar sends text, and the "+" key shows the location action (when the app
 * registered a location provider) and the app's actions. While the chat is in
 * front its session counts as read.
 */
public class MessageFragment extends Fragment implements ModuleProxy {

    /** View ids of the input bar, for look-ups. */
    public static final int ID_LIST = 0x7e000011;
    public static final int ID_INPUT = 0x7e000012;
    public static final int ID_SEND = 0x7e000013;
    public static final int ID_MORE = 0x7e000014;
    public static final int ID_ACTIONS = 0x7e000015;

    protected Container mContainer;
    protected MessageListPanel messageListPanel;
    private int containerId;
    private EditText input;

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public int getContainerId() {
        return containerId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments() == null ? new Bundle() : getArguments();
        String account = arguments.getString("account");
        SessionTypeEnum sessionType = (SessionTypeEnum) arguments.getSerializable("type");
        if (sessionType == null) {
            sessionType = SessionTypeEnum.P2P;
        }
        SessionCustomization customization = (SessionCustomization) arguments.getSerializable("customization");
        IMMessage anchor = (IMMessage) arguments.getSerializable("anchor");
        mContainer = new Container(getActivity(), account, sessionType, this);

        android.content.Context context = inflater.getContext();
        int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.rgb(0xF2, 0xF2, 0xF2));

        RecyclerView list = new RecyclerView(context);
        list.setId(ID_LIST);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.WHITE);
        bar.setPadding(8 * dp, 6 * dp, 8 * dp, 6 * dp);
        input = new EditText(context);
        input.setId(ID_INPUT);
        input.setMaxLines(4);
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button more = new Button(context);
        more.setId(ID_MORE);
        more.setText("+");
        Button send = new Button(context);
        send.setId(ID_SEND);
        send.setText("发送");
        send.setOnClickListener(v -> onSendClicked());
        bar.addView(more);
        bar.addView(send);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout actions = new LinearLayout(context);
        actions.setId(ID_ACTIONS);
        actions.setVisibility(View.GONE);
        // Only the location action (when a provider is registered) and the app's own actions are
        // offered here, whereas the NIM UIKit "+" panel also offers image and video actions by
        // default.
        java.util.List<BaseAction> actionList = new java.util.ArrayList<>();
        if (NimUIKit.getLocationProvider() != null) {
            actionList.add(new LocationAction());
        }
        if (customization != null && customization.actions != null) {
            actionList.addAll(customization.actions);
        }
        for (BaseAction action : actionList) {
            action.setContainer(mContainer);
            Button button = new Button(context);
            button.setText(action.getTitleId());
            button.setOnClickListener(v -> action.onClick());
            actions.addView(button);
        }
        HorizontalScrollView actionsScroll = new HorizontalScrollView(context);
        actionsScroll.addView(actions);
        root.addView(actionsScroll);
        more.setVisibility(actions.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        more.setOnClickListener(v -> actions.setVisibility(actions.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));

        messageListPanel = new MessageListPanel(mContainer, list, anchor);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        NIMClient.getService(MsgService.class).setChattingAccount(mContainer.account, mContainer.sessionType);
    }

    @Override
    public void onPause() {
        NIMClient.getService(MsgService.class).setChattingAccount(null, SessionTypeEnum.None);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (messageListPanel != null) {
            messageListPanel.onDestroy();
        }
        super.onDestroy();
    }

    /** Sends the message in this chat and shows it; subclasses may refuse (return false). */
    @Override
    public boolean sendMessage(IMMessage message) {
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        messageListPanel.onMsgSend(message);
        return true;
    }

    private void onSendClicked() {
        String text = input.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        IMMessage message = MessageBuilder.createTextMessage(mContainer.account, mContainer.sessionType, text);
        if (sendMessage(message)) {
            input.setText("");
        }
    }
}
