/*
 * Drives a seedling search screen: it builds paged search requests from the fragment's filters,
 * posts them through CallServer and turns each response into list updates on that fragment.
 * requestSearch resets paging on refresh, picks an endpoint from the fragment's search number
 * ("3", "4" or any other value) and sends the request. handleListResponse renders the reply and
 * then increments pageNumber, so pageNumber is state shared between request and response. For
 * general searches, buildResultList merges the sns and not_sns offer groups into the accumulated
 * results list, with a section header between them. requestTypeSummary and loadMainProvinces fill
 * category and province filters, while loadCompanyTree reports to a LoadData callback instead of
 * the fragment.
 */
package com.selvano.android.search.SearchPresenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.baselib.util.LogUtil;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.jc.mycommonbase.utils.EntityUtils;
import com.selvano.android.MyApplication;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.find.bean.IsAttentionBean;
import com.selvano.android.find.bean.NewestTreeListRequest;
import com.selvano.android.find.bean.SearchTreeType2SummaryResponse;
import com.selvano.android.find.bean.TreeAttrBean;
import com.selvano.android.find.bean.TreeNewestListResponse;
import com.selvano.android.find.bean.TreeType2SummaryListBean;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.search.SearchTreeResultFragment;
import com.selvano.android.search.SearchTreeResultMultiActivity;
import com.selvano.android.search.bean.MainProvinceResponse;
import com.selvano.android.search.bean.ProvinceMainRequest;
import com.selvano.android.search.bean.SearchTreeType2SummaryRequest;
import com.selvano.android.util.SystemUtil;
import com.selvano.android.util.TrackUtil;
import com.selvano.android.zfriendsycircle.mvp.LoadData;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchTreePresenter {
    private SearchTreeResultFragment fragment;
    /**
     * One-based page to request next; a refresh in requestSearch resets it to 1 and each
     * successful list response increments it.
     */
    private int pageNumber = 1;
    /**
     * Rows accumulated across pages for general searches, holding offer beans and section-header
     * beans in display order.
     */
    private List results = new ArrayList<>();
    private boolean isRefreshing = false;
    private boolean isFirstLoad = false;
    private boolean hasPendingLoad = false;
    private SearchTreeResultMultiActivity multiActivity;
    /**
     * These three offsets are reset to zero together with pageNumber when requestSearch refreshes.
     */
    int dataOffset = 0;
    int seedlingOffset = 0;
    int summaryOffset = 0;
    /**
     * Endpoint chosen on each requestSearch call from the fragment's search number.
     */
    String requestUrl = "";
    String summaryUrl = "";

    public SearchTreePresenter(SearchTreeResultFragment fragment) {
        this.fragment = fragment;
    }

    public SearchTreePresenter(SearchTreeResultMultiActivity activity) {
        this.multiActivity = activity;
    }

    /**
     * Every offer is kept. In promotion or choicest mode, offers whose sales type matches that
     * mode (case-insensitively) are rewritten to "normal" in a new list. Promotion is checked
     * first, so it wins when both modes apply. Outside both modes the same list object is returned
     * unchanged.
     */
    private List filterOffers(List offers) {
        List result = new ArrayList();
        if (isPromotionMode()) {
            for (TreeAttrBean bean :
                    (List<TreeAttrBean>) offers) {
                if ("promotion".equals(bean.getSales_type().toLowerCase())) {
                    bean.setSales_type("normal");
                    new StringBuilder()
                            .append("清货搜索，非清货命中一个，移除..")
                            .append(bean.getSku_number());
                }
                result.add(bean);
            }
            return result;
        }
        if (isChoicestMode()) {
            for (TreeAttrBean bean :
                    (List<TreeAttrBean>) offers) {
                if ("choicest".equals(bean.getSales_type().toLowerCase())) {
                    bean.setSales_type("normal");
                    new StringBuilder()
                            .append("精品搜索，非精品命中一个，移除..")
                            .append(bean.getSku_number());
                }
                result.add(bean);
            }
            return result;
        }
        return offers;
    }

    /**
     * The bean is always flagged as a section. Section text is set only in promotion or choicest
     * mode.
     */
    private TreeAttrBean createSectionHeader() {
        TreeAttrBean treeAttrBean = new TreeAttrBean();
        treeAttrBean.setSection(true);
        if (isPromotionMode()) {
            treeAttrBean.setSectionText("以下是非清货苗木 ");
        } else if (isChoicestMode()) {
            treeAttrBean.setSectionText("以下是非精品苗木");
        }
        return treeAttrBean;
    }

    /**
     * 合并 sns 与非 sns 的结果，需要时在两者之间插入分隔标题
     */
    private List buildResultList(TreeNewestListResponse response) {
        // Page 1 starts a fresh list; later pages append to the rows already shown.
        if (pageNumber == 1) {
            results.clear();
        }

        IsAttentionBean sns = response.getSnsData();
        IsAttentionBean not_sns = response.getNotSnsData();

        // db 和 非db 的 offers 为空
        if ((sns == null || isListEmpty(sns.getOffers())) && (not_sns == null || isListEmpty(not_sns.getOffers()))) {
            // When both groups are missing or empty, the accumulated results are returned
            // unchanged after refresh is stopped.
            fragment.finishRefresh();
            return results;
        }

        // db 和 非db 不为空
        fragment.showSearchLoadMore();
        // Once the response page reaches the not_sns total pages (the sns ones when not_sns is
        // missing), finishRefresh is called as well as finishLoadMore.
        if (response.getPage() >= (not_sns != null ? not_sns : sns).getTotal_page()) {
            fragment.finishRefresh();
        }

        // One header bean is built per response and added at most once, only in the branches
        // below.
        TreeAttrBean header = createSectionHeader();

        // 正常情况，有分页
        if (sns != null && sns.getTotal_page() > 1 && sns.getOffers().size() > 0) {
            // When sns spans several pages and this page has sns offers, only those are appended;
            // the not_sns offers of this response are not added in this branch.
            results.addAll(sns.getOffers());
        }

        // 特殊情况，只有一页，db和非db同时出现于一页
        else if (sns != null && sns.getTotal_page() == 1) {
            // With a single sns page, both groups can arrive together. For example, on page 1 with
            // 5 sns and 8 not_sns offers, the rows become 5 sns, 1 header and 8 filtered not_sns.
            // Later pages add only not_sns offers.
            if (pageNumber == 1) {
                results.addAll(sns.getOffers());
                if (not_sns != null) {
                    results.add(header);
                    results.addAll(filterOffers(not_sns.getOffers()));
                }
            } else if (not_sns != null) {
                results.addAll(filterOffers(not_sns.getOffers()));
            }
        }

        // 特殊情况：sns 没有数据
        else if (sns == null || sns.getOffers().size() == 0) {

            // If sns reports a nonzero page or count total but has no offers here, the header
            // opens page 1. Otherwise it does so only in choicest or promotion mode.
            if (sns != null && (sns.getTotal_page() != 0 || sns.getTotal_cnt() != 0)) {
                if (pageNumber == 1) {
                    results.add(header);
                }
            } else {
                if ((isChoicestMode() || isPromotionMode()) && pageNumber == 1) {
                    results.add(header);
                }
            }

            // This branch is reached only with empty sns offers, so the early return above
            // guarantees not_sns is non-null and has offers.
            results.addAll(filterOffers(not_sns.getOffers()));
        }


        return results;
    }

    /**
     * A null list counts as empty, so callers need no separate null check.
     */
    private boolean isListEmpty(List list) {

        if (list == null) {
            return true;
        }

        if (list.size() == 0) {
            return true;
        }

        return false;
    }

    /**
     * Choicest mode holds when either the sort field or the sales type asks for choicest.
     */
    private boolean isChoicestMode() {
        return "choicest_first".equals(fragment.sortField)
                || "choicest".equals(fragment.getSalesType());
    }

    private boolean isPromotionMode() {
        return "promotion_first".equals(fragment.sortField)
                || "promotion".equals(fragment.getSalesType());
    }

    /**
     * A null payload shows the error view; a non-null payload whose call did not succeed changes
     * nothing, and pageNumber stays put.
     */
    private void handleListResponse(Result<TreeNewestListResponse> result) {
        if (result.get() != null) {
            if (result.isSucceed()) {
                TreeNewestListResponse response = result.get();
                fragment.setFilterVisible(response.isFilter_notice());
                fragment.showContentView();
                if (pageNumber != response.getTotal_page()) {
                    fragment.setPageNumber(response.getTotal_cnt());
                }
                fragment.newFlag = response.getShow_search_result_tips();
                // Campaign search ("3") shows the raw offers for the current page. For example,
                // with 4 total pages, page 2 shows load-more and page 4 stops refreshing.
                if (fragment.getSearchNum() != null && "3".equals(fragment.getSearchNum())) {
                    fragment.showSeedingResults(pageNumber, response.getOffers());
                    if (response.getTotal_page() == 1) {
                        fragment.finishRefresh();
                    } else {
                        if (pageNumber == response.getTotal_page()) {
                            fragment.finishRefresh();
                        } else {
                            fragment.showSearchLoadMore();
                        }
                    }
                } else if (fragment.getSearchNum() != null && "4".equals(fragment.getSearchNum())) {
                    // Warehouse search ("4") follows the same paging rule but renders the seedling
                    // list instead of offers.
                    fragment.showWarehouseResults(pageNumber, response.getSeedling_list());
                    if (response.getTotal_page() == 1) {
                        fragment.finishRefresh();
                    } else {
                        if (pageNumber == response.getTotal_page()) {
                            fragment.finishRefresh();
                        } else {
                            fragment.showSearchLoadMore();
                        }
                    }
                } else {
                    // Any other search number goes through the sns/not_sns merge.
                    fragment.showSearchResults(buildResultList(response), pageNumber);
                }
                // The increment happens only after a successful, non-null response, so a failed
                // page is requested again with the same number.
                pageNumber++;
            }
        } else {
            fragment.showErrorView(result.error());
        }
    }


    /**
     * On success with a non-empty list, addAllItem is applied with the total count, and each item
     * is marked selected only if its type number matches the current selection, which also updates
     * the label. With no selection, the label takes the first item's name. An empty or null list
     * clears categoryList, and a failed call leaves everything untouched.
     */
    private void handleSummaryResponse(Result<SearchTreeType2SummaryResponse> result) {
        if (result.isSucceed()) {
            SearchTreeType2SummaryResponse summaryBean = result.get();
            if (summaryBean.getSummary_list() != null && !summaryBean.getSummary_list().isEmpty()) {
                summaryBean.setSummary_list(SearchTreeType2SummaryResponse
                        .addAllItem(summaryBean.getSummary_list(), summaryBean.getTotal_count()));
                fragment.categoryList = summaryBean.getSummary_list();
                if (fragment.selectedCategory != null) {
                    for (TreeType2SummaryListBean temp :
                            fragment.categoryList) {
                        if (temp.getType_number().equals(fragment.selectedCategory.getType_number())) {
                            temp.setSelected(true);
                            fragment.updateCategoryLabel(temp.getType_name());
                        } else {
                            temp.setSelected(false);
                        }
                    }
                } else {
                    fragment.updateCategoryLabel(fragment.categoryList.get(0).getType_name());
                }
            } else {
                fragment.categoryList = null;
            }

        }
    }

    /**
     * 加载主营省份列表
     */
    public void loadMainProvinces(Context context) {
        // Provinces are requested only for a non-null keyword, and tabs are shown only when at
        // least one province comes back.
        if (fragment.keyword != null) {
            ProvinceMainRequest provinceMainRequest = new ProvinceMainRequest();
            provinceMainRequest.setKeyword(fragment.keyword);
            ServiceSender.sendWithContext(context, provinceMainRequest, new IwjwRespListener<MainProvinceResponse>() {
                @Override
                public void onJsonSuccess(MainProvinceResponse response) {
                    if (response.getDatas().size() > 0) {
                        // The anonymous listener reaches the fragment through the static accessor
                        // below.
                        SearchTreePresenter.getFragment(SearchTreePresenter.this).showProvinceTabs(response.getDatas());
                    }
                }
            });
        }
    }

    /**
     * Passing shouldRefresh resets the page and offsets, so the request below asks for page 1.
     */
    public void requestSearch(Context context, boolean shouldRefresh) {
        if (shouldRefresh) {
            pageNumber = 1;
            dataOffset = 0;
            seedlingOffset = 0;
            summaryOffset = 0;
        }
        // The fragment supplies the base request; the fields set after it override whatever it
        // filled in.
        NewestTreeListRequest request = fragment.buildTreeListRequest();
        LogUtil.log("st", "入参的keyword" + request.getKeyword());
        request.setFromPage(MyApplication.fromPage);
        request.setIs_index_recommend("N");
        request.setSales_type(fragment.getSalesType());
        request.setPage(pageNumber);
        request.setPage_size(20);
        request.setPlatform("android");
        request.setVersion(SystemUtil.getVersionName());
        request.setSearch_tong_ming_he_bing("Y");
        // Only search number "1" asks for the promotion advert video, and only "3" sets the
        // campaign channel and list view type.
        request.setShowPromotionAdvVideo("1".equals(fragment.getSearchNum()));
        request.setChannel(fragment.getSearchNum() != null && "3".equals(fragment.getSearchNum()) ? "campaign" : "");
        request.setView_type(fragment.getSearchNum() != null && "3".equals(fragment.getSearchNum()) ? "list" : "");
        if (fragment.getSearchNum() != null && "3".equals(fragment.getSearchNum())) {
            requestUrl = "/api/seedling/campaign_v2.htm";
        } else if (fragment.getSearchNum() != null && "4".equals(fragment.getSearchNum())){
            requestUrl = "/uapi/get_warehouse_difstatus_seedling_page.htm";
            // Warehouse search sends the keyword as base name (empty when null) and uses fixed
            // sort type "3".
            if (fragment.keyword==null){
                request.setBase_name("");
            }else{
                request.setBase_name(fragment.keyword);
            }
            request.setSort_type("3");
            // A type number of "-1" is treated as no category, so the seedling type fields are
            // sent empty.
            if (fragment.selectedCategory != null && !"-1".equals(fragment.selectedCategory.getType_number())) {
                request.setSeedling_type_number(fragment.selectedCategory.getType_number());
                if (fragment.selectedCategory.getSelectSubListString().length()>0){
                    request.setSub_seedling_type_number_list(fragment.selectedCategory.getSelectSubListString());
                }else{
                    request.setSub_seedling_type_number_list("");
                }
            }else{
                request.setSeedling_type_number("");
                request.setSub_seedling_type_number_list("");
            }
        }else{
            requestUrl = "/api/offer_search.htm";
        }
        // The generic type filter applies to every search number. With no selected category at
        // all, the fields stay as the fragment built them.
        if (fragment.selectedCategory != null && !"-1".equals(fragment.selectedCategory.getType_number())) {
            request.setType_number(fragment.selectedCategory.getType_number());
            if (fragment.selectedCategory.getSelectSubList().size() > 0) {
                request.setSub_type_number_list(fragment.selectedCategory.getSelectSubList());
            } else {
                request.setSub_type_number_list(new ArrayList<String>());
            }
        } else if (fragment.selectedCategory != null) {
            request.setType_number("");
            request.setSub_type_number_list(new ArrayList<String>());
        }
        LogUtil.log("ST--->入参的值0",fragment.getSearchNum());
        McRequest<TreeNewestListResponse> listRequest = new McRequest<>(requestUrl,
                RequestMethod.POST, TreeNewestListResponse.class);
        // Warehouse requests send the request fields as form parameters from entityToMap; every
        // other search posts them as a JSON body.
        if (fragment.getSearchNum() != null && "4".equals(fragment.getSearchNum())) {
            listRequest.add(EntityUtils.entityToMap(request));
        } else {
            LogUtil.log("ST--->搜索或者推广入参参数", JSON.toJSONString(request));
            listRequest.setDefineRequestBodyForJson(JSON.toJSONString(request));
        }
        fragment.showLoadView();
        // Page 1 clears the accumulated rows unless isFirstLoad is set while isRefreshing is not.
        if (pageNumber == 1 && !isFirstLoad) {
            results.clear();
        } else if (pageNumber == 1 && isFirstLoad && isRefreshing) {
            results.clear();
        }
        Map<String, String> event = new HashMap<>();
        // Analytics event: a null keyword is logged as empty, and the sales type maps to a
        // clearance, choicest or ordinary label.
        if (request.getKeyword() == null) {
            event.put("keyword", "");
        } else {
            event.put("keyword", request.getKeyword());
        }
        if ("promotion".equals(request.getSales_type().toLowerCase())) {
            event.put("type", "清货");
        } else if ("choicest".equals(request.getSales_type().toLowerCase())) {
            event.put("type", "精品");
        } else {
            event.put("type", "普通搜索");
        }
        event.put("filter", request.getOrder_filed());
        TrackUtil.onEvent(context, "mc_search_page", "搜索苗木", event);
        // The response is handled asynchronously by handleListResponse, which also advances
        // pageNumber.
        CallServer.getInstance().request(listRequest, false, result -> handleListResponse(result));
    }

    /**
     * Works without the fragment. It writes paging, company number and merge flag "N" into the
     * caller's request, unlike the "Y" used by requestSearch, and forwards the parsed response or
     * failure text to loadData.
     */
    public void loadCompanyTree(BaseActivity context,
                                NewestTreeListRequest request,
                                String companyNumber,
                                int pageNum,
                                LoadData loadData) {
        request.setPage(pageNum);
        request.setPage_size(20);
        request.setPlatform("android");
        request.setVersion(SystemUtil.getVersionName());
        request.setCompany_number(companyNumber);
        request.setSearch_tong_ming_he_bing("N");
        ServiceSender.sendWithContext(context, request,
                new IwjwRespListener<TreeNewestListResponse>() {
                    @Override
                    public void onJsonSuccess(TreeNewestListResponse response) {
                        loadData.loadSuccessful(response);
                    }

                    @Override
                    public void onFailInfo(String failInfo) {
                        super.onFailInfo(failInfo);
                        // The default failure handling in super runs first; then the message is
                        // passed to the caller.
                        loadData.loadFail(failInfo);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }
                });
    }


    /**
     * A non-null but empty keyword resets the category selection, list, count and label before the
     * summary is requested; a null keyword leaves them as they are.
     */
    public void requestTypeSummary() {
        SearchTreeType2SummaryRequest summaryRequest = fragment.buildSummaryRequest();
        if (summaryRequest.getKeyword() != null && summaryRequest.getKeyword().isEmpty()) {
            fragment.selectedCategory = null;
            fragment.categoryList = null;
            fragment.searchCount = 0;
            fragment.updateCategoryLabel("");
        }
        summaryRequest.setPage(1);
        summaryRequest.setPage_size(20);
        // "4" and "5" use the two warehouse summary endpoints. Every other search number uses the
        // general summary, and "3" also adds the campaign channel.
        if (fragment.getSearchNum() != null && "4".equals(fragment.getSearchNum())) {
            summaryUrl = "/uapi/offer_search_type_summary_warehouse.htm";
        } else if (!TextUtils.isEmpty(fragment.getSearchNum()) && "5".equals(fragment.getSearchNum())) {
            summaryUrl = "/api/offer_search_type_summary_warehouse.htm";
        } else {
            if ("3".equals(fragment.getSearchNum())) {
                summaryRequest.setChannel("campaign");
            }
            summaryUrl = "/api/offer_search_type_summary.htm";
        }
        McRequest<SearchTreeType2SummaryResponse> summaryRequestForRequest = new McRequest<>
                (summaryUrl, RequestMethod.POST, SearchTreeType2SummaryResponse.class);
        summaryRequestForRequest.setDefineRequestBodyForJson(JSON.toJSONString(summaryRequest));
        // The result is applied asynchronously by handleSummaryResponse and always asks for the
        // first page of 20 categories.
        CallServer.getInstance().request(summaryRequestForRequest, false, result -> handleSummaryResponse(result));
    }

    /**
     * Sets the next page to request; handleListResponse still increments it after every successful
     * response.
     */
    public void setPage(int page) {
        pageNumber = page;
    }

    /**
     * Static access to the fragment for the anonymous listener in loadMainProvinces.
     */
    static SearchTreeResultFragment getFragment(SearchTreePresenter presenter) {
        return presenter.fragment;
    }
}
