/*
 * Connects the activity's annotated view fields and its click handler to views under a layout
 * root. The constructor looks up each view by id and casts it to the field type, then assigns it
 * to the activity. It then hooks the three task-detail links to onClick through debouncing
 * listeners and keeps references to those links. unbind reverses this by clearing the fields and
 * the listeners, and it may be called only once.
 */
package com.selvano.android.mytreewarehouse;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.progressbar.LinearColorProgressBar;

public class BusinessAssistantActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the activity's fields; setting it to null in unbind also marks
   * this binding as used up.
   */
  private BusinessAssistantActivity target;

  /**
   * These three link references are kept only so that unbind can detach their click listeners.
   */
  private View noviceTaskDetailView;

  private View dailyTaskDetailView;

  private View operationTaskDetailView;

  /**
   * findRequiredViewAsType throws if an id is absent from source or the view has another type, so
   * the layout must contain every id listed here.
   */
  @UiThread
  public BusinessAssistantActivity_ViewBinding(final BusinessAssistantActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", SelvaNoTopTitleView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.progressBarNew = Utils.findRequiredViewAsType(source, R.id.progress_bar_new, "field 'progressBarNew'", LinearColorProgressBar.class);
    target.tvProgressNew = Utils.findRequiredViewAsType(source, R.id.tv_progress_new, "field 'tvProgressNew'", TextView.class);
    target.progressBarDaily = Utils.findRequiredViewAsType(source, R.id.progress_bar_daily, "field 'progressBarDaily'", LinearColorProgressBar.class);
    target.tvProgressDaily = Utils.findRequiredViewAsType(source, R.id.tv_progress_daily, "field 'tvProgressDaily'", TextView.class);
    target.progressBarOperate = Utils.findRequiredViewAsType(source, R.id.progress_bar_operate, "field 'progressBarOperate'", LinearColorProgressBar.class);
    target.tvProgressOperate = Utils.findRequiredViewAsType(source, R.id.tv_progress_operate, "field 'tvProgressOperate'", TextView.class);
    target.rvUpDate = Utils.findRequiredViewAsType(source, R.id.rv_up_date, "field 'rvUpDate'", RecyclerView.class);
    target.rvEarn = Utils.findRequiredViewAsType(source, R.id.rv_earn, "field 'rvEarn'", RecyclerView.class);
    target.rvUpObtain = Utils.findRequiredViewAsType(source, R.id.rv_up_obtain, "field 'rvUpObtain'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_novice_task_detail, "method 'onClick'");
    noviceTaskDetailView = view;
    // DebouncingOnClickListener drops rapid repeat clicks; doClick forwards the tapped view so
    // onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_daily_task_detail, "method 'onClick'");
    dailyTaskDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_operation_task_detail, "method 'onClick'");
    operationTaskDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessAssistantActivity target = this.target;
    // A second unbind fails at once instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.scrollView = null;
    target.progressBarNew = null;
    target.tvProgressNew = null;
    target.progressBarDaily = null;
    target.tvProgressDaily = null;
    target.progressBarOperate = null;
    target.tvProgressOperate = null;
    target.rvUpDate = null;
    target.rvEarn = null;
    target.rvUpObtain = null;

    // Removing the listeners stops the views from reaching the activity through the anonymous
    // listener classes.
    noviceTaskDetailView.setOnClickListener(null);
    noviceTaskDetailView = null;
    dailyTaskDetailView.setOnClickListener(null);
    dailyTaskDetailView = null;
    operationTaskDetailView.setOnClickListener(null);
    operationTaskDetailView = null;
  }
}
