/*
 * Sends the child-account requests through ServiceSender and turns each outcome into UI work on
 * the owning activity. Each request shows a loading view on start, restores content on finish, and
 * shows a toast on a network error or a server failure message. Loading the list, adding and
 * editing hand the parsed response to the ChildAccountInterface view. sendRequest and
 * deleteChildAccount instead show the server message as a toast, post a refresh
 * ChildAccountListEvent and close the current screen. Several methods cast the activity to
 * EditChildAccountActivity or AddChildAccountActivity, so the presenter must be built with the
 * matching screen.
 */
package com.selvano.android.personal.childAccount;

import com.android.baselib.util.ToastUtil;
import com.android.volley.VolleyError;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.personal.childAccount.bean.AddChildAccountDataRequest;
import com.selvano.android.personal.childAccount.bean.AddChildAccountDataResponse;
import com.selvano.android.personal.childAccount.bean.ChildAccountListRequest;
import com.selvano.android.personal.childAccount.bean.ChildAccountListResponse;
import com.selvano.android.personal.childAccount.bean.DeleteChildAccountRequest;
import com.selvano.android.personal.childAccount.bean.EditChildAccountDataRequest;
import com.selvano.android.personal.childAccount.bean.EditChildAccountDataResponse;
import com.selvano.android.personal.childAccount.bean.UndoChildAccountRequest;
import com.selvano.android.personal.childAccount.event.ChildAccountListEvent;
import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.Response;

import org.greenrobot.eventbus.EventBus;

public class ChildAccountPresenter {

    /**
     * Used as the request context, for toasts and loading views, and as the screen to finish; the
     * same object may also serve as the view.
     */
    private BaseBindActivity activity;
    /**
     * Receives successful list, add and edit responses.
     */
    private ChildAccountInterface view;

    public ChildAccountPresenter(BaseBindActivity activity, ChildAccountInterface view) {
        this.view = view;
        this.activity = activity;
    }
    /**
     * Submits a request built by the caller whose reply is a plain Response. isAdd picks which
     * screen type the activity is cast to and finished: true requires an AddChildAccountActivity
     * and false an EditChildAccountActivity, otherwise the cast throws ClassCastException.
     */
    public void sendRequest(Request request, boolean isAdd){
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<Response>() {
            @Override
            public void onJsonSuccess(Response response) {
                if (activity != null) {
                    ToastUtil.showMessage(activity, response.getData());
                    //发送event刷新列表
                    ChildAccountListEvent event = new ChildAccountListEvent();
                    // Posting this event lets ChildAccountListActivity, which is registered on the
                    // default bus, reload its list. The event carries needRefresh true, which that
                    // subscriber checks.
                    event.setNeedRefresh(true);
                    EventBus.getDefault().post(event);
                   // isAdd only selects the cast; both branches finish the current screen.
                   if(isAdd){
                       AddChildAccountActivity activity1=(AddChildAccountActivity)activity;
                       activity1.finish();
                   }else{
                       EditChildAccountActivity activity1=(EditChildAccountActivity) activity;
                       activity1.finish();
                   }


                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // Runs the IwjwRespListener base handling before showing the generic
                // network-failure toast.
                super.onErrorResponse(error);
                if (activity != null) {
                    ToastUtil.showMessage(activity, "网络不给力，请稍后重试");
                }
            }

            @Override
            public void onFailInfo(String info) {
                // info is the failure text supplied to this listener and is shown as-is.
                super.onFailInfo(info);
                if (activity != null) {
                    ToastUtil.showMessage(activity, info);

                }
            }

            @Override
            public void onStart() {
                // List, delete and sendRequest use showLoadTranstView, whereas add and edit use
                // showLoadView.
                super.onStart();
                if (activity != null) {
                    activity.showLoadTranstView();
                }
            }

            @Override
            public void onFinish() {
                // Restores the content view that onStart replaced.
                super.onFinish();
                if (activity != null) {
                    activity.showContentView();
                }
            }
        });
    }
    /**
     * Fetches the list without setting any fields on the request. Only a success reaches the view,
     * so after an error the list keeps its current content.
     */
    public void loadChildAccountList() {
        ChildAccountListRequest request = new ChildAccountListRequest();
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<ChildAccountListResponse>() {
            @Override
            public void onJsonSuccess(ChildAccountListResponse response) {
                // Passes the response straight through; the view handles null or empty data.
                view.onChildAccountListLoaded(response);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                if (activity != null) {
                    ToastUtil.showMessage(activity, "网络不给力，请稍后重试");
                }
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                if (activity != null) {
                    ToastUtil.showMessage(activity, info);

                }
            }

            @Override
            public void onStart() {
                super.onStart();
                if (activity != null) {
                    activity.showLoadTranstView();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (activity != null) {
                    activity.showContentView();
                }
            }
        });

    }

    /**
     * Sends an AddChildAccountDataRequest with no fields set and passes a successful reply to
     * onAddChildAccountLoaded.
     */
    public void addChildAccount() {
        AddChildAccountDataRequest request = new AddChildAccountDataRequest();
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<AddChildAccountDataResponse>() {
            @Override
            public void onJsonSuccess(AddChildAccountDataResponse response) {
                view.onAddChildAccountLoaded(response);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                if (activity != null) {
                    ToastUtil.showMessage(activity, "网络不给力，请稍后重试");
                }
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                if (activity != null) {
                    ToastUtil.showMessage(activity, info);

                }
            }

            @Override
            public void onStart() {
                super.onStart();
                if (activity != null) {
                    // Unlike the list load, this shows showLoadView while the request is pending.
                    activity.showLoadView();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (activity != null) {
                    activity.showContentView();
                }
            }
        });
    }

    /**
     * Reads subAccountId from the activity, so this may only run when the presenter belongs to an
     * EditChildAccountActivity. A successful reply goes to onEditChildAccountLoaded.
     */
    public void editChildAccount() {
        EditChildAccountDataRequest request = new EditChildAccountDataRequest();
        request.setSubAccountId(((EditChildAccountActivity) activity).subAccountId);
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<EditChildAccountDataResponse>() {
            @Override
            public void onJsonSuccess(EditChildAccountDataResponse response) {
                view.onEditChildAccountLoaded(response);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                if (activity != null) {
                    ToastUtil.showMessage(activity, "网络不给力，请稍后重试");
                }
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                if (activity != null) {
                    ToastUtil.showMessage(activity, info);

                }
            }

            @Override
            public void onStart() {
                super.onStart();
                if (activity != null) {
                    activity.showLoadView();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (activity != null) {
                    activity.showContentView();
                }
            }
        });
    }

    /**
     * The undo request identifies the account by subAccountId.
     */
    private UndoChildAccountRequest buildUndoRequest() {
        UndoChildAccountRequest request = new UndoChildAccountRequest();
        request.setSubAccountId(((EditChildAccountActivity)activity).subAccountId);
        return request;
    }

    /**
     * The delete request identifies the account by mobile instead of subAccountId.
     */
    private DeleteChildAccountRequest buildDeleteRequest() {
        DeleteChildAccountRequest request = new DeleteChildAccountRequest();
        request.setMobile(((EditChildAccountActivity)activity).getMobile());
        return request;
    }

    /**
     * Chooses between two requests using the screen's waiting flag: true sends the undo request
     * and false sends the delete request. Either way, success shows the reply as a toast, posts a
     * refresh event and finishes the edit screen.
     */
    public void deleteChildAccount(){
        Request request;

        // waiting is read once, when the call is made, not when the reply arrives.
        boolean undo = ((EditChildAccountActivity)activity).waiting;
        if (undo)
            request = buildUndoRequest();
        else
            request = buildDeleteRequest();

        // Typed as the base Response because either request may have been built; only getData is
        // read.
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<Response>() {
            @Override
            public void onJsonSuccess(Response response) {
                if (activity != null) {
                    // The server's data field is shown directly as the success message.
                    ToastUtil.showMessage(activity, response.getData());
                    //发送event刷新列表
                    ChildAccountListEvent event = new ChildAccountListEvent();
                    event.setNeedRefresh(true);
                    EventBus.getDefault().post(event);
                    ((EditChildAccountActivity)activity).finish();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                if (activity != null) {
                    ToastUtil.showMessage(activity, "网络不给力，请稍后重试");
                }
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                if (activity != null) {
                    ToastUtil.showMessage(activity, info);

                }
            }

            @Override
            public void onStart() {
                super.onStart();
                if (activity != null) {
                    activity.showLoadTranstView();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (activity != null) {
                    activity.showContentView();
                }
            }
        });
    }
}
