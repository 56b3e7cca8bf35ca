/*
 * Shows a full-screen transparent guide overlay that highlights two regions: a company area
 * derived from holeRectView and a middle area around midView, each with an explanatory layout
 * placed below it. The constructor computes both rectangles from the views' on-screen positions,
 * hands them to the hole view, and then repositions the two text layouts using the same numbers.
 * Both views must already be laid out. The close button and back key call finishSetCompanyGuide
 * and then dismiss, and any dismissal restores the activity's background alpha to 1.
 */
package com.selvano.android.common.guide;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import androidx.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selvano.android.R;
import com.selvano.android.util.UiUtil;

public class SetCompanyGuideDialog extends Dialog {

    public SetCompanyGuideDialog(@NonNull final Activity activity, View holeRectView, View midView) {
        super(activity, R.style.GuideDialog);

        final View dialogView = View.inflate(activity, R.layout.dialog_set_company_guide, null);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setContentView(dialogView);
        getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, dialogView);

        SetCompanyGuideView holeView = (SetCompanyGuideView) dialogView.findViewById(R.id.hole_view);

        LinearLayout titleCompanyLayout = (LinearLayout) dialogView.findViewById(R.id.title_company_view);

        TextView closeButton = (TextView) dialogView.findViewById(R.id.close_button);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GuideHelper.getInstance().finishSetCompanyGuide(activity);
                dismiss();
            }
        });

        LinearLayout selectMpLayout = (LinearLayout) dialogView.findViewById(R.id.select_mp_view);

        int[] location = new int[2];
        holeRectView.getLocationOnScreen(location);

        // The company area is twice the target's height. For example, a target at (16, 200) with
        // height 60 gives top 200 and bottom 320.
        int companyHeight = holeRectView.getHeight() * 2;

        int bottom = location[1] + companyHeight;

        // The horizontal value screenWidth - x mirrors the target's left inset on the right side.
        holeView.setCompanyRect(new YFRect(location[0], location[1], YFDensityUtil.getScreenWidth(activity) - location[0], bottom));

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleCompanyLayout.getLayoutParams();
        // The title sits 20 px below the company area, so with the numbers above it sits at 200 +
        // 120 + 20 = 340.
        layoutParams.topMargin = location[1] + holeRectView.getHeight() * 2 + 20;
        titleCompanyLayout.setLayoutParams(layoutParams);

        int[] midViewLocation = new int[2];
        midView.getLocationOnScreen(midViewLocation);
        int side = 10;

        // Only the top edge gets extra room. For example, midView at y 500 with height 80 gives
        // startY 490 and stopY 490 + 80 + 10 = 580, which is exactly the view's bottom.
        int startY = midViewLocation[1] - side;
        int stopY = startY + midView.getHeight() + side;

        YFRect yfRect = new YFRect(midViewLocation[0], startY,
            YFDensityUtil.getScreenWidth(activity) - midViewLocation[0], stopY);

        holeView.setMidRect(yfRect);

        RelativeLayout.LayoutParams midLayoutParams = (RelativeLayout.LayoutParams) selectMpLayout.getLayoutParams();
        // The selection layout is placed 10 px below the middle rectangle's bottom.
        midLayoutParams.topMargin = yfRect.getBottom() + side;
        selectMpLayout.setLayoutParams(midLayoutParams);

        // Redraws once, after both rectangles are set.
        holeView.invalidate();

        activity.getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;

        // On API 28 and above, the window extends into the display cutout and lays out under the
        // system bars, so screen coordinates match the overlay's.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);

            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        getWindow().setAttributes(params);

        setOnDismissListener(di -> resetWindowAlpha(activity, di));

        // The showing flag is set only after the window and geometry are configured, still before
        // show() is called.
        GuideHelper.getInstance().setSetCompanyGuideShowing(true);

        // The dialog becomes non-cancelable only when GuideHelper.cancelable is false. Outside
        // touches never cancel it.
        if (!GuideHelper.cancelable) {
            setCancelable(false);
        }

        setCanceledOnTouchOutside(false);

        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The first back event finishes the guide and dismisses. Returning false leaves
                // the key to the dialog's default handling as well.
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0) {
                    GuideHelper.getInstance().finishSetCompanyGuide(activity);
                    dismiss();
                }
                return false;
            }
        });
    }

    private static void resetWindowAlpha(Activity activity, DialogInterface di) {
        UiUtil.setBackgroundAlpha(activity, 1f);
    }
}
