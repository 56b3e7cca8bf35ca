/*
 * Sets the dialog's ivCancel and userContentView fields from the inflated view when
 * ButterKnife.bind runs, and clears both fields again on unbind.
 */
package com.selvano.android.common.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class UserManyiDialog_ViewBinding implements Unbinder {
  private UserManyiDialog target;

  @UiThread
  public UserManyiDialog_ViewBinding(UserManyiDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    target.userContentView = Utils.findRequiredViewAsType(source, R.id.user_content_view, "field 'userContentView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserManyiDialog target = this.target;
    // A second unbind throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCancel = null;
    target.userContentView = null;
  }
}
