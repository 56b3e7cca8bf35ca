/*
 * Shows a non-cancelable notice that coins have arrived, parsing the amount from the given text.
 * The public confirmed flag records whether the user closed it by tapping. The constructor sizes
 * the window to the display width, scales the coin image from that width, fills the title from the
 * text and wires two tappable areas that each dismiss and set confirmed. A dismiss listener resets
 * the activity window's alpha to opaque whichever way the dialog closes.
 */
package com.selvano.android.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvano.android.R;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.util.UiUtil;

public class MiaoCoinDialog extends Dialog {
    private TextView tvCoinAmount;
    private TextView tvArrived;
    private RelativeLayout rlRoot;
    private ImageView ivCoin;
    private ImageView ivClose;
    public Boolean confirmed;
    private RelativeLayout rlConfirm;

    /**
     * 苗币到账提醒对话框
     */
    public MiaoCoinDialog(final BaseActivity mContext, final String text) {
        super(mContext, 2131952917);
        setContentView(R.layout.dialog_miao_coin_monthly_tips);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        //设置宽度
        Display display = mContext.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = display.getWidth(); //设置宽度
        this.getWindow().setAttributes(lp);

        // Together with outside touches being disabled, this makes the back key and outside taps
        // do nothing; only the two click handlers below close the dialog.
        setCancelable(false);

        setOnDismissListener(dialog -> restoreWindowAlpha(mContext, dialog));
        confirmed = false;
        rlRoot = (RelativeLayout) findViewById(R.id.rl_root);
        tvCoinAmount = (TextView) findViewById(R.id.tv_title);
        tvArrived = (TextView) findViewById(R.id.tv_arrived);
        ivCoin = (ImageView) findViewById(R.id.iv_coin);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        rlConfirm = (RelativeLayout) findViewById(R.id.rl_confirm);
        //按宽度等比拉伸
        ivCoin.getLayoutParams().width = lp.width * 80 / 100;
        ivCoin.getLayoutParams().height = lp.width * 12 / 13;
        setCanceledOnTouchOutside(false);
        rlRoot.setVisibility(View.VISIBLE);
        // Splitting "50苗币到账" on "苗币" gives ["50","到账"], so the title becomes "50苗币". Text ending
        // in the marker, like "50苗币", yields one element because trailing empty strings are
        // dropped, and two markers yield three; in both cases the layout's own text stays.
        if (!TextUtils.isEmpty(text) && text.contains("苗币")) {
            String[] strings = text.split("苗币");
            if (strings != null && strings.length == 2) {
                tvCoinAmount.setText(strings[0] + "苗币");
                tvArrived.setText("到账啦");
            }
        }
        ivClose.setVisibility(View.VISIBLE);
        rlConfirm.setOnClickListener(view -> onCloseClick(text, view));
        rlRoot.setOnClickListener(view -> onRootClick(text, view));
    }

    private static void restoreWindowAlpha(final BaseActivity mContext, final DialogInterface arg0) {
        //普通不透明
        UiUtil.setWindowAlpha(mContext, 1.0f);
    }

    /**
     * ivClose is made visible in the constructor, so only a null text keeps this tap from closing
     * the dialog.
     */
    private void onCloseClick(final String text, final View view) {
        if (ivClose.getVisibility() == View.VISIBLE && text != null) {
            dismiss();
            confirmed = true;
        }
    }

    private void onRootClick(final String text, final View view) {
        if (text != null) {
            dismiss();
            confirmed = true;
        }
    }

}
