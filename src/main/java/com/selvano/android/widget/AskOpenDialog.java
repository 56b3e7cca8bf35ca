/*
 * Shows a confirm/cancel dialog as wide as the screen. Its body shows rows ll_1 and ll_2 when
 * isFirst is true, and rows ll_3 and ll_4 otherwise. Each button runs its IAskDo callback and then
 * dismisses. The four-argument constructor forces the first group and puts custom text in
 * tv_content when the text is non-empty.
 */
package com.selvano.android.widget;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jc.mycommonbase.R;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.widget.dialog.singlecheckDia.I.IAskDo;

public class AskOpenDialog extends Dialog {
    private Button btnConfirm;
    private Button btnCancel;


    public AskOpenDialog(BaseActivity context, boolean isFirst, IAskDo askDo) {
        super(context);
        setContentView(com.selvano.android.R.layout.dia_ask);
        // A transparent window background lets the layout's own background define the visible
        // shape.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Display d = context.getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow()
                .getAttributes(); // 获取对话框当前的参数值
        // The width is set to the display width in pixels, and the height is left as the window
        // had it.
        p.width = d.getWidth(); // 宽度设置为屏幕
        getWindow().setAttributes(p);
        // Outside taps do not close the dialog. Back can still cancel it, and that path calls
        // neither callback.
        setCanceledOnTouchOutside(false);
        btnConfirm = findViewById(com.selvano.android.R.id.btn_confirm);
        btnCancel = findViewById(R.id.btn_cancel);
        LinearLayout ll1 = findViewById(com.selvano.android.R.id.ll_1);
        LinearLayout ll2 = findViewById(com.selvano.android.R.id.ll_2);
        LinearLayout ll3 = findViewById(com.selvano.android.R.id.ll_3);
        LinearLayout ll4 = findViewById(com.selvano.android.R.id.ll_4);
        ll1.setVisibility(isFirst ? View.VISIBLE : View.GONE);
        ll2.setVisibility(isFirst ? View.VISIBLE : View.GONE);
        ll3.setVisibility(isFirst ? View.GONE : View.VISIBLE);
        ll4.setVisibility(isFirst ? View.GONE : View.VISIBLE);
        // Each callback runs before dismiss, while the dialog is still showing.
        btnConfirm.setOnClickListener(v -> {
            askDo.doPosiThing();
            dismiss();
        });
        btnCancel.setOnClickListener(v -> {
            askDo.doCancThing();
            dismiss();
        });
    }

    public AskOpenDialog(BaseActivity context, boolean isFirst, IAskDo askDo, String content) {
        this(context, isFirst, askDo);
        // Null or empty content keeps the layout chosen by isFirst. Example: isFirst false with
        // non-empty text still switches to ll_1 and ll_2 and shows that text.
        if (TextUtils.isEmpty(content)) return;
        findViewById(com.selvano.android.R.id.ll_3).setVisibility(View.GONE);
        findViewById(com.selvano.android.R.id.ll_4).setVisibility(View.GONE);
        findViewById(com.selvano.android.R.id.ll_1).setVisibility(View.VISIBLE);
        findViewById(com.selvano.android.R.id.ll_2).setVisibility(View.VISIBLE);
        TextView tv = findViewById(com.selvano.android.R.id.tv_content);
        tv.setText(content);
    }

}
