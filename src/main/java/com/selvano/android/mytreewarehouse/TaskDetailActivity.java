/*
 * Shows the progress and task list for one task category, chosen by the "taskType" extra; that
 * value both picks the header styling in init and is sent with every detail request. Data is
 * loaded in onResume, after an EventBus "one_key_update" event once its update call returns, and
 * after the status-change and reward-claim calls made from list item clicks; each load ends in
 * bindTaskResponse. The tasks list is shared by reference with the adapter, so it is refilled in
 * place and followed by notifyDataSetChanged. The activity registers with EventBus in init and
 * unregisters in onDestroy.
 */
package com.selvano.android.mytreewarehouse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.baselib.util.ToastUtil;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.mytreewarehouse.adapter.TaskDetailListAdapter;
import com.selvano.android.mytreewarehouse.bean.GrowthUpsertResponse;
import com.selvano.android.mytreewarehouse.bean.TaskDetailRequest;
import com.selvano.android.mytreewarehouse.bean.TaskDetailResponse;
import com.selvano.android.mytreewarehouse.bean.TaskVoBean;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.progressbar.CustomRingProgressBar;
import com.selvano.android.yunxin.yxactivity.Events;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskDetailActivity extends BaseBindActivity {

    /**
     * The three "taskType" values that init styles for; any other value keeps the layout's default
     * title and colours.
     */
    public static String NOVICE_TASK_TYPE = "novice_task";
    public static String DAILY_TASK_TYPE = "daily_task";
    public static String OPERATION_TASK_TYPE = "operation_task";

    @BindView(R.id.title_view)
    SelvaNoTopTitleView titleView;

    @BindView(R.id.ll_title_task_detail)
    LinearLayout llTitleTaskDetail;
    @BindView(R.id.cprb)

    CustomRingProgressBar progressBar;

    @BindView(R.id.tv_title_task_statistics)
    TextView tvTitleTaskStatistics;

    @BindView(R.id.tv_title_task_num)
    TextView tvTitleTaskNum;

    @BindView(R.id.tv_task_num)
    TextView tvTaskNum;

    @BindView(R.id.tv_task_num_unit)
    TextView tvTaskNumUnit;

    @BindView(R.id.tv_title_task_completed)
    TextView tvTitleTaskCompleted;

    @BindView(R.id.tv_task_completed_num)
    TextView tvTaskCompletedNum;

    @BindView(R.id.tv_task_completed_unit)
    TextView tvTaskCompletedUnit;

    @BindView(R.id.tv_title_task_tobe_completed)
    TextView tvTitleTaskTobeCompleted;

    @BindView(R.id.tv_task_tobe_completed_num)
    TextView tvTaskTobeCompletedNum;

    @BindView(R.id.tv_task_tobe_completed_unit)
    TextView tvTaskTobeCompletedUnit;

    @BindView(R.id.tv_task_list_title)
    TextView tvTaskListTitle;
    @BindView(R.id.rl_task_list_title)
    RelativeLayout rlTaskListTitle;
    @BindView(R.id.rl_task_list_middle)
    RelativeLayout rlTaskListMiddle;
    @BindView(R.id.rl_task_list_end)
    RelativeLayout rlTaskListEnd;

    @BindView(R.id.rv_task_list)
    RecyclerView recyclerView;

    /**
     * Latest server result; bindTaskResponse does nothing while it is still null.
     */
    private TaskDetailResponse detailResponse;
    /**
     * False until the first successful response. While false, requestData shows the transitional
     * loading view and the success handler swaps in the content view, so only the first load shows
     * that loading view.
     */
    private boolean loading;
    private TaskDetailListAdapter taskAdapter;
    /**
     * Raw list shared with taskAdapter; the item click handler casts its entries to TaskVoBean.
     */
    private List tasks = new ArrayList();
    /**
     * Null when the activity was started without the extra, in which case none of the styling
     * branches match.
     */
    private String taskType;

    @Override
    public void init(Bundle savedInstanceState) {
        // Needed for onEventMainThread to receive events; it is balanced by the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        taskType = getIntent().getStringExtra("taskType");

        // The right title action opens reward details for the same task type shown here.
        titleView.setRightTextAndListener("奖励明细", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RewardDetailsActivity.start(TaskDetailActivity.this, taskType);
            }
        });
        titleView.setRightTextColor(R.color.title_rose_color);
        // The novice type changes only the progress ring's text colour and keeps the layout's
        // default backgrounds and text colours.
        if (NOVICE_TASK_TYPE.equals(taskType)) {
            titleView.setTitleText("新手任务");
            progressBar.setInnerTextColor(ContextCompat.getColor(this, R.color.blue_color), ContextCompat.getColor(this, R.color.blue_color));

        } else if (DAILY_TASK_TYPE.equals(taskType)) {
            titleView.setTitleText("日常任务");
            // Daily and operation types both use white for the header texts and 50% translucent
            // white for the to-be-completed texts.
            setTopTextColor(ContextCompat.getColor(this, R.color.white));
            setBottomTextColor(ContextCompat.getColor(this, R.color.translucent_white_50));
            llTitleTaskDetail.setBackgroundResource(R.drawable.bg_daily_task_detail_title);
            progressBar.setInnerTextColor(ContextCompat.getColor(this, com.baidu.idl.face.platform.ui.R.color._00ae66), ContextCompat.getColor(this, com.baidu.idl.face.platform.ui.R.color._00ae66));
            progressBar.setInnerCircleShadowColor(ContextCompat.getColor(this, com.baidu.idl.face.platform.ui.R.color._00ae66));
            progressBar.setGradientProgressColor(ContextCompat.getColor(this, R.color.transparent), ContextCompat.getColor(this, R.color.green_gradient_start_color),ContextCompat.getColor(this, R.color.green_gradient_center_color), ContextCompat.getColor(this, R.color.green_gradient_end_color));
            rlTaskListTitle.setBackgroundResource(R.drawable.daily_task_task_list_title_bg);
            rlTaskListMiddle.setBackgroundResource(R.drawable.daily_task_task_list_middle_bg);
            rlTaskListEnd.setBackgroundResource(R.drawable.daily_task_task_list_end_bg);
        } else if (OPERATION_TASK_TYPE.equals(taskType)) {
            titleView.setTitleText("经营任务");
            setTopTextColor(ContextCompat.getColor(this, R.color.white));
            setBottomTextColor(ContextCompat.getColor(this, R.color.translucent_white_50));
            llTitleTaskDetail.setBackgroundResource(R.drawable.bg_operation_task_detail_title);
            progressBar.setInnerTextColor(ContextCompat.getColor(this, R.color.orange_color), ContextCompat.getColor(this, R.color.orange_color));
            progressBar.setInnerCircleShadowColor(ContextCompat.getColor(this, R.color.orange_color));
            progressBar.setGradientProgressColor(ContextCompat.getColor(this, R.color.transparent), ContextCompat.getColor(this, R.color.orange_gradient_center_color),ContextCompat.getColor(this, R.color.orange_gradient_center_color), ContextCompat.getColor(this, R.color.orange_gradient_end_color));
            rlTaskListTitle.setBackgroundResource(R.drawable.operation_task_task_list_title_bg);
            // The operation type reuses the daily middle and end backgrounds; only its list title
            // background differs.
            rlTaskListMiddle.setBackgroundResource(R.drawable.daily_task_task_list_middle_bg);
            rlTaskListEnd.setBackgroundResource(R.drawable.daily_task_task_list_end_bg);
        }

        // The adapter wraps the same tasks instance, so bindTaskResponse can clear and refill it
        // without building a new adapter.
        taskAdapter = new TaskDetailListAdapter(tasks);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(taskAdapter);
        // Must run after the adapter exists, because the listener is set on taskAdapter.
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Without this, EventBus would keep a reference to the destroyed activity and keep
        // delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events events) {
        // Matched case-insensitively; other events are ignored. The update result is passed to
        // onUpdateResult, which reloads.
        if ("one_key_update".equalsIgnoreCase(events.getWhat())) {
            NetRequestHelper.getInstance().oneKeyUpdate(this::onUpdateResult);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on first display as well as on every return, so changes made on pages opened from
        // the list show up when the user comes back.
        requestData();
    }

    /**
     * The result string is not read; any finished update triggers a reload.
     */
    private void onUpdateResult(String updateResult) {
        requestData();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_task_detail;
    }

    /**
     * Colours all header texts, including the list title, with one colour.
     */
    private void setTopTextColor(int color) {
        tvTitleTaskStatistics.setTextColor(color);
        tvTitleTaskNum.setTextColor(color);
        tvTaskNum.setTextColor(color);
        tvTaskNumUnit.setTextColor(color);
        tvTitleTaskCompleted.setTextColor(color);
        tvTaskCompletedNum.setTextColor(color);
        tvTaskCompletedUnit.setTextColor(color);
        tvTaskListTitle.setTextColor(color);
    }

    /**
     * Colours only the to-be-completed label, count and unit.
     */
    private void setBottomTextColor(int color) {
        tvTitleTaskTobeCompleted.setTextColor(color);
        tvTaskTobeCompletedNum.setTextColor(color);
        tvTaskTobeCompletedUnit.setTextColor(color);
    }

    private void bindTaskResponse() {

        if (detailResponse != null) {
            // The ring's inner text is this ratio times 100, rounded (a ratio of 0.75 shows "75"),
            // while setProgress gets the unscaled ratio.
            float completeProgress = detailResponse.getFinishedCount() / detailResponse.getTotalCount();
            progressBar.setInnerText(String.valueOf(Math.round(completeProgress * 100)), "当前进度(%)");
            progressBar.setProgress(completeProgress);
            // A non-empty growth list replaces the shared list's contents; a null or empty one
            // instead sets a newly inflated empty view on the adapter.
            if (detailResponse.getGrowthList() != null && detailResponse.getGrowthList().size() > 0) {
                tasks.clear();
                tasks.addAll(detailResponse.getGrowthList());
                taskAdapter.notifyDataSetChanged();
            } else {
                // Inflated with no parent, so a new empty view is made each time an empty result
                // arrives.
                View emptyView = LayoutInflater.from(this).inflate(R.layout.common_empty_view, null);
                taskAdapter.setEmptyView(emptyView);
            }

            // The three counts are rounded only for display.
            tvTaskNum.setText(String.valueOf(Math.round(detailResponse.getTotalCount())));
            tvTaskCompletedNum.setText(String.valueOf(Math.round(detailResponse.getFinishedCount())));
            tvTaskTobeCompletedNum.setText(String.valueOf(Math.round(detailResponse.getUnfinishedCount())));
        }
    }

    private void initListener() {
        // Acts on the clicked item's status, compared case-insensitively: "U" sends an upsert with
        // "N" and then reloads, "N" hands the item to TaskRouteHelper, "W" sends an upsert with
        // "Y" and then reloads with a success toast; any other status does nothing.
        taskAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if ("U".equalsIgnoreCase(((TaskVoBean)tasks.get(position)).getStatus())) {
                NetRequestHelper.getInstance().upsertGrowth(this, ((TaskVoBean)tasks.get(position)).getGrowthId(), ((TaskVoBean)tasks.get(position)).getGrowthConfigId(), "N", response -> onTaskUpdated((GrowthUpsertResponse) response));
            } else if ("N".equalsIgnoreCase(((TaskVoBean)tasks.get(position)).getStatus())) {
                // 跳转切换
                TaskRouteHelper.instance.routeTask(this, (TaskVoBean) tasks.get(position), eventPath);
            } else if ("W".equalsIgnoreCase(((TaskVoBean)tasks.get(position)).getStatus())) {
                // 领取奖励
                NetRequestHelper.getInstance().upsertGrowth(this, ((TaskVoBean)tasks.get(position)).getGrowthId(), ((TaskVoBean)tasks.get(position)).getGrowthConfigId(), "Y", response -> onRewardClaimed((GrowthUpsertResponse) response));
            }
        });
    }

    /**
     * The response is not inspected; the list is reloaded to show the new status.
     */
    private void onTaskUpdated(GrowthUpsertResponse response) {
        requestData();
    }

    /**
     * The toast is shown right away and does not wait for the reload to return.
     */
    private void onRewardClaimed(GrowthUpsertResponse response) {
        requestData();
        ToastUtil.showSuccess(this, "任务奖励已发放");
    }

    /**
     * Each call sends a new request; the loading flag only decides whether the transitional view
     * is shown.
     */
    private void requestData() {
        if (!loading) {
            showLoadTranstView();
        }
        TaskDetailRequest taskDetailRequest = new TaskDetailRequest();
        taskDetailRequest.setType(taskType);
        // Only the success callback is overridden here; failures use the listener's default
        // handling.
        ServiceSender.sendWithContext(this, taskDetailRequest, new IwjwRespListener<TaskDetailResponse>() {
            @Override
            public void onJsonSuccess(TaskDetailResponse result) {
                // On the first success the content view replaces the loading view; later responses
                // only rebind data.
                if (!loading) {
                    TaskDetailActivity.this.showContentView();
                }
                // Set before binding, so every later requestData skips the loading view.
                loading = true;
                detailResponse = result;
                bindTaskResponse();
            }
        });
    }

    /**
     * Static launcher; the task type should be one of the three constants above for the header to
     * be styled.
     */
    public static void start(Context context, String taskType) {
        Intent intent = new Intent(context, TaskDetailActivity.class);
        intent.putExtra("taskType", taskType);
        context.startActivity(intent);
    }
}
