/*
 * Binds CreateCompanyNameActivity's views from the inflated layout. It fills the edit text and
 * location label fields and wires the next button and the location row to their click methods.
 * unbind undoes all of this once.
 */
package com.selvano.android.personal;

import com.selvano.android.R;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CreateCompanyNameActivity_ViewBinding implements Unbinder {
  private CreateCompanyNameActivity target;

  private View nextView;

  private View setLocationView;

  @UiThread
  public CreateCompanyNameActivity_ViewBinding(final CreateCompanyNameActivity target,
      View source) {
    this.target = target;

    View view;
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name_036a, "field 'etCompanyName'", EditText.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onNextClick'");
    nextView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so onNextClick cannot be fired twice by a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_location, "method 'onSetCompanyLocationClick'");
    setLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetCompanyLocationClick();
      }
    });
  }

  @Override
  public void unbind() {
    CreateCompanyNameActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCompanyName = null;
    target.tvLocation = null;

    // Listeners are cleared so the views no longer call into the activity after unbinding.
    nextView.setOnClickListener(null);
    nextView = null;
    setLocationView.setOnClickListener(null);
    setLocationView = null;
  }
}
