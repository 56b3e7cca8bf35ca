/*
 * Shows one visitor's profile and activity log: avatar, VIP frame, name, location and visit time,
 * plus two lists of what the visitor searched for and browsed. The visitor bean comes in through
 * the launch intent. init fills the header, attaches both adapters, then sends two requests keyed
 * by the visitor's uid: one fills the lists, the other sets the add-friend button. The buttons
 * shown depend on friendship, which is checked once in init. Friends get a phone button. Others
 * get an add-friend button that opens a confirmation dialog, and the contact presenter then
 * reports back through this activity's onJsonSuccess or onFail.
 */
package com.selvano.android.message.browesAndCollectMessage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.idl.face.platform.ui.R;
import com.selvano.android.MyApplication;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.bean.FromWhereType;
import com.selvano.android.find.treedetail.bean.VisitorSearchRecordLogRequest;
import com.selvano.android.find.treedetail.bean.VisitorSearchRecordResponse;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.message.browesAndCollectMessage.adapter.VisitorBrowseLogAdapter;
import com.selvano.android.message.browesAndCollectMessage.adapter.VisitorSearchVarietyAdapter;
import com.selvano.android.message.browesAndCollectMessage.bean.BroAndColMessageListBean;
import com.selvano.android.personal.bean.QueryOtherInfoRequest;
import com.selvano.android.personal.bean.QueryOtherInfoResponse;
import com.selvano.android.util.PhoneUtil;
import com.selvano.android.widget.dialog.DialogBuilder;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.android.yunxin.GetInfoPresenter;
import com.selvano.android.yunxin.sessionmiao.SessionHelper;
import com.selvano.android.zfriendsycircle.widgets.GridItemDecoration;
import com.selvano.miaolib.JniUtil;
import com.netease.nim.uikit.cache.FriendDataCache;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

/**
 * Implements the presenter's callback interface, so AddContactsPresenter can report the add-friend
 * result back to this activity.
 */
public class VisitorLogActivity extends BaseBindActivity implements GetInfoPresenter.addContactsInterface {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_frame)
    ImageView ivFrame;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_add_friend)
    TextView tvAddFriend;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * These two layouts are toggled opposite to rvSearch in initData. The empty layout shows only
     * when the search list has no items.
     */
    @BindView(R.id.ll_search_empty)
    LinearLayout llSearchEmpty;
    @BindView(R.id.ll_search_tips)
    LinearLayout llSearchTips;

    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    private VisitorSearchVarietyAdapter searchAdapter;

    @BindView(R.id.rv_browse)
    RecyclerView rvBrowse;
    private VisitorBrowseLogAdapter browseAdapter;

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    /**
     * Read once from the intent in init. Every request and click handler uses its uid or mobile.
     */
    private BroAndColMessageListBean visitorInfo;
    /**
     * Set only in init. When true, queryOtherInfo leaves the add-friend button alone.
     */
    private boolean isFriend;

    /**
     * The "visitor_info" key must match the one init reads with getSerializableExtra.
     */
    public static void launch(Context context, BroAndColMessageListBean visitorInfo) {
        Intent intent = new Intent(context, VisitorLogActivity.class);
        intent.putExtra("visitor_info", visitorInfo);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_visitor_log;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        visitorInfo = (BroAndColMessageListBean) getIntent().getSerializableExtra("visitor_info");
        // Without the bean, init returns before any view is filled or any request is sent, so the
        // layout keeps its defaults.
        if (visitorInfo == null) {
            return;
        }
        // The uid is lowercased before the friend-cache lookup. Friends see the phone button and
        // others see the add button, never both.
        if (FriendDataCache.getInstance().isMyFriend(visitorInfo.getUid().toLowerCase())) {
            isFriend = true;
            tvAddFriend.setVisibility(View.GONE);
            tvPhone.setVisibility(View.VISIBLE);
        } else {
            tvAddFriend.setVisibility(View.VISIBLE);
            tvPhone.setVisibility(View.GONE);
        }
        GlideClient.loadCircle(ivHead, visitorInfo.getLogo(), R.drawable.personal_ico_touxiang);
        // The frame is chosen from vip_level: "1" to "4" each map to their own drawable, and "9"
        // and "10" share one. Any other value, including null, falls to INVISIBLE, which hides the
        // frame but keeps its space.
        if ("1".equals(visitorInfo.getVip_level())) {
            ivFrame.setVisibility(View.VISIBLE);
            ivFrame.setImageResource(R.drawable.svip_ico_community);
        } else if ("2".equals(visitorInfo.getVip_level())) {
            ivFrame.setVisibility(View.VISIBLE);
            ivFrame.setImageResource(R.drawable.svip_s_ico_community);
        } else if ("3".equals(visitorInfo.getVip_level())) {
            ivFrame.setVisibility(View.VISIBLE);
            ivFrame.setImageResource(R.drawable.svip_vip_ico_community);
        } else if ("4".equals(visitorInfo.getVip_level())) {
            ivFrame.setVisibility(View.VISIBLE);
            ivFrame.setImageResource(R.drawable.svip_ts_ico_community);
        } else if ("9".equals(visitorInfo.getVip_level()) || "10".equals(visitorInfo.getVip_level())) {
            ivFrame.setVisibility(View.VISIBLE);
            ivFrame.setImageResource(R.drawable.svip_n_ico_community);
        } else {
            ivFrame.setVisibility(View.INVISIBLE);
        }
        tvName.setText(visitorInfo.getUser_name());
        // Province and city are joined with no separator; for example, province "A" and city "B"
        // show as "AB".
        tvLocation.setText(visitorInfo.getMobile_province_name() + visitorInfo.getMobile_city_name());
        tvTime.setText(visitorInfo.getShow_time());

        // initAdapter must run before initData, because initData's callback calls setNewData on
        // both adapters.
        initAdapter();
        initData();
        queryOtherInfo();
    }

    private void initAdapter() {
        searchAdapter = new VisitorSearchVarietyAdapter();
        // The four grid columns match the span count of 4 given to GridItemDecoration, with 5dp
        // spacing.
        rvSearch.setLayoutManager(new GridLayoutManager(this, 4));
        rvSearch.addItemDecoration(new GridItemDecoration(4, ScreenUtil.dip2px(5), false, 0, false));
        // The search adapter is attached through bindToRecyclerView, while the browse adapter
        // below uses plain setAdapter.
        searchAdapter.bindToRecyclerView(rvSearch);

        browseAdapter = new VisitorBrowseLogAdapter();
        rvBrowse.setLayoutManager(new LinearLayoutManager(this));
        rvBrowse.setAdapter(browseAdapter);
    }

    /**
     * A single request, keyed by the visitor's uid, returns both the searched and the browsed
     * items.
     */
    private void initData() {
        VisitorSearchRecordLogRequest request = new VisitorSearchRecordLogRequest();
        request.setVisitor_uid(visitorInfo.getUid());
        ServiceSender.sendWithContext(this, request, new IwjwRespListener<VisitorSearchRecordResponse>() {

            @Override
            public void onJsonSuccess(VisitorSearchRecordResponse result) {
                // A non-empty search list shows the grid and tips and hides the empty layout. An
                // empty list does the reverse.
                if (result.getSearchSeedlings().size() > 0) {
                    llSearchEmpty.setVisibility(View.GONE);
                    rvSearch.setVisibility(View.VISIBLE);
                    llSearchTips.setVisibility(View.VISIBLE);
                    searchAdapter.setNewData(result.getSearchSeedlings());
                } else {
                    llSearchEmpty.setVisibility(View.VISIBLE);
                    rvSearch.setVisibility(View.GONE);
                    llSearchTips.setVisibility(View.GONE);
                }

                // The browse list is replaced in both branches, whether or not there were search
                // results.
                browseAdapter.setNewData(result.getBrowseSeedlings());
            }
        });
    }

    /**
     * fromPage is attached only when the app's current page equals workspaceCallInSource;
     * otherwise the request carries the uid alone.
     */
    private void queryOtherInfo() {
        QueryOtherInfoRequest request = new QueryOtherInfoRequest(visitorInfo.getUid());
        if (FromWhereType.workspaceCallInSource.equals(MyApplication.currentFromPage)) {
            request.setFromPage(MyApplication.currentFromPage);
        }
        ServiceSender.sendWithContext(this, request, new IwjwRespListener<QueryOtherInfoResponse>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onJsonSuccess(QueryOtherInfoResponse result) {
                if (result != null) {
                    // Applies only to non-friends whose invitation status is non-empty. An
                    // is_send_friend_req of "Y", compared case-insensitively, switches the button
                    // to the same sent state that onJsonSuccess sets.
                    if (!isFriend && !TextUtils.isEmpty(result.getSend_invitation_status())) {
                        if (result.getIs_send_friend_req().equalsIgnoreCase("Y")) {
                            tvAddFriend.setText("已发送");
                            tvAddFriend.setTextColor(ContextCompat.getColor(VisitorLogActivity.this, R.color._00ae66));
                            tvAddFriend.setBackgroundResource(R.drawable.background_20ae66_r4);
                        }

                    }
                } else {
                    // A null result is passed to this listener's onFailInfo, which takes no
                    // action, so the button keeps its initial label.
                    onFailInfo("网络不给力，请稍后重试");
                }
            }

            @Override
            public void onFailInfo(String exception) {
            }
        });
    }

    /**
     * A failed add-contact call changes nothing, so the button keeps its add label and can be
     * tapped again.
     */
    @Override
    public void onFail(String type, String exception) {
    }

    /**
     * Swapping the label also disables further adds, because onClick opens the dialog only while
     * the label equals the add text.
     */
    @Override
    public void onJsonSuccess(String type, String result) {
        tvAddFriend.setText("已发送");
        tvAddFriend.setTextColor(ContextCompat.getColor(this, R.color._00ae66));
        tvAddFriend.setBackgroundResource(R.drawable.background_20ae66_r4);
    }


    /**
     * Click wiring for these three ids is set up by VisitorLogActivity_ViewBinding, which forwards
     * each click here.
     */
    @OnClick({R.id.tv_add_friend, R.id.tv_phone, R.id.tv_message})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_add_friend) {
            // The check uses the current label text, so once the label reads as sent, taps on this
            // button do nothing.
            if ("加苗友".contentEquals(tvAddFriend.getText())) {
                addFriendDialog();
            }
        } else if (id == R.id.tv_phone) {
            // Reachable only for friends, since init shows tv_phone only then. The mobile passes
            // through JniUtil.method02 before PhoneUtil receives it, along with an empty third
            // argument.
            PhoneUtil.showWarehouseContact(this,JniUtil.method02(visitorInfo.getMobile()),"");
        } else if (id == R.id.tv_message) {
            // Opens a one-to-one chat session addressed by the visitor's uid.
            SessionHelper.startP2PSession(this, visitorInfo.getUid());
        }
    }

    /**
     * Only the positive button acts: it calls AddContactsPresenter with type "2", passing this
     * activity both as context and as callback. The result then arrives in onJsonSuccess or
     * onFail.
     */
    private void addFriendDialog() {
        String message = "是否添加该用户为您的苗友？";
        DialogBuilder.showHtmlMessageCancelable(this, message, "确认", "取消", new DialogCallback() {
            @Override
            public void onPositiveClick() {
                GetInfoPresenter.AddContactsPresenter("2", VisitorLogActivity.this, visitorInfo.getUid(), VisitorLogActivity.this);
            }

            @Override
            public void onNegativeClick() {

            }
        });
    }
}
