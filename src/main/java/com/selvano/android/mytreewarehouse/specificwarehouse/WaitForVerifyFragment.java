/*
 * Shows a pull-to-refresh list filled through WaitForVerifyPresenter and lets the user switch its
 * order through a single-choice popup. A load starts on resume, on reloadData, on a swipe, on a
 * RefreshOnSaleAndWaitEvent and after a new order is picked. Results are applied in onDataLoaded,
 * and stopRefreshing ends the spinner. The popup calls back through CustomPopWindowInterface:
 * getItems builds the choices, isChecked marks the current one, and updateItem records the pick
 * before reloading.
 */
package com.selvano.android.mytreewarehouse.specificwarehouse;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvano.android.base.BaseBindFragment;
import com.selvano.android.mytreewarehouse.adapter.VerifyListAdapter;
import com.selvano.android.mytreewarehouse.bean.OnSaleListResponse;
import com.selvano.android.mytreewarehouse.event.RefreshOnSaleAndWaitEvent;
import com.selvano.android.mytreewarehouse.presenter.WaitForVerifyPresenter;
import com.selvano.android.widget.filterpopupwindow.CustomPopWindow;
import com.selvano.android.widget.filterpopupwindow.CustomPopWindowBean;
import com.selvano.android.widget.filterpopupwindow.CustomPopWindowInterface;
import com.selvano.android.widget.filterpopupwindow.CustomPopWindowParams;
import com.selvano.miaolib.pull.EndlessListview;
import com.netease.nim.uikit.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WaitForVerifyFragment extends BaseBindFragment implements CustomPopWindowInterface {
    @BindView(2131299777)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(2131298100)
    EndlessListview listView;
    @BindView(2131300177)
    TextView tvFilterOrder;
    @BindView(2131300244)
    View tvMultiSoldOut;
    @BindView(2131299254)
    RelativeLayout rl;

    VerifyListAdapter adapter;
    WaitForVerifyPresenter presenter;
    /**
     * Current order code, kept equal to statusCodes[selectedIndex]; it starts at "4" to match
     * index 0.
     */
    String statusCode = "4";
    String keyword;
    boolean showCheckbox = false;
    /**
     * Parallel to orderNames: entry i is the code for the label orderNames[i]. For example, index
     * 1 pairs "3" with the A-Z label.
     */
    private String[] statusCodes = new String[]{"4", "3",};
    private String[] orderNames = new String[]{"最新发布", "苗木名称(A-Z)",};
    /**
     * Index of the chosen order, shared by isChecked, the popup params, updateItem and the label
     * set in onDataLoaded.
     */
    int selectedIndex = 0;

    /**
     * 设置当前项是否是选中状态
     *
     * @return true为选中状态, false为未选中
     */
    @Override
    public boolean isChecked(CustomPopWindowBean model) {
        // Item ids are the loop indices set in getItems, so only the entry at selectedIndex is
        // marked.
        return model.getId() == selectedIndex;
    }

    /**
     * 返回PopWindow中显示的Item
     */
    @Override
    public List getItems() {
        List<CustomPopWindowBean> customPopWindowBeanList = new ArrayList<>();
        // The bound of 2 matches the length of orderNames and statusCodes. Adding an option means
        // changing all three together.
        for (int i = 0; i < 2; i++) {
            CustomPopWindowBean customPopWindowBean = new CustomPopWindowBean();
            customPopWindowBean.setId(i);
            customPopWindowBean.setTitleName(orderNames[i]);
            customPopWindowBeanList.add(customPopWindowBean);
        }
        return customPopWindowBeanList;
    }

    /**
     * 显示到当前View的感觉有点效果
     */
    @Override
    public View getContentView() {
        return rl;
    }

    @Override
    public void reset() {
        ((MyWareHouseDetailActivity)getActivity()).onTabIndexChanged(8);
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getKeyword() {
        return keyword;
    }

    public void loadData() {
        presenter.loadVerifyList();
    }

    @Override
    public int getLayout() {
        return R.layout.view_simple_swiperefresh;
    }

    public void initSwipeView() {
        tvMultiSoldOut.setVisibility(View.GONE);
        swipeRefreshLayout.setColorSchemeResources(R.color.global_green);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        tvMultiSoldOut.setVisibility(View.VISIBLE);
        // Guarded because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initSwipeView();
        setRefreshListener();
        initData();
        presenter = new WaitForVerifyPresenter(this);
    }

    public void initData() {
        // Starts with a null list; rows arrive later through adapter.refresh in onDataLoaded.
        adapter = new VerifyListAdapter(null, getActivity(), this, showCheckbox);
        listView.setAdapter(adapter);
    }

    public void setRefreshListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(true);
                loadData();
            }
        });
    }

    /**
     * Refills the adapter and relabels the filter text from selectedIndex. For example, after
     * updateItem(1, ...) the label becomes orderNames[1].
     */
    public void onDataLoaded(OnSaleListResponse data) {
        adapter.refresh(data.getSeedling_list());
        tvFilterOrder.setText(orderNames[selectedIndex]);
    }

    public void stopRefreshing(){
        // The binding's unbind nulls this field, so a load that finishes after the view is gone
        // does nothing here.
        if(swipeRefreshLayout!=null){
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * id must be 0 or 1, the ids given in getItems. Picking 1 sets statusCode to "3" and
     * selectedIndex to 1, then reloads; the label changes only when the data comes back.
     */
    @Override
    public void updateItem(int id, CustomPopWindowBean model) {
        statusCode = statusCodes[id];
        selectedIndex = id;
        presenter.loadVerifyList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        adapter = null;
        // Pairs with the register call in init.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the reload and the list updates that follow run where views
     * may be touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshOnSaleAndWaitEvent event) {
        loadData();
    }

    @OnClick(2131300177)
    void onFilterClick() {
        // Returns early while the popup is already shown, so a second tap does not open another
        // one.
        if (CustomPopWindow.isShowing()) {
            return;
        }
        ((MyWareHouseDetailActivity)getActivity()).onTabIndexChanged(0);
        CustomPopWindowParams customPopWindowParams = new CustomPopWindowParams();
        customPopWindowParams.setSingleChoice(true);
        // The popup opens with the current order preselected.
        customPopWindowParams.setSelectedIndex(selectedIndex);
        CustomPopWindow.show(getActivity(), this, customPopWindowParams);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    public void reloadData() {
        super.reloadData();
        loadData();
    }
}
