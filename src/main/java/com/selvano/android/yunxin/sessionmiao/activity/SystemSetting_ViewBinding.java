/*
 * Connects the views of a SystemSetting screen to its fields and click handlers, in the
 * ButterKnife Unbinder style. The constructor looks up each required view under a source view.
 * Where the target keeps a typed field, it casts the view into that field. Where the view is
 * clickable, it installs a DebouncingOnClickListener that forwards the click to a handler method
 * on the target. Views that get a listener are also kept in this object's fields so unbind can
 * later detach them, and unbind clears both those fields and the target's view fields.
 */
package com.selvano.android.yunxin.sessionmiao.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.R;
public class SystemSetting_ViewBinding implements Unbinder {
  /**
   * The screen being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private SystemSetting target;

  /**
   * Each View field like this holds a view that received a click listener, kept only so unbind can
   * remove that listener; views bound only to target fields are not stored here.
   */
  private View viewCheckbox;

  private View viewCha;

  private View viewPasswdSetting;

  private View viewClick1;

  private View viewClick2;

  private View viewClick3;

  private View viewClick4;

  private View viewBindOfficialAccount;

  private View viewSetCompany;

  private View viewPhone;

  private View viewModifyPassword;

  private View viewChangeMobile;

  private View viewWarehouse;

  private View viewMlp;

  private View viewMmp;

  @UiThread
  public SystemSetting_ViewBinding(SystemSetting target) {
    // Uses the window's decor view as the search root, so every id looked up below must exist
    // somewhere in the screen's whole view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemSetting_ViewBinding(final SystemSetting target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted string only names the field in that error message.
    target.mTopTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_view, "field 'mTopTitleView'", SelvaNoTopTitleView.class);
    // The checkbox is both a field and a click target, so it is found once, cast into the field,
    // and that same instance then gets the listener.
    view = Utils.findRequiredView(source, R.id.checkbox, "field 'mCheckbox' and method 'onViewClicked'");
    target.mCheckbox = Utils.castView(view, R.id.checkbox, "field 'mCheckbox'", CheckBox.class);
    viewCheckbox = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still pending on the main thread, so quick repeat taps reach the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through, so one onViewClicked handler can serve several
        // different views.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cha, "field 'mCha' and method 'onViewClicked'");
    target.mCha = Utils.castView(view, R.id.cha, "field 'mCha'", TextView.class);
    viewCha = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views are only assigned to target fields and get no listener, so unbind just nulls
    // them.
    target.curVersion = Utils.findRequiredViewAsType(source, R.id.tv_verison, "field 'curVersion'", TextView.class);
    target.newVersion = Utils.findRequiredViewAsType(source, R.id.tv_customize_software_version, "field 'newVersion'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.mTvWechatName = Utils.findRequiredViewAsType(source, R.id.tv_wechat_name, "field 'mTvWechatName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.password_setting, "field 'mPasswdSetting' and method 'onViewClicked'");
    target.mPasswdSetting = Utils.castView(view, R.id.password_setting, "field 'mPasswdSetting'", LinearLayout.class);
    viewPasswdSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOfficialAccountName = Utils.findRequiredViewAsType(source, R.id.tv_official_account_name, "field 'tvOfficialAccountName'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.ll_tips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'll_tips'", LinearLayout.class);
    // Views bound only to a method are found with findRequiredView and never cast, since no typed
    // field receives them.
    view = Utils.findRequiredView(source, R.id.rl_software_update, "method 'onViewClicked'");
    viewClick1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clearcache, "method 'onViewClicked'");
    viewClick2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
    viewClick3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This lookup uses a plain integer id instead of an R.id constant, and its listener calls the
    // no-argument onViewClicked, so the clicked view is not handed on.
    view = Utils.findRequiredView(source, 2131299325, "method 'onViewClicked'");
    viewClick4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // From here on, each view forwards to its own no-argument handler, so the listener itself
    // fixes which action runs.
    view = Utils.findRequiredView(source, R.id.tv_cancel_bind_official_account, "method 'onBindOfficialAccount'");
    viewBindOfficialAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindOfficialAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_company, "method 'onSetCompanyCick'");
    viewSetCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSetCompanyCick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_phone, "method 'onPhoneClick'");
    viewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPhoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_mobile, "method 'onChangeMobileClick'");
    viewChangeMobile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangeMobileClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_miaopu_management, "method 'onWarehouseClick'");
    viewWarehouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWarehouseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_password, "method 'onModifyPasswordClick'");
    viewModifyPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onModifyPasswordClick();
      }
    });
    view = Utils.findRequiredView(source, 2131301004, "method 'mlp'");
    viewMlp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mlp();
      }
    });
    view = Utils.findRequiredView(source, 2131301051, "method 'mmp'");
    viewMmp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mmp();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local and nulls the field before any cleanup, so a repeated unbind
    // fails fast with IllegalStateException instead of running the cleanup twice.
    SystemSetting target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's view fields stops the screen from holding its views after unbinding.
    target.mTopTitleView = null;
    target.mCheckbox = null;
    target.mCha = null;
    target.curVersion = null;
    target.newVersion = null;
    target.tvNumber = null;
    target.mTvWechatName = null;
    target.mPasswdSetting = null;
    target.tvOfficialAccountName = null;
    target.tv_tips = null;
    target.ll_tips = null;

    // Each stored view has its listener removed before its field is nulled, because the anonymous
    // listeners capture the target and would otherwise keep a path from the view back to it.
    viewCheckbox.setOnClickListener(null);
    viewCheckbox = null;
    viewCha.setOnClickListener(null);
    viewCha = null;
    viewPasswdSetting.setOnClickListener(null);
    viewPasswdSetting = null;
    viewClick1.setOnClickListener(null);
    viewClick1 = null;
    viewClick2.setOnClickListener(null);
    viewClick2 = null;
    viewClick3.setOnClickListener(null);
    viewClick3 = null;
    viewClick4.setOnClickListener(null);
    viewClick4 = null;
    viewBindOfficialAccount.setOnClickListener(null);
    viewBindOfficialAccount = null;
    viewSetCompany.setOnClickListener(null);
    viewSetCompany = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
    viewModifyPassword.setOnClickListener(null);
    viewModifyPassword = null;
    viewChangeMobile.setOnClickListener(null);
    viewChangeMobile = null;
    viewWarehouse.setOnClickListener(null);
    viewWarehouse = null;
    viewMlp.setOnClickListener(null);
    viewMlp = null;
    // After this final pair, none of the fifteen views that received a listener in the constructor
    // still holds one.
    viewMmp.setOnClickListener(null);
    viewMmp = null;
  }
}
