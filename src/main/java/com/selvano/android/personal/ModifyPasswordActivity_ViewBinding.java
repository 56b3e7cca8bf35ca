/*
 * Binds the three password fields of ModifyPasswordActivity and routes clicks on the submit button
 * to goNext. unbind clears those fields and the listener, and a second unbind call throws.
 */
package com.selvano.android.personal;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  private View goNextView;

  @UiThread
  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.etReNewPassword = Utils.findRequiredViewAsType(source, R.id.et_re_new_password, "field 'etReNewPassword'", EditText.class);
    // The submit button has no field in the activity, so the view is held here only to remove its
    // listener during unbind.
    view = Utils.findRequiredView(source, R.id.btSubmit, "method 'goNext'");
    goNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNext();
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first is what makes any later unbind call fail the null check
    // above.
    this.target = null;

    target.etOldPassword = null;
    target.etNewPassword = null;
    target.etReNewPassword = null;

    goNextView.setOnClickListener(null);
    goNextView = null;
  }
}
