/*
 * Shows the user's 苗币 balance and the tasks that earn or spend it, and sends each task tap to the
 * screen where that task can be done. Each onResume calls reloadData, which asks
 * JiFenPresenter.loadMain for data; loadSuccessful then posts the share links as a sticky event,
 * refreshes the totals and the first-share banner, and, on the first load only, fills taskMap and
 * inflates the task rows into three collapsible groups. Many taps first pass hasCompany, and
 * several leave through goToSupplyPage, which posts an event and finishes. SMS invites run through
 * a contacts permission request, a contact picker, onActivityResult and sendSmsInvite.
 */
package com.selvano.android.personal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baselib.umeng.share.ShareContorller;
import com.android.baselib.umeng.share.core.ShareParams;
import com.android.baselib.util.ToastUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jc.mycommonbase.AppManager;
import com.selvano.android.R;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.HttpCallback;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.CommonWebViewActivity;
import com.selvano.android.common.DialogHelper;
import com.selvano.android.common.Route;
import com.selvano.android.common.service.UserCompanyUtil;
import com.selvano.android.company.CompanyNewActivity;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.CompanySetActivity;
import com.selvano.android.mytreewarehouse.CreateCompanyActivity;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListResponse;
import com.selvano.android.personal.auth.CompanyAuthActivity;
import com.selvano.android.personal.auth.PersonalAuthActivity;
import com.selvano.android.personal.bean.JiFenMainResponse;
import com.selvano.android.personal.event.ShareEvents;
import com.selvano.android.personal.presenter.JiFenPresenter;
import com.selvano.android.treeManager.ShareTreeListAct;
import com.selvano.android.treeManager.YFCloseNoticeHelper;
import com.selvano.android.treeManager.entity.SendMiaoBiResponse;
import com.selvano.android.util.AppUtils;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.StUtils;
import com.selvano.android.util.TrackUtil;
import com.selvano.android.util.UiUtil;
import com.selvano.android.view.shareview.ShareInterface;
import com.selvano.android.view.shareview.ShareView;
import com.selvano.android.yunxin.recentcontacts.AddFridFromContactListActivity;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.android.zbuy2sell.MyAskToBuyManageActivity;
import com.selvano.android.zbuy2sell.PostPriceManageActivity;
import com.selvano.android.zfriendsycircle.mvp.LoadData;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.yanzhenjie.nohttp.RequestMethod;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements LoadData so JiFenPresenter can return the main data through loadSuccessful and
 * loadFail, and listens to the app bar so the header layout can switch as it collapses.
 */
public class JiFenMainActivity extends BaseBindActivity implements LoadData<JiFenMainResponse>, AppBarLayout.OnOffsetChangedListener {

    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.nsl)
    NestedScrollView nsl;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appBar)
    AppBarLayout appBar;

    @BindView(R.id.tv_login)
    TextView mTvLogin;
    @BindView(R.id.mtv_add_friend)
    TextView mtvAddFriend;             // 添加苗友
    @BindView(R.id.tv_watch_com)
    TextView mTvWatchCom;              // 浏览企业
    @BindView(R.id.tv_update_seedling)
    TextView mTvUpdateSeedling;        // 一键更新苗源
    @BindView(R.id.tv_share)
    TextView mTvShare;                 // 分享企业
    @BindView(R.id.tv_jifen_type)
    TextView tvJifenType;

    @BindView(R.id.ll_everyday_task)
    LinearLayout mLlEverydayTask;      // 完善资料
    @BindView(R.id.ll_manager_task)
    LinearLayout mLlManagerTask;       // 操作管理
    @BindView(R.id.ll_lose_task)
    LinearLayout mLlLoseTask;          // 扣减苗币
    @BindView(R.id.rl_first_share)
    RelativeLayout rlFirstShare;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    @BindView(R.id.tv_jifen_sum)
    TextView mTvJifenSum;
    @BindView(R.id.iv_everyday_task)
    CheckBox mIvEveydayTask;
    @BindView(R.id.iv_manager)
    CheckBox mIvManager;
    @BindView(R.id.iv_lose)
    CheckBox mIvLose;
    /**
     * Set by the reward request's callback when the server answers 200, then read and cleared in
     * onResume, so the reward toast appears once, on the next resume after the reward is granted.
     */
    private boolean showShareToast;

    /**
     * Holds only the digits of the picked contact's first number; onActivityResult fills it and
     * sendSmsInvite reads it.
     */
    private String phoneNumber;        // 邀请短信的接收号码

    /**
     * Stays null until handleWarehouseResult runs; while it is null, the one-key-update tap skips
     * the warehouse check and goes straight on.
     */
    private MyTreeWareHouseListResponse warehouseResponse = null;

    /**
     * Maps each task's number to its ListEntity; lookups cast the values back. It is filled only
     * on the first load, so later reloads do not refresh the statuses read from it, and if two
     * entries share a number the later one wins.
     */
    private HashMap taskMap = new HashMap(20);

    /**
     * The order of this array sets the order of the rows in the first group; keys missing from the
     * response are skipped and get no row.
     */
    private String everydayTaskString[] = {"personal_avatar"                // 个人头像
            , "corporate_avatar"           // 企业头像

            , "personal_authentication"    // 个人认证
            , "enterprise_certification"   // 企业认证
            , "vip_authentication"         // VIP认证

            , "registered"                 // 注册
            , "company_introduction"       // 完善企业简介
    };

    /**
     * Keys for the second group, added in this order; each row opens the matching management
     * screen.
     */
    private String managerTaskString[] = {"seedling_stocks"     // 发布苗木
            , "quotation"              // 报价次数
            , "buying"                 // 求购次数
    };
    /**
     * Keys for the spend group; these rows are display-only and get no click listener.
     */
    private String loseTaskString [] = {"reported_to_be_offline"    // 举报下架
            , "buying_consumer"             // 求购消费
            , "illegal_picture"             // 非法图片
            ,"make_a_call"                  // 拨打电话
    };

    /**
     * Empty until the first loadSuccessful, so sharing or copying before data arrives uses empty
     * values.
     */
    private String shareImageUrl = "";

    private String shareUrl = "";

    /**
     * 添加好友短信
     */
    private String smsContent = "【绿野平台】嗨~您的好友邀请您加入绿野，绿野APP-苗木行业的搜苗神器。戳我下载:https://mobi.lvye.example";

    /**
     * Guards the row building in loadSuccessful: rows are appended with addView, so a second pass
     * on each onResume reload would duplicate every task.
     */
    private boolean firstLoad = true;

    @Override
    public int getLayout() {
        return R.layout.activity_jifen_main2;
    }

    /**
     * Carries the caller's event path in an extra that init reads to build this screen's tracking
     * path.
     */
    public static void start(Context context, String eventPath) {
        Intent intent = new Intent(context, JiFenMainActivity.class);
        intent.putExtra(CommonUtil.preEventPath, eventPath);
        context.startActivity(intent);
    }


    /**
     * Groups thousands with the default locale's separator, e.g. 1234567 becomes "1,234,567".
     */
    public static String formatIntegral(int jifen) {
        return new DecimalFormat("#,###").format(jifen);
    }

    /**
     * Balances above 10000 are shown in units of ten thousand, e.g. 25300 becomes "2.53万"; exactly
     * 10000 goes to the else branch and shows "10,000". A frozen amount above zero makes the app
     * bar 320dp tall and shows the available/frozen line; nothing here shrinks them back when a
     * later load has no frozen amount.
     */
    private void updateIntegral(JiFenMainResponse jiFenMainResponse) {
        if (jiFenMainResponse.getIntegral() > 10000) {
            mTvJifenSum.setText(formatTenThousands(jiFenMainResponse.getIntegral()) + "万");
        } else {
            mTvJifenSum.setText(formatIntegral(jiFenMainResponse.getIntegral()));
        }
        if (jiFenMainResponse.getFrozenIntegral() > 0) {

            appBar.getLayoutParams().height = UiUtil.dip2px(320);

            tvJifenType.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

            String availableIntegral = formatIntegral(jiFenMainResponse.getAvailableIntegral());
            String frozenIntegral = formatIntegral(jiFenMainResponse.getFrozenIntegral());

            tvJifenType.setText("可用" + availableIntegral + "    " + "冻结" + frozenIntegral);
        }
    }

    /**
     * 格式化万
     */
    private String formatTenThousands(int jifen) {
        // Divides by 10000.0 so the result keeps its fraction, then rounds to two places with the
        // default locale, e.g. 12345 becomes "1.23".
        return String.format("%.2f", jifen / 10000.0);
    }

    /**
     * Built fresh on every share so it picks up whatever shareUrl and shareImageUrl hold at that
     * moment.
     */
    private ShareParams createShareParams() {
        ShareParams shareParams = new ShareParams();
        shareParams.setTitle("苗木人必备神器,不用你就out了!!");
        shareParams.setShareUrl(shareUrl);
        shareParams.setImageUrl(shareImageUrl);
        shareParams.setContent("绿野-绿野在手，生意就有，行业的搜苗神器！点我注册，获取更多园林苗木信息额~");
        return shareParams;
    }

    @Override
    public void loadSuccessful(JiFenMainResponse response) {
        // The links are stored here for the share dialog and also posted as sticky, so subscribers
        // that register later still receive the latest values.
        shareUrl = response.getShare_invite_friend_url();
        shareImageUrl = response.getShare_invite_friend_img();
        ShareEvents shareEvents = new ShareEvents();
        shareEvents.setShareUrl(shareUrl);
        shareEvents.setShareImageUrl(shareImageUrl);
        EventBus.getDefault().postSticky(shareEvents);

        updateIntegral(response);

        // The banner is recomputed on every load, unlike the task rows below.
        updateFirstShareVisibility(response);

        if (firstLoad) {

            List<JiFenMainResponse.ListEntity> list = response.getList();
            for (JiFenMainResponse.ListEntity entity : list) {
                taskMap.put(entity.getNumber(), entity);
            }

            // Assumes the response always has these four keys; a missing one gives null here, and
            // calling getStatus on it throws.
            setTaskStatusIcon(mtvAddFriend, ((JiFenMainResponse.ListEntity) taskMap.get("add_friend")).getStatus());
            setTaskStatusIcon(mTvShare, ((JiFenMainResponse.ListEntity) taskMap.get("sharing_company")).getStatus());
            setTaskStatusIcon(mTvWatchCom, ((JiFenMainResponse.ListEntity) taskMap.get("browse_company")).getStatus());
            setTaskStatusIcon(mTvUpdateSeedling, ((JiFenMainResponse.ListEntity) taskMap.get("one_key_update_seedling")).getStatus());

            // Each lambda captures this first response, so later taps read has_company from the
            // first load and not from a reload.
            for (String key : everydayTaskString) {
                if (taskMap.get(key) != null) {
                    JiFenMainResponse.ListEntity listEntity = (JiFenMainResponse.ListEntity) taskMap.get(key);
                    View view = createTaskView(listEntity);
                    mLlEverydayTask.addView(view);
                    view.setOnClickListener(v -> onEverydayTaskClicked(key, response, v));
                }
            }

            for (String key : managerTaskString) {
                if (taskMap.get(key) != null) {
                    View managerView = createTaskView((JiFenMainResponse.ListEntity) taskMap.get(key));
                    mLlManagerTask.addView(managerView);
                    managerView.setOnClickListener(v -> onManagerTaskClicked(key, v));
                }
            }

            // Spend rows use the variant view without the status drawable.
            for (String key : loseTaskString) {  // 扣减苗币
                if (taskMap.get(key) != null) {
                    View managerView = createLoseTaskView((JiFenMainResponse.ListEntity) taskMap.get(key));
                    mLlLoseTask.addView(managerView);
                }
            }

            // Cleared only after all groups are built, so every later reload skips this block.
            firstLoad = false;
        }

    }

    /**
     * The banner shows when either share_seedling or share_company has status true; since && binds
     * tighter than ||, each number is paired with its own status check.
     */
    private void updateFirstShareVisibility(JiFenMainResponse jiFenMainResponse) {
        boolean hasFirstShareSeedling = false;
        for (JiFenMainResponse.ListEntity entity : jiFenMainResponse.getList()) {
            if ("share_seedling".equals(entity.getNumber()) && entity.getStatus()
              || "share_company".equals(entity.getNumber()) && entity.getStatus()) {
              hasFirstShareSeedling = true;
              break;
          }
        }
        setVisible(rlFirstShare, hasFirstShareSeedling);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden banner takes no space in the layout.
     */
    private void setVisible(View view, boolean visible) {
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * A row shows "<integral>/苗币" while the task is open and the finished mark once its status is
     * true. The icon is looked up by a drawable named after the task number, with "quotation"
     * using "quotation1"; getIdentifier returns 0 when no drawable has that name, which leaves the
     * icon empty. Inflating with a null parent means the layout params of the item's root are not
     * applied.
     */
    private View createTaskView(JiFenMainResponse.ListEntity listEntity) {
        View itemTask = LayoutInflater.from(this).inflate(R.layout.item_task, null);
        ImageView iv_icon = itemTask.findViewById(R.id.iv_icon);
        TextView mTvTaskTitle = itemTask.findViewById(R.id.tv_task_title);        //任务标题
        TextView mTvTaskIntegral = itemTask.findViewById(R.id.tv_task_integral);   //获取苗币(或者完成标志)

        mTvTaskTitle.setText(listEntity.getName());

        if (!listEntity.getStatus()) {
            mTvTaskIntegral.setText(String.format("%s/苗币", listEntity.getIntegralString()));
        } else {
            setTaskStatusIcon(mTvTaskIntegral, listEntity.getStatus());
        }

        if ("quotation".equals(listEntity.getNumber())) {
            iv_icon.setImageResource(getResources().getIdentifier(listEntity.getNumber() + "1", "drawable", this.getPackageName()));
        } else {
            iv_icon.setImageResource(getResources().getIdentifier(listEntity.getNumber(), "drawable", this.getPackageName()));
        }

        return itemTask;
    }

    /**
     * Reuses createTaskView and then strips every compound drawable from the integral text, so a
     * finished spend task keeps its text but loses the finished icon.
     */
    private View createLoseTaskView(JiFenMainResponse.ListEntity listEntity) {
        View itemTask = createTaskView(listEntity);
        TextView mTvTaskIntegral = itemTask.findViewById(R.id.tv_task_integral);   //获取苗币(或者完成标志)
        mTvTaskIntegral.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        return itemTask;
    }

    /**
     * Each branch records the tap under the same event with its own title, except the company
     * branches that fail hasCompany and the enterprise certification branch, which record nothing.
     * personal_avatar only tracks and finishes, going back to the previous screen, and registered
     * only tracks.
     */
    private void onEverydayTaskClicked(String key, JiFenMainResponse response, View v) {
        Map<String, String> map = new HashMap<>();
        switch (key) {
            case "personal_avatar":                            // 个人头像
                map.put("title", "个人头像");
                TrackUtil.onEvent(JiFenMainActivity.this, "mc_intergal_list", "我的苗币功能点击", map);
                finish();
                break;
            case "corporate_avatar":                           // 企业头像
            case "company_introduction":                       // 完善企业简介
                // When the user has no company, hasCompany has already opened the create flow, so
                // this tap does nothing more.
                if (!hasCompany()) {
                    return;
                }
                map.put("title", "编辑企业");
                TrackUtil.onEvent(JiFenMainActivity.this, "mc_intergal_list", "我的苗币功能点击", map);
                // The has_company flag from the first-load response picks between company settings
                // and the supply page.
                if (response.isHas_company()) {
                    startActivity(new Intent(JiFenMainActivity.this, CompanySetActivity.class));
                } else {
                    goToSupplyPage();
                }
                break;
            case "personal_authentication":                    // 个人认证
                map.put("title", "个人认证");
                TrackUtil.onEvent(JiFenMainActivity.this, "mc_intergal_list", "我的苗币功能点击", map);
                startActivity(new Intent(this, PersonalAuthActivity.class));
                break;
            case "enterprise_certification":                   // 企业认证
                if (!hasCompany()) {
                    return;
                }
                Intent i = new Intent(this, CompanyAuthActivity.class);
                i.putExtra("companyNumber", UserBiz.getCompany_number());
                startActivity(i);
                break;
            case "vip_authentication":                         // VIP认证
                map.put("title", "VIP认证");
                TrackUtil.onEvent(JiFenMainActivity.this, "mc_intergal_list", "我的苗币功能点击", map);

                // An empty VIP level sends the user to the introduction page; otherwise the user's
                // level is passed to the service page.
                if (TextUtils.isEmpty(UserBiz.getVip_levle())) {
                    Route.Companion.getInstance().goToVipIntroduce(JiFenMainActivity.this);
                } else {
                    Route.Companion.getInstance().goToMyVipServe(this, UserBiz.getVip_levle());
                }
                break;
            case "registered":                                 // 注册
                map.put("title", "注册");
                TrackUtil.onEvent(JiFenMainActivity.this, "mc_intergal_list", "我的苗币功能点击", map);
                break;

        }
    }

    /**
     * Publishing stock and quotes need a company and go through hasCompany; buying does not.
     */
    private void onManagerTaskClicked(String key, View v) {
        Map<String, String> map = new HashMap<>();
        switch (key) {
            case "seedling_stocks":                            // 发布苗木
                if (!hasCompany()) {
                    return;
                }
                map.put("title", "发布苗木");
                TrackUtil.onEvent(JiFenMainActivity.this, "mc_intergal_list", "我的苗币功能点击", map);
                goToSupplyPage();
                break;
            case "quotation":                                  // 报价次数
                if (!hasCompany()) {
                    return;
                }
                map.put("title", "报价次数");
                TrackUtil.onEvent(JiFenMainActivity.this, "mc_intergal_list", "我的苗币功能点击", map);
                // 跳转报价列表
                PostPriceManageActivity.start(this);
                break;
            case "buying":                                     // 求购次数
                map.put("title", "求购次数");
                TrackUtil.onEvent(JiFenMainActivity.this, "mc_intergal_list", "我的苗币功能点击", map);
                // 跳转自己求购列表
                MyAskToBuyManageActivity.start(this);
                break;
        }
    }
    /**
     * Has a side effect: with no company number it starts the create-company flow before returning
     * false. Only null counts as missing, so an empty string passes.
     */
    private boolean hasCompany() {
        if (UserBiz.getCompany_number() == null) {
            CreateCompanyActivity.startSupplyCreateTransition(this, true);
            return false;
        }
        return true;
    }


    /**
     * The role is stored before the event is posted, and the activity finishes right after, so the
     * user leaves this screen.
     */
    private void goToSupplyPage() {
        UserBiz.setRole("supply");
        EventBus.getDefault().post(new Events("goToGuanMiaoPage"));
        finish();
    }

    /**
     * Acts only on true; false leaves the view as it is, so this can mark a task finished but
     * never clear that mark.
     */
    private void setTaskStatusIcon(TextView textView, boolean status) {
        if (status) {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.shape_jt_jf_finish, 0, 0, 0);
            textView.setText(R.string.jt_jf_finish);
        }
    }

    /**
     * WeChat and Moments share the current params. The address-book option asks for the contacts
     * permission, and a grant leads to getPermissionSuccessDo. Copy places shareUrl on the
     * clipboard and shows a toast only when the copy reports success.
     */
    private void showShareDialog() {
        ShareView.showWithCopyMode(this, new ShareInterface() {
            @Override
            public void shareToWechat() {
                ShareContorller.shareToWechat(JiFenMainActivity.this, createShareParams());
            }

            @Override
            public void shareToMoments() {
                ShareContorller.shareToMoments(JiFenMainActivity.this, createShareParams());
            }

            @Override
            public void shareToAddressBook() {
                requestPermissions(BaseActivity.RequestCode._READ_CONTACTS);
            }

            @Override
            public void copyLink() {
                if (StUtils.copyToClipboard(JiFenMainActivity.this, shareUrl)) {
                    ToastUtil.show(AppManager.getAppManager().currentActivity(), "成功复制到剪贴板");
                }
            }

        }, 3, false);
    }

    /**
     * The result is cast without a check, so the request must return a
     * MyTreeWareHouseListResponse.
     */
    private void handleWarehouseResult(Result result) {
        warehouseResponse = (MyTreeWareHouseListResponse) result.get();
    }

    @Override
    protected void getPermissionFailDo(String[] permissions) {
        ToastUtil.showRes(JiFenMainActivity.this, com.netease.nim.uikit.R.string.permission_get_fail_tips);
    }

    @Override
    protected void getPermissionSuccessDo(String[] permissions) {
        if (permissions.length == 1) {
            startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 1);
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {


        // Each header is four characters followed by a newline, which setupTaskHeader relies on.
        setupTaskHeader(mIvEveydayTask, mLlEverydayTask, "完善资料\n完善各项个人，企业资料认证获取苗币");

        setupTaskHeader(mIvManager, mLlManagerTask, "操作管理\n勤于管理库存、报价、求购获取苗币");

        setupTaskHeader(mIvLose, mLlLoseTask, "扣减苗币\n根据不同操作，使用扣减苗币");

        appBar.addOnOffsetChangedListener(this);

        JiFenPresenter.loadSeedlingWarehouseList(this::handleWarehouseResult);

        String preEventPath = this.getIntent().getStringExtra(CommonUtil.preEventPath);
        if (!TextUtils.isEmpty(preEventPath)) {
            setEventPath(preEventPath, "wdmb");
            CommonUtil.trackEvent(eventPath, "");
        }

        UserCompanyUtil.getInstance().loadWarehouseList();
    }

    /**
     * 设置分组标题（第一行之后的说明文字用小号灰色），并绑定展开/收起
     */
    private void setupTaskHeader(CheckBox checkBox, LinearLayout taskLayout, String text) {
        // Styling starts at index 4, right after the four-character title, so in "完善资料\n..." the
        // newline and the description become 12sp grey while the title keeps the CheckBox's style.
        // The text must be at least four characters long.
        SpannableString spannableString = new SpannableString(text);
        int textSize = ScreenUtil.sp2px(12.0F);
        spannableString.setSpan(new AbsoluteSizeSpan(textSize), 4, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 4, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        checkBox.setText(spannableString);
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) ->
                updateTaskVisibility(taskLayout, checkBox, buttonView, isChecked));
    }

    /**
     * Keeps the existing left drawable, clears the top and bottom ones, and swaps the right
     * drawable to match the checked state while showing or hiding the group.
     */
    private void updateTaskVisibility(LinearLayout taskLayout, CheckBox checkBox,CompoundButton buttonView, boolean isChecked) {
        taskLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        Drawable drawable = checkBox.getCompoundDrawables()[0];
        checkBox.setCompoundDrawablesWithIntrinsicBounds(drawable, null, isChecked ? ContextCompat.getDrawable(this, 2131232572) : ContextCompat.getDrawable(this, 2131233024), null);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {

            Uri contactData = data.getData();
            Cursor cursor = getContentResolver().query(contactData, new String[]{"_id"}, null, null, null);
            String contactId = null;
            // contactId stays null if the cursor is empty or has no _id column.
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex("_id");
                if (columnIndex >= 0) {
                    contactId = cursor.getString(columnIndex);
                }
            }
            if (cursor != null) {
                cursor.close();
            }

            // Reset so a failed lookup does not resend to the previously picked number.
            phoneNumber = null;

            Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{"data1"}, "contact_id= ? ", new String[]{contactId}, null);
            // 取得电话号码
            if (phones != null && phones.moveToFirst()) {
                int numberIndex = phones.getColumnIndex("data1");
                if (numberIndex >= 0) {
                    phoneNumber = phones.getString(numberIndex);
                }
                if (phoneNumber != null) {
                    // Keeps only ASCII digits, e.g. "+1 (555) 010-0199" becomes "15550100199".
                    char[] num = phoneNumber.toCharArray();
                    phoneNumber = "";
                    for (int i = 0; i < num.length; i++) {
                        if ('0' <= num[i] && num[i] <= '9') {
                            phoneNumber += num[i];
                        }
                    }
                }

            }
            if (phones != null) {
                phones.close();
            }

            // The invite goes out only when at least one digit is left.
            if (!TextUtils.isEmpty(phoneNumber)) {
                sendSmsInvite();
            }
        }
    }

    /**
     * Opens the SMS app with the invite text filled in, then reports the number to the server
     * through JiFenPresenter right away, whether or not the user sends the message.
     */
    private void sendSmsInvite() {
        Intent intent2 = new Intent(Intent.ACTION_SENDTO);

        intent2.setData(Uri.parse("smsto:" + phoneNumber));
        intent2.putExtra("sms_body", smsContent);
        startActivity(intent2);

        JiFenPresenter.sendInviteSms(this, phoneNumber);
    }

    @Override
    public void loadFail(String str) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick methods after the base onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void reloadData() {
        JiFenPresenter.loadMain(this, this);
    }

    /**
     * Clears the notice icon before closing, as the back key does.
     */
    @OnClick(2131297440)
    public void onFinshClicked() {
        YFCloseNoticeHelper.closeNoticeIcon(YFCloseNoticeHelper.miaocoinNotice);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            YFCloseNoticeHelper.closeNoticeIcon(YFCloseNoticeHelper.miaocoinNotice);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        float offset = Float.valueOf(Math.abs(verticalOffset)) / Float.valueOf(appBarLayout.getTotalScrollRange());
        if (offset == 0) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            layoutParams.topMargin = ScreenUtil.dip2px(50);
            llContent.setLayoutParams(layoutParams);
            cardView.setVisibility(View.VISIBLE);
        } else if (offset > 0.7) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            layoutParams.topMargin = ScreenUtil.dip2px(0);
            llContent.setLayoutParams(layoutParams);
            cardView.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        reloadData();

        if (showShareToast) {
            showShareToast = false;
            ToastUtil.showMessage(this, "分享企业\n+100苗币已发放");
        }
    }

    @OnClick({2131299126, 2131299104, 2131299367, 2131299313
            , 2131299377, 2131299423, 2131299457, 2131299441, R.id.rl_first_share})
    public void onViewClicked(View view) {
        Map<String, String> map = new HashMap<>();
        switch (view.getId()) {
            case 2131299126:                              // 消费记录
                map.put("title", "消费记录");
                TrackUtil.onEvent(JiFenMainActivity.this, "mc_intergal_list", "我的苗币功能点击", map);
                startActivity(new Intent(JiFenMainActivity.this, JiFenPayAndGet.class));
                break;
            case 2131299104:                         // 邀请记录
                map.put("title", "邀请记录");
                TrackUtil.onEvent(JiFenMainActivity.this, "mc_intergal_list", "我的苗币功能点击", map);
                JiFenHistoryActivity.launch(this, false);
                break;
            case 2131299313:                       // 添加苗友
                map.put("title", "添加苗友");
                TrackUtil.onEvent(JiFenMainActivity.this, "mc_intergal_list", "我的苗币功能点击", map);
                AddFridFromContactListActivity.start(this);
                break;
            case 2131299367:                       //邀请好友
                map.put("title", "邀请好友");
                TrackUtil.onEvent(JiFenMainActivity.this, "mc_intergal_list", "我的苗币功能点击", map);
                showShareDialog();
                break;
            case 2131299457:                       //浏览企业
                map.put("title", "浏览企业");
                TrackUtil.onEvent(JiFenMainActivity.this, "mc_intergal_list", "我的苗币功能点击", map);
                goToSupplyPage();
                break;
            case 2131299423:                       //分享企业
                if (!hasCompany()) {
                    return;
                }
                map.put("title", "分享自己企业");
                TrackUtil.onEvent(JiFenMainActivity.this, "mc_intergal_list", "我的苗币功能点击", map);
                CompanyNewActivity.startCompanyActivity(this, UserBiz.getCompany_number(), false, "", "");
                break;
            case 2131299441:
                if (!hasCompany()) {
                    return;
                }
                // Only a loaded response that reports no warehouse shows the tip dialog and stops;
                // while it is still null the tap goes on to the supply page.
                if (warehouseResponse != null && !warehouseResponse.isHas_warehouse()) {
                    DialogHelper.instance.showCreateWareHouseTipWithPath(this, warehouseResponse, "one_key_update");
                    return;
                }
                map.put("title", "一键更新");
                TrackUtil.onEvent(JiFenMainActivity.this, "mc_intergal_list", "我的苗币功能点击", map);
                goToSupplyPage();
                break;
            case R.id.rl_first_share:                       //首次分享
                // Without WeChat nothing opens.
                if (!AppUtils.isWeChatAvailable(this)) {
                    ToastUtil.showMessage(this, "您未安装微信或未开启应用读取权限");
                    return;
                }
                // share_seedling wins over share_company; both read taskMap, so their statuses are
                // those from the first load.
                if (taskMap.get("share_seedling") != null
                   && ((JiFenMainResponse.ListEntity) taskMap.get("share_seedling")).getStatus()) {
                    Intent intent = new Intent(this, ShareTreeListAct.class);
                    intent.putExtra("shareType", 1);
                    startActivity(intent);
                } else if (taskMap.get("share_company") != null
                          && ((JiFenMainResponse.ListEntity) taskMap.get("share_company")).getStatus()) {
                    AnyLayerDia.getInstance().showSimpleDialog(this, this::onShareCircleSelected);
                }
                break;
        }
    }

    /**
     * Reads only the first element, so the array must hold at least one; only the "share_circle"
     * choice requests the reward.
     */
    private void onShareCircleSelected(String[] checkedCircle) {
        if ("share_circle".equals(checkedCircle[0])) {
            sendFirstShareReward();
        }
    }

    /**
     * Posts the first company share to the server; on a logic code of 200 it only raises
     * showShareToast, so the toast appears at the next onResume and not here.
     */
    private void sendFirstShareReward() {
        McRequest mcRequest = new McRequest<>("/uapi/send_miaobi_for_first_share.htm", RequestMethod.POST,SendMiaoBiResponse.class);
        mcRequest.add("type", "first_share_company");
        CallServer.getInstance().request(mcRequest, false, new HttpCallback<SendMiaoBiResponse>() {
            @Override
            public void onResponse(Result<SendMiaoBiResponse> result) {
                if (result.getLogicCode() == 200) {
                    showShareToast = true;
                }
            }
        });
    }

    @OnClick(R.id.ll_miao_coin)
    public void onTvMiaoBiRulesClicked() {
        // Opens the rules page in the shared web view screen.
        CommonWebViewActivity.startWithUrl(this, "苗币规则", "http://m.lvye.example/help/1");
    }
    @OnClick(R.id.btn_miaobi_recharge)
    public void onViewClicked() {
        Intent intent = new Intent(JiFenMainActivity.this, MiaoBiRecharge.class);
        intent.putExtra(CommonUtil.preEventPath, eventPath+".mbcz");
        startActivity(intent);
        CommonUtil.trackEvent(eventPath+".mbcz", "");
    }

}
