package com.jc.mycommonbase.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jc.mycommonbase.AppManager;

/**
 * Dialogs shared by the app's screens: the note that explains, at the top of the current screen,
 * why a permission is being asked for while the system asks.
 */
public class AnyLayerDiaBase {

    private static final AnyLayerDiaBase INSTANCE = new AnyLayerDiaBase();

    private Dialog mDialog;

    private AnyLayerDiaBase() {
    }

    public static AnyLayerDiaBase getInstance() {
        return INSTANCE;
    }

    /**
     * Shows title and content at the top of the current activity, replacing a note already
     * shown; does nothing when no activity is open.
     */
    public void showPermissionDialog(String title, String content) {
        dissMiss();
        Activity activity = AppManager.getAppManager().currentActivity();
        if (activity == null || activity.isFinishing()) return;

        float density = activity.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        layout.setBackground(background);

        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(16);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        layout.addView(titleView);

        TextView contentView = new TextView(activity);
        contentView.setText(content);
        contentView.setTextColor(Color.DKGRAY);
        contentView.setTextSize(14);
        contentView.setPadding(0, padding / 2, 0, 0);
        layout.addView(contentView);

        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.TOP);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setDimAmount(0f);
        }
        mDialog = dialog;
        dialog.show();
    }

    /**
     * Closes the note if it is shown.
     */
    public void dissMiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
    }
}
