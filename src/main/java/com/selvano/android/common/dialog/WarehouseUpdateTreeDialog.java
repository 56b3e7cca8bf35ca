package com.selvano.android.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A dim mask over the warehouse page, shown once, telling the user that the seedlings can be
 * brought up to date from here. A tap anywhere closes it.
 */
public class WarehouseUpdateTreeDialog extends Dialog {

    public WarehouseUpdateTreeDialog(Activity activity) {
        super(activity);
        TextView hint = new TextView(activity);
        hint.setText("点击“一键更新”，在售苗木全部更新到最新");
        hint.setTextColor(Color.WHITE);
        hint.setTextSize(16);
        hint.setGravity(Gravity.CENTER);
        hint.setOnClickListener(v -> dismiss());
        setContentView(hint);
        setCanceledOnTouchOutside(true);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#99000000")));
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
