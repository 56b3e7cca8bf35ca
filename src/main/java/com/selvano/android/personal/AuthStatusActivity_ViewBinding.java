/*
 * Injects the five views of the inspection status screen into the activity's fields by id, and
 * fails at construction if any is missing or of the wrong class. unbind nulls those fields again,
 * and a second call throws because the first one clears the stored target.
 */
package com.selvano.android.personal;

import com.selvano.android.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.widget.SelvaNoTopTitleView;

public class AuthStatusActivity_ViewBinding implements Unbinder {
  private AuthStatusActivity target;

  @UiThread
  public AuthStatusActivity_ViewBinding(AuthStatusActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view_0e81, "field 'titleView'", SelvaNoTopTitleView.class);
    target.ivAuthStatus = Utils.findRequiredViewAsType(source, R.id.iv_auth_status, "field 'ivAuthStatus'", ImageView.class);
    target.tvAuthStatus = Utils.findRequiredViewAsType(source, R.id.tv_auth_status, "field 'tvAuthStatus'", TextView.class);
    target.tvAuthCycle = Utils.findRequiredViewAsType(source, R.id.tv_auth_cycle, "field 'tvAuthCycle'", TextView.class);
    target.tvAuthAgain = Utils.findRequiredViewAsType(source, R.id.tv_auth_again, "field 'tvAuthAgain'", TextView.class);
  }

  @Override
  public void unbind() {
    AuthStatusActivity target = this.target;
    // Clearing target before nulling the fields is what makes a repeated call fail instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.ivAuthStatus = null;
    target.tvAuthStatus = null;
    target.tvAuthCycle = null;
    target.tvAuthAgain = null;
  }
}
