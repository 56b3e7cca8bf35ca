package com.selvano.android.common;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import com.android.baselib.util.LogUtil;
import com.jc.mycommonbase.MyAcManager;
import com.jc.mycommonbase.R;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.EntityRequest;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.citylist.citypicker.SearchTreeSelectCity;
import com.selvano.android.common.bean.ContactsListResponse;
import com.selvano.android.common.impl.AnylayerCallBack;
import com.selvano.android.find.treedetail.bean.TreeDetailResponse;
import com.selvano.android.mytreewarehouse.bean.FastPublishEditSubmitRequest;
import com.selvano.android.mytreewarehouse.bean.TreePromotionBean;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.android.yunxin.sessionmiao.extension.PostPriceAttachment;
import com.selvano.android.zbuy2sell.bean.DateBuyResponse;
import com.yanzhenjie.nohttp.RequestMethod;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.dialog.DialogLayer;
import per.goweii.anylayer.utils.AnimatorHelper;

/**
 * Builds and shows the app's AnyLayer popups. Each show method pairs one bind step for the view
 * with one click handler shared by all the view ids it lists. Field state belongs to the instance,
 * so every dialog opened through one instance sees the same isRequesting value.
 */
public class AnyLayerDia {
    private String content;
    private Layer currentLayer;
    boolean isActive = false;
    /**
     * Cleared from the OnDismissListener in showDismissableDialog; no code in this class sets it
     * to true.
     */
    boolean isRequesting = false;

    public void showConfirmDialog(String confirmText, String title, String message, DialogCallback callback) {
        // Attaches to whatever activity MyAcManager reports as current at call time, not to a
        // caller-supplied context.
        Layer layer = AnyLayer.b(MyAcManager.getInstance().getCurrentActivity())
                .x0(2131494039)
                .t0(2131100042)
                .D0(Gravity.CENTER)
                .v0(false)
                .f(layer1 -> bindConfirmDialog(title, message, confirmText, layer1))
                .z((layer1, view) -> onConfirmDialogClick(callback, layer1, view),
                        2131296674,
                        2131296692,
                        2131297705);
        // 未显示时才弹出
        if (!layer.w()) {
            layer.U();
        }
    }

    /**
     * context is not used to build the layer; it only reaches the click handler, together with
     * value and extra.
     */
    public void showBottomActionDialog(Context context, String value, String title, String message, String extra) {
        AnyLayer.a()
                .x0(2131493245)
                .t0(2131100042)
                .D0(Gravity.BOTTOM)
                .r0(DialogLayer.AnimStyle.BOTTOM)
                .v0(true)
                .f(layer -> bindBottomActionDialog(title, message, layer))
                .z((layer, view) -> onBottomActionClick(context, value, extra, layer, view),
                        2131296639,
                        2131296638)
                .U();
    }

    /**
     * Only text is bound to the view; back is reached solely through a click on the single listed
     * id.
     */
    public void showBottomTipDialog(AnylayerCallBack back, String text) {
        Layer layer = AnyLayer.a()
                .x0(2131493313)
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
                .f(layer1 -> bindBottomTipDialog(text, layer1))
                .z((layer1, view) -> onBottomTipClick(back, layer1, view), 2131296592)
                .B(2131301519);
        if (!layer.w()) {
            layer.U();
        }
    }

    public void showBottomSelectDialog(AnylayerCallBack back) {
        Layer layer = AnyLayer.b(MyAcManager.getInstance().getCurrentActivity())
                .x0(2131493343)
                .t0(2131100042)
                .D0(Gravity.BOTTOM)
                .f(layer1 -> bindBottomSelectDialog(layer1))
                .z((layer1, view) -> onBottomSelectClick(back, layer1, view),
                        2131299374,
                        2131299416);
        if (!layer.w()) {
            layer.U();
        }
    }

    /**
     * Has no bind step and no click handler; only the layout, gravity and animators are set.
     */
    public void showBottomInfoDialog() {
        Layer layer = AnyLayer.a()
                .x0(2131493314)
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
                .B(2131298143);
        if (!layer.w()) {
            layer.U();
        }
    }

    /**
     * No parameters are added to the request here. enabled, text and back are captured at call
     * time and used only when the result reaches onPurchaseTimeLimitResult.
     */
    public void requestPurchaseTimeLimit(Context context, boolean enabled, String text, AnylayerCallBack back) {
        EntityRequest request = new EntityRequest<>("/uapi/purchase_time_limit.htm", RequestMethod.POST,
                DateBuyResponse.class);
        CallServer.getInstance().request(request, false,
                result -> onPurchaseTimeLimitResult(context, enabled, text, back, result));
    }

    /**
     * Uses the same layout and click id as showBottomTypeDialog, so changing that layout affects
     * both dialogs.
     */
    public void showBottomConfirmDialog(BaseActivity activity, String text, AnylayerCallBack back, boolean enabled) {
        Layer layer = AnyLayer.a()
                .x0(2131493251)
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
                .f(layer1 -> bindBottomConfirmDialog(enabled, activity, layer1))
                .z((layer1, view) -> onBottomConfirmClick(activity, back, layer1, view), 2131296698)
                .B(R.id.btn_cancel);
        if (!layer.w()) {
            layer.U();
        }
    }

    /**
     * type is not bound to the view; it only reaches onBottomTypeClick.
     */
    public void showBottomTypeDialog(BaseActivity activity, int type, AnylayerCallBack back) {
        Layer layer = AnyLayer.a()
                .x0(2131493251)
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
                .f(layer1 -> bindBottomTypeDialog(activity, layer1))
                .z((layer1, view) -> onBottomTypeClick(activity, type, back, layer1, view), 2131296698)
                .B(R.id.btn_cancel);
        if (!layer.w()) {
            layer.U();
        }
    }

    public void showPromotionTypeDialog(Context context, String promotionType,
                                        TreePromotionBean.SeedlingListBean bean, AnylayerCallBack back) {
        // Same log tag as showClearancePriceDialog, so both can be filtered together.
        LogUtil.b("TreeListAnyLayer", "选择精品/清货");
        AnyLayer.b(context)
                .x0(2131493733)
                .t0(2131100042)
                .D0(Gravity.BOTTOM)
                .v0(true)
                .f(layer -> bindPromotionTypeDialog(bean, promotionType, layer))
                .z((layer, view) -> onPromotionTypeClick(back, context, layer, view),
                        2131300618,
                        2131300542,
                        R.id.tv_cancel,
                        2131301427)
                .U();
    }

    public void showSimpleCenterDialog(Context context) {
        AnyLayer.b(context)
                .x0(2131493273)
                .t0(2131100042)
                .D0(Gravity.CENTER)
                .f(layer -> noOpLayer(layer))
                .z((layer, view) -> dismissOnClick(layer, view),
                        2131299347,
                        2131297857)
                .U();
    }

    /**
     * list is raw-typed. The binder and onDispatchingWayClick get the same instance, so anything
     * the binder changes in it is visible to the click handler.
     */
    public void showDispatchingWayDialog(Context context, int position, List list, AnylayerCallBack back) {
        LogUtil.b("ST--->DispatchingWayPopup", "进来");
        AnyLayer.b(context)
                .x0(2131493985)
                .t0(2131100042)
                .D0(Gravity.CENTER)
                .v0(false)
                .f(layer -> bindDispatchingWayDialog(context, list, position, layer))
                .z((layer, view) -> onDispatchingWayClick(list, back, layer, view),
                        R.id.btn_cancel,
                        2131296698)
                .U();
    }

    /**
     * list goes only to the binder; the click handler receives the layer and view, not the list.
     */
    public void showBottomListDialog(List list, AnylayerCallBack back) {
        Layer layer = AnyLayer.a()
                .x0(2131493253)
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
                .f(layer1 -> bindBottomListDialog(list, layer1))
                .z((layer1, view) -> onBottomListClick(back, layer1, view), 2131296698)
                .B(R.id.btn_cancel);
        if (!layer.w()) {
            layer.U();
        }
    }

    public void showClearancePriceDialog(Context context, AnylayerCallBack back) {
        LogUtil.b("TreeListAnyLayer", "设置清货的价格");
        AnyLayer.b(context)
                .x0(2131493735)
                .t0(2131100042)
                .D0(Gravity.CENTER)
                .v0(true)
                .f(layer -> bindClearancePriceDialog(layer))
                .z((layer, view) -> onClearancePriceClick(context, back, layer, view),
                        R.id.tv_cancel,
                        2131301427)
                .U();
    }

    /**
     * response must not be null, because its contact list is read before any dialog is built.
     */
    public void showContactsDialog(Context context, ContactsListResponse response, AnylayerCallBack back) {
        showContactListDialog(context, response.getContact_list(), back);
    }

    // 只修改推广等级，价格置空
    public FastPublishEditSubmitRequest createPromotionEditRequest(String advServiceLevel, String warehouseNumber,
                                                                   String seedlingNumber) {
        FastPublishEditSubmitRequest request = new FastPublishEditSubmitRequest();
        // The "half" edit mode plus the two null prices is what restricts this edit to the
        // promotion level.
        request.setEdit_mode("half");
        request.setPrice(null);
        request.setPrice_end(null);
        // The three identifiers are copied in unchecked, so null or empty values reach the request
        // as given.
        request.setAdv_service_level(advServiceLevel);
        request.setWarehouse_number(warehouseNumber);
        request.setSeedling_number(seedlingNumber);
        return request;
    }

    /**
     * 拨打电话弹窗
     */
    public void showCallPhoneDialog(String title, String phone, AnylayerCallBack anylayerCallBack) {
        // phone is never bound to the view; only title is displayed, and both go to
        // onConfirmClick.
        LogUtil.b("ST--->拨打电话弹窗", "开始");
        Layer layer = AnyLayer.a().x0(2131494036)
                .t0(2131100042)
                .D0(Gravity.CENTER)
                .v0(false)
                .f(layer1 -> {
                    // 绑定数据
                    setTextTitle(title, layer1);
                })
                .z((layer1, view) -> onConfirmClick(anylayerCallBack, title, phone, layer1, view),
                        2131298301,
                        2131298298);
        if (!layer.w()) {
            layer.U();
        }
    }

    public void showOptionDialog(Context context, boolean isPhotoData, AnylayerCallBack anylayerCallBack) {
        AnyLayer.a()
                .x0(2131493236)
                .t0(2131100042)
                .D0(Gravity.CENTER)
                .v0(false)
                .f(layer -> {
                    // isPhotoData is a primitive captured at call time, so the visible actions
                    // follow the value passed in, not any later change by the caller.
                    setActionVisibility(isPhotoData, layer);
                })
                .z((layer1, view) -> onConsultClick(anylayerCallBack, layer1, view), 2131296695
                        , 2131296649
                        , 2131296696
                        , 2131297700)
                .U();
    }

    public void showDismissableDialog(Context context, String balance, String approveTaskNum, String video_times) {
        AnyLayer.b(context)
                .x0(2131493760)
                .t0(2131100042)
                .D0(Gravity.CENTER)
                .v0(false)
                .f(layer -> {
                    // The three values arrive as strings and go straight to the binder, so
                    // formatting and empty values are the caller's concern.
                    bindMemberPromotion(balance, approveTaskNum, video_times, layer);
                })
                .N(new Layer.OnDismissListener() {
                    @Override
                    public void a(Layer layer) {
                        // Only the first listener callback resets the flag; the second does
                        // nothing.
                        isRequesting = false;
                    }

                    @Override
                    public void b(Layer layer) {

                    }
                })
                .z((layer1, view) -> onUploadVideoClick(context, layer1, view),
                        2131297744,
                        2131300293)
                .U();
    }

    /**
     * 报价提示弹窗，显示在顶部
     */
    public Layer createPostPriceLayer(PostPriceAttachment buffer, int stidArray) {
        // Builds the layer without showing it, so the caller decides when to display it. Unlike
        // the other dialogs here, it uses TOP gravity and makes no t0 call.
        Layer layer = AnyLayer.a()
                .x0(2131493240)
                .D0(Gravity.TOP)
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
                .f(layer1 -> {
                    // stidArray is a single int despite its name, and is passed through as given.
                    fillPostPriceAttachment(stidArray, buffer, layer1);
                });
        return layer;
    }

    public void showClickDialog(Context context, String title,
                                String buttonTitle, View.OnClickListener listener) {
        AnyLayer.a()
                .x0(2131493241)
                .t0(2131100042)
                .D0(Gravity.CENTER)
                .v0(false)
                .f(layer -> setOptionalSubtitle(title, buttonTitle, layer))
                .z((layer, view) -> onAuthLayerClick(listener, context, layer, view)
                        , 2131297694
                        , 2131300877)
                .U();
    }

    /**
     * 城市选择面板
     */
    public void showCitySelectPanel(Activity activity,
                                    List list,
                                    SearchTreeSelectCity.OnCityClickListener listener) {
        // RIGHT gravity is paired with the RIGHT animation style. No view ids are passed to z, so
        // onNoOpClick is registered for no view here.
        AnyLayer.a()
                .x0(2131494167)
                .t0(2131100042)
                .D0(Gravity.RIGHT)
                .v0(true).r0(DialogLayer.AnimStyle.RIGHT)
                .f(layer -> showCityPickerLayer(activity, list, listener, layer))
                .z((layer, view) -> onNoOpClick(layer, view))
                .U();
    }

    public void showCenterListDialog(Context context, List positionPickerData) {
        AnyLayer.b(context)
                .x0(2131493248)
                .t0(2131100042)
                .D0(Gravity.CENTER)
                .v0(true)
                .f(layer -> showVipQuotaLayer(context, positionPickerData, layer))
                .z((layer, view) -> onCloseClick2(layer, view),
                        2131297701)
                .U();
    }

    public void showDoubleListBottomDialog(Context context, String bottom_tv,
                                           String upper_title, List cy_share_car_display,
                                           List treeVariety) {
        AnyLayer.a()
                .x0(2131493261)
                .t0(2131100042)
                .D0(Gravity.BOTTOM)
                .r0(DialogLayer.AnimStyle.BOTTOM)
                .v0(true)
                .f(layer -> showVipBooth(context, cy_share_car_display, upper_title, bottom_tv,
                        treeVariety, layer))
                .z((layer, view) -> handleSimpleClose(layer, view),
                        2131297755)
                .U();
    }

    public void showTreeDetailDialog(Context context, String price, TreeDetailResponse treeDetailResponse, AnylayerCallBack anylayerCallBack) {
        // price is passed separately and bound alongside treeDetailResponse, not read from it. All
        // five ids share handleCompanyChoice.
        AnyLayer.b(context)
                .x0(2131493249)
                .t0(2131100042)
                .D0(Gravity.BOTTOM)
                .v0(true)
                .f(layer -> bindTreeDetail(treeDetailResponse, price, layer))
                .z((layer, view) -> handleCompanyChoice(anylayerCallBack, layer, view),
                        2131297702,
                        2131298548,
                        2131300798,
                        2131301128,
                        2131301127)
                .U();
    }

    public void showCenterTwoButtonDialog(AnylayerCallBack back) {
        AnyLayer.a()
                .x0(2131493258)
                .t0(2131100042)
                .D0(Gravity.CENTER)
                .v0(false)
                .f(layer -> bindCenterTwoButtonDialog(layer))
                .z((layer, view) -> onCenterTwoButtonClick(back, layer, view),
                        2131297704,
                        2131296700)
                .U();
    }
}
