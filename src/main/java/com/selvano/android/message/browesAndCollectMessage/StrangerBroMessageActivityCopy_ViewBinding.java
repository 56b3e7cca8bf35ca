/*
 * Assigns the six view fields of StrangerBroMessageActivityCopy from the layout and nulls them in
 * unbind. No listeners are set here; the activity wires the share row's click itself.
 */
package com.selvano.android.message.browesAndCollectMessage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.mycommonbase.R;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StrangerBroMessageActivityCopy_ViewBinding implements Unbinder {
  /**
   * unbind nulls this, which is how a repeated unbind is detected.
   */
  private StrangerBroMessageActivityCopy target;

  @UiThread
  public StrangerBroMessageActivityCopy_ViewBinding(StrangerBroMessageActivityCopy target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", SelvaNoTopTitleView.class);
    target.empty_lab = Utils.findRequiredViewAsType(source, R.id.empty_lab, "field 'empty_lab'", TextView.class);
    target.refresh_view = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refresh_view'", SmartRefreshLayout.class);
    target.list_view = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", RecyclerView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    target.llShareCompany = Utils.findRequiredViewAsType(source, R.id.llShareCompany, "field 'llShareCompany'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StrangerBroMessageActivityCopy target = this.target;
    // The activity reference is gone after the first call, so a second call throws instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.empty_lab = null;
    target.refresh_view = null;
    target.list_view = null;
    target.tvCompanyName = null;
    target.llShareCompany = null;
  }
}
