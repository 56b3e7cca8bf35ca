/*
 * Backs the single-post detail screen with two static loaders, one for a page of its comments and
 * one for the post itself by id. Each shows the activity's loading view when the request starts
 * and its content view when it finishes. On failure each shows a toast, then calls loadFail; on
 * success it passes the reply on. If both loaders run at once, each switches the same activity
 * view.
 */
package com.selvano.android.zfriendsycircle.mvp.presenter;

import com.android.baselib.util.ToastUtil;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.zfriendsycircle.bean.CircleItem;
import com.selvano.android.zfriendsycircle.mvp.LoadData;
import com.selvano.android.zfriendsycircle.mvp.request.GetSaySayDetailCommentListRequest;
import com.selvano.android.zfriendsycircle.mvp.request.GetSaySayDetailRequest;
import com.selvano.android.zfriendsycircle.mvp.response.SaySayDetailCommentListResponse;

public abstract class SaySayDetailPresenter {


    public static void loadCommentList(final BaseActivity activity, final LoadData listener, String dynamicId, int page) {
        GetSaySayDetailCommentListRequest request = new GetSaySayDetailCommentListRequest();
        request.setDynamic_id(dynamicId);
        request.setPage(page);
        // Comments come 15 per page, unlike the 10 used by the list loaders, so page 2 covers
        // comments 16–30.
        request.setPage_size(15);

        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<SaySayDetailCommentListResponse>() {
            @Override
            public void onFailInfo(String errorInfo) {
                super.onFailInfo(errorInfo);
                // The toast appears before loadFail, so the caller does not need to show the
                // message again.
                ToastUtil.show(activity, errorInfo);
                listener.loadFail(errorInfo);
            }

            @Override
            public void onJsonSuccess(SaySayDetailCommentListResponse data) {
                listener.loadSuccessful(data);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.showContentView();
            }

            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadTranstView();
            }
        });
    }

    /**
     * The reply is parsed straight into a CircleItem, the same row type the circle list uses.
     */
    public static void loadSaySayDetail(final BaseActivity activity, final LoadData listener, String id) {
        GetSaySayDetailRequest request = new GetSaySayDetailRequest();
        request.setId(id);
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<CircleItem>() {
            @Override
            public void onFailInfo(String errorInfo) {
                super.onFailInfo(errorInfo);
                ToastUtil.show(activity, errorInfo);
                listener.loadFail(errorInfo);
            }

            @Override
            public void onJsonSuccess(CircleItem data) {
                listener.loadSuccessful(data);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // This load also switches the activity's view back to content, separately from the
                // comment list load.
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
