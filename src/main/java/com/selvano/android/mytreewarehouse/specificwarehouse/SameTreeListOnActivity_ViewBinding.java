/*
 * Wires SameTreeListOnActivity's view fields to views found in a given source view, and routes
 * debounced clicks on the delete and add-tree views to the activity's btnClick. The constructor
 * must run once the layout exists. unbind then clears every field the constructor set and detaches
 * both listeners. It may run only once, because the target is null after the first call and a
 * second call throws.
 */
package com.selvano.android.mytreewarehouse.specificwarehouse;

import com.selvano.android.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SameTreeListOnActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind so the fields can be cleared; null afterwards marks the binding as released.
   */
  private SameTreeListOnActivity target;

  /**
   * Kept apart from the target's tvDelete field so unbind can still remove the click listener
   * after that field is nulled.
   */
  private View tvDeleteView;

  private View tvAddTreeView;

  @UiThread
  public SameTreeListOnActivity_ViewBinding(final SameTreeListOnActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_view_0e04, "field 'mTopTitleView'", SelvaNoTopTitleView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view_06f7, "field 'mListView'", SwipeRecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_0d3d, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvEditCloseOpen = Utils.findRequiredViewAsType(source, R.id.tv_edit_close_open, "field 'tvEditCloseOpen'", TextView.class);
    target.switchOpen = Utils.findRequiredViewAsType(source, R.id.switch_open, "field 'switchOpen'", SwitchButton.class);
    // A required lookup throws when the id is absent from source, naming the field and method in
    // the message; the view found once is reused for the cast, the saved reference and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'btnClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a quick double tap reaches btnClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_tree, "field 'tvAddTree' and method 'btnClick'");
    target.tvAddTree = Utils.castView(view, R.id.tv_add_tree, "field 'tvAddTree'", TextView.class);
    tvAddTreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    target.llAddTreeBottom = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llAddTreeBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SameTreeListOnActivity target = this.target;
    // The guard makes a second unbind fail loudly instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleView = null;
    target.mListView = null;
    target.mSwipeRefreshLayout = null;
    target.tvEditCloseOpen = null;
    target.switchOpen = null;
    target.tvDelete = null;
    target.tvAddTree = null;
    target.llAddTreeBottom = null;

    // Removing the listeners drops the anonymous classes' captured reference to target, so these
    // views no longer keep the activity reachable.
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvAddTreeView.setOnClickListener(null);
    tvAddTreeView = null;
  }
}
