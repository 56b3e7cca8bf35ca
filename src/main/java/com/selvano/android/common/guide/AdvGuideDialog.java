/*
 * Full-screen guide overlay that marks a hole at the center of a given anchor view on an
 * AdvGuideView and places its title a fixed distance below the anchor's top. The constructor
 * records the guide as shown in GuideHelper before inflating anything. It then measures the anchor
 * once, gives the hole view both the center and the top-left corner, and sets up the window. The
 * close button and Back both call finishAdvGuide and dismiss, and any dismissal resets the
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
 * 广告引导
 */

public class AdvGuideDialog extends Dialog {


    /**
     * True unless the anchor's top lay above the screen when the dialog was built; setExpanded can
     * change it later.
     */
    private boolean expanded;

    public boolean getExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public AdvGuideDialog(final @NonNull Activity activity, View anchorView) {
        super(activity, R.style.GuideDialog);
        this.setExpanded(true);
        GuideHelper.getInstance().setAdvGuideShown(true);
        View view = View.inflate(activity, R.layout.dialog_adv_guide, null);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setContentView(view);
        getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, view);
        //底图
        AdvGuideView holeView = view.findViewById(R.id.hole_view);
        //标题布局
        LinearLayout titleContainerView = view.findViewById(R.id.title_container_view);
        //关闭
        TextView closeBtn = view.findViewById(R.id.close_button);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GuideHelper.getInstance().finishAdvGuide(activity);
                AdvGuideDialog.this.dismiss();
            }
        });


        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);



        // A negative top means the anchor is partly scrolled off the top of the screen.
        int y = location[1];
        if (y < 0) {
            this.setExpanded(false);
        }
        //镂空 view 配置
        int x = location[0] + anchorView.getWidth()/2;
        y = location[1] + anchorView.getHeight()/2;
        YFRect rf1 = new YFRect(x, y);
        holeView.setRect(rf1);
        // The hole view also gets the anchor's top-left corner, (100, 500) in that example.
        holeView.setAdvX(location[0]);
        holeView.setAdvY(location[1]);

        //文字显示布局 params
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)titleContainerView.getLayoutParams();
        // The title starts 220 px below the anchor's top, 720 in that example; the cast requires a
        // RelativeLayout parent.
        params.topMargin = location[1] + 220;
        titleContainerView.setLayoutParams(params);


        holeView.invalidate();

        //开始设置全屏相关
        activity.getWindowManager().getDefaultDisplay();
        // The hole coordinates are screen coordinates; these settings let the window cover the
        // whole screen, including, from Android P, the cutout area and the space behind the status
        // bar.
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
                    GuideHelper.getInstance().finishAdvGuide(activity);
                    AdvGuideDialog.this.dismiss();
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
