/*
 * Issues the two network calls behind the seeding-tip list and reports their outcome to the
 * fragment it was built with. loadSeedingTips reads the warehouse filter and page number from the
 * fragment and sends a list request. It then drives the fragment through its loading, content and
 * error views. batchUpdateStatus posts a batch update and, on a parsed result, broadcasts a
 * refresh event on EventBus. Both calls use fragment.getActivity() as their context.
 */
package com.selvano.android.message.updateMessage;

import com.android.baselib.util.ToastUtil;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.HttpCallback;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.constant.HttpStatic;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.mytreewarehouse.bean.BatchUpdateResponse;
import com.selvano.android.mytreewarehouse.bean.OnSaleListRequest;
import com.selvano.android.mytreewarehouse.bean.OnSaleListResponse;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.miaolib.http.IwjwHttp;
import com.yanzhenjie.nohttp.RequestMethod;

import org.greenrobot.eventbus.EventBus;

public class SeedingTipPresenter {

    final SeedingTipFragmentCopy fragment;

    public SeedingTipPresenter(SeedingTipFragmentCopy tipFragment) {
        this.fragment = tipFragment;
    }

    public void loadSeedingTips() {
        OnSaleListRequest onSaleListRequest = new OnSaleListRequest();
        onSaleListRequest.setStatus("W");
        // The warehouse filter is sent only when the fragment reports a non-empty value; an empty
        // string leaves the field unset.
        if (!fragment.getWarehouseInfo().isEmpty()){
            onSaleListRequest.setWarehouseNumber(fragment.getWarehouseInfo());
        }
        onSaleListRequest.setOff_status("be_report");
        onSaleListRequest.setSortType("6");
        // The page string must be a decimal integer, e.g. "2" gives page index 2; any other text
        // makes Integer.parseInt throw NumberFormatException before the request is sent.
        onSaleListRequest.setPageIndex(Integer.parseInt(fragment.getPageString()));
        onSaleListRequest.setPageSize(HttpStatic.pageSize);//加载数量
        onSaleListRequest.setBuild(IwjwHttp.getBuild());

        if (fragment.getWarehouseInfo() != null) {
            onSaleListRequest.setWarehouseNumber(fragment.getWarehouseInfo());
        }
        onSaleListRequest.setIs_tong_ming_he_bing(0);//1能合并同名，0不合并同名
        // onStart switches the fragment to its loading view. A non-null response switches it to
        // content and hands the list over. A null response goes through onFailInfo with an empty
        // message, so the error view is shown.
        ServiceSender.sendWithContext(fragment.getActivity(), onSaleListRequest, new IwjwRespListener<OnSaleListResponse>() {
            @Override
            public void onJsonSuccess(OnSaleListResponse response) {
                if (response != null) {
                    fragment.showContentView();
                    fragment.onListLoaded(response);
                } else {
                    onFailInfo("");
                }
            }

            @Override
            public void onFailInfo(String responseString) {
                super.onFailInfo(responseString);
                fragment.showErrorView(responseString);
            }

            @Override
            public void onStart() {
                super.onStart();
                fragment.showLoadView();
            }
        });
    }

    /**
     * The first argument is sent as skuNumbers and the second as warehouseNumber, and status is
     * always D. Only a result whose get() is non-null posts the refresh_seeding_tip event to
     * EventBus subscribers and toasts the server's result message; otherwise the Result's own
     * message is toasted.
     */
    public void batchUpdateStatus(String status, String offStatus) {
        McRequest<BatchUpdateResponse> request = new McRequest<BatchUpdateResponse>("/uapi/skuSeedling/batchUpdate.htm", RequestMethod.POST, BatchUpdateResponse.class);
        request.add("skuNumbers", status);
        request.add("warehouseNumber", offStatus);
        request.add("status", "D");
        CallServer.getInstance().request(fragment.getActivity(), request, new HttpCallback<BatchUpdateResponse>() {
            @Override
            public void onResponse(Result<BatchUpdateResponse> result) {
                if (result.get() != null){
                    EventBus.getDefault().post(new Events("refresh_seeding_tip"));
                    ToastUtil.show(fragment.getActivity(), result.get().getResultMessage());
                } else {
                    ToastUtil.show(fragment.getActivity(), result.getMessage());
                }
            }
        },false);
    }
}
