/*
 * Builds and refreshes the personal-center tab: it binds views with ButterKnife, builds the menu
 * lists and the VIP benefit card list in init, and then fills them from a PersonalInfoResponse
 * passed to refreshPersonalInfo and a MineResponse passed to updateMenuBadges. Refreshes are
 * started from onResume, which always ends by calling onHiddenChanged(false), and from EventBus
 * events for login, logout, avatar change and explicit refresh requests. The adapters, the footer
 * view and the field personalInfo are shared state. init must build them before any refresh method
 * runs. updateMenuBadges and onGridMenuItemClick address menu items by list index, so they depend
 * on the item order that initMenus sets.
 */
package com.selvano.android.personal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.baselib.ui.FastSharedPreference;
import com.android.baselib.util.ApplicationUtil;
import com.android.baselib.util.LogUtil;
import com.android.baselib.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jc.mycommonbase.commonutils.SchemeUtils;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.Api;
import com.selvano.android.MainActivity;
import com.selvano.android.base.BaseBindFragment;
import com.selvano.android.collect.CollectFragmentCopy;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.CommResponse;
import com.selvano.android.common.CommonHelper;
import com.selvano.android.common.CommonWebViewActivity;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.common.Route;
import com.selvano.android.find.treedetail.OrderMiaoListActivity;
import com.selvano.android.login.SuggestActivity;
import com.selvano.android.login.event.LoginEvent;
import com.selvano.android.login.event.LogoutEvent;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.adapter.WareHouseMenuItemAdapter;
import com.selvano.android.mytreewarehouse.bean.CutomerDataResponse;
import com.selvano.android.mytreewarehouse.bean.WareHouseMenuItemEntity;
import com.selvano.android.mytreewarehouse.special.SellerAndBuyerTouching;
import com.selvano.android.personal.adapter.VipPowerCardRlvAdapter;
import com.selvano.android.personal.auth.PersonalAuthActivity;
import com.selvano.android.personal.bean.MineResponse;
import com.selvano.android.personal.bean.PersonalInfoResponse;
import com.selvano.android.personal.bean.VipEquitys;
import com.selvano.android.personal.company.CompanyCreateOrModifyActivity;
import com.selvano.android.personal.coupon.CouponActivity;
import com.selvano.android.personal.event.ModifyHeadEvent;
import com.selvano.android.personal.event.RefreshPersonalEvent;
import com.selvano.android.personal.keepaccounts.AccountsManage;
import com.selvano.android.personal.presenter.PersonalPresenter;
import com.selvano.android.personal.setting.McSetting;
import com.selvano.android.treeManager.CloseRedTipResponse;
import com.selvano.android.treeManager.Red396Response;
import com.selvano.android.treeManager.YFCloseNoticeHelper;
import com.selvano.android.treeshoppingmanage.TreeShoppingManageAc;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.TimeUtils;
import com.selvano.android.util.TrackUtil;
import com.selvano.android.util.UiUtil;
import com.selvano.android.widget.ImageViewHead;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.download.DownloadInfo;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.android.zbuy2sell.MyAskToBuyManageActivity;
import com.selvano.android.zfriendsycircle.widgets.DivItemDecorationH;
import com.netease.nim.uikit.R;
import com.superluo.textbannerlibrary.TextBannerView;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment for the personal center. Any host it attaches to must be a MainActivity, because
 * onAttach casts the context to that type.
 */
public class PersonalFragment extends BaseBindFragment {
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound
     * view fields are only usable between those two calls.
     */
    private Unbinder unbinder;
    @BindView(R.id.topTitleView)
    SelvaNoTopTitleView topTitleView;
    @BindView(R.id.ivHeadIcon)
    ImageViewHead ivHeadIcon;
    @BindView(R.id.rl_due_tips)
    View rl_due_tips;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.ll_auth_eception)
    View fl_auth_eception;
    @BindView(R.id.iv_personal_auth_due)
    View iv_personal_auth_due; //认证过期
    @BindView(R.id.recy_0)
    RecyclerView recy0;
    @BindView(R.id.isRealNameVer)
    ImageView isRealNameVer;
    @BindView(R.id.tv_allOrder)
    TextView tvAllOrder;
    @BindView(R.id.recy_1)
    RecyclerView recy1;
    @BindView(R.id.customer_phone_lab)
    TextView customer_phone_lab;
    @BindView(R.id.tv_title_0)
    TextView tvTitle0;
    @BindView(R.id.tv_kanmiao_sta)
    TextView tv_kanmiao_sta;
    /**
     * Badge on the purchase section. updateMenuBadges shows or hides it from the purchase block's
     * isShow flag.
     */
    @BindView(R.id.purchase_badge_view)
    View cv0;
    @BindView(R.id.recy_4)
    RecyclerView recy4;
    /**
     * Its drawable must be a ClipDrawable. initMenus casts it and uses its level as a horizontal
     * scroll indicator for recy0.
     */
    @BindView(R.id.seek)
    ImageView seek;
    @BindView(R.id.rl_my_kanmiao)
    View rl_my_kanmiao;
    @BindView(R.id.pay_be_vip)
    TextView pay_be_vip;
    @BindView(R.id.miao_zengsong_lab)
    TextView miaoZengsongLab;
    /**
     * Adapter for recy1, a four-column grid. Its items are clicked by position and badged by index
     * in updateMenuBadges.
     */
    private WareHouseMenuItemAdapter gridMenuAdapter;
    /**
     * Adapter for recy0, the horizontal menu. Its list can grow by one item at index 0, so its
     * clicks dispatch on the item's drawable id instead of on position.
     */
    private WareHouseMenuItemAdapter horizontalMenuAdapter;
    @BindView(R.id.tv_miaobi)
    TextView tvMiaobi;
    @BindView(R.id.tv_miaobi_dec)
    TextView tvMiaobiDec;
    @BindView(R.id.tv_miaobi_title)
    TextView tvMiaobiTitle;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.ll_nameInfo)
    View llNameInfo;
    @BindView(R.id.v_recommend)
    ImageView rlVipRecommend;
    @BindView(R.id.iv_vip_log)
    ImageView mIvVipLog;
    @BindView(R.id.tv_vip_dec)
    TextView mTvVipDec;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_mc_vip_view)
    LinearLayout mLlMcVipView;
    @BindView(R.id.iv_vip_jumpInto)
    ImageView mIvVipJumpInto;
    @BindView(R.id.tv_vip_flexbox_banner)
    TextBannerView mTvVipPowerBanner;
    @BindView(R.id.tv_vip_service_title)
    TextView mTvVipServiceTitle;
    @BindView(R.id.tv_vip_powers_laba)
    TextView mTvVipPowersLaba;
    @BindView(R.id.ll_max_banner)
    LinearLayout mLlMaxBanner;
    @BindView(R.id.iv_0)
    ImageView mIv0;
    @BindView(R.id.iv_1)
    ImageView mIv1;
    @BindView(R.id.tv_clickHereToLogin)
    TextView tvClickHereToLogin;
    @BindView(R.id.ll_vip_logo)
    LinearLayout mLlVipLogo;
    @BindView(R.id.tv_due_tips)
    TextView tv_due_tips;
    @BindView(R.id.recy_vip_card)
    RecyclerView mRecyVipCard;
    /**
     * Created in initVipCard. bindVipServiceColumn replaces its data, and footerView is attached
     * to it as a footer.
     */
    VipPowerCardRlvAdapter vipPowerCardAdapter;
    //底部权益
    private View footerView;
    //底部导航栏
    private RadioGroup mainTabGroup;

    @Override
    public int getLayout() {
        return R.layout.activity_personal_center;
    }

    /**
     * ImageView inside footerView. bindVipServiceColumn resizes it and loads an icon into it,
     * depending on which banner layout applies.
     */
    private ImageView footerIcon;

    /**
     * Replaced by each refreshPersonalInfo call and by onLogout, and set to an empty instance in
     * init, so click handlers can read it without a null check.
     */
    PersonalInfoResponse personalInfo;
    PersonalPresenter presenter;
    private String vipStatus;
    private String vipLevel;
    /**
     * Only refreshPersonalInfo assigns it, and always to "1". onVipClick only tests whether it is
     * non-null to choose the recommend intro page.
     */
    private String vipRecommendFlag;
    private String androidUpUrl;

    /**
     * Static, so every instance and other classes see the company name from the most recent
     * refreshPersonalInfo call.
     */
    public static String companyName = "";

    /**
     * Picks one of three layouts for the VIP service column: both banners show two images and hide
     * the card list; only the min banner shows the card list plus a footer image; anything else
     * shows the card list, with a footer only when the last benefit is the "查看更多权益" entry. The
     * caller guarantees that getVip_service_column() is non-null.
     */
    private void bindVipServiceColumn(PersonalInfoResponse personalInfo) {
        List<VipEquitys> equitys = personalInfo.getVip_service_column().getVipEquitys();
        // Kept in a field so that onResume and onStop can restart or stop the banner animator
        // without this data.
        noticeContents = personalInfo.getVip_service_column().getNoticeContent();
        mTvVipPowerBanner.setDatas(noticeContents);
        // The banner scrolls only when there are two or more notices. A single notice stays
        // static, and a null list leaves the animator as it was.
        if (noticeContents != null) {
            if (noticeContents.size() > 1) {
                mTvVipPowerBanner.startViewAnimator();
            } else {
                mTvVipPowerBanner.stopViewAnimator();
            }
        }
        mTvVipServiceTitle.setText(Html.fromHtml(personalInfo.getVip_service_column().getTitle()));
        mTvVipPowersLaba.setText(Html.fromHtml(personalInfo.getVip_service_column().getNoticeTitle()));
        if (personalInfo.getVip_service_column().getMaxBanner() != null && personalInfo.getVip_service_column().getMinBanner() != null) {
            // The click actions are read once here and captured by the listeners, so a later
            // refresh must rebind the listeners to change the targets.
            String maxClickAction = personalInfo.getVip_service_column().getMaxBanner().getClickAction();
            String minClickAction = personalInfo.getVip_service_column().getMinBanner().getClickAction();
            mRecyVipCard.setVisibility(View.GONE);
            mLlMaxBanner.setVisibility(View.VISIBLE);
            Glide.with(PersonalFragment.this).load(personalInfo.getVip_service_column().getMaxBanner().getIcon()).into(mIv0);
            Glide.with(PersonalFragment.this).load(personalInfo.getVip_service_column().getMinBanner().getIcon()).into(mIv1);
            mIv0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpToScheme(maxClickAction);
                }
            });
            mIv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpToScheme(minClickAction);
                }
            });
            footerView.setVisibility(View.VISIBLE);
        } else if (personalInfo.getVip_service_column().getMinBanner() != null && personalInfo.getVip_service_column().getMaxBanner() == null) {
            String minClickAction = personalInfo.getVip_service_column().getMinBanner().getClickAction();
            mRecyVipCard.setVisibility(View.VISIBLE);
            mLlMaxBanner.setVisibility(View.GONE);
            vipPowerCardAdapter.setNewData(filterVipEquitys(equitys));

            footerView.setVisibility(View.VISIBLE);
            footerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // vipLevel is read when the click happens, so the page opens for the level
                    // from the latest refresh.
                    Route.Companion.getInstance().goToMyVipServe(getActivity(), vipLevel);
                }
            });

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            // Converts dp to pixels for the current screen and truncates the result, e.g. 106dp at
            // density 2.0 gives 212px and 104dp gives 208px.
            layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    106, getResources().getDisplayMetrics());
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    104, getResources().getDisplayMetrics());
            footerIcon.setLayoutParams(layoutParams);
            Glide.with(PersonalFragment.this).load(personalInfo.getVip_service_column().getMinBanner().getIcon()).into(footerIcon);
        } else {
            // Matches the whole name exactly, while filterVipEquitys only checks that the name
            // contains the phrase. A last name with extra text is therefore dropped from the list
            // but still hides the footer.
            boolean b = "查看更多权益" .equals(equitys.get(equitys.size() - 1).getName());
            if (b) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        5, getResources().getDisplayMetrics());
                layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        30, getResources().getDisplayMetrics());
                layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        92, getResources().getDisplayMetrics());
                footerIcon.setLayoutParams(layoutParams);
                Glide.with(PersonalFragment.this).load(equitys.get(equitys.size() - 1).getIcon())
                        .into(footerIcon);
                footerView.setVisibility(View.VISIBLE);
            } else {
                footerView.setVisibility(View.GONE);
            }
            // The listener is set even when the footer is hidden. It reads the last benefit's
            // click action from the captured list at click time.
            footerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SchemeUtils.getInstance().goToAcByScheme(equitys.get(equitys.size() - 1).getClickAction());
                }
            });
            mRecyVipCard.setVisibility(View.VISIBLE);
            mLlMaxBanner.setVisibility(View.GONE);
            // The filtered list omits the trailing "see more" entry, so that entry appears only as
            // the footer and not also as a card.
            vipPowerCardAdapter.setNewData(filterVipEquitys(equitys));
        }
    }

    /**
     * Returns the same list instance when the last name does not contain "查看更多权益". Otherwise it
     * returns a new list without that last element, e.g. five benefits ending in that entry give
     * four cards. The list must be non-empty.
     */
    private List<VipEquitys> filterVipEquitys(List<VipEquitys> equitys) {
        List<VipEquitys> result = null;
        if (equitys.get(equitys.size() - 1).getName().contains("查看更多权益")) {
            result = new ArrayList<>();
            for (int i = 0; i < equitys.size() - 1; i++) {
                result.add(equitys.get(i));
            }
        } else {
            result = equitys;
        }
        return result;
    }

    private List noticeContents;

    private void bindAssets(PersonalInfoResponse personalInfo) {
        personalInfo.getAssets();
    }

    private void login() {
        UserBiz.login(getContext());
    }

    /**
     * Opens account settings with the current personalInfo as an extra and request code 200, after
     * logging a click event titled "个人设置".
     */
    private void openAccountModify() {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("title", "个人设置");
        TrackUtil.onEvent(getContext(), "mc_personal_function", "个人中心功能点击", stringMap);
        Intent intent = new Intent(getActivity(), AccountModifyActivity.class);
        intent.putExtra("personalInfoResponse", personalInfo);
        startActivityForResult(intent, 200);
    }

    /**
     * When UserBiz.isLogin() returns false it passes the profile mobile number to SuggestActivity;
     * otherwise it passes a fixed number string.
     */
    private void openSuggest() {
        if (!UserBiz.isLogin()) {
            SuggestActivity.start(getContext(), personalInfo.getMobile());
        } else {
            SuggestActivity.start(getContext(), "10086");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast needs the host to be MainActivity; any other host throws ClassCastException
        // when the fragment attaches. The bottom tab group is looked up from the activity's view
        // tree.
        mainTabGroup = (RadioGroup) ((MainActivity) context).findViewById(R.id.bottom_tab_menu);
    }

    /**
     * Logs eventPath + ".hyfw", then appends one query parameter to the scheme naming that same
     * path, e.g. with eventPath "grzx" it appends "?" + preEventPath + "=grzx.hyfw".
     */
    private void jumpToScheme(String scheme) {
        CommonUtil.trackEvent(eventPath + ".hyfw", "");
        SchemeUtils.getInstance().goToAcByScheme(scheme + "?" + CommonUtil.preEventPath + "=" + eventPath + ".hyfw");
    }

    /**
     * Builds fresh adapters and default item lists each time it runs. It is called from
     * initVipCard and again from onLogout, which wipes badges and titles set for the previous
     * user. Item order matters: onGridMenuItemClick dispatches by position, and updateMenuBadges
     * writes by index.
     */
    private void initMenus() {
        horizontalMenuAdapter = new WareHouseMenuItemAdapter(2);
        gridMenuAdapter = new WareHouseMenuItemAdapter(0);

        LogUtil.debug("ST--->设置数字", "开始");

        List<WareHouseMenuItemEntity> recy0List = new ArrayList<>();
        List<WareHouseMenuItemEntity> recy1List = new ArrayList<>();

        // recy0 starts with exactly four items. updateMenuBadges may later insert a fifth at index
        // 0.
        recy0List.add(new WareHouseMenuItemEntity(null, 0, R.drawable.icon_our_seek, "我的求购", null));
        recy0List.add(new WareHouseMenuItemEntity(null, 0, R.drawable.icon_personal_attention, "收藏关注", null));
        recy0List.add(new WareHouseMenuItemEntity(null, 0, R.drawable.icon_personal_coupon, "优惠券", null));
        recy0List.add(new WareHouseMenuItemEntity(null, 0, R.drawable.icon_personal_history, "浏览记录", null));

        // Grid order must stay: purchase form, awaiting seller, awaiting payment, completed.
        // Positions 0 to 3 in onGridMenuItemClick and indices 1 and 2 in updateMenuBadges rely on
        // it.
        recy1List.add(new WareHouseMenuItemEntity(null, 0, R.drawable.icon_purchase_order, "采购制单", null));
        recy1List.add(new WareHouseMenuItemEntity("-1", 0, R.drawable.icon_purchase_wait_confirm, "待卖家确认", null));
        recy1List.add(new WareHouseMenuItemEntity("-1", 0, R.drawable.icon_purchase_wait_confirm, "待付款", null));
        recy1List.add(new WareHouseMenuItemEntity(null, 0, R.drawable.icon_purchase_completed, "已完成", null));

        List<WareHouseMenuItemEntity> recy4List = new ArrayList<>();
        recy4List.add(new WareHouseMenuItemEntity(null, 0, R.drawable.icon_receivable_bill, "应付款", null));
        recy4List.add(new WareHouseMenuItemEntity(null, 0, R.drawable.icon_receipts, "应收款", null));
        recy4List.add(new WareHouseMenuItemEntity(null, 0, R.drawable.icon_hs_account, "账单", null));
        recy4List.add(new WareHouseMenuItemEntity(null, 0, R.drawable.icon_account_period_management, "账期管理", null));

        final ClipDrawable drawable = (ClipDrawable) seek.getDrawable();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recy0.setLayoutManager(layoutManager);
        // Only one divider decoration is added, so the repeat call from onLogout does not widen
        // the spacing again.
        if (recy0.getItemDecorationCount() == 0) {
            recy0.addItemDecoration(new DivItemDecorationH(UiUtil.dp2px(16), false));
        }
        recy0.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Level is visible end over total menu width on a 0 to 10000 scale. For example,
                // with four items at 240px each the total is 961. An extent of 600 at offset 0
                // gives 6243, and scrolling to offset 300 gives 9365. The +1 keeps the divisor
                // non-zero when the list is empty.
                int offset = recyclerView.computeHorizontalScrollOffset();
                int menuTotalWidth = getHorizontalMenuAdapter().getItemCount() *
                        UiUtil.dp2px(80) + 1;
                int extent = recyclerView.computeHorizontalScrollExtent();

                drawable.setLevel((int) ((extent + offset)
                        * 10000 * 1.0f / menuTotalWidth));
            }
        });
        recy0.setAdapter(horizontalMenuAdapter);
        horizontalMenuAdapter.setNewData(recy0List);

        // Four columns keep the four order-status items on one row.
        recy1.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recy1.setAdapter(gridMenuAdapter);
        gridMenuAdapter.setNewData(recy1List);

        horizontalMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onHorizontalMenuItemClick(adapter, view, position);
            }
        });
        gridMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onGridMenuItemClick(adapter, view, position);
            }
        });

        // Opens the order manager with status 1 and no "position" extra, and only when
        // UserBiz.isEnableCompany() is true.
        tvAllOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserBiz.isEnableCompany()) {
                    Intent intent = new Intent(getContext(), TreeShoppingManageAc.class);
                    intent.putExtra("status", 1);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * When UserBiz.isLogin() returns false: a user with a non-empty vipLevel and vip_status
     * exactly "P" goes to the VIP service page; otherwise the recommend flag chooses between the
     * recommend intro, tagged with eventPath + ".vip", and the plain intro. When isLogin() returns
     * true it calls login() instead.
     */
    private void onVipClick() {
        if (!UserBiz.isLogin()) {
            Map<String, String> stringMap = new HashMap<>();
            stringMap.put("title", "去VIP");
            TrackUtil.onEvent(getContext(), "mc_personal_function", "个人中心功能点击", stringMap);
            if (vipLevel != null && vipLevel.length() > 0 && "P".equals(personalInfo.getVip_status())) {
                Route.Companion.getInstance().goToMyVipServe(getContext(), vipLevel);
            } else {
                if (vipRecommendFlag != null) {
                    TrackUtil.onEvent(getContext(), "vipRecommendUnderAvatar", "个人中心头像下方VIP推荐购买-手动埋点");
                    CommonUtil.trackEvent(eventPath + ".vip", "");
                    Route.Companion.getInstance().goToVipIntroduceWithRecommend(getContext(), "kaitong", "2", eventPath + ".vip");
                } else {
                    Route.Companion.getInstance().goToVipIntroduce(getContext());
                }
            }
        } else {
            login();
        }
    }

    /**
     * Order matters here: the adapter must exist before the footer is added, and footerView and
     * footerIcon must exist before bindVipServiceColumn runs. The menus are built last through
     * initMenus.
     */
    private void initVipCard() {
        vipPowerCardAdapter = new VipPowerCardRlvAdapter(R.layout.item_vip_card_vip_fragment_personal);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyVipCard.setLayoutManager(linearLayoutManager);
        mRecyVipCard.setAdapter(vipPowerCardAdapter);
        OverScrollDecoratorHelper.setUpOverScroll(mRecyVipCard, 1);
        vipPowerCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onVipCardClick(adapter, view, position);
            }
        });

        //查看更多权益,更多地 footerView
        footerView = getLayoutInflater().inflate(R.layout.item_vip_card_vip_fragment_personal_footer, mRecyVipCard, false);
        footerIcon = footerView.findViewById(R.id.iv_icon_footer);
        LogUtil.debug("ST>>>调用", "mVipPowerCardRlvAdapter.addFooterView");
        vipPowerCardAdapter.addFooterView(footerView);


        topTitleView.setRightIcon(R.drawable.personal_setting_icon, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSettingsClick(view);
            }
        });

        initMenus();
    }

    /**
     * Posts the user id and routes the result to onCustomerInfoResult, which sets the phone label
     * that the hotline button dials.
     */
    private void requestCustomerSalerInfo() {
        McRequest<CutomerDataResponse> request = new McRequest<>("/api/get_customer_saler_info.htm", RequestMethod.POST, CutomerDataResponse.class);
        request.add("uid", UserBiz.getUid());
        CallServer.getInstance().request(request, false, result -> onCustomerInfoResult(result));
    }

    private WareHouseMenuItemAdapter getHorizontalMenuAdapter() {
        return horizontalMenuAdapter;
    }

    /**
     * Dispatches on the item's drawable id instead of position, because updateMenuBadges can
     * insert an item at index 0 and shift the positions. Each branch except the first acts only
     * when redirectIfLoggedIn returns true.
     */
    private void onHorizontalMenuItemClick(BaseQuickAdapter adapter, View view, int position) {
        WareHouseMenuItemEntity entity = (WareHouseMenuItemEntity) adapter.getData().get(position);
        switch (entity.getImg()) {
            case R.drawable.personal_nengzhuang_icon:
                SchemeUtils.getInstance().goToAcByScheme(entity.getScheme());
                break;
            case R.drawable.icon_our_seek:
                if (CommonHelper.INSTANCE.redirectIfLoggedIn(getContext())) {
                    Map<String, String> stringMap = new HashMap<>();
                    stringMap.put("title", "我的求购");
                    TrackUtil.onEvent(getContext(), "mc_personal_function", "个人中心功能点击", stringMap);
                    Intent ask_buy_intent = new Intent(mContext, MyAskToBuyManageActivity.class);
                    // The intent is built whenever the login check passes, but it is started only
                    // when UserBiz.isEnableCompany() also returns true.
                    if (UserBiz.isEnableCompany())
                        mContext.startActivity(ask_buy_intent);
                }
                break;
            case R.drawable.icon_personal_attention:
                if (CommonHelper.INSTANCE.redirectIfLoggedIn(getContext())) {
                    Map<String, String> stringMap = new HashMap<>();
                    stringMap.put("title", "收藏关注");
                    TrackUtil.onEvent(getContext(), "mc_personal_function", "个人中心功能点击", stringMap);
                    // The list page opens right away. The red-tip description on this entry is
                    // cleared later, when the close request answers through the callback.
                    YFCloseNoticeHelper.closeNoticeIconWithCallback(YFCloseNoticeHelper.favNFollowButton, new YFCloseNoticeHelper.YFCloseNoticeInterface() {
                        @Override
                        public void onCloseRedTipResult(CloseRedTipResponse response) {
                            entity.setTitleDec("");
                            getHorizontalMenuAdapter().notifyDataSetChanged();
                        }
                    });
                    Route.Companion.getInstance().goToCollectAndFollow(getContext(), 0);
                }
                break;
            case R.drawable.icon_personal_coupon:
                if (CommonHelper.INSTANCE.redirectIfLoggedIn(getContext())) {
                    Map<String, String> stringMap = new HashMap<>();
                    stringMap.put("title", "优惠券");
                    TrackUtil.onEvent(getContext(), "mc_personal_function", "个人中心功能点击", stringMap);
                    startActivity(new Intent(getContext(), CouponActivity.class));
                }
                break;
            case R.drawable.icon_personal_history:
                if (CommonHelper.INSTANCE.redirectIfLoggedIn(getContext())) {
                    CollectFragmentCopy.start(getContext(), 3);
                }
                break;
        }
    }

    /**
     * Dispatches by grid position, which matches the fixed order set in initMenus. The shared
     * intent carries status 1, and positions 1 to 3 add a "position" extra equal to their index.
     * Position 0 needs both the login check and checkScfUser, and opens SellerAndBuyerTouching
     * with status 0 instead.
     */
    private void onGridMenuItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getContext(), TreeShoppingManageAc.class);
        intent.putExtra("status", 1);

        if (position == 0) {
            if (CommonHelper.INSTANCE.redirectIfLoggedIn(getContext()) && CommonHelper.INSTANCE.checkScfUser()) {
                Map<String, String> stringMap = new HashMap<>();
                stringMap.put("title", "采购制单");
                TrackUtil.onEvent(getContext(), "mc_personal_function", "个人中心功能点击", stringMap);
                if (UserBiz.isEnableCompany()) {
                    Intent sellerBuyerTouchingIntent = new Intent(getContext(), SellerAndBuyerTouching.class);
                    sellerBuyerTouchingIntent.putExtra("status", 0);
                    startActivity(sellerBuyerTouchingIntent);
                }
            }
        } else if (position == 1) {
            //待卖家确认
            Map<String, String> stringMap = new HashMap<>();
            stringMap.put("title", "待卖家确认");
            TrackUtil.onEvent(getContext(), "mc_personal_function", "个人中心功能点击", stringMap);
            if (UserBiz.isEnableCompany()) {
                intent.putExtra("position", 1);
                startActivity(intent);
            }
        } else if (position == 2) {
            //待付款
            Map<String, String> stringMap = new HashMap<>();
            stringMap.put("title", "待付款");
            TrackUtil.onEvent(getContext(), "mc_personal_function", "个人中心功能点击", stringMap);
            if (UserBiz.isEnableCompany()) {
                intent.putExtra("position", 2);
                startActivity(intent);
            }
        } else if (position == 3) {
            //已完成
            Map<String, String> stringMap = new HashMap<>();
            stringMap.put("title", "已完成");
            TrackUtil.onEvent(getContext(), "mc_personal_function", "个人中心功能点击", stringMap);
            if (UserBiz.isEnableCompany()) {
                intent.putExtra("position", 3);
                startActivity(intent);
            }
        }
    }

    /**
     * The position indexes the adapter's card data. The footer has its own listener set in
     * bindVipServiceColumn, so it is not handled here.
     */
    private void onVipCardClick(BaseQuickAdapter adapter, View view, int position) {
        final List<VipEquitys> boggesv4 = vipPowerCardAdapter.getData();
        SchemeUtils.getInstance().goToAcByScheme(boggesv4.get(position).getClickAction());
    }

    /**
     * Passes the current personalInfo to the settings screen, so the settings see whatever the
     * last refresh or logout left in that field.
     */
    private void onSettingsClick(View view) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("title", "设置");
        TrackUtil.onEvent(getContext(), "mc_personal_function", "个人中心功能点击", stringMap);
        Intent intent = new Intent(getContext(), McSetting.class);
        intent.putExtra("settingEntity", personalInfo);
        startActivity(intent);
    }

    /**
     * A null result leaves the label unchanged. The returned mobile number is shown only when the
     * stored VIP status is "p" in any case and the number is non-empty; otherwise a fixed hotline
     * number is shown.
     */
    private void onCustomerInfoResult(Result<CutomerDataResponse> result) {
        if (result.get() != null) {
            if ("p".equalsIgnoreCase(UserBiz.getVip_status()) && !TextUtils.isEmpty(result.get().getMobile())) {
                customer_phone_lab.setText(result.get().getMobile());
            } else {
                customer_phone_lab.setText("400-838-6166");
            }
        }
    }

    private void onNoticeIconResult(Result<Red396Response> result) {
        if (result.get() != null) {
            // The coin-gift label is visible only when the switch is 1 and the notice text is
            // non-empty. Every other combination hides it.
            if (result.get().getMiaocoin_notice().getOn() == 1) {
                if (!TextUtils.isEmpty(result.get().getMiaocoin_notice().getNotice())) {
                    miaoZengsongLab.setVisibility(View.VISIBLE);
                    miaoZengsongLab.setText(result.get().getMiaocoin_notice().getNotice());
                } else {
                    miaoZengsongLab.setVisibility(View.GONE);
                }
            } else {
                miaoZengsongLab.setVisibility(View.GONE);
            }
            // When this switch is not 1, any description already on the attention item stays. The
            // item is found by drawable id because its position can shift, and the loop stops
            // after the first match.
            if (result.get().getFav_n_follow_button().getOn() == 1) {
                for (WareHouseMenuItemEntity entity : getHorizontalMenuAdapter().getData()) {
                    if (R.drawable.icon_personal_attention == entity.getImg()) {
                        entity.setTitleDec(result.get().getFav_n_follow_button().getNotice());
                        getHorizontalMenuAdapter().notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Reloads personal info only when UserBiz.isLogin() returns false.
     */
    @Override
    public void reloadData() {
        super.reloadData();
        if (!UserBiz.isLogin()) {
            presenter.loadPersonalInfo();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings. Asynchronous callbacks that arrive after this point
        // would touch unbound views.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the guarded register call in init, so the fragment gets no events after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to the view returned by the base class. The Unbinder is kept
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The check prevents a duplicate registration if init runs again on the same instance,
        // which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Starts with an empty response so that handlers reading personalInfo before the first
        // load do not hit null.
        personalInfo = new PersonalInfoResponse();
        presenter = new PersonalPresenter(this);
        initVipCard();
        // eventPath must be set here because jumpToScheme and onVipClick build tracking paths from
        // it.
        eventPath = "grzx";
        CommonUtil.trackEvent(eventPath, "");
    }

    /**
     * Applies one loaded profile to the screen. It stores the profile in the field before
     * refreshVipHead reads it, then sets the name, gender icon, auth badge, VIP styling, warning
     * bars, the recharge tip and the service column, and finally requests the customer-service
     * phone number.
     */
    public void refreshPersonalInfo(PersonalInfoResponse personalInfo) {
        bindAssets(personalInfo);
        // Example: 120 available and 30 frozen gives "可用苗币120(冻结30)". A frozen value of 0 or less
        // shows the daily-task hint instead.
        tvMiaobiDec.setText(personalInfo.getFrozenIntegral() > 0 ? String.format("可用苗币%d(冻结%d)", personalInfo.getAvailableIntegral(), personalInfo.getFrozenIntegral()) : "参与每日任务获取更多苗币");
        tvMiaobi.setText("" + personalInfo.getIntegral());
        tvCompany.setText(personalInfo.getCompany_name());
        vipLevel = personalInfo.getVip_level();
        checkAppUpdate();
        companyName = personalInfo.getCompany_name();
        // Must come before refreshVipHead, which reads this field and not the parameter.
        this.personalInfo = personalInfo;
        tvClickHereToLogin.setVisibility(View.GONE);
        llNameInfo.setVisibility(View.VISIBLE);
        androidUpUrl = personalInfo.getAndroid_up_url();
        String nickName = personalInfo.getNick_name();
        // Falls back to the stored user name when the nickname is null or empty.
        tvName.setText(TextUtils.isEmpty(nickName) ? UserBiz.getUserName() : nickName);
        //未认证时显示性别图片
        int genderImg = -1;
        // Auth status "P" in any case shows no icon. Otherwise an empty gender or one equal to
        // gender_male2 selects R.drawable.nv, a gender equal to gender_male selects
        // R.drawable.nan, and any other value keeps -1, which sets no drawable.
        if (!TextUtils.isEmpty(personalInfo.getAuth_status()) && "P".equalsIgnoreCase(personalInfo.getAuth_status())) {
            genderImg = -1;
        } else {
            if (TextUtils.isEmpty(personalInfo.getGender()) || getString(R.string.gender_male2).equals(personalInfo.getGender())) {
                genderImg = R.drawable.nv;
            } else if (getString(R.string.gender_male).equals(personalInfo.getGender())) {
                genderImg = R.drawable.nan;
            }
        }
        tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, genderImg != -1 ? ContextCompat.getDrawable(getContext(), genderImg) : null, null);
        vipStatus = personalInfo.getVip_status();
        pay_be_vip.setVisibility(View.VISIBLE);
        if (vipStatus != null && "P".equals(vipStatus)) {
        }
        // Resets the badge to its default colours on every refresh. The "U" branch below turns it
        // red, and without this reset the red style would stay after the status changes.
        pay_be_vip.setTextColor(getResources().getColor(com.baidu.idl.face.platform.ui.R.color._00ae66));
        pay_be_vip.setBackgroundResource(R.drawable.shape_stroke_vip_center);

        // Maps auth status to the badge text: "P", "O", "U", and any other value including null
        // each get their own text. Only "U" changes the colours.
        if ("P".equals(personalInfo.getAuth_status())) {
            pay_be_vip.setVisibility(View.VISIBLE);
            pay_be_vip.setText("已认证");
        } else if ("O".equals(personalInfo.getAuth_status())) {
            pay_be_vip.setVisibility(View.VISIBLE);
            pay_be_vip.setText("认证中>");
        } else if ("U".equals(personalInfo.getAuth_status())) {
            pay_be_vip.setVisibility(View.VISIBLE);
            pay_be_vip.setText("认证不通过");
            pay_be_vip.setTextColor(getResources().getColor(R.color.red_allpage));
            pay_be_vip.setBackgroundResource(R.drawable.shape_stroke_red);
        } else {
            pay_be_vip.setVisibility(View.VISIBLE);
            pay_be_vip.setText("去认证>");
        }


        refreshVipHead();
        // The visibility set here is overwritten further down by the vip_status check, so the
        // final state depends only on vip_status being exactly "P".
        mLlVipLogo.setVisibility((personalInfo.getVip_level() == null || "0".equals(personalInfo.getVip_level())) ? View.GONE : View.VISIBLE);
        // Applies per-level text, colours and images for levels "1", "2", "3", and "9" or "10".
        // Any other level, or a non-VIP status, hides the jump arrow. The recommend image and flag
        // are set only when UserBiz.isLogin() returns false.
        if ("p".equalsIgnoreCase(personalInfo.getVip_status()) && personalInfo.getVip_level() != null) {
            if ("1".equals(personalInfo.getVip_level())) {
                mTvVipDec.setText("白银会员>");
                rl_due_tips.setBackgroundResource(R.drawable.shape_vip_silver);
                tv_due_tips.setTextColor(Color.parseColor("#585E64"));
                mIvVipLog.setBackgroundResource(R.drawable.business_vip_logo);
                mTvVipDec.setTextColor(Color.parseColor("#999a9b"));
                mLlVipLogo.setBackgroundResource(R.drawable.shape_radius_top_silver);
                mIvVipJumpInto.setVisibility(View.VISIBLE);
                mIvVipJumpInto.setImageResource(R.drawable.white_vip_jump);
                rlVipRecommend.setVisibility(View.GONE);
            } else if ("2".equals(personalInfo.getVip_level())) {
                mTvVipDec.setText("黄金会员>");
                rl_due_tips.setBackgroundResource(R.drawable.shape_vip_golden);
                tv_due_tips.setTextColor(Color.parseColor("#6D3A02"));
                mIvVipLog.setBackgroundResource(R.drawable.golden_vip_logo);
                mTvVipDec.setTextColor(Color.parseColor("#ffb501"));
                mLlVipLogo.setBackgroundResource(R.drawable.shape_radius_top_golden);
                mIvVipJumpInto.setVisibility(View.VISIBLE);
                mIvVipJumpInto.setImageResource(R.drawable.golden_vip_jump);
                rlVipRecommend.setVisibility(View.GONE);
            } else if ("3".equals(personalInfo.getVip_level())) {
                mTvVipDec.setText("钻石会员>");
                rl_due_tips.setBackgroundResource(R.drawable.shape_vip_diamond);
                tv_due_tips.setTextColor(Color.parseColor("#320E60"));
                mIvVipLog.setBackgroundResource(R.drawable.diamond_vip_logo);
                mTvVipDec.setTextColor(Color.parseColor("#7450a1"));
                mLlVipLogo.setBackgroundResource(R.drawable.shape_radius_top_diamond);
                mIvVipJumpInto.setVisibility(View.VISIBLE);
                mIvVipJumpInto.setImageResource(R.drawable.diamond_vip_jump);
                rlVipRecommend.setVisibility(View.GONE);
            } else if ("9".equals(personalInfo.getVip_level()) || "10".equals(personalInfo.getVip_level())) {
                mTvVipDec.setText("采购会员>");
                rl_due_tips.setBackgroundResource(R.drawable.shape_vip_sc);
                tv_due_tips.setTextColor(Color.parseColor("#AE6348"));
                mIvVipLog.setBackgroundResource(R.drawable.sc_vip_logo);
                mTvVipDec.setTextColor(Color.parseColor("#61281c"));
                mLlVipLogo.setBackgroundResource(R.drawable.shape_radius_top_sc);
                mIvVipJumpInto.setVisibility(View.VISIBLE);
                mIvVipJumpInto.setImageResource(R.drawable.sc_vip_jump);
                rlVipRecommend.setVisibility(View.GONE);
            } else {
                mIvVipJumpInto.setVisibility(View.GONE);
                if (UserBiz.isLogin()) {
                    rlVipRecommend.setVisibility(View.GONE);
                } else {
                    rlVipRecommend.setVisibility(View.VISIBLE);
                    vipRecommendFlag = "1";
                }
            }
        } else {
            mIvVipJumpInto.setVisibility(View.GONE);
            if (UserBiz.isLogin()) {
                rlVipRecommend.setVisibility(View.GONE);
            } else {
                rlVipRecommend.setVisibility(View.VISIBLE);
                vipRecommendFlag = "1";
            }
        }
        mLlVipLogo.setVisibility("P".equals(personalInfo.getVip_status()) ? View.VISIBLE : View.GONE);
        // Auth status exactly "A" shows the auth exception bar, which opens the auth screen when
        // tapped.
        if ("A".equals(personalInfo.getAuth_status())) {
            fl_auth_eception.setVisibility(View.VISIBLE);
            fl_auth_eception.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAuthClick(v);
                }
            });
        } else {
            fl_auth_eception.setVisibility(View.GONE);
        }

        if (personalInfo.isExpiring()) {  //认证过期
            iv_personal_auth_due.setVisibility(View.VISIBLE);
            iv_personal_auth_due.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAuthExpiringClick(v);
                }
            });
        } else {
            iv_personal_auth_due.setVisibility(View.GONE);
        }
        // A non-empty gift value hides the recommend image even if an earlier branch showed it. It
        // also shows the renewal tip and copies the value into the static UserBiz.endTime.
        if (!TextUtils.isEmpty(personalInfo.getVip_recharge_gift())) {
            rlVipRecommend.setVisibility(View.GONE);
            rl_due_tips.setVisibility(View.VISIBLE);
            tv_due_tips.setText(personalInfo.getVip_recharge_notice());
            UserBiz.endTime = personalInfo.getVip_recharge_gift();
            rl_due_tips.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRechargeTipClick(personalInfo, v);
                }
            });
        } else {
            rl_due_tips.setVisibility(View.GONE);
        }
        // The service column is bound only when it is non-null, which meets bindVipServiceColumn's
        // precondition.
        mLlMcVipView.setVisibility(personalInfo.getVip_service_column() != null ? View.VISIBLE : View.GONE);
        if (personalInfo.getVip_service_column() != null) {
            bindVipServiceColumn(personalInfo);
        }
        personalInfo.getCoupon_count();
        // Repeats the company-row rule from onHiddenChanged, so the row also matches the newly
        // loaded data.
        if (personalInfo.isHas_company()) {
            llCompany.setVisibility(View.VISIBLE);
        } else {
            llCompany.setVisibility(View.GONE);
        }
        requestCustomerSalerInfo();
    }

    private void onAuthExpiringClick(View v) {
        AnyLayerDia.getInstance().showClickDialog(getContext(), "您的身份证有效期即将到期，为配合监管机构要求，请重新上传身份证", "", null);
    }

    /**
     * Logs the renewal click with the remaining days, then follows the same path as a VIP click.
     * The date part is the text before the first space of the current time. An empty day count
     * counts as 0, then 0 becomes 1 and negatives become 0. For example "5" stays 5, "0" becomes 1
     * and "-3" becomes 0. Non-numeric text makes parseInt throw.
     */
    private void onRechargeTipClick(PersonalInfoResponse personalInfo, View v) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("title", "点击续费");
        String currentDateTime = TimeUtils.getCurrentDateTime();
        String daysBetween = TimeUtils.getDaysBetween(currentDateTime.substring(0, TimeUtils.getCurrentDateTime().indexOf(" ")), personalInfo.getVip_recharge_gift());
        int days = !TextUtils.isEmpty(daysBetween) ? Integer.parseInt(daysBetween) : 0;
        if (days == 0) {
            days = 1;
        } else if (days < 0) {
            days = 0;
        }
        stringMap.put("remainingDay", String.valueOf(days));
        TrackUtil.onEvent(getContext(), "mc_personal_function", "个人中心功能点击", stringMap);
        onVipClick();
    }

    private void onAuthResult(Result<CommResponse> result) {
        // The dialog is shown only for logic code 200 with a body that asks for name auth.
        if (result.getLogicCode() == 200 && result.get().needNameAuth()) {
            PersonalAuthActivity.showRealNameDialog(getContext());
        }
    }

    /**
     * Shows the real-name prompt at most once every 10 days, and only when UserBiz.isLogin()
     * returns false and the stored auth status is not "P". For example, a stored date 12 days back
     * passes, while 9 days does not. The date is saved before the request is sent, so a failed
     * request still waits another 10 days.
     */
    private void checkValidityTips() {
        String currentDateTime = TimeUtils.getCurrentDateTime();
        String date = currentDateTime.substring(0, TimeUtils.getCurrentDateTime().indexOf(" "));
        String oldTimes = FastSharedPreference.getString(getContext(), "personal_center_validity_tips");
        if (!UserBiz.isLogin() && !"P".equalsIgnoreCase(UserBiz.getAuth_status())) {
            if (TextUtils.isEmpty(oldTimes) || Integer.parseInt(TimeUtils.getDaysBetween(oldTimes, date)) >= 10) {
                FastSharedPreference.putString(getContext(), "personal_center_validity_tips", date);
                PersonalAuthActivity.requestAuthWindow("personalCenter", result -> {
                    onAuthResult(result);
                });
            }
        }
    }

    /**
     * Writes server titles, descriptions and red counts into the menu items by index. The four
     * base items must be at indices 0 to 3, so any previously inserted first item is removed first
     * and only re-added at index 0 when the nz switch is 1. The purchase unread fields must be
     * numeric strings, or parseInt throws.
     */
    public void updateMenuBadges(MineResponse response) {

        LogUtil.debug("ST--->设置数字", "开始");

        // Undoes the insertion from the previous call. Without it, a second call would shift all
        // index-based writes by one.
        if (getHorizontalMenuAdapter().getData().get(0).getImg() == R.drawable.personal_nengzhuang_icon) {
            getHorizontalMenuAdapter().getData().remove(0);
        }

        getHorizontalMenuAdapter().getData().get(0).setTitle(response.getTab_one().getPurchase_record().getName());
        getHorizontalMenuAdapter().getData().get(0).setTitleDec(response.getTab_one().getPurchase_record().getSub());
        getHorizontalMenuAdapter().getData().get(0).setRed(response.getTab_one().getPurchase_record().getSup());

        gridMenuAdapter.getData().get(0).setTitle(response.getTab_one().getPurchase_form().getName());
        gridMenuAdapter.getData().get(0).setTitleDec(response.getTab_one().getPurchase_form().getSub());
        gridMenuAdapter.getData().get(0).setRed(response.getTab_one().getPurchase_form().getSup());

        getHorizontalMenuAdapter().getData().get(1).setTitle(response.getTab_one().getFav_n_follow().getName());
        getHorizontalMenuAdapter().getData().get(1).setTitleDec(response.getTab_one().getFav_n_follow().getSub());
        getHorizontalMenuAdapter().getData().get(1).setRed(response.getTab_one().getFav_n_follow().getSup());

        getHorizontalMenuAdapter().getData().get(2).setTitle(response.getTab_one().getCoupon().getName());
        getHorizontalMenuAdapter().getData().get(2).setTitleDec(response.getTab_one().getCoupon().getSub());
        getHorizontalMenuAdapter().getData().get(2).setRed(response.getTab_one().getCoupon().getSup());

        getHorizontalMenuAdapter().getData().get(3).setTitle(response.getTab_one().getBrowse_history().getName());
        getHorizontalMenuAdapter().getData().get(3).setTitleDec(response.getTab_one().getBrowse_history().getSub());
        getHorizontalMenuAdapter().getData().get(3).setRed(response.getTab_one().getBrowse_history().getSup());
        if (response.getNz().getOn() == 1) {
            // Inserted after the base items are updated, so the writes above still address the
            // original four. Its drawable id lets click handling find it at any position.
            getHorizontalMenuAdapter().getData().add(0,new WareHouseMenuItemEntity(null, 0, R.drawable.personal_nengzhuang_icon, "农资商城", null));
            getHorizontalMenuAdapter().getData().get(0).setTitle(response.getNz().getDesc());
            getHorizontalMenuAdapter().getData().get(0).setTitleDec(response.getNz().getNotice());
            getHorizontalMenuAdapter().getData().get(0).setRed(response.getNz().getDot());
            getHorizontalMenuAdapter().getData().get(0).setScheme(response.getNz().getScheme());
        }
        getHorizontalMenuAdapter().notifyDataSetChanged();


        // Grid index 2 is the awaiting-payment item and index 1 is the awaiting-seller item, as
        // set up in initMenus.
        gridMenuAdapter.getData().get(2).setTopTitle(response.getPurchase().getPay_count());
        gridMenuAdapter.getData().get(2).setRed(Integer.parseInt(response.getPurchase().getPay_unread()));

        gridMenuAdapter.getData().get(1).setTopTitle(response.getPurchase().getPending_count());
        gridMenuAdapter.getData().get(1).setRed(Integer.parseInt(response.getPurchase().getPending_unread()));
        gridMenuAdapter.notifyDataSetChanged();

        //待付款小红点
        if (response.getPurchase().isShow()) {
            cv0.setVisibility(View.VISIBLE);
        } else {
            cv0.setVisibility(View.GONE);
        }

    }

    /**
     * Single handler for the bound click targets. Several branches log a "个人中心功能点击" event with a
     * title, and some also require the login check or UserBiz.isEnableCompany() before navigating.
     */
    @OnClick({R.id.pay_be_vip, R.id.iv_vip_jumpInto, R.id.v_recommend, R.id.ivHeadIcon, R.id.ll_my_account,
            R.id.ll_vip_logo, R.id.ll_my_miaocoin, R.id.ll_account_manager, R.id.ll_my_SCF, R.id.ll_company,
            R.id.ll_suggest, R.id.ll_service_phone_calls, R.id.rl_my_kanmiao, R.id.test})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.test:
                // Stores a page-switch flag and posts an event for the new personal-center page.
                FastSharedPreference.setString(getContext(), "use_new_page", "new_page");
                EventBus.getDefault().post(new Events("personal_center_v2"));
                break;
            case R.id.pay_be_vip: {
                Map<String, String> stringMap = new HashMap<>();
                stringMap.put("title", "实名认证");
                TrackUtil.onEvent(getContext(), "mc_personal_function", "个人中心功能点击", stringMap);
                // Opens the auth screen whatever the current auth status is.
                startActivity(new Intent(getContext(), PersonalAuthActivity.class));
                break;
            }
            case R.id.iv_vip_jumpInto:
            case R.id.ll_vip_logo:
            case R.id.v_recommend:
                onVipClick();
                break;
            case R.id.ivHeadIcon:
                ShowBigAvater.launch(getContext(), personalInfo.getAvatar(), true);
                break;
            case R.id.ll_my_miaocoin:
                if (CommonHelper.INSTANCE.redirectIfLoggedIn(getContext())) {
                    Map<String, String> stringMap1 = new HashMap<>();
                    stringMap1.put("title", "我的苗币");
                    TrackUtil.onEvent(getContext(), "mc_personal_function", "个人中心功能点击", stringMap1);
                    JiFenMainActivity.start(getContext(), eventPath);
                }
                break;
            case R.id.ll_my_SCF:
                if (CommonHelper.INSTANCE.checkScfUser()) {
                    CommonWebViewActivity.startWithUrl(getContext(), "财富中心", Api.h5BaseUrl + "creditUserCenter?unuse_app_title=1");
                }
                break;
            case R.id.ll_company:
                if (UserBiz.isEnableCompany()) {
                    startActivity(new Intent(getContext(), CompanyCreateOrModifyActivity.class));
                }
                break;
            case R.id.ll_my_account:
                if (CommonHelper.INSTANCE.redirectIfLoggedIn(getContext())) {
                    openAccountModify();
                }
                break;
            case R.id.ll_suggest:
                if (CommonHelper.INSTANCE.redirectIfLoggedIn(getContext())) {
                    openSuggest();
                }
                break;
            case R.id.ll_service_phone_calls: {
                Map<String, String> stringMap1 = new HashMap<>();
                stringMap1.put("title", "客服热线");
                TrackUtil.onEvent(getContext(), "mc_personal_function", "个人中心功能点击", stringMap1);
                // Opens the dialer with the number currently shown in the label, so the number is
                // whatever onCustomerInfoResult last set. ACTION_DIAL only prefills the number and
                // does not place the call.
                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + customer_phone_lab.getText().toString()));
                startActivity(intent); //启动意图
                break;
            }
            case R.id.rl_my_kanmiao:
                OrderMiaoListActivity.start(getContext(), OrderMiaoListActivity.BUYER_TYPE, "0");
                break;
            case R.id.ll_account_manager: {
                Map<String, String> stringMap = new HashMap<>();
                stringMap.put("title", "财务管理");
                TrackUtil.onEvent(getContext(), "mc_personal_function", "个人中心功能点击", stringMap);
                if (UserBiz.isEnableCompany()) {
                    mContext.startActivity(new Intent(mContext, AccountsManage.class));
                }
                break;
            }
        }
    }

    /**
     * Showing the tab while UserBiz.isLogin() returns false triggers all reloads: personal info,
     * the recharge list, mine info for menu badges, and the 10-day auth prompt check. Any other
     * case hides the company row and coin texts. onResume calls this with false, so these reloads
     * run on every visible resume.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden && !UserBiz.isLogin()) {
            if (personalInfo.isHas_company()) {
                llCompany.setVisibility(View.VISIBLE);
            } else {
                llCompany.setVisibility(View.GONE);
            }
            tvMiaobi.setVisibility(View.VISIBLE);
            tvMiaobiDec.setVisibility(View.VISIBLE);
            reloadData();
            NetRequestHelper.getInstance().loadRechargeList();
            presenter.loadMineInfo();
            checkValidityTips();
        } else {
            llCompany.setVisibility(View.GONE);
            tvMiaobi.setVisibility(View.GONE);
            tvMiaobiDec.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshPersonalEvent refreshPersonalEvent) {
        presenter.loadPersonalInfo();
    }

    /**
     * Sticky, so the last posted Events object is delivered again as soon as the fragment
     * registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventDataUp(Events event) {
        String key = event.getWhat();
        if ("unread_count".equalsIgnoreCase(key)) {
        }
    }

    /**
     * Resets the screen to its logged-out look. The empty profile keeps later reads non-null, and
     * initMenus rebuilds both menus so badges from the previous user disappear.
     */
    public void onLogout() {
        personalInfo = new PersonalInfoResponse();
        tvClickHereToLogin.setVisibility(View.VISIBLE);
        mIvVipJumpInto.setVisibility(View.GONE);
        llNameInfo.setVisibility(View.GONE);
        ivHeadIcon.setStaus("", "", "W", "0");
        personalInfo.setAvatar("");
        pay_be_vip.setVisibility(View.INVISIBLE);
        rl_due_tips.setVisibility(View.GONE);
        initMenus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ModifyHeadEvent modifyHeadEvent) {
        if (modifyHeadEvent != null) {
            // Loads the new avatar as a circle with a default placeholder, and stores the URL so
            // the big-avatar view and later refreshVipHead calls use it.
            GlideClient.loadCircle(ivHeadIcon, modifyHeadEvent.getAvatarUrl(), R.drawable.icon_moren_avater);
            personalInfo.setAvatar(modifyHeadEvent.getAvatarUrl());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent event) {
        // Reloads the profile only for login events that report a logged-in state.
        if (event.getLoggedIn()) {
            presenter.loadPersonalInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LogoutEvent event) {
        onLogout();
    }

    /**
     * Compares the version from DownloadInfo with the installed version name.
     */
    private void checkAppUpdate() {
        String currentVersion = DownloadInfo.getInstance().getAppVersion();
        String localVersion = ApplicationUtil.getVersionName(getContext());
        checkVersionUpdate(currentVersion, localVersion);
    }

    private void checkVersionUpdate(String serverVersionText, String localVersion) {
        // A server version of "0" ends the check without comparing versions.
        if ("0".equals(serverVersionText)) {
            return;
        } else if (StringUtils.isNewerVersion(serverVersionText, localVersion)) {
            String strVer = "V" + localVersion + "(最新版本： ";
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips all work while the fragment is hidden, e.g. when another bottom tab is showing.
        if (!isVisible()) {
            return;
        }
        // When UserBiz.isLogin() returns false it restarts the banner if it has several notices
        // and requests the notice icons for onNoticeIconResult. Otherwise it applies the
        // logged-out reset. Both paths then reach onHiddenChanged(false).
        if (!UserBiz.isLogin()) {
            if (noticeContents != null) {
                if (noticeContents.size() > 1) {
                    mTvVipPowerBanner.startViewAnimator();
                } else {
                    mTvVipPowerBanner.stopViewAnimator();
                }
            }
            if (!UserBiz.isLogin()) {
                McRequest<Red396Response> redRequest = new McRequest<>("/uapi/get_notice_icon.htm", RequestMethod.POST, Red396Response.class);
                CallServer.getInstance().request(redRequest, false, result -> {
                    onNoticeIconResult(result);
                });
            }
        } else if (UserBiz.isLogin()) {
            mLlVipLogo.setVisibility(View.GONE);
            onLogout();
            refreshVipHead();

        }
        onHiddenChanged(false);
    }

    private void refreshVipHead() {
        // Redraws the head icon from the stored profile, so callers must update personalInfo
        // first.
        ivHeadIcon.setStaus(personalInfo.getAvatar(), personalInfo.getAuth_status(), personalInfo.getVip_status(), personalInfo.getVip_level(), 0.6f, true);
        CommonUtil.setLevelTag(null, personalInfo.getVip_level(), !TextUtils.isEmpty(personalInfo.getVip_status()) && "P".equalsIgnoreCase(personalInfo.getVip_status()));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the banner animator whenever a notice list exists, in both branches. onResume
        // restarts it when there are several notices.
        if (noticeContents != null) {
            if (noticeContents.size() > 1) {
                mTvVipPowerBanner.stopViewAnimator();
            } else {
                mTvVipPowerBanner.stopViewAnimator();
            }
        }
    }

    /**
     * Opens the auth screen with an empty string argument. The auth exception bar uses it when its
     * status is "A".
     */
    private void onAuthClick(View view) {
        PersonalAuthActivity.start(getContext(), "");
    }

}
