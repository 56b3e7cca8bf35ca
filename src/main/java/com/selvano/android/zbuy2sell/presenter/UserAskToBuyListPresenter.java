/*
 * Requests a user's ask-to-buy list with a caller-built request and forwards the response or
 * failure text to a LoadData sink. The calling activity moves from the loading view to the content
 * view either way.
 */
package com.selvano.android.zbuy2sell.presenter;

import com.selvano.android.base.BaseActivity;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.zbuy2sell.bean.UserAskToBuyListRequest;
import com.selvano.android.zbuy2sell.bean.UserAskToBuyListResponse;
import com.selvano.android.zfriendsycircle.mvp.LoadData;

public abstract class UserAskToBuyListPresenter {


    /**
     * The request is sent as given, so paging and filters must already be set on it by the caller.
     */
    public static void loadAskToBuyList(final BaseActivity activity, final LoadData<UserAskToBuyListResponse> loadData, UserAskToBuyListRequest userAskToBuyListRequest) {
        ServiceSender.sendWithContext(activity, userAskToBuyListRequest, new IwjwRespListener<UserAskToBuyListResponse>() {
            @Override
            public void onFinish() {
                // Only delegates to the superclass and adds no behaviour.
                super.onFinish();
            }

            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadView();
            }

            @Override
            public void onJsonSuccess(UserAskToBuyListResponse responseData) {
                loadData.loadSuccessful(responseData);
                activity.showContentView();
            }

            @Override
            public void onFailInfo(String failInfo) {
                super.onFailInfo(failInfo);
                loadData.loadFail(failInfo);
                // Failure ends on the content view rather than an error page, so any list already
                // shown stays visible while loadData handles the message.
                activity.showContentView();
            }
        });
    }
}
