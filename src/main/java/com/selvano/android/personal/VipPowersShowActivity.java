/*
 * Shows the VIP page for the level returned by PersonalPresenter.loadVipGradeAndCount, which is
 * called from init and again on every resume. The result arrives through the LoadData callbacks
 * this class implements. loadSuccessful fills the name, VIP time, avatar and protocol URL, stores
 * the bought level, then calls bindVipLevel. bindVipLevel switches the card image, power table,
 * header background, tip text, pay-more panels and a 16-cell power grid according to that level.
 * Grid taps post a sticky event holding the cell position before opening ShowVipPowerCard. The
 * four click targets go through onViewClicked to the agreement, upgrade and pay-more screens.
 */
package com.selvano.android.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baselib.util.LogUtil;
import com.bumptech.glide.Glide;
import com.selvano.android.R;
import com.selvano.android.R2;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.personal.bean.GetVipGradeAndCountInfoResponse;
import com.selvano.android.personal.event.CountDoWhatEvents;
import com.selvano.android.personal.event.VipTypeAndseletNumEvent;
import com.selvano.android.personal.presenter.PersonalPresenter;
import com.selvano.android.zfriendsycircle.mvp.LoadData;
import com.selvano.android.personal.adapter.VipPowerGridAdapter;
import com.netease.nim.uikit.team.ui.TeamInfoGridView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import mvp.LoadCallbacks;

/**
 * VIP权限介绍
 */
public class VipPowersShowActivity extends BaseBindActivity implements LoadData<GetVipGradeAndCountInfoResponse> {

    //VIP图标
    @BindView(R2.id.iv_com_head)
    ImageView ivComHead;
    //公司名称
    @BindView(R2.id.tv_name)
    TextView tvName;
    //等级提示
    @BindView(R2.id.tv_tips)
    TextView tvTips;
    //会员时间
    @BindView(R2.id.tv_vip_time)
    TextView tvVipTime;
    //VIP卡背景设置
    @BindView(R2.id.iv_vip_card)
    ImageView ivVipCard;
    //VIP会员类型
    @BindView(R2.id.tv_vip_type)
    TextView tvVipType;
    //VIP权限数量
    @BindView(R2.id.tv_vip_powers_num)
    TextView tvVipPowersNum;
    //会员协议
    @BindView(R2.id.rb_vip_aggre)
    RadioButton rbVipAggre;
    //权限表
    @BindView(R2.id.iv_vip_powers_table)
    ImageView ivVipPowersTable;
    //提升等级
    @BindView(R2.id.tv_exalt_grade)
    TextView tvExaltGrade;
    //补差立升
    @BindView(R2.id.tv_pay_more_money)
    TextView tvPayMoreMoney;
    //GridView
    @BindView(R2.id.gv_vip_powers)
    TeamInfoGridView gvVipPowers;
    //升级说明
    @BindView(R2.id.tv_after_pay)
    TextView tvAfterPay;
    //会员续费处
    @BindView(R2.id.tv_renew)
    TextView tvRenew;
    @BindView(R2.id.iv_com_head_bg)
    ImageView ivComHeadBg;

    @BindView(R2.id.ll_tv_vip_call)
    LinearLayout llTvVipCall;

    @BindView(R2.id.nestsv)
    ScrollView nestsv;
    //补差升级
    @BindView(R2.id.rl_v1_v2_pay_more_view)
    RelativeLayout rlV1V2PayMoreView;
    @BindView(R2.id.rl_v3_pay_more_view)
    RelativeLayout rlV3PayMoreView;

    /**
     * Replaced by a new list on every bindVipLevel call, so repeated loads from onResume swap the
     * grid contents instead of appending to them; it is a raw List and holds Strings here.
     */
    private List powerTexts;//权限文字
    /**
     * Drawables added alongside powerTexts; each level branch fills both lists in the same order.
     */
    private List powerIcons;//权限图标
    private int initialIndex = 2;
    /**
     * Set by loadSuccessful just before bindVipLevel reads it; it stays null until the first
     * successful load.
     */
    private String boughtVipLevel;
    /**
     * Agreement page URL from the last load; while it is null, tapping the agreement button does
     * nothing.
     */
    private String protocolUrl;
    //升级一说明
    String afterPayTip = "可点击<font color=\"#00ae66\">“提升等级”</font>提升费用直接补齐与上一个等级的差价，即可升级成功。\n(<font color=\"#ff6666\">注</font>：如是钻石等级即无需再升级)";
    //续费说明
    String renewTip = "会员即将到期时，可以点击<font color=\"#00ae66\">“我要续费”</font>选择同等等级与年限，支付续费费用，即可续费成功。";
    /**
     * 按会员等级填充页面内容
     */
    private void bindVipLevel(GetVipGradeAndCountInfoResponse response) {
        //权限文字填充
        powerTexts = new ArrayList();
        //权限图标填充
        powerIcons = new ArrayList();

        // Branches on the level string. "3" shows the V3 pay-more panel and hides the V1/V2 one,
        // while "2" and "1" do the reverse. Each branch also sets the type label, power count,
        // card image, table, header background, tip, 16 texts and 16 icons. Any other value, null
        // included, reaches finish(). Example: level "2" shows rlV1V2PayMoreView, writes "14" and
        // loads getVip_card_image().getLevel2() into the card.
        if (boughtVipLevel != null && "3".equals(boughtVipLevel)) {
            //VIP3升级
            rlV3PayMoreView.setVisibility(View.VISIBLE);
            rlV1V2PayMoreView.setVisibility(View.GONE);
            tvVipType.setText("钻石会员");
            //设置权限数量
            tvVipPowersNum.setText("16");
            //设置VIP卡背景
            Glide.with(this).load(response.getVip_card_image().getLevel3()).into(ivVipCard);
            //设置权限表
            ivVipPowersTable.setImageDrawable(getResources().getDrawable(R.drawable.vip3_power));
            ivComHeadBg.setImageDrawable(getResources().getDrawable(R.drawable.vip3_bg));
            tvTips.setText("您当前的等级为:   钻石  账户安全等级：安全");
            //权限文字
            powerTexts.add("清货*15");
            powerTexts.add("精品*15");
            powerTexts.add("VIP标识");
            powerTexts.add("多苗木求购");
            powerTexts.add("在线苗木");
            powerTexts.add("排名靠前");
            powerTexts.add("免额通话");
            powerTexts.add("专属客服");
            powerTexts.add("免额求购");
            powerTexts.add("VIP二维码");
            powerTexts.add("黄金宣传");
            powerTexts.add("多账号管理");
            powerTexts.add("行业资讯");
            powerTexts.add("VIP子账户*3");
            powerTexts.add("托管");
            powerTexts.add("专属域名");

            //权限图标
            powerIcons.add(getResources().getDrawable(R.drawable.img_vip3_more_qinghuo));
            powerIcons.add(getResources().getDrawable(R.drawable.vip_power_jingpin));
            powerIcons.add(getResources().getDrawable(R.drawable.img_vip_detail_vipsign));
            powerIcons.add(getResources().getDrawable(R.drawable.img_vip_more_seedling_buy));
            powerIcons.add(getResources().getDrawable(R.drawable.img_vip3_more_online_vanilla));
            powerIcons.add(getResources().getDrawable(R.drawable.img_vip_detail_rowfont));
            powerIcons.add(getResources().getDrawable(R.drawable.img_vip_detail_call));
            powerIcons.add(getResources().getDrawable(R.drawable.img_vip_detail_customer));
            powerIcons.add(getResources().getDrawable(R.drawable.img_vip_more_store));
            powerIcons.add(getResources().getDrawable(R.drawable.img_vip_more_vip2code));
            powerIcons.add(getResources().getDrawable(R.drawable.img_vip_detail_spread));
            powerIcons.add(getResources().getDrawable(R.drawable.img_vip_detail_amount));
            powerIcons.add(getResources().getDrawable(R.drawable.img_vip3_more_informations));
            powerIcons.add(getResources().getDrawable(R.drawable.img_vip_detail_guide1));
            powerIcons.add(getResources().getDrawable(R.drawable.img_vip_detail_tuoguan));
            powerIcons.add(getResources().getDrawable(R.drawable.img_vip_detail_famous));

        } else if (boughtVipLevel != null && "2".equals(boughtVipLevel)) {

            rlV3PayMoreView.setVisibility(View.GONE);
            rlV1V2PayMoreView.setVisibility(View.VISIBLE);
            tvVipType.setText("黄金会员");
            //设置权限数量
            tvVipPowersNum.setText("14");
            //设置VIP卡背景
            Glide.with(this).load(response.getVip_card_image().getLevel2()).into(ivVipCard);
            // Logs the level-2 card image URL under the tag "St>>>"; only this branch logs.
            LogUtil.log("St>>>",String.valueOf(response.getVip_card_image().getLevel2()));
            //设置权限表
            ivVipPowersTable.setImageDrawable(getResources().getDrawable(R.drawable.vip2_power));
            ivComHeadBg.setImageDrawable(getResources().getDrawable(R.drawable.vip2_bg));
            tvTips.setText("您当前等级为:  黄金  账户安全等级:  安全");
            //权限文字
            powerTexts.add("清货*10");
            powerTexts.add("精品*10");
            powerTexts.add("VIP标识");
            powerTexts.add("多苗木求购");
            powerTexts.add("在线苗木");
            powerTexts.add("排名靠前");
            powerTexts.add("免额通话");
            powerTexts.add("专属客服");
            powerTexts.add("免额求购");
            powerTexts.add("VIP二维码");
            powerTexts.add("黄金宣传");
            powerTexts.add("多账号管理");
            powerTexts.add("行业资讯");
            powerTexts.add("VIP子账户*1");
            powerTexts.add("托管");
            powerTexts.add("专属域名");

            //权限图标
            powerIcons.add(getResources().getDrawable(R.drawable.img_vip3_more_qinghuo));
            powerIcons.add(getResources().getDrawable(R.drawable.vip_power_jingpin));
            powerIcons.add(getResources().getDrawable(R.drawable.img_vip_detail_vipsign));
            powerIcons.add(getResources().getDrawable(R.drawable.img_vip_more_seedling_buy));
            powerIcons.add(getResources().getDrawable(R.drawable.img_vip3_more_online_vanilla));
            powerIcons.add(getResources().getDrawable(R.drawable.img_vip_detail_rowfont));
            powerIcons.add(getResources().getDrawable(R.drawable.img_vip_detail_call));
            powerIcons.add(getResources().getDrawable(R.drawable.img_vip_detail_customer));
            powerIcons.add(getResources().getDrawable(R.drawable.img_vip_more_store));
            powerIcons.add(getResources().getDrawable(R.drawable.img_vip_more_vip2code));
            powerIcons.add(getResources().getDrawable(R.drawable.img_vip_detail_spread));
            powerIcons.add(getResources().getDrawable(R.drawable.img_vip_detail_amount));
            powerIcons.add(getResources().getDrawable(R.drawable.img_vip3_more_informations));
            powerIcons.add(getResources().getDrawable(R.drawable.img_vip_detail_guide1));
            // The last two level-2 positions, 14 and 15, get buy_no instead of a power icon, while
            // their texts are still added above.
            powerIcons.add(getResources().getDrawable(R.drawable.buy_no));
            powerIcons.add(getResources().getDrawable(R.drawable.buy_no));

        } else if (boughtVipLevel != null && "1".equals(boughtVipLevel)) {

            rlV3PayMoreView.setVisibility(View.GONE);
            rlV1V2PayMoreView.setVisibility(View.VISIBLE);
            tvVipType.setText("白银会员");
            //设置权限数量
            tvVipPowersNum.setText("12");
            //设置VIP卡背景
            Glide.with(this).load(response.getVip_card_image().getLevel1()).into(ivVipCard);
            //设置权限表
            ivVipPowersTable.setImageDrawable(getResources().getDrawable(R.drawable.vip1_power));
            ivComHeadBg.setImageDrawable(getResources().getDrawable(R.drawable.vip1_bg));
            tvTips.setText("您当前等级为:   白银   账户安全等级:  安全");
            //权限文字
            powerTexts.add("清货*3");
            powerTexts.add("精品*3");
            powerTexts.add("VIP标识");
            powerTexts.add("多苗木求购");
            powerTexts.add("在线苗木*8");
            powerTexts.add("排名靠前");
            powerTexts.add("免额通话");
            powerTexts.add("专属客服");
            // This label holds a line break inside the text itself.
            powerTexts.add("求购≤30不\n扣苗币");
            powerTexts.add("VIP二维码");
            powerTexts.add("黄金宣传");
            powerTexts.add("多账号管理");
            powerTexts.add("行业资讯");
            powerTexts.add("VIP子账户*3");
            powerTexts.add("托管");
            powerTexts.add("专属域名");

            //权限图标
            powerIcons.add(getResources().getDrawable(R.drawable.img_vip3_more_qinghuo));
            powerIcons.add(getResources().getDrawable(R.drawable.vip_power_jingpin));
            powerIcons.add(getResources().getDrawable(R.drawable.img_vip_detail_vipsign));
            powerIcons.add(getResources().getDrawable(R.drawable.img_vip_more_seedling_buy));
            powerIcons.add(getResources().getDrawable(R.drawable.img_vip3_more_online_vanilla));
            powerIcons.add(getResources().getDrawable(R.drawable.img_vip_detail_rowfont));
            powerIcons.add(getResources().getDrawable(R.drawable.img_vip_detail_call));
            powerIcons.add(getResources().getDrawable(R.drawable.img_vip_detail_customer));
            powerIcons.add(getResources().getDrawable(R.drawable.img_vip_more_store));
            powerIcons.add(getResources().getDrawable(R.drawable.img_vip_more_vip2code));
            powerIcons.add(getResources().getDrawable(R.drawable.img_vip_detail_spread));
            // Level 1 uses buy_no at 0-based positions 11, 13, 14 and 15.
            powerIcons.add(getResources().getDrawable(R.drawable.buy_no));
            powerIcons.add(getResources().getDrawable(R.drawable.img_vip3_more_informations));
            powerIcons.add(getResources().getDrawable(R.drawable.buy_no));
            powerIcons.add(getResources().getDrawable(R.drawable.buy_no));
            powerIcons.add(getResources().getDrawable(R.drawable.buy_no));

        } else {
            // Reached for any level other than "1", "2" or "3"; no branch has run, so both lists
            // stay empty.
            finish();
        }
        //设置adapter
        gvVipPowers.setAdapter(new VipPowerGridAdapter(this, powerTexts, powerIcons));
        // Sends taps to onPowerItemSelected with the grid position; the listener is set again on
        // each bind.
        gvVipPowers.setOnItemClickListener((parent, view, position, id) -> onPowerItemSelected(parent, view, position, id));

    }

    /**
     * 设置升级与续费说明
     */
    private void setupHtmlTips() {
        // Html.fromHtml turns the font tags in these fixed strings into coloured text; no loaded
        // data passes through here.
        tvAfterPay.setText(Html.fromHtml(afterPayTip));
        tvRenew.setText(Html.fromHtml(renewTip));
    }


    /**
     * GridView的item点击事件
     */
    private void onPowerItemSelected(AdapterView<?> parent, View view, int position, long id) {
        //弹出框详情展示
        VipTypeAndseletNumEvent vq = new VipTypeAndseletNumEvent();
        // position is the 0-based grid index, matching the order in which the level branch filled
        // powerTexts and powerIcons.
        vq.setSelectedNum(position);
        // Posted sticky: the card screen is started afterwards and takes it when it registers.
        EventBus.getDefault().postSticky(vq);
        startActivity(new Intent(this, ShowVipPowerCard.class));
    }

    @Override
    public void init(Bundle bundle) {

        // The tip texts are fixed and set once here; level-dependent content waits for
        // loadSuccessful.
        setupHtmlTips();
        // This activity is passed for both arguments; as a LoadData it receives the result in
        // loadSuccessful or loadFail.
        PersonalPresenter.loadVipGradeAndCount(this, this);
    }


    @Override
    public void loadFail(String msg) {
        // Hands the message to the shared LoadCallbacks failure handler; views keep whatever the
        // previous successful load set.
        LoadCallbacks.notifyLoadFail(this, msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate because each required lookup in the binding throws
        // when its id is not in the layout, so the layout must already be in place.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on each resume, so coming back from the screens opened by onViewClicked
        // refreshes level, time and grid.
        PersonalPresenter.loadVipGradeAndCount(this, this);
    }


    /**
     * Annotations take R2 ids while the checks below use R ids; both must name the same four views.
     */
    @OnClick({R2.id.tv_exalt_grade, R2.id.tv_pay_more_money, R2.id.rb_vip_aggre,R2.id.tv_vip_more})
    public void onViewClicked(View view) {
        CountDoWhatEvents cd = new CountDoWhatEvents();
        int id = view.getId();
        // rb_vip_aggre opens the agreement only once a load has supplied protocolUrl.
        if (id == R.id.rb_vip_aggre) {
                if (protocolUrl != null) {
                    //黄金VIP服务协议
                    VipProActivity.start(this, protocolUrl);
                }


        } else if (id == R.id.tv_exalt_grade) {//提升等级
                startActivity(new Intent(this, VipUpGradeActivity.class));
            // tv_vip_more opens the same screen as tv_pay_more_money.
        } else if (id == R.id.tv_vip_more//会员更多
                || id == R.id.tv_pay_more_money) {//补差立升
                startActivity(new Intent(this, VipPayMoreActivity.class));
        }
    }

    /**
     * boughtVipLevel must be stored before bindVipLevel runs, because that method branches on the
     * field, not on the response.
     */
    @Override
    public void loadSuccessful(GetVipGradeAndCountInfoResponse response) {
        //公司名称
        tvName.setText(response.getNick_name());
        //设置vip等级
        boughtVipLevel = response.getBought_vip_level();
        //会员时间
        if (response.getVip_tips() != null) {
            // The tip from the response is rendered as HTML; when it is null, the plain timeout
            // string is shown instead.
            tvVipTime.setText(Html.fromHtml( response.getVip_tips()));
        }else {
            tvVipTime.setText(response.getVip_timeout());
        }

        //公司服务协议
        protocolUrl = response.getProtocol_url();
        //设置VIP头像
        if (ivComHead.getContext()!=null){
            // Glide loads the avatar URL asynchronously into the header image.
            Glide.with(this).load(response.getAvatar()).into(ivComHead);
        }
        //设置显示VIP内容
        bindVipLevel(response);

    }

    @Override
    public int getLayout() {
        // Layout holding every view id bound through R2 above and looked up by the view binding.
        return R.layout.activity_vip_powers;
    }
}
