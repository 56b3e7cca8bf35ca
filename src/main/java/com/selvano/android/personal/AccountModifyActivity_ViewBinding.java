/*
 * Connects the account-editing screen to its layout. The constructor looks up each required view
 * in the given root, stores it in a field of the activity, and attaches click listeners that
 * forward taps to the activity's handler methods. The views that get listeners are also kept in
 * this object's own fields so that unbind can detach them later. unbind reverses the constructor:
 * it nulls each injected field on the activity and removes each listener, and it can run only once
 * per instance.
 */
package com.selvano.android.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.ProgressWheel;
import com.selvano.android.R;
public class AccountModifyActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means unbind has already run.
   */
  private AccountModifyActivity target;

  /**
   * Views that carry click listeners are held here only so unbind can remove the listeners; the
   * activity never sees these fields.
   */
  private View fifthItemView;

  private View headIconView;

  private View firstItemView;

  private View secondItemView;

  private View thirdItemView;

  private View fourthItemView;

  private View logoutView;

  @UiThread
  public AccountModifyActivity_ViewBinding(final AccountModifyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the source view or the view is not of the
    // requested class; the quoted text names the field in that error.
    target.topTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_view, "field 'topTitleView'", SelvaNoTopTitleView.class);
    target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressWheel.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
    target.mWork = Utils.findRequiredViewAsType(source, R.id.work, "field 'mWork'", TextView.class);
    target.mTvRealName = Utils.findRequiredViewAsType(source, R.id.tv_realName, "field 'mTvRealName'", TextView.class);
    target.mRgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'mRgSex'", RadioGroup.class);
    target.mTvTelno = Utils.findRequiredViewAsType(source, R.id.tv_telno, "field 'mTvTelno'", TextView.class);
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    target.mMan = Utils.findRequiredViewAsType(source, R.id.man, "field 'mMan'", RadioButton.class);
    target.mWoman = Utils.findRequiredViewAsType(source, R.id.woman, "field 'mWoman'", RadioButton.class);
    // Views bound only for clicks are found without a type check, and the local variable view is
    // reused for each one.
    view = Utils.findRequiredView(source, R.id.ll_head_icon, "method 'onHeadIconClick'");
    headIconView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap does not reach the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHeadIconClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogout, "method 'onLogoutClick'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogoutClick();
      }
    });
    // The nickname, real name, phone and work rows all forward to the same onViewClicked, passing
    // the clicked view as the argument.
    view = Utils.findRequiredView(source, R.id.rl_nick_name, "method 'onViewClicked'");
    firstItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_realName, "method 'onViewClicked'");
    secondItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_telno, "method 'onViewClicked'");
    thirdItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_work, "method 'onViewClicked'");
    fourthItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_company, "method 'onViewClicked'");
    fifthItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the field into a local lets the method clear this.target first and still reach the
    // activity afterwards.
    AccountModifyActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the injected fields drops the activity's references to views that belong to a layout
    // being torn down.
    target.topTitleView = null;
    target.ivHeadIcon = null;
    target.progressBar = null;
    target.mTvNickName = null;
    target.mWork = null;
    target.mTvRealName = null;
    target.mRgSex = null;
    target.mTvTelno = null;
    target.mTvCompany = null;
    target.mMan = null;
    target.mWoman = null;

    // Removing the listeners drops each view's reference to its anonymous listener, which in turn
    // holds the activity.
    headIconView.setOnClickListener(null);
    headIconView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    firstItemView.setOnClickListener(null);
    firstItemView = null;
    secondItemView.setOnClickListener(null);
    secondItemView = null;
    thirdItemView.setOnClickListener(null);
    thirdItemView = null;
    fourthItemView.setOnClickListener(null);
    fourthItemView = null;
    fifthItemView.setOnClickListener(null);
    fifthItemView = null;
  }
}
