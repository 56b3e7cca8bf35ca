/*
 * Fetches a tree's detail and either shows it on the detail screen or hands it to a caller, and
 * deletes a tree or shows points tips through static helpers. refreshDetail and loadTreeDetail
 * build the same request: the sku number, plus province and city taken from the live location or,
 * failing that, from saved preferences. refreshDetail switches the activity between loading,
 * content and error views. It also closes the screen through a one-time tip when the server
 * reports the item as expired or deleted. The static helpers take their context as an argument and
 * keep no state.
 */
package com.selvano.android.find.treedetail.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.baselib.ui.FastSharedPreference;
import com.android.baselib.util.ToastUtil;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.CommLocHelper;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.bean.AddUserVersionResp;
import com.selvano.android.common.impl.AnylayerCallBack;
import com.selvano.android.find.treedetail.TreeDetailActivity;
import com.selvano.android.find.treedetail.bean.JiFenTipsTreeRequest;
import com.selvano.android.find.treedetail.bean.TreeDetailRequest;
import com.selvano.android.find.treedetail.bean.TreeDetailResponse;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.bean.FastPublishDeleteRequest;
import com.selvano.android.widget.dialog.DialogBuilder;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.miaolib.http.Response;

import org.greenrobot.eventbus.EventBus;

public class TreeDetailPresenter {

    TreeDetailActivity activity;

    public TreeDetailPresenter(TreeDetailActivity activity) {
        this.activity = activity;
    }


    /**
     * This flag is set once and never cleared here, so the expired or deleted tip appears at most
     * once per presenter, even across later refreshes.
     */
    private boolean dialogShown;

    public void refreshDetail(String from_page) {
        TreeDetailRequest request = new TreeDetailRequest();
        // from_page is sent only when it is non-empty. Otherwise the request leaves it unset.
        if (!TextUtils.isEmpty(from_page)) {
            request.setFromPage(from_page);
        }
        request.setSkuNumber(activity.getSkuNumber());

        // The live location wins and the saved "provinceName" is the fallback. For example, if the
        // live province is empty and the saved one is "X", "X" is sent. If both are empty, the
        // field is not set.
        if (!TextUtils.isEmpty(CommLocHelper.getInstance().getProvince()) || !TextUtils.isEmpty(FastSharedPreference.getString(activity, "provinceName"))) {
            request.setProvince_name(TextUtils.isEmpty(CommLocHelper.getInstance().getProvince()) ? FastSharedPreference.getString(activity, "provinceName") : CommLocHelper.getInstance().getProvince());
        }
        // The city uses the same rule as the province, with "cityName" as the saved fallback.
        if (!TextUtils.isEmpty(CommLocHelper.getInstance().getCity()) || !TextUtils.isEmpty(FastSharedPreference.getString(activity, "cityName"))) {
            request.setCity_name(TextUtils.isEmpty(CommLocHelper.getInstance().getCity()) ? FastSharedPreference.getString(activity, "cityName") : CommLocHelper.getInstance().getCity());
        }
        ServiceSender.sendWithContext(getActivity(), request, new IwjwRespListener<TreeDetailResponse>() {
            @Override
            public void onJsonSuccess(final TreeDetailResponse response) {
                if (response != null) {
                    activity.showContentView();
                    activity.showTreeDetail(response);
                    String detailUid = response.getUid(); // 获取苗圃详情uid
                    String uid = UserBiz.getUid(); // 获取当前登录uid
                    // The tip is shown only when show_update_button is 0 and the status is "W" or
                    // "D", in any case. "W" picks the expired text and "D" the deleted text. A
                    // null status matches neither, so no tip is shown.
                    if (response.getShow_update_button() == 0 && ("W".equalsIgnoreCase(response.getStatus()) || "D".equalsIgnoreCase(response.getStatus()))) {
                        String msg = "W".equalsIgnoreCase(response.getStatus()) ? "该苗木已失效" : "该苗木已删除";
                        // The detail is already on screen before this return, so a repeat refresh
                        // still updates the content but skips the dialog.
                        if (isDialogShown()) return;
                        setDialogShown(true);
                        AnyLayerDia.getInstance().showTipDialog(msg, "确定", new AnylayerCallBack() {
                            @Override
                            public void setAnylayerCallBack(String... strings) {
                                // Confirming the tip closes the detail screen.
                                activity.finish();
                            }
                        });
                    }
                } else {
                    // A null body goes through the same failure path, so the error view shows a
                    // fixed network message.
                    onFailInfo("网络不给力，请稍后重试");
                }
            }

            @Override
            public void onFailInfo(String errorInfo) {
                super.onFailInfo(errorInfo);
                activity.showErrorView(errorInfo);
            }

            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadView();
            }
        });
    }


    private boolean isDialogShown() {
        return dialogShown;
    }

    private void setDialogShown(boolean dialogShown) {
        this.dialogShown = dialogShown;
    }

    private Activity getActivity() {
        return activity;
    }

    /**
     * The sticky refresh event is posted before the screen finishes, so a list screen that
     * subscribes later still receives it. The "treeDel" event carries the deleted id to current
     * subscribers.
     */
    public static void deleteTree(BaseActivity activity, final String treeID) {
        FastPublishDeleteRequest request = new FastPublishDeleteRequest();
        request.setSkuNumber(treeID);
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<Response>() {
            @Override
            public void onJsonSuccess(Response response) {
                EventBus.getDefault().postSticky(new Events("REFRESH_TREE_LIST_ACTION"));
                ToastUtil.show(activity, "删除成功");
                EventBus.getDefault()
                        .post(new Events("treeDel", treeID));
                activity.finish();
            }

            @Override
            public void onFailInfo(String errorInfo) {
                super.onFailInfo(errorInfo);
                ToastUtil.show(activity, errorInfo);
            }

            @Override
            public void onStart() {
                super.onStart();
                // A transparent loading view covers the screen while the delete is in flight.
                activity.showLoadTranstView();
            }

            @Override
            public void onFinish() {
                // onFinish puts the content view back over the transparent loading view.
                activity.showContentView();
            }
        });
    }

    public interface getTreeDetailResult {
        public void onDetailLoaded(TreeDetailResponse treeDetail);

        public void onDetailFailed(String errorInfo);
    }

    /**
     * This runs the same request as refreshDetail, but without from_page and without touching any
     * screen. Preferences are read from the given context. The response, which may be null, goes
     * to the callback as it is.
     */
    public static void loadTreeDetail(final Context context, String skuNumber, final getTreeDetailResult callback) {
        TreeDetailRequest request = new TreeDetailRequest();
        request.setSkuNumber(skuNumber);
        if (
                !TextUtils.isEmpty(CommLocHelper.getInstance().getProvince()) || !TextUtils.isEmpty(FastSharedPreference.getString(context, "provinceName"))) {
            request.setProvince_name(TextUtils.isEmpty(CommLocHelper.getInstance().getProvince()) ? FastSharedPreference.getString(context, "provinceName") : CommLocHelper.getInstance().getProvince());
        }

        if (!TextUtils.isEmpty(CommLocHelper.getInstance().getCity()) || !TextUtils.isEmpty(FastSharedPreference.getString(context, "cityName"))) {
            request.setCity_name(TextUtils.isEmpty(CommLocHelper.getInstance().getCity()) ? FastSharedPreference.getString(context, "cityName") : CommLocHelper.getInstance().getCity());
        }

        ServiceSender.sendWithContext(context, request, new IwjwRespListener<TreeDetailResponse>() {
            @Override
            public void onJsonSuccess(TreeDetailResponse response) {
                callback.onDetailLoaded(response);
            }

            @Override
            public void onFailInfo(String errorInfo) {
                // Failure only forwards the message, without calling the base listener's handler.
                callback.onDetailFailed(errorInfo);
            }

            @Override
            public void onStart() {
                super.onStart();
            }
        });
    }

    /**
     * Requests the points tips and passes the whole response to the integral toast. On failure,
     * only the base listener's handling runs.
     */
    public static void loadScoreTips(final Context context) {
        ServiceSender.sendWithContext(context, new JiFenTipsTreeRequest(), new IwjwRespListener<AddUserVersionResp>() {
            @Override
            public void onJsonSuccess(AddUserVersionResp addUserVersionResp) {
                DialogBuilder.showIntegralToast(context, addUserVersionResp);
            }
        });
    }

}
