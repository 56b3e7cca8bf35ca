/*
 * Butter Knife binding for AdviserPriceActivity. The constructor looks up each required view by id
 * into the activity's fields and routes the previous and next buttons to the activity's onClick
 * through a debouncing listener. unbind reverses this once.
 */
package com.selvano.android.zbuy2sell;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.youth.banner.Banner;

public class AdviserPriceActivity_ViewBinding implements Unbinder {
  private AdviserPriceActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View viewPrevious;

  private View viewNext;

  @UiThread
  public AdviserPriceActivity_ViewBinding(final AdviserPriceActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", SelvaNoTopTitleView.class);
    // The banner is cast only to the raw Banner class; the field's generic types are not checked.
    target.bannerAdviser = Utils.findRequiredViewAsType(source, R.id.banner_adviser, "field 'bannerAdviser'", Banner.class);
    target.tvSituation = Utils.findRequiredViewAsType(source, R.id.tv_situation, "field 'tvSituation'", TextView.class);
    target.tvSourceArea = Utils.findRequiredViewAsType(source, R.id.tv_source_area, "field 'tvSourceArea'", TextView.class);
    target.tvIndexNum = Utils.findRequiredViewAsType(source, R.id.tv_index_num, "field 'tvIndexNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_previous, "method 'onClick'");
    viewPrevious = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdviserPriceActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.bannerAdviser = null;
    target.tvSituation = null;
    target.tvSourceArea = null;
    target.tvIndexNum = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the activity.
    viewPrevious.setOnClickListener(null);
    viewPrevious = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
