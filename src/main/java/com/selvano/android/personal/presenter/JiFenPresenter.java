/*
 * Loads and updates points data through two HTTP stacks. loadSeedlingWarehouseList uses NoHttp's
 * CallServer and passes the raw Result to an HttpCallback through dispatchResult. Every other
 * method sends a ServiceSender request with an IwjwRespListener and reports to a LoadData
 * callback, a toast, or the screen's state views. The class is abstract and has only static
 * methods, so it is used without instances, and no state is shared between calls.
 */
package com.selvano.android.personal.presenter;

import android.content.Context;

import com.android.baselib.util.ToastUtil;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.HttpCallback;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListResponse;
import com.selvano.android.personal.bean.JiFenHistroyRequest;
import com.selvano.android.personal.bean.JiFenHistroyResponse;
import com.selvano.android.personal.bean.JiFenInviteFriendsRequest;
import com.selvano.android.personal.bean.JiFenMainRequest;
import com.selvano.android.personal.bean.JiFenMainResponse;
import com.selvano.android.personal.bean.JiFenSendsmsRequest;
import com.selvano.android.personal.bean.JiFenTodayCallQuotaRestRequest;
import com.selvano.android.personal.bean.JiFenTodayCallQuotaRestResponse;
import com.selvano.android.zfriendsycircle.mvp.LoadData;
import com.yanzhenjie.nohttp.RequestMethod;

public abstract class JiFenPresenter {

    /**
     * Posts to a fixed path with MyTreeWareHouseListResponse as the response type; the false
     * argument goes to CallServer unchanged.
     */
    public static void loadSeedlingWarehouseList(HttpCallback callback) {
        McRequest request = new McRequest<MyTreeWareHouseListResponse>("/uapi/get_my_seedling_warehouse_list.htm", RequestMethod.POST, MyTreeWareHouseListResponse.class);
        // The lambda forwards every result, so the caller must inspect the Result itself. With a
        // null callback the request still runs, but its result is discarded.
        CallServer.getInstance().request(request, false, result -> dispatchResult(callback, result));
    }

    private static void dispatchResult(HttpCallback callback, Result result) {
        // The callback is called whenever it is non-null, also when the result holds no value.
        if (callback != null) {
            callback.onResponse(result);
        }
    }

    // 获取次数
    public static void loadTodayCallQuota(Context activity, final LoadData loadData) {
        // The quota reply goes to loadData unchanged. A failure only shows a toast and does not
        // call loadData.loadFail, so a caller waiting for a failure callback gets none.
        ServiceSender.sendWithContext(activity, new JiFenTodayCallQuotaRestRequest(), new IwjwRespListener<JiFenTodayCallQuotaRestResponse>() {
            @Override
            public void onJsonSuccess(JiFenTodayCallQuotaRestResponse respInfo) {
                loadData.loadSuccessful(respInfo);
            }


            @Override
            public void onFailInfo(String respInfo) {
                super.onFailInfo(respInfo);
                ToastUtil.show(activity, respInfo);
            }
        });
    }

    //确认使用次数
    public static void consumeCallQuota(Context activity) {
        JiFenTodayCallQuotaRestRequest jiFenTodayCallQuotaRestRequest = new JiFenTodayCallQuotaRestRequest();
        // Setting use_quota_after_confirm to "Y" is the only difference from loadTodayCallQuota,
        // which sends the same request type without it.
        jiFenTodayCallQuotaRestRequest.setUse_quota_after_confirm("Y");
        // The success handler is empty, so nothing is reported back on success.
        ServiceSender.sendWithContext(activity, jiFenTodayCallQuotaRestRequest, new IwjwRespListener<JiFenTodayCallQuotaRestResponse>() {
            @Override
            public void onJsonSuccess(JiFenTodayCallQuotaRestResponse respInfo) {
            }


            @Override
            public void onFailInfo(String respInfo) {
                super.onFailInfo(respInfo);
                ToastUtil.show(activity, respInfo);
            }
        });
    }

    //加载邀请好友
    public static void loadInviteFriends(Context activity, int position, final LoadData loadData) {
        JiFenInviteFriendsRequest request = new JiFenInviteFriendsRequest();

        // The page size is fixed at 10, and position is sent unchanged as the page number, so the
        // caller's position alone drives paging.
        request.setPage_size(10);
        request.setPage(position);

        // The reply is parsed as JiFenHistroyResponse, the same type loadHistory uses.
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<JiFenHistroyResponse>() {
            @Override
            public void onJsonSuccess(JiFenHistroyResponse respInfo) {
                loadData.loadSuccessful(respInfo);
            }

            @Override
            public void onFailInfo(String respInfo) {
                super.onFailInfo(respInfo);
                loadData.loadFail(respInfo);
            }
        });
    }


    //加载明细
    public static void loadHistory(Context activity, int position, final LoadData loadData) {
        JiFenHistroyRequest request = new JiFenHistroyRequest();
        // build_version is sent as a fixed literal string, not read from the running app.
        request.setBuild_version("4024000");
        request.setPage_size(10);
        request.setPage(position);
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<JiFenHistroyResponse>() {

            @Override
            public void onJsonSuccess(JiFenHistroyResponse respInfo) {
                loadData.loadSuccessful(respInfo);
            }

            @Override
            public void onFailInfo(String respInfo) {
                super.onFailInfo(respInfo);
                loadData.loadFail(respInfo);
            }
        });
    }

    public static void sendInviteSms(BaseActivity activity, String phone) {
        // Only success is handled here. Failures are left to IwjwRespListener, and the caller gets
        // no result either way.
        ServiceSender.sendWithContext(activity, new JiFenSendsmsRequest(phone), new IwjwRespListener<JiFenMainResponse>() {

            @Override
            public void onJsonSuccess(JiFenMainResponse respInfo) {
                ToastUtil.show(activity, "邀请发送成功...");
            }
        });
    }

    /**
     * 加载积分首页
     */
    public static void loadMain(final BaseActivity activity, final LoadData loadData) {
        // Drives the whole screen: a loading view on start, the error view plus loadData.loadFail
        // on failure, and loadData.loadSuccessful on success.
        ServiceSender.sendWithContext(activity, new JiFenMainRequest(), new IwjwRespListener<JiFenMainResponse>() {

            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadTranstView();
            }

            @Override
            public void onFailInfo(String respInfo) {
                super.onFailInfo(respInfo);
                activity.showErrorView(respInfo);
                loadData.loadFail(respInfo);
            }

            @Override
            public void onJsonSuccess(JiFenMainResponse respInfo) {
                // The data is delivered before the content view is shown, so the screen can be
                // filled before it appears.
                loadData.loadSuccessful(respInfo);
                activity.showContentView();
            }
        });
    }

}
