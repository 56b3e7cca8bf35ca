/*
 * A full-width update prompt. When forceUpdate is true the cancel text is hidden and the submit
 * text gets a 30 dp bottom margin. Submit calls onConfirm and then dismisses; cancel only
 * dismisses. setCancelable(false) blocks both back and outside touch, so in forced mode submit is
 * the only way out.
 */
package com.selvano.android.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selvano.android.R;
import com.selvano.android.util.UiUtil;

public class UpdateAPPTipDialog extends Dialog {

    public UpdateAPPTipDialog(Context context, boolean forceUpdate, UpdateAPPTipDialogCallBack callBack) {
        super(context, R.style.MyDialog);
        View view = View.inflate(context, R.layout.dialog_update_tip, null);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setContentView(view);
        ButterKnife.bind(this, view);

        TextView submit = (TextView) view.findViewById(R.id.tv_submit);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);

        if (forceUpdate) {
            cancel.setVisibility(View.GONE);
            // The cast requires submit's parent in the layout to be a RelativeLayout. The margin
            // is changed before the dialog is first laid out, so the first layout picks it up.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) submit.getLayoutParams();
            lp.bottomMargin = UiUtil.dp2px(30);
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onConfirm runs while the dialog is still showing, before dismiss.
                callBack.onConfirm();
                dismiss();
            }
        });

        WindowManager windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The width is read once from the default display's width in pixels.
        lp.width = display.getWidth();
        getWindow().setAttributes(lp);
        // Blocks both the back key and outside touches, so only the visible buttons close the
        // dialog.
        setCancelable(false);

    }


    public interface UpdateAPPTipDialogCallBack {
        void onConfirm();
    }
}
