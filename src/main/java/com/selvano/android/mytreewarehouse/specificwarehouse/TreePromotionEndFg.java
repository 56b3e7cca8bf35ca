/*
 * Shows a paged list of promotions requested with advStatus C, twenty rows per request, with
 * pull-to-refresh, a load-more footer and an empty placeholder. Every load goes through loadData
 * and lands in onLoadResult: first load, refresh, load-more and the reload after a delete.
 * onLoadResult sends the counts to the host MyWareHouseDetailProductPromotion's pager adapter, so
 * the fragment must sit in that activity. It then swaps or appends rows and sets the footer state.
 * Item buttons open the detail screen or the call records, or they arm a confirm dialog that
 * deletes the stored skuNumber.
 */
package com.selvano.android.mytreewarehouse.specificwarehouse;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.baselib.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jc.mycommonbase.AppManager;
import com.selvano.android.R;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.jc.mycommonbase.nohttp.StringRequest;
import com.selvano.android.base.BaseBindFragment;
import com.selvano.android.find.treedetail.TreeDetailNewActivity;
import com.selvano.android.message.browesAndCollectMessage.BeCallMessageActivityCopy;
import com.selvano.android.mytreewarehouse.adapter.TreePromotionAdapter;
import com.selvano.android.mytreewarehouse.bean.TreePromotionBean;
import com.selvano.android.widget.dialog.SureOrCancelDialog;
import com.selvano.android.widget.dialog.singlecheckDia.I.IAskDo;
import com.selvano.android.widget.recyclerview.DefineLoadMoreView;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class TreePromotionEndFg extends BaseBindFragment implements SwipeRecyclerView.LoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rlv_tree_promotion)
    SwipeRecyclerView mRlvTreePromotion;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;
    @BindView(R.id.main_content)
    LinearLayout mMainContent;

    TreePromotionAdapter adapter;
    @BindView(R.id.rl_no_data)
    RelativeLayout mRlNoData;
    @BindView(R.id.tv_miaopu_dec)
    TextView mTvMiaopuDec;
    @BindView(R.id.iv_no_data_bg)
    ImageView mIvNoDataBg;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Page last requested, counted from 1 to match the page_index parameter; reset, advanced and
     * stepped back by the load paths.
     */
    private int pageIndex = 1;
    private Context context;
    /**
     * Built once in initView; its positive button deletes whichever skuNumber the latest delete
     * tap recorded.
     */
    private SureOrCancelDialog dialog;
    /**
     * Written by the item click handler and read only when the dialog is confirmed.
     */
    private String skuNumber;
    Unbinder unbinder;

    /**
     * POSTs the sku number to the delete endpoint and hands the reply to onDeleteResult.
     */
    private void requestDelete(String skuNumber){
        StringRequest request =new StringRequest("/uapi/seedling_adv_spread_delete.htm",RequestMethod.POST);
        request.add("skuNumber",skuNumber);
        CallServer.getInstance().request(request, false, response -> {
            onDeleteResult(response);
        });
    }
    /**
     * doRfresh marks a pull-to-refresh so the spinner can be stopped. pageIndex is captured into
     * the callback, so the reply is matched to the page it asked for even if the field moves
     * before the reply arrives.
     */
    private void loadData(Boolean doRfresh, final int pageIndex) {
        McRequest<TreePromotionBean> request = new McRequest<>("/uapi/get_my_seedling_warehouse_spread_list.htm", RequestMethod.POST, TreePromotionBean.class);
        request.add("advStatus", "C");
        request.add("page_index", pageIndex);
        request.add("page_size", 20);
        request(request, false, response -> {
            onLoadResult(doRfresh, pageIndex, response);
        });
    }
    public static TreePromotionEndFg newInstance() {
        return new TreePromotionEndFg();
    }

    //初始化view
    private void initView() {
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(getContext());
        mRlvTreePromotion.addFooterView(loadMoreView);           // 添加为Footer。
        mRlvTreePromotion.setLoadMoreView(loadMoreView);         // 设置LoadMoreView更新监听。
        mRlvTreePromotion.setLoadMoreListener(this);

        mSrlRefresh.setOnRefreshListener(this);

        adapter = new TreePromotionAdapter(1);
        mRlvTreePromotion.setLayoutManager(new LinearLayoutManager(context));
        mRlvTreePromotion.setAdapter(adapter);

        //设置空数据提示
        StringBuilder sb = new StringBuilder();
        sb.append("<font color='#666666'>").append("我的天呐,竟然还没做过广告?").append("</font>").append("<br />").append("<br />")
                .append("<font color='#999999'>").append("<small>").append("开启苗木热门推广,让苗木得到更多的曝光度").append("</small>").append("</font>");
        mTvTitle.setText(Html.fromHtml(sb.toString()));
        mIvNoDataBg.setBackgroundResource(2131233314);
        //初始化删除确认dialog
        dialog = new SureOrCancelDialog(AppManager.getAppManager().currentActivity(), null, null, null, new IAskDo(){

            @Override
            public void doCancThing() {
                dialog.dismiss();
            }

            @Override
            public void doPosiThing() {
                requestDelete(skuNumber);
            }
        });
        //设置item的点击监听
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));

    }
    /**
     * Any non-null reply counts as success: pageIndex is reset and page 1 reloads as a refresh.
     * The reply is toasted and the dialog closed in every case.
     */
    private void onDeleteResult(Result result){
        String response = (String) result.get();
        if (response!=null){
            pageIndex=1;
            loadData(true,1);
        }
        ToastUtil.show(context,response);
        dialog.dismiss();
    }
    //请求结果
    private void onLoadResult(Boolean doRfresh, int pageIndex, Result<TreePromotionBean> response) {
        // On a null body, a refresh only stops its spinner. A later page steps pageIndex back, so
        // the footer can ask for it again. A failed first non-refresh load changes nothing.
        if (response.get() == null) {
            if (doRfresh) {
                mSrlRefresh.setRefreshing(false);
            } else if (pageIndex > 1) {
                this.pageIndex = pageIndex - 1;
                mRlvTreePromotion.loadMoreFinish(false, true);
            }
            return;
        }
        ((MyWareHouseDetailProductPromotion)getActivity()).pagerAdapter.updateTitles(response.get().getOnsale_count() , response.get().getWaitsale_count());
        // An empty first page shows rl_no_data in place of main_content.
        if (pageIndex == 1 && response.get().getSeedling_list().size() <= 0) {
            mRlNoData.setVisibility(View.VISIBLE);
            mMainContent.setVisibility(View.GONE);
        } else {
            mRlNoData.setVisibility(View.GONE);
            mMainContent.setVisibility(View.VISIBLE);
        }
        // Refreshes and page 1 replace the rows, while later pages append. For example, with pages
        // 1 and 2 on screen, a refresh that returns 20 rows leaves exactly those 20.
        if (doRfresh) {
            mSrlRefresh.setRefreshing(false);
            adapter.setNewData(response.get().getSeedling_list());
        } else {
            if (pageIndex == 1) {
                adapter.setNewData(response.get().getSeedling_list());
            } else {
                adapter.addData(response.get().getSeedling_list());
            }
        }
        // With total_Page 3, pages 1 and 2 leave load-more on and page 3 turns it off. On the last
        // page the first argument flags the list as empty when the adapter holds no rows.
        if (pageIndex < response.get().getTotal_Page()) {
            mRlvTreePromotion.loadMoreFinish(false, true);
        } else {
            mRlvTreePromotion.loadMoreFinish(adapter.getData().isEmpty(), false);
        }
    }
    //点击事件
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The branch depends on which child view was tapped; tv_edit opens the seedling detail
        // screen for the row's sku number with fixed flags and a label.
        if (view.getId() == R.id.tv_edit){
            TreeDetailNewActivity.launchSeedling(getContext(),false,false,
                    this.adapter.getData().get(position).getSku_number(),
                    false,
                    "","","",
                    "热门推广");
        }else if (view.getId()==R.id.tv_call_record){

            // Call records are keyed by the row's ad sku id, not by its sku number.
            BeCallMessageActivityCopy.start(getContext(),this.adapter.getData().get(position).getAdv_sku_id());
        }

    else{
            // Any other child tap is treated as delete: the dialog is shown only if it is not
            // already up, and the row's sku number is recorded for doPosiThing.
            if (!dialog.isShowing()) {
                dialog.show();
            }
            skuNumber = this.adapter.getData().get(position).getSku_number();
        }

    }


    @Override
    public int getLayout() {
        return R.layout.fragment_tree_promotion_end;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        loadData(false, pageIndex);
        initView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken from the activity during creation and used for the layout manager and toasts.
        context = getActivity();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView; the unbinder throws if it is called twice.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields from the view the base class inflated.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLoadMore() {
        // Advance first so loadData asks for the next page; onLoadResult undoes this if that page
        // fails.
        pageIndex++;
        loadData(false, pageIndex);
    }

    @Override
    public void onRefresh() {
        // Restart from page 1 as a refresh, so the result replaces the rows and stops the spinner.
        pageIndex = 1;
        loadData(true, 1);

    }

}
