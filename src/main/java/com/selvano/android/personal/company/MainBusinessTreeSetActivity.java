/*
 * Lets the user manage a quota-limited set of main-business seedlings: it loads a list from the
 * server, shows saved mains plus pending picks in one 4-column grid, and shows non-main candidates
 * in a recommend grid below. The recommend grid is capped at 12 while a "more" link is visible. A
 * search page filters the candidates by latin name. Picking from the recommend grid or the search
 * page moves beans into mainSeedlings; clicking the main grid either returns a pending pick or
 * marks a saved main for cancelling. The confirm button sends a "Y" or "N" update and then reloads
 * everything through initData, which rebuilds all views from the new response.
 */
package com.selvano.android.personal.company;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselib.MiaoLibApplication;
import com.android.baselib.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.CommonWebViewActivity;
import com.selvano.android.common.Route;
import com.selvano.android.common.impl.AnylayerCallBack;
import com.selvano.android.common.service.UserCompanyUtil;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.personal.adapter.MainBusinessAdapter;
import com.selvano.android.personal.adapter.MainBusinessSearchAdapter;
import com.selvano.android.personal.bean.MainBusinessListRequest;
import com.selvano.android.personal.bean.MainBusinessListResponse;
import com.selvano.android.personal.bean.MainBusinessUpdateRequest;
import com.selvano.android.personal.bean.MainSeedlingsBean;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.zfriendsycircle.widgets.GridItemDecoration;
import com.selvano.miaolib.http.Response;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class MainBusinessTreeSetActivity extends BaseBindActivity {
    @BindView(R.id.topbar)
    SelvaNoTopTitleView topbar;
    @BindView(R.id.ll_main_business_label)
    LinearLayout llMainBusinessLabel;
    @BindView(R.id.tv_has_num_main_business_label)
    TextView tvHasNumMainBusinessLabel;
    @BindView(R.id.tv_used_num_main_business_label)
    TextView tvUsedNumMainBusinessLabel;
    @BindView(R.id.tv_can_use_num_main_business_label)
    TextView tvCanUseNumMainBusinessLabel;
    @BindView(R.id.tv_title_main_business_label)
    TextView tvTitleMainBusinessLabel;
    @BindView(R.id.rv_main_business)
    RecyclerView rvMainBusiness;
    @BindView(R.id.tv_recommend_title_main)
    TextView tvRecommendTitleMain;
    @BindView(R.id.rv_recommend_main)
    RecyclerView rvRecommendMain;
    @BindView(R.id.ll_recommend_main)
    LinearLayout llRecommendMain;
    @BindView(R.id.btn_main_business_set)
    Button btnMainBusinessSet;
    @BindView(R.id.fl_btn_main_business_set)
    FrameLayout flBtnMainBusinessSet;
    @BindView(R.id.tv_recommend_mord)
    TextView tvRecommendMord;
    @BindView(R.id.ll_main_page)
    LinearLayout llMainPage;
    @BindView(R.id.et_search_seedling)
    EditText etSearchSeedling;
    @BindView(R.id.ll_search_page)
    LinearLayout llSearchPage;
    @BindView(R.id.btn_search_confirm)
    Button btnSearchConfirm;
    @BindView(R.id.fl_search_confirm)
    FrameLayout flSearchConfirm;
    @BindView(R.id.rv_search_result)
    RecyclerView rvSearchResult;
    @BindView(R.id.ll_empty_page)
    LinearLayout llEmptyPage;
    @BindView(R.id.ll_search_main_business)
    LinearLayout llSearchMainBusiness;

    /**
     * Latest list response, null until the first success; the quota check and every dialog read
     * its total and used counts, so no grid click may be handled before it is loaded.
     */
    private MainBusinessListResponse response;
    /**
     * Handed to mainAdapter by setNewData; the click handlers treat mainAdapter.remove and addData
     * as edits to this list and also add to it directly before notifying. It holds saved mains and
     * pending picks together.
     */
    private List<MainSeedlingsBean> mainSeedlings = new ArrayList<>();
    /**
     * Beans ticked on the search page, in tick order; cleared on search confirm or when the search
     * page is closed by back.
     */
    private List<MainSeedlingsBean> searchSelectedList = new ArrayList<>();
    /**
     * Data of the recommend grid (also handed over by setNewData); it holds at most 12 entries
     * while the "more" link is visible.
     */
    private List<MainSeedlingsBean> recommendSeedlings = new ArrayList<>();
    /**
     * Candidates beyond the first 12, hidden from the grid until "more" is clicked but still
     * matched by search.
     */
    private List<MainSeedlingsBean> overflowSeedlings = new ArrayList<>();
    /**
     * Current search matches, rebuilt on every text change and shared with searchAdapter.
     */
    private List<MainSeedlingsBean> searchResults = new ArrayList<>();
    private MainBusinessAdapter mainAdapter = new MainBusinessAdapter();
    private MainBusinessAdapter recommendAdapter = new MainBusinessAdapter();
    private MainBusinessSearchAdapter searchAdapter = new MainBusinessSearchAdapter();
    /**
     * False while any saved main is marked for cancel; it blocks recommend picks and makes the
     * confirm button send the cancel update instead of the pick update.
     */
    private boolean editable = true;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MainBusinessTreeSetActivity.class));
    }

    /**
     * Room remains for {@code picks} more picks only while the free quota covers them on top of the
     * picks not yet saved. Example: total 10, used 7 and 2 pending gives 3 >= 2 + 1, so a third pick
     * is allowed; with 3 pending, 3 >= 3 + 1 fails. It needs response to be loaded, which it is
     * before any grid can be clicked.
     */
    private boolean hasMainQuotaFor(int picks) {
        // Pending picks are recognised by isMain "N"; entries without it count as already saved
        // and are covered by used.
        int nonMainNum = 0;
        for (MainSeedlingsBean item : mainSeedlings) {
            if ("N".equalsIgnoreCase(item.getIsMain())) nonMainNum++;
        }
        return response.getTotal() - response.getUsed() >= nonMainNum + picks;
    }

    /**
     * Shown by both the single recommend pick and the search confirm when the quota check fails;
     * it passes type "2" and count 0. Its callback opens the VIP introduction only when the VIP
     * level is not "4", and otherwise does nothing.
     */
    private void showQuotaFullDialog() {
        AnyLayerDia.getInstance().showMainBusinessDialog(MainBusinessTreeSetActivity.this, "2", 0, response, new AnylayerCallBack() {
            @Override
            public void setAnylayerCallBack(String... msgs) {
                if (!"4".equals(UserBiz.getVip_levle())) {
                    Route.Companion.getInstance().goToVipIntroduceWithType(MainBusinessTreeSetActivity.this, "shengji");
                }
            }
        });
    }

    /**
     * True as soon as one pending pick exists; the main grid click uses this to choose between
     * returning picks and marking cancels, so the two modes never mix in one list.
     */
    private boolean hasNonMainInList() {
        for (MainSeedlingsBean item : mainSeedlings) {
            if ("N".equalsIgnoreCase(item.getIsMain())) return true;
        }
        return false;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_main_business_tree;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        topbar.setRightTextColor(R.color._333333);
        topbar.setTitleOnClickListener(null);
        // The top-bar back button mirrors onBackPressed: while the search page is open it only
        // closes that page, and it finishes the activity otherwise.
        topbar.setBackClickListenr(new SelvaNoTopTitleView.BackClickListenr() {
            @Override
            public void onBackClick() {
                if (llSearchPage.getVisibility() == View.VISIBLE) {
                    llSearchPage.setVisibility(View.GONE);
                    flSearchConfirm.setVisibility(View.GONE);
                    etSearchSeedling.setText("");
                    etSearchSeedling.clearFocus();
                    // Ticked beans are the same objects held in the recommend and overflow lists,
                    // so their select flag must be reset or they would show as ticked on the next
                    // search.
                    if (searchSelectedList.size() > 0) {
                        for (MainSeedlingsBean mainSeedlings : searchSelectedList) {
                            mainSeedlings.setSelect(false);
                        }
                        searchSelectedList.clear();
                    }
                } else {
                    finish();
                }
            }
        });
        // Opens the introduction web page, choosing between two URLs by whether the configured
        // host contains "t2".
        topbar.setRightText("主营介绍", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonWebViewActivity.startWithUrl(MainBusinessTreeSetActivity.this, "主营苗木介绍",
                        MiaoLibApplication.getInstance().getHost().contains("t2") ? "https://tmobi.nursery-app.example/MainSeedling?unuse_app_title=1" : "https://mobi.nursery-app.example/MainSeedling?unuse_app_title=1");
            }
        });

        // Both grids use 4 columns with 8dp spacing, so the 12-item recommend cap fills exactly
        // three rows.
        rvMainBusiness.addItemDecoration(new GridItemDecoration(4, ScreenUtil.dip2px(8), false, 0, false));
        rvMainBusiness.setLayoutManager(new GridLayoutManager(this, 4));
        rvMainBusiness.setAdapter(mainAdapter);

        rvRecommendMain.addItemDecoration(new GridItemDecoration(4, ScreenUtil.dip2px(8), false, 0, false));
        rvRecommendMain.setLayoutManager(new GridLayoutManager(this, 4));
        rvRecommendMain.setAdapter(recommendAdapter);

        rvSearchResult.setLayoutManager(new LinearLayoutManager(this));
        rvSearchResult.setAdapter(searchAdapter);

        // Listeners are attached before the request so that no input is missed; showLoadView stays
        // until the first successful response calls showContentView.
        initListener();

        showLoadView();
        initData();

    }

    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hiding needs the field's window token; if the input service is unavailable the keyboard
        // is left as it is.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    /**
     * Count of beans marked mainSelect; it feeds the selected-count label and the count passed to
     * the confirm dialog.
     */
    private int countMainSelected() {
        int count = 0;
        for (MainSeedlingsBean item : mainSeedlings) {
            if (item.isMainSelect()) count++;
        }
        return count;
    }

    /**
     * Count of saved mains marked for cancel; zero switches the page back to pick mode.
     */
    private int countCancelSelected() {
        int count = 0;
        for (MainSeedlingsBean item : mainSeedlings) {
            if (item.isCancel()) count++;
        }
        return count;
    }

    private void applySearchFilter() {
        // Clearing and notifying first makes a blank or whitespace-only keyword leave an empty
        // result list.
        searchResults.clear();
        searchAdapter.notifyDataSetChanged();
        if (etSearchSeedling.getText().toString().trim().length() > 0) {
            searchAdapter.setKeyword(etSearchSeedling.getText().toString().trim());
            // The match is a case-sensitive substring test on the trimmed keyword, over recommend
            // entries first and then overflow entries. For example, "Ac" matches "Acer" but "ac"
            // does not. Beans already moved to the main list are in neither list, so they never
            // appear.
            for (MainSeedlingsBean item : recommendSeedlings) {
                if (item.getLatinName().contains(etSearchSeedling.getText().toString().trim())) {
                    searchResults.add(item);
                }
            }
            for (MainSeedlingsBean item : overflowSeedlings) {
                if (item.getLatinName().contains(etSearchSeedling.getText().toString().trim())) {
                    searchResults.add(item);
                }
            }
            searchAdapter.setNewData(searchResults);
        }
    }

    private void onSearchFocusChanged(View view, boolean hasFocus) {
        // The page is only opened here; back and search confirm close it.
        if (hasFocus) {
            // 展开搜索结果页面
            llSearchPage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returning true consumes the keyboard action; the search page stays open with the keyboard
     * hidden.
     */
    private boolean onSearchEditorAction(TextView textView, int actionId, KeyEvent event) {
        // 点击键盘搜索按钮
        etSearchSeedling.clearFocus();
        hideKeyboard(etSearchSeedling);
        return true;
    }

    private void updateMainBusinessViews() {
        // 如果无品种
        if (response.getIs_main_seedlings().size() == 0 && response.getNo_main_seedlings().size() == 0) {
            llMainPage.setVisibility(View.GONE);
            llEmptyPage.setVisibility(View.VISIBLE);
        } else {
            // Resets everything a pick or cancel session changed: the confirm label, the search
            // field and the hidden confirm bar.
            btnMainBusinessSet.setText("确认");
            llSearchMainBusiness.setAlpha(1.0f);
            etSearchSeedling.setFocusable(true);
            etSearchSeedling.setFocusableInTouchMode(true);
            llEmptyPage.setVisibility(View.GONE);
            llMainPage.setVisibility(View.VISIBLE);
            flBtnMainBusinessSet.setVisibility(View.GONE);
            // Pending picks and cancel marks are dropped here, because the list is refilled only
            // from the server's saved mains.
            mainSeedlings.clear();
            if (response.getIs_main_seedlings().size() > 0) {
                tvTitleMainBusinessLabel.setVisibility(View.VISIBLE);
                tvTitleMainBusinessLabel.setText("主营SPU");
                rvMainBusiness.setVisibility(View.VISIBLE);
                tvRecommendTitleMain.setVisibility(View.VISIBLE);
                mainSeedlings.addAll(response.getIs_main_seedlings());
            } else {
                tvTitleMainBusinessLabel.setVisibility(View.GONE);
                rvMainBusiness.setVisibility(View.GONE);
                tvRecommendTitleMain.setVisibility(View.GONE);
            }
            mainAdapter.setNewData(mainSeedlings);

            tvHasNumMainBusinessLabel.setText(String.valueOf(response.getTotal()));
            tvUsedNumMainBusinessLabel.setText(String.valueOf(response.getUsed()));
            // Available quota is total minus used; for example, total 10 and used 7 shows 3.
            tvCanUseNumMainBusinessLabel.setText(String.valueOf(response.getTotal() - response.getUsed()));
            recommendSeedlings.clear();
            overflowSeedlings.clear();
            // The split happens only while the "more" link is visible. After it has been hidden
            // once, every later reload puts all candidates in the recommend grid. For example, 20
            // candidates with the link visible give 12 shown and 8 in overflow.
            if (response.getNo_main_seedlings().size() > 12 && tvRecommendMord.getVisibility() == View.VISIBLE) {
                for (int i = 0; i < response.getNo_main_seedlings().size(); i++) {
                    if (i < 12) {
                        recommendSeedlings.add(response.getNo_main_seedlings().get(i));
                    } else {
                        overflowSeedlings.add(response.getNo_main_seedlings().get(i));
                    }
                }
            } else {
                tvRecommendMord.setVisibility(View.GONE);
                recommendSeedlings.addAll(response.getNo_main_seedlings());
            }
            recommendAdapter.setNewData(recommendSeedlings);
        }
    }

    /**
     * Sends an update of the given type for a comma-joined list of numbers. On success it reloads
     * the whole page; on failure it only shows the error and keeps the local selections.
     */
    private void requestMainBusinessUpdate(String type, String numbers) {
        MainBusinessUpdateRequest request = new MainBusinessUpdateRequest();
        request.setType(type);
        // Strips one trailing comma, so "12,34," becomes "12,34"; an empty selection sends an
        // empty string.
        request.setLatinNumber(numbers.endsWith(",") ? numbers.substring(0, numbers.length() - 1) : numbers);
        ServiceSender.sendWithContext(this, request, new IwjwRespListener<Response>() {
            @Override
            public void onFailInfo(String error) {
                super.onFailInfo(error);
                ToastUtil.show(MainBusinessTreeSetActivity.this, error);
            }

            @Override
            public void onJsonSuccess(Response response) {
                initData();
            }
        });
    }

    private void initData() {
        // Resetting to pick mode before the request means a reload after a cancel session reopens
        // the recommend grid even if the request fails. The response field only changes on
        // success.
        editable = true;
        recommendAdapter.setDisabled(false);
        ServiceSender.sendWithContext(this, new MainBusinessListRequest(), new IwjwRespListener<MainBusinessListResponse>() {
            @Override
            public void onJsonSuccess(MainBusinessListResponse response) {
                showContentView();
                MainBusinessTreeSetActivity.this.response = response;
                updateMainBusinessViews();
            }
        });

    }

    private void initListener() {
        // 搜索栏获取焦点时响应事件
        etSearchSeedling.setOnFocusChangeListener((view, b) -> onSearchFocusChanged(view, b));

        // 搜索栏变化监听事件
        etSearchSeedling.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                applySearchFilter();
            }
        });

        // 点击搜索栏搜索按钮
        etSearchSeedling.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));

        // 单元项点击事件
        mainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // With pending picks present, only those picks react to clicks; a saved main
                // clicked in this state is ignored.
                if (hasNonMainInList()) {
                    if ("N".equalsIgnoreCase(mainSeedlings.get(i).getIsMain())) {
                        mainSeedlings.get(i).setMainSelect(false);
                        // A returned pick goes to the end of the recommend grid when it holds
                        // fewer than 12 entries or the "more" link is gone. Otherwise it goes to
                        // overflow, so the grid stays at 12 while the link shows.
                        if (recommendSeedlings.size() < 12) {
                            recommendSeedlings.add(mainSeedlings.get(i));
                        } else if (tvRecommendMord.getVisibility() == View.GONE) {
                            recommendSeedlings.add(mainSeedlings.get(i));
                        } else {
                            overflowSeedlings.add(mainSeedlings.get(i));
                        }

                        // This removes the bean from mainSeedlings as well, so the count and size
                        // checks below see the list after removal.
                        mainAdapter.remove(i);
                        btnMainBusinessSet.setText("确认(已选" + countMainSelected() + ")");
                        if (countMainSelected() == 0) {
                            flBtnMainBusinessSet.setVisibility(View.GONE);
                        }
                        if (mainSeedlings.size() == 0) {
                            tvTitleMainBusinessLabel.setVisibility(View.GONE);
                            tvRecommendTitleMain.setVisibility(View.GONE);
                        }
                        recommendAdapter.notifyDataSetChanged();
                    }
                } else {
                    // With no pending picks, a click toggles the cancel mark on a saved main.
                    mainSeedlings.get(i).setCancel(!mainSeedlings.get(i).isCancel());
                    mainAdapter.notifyItemChanged(i);
                    if (countCancelSelected() == 0) {
                        llSearchMainBusiness.setAlpha(1.0f);
                        etSearchSeedling.setFocusable(true);
                        etSearchSeedling.setFocusableInTouchMode(true);
                        recommendAdapter.setDisabled(false);
                        editable = true;
                        flBtnMainBusinessSet.setVisibility(View.GONE);
                        btnMainBusinessSet.setText("确认");
                    } else {
                        // Cancel mode dims and locks the search field and disables the recommend
                        // grid; editable false makes the confirm button send the cancel update.
                        llSearchMainBusiness.setAlpha(0.5f);
                        etSearchSeedling.setFocusable(false);
                        recommendAdapter.setDisabled(true);
                        editable = false;
                        flBtnMainBusinessSet.setVisibility(View.VISIBLE);
                        btnMainBusinessSet.setText("取消主营(已选" + countCancelSelected() + "个)");
                    }
                }

            }
        });

        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Clicks are ignored in cancel mode.
                if (editable) {
                    // Checks that the quota can take one more pick on top of the ones already
                    // pending.
                    if (hasMainQuotaFor(1)) {
                        recommendSeedlings.get(i).setMainSelect(true);
                        mainSeedlings.add(recommendSeedlings.get(i));
                        recommendAdapter.remove(i);
                        // Refills the grid from the head of overflow so it stays at 12 while the
                        // link shows, and hides the link once overflow is empty. For example, 12
                        // shown plus 1 in overflow: after a pick the overflow bean moves in and
                        // the link disappears.
                        if (tvRecommendMord.getVisibility() == View.VISIBLE && overflowSeedlings.size() > 0) {
                            recommendSeedlings.add(overflowSeedlings.get(0));
                            recommendAdapter.notifyItemInserted(recommendSeedlings.size() - 1);
                            overflowSeedlings.remove(0);
                            if (overflowSeedlings.size() == 0) tvRecommendMord.setVisibility(View.GONE);
                        }
                        if (mainSeedlings.size() > 0) {
                            tvRecommendTitleMain.setVisibility(View.VISIBLE);
                            rvMainBusiness.setVisibility(View.VISIBLE);
                            tvTitleMainBusinessLabel.setVisibility(View.VISIBLE);
                            // The title switches to the selected-items label, because the list now
                            // holds picks.
                            tvTitleMainBusinessLabel.setText("已选品种");
                            mainAdapter.notifyItemInserted(mainSeedlings.size() - 1);
                        }
                        btnMainBusinessSet.setText("确认(已选" + countMainSelected() + ")");
                        flBtnMainBusinessSet.setVisibility(View.VISIBLE);
                    } else {
                        showQuotaFullDialog();
                    }
                }
            }
        });

        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Toggles the tick of the clicked result; untick removes the matching entry from
                // searchSelectedList, and a tick appends it.
                searchResults.get(i).setSelect(!searchResults.get(i).isSelect());
                searchAdapter.notifyItemChanged(i);
                if (!searchResults.get(i).isSelect()) {
                    int position = 0;
                    for (int j = 0; j < searchSelectedList.size(); j++) {
                        if (searchSelectedList.get(j).getNumber() == searchResults.get(i).getNumber()) {
                            position = j;
                            break;
                        }
                    }
                    searchSelectedList.remove(position);
                } else {
                    searchSelectedList.add(searchResults.get(i));
                }
                // The search confirm bar shows the ticked count and hides once nothing is ticked.
                if (searchSelectedList.size() > 0) {
                    flSearchConfirm.setVisibility(View.VISIBLE);
                    btnSearchConfirm.setText("确认(已选" + searchSelectedList.size() + "个)");
                } else {
                    flSearchConfirm.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.btn_main_business_set, R.id.tv_recommend_mord, R.id.btn_search_confirm, R.id.btn_add_tree})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_recommend_mord:
                // Moves every overflow bean into the recommend grid and hides the link; later
                // returns and reloads then treat the grid as uncapped.
                tvRecommendMord.setVisibility(View.GONE);
                recommendSeedlings.addAll(overflowSeedlings);
                recommendAdapter.setNewData(recommendSeedlings);
                overflowSeedlings.clear();
                break;
            case R.id.btn_main_business_set:
                // 点击【确认】
                if (editable) {
                    // Pick mode passes dialog type "1" with the selected count. Its callback
                    // comma-joins the numbers of beans marked mainSelect and sends type "Y".
                    AnyLayerDia.getInstance().showMainBusinessDialog(this, "1", countMainSelected(), response, new AnylayerCallBack() {
                        @Override
                        public void setAnylayerCallBack(String... msgs) {
                            StringBuilder numbers = new StringBuilder();
                            for (MainSeedlingsBean item : mainSeedlings) {
                                if (item.isMainSelect()) {
                                    numbers.append(item.getNumber());
                                    numbers.append(",");
                                }
                            }
                            requestMainBusinessUpdate("Y", numbers.toString());
                        }
                    });
                } else {
                    // Cancel mode passes dialog type "3". Its callback comma-joins the numbers of
                    // beans marked for cancel and sends type "N".
                    AnyLayerDia.getInstance().showMainBusinessDialog(this, "3", 0, response, new AnylayerCallBack() {
                        @Override
                        public void setAnylayerCallBack(String... msgs) {
                            StringBuilder numbers = new StringBuilder();
                            for (MainSeedlingsBean item : mainSeedlings) {
                                if (item.isCancel()) {
                                    numbers.append(item.getNumber());
                                    numbers.append(",");
                                }
                            }
                            requestMainBusinessUpdate("N", numbers.toString());
                        }
                    });
                }
                break;
            case R.id.btn_search_confirm:
                // 搜索结果点击【确认】
                if (!hasMainQuotaFor(searchSelectedList.size())) {
                    showQuotaFullDialog();
                    break;
                }
                // Each ticked bean loses its tick, is marked mainSelect and is removed by number,
                // case-insensitively, from the recommend grid and from overflow. Unlike a single
                // pick, the recommend grid is not refilled from overflow here.
                for (MainSeedlingsBean item : searchSelectedList) {
                    item.setSelect(false);
                    item.setMainSelect(true);
                    int delIndex1 = -1;
                    for (int i = 0; i < recommendSeedlings.size(); i++) {
                        if (item.getNumber().equalsIgnoreCase(recommendSeedlings.get(i).getNumber())) delIndex1 = i;
                    }
                    if (delIndex1 != -1) recommendAdapter.remove(delIndex1);
                    int delIndex2 = -1;
                    for (int i = 0; i < overflowSeedlings.size(); i++) {
                        if (item.getNumber().equalsIgnoreCase(overflowSeedlings.get(i).getNumber())) delIndex2 = i;
                    }
                    if (delIndex2 != -1) overflowSeedlings.remove(delIndex2);
                }
                // Appends the picks to mainSeedlings through the adapter before the selection list
                // is cleared.
                mainAdapter.addData(searchSelectedList);
                searchSelectedList.clear();
                flBtnMainBusinessSet.setVisibility(View.VISIBLE);
                rvMainBusiness.setVisibility(View.VISIBLE);
                tvTitleMainBusinessLabel.setVisibility(View.VISIBLE);
                llSearchPage.setVisibility(View.GONE);
                etSearchSeedling.setText("");
                etSearchSeedling.clearFocus();
                btnMainBusinessSet.setText("确认(已选" + countMainSelected() + ")");
                break;
            case R.id.btn_add_tree:
                // Adding a tree is handled entirely by UserCompanyUtil with this activity as
                // context.
                UserCompanyUtil.getInstance().addTreeWithLoad(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Same behaviour as the top-bar back button: it closes the search page and unticks the
        // selections before it would leave the activity.
        if (llSearchPage.getVisibility() == View.VISIBLE) {
            llSearchPage.setVisibility(View.GONE);
            flSearchConfirm.setVisibility(View.GONE);
            etSearchSeedling.setText("");
            etSearchSeedling.clearFocus();
            if (searchSelectedList.size() > 0) {
                for (MainSeedlingsBean mainSeedlings : searchSelectedList) {
                    mainSeedlings.setSelect(false);
                }
                searchSelectedList.clear();
            }
        } else {
            super.onBackPressed();
        }
    }
}
