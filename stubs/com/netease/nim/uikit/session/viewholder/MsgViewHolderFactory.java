// Stand-in for NIM UIKit's MsgViewHolderFactory (com.netease.nim.uikit.session.viewholder), NetEase's
// chat UI library that was never published: which row class shows which message.
package com.netease.nim.uikit.session.viewholder;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * Row classes by message: tips get the tip row, places the location row, custom messages the row
 * registered for their attachment's class (or a superclass), everything else the text row.
 */
public class MsgViewHolderFactory {

    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> ROWS = new HashMap<>();

    public static synchronized void register(Class<? extends MsgAttachment> attachment,
                                             Class<? extends MsgViewHolderBase> viewHolder) {
        ROWS.put(attachment, viewHolder);
    }

    public static synchronized Class<? extends MsgViewHolderBase> getViewHolderByType(IMMessage message) {
        if (message.getMsgType() == MsgTypeEnum.tip) {
            return MsgViewHolderTip.class;
        }
        if (message.getMsgType() == MsgTypeEnum.location) {
            return MsgViewHolderLocation.class;
        }
        if (message.getMsgType() == MsgTypeEnum.custom && message.getAttachment() != null) {
            Class<?> type = message.getAttachment().getClass();
            while (type != null) {
                Class<? extends MsgViewHolderBase> row = ROWS.get(type);
                if (row != null) {
                    return row;
                }
                type = type.getSuperclass();
            }
        }
        return MsgViewHolderText.class;
    }
}
