/*
 * Binds the older search filter screen's views to its activity and wires ten clickable views to
 * handler methods. The constructor resolves twelve fields by id under the given root, each checked
 * against its expected type. For each clickable view, it stores the view privately and attaches a
 * debouncing listener that forwards to the named handler on the target. unbind clears the target,
 * nulls all twelve fields and detaches the ten listeners, in that order. A second call fails
 * because the target is already gone.
 */
package com.selvano.android.search;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;

public class SearchFilterActivity_ViewBinding implements Unbinder {
  private SearchFilterActivity target;

  /**
   * Each of these ten fields holds a clickable view only so unbind can remove its listener. Three
   * of them, city select, location below and commit, have no matching field on the activity.
   */
  private View viewInputTypeSwitcher;

  private View viewNoLimit;

  private View viewRong;

  private View viewDi;

  private View viewY;

  private View viewNoLimitCertificate;

  private View viewHasertificate;

  private View viewCitySelect;

  private View viewLocationBelow;

  private View viewCommit;

  /**
   * Every lookup here is required, so a layout missing any of these ids makes construction throw.
   * Binding never completes with some fields left null.
   */
  @UiThread
  public SearchFilterActivity_ViewBinding(final SearchFilterActivity target, View source) {
    this.target = target;

    View view;
    // The title view is checked against the custom title class. A layout that puts a different
    // view type at this id fails here rather than at first use.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", SelvaNoTopTitleView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.llFilterGuiGe = Utils.findRequiredViewAsType(source, R.id.ll_filter_guige, "field 'llFilterGuiGe'", LinearLayout.class);
    target.llFilterPrice = Utils.findRequiredViewAsType(source, R.id.ll_filter_price, "field 'llFilterPrice'", LinearLayout.class);
    // The same found view serves both the field and the listener. This keeps the field and the
    // click target pointing at one instance.
    view = Utils.findRequiredView(source, R.id.input_type_switcher, "field 'tvInputTypeSwitcher' and method 'onInputSwitcherClick'");
    target.tvInputTypeSwitcher = Utils.castView(view, R.id.input_type_switcher, "field 'tvInputTypeSwitcher'", TextView.class);
    viewInputTypeSwitcher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInputSwitcherClick();
      }
    });
    target.mTvLocationBelow = Utils.findRequiredViewAsType(source, R.id.tvLocationBelow, "field 'mTvLocationBelow'", TextView.class);
    // These four type options each bind both a field and their own handler. The activity can
    // therefore restyle the options while responding to the tapped one.
    view = Utils.findRequiredView(source, R.id.tvNoLimit, "field 'tvNoLimit' and method 'onTypeNoLimitClick'");
    target.tvNoLimit = Utils.castView(view, R.id.tvNoLimit, "field 'tvNoLimit'", TextView.class);
    viewNoLimit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTypeNoLimitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRong, "field 'tvRong' and method 'onTypeRongClick'");
    target.tvRong = Utils.castView(view, R.id.tvRong, "field 'tvRong'", TextView.class);
    viewRong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTypeRongClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDi, "field 'tvDi' and method 'onTypeDiClick'");
    target.tvDi = Utils.castView(view, R.id.tvDi, "field 'tvDi'", TextView.class);
    viewDi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTypeDiClick();
      }
    });
    // The handler name differs from the field name here, and the binding uses both as they stand.
    view = Utils.findRequiredView(source, R.id.tvY, "field 'tvY' and method 'onTypeYiClick'");
    target.tvY = Utils.castView(view, R.id.tvY, "field 'tvY'", TextView.class);
    viewY = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTypeYiClick();
      }
    });
    // The two certificate options follow the same pattern as the type options, with one handler
    // each.
    view = Utils.findRequiredView(source, R.id.tvNoLimitCertificate, "field 'tvNoLimitCertificate' and method 'onNoLimitCertClick'");
    target.tvNoLimitCertificate = Utils.castView(view, R.id.tvNoLimitCertificate, "field 'tvNoLimitCertificate'", TextView.class);
    viewNoLimitCertificate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNoLimitCertClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHasertificate, "field 'tvHasertificate' and method 'onHasCertClick'");
    target.tvHasertificate = Utils.castView(view, R.id.tvHasertificate, "field 'tvHasertificate'", TextView.class);
    viewHasertificate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHasCertClick();
      }
    });
    // City selection is a click-only binding, so the activity never sees this view as a field.
    view = Utils.findRequiredView(source, R.id.rlCitySelect, "method 'onChooseCityClick'");
    viewCitySelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChooseCityClick();
      }
    });
    // The row below the location gets a click handler that opens town selection. The text inside
    // it is bound separately to mTvLocationBelow above.
    view = Utils.findRequiredView(source, R.id.rlLocationBelow, "method 'onSelectTown'");
    viewLocationBelow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectTown();
      }
    });
    // The commit button's listener is the last one attached. unbind also detaches it last.
    view = Utils.findRequiredView(source, R.id.btnCommit, "method 'onCommitClick'");
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFilterActivity target = this.target;
    // Nulling target first guards against double unbinding. Any later call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the field references lets the views be released even while the activity object
    // lives on.
    target.titleView = null;
    target.tvLocation = null;
    target.llFilterGuiGe = null;
    target.llFilterPrice = null;
    target.tvInputTypeSwitcher = null;
    target.mTvLocationBelow = null;
    target.tvNoLimit = null;
    target.tvRong = null;
    target.tvDi = null;
    target.tvY = null;
    target.tvNoLimitCertificate = null;
    target.tvHasertificate = null;

    // Listeners are cleared on each stored view before the reference is dropped. This removes
    // every captured reference to the activity.
    viewInputTypeSwitcher.setOnClickListener(null);
    viewInputTypeSwitcher = null;
    viewNoLimit.setOnClickListener(null);
    viewNoLimit = null;
    viewRong.setOnClickListener(null);
    viewRong = null;
    viewDi.setOnClickListener(null);
    viewDi = null;
    viewY.setOnClickListener(null);
    viewY = null;
    viewNoLimitCertificate.setOnClickListener(null);
    viewNoLimitCertificate = null;
    viewHasertificate.setOnClickListener(null);
    viewHasertificate = null;
    viewCitySelect.setOnClickListener(null);
    viewCitySelect = null;
    viewLocationBelow.setOnClickListener(null);
    viewLocationBelow = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
