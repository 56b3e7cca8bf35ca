/*
 * Binds six view fields of a FindFragment from one inflated view and releases them in unbind: a
 * search box, two lists, the root layout, a pull-to-zoom scroll view and the top bar. The
 * constructor runs on the UI thread once the fragment's view exists. Each lookup throws, with the
 * quoted field name in its message, if the id is missing or the view has the wrong type.
 */
package com.selvano.android.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.widget.pulltozoom.IWPullToZoomScrollView;

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment fragment;

  @UiThread
  public FindFragment_ViewBinding(FindFragment fragment, View view) {
    this.fragment = fragment;
    fragment.etSearchThisWareHouse = Utils.findRequiredViewAsType(view, R.id.et_search_this_ware_house, "field 'etSearchThisWareHouse'", EditText.class);
    fragment.listViewSuggest = Utils.findRequiredViewAsType(view, R.id.list_view_suggest, "field 'listViewSuggest'", ListView.class);
    fragment.listViewHistory = Utils.findRequiredViewAsType(view, R.id.list_view_history, "field 'listViewHistory'", ListView.class);
    fragment.mLayoutRoots = Utils.findRequiredViewAsType(view, R.id.root, "field 'mLayoutRoots'", RelativeLayout.class);
    fragment.mIWPullToZoomScrollView = Utils.findRequiredViewAsType(view, R.id.pull_zoom_view, "field 'mIWPullToZoomScrollView'", IWPullToZoomScrollView.class);
    // Only ViewGroup is required here, so any container type under this id satisfies the lookup.
    fragment.mLayoutTopSearchBar = Utils.findRequiredViewAsType(view, R.id.top_frame_layout, "field 'mLayoutTopSearchBar'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means a repeated unbind fails at the check above
    // instead of clearing the fields a second time.
    this.fragment = null;

    fragment.etSearchThisWareHouse = null;
    fragment.listViewSuggest = null;
    fragment.listViewHistory = null;
    fragment.mLayoutRoots = null;
    fragment.mIWPullToZoomScrollView = null;
    fragment.mLayoutTopSearchBar = null;
  }
}
