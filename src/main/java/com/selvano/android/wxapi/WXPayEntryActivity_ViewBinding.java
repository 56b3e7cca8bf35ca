/*
 * ButterKnife binding for WXPayEntryActivity. The constructor looks up each required view by id,
 * assigns it to the activity's field and routes finish-button clicks to onViewClicked, and unbind
 * reverses all of this. A missing view or a view of the wrong type makes the lookup throw, and the
 * message names the field.
 */
package com.selvano.android.wxapi;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class WXPayEntryActivity_ViewBinding implements Unbinder {
  private WXPayEntryActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View btFinishView;

  @UiThread
  public WXPayEntryActivity_ViewBinding(final WXPayEntryActivity target, View source) {
    this.target = target;

    View view;
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", ConstraintLayout.class);
    target.mTvPaySta = Utils.findRequiredViewAsType(source, R.id.tv_pay_sta, "field 'mTvPaySta'", TextView.class);
    target.mTvPayPath = Utils.findRequiredViewAsType(source, R.id.tv_pay_path, "field 'mTvPayPath'", TextView.class);
    target.mTvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'mTvPayMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_finish, "field 'btFinish' and method 'onViewClicked'");
    target.btFinish = Utils.castView(view, R.id.bt_finish, "field 'btFinish'", Button.class);
    btFinishView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WXPayEntryActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.mTvPaySta = null;
    target.mTvPayPath = null;
    target.mTvPayMoney = null;
    target.btFinish = null;

    btFinishView.setOnClickListener(null);
    btFinishView = null;
  }
}
