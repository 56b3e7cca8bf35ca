/*
 * Serves SearchInWarehouse with two paged list queries and two name lookups. The list methods map
 * their arguments onto a request and show a see-through loading view on start. They pass results
 * to showSearchResults, show an error view on failure, and restore the content view in onFinish
 * only when no failure was recorded. The lookup methods take a request built by the caller, cut
 * the JSON array out of the raw data string and parse it into CollectNmae items. One reduces the
 * items to a sorted set of begin letters; the other passes them on as suggestions.
 */
package com.selvano.android.search.SearchPresenter;

import com.alibaba.fastjson.JSON;
import com.android.baselib.util.ToastUtil;
import com.selvano.android.collect.bean.EnterpriceCollectBean;
import com.selvano.android.collect.bean.MiaomuCollectListRequest;
import com.selvano.android.collect.bean.MiaomuWarehouseListRequest;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.search.SearchInWarehouse;
import com.selvano.android.search.bean.SearchTreeListResponse;
import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.Response;

import java.util.List;
import java.util.TreeSet;

/**
 * 历史&联想的presenter
 */
public class SearchHistoryAndSuggestPresenterOfstorehouse {
    private SearchInWarehouse warehouse;

    public SearchHistoryAndSuggestPresenterOfstorehouse(SearchInWarehouse warehouse) {
        this.warehouse = warehouse;
    }


    /**
     * fromType is sent as the page number, pageSize as the base name and pageNum as the
     * commona_name_number. The page size is always 10 and the sort type SORTTYPE3.
     */
    public void loadCollectList(final int fromType, String pageSize, String pageNum) {
        MiaomuCollectListRequest request = new MiaomuCollectListRequest();
        request.setPage_size(10);

        request.setPage(fromType);

        request.setBase_name(pageSize);
        request.setSort_type(MiaomuCollectListRequest.SORTTYPE3);
        request.setCommona_name_number(pageNum);

        ServiceSender.sendWithContext(warehouse, request, new IwjwRespListener<SearchTreeListResponse>() {
            private boolean failed;

            @Override
            public void onJsonSuccess(SearchTreeListResponse arg0) {

                warehouse.showSearchResults(arg0);
            }

            @Override
            public void onFailInfo(String failInfo) {
                super.onFailInfo(failInfo);
                failed = true;
                warehouse.showErrorView(failInfo);
            }

            @Override
            public void onStart() {
                super.onStart();
                warehouse.showLoadTranstView();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Skipped after a failure so the error view set in onFailInfo stays visible.
                if (!failed) warehouse.showContentView();
            }
        });
    }

    public void loadNameLetters(Request request) {


        ServiceSender.sendWithContext(warehouse, request, new IwjwRespListener<Response>() {


            @Override
            public void onJsonSuccess(Response arg0) {
                String data = arg0.getData();
                // Takes everything from the first '[' up to, but not including, the last
                // character, so data of {"list":[{...}]} yields [{...}]. data must contain '[';
                // otherwise indexOf gives -1 and substring throws.
                String  collectName = data .substring(data.indexOf("["), data .length()-1);
                List<EnterpriceCollectBean.CollectNmae> objects = JSON.parseArray (collectName, EnterpriceCollectBean.CollectNmae.class);
             // The TreeSet drops repeated letters and keeps the rest in natural order, so begin
             // letters B, A, B become [A, B].
             TreeSet  letters = new TreeSet ();

                for (EnterpriceCollectBean.CollectNmae line: objects){
                    letters.add (line.getBegin_letter ());
                }
                warehouse.showLetters (letters);
                }

            @Override
            public void onFailInfo(String failInfo) {
                // Failures here change no view, so the letter index keeps whatever it showed
                // before.
                super.onFailInfo(failInfo);

            }

            @Override
            public void onStart() {
                super.onStart();
            }
        });
    }

    public void loadCollectNames(Request request) {


        ServiceSender.sendWithContext(warehouse, request, new IwjwRespListener<Response>() {


            @Override
            public void onJsonSuccess(Response arg0) {
                String data = arg0.getData();
                   String  collectName = data .substring(data.indexOf("["), data .length()-1);
               List<EnterpriceCollectBean.CollectNmae> objects = JSON.parseArray (collectName, EnterpriceCollectBean.CollectNmae.class);

                // Unlike loadNameLetters, the full parsed list is passed on, with duplicates and
                // order as received.
                warehouse.showSuggestions (objects);
            }

            @Override
            public void onFailInfo(String failInfo) {
                super.onFailInfo(failInfo);
               warehouse.showContentView();
                ToastUtil.showToast (warehouse,failInfo);

            }

            @Override
            public void onStart() {
                super.onStart();
            }
        });
    }

    /**
     * fromType is the page, pageSize the page size, pageNum the base name and perType the
     * commona_name_number. The sort type is the literal "3".
     */
    public void loadWarehouseList(final int fromType, int pageSize, String pageNum, String perType) {
        MiaomuWarehouseListRequest request = new MiaomuWarehouseListRequest();
        request.setPage_size(pageSize);
        request.setPage(fromType);
        request.setSort_type("3");
        request.setBase_name(pageNum);
        request.setCommona_name_number(perType);

        ServiceSender.sendWithContext(warehouse, request, new IwjwRespListener<SearchTreeListResponse>() {
            private boolean failed;

            @Override
            public void onJsonSuccess(SearchTreeListResponse arg0) {

                warehouse.showSearchResults(arg0);
            }

            @Override
            public void onFailInfo(String failInfo) {
                super.onFailInfo(failInfo);
                failed = true;
                warehouse.showErrorView(failInfo);
            }

            @Override
            public void onStart() {
                super.onStart();
                warehouse.showLoadTranstView();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (!failed) warehouse.showContentView();
            }
        });
    }
}
