/*
 * Fetches specification data for one common-name number through ServiceSender and drives the
 * calling activity's views from the listener callbacks. It shows the loading view at start and
 * hands any parsed result or failure message to the LoadData sink.
 */
package com.selvano.android.zbuy2sell.presenter;

import com.android.baselib.util.ToastUtil;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.zbuy2sell.bean.SpecRequest;
import com.selvano.android.zbuy2sell.bean.SpecResponse;
import com.selvano.android.zfriendsycircle.mvp.LoadData;

public abstract class SpecificationPresenter {

    /**
     * Success hands the response to loadData before switching to the content view. Failure
     * shows the message as a toast, tells loadData and shows the error page, whose tap reloads.
     */
    public static void loadSpecification(BaseActivity activity, LoadData<SpecResponse> loadData, String commonNameNumber) {
        final SpecRequest specRequest = new SpecRequest();
        specRequest.setCommonNameNumber(commonNameNumber);
        ServiceSender.sendWithContext(activity, specRequest, new IwjwRespListener<SpecResponse>() {
            @Override
            public void onStart() {
                super.onStart();
                // The loading view appears as soon as the request starts and stays until the
                // success or failure callback replaces it.
                activity.showLoadView();
            }

            @Override
            public void onJsonSuccess(SpecResponse specResponse) {
                loadData.loadSuccessful(specResponse);
                activity.showContentView();
            }

            @Override
            public void onFailInfo(String failInfo) {
                super.onFailInfo(failInfo);
                // The toast and the error view both show the same failure text, so the message is
                // visible even after the error page is dismissed.
                ToastUtil.show(activity, failInfo);
                loadData.loadFail(failInfo);
                activity.showErrorView(failInfo);
            }
        });
    }
}
