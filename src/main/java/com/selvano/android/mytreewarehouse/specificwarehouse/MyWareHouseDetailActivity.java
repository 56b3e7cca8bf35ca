/*
 * Runs a user's tree-warehouse screen: a tab strip over a ViewPager whose first three pages are
 * always the nursery list, the displayed trees and the unpublished trees, followed by a rejected
 * page and a complained page only when their counts are present and not "0". Tab labels and pages
 * are kept in two parallel lists, tabModels and fragments, which each rebuild clears and refills
 * in the same order, from the server count request, the stored seedling counts or one warehouse
 * bean; MyPagerAdapter reads both lists by position. The first count result, success or failure,
 * creates the adapter and picks the starting page, and later rebuilds reuse it. EventBus messages,
 * registered in init and released in onDestroy, switch between one warehouse and all warehouses,
 * drop emptied tabs and toggle header and bottom controls, while the tab listener sets the header
 * for each page.
 */
package com.selvano.android.mytreewarehouse.specificwarehouse;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baselib.helper.SpHelper;
import com.android.baselib.ui.FastSharedPreference;
import com.android.baselib.util.LogUtil;
import com.google.android.material.tabs.TabLayout;
import com.selvano.android.R;
import com.jc.mycommonbase.nohttp.CallServer;
import com.selvano.android.GlobalDataPresenter;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.DialogHelper;
import com.selvano.android.common.DialogManagerCommon;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.common.NoDoubleClickListener;
import com.selvano.android.common.dialog.WarehouseUpdateTreeDialog;
import com.selvano.android.common.impl.NetData;
import com.selvano.android.find.treedetail.event.RefreshTreeDetailEvent;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.message.mainMessage.bean.AllSeedlingCountBean;
import com.selvano.android.message.mainMessage.bean.AllSeedlingCountRequest;
import com.selvano.android.message.mainMessage.bean.AllSeedlingCountResponse;
import com.selvano.android.message.updateMessage.SeedingTipFragmentCopy;
import com.selvano.android.mytreewarehouse.AddMyWareHouseAdminActivity;
import com.selvano.android.mytreewarehouse.FastPublishActivity02;
import com.selvano.android.mytreewarehouse.MiaopuListActivity;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseItemBean;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListResponse;
import com.selvano.android.mytreewarehouse.bean.SeedlingSeatResponse;
import com.selvano.android.mytreewarehouse.bean.WareHouseSeatResponse;
import com.selvano.android.mytreewarehouse.bean.WarehouseTabViewModel;
import com.selvano.android.mytreewarehouse.event.DeleteThisWareHouseSuccessEvent;
import com.selvano.android.mytreewarehouse.event.RefreshOnSaleAndWaitEvent;
import com.selvano.android.mytreewarehouse.specificwarehouse.TotalTree.NOPublishTotalTreeFg;
import com.selvano.android.search.SearchHistoryAndSuggestActivity;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.TrackUtil;
import com.selvano.android.widget.viewpager.CustomScrollViewPager;
import com.selvano.android.yunxin.yxactivity.Events;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyWareHouseDetailActivity extends BaseBindActivity {
    /**
     * Tab labels, one WarehouseTabViewModel per page; must stay the same length and order as
     * fragments, since the adapter takes its count from this list and its pages from the other.
     */
    private List tabModels = new ArrayList<>();
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.viewpageSaleList)
    CustomScrollViewPager viewpageSaleList;

    /**
     * The five page fragments are created once in init and the same instances are put back into
     * fragments on every rebuild, so a rebuild reorders existing pages instead of making new ones.
     */
    private TotalTreeFg totalTreeFragment;
    private MiaoPuFg miaopuFragment;
    private NOPublishTotalTreeFg noPublishFragment;
    private WaitForSaleFragment waitForSaleFragment;
    private SeedingTipFragmentCopy seedingTipFragment;

    /**
     * Page fragments in tab order, parallel to tabModels; index i here is the page for label i
     * there.
     */
    private List fragments = new ArrayList<>();
    @BindView(R.id.my_tab)
    TabLayout myTab;
    @BindView(R.id.title_back_icon)
    ImageButton titleBackIcon;
    @BindView(R.id.iv_right_search)
    ImageView ivRightSearch;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.warehouse_bottom_edit_btn)
    TextView warehouse_bottom_edit_btn;

    /**
     * Passed to the rejected and complained fragments when they are created in init.
     */
    private boolean showSeedlingTip;
    public MyPagerAdapter pagerAdapter;
    private boolean filterActive = false;
    private boolean addMiaopuHidden;
    /**
     * Starts true, so the displayed-trees tab keeps the bottom operation area hidden until an
     * ll_bottom_visible event with "yes" arrives; the tab listener reads it whenever position 1 is
     * selected.
     */
    private boolean bottomHidden = true;
    /**
     * Name of the warehouse picked through a ware_house_num event; null means the all-warehouses
     * view, and the header of tabs 1 to 4 then falls back to the fixed trees title.
     */
    private String centerTitle;

    /**
     * Last seedling counts, set by loadSeedlingCount (or filled with empty strings on failure) and
     * reread by setupTabsFromSeedlingCount.
     */
    private AllSeedlingCountBean seedlingCountBean;

    @BindView(R.id.ll_operation_area)
    LinearLayout llOperationArea;
    @BindView(R.id.ll_add_mipu)
    LinearLayout llAddMipu;
    @BindView(R.id.ll_tree_form_ac)
    LinearLayout llTreeFormAc;
    @BindView(R.id.fl_operation_area)
    FrameLayout flOperationArea;


    /**
     * Position 4, the complained page when a rejected page comes before it, is also stored as 3.
     */
    private int currentTab = 0; //0 为苗圃，1为在售苗木，2为未发布，3 审核不通过或被投诉
    private boolean showUpdateMask = false;
    private MyTreeWareHouseItemBean currentWarehouse;

    /**
     * Pager position of the selected tab, except that position 4 is stored as 3; starts at 1 to
     * match the usual start page and decides whether ll_bottom_visible changes the operation area
     * at once.
     */
    private int currentPosition=1;

    /**
     * Tracking path handed in by the launching screen; the tab listener appends a per-tab suffix
     * to it.
     */
    private String sourcePath;


    /**
     * When true, delete events reload the counts and the reply goes through
     * setupTabsFromSeedlingCount instead of the first-time setup; a failed reload then changes
     * nothing.
     */
    private boolean deleteRefreshPending;
    @BindView(R.id.iv_del_on_display)
    ImageView ivDelOnDisplay;
    /**
     * One-based tab number as a decimal string from the "page" extra, e.g. "2" selects pager index
     * 1; "5" is first mapped to the complained tab's actual place.
     */
    private String pageParam;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    /**
     * Relabels every tab whose label contains tabKey as tabKey plus count, dropping the number
     * when count is "0"; e.g. with count "7" a label tabKey+"3" becomes tabKey+"7". Because
     * matching uses contains, a key found inside another label renames that tab too.
     */
    public void updateTabCount(String tabKey, String count){
        for(int i=0;i<tabModels.size();i++){
            if(((WarehouseTabViewModel)tabModels.get(i)).getStatusName().contains(tabKey)){
                ((WarehouseTabViewModel)tabModels.get(i)).setStatusName(tabKey+("0".equals(count)?"":count));
            }
        }
        // The adapter exists only after the first count result, so calls made earlier change the
        // labels without a refresh.
        if(pagerAdapter!=null){
            pagerAdapter.refreshPages();
        }
    }


    private void loadSeedlingCount() {
        // The loading view stays until setupTabsFromCount builds the pager for the first time and
        // calls showContentView.
        showLoadView();
        ServiceSender.sendWithContext(this, new AllSeedlingCountRequest(),
                new IwjwRespListener<AllSeedlingCountResponse>() {
                    @Override
                    public void onJsonSuccess(AllSeedlingCountResponse response) {
                        // Stored before branching, because setupTabsFromCount reads the numbers
                        // from this field and setupTabsFromSeedlingCount reads nothing else.
                        seedlingCountBean = response.getDatas();
                        // Without a pending delete refresh this is the full setup, which creates
                        // the adapter on first use; with one, the existing adapter is rebuilt and
                        // refreshed.
                        if (!deleteRefreshPending)
                            setupTabsFromCount(response.getDatas());
                        else
                            setupTabsFromSeedlingCount();
                    }

                    @Override
                    public void onFailInfo(String info) {
                        super.onFailInfo(info);
                        // With a delete refresh pending, a failure keeps the current tabs and
                        // stored counts as they are.
                        if (!deleteRefreshPending) {
                            // Empty strings make every label carry no number, since appending ""
                            // leaves the status text bare, and make both optional tabs fail their
                            // isEmpty check, so the screen still opens with the three fixed tabs.
                            seedlingCountBean = new AllSeedlingCountBean();
                            seedlingCountBean.setNoPassSeedlingCount("");
                            seedlingCountBean.setReportedSeedlingCount("");
                            seedlingCountBean.setSeedlingCount("");
                            seedlingCountBean.setUnpublishedSeedlingCount("");
                            setupTabsFromCount(seedlingCountBean);
                        }
                    }
                });
    }

    private void openFastPublish(String numBer) {
        FastPublishActivity02.startPublish(mContext, numBer, null, null, null);
    }

    private void loadGlobalDataAsync() {
        // Runs GlobalDataPresenter.requestGlobalData on a new thread, so that call does not run on
        // the main thread.
        new Thread(this::loadGlobalData).start();
    }

    /**
     * Whether the rejected and complained tabs appear is judged from bean, while every number in
     * the labels comes from seedlingCountBean.
     */
    private void setupTabsFromCount(AllSeedlingCountBean bean) {
        tabModels.clear();
        fragments.clear();
        tabModels.add(new WarehouseTabViewModel(WarehouseTabViewModel.nurseryStatus, 0));
        // Example: a seedling count of "12" gives displayingStatus+"12", while "0" gives
        // displayingStatus alone.
        tabModels.add(new WarehouseTabViewModel(WarehouseTabViewModel.displayingStatus + ("0".equals(seedlingCountBean.getSeedlingCount()) ? "" : seedlingCountBean.getSeedlingCount()), 0));
        tabModels.add(new WarehouseTabViewModel(WarehouseTabViewModel.unpublishedStatus + ("0".equals(seedlingCountBean.getUnpublishedSeedlingCount()) ? "" : seedlingCountBean.getUnpublishedSeedlingCount()), 0));
        fragments.add(miaopuFragment);
        fragments.add(totalTreeFragment);
        fragments.add(noPublishFragment);

        if (!TextUtils.isEmpty(bean.getNoPassSeedlingCount()) && !"0".equals(bean.getNoPassSeedlingCount())) {
            tabModels.add(new WarehouseTabViewModel(WarehouseTabViewModel.rejectedStatus + seedlingCountBean.getNoPassSeedlingCount(), 0));
            fragments.add(waitForSaleFragment);
        }

        if (!TextUtils.isEmpty(bean.getReportedSeedlingCount()) && !"0".equals(bean.getReportedSeedlingCount())) {
            tabModels.add(new WarehouseTabViewModel(WarehouseTabViewModel.complainedStatus + seedlingCountBean.getReportedSeedlingCount(), 0));
            fragments.add(seedingTipFragment);
        }

        // Read before the adapter check; when no page number was passed, its size chooses the
        // default page.
        List<MyTreeWareHouseItemBean> wareHouseList = SpHelper.getList("WareHouseList", MyTreeWareHouseItemBean.class);

        // True only on the first build; later calls reach this method with the adapter in place
        // and only rebuild the two lists and rebind the add button.
        if (viewpageSaleList.getAdapter() == null) {
            pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
            viewpageSaleList.setAdapter(pagerAdapter);
            myTab.setupWithViewPager(viewpageSaleList);
            // Sized from the page count at creation, e.g. 5 with both optional tabs, so every page
            // then stays created while the user moves between tabs.
            viewpageSaleList.setOffscreenPageLimit(fragments.size());
            setupTabListener();

            // "5" asks for the complained tab wherever it stands: with tabs nursery, displayed,
            // unpublished, complained it becomes "4" and selects index 3; with no complained tab
            // it stays "5".
            if ("5".equals(pageParam)) {
                for (int i = 0; i < tabModels.size(); i++) {
                    if (((WarehouseTabViewModel) tabModels.get(i)).getStatusName().contains("被投诉")) {
                        pageParam = i + 1 + "";
                        break;
                    }
                }
            }

            if (pageParam != null) {
                LogUtil.log("ST--->pager", pageParam);
                // Integer.parseInt throws NumberFormatException for a non-numeric extra. A number
                // past the tab count falls back to the displayed-trees page, e.g. "5" with four
                // tabs selects index 1.
                if (Integer.parseInt(pageParam) > fragments.size()) {
                    viewpageSaleList.setCurrentItem(1);
                } else {
                    viewpageSaleList.setCurrentItem(Integer.parseInt(pageParam) - 1);
                }

                //携带参数启动
            } else if (wareHouseList.size() > 1) {
                // An empty preference means the update dialog has not been shown yet;
                // showUpdateTreeDialog writes it.
                String isShowIcon = FastSharedPreference.getString(MyWareHouseDetailActivity.this, "show_update_mask");
                if (showUpdateMask && TextUtils.isEmpty(isShowIcon)) {
                    viewpageSaleList.setCurrentItem(1);
                } else {
                    viewpageSaleList.setCurrentItem(0);
                }
            } else {
                viewpageSaleList.setCurrentItem(1);
            }
            // Only the first build reaches this; it ends the loading state begun in
            // loadSeedlingCount.
            showContentView();
        }

        // Set on every call, each time replacing the previous listener on tvAdd.
        tvAdd.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                onAddTree();
            }
        });
    }

    private static void noop() {
    }

    /**
     * Opens the warehouse editor in edit mode for the given number, appending ".bjmp" to the
     * tracking path when the base class holds one.
     */
    private void openEditWareHouse(String wareHouseNum) {
        Intent intent = new Intent();
        intent.putExtra("isEdit", true);
        intent.putExtra("wareHouseNumber", wareHouseNum);
        if (!TextUtils.isEmpty(eventPath)) {
            intent.putExtra(CommonUtil.preEventPath, eventPath + ".bjmp");
        }
        intent.setClass(MyWareHouseDetailActivity.this, AddMyWareHouseAdminActivity.class);
        startActivity(intent);
    }

    private void showUpdateTreeDialog() {
        // Written before the dialog shows, so later launches skip the delayed dialog in init and
        // setupTabsFromCount no longer treats the mask as pending.
        FastSharedPreference.putString(MyWareHouseDetailActivity.this, "show_update_mask", "1");
        WarehouseUpdateTreeDialog warehouseUpdateTreeDialog = new WarehouseUpdateTreeDialog(this);
        warehouseUpdateTreeDialog.show();
    }

    /**
     * Rebuilds both lists from the stored counts alone and refreshes the existing adapter;
     * requires that seedlingCountBean is set and that the pager adapter was already created, or
     * this throws a NullPointerException.
     */
    private void setupTabsFromSeedlingCount() {
        tabModels.clear();
        fragments.clear();
        tabModels.add(new WarehouseTabViewModel(WarehouseTabViewModel.nurseryStatus, 0));
        tabModels.add(new WarehouseTabViewModel(WarehouseTabViewModel.displayingStatus + ("0".equals(seedlingCountBean.getSeedlingCount()) ? "" : seedlingCountBean.getSeedlingCount()), 0));
        tabModels.add(new WarehouseTabViewModel(WarehouseTabViewModel.unpublishedStatus + ("0".equals(seedlingCountBean.getUnpublishedSeedlingCount()) ? "" : seedlingCountBean.getUnpublishedSeedlingCount()), 0));
        fragments.add(miaopuFragment);
        fragments.add(totalTreeFragment);
        fragments.add(noPublishFragment);

        if (!TextUtils.isEmpty(seedlingCountBean.getNoPassSeedlingCount()) && !"0".equals(seedlingCountBean.getNoPassSeedlingCount())) {
            tabModels.add(new WarehouseTabViewModel(WarehouseTabViewModel.rejectedStatus + seedlingCountBean.getNoPassSeedlingCount(), 0));
            fragments.add(waitForSaleFragment);
        }

        if (!TextUtils.isEmpty(seedlingCountBean.getReportedSeedlingCount()) && !"0".equals(seedlingCountBean.getReportedSeedlingCount())) {
            tabModels.add(new WarehouseTabViewModel(WarehouseTabViewModel.complainedStatus + seedlingCountBean.getReportedSeedlingCount(), 0));
            fragments.add(seedingTipFragment);
        }
        // Makes the pager query the new count and positions, and the TabLayout bound by
        // setupWithViewPager recreate its tabs from the new labels.
        pagerAdapter.refreshPages();
    }

    /**
     * Rebuilds the tabs from one warehouse's own totals instead of the all-warehouse counts, then
     * refreshes the pager; requires the adapter to exist.
     */
    private void setupTabsFromBean(MyTreeWareHouseItemBean bean) {
        tabModels.clear();
        fragments.clear();
        tabModels.add(new WarehouseTabViewModel(WarehouseTabViewModel.nurseryStatus, 0));
        // On-sale and for-sale totals are strings: "0" drops the number, any other value is
        // appended as it stands.
        tabModels.add(new WarehouseTabViewModel(WarehouseTabViewModel.displayingStatus + ("0".equals(bean.getTotal_onsale_count()) ? "" : bean.getTotal_onsale_count()), 0));
        tabModels.add(new WarehouseTabViewModel(WarehouseTabViewModel.unpublishedStatus + ("0".equals(bean.getTotal_forsale_count()) ? "" : bean.getTotal_forsale_count()), 0));

        fragments.add(miaopuFragment);
        fragments.add(totalTreeFragment);
        fragments.add(noPublishFragment);

        // The rejected total is numeric, so e.g. 2 gives rejectedStatus+"2" and 0 leaves the
        // rejected tab out.
        if (bean.getTotal_no_pass_count() != 0) {
            tabModels.add(new WarehouseTabViewModel(WarehouseTabViewModel.rejectedStatus +
                    ((bean.getTotal_no_pass_count() != 0) ? bean.getTotal_no_pass_count() : ""), 0));
            fragments.add(waitForSaleFragment);
        }

        // The complained total is a string; null or "0" leaves the tab out.
        if (bean.getTotal_be_report_count() != null && !"0".equals(bean.getTotal_be_report_count())) {
            tabModels.add(new WarehouseTabViewModel(WarehouseTabViewModel.complainedStatus + bean.getTotal_be_report_count(), 0));
            fragments.add(seedingTipFragment);
        }
        pagerAdapter.refreshPages();
    }

    /**
     * Opens the search screen scoped to the user's company and, when one warehouse is picked, to
     * that warehouse as well; with wareHouseNumber null the search covers all warehouses.
     */
    private void onSearchClicked(View view) {
        TrackUtil.onEvent(this, "mc_warehouse_search", "mc_warehouse_search");

        Intent intent = new Intent(MyWareHouseDetailActivity.this, SearchHistoryAndSuggestActivity.class);
        intent.putExtra("typeNum", "4");
        intent.putExtra("companyNumber", UserBiz.getCompany_number());
        if (this.wareHouseNumber != null) {
            intent.putExtra("wareHouseNumber", this.wareHouseNumber);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void onDeleteOnDisplayClicked(View view) {
        // Delegates to the displayed-trees page, which owns the delete mode.
        totalTreeFragment.showDeleteMode();
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void loadGlobalData() {
        GlobalDataPresenter.requestGlobalData(this);
    }

    /**
     * Only an account flagged as boss may add a nursery; for it the remaining warehouse seats are
     * loaded first, and any other account gets a no-permission dialog.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @OnClick(R.id.ll_add_mipu)
    public void onAddMiaopuClicked() {
        if (!TextUtils.isEmpty(this.eventPath)) {
            CommonUtil.trackEvent(this.eventPath + ".tjmp", "");
        }
        // The warehouse list response is read from local storage through SpHelper, not requested
        // again.
        final MyTreeWareHouseListResponse response = (MyTreeWareHouseListResponse) SpHelper.getObject("MyTreeWareHouseListResponse", new MyTreeWareHouseListResponse());
        if (response.is_boss()) {
            // The seat request is asynchronous; its result continues in handleAddWareHouse.
            NetRequestHelper.getInstance().loadWareHouseSeat(wareHouseSeatResponse -> handleAddWareHouse(response, wareHouseSeatResponse));
        } else {
            AnyLayerDia.getInstance().showConfirmDialog("抱歉,您的无权限操作,\n可联系主账号新建苗圃~", "确定");

        }
    }

    /**
     * Opens the add-warehouse screen unless the seat reply says exactly "0" remaining, in which
     * case a seats-insufficient dialog is shown; a null reply is treated as seats available.
     */
    private void handleAddWareHouse(final MyTreeWareHouseListResponse response, WareHouseSeatResponse wareHouseSeatResponse) {
        if (wareHouseSeatResponse == null || !"0".equals(wareHouseSeatResponse.getWarehouseRemainSeat())) {
            // A warehouse response that is not enabled ends the action with nothing shown.
            if (response.isEnableWarehouse()) {
                Intent intent = new Intent(this, AddMyWareHouseAdminActivity.class);
                if (response.getWarehouse_ist() != null) {
                    // The new nursery's index is one past the stored list, e.g. two stored
                    // warehouses give miaoPuIndex 3.
                    intent.putExtra("miaoPuIndex", response.getWarehouse_ist().size() + 1);
                }
                if (!TextUtils.isEmpty(this.eventPath)) {
                    intent.putExtra(CommonUtil.preEventPath, this.eventPath + ".tjmp");
                }
                startActivity(intent);
            }
        } else {
            DialogHelper.instance.showWareHouseSeatInsufficient(mContext, wareHouseSeatResponse);
        }
    }


    /**
     * Starts quick publishing for the picked warehouse or, when none is picked, lets the user
     * choose one; in both paths publishing waits for a seedling seat check, where only an exact
     * "0" remaining seats shows the insufficient dialog and a null reply lets publishing go on.
     */
    private void onAddTree() {
        TrackUtil.onEvent(this, "mc_warehouse_add_tree", "我的苗木-添加苗木");
        // A picked warehouse must be found in the stored list; if no entry matches, the click does
        // nothing.
        if (this.wareHouseNumber != null) {

            final List<MyTreeWareHouseItemBean> wareHouseList = SpHelper.getList("WareHouseList", MyTreeWareHouseItemBean.class);
            for (final MyTreeWareHouseItemBean bean : wareHouseList) {
                if (this.wareHouseNumber.equals(bean.getNumber())) {
                    // Admin and enabled leads to the seat check, admin but disabled ends quietly,
                    // and a non-admin gets the no-permission dialog.
                    if (bean.is_admin()) {
                        if (bean.isEnableWarehouse()) {
                            NetRequestHelper.getInstance().loadSeedlingSeat(new NetData<SeedlingSeatResponse>() {
                                @Override
                                public void loadSuccessful(SeedlingSeatResponse seedlingSeatResponse) {
                                    if (seedlingSeatResponse != null && "0".equals(seedlingSeatResponse.getSeedlingRemainSeat())) {
                                        DialogHelper.instance.showSeedlingSeatInsufficient(mContext, seedlingSeatResponse);
                                    } else {
                                        openFastPublish(MyWareHouseDetailActivity.this.wareHouseNumber);
                                    }
                                }
                            });

                        } else {
                            return;
                        }
                    } else {
                        final AnyLayerDia anyLayerDia = AnyLayerDia.getInstance();
                        anyLayerDia.showConfirmDialog("抱歉,您的无权限操作,\n可联系主账号开通权限~", "确定");
                    }
                    // Only the first entry with a matching number is handled.
                    break;
                }
            }
        } else {
            // In the all-warehouses view the seat check comes first and the warehouse selector
            // opens only when seats remain.
            NetRequestHelper.getInstance().loadSeedlingSeat(new NetData<SeedlingSeatResponse>() {
                @Override
                public void loadSuccessful(SeedlingSeatResponse seedlingSeatResponse) {
                    if (seedlingSeatResponse != null && "0".equals(seedlingSeatResponse.getSeedlingRemainSeat())) {
                        DialogHelper.instance.showSeedlingSeatInsufficient(mContext, seedlingSeatResponse);
                    } else {
                        // The chosen warehouse goes through the same admin and enabled checks as
                        // the picked one, and publishing then uses the selector's value.
                        DialogManagerCommon.getInstance().showWarehouseSelector((key, value, warehouseItemBean) -> {
                            if (warehouseItemBean.is_admin()) {
                                if (warehouseItemBean.isEnableWarehouse()) {
                                    openFastPublish(value);
                                } else {
                                    return;
                                }
                            } else {
                                final AnyLayerDia anyLayerDia = AnyLayerDia.getInstance();
                                anyLayerDia.showConfirmDialog("抱歉,您的无权限操作,\n可联系主账号开通权限~", "确定");
                            }
                        });
                    }
                }
            });
        }
    }


    @Override
    public void init(Bundle savedInstanceState) {
        // Registration comes first, so sticky Events already posted are delivered to onEventSticky
        // at this point.
        EventBus.getDefault().register(this);

        // All five pages are made here, before any count arrives, so every later tab rebuild has
        // instances to place.
        miaopuFragment = MiaoPuFg.newInstance();
        totalTreeFragment = TotalTreeFg.newInstance();
        noPublishFragment = NOPublishTotalTreeFg.newInstance();
        waitForSaleFragment = WaitForSaleFragment.newInstance(showSeedlingTip, "");
        seedingTipFragment = SeedingTipFragmentCopy.newInstance(showSeedlingTip);

        pageParam = getIntent().getStringExtra("page");
        sourcePath = getIntent().getStringExtra(CommonUtil.preEventPath);
        showUpdateMask = getIntent().getBooleanExtra("show_update_mask", false);
        // The update dialog appears one second after start, only when the launcher asked for it
        // and the preference shows it has not appeared before.
        if (TextUtils.isEmpty(FastSharedPreference.getString(MyWareHouseDetailActivity.this, "show_update_mask")) && showUpdateMask) {
            new Handler().postDelayed(() -> {
                showUpdateTreeDialog();
            }, 1000);
        }
        // The pager is built when this request answers, not here.
        loadSeedlingCount();
        loadGlobalDataAsync();
        // Starts with setNoScroll(true); show_status events switch it between true and false
        // later.
        viewpageSaleList.setNoScroll(true);
        ivRightSearch.setOnClickListener(v -> onSearchClicked(v));
        ivDelOnDisplay.setOnClickListener(v -> onDeleteOnDisplayClicked(v));
        titleBackIcon.setOnClickListener(v -> onBackClicked(v));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick methods of this activity after the superclass's
        // onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayout() {
        return R.layout.my_warehouse_detail;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops bus events from reaching this activity once it is gone.
        EventBus.getDefault().unregister(this);
        // Drops any header message still queued, such as the one sent by onNewIntent.
        uiHandler.removeCallbacksAndMessages(null);
        // Asks CallServer to cancel every request it holds.
        CallServer.getInstance().cancelAll();
        noPublishFragment = null;
        waitForSaleFragment = null;
        seedingTipFragment = null;
        seedlingCountBean = null;
    }

    /**
     * Called once, when the adapter is first created; each selected position sets the header
     * title, the search and delete icons and the bottom areas, and records currentTab and
     * currentPosition.
     */
    public void setupTabListener() {
        myTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs made by setupWithViewPager have no custom view unless one is set on them,
                // and then the colour change is skipped.
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView textView = customView.findViewById(R.id.tab_text_tv);
                    LogUtil.print("text_color", textView.getText().toString());
                    textView.setTextColor(ContextCompat.getColor(MyWareHouseDetailActivity.this, com.baidu.idl.face.platform.ui.R.color._00ae66));
                }
                LogUtil.log("ST>>>onTabSelected", tab.getPosition() + "");
                // Hidden before the branches, so only position 0 shows the add-nursery button
                // again.
                llAddMipu.setVisibility(View.GONE);
                if (tab.getPosition() == 0) {
                    ivDelOnDisplay.setVisibility(View.GONE);
                    tvTitleCenter.setText("我的苗圃");
                    tvTitleRight.setVisibility(View.GONE);
                    ivRightSearch.setVisibility(View.GONE);
                    currentTab = 0;
                    flOperationArea.setVisibility(View.VISIBLE);
                    llAddMipu.setVisibility(View.VISIBLE);
                    llTreeFormAc.setVisibility(View.GONE);
                    currentPosition=tab.getPosition();
                    // Each time the nursery tab is selected, the tracking path becomes sourcePath
                    // plus "wdmp" and is reported, when a source path was passed.
                    if (!TextUtils.isEmpty(sourcePath)) {
                        setEventPath(sourcePath, "wdmp");
                        CommonUtil.trackEvent(eventPath, "");
                    }
                } else if (tab.getPosition() == 1) {
                    ivDelOnDisplay.setVisibility(View.VISIBLE);
                    currentTab = 1;
                    // With a warehouse picked its name stays as the title; only the all-warehouses
                    // view is tracked under "wdmm".
                    if (centerTitle != null) {
                        tvTitleCenter.setText(centerTitle);
                    } else {
                        tvTitleCenter.setText("我的苗木");
                        if (!TextUtils.isEmpty(sourcePath)) {
                            setEventPath(sourcePath, "wdmm");
                            CommonUtil.trackEvent(eventPath, "");
                        }
                    }
                    tvTitleRight.setVisibility(View.GONE);

                    ivRightSearch.setVisibility(View.VISIBLE);
                    // Restores the operation area to the state last sent by ll_bottom_visible
                    // while this tab was away.
                    if (!bottomHidden) {
                        flOperationArea.setVisibility(View.VISIBLE);
                    } else {
                        flOperationArea.setVisibility(View.GONE);
                    }
                    llTreeFormAc.setVisibility(View.GONE);
                    currentPosition=tab.getPosition();
                } else if (tab.getPosition() == 2) {
                    ivDelOnDisplay.setVisibility(View.GONE);
                    currentTab = 2;
                    if (centerTitle != null) {
                        tvTitleCenter.setText(centerTitle);
                    } else {
                        tvTitleCenter.setText("我的苗木");
                    }
                    tvTitleRight.setVisibility(View.GONE);
                    ivRightSearch.setVisibility(View.GONE);
                    currentPosition=tab.getPosition();
                    flOperationArea.setVisibility(View.GONE);
                } else if (tab.getPosition() == 3) {
                    ivDelOnDisplay.setVisibility(View.GONE);
                    flOperationArea.setVisibility(View.GONE);
                    currentTab = 3;
                    currentPosition=tab.getPosition();
                    if (centerTitle != null) {
                        tvTitleCenter.setText(centerTitle);
                    } else {
                        tvTitleCenter.setText("我的苗木");
                    }
                    tvTitleRight.setVisibility(View.GONE);
                    ivRightSearch.setVisibility(View.GONE);
                } else if (tab.getPosition() == 4) {
                    // Position 4 exists only when the rejected and complained tabs are both shown;
                    // it records the same state as position 3.
                    ivDelOnDisplay.setVisibility(View.GONE);
                    flOperationArea.setVisibility(View.GONE);
                    currentTab = 3;
                    currentPosition=3;
                    if (centerTitle != null) {
                        tvTitleCenter.setText(centerTitle);
                    } else {
                        tvTitleCenter.setText("我的苗木");
                    }
                    tvTitleRight.setVisibility(View.GONE);
                    ivRightSearch.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Resets the label colour of the tab that lost selection, again only for tabs with
                // a custom view.
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView textView = customView.findViewById(R.id.tab_text_tv);
                    LogUtil.print("text_color", textView.getText().toString());
                    textView.setTextColor(ContextCompat.getColor(MyWareHouseDetailActivity.this, R.color.lineColorWhite));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    public void setSelectedPage(int page) {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Handles a new "page" extra for a running instance; the value is one-based and, unlike
        // the first build, is not checked against the tab count, so it must name an existing tab.
        super.onNewIntent(intent);
        pageParam = intent.getStringExtra("page");
        if (pageParam != null) {
            LogUtil.log("ST--->pager", pageParam);
            // The message is handled on the main looper after this method returns, so its header
            // settings apply after those the tab listener makes during the page change below.
            uiHandler.sendEmptyMessage(6);
            viewpageSaleList.setCurrentItem(Integer.parseInt(pageParam) - 1);
        }
    }

    /**
     * Created during field setup on the main thread, so it handles messages there: 6 sets the
     * trees header with the search icon, 5 the nursery header.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 6) {
                tvTitleRight.setVisibility(View.GONE);
                ivRightSearch.setVisibility(View.VISIBLE);
                if (centerTitle != null) {
                    tvTitleCenter.setText(centerTitle);
                } else {
                    tvTitleCenter.setText("我的苗木");
                }
            } else if (msg.what == 5) {
                tvTitleRight.setVisibility(View.GONE);
                ivRightSearch.setVisibility(View.GONE);
                tvTitleCenter.setText("我的苗圃");
            }
        }
    };

    /**
     * Number of the warehouse picked through a ware_house_num event; null means all warehouses,
     * which changes search scope and the add-tree path.
     */
    private String wareHouseNumber;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void reloadData() {
        super.reloadData();
    }

    @OnClick(R.id.warehouse_bottom_edit_btn)
    public void onEditWarehouseAction() {
        if (!TextUtils.isEmpty(this.eventPath)) {
            CommonUtil.trackEvent(this.eventPath + ".bjmp", "");
        }
        MyTreeWareHouseListResponse response = (MyTreeWareHouseListResponse) SpHelper.getObject("MyTreeWareHouseListResponse", new MyTreeWareHouseListResponse());
        if (response.getWarehouse_ist().size() == 1) {
            if (response.getWarehouse_ist().get(0).isEnableWarehouse()) {
                openEditWareHouse(response.getWarehouse_ist().get(0).getNumber());
            } else {
                return;
            }
        } else {
            TrackUtil.onEvent(this, "mc_warehouse_edit", "我的苗木-编辑苗圃");
            if (!TextUtils.isEmpty(eventPath)) {
                MiaopuListActivity.start(this, eventPath + ".bjmp");
            } else {
                MiaopuListActivity.start(this);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshOnSaleAndWaitEvent event) {
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventSticky(Events events) {
        if ("check_to_show_add_miao_tip".equalsIgnoreCase(events.getWhat())) {
            if (!TextUtils.isEmpty(events.getInfo())) {
                "Y".equals(events.getInfo());
            }
            new Handler().postDelayed(MyWareHouseDetailActivity::noop, 200);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DeleteThisWareHouseSuccessEvent event) {
        finish();
    }

    /**
     * Serves pages and titles straight from the activity's two lists, so every change to them must
     * be followed by refreshPages to keep the pager in step.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * notifyDataSetChanged makes the pager re-ask getCount and getItemPosition, and the tab
         * strip bound through setupWithViewPager rebuilds its tabs from getPageTitle.
         */
        public void refreshPages() {
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return tabModels.size();
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return ((WarehouseTabViewModel) tabModels.get(position)).getStatusName();
        }

        /**
         * A page's tag follows its fragment, not its place: the complained page keeps tag 4 when,
         * without a rejected tab, it stands at 3, so the pager never hands out the rejected page
         * in its stead.
         */
        @Override
        public long getItemId(int position) {
            return fragments.get(position) == seedingTipFragment ? 4 : position;
        }

        @Override
        public int getItemPosition(Object object) {
            int index = fragments.indexOf(object);
            return index >= 0 ? index : POSITION_NONE;
        }

        /**
         * Pages are never detached. A page whose tab was removed is hidden, so it does not lie
         * under the page that takes its place, and shows again when its tab comes back.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment page = (Fragment) super.instantiateItem(container, position);
            if (page.getView() != null) {
                page.getView().setVisibility(View.VISIBLE);
            }
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // A listed page that only went out of range is left as it is; only a page no longer in
            // the list is hidden.
            if (!fragments.contains(object) && ((Fragment) object).getView() != null) {
                ((Fragment) object).getView().setVisibility(View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshTreeDetailEvent event) {
        LogUtil.log("ST>>>onEventMainThread0", event.toString());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events events) {
        LogUtil.log("ST>>>onEventMainThread1", events.getWhat());
        // "0" sets setNoScroll(true) and "1" sets it to false; any other info leaves the pager as
        // it is.
        if (events.getWhat().equals("show_status")) {
            if ("0".equals(events.getInfo())) {
                viewpageSaleList.setNoScroll(true);
            } else if ("1".equals(events.getInfo())) {
                viewpageSaleList.setNoScroll(false);
            }
        }

        if (events.getWhat().equals("ware_house_num")) {
            // The tabs are rebuilt from the picked warehouse's totals and the displayed-trees page
            // is selected before centerTitle changes, so the title set directly below replaces
            // whatever the tab listener wrote.
            setupTabsFromBean(events.getWarehouseBean());
            viewpageSaleList.setCurrentItem(1);
            currentWarehouse = events.getWarehouseBean();
            wareHouseNumber = events.getInfo();
            centerTitle = events.getOther();
            tvTitleCenter.setText(events.getOther());
            if (wareHouseNumber != null)
                ivRightSearch.setVisibility(View.VISIBLE);
        }

        if (events.getWhat().equals("show_all_tree_list")) {
            // Returns to all warehouses: counts come back from the stored bean, and clearing
            // wareHouseNumber and centerTitle makes search and adding trees span every warehouse
            // again.
            setupTabsFromSeedlingCount();
            viewpageSaleList.setCurrentItem(1);
            tvTitleCenter.setText("我的苗木");
            wareHouseNumber = null;
            tvTitleRight.setVisibility(View.GONE);
            ivRightSearch.setVisibility(View.VISIBLE);
            centerTitle = null;
            filterActive = false;
        }
        if (events.getWhat().equals("ll_bottom_visible")) {
            if ("yes".equals(events.getInfo())) {
                // The area changes at once only while the displayed-trees tab is current;
                // bottomHidden keeps the request for when that tab is selected again.
                if(currentPosition==1){
                    flOperationArea.setVisibility(View.VISIBLE);
                }
                bottomHidden = false;
            } else if ("no".equals(events.getInfo())) {
                if(currentPosition==1){
                    flOperationArea.setVisibility(View.GONE);
                }
                bottomHidden = true;
            }
        }
        if (events.getWhat().equals("add_miaopu_hide")) {
            // Only tvAdd changes; the flag is kept alongside it.
            addMiaopuHidden = true;
            tvAdd.setVisibility(View.GONE);
        }
        if (events.getWhat().equals("add_miaopu_visibility")) {
            addMiaopuHidden = false;
            tvAdd.setVisibility(View.VISIBLE);
        }
        if (events.getWhat().equals("no_pass_tree_0")) {
            int index = 0;
            // The search starts at 3 because the three fixed tabs are never removed, which also
            // lets 0 serve as "not found"; the rejected tab is the one whose label contains 不通过.
            for (int i = 3; i < tabModels.size(); i++) {
                if (((WarehouseTabViewModel) tabModels.get(i)).getStatusName().contains("不通过")) {
                    index = i;
                    break;
                }
            }
            if (index != 0) {
                // The same index is removed from both lists to keep them parallel; e.g. in
                // nursery, displayed, unpublished, rejected, complained, removing index 3 moves
                // the complained page to 3, and its item id stays 4.
                tabModels.remove(index);
                fragments.remove(index);
                pagerAdapter.refreshPages();

            }
        }
        if (events.getWhat().equals("report_tree_0")) {
            int index = 0;
            // Same removal for the complained tab, found by a label containing 被投诉.
            for (int i = 3; i < tabModels.size(); i++) {
                if (((WarehouseTabViewModel) tabModels.get(i)).getStatusName().contains("被投诉")) {
                    index = i;
                    break;
                }
            }
            if (index != 0) {
                tabModels.remove(index);
                fragments.remove(index);
                pagerAdapter.refreshPages();
            }
        }

        // Any of the four delete events reloads the counts, and only while a delete refresh is
        // pending; the reply then goes through setupTabsFromSeedlingCount, which refreshes the
        // pager.
        if (events.getWhat().equals("del_pass_tree") || events.getWhat().equals("del_report_tree") ||
                events.getWhat().equals("del_product_tree") || events.getWhat().equals("del_no_public_tree")) {
            if (deleteRefreshPending) {
                loadSeedlingCount();
            }
        }
    }
}
