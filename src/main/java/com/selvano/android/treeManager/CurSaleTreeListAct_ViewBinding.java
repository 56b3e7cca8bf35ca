/*
 * Fills the activity's annotated view fields from views found under the given root, and clears
 * them again on unbind. Each lookup is required, so a layout lacking any of these ids fails at
 * bind time rather than at first use.
 */
package com.selvano.android.treeManager;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class CurSaleTreeListAct_ViewBinding implements Unbinder {
  private CurSaleTreeListAct target;

  @UiThread
  public CurSaleTreeListAct_ViewBinding(CurSaleTreeListAct target, View source) {
    this.target = target;

    target.cur_list_bottom_btn = Utils.findRequiredViewAsType(source, R.id.cur_list_bottom_btn, "field 'cur_list_bottom_btn'", TextView.class);
    target.list_container_view = Utils.findRequiredViewAsType(source, R.id.list_container_view, "field 'list_container_view'", LinearLayout.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", LinearLayout.class);
    target.empty_title_lab = Utils.findRequiredViewAsType(source, R.id.empty_title_lab, "field 'empty_title_lab'", TextView.class);
    target.set_tree_btn = Utils.findRequiredViewAsType(source, R.id.set_tree_btn, "field 'set_tree_btn'", Button.class);
  }

  @Override
  public void unbind() {
    CurSaleTreeListAct target = this.target;
    // Unbinding works only once: the target reference is cleared first, so a second call throws
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the five bound fields are reset; recyclerView and adapter are left as they are.
    target.cur_list_bottom_btn = null;
    target.list_container_view = null;
    target.empty_view = null;
    target.empty_title_lab = null;
    target.set_tree_btn = null;
  }
}
