/*
 * Binds a map screen's views to its activity's fields. The screen has a map, a title, an address
 * text, a save button and a search list. Clicks on three of those views are routed to the
 * activity's methods. The constructor looks up each view by id in the given source view, and any
 * missing id or wrong type throws an exception naming the field. It keeps the three clicked views
 * so that unbind can detach their listeners later. unbind clears everything it set and may run
 * only once; a second call throws.
 */
package com.selvano.android.find.treedetail;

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

public class MiaoPuCreateEditBigMapActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; it is null afterwards, and unbind uses that null to detect a
   * repeated call.
   */
  private MiaoPuCreateEditBigMapActivity target;

  private View tvGspView;

  private View saveLocationView;

  /**
   * The activity has no field for the cancel-search view, so this reference exists only so that
   * unbind can remove the listener.
   */
  private View cSearchView;

  @UiThread
  public MiaoPuCreateEditBigMapActivity_ViewBinding(final MiaoPuCreateEditBigMapActivity target,
      View source) {
    this.target = target;

    View view;
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", SelvaNoTopTitleView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.rlPop = Utils.findRequiredViewAsType(source, R.id.rlPop, "field 'rlPop'", RelativeLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    // The description names both the field and the click method, so an error about a missing view
    // points at both users of this id.
    view = Utils.findRequiredView(source, R.id.tvGsp, "field 'tvGsp' and method 'goGps'");
    target.tvGsp = Utils.castView(view, R.id.tvGsp, "field 'tvGsp'", TextView.class);
    tvGspView = view;
    // Butter Knife's debouncing listener drops a repeat tap that arrives before the previous one
    // has been handled, so goGps runs once per burst.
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
    // Only the click method uses this id, so the view is neither cast nor stored on the activity.
    view = Utils.findRequiredView(source, R.id.cancelSearch, "method 'cSearch'");
    cSearchView = view;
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
    MiaoPuCreateEditBigMapActivity target = this.target;
    // Nulling target before anything else makes a second unbind fail here rather than repeat the
    // clearing.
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

    // Removing the listeners drops the anonymous objects that still reference the old activity.
    tvGspView.setOnClickListener(null);
    tvGspView = null;
    saveLocationView.setOnClickListener(null);
    saveLocationView = null;
    cSearchView.setOnClickListener(null);
    cSearchView = null;
  }
}
