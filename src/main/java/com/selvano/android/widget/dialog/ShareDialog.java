/*
 * Full-screen share prompt. Confirming calls onShare on the given ShareDialogImpl and then closes
 * the dialog; cancelling only closes it.
 */
package com.selvano.android.widget.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.jc.mycommonbase.AppManager;
import com.selvano.android.R;
import com.selvano.android.widget.dialog.impl.ShareDialogImpl;

public class ShareDialog extends Dialog {

    private TextView confirmView;
    private TextView cancelView;

    public ShareDialog(ShareDialogImpl shareDialogImpl){
        // Takes its context from the activity AppManager reports as current rather than from a
        // parameter.
        super(AppManager.getAppManager().currentActivity(), 2131952917);
        setContentView(R.layout.dialog_share_one);
        // The window settings are skipped when there is no window.
        if(getWindow() != null){
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(params);
        }

        confirmView = findViewById(R.id.confirm_text);
        cancelView = findViewById(R.id.tv_cancel);

        confirmView.setOnClickListener(v -> onConfirm(shareDialogImpl, v));
        cancelView.setOnClickListener(v -> onCancel(v));
    }

    private void onConfirm(ShareDialogImpl asCkIm,View v){
        // The share callback runs before dismiss.
        asCkIm.onShare();
        dismiss();
    }

    private void onCancel(View v){
        dismiss();
    }

}
