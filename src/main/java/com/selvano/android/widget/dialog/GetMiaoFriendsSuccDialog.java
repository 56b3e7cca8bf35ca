/*
 * Shows a full-width popup from dialog_succ with two image buttons, forwarding the choice to an
 * IAskDo. The confirm image calls doPosiThing and the close image calls doCancThing, and each then
 * dismisses the dialog. Setup matches AskDialog except for the layout and the anonymous listener
 * classes, and touches outside the popup do not close it.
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

public class GetMiaoFriendsSuccDialog extends Dialog {

    private ImageView confirmImage;
    private ImageView cancelImage;

    public GetMiaoFriendsSuccDialog(BaseActivity context, final IAskDo askDo) {
        super(context, 2131952917);
        //dialog的自定义样式  setContentView给GetMiaoFriendsSuccDialog设置自己的view样式
        setContentView(R.layout.dialog_succ);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        //dialog的尺寸
        Display display = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // p.width is set to the display width so the transparent window spans the screen.
        p.width = display.getWidth();
        getWindow().setAttributes(p);
        //设置触摸dialog外围不消失
        setCanceledOnTouchOutside(false);

        confirmImage = findViewById(R.id.img_positive);

        cancelImage = findViewById(R.id.img_close);

        // Each listener calls the callback first and dismisses afterwards, so askDo runs while the
        // dialog is still showing.
        confirmImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                askDo.doPosiThing();
                // The qualified this refers to the dialog; an unqualified this here would be the
                // anonymous listener.
                GetMiaoFriendsSuccDialog.this.dismiss();
            }
        });

        cancelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askDo.doCancThing();
                GetMiaoFriendsSuccDialog.this.dismiss();
            }
        });

    }

}
