/*
 * Connects LookImageDetailActivity to its views: it assigns the image field and hooks the delete,
 * finish and back views to onDelete and onFinish, with finish and back sharing onFinish. The back
 * view's id comes from another module's R class. Each clicked view is kept in a field so unbind
 * can detach its listener and drop the reference to the activity; a second unbind throws
 * IllegalStateException.
 */
package com.selvano.android.mytreewarehouse;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class LookImageDetailActivity_ViewBinding implements Unbinder {
  private LookImageDetailActivity target;

  private View viewDelete;

  private View viewFinish;

  private View viewBack;

  @UiThread
  public LookImageDetailActivity_ViewBinding(final LookImageDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.ivPicture, "field 'ivPicture'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvDelete, "method 'onDelete'");
    viewDelete = view;
    // The debouncing listener ignores further clicks until it re-enables itself on a later
    // main-thread turn, so a fast double tap calls onDelete once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelete();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFinish, "method 'onFinish'");
    viewFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinish();
      }
    });
    view = Utils.findRequiredView(source, com.jc.mycommonbase.R.id.ivBack, "method 'onFinish'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinish();
      }
    });
  }

  @Override
  public void unbind() {
    LookImageDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPicture = null;

    // Removing the listeners stops them from calling into the activity after unbind.
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewFinish.setOnClickListener(null);
    viewFinish = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
