/*
 * Backs the company creation flow. A static helper creates a company from any BaseActivity, and
 * instance methods tied to a CreateCompanyActivity check the company name, add a warehouse and
 * save company settings. Each call builds a request bean, sends it with ServiceSender and handles
 * the result in an IwjwRespListener. Results reach other screens through EventBus: an Events
 * tagged "changeComName" carries the company name, and RefreshMyWareHouseEvent and
 * RefreshPersonalEvent ask listeners to reload. checkCompanyName only moves the activity to step 2
 * on success, while addWareHouse and modifyCompanySetting end by calling showSuccessInfo.
 */
package com.selvano.android.mytreewarehouse.presenter;

import com.android.baselib.util.ToastUtil;
import com.android.volley.VolleyError;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.common.bean.AddUserVersionResp;
import com.selvano.android.common.service.UserCompanyUtil;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.mytreewarehouse.CreateCompanyActivity;
import com.selvano.android.mytreewarehouse.bean.AddContactsBeans;
import com.selvano.android.mytreewarehouse.bean.AddMyWareHouseRequest;
import com.selvano.android.mytreewarehouse.bean.AddMyWareHouseResponse;
import com.selvano.android.mytreewarehouse.bean.CheckCompanyNameRequest;
import com.selvano.android.mytreewarehouse.bean.FastPublish01Request;
import com.selvano.android.mytreewarehouse.bean.FastPublish01Response;
import com.selvano.android.mytreewarehouse.event.RefreshMyWareHouseEvent;
import com.selvano.android.personal.company.bean.ModifyCompanySettingRequest;
import com.selvano.android.personal.event.RefreshPersonalEvent;
import com.selvano.android.yunxin.yxactivity.Events;

import org.greenrobot.eventbus.EventBus;

public class FastPublish01Presenter {


    /**
     * Used only by the instance methods. The static createCompany works on the activity passed to
     * it instead.
     */
    private CreateCompanyActivity activity;

    public FastPublish01Presenter(CreateCompanyActivity activity) {
        this.activity=activity;
    }

    /**
     * 创建公司
     *
     * @param companyName
     */
    public static void createCompany(BaseActivity activity, String companyName,
                                     String cityAreaNumber) {
        // Static, so any BaseActivity can create a company. companyName is captured by the
        // listener for the event posted on success.
        FastPublish01Request request=new FastPublish01Request();
        request.setCompanyName(companyName);
        request.setCityAreaNumber(cityAreaNumber);
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<FastPublish01Response>() {
            @Override
            public void onJsonSuccess(FastPublish01Response response) {
                // A null response is routed to onFailInfo with an empty message, so the failure
                // toast shows empty text.
                if (response != null) {
                    activity.showContentView();
                    // The toast uses the application context, which outlives the activity that is
                    // finished a few lines below.
                    ToastUtil.show(activity.getApplication(), "创建成功");
                    EventBus.getDefault()
                            .post(new Events("changeComName", companyName));
                    activity.finish();
                } else {
                    onFailInfo("");
                }
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                ToastUtil.show(activity, info);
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


    /**
     * Asks the server about the name, and on success moves the activity to step 2. onStart shows
     * no loading view, so the form stays visible while the check runs.
     */
    public void checkCompanyName(String companyName) {
        final CheckCompanyNameRequest request=new CheckCompanyNameRequest();
        request.setCompanyName(companyName);

        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<AddMyWareHouseResponse>() {
            @Override
            public void onJsonSuccess(AddMyWareHouseResponse response) {
                activity.showStep(2);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                // When the server sent a body, its bytes are decoded with the platform default
                // charset and shown as the toast text. An error without a network response shows
                // nothing here.
                if (error.networkResponse != null) {
                    ToastUtil.show(activity, new String(error.networkResponse.data));
                }
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                ToastUtil.show(activity, info);
            }

            @Override
            public void onStart() {
                super.onStart();
            }
        });

    }

    /**
     * Takes a request already built by the caller, so this method does not read the form.
     */
    public void addWareHouse(AddMyWareHouseRequest request) {
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<AddMyWareHouseResponse>() {
            @Override
            public void onJsonSuccess(AddMyWareHouseResponse response) {
                if (response != null) {
                    activity.showContentView();
                    EventBus.getDefault().post(new RefreshMyWareHouseEvent());
                    UserCompanyUtil.getInstance().loadWarehouseList();
                    // Passes the returned data string, the new warehouse's identifier, as the
                    // first argument, with an empty second argument.
                    activity.showSuccessInfo(response.getData(), "");
                } else {
                    onFailInfo("");
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                activity.showContentView();
                ToastUtil.show(activity, info);
            }

            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadTranstView();
            }
        });
    }


    /**
     * Saves the company profile from the form fields. Only the first entry in the contact list is
     * sent as the contact name and phone.
     */
    public void modifyCompanySetting() {
        ModifyCompanySettingRequest request=new ModifyCompanySettingRequest();
        request.setCompany_name(activity.getCompanyName());
        request.setCity_area_number(activity.getCityId());
        request.setIndustry(activity.getIndustry());
        request.setStaff_size(activity.getPeopleTotal());
        request.setDepartment(activity.getDepartment());
        request.setPosition_name(activity.getJobTitle());
        // getContactList() must hold at least one AddContactsBeans at index 0. An empty list
        // throws IndexOutOfBoundsException before the request is built, and an element of another
        // type throws ClassCastException.
        request.setContacts(((AddContactsBeans) activity.getContactList().get(0)).getName());
        request.setContacts_phone(((AddContactsBeans) activity.getContactList().get(0)).getValue());


        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<AddUserVersionResp>() {
            @Override
            public void onJsonSuccess(AddUserVersionResp resp) {
                UserCompanyUtil.getInstance().loadWarehouseList();

                // The three events tell listening screens to show the new company name and to
                // reload warehouse and personal data.
                EventBus.getDefault().post(new Events("changeComName", activity.getCompanyName()));
                EventBus.getDefault().post(new RefreshMyWareHouseEvent());
                EventBus.getDefault().post(new RefreshPersonalEvent());
                activity.showSuccessInfo("","");
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                // A transport error gets a fixed network message instead of the server text, and
                // onFinish still restores the content view.
                ToastUtil.show(activity, "网络不给力，请稍后重试");
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                ToastUtil.show(activity, info);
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
}
