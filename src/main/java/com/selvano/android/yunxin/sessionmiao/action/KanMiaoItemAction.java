/*
 * Prepares and sends custom messages that carry a KanMiaoItemAttachment in the current session.
 * createMessage caches the built message in tmpMessage, and a later onClick sends that cached
 * message and clears it. sendMessage builds and sends in one step without touching the cache.
 */
package com.selvano.android.yunxin.sessionmiao.action;

import com.selvano.android.yunxin.sessionmiao.extension.KanMiaoItemAttachment;
import com.netease.nim.uikit.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class KanMiaoItemAction extends BaseAction {

    private IMMessage tmpMessage;

    public KanMiaoItemAction() {
        super(2131232525, 2131886446);
    }

    public IMMessage createMessage(KanMiaoItemAttachment attachment) {
        if (attachment != null) {
            tmpMessage = MessageBuilder.createCustomMessage(getAccount(), getSessionType(), "看苗信息", attachment);
            return tmpMessage;
        }
        return null;
    }

    @Override
    public void onClick() {
        // Because the cache is cleared after sending, a second click sends nothing until
        // createMessage runs again.
        if (tmpMessage != null) {
            sendMessage(tmpMessage);
            tmpMessage = null;
        }
    }

    public void sendMessage(KanMiaoItemAttachment attachment) {
        if (attachment != null) {
            sendMessage(MessageBuilder.createCustomMessage(getAccount(), getSessionType(), "看苗信息", attachment));
        }
    }
}
