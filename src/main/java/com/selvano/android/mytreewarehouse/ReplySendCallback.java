package com.selvano.android.mytreewarehouse;

import com.selvano.android.zfriendsycircle.mvp.LoadData;
import com.selvano.miaolib.http.Response;

/**
 * Hands the answer to a sent reply on to the reply screen, which then reloads its list.
 */
public class ReplySendCallback implements LoadData<Response> {
    private final CommentListReplyActivity activity;

    public ReplySendCallback(CommentListReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadSuccessful(Response response) {
        CommentListReplyActivity.handleSendResult(activity, response);
    }
}
