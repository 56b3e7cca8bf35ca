/*
 * Static request helpers for the quote and merged ask-to-buy screens. Each builds a request bean,
 * sends it through ServiceSender, and maps the listener hooks onto the calling BaseActivity and a
 * LoadData or LoadMergeData callback. Methods that take both a BaseActivity and a LoadData forward
 * the server's failure text to loadFail. Most show the transparent loading view in onStart and the
 * content view in onFinish; finishPostPriceAdd and addPostPriceHead use the plain loading view
 * instead, and searchTree overrides only onJsonSuccess. The two retry methods report success by
 * posting Events on the default EventBus. On failure, the merge-publish retry calls
 * queryPurchasePrice, which sends a separate CallServer StringRequest and shows the returned text
 * in a confirmation dialog.
 */
package com.selvano.android.zbuy2sell.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.android.baselib.util.ToastUtil;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.Result;
import com.jc.mycommonbase.nohttp.StringRequest;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.bean.AddUserVersionResp;
import com.selvano.android.common.impl.AnylayerCallBack;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.widget.dialog.DialogBuilder;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.android.zbuy2sell.bean.AddPriceSuccResponse;
import com.selvano.android.zbuy2sell.bean.AskToBuyPostPriceListRequest;
import com.selvano.android.zbuy2sell.bean.AskToBuyPostPriceListResponse;
import com.selvano.android.zbuy2sell.bean.PostPriceAddFinishRequest;
import com.selvano.android.zbuy2sell.bean.PostPriceAddFinishResponse;
import com.selvano.android.zbuy2sell.bean.PostPriceAddHeadRequest;
import com.selvano.android.zbuy2sell.bean.PostPriceAddRequest;
import com.selvano.android.zbuy2sell.bean.PostPriceAddResponse;
import com.selvano.android.zbuy2sell.bean.PostPriceDelRequest;
import com.selvano.android.zbuy2sell.bean.PublishMergeAskToBuyRetryRequest;
import com.selvano.android.zbuy2sell.bean.RetryAskTobuyMergeRequest;
import com.selvano.android.zbuy2sell.bean.SearchTreeByKeyWordRequest;
import com.selvano.android.zbuy2sell.bean.SearchTreeByKeyWordResponse;
import com.selvano.android.zbuy2sell.bean.UserAskToBuyListResponse;
import com.selvano.android.zbuy2sell.bean.UserAskToBuyMangeMergeListRequest;
import com.selvano.android.zbuy2sell.bean.UserAskToBuyMergeSingleListResponse;
import com.selvano.android.zbuy2sell.bean.UserAskToBuySMergeListRequest;
import com.selvano.android.zfriendsycircle.mvp.LoadData;
import com.selvano.miaolib.http.Response;
import com.yanzhenjie.nohttp.RequestMethod;

import org.greenrobot.eventbus.EventBus;

public abstract class PostPriceAddPresenter {
    /**
     * Takes a plain Context rather than a BaseActivity and overrides only onJsonSuccess. It
     * therefore touches no loading view, and a failure is left to the listener's default handling
     * without reaching loadData.
     */
    public static void searchTree(Context context, String keyword, final LoadData loadData) {
        SearchTreeByKeyWordRequest request = new SearchTreeByKeyWordRequest();
        request.setKeyword(keyword);
        ServiceSender.sendWithContext(context, request, new IwjwRespListener<SearchTreeByKeyWordResponse>() {

            @Override
            public void onJsonSuccess(SearchTreeByKeyWordResponse response) {
                loadData.loadSuccessful(response);
            }
        });
    }

    /**
     * Fetches the merged ask-to-buy list under parentNumber and hands the UserAskToBuyListResponse
     * unchanged to loadData; failure text goes to loadFail.
     */
    public static void loadMergeList(final BaseActivity activity, final LoadData loadData, String parentNumber){
        UserAskToBuyMangeMergeListRequest request = new UserAskToBuyMangeMergeListRequest();
        request.setParent_number(parentNumber);
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<UserAskToBuyListResponse>() {
            @Override
            public void onFinish() {
                super.onFinish();
                activity.showContentView();
            }

            @Override
            public void onJsonSuccess(UserAskToBuyListResponse response) {
                loadData.loadSuccessful(response);
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                loadData.loadFail(info);
            }

            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadTranstView();
            }
        });
    }

    /**
     * The argument is named purchaseNumber but is sent as the parent_number of a
     * UserAskToBuySMergeListRequest. loadMergeSingleData sends the same request type but reports
     * to a LoadMergeData callback instead of LoadData.
     */
    public static void loadMergeSingleList(final BaseActivity activity, final LoadData loadData, String purchaseNumber){
        UserAskToBuySMergeListRequest request = new UserAskToBuySMergeListRequest();
        request.setParent_number(purchaseNumber);
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<UserAskToBuyMergeSingleListResponse>() {
            @Override
            public void onFinish() {
                super.onFinish();
                activity.showContentView();
            }

            @Override
            public void onJsonSuccess(UserAskToBuyMergeSingleListResponse response) {
                loadData.loadSuccessful(response);
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                loadData.loadFail(info);
            }

            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadTranstView();
            }
        });
    }

    /**
     * position becomes the request's page field, not a list index, and purcheasNumber is sent as
     * purchase_number. The whole AskToBuyPostPriceListResponse goes to loadData.
     */
    public static void loadPostPriceList(final BaseActivity activity, final LoadData loadData, String
            purcheasNumber, int position){
        AskToBuyPostPriceListRequest request = new AskToBuyPostPriceListRequest();
        request.setPage(position);
        request.setPurchase_number(purcheasNumber);
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<AskToBuyPostPriceListResponse>() {
            @Override
            public void onFinish() {
                super.onFinish();
                activity.showContentView();
            }

            @Override
            public void onJsonSuccess(AskToBuyPostPriceListResponse response) {
                loadData.loadSuccessful(response);
            }

            @Override
            public void onFailInfo(String string) {
                super.onFailInfo(string);
                loadData.loadFail(string);
            }

            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadTranstView();
            }
        });
    }

    /**
     * Posts purchase_number and product_code as form fields to the query_purchase_price path via
     * CallServer rather than ServiceSender. This path toggles none of the activity's loading
     * views, and the result is handed straight to showRetryConfirm when it arrives.
     */
    public static void queryPurchasePrice(BaseActivity activity, String purchaseNumber, String productCode){
        StringRequest request = new StringRequest("/uapi/query_purchase_price.htm", RequestMethod.POST);
        request.add("purchase_number", purchaseNumber);
        request.add("product_code", productCode);
        CallServer.getInstance().request(request, false, result -> {
            showRetryConfirm(activity, result);
        });
    }

    /**
     * Casts result.get() to String and shows it as the body of a dialog whose title asks the user
     * to confirm resending the purchase request. A result whose value is not a String throws
     * ClassCastException at the cast.
     */
    private static void showRetryConfirm(BaseActivity activity, Result result){
        AnyLayerDia.getInstance().loadRechargeList(activity, "确认重发求购？", (String) result.get(),
                new AnylayerCallBack() {
                    @Override
                    public void setAnylayerCallBack(String... msg) {
                    }
                });
    }

    /**
     * Sends the same request as loadMergeSingleList, but success goes to onSuccess2 and failure to
     * onError of the LoadMergeData interface nested in UserAskToBuyMergeSingleListResponse.
     */
    public static void loadMergeSingleData(BaseActivity activity, UserAskToBuyMergeSingleListResponse.LoadMergeData loadData, String purchaseNumber){
        UserAskToBuySMergeListRequest request = new UserAskToBuySMergeListRequest();
        request.setParent_number(purchaseNumber);
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<UserAskToBuyMergeSingleListResponse>() {
            @Override
            public void onFinish() {
                super.onFinish();
                activity.showContentView();
            }

            @Override
            public void onJsonSuccess(UserAskToBuyMergeSingleListResponse response) {
                loadData.onSuccess2(response);
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                loadData.onError(info);
            }

            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadTranstView();
            }
        });
    }

    /**
     * The caller builds and fills the PostPriceAddRequest; this method only sends it and maps the
     * listener hooks.
     */
    public static void addPostPrice(final BaseActivity activity, final LoadData loadData, PostPriceAddRequest request){
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<AddPriceSuccResponse>() {
            @Override
            public void onJsonSuccess(AddPriceSuccResponse response) {
                // Wraps the response's integral_alert in an AddUserVersionResp with an empty
                // message, because DialogBuilder.showIntegralToast takes that type. The points
                // notice is shown before loadSuccessful passes the original AddPriceSuccResponse
                // on.
                AddUserVersionResp resp = new AddUserVersionResp();
                resp.setIntegral_alert(response.getIntegral_alert());
                resp.setMessage("");
                DialogBuilder.showIntegralToast(activity, resp);
                loadData.loadSuccessful(response);
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                loadData.loadFail(info);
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
     * Deletes one quote by id. The base Response is passed to loadSuccessful as is, so callers get
     * no quote data back, only the fact of success.
     */
    public static void deletePostPrice(final BaseActivity activity, final LoadData loadData, String quoteId){
        PostPriceDelRequest request = new PostPriceDelRequest(quoteId);
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<Response>() {
            @Override
            public void onFinish() {
                super.onFinish();
                activity.showContentView();
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                loadData.loadFail(info);
            }

            @Override
            public void onJsonSuccess(Response response) {
                loadData.loadSuccessful(response);
            }

            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadTranstView();
            }
        });
    }

    /**
     * Marks adding to the quote as finished by sending its quote_id. Unlike the list loads,
     * onStart shows the non-transparent loading view.
     */
    public static void finishPostPriceAdd(final BaseActivity activity, final LoadData loadData, String quoteId){
        PostPriceAddFinishRequest request = new PostPriceAddFinishRequest();
        request.setQuote_id(quoteId);
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<PostPriceAddFinishResponse>() {
            @Override
            public void onFinish() {
                super.onFinish();
                activity.showContentView();
            }

            @Override
            public void onJsonSuccess(PostPriceAddFinishResponse response) {
                loadData.loadSuccessful(response);
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                loadData.loadFail(info);
            }

            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadView();
            }
        });
    }

    /**
     * position is sent as reference_type, not as a page or index, and purchaseNumber as
     * purchase_number.
     */
    public static void addPostPriceHead(final BaseActivity activity, final LoadData loadData, String purchaseNumber, int position, String sourceChannel){
        PostPriceAddHeadRequest request = new PostPriceAddHeadRequest();
        request.setPurchase_number(purchaseNumber);
        request.setReference_type(position);
        // TextUtils.isEmpty is true for both null and "", so source_channel is set only when a
        // non-empty channel is given; otherwise the request keeps its own default for that field.
        if (!TextUtils.isEmpty(sourceChannel)){
            request.setSource_channel(sourceChannel);
        }
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<PostPriceAddResponse>() {
            @Override
            public void onFinish() {
                super.onFinish();
                activity.showContentView();
            }

            @Override
            public void onJsonSuccess(PostPriceAddResponse response) {
                loadData.loadSuccessful(response);
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                loadData.loadFail(info);
            }

            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadView();
            }
        });
    }

    /**
     * Retries publishing a merged ask-to-buy. productCode is used only on failure, where it is
     * passed with parentNumber to queryPurchasePrice.
     */
    public static void retryPublishMergeAskToBuy(final BaseActivity activity, String parentNumber, String productCode){
        ServiceSender.sendWithContext(activity, new PublishMergeAskToBuyRetryRequest(parentNumber), new IwjwRespListener<AddUserVersionResp>() {
            @Override
            public void onJsonSuccess(AddUserVersionResp response) {
                // Posts both "atbsuccess" and "atbresuccess" so subscribers to either tag hear of
                // the retry, then shows the points notice from the response and a toast saying the
                // re-request succeeded.
                EventBus.getDefault().post(new Events("atbsuccess"));
                EventBus.getDefault().post(new Events("atbresuccess"));
                DialogBuilder.showIntegralToast(activity, response);
                ToastUtil.showToast(activity, "重新求购成功");
            }

            @Override
            public void onFailInfo(String info) {
                // On failure, query the price and ask the user to confirm resending
                queryPurchasePrice(activity, parentNumber, productCode);
                // The price query is sent before the listener's default failure handling runs; its
                // confirmation dialog appears later, when the CallServer result comes back.
                super.onFailInfo(info);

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
     * Retries a merged ask-to-buy by parent_number. It has no failure handling beyond the
     * listener's default and shows no points notice, while success posts the same two tags and
     * toast as retryPublishMergeAskToBuy.
     */
    public static void retryAskToBuyMerge(final BaseActivity activity, String parentNumber){
        RetryAskTobuyMergeRequest request = new RetryAskTobuyMergeRequest();
        request.setParent_number(parentNumber);
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<Response>() {
            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.showContentView();
            }

            @Override
            public void onJsonSuccess(Response response) {
                EventBus.getDefault().post(new Events("atbsuccess"));
                EventBus.getDefault().post(new Events("atbresuccess"));
                ToastUtil.showToast(activity, "重新求购成功");
            }

            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadTranstView();
            }
        });
    }
}
