/*
 * Binds CollectSearchActivity's edit text, no-data label and result list from the given root,
 * failing if any is absent or of the wrong type. It also routes debounced clicks on the search
 * label to onSearch. unbind() nulls those fields, removes the click listener, and throws if it is
 * called a second time.
 */
package com.selvano.android.collect;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class CollectSearchActivity_ViewBinding implements Unbinder {
  private CollectSearchActivity target;

  private View searchView;

  @UiThread
  public CollectSearchActivity_ViewBinding(final CollectSearchActivity target, View source) {
    this.target = target;

    View view;
    target.etSearchCollect = Utils.findRequiredViewAsType(source, R.id.et_search_collect, "field 'etSearchCollect'", EditText.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'noData'", TextView.class);
    target.listViewResult = Utils.findRequiredViewAsType(source, R.id.listview_browse, "field 'listViewResult'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onSearch'");
    // Held separately because the label has no field on the target, and unbind still needs it to
    // drop the listener.
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch();
      }
    });
  }

  @Override
  public void unbind() {
    CollectSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchCollect = null;
    target.noData = null;
    target.listViewResult = null;

    searchView.setOnClickListener(null);
    searchView = null;
  }
}
