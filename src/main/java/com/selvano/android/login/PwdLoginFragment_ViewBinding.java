/*
 * Binds PwdLoginFragment's seven view fields and five click targets under a source view, and each
 * click calls its own fragment method. unbind nulls the fields, then removes the listeners, and
 * may run only once.
 */
package com.selvano.android.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ToggleButton;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class PwdLoginFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind call throw.
   */
  private PwdLoginFragment target;

  /**
   * Each viewNNN field keeps one click target so unbind can remove its listener.
   */
  private View view2131296615;

  private View view2131297652;

  private View view2131300178;

  private View view2131300312;

  private View view2131301964;

  /**
   * Every ID must exist in the fragment layout, including the verification-code row while it is
   * hidden. Any missing or mistyped view throws here.
   */
  @UiThread
  public PwdLoginFragment_ViewBinding(final PwdLoginFragment target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'", EditText.class);
    // iv_verifyCode is both a field and a click target. It is found once, cast for the field, and
    // kept uncast for unbind.
    view = Utils.findRequiredView(source, R.id.iv_verifyCode, "field 'ivVerifyCode' and method 'onChangeVerifyCodeClick'");
    target.ivVerifyCode = Utils.castView(view, R.id.iv_verifyCode, "field 'ivVerifyCode'", ImageView.class);
    view2131297652 = view;
    // Debounced, so a click in the same frame as one just handled is dropped and a double tap asks
    // for one new image.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeVerifyCodeClick();
      }
    });
    target.lineAboveVerifyCode = Utils.findRequiredView(source, R.id.line_above_verifyCode, "field 'lineAboveVerifyCode'");
    target.llVerifyCode = Utils.findRequiredView(source, R.id.ll_verifyCode, "field 'llVerifyCode'");
    target.mShowPassW = Utils.findRequiredViewAsType(source, R.id.show_pass_w, "field 'mShowPassW'", ToggleButton.class);
    // btn_submit, one_key_register, find_password and wx_login_btn have no fields. Each is wired
    // to a different handler, and all are stored for unbind.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onLoginClick'");
    view2131296615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.one_key_register, "method 'goRegister'");
    view2131300312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.find_password, "method 'goFindPassword'");
    view2131300178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFindPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_login_btn, "method 'onViewClicked'");
    view2131301964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local so the fragment's fields can be nulled after the binding is
    // marked cleared.
    PwdLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPassword = null;
    target.etVerify = null;
    target.ivVerifyCode = null;
    target.lineAboveVerifyCode = null;
    target.llVerifyCode = null;
    target.mShowPassW = null;

    // The listeners capture target, so each is detached before its view reference is dropped.
    view2131297652.setOnClickListener(null);
    view2131297652 = null;
    view2131296615.setOnClickListener(null);
    view2131296615 = null;
    view2131300312.setOnClickListener(null);
    view2131300312 = null;
    view2131300178.setOnClickListener(null);
    view2131300178 = null;
    view2131301964.setOnClickListener(null);
    view2131301964 = null;
  }
}
