/*
 * Binds ShareDialogPro's two share views and its cancel view. Each of the three gets a debouncing
 * listener that passes the clicked view to onViewClicked, which tells them apart by id. unbind
 * releases the fields and listeners.
 */
package com.selvano.android.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.mycommonbase.R;

public class ShareDialogPro_ViewBinding implements Unbinder {
  private ShareDialogPro target;

  private View shareFriendView;

  private View shareCircleFriendView;

  /**
   * The cancel view has no matching field on the dialog, so it is kept here only to remove its
   * listener later.
   */
  private View cancelView;

  @UiThread
  public ShareDialogPro_ViewBinding(final ShareDialogPro target, View source) {
    this.target = target;

    View view;
    // Throws, with a message naming the field and method, if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_share_friend, "field 'tvShareWeixinFriends' and method 'onViewClicked'");
    target.tvShareWeixinFriends = Utils.castView(view, R.id.tv_share_friend, "field 'tvShareWeixinFriends'", TextView.class);
    shareFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets the single handler switch on the id of the view that was clicked.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_circle_friend, "field 'tvShareCircleFriends' and method 'onViewClicked'");
    target.tvShareCircleFriends = Utils.castView(view, R.id.tv_share_circle_friend, "field 'tvShareCircleFriends'", TextView.class);
    shareCircleFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareDialogPro target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only two fields are cleared, because the cancel view was never stored on the dialog.
    target.tvShareWeixinFriends = null;
    target.tvShareCircleFriends = null;

    shareFriendView.setOnClickListener(null);
    shareFriendView = null;
    shareCircleFriendView.setOnClickListener(null);
    shareCircleFriendView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
