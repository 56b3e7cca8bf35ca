// Stand-in for NIM UIKit's MsgViewHolderText (com.netease.nim.uikit.session.viewholder), NetEase's
// chat UI library that was never published: a text message row.
package com.netease.nim.uikit.session.viewholder;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * A text bubble: green for sent messages, white for received ones.
 */
public class MsgViewHolderText extends MsgViewHolderBase {

    protected TextView bodyTextView;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * Gives no layout resource, unlike the UIKit text row, which inflates its text layout. Here
     * inflateContent below builds the bubble in code, so resource 0 is never inflated.
     */
    @Override
    protected int getContentResId() {
        return 0;
    }

    @Override
    protected View inflateContent(LayoutInflater inflater, ViewGroup container) {
        bodyTextView = new TextView(inflater.getContext());
        int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                inflater.getContext().getResources().getDisplayMetrics());
        bodyTextView.setPadding(12 * dp, 8 * dp, 12 * dp, 8 * dp);
        bodyTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        bodyTextView.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        bodyTextView.setMaxWidth((int) (inflater.getContext().getResources().getDisplayMetrics().widthPixels * 0.65));
        return bodyTextView;
    }

    @Override
    protected void inflateContentView() {
    }

    @Override
    protected void bindContentView() {
        GradientDrawable bubble = new GradientDrawable();
        bubble.setCornerRadius(bodyTextView.getTextSize() / 2);
        bubble.setColor(isReceivedMessage() ? Color.WHITE : Color.rgb(0xA0, 0xE7, 0x5A));
        bodyTextView.setBackground(bubble);
        bodyTextView.setText(getDisplayText());
    }

    /** The text shown. */
    protected String getDisplayText() {
        return message.getContent();
    }
}
