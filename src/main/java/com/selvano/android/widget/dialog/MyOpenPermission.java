/*
 * Permission prompt dialog that forwards its two button taps to an IAskDo callback without
 * dismissing itself. After ButterKnife binds the views from the inflated layout, the window width
 * is set from the screen width held by ScreenUtil. The background is made transparent so the
 * layout's own shape shows.
 */
package com.selvano.android.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvano.android.R;
import com.selvano.android.widget.dialog.singlecheckDia.I.IAskDo;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

public class MyOpenPermission extends Dialog {
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_setting)
    TextView tvSetting;

    public MyOpenPermission(Activity activity, final IAskDo ido) {
        super(activity);
        View view = View.inflate(activity, R.layout.dialog_open_permission, null);
        getWindow().setContentView(view);
        ButterKnife.bind(this, view);
        activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        setCanceledOnTouchOutside(false);
        // 80% of ScreenUtil.screenWidth, truncated, so 1080 gives 864. ScreenUtil's value must
        // already hold the real width when the dialog is built.
        lp.width = (int) (ScreenUtil.screenWidth * 0.8); //设置宽度
        this.getWindow().setAttributes(lp);
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        tvCancel.setOnClickListener(v -> firePositive(ido, v));

        tvSetting.setOnClickListener(v -> fireCancel(ido, v));
    }


    private static void firePositive(final IAskDo ido, final View view) {
        ido.doPosiThing();
    }

    private static void fireCancel(final IAskDo ido, final View view) {
        ido.doCancThing();
    }


}
