package com.selvano.android.common;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.solrevel.zcountdownviewlib.CountDownView;
import com.android.baselib.ui.FastSharedPreference;
import com.android.baselib.util.ToastUtil;
import com.jc.mycommonbase.R;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.common.adapter.PlantRecognitionAdapter;
import com.selvano.android.common.adapter.SingleDateCheckAdapter;
import com.selvano.android.common.bean.DateBuyBean;
import com.selvano.android.common.bean.MiaobiOpenBean;
import com.selvano.android.common.impl.AnylayerCallBack;
import com.selvano.android.company.CompanyNewActivity;
import com.selvano.android.find.treedetail.bean.OrderPostResponse;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.bean.FirstShareDialogBean;
import com.selvano.android.personal.MiaoBiRecharge;
import com.selvano.android.personal.bean.MiaoBiRechargeResponse;
import com.selvano.android.treeManager.ShareTreeListAct;
import com.selvano.android.util.AppUtils;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.DialogManager;
import com.selvano.android.util.TrackUtil;
import com.selvano.android.util.UiUtil;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.android.zbuy2sell.bean.DateBuyResponse;
import com.selvano.miaolib.http.Response;
import com.yanzhenjie.nohttp.RequestMethod;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import per.goweii.anylayer.Layer;

public class AnyLayerDia {

    private static volatile AnyLayerDia instance;

    @SuppressLint("SetTextI18n")
    private void bindPayView(OrderPostResponse orderPostResponse, BaseActivity activity, String miaoBi, Layer layer) {
        TextView tv_selvano2 = layer.p(R.id.tv_selvano2);
        // The layout's own text is parsed again as HTML so that markup in the string resource
        // renders.
        tv_selvano2.setText(Html.fromHtml(tv_selvano2.getText().toString()));

        CountDownView cdv_pay_time_out = layer.p(R.id.cdv_pay_time_out);
        cdv_pay_time_out.n(orderPostResponse.getPayTimeOut())
                .t(R.mipmap.ic_time_count)
                .w("#666666")
                .u(CountDownView.CountDownViewGravity.GRAVITY_CENTER).x(12).v(UiUtil.dp2px(1), 0, UiUtil.dp2px(1), 0).q(UiUtil.dp2px(10), 0)
                .r("#666666")
                .p(CountDownView.CountDownViewGravity.GRAVITY_CENTER).s(12)
                .C(R.mipmap.ic_time_count).F("#666666").D(CountDownView.CountDownViewGravity.GRAVITY_CENTER).G(12)
                .E(UiUtil.dp2px(1), 0, UiUtil.dp2px(1), 0).z(UiUtil.dp2px(10), 0).A("#666666").y(CountDownView.CountDownViewGravity.GRAVITY_CENTER).B(12)
                .H(R.mipmap.ic_time_count).K("#666666").I(CountDownView.CountDownViewGravity.GRAVITY_CENTER).L(12)
                .J(UiUtil.dp2px(1), 0, UiUtil.dp2px(1), 0)
                .M();

        TextView tv_pay_commission = layer.p(R.id.tv_pay_commission);
        TextView tv_mb = layer.p(R.id.tv_mb);
        View tv_selvano = layer.p(R.id.tv_selvano);

        // The absolute value is shown, so the sign of getTotalIntegral never reaches the UI or the
        // balance check.
        tv_pay_commission.setText(Math.abs(orderPostResponse.getTotalIntegral()) + "");
        Button btn_pay = layer.p(R.id.btn_pay);
        FrameLayout fl_miaobi = layer.p(R.id.fl_miaobi);
        TextView tv_cms_agree_book_rule = layer.p(R.id.tv_cms_agree_book_rule);
        // Without LinkMovementMethod the TextView never passes taps to the ClickableSpans below.
        tv_cms_agree_book_rule.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spannableString = new SpannableString("《青禾平台看苗保障服务详细规则》\n" +
                "《青禾看苗保障服务须知-采购商》\n" +
                "《青禾看苗保障服务协议-供应商》");

        // Each span runs from one before the title to one past its 14 characters, so it also
        // covers the enclosing 《 and 》. The first title starts at index 1, giving the range 0 to
        // 16. All three titles are exactly 14 characters long, so changing any title's wording
        // means changing the 14. If a title is missing from the string, indexOf returns -1 and
        // setSpan throws.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                CmsManager.initCmsDetail(activity, "青禾平台看苗保障服务详细规则", "pay_msg");
            }
        }, spannableString.toString().indexOf("青禾平台看苗保障服务详细规则") - 1, spannableString.toString().indexOf("青禾平台看苗保障服务详细规则") + 14 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                CmsManager.initCmsDetail(activity, "青禾看苗保障服务须知-采购商", "pay_msg");
            }
        }, spannableString.toString().indexOf("青禾看苗保障服务须知-采购商") - 1, spannableString.toString().indexOf("青禾看苗保障服务须知-采购商") + 14 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                CmsManager.initCmsDetail(activity, "青禾看苗保障服务协议-供应商", "pay_msg");
            }
        }, spannableString.toString().indexOf("青禾看苗保障服务协议-供应商") - 1, spannableString.toString().indexOf("青禾看苗保障服务协议-供应商") + 14 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_cms_agree_book_rule.setText(spannableString);
        tv_cms_agree_book_rule.setText(spannableString);
        tv_mb.setText(miaoBi);
        // parseInt throws NumberFormatException if miaoBi is null or not an integer. A balance
        // equal to the cost counts as enough and shows the pay button. Otherwise the recharge
        // entry is shown instead.
        if (Integer.parseInt(miaoBi) >= Math.abs(orderPostResponse.getTotalIntegral())) {
            btn_pay.setVisibility(View.VISIBLE);
            fl_miaobi.setVisibility(View.GONE);
            tv_selvano.setVisibility(View.GONE);
        } else {
            btn_pay.setVisibility(View.GONE);
            fl_miaobi.setVisibility(View.VISIBLE);
            tv_selvano.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 看苗支付 点击事件
     */
    private void onPayClick(BaseActivity baseActivity, OrderPostResponse orderPostResponse, AnylayerCallBack anylayerCallBack, Layer layer, View view) {
        switch (view.getId()) {
            case R.id.ll_cancel:
                // Only the detail panel is hidden. The layer itself stays as it is.
                layer.p(R.id.layout_pay_dialogs).setVisibility(View.GONE);
                break;
            case R.id.tv_cancel_order:
                DialogManager.showConfirmDialog(baseActivity,
                        "提示",
                        "是否放弃本次付款", "继续付款", "放弃",
                        new DialogInterface() {
                            @Override
                            public void onPositiveClick(Dialog dialog, View view) {
                                // The class is matched by simple name, so renaming WebActivity
                                // silently stops RESULT_OK from being set. finish() runs for every
                                // host.
                                if (baseActivity.getClass().getSimpleName().equals("WebActivity")) {
                                    baseActivity.setResult(Activity.RESULT_OK);
                                }
                                baseActivity.finish();
                                layer.i();
                            }

                            @Override
                            public void onNegativeClick(Dialog dialog, View view) {

                            }
                        });
                break;
            case R.id.btn_pay:
                CheckBox cb_cms_agree_book_rule = layer.p(R.id.cb_cms_agree_book_rule);
                if (!cb_cms_agree_book_rule.isChecked()) {
                    ToastUtil.show(baseActivity, "请勾选同意预约看苗保障协议");
                    return;
                }
                // A button that is GONE sends no request. This check comes after the agreement
                // check, so a missing tick still shows its toast first.
                if (view.getVisibility() == View.GONE) {
                    return;
                }
                McRequest request = new McRequest("/uapi/see_seedling/order/pay.htm", RequestMethod.POST, Response.class);
                request.set("orderNo", orderPostResponse.getOrderNo());
                CallServer.getInstance().requestJson(request, false, result -> {
                    onPayResult(baseActivity, anylayerCallBack, orderPostResponse, result);
                });
                // layer.i() runs as soon as the request is queued and does not wait for the
                // result. onPayResult reports the outcome through baseActivity and the callback.
                layer.i();
                break;
            case R.id.tv_look_up_pay_data:
            case R.id.tv_seller_look_up_pay_data:
                // The buyer and seller buttons both open the same detail panel.
                layer.p(R.id.layout_pay_dialogs).setVisibility(View.VISIBLE);
                break;
            case R.id.fl_miaobi:
                layer.i();
                baseActivity.startActivity(new Intent(baseActivity, MiaoBiRecharge.class));
                break;
        }
    }

    /**
     * 看苗支付 结果
     **/
    private static void onPayResult(BaseActivity baseActivity, AnylayerCallBack anylayerCallBack, OrderPostResponse orderPostResponse, Result result) {
        // Only logic code 200 counts as paid. The recharge list is then reloaded and the order
        // number is handed to the callback. Any other code only shows a toast.
        if (result.getLogicCode() == 200) {
            ToastUtil.showMessage(baseActivity, "支付成功");
            NetRequestHelper.getInstance().loadRechargeList();
            anylayerCallBack.setAnylayerCallBack(orderPostResponse.getOrderNo());
        } else {
            ToastUtil.showMessage(baseActivity, result.error());
        }
    }

    /**
     * 苗币余额返回后 显示弹窗
     **/
    private void onMiaoBiLoaded(Context context, String type, String path, AnylayerCallBack anylayerCallBack, Result result) {
        // If the result carries no body, no dialog appears and nothing is reported.
        if (result.get() != null) {
            showMiaoBiDialog(context, type, String.valueOf(((MiaoBiRechargeResponse) result.get()).getCurrent_miao_bi()), path, anylayerCallBack);
        }
    }

    private void gotoHome(AnylayerCallBack anylayerCallBack) {
        // The current layer is handled before the callback and the event run.
        dismissCurrentLayer();
        anylayerCallBack.setAnylayerCallBack("goto_home");
        EventBus.getDefault().j(new Events("go_home"));
    }


    private static void showStockDate(Context context, Layer layer) {
        // This is today's date in the default time zone and locale.
        DateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd");
        SpannableString spannableString1 = new SpannableString("确认库存数据准确吗？苗木发布时间更新为" + dataFormat.format(new Date()));
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, com.baidu.idl.face.platform.ui.R.color._00ae66));
        // 19 is the length of the prefix before the date, so only the date gets the colour. A
        // "yyyy-MM-dd" date adds 10 characters, giving the span 19 to 29. Editing the prefix means
        // changing the 19.
        spannableString1.setSpan(foregroundColorSpan, 19, spannableString1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView tv_date = (TextView) layer.p(R.id.tv_date);
        tv_date.setText(spannableString1);
    }

    /**
     * 显示剩余次数
     **/
    private static void showRemainingCount(int remainingTimes, int totalTimes, Layer layer) {
        RelativeLayout rl_show_1 = (RelativeLayout) layer.p(R.id.rl_show_1);
        TextView tv_remaining_count_1 = (TextView) layer.p(R.id.tv_remaining_count_1);
        tv_remaining_count_1.setText("目前剩余次数：" + remainingTimes + "次");
        RelativeLayout rl_show_2 = (RelativeLayout) layer.p(R.id.rl_show_2);
        TextView tv_remaining_count = (TextView) layer.p(R.id.tv_remaining_count);
        TextView tv_remaining_count_2 = (TextView) layer.p(R.id.tv_remaining_count_2);
        tv_remaining_count_2.setText("目前剩余次数：" + remainingTimes + "次");
        // Both count labels are filled before this point, so changing which block is visible needs
        // no further text updates. Fewer than 5 total times selects rl_show_2.
        if (totalTimes < 5) {
            rl_show_2.setVisibility(View.VISIBLE);
            rl_show_1.setVisibility(View.GONE);
        } else {
            rl_show_2.setVisibility(View.GONE);
            rl_show_1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 开启推广 点击事件
     **/
    private void onPromoteClick(BaseActivity baseActivity, MiaobiOpenBean miaobiOpenBean, AnylayerCallBack anylayerCallBack, String preEventPath, Layer layer, View view) {
        switch (view.getId()) {
            case R.id.fl_miaobi: //余额不足---->充值
                layer.i();
                Intent intent = new Intent(baseActivity, MiaoBiRecharge.class);
                if (!TextUtils.isEmpty(preEventPath)) {
                    // This only extends the local copy with ".czmb". Tracking and the intent extra
                    // are skipped when there is no path.
                    preEventPath += ".czmb";
                    intent.putExtra(CommonUtil.preEventPath, preEventPath);
                    CommonUtil.trackEvent(preEventPath, "");
                }
                baseActivity.startActivity(intent);
                break;
            case R.id.btn_pay: //开启推广
                TextView tv_pay_hint = (TextView) layer.p(R.id.tv_pay_hint);
                // The hint text serves as the state flag here. If it shows the
                // insufficient-balance text, or still contains "正在获取", the request is not
                // submitted. Both strings must match exactly what is written into tv_pay_hint.
                if ("余额不足以扣取".equals(tv_pay_hint.getText().toString()) || tv_pay_hint.getText().toString().contains("正在获取")) {
                    layer.i();
                    ToastUtil.show(baseActivity, "获取推广数据失败!");
                    return;
                }

                Map<String, String> pro = new HashMap<>();
                pro.put("sku", miaobiOpenBean.getSkuNumber());
                pro.put("name", "");
                // The "from" value depends on the activity's simple class name, so renaming that
                // class changes the tracked value.
                if (baseActivity.getClass().getSimpleName().equals("MyWareHouseDetailActivity")) {
                    pro.put("from", "我的苗木");
                } else {
                    pro.put("from", "营销推广");
                }
                TrackUtil.onEvent(baseActivity, "mc_add_adv_tree", "开启推广", pro);
                // The fast-publish result is handled in onFastPublishSubmitted, not here.
                NetRequestHelper.getInstance().submitFastPublishEditForData(baseActivity, buildFastPublishRequest(miaobiOpenBean.getProductCode(), miaobiOpenBean.getWareHouseNum(), miaobiOpenBean.getSkuNumber()), 1, data -> onFastPublishSubmitted(layer, anylayerCallBack, miaobiOpenBean, data));
                break;
        }
    }

    private static void onCloseClick3(Layer layer, View view) {
        if (view.getId() == R.id.tv_promote_time_close) {
            layer.i();
        }
    }

    private static void onCompanyClick(View.OnClickListener onClickListener, Context context, Layer layer, View view) {
        switch (view.getId()) {
            case R.id.tv_know: //知道了
                layer.i();
                break;
            case R.id.tv_my_company: // 进入我的公司
                layer.i();
                // A caller-supplied listener replaces the default company page entirely. layer.i()
                // runs before either one.
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                } else {
                    CompanyNewActivity.startCompanyActivity(context, UserBiz.getCompany_number(), false, "", "");
                }
                break;
        }
    }

    private static void onOneKeyUpdateClick(Context context, Layer layer, View view) {
        if (view.getId() == R.id.tv_one_key_update) {
            EventBus.getDefault().j(new Events("one_key_update"));
            // The flag is cleared only when the update button is tapped. layer.i() runs for every
            // click.
            FastSharedPreference.putBoolean(context, "seller_and_buyer_sb", false);
        }
        layer.i();
    }

    private static void bindDateList(Context context, ArrayList dateList, boolean isVip, DateBuyResponse dateBuyResponse, String miaoBi, Layer layer) {
        LinearLayout ll_7 = layer.p(R.id.ll_7);
        ListView lv_date = layer.p(R.id.lv_date);
        TextView date_miaobi = layer.p(R.id.tv_date_miao_bi);

        SingleDateCheckAdapter adapter = new SingleDateCheckAdapter(context, dateList, isVip);
        lv_date.setAdapter(adapter);

        lv_date.setOnItemClickListener((parent, view, position, id) -> onDateItemClick(dateList, adapter, parent, view, position, id));

        StringBuilder string = new StringBuilder();
        // The text follows isShowMiaoBi, while the ll_7 row below follows isVip. The two flags are
        // independent.
        if (!dateBuyResponse.isShowMiaoBi()) {
            string.append("非会员免费求购3次");
        } else {
            string.append("当前可用苗币:");
            string.append(miaoBi);
        }
        date_miaobi.setText(Html.fromHtml(string.toString()));
        ll_7.setVisibility(!isVip ? View.VISIBLE : View.GONE);
    }

    /**
     * 日期弹窗 列表点击
     **/
    private static void onDateItemClick(ArrayList dateList, SingleDateCheckAdapter adapter, AdapterView parent, View view, int position, long id) {
        // Single selection works by clearing every item and then checking the tapped one. Every
        // element must be a DateBuyBean, or the cast throws.
        for (Object o : dateList) {
            DateBuyBean dateBean = (DateBuyBean) o;
            dateBean.setChecked(false);
        }
        DateBuyBean dateTemp = (DateBuyBean) dateList.get(position);
        dateTemp.setChecked(true);
        adapter.notifyDataSetChanged();
    }

    private void bindPlantList(Context context, List list, Layer layer) {
        RecyclerView rv_plant_list = layer.p(R.id.rv_plant_list);
        rv_plant_list.setLayoutManager(new LinearLayoutManager(context));
        PlantRecognitionAdapter adapter = new PlantRecognitionAdapter();
        adapter.setNewData(list);
        adapter.setOnItemClickListener((baseQuickAdapter, itemView, position) -> {
            PlantRecognitionResponse.PlantRecognitionBean bean = adapter.getItem(position);
            // A null item at the tapped position is ignored.
            if (bean != null) {
                SearchActivity.start(context, 10, bean.getName(), true);
            }
        });
        rv_plant_list.setAdapter(adapter);
    }

    private static void loadShareImage(FirstShareDialogBean bean, Layer layer) {
        ImageView iv_share = layer.p(R.id.iv_share);
        GlideClient.loadWithTransition(iv_share, bean.getAdvUrl(), R.mipmap.bg_no_tree_list2);
    }

    private static void onShareClick(FirstShareDialogBean bean, Context context, AnylayerCallBack anylayerCallBack, Layer layer, View view) {
        switch (view.getId()) {
            case R.id.tv_share_now:
                // Only the "share_seedling" action opens the tree list. Every other action goes
                // through WeChat sharing.
                if ("share_seedling".equals(bean.getClickAction())) {
                    Intent intent = new Intent(context, ShareTreeListAct.class);
                    intent.putExtra("shareType", 1);
                    context.startActivity(intent);
                    layer.i();
                } else {
                    if (AppUtils.isWeChatInstalled(context)) {
                        UserCommomUtil.getInstance().shareCompanyToSession();
                        anylayerCallBack.setAnylayerCallBack("share_circle");
                        layer.i();
                    } else {
                        // Without WeChat the layer is left as it is and the callback is not
                        // called.
                        ToastUtil.show(context, "您未安装微信或未开启应用读取权限");
                    }
                }
                break;
            case R.id.iv_close:
                layer.i();
                break;
        }
    }


}
