/*
 * Sends the search screen's network requests through ServiceSender, bound to the held fragment,
 * and passes each successful reply back to the view. The requests are: load history, clear
 * history, and keyword suggestions for trees and for registered companies. Each call builds a
 * fresh request, so calls are independent, and the presenter keeps no state beyond its two
 * references. Both suggestion requests use the same response type and the same view method, so
 * whichever reply arrives is what the view shows. Only the suggestion paths hide the fragment's
 * loading indicator on error or failure.
 */
package com.selvano.android.search.SearchPresenter;

import com.android.baselib.util.ToastUtil;
import com.android.volley.VolleyError;
import com.selvano.android.base.BaseFragment;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.search.SearchHistoryAndSuggestOfFindFra;
import com.selvano.android.search.bean.ClearSearchHistoryRequest;
import com.selvano.android.search.bean.SearchCompanySuggestRequest;
import com.selvano.android.search.bean.SearchHistoryRequest;
import com.selvano.android.search.bean.SearchHistoryResponse;
import com.selvano.android.search.bean.SearchTreeSuggestRequest;
import com.selvano.android.search.bean.SearchTreeSuggestResponse;
import com.selvano.miaolib.http.Response;

public class SearchHistoryAndSuggestOfFraPresenter {
    private SearchHistoryAndSuggestOfFindFra view;
    private BaseFragment fragment;
    /**
     * Both references are stored as given, with no null check. Every request method dereferences
     * them later, so a null argument fails only when a request is made or a callback runs.
     */
    public SearchHistoryAndSuggestOfFraPresenter(SearchHistoryAndSuggestOfFindFra view, BaseFragment fragment) {
        this.view=view;
        this.fragment=fragment;
    }

    /**
     * 获取搜索历史记录
     */
    public void loadSearchHistory() {
        SearchHistoryRequest searchHistoryRequest = new SearchHistoryRequest();
        // Only success is handled here. Errors and failures go to the listener base class, and
        // this presenter does not update the view for them.
        ServiceSender.sendWithFragment(fragment, searchHistoryRequest, new IwjwRespListener<SearchHistoryResponse>() {
            @Override
            public void onStart() {
                super.onStart();
            }
            @Override
            public void onJsonSuccess(SearchHistoryResponse response) {
                view.showHistory(response);
            }
        });
    }
    /**
     * 清除搜索历史记录
     */
    public void clearSearchHistory() {
        ClearSearchHistoryRequest clearSearchHistoryRequest = new ClearSearchHistoryRequest();
        // Only success is handled, so the view's history is cleared just after the server
        // confirms. On failure, this presenter leaves the shown list unchanged.
        ServiceSender.sendWithFragment(fragment, clearSearchHistoryRequest, new IwjwRespListener<Response>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onJsonSuccess(Response response) {
                view.clearHistory();
            }
        });
    }

    /**
     * 获取搜索苗木信息的联想
     */
    public void requestTreeSuggest(String key) {
        SearchTreeSuggestRequest searchTreeSuggestRequest = new SearchTreeSuggestRequest();
        // The keyword is passed on exactly as received. An empty or null key is sent without any
        // check here.
        searchTreeSuggestRequest.setKeyword(key);
        ServiceSender.sendWithFragment(fragment, searchTreeSuggestRequest, new IwjwRespListener<SearchTreeSuggestResponse>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onJsonSuccess(SearchTreeSuggestResponse response) {
                view.showSuggestions(response);
            }
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                // Network errors only hide the loading indicator. Reported failures below also
                // show their message as a toast.
                fragment.hideLoading();
            }
            @Override
            public void onFailInfo(String msg) {
                super.onFailInfo(msg);
                fragment.hideLoading();
                ToastUtil.show(fragment.getContext(), msg);
            }
        });
    }

    /**
     * 获取登记企业信息的联想
     */
    public void requestCompanySuggest(String key) {
        SearchCompanySuggestRequest searchCompanySuggestRequest = new SearchCompanySuggestRequest();
        searchCompanySuggestRequest.setKeyword(key);
        // Company suggestions reuse the tree suggestion response type and the same view method.
        // The view therefore cannot tell which of the two requests produced a reply.
        ServiceSender.sendWithFragment(fragment, searchCompanySuggestRequest, new IwjwRespListener<SearchTreeSuggestResponse>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onJsonSuccess(SearchTreeSuggestResponse response) {
                view.showSuggestions(response);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                fragment.hideLoading();
            }

            @Override
            public void onFailInfo(String msg) {
                super.onFailInfo(msg);
                fragment.hideLoading();
                ToastUtil.show(fragment.getContext(), msg);
            }
        });
    }
}
