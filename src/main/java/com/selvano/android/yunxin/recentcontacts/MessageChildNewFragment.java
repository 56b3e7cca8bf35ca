package com.selvano.android.yunxin.recentcontacts;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.listener.SimpleClickListener;
import com.netease.nim.uikit.recent.RecentContactsCallback;
import com.netease.nim.uikit.recent.adapter.RecentContactAdapter;
import com.netease.nim.uikit.uinfo.UserInfoHelper;
import com.netease.nim.uikit.uinfo.UserInfoObservable;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The chat list of the message tab: every recent NIM session of the logged-in account, the
 * customer-service account first, then pinned sessions, then the latest first. It follows new
 * messages, status changes and deleted sessions, and reports taps and the unread total to the
 * callback the host sets.
 */
public class MessageChildNewFragment extends Fragment {

    /** The customer-service account, always listed first. */
    private static final String SERVICE_ACCOUNT = "9833887933";

    private final List<RecentContact> items = new ArrayList<>();
    private RecentContactAdapter adapter;
    private RecentContactsCallback callback;
    private boolean observing;

    public static MessageChildNewFragment newInstance() {
        MessageChildNewFragment fragment = new MessageChildNewFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * May be called before or after the view exists; the adapter gets the callback either way.
     */
    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
        if (adapter != null) {
            adapter.setCallback(callback);
            adapter.notifyDataSetChanged();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        adapter = new RecentContactAdapter(recyclerView, items);
        adapter.setCallback(callback);
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(touchListener);
        return recyclerView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registerObservers(true);
        requestMessages();
    }

    @Override
    public void onDestroyView() {
        registerObservers(false);
        super.onDestroyView();
    }

    /**
     * Reads the sessions again, so the list is right after an account change while the tab was away.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && adapter != null) {
            requestMessages();
        }
    }

    /**
     * The sessions of the logged-in account replace the list.
     */
    private void requestMessages() {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                if (code != ResponseCode.RES_SUCCESS || recents == null || adapter == null) {
                    return;
                }
                items.clear();
                items.addAll(recents);
                refreshMessages(true);
                if (callback != null) {
                    callback.onRecentContactsLoaded();
                }
            }
        });
    }

    private void registerObservers(boolean register) {
        if (observing == register) {
            return;
        }
        observing = register;
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeRecentContact(messageObserver, register);
        service.observeMsgStatus(statusObserver, register);
        service.observeRecentContactDeleted(deleteObserver, register);
        if (register) {
            UserInfoHelper.registerObserver(userInfoObserver);
        } else {
            UserInfoHelper.unregisterObserver(userInfoObserver);
        }
    }

    /**
     * A changed session replaces its old row, matched by contact id and session type.
     */
    private final Observer<List<RecentContact>> messageObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> recentContacts) {
            for (RecentContact r : recentContacts) {
                for (int i = 0; i < items.size(); i++) {
                    if (r.getContactId().equals(items.get(i).getContactId())
                            && r.getSessionType() == items.get(i).getSessionType()) {
                        items.remove(i);
                        break;
                    }
                }
                items.add(r);
            }
            refreshMessages(true);
        }
    };

    /**
     * Rows are matched by the id of their latest message, so a status change of an older message
     * is ignored.
     */
    private final Observer<IMMessage> statusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            for (int i = 0; i < items.size(); i++) {
                if (TextUtils.equals(items.get(i).getRecentMessageId(), message.getUuid())) {
                    items.get(i).setMsgStatus(message.getStatus());
                    adapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    };

    /**
     * A null session means every session was deleted.
     */
    private final Observer<RecentContact> deleteObserver = new Observer<RecentContact>() {
        @Override
        public void onEvent(RecentContact recentContact) {
            if (recentContact == null) {
                items.clear();
            } else {
                for (int i = 0; i < items.size(); i++) {
                    if (TextUtils.equals(items.get(i).getContactId(), recentContact.getContactId())
                            && items.get(i).getSessionType() == recentContact.getSessionType()) {
                        items.remove(i);
                        break;
                    }
                }
            }
            refreshMessages(true);
        }
    };

    private final UserInfoObservable.UserInfoObserver userInfoObserver = accounts -> refreshMessages(false);

    private final SimpleClickListener<RecentContactAdapter> touchListener = new SimpleClickListener<RecentContactAdapter>() {
        @Override
        public void onItemClick(RecentContactAdapter adapter, View view, int position) {
            if (callback != null) {
                callback.onItemClick(adapter.getItem(position));
            }
        }

        @Override
        public void onItemLongClick(RecentContactAdapter adapter, View view, int position) {
        }

        @Override
        public void onItemChildClick(RecentContactAdapter adapter, View view, int position) {
        }

        @Override
        public void onItemChildLongClick(RecentContactAdapter adapter, View view, int position) {
        }
    };

    private static final Comparator<RecentContact> COMPARATOR = (o1, o2) -> {
        if (SERVICE_ACCOUNT.equals(o1.getContactId())) {
            return -1;
        }
        if (SERVICE_ACCOUNT.equals(o2.getContactId())) {
            return 1;
        }
        // pinned sessions (tag bit 0) before the others
        long sticky = (o1.getTag() & 1L) - (o2.getTag() & 1L);
        if (sticky != 0) {
            return sticky > 0 ? -1 : 1;
        }
        long time = o1.getTime() - o2.getTime();
        return time == 0 ? 0 : (time > 0 ? -1 : 1);
    };

    /**
     * Sorts and redraws; with unreadChanged the callback hears the new unread total.
     */
    private void refreshMessages(boolean unreadChanged) {
        Collections.sort(items, COMPARATOR);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (unreadChanged && callback != null) {
            callback.onUnreadCountChange(NIMClient.getService(MsgService.class).getTotalUnreadCount());
        }
    }
}
