/*
 * Loads a company's verification information for its fragment and switches that fragment between
 * loading and content views. It reuses the basic-info request and response types. loadVerifyInfo
 * fills the request with the fragment's company id and sends it through ServiceSender with the
 * fragment's activity as context. The anonymous listener reports each stage back to the fragment
 * the presenter was built with, and a successful result goes to showVerifyInfo.
 */
package com.selvano.android.company.presenter;

import com.android.baselib.util.ToastUtil;
import com.android.volley.VolleyError;
import com.selvano.android.company.CompanyVerifyInfoFragment;
import com.selvano.android.company.bean.CompanyBasicInfoRequest;
import com.selvano.android.company.bean.CompanyBasicInfoResponse;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;

public class CompanyVerifyInfoPresenter {
    private CompanyVerifyInfoFragment fragment;

    public CompanyVerifyInfoPresenter(CompanyVerifyInfoFragment fragment) {
        this.fragment = fragment;
    }

    public void loadVerifyInfo() {
        CompanyBasicInfoRequest requestEntity = new CompanyBasicInfoRequest();
        // The company id is taken from the fragment when the call is made, so a later change in
        // the fragment takes effect on the next load.
        requestEntity.setCompanyNumber(fragment.getCompanyId());

        // onStart shows the loading view, success hands the parsed response to showVerifyInfo, and
        // onFailInfo and onFinish both return the fragment to its content view.
        ServiceSender.sendWithContext(fragment.getActivity(), requestEntity, new IwjwRespListener<CompanyBasicInfoResponse>() {
            @Override
            public void onJsonSuccess(CompanyBasicInfoResponse result) {
                fragment.showVerifyInfo(result);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
            }

            @Override
            public void onFailInfo(String message) {
                super.onFailInfo(message);
                fragment.showContentView();
                // The message passed to onFailInfo is shown as a toast over the fragment's
                // activity.
                ToastUtil.show(fragment.getActivity(), message);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                fragment.showContentView();
            }

            @Override
            public void onStart() {
                super.onStart();
                fragment.showLoadView();
            }
        });
    }

}
