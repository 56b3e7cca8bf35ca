/*
 * Lets the user set out-quantities for on-sale stock items and send them out of one warehouse in a
 * single batch request. init reads the warehouse number and name from the launching intent or the
 * saved state, installs an empty list adapter and asks the presenter to load the on-sale list.
 * onSaleListLoaded then fills the adapter, optionally narrowed to SKU numbers passed in the
 * intent. The title bar's right action runs confirmOut, which may ask for confirmation before
 * submitOutWarehouse posts the adapter's sale parameters; the screen closes only on success.
 */
package com.selvano.android.mytreewarehouse.specificwarehouse;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;

import butterknife.BindView;

import com.android.baselib.util.ToastUtil;
import com.android.volley.VolleyError;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.mytreewarehouse.adapter.MultiOutWareHouseListAdapter;
import com.selvano.android.mytreewarehouse.bean.MultiOutWareHouseRequest;
import com.selvano.android.mytreewarehouse.bean.OnSaleListItemBean;
import com.selvano.android.mytreewarehouse.bean.OnSaleListResponse;
import com.selvano.android.mytreewarehouse.presenter.MultiOutWareHousePresenter;
import com.selvano.android.mytreewarehouse.presenter.OnSaleOperatePresenter;
import com.selvano.android.util.SpannableUtil;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.dialog.DialogBuilder;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.miaolib.http.Response;
import com.selvano.miaolib.pull.EndlessListview;

import java.util.ArrayList;
import java.util.List;

public class MultiOutWareHouseActivity extends BaseBindActivity {

    @BindView(R.id.top_title_view)
    SelvaNoTopTitleView topTitleView;

    @BindView(R.id.listView)
    EndlessListview listView;

    @Override
    public int getLayout() {
        return R.layout.activity_multi_out_warehouse;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Runs before the presenter is built and the list is requested, so getWareHouseNumber
        // already returns the restored value by then.
        getDataFromIntentOrSavedInstance(savedInstanceState);

        topTitleView.setTitleText("批量出仓");
        topTitleView.setRightTextAndListener("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmOut();
            }
        });
        topTitleView.setRightTextColor(R.color._333333);

        // Must be created before loadOnSaleList below, which calls through this field.
        presenter = new MultiOutWareHousePresenter(this);
        initData();
        loadOnSaleList();
    }

    private void getDataFromIntentOrSavedInstance(Bundle savedInstanceState) {
        if (null == savedInstanceState) {
            wareHouseNumber = getIntent().getStringExtra("wareHouseNumber");
            wareHouseName = getIntent().getStringExtra("wareHouseName");
        } else {
            wareHouseNumber = savedInstanceState.getString("wareHouseNumber");
            wareHouseName = savedInstanceState.getString("wareHouseName");
        }
    }

    String wareHouseNumber;
    String wareHouseName;

    MultiOutWareHousePresenter presenter;
    MultiOutWareHouseListAdapter adapter;

    public void initData() {
        // The adapter starts with no data; refresh in onSaleListLoaded fills it, and confirmOut,
        // countFullyOutItems and submitOutWarehouse all read from it.
        adapter = new MultiOutWareHouseListAdapter(null, this);   //初始化适配器
        listView.setAdapter(adapter);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("wareHouseNumber", wareHouseNumber);
        outState.putString("wareHouseName", wareHouseName);
    }

    /**
     * Null or empty sale parameters only show a toast. Otherwise a confirmation dialog appears
     * only when some item would be fully sent out. Cancelling does nothing and leaves the user on
     * the screen to adjust.
     */
    public void confirmOut() {
        List<?> listData = adapter.buildSaleParams();    //获取数据列表
        if (null == listData || listData.isEmpty()) {
            ToastUtil.show(this, "您未增加出仓苗木数量");
        } else {
            // An item counts when its sale count equals its inventory, e.g. inventory 5 with sale
            // count 5; inventory 5 with sale count 3 does not.
            int fullyOutCount = countFullyOutItems();
            if (fullyOutCount > 0) {
                DialogBuilder.showSpannableMessageDialog(this, buildConfirmMessage(), "", "确认", "取消", new DialogCallback() {
                    @Override
                    public void onPositiveClick() {
                        submitOutWarehouse();
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                }, true);
            } else {
                submitOutWarehouse();
            }
        }
    }

    /**
     * Recounts instead of taking the value from confirmOut; the count becomes the first,
     * separately styled part of the message, followed by the fixed sentence.
     */
    private SpannableStringBuilder buildConfirmMessage() {
        SpannableUtil spannableUtil = new SpannableUtil(this);
        String coloredText = String.valueOf(countFullyOutItems());
        String normalText = " 个苗木已全部出仓,相关苗木信息将自动清除。";
        return spannableUtil.createTwoPartSpan(coloredText, normalText, 2131952928, 2131952929);
    }

    /**
     * Walks every item in the adapter, not just those in the sale parameters. Example: items at
     * inventory/sale 10/10, 4/2 and 6/6 give 2.
     */
    private int countFullyOutItems() {
        int count = 0;
        for (OnSaleListItemBean item : adapter.getData()) {
            if (item.getInventoryInt() == item.getSaleCountFlag()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Rebuilds the parameters at submit time, so the payload reflects the adapter when the user
     * confirms. onStart shows a loading overlay and onFinish restores the content view; a server
     * failure message is shown as a toast.
     */
    private void submitOutWarehouse() {
        MultiOutWareHouseRequest request = new MultiOutWareHouseRequest();
        request.setData_list(adapter.buildSaleParams());
        OnSaleOperatePresenter.sendMultiOutRequest(this, request, new IwjwRespListener<Response>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                ToastUtil.show(MultiOutWareHouseActivity.this, info);

            }

            @Override
            public void onFinish() {
                super.onFinish();
                showContentView();
            }

            @Override
            public void onJsonSuccess(Response bean) {
                ToastUtil.show(MultiOutWareHouseActivity.this, "批量出仓成功！");
                // Finishing only here leaves the screen open after a failure, so the user can
                // retry.
                MultiOutWareHouseActivity.this.finish();
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoadTranstView();
            }

        });
    }

    public String getWareHouseNumber() {
        return this.wareHouseNumber;
    }

    public void loadOnSaleList() {
        // The sort type comes straight from the intent and is null when the caller did not supply
        // one.
        presenter.loadOnSaleList(getIntent().getStringExtra("sortType"));
    }

    public void onLoadEmpty() {

    }

    /**
     * If the intent carries a non-empty "miaomuList", only items whose SKU number is in it are
     * kept, in response order. For example, list [A, C] against response A, B, C shows A and C.
     * Otherwise the full list is shown.
     */
    public void onSaleListLoaded(OnSaleListResponse res) {
        ArrayList<String> miethodNumberList = getIntent().getStringArrayListExtra("miaomuList");
        if (null != miethodNumberList && miethodNumberList.size() > 0) {
            List<OnSaleListItemBean> tempRes = new ArrayList<>();
            for (OnSaleListItemBean item : res.getSeedling_list()) {
                if (miethodNumberList.contains(item.getSku_number())) {
                    tempRes.add(item);
                }
            }
            adapter.refresh(tempRes);
        } else {
            adapter.refresh(res.getSeedling_list());
        }
    }
}
