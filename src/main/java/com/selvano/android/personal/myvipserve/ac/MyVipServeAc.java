/*
 * Shows the signed-in user's membership page and starts renewal or upgrade flows from it. On each
 * resume the presenter is asked for the service data, and showServeInfo fills the header, the two
 * benefit grids, the renewal-benefit cards, the level theme and the renew buttons from that one
 * response. applyPayStyle records from btn_type whether renewing is allowed, and the click handler
 * reads that flag together with the parsed expiry date before requestRenew is called.
 * requestRenew's result goes to handleRenewResponse, which opens the equity pay popup. A
 * VipPayBackLevelEvent posted on the EventBus closes the page.
 */
package com.selvano.android.personal.myvipserve.ac;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.collection.CollUtil;

import com.android.baselib.util.ToastUtil;
import com.baidu.idl.face.platform.ui.utils.StatusBarUtils;
import com.jc.mycommonbase.R;
import com.jc.mycommonbase.commonutils.SchemeUtils;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.Route;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.personal.adapter.VipGridViewAdapter;
import com.selvano.android.personal.adapter.VipPowerCardRlvAdapter;
import com.selvano.android.personal.bean.EquityCellsBean;
import com.selvano.android.personal.bean.VipIntroduceResponse;
import com.selvano.android.personal.bean.VipServeResponse;
import com.selvano.android.personal.event.VipPayBackLevelEvent;
import com.selvano.android.personal.myvipserve.mvp.contract.MyServeContract;
import com.selvano.android.personal.myvipserve.mvp.presenter.MyServePresenter;
import com.selvano.android.util.TimeUtils;
import com.selvano.android.util.TrackUtil;
import com.selvano.android.widget.photo.GlideClient;
import com.netease.nim.uikit.team.ui.TeamInfoGridView;
import com.yanzhenjie.nohttp.RequestMethod;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the presenter's view contract, so it relies on the presenter calling showLoading and
 * showServeInfo. Views are injected by ButterKnife, and the fields are null until bind runs in
 * onCreate.
 */
public class MyVipServeAc extends BaseBindActivity implements MyServeContract.View {
    MyServePresenter presenter;
    @BindView(R.id.top_title_view)
    Toolbar mTopTitleView;
    @BindView(R.id.mIvHead)
    ImageView mIvHead;
    @BindView(R.id.tv_my_phone)
    TextView tvMyPhone;
    @BindView(R.id.tv_xf)
    TextView mTvXF;
    @BindView(R.id.tv_renew)
    TextView mTvRenew;
    @BindView(R.id.mTvVipDecTop)
    TextView mTvVipDecTop;
    @BindView(R.id.ll_vip_top_bg)
    LinearLayout mLlVipTopBg;
    @BindView(R.id.iv_my_vip_wz)
    ImageView ivMyVipWz;
    @BindView(R.id.tv_vip_date)
    TextView mTvVipDate;
    @BindView(R.id.mGvVipPowers)
    TeamInfoGridView mGvVipPowers;
    @BindView(R.id.mGvVipPowers2)
    TeamInfoGridView mGvVipPowers2;
    @BindView(R.id.mLlVipUpgrade)
    LinearLayout mLlVipUpgrade;
    @BindView(R.id.mLlPayStyle0)
    LinearLayout mLlPayStyle0;
    @BindView(R.id.mLlPayStyle1)
    LinearLayout mLlPayStyle1;
    @BindView(R.id.tv_exalt_grade)
    TextView mTvExaltGrade;
    @BindView(R.id.mLlPayMoreMoney)
    LinearLayout mLlPayMoreMoney;
    @BindView(R.id.tv_pay_more_money)
    TextView mTvPayMoreMoney;
    @BindView(R.id.tv_afterPay)
    TextView mTvAfterPay;
    @BindView(R.id.tv_v3_pay_more_money)
    TextView mTvV3PayMoreMoney;
    @BindView(R.id.tv_v3_pay_more_date)
    TextView mTvV3PayMoreDate;
    @BindView(R.id.bg_my_vip)
    ImageView ivBgMyVip;
    @BindView(R.id.tv_vip_expire_date)
    TextView mTvVipExpireDate;
    @BindView(R.id.rlPayMyVip)
    RelativeLayout rlPayMyVip;
    /**
     * Map rows for the top benefit grid; each row uses the keys "onClick", "ivPicture" and
     * "tvTitle", which must match the key array given to powersAdapter in initView.
     */
    ArrayList<HashMap<String, Object>> powerItems = new ArrayList<>();
    @BindView(R.id.tv_vip_power_introduce_title_0)
    TextView mTvVipPowerIntroduceTitle0;
    @BindView(R.id.ll_vip_powers_introduce_0)
    LinearLayout mLlVipPowersIntroduce0;
    @BindView(R.id.tv_vip_power_introduce_title1)
    TextView mTvVipPowerIntroduceTitle1;
    @BindView(R.id.tv_vip_power_introduce_desc1)
    TextView mTvVipPowerIntroduceDesc1;
    @BindView(R.id.ll_vip_powers_introduce_1)
    LinearLayout mLlVipPowersIntroduce1;
    @BindView(R.id.recy_2)
    RecyclerView mRecy1;
    @BindView(R.id.tv_exalt_date)
    TextView tvExaltDate;
    @BindView(R.id.ll_more_update)
    LinearLayout llMoreUpdate;
    private VipPowerCardRlvAdapter powerCardAdapter;
    /**
     * Set in onResume and read in onPause, so the reported stay time covers one foreground period.
     */
    private long startTime;
    /**
     * Copy of the latest response's btn_type, set in showServeInfo; the mLlPayStyle1 click reads
     * it to refuse renewal when it is "4".
     */
    private String btnType;
    /**
     * Set only by applyPayStyle and checked by the mLlPayMoreMoney and tv_xf clicks; it starts
     * true, so those buttons allow renewal until a response says otherwise.
     */
    private boolean canRenew = true;//是否可以续费
    /**
     * Holds the first yyyy-MM-dd shaped part of the response's expire_date, used as the end point
     * of the 365-day renewal window; it keeps its old value, or "", when no such part is found.
     */
    private String expireDate = "";
    /**
     * Starts as the "vipLevel" intent extra and is replaced by the server's vip_level in
     * showServeInfo, which picks the theme from it.
     */
    private String vipLevel;


    /**
     * 显示续费按钮信息
     */
    private void applyPayStyle(VipServeResponse response) {

        // Each btn_type maps to a button layout and a renew flag: "1" shows style 0 and blocks
        // renewal, "2" to "4" show style 1 with the renew label and days left, "5" and "6" show
        // style 0 and allow renewal, and "7" hides both. Any other value, including null, leaves
        // visibility and canRenew as they were.
        if ("1".equals(response.getBtn_type())) {
            mLlPayStyle1.setVisibility(View.GONE);
            mLlPayStyle0.setVisibility(View.VISIBLE);
            canRenew = false;
        } else if ("2".equals(response.getBtn_type())) {
            mTvV3PayMoreMoney.setText("续费会员");
            mTvV3PayMoreDate.setText("" + UserBiz.getVipExpireDay() + "天后过期");
            mLlPayStyle1.setVisibility(View.VISIBLE);
            canRenew = true;
            mLlPayStyle0.setVisibility(View.GONE);
        } else if ("3".equals(response.getBtn_type())) {
            mTvV3PayMoreMoney.setText("续费会员");
            mTvV3PayMoreDate.setText("" + UserBiz.getVipExpireDay() + "天后过期");
            mLlPayStyle1.setVisibility(View.VISIBLE);
            mLlPayStyle0.setVisibility(View.GONE);
            canRenew = true;
        } else if ("4".equals(response.getBtn_type())) {
            mTvV3PayMoreMoney.setText("续费会员");
            mTvV3PayMoreDate.setText("" + UserBiz.getVipExpireDay() + "天后过期");
            mLlPayStyle1.setVisibility(View.VISIBLE);
            mLlPayStyle0.setVisibility(View.GONE);
            canRenew = true;
        } else if ("5".equals(response.getBtn_type())) {
            mLlPayStyle1.setVisibility(View.GONE);
            mLlPayStyle0.setVisibility(View.VISIBLE);
            canRenew = true;
        } else if ("6".equals(response.getBtn_type())) {
            mLlPayStyle1.setVisibility(View.GONE);
            mLlPayStyle0.setVisibility(View.VISIBLE);
            canRenew = true;
        } else if ("7".equals(response.getBtn_type())) {
            mLlPayStyle1.setVisibility(View.GONE);
            mLlPayStyle0.setVisibility(View.GONE);
            canRenew = false;
        }
    }

    /**
     * Builds both adapters and the renewal card list once; the grids later change only through
     * fillPowerItems and notifyDataSetChanged.
     */
    private void initView() {

        mTopTitleView.setNavigationOnClickListener(this::onBackClick);
        powerCardAdapter = new VipPowerCardRlvAdapter(R.layout.adapter_vip_power_card);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecy1.setLayoutManager(linearLayoutManager);
        mRecy1.setAdapter(powerCardAdapter);
        // The renewal-benefit cards scroll horizontally, and the overscroll decorator adds a
        // bounce at either end.
        OverScrollDecoratorHelper.setUpOverScroll(mRecy1, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL);

        //初始化权益
        powersAdapter = new VipGridViewAdapter(this, powerItems, R.layout.adapter_vip_powers,
                new String[]{"onClick", "ivPicture", "tvTitle"}, new int[]{R.id.onClick, R.id.ivPicture, R.id.tvTitle});
        // The key and view-id arrays are paired by position, so the value under "onClick" fills
        // R.id.onClick, and so on. The second grid uses the same layout with a different text
        // colour, text_9 against text_6.
        powersAdapter.setTextColor(ContextCompat.getColor(mContext, R.color.text_6));
        mGvVipPowers.setAdapter(powersAdapter);
        mGvVipPowers.setOnItemClickListener((parent, view, position, id) -> onPowerItemClick(parent, view, position, id));

        powersAdapter2 = new VipGridViewAdapter(this, powerItems2, R.layout.adapter_vip_powers,
                new String[]{"onClick", "ivPicture", "tvTitle"}, new int[]{R.id.onClick, R.id.ivPicture, R.id.tvTitle});
        powersAdapter2.setTextColor(ContextCompat.getColor(mContext, R.color.text_9));
        mGvVipPowers2.setAdapter(powersAdapter2);
        mGvVipPowers2.setOnItemClickListener((parent, view, position, id) -> onPowerItem2Click(parent, view, position, id));
    }

    /**
     * A logged-in user gets the card endpoint and a guest the public one. Both send from=xufei,
     * and the reply is passed to handleRenewResponse.
     */
    private void requestRenew() {
        String url = UserBiz.isLogin() ? "/api/vip_home_equity_card.htm" : "/uapi/vip_home_equity.htm";
        McRequest<VipIntroduceResponse> request = new McRequest<>(url, RequestMethod.POST, VipIntroduceResponse.class);
        request.add("from", "xufei");
        request(request, false, result -> handleRenewResponse(result));
    }

    /**
     * Rows for the second grid, which holds the benefits the user cannot use yet.
     */
    ArrayList<HashMap<String, Object>> powerItems2 = new ArrayList<>();

    /**
     * Splits the benefits by isHasUsable: usable ones go to the first grid and the rest to the
     * second. For example, five cells with two usable give two tiles above and three below. Both
     * lists are cleared first, so calling this on every resume does not stack duplicate tiles.
     */
    private void fillPowerItems(List<EquityCellsBean> cellsBeans) {
        powerItems.clear();
        powerItems2.clear();
        for (EquityCellsBean bean : cellsBeans) {
            if (bean.isHasUsable()) {
                powerItems.add(new HashMap<String, Object>() {{
                    put("onClick", bean.getClickAction());
                    put("ivPicture", bean.getIcon());
                    put("tvTitle", bean.getName());
                }});
            } else {
                powerItems2.add(new HashMap<String, Object>() {{
                    put("onClick", bean.getClickAction());
                    put("ivPicture", bean.getIcon());
                    put("tvTitle", bean.getName());
                }});
            }
        }

        // The "more with upgrade" block is shown only when at least one benefit is unusable.
        if (powerItems2.size() == 0) {
            llMoreUpdate.setVisibility(View.GONE);
        } else {
            llMoreUpdate.setVisibility(View.VISIBLE);

        }

        // Both adapters are notified after the lists are refilled in place, so each grid redraws
        // from its current rows.
        powersAdapter.notifyDataSetChanged();
        powersAdapter2.notifyDataSetChanged();
    }


    /**
     * On a parsed response it looks for the equity level that matches the recommended level and
     * opens the pay popup for it. With no parsed body it shows the server message, but only when
     * the logic code is not 200.
     */
    private void handleRenewResponse(Result result) {
        VipIntroduceResponse response = (VipIntroduceResponse) result.get();
        if (response != null) {
            // Turns recommend_level from a level value into the position of the getVipEquityAll()
            // entry whose getVipLevel parses to it; with no such entry it stays -1 and no popup
            // opens. Integer.parseInt throws NumberFormatException if a level string is not numeric.
            int recommendLevel = response.getRecommend_level();
            int levle = -1;
            for (int i = 0; i < response.getVipEquityAll().size(); i++) {
                if (recommendLevel == Integer.parseInt(response.getVipEquityAll().get(i).getVipLevel())) {
                    levle = i;
                    break;
                }
            }
            if (levle >= 0 && (CollUtil.isNotEmpty(response.getVipEquityAll())
                    || CollUtil.isNotEmpty(response.getVipEquityAll().get(levle).getVipPackages()))) {
                // Opens the popup with source "xufei", the equity entry found above and 0 as the
                // fourth argument.
                AnyLayerDia.getInstance().showVipEquityPayPopup(this, "xufei", response.getVipEquityAll().get(levle), 0, eventPath);
            }
        } else {
            if (result.getLogicCode() != 200) {
                ToastUtil.showError(this, result.getData());
            }
        }

    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_vip_serve;
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * The position indexes powersAdapter's rows, so the title that is tracked and the scheme that
     * is opened come from the "tvTitle" and "onClick" values put in fillPowerItems.
     */
    private void onPowerItemClick(AdapterView<?> parent, View view, int position, long id) {
        Map<String, String> map = new HashMap<>();
        map.put("title", powersAdapter.getItems().get(position).get("tvTitle").toString());
        TrackUtil.onEvent(this, "mc_vip_qutiy", "会员-特权点击", map);
        // Navigation follows the click action string through SchemeUtils, so a tile opens whatever
        // screen its server-given scheme names.
        SchemeUtils.getInstance().goToAcByScheme(powersAdapter.getItems().get(position).get("onClick").toString());
    }

    private void onPowerItem2Click(AdapterView<?> parent, View view, int position, long id) {
        Map<String, String> map = new HashMap<>();
        // Same as onPowerItemClick but reads the second grid's rows, so taps on not-yet-usable
        // benefits also navigate and are tracked under the same event id.
        map.put("title", powersAdapter2.getItems().get(position).get("tvTitle").toString());
        TrackUtil.onEvent(this, "mc_vip_qutiy", "会员-特权点击", map);
        SchemeUtils.getInstance().goToAcByScheme(powersAdapter2.getItems().get(position).get("onClick").toString());

    }

    private VipGridViewAdapter powersAdapter;
    private VipGridViewAdapter powersAdapter2;

    /**
     * Fills the page from one response. It switches from the loading view to the content, fills
     * the grids, loads the avatar as a circle with bar_portrait as placeholder, and sets the
     * HTML-formatted texts. It then themes the header by level and sets the buttons last through
     * applyPayStyle.
     */
    @Override
    public void showServeInfo(VipServeResponse response) {

        showContentView();
        fillPowerItems(response.getVip_equity().getList());
        GlideClient.loadCircle(mIvHead, response.getAvatar(), R.drawable.bar_portrait);
        // find takes the first date-shaped match anywhere in the text, so surrounding words in
        // expire_date are ignored when expireDate is taken.
        Pattern pattern = Pattern.compile("\\d{4}-\\d{2}-\\d{2}");
        Matcher matcher = pattern.matcher(response.getExpire_date());
        if (matcher.find()) {
            expireDate = matcher.group();
        }
        // Stored for the mLlPayStyle1 click before applyPayStyle reads the same field.
        btnType = response.getBtn_type();
        mTvVipPowerIntroduceTitle0.setText(Html.fromHtml(response.getVip_equity().getTitle()));
        // Days left come from UserBiz and not from this response, so this label and the parsed
        // expiry date come from different sources.
        mTvVipExpireDate.setText(UserBiz.getVipExpireDay() + "天后过期");
        mTvVipDate.setText(Html.fromHtml(response.getExpire_date()));
        tvMyPhone.setText(response.getNick_name());
        mTvVipDecTop.setText(Html.fromHtml(response.getVip_describe()));


        mTvAfterPay.setText(Html.fromHtml(response.getUp_explain()));

        // The renewal-benefit block appears only when renewals_equity exists and has at least one
        // card; otherwise it is hidden.
        if (response.getRenewals_equity() != null && response.getRenewals_equity().getList().size() > 0) {


            // An empty note leaves tvExaltDate with its current text instead of blanking it.
            if (!TextUtils.isEmpty(response.getRenewals_equity().getNote()))
                tvExaltDate.setText(response.getRenewals_equity().getNote());
            // The exposure event fires on every response that shows the block, which means once
            // per resume while it is visible.
            TrackUtil.onEvent(this, "vipservice_privilege_expose", "会员服务页升级权益模块曝光");
            mLlVipPowersIntroduce1.setVisibility(View.VISIBLE);
            powerCardAdapter.setNewData(response.getRenewals_equity().getList());
            mTvVipPowerIntroduceTitle1.setText(response.getRenewals_equity().getTitle());
            mTvVipPowerIntroduceDesc1.setText(response.getRenewals_equity().getSubhead());

        } else {
            mLlVipPowersIntroduce1.setVisibility(View.GONE);
        }


        // Levels "1" to "4" each get their own drawables and text colour, "9" and "10" share the
        // "five" set but differ in the header background, and any other non-null level falls back
        // to the "five" set. A null level keeps the current theme.
        vipLevel = response.getVip_level();
        if (vipLevel != null) {
            if ("1".equals(vipLevel)) {
                ivBgMyVip.setImageResource(R.drawable.six);
                mLlVipTopBg.setBackgroundResource(R.drawable.toux_bg_six);
                mTvVipDecTop.setBackgroundResource(R.drawable.vip_bg_six);
                mTvVipDecTop.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_vip_six, 0, 0, 0);
                mTvXF.setBackgroundResource(R.drawable.xf_bg_six);
                mTvXF.setTextColor(ContextCompat.getColor(MyVipServeAc.this, R.color.cl1C1D1D));
                mTvVipDecTop.setTextColor(ContextCompat.getColor(MyVipServeAc.this, R.color.cl1C1D1D));

            } else if ("2".equals(vipLevel)) {
                ivBgMyVip.setImageResource(R.drawable.seven);
                mLlVipTopBg.setBackgroundResource(R.drawable.toux_bg_seven);
                mTvVipDecTop.setBackgroundResource(R.drawable.vip_bg_seven);
                mTvVipDecTop.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_vip_seven, 0, 0, 0);
                mTvXF.setBackgroundResource(R.drawable.xf_bg_seven);
                mTvXF.setTextColor(ContextCompat.getColor(MyVipServeAc.this, R.color.cl78471D));
                mTvVipDecTop.setTextColor(ContextCompat.getColor(MyVipServeAc.this, R.color.cl78471D));

            } else if ("3".equals(vipLevel)) {
                ivBgMyVip.setImageResource(R.drawable.eight);
                mLlVipTopBg.setBackgroundResource(R.drawable.toux_bg_eight);
                mTvVipDecTop.setBackgroundResource(R.drawable.vip_bg_eight);
                mTvVipDecTop.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_vip_eight, 0, 0, 0);
                mTvXF.setBackgroundResource(R.drawable.xf_bg_eight);

                mTvXF.setTextColor(ContextCompat.getColor(MyVipServeAc.this, R.color.cl6E5517));
                mTvVipDecTop.setTextColor(ContextCompat.getColor(MyVipServeAc.this, R.color.cl6E5517));

            } else if ("4".equals(vipLevel)) {
                ivBgMyVip.setImageResource(R.drawable.eight_up);
                mLlVipTopBg.setBackgroundResource(R.drawable.toux_bg_eight_up);
                mTvVipDecTop.setBackgroundResource(R.drawable.vip_bg_eight_up);
                mTvVipDecTop.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_vip_eight_up, 0, 0, 0);
                mTvXF.setBackgroundResource(R.drawable.xf_bg_eight_up);

                mTvXF.setTextColor(ContextCompat.getColor(MyVipServeAc.this, R.color.cl82621A));
                mTvVipDecTop.setTextColor(ContextCompat.getColor(MyVipServeAc.this, R.color.cl82621A));
                // For level "4", when UserBiz says crown membership cannot be bought, the renew
                // button and the pay area are hidden. No branch here makes them visible again.
                if (!UserBiz.isEnableCrownVip()) {//不允许购买皇冠会员
                    mTvXF.setVisibility(View.GONE);
                    rlPayMyVip.setVisibility(View.GONE);
                }
            } else if ("9".equals(vipLevel) || "10".equals(vipLevel)) {
                ivBgMyVip.setImageResource(R.drawable.five);
                mLlVipTopBg.setBackgroundResource("9".equals(vipLevel) ? R.drawable.toux_bg_five : R.drawable.toux_bg_ten);
                mTvVipDecTop.setBackgroundResource(R.drawable.vip_bg_five);
                mTvVipDecTop.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_vip_five, 0, 0, 0);
                mTvXF.setBackgroundResource(R.drawable.xf_bg_five);
                mTvXF.setTextColor(ContextCompat.getColor(MyVipServeAc.this, R.color.cl525252));
                mTvVipDecTop.setTextColor(ContextCompat.getColor(MyVipServeAc.this, R.color.cl525252));

            } else {
                ivBgMyVip.setImageResource(R.drawable.five);
                mLlVipTopBg.setBackgroundResource(R.drawable.toux_bg_five);
                mTvVipDecTop.setBackgroundResource(R.drawable.vip_bg_five);
                mTvVipDecTop.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_vip_five, 0, 0, 0);
                mTvXF.setBackgroundResource(R.drawable.xf_bg_five);

                mTvXF.setTextColor(ContextCompat.getColor(MyVipServeAc.this, R.color.cl525252));
                mTvVipDecTop.setTextColor(ContextCompat.getColor(MyVipServeAc.this, R.color.cl525252));

            }
        }

        // Runs after theming, so the button visibility and canRenew reflect this response's
        // btn_type.
        applyPayStyle(response);
    }

    @Override
    public void showLoading() {
        // Shows the base class's loading view until showServeInfo switches to the content view.
        showLoadView();
    }


    @Override
    public void init(Bundle savedInstanceState) {
        // Registration here is paired with unregister in onDestroy, so onPayResultsEvent is
        // delivered only while the activity exists.
        EventBus.getDefault().register(this);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
        // Used only until the first response arrives, because showServeInfo overwrites vipLevel.
        vipLevel = getIntent().getStringExtra("vipLevel");
        presenter = new MyServePresenter(this);

        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler after super.onCreate returns.
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the EventBus to match the register call in init.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Integer division drops the milliseconds before formatting, so a 125900 ms stay becomes
        // 125 and is sent as "125.00".
        long l = (System.currentTimeMillis() - startTime) / 1000L;
        DecimalFormat df = new DecimalFormat("0.00"); //格式化小数
        String time = df.format(l);
        Map<String, String> map = new HashMap<>();
        map.put("duration", time);
        TrackUtil.onEvent(this, "vipservice_duration", "会员服务页停留时间", map);
    }


    /**
     * Runs on the main thread and closes the page once a payment reports a new level, so an
     * outdated page is not left on the back stack.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultsEvent(VipPayBackLevelEvent event) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request is sent on every resume, so returning from a payment or another screen
        // reloads the page.
        presenter.requestVipServe(this);
        // Starts the stay timer after the request is sent; onPause measures from this point.
        startTime = System.currentTimeMillis();
        TrackUtil.onEvent(this, "vipservice_expose", "会员服务页曝光");
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    /**
     * One handler for every bound button; the 2131298423 id is handled like the upgrade buttons.
     */
    @OnClick({R.id.mLlPayMoreMoney, R.id.mLlVipUpgrade, R.id.mLlPayStyle1, 2131298423,
            R.id.tv_vip_power_introduce_title0, R.id.tv_my_vip_card_xf, R.id.tv_xf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the membership intro in upgrade ("shengji") mode without tracking.
            case 2131298423:
                Route.Companion.getInstance().goToVipIntroduceWithType(this, "shengji");

                break;
            case R.id.mLlPayMoreMoney:
                TrackUtil.onEvent(this, "vipservice_bottom_renewclick", "会员服务页卡片续费按钮点击");
                // The first 10 characters of the current date-time are compared with expireDate.
                // If getDaysBetween gives more than 365, renewal is refused before canRenew is
                // checked. Integer.valueOf throws NumberFormatException if given non-numeric text.
                if (Integer.valueOf(TimeUtils.getDaysBetween(TimeUtils.getCurrentDateTime().substring(0, 10), expireDate)) > 365) {
                    ToastUtil.show(this, "只能在会员剩余有效期365天内续费");
                    return;
                }
                // A false canRenew comes from btn_type "1" or "7", and the user is told renewal
                // opens the next day.
                if (canRenew) {
                    requestRenew();

                } else {
                    ToastUtil.show(this, "次日可续费");
                }

                break;
            case R.id.mLlVipUpgrade:
                TrackUtil.onEvent(this, "vipservice_bottom_upgradeclick", "会员服务页底部升级按钮点击");
                Route.Companion.getInstance().goToVipIntroduceWithType(this, "shengji");
                break;
            case R.id.mLlPayStyle1:
                // This path does not check canRenew; it refuses only when btn_type is "4" (renewal
                // at its maximum) and otherwise applies the same 365-day limit. btnType is null
                // until showServeInfo has run.
                if (btnType.equals("4")) {

                    ToastUtil.show(this, "续费已达最大值");

                } else {
                    if (Integer.valueOf(TimeUtils.getDaysBetween(TimeUtils.getCurrentDateTime().substring(0, 10), expireDate)) > 365) {
                        ToastUtil.show(this, "只能在会员剩余有效期365天内续费");
                        return;
                    }
                    requestRenew();

                }
                break;
            case R.id.tv_xf:
                TrackUtil.onEvent(this, "vipservice_card_renewclick", "会员服务页卡片续费按钮点击");
                // Same 365-day limit and canRenew check as mLlPayMoreMoney, but it records a
                // different tracking event id.
                if (Integer.valueOf(TimeUtils.getDaysBetween(TimeUtils.getCurrentDateTime().substring(0, 10), expireDate)) > 365) {
                    ToastUtil.show(this, "只能在会员剩余有效期365天内续费");
                    return;
                }
                if (canRenew) {
                    requestRenew();

                } else {
                    ToastUtil.show(this, "次日可续费");
                }
                break;
            case R.id.tv_vip_power_introduce_title0:
                // Opens the membership intro in open ("kaitong") mode at the user's current level
                // from UserBiz, not at the level in the response.
                Route.Companion.getInstance().goToVipIntroduceWithLevel(this, "kaitong", UserBiz.getVip_levle());

                break;
            case R.id.tv_my_vip_card_xf:
                Route.Companion.getInstance().goToVipIntroduceWithType(this, "shengji");

                break;
        }
    }


}
