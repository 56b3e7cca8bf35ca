/*
 * Builds a confirmation dialog from up to four HTML-formatted strings and reports button taps to
 * an IAskDo callback. ButterKnife binds the four text views from the inflated layout before any of
 * them is touched, and the window is widened to the display width. Each button's click is
 * forwarded unchanged to the callback. The dialog never dismisses itself on a click, so the
 * callback owner decides when to close it.
 */
package com.selvano.android.widget.dialog;

import android.app.Dialog;
import android.text.Html;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.widget.dialog.singlecheckDia.I.IAskDo;

/**
 * 自定义对话框
 */
public class McDialog extends Dialog {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvMsg)
    TextView tvMsg;
    @BindView(R.id.tvNegetive)
    TextView tvNegetive;
    @BindView(R.id.tvPositive)
    TextView tvPositive;

    public McDialog(BaseBindActivity activity, String title, String msg, String positiveMsg, String cancleMsg, final IAskDo ido) {
        super(activity);
        View view = View.inflate(activity, R.layout.dialog_mc, null);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setContentView(view);
        // Must run before the fields below are used; until then tvTitle and the other bound views
        // are null.
        ButterKnife.bind(this, view);
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        setCanceledOnTouchOutside(false);
        lp.width = display.getWidth(); //设置宽度
        this.getWindow().setAttributes(lp);
        // Null strings fall back differently: a null title shows the default "提示", a null cancel
        // label hides the negative button, and a null message or positive label leaves the text
        // the layout defines.
        if (title != null) {
            tvTitle.setText(Html.fromHtml(title));
        } else {
            tvTitle.setText("提示");
        }
        if (msg != null) {
            tvMsg.setText(Html.fromHtml(msg));
        }
        if (cancleMsg != null) {
            tvNegetive.setText(Html.fromHtml(cancleMsg));
        } else
            tvNegetive.setVisibility(View.GONE);
        if (positiveMsg != null) {
            tvPositive.setText(Html.fromHtml(positiveMsg));
        }
        tvPositive.setOnClickListener(v -> firePositive(ido, v));
        tvNegetive.setOnClickListener(v -> fireCancel(ido, v));
    }

    /**
     * ido is dereferenced only when a button is tapped, so a null callback fails with a
     * NullPointerException at click time rather than at construction.
     */
    private static void firePositive(final IAskDo ido, final View view) {
        ido.doPosiThing();

    }

    private static void fireCancel(final IAskDo ido, final View view) {
        ido.doCancThing();
    }

}
