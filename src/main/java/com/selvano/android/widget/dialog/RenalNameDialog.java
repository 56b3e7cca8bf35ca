/*
 * Full-width confirm/cancel dialog that cannot be closed by touching outside it. Each button calls
 * the matching IAskDo method and then dismisses the dialog.
 */
package com.selvano.android.widget.dialog;

import com.selvano.android.R;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.selvano.android.util.UiUtil;
import com.selvano.android.widget.dialog.singlecheckDia.I.IAskDo;

public class RenalNameDialog extends Dialog {

    private TextView confirmText;
    private TextView cancelText;

    public RenalNameDialog(Context context, IAskDo iAsk) {
        super(context, 2131952917);
        setContentView(R.layout.dialog_renal_name);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = UiUtil.getScreenWidth(context);
        getWindow().setAttributes(p); // 设置生效

        setCanceledOnTouchOutside(false);

        // The confirm action is bound to the tv_subtle view.
        confirmText = (TextView) findViewById(R.id.tv_subtle);

        cancelText = (TextView) findViewById(R.id.cancel_text);

        confirmText.setOnClickListener(v -> onConfirm(iAsk, v));

        cancelText.setOnClickListener(v -> onCancel(iAsk, v));

    }

    private void onConfirm(IAskDo iAsk, View v) {
        // The callback runs before dismiss, so while it runs the dialog is still showing.
        iAsk.doPosiThing();
        dismiss();
    }

    private void onCancel(IAskDo iAsk, View v) {
        // Cancelling calls doCancThing; the back key, by contrast, closes the dialog without
        // calling either callback.
        iAsk.doCancThing();
        dismiss();
    }

}
