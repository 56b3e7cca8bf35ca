/*
 * Connects FastPublishActivity01's name field, company row, location label, radio group, error tip
 * and Next button to the layout. It sends taps on Next and on the location row to the activity's
 * click methods. Each lookup throws when the id is missing or the view has the wrong type. The two
 * tapped views are kept so unbind can remove their listeners.
 */
package com.selvano.android.mytreewarehouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;

/**
 * 第一步填写 企业名称，地址，苗圃数详情
 *
 */
public class FastPublishActivity01_ViewBinding implements Unbinder {
  private FastPublishActivity01 target;

  private View btnNextView;

  /**
   * The location row has no activity field, so this reference is the only way unbind reaches it.
   */
  private View rlLocationView;

  @UiThread
  public FastPublishActivity01_ViewBinding(final FastPublishActivity01 target, View source) {
    this.target = target;

    View view;
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.etCompanyName, "field 'etCompanyName'", EditText.class);
    target.companyRow = Utils.findRequiredViewAsType(source, R.id.company_row, "field 'companyRow'", LinearLayout.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, 2131299094, "field 'tvLocation'", TextView.class);
    target.mRgMiaopuShu = Utils.findRequiredViewAsType(source, R.id.rg_miaopu_shu, "field 'mRgMiaopuShu'", RadioGroup.class);
    // The activity declares this field as a plain View, so no cast is needed.
    target.fl_error_tips = Utils.findRequiredView(source, R.id.error_tips, "field 'fl_error_tips'");
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onNextClick'");
    // btnNext is also a plain View, so the found view is assigned directly, without castView.
    target.btnNext = view;
    btnNextView = view;
    // The debouncing listener drops repeated quick taps, so one burst of taps calls onNextClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onNextClick();
			}
		});
    view = Utils.findRequiredView(source, R.id.rlLocation, "method 'onSetCompanyLocationClick'");
    rlLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onSetCompanyLocationClick();
			}
		});
  }

  @Override
  @CallSuper
  public void unbind() {
    FastPublishActivity01 target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCompanyName = null;
    target.companyRow = null;
    target.tvLocation = null;
    target.mRgMiaopuShu = null;
    target.fl_error_tips = null;
    target.btnNext = null;

    // Both listeners capture the activity, so they are removed to release it.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    rlLocationView.setOnClickListener(null);
    rlLocationView = null;
  }
}
