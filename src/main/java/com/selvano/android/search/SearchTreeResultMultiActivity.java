/*
 * Shows a paged list of tree offers for one company or, when fromPage is "comMiao", for one
 * warehouse, under a styled title with an optional VIP badge. init reads the extras or saved
 * state, builds the title and adapter, then calls reloadData. reloadData and onLoading both
 * rebuild listRequest and ask SearchTreePresenter for a page, and the result comes back through
 * loadSuccessful or loadFail. Those callbacks share currentPage and totalPages: onLoading advances
 * the page, loadFail rolls it back, and loadSuccessful stores the page count and either replaces
 * or appends the adapter's rows.
 */
package com.selvano.android.search;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baselib.util.ToastUtil;
import com.selvano.android.R;
import com.selvano.android.R2;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.company.CompanyNewActivity;
import com.selvano.android.find.bean.NewestTreeListRequest;
import com.selvano.android.find.bean.TreeAttrBean;
import com.selvano.android.find.bean.TreeNewestListResponse;
import com.selvano.android.search.SearchPresenter.SearchTreePresenter;
import com.selvano.android.search.adapter.SearchTreeResultMulitAdapterNew0;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.UiUtil;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.zfriendsycircle.mvp.LoadData;
import com.selvano.miaolib.http.IwjwHttp;
import com.selvano.miaolib.pull.EndlessListview;

public class SearchTreeResultMultiActivity extends BaseBindActivity implements LoadData<TreeNewestListResponse>, EndlessListview.PullLoadingListViewListener {
    @BindView(R2.id.topTitleView)
    SelvaNoTopTitleView topTitleView;

    @BindView(R2.id.listView)
    EndlessListview listView;
    @BindView(R2.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R2.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R2.id.ll_bottom_btn)
    LinearLayout llBottomBtn;


    private SearchTreePresenter presenter;
    public SearchTreeResultMulitAdapterNew0 adapter;
    /**
     * Page count taken from the last successful response; it stays 0 until the first page arrives,
     * so onLoading sends no request before then.
     */
    private int totalPages;
    String companyName;
    String warehouseName;
    String companyNumber;
    String baseName;
    int listPosition;
    boolean isVip;
    String vipLevel;
    boolean hasAuth;
    boolean userHasAuth;
    String latinNumber;
    String fromPage;
    /**
     * Starts as "", but the "sales_type" extra or saved value can set it to null, which
     * buildListRequest turns back into "".
     */
    String salesType = "";
    String warehouseNumber;
    @Override
    public int getLayout() {
        return R.layout.activity_tree_list;
    }

    /**
     * In the company path this instance is replaced by the serialized "data" value, which may be
     * null; buildListRequest creates a fresh one in that case.
     */
    NewestTreeListRequest listRequest = new NewestTreeListRequest();
    /**
     * 1-based page index; page 1 means the adapter is refilled rather than appended to.
     */
    private int currentPage = 1;

    /**
     * Reads from the intent on first creation and from the saved bundle on recreation. An empty
     * fromPage selects the company path, which loads the serialized request and companyName and
     * shows the bottom button. "comMiao" selects the warehouse path, which loads the warehouse
     * fields and hides the button. Any other value loads neither set and leaves the button as it
     * is.
     */
    private void getDataFromIntentOrSavedInstance(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            listPosition = this.getIntent().getIntExtra("listPosition", 0);
            baseName = this.getIntent().getStringExtra("baseName");
            isVip = this.getIntent().getBooleanExtra("isVip", false);
            vipLevel = this.getIntent().getStringExtra("vipLevel");
            hasAuth = this.getIntent().getBooleanExtra("hasAuth", false);
            userHasAuth = this.getIntent().getBooleanExtra("userHasAuth", false);
            fromPage = this.getIntent().getStringExtra("fromPage");
            latinNumber = this.getIntent().getStringExtra("latinNumber");
            companyNumber = this.getIntent().getStringExtra("companyNumber");
            if (TextUtils.isEmpty(fromPage)){
                listRequest = (NewestTreeListRequest) this.getIntent().getSerializableExtra("data");
                companyName = this.getIntent().getStringExtra("companyName");
                llBottomBtn.setVisibility(View.VISIBLE);
            }else{
                if("comMiao".equalsIgnoreCase(fromPage)){
                    warehouseName = this.getIntent().getStringExtra("warehouseName");
                    warehouseNumber = this.getIntent().getStringExtra("warehouseNumber");
                    salesType = this.getIntent().getStringExtra("sales_type");
                    llBottomBtn.setVisibility(View.GONE);
                }
            }


        } else {
            listPosition = savedInstanceState.getInt("listPosition", 0);
            baseName = savedInstanceState.getString("baseName");
            isVip = savedInstanceState.getBoolean("isVip");
            vipLevel = savedInstanceState.getString("vipLevel");
            hasAuth = savedInstanceState.getBoolean("hasAuth");
            userHasAuth = savedInstanceState.getBoolean("userHasAuth");
            // fromPage comes from the launching intent here, not from the bundle, although
            // onSaveInstanceState also stores it.
            fromPage = this.getIntent().getStringExtra("fromPage");
            latinNumber = savedInstanceState.getString("latinNumber");
            companyNumber = savedInstanceState.getString("companyNumber");
            if (TextUtils.isEmpty(fromPage)){
                listRequest = (NewestTreeListRequest) savedInstanceState.getSerializable("data");
                companyName = savedInstanceState.getString("companyName");
                llBottomBtn.setVisibility(View.VISIBLE);
            }else{
                if("comMiao".equalsIgnoreCase(fromPage)){
                    warehouseName = savedInstanceState.getString("warehouseName");
                    warehouseNumber = savedInstanceState.getString("warehouseNumber");
                    salesType = savedInstanceState.getString("sales_type");
                    llBottomBtn.setVisibility(View.GONE);
                }
            }
        }
    }

    // Fills the request with the company (and, for the warehouse page, warehouse) filters
    private void buildListRequest() {
        // The "data" value can be absent, so a request is created before any setter is called.
        if(listRequest == null){
            listRequest = new NewestTreeListRequest();
        }
        // Runs before every load, so these fields are overwritten each time; keyword and
        // realStatus are always sent empty.
        listRequest.setBuild(IwjwHttp.getBuild());
        listRequest.setKeyword("");
        listRequest.setRealStatus("");
        listRequest.setLatin_number(latinNumber);

        if(TextUtils.isEmpty(fromPage)){
            listRequest.setCompany_number(companyNumber);
        }else{
            if("comMiao".equalsIgnoreCase(fromPage)){
                        listRequest.setCompany_number(companyNumber);
                        listRequest.setWarehouse_number(warehouseNumber);
                        // Warehouse requests carry company, warehouse and sales type together; a
                        // null sales type is sent as "".
                        listRequest.setSales_type(salesType != null ? salesType : "");
            }
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The event path from the extra overrides the activity's own only when it is non-empty.
        String firstEvenetPath = getIntent().getStringExtra(CommonUtil.preEventPath);
        if (!TextUtils.isEmpty(firstEvenetPath)) {
            this.eventPath = firstEvenetPath;
        }
        getDataFromIntentOrSavedInstance(savedInstanceState);
        presenter = new SearchTreePresenter(this);

        // The first title uses vipLevel from the extras; loadSuccessful rebuilds it with the first
        // offer's level.
        if(fromPage!=null&& "comMiao".equalsIgnoreCase(fromPage)){
            SpannableString spannableString = buildWarehouseTitle(isVip, userHasAuth, hasAuth, vipLevel);
            topTitleView.setTitleText(spannableString);
        }else{
            SpannableString spannableString = buildCompanyTitle(isVip, userHasAuth, hasAuth, vipLevel);
            topTitleView.setTitleText(spannableString);
        }

        topTitleView.setMaxEms(18, 1);
        // The adapter starts with no data; the first reloadData fills it through refresh.
        adapter = new SearchTreeResultMulitAdapterNew0(null, SearchTreeResultMultiActivity.this,fromPage);
        listView.setDividerHeight(0);
        listView.setAdapter(adapter);
        listView.setEnableLoading(false);
        listView.setLoadingListener(this);
        // Pull-to-refresh goes through reloadData, which restarts at page 1.
        mSwipeRefreshLayout.setOnRefreshListener(this::reloadData);
        reloadData();
    }

    @Override
    public void loadFail(String result) {
        // Undoes the increment made by onLoading so the same page is asked for again; for example,
        // a failed page 3 sets currentPage back to 2. Page 1 is never decremented.
        if (currentPage > 1) {
            currentPage--;
        }
        mSwipeRefreshLayout.setRefreshing(false);
        listView.setIsLoading(false);
        listView.stopLoading();
        ToastUtil.show(this, result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onLoading() {
        // The page advances before the bound check. With totalPages 3 and currentPage 3, it
        // becomes 4, no request is sent, and the footer stops; the counter stays at 4.
        currentPage++;
        buildListRequest();
        if (currentPage <= totalPages) {
            presenter.loadCompanyTree(this, listRequest,companyNumber, currentPage, this);
        } else {
            listView.stopLoading();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt("listPosition", listPosition);
        outState.putString("companyName",companyName);
        outState.putString("companyNumber",companyNumber);
        outState.putString("warehouseName",warehouseName);
        outState.putString("warehouseNumber",warehouseNumber);
        outState.putString("baseName", baseName);
        outState.putString("latinNumber", latinNumber);
        outState.putBoolean("isVip", isVip);
        outState.putBoolean("hasAuth", hasAuth);
        outState.putBoolean("userHasAuth", userHasAuth);
        outState.putString("vipLevel", vipLevel);
        outState.putSerializable("data", listRequest);
        outState.putString("fromPage",fromPage);
        outState.putString("sales_type",salesType);

    }

    @Override
    public void loadSuccessful(TreeNewestListResponse bean) {
        mSwipeRefreshLayout.setRefreshing(false);
        listView.setIsLoading(false);
        // Stored for onLoading's bound check.
        totalPages = bean.getTotal_page();
        // Page 1 replaces the list, which covers both first load and refresh; later pages are
        // appended.
        if (currentPage == 1) {
            adapter.refresh(bean.getOffers());
        } else {
            adapter.load(bean.getOffers());
        }

        // The badge level is taken from the first offer of this page; an empty page leaves the
        // title unchanged.
        if (bean.getOffers().size() > 0) {
            if(fromPage!=null&& "comMiao".equalsIgnoreCase(fromPage)){
                SpannableString spannableString = buildWarehouseTitle(isVip, userHasAuth, hasAuth, bean.getOffers().get(0).getVip_level());
                topTitleView.setTitleText(spannableString);
            }else{
                SpannableString spannableString = buildCompanyTitle(isVip, userHasAuth, hasAuth, bean.getOffers().get(0).getVip_level());
                topTitleView.setTitleText(spannableString);
            }
        }
        showContentView();
    }

    @Override
    public void reloadData() {
        // Resets the counter so the next loadSuccessful refreshes instead of appending.
        currentPage = 1;
        buildListRequest();
        presenter.loadCompanyTree(this, listRequest, companyNumber, 1,this);
    }

    /**
     * Uses warehouseName when present, otherwise companyName, otherwise baseName alone. The
     * trailing space is reserved for the badge. Example: baseName "Pine" and warehouseName "North"
     * give "Pine | North " (length 13). The 18sp span covers 0..7 ("Pine | "), the 11sp span
     * covers 13-5-1=7 to 12 ("North"), and for VIP users the badge replaces index 12..13.
     */
    private SpannableString buildWarehouseTitle(boolean isVip, boolean userHasAuth, boolean hasAuth, String vipLevel) {
        SpannableString spannableString;
        if(!TextUtils.isEmpty(warehouseName)){
            spannableString = new SpannableString(baseName + " | "+ warehouseName +" ");
            spannableString.setSpan(new AbsoluteSizeSpan(UiUtil.sp2px(18)), 0, baseName.length() + 3, Spanned
                    .SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(UiUtil.sp2px(11)), (baseName + " | "+ warehouseName+" ").length() - warehouseName.length()-1, (baseName + " | "+ warehouseName+" ").length() - 1, Spanned
                    .SPAN_INCLUSIVE_EXCLUSIVE);
            if (isVip) {
                Drawable drawable = ContextCompat.getDrawable(SearchTreeResultMultiActivity.this, CommonUtil.setLevelBadge(null, vipLevel, isVip));
                // ImageSpan sizes itself from the drawable bounds, so the badge is placed in a
                // fixed 3..40 by 3..33 pixel box.
                drawable.setBounds(3, 3, 40, 33);
                spannableString.setSpan(new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), (baseName + " | "+ warehouseName+" ").length() - 1, (baseName + " | "+ warehouseName+" ").length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }else {
            // Same offsets as the warehouse branch, computed from companyName.
            if (!TextUtils.isEmpty(companyName)) {
                spannableString = new SpannableString(baseName + " | "+ companyName+" ");
                spannableString.setSpan(new AbsoluteSizeSpan(UiUtil.sp2px(18)), 0, baseName.length() + 3, Spanned
                        .SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(UiUtil.sp2px(11)), (baseName + " | "+ companyName+" ").length() - companyName.length()-1, (baseName + " | "+ companyName+" ").length() - 1, Spanned
                        .SPAN_INCLUSIVE_EXCLUSIVE);
                if (isVip) {
                    Drawable drawable = ContextCompat.getDrawable(SearchTreeResultMultiActivity.this, CommonUtil.setLevelBadge(null, vipLevel, isVip));
                    drawable.setBounds(3, 3, 40, 33);
                    spannableString.setSpan(new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), (baseName + " | "+ companyName+" ").length() - 1, (baseName + " | "+ companyName+" ").length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            } else {
                // The 18sp span covers baseName only, and the badge takes the final space.
                spannableString = new SpannableString(baseName + " ");
                spannableString.setSpan(new AbsoluteSizeSpan(UiUtil.sp2px(18)), 0, baseName.length(), Spanned
                        .SPAN_INCLUSIVE_EXCLUSIVE);
                if (isVip) {
                    Drawable drawable = ContextCompat.getDrawable(SearchTreeResultMultiActivity.this, CommonUtil.setLevelBadge(null, vipLevel, isVip));
                    drawable.setBounds(3, 3, 40, 33);
                    spannableString.setSpan(new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), (baseName + " ").length() - 1, (baseName + " ").length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        }

        return spannableString;
    }
    /**
     * Always builds the "base | company" form. The large span stops one character before the
     * separator ends. Example: with baseName "Pine", length is 7, so 18sp covers 0..6 ("Pine |")
     * and index 6 has no size span. The 11sp span runs from 7 to just before the trailing space,
     * which holds the VIP badge.
     */
    private SpannableString buildCompanyTitle(boolean isVip, boolean userHasAuth, boolean hasAuth, String vipLevel) {
        SpannableString spannableString;
        int length = (baseName + " | ").length();
        spannableString = new SpannableString(baseName + " | "+ companyName+" ");
        spannableString.setSpan(new AbsoluteSizeSpan(UiUtil.sp2px(18)), 0, length - 1, Spanned
                .SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(UiUtil.sp2px(11)), length, (baseName + " | "+ companyName+" ").length() - 1, Spanned
                .SPAN_INCLUSIVE_EXCLUSIVE);
        if (isVip) {
            Drawable drawable = ContextCompat.getDrawable(SearchTreeResultMultiActivity.this, CommonUtil.setLevelBadge(null, vipLevel, isVip));
            drawable.setBounds(3, 3, 40, 33);
            spannableString.setSpan(new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), (baseName + " | "+ companyName+" ").length() - 1, (baseName + " | "+ companyName+" ").length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }
    @OnClick(R2.id.ll_bottom_btn)
    public void onViewClicked() {
        // Opens the company page for companyNumber; the button is made visible only in the company
        // path.
        CompanyNewActivity.startCompanyActivity(this,companyNumber,false,"","");
    }
}
