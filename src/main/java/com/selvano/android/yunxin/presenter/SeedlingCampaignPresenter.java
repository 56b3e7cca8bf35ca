package com.selvano.android.yunxin.presenter;

import android.content.Context;

import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.yunxin.bean.IndexCampaignRequest;
import com.selvano.android.yunxin.bean.SeedlingCampaignResponse;
import com.selvano.android.zfriendsycircle.mvp.LoadData;

/**
 * Loads the promoted seedlings page by page, as a list, for the screen it was made for.
 */
public class SeedlingCampaignPresenter {

    private final Context context;

    public SeedlingCampaignPresenter(Context context) {
        this.context = context;
    }

    /**
     * Asks for one 1-based page; the result or the failure text goes to loadData.
     */
    public void httpForSeedlingCampaign(Context context, int page, final LoadData<SeedlingCampaignResponse> loadData) {
        IndexCampaignRequest request = new IndexCampaignRequest();
        request.setPage(page);
        request.setView_type("list");
        ServiceSender.sendWithContext(context != null ? context : this.context, request, new IwjwRespListener<SeedlingCampaignResponse>() {
            @Override
            public void onJsonSuccess(SeedlingCampaignResponse response) {
                loadData.loadSuccessful(response);
            }

            @Override
            public void onFailInfo(String failInfo) {
                super.onFailInfo(failInfo);
                loadData.loadFail(failInfo);
            }
        });
    }
}
