/*
 * Runs a multi-select region picker inside a given container. It has a grid of main cities, a grid
 * of the three most recent picks, a province/city grid with a search box, and a flow layout of
 * chosen tags. The shared state is selectedCities, the chosen regions, and allLocations, a flat
 * list of provinces and cities whose beans carry select flags and selected-child counts. Every
 * pick goes through addSelected or removeSelected, which change selectedCities and then sync the
 * flags of all three grids through updateMainSelect, updateHistorySelect and updateSelectState.
 * Confirm expands the picks into semicolon-joined ids, records history and reports through
 * OnCityClickListener, which title and confirm clicks call without a null check, so it must be set
 * first.
 */
package com.selvano.android.citylist.citypicker;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baselib.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.XXPermissions;
import com.jc.mycommonbase.utils.SharedPreferencesUtil;
import com.selvano.android.R;
import com.selvano.android.citylist.ProvinceCityDistrictBiz;
import com.selvano.android.citylist.bean.LocationBaseBean;
import com.selvano.android.common.CacheHelper;
import com.selvano.android.common.bean.CircleFriCityBeans;
import com.selvano.android.util.UiUtil;
import com.xw.repo.XEditText;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class SearchTreeSelectCity {

    private Activity activity;
    private View rootView;
    private TextView allCityView;
    private XEditText searchEditText;
    private ProvinceCityDistrictBiz cityBiz;
    private RecyclerView mainCityRecycler;
    private TextView selectedLabelView;
    private RecyclerView subCityRecycler;
    private SearchTreeTSelectCityAdapter subAdapter;
    private LinearLayout subCityLayout;
    private TextView parentNameView;
    private TextView selectedCountView;
    private LinearLayout selectedContainer;
    private TextView confirmView;
    private LinearLayout historyContainer;
    private TextView locationText;
    private LinearLayout locationLayout;
    private MainCityAdapter mainCityAdapter;
    private OnCityClickListener onCityClickListener;
    private TagAdapter tagAdapter;
    private TagFlowLayout selectedTagLayout;
    private HistoryCitySelectAdapter historyAdapter;
    private RecyclerView historyRecycler;
    private TextView clearAllView;
    private ImageView clearHistoryView;
    private TextView searchCancelView;
    private String currentRegionName;

    /**
     * Copy of the constructor list, kept so setMainCities can rebuild the main grid on every
     * reset; its elements are cast to CircleFriCityBeans.ItemBean there.
     */
    private List allCitiesSource = new ArrayList();

    /**
     * Beans converted from allCitiesSource; the same list object is handed to mainCityAdapter, so
     * edits here followed by a notify redraw the main grid.
     */
    private List mainCities = new ArrayList();
    /**
     * Chosen regions, resolved to real beans and never the header row; click handlers refuse to
     * grow it past 8, and the tag adapter is built over this same list.
     */
    private List<LocationBaseBean> selectedCities = new ArrayList<>(8);
    /**
     * Recent picks, newest first, trimmed to three by saveHistory; the same list object is given
     * to historyAdapter.
     */
    private LinkedList historyCities = new LinkedList();

    /**
     * Flat province and city list refilled from cityBiz; tree rows, search results and the parent
     * and child lookups all read these beans, and selection flags are written onto them.
     */
    List allLocations = new ArrayList();

    /**
     * Passing a non-null root to inflate attaches the layout to viewGroup, so rootView is that
     * container; allCities must hold CircleFriCityBeans.ItemBean objects.
     */
    public SearchTreeSelectCity(Activity activity, List allCities, ViewGroup viewGroup) {
        this.activity = activity;
        this.allCitiesSource.addAll(allCities);
        rootView = LayoutInflater.from(this.activity).inflate(R.layout.select_all_city, viewGroup);
        initViews();
    }

    /**
     * Plain case-sensitive substring match on region_name over provinces and cities together.
     * Unlike buildSubList, the result has no header row, which updateSelectState checks before
     * touching index 0.
     */
    private List filterByName(String editable) {
        List barrels = new ArrayList();
        for (Object allLocation : allLocations) {
            LocationBaseBean itemBean = (LocationBaseBean) allLocation;
            if (itemBean.getRegion_name().contains(editable)) {
                barrels.add(itemBean);
            }
        }
        return barrels;
    }

    /**
     * Order matters here: cityBiz and allLocations are loaded before the first buildSubList call,
     * and mainCityAdapter is bound before setMainCities calls setNewData on it.
     */
    private void initViews() {
        // all city
        allCityView = (TextView) rootView.findViewById(R.id.tv_select_all_city);

        // search edittext view
        searchEditText = (XEditText) rootView.findViewById(R.id.et_search_find_city);

        // location view
        locationLayout = rootView.findViewById(R.id.ll_location);
        locationText = rootView.findViewById(R.id.tv_location_content);

        // main city list
        selectedLabelView = rootView.findViewById(R.id.tv_selected_label);
        mainCityRecycler = rootView.findViewById(R.id.rv_main_city_list);

        // sub layout
        subCityLayout = rootView.findViewById(R.id.ll_sub_layout);
        parentNameView = rootView.findViewById(R.id.tv_parent_name);
        searchCancelView = rootView.findViewById(R.id.tv_search_cancel);
        subCityRecycler = rootView.findViewById(R.id.rv_sub_city_list);

        // selected list
        selectedTagLayout = rootView.findViewById(R.id.fl_selected_list);
        selectedCountView = rootView.findViewById(R.id.tv_selected_count);
        selectedContainer = rootView.findViewById(R.id.ll_selected_container);
        clearAllView = rootView.findViewById(R.id.tv_clear_selected_list);
        confirmView = rootView.findViewById(R.id.tv_confirm_select);

        // history select list
        historyContainer = rootView.findViewById(R.id.ll_history_container);
        clearHistoryView = rootView.findViewById(R.id.iv_clear_history);
        historyRecycler = rootView.findViewById(R.id.rv_history_list);

        // Loading here, before any adapter is built, means the initial sub list and any search can
        // read allLocations.
        cityBiz = new ProvinceCityDistrictBiz(activity);
        loadAllLocations();

        allCityView.setOnClickListener(v -> onTitleClick(v));

        searchEditText.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box returns the grid to the top level: the "全国" header followed by
                // every bean whose parent_id is "0", the provinces.
                if (TextUtils.isEmpty(s)) {
                    subAdapter.setNewData(buildSubList("0", false));
                }
            }
        });

        showLocation();


        // Renders one tag per entry of selectedCities, so each add or remove must be followed by
        // notifyDataChanged to keep the tags in step.
        tagAdapter = new TagAdapter<LocationBaseBean>(selectedCities) {

            @Override
            public View getView(FlowLayout parent, final int position, LocationBaseBean t) {
                // Inflated without a parent, so layout params are set by hand, with a 5dp right
                // margin between tags.
                View view = LayoutInflater.from(activity).inflate(R.layout.item_selected_list, null);
                LinearLayout.LayoutParams mParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mParam.setMargins(0, 0, UiUtil.dp2px(5), 0);
                view.setLayoutParams(mParam);
                TextView nameView = (TextView) view.findViewById(R.id.tv_selected_name);
                TextView deleteView = (TextView) view.findViewById(R.id.tv_delete_item);
                nameView.setText(t.getRegion_name());

                deleteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flags are cleared in all three grids while the entry is still in the
                        // list, before remove(position) drops it. Entries here are never header
                        // rows, so updateSelectState takes its real-region branch.
                        updateMainSelect(selectedCities.get(position).getRegion_id(), false, false);
                        updateHistorySelect(selectedCities.get(position).getRegion_id(), false, false);
                        updateSelectState(selectedCities.get(position), false);

                        selectedCities.remove(position);
                        tagAdapter.notifyDataChanged();
                        // The selected bar is hidden once the last tag is gone, matching what
                        // removeSelected does.
                        if (selectedCities.size() == 0 && selectedContainer.getVisibility() == View.VISIBLE) {
                            selectedContainer.setVisibility(View.GONE);
                        }
                        selectedCountView.setText(String.valueOf(selectedCities.size()));


                    }
                });

                return view;
            }
        };
        selectedTagLayout.setAdapter(tagAdapter);

        // main recycler views
        if (allCitiesSource.size() > 0) {
            selectedLabelView.setVisibility(View.VISIBLE);
            mainCityRecycler.setVisibility(View.VISIBLE);
        }
        mainCityAdapter = new MainCityAdapter();
        RecyclerView.LayoutManager mainCityLayoutManager = new GridLayoutManager(activity, 3);
        mainCityRecycler.setLayoutManager(mainCityLayoutManager);
        mainCityAdapter.bindToRecyclerView(mainCityRecycler);
        setMainCities(allCitiesSource);
        mainCityAdapter.setOnItemClickListener((adapter, v, position) -> onMainItemClick(adapter, v, position));

        historyAdapter = new HistoryCitySelectAdapter();
        RecyclerView.LayoutManager historyLayoutManager = new GridLayoutManager(activity, 3);
        historyRecycler.setLayoutManager(historyLayoutManager);
        historyAdapter.bindToRecyclerView(historyRecycler);
        // Cached history goes through loadHistory, which resets select flags; with no cache the
        // adapter gets the empty list.
        if (CacheHelper.instance.getSupplyHistory() != null) {
            loadHistory();
        } else {
            historyAdapter.setNewData(historyCities);
        }

        if (historyCities.size() > 0) {
            historyContainer.setVisibility(View.VISIBLE);
            historyRecycler.setVisibility(View.VISIBLE);
        }
        historyAdapter.setOnItemClickListener((adapter, v, position) -> onHistoryItemClick(adapter, v, position));
        clearHistoryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores an empty list rather than nothing, so the cache and the in-memory list
                // agree that history is gone.
                CacheHelper.instance.saveSupplyHistory(new ArrayList());
                historyCities.clear();
                historyContainer.setVisibility(View.GONE);
                historyRecycler.setVisibility(View.GONE);
            }
        });

        RecyclerView.LayoutManager subLayoutManager = new GridLayoutManager(activity, 3);
        // The tree grid starts at the top level with the "全国" header at index 0.
        subAdapter = new SearchTreeTSelectCityAdapter(buildSubList("0", false));
        subCityRecycler.setLayoutManager(subLayoutManager);
        subAdapter.bindToRecyclerView(subCityRecycler);
        subAdapter.setOnItemClickListener((adapter, v, position) -> onSubItemClick(adapter, v, position));


        searchCancelView.setOnClickListener(v -> onSearchCancelClick(v));
        clearAllView.setOnClickListener(v -> onClearAllClick(v));
        confirmView.setOnClickListener(v -> onConfirmClick(v));

    }

    private void onTitleClick(View v) {
        onCityClickListener.onCityClick(null, null, false);
    }

    /**
     * Consumes only the search action, and only when cityBiz has region data. Empty text is
     * consumed but changes nothing; otherwise the province header bar is hidden and the grid shows
     * the flat search results.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {

            if (cityBiz == null) {
                return false;
            }

            if (cityBiz.getProvincesAndCities().size() == 0) {
                return false;
            }

            if (!TextUtils.isEmpty(searchEditText.getText())) {
                if (subCityLayout.getVisibility() == View.VISIBLE) {
                    subCityLayout.setVisibility(View.GONE);
                }

                subAdapter.setNewData(filterByName(searchEditText.getText().toString()));
            }

            return true;
        }
        return false;
    }


    /**
     * Toggles a main city. Deselecting always works; selecting is refused with a toast once 8
     * regions are chosen. Main beans are separate copies, so addSelected and removeSelected reach
     * the matching tree bean only through region_id and parent_id matching.
     */
    private void onMainItemClick(BaseQuickAdapter adapter, View view, int position) {

        if (mainCityAdapter.getData().get(position).isSelect()) {
            removeSelected(mainCityAdapter.getData().get(position));
            mainCityAdapter.getData().get(position).setSelect(false);
        } else {
            if (selectedCities.size() >= 8) {
                ToastUtil.show(activity, "最多选择8个");
                return;
            }
            mainCityAdapter.getData().get(position).setSelect(true);
            addSelected(mainCityAdapter.getData().get(position));
        }
        mainCityAdapter.notifyItemChanged(position);
        tagAdapter.notifyDataChanged();

    }


    /**
     * Same toggle and limit of 8 as the main grid, applied to the history beans.
     */
    private void onHistoryItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (historyAdapter.getData().get(position).isSelect()) {
            removeSelected(historyAdapter.getData().get(position));
            historyAdapter.getData().get(position).setSelect(false);
        } else {

            if (selectedCities.size() >= 8) {
                ToastUtil.show(activity, "最多选择8个");
                return;
            }
            historyAdapter.getData().get(position).setSelect(true);
            addSelected(historyAdapter.getData().get(position));
        }
        historyAdapter.notifyItemChanged(position);
        tagAdapter.notifyDataChanged();
    }


    private void onSubItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Region id "-1" marks the header row built by buildSubList; its parent_id is the region
        // it stands for.
        if ("-1".equals(subAdapter.getData().get(position).getRegion_id())) { // 点击了"全国"或"全部"
            // A "全部" header inside a province stands for the whole province and is toggled like a
            // region.
            if (!"0".equals(subAdapter.getData().get(position).getParent_id())) {
                if (subAdapter.getData().get(position).isSelect()) { // 取消选择
                    removeSelected(subAdapter.getData().get(position));
                } else {
                    // At the limit, picking a province is still allowed if one of its cities is
                    // already chosen, because addSelected swaps those cities for the province. For
                    // example, with 8 picks, two of them in province P, tapping P's "全部" leaves 7.
                    if (selectedCities.size() >= 8) {
                        boolean canSave = false;
                        for (LocationBaseBean selectedCity : selectedCities) {
                            if (selectedCity.getParent_id().equals(subAdapter.getData().get(position).getParent_id())) {
                                canSave = true;
                                break;
                            }
                        }
                        if (canSave) {
                            addSelected(subAdapter.getData().get(position));
                        } else {
                            ToastUtil.show(activity, "最多选择8个");
                        }
                        return;
                    } else {
                        addSelected(subAdapter.getData().get(position));
                    }
                }
            } else { // "全国"
                // "全国" resets everything: with picks it clears them and rebuilds all lists, and
                // with none it does nothing.
                if (selectedCities.size() > 0) { // 已有选中项
                    selectedCities.clear();
                } else {
                    return;
                }
                tagAdapter.notifyDataChanged();
                setMainCities(allCitiesSource);
                loadHistory();
                loadAllLocations();
                subAdapter.setNewData(buildSubList("0", false));
                // After setNewData this reads the new top-level list; position is the header's
                // index, so the title shows the header's name.
                parentNameView.setText(subAdapter.getData().get(position).getRegion_name());
                selectedContainer.setVisibility(View.GONE);
                selectedCountView.setText(String.valueOf(selectedCities.size()));
            }
            return;
        }
        // Province rows have parent_id "0".
        if (!TextUtils.isEmpty(subAdapter.getData().get(position).getParent_id())
                && "0".equals(subAdapter.getData().get(position).getParent_id())) {

            List childs = buildSubList(subAdapter.getData().get(position).getRegion_id(), false);

            // The child list includes the header row, so a size of 2 or less means at most one
            // city. A province with one city gives [header, city], size 2, and is picked directly
            // instead of opened.
            if (childs.size() <= 2) {// 至多一个子级，不进入子级
                // 直接选中
                if (subAdapter.getData().get(position).isSelect()) { // 取消选择
                    removeSelected(subAdapter.getData().get(position));
                } else {
                    if (selectedCities.size() < 8) {
                        addSelected(subAdapter.getData().get(position));
                        parentNameView.setText(subAdapter.getData().get(position).getRegion_name());
                    } else {
                        ToastUtil.show(activity, "最多选择8个");
                        return;
                    }
                }
            } else { // 显示二级数据
                // Opens the province: the header "全部" carries the province's own select flag, so a
                // fully picked province shows its "全部" row already marked.
                currentRegionName = subAdapter.getData().get(position).getRegion_name();
                subCityLayout.setVisibility(View.VISIBLE);
                searchCancelView.setVisibility(View.VISIBLE);
                parentNameView.setText(subAdapter.getData().get(position).getRegion_name());
                subAdapter.setNewData(buildSubList(subAdapter.getData().get(position).getRegion_id(), subAdapter.getData().get(position).isSelect()));//设置全部样式

            }
        } else { // 点击了市级条目
            // City rows and search results are toggled directly under the same limit of 8.
            if (subAdapter.getData().get(position).isSelect()) { // 取消选择
                removeSelected(subAdapter.getData().get(position));
            } else {
                if (selectedCities.size() < 8) {
                    addSelected(subAdapter.getData().get(position));
                } else {
                    ToastUtil.show(activity, "最多选择8个");
                    return;
                }
            }
        }
    }


    /**
     * Closes the province view and goes back to the top level, or to the search results if the box
     * still holds text.
     */
    private void onSearchCancelClick(View v) {
        subCityLayout.setVisibility(View.GONE);
        if (TextUtils.isEmpty(searchEditText.getText())) {
            subAdapter.setNewData(buildSubList("0", false));
        } else {
            subAdapter.setNewData(filterByName(searchEditText.getText().toString()));
        }
    }

    /**
     * Clears every pick, rebuilds the main, history and region lists, and returns the grid to the
     * top level with the province and selected bars hidden.
     */
    private void onClearAllClick(View v) {
        selectedCities.clear();
        tagAdapter.notifyDataChanged();
        setMainCities(allCitiesSource);
        mainCityAdapter.notifyDataSetChanged();
        loadHistory();
        loadAllLocations();
        subAdapter.setNewData(buildSubList("0", false));
        subCityLayout.setVisibility(View.GONE);
        searchCancelView.setVisibility(View.GONE);
        selectedContainer.setVisibility(View.GONE);
        selectedCountView.setText(String.valueOf(selectedCities.size()));
    }

    /**
     * With nothing picked it reports "全部" with id "0". Otherwise isAll is true only when every
     * pick is a province.
     */
    private void onConfirmClick(View v) {

        if (selectedCities.size() == 0) {
            onCityClickListener.onCityClick("全部", "0", false);
            return;
        }
        boolean isAll = true;
        for (LocationBaseBean selectedCity : selectedCities) {
            if (!"0".equals(selectedCity.getParent_id())) {
                isAll = false;
                break;
            }
        }

        // With provinces 11 and 12 picked, ids is "11;12;" and isAll is true. With province 11 and
        // city 305 picked, 11 is expanded to each of its city ids followed by ";", then "305;" is
        // added, and isAll is false.
        StringBuilder ids = new StringBuilder();
        for (LocationBaseBean selectedCity : selectedCities) {
            if (isAll) {
                ids.append(selectedCity.getRegion_id()).append(";");
            } else {
                if ("0".equals(selectedCity.getParent_id())) {// 选择了整个省
                    List childs = getChildren(selectedCity.getRegion_id());
                    for (Object child : childs) {
                        LocationBaseBean child1 = (LocationBaseBean) child;
                        ids.append(child1.getRegion_id()).append(";");
                    }
                } else {
                    ids.append(selectedCity.getRegion_id()).append(";");
                }
            }
            // Each pick is pushed to the front in turn, so the last pick ends up first and only
            // three survive.
            saveHistory(selectedCity);
        }

        // The cache gets a copy, and only when history is non-empty.
        ArrayList histories = new ArrayList(historyCities);
        if (histories.size() > 0) {
            historyContainer.setVisibility(View.VISIBLE);
            historyRecycler.setVisibility(View.VISIBLE);
            historyAdapter.notifyDataSetChanged();

            CacheHelper.instance.saveSupplyHistory(histories);
        }

        onCityClickListener.onCityClick("供应地区(" + selectedCities.size() + ")", ids.toString(), isAll);
    }

    /**
     * For a real region it finds the tree bean with the same region_id and parent_id and sets its
     * flag. It then clears the flag on the parent province and moves that province's
     * selected-child count up on select or down on deselect, never below 0. For a header row it
     * marks or unmarks the whole province instead.
     */
    private void updateSelectState(LocationBaseBean selectedCity, boolean isSelect) {
        if (!"-1".equals(selectedCity.getRegion_id())) {
            for (Object allLocation : allLocations) {
                LocationBaseBean itemBean = (LocationBaseBean) allLocation;
                if (selectedCity.getRegion_id().equals(itemBean.getRegion_id()) &&
                        selectedCity.getParent_id().equals(itemBean.getParent_id())) {
                    itemBean.setSelect(isSelect);
                    for (Object allLocation1 : allLocations) {
                        LocationBaseBean bean = (LocationBaseBean) allLocation1;
                        if (bean.getRegion_id().equals(itemBean.getParent_id())) {
                            bean.setSelect(false);
                            if (isSelect) {
                                bean.setSelectChildNum(bean.getSelectChildNum() + 1);
                            } else {
                                int num = bean.getSelectChildNum();
                                if (num == 0) {
                                    num = 0;
                                } else {
                                    num--;
                                }
                                bean.setSelectChildNum(num);
                            }
                        }
                    }
                    // Index 0 of the current sub list is unmarked only when it is the header row
                    // built by buildSubList. Search results have no header row.
                    if (!subAdapter.getData().isEmpty() && "-1".equals(subAdapter.getData().get(0).getRegion_id())) {
                        subAdapter.getData().get(0).setSelect(false);
                    }
                    break;
                }
            }
        } else {
            // Picking a whole province unmarks its individual cities, marks the province and
            // resets its child count to 0, since the province pick now covers them.
            if (isSelect) {
                for (Object allLocation : allLocations) {
                    LocationBaseBean bean = (LocationBaseBean) allLocation;
                    if (selectedCity.getParent_id().equals(bean.getParent_id())) {
                        bean.setSelect(false);
                    }
                    if (selectedCity.getParent_id().equals(bean.getRegion_id())) {
                        bean.setSelect(true);
                        bean.setSelectChildNum(0);
                    }
                }
                // In a buildSubList list the header sits at index 0.
                subAdapter.getData().get(0).setSelect(true);
            } else {
                for (Object allLocation : allLocations) {
                    LocationBaseBean bean = (LocationBaseBean) allLocation;
                    if (selectedCity.getParent_id().equals(bean.getRegion_id())) {
                        bean.setSelect(false);
                    }
                }
                subAdapter.getData().get(0).setSelect(false);
            }
        }
        // Redraws the tree grid after flags changed on shared beans.
        subAdapter.notifyDataSetChanged();

    }

    /**
     * Has two modes. In parent mode it clears every history entry whose parent_id is regionId,
     * whatever isSelect says, and never touches the entry for regionId itself. Otherwise it sets
     * isSelect on the first entry whose region_id matches.
     */
    private void updateHistorySelect(String regionId, boolean isJustParentId, boolean isSelect) {
        for (Object historyCity : historyCities) {
            LocationBaseBean itemBean = (LocationBaseBean) historyCity;
            if (isJustParentId) {
                if (regionId.equals(itemBean.getParent_id())) {
                    itemBean.setSelect(false);
                }
            } else {
                if (regionId.equals(itemBean.getRegion_id())) {
                    itemBean.setSelect(isSelect);
                    break;
                }
            }
        }
        historyAdapter.notifyDataSetChanged();
    }

    /**
     * Same two modes as updateHistorySelect, applied to the main grid.
     */
    private void updateMainSelect(String regionId, boolean isJustParentId, boolean isSelect) {
        for (Object mainCity : mainCities) {
            LocationBaseBean itemBean = (LocationBaseBean) mainCity;
            if (isJustParentId) {
                if (regionId.equals(itemBean.getParent_id())) {
                    itemBean.setSelect(false);
                }
            } else {
                if (regionId.equals(itemBean.getRegion_id())) {
                    itemBean.setSelect(isSelect);
                    break;
                }
            }
        }
        mainCityAdapter.notifyDataSetChanged();
    }

    private void loadAllLocations() {
        // Cleared first so repeated loads do not duplicate entries.
        allLocations.clear();
        allLocations.addAll(cityBiz.getProvincesAndCities());
    }

    /**
     * Rebuilds history from the cache with every select flag cleared, so the grid reopens
     * unmarked, and hands the same list to historyAdapter.
     */
    private void loadHistory() {
        historyCities.clear();
        List histories = CacheHelper.instance.getSupplyHistory();
        if (histories != null) {
            for (Object history : histories) {
                LocationBaseBean historyBean = (LocationBaseBean) history;
                historyBean.setSelect(false);
            }
            historyCities.addAll(histories);
        }
        historyAdapter.setNewData(historyCities);
    }

    /**
     * A header row is resolved to its province through findRegion before the first entry with the
     * same region_id is removed. The original bean, not the resolved one, then decides the sync
     * mode, so a header clears flags by parent id.
     */
    private void removeSelected(LocationBaseBean rootBean) {
        LocationBaseBean itemBean = rootBean;
        if ("-1".equals(itemBean.getRegion_id())) {
            itemBean = findRegion(itemBean.getParent_id());
        }

        for (LocationBaseBean selectedCity : selectedCities) {
            if (itemBean.getRegion_id().equals(selectedCity.getRegion_id())) {
                selectedCities.remove(selectedCity);
                break;
            }
        }
        tagAdapter.notifyDataChanged();
        if ("-1".equals(rootBean.getRegion_id())) {
            updateMainSelect(rootBean.getParent_id(), true, false);
            updateHistorySelect(rootBean.getParent_id(), true, false);
        } else {
            updateMainSelect(rootBean.getRegion_id(), false, false);
            updateHistorySelect(rootBean.getRegion_id(), false, false);
        }
        updateSelectState(rootBean, false);
        if (selectedCities.size() == 0 && selectedContainer.getVisibility() == View.VISIBLE) {
            selectedContainer.setVisibility(View.GONE);
        }
        selectedCountView.setText(String.valueOf(selectedCities.size()));
    }

    /**
     * Removes any entry with the same region_id, stores a copy at the front and keeps three at
     * most. History [A, B, C]: saving B gives [B, A, C], and saving D then gives [D, B, A].
     */
    private void saveHistory(LocationBaseBean selectedCity) {
        int index = -1;
        for (int i = 0; i < historyCities.size(); i++) {
            LocationBaseBean itemBean = (LocationBaseBean) historyCities.get(i);
            if (itemBean.getRegion_id().equals(selectedCity.getRegion_id())) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            historyCities.remove(index);
        }


        // A fresh copy, so later flag changes on tree or main beans do not alter stored history.
        LocationBaseBean history = new LocationBaseBean();
        history.setRegion_name(selectedCity.getRegion_name());
        history.setRegion_id(String.valueOf(selectedCity.getRegion_id()));
        history.setParent_id(String.valueOf(selectedCity.getParent_id()));
        history.setSelect(selectedCity.isSelect());
        history.setSelectChildNum(selectedCity.getSelectChildNum());
        history.setRegion_type(selectedCity.getRegion_type());

        historyCities.addFirst(history);

        while (historyCities.size() > 3) {
            historyCities.removeLast();
        }
    }

    /**
     * A header row is resolved to its province first. Any pick that is this region's parent or
     * child is dropped, so a province and its own cities are never chosen together. With city 305
     * of province 11 chosen, picking 11's "全部" removes 305 and adds 11.
     */
    private void addSelected(LocationBaseBean selectedCity) {
        LocationBaseBean itemBean = selectedCity;
        if ("-1".equals(itemBean.getRegion_id())) {
            itemBean = findRegion(itemBean.getParent_id());
        }
        for (Iterator iterator = selectedCities.iterator(); iterator.hasNext(); ) {
            LocationBaseBean selectedBean = (LocationBaseBean) iterator.next();
            if (selectedBean.getRegion_id().equals(itemBean.getParent_id()) || selectedBean.getParent_id().equals(itemBean.getRegion_id())) {
                iterator.remove();
            }
        }
        selectedCities.add(itemBean);
        tagAdapter.notifyDataChanged();

        if ("-1".equals(selectedCity.getRegion_id())) {
            updateMainSelect(selectedCity.getParent_id(), true, true);
            updateHistorySelect(selectedCity.getParent_id(), true, true);
        } else {
            updateMainSelect(selectedCity.getRegion_id(), false, true);
            updateHistorySelect(selectedCity.getRegion_id(), false, true);
        }

        // Receives the original bean, so a header row takes the whole-province branch.
        updateSelectState(selectedCity, true);
        selectedCountView.setText(String.valueOf(selectedCities.size()));
        // Shows the selected bar on the first pick, as the tag delete handler hides it on the
        // last.
        if (selectedCities.size() > 0 && selectedContainer.getVisibility() == View.GONE) {
            selectedContainer.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Direct children only, matched by parent_id, with no header row; confirm uses it to expand a
     * province into its city ids.
     */
    private List getChildren(String parentId) {
        List barrels = new ArrayList();
        for (Object allLocation : allLocations) {
            LocationBaseBean itemBean = (LocationBaseBean) allLocation;
            if (parentId.equals(itemBean.getParent_id())) {
                barrels.add(itemBean);
            }
        }
        return barrels;
    }

    /**
     * Returns the first bean with that region_id, or a new empty bean when none matches, never
     * null.
     */
    private LocationBaseBean findRegion(String regionId) {
        for (Object allLocation : allLocations) {
            LocationBaseBean itemBean = (LocationBaseBean) allLocation;
            if (regionId.equals(itemBean.getRegion_id())) {
                return itemBean;
            }
        }
        return new LocationBaseBean();
    }

    /**
     * Builds the grid for one level: a synthetic header with region_id "-1" and parent_id
     * regionId, named "全国" at the top level "0" and "全部" otherwise, followed by the children in
     * allLocations order. buildSubList("11", true) gives [selected "全部" header, the cities of 11].
     */
    private List buildSubList(String regionId, boolean isSelect) {
        LocationBaseBean allBean = new LocationBaseBean();
        if ("0".equals(regionId)) {
            allBean.setRegion_name("全国");
        } else {
            allBean.setRegion_name("全部");
        }
        allBean.setParent_id(regionId);
        allBean.setRegion_id("-1");
        allBean.setSelect(isSelect);
        List barrels = new ArrayList();
        barrels.add(allBean);
        for (Object allLocation : allLocations) {
            LocationBaseBean itemBean = (LocationBaseBean) allLocation;
            if (regionId.equals(itemBean.getParent_id())) {
                barrels.add(itemBean);
            }
        }
        return barrels;
    }

    /**
     * 判断定位服务是否开启
     */
    public boolean isLocationEnabled() {
        // True when either the GPS or the network provider is enabled; permission is not checked
        // here.
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }


    public void dismiss() {

    }


    /**
     * Converts each item into a new bean, with name as region_name, number as region_id and
     * province as parent_id, so every select flag starts cleared. mainCityAdapter must already
     * exist.
     */
    public void setMainCities(List sourceCities) {
        mainCities.clear();
        for (Iterator iterator = sourceCities.iterator(); iterator.hasNext(); ) {
            CircleFriCityBeans.ItemBean itemBean = (CircleFriCityBeans.ItemBean) iterator.next();
            LocationBaseBean baseBean = new LocationBaseBean();
            baseBean.setRegion_name(itemBean.getName());
            baseBean.setRegion_id(String.valueOf(itemBean.getNumber()));
            baseBean.setParent_id(String.valueOf(itemBean.getProvince()));
            mainCities.add(baseBean);
        }
        mainCityAdapter.setNewData(mainCities);
    }

    /**
     * 定位服务开启且有定位权限时显示当前城市
     */
    public void showLocation() {
        // The city name comes from shared preferences under "cityName"; the row is shown only when
        // a location provider is on and fine location permission is granted.
        String cityName = SharedPreferencesUtil.getString(activity, "cityName");
        if (isLocationEnabled() && XXPermissions.isGranted(activity, "android.permission.ACCESS_FINE_LOCATION")) {
            locationLayout.setVisibility(View.VISIBLE);
            locationText.setText(cityName);
        } else {
            locationLayout.setVisibility(View.GONE);
        }
    }

    public void setOnCityClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }

    public interface OnCityClickListener {
        /**
         * cityName is a display label or null, ids is a semicolon-terminated id list ("0" for
         * everything, null from a title click), and isAll is true when every pick was a whole
         * province.
         */
        void onCityClick(String cityName, String ids, boolean isAll);
    }

}
