package com.selvano.android.company;

import com.selvano.android.zfriendsycircle.mvp.LoadData;
import com.selvano.miaolib.http.Response;

import mvp.LoadCallbacks;

/**
 * Passes the result of a comment action to the ComCommentFragment$3 instance given at
 * construction.
 */
public final class ComCommentActionLoadData implements LoadData {
    public final ComCommentFragment$3 fragment;

    public ComCommentActionLoadData(ComCommentFragment$3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadFail(String info) {
        LoadCallbacks.notifyLoadFail(this, info);
    }

    @Override
    public final void loadSuccessful(Object obj) {
        // The cast is unchecked, so the result must be a Response or this throws
        // ClassCastException.
        ComCommentFragment$3.onSendResponse(fragment, (Response) obj);
    }
}
