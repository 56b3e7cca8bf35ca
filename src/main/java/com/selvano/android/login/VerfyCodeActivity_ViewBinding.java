/*
 * Connects VerfyCodeActivity's views and clicks: the constructor looks up seven fields in the
 * source view and gives three views click listeners. Two of them route to onViewClicked(View), so
 * the activity can switch on the id, and the done button routes to the no-argument onViewClicked.
 * unbind clears those fields, detaches the three listeners and refuses a second call.
 */
package com.selvano.android.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jkb.vcedittext.VerificationCodeEditText;
import com.selvano.android.R;

public class VerfyCodeActivity_ViewBinding implements Unbinder {
  private VerfyCodeActivity target;

  /**
   * Views that hold listeners are kept apart from the activity fields, so unbind can detach them
   * even for the literal-id view, which has no field.
   */
  private View sendVerifyCodeView;

  private View doneView;

  private View backView;

  @UiThread
  public VerfyCodeActivity_ViewBinding(final VerfyCodeActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tv0 = Utils.findRequiredViewAsType(source, R.id.tv_0, "field 'tv0'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    // One lookup serves both the field and the click binding, and castView then checks the type.
    view = Utils.findRequiredView(source, R.id.tv_send_verify_code, "field 'tvSendVerifyCode' and method 'onViewClicked'");
    target.tvSendVerifyCode = Utils.castView(view, R.id.tv_send_verify_code, "field 'tvSendVerifyCode'", TextView.class);
    sendVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view so the activity's switch can tell this label apart from the
        // literal-id view.
        target.onViewClicked(v);
      }
    });
    target.rlPhoneNum = Utils.findRequiredViewAsType(source, R.id.rl_phone_num, "field 'rlPhoneNum'", RelativeLayout.class);
    target.verifycodePhone = Utils.findRequiredViewAsType(source, R.id.verifycode_phone, "field 'verifycodePhone'", VerificationCodeEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'onViewClicked'");
    target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", Button.class);
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // Looked up by a numeric literal rather than an R.id constant; it must stay equal to the
    // literal in the activity's @OnClick and switch.
    view = Utils.findRequiredView(source, 2131299321, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    VerfyCodeActivity target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv0 = null;
    target.tvPhoneNum = null;
    target.tvSendVerifyCode = null;
    target.rlPhoneNum = null;
    target.verifycodePhone = null;
    target.btnDone = null;

    sendVerifyCodeView.setOnClickListener(null);
    sendVerifyCodeView = null;
    doneView.setOnClickListener(null);
    doneView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
