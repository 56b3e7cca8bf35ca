/*
 * Fetches personal info with an empty request on behalf of CompanySetActivity. A non-null response
 * is stored through UserBiz.loginSync and then handed to the activity for display, with load and
 * error views shown around the request.
 */
package com.selvano.android.mytreewarehouse.presenter;

import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.CompanySetActivity;
import com.selvano.android.personal.bean.PersonalInfoResponse;
import com.selvano.android.personal.bean.PersonalInfoResquest;

public class companySetPresenter {
    CompanySetActivity activity;

    public companySetPresenter(CompanySetActivity activity) {
        this.activity = activity;
    }

    public void loadPersonalInfo() {
        PersonalInfoResquest resquest = new PersonalInfoResquest();
        ServiceSender.sendWithContext(activity, resquest, new IwjwRespListener<PersonalInfoResponse>() {
            @Override
            public void onFailInfo(String information) {
                super.onFailInfo(information);
                activity.showErrorView(information);
            }

            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadView();
            }

            @Override
            public void onJsonSuccess(PersonalInfoResponse response) {
                if (response != null) {
                    // loginSync runs before the views change, so anything the activity reads from
                    // UserBiz during updatePersonalInfo already sees this response.
                    UserBiz.loginSync(response);
                    activity.showContentView();
                    activity.updatePersonalInfo(response);
                } else {
                    // A null body becomes a failure with a fixed message, so the error view still
                    // has text to show.
                    onFailInfo("网络不给力，请稍后重试");
                }
            }
        });
    }
}
