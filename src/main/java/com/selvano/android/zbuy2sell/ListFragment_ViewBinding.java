/*
 * Binds the title bar, list and button-bar stub of ListFragment from the source view, and nulls
 * them on unbind. The list id comes from the common base library's R and the other two from the
 * app's R, so each layout must define them under those resources.
 */
package com.selvano.android.zbuy2sell;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.mycommonbase.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.selvano.android.widget.SelvaNoTopTitleView;

public class ListFragment_ViewBinding implements Unbinder {
  private ListFragment target;

  @UiThread
  public ListFragment_ViewBinding(ListFragment target, View source) {
    this.target = target;

    target.mTopTitleView = Utils.findRequiredViewAsType(source, com.selvano.android.R.id.top_title_view, "field 'mTopTitleView'", SelvaNoTopTitleView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SuperRecyclerView.class);
    target.buttonBar = Utils.findRequiredViewAsType(source, com.selvano.android.R.id.button_bar, "field 'buttonBar'", ViewStub.class);
  }

  @Override
  public void unbind() {
    ListFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleView = null;
    target.recyclerView = null;
    target.buttonBar = null;
  }
}
