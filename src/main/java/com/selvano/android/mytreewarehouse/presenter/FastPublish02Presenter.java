/*
 * Runs the quick-publish screen's server calls. It loads the warehouse's initial type data, loads
 * type lists for a chosen common name or the model list for a new variety, and submits new or
 * edited listings. After a submit it follows up with off-shelf, instant-sale or detail-dialog
 * requests. Each call goes through ServiceSender with an IwjwRespListener whose onStart and
 * onFinish move the screen between loading, content and error views. Request bodies come from the
 * activity's own build methods, and the presenter only stamps a sale status on them. Results flow
 * back through activity callbacks, EventBus, CacheHelper and FastSharedPreference.
 */
package com.selvano.android.mytreewarehouse.presenter;

import android.os.Build;
import android.text.TextUtils;

import com.android.baselib.ui.FastSharedPreference;
import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.CommLocHelper;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.CacheHelper;
import com.selvano.android.common.DialogManagerCommon;
import com.selvano.android.find.treedetail.bean.TreeDetailRequest;
import com.selvano.android.find.treedetail.bean.TreeDetailResponse;
import com.selvano.android.find.treedetail.event.RefreshTreeDetailEvent;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.FastPublishActivity02;
import com.selvano.android.mytreewarehouse.bean.FastPublish02Request;
import com.selvano.android.mytreewarehouse.bean.FastPublish02Response;
import com.selvano.android.mytreewarehouse.bean.FastPublishEditSubmitRequest;
import com.selvano.android.mytreewarehouse.bean.FastPublishSubmitRequest;
import com.selvano.android.mytreewarehouse.bean.FastUndifendMiaoPublishSubmitRequest;
import com.selvano.android.mytreewarehouse.bean.GrowthBean;
import com.selvano.android.mytreewarehouse.bean.GrowthUpsertRequest;
import com.selvano.android.mytreewarehouse.bean.GrowthUpsertResponse;
import com.selvano.android.mytreewarehouse.bean.NetTreeActionResponse;
import com.selvano.android.mytreewarehouse.bean.SaleInstantRequest;
import com.selvano.android.mytreewarehouse.bean.SeedlingModelForUndifendResponse;
import com.selvano.android.mytreewarehouse.bean.SeedlingModelParamsBean;
import com.selvano.android.mytreewarehouse.bean.SeedlingOffRequest;
import com.selvano.android.mytreewarehouse.bean.SeedlingTypeListBean;
import com.selvano.android.mytreewarehouse.bean.SeedlingTypeListResponse;
import com.selvano.android.mytreewarehouse.bean.SeedlingTypeRequest;
import com.selvano.android.mytreewarehouse.bean.UndiFendSeedlingTypeRequest;
import com.selvano.android.mytreewarehouse.event.RefreshOnSaleAndWaitEvent;
import com.selvano.android.mytreewarehouse.specificwarehouse.edit.ac.SpecificationsAc;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.SystemUtil;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.miaolib.http.Response;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FastPublish02Presenter {

    /**
     * Every instance method reads this field, including showTreeDetail via handleSubmitResult.
     * Only the FastPublishActivity02 constructor sets it, so those methods need a presenter built
     * with that constructor.
     */
    private FastPublishActivity02 activity;
    private SpecificationsAc specifications;

    public FastPublish02Presenter(FastPublishActivity02 activity) {
        this.activity = activity;
    }

    public FastPublish02Presenter(SpecificationsAc activity) {
        this.specifications = activity;
    }

    /**
     * Requests the publish data for the activity's warehouseNumber. The app version is sent as
     * "android-" followed by the version name.
     */
    public void loadFastPublishData(){
        FastPublish02Request request = new FastPublish02Request();
        request.setWarehouseNumber(activity.warehouseNumber);
        request.setApp_version("android-"+ SystemUtil.getVersionName());

        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<FastPublish02Response>() {
            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadView();
            }

            @Override
            public void onFinish() {
                // 成功时显示内容，失败时显示错误页
            }

            @Override
            public void onJsonSuccess(FastPublish02Response response) {
                if (response!=null){
                    // Every non-null type, and every non-null model parameter inside it, gets
                    // editing turned off before the activity receives the data. Null entries in
                    // either list are skipped.
                    for (int i = 0; i < response.getSeedling_type_list().size(); i++) {
                        SeedlingTypeListBean seedlingTypeListBean = response.getSeedling_type_list().get(i);
                        if (seedlingTypeListBean!=null){
                            seedlingTypeListBean.setEditEnable(false);

                            List<SeedlingModelParamsBean> seedling_model_params = seedlingTypeListBean.getSeedling_model_params();
                            for (int j = 0; j < seedling_model_params.size(); j++) {
                                SeedlingModelParamsBean seedlingModelParamsBean = seedling_model_params.get(j);
                                if (seedlingModelParamsBean!=null){
                                    seedlingModelParamsBean.setEditEnable(false);
                                }
                            }
                        }
                    }
                    // The content view is shown before filling. Neither step runs when the
                    // response is null.
                    activity.showContentView();
                    activity.fillFromResponse(response);
                }
            }

            @Override
            public void onFailInfo(String error) {
                super.onFailInfo(error);
                activity.showErrorView(error);
            }
        });
    }

    /**
     * Submits the listing and, on success, chains straight into saleInstant for the activity's
     * skuNumber. With isEdit true the edit request is sent and isWaitSale plays no part. Otherwise
     * a new listing is sent with its status taken from isWaitSale. The activity finishes only if
     * both requests succeed.
     */
    public void publishAndSell(final boolean isEdit,final boolean isWaitSale) {
        ServiceSender.sendWithContext(activity, isEdit?buildEditRequest():buildSubmitRequest(isWaitSale), new IwjwRespListener<Response>() {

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
            public void onJsonSuccess(Response response) {
                saleInstant(activity.skuNumber);

            }

            @Override
            public void onFailInfo(String message) {
                super.onFailInfo(message);
                // Failures and warnings are reported twice with the same message: once as a toast
                // and once as a confirm dialog.
                ToastUtil.show(activity,message);
                DialogManagerCommon
                        .getInstance()
                        .showSureDialog("绿林提示", message);
            }

            @Override
            public void onWarningInfo(String message) {
                super.onFailInfo(message);
                ToastUtil.showAlert(activity,message);
                DialogManagerCommon
                        .getInstance()
                        .showSureDialog("绿林提示", message);
            }
        });
    }

    /**
     * The edit request is sent exactly as the activity builds it; unlike buildSubmitRequest, no
     * status is set here.
     */
    private FastPublishEditSubmitRequest buildEditRequest() {
        FastPublishEditSubmitRequest editSubmitRequest = activity.buildEditRequest();

        return editSubmitRequest;
    }

    /**
     * Sends status "W" when isWaitSale is true and "O" otherwise, overwriting whatever status
     * buildAddRequest put on the request.
     */
    private FastPublishSubmitRequest buildSubmitRequest(boolean  isWaitSale) {
        FastPublishSubmitRequest submitRequest = activity.buildAddRequest();
        if (isWaitSale) {
            submitRequest.setStatus("W");
        } else {
            submitRequest.setStatus("O");
        }
        return submitRequest;
    }

    /**
     * 发布或修改苗木，isWaitSale 为 true 时发布为待售。
     */
    public void publishTree(final boolean isEdit, final boolean isWaitSale) {
        ServiceSender.sendWithContext(activity, isEdit ?buildEditRequest() : buildSubmitRequest(isWaitSale), new IwjwRespListener<NetTreeActionResponse>() {


            @Override
            public void onFailInfo(Response response, String message) {
                super.onFailInfo(message);
                // For code "212" on API 23 (VERSION_CODES.M) and above, the AnyLayerDia bottom
                // dialog is shown with the user's VIP level. Below API 23, code "212" gets only a
                // confirm dialog. Every other code gets an alert toast plus the confirm dialog.
                if ("212".equals(response.getCode())) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        AnyLayerDia
                                .getInstance()
                                .showBottomDialog(activity, "mm", "苗木可用展位不足", message, UserBiz.getVip_levle());
                    }else {
                        DialogManagerCommon
                                .getInstance()
                                .showSureDialog("绿林提示", message);
                    }
                } else {
                    ToastUtil.showAlert(activity, message);
                    DialogManagerCommon
                            .getInstance()
                            .showSureDialog("绿林提示", message);
                }

                activity.showContentLoaded();

            }

            @Override
            public void onFinish() {
                activity.showContentView();
            }

            @Override
            public void onStart() {
                super.onStart();
                if (isEdit) {
                    activity.showLoadingTranst("修改中...");
                } else {
                    activity.showLoadingTranst("发布中...");
                }
            }

            @Override
            public void onJsonSuccess(final NetTreeActionResponse response) {
                // The tracking name is eventPath with ".fbwc" appended, e.g. eventPath "a.b" sends
                // "a.b.fbwc". Nothing is tracked when eventPath is empty.
                if (!TextUtils.isEmpty(activity.eventPath)) {
                    CommonUtil.trackEvent(activity.eventPath + ".fbwc", "");
                }

                // Posted as sticky so that a list subscribing later still receives it. For new
                // listings, showTreeDetail later clears every sticky event once the detail dialog
                // opens, and that removes this one too.
                EventBus.getDefault().postSticky(new Events("REFRESH_TREE_LIST_ACTION"));
                // Only a wait-for-sale publish with a non-empty skuNumber goes on to takeOffShelf,
                // which finishes the activity if that request succeeds. Every other case simply
                // returns to the content view.
                if (!TextUtils.isEmpty(activity.skuNumber) && isWaitSale) {
                    takeOffShelf(activity,activity.skuNumber);
                } else {
                    activity.showContentView();
                }

                LogUtil.log("ST--->发布苗木", "正在发布");

                // For new listings only, three follow-ups run: the response is cached, the detail
                // dialog is requested with index 1, and an "addMiaomu" event is posted carrying
                // isWaitSale as the text "true" or "false". Edits skip all three.
                if (!isEdit) {
                    LogUtil.log("ST>>>httpForMiaomuSubmit", response.toString());
                    CacheHelper.INSTANCE.saveTreeResponse(response);
                    handleSubmitResult(FastPublish02Presenter.this, response, 1);

                    EventBus.getDefault().post(new Events("addMiaomu", String.format("%s", isWaitSale)));
                }

                // This check comes after the steps above, so a success response with another code
                // still gets the refresh event and detail dialog. It only misses the upload and
                // banner resets.
                if ("200".equals(response.getCode())) {
                    activity.resetUploadState();
                    activity.saveBannerState("bottom_banner");
                }
            }

            @Override
            public void onWarningInfo(String message) {
                super.onFailInfo(message);
                ToastUtil.showAlert(activity, message);
                DialogManagerCommon
                        .getInstance()
                        .showSureDialog("绿林提示", message);
                activity.showContentLoaded();
            }
        });
    }

    /**
     * Static, so any BaseActivity can ask for skuNumber to be taken off sale. The activity
     * finishes only on success. A failure is only logged, and onFinish returns the screen to its
     * content view.
     */
    public static void takeOffShelf(final BaseActivity  activity,String skuNumber) {
        final SeedlingOffRequest seedlingOffRequest = new SeedlingOffRequest();
        seedlingOffRequest.setSkuNumber(skuNumber);
        ServiceSender.sendWithContext(activity, seedlingOffRequest, new IwjwRespListener<Response>() {
            @Override
            public void onJsonSuccess(Response response) {
                activity.finish();
            }

            @Override
            public void onFailInfo(String error) {
                super.onFailInfo(error);
                LogUtil.log("FastPublish02Presenter", "onFailInfo下架失败");
            }

            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadTranstView();
            }

            @Override
            public void onFinish() {
                activity.showContentView();
            }
        });
    }

    /**
     * Package-level accessor that returns a presenter's activity field to callers holding only the
     * presenter.
     */
    static FastPublishActivity02 getActivity(FastPublish02Presenter fastPublish02Presenter) {
        return fastPublish02Presenter.activity;
    }

    /**
     * Applies the same status rule as buildSubmitRequest to the activity's new-variety request:
     * "W" when isWaitSale is true, otherwise "O".
     */
    private FastUndifendMiaoPublishSubmitRequest buildUndifendSubmitRequest(boolean isWaitSale) {
        FastUndifendMiaoPublishSubmitRequest fastUndifendMiaoPublishSubmitRequest = activity.buildUndifendRequest();
        if (isWaitSale) {
            fastUndifendMiaoPublishSubmitRequest.setStatus("W");
        } else {
            fastUndifendMiaoPublishSubmitRequest.setStatus("O");
        }

        return fastUndifendMiaoPublishSubmitRequest;
    }

    private FastUndifendMiaoPublishSubmitRequest buildUndifendEditRequest() {
        FastUndifendMiaoPublishSubmitRequest editSubmitRequest = activity.buildUndifendEditRequest();
        return editSubmitRequest;
    }

    /**
     * Static entry point shared by publishTree and submitUndifendPublish. The index is passed
     * unchanged to the completion dialog, and both callers pass 1.
     */
    static void handleSubmitResult(FastPublish02Presenter presenter, final NetTreeActionResponse response, final int index) {
        presenter.showTreeDetail(response,index);
    }

    /**
     * Fetches the detail of the just-published SKU for the completion dialog. Province and city
     * each come from CommLocHelper's current location, falling back to the "provinceName" or
     * "cityName" preference when the location value is empty. If both are empty, the field is left
     * unset. For example, with no located city and a stored cityName of "Hangzhou", the request
     * carries "Hangzhou".
     */
    private void showTreeDetail(final NetTreeActionResponse actionResponse,final int index){
        final TreeDetailRequest request = new TreeDetailRequest();
        request.setSkuNumber(actionResponse.getSku_number());
        if (!TextUtils.isEmpty(CommLocHelper.getInstance().getProvince()) || !TextUtils.isEmpty(FastSharedPreference.getString(activity, "provinceName"))) {
            request.setProvince_name(TextUtils.isEmpty(CommLocHelper.getInstance().getProvince()) ? FastSharedPreference.getString(activity, "provinceName") : CommLocHelper.getInstance().getProvince());
        }

        if (!TextUtils.isEmpty(CommLocHelper.getInstance().getCity()) || !TextUtils.isEmpty(FastSharedPreference.getString(activity, "cityName"))) {
            request.setCity_name(TextUtils.isEmpty(CommLocHelper.getInstance().getCity()) ?  FastSharedPreference.getString(activity, "cityName") : CommLocHelper.getInstance().getCity());
        }

        ServiceSender.sendWithContext(activity,request,new IwjwRespListener<TreeDetailResponse>(){
            @Override
            public void onJsonSuccess(TreeDetailResponse response) {
                if(response!=null){
                    // The company-auth button flag is copied from the publish response onto the
                    // detail response before the dialog receives it.
                    response.setShow_company_auth_button(actionResponse.getShow_company_auth_button());
                    AnyLayerDia
                            .getInstance()
                            .showUpdateComplete(activity,index,response);

                    // Runs only after a non-null detail response has been shown. It drops every
                    // sticky event on the default bus, including the REFRESH_TREE_LIST_ACTION
                    // event that publishTree posted.
                    EventBus.getDefault().removeAllStickyEvents();
                }

            }
        });
    }

    /**
     * Loads the model list for a new variety. The given seedlingTypeNumber is sent in the
     * request's warehouseNumber field, together with the app version.
     */
    public void loadUndifendSeedlings(String seedlingTypeNumber) {
        UndiFendSeedlingTypeRequest request = new UndiFendSeedlingTypeRequest();
        request.setWarehouseNumber(seedlingTypeNumber);
        request.setApp_version("android-"+SystemUtil.getVersionName());
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<SeedlingModelForUndifendResponse>() {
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
            public void onJsonSuccess(SeedlingModelForUndifendResponse response) {
                if (response!=null){
                    List<SeedlingModelParamsBean> data = response.getDatas();
                    // On success the activity enters new-variety mode: the model list is stored,
                    // second-level types are set up with null, and the flag is set last. A null
                    // response changes nothing.
                    activity.setUnDefendList(data);
                    activity.setupSecondTypes(null);
                    activity.setUndifendFlag(true);
                }
            }

            @Override
            public void onFailInfo(String error) {
                super.onFailInfo(error);
                ToastUtil.show(activity, error);
                DialogManagerCommon
                        .getInstance()
                        .showSureDialog("绿林提示", error);
            }
        });
    }

    /**
     * Loads the type list for one common name within a warehouse. A non-null response goes to
     * applyTypeList unchanged.
     */
    public void loadSeedlingTypes(String commonNameNumber,String warehouseNumber) {


        SeedlingTypeRequest seedlingTypeRequest = new SeedlingTypeRequest();
        seedlingTypeRequest.setCommonNameNumber(commonNameNumber);
        seedlingTypeRequest.setWarehouse_number(warehouseNumber);
        seedlingTypeRequest.setApp_version("android-"+SystemUtil.getVersionName());
        ServiceSender.sendWithContext(activity, seedlingTypeRequest, new IwjwRespListener<SeedlingTypeListResponse>() {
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
            public void onJsonSuccess(SeedlingTypeListResponse response) {
                if (response != null) {
                    activity.applyTypeList(response);
                }
            }

            @Override
            public void onFailInfo(String error) {
                super.onFailInfo(error);

                ToastUtil.show(activity, error);
                DialogManagerCommon
                        .getInstance()
                        .showSureDialog("绿林提示", error);
            }
        });
    }

    /**
     * Submits a new-variety listing, either as an edit or as a new listing with status "W" or "O".
     * Unlike publishTree, it never takes the item off the shelf, tracks an event or posts the
     * sticky refresh.
     */
    public void submitUndifendPublish(final boolean isEdit, final boolean isWaitSale) {
        ServiceSender.sendWithContext(activity, isEdit ? buildUndifendEditRequest() : buildUndifendSubmitRequest(isWaitSale), new IwjwRespListener<NetTreeActionResponse>() {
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
            public void onJsonSuccess(NetTreeActionResponse response) {
                // Only a "200" code resets the upload state. The toast, cache,
                // RefreshTreeDetailEvent and detail dialog follow for every successful response.
                if ("200".equals(response.getCode())) {
                    activity.resetUploadState();
                }
                ToastUtil.show(activity, "新品种苗木已成功上传到后台待审核");
                CacheHelper.INSTANCE.saveTreeResponse(response);
                EventBus.getDefault().post(new RefreshTreeDetailEvent());
                handleSubmitResult(FastPublish02Presenter.this, response, 1);
            }

            @Override
            public void onFailInfo(String error) {
                super.onFailInfo(error);
                ToastUtil.show(activity, error);
                DialogManagerCommon
                        .getInstance()
                        .showSureDialog("绿林提示", error);
            }
        });

    }

    /**
     * Sends a growth upsert with the bean's id and growthId and a fixed status "W". There is no
     * loading view or failure handling. On success, the server's showBadge flag is stored under
     * the "growthBadgeListShow" preference.
     */
    public void submitGrowth(GrowthBean data) {
        final GrowthUpsertRequest growthUpsertRequest = new GrowthUpsertRequest();
        growthUpsertRequest.setId(data.getId());
        growthUpsertRequest.setGrowthId(data.getGrowthId());
        growthUpsertRequest.setStatus("W");

        ServiceSender.sendWithContext(activity, growthUpsertRequest, new IwjwRespListener<GrowthUpsertResponse>() {


            @Override
            public void onJsonSuccess(GrowthUpsertResponse response) {
                if (response != null) {
                    FastSharedPreference.putBoolean(activity, "growthBadgeListShow", response.isShowBadge());
                }

            }

        });
    }

    /**
     * Puts skuNumber on sale through WaitForSalePresenter.sendSaleInstant. On success the server's
     * data text is toasted, the activity finishes, and RefreshOnSaleAndWaitEvent is posted.
     */
    public void saleInstant(String skuNumber) {
        SaleInstantRequest request = new SaleInstantRequest();
        request.setSkuNumber(skuNumber);
        WaitForSalePresenter.sendSaleInstant(activity, request, new IwjwRespListener<Response>() {
            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadTranstView();
            }

            @Override
            public void onJsonSuccess(Response response) {
                ToastUtil.show(activity,response.getData());
                activity.finish();
                EventBus.getDefault().post(new RefreshOnSaleAndWaitEvent());
            }

            @Override
            public void onFailInfo(String message) {
                super.onFailInfo(message);
                ToastUtil.show(activity,message);
                DialogManagerCommon
                        .getInstance()
                        .showSureDialog("绿林提示", message);
            }
        });
    }

}
