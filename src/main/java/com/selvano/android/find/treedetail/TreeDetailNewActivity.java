/*
 * Shows the detail page for one nursery-stock SKU and the actions a viewer or its owner can take
 * on it. The page opens through launchTreeDetail, launchSeedling or a deep-link URI. init reads
 * the SKU, inflates a header and footer around a RecyclerView picture list, then fires three
 * independent requests: the detail, the company dynamics and the other specs. The detail response
 * is kept in treeDetail, which nearly every click handler, share callback and dialog reads, so
 * those paths expect the detail to have loaded first. Calls go from onBindClick through the
 * call-permission callbacks to callPhoneAction, then the contact list, a phone dialog and
 * dialPhone. EventBus events reload or close the page, and the lifecycle methods pause the video,
 * start and stop the carousels and report the view time.
 */
package com.selvano.android.find.treedetail;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselib.MiaoLibApplication;
import com.android.baselib.helper.SpHelper;
import com.android.baselib.ui.FastSharedPreference;
import com.android.baselib.umeng.analysis.AnalysisClient;
import com.android.baselib.umeng.share.ShareContorller;
import com.android.baselib.umeng.share.core.ShareParams;
import com.android.baselib.util.ApplicationUtil;
import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.baidu.idl.face.platform.ui.utils.StatusBarUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.EntityRequest;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.jc.mycommonbase.widget.video.McControlPanel;
import com.selvano.android.MyApplication;
import com.selvano.android.R;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.base.CommLocHelper;
import com.selvano.android.collect.CollectPresenter;
import com.selvano.android.collect.event.RefreshCollectEvent;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.CommonWebViewActivity;
import com.selvano.android.common.DialogHelper;
import com.selvano.android.common.LoopLayoutManager;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.common.bean.ContactsListResponse;
import com.selvano.android.common.bean.FromWhereType;
import com.selvano.android.common.bean.MiaobiOpenBean;
import com.selvano.android.common.impl.AnylayerCallBack;
import com.selvano.android.common.impl.NetData;
import com.selvano.android.company.CompanyNewActivity;
import com.selvano.android.find.adapter.OtherSpecSeedingAdapter;
import com.selvano.android.find.adapter.TreeDetailTrendsAdapter;
import com.selvano.android.find.adapter.TreeDetailsRlvPicAdapter;
import com.selvano.android.find.bean.TreeApperenceAttrBean;
import com.selvano.android.find.bean.TreeAttrBean;
import com.selvano.android.find.treedetail.bean.CallRecordBean;
import com.selvano.android.find.treedetail.bean.DynamicsRequest;
import com.selvano.android.find.treedetail.bean.DynamicsResponse;
import com.selvano.android.find.treedetail.bean.OtherSpecRequest;
import com.selvano.android.find.treedetail.bean.OtherSpecSeedlingResponse;
import com.selvano.android.find.treedetail.bean.PostShareRequest;
import com.selvano.android.find.treedetail.bean.TreeAddressDetailResponse;
import com.selvano.android.find.treedetail.bean.TreeDetailRequest;
import com.selvano.android.find.treedetail.bean.TreeDetailResponse;
import com.selvano.android.find.treedetail.map.TreeDetailMapAct;
import com.selvano.android.find.treedetail.map.YFGpsConvertUtil;
import com.selvano.android.find.treedetail.presenter.TreeDetailPresenter;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.login.event.RefreshLocationEvent;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.CreateCompanyActivity;
import com.selvano.android.mytreewarehouse.bean.OnSaleListItemAttrBean;
import com.selvano.android.mytreewarehouse.bean.OnSaleListItemBean;
import com.selvano.android.mytreewarehouse.bean.OnSaleListRequest;
import com.selvano.android.mytreewarehouse.presenter.FastPublish02Presenter;
import com.selvano.android.mytreewarehouse.specificwarehouse.edit.ac.TreePublishEditAc;
import com.selvano.android.personal.bean.MiaoBiRechargeResponse;
import com.selvano.android.personal.presenter.JiFenPresenter;
import com.selvano.android.search.SearchHistoryAndSuggestActivity;
import com.selvano.android.search.SearchTreeResultMultiActivity;
import com.selvano.android.util.AppUtils;
import com.selvano.android.util.CallQuotaUtil;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.DialogManager;
import com.selvano.android.util.SimpleWorkPostServ;
import com.selvano.android.util.StUtils;
import com.selvano.android.util.TrackUtil;
import com.selvano.android.util.UiUtil;
import com.selvano.android.videoPromotion.VideoPromotionActivity;
import com.selvano.android.view.shareview.ShareInterface;
import com.selvano.android.view.shareview.ShareView;
import com.selvano.android.widget.AutoPollRecyclerView;
import com.selvano.android.widget.dialog.singlecheckDia.I.IAskDo;
import com.selvano.android.widget.dialog.DialogBuilder;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.android.yunxin.Preferences;
import com.selvano.android.yunxin.sessionmiao.SessionHelper;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.miaolib.http.Response;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.yanzhenjie.nohttp.RequestMethod;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import share.ShareHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.zendevex.artplayer.MediaPlayerManager;
import org.zendevex.artplayer.VideoView;
import org.zendevex.artplayer.exo.ExoPlayer;

/**
 * Overrides the init, getLayout, reloadData and permission hooks of BaseBindActivity. As a
 * ShareInterface it gets the copy-link and share callbacks that ShareView.showInternal(this, this,
 * ...) triggers from the share buttons.
 */
public class TreeDetailNewActivity extends BaseBindActivity implements ShareInterface {

    /**
     * ButterKnife views from the activity layout. init already uses them through setupViews, so
     * binding has to be complete before init runs.
     */
    @BindView(R.id.appbar_new_tree_detail)
    AppBarLayout appBarLayout;
    @BindView(R.id.banner_tree_detail)
    Banner<String, BannerImageAdapter<String>> banner;
    @BindView(R.id.fl_promotion_video)
    FrameLayout flPromotionVideo;
    @BindView(R.id.fl_view_page)
    FrameLayout flViewPage;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_car_location)
    ImageView ivCarLocation;
    @BindView(R.id.iv_close_promotion_video)
    ImageView ivClosePromotionVideo;
    @BindView(R.id.iv_collect_toolbar)
    ImageView ivCollectToolbar;
    @BindView(R.id.iv_get_down_price)
    ImageView ivGetDownPrice;
    @BindView(R.id.iv_promotion_studio_icon)
    ImageView ivPromotionStudioIcon;
    @BindView(R.id.iv_promotion_video)
    ImageView ivPromotionVideo;
    @BindView(R.id.iv_sale_type)
    ImageView ivSaleType;
    @BindView(R.id.iv_share_tool_bar)
    ImageView ivShareToolBar;
    @BindView(R.id.iv_real_miaoy)
    ImageView iv_real_miaoy;
    @BindView(R.id.ll_bottom_edit)
    LinearLayout llBottomEdit;
    @BindView(R.id.ll_bottom_nor)
    LinearLayout llBottomNor;
    @BindView(R.id.mFl_pic)
    FrameLayout mFlPic;
    /**
     * This id comes from the common-base module's R class. showPictureMode and playVideoMode swap
     * this play icon between two drawables and recolor mTvPaly to match.
     */
    @BindView(com.jc.mycommonbase.R.id.iv_play)
    ImageView mIvPlay;
    @BindView(R.id.mLl_play_video)
    LinearLayout mLlPlayVideo;
    @BindView(R.id.ll_top_control_btn)
    LinearLayout mLlTopControlBtn;
    @BindView(R.id.mLl_video_view)
    LinearLayout mLlVideoView;
    @BindView(R.id.mc_video)
    VideoView mMcVideo;
    @BindView(R.id.tv_paly)
    TextView mTvPaly;
    @BindView(R.id.mTv_play_pic)
    TextView mTvPlayPic;
    @BindView(R.id.recycler_view_0b72)
    RecyclerView recyclerView;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_bottom_call)
    TextView tvBottomCall;
    @BindView(R.id.tv_bottom_chat)
    TextView tvBottomChat;
    @BindView(R.id.tv_call_tool_bar)
    TextView tvCallToolBar;
    @BindView(R.id.tv_delete_bottom)
    TextView tvDeleteBottom;
    @BindView(R.id.tv_edit_bottom)
    TextView tvEditBottom;
    @BindView(R.id.tv_location_tree)
    TextView tvLocationTree;
    @BindView(R.id.tv_order_bottom)
    TextView tvOrderBottom;
    @BindView(R.id.tv_share_bottom)
    TextView tvShareBottom;
    @BindView(R.id.tv_tg_bottom)
    TextView tvTgBottom;
    @BindView(R.id.update_botom_view)
    LinearLayout update_botom_view;

    /**
     * These views live in the inflated header and footer layouts rather than the activity layout,
     * so ButterKnife never binds them. init looks each one up with findViewById right after
     * inflating its parent.
     */
    AppCompatRatingBar ratingBar;
    View headerView;
    View footerView;

    /**
     * Starts the page with both the SKU UID and the SKU number, and loadTreeDetail sends the UID
     * only when it is non-empty. contextName stores the caller's simple class name, which
     * bindTreeDetail later sends as the "from" field of the page-view tracking event.
     */
    public static void launchTreeDetail(Context context, boolean noButton, boolean isShowDelte, String skuUid, String skuNumber, boolean isWaitSale, String eventPath, String fromPage, String adv_status, String previousPath) {
        Intent intent = new Intent(context, TreeDetailNewActivity.class);
        intent.putExtra("isShowDelte", isShowDelte);
        intent.putExtra("noButton", noButton);
        intent.putExtra("skuNumber", skuNumber);
        intent.putExtra("skuUid", skuUid);
        intent.putExtra("isWaitSale", isWaitSale);
        intent.putExtra(CommonUtil.preEventPath, eventPath);
        intent.putExtra("fromPage", fromPage);
        intent.putExtra("adv_status", adv_status);
        intent.putExtra("previousPath", previousPath);
        intent.putExtra("contextName", context.getClass().getSimpleName());
        LogUtil.log("ST--->传进来的上下文0", context.getClass().getName());
        context.startActivity(intent);
    }

    /**
     * Same extras as launchTreeDetail except skuUid, so the detail request goes out with the SKU
     * number alone. The other-spec list uses this launcher to open a sibling SKU in a new instance
     * of this activity.
     */
    public static void launchSeedling(Context context, boolean noButton, boolean isShowDelte, String skuNumber, boolean isWaitSale, String eventPath, String fromPage, String adv_status, String previousPath) {
        Intent intent = new Intent(context, TreeDetailNewActivity.class);
        intent.putExtra("isShowDelte", isShowDelte);
        intent.putExtra("noButton", noButton);
        intent.putExtra("skuNumber", skuNumber);
        intent.putExtra("isWaitSale", isWaitSale);
        intent.putExtra(CommonUtil.preEventPath, eventPath);
        intent.putExtra("fromPage", fromPage);
        intent.putExtra("adv_status", adv_status);
        intent.putExtra("previousPath", previousPath);
        intent.putExtra("contextName", context.getClass().getSimpleName());
        LogUtil.log("ST--->传进来的上下文0", context.getClass().getName());
        context.startActivity(intent);
    }

    /**
     * Header and footer views, assigned in init. bindTreeDetail and the dynamics and other-spec
     * callbacks fill them, and initListener routes their clicks into onBindClick.
     */
    TextView priceUnitText;
    TextView priceText;
    TextView titleText;
    TextView commonNamesText;
    TextView spareLabel;
    ImageView guaranteeIcon;
    TextView recommendLabelText;
    TextView baseNameText;
    ImageView vipIcon;
    TextView reportText;
    TextView shareText;
    TextView locationText;
    LinearLayout firstSpecLayout;
    TextView specTitleText;
    LinearLayout specRowLayout;
    TextView firstSpecName;
    TextView firstSpecValue;
    LinearLayout secondSpecLayout;
    TextView secondSpecName;
    TextView secondSpecValue;
    LinearLayout companyServiceLayout;
    TextView companyServiceValue;
    TextView companyServiceTitle;
    TextView smText;
    LinearLayout smLayout;
    TextView storageText;
    TextView createTimeText;
    TextView spareText;
    TextView modifyTimeText;
    TextView remarkText;
    ImageView inspectionIcon;
    ImageView logoImage;
    TextView companyNameText;
    RelativeLayout companyEntryLayout;
    TextView contactsText;
    TextView mainBusinessText;
    LinearLayout vipBannerLayout;
    ImageView vipBannerIcon;
    TextView vipBannerText;
    TextView vipEquityText;
    TextView plantConditionText;
    LinearLayout remarkLayout;
    TextView unusedTagText;
    TagFlowLayout tagLayout;
    TextView followButton;
    TextView subtitleText;
    LinearLayout otherSpecLayout;
    LinearLayout relatedLayout;
    TextView otherSpecHeader;
    TextView otherSpecTitle;
    RecyclerView otherSpecRecycler;
    TextView disclaimerText;
    RecyclerView footerRecycler;
    LinearLayout dynamicsLayout;
    TextView dynamicsTitleText;
    TextView dynamicsMoreText;
    TextView dynamicsFooterText;
    RelativeLayout dynamicsContainer;
    AutoPollRecyclerView dynamicsRecycler;

    /**
     * True while the image banner, not the video, is showing. onPageSelected updates the "n /
     * total" counter only in this mode, because in video mode the same TextView holds a label
     * instead.
     */
    private boolean pictureMode = true;
    private String calledMobile;
    private String calledName;
    /**
     * Set from the sticky "sort_fields" event. openSearch forwards it only when it is exactly "1"
     * or "2".
     */
    private String sortInfo;
    /**
     * Copied from the deep link's isCollection query parameter. When it equals "true",
     * bindTreeDetail favorites the SKU without a tap.
     */
    private String collectionFlag;
    /**
     * Makes the invalid or deleted tip appear at most once. loadTreeDetail can run again on
     * refresh events, on location events and on reloadData.
     */
    private boolean invalidDialogShown;
    /**
     * Set in onResume and read in onPause, so each report covers the time between one resume and
     * the following pause.
     */
    private long pageStartTime;
    TreeDetailsRlvPicAdapter picAdapter;
    TreeDetailTrendsAdapter trendsAdapter;
    OtherSpecSeedingAdapter otherSpecAdapter;
    /**
     * The same list instance backs the banner adapter. bindTreeDetail clears and refills it
     * instead of replacing it, so the adapter and the banner keep pointing at the current images.
     */
    List bannerImages = new ArrayList<>();
    /**
     * loadDynamics appends to this list. onStart and onStop compare its size with 2, matching the
     * threshold at which loadDynamics starts auto-scrolling.
     */
    List dynamicsList = new ArrayList<>();
    /**
     * Filled by loadOtherSpecs. The rl_other_spec click reads element 0 and casts it to
     * TreeAttrBean, so that click needs at least one entry.
     */
    List relatedTrees = new ArrayList<>();
    List pendingList = new ArrayList<>();
    private String skuNumber;
    private String skuUid;
    TreeDetailResponse treeDetail;
    /**
     * shareToMoments sets this to 1 just before postShareRecord, which reads it and resets it to
     * 0. The share record therefore uses channel "1" for that path and "0" otherwise.
     */
    private int shareChannelFlag = 0;
    /**
     * One map is reused by showPhoneNumber and dialPhone. The first fills the shared fields and
     * sends type "show_number". The second adds call_type and from_page and overwrites type with
     * "send_sns", so keys from an earlier contact stay until they are overwritten. Values mix
     * types; call_time is a long.
     */
    private Map callParams = new HashMap<String, String>();
    private String contextName;
    /**
     * True while the app bar is not fully collapsed. updateCollectIcon uses it to choose between
     * the translucent and the white collect icon sets.
     */
    private boolean lightToolbar = true;

    /**
     * The order matters here. The loading view shows first and EventBus registers next; because
     * the Events subscriber is sticky, a matching event posted earlier is delivered during
     * register. The extras and deep link then settle skuNumber before any request is built. The
     * header and footer must be inflated before setupViews and initListener, which attach and wire
     * them.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        showLoadView();
        EventBus.getDefault().register(this);
        skuNumber = getIntent().getStringExtra("skuNumber");
        skuUid = getIntent().getStringExtra("skuUid");
        contextName = getIntent().getStringExtra("contextName");

        Intent intent = getIntent();
        // A "ssmm" path becomes ssmm plus "tgspxqy" when the adv_status extra is exactly lowercase
        // "o", and "ptspxqy" otherwise. Any other non-empty path gets "mmxqy". For example,
        // absPath "ssmm" with adv_status "x" calls setEventPath("ssmm", "ptspxqy") and then tracks
        // the resulting eventPath. An empty path skips tracking entirely.
        String absPath = getIntent().getStringExtra(CommonUtil.preEventPath);
        if (!TextUtils.isEmpty(absPath)) {
            if ("ssmm".equals(absPath)) {
                if ("o".equals(getIntent().getStringExtra("adv_status"))) {
                    setEventPath(absPath, "tgspxqy");
                } else {
                    setEventPath(absPath, "ptspxqy");
                }
            } else {
                setEventPath(absPath, "mmxqy");
            }
            CommonUtil.trackEvent(eventPath, "");
        }

        // A URI with a scheme overrides the extras. The sku_number query parameter wins, and
        // skuNumber is the fallback. The result replaces skuNumber even when both are absent and
        // it is null, and it is written back into the intent so later getIntent reads see the same
        // value. isCollection is copied only when present.
        Uri data = intent.getData();
        if (data != null && data.getScheme() != null) {
            if (data.getQueryParameter("isCollection") != null) {
                collectionFlag = data.getQueryParameter("isCollection");
            }
            data.getHost();
            String myTreeNumber = data.getQueryParameter("sku_number");
            if (myTreeNumber == null) {
                myTreeNumber = data.getQueryParameter("skuNumber");
            }
            skuNumber = myTreeNumber;
            intent.putExtra("skuNumber", myTreeNumber);
        }

        // Inflated with a null root, so no parent layout params apply until picAdapter attaches it
        // as its header in setupViews.
        headerView = LayoutInflater.from(this).inflate(R.layout.headview_new_tree_detail, null);
        priceUnitText = headerView.findViewById(R.id.tv_price_unit);
        priceText = headerView.findViewById(R.id.tv_price);
        titleText = headerView.findViewById(R.id.tv_title);
        commonNamesText = headerView.findViewById(R.id.tv_common_names);
        spareLabel = headerView.findViewById(R.id.tv_spare);
        guaranteeIcon = headerView.findViewById(R.id.iv_guarantee);
        recommendLabelText = headerView.findViewById(R.id.tv_recommend_label);
        ratingBar = headerView.findViewById(R.id.rb_tree);
        baseNameText = headerView.findViewById(R.id.tv_base_name);
        vipIcon = headerView.findViewById(R.id.iv_vip);
        reportText = headerView.findViewById(R.id.tv_report);
        shareText = headerView.findViewById(R.id.tv_share);
        locationText = headerView.findViewById(R.id.tv_location);
        firstSpecLayout = headerView.findViewById(R.id.ll_first_spec_count);
        specTitleText = headerView.findViewById(R.id.tv_specs);
        specRowLayout = headerView.findViewById(R.id.ll_spec_row);
        firstSpecName = headerView.findViewById(R.id.tv_first_spec_name);
        firstSpecValue = headerView.findViewById(R.id.tv_first_spec_value);
        secondSpecLayout = headerView.findViewById(R.id.ll_second_spec_count);
        secondSpecName = headerView.findViewById(R.id.tv_second_spec_name);
        secondSpecValue = headerView.findViewById(R.id.tv_second_spec_value);
        companyServiceLayout = headerView.findViewById(R.id.ll_company_service);
        companyServiceValue = headerView.findViewById(R.id.tv_company_service);
        companyServiceTitle = headerView.findViewById(R.id.tv_company_service_title);
        smText = headerView.findViewById(R.id.tv_sm);
        smLayout = headerView.findViewById(R.id.ll_sm);
        storageText = headerView.findViewById(R.id.tv_storage);
        createTimeText = headerView.findViewById(R.id.tv_create);
        spareText = headerView.findViewById(R.id.tv_spare_label);
        modifyTimeText = headerView.findViewById(R.id.tv_modify);
        remarkText = headerView.findViewById(R.id.tv_remark);
        inspectionIcon = headerView.findViewById(R.id.iv_inspection);
        logoImage = headerView.findViewById(R.id.iv_logo);
        companyNameText = headerView.findViewById(R.id.tv_company_name);
        companyEntryLayout = headerView.findViewById(R.id.ll_bottom_company);
        unusedTagText = headerView.findViewById(R.id.tv_sale_type);
        tagLayout = headerView.findViewById(R.id.ftl_products_types);
        contactsText = headerView.findViewById(R.id.tv_contacts);
        mainBusinessText = headerView.findViewById(R.id.tv_main_business);
        vipBannerLayout = headerView.findViewById(R.id.rl_if_is_vip);
        vipBannerIcon = headerView.findViewById(R.id.iv_vip_icon);
        vipBannerText = headerView.findViewById(R.id.tv_vip_text);
        vipEquityText = headerView.findViewById(R.id.tv_vip_equity);
        plantConditionText = headerView.findViewById(R.id.tv_plant_condition);
        remarkLayout = headerView.findViewById(R.id.ll_remark);
        followButton = headerView.findViewById(R.id.tv_follow);
        subtitleText = headerView.findViewById(R.id.tv_subtitle);
        otherSpecLayout = headerView.findViewById(R.id.ll_other_spec_count);
        relatedLayout = headerView.findViewById(R.id.rl_other_spec);
        otherSpecHeader = headerView.findViewById(R.id.tv_more_spec);
        otherSpecRecycler = headerView.findViewById(R.id.rv_other_spec);

        // The footer holds the disclaimer and the dynamics carousel. bindTreeDetail attaches it to
        // picAdapter once the first detail arrives.
        footerView = LayoutInflater.from(this).inflate(R.layout.foot_view_tree_detail, null);
        disclaimerText = footerView.findViewById(R.id.tv_isclaimer);
        footerRecycler = footerView.findViewById(R.id.rv_feed_back);
        dynamicsLayout = footerView.findViewById(R.id.ll_dynamics);
        dynamicsTitleText = footerView.findViewById(R.id.tv_dynamics);
        dynamicsMoreText = footerView.findViewById(R.id.tv_dynamics_more);
        dynamicsFooterText = footerView.findViewById(R.id.tv_dynamics_footer);
        // Looked up from headerView even though it sits among the footer lookups. loadOtherSpecs
        // makes it visible together with otherSpecLayout.
        otherSpecTitle = headerView.findViewById(R.id.tv_other_spec_title2);
        dynamicsContainer = footerView.findViewById(R.id.rl_dynamics);
        dynamicsRecycler = footerView.findViewById(R.id.vml_advf);

        // Views and listeners are prepared before the three requests, because their callbacks
        // write straight into these views and adapters. The responses are independent and may
        // arrive in any order.
        setupViews();
        initListener();
        loadTreeDetail();
        loadDynamics();
        loadOtherSpecs();

        // This re-request runs only when location permission is already granted but CommLocHelper
        // still reports latitude 0. The success callback then posts RefreshLocationEvent. Without
        // the permission nothing happens here; openLocation asks for it when the user taps the
        // location.
        if (hasPermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION})) {
            if (CommLocHelper.getInstance().getLatitude() == 0) {
                requestPermissions(BaseActivity.RequestCode._ACCESS_FINE_LOCATION);
            }
        }
    }

    private void setupViews() {
        // The offset listener fires on every scroll of the app bar and lets updateToolbarStyle
        // switch the toolbar between its expanded and collapsed looks.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, offset) -> updateToolbarStyle(layout, offset));
        banner.addBannerLifecycleObserver(this);
        // Each holder gets the placeholder before Glide loads the URL, so a recycled holder does
        // not keep showing the previous image while the new one loads.
        banner.setAdapter(new BannerImageAdapter<String>(bannerImages) {
            @Override
            public void onBindView(BannerImageHolder holder, String s, int position, int size) {
                holder.imageView.setImageResource(R.drawable.defaul_banner);
                GlideClient.loadWithTransition(holder.imageView, s, R.drawable.defaul_banner);
            }
        });
        banner.setOnBannerListener((data, position) -> onBannerClick(data, position));
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                if (pictureMode && !isFinishing() && !isDestroyed()) {
                    int size = treeDetail.getList_image().size();
                    mTvPlayPic.setText(i + 1 + " / " + size);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The whole page scrolls as this one RecyclerView. The header carries all the detail
        // fields, the items are the large pictures, and the footer is added later in
        // bindTreeDetail.
        picAdapter = new TreeDetailsRlvPicAdapter();
        picAdapter.setHeaderView(headerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener((adapter, view, position) -> onPictureClick(adapter, view, position));
    }


    /**
     * Each of province and city prefers the live CommLocHelper value and falls back to the saved
     * preference; the field is left unset only when both are empty. For example, an empty live
     * city with a saved "cityName" of "X" sends city_name "X". Coordinates are sent only when the
     * longitude is not exactly 0.0. init, reloadData and the refresh and location events all call
     * this method.
     */
    private void loadTreeDetail() {
        TreeDetailRequest request = new TreeDetailRequest();
        request.setFromPage(MyApplication.fromPage);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("previousPath"))) {
            request.setPreviousPath(getIntent().getStringExtra("previousPath"));
        }
        if (!TextUtils.isEmpty(CommLocHelper.getInstance().getProvince()) || !TextUtils.isEmpty(FastSharedPreference.getString(this, "provinceName"))) {
            request.setProvince_name(TextUtils.isEmpty(CommLocHelper.getInstance().getProvince()) ? FastSharedPreference.getString(this, "provinceName") : CommLocHelper.getInstance().getProvince());
        }
        if (!TextUtils.isEmpty(CommLocHelper.getInstance().getCity()) || !TextUtils.isEmpty(FastSharedPreference.getString(this, "cityName"))) {
            request.setCity_name(TextUtils.isEmpty(CommLocHelper.getInstance().getCity()) ? FastSharedPreference.getString(this, "cityName") : CommLocHelper.getInstance().getCity());
        }
        request.setSkuNumber(skuNumber);
        if (0.0 != CommLocHelper.getInstance().getLongitude()) {
            request.setLatitude(String.valueOf(CommLocHelper.getInstance().getLatitude()));
            request.setLongitude(String.valueOf(CommLocHelper.getInstance().getLongitude()));
        }
        if (!TextUtils.isEmpty(skuUid)) request.setSkuUid(skuUid);

        // The detail is bound before the status check, so an invalid SKU still renders behind the
        // tip. The tip appears only when show_update_button is 0 and the status is W or D, in any
        // case; W picks one message and D the other. Confirming the tip finishes the activity. A
        // failure switches to the error view with the server's message.
        ServiceSender.sendWithContext(this, request, new IwjwRespListener<TreeDetailResponse>() {
            @Override
            public void onJsonSuccess(TreeDetailResponse json) {
                if (json != null) {
                    bindTreeDetail(json);
                    if (json.getShow_update_button() == 0 && ("W".equalsIgnoreCase(json.getStatus()) || "D".equalsIgnoreCase(json.getStatus()))) {
                        String tip = "W".equalsIgnoreCase(json.getStatus()) ? "该苗木已失效" : "该苗木已删除";
                        if (!invalidDialogShown) {
                            invalidDialogShown = true;
                            AnyLayerDia.getInstance().showTipDialog(tip, "确定", new AnylayerCallBack() {
                                @Override
                                public void setAnylayerCallBack(String... callBack) {
                                    TreeDetailNewActivity.this.finish();
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                TreeDetailNewActivity.this.showErrorView(info);
            }
        });
    }

    /**
     * Items are appended to dynamicsList without clearing it, and only init calls this method. The
     * title shows the server's count text in parentheses. For more than one item, the runnable is
     * posted so it runs after layout, when the first child can be measured.
     */
    private void loadDynamics() {
        DynamicsRequest request = new DynamicsRequest();
        request.setSkuNumber(skuNumber);
        ServiceSender.sendWithContextOptional(this, request, new IwjwRespListener<DynamicsResponse>() {
            @Override
            public void onJsonSuccess(DynamicsResponse json) {
                if (json.getCompanyDynamicsVOS().size() > 0) {
                    dynamicsLayout.setVisibility(View.VISIBLE);
                    dynamicsFooterText.setVisibility(View.VISIBLE);
                    dynamicsTitleText.setText("动态" + "(" + json.getCountText() + ")");
                    dynamicsList.addAll(json.getCompanyDynamicsVOS());
                    trendsAdapter = new TreeDetailTrendsAdapter(dynamicsList);
                    dynamicsRecycler.setLayoutManager(new LoopLayoutManager(1));
                    dynamicsRecycler.setAdapter(trendsAdapter);
                    if (json.getCompanyDynamicsVOS().size() > 1) {
                        dynamicsRecycler.post(new Runnable() {
                            @Override
                            public void run() {
                                // show two rows of the loop list
                                int itemHeight = dynamicsRecycler.getChildAt(0).getMeasuredHeight();
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dynamicsRecycler.getLayoutParams();
                                // The viewport is two item heights. For example, a 60 px item
                                // gives 120 px. Auto-scroll starts only when there are more than
                                // two items to cycle through.
                                layoutParams.height = 2 * itemHeight;
                                dynamicsRecycler.setLayoutParams(layoutParams);
                                if (json.getCompanyDynamicsVOS().size() > 2) {
                                    dynamicsRecycler.start();
                                }
                            }
                        });
                    }
                }
            }
        }, true);
    }

    /**
     * Only init calls this method, and a non-empty result reveals the title and the horizontal
     * list. Each item click opens that SKU through launchSeedling with this page's fromPage and a
     * fixed previousPath. It passes an empty event path, so the new page skips its own event-path
     * tracking.
     */
    private void loadOtherSpecs() {
        OtherSpecRequest request = new OtherSpecRequest();
        request.setSkuNumber(skuNumber);
        ServiceSender.sendWithContextOptional(this, request, new IwjwRespListener<OtherSpecSeedlingResponse>() {
            @Override
            public void onJsonSuccess(OtherSpecSeedlingResponse json) {
                if (json.getDatas().size() > 0) {
                    relatedTrees.addAll(json.getDatas());
                    otherSpecTitle.setVisibility(View.VISIBLE);
                    otherSpecLayout.setVisibility(View.VISIBLE);
                    otherSpecAdapter = new OtherSpecSeedingAdapter();
                    otherSpecAdapter.setOnItemClickListener((adapter, view, position) -> {
                        TreeDetailNewActivity.launchSeedling(TreeDetailNewActivity.this, false, false, otherSpecAdapter.getData().get(position).getSku_number(), false, "", getIntent().getStringExtra("fromPage"), "", "苗木详情");
                    });
                    otherSpecAdapter.setNewData(json.getDatas());
                    otherSpecRecycler.setLayoutManager(new LinearLayoutManager(TreeDetailNewActivity.this, LinearLayoutManager.HORIZONTAL, false));
                    otherSpecRecycler.setAdapter(otherSpecAdapter);
                }
            }
        }, true);
    }

    /**
     * Set in onBindClick after the quick price message has gone out and its button has been
     * hidden.
     */
    private boolean priceRequested;
    private int guideStep = -10;

    /**
     * The offset is 0 when the bar is expanded and grows negative as it collapses. The bar counts
     * as collapsed when the absolute offset reaches getTotalScrollRange; with a range of 600, an
     * offset of -600 shows dark icons, the call text and the car icon, and clears lightToolbar.
     * Any smaller offset restores the rounded icons. updateCollectIcon runs in both branches
     * because the icon variant depends on lightToolbar.
     */
    private void updateToolbarStyle(AppBarLayout layout, int offset) {
        if (Math.abs(offset) >= layout.getTotalScrollRange()) {
            StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
            ivBack.setImageResource(R.drawable.icon_back_black);
            tvCallToolBar.setVisibility(View.VISIBLE);
            ivShareToolBar.setImageResource(R.drawable.icon_share_black_trans);
            ivCarLocation.setVisibility(View.VISIBLE);
            lightToolbar = false;
            updateCollectIcon();
            return;
        }
        StatusBarUtils.setAndroidNativeLightStatusBar(this, false);
        ivBack.setImageResource(R.drawable.icon_back_black_round);
        tvCallToolBar.setVisibility(View.GONE);
        ivShareToolBar.setImageResource(R.drawable.icon_share_black_round);
        ivCarLocation.setVisibility(View.GONE);
        lightToolbar = true;
        updateCollectIcon();
    }

    /**
     * The viewer gets getImage_data_list_Str wrapped in an ArrayList, so the list can go into the
     * intent as a serializable extra, together with the tapped index. treeDetail must be loaded
     * for the tracking fields.
     */
    private void onBannerClick(String image, int position) {
        Map<String, String> params = new HashMap<>();
        params.put("sku", treeDetail.getSku_number());
        params.put("name", treeDetail.getBase_name());
        TrackUtil.onEvent(this, "mc_tree_detail_topbanner", "苗木详情点击上面banner", params);

        Intent intent = new Intent(this, TicketCoverActivity.class);
        intent.putExtra("data", new ArrayList<String>(treeDetail.getImage_data_list_Str()));
        intent.putExtra("position", position);
        startActivity(intent);
    }

    /**
     * This works like onBannerClick, but it sends picAdapter's current items and the position the
     * adapter reports.
     */
    private void onPictureClick(BaseQuickAdapter adapter, View view, int position) {
        Map<String, String> params = new HashMap<>();
        params.put("sku", treeDetail.getSku_number());
        params.put("name", treeDetail.getBase_name());
        TrackUtil.onEvent(this, "mc_tree_detail_botbanner", "苗木详情点击下面大图", params);

        Intent intent = new Intent(this, TicketCoverActivity.class);
        intent.putExtra("data", new ArrayList<String>(picAdapter.getData()));
        intent.putExtra("position", position);
        startActivity(intent);
    }

    /**
     * The branch follows the current favorite state. The last argument to toggleMiaomuCollect is
     * true when removing and false when adding. Each success callback updates is_fav locally and
     * redraws the icon, without reloading the detail.
     */
    private void toggleCollect() {
        if (treeDetail.isFavorite()) {
            Map<String, String> params = new HashMap<>();
            params.put("sku", treeDetail.getSku_number());
            params.put("name", treeDetail.getBase_name());
            TrackUtil.onEvent(this, "mc_tree_detail_cancollection", "苗木详情取消收藏", params);
            CollectPresenter.toggleMiaomuCollect(this, treeDetail.getSku_number(), () -> onUncollectSuccess(), true);
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("sku", treeDetail.getSku_number());
            params.put("name", treeDetail.getBase_name());
            TrackUtil.onEvent(this, "mc_tree_detail_collection", "苗木详情收藏", params);
            CollectPresenter.toggleMiaomuCollect(this, treeDetail.getSku_number(), () -> onCollectSuccess(), false);
        }
    }

    /**
     * Hiding the follow button frees room, so updateFollowState recomputes the company-name width
     * for the followed state.
     */
    private void onFollowed() {
        treeDetail.setIs_followed(true);
        followButton.setVisibility(View.GONE);
        updateFollowState();
    }

    /**
     * When bindTreeDetail calls this, detail and treeDetail are the same object, because
     * treeDetail was assigned from the response first. Both writes therefore set the same flag.
     */
    private void onFavorited(TreeDetailResponse detail) {
        detail.setIs_fav("Y");
        treeDetail.setIs_fav("Y");
        updateCollectIcon();
    }

    private void onCollectSuccess() {
        treeDetail.setIs_fav("Y");
        updateCollectIcon();
    }

    private void onUncollectSuccess() {
        treeDetail.setIs_fav("N");
        updateCollectIcon();
    }


    /**
     * There are four icon variants, chosen by toolbar style and favorite state. A null treeDetail
     * shows the "off" icon, which matters because the offset listener can call this before the
     * detail loads.
     */
    private void updateCollectIcon() {
        if (lightToolbar) {
            if (this.treeDetail != null && this.treeDetail.isFavorite()) {
                ivCollectToolbar.setImageResource(R.drawable.icon_collect_tree_on_tran);
            } else {
                ivCollectToolbar.setImageResource(R.drawable.icon_collect_tree_off_tran);
            }
        } else {
            if (this.treeDetail != null && this.treeDetail.isFavorite()) {
                ivCollectToolbar.setImageResource(R.drawable.icon_collect_tree_on_white);
            } else {
                ivCollectToolbar.setImageResource(R.drawable.icon_collect_tree_off_white);
            }
        }
    }

    /**
     * The maximum name width depends on inspection status and follow state. With inspection status
     * "P" it is 175 dp followed and 130 dp not followed; otherwise it is 225 dp and 180 dp. Each
     * pair differs by 45 dp, and the "P" row is 50 dp narrower. For example, not inspected and not
     * followed gives 180 dp.
     */
    private void updateFollowState() {
        if ("P".equalsIgnoreCase(treeDetail.getInspection_auth_status())) {
            if (treeDetail.isIs_followed()) {
                companyNameText.setMaxWidth(UiUtil.dipToPixels(175));
            } else {
                companyNameText.setMaxWidth(UiUtil.dipToPixels(130));
            }
        } else {
            if (treeDetail.isIs_followed()) {
                companyNameText.setMaxWidth(UiUtil.dipToPixels(225));
            } else {
                companyNameText.setMaxWidth(UiUtil.dipToPixels(180));
            }
        }
        companyNameText.setText(treeDetail.getCompany_name());
    }

    private void initListener() {
        baseNameText.setOnClickListener(this::onBindClick);
        shareText.setOnClickListener(this::onBindClick);
        locationText.setOnClickListener(this::onBindClick);
        companyEntryLayout.setOnClickListener(this::onBindClick);
        reportText.setOnClickListener(this::onBindClick);
        firstSpecLayout.setOnClickListener(this::onBindClick);
        dynamicsMoreText.setOnClickListener(this::onBindClick);
        guaranteeIcon.setOnClickListener(this::onBindClick);
        vipBannerLayout.setOnClickListener(this::onBindClick);
        ivClosePromotionVideo.setOnClickListener(this::onBindClick);
        ivPromotionVideo.setOnClickListener(this::onBindClick);
        relatedLayout.setOnClickListener(this::onBindClick);
        followButton.setOnClickListener(this::onBindClick);
    }

    @OnClick({
            R.id.iv_back,
            R.id.iv_car_location,
            R.id.iv_share_tool_bar,
            R.id.iv_collect_toolbar,
            R.id.tv_location_tree,
            2131298307,
            R.id.tv_tg_bottom,
            R.id.tv_edit_bottom,
            R.id.tv_delete_bottom,
            R.id.tv_call_tool_bar,
            2131298300,
            R.id.tv_share_bottom,
            R.id.tv_order_bottom,
            R.id.iv_real_miaoy,
            R.id.iv_get_down_price
    })
    void onBindClick(View view) {
        // Every click, back included, first checks UserBiz.isLogin(). When it returns true, the
        // login flow opens and the switch is skipped. sendChatMessage makes the same check.
        if (UserBiz.isLogin()) {
            UserBiz.login(this);
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case 2131298300:
            case R.id.tv_call_tool_bar:
            case R.id.tv_dynamics_more:
                // An empty role leads to the create-company flow instead of a call. Otherwise the
                // click is recorded and CALL_PHONE is requested. Both permission callbacks lead to
                // callPhoneAction for this permission, granted or not. The one-time explanation is
                // guarded by a preference flag so it appears only on the first refused attempt.
                if (TextUtils.isEmpty(UserBiz.getRole())) {
                    CreateCompanyActivity.startSupplyCreateTransition(this, null);
                } else {
                    NetRequestHelper.getInstance().recordButtonClick("offer", treeDetail.getSku_number(), "click_call_us_for_page");
                    requestPermissions(BaseActivity.RequestCode._CALL_PHONE);
                    if (!hasPermission(new String[]{Manifest.permission.CALL_PHONE}) && !(boolean) SpHelper.get("permissions_phone_call_first_isshow", false)) {
                        AnyLayerDia.getInstance().showPermissionTip("拨打电话权限：", "拨打电话权限用于用户直接应用内直接拨号");
                        SpHelper.put("permissions_phone_call_first_isshow", true);
                    }
                }
                break;
            case R.id.iv_car_location:
            case R.id.tv_location_tree:
                openLocation();
                break;
            case R.id.iv_collect_toolbar:
                toggleCollect();
                break;
            // The edit button takes the SKU off the shelf when the status is exactly "R".
            // Otherwise it opens the editor only when is_update_permitted is 1, and in any other
            // case it shows the server's not-permitted message in a dialog whose buttons do
            // nothing.
            case R.id.tv_edit_bottom:
                if (!TextUtils.isEmpty(eventPath)) {
                    CommonUtil.trackEvent(eventPath + ".bjmm", "");
                }
                if ("R".equals(treeDetail.getStatus())) {
                    FastPublish02Presenter.takeOffShelf(this, treeDetail.getSku_number());
                } else {
                    if (treeDetail.getIs_update_permitted() == 1) {
                        TreePublishEditAc.launchWithEventPath(mContext, null, treeDetail.getSku_number(), null,
                                !TextUtils.isEmpty(eventPath) ? eventPath + ".bjmm" : "");
                    } else {
                        AnyLayerDia.getInstance().showCallbackDialog(treeDetail.getNot_permitted_msg(), "取消", "确定", new DialogCallback() {
                            @Override
                            public void onPositiveClick() {

                            }

                            @Override
                            public void onNegativeClick() {

                            }
                        });
                    }
                }
                break;
            case 2131298307:
                if (TextUtils.isEmpty(UserBiz.getRole())) {
                    CreateCompanyActivity.startSupplyCreateTransition(this, null);
                } else {
                    NetRequestHelper.getInstance().recordButtonClick("offer", treeDetail.getSku_number(), "click_chat_with_us_for_bottom");
                    sendChatMessage("");
                }
                break;
            // This sends a fixed quick message through the chat path and hides the button, so it
            // can be used once per page instance.
            case R.id.iv_get_down_price:
                if (TextUtils.isEmpty(UserBiz.getRole())) {
                    CreateCompanyActivity.startSupplyCreateTransition(this, null);
                } else {
                    NetRequestHelper.getInstance().recordButtonClick("offer", treeDetail.getSku_number(), "click_chat_with_us_for_guide_page");
                    sendChatMessage("老板，上车价多少？");
                    priceRequested = true;
                    ivGetDownPrice.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_tg_bottom:
                promoteTree();
                break;
            // All three share entries open the same ShareView. The channel the user picks comes
            // back through copyLink, shareToWechat, shareToMoments or shareToAddressBook.
            case R.id.tv_share:
            case R.id.iv_share_tool_bar:
            case R.id.tv_share_bottom:
                AnalysisClient.onEvent(this, "treeDetail_shareBtnClick", "release");
                Map<String, String> params = new HashMap<>();
                params.put("sku", treeDetail.getSku_number());
                params.put("name", treeDetail.getBase_name());
                TrackUtil.onEvent(this, "mc_tree_detail_share", "苗木详情分享", params);
                ShareView.showInternal(this, this, 3, true, true);
                NetRequestHelper.getInstance().recordBtnClickTrace("share_ta_company");
                break;
            case R.id.ll_bottom_company:
                openCompanyPage();
                break;
            case R.id.ll_first_spec_count:
                // Lists every spec of the SKU. Its callback requests the call permission, so it
                // ends on the same callPhoneAction path as the call buttons.
                AnyLayerDia.getInstance().showItemListDialog(this, treeDetail.getDetails(), new AnylayerCallBack() {
                    @Override
                    public void setAnylayerCallBack(String... strings) {
                        requestPermissions(BaseActivity.RequestCode._CALL_PHONE);
                        if (!hasPermission(new String[]{Manifest.permission.CALL_PHONE}) && !(boolean) SpHelper.get("permissions_phone_call_first_isshow", false)) {
                            AnyLayerDia.getInstance().showPermissionTip("拨打电话权限：", "拨打电话权限用于用户直接应用内直接拨号");
                            SpHelper.put("permissions_phone_call_first_isshow", true);
                        }
                    }
                });
                break;
            case R.id.rl_other_spec:
                // All company and name fields come from the first related item, so relatedTrees
                // must be non-empty when this is tapped.
                Intent intent1 = new Intent(this, SearchTreeResultMultiActivity.class);
                intent1.putExtra("listPosition", 0);
                intent1.putExtra("companyName", ((TreeAttrBean) relatedTrees.get(0)).getCompany_name());
                intent1.putExtra("companyNumber", ((TreeAttrBean) relatedTrees.get(0)).getCompany_number());
                intent1.putExtra("baseName", ((TreeAttrBean) relatedTrees.get(0)).getBase_name());
                intent1.putExtra("latinNumber", ((TreeAttrBean) relatedTrees.get(0)).getLatin_number());
                intent1.putExtra("isVip", ((TreeAttrBean) relatedTrees.get(0)).isUser_has_vip());
                intent1.putExtra("vipLevel", ((TreeAttrBean) relatedTrees.get(0)).getVip_level());
                intent1.putExtra("hasAuth", ((TreeAttrBean) relatedTrees.get(0)).isHas_auth());
                intent1.putExtra("userHasAuth", ((TreeAttrBean) relatedTrees.get(0)).isUser_has_auth());
                intent1.putExtra(CommonUtil.preEventPath, eventPath);
                startActivity(intent1);
                break;
            case R.id.rl_if_is_vip:
                AnyLayerDia.getInstance().showTreeInfoPopup(this, treeDetail);
                break;
            case R.id.tv_follow:
                // This always adds a follow, because the last argument is false. onFollowed then
                // updates the local state, and the detail is not reloaded.
                CollectPresenter.toggleEnterpriseCollect(this, treeDetail.getCompany_number(), () -> onFollowed(), false);
                break;
            case R.id.tv_base_name:
                Map<String, String> map = new HashMap<>();
                map.put("sku", treeDetail.getSku_number());
                map.put("name", treeDetail.getBase_name());
                TrackUtil.onEvent(this, "mc_tree_detail_search", "苗木详情搜索当前苗木", map);
                NetRequestHelper.getInstance().recordSeedlingViewLog(treeDetail.getSkuViewId(), "搜索苗木");
                openSearch();
                break;
            case R.id.tv_report:
                HashMap<String, String> params2 = new HashMap<>();
                params2.put("sku", treeDetail.getSku_number());
                params2.put("name", treeDetail.getBase_name());
                TrackUtil.onEvent(this, "mc_tree_detail_report", "苗木详情投诉", params2);
                NetRequestHelper.getInstance().recordSeedlingViewLog(treeDetail.getSkuViewId(), "投诉");
                // Reporting requires the user's auth status to be "P"; any other status gets a
                // prompt to verify first. Booking a viewing below uses the same rule.
                if (!"P".equalsIgnoreCase(UserBiz.getAuth_status())) {
                    AnyLayerDia.getInstance().showClickDialog(this, "根据看苗保障监管要求，请您先实名认证，方可使用投诉功能", "去认证", null);
                } else {
                    PoliceActivity.start(this, treeDetail.getSku_number());
                }
                break;
            case R.id.tv_order_bottom:
                if (!"P".equalsIgnoreCase(UserBiz.getAuth_status())) {
                    AnyLayerDia.getInstance().showClickDialog(this, "根据看苗保障监管要求，请您先实名认证，方可使用预约看苗相关功能", "去认证", null);
                } else {
                    OrderMiaoAc.start(this, treeDetail.getSku_number());
                }
                break;
            case R.id.iv_guarantee:
                String url;
                // Picks one of two hosts depending on whether the configured base URL contains
                // "t2", and appends the user's mobile as login_phone.
                if (MiaoLibApplication.getInstance().getBaseUrl().contains("t2")) {
                    url = "http://tmobi.nursery.example/Guarantee?login_phone=" + UserBiz.getMobile();
                } else {
                    url = "https://mobi.nursery.example/Guarantee?login_phone=" + UserBiz.getMobile();
                }
                CommonWebViewActivity.startWithUrl(this, "看苗保障", url);
                break;
            case R.id.iv_real_miaoy:
                AnyLayerDia.getInstance().showRealMiaoyDialog();
                break;
            // Deletion runs only from the positive button, through TreeDetailPresenter.deleteTree.
            case R.id.tv_delete_bottom:
                DialogBuilder.showHtmlMessageCancelable(this, "是否确认删除苗木？",
                        "确认", "取消", new DialogCallback() {
                            @Override
                            public void onPositiveClick() {
                                TreeDetailPresenter.deleteTree(TreeDetailNewActivity.this, treeDetail.getSku_number());
                            }

                            @Override
                            public void onNegativeClick() {

                            }
                        });
                break;
            case R.id.iv_close_promotion_video:
                flPromotionVideo.setVisibility(View.GONE);
                break;
            case R.id.iv_promotion_video:
                // The click is logged with the ad video id before the promotion page opens with
                // the video and company fields from treeDetail.
                NetRequestHelper.getInstance().recordAdvVideoLog(String.valueOf(treeDetail.getAdv_video_id()), "click", "2");
                VideoPromotionActivity.launch(this, treeDetail.getAdv_video_id(), treeDetail.getAdv_video_url(), treeDetail.getAdv_video_title(),
                        treeDetail.getAdv_video_price(), treeDetail.getCompany_age_limit(), treeDetail.getVip_age_limit(), treeDetail.getCompany_number(),
                        treeDetail.getCompany_inspection_auth_status(), treeDetail.getHas_auth(), treeDetail.getVip_level(), treeDetail.getCompany_name(), treeDetail.getLogo());
                break;
            default:
                break;
        }
    }

    /**
     * Without location permission, the user is asked for it, a one-time explanation is shown, and
     * the method stops. With permission there are three outcomes. Value 199 gives a toast;
     * requireWarehouseLocation sets that value after sending a reminder. A location exception
     * opens a dialog whose button sends the reminder. Anything else opens the map.
     */
    private void openLocation() {
        NetRequestHelper.getInstance().recordButtonClick("offer", treeDetail.getSku_number(), "click_location");
        TreeAddressDetailResponse response = treeDetail.getWarehouse_address();
        if (!hasPermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION})) {
            requestPermissions(BaseActivity.RequestCode._ACCESS_FINE_LOCATION);
            if (!(boolean) SpHelper.get("permissions_first_isshow", false)) {
                AnyLayerDia.getInstance().showContentDialog("定位权限使用说明\n用于计算当前位置和苗场的距离");
                SpHelper.put("permissions_first_isshow", true);
            }
            return;
        }
        if (response.getIs_duplicate_location() == 199) {
            ToastUtil.show(getApplicationContext(), "该苗圃尚未定位，\n你已经提醒过苗圃场长补充定位了");
        } else if (response.isLocationException()) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_members_expiredtip, null);
            Dialog dialog = DialogManager.showViewDialog(this, view);
            TextView title = view.findViewById(R.id.tv_title_143a);
            TextView content = view.findViewById(R.id.tv_text);
            Button btnCloseDialog = view.findViewById(R.id.btn_logout);
            title.setText("提示");
            content.setText("该苗圃还没有设置有效定位，\n系统已提醒苗圃长补充定位");
            btnCloseDialog.setText("我知道了");
            view.findViewById(com.jc.mycommonbase.R.id.btn_cancel).setVisibility(View.GONE);
            view.findViewById(R.id.btn_logout).setOnClickListener(v -> requireWarehouseLocation(dialog, response, v));
        } else {
            double lat, lng;
            // A coordinate type of 1 is used as stored. Any other type is passed through
            // YFGpsConvertUtil.bd09ToGcj02, whose result array is read with the latitude at index
            // 0 and the longitude at index 1.
            if (response.getCoordinate_type().intValue() == 1) {
                lng = response.getLongitude();
                lat = response.getLatitude();
            } else {
                double[] latAndLng = YFGpsConvertUtil.bd09ToGcj02(response.getLatitude(), response.getLongitude());
                lng = latAndLng[1];
                lat = latAndLng[0];
            }
            Map<String, String> params = new HashMap<>();
            params.put("sku", treeDetail.getSku_number());
            params.put("name", treeDetail.getBase_name());
            TrackUtil.onEvent(this, "mc_tree_detail_location", "苗木详情定位点击", params);
            NetRequestHelper.getInstance().recordSeedlingViewLog(treeDetail.getSkuViewId(), "苗圃定位");

            // The map screen gets the converted point, the address text, the SKU and the warehouse
            // name; isCanGps is always true from here.
            Intent mapIntent = new Intent(this, TreeDetailMapAct.class);
            mapIntent.putExtra("latitude", lat);
            mapIntent.putExtra("longitude", lng);
            mapIntent.putExtra("address", response.getAddress_details());
            mapIntent.putExtra("isCanGps", true);
            mapIntent.putExtra("skuNumber", treeDetail.getSku_number());
            mapIntent.putExtra("houseName", response.getWarehouse_name());
            startActivity(mapIntent);
        }
    }

    /**
     * A no-op callback, so the reminder request is sent without handling its result.
     */
    private static void ignoreResult(Result response) {
    }

    /**
     * The dialog is dismissed right after the request is queued, without waiting for a reply.
     * Marking the response makes the next tap on the location take the toast branch in
     * openLocation instead of reopening this dialog.
     */
    private void requireWarehouseLocation(Dialog dialog, TreeAddressDetailResponse response, View view) {
        McRequest reqData = new McRequest<>("/uapi/require_wh_pos.htm", RequestMethod.POST, Response.class);
        reqData.add("warehouseNumber", treeDetail.getWarehouse_number());
        CallServer.getInstance().request(reqData, false, TreeDetailNewActivity::ignoreResult);
        dialog.dismiss();
        // 199 marks the warehouse as already reminded
        response.setIs_duplicate_location(199);
    }

    /**
     * Logs the visit through several trackers, then opens the company page with this page's
     * fromPage extra.
     */
    private void openCompanyPage() {
        Map<String, String> params = new HashMap<>();
        params.put("number", treeDetail.getCompany_number());
        params.put("name", treeDetail.getCompany_name());
        params.put("from", "苗木详情");
        TrackUtil.onEvent(this, "mc_other_company", "进入TA的苗仓", params);
        NetRequestHelper.getInstance().recordSeedlingViewLog(treeDetail.getSkuViewId(), "企业详情");
        AnalysisClient.onEvent(this, "gotoMiaoPu", "release");
        NetRequestHelper.getInstance().recordButtonClick("offer", treeDetail.getSku_number(), "click_company_detail");
        CompanyNewActivity.startCompanyActivity(this, treeDetail.getCompany_number(), false, "", getIntent().getStringExtra("fromPage"));
    }

    /**
     * An adv_status of exactly "O" means the SKU is already promoted, so only a toast appears. An
     * off_status of "no_publish" together with status "w", both lowercased before comparing,
     * blocks promotion with a warning. Otherwise the SKU and its spec rows are copied into the
     * beans the pay dialog takes, the current balance is fetched, and the dialog opens with that
     * balance as a string.
     */
    private void promoteTree() {
        if (Objects.equals(treeDetail.getAdv_status(), "O")) {
            ToastUtil.show(getApplicationContext(), " 该苗木正在推广");
            return;
        }
        CommonUtil.trackEvent(eventPath + ".tg", "");
        if ("no_publish".equals(treeDetail.getOff_status().toLowerCase()) && "w".equals(treeDetail.getStatus().toLowerCase())) {
            DialogHelper.instance.showWarningDialog(TreeDetailNewActivity.this, "抱歉", "不公开苗木，无法进行推广");
        } else {
            MiaobiOpenBean miaoBiOpenBean = new MiaobiOpenBean();
            miaoBiOpenBean.setMiaoBiDeduct("100");
            miaoBiOpenBean.setPosi("0");
            miaoBiOpenBean.setWareHouseNum(treeDetail.getWarehouse_number());
            miaoBiOpenBean.setSkuNumber(treeDetail.getSku_number());
            miaoBiOpenBean.setProductCode("");
            OnSaleListItemBean data = new OnSaleListItemBean();
            data.setBase_name(treeDetail.getBase_name());
            data.setSku_number(treeDetail.getSku_number());
            data.setWarehouse_name(treeDetail.getWarehouse_number());
            data.setPrice(treeDetail.getPrice());
            data.setPrice_end(treeDetail.getPrice_end());
            data.setOff_status(treeDetail.getOff_status());
            data.setSales_type(treeDetail.getSales_type());
            data.setMain_image(treeDetail.getMain_image());
            List<OnSaleListItemAttrBean> details = new ArrayList<>();
            // Each spec row is copied field by field into the on-sale bean, keeping the original
            // order.
            for (TreeApperenceAttrBean detail : treeDetail.getDetails()) {
                OnSaleListItemAttrBean info = new OnSaleListItemAttrBean();
                info.setName(detail.getName());
                info.setNumber(detail.getNumber());
                info.setUnit(detail.getUnit());
                info.setValue_begin(detail.getValue_begin());
                info.setValue_end(detail.getValue_end());
                details.add(info);
            }
            data.setDetails(details);
            NetRequestHelper.getInstance().fetchRechargeList(new NetData<MiaoBiRechargeResponse>() {
                @Override
                public void loadSuccessful(MiaoBiRechargeResponse json) {
                    AnyLayerDia.getInstance().showMiaobiPayDialog(TreeDetailNewActivity.this, miaoBiOpenBean, data, String.valueOf(json.getCurrent_miao_bi()), new AnylayerCallBack() {
                        @Override
                        public void setAnylayerCallBack(String... objects) {
                            // After a payment attempt, a sticky list-refresh event is posted and
                            // the recharge list reloaded. objects[1] carries the result text,
                            // which is shown as a toast, and the page closes only when that text
                            // equals the success message.
                            EventBus.getDefault().postSticky(new Events("REFRESH_TREE_LIST_ACTION"));
                            NetRequestHelper.getInstance().loadRechargeList();
                            if (objects[1] != null && !TextUtils.isEmpty(objects[1])) {
                                ToastUtil.show(getApplicationContext(), objects[1]);
                                if ("推广成功".equals(objects[1])) {
                                    TreeDetailNewActivity.this.finish();
                                }
                            }
                        }
                    }, eventPath + ".tg");
                }
            });
        }
    }

    /**
     * The SKU message dialog is shown before the self-check, so it appears even when the seller is
     * the current user. Chatting with one's own account gives a toast instead. Otherwise the quick
     * text is stored on treeDetail and treeDetail is posted as a sticky event, so the chat screen
     * opened next can still receive it after it registers. An empty string clears text left from
     * an earlier quick message.
     */
    private void sendChatMessage(String quickExpressions) {
        CommonUtil.trackEvent(eventPath + ".fxxan", "");
        if (UserBiz.isLogin()) {
            UserBiz.login(this);
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("sku", treeDetail.getSku_number());
            params.put("name", treeDetail.getBase_name());
            TrackUtil.onEvent(this, "mc_tree_detail_sendmsg", "苗木详情发消息", params);
            NetRequestHelper.getInstance().showSkuMessageDialog(this, treeDetail.getSku_number());
            if (treeDetail.getUid().equalsIgnoreCase(Preferences.getUserAccount())) {
                Toast.makeText(getApplicationContext(),
                        "不能与自己聊天...", Toast.LENGTH_SHORT).show();
            } else {
                NetRequestHelper.getInstance().recordSeedlingViewLog(treeDetail.getSkuViewId(), "聊一聊");
                treeDetail.setQuick_expressions(quickExpressions);
                EventBus.getDefault().postSticky(treeDetail);
                SessionHelper.startP2PSession(this, treeDetail.getUid());
            }
        }
    }

    /**
     * Records a call action with the seller's uid, company and warehouse, and gets back the
     * warehouse's contact list. The result is handled by showContacts.
     */
    private void requestContactList() {
        EntityRequest<ContactsListResponse> request = new EntityRequest<>("/uapi/record_and_get_warehouse_contact_list.htm", RequestMethod.POST, ContactsListResponse.class);
        request.add("action_type", "call");
        request.add("from_page", "mmxq");
        request.add("be_show_uid", treeDetail.getUid());
        request.add("company_number", treeDetail.getCompany_number());
        request.add("warehouseNumber", treeDetail.getWarehouse_number());
        CallServer.getInstance().request(request, false, result -> showContacts(result));
    }

    /**
     * A non-empty list opens a picker. Its callback returns the chosen mobile in strings[0] and
     * the name in strings[1], which showPhoneNumber then uses. A null or empty list offers to send
     * a chat message instead.
     */
    private void showContacts(Result result) {
        if (result.get() != null && ((ContactsListResponse) result.get()).getContact_list().size() > 0) {
            LogUtil.log("ST>>>contactsDialog()", ((ContactsListResponse) result.get()).getContact_list().get(0).getName());
            AnyLayerDia.getInstance().showBottomList(TreeDetailNewActivity.this, treeDetail.getWarehouse_address().getWarehouse_name(), ((ContactsListResponse) result.get()).getContact_list(),
                    new AnylayerCallBack() {
                        @Override
                        public void setAnylayerCallBack(String... strings) {
                            calledMobile = strings[0];
                            calledName = strings[1];
                            showPhoneNumber();
                            NetRequestHelper.getInstance().recordSeedlingViewLog(treeDetail.getSkuViewId(), "联系苗场");
                        }
                    });
        } else {
            AnyLayerDia.getInstance().showAskDialog("提示", "该苗木所属的苗圃\n负责人没有填写联系电话", "发信息", "取消",
                    new IAskDo() {
                        @Override
                        public void doPosiThing() {
                            sendChatMessage("");
                            NetRequestHelper.getInstance().recordSeedlingViewLog(treeDetail.getSkuViewId(), "发消息联系苗圃");
                        }

                        @Override
                        public void doCancThing() {
                        }
                    });
        }
    }

    /**
     * Both callbacks passed to checkCallQuota fetch the contact list on their positive button and
     * do nothing on the negative one.
     */
    private void callPhoneAction() {
        Map<String, String> params = new HashMap<>();
        params.put("sku", treeDetail.getSku_number());
        params.put("name", treeDetail.getBase_name());
        TrackUtil.onEvent(this,"mc_tree_detail_call","苗木详情打电话",params);
        CommonUtil.trackEvent(eventPath + ".ddhan", "");
        CallQuotaUtil.checkCallQuota(this, new DialogCallback() {
            @Override
            public void onPositiveClick() {
                requestContactList();
            }

            @Override
            public void onNegativeClick() {

            }
        }, new DialogCallback() {
            @Override
            public void onPositiveClick() {
                requestContactList();
            }

            @Override
            public void onNegativeClick() {

            }
        });
    }

    /**
     * The time goes out as whole seconds since the epoch; 12,345,678 ms becomes 12,345. This sends
     * the "show_number" record before the phone dialog opens, and the dialog's confirm calls
     * dialPhone.
     */
    private void showPhoneNumber() {
        callParams.put("sku_number", treeDetail.getSku_number());
        callParams.put("be_called_uid", treeDetail.getUid());
        callParams.put("be_called_mobile", calledMobile);
        callParams.put("version", ApplicationUtil.getVersionName(this));
        callParams.put("call_time", (System.currentTimeMillis() / 1000));
        callParams.put("from_mobile", UserBiz.getMobile());
        callParams.put("be_called_name", calledName);
        callParams.put("company_number", treeDetail.getCompany_number());
        callParams.put("type", "show_number");
        callParams.put("adv_sku_id", treeDetail.getSkuViewId());
        NetRequestHelper.getInstance().sendCallMessage(callParams);
        AnyLayerDia.getInstance().showCallPhoneDialog(calledMobile, calledName, TreeDetailNewActivity.this::dialPhone);
    }

    /**
     * The dialog can return a different contact, so the mobile and name are taken again from the
     * callback. The local call record and the "send_sns" report are sent, and the quota is
     * consumed, before the network check, so they happen even when no call is started. With
     * CALL_PHONE granted the call is placed directly; without it ACTION_DIAL only opens the dialer
     * with the number filled in.
     */
    private void dialPhone(String[] callBack) {
        calledMobile = callBack[0];
        calledName = callBack[1];
        callParams.put("type", "send_sns");
        callParams.put("call_type", "search_seedling");
        callParams.put("from_page", MyApplication.fromPage);
        CallRecordBean callRecordBean = new CallRecordBean();
        callRecordBean.setTree_detail(treeDetail);
        callRecordBean.setCall_name(calledName);
        callRecordBean.setSky_num(treeDetail.getSku_number());
        callRecordBean.setDay_time(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis()));
        FastSharedPreference.saveCallRecord(this, callRecordBean);
        NetRequestHelper.getInstance().sendCallMessage(callParams);
        JiFenPresenter.consumeCallQuota(mContext);
        if (NetworkUtil.isNetAvailable(this)) {
            AnalysisClient.onEvent(this, "treeDetail_phoneBtnClick", "release");
            final String action;
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                action = Intent.ACTION_DIAL;
            } else {
                action = Intent.ACTION_CALL;
            }
            Intent intent = new Intent(action, Uri.parse("tel:" + calledMobile));
            startActivity(intent);
        } else {
            ToastUtil.showText(getApplicationContext(), "请保持网络畅通");
        }
    }

    /**
     * Opens search prefilled with the SKU's base name and flagged as a search for the current
     * product.
     */
    private void openSearch() {
        Intent intent = new Intent(this, SearchHistoryAndSuggestActivity.class);
        if ("1".equals(sortInfo) || "2".equals(sortInfo)) {
            intent.putExtra("typeNum", sortInfo);
        }
        intent.putExtra("keywork", treeDetail.getBase_name());
        intent.putExtra("isCurrentMiaoMuSearch", true);
        startActivity(intent);
    }

    /**
     * The content view and treeDetail come first because every later step and all the click
     * handlers read treeDetail. skuNumber is replaced with the server's value, which the
     * edit_tree_del handler and onPause then compare and report.
     */
    private void bindTreeDetail(TreeDetailResponse json) {
        showContentView();
        treeDetail = json;
        skuNumber = treeDetail.getSku_number();

        Map<String, String> params = new HashMap<>();
        params.put("sku", treeDetail.getSku_number());
        params.put("name", json.getBase_name());
        params.put("from", contextName);
        TrackUtil.onEvent(this, "mc_tree_detail_page", "苗木详情", params);

        // The same list the banner adapter holds is refilled from getMlist_image, then handed to
        // the banner again.
        bannerImages.clear();
        bannerImages.addAll(json.getMlist_image());
        banner.setDatas(bannerImages);

        TreeDetailPresenter.loadScoreTips(this);
        if (!TextUtils.isEmpty(json.getAdv_video_url())) {
            // With an ad video URL, its image loads into the promo slot, a VIP level of "4" picks
            // a different studio icon, and a view is logged. Without a URL the whole promo frame
            // is hidden.
            GlideClient.loadWithoutCache(ivPromotionVideo, json.getAdv_video_url(), R.drawable.default_list_pic);
            String vipLevel = json.getVip_level();
            if ("4".equals(vipLevel)) {
                ivPromotionStudioIcon.setImageResource(R.drawable.icon_qinghuo_small_tag_wz);
            } else {
                ivPromotionStudioIcon.setImageResource(R.drawable.icon_qinghuo_small_tag);
            }
            NetRequestHelper.getInstance().recordAdvVideoLog(String.valueOf(json.getAdv_video_id()), "view", "1");

        } else {
            flPromotionVideo.setVisibility(View.GONE);
        }

        tvCallToolBar.setText("欢迎电话咨询 " + json.getWarehouse_address().getContacts());
        //sale type
        String salesType = json.getSales_type();
        // The sale-type badge is one of promotion, choicest, pre-sale or mixed, compared ignoring
        // case; the first two use a variant icon when the VIP level is "4". Any other type clears
        // the image and hides the badge.
        if ("promotion".equalsIgnoreCase(salesType)) {
            if ("4".equals(json.getVip_level())) {
                ivSaleType.setImageResource(R.drawable.icon_tag_qinghuo_big_wz);
            } else {
                ivSaleType.setImageResource(R.drawable.icon_tag_qinghuo_big);
            }
            ivSaleType.setVisibility(View.VISIBLE);
        } else if ("choicest".equalsIgnoreCase(salesType)) {
            String vipLevel = json.getVip_level();
            if ("4".equals(vipLevel)) {
                ivSaleType.setImageResource(R.drawable.icon_tag_jingpin_big_wz);
            } else {
                ivSaleType.setImageResource(R.drawable.icon_tag_jingpin_big);
            }
            ivSaleType.setVisibility(View.VISIBLE);
        } else if (OnSaleListRequest.PRE_SALE.equalsIgnoreCase(salesType)) {
            ivSaleType.setImageResource(R.drawable.icon_tag_presale_big);
            ivSaleType.setVisibility(View.VISIBLE);
        } else if ("mixed".equalsIgnoreCase(salesType)) {
            ivSaleType.setImageResource(2131232570);
            ivSaleType.setVisibility(View.VISIBLE);
        } else {
            ivSaleType.setImageResource(com.jc.mycommonbase.R.color.transparent);
            ivSaleType.setVisibility(View.GONE);
        }

        setupVideo(json);

        //update bottom
        update_botom_view.setVisibility(json.isShowUpdateTreeView() ? View.VISIBLE : View.GONE);
        if ("P".equalsIgnoreCase(json.getGuarantee_auth_status())) {
            iv_real_miaoy.setVisibility(View.VISIBLE);
            tvOrderBottom.setVisibility(View.VISIBLE);
        } else {
            iv_real_miaoy.setVisibility(View.GONE);
            tvOrderBottom.setVisibility(View.GONE);
        }

        // A price description equal to the negotiable marker hides the unit and shows that word.
        // Otherwise a range appears only when both ends are non-empty and the end parses greater
        // than the start; "12" and "15" give "12-15", while "15" and "15" give "15". Both strings
        // must parse as floats.
        if ("面议".equals(json.getPriceDesc())) {
            priceUnitText.setVisibility(View.GONE);
            priceText.setText("面议");
        } else {
            priceUnitText.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(json.getPrice()) && !TextUtils.isEmpty(json.getPrice_end())
                    && Float.parseFloat(json.getPrice_end()) > Float.parseFloat(json.getPrice())) {
                priceText.setText(json.getPrice() + "-" + json.getPrice_end());
            } else {
                priceText.setText(json.getPrice());
            }
        }
        if (TextUtils.isEmpty(json.getCommon_names())) {
            commonNamesText.setVisibility(View.GONE);
        } else {
            commonNamesText.setText("常用名：" + json.getCommon_names());
            commonNamesText.setVisibility(View.VISIBLE);
        }

        //plant condition
        if (TextUtils.isEmpty(json.getPlantConditionDesc())) {
            plantConditionText.setVisibility(View.GONE);
        } else {
            plantConditionText.setVisibility(View.VISIBLE);
            plantConditionText.setText(json.getPlantConditionDesc());
        }

        //信用值
        ratingBar.setRating(json.getCredibility());
        // The label text picks one of three looks. Two known labels get their own icon and color,
        // and any other value, including null, gets the grey untrusted style.
        if ("一般".equals(json.getRecommend_label())) {
            recommendLabelText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_trust_same, 0, 0, 0);
            recommendLabelText.setTextColor(ContextCompat.getColor(TreeDetailNewActivity.this, R.color._FFBD3D));
        } else if ("值得信赖".equals(json.getRecommend_label())) {
            recommendLabelText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_trust_tree_detail, 0, 0, 0);
            recommendLabelText.setTextColor(ContextCompat.getColor(TreeDetailNewActivity.this, com.netease.nim.uikit.R.color.global_green));
        } else {
            recommendLabelText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_untrustable, 0, 0, 0);
            recommendLabelText.setTextColor(ContextCompat.getColor(TreeDetailNewActivity.this, R.color._999999));
        }
        recommendLabelText.setText(json.getRecommend_label());
        updateDistanceText();

        // The follow button shows only while the company is not followed. onFollowed and the
        // RefreshCollectEvent handler keep it in step afterwards.
        followButton.setVisibility(treeDetail.isIs_followed() ? View.GONE : View.VISIBLE);

        // An empty level, "0" or "9" hides the VIP icon. Levels "1" to "4" each set their own
        // image. Any other non-empty level shows the icon with whatever image it already had.
        if (!TextUtils.isEmpty(json.getVip_level())) {
            if ("9".equals(json.getVip_level()) || "0".equals(json.getVip_level())) {
                vipIcon.setVisibility(View.GONE);
            } else {
                if ("1".equals(json.getVip_level())) {
                    vipIcon.setImageResource(R.drawable.icon_vip_title_limit_by);
                } else if ("2".equals(json.getVip_level())) {
                    vipIcon.setImageResource(R.drawable.icon_vip_title_limit_hj);
                } else if ("3".equals(json.getVip_level())) {
                    vipIcon.setImageResource(R.drawable.icon_vip_title_limit_zs);
                } else if ("4".equals(json.getVip_level())) {
                    vipIcon.setImageResource(R.drawable.icon_vip_title_limit_wz);
                }
                vipIcon.setVisibility(View.VISIBLE);
            }
        } else {
            vipIcon.setVisibility(View.GONE);
        }

        // The header shows at most the first two specs. Exactly one hides the second row, and none
        // hides the first, the second and the row container.
        if (json.getDetails().size() > 0) {
            firstSpecName.setText(json.getDetails().get(0).getName());
            firstSpecValue.setText(CommonUtil.formatAttrText("", json.getDetails().get(0).getValue_begin(), json.getDetails().get(0).getValue_end(), json.getDetails().get(0).getUnit()));
            if (json.getDetails().size() == 1) {
                secondSpecLayout.setVisibility(View.GONE);
            } else {
                secondSpecName.setText(json.getDetails().get(1).getName());
                secondSpecValue.setText(CommonUtil.formatAttrText("", json.getDetails().get(1).getValue_begin(), json.getDetails().get(1).getValue_end(), json.getDetails().get(1).getUnit()));
                secondSpecLayout.setVisibility(View.VISIBLE);
            }
        } else {
            firstSpecLayout.setVisibility(View.GONE);
            specRowLayout.setVisibility(View.GONE);
            secondSpecLayout.setVisibility(View.GONE);
        }

        baseNameText.setText(json.getBase_name());

        storageText.setText(json.getStorageDesc());
        createTimeText.setText(json.getGmt_create());

        // A last modification more than 180 days old replaces the date with a fixed notice in red;
        // 181 days shows the notice, while 180 shows the date.
        if (null != json.getGmt_modify_day() && json.getGmt_modify_day() > 180) {
            modifyTimeText.setText("超过180天");
            modifyTimeText.setTextColor(ContextCompat.getColor(TreeDetailNewActivity.this, R.color._ff6666));
        } else {
            modifyTimeText.setText(json.getGmt_modify());
            modifyTimeText.setTextColor(ContextCompat.getColor(TreeDetailNewActivity.this, R.color._666666));
        }


        if (!TextUtils.isEmpty(json.getRemark())) {
            remarkLayout.setVisibility(View.VISIBLE);
            remarkText.setText(json.getRemark());
        } else {
            remarkLayout.setVisibility(View.GONE);
        }
        // An empty sm value writes a dash placeholder and hides its row.
        if (!TextUtils.isEmpty(json.getSm())) {
            smText.setText(json.getSm());
            smLayout.setVisibility(View.VISIBLE);
        } else {
            smText.setText("—");
            smLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(json.getCompany_service())) {
            companyServiceLayout.setVisibility(View.VISIBLE);
            companyServiceTitle.setVisibility(View.VISIBLE);
            companyServiceValue.setText(json.getCompany_service());
        } else {
            companyServiceLayout.setVisibility(View.GONE);
            companyServiceTitle.setVisibility(View.GONE);
        }

        guaranteeIcon.setVisibility("P".equalsIgnoreCase(json.getGuarantee_auth_status()) ? View.VISIBLE : View.GONE);

        // A deep link with isCollection=true favorites the SKU when it loads; otherwise the icon
        // simply reflects the current state.
        if (collectionFlag != null && "true".equals(collectionFlag)) {
            CollectPresenter.toggleMiaomuCollect(this, json.getSku_number(), () -> onFavorited(json), false);
        } else {
            updateCollectIcon();
        }
        updateFollowState();


        // The contact line needs both a contact person and a location, and shows them as "person |
        // location".
        String contactPerson = json.getWarehouse_address().getContacts();
        String warehouseLocation = json.getWarehouse_address().getLocation();
        GlideClient.loadRoundedWithPlaceholder(logoImage, json.getLogo(), R.drawable.default_list_pic, 4);
        if (json.getWarehouse_address() != null && !TextUtils.isEmpty(warehouseLocation)
                && !TextUtils.isEmpty(contactPerson)) {
            contactsText.setVisibility(View.VISIBLE);
            contactsText.setText(contactPerson + " | " + warehouseLocation);
        } else {
            contactsText.setVisibility(View.GONE);
        }

        // The inspection icon is only ever made visible here, never hidden again.
        if ("P".equalsIgnoreCase(json.getInspection_auth_status())) {
            inspectionIcon.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(json.getMain_business())) {
            mainBusinessText.setText("欢迎您随时联系本司洽谈业务~");
        } else {
            mainBusinessText.setText(json.getMain_business());
        }

        // Builds the tag texts: at most one VIP tag made of a level word, the VIP age and the year
        // suffix, then the company-auth tag and the aerial-survey tag when they apply. For
        // example, level "2" with age 3 gives the gold word plus "3" plus the suffix.
        List<String> list = new ArrayList<>();
        if ("1".equals(json.getVip_level())) {
            list.add("白银" + json.getVip_age_limit() + "年");
        } else if ("2".equals(json.getVip_level())) {
            list.add("黄金" + json.getVip_age_limit() + "年");
        } else if ("3".equals(json.getVip_level())) {
            list.add("钻石" + json.getVip_age_limit() + "年");
        } else if ("4".equals(json.getVip_level())) {
            list.add("皇冠" + json.getVip_age_limit() + "年");
        } else if ("9".equals(json.getVip_level())) {
            list.add("采购" + json.getVip_age_limit() + "年");
        }
        if (json.getHas_auth()) {
            list.add("企业认证");
        }
        if ("Y".equals(json.getExam_field())) {
            list.add("基地航拍");
        }
        tagLayout.setAdapter(new TagAdapter<String>(list) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag is inflated fresh with zero margins. Its color and icon are chosen by
                // substring for the VIP words and by exact match for the other labels. The text is
                // cleared at the end, so only the icon shows.
                View view = LayoutInflater.from(TreeDetailNewActivity.this).inflate(R.layout.item_tag_auth_tree_detail, null);
                ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 0, 0);
                view.setLayoutParams(params);

                TextView tv = (TextView) view.findViewById(R.id.btn_tag);
                ImageView iv = view.findViewById(R.id.iv_icon);
                tv.setBackgroundResource(0);
                if (s.contains("白银")) {
                    tv.setTextColor(ContextCompat.getColor(TreeDetailNewActivity.this, R.color._66828B));
                    iv.setImageResource(R.drawable.iocn_vip_tag_by_30);
                }
                if (s.contains("黄金")) {
                    tv.setTextColor(ContextCompat.getColor(TreeDetailNewActivity.this, R.color.ef8e00));
                    iv.setImageResource(R.drawable.iocn_vip_tag_hj_30);
                }
                if (s.contains("钻石")) {
                    tv.setTextColor(ContextCompat.getColor(TreeDetailNewActivity.this, R.color._6B2FB2));
                    iv.setImageResource(R.drawable.iocn_vip_tag_zs_30);
                }
                if (s.contains("皇冠")) {
                    tv.setTextColor(ContextCompat.getColor(TreeDetailNewActivity.this, R.color._ff6666));
                    iv.setImageResource(R.drawable.iocn_vip_tag_wz_30);
                }
                if (s.contains("采购")) {
                    tv.setTextColor(ContextCompat.getColor(TreeDetailNewActivity.this, com.baidu.idl.face.platform.ui.R.color._00ae66));
                    iv.setImageResource(R.drawable.iocn_vip_tag_cg_30);
                }

                if ("企业认证".equals(s)) {
                    tv.setTextColor(ContextCompat.getColor(TreeDetailNewActivity.this, com.netease.nim.uikit.R.color.global_green));
                    iv.setImageResource(R.drawable.icon_com_auth_30);
                }
                if ("实名认证".equals(s)) {
                    tv.setTextColor(ContextCompat.getColor(TreeDetailNewActivity.this, R.color._22a2ff));
                    iv.setImageResource(R.drawable.icon_shiming_30);
                }
                if ("基地航拍".equals(s)) {
                    tv.setTextColor(ContextCompat.getColor(TreeDetailNewActivity.this, R.color._9985D7));
                    iv.setImageResource(R.drawable.icon_jdhp_30);
                }
                tv.setText("");
                return view;
            }
        });

        // The banner background uses an alpha of 1A, about 10 percent, over the same hue as the
        // text color. Level "10" shares the purchase style with "9". Without VIP the banner is
        // hidden, and nothing here shows it again.
        if (json.isUser_has_vip()) {
            if ("1".equals(json.getVip_level())) {
                vipBannerLayout.setBackgroundColor(Color.parseColor("#1A7F8FF1"));
                vipBannerText.setText("该企业可享白银特权");
                vipBannerText.setTextColor(Color.parseColor("#8090F1"));
                vipBannerIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_vip_title_limit_by));
            } else if ("2".equals(json.getVip_level())) {
                vipBannerLayout.setBackgroundColor(Color.parseColor("#1AF1AB38"));
                vipBannerText.setText("该企业可享黄金特权");
                vipBannerText.setTextColor(Color.parseColor("#F0A834"));
                vipBannerIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_vip_title_limit_hj));
            } else if ("3".equals(json.getVip_level())) {
                vipBannerLayout.setBackgroundColor(Color.parseColor("#1A6E31C4"));
                vipBannerText.setText("该企业可享钻石特权");
                vipBannerText.setTextColor(Color.parseColor("#6E31C4"));
                vipBannerIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_vip_title_limit_zs));
            } else if ("4".equals(json.getVip_level())) {
                vipBannerLayout.setBackgroundColor(Color.parseColor("#1AFF5C1A"));
                vipBannerText.setText("该企业可享受皇冠特权");
                vipBannerText.setTextColor(Color.parseColor("#FF5C1A"));
                vipBannerIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_vip_title_limit_wz));
            } else if ("9".equals(json.getVip_level()) || "10".equals(json.getVip_level())) {
                vipBannerLayout.setBackgroundColor(Color.parseColor("#1A00AE66"));
                vipBannerText.setText("该企业可享采购特权");
                vipBannerText.setTextColor(Color.parseColor("#00AE66"));
                vipBannerIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_vip_title_limit_cg));
            }
            vipEquityText.setText(json.getVip_equity_count());
        } else {
            vipBannerLayout.setVisibility(View.GONE);
        }

        // The large pictures come from getImage_data_list_Str, the same list onBannerClick passes
        // to the viewer.
        picAdapter.setNewData(json.getImage_data_list_Str());

        disclaimerText.setText(Html.fromHtml("<font color='#333333'>谨防诈骗，参与监督举报，共建诚信苗仓</font><br />" +
                "微信加好友须谨慎、微信转账交易有风险"));

        // The footer is attached when the first detail arrives (a reload keeps it), so dynamics and
        // disclaimer sit below the picture list.
        if (footerView.getParent() == null) {
            picAdapter.addFooterView(footerView);
        }

        // With show_update_button equal to 1 the owner bar replaces the normal bar: status "r", in
        // any case, shows only delete, and any other status shows the edit bar. Otherwise the
        // normal bar shows and the novice guide may run.
        if (json.getShow_update_button() == 1) {
            //update bottom
            llBottomNor.setVisibility(View.GONE);
            if ("r".equalsIgnoreCase(json.getStatus())) {
                llBottomEdit.setVisibility(View.GONE);
                tvDeleteBottom.setVisibility(View.VISIBLE);
            } else {
                tvDeleteBottom.setVisibility(View.GONE);
                llBottomEdit.setVisibility(View.VISIBLE);
            }
        } else {
            //nor bottom
            llBottomEdit.setVisibility(View.GONE);
            tvDeleteBottom.setVisibility(View.GONE);
            llBottomNor.setVisibility(View.VISIBLE);

            // The guide runs only while the preference is empty. A server answer of "true" starts
            // the chat guide, which then chains to the call guide. Any other answer is stored, so
            // later visits skip the request.
            if (TextUtils.isEmpty(FastSharedPreference.getValue(TreeDetailNewActivity.this, "seedling_details_guide"))) {
                NetRequestHelper.getInstance().showNoviceGuide("seedling_details_guide", new NetData<String>() {
                    @Override
                    public void loadSuccessful(String json) {
                        if ("true".equals(json)) {
                            guideStep = -10;
                            showChatGuide();
                        } else {
                            FastSharedPreference.putString(TreeDetailNewActivity.this, "seedling_details_guide", json);
                        }
                    }
                });
            }
        }
    }

    /**
     * With a video, the picture frame is hidden, pictureMode is cleared, an ExoPlayer is installed
     * in the shared MediaPlayerManager, and playback starts at once through the app's proxy URL;
     * Glide loads the cover from the video URL. This runs on every bindTreeDetail, so a reload
     * sets the player and control panel up again. Without a video, the counter starts at "1 / n"
     * from getList_image.
     */
    private void setupVideo(TreeDetailResponse json) {
        if (!TextUtils.isEmpty(json.getVideo_url())) {
            mFlPic.setVisibility(View.GONE);
            mLlVideoView.setVisibility(View.VISIBLE);
            mMcVideo.setVisibility(View.VISIBLE);
            mLlPlayVideo.setVisibility(View.VISIBLE);
            pictureMode = false;
            mTvPlayPic.setText("图片");
            mTvPlayPic.setBackgroundResource(R.drawable.btn_tree_details_pic_bg);
            mTvPlayPic.setTextColor(Color.parseColor("#666666"));
            String videoUrl = json.getVideo_url();
            MediaPlayerManager.instance().setMediaPlayer(new ExoPlayer(this));
            McControlPanel controlPanel = new McControlPanel(TreeDetailNewActivity.this);
            mMcVideo.setControlPanel(controlPanel);
            mMcVideo.setUp(MyApplication.getProxy().getProxyUrl(videoUrl));
            ImageView ivCover = controlPanel.findViewById(com.jc.mycommonbase.R.id.video_cover);
            ivCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(this)
                    .load(json.getVideo_url())
                    .into(ivCover);
            mLlPlayVideo.setOnClickListener(v -> {
                playVideoMode(v);
            });
            mTvPlayPic.setOnClickListener(view -> {
                showPictureMode(json, view);
            });
            mMcVideo.start();
        } else {
            mFlPic.setVisibility(View.VISIBLE);
            mLlVideoView.setVisibility(View.GONE);
            mMcVideo.setVisibility(View.GONE);
            mLlPlayVideo.setVisibility(View.GONE);
            pictureMode = true;
            mTvPlayPic.setText("1" + " / " + json.getList_image().size());
            mTvPlayPic.setText("1" + " / " + json.getList_image().size());
            mTvPlayPic.setBackgroundResource(R.drawable.btn_tree_details_pic_bg_not_video);
            mTvPlayPic.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    /**
     * Pauses rather than releases the player, so playVideoMode can show the same video again. The
     * counter is reset to "1 / n".
     */
    private void showPictureMode(TreeDetailResponse json, View v) {
        pictureMode = true;
        mLlPlayVideo.setBackgroundResource(R.drawable.btn_tree_details_pic_bg);
        mIvPlay.setImageResource(2131232953);
        mTvPaly.setTextColor(Color.parseColor("#666666"));
        mTvPlayPic.setBackgroundResource(R.drawable.btn_tree_details_pic_bg_not_video_0);
        mTvPlayPic.setTextColor(Color.parseColor("#FFFFFF"));
        mTvPlayPic.setText("1" + " / " + json.getList_image().size());
        mTvPlayPic.setText("1" + " / " + json.getList_image().size());
        mMcVideo.pause();
        mLlVideoView.setVisibility(View.GONE);
        mFlPic.setVisibility(View.VISIBLE);
    }

    /**
     * Only switches the visible panel and the button styles. It does not call start, so playback
     * continues from wherever the player stands.
     */
    private void playVideoMode(View v) {
        mLlPlayVideo.setBackgroundResource(R.drawable.btn_tree_details_video_bg);
        mIvPlay.setImageResource(2131233306);
        mTvPaly.setTextColor(Color.parseColor("#FFFFFF"));
        pictureMode = false;
        mTvPlayPic.setBackgroundResource(R.drawable.btn_tree_details_pic_bg);
        mTvPlayPic.setTextColor(Color.parseColor("#666666"));
        mTvPlayPic.setText("图片");
        mLlVideoView.setVisibility(View.VISIBLE);
        mFlPic.setVisibility(View.GONE);
    }


    /**
     * The second guide step, anchored on the call button; the image depends on whether the
     * guarantee status is "P". Finishing it stores "true" and records the guide history, so the
     * guide does not come back.
     */
    private void showCallGuide() {
        AnyLayerDia.getInstance().showViewPopup(tvBottomCall,
                2131232936,
                "P".equalsIgnoreCase(treeDetail.getGuarantee_auth_status()) ? R.drawable.icon_tree_detail_call_real_guide : R.drawable.icon_tree_detail_call_guide,
                0, 0.0f, true,
                "P".equalsIgnoreCase(treeDetail.getGuarantee_auth_status()),
                new AnylayerCallBack() {
                    @Override
                    public void setAnylayerCallBack(String... strings) {
                        FastSharedPreference.putString(TreeDetailNewActivity.this, "seedling_details_guide", "true");
                        NetRequestHelper.getInstance().recordGuideShowHistory("seedling_details_guide");
                    }
                });
    }

    /**
     * The first guide step, anchored on the chat button 7 dp to the left. A "NEXT" callback moves
     * on to the call guide, and any other value ends the guide and saves it as shown.
     */
    private void showChatGuide() {
        AnyLayerDia.getInstance().showViewPopup(tvBottomChat,
                2131232934,
                2131232935,
                UiUtil.dipToPixels(-7), 0.0f, true,
                false,
                new AnylayerCallBack() {
                    @Override
                    public void setAnylayerCallBack(String... strings) {
                        if ("NEXT".equals(strings[0])) {
                            showCallGuide();
                        } else {
                            FastSharedPreference.putString(TreeDetailNewActivity.this, "seedling_details_guide", "true");
                            NetRequestHelper.getInstance().recordGuideShowHistory("seedling_details_guide");
                        }
                    }
                });
    }

    /**
     * Any open layer, such as the permission tip, is dismissed first. This class asks only for
     * location and call permissions, so a location grant posts RefreshLocationEvent and anything
     * else continues to callPhoneAction.
     */
    @Override
    protected void getPermissionSuccessDo(String[] permissions) {
        AnyLayerDia.getInstance().dismissCurrentLayer();
        if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permissions[0])) {
            EventBus.getDefault().post(new RefreshLocationEvent());
        } else {
            callPhoneAction();
        }
    }

    /**
     * A denied call permission still continues to callPhoneAction, where dialPhone falls back to
     * ACTION_DIAL. A denied location only shows a toast.
     */
    @Override
    protected void getPermissionFailDo(String[] permissions) {
        AnyLayerDia.getInstance().dismissCurrentLayer();
        if (Manifest.permission.CALL_PHONE.equals(permissions[0])) {
            callPhoneAction();
        } else {
            ToastUtil.show(getApplicationContext(), getString(com.netease.nim.uikit.R.string.permission_get_fail_tips));
        }
    }

    /**
     * Because the subscription is sticky, the latest Events posted before init registered is
     * delivered during register. "refresh_tree_details" and "locationsucc" reload only the detail.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events events) {
        if ("sort_fields".equals(events.getWhat())) {
            sortInfo = events.getInfo();
            if (sortInfo != null) {
                LogUtil.log("ST>>>排序的0", sortInfo);
            }
        } else if ("refresh_tree_details".equals(events.getWhat()) || "locationsucc".equals(events.getWhat())) {
            loadTreeDetail();
        } else if ("edit_tree_del".equals(events.getWhat())) {
            // Ad SKU numbers contain "_adv_", so only the part before the first underscore is
            // compared; "A123_adv_7" closes the page for an event carrying "A123". Other SKUs must
            // match exactly.
            if (skuNumber.contains("_adv_")) {
                String[] skuNumbers = skuNumber.split("_");
                if (events.getInfo().equals(skuNumbers[0])) {
                    finish();
                }
            } else {
                if (skuNumber.equals(events.getInfo())) {
                    finish();
                }
            }
        } else if ("report_success".equals(events.getWhat())) {
        }
    }

    /**
     * Flips the local follow flag whatever the event carries, then updates the button and the name
     * width to match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshCollectEvent event) {
        treeDetail.setIs_followed(!treeDetail.isIs_followed());
        followButton.setVisibility(treeDetail.isIs_followed() ? View.GONE : View.VISIBLE);
        updateFollowState();
    }

    /**
     * Pauses a playing video. The viewing time is reported in whole seconds from onResume to now,
     * so 95,400 ms gives 95; the report is skipped until the detail has loaded.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mMcVideo.isCurrentPlaying()) {
            mMcVideo.pause();
        }

        long endTime = System.currentTimeMillis();
        long result = (endTime - pageStartTime) / 1000;
        if (treeDetail != null) {
            CommonUtil.reportShowTime("offer", skuNumber, (int) result, treeDetail.getSkuViewId());
        }
    }

    /**
     * Resumes playback only when the shared player is in the paused state, and restarts the timer
     * that onPause reads.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mMcVideo != null && MediaPlayerManager.instance().getPlayerState() == MediaPlayerManager.PlayerState.PAUSED) {
            mMcVideo.start();
        }

        pageStartTime = System.currentTimeMillis();
    }

    /**
     * The carousel runs only with more than two dynamics, the same threshold loadDynamics uses to
     * start it, and the banner is started alongside.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (dynamicsList.size() > 2) {
            dynamicsRecycler.start();
        }

        if (banner != null) {
            banner.start();
        }
    }

    /**
     * Stops the same carousels onStart starts, under the same size check.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (dynamicsList.size() > 2) {
            dynamicsRecycler.stop();
        }
        if (banner != null) {
            banner.stop();
        }
    }

    /**
     * Unregisters from EventBus, releases the shared player for this activity and releases the
     * share controller.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        MediaPlayerManager.instance().releasePlayerAndView(this);
        ShareContorller.release();
    }

    /**
     * Adds fromPage with "&" when the share URL already has a query and "?" otherwise; "…/t?id=1"
     * becomes "…/t?id=1&fromPage=…". The share record, with channel "2", and the toast happen only
     * when the clipboard copy succeeds.
     */
    @Override
    public void copyLink() {
        String url;
        if (treeDetail.getShare_url().contains("?")) {
            url = treeDetail.getShare_url() + "&fromPage=" + FromWhereType.plantDetailsShareSource;
        } else {
            url = treeDetail.getShare_url() + "?fromPage=" + FromWhereType.plantDetailsShareSource;
        }
        if (StUtils.copyToClipboard(this, url)) {
            PostShareRequest request = new PostShareRequest();
            request.setNumber(treeDetail.getSku_number());
            request.setType("offer");
            request.setShare_code(treeDetail.getShare_code());
            request.setShare_channel("2");
            request.setShare_carrier("APP");
            SimpleWorkPostServ.sendRequest(this, request);
            ToastUtil.showText(getApplicationContext(), "成功复制到剪贴板");
        }
    }

    /**
     * shareChannelFlag is still 0 here, so postShareRecord records channel "0".
     */
    @Override
    public void shareToWechat() {
        Map<String, String> params = new HashMap<>();
        params.put("sku", treeDetail.getSku_number());
        params.put("name", treeDetail.getBase_name());
        params.put("type", "朋友");
        TrackUtil.onEvent(this, "mc_tree_detail_share", "苗木详情分享", params);

        ShareParams shareParams = buildShareParams();
        ShareContorller.shareWechat(this, shareParams);
        postShareRecord();
    }

    @Override
    public void shareToMoments() {
        shareChannelFlag = 1;
        Map<String, String> params = new HashMap<>();
        params.put("sku", treeDetail.getSku_number());
        params.put("name", treeDetail.getBase_name());
        params.put("type", "朋友圈");
        TrackUtil.onEvent(this, "mc_tree_detail_share", "苗木详情分享", params);

        ShareParams shareParams = buildShareParams();
        ShareContorller.shareWechatMoments(this, shareParams);
        postShareRecord();
    }

    /**
     * Only opens ShareHelper's dialog; no share record is posted for this channel.
     */
    @Override
    public void shareToAddressBook() {
        ShareHelper.showShareDialog(this);
    }

    /**
     * Reads and resets shareChannelFlag, so a moments share cannot leak channel "1" into a later
     * share.
     */
    private void postShareRecord() {
        PostShareRequest request = new PostShareRequest();
        request.setNumber(treeDetail.getSku_number());
        request.setType("offer");
        request.setShare_code(treeDetail.getShare_code());
        if (shareChannelFlag == 1) {
            shareChannelFlag = 0;
            request.setShare_channel("1");
        } else {
            request.setShare_channel("0");
        }
        request.setShare_carrier("APP");
        SimpleWorkPostServ.sendRequest(this, request);
    }

    /**
     * The content starts with up to two specs joined with no separator, so three specs still give
     * only the first two. Then come a newline, the inventory and the price description. The URL
     * gets fromPage the same way copyLink adds it, and the path carries the sku, open=true and the
     * share code.
     */
    private ShareParams buildShareParams() {
        StringBuilder builder = new StringBuilder();
        if (treeDetail.getDetails() != null && !treeDetail.getDetails().isEmpty()) {
            int count = treeDetail.getDetails().size() > 2 ? 2 : treeDetail.getDetails().size();
            for (int i = 0; i < count; i++) {
                TreeApperenceAttrBean bean = treeDetail.getDetails().get(i);
                builder.append(CommonUtil.formatAttrText(bean.getName(), bean.getValue_begin(), bean.getValue_end(), bean.getUnit()));
            }
        }
        builder.append("\n库存:" + treeDetail.getInventory()).append(" 价格:" + treeDetail.getPriceDesc());

        ShareParams shareParams = new ShareParams();
        shareParams.setTitle("【" + treeDetail.getBase_name() + "】");
        shareParams.setContent(builder.toString());
        String shareUrl;
        if (treeDetail.getShare_url().contains("?")) {
            shareUrl = treeDetail.getShare_url() + "&fromPage=" + FromWhereType.plantDetailsShareSource;
        } else {
            shareUrl = treeDetail.getShare_url() + "?fromPage=" + FromWhereType.plantDetailsShareSource;
        }
        shareParams.setShareUrl(shareUrl);
        shareParams.setImageUrl(treeDetail.getMain_image());
        shareParams.setPath("pages/tree/tree?sku=" + treeDetail.getSku_number() + "&open=true&share_code=" + treeDetail.getShare_code());
        return shareParams;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_new_tree_detail;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 16061) {
            EventBus.getDefault().post(new RefreshLocationEvent());
        }
    }

    /**
     * Only the detail request is repeated. The dynamics and other specs append to their lists and
     * are loaded once, from init.
     */
    @Override
    public void reloadData() {
        super.reloadData();
        loadTreeDetail();
    }

    /**
     * Without location permission, or with a location exception, the text shows the not-enabled
     * label. An empty or "0" distance shows "0km" when system location is on and the not-enabled
     * label otherwise. Any other value gets "km" appended, so "3.2" shows "3.2km".
     */
    private void updateDistanceText() {
        if (!hasPermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION})) {
            tvLocationTree.setText("未开启");
        } else if (treeDetail != null) {
            if (treeDetail.getWarehouse_address().isLocationException()) {
                tvLocationTree.setText("未开启");
            } else if (TextUtils.isEmpty(treeDetail.getDistance()) || "0".equals(treeDetail.getDistance())) {
                tvLocationTree.setText(AppUtils.isLocationEnabled(this) ? "0km" : "未开启");
            } else
                tvLocationTree.setText(treeDetail.getDistance() + "km");
        }
    }

}
