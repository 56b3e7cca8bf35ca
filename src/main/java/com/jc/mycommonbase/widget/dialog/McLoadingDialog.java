/*
 * Builds a loading dialog entirely in code: a rounded, translucent black box with a spinner above
 * white text, on a transparent window that does not dim the screen. The context is swapped for an
 * activity before the Dialog constructor runs. All views are then made from getContext, so they
 * use that window's context.
 */
package com.jc.mycommonbase.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jc.mycommonbase.AppManager;

/**
 * A small "loading" dialog shown while a request runs. A dialog needs an activity window, so
 * when it is given another context it attaches to the current activity.
 */
public class McLoadingDialog extends Dialog {

    public McLoadingDialog(Context context) {
        // windowContext runs as the super argument because nothing may come before the super call.
        super(windowContext(context));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touches outside the box are ignored, but the back key still cancels, since setCancelable
        // is left at its default.
        setCanceledOnTouchOutside(false);

        Context ctx = getContext();
        float density = ctx.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);

        LinearLayout content = new LinearLayout(ctx);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // 0xCC is the alpha byte, 204 of 255, so the box is about 80% opaque black.
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        content.setBackground(background);

        content.addView(new ProgressBar(ctx));
        TextView message = new TextView(ctx);
        message.setText("加载中...");
        message.setTextColor(Color.WHITE);
        message.setPadding(0, padding / 2, 0, 0);
        content.addView(message);
        setContentView(content);

        Window window = getWindow();
        if (window != null) {
            // The transparent window background lets only the rounded box show, and a dim amount
            // of zero leaves the screen behind it undarkened.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
    }

    private static Context windowContext(Context context) {
        if (context instanceof Activity) return context;
        // When AppManager has no current activity, the given context is used as it is.
        Activity current = AppManager.getAppManager().currentActivity();
        return current != null ? current : context;
    }
}
