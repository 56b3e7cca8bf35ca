/*
 * Butter Knife view binding for SettingPasswordActivity. The constructor finds each required view
 * in source, stores it on the activity and attaches debounced listeners so the back icon calls
 * onViewClicked and the done button calls goSubmit. The two clickable views are also kept here so
 * unbind can detach their listeners. unbind nulls every field and listener and throws if called a
 * second time.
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

import com.selvano.android.R;
import com.xw.repo.XEditText;

public class SettingPasswordActivity_ViewBinding implements Unbinder {
  private SettingPasswordActivity target;

  /**
   * Back icon, kept so unbind can remove its click listener.
   */
  private View view2131297672;

  /**
   * Done button, kept so unbind can remove its click listener.
   */
  private View view2131296665;

  @UiThread
  public SettingPasswordActivity_ViewBinding(final SettingPasswordActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; findRequiredView throws with this
    // description if the id is missing, and castView throws if the type differs.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297672 = view;
    // Debouncing drops rapid repeat clicks, so a double tap on back or done triggers the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tv0 = Utils.findRequiredViewAsType(source, R.id.tv0, "field 'tv0'", TextView.class);
    // Both password inputs are bound as XEditText, so the layout must use that type or binding
    // throws.
    target.etInputPasswd = Utils.findRequiredViewAsType(source, R.id.et_input_passwd, "field 'etInputPasswd'", XEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'goSubmit'");
    target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", Button.class);
    view2131296665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSubmit();
      }
    });
    target.etInputPasswdRe = Utils.findRequiredViewAsType(source, R.id.et_input_passwd_re, "field 'etInputPasswdRe'", XEditText.class);
    target.tvPderrorTips = Utils.findRequiredViewAsType(source, R.id.tvPderror_tips, "field 'tvPderrorTips'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingPasswordActivity target = this.target;
    // The target is cleared before the fields, so a repeated unbind fails fast instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv0 = null;
    target.etInputPasswd = null;
    target.btnDone = null;
    target.etInputPasswdRe = null;
    target.tvPderrorTips = null;

    // Removing the listeners releases the anonymous classes that hold the activity.
    view2131297672.setOnClickListener(null);
    view2131297672 = null;
    view2131296665.setOnClickListener(null);
    view2131296665 = null;
  }
}
