/*
 * A full-screen dialog with confirm, cancel and close controls. Confirm and cancel dismiss first
 * and then call the matching QuickUpdateFullDialogCallback method, while close dismisses without
 * calling back. On Android P and later it also draws into the short-edge display cutout and lays
 * its content out behind the system bars.
 */
package com.selvano.android.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selvano.android.R;

public class QuickUpdateFullDialog extends Dialog {
    /**
     * callback must not be null, or a confirm or cancel click throws a NullPointerException.
     */
    public QuickUpdateFullDialog(Context context, QuickUpdateFullDialogCallback callback) {
        super(context, R.style.MyDialog);
        View view = View.inflate(context, R.layout.dialog_quick_update_full, null);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // A value of -1 is MATCH_PARENT, so the window fills the screen in both directions.
        getWindow().setLayout(-1, -1);
        getWindow().setContentView(view);
        ButterKnife.bind(this, view);

        TextView confirmTv = view.findViewById(R.id.tv_confirm);
        TextView cancelTv = view.findViewById(R.id.tv_cancel);
        ImageView mClose = view.findViewById(R.id.iv_close);

        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog dismisses before the callback runs, so the callback can safely open
                // another dialog.
                dismiss();
                callback.onConfirm();
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callback.onCancel();
            }
        });

        WindowManager windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // These MATCH_PARENT sizes take effect only when lp is applied after the P-only block.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            // SHORT_EDGES lets the window extend into a cutout along the screen's short edges.
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(attributes);
            // These flags lay content out under the status bar without hiding it, and keep that
            // layout stable when the bars change.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        getWindow().setAttributes(lp);
        // Outside touches do not cancel the dialog, but back does, and back calls neither callback
        // method.
        setCanceledOnTouchOutside(false);
    }

    /**
     * Called after dismiss. The close icon triggers neither method.
     */
    public interface QuickUpdateFullDialogCallback {
        void onCancel();

        void onConfirm();
    }

}
