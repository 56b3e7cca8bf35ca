/*
 * Shows a two-tab pager of promotion fragments, ongoing and ended, under a title bar. Each tab
 * title holds a count on its first line and a label on its second. When the selected page or the
 * ongoing count changes, the operation area is shown only for the first page with a positive
 * count, and every tab's text is restyled to highlight the current one. init registers with
 * EventBus, which onDestroy undoes, and a sticky "change_fg" event returns the pager to the first
 * page. onViewClicked opens a warehouse picker and only lets admin warehouses continue to
 * promotion selection.
 */
package com.selvano.android.mytreewarehouse.specificwarehouse;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baselib.util.LogUtil;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.DialogManagerCommon;
import com.selvano.android.mytreewarehouse.PagerSlidingTabStripWarpperCopy;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseItemBean;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.UiUtil;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.viewpager.CustomScrollViewPager;
import com.selvano.android.yunxin.yxactivity.Events;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyWareHouseDetailProductPromotion extends BaseBindActivity {

    @BindView(R.id.fl_content)
    FrameLayout flContent;

    @BindView(R.id.cotainer_view)
    LinearLayout cotainer_view;

    @BindView(R.id.viewpage_sale_list)
    CustomScrollViewPager viewpageSaleList;

    @BindView(R.id.tab_strip)
    PagerSlidingTabStripWarpperCopy tabStrip;

    @BindView(R.id.top_title_view)
    SelvaNoTopTitleView topTitleView;

    @BindView(R.id.tv_publish)
    TextView tvPublish;

    @BindView(R.id.fl_operation_area)
    FrameLayout flOperationArea;


    /**
     * Created once in initViewPager; its updateTitles and onSaleCountChanged drive the tab text
     * and the operation area.
     */
    public MyPagerAdapter pagerAdapter;

    /**
     * Updated in onPageSelected and read when restyling tabs and when deciding whether the
     * operation area is shown.
     */
    private int currentPage = 0;
    /**
     * Written only by onSaleCountChanged; while it stays 0 the first page keeps the operation area
     * hidden.
     */
    private int saleCount = 0;  //初始化0


    @BindView(R.id.ll_do)
    LinearLayout llDo;

    @BindView(R.id.ll_operation_area)
    LinearLayout llOperationArea;

    reFreshFgImpl refreshFg;


    /**
     * Assumes the strip's first child is a LinearLayout holding one TextView per tab. Restyling
     * works repeatedly because the Spanned from Html.fromHtml turns <br> back into a newline, so
     * toString again yields "count\nlabel" for buildTabTitle to split.
     */
    private void updateTabStyles(int currentPosition) {
        ViewGroup tabs = (LinearLayout) tabStrip.getChildAt(0);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tabTextView = (TextView) tabs.getChildAt(i);
            styleTabView(tabTextView);

            if (currentPosition == i) {
                tabTextView.setText(buildTabTitle(tabTextView.getText(), "#009f5c"));
            } else {
                tabTextView.setText(buildTabTitle(tabTextView.getText(), "#e2e2e2"));
            }
        }
    }

    /**
     * The text must contain a newline: without one, indexOf returns -1 and substring throws.
     * updateTitles produces that form, e.g. "12\n推广中" gives "12" in #00af66 and the label in the
     * given colour.
     */
    private Spanned buildTabTitle(CharSequence text, String color) {
        String rawTitle = text.toString();
        int index = rawTitle.indexOf("\n");
        String firstPart = rawTitle.substring(0, index);
        String secondPart = rawTitle.substring(index + 1);
        return Html.fromHtml("<font color='#00af66'>" + firstPart +
                "</font><br><font color='" + color + "'>" + secondPart + "</font>");
    }

    /**
     * Multi-line mode is required so both title lines show; the cast assumes the tab sits in a
     * LinearLayout, and the 15dp side margins are converted to pixels for this context.
     */
    private void styleTabView(TextView tabTextView) {
        tabTextView.setTextSize(11);
        tabTextView.setSingleLine(false);
        tabTextView.setLineSpacing(getResources().getDimension(R.dimen.dp_4), 1f);

        LinearLayout.LayoutParams layoutParams =
                (LinearLayout.LayoutParams) tabTextView.getLayoutParams();
        layoutParams.setMargins(
                UiUtil.dipToPixelsWithContext(this, 15),
                0,
                UiUtil.dipToPixelsWithContext(this, 15),
                0);
        tabTextView.setLayoutParams(layoutParams);
    }

    /**
     * Only a warehouse whose bean reports is_admin opens the promotion selection screen, carrying
     * the current event path; any other choice just shows a permission dialog.
     */
    private void handlePublish(String warehouseNum, String warehouseName,
            MyTreeWareHouseItemBean bean) {
        if (bean.is_admin()) {
            TreePronotionSelect.Companion.startWithPath(MyWareHouseDetailProductPromotion.this,
                    warehouseName, warehouseNum, eventPath);
        } else {
            AnyLayerDia.getInstance()
                    .showConfirmDialog("抱歉,您的无权限操作,\n可联系主账号开通权限~", "确定");
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // With a sticky subscription, an Events already posted is delivered as part of this
        // registration; onDestroy must unregister to release the activity.
        EventBus.getDefault().register(this);

        CommonUtil.adjustTitleBarHeight(this, topTitleView);
        topTitleView.setTitleText("热门推广");

        setupTabListener();

        initViewPager();


        // The event path is set and a tracking event sent only when the launching intent carries a
        // non-empty previous path.
        String preEventPath = getIntent().getStringExtra(CommonUtil.preEventPath);  //获取上级页面埋点
        if (!TextUtils.isEmpty(preEventPath)) {
            setEventPath(preEventPath, "zdggw");
            CommonUtil.trackEvent(eventPath, "");
        }

    }


    public void setupTabListener() {
        tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                    int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                switch (position) {
                    case 0:
                        if (saleCount > 0) {
                            flOperationArea.setVisibility(View.VISIBLE);
                            llDo.setVisibility(View.VISIBLE);
                        } else {
                            flOperationArea.setVisibility(View.GONE);
                            llDo.setVisibility(View.GONE);
                        }

                        break;
                    default:
                        llDo.setVisibility(View.GONE);
                        flOperationArea.setVisibility(View.GONE);
                        break;
                }

                updateTabStyles(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void initViewPager() {
        // The guard keeps the adapter and strip hookup from running twice. updateTitles(0, 0)
        // replaces the initial titles with "0\n推广中" and "0\n已结束" before styling.
        if (viewpageSaleList.getAdapter() == null) {
            pagerAdapter = new
                    MyPagerAdapter(getSupportFragmentManager());
            viewpageSaleList.setAdapter(pagerAdapter);
            tabStrip.setViewPager(viewpageSaleList);
            pagerAdapter.updateTitles(0, 0);
            updateTabStyles(0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. The call expects the event's what value to be non-null and acts
     * only on "change_fg".
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events events) {

        if (events.getWhat().equals("change_fg")) {

            viewpageSaleList.setCurrentItem(0);
            LogUtil.log("ST>>>events得到传值" , "MyWareHouseDetailProductPromotion");
        }

    }


    /**
     * The selector's callback hands the chosen warehouse number, name and bean straight to
     * handlePublish.
     */
    @OnClick(2131298259)
    public void onViewClicked() {
        DialogManagerCommon.getInstance().showWarehouseSelector((warehouseNum,
                warehouseName, warehouseBean) -> {
            handlePublish(warehouseNum, warehouseName, warehouseBean);
        });
    }

    @Override
    public void reloadData() {
        super.reloadData();

    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_warehouse_detail_product_promotion;
    }

    public void setRefreshFg(reFreshFgImpl refreshFg) {
        this.refreshFg = refreshFg;
    }

    /**
     * getCount follows the titles array, which both the initial value and updateTitles keep at two
     * entries.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        private String[] titles = {"推广中", "已结束"};

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Stores the count on the activity and toggles only the operation frame, not llDo.
         * Example: count 3 while on page 1 keeps it hidden until onPageSelected later switches to
         * page 0.
         */
        public void onSaleCountChanged(int saleCount) {

            MyWareHouseDetailProductPromotion.this.saleCount = saleCount;

            if (MyWareHouseDetailProductPromotion.this.saleCount > 0 && currentPage == 0) {
                flOperationArea.setVisibility(View.VISIBLE);
            } else {
                flOperationArea.setVisibility(View.GONE);
            }
        }

        /**
         * For example, (5, 2) gives "5\n推广中" and "2\n已结束". The pager and then the strip are
         * notified so the tabs pick up the new titles, and the tabs are restyled with the current
         * page highlighted.
         */
        public void updateTitles(int onSaleCount, int endCount) {
            titles = new String[]{
                    onSaleCount + "\n推广中",
                    endCount + "\n已结束"
            };
            notifyDataSetChanged();
            tabStrip.notifyDataSetChanged();
            updateTabStyles(currentPage);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return TreePromotionFg.newInstance();
            } else {
                return TreePromotionEndFg.newInstance();
            }
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }


    //刷新第一个fg的实现接口
    public interface reFreshFgImpl {
        void onRefreshData();
    }


}
