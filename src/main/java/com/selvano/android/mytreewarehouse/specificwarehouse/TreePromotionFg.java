/*
 * Shows a paged list of promotions requested with advStatus O, twenty rows per request, with
 * pull-to-refresh, a load-more footer and an empty view whose button starts a new promotion. Every
 * load runs through loadData into onLoadResult. That method reports the counts to the host
 * MyWareHouseDetailProductPromotion's pager adapter, swaps or appends rows and sets the footer
 * state. pageIndex is the shared page cursor: refresh paths reset it to 1, onLoadMore advances it
 * and a failed later page steps it back. The fragment registers itself with the host on attach so
 * the host can call onRefreshData, and it also reloads page 1 on every resume.
 */
package com.selvano.android.mytreewarehouse.specificwarehouse;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selvano.android.R;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.base.BaseBindFragment;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.DialogManagerCommon;
import com.selvano.android.find.treedetail.TreeDetailNewActivity;
import com.selvano.android.message.browesAndCollectMessage.BeCallMessageActivityCopy;
import com.selvano.android.mytreewarehouse.adapter.TreePromotionAdapter;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseItemBean;
import com.selvano.android.mytreewarehouse.bean.TreePromotionBean;
import com.selvano.android.widget.recyclerview.DefineLoadMoreView;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class TreePromotionFg extends BaseBindFragment implements SwipeRecyclerView.LoadMoreListener, SwipeRefreshLayout.OnRefreshListener, MyWareHouseDetailProductPromotion.reFreshFgImpl {

    @BindView(R.id.rlv_tree_promotion)
    SwipeRecyclerView mRlvTreePromotion;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;
    @BindView(R.id.main_content)
    LinearLayout mMainContent;

    TreePromotionAdapter adapter;

    @BindView(R.id.tv_miaopu_dec)
    TextView mTvMiaopuDec;
    /**
     * Page last requested, counted from 1 to match the page_index parameter.
     */
    private int pageIndex = 1;
    private Context context;
    Unbinder unbinder;
    @BindView(R.id.promotion_list_empty_view)
    LinearLayout promotion_list_empty_view;
    @BindView(R.id.empty_adv_btn)
    LinearLayout empty_adv_btn;

    /**
     * doRfresh marks a refresh, and pageIndex is captured so the reply is handled for the page it
     * asked for even if the field has moved since.
     */
    private void loadData(Boolean doRfresh, final int pageIndex) {
        McRequest<TreePromotionBean> request = new McRequest<>("/uapi/get_my_seedling_warehouse_spread_list.htm", RequestMethod.POST, TreePromotionBean.class);
        request.add("advStatus", "O");
        request.add("page_index", pageIndex);
        request.add("page_size", 20);
        request(request, false, response -> {
            onLoadResult(doRfresh, pageIndex, response);
        });
    }
    public static TreePromotionFg newInstance() {
        return new TreePromotionFg();
    }

    //初始化view
    private void initView() {
        // The loading state stays until onLoadResult calls showContentView, which happens for
        // every reply, including a null one.
        showLoadView();
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(getContext());
        mRlvTreePromotion.addFooterView(loadMoreView);           // 添加为Footer。
        mRlvTreePromotion.setLoadMoreView(loadMoreView);         // 设置LoadMoreView更新监听。
        mRlvTreePromotion.setLoadMoreListener(this);

        mSrlRefresh.setOnRefreshListener(this);

        adapter = new TreePromotionAdapter(0);
        mRlvTreePromotion.setLayoutManager(new LinearLayoutManager(context));
        mRlvTreePromotion.setAdapter(adapter);
        empty_adv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flow continues only when the chosen item's is_admin flag is set; otherwise a
                // notice dialog is shown and nothing starts.
                DialogManagerCommon.getInstance().showWarehouseSelector(new DialogManagerCommon.OnChangeWareHouse() {
                    @Override
                    public void onSelected(String wareHouseSkuNum, String name, MyTreeWareHouseItemBean bean) {

                        if (bean.is_admin()) {
                            TreePronotionSelect.Companion.start(getContext(), wareHouseSkuNum, name);
                        } else {
                            AnyLayerDia.getInstance().showConfirmDialog("抱歉,您的无权限操作,\n可联系主账号开通权限~", "确定");
                        }
                    }
                });

            }
        });
        //设置item的点击监听
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));

    }
    //请求结果
    private void onLoadResult(Boolean doRfresh, int pageIndex, Result<TreePromotionBean> response) {
        // Placed before the null check so a failed request also leaves the loading state.
        showContentView();
        // A null body leaves the list, the empty state and the tab counts unchanged; a failed
        // load-more steps the page back and lets the footer load it again.
        if (doRfresh) mSrlRefresh.setRefreshing(false);
        if (response.get() == null) {
            if (!doRfresh && pageIndex > 1) {
                this.pageIndex = pageIndex - 1;
                mRlvTreePromotion.loadMoreFinish(false, true);
            }
            return;
        }
        ((MyWareHouseDetailProductPromotion)getActivity()).pagerAdapter.onSaleCountChanged(response.get().getOnsale_count());

        ((MyWareHouseDetailProductPromotion)getActivity()).pagerAdapter.updateTitles(response.get().getOnsale_count() , response.get().getWaitsale_count());
        // Only an empty first page shows the empty view; an empty later page keeps the rows
        // already shown.
        if (pageIndex == 1 && response.get().getSeedling_list().size() <= 0) {
            showEmptyView(true);
        } else {
            showEmptyView(false);
        }
        // Refreshes and page 1 replace the rows, while later pages append to them.
        if (doRfresh) {
            adapter.setNewData(response.get().getSeedling_list());
        } else {
            if (pageIndex == 1) {
                adapter.setNewData(response.get().getSeedling_list());
            } else {
                adapter.addData(response.get().getSeedling_list());
            }
        }
        // With total_Page 2, page 1 leaves load-more on and page 2 turns it off; unlike the ended
        // list, the footer is never told the data is empty.
        if (response.get().getTotal_Page() > pageIndex) {
            mRlvTreePromotion.loadMoreFinish(false, true);
        } else {
            mRlvTreePromotion.loadMoreFinish(false, false);
        }
    }
    //点击事件
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only edit and call-record taps are handled; any other child tap does nothing.
        if (view.getId() == R.id.tv_edit){
            TreeDetailNewActivity.launchSeedling(getContext(),false,false,
                    this.adapter.getData().get(position).getSku_number(),
                    false,
                    "","","",
                    "热门推广");
        }else if (view.getId()==R.id.tv_call_record){
            BeCallMessageActivityCopy.start(getContext(),this.adapter.getData().get(position).getAdv_sku_id());
        }

    }

    /**
     * After each call exactly one of the empty view and the main content is visible.
     */
    private void showEmptyView(boolean isEmpty){
        if (isEmpty) {
            promotion_list_empty_view.setVisibility(View.VISIBLE);
            mMainContent.setVisibility(View.GONE);
        } else {
            promotion_list_empty_view.setVisibility(View.GONE);
            mMainContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_tree_promotion;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Views and listeners are set up before the first request goes out.
        initView();
        loadData(false, pageIndex);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including the first, reloads page 1 as a refresh, so coming back from a
        // launched screen reloads the list.
        onRefresh();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; the unbinder throws if it is called twice.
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
        // Advance first so loadData asks for the next page; onLoadResult steps back if that page
        // fails.
        pageIndex++;
        loadData(false, pageIndex);
    }

    @Override
    public void onRefresh() {
        // Restart from page 1 so the reply replaces the rows and stops the spinner.
        pageIndex = 1;
        loadData(true, 1);

    }

    @Override
    public void onRefreshData() {
        // Entry point for the host through reFreshFgImpl; it behaves the same as a
        // pull-to-refresh.
        pageIndex = 1;
        loadData(true, 1);
    }

    @Override
    public void onAttach(Context context) {
        // The cast throws if the fragment is attached to any activity other than
        // MyWareHouseDetailProductPromotion.
        super.onAttach(context);
        ((MyWareHouseDetailProductPromotion)getActivity()).setRefreshFg(this);
    }
}
