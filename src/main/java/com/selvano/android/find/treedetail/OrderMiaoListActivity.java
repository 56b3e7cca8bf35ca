/*
 * Shows the seedling-viewing orders for one of two roles, chosen by the "type" extra: BUYER_TYPE,
 * or the supplier side for any other value, null included. init reads the extras, sets the title
 * and the right-hand action, builds five OrderMiaoListFragment pages with tab codes "0" to "4",
 * attaches them to the sliding tabs and selects the tab named by the "index" extra. Switching
 * roles relaunches this activity through start and finishes the current one. On the buyer side the
 * fragments call back into showSupplierAction.
 */
package com.selvano.android.find.treedetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.widget.SelvaNoTopTitleView;

import java.util.ArrayList;

public class OrderMiaoListActivity extends BaseBindActivity {

    /**
     * Role code passed as the "type" extra and to every fragment; only BUYER_TYPE selects buyer
     * behaviour, and any other value is handled as the supplier side.
     */
    public static String SUPPLIER_TYPE = "kmjl";
    public static String BUYER_TYPE = "wdyy";
    @BindView(R.id.st_tab)
    SlidingTabLayout mStTab;
    @BindView(R.id.viewpage_sale_list)
    ViewPager viewpageSaleList;
    @BindView(R.id.top_title_view)
    SelvaNoTopTitleView topTitleView;
    private String type;

    @Override
    public int getLayout() {
        return R.layout.ac_order_miao_list;
    }

    /**
     * Both switch handlers relaunch for the other role on tab "0" and finish this instance, so the
     * two roles do not pile up on the back stack.
     */
    private void onSupplierClick(View v) {
        start(this, SUPPLIER_TYPE, "0");
        finish();
    }

    private void onBuyerClick(View v) {
        start(this, BUYER_TYPE, "0");
        finish();
    }

    /**
     * listType is the tab index as a string; init parses it with Integer.parseInt, so it must be
     * null or a numeric string from "0" to "4".
     */
    public static void start(Context context, String type, String listType) {
        Intent starter = new Intent(context, OrderMiaoListActivity.class);
        starter.putExtra("type", type);
        starter.putExtra("index", listType);
        context.startActivity(starter);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
        // Calling equalsIgnoreCase on the constant accepts a null type, which takes the supplier
        // branch.
        if (BUYER_TYPE.equalsIgnoreCase(type)) {
            topTitleView.setTitleText("我的预约");
        } else {
            topTitleView.setTitleText("看苗记录");
            topTitleView.setRightTextColor(R.color.hong);
            topTitleView.setRightTextAndListener("采购看苗", this::onBuyerClick);
        }
        ArrayList<Fragment> list = new ArrayList<>();

        // The tab codes follow the order of the titles passed below; each fragment sends its code
        // to the server as the "tab" parameter.
        list.add(OrderMiaoListFragment.newInstance(type, "0"));
        list.add(OrderMiaoListFragment.newInstance(type, "1"));
        list.add(OrderMiaoListFragment.newInstance(type, "2"));
        list.add(OrderMiaoListFragment.newInstance(type, "3"));
        list.add(OrderMiaoListFragment.newInstance(type, "4"));
        mStTab.setViewPager(viewpageSaleList, new String[]{"全部", "待处理", "待看苗", BUYER_TYPE.equalsIgnoreCase(type) ? "待评价" : "已完成", "申诉"}, this, list);
        String index = getIntent().getStringExtra("index");
        // A missing "index" opens the first tab; a non-numeric one throws NumberFormatException.
        mStTab.setCurrentTab(index == null ? 0 : Integer.parseInt(index));
    }

    /**
     * Called by a buyer-side fragment when its first page reports guarantee status "P", giving the
     * buyer screen a link to the supplier view.
     */
    public void showSupplierAction() {
        topTitleView.setRightTextAndListener("供应看苗", this::onSupplierClick);
        topTitleView.setRightTextColor(R.color.hong);
    }
}
