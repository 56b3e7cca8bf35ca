/*
 * Shows a non-cancellable dialog with a spinner and a message beside it. Callers change the text
 * with setMessage and must dismiss the dialog themselves.
 */
package com.selvano.android.zfriendsycircle.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A waiting dialog shown while a post or its pictures are being sent.
 */
public class UpLoadDialog extends Dialog {

    private final TextView messageText;

    public UpLoadDialog(Context context) {
        super(context);
        // Neither the back key nor a tap outside closes it, so it stays up until dismiss is
        // called.
        setCancelable(false);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new ProgressBar(context));
        messageText = new TextView(context);
        messageText.setText("正在上传...");
        messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Left padding only, which puts 20dp between the spinner and the text.
        messageText.setPadding(pad, 0, 0, 0);
        layout.addView(messageText);
        setContentView(layout);
    }

    public void setMessage(CharSequence message) {
        messageText.setText(message);
    }
}
