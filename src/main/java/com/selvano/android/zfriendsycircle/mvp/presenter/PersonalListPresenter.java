/*
 * Loads one page of posts for the user given by uid, 10 per page, and passes the
 * CircleListResponse or error text to a LoadData. Unlike the message and detail loaders, it does
 * not switch the activity's loading or content view.
 */
package com.selvano.android.zfriendsycircle.mvp.presenter;

import com.selvano.android.base.BaseActivity;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.zfriendsycircle.mvp.LoadData;
import com.selvano.android.zfriendsycircle.mvp.request.PersonalListRequest;
import com.selvano.android.zfriendsycircle.mvp.response.CircleListResponse;

public abstract class PersonalListPresenter {
    public static void loadPersonalList(final BaseActivity activity, final LoadData listener, int page, String uid) {
        PersonalListRequest request = new PersonalListRequest();
        // Page 3, for example, asks for items 21–30 of that user's posts.
        request.setPage_size(10);
        request.setPage(page);
        request.setUid(uid);
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<CircleListResponse>() {
            @Override
            public void onJsonSuccess(CircleListResponse data) {
                listener.loadSuccessful(data);
            }

            @Override
            public void onFailInfo(String errorInfo) {
                super.onFailInfo(errorInfo);
                // No toast is shown; a LoadData that keeps the default loadFail lets failures pass
                // silently.
                listener.loadFail(errorInfo);
            }

            @Override
            public void onStart() {
                // Only the base start handling runs; no loading view is shown.
                super.onStart();

            }
        });
    }
}
