/*
 * A one-to-one chat screen built on the UI kit's P2P message activity. It reads the peer account
 * from the launch intent, builds the message fragment, fills a custom toolbar with the peer's
 * nickname and last-login text, and shows an add-friend strip when the peer is not yet a friend.
 * Sticky EventBus items posted before the screen opens (tree detail, price quote, viewing order,
 * buyer/seller notice, matching buyers, unread count) are taken here and handed to the fragment,
 * mostly after a 500 ms delay. Permission requests go through the RequestCode enum, whose ordinal
 * indexes the pemissions table and both reason-string arrays. Observers registered in initToolBar
 * and onStart are released in onDestroy.
 */
package com.selvano.android.yunxin.yxactivity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.alibaba.fastjson.JSONObject;
import com.android.baselib.helper.SpHelper;
import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.jc.mycommonbase.mcevent.McEvents;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.widget.dialog.AnyLayerDiaBase;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.find.treedetail.bean.TreeDetailResponse;
import com.selvano.android.mytreewarehouse.bean.MatchingBuyersBean;
import com.selvano.android.session.ReportUserAct;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.PhoneUtil;
import com.selvano.android.util.StringHelper;
import com.selvano.android.util.UiUtil;
import com.selvano.android.widget.dialog.DialogBuilder;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.android.yunxin.GetInfoPresenter;
import com.selvano.android.yunxin.bean.CallGetEntity;
import com.selvano.android.yunxin.sessionmiao.activity.MessageInfoActivity;
import com.selvano.android.yunxin.sessionmiao.extension.KanMiaoItemAttachment;
import com.selvano.android.yunxin.sessionmiao.extension.PostPriceAttachment;
import com.selvano.android.yunxin.sessionmiao.extension.SellerAndBuyerAttachment;
import com.selvano.android.yunxin.yxutil;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.cache.FriendDataCache;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.session.SessionCustomization;
import com.netease.nim.uikit.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.uinfo.UserInfoHelper;
import com.netease.nim.uikit.uinfo.UserInfoObservable;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class WrapperP2PMessageActivity extends P2PMessageActivity implements View.OnClickListener, GetInfoPresenter.addContactsInterface, EasyPermissions.PermissionCallbacks, CancelAdapt {

    /**
     * Holds the SKU of the last tree detail passed to saveinfo; it is assigned even when that SKU
     * is null.
     */
    private String mSku_number = null;

    /**
     * Lowercases contactId, so a null id throws before anything starts. NetRequestHelper is told
     * about the contact and its SMS push pool is emptied before the activity is launched. With
     * FLAG_ACTIVITY_SINGLE_TOP, an instance already on top of the task gets the intent through
     * onNewIntent instead of a second instance being created.
     */
    public static void start(Context context, String contactId, SessionCustomization customization, IMMessage anchor) {
        Intent intent = new Intent();
        intent.putExtra("account", contactId.toLowerCase());
        intent.putExtra("customization", customization);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        intent.setClass(context, WrapperP2PMessageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        LogUtil.log("St>>>获取传进来contactId", contactId);

        NetRequestHelper.getInstance().addContact(contactId);
        NetRequestHelper.getInstance().emptySmsPushPool();

        context.startActivity(intent);

    }


    private TextView tvCallUser;
    private WrapperMessageFragment mFragment;
    private String contactId = null;
    private TextView mTvTitle, mTvUnreadMsg;
    private TextView statusTitle;
    private ImageView mIvRight;
    private ImageButton mIvBack;
    private ImageView mIvCall;
    private ImageView tvReportUser;
    private LinearLayout llBack, llTitleWrapper;
    private View mIncludeItem;
    /**
     * Set to "std", "spp" or "ssb" by the tree-detail, price-quote and buyer/seller event handlers
     * respectively.
     */
    private String quickAksType;
    /**
     * Only replaced in onEvent(TreeDetailResponse) when the incoming SKU differs from the one
     * stored for this contact; saveinfo reads it.
     */
    TreeDetailResponse attrBean = null;
    /**
     * Last-login text for the toolbar status line; filled in showChatUserInfo before setTitleName
     * reads it.
     */
    private String lastTimeLogin = "";
    private String callNum = null;

    /**
     * Reuses the launch extras as the fragment arguments and adds the P2P session type, so the
     * intent must carry extras. contactId must already be set, because it becomes the fragment's
     * session id.
     */
    private void getFragment() {
        Bundle aExtras = getIntent().getExtras();
        aExtras.putSerializable("type", SessionTypeEnum.P2P);
        mFragment = new WrapperMessageFragment();
        mFragment.setArguments(aExtras);
        mFragment.setContainerId(R.id.message_fragment_container);
        mFragment.setSessionId(getContactId());
    }


    /**
     * The account "9833887933" gets its nickname as plain text and no status line. For every other
     * account, the text from the first "|" to the end is drawn at 12sp. For example,
     * "Wang|Shandong" shows "Wang" at the normal size and "|Shandong" smaller, with lastTimeLogin
     * written underneath.
     */
    private void setTitleName() {
        String userNickName = NimUserInfoCache.getInstance().getUserNameOfChat(contactId);
        LogUtil.log("ST--->获取的顶部title", userNickName);

        if ("9833887933".equals(getContactId())) { //排除客服账号
            mTvTitle.setText(userNickName);
        } else {
            SpannableStringBuilder span = new SpannableStringBuilder(userNickName);
            if (userNickName.contains("|")) {
                span.setSpan(new AbsoluteSizeSpan(ScreenUtil.sp2px(12)), userNickName.indexOf("|"), span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            mTvTitle.setText(span);
            statusTitle.setText(lastTimeLogin);
        }

    }

    //显示用户信息
    private void showChatUserInfo() {
        // Read before setTitleName runs, so the status line shows the fresh value.
        lastTimeLogin = NimUserInfoCache.getInstance().isLastLogin(contactId);
        String userNickName = NimUserInfoCache.getInstance().getUserNameOfChat(contactId);
        // A nickname that is empty or equal to the account id means the cache holds no real name,
        // so the profile is fetched remotely. On failure or exception the title is left untouched.
        if (!TextUtils.isEmpty(userNickName) && !userNickName.equals(contactId)) {
            setTitleName();
        } else {
            NimUserInfoCache.getInstance().getUserInfoFromRemote(contactId, new RequestCallback<NimUserInfo>() {
                @Override
                public void onSuccess(NimUserInfo nimUserInfo) {
                    saveUserData();
                }

                @Override
                public void onFailed(int i) {
                }

                @Override
                public void onException(Throwable throwable) {
                }
            });
        }
    }

    /**
     * Public hook that only redraws the title. It is called after the remote profile arrives.
     */
    public void saveUserData() {
        setTitleName();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.mc_activity_p2p_message;
    }

    /**
     * Order matters here. The views must be found before showChatUserInfo writes to mTvTitle, and
     * contactId must be read before both the title lookup and getFragment.
     */
    @Override
    protected void initToolBar() {
        // Requests dark status-bar icons to suit a light toolbar background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        llTitleWrapper = findViewById(R.id.ll_title_wrapper);
        mTvTitle = findViewById(com.jc.mycommonbase.R.id.toolbar_title);
        //登录状态符
        statusTitle = findViewById(R.id.toolbar_title_status);
        mTvUnreadMsg = findViewById(R.id.tv_title_right);
        llBack = findViewById(R.id.ll_back);
        mIvBack = findViewById(R.id.iv_back);
        mIvRight = findViewById(R.id.iv_title_right);
        mIvCall = findViewById(R.id.iv_call);
        tvReportUser = findViewById(R.id.tv_report_user);
        tvCallUser = findViewById(R.id.tv_call_user);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            contactId = bundle.getString("account");
        }
        showChatUserInfo();
        getFragment();

        // Both observers are paired with the release calls in onDestroy.
        UserInfoHelper.registerObserver(userInfoObserver);
        FriendDataCache.getInstance().registerFriendDataChangedObserver(friendDataObserver, true);

        // The two branches below are exclusive: the strip is inflated by the first branch only
        // when no pending request exists, and by the second only when one does. The ViewStub is
        // therefore inflated at most once. Friends and the service account get no strip at all.
        SystemMessage addFriend = null;
        if (!(FriendDataCache.getInstance().isMyFriend(contactId) || "9833887933".equals(contactId))) {
            addFriend = MessageInfoActivity.isRequestAddFriend(contactId);
            if (addFriend == null) {
                mIncludeItem = ((ViewStub) findViewById(R.id.sub_item_stub)).inflate();
                // Tapping the toggle sends an add-contact request through the presenter with type
                // "2". This activity receives the presenter's onJsonSuccess and onFail callbacks.
                mIncludeItem.findViewById(R.id.toggle).setOnClickListener(v -> GetInfoPresenter.AddContactsPresenter("2", this, contactId, this));
            }
        }
        // The peer has already asked to add us, so the strip offers to accept that request
        // instead.
        if (addFriend != null) { //对方已请求添加我为好友
            mIncludeItem = ((ViewStub) findViewById(R.id.sub_item_stub)).inflate();
            TextView REF = mIncludeItem.findViewById(R.id.status_txt);
            REF.setText("对方请求添加您为苗友，互相添加，方便下次联系，");
            MessageInfoActivity.agreeAddFriend(mIncludeItem.findViewById(R.id.toggle), this, contactId, addFriend);
        }

        // A tap on the right icon reaches onClick, which opens the peer's info screen.
        mIvRight.setOnClickListener(this);
        mTvUnreadMsg.setVisibility(View.GONE);
        llBack.setOnClickListener(v -> finish());
        mIvBack.setOnClickListener(v -> finish());

        //申请内存存储权限
        requestPermissions(RequestCode._WRITE_EXTENRNAL_STORAGE);
        // The request above is asynchronous, so right after it the permission usually still reads
        // as missing. The explanation dialog is shown only once, tracked by a stored flag.
        if (!hasPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            if (!(boolean) SpHelper.get("permissions_write_chat_first_isshow", false)) {
                SpHelper.put("permissions_write_chat_first_isshow", true);
                AnyLayerDiaBase.getInstance().showPermissionDialog("存储权限使用说明：", "存储权限用于聊天图片加载和相册使用");
            }
        }

        // This only requests CALL_PHONE. When the permission is already granted, the success path
        // just dismisses the permission dialog.
        mIvCall.setOnClickListener(v -> requestPermissions(RequestCode._CALL_PHONE));

        tvReportUser.setOnClickListener(v -> {
            Intent intent2 = new Intent(this, ReportUserAct.class);
            intent2.putExtra("uid", contactId);
            startActivity(intent2);
        });

        //联系用户,拨打电话
        tvCallUser.setOnClickListener(v -> httpForCallRequst());

    }

    //联系用户
    public void httpForCallRequst() {
        McRequest<CallGetEntity> request = new McRequest<CallGetEntity>("/uapi/show_be_called_mobile.htm", RequestMethod.POST, CallGetEntity.class);
        request.add("be_called_uid", contactId);
        CallServer.getInstance().request(request, false, result -> {
            if (result.get() == null || result.get().getMobile() == null) {
                ToastUtil.showToast(this, "无法获取电话号码");
                return;
            }
            PhoneUtil.callPhone(this, result.get().getMobile(), "");
        });
    }

    public String getContactId() {
        return contactId;
    }

    /**
     * Turns attrBean into a product JSON, wraps it as {"product": {...}}, and stores it with
     * yxutil under this contact and the SKU. has_auth is mapped from a boolean to "1"/"0", and
     * location is always empty. Nothing is stored when attrBean or its SKU is null.
     */
    public void saveinfo() {
        if (attrBean == null) {
            return;
        }
        JSONObject productobj = new JSONObject();
        productobj.put("base_name", attrBean.getBase_name());
        productobj.put("main_image", attrBean.getMain_image());
        productobj.put("city_name", attrBean.getCity_name());
        productobj.put("inventory", attrBean.getInventory());
        productobj.put("province_name", attrBean.getProvince_name());
        productobj.put("has_auth", attrBean.getHas_auth() ? "1" : "0");
        productobj.put("unit_desc", attrBean.getUnit_desc());
        productobj.put("sku_number", attrBean.getSku_number());
        productobj.put("plant_category", attrBean.getPlant_category());
        productobj.put("price", attrBean.getPrice());
        productobj.put("price_end", attrBean.getPrice_end());
        productobj.put("company_name", attrBean.getCompany_name());
        productobj.put("location", "");
        productobj.put("details_str", CommonUtil.formatDetails(attrBean.getDetails(), false, -1));


        if ((mSku_number = attrBean.getSku_number()) == null) {
            return;
        }
        JSONObject aFinalJson = new JSONObject();
        aFinalJson.put("product", productobj);
        yxutil.saveString(contactId, mSku_number, aFinalJson.toString());
    }

    /**
     * Single-argument result handlers used by onEvents for the add-friend outcome events; both
     * show the text as a toast.
     */
    public void onFail(String s) {
        ToastUtil.showMessage(this, s);
    }

    public void onJsonSuccess(String s) {
        ToastUtil.showMessage(this, s);
    }


    /**
     * Non-sticky handler for Events. Every Events post also reaches the sticky onEventUnreadMsg,
     * because both handlers subscribe to the same type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvents(Events events) {
        if ("addfriends".equals(events.getWhat())) {
            onJsonSuccess(events.getInfo());
        } else if ("addfriendf".equals(events.getWhat())) {
            onFail(events.getInfo());
        }
    }

    /**
     * Presenter success callback. The presenter is only started from the strip's toggle, so the
     * strip exists by the time this runs.
     */
    @Override
    public void onJsonSuccess(String json, String flag) {
        mIncludeItem.setVisibility(View.GONE);
    }

    @Override
    public void onFail(String msg, String flag) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Turned off while this screen is shown and only turned back on in onDestroy, not in
        // onPause.
        AnyLayerDia.enabled = false;
    }


    @Override
    public void onClick(View v) {
        MessageInfoActivity.startActivity(this, contactId);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the screen becomes visible, but unregistering happens only in
        // onDestroy, so the guard avoids a double registration. Sticky events are delivered as
        // soon as registration happens.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * The parameter shadows the field, so the delayed lambda always shows the incoming item, even
     * when saving is skipped because the stored SKU matches.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(TreeDetailResponse attrBean) {
        quickAksType = "std";
        // This clears sticky events of every type, not only this one, so any other pending sticky
        // item is dropped.
        EventBus.getDefault().removeAllStickyEvents();


        // Compares the value yxutil stores for this contact with the incoming SKU and rewrites the
        // saved product only when the two differ.
        if (!yxutil.getinfo(contactId).equals(attrBean.getSku_number())) {
            this.attrBean = attrBean;
            saveinfo();
        }

        // The 500 ms delay lets layout run first; before layout, getY and getMeasuredHeight read
        // 0.
        mTvTitle.postDelayed(() -> {
            int iStatusBarHeight = 0;
            // Looks up the platform status-bar height resource; the height stays 0 if the resource
            // is not found.
            int aResourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (aResourceId > 0) {
                iStatusBarHeight = getResources().getDimensionPixelSize(aResourceId);
            }

            // The offset is the status bar plus the bottom edge of the strip when it is visible,
            // or of the title wrapper otherwise, plus 10dp. For example: 72 px status bar +
            // wrapper y 0 + height 150 + 10dp at density 3 (30 px) = 252 px.
            int finalTopHeight = iStatusBarHeight;
            if (mIncludeItem != null && mIncludeItem.getVisibility() == View.VISIBLE) {
                finalTopHeight = iStatusBarHeight + Math.round(mIncludeItem.getY()) + mIncludeItem.getMeasuredHeight() + UiUtil.dpToPx(10);
            } else {
                finalTopHeight = iStatusBarHeight + Math.round(llTitleWrapper.getY()) + llTitleWrapper.getMeasuredHeight() + UiUtil.dpToPx(10);
            }

            mFragment.showTreeItme(attrBean, finalTopHeight);
        }, 500);

    }

    /*
            获取我的预约看苗单
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventKanMiao(KanMiaoItemAttachment event) {
        EventBus.getDefault().removeAllStickyEvents();
        // Unlike the tree-detail and price-quote handlers, this one passes no top offset and
        // leaves quickAksType unchanged.
        mTvTitle.postDelayed(() -> mFragment.showKanMiao(event), 500);
    }

    /*
        获取我的报价单的event
 */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(PostPriceAttachment event) {
        // Same clearing of every sticky type as the tree-detail handler, followed by the same
        // top-offset calculation.
        EventBus.getDefault().removeAllStickyEvents();
        quickAksType = "spp";
        mTvTitle.postDelayed(() -> {
            int iStatusBarHeight = 0;
            int aResourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (aResourceId > 0) {
                iStatusBarHeight = getResources().getDimensionPixelSize(aResourceId);
            }

            int finalTopHeight = iStatusBarHeight;
            if (mIncludeItem != null && mIncludeItem.getVisibility() == View.VISIBLE) {
                finalTopHeight = iStatusBarHeight + Math.round(mIncludeItem.getY()) + mIncludeItem.getMeasuredHeight() + UiUtil.dpToPx(10);
            } else {
                finalTopHeight = iStatusBarHeight + Math.round(llTitleWrapper.getY()) + llTitleWrapper.getMeasuredHeight() + UiUtil.dpToPx(10);
            }

            mFragment.showPostPrice(event, finalTopHeight);
        }, 500);
    }

    /*
        获取买卖消息通知
    */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(SellerAndBuyerAttachment event) {
        EventBus.getDefault().removeAllStickyEvents();
        quickAksType = "ssb";
        // No offset is computed here; only the delay is applied.
        mTvTitle.postDelayed(() -> mFragment.showSellerAndBuyer(event), 500);
    }

    /*
        获取清单消息通知
    */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMatchingBuyers(MatchingBuyersBean event) {
        EventBus.getDefault().removeAllStickyEvents();
        // Runs immediately, with no delay, and asks the fragment for "matching_buyers" quick
        // phrases for the event's base name and number.
        mFragment.httpQuickPhrases("matching_buyers", event.getBaseName(), event.getLatinNumber());
    }

    //推送过来的说消息
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventUnreadMsg(Events event) {
        // Sticky events are cleared only for "unread_msg", yet the badge logic below runs for
        // every Events value.
        if (event.getWhat().equals("unread_msg")) {
            EventBus.getDefault().removeAllStickyEvents();
        }
        // Checking for digits before parseInt avoids a NumberFormatException on text. For example,
        // "3" shows a badge reading 3, while "0" or non-numeric text hides the badge.
        if (StringHelper.INSTANCE.isDigits(event.getInfo())) {
            if (Integer.parseInt(event.getInfo()) > 0) {
                mTvUnreadMsg.setText(event.getInfo());
                mTvUnreadMsg.setVisibility(View.VISIBLE);
            } else {
                mTvUnreadMsg.setVisibility(View.GONE);
            }

        } else {
            mTvUnreadMsg.setVisibility(View.GONE);
        }
    }

    /**
     * APPH申请权限
     */
    public void requestPermissions(RequestCode reqCode) {
        int reqCodeIndex = reqCode.ordinal();
        if (hasPermission(pemissions[reqCodeIndex])) {
            getPermissionSuccessDo(pemissions[reqCodeIndex]);
        } else {
            //如果没有权限，动态申请权限
            curRequestPermissionCode = reqCodeIndex;
            ActivityCompat.requestPermissions(this, pemissions[reqCodeIndex], reqCodeIndex);
        }
    }

    /**
     * EasyPermissions reports true only when every permission in the array is granted.
     */
    public boolean hasPermission(String[] permissions) {
        return EasyPermissions.hasPermissions(this, permissions);
    }

    protected void getPermissionFailDo(String[] permissions) {
        AnyLayerDiaBase.getInstance().dissMiss();
        ToastUtil.showToastRes(this, R.string.permission_get_fail_tips);
    }

    protected void getPermissionSuccessDo(String[] permissions) {
        AnyLayerDiaBase.getInstance().dissMiss();
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Reached through EasyPermissions after onRequestPermissionsResult.
        getPermissionSuccessDo(perms.toArray(new String[0]));
    }

    /**
     * Seven entries, one per RequestCode in enum order. It supplies the second text of the
     * settings dialog, indexed by the request code, which is the ordinal.
     */
    public int[] permissionsResons = {R.string.permission_location_reason_ref, R.string.permission_camera_reason_ref,
            R.string.permission_storage_reason_ref, R.string.permission_camera_qr_ref,
            R.string.permission_phone_reason_ref, R.string.permission_audio_reason_ref, R.string.permission_contact_reason_ref};
    /**
     * The first text of the settings dialog, in the same order as permissionsResons.
     */
    public int[] permissionsResonsp = {R.string.permission_location_reason, R.string.permission_camera_reason,
            R.string.permission_storage_reason, R.string.permission_camera_qr, R.string.permission_phone_reason,
            R.string.permission_audio_reason, R.string.permission_contact_reason};

    // 当权限被拒绝的时候，这里可以自定义操作
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perm) {
        // A permanent denial can only be undone in system settings, so a dialog points the user
        // there. The MIUI permission editor is opened for a result with code 16061, but only when
        // it resolves. Other systems open the app-details page with startActivity, which returns
        // no result.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perm)) {
            DialogBuilder.showPermissionSettingsDialog(this, new DialogCallback() {
                        @Override
                        public void onPositiveClick() {
                            if (CommonUtil.isMiui()) {
                                final String MIUI_PERMISSION_ACTION = "miui.intent.action.APP_PERM_EDITOR";
                                Intent i = new Intent(MIUI_PERMISSION_ACTION);
                                i.putExtra("extra_pkgname", getPackageName());
                                //如果存在就跳转
                                List<ResolveInfo> activities = getPackageManager().queryIntentActivities(i, PackageManager.MATCH_DEFAULT_ONLY);
                                if (activities.size() > 0) {
                                    startActivityForResult(i, 16061);
                                    return;
                                }
                            } else {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getApplication().getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void onNegativeClick() {
                            // Rechecks the stored permission set at once through the same code
                            // path used when returning from settings.
                            onActivityResult(16061, RESULT_CANCELED, null);
                        }

                    }, getString(permissionsResonsp[requestCode]),
                    getString(permissionsResons[requestCode]));
        } else if (!EasyPermissions.hasPermissions(this, perm.toArray(new String[0]))) {
            getPermissionFailDo(perm.toArray(new String[0]));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the result so EasyPermissions calls onPermissionsGranted or onPermissionsDenied
        // with the same request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks the set saved by the last requestPermissions call that actually prompted.
        if (requestCode == 16061) {
            // 用户回来的时候再检查一次，用户可能还是拒绝了权限
            if (hasPermission(pemissions[curRequestPermissionCode])) {
                // 有权限，做你要做的事
                getPermissionSuccessDo(pemissions[curRequestPermissionCode]);
            } else {
                // 还是没有权限
                getPermissionFailDo(pemissions[curRequestPermissionCode]);
            }
        }
    }

    /**
     * Index of the last prompted RequestCode; it stays 0 until requestPermissions has to prompt.
     */
    private int curRequestPermissionCode;

    @Override
    protected void onDestroy() {
        // Passing false undoes the registration made with true in initToolBar.
        FriendDataCache.getInstance().registerFriendDataChangedObserver(friendDataObserver, false);
        UserInfoHelper.unregisterObserver(userInfoObserver);
        EventBus.getDefault().unregister(this);
        // Restores the flag that onResume cleared.
        AnyLayerDia.enabled = true;
        super.onDestroy();
    }

    //监听出--头像昵称的更新
    UserInfoObservable.UserInfoObserver userInfoObserver = nimIds -> setTitleName();

    //朋友关系的监听
    FriendDataCache.FriendDataChangedObserver friendDataObserver = new FriendDataCache.FriendDataChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            setTitleName();
            // Hides the add-friend strip once this contact appears among the added or updated
            // friends. The title is refreshed for any friend change.
            if (accounts.contains(contactId) && mIncludeItem != null) {
                mIncludeItem.setVisibility(View.GONE);
            }
        }

        @Override
        public void onDeletedFriends(List<String> account) {

        }

        @Override
        public void onAddUserToBlackList(List<String> account) {

        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {

        }
    };

    /**
     * 用户举报和拉黑的逻辑
     *
     * @param events
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTouSuLaHeiEvents(McEvents events) {
        if ("tou_su".equals(events.getWhat())) { //投诉
            Intent intent = new Intent(this, ReportUserAct.class);
            intent.putExtra("uid", contactId);
            startActivity(intent);
        } else if ("la_hei".equals(events.getWhat())) { //拉黑
            if (NIMClient.getService(FriendService.class).isInBlackList(contactId)) {
                ToastUtil.showToast(this,"用户已移入黑名单，请勿重复操作 ");
                return;
            }
            AnyLayerDia.getInstance().showFourFieldDialog("提示", "加入黑名单，您将不再接收到对方的消息", "取消", "确定", choices -> {
                // Only choices[0] equal to "yes" blacklists the account.
                if ("yes".equals(choices[0])) {
                    NIMClient.getService(FriendService.class).addToBlackList(contactId).setCallback(new RequestCallback<Void>() {
                        @Override
                        public void onSuccess(Void param) {
                            ToastUtil.showToast(WrapperP2PMessageActivity.this, "已移入黑名单");
                        }

                        @Override
                        public void onFailed(int code) {
                            ToastUtil.showToast(WrapperP2PMessageActivity.this, "移入黑名单失败");
                        }

                        @Override
                        public void onException(Throwable exception) {
                            ToastUtil.showToast(WrapperP2PMessageActivity.this, "移入黑名单失败");
                        }
                    });
                }
            });
        }
    }


    @Override
    protected WrapperMessageFragment fragment() {
        // Null until getFragment has run in initToolBar.
        return mFragment;
    }


    /**
     * The ordinal is the index into pemissions, permissionsResons and permissionsResonsp. A new
     * constant needs a matching row, in the same position, in all three arrays.
     */
    public enum RequestCode {

        _ACCESS_FINE_LOCATION, //位置 0
        _CAMERA_STORAGE,      //相机和存储 1
        _WRITE_EXTENRNAL_STORAGE, //存储 2
        _CAMERA, //扫一扫 3
        _CALL_PHONE, //打电话 4
        _AUDIO_STORAGE,//语音权限 5
        _READ_CONTACTS, //通讯录 6
    }


    /**
     * Each row is one RequestCode. Rows with two permissions count as granted only when both are
     * granted.
     */
    public static final String[][] pemissions = {
            {Manifest.permission.ACCESS_FINE_LOCATION},
            {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
            {Manifest.permission.WRITE_EXTERNAL_STORAGE},
            {Manifest.permission.CAMERA},
            {Manifest.permission.CALL_PHONE},
            {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO},
            {Manifest.permission.READ_CONTACTS},
    };

}
