/*
 * Loads one page of the message list, 10 items per page, and passes the reply or error text to a
 * LoadData. While the request runs, the activity shows its loading view; when it finishes, the
 * activity shows its content view. The class is abstract and holds only static methods.
 */
package com.selvano.android.zfriendsycircle.mvp.presenter;

import com.selvano.android.base.BaseActivity;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.zfriendsycircle.mvp.LoadData;
import com.selvano.android.zfriendsycircle.mvp.request.MessageListRequest;
import com.selvano.android.zfriendsycircle.mvp.response.MessageListResponse;

public abstract class MessageListPresenter {

    public static void loadMessageList(final BaseActivity activity, final LoadData listener, int page) {
        MessageListRequest request = new MessageListRequest();
        request.setPage(page);
        request.setPage_size(10);
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<MessageListResponse>() {
            @Override
            public void onJsonSuccess(MessageListResponse data) {
                listener.loadSuccessful(data);
            }

            @Override
            public void onFailInfo(String errorInfo) {
                super.onFailInfo(errorInfo);
                // No toast here: the caller is told only through loadFail, whose default in
                // LoadData does nothing.
                listener.loadFail(errorInfo);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The overlay set in onStart is replaced by the content view here.
                activity.showContentView();
            }

            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadTranstView();
            }
        });
    }
}
