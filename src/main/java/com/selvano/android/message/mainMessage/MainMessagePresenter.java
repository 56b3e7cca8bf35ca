/*
 * Static helpers that send requests through ServiceSender and route each result to the calling
 * screen. The listener overrides drive the screen's view state: onStart shows a loading view,
 * onJsonSuccess restores the content view and passes the response on, and onFailInfo forwards the
 * server's message text. The class is abstract and keeps no state; all inputs and callbacks arrive
 * as parameters.
 */
package com.selvano.android.message.mainMessage;

import android.content.Context;

import com.android.baselib.util.ToastUtil;
import com.selvano.android.MainActivity;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.message.mainMessage.bean.MainMessageListRequest;
import com.selvano.android.message.mainMessage.bean.MainMessageListResponse;
import com.selvano.android.message.mainMessage.bean.MessageDeleteRequest;
import com.selvano.android.message.mainMessage.bean.MessageReadRequest;
import com.selvano.android.message.mainMessage.bean.MiaomuListCountRequest;
import com.selvano.android.message.mainMessage.bean.MiaomuListCountResponse;
import com.selvano.android.mytreewarehouse.MyTreeWarehouseFragment;
import com.selvano.android.mytreewarehouse.bean.GetTipsCountRequest;
import com.selvano.android.mytreewarehouse.bean.GetTipsCountResponse;
import com.selvano.miaolib.http.Response;

public abstract class MainMessagePresenter {

    public static void loadTipsCount(MainActivity activity){
        ServiceSender.sendRequest(activity, new GetTipsCountRequest(), new IwjwRespListener<GetTipsCountResponse>() {

            @Override
            public void onJsonSuccess(GetTipsCountResponse client) {

            }
        });
    }

    /**
     * 删除消息
     */
    public static void deleteMessage(BaseBindActivity activity, String message_id, MessageDeleteInterface messageDeleteInterface) {

        // onStart calls showLoadTranstView and onFinish calls showContentView. On success,
        // messageDeleteInterface is notified before the toast appears. On failure, only the server
        // text is shown as a toast.
        MessageDeleteRequest request = new MessageDeleteRequest();
        request.setId(message_id);
        ServiceSender.sendRequest(activity, request, new IwjwRespListener<Response>() {

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                ToastUtil.show(activity, info);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.showContentView();
            }

            @Override
            public void onJsonSuccess(Response t) {
                messageDeleteInterface.onDeleteSuccess();
                ToastUtil.show(activity, "删除成功");
            }

            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadTranstView();
            }
        });
    }

    /**
     * 加载主消息列表
     */
    public static void loadMessages(BaseBindActivity activity, MainMessageInterface mainMessageInterface) {
        // On failure only onFail is called, not showContentView, so the screen chooses what to
        // display; MainMessageActivity shows its error view. On success the content view comes
        // back before the list is handed over.
        MainMessageListRequest request =new MainMessageListRequest();
        ServiceSender.sendRequest(activity, request, new IwjwRespListener<MainMessageListResponse>() {

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                mainMessageInterface.onFail(info);
            }

            @Override
            public void onJsonSuccess(MainMessageListResponse response) {
                activity.showContentView();
                mainMessageInterface.onMessagesLoaded(response);
            }

            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadView();
            }
        });
    }

    /**
     * Uses sendFragmentRequest with the fragment and reports directly to its onSuccess and onFail,
     * with no loading view.
     */
    public static void loadWarehouseTipsCount(MyTreeWarehouseFragment fragment) {
        ServiceSender.sendFragmentRequest(fragment, new GetTipsCountRequest(), new IwjwRespListener<GetTipsCountResponse>() {

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                fragment.onFail(info);
            }

            @Override
            public void onJsonSuccess(GetTipsCountResponse client) {
                fragment.onSuccess(client);
            }
        });
    }

    /**
     * Sends the read mark for msgId; no result is reported back to the caller.
     */
    public static void markMessageRead(Context context, String msgId) {
        MessageReadRequest request = new MessageReadRequest();
        request.setMsg_id(msgId);
        ServiceSender.sendRequest(context, request, new IwjwRespListener<Response>() {
            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onJsonSuccess(Response client) {

            }
        });
    }

    /**
     * Follows the same flow as loadMessages for the seedling count list: a loading view on start,
     * then the content view and onSeedlingCountsLoaded on success, or onFail alone on failure.
     */
    public static void loadSeedlingCounts(BaseBindActivity activity,SeedlingCountListDataInterface dataInterface){
        MiaomuListCountRequest request =new MiaomuListCountRequest();
        ServiceSender.sendRequest(activity, request, new IwjwRespListener<MiaomuListCountResponse>() {

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                dataInterface.onFail(info);
            }

            @Override
            public void onJsonSuccess(MiaomuListCountResponse response) {
                activity.showContentView();
                dataInterface.onSeedlingCountsLoaded(response);
            }

            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadView();
            }
        });
    }

    /**
     * Implemented by MiaoMuTipsActivity, which reloads through loadSeedlingCounts and shows its
     * error view from onFail.
     */
    public interface SeedlingCountListDataInterface{

        void onSeedlingCountsLoaded(MiaomuListCountResponse model);

        void onFail(String reason);

    }


}
