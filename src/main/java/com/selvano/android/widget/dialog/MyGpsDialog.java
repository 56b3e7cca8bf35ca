/*
 * Asks, through a fixed layout, whether to open location settings and hands each of its two button
 * taps to an IAskDo callback. The views are bound with ButterKnife before use, and the window is
 * sized 100 px narrower than the display. Neither handler dismisses, so closing is left to the
 * callback.
 */
package com.selvano.android.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvano.android.R;
import com.selvano.android.widget.dialog.singlecheckDia.I.IAskDo;

/**
 * 跳转GPS设置
 */

public class MyGpsDialog extends Dialog {
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.open_gps)
    TextView open_gps;

    public MyGpsDialog(Activity activity, final IAskDo ido) {
        super(activity);
        View view = View.inflate(activity, R.layout.dialog_open_gps, null);
        getWindow().setContentView(view);
        ButterKnife.bind(this, view);
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        setCanceledOnTouchOutside(false);
        // Display width minus a fixed 100 px, so 1080 becomes 980; the margin is in pixels, not
        // dp.
        lp.width = display.getWidth() - 100; //设置宽度
        this.getWindow().setAttributes(lp);
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        tvCancel.setOnClickListener(v -> firePositive(ido, v));

        open_gps.setOnClickListener(v -> fireCancel(ido, v));
    }


    private static void firePositive(final IAskDo ido, final View view) {


        ido.doPosiThing();
    }

    private static void fireCancel(final IAskDo ido, final View view) {


        ido.doCancThing();
    }


}
