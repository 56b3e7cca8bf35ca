/*
 * Binds SuggestActivity's views: the constructor looks up six views in the given source view,
 * stores them in the activity's fields and gives the confirm button a click listener that calls
 * the activity's onViewClicked. unbind reverses this by clearing those fields and the listener,
 * and it works only once per binding.
 */
package com.selvano.android.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;

public class SuggestActivity_ViewBinding implements Unbinder {
  private SuggestActivity target;

  /**
   * Kept only so unbind can detach the confirm listener, because the activity has no field for
   * this button.
   */
  private View confirmView;

  @UiThread
  public SuggestActivity_ViewBinding(final SuggestActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", SelvaNoTopTitleView.class);
    target.mEdInfo = Utils.findRequiredViewAsType(source, R.id.ed_info, "field 'mEdInfo'", EditText.class);
    target.mEdPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'mEdPhone'", EditText.class);
    target.mTvTot = Utils.findRequiredViewAsType(source, R.id.tv_tot, "field 'mTvTot'", TextView.class);
    target.mSvLay = Utils.findRequiredViewAsType(source, R.id.sv_lay, "field 'mSvLay'", ScrollView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cofirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SuggestActivity target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mEdInfo = null;
    target.mEdPhone = null;
    target.mTvTot = null;
    target.mSvLay = null;
    target.tvTip = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
