/*
 * Builds paged company-search requests from a keyword, the activity's region codes and the current
 * or stored location, sends them through ServiceSender.sendWithFragment, and drives
 * SearchCompanyResultActivity's list and load-more state from each result. The public page field
 * is the shared cursor: it starts at 1, decides replace versus append when a response arrives, and
 * grows by one after each success. setPage lets the caller move it, and setting it to 1 makes the
 * next success replace the list. toggleCollect is separate: it favourites or unfavourites one
 * company by number and broadcasts a refresh event.
 */
package com.selvano.android.search.SearchPresenter;

import android.text.TextUtils;

import com.android.baselib.ui.FastSharedPreference;
import com.android.baselib.util.ToastUtil;
import com.selvano.android.MyApplication;
import com.selvano.android.base.CommLocHelper;
import com.selvano.android.collect.CollectInterface;
import com.selvano.android.collect.bean.EnterpriceCancelRequest;
import com.selvano.android.collect.bean.EnterpriceCollectRequest;
import com.selvano.android.collect.event.RefreshCollectEvent;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.search.SearchCompanyResultActivity;
import com.selvano.android.search.bean.SearchCompanyRequest;
import com.selvano.android.search.bean.SearchCompanyResponse;
import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.Response;

import org.greenrobot.eventbus.EventBus;

public class SearchComanyPresenter {
    private SearchCompanyResultActivity activity;
  /**
   * The request is built from this field, and the callbacks read it again, so its value when the
   * response arrives decides replace versus append.
   */
  public   int page = 1;
    public SearchComanyPresenter(SearchCompanyResultActivity activity) {
        this.activity = activity;
    }

    public void searchCompany(String keyword) {
        SearchCompanyRequest request = new SearchCompanyRequest();
        request.setKeyword(keyword);
        request.setFromPage (MyApplication.fromPage);
        request.setCity_code(activity.getDistrictCode());
        request.setProvinceNumber(activity.getCityCode());
        // The user province name comes from getProvince() when that is non-empty, otherwise from
        // the stored "provinceName" preference. It is left unset when both are empty.
        if(!TextUtils.isEmpty (CommLocHelper.getInstance ().getProvince ()) || !TextUtils.isEmpty (FastSharedPreference.getString (activity.getContext (),"provinceName")) ){
            request.setUser_province_name(TextUtils.isEmpty (CommLocHelper.getInstance ().getProvince ())?FastSharedPreference.getString (activity.getContext (),"provinceName"):CommLocHelper.getInstance ().getProvince ());
        }
        // The user city name comes from getCity() when that is non-empty, otherwise from the
        // stored "cityName" preference. It is left unset when both are empty.
        if(!TextUtils.isEmpty (CommLocHelper.getInstance ().getCity ()) || !TextUtils.isEmpty (FastSharedPreference.getString (activity.getContext (),"cityName")) ){
            request.setUser_city_name(TextUtils.isEmpty (CommLocHelper.getInstance ().getCity ())?FastSharedPreference.getString (activity.getContext (),"cityName"):CommLocHelper.getInstance ().getCity ());
        }
        // Coordinates are sent only when both are non-zero, so a location that reads 0 on either
        // axis leaves lat and lon unset.
        if(CommLocHelper.getInstance ().getLongitude ()!=0&&CommLocHelper.getInstance ().getLatitude ()!=0) {
            request.setLat (String.valueOf (CommLocHelper.getInstance ().getLatitude ()));
            request.setLon (String.valueOf (CommLocHelper.getInstance ().getLongitude ()));
        }
        request.setPage(page);
        // The fixed page size of 10 is also the threshold used below to detect the last page.
        request.setPage_size(10);

        ServiceSender.sendWithFragment(activity, request, new IwjwRespListener<SearchCompanyResponse>() {
            private boolean failed;

            @Override
            public void onJsonSuccess(SearchCompanyResponse arg0) {

                // A first-page response ends pull-to-refresh and replaces the shown list; later
                // pages are appended to it.
                if (page == 1) {
                    activity.stopRefresh ();
                    activity.showCompanies(arg0);
                } else {
                    activity.appendCompanies(arg0);
                }
                // When the company list is null the load-more footer is left as it is. Loading
                // ends when this page equals total_page or holds fewer than 10 items, e.g. page 3
                // of 3, or 7 results on page 2 of 5. Otherwise showLoadMoreComplete marks this
                // load done and allows another.
                if(arg0.getCompanys()!=null){
                if(arg0.getTotal_page()==page|| arg0.getCompanys().size()<10 ){
                    activity.showLoadMoreEnd();
                }else{
                    activity.showLoadMoreComplete();

                }
                }

                activity.showContentView();
                // Advanced only on success, so a failed load-more asks for the same page on the
                // next call.
                page++;
            }

            @Override
            public void onFailInfo(String failInfo) {
                super.onFailInfo(failInfo);
                // Only a first-page failure replaces the screen with the error view; a failed
                // later page keeps the list already shown.
                if (page == 1) {
                    failed = true;
                    activity.showErrorView(failInfo);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Reads the flag set in onFailInfo so a first-page error view is not covered by
                // the content view.
                if (!failed) activity.showContentView();

            }

            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadView();

            }
        });


    }

    private static Request makeCollectRequest(String number) {
        EnterpriceCollectRequest request = new EnterpriceCollectRequest();
        request.setCompany_number(number);
        return request;
    }

    private static Request makeCancelRequest(String number) {
        EnterpriceCancelRequest cancelRequest = new EnterpriceCancelRequest();
        cancelRequest.setCompany_number(number);
        return cancelRequest;
    }

    /**
     * Sends a cancel request when unCollect is true and a collect request otherwise, both keyed by
     * company number, with a see-through loading view while the request runs.
     */
    public void toggleCollect( final String number, final CollectInterface callback, final boolean unCollect) {

        Request request = unCollect ? makeCancelRequest(number) : makeCollectRequest(number);

        ServiceSender.sendWithFragment(activity, request, new IwjwRespListener<Response>() {

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                ToastUtil.showToast(activity.getContext(),info);
            }

            @Override
            public void onJsonSuccess(Response arg0) {
                // The event goes to the default EventBus before the caller's callback runs, so
                // other subscribers learn of the change. Failures only show a toast and skip both.
                EventBus.getDefault().post(new RefreshCollectEvent());
                callback.onSuccess();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.showContentView();
            }

            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadTranstView();
            }
        });
    }

    public void setPage(int page) {
        this.page = page;
    }
}
