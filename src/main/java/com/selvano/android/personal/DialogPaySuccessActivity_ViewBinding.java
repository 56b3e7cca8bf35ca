/*
 * Binds DialogPaySuccessActivity's picture field. It also wires both the close view and the second
 * button to onViewClicked, passing the tapped view so the activity can branch on its id. unbind
 * clears everything and may run only once.
 */
package com.selvano.android.personal;

import com.selvano.android.R;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DialogPaySuccessActivity_ViewBinding implements Unbinder {
  private DialogPaySuccessActivity target;

  private View closeView;

  private View lookVipPowerView;

  @UiThread
  public DialogPaySuccessActivity_ViewBinding(final DialogPaySuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivShowDialogPic = Utils.findRequiredViewAsType(source, R.id.iv_show_dialog_pic, "field 'ivShowDialogPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cancel_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through, since onViewClicked tells the two buttons apart by
        // view.getId().
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297823, "method 'onViewClicked'");
    lookVipPowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogPaySuccessActivity target = this.target;
    // Calling unbind again throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShowDialogPic = null;

    closeView.setOnClickListener(null);
    closeView = null;
    lookVipPowerView.setOnClickListener(null);
    lookVipPowerView = null;
  }
}
