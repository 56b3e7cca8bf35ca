/*
 * Shows a paged history of points spent and earned, with an optional year-month filter picked in a
 * dialog. init fires the first request and builds the list, whose header carries the totals and
 * the month filter. loadHistory sends one page request, and its callback replaces or appends list
 * data and sets the footer's load-more state. The page field is shared by onLoadMore, which
 * advances it, the failure callback, which steps it back, and onDateSet, which resets it to 1
 * along with yearMonth for every later request.
 */
package com.selvano.android.personal;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.baselib.util.LogUtil;
import com.jc.mycommonbase.R;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.personal.adapter.JiFenItemRlvAdapter;
import com.selvano.android.personal.bean.JiFenHistroyRequest;
import com.selvano.android.personal.bean.JiFenHistroyResponse;
import com.selvano.android.util.UiUtil;
import com.selvano.android.widget.recyclerview.DefineLoadMoreView;
import com.selvano.android.zfriendsycircle.widgets.DivItemDecoration;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class JiFenPayAndGet extends BaseBindActivity implements OnDateSetListener, SwipeRecyclerView.LoadMoreListener {

    private View headerView;
    /**
     * Last page requested, counted from 1; page 1 means the list is replaced rather than appended.
     */
    protected int page = 1;
    TextView tvOutSum;
    TextView tvInSum;
    TextView tvMonth;
    LinearLayout llHeaderFilter;

    private JiFenItemRlvAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Starts empty, so requests sent before any month is picked carry an empty yy_mm; onDateSet
     * overwrites it in yyyy-MM form.
     */
    private String yearMonth = "";
    private String month = "";

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.recy)
    SwipeRecyclerView recy;

    @Override
    public int getLayout() {
        return R.layout.activity_jifen_pay_and_get;
    }

    private void initView() {
        refreshLayout.setRefreshing(false);
        // 禁用下拉刷新
        refreshLayout.setEnabled(false);

        // 创建加载更多视图
        DefineLoadMoreView defineLoadMoreView = new DefineLoadMoreView(this);
        // The same footer is added to the list and registered as the load-more view, so it both
        // sits at the bottom and shows the load-more state.
        recy.addFooterView(defineLoadMoreView);
        // 设置加载更多的View
        recy.setLoadMoreView(defineLoadMoreView);
        recy.setLoadMoreListener(this);// 加载更多的监听
        // 设置适配器.
        adapter = new JiFenItemRlvAdapter();
        layoutManager = new LinearLayoutManager(this);
        recy.setLayoutManager(layoutManager);
        recy.setAdapter(adapter);
        recy.addItemDecoration(new DivItemDecoration(UiUtil.dp2px(8), false, "#00000000"));

        // Inflated with the list as parent but not attached, so its layout params come from the
        // list while the adapter places it as the header row.
        headerView = getLayoutInflater().inflate(R.layout.headview_jifen, recy, false);
        tvOutSum = headerView.findViewById(R.id.tv_header_out);
        tvInSum = headerView.findViewById(R.id.tv_header_in);
        tvMonth = headerView.findViewById(R.id.tv_header_month);
        llHeaderFilter = headerView.findViewById(R.id.ll_header_filter);
        adapter.addHeaderView(headerView);

        llHeaderFilter.setOnClickListener(view -> {
            onHeaderClicked(view);
        });

    }

    /**
     * Picks only year and month, from a fixed span before now up to now, so future months cannot
     * be chosen; this activity receives the choice in onDateSet.
     */
    private void showTimePicker(){
        TimePickerDialog dialog = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setTitleStringId("")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis()-314496000000L)
                .setMaxMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color._e07c1e))
                .setToolBarTextColor(getResources().getColor(R.color.black_4))
                .setType(Type.YEAR_MONTH)
                .setWheelItemTextNormalColor(getResources().getColor(R.color._f6f6f6))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.black_4))
                .setWheelItemTextSize(16)
                .build();
        dialog.show(getSupportFragmentManager(),null);

        // 等对话框显示后再修改其样式
        new Handler().postDelayed(() -> {
            styleTimePicker(dialog);
        },100);
    }

    /**
     * Recolours the picker's cancel, confirm and title texts and its toolbar by looking them up
     * inside the dialog's view, then points cancel at dismissDialog.
     */
    private void styleTimePicker(TimePickerDialog dialog){
        Dialog mDialog = dialog.getDialog();
        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
        tv_cancel.setTextColor(getResources().getColor(R.color._e07c1e));
        TextView tv_cancel1 = mDialog.findViewById(R.id.tv_sure);
        tv_cancel1.setTextColor(getResources().getColor(R.color._e07c1e));
        TextView tv_cancel2 = mDialog.findViewById(R.id.tv_title);
        tv_cancel2.setTextColor(getResources().getColor(com.baidu.idl.face.platform.ui.R.color._00ae66));
        View toolbar = mDialog.findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        TextView textView = mDialog.findViewById(R.id.tv_cancel);
        textView.setOnClickListener(view -> dismissDialog(dialog,view));
    }

    private static void dismissDialog(TimePickerDialog dialog,View view) {
        dialog.dismiss();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The request goes out before initView runs, yet its success callback uses the header
        // views and the adapter that initView creates.
        loadHistory(this, yearMonth, 1);
        initView();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills refreshLayout and recy through the generated binding.
        ButterKnife.bind(this);
    }


    @Override
    public void onLoadMore() {
        // Advanced before the request so that the failure callback can step it back by one.
        page++;
        LogUtil.log("st>>>", "加载更多");
        loadHistory(this, yearMonth, page);
    }

    /**
     * The page parameter shadows the field. The callbacks capture this value, so each reply is
     * judged by the page it asked for, even if the field changed in the meantime.
     */
    public void loadHistory(Context context, String yearMonth, int page) {
        JiFenHistroyRequest request = new JiFenHistroyRequest();
        request.setBuild_version("4024000");
        // Asks for ten rows per page.
        request.setPage_size(10);
        request.setPage(page);
        request.setYy_mm(yearMonth);
        ServiceSender.sendWithContext(context, request, new IwjwRespListener<JiFenHistroyResponse>() {

            @Override
            public void onJsonSuccess(JiFenHistroyResponse response) {
                // The totals are rewritten on every page reply, not only the first.
                tvOutSum.setText(String.valueOf(response.getOut_sum()));
                tvInSum.setText("+" + response.getIn_sum());
                showContentView();
                if (page == 1) {
                    adapter.setNewData(response.getList());
                } else {
                    adapter.addData(response.getList());
                }
                // With total_page 3, a reply for page 2 leaves load-more on, and a reply for page
                // 3 turns it off by passing false as the second argument.
                if (page < response.getTotal_page()) {
                    recy.loadMoreFinish(false, true);
                } else {
                    recy.loadMoreFinish(false, false);
                }
            }

            @Override
            public void onFailInfo(String errorInfo) {
                super.onFailInfo(errorInfo);
                showContentView();
                // A failed load-more steps the page back and lets the footer ask for it again. A
                // failed first page leaves load-more off: on, it would ask for page 2 next.
                if (page > 1) {
                    JiFenPayAndGet.this.page = page - 1;
                    recy.loadMoreFinish(false, true);
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoadView();
            }

        });

    }


    private void onHeaderClicked(View view) {
        showTimePicker();
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // Both formats yield ASCII digits, so for a value in the third month yearMonth ends in
        // -03, month is 03, and the header reads 3月.
        yearMonth = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(millseconds);
        month = new SimpleDateFormat("MM", Locale.CANADA).format(millseconds);
        LogUtil.log("st日期", yearMonth);
        LogUtil.log("st月份", month);
        // 去掉月份的前导零
        tvMonth.setText((month.startsWith("0") ? month.substring(1) : month) + "月");
        // Resetting page means the next load-more asks for page 2 of the newly picked month.
        page = 1;
        loadHistory(this, yearMonth, 1);
    }

}
