/*
 * Connects CompleteCompanyInfoActivity's view fields and click handling to a laid-out view tree,
 * and undoes that again. The constructor finds each required view by id, assigns it to the
 * activity's field and gives four clickable views a debouncing listener that forwards the click to
 * the activity's onClick. unbind clears those fields, detaches the listeners and drops the
 * activity reference, so a second call throws.
 */
package com.selvano.android.personal.company;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;

public class CompleteCompanyInfoActivity_ViewBinding implements Unbinder {
  private CompleteCompanyInfoActivity target;

  /**
   * Kept so that unbind can detach the click listeners; the province, go-main and publish views
   * have no field on the activity.
   */
  private View btnCompleteView;
  private View provinceSelectView;
  private View goMainView;
  private View publishView;

  @UiThread
  public CompleteCompanyInfoActivity_ViewBinding(CompleteCompanyInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type, so a layout change breaks binding at once rather than leaving a null field.
    target.tobBar = Utils.findRequiredViewAsType(source, R.id.tob_bar, "field 'tobBar'", SelvaNoTopTitleView.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.tvErrCompanyNameInput = Utils.findRequiredViewAsType(source, R.id.tv_err_company_name_input, "field 'tvErrCompanyNameInput'", TextView.class);
    target.tvCompanyCity = Utils.findRequiredViewAsType(source, R.id.tv_company_city, "field 'tvCompanyCity'", TextView.class);
    View view;
    // btn_complete is both a field and a click target, so it is found once, cast for the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'onClick'");
    target.btnComplete = Utils.castView(view, R.id.btn_complete, "field 'btnComplete'", Button.class);
    btnCompleteView = view;
    // The debouncing listener ignores rapid repeat clicks, which keeps a double tap from
    // submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.clComplete = Utils.findRequiredViewAsType(source, R.id.cl_complete, "field 'clComplete'", ConstraintLayout.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvMpNameCopy = Utils.findRequiredViewAsType(source, R.id.tv_mp_name_copy, "field 'tvMpNameCopy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_province_select, "method 'onClick'");
    provinceSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_main, "method 'onClick'");
    goMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "method 'onClick'");
    publishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CompleteCompanyInfoActivity target = this.target;
    // A cleared target marks the bindings as already released, so a second unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tobBar = null;
    target.etCompanyName = null;
    target.tvErrCompanyNameInput = null;
    target.tvCompanyCity = null;
    target.btnComplete = null;
    target.clComplete = null;
    target.tvCompanyName = null;
    target.tvMpNameCopy = null;

    // Listeners are removed so that the views no longer hold a path back to the activity.
    btnCompleteView.setOnClickListener(null);
    btnCompleteView = null;
    provinceSelectView.setOnClickListener(null);
    provinceSelectView = null;
    goMainView.setOnClickListener(null);
    goMainView = null;
    publishView.setOnClickListener(null);
    publishView = null;
  }
}
