/*
 * Publishes, edits, deletes, withdraws and re-publishes ask-to-buy postings for single and
 * multiple items, sending each request through ServiceSender from the calling BaseActivity.
 * Results reach other screens mainly through Events tags on the default EventBus, such as
 * "atbsuccess", "atbresuccess" and "atbOff". Several success paths also show a points notice with
 * DialogBuilder.showIntegralToast and finish the activity. publishAskToBuy, publishAskToBuyMulti
 * and editAskToBuyMulti override no onFinish, so they restore the content view themselves where
 * they need it.
 */
package com.selvano.android.zbuy2sell.presenter;

import com.android.baselib.util.ToastUtil;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.common.bean.AddUserVersionResp;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.personal.bean.JiFenTipsResponse;
import com.selvano.android.widget.dialog.DialogBuilder;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.android.zbuy2sell.PublishPurchaseSuccessActivity;
import com.selvano.android.zbuy2sell.bean.AskToBuyDelRequest;
import com.selvano.android.zbuy2sell.bean.AskToBuyOffMultRequest;
import com.selvano.android.zbuy2sell.bean.AskToBuyOffRequest;
import com.selvano.android.zbuy2sell.bean.PublishAskToBuyMulteEditRequest;
import com.selvano.android.zbuy2sell.bean.PublishAskToBuyMulteRequest;
import com.selvano.android.zbuy2sell.bean.PublishAskToBuyRequest;
import com.selvano.android.zbuy2sell.bean.PublishMergeAskToBuyRetryRequest;
import com.selvano.android.zfriendsycircle.mvp.LoadData;
import com.selvano.miaolib.http.Response;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class PublishAskToBuyPresenter {
    /**
     * The content view is restored first on success because this listener has no onFinish. The
     * request's base name goes to PublishPurchaseSuccessActivity, and the current activity is
     * finished only after that screen is started.
     */
    public static void publishAskToBuy(final BaseActivity activity,final PublishAskToBuyRequest request) {
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<AddUserVersionResp>() {

            @Override
            public void onJsonSuccess(AddUserVersionResp response) {
                activity.showContentView();
                DialogBuilder.showIntegralToast(activity, response);
                EventBus.getDefault().post(new Events("atbsuccess"));
                EventBus.getDefault().post(new Events("showaddialog"));
                PublishPurchaseSuccessActivity.start(activity, request.getBase_name(), response);
                activity.finish();
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                ToastUtil.showToast(activity, info);
                activity.showContentView();
                // Besides the toast and content view, failure posts "post_error", a tag no other
                // method in this class uses.
                EventBus.getDefault().post(new Events("post_error"));
            }

            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadTranstView();
            }
        });
    }

    /**
     * Deletes by quoteId; the failure text is both toasted and passed to loadFail, and success
     * hands the base Response to loadSuccessful.
     */
    public static void deleteAskToBuy(BaseActivity activity, String quoteId, final LoadData loadData){
        AskToBuyDelRequest request = new AskToBuyDelRequest(quoteId);
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<Response>() {
            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                ToastUtil.showToast(activity, info);
                loadData.loadFail(info);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.showContentView();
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
     * Area, picture requirement and purchase days are copied from the first list item only. The
     * list must therefore be non-empty: an empty list throws IndexOutOfBoundsException at
     * list.get(0) before any request is sent.
     */
    public static void publishAskToBuyMulti(final BaseActivity activity, List<PublishAskToBuyRequest> list) {
        PublishAskToBuyMulteRequest request = new PublishAskToBuyMulteRequest();
        request.setPurchase_seedling(list);
        request.setArea_id(list.get(0).getArea_id());
        request.setIs_necessary_pic(list.get(0).getIs_necessary_pic());
        request.setPurchase_day(list.get(0).getPurchase_day());
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<AddUserVersionResp>() {

            @Override
            public void onJsonSuccess(AddUserVersionResp response) {
                DialogBuilder.showIntegralToast(activity, response);
                ToastUtil.showMessage(activity, "发布成功");
                EventBus.getDefault().post(new Events("atbsuccess"));
                EventBus.getDefault().post(new Events("showaddialog"));
                // Passes an empty base name, whereas publishAskToBuy passes the request's own base
                // name.
                PublishPurchaseSuccessActivity.start(activity, "", response);
                activity.finish();
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                ToastUtil.showToast(activity, info);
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
     * offMode is not sent to the server. It returns to subscribers as the string payload of the
     * "atbOff" event; for example, offMode 2 gives the payload "2".
     */
    public static void offAskToBuy(BaseActivity activity, String parentNumber, final int offMode){
        AskToBuyOffRequest request = new AskToBuyOffRequest(parentNumber);
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<Response>() {
            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                ToastUtil.showToast(activity, info);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.showContentView();
            }

            @Override
            public void onJsonSuccess(Response response) {
                EventBus.getDefault().post(new Events("atbOff", String.valueOf(offMode)));
            }

            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadTranstView();
            }
        });
    }

    public static void offAskToBuyMulti(BaseActivity activity, String parentNumber, final int offMode){
        AskToBuyOffMultRequest request = new AskToBuyOffMultRequest(parentNumber);
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<Response>() {
            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                ToastUtil.showToast(activity, info);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.showContentView();
            }

            @Override
            public void onJsonSuccess(Response response) {
                // Compares the activity's simple class name, ignoring case, with
                // "BuyingMergeListAtivity". Only that screen also posts "atbsuccess" and finishes
                // itself; every other caller gets just the "atbOff" event.
                if (activity.getClass().getSimpleName().equalsIgnoreCase("BuyingMergeListAtivity")) {
                    EventBus.getDefault().post(new Events("atbOff", String.valueOf(offMode)));
                    EventBus.getDefault().post(new Events("atbsuccess"));
                    activity.finish();
                } else{
                    EventBus.getDefault().post(new Events("atbOff", String.valueOf(offMode)));
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadTranstView();
            }
        });
    }

    /**
     * Sends the caller's PublishAskToBuyRequest unchanged, the same request type publishAskToBuy
     * sends, but handles success as an edit.
     */
    public static void editAskToBuy(BaseActivity activity, final PublishAskToBuyRequest request){
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<AddUserVersionResp>() {
            @Override
            public void onJsonSuccess(AddUserVersionResp response) {
                EventBus.getDefault().post(new Events("atbsuccess"));
                EventBus.getDefault().post(new Events("atbresuccess"));
                // The toast uses the application context, which outlives the activity finished on
                // the next line.
                ToastUtil.showToast(activity.getApplicationContext(), "编辑求购成功");
                activity.finish();
                DialogBuilder.showIntegralToast(activity, response);
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                ToastUtil.showToast(activity, info);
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

    public static void editAskToBuyMulti(BaseActivity activity, List<PublishAskToBuyRequest> list){
        PublishAskToBuyMulteEditRequest request = new PublishAskToBuyMulteEditRequest();
        request.setPurchase_seedling(list);
        request.setArea_id(list.get(0).getArea_id());
        request.setIs_necessary_pic(list.get(0).getIs_necessary_pic());
        request.setPurchase_day(list.get(0).getPurchase_day());
        // Only the first item's parent_number is sent as the posting number, and like
        // publishAskToBuyMulti this throws on an empty list.
        request.setNumber(list.get(0).getParent_number());
        // The JiFenTipsResponse body is not read; success only toasts, posts "atbsuccess" and
        // "atbresuccess", and finishes the activity.
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<JiFenTipsResponse>() {
            @Override
            public void onJsonSuccess(JiFenTipsResponse response) {
                ToastUtil.showToast(activity, "编辑求购成功");
                EventBus.getDefault().post(new Events("atbsuccess"));
                EventBus.getDefault().post(new Events("atbresuccess"));
                activity.finish();
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                ToastUtil.showToast(activity, info);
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
     * Unlike PostPriceAddPresenter.retryPublishMergeAskToBuy, failure here only toasts and does
     * not query the purchase price. Success posts "atbmultresuccess" carrying publicType as a
     * string (1 becomes "1") ahead of the two general tags.
     */
    public static void retryPublishMergeAskToBuy(BaseActivity activity, String parentNumber, final int publicType){
        ServiceSender.sendWithContext(activity, new PublishMergeAskToBuyRetryRequest(parentNumber), new IwjwRespListener<AddUserVersionResp>() {
            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                ToastUtil.showToast(activity, info);
            }

            @Override
            public void onJsonSuccess(AddUserVersionResp response) {
                EventBus.getDefault().post(new Events("atbmultresuccess", String.valueOf(publicType)));
                EventBus.getDefault().post(new Events("atbsuccess"));
                EventBus.getDefault().post(new Events("atbresuccess"));
                activity.finish();
                DialogBuilder.showIntegralToast(activity, response);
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
}
