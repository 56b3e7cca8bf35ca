/*
 * Assigns the activity's eleven view fields from views found by id under a root view, and clears
 * them again on unbind. The constructor needs the layout already inflated under source. unbind
 * works once; a second call throws.
 */
package com.selvano.android.treeManager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.mycommonbase.R;
import com.selvano.android.widget.flowlayout.HistoryFlowListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.repo.XEditText;

public class ShareTreeListAct_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private ShareTreeListAct target;

  @UiThread
  public ShareTreeListAct_ViewBinding(ShareTreeListAct target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type, and fails with an error naming
    // the quoted field when it does not.
    target.recy_view = Utils.findRequiredViewAsType(source, R.id.recy_view, "field 'recy_view'", RecyclerView.class);
    target.refresh_view = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refresh_view'", SmartRefreshLayout.class);
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    target.search_input_view = Utils.findRequiredViewAsType(source, R.id.search_input_view, "field 'search_input_view'", XEditText.class);
    target.cancel_button = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancel_button'", TextView.class);
    target.keyword_search_list = Utils.findRequiredViewAsType(source, R.id.keyword_search_list, "field 'keyword_search_list'", RecyclerView.class);
    target.rlSearchHistoryAnyKeyword = Utils.findRequiredViewAsType(source, R.id.rl_search_history_any_keyword, "field 'rlSearchHistoryAnyKeyword'", RelativeLayout.class);
    target.llSearchHistory = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'llSearchHistory'", LinearLayout.class);
    target.ivHistoryDel = Utils.findRequiredViewAsType(source, R.id.iv_history_del, "field 'ivHistoryDel'", ImageView.class);
    target.tvNoHistory = Utils.findRequiredViewAsType(source, R.id.tv_no_history, "field 'tvNoHistory'", TextView.class);
    target.flowViewHistory = Utils.findRequiredViewAsType(source, R.id.flow_view_history, "field 'flowViewHistory'", HistoryFlowListView.class);
  }

  @Override
  public void unbind() {
    // Kept in a local so the fields can still be cleared after this.target is set to null.
    ShareTreeListAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set back to null so the activity holds no view references after
    // unbinding.
    target.recy_view = null;
    target.refresh_view = null;
    target.ivCancel = null;
    target.search_input_view = null;
    target.cancel_button = null;
    target.keyword_search_list = null;
    target.rlSearchHistoryAnyKeyword = null;
    target.llSearchHistory = null;
    target.ivHistoryDel = null;
    target.tvNoHistory = null;
    target.flowViewHistory = null;
  }
}
