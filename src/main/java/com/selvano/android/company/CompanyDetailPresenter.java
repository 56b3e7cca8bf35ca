/*
 * Presenter for CompanyDetailActivity that issues two requests and drives the activity's view
 * states from their callbacks. loadCompanyInfo fetches the company and warehouse info for the
 * activity's companyNumber, and loadTreeList fetches a page of trees. Both read the activity's
 * fields (companyNumber, warehouseNumber, sortKey, pageIndex, lastPage), so the activity must set
 * them before each call.
 */
package com.selvano.android.company;

import android.text.TextUtils;

import com.selvano.android.base.CommLocHelper;
import com.selvano.android.find.bean.NewestTreeListRequest;
import com.selvano.android.find.bean.TreeNewestListResponse;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;

public class CompanyDetailPresenter {

    /**
     * This is the request source and the view being updated. It is assigned only in the
     * constructor.
     */
    CompanyDetailActivity activity;
    public CompanyDetailPresenter(CompanyDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * onStart shows the full loading view. A non-null response is bound and then the content view
     * is shown. Both a failure and a null response end in showErrorView, the null case with an
     * empty message.
     */
    public void loadCompanyInfo() {
        CompanyWareHouseListRequest req = new CompanyWareHouseListRequest();
        req.setCompanyNumber(activity.companyNumber);
        // Each field is set only when non-empty.
        if (!TextUtils.isEmpty(CommLocHelper.getInstance().getProvince()))
            req.setProvince_name(CommLocHelper.getInstance().getProvince());
        if (!TextUtils.isEmpty(CommLocHelper.getInstance().getCity()))
            req.setCity_name(CommLocHelper.getInstance().getCity());

        ServiceSender.sendWithContext(activity, req, new IwjwRespListener<CompanyWareHouseListResponse>() {

            @Override
            public void onJsonSuccess(CompanyWareHouseListResponse comInfoResponse) {
                if (null != comInfoResponse) {
                    activity.bindCompanyInfo(comInfoResponse);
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
     * Requests one page of 10 trees for the company and warehouse, with the is_index_recommend
     * flag fixed at "N". The sort field comes from activity.sortKey and the page from
     * activity.pageIndex, and neither is changed here.
     */
    public void loadTreeList() {
        NewestTreeListRequest req = new NewestTreeListRequest();
        req.setIs_index_recommend("N");
        req.setCompany_number(activity.companyNumber) ;
        req.setWarehouse_number(activity.warehouseNumber);
        req.setOrder_filed(activity.sortKey);
        req.setPage(activity.pageIndex);
        req.setPage_size(10);

        ServiceSender.sendWithContext(activity, req, new IwjwRespListener<TreeNewestListResponse>() {
            @Override
            public void onJsonSuccess(TreeNewestListResponse treeNewestListResponse) {
                // A null response is skipped without an error view. The content view is still
                // shown from onFinish.
                if (null != treeNewestListResponse) {
                    activity.bindTreeList(treeNewestListResponse);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (null != activity) {
                    activity.showContentView();
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                // The transparent overlay is shown only while lastPage is false. Once it is true,
                // the request still goes out but with no loading overlay.
                if (!activity.lastPage) {
                    activity.showLoadTranstView();
                }
            }
        });
    }
}
