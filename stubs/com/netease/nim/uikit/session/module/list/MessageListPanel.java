// Stand-in for NIM UIKit's MessageListPanelEx (com.netease.nim.uikit.session.module.list), NetEase's
// chat UI library that was never published: a chat's message list.
package com.netease.nim.uikit.session.module.list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.session.module.Container;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the session's latest messages (older than the anchor when one is given), then adds messages
 * as they are sent or arrive, and updates a message's row when its state changes.
 */
public class MessageListPanel {

    private static final int LOAD_COUNT = 20;

    private final Container container;
    private final RecyclerView list;
    private final List<IMMessage> items = new ArrayList<>();
    private final MsgAdapter adapter;
    private boolean observing;

    private final Observer<List<IMMessage>> incoming = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            for (IMMessage message : messages) {
                if (inSession(message)) {
                    add(message);
                }
            }
        }
    };

    private final Observer<IMMessage> statusChanged = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            int index = indexOf(message.getUuid());
            if (index >= 0) {
                items.set(index, message);
                adapter.notifyItemChanged(index);
            }
        }
    };

    public MessageListPanel(Container container, RecyclerView list, IMMessage anchor) {
        this.container = container;
        this.list = list;
        adapter = new MsgAdapter(list, items);
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        MsgServiceObserve observe = NIMClient.getService(MsgServiceObserve.class);
        observe.observeReceiveMessage(incoming, true);
        observe.observeMsgStatus(statusChanged, true);
        observing = true;
        load(anchor);
    }

    public MsgAdapter getAdapter() {
        return adapter;
    }

    /** Adds a message this chat just sent. */
    public void onMsgSend(IMMessage message) {
        add(message);
    }

    /** Stops listening; safe to call more than once. */
    public void onDestroy() {
        if (!observing) {
            return;
        }
        observing = false;
        MsgServiceObserve observe = NIMClient.getService(MsgServiceObserve.class);
        observe.observeReceiveMessage(incoming, false);
        observe.observeMsgStatus(statusChanged, false);
    }

    /**
     * Loads one page of LOAD_COUNT messages once, when the panel is built, and never fetches older
     * ones. The UIKit list also loads further pages as the user scrolls up.
     */
    private void load(IMMessage anchor) {
        IMMessage from = anchor != null ? anchor
                : MessageBuilder.createEmptyMessage(container.account, container.sessionType, 0);
        NIMClient.getService(MsgService.class).queryMessageListEx(from, QueryDirectionEnum.QUERY_OLD, LOAD_COUNT, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        if (code != ResponseCode.RES_SUCCESS || result == null) {
                            return;
                        }
                        List<IMMessage> loaded = new ArrayList<>(result);
                        if (anchor != null) {
                            loaded.add(anchor);
                        }
                        for (IMMessage message : items) {
                            if (indexIn(loaded, message.getUuid()) < 0) {
                                loaded.add(message);
                            }
                        }
                        items.clear();
                        items.addAll(loaded);
                        adapter.notifyDataSetChanged();
                        scrollToBottom();
                    }
                });
    }

    private void add(IMMessage message) {
        int index = indexOf(message.getUuid());
        if (index >= 0) {
            items.set(index, message);
            adapter.notifyItemChanged(index);
            return;
        }
        items.add(message);
        adapter.notifyItemInserted(items.size() - 1);
        scrollToBottom();
    }

    private boolean inSession(IMMessage message) {
        return message.getSessionType() == container.sessionType && message.getSessionId() != null
                && message.getSessionId().equalsIgnoreCase(container.account);
    }

    private int indexOf(String uuid) {
        return indexIn(items, uuid);
    }

    private static int indexIn(List<IMMessage> messages, String uuid) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getUuid().equals(uuid)) {
                return i;
            }
        }
        return -1;
    }

    private void scrollToBottom() {
        if (!items.isEmpty()) {
            list.scrollToPosition(items.size() - 1);
        }
    }
}
