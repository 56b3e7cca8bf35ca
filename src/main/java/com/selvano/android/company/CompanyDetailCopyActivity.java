/*
 * Shows one company's profile, its warehouse list and a paged list of its miaomu, with a warehouse
 * filter, follow toggling and sharing. init reads companyNumber and wareHouseNumber, builds the
 * header and both lists, then asks the presenter for company info. bindCompanyInfo fills the
 * profile views and ends in setWarehouseList, which resets the filter and requests page one.
 * setMiaomuList takes each page back. pageNo, wareHouseNumber, selectedIndex and the two totals
 * are shared by the filter clicks, load-more and the page handler. Follow and share handlers read
 * and change the cached company response.
 */
package com.selvano.android.company;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselib.umeng.analysis.AnalysisClient;
import com.android.baselib.umeng.share.ShareContorller;
import com.android.baselib.umeng.share.core.ShareParams;
import com.android.baselib.util.LogUtil;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.collect.CollectPresenter;
import com.selvano.android.collect.view.PinnedSectionListView;
import com.selvano.android.company.adapter.MiaomuByCompanyListCopyAdapter;
import com.selvano.android.company.adapter.MiaopuByCompanyListAdapter;
import com.selvano.android.constant.HttpStatic;
import com.selvano.android.find.treedetail.TreeDetailActivity;
import com.selvano.android.find.treedetail.bean.GetAllmiaomuForCompanyResponse;
import com.selvano.android.search.SearchHistoryAndSuggestActivity;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.SimpleWorkPostServ;
import com.selvano.android.util.UiUtil;
import com.selvano.android.view.shareview.ShareInterface;
import com.selvano.android.view.shareview.ShareView;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.miaolib.pull.EndlessListview;
import com.selvano.android.R;
import java.util.ArrayList;
import java.util.List;

import share.ShareHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Passed as the listener to ShareView.show and miaomuListView.setLoadingListener, so the share
 * methods and onLoading at the end are how those widgets call back into it.
 */
public class CompanyDetailCopyActivity extends BaseBindActivity implements ShareInterface, EndlessListview.PullLoadingListViewListener {
    /**
     * The inflated list header repeats the bound logo, auth icon, name, fans and follow views, so
     * every profile or follow change writes both copies.
     */
    View headerView;
    @BindView(R.id.iv_company_logo)
    ImageView ivCompanyLogo;
    @BindView(R.id.iv_auth_status)
    ImageView ivIsAuth;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_fans_qty)
    TextView tvFansCount;
    /**
     * Found in headerView rather than bound, unlike tvCollect, which is the top copy of the same
     * button.
     */
    TextView headerFollow;
    @BindView(R.id.tv_follow)
    TextView tvCollect;
    @BindView(R.id.tv_miaomu)
    TextView tvmioamuCount;
    @BindView(R.id.lv_miaomu)
    PinnedSectionListView miaomuListView;
    @BindView(R.id.lv_miaopu)
    EndlessListview miaopuListView;
    /**
     * Shown and hidden together with miaopuListView by setListVisibility.
     */
    @BindView(R.id.view_)
    View viewMiaopuHead;
    @BindView(R.id.view_miaopu_title)
    SelvaNoTopTitleView topTitleView;
    @BindView(R.id.ibtn_switch_layout)
    ImageButton switchLayout;
    @BindView(R.id.view_background)
    View popBackground;

    /**
     * Read from the intent or saved state, and used for follow, share, search and the company info
     * screen.
     */
    public String companyNumber;
    /**
     * Page to request next. It is reset to startPage whenever the warehouse filter changes, and
     * only setMiaomuList moves it forward.
     */
    public int pageNo = HttpStatic.startPage;
    /**
     * Reset to 0 alongside pageNo each time the filter changes.
     */
    public int offset;
    private CompanyDetailCopyPresenter presenter;
    private MiaomuByCompanyListCopyAdapter miaomuAdapter;
    private MiaopuByCompanyListAdapter miaopuAdapter;
    /**
     * Null until setWarehouseList runs. After that it is never null, and follow and share read and
     * mutate it.
     */
    private CompanyWareHouseListResponse warehouseListResponse;
    /**
     * Current warehouse filter, where an empty string means all warehouses. It is saved across
     * recreation.
     */
    public String wareHouseNumber;
    private CompanyWareHouseItemBean selectedWarehouse;
    /**
     * Adapter index of the selected warehouse, or -1 for none. Clicking the already selected
     * warehouse only closes the list.
     */
    private int selectedIndex = -1;
    public boolean isFirstLoad = true;
    /**
     * Set only from an unfiltered first page, and shown in the count bar even while a filter is
     * on.
     */
    private int totalMiaomuCount = 0;
    /**
     * Follows the selected warehouse's on-sale count and reverts to totalMiaomuCount when the
     * filter is reset.
     */
    private int totalOnsaleCount = 0;

    /**
     * A count of 1 makes scrolling fade the count bar and switch button. Any other count toggles
     * the adapter's all mode instead.
     */
    private int warehouse_count;
    private int greenColor;
    private int whiteColor;
    ImageView headerLogo;
    ImageView headerAuthIcon;
    TextView headerCompanyName;
    TextView headerFansCount;

    @Override
    public int getLayout() {
        return R.layout.activity_company_detail_copy;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Extras are read first, and the lists exist before the presenter is created so responses
        // have adapters to land in.
        getDataFromIntentOrSavedInstance(savedInstanceState);
        initHeaderView();
        initListViews();
        // The title bar starts fully transparent, and the scroll listener reveals it.
        topTitleView.setTitleBarAlpha(0);
        presenter = new CompanyDetailCopyPresenter(this);
        presenter.loadCompanyInfo();
        topTitleView.getTitleText().setAlpha(0);
        tvmioamuCount.setAlpha(0);
        // Shadow under the count bar that fades from opaque grey to transparent top to bottom. It
        // is 6dp tall and 200px wider than the screen so it spans the full width.
        GradientDrawable bottomBackground = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.parseColor("#ffa0a0a0"), Color.parseColor("#50a0a0a0"), Color.parseColor("#00a0a0a0")});
        bottomBackground.setSize((UiUtil.getScreenWidth(this)) + 200, UiUtil.dipToPixelsWithContext(this, 6));
        tvmioamuCount.setCompoundDrawablesWithIntrinsicBounds(null, null, null, bottomBackground);

    }

    private void getDataFromIntentOrSavedInstance(Bundle savedInstanceState) {
        // Saved state wins over the intent, so a chosen warehouse filter survives recreation.
        // Either source may yield null.
        if (savedInstanceState == null) {
            companyNumber = getIntent().getStringExtra("companyNumber");
            wareHouseNumber = getIntent().getStringExtra("wareHouseNumber");
        } else {
            companyNumber = savedInstanceState.getString("companyNumber");
            wareHouseNumber = savedInstanceState.getString("wareHouseNumber");
        }
    }

    @Override
    public void reloadData() {
        super.reloadData();
        // Refetching company info also resets the filter and reloads page one, because
        // bindCompanyInfo ends in setWarehouseList.
        presenter.loadCompanyInfo();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("companyNumber", companyNumber);
        outState.putString("wareHouseNumber", wareHouseNumber);
    }

    private void initHeaderView() {
        // Cached for follow button styling: a followed button gets white text, an unfollowed one
        // green.
        greenColor = ContextCompat.getColor(this, R.color.global_green);
        whiteColor = ContextCompat.getColor(this, com.jc.mycommonbase.R.color.white);
        // company info header shown at the top of the miaomu list
        headerView = getLayoutInflater().inflate(R.layout.activity_company_detail_head, null);
        headerLogo = headerView.findViewById(R.id.iv_company_logo);
        headerAuthIcon = headerView.findViewById(R.id.iv_auth_status);
        headerCompanyName = headerView.findViewById(R.id.tv_company_name);
        headerFansCount = headerView.findViewById(R.id.tv_fans_qty);
        headerFollow = headerView.findViewById(R.id.tv_follow);
        headerLogo.setOnClickListener(this::openCompanyInfo);
        headerFollow.setOnClickListener(this::onFollowClick);
        miaomuListView.addHeaderView(headerView);
    }

    private void onFollowClick(View view) {
        // Does nothing until company info has arrived. The cached favorite flag picks
        // unfollowCompany or followCompany as the UI callback, and true is passed when the company
        // is currently followed.
        if (warehouseListResponse == null) return;
        if (warehouseListResponse.isFavorite()) {
            CollectPresenter.toggleEnterpriseCollect(this, companyNumber, this::unfollowCompany, true);
        } else {
            CollectPresenter.toggleEnterpriseCollect(this, companyNumber, this::followCompany, false);
        }
    }

    public void setWarehouseList(CompanyWareHouseListResponse response) {
        // A null response becomes an empty object so the follow and share handlers keep a non-null
        // cache.
        if (response != null) {
            warehouseListResponse = response;
        } else {
            warehouseListResponse = new CompanyWareHouseListResponse();
        }
        List<CompanyWareHouseItemBean> list = warehouseListResponse.getWarehouse_ist();
        miaopuAdapter.refresh(list);
        // Every load of company info drops the selection, closes the list and returns to all
        // warehouses on page one before requesting items.
        selectedIndex = -1;
        setListVisibility(View.GONE);
        wareHouseNumber = "";
        pageNo = HttpStatic.startPage;
        presenter.loadMiaomuList();
    }

    public int getTotalMiaomuCount() {
        return totalMiaomuCount;
    }

    public int getTotalOnsaleCount() {
        return totalOnsaleCount;
    }

    public void setMiaomuList(GetAllmiaomuForCompanyResponse response) {
        // The warehouse list is closed on every page, which ends the filter pick once its items
        // arrive.
        setListVisibility(View.GONE);
        List<GetAllmiaomuForCompanyResponse.SeedingsEntityForCom> list = response.getSeedings();
        // The first page replaces the adapter data with a section entry prepended. Later pages are
        // appended.
        if (pageNo == HttpStatic.startPage) {
            // Redraws the warehouse list so the check set by a click shows.
            miaopuAdapter.notifyDataSetChanged();
            // prepend a section entry carrying the warehouse name
            GetAllmiaomuForCompanyResponse.SeedingsEntityForCom entity = new GetAllmiaomuForCompanyResponse.SeedingsEntityForCom();
            // A filtered page takes the section name from its first item. An empty filtered page
            // leaves the name unset and only logs.
            if (!TextUtils.isEmpty(wareHouseNumber)) {
                if (!list.isEmpty()) {
                    GetAllmiaomuForCompanyResponse.SeedingsEntityForCom entityForCom = list.get(0);
                    entity.setWarehouse_name(entityForCom.getWarehouse_name());
                } else {
                    LogUtil.log("setMiaoMuListByCompanyData", "Seedings is empty");
                }
            } else {
                // The unfiltered label. Only this branch sets both totals from total_cnt.
                entity.setWarehouse_name("全部苗木");
                totalMiaomuCount = response.getTotal_cnt();
                totalOnsaleCount = response.getTotal_cnt();
            }

            // The section entry is data index 0, which is why onMiaomuItemClick shifts positions
            // by one.
            list.add(0, entity);
            // The count bar uses totalMiaomuCount, the company-wide figure, whatever filter is
            // active.
            tvmioamuCount.setText(CommonUtil.buildSpannedText("在售苗木 ", String.format(this.getString(R.string.tv_for_sale_in), totalMiaomuCount), 12, "#333333", false, false));
            miaomuAdapter.refresh(list);
        } else {
            miaomuAdapter.load(list);
        }
        // Ends the list's loading state whether or not pageNo advances below.
        miaomuListView.loadComplete();
        // The page advances only on a full page. With pageSize 20, 20 items moves pageNo on by 1,
        // while 7 items keeps it, so the next onLoading asks for the same page. On the first page
        // the prepended section entry is not counted.
        int loadedCount = pageNo == HttpStatic.startPage ? list.size() - 1 : list.size();
        if (loadedCount > 0 && (loadedCount == HttpStatic.pageSize)) {
            pageNo = pageNo + 1;
        }
    }

    public void bindCompanyInfo(CompanyWareHouseListResponse response) {
        // The name, logo, auth icon and fans text are written to both the top views and the header
        // copies.
        topTitleView.setTitleText(response.getCompany_name());
        tvCompanyName.setText(response.getCompany_name());

        // Assumes a non-null warehouse list. Scroll handling reads this count.
        warehouse_count = response.getWarehouse_ist().size();
        GlideClient.loadCircle(ivCompanyLogo, response.getCompany_logo(), R.drawable.icon_default);
        setAuthIcon(ivIsAuth, response);
        // The fans count in big bold markup followed by the label. It is built once and reused for
        // both fans views.
        String s = "<big><b>" + response.getFans_qty() + "</b></big>" + "&#8194粉丝";
        tvFansCount.setText(Html.fromHtml(s));
        headerCompanyName.setText(response.getCompany_name());
        GlideClient.loadCircle(headerLogo, response.getCompany_logo(), R.drawable.icon_default);
        setAuthIcon(headerAuthIcon, response);
        headerFansCount.setText(Html.fromHtml(s));
        // Followed means a filled green background with white text, and unfollowed means an
        // outlined button with green text. followCompany and unfollowCompany repeat this styling.
        if (response.isFavorite()) {
            tvCollect.setText("已关注");
            tvCollect.setTextColor(whiteColor);
            tvCollect.setBackgroundResource(R.drawable.find_shape_green_weakwhite);
            headerFollow.setText("已关注");
            headerFollow.setTextColor(whiteColor);
            headerFollow.setBackgroundResource(R.drawable.find_shape_green_weakwhite);

        } else {
            tvCollect.setText("关注");
            tvCollect.setTextColor(greenColor);
            tvCollect.setBackgroundResource(R.drawable.find_selector_round_btn_write);
            headerFollow.setText("关注");
            headerFollow.setTextColor(greenColor);
            headerFollow.setBackgroundResource(R.drawable.find_selector_round_btn_write);
        }
        // Called last so the warehouse list and the first items load after the profile is shown.
        setWarehouseList(response);
    }

    public int getWarehouseCount() {
        return warehouse_count;
    }

    private ShareParams buildShareParams() {
        // Built fresh for each share from the cached company response, so company info must have
        // loaded.
        ShareParams shareParams = new ShareParams();
        shareParams.setTitle(warehouseListResponse.getCompany_name());
        shareParams.setShareUrl(warehouseListResponse.getShare_url());
        shareParams.setImageUrl(warehouseListResponse.getCompany_logo());
        String tvFansCount = warehouseListResponse.getFans_qty();
        // fans_qty must be a decimal integer string or this throws. For example, "3" gives empty
        // content, while "12" gives two spaces, the label and 12.
        int fansCount = Integer.valueOf(tvFansCount);
        if (fansCount < 5)
            shareParams.setContent("");
        else {
            String fansCountResult = "  " + "粉丝数" + tvFansCount;
            shareParams.setContent(fansCountResult);
        }
        // For example, companyNumber C1 gives pages/company/company?company_number=C1&open=true.
        String path = "pages/company/company?company_number=" + companyNumber + "&open=true";
        shareParams.setPath(path);
        return shareParams;
    }


    private void unfollowCompany() {
        headerFollow.setText("关注");
        headerFollow.setTextColor(greenColor);
        headerFollow.setBackgroundResource(R.drawable.find_selector_round_btn_write);
        tvCollect.setText("关注");
        tvCollect.setTextColor(greenColor);
        tvCollect.setBackgroundResource(R.drawable.find_selector_round_btn_write);
        // Flipping the cached flag makes the next click follow again.
        warehouseListResponse.setIs_fav("N");
        int fansCount = Integer.parseInt(warehouseListResponse.getFans_qty());
        // Decrements with a floor of zero, so "5" becomes "4" and "0" stays "0".
        if (fansCount > 0) {
            fansCount--;
        } else {
            fansCount = 0;
        }
        String fans_qty = String.valueOf(fansCount);
        warehouseListResponse.setFans_qty(fans_qty);
        String fansBottomText = "<big><b>" + warehouseListResponse.getFans_qty() + "</b></big>" + "&#8194粉丝";
        tvFansCount.setText(Html.fromHtml(fansBottomText));
        headerFansCount.setText(Html.fromHtml(fansBottomText));
    }

    private void followCompany() {
        headerFollow.setText("已关注");
        headerFollow.setTextColor(whiteColor);
        headerFollow.setBackgroundResource(R.drawable.find_shape_green_weakwhite);
        tvCollect.setText("已关注");
        tvCollect.setTextColor(whiteColor);
        tvCollect.setBackgroundResource(R.drawable.find_shape_green_weakwhite);
        // Flipping the cached flag to "Y" makes the next click unfollow.
        warehouseListResponse.setIs_fav("Y");
        int fansCount = Integer.parseInt(warehouseListResponse.getFans_qty());
        // Increments with no upper bound, so "4" becomes "5".
        fansCount++;
        String fans_qty = String.valueOf(fansCount);
        warehouseListResponse.setFans_qty(fans_qty);
        String fansBottomText = "<big><b>" + warehouseListResponse.getFans_qty() + "</b></big>" + "&#8194粉丝";
        tvFansCount.setText(Html.fromHtml(fansBottomText));
        headerFansCount.setText(Html.fromHtml(fansBottomText));
    }

    public void initMiaomuScrollListener() {
        miaomuListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            private int lastHeight;

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Each event goes to miaomuListView's own onScroll first, before this listener's
                // work.
                miaomuListView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                if (visibleItemCount == 0)
                    return;
                updateTitleBarVisibility();
                // Takes the child after the first visible one and continues only when it is a
                // section row.
                View firstVisibleView = view.getChildAt(1);
                if (firstVisibleView == null) return;
                if (!(firstVisibleView.getTag() instanceof MiaomuByCompanyListCopyAdapter.ViewHolderForSection)) {
                    return;
                }
                int[] locations = new int[2];
                firstVisibleView.getLocationInWindow(locations);
                lastHeight = topTitleView.getHeight();
                // The fade tracks the section row's top against the title bar height. With height
                // 100, a top at y=40 gives 0.6, and a top at y=100 gives 0.
                float alpha = (float) (lastHeight - locations[1]) / (float) lastHeight;
                topTitleView.setTitleBarAlpha(alpha);
                // With more than one warehouse, the count bar is not faded by scroll.
                if (getWarehouseCount() > 1) {
                    return;
                }
                tvmioamuCount.setAlpha(alpha);
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                miaomuListView.onScrollStateChanged(view, scrollState);
            }
        });
    }

    private void updateTitleBarVisibility() {
        // There are two switches. Header follow visible with the title showing hides the title
        // bar. Header off screen with the title hidden shows it. Mixed states change nothing, so
        // each switch applies once.
        if (headerFollow.isShown() || topTitleView.getTitleText().getAlpha() > 0) {
            if (headerFollow.isShown() && topTitleView.getTitleText().getAlpha() > 0) {
                // One warehouse hides the count bar and switch button. Otherwise the adapter
                // enters all mode.
                if (getWarehouseCount() == 1) {
                    tvmioamuCount.setAlpha(0);
                    switchLayout.setVisibility(View.GONE);
                } else {
                    miaomuAdapter.setAllMode(true);
                }
                topTitleView.setTitleBarAlpha(0);
                topTitleView.getTitleText().setAlpha(0);
            }
        } else {
            // One warehouse shows the count bar and a switch icon that matches the adapter's list
            // mode. Otherwise all mode turns off.
            if (getWarehouseCount() == 1) {
                tvmioamuCount.setAlpha(1);
                switchLayout.setVisibility(View.VISIBLE);
                boolean listMode = miaomuAdapter.isListMode();
                switchLayout.setImageResource(listMode ? R.drawable.common_toggle2 : R.drawable.miaomu_list_toggle);
            } else {
                miaomuAdapter.setAllMode(false);
            }
            topTitleView.setTitleBarAlpha(1);
            topTitleView.getTitleText().setAlpha(1);
        }
    }

    public void setListVisibility(int id) {
        miaopuListView.setVisibility(id);
        viewMiaopuHead.setVisibility(id);
        // The title bar is visible exactly when the warehouse list is hidden. INVISIBLE keeps its
        // space in the layout.
        topTitleView.setVisibility(id == View.GONE ? View.VISIBLE : View.INVISIBLE);
    }

    public void initListViews() {

        miaomuAdapter = new MiaomuByCompanyListCopyAdapter(new ArrayList<>(), this, this);
        miaomuListView.setAdapter(miaomuAdapter);
        miaomuListView.setLoadingListener(this);
        setItemClickListeners();
        initMiaomuScrollListener();
        // The warehouse list's header row acts as the reset-to-all-warehouses control.
        View miaopuHead = LayoutInflater.from(this).inflate(R.layout.item_miaopu_in_company_miaopu_list, null);
        miaopuListView.addHeaderView(miaopuHead);

        miaopuHead.setOnClickListener(this::onFilterResetClick);

        miaopuAdapter = new MiaopuByCompanyListAdapter(miaopuListView, new ArrayList<>(), this);
        miaopuListView.setAdapter(miaopuAdapter);
        setItemClickListeners();

        switchLayout.setOnClickListener(this::onSwitchLayoutClick);
    }

    private void onSwitchLayoutClick(View v) {
        miaomuAdapter.toggleListMode(v);

    }

    private void onFilterResetClick(View v) {
        // Closes the overlay and clears the checks. With no warehouse selected it only closes the
        // list.
        showPopBackground(View.GONE);
        miaopuAdapter.clearSelection();
        if (selectedIndex == -1) {
            setListVisibility(View.GONE);
        } else {
            // Otherwise it returns to all warehouses on page one with the company-wide on-sale
            // total. The list closes when that page arrives.
            selectedIndex = -1;
            pageNo = HttpStatic.startPage;
            offset = 0;
            wareHouseNumber = "";
            totalOnsaleCount = totalMiaomuCount;
            presenter.loadMiaomuList();
        }

    }

    private void setItemClickListeners() {
        miaomuListView.setOnItemClickListener(this::onMiaomuItemClick);
        miaopuListView.setOnItemClickListener(this::onMiaopuItemClick);
    }

    private void onMiaomuItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Position 0 is the header view and position 1 is the section entry, so only positions
        // above 1 open a detail screen. Position 2 maps to data index 1, the first real item.
        if (miaomuAdapter.getData().size() < position) return;
        switch (position) {
            case 0:
                break;
            default:
                if (position > 1) {
                    Intent intent = new Intent(CompanyDetailCopyActivity.this, TreeDetailActivity.class);
                    intent.putExtra("skuNumber", miaomuAdapter.getData().get(position - 1).getSku_number());
                    startActivity(intent);
                }
                break;
        }
    }

    private void onMiaopuItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Excludes header rows. With one header, position 3 becomes index 2.
        int index = position - miaopuListView.getHeaderViewsCount();
        showPopBackground(View.GONE);
        miaopuAdapter.clearSelection();
        // Clicking the selected warehouse again just closes the list.
        if (selectedIndex == index) {
            setListVisibility(View.GONE);
        } else {
            // Selects and checks the warehouse and filters by its number. Its on-sale count must
            // be an integer string. Then page one is requested.
            selectedIndex = index;
            pageNo = HttpStatic.startPage;
            offset = 0;
            selectedWarehouse = miaopuAdapter.getData().get(index);
            selectedWarehouse.setChecked(true);
            wareHouseNumber = selectedWarehouse.getNumber();
            totalOnsaleCount = Integer.parseInt(selectedWarehouse.getTotal_onsale_count());
            presenter.loadMiaomuList();
        }
    }

    private void setAuthIcon(ImageView iv, CompanyWareHouseListResponse response) {
        // Company auth takes priority over user auth. With neither, a transparent drawable clears
        // any earlier icon.
        if (response.isHas_auth()) {
            iv.setImageResource(R.mipmap.auth);
        } else if (response.isUser_has_auth()) {
            iv.setImageResource(R.drawable.icon_zsz1);
        } else {
            iv.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void showPopBackground(int visibility) {
        popBackground.setVisibility(visibility);
        // After 200 ms, all mode is synced with the title text, on the looper of the calling
        // thread.
        new Handler().postDelayed(() -> toggleMiaomuSticky(), 200);
    }

    private void toggleMiaomuSticky() {
        // All mode is on while the title text is fully transparent.
        miaomuAdapter.setAllMode(!(topTitleView.getTitleText().getAlpha() > 0));
    }

    /**
     * Used for the header logo. The bound top logo goes through onCompanyLogoClick to the same
     * screen.
     */
    private void openCompanyInfo(View v) {
        Intent companyInfo = new Intent(this, CompanyInfoActivity.class);
        companyInfo.putExtra("companyNumber", companyNumber);
        startActivity(companyInfo);
    }

    @OnClick(R.id.iv_company_logo)
    void onCompanyLogoClick() {
        Intent companyInfo = new Intent(this, CompanyInfoActivity.class);
        companyInfo.putExtra("companyNumber", companyNumber);
        startActivity(companyInfo);
    }

    @OnClick(R.id.ibtn_share)
    void onShareClick() {
        // Logs an analytics event, then shows the share sheet, which calls back into the share
        // methods below.
        AnalysisClient.onEvent(this, "OtherMiaoPu_shareBtnClick", "release");
        ShareView.show(this, this);
    }

    @OnClick(R.id.ibtn_search)
    void onSearchClick() {
        Intent toSearchProductIntent = new Intent(this, SearchHistoryAndSuggestActivity.class);
        // Opens search limited to this company's warehouses.
        toSearchProductIntent.putExtra("isMyTree", true);
        toSearchProductIntent.putExtra("companyNumber", companyNumber);
        toSearchProductIntent.putExtra("isSearchInWarehouse", true);
        toSearchProductIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(toSearchProductIntent);
    }

    /**
     * Each ShareParams event on the main thread reports a share of this company to
     * SimpleWorkPostServ.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShareParams response) {
        //post share work
        SimpleWorkPostServ.postShare(this, "company", companyNumber);
    }

    @Override
    public void onLoading() {
        // Uses the same call as the first load. setMiaomuList picks append or refresh from pageNo.
        presenter.loadMiaomuList();
    }

    @Override
    public void shareToWechat() {
        // Both platform shares need company info loaded, since buildShareParams reads the cached
        // response.
        ShareContorller.shareToWechat(this, buildShareParams());
    }

    @Override
    public void shareToMoments() {
        ShareContorller.shareToMoments(this, buildShareParams());
    }

    @Override
    public void shareToAddressBook() {
        // Address book sharing only shows the ShareHelper dialog, and copyLink only dismisses it.
        ShareHelper.showShareDialog(this);
    }

    @Override
    public void copyLink() {
        ShareHelper.dismissShareDialog(this);
    }
}
