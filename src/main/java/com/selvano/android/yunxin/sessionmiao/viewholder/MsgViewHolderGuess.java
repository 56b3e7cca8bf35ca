/*
 * Shows a guess message as plain NIM text whose display text is the attachment value's desc with
 * "!" appended, so a desc of "Rock" shows as "Rock!".
 */
package com.selvano.android.yunxin.sessionmiao.viewholder;

import com.selvano.android.yunxin.sessionmiao.extension.GuessAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderText;

public class MsgViewHolderGuess extends MsgViewHolderText {
    public MsgViewHolderGuess(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }


    @Override
    protected String getDisplayText() {

        GuessAttachment attachment = (GuessAttachment) message.getAttachment();

        return attachment.getValue().getDesc() + "!";
    }
}
