// Stand-in for the Baidu face liveness UI module's TimeoutDialog (com.baidu.idl.face.platform.ui.
// utils), which is not served: the "detection timed out" dialog, built in code.
package com.baidu.idl.face.platform.ui.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tells the user the face check timed out and offers to try again or go back.
 */
public class TimeoutDialog extends Dialog {

    private OnTimeoutDialogClickListener listener;

    public TimeoutDialog(Context context) {
        super(context);
    }

    public void setDialogListener(OnTimeoutDialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);

        TextView message = new TextView(context);
        message.setText("人脸采集超时");
        message.setGravity(Gravity.CENTER);
        message.setTextColor(Color.BLACK);
        root.addView(message);

        Button recollect = new Button(context);
        recollect.setText("重新采集");
        recollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRecollect();
                }
            }
        });
        root.addView(recollect);

        Button back = new Button(context);
        back.setText("返回");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onReturn();
                }
            }
        });
        root.addView(back);

        setContentView(root);
    }

    public interface OnTimeoutDialogClickListener {
        void onRecollect();

        void onReturn();
    }
}
