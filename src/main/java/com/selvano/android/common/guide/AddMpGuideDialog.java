/*
 * Full-screen guide overlay that draws an AddMpGuideView with a hole over a given anchor view and
 * puts its title just below that hole. The constructor does everything: it inflates the layout,
 * reads the anchor's screen position once, passes a YFRect to the hole view and then sets up the
 * window. GuideHelper records the guide as shown during construction, before show() is called. The
 * close button and Back both call finishAddMpGuide and dismiss, and any dismissal resets the
 * activity's background alpha to 1.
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

/**
 * 发布苗源引导
 */

public class AddMpGuideDialog extends Dialog {




    /**
     * The anchor must already be laid out, because its position and height are read only here; the
     * hole does not follow later scrolling.
     */
    public AddMpGuideDialog(final @NonNull Activity activity, View anchorView) {
        super(activity, R.style.GuideDialog);
        View view = View.inflate(activity, R.layout.dialog_add_mp_guide, null);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setContentView(view);
        getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, view);
        AddMpGuideView holeView = view.findViewById(R.id.hole_view);
        LinearLayout titleContainerView = view.findViewById(R.id.title_container_view);
        TextView closeBtn = view.findViewById(R.id.close_button);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GuideHelper.getInstance().finishAddMpGuide(activity);
                AddMpGuideDialog.this.dismiss();
            }
        });


        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        int y2 = location[1] + anchorView.getHeight();
        // The right coordinate mirrors the left inset: an anchor at (40, 300), 100 px high, on a
        // 1080 px wide screen gives YFRect(40, 300, 1040, 400).
        YFRect rf1 = new YFRect(location[0], location[1], YFDensityUtil.getScreenWidth(activity) - location[0], y2);
        holeView.setRect(rf1);

        // This cast requires the title container's parent to be a RelativeLayout, or it throws
        // ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)titleContainerView.getLayoutParams();
        params.topMargin = rf1.getBottom() + 10;
        titleContainerView.setLayoutParams(params);


        holeView.invalidate();

        //开始设置全屏相关
        activity.getWindowManager().getDefaultDisplay();
        // The hole rect holds screen coordinates; these settings let the window cover the whole
        // screen, including, from Android P, the cutout area and the space behind the status bar.
        WindowManager.LayoutParams dialogWindowAttributes = getWindow().getAttributes();
        dialogWindowAttributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindowAttributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams windowManagerParams = getWindow().getAttributes();
            windowManagerParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(windowManagerParams);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        getWindow().setAttributes(dialogWindowAttributes);
        setOnDismissListener(dialog -> restoreBackgroundAlpha(activity, dialog));

        GuideHelper.getInstance().setAddMpGuideShown(true);
        // Unless GuideHelper.cancelable is true, the dialog is made non-cancelable; touches
        // outside it never close it.
        if (!GuideHelper.cancelable) {
            setCancelable(false);
        }
        setCanceledOnTouchOutside(false);

        //监听返回 > 直接消失
        this.setOnKeyListener(new DialogInterface.OnKeyListener(){  //监听返回
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {   //判断是否是 BACK 建被点击
                    GuideHelper.getInstance().finishAddMpGuide(activity);
                    AddMpGuideDialog.this.dismiss();
                }
                // Returning false leaves the key unconsumed, so the dialog's own Back handling
                // still runs.
                return false;
            }
        });

    }

    private static void restoreBackgroundAlpha(Activity activity, DialogInterface dialog) {
        UiUtil.setBackgroundAlpha(activity, 1f);
    }
}
