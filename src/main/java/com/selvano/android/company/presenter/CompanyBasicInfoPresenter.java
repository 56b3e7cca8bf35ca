/*
 * Loads a company's basic information for its fragment and drives the fragment's loading and
 * content views around that request. loadBasicInfo builds a request carrying the fragment's
 * company id and sends it through ServiceSender, using the fragment's activity as context. The
 * anonymous listener routes each callback back to the same fragment, which is held for the
 * presenter's whole life.
 */
package com.selvano.android.company.presenter;

import com.android.baselib.util.ToastUtil;
import com.android.volley.VolleyError;
import com.selvano.android.company.CompanyBasicInfoFragment;
import com.selvano.android.company.bean.CompanyBasicInfoRequest;
import com.selvano.android.company.bean.CompanyBasicInfoResponse;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;

public class CompanyBasicInfoPresenter {
    private CompanyBasicInfoFragment fragment;

    public CompanyBasicInfoPresenter(CompanyBasicInfoFragment fragment) {
        this.fragment = fragment;
    }

    public void loadBasicInfo() {
        CompanyBasicInfoRequest requestEntity = new CompanyBasicInfoRequest();
        // The company id is read from the fragment at call time, so each call to loadBasicInfo
        // sends whatever id the fragment reports then.
        requestEntity.setCompanyNumber(fragment.getCompanyId());

        // onStart shows the loading view, a successful parse goes to showBasicInfo, and both
        // onFailInfo and onFinish switch back to the content view.
        ServiceSender.sendWithContext(fragment.getActivity(), requestEntity, new IwjwRespListener<CompanyBasicInfoResponse>() {
            @Override
            public void onJsonSuccess(CompanyBasicInfoResponse result) {
                fragment.showBasicInfo(result);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
            }

            @Override
            public void onFailInfo(String message) {
                super.onFailInfo(message);
                fragment.showContentView();
                // The failure message from the server layer is shown to the user as a toast, after
                // the content view is restored.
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
