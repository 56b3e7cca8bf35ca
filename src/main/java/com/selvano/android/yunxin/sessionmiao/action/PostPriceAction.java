/*
 * Prepares and sends custom messages that carry a PostPriceAttachment in the current session.
 * createMessage caches the built message, and the next onClick sends it once and clears the cache.
 * The typed sendMessage overload builds and sends at once and leaves the cache untouched.
 */
package com.selvano.android.yunxin.sessionmiao.action;

import com.selvano.android.yunxin.sessionmiao.extension.PostPriceAttachment;
import com.netease.nim.uikit.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class PostPriceAction extends BaseAction {

    private IMMessage tmpMessage;

    public PostPriceAction() {
        super(2131232525, 2131886762);
    }

    /**
     * A null attachment returns null and leaves any earlier cached message in place, which a later
     * click would still send.
     */
    public IMMessage createMessage(PostPriceAttachment attachment) {
        if (attachment != null) {
            tmpMessage = MessageBuilder.createCustomMessage(getAccount(), getSessionType(), "报价信息", attachment);
            return tmpMessage;
        }
        return null;
    }

    @Override
    public void onClick() {
        if (tmpMessage != null) {
            sendMessage(tmpMessage);
            tmpMessage = null;
        }
    }


    public void sendMessage(PostPriceAttachment attachment) {
        if (attachment != null) {
            sendMessage(MessageBuilder.createCustomMessage(getAccount(), getSessionType(), "报价信息", attachment));
        }
    }
}
