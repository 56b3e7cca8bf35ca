/*
 * Adapts the LoadData callbacks to a comment fragment. A failure goes to
 * LoadCallbacks.notifyLoadFail with this object as source, and a success is cast and handed to the
 * fragment's static onSendResponse.
 */
package com.selvano.android.company;

import com.selvano.android.zfriendsycircle.mvp.LoadData;
import com.selvano.miaolib.http.Response;

import mvp.LoadCallbacks;

/**
 * Passes the result of posting a comment to the ComCommentFragment given at construction.
 */
public final class ComCommentActionLoadData implements LoadData {
    public final ComCommentFragment fragment;

    public ComCommentActionLoadData(ComCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadFail(String info) {
        LoadCallbacks.notifyLoadFail(this, info);
    }

    @Override
    public final void loadSuccessful(Object obj) {
        // The cast expects a Response; a result of any other type throws ClassCastException here.
        ComCommentFragment.onSendResponse(fragment, (Response) obj);
    }
}
