/*
 * Full-width dialog built around an image. The confirm view shows the caller's resource as its
 * background, and each of the two views calls the matching IAskDo method before dismissing.
 */
package com.selvano.android.widget.dialog;

import com.selvano.android.R;
import android.app.Dialog;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.widget.dialog.singlecheckDia.I.IAskDo;

public class SimpleStDialog extends Dialog {

    private ImageView confirmView;
    private ImageView cancelView;

    public SimpleStDialog(BaseBindActivity context, int resId, IAskDo iAsk){
        // No theme id is given, so the context's default dialog theme applies.
        super(context);
        setContentView(R.layout.dialog_custom);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Display d = context.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth();
        getWindow().setAttributes(p); // 设置生效

        // Touches outside the dialog are ignored; the back key can still cancel it, and that calls
        // neither callback.
        setCanceledOnTouchOutside(false);

        confirmView = (ImageView) findViewById(R.id.confirm_view);
        cancelView = (ImageView) findViewById(R.id.cancel_view);

        // resId is used as a background, so it must be a resource that can serve as one.
        confirmView.setBackgroundResource(resId);
        confirmView.setOnClickListener(v -> onConfirm(iAsk, v));
        cancelView.setOnClickListener(v -> onCancel(iAsk, v));
    }

    private void onConfirm(IAskDo iAsk, View v){
        iAsk.doPosiThing();
        dismiss();
    }

    private void onCancel(IAskDo iAsk, View v){
        iAsk.doCancThing();
        dismiss();
    }

}
