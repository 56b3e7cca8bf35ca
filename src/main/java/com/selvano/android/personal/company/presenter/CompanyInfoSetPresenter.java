/*
 * Sends the company save, delete, settings, growth-status and logo requests and reports results
 * back to the screens that called them. Each method builds a request, sends it with
 * ServiceSender.sendWithContext and handles the replies in an IwjwRespListener. In most of them
 * onStart shows a loading view, success updates cached user data, preferences and EventBus
 * subscribers, failures show a toast, and onFinish restores the content view. Every instance
 * method works against the activity passed to the constructor, while deleteCompany is static and
 * uses its own DeleteCompanyActivity.
 */
package com.selvano.android.personal.company.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.android.baselib.ui.FastSharedPreference;
import com.android.baselib.util.ToastUtil;
import com.android.volley.VolleyError;
import com.jc.mycommonbase.AppManager;
import com.selvano.android.common.bean.AddUserVersionResp;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.CompanySetActivity;
import com.selvano.android.mytreewarehouse.bean.GrowthBean;
import com.selvano.android.mytreewarehouse.bean.GrowthUpsertRequest;
import com.selvano.android.mytreewarehouse.bean.GrowthUpsertResponse;
import com.selvano.android.mytreewarehouse.event.RefreshMyWareHouseEvent;
import com.selvano.android.personal.auth.CompanyAuthActivity;
import com.selvano.android.personal.auth.bean.CompanyDeleteRequest;
import com.selvano.android.personal.company.CompanyCreateOrModifyActivity;
import com.selvano.android.personal.company.DeleteCompanyActivity;
import com.selvano.android.personal.company.bean.DownloadCompanySettingRequest;
import com.selvano.android.personal.company.bean.DownloadCompanySettingResponse;
import com.selvano.android.personal.event.RefreshPersonalEvent;
import com.selvano.android.widget.dialog.DialogBuilder;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.miaolib.http.Response;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class CompanyInfoSetPresenter {
    /**
     * The screen this presenter drives. Its fields (isCreate, companyName, province and city
     * numbers, isAuth, placeholderName) are read inside the success callbacks, so they hold the
     * values at response time, not at send time.
     */
    private CompanyCreateOrModifyActivity activity;
    private static WeakReference activityRef;

    public CompanyInfoSetPresenter(CompanyCreateOrModifyActivity activity) {
        this.activity = activity;
        activityRef = new WeakReference<>(activity);
    }

    /**
     * Static, so the delete screen can call it without a presenter instance; on success it puts
     * the cached user into the no-company state and returns to the main activity.
     */
    public static void deleteCompany(final DeleteCompanyActivity activity,String companyNumber,final boolean mIsOnly) {
        CompanyDeleteRequest req = new CompanyDeleteRequest();
        req.setCode(companyNumber);
        ServiceSender.sendWithContext(activity, req, new IwjwRespListener<Response>() {
            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadTranstView();
            }

            @Override
            public void onJsonSuccess(Response response) {
                ToastUtil.show(activity, "删除成功");
                UserBiz.setHas_company(false);
                UserBiz.setCompany_number("");
                UserBiz.setIs_personal_purchase(false);
                // member_role in preferences holds the role the user had before; it is restored
                // only when non-empty, otherwise the current role stays.
                String member_role=FastSharedPreference.getString(activity,"member_role");//保存的之前的角色

                if(!TextUtils.isEmpty(member_role)){
                    UserBiz.setRole(member_role);
                }
                // The user flags are reset before these posts so subscribers that refresh read the
                // cleared company state; goMainActivity comes last.
                EventBus.getDefault().post(new RefreshMyWareHouseEvent());
                EventBus.getDefault().post(new RefreshPersonalEvent());
                EventBus.getDefault().post(new Events("delete_company"));
                AppManager.getAppManager().goMainActivity();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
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
                // Undoes the transparent loading view shown in onStart.
                activity.showContentView();
            }
        });
    }


    /**
     * 保存公司信息
     */
    public void saveCompanyInfo() {
        // activity.isCreate picks which request the activity builds, add or modify; both are
        // handled as AddUserVersionResp.
        ServiceSender.sendWithContext(activity, activity.isCreate ? activity.buildAddCompanyRequest() : activity.buildModifyCompanyRequest(), new

                IwjwRespListener<AddUserVersionResp>(

                ) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        activity.showLoadTranstView();

                    }

                    @Override
                    public void onJsonSuccess(AddUserVersionResp response) {
                        DialogBuilder.showIntegralToast(activity, response);

                        if (activity.isCreate) {
                            ToastUtil.show(activity, "创建成功");
                        } else {
                            ToastUtil.show(activity, "修改成功");
                        }
                        // The company name and the province and city numbers are read from the
                        // activity at response time; the two numbers are cached under provinceId
                        // and cityId.
                        EventBus.getDefault().post(new Events("changeComName", activity.companyName));
                        FastSharedPreference.putString(activity, "provinceId", activity.provinceNumber);
                        FastSharedPreference.putString(activity, "cityId", activity.cityAreaNumber);
                        EventBus.getDefault().post(new RefreshMyWareHouseEvent());
                        EventBus.getDefault().post(new RefreshPersonalEvent());
                        // With isAuth set, the auth screen is started with the company number so
                        // certification follows the save.
                        if (activity.isAuth) {
                            Intent intent = new Intent(activity, CompanyAuthActivity.class);
                            intent.putExtra("companyNumber", activity.companyNumber);
                            activity.startActivity(intent);
                        }
                        // finish() only schedules the screen's removal, so the activity can still
                        // start CompanySetActivity below; a placeholder name sends the user on to
                        // rename the company.
                        activity.finish();
                        if (activity.placeholderName) {//如果是默认名称   则要修改公司名称  跳转到CompanySetActivity
                            Intent intent = new Intent(activity, CompanySetActivity.class);
                            activity.startActivity(intent);
                        }
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        super.onErrorResponse(error);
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
                });


    }

    /**
     * 加载公司logo
     */
    public void loadCompanyLogo() {
        // Fetches company settings quietly: onStart and onFailInfo are overridden empty, so
        // neither a loading view nor an error is shown, and on success only the logo URL is copied
        // into the activity, with setLogoUrl running before loadLogo.
        DownloadCompanySettingRequest req = new DownloadCompanySettingRequest();
        ServiceSender.sendWithContext(activity, req, new IwjwRespListener<DownloadCompanySettingResponse>() {


            @Override
            public void onStart() {
            }

            @Override
            public void onJsonSuccess(DownloadCompanySettingResponse response) {
                activity.setLogoUrl(response.getLogo());
                activity.loadLogo();
            }

            @Override
            public void onFailInfo(String info) {
            }
        });
    }

    /**
     * 加载公司基本设置信息
     */
    public void loadCompanySetting() {
        // Same request as loadCompanyLogo but with full view states: loading view at start,
        // content view and then fillCompanyInfo on success, and the server's message in the error
        // view on failure.
        DownloadCompanySettingRequest req = new DownloadCompanySettingRequest();
        ServiceSender.sendWithContext(activity, req, new IwjwRespListener<DownloadCompanySettingResponse>() {
            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadView();
            }

            @Override
            public void onJsonSuccess(DownloadCompanySettingResponse response) {
                activity.showContentView();
                activity.fillCompanyInfo(response);
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                activity.showErrorView(info);
            }
        });
    }

    /**
     *更新红点的展示状态
     */
    public void updateGrowthStatus(GrowthBean growthBean){
        // Sends the growth item's id and growthId with status W; the reply's isShowBadge value is
        // cached under growthBadgeListShow, and a null response leaves the stored flag unchanged.
        GrowthUpsertRequest request=new GrowthUpsertRequest();
        request.setId(growthBean.getId());
        request.setGrowthId(growthBean.getGrowthId());
        request.setStatus("W");
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<GrowthUpsertResponse>() {
            @Override
            public void onJsonSuccess(GrowthUpsertResponse response) {
                if(response!=null){
                  FastSharedPreference.putBoolean(activity,"growthBadgeListShow",response.isShowBadge());
                }
            }
        });
    }

    /**
     * 修改公司Logo
     */
    public void modifyCompanyLogo() {

        // The activity builds the logo request from its own state; after success a sticky
        // ModifyCompanyLogo event carries getLogoUrl(), so a subscriber that registers with
        // EventBus later still receives the new logo.
        ServiceSender.sendWithContext(activity, activity.buildLogoRequest(), new IwjwRespListener<Response>(

        ) {
            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadTranstView();

            }

            @Override
            public void onJsonSuccess(Response response) {

                ToastUtil.show(activity, "修改成功");
                EventBus.getDefault().post(new RefreshMyWareHouseEvent());
                EventBus.getDefault().post(new RefreshPersonalEvent());
                EventBus.getDefault().postSticky(new Events("ModifyCompanyLogo",activity.getLogoUrl()));
            }

            // A network error shows no toast here; only the handling in super runs, and onFinish
            // still restores the content view.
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
                activity.showContentView();
            }
        });


    }

}
