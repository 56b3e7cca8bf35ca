/*
 * Binds ProductsPromotedAc's view fields by looking up each id in a source view, and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as the source. The
 * two-argument constructor assigns all six fields. findRequiredViewAsType throws with the field's
 * name if a view is missing or has the wrong type.
 */
package com.selvano.android.yunxin.recentcontacts;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.mycommonbase.R;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ProductsPromotedAc_ViewBinding implements Unbinder {
  private ProductsPromotedAc target;

  @UiThread
  public ProductsPromotedAc_ViewBinding(ProductsPromotedAc target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductsPromotedAc_ViewBinding(ProductsPromotedAc target, View source) {
    this.target = target;

    target.topTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'topTitleView'", SelvaNoTopTitleView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.mIvFolatIcon = Utils.findRequiredViewAsType(source, R.id.iv_folat_icon, "field 'mIvFolatIcon'", ImageView.class);
    target.mRecy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'mRecy'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductsPromotedAc target = this.target;
    // A second unbind throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a failed or repeated call cannot null them
    // twice; afterwards the activity holds no references to the bound views.
    this.target = null;

    target.topTitleView = null;
    target.swipeRefreshLayout = null;
    target.llNoData = null;
    target.root = null;
    target.mIvFolatIcon = null;
    target.mRecy = null;
  }
}
