/*
 * Connects VisitorLogActivity's annotated fields to the views in a given root and routes clicks on
 * the add-friend, phone and message views to the activity's onClick. The constructor looks up each
 * view by id; the required-view helpers throw if a view is missing or has the wrong type. unbind
 * reverses this: it nulls every bound field, removes the three click listeners, and throws if it
 * is called a second time.
 */
package com.selvano.android.message.browesAndCollectMessage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.idl.face.platform.ui.R;

public class VisitorLogActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null afterwards marks the bindings as cleared.
   */
  private VisitorLogActivity target;

  /**
   * The three clickable views are kept as plain View references so unbind can remove their
   * listeners after the activity's typed fields are nulled.
   */
  private View tvAddFriendView;

  private View tvPhoneView;

  private View tvMessageView;

  @UiThread
  public VisitorLogActivity_ViewBinding(final VisitorLogActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view, holding the raw View between lookup and
    // listener setup.
    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.ivFrame = Utils.findRequiredViewAsType(source, R.id.iv_frame, "field 'ivFrame'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    // Clickable views use findRequiredView followed by castView rather than a single typed lookup,
    // because the raw View is needed for the listener. The description string names both the field
    // and the method for the error message.
    view = Utils.findRequiredView(source, R.id.tv_add_friend, "field 'tvAddFriend' and method 'onClick'");
    target.tvAddFriend = Utils.castView(view, R.id.tv_add_friend, "field 'tvAddFriend'", TextView.class);
    tvAddFriendView = view;
    // The debouncing listener drops rapid repeat clicks before calling the activity's shared
    // onClick, which then branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llSearchEmpty = Utils.findRequiredViewAsType(source, R.id.ll_search_empty, "field 'llSearchEmpty'", LinearLayout.class);
    target.llSearchTips = Utils.findRequiredViewAsType(source, R.id.ll_search_tips, "field 'llSearchTips'", LinearLayout.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.rvBrowse = Utils.findRequiredViewAsType(source, R.id.rv_browse, "field 'rvBrowse'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'onClick'");
    target.tvMessage = Utils.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
    tvMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Fields are nulled before the listeners are detached. Both steps rely on the stored click views
   * still being set, which holds only on the first call.
   */
  @Override
  public void unbind() {
    VisitorLogActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.ivFrame = null;
    target.tvName = null;
    target.tvLocation = null;
    target.tvAddFriend = null;
    target.tvTime = null;
    target.llSearchEmpty = null;
    target.llSearchTips = null;
    target.rvSearch = null;
    target.rvBrowse = null;
    target.tvPhone = null;
    target.tvMessage = null;

    // Removing each listener drops the inner class's reference to the activity held through
    // target.
    tvAddFriendView.setOnClickListener(null);
    tvAddFriendView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    tvMessageView.setOnClickListener(null);
    tvMessageView = null;
  }
}
