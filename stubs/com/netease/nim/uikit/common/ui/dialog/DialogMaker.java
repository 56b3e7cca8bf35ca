// Stand-in for NIM UIKit's DialogMaker (com.netease.nim.uikit.common.ui.dialog), NetEase's chat UI
// library that was never published: the one waiting dialog of the app.
package com.netease.nim.uikit.common.ui.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Shows and hides a single progress dialog.
 */
public class DialogMaker {

    private static ProgressDialog progressDialog;

    /** Shows the waiting dialog with the message, replacing one already shown. */
    public static ProgressDialog showProgressDialog(Context context, String message, boolean cancelable) {
        dismissProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
        return progressDialog;
    }

    public static void dismissProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
    }
}
