package com.selvano.android.common;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.android.baselib.ui.FastSharedPreference;
import com.jc.mycommonbase.R;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.common.impl.AnylayerCallBack;
import com.selvano.android.common.service.McTrackUtil;
import com.selvano.android.find.treedetail.adapter.SpecDialogAdapter;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.bean.OnSaleListItemBean;
import com.selvano.android.personal.bean.VipEquityAllBean;
import com.selvano.android.util.TrackUtil;
import com.selvano.android.widget.photo.GlideClient;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import per.goweii.anylayer.Layer;

public class AnyLayerDia {
    /**
     * dialogStyle is subtracted from the chosen count in the confirm callback. checked turns true
     * once confirm is pressed.
     */
    int dialogStyle = 0;
    boolean checked = false;

    /**
     * 规格列表
     *
     * @param dataList
     * @param context
     * @param layer
     */
    private static void showSpecList(List dataList, Context context, Layer layer) {
        // The layer must contain rv_spec_dialog.
        RecyclerView rvSpec = layer.p(R.id.rv_spec_dialog);
        SpecDialogAdapter adapter = new SpecDialogAdapter(dataList);
        rvSpec.setLayoutManager(new LinearLayoutManager(context));
        rvSpec.setAdapter(adapter);
    }


    /**
     * 选择付费时长选项
     *
     * @param optionMap
     * @param view
     */
    private static void onPayOptionSelected(Map<String, String> optionMap,
            LinearLayout view,
            Context context,
            TextView tv2Year,
            TextView tvPrice,
            LinearLayout ll1Year,
            TextView tv1Year,
            TextView tvPrice1,
            TextView tvPayButton,
            View v) {
        optionMap.clear();
        // The tag must be a Map built during binding, or the cast throws. The shared map is
        // cleared first so an earlier option is not sent again, and the event only fires when an
        // option is present.
        if (((Map<?, ?>) view.getTag()).get("option") != null) {
            optionMap.put("option", (String) ((Map<?, ?>) view.getTag()).get("option"));
            TrackUtil.onEvent(context, "paymentpage_timeselect", "付费抽屉时长选项点击",
                    optionMap);
        }
        view.setSelected(true);
        tv2Year.setTextColor(ContextCompat.getColor(context, com.netease.nim.uikit.R.color.global_green));
        tvPrice.setTextColor(ContextCompat.getColor(context, com.netease.nim.uikit.R.color.global_green));
        ll1Year.setSelected(false);
        tv1Year.setTextColor(ContextCompat.getColor(context, R.color.black));
        tvPrice1.setTextColor(ContextCompat.getColor(context, R.color.black));
        // The button shows the pay_price stored on the tapped option, so it always matches that
        // option's discount.
        tvPayButton.setText("确认协议并支付¥"+((Map<?, ?>) view.getTag()).get("pay_price"));
    }

    /**
     * 供求抽屉的提示文案
     *
     * @param family_id
     * @param layer
     */
    private static void updateSupplyHint(String family_id, Layer layer) {
        TextView title = layer.p(R.id.buy_sell_dialog_title);
        TextView tvStartBuy = layer.p(R.id.tv_start_buy);
        // A null family_id also gets the buy-request text. For "supply", in any case, the layout's
        // own text is kept.
        if (!"supply".equalsIgnoreCase(family_id)) {
            title.setText("马上发布一条求购信息");
            tvStartBuy.setText("大量商家将为您报价！");
        }
    }

    /**
     * 选择苗木抽屉的确认/取消
     *
     * @param dataList
     * @param listener
     * @param skuNumbers
     * @param address
     * @param firstPrice
     * @param layer
     * @param view
     */
    private void onConfirmClick(List<?> dataList, AnylayerCallBack listener, String skuNumbers, String address, int firstPrice, Layer layer, View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                checked = true;
                int y = 0;
                String sku_number = "";
                // Every item must be an OnSaleListItemBean, or the cast throws. Items count as
                // chosen when getCheck_sku_num is not empty. Their sku numbers are joined with
                // commas and no trailing comma, for example "A,B,C" with y = 3.
                for (int i = 0; i < dataList.size(); i++) {
                    if (!((OnSaleListItemBean) dataList.get(i)).getCheck_sku_num().isEmpty()) {

                        y = y + 1;
                        if (sku_number.isEmpty()) {
                            sku_number = ((OnSaleListItemBean) dataList.get(i)).getSku_number();
                        } else {
                            sku_number = sku_number + "," + ((OnSaleListItemBean) dataList.get(i)).getSku_number();
                        }
                    }
                }
                // The layer is dismissed before the callback runs. The last argument is the chosen
                // count minus dialogStyle.
                layer.i();
                listener.setAnylayerCallBack(skuNumbers, sku_number, address, String.valueOf(y), String.valueOf(firstPrice), String.valueOf(y - dialogStyle));

                break;
            case R.id.tv_cancel:
                layer.i();
                break;
        }
    }

    private static void onSpecDialogClick(AnylayerCallBack listener, Layer layer, View view) {
        switch (view.getId()) {
            case R.id.tv_contact_seller:
                layer.i();
                // The callback runs after the layer is dismissed.
                listener.setAnylayerCallBack("spec_call");
                break;
            case R.id.tv_get_coupon_one:
                layer.i();
                break;
        }
    }

    /**
     * 选中第一个
     *
     * @param tabWx
     * @param tabZfb
     * @param view
     */
    private static void selectFirstTab(TextView tabWx, TextView tabZfb, View view) {
        // view is unused; the first tab is selected and the second cleared.
        tabWx.setSelected(true);
        tabZfb.setSelected(false);
    }

    /**
     * 点击关闭的抽屉
     *
     * @param listener
     * @param callBackType
     * @param layer
     * @param view
     */
    private static void onCloseClick(AnylayerCallBack listener, String callBackType, Layer layer, View view) {
        switch (view.getId()) {
            case R.id.tv_qgts_1:
                layer.i();

                break;
            // Unlike the other handlers, this one calls back before dismissing the layer.
            case R.id.tv_qgts_2:
                listener.setAnylayerCallBack(callBackType);
                layer.i();
                break;
        }
    }

    /**
     * 设置抽屉的提示文字
     *
     * @param text
     * @param layer
     */
    private static void setSpannableText(SpannableString text, Layer layer) {
        ((TextView) layer.p(R.id.dialog_qgdh_message)).setText(text);
    }

    /**
     * 报价数达到上限-抽屉
     *
     * @param layer
     */
    private static void showQuotaLimitTip(Layer layer) {
        TextView tv = layer.p(R.id.tv_taocang_dialog);
        String money = "10";

        // money is inserted as the highlighted figure in the limit message.
        String string = "<font color='#666666'>" + "目前求购报价人数超过" +
                "</font>" + "<font color='#ffb501'>" + money + "</font>人" + "<br />" + "只有苗仓VIP会员才能报价咯~";
        tv.setText(Html.fromHtml(string));
    }

    /**
     * 选中第二个
     *
     * @param tabWx
     * @param tabZfb
     * @param view
     */
    private static void selectSecondTab(TextView tabWx, TextView tabZfb, View view) {
        // view is unused; the second tab is selected and the first cleared.
        tabWx.setSelected(false);
        tabZfb.setSelected(true);
    }

    /**
     * 空操作
     *
     * @param layer
     */
    private static void emptyAction(Layer layer) {
    }

    /**
     * 抽屉的确认/取消
     *
     * @param listener
     * @param layer
     * @param view
     */
    private static void onDialogButtonClick(AnylayerCallBack listener, Layer layer, View view) {
        switch (view.getId()) {
            case R.id.tv_qgds_2:
                layer.i();
                break;

            // Only tv_qgds_1 reports "YES". tv_qgds_2 just dismisses.
            case R.id.tv_qgds_1:
                layer.i();
                listener.setAnylayerCallBack("YES");
                break;
        }
    }

    /**
     * 自定义抽屉的确定/取消
     *
     * @param context
     * @param layer
     * @param view
     */
    private static void onBottomButtonClick(Context context, Layer layer, View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                layer.i();
                break;
            case R.id.btn_confirm:
                layer.i();
                // 跳转vip页面
                McTrackUtil.trackEvent(McTrackUtil.openVipFromQiuGouDating, new HashMap<>());
                // When the activity has an event path, it is passed on with ".qgts" appended, for
                // example "home" becomes "home.qgts". The return skips the plain VIP route below.
                if (context instanceof BaseActivity) {
                    String eventPath = ((BaseActivity) context).eventPath;
                    if (!TextUtils.isEmpty(eventPath)) {
                        Route.Companion.getInstance().goToVipIntroduceWithRecommend(context, "", "", eventPath + ".qgts");
                        return;
                    }
                }
                Route.Companion.getInstance().goToVipIntroduce(context);
                break;
        }
    }


    /**
     * 支付抽屉
     *
     * @param vipEquityAllBean
     * @param from
     * @param context
     * @param check
     * @param layer
     */
    private static void bindVipPayDialog(VipEquityAllBean vipEquityAllBean, String from, Context context, int check, Layer layer) {
        ImageView iv_nick_imgh = layer.p(R.id.iv_nick_imgh);
        ImageView iv_pro_con = layer.p(R.id.iv_pro_con);
        TextView tv_nick_name = layer.p(R.id.tv_nick_name);
        TextView tv_first_1 = layer.p(R.id.tv_first_1);
        TextView tv_vip_name = layer.p(R.id.tv_vip_name);
        TextView order_type = layer.p(R.id.order_type);
        TextView tv_pay_type = layer.p(R.id.tv_pay_type);
        TextView tv_validity_1 = layer.p(R.id.tv_validity_1);
        TextView tv_remarks = layer.p(R.id.tv_remarks);
        TextView tv_2year = layer.p(R.id.tv_2year);
        TextView tv_pro_month1 = layer.p(R.id.tv_pro_month1);
        TextView tv_pro_price1 = layer.p(R.id.tv_pro_price1);
        TextView tv_pro_month2 = layer.p(R.id.tv_pro_month2);
        TextView tv_pro_price2 = layer.p(R.id.tv_pro_price2);
        TextView tv_pay_money = layer.p(R.id.tv_pay_money);
        TextView tv_wechat_type = layer.p(R.id.tv_wechat_type);
        TextView tv_zfb_type = layer.p(R.id.tv_zfb_type);
        TextView tv_pay_end = layer.p(R.id.tv_pay_end);
        TextView tv_recommend_1year = layer.p(R.id.tv_recommend_1year);
        TextView tv_recommend = layer.p(R.id.tv_recommend);
        TextView tv_benefits = layer.p(R.id.tv_benefits);
        RelativeLayout rl_benefits = layer.p(R.id.rl_benefits);
        RelativeLayout rl_opt_duration = layer.p(R.id.rl_opt_duration);
        LinearLayout ll1Year = layer.p(R.id.ll_1year);
        LinearLayout ll2Year = layer.p(R.id.ll_2year);
        //头像、会员卡片图
        if (iv_nick_imgh != null) {
            GlideClient.loadCircle(iv_nick_imgh, UserBiz.getAvatar(), R.drawable.default_image);
        }
        if (iv_pro_con != null) {
            GlideClient.loadWithTransition(iv_pro_con, vipEquityAllBean.getPayFroCardUrl(), R.drawable.verification_img);
        }
        //昵称
        if (tv_nick_name != null) {
            tv_nick_name.setText(UserBiz.getNick_name());
        }

        //有效期
        if (!TextUtils.isEmpty(vipEquityAllBean.getExpireDate())) {
            tv_validity_1.setText("有效期至" + vipEquityAllBean.getExpireDate());
        } else {
            tv_validity_1.setVisibility(View.GONE);
        }

        HashMap<String, String> paymentParams = new HashMap<>();

        // Only "shengji" and "xufei" are recognised. Any other value, including null, is tracked
        // and shown as opening a membership.
        if ("shengji".equals(from)) {
            paymentParams.put("action", "upgrade");
            order_type.setText("升级会员");
            tv_pay_type.setText("升级后权益及有效期均自动生效");
        } else if ("xufei".equals(from)) {
            paymentParams.put("action", "renew");
            order_type.setText("续费会员");
            tv_pay_type.setText("完成续费将自动顺延");
        } else {
            paymentParams.put("action", "open");
            order_type.setText("开通会员");
            tv_pay_type.setText("开通当天立即享有会员权益");
        }
        TrackUtil.onEvent(context, "paymentpage_expose", "付费抽屉曝光", paymentParams);

        // A null level makes the String switch throw NullPointerException. Unrecognised levels
        // show the not-opened text.
        switch (UserBiz.getVip_levle()) {
            case "1":
                tv_vip_name.setText("白银会员");
                break;
            case "2":
                tv_vip_name.setText("黄金会员");
                break;
            case "3":
                tv_vip_name.setText("钻石会员");
                break;
            case "4":
                tv_vip_name.setText("皇冠会员");
                break;
            case "9":
                tv_vip_name.setText("采购会员");
                break;
            case "10":
                tv_vip_name.setText("黄金采购");
                break;
            default:
                tv_vip_name.setText("当前未开通会员");
                break;
        }
        // stringMap is shared with both option listeners, and onPayOptionSelected clears and
        // refills it on every tap.
        Map<String, String> stringMap = new HashMap<>();
        // Any size other than 1 takes the loop. An empty list therefore sets no tags, prices or
        // button text here, while a single package goes to the else branch, which reads index 0.
        if (vipEquityAllBean.getVipPackages().size() != 1) {
            //有多种套餐
            for (int i = 0; i < vipEquityAllBean.getVipPackages().size(); i++) {
                // The price is in hundredths, and the double product may not be exact, so it is
                // rounded HALF_UP to two places before display. For example, 29900 gives "299.00".
                BigDecimal bigDecimal = new BigDecimal(vipEquityAllBean.getVipPackages().get(i).getPrice() * 0.01);
                BigDecimal bigDecimal2 = bigDecimal.setScale(2, RoundingMode.HALF_UP);
                // Only a 12-month package fills the ll1Year option. Every other period fills
                // ll2Year, so with several non-12-month packages the last one in the list wins.
                if (vipEquityAllBean.getVipPackages().get(i).getPeriod() == 12) {
                    Map<String, String> stringMap1 = new HashMap<>();
                    stringMap1.put("option", vipEquityAllBean.getVipPackages().get(i).getPeriod() == 12 ? "一年" : "两年");
                    stringMap1.put("product_id", String.valueOf(vipEquityAllBean.getVipPackages().get(i).getId()));
                    stringMap1.put("coupon_id", vipEquityAllBean.getVipPackages().get(i).getCoupon() == null ? "" : String.valueOf(vipEquityAllBean.getVipPackages().get(i).getCoupon().getId()));
                    String quote1 = vipEquityAllBean.getVipPackages().get(i).getPeriod() == 12 ? "一年" : "两年";
                    tv_pro_month2.setText(quote1);
                    String quote11 = "¥" + bigDecimal2;
                    tv_pro_price2.setText(quote11);
                    String quote111;
                    // Prices and the coupon condition are in hundredths. Both sides are cut to
                    // whole units by dividing by 100, and the test is strict. For example, price
                    // 29900 against condition "29900" gives 299 > 299, which is false, so no
                    // discount applies. A non-numeric condition makes parseInt throw
                    // NumberFormatException.
                    if (vipEquityAllBean.getVipPackages().get(i).getCoupon() != null && (vipEquityAllBean.getVipPackages().get(i).getPrice() / 100) > (Integer.parseInt(vipEquityAllBean.getVipPackages().get(i).getCoupon().getCondition()) / 100)) {
                        BigDecimal bigDecimal1 = new BigDecimal(vipEquityAllBean.getVipPackages().get(i).getCoupon().getDiscount() * 0.01);
                        BigDecimal bigDecimal4 = bigDecimal1.setScale(2, RoundingMode.HALF_UP);
                        // pay_price is the rounded price minus the rounded discount, for example
                        // 299.00 - 50.00 = "249.00". onPayOptionSelected reads it back for the
                        // button text, so it must match what tv_pay_end shows.
                        stringMap1.put("pay_price", bigDecimal2.subtract(bigDecimal4).toString());
                        quote111 = "确认协议并支付¥" + bigDecimal2.subtract(bigDecimal4).toString();
                    } else {
                        stringMap1.put("pay_price", bigDecimal2.toString());
                        quote111 = "确认协议并支付¥" + bigDecimal2.toString();
                    }
                    ll1Year.setTag(stringMap1);
                    if (vipEquityAllBean.getVipPackages().get(i).isRecommend()) {
                        tv_pay_end.setText(quote111);
                        stringMap.put("option", "一年");
                        tv_recommend_1year.setVisibility(View.VISIBLE);
                        tv_recommend_1year.setText("推荐");
                        tv_recommend_1year.setTextColor(ContextCompat.getColor(context, R.color.white));
                        tv_recommend_1year.setBackground(ContextCompat.getDrawable(context, R.drawable.vip_circular_green_rectangle));
                        ll1Year.setSelected(true);
                        tv_pro_month2.setTextColor(ContextCompat.getColor(context, com.netease.nim.uikit.R.color.global_green));
                        tv_pro_price2.setTextColor(ContextCompat.getColor(context, com.netease.nim.uikit.R.color.global_green));
                    } else {
                        tv_recommend_1year.setVisibility(View.GONE);
                    }
                } else {
                    Map<String, String> stringMap2 = new HashMap<>();
                    stringMap2.put("option", vipEquityAllBean.getVipPackages().get(i).getPeriod() == 12 ? "一年" : "两年");
                    stringMap2.put("product_id", String.valueOf(vipEquityAllBean.getVipPackages().get(i).getId()));
                    stringMap2.put("coupon_id", vipEquityAllBean.getVipPackages().get(i).getCoupon() == null ? "" : String.valueOf(vipEquityAllBean.getVipPackages().get(i).getCoupon().getId()));
                    String quote2 = vipEquityAllBean.getVipPackages().get(i).getPeriod() == 12 ? "一年" : "两年";
                    tv_pro_month1.setText(quote2);
                    String quote22 = "¥" + bigDecimal2;
                    tv_pro_price1.setText(quote22);
                    String quote222;
                    if (vipEquityAllBean.getVipPackages().get(i).getCoupon() != null && (vipEquityAllBean.getVipPackages().get(i).getPrice() / 100) > (Integer.parseInt(vipEquityAllBean.getVipPackages().get(i).getCoupon().getCondition()) / 100)) {
                        BigDecimal bigDecimal1 = new BigDecimal(vipEquityAllBean.getVipPackages().get(i).getCoupon().getDiscount() * 0.01);
                        BigDecimal bigDecimal4 = bigDecimal1.setScale(2, RoundingMode.HALF_UP);
                        // The benefit row is shown only for a positive discount. It is never
                        // hidden here, so it keeps whatever visibility the layout gives it.
                        if (bigDecimal4.compareTo(new BigDecimal(0)) > 0) {
                            tv_benefits.setText(String.valueOf(bigDecimal4));
                            rl_benefits.setVisibility(View.VISIBLE);
                        }
                        quote222 = "确认协议并支付¥" + bigDecimal2.subtract(bigDecimal4).toString();
                        stringMap2.put("pay_price", bigDecimal2.subtract(bigDecimal4).toString());
                    } else {
                        quote222 = "确认协议并支付¥" + bigDecimal2.toString();
                        stringMap2.put("pay_price", bigDecimal2.toString());
                    }
                    ll2Year.setTag(stringMap2);

                    if (vipEquityAllBean.getVipPackages().get(i).isRecommend()) {
                        tv_pay_end.setText(quote222);
                        stringMap.put("option", "两年");
                        ll2Year.setSelected(true);
                        tv_pro_month1.setTextColor(ContextCompat.getColor(context, com.netease.nim.uikit.R.color.global_green));
                        tv_pro_price1.setTextColor(ContextCompat.getColor(context, com.netease.nim.uikit.R.color.global_green));
                    } else {
                        tv_recommend.setVisibility(View.GONE);
                    }
                }

            }
            // stringMap carries the option of the recommended package. If none is recommended, the
            // event is sent with an empty map.
            TrackUtil.onEvent(context, "paymentpage_timeselect", "付费抽屉时长选项点击", stringMap);
            // check == 1 overrides the recommended choice after the loop and forces the 12-month
            // option to be selected.
            if (check == 1) {
                ll1Year.setSelected(true);
                tv_pro_month2.setTextColor(ContextCompat.getColor(context, com.netease.nim.uikit.R.color.global_green));
                tv_pro_price2.setTextColor(ContextCompat.getColor(context, com.netease.nim.uikit.R.color.global_green));
                ll2Year.setSelected(false);
                tv_pro_month1.setTextColor(ContextCompat.getColor(context, R.color.black));
                tv_pro_price1.setTextColor(ContextCompat.getColor(context, R.color.black));
            }
        } else {
            //只有一种套餐
            stringMap.put("option", vipEquityAllBean.getVipPackages().get(0).getPeriod() == 12 ? "一年" : "两年");
            //payNote
            if (!TextUtils.isEmpty(vipEquityAllBean.getVipPackages().get(0).getPayNote())) {
                tv_remarks.setText(Html.fromHtml(vipEquityAllBean.getVipPackages().get(0).getPayNote()));
                tv_remarks.setVisibility(View.VISIBLE);
            }
            tv_recommend_1year.setVisibility(View.VISIBLE);
            Map<String, String> stringMap1 = new HashMap<>();
            stringMap1.put("option", vipEquityAllBean.getVipPackages().get(0).getPeriod() == 12 ? "一年" : "两年");
            stringMap1.put("product_id", String.valueOf(vipEquityAllBean.getVipPackages().get(0).getId()));
            stringMap1.put("coupon_id", vipEquityAllBean.getVipPackages().get(0).getCoupon() == null ? "" : String.valueOf(vipEquityAllBean.getVipPackages().get(0).getCoupon().getId()));

            // No tag map is set on ll1Year in the single-package case, so it is disabled. A
            // disabled view does not run its click handler, which keeps onPayOptionSelected from
            // reading a missing tag.
            ll1Year.setEnabled(false);
            tv_pro_month2.setTextColor(ContextCompat.getColor(context, R.color.verification_text));
            tv_pro_price2.setTextColor(ContextCompat.getColor(context, R.color.verification_text));
            ll2Year.setSelected(true);
            ll2Year.setTag(0);
            tv_pro_month1.setTextColor(ContextCompat.getColor(context, com.netease.nim.uikit.R.color.global_green));
            tv_pro_price1.setTextColor(ContextCompat.getColor(context, com.netease.nim.uikit.R.color.global_green));
            BigDecimal bigDecimal = new BigDecimal(vipEquityAllBean.getVipPackages().get(0).getPrice() * 0.01);
            BigDecimal bigDecimal2 = bigDecimal.setScale(2, RoundingMode.HALF_UP);
            String container = vipEquityAllBean.getVipPackages().get(0).getPeriod() == 12 ? "一年" : "两年";
            tv_pro_month1.setText(container);
            String vipMoney = "¥" + bigDecimal2;
            tv_pro_price1.setText(vipMoney);
            if (vipEquityAllBean.getVipPackages().get(0).isRecommend()) {
                tv_recommend.setVisibility(View.VISIBLE);
            } else {
                tv_recommend.setVisibility(View.GONE);
            }
            //剩余有效期超过730天,隐藏时长选项
            if (Integer.parseInt(UserBiz.getVipExpireDay()) > 730) {
                tv_recommend.setVisibility(View.GONE);
                tv_2year.setVisibility(View.GONE);
                tv_pro_month1.setVisibility(View.GONE);
                rl_opt_duration.setVisibility(View.GONE);
            }
            if (vipEquityAllBean.getVipPackages().get(0).getCoupon() != null && (vipEquityAllBean.getVipPackages().get(0).getPrice() / 100) > (Integer.parseInt(vipEquityAllBean.getVipPackages().get(0).getCoupon().getCondition()) / 100)) {
                BigDecimal bigDecimal1 = new BigDecimal(vipEquityAllBean.getVipPackages().get(0).getCoupon().getDiscount() * 0.01);
                BigDecimal bigDecimal3 = bigDecimal1.setScale(2, RoundingMode.HALF_UP);
                if (bigDecimal3.compareTo(new BigDecimal(0)) > 0) {
                    tv_benefits.setText(String.valueOf(bigDecimal3));
                    rl_benefits.setVisibility(View.VISIBLE);
                }
                String showStr = "确认协议并支付¥" + bigDecimal2.subtract(bigDecimal3).toString();
                tv_pay_end.setText(showStr);
                stringMap1.put("pay_price", bigDecimal2.subtract(bigDecimal3).toString());
            } else {
                String showStr = ("确认协议并支付¥" + bigDecimal2.toString());
                tv_pay_end.setText(showStr);
                stringMap1.put("pay_price", bigDecimal2.toString());
            }
            ll2Year.setTag(stringMap1);
        }
        //支付渠道操作
        String stringFromSh = FastSharedPreference.getString(context, "vip_pay_type");
        // Only the exact stored value "zhifubao" preselects that channel. A missing or other value
        // falls back to tv_wechat_type.
        if ("zhifubao".equals(stringFromSh)) {
            tv_zfb_type.setSelected(true);
        } else {
            tv_wechat_type.setSelected(true);
        }

        // The widget names cross over: ll1Year holds the 12-month package and is shown through
        // tv_pro_month2/tv_pro_price2, while ll2Year uses tv_pro_month1/tv_pro_price1. The two
        // listeners pass them swapped so each option colours its own texts and resets the other's.
        ll1Year.setOnClickListener(view -> onPayOptionSelected(stringMap, ll1Year, context, tv_pro_month2, tv_pro_price2, ll2Year, tv_pro_month1, tv_pro_price1, tv_pay_end, view));

        ll2Year.setOnClickListener(view -> onPayOptionSelected(stringMap, ll2Year, context, tv_pro_month1, tv_pro_price1, ll1Year, tv_pro_month2, tv_pro_price2, tv_pay_end, view));

        tv_wechat_type.setOnClickListener(view -> selectFirstTab(tv_wechat_type, tv_zfb_type, view));


        tv_zfb_type.setOnClickListener(view -> selectSecondTab(tv_wechat_type, tv_zfb_type, view));


    }

}
