/*
 * A full-width dialog that shows one image with a cancel area and reports taps to an IAskDo
 * callback. Tapping the image calls doPosiThing, tapping the cancel area calls doCancThing, and
 * each then dismisses; every dismissal sets the activity's window alpha back to 1.
 */
package com.selvano.android.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvano.android.R;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.util.UiUtil;
import com.selvano.android.widget.dialog.singlecheckDia.I.IAskDo;

public class McPicTipDialog extends Dialog {
    private BaseActivity activity;


    /**
     * Filled by ButterKnife.bind in the constructor through the generated binding, which fails if
     * an id is missing.
     */
    @BindView(R.id.iv_content)
    ImageView ivContent;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.rl_cancel)
    RelativeLayout rlCancel;


    public void setContentImage(int drawable) {
        ivContent.setImageResource(drawable);
    }


    public McPicTipDialog(BaseActivity activity, IAskDo iaksDo) {
        super(activity, R.style.AlertDialogStyle);
        this.activity = activity;

        View contentView = View.inflate(activity, R.layout.dialog_sb, null);
        // Transparent window background so only the inflated layout's own drawing shows.
        getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        getWindow().setContentView(contentView);

        ButterKnife.bind(this, contentView);

        Display d = activity.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = getWindow().getAttributes(); // 获取对话框当前的参数值
        // Window width becomes the display width in pixels; the height is left as it was.
        lp.width = d.getWidth(); // 宽度为屏幕宽度
        getWindow().setAttributes(lp);

        // 关闭时还原透明度.
        setOnDismissListener((dialog) -> onDismissRestoreAlpha(activity, dialog));

        // Looks up the same view ButterKnife already bound; this works because the window's
        // content is contentView.
        rlCancel = (RelativeLayout) findViewById(R.id.rl_cancel);
        setCanceledOnTouchOutside(false);//点击外边不消失


        // Each callback runs before dismiss, so it sees the dialog still showing; a null iaksDo
        // fails only when clicked.
        rlCancel.setOnClickListener(view -> onCancelClick(iaksDo, view));
        ivContent.setOnClickListener(view -> onConfirmClick(iaksDo, view));
    }

    private static void onDismissRestoreAlpha(
            BaseActivity activity,
            DialogInterface dialog) {
        UiUtil.setWindowAlpha(activity, 1.f);
    }

    private void onCancelClick(IAskDo iaksDo, View view) {
        iaksDo.doCancThing();
        dismiss();
    }

    private void onConfirmClick(IAskDo iaksDo, View view) {
        iaksDo.doPosiThing();
        dismiss();
    }

}
