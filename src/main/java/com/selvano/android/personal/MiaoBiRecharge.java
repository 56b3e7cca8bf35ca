/*
 * Lets the user buy 苗币 in one of four packages and pay with WeChat or Alipay.
 * MiaoBiRechargePresenter loads the recharge data from init and again on every onResume, and each
 * success passes through loadSuccessful to applyResponse. That refreshes the balance and coupon
 * every time, but builds the package labels and radio listeners only once, guarded by firstLoad.
 * The four buttons sit in two RadioGroups, rg0 holding rb0/rb1 and rg1 holding rb2/rb3, so each
 * group's listener clears the other to keep a single choice. Pressing the pay area maps the
 * checked button to package id 1–4 and starts payment with the couponId from the latest load.
 */
package com.selvano.android.personal;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baselib.util.LogUtil;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.Route;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.personal.bean.MiaoBiRechargeResponse;
import com.selvano.android.personal.presenter.MiaoBiRechargePresenter;
import com.selvano.android.personal.presenter.PersonalPresenter;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.zfriendsycircle.mvp.LoadData;

public class MiaoBiRecharge extends BaseBindActivity implements LoadData<MiaoBiRechargeResponse> {

    /**
     * 当前选择的套餐id
     */
    private String selectedPackageId;

    /**
     * Buttons rb0 to rb3 match, in order, list entries 0 to 3 of the response and package ids "1"
     * to "4".
     */
    @BindView(R.id.rb_0)
    RadioButton rb0;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rb_3)
    RadioButton rb3;
    /**
     * The four buttons are split over two groups, so the platform cannot keep one choice across
     * them; the listeners set in bindPackageOptions clear the other group instead.
     */
    @BindView(R.id.rg_1)
    RadioGroup rg1;
    @BindView(R.id.rg_0)
    RadioGroup rg0;
    @BindView(R.id.tv_miaobi)
    TextView tvMiaobi; // 总共的苗币
    @BindView(R.id.tv_dizhu_dec)
    TextView tvDizhuDec;
    @BindView(R.id.tv_xiaonong_dec)
    TextView tvXiaonongDec;
    @BindView(R.id.tv_dahu_dec)
    TextView tvDahuDec;
    @BindView(R.id.tv_wangZhe_dec)
    TextView tvWangZheDec;
    @BindView(R.id.cb_wx)
    CheckBox cbWx;
    @BindView(R.id.cb_alipay)
    CheckBox cbAlipay;
    @BindView(R.id.tv_pay_counts)
    TextView tvPayCounts; //支付金额
    @BindView(R.id.tv_newRegister)
    TextView tvNewRegister;


    @BindView(R.id.tv_coupon)
    TextView mTvCoupon; // 优惠卷抵扣

    /**
     * The response discount divided by 100 with integer division, so a discount of 1250 becomes 12
     * and the fraction is dropped.
     */
    private int couponDiscount;// 优惠卷抵扣数值
    /**
     * Because onResume reloads every time, this flag keeps labels and listeners from being
     * rebuilt, which would reset the selection to rb3 on each return; bindPackageOptions clears
     * it.
     */
    private boolean firstLoad = true;
    /**
     * An empty string means no coupon; it is passed to either payment call as is.
     */
    private String couponId = ""; // 优惠卷id

    /**
     * Reads the checked button, records a tracking event, then pays with WeChat when cbWx is
     * checked and otherwise with Alipay, so with neither box checked Alipay is used.
     */
    private void initListener() {

        // 根据选中的单选框确定套餐编号
        if (rg0.getCheckedRadioButtonId() == R.id.rb_0) {
            selectedPackageId = Integer.toString(1);
            LogUtil.debug("st当前选择的套餐", "1");
        } else if (rg0.getCheckedRadioButtonId() == R.id.rb_1) {
            selectedPackageId = Integer.toString(2);
            LogUtil.debug("st当前选择的套餐", "2");
        } else if (rg1.getCheckedRadioButtonId() == R.id.rb_2) {
            selectedPackageId = Integer.toString(3);
            LogUtil.debug("st当前选择的套餐", "3");
        } else if (rg1.getCheckedRadioButtonId() == R.id.rb_3) {
            selectedPackageId = Integer.toString(4);
            LogUtil.debug("st当前选择的套餐", "4");
        }
        // The assignment stores eventPath + ".zfy" in the shared static
        // PersonalPresenter.cachedOrderNo and tracks that same string in one step.
        CommonUtil.trackEvent(PersonalPresenter.cachedOrderNo = (eventPath + ".zfy"), "");
        if (cbWx.isChecked()) {
            PersonalPresenter.payWeiXin(this, "miaoBiRecharge", selectedPackageId, couponId);
        } else {
            PersonalPresenter.payZhiHuBao(this, "miaoBiRecharge", selectedPackageId, couponId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes balance and coupon whenever the screen returns to the front,
        // for example after a payment screen closes.
        MiaoBiRechargePresenter.loadRecharge(this, this);
    }

    @OnClick({R.id.layoutPayMoney, R.id.rl_wx, R.id.rl_alipay})
    public void onClicked(View v) {
        switch (v.getId()) {
            // The two rows act as an exclusive toggle: checking one payment box always unchecks
            // the other.
            case R.id.rl_wx:
                cbWx.setChecked(true);
                cbAlipay.setChecked(false);
                break;
            case R.id.rl_alipay:
                cbAlipay.setChecked(true);
                cbWx.setChecked(false);
                break;
            case R.id.layoutPayMoney:
                // The event path comes from the caller's intent; only when one is present is it
                // extended with "ljzf" and tracked before payment.
                String ecPath = getIntent().getStringExtra(CommonUtil.preEventPath);
                if (!TextUtils.isEmpty(ecPath)) {
                    setEventPath(ecPath, "ljzf");
                    CommonUtil.trackEvent(eventPath,"");
                }
                initListener();
                break;

        }


    }

    /**
     * Static entry that forwards all arguments to the private applyRadioGroupOneSelection on the
     * given instance.
     */
    public static void dispatchRadioChange(MiaoBiRecharge miaoBiRecharge, MiaoBiRechargeResponse miaoBiRechargeResponse, String st0, double miaobi0Text,
                                           double danjia0, String st1, double miaobi1Text, double danjia1, String st2, double miaobi2Text,
                                           double danjia2, String st3, double miaobi3Text, double danjia3, RadioGroup radioGroup, int checkedId) {
        miaoBiRecharge.applyRadioGroupOneSelection(miaoBiRechargeResponse, st0, miaobi0Text, danjia0, st1, miaobi1Text, danjia1, st2, miaobi2Text, danjia2, st3, miaobi3Text, danjia3, radioGroup, checkedId);
    }


    /**
     * Three lines of HTML for Html.fromHtml: the coin count large in green, the price in grey, the
     * unit price small in grey; used for buttons that are not selected.
     */
    private String buildGreenPriceHtml(String st0, String miaobi0, String danjia0) {
        return "</font><font color=\"#00ae66\" font-size:30px><big>" + st0 + "</big></font>" +
                "<br></font><font color=\"#999999\" font-size:24px>" + miaobi0 + "</font>" +
                "<br></font><font color=\"#999999\" font-size:18px><small>" + danjia0 + "</small></font>";
    }


    /**
     * Same layout as buildGreenPriceHtml but all white, used for the selected button.
     */
    private String buildWhitePriceHtml(String st0, String miaobi0, String danjia0) {
        return "</font><font color=\"#ffffff\" font-size:30px><big>" + st0 + "</big></font>" +
                "<br></font><font color=\"#ffffff\" font-size:24px>" + miaobi0 + "</font>" +
                "<br></font><font color=\"#ffffff\" font-size:18px><small>" + danjia0 + "</small></font>";
    }

    /**
     * Wraps a gift count in green for the VIP gift lines.
     */
    private String buildGreenText(String st) {
        return "<font color=\"#00ae66\" font-size:30px>" + st + "</font>";
    }

    /**
     * Runs on each successful load; balance and coupon are always refreshed, package labels only
     * on the first load.
     */
    private void applyResponse(MiaoBiRechargeResponse data) {
        tvMiaobi.setText(String.valueOf(data.getCurrent_miao_bi()));


        //苗币的优惠卷，使用套餐2的优惠券
        if (data.getList().get(1).getCoupon() != null) {
            this.couponDiscount = data.getList().get(1).getCoupon().getDiscount() / 100;
            couponId = String.valueOf(data.getList().get(1).getCoupon().getId());

            // A raw discount of 500 gives couponDiscount 5 and shows "-5" in red between grey
            // brackets.
            mTvCoupon.setText(Html.fromHtml("<font color='#999999'>(优惠卷抵扣</font><font color='#ff6666'>-" + couponDiscount + "</font><font color='#999999'>)</font>"));
        } else {
            this.couponDiscount = 0;
            couponId = "";
            mTvCoupon.setText("");
        }


        // Later loads skip rebuilding so the user's current choice and its labels stay as they
        // are.
        if (firstLoad) {
            bindPackageOptions(data);
            bindVipGiftTexts(data);

        }
    }

    private void bindPackageOptions(MiaoBiRechargeResponse data) {

        // priceCny is in hundredths, so 3000 becomes 30.0 yuan.
        double miaobi1Result = ((double) data.getList().get(0).getPriceCny() / 100);
        final double miaobi1Text = miaobi1Result;
        double miaobi2Result = ((double) data.getList().get(1).getPriceCny() / 100);
        final double miaobi2Text = miaobi2Result;
        double miaobi3Result = ((double) data.getList().get(2).getPriceCny() / 100);
        final double miaobi3Text = miaobi3Result;
        double miaobi4Result = ((double) data.getList().get(3).getPriceCny() / 100);
        final double miaobi4Text = miaobi4Result;

        // Unit price is yuan per coin: a price of 3000 and 30 coins give 30.0 / 30 = 1.0, shown
        // with one decimal as "1.0".
        double danjia0 = ((double) data.getList().get(0).getPriceCny() / 100) / (data.getList().get(0).getMiaoBi());
        final double danjia0Text = danjia0;
        double danjia1 = ((double) data.getList().get(1).getPriceCny() / 100) / (data.getList().get(1).getMiaoBi());
        final double danjia1Text = danjia1;
        double danjia2 = ((double) data.getList().get(2).getPriceCny() / 100) / (data.getList().get(2).getMiaoBi());
        final double danjia2Text = danjia2;
        double danjia3 = ((double) data.getList().get(3).getPriceCny() / 100) / (data.getList().get(3).getMiaoBi());
        final double danjia3Text = danjia3;

        // Coin counts as text for the button labels; the final copies are what the listener
        // lambdas capture.
        String st0 = String.valueOf(data.getList().get(0).getMiaoBi());
        final String st0Text = st0;

        String st1 = String.valueOf(data.getList().get(1).getMiaoBi());
        final String st1Text = st1;

        String st2 = String.valueOf(data.getList().get(2).getMiaoBi());
        final String st2Text = st2;

        String st3 = String.valueOf(data.getList().get(3).getMiaoBi());
        final String st3Text = st3;
        // rb3 gets the white style because it is the button checked by default just below.
        rb0.setText(Html.fromHtml(buildGreenPriceHtml(st0 + "苗币", "¥" + String.format("%.2f", miaobi1Result), "(1苗币=" + String.format("%.1f", danjia0) + "元）")));
        rb1.setText(Html.fromHtml(buildGreenPriceHtml(st1 + "苗币", "¥" + String.format("%.2f", miaobi2Result), "(1苗币=" + String.format("%.1f", danjia1) + "元）")));
        rb2.setText(Html.fromHtml(buildGreenPriceHtml(st2 + "苗币", "¥" + String.format("%.2f", miaobi3Result), "(1苗币=" + String.format("%.1f", danjia2) + "元）")));
        rb3.setText(Html.fromHtml(buildWhitePriceHtml(st3 + "苗币", "¥" + String.format("%.2f", miaobi4Result), "(1苗币=" + String.format("%.1f", danjia3) + "元）")));
        /**
         * 四种套餐中的最后一种默认被打上勾
         */
        rg1.check(R.id.rb_3);
        // The listeners are set after the default check, so that check does not trigger them; the
        // white rb3 label above and the pay amount in bindVipGiftTexts stand in for it.
        rg1.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            applyRadioGroupOneSelection(data, st0Text, miaobi1Text, danjia0Text, st1Text, miaobi2Text, danjia1Text, st2Text, miaobi3Text, danjia2Text, st3Text, miaobi4Text, danjia3Text, radioGroup, checkedId);
        });

        // Listens to rg0 (rb0/rb1) with the same captured labels and prices.
        rg0.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            applyRadioGroupZeroSelection(data, st0Text, miaobi1Text, danjia0Text, st1Text, miaobi2Text, danjia1Text, st2Text, miaobi3Text, danjia2Text, st3Text, miaobi4Text, danjia3Text, radioGroup, checkedId);

        });

        // Later loads now skip bindPackageOptions and bindVipGiftTexts.
        firstLoad = false;
    }

    /**
     * Shows the pay amount for the default package (index 3) and the monthly gift text for each
     * VIP level.
     */
    private void bindVipGiftTexts(MiaoBiRechargeResponse data) {
        /**
         * 默认选中第四种套餐的支付金额
         */
        double payCounts = (double) data.getList().get(3).getPriceCny() / 100;
        tvPayCounts.setText(String.format("%.2f", payCounts) + "元");
        // The yearly value is the monthly gift count times 12 printed as 元, one coin per yuan: a
        // gift of 10 shows "共值120元".
        tvXiaonongDec.setText(Html.fromHtml(":每月1日赠苗币" + buildGreenText(String.valueOf(data.getVip1_monthly_gift_miao_bi())) + "个(累积12个月共值" + data.getVip1_monthly_gift_miao_bi() * 12 + "元)"));
        tvDahuDec.setText(Html.fromHtml(":每月1日赠苗币" + buildGreenText(String.valueOf(data.getVip2_monthly_gift_miao_bi())) + "个(累积12个月共值" + data.getVip2_monthly_gift_miao_bi() * 12 + "元)"));
        tvDizhuDec.setText(Html.fromHtml(":每月1日赠苗币" + buildGreenText(String.valueOf(data.getVip3_monthly_gift_miao_bi())) + "个(累积12个月共值" + data.getVip3_monthly_gift_miao_bi() * 12 + "元)"));
        tvWangZheDec.setText(Html.fromHtml(":每月1日赠苗币" + buildGreenText(String.valueOf(data.getVip4_monthly_gift_miao_bi())) + "个(累积12个月共值" + data.getVip4_monthly_gift_miao_bi() * 12 + "元)"));
    }

    /**
     * Handles only rb_2 and rb_3; when rg1 is cleared from the other listener the id is -1, which
     * matches neither case, so the groups do not loop.
     */
    private void applyRadioGroupOneSelection(MiaoBiRechargeResponse data, String st0, double miaobi0Text, double danjia0Text,
                                             String st1, double miaobi1Text, double danjia1Text,
                                             String st2, double miaobi2Text, double danjia2Text,
                                             String st3, double miaobi3Text, double danjia3Text,
                                             RadioGroup radioGroup, int checkedId) {
        // 第二组单选框中发生的变化，第一组清空显示 第三种套餐
        if (checkedId == R.id.rb_2) {
            // Guards against acting on a change event for a button that is no longer checked.
            if (rb2.isChecked()) {
                double payCounts2 = (double) data.getList().get(2).getPriceCny() / 100;
                tvPayCounts.setText(String.format("%.2f", payCounts2) + "元");
                rb0.setText(Html.fromHtml(buildGreenPriceHtml(st0 + "苗币", "¥" + String.format("%.2f", miaobi0Text), "(1苗币=" + String.format("%.1f", danjia0Text) + "元）")));

                rb1.setText(Html.fromHtml(buildGreenPriceHtml(st1 + "苗币", "¥" + String.format("%.2f", miaobi1Text), "(1苗币=" + String.format("%.1f", danjia1Text) + "元）")));

                rb2.setText(Html.fromHtml(buildWhitePriceHtml(st2 + "苗币", "¥" + String.format("%.2f", miaobi2Text), "(1苗币=" + String.format("%.1f", danjia2Text) + "元）")));
                mTvCoupon.setVisibility(View.VISIBLE);

                rb3.setText(Html.fromHtml(buildGreenPriceHtml(st3 + "苗币", "¥" + String.format("%.2f", miaobi3Text), "(1苗币=" + String.format("%.1f", danjia3Text) + "元）")));
                // Clearing rg0 fires its listener with -1, which falls through its switch and does
                // nothing.
                rg0.clearCheck();
            }
            //第四种套餐的打勾选择
        } else if (checkedId == R.id.rb_3) {
            if (rb3.isChecked()) {
                double payCounts3 = (double) data.getList().get(3).getPriceCny() / 100;
                tvPayCounts.setText(String.format("%.2f", payCounts3) + "元");
                rb0.setText(Html.fromHtml(buildGreenPriceHtml(st0 + "苗币", "¥" + String.format("%.2f", miaobi0Text), "(1苗币=" + String.format("%.1f", danjia0Text) + "元）")));

                rb1.setText(Html.fromHtml(buildGreenPriceHtml(st1 + "苗币", "¥" + String.format("%.2f", miaobi1Text), "(1苗币=" + String.format("%.1f", danjia1Text) + "元）")));

                rb2.setText(Html.fromHtml(buildGreenPriceHtml(st2 + "苗币", "¥" + String.format("%.2f", miaobi2Text), "(1苗币=" + String.format("%.1f", danjia2Text) + "元）")));

                rb3.setText(Html.fromHtml(buildWhitePriceHtml(st3 + "苗币", "¥" + String.format("%.2f", miaobi3Text), "(1苗币=" + String.format("%.1f", danjia3Text) + "元）")));
                mTvCoupon.setVisibility(View.VISIBLE);
                rg0.clearCheck();
            }
        }
    }

    /**
     * Mirror of applyRadioGroupOneSelection for rb_0 and rb_1: shows that package's price, makes
     * its label white and the others green, then clears rg1.
     */
    private void applyRadioGroupZeroSelection(MiaoBiRechargeResponse data, String st0, double miaobi0Text, double danjia0Text,
                                              String st1, double miaobi1Text, double danjia1Text,
                                              String st2, double miaobi2Text, double danjia2Text,
                                              String st3, double miaobi3Text, double danjia3Text,
                                              RadioGroup radioGroup, int checkedId) {
        // 第一组单选框中发生的变化，第二组清空显示
        switch (checkedId) {
            //第二种套餐
            case R.id.rb_1:
                if (rb1.isChecked()) {
                    double payCounts1 = (double) data.getList().get(1).getPriceCny() / 100;
                    tvPayCounts.setText(String.format("%.2f", payCounts1) + "元");
                    rb0.setText(Html.fromHtml(buildGreenPriceHtml(st0 + "苗币", "¥" + String.format("%.2f", miaobi0Text), "(1苗币=" + String.format("%.1f", danjia0Text) + "元）")));
                    rb1.setText(Html.fromHtml(buildWhitePriceHtml(st1 + "苗币", "¥" + String.format("%.2f", miaobi1Text), "(1苗币=" + String.format("%.1f", danjia1Text) + "元）")));
                    mTvCoupon.setVisibility(View.VISIBLE);
                    rb2.setText(Html.fromHtml(buildGreenPriceHtml(st2 + "苗币", "¥" + String.format("%.2f", miaobi2Text), "(1苗币=" + String.format("%.1f", danjia2Text) + "元）")));
                    rb3.setText(Html.fromHtml(buildGreenPriceHtml(st3 + "苗币", "¥" + String.format("%.2f", miaobi3Text), "(1苗币=" + String.format("%.1f", danjia3Text) + "元）")));
                    rg1.clearCheck();
                }
                break;
            //第一种套餐选择
            case R.id.rb_0:
                // The first package is the one choice that hides the coupon line; every other
                // choice shows it again.
                if (rb0.isChecked()) {
                    double payCounts0 = (double) data.getList().get(0).getPriceCny() / 100;
                    tvPayCounts.setText(String.format("%.2f", payCounts0) + "元");

                    rb0.setText(Html.fromHtml(buildWhitePriceHtml(st0 + "苗币", "¥" + String.format("%.2f", miaobi0Text), "(1苗币=" + String.format("%.1f", danjia0Text) + "元）")));

                    rb1.setText(Html.fromHtml(buildGreenPriceHtml(st1 + "苗币", "¥" + String.format("%.2f", miaobi1Text), "(1苗币=" + String.format("%.1f", danjia1Text) + "元）")));

                    rb2.setText(Html.fromHtml(buildGreenPriceHtml(st2 + "苗币", "¥" + String.format("%.2f", miaobi2Text), "(1苗币=" + String.format("%.1f", danjia2Text) + "元）")));

                    rb3.setText(Html.fromHtml(buildGreenPriceHtml(st3 + "苗币", "¥" + String.format("%.2f", miaobi3Text), "(1苗币=" + String.format("%.1f", danjia3Text) + "元）")));
                    rg1.clearCheck();
                    /**
                     * 隐藏优惠卷
                     */

                    mTvCoupon.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Each VIP row opens the VIP intro with "kaitong" and level "1" to "4"; the current-VIP label
     * opens the user's own VIP service when the status is "P", ignoring case, and the general
     * intro otherwise.
     */
    @OnClick({R.id.rl_vip1, R.id.rl_vip2, R.id.rl_vip3, R.id.rl_vip4, R.id.tv_current_vip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_vip1:
                /**
                 * vip等级的跳转
                 */
                //vip小农
                Route.Companion.getInstance().goToVipIntroduceWithLevel(this, "kaitong", "1");

                break;
            case R.id.rl_vip2:
                //vip大户
                Route.Companion.getInstance().goToVipIntroduceWithLevel(this, "kaitong", "2");

                break;
            case R.id.rl_vip3:
                //vip地主
                Route.Companion.getInstance().goToVipIntroduceWithLevel(this, "kaitong", "3");

                break;
            case R.id.rl_vip4:
                //vip王者
                Route.Companion.getInstance().goToVipIntroduceWithLevel(this, "kaitong", "4");
                break;
            case R.id.tv_current_vip:
                if ("P".equalsIgnoreCase(UserBiz.getVip_status())) {
                    Route.Companion.getInstance().goToMyVipServe(mContext, UserBiz.getVip_levle());
                } else {
                    Route.Companion.getInstance().goToVipIntroduce(mContext);
                }
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_miaobi_recharge;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Same load as onResume; its result also arrives through loadSuccessful.
        MiaoBiRechargePresenter.loadRecharge(this, this);

    }


    @Override
    public void loadSuccessful(MiaoBiRechargeResponse data) {
        // All screen updates for a successful load go through applyResponse.
        applyResponse(data);
    }

    @Override
    public void loadFail(String msg) {

    }

}
