/*
 * Binds the activity's four view fields by id through ButterKnife's Utils and gives the
 * end-purchase button a debouncing click listener that calls onViewClicked. unbind nulls those
 * fields and detaches the listener, and it can succeed only once per binding.
 */
package com.selvano.android.zbuy2sell;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;

public class AskToBuyPostPriceListAtivity_ViewBinding implements Unbinder {
  private AskToBuyPostPriceListAtivity target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View viewOverBuy;

  @UiThread
  public AskToBuyPostPriceListAtivity_ViewBinding(final AskToBuyPostPriceListAtivity target,
      View source) {
    this.target = target;

    View view;
    target.mTopTitleView = Utils.findRequiredViewAsType(source, R.id.mTopTitleView, "field 'mTopTitleView'", SelvaNoTopTitleView.class);
    target.mRecyclerViewUserpriceList = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_userprice_list, "field 'mRecyclerViewUserpriceList'", SuperRecyclerView.class);
    target.llNoPostPrice = Utils.findRequiredViewAsType(source, R.id.ll_no_post_price, "field 'llNoPostPrice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_over_buy, "field 'btOverBuy' and method 'onViewClicked'");
    target.btOverBuy = Utils.castView(view, R.id.bt_over_buy, "field 'btOverBuy'", Button.class);
    viewOverBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AskToBuyPostPriceListAtivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleView = null;
    target.mRecyclerViewUserpriceList = null;
    target.llNoPostPrice = null;
    target.btOverBuy = null;

    viewOverBuy.setOnClickListener(null);
    viewOverBuy = null;
  }
}
