/*
 * Shows the seedling SKUs of one warehouse, or of all warehouses when no warehouse number is
 * passed, as a list loaded twenty rows per page with pull-to-refresh and load-more, and lets the
 * user expand rows for editing, share, promote, add and delete them. Every load goes through
 * loadTreeList, whose callback passes an accepted page to showTreeList; that method converts the
 * rows, replaces dataList on page 1 and appends to it on later pages. The handlers change entries
 * in dataList and then notify the adapter. pageIndex, checkedCount, selectMode and the expand
 * switch are state shared by the click handlers, the delete flow and the loader. Deletions,
 * promotions and EventBus events bring the list back to page 1.
 */
package com.selvano.android.mytreewarehouse.specificwarehouse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import baidu.ocr.ui.util.DimensionUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baselib.helper.SpHelper;
import com.android.baselib.ui.FastSharedPreference;
import com.android.baselib.umeng.share.ShareContorller;
import com.android.baselib.umeng.share.core.ShareParams;
import com.android.baselib.util.ToastUtil;
import com.selvano.android.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.kyleduo.switchbutton.SwitchButton;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.collect.bean.MiaomuWarehouseListRequest;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.DialogHelper;
import com.selvano.android.common.DialogManagerCommon;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.common.bean.MiaobiOpenBean;
import com.selvano.android.common.impl.AnylayerCallBack;
import com.selvano.android.common.impl.NetData;
import com.selvano.android.find.treedetail.TreeDetailNewActivity;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.FastPublishActivity02;
import com.selvano.android.mytreewarehouse.adapter.TotalTreeAdapter;
import com.selvano.android.mytreewarehouse.bean.BatchUpdateCheckResponse;
import com.selvano.android.mytreewarehouse.bean.BatchUpdateResponse;
import com.selvano.android.mytreewarehouse.bean.FastPublishDeleteRequest;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseItemBean;
import com.selvano.android.mytreewarehouse.bean.OnSaleListItemAttrBean;
import com.selvano.android.mytreewarehouse.bean.OnSaleListItemBean;
import com.selvano.android.mytreewarehouse.bean.SeedlingSeatResponse;
import com.selvano.android.mytreewarehouse.event.RefreshOnSaleAndWaitEvent;
import com.selvano.android.mytreewarehouse.specificwarehouse.edit.ac.TreePublishEditAc;
import com.selvano.android.search.bean.SearchTreeListResponse;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.StUtils;
import com.selvano.android.util.TrackUtil;
import com.selvano.android.view.shareview.ShareInterface;
import com.selvano.android.view.shareview.ShareView;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.dialog.DialogBuilder;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.miaolib.http.Response;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import share.ShareHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is itself the adapter's load-more, click, long-click and child-click listener and
 * the switch's listener, so init registers each of them as this.
 */
public class SameTreeListOnActivity extends BaseBindActivity implements
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemLongClickListener, CompoundButton.OnCheckedChangeListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.tv_add_tree_107a)
    TextView tvAddTree;
    @BindView(R.id.tv_delete_1199)
    TextView tvDelete;
    @BindView(R.id.list_view)
    SwipeRecyclerView mListView;
    @BindView(R.id.ll_add_tree_bottom)
    LinearLayout llAddTreeBottom;
    /**
     * While checked, newly loaded rows arrive expanded; onCheckedChanged saves its state under
     * SB_OPEN_EDIT_SAME as "open" or "close".
     */
    @BindView(R.id.switch_open_0cf8)
    SwitchButton switchOpen;
    @BindView(R.id.top_title_view)
    SelvaNoTopTitleView mTopTitleView;
    @BindView(R.id.swipe_refresh_layout_0dc1)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @butterknife.BindView(2131300804)
    TextView tvEditCloseOpen;

    /**
     * The 1-based page most recently requested. Load-more increments it and reloads reset it to 1;
     * the load callback drops any response whose page differs from it.
     */
    private int pageIndex = 1;
    private int totalPages;
    private TotalTreeAdapter adapter;
    /**
     * Rows shown by the adapter. A page-1 response replaces its contents and any later page is
     * appended.
     */
    List<OnSaleListItemBean> dataList = new ArrayList<>();
    private boolean sortFlag = false;
    /**
     * When true, tapping a row marks it for deletion instead of toggling its expansion; only
     * toggleSelectMode flips it, and that method keeps the adapter in step.
     */
    private boolean selectMode;
    private String houseNo;
    private String status;
    private String companyNumber;
    /**
     * Sum of check_mult_num over the marked rows. Zero makes the delete button read 取消删除 and any
     * other value makes it read 确认删除; the title-bar icon also branches on it.
     */
    private int checkedCount = 0;
    /**
     * Set just before a programmatic setChecked(true) so that onCheckedChanged consumes that one
     * event without saving a preference or redrawing rows; the handler clears it when it does so.
     */
    private boolean suppressSwitchEvent;

    /**
     * A houseNo equal to the literal text "null" is stored as empty, which the screen then treats
     * as the all-warehouses view. The isAdmin extra later decides whether the detail page may be
     * opened from a row.
     */
    public static void launch(Context context, boolean isAdmin, String houseNo, String status, String companyNumber, String eventPath, boolean isUpdate) {
        Intent intent = new Intent(context, SameTreeListOnActivity.class);
        intent.putExtra("isAdmin", isAdmin);
        intent.putExtra("isCheck", isUpdate);
        intent.putExtra("sta", status);
        intent.putExtra("comNu", companyNumber);
        intent.putExtra("houseNo", "null".equals(houseNo) ? "" : houseNo);
        intent.putExtra(CommonUtil.preEventPath, eventPath);
        context.startActivity(intent);
    }

    /**
     * Empty hook that the load callback calls just before showTreeList.
     */
    public void onDataLoaded() {
    }

    /**
     * Converts one response page into row beans and merges them into dataList. Example: page 1
     * with 3 rows replaces the whole list and redraws it; page 2 with 0 rows appends nothing and
     * tells the adapter that loading has ended.
     */
    public void showTreeList(SearchTreeListResponse response) {
        mSwipeRefreshLayout.setRefreshing(false);
        // An empty houseNo keeps the generic title. Otherwise the first row's warehouse name
        // becomes the title, and an empty page leaves the previous title in place.
        if (TextUtils.isEmpty(houseNo)) {
            mTopTitleView.setTitleText("全部规格");
        } else if (!response.getSeedling_list().isEmpty()) {
            mTopTitleView.setTitleText(response.getSeedling_list().get(0).getWarehouse_name());
        }

        this.totalPages = response.getTotal_page();
        List<OnSaleListItemBean> onSaleList = new ArrayList(response.getSeedling_list().size());
        for (SearchTreeListResponse.SeedlingListEntity seedlingListEntity : response.getSeedling_list()) {
            OnSaleListItemBean onSale = new OnSaleListItemBean();
            onSale.setMain_image(seedlingListEntity.getMain_image());
            onSale.setIs_admin(seedlingListEntity.getIs_admin());
            onSale.setStatus(seedlingListEntity.getStatus());
            onSale.setRecent_photo_edit(seedlingListEntity.getRecent_photo_edit());
            onSale.setOff_status(seedlingListEntity.getOff_status());
            onSale.setBase_name(seedlingListEntity.getBase_name());
            onSale.setSku_number(seedlingListEntity.getSku_number());
            onSale.setWarehouse_number(seedlingListEntity.getWarehouse_number());
            onSale.setDetails(seedlingListEntity.getDetails());
            onSale.setSpec_count(1);
            onSale.setInventory(String.valueOf(seedlingListEntity.getInventory()));
            onSale.setSeedling_off_reason_list(seedlingListEntity.getSeedling_off_reason_list());
            onSale.setPrice(seedlingListEntity.getPriceInit());
            onSale.setPrice_end(seedlingListEntity.getPrice_end());
            onSale.setIs_egotiable(seedlingListEntity.isIs_egotiable());
            onSale.setShare_url(seedlingListEntity.getShare_url());
            onSale.setTime(seedlingListEntity.getTime());
            onSale.setValid_time(seedlingListEntity.getValid_time());
            onSale.setUnit_desc(seedlingListEntity.getUnit_desc());
            onSale.setValid_day(String.valueOf(seedlingListEntity.getValid_day()));
            onSale.setSales_type(seedlingListEntity.getSales_type());
            onSale.setPlant_category(seedlingListEntity.getPlant_category_o());
            onSale.setType_name2(seedlingListEntity.getType_name2());
            onSale.setWarehouse_name(seedlingListEntity.getWarehouse_name());

            onSale.setAdv_service_level(seedlingListEntity.getAdv_service_level());
            onSale.setPhotoTime(seedlingListEntity.getPhotoTime());
            onSale.setAdv_status(seedlingListEntity.getAdv_status());
            onSale.setIntegrity_score(seedlingListEntity.getIntegrity_score());
            onSale.setHas_video(seedlingListEntity.isHas_video());
            onSale.setGmt_photo_time(seedlingListEntity.getGmt_photo_time());
            onSale.setAdv_service_name(seedlingListEntity.getAdv_service_name());
            onSale.setPrompt_statement(seedlingListEntity.getPrompt_statement());

            // New rows follow the switch, so a page loaded while it is checked matches the
            // expanded rows already on screen.
            if (switchOpen.isChecked()) {
                onSale.setExpand(true);
            }
            onSaleList.add(onSale);
        }
        // An empty page ends load-more. Any other page only completes the current load, so the
        // next scroll to the bottom can request one more page.
        if (onSaleList.size() == 0) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // Page 1 means a fresh list, so old marks lose their meaning. The counter is zeroed and
        // the button label reset before the rows are replaced; if nothing was marked, the label is
        // left as it is.
        if (this.pageIndex == 1) {
            if (checkedCount != 0) {
                checkedCount = 0;
                tvDelete.setText("取消删除");
            }
            dataList.clear();
            dataList.addAll(onSaleList);
        } else {
            dataList.addAll(onSaleList);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * In select mode a tap toggles the row's deletion mark. Otherwise it toggles the row's
     * expansion and passes the new state to updateExpandState so the switch can follow.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (selectMode) {
            // An empty check_sku_num means the row is unmarked. Marking copies the SKU number into
            // it and counts 1; unmarking subtracts whatever multiplier the row held and clears
            // both fields. Example: marking two rows gives 2 and 确认删除, and unmarking both brings
            // the count back to 0 and 取消删除.
            if (TextUtils.isEmpty(dataList.get(position).getCheck_sku_num())) {
                dataList.get(position).setCheck_sku_num(dataList.get(position).getSku_number());
                dataList.get(position).setCheck_mult_num(1);
                checkedCount += 1;
            } else {
                checkedCount -= dataList.get(position).getCheck_mult_num();
                dataList.get(position).setCheck_mult_num(0);
                dataList.get(position).setCheck_sku_num("");
            }
            // Here adapter is the callback's parameter, which shadows the field of the same name.
            adapter.notifyItemChanged(position);

            if (checkedCount == 0) {
                tvDelete.setText("取消删除");
            } else {
                tvDelete.setText("确认删除");
            }
        } else {
            // The new state is computed before the flip so it can be handed on; updateExpandState
            // moves the switch only when every row now shares that state.
            boolean newExpandState = !dataList.get(position).isExpand();
            dataList.get(position).setExpand(!dataList.get(position).isExpand());
            adapter.notifyItemChanged(position);
            updateExpandState(newExpandState);
        }
    }

    /**
     * Both bottom buttons arrive here. The delete button shares handleDeleteClick with the title
     * bar's delete icon.
     */
    @OnClick({R.id.tv_delete_1199, R.id.tv_add_tree_107a})
    public void btnClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_delete_1199) {
            handleDeleteClick();
        } else if (viewId == R.id.tv_add_tree_107a) {
            onAddTreeClick();
        }
    }

    /**
     * Reads the launch extras, wires the list, refresh and switch, and requests the first page.
     * The transient loading view stays until the first response shows the content or a failure
     * shows the error view.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        showLoadTranstView();

        // Guarded because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        houseNo = getIntent().getStringExtra("houseNo");
        status = getIntent().getStringExtra("sta");
        companyNumber = getIntent().getStringExtra("comNu");

        // 使用通用方法调整topbar高度
        CommonUtil.adjustTitleBarHeight(this, mTopTitleView);

        mTopTitleView.setTitleText("全部规格");

        // With nothing marked, the title-bar icon swaps the delete button with the add bar and
        // flips select mode. With rows marked, it goes straight to the delete flow as the button
        // does.
        mTopTitleView.setRightImage(R.drawable.icon_del_black, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkedCount == 0) {
                    if (tvDelete.getVisibility() == View.GONE) {
                        tvDelete.setVisibility(View.VISIBLE);
                        llAddTreeBottom.setVisibility(View.GONE);
                    } else {
                        llAddTreeBottom.setVisibility(View.VISIBLE);
                        tvDelete.setVisibility(View.GONE);
                    }
                    toggleSelectMode();
                } else {
                    handleDeleteClick();
                }
            }
        });

        mListView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TotalTreeAdapter();
        adapter.setNewData(dataList);
        mListView.setAdapter(adapter);

        adapter.setOnItemClickListener(this);
        adapter.setOnItemLongClickListener(this);
        adapter.setOnItemChildClickListener(this);
        // Load-more is bound to the list view, and each trigger reaches onLoadMoreRequested, which
        // advances pageIndex before requesting.
        adapter.setOnLoadMoreListener(this, mListView);

        // Pull-to-refresh restarts from page 1, and showTreeList stops the spinner when an
        // accepted page arrives.
        mSwipeRefreshLayout.setOnRefreshListener(this::reloadData);

        // A non-empty event path from the launching screen replaces the inherited one; the edit
        // action later appends a suffix to it.
        String preEventPath = getIntent().getStringExtra(CommonUtil.preEventPath);
        if (!TextUtils.isEmpty(preEventPath)) {
            this.eventPath = preEventPath;
        }


        // A saved "open" is restored before the listener is attached, so this setChecked neither
        // writes the preference back nor redraws rows.
        if ("open".equals(FastSharedPreference.getString(mContext, "SB_OPEN_EDIT_SAME"))) {
            tvEditCloseOpen.setText("收起编辑");
            switchOpen.setChecked(true);
            switchOpen.setThumbColorRes(R.color._00ae66);
            adapter.setExpandMode(true);
        }

        switchOpen.setOnCheckedChangeListener(this);

        loadTreeList(houseNo, status, companyNumber, pageIndex);

    }

    /**
     * Returning true consumes the long press so it does not also count as a tap.
     */
    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        showItemPopupMenu(view, position, dataList.get(position));
        return true;
    }

    /**
     * Resets to page 1, which makes showTreeList replace the list and clear the mark count. A page
     * still in flight is then dropped because its number no longer matches.
     */
    @Override
    public void reloadData() {
        pageIndex = 1;
        loadTreeList(houseNo, status, companyNumber, pageIndex);
    }

    /**
     * Saves the new switch state, recolours the thumb, sets the expanded flag of every loaded row
     * to match and redraws all rows.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Only the checked direction needs suppressing, because the automatic setChecked in
            // the load callback only ever checks the switch.
            if (suppressSwitchEvent) {
                suppressSwitchEvent = false;
                return;
            }
            switchOpen.setThumbColorRes(R.color._00ae66);
            FastSharedPreference.putString(mContext, "SB_OPEN_EDIT_SAME", "open");
            for (OnSaleListItemBean item : dataList) {
                item.setExpand(true);
            }
        } else {
            switchOpen.setThumbColorRes(R.color._99999f);
            FastSharedPreference.putString(mContext, "SB_OPEN_EDIT_SAME", "close");
            for (OnSaleListItemBean item : dataList) {
                item.setExpand(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the @BindView fields and the @OnClick binding here, after the base
        // class's onCreate returns.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration made in init.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final RefreshOnSaleAndWaitEvent event) {
        // A refresh event from elsewhere reloads from page 1 on the main thread.
        reloadData();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before it is requested, so the callback accepts this response and
        // drops a slower earlier one. Example: on page 2, scrolling down requests page 3, and a
        // late page-2 reply is ignored.
        pageIndex++;
        loadTreeList(houseNo, status, companyNumber, pageIndex);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Requests 20 rows per page. The callback drops a response whose page is no longer the current
     * pageIndex, and otherwise tests the page it was sent with.
     */
    private void loadTreeList(String houseNo, String status, String companyNumber, int page) {
        MiaomuWarehouseListRequest request = new MiaomuWarehouseListRequest();
        request.setPage_size(20);
        request.setPage(page);
        request.setSort_type("3");
        request.setStatus(status);
        request.setCommona_name_number(companyNumber);
        request.setWarehouse_number(houseNo);

        ServiceSender.sendWithContext(this, request, new IwjwRespListener<SearchTreeListResponse>() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onJsonSuccess(SearchTreeListResponse searchTreeListResponse) {
                // Example: pulling to refresh while page 3 is loading sets pageIndex back to 1, so
                // the page-3 reply is discarded here.
                if (page != pageIndex) {
                    return;
                }
                showContentView();
                // An empty first page closes the screen, for example when a reload after deleting
                // the last row comes back empty. finish() does not return from this method, so the
                // code below still runs.
                if (page == 1) {
                    if (searchTreeListResponse.getSeedling_list().size() == 0) {
                        finish();
                    }
                }

                // An empty stored value means the user has never toggled the switch, so the
                // default is chosen from the page size.
                String flag = FastSharedPreference.getString(mContext, "SB_OPEN_EDIT_SAME");

                // 未设置过时，数量不多则默认展开编辑
                if (page == 1 && TextUtils.isEmpty(flag)) {
                    // Example: with no saved choice, a first page of 8 rows is shown expanded and
                    // one of 15 stays collapsed. Nothing is saved, so the same test runs on every
                    // first load until the user toggles the switch.
                    if (searchTreeListResponse.getSeedling_list().size() <= 10) {
                        // Set before setChecked so the programmatic check is not saved as a user
                        // choice; an already checked switch fires no event, so it is not set then.
                        // It must also come before showTreeList below, which reads
                        // switchOpen.isChecked() to expand each new row.
                        suppressSwitchEvent = !switchOpen.isChecked();
                        tvEditCloseOpen.setText("收起编辑");
                        switchOpen.setChecked(true);

                        switchOpen.setThumbColorRes(R.color._00ae66);
                        // Puts the adapter in the same expand mode that init sets when it restores
                        // a saved "open".
                        adapter.setExpandMode(true);
                    }
                }

                onDataLoaded();
                showTreeList(searchTreeListResponse);
            }

            @Override
            public void onFailInfo(String str) {
                super.onFailInfo(str);
                // A failed page replaces the list with the error view and shows the server's
                // message.
                showErrorView(str);
            }
        });
    }

    /**
     * Dispatches taps on the buttons inside a row by view id; each case reads the row at the
     * tapped position from dataList.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case 2131300806: // 编辑
                // The edit screen gets this screen's event path with a suffix, or an empty path
                // when none is set.
                TreePublishEditAc.launchWithEventPath(this, null, dataList.get(position).getSku_number(), null, !TextUtils.isEmpty(eventPath) ? eventPath + ".bjmm" : "");
                break;
            case 2131301364: // 分享
                // The share callbacks read dataList at the captured position when a share target
                // is chosen, not when the sheet opens.
                ShareView.show(this, new ShareInterface() {
                    @Override
                    public void shareToAddressBook() {
                        ShareHelper.showShareDialog(this);
                    }

                    @Override
                    public void shareToMoments() {
                        ShareContorller.shareWechatMoments(SameTreeListOnActivity.this, buildShareParams(dataList.get(position)));
                    }

                    @Override
                    public void shareToWechat() {
                        ShareContorller.shareWechat(SameTreeListOnActivity.this, buildShareParams(dataList.get(position)));
                    }

                    @Override
                    public void copyLink() {
                        if (StUtils.copyToClipboard(SameTreeListOnActivity.this, dataList.get(position).getShare_url())) {
                            ToastUtil.show(SameTreeListOnActivity.this, "成功复制到剪贴板");
                        }
                    }
                });
                break;
            case 2131301295: // 推广
                // A sub-user may promote only with a non-empty VIP level; any other account goes
                // straight to promoteTree.
                if (UserBiz.getIs_sub_user()) {
                    // 子账号只能查看
                    if (UserBiz.getVip_levle() == null || "".equals(UserBiz.getVip_levle())) {
                        ToastUtil.show(mContext, "你当前为子账号，没有权限操作，可联系主账号开通权限");
                        return;
                    }
                }

                promoteTree(position, dataList.get(position));
                break;
            case 2131301148: // 清除提示语
                // The prompt is cleared locally first so the row updates at once; then the server
                // is asked to dismiss it for this SKU.
                this.adapter.getData().get(position).setPrompt_statement("");
                this.adapter.notifyItemChanged(position);
                NetRequestHelper.getInstance().dismissRealSeedlingReason(this.adapter.getData().get(position).getSku_number());
                break;
            case 2131301247:   // 查看详情
                // Only a launch with isAdmin set to true may open the detail page; any other
                // launch gets the no-permission dialog.
                if (getIntent().getBooleanExtra("isAdmin", false)) {
                    TreeDetailNewActivity.launchSeedling(this,
                            false,
                            false,
                            dataList.get(position).getSku_number(),
                            false,
                            ((BaseActivity) mContext).eventPath,
                            "",
                            "",
                            "同名合并");
                } else {
                    AnyLayerDia.getInstance().showConfirmDialog("抱歉,您的无权限操作,\n可联系主账号开通权限~", "确定");
                }
                break;
        }
    }

    /**
     * Works the delete button through its labels. 确认删除 sends the marked rows to checkDeleteSkus;
     * 取消删除 hides the button, shows the add bar and flips select mode; any other label changes to
     * 取消删除 and flips select mode.
     */
    private void handleDeleteClick() {
        // In the all-warehouses view permission depends on whether the account is a sub-user; in a
        // single warehouse it comes from the first loaded row's admin flag.
        if (TextUtils.isEmpty(houseNo)) {
            if (UserBiz.getIs_sub_user()) {
                // 子账号只能查看
                AnyLayerDia.getInstance().showTipDialog("您当前为子账号，没有权限操作可联系主账号开通权限", "确定", null);
            } else {
                if ("确认删除".equals(tvDelete.getText().toString())) {
                    checkDeleteSkus(houseNo);
                } else {
                    if ("取消删除".equals(tvDelete.getText().toString())) {
                        llAddTreeBottom.setVisibility(View.VISIBLE);
                        tvDelete.setVisibility(View.GONE);
                        toggleSelectMode();
                    } else {
                        tvDelete.setText("取消删除");
                        toggleSelectMode();
                    }
                }
            }
        } else {
            if (dataList.get(0) != null) {
                if (!dataList.get(0).getIs_admin()) {
                    // 子账号只能查看
                    AnyLayerDia.getInstance().showTipDialog("您当前为子账号，没有权限操作可联系主账号开通权限", "确定", null);
                    return;
                }
            }
            if ("确认删除".equals(tvDelete.getText().toString())) {
                checkDeleteSkus(houseNo);
            } else {
                if ("取消删除".equals(tvDelete.getText().toString())) {
                    llAddTreeBottom.setVisibility(View.VISIBLE);
                    tvDelete.setVisibility(View.GONE);
                    toggleSelectMode();
                } else {
                    tvDelete.setText("取消删除");
                    toggleSelectMode();
                }
            }
        }
    }

    /**
     * Joins the marked SKU numbers with commas, so rows A1 and B2 give "A1,B2", and asks the
     * server to check them before deleting anything. With nothing marked it shows a toast and
     * stops.
     */
    private void checkDeleteSkus(String houseNo) {
        String skuNumbers = "";
        for (OnSaleListItemBean bean : adapter.getData()) {
            if (!TextUtils.isEmpty(bean.getCheck_sku_num())) {
                if (skuNumbers.isEmpty()) {
                    skuNumbers = bean.getCheck_sku_num();
                } else {
                    skuNumbers = skuNumbers + "," + bean.getCheck_sku_num();
                }
            }
        }
        if (skuNumbers.isEmpty()) {
            ToastUtil.show(this, "请选中苗木");
            return;
        }
        McRequest request = new McRequest<>("/uapi/skuSeedling/salesTypeCheck.htm", RequestMethod.POST, BatchUpdateCheckResponse.class);
        request.add("skuNumbers", skuNumbers);
        request.add("warehouseNumber", houseNo);
        // skuNumbers is reassigned above, so the lambda needs this effectively final copy.
        String finalSkuNumbers = skuNumbers;
        CallServer.getInstance().request(this, request, result -> onDeleteCheckResult(finalSkuNumbers, houseNo, result), false);
    }

    /**
     * Builds the warning text from the two counts the check returns, and deletes only after the
     * user confirms; a null result shows nothing.
     */
    private void onDeleteCheckResult(String skuNumbers, String houseNo, Result result) {
        if (result.get() != null) {

            BatchUpdateCheckResponse response = (BatchUpdateCheckResponse) result.get();

            String countMessage;

            String advPlantMessage = "";
            int warehouseRecommendCount = response.getPromotionAndChoicestCount();
            if (warehouseRecommendCount != 0) {
                advPlantMessage = warehouseRecommendCount + "个精品清货";
            }

            String advMessage = "";
            int advCount = response.getAdvCount();
            if (advCount != 0) {
                advMessage = advCount + "个热门推广";
            }
            String sumMessage = "";
            // The joining word is used only when both parts are present. Example: counts 2 and 0
            // give "2个精品清货" alone, while 2 and 3 give "2个精品清货和3个热门推广".
            if (!TextUtils.isEmpty(advPlantMessage) && !TextUtils.isEmpty(advMessage)) {
                sumMessage = "和";
            }

            if (response.getPromotionAndChoicestCount() == 0 && response.getAdvCount() == 0) {
                countMessage = "删除苗木不可恢复，是否继续操作？";
            } else {
                countMessage = "删除苗木不可恢复，其中有" + advPlantMessage + sumMessage + advMessage + "的苗木将被中断推广，是否继续操作？";
            }

            AnyLayerDia.getInstance().showStringBottomPopup(this, countMessage, new AnylayerCallBack() {
                @Override
                public void setAnylayerCallBack(String... result) {
                    // Only "YES" in the first callback value proceeds; any other choice leaves the
                    // marks in place.
                    if ("YES".equals(result[0])) {
                        batchDeleteTrees(skuNumbers, houseNo);
                    }
                }
            });
        }
    }

    /**
     * Deletes every marked SKU in one request by setting its status to "D" in the given warehouse.
     */
    private void batchDeleteTrees(String skuNumbers, String houseNo) {
        McRequest request = new McRequest<>("/uapi/skuSeedling/batchUpdate.htm", RequestMethod.POST, BatchUpdateResponse.class);
        request.add("skuNumbers", skuNumbers);
        request.add("warehouseNumber", houseNo);
        request.add("status", "D");
        CallServer.getInstance().request(this, request, result -> onBatchDeleteResult(result), false);
    }

    /**
     * On success it broadcasts del_same_tree_finish, zeroes the count, resets the label, shows the
     * server message and reloads page 1. Select mode stays as it was, so the reloaded rows can be
     * marked again at once.
     */
    private void onBatchDeleteResult(Result result) {
        if (result.get() != null) {
            // 同名合并删除成功通知
            EventBus.getDefault().post(new Events("del_same_tree_finish"));
            checkedCount = 0;
            tvDelete.setText("取消删除");
            ToastUtil.show(this, ((BatchUpdateResponse) result.get()).getResultMessage());
            pageIndex = 1;
            loadTreeList(houseNo, status, companyNumber, pageIndex);
        }
    }

    /**
     * Deletes one SKU from the long-press menu and reloads page 1 on success; a failure only shows
     * the server message.
     */
    private void deleteTree(String skuNumber) {
        FastPublishDeleteRequest request = new FastPublishDeleteRequest();
        request.setSkuNumber(skuNumber);

        ServiceSender.sendWithContext(this, request, new IwjwRespListener<Response>() {
            @Override
            public void onFailInfo(String str) {
                super.onFailInfo(str);
                ToastUtil.show(SameTreeListOnActivity.this, str);
            }

            @Override
            public void onJsonSuccess(Response response) {
                ToastUtil.show(SameTreeListOnActivity.this, "删除成功");
                reloadData();
            }
        });
    }

    /**
     * In the all-warehouses view it checks the remaining publish seats and then lets the user pick
     * a warehouse. Inside one warehouse it first finds that warehouse in the cached list and
     * checks seats only when the account is its admin and the warehouse is enabled.
     */
    private void onAddTreeClick() {
        TrackUtil.onEvent(this, "mc_warehouse_add_tree", "我的苗木-添加苗木");

        if (TextUtils.isEmpty(houseNo)) { // 全部仓库
            NetRequestHelper.getInstance().requestSeedlingSeat(new NetData<SeedlingSeatResponse>() {
                @Override
                public void loadSuccessful(SeedlingSeatResponse seedlingSeatResponse) {
                    if (seedlingSeatResponse != null) {
                        // A null response skips the seat check and continues to the warehouse
                        // picker.
                        if ("0".equals(seedlingSeatResponse.getSeedlingRemainSeat())) { // 发布苗木已用完
                            DialogHelper.instance.showSeedlingSeatInsufficient(mContext, seedlingSeatResponse);
                            return;
                        }
                    }

                    DialogManagerCommon.getInstance().showWarehouseSelector((cancel, houseNumber, houseNumberBean) -> {
                        // An admin who picks a disabled warehouse gets no screen and no message.
                        if (houseNumberBean.is_admin()) { // 判断账号身份 主账号
                            if (houseNumberBean.isEnableWarehouse()) {
                                FastPublishActivity02.startPublish(mContext, houseNumberBean.getNumber(), null, null, null);
                            }
                        } else {
                            AnyLayerDia.getInstance().showConfirmDialog("抱歉,您的无权限操作,\n可联系主账号开通权限~", "确定");
                        }
                    });
                }
            });
        } else { // 当前苗圃添加
            // The list cached under WareHouseList decides permission. If houseNo is not in it, the
            // click does nothing.
            List<MyTreeWareHouseItemBean> wareHouseItemBeans = SpHelper.getList("WareHouseList", MyTreeWareHouseItemBean.class);
            for (MyTreeWareHouseItemBean wareHouseModel : wareHouseItemBeans) {
                if (houseNo.equals(wareHouseModel.getNumber())) {
                    if (wareHouseModel.is_admin()) {
                        if (wareHouseModel.isEnableWarehouse()) { // 判断可用与禁用
                            NetRequestHelper.getInstance().requestSeedlingSeat(new NetData<SeedlingSeatResponse>() {
                                @Override
                                public void loadSuccessful(SeedlingSeatResponse seedlingSeatResponse) {
                                    if (seedlingSeatResponse != null) {
                                        if ("0".equals(seedlingSeatResponse.getSeedlingRemainSeat())) { // 发布苗木已用完
                                            DialogHelper.instance.showSeedlingSeatInsufficient(mContext, seedlingSeatResponse);
                                            return;
                                        }
                                    }

                                    FastPublishActivity02.startPublish(mContext, houseNo, null, null, null);
                                }
                            });
                        }
                    } else {
                        AnyLayerDia.getInstance().showConfirmDialog("抱歉,您的无权限操作,\n可联系主账号开通权限~", "确定");
                    }
                    break;
                }
            }
        }
    }

    /**
     * Flips select mode and tells the adapter. The mark count is left alone, so marks survive a
     * toggle until a page-1 load clears the count.
     */
    private void toggleSelectMode() {
        if (!selectMode) {
            adapter.setSelectMode(true);
            selectMode = true;
        } else {
            adapter.setSelectMode(false);
            selectMode = false;
        }
    }

    /**
     * The title is the base name in brackets. The content is at most the first two attributes
     * followed by a line with inventory and price, so a row with 3 attributes shares only the
     * first 2. The mini-program path carries the SKU and the share code.
     */
    private ShareParams buildShareParams(OnSaleListItemBean item) {
        // 构建分享参数
        String title = "【" + item.getBase_name() + "】";
        String attr = "";

        if (item.getDetails() != null && !item.getDetails().isEmpty()) {
            for (int i = 0; i < item.getDetails().size(); i++) {
                if (i >= 2) {
                    break;
                }

                OnSaleListItemAttrBean attrBean = item.getDetails().get(i);

                attr = attr.concat(CommonUtil.formatAttrText(attrBean.getName(), attrBean.getValue_begin(), attrBean.getValue_end(), attrBean.getUnit()));
            }
        }

        attr = attr.concat("\n库存:" + item.getInventory() + " 价格:" + item.getPriceDesc());

        ShareParams params = new ShareParams();
        params.setTitle(title);
        params.setContent(attr);
        params.setShareUrl(item.getShare_url());
        params.setImageUrl(item.getMain_image());
        params.setPath("pages/tree/tree?sku=" + item.getSku_number() + "&open=true&share_code=" + item.getShare_code());
        return params;
    }

    /**
     * Shows a promote/delete popup below the long-pressed row, offset by 100 dp. Promote is hidden
     * when the status is "R" or "W" or the ad status is "O".
     */
    private void showItemPopupMenu(View view, int position, final OnSaleListItemBean item) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_tg_del, null);
        TextView promoteItem = contentView.findViewById(R.id.promote_item);
        TextView deleteItem = contentView.findViewById(R.id.delete_item);

        if ("R".equals(item.getStatus()) || "W".equals(item.getStatus()) || (!TextUtils.isEmpty(item.getAdv_status()) && "O".equals(item.getAdv_status()))) {
            promoteItem.setVisibility(View.GONE);
        }

        // The last argument makes the popup focusable; each menu action dismisses it before doing
        // its work.
        final PopupWindow popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(view, DimensionUtil.dpToPx(100), 0, Gravity.CENTER);

        promoteItem.setOnClickListener(new View.OnClickListener() { // 推广苗木
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();

                // A sub-user without a VIP level is stopped after the toast, before promoteTree.
                if (UserBiz.getIs_sub_user()) {
                    // 子账号只能查看
                    if (UserBiz.getVip_levle() == null || "".equals(UserBiz.getVip_levle())) {
                        ToastUtil.show(mContext, "你当前为子账号，没有权限操作，可联系主账号开通权限");
                        return;
                    }
                }

                promoteTree(position, item);
            }
        });

        // A sub-user is stopped at the toast, before the confirmation dialog that follows.
        deleteItem.setOnClickListener(new View.OnClickListener() { // 删除苗木
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();

                if (UserBiz.getIs_sub_user()) {
                    // 子账号只能查看
                    ToastUtil.show(mContext, "你当前为子账号，没有权限操作，可联系主账号开通权限");
                    return;
                }

                DialogBuilder.showHtmlMessageCancelable(mContext, "是否确认删除苗木？", "确认", "取消", new DialogCallback() {
                    @Override
                    public void onPositiveClick() {
                        deleteTree(item.getSku_number());
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                });
            }
        });
    }

    /**
     * Opens the promotion dialog with a deduction of "100" and the row's position, warehouse and
     * SKU. The second callback value is shown as a toast, and only the exact text 推广成功 triggers a
     * reload from page 1.
     */
    private void promoteTree(int position, OnSaleListItemBean item) {
        MiaobiOpenBean miaobiOpenBean = new MiaobiOpenBean();
        miaobiOpenBean.setMiaoBiDeduct("100");
        miaobiOpenBean.setPosi(String.valueOf(position));
        miaobiOpenBean.setWareHouseNum(item.getWarehouse_number());
        miaobiOpenBean.setSkuNumber(item.getSku_number());
        miaobiOpenBean.setProductCode("");

        AnyLayerDia.getInstance().showMiaobiOpenDialog(this, miaobiOpenBean, item, new AnylayerCallBack() {
            @Override
            public void setAnylayerCallBack(String... result) {
                if (result[1] != null && !TextUtils.isEmpty(result[1])) {
                    ToastUtil.show(mContext, result[1]);
                    if ("推广成功".equals(result[1])) {
                        reloadData();
                    }
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final Events event) {
        // Either event name, treeDel or update_search_tree, reloads from page 1.
        if ("treeDel".equals(event.getWhat())) {
            reloadData();
        }
        if (event.getWhat().equals("update_search_tree")) {
            reloadData();
        }
    }

    /**
     * Moves the switch only when every loaded row now has the tapped row's state. Example: with 3
     * rows expanded, collapsing one leaves the switch alone; collapsing the last one unchecks it
     * and sets the label to 展开编辑. With the listener attached, that setChecked also saves the
     * choice and redraws rows that already match.
     */
    private void updateExpandState(boolean newExpandState) {
        boolean uniform = true;

        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isExpand() != newExpandState) {
                uniform = false;
                break;
            }
        }

        if (uniform) {
            if (newExpandState) {
                tvEditCloseOpen.setText("收起编辑");
            } else {
                tvEditCloseOpen.setText("展开编辑");
            }
            switchOpen.setChecked(newExpandState);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_same_tree_list_on;
    }
}
