/*
 * Drives a waiting-for-sale list screen. Instance methods read filters, paging and the warehouse
 * number from the held WaitForSaleFragment, send a request, and route its callbacks back into the
 * fragment's load, content, error and refresh views. The static batch helpers work on any
 * BaseFragment: they send a list for deletion or shelving, toast the server's data text on
 * success, and post RefreshOnSaleAndWaitEvent so listening screens reload. batchUpdateSkuStatus
 * uses the other HTTP path, CallServer with a McRequest, and also posts that event when the body
 * is non-null. sendSaleInstant only forwards a request and listener that the caller built.
 */
package com.selvano.android.mytreewarehouse.presenter;

import android.content.Context;

import com.android.baselib.util.ToastUtil;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.HttpCallback;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.base.BaseFragment;
import com.selvano.android.constant.HttpStatic;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.mytreewarehouse.bean.BatchUpdateResponse;
import com.selvano.android.mytreewarehouse.bean.FastPublishDeleteBatchRequest;
import com.selvano.android.mytreewarehouse.bean.FastPublishShangJiaBatchRequest;
import com.selvano.android.mytreewarehouse.bean.OnSaleListResponse;
import com.selvano.android.mytreewarehouse.bean.SaleInstantRequest;
import com.selvano.android.mytreewarehouse.bean.WaitOrSeedingRequest;
import com.selvano.android.mytreewarehouse.event.RefreshOnSaleAndWaitEvent;
import com.selvano.android.mytreewarehouse.specificwarehouse.WaitForSaleFragment;
import com.selvano.miaolib.http.IwjwHttp;
import com.selvano.miaolib.http.Response;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WaitForSalePresenter {
    /**
     * The fragment whose getters supply request parameters and whose view methods show each stage.
     * It is read again on every call, so each request reflects the fragment's current filters and
     * page.
     */
    WaitForSaleFragment fragment;

    public WaitForSalePresenter(WaitForSaleFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Posts the given SKU numbers as one form field with status "D". ids goes through unchanged as
     * a single string, so joining several numbers is the caller's job. The warehouse number is
     * added only when getInfo() is non-empty.
     */
    public void batchUpdateSkuStatus(String ids) {
        McRequest<BatchUpdateResponse> httpRequest = new McRequest("/uapi/skuSeedling/batchUpdate.htm", RequestMethod.POST, BatchUpdateResponse.class);
        httpRequest.add("skuNumbers", ids);
        if (!fragment.getInfo().isEmpty())
            httpRequest.add("warehouseNumber", fragment.getInfo());
        httpRequest.add("status", "D");
        CallServer.getInstance().request(fragment.getActivity(), httpRequest, new HttpCallback<BatchUpdateResponse>() {
            @Override
            public void onResponse(Result<BatchUpdateResponse> response) {
                // A null parsed body counts as failure. The toast then shows the Result's own
                // message and no refresh event is posted, so listening lists keep their current
                // content.
                if (response.get() != null) {
                    EventBus.getDefault().post(new RefreshOnSaleAndWaitEvent());
                    ToastUtil.show(fragment.getActivity(), response.get().getResultMessage());
                } else {
                    ToastUtil.show(fragment.getActivity(), response.getMessage());
                }
            }
        }, false);
    }

    /**
     * Loads one page of the waiting list. getPageIndexString() must hold a decimal integer because
     * Integer.parseInt throws NumberFormatException otherwise. For example, "2" requests page 2,
     * but "" throws before anything is sent.
     */
    public void loadWaitList() {
        WaitOrSeedingRequest request = new WaitOrSeedingRequest();
        request.setStatus("W");
        if (fragment.getInfo() != null && !fragment.getInfo().isEmpty()) {
            request.setWarehouseNumber(fragment.getInfo());
        }
        request.setWarehouseNumber(fragment.getInfo());
        request.setBuild(IwjwHttp.getBuild());
        request.setSortType(fragment.getType());
        request.setPageIndex(Integer.parseInt(fragment.getPageIndexString()));
        request.setPageSize(HttpStatic.pageSize);
        // An empty filter falls back to "no_pass", so an off status is always sent. For example,
        // filter "" sends "no_pass" and filter "x" sends "x".
        request.setOff_status(fragment.getFilterStatus().isEmpty() ? "no_pass" : fragment.getFilterStatus());
        request.setVersion_number(fragment.allSaleClicked ? 0 : 1);
        ServiceSender.sendWithContext(fragment.getActivity(), request, new IwjwRespListener<OnSaleListResponse>() {
            @Override
            public void onJsonSuccess(OnSaleListResponse response) {
                // A null body is routed through onFailInfo with an empty message, so the fragment
                // shows the same error view as for a failed request.
                if (response != null) {
                    fragment.showContentView();
                    fragment.onListLoaded(response);
                } else {
                    onFailInfo("");
                }
            }

            @Override
            public void onFailInfo(String message) {
                super.onFailInfo(message);
                fragment.showErrorView(message);
            }

            @Override
            public void onFinish() {
                // Stopping the refresh indicator here covers the success path and the failure path
                // in one place. showContentView runs only on success.
                super.onFinish();
                fragment.stopRefreshing();
            }

            @Override
            public void onStart() {
                super.onStart();
                // The loading view goes up when the request starts, before either outcome callback
                // runs.
                fragment.showLoadView();
            }
        });
    }

    /**
     * Deletes the given entries in one request; the raw list is passed unchanged to setData_list.
     * While the request runs, the fragment shows showLoadTranstView, and onFinish switches back to
     * the content view.
     */
    public static void deleteFastPublishBatch(BaseFragment fragment, List number) {
        FastPublishDeleteBatchRequest request = new FastPublishDeleteBatchRequest();
        request.setData_list(number);
        ServiceSender.sendWithFragment(fragment, request, new IwjwRespListener<Response>() {
            @Override
            public void onStart() {
                super.onStart();
                fragment.showLoadTranstView();
            }

            @Override
            public void onFailInfo(String information) {
                super.onFailInfo(information);
                fragment.showErrorView(information);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                fragment.showContentView();
            }

            @Override
            public void onJsonSuccess(Response response) {
                // The server's data field becomes the toast text. The refresh event then lets
                // subscribed screens reload their lists.
                ToastUtil.show(fragment.getContext(), response.getData());
                EventBus.getDefault().post(new RefreshOnSaleAndWaitEvent());
            }
        });
    }

    /**
     * Same flow as deleteFastPublishBatch, but with FastPublishShangJiaBatchRequest. The callbacks
     * are identical, so a change to one usually belongs in both.
     */
    public static void shelveFastPublishBatch(BaseFragment fragment, List number) {
        FastPublishShangJiaBatchRequest request = new FastPublishShangJiaBatchRequest();
        request.setData_list(number);
        ServiceSender.sendWithFragment(fragment, request, new IwjwRespListener<Response>() {
            @Override
            public void onStart() {
                super.onStart();
                fragment.showLoadTranstView();
            }

            @Override
            public void onFailInfo(String information) {
                super.onFailInfo(information);
                fragment.showErrorView(information);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                fragment.showContentView();
            }

            @Override
            public void onJsonSuccess(Response response) {
                ToastUtil.show(fragment.getContext(), response.getData());
                EventBus.getDefault().post(new RefreshOnSaleAndWaitEvent());
            }
        });
    }

    /**
     * Thin pass-through that touches no fragment view. All UI handling is left to the listener the
     * caller supplies.
     */
    public static void sendSaleInstant(Context context, SaleInstantRequest request, IwjwRespListener listener) {
        ServiceSender.sendWithContext(context, request, listener);
    }
}
