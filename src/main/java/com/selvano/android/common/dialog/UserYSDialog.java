/*
 * Shows a consent dialog for the service agreement and privacy policy. The back key and outside
 * taps cannot close it, so the user must press exit or agree. The message carries two clickable
 * ranges that open the agreement pages in a browser the user picks, with the host chosen from the
 * app's base URL. Agree closes the dialog and calls the callback's positive method, exit ends the
 * process, and each dismissal resets the activity window alpha to 1.0.
 */
package com.selvano.android.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.android.baselib.MiaoLibApplication;
import com.android.baselib.util.ToastUtil;
import com.selvano.android.R;
import com.selvano.android.util.UiUtil;
import com.selvano.android.widget.dialog.DialogCallback;

/**
 * 用户隐私确认
 */
public class UserYSDialog extends Dialog {
    public UserYSDialog(@NonNull Activity activity, DialogCallback callback, boolean isNewUser) {
        super(activity, R.style.MiaoCustomDialog);
        View dialogView = View.inflate(activity, R.layout.user_ys_dialog, null);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setContentView(dialogView);
        ButterKnife.bind(this, dialogView);

        TextView tv_msg = dialogView.findViewById(R.id.tvMessage);
        TextView tv_title = dialogView.findViewById(R.id.tvTitle);
        // New users see the plain notice title; everyone else sees the title that says the terms
        // were updated.
        tv_title.setText(isNewUser?"服务协议和隐私政策提示":"服务协议和隐私政策更新提示");

        dialogView.findViewById(R.id.btn_exit).setOnClickListener(v -> onExitClick(callback, v));
        dialogView.findViewById(R.id.btn_agree).setOnClickListener(v -> onAgreeClick(callback, v));
        tv_msg.setMovementMethod(LinkMovementMethod.getInstance());//不加这个 不会出现相应的效果
        // The span offsets below are fixed character positions in this string, so any edit before
        // them changes which characters are clickable and styled.
        SpannableString spannableString = new SpannableString("欢迎使用绿苑！我们重视您的个人信息和隐私保护，我们将依据《用户协议》和《隐私政策》来帮助你了解我们如何收集个人信息、如何使用及储存个人信息，以及你享有的相关权利。 我们承诺会采取安全措施保护您的信息安全，在您使用本应用时，我们会向您申请或获取定位、相机、相册、设备信息权限，请知悉，您同意本弹窗内容相应设备权限并不会默认开启，我们会在您使用到相应业务功能时，另行弹窗征得您的同意后开启。\n" +
                "\n" +
                "请仔细阅读《用户协议》和《隐私政策》，如您同意，点击\u201C同意\u201D按钮开始使用我们的产品和服务。");

        // Characters 200 up to, but not including, 206 open the user agreement page. Both spans
        // use the same colour and drop the underline.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // A base URL containing t2 selects the plain-http host; any other base URL selects
                // the https host.
                openLink(activity,MiaoLibApplication.getInstance().getBaseUrl().contains("t2") ? "http://tmobi.nursery-app.example/UserAgreement" : "https://mobi.nursery-app.example/UserAgreement");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(activity.getResources().getColor(com.baidu.idl.face.platform.ui.R.color._00ae66));    //设置文字颜色
                ds.setUnderlineText(false);      //不显示下划线
            }
        }, 200, 206, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Characters 207 up to, but not including, 213 open the privacy policy page.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openLink(activity,MiaoLibApplication.getInstance().getBaseUrl().contains("t2") ? "http://tmobi.nursery-app.example/PrivacyAgreement" : "https://mobi.nursery-app.example/PrivacyAgreement");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(activity.getResources().getColor(com.baidu.idl.face.platform.ui.R.color._00ae66));    //设置文字颜色
                ds.setUnderlineText(false);      //不显示下划线
            }
        }, 207, 213, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_msg.setText(spannableString);//一定要设置setText

        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attr = getWindow().getAttributes();
        // window宽度与屏幕同宽
        attr.width = display.getWidth() ;
        getWindow().setAttributes(attr);
        setOnDismissListener(
                // dialog dismiss时进行回调
                dialogInterface -> {
                    resetBackgroundAlpha(activity, dialogInterface);
                }
        );
        setCanceledOnTouchOutside(false);
        // With both set to false, the two buttons are the only way to close the dialog.
        setCancelable(false);
    }

    private void onExitClick(DialogCallback callback, View v) {
        System.exit(0);
        dismiss();
        callback.onNegativeClick();
    }

    /**
     * Dismisses before calling back, so the caller's positive handler runs after the dialog has
     * been asked to close.
     */
    private void onAgreeClick(DialogCallback callback, View v) {
        dismiss();
        callback.onPositiveClick();
    }

    private static void resetBackgroundAlpha(Activity activity, DialogInterface dialogInterface) {
        // 恢复Activity的背景透明度
        UiUtil.setWindowAlpha(activity, 1.0f);
    }

    /**
     * Starts the chooser only when some installed activity can handle the VIEW intent for the URL;
     * otherwise a toast reports a link error and nothing is launched.
     */
    public void openLink(Context context ,String url ){
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));//Uri.parse是解析将要打开的目标链接
        if(intent.resolveActivity(context.getPackageManager()) != null){
            intent.resolveActivity(context.getPackageManager());
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        }else{
            ToastUtil.showMessage(context,"链接错误");
        }
    }
}
