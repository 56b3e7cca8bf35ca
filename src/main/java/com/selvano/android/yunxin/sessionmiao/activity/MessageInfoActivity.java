/*
 * Shows another user's profile page for one account and offers chat, friend request, remark, mute
 * and phone-call actions on it. The account comes from an account extra, or, when logged in, from
 * the uid query parameter of a URI. init resolves uid, builds the views in findViews and asks
 * QueryOtherInfoPresenter to load profile data. setData stores the response in mResponse, fills
 * the views, and through initFrendRelation picks the friend buttons and keeps them current with a
 * FriendDataCache observer. Most later actions read mResponse, so they depend on setData having
 * run first. A call runs from a throttled click through a quota check, a number dialog and the
 * CALL_PHONE permission to a direct call or the dialer, with the dialog and the permission result
 * each logged through callHttpAtCallPhone.
 */
package com.selvano.android.yunxin.sessionmiao.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baselib.umeng.analysis.AnalysisClient;
import com.android.baselib.util.ApplicationUtil;
import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.jakewharton.rxbinding3.view.RxView;
import com.selvano.android.MyApplication;
import com.selvano.android.R2;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.company.CompanyNewActivity;
import com.selvano.android.find.treedetail.PhoneStateBroadcastReceiver;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.personal.ModifyRemarkNameActivity;
import com.selvano.android.personal.ShowBigAvater;
import com.selvano.android.personal.bean.QueryOtherInfoResponse;
import com.selvano.android.personal.presenter.QueryOtherInfoPresenter;
import com.selvano.android.util.CallQuotaUtil;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.UiUtil;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.dialog.DialogBuilder;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.android.yunxin.GetInfoPresenter;
import com.selvano.android.yunxin.Preferences;
import com.selvano.android.yunxin.more.UserInfoMoreAct;
import com.selvano.android.yunxin.reminder.ReminderManager;
import com.selvano.android.yunxin.sessionmiao.SessionHelper;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.android.zfriendsycircle.activity.PersonalListActivity;
import com.selvano.miaolib.http.IwjwHttp;
import com.netease.nim.uikit.NimUIKit;
import com.selvano.android.R;
import com.netease.nim.uikit.cache.FriendDataCache;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.widget.SwitchButton;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nim.uikit.session.helper.MessageHelper;
import com.netease.nim.uikit.team.helper.TeamHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 点击头像或者昵称查看好友信息的Activity
 */
public class MessageInfoActivity extends BaseBindActivity implements GetInfoPresenter.addContactsInterface {

    /**
     * Main name label: setData fills it with the alias or the nickname and puts the gender or auth
     * icon at its end; onEventMainThread rewrites it after a remark change.
     */
    @BindView(R2.id.tv_message_initname)
    TextView mTvMessageInitname;
    /**
     * Friend-state button whose text drives onRemark: "加苗友" opens the add dialog, and "已发送" is set
     * after a request succeeds or when no invite is pending.
     */
    @BindView(R2.id.remark)
    RadioButton remark;
    private ImageView ivCompanyLogo;
    /**
     * Account shown on this page; it stays null when a URI opens the page while logged out, or
     * when the URI has no uid parameter.
     */
    private String uid;
    private SwitchButton switchButton;
    private static final String EXTRA_ACCOUNT = "EXTRA_ACCOUNT";
    private TextView realName;
    private TextView chatName;
    private TextView tvCompanyName;
    private TextView telno;
    private TextView locationCom;
    private Button mChat;
    private ImageView ivLogoBg;
    /**
     * Number and name used for the call log and the call intents; showTipDialog sets both, first
     * from mResponse and then from the dialog's result.
     */
    private String phoneNum;
    private String beCallName;
    private Button btnAddFriend;
    private FriendDataCache.FriendDataChangedObserver friendDataChangedObserver;
    private boolean isFriend;
    /**
     * Profile data from the last setData call; it is null before then, and every call and company
     * action reads it.
     */
    private QueryOtherInfoResponse mResponse;
    private QueryOtherInfoPresenter mQueryOtherInfoPresenter;
    private PhoneStateBroadcastReceiver mPhoneStateBroadcastReceiver;
    /**
     * mCompanyName stays null until initWhereAndConpanyName runs. mString is the "none"
     * placeholder shown for an empty company or location, and hasCompany compares against it.
     */
    private String mCompanyName, mString = "暂无";
    @BindView(R2.id.top_title_view)
    SelvaNoTopTitleView mTopTitleView;

    // 黑名单提示
    @BindView(R.id.black_tip_view)
    LinearLayout black_tip_view;
    @BindView(R2.id.ll_career)
    LinearLayout llCareer;
    @BindView(R2.id.tv_career)
    TextView tvCareer;
    @BindView(R2.id.cv_message_remark)
    CardView cvMessageRemark;
    @BindView(R2.id.ll_parent)
    LinearLayout ll_parent;
    @BindView(R2.id.ll_circle)
    LinearLayout ll_circle;
    @BindView(R2.id.tv_com_friends)
    TextView tvComFriends;
    /**
     * Shows the on-sale count as "[苗木N]"; a click routes to the company page just as the company
     * name does.
     */
    private TextView tvCollectOrNot;
    @BindView(R2.id.tv_phone_number)
    TextView tvPhoneNumber;
    private static final int REQUEST_CODE_NORMAL = 1;
    //添加好友中的申请message对象
    private SystemMessage sysMessage = null;
    /**
     * True only in the "加苗友" branch of initFirstButton; onViewClicked does nothing while it is
     * false.
     */
    private boolean canReq = false;

    /**
     * Static accessors that the anonymous listeners and the friend observer use to reach this
     * instance's fields and methods.
     */
    static SwitchButton getSwitchButton(MessageInfoActivity messageInfoActivity) {
        return messageInfoActivity.switchButton;
    }

    static String getUid(MessageInfoActivity messageInfoActivity) {
        return messageInfoActivity.uid;
    }

    /**
     * Called from both friend-change callbacks, so adding or deleting any friend rebuilds the
     * buttons from the current friend state.
     */
    static void refreshFirstButton(MessageInfoActivity messageInfoActivity) {
        messageInfoActivity.initFirstButton();
    }

    static void openTipDialog(MessageInfoActivity messageInfoActivity) {
        messageInfoActivity.showTipDialog();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_message_info;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // A URI with a scheme takes priority over the EXTRA_ACCOUNT extra; startActivity only ever
        // sets the extra.
        Intent intent = getIntent();
        Uri uri = intent.getData();
        if ((intent.getData() != null) && (intent.getData().getScheme() != null)) {
            if (UserBiz.isLogin()) {
                if (uri.getQueryParameter("uid") != null) {
                    uid = uri.getQueryParameter("uid");
                }
            } else {
                // When logged out, uid is left null, so the later friend, blacklist and avatar
                // lookups all run with a null account.
                EventBus.getDefault().post(new Events("this_is_a_message_of_scheme"));
                ToastUtil.showLong(this, "请先登录，再从新打开！");
            }
        } else {
            uid = getIntent().getStringExtra(EXTRA_ACCOUNT);
        }
        // isFriend is read here. Friend-list changes rerun initFirstButton through the
        // observer, which recomputes isFriend.
        isFriend = NIMClient.getService(FriendService.class).isMyFriend(uid);
        // Registered before the profile loads so that remark-change events are received; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        findViews();
        // 更新信息
        mQueryOtherInfoPresenter = new QueryOtherInfoPresenter(this);
        mQueryOtherInfoPresenter.loadOtherInfo();
        // Opens the settings page with request code 20; onActivityResult reacts to its result
        // code, not its request code.
        mTopTitleView.setRightIcon(R.drawable.black_steting_icon, 50, 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MessageInfoActivity.this, UserInfoMoreAct.class);
                intent.putExtra("uid", uid);
                startActivityForResult(intent, 20);
            }
        });
        //检测是否在黑名单
        if (NIMClient.getService(FriendService.class).isInBlackList((uid))) {
            black_tip_view.setVisibility(View.VISIBLE);
        } else {
            black_tip_view.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK returns early. Result code 20 reloads the data and rechecks the blacklist; 21
        // only reloads.
        if (resultCode == Activity.RESULT_OK) {
            return;
        }
        if (resultCode == 20) {
            // 刷新
            reloadData();
            //检测是否在黑名单
            if (NIMClient.getService(FriendService.class).isInBlackList((uid))) {
                black_tip_view.setVisibility(View.VISIBLE);
            } else {
                black_tip_view.setVisibility(View.GONE);
            }
        } else if (resultCode == 21) {
            // 刷新
            reloadData();
        }
    }

    private void addClickButton() {
        // Chatting with your own account is refused. Otherwise the P2P session opens and this page
        // is closed.
        mChat.setOnClickListener((v) -> {
            if (!uid.equals(Preferences.getUserAccount())) {
                SessionHelper.startP2PSession(this, uid);
                finish();
            } else {
                ToastUtil.show(this, "不能与自己聊天!");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick methods to this activity's views.
        ButterKnife.bind(this);

    }

    /**
     * On confirm, this sends an add-contact request of type "2" with this activity as the
     * callback, so a success lands in onJsonSuccess.
     */
    private void addFriendDialog() {
        DialogBuilder.showConfirmDialog(this, "是否添加该用户为您的苗友？",
                "确认", "取消", new DialogCallback() {
                    @Override
                    public void onPositiveClick() {
                        GetInfoPresenter.AddContactsPresenter("2", MessageInfoActivity.this, uid, MessageInfoActivity.this);
                    }

                    @Override
                    public void onNegativeClick() {
                    }
                });
    }

    /**
     * Looks up the views by the uikit resource ids and wires their click handlers. It reads uid,
     * so init must set uid before calling it.
     */
    private void findViews() {
        mChat = (Button) findViewById(com.netease.nim.uikit.R.id.buttonchat);
        btnAddFriend = (Button) findViewById(com.netease.nim.uikit.R.id.btn_add_friend);
        tvCollectOrNot = (TextView)findViewById(com.netease.nim.uikit.R.id.tvCollectOrNot);
        ivCompanyLogo = (ImageView) findViewById(com.netease.nim.uikit.R.id.ivCompanyLogo);
        ivLogoBg = (ImageView) findViewById(com.netease.nim.uikit.R.id.ivLogoBg);
        chatName = (TextView) findViewById(com.netease.nim.uikit.R.id.tvChatName);
        realName = (TextView) findViewById(com.netease.nim.uikit.R.id.tvRealName);
        tvCompanyName = (TextView) findViewById(com.netease.nim.uikit.R.id.tvCompanyName);
        telno = (TextView) findViewById(com.netease.nim.uikit.R.id.tvTel);
        locationCom = (TextView) findViewById(com.netease.nim.uikit.R.id.tvLocationCom);
        addClickButton();
        tvCollectOrNot.setOnClickListener((v) -> {
            hasCompany();
        });
        tvCompanyName.setOnClickListener((v) -> {
            hasCompany();
        });
        // 头部个人信息布局
        HeadImageView headImageView = (HeadImageView) findViewById(com.netease.nim.uikit.R.id.user_head_profile).findViewById(com.netease.nim.uikit.R.id.userinfo_icon);
        TextView textView = (TextView) findViewById(com.netease.nim.uikit.R.id.user_head_profile).findViewById(com.netease.nim.uikit.R.id.userinfo_name);
        // The avatar loads only for a non-null uid, while the name lookup below still runs with a
        // null uid.
        if (uid != null) {
            headImageView.loadBuddyAvatar(uid);
        }

        textView.setText(NimUserInfoCache.getInstance().getUserDisplayName(uid));
        headImageView.setOnClickListener((o)-> {
            openUserProfile();
        });

        // 群聊
        ((TextView) findViewById(com.netease.nim.uikit.R.id.chat_p2p_group).findViewById(com.netease.nim.uikit.R.id.userinfo_name)).setText(R.string.main_msg_create_teamchat);
        HeadImageView teamHeadImage = (HeadImageView) findViewById(com.netease.nim.uikit.R.id.chat_p2p_group).findViewById(com.netease.nim.uikit.R.id.userinfo_icon);
        teamHeadImage.setBackgroundResource(R.drawable.nim_ic_create_team_icon);
        teamHeadImage.setOnClickListener((p) -> {
            createTeamMsg();
        });

        // 消息免打扰
        ((TextView) findViewById(com.netease.nim.uikit.R.id.rv_set_tip).findViewById(com.netease.nim.uikit.R.id.contact_message)).setText(R.string.main_msg_list_message_mute_title);
        // The listener is attached here, and onResume then sets the initial state from the SDK's
        // notify setting.
        switchButton = (SwitchButton) findViewById(com.netease.nim.uikit.R.id.rv_set_tip).findViewById(com.netease.nim.uikit.R.id.contact_cb);

        switchButton.setOnChangedListener(onChangedListener);
    }

    /**
     * Does nothing until company data has loaded. A real company name opens the company page with
     * its number; the placeholder shows a "no company info" toast.
     */
    private void hasCompany() {
        if (mCompanyName == null) {
            return;
        }
        if (!mCompanyName.equals(mString)){
            CompanyNewActivity.startCompanyActivity(this, mResponse.getCompany_number(),false,"","");
        } else {
            ToastUtil.showRes(this,R.string.not_company_info);
        }
    }

    /**
     * Opens contact selection with this user preselected, passing 50 as the option limit and
     * request code 1.
     */
    private void createTeamMsg() {
        ArrayList<String> uids = new ArrayList<>();
        uids.add(uid);
        NimUIKit.startContactSelect(this, TeamHelper.getCreateContactSelectOption(uids, 50), REQUEST_CODE_NORMAL);
    }

    /**
     * Pushes the mute switch state to the SDK. Every path that fails sets the switch back to the
     * opposite of checkState, so it keeps matching the server.
     */
    private SwitchButton.OnChangedListener onChangedListener = new SwitchButton.OnChangedListener() {
        @Override
        public void OnChanged(View v, final boolean checkState) {
            // When there is no network, nothing is sent and the switch is reverted at once.
            if (!NetworkUtil.isNetAvailable(MessageInfoActivity.this)) {
                Toast.makeText(MessageInfoActivity.this, com.netease.nim.uikit.R.string.network_is_not_available, Toast.LENGTH_SHORT).show();
                getSwitchButton(MessageInfoActivity.this).setCheck(!checkState);
                return;
            }
            NIMClient.getService(FriendService.class).setMessageNotify(uid, checkState).setCallback(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    if (checkState) {
                        Toast.makeText(MessageInfoActivity.this, "开启消息提醒成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MessageInfoActivity.this, "关闭消息提醒成功", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailed(int code) {
                    // A failure code of 408 is shown with the network-unavailable text; any other
                    // code is shown as a number.
                    if (code == 408) {
                        Toast.makeText(MessageInfoActivity.this, R.string.network_is_not_available, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MessageInfoActivity.this, "on failed:" + code, Toast.LENGTH_SHORT).show();
                    }
                    getSwitchButton(MessageInfoActivity.this).setCheck(!checkState);
                }

                @Override
                public void onException(Throwable exception) {
                    Toast.makeText(MessageInfoActivity.this, "on exception:" + exception, Toast.LENGTH_SHORT).show();
                    getSwitchButton(MessageInfoActivity.this).setCheck(!checkState);
                }
            });
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the notify setting on every resume, so a change made on another screen is
        // picked up.
        updateSwitchBtn();
    }

    private void updateSwitchBtn() {
        boolean needNotify = NIMClient.getService(FriendService.class).isNeedMessageNotify(uid);
        switchButton.setCheck(needNotify);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegisterBrodcastPhone();
        EventBus.getDefault().unregister(this);
        // Passing false removes the observer that initFrendRelation registered last.
        FriendDataCache.getInstance().registerFriendDataChangedObserver(friendDataChangedObserver, false);
    }

    @Override
    public void onJsonSuccess(String url, String json) {
        EventBus.getDefault().post(new Events("addFriendup", json));
        remark.setText("已发送");
        remark.setTextColor(ContextCompat.getColor(this, R.color._999999));
        remark.setBackgroundResource(R.drawable.bg_gray_r3_solid_f5f5f5_frame);
        btnAddFriend.setVisibility(View.GONE);
    }

    @Override
    public void onFail(String url, String errorInfo) {

    }

    /**
     * How many album thumbnails currently sit in ll_circle after its first child, so the next
     * refresh can remove exactly those.
     */
    private int mCirclePicCount;

    /**
     * Shows at most three album images. With five entries, count becomes 3, and the old thumbnails
     * are removed before the new ones are added.
     */
    private void initCirclePic(QueryOtherInfoResponse response) {
        int maxPhoto = 3;
        int count = response.getDynamic_album_list().size();
        if (count > maxPhoto) {
            count = maxPhoto;
        }
        // Removes the thumbnails added last time, starting at index 1. On the first call the count
        // is 0, so nothing is removed.
        ll_circle.removeViews(1, mCirclePicCount);
        mCirclePicCount = count;
        for (int i = 0; i < count; i++) {
            ImageView icon = (ImageView) LayoutInflater.from(this).inflate(R.layout.item_alubm_icon, ll_circle, false);
            icon.setPadding(0, 0, UiUtil.dipToPixelsWithContext(this, 8), 0);
            CommonUtil.loadPlaceholderImage(icon,response.getDynamic_album_list().get(i),this);
            // Each image is inserted at index 1, so the list order is reversed: with images a, b,
            // c the row reads child 0, c, b, a.
            ll_circle.addView(icon,1);
        }
    }

    /**
     * Fills the company, location and on-sale count views, and stores mCompanyName for hasCompany.
     */
    private void initWhereAndConpanyName(QueryOtherInfoResponse response) {
        StringBuilder htmlName = new StringBuilder();
        // An empty or null company name becomes the placeholder, so hasCompany shows a toast
        // instead of opening a company page.
        mCompanyName = TextUtils.isEmpty(response.getCompany_name()) ? mString : response.getCompany_name();
        // &#12288 is the full-width ideographic space and pads the labels to equal width: "所属企业"
        // (4 chars) plus 1 space matches "所在地" (3 chars) plus 2 spaces.
        htmlName.append("<font color=#999999>").append("所属企业&#12288</font>")
                .append("<font color=#333333>")
                .append(mCompanyName).append("</font>");
        tvCompanyName.setText(Html.fromHtml(htmlName.toString()));

        StringBuilder location = new StringBuilder();
        String locationName = TextUtils.isEmpty(response.getLocation()) ? mString : response.getLocation();
        location.append("<font color=#999999>").append("所在地&#12288&#12288</font>")
                .append("<font color=#333333>")
                .append(locationName).append("</font>");
        locationCom.setText(Html.fromHtml(location.toString()));
        // For an on-sale count of 12, this gives "[苗木12]" of length 6.
        String miao = "[苗木" + response.getOnsale_qty() + "]";
        SpannableStringBuilder spanMiao;
        ForegroundColorSpan colorOne = new ForegroundColorSpan(getResources().
                getColor(R.color._999999));
        ForegroundColorSpan colorTwo = new ForegroundColorSpan(getResources().
                getColor(com.baidu.idl.face.platform.ui.R.color._00ae66));

        spanMiao = new SpannableStringBuilder(miao);
        // The span covers indexes 1 to 5, so "苗木12" is colored and the brackets keep the view's
        // own color.
        spanMiao.setSpan(colorTwo, 1, miao.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvCollectOrNot.setText(spanMiao);

        // The auth drawable appears only when auth_status equals "P" in any case. A null status
        // throws here.
        tvCompanyName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                (response.getAuth_status().equalsIgnoreCase("P")) ? ContextCompat.getDrawable(this, R.drawable.auth) : null, null);
    }

    /**
     * A null or empty account is ignored, and no page is opened.
     */
    public static void startActivity(Context context, String account) {
        if (TextUtils.isEmpty(account)) return;

        Intent intent = new Intent();
        intent.setClass(context, MessageInfoActivity.class);
        intent.putExtra(EXTRA_ACCOUNT, account);
        context.startActivity(intent);
    }


    /**
     * 判断是否是别人请求添加自己为好友 如果是，返回SystemMessage
     *
     * @param account
     */
    public static SystemMessage isRequestAddFriend(String account) {
        // Reads at most the first 200 AddFriend system messages.
        List<SystemMessageType> unhandledTypes = new ArrayList<>(1);
        unhandledTypes.add(SystemMessageType.AddFriend);
        List<SystemMessage> all = NIMClient.getService(SystemMessageService.class).querySystemMessageByTypeBlock(unhandledTypes, 0, 200);
        if (all == null) {
            return null;
        }
        SystemMessage sysMessage = null;
        for (SystemMessage msg : all) {
            // Only the first message from this account that still needs handling is looked at,
            // because the loop breaks there either way.
            if (msg.getFromAccount().equals(account) && MessageHelper.isVerifyMessageNeedDeal(msg)) {
                // That message is returned only if its status is still init. Otherwise the result
                // is null, even if a later message would match.
                if (msg.getStatus() == SystemMessageStatus.init) {
                    sysMessage = msg;
                }
                break;
            }
        }
        return sysMessage;
    }


    //初始化好友相关按钮
    private void initFirstButton() {
        // Sets the friend buttons from the SDK friend state, the invite status in mResponse and
        // any pending request from this user. Any exception, including a null mResponse, is
        // printed and leaves the buttons as they were partly set.
        try {
            boolean pendingInvite = false;
            // pendingInvite is true only when send_invitation_status equals "P", ignoring case.
            if (!TextUtils.isEmpty(mResponse.getSend_invitation_status()) && mResponse.getSend_invitation_status().equalsIgnoreCase("P")) {
                pendingInvite = true;
            }
            // Recomputes isFriend on every call, so setData and onRemark see the latest value
            // afterward.
            isFriend = NIMClient.getService(FriendService.class).isMyFriend(uid);
            if (isFriend) {
                canReq = false;
                // 是好友时按钮用于拨打电话
                remark.setVisibility(View.GONE);
                btnAddFriend.setVisibility(View.VISIBLE);
                LogUtil.log("st", "是好友");
                mChat.setText("发消息");
                btnAddFriend.setText("打电话");
                btnAddFriend.setTextColor(getResources().getColor(com.jc.mycommonbase.R.color.white));
                btnAddFriend.setBackgroundResource(R.drawable.gradient_orange2);
                // While the users are friends, the second button places calls, and a second tap
                // within one second is dropped.
                RxView.clicks(btnAddFriend).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
                    callPhoneAction();
                });
            } else if ((sysMessage = isRequestAddFriend(uid)) == null && pendingInvite) {
                LogUtil.log("st", "不是好友");
                canReq = true;
                remark.setVisibility(View.VISIBLE);
                remark.setText("加苗友");
                remark.setTextColor(ContextCompat.getColor(this, com.baidu.idl.face.platform.ui.R.color._00ae66));
                remark.setBackgroundResource(R.drawable.btn_green_plus_selector_r3);
                btnAddFriend.setVisibility(View.GONE);
                btnAddFriend.setOnClickListener((v) -> {
                    addFriendDialog();
                });
            } else if (!pendingInvite) {
                canReq = false;
                remark.setVisibility(View.VISIBLE);
                remark.setText("已发送");
                remark.setTextColor(ContextCompat.getColor(this, R.color._999999));
                remark.setBackgroundResource(R.drawable.bg_gray_r3_solid_f5f5f5_frame);
                btnAddFriend.setVisibility(View.GONE);
            } else {
                //对方请求添加自己为好友
                canReq = false;
                // Reached when an invite is pending and isRequestAddFriend returned a message, so
                // the button accepts that request.
                LogUtil.log("st", "不知道");
                btnAddFriend.setVisibility(View.VISIBLE);
                remark.setVisibility(View.VISIBLE);
                btnAddFriend.setText("同意添加");
                agreeAddFriend(btnAddFriend, this, uid, sysMessage);
            }
            //检测是否在黑名单
            if (NIMClient.getService(FriendService.class).isInBlackList((uid))) {
                // A blacklisted user never keeps the remark button, whichever branch ran above.
                remark.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Errors are printed and swallowed, so a failure here does not reach setData.
            e.printStackTrace();
        }
    }

    //同意添加朋友
    public static void agreeAddFriend(View view, Context context, String account, SystemMessage sysMessage) {
        // Sends an add-contact request of type "3" on click. Only the success callback acts; a
        // failure is silent.
        view.setOnClickListener(v -> {
            GetInfoPresenter.AddContactsPresenter("3", context, account, new GetInfoPresenter.addContactsInterface() {
                @Override
                public void onJsonSuccess(String url, String json) {
                    // When a system message is given, it is marked passed, the contact unread
                    // count drops by one (4 becomes 3), and the message is posted on EventBus. The
                    // toast shows in either case.
                    if (sysMessage != null) {
                        // 通过好友请求
                        NIMClient.getService(SystemMessageService.class).setSystemMessageStatus(sysMessage.getMessageId(), SystemMessageStatus.passed);
                        // 更新未读数
                        ReminderManager.getInstance().updateContactUnreadNum(ReminderManager.getInstance().getContactUnreadNum() - 1);
                        EventBus.getDefault().post(sysMessage);
                    }
                    ToastUtil.show(context, "添加成功");
                }

                @Override
                public void onFail(String url, String errorInfo) {

                }
            });
        });
    }

    private void registerBrodcastPhone() {
        // Only one receiver is registered at a time; a later call does nothing until
        // unRegisterBrodcastPhone has cleared the field.
        if (mPhoneStateBroadcastReceiver == null) {
            // The receiver is given unRegisterBrodcastPhone as a callback, so it can release
            // itself; it also reads mobile and company number from mResponse.
            mPhoneStateBroadcastReceiver = new PhoneStateBroadcastReceiver(this,uid, mResponse.getMobile(),mResponse.getCompany_number(),null,this::unRegisterBrodcastPhone);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.NEW_OUTGOING_CALL");
            intentFilter.addAction("android.intent.action.PHONE_STATE");
            registerReceiver(mPhoneStateBroadcastReceiver, intentFilter);
        }
    }

    /**
     * A single map reused by every log call; each call overwrites the same keys before sending.
     */
    private Map<String, Object> callPhoneMap = new HashMap<>();

    private void callHttpAtCallPhone(String result_type) {
        callPhoneMap.put("build", IwjwHttp.getBuild());
        callPhoneMap.put("sku_number", "");
        callPhoneMap.put("platform", "Android");
        callPhoneMap.put("be_called_uid", uid);
        callPhoneMap.put("be_called_mobile", phoneNum);
        callPhoneMap.put("version", ApplicationUtil.getVersionName(this));
        // Sent in whole seconds, so 12345 ms is sent as 12.
        callPhoneMap.put("call_time", System.currentTimeMillis() / 1000);
        callPhoneMap.put("from_mobile", UserBiz.getUserName());
        callPhoneMap.put("from_page", MyApplication.fromPage);
        callPhoneMap.put("be_called_name", beCallName);
        callPhoneMap.put("type", result_type);
        callPhoneMap.put("company_number", mResponse.getCompany_number());
        NetRequestHelper.getInstance().sendCallMessage(callPhoneMap);
    }

    /**
     * 检测电话的余额
     */
    private void callPhoneAction(){
        // Both quota callbacks lead to the number dialog on a positive click; a negative click
        // does nothing.
        CallQuotaUtil.checkCallQuota(
                this,
                new DialogCallback() {
                    @Override
                    public void onPositiveClick() {
                        showTipDialog();
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                },
                new DialogCallback() {
                    @Override
                    public void onPositiveClick() {
                        showTipDialog();
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                });
    }

    private void showTipDialog() {
        // Logs a "show_number" event with the profile's own number before the dialog opens.
        phoneNum = mResponse.getMobile();
        beCallName = mResponse.getNick_name();
        callHttpAtCallPhone("show_number");
        AnyLayerDia.getInstance().showCallPhoneDialog(mResponse.getMobile(), mResponse.getNick_name(), ss -> {
            // The dialog returns number and name in ss[0] and ss[1], replacing the profile values
            // used by the call and the log.
            phoneNum = ss[0];
            beCallName = ss[1];
            requestPermissions(BaseActivity.RequestCode._CALL_PHONE);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events event) {//接收 某个界面 用户更改列表
        if ("ModifyRemarkNameActivity".equals(event.getWhat())) {
            if (event.getWhat().length() > 0) {//修改了对方的备注名
                // The UI update waits 200 ms after the event and reads mResponse, so it needs
                // profile data to be loaded.
                new Handler().postDelayed(() -> {
                    // 备注教昵称，在这里刷新为昵称加"共同好友数"
                    String nickName = mResponse.getNick_name();
                    String commfrends = String.format(getString(R.string.common_firend), nickName);
                    chatName.setText(event.getInfo());
                    tvComFriends.setText(commfrends);
                    tvComFriends.setVisibility(View.VISIBLE);

                    // Compares the alias from the last load, not the new remark. A non-friend with
                    // an empty alias gets the common-friends text; any other case gets the new
                    // remark.
                    if (!mResponse.getIs_friend().equals("Y") && mResponse.getAlias().equals("")) {
                        mTvMessageInitname.setText(commfrends);
                    } else {
                        mTvMessageInitname.setText(event.getInfo());
                    }
                }, 200);
            }
        }
    }

    @Override
    public void reloadData() {
        mQueryOtherInfoPresenter.loadOtherInfo();
    }

    public String getAccount() {
        return this.uid;
    }

    public void unRegisterBrodcastPhone() {
        // The null check makes repeated calls harmless, such as one from the receiver and one from
        // onDestroy.
        if (mPhoneStateBroadcastReceiver != null) {
            unregisterReceiver(mPhoneStateBroadcastReceiver);
            mPhoneStateBroadcastReceiver = null;
        }
    }

    @Override
    protected void getPermissionFailDo(String[] permissions) {
        ToastUtil.show(this, getString(R.string.permission_no_call_tips));
        // Without CALL_PHONE, the same "send_sns" log is sent and the number is opened in the
        // dialer, which needs no permission.
        if ("android.permission.CALL_PHONE".equals(permissions[0])) {
            callHttpAtCallPhone("send_sns");
            AnalysisClient.onEvent(this, "treeDetail_phoneBtnClick", "release");
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phoneNum));
            startActivity(intent);
        }
    }

    @Override
    protected void getPermissionSuccessDo(String[] permissions) {
        // With the permission, the phone-state receiver is registered before the call starts, so
        // it can follow the call.
        if ("android.permission.CALL_PHONE".equals(permissions[0])) {
            callHttpAtCallPhone("send_sns");
            registerBrodcastPhone();
            AnalysisClient.onEvent(this, "treeDetail_phoneBtnClick", "release");
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + phoneNum));
            startActivity(intent);
        }
    }

    /**
     * Entry point for loaded profile data: it stores mResponse, fills the name, icons, real name,
     * album, company, friend buttons, avatar and VIP badge, then sets the common-friends text.
     */
    public void setData(QueryOtherInfoResponse response) {
        mResponse = response;
        String myName = mResponse.getNick_name();
        int mipmapId = -1;
        // An authenticated female gets the woman-auth icon, and any other authenticated user gets
        // the man-auth icon. An unauthenticated user gets nv or nan only on an exact gender label
        // match, and otherwise no icon (-1).
        if ("P".equalsIgnoreCase(mResponse.getUser_auth_status())) {
            if (getString(R.string.label_female).equals(mResponse.getGender())) {
                mipmapId = R.drawable.label_woman_auth;
            } else {
                mipmapId = R.drawable.label_man_auth;
            }
        } else {
            if (getString(R.string.label_female).equals(mResponse.getGender())) {
                mipmapId = R.drawable.nv;
            } else if (getString(R.string.label_male).equals(mResponse.getGender())) {
                mipmapId = R.drawable.nan;
            }
        }
        if (mResponse.getPosition_name() != null) {
            tvCareer.setText(mResponse.getPosition_name());
        } else {
            llCareer.setVisibility(View.GONE);
        }
        Drawable nan = mipmapId == -1 ? null : ContextCompat.getDrawable(this, mipmapId);
        mTvMessageInitname.setCompoundDrawablesWithIntrinsicBounds(null, null, nan, null);
        // With no nickname, the cached display name is used up to its first "|", so "abc|123"
        // becomes "abc".
        if (TextUtils.isEmpty(myName)) {
            myName = NimUserInfoCache.getInstance().getUserDisplayName(uid);
            if (!TextUtils.isEmpty(myName) && myName.contains("|")) myName = myName.substring(0, myName.indexOf("|"));
        }
        // A null user_auth_status throws here, although the check above used the null-tolerant
        // form.
        if (mResponse.getUser_auth_status().equalsIgnoreCase("p")) {
            realName.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(mResponse.getId_real_name())) {
                realName.setText("真实姓名：");
            } else {
                realName.setText("真实姓名：" + mResponse.getId_real_name());
            }

        } else {
            realName.setVisibility(View.GONE);
            realName.setText("暂未实名认证");
        }
        chatName.setText(mResponse.getAlias());
        // Uses isFriend as computed in init or by an earlier initFirstButton; the new value from
        // initFrendRelation comes only later in this method.
        if (isFriend) {
            // 好友有备注时显示备注，否则显示昵称
            if (!TextUtils.isEmpty(mResponse.getAlias())) {
                mTvMessageInitname.setText(mResponse.getAlias());
                cvMessageRemark.setVisibility(View.VISIBLE);
            } else {
                mTvMessageInitname.setText(myName);
                cvMessageRemark.setVisibility(View.VISIBLE);
            }
        } else {
            mTvMessageInitname.setText(myName);
            cvMessageRemark.setVisibility(View.GONE);
        }
        initCirclePic(response);
        initWhereAndConpanyName(response);
        // Runs initFirstButton, which recomputes isFriend, so the common-friends block below sees
        // the fresh value.
        initFrendRelation(mResponse);
        GlideClient.loadCircle(ivCompanyLogo, mResponse.getAvatar(), R.drawable.rc_default_portrait);
        // Only authenticated users show the badge. VIP levels other than 1, 2, 3, 4, 9 and 10 keep
        // whatever image the view already holds.
        if ("P".equalsIgnoreCase(mResponse.getUser_auth_status())) {
            if ("2".equals(mResponse.getVip_level())) {
                ivLogoBg.setImageResource(R.drawable.icon_tree_center_diamond);
            } else if ("1".equals(mResponse.getVip_level())) {
                ivLogoBg.setImageResource(R.drawable.icon_tree_center_vip);
            } else if ("3".equals(mResponse.getVip_level())) {
                ivLogoBg.setImageResource(R.drawable.icon_tree_center_company);
            } else if ("4".equals(mResponse.getVip_level())) {
                ivLogoBg.setImageResource(R.drawable.icon_tree_center_company_platinum);
            } else if ("9".equals(mResponse.getVip_level()) || "10".equals(mResponse.getVip_level())) {
                ivLogoBg.setImageResource(R.drawable.icon_tree_center_company_plus);
            }
            ivLogoBg.setVisibility(View.VISIBLE);
        } else {
            ivLogoBg.setVisibility(View.INVISIBLE);
        }


        //共同好友
        if (isFriend) {
            // A friend with no alias hides the line; a friend with an alias gets the common_firend
            // string formatted with myName.
            if (TextUtils.isEmpty(mResponse.getAlias())) {
                tvComFriends.setVisibility(View.GONE);
            } else {
                String friendsNum = String.format(getString(R.string.common_firend), myName);
                tvComFriends.setText(friendsNum);
            }
        } else {
            // 不是好友
            if (mResponse.getMixed_friends() > 0) {
                // A non-friend with a positive mixed_friends count, such as 3, shows "3个共同好友";
                // otherwise the line is hidden.
                tvComFriends.setText(mResponse.getMixed_friends() + "个共同好友");
            } else {
                tvComFriends.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(2131299384)
    public void onRemark() {
        // The add texts open the add dialog first. After that, remarks are refused for your own
        // account and for non-friends.
        if (remark.getText().toString().equals("添加") || remark.getText().toString().equals("加苗友")) {
            addFriendDialog();
            return;
        }
        if (uid.equals(Preferences.getUserAccount())) {
            ToastUtil.show(this, "不能备注自己");
            return;
        }
        if (isFriend) {
            ModifyRemarkNameActivity.start(this, chatName.getText().toString(), Preferences.getUserAccount(), uid);

        } else {
            ToastUtil.show(this, "不是朋友不能备注");
        }
    }

    @OnClick(R2.id.remark)
    public void onViewClicked() {
        // Acts only in the "加苗友" state set by initFirstButton.
        if (!canReq) {
            return;
        }
        addFriendDialog();
    }

    /**
     * Called on each setData, so every reload rebuilds the buttons and swaps the friend observer.
     */
    private void initFrendRelation(QueryOtherInfoResponse response) {
        // 刷新按钮数据
        initFirstButton();
        // 注册好友状态监听
        if (friendDataChangedObserver != null) {
            // The previous observer is unregistered before a new one is created, so only one stays
            // registered across reloads.
            FriendDataCache.getInstance().registerFriendDataChangedObserver(friendDataChangedObserver, false);
        }
        friendDataChangedObserver = new FriendDataCache.FriendDataChangedObserver() {
            @Override
            public void onAddedOrUpdatedFriends(List<String> accounts) {
                refreshFirstButton(MessageInfoActivity.this);
            }

            @Override
            public void onDeletedFriends(List<String> accounts) {
                refreshFirstButton(MessageInfoActivity.this);
            }

            @Override
            public void onAddUserToBlackList(List<String> account) {

            }

            @Override
            public void onRemoveUserFromBlackList(List<String> account) {

            }
        };
        // Only the add, update and delete callbacks refresh the buttons; the blacklist callbacks
        // do nothing.
        FriendDataCache.getInstance().registerFriendDataChangedObserver(friendDataChangedObserver, true);
    }

    @OnClick(R2.id.ll_circle)
    public void onViewClickcircle() {
        // Opens this user's list of posts.
        PersonalListActivity.start(this,uid);
    }

    @OnClick(R2.id.iv_company_logo)
    public void onViewClick() {
        // Needs mResponse, so a tap before setData has run throws.
        ShowBigAvater.launch(MessageInfoActivity.this, mResponse.getAvatar(), false);
    }

    private void openUserProfile() {
    }

}
