/*
 * Static helpers that build contact-related requests, send them through ServiceSender with the
 * given Context, and route the asynchronous replies to caller-supplied callbacks or straight to an
 * Activity. Each method returns at once, and results arrive later in the IwjwRespListener
 * overrides. Failure handling differs per method: some show a toast, some call the listener's
 * default handling, and some notify a callback.
 */
package com.selvano.android.yunxin;

import android.app.Activity;
import android.content.Context;

import com.android.baselib.util.ToastUtil;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.yunxin.bean.PossKnoFriResponse;
import com.selvano.android.yunxin.bean.PossKnoPeoInfoRequest;
import com.selvano.android.yunxin.recentcontacts.AddContactsRequest;
import com.selvano.android.yunxin.recentcontacts.AddFridFromContactListActivity;
import com.selvano.android.yunxin.recentcontacts.AddSearchFridRequest;
import com.selvano.android.yunxin.recentcontacts.AddressBookFridRequest;
import com.selvano.android.yunxin.recentcontacts.AddressBookFridResponseBean;
import com.selvano.android.yunxin.recentcontacts.AddressBookFriendResponse;
import com.selvano.android.yunxin.recentcontacts.DelContactsRequest;
import com.selvano.miaolib.http.Response;

import java.util.ArrayList;
import java.util.List;

public class GetInfoPresenter {

    /**
     * requestCode is sent as the add type and id as the contact uid; the same id is handed back on
     * both outcomes so one callback can tell several pending adds apart. callback may be null, in
     * which case only the toast appears.
     */
    public static void AddContactsPresenter(String requestCode, final Context context, final String id, final addContactsInterface callback){
        AddContactsRequest request = new AddContactsRequest();
        request.setContact_uid(id);
        request.setAdd_type(requestCode);
        ServiceSender.sendWithContext(context, request, new IwjwRespListener<Response>() {
            @Override
            public void onFailInfo(String msg) {
                // The server message is shown as a toast on both outcomes before the optional
                // callback runs.
                ToastUtil.show(context, msg);
                if(callback != null){
                    callback.onFail(msg, id);
                }
            }

            @Override
            public void onJsonSuccess(Response result) {
                ToastUtil.show(context, result.getData());
                if(callback != null){
                    callback.onJsonSuccess(result.getData(), id);
                }
            }
        });
    }

    /**
     * Callback for AddContactsPresenter; each method receives the server text plus the contact uid
     * that was sent.
     */
    public interface addContactsInterface {
        void onJsonSuccess(String info, String id);

        void onFail(String desc, String id);
    }

    /**
     * Builds a new list keeping only recommendations flagged as in the address book, in their
     * original order; an empty input gives an empty list and a null input throws.
     */
    private static List<PossKnoFriResponse.RecommendBean> clearNotInBook(List<PossKnoFriResponse.RecommendBean> recommends) {
        List<PossKnoFriResponse.RecommendBean> result = new ArrayList<>();
        for(PossKnoFriResponse.RecommendBean bean : recommends){
            if(bean.isIs_in_book()){
                result.add(bean);
            }
        }
        return result;
    }


    /**
     * callback must be non-null, since both outcomes call it without a check.
     */
    public static void delContactsPresenter(Context context, String id, delContactsInterface callback){
        DelContactsRequest request = new DelContactsRequest();
        request.setContact_uid(id);
        ServiceSender.sendWithContext(context, request, new IwjwRespListener<Response>(){
            @Override
            public void onFailInfo(String msg) {
                // The listener's default failure handling runs first, then the caller is told with
                // the same message.
                super.onFailInfo(msg);
                callback.onFail(msg);
            }

            @Override
            public void onJsonSuccess(Response response) {
                callback.onJsonSuccess(response.getData());
            }
        });
    }

    public interface delContactsInterface {
        public void onJsonSuccess(String info);

        public void onFail(String desc);
    }


    /**
     * data_list becomes the request payload, and inter must be non-null for the success path. A
     * failure here only shows a toast and does not reach inter.onFail.
     */
    public static void getContactsOfAddressBook(final Activity activity, List<AddressBookFridRequest.DataListEntity> data_list,
                                         final getContactsOfAddressBookInterface inter){
        final AddressBookFridRequest request = new AddressBookFridRequest();
        request.setData_list(data_list);
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<AddressBookFriendResponse>(){

            @Override
            public void onJsonSuccess(AddressBookFriendResponse result) {
                inter.onJsonSuccess(result.getDatas());
                request.getData_list();

            }

            @Override
            public void onFailInfo(String msg) {
                super.onFailInfo(msg);
                ToastUtil.show(activity, msg);
            }
        });
    }

    public interface getContactsOfAddressBookInterface {
        public void onFail(String fail);

        public void onJsonSuccess(List<AddressBookFridResponseBean> datas);
    }

    /**
     * Reuses the address-book callback type for a mobile-number search, so results arrive as the
     * same bean list; failures only show a toast.
     */
    public static void getContactsOfSearch(final BaseActivity activity, String phone, final getContactsOfAddressBookInterface inter){
        AddSearchFridRequest request = new AddSearchFridRequest();
        request.setMobile(phone);
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<AddressBookFriendResponse>() {
            @Override
            public void onJsonSuccess(AddressBookFriendResponse result) {
                inter.onJsonSuccess(result.getDatas());
            }

            @Override
            public void onFailInfo(String msg) {
                super.onFailInfo(msg);
                ToastUtil.show(activity, msg);
            }
        });
    }

    /**
     * Asks for page 1 with 20 recommendations and without_ignored set to 0, then passes the list
     * to the activity unfiltered.
     */
    public static void getPossiableKnowContacts(final AddFridFromContactListActivity activity){
        PossKnoPeoInfoRequest request = new PossKnoPeoInfoRequest();
        request.setPage(1);
        request.setPage_size(20);
        request.setWithout_ignored(0);
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<PossKnoFriResponse>(){

            @Override
            public void onFailInfo(String msg) {
                super.onFailInfo(msg);
                // Hiding the loading view on failure as well keeps the screen from staying stuck
                // in its loading state.
                activity.hideLoadingView();
            }

            @Override
            public void onJsonSuccess(PossKnoFriResponse result) {
                activity.setData(result.getRecommend());
                activity.hideLoadingView();
            }
        });
    }
}
