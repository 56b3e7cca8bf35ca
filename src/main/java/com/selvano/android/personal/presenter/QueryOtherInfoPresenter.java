/*
 * Fetches profile information for the account shown in MessageInfoActivity and fills the activity
 * with it. A loading view is shown while the request runs. On success the activity switches to its
 * content view and binds the data. A null response or a server failure shows the error view with a
 * message.
 */
package com.selvano.android.personal.presenter;

import com.selvano.android.MyApplication;
import com.selvano.android.common.bean.FromWhereType;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.personal.bean.QueryOtherInfoRequest;
import com.selvano.android.personal.bean.QueryOtherInfoResponse;
import com.selvano.android.yunxin.sessionmiao.activity.MessageInfoActivity;

public class QueryOtherInfoPresenter {
    MessageInfoActivity messageActivity;

    public QueryOtherInfoPresenter(MessageInfoActivity messageInfoActivity) {
        messageActivity = messageInfoActivity;
    }

    public void loadOtherInfo() {
        QueryOtherInfoRequest resquest = new QueryOtherInfoRequest(messageActivity.getAccount());
        // The source page is sent only when the user came from the workspace call-in page;
        // otherwise the field is left unset.
        if (FromWhereType.workspaceCallInSource.equals(MyApplication.currentFromPage)) {
            resquest.setFromPage(MyApplication.currentFromPage);
        }
        ServiceSender.sendWithContext(messageActivity, resquest, new IwjwRespListener<QueryOtherInfoResponse>() {

            @Override
            public void onStart() {
                super.onStart();
                messageActivity.showLoadView();
            }

            @Override
            public void onJsonSuccess(QueryOtherInfoResponse response) {
                // A null body is handled as a failure through this listener's own onFailInfo,
                // which shows the error view.
                if (response != null) {
                    messageActivity.showContentView();
                    messageActivity.setData(response);

                } else {
                    onFailInfo("网络不给力，请稍后重试");
                }
            }

            @Override
            public void onFailInfo(String s) {
                // Unlike the other handlers it does not call super, so any default failure
                // handling in the listener is skipped.
                messageActivity.showErrorView(s);
            }
        });
    }

}
