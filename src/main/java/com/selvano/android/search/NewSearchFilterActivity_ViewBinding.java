/*
 * Binds the search filter screen's views to the activity's fields and wires four clickable views
 * to its handler methods. The constructor looks up each view by id under the given root and
 * assigns the typed view to the matching target field. For each clickable view, it keeps the view
 * in a private field and attaches a debouncing listener that calls the handler on the target.
 * unbind reverses this: it drops the target, nulls the nine bound fields and detaches the four
 * listeners. It can run only once per binding.
 */
package com.selvano.android.search;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class NewSearchFilterActivity_ViewBinding implements Unbinder {
  private NewSearchFilterActivity target;

  /**
   * These four references exist only so unbind can detach the listeners set in the constructor.
   * The activity itself has no field for three of these views.
   */
  private View viewInputTypeSwitcher;

  private View viewCitySelect;

  private View viewCommit;

  private View viewBack;

  @UiThread
  public NewSearchFilterActivity_ViewBinding(final NewSearchFilterActivity target, View source) {
    this.target = target;

    View view;
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.llFilterGuiGe = Utils.findRequiredViewAsType(source, R.id.ll_filter_guige, "field 'llFilterGuiGe'", LinearLayout.class);
    // The view is looked up once and then cast, so the same view instance backs both the field and
    // the click handler. A missing id or a view that is not a TextView makes the lookup throw
    // instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.input_type_switcher, "field 'tvInputTypeSwitcher' and method 'onInputSwitcherClick'");
    target.tvInputTypeSwitcher = Utils.castView(view, R.id.input_type_switcher, "field 'tvInputTypeSwitcher'", TextView.class);
    viewInputTypeSwitcher = view;
    // The debouncing listener drops clicks that arrive too soon after a previous one, so a fast
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInputSwitcherClick();
      }
    });
    target.btnRestartSet = Utils.findRequiredViewAsType(source, R.id.btnRestartSet, "field 'btnRestartSet'", Button.class);
    target.rg0 = Utils.findRequiredViewAsType(source, R.id.rg_0, "field 'rg0'", RadioGroup.class);
    target.cb0 = Utils.findRequiredViewAsType(source, R.id.cb_0, "field 'cb0'", CheckBox.class);
    target.cb1 = Utils.findRequiredViewAsType(source, R.id.cb_1, "field 'cb1'", CheckBox.class);
    target.cb2 = Utils.findRequiredViewAsType(source, R.id.cb_2, "field 'cb2'", CheckBox.class);
    target.etSearchFilter = Utils.findRequiredViewAsType(source, R.id.etSearchFilter, "field 'etSearchFilter'", EditText.class);
    // Only a click handler is bound here, so this view is kept in the private field alone and
    // never assigned to the activity.
    view = Utils.findRequiredView(source, R.id.rlCitySelect, "method 'onChooseCityClick'");
    viewCitySelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChooseCityClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCommit, "method 'onCommitClick'");
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onGoBackSearchClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGoBackSearchClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSearchFilterActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw straight away, rather than
    // nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLocation = null;
    target.llFilterGuiGe = null;
    target.tvInputTypeSwitcher = null;
    target.btnRestartSet = null;
    target.rg0 = null;
    target.cb0 = null;
    target.cb1 = null;
    target.cb2 = null;
    target.etSearchFilter = null;

    // The listeners capture the activity, so they are removed before the view references are
    // dropped. Otherwise the views would keep the activity reachable.
    viewInputTypeSwitcher.setOnClickListener(null);
    viewInputTypeSwitcher = null;
    viewCitySelect.setOnClickListener(null);
    viewCitySelect = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
