/*
 * Builds custom chat messages that carry a SellerAndBuyerAttachment for the current session, using
 * the session's account and type. A built message is either returned to the caller or sent at
 * once, and clicking the action does nothing, so messages leave only through these two methods.
 */
package com.selvano.android.yunxin.sessionmiao.action;

import com.selvano.android.yunxin.sessionmiao.extension.SellerAndBuyerAttachment;
import com.netease.nim.uikit.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class BusinessAction extends BaseAction {

    private IMMessage tmpMessage;

    public BusinessAction() {
        super(2131232525, 2131886428);
    }

    /**
     * Returns null for a null attachment; otherwise it stores the built message in tmpMessage and
     * returns it without sending.
     */
    public IMMessage createMessage(SellerAndBuyerAttachment attachment) {
        if (attachment != null) {
            tmpMessage = MessageBuilder.createCustomMessage(getAccount(), getSessionType(), "买卖信息", attachment);
            return tmpMessage;
        }
        return null;
    }


    public void sendMessage(SellerAndBuyerAttachment attachment) {
        if (attachment != null) {
            sendMessage(MessageBuilder.createCustomMessage(getAccount(), getSessionType(), "买卖信息", attachment));
        }
    }

    @Override
    public void onClick() {

    }
}
