/*
 * Binds the four view fields of ComPraiseListActivityCopy to their ids in the layout and clears
 * them in unbind, which may run only once. No click listeners are attached here.
 */
package com.selvano.android.message.browesAndCollectMessage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.mycommonbase.R;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.miaolib.pull.EndlessListview;

public class ComPraiseListActivityCopy_ViewBinding implements Unbinder {
  private ComPraiseListActivityCopy target;

  @UiThread
  public ComPraiseListActivityCopy_ViewBinding(ComPraiseListActivityCopy target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", SelvaNoTopTitleView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.lisView = Utils.findRequiredViewAsType(source, R.id.lisView, "field 'lisView'", EndlessListview.class);
  }

  @Override
  public void unbind() {
    ComPraiseListActivityCopy target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNodata = null;
    target.swipeRefreshLayout = null;
    target.lisView = null;
  }
}
