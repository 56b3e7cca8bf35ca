/*
 * Binds the views of CollectFragmentCopy. The constructor looks up the tab strip, pager, search
 * icon and title view in the given root, failing if any is missing or of the wrong type, and wires
 * a debounced click on the search icon to search(). unbind() clears those fields and the listener,
 * and it may run only once.
 */
package com.selvano.android.collect;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.pagerslidingtabstrip.PagerSlidingTabStrip;

public class CollectFragmentCopy_ViewBinding implements Unbinder {
  private CollectFragmentCopy target;

  private View searchView;

  @UiThread
  public CollectFragmentCopy_ViewBinding(final CollectFragmentCopy target, View source) {
    this.target = target;

    View view;
    target.tabStrip = Utils.findRequiredViewAsType(source, R.id.pager_sliding_tab_strip, "field 'tabStrip'", PagerSlidingTabStrip.class);
    target.viewpageSaleList = Utils.findRequiredViewAsType(source, R.id.viewpage_sale_list, "field 'viewpageSaleList'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.image_view_search, "field 'ivSearch' and method 'search'");
    target.ivSearch = Utils.castView(view, R.id.image_view_search, "field 'ivSearch'", ImageView.class);
    // Kept here so that unbind can detach the click listener after the target's ivSearch field has
    // been cleared.
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    target.mv = Utils.findRequiredViewAsType(source, R.id.mc_title_view, "field 'mv'", SelvaNoTopTitleView.class);
  }

  @Override
  public void unbind() {
    CollectFragmentCopy target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabStrip = null;
    target.viewpageSaleList = null;
    target.ivSearch = null;
    target.mv = null;

    searchView.setOnClickListener(null);
    searchView = null;
  }
}
