/*
 * Loads one page of browse history for MiaomuBrowseListFragment. It sends a request for ten items
 * on the fragment's current page and drives the fragment's loading, error and content views from
 * the response callbacks.
 */
package com.selvano.android.collect;

import com.selvano.android.collect.bean.MiaomuBrowseListResponse;
import com.selvano.android.collect.bean.MiaomuBrowseRequest;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;

public class BrowsePresenter {
    private MiaomuBrowseListFragment listFragment;

    public BrowsePresenter(MiaomuBrowseListFragment listFragment) {
        this.listFragment = listFragment;
    }

    public void loadBrowseList(){
        MiaomuBrowseRequest request=new MiaomuBrowseRequest();
        request.setPage_size(10);
        request.setPage(listFragment.page);
        ServiceSender.sendWithFragment(listFragment, request, new IwjwRespListener<MiaomuBrowseListResponse>() {
            // Set only by onFailInfo, so that onFinish keeps the error view instead of replacing
            // it with the content view.
            private boolean failed;

            @Override
            public void onJsonSuccess(MiaomuBrowseListResponse response) {
               listFragment.showBrowseList(response);

            }
            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                failed = true;
                listFragment.showErrorView(info);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or failure, so the refresh indicator stops and loading is
                // marked complete either way.
                if (listFragment != null) {
                    if (!failed) listFragment.showContentView();
                    listFragment.stopRefreshing();
                    listFragment.setLoadingComplete();
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                listFragment.showLoadTranstView();
            }
        });

    }
}
