/*
 * Full-screen guide overlay that cuts a padded hole around a given anchor view on a
 * NoCompanyGuideView and positions an arrow image relative to the hole's top. It shares
 * GuideHelper state with the no-company guide: construction calls setNoCompanyGuideShown, and the
 * close button and Back both call closeNoCompanyGuide before dismissing. The anchor is measured
 * once in the constructor, and any dismissal resets the activity's background alpha to 1.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selvano.android.R;
import com.selvano.android.util.ScreenUiUtils;
import com.selvano.android.util.UiUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

/**
 * 引导开启位置
 */

public class LocationGuideDialog extends Dialog {




    /**
     * The anchor must already be laid out, since its position is read only here.
     */
    public LocationGuideDialog(final @NonNull Activity activity, View anchorView) {
        super(activity, R.style.GuideDialog);
        GuideHelper.getInstance().setNoCompanyGuideShown(true);
        View view = View.inflate(activity, R.layout.dialog_location_guide, null);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setContentView(view);
        getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, view);
        NoCompanyGuideView holeView = view.findViewById(R.id.nocompnay_hole_view);

        RelativeLayout titleContainerLayout = view.findViewById(R.id.guide_title_content_view);
        TextView closeBtn = view.findViewById(R.id.close_button);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GuideHelper.getInstance().closeNoCompanyGuide(activity);
                LocationGuideDialog.this.dismiss();
            }
        });


        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        int y1 = location[1] - 20;
        // The hole is padded by 20 px: an anchor at (100, 300), 80 px high, gives y1 280 and y2
        // 400.
        int y2 = y1 + anchorView.getHeight() + 40;
        // The left edge is 20 px left of the anchor and the right edge 30 px from the screen's
        // right: YFRect(80, 280, 1050, 400) on a 1080 px wide screen.
        holeView.setOutRect(new YFRect(location[0] - 20, y1, YFDensityUtil.getScreenWidth(activity) - 30, y2));


        holeView.invalidate();


        activity.getWindowManager().getDefaultDisplay();

        View arrowView = view.findViewById(R.id.arrow_image_view);

        // This cast requires the arrow's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)arrowView.getLayoutParams();

        // The margin counts up from screen height plus navigation bar height. With 1920, 120, y1
        // 280 and 30 dp at 90 px it is 1850, so an arrow aligned to the bottom of a parent that
        // tall ends 30 dp above y1.
        params.bottomMargin = ScreenUiUtils.getScreenHeight(activity)+ ScreenUtil.getNavigationBarHeight(activity) - y1 + ScreenUtil.dip2px(30);
        arrowView.setLayoutParams(params);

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
                    LocationGuideDialog.this.dismiss();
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
