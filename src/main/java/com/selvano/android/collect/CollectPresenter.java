/*
 * Sends collection requests and routes their results. The static toggle methods build a collect or
 * cancel request for a company or seedling id and show a loading view on the activity while it
 * runs. On success they post a RefreshCollectEvent on EventBus and call the CollectInterface; on
 * failure they toast the message. The instance methods load a list for whichever fragment the
 * constructor received, pass the response to the CollectListInterface, and update the fragment's
 * loading, error and refresh state.
 */
package com.selvano.android.collect;

import com.android.baselib.util.ToastUtil;
import com.android.volley.VolleyError;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.base.BaseBindFragment;
import com.selvano.android.collect.bean.EnterpriceCancelRequest;
import com.selvano.android.collect.bean.EnterpriceCollectListRequest;
import com.selvano.android.collect.bean.EnterpriceCollectListResponse;
import com.selvano.android.collect.bean.EnterpriceCollectRequest;
import com.selvano.android.collect.bean.MiaomuCancelRequest;
import com.selvano.android.collect.bean.MiaomuCollectListRequest;
import com.selvano.android.collect.bean.MiaomuCollectListResponse;
import com.selvano.android.collect.bean.MiaomuCollectRequest;
import com.selvano.android.collect.event.RefreshCollectEvent;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.Response;

import org.greenrobot.eventbus.EventBus;

public class CollectPresenter {
    /**
     * Only one of the two fragment fields is set, depending on the constructor used. The other
     * stays null, so each load method works only with its matching constructor.
     */
    private MiaomuCollectListFragment miaomuFragment;
    private EnterpriceCollectListFragment enterpriseFragment;
    private CollectListInterface listener;

    public CollectPresenter(MiaomuCollectListFragment miaomuFragment, CollectListInterface listener) {
        this.listener = listener;
        this.miaomuFragment=miaomuFragment;
    }

    public  CollectPresenter(EnterpriceCollectListFragment enterpriseFragment, CollectListInterface listener) {
        this.listener = listener;
        this.enterpriseFragment=enterpriseFragment;
    }


    public static void toggleEnterpriseCollect(final BaseBindActivity baseBindActivity, String id, final CollectInterface collectInterface, final boolean cancel) {
        // cancel picks the request type: true sends EnterpriceCancelRequest, false sends
        // EnterpriceCollectRequest, and both are keyed by company_number.
        ServiceSender.sendWithContext(baseBindActivity, cancel
                ? buildEnterpriseCancelRequest(id)
                : buildEnterpriseCollectRequest(id), new IwjwRespListener<Response>() {
            @Override
            public void onJsonSuccess(Response response) {
                // The toast text depends on whether this was an unfollow or a follow.
                if (cancel) {
                    ToastUtil.show(baseBindActivity,"取消关注成功");
                } else {
                    ToastUtil.show(baseBindActivity,"关注成功");
                }
                // Notifies any EventBus subscribers of RefreshCollectEvent before the caller's
                // onSuccess runs.
                EventBus.getDefault().post(new RefreshCollectEvent());
                collectInterface.onSuccess();
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                // Shows the server's failure text as it is.
                ToastUtil.show(baseBindActivity,info);
            }

            @Override
            public void onStart() {
                super.onStart();
                // Shows the overlay loading view before the request leaves; onFinish undoes it.
                baseBindActivity.showLoadTranstView();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after either outcome, so the loading view is replaced even when the request
                // fails.
                baseBindActivity.showContentView();
            }
        });
    }

    public static void toggleEnterpriseCollectFromFragment(BaseBindFragment baseBindFragment, String id, final CollectInterface collectInterface, final boolean cancel) {
        // Casts the host activity, so the fragment must be attached to a BaseBindActivity;
        // otherwise the cast fails, and a detached fragment yields null.
        final BaseBindActivity baseBindActivity = (BaseBindActivity) baseBindFragment.getActivity();
        toggleEnterpriseCollect(baseBindActivity, id, collectInterface, cancel);
    }

    public static void toggleMiaomuCollect(final BaseBindActivity baseBindActivity, String id, final CollectInterface collectInterface, final boolean cancel) {
        // Same flow as the company toggle but keyed by seedling_number, with no success toast and
        // an extra toast for Volley network errors.
        ServiceSender.sendWithContext(baseBindActivity, cancel
                ? buildMiaomuCancelRequest(id)
                : buildMiaomuCollectRequest(id), new IwjwRespListener<Response>() {
            @Override
            public void onJsonSuccess(Response response) {
                EventBus.getDefault().post(new RefreshCollectEvent());
                collectInterface.onSuccess();
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                ToastUtil.show(baseBindActivity,info);

            }

            @Override
            public void onStart() {
                super.onStart();
                baseBindActivity.showLoadTranstView();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                baseBindActivity.showContentView();
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                super.onErrorResponse(volleyError);
                // Transport errors from Volley get a fixed network message rather than server
                // info.
                ToastUtil.show(baseBindActivity,"网络不给力，请稍后重试");
            }
        });
    }
    public static void toggleMiaomuCollectFromFragment(BaseBindFragment baseBindFragment, String id, final CollectInterface collectInterface, final boolean cancel) {
        final BaseBindActivity baseBindActivity = (BaseBindActivity) baseBindFragment.getActivity();
        toggleMiaomuCollect(baseBindActivity, id, collectInterface, cancel);
    }

    /**
     * Each of the four builders sets one id field on a fresh request. They share the Request
     * return type so that the toggles can choose one with a ternary.
     */
    private static Request buildEnterpriseCollectRequest(String id) {
        EnterpriceCollectRequest collectRequest = new EnterpriceCollectRequest();
        collectRequest.setCompany_number(id);
        return collectRequest;
    }

    private static Request buildEnterpriseCancelRequest(String id) {
        EnterpriceCancelRequest collectRequest = new EnterpriceCancelRequest();
        collectRequest.setCompany_number(id);
        return collectRequest;
    }

    private static Request buildMiaomuCollectRequest(String id) {
        MiaomuCollectRequest collectRequest = new MiaomuCollectRequest();
        collectRequest.setSeedling_number(id);
        return collectRequest;
    }

    private static Request buildMiaomuCancelRequest(String id) {
        MiaomuCancelRequest cancelRequest = new MiaomuCancelRequest();
        cancelRequest.setSeedling_number(id);
        return cancelRequest;
    }

    /* 加载收藏苗木列表 */


    public void loadMiaomuCollectList() {
        MiaomuCollectListRequest request = new MiaomuCollectListRequest();
        // Requests ten items for the fragment's current page field; the enterprise load sets
        // neither a size nor a page.
        request.setPage_size(10);
        request.setPage(miaomuFragment.page);
        ServiceSender.sendWithFragment(miaomuFragment, request, new IwjwRespListener<MiaomuCollectListResponse>() {
            // Set only when a failure message arrives, so onFinish leaves the error view showing
            // instead of switching to content.
            private boolean failed;

            @Override
            public void onJsonSuccess(MiaomuCollectListResponse response) {
                listener.onMiaomuListLoaded(response);
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                failed = true;
                miaomuFragment.showErrorView(info);

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Called after success or failure, so the refresh animation and load-more state
                // are reset either way.
                if (miaomuFragment != null) {
                    if (!failed) miaomuFragment.showContentView();
                    miaomuFragment.stopRefreshAnimation();
                    miaomuFragment.setLoadingComplete();
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                miaomuFragment.showLoadTranstView();
            }
        });
    }

    /* 加载收藏企业列表 */
    public void loadEnterpriseCollectList() {
        // Sent without a page, size or keyword; only the request's own defaults apply.
        EnterpriceCollectListRequest request = new EnterpriceCollectListRequest();
        ServiceSender.sendWithFragment(enterpriseFragment, request, new IwjwRespListener<EnterpriceCollectListResponse>() {
            private boolean failed;

            @Override
            public void onJsonSuccess(EnterpriceCollectListResponse response) {
               listener.onEnterpriseListLoaded(response);
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                failed = true;
                // Shows the server message in the fragment's error view; failed keeps it up after
                // onFinish.
                enterpriseFragment.showErrorView(info);

            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (enterpriseFragment != null) {
                    if (!failed) enterpriseFragment.showContentView();
                    enterpriseFragment.stopRefresh();
                    enterpriseFragment.setLoadingComplete();
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                enterpriseFragment.showLoadTranstView();
            }
        });
    }

}
