/*
 * Loads and clears search history, fetches hot searches for a province and requests keyword
 * suggestions for SearchHistoryAndSuggestActivity. Each request goes through
 * ServiceSender.sendWithContext, and the parsed response is passed back to an activity method. The
 * only state is the activity reference. activity.isLocationSearch() picks the history type:
 * "company" for location search and "offer" otherwise. Company and tree suggestions both end in
 * showSuggestResult together with the keyword they were requested for, so the activity can tell
 * which input a result belongs to.
 */
package com.selvano.android.search.SearchPresenter;

import android.text.TextUtils;

import com.android.baselib.util.ToastUtil;
import com.android.volley.VolleyError;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.search.SearchHistoryAndSuggestActivity;
import com.selvano.android.search.bean.ClearSearchHistoryRequest;
import com.selvano.android.search.bean.HotSearchRequest;
import com.selvano.android.search.bean.HotSearchResponse;
import com.selvano.android.search.bean.SearchCompanySuggestRequest;
import com.selvano.android.search.bean.SearchHistoryRequest;
import com.selvano.android.search.bean.SearchHistoryResponse;
import com.selvano.android.search.bean.SearchTreeSuggestRequest;
import com.selvano.android.search.bean.SearchTreeSuggestResponse;
import com.selvano.android.util.TrackUtil;
import com.selvano.miaolib.http.Response;

/**
 * 历史&联想的presenter
 */
public class SearchHistoryAndSuggestPresenter {
    /**
     * Target of every callback, and also the context passed to ServiceSender, toasts and tracking.
     */
    private SearchHistoryAndSuggestActivity activity;

    public SearchHistoryAndSuggestPresenter(SearchHistoryAndSuggestActivity activity) {
        this.activity = activity;
    }


    public void clearHistory() {
        ClearSearchHistoryRequest request = new ClearSearchHistoryRequest();
        // The type here follows the same rule as loadHistory, so clearing removes the same list
        // that was shown. Only the offer branch records the delete tracking event.
        if (activity.isLocationSearch()) {
            request.setType("company");
        } else {
            TrackUtil.onEvent (activity,"search_history_delete","搜索历史删除");
            request.setType("offer");
        }

        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<Response>() {

            @Override
            public void onJsonSuccess(Response arg0) {
                // 清空历史
                activity.resetHistory();
            }

            @Override
            public void onStart() {
                super.onStart();
            }
        });
     }

    /**
     * The keyword is final so the callback can hand the exact text that produced this result to
     * showSuggestResult, even if the user has typed more since.
     */
    public void suggestCompany(final String keyword) {
        SearchCompanySuggestRequest request = new SearchCompanySuggestRequest();
        request.setKeyword(keyword);
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<SearchTreeSuggestResponse>() {

            @Override
            public void onJsonSuccess(SearchTreeSuggestResponse arg0) {
                //更新联想数据
                activity.showSuggestResult(arg0, keyword);
            }

            // Both a transport error and a server failure restore the content view; only the
            // server failure message is also shown as a toast.
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                super.onErrorResponse(volleyError);
                activity.showContentView();
            }

            @Override
            public void onFailInfo(String failInfo) {
                super.onFailInfo(failInfo);
                activity.showContentView();
                ToastUtil.showToast (activity,failInfo);

            }

            @Override
            public void onStart() {
                super.onStart();
            }
        });
    }

    /**
     * Same type rule as clearHistory; the offer branch also logs a history exposure event each
     * time it runs.
     */
    public void loadHistory() {
        SearchHistoryRequest request = new SearchHistoryRequest();
        if (activity.isLocationSearch()) {
            request.setType("company");
        } else {
            TrackUtil.onEvent (activity,"search_history","搜索历史曝光");
            request.setType("offer");
        }
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<SearchHistoryResponse>() {

            @Override
            public void onJsonSuccess(SearchHistoryResponse arg0) {
                //显示历史记录
                activity.onHistoryLoaded(arg0);
            }

            @Override
            public void onStart() {
                super.onStart();
            }
        });
    }

    public void loadHotSearch(String provinceName) {
        HotSearchRequest request = new HotSearchRequest();
        // A null or empty province is sent as an empty string rather than left unset; any other
        // name is sent as given.
        if (TextUtils.isEmpty(provinceName)) {
            request.setProvince_name("");
        } else {
            request.setProvince_name(provinceName);
        }
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<HotSearchResponse>() {

            @Override
            public void onJsonSuccess(HotSearchResponse arg0) {
                //更新数据
                activity.onHotSearchLoaded(arg0);
            }

            @Override
            public void onFailInfo(String failInfo) {
                super.onFailInfo(failInfo);
                // Hot-search failures are shown with showTip, not the toast that the suggestion
                // calls use.
                ToastUtil.showTip(activity, failInfo);
            }

        });
    }


    /**
     * Always requests the offer history, whatever isLocationSearch returns, and logs no tracking
     * event. The result is shown through the same onHistoryLoaded path as loadHistory.
     */
    public void loadOfferHistory() {
        SearchHistoryRequest request = new SearchHistoryRequest();
        request.setType("offer");


        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<SearchHistoryResponse>() {

            @Override
            public void onJsonSuccess(SearchHistoryResponse arg0) {
                //显示历史记录
                activity.onHistoryLoaded(arg0);
            }

            @Override
            public void onStart() {
                super.onStart();
            }
        });
    }

    /**
     * Same flow as suggestCompany but with a tree suggestion request; both kinds of result are
     * shown the same way.
     */
    public void suggestTree(final String keyword) {
        SearchTreeSuggestRequest request = new SearchTreeSuggestRequest();
        request.setKeyword(keyword);
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<SearchTreeSuggestResponse>() {

            @Override
            public void onJsonSuccess(SearchTreeSuggestResponse arg0) {
                //更新联想数据
                activity.showSuggestResult(arg0, keyword);
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                super.onErrorResponse(volleyError);
                activity.showContentView();
            }

            @Override
            public void onFailInfo(String failInfo) {
                super.onFailInfo(failInfo);
                activity.showContentView();
                ToastUtil.showToast (activity,failInfo);

            }

            @Override
            public void onStart() {
                super.onStart();
            }
        });
    }
}
