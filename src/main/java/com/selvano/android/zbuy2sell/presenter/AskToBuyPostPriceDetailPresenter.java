/*
 * Sends three quote requests, each keyed by a quote id, through ServiceSender. Each uses an
 * anonymous IwjwRespListener whose hooks drive the calling BaseActivity: the transparent loading
 * view in onStart, the content view in onFinish, and a toast of the server's failure text. The
 * detail load hands its parsed response to the caller's LoadData. The two "not fit" marks report
 * success only by posting an Events object on the default EventBus.
 */
package com.selvano.android.zbuy2sell.presenter;

import com.android.baselib.util.ToastUtil;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.android.zbuy2sell.bean.AskToBuyPostPriceDetailRequest;
import com.selvano.android.zbuy2sell.bean.AskToBuyPostPriceDetailResponse;
import com.selvano.android.zbuy2sell.bean.BuyerNotFitRequest;
import com.selvano.android.zbuy2sell.bean.PostPriceNotFitRequest;
import com.selvano.android.zfriendsycircle.mvp.LoadData;
import com.selvano.miaolib.http.Response;

import org.greenrobot.eventbus.EventBus;

public abstract class AskToBuyPostPriceDetailPresenter {
    /**
     * loadData is called only on success with the parsed detail response; a failure reaches the
     * user solely through the toast in onFailInfo, and loadFail is never called here.
     */
    public static void loadPostPriceDetail(final BaseActivity activity, final LoadData loadData, String quoteId){
        ServiceSender.sendWithContext(activity, new AskToBuyPostPriceDetailRequest(quoteId), new IwjwRespListener<AskToBuyPostPriceDetailResponse>() {
            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                ToastUtil.showMessage(activity, info);
            }

            @Override
            public void onJsonSuccess(AskToBuyPostPriceDetailResponse response) {
                loadData.loadSuccessful(response);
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
     * Sends a PostPriceNotFitRequest for the quote and ignores the response body. Success posts
     * the tag "not_fit", which differs from the "price_not_fit" tag of markBuyerPriceNotFit, so
     * subscribers can tell the two marks apart.
     */
    public static void markPostPriceNotFit(final BaseActivity activity, String quoteId){
        ServiceSender.sendWithContext(activity, new PostPriceNotFitRequest(quoteId), new IwjwRespListener<Response>() {
            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                ToastUtil.showMessage(activity, info);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.showContentView();
            }

            @Override
            public void onJsonSuccess(Response response) {
                EventBus.getDefault().post(new Events("not_fit"));
            }

            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadTranstView();
            }
        });
    }

    /**
     * Follows the same flow as markPostPriceNotFit but sends a BuyerNotFitRequest and posts
     * "price_not_fit" on success. The quote id is the only input, and the returned Response is not
     * read.
     */
    public static void markBuyerPriceNotFit(final BaseActivity activity, String quoteId){
        ServiceSender.sendWithContext(activity, new BuyerNotFitRequest(quoteId), new IwjwRespListener<Response>() {
            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                ToastUtil.showMessage(activity, info);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.showContentView();
            }

            @Override
            public void onJsonSuccess(Response response) {
                EventBus.getDefault().post(new Events("price_not_fit"));
            }

            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadTranstView();
            }
        });
    }
}
