/*
 * Binds the activity's view fields and click handlers to a layout root. The constructor finds each
 * view by ID, checks its type and stores it in the target's field. It also attaches debounced
 * click listeners: the back and resend views call onViewClicked and the done button calls goNext.
 * unbind reverses this by clearing the fields, detaching the three listeners and dropping the
 * target, and a second call throws IllegalStateException.
 */
package com.selvano.android.registerAndFindPassword;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jkb.vcedittext.VerificationCodeEditText;
import com.selvano.android.R;

public class CheckVerifyCodeActivity_ViewBinding implements Unbinder {
  private CheckVerifyCodeActivity target;

  private View viewSendVerifyCode;

  private View viewBtnDone;

  private View viewIvBack;

  @UiThread
  public CheckVerifyCodeActivity_ViewBinding(final CheckVerifyCodeActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException, naming the field, if the ID is absent or the
    // view has the wrong type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tv0 = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv0'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_send_verify_code, "field 'tvSendVerifyCode' and method 'onViewClicked'");
    target.tvSendVerifyCode = Utils.castView(view, R.id.tv_send_verify_code, "field 'tvSendVerifyCode'", TextView.class);
    viewSendVerifyCode = view;
    // The debouncing listener drops a click that comes too soon after another, so a double tap
    // does not send twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.verifycodePhone = Utils.findRequiredViewAsType(source, R.id.verifycode_phone, "field 'verifycodePhone'", VerificationCodeEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'goNext'");
    target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", Button.class);
    viewBtnDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goNext();
      }
    });
    target.ivProgress = Utils.findRequiredViewAsType(source, R.id.iv_progress, "field 'ivProgress'", ImageView.class);
    target.codeError = Utils.findRequiredViewAsType(source, R.id.code_error, "field 'codeError'", TextView.class);
    // ivBack is already stored above, and this lookup only attaches its click handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CheckVerifyCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind fails the check above.
    this.target = null;

    target.ivBack = null;
    target.tv0 = null;
    target.tvPhoneNum = null;
    target.tvSendVerifyCode = null;
    target.verifycodePhone = null;
    target.btnDone = null;
    target.ivProgress = null;
    target.codeError = null;

    // Detaching the listeners ends the views' hold on the anonymous classes that capture target.
    viewSendVerifyCode.setOnClickListener(null);
    viewSendVerifyCode = null;
    viewBtnDone.setOnClickListener(null);
    viewBtnDone = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
