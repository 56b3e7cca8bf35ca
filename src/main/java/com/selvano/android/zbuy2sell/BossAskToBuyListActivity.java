/*
 * Shows the paged list of one company's purchase requests, whose uid and title arrive as intent
 * extras set by start. init binds the RecyclerView and adapter and fetches page 1. Scrolling to
 * the end calls loadNextPage, and handleResult replaces or appends rows and updates the adapter's
 * load-more state. A row tap records selectedPosition and opens a detail, add-quote or guide
 * screen. EventBus events then patch that row's quote info in place and clear selectedPosition.
 */
package com.selvano.android.zbuy2sell;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.baselib.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.android.zbuy2sell.adapter.BossAskToBuyListAdapter;
import com.selvano.android.zbuy2sell.bean.UserAskToBuyListResponse;
import com.yanzhenjie.nohttp.RequestMethod;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BossAskToBuyListActivity extends BaseBindActivity {
    private String bossUid;
    private String titleName;
    @BindView(R.id.top_title)
    SelvaNoTopTitleView topTitleView;
    @BindView(R.id.item_rv_boss_ask_to_buy)
    RecyclerView mRvBossAskToBuy;

    BossAskToBuyListAdapter adapter;
    /**
     * One-based page number; it is raised before a next-page fetch and lowered again when that
     * fetch fails.
     */
    private int page = 1;
    /**
     * Row whose quote flow is open; -1 means no row is waiting for an event.
     */
    private int selectedPosition = -1;

    private void loadData() {
        // Each request asks for 20 rows of the current page for bossUid; handleResult treats fewer
        // than 20 as the last page.
        McRequest<UserAskToBuyListResponse> request = new McRequest<>("/api/get_company_purchase_seedling_page.htm", RequestMethod.POST, UserAskToBuyListResponse.class);
        request.add("page", page);
        request.add("page_size", 20);
        request.add("company_uid",bossUid);

        CallServer.getInstance().request(request, false, this::handleResult);
    }

    private void loadNextPage() {
        page = page + 1;
        loadData();
    }

    /**
     * The position is recorded before the null check so that a later event targets this row.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedPosition = position;

        UserAskToBuyListResponse.ListEntity item = this.adapter.getItem(position);
        if (item == null) {
            return;
        }

        // A completed quote opens its detail by request number and quote id.
        if ("complete".equals(item.getQuote_info().getStatus())) {
            AskToBuyOfferedActivtiy.launchDetail(mContext, item.getNumber(), "" + item.getQuote_info().getId(), true);
        } else {
            // A user with an empty or "0" VIP level gets the guide dialog instead of the add
            // screen once a request has 10 or more quotes; at 9 quotes they can still add one.
            if (!"complete".equals(item.getQuote_info().getStatus())
                    && (TextUtils.isEmpty(UserBiz.getVip_levle()) || "0".equals(UserBiz.getVip_levle()))
                    && item.getQuote_count()>=10) {
                AnyLayerDia.getInstance()
                        .showGuideDialog(BossAskToBuyListActivity.this);
            } else {
                AskToBuyPostPriceAddActivtiy
                        .launchActivity(BossAskToBuyListActivity.this, item.getNumber(), null, false);
            }
        }
    }

    private void handleResult(Result<UserAskToBuyListResponse> result) {
        if (result.get() != null) {
            // a short page means there is nothing more to load
            if (result.get().getList().size() < 20) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }

            // Page 1 replaces the list, which drops any old rows; later pages are appended.
            if (page == 1) {
                adapter.setNewData(result.get().getList());
            } else {
                adapter.addData(result.get().getList());
            }
        } else {
            // Rolling the page back makes the next load-more request ask for the failed page
            // again; a failed first page only shows the message.
            if (page > 1) {
                page = page - 1;
                adapter.loadMoreFail();
            }
            ToastUtil.show(this,result.getMessage());
        }
    }


    public static void start(Context context,String boss_uid,String title_name) {
        Intent starter = new Intent(context, BossAskToBuyListActivity.class);
        starter.putExtra("boss_uid",boss_uid);
        starter.putExtra("title_name",title_name);
        context.startActivity(starter);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so events are delivered only while the
        // activity exists.
        EventBus.getDefault().register(this);

        bossUid = getIntent().getStringExtra("boss_uid");
        titleName = getIntent().getStringExtra("title_name");

        topTitleView.setTitleText(titleName+"的求购");

        adapter = new BossAskToBuyListAdapter();

        mRvBossAskToBuy.setLayoutManager(new LinearLayoutManager(this));
        mRvBossAskToBuy.setAdapter(adapter);

        adapter.setOnLoadMoreListener(this::loadNextPage,mRvBossAskToBuy);
        adapter.setOnItemClickListener(this::onItemClick);

        loadData();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_boss_ask_to_buy;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events events) {
        // On "atbsuccess" the manage list opens and this screen finishes, yet the handler goes on
        // to look up the selected row below.
        if(events.getWhat().equals("atbsuccess")){
            MyAskToBuyManageActivity.start(this);
            finish();
        }
        UserAskToBuyListResponse.ListEntity item = adapter.getItem(selectedPosition);
        if (item == null) {
            return;
        }
        UserAskToBuyListResponse.ListEntity.QuoteInfoEntity quote_info = item.getQuote_info();
        if (events.getWhat().equals("not_fit")) {
            // Clearing selectedPosition after each handled event stops a later event from changing
            // the same row again.
            if (selectedPosition != -1){
                quote_info.setStatus("notSuitableFromQuoter");
                adapter.notifyItemChanged(selectedPosition);
                selectedPosition = -1;
            }
        } else if (events.getWhat().equals("postpricesuccess")) {
            if (selectedPosition != -1) {
                // A posted quote adds one to the count, marks the quote complete and stores the
                // new id parsed from the event info, which must be an integer string.
                item.setQuote_count(item.getQuote_count()+1);
                quote_info.setStatus("complete");
                quote_info.setId(Integer.parseInt(events.getInfo()));
                adapter.notifyItemChanged(selectedPosition);
                selectedPosition = -1;
            }
        } else if (events.getWhat().equals("postpricedelsuccess")) {
            if (selectedPosition != -1) {
                // A deleted quote reverses this: the count drops by one, the status returns to
                // "wait" and the id comes from the event info.
                item.setQuote_count(item.getQuote_count()-1);
                quote_info.setStatus("wait");
                quote_info.setId(Integer.parseInt(events.getInfo()));
                adapter.notifyItemChanged(selectedPosition);
                selectedPosition = -1;
            }
        }
    }
}
