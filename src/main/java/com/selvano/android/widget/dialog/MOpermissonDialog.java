package com.selvano.android.widget.dialog;

import android.app.Dialog;

/**
 * Declares no members of its own, so all behaviour comes from Dialog.
 */
public  abstract class MOpermissonDialog extends Dialog {

    protected MOpermissonDialog() {
        super(null);
    }

}
