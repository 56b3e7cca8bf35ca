/*
 * Binds the activity's title view, list and bottom button from the source view and routes button
 * taps to onUndoAndDeleteClick through a debouncing listener. unbind clears those fields and the
 * listener, and can run only once.
 */
package com.selvano.android.personal.childAccount;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.widget.SelvaNoTopTitleView;
import com.netease.nim.uikit.R;

public class EditChildAccountActivity_ViewBinding implements Unbinder {
  private EditChildAccountActivity target;

  private View undoAndDeleteView;

  @UiThread
  public EditChildAccountActivity_ViewBinding(final EditChildAccountActivity target, View source) {
    this.target = target;

    View view;
    target.topTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_view, "field 'topTitleView'", SelvaNoTopTitleView.class);
    target.lisview = Utils.findRequiredViewAsType(source, R.id.lisview, "field 'lisview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.bt_undo_and_delete, "field 'btUndoAndDelete' and method 'onUndoAndDeleteClick'");
    target.btUndoAndDelete = Utils.castView(view, R.id.bt_undo_and_delete, "field 'btUndoAndDelete'", Button.class);
    undoAndDeleteView = view;
    // The debouncing listener absorbs rapid repeat taps before calling the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUndoAndDeleteClick();
      }
    });
  }

  @Override
  public void unbind() {
    EditChildAccountActivity target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitleView = null;
    target.lisview = null;
    target.btUndoAndDelete = null;

    // The listener is cleared through the saved view, because the target's button field has
    // already been set to null.
    undoAndDeleteView.setOnClickListener(null);
    undoAndDeleteView = null;
  }
}
