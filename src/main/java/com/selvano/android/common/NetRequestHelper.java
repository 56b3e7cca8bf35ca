/*
 * Gathers the app's one-shot server calls behind a single eagerly created instance. Two transports
 * are used. McRequest and StringRequest posts to fixed paths go through CallServer, with a small
 * static handler per endpoint. Typed request objects go through ServiceSender, whose
 * IwjwRespListener callbacks drive screens, dialogs and loading views. Results reach callers
 * through NetData.loadSuccessful, and a few handlers also write to CacheHelper, SharedPreferences
 * or EventBus. The methods share no state with each other, so they can be called in any order; the
 * block at the end only forwards to the methods above under other names.
 */
package com.selvano.android.common;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.hutool.core.text.CharSequenceUtil;
import cn.jpush.android.api.JPushInterface;

import com.android.baselib.ui.FastSharedPreference;
import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.android.volley.VolleyError;
import com.jc.mycommonbase.AppManager;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.Download;
import com.jc.mycommonbase.nohttp.DownloadCallback;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.jc.mycommonbase.nohttp.StringRequest;
import com.selvano.android.Api;
import com.selvano.android.MainActivity;
import com.selvano.android.MyApplication;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.bean.AddUserVersionResp;
import com.selvano.android.common.bean.FlashViewResponse;
import com.selvano.android.common.bean.OnclickAcCountsRequest;
import com.selvano.android.common.impl.CallBackData;
import com.selvano.android.common.impl.NetData;
import com.selvano.android.find.bean.GrowUpRequest;
import com.selvano.android.find.bean.SkuBlackRequest;
import com.selvano.android.find.bean.SkuMesRequest;
import com.selvano.android.find.treedetail.bean.TreeDetailChatRequest;
import com.selvano.android.find.treedetail.bean.TreeDetailResponse;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.login.bean.SendSubRequest;
import com.selvano.android.login.bean.postSysDataRequest;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.AddMyWareHouseAdminActivity;
import com.selvano.android.mytreewarehouse.CreateCompanyActivity;
import com.selvano.android.mytreewarehouse.FastPublishActivity02;
import com.selvano.android.mytreewarehouse.bean.AdvPromotionBean;
import com.selvano.android.mytreewarehouse.bean.FastPublishEditSubmitRequest;
import com.selvano.android.mytreewarehouse.bean.GetMiaopuFormRequest;
import com.selvano.android.mytreewarehouse.bean.GrowthUpsertRequest;
import com.selvano.android.mytreewarehouse.bean.GrowthUpsertResponse;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseItemBean;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListRequest;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListResponse;
import com.selvano.android.mytreewarehouse.bean.MyWareHouseMsgResponse;
import com.selvano.android.mytreewarehouse.bean.SeedlingSeatResponse;
import com.selvano.android.mytreewarehouse.bean.ShareTreeFormResponse;
import com.selvano.android.mytreewarehouse.bean.WareHouseSeatResponse;
import com.selvano.android.personal.bean.GetVipGradeAndCountInfoResponse;
import com.selvano.android.personal.bean.GetVipGradeRequest;
import com.selvano.android.personal.bean.MiaoBiRechargeResponse;
import com.selvano.android.personal.bean.PersonalInfoResponse;
import com.selvano.android.personal.bean.VipAdClickRequest;
import com.selvano.android.push.PushPresenter;
import com.selvano.android.treeshopping.bean.ShoppingCartAddEntity;
import com.selvano.android.util.SerializeUtil;
import com.selvano.android.util.SystemUtil;
import com.selvano.android.widget.dialog.AaDialog;
import com.selvano.android.widget.dialog.singlecheckDia.Bean;
import com.selvano.android.widget.dialog.singlecheckDia.SingleCheckDialog;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.miaolib.http.IwjwHttp;
import com.selvano.miaolib.http.Response;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.download.DownloadRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class NetRequestHelper {

    private int pendingCount;

    /**
     * Built when the class loads; with the constructor private, getInstance is the only way to
     * reach it, and downloadFile uses this same object as its cancel sign.
     */
    private static final NetRequestHelper INSTANCE = new NetRequestHelper();

    private NetRequestHelper() {
        pendingCount = 0;
    }

    /**
     * Shared handler for the cost exposure post; it logs the data field of the parsed Response, so
     * it relies on result.get() not being null.
     */
    private static void onArtificialCostLogResult(Result<Response> result) {
        LogUtil.log("MyApplication-", "httpRecordArtificialCostLogs-" + result.get().getData());
    }

    public static NetRequestHelper getInstance() {
        return INSTANCE;
    }

    public void recordSeedlingCostExposure(String mc_exposure_type) {
        // Posts the exposure type under "type"; the reply only reaches the log via
        // onArtificialCostLogResult.
        McRequest<Response> request = new McRequest<>("/uapi/create_seedling_cost_exposure.htm", RequestMethod.POST, Response.class);
        request.add("type", mc_exposure_type);
        CallServer.getInstance().request(request, false, NetRequestHelper::onArtificialCostLogResult);
    }

    private static void onBannerExposureResult(Result<Response> result) {

    }

    /**
     * The caller builds the exposure JSON; it is sent as one "exposureJson" form field, and the
     * reply is ignored.
     */
    public void recordBannerExposure(String jsonContent) {
        McRequest<Response> request = new McRequest<>("/api/record_banner_company_exposure.htm", RequestMethod.POST, Response.class);
        request.add("exposureJson", jsonContent);
        CallServer.getInstance().request(request, false, NetRequestHelper::onBannerExposureResult);
    }

    private static void onButtonClickLogResult(Result<Response> result) {

    }

    /**
     * Maps the caller's names onto the server's fields: from goes out as "page" and button_name as
     * "button".
     */
    public void recordButtonClick(String from, String number, String button_name) {
        McRequest<Response> request = new McRequest<>("/api/record_button_click_logs.htm", RequestMethod.POST, Response.class);
        request.add("page", from);
        request.add("number", number);
        request.add("button", button_name);
        CallServer.getInstance().request(request, false, NetRequestHelper::onButtonClickLogResult);
    }

    /**
     * Logs a click in the button-click log without a page: action[0] is sent as "button" and
     * action[1] (the number of what was clicked on, e.g. a nursery) as "number".
     */
    public void recordAction(String... action) {
        // Same endpoint and handler as recordButtonClick but with no "page" field. With fewer than
        // two arguments the array access below throws ArrayIndexOutOfBoundsException before
        // anything is sent; extra arguments are ignored.
        McRequest<Response> request = new McRequest<>("/api/record_button_click_logs.htm", RequestMethod.POST, Response.class);
        request.add("button", action[0]);
        request.add("number", action[1]);
        CallServer.getInstance().request(request, false, NetRequestHelper::onButtonClickLogResult);
    }

    /**
     * Only reads the parsed body; nothing is reported to the caller.
     */
    private static void onChannelDownloadResult(Result<Response> result) {
        result.get();
    }

    public void recordChannelDownload(String udid) {
        McRequest<Response> request = new McRequest<>("/api/record_channel_after_downloading.htm", RequestMethod.POST, Response.class);
        request.add("udid", udid);
        CallServer.getInstance().request(request, false, NetRequestHelper::onChannelDownloadResult);
    }

    private static void onNimMessageSourceResult(Result<Response> result) {
        result.get();
    }

    /**
     * source is added as an int, while sku_number and purchase_quote_id are optional fields.
     */
    public void recordNimMessageSource(String uid,int source,String sku_number,String purchase_quote_id) {
        McRequest<Response> request = new McRequest<>("/uapi/record_nim_message_source.htm", RequestMethod.POST, Response.class);
        request.add("to_uid", uid);
        request.add("source", source);
        // TextUtils.isEmpty is true for both null and "", so either leaves the field out of the
        // form instead of sending an empty value.
        if(!TextUtils.isEmpty(sku_number))
            request.add("sku_number", sku_number);
        if(!TextUtils.isEmpty(purchase_quote_id))
            request.add("purchase_quote_id", purchase_quote_id);
        CallServer.getInstance().request(request, false, NetRequestHelper::onNimMessageSourceResult);
    }

    private static void onAdvVideoLogResult(Result<Response> result) {
        result.get();
    }

    /**
     * All three values go out as given; id_list is one string, so any list formatting is the
     * caller's job.
     */
    public void recordAdvVideoLog(String id_list,String type,String channel) {
        McRequest<Response> request = new McRequest<>("/api/record_adv_video_log.htm", RequestMethod.POST, Response.class);
        request.add("id_list", id_list);
        request.add("type", type);
        request.add("channel", channel);
        CallServer.getInstance().request(request, false, NetRequestHelper::onAdvVideoLogResult);
    }

    private static void onSeedlingViewLogResult(Result<Response> result) {

    }

    /**
     * latter_path is renamed to the camel-case form field "latterPath".
     */
    public void recordSeedlingViewLog(String skuViewId, String latter_path) {
        McRequest<Response> request = new McRequest<>("/api/record_seedling_view_logs.htm", RequestMethod.POST, Response.class);
        request.add("skuViewId", skuViewId);
        request.add("latterPath", latter_path);
        CallServer.getInstance().request(request, false, NetRequestHelper::onSeedlingViewLogResult);
    }

    /**
     * Reports this device's push ids, but only while a user is logged in (UserBiz.isLogin() is
     * false then); every branch checks it before uploading. Each branch fills exactly one vendor slot of
     * uploadPushIds and leaves the others null, so the argument position decides which vendor id
     * the server records. Brand names are compared case-insensitively.
     */
    public void registerPush(Context context) {
        // The brand picks exactly one branch below, checked in order: Huawei first, then
        // Xiaomi/Redmi, vivo, oppo, and everything else. The JPush id is read for every branch and
        // always sent as the second argument.
        String brand = SystemUtil.getDeviceBrand();
        String oppo_regId;
        String vivo_regId;
        String jpushId = JPushInterface.getRegistrationID(context);
        // A device counts as Huawei when either the brand string matches or
        // SystemUtil.isHuaweiSystem() says so, so a Huawei system under another brand name still
        // takes this branch and never reaches the later ones.
        if ("HUAWEI".equalsIgnoreCase(brand) || SystemUtil.isHuaweiSystem()) {
            // Reads the token stored under the key "huwei-token" as spelled; unlike the vivo and
            // oppo branches, an empty token is not checked and is still uploaded.
            String huawei_token = FastSharedPreference.getString(MyApplication.getAppContext(), "huwei-token");
            LogUtil.print("St>>>BaiDuPushReceiver->HUAWEI-Token", huawei_token);
            // Every upload in this method happens only when UserBiz.isLogin() returns false.
            // Argument slots six to nine carry, in order, the Xiaomi id, the Huawei token, the
            // vivo id and the oppo id; this call fills only the Huawei slot.
            if (!UserBiz.isLogin())
                PushPresenter.uploadPushIds(context, "", jpushId, "", SystemUtil.getDeviceBrand(), null, huawei_token, null, null);
        } else if ("Xiaomi".equalsIgnoreCase(brand) || "Redmi".equalsIgnoreCase(brand)) {
            // MiPushClient.getRegId is called twice; if it returns null nothing is uploaded for
            // this device, not even the JPush id.
            if (MiPushClient.getRegId(context) != null) {
                String xiaomiPushId = MiPushClient.getRegId(context);
                LogUtil.print("st小米的PushId", xiaomiPushId);
                if (!UserBiz.isLogin()) {
                    PushPresenter.uploadPushIds(context, "", jpushId, "", SystemUtil.getDeviceBrand(), xiaomiPushId, null, null, null);
                }
            }
        } else if ("vivo".equalsIgnoreCase(brand)) {
            vivo_regId = FastSharedPreference.getString(MyApplication.getAppContext(), "vivo-regId");
            // The vivo id read from preferences must be non-empty as well as the user state
            // matching; otherwise nothing is sent.
            if (!UserBiz.isLogin() && !TextUtils.isEmpty(vivo_regId)) {
                PushPresenter.uploadPushIds(context, "", jpushId, "", SystemUtil.getDeviceBrand(), null, null, vivo_regId, null);
            }
        } else if ("oppo".equalsIgnoreCase(brand)) {
            // Same rule as vivo, using the "oppo-regId" key and the last vendor slot.
            oppo_regId = FastSharedPreference.getString(MyApplication.getAppContext(), "oppo-regId");
            if (!UserBiz.isLogin() && !TextUtils.isEmpty(oppo_regId)) {
                PushPresenter.uploadPushIds(context, "", jpushId, "", SystemUtil.getDeviceBrand(), null, null, null, oppo_regId);
            }
        } else {
            // Brands with no vendor channel upload only the JPush id, with all four vendor slots
            // null.
            if (!UserBiz.isLogin()) {
                PushPresenter.uploadPushIds(context, "", jpushId, "", SystemUtil.getDeviceBrand(), null, null, null, null);
            }
            // This log runs whether or not the upload happened.
            LogUtil.print("st其他推送的ID", jpushId);
        }
    }

    /**
     * Hands the parsed seat response straight on, even when result.get() is null, so the callback
     * must cope with null.
     */
    private static void onSeedlingSeatResult(NetData successful, Result<SeedlingSeatResponse> result) {
        successful.loadSuccessful(result.get());
    }

    public void loadSeedlingSeat(NetData<SeedlingSeatResponse> successful) {
        McRequest<SeedlingSeatResponse> request= new McRequest<>("/uapi/skuSeedling/seedlingSeat.htm",RequestMethod.POST,SeedlingSeatResponse.class);
        CallServer.getInstance().request(request, false,
                result -> onSeedlingSeatResult(successful, result));
    }


    /**
     * Same pass-through as onSeedlingSeatResult, typed for the warehouse seat response.
     */
    private static void onWareHouseSeatResult(NetData<WareHouseSeatResponse> successful, Result<WareHouseSeatResponse> result) {
        successful.loadSuccessful(result.get());
    }

    public void loadWareHouseSeat(NetData<WareHouseSeatResponse> successful) {
        McRequest<WareHouseSeatResponse> request= new McRequest<>("/uapi/warehouse/warehouseSeat.htm",RequestMethod.POST,WareHouseSeatResponse.class);
        CallServer.getInstance().request(request, false,
                result -> onWareHouseSeatResult(successful, result));
    }


    private static void onMiaobiSeatResult (Result<Response> result) {
        result.get();
    }

    /**
     * The closed argument is sent under the field name "type", not "closed".
     */
    public void recordScreenPush(String virtual_uid,String screen_adv_id,String closed) {
        McRequest<Response> request = new McRequest<>("/api/record_screen_push_log.htm", RequestMethod.POST, Response.class);
        request.add("virtual_uid", virtual_uid);
        request.add("screen_adv_id", screen_adv_id);
        request.add("type",closed);
        CallServer.getInstance().request(request, false, NetRequestHelper::onMiaobiSeatResult);
    }

    /**
     * Does nothing when the parse gave null. Otherwise the optional callback is served first, then
     * the current balance is cached on every successful reply, so the no-argument overload still
     * refreshes the cache.
     */
    private static void onMiaobiRechargeResult(NetData successful, Result<MiaoBiRechargeResponse> result) {
        if (result.get() != null) {
            if (successful != null)
                successful.loadSuccessful(result.get());
            // getCurrent_miao_bi is turned into text with String.valueOf before
            // CacheHelper.saveMiaobiSumList stores it.
            CacheHelper.instance.saveMiaobiSumList(String.valueOf(result.get().getCurrent_miao_bi()));
        }
    }

    /**
     * Passing null keeps onMiaobiRechargeResult from calling a callback; only the cache is
     * updated.
     */
    public void loadMiaobiRecharge() {
        loadMiaobiRecharge(null);
    }

    /**
     * 获取秒币
     */
    public void loadMiaobiRecharge(NetData netData) {
        McRequest<MiaoBiRechargeResponse> mRequest = new McRequest<>("/uapi/order/rechargelist.htm", RequestMethod.POST, MiaoBiRechargeResponse.class);
        CallServer.getInstance().request(mRequest, false,
                result -> onMiaobiRechargeResult(netData, result));
    }

    private static void onClickSystemPushResult(Result<Response> result) {
        result.get();
    }

    /**
     * Reports that push_id was clicked; the handler only reads the result.
     */
    public void clickSystemPush(String push_id) {
        McRequest<Response> request= new McRequest<>("/uapi/click_system_push.htm",RequestMethod.POST,Response.class);
        request.add("push_id",push_id);
        CallServer.getInstance().request(request, false,
                NetRequestHelper::onClickSystemPushResult);
    }

    /**
     * 详情中发送消息的回调 埋点
     */
    public void recordConsultHistory(Context context, TreeDetailResponse data) {
        // The sender is the logged-in user from UserBiz.getUid(); receiver, SKU number and Latin
        // number come from the detail data, so data must not be null.
        TreeDetailChatRequest request_chat = new TreeDetailChatRequest();
        request_chat.setFrom_uid(UserBiz.getUid());
        request_chat.setTo_uid(data.getUid());
        request_chat.setSku_number(data.getSku_number());
        request_chat.setLatin_number(data.getLatin_number());
        // Only success is handled, and only by logging; failures fall to the listener's default
        // behaviour.
        ServiceSender.sendWithContext(context, request_chat, new IwjwRespListener<Response>() {
            @Override
            public void onJsonSuccess(Response response) {
                LogUtil.log("ST>>>RECORD_MEMBER_SEEDLING_CONSULT_HIS", "success");
            }
        });
    }

    private static void onEmptySmsPushPoolResult(Result<Response> result) {

    }

    /**
     * Takes no parameters, so the server works out which pool to empty, and the reply is ignored.
     */
    public void emptySmsPushPool() {
        McRequest<Response> request= new McRequest<>("/uapi/empty_sms_push_pool.htm",RequestMethod.POST,Response.class);
        CallServer.getInstance().request(request, false,
                NetRequestHelper::onEmptySmsPushPoolResult);
    }

    private static void onCloseMonthlyReportResult(Result<CloseYueBaoResponse> result) {
        result.get();
    }

    /**
     * Fires two independent requests: a close notice to the monthly report endpoint and a
     * VipAdClickRequest carrying adv_id and isExit. Neither waits for the other, so their replies
     * can arrive in either order.
     */
    public void closeMonthlyReportAdv(Context context,int adv_id, boolean isExit) {
        McRequest<CloseYueBaoResponse> request= new McRequest<>("/api/close_monthly_report_adv_push.htm",RequestMethod.POST,CloseYueBaoResponse.class);
        request.add("adv_id",adv_id);
        CallServer.getInstance().request(request, false,
                NetRequestHelper::onCloseMonthlyReportResult);
        VipAdClickRequest request1 = new VipAdClickRequest();
        request1.setAdv_id(adv_id);
        request1.setClose(isExit);
        ServiceSender.sendWithContext(context, request1, new IwjwRespListener<AddUserVersionResp>() {
            @Override
            public void onJsonSuccess(AddUserVersionResp response) {
                // The reply is stored as a serialized string in the private "addialog" preferences
                // under the key "dialog".
                SharedPreferences preferences = context.getSharedPreferences("addialog", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                // 存储
                try {
                    String version = SerializeUtil.getInstance().serialize(response);
                    editor.putString("dialog", version);
                } catch (IOException e) {
                    // On a serialization error nothing is put, so the commit below leaves any
                    // earlier "dialog" value in place.
                    e.printStackTrace();
                }
                // commit writes synchronously on the calling thread, unlike apply.
                editor.commit();
            }
        });
    }

    private static void onContactAddResult(Result<String> result) {

    }

    /**
     * Adds sellerUid as a contact with the fixed type "2"; the reply is ignored.
     */
    public void addContact(String sellerUid) {
        StringRequest rq = new StringRequest("/uapi/contact/add.htm", RequestMethod.POST);
        rq.add("uid", sellerUid);
        rq.add("type", "2");
        CallServer.getInstance().request(rq, false, NetRequestHelper::onContactAddResult);
    }

    /**
     * Acts only when the reply parsed and its url is not blank; CharSequenceUtil.isNotBlank
     * rejects null, empty and whitespace. The image is first downloaded to Api.DOWNLOAD_DIR, and
     * the splash entity is saved only in the download callback, so a download that never finishes
     * saves nothing.
     */
    private void onFlashViewResult(Context context, Result<FlashViewResponse> stringResult) {
        if (stringResult.get() != null && CharSequenceUtil.isNotBlank(stringResult.get().getUrl()))
            downloadFile(context,
                    stringResult.get().getUrl(), Api.DOWNLOAD_DIR, url -> {
                        // A fresh FlashViewResponse is filled from the server reply, except that
                        // url is replaced by the local file path the download returned, so the
                        // cached splash points at the file on disk.
                        FlashViewResponse response = new FlashViewResponse();
                        response.setBtn(stringResult.get().getBtn());
                        response.setExpire_date(stringResult.get().getExpire_date());
                        response.setIs_show(stringResult.get().isIs_show());
                        response.setUrl(url);
                        response.setStatus(stringResult.get().getStatus());
                        CacheHelper.instance.saveSplashEntity(response);
                        LogUtil.print("httpForFlashAd", url);
                        // Resets SHOW_SPLASH to false each time a new splash file is saved.
                        FastSharedPreference.putBoolean(context, "SHOW_SPLASH", false);
                        // getStatus() is dereferenced directly, so the reply must carry a status;
                        // a status of exactly "P" also clears the stored splash time through
                        // CacheHelper.
                        if (response.getStatus().equals("P"))
                            CacheHelper.instance.clearSplashTime();
                    });
    }

    public void loadNextFlashView(Context context) {
        McRequest<FlashViewResponse> request = new McRequest<>("/uapi/get_next_flash_view.htm", RequestMethod.POST, FlashViewResponse.class);
        CallServer.getInstance().request(request, false,
                result -> onFlashViewResult(context,result));
    }

    /**
     * 根据公司和苗仓情况，跳转到发布、添加苗仓或创建公司界面
     */
    public void checkWarehouseAndPublish(BaseActivity act) {
        // Routes by the warehouse list reply. No company, or a null reply, opens company creation.
        // A company with warehouses goes straight to publishing in the first warehouse, and a
        // company without warehouses opens the add-warehouse screen. Every route also closes
        // MainActivity's bottom dialog.
        ServiceSender.sendWithContext(act, new MyTreeWareHouseListRequest(), new IwjwRespListener<MyTreeWareHouseListResponse>() {
            @Override
            public void onJsonSuccess(MyTreeWareHouseListResponse responseList) {
                if (responseList != null && responseList.isHas_company()) {
                    List<MyTreeWareHouseItemBean> warehouseList = responseList.getWarehouse_ist();
                    ArrayList<Bean> list = new ArrayList<>();

                    if (responseList.isHas_warehouse()) {
                        // Always takes the first warehouse without asking and passes null for
                        // from; showWarehouseSelectorFor is the variant that lets the user choose.
                        // It assumes the list is non-empty whenever has_warehouse is true.
                        MyTreeWareHouseItemBean warehouse = warehouseList.get(0);
                        FastPublishActivity02.startPublish(
                                act, warehouse.getNumber(), warehouse, null, null);
                        MainActivity.dismissBottomDialog();
                    } else {
                        if (list.size() == 1) {
                            MyTreeWareHouseItemBean warehouse = warehouseList.get(0);
                            FastPublishActivity02.startPublish(
                                    act, list.get(0).getWarehouseNumber(), warehouse, null, null);
                            MainActivity.dismissBottomDialog();
                        } else {
                            Intent intent = new Intent(act, AddMyWareHouseAdminActivity.class);
                            // The flag marks a first creation, and the company number travels
                            // under the extra key "compnayName" as spelled, which the receiving
                            // screen must read under that same key.
                            intent.putExtra("firstCreate", true);
                            intent.putExtra("compnayName", responseList.getCompany_number());
                            act.startActivity(intent);
                            MainActivity.dismissBottomDialog();
                        }
                    }
                } else {
                    // Passes null here, whereas showWarehouseSelectorFor passes true for the same
                    // transition.
                    CreateCompanyActivity.startSupplyCreateTransition(act, null);
                    MainActivity.dismissBottomDialog();
                }
            }
        });
    }


    /**
     *成长统计弹框
     **/
    public void showGrowUpAd(BaseActivity activity) {
        // Shows the prompt dialog only when the reply's prompt_adv has a non-null adv_name;
        // getPrompt_adv() itself must not return null or this throws.
        ServiceSender.sendWithContext(activity, new GrowUpRequest(), new IwjwRespListener<AddUserVersionResp>() {
            @Override
            public void onJsonSuccess(AddUserVersionResp addUserVersionResp) {
                if(addUserVersionResp.getPrompt_adv().getAdv_name()!=null){
                    AaDialog dialog = new AaDialog(activity,addUserVersionResp.getPrompt_adv());
                    dialog.show();
                }
            }
        });
    }

    /**
     * 显示单选框，用于选择苗仓
     */
    public void showWarehouseSelector(BaseActivity act) {
        // Uses an empty from, which is passed on to the dialog and the publish screen.
        showWarehouseSelectorFor(act, "");
    }
    /**
     * 显示单选框，用于选择苗仓
     */
    public void showWarehouseSelectorFor(BaseActivity act, final String from) {
        // Same routing as checkWarehouseAndPublish, except that several warehouses open a
        // single-choice dialog. A single warehouse is first checked for being enabled and for
        // admin rights before publishing.
        ServiceSender.sendWithContext(act, new MyTreeWareHouseListRequest(), new IwjwRespListener<MyTreeWareHouseListResponse>() {
            @Override
            public void onJsonSuccess(MyTreeWareHouseListResponse responseList) {
                if (responseList != null && responseList.isHas_company()) {
                    List<MyTreeWareHouseItemBean> warehouseList = responseList.getWarehouse_ist();
                    ArrayList<Bean> list = new ArrayList<>();
                    if (responseList.isHas_warehouse()) {
                        for (int i = 0; i < warehouseList.size(); i++) {
                            // Only the first entry is pre-selected in the dialog and every other
                            // Bean starts unchecked; for three warehouses the flags are true,
                            // false, false.
                            if (i == 0) {
                                Bean bean = new Bean(true, warehouseList.get(i).getName(), warehouseList.get(i).getNumber(), warehouseList.get(i));
                                list.add(bean);
                            } else {
                                Bean bean = new Bean(false, warehouseList.get(i).getName(), warehouseList.get(i).getNumber(), warehouseList.get(i));
                                list.add(bean);
                            }
                        }

                        // With two or more warehouses the user picks in SingleCheckDialog, which
                        // also receives from; the bottom dialog is left open here.
                        if (list.size() > 1) {
                            SingleCheckDialog dialog = new SingleCheckDialog(act, list, from);
                            dialog.show();
                        } else {
                            if (list.size() == 1) {
                                MyTreeWareHouseItemBean warehouse = warehouseList.get(0);
                                // A single disabled warehouse does nothing at all, not even
                                // closing the bottom dialog. A has_warehouse reply with an empty
                                // list also falls through every case silently.
                                if (warehouse.isEnableWarehouse()) {
                                    if (warehouse.is_admin()) {
                                        FastPublishActivity02.startPublish(
                                                act, list.get(0).getWarehouseNumber(), warehouse, from, null);
                                    } else {
                                        // Non-admins get a confirm dialog instead of the publish
                                        // screen; the bottom dialog is closed in both cases.
                                        AnyLayerDia.getInstance().showConfirmDialog("抱歉,您的无权限操作,\n可联系主账号开通权限~", "确定");
                                    }
                                    MainActivity.dismissBottomDialog();
                                }
                            }
                        }
                    } else {
                        Intent intent = new Intent(act, AddMyWareHouseAdminActivity.class);
                        intent.putExtra("firstCreate", true);
                        intent.putExtra("compnayName", responseList.getCompany_number());
                        act.startActivity(intent);
                        MainActivity.dismissBottomDialog();
                    }
                } else {
                    // Unlike checkWarehouseAndPublish, this passes true.
                    CreateCompanyActivity.startSupplyCreateTransition(act, true);
                    MainActivity.dismissBottomDialog();
                }
            }
        });
    }


    /**
     * Shows a see-through loading view while the request runs and restores the content view in
     * onFinish. Type 0 finishes the calling screen and posts a sticky "change_fg" event; any other
     * type keeps the screen and posts a sticky "update_promotion_list". Sticky events also reach
     * subscribers that register later.
     */
    public void submitFastPublishEdit(BaseActivity activity, FastPublishEditSubmitRequest request, int type){
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<Response>() {
            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadTranstView();
            }

            @Override
            public void onFinish() {
                activity.showContentView();
            }

            @Override
            public void onFailInfo(String err) {
                // The failure text from the server is shown as a toast after the default handling.
                super.onFailInfo(err);
                ToastUtil.showText(activity, err);
            }

            @Override
            public void onJsonSuccess(Response response) {
                // The code is compared as a string; a reply with any other code gets no toast and
                // no event.
                if ("200".equals(response.getCode())) {
                    if (type==0) {
                        activity.finish();
                        EventBus.getDefault().postSticky(new Events("change_fg"));
                    } else {
                        EventBus.getDefault().postSticky(new Events("update_promotion_list"));
                    }
                    ToastUtil.showText(activity,"推广成功");
                }
            }
        });
    }


    /**
     * Reports every outcome through the one loadSuccessful call, so the caller tells them apart by
     * the text: the failure message, "推广成功" on code "200", or the reply data otherwise.
     */
    public void submitFastPublishEditForData(BaseActivity activity, FastPublishEditSubmitRequest request, int type, NetData<String> netData){
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<Response>() {

            @Override
            public void onFailInfo(String err) {
                netData.loadSuccessful(err);
            }

            @Override
            public void onJsonSuccess(Response response) {
                if ("200".equals(response.getCode())) {
                    netData.loadSuccessful("推广成功");
                }else{
                    netData.loadSuccessful(response.getData());
                }
            }

            // These overrides are empty and do not call super, so none of the listener's default
            // start and finish handling runs, unlike submitFastPublishEdit.
            @Override
            public void onFinish() {
            }

            @Override
            public void onStart() {
            }
        });
    }


    private static void onBtnClickedTraceResult(Result<String> result) {

    }

    /**
     * The trace string is sent as the "name" field; the aliases addEventCount, reportEvent and
     * recordEvent all end here.
     */
    public void recordBtnClickTrace(String btn_clicked_trace_str) {
        StringRequest stringRequest = new StringRequest("/api/btn_clicked_trace.htm", RequestMethod.POST);
        stringRequest.add("name", btn_clicked_trace_str);
        CallServer.getInstance().request(stringRequest, false,
                NetRequestHelper::onBtnClickedTraceResult);
    }


    /**
     *点击统计弹框
     **/
    public void showAcCountsDialog(BaseActivity activity,String AcCounts) {
        // Sends the name and shows the returned prompt_adv in an AaDialog with no null check,
        // unlike showGrowUpAd.
        OnclickAcCountsRequest request = new OnclickAcCountsRequest();
        request.setName(AcCounts);
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<AddUserVersionResp>() {
            @Override
            public void onJsonSuccess(AddUserVersionResp addUserVersionResp) {
                AaDialog dialog = new AaDialog(activity,addUserVersionResp.getPrompt_adv());
                dialog.show();
            }
        });
    }

    /**
     * A parsed profile is handed to UserBiz.loginSync; a null parse leaves the stored user as it
     * was.
     */
    private static void onPersonalInfoResult(Result<PersonalInfoResponse> result) {
        if (result.get() != null)
            UserBiz.loginSync(result.get());
    }

    public void loadPersonalInfo() {
        McRequest<PersonalInfoResponse> mRequest = new McRequest<>
                ("/uapi/ucenter.htm", RequestMethod.POST, PersonalInfoResponse.class);
        CallServer.getInstance().request(mRequest, false,
                NetRequestHelper::onPersonalInfoResult);
    }
    /**
     * 分享码
     */
    public void loadMiaopuForm(BaseBindActivity activity,String warehouseNumber) {
        // Shows the loading view on start. onJsonSuccess restores the content only when the code
        // is "200", while network errors and failures always restore it. The reply data is not
        // used here.
        GetMiaopuFormRequest request = new GetMiaopuFormRequest();
        request.setWarehouseNumber(warehouseNumber);
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<ShareTreeFormResponse>() {

            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadTranstView();
            }

            @Override
            public void onJsonSuccess(ShareTreeFormResponse shareTreeFormResponse) {
                if (shareTreeFormResponse.getCode().equals("200")) {
                    activity.showContentView();
                }
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                super.onErrorResponse(volleyError);
                activity.showContentView();
            }

            @Override
            public void onFailInfo(String err) {
                super.onFailInfo(err);
                activity.showContentView();
            }
        });
    }

    /**
     *   苗木信息提示弹框
     **/
    public void showSkuMessageDialog(BaseActivity activity,String sku_number) {
        // Sends the app build together with the SKU number and shows whatever prompt comes back
        // without checking it.
        SkuMesRequest request = new SkuMesRequest();
        request.setBuild(SystemUtil.getBuild());
        request.setSku_number(sku_number);
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<AddUserVersionResp>() {
            @Override
            public void onJsonSuccess(AddUserVersionResp addUserVersionResp) {
                AaDialog dialog = new AaDialog(activity,addUserVersionResp.getPrompt_adv());
                dialog.show();
            }
        });
    }

    /**
     * 黑名单弹框
     **/
    public void showSkuBlackDialog(BaseActivity activity, String sku_number) {
        // Same flow as showSkuMessageDialog, but with SkuBlackRequest.
        SkuBlackRequest request = new SkuBlackRequest();
        request.setBuild(SystemUtil.getBuild());
        request.setSku_number(sku_number);
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<AddUserVersionResp>() {
            @Override
            public void onJsonSuccess(AddUserVersionResp addUserVersionResp) {
                AaDialog dialog = new AaDialog(activity,addUserVersionResp.getPrompt_adv());
                dialog.show();
            }
        });
    }

    /**
     * Shows the server's reply text as-is in a confirm dialog, whatever it says.
     */
    private static void onSeedlingAppealResult(Result<String> result) {
        AnyLayerDia.getInstance().showConfirmDialog(result.get(), "确认");
    }

    public void appealSeedlingReport(String skuNumber,String content) {
        StringRequest stringRequest = new StringRequest("/uapi/seedling_be_report_appeal.htm",
                RequestMethod.POST);
        stringRequest.add("sku_number", skuNumber);
        stringRequest.add("appeal", content);
        CallServer.getInstance().request(stringRequest, false,
                NetRequestHelper::onSeedlingAppealResult);
    }

    private static void onSnsSendCallResult(Result<String> result) {

    }

    /**
     * sns_send_call_message
     */
    public void sendCallMessage(Map params) {
        // The caller's map is added as form fields in one call; with the raw Map type, keys and
        // values are not checked here.
        StringRequest stringRequest = new StringRequest("/uapi/sns_send_call_message.htm",
                RequestMethod.POST);
        stringRequest.add(params);
        CallServer.getInstance().request(stringRequest, false,
                NetRequestHelper::onSnsSendCallResult);
    }

    /**
     * Always passes "", so the callback learns only that a reply came, not what it said.
     */
    private static void onUserReportAppealResult(NetData netData, Result<String> result) {
        netData.loadSuccessful("");
    }

    public void appealUserReport(String reportId, String content, NetData netData) {
        StringRequest stringRequest = new StringRequest("/uapi/userReport/appeal.htm", RequestMethod.POST);
        stringRequest.add("reportId", reportId);
        stringRequest.add("content", content);
        CallServer.getInstance().request(stringRequest, false,
                result -> onUserReportAppealResult(netData,result));
    }

    /**
     * 购买vip状态查询
     */
    public void checkVipGradeRoute(BaseActivity activity) {
        // Sends "android" followed by the version name as app_version.
        GetVipGradeRequest request = new GetVipGradeRequest();
        request.setApp_version("android" + SystemUtil.getVersionName());//android + 版本号
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<GetVipGradeAndCountInfoResponse>() {
            @Override
            public void onJsonSuccess(GetVipGradeAndCountInfoResponse response) {
                String vip_level = response.getBought_vip_level();
                // Routes to the VIP service page only when the code is "200" and the bought level
                // is one of "1" to "4", "9" or "10". Any other level such as "7", a null level or
                // a different code goes to the introduction page. getCode() must not return null
                // here.
                if (response.getCode().equals("200") && vip_level != null) {
                    if (vip_level.equals("1") || vip_level.equals("2") || vip_level.equals("3") || vip_level.equals("4") || vip_level.equals("9") || vip_level.equals("10")) {
                        Route.Companion.getInstance().goToMyVipServe(activity, vip_level);
                    } else {
                        Route.Companion.getInstance().goToVipIntroduce(activity);
                    }
                } else
                    Route.Companion.getInstance().goToVipIntroduce(activity);
            }

            // Only delegates to the default handling.
            @Override
            public void errorPreprocess(VolleyError volleyError) {
                super.errorPreprocess(volleyError);
            }

            @Override
            public void onFailInfo(String err) {
                super.onFailInfo(err);
                // Failures show the error view with the server text on the calling activity.
                activity.showErrorView(err);
            }
        });
    }

    /**
     * Passes only a non-null parse to the callback; otherwise the callback is never called.
     */
    private static void onWarehouseSeedlingDataResult(NetData netData, Result<MyWareHouseMsgResponse> result) {
        if (result.get() != null) {
            netData.loadSuccessful(result.get());
        }
    }

    /**
     * 获取苗仓数据
     */
    public void loadWarehouseSeedlingData(NetData netData) {
        McRequest<MyWareHouseMsgResponse> mRequest = new McRequest<>("/uapi/get_warehouse_seedling_data.htm", RequestMethod.POST, MyWareHouseMsgResponse.class);
        CallServer.getInstance().request(mRequest, false,
                result -> onWarehouseSeedlingDataResult(netData,result));
    }



    /**
     * 成长模版统计
     */
    public void upsertGrowth(Context context, int growth_id,int image_rowid,String growth_value,NetData netData) {
        // The parameter names and the request fields differ: growth_id goes to setId, image_rowid
        // to setGrowthId and growth_value to setStatus.
        GrowthUpsertRequest request = new GrowthUpsertRequest();
        request.setId(growth_id);
        request.setGrowthId(image_rowid);
        request.setStatus(growth_value);
        ServiceSender.sendWithContext(context, request, new IwjwRespListener<GrowthUpsertResponse>() {
            @Override
            public void onJsonSuccess(GrowthUpsertResponse response) {
                // A null reply leaves netData uncalled.
                if (response != null){
                    netData.loadSuccessful(response);
                }
            }
        });
    }

    private static void onGuideShowHisResult(Result<Response> result) {

    }

    /**
     * guideFlag goes out as "type"; finishGuide and reportGuideShown both land here.
     */
    public void recordGuideShowHistory(String guideFlag) {
        McRequest<Response> request = new McRequest<>("/uapi/record_guide_show_his.htm", RequestMethod.POST, Response.class);
        request.add("type", guideFlag);
        CallServer.getInstance().request(request, false, NetRequestHelper::onGuideShowHisResult);
    }

    private static void onNoMoreRemindersResult(Result<Response> result) {

    }

    /**
     * Tells the server to stop this reminder for one SKU; the reply is ignored.
     */
    public void dismissRealSeedlingReason(String sku_number) {
        McRequest<Response> request = new McRequest<>("/uapi/no_more_reminders_real_seedling_reason.htm", RequestMethod.POST, Response.class);
        request.add("sku_number", sku_number);
        CallServer.getInstance().request(request, false, NetRequestHelper::onNoMoreRemindersResult);
    }

    /**
     * Downloads path into the folder savePathName and hands the saved file path to netData on
     * finish. The start, progress, cancel and error callbacks do nothing, so on a failed or
     * cancelled download netData is never called and callers such as onFlashViewResult do nothing
     * further.
     */
    public void downloadFile(final Context context, final String path, String savePathName, NetData<String> netData) {
        DownloadRequest downloadRequest = new DownloadRequest(path, RequestMethod.GET, savePathName, true, true);
        // Tags the request with the shared instance, so every download started here has the same
        // cancel sign.
        downloadRequest.setCancelSign(this);
        // The what value is always 0, so callbacks cannot tell concurrent downloads apart by it.
        Download.getInstance().download(0, downloadRequest, new DownloadCallback(context) {
            @Override
            public void onStart(int what, boolean isResume, long rangeSize, Headers headers, long allCount) {
            }

            @Override
            public void onProgress(int what, int progress, long downCount, long speed) {
            }

            @Override
            public void onFinish(int what, String filePath) {
                netData.loadSuccessful(filePath);
            }

            @Override
            public void onCancel(int what) {
            }

            @Override
            public void onException(String error) {
            }
        });
    }

    /**
     * Always passes "", so the caller only learns that the request ended.
     */
    private static void onSeedlingPublishBatchResult(NetData netData, Result<AddUserVersionResp> result) {
        netData.loadSuccessful("");
    }

    public void loadSeedlingPublishBatch(NetData netData) {
        // app_version uses the same "android" plus version name form as checkVipGradeRoute, and
        // build comes from IwjwHttp.
        McRequest<AddUserVersionResp> mRequest = new McRequest<>("/uapi/seedling_publish_bantch.htm", RequestMethod.POST, AddUserVersionResp.class);
        mRequest.add("app_version", "android" + SystemUtil.getVersionName());
        mRequest.add("build", IwjwHttp.getBuild());
        CallServer.getInstance().request(mRequest, false,
                result -> onSeedlingPublishBatchResult(netData,result));
    }

    /**
     * Toasts on the current activity without looking at the result.
     */
    private static void onSetSuccess(Result<String> result) {
        ToastUtil.showToast(AppManager.getAppManager().currentActivity(), "设置成功");
    }

    public void setDefaultAddress(String addressId) {
        StringRequest stringRequest = new StringRequest("/uapi/address_book/default.htm", RequestMethod.POST);
        stringRequest.add("address_id", addressId);
        // as_default is sent as the integer 1.
        stringRequest.add("as_default", 1);
        CallServer.getInstance().request(stringRequest, false, NetRequestHelper::onSetSuccess);
    }

    private static void onDeleteAddressResult(BaseActivity activity,Result<String> result) {
        // Only logic code 200 toasts and closes the calling activity; any other code leaves the
        // screen open with no message.
        if (result.getLogicCode() == 200) {
            ToastUtil.showToast(activity, "删除成功");
            activity.finish();
        }
    }

    public void deleteAddress(BaseActivity activity,String addressId) {
        StringRequest stringRequest = new StringRequest("/uapi/address_book/delete.htm", RequestMethod.POST);
        stringRequest.add("address_id", addressId);
        CallServer.getInstance().request(stringRequest, false, result -> onDeleteAddressResult(activity,result));
    }

    private static void onMarkReadResult(Result<String> result) {

    }

    public void markMessageRead(String msgId) {
        StringRequest stringRequest = new StringRequest("/uapi/msg/mark_read.htm", RequestMethod.POST);
        stringRequest.add("msg_id", msgId);
        CallServer.getInstance().request(stringRequest, false,
                NetRequestHelper::onMarkReadResult);
    }

    /**
     * startup_type is set on a request that is built from the context; the reply is only logged.
     */
    public void postSysData(Context context, String startup_type) {
        final postSysDataRequest request = new postSysDataRequest(context);
        request.setStartup_type(startup_type);
        ServiceSender.sendWithContext(context, request, new IwjwRespListener<AddUserVersionResp>() {
            @Override
            public void onJsonSuccess(AddUserVersionResp response) {
                LogUtil.log("dd", "");
            }
        });
    }

    /**
     * Both branches show the reply text on the current activity.
     */
    private static void onOrderCancelResult(Result<String> result) {
        if (result.getLogicCode() == 200) {
            ToastUtil.showToast(AppManager.getAppManager().currentActivity(), result.get());
        }else {
            ToastUtil.showToast(AppManager.getAppManager().currentActivity(), result.get());
        }
    }

    /**
     * datetime is sent as gmt_modify next to the order id.
     */
    public void cancelOrder(String orderId, int reason, String datetime) { //取消订单
        StringRequest stringRequest = new StringRequest("/uapi/order/cancel.htm", RequestMethod.POST);
        stringRequest.add("order_id", orderId);
        stringRequest.add("gmt_modify", datetime);
        CallServer.getInstance().request(stringRequest, false,
                NetRequestHelper::onOrderCancelResult);
    }

    /**
     * Passes the parsed Response on, null included.
     */
    private static void onOrderConfirmResult(NetData netData,Result<Response> result) {
        netData.loadSuccessful(result.get());
    }

    /**
     * 确认收货
     */
    public void confirmOrder(String orderNo, String datetime, NetData netData) {
        McRequest<Response> request = new McRequest<>("/uapi/order/confirm.htm", RequestMethod.POST, Response.class);
        request.add("order_id", orderNo);
        request.add("gmt_modify", datetime);
        CallServer.getInstance().request(request, false,
                result -> onOrderConfirmResult(netData,result));
    }

    /**
     * Passes result.getData() rather than result.get(), so the callback receives that value
     * instead of the parsed Response.
     */
    private static void onCompanyContactResult(NetData netData,Result<Response> result) {
        netData.loadSuccessful(result.getData());
    }

    public void setCompanyContact(String setting_uid, String is_enabled, NetData netData) {
        McRequest<Response> request = new McRequest<>("/uapi/set_company_contact.htm", RequestMethod.POST, Response.class);
        request.add("setting_uid", setting_uid);
        request.add("is_enabled", is_enabled);
        CallServer.getInstance().request(request, false, result -> onCompanyContactResult(netData,result));
    }

    /**
     * Same getData pass-through as onCompanyContactResult, typed as String.
     */
    private static void onNoviceGuideResult(NetData<String> netData,Result<Response> result) {
        netData.loadSuccessful(result.getData());
    }

    /**
     * 写入秒采新手提示，使之不再提示
     */
    public void showNoviceGuide(String novice_guide, NetData<String> netData) {
        // novice_guide goes out as "type"; loadGuideFlag and queryGuideStatus also call this.
        McRequest<Response> request = new McRequest<>("/uapi/show_the_novice_guide.htm", RequestMethod.POST, Response.class);
        request.add("type", novice_guide);
        CallServer.getInstance().request(request, false, result -> onNoviceGuideResult(netData,result));
    }

    /**
     * 订阅发送openid
     */
    public void sendSubscribeOpenId(Context context,String openId) {
        // Toasts the reply's data text on the given context.
        SendSubRequest request = new SendSubRequest();
        request.setOpenid(openId);
        ServiceSender.sendWithContext(context, request, new IwjwRespListener<Response>() {
            @Override
            public void onJsonSuccess(Response response) {
                ToastUtil.showToast(context, response.getData());
            }
        });
    }

    private static void onCartQtyResult(Result<String> result) { }

    /**
     * 修改购物车
     *
     * @param rowId 购物车id
     * @param qty   数量
     */
    public void updateCartQty(String rowId, String qty) {
        // Both row id and quantity are sent as strings under "id" and "qty"; the reply is ignored.
        StringRequest stringRequest = new StringRequest("/uapi/cart/qty.htm", RequestMethod.POST);
        stringRequest.add("id", rowId);
        stringRequest.add("qty", qty);
        CallServer.getInstance().request(stringRequest, false, NetRequestHelper::onCartQtyResult);
    }

    /**
     * 添加到购物车
     */
    public void addToCart(ShoppingCartAddEntity entity) {
        // Uses the application context, so it needs no activity; the toast shows the server's data
        // text.
        ServiceSender.sendWithContext(MyApplication.getAppContext(), entity, new IwjwRespListener<Response>() {
            @Override
            public void onJsonSuccess(Response response) {
                ToastUtil.showToast(MyApplication.getAppContext(), response.getData());
            }
        });
    }

    private static void onDeleteCartResult(Result<String> result) {

    }

    /**
     * 从购物车删除
     *
     * @param cartIds 购物车ID，可批量
     */
    public void deleteCartItems(String cartIds) {
        // cartIds may name several items in one string, which the server reads from the "ids"
        // field.
        StringRequest rq = new StringRequest("/uapi/cart/delete.htm", RequestMethod.POST);
        rq.add("ids", cartIds);
        CallServer.getInstance().request(rq, false, NetRequestHelper::onDeleteCartResult);
    }

    private static void onCloseFilterNoticeResult(Result<String> result) {
    }

    /**
     * 引导后关闭顾问推荐提示
     */
    public void closeFilterNotice(String type) {
        // type is sent as-is; the reply is ignored.
        StringRequest rq = new StringRequest("/uapi/misc/close_filter_notice.htm", RequestMethod.POST);
        rq.add("type", type);
        CallServer.getInstance().request(rq, false, NetRequestHelper::onCloseFilterNoticeResult);
    }

    /**
     * Passes the parsed bean on without a null check.
     */
    private static void onPromotionChargesResult(NetData successful, Result<AdvPromotionBean> result) {
        successful.loadSuccessful(result.get());
    }

    /**
     * 苗圃中获取推广苗的费用。
     * @param skuNumbers 苗木编号
     * @param netData 回调
     */
    public void getSeedlingPromotionCharges(String skuNumbers, NetData<AdvPromotionBean> netData) {
        // skuNumbers is sent whole under "sku_number".
        McRequest<AdvPromotionBean> request = new  McRequest ("/uapi/get_seedling_promotion_charges.htm",RequestMethod.POST,AdvPromotionBean.class);
        request.add("sku_number",skuNumbers);
        CallServer.getInstance().request(request,false,result -> {
            onPromotionChargesResult(netData,result);
        });
    }

    // The same requests under the names other callers use.

    /** Same as recordBtnClickTrace. */
    public void addEventCount(String btnClickedTrace) {
        recordBtnClickTrace(btnClickedTrace);
    }

    /** Same as recordBtnClickTrace. */
    public void reportEvent(String btnClickedTrace) {
        recordBtnClickTrace(btnClickedTrace);
    }

    /** Same as recordBtnClickTrace. */
    public void recordEvent(String btnClickedTrace) {
        recordBtnClickTrace(btnClickedTrace);
    }

    /** Same as recordSeedlingCostExposure. */
    public void reportCostEvent(String exposureType) {
        recordSeedlingCostExposure(exposureType);
    }

    /** Same as recordButtonClick. */
    public void reportClickEvent(String from, String number, String buttonName) {
        recordButtonClick(from, number, buttonName);
    }

    /** Same as showAcCountsDialog. */
    public void reportPageEvent(BaseActivity activity, String acCounts) {
        showAcCountsDialog(activity, acCounts);
    }

    /** Same as dismissRealSeedlingReason. */
    public void clearPromptStatement(String skuNumber) {
        dismissRealSeedlingReason(skuNumber);
    }

    /** Same as loadMiaobiRecharge(NetData). */
    public void fetchRechargeList(NetData<MiaoBiRechargeResponse> netData) {
        // Unlike loadRechargeList, this passes the callback on; the balance is cached in both
        // cases.
        loadMiaobiRecharge(netData);
    }

    /** Same as loadMiaobiRecharge(NetData). */
    public void loadMiaoBiBalance(NetData<MiaoBiRechargeResponse> netData) {
        loadMiaobiRecharge(netData);
    }

    /** Same as loadMiaobiRecharge(NetData). */
    public void requestMiaoBiRecharge(NetData<MiaoBiRechargeResponse> netData) {
        loadMiaobiRecharge(netData);
    }

    /** Same as loadMiaobiRecharge(). */
    public void loadRechargeList() {
        // Calls with no callback, so only the cached balance changes.
        loadMiaobiRecharge();
    }

    /** Same as recordGuideShowHistory. */
    public void finishGuide(String guideFlag) {
        recordGuideShowHistory(guideFlag);
    }

    /** Same as recordGuideShowHistory. */
    public void reportGuideShown(String guideFlag) {
        recordGuideShowHistory(guideFlag);
    }

    /** Same as showNoviceGuide. */
    public void loadGuideFlag(String guideFlag, NetData<String> netData) {
        showNoviceGuide(guideFlag, netData);
    }

    /** Same as showNoviceGuide. */
    public void queryGuideStatus(String guideFlag, NetData<String> netData) {
        showNoviceGuide(guideFlag, netData);
    }

    /** Same as loadWareHouseSeat. */
    public void getWareHouseSeat(NetData<WareHouseSeatResponse> netData) {
        loadWareHouseSeat(netData);
    }

    /** Same as loadSeedlingSeat. */
    public void requestSeedlingSeat(NetData<SeedlingSeatResponse> netData) {
        loadSeedlingSeat(netData);
    }

    /** Same as loadWarehouseSeedlingData. */
    public void loadWareHouseMsg(NetData<MyWareHouseMsgResponse> netData) {
        loadWarehouseSeedlingData(netData);
    }

    /** Same as loadSeedlingPublishBatch: brings all the seedlings on sale up to date. */
    public void oneKeyUpdate(NetData<String> netData) {
        loadSeedlingPublishBatch(netData);
    }

    /** Same as loadPersonalInfo. */
    public void refresh() {
        loadPersonalInfo();
    }

    /** Same as deleteCartItems. */
    public void removeCartItem(String cartIds) {
        deleteCartItems(cartIds);
    }

    /** Same as submitFastPublishEdit. */
    public void requestAdvService(BaseActivity activity, FastPublishEditSubmitRequest request, int type) {
        submitFastPublishEdit(activity, request, type);
    }

    /** Same as clickSystemPush. */
    public void sendPushId(String pushId) {
        clickSystemPush(pushId);
    }

    /** Same as setCompanyContact. */
    public void setContactEnabled(String settingUid, String isEnabled, NetData<String> netData) {
        // The callback is declared as String and receives result.getData() from
        // onCompanyContactResult.
        setCompanyContact(settingUid, isEnabled, netData);
    }

    /** Same as showGrowUpAd. */
    public void showGrowUp(BaseActivity activity) {
        showGrowUpAd(activity);
    }

    /** Same as checkWarehouseAndPublish. */
    public void startAddSeedling(BaseActivity activity) {
        checkWarehouseAndPublish(activity);
    }

    /** Same as checkWarehouseAndPublish. */
    public void startPublishTree(BaseActivity activity) {
        checkWarehouseAndPublish(activity);
    }

    /** Same as appealSeedlingReport. */
    public void submitContent(String skuNumber, String content) {
        // The two-argument overload goes to the seedling appeal and the three-argument one to the
        // user report appeal.
        appealSeedlingReport(skuNumber, content);
    }

    /** Same as appealUserReport; the callback hears when the request has completed. */
    public void submitContent(String reportId, String content, CallBackData callBackData) {
        // Wraps the CallBackData in a NetData lambda, which is called with "" once the reply
        // arrives.
        appealUserReport(reportId, content, data -> callBackData.onCallBackData(data));
    }
}
