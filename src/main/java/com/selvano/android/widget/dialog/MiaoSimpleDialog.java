/*
 * Shows an AlertDialog and then swaps its window content for one fixed custom layout each time it
 * is shown.
 */
package com.selvano.android.widget.dialog;

import android.content.Context;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.selvano.android.R;

public class MiaoSimpleDialog extends AlertDialog {


    public MiaoSimpleDialog(Context context) {
        super(context);
    }

    @Override
    public void show() {
        super.show();
        // The layout is set only after super.show() returns, on every show.
        setContentLayout();
    }

    private void setContentLayout() {
        Window window = getWindow();
        window.setContentView(R.layout.simple_custom_dialog_view);
    }
}
