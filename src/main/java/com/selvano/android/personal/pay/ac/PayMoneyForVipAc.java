/*
 * Screen for buying or upgrading a VIP package: the packages, entry type and preselected tab come
 * from the launching intent, and the screen shows prices, an optional coupon and the payment
 * choices. init reads the extras and calls initView, which turns prices from cents into yuan, tags
 * the two period buttons with package indexes, fills in the recommended package and then attaches
 * listeners. Those listeners recompute the price whenever the period changes and start a WeChat or
 * Alipay payment on submit. The activity registers with EventBus in init, unregisters in
 * onDestroy, and closes itself when a VipPayBackLevelEvent arrives.
 */
package com.selvano.android.personal.pay.ac;

import span.SpanHelper;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.baselib.util.LogUtil;
import com.selvano.android.Qiyu.QiYuUtil;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.CommonWebViewActivity;
import com.selvano.android.common.service.McTrackUtil;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.personal.bean.VipPackagesBean;
import com.selvano.android.personal.event.VipPayBackLevelEvent;
import com.selvano.android.personal.presenter.PersonalPresenter;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.TimeUtils;
import com.selvano.android.util.TrackUtil;
import com.selvano.android.widget.ImageViewHead;
import com.selvano.android.widget.SelvaNoTopTitleView;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//编写会员中心购买会员功能
public class PayMoneyForVipAc extends BaseBindActivity {

    @BindView(R.id.TopTitleView)
    SelvaNoTopTitleView mTopTitleView;
    @BindView(R.id.rg_saleType)
    RadioGroup mRgSaleType;
    /**
     * rb1 and rb2 carry a tag holding an index into vipPackages, set in initView. rb2 gets the
     * recommended package (or the only one), and rb1 gets the other. submitPay and
     * onSaleTypeChanged read these tags back.
     */
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rg_payWay)
    RadioGroup mRgPayWay;
    @BindView(R.id.rb_wayWeixin)
    RadioButton mRbWayWeixin;
    @BindView(R.id.tv_vipPrice)
    TextView mTvVipPrice;
    @BindView(R.id.ll_payMoneys)
    LinearLayout mLlPayMoneys;
    @BindView(R.id.ll_mcAgreement)
    LinearLayout mLlMcAgreement;
    @BindView(R.id.ll_coupon)
    LinearLayout mLlCoupon;
    @BindView(R.id.tv_pay_counts)
    TextView mTvPayCounts;
    @BindView(R.id.tv_pay_tips)
    TextView mTvPayTips;
    @BindView(R.id.tv_pay_times_tips)
    TextView mTvpayTimesTips;
    @BindView(R.id.ll_vippayview)
    LinearLayout mLlVipPayView;
    @BindView(R.id.ll_year_select)
    RelativeLayout mLlYearSelect;
    @BindView(R.id.tv_headicon)
    ImageViewHead ivHeadIcon;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_infos)
    TextView tv_infos;
    @BindView(R.id.tv_end_times)
    TextView tv_end_times;
    @BindView(R.id.rl_big)
    View rl_big;

    @BindView(R.id.rg_hb)
    RadioGroup rgHb;
    @BindView(R.id.rb_hb_3)
    RadioButton rbHb3;
    @BindView(R.id.rb_hb_6)
    RadioButton rbHb6;
    @BindView(R.id.rb_hb_12)
    RadioButton rbHb12;


    /**
     * The instalment plans of the 3-, 6- and 12-instalment buttons, in that order.
     */
    private List huabeiPlans = Arrays.asList(3, 6, 12);


    /**
     * Raw list of VipPackagesBean taken from the "vipPackages" extra. initView dereferences it and
     * element 0 without checks, so the caller must pass at least one package. The coupon of
     * element 0 is the one applied to every package.
     */
    List vipPackages;
    @BindView(R.id.tv_couponMoney)
    TextView mTvCouponMoney;
    /**
     * Coupon discount in yuan at scale 2, derived from cents times 0.01. It is zero when package 0
     * has no coupon, so subtracting it then leaves the price unchanged.
     */
    private BigDecimal couponDiscount;
    /**
     * Stays "" when package 0 has no coupon. It is passed as-is to both payment calls.
     */
    private String couponId = "";
    /**
     * An extra value of 1 preselects rb1. Any other value, including the default 0, keeps rb2.
     */
    private int selectIndex;
    @BindView(R.id.rb_way_huabei)
    RadioButton rbWayHuabei;
    /**
     * Only the value "shengji" turns on the upgrade hint and the big-member view.
     */
    private String entryType;
    @BindView(R.id.open_vip_page_kefu_btn)
    ImageView open_vip_page_kefu_btn;
    /**
     * Coupon condition in whole yuan: the cents string is parsed and divided by 100 with integer
     * division, so "19999" becomes 199. It stays 0 when there is no coupon.
     */
    private int couponThreshold = 0;

    @Override
    public void init(Bundle savedInstanceState) {
        // Must stay paired with the unregister in onDestroy. Without this registration
        // onPayResultsEvent never fires and the screen does not close after payment.
        EventBus.getDefault().register(this);
        vipPackages = (List) getIntent().getSerializableExtra("vipPackages");
        entryType = getIntent().getStringExtra("type");
        selectIndex = getIntent().getIntExtra("select", 0);

        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields are null until this binding runs, and initView dereferences them.
        ButterKnife.bind(this);
    }

    private void submitPay() {
        String preCode = getIntent().getStringExtra(CommonUtil.preEventPath);
        // Event tracking for the submit click only happens when the caller passed a preceding
        // event path.
        if(!TextUtils.isEmpty(preCode)){
            setEventPath(preCode, "ljzf");
            CommonUtil.trackEvent(eventPath,"");
        }
        // The checked period button's tag gives the index of the package. If rb2 is tagged 1, for
        // example, the id comes from vipPackages.get(1).getId().
        final String id = String.valueOf(((VipPackagesBean) vipPackages.get(((Integer) findViewById(mRgSaleType.getCheckedRadioButtonId()).getTag()))).getId());


        String period = "", operationType = "", vipType = "";
        TrackUtil.onEvent(PayMoneyForVipAc.this, "mc_pay_request", "开始VIP支付请求UV");
        HashMap<String, String> payMap = new HashMap<>();
        // Ids 1–8 come in pairs per tier: an odd id means one year and an even id means two years.
        // Id "5", for example, gives "1年", operationType "3" and the diamond label. Any other id
        // leaves all three strings empty, so the event name ends in "mc_confirm_vip_pay_".
        if (id.equals("1")) {
            period = "1年";
            operationType = "2";
            vipType = "黄金";
        } else if (id.equals("2")) {
            period = "2年";
            operationType = "2";
            vipType = "黄金";
        } else if (id.equals("3")) {
            period = "1年";
            operationType = "1";
            vipType = "白银";
        } else if (id.equals("4")) {
            period = "2年";
            operationType = "1";
            vipType = "白银";
        } else if (id.equals("5")) {
            period = "1年";
            operationType = "3";
            vipType = "钻石";
        } else if (id.equals("6")) {
            period = "2年";
            operationType = "3";
            vipType = "钻石";
        } else if (id.equals("7")) {
            period = "1年";
            operationType = "9";
            vipType = "采购";
        } else if (id.equals("8")) {
            period = "2年";
            operationType = "9";
            vipType = "采购";
        }
        // This is a static field on PersonalPresenter, and it is set before either payment call
        // below is made.
        PersonalPresenter.cachedOrderNo = eventPath + ".zfy";
        CommonUtil.trackEvent(PersonalPresenter.cachedOrderNo,"");
        // Only the WeChat button leads to the WeChat call. Every other choice, including the
        // instalment option, goes through the Alipay call with an empty extra.
        if (mRgPayWay.getCheckedRadioButtonId() == R.id.rb_wayWeixin) {

            PersonalPresenter.payWeiXin(PayMoneyForVipAc.this, null, id, couponId);

            payMap.put("pay_type", "微信");
            payMap.put("date", period);
            TrackUtil.onEvent(PayMoneyForVipAc.this, "mc_confirm_vip_pay_"+operationType, "确定买VIP-"+vipType, payMap);
        } else {
            PersonalPresenter.payZhiHuBaoWithExtra(PayMoneyForVipAc.this, null, id, couponId, "");
            payMap.put("pay_type", "支付宝");
            payMap.put("date", period);
            TrackUtil.onEvent(PayMoneyForVipAc.this, "mc_confirm_vip_pay_"+operationType, "确定买VIP-"+vipType, payMap);
        }
    }


    /**
     * Runs only for the "shengji" entry. The remaining membership counts as over a year when the
     * days from today's date (the first 10 characters of the current date-time) to UserBiz.endTime
     * reach 365. A null endTime keeps it under a year. preMoney is empty when over a year;
     * otherwise it is "两年" with a single package and "一年" with several. A period of 12 reads as
     * one year and anything else as two years. With a single package, rb1 is greyed and disabled
     * and a tip explains why.
     */
    private void showUpgradeHint(int period, String level, String vipExpireDate) {
        if ("shengji".equals(entryType)) {
            boolean isOver365days = false;
            if (null != UserBiz.endTime) {
                String currentTime = TimeUtils.getCurrentDateTime();
                if (Integer.valueOf(TimeUtils.getDaysBetween(currentTime.substring(0, 10), UserBiz.endTime)) >= 365) {
                    isOver365days = true;
                }
            }
            String type = CommonUtil.getMemberTypeName(UserBiz.getVip_levle());
            String preMoney = isOver365days ? "" : vipPackages.size() == 1 ? "两年" : "一年";
            mTvpayTimesTips.setVisibility(View.VISIBLE);
            mTvpayTimesTips.setText(Html.fromHtml(preMoney + type + "升" + "<font color='#00ae66'>" + (period == 12 ? "一年" : "两年") + CommonUtil.getMemberTypeName(level) + "</font>" + "  升级后会员资格" + " <font color='#00ae66'>" + vipExpireDate + "</font>到期"));

            if (vipPackages.size() == 1) {
                RadioButton rb_1 = (RadioButton) findViewById(R.id.rb_1);
                rb_1.setEnabled(false);
                rb_1.setTextColor(getResources().getColor(R.color.grey_999));
                rb_1.setBackground(getDrawable(R.drawable.btn_pay_vip_forbid));
                String s = "您当前已购买" + preMoney + type + "升级时间仅能选择两年";
                if (isOver365days)
                    s = "您当前剩余" + type + "天数大于一年，仅能选择两年";
                mTvPayTips.setVisibility(View.VISIBLE);
                mTvPayTips.setText(s);
            }
        }
    }

    /**
     * 升级后到期时间距今超过730天时，显示大会员视图
     *
     * @param level
     */
    private void showBigVipView(String level, String vipExpireDate) {
        // Beyond the Javadoc rule, this also requires the "shengji" entry. It hides the year
        // selector and the time tip. Level "1", "2" or "3" picks the background and a benefit
        // count of 10, 12 or 15. Any other level leaves both at 0.
        if ("shengji".equals(entryType)) {
            String currentTime = TimeUtils.getCurrentDateTime();
            if (Integer.valueOf(TimeUtils.getDaysBetween(currentTime.substring(0, 10), vipExpireDate)) > 730) {
                mLlYearSelect.setVisibility(View.GONE);
                rl_big.setVisibility(View.VISIBLE);
                mTvpayTimesTips.setVisibility(View.GONE);
                findViewById(2131297846).setVisibility(View.GONE);
                int res = 0;
                int effet = 0;

                if (level.equals("1")) {
                    res = R.drawable.bg_big_money;
                    effet = 10;
                } else if (level.equals("2")) {
                    res = R.drawable.bg_big_dimension;
                    effet = 12;
                } else if (level.equals("3")) {
                    res = R.drawable.bg_big_diamond;
                    effet = 15;
                }
                ivHeadIcon.setImageResource(res);
                tv_type.setText(CommonUtil.getMemberTypeName(level));
                tv_infos.setText(String.format("享受%d项尊贵权益", effet));
                tv_end_times.setText(Html.fromHtml("你已是" + CommonUtil.getMemberTypeName(UserBiz.getVip_levle()) + "，升级后" + CommonUtil.getMemberTypeName(level) + "资格" + "<font color='#00ae66'>" + vipExpireDate + "</font>到期"));
            }
        }
    }

    private void initView() {
        TrackUtil.onEvent(PayMoneyForVipAc.this, "mc_confirm_vip_page", "确定买VIPUV");
        // Prices arrive in cents and are scaled by 0.01, then rounded half-up to 2 places, so
        // 19900 becomes 199.00. With a single package, money_year stays 0.
        BigDecimal money_year = new BigDecimal("0");
        BigDecimal money_two = new BigDecimal("0");
        if (vipPackages.size() > 1) {
            LogUtil.log("json价格", String.valueOf(((VipPackagesBean) vipPackages.get(0)).getPrice()));
            money_year = new BigDecimal(((VipPackagesBean) vipPackages.get(0)).getPrice() * 0.01).setScale(2, BigDecimal.ROUND_HALF_UP);
            money_two = new BigDecimal(((VipPackagesBean) vipPackages.get(1)).getPrice() * 0.01).setScale(2, BigDecimal.ROUND_HALF_UP);
        } else {
            money_two = new BigDecimal(((VipPackagesBean) vipPackages.get(0)).getPrice() * 0.01).setScale(2, BigDecimal.ROUND_HALF_UP);
        }

        // The coupon is read from package 0 only and is used whichever period the user picks.
        if (((VipPackagesBean) vipPackages.get(0)).getCoupon() != null) {
            couponDiscount = new BigDecimal(((VipPackagesBean) vipPackages.get(0)).getCoupon().getDiscount() * 0.01).setScale(2, BigDecimal.ROUND_HALF_UP);
        } else {
            couponDiscount = new BigDecimal("0").setScale(2, BigDecimal.ROUND_HALF_UP);
        }
        couponId = ((VipPackagesBean) vipPackages.get(0)).getCoupon() != null ? String.valueOf(((VipPackagesBean) vipPackages.get(0)).getCoupon().getId()) : "";
        LogUtil.log("ST--->mId", couponId);
        // compareTo returning 1 means the discount is strictly above zero. Otherwise the coupon
        // row is hidden.
        if (couponDiscount.compareTo(new BigDecimal(0)) == 1) {
            mLlCoupon.setVisibility(View.VISIBLE);
        } else {
            mLlCoupon.setVisibility(View.GONE);
        }
        mTvCouponMoney.setText(String.valueOf(couponDiscount));
        // The listeners are not attached yet, so this check does not call onSaleTypeChanged. The
        // loop below sets the texts directly.
        mRgSaleType.check(R.id.rb_2);
        mTvVipPrice.setText("¥" + money_year.toString());
        BigDecimal subtract = money_two.subtract(couponDiscount);
        mTvPayCounts.setText(subtract.toString());
        // Local copy, which is written into the field below so that onSaleTypeChanged compares
        // against the same threshold.
        int couponThreshold = 0;
        if (((VipPackagesBean) vipPackages.get(0)).getCoupon() != null) {
            couponThreshold = Integer.parseInt(((VipPackagesBean) vipPackages.get(0)).getCoupon().getCondition()) / 100;
            LogUtil.log("ST>>>使用优惠卷的条件", String.valueOf(couponThreshold));
            this.couponThreshold= couponThreshold;


        }
        for (int i = 0; i < vipPackages.size(); i++) {
            final VipPackagesBean vipPackagesBean = (VipPackagesBean) vipPackages.get(i);
            // A recommended package, or the only package, goes to rb2. Everything else goes to
            // rb1. If several packages fall on one side, the last one in list order wins that
            // button's tag.
            if (vipPackagesBean.isRecommend() || vipPackages.size() == 1) {
                rb2.setTag(i);
                BigDecimal price = new BigDecimal(vipPackagesBean.getPrice() * 0.01).setScale(2, BigDecimal.ROUND_HALF_UP);
                String s = price.toString();
                mTvVipPrice.setText("¥" + s);
                // The discount applies only when the price in yuan is strictly above the
                // threshold. With a threshold of 199, a price of 19900 cents (199) is charged in
                // full, while 20000 cents (200) is reduced by couponDiscount.
                BigDecimal subtract1 = vipPackagesBean.getPrice() / 100 > couponThreshold ? price.subtract(couponDiscount) : price;
                mTvPayCounts.setText(subtract1.toString());
                // A period of 12 shows "一年" and any other period "两年". A non-empty extraInfo is
                // added on a second line in parentheses.
                rb2.setText(vipPackagesBean.getPeriod() == 12 ? "一年" : "两年");
                if (!TextUtils.isEmpty(vipPackagesBean.getExtraInfo())) {
                    rb2.setText(rb2.getText().toString() + "\n(" + vipPackagesBean.getExtraInfo() + ")");
                }
                LogUtil.log("循环里的ST价格", String.valueOf(vipPackagesBean.getPrice() * 0.01));
                showUpgradeHint(vipPackagesBean.getPeriod(), vipPackagesBean.getLevel(), vipPackagesBean.getVipExpireDate());
                showBigVipView(vipPackagesBean.getLevel(), vipPackagesBean.getVipExpireDate());
                onPriceReady(price.toString());
            } else {
                rb1.setTag(i);
                rb1.setText(vipPackagesBean.getPeriod() == 12 ? "一年" : "两年");
                if (!TextUtils.isEmpty(vipPackagesBean.getExtraInfo())) {
                    rb1.setText(rb1.getText().toString() + "\n(" + vipPackagesBean.getExtraInfo() + ")");
                }
            }
        }
        // The listeners are attached only after both tags are set, because onSaleTypeChanged reads
        // them.
        initViewListener();
        // RadioGroup.check does nothing when the id is already checked. So only the rb_1 branch
        // fires onSaleTypeChanged; rb_2 keeps the values the loop wrote.
        if (selectIndex != 1) {
            mRgSaleType.check(R.id.rb_2);
        } else {
            // onSaleTypeChanged shows the price, the amount to pay and the coupon row of rb1's package.
            mRgSaleType.check(R.id.rb_1);
        }
        // The delay lets rb2 be laid out so that its height is not zero; rb1 is then stretched to
        // match, which keeps the two period buttons level.
        rb2.postDelayed(this::alignRb1Height, 200);
    }

    private void initViewListener() {
        mRgSaleType.setOnCheckedChangeListener((group, checkedId) -> onSaleTypeChanged(group, checkedId));
        mLlPayMoneys.setOnClickListener(v -> {
            submitPay();
        });
        mLlMcAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, String> map = new HashMap<String, String>();
                TrackUtil.onEvent(PayMoneyForVipAc.this, "mc_confirm_vip_protocol", "确定买VIP-协议", map);

                Intent intent = new Intent(PayMoneyForVipAc.this, CommonWebViewActivity.class);
                // Opens the membership agreement in the in-app web view, with a fixed title.
                intent.putExtra("url", "https://mobi.app.example/style/h5/vip_protocol.html");
                intent.putExtra("title", "青禾VIP会员服务协议");
                startActivity(intent);
            }
        });

        open_vip_page_kefu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             //七鱼客服
                HashMap<String, String> map = new HashMap<>();
                // The tap is tracked before the customer-service screen opens.
                McTrackUtil.trackEvent(McTrackUtil.openKefuFromVipPayPage,map);
                QiYuUtil.openCustomerService(PayMoneyForVipAc.this);
            }
        });

        rgHb.setOnCheckedChangeListener((group, checkedId) -> onHbGroupChanged(group, checkedId));

        // Any toggle of the instalment payment button runs onHuabeiChecked, whether it was checked
        // or unchecked.
        rbWayHuabei.setOnCheckedChangeListener((buttonView, isChecked) -> onHuabeiChecked(buttonView, isChecked));

    }

    private void onPriceReady(String priceText) {

    }

    private void alignRb1Height() {
        rb1.setHeight(rb2.getHeight());
    }

    /**
     * Both branches do the same work and differ only in which button's tag picks the package. The
     * discount amount still comes from package 0. Unlike initView, this method does not call
     * showBigVipView.
     */
    private void onSaleTypeChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_2) {
            int index = (int) rb2.getTag();

            VipPackagesBean vipPackagesBean = (VipPackagesBean) vipPackages.get(index);
            BigDecimal price = new BigDecimal(vipPackagesBean.getPrice() * 0.01).setScale(2, BigDecimal.ROUND_HALF_UP);

            LogUtil.log("ST>>>使用优惠卷的条件1", String.valueOf(couponThreshold));
            // Same rule as in initView: 20000 cents against a threshold of 199 shows price minus
            // discount, while 19900 cents shows the full price.
            if (vipPackagesBean.getPrice() / 100 > couponThreshold) {
                mTvPayCounts.setText(price.subtract(couponDiscount).toString());
            } else {
                mTvPayCounts.setText(price.toString());
            }
            String sPrice = price.toString();
            mTvVipPrice.setText("¥" + sPrice);

            // The coupon row needs this package to have a coupon and to pass the threshold.
            mLlCoupon.setVisibility(vipPackagesBean.getCoupon() != null && vipPackagesBean.getPrice() / 100 > couponThreshold ? View.VISIBLE : View.GONE);
            showUpgradeHint(vipPackagesBean.getPeriod(), vipPackagesBean.getLevel(), vipPackagesBean.getVipExpireDate());
            onPriceReady(price.toString());
        } else {

            // Any checked id other than rb_2 is treated as rb1. rb1's tag must have been set, or
            // the cast fails.
            int index = (int) rb1.getTag();

            VipPackagesBean vipPackagesBean = (VipPackagesBean) vipPackages.get(index);

            BigDecimal price = new BigDecimal(vipPackagesBean.getPrice() * 0.01).setScale(2, BigDecimal.ROUND_HALF_UP);

            LogUtil.log("ST>>>使用优惠卷的条件2", String.valueOf(couponThreshold));
            if (vipPackagesBean.getPrice() / 100 > couponThreshold) {
                mTvPayCounts.setText(price.subtract(couponDiscount).toString());
            } else {
                mTvPayCounts.setText(price.toString());
            }
            String sPrice = price.toString();
            mTvVipPrice.setText("¥" + sPrice);

            mLlCoupon.setVisibility(vipPackagesBean.getCoupon() != null && vipPackagesBean.getPrice() / 100 > couponThreshold ? View.VISIBLE : View.GONE);
            showUpgradeHint(vipPackagesBean.getPeriod(), vipPackagesBean.getLevel(), vipPackagesBean.getVipExpireDate());
            onPriceReady(price.toString());
        }
    }

    /**
     * The three plan buttons map in order to the first, second and third entries of huabeiPlans.
     * Any other checked id falls to the 12-instalment plan.
     */
    private void onHbGroupChanged(RadioGroup group, int checkedId) {
        if (checkedId == rbHb3.getId()) {
            SpanHelper.select(huabeiPlans.get(0));
        } else if (checkedId == rbHb6.getId()) {
            SpanHelper.select(huabeiPlans.get(1));
        } else {
            SpanHelper.select(huabeiPlans.get(2));
        }
    }

    private void onHuabeiChecked(CompoundButton buttonView, boolean isChecked) {
        // Whether the button is checked or unchecked, the plan is reset to 3 instalments. The plan
        // group is shown only while the instalment payment is checked.
        rbHb3.setChecked(true);
        SpanHelper.select(huabeiPlans.get(0));
        rgHb.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayout() {
        return R.layout.ac_pay_money_for_vip;
    }


    /**
     * Delivered on the main thread. Any payment-result event closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultsEvent(VipPayBackLevelEvent event) {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init, so the finished activity no longer receives events.
        EventBus.getDefault().unregister(this);
    }


}
