/*
 * Drives the add, edit and delete warehouse screen. Each method reads the form values from the
 * activity, packs them into a request bean, sends it with ServiceSender and handles the reply in
 * an IwjwRespListener. Every method shows the activity's loading view when the request starts and
 * restores the content view in its failure or finish callbacks. Successful add, update and delete
 * calls post RefreshMyWareHouseEvent on the default EventBus so other screens reload their
 * warehouse lists, and they close the activity, except when an add was opened with gotoWorkbench.
 * loadEditWareHouseInfo fills the form for editing, and it, updateWareHouseInfo and
 * deleteWareHouse all identify the warehouse by activity.getHouseNumber().
 */
package com.selvano.android.mytreewarehouse.presenter;

import android.text.TextUtils;

import com.android.baselib.util.ToastUtil;
import com.android.volley.VolleyError;
import com.selvano.android.common.service.UserCompanyUtil;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.mytreewarehouse.AddMyWareHouseAdminActivity;
import com.selvano.android.mytreewarehouse.bean.AddMyWareHouseRequest;
import com.selvano.android.mytreewarehouse.bean.AddMyWareHouseResponse;
import com.selvano.android.mytreewarehouse.bean.DeleteWareHouseRequest;
import com.selvano.android.mytreewarehouse.bean.GetEditWareHouseInfoRequest;
import com.selvano.android.mytreewarehouse.bean.GetEditWareHouseInfoResponse;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseItemBean;
import com.selvano.android.mytreewarehouse.bean.UpdateWareHouseInfoRequest;
import com.selvano.android.mytreewarehouse.event.DeleteThisWareHouseSuccessEvent;
import com.selvano.android.mytreewarehouse.event.EditThisWareHouseSuccessEvent;
import com.selvano.android.mytreewarehouse.event.RefreshMyWareHouseEvent;
import com.selvano.miaolib.http.Response;

import org.greenrobot.eventbus.EventBus;

public class AddMyWareHouseAdminPresenter {



    /**
     * Set once in the constructor. Form values are read from it when a method is called, so a
     * request carries whatever the form holds at that moment.
     */
    private AddMyWareHouseAdminActivity activity;

    public AddMyWareHouseAdminPresenter(AddMyWareHouseAdminActivity activity) {
        this.activity=activity;
    }

    /**
     * Creates a new warehouse from the form. The area is sent as a double and the coordinates come
     * from getLatitude/getLongitude.
     */
    public void addWareHouse() {
        final AddMyWareHouseRequest request=new AddMyWareHouseRequest();
        request.setContact_list(activity.getContacts());
        // getArea() must return a numeric string such as "120.5". An empty or non-numeric value
        // throws NumberFormatException here, before any request is sent.
        request.setArea(Double.parseDouble(activity.getArea()));
        request.setArea_id(activity.getRegionId());
        // Without an address, the detail address and both coordinates are left unset on the
        // request, so a location is sent only together with an address.
        if (!TextUtils.isEmpty(activity.getAddress())) {
            request.setDetail_address(activity.getAddress());
            request.setLatitude(activity.getLatitude());
            request.setLongitude(activity.getLongitude());
        }
        request.setMain_product(activity.getMainProduct());
        request.setName(activity.getWareHouseName());
        request.setCoordinate_type(activity.getPickState());

        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<AddMyWareHouseResponse>() {
            @Override
            public void onJsonSuccess(AddMyWareHouseResponse response) {

                // A null parsed response is sent through onFailInfo with an empty message, so it
                // ends like a server-side failure.
                if (response != null) {

                    // An extra on the launching intent chooses the path. If it is true, the
                    // activity goes to another page, and the refresh event and finish below are
                    // skipped.
                    if (activity.getIntent().getBooleanExtra("gotoWorkbench", false)) {
                        activity.goToGuanMiaoPage();
                    } else {
                        activity.showContentView();
                        // Reloads the shared warehouse list held by UserCompanyUtil before the
                        // event tells listening screens to refresh.
                        UserCompanyUtil.getInstance().loadWarehouseList();
                        EventBus.getDefault().post(new RefreshMyWareHouseEvent());
                        String data=response.getData();
                        MyTreeWareHouseItemBean bean=new MyTreeWareHouseItemBean();
                        bean.setNumber(data);
                        bean.setName(activity.getWareHouseName());
                        bean.setLocation("");
                        bean.setIs_admin(true);
                        bean.setIs_boss(true);
                        activity.finish();
                    }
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
                // Restores the content view that onStart replaced with the loading view, then
                // shows the failure text.
                activity.showContentView();
                ToastUtil.showMessage(activity, info);
                String context=(String) getContext();
            }

            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadTranstView();
            }
        });
    }

    /**
     * Deletes the warehouse identified by the activity's house number. It needs no other form
     * data.
     */
    public void deleteWareHouse() {

        DeleteWareHouseRequest request=new DeleteWareHouseRequest();
        request.setNumber(activity.getHouseNumber());

        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<Response>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                ToastUtil.show(activity, info);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish hides the loading view here, so this method needs no per-outcome
                // cleanup.
                activity.showContentView();
            }

            @Override
            public void onJsonSuccess(Response response) {

                ToastUtil.show(activity, "删除成功");
                // Shows the success toast, then finishes the activity. Both events are still
                // posted from this callback, one to refresh lists and one to tell listeners that
                // this warehouse is gone.
                activity.finish();
                EventBus.getDefault().post(new RefreshMyWareHouseEvent());
                EventBus.getDefault().post(new DeleteThisWareHouseSuccessEvent());

            }

            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadTranstView();
            }
        });

    }

    /**
     * Saves edits to an existing warehouse. Unlike addWareHouse, the area is passed as the raw
     * string, and the coordinates are getCurrentLatitude/getCurrentLongitude turned into strings
     * by concatenation, so 31.2 becomes "31.2".
     */
    public void updateWareHouse() {
        UpdateWareHouseInfoRequest request=new UpdateWareHouseInfoRequest();
        request.setNumber(activity.getHouseNumber());
        request.setContact_list(activity.getContacts());
        request.setArea(activity.getArea());
        request.setArea_id(activity.getRegionId());
        if (!TextUtils.isEmpty(activity.getAddress())) {
            request.setDetail_address(activity.getAddress());
            request.setLatitude(activity.getCurrentLatitude() + "");
            request.setLongitude(activity.getCurrentLongitude() + "");
        }
        request.setMain_product(activity.getMainProduct());
        request.setName(activity.getWareHouseName());
        request.setCoordinate_type(activity.getPickState());

        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<Response>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                // On a transport error, only the content view is restored. The toast comes from
                // onFailInfo for server-reported failures.
                activity.showContentView();
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                activity.showContentView();
                ToastUtil.show(activity, info);
                String context=(String) getContext();
            }

            @Override
            public void onJsonSuccess(Response response) {
                ToastUtil.show(activity, "更新成功");
                EventBus.getDefault().post(new RefreshMyWareHouseEvent());
                // Carries the new name so a screen that shows this warehouse can update its title
                // without reloading.
                EditThisWareHouseSuccessEvent event=new EditThisWareHouseSuccessEvent();
                event.setHouseName(activity.getWareHouseName());
                EventBus.getDefault().post(event);
                activity.finish();
            }

            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadTranstView();
            }
        });
    }

    /**
     * Fetches the stored data of the warehouse being edited so the activity can fill its form.
     */
    public void loadEditWareHouseInfo() {
        GetEditWareHouseInfoRequest request=new GetEditWareHouseInfoRequest();
        request.setWarehouseNumber(activity.getHouseNumber());
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<GetEditWareHouseInfoResponse>() {
            @Override
            public void onJsonSuccess(GetEditWareHouseInfoResponse response) {
                // The response is passed to showEditInfo without a null check, so showEditInfo
                // receives whatever the listener parsed.
                activity.showEditInfo(response);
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
