/*
 * Extends the chat message screen with quick-phrase pop-ups, business cards (tree item, quote,
 * purchase, viewing) and a blacklist check on every send. showTreeItme and showPostPrice are the
 * entry points. Each asks the server for a quick-phrase list and shows it in a bottom layer;
 * picking a phrase sends it as text and reports the pick. The overridden sendMessage handles each
 * outgoing message: a blacklisted peer gets only a local tip and the send is refused. Otherwise it
 * fires any pending quote card, closes the phrase layer, tags the environment and hands the
 * message to the base class. setSessionId must be called before these, since the requests, the
 * blacklist lookup and the tip all use sessionId.
 */
package com.selvano.android.yunxin.yxactivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.baselib.MiaoLibApplication;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.common.impl.AnylayerCallBack;
import com.selvano.android.find.treedetail.bean.TreeDetailResponse;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.yunxin.bean.QuickPhrasesClickRequest;
import com.selvano.android.yunxin.bean.QuickPhrasesRequest;
import com.selvano.android.yunxin.bean.QuickPhrasesResponse;
import com.selvano.android.yunxin.sessionmiao.action.BusinessAction;
import com.selvano.android.yunxin.sessionmiao.action.KanMiaoItemAction;
import com.selvano.android.yunxin.sessionmiao.action.PostPriceAction;
import com.selvano.android.yunxin.sessionmiao.action.TreeItemAction;
import com.selvano.android.yunxin.sessionmiao.extension.KanMiaoItemAttachment;
import com.selvano.android.yunxin.sessionmiao.extension.PostPriceAttachment;
import com.selvano.android.yunxin.sessionmiao.extension.SellerAndBuyerAttachment;
import com.selvano.miaolib.http.Response;
import com.netease.nim.uikit.session.fragment.MessageFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

import per.goweii.anylayer.Layer;

public class WrapperMessageFragment extends MessageFragment {


    /**
     * Set by showTreeItme, written to the instance-state bundle and read back in onCreateView.
     */
    private boolean isfromTreeDetail = false;
    /**
     * Armed by showPostPrice and cleared by the first later sendMessage that passes the blacklist
     * check, so the quote action runs once per showPostPrice.
     */
    private boolean isfromPostPrice = false;

    /**
     * Peer account, used as the recipient uid in both requests, as the blacklist key and as the
     * target of the local tip; null until setSessionId.
     */
    private String sessionId;

    /**
     * The layers are kept in fields so sendMessage can dismiss them and onDestroyView can drop
     * them.
     */
    private Layer treeDetailLayer;
    private Layer quickPhrasesLayer;
    private Layer postPriceLayer;

    private TreeDetailResponse treeDetailResponse;
    private PostPriceAttachment postpriceattachment;

    private TreeItemAction treeItemAction;
    private KanMiaoItemAction kanMiao;
    private PostPriceAction postPriceAction;
    private BusinessAction mBusinessAction;
    private IMMessage mMessage;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId=sessionId;
    }

    /**
     * 快捷短语
     */

    public void httpQuickPhrases(String type,String base_name,String latin_number){

        // Callers pass "seedling_details" or "purchase_details" as the phrase set; empty base_name
        // or latin_number values are left unset instead of being sent as empty strings.
        QuickPhrasesRequest request = new QuickPhrasesRequest();
        request.setSendToUid(getSessionId());
        request.setType(type);
        if (!TextUtils.isEmpty(base_name)) {
            request.setBase_name(base_name);
        }
        if (!TextUtils.isEmpty(latin_number)) {
            request.setLatin_number(latin_number);
        }
        ServiceSender.sendWithContext(getContext(), request, new IwjwRespListener<QuickPhrasesResponse>() {
            @Override
            public void onJsonSuccess(QuickPhrasesResponse response) {
                // An empty list shows no layer, and quickPhrasesLayer keeps its previous value.
                if(response.getDatas().size()>0){
                    quickPhrasesLayer = AnyLayerDia.getInstance().createBottomLayer(getContext(), response.getDatas(), new AnylayerCallBack() {
                        @Override
                        public void setAnylayerCallBack(String... values) {
                            // The layer reports either "close" or a pair of event code and phrase
                            // text; a pick sends values[1] into the current conversation and
                            // reports values[0].
                            if(!"close".equals(values[0])){
                                IMMessage message = MessageBuilder.createTextMessage(mContainer.account, mContainer.sessionType, values[1]);
                                // Goes through the override below, so the blacklist check applies,
                                // and a successful send also dismisses and clears
                                // quickPhrasesLayer.
                                sendMessage(message);
                                httpQuickPhrasesClick(values[0]);
                            }
                        }
                    });
                    if(quickPhrasesLayer!=null){
                        quickPhrasesLayer.show();
                    }
                }

            }
        });

    }
    /**
     * 快捷短语点击收集
     */
    private void httpQuickPhrasesClick(String event_code){
        // Reports which phrase was picked; the server reply is not used.
        QuickPhrasesClickRequest request = new QuickPhrasesClickRequest();
        request.setEvent_code(event_code);
        request.setSend_to_uid(getSessionId());
        ServiceSender.sendWithContext(getContext(), request, new IwjwRespListener<Response>() {
            @Override
            public void onJsonSuccess(Response response) {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Restores the flag before super builds the view, so it survives recreation.
        if (savedInstanceState != null) {
            isfromTreeDetail = savedInstanceState.getBoolean("isfromTreeDetail");
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the message list panel after the base teardown; clearing the layer fields means
        // a later sendMessage finds nothing to dismiss.
        messageListPanel.onDestroy();
        treeDetailLayer=null;
        postPriceLayer=null;
        quickPhrasesLayer=null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isfromTreeDetail", isfromTreeDetail);
    }

    /**
     * 判断含有自定义控件的消息是否发送
     */
    @Override
    public boolean sendMessage(IMMessage message) {
        // For a blacklisted peer nothing is sent. A tip carrying "blacklisted, send failed" in its
        // remote extension is stored locally instead, with success status and unread counting off,
        // so it appears in the chat without raising the unread count.
        if (NIMClient.getService(FriendService.class).isInBlackList(getSessionId())) {
            Map<String, Object> content = new HashMap<>(1);
            content.put(
                    "content",
                    "已添加黑名单，发送失败");
            IMMessage msg = MessageBuilder.createTipMessage(getSessionId(), SessionTypeEnum.P2P);
            msg.setRemoteExtension(content);
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = false;
            msg.setConfig(config);
            msg.setStatus(MsgStatusEnum.success);
            // save the message to the local db
            NIMClient.getService(MsgService.class).saveMessageToLocal(msg, true).setCallback(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                }

                @Override
                public void onFailed(int code) {
                }

                @Override
                public void onException(Throwable exception) {
                }
            });
            // Returning false reports the send as refused, and the pending quote flag and both
            // layers are left as they were.
            return false;
        }
        // The flag is cleared before anything else so the quote fires once. The price layer is
        // closed, the action prepared in showPostPrice runs, and the source is recorded with 2 and
        // the stored attachment's quote id.
        if (isfromPostPrice) {
            isfromPostPrice = false;
            if (postPriceLayer != null) {
                postPriceLayer.dismiss();
            }
            postPriceLayer = null;
            postPriceAction.onClick();
            NetRequestHelper.getInstance().recordNimMessageSource(sessionId, 2, "",postpriceattachment.getQuote_id());
        }

        // Any accepted send closes the quick-phrase layer.
        if(quickPhrasesLayer!=null) {
            quickPhrasesLayer.dismiss();
            quickPhrasesLayer=null;
        }

        // Messages sent while the server host contains "t2" are tagged with env "dev".
        if (MiaoLibApplication.getInstance().getServerHost().contains("t2")) {
            message.setEnv("dev");
        }

        return super.sendMessage(message);
    }

    /**
     * Stores the detail and starts the asynchronous phrase request. It then marks the tree flag,
     * runs a TreeItemAction on the current container, and records the source with 1 and the SKU
     * number plus the consult history. Finally it sends the detail's quick-expression text, if
     * any, through sendMessage.
     */
    public void showTreeItme(TreeDetailResponse data,int type) {


        this.treeDetailResponse = data;

        //——树苗详情中快捷语——
        httpQuickPhrases("seedling_details","","");
        isfromTreeDetail = true;
        treeItemAction = new TreeItemAction();
        treeItemAction.setContainer(mContainer);
        treeItemAction.onClick();

        NetRequestHelper.getInstance().recordNimMessageSource(sessionId, 1,treeDetailResponse.getSku_number(),"");
        NetRequestHelper.getInstance().recordConsultHistory(getContext(), treeDetailResponse);

        if (!TextUtils.isEmpty(data.getQuick_expressions())) {
            sendMessage(MessageBuilder.createTextMessage(mContainer.account, mContainer.sessionType, data.getQuick_expressions()));
        }
    }

    /**
     * 报价动作
     */
    public void sendPostPrice(PostPriceAttachment attachment) {
        // A fresh action per call sends the attachment at once, unlike showPostPrice, which waits
        // for the next outgoing message.
        PostPriceAction action = new PostPriceAction();
        action.setContainer(mContainer);
        action.sendMessage(attachment);
    }

    /**
     * Sends the viewing card immediately through a new action bound to the current container.
     */
    public void showKanMiao(KanMiaoItemAttachment attachmen){
        kanMiao = new KanMiaoItemAction();
        kanMiao.setContainer(mContainer);
        kanMiao.sendMessage(attachmen);
    }

    public void showSellerAndBuyer(SellerAndBuyerAttachment attachment) {//求购

        // Same pattern for the purchase card: a new action on the current container sends the
        // attachment.
        mBusinessAction = new BusinessAction();
        mBusinessAction.setContainer(mContainer);
        mBusinessAction.sendMessage(attachment);

    }



    /**
     * Keeps the attachment so sendMessage can read its quote id and requests the purchase phrases.
     * It arms isfromPostPrice, prepares the action and shows the price layer built from data and
     * index. The quote itself goes out only with the next accepted sendMessage.
     */
    public void showPostPrice(PostPriceAttachment data, int index) {
        this.postpriceattachment = data;

        //——采(求)购详情中快捷语
        httpQuickPhrases("purchase_details","","");

        isfromPostPrice = true;
        postPriceAction = new PostPriceAction();
        postPriceAction.setContainer(mContainer);

        this.mMessage = postPriceAction.createMessage(data);

        postPriceLayer = AnyLayerDia.getInstance().createPostPriceLayer(data, index);
        if (postPriceLayer != null) {
            postPriceLayer.show();
        }

    }

}
