/*
 * Wires ChildAccountListActivity to its layout. The constructor fills the title view, list and
 * no-data container fields and sends debounced btAdd taps to onAddClick. Unbind clears those
 * fields and removes the listener.
 */
package com.selvano.android.personal.childAccount;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;

public class ChildAccountListActivity_ViewBinding implements Unbinder {
  private ChildAccountListActivity target;

  private View addView;

  @UiThread
  public ChildAccountListActivity_ViewBinding(final ChildAccountListActivity target, View source) {
    this.target = target;

    View view;
    target.topTitleView = Utils.findRequiredViewAsType(source, R.id.top_titleview, "field 'topTitleView'", SelvaNoTopTitleView.class);
    target.lisview = Utils.findRequiredViewAsType(source, R.id.lisview, "field 'lisview'", ListView.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rlNoData'", RelativeLayout.class);
    // Utils.findRequiredView throws if the id is absent, so the source view must contain btAdd.
    view = Utils.findRequiredView(source, R.id.btAdd, "method 'onAddClick'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChildAccountListActivity target = this.target;
    // Unbinding twice throws here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitleView = null;
    target.lisview = null;
    target.rlNoData = null;

    // Removing the listener drops the anonymous DebouncingOnClickListener, which still holds the
    // old target.
    addView.setOnClickListener(null);
    addView = null;
  }
}
