/*
 * Connects VerifyCodeLoginFragment's fields and clicks to the view passed in: four fields are
 * looked up and four views get listeners. The send label and the next button share
 * onViewClicked(View), which switches on the id. The WeChat image calls the no-argument
 * onViewClicked, and the register text calls goRegister. unbind clears the fields, detaches all
 * four listeners and throws if it is called again.
 */
package com.selvano.android.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class VerifyCodeLoginFragment_ViewBinding implements Unbinder {
  private VerifyCodeLoginFragment target;

  /**
   * Views that hold listeners are kept so unbind can detach them, including the two that have no
   * matching field.
   */
  private View sendVerifyCodeView;

  private View nextView;

  private View wechatView;

  private View registerView;

  @UiThread
  public VerifyCodeLoginFragment_ViewBinding(final VerifyCodeLoginFragment target, View source) {
    this.target = target;

    View view;
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_verify_code, "field 'mTvSendVerifyCode' and method 'onViewClicked'");
    target.mTvSendVerifyCode = Utils.castView(view, R.id.tv_send_verify_code, "field 'mTvSendVerifyCode'", TextView.class);
    sendVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verifyCode, "field 'mEtVerifyCode'", EditText.class);
    // Looked up once for both the field and the listener.
    view = Utils.findRequiredView(source, R.id.Btd_Next, "field 'mBtNext' and method 'onViewClicked'");
    target.mBtNext = Utils.castView(view, R.id.Btd_Next, "field 'mBtNext'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_Wechat, "method 'onViewClicked'");
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Goes to the overload without a parameter, which starts WeChat authorization instead of
        // the id switch.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'goRegister'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goRegister();
      }
    });
  }

  @Override
  public void unbind() {
    VerifyCodeLoginFragment target = this.target;
    // A second call fails because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mTvSendVerifyCode = null;
    target.mEtVerifyCode = null;
    target.mBtNext = null;

    sendVerifyCodeView.setOnClickListener(null);
    sendVerifyCodeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    registerView.setOnClickListener(null);
    registerView = null;
  }
}
