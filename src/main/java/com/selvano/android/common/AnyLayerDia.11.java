package com.selvano.android.common;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.jc.mycommonbase.MyAcManager;
import com.jc.mycommonbase.R;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.bean.MiaobiOpenBean;
import com.selvano.android.common.impl.AnylayerCallBack;
import com.selvano.android.common.impl.ITreeTopPopCallBack;
import com.selvano.android.common.impl.SelectDialogCallBack;
import com.selvano.android.find.treedetail.bean.OrderPostResponse;
import com.selvano.android.find.treedetail.bean.ScfBoxEntity;
import com.selvano.android.find.treedetail.bean.TreeDetailResponse;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.bean.CutomerDataResponse;
import com.selvano.android.mytreewarehouse.bean.NetTreeActionResponse;
import com.selvano.android.mytreewarehouse.bean.OnSaleListItemBean;
import com.selvano.android.personal.bean.EquityCellsBean;
import com.selvano.android.personal.bean.MiaoBiRechargeResponse;
import com.selvano.android.personal.bean.PayResultQueryResponse;
import com.selvano.android.personal.bean.VipEquityAllBean;
import com.selvano.android.treeManager.Tip396VM;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.TrackUtil;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.android.widget.dialog.singlecheckDia.I.IAskDo;
import com.yanzhenjie.nohttp.RequestMethod;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.dialog.DialogLayer;
import per.goweii.anylayer.utils.AnimatorHelper;

/**
 * Shared helper that builds every dialog for one screen. The counters and flags below live on the
 * instance, so any method that relies on them resets them before it builds its layer.
 */
public class AnyLayerDia {

    /**
     * Both counters start at the number of items already carrying a sku number when
     * showSkuSelectPopup opens, and only that method resets them.
     */
    int selectedCount = 0;
    int dialogStyle = 0;
    boolean checked = false;

    /**
     * Cleared together with the counters each time the sku popup is opened, so one popup's choice
     * never carries over into the next.
     */
    boolean hasPendingSelection = false;

    boolean isRequesting = false;

    /**
     * The single payment drawer this instance tracks. The payment methods dismiss it before
     * replacing it, so one stale drawer is not left open under a new one.
     */
    private Layer currentLayer;

    private String dialogTag;



    public void showAnchoredLayer(final Context context, View v, final AnylayerCallBack anyLayerCallBack) {
        AnyLayer.c(v)
                .x0(2131493276)
                .t0(R.color.transparent)
                .v0(true)
                .f(layer -> this.noOpDismiss(layer))
                .z((layer, view) -> {
                    this.onPublishMenuClick(context, anyLayerCallBack, layer, view);
                }, 2131301271, 2131301331, 2131301363, 2131301246)
                .U();
    }


    public void showTextDialog(String title, String content, String btnYesTxt, final DialogCallback dialogCallback) {
        Layer l = AnyLayer.a()
                .x0(2131494038)
                .t0(2131100042)
                .D0(Gravity.CENTER)
                .v0(false)
                .f(layer -> bindHtmlContent(title, content, btnYesTxt, layer))
                .z((layer, view) -> this.onPromptClick(dialogCallback, layer, view), R.id.btn_cancel, 2131296698);
        if (!l.w()) {
            time.U();
        }
    }

    public void showListBottomPopup(Context context, List listData, final String title, final AnylayerCallBack anylayerCallBack) {
        AnyLayer.a()
                .x0(2131493252)
                .t0(2131100042)
                .D0(Gravity.BOTTOM)
                .r0(DialogLayer.AnimStyle.BOTTOM)
                .v0(true)
                .f(layer -> initChoiceList(title, listData, context, anylayerCallBack, layer))
                .z((layer, view) -> this.onCancelClick(layer, view), R.id.tv_cancel)
                .U();
    }


    public void showFourFieldDialog(String title, String content, String btnLeftTxt, String btnRightTxt, final DialogCallback dialogCallback) {
        Layer l = AnyLayer.a()
                .x0(2131494038)
                .t0(2131100042)
                .D0(Gravity.CENTER)
                .v0(false)
                .f(layer -> setHtmlTextAndButton(title, content, btnLeftTxt, btnRightTxt, layer))
                .z((layer, view) -> this.onDialogButtonClick(dialogCallback, layer, view), R.id.btn_cancel, 2131296698);
        if (!l.w()) {
            time.U();
        }
    }

    public void showTipDialog(String content, String title, final AnylayerCallBack back) {
        Layer l = AnyLayer.b(MyAcManager.getInstance().getCurrentActivity())
                .x0(2131494035)
                .t0(2131100042)
                .D0(Gravity.CENTER)
                .v0(false)
                .f(layer -> setTitleAndContent(title, content, layer))
                .z((layer, view) -> onTipDialogClick(back, layer, view), 2131298448);
        if (!l.w()) {
            time.U();
        }
    }

    public void showConfirmDialog(String message, String title) {
        Layer l = AnyLayer.b(MyAcManager.getInstance().getCurrentActivity())
                .x0(2131494036)
                .t0(2131100042)
                .D0(Gravity.CENTER)
                .v0(false)
                .f(layer -> setTitleAndMessage(title, message, layer))
                .z((layer, view) -> onCloseClick(layer, view), 2131298301, 2131298298);
        if (!l.w()) {
            time.U();
        }
    }

    /**
     * Reads the cached net tree actions before building the layer. When the cache holds a list,
     * that list must be non-empty, because only its first entry is used and get(0) on an empty
     * list throws IndexOutOfBoundsException.
     */
    public void showTreeDetailDialog(BaseBindActivity baseBindActivity, final int way, final TreeDetailResponse submitResponse) {
        NetTreeActionResponse netTreeActionResponse;
        // No cached list means the layer is bound with a null response, so the binding code must
        // accept null.
        if (CacheHelper.instance.getNetTreeActionList()==null){
            netTreeActionResponse=null;
        }else {
            netTreeActionResponse = (NetTreeActionResponse) CacheHelper.instance.getNetTreeActionList().get(0);

        }
        AnyLayer.b(baseBindActivity)
                .x0(2131493337)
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
                .f(layer -> this.bindPublishResult(way, submitResponse, netTreeActionResponse, layer))
                .N(new Layer.OnDismissListener() {
                    @Override
                    public void a(Layer layer) {
                    }

                    @Override
                    public void b(Layer layer) {
                        // Only way 1 closes the hosting activity once the dialog goes away. Other
                        // values leave the activity open.
                        if (way == 1) {
                            baseBindActivity.finish();
                        }
                    }
                })
                .z((layer, view) -> this.onTreeActionClick(way, baseBindActivity, submitResponse, layer, view), 2131299647, 2131299646, 2131300064, 2131300065, 2131300884)
                .U();
    }

    public void showBackDialog(Context context, final AnylayerCallBack back, Layer.OnDismissListener onDismissListener) {
        AnyLayer.a()
                .x0(2131493281)
                .t0(2131100042)
                .D0(Gravity.BOTTOM)
                .t0(2131100042)
                .f(layer -> this.showGuideBanner(back, context, layer))
                .z((layer, view) -> this.onBackDialogClick(back, layer, view), 2131300795, R.id.tv_cancel)
                .N(onDismissListener)
                .U();
    }

    public void showTreeTopPopup(Activity activity, TreeDetailResponse entryIntent, ScfBoxEntity cartBoxTagEntity, final ITreeTopPopCallBack topPopCallBack) {

        AnyLayer.a()
                .x0(2131494051)
                .s0(2131301839)
                .D0(Gravity.TOP)
                .w0(new Layer.AnimatorCreator() {
                    @Override
                    public Animator a(View target) {
                        return AnimatorHelper.O(target);
                    }

                    @Override
                    public Animator b(View target) {
                        return AnimatorHelper.L(target);
                    }
                })
                .f(layer -> bindBadgeCounts(cartBoxTagEntity, layer))
                .B(2131297694)
                .N(new Layer.OnDismissListener() {
                    @Override
                    public void a(Layer layer) {

                    }

                    @Override
                    public void b(Layer layer) {
                        // The caller learns about the dismissal only through this callback, so any
                        // cleanup it needs, such as restoring its own top bar, belongs in
                        // onDismiss.
                        topPopCallBack.onDismiss();
                    }
                })
                .z((layer, view) -> this.onTreeDetailQuickClick(entryIntent, activity, layer, view), 2131299424, 2131299439, 2131299401, 2131299382)
                .U();

    }

    public void showSelectDialog(Context context, String content, List list, final SelectDialogCallBack dialogCallback) {
        AnyLayer.b(context)
                .x0(2131493984)
                .t0(2131100042)
                .D0(Gravity.CENTER)
                .v0(false)
                .f(layer -> this.showSelectList(content, context, list, layer))
                .z((layer, view) -> this.handleSelectConfirm(list, dialogCallback, layer, view), R.id.btn_cancel, 2131296698)
                .U();
    }

    public void showBottomTextDialog(Context context, String tel, final AnylayerCallBack back) {
        AnyLayer.a()
                .x0(2131493283)
                .t0(2131100042)
                .D0(Gravity.BOTTOM)
                .r0(DialogLayer.AnimStyle.BOTTOM)
                .v0(false)
                .f(layer -> this.bindTitle(tel, layer))
                .z((layer, view) -> this.handleLoginClick(back, context, layer, view), R.id.tv_cancel, 2131301002, 2131301003)
                .U();
    }

    public void showTreeInfoPopup(Context context, TreeDetailResponse submitResponse) {
        Layer l = AnyLayer.a()
                .x0(2131493339)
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
                .f(layer -> bindVipInfoLayer(submitResponse, context, layer))
                .z((layer, view) -> this.onVipUpgradeClick(context, layer, view), 2131300961, 2131301370, 2131301086);
        if (!l.w()) {
            time.U();
        }
    }

    public void showDispatchingWayPopup(Context context, List list, final AnylayerCallBack back) {
        LogUtil.debug("ST--->DispatchingWayPopup", "进来");
        AnyLayer.b(context)
                .x0(2131493984)
                .t0(2131100042)
                .D0(Gravity.CENTER)
                .v0(false)
                .f(layer -> this.initSingleCheckList(context, list, layer))
                .z((layer, view) -> this.handleDispatchingClick(list, back, layer, view), R.id.btn_cancel, 2131296698)
                .U();
    }

    public void showCustomerDataPopup(Context context, CutomerDataResponse cutomerDataResponse) {
        Layer l = AnyLayer.a()
                .x0(2131493285)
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
                .f(layer -> bindCustomerData(cutomerDataResponse, layer))
                .z((layer, view) -> dialSalesPhone(cutomerDataResponse, context, layer, view), 2131298005);
        if (!l.w()) {
            time.U();
        }
    }

    /**
     * The hosting activity is finished from both dismiss-listener callbacks, so closing this
     * dialog in any way also closes the screen behind it.
     */
    public void showTreeActionDialog(BaseActivity context, TreeDetailResponse treeDetailResponse) {
        NetTreeActionResponse netTreeActionResponse;
        if (CacheHelper.instance.getNetTreeActionList() == null) {
            netTreeActionResponse = null;
        } else {
            // Same precondition as the detail dialog: a cached list must have at least one entry,
            // and null is passed on when nothing is cached.
            netTreeActionResponse = (NetTreeActionResponse) CacheHelper.instance.getNetTreeActionList().get(0);

        }
        AnyLayer.b(context)
                .x0(2131493340)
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
                .f(layer -> bindNetTreeContent(netTreeActionResponse, layer))
                .z((layer, view) -> this.onShareClick(context, treeDetailResponse, layer, view), 2131299647, 2131299646)
                .B(2131299321)
                .N(new Layer.OnDismissListener() {
                    @Override
                    public void a(Layer layer) {
                        context.finish();
                    }

                    @Override
                    public void b(Layer layer) {
                        context.finish();
                    }
                })
                .U();
    }

    public void showActionPopup(Context context, final AnylayerCallBack back) {
        Layer l = AnyLayer.a()
                .x0(2131493336)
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
                .f(layer -> this.initDateTimePicker(context, back, layer))
                .B(2131298143);
        if (!l.w()) {
            time.U();
        }
    }

    public void showAskDialog(String title, String content, final String okStr, final String cancelStr, final IAskDo askDo) {
        Layer l = AnyLayer.a()
                .x0(2131494037)
                .t0(2131100042)
                .D0(Gravity.CENTER)
                .v0(false)
                .f(layer -> bindTexts(title, content, okStr, cancelStr, layer))
                .z((layer, view) -> this.handleAskClick(askDo, layer, view), 2131300248, 2131300283);
        if (!l.w()) {
            time.U();
        }
    }

    public void showCancelableDialog(final AnylayerCallBack back) {
        AnyLayer.a()
                .x0(2131494067)
                .D0(Gravity.CENTER)
                .t0(2131100042)
                .v0(true)
                .z((layer, view) -> this.handleCloseClick(back, layer, view), R.id.btn_cancel, 2131296698)
                .U();
    }

    public void showMiaobiOpenDialog(final BaseActivity context, final MiaobiOpenBean openBean, final OnSaleListItemBean onSaleListItemBean, final AnylayerCallBack back) {
        // nothing cached yet: load it and continue in the callback
        if (CacheHelper.instance.getPointNumberList() == null) {
            NetRequestHelper.getInstance().fetchRechargeList(response -> this.onMiaobiQueryResult(context, openBean, onSaleListItemBean, back, response));
        } else {
            // With the list cached, the first point number is used directly and no request is
            // made. An empty sun_user is passed because this path has no sub-user.
            this.showMiaobiPayDialog(context, openBean, onSaleListItemBean, ((String) CacheHelper.instance.getPointNumberList().get(0)), back, "");
        }
    }

    public void showInfoDialog(String title, String content, String confirmText, final DialogCallback dialogCallback) {
        Layer l = AnyLayer.a()
                .x0(2131493289)
                .t0(2131100042)
                .D0(Gravity.CENTER)
                .v0(false)
                .f(layer -> bindTextDialog(title, content, confirmText, layer))
                .z((layer, view) -> this.handleConfirmClick(dialogCallback, layer, view), 2131297038);
        if (!l.w()) {
            time.U();
        }
    }

    public void showListOnView(Context context, List roles, View anchorView, final AnylayerCallBack anylayerCallBack) {
        AnyLayer.c(anchorView)
                .x0(2131493356)
                .t0(R.color.transparent)
                .v0(true)
                .f(layer -> this.bindRoles(roles, context, anylayerCallBack, layer))
                .U();
    }

    public void showMiaobiPayDialog(final BaseActivity context, final MiaobiOpenBean openBean, final OnSaleListItemBean onSaleListItemBean, String pointNumber, final AnylayerCallBack back, final String sun_user) {
        Layer l = AnyLayer.a()
                .x0(2131493341)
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
                .f(layer -> this.initMiaobiPayLayer(onSaleListItemBean, context, pointNumber, openBean, layer))
                .z((layer, view) -> this.onPromoteClick(context, openBean, back, sun_user, layer, view), 2131298228, 2131296973)
                .B(2131298143);
        if (!l.w()) {
            time.U();
        }
    }

    public void showTip396Popup(Context context, Tip396VM vm) {
        AnyLayer.a()
                .x0(2131493293)
                .t0(2131100042)
                .D0(Gravity.BOTTOM)
                .r0(DialogLayer.AnimStyle.BOTTOM)
                .v0(true)
                .f(layer -> bindTipInfo(vm, layer))
                .z((layer, view) -> this.handleVipDialogClick(context, layer, view), 2131296681, 2131296680)
                .U();
    }

    /**
     * Posts to the recharge-list endpoint. The response is handled asynchronously in
     * onMiaoBiLoaded, so nothing after this call can rely on the list being loaded yet.
     */
    public void loadRechargeList(final Context context, final String uid, final String optype, final AnylayerCallBack anylayerCallBack) {
        McRequest mcRequest = new McRequest("/uapi/order/rechargelist.htm", RequestMethod.POST, MiaoBiRechargeResponse.class);
        CallServer.getInstance().request(mcRequest, false, result -> {
            this.onMiaoBiLoaded(context, uid, optype, anylayerCallBack, result);
        });
    }

    public void showConfirmPopup(final AnylayerCallBack back) {
        Layer l = AnyLayer.a()
                .x0(2131493318)
                .t0(2131100042)
                .D0(Gravity.CENTER)
                .v0(false)
                .z((layer, view) -> this.handlePasswordClick(back, layer, view), R.id.btn_cancel, 2131296698);
        if (!l.w()) {
            time.U();
        }
    }

    public void showActivityDialog(BaseActivity context, final String url, final AnylayerCallBack anylayerCallBack) {
        Layer l = AnyLayer.a()
                .x0(2131493301)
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
                .z((layer, view) -> this.onActivityDialogClick(anylayerCallBack, url, context, layer, view), 2131296684, 2131296650)
                .B(R.id.btn_cancel);
        if (!l.w()) {
            time.U();
        }
    }

    public void showStringBottomPopup(Context context, String content, final AnylayerCallBack callBack) {
        AnyLayer.a()
                .x0(2131493242)
                .t0(2131100042)
                .D0(Gravity.BOTTOM)
                .r0(DialogLayer.AnimStyle.BOTTOM)
                .v0(true)
                .f(layer -> setDialogText(content, layer))
                .z((layer, view) -> this.onStringDialogClick(callBack, layer, view), 2131296644, 2131296643)
                .U();
    }

    public void showOrderPostDialog(BaseActivity context, OrderPostResponse orderPostResponse, String orderNumber, final AnylayerCallBack anylayerCallBack) {
        Layer l = AnyLayer.a()
                .x0(2131493302)
                .t0(2131100042)
                .D0(Gravity.BOTTOM)
                .v0(false)
                .u0(false)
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
                .f(layer -> this.bindPayView(orderPostResponse, context, orderNumber, layer))
                .z((layer, view) -> this.onPayClick(context, orderPostResponse, anylayerCallBack, layer, view), 2131298228, 2131296973, 2131297698, 2131301741, 2131297991, 2131296584);
        if (!l.w()) {
            time.U();
        }
    }

    /**
     * listData must hold only OnSaleListItemBean elements; the unchecked cast in the loop throws
     * ClassCastException on anything else. The counting runs before the layer is built so the list
     * binding sees the current totals.
     */
    public void showSkuSelectPopup(Context context, final String tvDeliverSchedulePlanBottomCount, List listData, String countStr, int tag, final AnylayerCallBack anylayerCallBack) {
        // Reset first because this instance may have shown the popup before, and the counts would
        // otherwise keep growing across openings.
        this.selectedCount = 0;
        this.dialogStyle = 0;
        this.checked = false;

        hasPendingSelection = false;

        // count the items that already have a sku number filled in
        for (OnSaleListItemBean onSaleListItemBean : (List<OnSaleListItemBean>) listData) {
            // Anything other than an empty string counts as selected, null included, since
            // "".equals(null) is false. For sku numbers "2", "" and null, both counters end at 2.
            if (!"".equals(onSaleListItemBean.getCheck_sku_num())) {
                this.selectedCount++;
                this.dialogStyle++;
            }
        }
        AnyLayer.a()
                .x0(2131493244)
                .t0(2131100042)
                .D0(Gravity.BOTTOM)
                .r0(DialogLayer.AnimStyle.BOTTOM)
                .v0(true)
                .f(layer -> this.showBatchTreeList(listData, context, anylayerCallBack, tag, layer))
                .z((layer, view) -> this.onConfirmClick(listData, anylayerCallBack, tvDeliverSchedulePlanBottomCount, countStr, tag, layer, view), 2131296648, 2131296647)
                .U();
    }

    /**
     * Shows the drawer for a successful payment. getEquityCellList() must not return null, or the
     * tracking loop throws before any layer is shown.
     */
    public void showPaymentSuccessPopup(Context context, final PayResultQueryResponse queryResponse, final AnylayerCallBack callBack) {
        // Runs before anything else so a pay drawer still open from the same instance does not
        // stay underneath the success drawer.
        dismissCurrentLayer();

        TrackUtil.onEvent(context, "paymentokpage_expose", "支付成功抽屉曝光");
        // One map is reused for every privilege event, and the same map is later handed to the
        // binding code. At that point it holds only the last cell's entry, or nothing if the list
        // was empty.
        Map<String, String> eventMap = new HashMap<>();
        for (EquityCellsBean equityCell : queryResponse.getEquityCellList()) {
            // Cleared on every pass so each event reports only its own privilege and not the ones
            // before it.
            eventMap.clear();
            eventMap.put("privilege", equityCell.getName());
            TrackUtil.onEvent(context, "paymentokpage_privilege_show", "支付成功抽屉权益快捷入口曝光", eventMap);
        }

        // Kept in currentLayer so a later pay drawer can dismiss this one before opening.
        currentLayer = AnyLayer.b(context)
                .x0(2131493354)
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
                .v0(false)
                .V0(() -> gotoHome(callBack))
                .f(layer -> bindPaySuccessView(queryResponse, context, eventMap, callBack, layer))
                .z((layer, view) -> this.handleSuccessButtons(callBack, context, layer, view), 2131297714, 2131300918, 2131301349)
                .h(false);

        // Shown only after the field is assigned, so callbacks that run while the drawer opens
        // already see it as the current layer.
        currentLayer.U();
    }

    public void showSpannableBottomDialog(Context context, SpannableString content, final AnylayerCallBack callBack) {
        AnyLayer.a()
                .x0(2131493243)
                .t0(2131100042)
                .D0(Gravity.BOTTOM)
                .r0(DialogLayer.AnimStyle.BOTTOM)
                .v0(true)
                .f(layer -> setSpannableText(content, layer))
                .z((layer, view) -> this.onSpannableDialogClick(callBack, layer, view), 2131296645, 2131296646)
                .U();
    }

    /**
     * Opens the VIP payment drawer after the account check below and records how long it stays
     * open.
     */
    public void showVipEquityPayPopup(final Context context, final String sunUser, final VipEquityAllBean vipEquityAllBean, int payPrice, final String uid) {
        if (!UserBiz.isLogin() && UserBiz.getIs_sub_user()) {
            ToastUtil.show(context, "您的账号属于子账号，购买需使用主账号");
            return;
        }
        // Event key is the uid with a fixed suffix, e.g. uid "42" gives "42.ljzf".
        CommonUtil.trackEvent(uid + ".ljzf", "");
        // Taken before the layer is built, so the measured stay also covers the build and the open
        // animation.
        final long startTime = System.currentTimeMillis();
        // Any earlier drawer held by this instance is dismissed before the field is overwritten.
        // Without this the old drawer would stay on screen with nothing left to dismiss it.
        if (currentLayer != null) {
            dismissCurrentLayer();
        }
        currentLayer = AnyLayer.b(context)
                .x0(2131493351)
                .t0(2131100042)
                .D0(Gravity.BOTTOM)
                .v0(false)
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
                .V0(() -> onVipPayBackPressed(context, vipEquityAllBean))
                .f(layer -> bindVipPayDialog(vipEquityAllBean, sunUser, context, payPrice, layer))
                .z((layer, view) -> this.onVipPayClick(context, vipEquityAllBean, sunUser, uid, layer, view), 2131297980, 2131298596, 2131301691)
                .N(new Layer.OnDismissListener() {
                    @Override
                    public void a(Layer layer) {
                        // Integer division of the long values drops the fraction. 4,500 ms gives
                        // 4, and 999 ms gives 0.
                        long duration = (System.currentTimeMillis() - startTime) / 1000;
                        // Because the duration is already whole seconds, the pattern always prints
                        // ".00", e.g. 4 becomes "4.00".
                        String stayTime = new DecimalFormat("0.00").format(duration);
                        Map<String, String> eventMap = new HashMap<>();
                        eventMap.put("duration", stayTime);
                        TrackUtil.onEvent(context, "paymentpage_duration", "付费抽屉停留时长", eventMap);
                    }

                    @Override
                    public void b(Layer layer) {

                    }
                })
                .h(false);
        currentLayer.U();
    }

    public void showSimpleDialog(String msgText) {
        Layer l = AnyLayer.a()
                .x0(2131493141)
                .t0(2131100042)
                .D0(Gravity.CENTER)
                .v0(false)
                .z((layer, view) -> this.onTipClick(msgText, layer, view), R.id.btn_cancel, 2131296698);
        if (!l.w()) {
            time.U();
        }
    }

    public void showBackPopup(Context context, final AnylayerCallBack anylayerCallBack) {
        AnyLayer.b(context)
                .x0(2131493305)
                .t0(2131100042)
                .D0(Gravity.CENTER)
                .v0(false)
                .f(layer -> this.onEmptyBind(layer))
                .z((layer, view) -> this.onBackPopupClick(anylayerCallBack, layer, view), 2131301431, 2131297710)
                .U();
    }

    public void showStringCallbackDialog(String title, final DialogCallback callback) {
        Layer l = AnyLayer.a()
                .x0(2131493141)
                .t0(2131100042)
                .D0(Gravity.CENTER)
                .v0(false)
                .f(layer -> this.hideFooter(layer))
                .z((layer, view) -> this.submitReason(title, callback, layer, view), R.id.btn_cancel, 2131296698);
        if (!l.w()) {
            time.U();
        }
    }

}
