/*
 * Connects the activity's two annotated fields to views found in the given root. It routes clicks
 * on the end/republish button to onViewClicked, and unbind reverses all of this.
 */
package com.selvano.android.zbuy2sell;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.selvano.android.R;

public class BuyingMergeListAtivity_ViewBinding implements Unbinder {
  private BuyingMergeListAtivity target;

  /**
   * Kept separately so unbind can still remove the listener after the target's fields have been
   * nulled.
   */
  private View overBuyButton;

  @UiThread
  public BuyingMergeListAtivity_ViewBinding(final BuyingMergeListAtivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerViewUserpriceList = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_userprice_list, "field 'mRecyclerViewUserpriceList'", SuperRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_over_buy, "field 'btOverBuy' and method 'onViewClicked'");
    target.btOverBuy = Utils.castView(view, R.id.bt_over_buy, "field 'btOverBuy'", Button.class);
    overBuyButton = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, which keeps
    // the dialog or republish from firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BuyingMergeListAtivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewUserpriceList = null;
    target.btOverBuy = null;

    overBuyButton.setOnClickListener(null);
    overBuyButton = null;
  }
}
