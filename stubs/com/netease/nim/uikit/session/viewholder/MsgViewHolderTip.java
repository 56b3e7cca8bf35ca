// Stand-in for NIM UIKit's MsgViewHolderTip (com.netease.nim.uikit.session.viewholder), NetEase's chat
// UI library that was never published: a tip shown in the middle of a chat.
package com.netease.nim.uikit.session.viewholder;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.Map;

/**
 * A grey centred tip; its text is the remote extension's "content", or the message's own content.
 */
public class MsgViewHolderTip extends MsgViewHolderText {

    public MsgViewHolderTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected void bindContentView() {
        GradientDrawable bubble = new GradientDrawable();
        bubble.setCornerRadius(bodyTextView.getTextSize() / 2);
        bubble.setColor(Color.rgb(0xD8, 0xD8, 0xD8));
        bodyTextView.setBackground(bubble);
        bodyTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        bodyTextView.setTextColor(Color.WHITE);
        bodyTextView.setText(getDisplayText());
    }

    @Override
    protected String getDisplayText() {
        Map<String, Object> extension = message.getRemoteExtension();
        if (extension != null && extension.get("content") != null) {
            return String.valueOf(extension.get("content"));
        }
        return message.getContent();
    }
}
