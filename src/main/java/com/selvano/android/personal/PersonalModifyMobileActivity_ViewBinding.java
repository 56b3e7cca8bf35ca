/*
 * Connects a PersonalModifyMobileActivity to its layout views. The constructor stores eight
 * required views in the activity's fields and gives the resend label and the submit button
 * debounced click listeners that call sendVerifyCode and submit. Those two views are also kept
 * here, so unbind can remove their listeners after clearing the activity's fields.
 */
package com.selvano.android.personal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;

public class PersonalModifyMobileActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second call is detected.
   */
  private PersonalModifyMobileActivity target;

  private View sendVerifyCodeView;

  private View submitView;

  /**
   * A missing id or a view of the wrong class throws from findRequiredView or castView, naming the
   * description string. Binding stops at that view.
   */
  @UiThread
  public PersonalModifyMobileActivity_ViewBinding(final PersonalModifyMobileActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.etVerifyCode, "field 'etVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSendVerifyCode, "field 'tvSendVerifyCode' and method 'sendVerifyCode'");
    target.tvSendVerifyCode = Utils.castView(view, R.id.tvSendVerifyCode, "field 'tvSendVerifyCode'", TextView.class);
    sendVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendVerifyCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btSubmit, "field 'btSubmit' and method 'submit'");
    target.btSubmit = Utils.castView(view, R.id.btSubmit, "field 'btSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    target.mTopTitleView = Utils.findRequiredViewAsType(source, R.id.topTitleView, "field 'mTopTitleView'", SelvaNoTopTitleView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mLlName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'mLlName'", LinearLayout.class);
    // Bound untyped, matching the plain View field in the activity.
    target.error_code_tips = Utils.findRequiredView(source, R.id.error_code_tips, "field 'error_code_tips'");
  }

  /**
   * Throws IllegalStateException on a second call. The activity's fields are nulled first, then
   * the two listeners are removed; the listeners capture the activity, so removing them stops the
   * views from keeping it reachable.
   */
  @Override
  public void unbind() {
    PersonalModifyMobileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHint = null;
    target.etVerifyCode = null;
    target.tvSendVerifyCode = null;
    target.btSubmit = null;
    target.mTopTitleView = null;
    target.mEtPhone = null;
    target.mLlName = null;
    target.error_code_tips = null;

    sendVerifyCodeView.setOnClickListener(null);
    sendVerifyCodeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
