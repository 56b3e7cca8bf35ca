/*
 * Sends the chat contact's tree details as a PlaceOrderTreeItemAttachment when the action is
 * clicked. onClick calls createMessage, which reads the contact id from a
 * WrapperP2PMessageActivity and looks up stored info through yxutil. It then either builds a
 * custom message or shows a toast and yields null.
 */
package com.selvano.android.yunxin.sessionmiao.action;

import android.text.TextUtils;
import android.widget.Toast;

import com.selvano.android.yunxin.sessionmiao.extension.PlaceOrderTreeItemAttachment;
import com.selvano.android.yunxin.yxactivity.WrapperP2PMessageActivity;
import com.selvano.android.yunxin.yxutil;
import com.netease.nim.uikit.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class PlaceOrderTreeItemAction extends BaseAction {

    public PlaceOrderTreeItemAction() {
        super(2131232525, 2131886428);
    }


    public IMMessage createMessage() {
        if (getActivity() instanceof WrapperP2PMessageActivity) {
            // The lookup is chained: the text found for the contact id is passed to getinfo again,
            // and that second result becomes the attachment text.
            String treeInfo = yxutil.getinfo(
                    yxutil.getinfo(((WrapperP2PMessageActivity) getActivity()).getContactId())
            );

            // Null or empty info stops here with a toast, so onClick sends nothing.
            if (TextUtils.isEmpty(treeInfo)) {
                Toast.makeText(getActivity(), "没有苗木信息", Toast.LENGTH_SHORT).show();
                return null;
            }
            PlaceOrderTreeItemAttachment attachment = new PlaceOrderTreeItemAttachment(treeInfo);
            return MessageBuilder.createCustomMessage(getAccount(), getSessionType(), "树苗信息", attachment);
        } else {
            // Any other host activity yields null with no toast.
            return null;
        }
    }

    @Override
    public void onClick() {
        IMMessage message = createMessage();
        if (message != null)
            sendMessage(message);
    }
}
