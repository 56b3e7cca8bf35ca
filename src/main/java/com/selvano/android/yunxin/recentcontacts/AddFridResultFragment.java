/*
 * Shows address-book contacts in a letter-indexed list and keeps their add-status current. init
 * wires the side letter bar, creates the adapter with no data, and registers for EventBus events
 * and for friend-list changes; setData later fills the adapter and its letter index. Friend
 * additions and deletions reach guanxi through the observer, and an addFriendup event marks a
 * request as sent through the adapter's onJsonSuccess; both paths redraw the list. onDestroy
 * undoes both registrations.
 */
package com.selvano.android.yunxin.recentcontacts;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.selvano.android.R;
import com.selvano.android.base.BaseBindFragment;
import com.selvano.android.mytreewarehouse.FlowTagLetterIndexView;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.miaolib.pull.EndlessListview;
import com.netease.nim.uikit.cache.FriendDataCache;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddFridResultFragment extends BaseBindFragment implements FlowTagLetterIndexView.OnTouchingLetterChangedListener {
    @BindView(R.id.pinnedListView)
    EndlessListview mPinneListview;
    @BindView(R.id.tag_miao_index)
    FlowTagLetterIndexView mTagMiaoIndex;
    @BindView(R.id.tag_miao_index_show)
    TextView mTagMiaoIndexShow;
    @BindView(R.id.no_data)
    TextView mNoData;
    AddFridResultAdapter adpter;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private FriendDataCache.FriendDataChangedObserver friendDataChangedObserver;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventDataUp(Events events) {
        // The event's info is used as the id of the contact whose request was sent, and the empty
        // string fills the json argument, which the adapter does not read.
        if ("addFriendup".equalsIgnoreCase(events.getWhat())) {
            adpter.onJsonSuccess("", events.getInfo());
        }
    }

    /**
     * 更新好友列表中的状态
     *
     * @param isFriend
     * @param totalUids
     */
    public void guanxi(boolean isFriend, List<String> totalUids) {
        // Matches rows by contact_uid alone and stops after the first matching row, even when
        // totalUids holds several ids. An added friend gets is_friend 1. A deleted one has both
        // flags reset to 0, so its row shows the add button again.
        for (AddressBookFridResponseBean bean : adpter.getData()) {
            if (!totalUids.contains(bean.getContact_uid())) {
                continue;
            }
            if (isFriend) {
                bean.setIs_friend(1);
            } else {
                bean.setIs_friend(0);
                bean.setIs_send_friend_req(0);
            }
            break;
        }
        adpter.notifyDataSetChanged();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The guard keeps a repeated init from registering twice, which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mTagMiaoIndex.setNormalColor(ContextCompat.getColor(getContext(), R.color._00ae66));
        mTagMiaoIndex.setOnTouchingLetterChangedListener(this);
        adpter = new AddFridResultAdapter(getContext(), null);
        mPinneListview.setAdapter(adpter);
        mPinneListview.setEmptyView(mNoData);
        mPinneListview.hideLoadMore();
        // Pull-to-refresh and load-more are both off, so the list changes only through setData and
        // the status callbacks.
        mSwipeRefreshLayout.setEnabled(false);
        friendDataChangedObserver = new FriendDataCache.FriendDataChangedObserver() {
            @Override
            public void onAddedOrUpdatedFriends(List<String> accounts) {
                guanxi(true, accounts);
            }

            @Override
            public void onDeletedFriends(List<String> accounts) {
                guanxi(false, accounts);
            }

            @Override
            public void onAddUserToBlackList(List<String> account) {

            }

            @Override
            public void onRemoveUserFromBlackList(List<String> account) {

            }
        };
        // The true flag registers the observer; onDestroy passes false with the same instance to
        // remove it.
        FriendDataCache.getInstance().registerFriendDataChangedObserver(friendDataChangedObserver, true);
    }

    @Override
    public void onCancel() {
        mTagMiaoIndexShow.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        FriendDataCache.getInstance().registerFriendDataChangedObserver(friendDataChangedObserver, false);
    }

    @Override
    public void onHit(String paramString) {
        mTagMiaoIndexShow.setVisibility(View.VISIBLE);
        mTagMiaoIndexShow.setText(paramString);
        if (adpter.getIndexOfLetter().containsKey(paramString)) {
            mPinneListview.smoothScrollToPosition(adpter.getIndexOfLetter().get(paramString));

        }
    }

    public void setData(List<AddressBookFridResponseBean> data) {
        // An empty list sets the empty-view text; refresh then rebuilds the letter index from the
        // new rows.
        if (data.size() == 0) {
            mNoData.setText("没有苗友");
        }
        adpter.refresh(data);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_addfrid_result;
    }
}
