/*
 * Attaches a LoginActivity's view fields to views found under a source view, and sends clicks from
 * eight views to the activity's onViewClicked handlers. The constructor looks up each view by ID
 * and assigns it to the matching activity field. For each clickable view it also keeps the view in
 * a private field so unbind can detach the listener later. Seven of those listeners pass the
 * clicked view to onViewClicked(View); one calls the no-argument overload. unbind clears every
 * field and listener and may run only once.
 */
package com.selvano.android.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.solrevel.zcountdownviewlib.SingleCountDownView;

import com.selvano.android.R;
import com.xw.repo.XEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private LoginActivity target;

  /**
   * Each viewNNN field holds a view that received a click listener. It is kept only so unbind can
   * remove that listener; views bound just as fields are not stored here.
   */
  private View view2131296676;

  private View view2131298453;

  private View view2131298582;

  private View view2131299321;

  private View view2131299673;

  private View view2131300859;

  private View view2131301596;

  private View view2131301597;

  /**
   * Lookups run in source order on the UI thread. A missing ID, or a view of the wrong class,
   * throws and stops binding, so the layout must contain every view listed here.
   */
  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view and casts it in one step. The quoted string only names
    // the field in the exception message when the lookup fails.
    target.mImageView2 = Utils.findRequiredViewAsType(source, R.id.mImageView2, "field 'mImageView2'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.mIvBack, "field 'mIvBack'", ImageView.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.v0 = Utils.findRequiredView(source, R.id.v0, "field 'v0'");
    target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
    target.rlTvView0 = Utils.findRequiredViewAsType(source, R.id.rl_tv_view0, "field 'rlTvView0'", RelativeLayout.class);
    target.etInputNum = Utils.findRequiredViewAsType(source, R.id.et_input_num, "field 'etInputNum'", XEditText.class);
    target.etInputPasswd = Utils.findRequiredViewAsType(source, R.id.et_input_passwd, "field 'etInputPasswd'", XEditText.class);
    target.rlPasswd = Utils.findRequiredViewAsType(source, R.id.rl_passwd, "field 'rlPasswd'", RelativeLayout.class);
    target.login_desc_lab = Utils.findRequiredViewAsType(source, R.id.login_desc_lab, "field 'login_desc_lab'", TextView.class);
    target.rlVerifyCode = Utils.findRequiredViewAsType(source, R.id.rl_verify_code, "field 'rlVerifyCode'", RelativeLayout.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    // When a view is both a field and a click target, it is found once and cast separately for the
    // field. The uncast reference is stored for unbind.
    view = Utils.findRequiredView(source, R.id.time_validation, "field 'singleCountDownView' and method 'onViewClicked'");
    target.singleCountDownView = Utils.castView(view, R.id.time_validation, "field 'singleCountDownView'", SingleCountDownView.class);
    view2131299673 = view;
    // DebouncingOnClickListener drops a click that arrives in the same frame as one just handled,
    // so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets the one shared onViewClicked(View) tell which control
        // fired.
        target.onViewClicked(p0);
      }
    });
    target.llInputView = Utils.findRequiredViewAsType(source, R.id.ll_input_view, "field 'llInputView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnLoginAndReg, "field 'btnLoginAndReg' and method 'onViewClicked'");
    target.btnLoginAndReg = Utils.castView(view, R.id.btnLoginAndReg, "field 'btnLoginAndReg'", Button.class);
    view2131296676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ver_code_login, "field 'llVerCodeLogin' and method 'onViewClicked'");
    target.llVerCodeLogin = Utils.castView(view, R.id.ll_ver_code_login, "field 'llVerCodeLogin'", LinearLayout.class);
    view2131298582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pass_login, "field 'llPassLogin' and method 'onViewClicked'");
    target.llPassLogin = Utils.castView(view, R.id.ll_pass_login, "field 'llPassLogin'", LinearLayout.class);
    view2131298453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVerCodeLogin = Utils.findRequiredViewAsType(source, R.id.tv_ver_code_login, "field 'tvVerCodeLogin'", TextView.class);
    target.tvPassLogin = Utils.findRequiredViewAsType(source, R.id.tv_pass_login, "field 'tvPassLogin'", TextView.class);
    target.verCodeIndicator = Utils.findRequiredView(source, R.id.ver_code_indicator, "field 'verCodeIndicator'");
    target.passLoginIndicator = Utils.findRequiredView(source, R.id.pass_login_indicator, "field 'passLoginIndicator'");
    target.rlLoginContent = Utils.findRequiredViewAsType(source, R.id.rl_login_content, "field 'rlLoginContent'", LinearLayout.class);
    target.ckAgree = Utils.findRequiredViewAsType(source, R.id.ckAgree, "field 'ckAgree'", CheckBox.class);
    target.tvPnumErrorTips = Utils.findRequiredViewAsType(source, R.id.tv_p_num_error_tips, "field 'tvPnumErrorTips'", TextView.class);
    target.tvPDerrorTips = Utils.findRequiredViewAsType(source, R.id.tv_p_d_error_tips, "field 'tvPDerrorTips'", TextView.class);
    // This click target is looked up by a raw numeric ID instead of an R.id constant. It has no
    // activity field and is stored only for listener removal.
    view = Utils.findRequiredView(source, 2131299321, "method 'onViewClicked'");
    view2131299321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike every other listener here, this one calls the no-argument onViewClicked, so this
        // click never goes through the View-based branch.
        target.onViewClicked();
      }
    });
    // tv_weixin_login, tv_horizontal_line and tv_bottom_login_type are click-only: no activity
    // field, same onViewClicked(View) handler.
    view = Utils.findRequiredView(source, R.id.tv_weixin_login, "method 'onViewClicked'");
    view2131301597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_horizontal_line, "method 'onViewClicked'");
    view2131300859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_login_type, "method 'onViewClicked'");
    view2131301596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before the field is cleared, so the activity's fields can still
    // be nulled after this binding is marked cleared.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the activity's references into the view tree. Any use of
    // these fields after unbind sees null.
    target.mImageView2 = null;
    target.mIvBack = null;
    target.textView7 = null;
    target.v0 = null;
    target.v1 = null;
    target.rlTvView0 = null;
    target.etInputNum = null;
    target.etInputPasswd = null;
    target.rlPasswd = null;
    target.login_desc_lab = null;
    target.rlVerifyCode = null;
    target.etVerifyCode = null;
    target.singleCountDownView = null;
    target.llInputView = null;
    target.btnLoginAndReg = null;
    target.llVerCodeLogin = null;
    target.llPassLogin = null;
    target.tvVerCodeLogin = null;
    target.tvPassLogin = null;
    target.verCodeIndicator = null;
    target.passLoginIndicator = null;
    target.rlLoginContent = null;
    target.ckAgree = null;
    target.tvPnumErrorTips = null;
    target.tvPDerrorTips = null;

    // Each listener captures target, so it is removed from its view before the stored reference is
    // dropped; otherwise the views would keep the activity reachable.
    view2131299673.setOnClickListener(null);
    view2131299673 = null;
    view2131296676.setOnClickListener(null);
    view2131296676 = null;
    view2131298582.setOnClickListener(null);
    view2131298582 = null;
    view2131298453.setOnClickListener(null);
    view2131298453 = null;
    view2131299321.setOnClickListener(null);
    view2131299321 = null;
    view2131301597.setOnClickListener(null);
    view2131301597 = null;
    view2131300859.setOnClickListener(null);
    view2131300859 = null;
    view2131301596.setOnClickListener(null);
    view2131301596 = null;
  }
}
