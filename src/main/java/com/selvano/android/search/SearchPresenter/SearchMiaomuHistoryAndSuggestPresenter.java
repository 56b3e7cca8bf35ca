/*
 * Clears and loads search history and requests tree-name suggestions for
 * SearchMiaomuHistoryAndSuggestActivity. Each request goes through ServiceSender.sendWithContext,
 * with the activity as both context and callback target. Unlike SearchHistoryAndSuggestPresenter,
 * the history requests carry no type, and suggestions are shown without the keyword that produced
 * them.
 */
package com.selvano.android.search.SearchPresenter;

import com.android.baselib.util.ToastUtil;
import com.android.volley.VolleyError;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.search.SearchMiaomuHistoryAndSuggestActivity;
import com.selvano.android.search.bean.ClearSearchHistoryRequest;
import com.selvano.android.search.bean.SearchHistoryRequest;
import com.selvano.android.search.bean.SearchHistoryResponse;
import com.selvano.android.search.bean.SearchTreeSuggestRequest;
import com.selvano.android.search.bean.SearchTreeSuggestResponse;
import com.selvano.miaolib.http.Response;

/**
 * 苗木分类的历史&联想的presenter
 */
public class SearchMiaomuHistoryAndSuggestPresenter {
    private SearchMiaomuHistoryAndSuggestActivity activity;

    public SearchMiaomuHistoryAndSuggestPresenter(SearchMiaomuHistoryAndSuggestActivity activity) {
        this.activity = activity;
    }


    /**
     * The activity's own list is cleared only after the server reports success, so a failed
     * request leaves the shown history in place.
     */
    public void clearHistory() {
        ClearSearchHistoryRequest request = new ClearSearchHistoryRequest();


        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<Response>() {

            @Override
            public void onJsonSuccess(Response arg0) {
                // 清空历史
                activity.clearHistory();
            }

            @Override
            public void onStart() {
                super.onStart();
            }
        });
     }



    /**
     * Only success is handled here; the response goes straight to showHistory.
     */
    public void loadHistory() {
        SearchHistoryRequest request = new SearchHistoryRequest();


        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<SearchHistoryResponse>() {

            @Override
            public void onJsonSuccess(SearchHistoryResponse arg0) {
                //显示历史记录
                activity.showHistory(arg0);
            }

            @Override
            public void onStart() {
                super.onStart();
            }
        });
    }


    /**
     * A transport error restores the content view silently, while a server failure also shows its
     * message as a toast.
     */
    public void suggestTree(final String keyword) {
        SearchTreeSuggestRequest request = new SearchTreeSuggestRequest();
        request.setKeyword(keyword);
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<SearchTreeSuggestResponse>() {

            @Override
            public void onJsonSuccess(SearchTreeSuggestResponse arg0) {
                //更新联想数据
                activity.showSuggestions(arg0);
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
