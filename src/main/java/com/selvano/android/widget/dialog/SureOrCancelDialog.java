/*
 * Full-width dialog with a title, two content lines and sure/cancel buttons. Each text is parsed
 * as HTML, and each button forwards to the matching IAskDo method.
 */
package com.selvano.android.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvano.android.R;
import com.selvano.android.widget.dialog.singlecheckDia.I.IAskDo;

/**
 * 确定或者取消的dialog
 */
public class SureOrCancelDialog extends Dialog {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv0)
    TextView tv0;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.btn_sure)
    Button   btnSure;
    @BindView(R.id.btn_cancel)
    Button   btnCancel;

    public SureOrCancelDialog(Activity activity, String title, String content0, String content1, IAskDo iAskDo) {
        super(activity);
        View dialogLayout = View.inflate(activity, R.layout.dialog_sure_or_cancel, null);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setContentView(dialogLayout);
        ButterKnife.bind(this, dialogLayout);
        Display d = activity.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        // Touches outside the dialog do not close it; the back key still can, and that calls
        // neither callback.
        setCanceledOnTouchOutside(false);
        p.width = d.getWidth();
        getWindow().setAttributes(p); // 设置生效


        // A null string leaves that view with the text from the layout; any other value replaces
        // it.
        if (title != null) {
            // The string is read as HTML, so tags and entities in it become styling rather than
            // literal characters.
            tvTitle.setText(Html.fromHtml(title));
        }
        if (content0 != null) {
            tv0.setText(Html.fromHtml(content0));
        }
        if (content1 != null) {
            tv1.setText(Html.fromHtml(content1));
        }
        btnSure.setOnClickListener(v -> {
            onConfirm(iAskDo, v);
        });
        btnCancel.setOnClickListener(v -> {
            onCancel(iAskDo, v);
        });
    }

    /**
     * Neither handler calls dismiss, so closing the dialog is left to the callback or to the code
     * that showed it.
     */
    private static void onConfirm(IAskDo iAskDo, View v) {
        iAskDo.doPosiThing();
    }

    private static void onCancel(IAskDo iAskDo, View v) {
        iAskDo.doCancThing();
    }
}
