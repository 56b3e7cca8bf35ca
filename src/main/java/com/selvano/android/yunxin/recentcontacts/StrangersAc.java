/*
 * Shows recent chat sessions with people who are not friends, merging the IM SDK's local
 * recent-contact list with a chat-history list fetched from the app server, and can switch to a
 * view of address-book matches. initView builds the shared items list and its adapter, starts both
 * loads and registers every observer, and onDestroy unregisters them. Both sources append into
 * items, drop entries with a repeated contact id and hide the loading view. SDK observers then
 * update items in place, re-sort it with comp and redraw. While a red-dot drag is running,
 * recent-contact updates are held in cached and replayed when the drag completes. Tapping the
 * header asks for contacts permission, reads the phone book, posts it and shows the matches in a
 * fragment.
 */
package com.selvano.android.yunxin.recentcontacts;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.jc.mycommonbase.R;
import com.jc.mycommonbase.entity.ChatHistoryListResponse;
import com.jc.mycommonbase.mcevent.McEvents;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.EntityRequest;
import com.jc.mycommonbase.nohttp.McRequest;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.bean.DelContactBean;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.util.RecyclerViewAnimUtil;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.yunxin.GetInfoPresenter;
import com.selvano.android.yunxin.sessionmiao.SessionHelper;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.OnlineStateChangeListener;
import com.netease.nim.uikit.cache.FriendDataCache;
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.ui.drop.DropCover;
import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.netease.nim.uikit.common.ui.recyclerview.listener.OnItemChildClickListener;
import com.netease.nim.uikit.common.ui.recyclerview.listener.SimpleClickListener;
import com.netease.nim.uikit.common.util.SpHelper;
import com.netease.nim.uikit.recent.AitHelper;
import com.netease.nim.uikit.recent.RecentContactsCallback;
import com.netease.nim.uikit.recent.adapter.RecentContactAdapter;
import com.netease.nim.uikit.recent.bean.ChatBeans;
import com.netease.nim.uikit.recent.bean.ChatListBean;
import com.netease.nim.uikit.uinfo.UserInfoHelper;
import com.netease.nim.uikit.uinfo.UserInfoObservable;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also acts as the result listener for the address-book lookup: onJsonSuccess swaps the stranger
 * list for the fragment that shows the matches.
 */
public class StrangersAc extends BaseBindActivity implements GetInfoPresenter.getContactsOfAddressBookInterface{

    @BindView(R.id.rl_head_icon)
    RelativeLayout mRlHeadIcon;
    @BindView(R.id.rlv_strangers)
    RecyclerView mRlvStrangers;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    @BindView(R.id.rl_list_strangers)
    RelativeLayout mlListStrangers;
    @BindView(R.id.top_title_view)
    SelvaNoTopTitleView mTopTitleView;
    @BindView(R.id.ll_loading_view)
    LinearLayout mLlLoadingView;
    /**
     * Backing list handed to the adapter in initView; every source and observer mutates this same
     * list, so each change must be followed by an adapter notify.
     */
    private List<RecentContact> items;
    private RecentContactsCallback callback;
    private UserInfoObservable.UserInfoObserver userInfoObserver;
    private int groupTots = 0;
    /**
     * Only checked for non-null in onRecentContactsLoaded, where it gates the merge; initView sets
     * it before any load starts.
     */
    private List<RecentContact> strangersItem;
    private RecentContactAdapter strangersAdapter;
   /**
    * Result of the last successful recent-contact query, capped at 60 entries by checkListSize.
    */
   private List<RecentContact> loadedRecents;
    /**
     * Address-book matches gathered by postContactsList and handed to the fragment through
     * onJsonSuccess.
     */
    public List<AddressBookFridResponseBean> resultList;
    private AddFridResultFragment mFragment;
    /**
     * Name and normalised number entries built by getPhoneContacts; doResult empties it after each
     * lookup.
     */
    private ArrayList contack_list;

    /**
     * ***************************************** 注册监听 ***************************************
     */
    // 监听在线状态改变
    OnlineStateChangeListener onlineStateChangeListener = new OnlineStateChangeListener() {
        // Redraws every row, whichever accounts changed.
        @Override
        public void onlineStateChange(Set<String> accounts) {
            // 重新刷新列表
            strangersAdapter.notifyDataSetChanged();
        }
    };

    /**
     * 刷新messageItem中的@标记
     */
    private Map<String, Set<IMMessage>> cacheMessages = new HashMap<>();
    private Observer<List<IMMessage>> messageReceiverObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> imMessages) {
            LogUtil.log("St>>>坚挺消息",String.valueOf(imMessages.size()));
            // Only @ messages are kept, grouped per session and created on first use; the set
            // absorbs a message that is already held.
            for (IMMessage msg : imMessages) {
                if (!AitHelper.isAitMessage(msg)) {
                    continue;
                }
                Set<IMMessage> cacheMsgSet = cacheMessages.get(msg.getSessionId());
                if (cacheMsgSet == null) {
                    cacheMsgSet = new HashSet<>();
                    cacheMessages.put(msg.getSessionId(), cacheMsgSet);
                }
                cacheMsgSet.add(msg);
            }
        }
    };

    Observer<List<RecentContact>> messageObserver =
            new Observer<List<RecentContact>>() {
                @Override
                public void onEvent(List<RecentContact> recentContacts) {
                    // While a red dot is being dragged the list must not change under the finger,
                    // so updates are buffered by contact id and a later update for the same
                    // contact replaces the earlier one.
                    if (!DropManager.getInstance().isTouchable()) {
                        // 正在拖拽红点，缓存数据，稍候刷新
                        for (RecentContact r : recentContacts) {
                            cached.put(r.getContactId(), r);
                        }

                        return;
                    }

                    // The list is updated first, then the hook runs, so the hook sees the new
                    // state.
                    onRecentContactChanged(recentContacts);
                    eventAfterRecentContactChanged();
                }
            };

    protected void eventAfterRecentContactChanged(){
        // 这里进行特定处理，譬如发出广播事件等
    }


    /**
     * Buffer of updates that arrived during a drag; created in initView and drained by
     * dropCompletedListener.
     */
    private Map<String, RecentContact> cached;
    DropCover.IDropCompletedListener dropCompletedListener = new DropCover.IDropCompletedListener() {
        @Override
        public void onCompleted(Object id, boolean explosive) {
            // 拖拽完成时，刷新缓存的数据
            if (cached == null || cached.isEmpty()) {
                return;
            }
            // An explosive drop marks messages read: a dropped RecentContact discards only its own
            // buffered update, and the string "0" discards all of them.
            if (explosive) {
                // 消息全部已读
                if (id instanceof RecentContact) {
                    RecentContact recent = (RecentContact) id;
                    cached.remove(recent.getContactId());
                } else if (id instanceof String) {
                    if (((String) id).contentEquals("0")) { // 0 表示所有消息会话均被设置已读
                        cached.clear();
                    }
                }
            }

            // The buffer is copied and cleared before the replay, so updates that arrive during
            // onRecentContactChanged start a fresh buffer.
            if (!cached.isEmpty()) {
                List<RecentContact> l = new ArrayList<>(cached.size());
                l.addAll(cached.values());
                cached.clear();
                onRecentContactChanged(l);
            }
        }
    };


    /**
     * Friend or blacklist changes only re-sort and redraw; entries are not re-filtered here and
     * the unread total is not recomputed.
     */
    FriendDataCache.FriendDataChangedObserver friendDataChangedObserver = new FriendDataCache.FriendDataChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            refreshMessages(false);
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
            refreshMessages(false);
        }

        @Override
        public void onAddUserToBlackList(List<String> account) {
            refreshMessages(false);
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
            refreshMessages(false);
        }
    };

    Observer<IMMessage> statusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            // The row is found by matching the message uuid against each contact's recent message
            // id; -1 means the message is not the latest of any shown row.
            int index = getItemIndex(message.getUuid());
            if (index >= 0 && index < items.size()) {
                RecentContact item = items.get(index);
                item.setMsgStatus(message.getStatus());

                // Only the affected row is rebound, not the whole list.
                refreshViewHolderByIndex(index);
            }
        }
    };

    Observer<RecentContact> deleteObserver = new Observer<RecentContact>() {
        @Override
        public void onEvent(RecentContact recentContact) {
            // Only an entry matching both contact id and session type is removed, and the loop
            // breaks at once so iteration does not continue over the changed list.
            if (recentContact != null) {
                for (RecentContact item : items) {
                    if (TextUtils.equals(item.getContactId(), recentContact.getContactId())
                            && item.getSessionType() == recentContact.getSessionType()) {
                        items.remove(item);
                        refreshMessages(true);
                        break;
                    }
                }
            } else {
                // A null contact means every session was deleted, so the whole list is emptied.
                items.clear();
                refreshMessages(true);
            }
        }
    };


    /**
     * Posts the notify through runOnUiThread so the adapter is always touched on the main thread.
     */
    protected void refreshViewHolderByIndex(final int index) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                strangersAdapter.notifyItemChanged(index);
            }
        });
    }

    /**
     * Linear scan over items; returns the first row whose recent message id equals the uuid, or
     * -1.
     */
    private int getItemIndex(String uuid) {
        for (int i = 0; i < items.size(); i++) {
            RecentContact recent = items.get(i);
            if (TextUtils.equals(recent.getRecentMessageId(), uuid)) {
                return i;
            }
        }

        return -1;
    }
    /**
     * ********************** 收到消息，处理完后的刷新 **********************
     */
    private static Comparator<RecentContact> comp = new Comparator<RecentContact>() {

        @Override
        public int compare(RecentContact o1, RecentContact o2) {
            if(o1.getContactId().equals("9833887933")){
                return -1;
            }
            if(o2.getContactId().equals("9833887933")){
                return 1;
            }
            // 先比较置顶tag
            long sticky = (o1.getTag() & 1L)
                    - (o2.getTag() & 1L);
            if (sticky != 0) {
                return sticky > 0 ? -1 : 1;
            } else {
                long time = o1.getTime() - o2.getTime();
                return time == 0 ? 0 : (time > 0 ? -1 : 1);
            }
        }
    };

    /**
     * An empty list needs no sort.
     */
    private void sortRecentContacts(List<RecentContact> list) {
        if (list.size() == 0) {
            return;
        }
        Collections.sort(list, comp);
    }

    /**
     * For each changed contact, any row with the same id and session type is removed, and the
     * contact is re-added only while it is not a friend and not the fixed id. A contact who has
     * just become a friend therefore drops out of the list.
     */
    private void onRecentContactChanged(List<RecentContact> recentContacts) {
        LogUtil.log("St>>>onRecentContactChanged", "进来查看刷新");
        int index;
        for (RecentContact r : recentContacts) {
            index = -1;
            for (int i = 0; i < items.size(); i++) {
                if (r.getContactId().equals(items.get(i).getContactId())
                        && r.getSessionType() == items.get(i).getSessionType()) {
                    index = i;
                    break;
                }
            }

            if (index >= 0) {
                items.remove(index);
            }

            if (!FriendDataCache.getInstance().isMyFriend(r.getContactId()) && !r.getContactId().equals("9833887933")) {
                items.add(r);
                LogUtil.log("St>>>", "过滤其他只要陌生人");
            }

            // Team sessions take their @ flag from the messages cached by messageReceiverObserver;
            // the flag is set on r even when r was not re-added.
            if (r.getSessionType() == SessionTypeEnum.Team && cacheMessages.get(r.getContactId()) != null) {
                AitHelper.setRecentContactAited(r, cacheMessages.get(r.getContactId()));
            }
        }

        // The @ cache is emptied after every change batch, so @ messages for sessions not in this
        // batch are dropped.
        cacheMessages.clear();

        refreshMessages(true);
    }

    /**
     * ********************** unread count 统计 **********************
     */

    private void refreshMessages(boolean unreadChanged) {
        Iterator<RecentContact> iterator = items.iterator();
        if (iterator.hasNext()) {
            iterator.next().getContactId().equals("9833887933");
        }
        sortRecentContacts(items);
        strangersAdapter.notifyDataSetChanged();
        if (unreadChanged) {
            // 所有会话的未读总数
            int unreadNum = 0;
            unreadNum = NIMClient.getService(MsgService.class).getTotalUnreadCount();
            if (callback != null) {
                callback.onUnreadCountChange(unreadNum);
            }
        }
    }

    /**
     * Builds the callback only once. Item clicks open a team or P2P session by session type, and
     * any other type does nothing. Loaded and unread notifications are ignored, and both digest
     * methods return null.
     */
    private void initCallBack(){
        if(callback != null){
            return;
        }
        callback = new RecentContactsCallback() {
            @Override
            public void onRecentContactsLoaded() {
            }

            @Override
            public void onUnreadCountChange(int unreadCount) {
            }
            @Override
            public void onItemClick(RecentContact recent) {
                if(recent.getSessionType() == SessionTypeEnum.Team){
                    NimUIKit.startTeamSession(StrangersAc.this, recent.getContactId());
                }
                else if(recent.getSessionType() == SessionTypeEnum.P2P){
                    SessionHelper.startP2PSession(StrangersAc.this, recent.getContactId());
                }
            }

            @Override
            public String getDigestOfAttachment(MsgAttachment attachment) {
                return null;
            }

            @Override
            public String getDigestOfTipMsg(RecentContact recent) {
                return null;
            }
        };
    }
    /**
     * Keeps contacts that are neither friends nor the fixed id; i only counts the kept rows for
     * the log.
     */
    private List<RecentContact> getStrangersList(List<RecentContact> list){
        List<RecentContact> adList = new ArrayList<RecentContact>();
        int i = 0;
        for (RecentContact recentContact : list){
            if (!FriendDataCache.getInstance().isMyFriend(recentContact.getContactId()) && !recentContact.getContactId().equals("9833887933")){
                LogUtil.log("St>>>陌生人的ContactId()--->",recentContact.getContactId());
                adList.add(recentContact);
                i++;
            }
        }
        LogUtil.log("St>>>陌生人List的大小",String.valueOf(i));
        return adList;
    }

    /**
     * Caps the list at its first 60 entries in their original order. Example: 75 contacts give a
     * new list of entries 0 to 59, while 40 contacts give back the same list object.
     */
    private List<RecentContact> checkListSize(List<RecentContact> list){
        if (list.size() < 60){
            return list;
        }else {
            List<RecentContact> subList = new ArrayList<>();
            for (int i =0; i < 60; i++){
                subList.add(list.get(i));
            }
            return subList;
        }
    }
    /**
     * The initial load runs with no delay.
     */
    private void getStrangerData(){
        requestStrangers(false);
    }

    /**
     * The query is posted through a Handler, waiting 250 ms when delay is true and 0 otherwise. A
     * non-empty success result is capped and merged; a failure or an empty result only hides the
     * loading view.
     */
    private void requestStrangers(boolean delay) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                NIMClient.getService(MsgService.class).queryRecentContacts()
                        .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                            @Override
                            public void onResult(int code, List<RecentContact> recents, Throwable e) {
                                LogUtil.log("St>>>",String.valueOf(recents));
                                if(code == ResponseCode.RES_SUCCESS && recents!=null && recents.size()>0){
                                    loadedRecents = checkListSize(recents);
                                    LogUtil.log("St>>>取得总的回话的列表的大小",String.valueOf(loadedRecents.size()));
                                    onRecentContactsLoaded();
                                }else {
                                    mLlLoadingView.setVisibility(View.GONE);
                                }
                            }
                        });
            }
        }, delay ? 250 : 0);
    }


    /**
     * 列表项长按菜单项
     */
    private void showLongClickMenu(RecentContact recent, final int position) {
        if(recent.getContactId().equals("9833887933")){
            return;
        }
        CustomAlertDialog alertDialog = new CustomAlertDialog(this);
        alertDialog.setTitle(UserInfoHelper.getUserTitleName(recent.getContactId(), recent.getSessionType()));

        // Removing deletes the local recent contact twice (as given and as P2P), clears its local
        // history, deletes the roaming copy with a toast on the result, and tells the app server;
        // the row is removed at once and a full redraw is posted afterwards.
        alertDialog.addItem(getString(R.string.remove), new CustomAlertDialog.onSeparateItemClickListener() {
            @Override
            public void onClick() {            // 删除会话，删除后，消息历史被一起删除
                NIMClient.getService(MsgService.class).deleteRecentContact(recent);
                NIMClient.getService(MsgService.class).deleteRecentContact2(recent.getContactId(), SessionTypeEnum.P2P);
                NIMClient.getService(MsgService.class).clearChattingHistory(recent.getContactId(), recent.getSessionType());
                NIMClient.getService(MsgService.class).deleteRoamingRecentContact(recent.getContactId(), recent.getSessionType())
                        .setCallback(new RequestCallback<Void>() {
                            @Override
                            public void onSuccess(Void param) {
                                Toast.makeText(getApplicationContext(), "删除成功",
                                        Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onFailed(int code) {
                                Toast.makeText(getApplicationContext(), "删除失败, code:" + code,
                                        Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onException(Throwable exception) {
                            }
                        });
                // The app-server call runs alongside the SDK calls and does not wait for the
                // roaming delete to finish.
                deleAction(recent.getContactId());

                // Removes the row by adapter position; the later posted notify redraws every row
                // so the remaining positions are rebound.
                strangersAdapter.remove(position);
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        strangersAdapter.notifyDataSetChanged();

                    }
                });
            }
        });
        alertDialog.show();
    }

    /**
     * Posts the contact id to the app server's delete-conversation endpoint; the response is
     * ignored.
     */
    private void deleAction(String contactId){
        McRequest<DelContactBean> request = new McRequest<DelContactBean>("/uapi/nim/del_conversasion.htm", RequestMethod.POST, DelContactBean.class);
        request.add("contactId",contactId);
        CallServer.getInstance().request(request, false, result -> {
        });
    }

    /**
     * Row clicks go through the callback and long presses open the removal menu; child-view clicks
     * do nothing.
     */
    private SimpleClickListener<RecentContactAdapter> touchListener = new OnItemChildClickListener<RecentContactAdapter>() {
        @Override
        public void onItemClick(RecentContactAdapter adapter, View view, int position) {
            if (callback != null) {
                RecentContact recent = adapter.getItem(position);
                callback.onItemClick(recent);
            }
        }

        @Override
        public void onItemLongClick(RecentContactAdapter adapter, View view, int position) {
            showLongClickMenu(adapter.getItem(position), position);
        }

        @Override
        public void onItemChildClick(RecentContactAdapter adapter, View view, int position) {

        }

        @Override
        public void onItemChildLongClick(RecentContactAdapter adapter, View view, int position) {

        }
    };

    /**
     * Only team sessions with unread messages are checked. The latest message is looked up by
     * uuid, and then unreadCount minus 1 older messages are loaded. Example: 5 unread gives the
     * anchor plus 4 older messages, so exactly the unread ones are scanned for @.
     */
    private void updateOfflineContactAited(final RecentContact recent) {
        if (recent == null || recent.getSessionType() != SessionTypeEnum.Team || recent.getUnreadCount() <= 0) {
            return;
        }

        List<String> uuids = new ArrayList<>(1);
        uuids.add(recent.getRecentMessageId());

        List<IMMessage> uuidMessages = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
        if (uuidMessages == null || uuidMessages.size() < 1) {
            return;
        }

        final IMMessage anchor = uuidMessages.get(0);
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, recent.getUnreadCount() - 1, false).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
            @Override
            public void onResult(int code, List<IMMessage> result, Throwable exception) {
                if (code != ResponseCode.RES_SUCCESS || result == null) {
                    return;
                }
                // The anchor is not part of the query result, so it is put in front to be scanned
                // too.
                result.add(0, anchor);
                Set<IMMessage> messages = null;
                for (IMMessage msg : result) {
                    if (!AitHelper.isAitMessage(msg)) {
                        continue;
                    }

                    if (messages == null) {
                        messages = new HashSet<>();
                    }
                    messages.add(msg);
                }

                // The row is marked and redrawn only when at least one @ message was found.
                if (messages != null) {
                    AitHelper.setRecentContactAited(recent, messages);
                    strangersAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * Order matters here: the lists exist before the adapter takes items, and the callback exists
     * before setCallback. After the views are set up, the local query, the observers and the
     * server history request all start.
     */
    private void initView() {
        mTopTitleView = (SelvaNoTopTitleView)findViewById(R.id.top_title_view);
        mRlHeadIcon = (RelativeLayout)findViewById(R.id.rl_head_icon);
        mTopTitleView.setBackBtnBg(R.mipmap.ic_arrow_left_color_333333_26);
        strangersItem = new ArrayList<>();
        items = new ArrayList<RecentContact>();
        resultList = new ArrayList<>();
        cached = new HashMap<>(3);
        loadedRecents= new ArrayList<RecentContact>();
        strangersAdapter = new RecentContactAdapter(mRlvStrangers, items);
        initCallBack();
        strangersAdapter.setCallback(callback);
        RecyclerViewAnimUtil.getInstance().disableItemAnimation(mRlvStrangers);
        mRlvStrangers.setAdapter(strangersAdapter);
        mRlvStrangers.setLayoutManager(new LinearLayoutManager(this));
        mRlvStrangers.addOnItemTouchListener(touchListener);
        mRlvStrangers.setNestedScrollingEnabled(false);
        // Gesture detection is switched off while a red dot is dragged, so the drag is not also
        // read as a row click.
        DropManager.getInstance().setDropListener(new DropManager.IDropListener() {
            @Override
            public void onDropBegin() {
                touchListener.setShouldDetectGesture(false);
            }

            @Override
            public void onDropEnd() {
                touchListener.setShouldDetectGesture(true);
            }
        });
        mFragment = new AddFridResultFragment();
        // The fragment is added to fl_content now; onJsonSuccess later fills it and makes it
        // visible.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content,mFragment).commit();
        getStrangerData();
        registerObservers(true);
        registerDropCompletedListener(true);
        registerOnlineStateChangeListener(true);

        getNetChatHisData();
    }

    /**
     * Asks for read-contacts permission; a grant leads to getPermissionSuccessDo and then
     * getPhoneContacts.
     */
    @OnClick(R.id.rl_head_icon)
    public void onViewClicked() {
        requestPermissions(BaseActivity.RequestCode._READ_CONTACTS);
    }

    /** * 注册/注销拖拽完成监听 */
    private void registerDropCompletedListener(boolean register) {
        if (register) {
            DropManager.getInstance().addDropCompletedListener(dropCompletedListener);
        } else {
            DropManager.getInstance().removeDropCompletedListener(dropCompletedListener);
        }
    }
    /**
     * One flag drives all SDK observers, the friend cache observer and the user info observer,
     * keeping registration and removal symmetric.
     */
    private void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(messageReceiverObserver, register);
        service.observeRecentContact(messageObserver, register);
        service.observeMsgStatus(statusObserver, register);
        service.observeRecentContactDeleted(deleteObserver, register);
        FriendDataCache.getInstance().registerFriendDataChangedObserver(friendDataChangedObserver, register);
        if (register) {
            registerUserInfoObserver();
        } else {
            unregisterUserInfoObserver();
        }
    }

    /**
     * 注册/注销在线状态监听
     */
    private void registerOnlineStateChangeListener(boolean register) {
        // When online state is disabled, the listener is neither added nor removed.
        if (!NimUIKit.enableOnlineState()) {
            return;
        }
        if (register) {
            NimUIKit.addOnlineStateChangeListeners(onlineStateChangeListener);
        } else {
            NimUIKit.removeOnlineStateChangeListeners(onlineStateChangeListener);
        }
    }

    /**
     * 注册/注销个人信息数据观察者
     */
    private void registerUserInfoObserver() {
        // Created once and kept, so unregisterUserInfoObserver removes the same instance that was
        // registered.
        if (userInfoObserver == null) {
            userInfoObserver = new UserInfoObservable.UserInfoObserver() {
                @Override
                public void onUserInfoChanged(List<String> accounts) {
                    refreshMessages(false);
                }
            };
        }
        UserInfoHelper.registerObserver(userInfoObserver);
    }

    /**
     * Safe to call before any registration, because a null observer is skipped.
     */
    private void unregisterUserInfoObserver() {
        if (userInfoObserver != null) {
            UserInfoHelper.unregisterObserver(userInfoObserver);
        }
    }

    /**
     * Opens this screen from any Context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, StrangersAc.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Undoes every registration made in initView and clears the drop listener that was set there.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        registerObservers(false);
        registerDropCompletedListener(false);
        registerOnlineStateChangeListener(false);
        DropManager.getInstance().setDropListener(null);
    }

    /**
     * Appends the filtered local contacts to items, then removes later rows that repeat a contact
     * id and keeps the first. j runs backwards so a removal does not skip unchecked rows. Example:
     * ids A,B,A,C,B become A,B,C,B when i is 0 and A,B,C when i is 1. Unlike
     * onRecentContactChanged, this step compares ids without the session type.
     */
    protected void onRecentContactsLoaded() {
        if(strangersItem !=null){
            items.addAll(getStrangersList(loadedRecents));
            // 去掉重复的联系人
            for (int i = 0;i < items.size(); i++){
                for (int j= (items.size() - 1);j > i; j--){
                    LogUtil.log("ST>>>onRecentContactsLoaded()", String.valueOf(j));
                    if (items.get(i).getContactId().equals(items.get(j).getContactId())){
                        items.remove(j);
                    }
                }
            }
        }
        // Hides the loading view, then re-sorts and reports the unread total through
        // refreshMessages.
        mLlLoadingView.setVisibility(View.GONE);
        strangersAdapter.notifyDataSetChanged();
        refreshMessages(true);
        if (callback != null) {
            callback.onRecentContactsLoaded();
        }
    }
    /**
     * Requests the server chat-history list; a null body does nothing. More than 100 entries are
     * cut to 60, otherwise all are kept. Example: 150 gives 60, and 80 gives 80. Each entry is
     * copied into a ChatBeans.
     */
    protected void getNetChatHisData(){
        EntityRequest<ChatHistoryListResponse> mRequest = new EntityRequest<ChatHistoryListResponse>("/uapi/get_friends_chat_history_list.htm", RequestMethod.POST, ChatHistoryListResponse.class);
        CallServer.getInstance().request(mRequest, false, response -> {
                if(response.get() == null){
                    return;
                }
                LogUtil.log("ST>>>","读取服务中");
                List<Pair> base = new ArrayList<>();

                List<ChatBeans> chatList = new ArrayList<ChatBeans>();

                int ListSize;
                if(response.get().getLastMessages().size()>100){
                    ListSize = 60;
                }else {
                    ListSize = response.get().getLastMessages().size();
                }
                for (int i = 0;i < ListSize; i++){
                    ChatBeans chatBeans = new ChatBeans();
                    LogUtil.log("St>>>获取From_uid",String.valueOf(response.get().getLastMessages().get(i).getFrom_uid()));
                    chatBeans.setFrom_uid(response.get().getLastMessages().get(i).getFrom_uid());
                    chatBeans.setGmtCreate(response.get().getLastMessages().get(i).getGmtCreate());
                    chatBeans.setText(response.get().getLastMessages().get(i).getText());
                    chatList.add(chatBeans);
                    base.add(new Pair(response.get().getLastMessages().get(i).getFrom_uid(),SessionTypeEnum.P2P));
                    // The list is passed on only after the last entry is copied, so an empty
                    // server list never reaches getListFromSelvaNoServer.
                    if (i == (ListSize - 1)){
                        LogUtil.log("ST>>>chatList大小",String.valueOf(chatList.size()));
                        getListFromSelvaNoServer(chatList);
                    }
                }
        });
    }
    /**
     * Reads a stored chat list from SpHelper under the key HistoryChatList, appends the
     * non-friends to items and then runs the same merge as the local load.
     */
    private void getListFromSelvaNoServer(){
        List<ChatBeans> listData = SpHelper.getListData("HistoryChatList", ChatBeans.class);
        LogUtil.log("St>>>云端联系人List的大小",String.valueOf(listData.size()));
        for (ChatBeans recentFriend : listData) {
            LogUtil.log("St>>>联系人ID",String.valueOf(recentFriend.getFrom_uid()));
            if (!FriendDataCache.getInstance().isMyFriend(recentFriend.getFrom_uid()) && !recentFriend.getFrom_uid().equals("9833887933")){
                items.add(new ChatListBean(recentFriend.getFrom_uid(),recentFriend.getGmtCreate(),recentFriend.getText()));
                LogUtil.log("St>>>选中的好友ID",String.valueOf(recentFriend.getFrom_uid()));
            }
        }
        onRecentContactsLoaded();
    }
    /**
     * Friendship here is checked through FriendService rather than FriendDataCache. The fixed id
     * and the current user's uid (compared without case) are skipped, and each remaining entry
     * becomes a ChatListBean that is also checked for @ messages.
     */
    private void getListFromSelvaNoServer(List<ChatBeans> history_List){
        List contactsUserInfo = new ArrayList();
        LogUtil.log("St>>>云端联系人List的大小",String.valueOf(history_List.size()));
        for (ChatBeans recentFriend : history_List) {
            if (!NIMClient.getService(FriendService.class).isMyFriend(recentFriend.getFrom_uid()) && !recentFriend.getFrom_uid().equals("9833887933")){
                ChatListBean chatListBean = new ChatListBean(recentFriend.getFrom_uid(),recentFriend.getGmtCreate(),recentFriend.getText());
                if (chatListBean.getContactId().equalsIgnoreCase(UserBiz.getUid())) {
                    continue;
                }
                items.add(chatListBean);

                updateOfflineContactAited(chatListBean);


                LogUtil.log("St>>>好友ID",String.valueOf(recentFriend.getFrom_uid()));
                contactsUserInfo.add(recentFriend.getFrom_uid());
                }
        }
        // 去掉重复的联系人
        for (int i = 0;i < items.size(); i++){
            for (int j= (items.size() - 1);j > i; j--){
                LogUtil.log("ST>>>getListFromSelvaNoServer", String.valueOf(j));
                if (items.get(i).getContactId().equals(items.get(j).getContactId())){
                    items.remove(j);
                }
            }
        }
                // items is not re-sorted here, so server rows keep their appended order until the
                // next refreshMessages.
                strangersAdapter.notifyDataSetChanged();
            }

    /**
     * Fills the fragment with the matches and swaps the stranger list for the fragment's
     * container.
     */
    @Override
    public void onJsonSuccess(List<AddressBookFridResponseBean> resultList) {
        mFragment.setData(resultList);
        mTopTitleView.setTitleText("通讯录苗友");
        mFlContent.setVisibility(View.VISIBLE);
        mlListStrangers.setVisibility(View.GONE);
    }

    @Override
    public void onFail(String errorMessage) {

    }
    /**
     * Success and failure both end in doResult; after a failure resultList stays empty and the
     * fragment receives an empty list.
     */
    private void postContactsList(){
        resultList.clear();
        GetInfoPresenter.getContactsOfAddressBook(this, contack_list, new GetInfoPresenter.getContactsOfAddressBookInterface() {

            @Override
            public void onJsonSuccess(List<AddressBookFridResponseBean> tempList) {
                resultList.addAll(tempList);
                doResult();
            }

            @Override
            public void onFail(String errorMessage) {
                doResult();
            }
        });
    }
    /**
     * Dismisses the progress dialog opened by getPhoneContacts and empties the sent contacts
     * before showing the results.
     */
    private void doResult(){
        DialogMaker.dismissProgressDialog();
        contack_list.clear();
        onJsonSuccess(resultList);
    }

    @Override
    public int getLayout() {
        return R.layout.ac_strangers;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initView();
    }

    @Override
    protected void getPermissionFailDo(String[] permissions) {
        ToastUtil.showResource(getApplicationContext(), com.netease.nim.uikit.R.string.permission_get_fail_tips);
    }

    /**
     * Called after read-contacts permission is granted through onViewClicked.
     */
    @Override
    protected void getPermissionSuccessDo(String[] permissions) {
        getPhoneContacts();
    }

    /**
     * Reads every phone number row with its display name. Index 0 is the number and index 1 the
     * name, matching the projection order. Spaces, hyphens and plus signs are stripped, so "+1
     * 555-0100" becomes "15550100". An empty phone book closes the dialog and shows a toast.
     */
    public void getPhoneContacts() {
        DialogMaker.showProgressDialog(this, "", false);

        ContentResolver resolver = getContentResolver();
        String[] PHONES_PROJECTION = new String[]{
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME};
        Cursor phoneCursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PHONES_PROJECTION, null, null, null);
        if (phoneCursor != null) {
            /**
             * 初始化联系人列表
             */
            contack_list = new ArrayList<>(phoneCursor.getCount());

            /**
             * 遍历手机通讯录中的联系人的名字和电话号码。
             */
            while (phoneCursor.moveToNext()) {
                //联系人姓名
                String name = phoneCursor.getString(1);
                //联系人电话
                String nubmer = phoneCursor.getString(0).replace(" ", "").replace("-", "").replace("+", "");
                contack_list.add(new AddressBookFridRequest.DataListEntity(name, nubmer));
            }
            /**
             * 关闭游标
             */
            phoneCursor.close();
            if (contack_list.size() != 0) {
                postContactsList();
            } else {
                DialogMaker.dismissProgressDialog();
                ToastUtil.showText(getApplicationContext(), "通讯录没有联系人");
            }
        }
    }

    /**
     * Runs on the main thread; being sticky, it also gets the last event of this type that was
     * posted before registration. On update_chat_list it empties the list and reloads only the
     * server history, not the local SDK list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMain(McEvents event) {
        if (event.getWhat().equals("update_chat_list")) {
            //设置Adapter等于空重新读取一次l表，
            items.clear();
            strangersAdapter.notifyDataSetChanged();
            getNetChatHisData();
            LogUtil.log("ST>>>重新登录获得的Uid",event.getInfo());
        }
    }
}
