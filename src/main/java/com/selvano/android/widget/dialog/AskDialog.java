/*
 * Shows a full-width yes-or-no popup from dialog_ask and reports the choice to an IAskDo. The
 * confirm image calls doPosiThing and the close image calls doCancThing, and each then dismisses
 * the dialog. The callback runs before dismiss, so it executes while the dialog is still showing.
 */
package com.selvano.android.widget.dialog;

import android.app.Dialog;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.selvano.android.R;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.widget.dialog.singlecheckDia.I.IAskDo;

public class AskDialog extends Dialog {

    private ImageView confirmImage;
    private ImageView cancelImage;

    public AskDialog(BaseActivity context, IAskDo askDo) {
        super(context, 2131952917);
        //dialog的自定义样式  setContentView给AskDialog设置自己的view样式
        setContentView(R.layout.dialog_ask);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        //dialog的尺寸
        Display display = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // The width is taken from the activity's default display, so the popup spans the screen
        // width.
        p.width = display.getWidth();
        getWindow().setAttributes(p);

        //设置触摸dialog外围不消失
        setCanceledOnTouchOutside(false);

        confirmImage = (ImageView) findViewById(R.id.img_positive);

        cancelImage = (ImageView) findViewById(R.id.img_close);

        // Both listeners capture askDo, so no field holds the callback.
        confirmImage.setOnClickListener(view -> onConfirmClick(askDo, view));

        cancelImage.setOnClickListener(view -> onCancelClick(askDo, view));
    }

    private void onConfirmClick(IAskDo askDo, View view) {
        askDo.doPosiThing();
        AskDialog.this.dismiss();
    }

    private void onCancelClick(IAskDo askDo, View view) {
        askDo.doCancThing();
        AskDialog.this.dismiss();
    }

}
