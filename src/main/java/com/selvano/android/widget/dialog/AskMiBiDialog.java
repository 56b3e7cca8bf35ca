/*
 * Builds a full-width confirmation dialog on the activity AppManager reports as current. It shows
 * a title containing the app text, the amount and the account balance. The comparison amount >
 * accountBalance is made both when choosing the texts and again on confirm, so the hint and button
 * label follow the branch taken. When it holds, confirm calls askDo.doPosiThing; otherwise the
 * button reads 去充值 and confirm starts MiaoBiRecharge. Cancel calls askDo.doCancThing, and both
 * buttons then dismiss.
 */
package com.selvano.android.widget.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.jc.mycommonbase.AppManager;
import com.selvano.android.R;
import com.selvano.android.personal.MiaoBiRecharge;
import com.selvano.android.widget.dialog.singlecheckDia.I.IAskDo;

public class AskMiBiDialog extends Dialog {

    private TextView amountText;
    private TextView hintText;
    private TextView deductText;
    private TextView titleText;

    private Button confirmButton;
    private Button cancelButton;

    public AskMiBiDialog(String app, final int amount, final int accountBalance, final IAskDo askDo) {
        // AppManager's current activity serves as the context here and again for the display size,
        // so it must be available when the dialog is built.
        super(AppManager.getAppManager().currentActivity());

        setContentView(R.layout.dialog_ask_miaobi);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        //dialog的尺寸
        Display display = AppManager.getAppManager().currentActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = display.getWidth();
        getWindow().setAttributes(p);
        //设置触摸dialog外围不消失
        setCanceledOnTouchOutside(false);

        confirmButton = (Button) findViewById(R.id.btn_sure);

        cancelButton = (Button) findViewById(R.id.btn_cancel);

        titleText = (TextView) findViewById(R.id.tv_title_143a);

        amountText = (TextView) findViewById(R.id.tv_balance);

        hintText = (TextView) findViewById(R.id.tv_deduct_hint);

        deductText = (TextView) findViewById(R.id.tv_deduct_amount);

        // The title wraps app as "确认开启" + app + "?".
        titleText.setText("确认开启" + app + "?");

        amountText.setText(String.valueOf(amount));

        // With amount 50 and balance 30, the first branch sets the hint 确认后,将扣取 and shows "30苗币".
        // With amount 30 and balance 50, or with equal values, the else branch runs and relabels
        // the button. Both branches show accountBalance in the deduct text.
        if (amount > accountBalance) {
            hintText.setText("确认后,将扣取");
            deductText.setText(String.valueOf(accountBalance) + "苗币");
        } else {
            hintText.setText("余额不足,无法扣取");
            deductText.setText(String.valueOf(accountBalance) + "苗币");
            confirmButton.setText("去充值");
        }

        confirmButton.setOnClickListener(view -> onConfirmClick(amount, accountBalance, askDo, view));

        cancelButton.setOnClickListener(view -> onCancelClick(askDo, view));
    }

    private void onConfirmClick(int amount, int accountBalance, IAskDo askDo, View view) {
        // This repeats the constructor's test, so the action matches the label the user saw. The
        // recharge path does not call askDo at all.
        if (amount > accountBalance) {
            askDo.doPosiThing();
        } else {
            Intent intent = new Intent(AppManager.getAppManager().currentActivity(), MiaoBiRecharge.class);
            AppManager.getAppManager().currentActivity().startActivity(intent);
        }
        AskMiBiDialog.this.dismiss();
    }

    private void onCancelClick(IAskDo askDo, View view) {
        askDo.doCancThing();
        AskMiBiDialog.this.dismiss();
    }

}
