// Stand-in for NIM UIKit's EasyAlertDialogHelper (com.netease.nim.uikit.common.ui.dialog), NetEase's
// chat UI library that was never published: one- and two-button alerts.
package com.netease.nim.uikit.common.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Builds simple alerts.
 */
public class EasyAlertDialogHelper {

    /** Shows an alert with one button; a tap closes it and calls the listener with the button. */
    public static AlertDialog showOneButtonDiolag(Context context, CharSequence title, CharSequence message,
                                                  CharSequence buttonText, boolean cancelable,
                                                  final View.OnClickListener listener) {
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .create();
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, buttonText, (d, which) -> {
            if (listener != null) {
                listener.onClick(dialog.getButton(which));
            }
        });
        dialog.show();
        return dialog;
    }

    /** Builds (does not show) an alert with OK and Cancel buttons. */
    public static Dialog createOkCancelDiolag(Context context, CharSequence title, CharSequence message,
                                              boolean cancelable, final OnDialogActionListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, (d, which) -> listener.doOkAction())
                .setNegativeButton(android.R.string.cancel, (d, which) -> listener.doCancelAction())
                .create();
    }

    /** Hears the button of an OK/Cancel alert. */
    public interface OnDialogActionListener {
        void doCancelAction();

        void doOkAction();
    }
}
