/*
 * Lists seedlings for one warehouse page by page, or for all warehouses when no warehouse number
 * arrives. A long-press popup lets the user promote or delete a seedling. init reads the Intent
 * extras written by launchWithExtra. SameTreeListPresenter.loadSameTreeList is asked for a page,
 * and showSearchResult consumes a page response, mapping each entity to an OnSaleListItemBean and
 * then replacing or appending adapter rows according to pageIndex. onResume, pull-to-refresh,
 * matching EventBus events, a successful delete and a successful promotion all restart from page
 * 1, while onLoading advances pageIndex until it passes totalPages.
 */
package com.selvano.android.mytreewarehouse.specificwarehouse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import baidu.ocr.ui.util.DimensionUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.baselib.util.ToastUtil;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.bean.MiaobiOpenBean;
import com.selvano.android.common.impl.AnylayerCallBack;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.adapter.WaitForSaleListAdapterCopy;
import com.selvano.android.mytreewarehouse.bean.FastPublishDeleteRequest;
import com.selvano.android.mytreewarehouse.bean.OnSaleListItemBean;
import com.selvano.android.mytreewarehouse.event.RefreshOnSaleAndWaitEvent;
import com.selvano.android.mytreewarehouse.presenter.SameTreeListPresenter;
import com.selvano.android.search.bean.SearchTreeListResponse;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.dialog.DialogBuilder;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.miaolib.http.Response;
import com.selvano.miaolib.pull.EndlessListview;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity serves both as the list's load-more listener (onLoading) and as the adapter's
 * long-press listener (onItemLongClick).
 */
public class SameTreeListActivity extends BaseBindActivity implements EndlessListview.PullLoadingListViewListener,
        WaitForSaleListAdapterCopy.TgDelListener {

    @BindView(R.id.top_title_view)
    SelvaNoTopTitleView mTopTitleView;
    @BindView(R.id.lv)
    EndlessListview mListView;
    @BindView(R.id.common_pull_esv)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * houseNo, status and companyNumber come from the launching Intent and are passed unchanged to
     * every page request.
     */
    private WaitForSaleListAdapterCopy adapter;
    private String houseNo;
    private String status;
    private String companyNumber;
    /**
     * pageIndex is 1-based and shared by onLoading, reloadData, onResume and showSearchResult.
     * showSearchResult uses it to choose between replace and append, so it must already hold the
     * requested page number when that page's response arrives.
     */
    private int pageIndex = 1;
    /**
     * totalPages is 0 until the first response. A load-more before then moves pageIndex to 2,
     * finds 2 > 0, and only marks the list as having no more data.
     */
    private int totalPages;

    @Override
    public int getLayout() {
        return R.layout.activity_same_tree_list;
    }

    /**
     * Passes an empty event path, which init ignores because it only copies a non-empty path into
     * eventPath.
     */
    public static void launch(Context context, boolean isAdmin, String houseNo, String status, String companyNumber) {
        launchWithExtra(context, isAdmin, houseNo, status, companyNumber, "");
    }

    public static void launchWithExtra(Context context, boolean isAdmin, String houseNo, String status, String companyNumber, String ext) {
        Intent intent = new Intent(context, SameTreeListActivity.class);
        // These extra keys must match the names init reads back: isAdmin, sta, comNu and houseNo.
        intent.putExtra("isAdmin", isAdmin);
        intent.putExtra("sta", status);
        intent.putExtra("comNu", companyNumber);
        intent.putExtra("houseNo", houseNo);
        intent.putExtra(CommonUtil.KEY_EVENT_PATH, ext);
        context.startActivity(intent);
    }

    /**
     * Fills a MiaobiOpenBean with the fixed value "100" for setMiaoBiDeduct, the row position as a
     * string, the row's warehouse and sku numbers, and an empty product code. It then opens the
     * dialog for that row.
     */
    private void showPromoteDialog(int position, OnSaleListItemBean bean) {
        MiaobiOpenBean miaobiOpenBean = new MiaobiOpenBean();
        miaobiOpenBean.setMiaoBiDeduct("100");
        miaobiOpenBean.setPosi(String.valueOf(position));
        miaobiOpenBean.setWareHouseNum(bean
                .getWarehouse_number());
        miaobiOpenBean.setSkuNumber(bean.getSku_number());
        miaobiOpenBean.setProductCode("");
        AnyLayerDia.getInstance
                ()
                .showMiaobiOpenDialog(this,
                        miaobiOpenBean, bean
                        , new AnylayerCallBack() {

                            @Override
                            public void setAnylayerCallBack(
                                    String... miaobi) {
                                // Expects at least two strings from the dialog and uses only the
                                // second. A non-empty second string is toasted, and the exact text
                                // 推广成功 also reloads page 1 so the promoted row shows its new
                                // state.
                                if (miaobi[1] != null &&
                                        !TextUtils
                                                .isEmpty(miaobi[1])) {

                                    ToastUtil.show(mContext,miaobi[1])
                                    ;
                                    //推广成功后刷新列表
                                    if ("推广成功"
                                            .equals(miaobi[1])) {
                                        reloadData();
                                    }
                                }

                            }

                        });
    }

    /**
     * Static forwarders that run the private promote-dialog and delete methods on the given
     * activity instance.
     */
    static void callPromoteDialog(SameTreeListActivity context, int position, OnSaleListItemBean bean) {
        context.showPromoteDialog(position, bean);
    }

    static void callDeleteSeedling(SameTreeListActivity context, String skuNumber) {
        context.deleteSeedling(skuNumber);
    }

    /**
     * Inflates a two-action popup for one row and anchors it below the long-pressed view, shifted
     * 100 dp horizontally. The last constructor argument, true, makes the popup focusable. Each
     * action dismisses the popup before doing anything else.
     */
    private void showPopupMenu(View v, int position, OnSaleListItemBean bean) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout
                .pop_wait_for_sale_layout_item, null);
        TextView tvPromote = (TextView) inflate.findViewById(R.id.tv_promote);
        TextView tvDelete = (TextView) inflate.findViewById(R.id.tv_delete);
        // Promote is hidden when status is R or W, or when adv_status is O. For example, status
        // "R" hides it whatever adv_status holds, and status "on" with adv_status "O" hides it
        // too.
        if ("R".equals(bean.getStatus()) ||
                "W".equals(bean.getStatus()) || (!TextUtils.isEmpty(bean.getAdv_status()) &&
                "O".equals(bean.getAdv_status()))) {
            tvPromote.setVisibility(View.GONE);
        }
        final PopupWindow popupWindow = new PopupWindow(inflate,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                true);
        popupWindow.showAsDropDown(v, DimensionUtil.dpToPx(100),
                0,
                Gravity.CENTER);
        tvPromote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                popupWindow.dismiss();
                // A sub-account may promote only if it has a VIP level. A null or empty level
                // triggers the no-permission toast instead.
                if (UserBiz.getIs_sub_user() &&
                        (UserBiz.getVip_levle() == null ||
                                "".equals
                                        (UserBiz.getVip_levle()
                                        ))) {

                    ToastUtil.show(mContext,"你当前为子账号，" +
                            "没有权限操作，可联系主账号开通权限")
                    ;
                    return;
                }
                callPromoteDialog(SameTreeListActivity.this, position, bean);
            }
        });

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // Unlike promotion, deletion is refused for every sub-account, whatever its VIP
                // level.
                if (UserBiz.getIs_sub_user()) {


                    ToastUtil.show(mContext,"你当前为子账号，" +
                            "没有权限操作，可联系主账号开通权限")
                    ;
                    return;
                }
                // The delete request goes out only after the user confirms; the cancel button does
                // nothing.
                DialogBuilder.showConfirmDialog(mContext, "是否确认删除苗木？", "确认", "取消", new DialogCallback() {

                    @Override
                    public void onPositiveClick() {

                        callDeleteSeedling(SameTreeListActivity.this, bean.getSku_number());
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                });
            }
        });
    }

    /**
     * Sends a delete request for one sku. On success it toasts and reloads from page 1. On failure
     * it lets the base listener handle the failure first, then toasts the failure text.
     */
    private void deleteSeedling(String skuNumber) {
        FastPublishDeleteRequest request = new FastPublishDeleteRequest();
        request.setSkuNumber(skuNumber);
        ServiceSender.exec(this, request, new IwjwRespListener<Response>() {

            @Override
            public void onFailInfo(String exception) {
                super.onFailInfo(exception);

                ToastUtil.show(SameTreeListActivity.this,exception)
                ;
            }

            @Override
            public void onJsonSuccess(Response result) {

                ToastUtil.show(SameTreeListActivity.this,"删除成功")
                ;
                reloadData();

            }
        });
    }

    /**
     * Turns one page response into adapter rows. It stops the pull-to-refresh spinner, updates the
     * title and records total_page for onLoading. It then copies each SeedlingListEntity field by
     * field into a new OnSaleListItemBean. getSeedling_list must not return null, because both the
     * title check and the loop dereference it.
     */
    public void showSearchResult(SearchTreeListResponse searchTreeListResponse) {
        mSwipeRefreshLayout.setRefreshing(false);
        // With a warehouse number, the title comes from the first seedling when seedling_list is
        // not empty.
        if (houseNo == null) {
            // Without a warehouse number the screen lists everything and gets the fixed title
            // 全部规格. With a warehouse number and an empty page, the title is left unchanged.
            mTopTitleView.setTitleText("全部规格");
        } else if (!searchTreeListResponse.getSeedling_list().isEmpty()) {
            mTopTitleView.setTitleText(searchTreeListResponse.getSeedling_list().get(0).getWarehouse_name());
        }
        // totalPages is overwritten by every response, including appended pages.
        totalPages = searchTreeListResponse.getTotal_page();
        List<SearchTreeListResponse.SeedlingListEntity> list = searchTreeListResponse.getSeedling_list();
        List<OnSaleListItemBean> onSaleListItemBeans = new ArrayList<>(list.size());
        OnSaleListItemBean saleListItemBean;
        for (SearchTreeListResponse.SeedlingListEntity seedlingListEntity : list) {
            saleListItemBean = new OnSaleListItemBean();
            saleListItemBean.setMain_image(seedlingListEntity.getMain_image());
            saleListItemBean.setIs_admin(seedlingListEntity.getIs_admin());
            saleListItemBean.setStatus(seedlingListEntity.getStatus());
            saleListItemBean.setRecent_photo_edit(seedlingListEntity.getRecent_photo_edit());
            saleListItemBean.setOff_status(seedlingListEntity.getOff_status());
            saleListItemBean.setBase_name(seedlingListEntity.getBase_name());
            saleListItemBean.setSku_number(seedlingListEntity.getSku_number());
            saleListItemBean.setWarehouse_number(seedlingListEntity.getWarehouse_number());
            saleListItemBean.setDetails(seedlingListEntity.getDetails());
            // Each seedling counts as a single specification. Numeric inventory and valid_day are
            // turned into strings; for example, inventory 35 becomes "35".
            saleListItemBean.setSpec_count(1);
            saleListItemBean.setInventory(String.valueOf(seedlingListEntity.getInventory()));
            saleListItemBean.setSeedling_off_reason_list(seedlingListEntity.getSeedling_off_reason_list());
            // The price comes from getPriceInit and the plant category from getPlant_category_o,
            // so changing these getters changes what the rows display.
            saleListItemBean.setPrice(seedlingListEntity.getPriceInit());
            saleListItemBean.setPrice_end(seedlingListEntity.getPrice_end());
            saleListItemBean.setIs_egotiable(seedlingListEntity.isIs_egotiable());
            saleListItemBean.setShare_url(seedlingListEntity.getShare_url());
            saleListItemBean.setTime(seedlingListEntity.getTime());
            saleListItemBean.setValid_time(seedlingListEntity.getValid_time());
            saleListItemBean.setUnit_desc(seedlingListEntity.getUnit_desc());
            saleListItemBean.setValid_day(String.valueOf(seedlingListEntity.getValid_day()));
            saleListItemBean.setSales_type(seedlingListEntity.getSales_type());
            saleListItemBean.setPlant_category
                    (seedlingListEntity
                            .getPlant_category_o());
            saleListItemBean.setType_name2(seedlingListEntity.getType_name2());
            saleListItemBean.setWarehouse_name(seedlingListEntity.getWarehouse_name());
            saleListItemBean.setAdv_service_level(seedlingListEntity.getAdv_service_level());
            saleListItemBean.setPhotoTime(seedlingListEntity.getPhotoTime());
            saleListItemBean.setAdv_status(seedlingListEntity.getAdv_status());
            onSaleListItemBeans.add(saleListItemBean);
        }
        // Page 1 replaces all rows and any later page appends. For example, after onLoading moves
        // pageIndex to 3, the page-3 rows are appended after pages 1 and 2.
        if (pageIndex == 1) {
            adapter.refresh(onSaleListItemBeans);
        } else {
            adapter.load(onSaleListItemBeans);
        }
    }

    /**
     * A long press on any row opens the promote/delete popup for that row's position and bean.
     */
    @Override
    public void onItemLongClick(View view, int position, OnSaleListItemBean saleListItemBean) {
        showPopupMenu(view, position, saleListItemBean);
    }

    /**
     * Sets up before any page request. It registers with EventBus, reads the Intent extras, and
     * wires the adapter and both refresh paths. The adapter starts with no data and the isAdmin
     * extra, which defaults to false when absent. The first page request comes from onResume, not
     * from here.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        showLoadTranstView();
        // The check keeps a repeated init from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        houseNo = getIntent().getStringExtra("houseNo");
        status = getIntent().getStringExtra("sta");
        companyNumber = getIntent().getStringExtra("comNu");
        CommonUtil.initTopTitle(this, mTopTitleView);
        adapter =
                new WaitForSaleListAdapterCopy(null, this,
                        null,
                        getIntent()
                                .getBooleanExtra("isAdmin",
                                        false));
        adapter.setTgDelListener(this);
        mListView.setAdapter(adapter);
        mListView.setLoadingListener(this);
        // Pull-to-refresh goes through reloadData, which restarts from page 1.
        mSwipeRefreshLayout.setOnRefreshListener(this::reloadData);
        String ext = getIntent().getStringExtra(CommonUtil.KEY_EVENT_PATH);
        // eventPath is overwritten only when a non-empty path extra was passed.
        if (!TextUtils.isEmpty(ext)) {
            eventPath = ext;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the views in this activity after the base onCreate has
        // run.
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters without the isRegistered check, relying on the registration made in init.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any RefreshOnSaleAndWaitEvent posted elsewhere reloads page 1 on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshOnSaleAndWaitEvent refreshOnSaleAndWaitEvent) {
        reloadData();
    }


    /**
     * pageIndex is incremented before the check. With totalPages 3 and pageIndex 3, the next call
     * makes it 4 and only marks no more data. pageIndex stays past the last page until a reload
     * resets it to 1.
     */
    @Override
    public void onLoading() {
        pageIndex++;
        if (pageIndex <= totalPages) {
            SameTreeListPresenter.loadSameTreeList(this, houseNo, status, companyNumber, pageIndex);
        } else {
            stopLoadMore();
        }
    }

    /**
     * Every return to the foreground reloads page 1, including the first display, so changes made
     * on other screens appear.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageIndex = 1;
        SameTreeListPresenter.loadSameTreeList(this, houseNo, status, companyNumber, 1);
    }

    @Override
    public void reloadData() {
        pageIndex = 1;
        SameTreeListPresenter.loadSameTreeList(this, houseNo, status, companyNumber, 1);
    }

    /**
     * Clears the list's in-progress load-more state. stopLoadMore, by contrast, marks that no
     * further pages exist.
     */
    public void stopLoading() {
        mListView.setIsLoading(false);
    }

    public void stopLoadMore() {
        mListView.setNoMoreData();
    }

    /**
     * Reloads only for events whose what is "treeDel"; every other Events value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events event) {
        if ("treeDel".equals(event.getWhat())) {
            reloadData();
        }
    }

}
