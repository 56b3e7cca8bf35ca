/*
 * Shows the user's current membership tier with its benefits grid and card image, and lets them
 * pick a billing option and a payment method to place an order. Data arrives through
 * loadVipGradeAndCount, which runs from init and again on every resume. Each successful load
 * caches the response in gradeInfo and boughtVipLevel, then draws the tier through showVipLevel
 * and sets the price. The price set on load, the price changed by the radio and the id sent by
 * submitOrder all pick the same entry of the response list, chosen by grade code and by whether
 * rbMonth is checked, so these three places must change together. Tapping a benefit hands its
 * position to ShowVipPowerCard through a sticky EventBus event.
 */
package com.selvano.android.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jc.mycommonbase.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.personal.bean.GetVipGradeAndCountInfoResponse;
import com.selvano.android.personal.bean.ListPriceLevel;
import com.selvano.android.personal.event.VipTypeAndseletNumEvent;
import com.selvano.android.personal.presenter.PersonalPresenter;
import com.selvano.android.zfriendsycircle.mvp.LoadData;
import com.selvano.android.personal.adapter.VipPowerGridAdapter;
import com.netease.nim.uikit.team.ui.TeamInfoGridView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import notify.LoadFailNotifier;

/**
 * Des：会员支付
 */

public class VipPayMoreActivity extends BaseBindActivity implements LoadData<GetVipGradeAndCountInfoResponse> {
    /**
     * These fields are assigned by VipPayMoreActivity_ViewBinding when ButterKnife.bind runs, so
     * they must stay non-private and are null until then.
     */
    @BindView(R.id.iv_com_head)
    ImageView ivComHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_vip_time)
    TextView tvVipTime;
    @BindView(R.id.iv_vip_card)
    ImageView ivVipCard;
    @BindView(R.id.tv_vip_type)
    TextView tvVipType;
    @BindView(R.id.tv_vip_powers_num)
    TextView tvVipPowersNum;
    @BindView(R.id.rb_vip_aggre)
    RadioButton rbVipAggre;
    @BindView(R.id.gv_vip_powers)
    TeamInfoGridView gvVipPowers;
    @BindView(R.id.mRgSaleType)
    RadioGroup mRgSaleType;
    @BindView(R.id.mRgPayWay)
    RadioGroup mRgPayWay;
    @BindView(R.id.iv_com_head_bg)
    ImageView ivComHeadBg;
    @BindView(R.id.nestsv)
    ScrollView nestsv;
    @BindView(R.id.tv_vip_price)
    TextView tvVipPrice;

    /**
     * Grade code from the last successful load: "3", "2" or "1" pick a tier in showVipLevel; any
     * other value, including null, sends the user to ToBeVipActivity the first time it is seen.
     */
    private String boughtVipLevel;
    /**
     * Set the first time showVipLevel meets an unrecognized grade. Every resume reloads and
     * redraws, so without this flag ToBeVipActivity could be started again on each return to this
     * screen.
     */
    private boolean toBeVipShown;
    /**
     * Last successful response. It stays null until the first load, and updatePrice leaves the
     * price untouched while it is null.
     */
    private GetVipGradeAndCountInfoResponse gradeInfo;
    /**
     * Agreement link taken from the response. It is null before the first load, and agreement taps
     * are ignored while it is null.
     */
    private String protocolUrl;
    /**
     * Rebuilt on every showVipLevel call and handed together to VipPowerGridAdapter. Each
     * recognized tier adds 16 entries to both lists in matching order, so entry i of the names
     * goes with entry i of the icons.
     */
    private List powerNames;
    private List powerIcons;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind constructs VipPayMoreActivity_ViewBinding, which fills every @BindView
        // field and attaches the click handlers for the agreement radio and the submit button.
        ButterKnife.bind(this);
    }

    /**
     * Both bound clicks arrive here through the debounced listeners in the binding class, and the
     * view id picks the action.
     */
    @OnClick({R.id.rb_vip_aggre, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_vip_aggre://苗仓协议
                // protocolUrl is only set in loadSuccessful, so a tap before the first load does
                // nothing.
                if (protocolUrl != null) {
                    VipProActivity.start(this, protocolUrl);
                }
                break;
            case R.id.submit://提交订单  支付
                submitOrder();
                break;
        }
    }


    @Override
    public int getLayout() {
        return R.layout.activity_vip_pay_more;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Requests grade and price data with this activity as the LoadData receiver; the answer
        // comes back through loadSuccessful or loadFail.
        PersonalPresenter.loadVipGradeAndCount(this, this);
        // Only the radio is prepared here. The price text waits for loadSuccessful, which reads
        // the checked button itself.
        initSaleTypeRadio();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so loadSuccessful and showVipLevel can run many times for one
        // activity instance, each time redrawing from the newest response.
        PersonalPresenter.loadVipGradeAndCount(this, this);
    }

    //详情会员等级权益
    private void showVipLevel(GetVipGradeAndCountInfoResponse response) {
        // The tier is read from the boughtVipLevel field, not from response, so loadSuccessful
        // must set that field first; response only supplies the card image URL. New lists are made
        // on each call so a reload does not append a second set of benefits.
        powerNames = new ArrayList();
        powerIcons = new ArrayList();
        if (this.boughtVipLevel != null && "3".equals(this.boughtVipLevel)) {//3: '钻石'
            tvVipType.setText("钻石会员");
            tvVipPowersNum.setText("16");
            // Each recognized tier dereferences getVip_card_image(), so the response must carry it
            // whenever the grade is 1, 2 or 3.
            Glide.with(this).load(response.getVip_card_image().getLevel3()).into(ivVipCard);
            ivComHeadBg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_vip_diamond_bg));
            tvTips.setText("您当前的等级为:   钻石  账户安全等级：安全");
            //权益名称 list
            powerNames.add("精品*15");
            powerNames.add("清货*15");
            powerNames.add("VIP标识");
            powerNames.add("多苗木求购");
            powerNames.add("在线苗木");
            powerNames.add("排名靠前");
            powerNames.add("免额通话");
            powerNames.add("专属客服");
            powerNames.add("免额求购");
            powerNames.add("VIP二维码");
            powerNames.add("黄金宣传");
            powerNames.add("行业资讯");
            powerNames.add("多账号管理");
            powerNames.add("VIP子账户*3");
            powerNames.add("托管");
            powerNames.add("专属域名");
            //权益icon
            powerIcons.add(getResources().getDrawable(R.mipmap.icon_vip_power_jingpin));
            powerIcons.add(getResources().getDrawable(R.mipmap.icon_vip_power_qinghuo));
            powerIcons.add(getResources().getDrawable(R.mipmap.icon_vip_power_biaoshi));
            powerIcons.add(getResources().getDrawable(R.mipmap.icon_vip_power_duomiao));
            powerIcons.add(getResources().getDrawable(R.mipmap.icon_vip_power_zaixian));
            powerIcons.add(getResources().getDrawable(R.mipmap.icon_vip_power_paiming));
            powerIcons.add(getResources().getDrawable(R.mipmap.icon_vip_power_message));
            powerIcons.add(getResources().getDrawable(R.mipmap.icon_vip_power_call));
            powerIcons.add(getResources().getDrawable(R.mipmap.icon_vip_power_mobile));
            powerIcons.add(getResources().getDrawable(R.mipmap.icon_vip_power_two_dimension_code));
            powerIcons.add(getResources().getDrawable(R.mipmap.icon_vip_power_propaganda));
            powerIcons.add(getResources().getDrawable(R.mipmap.icon_vip_power_zixun));
            powerIcons.add(getResources().getDrawable(R.mipmap.icon_vip_power_many_account));
            powerIcons.add(getResources().getDrawable(R.mipmap.icon_vip_power_five_people));
            powerIcons.add(getResources().getDrawable(R.mipmap.icon_vip_power_computer));
            powerIcons.add(getResources().getDrawable(R.mipmap.icon_vip_power_domain));
        } else if (this.boughtVipLevel != null && "2".equals(this.boughtVipLevel)) {//2: '黄金'"
            tvVipType.setText("黄金会员");
            tvVipPowersNum.setText("14");
            Glide.with(this).load(response.getVip_card_image().getLevel2()).into(ivVipCard);
            ivComHeadBg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_vip_gold_com_bg));
            tvTips.setText("您当前等级为:  黄金  账户安全等级:  安全");
            powerNames.add("精品*10");
            powerNames.add("清货*10");
            powerNames.add("VIP标识");
            powerNames.add("多苗木求购");
            powerNames.add("在线苗木");
            powerNames.add("排名靠前");
            powerNames.add("免额通话");
            powerNames.add("专属客服");
            powerNames.add("免额求购");
            powerNames.add("VIP二维码");
            powerNames.add("黄金宣传");
            powerNames.add("行业资讯");
            powerNames.add("多账号管理");
            powerNames.add("VIP子账户*1");
            powerNames.add("托管");
            powerNames.add("专属域名");
            powerIcons.add(getResources().getDrawable(R.mipmap.icon_vip_power_jingpin));
            powerIcons.add(getResources().getDrawable(R.mipmap.icon_vip_power_qinghuo));
            powerIcons.add(getResources().getDrawable(R.mipmap.icon_vip_power_biaoshi));
            powerIcons.add(getResources().getDrawable(R.mipmap.icon_vip_power_duomiao));
            powerIcons.add(getResources().getDrawable(R.mipmap.icon_vip_power_zaixian));
            powerIcons.add(getResources().getDrawable(R.mipmap.icon_vip_power_paiming));
            powerIcons.add(getResources().getDrawable(R.mipmap.icon_vip_power_message));
            powerIcons.add(getResources().getDrawable(R.mipmap.icon_vip_power_call));
            powerIcons.add(getResources().getDrawable(R.mipmap.icon_vip_power_mobile));
            powerIcons.add(getResources().getDrawable(R.mipmap.icon_vip_power_two_dimension_code));
            powerIcons.add(getResources().getDrawable(R.mipmap.icon_vip_power_propaganda));
            powerIcons.add(getResources().getDrawable(R.mipmap.icon_vip_power_zixun));
            powerIcons.add(getResources().getDrawable(R.mipmap.icon_vip_power_many_account));
            powerIcons.add(getResources().getDrawable(R.mipmap.icon_vip_power_five_people));
            powerIcons.add(getResources().getDrawable(2131233496));
            powerIcons.add(getResources().getDrawable(2131233496));
        } else if (this.boughtVipLevel != null && "1".equals(this.boughtVipLevel)) {//1: '白银'
            tvVipType.setText("白银会员");
            tvVipPowersNum.setText("12");
            Glide.with(this).load(response.getVip_card_image().getLevel1()).into(ivVipCard);
            ivComHeadBg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_vip_silver_com_bg));
            tvTips.setText("您当前等级为:   白银   账户安全等级:  安全");
            powerNames.add("精品*5");
            powerNames.add("清货*5");
            powerNames.add("VIP标识");
            powerNames.add("多苗木求购\n10个/月");
            powerNames.add("在线苗木*10");
            powerNames.add("排名靠前");
            powerNames.add("免额通话");
            powerNames.add("专属客服");
            powerNames.add("求购≤30\n不扣苗币");
            powerNames.add("VIP二维码");
            powerNames.add("黄金宣传");
            powerNames.add("行业资讯");
            powerNames.add("多账号管理");
            powerNames.add("VIP子账户*3");
            powerNames.add("托管");
            powerNames.add("专属域名");
            powerIcons.add(getResources().getDrawable(R.mipmap.icon_vip_power_jingpin));
            powerIcons.add(getResources().getDrawable(R.mipmap.icon_vip_power_qinghuo));
            powerIcons.add(getResources().getDrawable(R.mipmap.icon_vip_power_biaoshi));
            powerIcons.add(getResources().getDrawable(R.mipmap.icon_vip_power_duomiao));
            powerIcons.add(getResources().getDrawable(R.mipmap.icon_vip_power_zaixian));
            powerIcons.add(getResources().getDrawable(R.mipmap.icon_vip_power_paiming));
            powerIcons.add(getResources().getDrawable(R.mipmap.icon_vip_power_message));
            powerIcons.add(getResources().getDrawable(R.mipmap.icon_vip_power_call));
            powerIcons.add(getResources().getDrawable(R.mipmap.icon_vip_power_mobile));
            powerIcons.add(getResources().getDrawable(R.mipmap.icon_vip_power_two_dimension_code));
            powerIcons.add(getResources().getDrawable(R.mipmap.icon_vip_power_propaganda));
            powerIcons.add(getResources().getDrawable(2131233496));
            powerIcons.add(getResources().getDrawable(R.mipmap.icon_vip_power_many_account));
            powerIcons.add(getResources().getDrawable(2131233496));
            powerIcons.add(getResources().getDrawable(2131233496));
            powerIcons.add(getResources().getDrawable(2131233496));
        } else {
            // Unrecognized or null grade: type, count and card keep whatever an earlier run set,
            // both lists stay empty so the grid shows no benefits, and the header background is
            // cleared.
            tvTips.setText("账户安全等级:  安全");
            ivComHeadBg.setBackgroundResource(R.color.transparent);
            // Opens the prompt at most once per activity instance, even though each resume reloads
            // and comes back through this branch.
            if (!toBeVipShown) {
                toBeVipShown = true;
                ToBeVipActivity.start(this);
            }
        }
        // A new adapter replaces the one from the previous load on every call.
        gvVipPowers.setAdapter(new VipPowerGridAdapter(this, powerNames, powerIcons));
        gvVipPowers.setOnItemClickListener((parent, itemView, position, id) -> {
            onPowerItemClick(parent, itemView, position, id);
        });
    }

    //初始化服务方式选择
    private void initSaleTypeRadio() {
        // rbMonth is checked before the listener is attached, so this first selection does not
        // call updatePrice; the first price comes from loadSuccessful instead.
        mRgSaleType.check(R.id.rbMonth);
        mRgSaleType.setOnCheckedChangeListener((group, checkedId) -> {// 切换时更新价格
            updatePrice(group, checkedId);
        });
    }


    /**
     * The grid position is zero-based and matches the index in powerNames and powerIcons.
     */
    private void onPowerItemClick(AdapterView parent, View itemView, int position, long id) {
        // Posted sticky before ShowVipPowerCard is started, which takes it when it registers.
        VipTypeAndseletNumEvent e = new VipTypeAndseletNumEvent();
        // Tapping the third benefit sends 2 as the selected number.
        e.setSelectedNum(position);
        EventBus.getDefault().postSticky(e);
        startActivity(new Intent(this, ShowVipPowerCard.class));
    }

    //切换 价格
    private void updatePrice(RadioGroup group, int checkedId) {
        // rbMonth takes the higher index of each grade's pair in the response list: grade 3 uses
        // 5, grade 2 uses 1 and grade 1 uses 3. For example, grade "2" with rbMonth checked shows
        // getList().get(1).getPrice(). For grade 3 the list must hold at least six entries. Any
        // other grade leaves the text unchanged.
        if (checkedId == R.id.rbMonth) {
            if (this.gradeInfo != null) {
                if ("3".equals(this.gradeInfo.getBought_vip_level())) {
                    tvVipPrice.setText(this.gradeInfo.getList().get(5).getPrice());
                } else if ("2".equals(this.gradeInfo.getBought_vip_level())) {
                    tvVipPrice.setText(this.gradeInfo.getList().get(1).getPrice());
                } else if ("1".equals(this.gradeInfo.getBought_vip_level())) {
                    tvVipPrice.setText(this.gradeInfo.getList().get(3).getPrice());
                }
            }
        } else {
            // Any other checked id counts as the second option and takes the lower index of the
            // pair: 4, 0 or 2.
            if (this.gradeInfo != null) {
                if ("3".equals(this.gradeInfo.getBought_vip_level())) {
                    tvVipPrice.setText(this.gradeInfo.getList().get(4).getPrice());
                } else if ("2".equals(this.gradeInfo.getBought_vip_level())) {
                    tvVipPrice.setText(this.gradeInfo.getList().get(0).getPrice());
                } else if ("1".equals(this.gradeInfo.getBought_vip_level())) {
                    tvVipPrice.setText(this.gradeInfo.getList().get(2).getPrice());
                }
            }
        }
    }


    /**
     * This does nothing until loadSuccessful has run at least once.
     */
    private void submitOrder() {
        if (this.gradeInfo == null) {
            return;
        }
        // A local switch between the two entries of the grade's pair: 2 for rbMonth, 1 otherwise.
        // It is not sent with the order.
        int buyVipLevel;
        if (mRgSaleType.getCheckedRadioButtonId() == R.id.rbMonth) {
            buyVipLevel = 2;
        } else {
            buyVipLevel = 1;
        }
        // Filled from the same list entry whose price is on screen, so the order id matches the
        // price the user saw.
        String rid = "";//会员等级服务id
        if ("3".equals(this.gradeInfo.getBought_vip_level())) {
            if (buyVipLevel == 2) {
                // Grade "3" with rbMonth checked takes getList().get(5).getId(); an id of 42 is
                // sent as "42".
                rid = Integer.toString(this.gradeInfo.getList().get(5).getId());
            } else {
                rid = Integer.toString(this.gradeInfo.getList().get(4).getId());
            }
        } else if ("2".equals(this.gradeInfo.getBought_vip_level())) {
            if (buyVipLevel == 2) {
                rid = Integer.toString(this.gradeInfo.getList().get(1).getId());
            } else {
                rid = Integer.toString(this.gradeInfo.getList().get(0).getId());
            }
        } else if ("1".equals(this.gradeInfo.getBought_vip_level())) {
            if (buyVipLevel == 2) {
                rid = Integer.toString(this.gradeInfo.getList().get(3).getId());

            } else {
                rid = Integer.toString(this.gradeInfo.getList().get(2).getId());
            }
        }
        // getCheckedRadioButtonId returns -1 when nothing is checked, so any choice other than
        // wechatPayBt, including no choice, goes to payZhiHuBao.
        if (mRgPayWay.getCheckedRadioButtonId() == R.id.wechatPayBt) {
            PersonalPresenter.payWeiXin(this, null, rid, "");
        } else {
            PersonalPresenter.payZhiHuBao(this, null, rid, "");
        }
    }

    @Override
    public void loadSuccessful(GetVipGradeAndCountInfoResponse response) {
        // Cached first so later radio changes and submits read this response.
        this.gradeInfo = response;
        tvName.setText(response.getNick_name());
        // Must be set before showVipLevel, which reads this field rather than the response to
        // choose the tier.
        this.boughtVipLevel = response.getBought_vip_level();
        tvVipTime.setText(response.getVip_timeout());
        protocolUrl = response.getProtocol_url();
        if (ivComHead.getContext() != null) {
            Glide.with(this).load(response.getAvatar()).into(ivComHead);
        }
        showVipLevel(response);
        int buyVipLevel;
        // updatePrice only fires when the radio changes, so after every reload the price is worked
        // out again here for whichever option is checked now.
        if (mRgSaleType.getCheckedRadioButtonId() == R.id.rbMonth) {
            buyVipLevel = 2;
        } else {
            buyVipLevel = 1;
        }
        if ("3".equals(response.getBought_vip_level())) {
            if (buyVipLevel == 2) {
                tvVipPrice.setText(response.getList().get(5).getPrice());
            } else {
                tvVipPrice.setText(response.getList().get(4).getPrice());
            }
        } else if ("2".equals(response.getBought_vip_level())) {
            if (buyVipLevel == 2) {
                tvVipPrice.setText(response.getList().get(1).getPrice());
            } else {
                tvVipPrice.setText(response.getList().get(0).getPrice());
            }
        } else if ("1".equals(response.getBought_vip_level())) {
            if (buyVipLevel == 2) {
                tvVipPrice.setText(response.getList().get(3).getPrice());

            } else {
                tvVipPrice.setText(response.getList().get(2).getPrice());
            }
        }
    }

    @Override
    public void loadFail(String msg) {
        // Failure is only reported. gradeInfo and the screen keep the values from the last
        // successful load.
        LoadFailNotifier.notifyLoadFail(this, msg);
    }


}
