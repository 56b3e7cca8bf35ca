/*
 * Shows one company's warehouse page. It reads the company number from an extra or a link, then
 * builds a pager whose first two pages are the company-info fragment and the full listing. It then
 * asks CompanyDetailCopyPresenter for a CompanyWareHouseListResponse, which loadSuccessful stores
 * in companyInfo and uses to fill both header variants, the tag rows, the video panel, the banner
 * and the optional choicest and promotion list pages. The click, share, follow and call handlers
 * all read companyInfo, so they assume the load has finished. init must run parseIntentExtras,
 * setupViewPager, initData and initListener in that order, and sticky RefreshCompanyDataBean
 * events later adjust the tab counts and pages in place.
 */
package com.selvano.android.company;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselib.MiaoLibApplication;
import com.android.baselib.helper.SpHelper;
import com.android.baselib.umeng.analysis.AnalysisClient;
import com.android.baselib.umeng.share.ShareContorller;
import com.android.baselib.umeng.share.core.ShareParams;
import com.android.baselib.util.ApplicationUtil;
import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.jc.mycommonbase.widget.video.McMyControlPanel;
import com.selvano.android.MainActivity;
import com.selvano.android.MyApplication;
import com.selvano.android.R;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.base.adapter.BaseFragmentPagerAdapter;
import com.selvano.android.collect.CollectPresenter;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.CommonWebViewActivity;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.common.bean.ContactsListResponse;
import com.selvano.android.common.bean.FromWhereType;
import com.selvano.android.common.impl.AnylayerCallBack;
import com.selvano.android.company.adapter.ImageAdapter;
import com.selvano.android.company.bean.ComFieldAuthResponse;
import com.selvano.android.company.bean.CompanyContactBean;
import com.selvano.android.find.bean.RefreshCompanyDataBean;
import com.selvano.android.find.treedetail.bean.PostShareRequest;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.CreateCompanyActivity;
import com.selvano.android.personal.SocietyAuthActivity;
import com.selvano.android.personal.presenter.JiFenPresenter;
import com.selvano.android.search.SearchHistoryAndSuggestActivity;
import com.selvano.android.util.CallQuotaUtil;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.SimpleWorkPostServ;
import com.selvano.android.util.StUtils;
import com.selvano.android.util.TrackUtil;
import com.selvano.android.util.UiUtil;
import com.selvano.android.view.shareview.ShareInterface;
import com.selvano.android.view.shareview.ShareView;
import com.selvano.android.widget.ViewPagerV;
import com.selvano.miaolib.pull.EndlessListview;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.android.yunxin.sessionmiao.SessionHelper;
import com.selvano.android.zfriendsycircle.activity.VideoPlayerAc;
import com.selvano.android.zfriendsycircle.mvp.LoadData;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mvp.LoadCallbacks;

import share.ShareHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.zendevex.artplayer.MediaPlayerManager;
import org.zendevex.artplayer.VideoView;

/**
 * 功能描述: 公司仓 - 主界面
 */
public class CompanyNewActivity extends BaseBindActivity implements LoadData<CompanyWareHouseListResponse>, ShareInterface, ViewPager.OnPageChangeListener {


    /**
     * Page 0 of the pager; loadSuccessful passes it the whole response through bindData.
     */
    private CompanyInfoFragment companyInfoFragment;

    /**
     * Company key sent with every request on this page. It starts empty, is replaced from the link
     * query or the company_number extra, and becomes null when a normal launch omits that extra.
     */
    private String companyNumber = "";

    /**
     * Titles handed to the pager adapter alongside fragments. onPageSelected reads the title at
     * the selected position to decide which tab label to highlight, and loadSuccessful and onEvent
     * rebuild or insert entries as the optional pages appear.
     */
    private List tabTitles = new ArrayList();

    /**
     * Pages in pager order, with the info fragment at 0 and the full listing at 1. The outer
     * scroll listener indexes this list with currentPage to find the list that should load more.
     */
    private List fragments = new ArrayList<>();
    /**
     * Full listing on page 1, created with listStatus. Every sticky refresh event reloads it,
     * because any status change alters the full list.
     */
    private ComNewMiaoMuListFragment seedlingFragment;
    /**
     * Created at most once, by the first load or event that reports choicest items. It stays null
     * while there are none, and onEvent checks for that before touching it.
     */
    private ComNewMiaoMuListFragment choicestFragment;
    private ComNewMiaoMuListFragment promotionFragment;

    /**
     * Set the first time the auto-played company video pauses or finishes, or when the
     * company-video tab is tapped. Once it is set, the automatic panel collapse wired in
     * loadSuccessful no longer fires.
     */
    private boolean videoPlayed;
    /**
     * Proxy URL for the company video, filled in loadSuccessful. It is used both as the player
     * source and as the source of the cover image.
     */
    private String videoUrl;

    /**
     * Status passed to the full-listing fragment; the optional pages are created with "choicest"
     * and "promotion" instead.
     */
    private String listStatus = "normal";
    private BaseFragmentPagerAdapter pagerAdapter;
    /**
     * Page the all-listings label jumps to; page 1 holds the full list.
     */
    private int initialTab = 1;

    /**
     * Value of the page extra. "qinghuo" opens page 3 once data loads, while null or empty opens
     * page 1.
     */
    private String pageType;
    private boolean downPriceClicked;
    /**
     * Set to 1 by shareToMoments just before postShareRecord runs. postShareRecord reports channel
     * 1 and resets the field, so a later share through shareToWechat reports 0.
     */
    private int shareChannel = 0;
    /**
     * Null until loadSuccessful. updateCollectState and onEvent also change it in place, which
     * keeps the fan count, follow flag and tab counts in step with the views.
     */
    private CompanyWareHouseListResponse companyInfo;
    /**
     * Banner entries appended by loadSuccessful; while it is empty the banner frame stays hidden.
     */
    private List bannerList = new ArrayList<>();
    private ImageAdapter bannerAdapter;
    /**
     * Loads the field-auth details. Its LiveData result lands in authInfo, which the field-auth
     * dialog receives, and authInfo stays null until that load returns.
     */
    private ComFieldAuthVM authViewModel;
    private ComFieldAuthResponse authInfo;
    private Handler handler;
    private Runnable pendingRunnable;
    /**
     * The view fields below are bound by ButterKnife to the ids in their annotations within
     * R.layout.activity_company_new.
     */
    @BindView(R.id.appbarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvCallText)
    TextView tvCallText;
    @BindView(R.id.ivCall)
    ImageView ivCall;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.llTitleBar)
    LinearLayout llTitleBar;
    @BindView(R.id.mVpLogin)
    ViewPagerV mVpLogin;
    @BindView(R.id.mc_video_hang_pai)
    VideoView mcVideoHangPai;
    @BindView(R.id.tvVideoForHangPai)
    TextView tvVideoForHangPai;
    @BindView(R.id.tvVideoForCompany)
    TextView tvVideoForCompany;
    @BindView(R.id.mc_video_company)
    VideoView mcVideoCompany;
    @BindView(R.id.rlVideoTitle)
    RelativeLayout rlVideoTitle;
    @BindView(R.id.tvVideoTitle)
    TextView tvVideoTitle;
    @BindView(R.id.rlVideo)
    RelativeLayout rlVideo;
    @BindView(R.id.tvAllTree)
    TextView tvAllTree;
    @BindView(R.id.tvJPTree)
    TextView tvJPTree;
    @BindView(R.id.tvQhTree)
    TextView tvQhTree;
    @BindView(R.id.tvBossName)
    TextView tvBossName;
    @BindView(R.id.mIvComHead)
    ImageView mIvComHead;
    @BindView(R.id.tvCompanyName)
    TextView tvCompanyName;
    @BindView(R.id.tvFens)
    TextView tvFens;
    @BindView(R.id.autoFlowLayout)
    TagFlowLayout autoFlowLayout;
    @BindView(R.id.tvShopYears)
    TextView tvShopYears;
    @BindView(R.id.tvDevelop)
    TextView tvDevelop;
    @BindView(R.id.tvCollectCompany)
    TextView tvCollectCompany;
    @BindView(R.id.tvAutoPower)
    TextView tvAutoPower;
    @BindView(R.id.tvStrengthAuthCompany)
    TextView tvStrengthAuthCompany;
    @BindView(R.id.llTabLayout)
    LinearLayout llTabLayout;
    @BindView(R.id.llVipCompanyInfo)
    LinearLayout llVipCompanyInfo;
    @BindView(R.id.ivGetDownPrice)
    ImageView ivGetDownPrice;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.flBanner)
    FrameLayout flBanner;
    @BindView(R.id.vrBanner)
    Banner<String, ImageAdapter> vrBanner;
    /**
     * The Wz views form the alternate header that loadSuccessful shows only for vip level "4", and
     * bindWzHeader fills them. The views declared before them form the standard header.
     */
    @BindView(R.id.ivComHeadWz)
    ImageView ivComHeadWz;
    @BindView(R.id.tvCompanyNameWz)
    TextView tvCompanyNameWz;
    @BindView(R.id.ivVipLogoWz)
    ImageView ivVipLogoWz;
    @BindView(R.id.tagFlowLayoutWz)
    TagFlowLayout tagFlowLayoutWz;
    @BindView(R.id.tvFensWz)
    TextView tvFensWz;
    @BindView(R.id.tvCollectWz)
    ImageView tvCollectWz;
    @BindView(R.id.rlwzVipCompanyInfo)
    RelativeLayout rlwzVipCompanyInfo;
    @BindView(R.id.llDescForCompany)
    LinearLayout llDescForCompany;
    @BindView(R.id.ivIconDescForCompany)
    ImageView ivIconDescForCompany;
    @BindView(R.id.tvDescForCompany)
    TextView tvDescForCompany;
    @BindView(R.id.tvBossNameWz)
    TextView tvBossNameWz;
    @BindView(R.id.tvPersonAuthWz)
    TextView tvPersonAuthWz;
    @BindView(R.id.ivBgTop)
    ImageView ivBgTop;
    @BindView(R.id.tvNameRight)
    TextView tvNameRight;
    @BindView(R.id.tvUserNotAuth)
    TextView tvUserNotAuth;
    @BindView(R.id.tvPersonAuth)
    TextView tvPersonAuth;
    @BindView(R.id.ivBgCardTop)
    ImageView ivBgCardTop;
    @BindView(R.id.oc_vip_circle_icon)
    ImageView oc_vip_circle_icon;
    @BindView(R.id.tvFollowBottom)
    TextView tvFollowBottom;
    @BindView(R.id.ivCircleIconWz)
    ImageView ivCircleIconWz;

    /**
     * Pager position last reported by onPageSelected. The scroll listener uses it to pick the list
     * to page, and onEvent uses it to decide where to move after a tab disappears.
     */
    private int currentPage = 0;
    private int pausedTab = 0;

    /**
     * Fills the shared requestParams with the callee's details and reports a show_number call
     * event before the dialog appears. dialPhone later sends the same map again after overwriting
     * only type and adding its own keys, so the callee fields set here are carried into that
     * second report too.
     */
    private void showCallNumberDialog(final String phoneNumber, final String bossName) {
        requestParams.put("sku_number", "");
        requestParams.put("be_called_uid", "");
        requestParams.put("be_called_mobile", phoneNumber);
        requestParams.put("version", ApplicationUtil.getVersionName(this));
        // Seconds since the epoch, from milliseconds divided by 1000 with integer division, so
        // 12,999 ms gives 12.
        requestParams.put("call_time", System.currentTimeMillis() / 1000);
        requestParams.put("from_mobile", UserBiz.getMobile());
        requestParams.put("be_called_name", bossName);
        requestParams.put("company_number", companyNumber);
        requestParams.put("type", "show_number");

        NetRequestHelper.getInstance().sendCallMessage(requestParams);
        // The dialog's confirm callback hands the number and the chosen options to dialPhone;
        // nothing is dialled before that.
        AnyLayerDia.getInstance().showCallPhoneDialog(phoneNumber, bossName, options -> dialPhone(phoneNumber, options));
    }


    /**
     * Passes the current favourite flag so the presenter knows which way to toggle. Only its
     * success callback runs updateCollectState, which flips the views and the flag. This needs
     * companyInfo, so it cannot work before the load succeeds.
     */
    private void toggleCollect() {
        CollectPresenter.toggleEnterpriseCollect(this, companyNumber, () -> updateCollectState(), companyInfo.isFavorite());
    }

    private ShareParams buildShareParams() {
        ShareParams params = new ShareParams();
        params.setTitle(companyInfo.getShare_url_title());
        // Appends the fromPage parameter with & when the share URL already carries a query and
        // with ? otherwise. For example, a/b?x=1 becomes a/b?x=1&fromPage=<source> and a/b becomes
        // a/b?fromPage=<source>. copyLink builds the same URL.
        params.setShareUrl(companyInfo.getShare_url() + (companyInfo.getShare_url().contains("?") ? "&fromPage=" : "?fromPage=") + FromWhereType.warehouseShareSource);
        params.setImageUrl(companyInfo.getCompany_logo());
        String fansQty = companyInfo.getFans_qty();
        // fans_qty must be numeric text, because Integer.valueOf throws on anything else. Below 5
        // fans the share content stays empty, so "3" yields no content and "12" yields content
        // ending in 12.
        if (Integer.valueOf(fansQty) < 5) {
            params.setContent("");
        } else {
            params.setContent("" + fansQty);
        }
        // In-app page path for the share, carrying the company number, open=true and the share
        // code.
        params.setPath("pages/company/company?company_number=" +
                companyNumber + "&open=true&share_code=" + companyInfo.getShare_code());
        return params;
    }


    /**
     * Resolves companyNumber and pageType. A link launch is rerouted so that the company opens
     * through a plain intent carrying the extra, while a normal launch just reads the extras.
     */
    private void parseIntentExtras() {
        Intent intent = getIntent();
        Uri data = intent.getData();
        // 通过 scheme 链接打开时从链接参数中取公司编号
        if (data != null && data.getScheme() != null) {
            // Keeps the previous value when the link has no company_number parameter.
            if (data.getQueryParameter("company_number") != null) {
                companyNumber = data.getQueryParameter("company_number");
            }
            try {
                // A copy without the link, so the screen it opens does not start or relaunch again.
                Intent relaunchIntent = new Intent(intent).setData(null).putExtra("company_number", companyNumber);
                // When MainActivity is not running, TaskStackBuilder places the parent stack
                // declared in the manifest beneath the copy and starts them together, so Back
                // leads to the parent screens. The early return in that branch skips reading
                // pageType.
                if (!UiUtil.isActivityLaunched(this, MainActivity.class)) {
                    TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);
                    taskStackBuilder.addParentStack(intent.getComponent());
                    taskStackBuilder.addNextIntent(relaunchIntent);
                    taskStackBuilder.startActivities();
                    return;
                } else {
                    // This one, opened by the link, closes so the company is not shown twice.
                    relaunchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(relaunchIntent);
                    finish();
                }
            } catch (Exception e) {
                // Any failure while building or starting the relaunch is logged, and this instance
                // closes instead of staying open on an unrouted link.
                LogUtil.print("CompanyDetailMainActivity Scheme启动判断", e.getMessage());
                finish();
            }
        } else {
            // Null when the caller left out the extra.
            companyNumber = getIntent().getStringExtra("company_number");
        }
        // Reached on the normal path and after the relaunch or failure branches; only the
        // TaskStackBuilder branch returns before it.
        pageType = intent.getStringExtra("page");
    }


    /**
     * Builds the first two pages, with company info at 0 and the full listing at 1; the choicest
     * and promotion pages are added later through pagerAdapter. This must run after
     * parseIntentExtras, because the listing fragment is created with companyNumber.
     */
    private void setupViewPager() {
        seedlingFragment = ComNewMiaoMuListFragment.newInstance(companyNumber, listStatus, this);
        companyInfoFragment = CompanyInfoFragment.newInstance();
        fragments.add(companyInfoFragment);
        fragments.add(seedlingFragment);
        tabTitles.add("");
        tabTitles.add("");
        tabTitles.add("");
        tabTitles.add("");
        pagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        mVpLogin.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one alive, so all four possible
        // pages stay created while the user switches tabs.
        mVpLogin.setOffscreenPageLimit(3);
        // Registers this activity so that onPageSelected tracks currentPage and recolours the tab
        // labels.
        mVpLogin.addOnPageChangeListener(this);
    }


    /**
     * Shared by showCallNumberDialog and dialPhone and never cleared, so keys from an earlier call
     * remain until they are overwritten.
     */
    private Map requestParams = new HashMap<>();

    /**
     * Reports the call, consumes call quota through JiFenPresenter, then places or prepares the
     * call. The report and the quota step come first, and the network check only gates the dial
     * intent.
     */
    private void dialPhone(final String phoneNumber, String[] options) {
        requestParams.put("type", "");
        requestParams.put("call_type", "from_company");
        requestParams.put("from_page", MyApplication.fromPage);

        NetRequestHelper.getInstance().sendCallMessage(requestParams);
        JiFenPresenter.consumeCallQuota(mContext);

        if (!NetworkUtil.isNetAvailable(this)) {
            ToastUtil.showToast(getApplicationContext(), "");
            return;
        }
        AnalysisClient.onEvent(this, "treeDetail_phoneBtnClick", "release");
        //拨打电话
        int checkCallPhonePermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE);
        String action;
        // Without CALL_PHONE, ACTION_DIAL opens the dialer with the number filled in and leaves
        // the user to press call. With the permission, ACTION_CALL places the call directly.
        if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
            action = Intent.ACTION_DIAL;
        } else {
            //启动拨打电话Activity
            action = Intent.ACTION_CALL;
        }
        Intent intent = new Intent(action);
        // The tel: scheme carries the raw number, so 5551234 becomes tel:5551234.
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Runs after a successful follow toggle and branches on the flag as it was before the toggle.
     * A favourite becomes unfollowed with the fan count reduced by one and clamped at zero;
     * otherwise it becomes followed with the count raised by one. fans_qty must parse as an int.
     * For example, "7" and not a favourite shows 8 and stores "8", while "0" and a favourite stays
     * at 0.
     */
    private void updateCollectState() {
        int tempNum = Integer.parseInt(companyInfo.getFans_qty());
        if (companyInfo.isFavorite()) {
            tvCollectCompany.setText("");
            tvCollectCompany.setTextColor(ContextCompat.getColor(this, R.color._999999));
            tvCollectCompany.setBackgroundResource(R.drawable.bg_stroke_999999_corner_4dp);
            tvCollectWz.setImageResource(R.drawable.btn_follow_on_company_wz);
            companyInfo.setIs_fav("");
            tempNum = tempNum > 0 ? (tempNum - 1) : 0;
            tvFens.setText(String.valueOf(tempNum));
            tvFollowBottom.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_follow_company_bottom, 0, 0);
            tvFollowBottom.setText("");
        } else {
            tvCollectCompany.setText("");
            tvCollectCompany.setTextColor(ContextCompat.getColor(this, R.color._00ae66));
            tvCollectCompany.setBackgroundResource(2131231124);
            tvCollectWz.setImageResource(R.drawable.btn_follow_company_wz);
            companyInfo.setIs_fav("Y");
            tempNum++;
            tvFens.setText(String.valueOf(tempNum));
            tvFollowBottom.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_unfollow_company_bottom, 0, 0);
            tvFollowBottom.setText("");
        }
        // Writes the new count back so that the next toggle and buildShareParams start from the
        // value on screen.
        companyInfo.setFans_qty(String.valueOf(tempNum));
    }

    /**
     * Observer target for authViewModel's LiveData; the cast expects the view model to post only
     * ComFieldAuthResponse values.
     */
    private void setAuthInfo(Object object) {
        authInfo = (ComFieldAuthResponse) object;
    }

    /**
     * verticalOffset is 0 when the app bar is fully expanded and grows negative as it collapses.
     * Once its magnitude reaches the total scroll range the bar is fully collapsed, and the text
     * call button replaces the icon. With a range of 600, an offset of -600 shows the text and
     * -300 shows the icon.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            tvCallText.setVisibility(View.VISIBLE);
            ivCall.setVisibility(View.GONE);
        } else {
            tvCallText.setVisibility(View.GONE);
            ivCall.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles taps on the alternate header's tags by comparing the tapped tag's text with fixed
     * labels. The video label opens VideoPlayerAc with the official video, another label opens the
     * field-auth dialog, another opens a guarantee web page, and the society label opens
     * SocietyAuthActivity only for the boss. The checks are separate ifs rather than else-if.
     * Returning true tells TagFlowLayout the tap is consumed.
     */
    private boolean onWzTagClick(View view, int position, FlowLayout parent) {
        String tag = tagFlowLayoutWz.getAdapter().getItem(position).toString();
        if ("".equals(tag)) {
            Intent intentVideo = new Intent(this, VideoPlayerAc.class);
            intentVideo.putExtra("curvideo", companyInfo.getOfficial_video());
            startActivity(intentVideo);
        }

        if ("".equals(tag)) {
            // The dialog receives authInfo as it stands at that moment. Its callback greys the
            // strength-auth tab label and, for companies with no vip level or level "0", restores
            // that label's plain icon.
            AnyLayerDia.getInstance().showFieldAuthDialog(this, companyInfo, authInfo, companyNumber, new AnylayerCallBack() {
                @Override
                public void setAnylayerCallBack(String... strings) {
                    tvStrengthAuthCompany.setTextColor(ContextCompat.getColor(CompanyNewActivity.this, R.color._999999));
                    if (TextUtils.isEmpty(companyInfo.getVip_level())
                            || "0".equals(companyInfo.getVip_level())) {
                        tvStrengthAuthCompany.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_strength_auth_nor, 0, 0);
                    }
                }
            });
        }
        if ("".equals(tag)) {
            // The host is chosen by whether the application's base URL contains the given text,
            // and the user's mobile number is appended as login_phone.
            CommonWebViewActivity.startWithUrl(CompanyNewActivity.this, "", MiaoLibApplication.getInstance().getBaseUrl().contains("") ?
                    "http://tmobi.nursery.example/Guarantee?login_phone=" + UserBiz.getMobile() :
                    "https://mobi.nursery.example/Guarantee?login_phone=" + UserBiz.getMobile());
        }
        if ("".equals(tag) && companyInfo.is_boss()) {
            SocietyAuthActivity.start(this);
        }
        return true;
    }

    /**
     * Highlights one of four tab labels and greys the others. The argument is a label role, not a
     * pager position: 0 is strength auth, 1 all, 2 choicest and 3 promotion, and any other value
     * changes nothing. The highlight colour is _EC6949 when the decoration has a background image
     * and global_green otherwise. The strength-auth icon is swapped only for companies whose vip
     * level is empty or "0".
     */
    private void updateTabColors(int position) {
        switch (position) {
            case 0:
                // In the decorated style, the strength-auth label keeps its icon and only takes
                // the accent colour.
                if (companyInfo.getDecorationVo() != null && !TextUtils.isEmpty(companyInfo.getDecorationVo().getBgImageUrl())) {
                    tvStrengthAuthCompany.setTextColor(ContextCompat.getColor(this, R.color._EC6949));
                } else {
                    tvStrengthAuthCompany.setTextColor(ContextCompat.getColor(this, R.color.global_green));
                    if (TextUtils.isEmpty(companyInfo.getVip_level())
                            || "0".equals(companyInfo.getVip_level())) {
                        tvStrengthAuthCompany.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_strength_auth_on, 0, 0);

                    }
                }

                tvAllTree.setTextColor(ContextCompat.getColor(this, R.color._999999));
                tvJPTree.setTextColor(ContextCompat.getColor(this, R.color._999999));
                tvQhTree.setTextColor(ContextCompat.getColor(this, R.color._999999));
                break;
            case 1:
                if (companyInfo.getDecorationVo() != null && !TextUtils.isEmpty(companyInfo.getDecorationVo().getBgImageUrl())) {
                    tvAllTree.setTextColor(ContextCompat.getColor(this, R.color._EC6949));
                } else {
                    tvAllTree.setTextColor(ContextCompat.getColor(this, R.color.global_green));
                }
                tvStrengthAuthCompany.setTextColor(ContextCompat.getColor(this, R.color._999999));
                if (TextUtils.isEmpty(companyInfo.getVip_level())
                        || "0".equals(companyInfo.getVip_level())) {
                    tvStrengthAuthCompany.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_strength_auth_nor, 0, 0);
                }
                tvJPTree.setTextColor(ContextCompat.getColor(this, R.color._999999));
                tvQhTree.setTextColor(ContextCompat.getColor(this, R.color._999999));
                break;
            case 2:
                if (companyInfo.getDecorationVo() != null && !TextUtils.isEmpty(companyInfo.getDecorationVo().getBgImageUrl())) {
                    tvJPTree.setTextColor(ContextCompat.getColor(this, R.color._EC6949));
                } else {
                    tvJPTree.setTextColor(ContextCompat.getColor(this, R.color.global_green));
                }
                tvStrengthAuthCompany.setTextColor(ContextCompat.getColor(this, R.color._999999));
                if (TextUtils.isEmpty(companyInfo.getVip_level())
                        || "0".equals(companyInfo.getVip_level())) {
                    tvStrengthAuthCompany.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_strength_auth_nor, 0, 0);
                }
                tvAllTree.setTextColor(ContextCompat.getColor(this, R.color._999999));

                tvQhTree.setTextColor(ContextCompat.getColor(this, R.color._999999));
                break;
            case 3:
                if (companyInfo.getDecorationVo() != null && !TextUtils.isEmpty(companyInfo.getDecorationVo().getBgImageUrl())) {
                    tvQhTree.setTextColor(ContextCompat.getColor(this, R.color._EC6949));
                } else {
                    tvQhTree.setTextColor(ContextCompat.getColor(this, R.color.global_green));
                }
                tvStrengthAuthCompany.setTextColor(ContextCompat.getColor(this, R.color._999999));
                if (TextUtils.isEmpty(companyInfo.getVip_level())
                        || "0".equals(companyInfo.getVip_level())) {
                    tvStrengthAuthCompany.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_strength_auth_nor, 0, 0);
                }
                tvAllTree.setTextColor(ContextCompat.getColor(this, R.color._999999));
                tvJPTree.setTextColor(ContextCompat.getColor(this, R.color._999999));
                break;
        }
    }

    /**
     * Records a share of this company with its share code and the carrier APP. Channel 1 is
     * reported only right after shareToMoments sets shareChannel. Resetting the field here means
     * the next share through shareToWechat reports channel 0.
     */
    private void postShareRecord() {
        PostShareRequest postShareRequest = new PostShareRequest();
        postShareRequest.setNumber(companyNumber);
        postShareRequest.setType("company");
        postShareRequest.setShare_code(companyInfo.getShare_code());
        if (shareChannel == 1) {
            shareChannel = 0;
            postShareRequest.setShare_channel("1");
        } else {
            postShareRequest.setShare_channel("0");
        }
        postShareRequest.setShare_carrier("APP");
        SimpleWorkPostServ.sendRequest(this, postShareRequest);
    }

    /**
     * With true, it pauses the aerial player if that is playing, then shows the company player and
     * styles the tab and title. The title's colours depend on whether the decoration has a
     * background image. With false, it only restyles the tab as off and leaves both players'
     * visibility unchanged.
     */
    private void showCompanyVideo(boolean isShowCompanyVideo) {
        if (isShowCompanyVideo) {
            if (mcVideoHangPai.isCurrentPlaying()) {
                mcVideoHangPai.pause();
            }
            mcVideoCompany.setVisibility(View.VISIBLE);
            mcVideoHangPai.setVisibility(View.GONE);
            tvVideoForCompany.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_company_video, 0, 0, 0);
            tvVideoForCompany.setTextColor(ContextCompat.getColor(this, R.color._52A1FF));
            if (companyInfo.getDecorationVo() != null && !TextUtils.isEmpty(companyInfo.getDecorationVo().getBgImageUrl())) {
                tvVideoTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_company_video_wz, 0, 0, 0);
                tvVideoTitle.setTextColor(ContextCompat.getColor(this, R.color._977B65));
            } else {
                tvVideoTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_company_video, 0, 0, 0);
                tvVideoTitle.setTextColor(ContextCompat.getColor(this, R.color._52A1FF));
            }
            tvVideoTitle.setText("");
        } else {
            tvVideoForCompany.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_company_video_off, 0, 0, 0);
            tvVideoForCompany.setTextColor(ContextCompat.getColor(this, R.color._999999));
        }
    }

    /**
     * Sets a gradient shader on the view's paint. Because the end x equals the start x, the
     * gradient runs vertically from the top to one text-size height, and CLAMP repeats the edge
     * colours beyond that. positions give each colour's stop, for example 0.2, 0.6 and 1 for three
     * colours. invalidate makes the view redraw with the shader.
     */
    private void applyGradientText(TextView textView, int[] colors, float[] positions) {
        int width = 0;
        float height = textView.getPaint().getTextSize();
        LinearGradient linearGradient = new LinearGradient(0, 0, width, height, colors, positions, Shader.TileMode.CLAMP);
        textView.getPaint().setShader(linearGradient);
        textView.invalidate();
    }

    /**
     * With true, it expands the video panel. With false, it pauses whichever player is playing
     * before hiding the panel, so playback does not continue behind a hidden view. tvDevelop's
     * text and end icon follow the state.
     */
    private void toggleVideoPanel(boolean panel) {
        if (panel) {
            rlVideo.setVisibility(View.VISIBLE);
            tvDevelop.setText("");
            tvDevelop.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131233374, 0);
        } else {
            if (mcVideoCompany.isCurrentPlaying()) {
                mcVideoCompany.pause();
            }
            if (mcVideoHangPai.isCurrentPlaying()) {
                mcVideoHangPai.pause();
            }
            rlVideo.setVisibility(View.GONE);
            tvDevelop.setText("");
            tvDevelop.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131233058, 0);
        }
    }

    /**
     * ViewPager calls onPageSelected when the item changes, and that callback updates currentPage
     * and the label colours.
     */
    private void selectTab(int tab) {
        mVpLogin.setCurrentItem(tab);
    }

    /**
     * Fills the alternate header used for vip level "4" with the name, fan count, logo and a tag
     * row. The decorated style needs a decoration background image; without one, the plain style
     * colours part of the fans text instead.
     */
    private void bindWzHeader() {
        tvCompanyNameWz.setText(companyInfo.getCompany_name());
        String fensContent = "" + companyInfo.getFans_qty();
        SpannableString spannableString = new SpannableString(fensContent);
        if (companyInfo.getDecorationVo() != null && !TextUtils.isEmpty(companyInfo.getDecorationVo().getBgImageUrl())) {
            int[] colors = new int[]{Color.parseColor(""), Color.parseColor(""), Color.parseColor("")};
            float[] positions = new float[]{0.2f, 0.6f, 1f};
            applyGradientText(tvCompanyNameWz, colors, positions);
            tvCompanyNameWz.setTextColor(ContextCompat.getColor(this, R.color._8C6A50));
            ivVipLogoWz.setVisibility(View.VISIBLE);
            tvBossNameWz.setTextColor(ContextCompat.getColor(this, R.color.white));
            tvFensWz.setTextColor(ContextCompat.getColor(this, R.color.white));
            tvPersonAuthWz.setBackgroundResource(2131231069);
            if (companyInfo.isHas_auth()) {
                tvCompanyNameWz.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_company_auth_vo, 0);
            }
        } else {
            rlVideoTitle.setBackgroundColor(Color.TRANSPARENT);
            int color = getResources().getColor(R.color._00ae66);
            // Colours the text from the fourth character to the end and leaves the first three in
            // the default colour; setSpan needs the text to reach index 3.
            spannableString.setSpan(new ForegroundColorSpan(color), 3, fensContent.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tvCompanyNameWz.setTextColor(ContextCompat.getColor(this, R.color._333333));
            ivVipLogoWz.setVisibility(View.GONE);
            if (companyInfo.isHas_auth()) {
                tvCompanyNameWz.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_item_matching_buyers_auth_com, 0);
            }
        }
        tvFensWz.setText(spannableString);
        GlideClient.loadRoundedWithPlaceholder(ivComHeadWz, companyInfo.getCompany_logo(), R.drawable.com_other_head_def, 360);
        List lables = new ArrayList<>();
        if (!TextUtils.isEmpty(companyInfo.getVip_age_limit())) {
            lables.add(companyInfo.getVip_age_limit() + "");
        }
        if (!TextUtils.isEmpty(companyInfo.getDelta_time())) {
            // Delta times shorter than four characters get four spaces on each side, so "3"
            // becomes "    3    " and produces a wider tag. Because of this padding, the tag view
            // later matches it with contains.
            lables.add((companyInfo.getDelta_time().length() < 4 ? "    " + companyInfo.getDelta_time() + "    " : companyInfo.getDelta_time()));
        }
        if (!TextUtils.isEmpty(companyInfo.getOfficial_video())) {
            lables.add("");
        }
        if ("".equalsIgnoreCase(companyInfo.getInspection_auth_status())) {
            lables.add("");
        }
        if ("".equalsIgnoreCase(companyInfo.getGuarantee_auth_status())) {
            lables.add("");
        }
        if ("".equalsIgnoreCase(companyInfo.getAssociation_auth_status())) {
            lables.add("");
        }
        tagFlowLayoutWz.setAdapter(new TagAdapter<String>(lables) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                // Each tag inflates item_tag_company_wz with 6 dp side margins, then takes its
                // text colour and icon from the label it matches. In the decorated style every
                // label uses the same light colour with its own crown-style icon.
                View merchantLabel = LayoutInflater.from(CompanyNewActivity.this).inflate(R.layout.item_tag_company_wz, null);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ViewGroup.MarginLayoutParams mp = params;
                mp.setMargins(UiUtil.dp2px(6), 0, UiUtil.dp2px(6), 0);
                merchantLabel.setLayoutParams(params);
                TextView tvContent = merchantLabel.findViewById(R.id.tv_content);
                ImageView ivDesc = merchantLabel.findViewById(R.id.iv_desc);
                String label = companyInfo.getVip_age_limit() + "";
                if (label.equals(o)) {
                    if (companyInfo.getDecorationVo() != null && !TextUtils.isEmpty(companyInfo.getDecorationVo().getBgImageUrl())) {
                        tvContent.setTextColor(ContextCompat.getColor(CompanyNewActivity.this, R.color._E7E3D3));
                        ivDesc.setImageResource(R.drawable.icon_vip_year_com_detail_crown);
                    } else {
                        tvContent.setTextColor(ContextCompat.getColor(CompanyNewActivity.this, R.color._E45D3F));
                        ivDesc.setImageResource(R.drawable.icon_vip_year_com_detail_normal);
                    }
                }
                // Uses contains rather than equals, because the stored tag may carry the padding
                // added above.
                if (o.contains(companyInfo.getDelta_time())) {
                    if (companyInfo.getDecorationVo() != null && !TextUtils.isEmpty(companyInfo.getDecorationVo().getBgImageUrl())) {
                        tvContent.setTextColor(ContextCompat.getColor(CompanyNewActivity.this, R.color._E7E3D3));
                        ivDesc.setImageResource(R.drawable.icon_company_store_wz);
                    } else {
                        tvContent.setTextColor(ContextCompat.getColor(CompanyNewActivity.this, R.color._45cb1b));
                        ivDesc.setImageResource(R.drawable.icon_company_store);
                    }
                }
                if ("".equals(o)) {
                    if (companyInfo.getDecorationVo() != null && !TextUtils.isEmpty(companyInfo.getDecorationVo().getBgImageUrl())) {
                        tvContent.setTextColor(ContextCompat.getColor(CompanyNewActivity.this, R.color._E7E3D3));
                        ivDesc.setImageResource(R.drawable.icon_company_air_photo_wz);
                    } else {
                        tvContent.setTextColor(ContextCompat.getColor(CompanyNewActivity.this, R.color._9889D3));
                        ivDesc.setImageResource(R.drawable.icon_company_air_photo);
                    }
                }
                if ("".equals(o)) {
                    if (companyInfo.getDecorationVo() != null && !TextUtils.isEmpty(companyInfo.getDecorationVo().getBgImageUrl())) {
                        tvContent.setTextColor(ContextCompat.getColor(CompanyNewActivity.this, R.color._E7E3D3));
                        ivDesc.setImageResource(R.drawable.icon_inspection_auth_crown);
                    } else {
                        tvContent.setTextColor(ContextCompat.getColor(CompanyNewActivity.this, R.color._22a2ff));
                        ivDesc.setImageResource(R.drawable.icon_inspection_auth_normal);
                    }
                }
                if ("".equals(o)) {
                    if (companyInfo.getDecorationVo() != null && !TextUtils.isEmpty(companyInfo.getDecorationVo().getBgImageUrl())) {
                        tvContent.setTextColor(ContextCompat.getColor(CompanyNewActivity.this, R.color._E7E3D3));
                        ivDesc.setImageResource(R.drawable.icon_guarantee_auth_crown);
                    } else {
                        tvContent.setTextColor(ContextCompat.getColor(CompanyNewActivity.this, R.color._00B261));
                        ivDesc.setImageResource(R.drawable.icon_guarantee_auth_normal);
                    }
                }
                if ("".equals(o)) {
                    if (companyInfo.getDecorationVo() != null && !TextUtils.isEmpty(companyInfo.getDecorationVo().getBgImageUrl())) {
                        tvContent.setTextColor(ContextCompat.getColor(CompanyNewActivity.this, R.color._E7E3D3));
                        ivDesc.setImageResource(R.drawable.icon_society_auth_wz_crown);
                    } else {
                        tvContent.setTextColor(ContextCompat.getColor(CompanyNewActivity.this, R.color._0EA7E9));
                        ivDesc.setImageResource(R.drawable.icon_society_auth_wz);
                    }
                }
                tvContent.setText(o);
                return merchantLabel;
            }
        });
        // Tag taps go to onWzTagClick.
        tagFlowLayoutWz.setOnTagClickListener((view, position, parent) -> onWzTagClick(view, position, parent));
    }

    /**
     * Several contacts open a bottom list whose callback passes the chosen number as strings[0]
     * and the name as strings[1], matching showCallNumberDialog's argument order. A single contact
     * is called straight away, and an empty list does nothing. The call button's handler has
     * already stopped on a null or empty list before this point.
     */
    private void dialCompanyContact() {
        if (companyInfo.getContact_list().size() > 1) {
            List contactBeans = new ArrayList<>();
            for (CompanyContactBean contactBean : companyInfo.getContact_list()) {
                ContactsListResponse.ContactListBean contactListBean = new ContactsListResponse.ContactListBean();
                contactListBean.setName(contactBean.getNickName());
                contactListBean.setValue(contactBean.getMobile());
                contactBeans.add(contactListBean);
            }

            AnyLayerDia.getInstance().showBottomList(this, "", contactBeans,
                    new AnylayerCallBack() {
                        @Override
                        public void setAnylayerCallBack(String... strings) {
                            showCallNumberDialog(strings[0], strings[1]);
                        }
                    });

        } else if (companyInfo.getContact_list().size() == 1) {
            showCallNumberDialog(companyInfo.getContact_list().get(0).getMobile(),
                    companyInfo.getContact_list().get(0).getNickName());
        }
    }

    /**
     * Static entry point for other screens; it returns without starting anything when
     * UserBiz.isLoginAndlogin reports false. page and fromPage are put only when non-empty, so the
     * activity otherwise reads null for them. A null page makes loadSuccessful open page 1, and
     * fromPage is forwarded to the load request.
     */
    public static void startCompanyActivity(Context context, String companyNumber, boolean isShowShare, String page, String fromPage) {

        if (!UserBiz.isLoginAndlogin(context))
            return;

        Intent intent = new Intent(context, CompanyNewActivity.class);
        intent.putExtra("company_number", companyNumber);
        intent.putExtra("showShare", isShowShare);
        if (!TextUtils.isEmpty(page)) {
            intent.putExtra("page", page);
        }
        if (!TextUtils.isEmpty(fromPage)) {
            intent.putExtra("fromPage", fromPage);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_company_new;
    }


    /**
     * Removes pendingRunnable from handler if it is still queued; onDestroy calls this only when
     * handler is non-null.
     */
    private void cancelDelayedTask() {
        handler.removeCallbacks(pendingRunnable);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Formats the count and the unit into the label text used by the tab labels.
     */
    private String formatCount(String number, String unit) {
        return String.format("", number, unit);
    }

    /**
     * Both callbacks passed to CallQuotaUtil.checkCallQuota go on to dialCompanyContact when the
     * positive button is pressed and do nothing on the negative one. Which of the two fires is
     * decided inside checkCallQuota.
     */
    private void callPhoneAction() {
        CallQuotaUtil.checkCallQuota(this,
                new DialogCallback() {
                    @Override
                    public void onPositiveClick() {
                        dialCompanyContact();
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                },
                new DialogCallback() {
                    @Override
                    public void onPositiveClick() {
                        dialCompanyContact();
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                });
    }


    /**
     * ShareInterface callback from ShareView; it opens ShareHelper's share dialog.
     */
    @Override
    public void shareToAddressBook() {
        ShareHelper.showShareDialog(this);
    }

    /**
     * Setup order matters. The company number must be known before the listing fragment is built,
     * and the pager and fragments must exist before the load result reaches loadSuccessful.
     * onDestroy undoes the EventBus registration.
     */
    @Override
    public void init(Bundle bundle) {
        EventBus.getDefault().register(this);
        parseIntentExtras();
        setupViewPager();
        initData();
        initListener();
    }

    /**
     * authViewModel is assigned synchronously here, before the posted request can run, so
     * loadSuccessful can call authViewModel.loadData. The observer is tied to this activity's
     * lifecycle, so results arrive only while it is at least started.
     */
    private void initData() {
        // Asked once the pager has laid out its pages, which loadSuccessful fills.
        mVpLogin.post(() -> CompanyDetailCopyPresenter.loadWareHouseList(this, companyNumber, getIntent().getStringExtra("fromPage"), this));
        authViewModel = ViewModelProviders.of(this).get(ComFieldAuthVM.class);
        authViewModel.getLiveData().observe(this, value -> setAuthInfo(value));
    }

    /**
     * Switches between the call icon and the call text as the app bar collapses, and asks the
     * visible listing for more rows when the outer scroll view reaches its bottom.
     */
    private void initListener() {
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> onAppBarOffsetChanged(appBarLayout, verticalOffset));
        // the listings are as tall as their rows, so the page's end asks the shown list for its next page
        findViewById(R.id.scrollView).setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // canScrollVertically(1) is false once the view can scroll no further down. Pages that
            // are not a ComNewMiaoMuListFragment are ignored. For a listing, canLoadMore is forced
            // on and an idle scroll state is replayed on its EndlessListview so that it runs its
            // load-more check.
            if (!v.canScrollVertically(1) && fragments.get(currentPage) instanceof ComNewMiaoMuListFragment) {
                EndlessListview list = ((ComNewMiaoMuListFragment) fragments.get(currentPage)).mMiaomuListView;
                list.canLoadMore = true;
                list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
            }
        });
    }


    /**
     * Runs when the call permission is refused. It closes the permission tip and stops with a
     * toast when offline; otherwise it continues the call flow, where dialPhone falls back to
     * ACTION_DIAL.
     */
    @Override
    protected void getPermissionFailDo(String[] mPermissions) {
        AnyLayerDia.getInstance().dismissCurrentLayer();
        if (!NetworkUtil.isNetAvailable(this)) {
            ToastUtil.showToast(getApplicationContext(), "");
            return;
        }

        callPhoneAction();
    }

    /**
     * Receives the loaded company and fills every part of the page. It also creates the optional
     * pages, so it relies on setupViewPager having run first.
     */
    @Override
    public void loadSuccessful(CompanyWareHouseListResponse output) {
        companyInfo = output;
        // Only visitors see the bottom contact bar; the company's own boss does not.
        if (!companyInfo.is_boss()) {
            llBottom.setVisibility(View.VISIBLE);
        }

        // The decorated skin needs both a decoration background image and vip level "4". Otherwise
        // the default dark icons and the green label are used.
        if (companyInfo.getDecorationVo() != null && !TextUtils.isEmpty(companyInfo.getDecorationVo().getBgImageUrl()) && "4".equals(companyInfo.getVip_level())) {
            GlideClient.loadWithTransition(ivBgTop, companyInfo.getDecorationVo().getBigBgImageUrl(), 0);
            GlideClient.loadWithTransition(ivBgCardTop, companyInfo.getDecorationVo().getCardImageUrl(), 0);
            ivBack.setImageResource(R.drawable.chat_back_normal);
            ivCall.setImageResource(R.drawable.icon_call_white);
            ivShare.setImageResource(R.drawable.icon_share_white);
            llDescForCompany.setBackgroundResource(2131233571);
            ivIconDescForCompany.setImageResource(R.drawable.icom_trumpet_wz);
            tvDescForCompany.setTextColor(ContextCompat.getColor(this, R.color._E7E3D3));
            tvAllTree.setTextColor(ContextCompat.getColor(this, R.color._EC6949));
            rlVideoTitle.setBackgroundResource(R.drawable.bg_title_video_trans);
            // With a company video, the tab strip and the banner get a plain white background.
            // Without one, they use the rounded-top card and a transparent banner.
            if (!TextUtils.isEmpty(output.getCompany_video())) {
                llTabLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                flBanner.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            } else {
                llTabLayout.setBackgroundResource(R.drawable.bg_white_top_l_r_corner_12dp);
                flBanner.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
            }
        } else {
            ivBack.setImageResource(R.drawable.chat_back_black);
            ivCall.setImageResource(R.drawable.icon_call_black);
            ivShare.setImageResource(R.drawable.icon_share_black_trans);
            tvAllTree.setTextColor(ContextCompat.getColor(this, R.color.global_green));
            llTabLayout.setBackgroundResource(R.drawable.bg_white_top_l_r_corner_12dp);
            flBanner.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        }

        // Level "4" swaps the standard header for the alternate one.
        if ("4".equals(companyInfo.getVip_level())) {
            rlwzVipCompanyInfo.setVisibility(View.VISIBLE);
            llVipCompanyInfo.setVisibility(View.GONE);
            bindWzHeader();
        } else {
            rlwzVipCompanyInfo.setVisibility(View.GONE);
            llVipCompanyInfo.setVisibility(View.VISIBLE);
        }

        if (companyInfo.isUser_has_auth()) {
            tvPersonAuth.setVisibility(View.VISIBLE);
            tvPersonAuthWz.setVisibility(View.VISIBLE);
        }
        tvBossName.setText(companyInfo.getContacts());
        tvBossNameWz.setText(companyInfo.getContacts());
        // Both fragments receive the same response object.
        seedlingFragment.setWarehouseList(output);
        companyInfoFragment.bindData(output);
        // Counts above 99 show as "99+", so 100 gives "99+" and 42 gives "42".
        tvAllTree.setText(formatCount(output.getTotal_seedling_count() > 99 ? "99+" : String.valueOf(output.getTotal_seedling_count()), ""));


        // The titles are rebuilt from two base entries plus one entry for each optional page whose
        // count is not zero.
        tabTitles.clear();
        tabTitles.add("");
        tabTitles.add("");
        if (output.getChoicest_count() != 0) {
            tabTitles.add("");
            tvJPTree.setText(formatCount(output.getChoicest_count() > 99 ? "99+" : String.valueOf(output.getChoicest_count()), ""));
            tvJPTree.setVisibility(View.VISIBLE);
            // The null check creates the page only once, so repeated loads reuse it instead of
            // adding another page.
            if (choicestFragment == null) {
                choicestFragment = ComNewMiaoMuListFragment.newInstance(companyNumber, "choicest", CompanyNewActivity.this);
                pagerAdapter.addFragment(choicestFragment);
            }
            choicestFragment.setWarehouseList(output);
        }

        if (output.getPromotion_count() != 0) {
            tabTitles.add("");
            tvQhTree.setText(formatCount(output.getPromotion_count() > 99 ? "" : String.valueOf(output.getPromotion_count()), ""));
            tvQhTree.setVisibility(View.VISIBLE);
            if (promotionFragment == null) {
                promotionFragment = ComNewMiaoMuListFragment.newInstance(companyNumber, "promotion", CompanyNewActivity.this);
                pagerAdapter.addFragment(promotionFragment);
            }
            promotionFragment.setWarehouseList(output);
            // The qinghuo page type opens page 3.
            if ("qinghuo".equals(pageType)) {
                selectTab(3);
            }
        }

        // Without a page type, page 1 (the full listing) is shown. A page type other than qinghuo
        // leaves the pager where it is.
        if (TextUtils.isEmpty(pageType)) {
            selectTab(1);
        }
        // Field-auth details are fetched only when the inspection status matches; otherwise
        // authInfo stays null.
        if ("".equalsIgnoreCase(companyInfo.getInspection_auth_status())) {
            authViewModel.loadData(companyNumber);
        }

        // The collapsed call text shows the contact name when there is one.
        if (TextUtils.isEmpty(companyInfo.getContacts())) {
            tvCallText.setText("");
        } else {
            tvCallText.setText("" + companyInfo.getContacts());
        }

        List lables = new ArrayList<>();
        // Builds the standard header's tags. The membership tag is added only when both the vip
        // level and the age limit are present, with a suffix chosen by level, and levels 9 and 10
        // share one suffix. The strength-auth icon is set by level only when the user has a vip
        // membership.
        if (!TextUtils.isEmpty(companyInfo.getVip_level())) {
            if (!TextUtils.isEmpty(companyInfo.getVip_age_limit())) {
                String approximately;
                switch (companyInfo.getVip_level()) {
                    case "1":
                        approximately = "";
                        break;
                    case "2":
                        approximately = "";
                        break;
                    case "3":
                        approximately = "";
                        break;
                    case "9":
                    case "10":
                        approximately = "";
                        break;
                    default:
                        approximately = "";
                        break;
                }
                lables.add(companyInfo.getVip_age_limit() + approximately);
            }

            if (companyInfo.isUser_has_vip()) {
                if ("1".equals(companyInfo.getVip_level())) {
                    tvStrengthAuthCompany.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_com_by_small, 0, 0);
                } else if ("2".equals(companyInfo.getVip_level())) {
                    tvStrengthAuthCompany.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_com_hj_small, 0, 0);
                } else if ("3".equals(companyInfo.getVip_level())) {
                    tvStrengthAuthCompany.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_com_zs_small, 0, 0);
                } else if ("4".equals(companyInfo.getVip_level())) {
                    tvStrengthAuthCompany.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_com_wz_small, 0, 0);
                } else if ("9".equals(companyInfo.getVip_level()) || "10".equals(companyInfo.getVip_level())) {
                    tvStrengthAuthCompany.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_com_cg_small, 0, 0);
                }
            }
        }
        // The delta time is added without padding here, so the tag view can match it with equals.
        if (!TextUtils.isEmpty(companyInfo.getDelta_time())) {
            lables.add(companyInfo.getDelta_time());
        }
        if (!TextUtils.isEmpty(companyInfo.getOfficial_video())) {
            lables.add("");
        }
        if ("".equalsIgnoreCase(output.getInspection_auth_status())) {
            lables.add("");
        }

        if ("".equalsIgnoreCase(output.getGuarantee_auth_status())) {
            lables.add("");
        }

        if ("".equalsIgnoreCase(companyInfo.getAssociation_auth_status())) {
            lables.add("");
        }

        autoFlowLayout.setAdapter(new TagAdapter<String>(lables) {

            @Override
            public View getView(FlowLayout parent, int position, String o) {
                // Each tag inflates item_tag_auth_tree_detail with a 2 dp right margin.
                View merchantLabel = LayoutInflater.from(CompanyNewActivity.this).inflate(R.layout.item_tag_auth_tree_detail, null);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ViewGroup.MarginLayoutParams mp = params;
                mp.setMargins(0, 0, UiUtil.dp2px(2), 0);
                merchantLabel.setLayoutParams(params);
                TextView tvContent = merchantLabel.findViewById(R.id.tvContent);
                tvContent.setVisibility(View.VISIBLE);
                ImageView ivDesc = merchantLabel.findViewById(R.id.ivDesc);
                tvContent.setBackgroundResource(2131233559);
                if (companyInfo.getDelta_time().equals(o)) {
                    tvContent.setTextColor(ContextCompat.getColor(CompanyNewActivity.this, R.color._45cb1b));
                    ivDesc.setImageResource(R.drawable.icon_year_shop_30);
                }
                // Rebuilds the membership tag text per level in the same way as when the list was
                // built, so equals can pick out the membership tag and style it by level.
                String label;
                switch (companyInfo.getVip_level()) {
                    case "1":
                        label = companyInfo.getVip_age_limit() + "";
                        break;
                    case "2":
                        label = companyInfo.getVip_age_limit() + "";
                        break;
                    case "3":
                        label = companyInfo.getVip_age_limit() + "";
                        break;
                    case "9":
                    case "10":
                        label = companyInfo.getVip_age_limit() + "";
                        break;
                    default:
                        label = "";
                        break;
                }
                if (label.equals(o)) {
                    switch (companyInfo.getVip_level()) {
                        case "1":
                            tvContent.setTextColor(ContextCompat.getColor(CompanyNewActivity.this, R.color._66828B));
                            ivDesc.setImageResource(R.drawable.iocn_vip_tag_by_30);
                            break;
                        case "2":
                            tvContent.setTextColor(ContextCompat.getColor(CompanyNewActivity.this, R.color.ef8e00));
                            ivDesc.setImageResource(R.drawable.iocn_vip_tag_hj_30);
                            break;
                        case "3":
                            tvContent.setTextColor(ContextCompat.getColor(CompanyNewActivity.this, R.color._6B2FB2));
                            ivDesc.setImageResource(R.drawable.iocn_vip_tag_zs_30);
                            break;
                        case "9":
                        case "10":
                            tvContent.setTextColor(ContextCompat.getColor(CompanyNewActivity.this, R.color._00ae66));
                            ivDesc.setImageResource(R.drawable.iocn_vip_tag_cg_30);
                            break;
                        default:
                            break;
                    }
                }
                if ("".equals(o)) {
                    tvContent.setTextColor(ContextCompat.getColor(CompanyNewActivity.this, R.color._9985D7));
                    ivDesc.setImageResource(R.drawable.icon_jdhp_30);
                }
                if ("".equals(o)) {
                    tvContent.setTextColor(ContextCompat.getColor(CompanyNewActivity.this, R.color._22a2ff));
                    ivDesc.setImageResource(R.drawable.icon_shi_di_auth_30);
                }
                if ("".equals(o)) {
                    tvContent.setTextColor(ContextCompat.getColor(CompanyNewActivity.this, R.color._00ae66));
                    ivDesc.setImageResource(R.drawable.icon_bao_zhang_30);
                }
                if ("".equals(o)) {
                    tvContent.setTextColor(ContextCompat.getColor(CompanyNewActivity.this, R.color._0EA7E9));
                    ivDesc.setImageResource(R.drawable.icon_society_auth_30);
                }
                tvContent.setText(o);
                return merchantLabel;
            }
        });
        // Same tag actions as onWzTagClick, but reads the standard tag row and takes the official
        // video from output.
        autoFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                String tag = autoFlowLayout.getAdapter().getItem(position).toString();
                if ("".equals(tag)) {
                    Intent intentVideo = new Intent(CompanyNewActivity.this, VideoPlayerAc.class);
                    intentVideo.putExtra("curvideo", output.getOfficial_video());
                    startActivity(intentVideo);
                }

                if ("".equals(tag)) {
                    AnyLayerDia.getInstance().showFieldAuthDialog(CompanyNewActivity.this, companyInfo, authInfo, companyNumber, new AnylayerCallBack() {
                        @Override
                        public void setAnylayerCallBack(String... strings) {
                            tvStrengthAuthCompany.setTextColor(ContextCompat.getColor(CompanyNewActivity.this, R.color._999999));
                            if (TextUtils.isEmpty(companyInfo.getVip_level())
                                    || "0".equals(companyInfo.getVip_level())) {
                                tvStrengthAuthCompany.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_strength_auth_nor, 0, 0);
                            }
                        }
                    });
                }
                if ("".equals(tag)) {
                    CommonWebViewActivity.startWithUrl(CompanyNewActivity.this, "", MiaoLibApplication.getInstance().getBaseUrl().contains("") ?
                            "http://tmobi.nursery.example/Guarantee?login_phone=" + UserBiz.getMobile() :
                            "https://mobi.nursery.example/Guarantee?login_phone=" + UserBiz.getMobile());
                }
                if ("".equals(tag) && companyInfo.is_boss()) {
                    SocietyAuthActivity.start(CompanyNewActivity.this);
                }
                return true;
            }
        });

        GlideClient.loadRoundedWithPlaceholder(mIvComHead, companyInfo.getCompany_logo(), R.drawable.img_company_logo_default, 8);

        // The logo frame shows only with an active vip membership, and its image is picked by
        // level. An unlisted level leaves the frame visible with its current image.
        if (companyInfo.isUser_has_vip()) {
            oc_vip_circle_icon.setVisibility(View.VISIBLE);
            if ("1".equals(companyInfo.getVip_level())) {
                oc_vip_circle_icon.setImageResource(R.drawable.img_head_company_frame_by);
            } else if ("2".equals(companyInfo.getVip_level())) {
                oc_vip_circle_icon.setImageResource(R.drawable.img_head_company_frame_hj);
            } else if ("3".equals(companyInfo.getVip_level())) {
                oc_vip_circle_icon.setImageResource(R.drawable.img_head_company_frame_zs);
            } else if ("4".equals(companyInfo.getVip_level())) {
                oc_vip_circle_icon.setImageResource(R.drawable.img_head_company_frame_wz_n);
            } else if ("9".equals(companyInfo.getVip_level()) || "10".equals(companyInfo.getVip_level())) {
                oc_vip_circle_icon.setImageResource(R.drawable.img_head_company_frame_cg);
            }
        } else {
            oc_vip_circle_icon.setVisibility(View.GONE);
        }

        if (companyInfo.isHas_auth()) {
            tvCompanyName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_item_matching_buyers_auth_com, 0);
        }
        tvCompanyName.setText(companyInfo.getCompany_name());
        // Sets the initial follow state from is_fav; the two branches apply the same styles that
        // updateCollectState applies.
        if ("".equals(companyInfo.getIs_fav())) {
            tvCollectCompany.setText("");
            tvCollectCompany.setTextColor(ContextCompat.getColor(this, R.color._999999));
            tvCollectCompany.setBackgroundResource(R.drawable.bg_stroke_999999_corner_4dp);
            tvCollectWz.setImageResource(R.drawable.btn_follow_on_company_wz);
            tvFollowBottom.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_follow_company_bottom, 0, 0);
            tvFollowBottom.setText("");
        } else {
            tvCollectCompany.setText("");
            tvCollectCompany.setTextColor(ContextCompat.getColor(this, R.color._00ae66));
            tvCollectCompany.setBackgroundResource(2131231124);
            tvCollectWz.setImageResource(R.drawable.btn_follow_company_wz);
            tvFollowBottom.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_unfollow_company_bottom, 0, 0);
            tvFollowBottom.setText("");
        }

        tvFens.setText(companyInfo.getFans_qty());
        // Without a company video, the company-video tab is hidden. Otherwise the URL is routed
        // through the application's proxy and kept in videoUrl, and the company player is shown
        // with its tab selected.
        if (TextUtils.isEmpty(output.getCompany_video())) {
            tvVideoForCompany.setVisibility(View.GONE);
        } else {
            videoUrl = MyApplication.getProxy().getProxyUrl(output.getCompany_video());
            showCompanyVideo(true);
            tvVideoForCompany.setSelected(true);
        }
        if (TextUtils.isEmpty(companyInfo.getMain_business())) {
            tvDescForCompany.setText("欢迎您随时联系本司洽谈业务~");
        } else {
            tvDescForCompany.setText(companyInfo.getMain_business());
            tvDescForCompany.setVisibility(View.VISIBLE);
        }

        // Mutes playback through MediaPlayerManager, shows the video title and container, and
        // gives the company player its control panel and source.
        if (!TextUtils.isEmpty(output.getCompany_video())) {
            MediaPlayerManager.instance().setMute(true);
            rlVideoTitle.setVisibility(View.VISIBLE);
            rlVideo.setVisibility(View.VISIBLE);

            McMyControlPanel mcMyControlPanel = new McMyControlPanel(this);
            mcVideoCompany.setControlPanel(mcMyControlPanel);
            mcVideoCompany.setUp(videoUrl);
            // On the first view of this company the video auto-plays, and a listener collapses the
            // panel once. The collapse happens at the first pause, or 3000 ms after playback
            // completes if nothing is playing by then. videoPlayed limits this to a single
            // collapse and lets a tap on the video tab cancel it.
            if (!output.isHas_seen_company()) {
                mcMyControlPanel.setStatListener(new McMyControlPanel.StatListener() {
                    @Override
                    public void onStateListener(McMyControlPanel.StateType stateType) {
                        switch (stateType) {
                            case PAUSED:
                                if (!videoPlayed) {
                                    videoPlayed = true;
                                    toggleVideoPanel(false);
                                }
                                break;
                            case PLAY_COMPLETED:
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!videoPlayed) {
                                            videoPlayed = true;
                                            if (!MediaPlayerManager.instance().isPlaying()) {
                                                toggleVideoPanel(false);
                                            }
                                        }
                                    }
                                }, 3000);
                                break;
                            default:
                                break;
                        }
                    }
                });

                mcVideoHangPai.setVisibility(View.GONE);
                mcVideoCompany.start();
                ImageView imageView = mcMyControlPanel.findViewById(R.id.video_cover);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The cover is loaded 500 ms after start, from the video URL itself, with
                // center-crop scaling.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Glide.with(CompanyNewActivity.this)
                                .load(videoUrl)
                                .into(imageView);
                    }
                }, 500);
            } else {
                // When the company has already been seen, only the cover is loaded and the panel
                // starts collapsed, with no auto-play.
                ImageView imageView = mcMyControlPanel.findViewById(R.id.video_cover);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(CompanyNewActivity.this)
                        .load(videoUrl)
                        .into(imageView);
                toggleVideoPanel(false);
            }
        }

        // Adds a VR entry when vr_url is set and a guarantee entry when the guarantee status
        // matches. With no entries the banner frame is hidden.
        if (!TextUtils.isEmpty(output.getVr_url())) {
            bannerList.add("");
        }
        if ("".equalsIgnoreCase(output.getGuarantee_auth_status())) {
            bannerList.add("");
        }

        if (bannerList.size() > 0) {
            flBanner.setVisibility(View.VISIBLE);
            // Ties the banner to this activity's lifecycle and adds a circle indicator before the
            // adapter is set.
            vrBanner.addBannerLifecycleObserver(CompanyNewActivity.this);
            vrBanner.setIndicator(new CircleIndicator(CompanyNewActivity.this));
            bannerAdapter = new ImageAdapter(bannerList);
            bannerAdapter.setOnBannerListener(new OnBannerListener<String>() {
                @Override
                public void OnBannerClick(String data, int position) {
                    // The VR entry opens a shareable web page with the VR link and title, and
                    // TextUtils.isEmpty swaps in fixed text when either is missing. Any other
                    // entry opens the guarantee page.
                    if (("").equals(data)) {
                        String url = TextUtils.isEmpty(companyInfo.getVr_url()) ? "" : companyInfo.getVr_url();
                        String title = TextUtils.isEmpty(companyInfo.getVr_title()) ? "" : companyInfo.getVr_title();
                        String shareTitle = "" + title;
                        CommonWebViewActivity.startWithShare(CompanyNewActivity.this, title, url, shareTitle, url, "在家里，在办公室里，说看苗，就看苗！", "http://img.nursery.example/mc/df/202007270949000389.jpg");
                    } else {
                        CommonWebViewActivity.startWithUrl(CompanyNewActivity.this, "", MiaoLibApplication.getInstance().getBaseUrl().contains("") ?
                                "http://tmobi.nursery.example/Guarantee?login_phone=" + UserBiz.getMobile() :
                                "https://mobi.nursery.example/Guarantee?login_phone=" + UserBiz.getMobile());
                    }
                }
            });
            vrBanner.setAdapter(bannerAdapter);
        } else {
            flBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Load failures go to LoadCallbacks.notifyLoadFail together with the message.
     */
    @Override
    public void loadFail(String msg) {
        LoadCallbacks.notifyLoadFail(this, msg);
    }

    /**
     * Copies the same share URL that buildShareParams uses. Only a successful copy is recorded, as
     * channel 2, and confirmed with a toast.
     */
    @Override
    public void copyLink() {
        boolean copyToClipboard = StUtils.copyToClipboard(this, companyInfo.getShare_url() + (companyInfo.getShare_url().contains("?") ? "&fromPage=" : "?fromPage=") + FromWhereType.warehouseShareSource);
        if (!copyToClipboard) {
            return;
        }

        PostShareRequest postShareRequest = new PostShareRequest();
        postShareRequest.setNumber(companyNumber);
        postShareRequest.setType("company");
        postShareRequest.setShare_code(companyInfo.getShare_code());
        postShareRequest.setShare_channel("2");
        postShareRequest.setShare_carrier("APP");
        SimpleWorkPostServ.sendRequest(this, postShareRequest);
        ToastUtil.showMessage(this, "成功复制到剪贴板");
    }

    /**
     * shareChannel is set to 1 before postShareRecord reads it, so this share is recorded as
     * channel 1.
     */
    @Override
    public void shareToMoments() {
        shareChannel = 1;
        Map<String, String> map = new HashMap<>();
        map.put("number", companyNumber);
        map.put("name", companyInfo.getCompany_name());
        map.put("type", "");
        TrackUtil.onEvent(this, "mc_other_company_share", "", map);

        ShareContorller.shareToTimeline(this, buildShareParams());
        postShareRecord();
    }

    /**
     * shareChannel stays 0 here, so postShareRecord records channel 0.
     */
    @Override
    public void shareToWechat() {
        Map<String, String> map = new HashMap<>();
        map.put("number", companyNumber);
        map.put("name", companyInfo.getCompany_name());
        map.put("type", "");
        TrackUtil.onEvent(this, "mc_other_company_share", "", map);

        ShareContorller.shareToWechat(this, buildShareParams());
        postShareRecord();
    }

    /**
     * ButterKnife routes clicks on every listed id to this method. Most branches read companyInfo,
     * so they assume the load has finished.
     */
    @OnClick({R.id.mIvComHead, R.id.ivBack, R.id.tvCallText, R.id.ivCall, R.id.ivShare, R.id.tvCollectCompany,
            R.id.tvDevelop, R.id.tvVideoForHangPai, R.id.tvVideoForCompany, R.id.tvSearch, R.id.tvCompanyName,
            R.id.tvDescForCompany, R.id.rlAll, R.id.tvAllTree, R.id.tvJPTree, R.id.tvQhTree,
            R.id.ivComHeadWz, R.id.tvCompanyNameWz, R.id.tvCollectWz,R.id.tvFollowBottom,R.id.ivGetDownPrice,R.id.tvBottomLeft,
            R.id.tvBottomRight})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.mIvComHead:
                break;
            case R.id.ivBack:
                finish();
                break;

            case R.id.ivCall:
            case R.id.tvCallText:
            case R.id.tvBottomLeft:
                // Users without a role are sent to company creation instead of calling.
                if (TextUtils.isEmpty(UserBiz.getRole())) {
                    CreateCompanyActivity.startSupplyCreateTransition(this, null);
                    return;
                }
                NetRequestHelper.getInstance().recordButtonClick("company", companyNumber, "click_call_us_for_page");
                // Stops with a toast when there is no contact, so dialCompanyContact later always
                // sees at least one.
                if (companyInfo.getContact_list() == null || companyInfo.getContact_list().size() == 0) {
                    ToastUtil.showToast(this, "电话号码为空");
                    return;
                }

                // The outcome arrives in getPermissionSuccessDo or getPermissionFailDo, and both
                // continue to callPhoneAction.
                requestPermissions(BaseActivity.RequestCode._CALL_PHONE);
                // The explanatory tip appears only while the permission is missing and only once,
                // tracked by the permissions_phone_call_first_isshow flag in SpHelper.
                if (!hasPermission(new String[]{Manifest.permission.CALL_PHONE}) && !(boolean) SpHelper.get("permissions_phone_call_first_isshow", false)) {
                    AnyLayerDia.getInstance().showPermissionTip("", "拨打电话权限用于用户直接应用内直接拨号");
                    SpHelper.put("permissions_phone_call_first_isshow", true);
                }
                break;
            case R.id.ivShare:
                AnalysisClient.onEvent(this, "OtherMiaoPu_shareBtnClick", "release");
                ShareView.show(this, this);
                break;
            case R.id.tvCollectWz:
            case R.id.tvCollectCompany:
            case R.id.tvFollowBottom:
                toggleCollect();
                break;
            case R.id.tvDevelop:
                // Toggles the video panel based on its current visibility.
                if (rlVideo.getVisibility() == View.GONE) {
                    //展开
                    toggleVideoPanel(true);
                } else {
                    toggleVideoPanel(false);
                }
                break;
            case R.id.tvVideoForHangPai:
                break;
            case R.id.tvVideoForCompany:
                // Any tap here marks the video as played, which stops the automatic collapse.
                if (!videoPlayed) {
                    videoPlayed = true;
                }
                // A tap on the already selected tab only toggles the panel. Otherwise the tab is
                // selected, the panel is expanded if hidden, and the company player is shown.
                if (tvVideoForCompany.isSelected()) {
                    if (rlVideo.getVisibility() == View.VISIBLE) {
                        toggleVideoPanel(false);
                    } else {
                        //展开
                        toggleVideoPanel(true);
                    }
                } else {
                    tvVideoForCompany.setSelected(true);
                    tvVideoForHangPai.setSelected(false);
                    if (rlVideo.getVisibility() == View.GONE) {
                        //展开
                        toggleVideoPanel(true);
                    }
                    showCompanyVideo(true);

                }
                break;

            case R.id.tvSearch:
                // Sets the global MyApplication.fromPage to the top-search source before starting
                // the search screen, which is scoped to this company through companyNumber and
                // typeNum 5.
                MyApplication.fromPage = FromWhereType.warehouseTopSearchSource;
                Map<String, String> map = new HashMap<>();
                map.put("number", companyNumber);
                map.put("name", companyInfo.getCompany_name());
                TrackUtil.onEvent(this, "mc_other_company_search", "TA的苗仓仓内搜索", map);
                Intent intentSearch = new Intent(this, SearchHistoryAndSuggestActivity.class);
                intentSearch.putExtra("typeNum", "5");
                intentSearch.putExtra("companyNumber", companyNumber);
                LogUtil.print("ST--->公司页面获取companyNumber->", companyNumber);
                intentSearch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 表明它所启动的Activity要放在单独的任务Task里面
                startActivity(intentSearch);
                break;

            case R.id.tvCompanyName:
                break;

            case R.id.tvDescForCompany:
                break;
            case R.id.rlAll:
                // rlAll opens page 0, the company info page.
                selectTab(0);
                break;
            case R.id.tvAllTree:
                selectTab(initialTab);
                break;
            case R.id.tvJPTree:
                selectTab(2);
                break;
            case R.id.tvQhTree:
                selectTab(3);
                break;
            case R.id.ivComHeadWz:
            case R.id.tvCompanyNameWz:
                break;
            // There is no break here, so after hiding the button control falls through into the
            // chat branch below.
            case R.id.ivGetDownPrice:
                downPriceClicked = true;
                ivGetDownPrice.setVisibility(View.GONE);
            case R.id.tvBottomRight:
                // Users without a role go to company creation. Everyone else has the click
                // recorded and then starts a one-to-one chat with the company's user id.
                if (TextUtils.isEmpty(UserBiz.getRole())) {
                    CreateCompanyActivity.startSupplyCreateTransition(this, null);
                    return;
                }
                NetRequestHelper.getInstance().recordButtonClick("company", companyNumber, "click_chat_with_us_for_company_details_page");
                SessionHelper.startP2PSession(this, companyInfo.getCompany_uid());
                break;
            default:
                break;
        }
    }


    /**
     * Unregisters from EventBus, releases the player resources held for this activity, and removes
     * any pending delayed task.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        MediaPlayerManager.instance().releasePlayerAndView(this);
        if (handler != null) {
            cancelDelayedTask();
        }
    }

    @Override
    protected void getPermissionSuccessDo(String[] mPermissions) {
        AnyLayerDia.getInstance().dismissCurrentLayer();
        if (!NetworkUtil.isNetAvailable(this)) {
            ToastUtil.showToast(getApplicationContext(), "");
            return;
        }
        callPhoneAction();
    }

    /**
     * Being sticky, it also receives an event posted before registration, and it runs on the main
     * thread. The old status names the list an item left and the requested status the list it
     * joined. Each case refreshes the full list and moves the matching count by one, updating the
     * label from the stored count before writing the new count back.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshCompanyDataBean refreshCompanyDataBean) {
        if ("promotion".equals(refreshCompanyDataBean.getOldSaleStatus())) {
            seedlingFragment.refreshList();
            if (promotionFragment != null) {
                // With more than one promotion item, the label shows one fewer and the page
                // reloads. With exactly one, the label is hidden and the pager moves off that
                // page: to page 1 from pages 0 or 1, otherwise to page 2 when the choicest label
                // is visible.
                if (companyInfo.getPromotion_count() > 1) {
                    tvQhTree.setText(formatCount(companyInfo.getPromotion_count() - 1 > 99 ? "99+" : String.valueOf(companyInfo.getPromotion_count() - 1), ""));
                    promotionFragment.refreshList();
                } else {
                    tvQhTree.setVisibility(View.GONE);
                    if (tvJPTree.getVisibility() == View.VISIBLE) {
                        if (currentPage == 0 || currentPage == 1) {
                            selectTab(1);
                        } else {
                            updateTabColors(2);
                            selectTab(2);
                        }
                    } else {
                        selectTab(1);
                    }
                }
            }
            // The count never drops below zero, so 1 becomes 0 and 0 stays 0.
            if (companyInfo.getPromotion_count() > 0)
                companyInfo.setPromotion_count(companyInfo.getPromotion_count() - 1);
        }

        if ("promotion".equals(refreshCompanyDataBean.getRequestSaleStatus())) {
            seedlingFragment.refreshList();
            // An existing promotion page is refreshed; otherwise a new one is appended at the end
            // with a matching title.
            if (promotionFragment != null) {
                // Shows the count plus one, so a stored 4 shows 5, and the following line stores
                // 5.
                tvQhTree.setText(formatCount(companyInfo.getPromotion_count() + 1 > 99 ? "99+" : String.valueOf(companyInfo.getPromotion_count() + 1), ""));
                tvQhTree.setVisibility(View.VISIBLE);
                promotionFragment.refreshList();
                promotionFragment.setWarehouseList(companyInfo);
            } else {
                tabTitles.add("");
                promotionFragment = ComNewMiaoMuListFragment.newInstance(companyNumber, "promotion", CompanyNewActivity.this);
                pagerAdapter.addFragment(promotionFragment);
                promotionFragment.setWarehouseList(companyInfo);
                tvQhTree.setText(formatCount(companyInfo.getPromotion_count() + 1 > 99 ? "99+" : String.valueOf(companyInfo.getPromotion_count() + 1), ""));
                tvQhTree.setVisibility(View.VISIBLE);
            }
            companyInfo.setPromotion_count(companyInfo.getPromotion_count() + 1);
        }

        if ("choicest".equals(refreshCompanyDataBean.getOldSaleStatus())) {
            seedlingFragment.refreshList();
            if (choicestFragment != null) {
                // If this was the last choicest item and the promotion label is visible, the pager
                // moves to page 1 from pages 0 or 1. Otherwise it moves to the last entry of
                // fragments.
                if (companyInfo.getChoicest_count() > 1) {
                    tvJPTree.setText(formatCount(companyInfo.getChoicest_count() - 1 > 99 ? "99+" : String.valueOf(companyInfo.getChoicest_count() - 1), ""));
                    choicestFragment.refreshList();
                } else {
                    tvJPTree.setVisibility(View.GONE);
                    if (tvQhTree.getVisibility() == View.VISIBLE) {
                        if (currentPage == 0 || currentPage == 1) {
                            selectTab(1);
                        } else {
                            updateTabColors(3);
                            selectTab(fragments.size() - 1);
                        }
                    } else {
                        selectTab(1);
                    }
                }
            }
            // As with promotion, the stored choicest count is lowered only while it is above zero.
            if (companyInfo.getChoicest_count() > 0)
                companyInfo.setChoicest_count(companyInfo.getChoicest_count() - 1);
        }

        if ("choicest".equals(refreshCompanyDataBean.getRequestSaleStatus())) {
            seedlingFragment.refreshList();
            if (choicestFragment != null) {
                tvJPTree.setText(formatCount(companyInfo.getChoicest_count() + 1 > 99 ? "" : String.valueOf(companyInfo.getChoicest_count() + 1), ""));
                tvJPTree.setVisibility(View.VISIBLE);
                choicestFragment.refreshList();
            } else {
                // A new choicest page is inserted at index 2, with its title at the same index, so
                // it sits before any promotion page, matching the order loadSuccessful uses.
                tabTitles.add(2, "");
                choicestFragment = ComNewMiaoMuListFragment.newInstance(companyNumber, "choicest", CompanyNewActivity.this);
                pagerAdapter.addFragmentAt(2, choicestFragment);
                choicestFragment.setWarehouseList(companyInfo);
                tvJPTree.setText(formatCount(companyInfo.getChoicest_count() + 1 > 99 ? "" : String.valueOf(companyInfo.getChoicest_count() + 1), ""));
                tvJPTree.setVisibility(View.VISIBLE);
            }
            companyInfo.setChoicest_count(companyInfo.getChoicest_count() + 1);
        }
    }

    /**
     * Records the position and recolours the labels by matching the title at that position; the
     * first check that matches wins.
     */
    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        if (tabTitles.get(position).toString().contains("")) {
            updateTabColors(0);
        } else if (tabTitles.get(position).toString().contains("")) {
            updateTabColors(1);
        } else if (tabTitles.get(position).toString().contains("")) {
            updateTabColors(2);
        } else if (tabTitles.get(position).toString().contains("")) {
            updateTabColors(3);
        }

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Reports the stay time only once data has loaded, as whole seconds since the last
        // onResume. Resuming at 10,000 ms and pausing at 75,500 ms reports 65.
        if (companyInfo != null) {
            long stayTimeSeconds = (System.currentTimeMillis() - lastResumeTime) / 1000;
            CommonUtil.reportShowTime("company", companyNumber, (int) stayTimeSeconds,
                    companyInfo.getCompanyViewId()
            );
        }
        // Pauses all playback while the page is not in front.
        MediaPlayerManager.instance().pause();
        pausedTab = -10;
    }

    /**
     * Set in onResume and read in onPause to measure each stretch during which the page is
     * visible.
     */
    private long lastResumeTime;

    @Override
    protected void onResume() {
        super.onResume();
        lastResumeTime = System.currentTimeMillis();
    }

}
