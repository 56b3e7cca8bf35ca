/*
 * Shows a full-screen bottom menu on a transparent background. Its entries start other flows, and
 * its close icon or outer layout dismisses it. The constructor inflates the layout, stretches the
 * window in both directions, looks up the views and wires each click to a private handler. onStart
 * then reapplies the immersive system UI flags each time the dialog is shown. The activity passed
 * in is captured by the listeners and reused as the context for the warehouse selector and for the
 * activities started from here.
 */
package com.selvano.android.widget.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvano.android.R;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.zbuy2sell.PublishAskToBuyActivity;

public class MainBottomDialog extends Dialog {
    private TextView tvRequest;
    private TextView tvAskToBuy;
    private ImageView ivClose;
    private LinearLayout llOuter;
    private RelativeLayout rlBottom;

    public MainBottomDialog(final BaseActivity mContext) {
        super(mContext, 2131952917);
        setContentView(R.layout.dialog_bottom_main);
        //上下左右铺满
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Both dimensions are set to MATCH_PARENT so the window spans the screen and the outer
        // layout, whose tap dismisses the dialog, covers everything around the content.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);
        tvRequest = (TextView) findViewById(R.id.tv_request);
        tvAskToBuy = (TextView) findViewById(R.id.tv_ask_to_buy);
        rlBottom = (RelativeLayout) findViewById(R.id.rl_bottom);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        llOuter = (LinearLayout) findViewById(R.id.ll_outer);
        tvRequest.setOnClickListener(view -> requestNetwork(mContext, view));
        tvAskToBuy.setOnClickListener(view -> onAskToBuyClick(mContext, view));
        ivClose.setOnClickListener(view -> onCloseClick(view));
        llOuter.setOnClickListener(view -> onOuterClick(view));

    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every start, not once, so the navigation and status bars are hidden again
        // whenever the dialog is shown again.
        this.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /**
     * Delegates to the shared NetRequestHelper instance; the dialog stays open afterwards because
     * nothing here dismisses it.
     */
    private static void requestNetwork(BaseActivity context, View view) {

        NetRequestHelper.getInstance().showWarehouseSelector(context);
    }

    /**
     * 有求必应
     */
    private void onAskToBuyClick(BaseActivity context, View view) {
        if (!UserBiz.isLogin()) {
            PublishAskToBuyActivity.startFastPublish(context,false);
            dismiss();
        } else {
            CommonUtil.startLogin(context);
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onOuterClick(View view) {
        dismiss();
    }
}
