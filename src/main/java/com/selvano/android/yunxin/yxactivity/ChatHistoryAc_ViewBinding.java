/*
 * ButterKnife binding for ChatHistoryAc. The constructor finds topTitleView and rlcy in the source
 * view with their required types and stores them on the activity, and unbind sets them back to
 * null.
 */
package com.selvano.android.yunxin.yxactivity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;

public class ChatHistoryAc_ViewBinding implements Unbinder {
  private ChatHistoryAc target;

  @UiThread
  public ChatHistoryAc_ViewBinding(ChatHistoryAc target) {
    // Searches the activity's whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatHistoryAc_ViewBinding(ChatHistoryAc target, View source) {
    this.target = target;

    target.topTitleView = Utils.findRequiredViewAsType(source, R.id.topTitleView, "field 'topTitleView'", SelvaNoTopTitleView.class);
    target.rlcy = Utils.findRequiredViewAsType(source, R.id.rlcy, "field 'rlcy'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ChatHistoryAc target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitleView = null;
    target.rlcy = null;
  }
}
