/*
 * Butter Knife view binding for RegisterAndFindPasswordActivity. The constructor looks up each
 * required view in source, assigns it to the activity's fields, and attaches debounced click
 * listeners that call goNext and goAgreement. The two clicked views are kept in fields so unbind
 * can detach their listeners; unbind clears every field and may run only once per binding.
 */
package com.selvano.android.registerAndFindPassword;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;

public class RegisterAndFindPasswordActivity_ViewBinding implements Unbinder {
  private RegisterAndFindPasswordActivity target;

  /**
   * Next button, kept so unbind can remove its click listener.
   */
  private View view2131296571;

  /**
   * Agreement text view; the activity has no field for it, so this reference is the only one held.
   */
  private View view2131300087;

  @UiThread
  public RegisterAndFindPasswordActivity_ViewBinding(final RegisterAndFindPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // using the description string in the message.
    target.topTitleView = Utils.findRequiredViewAsType(source, R.id.topTitleView, "field 'topTitleView'", SelvaNoTopTitleView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    // One lookup serves both the btNext field and the goNext click handler, so the view is found
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'goNext'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    view2131296571 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on next sends one
    // code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNext();
      }
    });
    target.llAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'goAgreement'");
    view2131300087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goAgreement();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterAndFindPasswordActivity target = this.target;
    // The target is cleared first, so a second unbind throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitleView = null;
    target.etPhone = null;
    target.cb = null;
    target.btNext = null;
    target.llAgreement = null;

    // Removing the listeners releases the anonymous classes that reference the activity.
    view2131296571.setOnClickListener(null);
    view2131296571 = null;
    view2131300087.setOnClickListener(null);
    view2131300087 = null;
  }
}
