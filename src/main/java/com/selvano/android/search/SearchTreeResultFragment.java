/*
 * Shows paged tree search results with region, category, sort, real-stock and drawer filters, and
 * picks one of three list adapters from the typeAcSearchNum argument: "3" gives a two-column grid
 * backed by seedingAdapter, "4" a linear list backed by warehouseAdapter, and any other value a
 * linear list backed by treeAdapter. Filter handlers write into the shared newestRequest (and
 * sometimes summaryRequest), reset the presenter to page 1, show the loading overlay and call
 * requestSearch. buildTreeListRequest and buildSummaryRequest then stamp keyword, sort, warehouse,
 * company and location onto those same two objects. The public show methods, setPageNumber and
 * finishRefresh let outside code push results and paging state back into the views. init relies on
 * the drawer view and callback that onAttach takes from the host activity, registers with EventBus
 * (onDestroy unregisters), and the received events open the drawer, mark items read, delete the
 * selected item or reload.
 */
package com.selvano.android.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.baselib.MiaoLibApplication;
import com.android.baselib.helper.SpHelper;
import com.android.baselib.ui.FastSharedPreference;
import com.android.baselib.umeng.analysis.AnalysisClient;
import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.XXPermissions;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.R;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.BaseBindFragment;
import com.selvano.android.base.CommLocHelper;
import com.selvano.android.citylist.citypicker.SearchTreeSelectCity;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.CommonHelper;
import com.selvano.android.common.CommonWebViewActivity;
import com.selvano.android.common.DialogManagerCommon;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.common.UserCommomUtil;
import com.selvano.android.common.bean.AddUserVersionResp;
import com.selvano.android.common.bean.CircleFriCityBeans;
import com.selvano.android.common.impl.AnylayerCallBack;
import com.selvano.android.common.impl.CallBackData;
import com.selvano.android.common.service.McTrackUtil;
import com.selvano.android.company.CompanyNewActivity;
import com.selvano.android.find.bean.NewestTreeListRequest;
import com.selvano.android.find.bean.TreeAttrBean;
import com.selvano.android.find.bean.TreeType2SummaryListBean;
import com.selvano.android.find.bean.TreeTypeSubItemModel;
import com.selvano.android.find.treedetail.TreeDetailNewActivity;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.login.bean.postSysDataRequest;
import com.selvano.android.login.event.RefreshLocationEvent;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.CreateCompanyActivity;
import com.selvano.android.mytreewarehouse.FastPublishActivity02;
import com.selvano.android.personal.bean.HotCitysSettingRequest;
import com.selvano.android.personal.bean.HotCitysSettingResponse;
import com.selvano.android.search.SearchPresenter.SearchTreePresenter;
import com.selvano.android.search.adapter.MultipleSearchTreeAdapter;
import com.selvano.android.search.adapter.SearchInWareHouseDBAdapter;
import com.selvano.android.search.bean.MainProvinceBean;
import com.selvano.android.search.bean.SearchTreeType2SummaryRequest;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.SystemUtil;
import com.selvano.android.util.TrackUtil;
import com.selvano.android.util.UiUtil;
import com.selvano.android.videoPromotion.VideoPromotionActivity;
import com.selvano.android.widget.LoadingViewMC2;
import com.selvano.android.widget.dialog.AaDialog;
import com.selvano.android.widget.drawerscreen.RightSideslipLay;
import com.selvano.android.widget.filterpopupwindow.CustomPopWindow;
import com.selvano.android.widget.recyclerview.HideScrollListener;
import com.selvano.android.widget.recyclerview.listener.FloatIconScrollListener;
import com.selvano.android.yunxin.adapter.SeedingCampaignRecyAdapter;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.android.zbuy2sell.PublishAskToBuyActivity;
import com.selvano.miaolib.http.IwjwHttp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.dialog.DialogLayer;

/**
 * Also serves as the HideScrollListener for the FloatIconScrollListener instances added to the
 * list, and as a SwipeRecyclerView item-click listener; both sets of callbacks are empty here.
 */
public class SearchTreeResultFragment extends BaseBindFragment implements OnItemClickListener, HideScrollListener {

    /**
     * Sort code sent as order_filed. init starts it at "intelligent_sorting", initSortFields may
     * replace it with the flagged default, and the sort popup replaces it with the user's choice.
     */
    public String sortField;
    /**
     * Category tree shown by the category popup; when null or empty, onCategoryClick fills it with
     * a single "全部分类" entry.
     */
    public List<TreeType2SummaryListBean> categoryList;
    /**
     * Category to mark as selected when the category popup opens; init builds it from
     * typeNumber/subTypeNumber, and the popup replaces it on each pick.
     */
    public TreeType2SummaryListBean selectedCategory;
    /**
     * Sort options for the sort popup, always stored after filterDefaultSortFields has dropped the
     * choicest/promotion default entries.
     */
    public List sortFieldList;
    /**
     * Search text copied into both requests by the build methods; set from arguments, the text
     * watcher and the drawer result.
     */
    public String keyword = "";
    public boolean isMyTree = false;
    public String newFlag = "N";
    /**
     * Set by onCreateView and released in onDestroyView; bound fields are unusable after that.
     */
    Unbinder unbinder;
    @BindView(R.id.rl_tree_search)
    SwipeRecyclerView rlvTreeSearch;

    @BindView(R.id.iv_scroll_to_top)
    ImageView ivScrollToTop;
    /**
     * Page indicator shown while the list moves and hidden when it stops.
     */
    @BindView(R.id.tv_pager)
    TextView tvIndexPager;
    @BindView(R.id.rl_float_view)
    View rlFloatView;


    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.tv_category)
    TextView tvCategory;

    /**
     * Region selector whose text and icons showCityLabel sets; a click routes through
     * onLocationClick.
     */
    @BindView(R.id.cb_loc)
    CheckBox cbLoc;
    @BindView(R.id.loading_mc)
    LoadingViewMC2 loadingMc;
    @BindView(R.id.ll_filter_view)
    LinearLayout llFilterView;
    @BindView(R.id.ll_no_data)
    View llNoData;
    @BindView(R.id.rl_filter)
    LinearLayout rlFilter;
    /**
     * Host activity cast in onAttach; opens and closes the filter drawer with the live request
     * objects.
     */
    OpenDrawerMenuCallBack drawerMenuCallBack;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created once by bindCityPicker and dismissed in onDestroy.
     */
    SearchTreeSelectCity citySelectView;
    @BindView(R.id.btn_publish_purchase)
    Button btnPublishPurchase;
    @BindView(R.id.ll_publish_purchase)
    LinearLayout llPublishPurchase;
    @BindView(R.id.ll_total_order)
    View mLlTotalOrder;
    /**
     * Real-stock toggle; checked means realStatus "P" in newestRequest.
     */
    @BindView(R.id.tv_realminaoy)
    CheckBox tvRealMiaoy;
    @BindView(R.id.tv_total_order)
    TextView tvTotalOrder;
    @BindView(R.id.llCategory)
    View llCategory;
    /**
     * Dim layer hidden again when the category popup closes.
     */
    @BindView(R.id.pop_background)
    View popBackground;
    /**
     * Last sort option picked, passed back to the sort popup so it can mark the current choice.
     */
    private AddUserVersionResp.SortFieldsBean selectedSortField;
    /**
     * Right-side city dialog, created on first use by showCityLayer and reused after that.
     */
    private Layer cityLayer;
    /**
     * Drawer view provided by the host activity in onAttach; init registers the drawer result
     * callback on it.
     */
    private RightSideslipLay drawerLayout;
    /**
     * Selection-mode flag for treeAdapter; kept even before the adapter exists so
     * setupRecyclerView can apply it.
     */
    private boolean headerShown = false;
    private boolean isRefreshed = false;
    /**
     * Search mode from the arguments. The shown code tests "1" to "6": "1" and "2" force
     * promotion/choicest sales types, "3" uses the seeding grid, "4" the warehouse list, "3" to
     * "5" hide the sort bar, and "6" starts filtered to the user's city.
     */
    private String typeAcSearchNum;
    private int defaultSortIndex;
    private SearchTreePresenter presenter;
    /**
     * Whether the filter prompt was visible at the last onStop; onDestroy reports it as closed on
     * entry when true.
     */
    private boolean filterWasShown = false;
    private String subTypeNumber;
    private String typeNumber;
    private String typeName;
    private View headerView;
    private TextView provinceView1, provinceView2, provinceView3, provinceView4, provinceView5;
    private LinearLayout provinceContainer;
    private MultipleSearchTreeAdapter treeAdapter;
    private LinearLayoutManager linearLayoutManager;
    private boolean allCategoryFlag = false;
    private boolean isSearchInWarehouse = false;
    private String wareHouseNumber;
    /**
     * Sort tab index, set to 5 or 4 by promotion-first or choicest-first drawer results and reset
     * to 0 in init.
     */
    private int orderTabIndex = 0;
    private int promotionTabIndex;
    /**
     * Location snapshot taken in init; 0 marks "not known yet", which lets the first locationsucc
     * event fill it and reload. buildSummaryRequest sends these values, while buildTreeListRequest
     * reads the live location instead.
     */
    public double userLat = 0;
    public double userLon = 0;
    private String categoryName;
    public int searchCount = 0;
    boolean emptyShown;
    /**
     * Lets requestSortFields show the prompt advert dialog at most once per fragment instance.
     */
    private boolean promptEnabled = true;
    /**
     * Highest page loaded, pushed in through setPageNumber; the scroll listener shows the page
     * indicator only when it is above 1.
     */
    private int pageNumber = 0;
    private String companyNumber;
    /**
     * Makes setFilterVisible show the filter prompt at most once.
     */
    private boolean filterShownOnce = false;
    private String warehouseName = "";
    /**
     * Value sent as is_kc_filtrate: "0" at start and for the high_time sort, "1" after drawer,
     * category or other sort changes.
     */
    private String kcFilter = "0";
    private boolean sortChanged = false;
    private boolean sortApplied = false;
    /**
     * Passed to the sort popup; set by promotion/choicest modes and drawer results, cleared once
     * the user picks a sort.
     */
    private boolean headerEnabled = false;
    /**
     * Once true, a later requestSortFields response no longer overwrites the sort label and
     * sortField; the sort popup sets it as soon as it opens.
     */
    private boolean sortFilterActive = false;
    private int choicestTabIndex;
    private boolean searchPending = false;
    private boolean showPublishBar = true;
    private boolean firstLoad = true;

    /**
     * Adapter for mode "3"; its click handler is always installed but it is only bound to the list
     * in that mode.
     */
    private SeedingCampaignRecyAdapter seedingAdapter = new SeedingCampaignRecyAdapter();
    /**
     * Only created in mode "4"; the warehouse paths in showWarehouseResults and the treeDel event
     * use it.
     */
    private SearchInWareHouseDBAdapter warehouseAdapter;
    /**
     * Hot-city list filled in place by loadHotCities and handed to the right-side city layer.
     */
    List hotCities = new ArrayList<>(5);
    /**
     * Sales type reported through getSalesType: "promotion", "choicest", a drawer-supplied value,
     * or empty.
     */
    private String salesType = "";

    /**
     * Central list request. Filter handlers mutate it, applyDrawerRequest replaces it, and
     * buildTreeListRequest returns this same instance.
     */
    NewestTreeListRequest newestRequest = new NewestTreeListRequest();
    SearchTreeType2SummaryRequest summaryRequest = new SearchTreeType2SummaryRequest();

    /**
     * Copies the text into keyword after every edit; nothing else in the watcher reacts.
     */
    private TextWatcher searchTextWatcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            keyword=editable.toString();
        }
    };

    /**
     * City picker result for the right-side layer. The layer closes first, and the keyboard is
     * hidden on every path. A non-empty name updates the label on the UI thread. Code "0" clears
     * every region field; a province code goes into provinceCodeList and a city code into
     * cityCodeList, with the other region fields cleared so only one region filter applies. The
     * province tabs are then greyed, because the picker now overrides them, and page 1 is
     * requested.
     */
    private void onCityPicked(Layer layer,RelativeLayout rlFilterLayout,String str,String code,boolean province){
        layer.dismiss();
        if (!TextUtils.isEmpty(str)) {
            Objects.requireNonNull(getActivity()).runOnUiThread(()->showCityLabel(str));
            if ("0".equals(code)) {
                newestRequest.setProvinceNumber(null);
                newestRequest.setCity_code(null);
                newestRequest.setProvinceCodeList("");
                newestRequest.setCityCodeList("");
            } else {
                if (province) {
                    newestRequest.setProvinceCodeList(code);
                    newestRequest.setCity_code(null);
                    newestRequest.setProvinceNumber(null);
                    newestRequest.setCityCodeList("");
                } else {
                    newestRequest.setCity_code(null);
                    newestRequest.setProvinceNumber(null);
                    newestRequest.setProvinceCodeList("");
                    newestRequest.setCityCodeList(code);
                }
            }
            resetProvinceButtonStyles();
            presenter.setPage(1);
            showLoadTranstView();
            presenter.requestSearch(getActivity(), false);
        }
        SystemUtil.hideKeyboard(rlFilterLayout);
    }

    /**
     * Binds the picker into the layer's panel and sizes the panel to 340/375 of the screen width;
     * multiplying first keeps integer precision, e.g. 1080 px gives 1080*340/375 = 979 px. The
     * picker is built only on the first bind, so it keeps the list and layer passed that time.
     */
    private void bindCityPicker(final List hotCityList, final Layer layer){
        final RelativeLayout rlFilterLayout = (RelativeLayout) layer.getView(R.id.msl_empty_view);
        rlFilterLayout.getLayoutParams().width = UiUtil.getScreenWidth(getActivity()) * 340/375;
        if (citySelectView == null) {

            citySelectView = new SearchTreeSelectCity(getActivity(), hotCityList, rlFilterLayout);
            citySelectView.setOnCityClickListener((str,code,province)->onCityPicked(layer,rlFilterLayout,str,code,province));
        }
    }

    /**
     * Puts all five province tabs back to the grey style; callers use it before highlighting one
     * tab or when another region source replaces the tab choice.
     */
    private void resetProvinceButtonStyles() {
        provinceView1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_provicen_eee));
        provinceView1.setTextColor(ContextCompat.getColor(getContext(), R.color._666));
        provinceView2.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_provicen_eee));
        provinceView2.setTextColor(ContextCompat.getColor(getContext(), R.color._666));
        provinceView3.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_provicen_eee));
        provinceView3.setTextColor(ContextCompat.getColor(getContext(), R.color._666));
        provinceView4.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_provicen_eee));
        provinceView4.setTextColor(ContextCompat.getColor(getContext(), R.color._666));
        provinceView5.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_provicen_eee));
        provinceView5.setTextColor(ContextCompat.getColor(getContext(), R.color._666));
    }

    /**
     * Applies a comma-separated size spec to newestRequest, then opens the drawer with it. Each
     * entry is a one-character key (径 for dbh, 冠 for crown, 高 for high) followed by a value: ">N"
     * becomes "N:0", "<N" becomes "0:N", and "A-B" becomes "A:B". For example, "径5-8,高>3" sets dbh
     * "5:8" and high "3:0" and leaves crown null.
     */
    private void applyFilterSpec(String spec) {
        // All three size fields are cleared first, so any dimension missing from the spec does not
        // keep an older range.
        newestRequest.setDbh(null);
        newestRequest.setCrown(null);
        newestRequest.setHigh(null);
        String[] paramList = spec.split(",");
        for (int i = 0; i < paramList.length; i++) {
            String key = paramList[i].substring(0, 1);
            String value = paramList[i].substring(1);
            if ("径".equals(key)) {
                if (value.contains(">")) {
                    String v = value.replace(">","");
                    newestRequest.setDbh(v + ":0");
                } else if (value.contains("<")) {
                    String v = value.replace("<", "");
                    newestRequest.setDbh("0:" + v);
                }else {
                    // A plain value must contain a '-', because split[1] is read directly.
                    String[] split = value.split("-");
                    newestRequest.setDbh(split[0] + ":" + split[1]);
                }
            }
            if ("冠".equals(key)) {
                if (value.contains(">")) {
                    String v = value.replace(">","");
                    newestRequest.setCrown(v + ":0");
                } else if (value.contains("<")) {
                    String v = value.replace("<", "");
                    newestRequest.setCrown("0:" + v);
                }else {
                    String[] split = value.split("-");
                    newestRequest.setCrown(split[0] + ":" + split[1]);
                }
            }
            if ("高".equals(key)) {
                if (value.contains(">")) {
                    String v = value.replace(">","");
                    newestRequest.setHigh(v + ":0");
                } else if (value.contains("<")) {
                    String v = value.replace("<", "");
                    newestRequest.setHigh("0:" + v);
                }else {
                    String[] split = value.split("-");
                    newestRequest.setHigh(split[0] + ":" + split[1]);
                }
            }
        }
        drawerMenuCallBack.openDrawerMenu(newestRequest,summaryRequest);
    }

    /**
     * Displays a non-empty result page in treeAdapter. setNewData replaces the whole adapter list,
     * so the list passed here is exactly what is shown. An empty list only hides the empty view
     * and leaves the old rows in place.
     */
    private void showMainResults(List data, int pageNum) {
        emptyShown = false;
        llNoData.setVisibility(View.GONE);
        rlFloatView.setVisibility(View.VISIBLE);
        if (!data.isEmpty()) {
            treeAdapter.setNewData(data);
            if (pageNum == 1 && data.size() > 0) {
                // The publish button appears on page 1 unless the mode string occurs in "3,4,5";
                // the isEmpty test comes first because an empty string occurs in every string.
                // Example: mode "1" or no mode shows it, mode "4" keeps it hidden.
                if (btnPublishPurchase.getVisibility() == View.GONE && (TextUtils.isEmpty(typeAcSearchNum)||!("3,4,5".contains(typeAcSearchNum)))){
                    btnPublishPurchase.setVisibility(View.VISIBLE);
                }
                rlvTreeSearch.scrollToPosition(0);
            }
        }
    }

    /**
     * Builds the right-side city dialog on first use: it slides in from the right, closes on an
     * outside touch and binds the picker when shown. The bind lambda keeps the list passed on that
     * first call.
     */
    private void showCityLayer(final List hotCityList) {
        if (cityLayer == null) {
            cityLayer = AnyLayer.dialog().contentView(R.layout.fragment_search_tree_result_juncity).backgroundColorRes(R.color.city_choose_mask).gravity(Gravity.RIGHT).cancelableOnTouchOutside(true).animStyle(DialogLayer.AnimStyle.RIGHT)
                    .bindData(layer -> bindCityPicker(hotCityList, layer));
        }
        cityLayer.show();
    }

    /**
     * Sets the region label in green with the dropdown arrow. "全部" is shown as "全部地区", and names
     * containing "供应地区" are shown as they are. Null or empty names leave the label unchanged.
     */
    private void showCityLabel(String name) {
        if (!TextUtils.isEmpty(name)) {
            if ("全部".equals(name)) {
                cbLoc.setText("全部地区");
                cbLoc.setTextColor(getResources().getColor(R.color._00ae66));
                cbLoc.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.preferential, 0);
            } else if (name.contains("供应地区")) {
                cbLoc.setText(name);
                cbLoc.setTextColor(getResources().getColor(R.color._00ae66));
                cbLoc.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.preferential, 0);
            } else {
                cbLoc.setText(name);
                cbLoc.setTextColor(getResources().getColor(R.color._00ae66));
                // The location icon appears only when the name, with "市" appended if missing,
                // equals CommLocHelper's getCity() value.
                if (!name.contains("市")) {
                    // Example: "杭州" is compared as "杭州市", so it gets the location icon when
                    // getCity() returns "杭州市".
                    name += "市";
                }
                cbLoc.setCompoundDrawablesWithIntrinsicBounds(name.equals(CommLocHelper.getInstance().getCity()) ? R.drawable.location : 0, 0, R.drawable.preferential, 0);
            }
        }
    }

    /**
     * Region picker for mode "4". It fetches hot cities for the current keyword on each click and
     * opens the shared city panel with a fresh list. The loading overlay is shown while the
     * request runs and the content comes back on success or failure; a failure also shows a toast.
     */
    private void loadHotCitiesForPicker() {
        HotCitysSettingRequest hotCityRequest = new HotCitysSettingRequest();
        hotCityRequest.setKeyword(keyword);
        ServiceSender.sendWithFragment(this, hotCityRequest, new IwjwRespListener<HotCitysSettingResponse>() {
            @Override
            public void onJsonSuccess(HotCitysSettingResponse data) {
                List hotCityList = new ArrayList<>(5);
                for (HotCitysSettingResponse.ListDTO city : data.getList()) {
                    CircleFriCityBeans.ItemBean bean = new CircleFriCityBeans.ItemBean();
                    bean.setName(city.getCityName());
                    bean.setNumber(city.getCityNumber());
                    bean.setProvinceName(city.getProvinceName());
                    bean.setProvince(city.getProvinceNumber());
                    hotCityList.add(bean);
                }

                AnyLayerDia.getInstance().showCitySelectPanel(SearchTreeResultFragment.this.getActivity(), hotCityList, new SearchTreeSelectCity.OnCityClickListener() {
                    @Override
                    public void onCityClick(String name,String code,boolean province) {
                        // Unlike onCityPicked, this path writes provinceNumber or city_code and
                        // leaves provinceCodeList and cityCodeList as they were.
                        Objects.requireNonNull(getActivity()).runOnUiThread(()-> showCityLabel(name));
                        if ("0".equals(code)) {
                            newestRequest.setProvinceNumber(null);
                            newestRequest.setCity_code(null);
                        } else {
                            if (province) {
                                newestRequest.setProvinceNumber(String.valueOf(code));
                                newestRequest.setCity_code(null);
                            } else {
                                newestRequest.setCity_code(String.valueOf(code));
                                newestRequest.setProvinceNumber(null);
                            }
                        }

                        resetProvinceButtonStyles();
                        presenter.setPage(1);
                        showLoadTranstView();
                        presenter.requestSearch(getActivity(), false);
                    }
                });

                showContentView();
            }

            @Override
            public void onFailInfo(String error) {
                showContentView();
                super.onFailInfo(error);
                ToastUtil.show(getContext(), "获取主产城市失败，检查网络，重新进入筛选功能");
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoadTranstView();
            }
        });
    }

    /**
     * Refreshes the shared hotCities list in place (clear, then add) for the right-side layer.
     * init calls it once; a failure leaves the previous contents.
     */
    private void loadHotCities() {
        HotCitysSettingRequest hotCityRequest = new HotCitysSettingRequest();
        hotCityRequest.setKeyword(keyword);

        ServiceSender.sendWithFragment(this, hotCityRequest, new IwjwRespListener<HotCitysSettingResponse>() {
            @Override
            public void onJsonSuccess(HotCitysSettingResponse data) {
                hotCities.clear();
                for (HotCitysSettingResponse.ListDTO city : data.getList()) {
                    CircleFriCityBeans.ItemBean bean = new CircleFriCityBeans.ItemBean();
                    bean.setName(city.getCityName());
                    bean.setNumber(city.getCityNumber());
                    bean.setProvinceName(city.getProvinceName());
                    bean.setProvince(city.getProvinceNumber());
                    hotCities.add(bean);
                }
            }

            @Override
            public void onFailInfo(String error) {
                super.onFailInfo(error);
            }

            @Override
            public void onStart() {
                super.onStart();
            }
        });
    }

    /**
     * 过滤掉默认精品与默认促销的排序项
     */
    private List filterDefaultSortFields(List list){
        // Builds a new list in the original order and leaves the input unchanged; an entry is
        // dropped when either its choicest-default or its promotion-default flag is "1".
        List result = new ArrayList<>();
        for (AddUserVersionResp.SortFieldsBean item:(List<AddUserVersionResp.SortFieldsBean>)list) {
            if ("1".equals(item.getIs_choicest_default()) || "1".equals(item.getIs_promotion_default()))
                continue;
            result.add(item);
        }
        return result;
    }

    /**
     * On first creation everything comes from the arguments, with both booleans defaulting to
     * false. On recreation the saved state is used, except allCategoryFlag, which
     * onSaveInstanceState does not store and so is always read from the arguments.
     */
    private void readArguments(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            allCategoryFlag = getArguments().getBoolean("allCategoryvalue", false);
            isMyTree = getArguments().getBoolean("isMyTree", false);
            isSearchInWarehouse = getArguments().getBoolean("isSearchInWarehouse", false);
            keyword = getArguments().getString("keyWord");
            subTypeNumber = getArguments().getString("subTypeNumber");
            typeNumber = getArguments().getString("typeNumber");
            typeName = getArguments().getString("typeName");
            wareHouseNumber = getArguments().getString("wareHouseNumber");
            companyNumber = getArguments().getString("companyNumber");
            categoryName = getArguments().getString("categoryName");
        } else {
            allCategoryFlag = getArguments().getBoolean("allCategoryvalue", false);
            isMyTree = savedInstanceState.getBoolean("isMyTree");
            isSearchInWarehouse = savedInstanceState.getBoolean("isSearchInWarehouse");
            keyword = savedInstanceState.getString("keyWord");
            subTypeNumber = savedInstanceState.getString("subTypeNumber");
            typeNumber = savedInstanceState.getString("typeNumber");
            typeName = savedInstanceState.getString("typeName");
            wareHouseNumber = savedInstanceState.getString("wareHouseNumber");
            companyNumber = savedInstanceState.getString("companyNumber");
            categoryName = savedInstanceState.getString("categoryName");
        }
    }

    /**
     * Opens the tree detail screen for a treeAdapter row. Rows without a sku number are only
     * logged. The row is marked visited first, so the dimmed style sticks when it is rebound.
     */
    private void openTreeDetail(int position, View view) {
        String skuNumber = treeAdapter.getData().get(position).getSku_number();
        if (TextUtils.isEmpty(skuNumber)) {
            LogUtil.debug("ST>>>goToTreeDetail", "Sku_number");
            return;
        }

        treeAdapter.getData().get(position).setIs_visit(true);

        // With a mode, the mode is posted as a sticky event so a receiver that registers later
        // still gets it; without a mode, the current sort field is posted as a normal event.
        if (typeAcSearchNum!=null)
            EventBus.getDefault().postSticky(new Events("sort_fields", typeAcSearchNum));
        else
            EventBus.getDefault().post(new Events("sort_fields", getSortField()));

        // Source label by mode: "1" 清货搜索, "2" 精品搜索, "3" 最新推广, "6" 同城找苗, anything else 搜索苗木.
        // onSeedingItemClick uses the same mapping.
        String openSource = "搜索苗木";
        if ("1".equals(typeAcSearchNum)){
            openSource = "清货搜索";
        } else if ("2".equals(typeAcSearchNum)){
            openSource = "精品搜索";
        }else if ("3".equals(typeAcSearchNum)){
            openSource = "最新推广";
        }else if ("6".equals(typeAcSearchNum)){
            openSource = "同城找苗";
        }

        // The host must be a BaseActivity; its eventPath is passed in both path arguments.
        TreeDetailNewActivity.launchTreeDetail(getContext(), false, false, treeAdapter.getData().get(position).getUid(), skuNumber, false, ((BaseActivity) getActivity()).eventPath, ((BaseActivity) getActivity()).eventPath, "",openSource);

        // Dims the tapped row view one second later, after the detail screen has been launched, on
        // the looper of the calling thread.
        new Handler().postDelayed(() -> dimVisitedItem(position, view), 1000);

    }

    /**
     * Fetches the sort configuration when onResume finds no cached copy. sortFieldList is always
     * refreshed, while the label and sortField are set only if the user has not opened the sort
     * popup.
     */
    private void requestSortFields() {

        ServiceSender.sendWithFragment(this, new postSysDataRequest(getActivity()), new IwjwRespListener<AddUserVersionResp>() {

            @Override
            public void onJsonSuccess(AddUserVersionResp data) {
                if (!sortFilterActive) {
                    initSortFields(filterDefaultSortFields(data.getSort_fields()));
                }

                sortFieldList = filterDefaultSortFields(data.getSort_fields());

                // The prompt advert is shown only when it exists, has a name, is not of type
                // "companyInspection", and promptEnabled is still true; it then becomes false.
                if (!(data.getPrompt_adv() == null || data.getPrompt_adv().getAdv_name() == null || "companyInspection".equals(data.getPrompt_adv().getAdv_type())) && promptEnabled) {
                    new AaDialog((BaseActivity) getActivity(), data.getPrompt_adv()).show();
                    promptEnabled = false;
                }
            }
        });

    }

    /**
     * Creates the presenter with this fragment, then asks for the type summary and the first
     * search page. Main provinces are loaded only when no mode is set. init calls it after the
     * adapters exist and after sortField has its default.
     */
    private void initPresenter() {
        presenter = new SearchTreePresenter(this);
        if (TextUtils.isEmpty(typeAcSearchNum))
            presenter.loadMainProvinces(getContext());
        presenter.requestTypeSummary();
        presenter.requestSearch(getContext(), false);
    }

    /**
     * Starts a request for the user's dynamic city, whose result saveCityBean caches, and then
     * wires the list for the current mode. treeAdapter is created in every mode because other
     * methods such as showEmptyView and the event handler use it without a mode check.
     */
    private void setupRecyclerView() {

        McRequest request = new McRequest<>("/uapi/get_user_dynamic_city.htm", RequestMethod.POST, CircleFriCityBeans.class);
        CallServer.getInstance().request(request, false, result -> saveCityBean(result));

        treeAdapter = new MultipleSearchTreeAdapter(new ArrayList<>());
        treeAdapter.setSelectMode(headerShown);

        linearLayoutManager = new LinearLayoutManager(mContext);

        if (typeAcSearchNum != null && "3".equals(typeAcSearchNum)) {
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
            rlvTreeSearch.setLayoutManager(layoutManager);
            seedingAdapter.bindToRecyclerView(rlvTreeSearch);
        } else {
            if (typeAcSearchNum != null && "4".equals(typeAcSearchNum)) {
                warehouseAdapter = new SearchInWareHouseDBAdapter(mContext);
                rlvTreeSearch.setLayoutManager(linearLayoutManager);
                rlvTreeSearch.setAdapter(warehouseAdapter);
            } else {
                rlvTreeSearch.setLayoutManager(linearLayoutManager);
                treeAdapter.bindToRecyclerView(rlvTreeSearch);
            }

        }

        // setOnScrollListener replaces any earlier listener of this kind, while
        // FloatIconScrollListener instances are added through addOnScrollListener and run
        // alongside it.
        rlvTreeSearch.setHasFixedSize(true);

        rlvTreeSearch.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops, the page indicator gives way to the scroll-to-top button;
                // while the list moves, the reverse happens and firstLoad is cleared.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    tvIndexPager.setVisibility(View.GONE);
                    ivScrollToTop.setVisibility(View.VISIBLE);
                } else {
                    firstLoad = false;
                    tvIndexPager.setVisibility(View.VISIBLE);
                    ivScrollToTop.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    // The page is (lastVisibleItemPosition - 1) / 10 + 1 in integer division:
                    // position 25 gives 24/10+1 = 3 ("3页"), position 11 gives 2, and position 10
                    // gives 1.
                    int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                    int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    // 每页 10 条
                    int currentPage = (lastVisibleItemPosition - 1) / 10 + 1;
                    // The float view is shown only after more than one page has loaded and the
                    // visible position is on page 2 or later; otherwise it stays hidden.
                    if (pageNumber > 1) {
                        if (currentPage >= 2) {
                            tvIndexPager.setText(currentPage + "页");
                            rlFloatView.setVisibility(View.VISIBLE);
                        } else {
                            rlFloatView.setVisibility(View.GONE);
                        }
                    } else {
                        rlFloatView.setVisibility(View.GONE);
                    }
                    LogUtil.debug("ST--->可见的末尾的位置", String.valueOf(lastVisibleItemPosition));
                    LogUtil.debug("ST--->当前的页码", String.valueOf(currentPage));
                }
            }
        });

        seedingAdapter.setOnItemClickListener((adapter, view, position) -> onSeedingItemClick(adapter, view, position));
    }

    /**
     * Caches the dynamic-city response under "city_bean"; a null result writes nothing, so the old
     * value stays.
     */
    private static void saveCityBean(Result data) {
        if (data.get() != null) {
            SpHelper.putObject("city_bean", data.get());
        }
    }

    /**
     * Takes the first option whose is_default is "1" and applies its label, code and index, then
     * stops. If no option is flagged, the label and sortField keep their current values.
     */
    private void initSortFields(List list) {

        LogUtil.debug("st>>>", "用纸");

        for (int i = 0; i < list.size(); i++) {
            if (((AddUserVersionResp.SortFieldsBean) list.get(i)).getIs_default() != null && "1".equals(((AddUserVersionResp.SortFieldsBean) list.get(i)).getIs_default())) {
                tvTotalOrder.setText(((AddUserVersionResp.SortFieldsBean) list.get(i)).getLabel());
                sortField = ((AddUserVersionResp.SortFieldsBean) list.get(i)).getCode();
                defaultSortIndex = i;
                LogUtil.debug("st>>>initSortFiles", "会员");
                return;
            }

        }

    }


    /**
     * Proceeds only when redirectIfLoggedIn returns true. It marks the seeding item visited,
     * redraws that row, and opens the seedling detail with the item's advert status and the
     * mode-based source label.
     */
    private void onSeedingItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (CommonHelper.instance.redirectIfLoggedIn(mContext)) {

            seedingAdapter.getData().get(position).setIs_visit(true);
            seedingAdapter.notifyItemChanged(position);

            String openSource = "搜索苗木";
            if ("1".equals(typeAcSearchNum)){
                openSource = "清货搜索";
            } else if ("2".equals(typeAcSearchNum)){
                openSource = "精品搜索";
            }else if ("3".equals(typeAcSearchNum)){
                openSource = "最新推广";
            }else if ("6".equals(typeAcSearchNum)){
                openSource = "同城找苗";
            }

            TreeDetailNewActivity.launchSeedling(mContext, false, false,
                    seedingAdapter.getData().get(position).getSku_number(), false,
                    ((BaseActivity) this.getActivity()).eventPath,
                    ((BaseActivity) this.getActivity()).eventPath,
                    seedingAdapter.getData().get(position).getAdv_status(),openSource);


        }

    }


    /**
     * Shows the no-data view and hides the float view. treeAdapter is refreshed in every mode,
     * including the grid and warehouse modes.
     */
    private void showEmptyView() {
        llNoData.setVisibility(View.VISIBLE);
        rlFloatView.setVisibility(View.GONE);
        treeAdapter.notifyDataSetChanged();
    }


    /**
     * Runs one second after a detail launch. Rows whose adv_type is not "product" (any case,
     * including null) get their description shown; every row is dimmed to 70% opacity.
     */
    private void dimVisitedItem(int pos, View view) {
        if (!"product".equalsIgnoreCase(treeAdapter.getData().get(pos).getAdv_type())) {
            view.findViewById(R.id.tv_description).setVisibility(View.VISIBLE);
        }
        view.setAlpha(0.7f);
    }

    /**
     * Sends a search without a pull refresh; applyDrawerRequest has already set page 1 before it
     * posts this.
     */
    private void reloadFirstPage() {
        presenter.requestSearch(getContext(), false);
    }

    /**
     * Applies a drawer result. The request object replaces newestRequest outright, and warehouse,
     * company and a non-null keyword are copied out of it so the build methods keep them. A null
     * summary keeps the current summaryRequest.
     */
    private void applyDrawerRequest(NewestTreeListRequest request, SearchTreeType2SummaryRequest summary) {
        presenter.setPage(1);
        warehouseName = request.getWarehouse_name();
        wareHouseNumber = request.getWarehouse_number();
        companyNumber = request.getCompany_number();
        newestRequest = request;
        if (newestRequest.getKeyword() != null) {
            keyword = newestRequest.getKeyword();
        }

        if (summary!=null)
            summaryRequest = summary;

        // Promotion-first and choicest-first orders set their tab indices and sales type, post the
        // matching label, and add another FloatIconScrollListener each time such a result is
        // applied.
        if ("promotion_first".equals(request.getOrder_filed())) {
            EventBus.getDefault().post(new Events("search_tree","清货优先"));
            orderTabIndex = 5;
            promotionTabIndex = 5;
            sortFilterActive = true;
            headerEnabled = true;
            sortApplied = false;
            salesType = "promotion";
            rlvTreeSearch.addOnScrollListener(new FloatIconScrollListener(this));
        } else if ("choicest_first".equals(request.getOrder_filed())) {
            orderTabIndex = 4;
            choicestTabIndex = 4;
            sortApplied = false;
            salesType = "choicest";
            EventBus.getDefault().post(new Events("search_tree","精品推广"));
            sortFilterActive = true;
            headerEnabled = true;
            rlvTreeSearch.addOnScrollListener(new FloatIconScrollListener(this));
        } else if (!TextUtils.isEmpty(request.getSales_type())) {
            if ("choicest".equals(request.getSales_type().toLowerCase())
                    || "promotion".equals(request.getSales_type().toLowerCase())) {
                salesType = request.getSales_type();
            }
        } else {
            salesType = "";
        }

        // Modes "1" and "2" always force their own sales type over the drawer's.
        if (typeAcSearchNum != null && "1".equals(typeAcSearchNum)) {
            salesType = "promotion";
        } else if (typeAcSearchNum != null && "2".equals(typeAcSearchNum)) {
            salesType = "choicest";
        }

        kcFilter = "1";
        showLoadTranstView();
        presenter.loadMainProvinces(getContext());
        // Main provinces are requested right away, while the search is posted to the main looper
        // 300 ms later.
        new Handler(Looper.getMainLooper()).postDelayed(this::reloadFirstPage, 300L);
    }

    /**
     * Mirrors the toggle into realStatus and its styling. Only a user press triggers a new page-1
     * search, so the programmatic setChecked in setFilterVisible updates the request without
     * reloading.
     */
    private void onRealStatusChanged(CompoundButton btn, boolean isChecked) {
        if (isChecked) {
            newestRequest.setRealStatus("P");
            tvRealMiaoy.setTextColor(ContextCompat.getColor(btn.getContext(), R.color._00ae66));
            tvRealMiaoy.setBackgroundResource(R.drawable.shape_green_strock_bg_16px);
        } else {
            newestRequest.setRealStatus("");
            tvRealMiaoy.setTextColor(ContextCompat.getColor(btn.getContext(), R.color._666));
            tvRealMiaoy.setBackgroundResource(R.drawable.shape_grey_strock_bg_16px);
        }
        if (tvRealMiaoy.isPressed()) {
            presenter.setPage(1);
            showLoadTranstView();
            presenter.requestSearch(getContext(), false);
        }
    }

    /**
     * Mode "4" fetches hot cities fresh and uses the shared city panel; all other modes open the
     * right-side layer with the preloaded hotCities.
     */
    private void onLocationClick(View btn) {

        if ("4".equals(typeAcSearchNum)) {
            loadHotCitiesForPicker();
        } else {
            showCityLayer(hotCities);
        }

    }

    /**
     * Ends the load-more animation and allows further pages.
     */
    public void showSearchLoadMore() {
        refreshLayout.finishLoadMore();
        LogUtil.debug("ST--->搜索", "加载更多");
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setNoMoreData(false);
    }

    /**
     * Shows one tab per province, hides the rest, sizes the container, and attaches the header to
     * treeAdapter. Each list element must be a MainProvinceBean.
     */
    public void showProvinceTabs(List tabs) {
        provinceView1.setVisibility(View.GONE);
        provinceView2.setVisibility(View.GONE);
        provinceView3.setVisibility(View.GONE);
        provinceView4.setVisibility(View.GONE);
        provinceView5.setVisibility(View.GONE);
        ViewGroup.LayoutParams layoutParams = provinceContainer.getLayoutParams();
        // The container width grows with the tab count: 180, 230, 260 and 280 dp for one to four
        // tabs. Five or more, or an empty list, use MATCH_PARENT.
        if (tabs.size() == 1) {
            layoutParams.width = UiUtil.dp2px(180);
        } else if (tabs.size() == 2) {
            layoutParams.width = UiUtil.dp2px(230);
        } else if (tabs.size() == 3) {
            layoutParams.width = UiUtil.dp2px(260);
        } else if (tabs.size() == 4) {
            layoutParams.width = UiUtil.dp2px(280);
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        provinceContainer.setLayoutParams(layoutParams);
        // Only the first five entries are shown; each tab's tag holds its bean for
        // mainProvinceClick.
        for (int i = 0; i < tabs.size(); i++) {

            if (i == 0) {
                provinceView1.setVisibility(View.VISIBLE);
                provinceView1.setText(((MainProvinceBean) tabs.get(i)).getProvince_name());
                provinceView1.setTag(tabs.get(i));
            } else if (i == 1) {
                provinceView2.setVisibility(View.VISIBLE);
                provinceView2.setText(((MainProvinceBean) tabs.get(i)).getProvince_name());
                provinceView2.setTag(tabs.get(i));
            } else if (i == 2) {
                provinceView3.setVisibility(View.VISIBLE);
                provinceView3.setText(((MainProvinceBean) tabs.get(i)).getProvince_name());
                provinceView3.setTag(tabs.get(i));
            } else if (i == 3) {
                provinceView4.setVisibility(View.VISIBLE);
                provinceView4.setText(((MainProvinceBean) tabs.get(i)).getProvince_name());
                provinceView4.setTag(tabs.get(i));
            } else if (i == 4) {
                provinceView5.setVisibility(View.VISIBLE);
                provinceView5.setText(((MainProvinceBean) tabs.get(i)).getProvince_name());
                provinceView5.setTag(tabs.get(i));
            }
        }

        treeAdapter.setHeaderView(headerView);
    }

    /**
     * Turns off load-more and marks the list as complete; the pull-to-refresh state is not
     * touched.
     */
    public void finishRefresh() {
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setNoMoreData(true);
    }

    /**
     * Stores the flag even before treeAdapter exists; setupRecyclerView applies the stored value
     * when it creates the adapter.
     */
    public void setHeaderShown(boolean headerShown) {
        this.headerShown = headerShown;
        if (treeAdapter != null) {
            treeAdapter.setSelectMode(headerShown);
        }
    }

    /**
     * Warehouse searches show the empty view for an empty list on any page. Other searches show it
     * for an empty page 1, and in modes "1" and "2" also whenever exactly one item arrives. An
     * empty later page outside warehouse search goes to showMainResults, which keeps the rows
     * already shown.
     */
    public void showSearchResults(List data, int pageNum) {
        if (isSearchInWarehouse) {
            if (data.size() > 0) {
                showMainResults(data, pageNum);
            } else {
                showEmptyView();
            }
        } else {
            if (data.size() == 0 && pageNum == 1) {
                showEmptyView();
            } else if (typeAcSearchNum != null && (("1".equals(typeAcSearchNum) || "2".equals(typeAcSearchNum)))) {
                if (data.size() == 1) {
                    showEmptyView();
                } else {
                    showMainResults(data, pageNum);
                }
            } else {
                showMainResults(data, pageNum);
            }

        }
    }


    /**
     * Read by the scroll listener to decide whether the page indicator may appear.
     */
    public void setPageNumber(int page) {
        pageNumber = page;
    }

    /**
     * Returns quietly once the views are unbound. The category row shows only for a non-empty
     * label with a non-empty categoryList, and typeName is preferred over the label.
     * allCategoryFlag always forces categoryName as the text, even when the row is hidden.
     * categoryLabel must not be null.
     */
    public void updateCategoryLabel(String categoryLabel) {

        if (llCategory==null)
            return;

        if (!categoryLabel.isEmpty() && categoryList != null && !categoryList.isEmpty()) {
            llCategory.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(typeName)) {
                tvCategory.setText(categoryLabel);
            } else {
                tvCategory.setText(typeName);
            }
        } else {
            llCategory.setVisibility(View.GONE);
            tvCategory.setText("分类");
        }
        if (allCategoryFlag) {
            tvCategory.setText(categoryName);
        }
    }

    /**
     * Page 1 replaces the grid data and later pages append. Any empty page marks the list
     * complete. An empty page 1 also clears the data and shows the empty view, while an empty
     * later page keeps the current items visible.
     */
    public void showSeedingResults(int pageNum, List seedings) {

        if (seedings.size() <= 0) {
            refreshLayout.setNoMoreData(true);
        }

        if (!seedings.isEmpty()) {

            if (pageNum == 1) {
                seedingAdapter.setNewData(seedings);
            } else {
                seedingAdapter.addData(seedings);
            }

            if (pageNum == 1 && seedings.size() > 0) {
                rlvTreeSearch.scrollToPosition(0);
            }
        }

        if (pageNum == 1 && seedings.size() <= 0) {
            seedingAdapter.getData().clear();
            showEmptyView();
        } else {
            llNoData.setVisibility(View.GONE);
            rlFloatView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same paging rules as showSeedingResults, applied directly to the warehouse adapter's item
     * list.
     */
    public void showWarehouseResults(int pageNum, List warehouse) {
        if (warehouse.size() <= 0) {
            refreshLayout.setNoMoreData(true);
        }

        if (!warehouse.isEmpty()) {

            if (pageNum == 1) {
                warehouseAdapter.getItems().clear();
            }
            warehouseAdapter.getItems().addAll(warehouse);

            if (pageNum == 1 && warehouse.size() > 0) {
                rlvTreeSearch.scrollToPosition(0);
            }
        }

        if (pageNum == 1 && warehouse.size() <= 0) {
            warehouseAdapter.getItems().clear();
            showEmptyView();
        } else {
            llNoData.setVisibility(View.GONE);
            rlFloatView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stamps the fragment's keyword, type, warehouse, company, sort and live location onto
     * newestRequest on every call, replacing whatever a drawer result held in those fields.
     * Region, size and real-status fields are left alone. The same shared instance is returned, so
     * a caller's changes carry into later requests.
     */
    public NewestTreeListRequest buildTreeListRequest() {

        LogUtil.info("SEARCH_LAT",CommLocHelper.getInstance().getLatitude()+"LAT");
        LogUtil.info("SEARCH_LAT",CommLocHelper.getInstance().getLongitude()+"LON");

        LogUtil.debug("ST>>>入参的order_filed", sortField);
        newestRequest.setKeyword(keyword);
        newestRequest.setType_number(typeNumber);
        newestRequest.setWarehouse_number(wareHouseNumber);
        newestRequest.setWarehouse_name(warehouseName);
        newestRequest.setCompany_number(companyNumber);
        newestRequest.setOrder_filed(sortField);
        newestRequest.setLat(CommLocHelper.getInstance().getLatitude());
        newestRequest.setLon(CommLocHelper.getInstance().getLongitude());
        newestRequest.setUser_province_name(CommLocHelper.getInstance().getProvince());
        newestRequest.setUser_city_name(CommLocHelper.getInstance().getCity());

        // An empty kcFilter leaves the request's previous is_kc_filtrate in place.
        if (!TextUtils.isEmpty(kcFilter)) {
            newestRequest.setIs_kc_filtrate(kcFilter);
        }
        newestRequest.setBuild(IwjwHttp.getBuild());
        return newestRequest;
    }

    public String getSortField() {
        return sortField;
    }

    public String getSalesType() {
        return salesType;
    }

    /**
     * Sets up the province header, arguments, list, sort defaults, mode-specific state, the
     * presenter and all listeners, in an order where each step depends on the ones before it.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        // Inflated without a parent and held until showProvinceTabs attaches it to treeAdapter;
        // the tabs get plain click listeners because they sit outside the view that ButterKnife
        // binds.
        headerView = LayoutInflater.from(mContext).inflate(R.layout.layout_province_scrollview, null);
        provinceContainer = headerView.findViewById(R.id.ll_container_provice);
        provinceView1 = headerView.findViewById(R.id.tv_province1);
        provinceView2 = headerView.findViewById(R.id.tv_province2);
        provinceView3 = headerView.findViewById(R.id.tv_province3);
        provinceView4 = headerView.findViewById(R.id.tv_province4);
        provinceView5 = headerView.findViewById(R.id.tv_province5);
        provinceView1.setOnClickListener(this::mainProvinceClick);
        provinceView2.setOnClickListener(this::mainProvinceClick);
        provinceView3.setOnClickListener(this::mainProvinceClick);
        provinceView4.setOnClickListener(this::mainProvinceClick);
        provinceView5.setOnClickListener(this::mainProvinceClick);

        // Registration comes before the presenter exists, so the sticky refresh handler has to
        // check for a null presenter.
        EventBus.getDefault().register(this);
        // The mode always comes from the arguments, even on recreation, before readArguments fills
        // the other fields.
        typeAcSearchNum = getArguments().getString("typeAcSearchNum");
        readArguments(savedInstanceState);
        // Preselects the category given in the arguments; without a sub type number the single sub
        // item uses "-1".
        if (!TextUtils.isEmpty(typeNumber) || !TextUtils.isEmpty(subTypeNumber)) {
            selectedCategory = new TreeType2SummaryListBean();
            selectedCategory.setType_number(typeNumber);
            ArrayList items = new ArrayList<>();
            TreeTypeSubItemModel subItem = new TreeTypeSubItemModel();
            subItem.setSelected(true);
            if (!TextUtils.isEmpty(subTypeNumber)) {
                subItem.setType_number(subTypeNumber);
                items.add(subItem);
            } else {
                subItem.setType_number("-1");
                items.add(subItem);
            }
            selectedCategory.setSub_type_list(items);
        }
        setShowSystemBarTint(false);

        kcFilter = "0";
        cbLoc.setOnClickListener(this::onLocationClick);
        // Must come before the treeAdapter listeners below, because it creates the adapter.
        setupRecyclerView();

        orderTabIndex = 0;
        // The sort bar is hidden for warehouse search and for modes "3" to "5".
        if (isSearchInWarehouse) {
            mLlTotalOrder.setVisibility(View.GONE);
        } else {
            mLlTotalOrder.setVisibility(View.VISIBLE);
        }
        userLat = CommLocHelper.getInstance().getLatitude();
        userLon = CommLocHelper.getInstance().getLongitude();
        tvTotalOrder.setText("智能排序");
        // The host layout must contain ll_rush_buy; it starts hidden and its click opens a
        // tutorial page.
        getActivity().findViewById(R.id.ll_rush_buy).setVisibility(View.GONE);

        if (typeAcSearchNum != null && "1".equals(typeAcSearchNum)) {
            salesType = "promotion";
            headerEnabled = true;
            rlvTreeSearch.addOnScrollListener(new FloatIconScrollListener(this));
        } else if (typeAcSearchNum != null && "2".equals(typeAcSearchNum)) {
            salesType = "choicest";
            headerEnabled = true;
            rlvTreeSearch.addOnScrollListener(new FloatIconScrollListener(this));
        } else if (typeAcSearchNum != null && "3".equals(typeAcSearchNum)) {
            mLlTotalOrder.setVisibility(View.GONE);
        } else if (typeAcSearchNum != null && "4".equals(typeAcSearchNum)) {
            mLlTotalOrder.setVisibility(View.GONE);
        } else if (typeAcSearchNum != null && "5".equals(typeAcSearchNum)) {
            mLlTotalOrder.setVisibility(View.GONE);
        } else if ("6".equals(typeAcSearchNum)) {
            newestRequest.setCity_code( CommLocHelper.getInstance().getCity());
            newestRequest.setProvinceNumber(null);
            newestRequest.setProvinceCodeList("");
            newestRequest.setCityCodeList("");

            showCityLabel(CommLocHelper.getInstance().getCity());
        }

        //读取默认排序
        sortField = "intelligent_sorting";
        // Cached sort options may replace the "intelligent_sorting" default with the flagged
        // default.
        List list = UserCommomUtil.getInstance().getSortFields();
        if (list != null) {
            initSortFields(filterDefaultSortFields(list));
        }

        LogUtil.debug("ST--->order_filed", sortField);

        // The drawer result is handled by applyDrawerRequest.
        drawerLayout.setDrawerMenuCallBack((request,request1) -> applyDrawerRequest(request,request1));
        ivFilter.setImageResource(R.drawable.ic_screen);
        tvFilter.setTextColor(Color.parseColor("#666666"));

        getActivity().findViewById(R.id.ll_rush_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tutorial page host depends on whether the base URL contains "t2".
                CommonWebViewActivity.startWithUrl(getContext(), "促销/精品教程",
                        MiaoLibApplication.getInstance().getBaseUrl().contains("t2") ? "https://test.mobile.example/AboutSaleType" : "https://mobile.example/AboutSaleType");
            }
        });

        // Runs after sortField has its default, so the first search carries it.
        initPresenter();

        // A pull refresh calls requestSearch with true, and the refresh animation is closed after
        // 2000 ms whatever the response.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout1) {
                presenter.requestSearch(getContext(), true);
                refreshLayout1.finishRefresh(2000);
            }
        });

        // Load-more calls requestSearch with false; showSearchLoadMore and finishRefresh then set
        // the paging state.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.requestSearch(getContext(), false);
            }
        });

        treeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Video advert rows log a click and open the video screen with the advert's
                // details; all other rows go through the login check to the detail screen.
                if (treeAdapter.getData().get(position).getAdv_type() != null && treeAdapter.getData().get(position).getAdv_type().contains("promotion_adv_video")) {
                    NetRequestHelper.getInstance().recordAdvVideoLog(String.valueOf(treeAdapter.getData().get(position).getAdv_video_id()), "click", "1");
                    VideoPromotionActivity.launch(mContext, treeAdapter.getData().get(position).getAdv_video_id(),
                            treeAdapter.getData().get(position).getAdv_video_url(),
                            treeAdapter.getData().get(position).getAdv_video_title(),
                            treeAdapter.getData().get(position).getAdv_video_price(),
                            treeAdapter.getData().get(position).getCompany_age_limit(),
                            treeAdapter.getData().get(position).getVip_age_limit(),
                            treeAdapter.getData().get(position).getCompany_number(),
                            treeAdapter.getData().get(position).getInspection_auth_status(),
                            treeAdapter.getData().get(position).isHas_auth(),
                            treeAdapter.getData().get(position).getVip_level(),
                            treeAdapter.getData().get(position).getCompany_name(),
                            treeAdapter.getData().get(position).getCompany_logo());
                } else {
                    // The row is marked as no longer new and becomes the selected position, which
                    // the treeDel event uses to remove it.
                    treeAdapter.getData().get(position).setIs_new_item("0");
                    treeAdapter.setSelectedPosition(position);

                    if (CommonHelper.instance.redirectIfLoggedIn(mContext)) {
                        openTreeDetail(position, view);

                        Map<String, String> map = new HashMap<>();
                        // same_city is "1" when the item's city name plus "市" equals
                        // CommLocHelper's getCity() value.
                        if ((treeAdapter.getData().get(position).getCity_name() + "市").equals(CommLocHelper.getInstance().getCity())) {
                            map.put("same_city", "1");
                        } else {
                            map.put("same_city", "0");
                        }
                        map.put("city_index", String.valueOf(position));
                        map.put("is_visit", "1");

                        // Tracked only after a successful login check and detail launch, with
                        // is_visit always "1".
                        TrackUtil.onEvent(mContext, "mc_search_tree", "搜索列表项点击", map);
                    }
                }

            }
        });

        // Any child click opens the company page; unlike row clicks, it is tracked with the row's
        // actual visited state and has no login check.
        treeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Map<String, String> map = new HashMap<>();
                if ((treeAdapter.getData().get(position).getCity_name() + "市").equals(CommLocHelper.getInstance().getCity())) {
                    map.put("same_city", "1");
                } else {
                    map.put("same_city", "0");
                }
                map.put("city_index", String.valueOf(position));
                if (treeAdapter.getData().get(position).isIs_visit()) {
                    map.put("is_visit", "1");
                } else {
                    map.put("is_visit", "0");
                }
                TrackUtil.onEvent(mContext, "mc_search_company_adv", "搜索列表项企业点击", map);
                CompanyNewActivity.startCompanyActivity(mContext, treeAdapter.getData().get(position).getCompany_number(), false, "", "");
            }
        });

        // loadHotCities runs last so the right-side city layer has data by the time the user opens
        // it.
        tvRealMiaoy.setOnCheckedChangeListener((btn, isChecked) -> onRealStatusChanged(btn, isChecked));
        loadHotCities();

    }

    /**
     * Fills summaryRequest for the type summary: the keyword also goes in base_name, location
     * comes from the userLat/userLon snapshot, and type_number2 is always "-1". The shared
     * instance is returned.
     */
    public SearchTreeType2SummaryRequest buildSummaryRequest() {
        summaryRequest.setKeyword(keyword);
        summaryRequest.setBase_name(keyword);
        summaryRequest.setWarehouse_number(wareHouseNumber);
        summaryRequest.setWarehouse_name(warehouseName);
        summaryRequest.setCompany_number(companyNumber);
        summaryRequest.setOrder_filed(sortField);
        summaryRequest.setLat(userLat);
        summaryRequest.setLon(userLon);
        summaryRequest.setType_number2("-1");
        return summaryRequest;
    }

    public String getSearchNum() {
        return typeAcSearchNum;
    }

    /**
     * Invoked through the listeners set in init. Each tab turns green, its bean's province number
     * goes into provinceNumber, the city and code-list filters are cleared, and page 1 is
     * requested. A tab without a tag keeps the previous provinceNumber.
     */
    @OnClick
    void mainProvinceClick(View view) {
        switch (view.getId()) {
            case R.id.tv_province1:
                resetProvinceButtonStyles();
                provinceView1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_provicen_green));
                provinceView1.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                MainProvinceBean province1 = (MainProvinceBean) provinceView1.getTag();
                if (province1 != null) {
                    showCityLabel(province1.getProvince_name());
                    newestRequest.setProvinceNumber(province1.getProvince_number());
                }
                newestRequest.setCity_code(null);
                newestRequest.setProvinceCodeList("");
                newestRequest.setCityCodeList("");
                presenter.setPage(1);
                showLoadTranstView();
                presenter.requestSearch(getContext(), false);
                break;
            case R.id.tv_province2:
                resetProvinceButtonStyles();
                provinceView2.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_provicen_green));
                provinceView2.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                MainProvinceBean province2 = (MainProvinceBean) provinceView2.getTag();
                if (province2 != null) {
                    showCityLabel(province2.getProvince_name());
                    newestRequest.setProvinceNumber(province2.getProvince_number());
                }
                newestRequest.setCity_code(null);
                newestRequest.setProvinceCodeList("");
                newestRequest.setCityCodeList("");
                presenter.setPage(1);
                showLoadTranstView();
                presenter.requestSearch(getContext(), false);
                break;
            case R.id.tv_province3:
                resetProvinceButtonStyles();
                provinceView3.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_provicen_green));
                provinceView3.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                MainProvinceBean province3 = (MainProvinceBean) provinceView3.getTag();
                if (province3 != null) {
                    showCityLabel(province3.getProvince_name());
                    newestRequest.setProvinceNumber(province3.getProvince_number());
                }
                newestRequest.setProvinceCodeList("");
                newestRequest.setCityCodeList("");
                newestRequest.setCity_code(null);
                presenter.setPage(1);
                showLoadTranstView();
                presenter.requestSearch(getContext(), false);
                break;
            case R.id.tv_province4:
                resetProvinceButtonStyles();
                provinceView4.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_provicen_green));
                provinceView4.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                MainProvinceBean province4 = (MainProvinceBean) provinceView4.getTag();
                if (province4 != null) {
                    showCityLabel(province4.getProvince_name());
                    newestRequest.setProvinceNumber(province4.getProvince_number());
                }
                newestRequest.setCity_code(null);
                newestRequest.setProvinceCodeList("");
                newestRequest.setCityCodeList("");
                presenter.setPage(1);
                showLoadTranstView();
                presenter.requestSearch(getContext(), false);
                break;
            case R.id.tv_province5:
                resetProvinceButtonStyles();
                provinceView5.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_provicen_green));
                provinceView5.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                MainProvinceBean province5 = (MainProvinceBean) provinceView5.getTag();
                if (province5 != null) {
                    showCityLabel(province5.getProvince_name());
                    newestRequest.setProvinceNumber(province5.getProvince_number());
                }
                newestRequest.setCity_code(null);
                newestRequest.setProvinceCodeList("");
                newestRequest.setCityCodeList("");
                presenter.setPage(1);
                showLoadTranstView();
                presenter.requestSearch(getContext(), false);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Delegates only; this fragment handles no results.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * The host activity must implement OpenDrawerMenuCallBack and be a
     * SearchHistoryAndSuggestActivity, otherwise these casts throw ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        drawerMenuCallBack = (OpenDrawerMenuCallBack) getActivity();
        drawerLayout = ((SearchHistoryAndSuggestActivity) context).getMenuHeaderView();
    }

    /**
     * Ignored while a popup is showing. Before opening the category popup, the current selection
     * is re-marked on categoryList.
     */
    @OnClick(R.id.llCategory)
    void onCategoryClick() {
        if (CustomPopWindow.isShowing())
            return;

        if(categoryList==null || categoryList.size()==0){
            categoryList = new ArrayList();
            TreeType2SummaryListBean all = new TreeType2SummaryListBean();
            all.setSelected(true);
            all.setType_name("全部分类");
            TreeTypeSubItemModel subAll = new TreeTypeSubItemModel();
            subAll.setSelected(true);
            subAll.setType_name("全部苗木");
            all.setSub_type_list(Collections.singletonList(subAll));
            categoryList.add(all);
        }

        if (selectedCategory != null) {
            String subSelected = this.selectedCategory.getSelectSubListString();
            // Only the first category whose type number matches is marked; a sub item counts as
            // selected when its number occurs anywhere in the selected-sub string. Other
            // categories keep their existing flags.
            for (Iterator iterator = categoryList.iterator(); iterator.hasNext(); ) {
                TreeType2SummaryListBean categoryItem = (TreeType2SummaryListBean) iterator.next();
                if (categoryItem.getType_number() != null && categoryItem.getType_number().equals(this.selectedCategory.getType_number())) {
                    categoryItem.setSelected(true);
                    Iterator subIterator = categoryItem.getSub_type_list().iterator();

                    while (subIterator.hasNext()) {
                        TreeTypeSubItemModel subItem = (TreeTypeSubItemModel) subIterator.next();
                        subItem.setSelected(subSelected.contains(subItem.getType_number()));
                    }
                    break;
                }
            }
        }

        CustomPopWindow.showTreeTypePopup(getContext(), new CustomPopWindow.TreeTypeMutilViewInterface() {
            @Override
            public View getAnchorView() {
                return rlFilter;
            }

            @Override
            public void onDismiss() {
                popBackground.setVisibility(View.GONE);
            }

            @Override
            public void onTypeSelected(TreeType2SummaryListBean item) {
                // Entries without a type number, such as the fallback "全部分类" item, are ignored.
                if (item.getType_number() == null) {
                    return;
                }
                typeName = item.getType_name();
                tvCategory.setText(item.getType_name());
                selectedCategory = item;
                // A category change sets kcFilter to "1" and reloads from page 1.
                kcFilter = "1";
                presenter.setPage(1);
                showLoadTranstView();
                presenter.requestSearch(getContext(), false);
            }
        },categoryList);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields on the base view; the field listeners in init depend on this
        // having run.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Reports the filter prompt as closed on entry if it was visible at the last stop, closes the
     * city picker, stops EventBus delivery and dismisses any popups.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (filterWasShown) {
            NetRequestHelper.getInstance().closeFilterNotice("enter");
        }
        if (citySelectView != null) {
            citySelectView.dismiss();
        }

        EventBus.getDefault().unregister(this);

        CustomPopWindow.dismissAll();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are null after this, which is why updateCategoryLabel checks llCategory.
        unbinder.unbind();
    }

    /**
     * Each check below is independent, so one event could match several. getWhat must not be null
     * for the later checks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events event) {
        if ("mulit_tree_result_read".equals(event.getWhat())) {
            // The info must be a decimal row index into treeAdapter; anything else throws
            // NumberFormatException.
            int position = Integer.parseInt(event.getInfo());
            treeAdapter.getData().get(position).setIs_visit(true);
        }

        if (event.getWhat().equals("open_drawer_layout")) {
            // A size spec is applied and then opens the drawer; without one, the drawer opens with
            // the current requests.
            if (event.getInfo()!=null){
                applyFilterSpec(event.getInfo());
            }else {
                drawerMenuCallBack.openDrawerMenu(newestRequest,summaryRequest);
            }
        }

        // Takes the first location fix only while userLat is still 0, then reloads with a pull
        // refresh.
        if (event.getWhat().equals("locationsucc") && userLat == 0) {
            userLat = CommLocHelper.getInstance().getLatitude();
            userLon = CommLocHelper.getInstance().getLongitude();
            presenter.requestSearch(getContext(), true);
        }

        // Deletion runs only while treeAdapter has a selected row, i.e. not -1. Mode "4" removes
        // from the warehouse items at that adapter's own selected position; then the list reloads.
        if ("treeDel".equals(event.getWhat()) && treeAdapter.getSelectedPosition() != -1) {
            if (typeAcSearchNum != null && "4".equals(typeAcSearchNum)) {
                SearchInWareHouseDBAdapter adapter = warehouseAdapter;
                adapter.getItems().remove(adapter.getSelectedPosition());
                adapter.notifyItemChanged(adapter.getSelectedPosition());
            } else {
                MultipleSearchTreeAdapter adapter = treeAdapter;
                adapter.remove(adapter.getSelectedPosition());
                adapter.notifyItemChanged(adapter.getSelectedPosition());
            }

            presenter.requestSearch(getContext(), true);
        }

    }

    /**
     * A sticky event can arrive during registration in init, before initPresenter, and is then
     * skipped by the presenter check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventTreeEditRefresh(Events events) {
        if (events.getWhat().equals("update_search_tree") && presenter != null) {
            presenter.requestSearch(getContext(), true);
        }
    }

    /**
     * Logs the tap, opens the drawer with the current requests, hides the filter prompt and
     * reports it as used.
     */
    @OnClick(R.id.ll_filter)
    void onFilterClick() {

        AnalysisClient.onEvent(getContext(), "SearchListFliterBtnClick", "release");
        drawerMenuCallBack.openDrawerMenu(newestRequest,summaryRequest);
        llFilterView.setVisibility(View.GONE);
        NetRequestHelper.getInstance().closeFilterNotice("use");
    }

    /**
     * Ignored while a popup is showing. A pick sets the sort code and label, posts the label, and
     * reloads page 1 with kcFilter "0" for high_time (any case) and "1" otherwise, including an
     * empty code.
     */
    @OnClick(R.id.ll_total_order)
    void onOrderClick() {
        if (CustomPopWindow.isShowing()) return;
        AnyLayerDia.getInstance().showSortFieldsPopup(getActivity(),headerEnabled,selectedSortField,rlFilter, sortFieldList, new CallBackData<AddUserVersionResp.SortFieldsBean>() {
            @Override
            public void onCallBackData(AddUserVersionResp.SortFieldsBean data) {
                headerEnabled = false;
                selectedSortField = data;
                sortField = data.getCode();

                LogUtil.debug("st>>>filterSelectPopup", sortField);

                EventBus.getDefault().post(new Events("search_tree",data.getLabel()));
                tvTotalOrder.setText(data.getLabel());

                presenter.setPage(1);
                if (!TextUtils.isEmpty(sortField)) {
                    if ("high_time".equals(sortField.toLowerCase())) {
                        kcFilter = "0";
                    } else {
                        kcFilter = "1";
                    }
                } else {
                    kcFilter = "1";
                }
                showLoadTranstView();
                presenter.requestSearch(getContext(), false);
                sortChanged = true;
                sortApplied = true;
                getActivity().findViewById(R.id.ll_rush_buy).setVisibility(View.GONE);
            }
        });

        // Set as soon as the popup opens, even if it closes without a pick.
        sortFilterActive = true;

    }


    @Override
    public void onResume() {
        super.onResume();

        //读取默认排序
        AddUserVersionResp addUserVersionResp = FastSharedPreference.getObject(getActivity(), AddUserVersionResp.class);
        // A cached configuration with at least one sort option only refreshes the popup list;
        // otherwise the network request also sets the default label.
        if (addUserVersionResp != null && addUserVersionResp.getSort_fields().size() > 0) {
            sortFieldList = filterDefaultSortFields(addUserVersionResp.getSort_fields());
        } else {
            requestSortFields();
        }



        // With location permission granted but no province known yet, a location refresh is
        // requested.
        if (XXPermissions.isGranted(requireContext(), "android.permission.ACCESS_FINE_LOCATION") && TextUtils.isEmpty(CommLocHelper.getInstance().getProvince())) {
            EventBus.getDefault().post(new RefreshLocationEvent());
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // allCategoryFlag is not saved; readArguments always takes it from the arguments.
        // typeAcSearchNum is saved, but init reads it from the arguments.
        super.onSaveInstanceState(outState);
        outState.putString("keyWord", keyword);
        outState.putString("typeNumber", typeNumber);
        outState.putString("typeName", typeName);
        outState.putString("subTypeNumber", subTypeNumber);
        outState.putBoolean("isMyTree", isMyTree);
        outState.putBoolean("isSearchInWarehouse", isSearchInWarehouse);
        outState.putString("wareHouseNumber", wareHouseNumber);
        outState.putString("companyNumber", companyNumber);
        outState.putString("categoryName", categoryName);
        outState.putString("typeAcSearchNum", typeAcSearchNum);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Records whether the filter prompt was visible, for onDestroy.
        if (llFilterView.getVisibility() == View.VISIBLE) {
            filterWasShown = true;
        } else {
            filterWasShown = false;
        }

    }

    /**
     * No action when a scroll listener reports hide.
     */
    @Override// com.selvano.android.widget.recyclerview.HideScrollListener
    public void onHide() {
    }

    /**
     * No action when a scroll listener reports show.
     */
    @Override//com.selvano.android.widget.recyclerview.HideScrollListener
    public void onShow() {
    }

    /**
     * Row clicks are handled by the adapter listeners set in init, not here.
     */
    @Override
    public void onItemClick(View view, int pos) {

    }

    /**
     * Jumps to the first row without animation.
     */
    @OnClick(R.id.iv_scroll_to_top)
    public void onViewClicked() {
        rlvTreeSearch.scrollToPosition(0);
    }

    /**
     * The filter prompt is shown only the first time this is called with true; false never hides
     * it here. The real-stock toggle is then synced from the built request, which also rewrites
     * that request's stamped fields.
     */
    public void setFilterVisible(boolean isShow) {
        if (!filterShownOnce && isShow) {
            filterShownOnce = true;
            LogUtil.debug("ST--->isShow", String.valueOf(isShow));
            llFilterView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }

        NewestTreeListRequest request = buildTreeListRequest();
        tvRealMiaoy.setChecked("P".equalsIgnoreCase(request.getRealStatus()));
    }

    /**
     * Reloads both the type summary and the list, as a pull refresh.
     */
    @Override
    public void reloadData() {
        super.reloadData();

        presenter.requestTypeSummary();

        presenter.requestSearch(getContext(), true);
    }

    /**
     * Closing the publish banner leaves the compact button. The filter buttons hide the prompt,
     * report it as used and open the drawer. Closing the prompt reports it as closed on entry and
     * closes the drawer.
     */
    @OnClick({R.id.tv_screen, R.id.btn_filter, R.id.ll_close_filter, R.id.btn_publish_purchase, R.id.iv_close_publish_purchase, R.id.btn_publish_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close_publish_purchase:
                showPublishBar = false;
                llPublishPurchase.setVisibility(View.GONE);
                btnPublishPurchase.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_filter:
            case R.id.tv_screen:
                llFilterView.setVisibility(View.GONE);
                NetRequestHelper.getInstance().closeFilterNotice("use");
                drawerMenuCallBack.openDrawerMenu(newestRequest,summaryRequest);
                break;
            case R.id.ll_close_filter:
                llFilterView.setVisibility(View.GONE);
                NetRequestHelper.getInstance().closeFilterNotice("enter");
                drawerMenuCallBack.closeDrawerMenu();
                break;
            // Needs a login; opens the purchase request screen prefilled with the keyword.
            case R.id.btn_publish_now:
                if (CommonHelper.instance.redirectIfLoggedIn(getContext())) {
                    CommonUtil.trackEvent("ssmm.ljfb", "click");
                    HashMap<String, String> params = new HashMap<>();
                    McTrackUtil.trackEvent(McTrackUtil.fabuQiuGouFromSearch,params);
                    TrackUtil.onEvent(getActivity(), "mc_purchase_add", "mc_purchase_add");
                    PublishAskToBuyActivity.startWithKeyword(getContext(), false, keyword);
                }
                break;
            case R.id.btn_publish_purchase:
                CommonUtil.trackEvent(" ssmm.fb", "click");

                // The bottom dialog's first value picks the action: "qiugou" posts a purchase
                // request after the login check; anything else publishes a tree.
                AnyLayerDia.getInstance().showBottomBackDialog(new AnylayerCallBack() {
                    @Override
                    public void setAnylayerCallBack(String... strParams) {
                        if ("qiugou".equals(strParams[0])) {
                            CommonUtil.trackEvent("ssmm.fb.fbqg", "click");
                            if (CommonHelper.instance.redirectIfLoggedIn(getContext())) {

                                HashMap<String, String> params = new HashMap<>();
                                McTrackUtil.trackEvent(McTrackUtil.fabuQiuGouFromSearch, params);

                                TrackUtil.onEvent(getActivity(), "mc_purchase_add", "mc_purchase_add");
                                PublishAskToBuyActivity.startWithKeyword(getContext(), false, keyword);
                            }
                        } else {
                            CommonUtil.trackEvent("ssmm.fb.fbmm", "click");
                            // With no company number and no company, the user is sent to create
                            // one first. Otherwise a warehouse is chosen: only enabled warehouses
                            // do anything, admins publish and other users see a notice.
                            if (TextUtils.isEmpty(UserBiz.getCompany_number()) && !UserBiz.getHas_company()) {
                                CreateCompanyActivity.startPublishTreeTransition(getContext());
                            } else {
                                DialogManagerCommon.getInstance().showWarehouseSelector((warehouseName, warehouseNumber, warehouse) -> {
                                    if (warehouse.isEnableWarehouse()) {
                                        if (warehouse.is_admin()) {
                                            FastPublishActivity02.startPublish(getContext(), warehouseNumber, null, null, null);
                                        } else {
                                            AnyLayerDia.getInstance().showConfirmDialog("抱歉,您的无权限操作,\n可联系主账号开通权限~", "确定");
                                        }
                                    }

                                });
                            }
                        }
                    }
                });
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_search_tree_result;
    }


    /**
     * Implemented by the host activity, which gets the live request objects, so changes made in
     * the drawer act on this fragment's requests.
     */
    public interface OpenDrawerMenuCallBack {
        void closeDrawerMenu();

        void openDrawerMenu(NewestTreeListRequest request,SearchTreeType2SummaryRequest summaryRequest);
    }
}
