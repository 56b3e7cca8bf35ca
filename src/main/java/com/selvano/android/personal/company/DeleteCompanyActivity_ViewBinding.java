/*
 * Binds DeleteCompanyActivity's four view fields and routes clicks on the send-code view to
 * sendVerifyCode and on the delete button to delete, each through a debouncing listener. unbind
 * clears the fields and listeners and drops the activity reference, so calling it twice throws.
 */
package com.selvano.android.personal.company;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class DeleteCompanyActivity_ViewBinding implements Unbinder {
  private DeleteCompanyActivity target;

  private View sendVerifyCodeView;
  private View deleteView;

  @UiThread
  public DeleteCompanyActivity_ViewBinding(DeleteCompanyActivity target, View source) {
    this.target = target;

    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    View view;
    // The send-code view is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_send_verify_code, "field 'tvSendVerifyCode' and method 'sendVerifyCode'");
    target.tvSendVerifyCode = Utils.castView(view, R.id.tv_send_verify_code, "field 'tvSendVerifyCode'", TextView.class);
    sendVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.sendVerifyCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_delete, "field 'btDelete' and method 'delete'");
    target.btDelete = Utils.castView(view, R.id.bt_delete, "field 'btDelete'", Button.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.delete();
      }
    });
  }

  @Override
  public void unbind() {
    DeleteCompanyActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhoneNumber = null;
    target.etVerifyCode = null;
    target.tvSendVerifyCode = null;
    target.btDelete = null;

    // Detaching the listeners stops them from calling into a finished activity.
    sendVerifyCodeView.setOnClickListener(null);
    sendVerifyCodeView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
