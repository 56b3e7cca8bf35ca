/*
 * Wires a ModifyMobile02Activity to its layout. The constructor stores typed views in the
 * activity's @BindView fields and sets debounced click listeners that forward btnDone0, btnDone1,
 * tv_send_verify_code and tv_help to onViewClicked, and the two back areas to onGoBackClicked.
 * unbind reverses this and may run only once, after which the activity's view fields are null.
 */
package com.selvano.android.personal;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jkb.vcedittext.VerificationCodeEditText;
import com.xw.repo.XEditText;

import com.selvano.android.R;

public class ModifyMobile02Activity_ViewBinding implements Unbinder {
  private ModifyMobile02Activity target;

  /**
   * These six fields keep the clickable views so unbind can remove their listeners; the activity
   * has no field for tv_help, ll_back or ll_back1.
   */
  private View btnDone0View;

  private View tvSendVerifyCodeView;

  private View btnDone1View;

  private View tvHelpView;

  private View llBackView;

  private View llBack1View;

  /**
   * Must run before the activity reads any bound field; every lookup is required and throws
   * IllegalStateException naming the field or method if the id is missing or the view has another
   * class.
   */
  @UiThread
  public ModifyMobile02Activity_ViewBinding(final ModifyMobile02Activity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tv0 = Utils.findRequiredViewAsType(source, R.id.tv0, "field 'tv0'", TextView.class);
    target.etInputNum = Utils.findRequiredViewAsType(source, R.id.et_input_num, "field 'etInputNum'", XEditText.class);
    // One findRequiredView call feeds both the field, through castView's type check, and the click
    // listener, so a view bound both ways is looked up once.
    view = Utils.findRequiredView(source, R.id.btnDone0, "field 'btnDone0' and method 'onViewClicked'");
    target.btnDone0 = Utils.castView(view, R.id.btnDone0, "field 'btnDone0'", Button.class);
    btnDone0View = view;
    // Debouncing drops a second tap posted before the main thread's next task, so a double tap on
    // btnDone0 calls requestVerifyCode only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llAgreeSelvanoXieyi = Utils.findRequiredViewAsType(source, R.id.ll_agree_selvano_xieyi, "field 'llAgreeSelvanoXieyi'", LinearLayout.class);
    target.rlConten0 = Utils.findRequiredViewAsType(source, R.id.rl_conten_0, "field 'rlConten0'", RelativeLayout.class);
    target.ivBack1 = Utils.findRequiredViewAsType(source, R.id.iv_back1, "field 'ivBack1'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_send_verify_code, "field 'tvSendVerifyCode' and method 'onViewClicked'");
    target.tvSendVerifyCode = Utils.castView(view, R.id.tv_send_verify_code, "field 'tvSendVerifyCode'", TextView.class);
    tvSendVerifyCodeView = view;
    // The resend label forwards to the same onViewClicked, but the activity disables it during the
    // countdown, and a disabled view delivers no clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlPhoneNum = Utils.findRequiredViewAsType(source, R.id.rl_phone_num, "field 'rlPhoneNum'", RelativeLayout.class);
    target.verifycodePhone = Utils.findRequiredViewAsType(source, R.id.verifycode_phone, "field 'verifycodePhone'", VerificationCodeEditText.class);
    view = Utils.findRequiredView(source, R.id.btnDone1, "field 'btnDone1' and method 'onViewClicked'");
    target.btnDone1 = Utils.castView(view, R.id.btnDone1, "field 'btnDone1'", Button.class);
    btnDone1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlConten1 = Utils.findRequiredViewAsType(source, R.id.rl_conten_1, "field 'rlConten1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'onViewClicked'");
    tvHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back areas use onGoBackClicked, which finishes on ll_back and returns to the number
    // panel on ll_back1.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onGoBackClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGoBackClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back1, "method 'onGoBackClicked'");
    llBack1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGoBackClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling this.target before anything else makes a second unbind throw instead of clearing
    // fields twice.
    ModifyMobile02Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv0 = null;
    target.etInputNum = null;
    target.btnDone0 = null;
    target.llAgreeSelvanoXieyi = null;
    target.rlConten0 = null;
    target.ivBack1 = null;
    target.tv1 = null;
    target.tvPhoneNum = null;
    target.tvSendVerifyCode = null;
    target.rlPhoneNum = null;
    target.verifycodePhone = null;
    target.btnDone1 = null;
    target.rlConten1 = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // the anonymous listeners and, through them, the activity.
    btnDone0View.setOnClickListener(null);
    btnDone0View = null;
    tvSendVerifyCodeView.setOnClickListener(null);
    tvSendVerifyCodeView = null;
    btnDone1View.setOnClickListener(null);
    btnDone1View = null;
    tvHelpView.setOnClickListener(null);
    tvHelpView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llBack1View.setOnClickListener(null);
    llBack1View = null;
  }
}
