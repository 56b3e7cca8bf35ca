/*
 * Full-screen guide overlay that cuts a padded, nearly full-width hole around a given anchor view
 * on a NoCompanyGuideView, then places the close button under the hole and the text container
 * above it. GuideHelper records the guide as shown at the start of construction. The close button
 * and Back both call closeNoCompanyGuide and dismiss, and any dismissal resets the activity's
 * background alpha to 1.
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
 * 无企业引导
 */

public class NoCompnayGuideDialog extends Dialog {




    /**
     * The anchor must already be laid out, since its position is read only here.
     */
    public NoCompnayGuideDialog(final @NonNull Activity activity, View anchorView) {
        super(activity, R.style.GuideDialog);
        GuideHelper.getInstance().setNoCompanyGuideShown(true);
        View view = View.inflate(activity, R.layout.dialog_no_company_guide, null);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setContentView(view);
        getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, view);
        //底图
        NoCompanyGuideView holeView = view.findViewById(R.id.nocompnay_hole_view);

        //底部文字
        LinearLayout searchContainerView = view.findViewById(R.id.guide_title_content_view);
        TextView closeBtn = view.findViewById(R.id.close_button);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GuideHelper.getInstance().closeNoCompanyGuide(activity);
                NoCompnayGuideDialog.this.dismiss();
            }
        });


        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        int y1 = location[1] - 20;
        // The hole is padded by 20 px: an anchor top of 300 and a height of 80 give y1 280 and y2
        // 400.
        int y2 = y1 + anchorView.getHeight() + 40;
        // With 30 px side insets on a 1080 px wide screen this is YFRect(30, 280, 1050, 400).
        YFRect rf1 = new YFRect(30, y1, YFDensityUtil.getScreenWidth(activity) - 30, y2);
        holeView.setOutRect(rf1);


        holeView.invalidate();


        activity.getWindowManager().getDefaultDisplay();

        // Both layout-param casts here require RelativeLayout parents.
        RelativeLayout.LayoutParams closeParams = (RelativeLayout.LayoutParams)closeBtn.getLayoutParams();
        // The button is not laid out yet, so it is measured with unspecified specs to get its
        // natural height for the margin below.
        closeBtn.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // With a screen height of 2000, a rect bottom of 400 and a button height of 60 this gives
        // 1510; a button aligned to the bottom of a full-screen parent then has its top 30 px
        // below the rect.
        closeParams.bottomMargin = YFDensityUtil.getScreenHeight(activity) - rf1.getBottom() - 30 - closeBtn.getMeasuredHeight();
        closeBtn.setLayoutParams(closeParams);
        //文字显示布局 params
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)searchContainerView.getLayoutParams();
        // With the rect's top at 280 the margin is 1870, which under the same alignment puts the
        // text's bottom 150 px above the rect; the left margin is 40 px.
        params.bottomMargin = YFDensityUtil.getScreenHeight(activity) - rf1.getTop()+150;
        params.leftMargin = 40;
        searchContainerView.setLayoutParams(params);

        //开始设置全屏相关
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
                    GuideHelper.getInstance().closeNoCompanyGuide(activity);
                    NoCompnayGuideDialog.this.dismiss();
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
