/*
 * Looks up the R.id.listViewProvince view in the source and assigns it to DistrictListActivity's
 * listViewProvince, throwing if it is absent or of another type.
 */
package com.selvano.android.citylist;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class DistrictListActivity_ViewBinding implements Unbinder {
  private DistrictListActivity target;

  @UiThread
  public DistrictListActivity_ViewBinding(DistrictListActivity target, View source) {
    this.target = target;

    target.listViewProvince = Utils.findRequiredViewAsType(source, R.id.listViewProvince, "field 'listViewProvince'", ListView.class);
  }

  @Override
  public void unbind() {
    DistrictListActivity target = this.target;
    // The binding is released once: the first unbind nulls both the target and its bound field,
    // and a repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listViewProvince = null;
  }
}
