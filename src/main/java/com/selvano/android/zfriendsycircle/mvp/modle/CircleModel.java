/*
 * Wraps the friend-circle server calls behind callbacks. Most methods build a request object, send
 * it through ServiceSender with the stored Context, and pass the parsed reply to an
 * IDataRequestListener. On failure those methods show the error text as a toast and then call
 * loadFail. The two city-list methods go through CallServer with an McRequest instead, and cache a
 * non-null CircleFriCityBeans result in SpHelper under "city_bean".
 */
package com.selvano.android.zfriendsycircle.mvp.modle;

import android.content.Context;

import com.android.baselib.helper.SpHelper;
import com.android.baselib.util.ToastUtil;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.common.bean.CircleFriCityBeans;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.zfriendsycircle.listener.IDataRequestListener;
import com.selvano.android.zfriendsycircle.mvp.request.AddCommenttRequest;
import com.selvano.android.zfriendsycircle.mvp.request.CircleListRequest;
import com.selvano.android.zfriendsycircle.mvp.request.DelCommenttRequest;
import com.selvano.android.zfriendsycircle.mvp.request.DelSaySayRequest;
import com.selvano.android.zfriendsycircle.mvp.request.PraiseRequest;
import com.selvano.android.zfriendsycircle.mvp.response.CircleListResponse;
import com.selvano.miaolib.http.Response;
import com.yanzhenjie.nohttp.RequestMethod;

public class CircleModel {
    /**
     * Set once in the constructor; used both to send requests and to show error toasts.
     */
    Context context;

    public CircleModel(Context ctx) {
        context = ctx;
    }

    /**
     * A null result writes nothing, so any city list cached earlier under "city_bean" is kept.
     */
    private static void saveCityBean(Result result) {
        if (result.get() != null) {
            SpHelper.putObject("city_bean", result.get());
        }
    }

    /**
     * Caches the city list and then hands it to the listener. On a null result the listener gets
     * neither loadSuccessful nor loadFail.
     */
    private static void saveCityBeanAndNotify(IDataRequestListener listener, Result result) {
        if (result.get() != null) {
            SpHelper.putObject("city_bean", result.get());
            listener.loadSuccessful((CircleFriCityBeans) result.get());
        }
    }

    /**
     * 添加回复
     */
    public void addComment(String dynamicId, String content, final IDataRequestListener listener, String replyCommentId) {

        // replyCommentId goes to the server as given; CirclePresenter later parses the same string
        // as an int.
        AddCommenttRequest request = new AddCommenttRequest();
        request.setContent(content);
        request.setDynamic_id(dynamicId);
        request.setReply_comment_id(replyCommentId);
        ServiceSender.sendWithContext(context, request, new IwjwRespListener<Response>() {
            @Override
            public void onFailInfo(String errorInfo) {
                // The base listener's failure handling runs first; then the user sees the message,
                // then the caller is told.
                super.onFailInfo(errorInfo);
                ToastUtil.show(context, errorInfo);
                listener.loadFail(errorInfo);
            }


            @Override
            public void onJsonSuccess(Response data) {
                // The raw Response is passed on; CirclePresenter reads its getData() as the id of
                // the new comment.
                listener.loadSuccessful(data);
            }
        });
    }

    /**
     * 点赞和取消点赞
     */
    public void praise(final String dynamicId, final IDataRequestListener listener, final int status) {
        // The same request both likes and unlikes: CirclePresenter sends status 1 from praise and
        // 0 from unlikeCircle.
        PraiseRequest request = new PraiseRequest();
        request.setDynamic_id(dynamicId);
        request.setStatus(status);
        ServiceSender.sendWithContext(context, request, new IwjwRespListener<CircleListResponse>() {
            @Override
            public void onJsonSuccess(CircleListResponse data) {
                listener.loadSuccessful(data);
            }

            @Override
            public void onFailInfo(String errorInfo) {
                super.onFailInfo(errorInfo);
                ToastUtil.show(context, errorInfo);
                listener.loadFail(errorInfo);
            }
        });
    }

    /**
     * 删除动态说说
     */
    public void deleteSaySay(String dynamicId, final IDataRequestListener listener) {
        DelSaySayRequest request = new DelSaySayRequest();
        request.setDynamic_id(dynamicId);
        ServiceSender.sendWithContext(context, request, new IwjwRespListener<CircleListResponse>() {
            @Override
            public void onJsonSuccess(CircleListResponse data) {
                listener.loadSuccessful(data);
            }

            @Override
            public void onFailInfo(String errorInfo) {
                super.onFailInfo(errorInfo);
                ToastUtil.show(context, errorInfo);
                listener.loadFail(errorInfo);
            }
        });
    }


    /**
     * 删除回复
     */
    public void deleteComment(String id, final IDataRequestListener listener) {
        DelCommenttRequest request = new DelCommenttRequest();
        request.setId(id);
        ServiceSender.sendWithContext(context, request, new IwjwRespListener<Response>() {
            @Override
            public void onFailInfo(String errorInfo) {
                super.onFailInfo(errorInfo);
                ToastUtil.show(context, errorInfo);
                listener.loadFail(errorInfo);
            }

            @Override
            public void onJsonSuccess(Response data) {
                listener.loadSuccessful(data);
            }
        });
    }

    /**
     * 获取城市列表
     */
    public void requestUserCities() {
        // Nobody is called back here; the only effect is the cache refresh, and CirclePresenter
        // runs it after each list load.
        McRequest request = new McRequest<>("/uapi/get_user_dynamic_city.htm", RequestMethod.POST, CircleFriCityBeans.class);
        CallServer.getInstance().request(request, false, result -> saveCityBean(result));
    }

    /**
     * 获取城市列表
     */
    public void loadUserCities(IDataRequestListener listener) {
        // The same endpoint as requestUserCities, but the caller also receives the bean once it is
        // cached.
        McRequest request = new McRequest<>("/uapi/get_user_dynamic_city.htm", RequestMethod.POST, CircleFriCityBeans.class);
        CallServer.getInstance().request(request, false, result -> saveCityBeanAndNotify(listener, result));
    }

    /**
     * 朋友圈列表
     */
    public void loadCircleList(int page, String keyword, String cityNumber, final IDataRequestListener listener) {
        CircleListRequest request = new CircleListRequest();
        request.setKeyword(keyword);
        request.setPage(page);
        // The page size is fixed at 10, so page n covers items 10·(n−1)+1 to 10·n, for example
        // items 11–20 for page 2.
        request.setPage_size(10);
        request.setCity_number(cityNumber);
        ServiceSender.sendWithContext(context, request, new IwjwRespListener<CircleListResponse>() {
            @Override
            public void onJsonSuccess(CircleListResponse data) {
                listener.loadSuccessful(data);
            }

            @Override
            public void onFailInfo(String errorInfo) {
                super.onFailInfo(errorInfo);
                ToastUtil.show(context, errorInfo);
                listener.loadFail(errorInfo);
            }
        });
    }
}
