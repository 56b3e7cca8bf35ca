/*
 * Shows a full-width dialog on a transparent background holding one tappable image that is chosen
 * by pay type. The constructor inflates and binds the layout, sizes the image from the screen
 * width, and sets the activity window back to full opacity on dismiss. setPayType then picks the
 * image and stores the code that a tap on the image passes to the VIP service route. A tap on the
 * cancel area only dismisses.
 */
package com.selvano.android.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvano.android.R;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.common.Route;
import com.selvano.android.util.UiUtil;

public class VipPaySuccessDialog extends Dialog {
    @BindView(R.id.rl_cancel)
    RelativeLayout rlCancel;

    /**
     * Stays null until setPayType receives a non-null value, and is passed on unchanged when the
     * image is tapped.
     */
    private String payType;
    private BaseActivity activity;
    @BindView(R.id.iv_content)
    ImageView ivContent;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;

    public VipPaySuccessDialog(BaseActivity activity) {
        super(activity, R.style.activityDialog);
        this.activity = activity;
        View view = View.inflate(activity, R.layout.dialog_vip_pay_success, null);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setContentView(view);
        ButterKnife.bind(this, view);
        Display display = activity.getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
        int width = display.getWidth();
        int height = display.getHeight();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivContent.getLayoutParams();  //取控件当前的布局参数
        // The image gets 75% of the screen width, and its height keeps an 870:1212 width-to-height
        // ratio. For example, a 1080 px screen gives 810 x 1128, since integer division truncates
        // 981720 / 870.
        int finalWidth = (int) (width * 0.75);
        layoutParams.width = finalWidth;
        layoutParams.height = finalWidth * 1212 / 870;
        ivContent.setLayoutParams(layoutParams);
        // Stretches the dialog window itself to the full screen width.
        WindowManager.LayoutParams layoutParams1 = getWindow().getAttributes();
        layoutParams1.width = display.getWidth();
        getWindow().setAttributes(layoutParams1);
        // Each dismiss, from either tap target or any other path, sets the activity window alpha
        // to 1.0.
        setOnDismissListener(dialog -> resetBackgroundAlpha(activity, dialog));
        rlCancel = (RelativeLayout) findViewById(R.id.rl_cancel);
        // Taps outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
    }

    @OnClick(R.id.iv_content)
    public void onJumpAcClicked() {
        dismiss();
        Route.Companion.getInstance().goToMyVipServe(getContext(), payType);
    }

    @OnClick(R.id.rl_cancel)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * 重置背景透明度
     */
    private static void resetBackgroundAlpha(BaseActivity activity, DialogInterface dialogInterface) {
        UiUtil.setWindowAlpha(activity, 1.0f);
    }

    /**
     * Codes "1", "2", "3", "9" and "10" each select an image, and "9" and "10" share one. Any
     * other non-null code is still stored but leaves the current image, and null changes nothing.
     */
    public void setPayType(String payType) {
        if (payType != null) {
            this.payType = payType;

            if (payType.equals("1")) {
                //企业苗圃合作会员
                ivContent.setImageResource(R.mipmap.icon_my_vip_member_cooperation);
            }
            else if (payType.equals("2")) {
                //区域经销商会员
                ivContent.setImageResource(R.mipmap.icon_area_distributor_unproduct);
            }
            else if (payType.equals("3")) {
                //全国经销商会员
                ivContent.setImageResource(R.mipmap.icon_nation_distributor_unproduct);
            }
            else if (payType.equals("9") || payType.equals("10")) {
                //发财树会员
                ivContent.setImageResource(R.mipmap.icon_my_made_tree);
            }
        }
    }
}
