/*
 * Shows a full-screen transparent guide overlay that highlights a horizontal band around a
 * caller-supplied view and places an arrow just below that band. The constructor marks the guide
 * as showing in GuideHelper, inflates the layout, and sizes the band from the target view's
 * on-screen position and height, so that view must already be laid out. The close button and the
 * back key both call GuideHelper's finish method and then dismiss. Any dismissal restores the
 * activity's background alpha to 1.
 */
package com.selvano.android.common.guide;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import androidx.annotation.NonNull;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selvano.android.R;
import com.selvano.android.util.UiUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

public class PublishMiaoTypeGuideDialog extends Dialog {

    public PublishMiaoTypeGuideDialog(@NonNull final Activity activity, View holeRectView) {
        super(activity, R.style.GuideDialog);

        // The showing flag is set as soon as the dialog is constructed, even before show() is
        // called.
        GuideHelper.getInstance().setPublishMiaoTypeGuideShowing(true);

        final View dialogView = View.inflate(activity, R.layout.dialog_publish_miao_type_guide, null);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setContentView(dialogView);
        getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, dialogView);

        NoCompanyGuideView holeView = (NoCompanyGuideView) dialogView.findViewById(R.id.nocompnay_hole_view);

        TextView titleView = (TextView) dialogView.findViewById(R.id.title_view);
        // The text is parsed as HTML so the three option words render in green, and the line break
        // splits it into two lines.
        titleView.setText(Html.fromHtml("\t\t\t\t点击这里可以设置<font color='#00ae66'>预售</font>、<font color='#00ae66'>清货</font>或<font color='#00ae66'>精品</font>"
            + "<br />可通过实名认证或购买会员获取清货/精品名额"));

        TextView closeButton = (TextView) dialogView.findViewById(R.id.close_button);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GuideHelper.getInstance().finishPublishMiaoTypeGuide(activity);
                dismiss();
            }
        });

        int[] location = new int[2];
        holeRectView.getLocationOnScreen(location);

        // The band grows the target by padding/2 above and below it. For example, a target at
        // screen y 300 with height 100 gives startY 280 and bottom 280 + 100 + 40 = 420, which is
        // 20 px on each side.
        int padding = 40;
        int startY = location[1] - padding / 2;

        int bottom = startY + holeRectView.getHeight() + padding;
        // The band spans the whole screen width starting at x 0, whatever the target's own
        // horizontal extent is.
        holeView.setOutRect(new YFRect(0, startY, YFDensityUtil.getScreenWidth(activity), bottom));

        // Forces a redraw so the hole view paints with the new rectangle.
        holeView.invalidate();

        activity.getWindowManager().getDefaultDisplay();

        View arrowView = dialogView.findViewById(R.id.arrow_image_view);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        // The arrow's top margin reuses screen coordinates, so it lines up only while the dialog
        // content starts at the screen's top edge.
        layoutParams.topMargin = bottom + ScreenUtil.dip2px(8);
        arrowView.setLayoutParams(layoutParams);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;

        // On API 28 and above, the window may extend into the display cutout and lays out under
        // the system bars, keeping screen y values and overlay y values aligned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);

            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        // Applies the MATCH_PARENT width and height set above.
        getWindow().setAttributes(params);

        setOnDismissListener(di -> resetWindowAlpha(activity, di));

        // The dialog is made non-cancelable only when GuideHelper.cancelable is false. Touching
        // outside never cancels it.
        if (!GuideHelper.cancelable) {
            setCancelable(false);
        }

        setCanceledOnTouchOutside(false);

        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the first back event (repeat count 0) finishes the guide. Returning false
                // still passes the key on to the dialog's own handling.
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0) {
                    GuideHelper.getInstance().finishPublishMiaoTypeGuide(activity);
                    dismiss();
                }
                return false;
            }
        });

    }

    /**
     * The DialogInterface argument is not used; only the activity's alpha is reset.
     */
    private static void resetWindowAlpha(Activity activity, DialogInterface di) {
        UiUtil.setBackgroundAlpha(activity, 1f);
    }
}
