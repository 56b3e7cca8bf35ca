/*
 * Shows the task dashboard: three completion bars with percent labels and three task lists, all
 * refreshed from a single BusinessAssistantRequest. init creates the adapters, empty views and row
 * click handlers once. After that, onResume calls loadData every time the screen returns, and the
 * success callback hands the response to updateProgressAndLists. Tapping a task runs
 * handleTaskClick, which sends a growth upsert and reloads, routes to the task, or shows a toast,
 * depending on the task's status letter. An EventBus "one_key_update" event also triggers a
 * reload, so the registration in init must be matched by the unregister in onDestroy.
 */
package com.selvano.android.mytreewarehouse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselib.util.ToastUtil;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.mytreewarehouse.adapter.TaskListAdapter;
import com.selvano.android.mytreewarehouse.bean.BusinessAssistantRequest;
import com.selvano.android.mytreewarehouse.bean.BusinessAssistantResponse;
import com.selvano.android.mytreewarehouse.bean.GrowthUpsertResponse;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.progressbar.LinearColorProgressBar;
import com.selvano.android.yunxin.yxactivity.Events;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 业务助手
 */

public class BusinessAssistantActivity extends BaseBindActivity {

    /**
     * 打开业务助手页，businessType 为 3 时加载完成后滚动到底部
     */
    public static void start(Context from, int businessType) {
        // The extra key must match the one init reads with getIntExtra; a caller that omits it
        // gets businessType 0, so no auto-scroll happens.
        Intent starter = new Intent(from, BusinessAssistantActivity.class);
        starter.putExtra("business_type", businessType);
        from.startActivity(starter);
    }

    /**
     * These view fields are assigned by the BusinessAssistantActivity_ViewBinding constructor and
     * set back to null by its unbind; the three bar/label pairs are the novice, daily and
     * operation rows.
     */
    @BindView(R.id.progress_bar_new)
    LinearColorProgressBar progressBarNew;
    @BindView(R.id.progress_bar_daily)
    LinearColorProgressBar progressBarDaily;
    @BindView(R.id.progress_bar_operate)
    LinearColorProgressBar progressBarOperate;
    @BindView(R.id.tv_progress_new)
    TextView tvProgressNew;
    @BindView(R.id.tv_progress_daily)
    TextView tvProgressDaily;
    @BindView(R.id.tv_progress_operate)
    TextView tvProgressOperate;
    /**
     * Hosts for the lists as paired in init: rvUpDate shows flow tasks, rvEarn miaoBi tasks,
     * rvUpObtain growth-score tasks.
     */
    @BindView(R.id.rv_up_date)
    RecyclerView rvUpDate;
    @BindView(R.id.rv_earn)
    RecyclerView rvEarn;
    @BindView(R.id.rv_up_obtain)
    RecyclerView rvUpObtain;

    /**
     * The adapters are constructed with the three lists below, and updateProgressAndLists refills
     * those same list objects in place before notifying; the lists are never reassigned.
     */
    private TaskListAdapter flowTaskAdapter, miaoBiTaskAdapter, growthTaskAdapter;
    private List flowTasks = new ArrayList();
    private List miaoBiTasks = new ArrayList();
    private List growthTasks = new ArrayList();
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.title_view)
    SelvaNoTopTitleView titleView;


    /**
     * Read once in init from the launch intent; the value 3 makes every successful load scroll to
     * the bottom.
     */
    private int businessType;

    @Override
    public int getLayout() {
        return R.layout.activity_business_assistant;
    }

    /**
     * Stays false until the first successful response and decides whether loadData shows the
     * full-screen loading view, so later refreshes update quietly; a first request that never
     * succeeds leaves it false, so the next onResume shows the loader again.
     */
    private boolean dataLoaded;

    /**
     * Applies one response to the screen. Each progress row is updated only when its total count
     * is non-zero, which avoids a division by zero and leaves the bar and label showing their
     * previous values.
     */
    private void updateProgressAndLists(BusinessAssistantResponse response) {


        if (response.getNoviceTaskCount() != 0) {
            float v = (response.getNoviceTaskCount() - response.getToBeDoneNoviceTaskCount()) / response.getNoviceTaskCount();
            progressBarNew.setProgress(v);
            // The label is the rounded percentage: for v = 0.5, Math.round(50.0f) = 50, giving the
            // text "50%".
            tvProgressNew.setText(Math.round(v * 100) + "%");
        }
        if (response.getDailyTaskCount() != 0) {
            float v = (response.getDailyTaskCount() - response.getToBeDoneDailyTaskCount()) / response.getDailyTaskCount();
            progressBarDaily.setProgress(v);
            tvProgressDaily.setText(Math.round(v * 100) + "%");
        }
        if (response.getOperationTaskCount() != 0) {
            float v = (response.getOperationTaskCount() - response.getToBeDoneOperationTaskCount()) / response.getOperationTaskCount();
            progressBarOperate.setProgress(v);
            tvProgressOperate.setText(Math.round(v * 100) + "%");
        }


        // Both branches clear and notify, so an empty server list empties the RecyclerView, which
        // then shows the "all done" empty view set up in init.
        if (response.getFlowTaskVoList().isEmpty()) {
            flowTasks.clear();
            flowTaskAdapter.notifyDataSetChanged();
        } else {
            flowTasks.clear();
            flowTasks.addAll(response.getFlowTaskVoList());
            flowTaskAdapter.notifyDataSetChanged();
        }
        if (response.getMiaoBiTaskVoList().isEmpty()) {
            miaoBiTasks.clear();
            miaoBiTaskAdapter.notifyDataSetChanged();
        } else {
            miaoBiTasks.clear();
            miaoBiTasks.addAll(response.getMiaoBiTaskVoList());
            miaoBiTaskAdapter.notifyDataSetChanged();
        }
        if (response.getGrowthScoreTaskVoList().isEmpty()) {
            growthTasks.clear();
            growthTaskAdapter.notifyDataSetChanged();
        } else {
            growthTasks.clear();
            growthTasks.addAll(response.getGrowthScoreTaskVoList());
            growthTaskAdapter.notifyDataSetChanged();
        }

        // Runs after the lists are refilled so the scroll reaches the new content; it repeats on
        // every successful load, including reloads after a task action.
        if (businessType == 3) {
            scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
        }
    }



    /**
     * Creates and binds the adapters before initListener attaches click handlers to them; no data
     * is fetched here, only in onResume.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        // Without this registration onEventMainThread never receives events; it is paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);

        businessType = getIntent().getIntExtra("business_type", 0);

        titleView.setRightText("奖励明细", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RewardDetailsActivity.start(BusinessAssistantActivity.this, "");
            }
        });
        titleView.setRightTextColor(R.color.white);


        flowTaskAdapter = new TaskListAdapter(flowTasks);
        miaoBiTaskAdapter = new TaskListAdapter(miaoBiTasks);
        growthTaskAdapter = new TaskListAdapter(growthTasks);

        rvUpDate.setLayoutManager(new LinearLayoutManager(this));
        rvEarn.setLayoutManager(new LinearLayoutManager(this));
        rvUpObtain.setLayoutManager(new LinearLayoutManager(this));

        flowTaskAdapter.bindToRecyclerView(rvUpDate);
        // Each list inflates its own empty view because one View instance cannot be attached to
        // more than one parent.
        View flowEmptyView = LayoutInflater.from(this).inflate(R.layout.common_empty_view, null);
        ((ImageView) flowEmptyView.findViewById(R.id.icon_empty)).setImageResource(R.drawable.no_data);
        ((TextView) flowEmptyView.findViewById(R.id.tv_content)).setText("任务已全数完成");
        flowTaskAdapter.setEmptyView(flowEmptyView);

        miaoBiTaskAdapter.bindToRecyclerView(rvEarn);
        View miaoBiEmptyView = LayoutInflater.from(this).inflate(R.layout.common_empty_view, null);
        ((ImageView) miaoBiEmptyView.findViewById(R.id.icon_empty)).setImageResource(R.drawable.no_data);
        ((TextView) miaoBiEmptyView.findViewById(R.id.tv_content)).setText("任务已全数完成");
        miaoBiTaskAdapter.setEmptyView(miaoBiEmptyView);

        growthTaskAdapter.bindToRecyclerView(rvUpObtain);
        View growthEmptyView = LayoutInflater.from(this).inflate(R.layout.common_empty_view, null);
        ((ImageView) growthEmptyView.findViewById(R.id.icon_empty)).setImageResource(R.drawable.no_data);
        ((TextView) growthEmptyView.findViewById(R.id.tv_content)).setText("任务已全数完成");
        growthTaskAdapter.setEmptyView(growthEmptyView);

        initListener();
    }

    /**
     * Child-view clicks inside any row go to handleTaskClick together with that row's own adapter,
     * so the status lookup reads the list the click came from.
     */
    private void initListener() {


        flowTaskAdapter.setOnItemChildClickListener((adapter, view, position) -> handleTaskClick(flowTaskAdapter, position));

        miaoBiTaskAdapter.setOnItemChildClickListener((adapter, view, position) -> handleTaskClick(miaoBiTaskAdapter, position));

        growthTaskAdapter.setOnItemChildClickListener((adapter, view, position) -> handleTaskClick(growthTaskAdapter, position));

    }


    /**
     * Sends the request with this activity as context; only the success callback is handled here,
     * and it updates both the progress rows and the lists.
     */
    private void loadData() {
        if (!dataLoaded) {
            showLoadTranstView();
        }

        ServiceSender.sendWithContext(this, new BusinessAssistantRequest(), new IwjwRespListener<BusinessAssistantResponse>() {
            @Override
            public void onJsonSuccess(BusinessAssistantResponse response) {
                // The loading view is swapped for content only on the first success; dataLoaded is
                // set after this check so the swap happens once.
                if (!dataLoaded) {
                    showContentView();
                }
                dataLoaded = true;


                updateProgressAndLists(response);
            }
        });
    }


    /**
     * Each detail link opens TaskDetailActivity with the matching task-type constant; any other id
     * falls through the switch and does nothing.
     */
    @OnClick({R.id.tv_novice_task_detail, R.id.tv_daily_task_detail, R.id.tv_operation_task_detail})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_novice_task_detail:
                TaskDetailActivity.start(this, TaskDetailActivity.NOVICE_TASK_TYPE);
                break;
            case R.id.tv_daily_task_detail:

                TaskDetailActivity.start(this, TaskDetailActivity.DAILY_TASK_TYPE);
                break;
            case R.id.tv_operation_task_detail:
                TaskDetailActivity.start(this, TaskDetailActivity.OPERATION_TASK_TYPE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Keeps EventBus from holding and calling into a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events event) {
        // Case-insensitive match; the batch load runs first and its callback reloads the
        // dashboard.
        if ("one_key_update".equalsIgnoreCase(event.getWhat())) {
            NetRequestHelper.getInstance().loadSeedlingPublishBatch(response -> loadData());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so returning from task routing or a detail screen shows fresh
        // progress and lists.
        loadData();
    }

    /**
     * Dispatches on the tapped task's status letter, compared case-insensitively. U sends an
     * upsert with "N" and reloads; N routes to the task screen; W sends an upsert with "Y", then
     * toasts and reloads; Y only toasts. Any other status does nothing.
     */
    private void handleTaskClick(TaskListAdapter adapter, int position) {
        if ("U".equalsIgnoreCase(adapter.getData().get(position).getStatus())) {
            NetRequestHelper.getInstance().upsertGrowth(this,
                    adapter.getData().get(position).getGrowthId(),
                    adapter.getData().get(position).getGrowthConfigId(),
                    "N", response -> reloadAfterUpsert((GrowthUpsertResponse) response));

        } else if ("N".equalsIgnoreCase(adapter.getData().get(position).getStatus())) {
            TaskRouteHelper.instance.routeTask(this,
                    adapter.getData().get(position),
                    eventPath);

        } else if ("W".equalsIgnoreCase(adapter.getData().get(position).getStatus())) {
            NetRequestHelper.getInstance().upsertGrowth(this,
                    adapter.getData().get(position).getGrowthId(),
                    adapter.getData().get(position).getGrowthConfigId(),
                    "Y", response -> onRewardGranted((GrowthUpsertResponse) response));

        } else if ("Y".equalsIgnoreCase(adapter.getData().get(position).getStatus())) {
            ToastUtil.show(this, "任务奖励已发放");
        }
    }

    /**
     * The response is ignored; only the reload matters, so the list shows the task's new status.
     */
    private void reloadAfterUpsert(GrowthUpsertResponse response) {
        loadData();
    }

    /**
     * Tells the user the reward was issued, then reloads so the lists and progress reflect the
     * upsert.
     */
    private void onRewardGranted(GrowthUpsertResponse response) {
        ToastUtil.show(this, "任务奖励已发放");
        loadData();
    }

}
