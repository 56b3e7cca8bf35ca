/*
 * Binds the views of a MyWareHouseDetailProductPromotion to its fields and connects a debounced
 * click on ll_cover to onViewClicked; unbind reverses both. The constructor looks up every id as
 * required, so the source view must contain all of them or construction fails with an error naming
 * the field. unbind clears target first, which makes a second unbind throw instead of touching
 * released views.
 */
package com.selvano.android.mytreewarehouse.specificwarehouse;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.mycommonbase.R;
import com.selvano.android.mytreewarehouse.PagerSlidingTabStripWarpperCopy;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.viewpager.CustomScrollViewPager;

public class MyWareHouseDetailProductPromotion_ViewBinding implements Unbinder {
  private MyWareHouseDetailProductPromotion target;

  /**
   * Kept only so unbind can take the click listener off ll_cover; the target has no field for this
   * view.
   */
  private View llCoverView;

  @UiThread
  public MyWareHouseDetailProductPromotion_ViewBinding(MyWareHouseDetailProductPromotion target,
      View source) {
    this.target = target;

    View view;
    target.topTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_view, "field 'topTitleView'", SelvaNoTopTitleView.class);
    target.tabStrip = Utils.findRequiredViewAsType(source, R.id.tab_strip, "field 'tabStrip'", PagerSlidingTabStripWarpperCopy.class);
    target.viewpageSaleList = Utils.findRequiredViewAsType(source, R.id.viewpage_sale_list, "field 'viewpageSaleList'", CustomScrollViewPager.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    target.cotainer_view = Utils.findRequiredViewAsType(source, R.id.cotainer_view, "field 'cotainer_view'", LinearLayout.class);
    target.llDo = Utils.findRequiredViewAsType(source, R.id.ll_do, "field 'llDo'", LinearLayout.class);
    target.llOperationArea = Utils.findRequiredViewAsType(source, R.id.ll_operation_area, "field 'llOperationArea'", LinearLayout.class);
    target.flOperationArea = Utils.findRequiredViewAsType(source, R.id.fl_operation_area, "field 'flOperationArea'", FrameLayout.class);
    // Looked up as a plain View because only its click is bound; the description string appears in
    // the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_cover, "method 'onViewClicked'");
    llCoverView = view;
    // DebouncingOnClickListener filters out taps that arrive in quick succession, so onViewClicked
    // is not run several times for one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyWareHouseDetailProductPromotion target = this.target;
    // A null target means unbind already ran, so a repeated call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitleView = null;
    target.tabStrip = null;
    target.viewpageSaleList = null;
    target.flContent = null;
    target.tvPublish = null;
    target.cotainer_view = null;
    target.llDo = null;
    target.llOperationArea = null;
    target.flOperationArea = null;

    // Removing the listener drops the anonymous class's hold on target, so the host can be
    // collected once unbound.
    llCoverView.setOnClickListener(null);
    llCoverView = null;
  }
}
