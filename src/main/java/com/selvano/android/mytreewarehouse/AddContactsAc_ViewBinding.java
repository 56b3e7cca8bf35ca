/*
 * Wires AddContactsAc's views through ButterKnife. It looks up the RecyclerView into the recy
 * field and sends clicks on the commit button to onViewClicked through a debouncing listener that
 * filters rapid repeated clicks. A lookup throws when its id is missing from the layout. unbind
 * clears the field and the listener, and it throws if called a second time.
 */
package com.selvano.android.mytreewarehouse;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class AddContactsAc_ViewBinding implements Unbinder {
  private AddContactsAc target;

  /**
   * Kept only so that unbind can remove the click listener it set.
   */
  private View commitView;

  @UiThread
  public AddContactsAc_ViewBinding(final AddContactsAc target, View source) {
    this.target = target;

    View view;
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddContactsAc target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy = null;

    commitView.setOnClickListener(null);
    commitView = null;
  }
}
