/*
 * Sends the list request that callback builds and reports the outcome. The activity shows its
 * loading view on start and its content view on success. callback receives the list or the failure
 * text, and the activity's load-more is stopped in onFinish.
 */
package com.selvano.android.message.browesAndCollectMessage;

import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.message.browesAndCollectMessage.bean.BroAndColMessageListResponse;

public abstract class BroAndColMessagePresenter {
    /**
     * activity handles screen state, while callback owns the request and receives the data.
     */
    public static void loadList( BroAndColMessageActivity activity,  BroAndColMessageInterface callback) {

        ServiceSender.sendWithContext(activity, callback.getRequest(), new IwjwRespListener<BroAndColMessageListResponse>() {
            @Override
            public void onJsonSuccess(BroAndColMessageListResponse response) {
                activity.showContentView();
                callback.showList(response);
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                callback.onFail(info);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.stopLoadMore();
            }

            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadView();
            }
        });
    }

}
