/*
 * Connects an AddChildAccountActivity to its inflated layout. The constructor stores the list view
 * in the activity's lisview field and routes debounced taps on the submit button to onSubmit.
 * Unbind reverses both, so the activity no longer references those views.
 */
package com.selvano.android.personal.childAccount;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class AddChildAccountActivity_ViewBinding implements Unbinder {
  private AddChildAccountActivity target;

  private View submitView;

  @UiThread
  public AddChildAccountActivity_ViewBinding(final AddChildAccountActivity target, View source) {
    this.target = target;

    View view;
    target.lisview = Utils.findRequiredViewAsType(source, R.id.lisview, "field 'lisview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onSubmit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    AddChildAccountActivity target = this.target;
    // A second unbind call fails here because the first one cleared target. The submit view is
    // kept in a field only so that its listener can be removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lisview = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
