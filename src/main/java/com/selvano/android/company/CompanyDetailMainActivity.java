/*
 * Shows one company's storefront. The company and starting tab come either from a link URI or from
 * intent extras. A link is passed on again as a plain intent to a new instance, while an intent
 * with extras builds five tab fragments and asks CompanyDetailCopyPresenter to load the company.
 * loadSuccessful fills the header, reshapes the tabs and starts the muted video; until it runs,
 * companyInfo is null. Share callbacks and the EventBus subscribers both report shares through
 * SimpleWorkPostServ, sharing shareChannelFlag to pick the channel. The bus is registered in init
 * and unregistered in onDestroy, and the time between onResume and onPause is reported as viewing
 * seconds.
 */
package com.selvano.android.company;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baselib.umeng.analysis.AnalysisClient;
import com.android.baselib.umeng.share.ShareContorller;
import com.android.baselib.umeng.share.core.ShareParams;
import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.widget.MsgView;
import com.google.android.material.appbar.AppBarLayout;
import com.selvano.android.R;
import com.jc.mycommonbase.widget.video.McComControlPanel;
import com.selvano.android.MainActivity;
import com.selvano.android.MyApplication;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.base.adapter.BaseFragmentPagerAdapter;
import com.selvano.android.collect.CollectPresenter;
import com.selvano.android.common.CacheHelper;
import com.selvano.android.common.CommonWebViewActivity;
import com.selvano.android.find.treedetail.bean.PostShareRequest;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.search.SearchHistoryAndSuggestActivity;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.SimpleWorkPostServ;
import com.selvano.android.util.StUtils;
import com.selvano.android.util.TrackUtil;
import com.selvano.android.util.UiUtil;
import com.selvano.android.view.shareview.ShareInterface;
import com.selvano.android.view.shareview.ShareView;
import com.selvano.android.widget.ViewPagerV;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.android.zfriendsycircle.mvp.LoadData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import share.ShareHelper;
import mvp.LoadCallbacks;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.zendevex.artplayer.MediaPlayerManager;
import org.zendevex.artplayer.VideoView;

/**
 * Receives the load result through LoadData, the share menu actions through ShareInterface and the
 * header's collapse progress through the app bar offset listener, so this one activity drives
 * data, sharing and title fading.
 */
public class CompanyDetailMainActivity extends BaseBindActivity implements LoadData<CompanyWareHouseListResponse>, ShareInterface, AppBarLayout.OnOffsetChangedListener {

    @BindView(R.id.toolbar_title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.mc_company_video)
    VideoView mMcCompanyVideo;
    @BindView(R.id.recy_log)
    RecyclerView mRecyLog;
    @BindView(R.id.ib_com_video_play)
    ImageButton mIbComVideoPlay;
    @BindView(R.id.iv_com_head)
    ImageView mIvComHead;
    @BindView(R.id.tv_com_name)
    TextView mTvComName;
    @BindView(R.id.tv_care_peo)
    TextView tvCarePeo;
    @BindView(R.id.st_tab)
    SlidingTabLayout mStTab;
    @BindView(R.id.vp_login)
    ViewPagerV mVpLogin;
    @BindView(R.id.tv_collect)
    TextView mTvCollect;
    @BindView(R.id.oc_vip_top_icon)
    ImageView oc_vip_top_icon;
    @BindView(R.id.oc_vip_bot_icon)
    ImageView oc_vip_bot_icon;
    @BindView(R.id.oc_vip_circle_icon)
    ImageView oc_vip_circle_icon;
    @BindView(R.id.tv_fans)
    TextView mTvFans;
    @BindView(R.id.iv_share)
    View ivShare;
    @BindView(R.id.rl_content)
    RelativeLayout overRe;
    @BindView(R.id.view_sta_bg)
    View vbg;
    @BindView(R.id.company_vrview)
    LinearLayout companyVRView;

    /**
     * Same instance as this; passed to the list fragments and to the VR web view launcher.
     */
    private Activity activity;
    /**
     * Tab index as text, read from the link's page parameter or the page extra; parsed with
     * Integer.parseInt, so text that is not a number throws when a tab is selected.
     */
    private String pageParam;
    /**
     * Set only from a link's isCollection parameter; it makes loadSuccessful and onResume run the
     * collect flow instead of the stored favourite state.
     */
    private String collectionFlag;
    private LogAdapter logAdapter;
    /**
     * Set in onResume and subtracted in onPause to measure viewing time.
     */
    private long resumeTime;
    /**
     * Null until the first successful load; the click, share and VR handlers dereference it, so
     * they assume loading has finished.
     */
    private CompanyWareHouseListResponse companyInfo;
    private int promotionCount = 0;
    private int choicestCount = 0;
    /**
     * Set to 1 by shareToMoments and read and reset by onEventMainThread, so the next reported
     * share carries channel 1 instead of 0.
     */
    private int shareChannelFlag = 0;
    private String companyNumber = "";
    private ComFieldAuthFragment fieldAuthFragment;
    /**
     * The three list fragments share one class and differ only in the type text passed to
     * newInstance; loadSuccessful removes all three when the company has no stock.
     */
    private ComMiaoMuListFragment normalListFragment;
    private ComMiaoMuListFragment choicestListFragment;
    private ComMiaoMuListFragment promotionListFragment;
    private ComCommentFragment commentFragment;
    private BaseFragmentPagerAdapter pagerAdapter;
    /**
     * Drawable resource ids for the tag strip; updateTagIcons appends to it and hands it to
     * logAdapter.
     */
    private List iconList = new ArrayList();
    private List tabTitles = new ArrayList<>();
    private List fragmentList = new ArrayList<>();
    /**
     * Kept as a field so onDestroy can cancel the endless badge wobble.
     */
    private ObjectAnimator badgeAnimator;

    /** 获取结果回调 */

    @Override
    public void loadSuccessful(CompanyWareHouseListResponse jsonResponse) {
        // The app bar is made visible only once data arrives. The VR entry is shown only when a VR
        // URL exists, which also keeps its click handler from running before companyInfo is set.
        appbar.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(jsonResponse.getVr_url())) {
            companyVRView.setVisibility(View.VISIBLE);
        } else {
            companyVRView.setVisibility(View.GONE);
        }
        companyInfo = jsonResponse;
        // With stock, all five pages stay and their titles are rebuilt in order: home, normal,
        // choicest, promotion and comment. Without stock the titles shrink to two and the three
        // list fragments are removed below, leaving the home and comment pages.
        if (jsonResponse.getTotal_seedling_count() > 0) {
            choicestCount = jsonResponse.getChoicest_count();
            promotionCount = jsonResponse.getPromotion_count();
            tabTitles.clear();
            tabTitles.add("");
            tabTitles.add(formatCount(jsonResponse.getTotal_seedling_count(),""));
            tabTitles.add(formatCount(jsonResponse.getChoicest_count(),""));
            tabTitles.add(formatCount(jsonResponse.getPromotion_count(),""));
            tabTitles.add(formatCount(jsonResponse.getComment_count(),""));
            if (!"".equalsIgnoreCase(jsonResponse.getInspection_auth_status())) {
                // Page 0 is swapped for a home fragment that receives the full response, replacing
                // the field-auth fragment made in setupFragments.
                pagerAdapter.replaceFragment(0, ComFirstHomeFragment.newInstance(jsonResponse,companyNumber));
            }
            choicestListFragment.setSortType(jsonResponse.getChoicest_count());
            promotionListFragment.setLayoutType(jsonResponse.getPromotion_count());
            // Re-attaching the tab strip makes it re-read the titles just rebuilt.
            mStTab.setViewPager(mVpLogin);
            if (pageParam != null) {
                selectTab(Integer.parseInt(pageParam));
            } else {
                // companyInfo was assigned above and the count is positive in this branch, so this
                // always selects tab 1, the normal list.
                selectTab(companyInfo != null && companyInfo.getTotal_seedling_count() > 0? 1 : 0);
            }
        } else {
            tabTitles.clear();
            tabTitles.add("");
            tabTitles.add(formatCount(jsonResponse.getComment_count(), ""));

            pagerAdapter.removeFragment(normalListFragment);
            pagerAdapter.removeFragment(choicestListFragment);
            pagerAdapter.removeFragment(promotionListFragment);
            if (!"".equalsIgnoreCase(jsonResponse.getInspection_auth_status())) {
                pagerAdapter.replaceFragment(0, ComFirstHomeFragment.newInstance(jsonResponse,companyNumber));
            }
            // Only two pages remain, so keeping one neighbour alive holds both.
            mVpLogin.setOffscreenPageLimit(1);
            mStTab.setViewPager(mVpLogin);
            if (pageParam != null) {
                selectTab(Integer.parseInt(pageParam));
            } else {
                // The count is zero or less in this branch, so this always selects tab 0.
                selectTab(companyInfo != null && companyInfo.getTotal_seedling_count() > 0? 1 : 0);
            }
        }
        mTvComName.setText(jsonResponse.getCompany_name());
        // Long names are cut to one line with an ellipsis; for example, a 20-character name is
        // shown at most 12 ems wide with the end truncated.
        if (jsonResponse.getCompany_name().length() > 13) {
            mTvComName.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
            mTvComName.setSingleLine(true);
            mTvComName.setMaxEms(12);
        }
        // The logo is loaded as a rounded image, with the default head drawable shown until it
        // loads or if it fails.
        GlideClient.loadRoundedWithPlaceholder(mIvComHead, jsonResponse.getCompany_logo(), R.drawable.com_other_head_def,360);

        //VIP标识
        if (companyInfo.isUser_has_vip()) {
            // The three badge views are shown together for a VIP user. Levels 1, 2, 3 and 9 each
            // set their own trio of images; any other level leaves them visible with the images
            // from the layout.
            oc_vip_top_icon.setVisibility(View.VISIBLE);
            oc_vip_bot_icon.setVisibility(View.VISIBLE);
            oc_vip_circle_icon.setVisibility(View.VISIBLE);

            if ("1".equals(companyInfo.getVip_level())) {
                oc_vip_top_icon.setImageResource(2131233527);
                oc_vip_bot_icon.setImageResource(2131233417);
                oc_vip_circle_icon.setImageResource(2131233423);
            } else if ("2".equals(companyInfo.getVip_level())) {
                oc_vip_top_icon.setImageResource(2131233528);
                oc_vip_bot_icon.setImageResource(2131233418);
                oc_vip_circle_icon.setImageResource(2131233424);
            } else if ("3".equals(companyInfo.getVip_level())) {
                oc_vip_top_icon.setImageResource(2131233529);
                oc_vip_bot_icon.setImageResource(2131233419);
                oc_vip_circle_icon.setImageResource(2131233425);
            } else if ("9".equals(companyInfo.getVip_level())) {
                oc_vip_top_icon.setImageResource(2131233531);
                oc_vip_bot_icon.setImageResource(2131233421);
                oc_vip_circle_icon.setImageResource(2131233427);
            }
        } else {
            oc_vip_top_icon.setVisibility(View.GONE);
            oc_vip_bot_icon.setVisibility(View.GONE);
            oc_vip_circle_icon.setVisibility(View.GONE);
        }

        // The icon comes from the company and user auth flags but is drawn to the right of the
        // name only for a VIP user; otherwise all compound drawables are cleared.
        int iconResId = CommonUtil.getVipIconRes(companyInfo.isHas_auth(), companyInfo.isUser_has_auth(), true, 1);
        if (companyInfo.isUser_has_vip()) {//商家账号vip标识
            mTvComName.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconResId, 0);
        } else {
            mTvComName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        mIvComHead.setOnClickListener(CompanyDetailMainActivity.this::openCompanyInfo);
        // A link asking to collect triggers the collect call, passing false as the current state,
        // when nobody is signed in; favoriteAddedOnLogin then updates the count. If someone is
        // signed in, only the button style changes.
        if (collectionFlag != null && "true".equals(collectionFlag)) {
            if (!UserBiz.isLogin()) {
                CollectPresenter.toggleEnterpriseCollect(this, companyNumber, this::favoriteAddedOnLogin, false);
            } else {
                mTvCollect.setTextColor(ContextCompat.getColor(this, R.color._00ae66));
                mTvCollect.setBackgroundResource(R.drawable.btn_guide_background);
                mTvCollect.setText("");
            }
        } else if (collectionFlag != null && "false".equals(collectionFlag)) {
            mTvCollect.setText("");
            mTvCollect.setTextColor(ContextCompat.getColor(this, R.color._00ae66));
            mTvCollect.setBackgroundResource(R.drawable.btn_guide_background);
        } else {
            // Without a link flag, the button text follows the stored favourite state, and the
            // grey or green style is then chosen by comparing that text.
            mTvCollect.setText(companyInfo.isFavorite() ? "" : "");
            if ("".equals(mTvCollect.getText())) {
                mTvCollect.setTextColor(ContextCompat.getColor(this, R.color._999999));
                mTvCollect.setBackgroundResource(R.drawable.btn_guide_gray_background);
            } else {
                mTvCollect.setTextColor(ContextCompat.getColor(this, R.color._00ae66));
                mTvCollect.setBackgroundResource(R.drawable.btn_guide_background);
            }
        }
        title.setText(jsonResponse.getCompany_name());
        // setFansCount also writes the value back into companyInfo, so later favourite toggles
        // count from it.
        setFansCount(jsonResponse.getFans_qty());
        updateTagIcons(jsonResponse);

        if (companyInfo.getVideo_version() != null) {
            // The version text is cleaned by removeWhitespace before being cached.
            CacheHelper.instance.saveVideoId(removeWhitespace(companyInfo.getVideo_version()));
        }
        // With an official video, playback goes through the application's proxy URL. It starts
        // muted, and Glide loads the cover from the original video URL. Without a video, the
        // player and play button are hidden and icon1 and icon2 are shown, while icon3, the
        // control that restores mute, is hidden.
        if (companyInfo.getOfficial_video() != null && companyInfo.getOfficial_video().length() > 0) {
            String mp4 = MyApplication.getProxy().getProxyUrl(companyInfo.getOfficial_video());
            findViewById(R.id.video_view).setVisibility(View.VISIBLE);
            findViewById(R.id.ib_com_video_play).setVisibility(View.VISIBLE);
            McComControlPanel controlPanel = new McComControlPanel(CompanyDetailMainActivity.this);
            mMcCompanyVideo.setControlPanel(controlPanel);
            MediaPlayerManager.instance().setMute(true);
            mMcCompanyVideo.setUp(mp4);
            Glide.with(this).load(companyInfo.getOfficial_video()).into((ImageView) controlPanel.findViewById(R.id.video_cover));
            mMcCompanyVideo.start();
        } else {
            findViewById(R.id.video_view).setVisibility(View.GONE);
            findViewById(R.id.ib_com_video_play).setVisibility(View.GONE);
            findViewById(R.id.icon1).setVisibility(View.VISIBLE);
            findViewById(R.id.icon2).setVisibility(View.VISIBLE);
            findViewById(R.id.icon3).setVisibility(View.GONE);
        }

        if (getIntent().getBooleanExtra("showShare", false)) {
            // Posted to the share view's queue so the simulated click runs after the current
            // layout pass; triggerShare then clears the extra so a later load does not open the
            // share sheet again.
            ivShare.post(CompanyDetailMainActivity.this::triggerShare);
        }

        showContentView();
    }

    /**
     * The pattern is compiled on every call; null input gives an empty result instead of null.
     */
    public String removeWhitespace(String s) {
        if (s != null) {
            Pattern p = Pattern.compile("");
            Matcher m = p.matcher(s);
            String after = m.replaceAll("");
            return after;
        }
        return "";
    }

    @Override
    public void loadFail(String msg) {
        // Failure handling is left entirely to the shared LoadCallbacks helper.
        LoadCallbacks.notifyLoadFail(this, msg);
    }

    @Override
    public void shareToAddressBook() {
        ShareHelper.showShareDialog(this);
    }

    @Override
    public void shareToWechat() {
        // Tracks the share with the company number and name. shareChannelFlag stays 0, so the
        // ShareParams event that follows reports channel 0.
        Map<String, String> eventMap = new HashMap<>();
        eventMap.put("number", companyNumber);
        eventMap.put("name", companyInfo.getCompany_name());
        eventMap.put("type", "");
        TrackUtil.onEvent(this, "mc_other_company_share", "", eventMap);
        ShareContorller.shareToWechat(CompanyDetailMainActivity.this, buildShareParams());
    }


    @Override
    public void shareToMoments() {
        // Marks the share as going to Moments, so onEventMainThread reports channel 1 and then
        // resets the flag.
        shareChannelFlag = 1;
        Map<String, String> eventMap = new HashMap<>();
        eventMap.put("number", companyNumber);
        eventMap.put("name", companyInfo.getCompany_name());
        eventMap.put("type", "");
        TrackUtil.onEvent(this, "mc_other_company_share", "", eventMap);
        ShareContorller.shareToMoments(CompanyDetailMainActivity.this, buildShareParams());
    }

    @Override
    public void copyLink() {
        // The share is reported, with channel 2, and the toast shown only when copying to the
        // clipboard succeeds.
        if (StUtils.copyToClipboard(CompanyDetailMainActivity.this, companyInfo.getShare_url())) {
            // 提交到分享服务器
            PostShareRequest postShareRequest = new PostShareRequest();
            postShareRequest.setNumber(companyNumber);
            postShareRequest.setType("company");
            postShareRequest.setShare_code(companyInfo.getShare_code());
            postShareRequest.setShare_channel("2");
            postShareRequest.setShare_carrier("APP");
            SimpleWorkPostServ.sendRequest(CompanyDetailMainActivity.this, postShareRequest);
            ToastUtil.show(CompanyDetailMainActivity.this, "成功复制到剪贴板");
        }
    }

    /**
     * Fills the horizontal tag strip; each item is a drawable resource id used directly as the
     * image view's background.
     */
    class LogAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

        public LogAdapter() {
            super(R.layout.item_log);
        }

        @Override
        protected void convert(BaseViewHolder helper, Integer item) {
            ImageView img = helper.getView(R.id.result_image);
            img.setBackgroundResource(item);
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Registration must be matched by the unregister in onDestroy, or the bus keeps a
        // reference to this finished activity.
        EventBus.getDefault().register(this);
        activity = CompanyDetailMainActivity.this;
        // handleIntent runs first and may start another instance and finish this one, but
        // setupViewPager still runs afterwards on this instance.
        handleIntent();
        setupViewPager();
        // Empty title and URL are used when the response has none; the share text and share image
        // passed to the web view are fixed.
        companyVRView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String vrUrl = "";
                if (!TextUtils.isEmpty(companyInfo.getVr_url())) {
                    vrUrl = companyInfo.getVr_url();
                }
                String vrTitle = "";
                if (!TextUtils.isEmpty(companyInfo.getVr_title())) {
                    vrTitle = companyInfo.getVr_title();
                }
                CommonWebViewActivity.startWithShare(activity,vrTitle, vrUrl, vrTitle+"", vrUrl, "在家里，在办公室里，说看苗，就看苗！", "http://img.example/mc/df/202007270949000389.jpg");
            }
        });
    }

    private void prepareWindow() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, the only point at which window features can still be
        // requested.
        prepareWindow();
        super.onCreate(savedInstanceState);
        // Fields marked with BindView stay null until this bind runs.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayout() {
        return R.layout.company_detail_main;
    }

    /**
     * Besides share, collect and the video controls, two views are matched by raw numeric ids: the
     * first closes the screen, the second opens search limited to this company.
     */
    @OnClick({2131297440, 2131297642, R.id.iv_share, R.id.tv_collect, R.id.ib_com_video_play, R.id.icon3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131297440:
                finish();
                break;
            case R.id.iv_share:
                AnalysisClient.onEvent(this, "OtherMiaoPu_shareBtnClick", "release");
                ShareView.show(CompanyDetailMainActivity.this, this);
                break;
            case 2131297642:
                Map<String, String> eventMap = new HashMap<>();
                eventMap.put("number", companyNumber);
                eventMap.put("name", companyInfo.getCompany_name());
                // Opens search with typeNum 5 and the company number, in a new task.
                TrackUtil.onEvent(this, "mc_other_company_search", "TA的苗仓仓内搜索", eventMap);
                Intent mIntent = new Intent(CompanyDetailMainActivity.this, SearchHistoryAndSuggestActivity.class);
                mIntent.putExtra("typeNum", "5");
                mIntent.putExtra("companyNumber", companyNumber);
                LogUtil.logDebug("ST--->公司页面获取companyNumber->", companyNumber);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mIntent);
                break;
            case R.id.ib_com_video_play:
                Map<String, String> eventMap2 = new HashMap<>();
                eventMap2.put("number", companyNumber);
                eventMap2.put("name", companyInfo.getCompany_name());
                TrackUtil.onEvent(this, "mc_other_company_video", "TA的苗仓视频播放", eventMap2);
                // Play unmutes the already running muted video, hides the toolbar and icon1 and
                // icon2, and shows icon3; the icon3 case undoes each of these steps.
                MediaPlayerManager.instance().setMute(false);
                View icon1 = findViewById(R.id.icon1);
                View icon2 = findViewById(R.id.icon2);
                View icon3 = findViewById(R.id.icon3);
                mToolbar.setVisibility(View.GONE);
                icon1.setVisibility(View.GONE);
                icon2.setVisibility(View.GONE);
                icon3.setVisibility(View.VISIBLE);
                break;
            case R.id.icon3:
                MediaPlayerManager.instance().setMute(true);
                mToolbar.setVisibility(View.VISIBLE);
                findViewById(R.id.icon1).setVisibility(View.VISIBLE);
                findViewById(R.id.icon2).setVisibility(View.VISIBLE);
                findViewById(R.id.icon3).setVisibility(View.GONE);
                break;
            case R.id.tv_collect:
                onCollectClick();
                break;
        }
    }

    /**
     * Runs on the main thread for any ShareParams posted on the bus. It reports the share with
     * channel 1 if shareToMoments ran last and channel 0 otherwise, and resets the flag so the
     * next share defaults to 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShareParams shareParams) {
        // 提交到分享服务器
        PostShareRequest postShareRequest = new PostShareRequest();
        postShareRequest.setNumber(companyNumber);
        postShareRequest.setType("company");
        postShareRequest.setShare_code(companyInfo.getShare_code());
        if(shareChannelFlag==1){
            shareChannelFlag=0;
            postShareRequest.setShare_channel("1");
        }else{
            postShareRequest.setShare_channel("0");

        }
        postShareRequest.setShare_carrier("APP");
        SimpleWorkPostServ.sendRequest(CompanyDetailMainActivity.this, postShareRequest);
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        super.onWindowAttributesChanged(params);

        // The check compares the whole flag set with FLAG_FULLSCREEN, so it matches only when that
        // is the sole flag; FLAG_FULLSCREEN together with any other flag logs the numeric value
        // instead.
        int flags = getWindow().getAttributes().flags;
        if (WindowManager.LayoutParams.FLAG_FULLSCREEN == getWindow().getAttributes().flags) {
            LogUtil.logInfo("FLAG_FULLSCREEN", "FLAG_FULLSCREEN");
        } else {
            LogUtil.logInfo("FLAG_FULLSCREEN", String.valueOf(flags));

        }
    }

    private void handleIntent() {
        Intent intent = getIntent();
        Uri data = intent.getData();
        // A URI with a scheme marks a link launch. Each query parameter overwrites its field only
        // when present, so missing ones keep their earlier values.
        if (data != null && data.getScheme() != null) {
            if (data.getQueryParameter("page") != null) {
                pageParam = data.getQueryParameter("page");
            }
            if (data.getQueryParameter("isCollection") != null) {
                collectionFlag = data.getQueryParameter("isCollection");
            }
            if (data.getQueryParameter("company_number") != null) {
                companyNumber = data.getQueryParameter("company_number");
            }
            try {
                // A copy without the link (company and tab as extras), so the screen it opens does not
                // start or relaunch again.
                Intent relaunchIntent = new Intent(intent).setData(null).putExtra("company_number", companyNumber).putExtra("page", pageParam);
                // If the main screen is not running, the parent stack declared for this activity
                // is built under the new instance, so Back leads there and not out of the app;
                // both paths return before any fragments are built.
                if (!UiUtil.isActivityRunning(this, MainActivity.class)) {
                    TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);
                    taskStackBuilder.addParentStack(intent.getComponent());
                    taskStackBuilder.addNextIntent(relaunchIntent);
                    taskStackBuilder.startActivities();
                    return;
                } else {
                    // Without the flags that brought the link, so it is a new screen; this one, opened
                    // by the link, closes so the company is not shown twice.
                    relaunchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(relaunchIntent);
                    finish();
                    return;
                }
            } catch (Exception e) {
                // An exception finishes this instance, and execution falls through to the setup
                // and load below.
                LogUtil.logDebug("CompanyDetailMainActivity Scheme启动判断", e.getMessage());
                this.finish();
            }
        } else {
            // The plain path used by the relaunched instance: the company and page come from
            // extras, and a missing company number skips setup and loading entirely.
            companyNumber = getIntent().getStringExtra("company_number");
            pageParam = getIntent().getStringExtra("page");
        }
        if (companyNumber != null) {
            setupFragments();
            String fromPage = getIntent().getStringExtra("fromPage");
            // The fromPage extra is passed along with the company number; the result comes back to
            // loadSuccessful or loadFail.
            CompanyDetailCopyPresenter.loadWareHouseList(this, companyNumber, fromPage, this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) { // 最新的intent 才是最有效的 （原来getIntent() 拿到的不是最新的）
        super.onNewIntent(intent);
        LogUtil.logDebug("Tagbyst>>>", "onNewIntent");
        String companyNumber = null;
        if (intent.getData() == null || intent.getData().getScheme() == null) {
            return;
        }
        if (intent.getData().getQueryParameter("company_number") != null) {
            if (this.companyNumber!=null&&this.companyNumber.equalsIgnoreCase(intent.getData().getQueryParameter("company_number"))) {
                return;
            }
            companyNumber = intent.getData().getQueryParameter("company_number");
        }
        intent.putExtra("company_number", companyNumber);
        setIntent(intent); // 把最新的intent 设置给本activity
        handleIntent();
    }

    /**
     * Page order is fixed here, from 0 to 4: field auth, normal, choicest, promotion, comment. The
     * page parameter and the indices in loadSuccessful and updateTabStyle all refer to it. The
     * titles start as placeholders and are replaced when data loads.
     */
    private void setupFragments() {
            fieldAuthFragment = ComFieldAuthFragment.newInstance(companyNumber);
            normalListFragment = ComMiaoMuListFragment.newInstance(companyNumber, "normal", activity);
            choicestListFragment = ComMiaoMuListFragment.newInstance(companyNumber, "choicest", activity);
            promotionListFragment = ComMiaoMuListFragment.newInstance(companyNumber, "promotion", activity);
            commentFragment = ComCommentFragment.newInstance(companyNumber, false);

            fragmentList.add(fieldAuthFragment);
            fragmentList.add(normalListFragment);
            fragmentList.add(choicestListFragment);
            fragmentList.add(promotionListFragment);
            fragmentList.add(commentFragment);
            tabTitles.add("");
            tabTitles.add("");
            tabTitles.add("");
            tabTitles.add("");
            tabTitles.add("");
            pagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, tabTitles);
            mVpLogin.setAdapter(pagerAdapter);
            mStTab.setViewPager(mVpLogin);
            // Keeps up to three pages on each side of the current one alive, which covers all five
            // pages from the middle tab.
            mVpLogin.setOffscreenPageLimit(3);
            if (pageParam != null)
                selectTab(Integer.parseInt(pageParam));
            else
                selectTab(0);
    }
    private void setupViewPager() {
        // This activity receives offsets to fade the toolbar title as the header collapses.
        appbar.setTargetElevation(1);
        appbar.addOnOffsetChangedListener(this);
        mVpLogin.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Goes through the static updateTabIcons bridge so the icon for tab 0 tracks the
                // selected page.
                CompanyDetailMainActivity.updateTabIcons(CompanyDetailMainActivity.this, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyLog.setLayoutManager(manager);
        logAdapter = new LogAdapter();
        mRecyLog.setAdapter(logAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoEventMainThread(Events events) {
        // Only the video fullscreen event is handled: the player leaves fullscreen and playback
        // resumes.
        if ("company_detail_video_full".equals(events.getWhat())) {
            mMcCompanyVideo.exitFullscreen();
            mMcCompanyVideo.start();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void onBackPressed() {
        // The player gets the Back press first, for example to leave fullscreen; the activity
        // closes only when the player does not consume it.
        boolean isBackPressed = MediaPlayerManager.instance().backPress();
        if (!isBackPressed) {
            super.onBackPressed();
        }
    }
    private String formatCount(int seedlingCount, String suffix) {
        String countStr = String.format("", seedlingCount, suffix);
        return countStr;
    }
    /**
     * Icons are appended in this order: VIP level (levels 1, 2, 3 and 9 only), user auth, company
     * auth, exam field. The list is shown only if at least one icon was added.
     */
    private void updateTagIcons(CompanyWareHouseListResponse response) {
        if(null !=response.getVip_level()){
            if(response.getVip_level().equals("1")){
                iconList.add(2131233217);
             }else if(response.getVip_level().equals("2")){
                iconList.add(2131233218);
             }else if(response.getVip_level().equals("3")){
                iconList.add(2131233219);
            }else if(response.getVip_level().equals("9")){
                iconList.add(2131233221);
             }
        }
        if(response.isUser_has_auth()){
            iconList.add(2131233379);
        }
        if(response.isHas_auth()){
            iconList.add(R.drawable.company_auth_icon_tag);
        }
        if(response.getExamField()!=null){
            if(response.getExamField().equals(""))
                iconList.add(2131233149);
        }
        if("".equalsIgnoreCase(response.getInspection_auth_status())){
            // Turns tab 0's dot into an icon badge placed 8dp above the tab title and as wide as
            // its parent. Clipping is switched off on the badge's parent and grandparent so the
            // badge can be drawn outside them.
            mStTab.showDot(0);
            MsgView msgView=mStTab.getMsgView(0);
            msgView.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.icon_field_auth_com,0,0);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) msgView.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ABOVE, mStTab.getTitleView(0).getId());
            layoutParams.bottomMargin = UiUtil.dp2px(8);
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            msgView.setLayoutParams(layoutParams);
            ((ViewGroup) msgView.getParent()).setClipChildren(false);
            ((ViewGroup) msgView.getParent().getParent()).setClipChildren(false);
            // The pivot sits 8dp left of the badge, so it swings instead of spinning in place. It
            // rotates 0 to 5 to 0 to -5 degrees over 800 ms and restarts at 0, without end, until
            // onDestroy cancels it.
            msgView.setPivotX(UiUtil.dp2px(-8));
            msgView.setPivotY(getResources().getDimension(com.netease.nim.uikit.R.dimen.dp_12));
            badgeAnimator = ObjectAnimator.ofFloat(msgView,"rotation",0,5,0,-5);
            badgeAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            badgeAnimator.setDuration(800);
            badgeAnimator.start();

        }
        // The friend count arrives as text and is parsed with Integer.valueOf, so text that is not
        // a number throws. A positive count shows the friend names through Html.fromHtml so the
        // font markup is rendered; otherwise a fixed notice is shown.
        if (Integer.valueOf(companyInfo.getFriends_guanzhu_count()) > 0) {
            String str = "" + companyInfo.getFriends_guanzhu_names() + "</font>  等" + companyInfo.getFriends_guanzhu_count() + "位好友关注该企业" ;
            tvCarePeo.setText(Html.fromHtml(str));
        } else {
            tvCarePeo.setText("公告:  欢迎您随时联系本公司洽谈业务~");
        }
        if(iconList.size()>0)
            logAdapter.setNewData(iconList);
    }



    /**
     * Runs as the callback after CollectPresenter toggles the collection, and flips the display
     * from the state before the click. Removing lowers the count but not below 0 (12 becomes 11, 0
     * stays 0); adding raises it (12 becomes 13). The fans value is parsed with parseInt.
     */
    private void toggleFavorite() {
        String fansCount = companyInfo.getFans_qty();
        int currCount = Integer.parseInt(fansCount);
        if (companyInfo.isFavorite()) {
            mTvCollect.setText("");
            mTvCollect.setTextColor(ContextCompat.getColor(this, R.color._00ae66));
            mTvCollect.setBackgroundResource(R.drawable.btn_guide_background);
            companyInfo.setIs_fav("");
            fansCount = String.valueOf(currCount > 0 ? currCount - 1 : 0);
        } else {
            mTvCollect.setText("");
            mTvCollect.setTextColor(ContextCompat.getColor(this, R.color._999999));
            mTvCollect.setBackgroundResource(R.drawable.btn_guide_gray_background);
            companyInfo.setIs_fav("Y");
            fansCount = String.valueOf(currCount + 1);
        }
        setFansCount(fansCount);
    }


    /** 打开公司信息界面 */
    private void openCompanyInfo(View view) {
        // Hands the company number to the company info screen.
        Intent intent = new Intent(this, CompanyInfoActivity.class);
        intent.putExtra("companyNumber", companyNumber);
        startActivity(intent);
    }
    /**
     * Callback for the collect started from a link in loadSuccessful; it always counts as an
     * addition, so the fans count goes up by one and the state is marked Y.
     */
    private void favoriteAddedOnLogin() {
        String fansCount = companyInfo.getFans_qty();
        int currCount = Integer.parseInt(fansCount);
        {
            mTvCollect.setText("");
            mTvCollect.setTextColor(ContextCompat.getColor(this, R.color._999999));
            mTvCollect.setBackgroundResource(R.drawable.btn_guide_gray_background);
            companyInfo.setIs_fav("Y");
            fansCount = String.valueOf(currCount + 1);
            setFansCount(fansCount);
        }
    }
    private void triggerShare() {
        // Triggers the share view's own click handling, so the share sheet opens exactly as a tap
        // would open it.
        ivShare.performClick();
        getIntent().putExtra("showShare", false);
    }

    /**
     * Callback for the collect started in onResume; like the login path it adds one to the fans
     * count.
     */
    private void favoriteAddedOnResume(){
        String fansCount = companyInfo.getFans_qty();
        int currCount = Integer.parseInt(fansCount);
        {
            mTvCollect.setTextColor(ContextCompat.getColor(this, R.color._999999));
            mTvCollect.setBackgroundResource(R.drawable.btn_guide_gray_background);
            mTvCollect.setText("");
            companyInfo.setIs_fav("");
            fansCount = String.valueOf(currCount + 1);
            setFansCount(fansCount);
        }
    }

    private void setFansCount(String fansCount) {
        // The fans text is stored back first so later toggles and the share content read the
        // updated count.
        companyInfo.setFans_qty(fansCount);
        String str = ""+companyInfo.getFans_qty()+"" ;
        mTvFans.setText(Html.fromHtml(str));
    }

    private void selectTab(int position) {
        // The pager and the tab strip are set separately so both show the same position.
        mVpLogin.setCurrentItem(position);
        mStTab.setCurrentTab(position);
    }

    /**
     * Static bridges for code that holds only the activity; getCompanyInfo returns null before the
     * first successful load.
     */
    static void updateTabIcons(CompanyDetailMainActivity activity, int index) {
        activity.updateTabStyle(index);
    }
    static CompanyWareHouseListResponse getCompanyInfo(CompanyDetailMainActivity activity) {
        return activity.companyInfo;
    }

    private void updateTabStyle(int index) {
        // Tab 0 shows a checked or normal icon depending on whether it is selected. The other tabs
        // are allowed multi-line titles with 20 pixels of extra line spacing and no padding.
        TextView tvTabMaimiao = mStTab.getTitleView(0);
        tvTabMaimiao .setCompoundDrawablesWithIntrinsicBounds(0, index == 0 ? R.drawable.com_first_home_check : R.drawable.com_first_home_normal, 0, 0);
        tvTabMaimiao .setCompoundDrawablePadding(20);
        for (int i = 0; i < mStTab.getTabCount(); i++) {
            TextView tab = mStTab.getTitleView(i);
            if (i > 0) {
                tab.setLineSpacing(20, 1.0f);
                tab.setSingleLine(false);
                tab.setPadding(0, 0, 0, 0);
            }
        }
    }



    private void onCollectClick() {
        // Passes the current favourite state so the presenter knows which way to toggle;
        // toggleFavorite updates the view once it calls back.
        CollectPresenter.toggleEnterpriseCollect(this, companyNumber, this::toggleFavorite, companyInfo.isFavorite());
    }

    private ShareParams buildShareParams() {
        ShareParams params = new ShareParams();
        params.setTitle(companyInfo.getShare_url_title());
        params.setShareUrl(companyInfo.getShare_url());
        params.setImageUrl(companyInfo.getCompany_logo());

        String mainCount = companyInfo.getFans_qty();
        // The fans count is parsed as text. Under 5, for example 3, one fixed content text is
        // used; at 5 or more, for example 12, the count is appended to the content.
        if(Integer.valueOf(mainCount) < 5) {
            params.setContent("");
        }else{
            params.setContent("" + mainCount);
        }

        // The share path carries the company number, open=true and the share code as query
        // parameters.
        params.setPath("pages/company/company?company_number=" + companyNumber + "&open=true&share_code=" + companyInfo.getShare_code());
        return params;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, final int verticalOffset) {
        float offset = Math.abs(verticalOffset);

        float maxTranslationY = offset / (float)appBarLayout.getTotalScrollRange();

        int s = appBarLayout.getTotalScrollRange();
        // The title stays fully transparent until the header has scrolled past 90% of its range.
        // After that, alpha is 255 divided by the range, times the offset. With a range of 400, an
        // offset of -380 gives 242, -300 gives 0, and full collapse gives 255. A zero range never
        // enters this branch, since the offset is then 0.
        if(-verticalOffset > 0.9*s)
            title.setTextColor(Color.argb((int) (255.0 / s * -verticalOffset),255,255,255));
        else {
            title.setTextColor(Color.argb(0,255,255,255));

        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // 浏览秒数=结束时间-开始时间，得到的单位是毫秒，此处 时间转换成 秒
        long browe = (System.currentTimeMillis() - resumeTime) / 1000;
        int view_seconds = (int) browe;
        // 上传浏览时间
        if(companyInfo!=null) {
            // Viewing time is reported only once company data exists, together with the view id
            // from the response.
            CommonUtil.reportShowTime("company", companyNumber, view_seconds, companyInfo.getCompanyViewId());
        }
        // Playback is paused whenever the screen leaves the foreground.
        MediaPlayerManager.instance().pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Releases the shared player and its view for this activity, and stops the badge animation
        // so it no longer holds the tab view.
        MediaPlayerManager.instance().releasePlayerAndView(this);
        if (badgeAnimator != null) {
            badgeAnimator.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks the start of viewing time for onPause, including when returning from another
        // screen.
        resumeTime = System.currentTimeMillis();
        // Applies only to a link asking to collect while nobody is signed in. The early return
        // depends on the button's current text; otherwise the button turns grey and the collect
        // call runs with favoriteAddedOnResume as its callback, passing false as the current
        // state.
        if(collectionFlag != null && collectionFlag.equals("true")){
            if(!UserBiz.isLogin()) {
                if (mTvCollect.getText().equals("")) {
                    return;
                }
                mTvCollect.setTextColor(ContextCompat.getColor(this, R.color._999999));
                mTvCollect.setBackgroundResource(R.drawable.btn_guide_gray_background);
                mTvCollect.setText("");
                CollectPresenter.toggleEnterpriseCollect(this, companyNumber, this::favoriteAddedOnResume, false);
            }
        }
    }
}
