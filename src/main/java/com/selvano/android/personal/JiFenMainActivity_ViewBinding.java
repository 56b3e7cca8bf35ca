/*
 * Binds the views of a JiFenMainActivity layout onto the activity's fields and wires their click
 * handlers, then undoes all of it on unbind. The constructor looks up every view from the source
 * root and assigns nineteen typed fields, plus rlFirstShare, which is both a field and a click
 * target. Twelve clickable views are kept in private fields so that unbind can detach their
 * listeners. Nine of them forward to onViewClicked(View), and three call no-argument handlers.
 * unbind must run once, after the constructor, because a second call throws.
 */
package com.selvano.android.personal;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jc.mycommonbase.R;

public class JiFenMainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null marks the binding as already
   * released.
   */
  private JiFenMainActivity target;

  /**
   * This field and the eleven below each hold a click target so that unbind can remove the
   * listener, which captures target.
   */
  private View viewRlFirstShare;

  private View viewRlRecord;

  private View viewRlGet;

  private View viewRlShop;

  private View viewRlPrivilege;

  private View viewRlSign;

  private View viewRlOnceSign;

  private View viewRlWakeup;

  private View viewRlUpzhifu;

  private View viewIvOneMore;

  private View viewTvMiaobirules;

  private View viewIbFinish;

  /**
   * Must run on the main thread. Each findRequiredViewAsType call throws if the id is absent or
   * the view has another class, and the quoted description names the field in that error, so a
   * layout change fails here at bind time rather than as a later null field.
   */
  @UiThread
  public JiFenMainActivity_ViewBinding(final JiFenMainActivity target, View source) {
    this.target = target;

    View view;
    target.mTvJifenSum = Utils.findRequiredViewAsType(source, R.id.tv_jifen_sum, "field 'mTvJifenSum'", TextView.class);
    target.mTvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'mTvLogin'", TextView.class);
    target.mtvAddFriend = Utils.findRequiredViewAsType(source, R.id.tv_addfirend, "field 'mtvAddFriend'", TextView.class);
    target.mTvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mTvShare'", TextView.class);
    target.mTvWatchCom = Utils.findRequiredViewAsType(source, R.id.tv_watchcom, "field 'mTvWatchCom'", TextView.class);
    target.mTvUpdateSeedling = Utils.findRequiredViewAsType(source, R.id.tv_update_seedling, "field 'mTvUpdateSeedling'", TextView.class);
    target.mLlEverydayTask = Utils.findRequiredViewAsType(source, R.id.ll_everyday_task, "field 'mLlEverydayTask'", LinearLayout.class);
    target.mLlManagerTask = Utils.findRequiredViewAsType(source, R.id.ll_manager_task, "field 'mLlManagerTask'", LinearLayout.class);
    target.mLlLoseTask = Utils.findRequiredViewAsType(source, R.id.ll_lose_task, "field 'mLlLoseTask'", LinearLayout.class);
    target.mIvEveydayTask = Utils.findRequiredViewAsType(source, R.id.check_evey, "field 'mIvEveydayTask'", CheckBox.class);
    target.mIvManager = Utils.findRequiredViewAsType(source, R.id.check_manager, "field 'mIvManager'", CheckBox.class);
    target.mIvLose = Utils.findRequiredViewAsType(source, R.id.check_lost, "field 'mIvLose'", CheckBox.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.nsl = Utils.findRequiredViewAsType(source, R.id.nsl, "field 'nsl'", NestedScrollView.class);
    target.tvJifenType = Utils.findRequiredViewAsType(source, R.id.tv_jifen_type, "field 'tvJifenType'", TextView.class);
    // Fetched untyped first because the same view serves both the rlFirstShare field and a click
    // binding; castView then checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_first_share, "field 'rlFirstShare' and method 'onViewClicked'");
    target.rlFirstShare = Utils.castView(view, R.id.rl_first_share, "field 'rlFirstShare'", RelativeLayout.class);
    viewRlFirstShare = view;
    // The debouncing listener drops a click that arrives before it re-enables itself, so a double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view so that the one onViewClicked(View) method can tell by its id
        // which row was tapped.
        target.onViewClicked(v);
      }
    });
    // This target and the next seven have no field on the activity and are found by a raw integer
    // id; only the listener reference is kept, for unbind.
    view = Utils.findRequiredView(source, 2131299126, "method 'onViewClicked'");
    viewRlRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131299104, "method 'onViewClicked'");
    viewRlGet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131299367, "method 'onViewClicked'");
    viewRlShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131299313, "method 'onViewClicked'");
    viewRlPrivilege = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131299377, "method 'onViewClicked'");
    viewRlSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131299423, "method 'onViewClicked'");
    viewRlOnceSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131299457, "method 'onViewClicked'");
    viewRlWakeup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131299441, "method 'onViewClicked'");
    viewRlUpzhifu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Calls the no-argument onViewClicked overload, which is a separate method from the View
    // version used above.
    view = Utils.findRequiredView(source, R.id.iv_one_more, "method 'onViewClicked'");
    viewIvOneMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_miaobirules, "method 'onTvMiaoBiRulesClicked'");
    viewTvMiaobirules = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvMiaoBiRulesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_finish, "method 'onFinshClicked'");
    viewIbFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFinshClicked();
      }
    });
  }

  /**
   * Reads and clears target before touching anything else, so a second call fails fast with
   * IllegalStateException instead of running the cleanup twice.
   */
  @Override
  public void unbind() {
    JiFenMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity holds none of these views after
    // unbind.
    target.mTvJifenSum = null;
    target.mTvLogin = null;
    target.mtvAddFriend = null;
    target.mTvShare = null;
    target.mTvWatchCom = null;
    target.mTvUpdateSeedling = null;
    target.mLlEverydayTask = null;
    target.mLlManagerTask = null;
    target.mLlLoseTask = null;
    target.mIvEveydayTask = null;
    target.mIvManager = null;
    target.mIvLose = null;
    target.toolbar = null;
    target.toolbarLayout = null;
    target.appBar = null;
    target.cardView = null;
    target.llContent = null;
    target.nsl = null;
    target.tvJifenType = null;
    target.rlFirstShare = null;

    // Each stored view gets a null listener before its reference is dropped; skipping this would
    // leave the anonymous listener, and through it target, attached to the view.
    viewRlFirstShare.setOnClickListener(null);
    viewRlFirstShare = null;
    viewRlRecord.setOnClickListener(null);
    viewRlRecord = null;
    viewRlGet.setOnClickListener(null);
    viewRlGet = null;
    viewRlShop.setOnClickListener(null);
    viewRlShop = null;
    viewRlPrivilege.setOnClickListener(null);
    viewRlPrivilege = null;
    viewRlSign.setOnClickListener(null);
    viewRlSign = null;
    viewRlOnceSign.setOnClickListener(null);
    viewRlOnceSign = null;
    viewRlWakeup.setOnClickListener(null);
    viewRlWakeup = null;
    viewRlUpzhifu.setOnClickListener(null);
    viewRlUpzhifu = null;
    viewIvOneMore.setOnClickListener(null);
    viewIvOneMore = null;
    viewTvMiaobirules.setOnClickListener(null);
    viewTvMiaobirules = null;
    viewIbFinish.setOnClickListener(null);
    viewIbFinish = null;
  }
}
