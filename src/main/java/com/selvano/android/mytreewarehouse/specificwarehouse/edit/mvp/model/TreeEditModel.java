/*
 * Runs the network and upload work behind the tree edit screen and reports results back to a
 * TreeEditPresenter. Each request method builds a request and hands it to CallServer,
 * WaitForSalePresenter or ServiceSender, then handles the reply in a callback that calls the
 * presenter, posts EventBus events or shows a dialog. A successful submitEdit with status "W"
 * chains into putOnSale, and uploadVideo moves the upload onto this model's GlobalExecutor.
 * Several callbacks use AppManager's current activity, so they depend on which activity is on top
 * when the reply arrives.
 */
package com.selvano.android.mytreewarehouse.specificwarehouse.edit.mvp.model;

import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.jc.mycommonbase.AppManager;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.jc.mycommonbase.nohttp.StringRequest;
import com.jc.mycommonbase.utils.thread.GlobalExecutor;
import com.selvano.android.MyApplication;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.CacheHelper;
import com.selvano.android.common.DialogManagerCommon;
import com.selvano.android.common.impl.UploadVideoImpl;
import com.selvano.android.common.upload.McUploadPro;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.mytreewarehouse.bean.FastPublish02DetailResponse;
import com.selvano.android.mytreewarehouse.bean.FastPublishEditSubmitRequest;
import com.selvano.android.mytreewarehouse.bean.NetTreeActionResponse;
import com.selvano.android.mytreewarehouse.bean.SaleInstantRequest;
import com.selvano.android.mytreewarehouse.event.RefreshOnSaleAndWaitEvent;
import com.selvano.android.mytreewarehouse.presenter.WaitForSalePresenter;
import com.selvano.android.mytreewarehouse.specificwarehouse.edit.mvp.presenter.TreeEditPresenter;
import com.selvano.android.personal.bean.SeedlingPublishQuotaResponse;
import com.selvano.android.search.SearchHistoryAndSuggestActivity;
import com.selvano.android.util.SystemUtil;
import com.selvano.android.util.UiUtil;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.miaolib.http.Response;
import com.yanzhenjie.nohttp.RequestMethod;

import org.greenrobot.eventbus.EventBus;

public class TreeEditModel {
    /**
     * The callbacks of loadTreeForEdit, loadPublishQuota and uploadVideoFile report to this field,
     * while submitEdit reports to its own presenter argument.
     */
    TreeEditPresenter presenter;
    /**
     * Each model creates its own executor in the constructor, and uploadVideo queues work on it.
     */
    private GlobalExecutor executor = null;

    public TreeEditModel(TreeEditPresenter presenter) {
        this.presenter = presenter;
        this.executor = new GlobalExecutor();
    }

    /**
     * The result is not inspected. The refresh event is sticky, so a list that subscribes later
     * still receives it. The delete event carries skuNumber, and the activity finishes only after
     * both events are posted.
     */
    private static void onTreeDeleted(String skuNumber, BaseActivity activity, Result result) {
        EventBus.getDefault().postSticky(new Events("REFRESH_TREE_LIST_ACTION"));
        EventBus.getDefault().post(new Events("edit_tree_del", skuNumber));
        activity.finish();
    }

    /**
     * Only a non-null body is logged, but showDetail is called even when result.get() is null, so
     * showDetail must accept null.
     */
    private void onDetailLoaded(Result result) {
        if (result.get() != null) {
            LogUtil.info("Specifi请求", ((FastPublish02DetailResponse) result.get()).toString());
        }
        presenter.showDetail(((FastPublish02DetailResponse) result.get()));
    }

    /**
     * Unlike onDetailLoaded, a null body is dropped here and showQuota is not called.
     */
    private void onQuotaLoaded(Result result) {
        if (result.get() != null) {
            presenter.showQuota(((SeedlingPublishQuotaResponse) result.get()));
        }
    }

    /**
     * Reached only through uploadVideo, so it starts on the executor thread. McUploadPro reports
     * a failed upload through onUploadStart and its start through onUploadCancel.
     */
    private void uploadVideoFile(String path) {
        McUploadPro.getInstance().uploadVideo(path, new UploadVideoImpl() {
            @Override
            public void onUploadStart() {
                presenter.onSubmitSuccess();
            }

            @Override
            public void onUploadFinished(String s) {
                presenter.showMessage(s);
            }

            @Override
            public void onUploadCancel() {
                presenter.onDetailFailed();
            }

        });
    }

    /**
     * The reply goes to onTreeDeleted, which finishes the given activity, so callers pass the
     * screen that should close.
     */
    public void deleteTree(BaseActivity activity, String skuNumber) {
        StringRequest request = new StringRequest("/uapi/seedling_delete.htm", RequestMethod.POST);
        request.add("skuNumber", skuNumber);
        CallServer.getInstance().request(request, false, result -> {
            onTreeDeleted(skuNumber, activity, result);
        });
    }

    public void loadTreeForEdit(TreeEditPresenter presenter, String skuNumber, String tag) {
        McRequest request = new McRequest<FastPublish02DetailResponse>("/uapi/seedling_for_edit.htm", RequestMethod.POST, FastPublish02DetailResponse.class);
        request.add("skuNumber", skuNumber);
        request.add("app_version", SystemUtil.getVersionName());
        // Any non-null tag, whatever its text, adds type=report; the tag value itself is not sent.
        if (tag != null) {
            request.add("type", "report");
        }
        CallServer.getInstance().request(request, false, result -> {
            onDetailLoaded(result);
        });
    }

    /**
     * Sends no parameters and routes the reply to onQuotaLoaded.
     */
    public void loadPublishQuota(TreeEditPresenter presenter) {
        McRequest request = new McRequest<SeedlingPublishQuotaResponse>("/uapi/get_seedling_publish_quota.htm", RequestMethod.POST, SeedlingPublishQuotaResponse.class);
        CallServer.getInstance().request(request, false, result -> {
            onQuotaLoaded(result);
        });
    }

    /**
     * Posts a sale-instant request for one SKU. On success it toasts the server's data text and
     * posts RefreshOnSaleAndWaitEvent so that sale lists can reload.
     */
    public void putOnSale(String skuNumber) {
        SaleInstantRequest request = new SaleInstantRequest();
        request.setSkuNumber(skuNumber);
        WaitForSalePresenter.sendSaleInstant(AppManager.getAppManager().currentActivity(), request,
                new IwjwRespListener<Response>() {
                    @Override
                    public void onFailInfo(String msg) {
                        super.onFailInfo(msg);
                        DialogManagerCommon.getInstance().showSureDialog("青禾提示", msg);
                    }

                    @Override
                    public void onJsonSuccess(com.selvano.miaolib.http.Response result) {
                        ToastUtil.show(AppManager.getAppManager().currentActivity(), result.getData());
                        EventBus.getDefault().post(new RefreshOnSaleAndWaitEvent());
                    }

                    // Casts the current activity to BaseBindActivity to show its loading view, so
                    // this throws ClassCastException if another activity type is on top.
                    @Override
                    public void onStart() {
                        super.onStart();
                        ((BaseBindActivity) AppManager.getAppManager().currentActivity()).showLoadTranstView();
                    }
                });
    }

    /**
     * status is compared with "W" only after a successful submit, and then the returned sku number
     * is put on sale as a second request.
     */
    public void submitEdit(TreeEditPresenter presenter, FastPublishEditSubmitRequest request, String status) {
        ServiceSender.sendWithContext(AppManager.getAppManager().currentActivity(), request, new IwjwRespListener<NetTreeActionResponse>() {
            @Override
            public void onJsonSuccess(NetTreeActionResponse r) {
                LogUtil.debug("ST>>>Sku_number", r.getSku_number());
                LogUtil.debug("ST>>>status", r.getSku_number());
                EventBus.getDefault().postSticky(new Events("REFRESH_TREE_LIST_ACTION"));
                if ("W".equals(status)) {
                    putOnSale(r.getSku_number());
                }
                // The response is cached before the presenter is notified.
                CacheHelper.instance.saveTreeResponse(r);
                presenter.onRequestStart();
                // update_search_tree is posted sticky only while SearchHistoryAndSuggestActivity
                // is launched, so search screens refresh only when one exists.
                if (UiUtil.isActivityLaunched(MyApplication.getAppContext(), SearchHistoryAndSuggestActivity.class)) {
                    LogUtil.debug("ST--->发消息结束苗木详情页", "执行");
                    EventBus.getDefault().postSticky(new Events("update_search_tree"));
                } else {
                    LogUtil.debug("ST--->不 发消息结束苗木详情页", "执行");
                }
            }

            @Override
            public void onFailInfo(String msg) {
                super.onFailInfo(msg);
                DialogManagerCommon.getInstance().showSureDialog("青禾提示", msg);
                presenter.onRequestFailed();
            }

            // A warning is handled the same way as a failure, with a dialog showing the message
            // and a call to onRequestFailed.
            @Override
            public void onWarningInfo(String msg) {
                super.onFailInfo(msg);
                DialogManagerCommon.getInstance().showSureDialog("青禾提示", msg);
                presenter.onRequestFailed();
            }

            // Left empty, so no shared cleanup runs after either outcome.
            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Hands the upload to the executor instead of running it on the caller's thread.
     */
    public void uploadVideo(String videoPath) {
        LogUtil.debug("ST>>>upLoadVideo", "视频上传");
        executor.execute(() -> uploadVideoFile(videoPath));
    }
}
