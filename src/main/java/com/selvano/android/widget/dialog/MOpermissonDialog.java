/*
 * Abstract Dialog base whose constructor only passes its context to Dialog's default-theme
 * constructor.
 */
package com.selvano.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;

public  abstract class MOpermissonDialog extends Dialog {

    protected MOpermissonDialog(Context context) {
        super(context);
    }

}
