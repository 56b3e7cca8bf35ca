/*
 * Connects MiaoFriLocationMapActivity's view fields to views in the inflated layout, and sends
 * taps on three of those views to its goGps, onViewClicked and cSearch methods. The constructor
 * looks up each view by id and throws if a view is missing or has the wrong type. It keeps the
 * three tapped views so that unbind can remove their listeners. unbind may run only once after
 * binding; it nulls the activity's fields and listeners so the views stop holding the activity.
 */
package com.selvano.android.locateAndMap.location.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;

public class MiaoFriLocationMapActivity_ViewBinding implements Unbinder {
  private MiaoFriLocationMapActivity target;

  /**
   * Kept here so unbind can still reach this view after it has set the activity's tvGsp field to
   * null.
   */
  private View tvGspView;

  private View saveLocationView;

  private View searchView;

  @UiThread
  public MiaoFriLocationMapActivity_ViewBinding(final MiaoFriLocationMapActivity target,
      View source) {
    this.target = target;

    View view;
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", SelvaNoTopTitleView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.rlPop = Utils.findRequiredViewAsType(source, R.id.rlPop, "field 'rlPop'", RelativeLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    // Fetched as a plain View first, so one instance fills the typed field and also gets the click
    // listener; the description string names both uses in the error that a missing view raises.
    view = Utils.findRequiredView(source, R.id.tvGsp, "field 'tvGsp' and method 'goGps'");
    target.tvGsp = Utils.castView(view, R.id.tvGsp, "field 'tvGsp'", TextView.class);
    tvGspView = view;
    // The debouncing listener drops taps that come in quick succession, so one burst of taps calls
    // goGps once.
    view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.goGps();
			}
		});
    view = Utils.findRequiredView(source, R.id.saveLocation, "field 'mSaveLocation' and method 'onViewClicked'");
    target.mSaveLocation = Utils.castView(view, R.id.saveLocation, "field 'mSaveLocation'", Button.class);
    saveLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked();
			}
		});
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The activity has no field for this view. Only its tap is bound, so this binding's searchView
    // is the only reference to it.
    view = Utils.findRequiredView(source, R.id.tv_location_0b16, "method 'cSearch'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.cSearch();
			}
		});
  }

  @Override
  @CallSuper
  public void unbind() {
    MiaoFriLocationMapActivity target = this.target;
    // A second unbind call reaches this line, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.map = null;
    target.titleView = null;
    target.rl = null;
    target.rlPop = null;
    target.tvAddress = null;
    target.tvGsp = null;
    target.mSaveLocation = null;
    target.llSearch = null;
    target.listView = null;
    target.etSearch = null;

    // Each listener captures target, so it is removed here; otherwise the views would keep the
    // unbound activity reachable.
    tvGspView.setOnClickListener(null);
    tvGspView = null;
    saveLocationView.setOnClickListener(null);
    saveLocationView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
