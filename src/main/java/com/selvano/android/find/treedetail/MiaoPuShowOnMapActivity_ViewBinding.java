/*
 * Binds the map, title, card pager, search bar, result list and search box to the map activity's
 * fields. It routes clicks on the search icon and the cancel view to the activity's methods. The
 * constructor throws, naming the field, if an id is missing or has the wrong type. It keeps both
 * clicked views so unbind can remove their listeners; unbind may run only once.
 */
package com.selvano.android.find.treedetail;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;

public class MiaoPuShowOnMapActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private MiaoPuShowOnMapActivity target;

  private View ivSearchView;

  /**
   * The activity has no field for the cancel view, so this reference exists only to detach its
   * listener.
   */
  private View cancelSearchView;

  @UiThread
  public MiaoPuShowOnMapActivity_ViewBinding(final MiaoPuShowOnMapActivity target, View source) {
    this.target = target;

    View view;
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", SelvaNoTopTitleView.class);
    target.mVpComInfo = Utils.findRequiredViewAsType(source, R.id.vpComInfo, "field 'mVpComInfo'", ViewPager.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'showSearch'");
    target.ivSearch = Utils.castView(view, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    // The debouncing listener drops rapid repeat taps, so showSearch does not toggle the keyboard
    // twice for one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSearch();
      }
    });
    // Only the click method uses this id, so the view is not cast or stored on the activity.
    view = Utils.findRequiredView(source, R.id.cancelSearch, "method 'cancelSearch'");
    cancelSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MiaoPuShowOnMapActivity target = this.target;
    // Clearing target first makes a repeated call throw here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.map = null;
    target.titleView = null;
    target.mVpComInfo = null;
    target.llSearch = null;
    target.listView = null;
    target.etSearch = null;
    target.ivSearch = null;

    // Detaching the listeners releases the anonymous objects that reference the activity.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    cancelSearchView.setOnClickListener(null);
    cancelSearchView = null;
  }
}
