/*
 * Network helpers for BeCallMessageActivityCopy, plus a read receipt. sendRead posts a
 * BeCallBeReadRequest for one cid. loadCallList sends the activity's own request through
 * ServiceSender. loadAdvSkuList builds a paged POST for one adv_sku_id and sends it through
 * CallServer. On success both list loaders take the same steps on the activity: content view,
 * finishRefresh if it reports loading, finishLoadMore if the history list is present, then
 * onDataLoaded.
 */
package com.selvano.android.message.browesAndCollectMessage;

import android.content.Context;

import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.message.browesAndCollectMessage.bean.BeCallBeReadRequest;
import com.selvano.android.message.browesAndCollectMessage.bean.BeCallMessageListResponse;
import com.selvano.miaolib.http.Response;
import com.yanzhenjie.nohttp.RequestMethod;

public abstract class StrangerBroMessagePresenterCopy {

    public static void sendRead(Context activity,String cid){
        // Success does nothing and no failure method is overridden here, so this caller never
        // learns the outcome.
        ServiceSender.sendWithContext(activity, new BeCallBeReadRequest(cid), new IwjwRespListener<Response>() {
            @Override
            public void onJsonSuccess(Response response) {
            }
        });
    }

    public static void loadCallList(BeCallMessageActivityCopy activity) {
        ServiceSender.sendWithContext(activity, activity.createRequest(), new IwjwRespListener<BeCallMessageListResponse>() {
            @Override
            public void onJsonSuccess(BeCallMessageListResponse response) {
                activity.showContentView();
                // The refresh indicator is stopped only while the activity reports that it is
                // loading.
                if (activity.getLoading()) {
                    activity.finishRefresh();
                }
                // finishLoadMore is skipped when sns_call_his is null, but onDataLoaded still
                // receives the response.
                if (response.getSns_call_his() != null) {
                    activity.finishLoadMore();
                }
                activity.onDataLoaded(response);
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                activity.onFail(info);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadView();
            }
        });
    }



    public static void loadAdvSkuList(final BeCallMessageActivityCopy context,String adv_sku_id, int page) {

        McRequest<BeCallMessageListResponse> request = new McRequest<>("/uapi/sns_call_his/adv_sku/list.htm", RequestMethod.POST, BeCallMessageListResponse.class);
        request.add("adv_sku_id", adv_sku_id);
        request.add("page", page);
        // The page size is fixed at 20, and the caller supplies page.
        request.add("page_size", 20);


        // The lambda passes the activity and the result to handleResult, which repeats
        // loadCallList's success steps.
        CallServer.getInstance().requestJson(request, false, result -> {

            handleResult(context,result);

        });
    }

    private static void handleResult(BeCallMessageActivityCopy context,Result result) {



        // Logic code 200 loads the data. Any other code goes to the fail callback.
        if (result.getLogicCode() == 200) {
            context.showContentView();

            if (context.getLoading()) {
                context.finishRefresh();
            }

            // The result is cast to BeCallMessageListResponse, the class given to the McRequest.
            if (((BeCallMessageListResponse) result.get()).getSns_call_his() != null) {

                context.finishLoadMore();
            }

            context.onDataLoaded(((BeCallMessageListResponse) result.get()));

        } else {
            // result.error() supplies the message passed to onFail.
            context.onFail(result.error());
        }
    }
}
