/*
 * Binds the title bar, job text field and tag flow layout of ModifyWorkActivity, and routes
 * save-button clicks through a debouncing listener to onViewClicked. unbind clears those fields
 * and the listener, and it throws if the bindings were already cleared.
 */
package com.selvano.android.personal;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ModifyWorkActivity_ViewBinding implements Unbinder {
  private ModifyWorkActivity target;

  private View submitView;

  @UiThread
  public ModifyWorkActivity_ViewBinding(final ModifyWorkActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_view, "field 'mTopTitleView'", SelvaNoTopTitleView.class);
    target.mTvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'mTvJob'", EditText.class);
    target.mIdFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'mIdFlowlayout'", TagFlowLayout.class);
    // The save button has no field in the activity, so this view is kept only to detach its
    // listener in unbind.
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ModifyWorkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields so that a second unbind fails the check above instead
    // of repeating the work.
    this.target = null;

    target.mTopTitleView = null;
    target.mTvJob = null;
    target.mIdFlowlayout = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
