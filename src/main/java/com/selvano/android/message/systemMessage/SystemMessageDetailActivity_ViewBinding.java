/*
 * Connects SystemMessageDetailActivity to its layout. The constructor stores eight looked-up views
 * in the activity's fields and makes the refuse and accept views call onRefuse and onAccept when
 * clicked. unbind undoes both and may run only once per binding.
 */
package com.selvano.android.message.systemMessage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;

public class SystemMessageDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null afterwards marks the binding as released.
   */
  private SystemMessageDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener; acceptView is kept for the same reason.
   */
  private View refuseView;

  private View acceptView;

  @UiThread
  public SystemMessageDetailActivity_ViewBinding(final SystemMessageDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id or the view has another class, so all
    // eight ids must exist in the activity's layout.
    target.topTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_view, "field 'topTitleView'", SelvaNoTopTitleView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvToDisplayRule = Utils.findRequiredViewAsType(source, R.id.tv_to_display_rule, "field 'tvToDisplayRule'", TextView.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.tvSendDate = Utils.findRequiredViewAsType(source, R.id.tv_send_date, "field 'tvSendDate'", TextView.class);
    target.btnGoToAction = Utils.findRequiredViewAsType(source, R.id.btn_goto_action, "field 'btnGoToAction'", Button.class);
    view = Utils.findRequiredView(source, R.id.refuse, "method 'onRefuse'");
    refuseView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one is
    // handled, so a quick double tap calls onRefuse once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRefuse();
      }
    });
    view = Utils.findRequiredView(source, R.id.accept, "method 'onAccept'");
    acceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAccept();
      }
    });
  }

  @Override
  public void unbind() {
    SystemMessageDetailActivity target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitleView = null;
    target.tvContent = null;
    target.tvToDisplayRule = null;
    target.rlInfo = null;
    target.etName = null;
    target.ll = null;
    target.tvSendDate = null;
    target.btnGoToAction = null;

    // Removing the listeners drops the activity reference held by the anonymous listener classes.
    refuseView.setOnClickListener(null);
    refuseView = null;
    acceptView.setOnClickListener(null);
    acceptView = null;
  }
}
