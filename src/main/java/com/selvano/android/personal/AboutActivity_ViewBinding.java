/*
 * Binds AboutActivity's views and its three click handlers to the layout, and undoes all of it in
 * unbind. Views with a handler are also kept in fields so that unbind can remove their listeners.
 * Views without one are only assigned to the activity.
 */
package com.selvano.android.personal;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View view2131301842;

  private View view2131301332;

  private View view2131297793;

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at once with the quoted field name in the message if the view is
    // missing or of the wrong type.
    target.tvCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tv_topic_2, "field 'tvCurrentVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_update, "field 'rlUpdate' and method 'onUpdateClick'");
    target.rlUpdate = Utils.castView(view, R.id.rl_update, "field 'rlUpdate'", RelativeLayout.class);
    view2131301842 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a fast double
    // tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateClick();
      }
    });
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_score, "method 'scoreApp'");
    view2131301332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scoreApp();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tromb_email, "method 'onViewClicked'");
    view2131297793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCurrentVersion = null;
    target.rlUpdate = null;
    target.tvUpdate = null;

    // Each anonymous listener holds the activity through target, so clearing the listeners
    // releases that reference along with the view fields.
    view2131301842.setOnClickListener(null);
    view2131301842 = null;
    view2131301332.setOnClickListener(null);
    view2131301332 = null;
    view2131297793.setOnClickListener(null);
    view2131297793 = null;
  }
}
