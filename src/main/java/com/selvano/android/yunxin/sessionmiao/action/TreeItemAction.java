/*
 * Sends the chat contact's tree details as a TreeItemAttachment when the action is clicked.
 * onClick delegates to createMessage, which works only inside a WrapperP2PMessageActivity. It
 * resolves the contact's info through yxutil and then either builds a custom message or toasts and
 * returns null.
 */
package com.selvano.android.yunxin.sessionmiao.action;

import android.text.TextUtils;
import android.widget.Toast;

import com.selvano.android.yunxin.sessionmiao.extension.TreeItemAttachment;
import com.selvano.android.yunxin.yxactivity.WrapperP2PMessageActivity;
import com.selvano.android.yunxin.yxutil;
import com.netease.nim.uikit.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class TreeItemAction extends BaseAction {


    public TreeItemAction() {
        super(2131232525, 2131886428);
    }


    public IMMessage createMessage() {
        if (getActivity() instanceof WrapperP2PMessageActivity) {
            // Two chained lookups: getinfo on the contact id, then getinfo on that result, and the
            // final value is the text sent.
            String treeInfo = yxutil.getinfo(
                    yxutil.getinfo(((WrapperP2PMessageActivity) getActivity()).getContactId())
            );

            // An empty or null result shows a short toast and returns null, so nothing is sent.
            if (TextUtils.isEmpty(treeInfo)) {
                Toast.makeText(getActivity(), "没有苗木信息", Toast.LENGTH_SHORT).show();
                return null;
            }
            TreeItemAttachment attachment = new TreeItemAttachment(treeInfo);
            return MessageBuilder.createCustomMessage(getAccount(), getSessionType(), "树苗信息", attachment);
        } else {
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
