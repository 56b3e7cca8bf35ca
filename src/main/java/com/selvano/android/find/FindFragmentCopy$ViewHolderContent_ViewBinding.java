/*
 * Binds three fields on FindFragmentCopy.ViewHolderContent to views found in a source view, and
 * clears them again in unbind(). The constructor performs the lookups; unbind() may run only once.
 */
package com.selvano.android.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.widget.AllShowListView;

public class FindFragmentCopy$ViewHolderContent_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind(), and this is how a second unbind is detected.
   */
  private FindFragmentCopy.ViewHolderContent target;

  @UiThread
  public FindFragmentCopy$ViewHolderContent_ViewBinding(FindFragmentCopy.ViewHolderContent target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type. The quoted text
    // names the field in that error.
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_keyword_search, "field 'layoutSearch'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", AllShowListView.class);
    // This field is bound as a plain View, so no type check is made.
    target.endlessListview_feater_content = Utils.findRequiredView(source, R.id.endlessListview_feater_content, "field 'endlessListview_feater_content'");
    target.endlessListview_text = Utils.findRequiredViewAsType(source, R.id.endlessListview_text, "field 'endlessListview_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragmentCopy.ViewHolderContent target = this.target;
    // Calling unbind() twice fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutSearch = null;
    target.listView = null;
    target.endlessListview_feater_content = null;
    target.endlessListview_text = null;
  }
}
