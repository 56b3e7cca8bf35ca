/*
 * Connects the views of FansListAct's layout to its fields and later releases them. The
 * constructor looks up each id in the source view and casts it to the field's type.
 * Utils.findRequiredViewAsType throws IllegalStateException if a view is missing or has the wrong
 * type, and the message names the field. unbind clears the same seven fields.
 */
package com.selvano.android.message.browesAndCollectMessage.fans;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.selvano.android.R;

public class FansListAct_ViewBinding implements Unbinder {
  /**
   * This stays non-null while the views are bound. unbind sets it to null, which is how a second
   * call is detected.
   */
  private FansListAct target;

  @UiThread
  public FansListAct_ViewBinding(FansListAct target, View source) {
    this.target = target;

    target.fans_list_empty_view = Utils.findRequiredViewAsType(source, R.id.fans_list_empty_view, "field 'fans_list_empty_view'", LinearLayout.class);
    target.empty_share_btn = Utils.findRequiredViewAsType(source, R.id.empty_share_btn, "field 'empty_share_btn'", LinearLayout.class);
    target.fans_list_view = Utils.findRequiredViewAsType(source, R.id.fans_list_view, "field 'fans_list_view'", LinearLayout.class);
    target.share_company_btn = Utils.findRequiredViewAsType(source, R.id.share_company_btn, "field 'share_company_btn'", LinearLayout.class);
    target.top_total_count = Utils.findRequiredViewAsType(source, R.id.top_total_count, "field 'top_total_count'", TextView.class);
    target.mStTab = Utils.findRequiredViewAsType(source, R.id.st_tab, "field 'mStTab'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FansListAct target = this.target;
    // A second unbind fails fast instead of nulling fields on an activity that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fans_list_empty_view = null;
    target.empty_share_btn = null;
    target.fans_list_view = null;
    target.share_company_btn = null;
    target.top_total_count = null;
    target.mStTab = null;
    target.mViewPager = null;
  }
}
