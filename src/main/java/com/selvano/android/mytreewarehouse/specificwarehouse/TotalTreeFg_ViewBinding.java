/*
 * Finds TotalTreeFg's views in an inflated layout and stores them in the fragment's fields. It
 * also sends taps on the back row to the fragment's onViewClicked. unbind reverses both steps
 * exactly once, which is why the binding keeps the fragment and the tapped view.
 */
package com.selvano.android.mytreewarehouse.specificwarehouse;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.mycommonbase.R;

public class TotalTreeFg_ViewBinding implements Unbinder {
  private TotalTreeFg target;

  /**
   * Kept only so unbind can detach the click listener after the fragment's own field has been
   * nulled.
   */
  private View llBackAllView;

  @UiThread
  public TotalTreeFg_ViewBinding(final TotalTreeFg target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another class, so the
    // layout must hold each of these views.
    target.mTvTopDec = Utils.findRequiredViewAsType(source, R.id.tv_top_dec, "field 'mTvTopDec'", TextView.class);
    target.mTvMultiSoldOut = Utils.findRequiredViewAsType(source, R.id.tv_multi_sold_out, "field 'mTvMultiSoldOut'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back_all, "field 'llBackAll' and method 'onViewClicked'");
    target.llBackAll = Utils.castView(view, R.id.ll_back_all, "field 'llBackAll'", LinearLayout.class);
    llBackAllView = view;
    // Debounced so that a burst of quick taps does not call onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TotalTreeFg target = this.target;
    // A null target means unbind already ran, so a second call fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTopDec = null;
    target.mTvMultiSoldOut = null;
    target.root = null;
    target.llBackAll = null;

    llBackAllView.setOnClickListener(null);
    llBackAllView = null;
  }
}
