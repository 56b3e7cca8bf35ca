/*
 * Sends the company-detail network requests through ServiceSender and sends each result back to a
 * screen. The instance methods serve one CompanyDetailCopyActivity: they read its fields
 * (companyNumber, wareHouseNumber, pageNo, isFirstLoad) as request parameters and call its bind
 * and view-state methods from the listener callbacks. The static helpers take the activity,
 * fragment or context plus a LoadData callback, so other screens can reuse them. Most handlers
 * treat a null parsed response as a failure by calling their own onFailInfo with an empty message,
 * so one error path handles both a failed request and a null response.
 */
package com.selvano.android.company;

import android.content.Context;
import android.text.TextUtils;

import com.android.baselib.util.ToastUtil;
import com.selvano.android.MyApplication;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.base.BaseBindFragment;
import com.selvano.android.base.CommLocHelper;
import com.selvano.android.company.bean.ComPraiseListNewResponse;
import com.selvano.android.company.bean.ComPraiseListResponse;
import com.selvano.android.company.bean.ComUserCommentListRequest;
import com.selvano.android.company.bean.ComUserCommentListResponse;
import com.selvano.android.company.bean.CompanyCommentAddRequest;
import com.selvano.android.company.bean.CompanyCommentDelRequest;
import com.selvano.android.company.bean.CompanyCommentListRequest;
import com.selvano.android.company.bean.CompanyCommentListResponse;
import com.selvano.android.company.bean.CompanyPraiseListNewRequest;
import com.selvano.android.company.bean.CompanyPraiseListRequest;
import com.selvano.android.company.bean.CompanyPraiseRequest;
import com.selvano.android.find.treedetail.bean.GetAllmiaomuForCompanyRequest;
import com.selvano.android.find.treedetail.bean.GetAllmiaomuForCompanyResponse;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.util.SystemUtil;
import com.selvano.android.zfriendsycircle.mvp.LoadData;
import com.selvano.miaolib.http.Response;

public class CompanyDetailCopyPresenter  {
    /**
     * Request parameters are read from this activity, and the callbacks update the same activity.
     * It is set once in the constructor and never cleared here.
     */
    CompanyDetailCopyActivity activity;

    public CompanyDetailCopyPresenter(CompanyDetailCopyActivity activity) {
        this.activity = activity;
    }

    /**
     * Fetches the company and warehouse info for activity.companyNumber. onStart shows the full
     * loading view, a non-null result is bound and then the content view is shown, and a failure
     * shows the error view. Unlike the static loadWareHouseList, this request carries no fromPage.
     */
    public void loadCompanyInfo() {

        CompanyWareHouseListRequest req = new CompanyWareHouseListRequest();
        req.setCompanyNumber(activity.companyNumber);
        // Each location field is set only when non-empty, so an unknown location leaves it off the
        // request.
        if (!TextUtils.isEmpty(CommLocHelper.getInstance().getProvince()))
            req.setProvince_name(CommLocHelper.getInstance().getProvince());
        if (!TextUtils.isEmpty(CommLocHelper.getInstance().getCity()))
            req.setCity_name(CommLocHelper.getInstance().getCity());

        // The activity is passed as the context for the send, and the anonymous listener captures
        // it for the UI calls below.
        ServiceSender.sendWithContext(activity, req, new IwjwRespListener<CompanyWareHouseListResponse>() {

            @Override
            public void onJsonSuccess(CompanyWareHouseListResponse companyWareHouseListResponse) {
                if (null != companyWareHouseListResponse) {
                    activity.bindCompanyInfo(companyWareHouseListResponse);
                    activity.showContentView();
                } else {
                    // A null response is sent through the overridden onFailInfo below, so the base
                    // handling still runs and showErrorView gets an empty message.
                    onFailInfo("");
                }
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                activity.showErrorView(info);
            }

            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadView();
            }
        });
    }

    /**
     * Requests one page of 20 items for the activity's warehouse and company, at activity.pageNo.
     * The caller must set pageNo before calling; this method never changes it.
     */
    public void loadMiaomuList() {
        GetAllmiaomuForCompanyRequest req = new GetAllmiaomuForCompanyRequest();
        req.setWarehouse_number(activity.wareHouseNumber);
        req.setCompany_number(activity.companyNumber);
        req.setPage(activity.pageNo);
        req.setPage_size(20);
        // The client version is prefixed with the platform: for a version name of 3.2.0 the server
        // receives "android-3.2.0".
        req.setApp_version("android-" + SystemUtil.getVersionName());

        ServiceSender.sendWithContext(activity, req, new IwjwRespListener<GetAllmiaomuForCompanyResponse>() {
            @Override
            public void onJsonSuccess(GetAllmiaomuForCompanyResponse getAllmiaomuForCompanyResponse) {
                // A null response is ignored here without an error view, but onFinish below still
                // restores the content view.
                if (null != getAllmiaomuForCompanyResponse)
                    activity.setMiaomuList(getAllmiaomuForCompanyResponse);
            }

            // The content view and finishLoad are called here, not in onJsonSuccess, so the list's
            // load indicator is reset even when the body was null.
            @Override
            public void onFinish() {
                super.onFinish();
                if (null != activity) {
                    activity.showContentView();
                    activity.miaomuListView.finishLoad();
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                // The first load shows no transparent overlay from this listener. Later pages show
                // one so the list stays visible under it.
                if (!activity.isFirstLoad) {
                    activity.showLoadTranstView();
                }
            }
        });
    }

    /**
     * Does the same as loadCompanyInfo for any BaseBindActivity, but also sends
     * MyApplication.fromPage and hands the parsed response to callback instead of binding it
     * directly. The activity's load, content and error views are switched in the same order.
     */
    public static void loadWareHouseList(BaseBindActivity activity, String companyNumber, String warehouseNumber, LoadData callback) {

        CompanyWareHouseListRequest req = new CompanyWareHouseListRequest();
        req.setCompanyNumber(companyNumber);
        req.setFromPage(MyApplication.fromPage);
        if (!TextUtils.isEmpty(CommLocHelper.getInstance().getProvince()))
            req.setProvince_name(CommLocHelper.getInstance().getProvince());
        if (!TextUtils.isEmpty(CommLocHelper.getInstance().getCity()))
            req.setCity_name(CommLocHelper.getInstance().getCity());

        ServiceSender.sendWithContext(activity, req, new IwjwRespListener<CompanyWareHouseListResponse>() {

            @Override
            public void onJsonSuccess(CompanyWareHouseListResponse companyWareHouseListResponse) {
                if (null != companyWareHouseListResponse) {
                    callback.loadSuccessful(companyWareHouseListResponse);
                    activity.showContentView();
                } else {
                    onFailInfo("");
                }
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                activity.showErrorView(info);
            }

            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadView();
            }
        });
    }

    /**
     * Loads the company's comments using the fragment's view states. sendWithFragment ties the
     * request to the fragment rather than to an activity, and the fragment shows loading on start
     * and its error view on failure.
     */
    public static void loadCommentList(BaseBindFragment fragment, String companyNumber, LoadData callback, int type) {
        CompanyCommentListRequest req = new CompanyCommentListRequest();
        req.setCompany_number(companyNumber);

        ServiceSender.sendWithFragment(fragment, req, new IwjwRespListener<CompanyCommentListResponse>() {

            @Override
            public void onJsonSuccess(CompanyCommentListResponse companyCommentListResponse) {
                if (null != companyCommentListResponse) {
                    callback.loadSuccessful(companyCommentListResponse);
                    fragment.showContentView();
                } else {
                    onFailInfo("");
                }
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                fragment.showErrorView(info);
            }

            @Override
            public void onStart() {
                super.onStart();
                fragment.showLoadView();
            }
        });
    }

    /**
     * Loads one page of praise entries. There is no onStart override, so no loading view is shown.
     * A failure or a null response only shows a toast with the failure text, which is empty in the
     * null case.
     */
    public static void loadPraiseList(BaseBindActivity activity, String company_number, int page, LoadData callback) {
        CompanyPraiseListRequest req = new CompanyPraiseListRequest();
        req.setCompany_number(company_number);
        req.setPage(page);

        ServiceSender.sendWithContext(activity, req, new IwjwRespListener<ComPraiseListResponse>() {

            @Override
            public void onJsonSuccess(ComPraiseListResponse response) {
                if (null != response) {
                    callback.loadSuccessful(response);
                } else {
                    onFailInfo("");
                }
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                ToastUtil.show(activity, info);
            }
        });
    }

    /**
     * This variant sends a page size but no page number. The size goes out as a string, so 10 is
     * sent as "10".
     */
    public static void loadPraiseListNew(BaseBindActivity activity, String company_number, int page_size, LoadData callback) {
        CompanyPraiseListNewRequest req = new CompanyPraiseListNewRequest();
        req.setCompany_number(company_number);
        req.setPage_size(String.valueOf(page_size));

        ServiceSender.sendWithContext(activity, req, new IwjwRespListener<ComPraiseListNewResponse>() {

            @Override
            public void onJsonSuccess(ComPraiseListNewResponse response) {
                if (null != response) {
                    callback.loadSuccessful(response);
                } else {
                    onFailInfo("");
                }
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                ToastUtil.show(activity, info);
            }
        });
    }

    /**
     * Loads the replies to one comment, given by comment_id, for the given page. On failure only
     * the base handling runs, so this screen shows no toast or error view.
     */
    public static void loadUserCommentList(BaseBindActivity activity, String company_number, String comment_id, int page, LoadData callback) {
        ComUserCommentListRequest req = new ComUserCommentListRequest();
        req.setComment_id(comment_id);
        req.setCompany_number(company_number);
        req.setPage(page);

        ServiceSender.sendWithContext(activity, req, new IwjwRespListener<ComUserCommentListResponse>() {

            @Override
            public void onJsonSuccess(ComUserCommentListResponse response) {
                if (null != response) {
                    callback.loadSuccessful(response);
                } else {
                    onFailInfo("");
                }
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
            }
        });
    }

    /**
     * Deletes a comment by id. On a non-null response, callback runs first and then a fixed
     * success toast is shown.
     */
    public static void deleteComment(BaseBindActivity activity, String id, LoadData callback) {
        CompanyCommentDelRequest req = new CompanyCommentDelRequest();
        req.setId(id);

        ServiceSender.sendWithContext(activity, req, new IwjwRespListener<Response>() {

            @Override
            public void onJsonSuccess(Response response) {
                if (null != response) {
                    callback.loadSuccessful(response);
                    ToastUtil.show(activity, "删除成功...");
                } else {
                    onFailInfo("");
                }
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                ToastUtil.show(activity, info);
            }
        });
    }

    /**
     * Posts a comment for the company. replyCommentId is passed through unchanged, and callback
     * runs before the fixed success toast.
     */
    public static void addComment(BaseBindActivity activity, String company_number, String content, String replyCommentId, LoadData callback) {
        CompanyCommentAddRequest req = new CompanyCommentAddRequest();
        req.setCompany_number(company_number);
        req.setContent(content);
        req.setReply_comment_id(replyCommentId);

        ServiceSender.sendWithContext(activity, req, new IwjwRespListener<Response>() {

            @Override
            public void onJsonSuccess(Response response) {
                if (null != response) {
                    callback.loadSuccessful(response);
                    ToastUtil.show(activity, "评论成功...");
                } else {
                    onFailInfo("");
                }
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                ToastUtil.show(activity, info);
            }
        });
    }



    /**
     * Taking a plain Context lets any screen call this. The boolean becomes the status field: true
     * sends "1" and false sends "0".
     */
    public static void praiseCompany(Context activity, String companyNumber, boolean isLike, LoadData callback) {
        CompanyPraiseRequest req = new CompanyPraiseRequest();
        req.setCompany_number(companyNumber);
        req.setStatus(isLike ? "1" : "0");

        ServiceSender.sendWithContext(activity, req, new IwjwRespListener<Response>() {

            @Override
            public void onJsonSuccess(Response response) {
                if (null != response) {
                    callback.loadSuccessful(response);
                    // The toast text follows the same isLike flag that was sent in the request, so
                    // the message matches the requested state.
                    ToastUtil.show(activity, isLike ? "推荐成功..." : "已取消推荐...");
                } else {
                    onFailInfo("");
                }
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                ToastUtil.show(activity, info);
            }
        });
    }

    /**
     * Loads one page of 10 items filtered by sales type. Unlike the other handlers there is no
     * null check, so callback.loadSuccessful can receive null, and a failure reaches the caller
     * only through the base handling.
     */
    public static void loadMiaomuListByType(Context activity, String warehouse_number, String company_number, int page_no, String miaomuType, LoadData callback) {

        GetAllmiaomuForCompanyRequest req = new GetAllmiaomuForCompanyRequest();
        req.setWarehouse_number(warehouse_number);
        req.setCompany_number(company_number);
        req.setPage(page_no);
        req.setPage_size(10);
        req.setSales_type(miaomuType);
        req.setApp_version("android-" + SystemUtil.getVersionName());

        ServiceSender.sendWithContext(activity, req, new IwjwRespListener<GetAllmiaomuForCompanyResponse>() {
            @Override
            public void onJsonSuccess(GetAllmiaomuForCompanyResponse getAllmiaomuForCompanyResponse) {
                callback.loadSuccessful(getAllmiaomuForCompanyResponse);
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
            }
        });
    }
}
