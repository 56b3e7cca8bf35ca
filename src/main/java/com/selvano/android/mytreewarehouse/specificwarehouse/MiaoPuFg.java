/*
 * Shows the warehouse list in a RecyclerView under an optional header row, and reports the user's
 * choice to other code over EventBus. Each onResume, and each delete event, requests the list from
 * the server. The response fills the adapter, sets the count, decides whether the header is
 * visible, and is saved through SpHelper. Tapping the header or an item changes which entry is
 * highlighted and posts an event describing the choice. EventBus registration in init and view
 * binding in onCreateView are both released in onDestroyView.
 */
package com.selvano.android.mytreewarehouse.specificwarehouse;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.baselib.helper.SpHelper;
import com.android.baselib.util.LogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindFragment;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.mytreewarehouse.AddMyWareHouseAdminActivity;
import com.selvano.android.mytreewarehouse.MiaopuListActivity;
import com.selvano.android.mytreewarehouse.adapter.MiaoPuListAdapter;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseItemBean;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListRequest;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListResponse;
import com.selvano.android.util.TrackUtil;
import com.selvano.android.widget.viewpager.CustomScrollViewPager;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.miaolib.http.IwjwHttp;
import com.selvano.miaolib.http.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

public class MiaoPuFg extends BaseBindFragment {

    @BindView(R.id.rlv)
    RecyclerView mRlv;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;
    @BindView(R.id.tv_treeCounts)
    TextView tvTreeCounts;
    /**
     * Holds the loaded list; the click callbacks below use their position directly as an index
     * into getData().
     */
    public MiaoPuListAdapter adapter;
    /**
     * Set from getActivity() in onCreate; setupRecyclerView passes it to the layout manager, so
     * onCreate must run before that.
     */
    private Context context;
    private View headerView;
    private TextView headerTitle;
    private ImageView headerIcon;
    @BindView(R.id.tv_miaopu_dec)
    TextView mTvMiaopuDec;
    Unbinder unbinder;

    /**
     * The EventBus registration here pairs with the unregister in onDestroyView; EventBus throws
     * if the same instance registers twice without unregistering in between.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        EventBus.getDefault().register(this);
        showLoadView();
        setupRecyclerView();
    }

    public static MiaoPuFg newInstance() {
        return new MiaoPuFg();
    }

    private void setupRecyclerView() {
        // Pull-to-refresh is turned off, so reloads happen only in onResume and on delete events.
        mSrlRefresh.setRefreshing(false);
        mSrlRefresh.setEnabled(false);
        adapter = new MiaoPuListAdapter();
        mRlv.setLayoutManager(new LinearLayoutManager(context));
        mRlv.setAdapter(adapter);
        // Inflated against mRlv without attaching, so it gets list layout params; addHeaderView
        // then places it above the items.
        headerView = getActivity().getLayoutInflater().inflate(R.layout.layout_mt_header_miaopu, mRlv, false);
        headerIcon = headerView.findViewById(R.id.iv_item_miaopu_selected);
        headerTitle = headerView.findViewById(R.id.tv_miaopu_name);
        adapter.addHeaderView(headerView);
        bindListeners();
    }

    private void bindListeners() {
        headerView.findViewById(R.id.rl_container).setOnClickListener(this::onAllTreeSelected);
        adapter.setOnItemClickListener(this::onWarehouseItemSelected);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_miaopiu_state:
                        // Opens the warehouse list screen only when the item's tab status equals
                        // this exact literal; any other status does nothing.
                        if ("苗圃未定位".equals(MiaoPuFg.this.adapter.getItem(position).getTab_status()))
                            MiaopuListActivity.start(getActivity());
                        break;
                }
            }
        });
        CustomScrollViewPager viewPager = getActivity().findViewById(R.id.viewpage_sale_list);
        viewPager.getCurrentItem();

        // Looked up in the host activity, not in this fragment's view, so the activity layout must
        // contain tv_mt_edit or setOnClickListener is called on null.
        TextView textView = getActivity().findViewById(R.id.tv_mt_edit);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With exactly one warehouse, it opens the edit screen for that warehouse, and
                // only if it is enabled. With zero or several, it logs a track event and opens the
                // list screen instead.
                if (adapter.getData().size() == 1) {
                    if (adapter.getData().get(0).isEnableWarehouse()) {
                        startEditActivity(adapter.getData().get(0).getNumber());
                    }
                } else {
                    TrackUtil.onEvent(getContext(),"mc_warehouse_edit","我的苗木-编辑苗圃");
                    MiaopuListActivity.start(getContext());
                }
            }
        });
    }
    /**
     * Starts AddMyWareHouseAdminActivity with isEdit set to true and the warehouse number as
     * extras.
     */
    private void startEditActivity(String number) {
        Intent intent = new Intent();
        intent.putExtra("isEdit", true);
        intent.putExtra("wareHouseNumber", number);
        intent.setClass(getContext(), AddMyWareHouseAdminActivity.class);
        startActivity(intent);
    }

    /**
     * Selects the header: it tells subscribers to show all trees, highlights the header and clears
     * every item's selection before redrawing.
     */
    private void onAllTreeSelected(View view) {
        EventBus.getDefault().post(new Events("show_all_tree_list", null));
        headerIcon.setVisibility(View.VISIBLE);
        headerTitle.setTextColor(Color.parseColor("#00ae66"));
        List<MyTreeWareHouseItemBean> datas = adapter.getData();
        for (MyTreeWareHouseItemBean bean : datas) {
            bean.setSelected(false);
        }
        adapter.notifyDataSetChanged();

    }

    /**
     * A response with a body refreshes the UI and the cache; a null body is passed to onFailInfo
     * with an empty message, which shows the error view.
     */
    private void requestWarehouseList() {
        Request request = new MyTreeWareHouseListRequest();
        request.setBuild(IwjwHttp.getBuild());
        ServiceSender.send(getActivity(), request, new IwjwRespListener<MyTreeWareHouseListResponse>() {
            @Override
            public void onJsonSuccess(MyTreeWareHouseListResponse response) {
                if (response != null) {
                    headerIcon.setVisibility(View.VISIBLE);
                    // Edit mode is switched on when the status is P in any letter case, but
                    // nothing here switches it off, so it stays on across later loads.
                    if ("P".equalsIgnoreCase(response.getInspection_auth_status())) {
                        adapter.setEditMode(true);
                    }
                    // A null list leaves the previous adapter data in place while the count below
                    // becomes 0.
                    if (response.getWarehouse_ist() != null) {
                        adapter.setNewData(response.getWarehouse_ist());
                    }
                    int warehouseCount = response.getWarehouse_ist() != null ? response.getWarehouse_ist().size() : 0;
                    tvTreeCounts.setText(String.valueOf(warehouseCount));
                    // The header is shown only for two or more warehouses: 3 shows it with the
                    // on-sale total, while 1 or 0 hides it.
                    if (warehouseCount > 1) {
                        headerView.setVisibility(View.VISIBLE);
                        headerTitle.setText("全部苗木（" + response.getOnsale_seedling_qty() + "）");
                    } else {
                        headerView.setVisibility(View.GONE);
                    }
                    // Sent on each load so subscribers get the same count that tvTreeCounts shows.
                    EventBus.getDefault().post(new Events("miao_pu_counts", String.valueOf(warehouseCount)));
                    // Both the list and the whole response are stored under fixed keys for reading
                    // elsewhere.
                    SpHelper.putList("WareHouseList",response.getWarehouse_ist());
                    SpHelper.putObject("WareHouseResponse",response);
                    LogUtil.log("St>>>McRequest",response.getCompany_name());
                    showContentView();
                } else {
                    onFailInfo("");
                }
            }

            @Override
            public void onFailInfo(String message) {
                super.onFailInfo(message);
                showErrorView(message);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onStart() {
                super.onStart();
            }
        });
    }

    /**
     * Marks as selected each item whose number equals the tapped item's number, so items that
     * share a number are all highlighted; a null number on any item throws.
     */
    private void onWarehouseItemSelected(BaseQuickAdapter adapter, View view, int position) {
        MyTreeWareHouseItemBean warehouseItemBean = this.adapter.getItem(position);
        List<MyTreeWareHouseItemBean> datas = this.adapter.getData();
        for (MyTreeWareHouseItemBean bean : datas) {
            boolean isSelected = false;
            isSelected = bean.getNumber().equals(warehouseItemBean.getNumber());
            bean.setSelected(isSelected);
        }
        // INVISIBLE keeps the icon's space, so the header row does not shift.
        headerIcon.setVisibility(View.INVISIBLE);
        headerTitle.setTextColor(Color.parseColor("#333333"));
        // Posts the chosen number, name and bean, indexing the data list with the callback
        // position.
        EventBus.getDefault().post(new Events("ware_house_num", this.adapter.getData().get(position).getNumber(), this.adapter.getData().get(position).getName(),this.adapter.getData().get(position)));
        // Here adapter is the callback's parameter, not the field, and its data size is the
        // warehouse count.
        EventBus.getDefault().post(new Events("miao_pu_counts", String.valueOf(adapter.getData().size())));
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields into the view returned by the base class; onDestroyView
        // releases this unbinder.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events events) {
        if (events.getWhat().equals("del_pass_tree") || events.getWhat().equals("del_report_tree") || events.getWhat().equals("del_product_tree") || events.getWhat().equals("del_no_public_tree")) {
            // 删除成功后刷新数据
            requestWarehouseList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list every time the fragment resumes, so changes made on other screens
        // appear on return.
        requestWarehouseList();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public int getLayout() {
        // The layout id given to BaseBindFragment; it must contain rlv, srl_refresh, tv_treeCounts
        // and tv_miaopu_dec for the @BindView fields.
        return R.layout.layout_miaopu_fg;
    }
}
