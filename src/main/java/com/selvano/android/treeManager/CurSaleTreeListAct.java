/*
 * Shows a list of seedlings on sale, fetched again from the server each time the screen resumes.
 * It switches between the list and an empty view depending on whether any items came back. The
 * saleType value picks which tracking event the two set-up buttons send, and it is kept across
 * recreation through the saved state; both buttons then open MyWareHouseDetailActivity. Tapping a
 * row opens that seedling's detail screen by its SKU number.
 */
package com.selvano.android.treeManager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.service.McTrackUtil;
import com.selvano.android.find.treedetail.TreeDetailNewActivity;
import com.selvano.android.mytreewarehouse.specificwarehouse.MyWareHouseDetailActivity;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;

public class CurSaleTreeListAct extends BaseBindActivity {
    @BindView(R.id.cur_list_bottom_btn)
    TextView cur_list_bottom_btn;

    /**
     * Not annotated for binding, so it stays null until init calls findViewById; the adapter is
     * created in init too.
     */
    RecyclerView recyclerView;
    CurSaleListAdapter adapter;

    @BindView(R.id.list_container_view)
    LinearLayout list_container_view;
    @BindView(R.id.empty_view)
    LinearLayout empty_view;
    @BindView(R.id.empty_title_lab)
    TextView empty_title_lab;

    @BindView(R.id.set_tree_btn)
    Button set_tree_btn;
    private String saleType;  //qh: 清货


    /**
     * Reads the sale type from the launching intent on a first start and from the saved bundle
     * after recreation, so onSaveInstanceState must keep writing the same "saleType" key. A
     * missing extra leaves saleType null, which the click handlers treat like any value other than
     * "qh".
     */
    private void getDataFromIntentOrSavedInstance(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            saleType = intent.getStringExtra("saleType");

        } else {
            saleType = savedInstanceState.getString("saleType");
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("saleType", saleType);
    }


    /**
     * When the response body is null nothing changes, so both views keep their previous
     * visibility. An empty or null list shows the empty view but does not clear the adapter, so
     * its old rows stay behind the hidden container.
     */
    private void showList(Result<CurSaleTreeListResponse> result) {
        if (result.get() != null) {
            if (result.get().getList() != null && result.get().getList().size() > 0) {
                empty_view.setVisibility(View.GONE);
                list_container_view.setVisibility(View.VISIBLE);
                adapter.setItems(result.get().getList());
            } else {
                empty_view.setVisibility(View.VISIBLE);
                list_container_view.setVisibility(View.GONE);
            }
        }
    }

    private void loadList(){
        // Posts to the special-seedlings endpoint and expects the body as a
        // CurSaleTreeListResponse; the callback hands the result straight to showList.
        McRequest<CurSaleTreeListResponse> request = new McRequest<>("/uapi/get_special_seedlings.htm", RequestMethod.POST, CurSaleTreeListResponse.class);
        String type = "promotion_choicest";
        request.add("type",type);
        CallServer.getInstance().request(request, false, result -> showList(result));
    }

    @Override
    public void init(Bundle savedInstanceState) {

        getDataFromIntentOrSavedInstance(savedInstanceState);
        cur_list_bottom_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any saleType other than "qh", including null, sends the second event.
                if ("qh".equals(saleType)) {
                    McTrackUtil.trackEvent(McTrackUtil.setQhFromQhList, new HashMap());
                } else {
                    McTrackUtil.trackEvent(McTrackUtil.setJpFromJpList, new HashMap());
                }
                Intent intent = new Intent();
                intent.setClass(mContext, MyWareHouseDetailActivity.class);
                startActivity(intent);
            }
        });


        recyclerView  = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);
        adapter = new CurSaleListAdapter(this);
        recyclerView.setAdapter(adapter);

        // Rows open the seedling detail for the tapped item's SKU number; the remaining arguments
        // are fixed for this screen.
        adapter.setOnItemClickListener(new CurSaleListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CurSaleTreeObj obj) {
                TreeDetailNewActivity.launchSeedling(mContext, false, false, obj.getSku_number(), false,
                        "", "", "", "清货/精品苗");
            }
        });



        // Does the same tracking and navigation as the bottom button above.
        set_tree_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("qh".equals(saleType)) {
                    McTrackUtil.trackEvent(McTrackUtil.setQhFromQhList, new HashMap());
                } else {
                    McTrackUtil.trackEvent(McTrackUtil.setJpFromJpList, new HashMap());
                }
                Intent intent = new Intent();
                intent.setClass(mContext, MyWareHouseDetailActivity.class);
                startActivity(intent);
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, not only the first, so the list is fetched again after returning
        // from the warehouse or detail screens.
        loadList();

    }

    @Override
    public int getLayout() {
        return R.layout.activity_cur_sale_tree_list;
    }
}
