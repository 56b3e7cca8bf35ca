/*
 * Connects the activity to its layout: it fills the list field and attaches debounced click
 * listeners for the back and share views. Both views are kept so that unbind can detach them.
 * unbind clears the target's field and every stored reference, and a second call throws.
 */
package com.selvano.android.zfriendsycircle.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class AboutVideoPlayerListAc_ViewBinding implements Unbinder {
  private AboutVideoPlayerListAc target;

  private View finView;

  private View shareView;

  @UiThread
  public AboutVideoPlayerListAc_ViewBinding(AboutVideoPlayerListAc target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onfin'");
    finView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onfin();
      }
    });
    view = Utils.findRequiredView(source, R.id.top_right, "method 'onShare'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShare();
      }
    });
  }

  @Override
  public void unbind() {
    AboutVideoPlayerListAc target = this.target;
    // A null target marks bindings already released, so repeated unbind calls fail instead of
    // acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;

    finView.setOnClickListener(null);
    finView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
