/*
 * Shows the membership-benefits screen. It has a top pager of level cards and a lower pager of
 * per-level benefit pages, both built from the same response list, plus four explanation cards
 * with item lists and a confirm button. init reads any scheme data first, which may route
 * elsewhere and finish, then intent extras. It then asks the presenter for data and wires the
 * lists, and the presenter answers through showLoading, showResponse or showNetError. showResponse
 * builds the pagers, fills the cards and picks the start page. applyLevelTheme restyles the page
 * and recomputes the button label whenever the shown level changes or a payment event arrives. The
 * confirm click reads that label, the current page index and btnType to choose customer service,
 * renewal, upgrade or opening, then opens the payment popup, sending tracking events along the
 * way.
 */
package com.selvano.android.personal.vipintroduce.ac;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jc.mycommonbase.commonutils.SchemeUtils;
import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.Qiyu.QiYuUtil;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.Route;
import com.selvano.android.common.service.McTrackUtil;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.personal.VipHeadPicFg;
import com.selvano.android.personal.VipPowersViewPagerFragment;
import com.selvano.android.personal.adapter.ImgRecyMAdapter;
import com.selvano.android.personal.bean.VipEquityAllBean;
import com.selvano.android.personal.bean.VipIntroduceResponse;
import com.selvano.android.personal.customview.BaseLinkPageChangeListener;
import com.selvano.android.personal.event.VipPayBackLevelEvent;
import com.selvano.android.personal.vipintroduce.mvp.contract.VipIntroduceContract;
import com.selvano.android.personal.vipintroduce.mvp.presenter.VipIntroducePresenter;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.TrackUtil;
import com.selvano.android.widget.viewpager.MyViewPager;
import com.selvano.android.yunxin.yxactivity.Events;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * View side of VipIntroduceContract: the presenter drives it through showLoading, showResponse and
 * showNetError. The layout comes from getLayout, and ButterKnife binds the annotated fields and
 * click methods in onCreate.
 */
public class VipInTroduceAc extends BaseBindActivity implements VipIntroduceContract.View {

    @BindView(R.id.open_vip_kefu_btn)
    RelativeLayout open_vip_kefu_btn;

    @BindView(R.id.mTopTitleView)
    Toolbar mTopTitleView;

    @BindView(R.id.mLlViewPager)
    LinearLayout mLlViewPager;
    @BindView(R.id.mVipPowerViewpager)
    MyViewPager mVipPowerViewpager;
    @BindView(R.id.mVipHeadViewpager)
    ViewPager mVipHeadViewpager;

    @BindView(R.id.ll_sure)
    LinearLayout llSure;
    @BindView(R.id.mTv_action)
    TextView mTvAction;
    @BindView(R.id.mTv_diver_line_0)
    TextView mTvDiverLine0;
    @BindView(R.id.mTv_diver_line_1)
    TextView mTvDiverLine1;
    @BindView(R.id.mTv_diver_line_2)
    TextView mTvDiverLine2;
    @BindView(R.id.mTv_diver_line_3)
    TextView mTvDiverLine3;
    @BindView(R.id.mTv_vip_power_introduce_desc0)
    TextView mTvVipPowerIntroduceDesc0;
    @BindView(R.id.mTv_vip_power_introduce_desc1)
    TextView mTvVipPowerIntroduceDesc1;
    @BindView(R.id.mTv_vip_power_introduce_desc2)
    TextView mTvVipPowerIntroduceDesc2;
    @BindView(R.id.mTv_vip_power_introduce_desc3)
    TextView mTvVipPowerIntroduceDesc3;
    @BindView(R.id.mTv_vip_power_introduce_title0)
    TextView mTvVipPowerIntroduceTitle0;
    @BindView(R.id.mTv_vip_power_introduce_title1)
    TextView mTvVipPowerIntroduceTitle1;
    @BindView(R.id.mTv_vip_power_introduce_title2)
    TextView mTvVipPowerIntroduceTitle2;
    @BindView(R.id.mTv_vip_power_introduce_title3)
    TextView mTvVipPowerIntroduceTitle3;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.ll_vip_powers_introduce0)
    LinearLayout llVipPowersIntroduce0;
    @BindView(R.id.ll_vip_powers_introduce1)
    LinearLayout llVipPowersIntroduce1;
    @BindView(R.id.ll_vip_powers_introduce2)
    LinearLayout llVipPowersIntroduce2;
    @BindView(R.id.ll_vip_powers_introduce3)
    LinearLayout llVipPowersIntroduce3;
    @BindView(R.id.mRecy0)
    RecyclerView mRecy0;
    @BindView(R.id.mRecy1)
    RecyclerView mRecy1;
    @BindView(R.id.mRecy2)
    RecyclerView mRecy2;
    @BindView(R.id.mRecy3)
    RecyclerView mRecy3;
    @BindView(R.id.tv_vip_view_benefits0)
    TextView tvVipViewBenefits0;
    @BindView(R.id.tv_vip_view_benefits1)
    TextView tvVipViewBenefits1;
    @BindView(R.id.tv_vip_view_benefits2)
    TextView tvVipViewBenefits2;
    @BindView(R.id.tv_vip_view_benefits3)
    TextView tvVipViewBenefits3;

    /**
     * Item lists for the four explanation cards. initView creates them, bindResponse fills them
     * with setNewData, and the item and card click handlers read them, so they must exist before a
     * response is bound.
     */
    ImgRecyMAdapter adapter0;
    private ImgRecyMAdapter adapter1;
    private ImgRecyMAdapter adapter2;
    private ImgRecyMAdapter adapter3;
    /**
     * Pager adapters built in setupHeadPager and setupPowerPager. They are backed by headFragments
     * and fragments, which each setup fills before the adapter is set.
     */
    private MyHeadFgPagerAdapter headPagerAdapter;
    private MyFragmentPagerAdapter powerPagerAdapter;
    /**
     * Raw lists of fragments, one per getVipEquityAll entry and in response order, so index i in
     * both lists refers to the same level. Each setup call replaces its list with a new one.
     */
    private List headFragments;
    private List fragments;
    /**
     * Level text from the recommend_level scheme parameter or intent extra. bindResponse parses it
     * with Integer.parseInt, so it must hold digits when set. When it is null, the response's own
     * recommend_level is used instead.
     */
    private String recommendLevel;
    /**
     * Level code of the page now shown. It is set when the start page is chosen and on every
     * power-pager selection, and onPayEvent reuses it to redraw after a payment.
     */
    private String currentVipLevel;
    /**
     * Button type. It defaults to empty, is set to "shengji" by an upgrade scheme, and is replaced
     * by a non-empty "btn-type" extra. applyLevelTheme and onViewClicked test it against "xufei",
     * "shengji" and "kaitong".
     */
    String btnType = "";
    /**
     * Index into getVipEquityAll of the shown power page. onViewClicked takes the plan to buy from
     * this index unless the "kaitong" rules replace it.
     */
    private int currentPosition = 0;
    /**
     * Set when the launch or new intent used the goToVipPage scheme host.
     */
    private boolean fromScheme = false;
    /**
     * Event path handed in by the scheme's preEventPath parameter or the intent extra. init
     * combines it with "hysy" to form eventPath.
     */
    private String sourceEventPath;
    /**
     * Set by initScheme after it has routed to Route's goToMyVipServe and called finish. init
     * checks it to skip loading and view setup.
     */
    private boolean routedAway = false;

    /**
     * Builds one card fragment per level from its card URL and level code. The loop walks the same
     * list as setupPowerPager, so head page i and power page i show the same level.
     */
    private void setupHeadPager(VipIntroduceResponse response) {
        headFragments = new ArrayList<>();
        for (VipEquityAllBean item : response.getVipEquityAll()) {
            headFragments.add(VipHeadPicFg.newInstance(item.getCardUrl(), item.getVipLevel()));
        }
        headPagerAdapter = new MyHeadFgPagerAdapter(getSupportFragmentManager());
        mVipHeadViewpager.setAdapter(headPagerAdapter);
        // Keeps four pages on each side of the current one, so with up to five levels every card
        // stays alive while swiping.
        mVipHeadViewpager.setOffscreenPageLimit(4);
        // All three bodies are empty; the cross-pager listeners are added separately in
        // linkViewPagers.
        mVipHeadViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
    }

    /**
     * Runs after initScheme, so a non-empty "btn-type" or "recommend_level" extra overrides what
     * the scheme set, and missing or empty extras keep the scheme values. It then creates the
     * presenter and starts the load with the final btnType.
     */
    private void loadData() {
        String intentBtnType = this.getIntent().getStringExtra("btn-type");

        if (!TextUtils.isEmpty(intentBtnType))
            btnType = intentBtnType;
        String intentRecomondLevel = this.getIntent().getStringExtra("recommend_level");

        if (!TextUtils.isEmpty(intentRecomondLevel))
            setRecommendLevel(intentRecomondLevel);

        presenter = new VipIntroducePresenter(this);
        presenter.loadVipIntroduce(this,btnType);

    }

    /**
     * Created in loadData; holds this activity as its view.
     */
    private VipIntroducePresenter presenter;

    /**
     * Builds one benefits fragment per level from its content, equity cells, list index and level
     * code. equityList is final so that onPageSelected can look up the level of the selected
     * index.
     */
    private void setupPowerPager(VipIntroduceResponse response) {
        fragments = new ArrayList<>();
        final List<VipEquityAllBean> equityList = response.getVipEquityAll();
        for (int i = 0; i < equityList.size(); i++) {
            fragments.add(VipPowersViewPagerFragment.newInstance(equityList.get(i).getContent(), equityList.get(i).getEquityCells(), i, equityList.get(i).getVipLevel()));
        }
        powerPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        mVipPowerViewpager.setAdapter(powerPagerAdapter);
        mVipPowerViewpager.setOffscreenPageLimit(4);
        // Starts with the height of page 0. If bindResponse picks page 0 no selection event fires,
        // so this call covers that case; other start pages reach setHeightIndex through
        // onPageSelected.
        mVipPowerViewpager.setHeightIndex(0);
        // Touch listener that keeps the parent from taking gestures that start on this pager; see
        // onPowerPagerTouch.
        mVipPowerViewpager.setOnTouchListener((view, motionEvent) -> onPowerPagerTouch(view, motionEvent));
        mVipPowerViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Repeated on every scroll step, so the parent view keeps leaving the horizontal
                // swipe to this pager for the whole drag.
                mVipPowerViewpager.getParent().requestDisallowInterceptTouchEvent(true);
            }

            @Override
            public void onPageSelected(int position) {
                // Height, position and level are updated before tracking, so currentPosition is
                // already correct if the confirm button is pressed right after a swipe.
                mVipPowerViewpager.setHeightIndex(position);
                currentPosition = position;
                LogUtil.debug("ST>>>选择的位置0",String.valueOf(position));
                LogUtil.debug("ST>>>选择的位置1",String.valueOf(currentPosition));
                Map<String, String> map = new HashMap<>();
                String vipLevel = equityList.get(position).getVipLevel();
                currentVipLevel = vipLevel;
                // Restyles the page and recomputes the button label, because the label rules
                // depend on which level is shown.
                applyLevelTheme(vipLevel);
                // Maps codes 1 to 4 to their level names; any other code, such as "9", gets the
                // last name. Example: selecting index 2 whose level is "3" sends event id
                // mc_buy_vip_check_2 with the third name.
                String toLeveName = "1".equals(vipLevel)?"VIP介绍页-"+"白银":
                        "2".equals(vipLevel)?"VIP介绍页-"+"黄金":
                                "3".equals(vipLevel)?"VIP介绍页-"+"钻石":
                                        "4".equals(vipLevel)?"VIP介绍页-"+"皇冠":"VIP介绍页-"+"采购";
                TrackUtil.onEvent(VipInTroduceAc.this, "mc_buy_vip_check_" +currentPosition, toLeveName, map);

                // Second event for the same swipe, carrying the level code as vip_level.
                Map<String, String> trackParam = new HashMap<>();
                trackParam.put("vip_level", vipLevel);
                TrackUtil.onEvent(VipInTroduceAc.this, "mc_vip_level_page", "会员权益页面权益左右滑动", trackParam);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Order matters: both adapters must be set before linkViewPagers adds the cross listeners, and
     * before bindResponse moves the pagers with setCurrentItem.
     */
    private void setupPagers(VipIntroduceResponse response) {
        setupHeadPager(response);
        setupPowerPager(response);
        linkViewPagers();
    }

    private void onBackClick(View view) {
        this.finish();
    }

    /**
     * Opens the item's click action through SchemeUtils, and items with an empty action do
     * nothing. It reads adapter0 rather than the adapter argument; these are the same object
     * because initView registers this handler only on adapter0.
     */
    private void onFirstItemClick(BaseQuickAdapter adapter, View view, int position) {
        if(!TextUtils.isEmpty(adapter0.getData().get(position).getClickAction())){
            SchemeUtils.getInstance().goToAcByScheme(adapter0.getData().get(position).getClickAction());
        }
    }

    /**
     * Same as onFirstItemClick, but for the second card's list through adapter1.
     */
    private void onSecondItemClick(BaseQuickAdapter adapter, View view, int position) {
        if(!TextUtils.isEmpty(adapter1.getData().get(position).getClickAction())){
            SchemeUtils.getInstance().goToAcByScheme(adapter1.getData().get(position).getClickAction());
        }
    }

    /**
     * Same as onFirstItemClick, but for the third card's list through adapter2.
     */
    private void onThirdItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!TextUtils.isEmpty(adapter2.getData().get(position).getClickAction())) {
            SchemeUtils.getInstance().goToAcByScheme(adapter2.getData().get(position).getClickAction());
        }
    }

    /**
     * Sends the customer-service tracking event with an empty map, then opens customer service
     * through QiYuUtil. onViewClicked repeats these two calls when the button shows the
     * customer-service label.
     */
    private void onKefuClick(View view) {

        //在线客服埋点
        HashMap map = new HashMap();
        McTrackUtil.trackEvent(McTrackUtil.openKefuFromVipHome, map);
        QiYuUtil.openCustomerService(this);
    }

    /**
     * Forwards every touch on the container to the head pager, so a swipe anywhere in mLlViewPager
     * moves the cards. The pager's result becomes the listener's consumed flag.
     */
    private boolean onHeadPagerTouch(View view, MotionEvent motionEvent) {
        return mVipHeadViewpager.dispatchTouchEvent(motionEvent);
    }

    /**
     * Asks the parent not to intercept from the first touch on. It returns false so the pager's
     * own touch handling still runs.
     */
    private boolean onPowerPagerTouch(View view, MotionEvent motionEvent) {
        mVipPowerViewpager.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }

    /**
     * Response most recently bound by bindResponse; null until the first one arrives.
     */
    public VipIntroduceResponse getPendingResponse() {
        return pendingResponse;
    }

    private VipIntroduceResponse pendingResponse;

    /**
     * Called from bindResponse before the start page is chosen, so the fallback recommended level
     * below reads the new response.
     */
    public void setPendingResponse(VipIntroduceResponse pendingResponse) {
        this.pendingResponse = pendingResponse;
    }

    /**
     * Returns the stored recommended level text; null unless a scheme or intent extra supplied
     * one.
     */
    public String getRecommendLevel() {
        return recommendLevel;
    }

    public void setRecommendLevel(String recommendLevel) {
        this.recommendLevel = recommendLevel;
    }

    /**
     * Adds a BaseLinkPageChangeListener in each direction, with the listening pager as the first
     * argument and the other pager as the second. The onPageSelected overrides only call super.
     */
    private void linkViewPagers() {
        // 上方会员卡与下方权益区互相联动
        mVipPowerViewpager.addOnPageChangeListener(new BaseLinkPageChangeListener(mVipPowerViewpager, mVipHeadViewpager) {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });
        mVipHeadViewpager.addOnPageChangeListener(new BaseLinkPageChangeListener(mVipHeadViewpager, mVipPowerViewpager) {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });
        // Disables splitting, so a multi-finger gesture on the container goes to one child instead
        // of being divided between the two pagers.
        mLlViewPager.setMotionEventSplittingEnabled(false);
        // Routes container touches through onHeadPagerTouch.
        mLlViewPager.setOnTouchListener((view, motionEvent) -> onHeadPagerTouch(view, motionEvent));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayout() {
        // Layout that supplies every view id bound above.
        return R.layout.activity_vip_introduce_new;
    }




    /**
     * Presenter callback before the request: shows the base class's loading view.
     */
    @Override
    public void showLoading() {

        showLoadView();
    }

    /**
     * Swaps the loading view for the content view before building the pagers and filling the
     * cards.
     */
    @Override
    public void showResponse(VipIntroduceResponse result) {
        showContentView();
        showVipResponse(result);
    }

    /**
     * Shows the error text and closes the screen, so no half-filled page stays open after a failed
     * load.
     */
    @Override
    public void showNetError(Result error) {
        ToastUtil.show(this, error.error());
        finish();
    }

    /**
     * setupPagers must come first, because bindResponse moves both pagers to the start page and
     * that needs their adapters.
     */
    private void showVipResponse(VipIntroduceResponse response) {
        setupPagers(response);
        bindResponse(response);
    }

    /**
     * Expects at least four getVipEquityExplain entries, since indexes 0 to 3 are read, and a
     * non-empty getVipEquityAll list. The response is stored twice: pendingResponse feeds the
     * fallback recommended level, and response is what onViewClicked reads.
     */
    private void bindResponse(VipIntroduceResponse response) {
        int currentLevel = 0;

        setPendingResponse(response);
        mTvVipPowerIntroduceTitle0.setText(response.getVipEquityExplain().get(0).getTitle());
        mTvVipPowerIntroduceTitle1.setText(response.getVipEquityExplain().get(1).getTitle());
        mTvVipPowerIntroduceTitle2.setText(response.getVipEquityExplain().get(2).getTitle());
        mTvVipPowerIntroduceTitle3.setText(response.getVipEquityExplain().get(3).getTitle());
        mTvVipPowerIntroduceDesc0.setText(response.getVipEquityExplain().get(0).getSubhead());
        mTvVipPowerIntroduceDesc1.setText(response.getVipEquityExplain().get(1).getSubhead());
        mTvVipPowerIntroduceDesc2.setText(response.getVipEquityExplain().get(2).getSubhead());
        mTvVipPowerIntroduceDesc3.setText(response.getVipEquityExplain().get(3).getSubhead());
        // setNewData replaces each card's list. The card click handler later reads item 0 of these
        // lists.
        adapter0.setNewData(response.getVipEquityExplain().get(0).getList());
        adapter1.setNewData(response.getVipEquityExplain().get(1).getList());
        adapter2.setNewData(response.getVipEquityExplain().get(2).getList());
        adapter3.setNewData(response.getVipEquityExplain().get(3).getList());
        this.response = response;

        // The stored recommended level wins over the response's recommend_level, and it is parsed
        // as an int.
        int vipLevelPosition = getRecommendLevel() != null ? Integer.parseInt(getRecommendLevel()) : getPendingResponse().getRecommend_level();
        // 找不到推荐等级时停在最后一页
        for (int i = 0; i < response.getVipEquityAll().size(); i++) {
            currentLevel = i;
            // Compares level codes as ints. Example: levels "1","2","3","4" with recommendation 3
            // stop at index 2, while recommendation 7 matches nothing and leaves currentLevel at
            // 3. Each level code must hold digits.
            if (vipLevelPosition == Integer.parseInt(response.getVipEquityAll().get(i).getVipLevel())) {
                break;
            }
        }
        // Both pagers are set directly. A move away from page 0 also fires the power pager's
        // onPageSelected, which tracks the view and restyles the page.
        currentPosition = currentLevel;
        mVipPowerViewpager.setCurrentItem(currentLevel);
        mVipHeadViewpager.setCurrentItem(currentLevel);
        // Set here too because no selection event fires when the start page is index 0.
        currentVipLevel = response.getVipEquityAll().get(currentLevel).getVipLevel();
        applyLevelTheme(response.getVipEquityAll().get(currentLevel).getVipLevel());

    }

    /**
     * Moves only the power pager, and its argument is used directly as a page index.
     */
    private void switchPowerPage(int position) {
        mVipPowerViewpager.setCurrentItem(position);
    }

    /**
     * Switches on the level code text "1", "2", "3", "4" or "9"; any other code leaves the views
     * unchanged, and a null code throws because a Java switch on a String needs a non-null value.
     * Each case sets the backdrop, the four card backgrounds, and the title, divider, subtitle and
     * link colors. It then picks the button label from the user's stored level and btnType, and
     * onViewClicked later reads that label.
     */
    private void applyLevelTheme(String vipLevel) {
        switch (vipLevel) {
            case "1":
                ivBg.setImageResource(R.drawable.bg_vip_in_troduce_by);
                llVipPowersIntroduce0.setBackgroundResource(R.drawable.bg_vip_in_card_by);
                llVipPowersIntroduce1.setBackgroundResource(R.drawable.bg_vip_in_card_by);
                llVipPowersIntroduce2.setBackgroundResource(R.drawable.bg_vip_in_card_by);
                llVipPowersIntroduce3.setBackgroundResource(R.drawable.bg_vip_in_card_by);
                mTvVipPowerIntroduceTitle0.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._070B32));
                mTvVipPowerIntroduceTitle1.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._070B32));
                mTvVipPowerIntroduceTitle2.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._070B32));
                mTvVipPowerIntroduceTitle3.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._070B32));
                mTvDiverLine0.setBackgroundColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._294D6E));
                mTvDiverLine1.setBackgroundColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._294D6E));
                mTvDiverLine2.setBackgroundColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._294D6E));
                mTvDiverLine3.setBackgroundColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._294D6E));
                mTvVipPowerIntroduceDesc0.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._294D6E));
                mTvVipPowerIntroduceDesc1.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._294D6E));
                mTvVipPowerIntroduceDesc2.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._294D6E));
                mTvVipPowerIntroduceDesc3.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._294D6E));
                tvVipViewBenefits0.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._184E70));
                tvVipViewBenefits1.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._184E70));
                tvVipViewBenefits2.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._184E70));
                tvVipViewBenefits3.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._184E70));
                // Label order for level 1: the customer-service label first when the crown tier is
                // disabled and the user holds level 4. Next comes an explicit renew or upgrade
                // btnType, then the open label for a user with no level, then renew for users at
                // levels 1 to 4, and upgrade otherwise. Example: btnType "" with user level "9"
                // gives the upgrade label.
                if (!UserBiz.isEnableCrownVip() && "4".equals(UserBiz.getVip_levle())) {
                    mTvAction.setText("咨询客服");
                } else if ("xufei".equals(btnType)) {
                    mTvAction.setText("续费会员");
                } else if ("shengji".equals(btnType)) {
                    mTvAction.setText("升级会员");
                } else if (TextUtils.isEmpty(UserBiz.getVip_levle())) {
                    mTvAction.setText("立即开通 白银会员");
                } else if ("1".equals(UserBiz.getVip_levle()) || "2".equals(UserBiz.getVip_levle()) || "3".equals(UserBiz.getVip_levle()) || "4".equals(UserBiz.getVip_levle())) {
                    mTvAction.setText("续费会员");
                } else {
                    mTvAction.setText("升级会员");
                }
                break;

            // Level 9 page: the same order as level 1, except that any user with a stored level
            // gets the renew label. Divider, subtitle and link colors here come from another
            // library's R class.
            case "9":
                ivBg.setImageResource(R.drawable.bg_vip_in_troduce_cg);
                llVipPowersIntroduce0.setBackgroundResource(R.drawable.bg_vip_in_card_cg);
                llVipPowersIntroduce1.setBackgroundResource(R.drawable.bg_vip_in_card_cg);
                llVipPowersIntroduce2.setBackgroundResource(R.drawable.bg_vip_in_card_cg);
                llVipPowersIntroduce3.setBackgroundResource(R.drawable.bg_vip_in_card_cg);
                mTvVipPowerIntroduceTitle0.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._10622A));
                mTvVipPowerIntroduceTitle1.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._10622A));
                mTvVipPowerIntroduceTitle2.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._10622A));
                mTvVipPowerIntroduceTitle3.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._10622A));
                mTvDiverLine0.setBackgroundColor(ContextCompat.getColor(VipInTroduceAc.this, com.baidu.idl.face.platform.ui.R.color._00ae66));
                mTvDiverLine1.setBackgroundColor(ContextCompat.getColor(VipInTroduceAc.this, com.baidu.idl.face.platform.ui.R.color._00ae66));
                mTvDiverLine2.setBackgroundColor(ContextCompat.getColor(VipInTroduceAc.this, com.baidu.idl.face.platform.ui.R.color._00ae66));
                mTvDiverLine3.setBackgroundColor(ContextCompat.getColor(VipInTroduceAc.this, com.baidu.idl.face.platform.ui.R.color._00ae66));
                mTvVipPowerIntroduceDesc0.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, com.baidu.idl.face.platform.ui.R.color._00ae66));
                mTvVipPowerIntroduceDesc1.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, com.baidu.idl.face.platform.ui.R.color._00ae66));
                mTvVipPowerIntroduceDesc2.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, com.baidu.idl.face.platform.ui.R.color._00ae66));
                mTvVipPowerIntroduceDesc3.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, com.baidu.idl.face.platform.ui.R.color._00ae66));
                tvVipViewBenefits0.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, com.baidu.idl.face.platform.ui.R.color._00ae66));
                tvVipViewBenefits1.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, com.baidu.idl.face.platform.ui.R.color._00ae66));
                tvVipViewBenefits2.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, com.baidu.idl.face.platform.ui.R.color._00ae66));
                tvVipViewBenefits3.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, com.baidu.idl.face.platform.ui.R.color._00ae66));
                if (!UserBiz.isEnableCrownVip() && "4".equals(UserBiz.getVip_levle())) {
                    mTvAction.setText("咨询客服");
                } else if ("xufei".equals(btnType)) {
                    mTvAction.setText("续费会员");
                } else if ("shengji".equals(btnType)) {
                    mTvAction.setText("升级会员");
                } else if (TextUtils.isEmpty(UserBiz.getVip_levle())) {
                    mTvAction.setText("立即开通 采购会员");
                } else {
                    mTvAction.setText("续费会员");
                }
                break;

            // For level 2, renew applies to users at levels 2 to 4 and upgrade to any other user
            // with a level. Example: a user at level "1" with btnType "" sees the upgrade label.
            case "2":
                ivBg.setImageResource(R.drawable.bg_vip_in_troduce_hj);
                llVipPowersIntroduce0.setBackgroundResource(R.drawable.bg_vip_in_card);
                llVipPowersIntroduce1.setBackgroundResource(R.drawable.bg_vip_in_card);
                llVipPowersIntroduce2.setBackgroundResource(R.drawable.bg_vip_in_card);
                llVipPowersIntroduce3.setBackgroundResource(R.drawable.bg_vip_in_card);
                mTvVipPowerIntroduceTitle0.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._473100));
                mTvVipPowerIntroduceTitle1.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._473100));
                mTvVipPowerIntroduceTitle2.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._473100));
                mTvVipPowerIntroduceTitle3.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._473100));
                mTvDiverLine0.setBackgroundColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._CAA255));
                mTvDiverLine1.setBackgroundColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._CAA255));
                mTvDiverLine2.setBackgroundColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._CAA255));
                mTvDiverLine3.setBackgroundColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._CAA255));
                mTvVipPowerIntroduceDesc0.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._CAA255));
                mTvVipPowerIntroduceDesc1.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._CAA255));
                mTvVipPowerIntroduceDesc2.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._CAA255));
                mTvVipPowerIntroduceDesc3.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._CAA255));
                tvVipViewBenefits0.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._B68427));
                tvVipViewBenefits1.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._B68427));
                tvVipViewBenefits2.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._B68427));
                tvVipViewBenefits3.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._B68427));
                if (!UserBiz.isEnableCrownVip() && "4".equals(UserBiz.getVip_levle())) {
                    mTvAction.setText("咨询客服");
                } else if ("xufei".equals(btnType)) {
                    mTvAction.setText("续费会员");
                } else if ("shengji".equals(btnType)) {
                    mTvAction.setText("升级会员");
                } else if (TextUtils.isEmpty(UserBiz.getVip_levle())) {
                    mTvAction.setText("立即开通 黄金会员");
                } else if ("2".equals(UserBiz.getVip_levle()) || "3".equals(UserBiz.getVip_levle()) || "4".equals(UserBiz.getVip_levle())) {
                    mTvAction.setText("续费会员");
                } else {
                    mTvAction.setText("升级会员");
                }
                break;


            // For level 3, renew applies to users at level 3 or 4 and upgrade to any other user
            // with a level. All of this sits behind the crown check.
            case "3":
                ivBg.setImageResource(R.drawable.bg_vip_in_troduce_zs);
                llVipPowersIntroduce0.setBackgroundResource(R.drawable.bg_vip_in_card_zs);
                llVipPowersIntroduce1.setBackgroundResource(R.drawable.bg_vip_in_card_zs);
                llVipPowersIntroduce2.setBackgroundResource(R.drawable.bg_vip_in_card_zs);
                llVipPowersIntroduce3.setBackgroundResource(R.drawable.bg_vip_in_card_zs);
                mTvVipPowerIntroduceTitle0.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._070B32));
                mTvVipPowerIntroduceTitle1.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._070B32));
                mTvVipPowerIntroduceTitle2.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._070B32));
                mTvVipPowerIntroduceTitle3.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._070B32));
                mTvDiverLine0.setBackgroundColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._6F48AD));
                mTvDiverLine1.setBackgroundColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._6F48AD));
                mTvDiverLine2.setBackgroundColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._6F48AD));
                mTvDiverLine3.setBackgroundColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._6F48AD));
                mTvVipPowerIntroduceDesc0.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._6F48AD));
                mTvVipPowerIntroduceDesc1.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._6F48AD));
                mTvVipPowerIntroduceDesc2.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._6F48AD));
                mTvVipPowerIntroduceDesc3.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._6F48AD));
                tvVipViewBenefits0.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._6F48AD));
                tvVipViewBenefits1.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._6F48AD));
                tvVipViewBenefits2.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._6F48AD));
                tvVipViewBenefits3.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._6F48AD));

                if (!UserBiz.isEnableCrownVip() && "4".equals(UserBiz.getVip_levle())) {
                    mTvAction.setText("咨询客服");
                } else {
                    if ("xufei".equals(btnType)) {
                        mTvAction.setText("续费会员");
                    } else if ("shengji".equals(btnType)) {
                        mTvAction.setText("升级会员");
                    } else if (TextUtils.isEmpty(UserBiz.getVip_levle())) {
                        mTvAction.setText("立即开通 钻石会员");
                    } else if ("3".equals(UserBiz.getVip_levle()) || "4".equals(UserBiz.getVip_levle())) {
                        mTvAction.setText("续费会员");
                    } else {
                        mTvAction.setText("升级会员");
                    }
                    if (!"xufei".equals(btnType) && !"shengji".equals(btnType)) {
                        if (TextUtils.isEmpty(UserBiz.getVip_levle())) {
                            mTvAction.setText("立即开通 钻石会员");
                        } else if ("3".equals(UserBiz.getVip_levle()) || "4".equals(UserBiz.getVip_levle())) {
                            mTvAction.setText("续费会员");
                        } else {
                            mTvAction.setText("升级会员");
                        }
                    }
                }
                break;


            // For level 4, everything depends on isEnableCrownVip. When it is false, the label is
            // the customer-service one whatever the user level or btnType. When it is true, renew
            // applies only to users at level 4. Example: crown enabled, user "3", btnType "" gives
            // the upgrade label.
            case "4":
                ivBg.setImageResource(R.drawable.bg_vip_in_troduce_wz);
                llVipPowersIntroduce0.setBackgroundResource(R.drawable.bg_vip_in_card_wz);
                llVipPowersIntroduce1.setBackgroundResource(R.drawable.bg_vip_in_card_wz);
                llVipPowersIntroduce2.setBackgroundResource(R.drawable.bg_vip_in_card_wz);
                llVipPowersIntroduce3.setBackgroundResource(R.drawable.bg_vip_in_card_wz);
                mTvVipPowerIntroduceTitle0.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._441511));
                mTvVipPowerIntroduceTitle1.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._441511));
                mTvVipPowerIntroduceTitle2.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._441511));
                mTvVipPowerIntroduceTitle3.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._441511));
                mTvDiverLine0.setBackgroundColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._FF6474));
                mTvDiverLine1.setBackgroundColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._FF6474));
                mTvDiverLine2.setBackgroundColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._FF6474));
                mTvDiverLine3.setBackgroundColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._FF6474));
                mTvVipPowerIntroduceDesc0.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._FF6474));
                mTvVipPowerIntroduceDesc1.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._FF6474));
                mTvVipPowerIntroduceDesc2.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._FF6474));
                mTvVipPowerIntroduceDesc3.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._FF6474));
                tvVipViewBenefits0.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._FF6474));
                tvVipViewBenefits1.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._FF6474));
                tvVipViewBenefits2.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._FF6474));
                tvVipViewBenefits3.setTextColor(ContextCompat.getColor(VipInTroduceAc.this, R.color._FF6474));
                if (UserBiz.isEnableCrownVip()) {
                    if ("xufei".equals(btnType)) {
                        mTvAction.setText("续费会员");
                    } else if ("shengji".equals(btnType)) {
                        mTvAction.setText("升级会员");
                    } else if (TextUtils.isEmpty(UserBiz.getVip_levle())) {
                        mTvAction.setText("立即开通 皇冠会员");
                    } else if ("4".equals(UserBiz.getVip_levle())) {
                        mTvAction.setText("续费会员");
                    } else {
                        mTvAction.setText("升级会员");
                    }
                    if ("xufei".equals(btnType) || "shengji".equals(btnType)) {
                    } else if (TextUtils.isEmpty(UserBiz.getVip_levle())) {
                        mTvAction.setText("立即开通 皇冠会员");
                    } else if ("4".equals(UserBiz.getVip_levle())) {
                        mTvAction.setText("续费会员");
                    } else {
                        mTvAction.setText("升级会员");
                    }
                } else {
                    mTvAction.setText("咨询客服");
                }
                break;

        }

    }


    /**
     * Handles a goToVipPage URI delivered to an existing instance; the host is compared with its
     * exact case here. With a stored user level, it calls Route's goToMyVipServe and finishes.
     * Without one and with no upgrade parameter, it moves the power pager using recommend_level as
     * a page index.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Uri uri2 = intent.getData();

        if (intent.getData( )!= null && intent.getData().getScheme() != null) {

            if (!UserBiz.isLogin()) {

                if (uri2 != null) {
                    if ("goToVipPage".equals(uri2.getHost())) {
                        fromScheme = true;

                        String upgrade = null;
                        if (uri2.getQueryParameter("upgrade") != null) {
                            upgrade = uri2.getQueryParameter("upgrade");
                        }

                        String recommendLevel = null;
                        if (uri2.getQueryParameter("recommend_level") != null) {
                            recommendLevel = uri2.getQueryParameter("recommend_level");
                        }

                        if (UserBiz.getVip_levle() != null && UserBiz.getVip_levle().length() > 0) {
                            Route.Companion.getInstance().goToMyVipServe(VipInTroduceAc.this, UserBiz.getVip_levle());
                            finish();
                            return;
                        } else {

                            if (upgrade == null) { //判断是续费还是升级

                                if (recommendLevel != null) {
                                    switchPowerPage(Integer.parseInt(recommendLevel));
                                }
                            }
                        }
                    }
                }
            } else {
                ToastUtil.show(VipInTroduceAc.this, "请先登录，再从新打开！");
            }
        }
    }



    /**
     * Registers with EventBus before initScheme, so the unregister in onDestroy has a matching
     * registration even when initScheme routes away and init returns early. initScheme must run
     * before loadData so that intent extras can override the scheme values.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        initScheme();
        if (routedAway) {
            return;
        }
        loadData();
        initView();

        // A source path from the scheme takes priority; otherwise the preEventPath intent extra is
        // used, and with neither the path is just "hysy". A source that already contains "hysy"
        // becomes eventPath as is and is not tracked. Any other source is combined with "hysy"
        // through setEventPath, and the result is tracked.
        if (!TextUtils.isEmpty(sourceEventPath)) {
            if (sourceEventPath.contains("hysy")) {
                eventPath = sourceEventPath;
            } else {
                setEventPath(sourceEventPath, "hysy");
                CommonUtil.trackEvent(eventPath,"");
            }
        } else {
            eventPath = "hysy";
            sourceEventPath = getIntent().getStringExtra(CommonUtil.preEventPath);
            if (!TextUtils.isEmpty(sourceEventPath)) {
                if (sourceEventPath.contains("hysy")) {
                    eventPath = sourceEventPath;
                } else {
                    setEventPath(sourceEventPath, eventPath);
                    CommonUtil.trackEvent(eventPath,"");
                }
            } else {
                CommonUtil.trackEvent(eventPath,"");
            }
        }
        LogUtil.debug("eventPath...",eventPath);
    }

    /**
     * Reads the launch URI once at start, lowercasing the host so that any case of goToVipPage
     * matches. The upgrade parameter sets btnType to "shengji" only when it equals "true" ignoring
     * case, and recommend_level is stored unparsed. A user with a stored level is sent to Route's
     * goToMyVipServe unless the URI has an in_vip_desc parameter, and routedAway then stops init.
     */
    private void initScheme() {
        //获取scheme打开信息
        Intent intent = getIntent();
        Uri uri = intent.getData();
        if (intent.getData( )!= null && intent.getData().getScheme() != null) {
            if (!UserBiz.isLogin()) {
                if (uri != null) {
                    if ("gotovippage".equals(uri.getHost().toLowerCase())) {
                        sourceEventPath = uri.getQueryParameter(CommonUtil.preEventPath);
                        fromScheme = true;
                        if (uri.getQueryParameter("upgrade") != null) {
                            if ("true".equalsIgnoreCase(uri.getQueryParameter("upgrade"))) {
                                btnType = "shengji";
                            }
                        }
                        if (uri.getQueryParameter("recommend_level") != null) {
                            setRecommendLevel(uri.getQueryParameter("recommend_level"));
                        }
                        if (UserBiz.getVip_levle() != null && UserBiz.getVip_levle().length() > 0) {
                            if (uri.getQueryParameter("in_vip_desc") == null) {
                                Route.Companion.getInstance().goToMyVipServe(VipInTroduceAc.this, UserBiz.getVip_levle());
                                routedAway = true;
                                finish();
                            }
                        }
                    }
                }
            } else {
                //未登录的需要提示要登录
                EventBus.getDefault().post(new Events("this_is_a_message_of_scheme"));
                // Shown after the Events message "this_is_a_message_of_scheme" has been posted on
                // EventBus.
                ToastUtil.show(VipInTroduceAc.this, "请先登录，再从新打开！");
            }
        }
    }

    /**
     * The first two lists scroll vertically and the last two horizontally, and the fourth uses a
     * different item layout. Item clicks are wired for the first three lists.
     */
    private void initView() {
        mTopTitleView.setNavigationOnClickListener(view -> onBackClick(view));

        adapter0 = new ImgRecyMAdapter(R.layout.item_recy_img_l);
        adapter1 = new ImgRecyMAdapter(R.layout.item_recy_img_l);
        adapter2 = new ImgRecyMAdapter(R.layout.item_recy_img_l);
        adapter3 = new ImgRecyMAdapter(R.layout.item_recy_img_m);

        mRecy0.setLayoutManager(new LinearLayoutManager(this));
        mRecy1.setLayoutManager(new LinearLayoutManager(this));
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecy2.setLayoutManager(linearLayoutManager2);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
        linearLayoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecy3.setLayoutManager(linearLayoutManager3);

        mRecy0.setAdapter(adapter0);
        mRecy1.setAdapter(adapter1);
        mRecy2.setAdapter(adapter2);
        mRecy3.setAdapter(adapter3);

        adapter0.setOnItemClickListener((adapter, view, position) -> onFirstItemClick(adapter, view, position));
        adapter1.setOnItemClickListener((adapter, view, position) -> onSecondItemClick(adapter, view, position));
        adapter2.setOnItemClickListener((adapter, view, position) -> onThirdItemClick(adapter, view, position));
        // 在线客服 埋点
        open_vip_kefu_btn.setOnClickListener(view -> onKefuClick(view));
    }

    /**
     * Unregisters from EventBus and closes any AnyLayerDia layer still open, such as the payment
     * popup opened from onViewClicked.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        AnyLayerDia.getInstance().dismissCurrentLayer();
    }

    /**
     * Runs on the main thread. "pay_action" closes the open layer. "pay_vip_successful" reruns
     * applyLevelTheme for the shown level; since that reads the user's stored level again, the
     * button label can change. The redraw is skipped while no level has been set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(Events event) {
        if ("pay_action".equals(event.getWhat())) {
            AnyLayerDia.getInstance().dismissCurrentLayer();
        } else if ("pay_vip_successful".equals(event.getWhat())
                && !TextUtils.isEmpty(currentVipLevel)) {
            applyLevelTheme(currentVipLevel);
        }
    }


    /**
     * Any VipPayBackLevelEvent closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultsEvent(VipPayBackLevelEvent event) {
        finish();
    }

    /**
     * Set in onResume and read in onPause, so each resume–pause pair sends one stay-time event.
     */
    private long startTime;

    @Override
    protected void onPause() {
        super.onPause();
        long endTime = System.currentTimeMillis();

        // Whole seconds by integer division. Example: 12 345 ms gives 12, which the formatter
        // turns into "12.00".
        long userTime = (endTime - startTime) / 1000;

        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String value = decimalFormat.format(userTime);
        Map<String, String> trackParam = new HashMap<>();
        trackParam.put("stay_time", value);
        TrackUtil.onEvent(VipInTroduceAc.this, "mc_user_in_vip", "VIP介绍UV", trackParam);

    }

    @Override
    protected void onResume() {
        super.onResume();
        startTime = System.currentTimeMillis();

    }


    /**
     * Set by bindResponse. While it is null, the confirm button does nothing.
     */
    private VipIntroduceResponse response;

    /**
     * The label chosen by applyLevelTheme decides first: the customer-service label opens service
     * and stops. Otherwise the plan defaults to the entry at currentPosition and the purchase type
     * to btnType, copied into btn1 so that the adjustments below do not change the field.
     */
    @OnClick({R.id.ll_sure})
    public void onViewClicked() {


        if (UserBiz.isLogin()) {
            UserBiz.login(VipInTroduceAc.this);
        }

        if (response != null) {
            if (UserBiz.isLoginAndlogin(VipInTroduceAc.this)) {
                String btn1 = btnType;
                VipEquityAllBean vipEquityAllBean = response.getVipEquityAll().get(currentPosition);
                String action = mTvAction.getText().toString();
                if ("咨询客服".equals(action)) {
                    //在线客服埋点
                    HashMap map = new HashMap();
                    McTrackUtil.trackEvent(McTrackUtil.openKefuFromVipHome, map);
                    QiYuUtil.openCustomerService(this);
                    return;
                }
                // Only for btnType "kaitong" with a stored user level. A page listed for the
                // user's level means renewing that level, and the plan is replaced by the entry
                // matching the user's own level; any other page means upgrade. Example: a user at
                // "2" on page "1" renews level 2, while on page "3" the user upgrades to level 3.
                if ("kaitong".equals(btnType) && !TextUtils.isEmpty(UserBiz.getVip_levle())) {
                    switch (UserBiz.getVip_levle()) {
                        case "1":
                            // contains is a substring check on the comma list, so "1,9" matches
                            // the codes "1" and "9".
                            if ("1,9".contains(vipEquityAllBean.getVipLevel())) {
                                for (VipEquityAllBean bean : response.getVipEquityAll()) {
                                    if (bean.getVipLevel().equals(UserBiz.getVip_levle())) {
                                        vipEquityAllBean = bean;
                                        break;
                                    }
                                }
                                btn1 = "xufei";
                            } else {
                                btn1 = "shengji";
                            }
                            break;
                        case "2":
                            if ("1,2,9".contains(vipEquityAllBean.getVipLevel())) {
                                for (VipEquityAllBean bean : response.getVipEquityAll()) {
                                    if (bean.getVipLevel().equals(UserBiz.getVip_levle())) {
                                        vipEquityAllBean = bean;
                                        break;
                                    }
                                }
                                btn1 = "xufei";
                            } else {
                                btn1 = "shengji";
                            }
                            break;
                        case "3":
                            if ("1,2,3,9".contains(vipEquityAllBean.getVipLevel())) {
                                for (VipEquityAllBean bean : response.getVipEquityAll()) {
                                    if (bean.getVipLevel().equals(UserBiz.getVip_levle())) {
                                        vipEquityAllBean = bean;
                                        break;
                                    }
                                }
                                btn1 = "xufei";
                            } else {
                                btn1 = "shengji";
                            }
                            break;
                        // Level 4 renews its own level whatever page is shown.
                        case "4":
                            btn1 = "xufei";
                            for (VipEquityAllBean bean : response.getVipEquityAll()) {
                                if (bean.getVipLevel().equals(UserBiz.getVip_levle())) {
                                    vipEquityAllBean = bean;
                                    break;
                                }
                            }
                            break;
                        // Level 9 renews only on page 9 and upgrades on any other page, and the
                        // plan stays the shown page's entry.
                        case "9":
                            if ("9".equals(vipEquityAllBean.getVipLevel())) {
                                btn1 = "xufei";
                            } else {
                                btn1 = "shengji";
                            }
                            break;
                    }
                }

            //统计会员权益页面开通按钮点击
            String type = "1";
            // Tracking type: "1" for open (the default, also used for null or "kaitong"), "2" for
            // upgrade and "3" for renew. Example: upgrading to level 3 sends
            // mc_vip_confirm_click_2_3.
            String typeName = "开通";
            HashMap map = new HashMap();
            if (btn1 != null) {
                if ("xufei".equals(btn1)) {
                    typeName = "续费";
                    type = "3";
                } else if ("shengji".equals(btn1)) {
                    typeName = "升级";
                    type = "2";
                }
            }
            // Same code-to-name mapping as in onPageSelected, applied to the final plan.
            String vipName = "1".equals(vipEquityAllBean.getVipLevel()) ? "白银" : "2".equals(vipEquityAllBean.getVipLevel()) ? "黄金" : "3".equals(vipEquityAllBean.getVipLevel()) ? "钻石" : "4".equals(vipEquityAllBean.getVipLevel()) ? "皇冠" : "采购";
            TrackUtil.onEvent(VipInTroduceAc.this, "mc_vip_confirm_click_" + type + "_" + vipEquityAllBean.getVipLevel(), "VIP介绍页-开通" + vipName, map);

            Map<String, String> trackParam = new HashMap<>();
            trackParam.put("vip_level ", vipEquityAllBean.getVipLevel());
            trackParam.put("click_type ", typeName);
            TrackUtil.onEvent(VipInTroduceAc.this, "mc_vip_level_click", "会员权益页面开通按钮点击", trackParam);

            // Open clicks are also tracked under eventPath + ".qrkt", and the same suffixed path
            // goes to the popup below.
            if ("1".equals(type)) {
                CommonUtil.trackEvent(eventPath + ".qrkt", "");
            }

            // A plan with no packages cannot be bought, so this shows an error toast and stops
            // before the popup.
            if (vipEquityAllBean.getVipPackages().size() < 1) {
                ToastUtil.show(VipInTroduceAc.this, "升级数据错误，请联系客服！");
                return;
            }

                // Renewal is refused while more than 365 days remain, and getVipExpireDay must
                // hold digits. Example: 400 days left stops here, while 365 passes.
                if ("xufei".equals(btn1) && Integer.parseInt(UserBiz.getVipExpireDay()) > 365) {
                    ToastUtil.show(VipInTroduceAc.this, "只能在会员剩余有效期365天内续费");
                    return;
                }

                // Passes the adjusted type btn1 rather than the btnType field, the final plan and
                // 0, and the suffixed path only for open clicks.
                AnyLayerDia.getInstance().showVipEquityPayPopup(VipInTroduceAc.this, btn1, vipEquityAllBean, 0, "1".equals(type) ?eventPath + ".qrkt":eventPath);
            }
        }
    }

    /**
     * Each card opens the click action of item 0 of its own list, so that list must not be empty.
     * The fourth id is written as a number and maps to adapter3.
     */
    @OnClick({R.id.ll_vip_powers_introduce0, R.id.ll_vip_powers_introduce1, R.id.ll_vip_powers_introduce2, 2131298602})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_vip_powers_introduce0:
                SchemeUtils.getInstance().goToAcByScheme(adapter0.getData().get(0).getClickAction());
                break;
            case R.id.ll_vip_powers_introduce1:
                SchemeUtils.getInstance().goToAcByScheme(adapter1.getData().get(0).getClickAction());
                break;
            case R.id.ll_vip_powers_introduce2:
                SchemeUtils.getInstance().goToAcByScheme(adapter2.getData().get(0).getClickAction());
                break;
            case 2131298602:
                SchemeUtils.getInstance().goToAcByScheme(adapter3.getData().get(0).getClickAction());
                break;
        }
    }


    /**
     * Serves the power pager from fragments; count and items follow that list.
     */
    private class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int arg0) {
            return (Fragment) fragments.get(arg0);
        }



    }

    /**
     * Serves the head pager from headFragments.
     */
    private class MyHeadFgPagerAdapter extends FragmentStatePagerAdapter {

        public MyHeadFgPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return headFragments.size();
        }

        @Override
        public Fragment getItem(int arg0) {
            return (Fragment) headFragments.get(arg0);
        }

        /**
         * Empty override: FragmentStatePagerAdapter's own removal of pages leaving the offscreen
         * range does not run for head cards.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }

}
