/*
 * Binds the activity's annotated fields to views in the given layout and routes two clicks to its
 * methods. The constructor looks up each required view in source and assigns it to the matching
 * field on target. It attaches debounced click listeners that call onAddNameClick and
 * addNewTreeName. unbind undoes all of this and may be called once.
 */
package com.selvano.android.mytreewarehouse;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.collect.view.PinnedSectionListView;

public class ChooseMiaomuNameActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a non-null value means the bindings are still live.
   */
  private ChooseMiaomuNameActivity target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View addNameView;

  private View addNewView;

  @UiThread
  public ChooseMiaomuNameActivity_ViewBinding(final ChooseMiaomuNameActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source or the view has another type; the quoted field name
    // appears in that error.
    target.searchListview = Utils.findRequiredViewAsType(source, R.id.searchListview, "field 'searchListview'", ListView.class);
    target.lisview = Utils.findRequiredViewAsType(source, R.id.lisview, "field 'lisview'", PinnedSectionListView.class);
    target.list_index = Utils.findRequiredViewAsType(source, R.id.list_index, "field 'list_index'", LinearLayout.class);
    target.section_toast_layout = Utils.findRequiredViewAsType(source, R.id.section_toast_layout, "field 'section_toast_layout'", RelativeLayout.class);
    target.section_toast_text = Utils.findRequiredViewAsType(source, R.id.section_toast_text, "field 'section_toast_text'", TextView.class);
    target.etSearchName = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'etSearchName'", EditText.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rlNoData'", RelativeLayout.class);
    target.rlSuccess = Utils.findRequiredViewAsType(source, R.id.rl_success, "field 'rlSuccess'", RelativeLayout.class);
    target.tvSuccessHint = Utils.findRequiredViewAsType(source, R.id.tv_success_hint, "field 'tvSuccessHint'", TextView.class);
    // Found once and then cast, because the same view serves both a field and a click method.
    view = Utils.findRequiredView(source, R.id.tv_add_name, "field 'mTvAddName' and method 'onAddNameClick'");
    target.mTvAddName = Utils.castView(view, R.id.tv_add_name, "field 'mTvAddName'", TextView.class);
    addNameView = view;
    // The debouncing listener lets one click through and drops rapid repeats, so a double tap does
    // not open the dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddNameClick();
      }
    });
    target.tvAssociate = Utils.findRequiredViewAsType(source, R.id.tv_associate, "field 'tvAssociate'", TextView.class);
    target.llSearchNoData = Utils.findRequiredViewAsType(source, R.id.ll_search_no_data, "field 'llSearchNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_add_new, "field 'rbAddNew' and method 'addNewTreeName'");
    target.rbAddNew = Utils.castView(view, R.id.rb_add_new, "field 'rbAddNew'", RadioButton.class);
    addNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addNewTreeName();
      }
    });
  }

  /**
   * A second call throws, since target is nulled before the fields are cleared. Clearing the
   * fields and listeners drops the views' links to the activity.
   */
  @Override
  public void unbind() {
    ChooseMiaomuNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchListview = null;
    target.lisview = null;
    target.list_index = null;
    target.section_toast_layout = null;
    target.section_toast_text = null;
    target.etSearchName = null;
    target.rlNoData = null;
    target.rlSuccess = null;
    target.tvSuccessHint = null;
    target.mTvAddName = null;
    target.tvAssociate = null;
    target.llSearchNoData = null;
    target.rbAddNew = null;

    addNameView.setOnClickListener(null);
    addNameView = null;
    addNewView.setOnClickListener(null);
    addNewView = null;
  }
}
