package com.selvano.android.common;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import com.android.baselib.ui.FastSharedPreference;
import com.android.baselib.util.LogUtil;
import com.jc.mycommonbase.MyAcManager;
import com.jc.mycommonbase.R;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.selvano.android.MyApplication;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.common.bean.AddUserVersionResp;
import com.selvano.android.common.impl.AnylayerCallBack;
import com.selvano.android.common.impl.CallBackData;
import com.selvano.android.common.impl.CallBackListener;
import com.selvano.android.company.CompanyWareHouseListResponse;
import com.selvano.android.company.bean.ComFieldAuthResponse;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.mytreewarehouse.bean.FirstShareDialogBean;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseItemBean;
import com.selvano.android.mytreewarehouse.bean.ShowVipSeatResponse;
import com.selvano.android.personal.bean.HotCitysSettingRequest;
import com.selvano.android.personal.bean.HotCitysSettingResponse;
import com.selvano.android.personal.bean.MainBusinessListResponse;
import com.selvano.android.personal.bean.VipEquityAllBean;
import com.selvano.android.personal.presenter.PersonalPresenter;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.TrackUtil;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.android.widget.textview.ShowTimeTextView;
import com.yanzhenjie.nohttp.RequestMethod;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.dialog.DialogLayer;
import per.goweii.anylayer.utils.AnimatorHelper;

public class AnyLayerDia {

    private static volatile AnyLayerDia instance;
    String type = "2";
    boolean checked = false;

    /**
     * Shared by every instance. It only gates the show in showTopPopup.
     */
    public static boolean enabled = true;
    private Layer currentLayer;
    private String dialogTag;

    /**
     * Save reports "save" (only if a callback was given) and falls through to the shared dismiss.
     * The other two ids only dismiss.
     */
    private static void onSaveOrCloseClick(AnylayerCallBack anylayerCallBack, Layer layer, View view) {
        switch (view.getId()) {
            case 2131296693 :
                if (anylayerCallBack != null) {
                    anylayerCallBack.setAnylayerCallBack("save");
                }
                // falls through: saving also dismisses the layer
            case 2131296679 :
            case 2131297713 :
                layer.i();
                break;
        }
    }

    /**
     * Cancel dismisses at once. The confirm button hands the text to submitEditContent without
     * dismissing here.
     */
    private void onTipClick(String text, Layer layer, View view) {
        if (view.getId() == R.id.btn_cancel) {
            layer.i();
        } else if (view.getId() == 2131296698) {
            submitEditContent(layer, text);
        }
    }

    private void showCountdownTip(String text, Layer layer) {
        ShowTimeTextView textView = layer.p(2131300624);
        TextView cd = layer.p(2131300718);
        cd.setText(text);
        textView.setStopListener(new ShowTimeTextView.StopListener() {
            @Override
            public void stop() {
                layer.i();
            }
        });
        // The countdown starts at 3, and %1$d receives the remaining count, e.g. "关闭（3秒）". When it
        // stops, the layer is dismissed.
        textView.setTime(3);
        textView.setStrText("关闭（%1$d秒）");
        textView.start();
    }

    /**
     * Close, pay and protocol taps arrive here. Close does not dismiss directly: it opens the
     * equity dialog, and this layer is dismissed only when that dialog's callback fires.
     */
    private void onVipPayClick(Context context, VipEquityAllBean bean, String type, String traceUrl, Layer layer, View view) {
        switch (view.getId()) {
            case 2131297980:
                TrackUtil.onEvent(context, "paymentpage_cancelclick", "付费抽屉关闭或阴影区域按钮点击");

                showVipEquityDialog(context, bean, new AnylayerCallBack() {
                    @Override
                    public void setAnylayerCallBack(String info) {
                        layer.i();
                    }
                });

                break;
            case 2131301691:
                // 续费/升级/开通vip弹框支付点击
                Map<String, String> map = new HashMap<>();
                // Any type other than "shengji" or "xufei", including null, is tracked as "open".
                if ("shengji".equals(type)) {
                    map.put("action", "upgrade");
                } else if ("xufei".equals(type)) {
                    map.put("action", "renew");
                } else {
                    map.put("action", "open");
                }
                TrackUtil.onEvent(context, "paymentpage_payclick", "付费抽屉支付按钮点击", map);

                Map<String, String> packageBean = null;
                // Both package views are checked in turn, so if both are selected the second one's
                // tag wins. If neither is selected, packageBean stays null and no payment starts.
                if (layer.p(2131298574).isSelected()) {
                    packageBean = (Map<String, String>) layer.p(2131298574).getTag();
                }
                if (layer.p(2131298449).isSelected()) {
                    packageBean = (Map<String, String>) layer.p(2131298449).getTag();
                }
                if (packageBean != null) {
                    // The order tag is the trace path plus a fixed suffix, e.g. "a.b" becomes
                    // "a.b.ljzf.zfy". It is stored statically in PersonalPresenter so later steps
                    // of the payment can read it.
                    PersonalPresenter.cachedOrderNo = traceUrl + ".ljzf.zfy";
                    CommonUtil.trackEvent(PersonalPresenter.cachedOrderNo, "");

                    // The chosen method is written to preferences before the pay call. Any state
                    // other than this view being selected falls back to the second payment route.
                    // The context must be a BaseActivity or the cast throws.
                    if (layer.p(2131301739).isSelected()) {
                        FastSharedPreference.putString(context, "vip_pay_type", "weixin");
                        PersonalPresenter.payWeiXin((BaseActivity) context, null, packageBean.get("product_id"), packageBean.get("coupon_id"));
                    } else {
                        FastSharedPreference.putString(context, "vip_pay_type", "zhifubao");
                        PersonalPresenter.payZhiHuBaoWithExtra((BaseActivity) context, null, packageBean.get("product_id"), packageBean.get("coupon_id"), "");
                    }
                }

                break;
            case 2131298596:
                Intent intent = new Intent(context, CommonWebViewActivity.class);
                intent.putExtra("url", "https://mobi.nursery.example/style/h5/vip_protocol.html");
                intent.putExtra("title", "示例VIP会员服务协议");
                context.startActivity(intent);

                break;
        }
    }

    /**
     * A null or empty title hides the title view. Content and button labels are set as given, with
     * no visibility change.
     */
    private static void fillTextFields(String title, String content, String left, String right, Layer layer) {
        TextView tv_info = layer.p(2131301530);
        TextView tv_account_name = layer.p(2131300720);
        TextView tv_cancel = layer.p(2131300588);
        TextView tv_sure = layer.p(2131301435);
        if (TextUtils.isEmpty(title)) {
            tv_info.setVisibility(View.GONE);
        } else {
            tv_info.setText(title);
            tv_info.setVisibility(View.VISIBLE);
        }
        tv_account_name.setText(content);
        tv_cancel.setText(left);
        tv_sure.setText(right);
    }

    private static void hideFooter(Layer layer) {
        layer.p(2131300736).setVisibility(View.GONE);
    }

    /**
     * The id checked here is the same countdown view bound in showCountdownTip, so tapping the
     * countdown closes the layer before time runs out.
     */
    private static void onCloseClick4(Layer layer, View view) {
        if (view.getId() == 2131300624) {
            layer.i();
        }
    }

    // Data binder that leaves the layout as it is
    private static void noOpBind(Layer layer) {}

    /**
     * The callback must be non-null. The answer is reported before the layer is dismissed.
     */
    private static void onYesNoClick2(AnylayerCallBack anylayerCallBack, Layer layer, View view) {
        switch (view.getId()) {
            case 2131300588 :
                anylayerCallBack.setAnylayerCallBack("no");
                layer.i();
                break;
            case 2131301435 :
                anylayerCallBack.setAnylayerCallBack("yes");
                layer.i();
                break;
        }
    }
    /**
     * 展示认证弹框
     */
    public void showFieldAuthDialog(Context context, CompanyWareHouseListResponse companyInfo, ComFieldAuthResponse fieldAuthInfo, String fieldName, final AnylayerCallBack back) {
        // When dismissal is reported, "dismiss_field_auth" is sent to back, so back must be
        // non-null.
        AnyLayer.b(context)
                .x0(2131493255)
                .t0(2131100042)
                .D0(Gravity.BOTTOM)
                .w0(new Layer.AnimatorCreator() {
                    @Override
                    public Animator a(View target) {
                        return AnimatorHelper.m(target);
                    }

                    @Override
                    public Animator b(View target) {
                        return AnimatorHelper.k(target);
                    }
                })
                .v0(true)
                .N(new Layer.OnDismissListener() {
                    @Override
                    public void a(Layer layer) {
                        back.setAnylayerCallBack("dismiss_field_auth");
                    }

                    @Override
                    public void b(Layer layer) {

                    }
                })
                .f(layer -> bindCompanyInfo(companyInfo, context, fieldName, fieldAuthInfo, layer))
                .z((layer, view) -> handleCompanyClick(context, companyInfo, fieldName, layer, view),
                        2131297726,
                        2131300638,
                        2131300967,
                        2131300642)
                .U();
    }

    public void showViewPopup(View targetView, int horizontalOffset, int verticalOffset, int gravity, float density, boolean isOval, boolean isFull, final AnylayerCallBack callBack) {
        AnyLayer.a()
                .x0(2131493424)
                .D0(Gravity.CENTER)
                .h(false)
                .f(layer -> setGuideTarget(targetView, horizontalOffset, verticalOffset, gravity, density, isOval, isFull, layer))
                .z((layer, view) -> handleNextClick(callBack, layer, view),
                        2131297408,
                        2131301386)
                .U();
    }

    /**
     * 底部列表图层
     * @param context 上下文
     * @param back 回调
     */
    public void showBottomList(Context context,String key, List addresses ,   AnylayerCallBack back) {
        AnyLayer.b(context)
                .x0(2131493257)
                .t0(2131100042)
                .D0(Gravity.BOTTOM)
                .v0(true)
                .f(layer -> initOptionList(key, addresses,context,back, layer))
                .z((layer, view) -> onBottomListClick(layer, view),
                        2131297703)
                .U();
    }

    /**
     * 首次调用时请求热门城市设置，并记录已执行
     * @param context 上下文
     * @param clickListener 点击监听
     */
    public void showOnceNotice(Context context, View.OnClickListener clickListener) {
        // The "zccs" flag is written only inside the success handler. If the request fails, the
        // next call sends it again.
        if (FastSharedPreference.getBoolean(context, "zccs")) {
            return;
        }
        HotCitysSettingRequest request = new HotCitysSettingRequest();
        request.setKeyword("");
        ServiceSender.sendWithContext(context, request, new IwjwRespListener<HotCitysSettingResponse>() {
            @Override
            public void onJsonSuccess(HotCitysSettingResponse data) {
                FastSharedPreference.putBoolean(context, "zccs", true);
                data.getCircled();
            }
        });
    }

    public void showConfirmDialog(Context context, String title, String content, View.OnClickListener listener) {
        AnyLayer.a()
                .x0(2131493265)
                .t0(2131100042)
                .D0(Gravity.CENTER)
                .v0(false)
                .f(layer -> bindConfirmTexts(title, content, layer))
                .z((layer, view) -> onCompanyClick(listener, context, layer, view),
                        2131297694,
                        2131300877)
                .U();
    }

    public void showListDialog( List addresses,  AnylayerCallBack back) {
        AnyLayer.a()
                .x0(2131493280)
                .t0(2131100042)
                .D0(Gravity.BOTTOM)
                .f(layer -> initTextList(addresses, back, layer))
                .U();
    }

    public void showFirstShareDialog(Context context, FirstShareDialogBean bean, AnylayerCallBack back) {
        AnyLayer.b(context)
                .x0(2131493267)
                .t0(2131100042)
                .D0(Gravity.CENTER)
                .v0(true)
                .f(layer -> loadShareImage(bean, layer))
                .z((layer, view) -> onShareClick(bean, context, back, layer, view),
                        2131297707,
                        2131301366)
                .U();
    }

    public void showMainBusinessDialog(Context context, String toastTip, int paySuccess, MainBusinessListResponse mainBusinessListResponse, AnylayerCallBack back) {
        AnyLayer.a()
                .x0(2131493284)
                .t0(2131100042)
                .D0(Gravity.BOTTOM)
                .f(layer -> bindMainBusinessState(toastTip, paySuccess, context, mainBusinessListResponse, layer))
                .z((layer, view) -> handleClearClick(back, layer, view),
                        2131296652,
                        2131296699)
                .U();
    }

    public void showOptionDialog(Context context, List addresses, AnylayerCallBack back) {
        AnyLayer.b(context)
                .x0(2131493306)
                .t0(2131100042)
                .r0(DialogLayer.AnimStyle.BOTTOM)
                .D0(Gravity.BOTTOM)
                .v0(false)
                .f(layer -> bindPlantList(context, addresses, layer))
                .z((layer, view) -> handleInitClick(back, layer, view),
                        2131297711)
                .U();
    }

    /**
     * The layer is kept in currentLayer so dismissCurrentLayer can close it. A later call replaces
     * the reference, and the earlier layer can no longer be closed that way.
     */
    public void showPermissionTip(String title, String content) {
        // The layout comes from the NIM UI kit's resources, not from this module's R.
        currentLayer = AnyLayer.a()
                .x0(com.netease.nim.uikit.R.layout.base_tip_permission_dialog)
                .t0(2131100042)
                .D0(Gravity.TOP)
                .f(layer -> bindPermissionText(title, content, layer));
        currentLayer.U();
    }

    public void showSelectableList(Context context, List addresses, int position, AnylayerCallBack back) {
        AnyLayer.b(context)
                .x0(2131493319)
                .t0(2131100042)
                .D0(Gravity.BOTTOM)
                .v0(true)


                .V0(new DialogLayer.OutsideTouchedListener() {
                    @Override
                    public void a() {
                        // A touch outside restores the selection to the original position: every
                        // item is cleared, then only that one is marked. Every element must be a
                        // MyTreeWareHouseItemBean, and position must be a valid index or this
                        // throws.
                        for (int i = 0; i < addresses.size(); i++) {
                            ((MyTreeWareHouseItemBean) addresses.get(i)).setSelected(false);
                        }
                        ((MyTreeWareHouseItemBean) addresses.get(position)).setSelected(true);

                    }
                })

                .f(layer -> setupMiaoPuList(addresses, context, layer))
                .z((layer, view) -> handleTreeItemClick(addresses, position, back, layer, view),
                        2131300585,
                        2131301429)
                .U();
    }

    /**
     * Stored in currentLayer for the same reason as showPermissionTip, and it replaces any layer
     * already held there.
     */
    public void showContentDialog(String content) {
        currentLayer = AnyLayer.a()
                .x0(2131493627)
                .t0(2131100042)
                .D0(Gravity.TOP)
                .v0(true)
                .f(new Layer.DataBinder() {
                    @Override
                    public void bindData(Layer layer) {
                        ((TextView) layer.p(R.id.tv_content)).setText(content);
                    }
                });
        currentLayer.U();
    }

    public void showSimpleDialog(Context context, AnylayerCallBack back) {
        AnyLayer.b(context)
                .x0(2131493321)
                .t0(2131100042)
                .D0(Gravity.BOTTOM)
                .v0(true)
                .f(layer -> onNoAction(layer))
                .z((layer, view) -> handleShareClick(context, back, layer, view),
                        2131301361,
                        2131300587)
                .U();
    }

    /**
     * Html.fromHtml turns the markup into styled text, so tags are rendered rather than shown
     * literally.
     */
    public void showHtmlDialog(final String html) {
        AnyLayer.a()
                .x0(2131493788)
                .t0(2131100042)
                .D0(Gravity.CENTER)
                .v0(false)
                .f(new Layer.DataBinder() {
                    @Override
                    public void bindData(Layer layer) {
                        ((TextView) layer.p(2131300138)).setText(Html.fromHtml(html));
                    }
                })
                .B(2131298301)
                .U();
    }

    public void showItemListDialog(Context context, List addresses, AnylayerCallBack back) {
        AnyLayer.b(context)
                .x0(2131493325)
                .t0(2131100042)
                .D0(Gravity.BOTTOM)
                .v0(true)
                .f(layer -> showSpecList(addresses, context, layer))
                .z((layer, view) -> onSpecDialogClick(back, layer, view),
                        2131301430,
                        2131299331)
                .U();
    }

    public void showActionDialog(Context context, AnylayerCallBack back) {
        AnyLayer.a()
                .x0(2131493295)
                .t0(2131100042)
                .D0(Gravity.CENTER)
                .f(layer -> initActionContent(layer))
                .z((layer, view) -> onActionBarClick(back, layer, view),
                        2131296653,
                        2131296705)
                .U();
    }

    /**
     * Tracking fires only when the context is a BaseActivity with a non-empty eventPath, e.g. "x"
     * becomes "x.qgts". The dialog is shown either way.
     */
    public void showGuideDialog(Context context) {
        if (context instanceof BaseActivity) {
            BaseActivity activity  = (BaseActivity) context;
            if (!TextUtils.isEmpty(activity.eventPath)) {
                CommonUtil.trackEvent(activity.eventPath + ".qgts", "");
            }
        }

        AnyLayer.a()
                .x0(2131493327)
                .t0(2131100042)
                .D0(Gravity.CENTER)
                .v0(false)
                .f(layer -> showQuotaLimitTip(layer))
                .z((layer,view) -> onBottomButtonClick(context,layer,view),
                        R.id.btn_cancel,
                        2131296698)
                .U();
    }

    public void showAutoDismissDialog() {
        Layer layer = AnyLayer.a()
                .x0(2131493981)
                .t0(2131100042)
                .D0(Gravity.CENTER)
                .v0(false)
                .z((layer1,view) -> onCloseClick3(layer1,view),
                        2131297709);
        layer.U();
        // The layer is dismissed 3000 ms after being shown, even if the close button is never
        // tapped.
        layer.o().postDelayed(new Runnable() {
            @Override
            public void run() {
                layer.i();
            }
        }, 3000);
    }

    /**
     * The layer closes either when the 3-second countdown ends or when the countdown text is
     * tapped.
     */
    public void showTimedDialog(Context context, String msg) {
        AnyLayer.b(context)
                .x0(2131493334)
                .t0(2131100042)
                .D0(Gravity.BOTTOM)
                .v0(true)
                .f(layer -> showCountdownTip(msg, layer))
                .z((layer, view) -> onCloseClick4(layer, view),
                        2131300624)
                .U();
    }

    public void showInfoDialog(Context context) {
        AnyLayer.a()
                .x0(2131493297)
                .t0(2131100042)
                .D0(Gravity.CENTER)
                .v0(true)
                .f(layer -> showStockDate(context, layer))
                .z((layer, view) -> onOneKeyUpdateClick(context, layer, view),
                        2131301487,
                        2131301496)
                .U();
    }

    public void showSpannableDialog(Context context, SpannableString spannableString, String point, AnylayerCallBack back) {
        AnyLayer.b(context)
                .x0(2131493342)
                .t0(2131100042)
                .D0(Gravity.CENTER)
                .v0(false)
                .f(layer -> showTitleSpannable(point, spannableString, layer))
                .z((layer, view) -> onSureClick(back, layer, view),
                        2131301497,
                        2131301488)
                .U();
    }

    public void showMultiChoiceDialog(int count, int maxis, AnylayerCallBack back) {
        AnyLayer.a()
                .x0(2131493307)
                .t0(2131100042)
                .D0(Gravity.CENTER)
                .v0(false)
                .f(layer -> showRemainingCount(maxis, count, layer))
                .z((layer, view) -> handleCloseClick2(back, layer, view),
                        2131301238,
                        2131301239,
                        2131301240,
                        2131301241)
                .U();
    }

    /**
     * When dismissal is reported, the ad closure is sent with the ad id parsed as an int. A null
     * or non-numeric id throws NumberFormatException there.
     */
    public void showPromoDialog(Context context, AddUserVersionResp.PromptAdvBean listBean, AnylayerCallBack back) {
        AnyLayer.a()
                .x0(2131493350)
                .t0(2131100042)
                .D0(Gravity.CENTER)
                .v0(false)
                .N(new Layer.OnDismissListener() {
                    @Override
                    public void a(Layer layer) {
                        NetRequestHelper.getInstance().closeMonthlyReportAdv(context, Integer.parseInt(listBean.getAdv_id()), false);
                    }

                    @Override
                    public void b(Layer layer) {

                    }
                })
                .f(layer -> bindVipLevel(listBean, context, layer))
                .z((layer, view) -> onYesClick(back, layer, view),
                        2131300590,
                        2131300463)
                .U();
    }

    public void showConfirmActionDialog(Context context) {
        AnyLayer.a()
                .x0(2131493982)
                .t0(2131100042)
                .D0(Gravity.CENTER)
                .v0(false)
                .z((layer, view) -> handleAskToBuyClick(context, layer, view),
                        2131301286,
                        2131300927)
                .U();
    }

    /**
     * Only "mp" selects the warehouse seat type. Any other value, including null, requests the
     * seedling seat.
     */
    public void requestVipSeatCard(Context context, String tips, String msg) {
        McRequest<ShowVipSeatResponse> request = new McRequest<>("/uapi/show_vip_seat_card.htm", RequestMethod.POST, ShowVipSeatResponse.class);
        if ("mp".equals(tips)) {
            request.set("type", "warehouseSeat");
        } else {
            request.set("type", "seedlingSeat");
        }
        CallServer.getInstance().request(request, false, result -> onVipSeatResult(context, tips, msg, result));
    }

    public void showTextChoiceDialog(String tag, String title, String phoneNum, AnylayerCallBack callBack) {
        currentLayer = AnyLayer.a()
                .x0(2131493219)
                .t0(2131100042)
                .D0(Gravity.CENTER)
                .v0(false)
                .N(new Layer.OnDismissListener() {
                    // An empty string is reported on every dismissal, however the layer was
                    // closed.
                    @Override
                    public void a(Layer layer) {
                        callBack.setAnylayerCallBack("");
                    }

                    @Override
                    public void b(Layer layer) {
                    }
                })
                .f(layer -> bindTitleTexts(tag, title, phoneNum, layer))
                .z((layer, view) -> handleDismissClick(layer, view),
                        2131300554);
        currentLayer.U();
    }

    /**
     * The reference is cleared after dismissing, so a second call does nothing. Only layers stored
     * in currentLayer can be closed here.
     */
    public void dismissCurrentLayer() {
        if (currentLayer != null) {
            currentLayer.i();
            currentLayer = null;
        }
    }

    /**
     * Unlike the other builders, this one returns the layer without calling U(), so the caller
     * decides when it appears.
     */
    public Layer createBottomLayer(Context context, List contents, AnylayerCallBack back) {
        Layer bottomLayer = AnyLayer.a()
                .x0(2131493310)
                .D0(Gravity.BOTTOM)
                .U0(false)
                .v0(false)
                .w0(new Layer.AnimatorCreator() {
                    @Override
                    public Animator a(View target) {
                        return AnimatorHelper.c(target);
                    }

                    @Override
                    public Animator b(View target) {
                        return AnimatorHelper.L(target);
                    }
                })
                .u(false)
                .f(layer -> setupQuickPhrases(context, contents, back, layer))
                .z((layer, view) -> handleCloseAction(back, layer, view),
                        2131300625);
        return bottomLayer;
    }

    public void showCloseDialog(Context context) {
        AnyLayer.b(context)
                .x0(2131493713)
                .t0(2131100042)
                .D0(Gravity.CENTER)
                .v0(false)
                .z((layer, view) -> onDismissClick(layer, view),
                        2131297437)
                .U();
    }

    public void showPromptDialog(String msg, AnylayerCallBack back) {

        AnyLayer.a()
                .x0(2131493317)
                .t0(2131100042)
                .D0(Gravity.CENTER)
                .f(layer -> updateSupplyHint(msg, layer))
                .z((layer, view) -> onCloseClick(back, msg, layer, view),
                        2131300882,
                        2131300849)
                .U();
    }

    public void showServiceDialog(Context context, String msg) {
        AnyLayer.a()
                .x0(2131493264)
                .t0(2131100042)
                .D0(Gravity.CENTER)
                .v0(false)
                .f(layer -> bindMessage(msg, layer))
                .z((layer, view) -> onCertificationClick(context, layer, view),
                        2131297694,
                        2131300877)
                .U();
    }

    public void showSaveDialog(Context context, AnylayerCallBack back) {
        AnyLayer.a()
                .x0(2131493326)
                .t0(2131100042)
                .D0(Gravity.CENTER)
                .v0(false)
                .f(layer -> emptyAction(layer))
                .z((layer, view) -> onSaveOrCloseClick(back, layer, view),
                        2131296693,
                        2131296679,
                        2131297713)
                .U();
    }

    public void showSortFieldsPopup(Context context, boolean isUser, AddUserVersionResp.SortFieldsBean config, View parent, List selected, CallBackData callBack) {
        // The layer is attached to parent rather than to an activity, so it is placed relative to
        // that view.
        Layer filterLayer = AnyLayer.c(parent)
                .x0(2131493266)
                .t0(2131100042)
                .w0(new Layer.AnimatorCreator() {
                    @Override
                    public Animator a(View target) {
                        return AnimatorHelper.T(target);
                    }

                    @Override
                    public Animator b(View target) {
                        return AnimatorHelper.R(target);
                    }
                })
                .f(layer -> initFilterSelectList(context, selected, isUser, config, callBack, layer));

        if (!filterLayer.w()) {
            filterLayer.U();
        }
    }

    public void showSimpleTipDialog() {
        Layer dialogLayer = AnyLayer.a()
                .x0(2131493804)
                .t0(2131100042)
                .D0(Gravity.CENTER)
                .v0(false)
                .B(2131298301);
        if (!dialogLayer.w()) {
            dialogLayer.U();
        }
    }

    public String joinListText(List sourceData) {
        return CommonUtil.buildPromotionAttrText(sourceData, true, -1);
    }

    public void showFourFieldDialog(String right, String fee, String cancel, String sure, AnylayerCallBack back) {
        AnyLayer.a()
                .x0(2131494041)
                .t0(2131100042)
                .D0(Gravity.CENTER)
                .f(layer -> fillTextFields(right, fee, cancel, sure, layer))
                .z((layer, view) -> onYesNoClick2(back, layer, view),
                        2131300588,
                        2131301435)
                .U();
    }

    /**
     * Returns without building anything when no activity is current.
     */
    public void showTopPopup(List msgs, CallBackListener listener) {
        LogUtil.debug("ST>>>showTopPop", "成功进来1");
        if (MyAcManager.getInstance().getCurrentActivity() == null) {
            return;
        }
        Layer dialogLayer = AnyLayer.a()
                .x0(2131493120)
                .s0(2131301839)
                .D0(Gravity.TOP)
                .X0(2)
                .U0(false)
                .v0(false)
                .T0(new DialogLayer.OnSwipeListener() {
                    @Override
                    public void a(DialogLayer dialog, int direction, float fraction) {

                    }

                    @Override
                    public void b(DialogLayer dialog, int direction) {
                        // Only swipe direction 2 notifies the listener. The other swipe hooks are
                        // left empty.
                        if (direction == 2) {
                            listener.onCallBack();
                        }
                    }

                    @Override
                    public void c(DialogLayer dialog) {

                    }
                })
                .w0(new Layer.AnimatorCreator() {
                    @Override
                    public Animator a(View target) {
                        return AnimatorHelper.c(target);
                    }

                    @Override
                    public Animator b(View target) {
                        return AnimatorHelper.L(target);
                    }
                })
                .f(layer -> bindRecentContact(msgs, listener, layer));

        if (!dialogLayer.w()) {
            // The static enabled flag suppresses only the show. The delayed dismiss-and-callback
            // below is still posted whether or not the layer appeared.
            if (enabled) {
                dialogLayer.U();
            }
            LogUtil.debug("ST>>>showTopPop", "成功进来");
        }
        // After 4000 ms the layer is passed to dismissAndCallback on the main handler, whatever
        // the user has done.
        MyApplication.mainHandler.postDelayed(() -> dismissAndCallback(dialogLayer, listener), 4000);
    }

    public void showTripleChoiceDialog(String msg, String yes, String no, String left, AnylayerCallBack back) {
        AnyLayer.a()
                .x0(2131493344)
                .t0(2131100042)
                .D0(Gravity.CENTER)
                .f(layer -> bindPromptInfo(msg, yes, no, left, layer))
                .z((layer, view) -> onYesNoClick(back, layer, view),
                        2131300589,
                        2131301436,
                        2131297706)
                .U();
    }

    public void showCallbackDialog(String resetTitle, String right, String hint, DialogCallback callback) {
        // The current activity from MyAcManager is used as the context, not a caller-supplied one.
        Layer callbackLayer = AnyLayer.b(MyAcManager.getInstance().getCurrentActivity())
                .x0(2131494036)
                .t0(2131100042)
                .D0(Gravity.CENTER)
                .v0(false)
                .f(layer -> bindTexts(right, hint, resetTitle, layer))
                .z((layer, view) -> onActionClick(callback, layer, view),
                        2131298301, 2131298298);
        if (!callbackLayer.w()) {
            callbackLayer.U();
        }
    }
}
