/*
 * Shows a five-choice rating dialog at full screen width. Tapping one of five rows marks the
 * rating as given, swaps the other four icons to their _d drawables, hides the cancel icon and
 * sends the score through ManyiPresenter.load, whose callbacks close the dialog after one second.
 * The title text is the only record that a rating was made, so each handler checks it before
 * acting. Closing with the cancel icon before rating sends a request with no score instead, and
 * every dismissal resets the activity window's alpha to 1.0.
 */
package com.selvano.android.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.baselib.util.ToastUtil;
import com.selvano.android.R;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.util.SystemUtil;
import com.selvano.android.util.UiUtil;

public class UserManyiDialog extends Dialog {
    private Activity activity;
    /**
     * Filled by ButterKnife.bind through UserManyiDialog_ViewBinding, and assigned again directly
     * at the end of the constructor.
     */
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.user_content_view)
    LinearLayout userContentView;

    public UserManyiDialog(@NonNull Activity activity) {
        super(activity,R.style.MiaoCustomDialog);
        this.activity = activity;
        View dialogView = View.inflate(activity, R.layout.user_manyi_yifang_dialog, null);
        // A transparent window background means only the inflated layout's own drawing is visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setContentView(dialogView);
        // The binder looks up iv_cancel and user_content_view inside dialogView and throws if
        // either id is missing from the layout.
        ButterKnife.bind(this, dialogView);
        LinearLayout llManyi1 = (LinearLayout) dialogView.findViewById(R.id.ll_manyi_1);
        LinearLayout llManyi2 = (LinearLayout) dialogView.findViewById(R.id.ll_manyi_2);
        LinearLayout llManyi3 = (LinearLayout) dialogView.findViewById(R.id.ll_manyi_3);
        LinearLayout llManyi4 = (LinearLayout) dialogView.findViewById(R.id.ll_manyi_4);
        LinearLayout llManyi5 = (LinearLayout) dialogView.findViewById(R.id.ll_manyi_5);
        // These are final so the anonymous click listeners below can reach them; each row handler
        // rewrites the four icons other than its own.
        final ImageView ivImage1 = (ImageView) dialogView.findViewById(R.id.iv_img_1);
        final ImageView ivImage2 = (ImageView) dialogView.findViewById(R.id.iv_img_2);
        final ImageView ivImage3 = (ImageView) dialogView.findViewById(R.id.iv_img_3);
        final ImageView ivImage4 = (ImageView) dialogView.findViewById(R.id.iv_img_4);
        final ImageView ivImage5 = (ImageView) dialogView.findViewById(R.id.iv_img_5);
        final ImageView ivCancel = (ImageView) dialogView.findViewById(R.id.iv_cancel);
        final TextView tvTitle = (TextView) dialogView.findViewById(R.id.tv_hint);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only before a rating does cancelling report a visit with isUse 0 and no score.
                // The response and any failure are ignored, and the dialog closes at once without
                // waiting.
                if (!tvTitle.getText().toString().equals("感谢您的评价")) {
                    ManyiPresenter.load(new ManyiInterface() {
                        @Override
                        public void onSuccess(ManyiResponse response) {

                        }

                        @Override
                        public ManyiRequest getRequest() {
                            ManyiRequest manyiRequest = new ManyiRequest();
                            manyiRequest.setIsUse(0);
                            manyiRequest.setCompanyNumber(UserBiz.getCompany_number());
                            manyiRequest.setMachineType("android");
                            manyiRequest.setAppVersion(SystemUtil.getVersionName());
                            return manyiRequest;
                        }

                        @Override
                        public void onFail(String msg) {

                        }
                    });
                }
                dismiss();
            }
        });
        llManyi1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A title equal to the thank-you text means a score was already chosen, so a
                // second tap on any row does nothing; this keeps postScore to at most one call per
                // dialog.
                if (tvTitle.getText().toString().equals("感谢您的评价")){
                    return;
                }else{
                    // The title is set first, which locks every row before the request leaves. For
                    // example, tapping row 1 keeps iv_img_1 as it is, switches images 2 to 5 to
                    // manyi_2_d through manyi_5_d, and sends score 1.
                    tvTitle.setText("感谢您的评价");
                    ivImage2.setImageResource(R.drawable.manyi_2_d);
                    ivImage3.setImageResource(R.drawable.manyi_3_d);
                    ivImage4.setImageResource(R.drawable.manyi_4_d);
                    ivImage5.setImageResource(R.drawable.manyi_5_d);
                    // With the cancel icon hidden, the dialog closes through the delayed dismiss
                    // in postScore or through the back key.
                    ivCancel.setVisibility(View.GONE);
                    postScore(1);
                }

            }
        });
        // Rows 2 to 5 follow the row 1 pattern: each leaves its own icon untouched and passes its
        // own position as the score.
        llManyi2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvTitle.getText().toString().equals("感谢您的评价")){
                    return;
                }else{
                    tvTitle.setText("感谢您的评价");
                    ivImage1.setImageResource(R.drawable.manyi_1_d);
                    ivImage3.setImageResource(R.drawable.manyi_3_d);
                    ivImage4.setImageResource(R.drawable.manyi_4_d);
                    ivImage5.setImageResource(R.drawable.manyi_5_d);
                    ivCancel.setVisibility(View.GONE);
                    postScore(2);
                }
            }
        });
        llManyi3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvTitle.getText().toString().equals("感谢您的评价")){
                    return;
                }else{
                    tvTitle.setText("感谢您的评价");
                    ivImage2.setImageResource(R.drawable.manyi_2_d);
                    ivImage1.setImageResource(R.drawable.manyi_1_d);
                    ivImage4.setImageResource(R.drawable.manyi_4_d);
                    ivImage5.setImageResource(R.drawable.manyi_5_d);
                    ivCancel.setVisibility(View.GONE);
                    postScore(3);
                }
            }
        });
        llManyi4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvTitle.getText().toString().equals("感谢您的评价")){
                    return;
                }else{
                    tvTitle.setText("感谢您的评价");
                    ivImage2.setImageResource(R.drawable.manyi_2_d);
                    ivImage3.setImageResource(R.drawable.manyi_3_d);
                    ivImage1.setImageResource(R.drawable.manyi_1_d);
                    ivImage5.setImageResource(R.drawable.manyi_5_d);
                    ivCancel.setVisibility(View.GONE);
                    postScore(4);
                }
            }
        });
        llManyi5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvTitle.getText().toString().equals("感谢您的评价")){
                    return;
                }else{
                    tvTitle.setText("感谢您的评价");
                    ivImage2.setImageResource(R.drawable.manyi_2_d);
                    ivImage3.setImageResource(R.drawable.manyi_3_d);
                    ivImage4.setImageResource(R.drawable.manyi_4_d);
                    ivImage1.setImageResource(R.drawable.manyi_1_d);
                    ivCancel.setVisibility(View.GONE);
                    postScore(5);
                }
            }
        });

        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attr = getWindow().getAttributes();
        // window宽度与屏幕同宽
        attr.width = display.getWidth();
        getWindow().setAttributes(attr);
        // This listener runs for every kind of dismissal, including the back key, the cancel icon
        // and the delayed dismiss after scoring.
        setOnDismissListener(
                // dialog dismiss时进行回调
                dialogInterface -> {
                    resetBackgroundAlpha(activity, dialogInterface);
                }
        );
        this.ivCancel = dialogView.findViewById(R.id.iv_cancel);
        // Outside taps cannot close the dialog. setCancelable is left at its default, so the back
        // key still can, and that path sends no request.
        setCanceledOnTouchOutside(false);
    }

    private void resetBackgroundAlpha(Activity activity, DialogInterface dialogInterface) {
        // 恢复Activity的背景透明度
        UiUtil.setWindowAlpha(activity, 1.0f);
    }

    /**
     * Sends the chosen score (1 to 5 from the row handlers) with isUse 1, the company number,
     * platform name and app version. Success shows a toast, and both success and failure close the
     * dialog after 1000 ms.
     */
    private void postScore(int score) {
        ManyiPresenter.load(new ManyiInterface() {
            @Override
            public void onSuccess(ManyiResponse response) {
                ToastUtil.showMessage(getContext(), "提交成功!");
                // new Handler() binds to the looper of the thread running this callback, so the
                // dismiss runs there one second later, leaving the thank-you title and toast on
                // screen meanwhile.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, 1000);

            }

            @Override
            public ManyiRequest getRequest() {
                ManyiRequest manyiRequest = new ManyiRequest();
                manyiRequest.setIsUse(1);
                manyiRequest.setScore(score);
                manyiRequest.setCompanyNumber(UserBiz.getCompany_number());
                manyiRequest.setMachineType("android");
                manyiRequest.setAppVersion(SystemUtil.getVersionName());
                return manyiRequest;
            }

            @Override
            public void onFail(String msg) {
                // On failure no message is shown; the dialog closes after the same one-second
                // delay.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, 1000);
            }
        });
    }
}
