/*
 * Implements ButterKnife's `Unbinder` for `PublishPurchaseSuccessActivity`. The constructor looks
 * up the title and list views in `source` and stores them in the activity's fields. `unbind` nulls
 * those fields and can run only once.
 */
package com.selvano.android.zbuy2sell;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;

public class PublishPurchaseSuccessActivity_ViewBinding implements Unbinder {
  private PublishPurchaseSuccessActivity target;

  @UiThread
  public PublishPurchaseSuccessActivity_ViewBinding(PublishPurchaseSuccessActivity target,
      View source) {
    this.target = target;

    // `findRequiredViewAsType` fails at bind time if the id is missing or the view is of another
    // type, naming the field in its message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", SelvaNoTopTitleView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PublishPurchaseSuccessActivity target = this.target;
    // A second `unbind` call throws, because `target` is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.recyclerView = null;
  }
}
