/*
 * Binds SpecificationsAc's view fields by ID from a source view, checking each view's type, and
 * routes clicks on the complete button to onViewClicked. The constructor assigns every field and
 * the single listener. unbind nulls the same fields and detaches that listener, and it may run
 * only once.
 */
package com.selvano.android.mytreewarehouse.specificwarehouse.edit.ac;

import com.selvano.android.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.mytreewarehouse.view.SpecListView;
import com.selvano.android.widget.GridViewUnderScrollView;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SpecificationsAc_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; null after unbind, which marks the binding as cleared.
   */
  private SpecificationsAc target;

  /**
   * The complete button is kept separately so that unbind can remove its click listener.
   */
  private View confirmButtonView;

  @UiThread
  public SpecificationsAc_ViewBinding(final SpecificationsAc target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description if the ID is missing or the
    // view has a different type, so the layout must contain every one of these IDs with the
    // expected classes.
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.top_title_view, "field 'navigationBar'", SelvaNoTopTitleView.class);
    target.mGridViewKind = Utils.findRequiredViewAsType(source, R.id.gridViewKind, "field 'mGridViewKind'", GridView.class);
    target.mIdFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'mIdFlowlayout'", TagFlowLayout.class);
    target.mLlKind = Utils.findRequiredViewAsType(source, R.id.llKind, "field 'mLlKind'", LinearLayout.class);
    // Fields bound with findRequiredView take a plain View, so only the view's presence is
    // checked, not its type.
    target.mViewType = Utils.findRequiredView(source, R.id.viewType, "field 'mViewType'");
    target.mRlKind = Utils.findRequiredViewAsType(source, R.id.rlKind, "field 'mRlKind'", RelativeLayout.class);
    target.mRlSpecListHeader = Utils.findRequiredViewAsType(source, R.id.rl_spec_list_header, "field 'mRlSpecListHeader'", RelativeLayout.class);
    target.mSpecListView = Utils.findRequiredViewAsType(source, R.id.specListView, "field 'mSpecListView'", SpecListView.class);
    target.mViewRule = Utils.findRequiredView(source, R.id.viewRule, "field 'mViewRule'");
    target.mGridViewType = Utils.findRequiredViewAsType(source, R.id.gridViewType, "field 'mGridViewType'", GridViewUnderScrollView.class);
    target.mLlPlantCategory = Utils.findRequiredViewAsType(source, R.id.llPlantCategory, "field 'mLlPlantCategory'", LinearLayout.class);
    target.mEtTreeNum = Utils.findRequiredViewAsType(source, R.id.et_tree_num, "field 'mEtTreeNum'", EditText.class);
    // The complete button is looked up once and used both as the confirmButton field and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.btComplete, "field 'confirmButton' and method 'onViewClicked'");
    target.confirmButton = Utils.castView(view, R.id.btComplete, "field 'confirmButton'", Button.class);
    confirmButtonView = view;
    // DebouncingOnClickListener suppresses repeat clicks delivered in quick succession, so a
    // double tap normally reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The remaining fields are bound after the listener; each lookup is independent, so their
    // order has no effect.
    target.lasLine = Utils.findRequiredView(source, R.id.lasLine, "field 'lasLine'");
    target.llBottomBtn = Utils.findRequiredViewAsType(source, R.id.llBottomBtn, "field 'llBottomBtn'", LinearLayout.class);
    target.tvEditCount = Utils.findRequiredViewAsType(source, R.id.tvEditCount, "field 'tvEditCount'", TextView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count_spec, "field 'tvTotalCount'", TextView.class);
    target.rlTreeNum = Utils.findRequiredViewAsType(source, R.id.rl_tree_num, "field 'rlTreeNum'", RelativeLayout.class);
    target.mNslv = Utils.findRequiredViewAsType(source, R.id.mNslv, "field 'mNslv'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    SpecificationsAc target = this.target;
    // A second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity holds none of these view references
    // afterwards.
    target.navigationBar = null;
    target.mGridViewKind = null;
    target.mIdFlowlayout = null;
    target.mLlKind = null;
    target.mViewType = null;
    target.mRlKind = null;
    target.mRlSpecListHeader = null;
    target.mSpecListView = null;
    target.mViewRule = null;
    target.mGridViewType = null;
    target.mLlPlantCategory = null;
    target.mEtTreeNum = null;
    target.confirmButton = null;
    target.lasLine = null;
    target.llBottomBtn = null;
    target.tvEditCount = null;
    target.tvTotalCount = null;
    target.rlTreeNum = null;
    target.mNslv = null;

    // Detaching the listener keeps a later click from calling into the activity after its fields
    // have been cleared.
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
  }
}
