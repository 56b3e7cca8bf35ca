/*
 * Shows the detail page of one nursery-stock listing, keyed by skuNumber, and switches its layout
 * between an owner view, a supply-chain buyer view and an ordinary visitor view. skuNumber comes
 * from intent extras, a deep-link URI or saved state; onResume calls loadTree, which asks
 * TreeDetailPresenter to refresh, and showTreeDetail takes a loaded TreeDetailResponse, stores it
 * in detail and drives bindDetailViews, setupPictureAdapter and showHeaderInfo. Nearly every click
 * handler reads detail, so they expect a load to have finished first. EventBus subscriptions
 * registered in init close or reload the page and report shares. The calling feature chains a
 * contact request, a quota check, a call dialog, a permission request and the system dialer.
 */
package com.selvano.android.find.treedetail;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvano.android.R;
import com.android.baselib.MiaoLibApplication;
import com.android.baselib.umeng.analysis.AnalysisClient;
import com.android.baselib.umeng.share.ShareContorller;
import com.android.baselib.umeng.share.core.ShareParams;
import com.android.baselib.util.ApplicationUtil;
import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.EntityRequest;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.jc.mycommonbase.widget.video.McControlPanel;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.collect.CollectPresenter;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.CommonWebViewActivity;
import com.selvano.android.common.DialogHelper;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.common.Route;
import com.selvano.android.common.bean.ContactsListResponse;
import com.selvano.android.common.bean.MiaobiOpenBean;
import com.selvano.android.common.impl.AnylayerCallBack;
import com.selvano.android.common.impl.NetData;
import com.selvano.android.company.CompanyNewActivity;
import com.selvano.android.find.adapter.TreeDetailsRlvPicAdapter;
import com.selvano.android.find.bean.PlaceOrderEvent;
import com.selvano.android.find.bean.TreeApperenceAttrBean;
import com.selvano.android.find.treedetail.adapter.TreeDetailTopViewPagerAdapter;
import com.selvano.android.find.treedetail.bean.PostShareRequest;
import com.selvano.android.find.treedetail.bean.TreeAddressDetailResponse;
import com.selvano.android.find.treedetail.bean.TreeDetailResponse;
import com.selvano.android.find.treedetail.map.TreeDetailMapAct;
import com.selvano.android.find.treedetail.presenter.TreeDetailPresenter;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.bean.OnSaleListItemAttrBean;
import com.selvano.android.mytreewarehouse.bean.OnSaleListItemBean;
import com.selvano.android.mytreewarehouse.bean.OnSaleListRequest;
import com.selvano.android.mytreewarehouse.event.RefreshMyWareHouseEvent;
import com.selvano.android.mytreewarehouse.presenter.FastPublish02Presenter;
import com.selvano.android.mytreewarehouse.specificwarehouse.edit.ac.TreePublishEditAc;
import com.selvano.android.personal.bean.MiaoBiRechargeResponse;
import com.selvano.android.personal.bean.MoreDetailsItem;
import com.selvano.android.personal.presenter.JiFenPresenter;
import com.selvano.android.search.SearchHistoryAndSuggestActivity;
import com.selvano.android.treeshopping.ShoppingCartAc;
import com.selvano.android.treeshopping.bean.ShoppingCartIntentEntity;
import com.selvano.android.util.CallQuotaUtil;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.DialogManager;
import com.selvano.android.util.SimpleWorkPostServ;
import com.selvano.android.util.StUtils;
import com.selvano.android.util.TrackUtil;
import com.selvano.android.util.UiUtil;
import com.selvano.android.view.shareview.ShareInterface;
import com.selvano.android.view.shareview.ShareView;
import com.selvano.android.widget.AuthTagList;
import com.selvano.android.widget.dialog.DialogBuilder;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.android.widget.dialog.singlecheckDia.I.IAskDo;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.android.yunxin.Preferences;
import com.selvano.android.yunxin.sessionmiao.SessionHelper;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.miaolib.http.IwjwHttp;
import com.selvano.miaolib.http.Response;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.yanzhenjie.nohttp.RequestMethod;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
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

/**
 * Besides its own views, acts as the ShareInterface for ShareView, so the share sheet's choices
 * call back into shareToMoments, shareToWechat, shareToAddressBook, copyLink and reloadData here.
 */
public class TreeDetailActivity extends BaseBindActivity implements ShareInterface {
    /**
     * The message code that setupPictureAdapter sends on handler and that onDestroy removes from
     * its queue.
     */
    private static final int REFRESH_PAGE_DELAY_MESSAGE_WHAT = 0;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    @BindView(R.id.iv_sale_type)
    ImageView ivSaleType;

    @BindView(R.id.iv_com_bg)
    CircleImageView ivComBg;
    @BindView(R.id.iv_is_vip)
    ImageView ivIsVip;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_collect)
    ImageView tvCollect;
    @BindView(R.id.iv_is_foollow)
    ImageView ivIsFoollow;

    @BindView(R.id.chat)
    TextView chat;
    @BindView(R.id.iv_is_auth)
    ImageView ivIsAuth;
    @BindView(R.id.tv_tree_name)
    TextView tvTreeName;



    @BindView(R.id.tv_tree_plant_condition)
    TextView tvTreePlantCondition;
    @BindView(R.id.tv_alias)
    TextView tvAlias;


    /**
     * Read from the intent or saved state and written back in onSaveInstanceState so it survives
     * recreation.
     */
    private boolean isWaitSale;
    /**
     * The caller's "contextName" extra; showTreeDetail sends it as the "from" value of the
     * page-view tracking event.
     */
    private String sourceContext;
    /**
     * The listing owner's uid, set in showTreeDetail; startChatSession and the collect-button
     * logic compare it with the current user, so it must be non-null once a load has finished.
     */
    private String ownerUid;
    @BindView(R.id.update_botom_view)
    LinearLayout update_botom_view;
    @BindView(R.id.btn_chat1)
    View btn_chat1;
    @BindView(R.id.btn_order_miao)
    View btn_order_miao;
    @BindView(R.id.tv_collect1)
    TextView tv_collect1;
    @BindView(R.id.rl_can_not_call_view)
    RelativeLayout rlCanNotCallView;
    @BindView(R.id.iv_real_miaoy)
    ImageView iv_real_miaoy;

    private boolean isShowDelete;
    /**
     * Read from the "noButton" extra; when true, bindDetailViews hides the bottom action bar llDo.
     */
    private boolean noButton;


    @BindView(R.id.tv_item_name_and_location)
    TextView tvItemNameAndLocation;
    @BindView(R.id.btn_edit)
    Button btnEdit;
    @BindView(R.id.rb_star_word)
    TextView rbStarWord;
    @Override
    public int getLayout() {
        return R.layout.activity_treedetails_ver_5_0;
    }


    /**
     * Filled by the sticky "sort_fields" event; openSimilarSearch forwards it as "typeNum" only
     * when it equals "1" or "2".
     */
    private String sortFields;
    @BindView(R.id.fl_view_page)
    FrameLayout flViewPage;//图片区域控件



    @BindView(R.id.tv_tall_dec)
    TextView tvTallDec;
    @BindView(R.id.btn_delete)
    Button btnDelete;

    @BindView(R.id.tv_tree_type2)
    TextView tvTreeType2;
    @BindView(R.id.tv_alias_label)
    TextView tvAliasLabel;

    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_storage_count)
    TextView tvStorageCount;
    @BindView(R.id.mLl_video_view)
    LinearLayout mLlVideoView;
    @BindView(R.id.mc_video)
    VideoView mMcVideo;
    @BindView(R.id.mLl_play_video)
    LinearLayout mLlPlayVideo;
    @BindView(R.id.ll_top)
    View mLlTop;
    @BindView(R.id.mFl_pic)
    FrameLayout mFlPic;
    @BindView(R.id.mTv_buying_collect)
    TextView mTvBuyingCollect;


    @BindView(R.id.tv_publish_date)
    TextView tvPublishDate;
    @BindView(R.id.tv_go_to_vip)
    TextView tvGoToVip;
    @BindView(R.id.iv_vip_tree)
    ImageView ivVipTree;
    @BindView(R.id.ll_attr)
    LinearLayout llAttr;

    @BindView(R.id.mTv_buy_report)
    TextView mTvTreeBuyReport;
    @BindView(R.id.mLl_buy_view)
    LinearLayout mLlBuyView;


    @BindView(R.id.tv_date_statu)
    TextView tvDateStatu;
    /**
     * Feeds the vertical list of large pictures below the details; setupPictureAdapter fills it
     * with image_data_list_Str on every load.
     */
    TreeDetailsRlvPicAdapter picAdapter;
    @BindView(R.id.ll_company_new_row)

    LinearLayout companyRow;
    @BindView(R.id.ll_company_vip_content)

    LinearLayout vipContentRow;

    @BindView(R.id.image_vip_row)

    ImageView vipRowImage;
    @BindView(R.id.tv_left_lab)
    TextView vipRowLeftLab;
    @BindView(R.id.tv_right_lab)
    TextView vipRowRightLab;




    @BindView(R.id.edit_tree_share_btn)
    LinearLayout edit_tree_share_btn;
    @BindView(R.id.ll_show_details_vslue_page)

    LinearLayout imageCenterTitle;

    @BindView(R.id.ll_boss_do)
    LinearLayout llBossDo;
    @BindView(R.id.ll_not_boss_do)
    LinearLayout llNotBossDo;
    @BindView(R.id.ll_not_boss_do0)
    LinearLayout llNotBossDo0;
    @BindView(R.id.iv_kanmiao_baozhang)
    ImageView iv_kanmiao_baozhang;

    @BindView(R.id.ll_com_server)
    View llComServer;
    @BindView(R.id.tv_com_server)
    TextView tvComServer;
    @BindView(R.id.police)
    TextView police;

    @BindView(R.id.recy_pic)
    RecyclerView recyPic;

    @BindView(R.id.mTv_play_pic)
    TextView mTvPlayPic;

    @BindView(R.id.advbtn)
    LinearLayout advbtn;
    @BindView(R.id.banner)
    Banner<MoreDetailsItem, BannerImageAdapter<MoreDetailsItem>> banner;
    @BindView(R.id.boss_do_space)
    Space boss_do_space;
    @BindView(R.id.contact_lab)
    TextView contact_lab;
    @BindView(R.id.ll_do)
    View llDo;
    @BindView(R.id.ll_remark_079c)
    LinearLayout llRemark;
    @BindView(com.jc.mycommonbase.R.id.iv_play)
    ImageView mIvPlay;
    @BindView(R.id.ll_normal_report)
    LinearLayout mLlNormalReport;
    @BindView(R.id.ll_price)
    LinearLayout mLlPrice;
    @BindView(R.id.ll_share)
    View mLlShare;
    @BindView(R.id.ll_top_control_btn)
    LinearLayout mLlTopControlBtn;
    @BindView(R.id.ll_tree_buying_top)
    LinearLayout mLlTreeBuyingTop;
    @BindView(R.id.rl_tree_buying_price)
    View mRlTreeBuyingPrice;
    @BindView(R.id.tv_buy_price)
    TextView mTvBuyPrice;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.tv_paly)
    TextView mTvPaly;
    @BindView(R.id.rl_normal)
    View rlNormal;
    @BindView(R.id.top_buy_view_share)
    TextView topBuyViewShare;
    @BindView(R.id.btn_dial)
    TextView tvDial;
    @BindView(R.id.tv_field_auth)
    ImageView tvFieldAuth;
    @BindView(R.id.tv_fx_tips)
    TextView tv_fx_tips;

    /**
     * Key of the listing being shown; loadTree does nothing while it is null, and requests,
     * tracking maps and the "edit_tree_del" check read it.
     */
    private String skuNumber;
    /**
     * Only its company name is set here, in showTreeDetail.
     */
    private ShoppingCartIntentEntity cartEntity = new ShoppingCartIntentEntity();
    /**
     * With no saved state the values come from intent extras; init has already copied any
     * deep-link sku into the "skuNumber" extra, so that path also picks it up. After recreation
     * the bundle written by onSaveInstanceState is used under the same keys instead.
     */
    private void getDataFromIntentOrSavedInstance(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            //第一次进入,取Intent
            Intent intent = getIntent();
            skuNumber = intent.getStringExtra("skuNumber");
            isWaitSale = intent.getBooleanExtra("isWaitSale", false);
            sourceContext = intent.getStringExtra("contextName");
        } else {
            //取保存的数据
            skuNumber = savedInstanceState.getString("skuNumber");
            isWaitSale = savedInstanceState.getBoolean("isWaitSale");
            sourceContext = savedInstanceState.getString("contextName");
        }
    }



    @BindView(R.id.mStar)
    RatingBar mStar;

    @BindView(R.id.mTv_shopping_cart_msg)
    TextView mTvShoppingCartMsg;


    /**
     * Comes from the deep link's "isCollection" query parameter; the value "true" makes
     * bindDetailViews send a collect request and show the collected icons.
     */
    private String isCollection;
    /**
     * When UserBiz.isLogin() returns false it first shows the sku dialog from NetRequestHelper;
     * the page finishes in both cases.
     */
    @OnClick(R.id.backBtn)
    void onBackClick() {
        if(!UserBiz.isLogin()){
            NetRequestHelper.getInstance().showSkuBlackDialog(this,skuNumber);
        }
        finish();
    }


    /**
     * Nothing is deleted until the user confirms; the negative button does nothing, and the result
     * of the delete is left to TreeDetailPresenter.
     */
    @OnClick(R.id.btn_delete)
    void onDeleteClick() {
        DialogBuilder.showHtmlMessageCancelable(this, "是否确认删除苗木？", "确认", "取消", new DialogCallback() {
            @Override
            public void onPositiveClick() {
                TreeDetailPresenter.deleteTree(TreeDetailActivity.this, skuNumber);
            }

            @Override
            public void onNegativeClick() {

            }
        });
    }

    /**
     * Needs detail to be loaded. A non-empty eventPath is extended with ".bjmm" both for recording
     * and for the editor launch, while an empty one passes "" on. A listing with status "R" is
     * taken off the shelf instead of being edited; otherwise is_update_permitted must be 1 to open
     * the editor, and any other value just shows not_permitted_msg in a dialog whose buttons do
     * nothing.
     */
    @OnClick(R.id.btn_edit)
    void onEditClick() {
        boolean isEmpty = TextUtils.isEmpty(eventPath);
        if (!isEmpty) {
            CommonUtil.recordEventPath(eventPath + ".bjmm", "");
        }
        if ("R".equals(detail.getStatus())) {
            FastPublish02Presenter.takeOffShelf(this, detail.getSku_number());
        } else {
            if (detail.getIs_update_permitted() == 1) {
                TreePublishEditAc.launchWithEventPath(mContext, null, skuNumber, null, isEmpty ? "" : eventPath + ".bjmm");
            }else {
                AnyLayerDia.getInstance().showCallbackDialog(detail.getNot_permitted_msg(), "取消", "确定", new DialogCallback() {
                    @Override
                    public void onNegativeClick() {

                    }

                    @Override
                    public void onPositiveClick() {

                    }
                });

            }
        }
    }

    /**
     * Records the company number and name for tracking, then opens the company page and passes the
     * "fromPage" extra this page was started with.
     */
    private void openCompanyShop() {
        Map<String, String> map = new HashMap<>();
        map.put("number", detail.getCompany_number());
        map.put("name", detail.getCompany_name());
        map.put("from", "苗木详情");
        TrackUtil.onEvent(this, "mc_other_company", "进入TA的苗仓", map);

        AnalysisClient.onEvent(TreeDetailActivity.this,"gotoMiaoPu","release");
        CompanyNewActivity.startCompanyActivity(this, detail.getCompany_number(), false, "", getIntent().getStringExtra("fromPage"));
    }

    /**
     * Set at the end of every onResume so reportViewDuration measures only the latest visible
     * stretch.
     */
    private long resumeTimeMillis;
    @Override
    protected void onPause() {
        super.onPause();
        reportViewDuration("onPause");
        MediaPlayerManager.instance().pause();
    }


    /**
     * Converts the visible time to whole seconds by integer division, e.g. resume at 10,000 ms and
     * pause at 15,900 ms gives 5. Nothing is posted while detail is still null, as the view id
     * comes from the loaded response.
     */
    private void reportViewDuration(String where) {
        long currentTimeMillis = System.currentTimeMillis();
        long l = (currentTimeMillis - resumeTimeMillis) / 1000;
        if (detail == null) {
            return;
        }
        CommonUtil.postStayDuration("offer", skuNumber, (int) l, detail.getSkuViewId());
    }

    /**
     * Set to 1 by shareToMoments just before sharing; the ShareParams event handler reads it to
     * report channel "1" and resets it to 0, so any other share reports channel "0".
     */
    private int pendingShareChannel = 0;

    @OnClick(R.id.edit_tree_share_btn)
    void sharebtnclickAction() {
        shareTree();
    }


    /**
     * Passes this activity as the ShareInterface, so each choice in the share sheet calls back
     * into the share methods below; needs detail loaded for the tracking values.
     */
    private void shareTree() {
        AnalysisClient.onEvent(this, "treeDetail_shareBtnClick", "release");
        Map<String, String> map = new HashMap<>();
        map.put("sku", detail.getSku_number());
        map.put("name", detail.getBase_name());
        TrackUtil.onEvent(this, "mc_tree_detail_share", "苗木详情分享", map);
        ShareView.show(this, this);
        NetRequestHelper.getInstance().recordBtnClickTrace("share_ta_company");
    }

    /**
     * The text takes at most the first two spec attributes, e.g. three details give two formatted
     * specs, followed by a new line with inventory and price. The image is the first entry of
     * mlist_image, so that list must have at least one item. The path adds sku, open=true and
     * share_code as query parameters.
     */
    private ShareParams buildShareParams() {
        StringBuilder content = new StringBuilder();
        if (detail.getDetails() != null && !detail.getDetails().isEmpty()) {
            // 最多取前两项规格
            for (int i = 0; i < detail.getDetails().size() && i < 2; i++) {
                TreeApperenceAttrBean attr = detail.getDetails().get(i);
                content.append(CommonUtil.formatAttrText(attr.getName(), attr.getValue_begin(), attr.getValue_end(), attr.getUnit()));
            }
        }
        content.append("\n库存:" + detail.getInventory() + " 价格:" + detail.getPriceDesc());
        ShareParams params = new ShareParams();
        params.setTitle("【 " + detail.getBase_name() + "】  ");
        params.setContent(content.toString());
        params.setShareUrl(detail.getShare_url());
        params.setImageUrl(detail.getMlist_image().get(0));
        params.setPath("pages/tree/tree?sku=" + detail.getSku_number() + "&open=true&share_code=" + detail.getShare_code());
        return params;
    }

    @Override
    public void shareToAddressBook() {
        ShareHelper.showShareDialog(this);
    }

    /**
     * The channel flag is set before the share call so that the ShareParams event that reports the
     * share sees 1.
     */
    @Override
    public void shareToMoments() {
        pendingShareChannel = 1;
        Map<String, String> map = new HashMap<>();
        map.put("sku", skuNumber);
        map.put("name", detail.getBase_name());
        map.put("type", "朋友圈");
        TrackUtil.onEvent(this, "mc_tree_detail_share", "苗木详情分享", map);
        ShareContorller.shareToMoments(this, buildShareParams());
    }

    /**
     * Leaves pendingShareChannel unchanged, so the reported channel is "0" unless an earlier
     * moments share has not yet been reported.
     */
    @Override
    public void shareToWechat() {
        Map<String, String> map = new HashMap<>();
        map.put("sku", skuNumber);
        map.put("name", detail.getBase_name());
        map.put("type", "朋友");
        TrackUtil.onEvent(this, "mc_tree_detail_share", "苗木详情分享", map);
        ShareContorller.shareToFriends(this, buildShareParams());
    }

    /**
     * Reloads the listing through loadTree, which skips the request while skuNumber is null.
     */
    @Override
    public void reloadData() {
        loadTree();
    }


    /**
     * Sticky, so an "update_search_tree" Events posted before this page registered is delivered
     * during register and closes the page at once. Every Events also reaches the other sticky
     * Events handler further down.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventTreeEditRefresh(Events events) {
        String what = events.getWhat();
        if ("update_search_tree".equals(what)) {
            finish();
        }
    }


    /**
     * Built in init with this activity and used by loadTree to fetch the listing.
     */
    TreeDetailPresenter presenter;
    /**
     * Order matters: the deep link is parsed and its sku copied into the intent before
     * getDataFromIntentOrSavedInstance reads the extras, and EventBus is registered before that so
     * sticky events arrive early. The event path is built from the previous one: "ssmm" with
     * adv_status "o" gives "tgspxqy", "ssmm" with any other status gives "ptspxqy", and any other
     * previous path gives "mmxqy".
     */
    @Override
    public void init(Bundle savedInstanceState) {
        Intent intent1 = getIntent();
        String preEventPath = getIntent().getStringExtra(CommonUtil.preEventPath);
        if (!TextUtils.isEmpty(preEventPath)) {
            if ("ssmm".equals(preEventPath)) {
                String adv_status = getIntent().getStringExtra("adv_status");
                setEventPath(preEventPath,"o".equals(adv_status) ? "tgspxqy" : "ptspxqy");
            } else {
                setEventPath(preEventPath,"mmxqy");
            }
            CommonUtil.recordEventPath(eventPath,"");
        }

        Uri data=intent1.getData();
        // Only URIs with a scheme count as deep links; "sku_number" is preferred and "skuNumber"
        // is the fallback, and the value found (possibly null) replaces both the field and the
        // intent extra.
        if(data!=null&&data.getScheme()!=null){

            if(data.getQueryParameter("isCollection")!=null){
                isCollection=data.getQueryParameter("isCollection");
            }
            String host = data.getHost();//得到域名
            String param = data.getQueryParameter("sku_number");//得到sku_number
            if (param == null) {
                param = data.getQueryParameter("skuNumber");//得到sku_number
            }

            skuNumber =param;
            intent1.putExtra("skuNumber",param);

        }
        // Registration happens here rather than in onCreate, and onDestroy undoes it.
        EventBus.getDefault().register(this);
        isShowDelete = getIntent().getBooleanExtra("isShowDelte", false);
        noButton = getIntent().getBooleanExtra("noButton", false);
        getDataFromIntentOrSavedInstance(savedInstanceState);

        presenter = new TreeDetailPresenter(this);

        // Fixes the picture area at half the screen height before any images load.
        adjustViewPageHeight();
        // Receives the message sent by setupPictureAdapter; onDestroy removes pending messages and
        // clears the field.
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                isFinishing();
            }
        };
        tvGoToVip.setOnClickListener(v -> openVipRoute(v));

        // Pictures are listed vertically, and tapping one opens the full-screen viewer at that
        // position.
        picAdapter = new TreeDetailsRlvPicAdapter();
        recyPic.setLayoutManager(new LinearLayoutManager(this));
        recyPic.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener((adapter, view, position) -> onPicItemClick(adapter, view, position));


        // The observer ties the banner to this activity's lifecycle, and onResume and onStop also
        // start and stop it directly.
        this.banner.addBannerLifecycleObserver(this);
        // The adapter keeps the bannerItems list object; showTreeDetail clears and refills that
        // same list and then calls setDatas. The placeholder is set before Glide loads so a reused
        // holder never shows the previous image while loading.
        BannerImageAdapter<MoreDetailsItem> bannerImageAdapter = new BannerImageAdapter<MoreDetailsItem>(bannerItems) {
            @Override
            public void onBindView(BannerImageHolder holder, MoreDetailsItem data, int position, int size) {
                holder.imageView.setImageResource(R.drawable.default_miaomucang_pic_0);
                GlideClient.loadWithTransition(holder.imageView, data.getIcon(),R.drawable.default_miaomucang_pic_0);
            }
        };
        this.banner.setAdapter(bannerImageAdapter);
        // Sends the loaded image_data_list_Str and the tapped position to the viewer; needs detail
        // loaded because it also reads the sku and name for tracking.
        this.banner.setOnBannerListener(new OnBannerListener<MoreDetailsItem>() {
            @Override
            public void OnBannerClick(MoreDetailsItem data, int position) {
                Map<String, String> map = new HashMap<>();
                map.put("sku", detail.getSku_number());
                map.put("name", detail.getBase_name());
                TrackUtil.onEvent(TreeDetailActivity.this, "mc_tree_detail_topbanner", "苗木详情点击上面banner", map);

                Intent intent1 = new Intent(TreeDetailActivity.this, TicketCoverActivity.class);
                intent1.putExtra("data", new ArrayList(detail.getImage_data_list_Str())); // 需要序列化
                intent1.putExtra("position", position);
                startActivity(intent1);
            }
        });
        this.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // The counter is only updated while pictures, not the video, are shown, and not while
            // the activity is finishing or destroyed. It is one-based, e.g. position 2 of five
            // images shows "3 / 5".
            @Override
            public void onPageSelected(int position) {
                if (!showingPictures) {
                    return;
                }
                if (TreeDetailActivity.this.isFinishing() || TreeDetailActivity.this.isDestroyed()) {
                    return;
                }
                int size = detail.getList_image().size();
                mTvPlayPic.setText((position + 1) + " / " + size);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Passes lastLoadedDetail, which is null until the first showTreeDetail call.
        vipContentRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnyLayerDia.getInstance().showTreeInfoPopup(TreeDetailActivity.this,lastLoadedDetail);
            }
        });

        // The fraud-warning tip is fixed HTML with a grey first line and a second line after a
        // line break.
        tv_fx_tips.setText(Html.fromHtml("<font color='#333333'>谨防诈骗，参与监督举报，共建诚信苗仓</font><br />微信加好友须谨慎、微信转账交易有风险"));
    }
    /**
     * Raw list shared with the banner adapter, holding one MoreDetailsItem per list_image URL with
     * an empty title.
     */
    List bannerItems = new ArrayList<>();



    /**
     * Stops banner auto-play while hidden; onResume starts it again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        this.banner.stop();
    }


    /**
     * Sends the whole picture list and the tapped position to the viewer, so it can start on that
     * image.
     */
    private void onPicItemClick(BaseQuickAdapter adapter, View view, int position) {
        Map<String, String> map = new HashMap<>();
        map.put("sku", detail.getSku_number());
        map.put("name", detail.getBase_name());
        TrackUtil.onEvent(this, "mc_tree_detail_botbanner", "苗木详情点击下面大图", map);

        Intent intent = new Intent(TreeDetailActivity.this, TicketCoverActivity.class);
        intent.putExtra("data", new ArrayList(picAdapter.getData())); // 需要序列化
        intent.putExtra("position", position);
        startActivity(intent);
    }


    //跳转到VIP 界面
    private void openVipRoute(View v) {
        Route.Companion.getInstance().goToVipIntroduce(this);

    }
    public String getSkuNumber() {
        return skuNumber;
    }
    //设置 按钮的 显示
    public void setOwnerButtonsVisible(boolean visible) {
        if (visible) {
            btnDelete.setVisibility(View.VISIBLE);
            boss_do_space.setVisibility(View.GONE);
            edit_tree_share_btn.setVisibility(View.GONE);
            advbtn.setVisibility(View.GONE);
            btnEdit.setVisibility(View.GONE);

        } else {
            btnDelete.setVisibility(View.GONE);
            boss_do_space.setVisibility(View.VISIBLE);
            edit_tree_share_btn.setVisibility(View.VISIBLE);
            advbtn.setVisibility(View.VISIBLE);
            btnEdit.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Rebuilt by setupPictureAdapter on each load from mlist_image and list_image.
     */
    TreeDetailTopViewPagerAdapter topPagerAdapter;
    private Handler handler = null;


    /**
     * True while the picture area is shown and false while the video is; the banner page callback
     * only updates the counter while this is true.
     */
    private boolean showingPictures = true;

    /**
     * One map reused across calls: showCallNumberDialog fills it and sends it with type
     * "show_number", then onCallContactPicked changes only type to "send_sns" and sends it again.
     */
    private Map requestParams = new HashMap();

    /**
     * Null until showTreeDetail runs; handlers that dereference it assume a load has already
     * finished.
     */
    TreeDetailResponse detail;
    /**
     * Set first thing in showTreeDetail, before detail, and read by the VIP popup and the report
     * check.
     */
    TreeDetailResponse lastLoadedDetail;

    /**
     * Set by mergeTypeDetails when the last type attribute has number "36", then sent with
     * PlaceOrderEvent; null if no load has set it.
     */
    private TreeApperenceAttrBean specialAttr;


    /**
     * Only the first call posts the handler message, because pageSelectPending starts TRUE and is
     * set to FALSE here; arg1 is 0 and arg2 the pager's page count. The bottom picture list is
     * refreshed on every call.
     */
    private void setupPictureAdapter() {
        topPagerAdapter = new TreeDetailTopViewPagerAdapter(detail.getMlist_image(),detail.getList_image(),this );
        if(pageSelectPending) {
            pageSelectPending = Boolean.FALSE;
            Message msg = handler.obtainMessage();
            msg.what = REFRESH_PAGE_DELAY_MESSAGE_WHAT;
            msg.arg1 = 0;
            msg.arg2 = topPagerAdapter.getCount();
            handler.sendMessage(msg);
        }

        picAdapter.setNewData(detail.getImage_data_list_Str());

    }


    /**
     * Height is half the screen, e.g. 960 px on a 1920 px tall screen, with the width matching the
     * parent.
     */
    private void adjustViewPageHeight() {
        LinearLayout.LayoutParams flViewPage1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UiUtil.getScreenHeight(TreeDetailActivity.this) / 2);
        flViewPage.setLayoutParams(flViewPage1);
    }

    /**
     * Loads the company logo, hides the auth, VIP and follow icons and shows the company name,
     * then sets up video or pictures.
     */
    private void showHeaderInfo(TreeDetailResponse data) {
        Glide.with(this).load(data.getLogo()).into(ivComBg);
        ivIsAuth.setVisibility(View.GONE);
        ivVipTree.setVisibility(View.GONE);
        ivIsFoollow.setVisibility(View.GONE);
        tvItemNameAndLocation.setText(data.getCompany_name());
        setupVideo(data);
    }

    /**
     * Checks in a fixed order: promotion, then choicest, then pre-sale off_status; the first match
     * sets the badge, and with no match the badge is cleared and hidden.
     */
    private void updateSaleTypeIcon() {
        String sales_type = detail.getSales_type();
        if ("promotion".equals(sales_type)) {
            ivSaleType.setImageResource(R.drawable.promotion);
            ivSaleType.setVisibility(View.VISIBLE);
        } else if ("choicest".equals(sales_type)) {
            ivSaleType.setImageResource(R.drawable.choicest);
            ivSaleType.setVisibility(View.VISIBLE);
        } else if (OnSaleListRequest.PRE_SALE.equals(detail.getOff_status())) {
            ivSaleType.setImageResource(R.drawable.presale_entriance);
            ivSaleType.setVisibility(View.VISIBLE);
        } else {
            ivSaleType.setImageResource(com.jc.mycommonbase.R.color.transparent);
            ivSaleType.setVisibility(View.GONE);
        }
    }

    /**
     * Caller makes sure type_detail_2 is non-empty. A list of seven is cut to its first five,
     * using subList, which is a view onto the original list. Each entry whose name matches a
     * details entry gets that entry's value_begin as both its begin and end, e.g. a detail of 3 to
     * 5 gives the type entry 3 to 3.
     */
    private void mergeTypeDetails(TreeDetailResponse data) {
        if (data.getType_detail_2().size() >= 5) {
            data.setType_detail_2(data.getType_detail_2().subList(0, 5));
        }

        for (int i = 0; i < data.getDetails().size(); i++) {
            for (int j = 0; j < data.getType_detail_2().size(); j++) {
                if (data.getDetails().get(i).getName().equals(data.getType_detail_2().get(j).getName())) {
                    data.getType_detail_2().get(j).setValue_end(data.getDetails().get(i).getValue_begin());
                    data.getType_detail_2().get(j).setValue_begin(data.getDetails().get(i).getValue_begin());
                }
            }
        }



        // The comparator parses each number with Integer.parseInt, so every number here must be a
        // numeric string or the sort throws.
        Collections.sort(data.getType_detail_2(), (o1, o2) -> {
            if (Integer.parseInt(o1.getNumber())-Integer.parseInt(o2.getNumber()) > 0)
                return 0;
            return -1;
        });

        // After sorting, only the last entry is checked; a number of "36" moves it from the list
        // into specialAttr, so the list shown no longer holds it.
        TreeApperenceAttrBean specialAttrBean = data.getType_detail_2().get(data.getType_detail_2().size() - 1);

        if ("36".equals(specialAttrBean.getNumber())) {
            specialAttr = data.getType_detail_2().get(data.getType_detail_2().size() - 1);
            data.getType_detail_2().remove(data.getType_detail_2().size() - 1);
        }
    }

    /**
     * Writes the text fields from detail, then picks one of three layouts: the owner view when
     * show_update_button is 1, the supply-chain view when is_scf_user is true, and the ordinary
     * view otherwise. showTreeDetail calls it after assigning detail and later changes some of the
     * same views, such as tvCollect and chat, so those later changes are the ones that stay
     * visible.
     */
    private void bindDetailViews() {


        tvTreeName.setText(detail.getBase_name());
        // Any non-null VIP level shows the icon, except level "9", which hides it again; other
        // levels get their icon from CommonUtil.
        ivIsVip.setVisibility(detail.getVip_level() != null ? View.VISIBLE : View.GONE);


        if (detail.getVip_level() != null) {
            if ("9".equals(detail.getVip_level())) {
                ivIsVip.setVisibility(View.GONE);
            }else {
                CommonUtil.setVipLevelIcon(ivIsVip, detail.getVip_level(), detail.isUser_has_vip());
            }
        }


        // INVISIBLE rather than GONE keeps the row's space when there is no plant-condition text.
        if (TextUtils.isEmpty(detail.getPlantConditionDesc())) {
            tvTreePlantCondition.setVisibility(View.INVISIBLE);
        } else {
            tvTreePlantCondition.setVisibility(View.VISIBLE);
            tvTreePlantCondition.setText(detail.getPlantConditionDesc());
        }

        tvTreeType2.setVisibility(View.GONE);
        tvAlias.setText(detail.getCommon_names());
        // Hides the whole alias row, the parent layout included, when there are no common names,
        // so no empty label is left.
        if (TextUtils.isEmpty(detail.getCommon_names())) {
            tvAliasLabel.setVisibility(View.GONE);
            tvAlias.setVisibility(View.GONE);
            ((LinearLayout) tvAliasLabel.getParent()).setVisibility(View.GONE);
        } else {
            tvAliasLabel.setVisibility(View.VISIBLE);
            tvAlias.setVisibility(View.VISIBLE);
            ((LinearLayout) tvAliasLabel.getParent()).setVisibility(View.VISIBLE);
        }

        // A deep link with isCollection "true" sends a collect request and shows the collected
        // icons straight away, without waiting for the reply; otherwise the server's favorite flag
        // picks the icons.
        if (isCollection != null && "true".equals(isCollection)) {
            CollectPresenter.toggleMiaomuCollect(TreeDetailActivity.this,
                    detail.getSku_number(), () -> showCollectedState(), false);
            tvCollect.setImageResource(R.drawable.ic_collected);

            mTvBuyingCollect.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.collected,0,0);
            tv_collect1.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.collected, 0, 0);
        }else {
            if (detail.isFavorite()) {
                tvCollect.setImageResource(R.drawable.ic_collected);

                mTvBuyingCollect.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.collected,0,0);
                tv_collect1.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.collected, 0, 0);

            } else {
                tvCollect.setImageResource(R.drawable.ic_collect);
                mTvBuyingCollect.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.collect,0,0);
                tv_collect1.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.collect, 0, 0);

            }
        }


        tvPrice.setText(detail.getPriceDesc());
        mTvBuyPrice.setText(detail.getPriceDesc());


        if (TextUtils.isEmpty(detail.getRemark())) {
            llRemark.setVisibility(View.GONE);
        } else {
            llRemark.setVisibility(View.VISIBLE);
            tvRemark.setText(detail.getRemark());
        }
        tvStorageCount.setText(detail.getStorageDesc());
        // Pre-sale listings relabel the date row and show the pre-sale time, timed-out ones show
        // red HTML text, and others show the publish description; a null off_status leaves the row
        // as it was.
        if (detail.getOff_status() != null) {
            if (OnSaleListRequest.PRE_SALE.equals(detail.getOff_status())) {
                tvDateStatu.setText("预售时间");
                tvPublishDate.setText(detail.getPresale_time());
            } else if (OnSaleListRequest.TIME_OUT.equals(detail.getOff_status())) {
                tvPublishDate.setText(Html.fromHtml("<font color='#ff6666'>超过180天</font>"));

            } else {
                tvPublishDate.setText(detail.getPublishDesc());
            }
        }

        // The cap equals the number of details, so every detail with at least one value gets a
        // row.
        int requireImageNumber = detail.getDetails().size();
        fillAttrRows(requireImageNumber);
        // The cart badge shows only when scf_box exists and its cart_count, parsed as an integer,
        // is above zero; cart_count must be numeric.
        mTvShoppingCartMsg.setVisibility(detail.getScf_box()!=null && Integer.parseInt(detail.getScf_box().getCart_count()) > 0 ? View.VISIBLE : View.GONE);

        // Owner view: the contact, chat, buying and picture-list areas are hidden and the owner
        // actions are shown.
        if (detail.getShow_update_button() == 1) {

            LogUtil.log("ST>>setTextViewData()", "是老板");

            tvEnter.setVisibility(View.GONE);
            tvDial.setVisibility(View.GONE);
            llNotBossDo0.setVisibility(View.GONE);

            llBossDo.setVisibility(View.VISIBLE);
            llNotBossDo.setVisibility(View.GONE);
            tvCollect.setVisibility(View.GONE);
            chat.setVisibility(View.GONE);
            mLlBuyView.setVisibility(View.GONE);
            mRlTreeBuyingPrice.setVisibility(View.VISIBLE);
            topBuyViewShare.setVisibility(View.GONE);
            mTvTreeBuyReport.setVisibility(View.GONE);
            mTvLocation.setVisibility(View.GONE);
            mLlNormalReport.setVisibility(View.GONE);
            mLlShare.setVisibility(View.GONE);
            companyRow.setVisibility(View.GONE);
            imageCenterTitle.setVisibility(View.GONE);
            recyPic.setVisibility(View.GONE);
            mLlTreeBuyingTop.setVisibility(View.GONE);
            // setOwnerButtonsVisible runs right after this and sets advbtn again, so its result is
            // the one that stays.
            advbtn.setVisibility(
                    "o".equalsIgnoreCase(detail.getAdv_status()) ? View.GONE : View.VISIBLE
            );
            setOwnerButtonsVisible("r".equalsIgnoreCase(detail.getStatus()));

        } else {
            // Supply-chain buyer view: the buying header, collect button, price block and report
            // entry are shown and the normal header and share button are hidden.
            if (detail.isIs_scf_user()) {
                mLlShare.setVisibility(View.GONE);
                mLlTreeBuyingTop.setVisibility(View.VISIBLE);
                rlNormal.setVisibility(View.GONE);
                mTvBuyingCollect.setVisibility(View.VISIBLE);
                mLlBuyView.setVisibility(View.VISIBLE);
                mRlTreeBuyingPrice.setVisibility(View.VISIBLE);
                mTvTreeBuyReport.setVisibility(View.VISIBLE);
                mTvLocation.setVisibility(View.VISIBLE);
                mLlNormalReport.setVisibility(View.GONE);
                mLlPrice.setVisibility(View.GONE);


            } else {
                mTvBuyingCollect.setVisibility(View.GONE);
                mLlPrice.setVisibility(View.VISIBLE);
                mLlShare.setVisibility(View.VISIBLE);
                mLlTreeBuyingTop.setVisibility(View.GONE);
                mLlNormalReport.setVisibility(View.VISIBLE);
                mTvLocation.setVisibility(View.GONE);
                mTvTreeBuyReport.setVisibility(View.GONE);

                mRlTreeBuyingPrice.setVisibility(View.GONE);
                rlNormal.setVisibility(View.VISIBLE);
                mLlBuyView.setVisibility(View.GONE);

                LogUtil.log("ST>>setTextViewData()", "是普通揽客");
                llNotBossDo0.setVisibility(View.VISIBLE);
                tvEnter.setVisibility(View.VISIBLE);
                tvDial.setVisibility(View.VISIBLE);
                llBossDo.setVisibility(View.GONE);

                llNotBossDo.setVisibility(View.VISIBLE);
                tvCollect.setVisibility(View.VISIBLE);
            }
        }

        // Status "R" hides the edit button and sets its text to the not-publish label.
        if ("R".equals(detail.getStatus())) {
            btnEdit.setVisibility(View.GONE);
            btnEdit.setText("暂不发布");
        }

        //控制底部的两个按钮是否展示
        if (noButton) {
            llDo.setVisibility(View.GONE);

        }
        //赋值 星级和名字
        mStar.setRating(detail.getCredibility());
        rbStarWord.setText(detail.getRecommend_label());



        updateSaleTypeIcon();

    }

    /**
     * A non-empty video_url shows the video container and switches the toggle to its grey
     * "pictures" state; otherwise pictures show with the counter at "1 / N", e.g. "1 / 4" for four
     * images. The player is set up either way with the URL, and Glide loads the cover from the
     * same URL. Reads detail, so it must run after showTreeDetail assigns it.
     */
    private void setupVideo(TreeDetailResponse data) {
        if (!TextUtils.isEmpty(data.getVideo_url())) {
            mFlPic.setVisibility(View.GONE);
            mLlVideoView.setVisibility(View.VISIBLE);
            mMcVideo.setVisibility(View.VISIBLE);
            mLlPlayVideo.setVisibility(View.VISIBLE);
        } else {
            mFlPic.setVisibility(View.VISIBLE);
            mLlVideoView.setVisibility(View.GONE);
            mMcVideo.setVisibility(View.GONE);
            mLlPlayVideo.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getVideo_url())) {
            showingPictures = false;
            mTvPlayPic.setText("图片");

            mTvPlayPic.setBackgroundResource(R.drawable.bg_round_corner_2dp_no_border_eeeeee);
            mTvPlayPic.setTextColor(Color.parseColor("#666666"));
        } else {
            showingPictures = true;
            mTvPlayPic.setText( ( "1" ) + " / " + detail.getList_image().size());
            mTvPlayPic.setText((  "1" ) + " / " + detail.getList_image().size());
            mTvPlayPic.setBackgroundResource(R.drawable.bg_round_corner_2dp_no_border_000000);
            mTvPlayPic.setTextColor(Color.parseColor("#FFFFFF"));
        }

        String url = data.getVideo_url();

        McControlPanel controlPanel = new McControlPanel(this);
        mMcVideo.setControlPanel(controlPanel);
        mMcVideo.setUp(url);
        Glide.with(this).load(data.getVideo_url()).into((ImageView)controlPanel.findViewById(com.jc.mycommonbase.R.id.video_cover));
        mLlPlayVideo.setOnClickListener(v -> switchToVideo(v));
        mTvPlayPic.setOnClickListener(v -> switchToPictures(v));
    }

    /**
     * Returns to pictures: the video is paused, the toggle styles swap, and the counter goes back
     * to "1 / N".
     */
    private void switchToPictures(View v) {
        showingPictures = true;
        mLlPlayVideo.setBackgroundResource(R.drawable.bg_round_corner_2dp_no_border_eeeeee);
        mIvPlay.setImageResource(R.drawable.play_mianfei_black);
        mTvPaly.setTextColor(Color.parseColor("#666666"));
        mTvPlayPic.setBackgroundResource(R.drawable.btn_tree_details_pic_bg_not_video_0);
        mTvPlayPic.setTextColor(Color.parseColor("#FFFFFF"));
        mTvPlayPic.setText((  "1" ) + " / " + detail.getList_image().size());
        mTvPlayPic.setText((  "1" ) + " / " + detail.getList_image().size());

        mMcVideo.pause();
        mLlVideoView.setVisibility(View.GONE);
        mFlPic.setVisibility(View.VISIBLE);
    }

    /**
     * Switches to video: the toggle styles swap, the counter label becomes the pictures button,
     * and playback starts.
     */
    private void switchToVideo(View v) {
        mLlPlayVideo.setBackgroundResource(R.drawable.bg_eeeeee_corner_left_2dp);
        mIvPlay.setImageResource(R.drawable.play_mianfei_white);
        mTvPaly.setTextColor(Color.parseColor("#FFFFFF"));
        showingPictures = false;
        mTvPlayPic.setBackgroundResource(R.drawable.bg_round_corner_2dp_no_border_eeeeee);
        mTvPlayPic.setTextColor(Color.parseColor("#666666"));
        mTvPlayPic.setText("图片");
        mMcVideo.start();
        mLlVideoView.setVisibility(View.VISIBLE);
        mFlPic.setVisibility(View.GONE);
    }


    /**
     * The argument caps how many rows are added. Entries whose begin and end are both null are
     * skipped and do not count, e.g. four details with one empty entry give three rows. Rows are
     * inflated without a parent and added to the cleared llAttr.
     */
    private void fillAttrRows(int requireImageNumber) {

        llAttr.removeAllViews();
        for (TreeApperenceAttrBean item : detail.getDetails()) {
            if (requireImageNumber == 0) {
                break;
            }
            if (item.getValue_begin() == null && item.getValue_end() == null) {
                continue;
            }
            View view = getLayoutInflater().inflate(R.layout.item_tree_details_attr_ver5_0, null);
            TextView tvLabelTitle = (TextView) view.findViewById(R.id.tv_label_title);
            TextView tvLabelContent = (TextView) view.findViewById(R.id.tv_label_content);
            tvLabelTitle.setText(item.getName());


            String name = item.getName();

            tvLabelContent.setText(CommonUtil.formatAttrText("", item.getValue_begin(), item.getValue_end(), item.getUnit()));
            llAttr.addView(view);
            requireImageNumber--;
        }
    }


    /**
     * When UserBiz.isLogin() returns true it calls loginUser; otherwise it requests the warehouse
     * contacts, which start the call flow.
     */
    private void dialClicked() {
        if (UserBiz.isLogin()) {
            loginUser();
        } else {
            requestContactList();
        }

    }

    /**
     * Number and name of the person to call, set by handleContactList or by a choice in a dialog,
     * and read by showCallNumberDialog and the dialer intent.
     */
    private String calleeMobile;
    private String calleeName;

    /**
     * Posts the warehouse number of the loaded listing; the reply goes to onContactsLoaded.
     */
    private void requestContactList() {
        EntityRequest<ContactsListResponse> request = new EntityRequest<>("/uapi/get_warehouse_contact_list.htm", RequestMethod.POST, ContactsListResponse.class);
        request.add("warehouseNumber",detail.getWarehouse_number());
        CallServer.getInstance().request(request, false, result -> onContactsLoaded(result));
    }

    /**
     * Logs the first contact's name if there is one, then always goes on to the quota check, even
     * with an empty list.
     */
    private void onContactsLoaded(Result<ContactsListResponse> result) {
        ContactsListResponse response = result.get();
        if (response.getContact_list().size() > 0) {
            LogUtil.log("ST>>>contactsDialog()",response.getContact_list().get(0).getName());
        }
        showCallQuotaDialog(response);
    }

    /**
     * Both callbacks handed to CallQuotaUtil go on to handleContactList on the positive button and
     * do nothing on the negative one.
     */
    private void showCallQuotaDialog(ContactsListResponse response) {
        CallQuotaUtil.checkCallQuota(this, new DialogCallback() {

            @Override
            public void onPositiveClick() {
                handleContactList(response);
            }

            @Override
            public void onNegativeClick() {

            }
        }, new DialogCallback() {
            @Override
            public void onPositiveClick() {
                handleContactList(response);
            }

            @Override
            public void onNegativeClick() {

            }
        });
    }

    /**
     * One contact is called directly, several open a chooser, and none offers to send a message
     * instead, whose positive button starts a chat.
     */
    private void handleContactList(ContactsListResponse response) {
        if (response.getContact_list().size() == 1) {
            calleeMobile = response.getContact_list().get(0).getValue();
            calleeName = response.getContact_list().get(0).getName();
            showCallNumberDialog();
        } else
            if (response.getContact_list().size() > 1) {
            AnyLayerDia.getInstance().showContactsDialog(this, response, s -> onContactChosenFromDialog(s));
        } else {
                AnyLayerDia.getInstance().showAskDialog("提示", "该苗木所属的苗圃\n负责人没有填写联系电话",
                        "发信息", "取消", new IAskDo() {
                            @Override
                            public void doPosiThing() {
                                startChatSession();
                            }

                            @Override
                            public void doCancThing() {

                            }
                        });
        }

    }

    /**
     * The chooser returns the mobile number at index 0 and the name at index 1.
     */
    private void onContactChosenFromDialog(String[] s) {
        calleeMobile = s[0];
        calleeName = s[1];
        showCallNumberDialog();
    }

    /**
     * Logs a "show_number" call record holding the callee, company, sku, app build and version,
     * and the time in whole seconds, e.g. 12,345 ms gives 12. It then shows the call dialog, whose
     * choice goes to onCallContactPicked.
     */
    private void showCallNumberDialog() {
        requestParams.put("build", IwjwHttp.getBuild());
        requestParams.put("sku_number", detail.getSku_number());
        requestParams.put("platform", "Android");
        requestParams.put("be_called_uid", detail.getUid());
        requestParams.put("be_called_mobile", calleeMobile);
        requestParams.put("version", ApplicationUtil.getVersionName(this));
        requestParams.put("call_time", System.currentTimeMillis() / 1000);
        requestParams.put("from_mobile", UserBiz.getUserName());
        requestParams.put("be_called_name", calleeName);
        requestParams.put("company_number", detail.getCompany_number());
        requestParams.put("type", "show_number");
        requestParams.put("adv_sku_id", detail.getSkuViewId());

        NetRequestHelper.getInstance().sendCallMessage(requestParams);

        AnyLayerDia.getInstance().showCallPhoneDialog(calleeMobile, calleeName,ss -> onCallContactPicked(ss));
    }
    /**
     * Resends the same parameter map with type "send_sns", spends one call quota, then asks for
     * the call permission; the number is dialled only in getPermissionSuccessDo.
     */
    private void onCallContactPicked(String[] ss) {
        calleeMobile = ss[0];
        calleeName = ss[1];
        requestParams.put("type", "send_sns");
        NetRequestHelper.getInstance().sendCallMessage(requestParams);
        JiFenPresenter.consumeCallQuota(mContext);
        requestPermissions(BaseActivity.RequestCode._CALL_PHONE);
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call. Without
     * a network it shows a tip instead.
     */
    @Override
    protected void getPermissionSuccessDo(String[] permissionName) {
          if (NetworkUtil.isNetAvailable(this)) {
              AnalysisClient.onEvent(this,"treeDetail_phoneBtnClick","release");
              Intent intent = new Intent(Intent.ACTION_DIAL);
              Uri data = Uri.parse("tel:" + calleeMobile);
              intent.setData(data);
              startActivity(intent);
          }else {
              ToastUtil.showTip(getApplicationContext(),"请保持网络畅通");
          }
    }

    @Override
    protected void getPermissionFailDo(String[] permissionName) {
          ToastUtil.show(getApplicationContext(), getString(com.netease.nim.uikit.R.string.permission_no_call_tips));
    }


    private void loginUser() {
        UserBiz.login(this);

    }

    /**
     * Chooses by the loaded favorite state: a favorite is removed with flag true, otherwise it is
     * added with flag false, each with its own tracking event. The callbacks update the icons and
     * set is_fav on detail.
     */
    private void toggleCollect() {
        if (detail.isFavorite()) {
            Map<String, String> map = new HashMap<>();
            map.put("sku",detail.getSku_number());
            map.put("name",detail.getBase_name());
            TrackUtil.onEvent(TreeDetailActivity.this,"mc_tree_detail_cancollection","苗木详情取消收藏",map);

            CollectPresenter.toggleMiaomuCollect(TreeDetailActivity.this,
                    detail.getSku_number(), () -> showUncollectedState(), true);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("sku",detail.getSku_number());
            map.put("name",detail.getBase_name());
            TrackUtil.onEvent(TreeDetailActivity.this,"mc_tree_detail_collection","苗木详情收藏",map);

            CollectPresenter.toggleMiaomuCollect(TreeDetailActivity.this,
                    detail.getSku_number(), () -> showCollectedStateAfterAdd(), false);
        }
    }

    /**
     * Shows the not-collected icon on all three collect controls and sets is_fav to "N".
     */
    private void showUncollectedState() {

        tvCollect.setImageResource(R.drawable.ic_collect);

        mTvBuyingCollect.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.collect,0,0);
        tv_collect1.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.collect, 0, 0);
        detail.setIs_fav("N");

    }

    /**
     * Callback of the deep-link collect in bindDetailViews; shows the collected icons and sets
     * is_fav to "Y".
     */
    private void showCollectedState() {

        tvCollect.setImageResource(R.drawable.ic_collected);
        mTvBuyingCollect.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.collected,0,0);
        tv_collect1.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.collected, 0, 0);
        detail.setIs_fav("Y");

    }

    /**
     * Callback after a successful add from toggleCollect; shows the same collected icons and sets
     * is_fav to "Y".
     */
    private void showCollectedStateAfterAdd() {
        tvCollect.setImageResource(R.drawable.ic_collected);

        mTvBuyingCollect.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.collected,0,0);
        tv_collect1.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.collected, 0, 0);
        detail.setIs_fav("Y");

    }


    /**
     * Searches for the current listing's base name, and adds the sort type only when it is "1" or
     * "2".
     */
    private void openSimilarSearch() {
        Intent intent = new Intent(this, SearchHistoryAndSuggestActivity.class);
        if (sortFields != null) {
            if ("1".equals(sortFields) || "2".equals(sortFields)) {
                intent.putExtra("typeNum", sortFields);
            }
        }

        intent.putExtra("keywork", detail.getBase_name());
        intent.putExtra("isCurrentMiaoMuSearch", true);
        startActivity(intent);
    }

    /**
     * Reloads on every resume, so edits made in other screens show up when the user returns, and
     * restarts the banner and the view-duration timer.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadTree();
        this.banner.start();
        resumeTimeMillis = System.currentTimeMillis();
    }

    /**
     * Passes the "fromPage" extra to the presenter; a null skuNumber, e.g. from a deep link
     * without a sku, skips the load.
     */
    private void loadTree() {
                    if (skuNumber != null) {
                        presenter.refreshDetail(getIntent().getStringExtra("fromPage"));
                    }
    }

    /**
     * Several views are set from the response before detail is assigned, and detail must be set
     * before bindDetailViews, setupPictureAdapter and showHeaderInfo because they read the field.
     * The real-status and owner checks near the end run after bindDetailViews and override its
     * collect and chat visibility.
     */
    public void showTreeDetail(TreeDetailResponse currentDetailResponse) {
        lastLoadedDetail = currentDetailResponse;

        Map<String, String> map = new HashMap<>();
        map.put("sku",skuNumber);
        map.put("name",currentDetailResponse.getBase_name());
        map.put("from",sourceContext);
        TrackUtil.onEvent(TreeDetailActivity.this,"mc_tree_detail_page","苗木详情",map);

        TreeAddressDetailResponse warehouseAddress = currentDetailResponse.getWarehouse_address();
        String contacts = warehouseAddress != null ? warehouseAddress.getContacts() : null;
        String location = warehouseAddress != null ? warehouseAddress.getLocation() : null;

        // The contact line shows only when the warehouse address has both contacts and a location,
        // joined as "contacts | location".
        if (warehouseAddress != null && (!TextUtils.isEmpty(location)) && (!TextUtils.isEmpty(contacts))) {
            contact_lab.setVisibility(View.VISIBLE);
            contact_lab.setText(contacts+" | "+location);
        }else {
            contact_lab.setVisibility(View.GONE);
        }

        // isShowUpdateTreeView picks both the update bar's visibility and the edit button's style.
        update_botom_view.setVisibility(currentDetailResponse.isShowUpdateTreeView() ? View.VISIBLE:View.GONE);
        if (currentDetailResponse.isShowUpdateTreeView()) {
            btnEdit.setBackgroundResource(R.drawable.bg_update_tree_w);
            btnEdit.setTextColor(Color.parseColor("#ff6666"));
        }else {
            btnEdit.setBackgroundColor(Color.parseColor("#00ae66"));
            btnEdit.setTextColor(Color.parseColor("#ffffff"));
        }

        //将图片添加到Banner中
        bannerItems.clear();

        // Needs list_image to be non-null; each URL becomes one banner item and setDatas refreshes
        // the banner.
        for (String image: currentDetailResponse.getList_image()
             ) {
            bannerItems.add(new MoreDetailsItem("",image));
        }
        banner.setDatas(bannerItems);
        TreeDetailPresenter.loadScoreTips(TreeDetailActivity.this);

        tvTallDec.setText(Html.fromHtml("<font color=\"#FF6666\">很抱歉您今日的电话额度已用完;</font>开通VIP即可\r\n不限制电话额度"));

        detail=currentDetailResponse;
        cartEntity.setCompanyName(currentDetailResponse.getCompany_name());
        // The merge only runs for a non-empty type list, which is what mergeTypeDetails expects.
        if (currentDetailResponse.getType_detail_2() != null && currentDetailResponse.getType_detail_2().size() > 0) {
            mergeTypeDetails(currentDetailResponse);
        }
        ownerUid = currentDetailResponse.getUid();

        bindDetailViews();
        setupPictureAdapter();
        showHeaderInfo(currentDetailResponse);



        // Levels "1", "2", "3" and "9" each get their own colours, icon and perks count; any other
        // level shows the row without changing its content.
        if (currentDetailResponse.isUser_has_vip()) {
            vipContentRow.setVisibility(View.VISIBLE);
            if ("1".equals(currentDetailResponse.getVip_level())) {
                vipContentRow.setBackgroundColor(Color.parseColor("#e9f0f3"));
                vipRowLeftLab.setText("该企业可享白银特权");
                vipRowLeftLab.setTextColor(Color.parseColor("#80898c"));
                vipRowImage.setImageDrawable(getResources().getDrawable(R.drawable.icon_silvervip));
                vipRowRightLab.setText("10项权益");

            } else if ("2".equals(currentDetailResponse.getVip_level())) {
                vipContentRow.setBackgroundColor(Color.parseColor("#fff7ea"));
                vipRowLeftLab.setText("该企业可享黄金特权");
                vipRowLeftLab.setTextColor(Color.parseColor("#ffa510"));
                vipRowImage.setImageDrawable(getResources().getDrawable(R.drawable.icon_goldvip));
                vipRowRightLab.setText("12项权益");

            } else if ("3".equals(currentDetailResponse.getVip_level())) {
                vipContentRow.setBackgroundColor(Color.parseColor("#f5edff"));
                vipRowLeftLab.setText("该企业可享钻石特权");
                vipRowLeftLab.setTextColor(Color.parseColor("#654889"));
                vipRowImage.setImageDrawable(getResources().getDrawable(R.drawable.icon_diamond));
                vipRowRightLab.setText("15项权益");
            }else if ("9".equals(currentDetailResponse.getVip_level())) {
                vipContentRow.setBackgroundColor(Color.parseColor("#ffece3"));
                vipRowLeftLab.setText("该企业可享采购特权");
                vipRowLeftLab.setTextColor(Color.parseColor("#ec9467"));
                vipRowImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_cgdz));
                vipRowRightLab.setText("7项权益");
            }
        }else {
            vipContentRow.setVisibility(View.GONE);
        }

        // Sets the level icon and four tag states in one chain on the tag list.
        AuthTagList authTagList = (AuthTagList) findViewById(R.id.all_tree_list);

        authTagList.setLevelIcon(currentDetailResponse.getVip_level())
                .setChild1Visible(currentDetailResponse.getHas_auth())
                .setChild3Visible(currentDetailResponse.getExam_field())
                .setChild2Visible(currentDetailResponse.isUser_auth_status())
                .setChild4Visible(currentDetailResponse.getInspection_auth_status());

        // An inspection status of "P", in any case, gives the company row a tinted background and
        // green name text.
        if ("P".equalsIgnoreCase(currentDetailResponse.getInspection_auth_status())) {
            companyRow.setBackgroundResource(R.drawable.bg_corners_r4_f3fcff);

            tvItemNameAndLocation.setTextColor(ContextCompat.getColor(this,R.color.c_00ae66));

        }

        iv_kanmiao_baozhang.setVisibility("P".equalsIgnoreCase(currentDetailResponse.getGuarantee_auth_status()) ? View.VISIBLE : View.GONE);
        // Real-status listings show the booking button, the top collect icon and the chat text;
        // others show the bottom chat and collect buttons instead.
        if (currentDetailResponse.getReal_status()) {
            iv_real_miaoy.setVisibility(View.VISIBLE);
            btn_order_miao.setVisibility(View.VISIBLE);
            tvCollect.setVisibility(View.VISIBLE);
            btn_chat1.setVisibility(View.GONE);
            chat.setVisibility(View.VISIBLE);
            tv_collect1.setVisibility(View.GONE);
        }else {
            iv_real_miaoy.setVisibility(View.GONE);
            btn_order_miao.setVisibility(View.GONE);
            tvCollect.setVisibility(View.GONE);
            btn_chat1.setVisibility(View.VISIBLE);
            chat.setVisibility(View.GONE);
            tv_collect1.setVisibility(View.VISIBLE);
        }
        // Owners never see the top collect icon, whatever the real-status branch set.
        if (ownerUid.equalsIgnoreCase(UserBiz.getUid())) {
            tvCollect.setVisibility(View.GONE);
        }

        // The service row shows only when company_service is not empty.
        if (!TextUtils.isEmpty(currentDetailResponse.getCompany_service())) {
            llComServer.setVisibility(View.VISIBLE);
            tvComServer.setText(currentDetailResponse.getCompany_service());

        }else {
            llComServer.setVisibility(View.GONE);
        }

    }


    /**
     * Compares the owner with the account stored in Preferences; for someone else's listing the
     * loaded detail is posted on EventBus before the chat opens.
     */
    private void startChatSession() {
        if (!ownerUid.equalsIgnoreCase(Preferences.getUserAccount())) {
            EventBus.getDefault().post(detail);
            SessionHelper.startP2PSession(TreeDetailActivity.this, ownerUid);
        } else {
            Toast.makeText(getApplicationContext(), "不能与自己聊天...", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 打开预订界面
     */
    private void placeOrder(int type) {
        // The order event is posted sticky before the order page starts, which reads it when it
        // registers. It carries specialAttr from mergeTypeDetails, which may be null.
        EventBus.getDefault().postSticky(new PlaceOrderEvent(type, detail,specialAttr));
        startActivity(new Intent(this, PlaceAnOrderAc.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Does nothing without a warehouse address. A value of 199 means a reminder was already sent,
     * so only a toast shows; a location exception shows the reminder dialog; any other address
     * opens the map with latitude, longitude, address and warehouse name.
     */
    private void openWarehouseLocation() {
        TreeAddressDetailResponse warehouseAddress = detail.getWarehouse_address();
        if (warehouseAddress == null) {
            return;
        }
        // 199 is the value requestWarehouseLocation writes after sending the reminder, so later
        // taps skip the dialog.
        if (warehouseAddress.getIs_duplicate_location() == 199) {
            ToastUtil.show(getApplicationContext(), "该苗圃尚未定位，\n你已经提醒过苗圃场长补充定位了");
            return;
        }
        if (warehouseAddress.isLocationException()) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.duplicate_wh_loc_ui, null);
            Dialog dialog = DialogManager.showCustomDialog(this, inflate);
            ((TextView) inflate.findViewById(R.id.tv_title_143a)).setText("提示");
            ((TextView) inflate.findViewById(R.id.first_label_0f2b)).setText("该苗圃还没有设置有效定位，\n系统已提醒苗圃长补充定位");
            ((Button) inflate.findViewById(R.id.btn_sure)).setText("我知道了");
            inflate.findViewById(com.jc.mycommonbase.R.id.btn_cancel).setVisibility(View.GONE);
            inflate.findViewById(R.id.btn_sure).setOnClickListener(v -> requestWarehouseLocation(dialog, warehouseAddress, v));
        } else {
            double longitude;
            double latitude;
            // Both branches end up passing the stored latitude and longitude to the map screen.
            if (warehouseAddress.getCoordinate_type() == 0) {
                LatLng latLng = new LatLng(warehouseAddress.getLatitude(), warehouseAddress.getLongitude());
                longitude = latLng.longitude;
                latitude = latLng.latitude;
            } else {
                longitude = warehouseAddress.getLongitude();
                latitude = warehouseAddress.getLatitude();
            }


            Map<String, String> map = new HashMap<>();
            map.put("sku",skuNumber);
            map.put("name",detail.getBase_name());
            TrackUtil.onEvent(TreeDetailActivity.this, "mc_tree_detail_location", "苗木详情定位点击", map);
            Intent intent = new Intent(TreeDetailActivity.this, TreeDetailMapAct.class);
            intent.putExtra("latitude", latitude);
            intent.putExtra("longitude", longitude);
            intent.putExtra("address", warehouseAddress.getAddress_details());
            intent.putExtra("isCanGps", true);
            intent.putExtra("houseName", warehouseAddress.getWarehouse_name());
            startActivity(intent);
        }
    }

    /**
     * Posts the reminder for this warehouse, closes the dialog and marks the address with 199 so
     * the reminder is not offered again while this response is shown.
     */
    private void requestWarehouseLocation(Dialog dialog, TreeAddressDetailResponse warehouseAddress, View v) {
        McRequest<Response> request = new McRequest<>("/uapi/require_wh_pos.htm", RequestMethod.POST, Response.class);
        request.add("warehouseNumber", detail.getWarehouse_number());
        CallServer.getInstance().request(request, false, result -> {
        });
        dialog.dismiss();
        warehouseAddress.setIs_duplicate_location(199);
    }

    /**
     * Listings whose adv_status is exactly "O" only show a toast. A listing with no_publish
     * off_status and status "w" cannot be promoted; getStatus must be non-null for this check.
     * Otherwise the payment and listing beans are built, the recharge list is fetched, and the pay
     * dialog opens with the user's current balance.
     */
    @OnClick(R.id.advbtn)
    void advBtnClick() {

        if (Objects.equals(detail.getAdv_status(), "O")) {
            ToastUtil.show(getApplicationContext(), " 该苗木正在推广");
            return;
        }
        CommonUtil.recordEventPath(eventPath + ".tg","");

        if ("no_publish".equalsIgnoreCase(detail.getOff_status()) && "w".equals(detail.getStatus().toLowerCase())) {
            DialogHelper.instance.showWarningDialog(TreeDetailActivity.this, "抱歉", "不公开苗木，无法进行推广");
            return;
        }
        MiaobiOpenBean miaobiOpenBean = new MiaobiOpenBean();
        miaobiOpenBean.setMiaoBiDeduct(("100"));
        miaobiOpenBean.setPosi(("0"));
        miaobiOpenBean.setWareHouseNum(detail.getWarehouse_number());
        miaobiOpenBean.setSkuNumber(detail.getSku_number());
        miaobiOpenBean.setProductCode("");

        OnSaleListItemBean onSaleListItemBean = new OnSaleListItemBean();

        onSaleListItemBean.setBase_name(detail.getBase_name());
        onSaleListItemBean.setSku_number(detail.getSku_number());
        onSaleListItemBean.setWarehouse_name(detail.getWarehouse_number());
        onSaleListItemBean.setPrice(detail.getPrice());
        onSaleListItemBean.setPrice_end(detail.getPrice_end());
        onSaleListItemBean.setOff_status(detail.getOff_status());
        onSaleListItemBean.setSales_type(detail.getSales_type());
        onSaleListItemBean.setMain_image(detail.getMain_image());
        // Copies every detail attribute field by field into the list item type that the pay dialog
        // takes.
        List<OnSaleListItemAttrBean> mlist = new ArrayList<OnSaleListItemAttrBean>();
        for (
                TreeApperenceAttrBean data : detail.getDetails()
        ) {
            OnSaleListItemAttrBean listItemAttrBean = new OnSaleListItemAttrBean();
            listItemAttrBean.setName(data.getName());
            listItemAttrBean.setNumber(data.getNumber());
            listItemAttrBean.setUnit(data.getUnit());
            listItemAttrBean.setValue_begin(data.getValue_begin());
            listItemAttrBean.setValue_end(data.getValue_end());
            mlist.add(listItemAttrBean);
        }
        onSaleListItemBean.setDetails(mlist);
        NetRequestHelper.getInstance().fetchRechargeList(new NetData<MiaoBiRechargeResponse>() {
            @Override
            public void loadSuccessful(MiaoBiRechargeResponse data) {
                AnyLayerDia.getInstance().showMiaobiPayDialog(TreeDetailActivity.this, miaobiOpenBean, onSaleListItemBean, String.valueOf(data.getCurrent_miao_bi()), new AnylayerCallBack() {
                    @Override
                    public void setAnylayerCallBack(String... strings) {
                        // The callback expects at least two strings; a non-empty second one is
                        // shown as a toast, and the success text also closes this page.
                        EventBus.getDefault().post(new Events("REFRESH_TREE_LIST_ACTION"));
                        NetRequestHelper.getInstance().loadRechargeList();
                        if (strings[1] != null && !TextUtils.isEmpty(strings[1])) {
                            ToastUtil.show(getApplicationContext(), strings[1]);
                            if ("推广成功".equals(strings[1])) {
                                finish();
                            }
                        }

                    }
                }, eventPath + ".tg");
            }
        });
    }

    /**
     * When UserBiz.isLogin() returns true it calls loginUser; otherwise it tracks the tap, shows
     * the sku message dialog and starts the chat.
     */
    private void onSendMessageClick() {
        CommonUtil.recordEventPath(eventPath + ".fxxan","");
        if (UserBiz.isLogin()) {
            loginUser();
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("sku",skuNumber);
            map.put("name",detail.getBase_name());
            TrackUtil.onEvent(TreeDetailActivity.this,"mc_tree_detail_sendmsg","苗木详情发消息",map);
            NetRequestHelper.getInstance().showSkuMessageDialog(TreeDetailActivity.this, skuNumber);
            startChatSession();
        }
    }

    /**
     * The string "telcall" reopens the call dialog with the callee already stored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String b) {
        if ("telcall".equals(b)) {
            showCallNumberDialog();
        }
    }

    /**
     * Undoes the setup from init: unregisters from EventBus, releases the player and drops any
     * pending handler message.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
        MediaPlayerManager.instance().releasePlayerAndView(this);
        if (handler != null) {
            handler.removeMessages(REFRESH_PAGE_DELAY_MESSAGE_WHAT);
            handler = null;
        }
    }

    /**
     * Any warehouse refresh event closes this page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshMyWareHouseEvent event) {
        finish();
    }


    /**
     * Sticky, so events posted before registration arrive as well. "sort_fields" stores the sort
     * type, "refresh_tree_details" reloads, and "edit_tree_del" closes the page only when its info
     * equals the current sku, which must then be non-null.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events b) {
        if ("sort_fields".equals(b.getWhat())) {
            sortFields = b.getInfo();
            if (sortFields != null) {
                LogUtil.log("ST>>>排序的0", sortFields);
            }
        } else if ("refresh_tree_details".equals(b.getWhat())) {
            loadTree();
        }else if ("edit_tree_del".equals(b.getWhat()) && skuNumber.equals(b.getInfo())) {
            finish();
        }

    }



    /**
     * Reports a share for this listing with channel "1" after a moments share and "0" otherwise,
     * and resets the pending channel so it is used once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShareParams b) {
        PostShareRequest request = new PostShareRequest();
        request.setNumber(detail.getSku_number());
        request.setType("offer");
        request.setShare_code(detail.getShare_code());
        if (pendingShareChannel == 1) {
            pendingShareChannel = 0;
            request.setShare_channel("1");
        }else {
            request.setShare_channel("0");
        }

        request.setShare_carrier("APP");
        SimpleWorkPostServ.sendRequest(this, request);

    }


    /**
     * Only deep links with a scheme are handled, and one for the sku already shown, compared
     * ignoring case, changes nothing. Otherwise the intent is replaced and the flags and sku are
     * re-read; the onResume that follows reloads the page, and a link without sku_number leaves
     * skuNumber null so that reload is skipped.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getData() == null || intent.getData().getScheme() == null) {
            return;
        }
        if(intent.getData().getQueryParameter("sku_number")!=null) {
            if (skuNumber != null && skuNumber.equalsIgnoreCase(intent.getData().getQueryParameter("sku_number"))) {
                return;
            }
        }
        intent.putExtra("skuNumber", intent.getData().getQueryParameter("sku_number"));

        setIntent(intent);
        isShowDelete = getIntent().getBooleanExtra("isShowDelte", false);
        noButton = getIntent().getBooleanExtra("noButton", false);
        skuNumber = intent.getData().getQueryParameter("sku_number");


    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Same keys that getDataFromIntentOrSavedInstance reads back after recreation.
        outState.putString("skuNumber", skuNumber);
        outState.putBoolean("isWaitSale", isWaitSale);
        outState.putString("contextName", sourceContext);
    }

    /**
     * True until the first setupPictureAdapter call, so only the first load posts the pager
     * message.
     */
    private Boolean pageSelectPending = Boolean.TRUE;


    /**
     * The share is reported with channel "2" and the toast shown only when copying to the
     * clipboard succeeds.
     */
    @Override
    public void copyLink() {
        if (StUtils.copyToClipboard(this, detail.getShare_url())) {
            PostShareRequest request = new PostShareRequest();
            request.setNumber(detail.getSku_number());
            request.setType("offer");
            request.setShare_code(detail.getShare_code());
            request.setShare_channel("2");
            request.setShare_carrier("APP");
            SimpleWorkPostServ.sendRequest(this, request);
            ToastUtil.showTip(getApplicationContext(), "成功复制到剪贴板");
        }

    }

    /**
     * Several ids are written as plain integer literals; each one runs the case it is listed with
     * below. Most cases read detail, so a tap before the first load completes finds it null.
     */
    @OnClick({2131297943, R.id.ll_qk_car, R.id.police, R.id.tv_enter, R.id.ll_share, R.id.btn_place_an_order, R.id.top_buy_view_share, 2131300562,
            R.id.tv_tree_buy_report, R.id.tv_collect, R.id.tv_collect1, 2131300485, 2131298236, R.id.mTv_buying_collect, R.id.btn_chat, R.id.btn_chat1, 2131300563,
            R.id.btn_dial, 2131300560, R.id.btn_add_to_cart, R.id.iv_kanmiao_baozhang, R.id.iv_real_miaoy, R.id.btn_order_miao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The add-to-cart button opens the order flow with type 0, and the place-order button
            // uses type 1.
            case R.id.btn_add_to_cart:
                placeOrder(0);
                break;
            case R.id.btn_chat:
            case R.id.btn_chat1:
            case 2131300563:
                onSendMessageClick();
                break;
            case R.id.btn_dial:
            case 2131300560: {
                Map<String, String> map = new HashMap<>();
                map.put("sku",detail.getSku_number());
                map.put("name",detail.getBase_name());
                TrackUtil.onEvent(this,"mc_tree_detail_call","苗木详情打电话",map);
                CommonUtil.recordEventPath(eventPath + ".ddhan","");
                dialClicked();
                break;
            }
            case R.id.btn_order_miao:
                //打开预约看苗
                if (!"P".equalsIgnoreCase(UserBiz.getAuth_status())) {
                    AnyLayerDia.getInstance().showClickDialog(this,"根据看苗保障监管要求，请您先实名认证，方可使用预约看苗相关功能","去认证",null);
                    break;
                }
                OrderMiaoAc.start(this,detail.getSku_number());
                break;
            case R.id.btn_place_an_order:
                placeOrder(1);
                break;
            case R.id.iv_kanmiao_baozhang:
                // Chooses between two guarantee page addresses depending on whether the app's base
                // URL contains "t2".
                CommonWebViewActivity.startWithUrl(this,"看苗保障",!MiaoLibApplication.getInstance().getBaseUrl().contains("t2") ? "https://mobi.nursery.example/Guarantee" : "http://tmobi.nursery.example/Guarantee");
                break;
            case R.id.iv_real_miaoy:
                AnyLayerDia.getInstance().showSimpleBottomDialog();
                break;
            case 2131297943: {
                Map<String, String> map = new HashMap<>();
                map.put("sku",detail.getSku_number());
                map.put("name",detail.getBase_name());
                TrackUtil.onEvent(this,"mc_tree_detail_quickmenu","苗木详情快捷菜单点击",map);

                // The top bar is hidden while the quick-menu popup is open, and the popup's
                // callback shows it again through showTopBar.
                mLlTop.setVisibility(View.GONE);
                AnyLayerDia.getInstance().showTreeTopPopup(this,detail,detail.getScf_box(), () -> showTopBar());
                break;
            }
            case 2131298236: {
                Map<String, String> map = new HashMap<>();
                map.put("sku",detail.getSku_number());
                map.put("name",detail.getBase_name());
                TrackUtil.onEvent(this,"mc_tree_detail_search","苗木详情搜索当前苗木",map);
                openSimilarSearch();
                break;
            }
            case R.id.ll_share:
            case R.id.top_buy_view_share:
                shareTree();
                break;
            case R.id.ll_qk_car: {
                Map<String, String> map = new HashMap<>();
                map.put("sku",detail.getSku_number());
                map.put("name",detail.getBase_name());
                TrackUtil.onEvent(this,"mc_tree_detail_incar","苗木详情右上角购物车",map);

                // The cart opens only when UserBiz.isEnableCompany() is true; otherwise the tap is
                // only tracked.
                if (UserBiz.isEnableCompany()) {
                    Intent intent = new Intent(this,ShoppingCartAc.class);
                    startActivity(intent);
                }
                break;
            }
            case 2131300485:
                openWarehouseLocation();
                break;
            case R.id.mTv_buying_collect:
            case R.id.tv_collect:
            case R.id.tv_collect1:
                toggleCollect();
                break;
            case 2131300562:
            case R.id.tv_enter:
                openCompanyShop();
                break;
            case R.id.police:
            case R.id.tv_tree_buy_report: {
                Map<String, String> map1 = new HashMap<>();
                map1.put("sku",detail.getSku_number());
                map1.put("name",detail.getBase_name());
                TrackUtil.onEvent(this,"mc_tree_detail_report","苗木详情投诉",map1);

                // Reporting a real-status listing needs an auth status of "P"; the check reads
                // lastLoadedDetail rather than detail.
                if (lastLoadedDetail.getReal_status() && !"P".equalsIgnoreCase(UserBiz.getAuth_status())) {
                    AnyLayerDia.getInstance().showClickDialog(this,"根据看苗保障监管要求，请您先实名认证，方可使用投诉功能","去认证",null);
                    break;
                }
                PoliceActivity.start(this,detail.getSku_number());
                break;
            }
            default:
                break;
        }
    }

    /**
     * Supply-chain users go to the warehouse location, and everyone else goes to the company shop.
     */
    @OnClick(R.id.ll_company_new_row)
    public void onViewLlItemClicked() {
        if (detail.isIs_scf_user()) {
            openWarehouseLocation();
        } else {
            openCompanyShop();
        }
    }

    /**
     * Callback of the quick-menu popup; shows the top bar that was hidden when the popup opened.
     */
    private void showTopBar() {
        mLlTop.setVisibility(View.VISIBLE);
    }
}
