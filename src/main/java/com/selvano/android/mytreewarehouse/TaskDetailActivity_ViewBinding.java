/*
 * Fills all view fields of a TaskDetailActivity from a root view in one constructor pass and sets
 * every one of them back to null in unbind. init reads these fields directly, so this binding has
 * to run before init for the styling code to find its views.
 */
package com.selvano.android.mytreewarehouse;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.progressbar.CustomRingProgressBar;

public class TaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings were already cleared.
   */
  private TaskDetailActivity target;

  /**
   * Must run on the main thread, like any view lookup.
   */
  @UiThread
  public TaskDetailActivity_ViewBinding(TaskDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout has to
    // contain all eighteen views; the quoted field name appears in that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", SelvaNoTopTitleView.class);
    // The ring is bound as CustomRingProgressBar, the type whose text, colour and progress setters
    // init and bindTaskResponse call.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.cprb, "field 'progressBar'", CustomRingProgressBar.class);
    target.llTitleTaskDetail = Utils.findRequiredViewAsType(source, R.id.ll_title_task_detail, "field 'llTitleTaskDetail'", LinearLayout.class);
    target.tvTitleTaskStatistics = Utils.findRequiredViewAsType(source, R.id.tv_title_task_statistics, "field 'tvTitleTaskStatistics'", TextView.class);
    target.tvTitleTaskNum = Utils.findRequiredViewAsType(source, R.id.tv_title_task_num, "field 'tvTitleTaskNum'", TextView.class);
    target.tvTaskNum = Utils.findRequiredViewAsType(source, R.id.tv_task_num, "field 'tvTaskNum'", TextView.class);
    target.tvTaskNumUnit = Utils.findRequiredViewAsType(source, R.id.tv_task_num_unit, "field 'tvTaskNumUnit'", TextView.class);
    target.tvTitleTaskCompleted = Utils.findRequiredViewAsType(source, R.id.tv_title_task_completed, "field 'tvTitleTaskCompleted'", TextView.class);
    target.tvTaskCompletedNum = Utils.findRequiredViewAsType(source, R.id.tv_task_completed_num, "field 'tvTaskCompletedNum'", TextView.class);
    target.tvTaskCompletedUnit = Utils.findRequiredViewAsType(source, R.id.tv_task_completed_unit, "field 'tvTaskCompletedUnit'", TextView.class);
    target.tvTitleTaskTobeCompleted = Utils.findRequiredViewAsType(source, R.id.tv_title_task_tobe_completed, "field 'tvTitleTaskTobeCompleted'", TextView.class);
    target.tvTaskTobeCompletedNum = Utils.findRequiredViewAsType(source, R.id.tv_task_tobe_completed_num, "field 'tvTaskTobeCompletedNum'", TextView.class);
    target.tvTaskTobeCompletedUnit = Utils.findRequiredViewAsType(source, R.id.tv_task_tobe_completed_unit, "field 'tvTaskTobeCompletedUnit'", TextView.class);
    target.tvTaskListTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_list_title, "field 'tvTaskListTitle'", TextView.class);
    target.rlTaskListTitle = Utils.findRequiredViewAsType(source, R.id.rl_task_list_title, "field 'rlTaskListTitle'", RelativeLayout.class);
    target.rlTaskListMiddle = Utils.findRequiredViewAsType(source, R.id.rl_task_list_middle, "field 'rlTaskListMiddle'", RelativeLayout.class);
    target.rlTaskListEnd = Utils.findRequiredViewAsType(source, R.id.rl_task_list_end, "field 'rlTaskListEnd'", RelativeLayout.class);
    // The recycler view gets its layout manager and adapter later, in the activity's init.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_task_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so it can still be used to clear
    // each view field below.
    TaskDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eighteen fields filled in the constructor are cleared, so the activity no longer
    // references its views after unbind.
    target.titleView = null;
    target.progressBar = null;
    target.llTitleTaskDetail = null;
    target.tvTitleTaskStatistics = null;
    target.tvTitleTaskNum = null;
    target.tvTaskNum = null;
    target.tvTaskNumUnit = null;
    target.tvTitleTaskCompleted = null;
    target.tvTaskCompletedNum = null;
    target.tvTaskCompletedUnit = null;
    target.tvTitleTaskTobeCompleted = null;
    target.tvTaskTobeCompletedNum = null;
    target.tvTaskTobeCompletedUnit = null;
    target.tvTaskListTitle = null;
    target.rlTaskListTitle = null;
    target.rlTaskListMiddle = null;
    target.rlTaskListEnd = null;
    target.recyclerView = null;
  }
}
