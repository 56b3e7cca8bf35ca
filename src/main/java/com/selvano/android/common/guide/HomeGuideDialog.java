/*
 * Two-stage full-screen guide on a HomeGuideView: first a padded hole around the search anchor
 * with text beneath it, then a hole centered on the add-tree view with text above it. The
 * close-search button switches stages inside the same dialog. The close-add-tree button and Back
 * both call finishHomeGuide and dismiss, so Back skips any remaining stage. Both anchors are
 * measured once in the constructor, GuideHelper records the guide as shown there, and any
 * dismissal resets the activity's background alpha to 1.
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
 * 首页搜索 任务引导
 */

public class HomeGuideDialog extends Dialog {


    /**
     * True unless the search anchor's top lay above the screen when the dialog was built;
     * setExpanded can change it afterwards.
     */
    private boolean expanded;

    public boolean getExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Both views must already be laid out, since their screen positions are read only here.
     */
    public HomeGuideDialog(final @NonNull Activity activity, View anchorView, View addTreeView) {
        super(activity, R.style.GuideDialog);
        this.setExpanded(true);
        View view = View.inflate(activity, R.layout.dialog_home_guide, null);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setContentView(view);
        getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, view);
        //底图
        HomeGuideView holeView = view.findViewById(R.id.hole_view);

        //搜索引导文字
        LinearLayout searchContainerView = view.findViewById(R.id.search_container_view);
        //底部发布苗源
        LinearLayout addTreeContainerView = view.findViewById(R.id.add_tree_container);
        //关闭搜索引导
        TextView closeBtn = view.findViewById(R.id.close_search_button);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Move to the second stage: clear the search flag on the hole view and redraw it,
                // hide the search text and show the add-tree text.
                holeView.setSearch(false);
                holeView.invalidate();
                searchContainerView.setVisibility(View.GONE);
                addTreeContainerView.setVisibility(View.VISIBLE);

            }
        });
        //关闭发布苗源
        TextView closeAddTreeBtn = view.findViewById(R.id.close_add_tree_button);
        closeAddTreeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this second-stage button or Back ends the guide.
                GuideHelper.getInstance().finishHomeGuide(activity);
                HomeGuideDialog.this.dismiss();
            }
        });

        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);

        // The hole is padded by 20 px: a top of 300 and a height of 100 give y1 280 and y2 420, so
        // the rect on a 1080 px wide screen is (30, 280, 1050, 420).
        int y1 = location[1] - 20;
        int y2 = y1 + anchorView.getHeight() + 40;

        int y = location[1];
        // A negative top means the search anchor is partly off the top of the screen.
        if (y < 0) {
            this.setExpanded(false);
        }
        YFRect rf1 = new YFRect(30, y1, YFDensityUtil.getScreenWidth(activity) - 30, y2);
        holeView.setSearchRect(rf1);

        int[] addTreeLocation = new int[2];
        addTreeView.getLocationOnScreen(addTreeLocation);
        // Center of the add-tree view: at (900, 1800) sized 120 by 120 it gives YFRect(960, 1860).
        YFRect rf2 = new YFRect(addTreeLocation[0]+ addTreeView.getWidth()/2, addTreeLocation[1] + addTreeView.getHeight()/2);
        holeView.setAddTreeRect(rf2);

        // Start in the search stage before the first redraw.
        holeView.setSearch(true);

        activity.getWindowManager().getDefaultDisplay();
        //文字显示布局 params
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)searchContainerView.getLayoutParams();
        // The search text starts right at the rect's bottom with no gap; the cast requires a
        // RelativeLayout parent.
        params.topMargin = rf1.getBottom();
        searchContainerView.setLayoutParams(params);

        RelativeLayout.LayoutParams addTreeParams = (RelativeLayout.LayoutParams)addTreeContainerView.getLayoutParams();
        // On a 2000 px tall screen with the add-tree view's top at 1800, the margin is 300; if the
        // text is aligned to the bottom of a full-screen parent, its bottom sits 100 px above that
        // view.
        addTreeParams.bottomMargin = YFDensityUtil.getScreenHeight(activity) - addTreeLocation[1] + 100;
        addTreeContainerView.setLayoutParams(addTreeParams);



        holeView.invalidate();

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

        GuideHelper.getInstance().setHomeGuideShown(true);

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
                // Back at either stage finishes the whole guide, and returning false lets the
                // dialog's own Back handling run too.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {   //判断是否是 BACK 建被点击
                    GuideHelper.getInstance().finishHomeGuide(activity);
                    HomeGuideDialog.this.dismiss();
                }
                return false;
            }
        });

    }

    private static void restoreBackgroundAlpha(Activity activity, DialogInterface dialog) {
        UiUtil.setBackgroundAlpha(activity, 1f);
    }
}
