/*
 * Connects BroAndColMessageActivity's view fields to views found under a given root. The
 * constructor looks up each id and casts the view to the field's type;
 * Utils.findRequiredViewAsType fails when a view is missing or of another type, so the layout must
 * contain every one of them. unbind nulls the same fields and clears the stored target, so a
 * second call throws IllegalStateException. countBadge is not set here, because the activity finds
 * it in its footer itself.
 */
package com.selvano.android.message.browesAndCollectMessage;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.mycommonbase.R;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.miaolib.pull.EndlessListview;

public class BroAndColMessageActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared.
   */
  private BroAndColMessageActivity target;

  @UiThread
  public BroAndColMessageActivity_ViewBinding(BroAndColMessageActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", SelvaNoTopTitleView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.lisView = Utils.findRequiredViewAsType(source, R.id.lisView, "field 'lisView'", EndlessListview.class);
    target.empty_title_lab = Utils.findRequiredViewAsType(source, R.id.empty_title_lab, "field 'empty_title_lab'", TextView.class);
    target.empty_button = Utils.findRequiredViewAsType(source, R.id.empty_button, "field 'empty_button'", Button.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", LinearLayout.class);
    target.tourists_item_view = Utils.findRequiredViewAsType(source, R.id.tourists_item_view, "field 'tourists_item_view'", RelativeLayout.class);
    target.tourists_read = Utils.findRequiredViewAsType(source, R.id.tourists_read, "field 'tourists_read'", TextView.class);
    target.top_total_3_9_left_lab = Utils.findRequiredViewAsType(source, R.id.top_total_3_9_left_lab, "field 'top_total_3_9_left_lab'", TextView.class);
    target.top_total_3_9_count = Utils.findRequiredViewAsType(source, R.id.top_total_3_9_count, "field 'top_total_3_9_count'", TextView.class);
    target.top_total_browse_count = Utils.findRequiredViewAsType(source, R.id.top_total_browse_count, "field 'top_total_browse_count'", TextView.class);
    target.share_company_btn = Utils.findRequiredViewAsType(source, R.id.share_company_btn, "field 'share_company_btn'", LinearLayout.class);
    target.llVipUpdate = Utils.findRequiredViewAsType(source, R.id.ll_vip_update, "field 'llVipUpdate'", LinearLayout.class);
    target.tvOpenVipBro = Utils.findRequiredViewAsType(source, R.id.tv_open_vip_bro, "field 'tvOpenVipBro'", TextView.class);
  }

  @Override
  public void unbind() {
    BroAndColMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.tvTitle = null;
    target.swipeRefreshLayout = null;
    target.lisView = null;
    target.empty_title_lab = null;
    target.empty_button = null;
    target.empty_view = null;
    target.tourists_item_view = null;
    target.tourists_read = null;
    target.top_total_3_9_left_lab = null;
    target.top_total_3_9_count = null;
    target.top_total_browse_count = null;
    target.share_company_btn = null;
    target.llVipUpdate = null;
    target.tvOpenVipBro = null;
  }
}
